/*
 * Exposes the chatbot's server requests to the UI. Each public method checks connectivity, runs
 * one repository call in viewModelScope, and publishes the response body on its own LiveData for
 * screens to observe. Failures and missing network go to the optional listener instead of
 * LiveData, so a screen needs both an observer and a listener to see every outcome. The methods
 * share only the repository and the listener, so they can be called in any order. Each LiveData
 * holds only the last body posted to it.
 */
package gman.vedicastro.chatbot.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import gman.vedicastro.App
import gman.vedicastro.chatbot.listener.ChatBotListener
import gman.vedicastro.chatbot.model.ChatBotBirthchartModel
import gman.vedicastro.chatbot.model.ChatBotCurrentTransitModel
import gman.vedicastro.chatbot.model.ChatBotMahadashaModel
import gman.vedicastro.chatbot.model.ChatBotModel
import gman.vedicastro.chatbot.model.ChatBotRecentSearchModel
import gman.vedicastro.chatbot.model.ChatBotSpecialEventsModel
import gman.vedicastro.chatbot.model.ChatGptChatModel
import gman.vedicastro.chatbot.model.ChatGptHistoryModel
import gman.vedicastro.chatbot.model.ChatGptRequestBody
import gman.vedicastro.chatbot.model.ChatGptSessionListModel
import gman.vedicastro.chatbot.model.IniateChatSessionModel
import gman.vedicastro.chatbot.model.MakeChartModel
import gman.vedicastro.chatbot.repository.ChatBotRepository
import gman.vedicastro.utils.isNetworkAvailable

import kotlinx.coroutines.launch

class ChatBotViewModel : ViewModel() {


    /**
     * Set by the hosting screen. While it is null, every callback is dropped silently, because
     * each call goes through ?.
     */
    var listener: ChatBotListener? = null


    /**
     * Every request method delegates to this repository and looks only at isSuccessful and body()
     * of what it returns.
     */
    private var repository: ChatBotRepository = ChatBotRepository()

    /**
     * Each private MutableLiveData below is written only by its matching request method, through
     * postValue. It is exposed read-only by the getter that follows, so observers cannot push
     * values into it.
     */
    private val chatBotOptions = MutableLiveData<ChatBotModel>()
    val chatBotOptionsLiveData: LiveData<ChatBotModel>
        get() = chatBotOptions

    private val makeChart = MutableLiveData<MakeChartModel>()
    val makeChartLiveData: LiveData<MakeChartModel>
        get() = makeChart

    private val _currentTranist = MutableLiveData<ChatBotCurrentTransitModel>()
    val currentTranist: LiveData<ChatBotCurrentTransitModel>
        get() = _currentTranist

    private val _birthChart = MutableLiveData<ChatBotBirthchartModel>()
    val birthChart: LiveData<ChatBotBirthchartModel>
        get() = _birthChart

    private val _specialEvents = MutableLiveData<ChatBotSpecialEventsModel>()
    val specialEvents: LiveData<ChatBotSpecialEventsModel>
        get() = _specialEvents

    private val _chatbotMahadasha = MutableLiveData<ChatBotMahadashaModel>()
    val chatbotMahadasha: LiveData<ChatBotMahadashaModel>
        get() = _chatbotMahadasha

    private val _recentSearch = MutableLiveData<ChatBotRecentSearchModel>()
    val recentSearch: LiveData<ChatBotRecentSearchModel>
        get() = _recentSearch

    private val chatgptChat = MutableLiveData<ChatGptChatModel>()
    val chatgptChatLiveData: LiveData<ChatGptChatModel>
        get() = chatgptChat

    private val chatgptSession = MutableLiveData<IniateChatSessionModel>()
    val chatgptSessionLiveData: LiveData<IniateChatSessionModel>
        get() = chatgptSession

    private val chatgptSessionList = MutableLiveData<ChatGptSessionListModel>()
    val chatgptSessionListLiveData: LiveData<ChatGptSessionListModel>
        get() = chatgptSessionList

