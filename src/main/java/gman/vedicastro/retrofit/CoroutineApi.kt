/*
 * Declares a Retrofit service in which each suspend function POSTs its map as form-encoded fields
 * to a relative path, and Gson decodes the JSON reply into the named model wrapped in a Response.
 * The companion's invoke builds the Retrofit instance on an OkHttpClient from retrofitBuilder.
 * That builder sets 180-second timeouts and adds an interceptor that logs each exchange and hands
 * the response to GlobalResponseHandler. It also attaches one Cache that every client in the
 * process shares. fieldsWithPrimaryLocation returns a copy of a caller's fields with location,
 * device and session values added, and logs that map through appendQueryParams. bodyToString and
 * getQueryString render a request body or a JSON object as text.
 */
package gman.vedicastro.retrofit

import gman.vedicastro.utils.apiUrl
import android.content.Context
import android.os.Build
import com.talledor.referal.model.ReferralModel
import com.talledor.report.model.HoroscopeSignListModel
import com.talledor.report.model.ReportProductDetailsModel
import gman.vedicastro.App
import gman.vedicastro.askquestion.model.AqLikedModel
import gman.vedicastro.askquestion.model.AskQuestionsChatListModel
import gman.vedicastro.askquestion.model.AskQuetionsLandingModel
import gman.vedicastro.askquestion.model.GetQuestionsModel
import gman.vedicastro.askquestion.model.QuestionDetailsModel
import gman.vedicastro.askquestion.model.StoreQuestionModel
import gman.vedicastro.astrolgersquestions.model.AstrologerAnswerModel
import gman.vedicastro.astrolgersquestions.model.AstrologerQAModel
import gman.vedicastro.chatbot.model.ChatBotBirthchartModel
import gman.vedicastro.chatbot.model.ChatBotCurrentTransitModel
import gman.vedicastro.chatbot.model.ChatBotMahadashaModel
import gman.vedicastro.chatbot.model.ChatBotModel
import gman.vedicastro.chatbot.model.ChatBotRecentSearchModel
import gman.vedicastro.chatbot.model.ChatBotSpecialEventsModel
import gman.vedicastro.chatbot.model.MakeChartModel
import gman.vedicastro.dashboard_fragment.reports.model.ReportsModel
import gman.vedicastro.logging.L
import gman.vedicastro.mantrareport.data.MantraReportModel
import gman.vedicastro.mantrareport.data.ProsperityDaysModel
import gman.vedicastro.memberexclusive.model.DiscoverLandingModel
import gman.vedicastro.memberexclusive.model.WebinarRSVPJoinModel
import gman.vedicastro.memberexclusive.model.WebinarVideosDetailsModel
import gman.vedicastro.memberexclusive.model.WebinarVideosModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.NavaNayakaModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.ProfilePinModel
import gman.vedicastro.models.SoulPlanetModel
import gman.vedicastro.models.TamilCalendarModel
import gman.vedicastro.network.NetworkConnectionInterceptor
import gman.vedicastro.panchang.data.PanchangCalendarModel
import gman.vedicastro.pranapada.model.PranaPadaModel
import gman.vedicastro.profile.model.AmshaModel
import gman.vedicastro.profile.model.PendingProfileListModel
import gman.vedicastro.profile.model.ProfileApprovedModel
import gman.vedicastro.profile.model.VarnadaChartsModel
import gman.vedicastro.referal.model.ClaimRewardsModel
import gman.vedicastro.referal.model.ReferralHelpModel
import gman.vedicastro.referal.model.RewardsListModel
import gman.vedicastro.research.model.ResearchListModel
import gman.vedicastro.research.model.ResearchProfileModel
import gman.vedicastro.startscreens.model.StartupModel
import gman.vedicastro.subscription.model.SubscriptionModel
import gman.vedicastro.todayatglance.model.TodayAtGlanceModel
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.deviceName
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import gman.vedicastro.yogada.model.YogadaModel
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap
import java.util.concurrent.TimeUnit

interface CoroutineApi {



    @FormUrlEncoded
    @POST("astrologer/listquestions")
    suspend fun getAstrologerQAlist(@FieldMap params: Map<String, String>) : Response<AstrologerQAModel>

