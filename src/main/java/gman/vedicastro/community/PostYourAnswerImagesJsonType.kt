/*
 * Gson type token for a list of nullable ImageModel entries used when posting an answer.
 */
package gman.vedicastro.community

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class PostYourAnswerImagesJsonType : TypeToken<ArrayList<CommunityAddQuestionActivity.ImageModel?>>()
