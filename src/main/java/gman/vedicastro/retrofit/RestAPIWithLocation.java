/*
 * Declares the HTTP endpoints the app calls for astrology charts, transit and calendar lists,
 * reports, dashboards, notifications and account actions, as a Retrofit service interface with no
 * code of its own. Retrofit turns each annotated method into a request against the client's base
 * URL. The caller runs the returned Call with execute() or enqueue(), and each Call only once
 * unless it is cloned. Methods take their input either as one Map expanded into the query string
 * or as named String arguments, many of them a latitude, longitude and location offset. Responses
 * are converted into BaseModel wrappers, nested Models types, other model classes or a raw
 * ResponseBody, and no state is shared between methods.
 */
package gman.vedicastro.retrofit;

import com.syrerel.models.DashboardModel;

import gman.vedicastro.custom_dashboard.model.CustomDashboardModel;
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel;
import gman.vedicastro.models.AddOnsPageModel;
import gman.vedicastro.models.AscendantModel;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.BrahmaMuhurtaModel;
import gman.vedicastro.models.CacheModel;
import gman.vedicastro.models.CelebrityListModel;
import gman.vedicastro.models.CurrentTransitChartModel;
import gman.vedicastro.models.ExaliationAndDebitlationModel;
import gman.vedicastro.models.GanapathyDataModel;
import gman.vedicastro.models.GandantaDatesModel;
import gman.vedicastro.models.GaneshaListModel;
import gman.vedicastro.models.InterpretationKakshyaModel;
import gman.vedicastro.models.InterpretationSimpleModel;
import gman.vedicastro.models.KPAstrologyAspectOnKpCuspModel;
import gman.vedicastro.models.KPAstrologyFourStepSignificatorModel;
import gman.vedicastro.models.KPAstrologyHouseSignificationModel;
import gman.vedicastro.models.KPAstrologyPlanetSignificationModel;
import gman.vedicastro.models.KPAstrologyPlanetsCuspModel;
import gman.vedicastro.models.KPAstrologyPlanetsSignificationByLevelModel;
import gman.vedicastro.models.KPAstrologyPlanetsSignificationNadiModel;
import gman.vedicastro.models.KPAstrologyPointOfFortuneModel;
import gman.vedicastro.models.KPAstrologyRulingPlanetModel;
import gman.vedicastro.models.KeyTransitsOfMonthModel;
import gman.vedicastro.models.KpAstrologyChartModel;
import gman.vedicastro.models.KpAstrologyListModel;
import gman.vedicastro.models.PanchakaRahitaModel;
import gman.vedicastro.models.PanchapakshiBirdDetailModel;
import gman.vedicastro.models.PanchapakshiBirthDetailModel;
import gman.vedicastro.models.PanchapakshiFreeUserModel;
import gman.vedicastro.models.PanchapakshiModel;
import gman.vedicastro.models.PanchapakshiSubActivityModel;
import gman.vedicastro.models.ProductSearchModel;
import gman.vedicastro.models.ProductsFromServerModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.models.PushkaraTransitFinderModel;
import gman.vedicastro.models.ReportSubMenuListModel;
import gman.vedicastro.models.RetrogradePlanetDatesModel;
import gman.vedicastro.models.SunSankrantiModel;
import gman.vedicastro.models.TarabalaChandrabalaModel;
import gman.vedicastro.models.TimeLineModel;
import gman.vedicastro.models.TithiYogaModel;
import gman.vedicastro.models.TransitRemediesDetailModel;
import gman.vedicastro.models.TransitRemediesListModel;
import gman.vedicastro.models.UpComingNakshatraModel;
import gman.vedicastro.models.UpcomingTithiModel;
import gman.vedicastro.models.UpcomingVargottamaDatesModel;
import gman.vedicastro.models.WallPaperListModel;
import gman.vedicastro.models.WidgetModel;
import gman.vedicastro.models.YogataraTransitsModel;
import gman.vedicastro.utils.Models;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths have no leading slash, so Retrofit resolves each one relative to the base URL's path. A
 * leading slash would drop any path segments the base URL carries.
 */