    @FormUrlEncoded
    @POST("astrologer/answerdetail")
    suspend fun getAstrologerQuestionDetail(@FieldMap params: Map<String, String>) : Response<AstrologerAnswerModel>

    @FormUrlEncoded
    @POST("astrologer/updateanswer")
    suspend fun astroAnswerUpdate(@FieldMap params: Map<String, String>) : Response<AstrologerAnswerModel>


    @FormUrlEncoded
    @POST("subscription/getsubscriptionpopupcontent")
    suspend fun getSubscriptionData(@FieldMap params: Map<String, String>) : Response<SubscriptionModel>

    @FormUrlEncoded
    @POST("dashboard/getcustomdashboardmoduleslist")
    suspend fun setDashboard(@FieldMap params: Map<String, String>) : Response<Models.CommonModel>

   @FormUrlEncoded
    @POST("dashboard/getuserdeletedashboard")
    suspend fun addDeleteDashboard(@FieldMap params: Map<String, String>) : Response<Models.CommonModel>

    /**
     * Decodes into BaseModel<ProfileListModel>, the same wrapper and payload type that
     * getProfileList uses.
     */
    @FormUrlEncoded
    @POST("dashboard/getdashboardcustomlist")
    suspend fun addCustomDashboard(@FieldMap params: Map<String, String>) : Response<BaseModel<ProfileListModel>>

    @FormUrlEncoded
    @POST("profile/pinnedprofile")
    suspend fun callProfilePin_UnPin(@FieldMap params: Map<String, String>) : Response<BaseModel<ProfilePinModel>>

    @FormUrlEncoded
    @POST("profile/listprofiles")
    suspend fun getProfileList(@FieldMap params: Map<String, String>) : Response<BaseModel<ProfileListModel>>

    @FormUrlEncoded
    @POST("profile/listprofilerequest")
    suspend fun pendingList(@FieldMap params: Map<String, String>) : Response<PendingProfileListModel>

    @FormUrlEncoded
    @POST("profile/rejectprofilerequest")
    suspend fun rejectRequest(@FieldMap params: Map<String, String>) : Response<ProfileApprovedModel>

    @FormUrlEncoded
    @POST("profile/approveprofilerequest")
    suspend fun acceptRequest(@FieldMap params: Map<String, String>) : Response<ProfileApprovedModel>

    @FormUrlEncoded
    @POST("chatbot/getaskquestions")
    suspend fun getAskQuestions(@FieldMap params: Map<String, String>) : Response<GetQuestionsModel>

    @FormUrlEncoded
    @POST("chatbot/getaskquestionsstore")
    suspend fun storeQuestions(@FieldMap params: Map<String, String>) : Response<StoreQuestionModel>

    /**
     * Posts to the same path as storeQuestions and differs only in the model Gson fills, so the
     * server can tell a like from a stored question only by the fields in params.
     */
    @FormUrlEncoded
    @POST("chatbot/getaskquestionsstore")
    suspend fun setLike(@FieldMap params: Map<String, String>) : Response<AqLikedModel>

    @FormUrlEncoded
    @POST("chatbot/getaskquestionlog")
    suspend fun askQuestionLog(@FieldMap params: Map<String, String>) : Response<AqLikedModel>

    @FormUrlEncoded
    @POST("chatbot/getaskquestionlandingpage")
    suspend fun askquestionLanding(@FieldMap params: Map<String, String>) : Response<AskQuetionsLandingModel>

    @FormUrlEncoded
    @POST("chatbot/getaskquestionsnotification")
    suspend fun getChatHistory(@FieldMap params: Map<String, String>) : Response<AskQuestionsChatListModel>

    @FormUrlEncoded
    @POST("chatbot/getchatoptionslist")
    suspend fun getChatOptionList(@FieldMap params: Map<String, String>) : Response<ChatBotModel>

    @FormUrlEncoded
    @POST("chatbot/getaskquestionsdetails")
    suspend fun chatDetails(@FieldMap params: Map<String, String>) : Response<QuestionDetailsModel>

