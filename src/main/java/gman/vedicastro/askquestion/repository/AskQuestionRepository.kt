/*
 * Forwards the ask-question requests to the network API as suspending calls. All seven methods
 * follow the same steps: build a new CoroutineApi, pass the caller's map through
 * PostRetrofit.fieldsWithPrimaryLocation, and return the raw Retrofit Response. Callers must check
 * isSuccessful and the body themselves. The repository keeps no state of its own, so its methods
 * need no call order.
 */
package gman.vedicastro.askquestion.repository

import gman.vedicastro.askquestion.model.AqLikedModel
import gman.vedicastro.askquestion.model.AskQuestionsChatListModel
import gman.vedicastro.askquestion.model.AskQuetionsLandingModel
import gman.vedicastro.askquestion.model.GetQuestionsModel
import gman.vedicastro.askquestion.model.QuestionDetailsModel
import gman.vedicastro.askquestion.model.StoreQuestionModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit

import javax.inject.Inject

import retrofit2.Response

class AskQuestionRepository @Inject constructor() {

    /**
     * A Retrofit Response is returned for non-2xx codes too. Only transport failures surface as
     * exceptions, so they reach the calling coroutine.
     */
    suspend fun getAskQuestions(params: HashMap<String, String>): Response<GetQuestionsModel> {
        HashMap<String, String>()
        // A fresh API object is made per call rather than kept as a field.
        val apiData = CoroutineApi()
        // The caller's map goes through fieldsWithPrimaryLocation before it is sent, so callers
        // supply only their request-specific keys.
        return apiData.getAskQuestions(PostRetrofit.fieldsWithPrimaryLocation(params))
    }

    suspend fun storeQuestions(params: HashMap<String, String>): Response<StoreQuestionModel> {
        HashMap<String, String>()
        val apiData = CoroutineApi()
        // The body's Details.questionId carries the id of the stored question.
        return apiData.storeQuestions(PostRetrofit.fieldsWithPrimaryLocation(params))
    }

    suspend fun getChatHistory(params: HashMap<String, String>): Response<AskQuestionsChatListModel> {
        HashMap<String, String>()
        val apiData = CoroutineApi()
        return apiData.getChatHistory(PostRetrofit.fieldsWithPrimaryLocation(params))
    }

    suspend fun chatDetails(params: HashMap<String, String>): Response<QuestionDetailsModel> {
        HashMap<String, String>()
        val apiData = CoroutineApi()
        return apiData.chatDetails(PostRetrofit.fieldsWithPrimaryLocation(params))
    }

    /**
     * setLike and askQuestionLog share the AqLikedModel reply type.
     */
    suspend fun setLike(params: HashMap<String, String>): Response<AqLikedModel> {
        HashMap<String, String>()
        val apiData = CoroutineApi()
        return apiData.setLike(PostRetrofit.fieldsWithPrimaryLocation(params))
    }

    suspend fun askQuestionLog(params: HashMap<String, String>): Response<AqLikedModel> {
        HashMap<String, String>()
        val apiData = CoroutineApi()
        return apiData.askQuestionLog(PostRetrofit.fieldsWithPrimaryLocation(params))
    }

    suspend fun askquestionLanding(params: HashMap<String, String>): Response<AskQuetionsLandingModel> {
        HashMap<String, String>()
        val apiData = CoroutineApi()
        return apiData.askquestionLanding(PostRetrofit.fieldsWithPrimaryLocation(params))
    }
}
