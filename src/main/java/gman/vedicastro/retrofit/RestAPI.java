/*
 * Declares HTTP endpoints for Retrofit, which builds the implementation at runtime from the
 * annotations: GET methods put each argument into the query string, and form-encoded POST methods
 * put theirs in the request body. Each method only returns a Call, so nothing is sent until the
 * caller executes or enqueues it, and a Call runs once, so a retry needs clone(). The converter on
 * the Retrofit instance turns each response body into the declared type, most often a BaseModel
 * envelope, though some methods return their model directly. A reference typed as
 * RestAPIWithLocation cannot call these methods without a cast to RestAPI.
 */
package gman.vedicastro.retrofit;

import com.talledor.referal.model.ReferralModel;

import gman.vedicastro.models.AprakashGrahasModel;
import gman.vedicastro.models.ArticleModel;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.BhavaChalitChartModel;
import gman.vedicastro.models.BhinnaAshtakavargaModel;
import gman.vedicastro.models.CharaDashaModel;
import gman.vedicastro.models.CompatabilityNewModel;
import gman.vedicastro.models.CompatablityUpdatedModel;
import gman.vedicastro.models.DeitiesOfDivisionalModel;
import gman.vedicastro.models.DetailedTarabalaTableModel;
import gman.vedicastro.models.DigBalaModel;
import gman.vedicastro.models.DrekkanasModel;
import gman.vedicastro.models.DummyModel;
import gman.vedicastro.models.MahadashaModel;
import gman.vedicastro.models.MuddaDashaModel;
import gman.vedicastro.models.NakOfAllDivisionalChartModel;
import gman.vedicastro.models.NakshatraModel;
import gman.vedicastro.models.NaraChakraModel;
import gman.vedicastro.models.NewYogasModel;
import gman.vedicastro.models.PatyayiniDashaModel;
import gman.vedicastro.models.PlanetsInDivisionalChartsModel;
import gman.vedicastro.models.PrastarakaModel;
import gman.vedicastro.models.PrastarakaModelNew;
import gman.vedicastro.models.ProfilePinModel;
import gman.vedicastro.models.ResendConfirmationModel;
import gman.vedicastro.models.ShadbalaModel;
import gman.vedicastro.models.SpiritualityModel;
import gman.vedicastro.models.SudarshanChakraModel;
import gman.vedicastro.models.TithiOfGrahasModel;
import gman.vedicastro.models.TithiPraveshaModel;
import gman.vedicastro.models.TrimshaModel;
import gman.vedicastro.models.UnequalNakshatrasModel;
import gman.vedicastro.models.VarshaPalModel;
import gman.vedicastro.models.VedicPredictionDetailsModel;
import gman.vedicastro.models.VedicPredictionListModel;
import gman.vedicastro.utils.Models;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The service built by GetRetrofit.getServiceWithLocation(): its client adds the device, user and
 * stored location fields to every request. It holds every RestAPIWithLocation call (NativeUtils
 * keeps it under that type) plus the profile calls below.
 */
public interface RestAPI extends RestAPIWithLocation {

    /**
     * Paths have no leading slash, so Retrofit resolves each one against the base URL's path,
     * which must end in "/". Every flag here is a String and is sent as given, URL-encoded.
     */
    @GET("profile/getallplanetsdivisionalsigntable")
    Call<BaseModel<PlanetsInDivisionalChartsModel>> callAllDivisionalSignTable(@Query("ProfileId") String ProfileId, @Query("isColumnWise") String isColumnWise, @Query("isStyleRequired") String isStyleRequired);

    @GET("profile/getantardashasandhi")
    Call<MahadashaModel> callAntarDashaSandhi(@QueryMap Map<String, String> params);

    /**
     * Shares AprakashGrahasModel and its parameters with callUpaGrahas; only the path differs.
     */
    @GET("profile/getaprakashgrahas")
    Call<BaseModel<AprakashGrahasModel>> callAprakashGrahas(@Query("ProfileId") String ProfileId, @Query("UpdatedVersionFlag") String UpdatedVersionFlag);

    /**
     * Retrofit adds query pairs in parameter order, so ProfileId 42 and Planet Sun with ChartType
     * null builds profile/getashtakavargakakshya?Planet=Sun&ProfileId=42.
     */
    @GET("profile/getashtakavargakakshya")
    Call<BaseModel<PrastarakaModel>> callAshtakavargaKakshya(@Query("Planet") String Planet, @Query("ChartType") String ChartType, @Query("ProfileId") String ProfileId);

    /**
     * Returns the same ShadbalaModel as callShadbala, from a different path.
     */
    @GET("profile/getbhavabala")
    Call<BaseModel<ShadbalaModel>> callBhavaBala(@Query("ProfileId") String ProfileId, @Query("UpdatedVersionFlag") String UpdatedVersionFlag);

