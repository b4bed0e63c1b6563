/*
 * Exposes the chatbot's network calls as suspend functions that each return the raw Retrofit
 * Response, leaving the caller to check the status and body. Calls taking a string map route it
 * through PostRetrofit.fieldsWithPrimaryLocation before CoroutineApi sends it, while the four
 * calls taking a ChatGptRequestBody pass it unchanged to CoroutineChatGptApi. The class keeps no
 * fields, so one instance can serve any number of calls.
 */
package gman.vedicastro.chatbot.repository

import gman.vedicastro.chatbot.api.CoroutineChatGptApi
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
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit
import retrofit2.Response

class ChatBotRepository {
    /**
     * Suspends until the request completes; an HTTP error status comes back inside the Response
     * rather than as an exception, while a failed connection is thrown to the caller.
     */
    suspend fun getChatBotOptionsList(map: HashMap<String, String>): Response<ChatBotModel> {
        return CoroutineApi.invoke().getChatOptionList(PostRetrofit.fieldsWithPrimaryLocation(map))
    }

    /**
     * The response body, when present, is typed as MakeChartModel, so its Details items and data
     * record are read from there.
     */
    suspend fun makeChart(map: HashMap<String, String>): Response<MakeChartModel> {
        return CoroutineApi.invoke().makeChartCreate(PostRetrofit.fieldsWithPrimaryLocation(map))
    }

    /**
     * The caller's map goes through PostRetrofit.fieldsWithPrimaryLocation before it is
     * sent to CoroutineApi.
     */
    suspend fun cbCurrentTransit(map: HashMap<String, String>): Response<ChatBotCurrentTransitModel> {
        return CoroutineApi.invoke().cbCurrentTransit(PostRetrofit.fieldsWithPrimaryLocation(map))
    }

    suspend fun cbBirthChart(map: HashMap<String, String>): Response<ChatBotBirthchartModel> {
        return CoroutineApi.invoke().cbBirthChart(PostRetrofit.fieldsWithPrimaryLocation(map))
    }

    suspend fun getSpecialEvents(map: HashMap<String, String>): Response<ChatBotSpecialEventsModel> {
        return CoroutineApi.invoke().getSpecialEvents(PostRetrofit.fieldsWithPrimaryLocation(map))
    }

    suspend fun getMahadasha(map: HashMap<String, String>): Response<ChatBotMahadashaModel> {
        return CoroutineApi.invoke().getMahadasha(PostRetrofit.fieldsWithPrimaryLocation(map))
    }

    suspend fun getRecentList(map: HashMap<String, String>): Response<ChatBotRecentSearchModel> {
        return CoroutineApi.invoke().getRecentList(PostRetrofit.fieldsWithPrimaryLocation(map))
    }

    /**
     * Unlike the map-based calls above, the request body is not merged with location fields, so
     * anything the server needs must already be in it.
     */
    suspend fun chatGptSession(request: ChatGptRequestBody): Response<IniateChatSessionModel>{
        return CoroutineChatGptApi.invoke().chatGptSession(request)
    }

    suspend fun chatGptChat(request: ChatGptRequestBody): Response<ChatGptChatModel>{
        return CoroutineChatGptApi.invoke().chatGptChat(request)
    }

    suspend fun chatGptSessionList(request: ChatGptRequestBody): Response<ChatGptSessionListModel>{
        return CoroutineChatGptApi.invoke().chatGptSessionList(request)
    }

    suspend fun chatGptHistory(request: ChatGptRequestBody): Response<ChatGptHistoryModel>{
        return CoroutineChatGptApi.invoke().chatGptHistory(request)
    }
}