public interface RestAPIWithLocation {

    // The local notification timings that NativeUtils.setLocalNotifications schedules
    @GET("notification/getlocalnotifications")
    Call<Models.LocalNotificationModel> getLocalNotifications(@Query("NotificationTypes") String notificationTypes, @Query("CurrentDate") String currentDate,
                                                              @Query("CurrentDateTime") String currentDateTime, @Query("LocalFlag") String localFlag, @Query("Period") String period);

    /**
     * Cache_control is sent as a request header of exactly that name, with the caller's value, and
     * a null value leaves the header off. The params map becomes the query string, one pair per
     * entry, in the map's iteration order.
     */
    @GET("dashboard/getcustomdashboardmoduleslist")
    Call<CustomModuleListModel> getModuleList(@Header("Cache_control") String Cache_control,
                                              @QueryMap Map<String, String> params);
    /**
     * Each entry of params is URL-encoded and appended as Key=Value. A null map, or a null key or
     * value inside it, makes Retrofit throw IllegalArgumentException while building the request,
     * so callers must give every key they add a value.
     */
    @GET("profile/listprofiles")
    Call<BaseModel<ProfileListModel>> getProfileList(@QueryMap Map<String, String> params);


    //For KP ASTROLOGY list
    @GET("profile/kpastrologylist")
    Call<BaseModel<KpAstrologyListModel>> callKPAstrologyList(@QueryMap Map<String, String> params);

    //For KP CHART DETAILS
    @GET("profile/getkpchart")
    Call<BaseModel<KpAstrologyChartModel>> callKPAstrologyChart(@QueryMap Map<String, String> params);

    //For KP Planets Ruling
    @GET("profile/getkpastrologysignificators")
    Call<BaseModel<KPAstrologyRulingPlanetModel>> callKPAstrologyRulingPlanet(@QueryMap Map<String, String> params);

    //For KP FOUR STEP SIGNIFICATOR
    @GET("profile/getkpsignificator4step")
    Call<BaseModel<KPAstrologyFourStepSignificatorModel>> callKPAstrologyFourStepSignificator(@QueryMap Map<String, String> params);

    //For KP PLANETS SIGNIFICATION
    @GET("profile/getkpplanetsignification")
    Call<BaseModel<KPAstrologyPlanetSignificationModel>> callKPAstrologyPlanetSignification(@QueryMap Map<String, String> params);

    //For KP HOUSE SIGNIFICATION
    @GET("profile/getkphousesignification")
    Call<BaseModel<KPAstrologyHouseSignificationModel>> callKPAstrologyHouseSignification(@QueryMap Map<String, String> params);

    //For KP ASPECT
    @GET("profile/getkphouseaspect")
    Call<BaseModel<KPAstrologyAspectOnKpCuspModel>> callKPAstrologyAspectOnKpCusp(@QueryMap Map<String, String> params);

    //For KP PLANETS CUSPS
    @GET("profile/getkpastrology")
    Call<BaseModel<KPAstrologyPlanetsCuspModel>> callKPAstrologyPlanetsCusps(@QueryMap Map<String, String> params);

    //For KP PLANETS SIGNIFICATION NADI
    @GET("profile/getkpnadinakshatra")
    Call<BaseModel<KPAstrologyPlanetsSignificationNadiModel>> callKPAstrologyPlanetSignificationNadi(@QueryMap Map<String, String> params);

    //For KP PLANETS SIGNIFICATION LEVEL
    @GET("profile/getkpsignification")
    Call<BaseModel<KPAstrologyPlanetsSignificationByLevelModel>> callKPAstrologyPlanetsSignificationByLevels(@QueryMap Map<String, String> params);

    //For KP Point Of Fortune
    @GET("profile/getfortuna")
    Call<BaseModel<KPAstrologyPointOfFortuneModel>> callKPAstrologyPointOfFortune(@QueryMap Map<String, String> params);