    //chatbotapis
    @FormUrlEncoded
    @POST("profile/getrecentsearchlist")
    suspend fun getRecentList(@FieldMap params: Map<String, String>) : Response<ChatBotRecentSearchModel>

    @FormUrlEncoded
    @POST("me/getspecialeventslist")
    suspend fun getSpecialEvents(@FieldMap params: Map<String, String>) : Response<ChatBotSpecialEventsModel>

    @FormUrlEncoded
    @POST("chatbot/getbotprofileinsert")
    suspend fun makeChartCreate(@FieldMap params: Map<String, String>) : Response<MakeChartModel>

    @FormUrlEncoded
    @POST("profile/getmahadashacalculation")
    suspend fun getMahadasha(@FieldMap params: Map<String, String>) : Response<ChatBotMahadashaModel>

    @FormUrlEncoded
    @POST("dashboard/getcharts")
    suspend fun cbBirthChart(@FieldMap params: Map<String, String>) : Response<ChatBotBirthchartModel>

    @FormUrlEncoded
    @POST("dashboard/gettransitcharts")
    suspend fun cbCurrentTransit(@FieldMap params: Map<String, String>) : Response<ChatBotCurrentTransitModel>

    @FormUrlEncoded
    @POST("dashboard/getvarnadachart")
    suspend fun varnadaCharts(@FieldMap params: Map<String, String>) : Response<VarnadaChartsModel>

    /**
     * Reuses VarnadaChartsModel as its reply type; Gson fills only the model fields whose names
     * match keys in the reply's JSON.
     */
    @FormUrlEncoded
    @POST("nakshatra/getcurrentnadinakshatra")
    suspend fun transitDashaNadiNakshatra(@FieldMap params: Map<String, String>) : Response<VarnadaChartsModel>

    //todayatglance
    @FormUrlEncoded
    @POST("me/getdayinfocontent")
    suspend fun todayAtGlance(@FieldMap params: Map<String, String>) : Response<TodayAtGlanceModel>

    //getresearchtags
    @FormUrlEncoded
    @POST("research/getlistresearchtags")
    suspend fun researchList(@FieldMap params: Map<String, String>) : Response<ResearchListModel>

    @FormUrlEncoded
    @POST("research/geteventinsertprofile")
    suspend fun addResearchProfile(@FieldMap params: Map<String, String>) : Response<ResearchProfileModel>

    @FormUrlEncoded
    @POST("research/geteventprofilelist")
    suspend fun researchProfileList(@FieldMap params: Map<String, String>) : Response<ResearchProfileModel>

    @FormUrlEncoded
    @POST("research/geteventdeleteprofile")
    suspend fun removeProfile(@FieldMap params: Map<String, String>) : Response<ResearchProfileModel>

    // The Resources tab's report list (NewResourceFragment); the path follows the call's name
    @FormUrlEncoded
    @POST("reports/getreportsnew")
    suspend fun getReportsNew(@FieldMap params: Map<String, String>) : Response<ReportsModel>

    @FormUrlEncoded
    @POST("reports/getreportsubmenulist")
    suspend fun getHorosecopeReportSignsList(@FieldMap params: Map<String, String>) : Response<HoroscopeSignListModel>

    /**
     * Several calls below post to this same path with different reply models, so the params alone
     * tell the server which report is wanted.
     */
    @FormUrlEncoded
    @POST("reports/getdetailsreports")
    suspend fun getHoroscopeReportsDetail(@FieldMap params: Map<String, String>) : Response<ReportProductDetailsModel>

    @FormUrlEncoded
    @POST("app/getuserfirsttimecontent")
    suspend fun getFirsttimeContent(@FieldMap params: Map<String, String>) : Response<StartupModel>

        //getpanchang
    @FormUrlEncoded
    @POST("app/getmonthlypanchang")
    suspend fun getPanchang(@FieldMap params: Map<String, String>) : Response<PanchangCalendarModel>

          //yogada
    @FormUrlEncoded
    @POST("profile/getyogadadetails")
    suspend fun getYogada(@FieldMap params: Map<String, String>) : Response<YogadaModel>

    @FormUrlEncoded
    @POST("web/getalldivisionalnakshatras")
    suspend fun getAmshaData(@FieldMap params: Map<String, String>) : Response<AmshaModel>

