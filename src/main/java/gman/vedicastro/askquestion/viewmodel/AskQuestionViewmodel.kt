/*
 * Runs the Ask-a-question API calls through one generic helper: each public method hands load its
 * LiveData and a repository call, and load runs it in viewModelScope. A screen must call
 * setListener before a request to get progress callbacks, and observes the matching LiveData for
 * the reply.
 */
package gman.vedicastro.askquestion.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import gman.vedicastro.askquestion.listener.IAskQuestionsListener
import gman.vedicastro.askquestion.listener.ProgressListener
import gman.vedicastro.askquestion.model.AqLikedModel
import gman.vedicastro.askquestion.model.AskQuestionsChatListModel
import gman.vedicastro.askquestion.model.AskQuetionsLandingModel
import gman.vedicastro.askquestion.model.GetQuestionsModel
import gman.vedicastro.askquestion.model.QuestionDetailsModel
import gman.vedicastro.askquestion.model.StoreQuestionModel
import gman.vedicastro.askquestion.repository.AskQuestionRepository
import gman.vedicastro.logging.L

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * The Ask-a-question screens' data: each call posts a successful reply to its LiveData and tells
 * the listener onStarted, then onSuccess or onFailure.
 */
class AskQuestionViewmodel : ViewModel() {
    /**
     * setListener takes an IAskQuestionsListener, which must be a ProgressListener for the
     * assignment to compile. Until it is set the listener is null, and calls then run without
     * progress callbacks.
     */
    var listener: ProgressListener? = null
    private val repository = AskQuestionRepository()

    fun setListener(listener: IAskQuestionsListener) {
        this.listener = listener
    }

    private val landingDetails = MutableLiveData<AskQuetionsLandingModel>()
    fun getLandingDetails(): LiveData<AskQuetionsLandingModel> = landingDetails

    val getQuestions = MutableLiveData<GetQuestionsModel>()
    val storeQuestions = MutableLiveData<StoreQuestionModel>()
    val chatHistory = MutableLiveData<AskQuestionsChatListModel>()
    val questionDetails = MutableLiveData<QuestionDetailsModel>()
    val likedModel = MutableLiveData<AqLikedModel>()
    private val questionLog = MutableLiveData<AqLikedModel>()

    fun askquestionLanding(map: HashMap<String, String>) = load(landingDetails) { repository.askquestionLanding(map) }

    fun getAskQuestions(map: HashMap<String, String>) = load(getQuestions) { repository.getAskQuestions(map) }

    fun storeQuestions(map: HashMap<String, String>) = load(storeQuestions) { repository.storeQuestions(map) }

    fun getChatHistory(map: HashMap<String, String>) = load(chatHistory) { repository.getChatHistory(map) }

    fun chatDetails(map: HashMap<String, String>) = load(questionDetails) { repository.chatDetails(map) }

    fun setLike(map: HashMap<String, String>) = load(likedModel) { repository.setLike(map) }

    fun askQuestionLog(map: HashMap<String, String>) = load(questionLog) { repository.askQuestionLog(map) }

    /**
     * Each call starts its own coroutine. Earlier ones are not cancelled, and their replies post
     * to their own targets as they arrive.
     */
    private fun <T> load(target: MutableLiveData<T>, call: suspend () -> Response<T>) {
        viewModelScope.launch {
            try {
                listener?.onStarted()
                val response = call()
                val body = response.body()
                // An HTTP success with an empty body counts as a failure. A reply whose
                // SuccessFlag is not Y still counts as a success, so screens check the flag
                // themselves.
                if (response.isSuccessful && body != null) {
                    listener?.onSuccess()
                    // onSuccess runs before the value is posted, so the HUD closes before
                    // observers see the reply. postValue delivers the value on the main thread.
                    target.postValue(body)
                } else {
                    listener?.onFailure(response.message())
                }
            } catch (e: Exception) {
                L.error(e)
                // An exception without a message reports an empty string.
                listener?.onFailure(e.message ?: "")
            }
        }
    }
}