    //For KP Planetary Aspect
    @GET("profile/getkpplanetaryaspect")
    Call<BaseModel<KPAstrologyAspectOnKpCuspModel>> callKPAstrologyPlanetaryAspect(@QueryMap Map<String, String> params);



    //For Celebrity list
    @GET("profile/listcelebrityprofiles")
    Call<BaseModel<CelebrityListModel>> callCelebrityList(@QueryMap Map<String, String> params);

    @POST("push/pushdatas")
    Call<Models.ResponseModel> callNoticationCLick(@QueryMap Map<String, String> params);

    /**
     * Shares the dashboard/getupcomingnakshatra path and the BaseModel<UpComingNakshatraModel>
     * payload with callUpComingNakshatra further down. This form sends whatever keys the map
     * holds, while that one fixes six named parameters.
     */
    @GET("dashboard/getupcomingnakshatra")
    Call<BaseModel<UpComingNakshatraModel>> callUpComingNakshatraUpdate(@QueryMap Map<String, String> params);


    /**
     * Differs from callUpComingNakshatraUpdate above only by the case of one letter, yet it POSTs
     * to a different path and parses into Models.MoortiNirnayaModel. Choosing the wrong one
     * changes both the request and the response type.
     */
    @POST("dashboard/getupcomingmoonnahatratranists")
    Call<Models.MoortiNirnayaModel> callUpcomingNakshatraUpdate(@QueryMap Map<String, String> params);


    /**
     * Query parameters are appended in declaration order, and a null argument drops that parameter
     * from the URL altogether. For example, a null SpellcheckFlag yields no SpellcheckFlag key at
     * all rather than an empty one.
     */
    @GET("web/gettimeline")
    Call<BaseModel<TimeLineModel>> getTimeLine(@Query("ProfileId") String profileId, @Query("Date") String date,
                                               @Query("Latitude") String latitude, @Query("Longitude") String longitude,
                                               @Query("LocationOffset") String locationOffSet, @Query("SpellcheckFlag") String SpellcheckFlag,
                                               @Query("UpdatedVersionFlag") String UpdatedVersionFlag, @Query("ModuleArticlesFlag") String ModuleArticlesFlag);


    /**
     * Chandrabala and the tarabala call below parse into the same TarabalaChandrabalaModel, so
     * code reading the result can treat either response alike.
     */
    @GET("dashboard/getchandrabaladetails")
    Call<BaseModel<TarabalaChandrabalaModel>> callChandrabaladetails(@QueryMap Map<String, String> params);


    /**
     * Differs from the call above only in its path. Which keys the map must hold is not fixed by
     * this declaration.
     */
    @GET("dashboard/gettarabaladetails")
    Call<BaseModel<TarabalaChandrabalaModel>> callTarabaladetails(@QueryMap Map<String, String> params);

    /**
     * Brahma muhurta and the sunrise/sunset call below share BrahmaMuhurtaModel as their payload
     * type.
     */
    @GET("dashboard/getbrahmamuhurtadetails")
    Call<BaseModel<BrahmaMuhurtaModel>> callBrahmaMuhurta(@QueryMap Map<String, String> params);

    /**
     * Only the path separates this from callBrahmaMuhurta; both take a free-form map.
     */
    @GET("dashboard/getsunrisesunsetdetails")
    Call<BaseModel<BrahmaMuhurtaModel>> callSunRiseSunSet(@QueryMap Map<String, String> params);

    @GET("dashboard/gettithiyogas")
    Call<BaseModel<TithiYogaModel>> callTithiYoga(@QueryMap Map<String, String> params);

    /**
     * The web/ prefix is part of the relative path, so it is joined to the base URL the same way
     * as dashboard/ and profile/.
     */
    @GET("web/getascentantlist")
    Call<BaseModel<AscendantModel>> callAscendant(@QueryMap Map<String, String> params);

    /**
     * The only map parameter typed as HashMap rather than Map, so callers must pass a HashMap or a
     * subclass of it. Another Map implementation would not compile here.
     */
    @GET("dashboard/gettransitcharts")
    Call<BaseModel<CurrentTransitChartModel>> callTransitChart(@QueryMap HashMap<String, String> params);