    @FormUrlEncoded
    @POST("navanayaka/getnavanayaka")
    suspend fun getNavaNayaka(@FieldMap params: Map<String, String>) : Response<NavaNayakaModel>

    @FormUrlEncoded
    @POST("reports/getdetailsreports")
    suspend fun getMantraReport(@FieldMap params: Map<String, String>) : Response<MantraReportModel>

    @FormUrlEncoded
    @POST("reports/getdetailsreports")
    suspend fun getUltimateDays(@FieldMap params: Map<String, String>) : Response<ProsperityDaysModel>

    /**
     * Same path and same model as getUltimateDays, so the two calls differ only in the params the
     * caller passes.
     */
    @FormUrlEncoded
    @POST("reports/getdetailsreports")
    suspend fun getProsperityDays(@FieldMap params: Map<String, String>) : Response<ProsperityDaysModel>

    @FormUrlEncoded
    @POST("atmakaraka/getatmakarkareportapp")
    suspend fun getsoulPlanet(@FieldMap params: Map<String, String>) : Response<SoulPlanetModel>

    @FormUrlEncoded
    @POST("profile/getpranapadachart")
    suspend fun getPranaPadaChart(@FieldMap params: Map<String, String>) : Response<PranaPadaModel>

    //getreferrallink
    @FormUrlEncoded
    @POST("branch/getreferrallinkdetails")
    suspend fun getReferral(@FieldMap params: Map<String, String>, @Header("Cache-Control") cacheControl: String = "public") : Response<ReferralModel>

    //getreferralhelp
    @FormUrlEncoded
    @POST("branch/getreferralhelpdetails")
    suspend fun getReferralHelp(@FieldMap params: Map<String, String>, @Header("Cache-Control") cacheControl: String = "public") : Response<ReferralHelpModel>

    /**
     * The Cache-Control header defaults to "public" and is sent with the request. A caller may
     * pass another value to change it for one call.
     */
    @FormUrlEncoded
    @POST("articles/getdiscoverdetails")
    suspend fun discoverLanding(@FieldMap params: Map<String, String>, @Header("Cache-Control") cacheControl: String = "public") : Response<DiscoverLandingModel>

    /**
     * Same path and same DiscoverLandingModel as discoverLanding; only the params separate the two
     * requests.
     */
    @FormUrlEncoded
    @POST("articles/getdiscoverdetails")
    suspend fun discoverDetail(@FieldMap params: Map<String, String>, @Header("Cache-Control") cacheControl: String = "public") : Response<DiscoverLandingModel>

    //gettamilcalendar
    @FormUrlEncoded
    @POST("dashboard/gettamilcalendarlist")
    suspend fun getTamilCaledar(@FieldMap params: Map<String, String>) : Response<TamilCalendarModel>

    //vergottama
    @FormUrlEncoded
    @POST("profile/getvargottamalist")
    suspend fun getVargottamaResult(@FieldMap params: Map<String, String>) : Response<AmshaModel>

    @FormUrlEncoded
    @POST("articles/memberexclusivewebinardetails")
    suspend fun webinarVideosDetails(@FieldMap params: Map<String, String>, @Header("Cache-Control") cacheControl: String = "public") : Response<WebinarVideosDetailsModel>

    @FormUrlEncoded
    @POST("articles/memberexclusivewebinar")
    suspend fun webinarVideos(@FieldMap params: Map<String, String>, @Header("Cache-Control") cacheControl: String = "public") : Response<WebinarVideosModel>

    @FormUrlEncoded
    @POST("articles/rsvpregister")
    suspend fun webinarRSVPJoin(@FieldMap params: Map<String, String>, @Header("Cache-Control") cacheControl: String = "public") : Response<WebinarRSVPJoinModel>

    @FormUrlEncoded
    @POST("redeem/getlist")
    suspend fun getRewardsList(@FieldMap params: Map<String, String>) : Response<RewardsListModel>

    @FormUrlEncoded
    @POST("redeem/claim")
    suspend fun rewardsClaim(@FieldMap params: Map<String, String>) : Response<ClaimRewardsModel>


