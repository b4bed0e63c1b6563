/*
 * Gson type token for a list of nullable ImageModel entries from the add-question screen.
 */
package gman.vedicastro.community

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class AddQuestionImagesJsonType : TypeToken<ArrayList<CommunityAddQuestionActivity.ImageModel?>>()