    @GET("reports/gettransitproductdetails")
    Call<BaseModel<TransitRemediesDetailModel>> callRemediesDetails(@QueryMap Map<String, String> params);


    /**
     * The BaseModel<TransitRemediesListModel> payload is also what callYearlyReportsList returns,
     * so code that reads this list can read that one too.
     */
    @GET("reports/getlistreports")
    Call<BaseModel<TransitRemediesListModel>> callTransitRemediesList(@QueryMap Map<String, String> params);

    @GET("reports/getreportsubmenulist")
    Call<BaseModel<ReportSubMenuListModel>> callReportSubMenuList(@QueryMap Map<String, String> params);


    /**
     * The report profile list reuses ProfileListModel, the same payload as profile/listprofiles,
     * so one model type covers both responses.
     */
    @GET("reports/getreportprofilelist")
    Call<BaseModel<ProfileListModel>> callRemediesProfileList(@QueryMap Map<String, String> params);

    /**
     * Declares no parameters at all, so this method adds nothing to the query string of the GET.
     */
    @GET("web/getpackagedescription")
    Call<BaseModel<AddOnsPageModel>> callAddOnsPageDetails();


    /**
     * A POST with an empty body, like the notification-click call, so the params map alone carries
     * the input. The response type is shared with callUpcomingNakshatraUpdate.
     */
    @POST("me/getmoortinirnayaplanettransits")
    Call<Models.MoortiNirnayaModel> callMoortiNakshatraUpdate(@QueryMap  Map<String, String> params);


    /**
     * Upcoming tithi dates take a free-form map, while the neighbouring vargottama and gandanta
     * calls fix their keys as named arguments.
     */
    @GET("dashboard/getupcomingtithidates")
    Call<BaseModel<UpcomingTithiModel>> callUpcomingTithi(@QueryMap Map<String, String> params);

    /**
     * Arguments map one-to-one onto the query keys DateTime, Planet, Latitude, Longitude,
     * LocationOffset and UpdatedVersionFlag, in that order. Every value is a String, so the caller
     * must format numbers, e.g. a latitude of 12.97 passed as "12.97".
     */
    @GET("dashboard/getupcomingvargatoma")
    Call<BaseModel<UpcomingVargottamaDatesModel>> callVargothamaDates(@Query("DateTime") String dateTime, @Query("Planet") String planet, @Query("Latitude") String latitude, @Query("Longitude") String longitude,
                                                                      @Query("LocationOffset") String locationOffset, @Query("UpdatedVersionFlag") String updatedVersionFlag);


    /**
     * Nine String arguments in a row make swaps easy to miss. ListStartDate and ListEndDate are
     * adjacent and of the same type, so exchanging them still compiles and only changes the query.
     */
    @GET("dashboard/getgandantadatesupdated")
    Call<BaseModel<GandantaDatesModel>> callGandantaDates(@Query("DateTime") String dateTime, @Query("Planet") String planet, @Query("Latitude") String latitude, @Query("Longitude") String longitude,
                                                          @Query("LocationOffset") String locationOffset, @Query("ListType") String ListType, @Query("ListStartDate") String ListStartDate, @Query("ListEndDate") String ListEndDate,
                                                          @Query("ModuleArticlesFlag") String ModuleArticlesFlag);

    //api endpoint - dashboard/getdebiliatedexaltedsigns
    @GET("dashboard/getdebiliatedexaltedsigns")
    Call<BaseModel<ExaliationAndDebitlationModel>> callExaliationDebiliationData(@Query("DateTime") String dateTime, @Query("FilterType") String FilterType, @Query("Latitude") String latitude, @Query("Longitude") String longitude,
                                                                                 @Query("LocationOffset") String locationOffset, @Query("ListType") String ListType, @Query("ListStartDate") String ListStartDate, @Query("ListEndDate") String ListEndDate,
                                                                                 @Query("Planet") String Planet, @Query("ModuleArticlesFlag") String ModuleArticlesFlag);


