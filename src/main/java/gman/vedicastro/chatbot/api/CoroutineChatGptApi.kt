/*
 * Declares Retrofit suspend endpoints for a chat service and builds the client that calls them.
 * The companion's invoke wraps the OkHttp builder from retrofitBuilder, which sets long timeouts,
 * logs each exchange, hands every response to GlobalResponseHandler and uses a disk cache obtained
 * from CoroutineApi. fieldsWithPrimaryLocation merges caller fields with device, location and
 * preference values into a form map for the form-encoded chatGptChat overload. Four endpoints post
 * a ChatGptRequestBody as JSON, and each returns the raw Response, so callers check success
 * themselves.
 */
package gman.vedicastro.chatbot.api

import gman.vedicastro.utils.apiUrl
import android.os.Build

import gman.vedicastro.App
import gman.vedicastro.chatbot.model.ChatGptChatModel
import gman.vedicastro.chatbot.model.ChatGptHistoryModel
import gman.vedicastro.chatbot.model.ChatGptRequestBody
import gman.vedicastro.chatbot.model.ChatGptSessionListModel
import gman.vedicastro.chatbot.model.IniateChatSessionModel
import gman.vedicastro.logging.L
import gman.vedicastro.network.NetworkConnectionInterceptor
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.GlobalResponseHandler
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.deviceName
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import okio.Buffer

