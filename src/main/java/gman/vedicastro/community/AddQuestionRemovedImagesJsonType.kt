/*
 * Gson type token for removed images; it uses the same list type as the images token.
 */
package gman.vedicastro.community

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class AddQuestionRemovedImagesJsonType : TypeToken<ArrayList<CommunityAddQuestionActivity.ImageModel?>>()