    //Name: [REST] GET Upcoming Retrograde Planets Dates
    //api endpoint - dashboard/getupcomingplanetretrograde

    @GET("dashboard/getupcomingplanetretrograde")
    Call<BaseModel<RetrogradePlanetDatesModel>> callRetrogradePlanetDates(@Query("DateTime") String dateTime, @Query("Planet") String planet, @Query("Latitude") String latitude, @Query("Longitude") String longitude,
                                                                          @Query("LocationOffset") String locationOffset, @Query("PaginationFlag") String PaginationFlag, @Query("UpdatedVersionFlag") String UpdatedVersionFlag, @Query("ListType") String ListType,
                                                                          @Query("ListStartDate") String ListStartDate, @Query("ListEndDate") String ListEndDate, @Query("ModuleArticlesFlag") String ModuleArticlesFlag);
//Name: 	[REST] GET Upcoming Combustion Planets Dates
//api endpoint - dashboard/getupcomingplanetcombustion

    @GET("dashboard/getupcomingplanetcombustion")
    Call<BaseModel<RetrogradePlanetDatesModel>> callUpcomingPlanetCombutions(@Query("DateTime") String dateTime, @Query("Planet") String planet, @Query("Latitude") String latitude, @Query("Longitude") String longitude,
                                                                             @Query("LocationOffset") String locationOffset, @Query("PaginationFlag") String PaginationFlag, @Query("UpdatedVersionFlag") String UpdatedVersionFlag, @Query("ListType") String ListType,
                                                                             @Query("ListStartDate") String ListStartDate, @Query("ListEndDate") String ListEndDate, @Query("ModuleArticlesFlag") String ModuleArticlesFlag);


    /**
     * Sends only the profile and its three location values; this call passes no date or time
     * argument.
     */
    @GET("profile/getkeytransitlist")
    Call<BaseModel<KeyTransitsOfMonthModel>> keyTransitsOfMonth(@Query("ProfileId") String profileId, @Query("Latitude") String latitude, @Query("Longitude") String longitude,
                                                                @Query("LocationOffset") String locationOffSet);

    //URL : profile/getsunsankrantiashtakavargascore
    @GET("profile/getsunsankrantiashtakavargascore")
    Call<BaseModel<SunSankrantiModel>> callSunSankranti(@Query("ProfileId") String profileId, @Query("Latitude") String latitude, @Query("Longitude") String longitude,
                                                        @Query("LocationOffset") String locationOffset, @Query("Date") String Date);

    /**
     * Panchapakshi data is requested through a map, while the Panchapakshi calls that follow fix
     * their keys as named arguments.
     */
    @GET("profile/getpanchapakshi")
    Call<BaseModel<PanchapakshiModel>> callPanchapakshi(@QueryMap Map<String, String> params);

    /**
     * The birth activity call takes no Date. The sub-activity call below adds IPStartTime,
     * Activity and Date to the same profile and location keys.
     */
    @GET("profile/getpanchapakshibirthactivity")
    Call<BaseModel<PanchapakshiBirthDetailModel>> callPanchapakshiBirthDetails(@Query("ProfileId") String profileId, @Query("Latitude") String Latitude,
                                                                               @Query("Longitude") String Longitude, @Query("LocationOffset") String locationOffSet);

    /**
     * Query keys keep the capitalization given in the annotations, e.g. IPStartTime and ProfileId.
     * Retrofit ignores the Java parameter names and uses only the annotation strings.
     */
    @GET("profile/getpanchapakshisubactivity")
    Call<BaseModel<PanchapakshiSubActivityModel>> callPanchapakshiSubActivityDetails(@Query("IPStartTime") String IPStartTime, @Query("Activity") String Activity,
                                                                                     @Query("Date") String Date, @Query("ProfileId") String ProfileId,
                                                                                     @Query("Latitude") String Latitude, @Query("Longitude") String Longitude,
                                                                                     @Query("LocationOffset") String locationOffSet);