import org.json.JSONObject

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CoroutineChatGptApi {

    @POST("chat")
    suspend fun chatGptChat(@Body model: ChatGptRequestBody): Response<ChatGptChatModel>

    /**
     * Same path as the JSON overload, but the map is sent as a form-encoded body; Retrofit rejects
     * a null map when the call is made.
     */
    @FormUrlEncoded
    @POST("chat")
    suspend fun chatGptChat(@FieldMap fields:Map<String, String>?): Response<ChatGptChatModel>

    @POST("get_chat_session_history")
    suspend fun chatGptHistory(@Body model: ChatGptRequestBody): Response<ChatGptHistoryModel>

    @POST("initialize_chatbot")
    suspend fun chatGptSession(@Body model: ChatGptRequestBody?): Response<IniateChatSessionModel>

    @POST("get_user_sessions")
    suspend fun chatGptSessionList(@Body model: ChatGptRequestBody): Response<ChatGptSessionListModel>


    /**
     * Joins entries as key=value pairs separated by &, both parts URL-encoded as UTF-8, so {"a b":
     * "1"} gives "a+b=1". Pair order follows HashMap iteration and is not stable, and an empty map
     * gives an empty string.
     */
    @Throws(UnsupportedEncodingException::class)
    fun appendQueryParams(params: HashMap<String, String>): String {
        val sb = StringBuilder()
        // Ensures & is written only between pairs, never before the first one.
        var isFirst = true
        for (entry in params.entries) {
            val key = entry.key
            val value = entry.value
            if (isFirst) {
                isFirst = false
            } else {
                sb.append("&")
            }
            // 포맷에 맞게 값이 출력될 수 있도록 encoding
            sb.append(URLEncoder.encode(key, "UTF-8"))
            sb.append("=")
            sb.append(URLEncoder.encode(value, "UTF-8"))
        }
        return sb.toString()
    }

    /**
     * Caller fields are copied first and the fixed keys written after, so a caller value under a
     * key such as Latitude or UserToken is overwritten.
     */
    fun fieldsWithPrimaryLocation(fields: HashMap<String, String>): Map<String, String> {

        val basicParameters: MutableMap<String, String> = HashMap()
        for (key in fields.keys) {
            basicParameters[key] = fields[key].toString()
        }

        basicParameters["Latitude"] = locationPref.latitude
        basicParameters["Longitude"] = locationPref.longitude
        basicParameters["LocationOffset"] = locationPref.locationOffset
        basicParameters["OSVersion"] = Build.VERSION.SDK_INT.toString()
        basicParameters["AppTheme"] = prefs.selectedTheme
        basicParameters["FCMToken"] = prefs.fcmToken
        basicParameters["DeviceType"] = prefs.deviceType
        basicParameters["Platform"] = "Android"
        basicParameters["AppVersion"] = "7.9.9.9.3"
        basicParameters["Language"] = prefs.selectlanguagecode
        basicParameters["DeviceId"] = NativeUtils.getAndroidID()
        // Y or N depending on whether a subscription is active.
        basicParameters["SubscriptionFlag"] =
            if (Pricing.hasSubscription()) "Y" else "N"
        basicParameters["AdvertiserId"] = NativeUtils.GOOGLE_ADID
        basicParameters["DeviceOffset"] = NativeUtils.getDeviceOffset()
        basicParameters["UserToken"] = NativeUtils.getUserToken()
        // The !! throws a NullPointerException when deviceName is null, before any logging or
        // return.
        basicParameters["AndroidDeviceInfo"] = deviceName!!
        try {
            // A copy without the tokens is logged; logging errors are caught so the map is still
            // returned.
            L.m("url query params", "?" + appendQueryParams(HashMap(basicParameters).apply { remove("UserToken"); remove("FCMToken") }))
        } catch (e: UnsupportedEncodingException) {
            L.error(e)
        }catch (e: Exception) {
            L.error(e)
        }

        return basicParameters
    }

    companion object {
        /**
         * Writes the body into an okio Buffer and reads it back as UTF-8 text. A null body returns
         * a marker string early from inside the try, and an IOException yields a different marker.
         */
        private fun bodyToString(request: RequestBody?): String {
            return try {
                val buffer = okio.Buffer()
                if (request != null) request.writeTo(buffer) else return "SUCCESS :: NO_BODY ====>> MAYBE THIS IS >> GET << METHOD"
                buffer.readUtf8()
            } catch (e: IOException) {
                "ERROR :: NO_BODY ====>> MAYBE THIS IS >> GET << METHOD"
            }
        }
        /**
         * Builds "?key=value&" from the top-level JSON keys without encoding, leaving a trailing
         * &: {"a":1} gives "?a=1&". Invalid JSON returns an error string containing the exception
         * message.
         */
        private fun getQueryString(jsonString:String):String{
            return try {
                val builder = StringBuilder()
                val obj = JSONObject(jsonString)
                val data: Iterator<String> = obj.keys()
                builder.append("?")
                while (data.hasNext()) {
                    val content = data.next()
                    builder.append( content).append("=").append(obj.get(content) ).append("&")
                }
                builder.toString()
            } catch (e: Exception) {
                "ERROR :: CoroutineChatGptApi.kt >> getQueryString() >> "+e.message
            }
        }
        /**
         * Lets callers write CoroutineChatGptApi() to get an instance; each call builds a new
         * Retrofit and a new OkHttp client.
         */
        operator fun invoke(networkConnectionInterceptor: NetworkConnectionInterceptor? = null): CoroutineChatGptApi {
            return if (networkConnectionInterceptor != null) {
                Retrofit.Builder()
                    .client(retrofitBuilder().build())
                    .baseUrl(apiUrl("https://chatbot-api.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(CoroutineChatGptApi::class.java)
            } else {
                Retrofit.Builder()
                    .client(retrofitBuilder().build())
                    .baseUrl(apiUrl("https://chatbot-api.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(CoroutineChatGptApi::class.java)
            }
        }

        /**
         * Returns the builder rather than a built client, so a caller can add settings before
         * calling build.
         */
        fun retrofitBuilder(): OkHttpClient.Builder {
            val httpClient = OkHttpClient.Builder()
            httpClient.connectTimeout(180, TimeUnit.SECONDS)
            httpClient.readTimeout(180, TimeUnit.SECONDS)
            httpClient.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val original = chain.request()
                    val originalHttpUrl = original.url

                    val request1 = original.newBuilder().url(originalHttpUrl).build()
                    println(":// retrofitBuilder body as query ==1 ${request1.url}")

                    // The builder adds no parameters, so the request sent carries the original
                    // URL.
                    val url = originalHttpUrl.newBuilder()
                        .build()
                    val request = original.newBuilder().url(url).build()
                    println(":// retrofitBuilder body as query =0 ${request.url}")

                    val response = chain.proceed(request)
                    println(":// retrofitBuilder body as query =1 $response")
                    if (response.isSuccessful) {
                        println("CoroutineChatGptApi Success..")

                    } else {
                        // The exception is only printed, never thrown; failed responses still
                        // reach the handler below.
                        val ex: Exception = Exception("Oops! Something went wrong. Please try again later.")
                        println(ex)
                    }
                    // Whatever the handler returns, possibly a replaced response, is what Retrofit
                    // receives.
                    return GlobalResponseHandler.handle(response)

                }
            })

            // 50 * 1024 * 1024 = 52,428,800 bytes.
            val cacheSize = 50 * 1024 * 1024 // 50MB
            // If appContext is null, the parent is null and the path resolves as the relative
            // "responses_2".
            val httpCacheDirectory = File(App.appContext?.cacheDir, "responses_2")
            // One Cache per directory: CoroutineApi's clients share the same "responses_2" one.
            val cache = CoroutineApi.sharedCache(httpCacheDirectory, cacheSize.toLong())

            // cache returns the same builder, so this is the configured httpClient.
            return httpClient.cache(cache)

        }
    }

}