    @GET("profile/getbhavachalitchart")
    Call<BaseModel<BhavaChalitChartModel>> callBhavaChalit(@Query("ProfileId") String ProfileId, @Query("ChartType") String ChartType, @Query("Ascendant") String Ascendant);

    /**
     * Takes the same arguments and model as callBhavaChalit, plus UpdatedVersionFlag, at a
     * different path.
     */
    @GET("profile/getbhavachart")
    Call<BaseModel<BhavaChalitChartModel>> callBhavaChart(@Query("ProfileId") String ProfileId, @Query("ChartType") String ChartType, @Query("Ascendant") String Ascendant, @Query("UpdatedVersionFlag") String UpdatedVersionFlag);

    @GET("profile/getbhinnaashtakavarga")
    Call<BaseModel<BhinnaAshtakavargaModel>> callBhinaAshtakavarga(@Query("ProfileId") String ProfileId, @Query("ChartType") String ChartType, @Query("NorthFlag") String NorthFlag, @Query("Ascendant") String Ascendant);

    /**
     * Has the same four parameters and model as callBhinaAshtakavarga; only the path separates the
     * two.
     */
    @GET("profile/getbhinnaashtakavargareduction")
    Call<BaseModel<BhinnaAshtakavargaModel>> callBhinaAshtakavargaReduction(@Query("ProfileId") String ProfileId, @Query("ChartType") String ChartType, @Query("NorthFlag") String NorthFlag, @Query("Ascendant") String Ascendant);

    /**
     * A null argument is left out of the query: ProfileId 42 with Type null sends
     * profile/getcharadasha?ProfileId=42.
     */
    @GET("profile/getcharadasha")
    Call<BaseModel<CharaDashaModel>> callCharaDasha(@Query("ProfileId") String ProfileId, @Query("Type") String Type);

    /**
     * Answers with Models.ModernCompatibilityModel directly, not wrapped in BaseModel as
     * callCompatabilityAllPlanet and callCompatabilityNew are.
     */
    @GET("profile/getcompatibility")
    Call<Models.ModernCompatibilityModel> callCompatability(@Query("ProfileId1") String ProfileId1, @Query("ProfileId2") String ProfileId2, @Query("UpdatedVersionFlag") String UpdatedVersionFlag);

    @GET("profile/getcompatibilityallplanets")
    Call<BaseModel<CompatablityUpdatedModel>> callCompatabilityAllPlanet(@Query("ProfileId1") String ProfileId1, @Query("ProfileId2") String ProfileId2, @Query("UpdatedVersionFlag") String UpdatedVersionFlag, @Query("ModuleArticlesFlag") String ModuleArticlesFlag);

    /** Type is "Moon" or "Ascendant": the point the kootas are counted from. */
    @GET("profile/getcompatibilitynew")
    Call<BaseModel<CompatabilityNewModel>> callCompatabilityNew(@Query("ProfileId1") String ProfileId1, @Query("ProfileId2") String ProfileId2, @Query("Type") String Type);

    @GET("profile/getdashasandhi")
    Call<MahadashaModel> callDashaSandhi(@QueryMap Map<String, String> params);

    @GET("profile/getdeitiesofdivisionalchart")
    Call<BaseModel<DeitiesOfDivisionalModel>> callDeitiesDivisional(@Query("ProfileId") String ProfileId, @Query("ChartType") String ChartType, @Query("UpdatedVersionFlag") String UpdatedVersionFlag);

    /**
     * Form-encoded POST: CelebrityId travels in an application/x-www-form-urlencoded body rather
     * than in the URL.
     */
    @FormUrlEncoded
    @POST("profile/deletecelebrityprofile")
    Call<BaseModel<ProfilePinModel>> callDeleteCelebrityProfile(@Field("CelebrityId") String CelebrityId);

    /**
     * Sits under app/, not profile/ like the celebrity delete. All three delete calls and the pin
     * call answer with BaseModel<ProfilePinModel>.
     */
    @FormUrlEncoded
    @POST("app/deleteprofiles")
    Call<BaseModel<ProfilePinModel>> callDeleteProfile(@Field("ProfileId") String ProfileId);

    /**
     * A null key or value in the field map makes Retrofit throw when the Call runs, so absent
     * entries must be left out of the map.
     */
    @FormUrlEncoded
    @POST("reminder/deletereminders")
    Call<BaseModel<ProfilePinModel>> callDeleteReminders(@FieldMap Map<String, String> params);

    @GET("profile/getdigbaladetails")
    Call<BaseModel<DigBalaModel>> callDigbala(@QueryMap Map<String, String> params);