    /**
     * Sends the same four keys as callPanchapakshiBirthDetails but parses the response into
     * PanchapakshiFreeUserModel.
     */
    @GET("profile/getpanchapakshibasic")
    Call<BaseModel<PanchapakshiFreeUserModel>> callPanchapaksiFreeUserDetails(@Query("ProfileId") String ProfileId, @Query("Latitude") String Latitude,
                                                                              @Query("Longitude") String Longitude, @Query("LocationOffset") String locationOffSet

    );

    //URL : profile/getpanchapakshiattributes
    @GET("profile/getpanchapakshiattributes")
    Call<BaseModel<PanchapakshiBirdDetailModel>> callPanchapakshiBirdDetails(@Query("Bird") String Bird, @Query("Activity") String ActivityDetails,
                                                                             @Query("Tithi") String Tithi, @Query("Latitude") String Latitude,
                                                                             @Query("Longitude") String Longitude, @Query("LocationOffset") String locationOffSet

    );

    /**
     * DeviceTime and Date go out as separate strings. This declaration does not relate them, so
     * each is sent exactly as given.
     */
    @GET("dashboard/getwidgetapi")
    Call<BaseModel<WidgetModel>> callWidgetData(@Query("WidgetType") String WidgetType, @Query("Latitude") String latitude,
                                                @Query("Longitude") String longitude, @Query("LocationOffset") String locationOffSet,
                                                @Query("DeviceTime") String DeviceTime, @Query("Date") String Date);

    //URL : dashboard/getganeshalistdetails
    @GET("dashboard/getganeshalistdetails")
    Call<BaseModel<GaneshaListModel>> callGaneshaList(@QueryMap Map<String, String> params);

    //URL : dashboard/getganapathydetails
    @GET("dashboard/getganapathydetails")
    Call<BaseModel<GanapathyDataModel>> callGaneshaData(@QueryMap Map<String, String> params);


    @GET("dashboard/getpanchakdata")
    Call<BaseModel<PanchakaRahitaModel>> callPanchakRahita(@QueryMap Map<String, String> params);

    //URL : planetsection/gettransitonplanets
    @GET("planetsection/gettransitonplanets")
    Call<Models.TransitNatalPlanetModel> getTransitModulesOverNataPlanets(@QueryMap Map<String, String> params);


    /**
     * Unlike the BaseModel calls, the nested Models types used here are the whole response, with
     * no generic wrapper around them.
     */
    @GET("dashboard/getdasasandhiplanetslist")
    Call<Models.PlanetListModel> getPlanetList(@QueryMap Map<String, String> params);


    @GET("profile/getsigndetails")
    Call<Models.SignDetailModel> getSignDetil(@QueryMap Map<String, String> params);


    //URL : shortcut/listshortcut
    @GET("shortcut/listshortcut")
    Call<ResponseBody> callShortcutList(@QueryMap Map<String, String> params);


    /**
     * The only call here that sends a request body. The converter serializes branchJsonModel into
     * the POST body, while params still go into the query string.
     */
    @POST("Advertiser/addcampaigndata")
    Call<Models.ResponseModel> sendBranchJson(@QueryMap Map<String, String> params, @Body Models.BranchJsonModel branchJsonModel);

    /**
     * The method name, path and response type differ: it fetches dashboard/gettrinedates into
     * Models.PersonalLuckModel.
     */
    @GET("dashboard/gettrinedates")
    Call<Models.PersonalLuckModel>  getPersonlaLuckData(@QueryMap Map<String, String> params);

    @GET("dashboard/getwallpaperlist")
    Call<BaseModel<WallPaperListModel>>  callWallpaperList(@QueryMap Map<String, String> params);

    //Name: getdashboardcustomlist
    @GET("dashboard/getdashboardcustomlist")
    Call<CustomDashboardModel> callCustomDashboard(@QueryMap Map<String, String> params);

    /**
     * Push token registration is another POST whose entire input sits in the query string, with an
     * empty body.
     */
    @POST("app/addpushtoken")
    Call<Models.CommonModel> onboardPushToken(@QueryMap Map<String, String> params);

