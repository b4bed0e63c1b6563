/*
 * Loads a list of astrologer questions, loads the answers to one question, and sends answer
 * updates. Each call goes through AstrologerRepository on viewModelScope and posts the response
 * body to its own LiveData. Every method first checks connectivity with the application context.
 * When offline, it calls only listener.onShowToast and starts no request. When online, the
 * listener gets onStarted, then either onSuccess just before the body is posted, or onFailure for
 * a non-successful response.
 */
package gman.vedicastro.chatbot.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import gman.vedicastro.App
import gman.vedicastro.astrolgersquestions.listener.AstrologerListener
import gman.vedicastro.astrolgersquestions.model.AstrologerAnswerModel
import gman.vedicastro.astrolgersquestions.model.AstrologerQAModel
import gman.vedicastro.astrolgersquestions.repository.AstrologerRepository
import gman.vedicastro.utils.isNetworkAvailable

import java.util.HashMap

import kotlinx.coroutines.launch

class AstrologerViewModel : ViewModel() {
    /**
     * Nullable and called with safe calls, so if it is not set before a request, progress and
     * error callbacks are silently skipped.
     */
    var listener: AstrologerListener? = null
    private var repository = AstrologerRepository()
    /**
     * The mutable holder stays private and observers get only the read-only LiveData view below;
     * the other two pairs follow the same pattern.
     */
    private val astrologerQA = MutableLiveData<AstrologerQAModel>()
    val astrologerQALiveData: LiveData<AstrologerQAModel>
        get() = astrologerQA

    private val astrologerAnswers = MutableLiveData<AstrologerAnswerModel>()
    val astrologerAnswersLiveData: LiveData<AstrologerAnswerModel>
        get() = astrologerAnswers

    private val astrologerAnswersUpdate = MutableLiveData<AstrologerAnswerModel>()
    val astrologerAnswersUpdateLiveData: LiveData<AstrologerAnswerModel>
        get() = astrologerAnswersUpdate

    fun getAstrologerQuestionList(map: HashMap<String, String>) {
        // App.appContext is force-unwrapped, so calling this before the application context is set
        // throws NullPointerException.
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getAstrologerQAlist(map)
                // isSuccessful is Retrofit's check for an HTTP status from 200 to 299.
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    // body() may be null even on success, and a null is posted as is; postValue
                    // hands the value to observers later on the main thread.
                    astrologerQA.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }


    fun getAstrologerAnswers(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                // Same flow as getAstrologerQuestionList, but the result goes to
                // astrologerAnswers.
                val response = repository.getAstrologerQuestionDetail(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    astrologerAnswers.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    fun astroAnswerUpdate(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                // The update's response has the same model type as the answer detail, but it is
                // kept in a separate LiveData so observers can tell an update apart from a load.
                val response = repository.astroAnswerUpdate(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    astrologerAnswersUpdate.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

}
