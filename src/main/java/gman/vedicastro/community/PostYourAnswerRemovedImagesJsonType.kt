/*
 * Gson type token for removed answer images; it uses the same list type as the answer images
 * token.
 */
package gman.vedicastro.community

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class PostYourAnswerRemovedImagesJsonType : TypeToken<ArrayList<CommunityAddQuestionActivity.ImageModel?>>()