    //URL : me/getspecialeventslist
    @GET("me/getspecialeventslist")
    Call<Models.SpecialEventModel>  getSpecialEventsList(@QueryMap Map<String, String> params);


    /**
     * Ten positional Strings become ten query keys in this order. FromYear and ToYear travel as
     * text, so a range such as 2020 to 2030 is passed as "2020" and "2030".
     */
    @GET("dashboard/getpushkaratransitfinder")
    Call<BaseModel<PushkaraTransitFinderModel>> callPushkaraTransitFinder(@Query("DateTime") String DateTime, @Query("Planet") String Planet, @Query("Latitude") String Latitude,
                                                                          @Query("Longitude") String Longitude, @Query("LocationOffset") String LocationOffset, @Query("FromYear") String FromYear,
                                                                          @Query("ToYear") String ToYear, @Query("ListType") String ListType, @Query("UpdatedVersionFlag") String UpdatedVersionFlag,@Query("ModuleArticlesFlag") String ModuleArticlesFlag);


    //Name: getpushkaratransitfinderdetails
    //api endpoint - dashboard/getpushkaratransitfinderdetails
    @GET("dashboard/getpushkaratransitfinderdetails")
    Call<BaseModel<PushkaraTransitFinderModel>> callpushkaratransitfinderdetails(@Query("StartTime") String startTime, @Query("EndTime") String endTime, @Query("Planet") String planet,
                                                                                 @Query("Type") String type, @Query("Latitude") String latitude, @Query("Longitude") String longitude, @Query("LocationOffset") String LocationOffset);

    /**
     * Sends the same location trio and ModuleArticlesFlag as the pushkara finder but takes no year
     * range or list type.
     */
    @GET("dashboard/getyogataratransits")
    Call<BaseModel<YogataraTransitsModel>> callYogataraTransits(@Query("DateTime") String DateTime, @Query("Planet") String Planet, @Query("Latitude") String Latitude,
                                                                @Query("Longitude") String Longitude, @Query("LocationOffset") String LocationOffset,  @Query("ModuleArticlesFlag") String ModuleArticlesFlag);

    //URL : getyearlyreportlist
    @GET("reports/getyearlyreportlist")
    Call<BaseModel<TransitRemediesListModel>> callYearlyReportsList(@QueryMap Map<String, String> params);


    /**
     * A plain GET whose keys come only from params, returning a CacheModel inside BaseModel.
     */
    @GET("app/getlastcacheflag")
    Call<BaseModel<CacheModel>> getCacheFlag(@QueryMap Map<String, String> params);

    /**
     * Shares Models.SendIcsFileModel with sendIcsFile below, although the path is
     * reports/getdigitalcalendar.
     */
    @GET("reports/getdigitalcalendar")
    Call<Models.SendIcsFileModel>  sendIcsDigitalFile(@QueryMap Map<String, String> params);

    /**
     * The method name does not match the path: it fetches profile/getprofiletithidates into
     * Models.ProfileTithiDatesModel.
     */
    @GET("profile/getprofiletithidates")
    Call<Models.ProfileTithiDatesModel>  getvedicBirthday(@QueryMap Map<String, String> params);

    /**
     * Despite the send prefix this is declared as GET, so all input goes in the query string and
     * nothing goes in a body.
     */
    @GET("reports/sendicsfile")
    Call<Models.SendIcsFileModel>  sendIcsFile(@QueryMap Map<String, String> params);

    @GET("web/getunlockedpackages")
    Call<BaseModel<ProductsFromServerModel>> callGetUnlockedPackages(@QueryMap Map<String, String> params);

    /**
     * Both search calls take the same Cache_control header and map and parse into
     * ProductSearchModel. Only the path differs, keyword versus list.
     */
    @GET("profile/getsearchkeyword")
    Call<BaseModel<ProductSearchModel>> callProductSearch(@Header("Cache_control") String Cache_control, @QueryMap Map<String, String> params);
    @GET("profile/getsearchlist")
    Call<BaseModel<ProductSearchModel>> callProductSearchList(@Header("Cache_control") String Cache_control,@QueryMap Map<String, String> params);