    private val chatgptSessionHistory = MutableLiveData<ChatGptHistoryModel>()
    val chatgptSessionHistoryLiveData: LiveData<ChatGptHistoryModel>
        get() = chatgptSessionHistory

    /**
     * Fetches the chatbot's option list. This is the only method here that calls onStarted before
     * the request and onSuccess before posting, so progress handling tied to those callbacks
     * reacts to this request alone.
     */
    fun getChatBotOptionsList(map: HashMap<String, String>) {
        // App.appContext must already be set, or the !! throws before any request is made.
        // Offline, nothing is launched and only onShowToast fires, so the LiveData keeps its
        // previous value. Every method below uses the same guard.
        if (isNetworkAvailable(App.appContext!!)) {
            // viewModelScope cancels the request when the ViewModel is cleared, so nothing is
            // posted after the screen is gone.
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getChatBotOptionsList(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    // postValue may be called from any thread. If two posts land before the main
                    // thread dispatches, observers see only the later one.
                    chatBotOptions.postValue(response.body())
                } else {
                    // A non-successful response reaches only the listener. The LiveData is left
                    // unchanged, so its observers are not told of the failure.
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Sends the chart parameters in map and publishes the built chart on makeChartLiveData. There
     * is no start or success callback, so the caller learns of completion only through the
     * observer.
     */
    fun makeChartfromChatBot(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                val response = repository.makeChart(map)
                if (response.isSuccessful) {
                    makeChart.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Requests transit data for the parameters in map, with the same guard, launch and post
     * sequence as makeChartfromChatBot. The result goes to currentTranist.
     */
    fun cbCurrentTransit(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                val response = repository.cbCurrentTransit(map)
                if (response.isSuccessful) {
                    _currentTranist.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Birth-chart counterpart of the transit request; its body is posted to birthChart.
     */
    fun cbBirthChart(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                val response = repository.cbBirthChart(map)
                if (response.isSuccessful) {
                    _birthChart.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * The repository call is named getSpecialEvents, and its body is posted to specialEvents.
     */
    fun cbSpecialEvents(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                val response = repository.getSpecialEvents(map)
                if (response.isSuccessful) {
                    _specialEvents.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Posts the repository's mahadasha response to chatbotMahadasha. Failure handling is identical
     * to the methods above.
     */
    fun getMahadasha(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                val response = repository.getMahadasha(map)
                if (response.isSuccessful) {
                    _chatbotMahadasha.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Loads the recent-search list into recentSearch. Repeated calls overwrite the previous list
     * rather than adding to it.
     */
    fun getRecentList(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                val response = repository.getRecentList(map)
                if (response.isSuccessful) {
                    _recentSearch.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * The chat methods take a ChatGptRequestBody object instead of a key-value map. Otherwise they
     * follow the same guard, launch and post steps.
     */
    fun chatGptChat(body: ChatGptRequestBody) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                val response = repository.chatGptChat(body)
                // Writes only the success flag to standard output, on both outcomes. The body is
                // not printed.
                println("://" + " chatGptChat  " + response.isSuccessful)
                if (response.isSuccessful) {
                    chatgptChat.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Sends a request to start a session and publishes the reply on chatgptSessionLiveData.
     * Nothing here passes data from that reply into later chat calls; the caller has to put it
     * into the next body itself.
     */
    fun chatGptSession(body: ChatGptRequestBody) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                val response = repository.chatGptSession(body)
                if (response.isSuccessful) {
                    chatgptSession.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Fetches the list of sessions for the given body into chatgptSessionListLiveData.
     */
    fun chatGptSessionList(body: ChatGptRequestBody) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                val response = repository.chatGptSessionList(body)
                if (response.isSuccessful) {
                    chatgptSessionList.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Loads the message history described by body. It posts to chatgptSessionHistory, which is a
     * separate LiveData from the live chat replies in chatgptChat.
     */
    fun chatGptHistory(body: ChatGptRequestBody) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                val response = repository.chatGptHistory(body)
                if (response.isSuccessful) {
                    chatgptSessionHistory.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }


}