    @GET("profile/getdrekkanas")
    Call<BaseModel<DrekkanasModel>> callDrekkanas(@Query("ProfileId") String ProfileId, @Query("Planet") String Planet, @Query("UpdatedVersionFlag") String UpdatedVersionFlag);

    /**
     * Takes six query values; any passed as null are omitted, so a request can leave out
     * StartTime, EndTime or PranaDasha.
     */
    @GET("profile/getmahadashacalculation")
    Call<BaseModel<MahadashaModel>> callMahadasha(@Query("ProfileId") String ProfileId, @Query("SpecialReportType") String SpecialReportType, @Query("Planet") String Planet, @Query("StartTime") String StartTime, @Query("EndTime") String EndTime, @Query("PranaDasha") String PranaDasha);

    @GET("profile/getmaranakarakasthanalist")
    Call<BaseModel<SpiritualityModel>> callMaranaKaraka(@QueryMap Map<String, String> params);

    @GET("profile/getmuddadasha")
    Call<BaseModel<MuddaDashaModel>> callMuddaDasha(@Query("ProfileId") String ProfileId, @Query("Year") String Year, @Query("UpdatedVersionFlag") String UpdatedVersionFlag);

    @GET("profile/getnakshatrasofalldivisionalcharts")
    Call<BaseModel<NakOfAllDivisionalChartModel>> callNakOfAllDivisionalChart(@Query("ProfileId") String ProfileId, @Query("isColumnWise") String isColumnWise, @Query("UpdatedVersionFlag") String UpdatedVersionFlag);

    /**
     * Sits under nakshatra/, like callUnqualNakshatras, rather than profile/.
     */
    @GET("nakshatra/getnakshatradetails")
    Call<BaseModel<NakshatraModel>> callNakshatra(@Query("ProfileId") String ProfileId, @Query("ChartType") String ChartType);

    @GET("profile/getnarachakra")
    Call<BaseModel<NaraChakraModel>> callNaraChakraNew(@Query("ProfileId") String ProfileId, @Query("Planet") String Planet, @Query("UpdatedVersionFlag") String UpdatedVersionFlag);

    @GET("profile/getyogas")
    Call<BaseModel<NewYogasModel>> callNewYogas(@Query("ProfileId") String ProfileId, @Query("ChartType") String ChartType, @Query("DeviceView") String DeviceView, @Query("UpdatedVersionFlag") String UpdatedVersionFlag);

    @GET("profile/getpatyayinidasha")
    Call<BaseModel<PatyayiniDashaModel>> callPatyayiniDasha(@Query("ProfileId") String ProfileId, @Query("Year") String Year, @Query("UpdatedVersionFlag") String UpdatedVersionFlag);

    @GET("profile/getprastaraka")
    Call<BaseModel<PrastarakaModel>> callPrastarka(@Query("Planet") String Planet, @Query("ChartType") String ChartType, @Query("ProfileId") String ProfileId, @Query("Type") String Type);

    /**
     * Takes Type first and returns PrastarakaModelNew, while callPrastarka takes Planet first.
     * Switching between the two without reordering the arguments sends each value under the wrong
     * name.
     */
    @GET("profile/getprastarakanew")
    Call<BaseModel<PrastarakaModelNew>> callPrastarkaNew(@Query("Type") String Type, @Query("Planet") String Planet, @Query("ChartType") String ChartType, @Query("ProfileId") String ProfileId);

    /**
     * Both values go in the form body, and PinFlag is sent exactly as the caller spells it.
     */
    @FormUrlEncoded
    @POST("profile/pinnedprofile")
    Call<BaseModel<ProfilePinModel>> callProfilePin_UnPin(@Field("ProfileId") String ProfileId, @Field("PinFlag") String PinFlag);

    /**
     * Not form-encoded and has no parameters, so Retrofit sends this POST with an empty body.
     */
    @POST("app/resendconfirmation")
    Call<BaseModel<ResendConfirmationModel>> callResendConfirmation();

    /**
     * Values are typed Object, and Retrofit turns each one into a string with toString(), so a
     * list or model object is sent as that text. A null value throws.
     */
    @FormUrlEncoded
    @POST("dashboard/savedashboardorder")
    Call<BaseModel<DummyModel>> callSaveDashboard(@FieldMap Map<String, Object> params);

    @GET("profile/getshadbala")
    Call<BaseModel<ShadbalaModel>> callShadbala(@Query("ProfileId") String ProfileId, @Query("UpdatedVersionFlag") String UpdatedVersionFlag);

    @GET("profile/getsudarshanchakra")
    Call<BaseModel<SudarshanChakraModel>> callSudarshanChakra(@Query("ProfileId") String ProfileId, @Query("UpdatedVersionFlag") String UpdatedVersionFlag);