    //Name: getupcomingnakshatra
    //api endpoint - dashboard/getupcomingnakshatra
    @GET("dashboard/getupcomingnakshatra")
    Call<BaseModel<UpComingNakshatraModel>> callUpComingNakshatra(@Query("DateTime") String dateTime, @Query("Planet") String planet, @Query("Latitude") String latitude, @Query("Longitude") String longitude,
                                                                  @Query("LocationOffset") String locationOffset, @Query("UpdatedVersionFlag") String updatedVersionFlag);


    /**
     * Builds its request from one argument; e.g. celebrityId "42" yields GET
     * profile/addcelebritytoprofile?CelebrityId=42 relative to the base URL. BaseModel carries no
     * type argument here, so this declaration does not fix the payload type.
     */
    @GET("profile/addcelebritytoprofile")
    Call<BaseModel> callAddCelebrity(@Query("CelebrityId") String celebrityId);

    /**
     * The key is sent unchanged apart from URL encoding of the query value.
     */
    @GET("friendswanted/getvalidatefriendswantedkey")
    Call<Models.PromoCodeModel> applyPromoCode(@Query("FriendsWantedKey") String friendsWantedKey);

    /**
     * Only this call returns the DashboardModel from com.syrerel.models. Every other dashboard call
     * here uses this app's own models.
     */
    @GET("dashboard/getdashboard")
    Call<DashboardModel> callDashboard(@QueryMap Map<String, String> params);

    /**
     * The four interpretation calls that follow share the argument list ProfileId, Latitude,
     * Longitude, LocationOffset, Date and differ only in path and payload type.
     */
    @GET("profile/getashtahowwasyourdaykakshya")
    Call<BaseModel<InterpretationKakshyaModel>> callInterpretationKakshya(@Query("ProfileId") String profileId, @Query("Latitude") String latitude,
                                                                          @Query("Longitude") String longitude, @Query("LocationOffset") String locationOffset,
                                                                          @Query("Date") String date);

    /**
     * Takes the same arguments as the call above; only the path adds the birth suffix, and the
     * payload is again InterpretationKakshyaModel.
     */
    @GET("profile/getashtahowwasyourdaykakshyabirth")
    Call<BaseModel<InterpretationKakshyaModel>> callInterpretationKakshyaBirth(@Query("ProfileId") String profileId, @Query("Latitude") String latitude,
                                                                               @Query("Longitude") String longitude, @Query("LocationOffset") String locationOffset,
                                                                               @Query("Date") String date);

    /**
     * The simple and weightage interpretations both parse into InterpretationSimpleModel.
     */
    @GET("profile/getashtahowwasyourdaysimple")
    Call<BaseModel<InterpretationSimpleModel>> callInterpretationSimple(@Query("ProfileId") String profileId, @Query("Latitude") String latitude,
                                                                        @Query("Longitude") String longitude, @Query("LocationOffset") String locationOffset,
                                                                        @Query("Date") String date);

    /**
     * Reuses InterpretationSimpleModel, so the code that reads the simple result can read this one
     * as well.
     */
    @GET("profile/getashtahowwasyourdayweightage")
    Call<BaseModel<InterpretationSimpleModel>> callInterpretationWeight(@Query("ProfileId") String profileId, @Query("Latitude") String latitude,
                                                                        @Query("Longitude") String longitude, @Query("LocationOffset") String locationOffset,
                                                                        @Query("Date") String date);

    /**
     * Returns the nested Models.EPhemerisListModel directly, without a BaseModel wrapper.
     */
    @GET("dashboard/getephemerislist")
    Call<Models.EPhemerisListModel> getEphemerisList(@QueryMap Map<String, String> params);

    /**
     * Like the ephemeris call, this takes only a map and returns a nested Models type directly.
     */
    @GET("stickers/getstickerlist")
    Call<Models.StickerListModel> getStickersList(@QueryMap Map<String, String> params);

}