    companion object {

        // Holds the one Cache handed out by sharedCache. It is null until the first call and is
        // never replaced afterwards, so every client built later reuses it.
        private var cacheInstance: Cache? = null

        // Also used by CoroutineChatGptApi, whose clients cache in the same directory.
        @Synchronized
        internal fun sharedCache(directory: File, size: Long): Cache =
            cacheInstance ?: Cache(directory, size).also { cacheInstance = it }

        // Each call builds a new OkHttpClient and Retrofit instance; all of them share one
        // Cache over the "responses_2" directory.
        operator fun invoke(
            networkConnectionInterceptor: NetworkConnectionInterceptor? = null
        ): CoroutineApi {
            // Both branches build the same client; the interceptor argument is not attached.
            return if (networkConnectionInterceptor != null) {
                // Retrofit puts the base URL in front of each relative @POST path and uses Gson to
                // turn JSON replies into the declared models. The result is a proxy that
                // implements this interface.
                Retrofit.Builder()
                    .client(retrofitBuilder().build())
                    .baseUrl(apiUrl("https://api.example/v5/public/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(CoroutineApi::class.java)
            } else {
                Retrofit.Builder()
                    .client(retrofitBuilder().build())
                    .baseUrl(apiUrl("https://api.example/v5/public/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(CoroutineApi::class.java)
            }
        }

        // Returns the request body as UTF-8 text by writing it into an in-memory okio Buffer. A
        // null body gives a fixed "SUCCESS" marker, and an IOException while writing gives an
        // "ERROR" marker, so this never throws IOException.
        private fun bodyToString(request: RequestBody?): String {
            return try {
                val buffer = okio.Buffer()
                if (request != null)
                    request!!.writeTo(buffer)
                else
                    return "SUCCESS :: NO_BODY ====>> MAYBE THIS IS >> GET << METHOD"
                buffer.readUtf8()
            } catch (e: IOException) {
                "ERROR :: NO_BODY ====>> MAYBE THIS IS >> GET << METHOD"
            }

        }
 // Turns a JSON object string into "?key=value&" pairs in the order keys() yields them, with no
 // URL-encoding and a trailing "&". For example, {"a":1,"b":"x"} gives "?a=1&b=x&", and {} gives
 // "?". Any parse or read failure returns an error message string instead of throwing, so callers
 // cannot tell a failure from a query by type alone.
 private fun getQueryString(jsonString:String):String{
            try {
                val builder = StringBuilder()
                val json = JSONObject(jsonString)

                val keys = json.keys()
                builder.append("?");

                while(keys.hasNext() ){
                    val key : String = keys.next()
                    builder.append(key)
                    builder.append("=")
                    builder.append(json.get(key))
                    builder.append("&")
                   }

                   return  builder.toString()
            }catch (e : Exception) {
                return "ERROR :: CoroutineApi.kt >> getQueryString() >> ${e.message}"
            }

        }

        // Returns the builder rather than a built client, so a caller can add settings before
        // build(). Each call adds a fresh interceptor, while the cache it attaches is always the
        // single shared one.
        fun retrofitBuilder(): OkHttpClient.Builder {

            val okHttpClient = OkHttpClient.Builder().apply {
                // Connect and read each wait up to 180 seconds before failing; the write timeout
                // keeps OkHttp's default.
                connectTimeout(180, TimeUnit.SECONDS)
                readTimeout(180, TimeUnit.SECONDS)

                addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                        // originalRequest is reassigned below to a rebuilt copy, which is why it
                        // is a var.
                        var originalRequest: Request = chain.request()
                        val httpUrl: HttpUrl = originalRequest.url

                        // Prints the full request URL, including any query string, to standard
                        // output.
                        println(""":// retrofitBuilder body as query ==1 ${originalRequest.newBuilder().url(httpUrl).build().url}""")

                            // Rebuilding from the same HttpUrl with no changes yields an equal
                            // URL, so the request sent matches the original.
                            val newHttpUrl = httpUrl.newBuilder()
                                .build()

                            originalRequest = originalRequest.newBuilder().url(newHttpUrl).build()
                            println(""":// retrofitBuilder body as query =0 ${originalRequest.url}""")

                            // Passes the request on down the chain and waits for a response. An
                            // IOException here propagates to the suspended Retrofit call.
                            val response = chain.proceed(originalRequest)
                            println(""":// retrofitBuilder body as query =1 $response""")

                         if(response.isSuccessful){
                             println("CoroutineApi Success..")
                            } else {
                             // The Exception is only created and printed, never thrown, so an
                             // error status still reaches Retrofit as a normal Response.
                             val e = Exception( "Oops! Something went wrong. Please try again later.")


                             println(e)
                         }

                            // The response Retrofit sees is whatever GlobalResponseHandler.handle
                            // returns for this response.
                            return GlobalResponseHandler.handle(response)
                    }
                })

                // When App.appContext is null, File gets a null parent and resolves "responses_2"
                // as a relative path. Otherwise the directory sits under the app's cache dir.
                val context: Context? = App.appContext
                val httpCacheDirectory = File(context?.cacheDir, "responses_2")
                // 50 * 1024 * 1024 = 52,428,800 bytes, held as a Long to match what sharedCache
                // takes. Only the first sharedCache call's directory and size take effect, since
                // later calls return the existing Cache.
                val cacheSize = 50L * 1024L * 1024L // 50 MiB
                cache(sharedCache(httpCacheDirectory, cacheSize))
            }
            return okHttpClient
        }
    }

    @Throws(UnsupportedEncodingException::class)
    fun appendQueryParams(params:HashMap<String,String>):String{
        val stringBuilder = StringBuilder()
        var firstParam = true;
        for((key,value) in params.entries){
            // The flag puts "&" before every pair except the first.
            if(firstParam){
                firstParam = false
            }else{
                stringBuilder.append("&");
            }
            stringBuilder.append(URLEncoder.encode(key,"UTF-8"))
            stringBuilder.append("=");
            stringBuilder.append(URLEncoder.encode(value,"UTF-8"));
        }
        return stringBuilder.toString();
    }



    /**
     * Copies fields into a new map so the caller's map is left unchanged, then adds the location,
     * device and session values and returns that map. Because put replaces, any of these keys
     * already in fields is overwritten by the value set here, e.g. a caller's own "Latitude".
     */
    fun fieldsWithPrimaryLocation(fields: HashMap<String, String>) : Map<String, String> {
        val apiValues = hashMapOf<String, String>()

        for (item in fields) {
            apiValues[item.key] = item.value
        }
        // apply returns its receiver, so newFields and apiValues are the same map.
        val newFields = apiValues.apply {

            put("Latitude", locationPref.latitude)
            put("Longitude", locationPref.longitude)
            put("LocationOffset", locationPref.locationOffset)
            put("OSVersion", Build.VERSION.SDK_INT.toString())
            put("AppTheme",  prefs.selectedTheme)
            put("FCMToken", prefs.fcmToken)
            put("DeviceType", prefs.deviceType)
            put("Platform", "Android")
            // The app version sent is this fixed string, not a value read from the package.
            put("AppVersion", "7.9.9.9.3")
            put("Language",  prefs.selectlanguagecode)
            put("DeviceId", NativeUtils.getAndroidID())
            // SubscriptionFlag is "Y" when Pricing.hasSubscription() returns true, otherwise "N".
            put("SubscriptionFlag", if (Pricing.hasSubscription()) "Y" else "N")
            put("AdvertiserId", NativeUtils.GOOGLE_ADID)
            put("DeviceOffset", NativeUtils.getDeviceOffset())
            put("UserToken",  NativeUtils.getUserToken())
            // deviceName must be non-null when this runs; otherwise the !! throws
            // NullPointerException out of this function before any map is returned.
            put("AndroidDeviceInfo",  deviceName!!)

        }
        // Logging runs inside try, so an encoding or logging failure is reported through L.error
        // and the fields are still returned.
        try{
            // Tokens are left out of the logged query
            val loggedValues = HashMap<String, String>(apiValues).apply {
                remove("UserToken")
                remove("FCMToken")
            }
            // Logs the copy, so the tokens stay in the map that is returned.
            L.m("url query params", "?${appendQueryParams(loggedValues)}")
        }catch (e : Exception){
            L.error(e)
        }

        return newFields
    }


    }