    @GET("profile/getdetailedtarabala")
    Call<BaseModel<DetailedTarabalaTableModel>> callTaraBala(@Query("ProfileId") String ProfileId, @Query("Planet") String Planet, @Query("UpdatedVersionFlag") String UpdatedVersionFlag);

    /**
     * Returns TithiOfGrahasModel unwrapped, and from me/ rather than profile/.
     */
    @GET("me/getgrahatithi")
    Call<TithiOfGrahasModel> callTithiOfGrahas(@QueryMap Map<String, String> params);

    /**
     * Seven query values, all strings; passing null for any one removes that pair from the URL
     * rather than sending it empty.
     */
    @GET("profile/gettithipravesha")
    Call<BaseModel<TithiPraveshaModel>> callTithiPraveshaNew(@Query("ProfileId") String ProfileId, @Query("Year") String Year, @Query("ChartType") String ChartType, @Query("Ascendant") String Ascendant, @Query("ShowAshtakavarga") String ShowAshtakavarga, @Query("UpdatedVersionFlag") String UpdatedVersionFlag, @Query("ModuleArticlesFlag") String ModuleArticlesFlag);

    @GET("me/gettrimsamsharemedies")
    Call<BaseModel<TrimshaModel>> callTrimsashareremedies(@QueryMap Map<String, String> params);

    @GET("nakshatra/getunequalnakshatras")
    Call<BaseModel<UnequalNakshatrasModel>> callUnqualNakshatras(@Query("ProfileId") String ProfileId, @Query("UpdatedVersionFlag") String UpdatedVersionFlag);

    @GET("profile/getupagrahas")
    Call<BaseModel<AprakashGrahasModel>> callUpaGrahas(@Query("ProfileId") String ProfileId, @Query("UpdatedVersionFlag") String UpdatedVersionFlag);

    @GET("profile/getvarshaphal")
    Call<BaseModel<VarshaPalModel>> callVarshaPal(@Query("ProfileId") String ProfileId, @Query("Year") String Year, @Query("ChartType") String ChartType, @Query("Ascendant") String Ascendant, @Query("UpdatedVersionFlag") String UpdatedVersionFlag);

    @GET("profile/getvedicpredictiondetails")
    Call<BaseModel<VedicPredictionDetailsModel>> callVedicPredictionDetails(@QueryMap Map<String, String> params);

    @GET("profile/getvedicpredictions")
    Call<BaseModel<VedicPredictionListModel>> callVedicPredictions();

    /** Reports a Places search failure to the user's mail; the fields come from the client. */
    @POST("app/emailnotification")
    Call<Models.CommonModel> emailNotification();

    /**
     * gerTransitCalendarEvents shares this model and map-based query; only the path differs.
     */
    @GET("calendar/getpersonalizedcalendarevents")
    Call<Models.CalendarEventsModel> gerPersonalizedCalendarEvents(@QueryMap Map<String, String> params);

    @GET("calendar/gettransitcalendarevents")
    Call<Models.CalendarEventsModel> gerTransitCalendarEvents(@QueryMap Map<String, String> params);

    /**
     * getTransitNewsDetails takes the same Id and returns the same ArticleModel from a different
     * path.
     */
    @GET("articles/getarticledetails")
    Call<ArticleModel> getArticlesDetails(@Query("Id") String Id);

    @GET("dashboard/getrandominsights")
    Call<Models.RandomInsightsModel> getRandomInsights(@QueryMap Map<String, String> params);

    /**
     * Returns ReferralModel from the referral library's package rather than this app's models.
     */
    @GET("branch/getuserlink")
    Call<ReferralModel> getReferalLink(@QueryMap Map<String, String> params);

    @GET("reminder/listreminders")
    Call<Models.CreateReminderListModel> getReminderListMoel(@QueryMap Map<String, String> params);

    @GET("articles/gettransitnewsdetails")
    Call<ArticleModel> getTransitNewsDetails(@Query("Id") String Id);

    /**
     * Limit and Page are strings, so with Limit 20 and Page 2 the query reads ?Limit=20&Page=2.
     */
    @GET("articles/howtouselist")
    Call<Models.HowtoUseListModel> howtouselist(@Query("Limit") String Limit, @Query("Page") String Page);

    /**
     * Both the link and the user token go in the form body; a null argument is left out of the
     * body.
     */
    @FormUrlEncoded
    @POST("branch/storeuserlink")
    Call<Models.CommonModel> storeBranchUrl(@Field("BranchUrl") String BranchUrl, @Field("UserToken") String UserToken);

    /**
     * Uses the same paging parameters and HowtoUseListModel as howtouselist, at a different path.
     */
    @GET("articles/transitnewslist")
    Call<Models.HowtoUseListModel> transitnewslist(@Query("Limit") String Limit, @Query("Page") String Page);
}
