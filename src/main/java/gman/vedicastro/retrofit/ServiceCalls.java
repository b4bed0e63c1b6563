/*
 * Declares the app's HTTP API as a Retrofit service interface. Each abstract method binds one
 * server path to a request shape and a response model, and Retrofit builds the implementation at
 * runtime from the annotations. Most methods send a String-to-String map as a form-encoded POST
 * body, a few send the map as a URL query string, and two send a serialized object as the body.
 * Every method returns an unstarted Call, so nothing reaches the network until the caller runs
 * execute or enqueue, and a Call can run only once. Several paths are shared by more than one
 * method, which differ only in the model the response is parsed into.
 */
package gman.vedicastro.retrofit;

import gman.vedicastro.chatbot.model.ChatBotPanchangModel;
import gman.vedicastro.chatbot.model.ChatGptChatModel;
import gman.vedicastro.chatbot.model.ChatGptRequestBody;
import gman.vedicastro.chatbot.model.MakeChartModel;
import gman.vedicastro.memberexclusive.model.ExclusiveDetailModel;
import gman.vedicastro.models.AdditionalDashaModel;
import gman.vedicastro.models.AllNotesModel;
import gman.vedicastro.models.ArabicPartsModel;
import gman.vedicastro.models.ArgalaModel;
import gman.vedicastro.models.ArudhaLagnaModel;
import gman.vedicastro.models.AshtakavargaModel;
import gman.vedicastro.models.AspectTableModel;
import gman.vedicastro.models.AstronamicalDataModel;
import gman.vedicastro.models.AtmakarakaModel;
import gman.vedicastro.models.AvasthasModel;
import gman.vedicastro.models.BadhakaModel;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.BhavabalaTableModel;
import gman.vedicastro.models.BhutaAndVelaModel;
import gman.vedicastro.models.BirthChartInterpretationModel;
import gman.vedicastro.models.BirthPanchangModel;
import gman.vedicastro.models.CanvasAddEditDeleteModel;
import gman.vedicastro.models.CanvasBirthPanchangModel;
import gman.vedicastro.models.CanvasListModel;
import gman.vedicastro.models.ChartModel;
import gman.vedicastro.models.ChoghadiyaMuhuratModel;
import gman.vedicastro.models.CommunityBirthChartMainModel;
import gman.vedicastro.models.DashaListModel;
import gman.vedicastro.models.DayInfoModel;
import gman.vedicastro.models.DigBalaModel;
import gman.vedicastro.models.DummyModel;
import gman.vedicastro.models.EclipseListModel;
import gman.vedicastro.models.FolderModel;
import gman.vedicastro.models.FreeReportsModel;
import gman.vedicastro.models.GoCharaCalaendarModel;
import gman.vedicastro.models.HouseCuspModel;
import gman.vedicastro.models.HouseDetailModel;
import gman.vedicastro.models.HouseNakshatrasModel;
import gman.vedicastro.models.InterpretationModel;
import gman.vedicastro.models.InterpretationStatusModel;
import gman.vedicastro.models.JagannathDrekkanaModel;
import gman.vedicastro.models.JyotishModel;
import gman.vedicastro.models.KalaChakraHourModel;
import gman.vedicastro.models.KalaChakraModel;
import gman.vedicastro.models.KarakaModel;
import gman.vedicastro.models.KarakasListModel;
import gman.vedicastro.models.KarakasProfileModel;
import gman.vedicastro.models.KeyPointsModel;
import gman.vedicastro.models.KotaChakraModel;
import gman.vedicastro.models.MahadashaModel;
import gman.vedicastro.models.MoonPhaseCalaendarModel;
import gman.vedicastro.models.MoorthiNirnayaModel;
import gman.vedicastro.models.MuhurtaListModel;
import gman.vedicastro.models.NakshatraBookModel;
import gman.vedicastro.models.NakshatraListModel;
import gman.vedicastro.models.PanchangAdditionaDetailsModel;
import gman.vedicastro.models.PanchangCalendarDataModel;
import gman.vedicastro.models.PersonalizedRitualsModel;
import gman.vedicastro.models.PlanetDetailModel;
import gman.vedicastro.models.PlanetDignitiesModel;
import gman.vedicastro.models.PlanetRelationShipModel;
import gman.vedicastro.models.PlanetarySpeedModel;
import gman.vedicastro.models.PlanetayWarModel;
import gman.vedicastro.models.PlanetsOnFingerModel;
import gman.vedicastro.models.ProductSearchModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.models.RectificationChartModel;
import gman.vedicastro.models.SampleChartModel;
import gman.vedicastro.models.SarvatobhadraChakraModel;
import gman.vedicastro.models.SayanadiAvasthasModel;
import gman.vedicastro.models.SharedProfileDetailModel;
import gman.vedicastro.models.ShoolaChakraModel;
import gman.vedicastro.models.SignIngressModel;
import gman.vedicastro.models.SpecialLagnasModel;
import gman.vedicastro.models.SphutaDetailModel;
import gman.vedicastro.models.SpiritualityModel;
import gman.vedicastro.models.TransitFinderFiltersModel;
import gman.vedicastro.models.TransitFinderReaultModel;
import gman.vedicastro.models.TrimshaModel;
import gman.vedicastro.models.UpComingNakshatraModel;
import gman.vedicastro.models.VediVastuDetailModel;
import gman.vedicastro.models.VedicVastuListModel;
import gman.vedicastro.prashna.core.PrashnaRequestModel;
import gman.vedicastro.research.model.ResearchListModel;
import gman.vedicastro.research.model.ResearchProfileModel;
import gman.vedicastro.utils.Models;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit creates a proxy for this interface, so method names are local labels only. The contract
 * with the server is the HTTP verb, the path string, the parameter annotation and the declared
 * response type. Renaming a method is harmless, but editing any of those four changes what is sent
 * or how the reply is parsed. A field declared in an interface is implicitly public, static and
 * final.
 */
public interface ServiceCalls {

    /**
     * Server root kept as an interface constant. Relative paths below resolve only against the
     * base URL handed to the Retrofit builder, so this value matters only where that builder is
     * given it. Retrofit requires a base URL that ends in a slash, which this one does.
     */
    String baseUrl = "https://api.astroapp.example/";

    /**
     * The form map becomes the request body, one URL-encoded field per entry. An empty map still
     * sends a request, with an empty form body. Retrofit throws IllegalArgumentException when the
     * request is built if the map is null or holds a null key or value. The same rules hold for
     * every FieldMap method below.
     */
    @FormUrlEncoded
    @POST("dashboard/getinsertfeaturechartgenerator")
    Call<BaseModel<SampleChartModel>> GenerateChart(@FieldMap Map<String, String> params);

    /**
     * The reply is parsed into BaseModel parameterized by the payload model. Most endpoints in
     * this interface share that wrapper, so a change to BaseModel touches nearly every call here.
     */
    @FormUrlEncoded
    @POST("me/gethousecusps")
    Call<BaseModel<HouseCuspModel>> callHouseCusp(@FieldMap Map<String, String> params);

    /**
     * This and the other aspects paths up to getPlanetAspectSign parse straight into nested types
     * of Models rather than into a BaseModel wrapper. Callers therefore read top-level response
     * fields directly, with no wrapper layer.
     */
    @FormUrlEncoded
    @POST("aspects/getplanetaspectsplanet")
    Call<Models.PlanetsAspectingPlanetsModel> getPlanetAspectsPlanet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("aspects/getlordaspectsplanet")
    Call<Models.LordsAspectPlanetModel> getPlanetToLordsAspects(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("aspects/gethouseaspectsplanet")
    Call<Models.AspectsPlanetToHouseModel> getPlanetsToHouse(@FieldMap Map<String, String> params);

    /**
     * The method name describes lord-to-lord aspects while the path asks for house aspects on the
     * house lord. The path decides what the server returns, so go by the path when matching this
     * call to server behaviour.
     */
    @FormUrlEncoded
    @POST("aspects/gethouseaspectshouselord")
    Call<Models.PlanetsAspectsHouseLord> getLordToLord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("aspects/gethouseaspectslord")
    Call<Models.AspectsLordToHouseModel> getLordToHouse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("aspects/getsignaspectsplanet")
    Call<Models.PlanetsAspectingSignModel> getPlanetAspectSign(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("me/getbhavamadhya")
    Call<Models.BhavamadhyaModel> getBhavamadhya(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("me/getastronomicaldata")
    Call<BaseModel<AstronamicalDataModel>> callAstronamical(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getsayanadiavasthas")
    Call<BaseModel<SayanadiAvasthasModel>> getSayanadiAvasthasModel(@FieldMap Map<String, String> params);

    /**
     * Ghati muhurat, Gowri panchang and choghadiya all parse into ChoghadiyaMuhuratModel. Any
     * field added to or removed from that model changes how all three replies are read.
     */
    @FormUrlEncoded
    @POST("me/getghatiMuhurat")
    Call<BaseModel<ChoghadiyaMuhuratModel>> callGhatiMuhurta(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("me/getgowripanchang")
    Call<BaseModel<ChoghadiyaMuhuratModel>> callGowriPanchang(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("me/getchogadiyamuhurat")
    Call<BaseModel<ChoghadiyaMuhuratModel>> callChoghadiyaMuhurat(@FieldMap Map<String, String> params);


    /**
     * The reply is parsed into MahadashaModel, the same model used by callDashaSandhi and
     * callAntarDashaSandhi. That model must cover the fields all three endpoints return.
     */
    @FormUrlEncoded
    @POST("me/getgrahatithi")
    Call<MahadashaModel> callGrahaTithi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("me/getdayinfocontent")
    Call<BaseModel<DayInfoModel>> callDayInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("me/geteclipselist")
    Call<BaseModel<EclipseListModel>> callEclipseList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getcanvasdestinyfortunepoint")
    Call<BaseModel<KeyPointsModel>> callKeyPoints(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/gethousenakshatras")
    Call<BaseModel<HouseNakshatrasModel>> callHouseNakshatras(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("reference/getnakshatrasbooklist")
    Call<BaseModel<NakshatraListModel>> callNakshatraBooks(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("reference/nakshatrabookdetails")
    Call<BaseModel<NakshatraBookModel>> callNakshatraBookDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getdigbaladetails")
    Call<BaseModel<DigBalaModel>> callDigbala(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getbadhakaplanets")
    Call<BaseModel<BadhakaModel>> callBadhaka(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getplanetarywar")
    Call<BaseModel<PlanetayWarModel>> callPlanetaryWar(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getplanetaspectstable")
    Call<BaseModel<AspectTableModel>> callAspectsTable(@FieldMap Map<String, String> params);

    /**
     * Interpret scores and the status call that follows hit two different ashtakavarga paths with
     * two different models. Callers needing both must run two separate Calls, because one Call
     * cannot be reused.
     */
    @FormUrlEncoded
    @POST("profile/getashtakavargainterpretscores")
    Call<BaseModel<InterpretationModel>> callInterpretation(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getashtakavargastatus")
    Call<BaseModel<InterpretationStatusModel>> callInterpretationStatus(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dasa/getdashalist")
    Call<BaseModel<DashaListModel>> callDashaList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dasa/getdashadetails")
    Call<BaseModel<AdditionalDashaModel>> callAdditionalDasha(@FieldMap Map<String, String> params);

    /**
     * Parivartana yoga reuses DigBalaModel, the model of callDigbala. Any field this endpoint
     * returns that DigBalaModel lacks is not captured in the parsed result.
     */
    @FormUrlEncoded
    @POST("profile/getparivartanayoga")
    Call<BaseModel<DigBalaModel>> callParivartanaYoga(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getplanetdignities")
    Call<BaseModel<PlanetDignitiesModel>> callPlanetDignities(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/planetdetails")
    Call<BaseModel<PlanetDetailModel>> callPlanetDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getjaminikarakas")
    Call<BaseModel<KarakaModel>> callKaraka(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("me/getsphutadetails")
    Call<BaseModel<SphutaDetailModel>> callSphutaDetails(@FieldMap Map<String, String> params);

    /**
     * Lord of the year, tithi yoga and callBirthPanchang all parse into BirthPanchangModel while
     * hitting three different paths. A change to that model affects all three.
     */
    @FormUrlEncoded
    @POST("profile/getpanchanglordofyear")
    Call<BaseModel<BirthPanchangModel>> callBirthPanchangLordOfTheYear(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getpanchangtithiyoga")
    Call<BaseModel<BirthPanchangModel>> callBirthPanchangTitihiYoga(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/housedetails")
    Call<BaseModel<HouseDetailModel>> callHouseDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getsigningress")
    Call<BaseModel<SignIngressModel>> getSignIngress(@FieldMap Map<String, String> params);

    /**
     * Adding and deleting a canvas both return CanvasAddEditDeleteModel. Only the path and the
     * fields the caller puts in the map distinguish the two requests; the list call in between
     * uses its own model.
     */
    @FormUrlEncoded
    @POST("nakshatra/addcanvas")
    Call<BaseModel<CanvasAddEditDeleteModel>> callAdd_Or_EditCanvas(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("nakshatra/listcanvas")
    Call<BaseModel<CanvasListModel>> callCanvasList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("nakshatra/deletecanvas")
    Call<BaseModel<CanvasAddEditDeleteModel>> callDeleteCanvas(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getarudhalagna")
    Call<BaseModel<ArudhaLagnaModel>> callArudhaLagna(@FieldMap Map<String, String> params);

    /**
     * Vela, dina nakshatra and callBhutaDetails share BhutaAndVelaModel across three dashboard
     * paths.
     */
    @FormUrlEncoded
    @POST("dashboard/getveladetails")
    Call<BaseModel<BhutaAndVelaModel>> callVelaDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getdinanakshatradetails")
    Call<BaseModel<BhutaAndVelaModel>> callDinaNakshatra(@FieldMap Map<String, String> params);

    /**
     * The muhurta list and the muhurta detail calls parse into the same MuhurtaListModel. A detail
     * reply is therefore read through the list model's fields.
     */
    @FormUrlEncoded
    @POST("me/getmuhurtalist")
    Call<BaseModel<MuhurtaListModel>> callMuhurtaList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("me/getmuhurtadetail")
    Call<BaseModel<MuhurtaListModel>> callMuhurtaDetail(@FieldMap Map<String, String> params);

    /**
     * Marana karaka, spirituality, birth dosha and tithi modules are four paths that share
     * SpiritualityModel. That model has to hold the union of what the callers read from each
     * reply.
     */
    @FormUrlEncoded
    @POST("profile/getmaranakarakasthanalist")
    Call<BaseModel<SpiritualityModel>> callMaranaKaraka(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getspirituality")
    Call<BaseModel<SpiritualityModel>> callSpirituality(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getbirthdosha")
    Call<BaseModel<SpiritualityModel>> callBirthDosha(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/gettithimodules")
    Call<BaseModel<SpiritualityModel>> callTithiModules(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getprofilepanchang")
    Call<BaseModel<BirthPanchangModel>> callBirthPanchang(@FieldMap Map<String, String> params);

    /**
     * Kala chakra and kala chakra hours sit on adjacent paths but use separate models, so the two
     * replies are parsed independently.
     */
    @FormUrlEncoded
    @POST("profile/getkalachakras")
    Call<BaseModel<KalaChakraModel>> callKalaChakra(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getkotachakra")
    Call<BaseModel<KotaChakraModel>> getKotaChakra(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getkalachakrahours")
    Call<BaseModel<KalaChakraHourModel>> callKalaChakraHours(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getshoolachakra")
    Call<BaseModel<ShoolaChakraModel>> callShoolaChakra(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getsarvatobhadrachakra")
    Call<BaseModel<SarvatobhadraChakraModel>> callSarvatobhadraChakra(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getcanvasspeciallagnas")
    Call<BaseModel<SpecialLagnasModel>> callSpecialLagnas(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getfingersonplanets")
    Call<BaseModel<PlanetsOnFingerModel>> callPlanetsOnFinger(@FieldMap Map<String, String> params);

    /**
     * This is a GET, so the map is appended to the URL as query parameters instead of going into a
     * body. Retrofit URL-encodes each key and value, and it rejects a null map, key or value just
     * as it does with FieldMap.
     */
    @GET("share/sharechart")
    Call<BaseModel<SharedProfileDetailModel>> callShareChart(@QueryMap Map<String, String> params);

    /**
     * Both share-chart GETs and the share-report POST below all parse into
     * SharedProfileDetailModel, although the report call sends its map as a form body.
     */
    @GET("share/sharechartdetails")
    Call<BaseModel<SharedProfileDetailModel>> callShareChartDetails(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("share/sharereport")
    Call<BaseModel<SharedProfileDetailModel>> callSharePDF(@FieldMap Map<String, String> params);

    /**
     * Jagannath, privitriya and somanath drekkana are three paths read through one
     * JagannathDrekkanaModel.
     */
    @FormUrlEncoded
    @POST("dashboard/getjagannathdrekkana")
    Call<BaseModel<JagannathDrekkanaModel>> callJagannathDrekkana(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getprivitriyadrekkana")
    Call<BaseModel<JagannathDrekkanaModel>> callPrivitriyaDrekkana(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getsomanathdrekkana")
    Call<BaseModel<JagannathDrekkanaModel>> callSomanathDrekkana(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("me/getarabicparts")
    Call<BaseModel<ArabicPartsModel>> callArabicParts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getbhutadetails")
    Call<BaseModel<BhutaAndVelaModel>> callBhutaDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("reference/getjyotishreferencelist")
    Call<BaseModel<JyotishModel>> callJyotishRefernece(@FieldMap Map<String, String> params);

    /**
     * callArticleDetail further down posts to this same path with the same response model. The two
     * requests differ only in the map the caller builds.
     */
    @FormUrlEncoded
    @POST("dashboard/getarticlebloglist")
    Call<Models.ArticleListModel> callArticlelist(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("nakshatra/nakshataralist")
    Call<BaseModel<NakshatraListModel>> callNakshatraList(@FieldMap Map<String, String> params);


    /**
     * Delete, edit, add and pin on the nakshatra community feed all parse into BaseModel of
     * DummyModel. The notes calls, saveNewProfile, callDeleteAccount, callSetSettings,
     * callSavePurchase and setMahadahaAlert share that same response type.
     */
    @FormUrlEncoded
    @POST("nakshatra/deletenakshatracommunityfeed")
    Call<BaseModel<DummyModel>> callDeleteNakshtraQuestion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("nakshatra/editnakshatracommunityfeed")
    Call<BaseModel<DummyModel>> callEditNakshtraQuestion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("nakshatra/addnakshatracommunityfeed")
    Call<BaseModel<DummyModel>> callAddNakshtraQuestion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("nakshatra/pinnakshatracommunityfeed")
    Call<BaseModel<DummyModel>> callNakshtraQuestionPin(@FieldMap Map<String, String> params);

    /**
     * Create, edit and delete notes share one response type, while listing goes through
     * callAllNotes and AllNotesModel. The caller must re-run the list call to see a change, since
     * the write calls return no note list type.
     */
    @FormUrlEncoded
    @POST("notes/createnotes")
    Call<BaseModel<DummyModel>> callCreateNotes(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("notes/editnotes")
    Call<BaseModel<DummyModel>> callUpdateNotes(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("notes/deletenotes")
    Call<BaseModel<DummyModel>> callDeleteNotes(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("notes/listnotes")
    Call<BaseModel<AllNotesModel>> callAllNotes(@FieldMap Map<String, String> params);

    /**
     * The research calls parse into research-package models without the BaseModel wrapper. The
     * profile list, edit, delete and insert calls all share ResearchProfileModel.
     */
    @FormUrlEncoded
    @POST("research/getlistresearchtags")
    Call<ResearchListModel> researchList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("research/geteventprofilelist")
    Call<ResearchProfileModel> researchProfileList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("research/geteventeditprofile")
    Call<ResearchProfileModel> editResourceProfile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("research/geteventdeleteprofile")
    Call<ResearchProfileModel> removeProfile(@FieldMap Map<String, String> params);

    /**
     * addResearchProfile and createProfile below are the same request: same path, same form
     * encoding, same response type. Either name can be called to the same effect.
     */
    @FormUrlEncoded
    @POST("research/geteventinsertprofile")
    Call<ResearchProfileModel> addResearchProfile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("research/geteventinsertprofile")
    Call<ResearchProfileModel> createProfile(@FieldMap Map<String, String> params);

    /**
     * The path asks for a dashboard details list, and the reply is read as ExclusiveListModel from
     * Models. The name and the path describe the data differently, so go by the path.
     */
    @FormUrlEncoded
    @POST("dashboard/getinstagramdetails")
    Call<Models.ExclusiveListModel> callExclusiveList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("articles/getdiscoverdetails")
    Call<ExclusiveDetailModel> discoverDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getarticlebloglist")
    Call<Models.ArticleListModel> callArticleDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getsankrantidescription")
    Call<Models.SankrantiModel> callSankranti(@FieldMap Map<String, String> params);

    /**
     * A GET with query parameters on the dashboard charts path. callChart posts to the same path
     * as a form body and expects BaseModel of ChartModel instead of CommunityBirthChartMainModel,
     * so the verb and the declared model together pick the parse.
     */
    @GET("dashboard/getcharts")
    Call<BaseModel<CommunityBirthChartMainModel>> callCommunityBirthChart(@QueryMap Map<String, String> params);

    /**
     * Returns the raw OkHttp ResponseBody, so no converter runs. The caller parses the bytes
     * itself and must close the body to release the connection. This holds for every ResponseBody
     * call here.
     */
    @GET("me/getproductdetails")
    Call<ResponseBody> callAddOnDetail(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getprofiledoshas")
    Call<Models.DoshaRemedyModel> callProfileDosha(@FieldMap Map<String, String> params);

    /**
     * A form post that stores a new profile. The reply carries only the shared placeholder payload
     * type.
     */
    @FormUrlEncoded
    @POST("app/insertprofileoffline")
    Call<BaseModel<DummyModel>> saveNewProfile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/getdeleteaccount")
    Call<BaseModel<DummyModel>> callDeleteAccount(@FieldMap Map<String, String> params);

    /**
     * Sade sati report and both chart-analysis calls return raw bodies. Whatever format the server
     * sends is handed to the caller unparsed.
     */
    @FormUrlEncoded
    @POST("me/getsadesatireport")
    Call<ResponseBody> callSadesati(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chartanalysis/getchartanalysis")
    Call<ResponseBody> callChartAnalysis(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chartanalysis/getd10chartanalysis")
    Call<ResponseBody> callChartAnalysisD10(@FieldMap Map<String, String> params);

    /**
     * Adding and deleting a shortcut are GETs. Their parameters ride in the query string and the
     * replies come back as raw bodies.
     */
    @GET("shortcut/addshortcut")
    Call<ResponseBody> callAddShortcut(@QueryMap Map<String, String> params);

    @GET("shortcut/deleteshortcut")
    Call<ResponseBody> callDeleteShortcut(@QueryMap Map<String, String> params);

    /**
     * The annotation holds a full URL, so Retrofit ignores the configured base URL for this call.
     * Changing the builder's base URL does not redirect this request.
     */
    @GET("https://api.astroapp.example/cosmicinsights/amshaData")
    Call<ResponseBody> callAmshaDAta(@QueryMap Map<String, String> params);

    /**
     * The trailing question mark leaves an empty query string on the resolved URL. No parameter
     * comes from it, and the form fields still travel in the body.
     */
    @FormUrlEncoded
    @POST("me/getexamplechart?")
    Call<BaseModel<SampleChartModel>> getSampleChart(@FieldMap Map<String, String> params);

    /**
     * The pradosham list reuses SankrantiModel from callSankranti, so both endpoints are read
     * through the same fields.
     */
    @FormUrlEncoded
    @POST("reports/getpradoshamlistapp")
    Call<Models.SankrantiModel> callPradoshamList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("yogas/getupcomingyogas")
    Call<Models.UpcomingYogasModel> callUpcomingYogas(@FieldMap Map<String, String> params);

    /**
     * The Rectification paths are sent with a capital R exactly as written. Retrofit does not
     * change the case of a path.
     */
    @FormUrlEncoded
    @POST("Rectification/rectificationlist")
    Call<Models.RectificationListModel> getRectificationList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Rectification/getplanetpositions")
    Call<Models.RectificationPlanetPositionModel> getRectificationPlanetPosition(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getexistpurchase")
    Call<ResponseBody> callPurchaseValidation(@FieldMap Map<String, String> params);

    /**
     * There is no FormUrlEncoded annotation here, so the map goes into the URL query string.
     * Because POST needs a body, Retrofit sends an empty one.
     */
    @POST("community/storereportissue")
    Call<Models.StoreReportModel> storeReportIssue(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("lunarmonth/lunarcalendar")
    Call<Models.LunarMonthModel> callLunarMonthList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/setsettings")
    Call<BaseModel<DummyModel>> callSetSettings(@FieldMap Map<String, String> params);

    /**
     * Same pattern as storeReportIssue: a POST whose map travels as query parameters, with an
     * empty body, and a reply read as CommonModel.
     */
    @POST("app/addpushtoken")
    Call<Models.CommonModel> onboardPushToken(@QueryMap Map<String, String> params);

    /**
     * Make chart, chatbot panchang and panchang calendar details hit three chatbot paths but all
     * parse into MakeChartModel. callChatHora, in between, uses its own model.
     */
    @FormUrlEncoded
    @POST("chatbot/getbotprofileinsert")
    Call<MakeChartModel> callMakeChart(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chatbot/getbotprofilepanchang")
    Call<MakeChartModel> chatbotPanchang(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chatbot/getbotcurrentsection")
    Call<Models.ChatHoraModel> callChatHora(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chatbot/getbotpanchangcalendardetails")
    Call<MakeChartModel> chatbotPanchangCalendarDetails(@FieldMap Map<String, String> params);

    /**
     * callTransitChartAspect and callChartAspect below send the same request to the same path with
     * the same model. Only the map contents a caller supplies tell them apart.
     */
    @FormUrlEncoded
    @POST("aspects/getchartaspectslist")
    Call<Models.AspectClickModel> callTransitChartAspect(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("aspects/getchartaspectslist")
    Call<Models.AspectClickModel> callChartAspect(@FieldMap Map<String, String> params);

    /**
     * Posts to the same profile panchang path as callBirthPanchang but parses into
     * ChatBotPanchangModel without the BaseModel wrapper. The same reply is read two ways
     * depending on which method is called.
     */
    @FormUrlEncoded
    @POST("profile/getprofilepanchang")
    Call<ChatBotPanchangModel> cbGetPanchang(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("branch/getuserlink")
    Call<Models.ReferalDataModel> getReferalLink(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ads/getadcampaigndetails")
    Call<Models.CommonModel> sendReferal(@FieldMap Map<String, String> params);

    /**
     * The dasha sandhi and antar dasha sandhi calls share MahadashaModel. getantardashasandhi
     * posts to the antar dasha sandhi path again but reads it as RectificationDasaModel.
     */
    @FormUrlEncoded
    @POST("profile/getdashasandhi")
    Call<MahadashaModel> callDashaSandhi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getantardashasandhi")
    Call<MahadashaModel> callAntarDashaSandhi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("notifications/getmahadashaalertdates")
    Call<BaseModel<DummyModel>> setMahadahaAlert(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getcurrentyogalist")
    Call<Models.CurrentYogaModel> getCurrentYogaData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Rectification/dashaevent")
    Call<Models.RectificationDasaEventModel> getDasaEvent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Rectification/getdashalist")
    Call<Models.RectificationDasaModel> getDasaList(@FieldMap Map<String, String> params);

    /**
     * A trailing question mark again leaves an empty query on the URL, and the form map is still
     * sent in the body.
     */
    @FormUrlEncoded
    @POST("profile/celebrityprofileupdaterequest?")
    Call<Models.CommonModel> callCelebrityProfileUpdate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getcelebritycharts")
    Call<BaseModel<ChartModel>> callCelebrityChart(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("karakas/listmuhurtas")
    Call<Models.MuhurthasListModel> getListOfMuhurthas(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("reports/getreportprofilelist")
    Call<BaseModel<ProfileListModel>> callRemediesProfileList(@FieldMap Map<String, String> params);

    /**
     * storeLocations further down posts to this same copy-profile path with the same CommonModel
     * reply. The two methods build identical requests, given the same map.
     */
    @FormUrlEncoded
    @POST("reports/copyprofile")
    Call<Models.CommonModel> saveRemediesProfile(@FieldMap Map<String, String> params);

    /**
     * getRitualsListData posts to this same rituals path but parses into RitualDetailsModel
     * instead of BaseModel of PersonalizedRitualsModel.
     */
    @FormUrlEncoded
    @POST("rituals/getritualslist")
    Call<BaseModel<PersonalizedRitualsModel>> getRitualsList(@FieldMap Map<String, String> params);

    /**
     * The karakas list, subtype and add calls each use a separate model from Models. addKarakas
     * further down shares AddKarakasModel with addKarakasByType.
     */
    @FormUrlEncoded
    @POST("karakas/getkarakas")
    Call<Models.KarakasModel> getKarakasDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("karakas/subtypes")
    Call<Models.KarakasListDetailModel> getKarakasListDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("karakas/addkarakastype")
    Call<Models.AddKarakasModel> addKarakasByType(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/storeuserhoraexplorer")
    Call<Models.ResponseModel> storeHoraExplorerDetails(@FieldMap Map<String, String> params);

    /**
     * MrtyuTableModel serves mrtyu bhaga here and also amasaData, debilityNeechaData and
     * planetaryFriends. Those four paths must fit one table shape for their fields to be filled.
     */
    @FormUrlEncoded
    @POST("dashboard/getmrtyubhaga")
    Call<Models.MrtyuTableModel> mrtyuBhaga(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getstylakantaka")
    Call<Models.SenstivePointsModel> getSenstivePointsData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getupcomingplanetconjunctionupdated")
    Call<Models.UpcomingConjuctionsModel> getUpcomingConjuctions(@FieldMap Map<String, String> params);

    /**
     * Chandra and surya arudhas share ChandraChartModel on two separate paths.
     */
    @FormUrlEncoded
    @POST("profile/getchandraarudhas")
    Call<Models.ChandraChartModel> getchandraArudhasData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getsuryaarudhas")
    Call<Models.ChandraChartModel> getsuryaArudhasData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getsadesatikakshyadates")
    Call<Models.SadeSatiAnalysisModel> sadeSatiAnalysis(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getchandralist")
    Call<Models.ChandraKriyaVelaAvastaModel> getchandrakriyavelaavastaData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("me/getmuhurtacategorylist")
    Call<Models.MuhurthafinderCategoryModel> muhurthafinderCategory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getyogalistprofiles")
    Call<Models.YogasProfileListModel> callYogasProfileList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getnakshtraupcomingdates")
    Call<Models.NakshatraDataModel> getNakshatraUpcomingDates(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("nakshatra/getadvancednadinakshatra")
    Call<Models.NakshatraAdvancedModel> getNakshatraAdvanced(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getgrahaarudha")
    Call<Models.GrahaArudhasModel> getGrashaArudha(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getupcomingparivartantransits")
    Call<Models.UpcomingPartivartanModel> callUpcomingPartivartan(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Rectification/getrisingsign")
    Call<Models.RisingSignModel> getRisingSign(@FieldMap Map<String, String> params);

    /**
     * callGenerateChartsList below posts to this same path. One reply is read as
     * GenerateChartListDataModel, the other as GenerateChartListModel, so the method chosen
     * decides which fields the caller sees.
     */
    @FormUrlEncoded
    @POST("dashboard/getfeaturechartgenerator")
    Call<Models.GenerateChartListDataModel> callGenerateChartsData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getfeaturechartgenerator")
    Call<Models.GenerateChartListModel> callGenerateChartsList(@FieldMap Map<String, String> params);

    /**
     * Declared with the raw BaseModel type, so no payload type argument reaches the converter. The
     * caller gets the wrapper without a typed payload.
     */
    @FormUrlEncoded
    @POST("dashboard/getdeletefeaturechartgenerator")
    Call<BaseModel> callDeleteChart(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("karakas/addkarakas")
    Call<Models.AddKarakasModel> addKarakas(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getplanetdignitiesamsa")
    Call<Models.MrtyuTableModel> amasaData(@FieldMap Map<String, String> params);

    /**
     * Tithi amsha, house divisional deities and mrityubhaga center are three paths that share
     * DeitiesHousesTableModel.
     */
    @FormUrlEncoded
    @POST("profile/gettithiamsha")
    Call<Models.DeitiesHousesTableModel> amsaAndTithi(@FieldMap Map<String, String> params);

    /**
     * Creating, deleting and listing organizing folders all return BaseModel of FolderModel. After
     * a create or delete, callers can refresh from callFolders with the same parsing.
     */
    @FormUrlEncoded
    @POST("profile/createorganizingfolder")
    Call<BaseModel<FolderModel>> callAdd_Or_EditFolder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getargalabadhak")
    Call<BaseModel<ArgalaModel>> callArgala(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getashtakavargascore")
    Call<BaseModel<AshtakavargaModel>> callAshtakavargaScore(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getatmakarkareport")
    Call<BaseModel<AtmakarakaModel>> callAtmakarka(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getauspiciousdays")
    Call<Models.AuspiciousDaysModel> callAuspiciousDays(@FieldMap Map<String, String> params);

    /**
     * callAvasthasNew below posts to this same path and reads it as the Models nested type instead
     * of the BaseModel-wrapped AvasthasModel. Both are valid ways to call the one endpoint.
     */
    @FormUrlEncoded
    @POST("profile/getavasthas")
    Call<BaseModel<AvasthasModel>> callAvasthas(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getavasthas")
    Call<Models.AvasthasModel> callAvasthasNew(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/getpersonalityprofile")
    Call<BaseModel<BirthChartInterpretationModel>> callBirthChartInterpretation(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getcanvasbirthpanchang")
    Call<BaseModel<CanvasBirthPanchangModel>> callCanvasBirthPanchang(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getchandrastamalist")
    Call<Models.ChandrastamaModel> callChandrastamaList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getcharts")
    Call<BaseModel<ChartModel>> callChart(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getchartoverlap")
    Call<Models.ChartOverlapsModel> callChartsOverlap(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/deleteorganizingfolders")
    Call<BaseModel<FolderModel>> callDeleteFolder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tithiyogas/getexploretithiyogaslist")
    Call<Models.ExploreYogasProfileListModel> callExploreYogasProfileList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/listorganizingfolder")
    Call<BaseModel<FolderModel>> callFolders(@FieldMap Map<String, String> params);

    /**
     * Free reports and callVedicRemeides share BaseModel of FreeReportsModel while hitting two
     * dashboard paths.
     */
    @FormUrlEncoded
    @POST("dashboard/getfreereportslist")
    Call<BaseModel<FreeReportsModel>> callFreeReports(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("karakas/getnewjaminikarakas")
    Call<BaseModel<KarakasProfileModel>> callJaiminiKarakasProfile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("karakas/getkarakaslist")
    Call<BaseModel<KarakasListModel>> callKarakasListModel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getdashboardtithipravesh")
    Call<Models.MDTithiPraveshaModel> callMonthlyDailyTithiPravesha(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getmoondates")
    Call<Models.LunarMonthModel> callMoonDatesList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getnakshatraaspecttable")
    Call<Models.NakshatraAspectLattaModel> callNakshatraAspectTable(@FieldMap Map<String, String> params);

    /**
     * callTransitFinderFilterTypes posts to this same transit list path but parses into BaseModel
     * of TransitFinderFiltersModel rather than NakshatraFilterModel.
     */
    @FormUrlEncoded
    @POST("dashboard/gettransitlist")
    Call<Models.NakshatraFilterModel> callNakshtraList(@FieldMap Map<String, String> params);

    /**
     * The request object is serialized into the body by the Retrofit instance's converter, so
     * there is no form map here. A null argument makes Retrofit throw IllegalArgumentException,
     * and the reply is an unparsed raw body.
     */
    @POST("prashana/getkpprashana")
    Call<ResponseBody> callPrashna(@Body PrashnaRequestModel requestBody);

    @FormUrlEncoded
    @POST("profile/getprashnamargaflaws")
    Call<Models.PrasnaMargaFlawsModel> callPrasnaFlawsDetails(@FieldMap Map<String, String> params);

    /**
     * Keyword search and recent searches share BaseModel of ProductSearchModel on two profile
     * paths.
     */
    @FormUrlEncoded
    @POST("profile/getsearchkeyword")
    Call<BaseModel<ProductSearchModel>> callProductSearch(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getrecentsearchlist")
    Call<BaseModel<ProductSearchModel>> callRecentSearchList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getvedhaslist")
    Call<Models.SarvatobhadraChakraVedhasModel> callSarvatobhadraChakraVedhas(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/purchasedata")
    Call<BaseModel<DummyModel>> callSavePurchase(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/gettransitlist")
    Call<BaseModel<TransitFinderFiltersModel>> callTransitFinderFilterTypes(@FieldMap Map<String, String> params);

    /**
     * The plain and updated transit finder paths return different types: BaseModel of
     * TransitFinderReaultModel here, and the Models nested type for the updated one.
     */
    @FormUrlEncoded
    @POST("dashboard/gettransitfinder")
    Call<BaseModel<TransitFinderReaultModel>> callTransitFinderResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/gettransitfinderupdated")
    Call<Models.TransitFinderUpdatedModel> callTransitFinderUpdatedResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("me/gettrimsamsharemedies")
    Call<BaseModel<TrimshaModel>> callTrimsashareremedies(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getupcomingsigntransits")
    Call<BaseModel<UpComingNakshatraModel>> callUpComingSignTransits(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getvedicremedieslist")
    Call<BaseModel<FreeReportsModel>> callVedicRemeides(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("vastu/getvastudetails")
    Call<BaseModel<VediVastuDetailModel>> callVedicVastuDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("vastu/getvastulist")
    Call<BaseModel<VedicVastuListModel>> callVedicVastuList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/upcomingyogadates")
    Call<Models.ExploreYogasProfileListModel> callYogasDatesList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("brahma/getbrahmarudra")
    Call<Models.BrahmaRudraModel> callbrahmaRudra(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getuserchartexplanation")
    Call<Models.ChartExplanationModel> chartExplantion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getdebilitation")
    Call<Models.MrtyuTableModel> debilityNeechaData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/gethousedivisionaldeities")
    Call<Models.DeitiesHousesTableModel> deitiesOfTable(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getmrityubhagacenter")
    Call<Models.DeitiesHousesTableModel> distanceMrityubhaga(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/gettransitpanchang")
    Call<PanchangAdditionaDetailsModel> getAdvancedDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("aspects/getaspectslist")
    Call<Models.AspectsAllTableListModel> getAllAspectsTable(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getaspectconjunctionlist")
    Call<Models.UpcomingConjuctionsModel> getAspectConjuctions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getbhavabalatable")
    Call<BaseModel<BhavabalaTableModel>> getBhavabalaTable(@FieldMap Map<String, String> params);

    /**
     * Sends a ChatGptRequestBody as a converter-serialized body to a relative chat path on the
     * configured base URL. A null body makes Retrofit throw IllegalArgumentException before any
     * request goes out.
     */
    @POST("chat")
    Call<ChatGptChatModel> getChat(@Body ChatGptRequestBody body);

    @FormUrlEncoded
    @POST("me/getgocharatransits")
    Call<BaseModel<GoCharaCalaendarModel>> getGoCharaData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/gethoraexplorer")
    Call<Models.HoraExplorerDetailsModel> getHoraExplorerDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getmoonphaselist")
    Call<BaseModel<MoonPhaseCalaendarModel>> getMoonPhaseCalendarData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("me/getmoortinirnayalist")
    Call<BaseModel<MoorthiNirnayaModel>> getMoorthiNirnayaData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getnakshatrapravesha")
    Call<Models.NakshatraPraveshaDetailModel> getNakshatraPraveshaDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getnakshatrapraveshalist")
    Call<Models.NakshatraPraveshaListModel> getNakshatraPraveshaList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Rectification/getnakshatraspecials")
    Call<Models.NakshatrasSpecialModel> getNakshatraSpecial(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getpanchangcalendarlist")
    Call<BaseModel<PanchangCalendarDataModel>> getPanchangCalendarData(@FieldMap Map<String, String> params);

    /**
     * This path and the planetary speeds and current nakshatra paths end in a question mark. Each
     * URL gets an empty query string while the form fields go in the body.
     */
    @FormUrlEncoded
    @POST("profile/getplanetrelationship?")
    Call<BaseModel<PlanetRelationShipModel>> getPlanetRelationshipModel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("me/getplanetaryspeeds?")
    Call<BaseModel<PlanetarySpeedModel>> getPlanetarySpeed(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Rectification/getrectificationchart")
    Call<BaseModel<RectificationChartModel>> getRectificationChart(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("community/getreportlist")
    Call<Models.CommunityReportListModel> getReportList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("rituals/getritualslist")
    Call<Models.RitualDetailsModel> getRitualsListData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/gettransitcharts")
    Call<BaseModel<ChartModel>> getTransitChart(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("planetsection/gettransitonplanets")
    Call<Models.TransitNatalPlanetModel> getTransitModulesOverNataPlanets(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getwallpaperdetails")
    Call<Models.VishnuSuharsanamaDetailsModel> getVishnuSuharsanamaDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getcurrentnakshatra?")
    Call<Models.WallpaperDataModel> getWallpaperData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getwesternchart")
    Call<BaseModel<ChartModel>> getWesternChart(@FieldMap Map<String, String> params);

    /**
     * Same path as callAntarDashaSandhi but parsed as RectificationDasaModel, so the two methods
     * read the same reply through different fields.
     */
    @FormUrlEncoded
    @POST("profile/getantardashasandhi")
    Call<Models.RectificationDasaModel> getantardashasandhi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/offlineaddonarticles")
    Call<Models.OfflineArticleListModel> offlineArticles(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("reference/getjyotishreferencedetailsoffline")
    Call<BaseModel<JyotishModel>> offlineJyotishReferneceDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("reference/getjyotishreferencelistoffline")
    Call<Models.JyothisRefrenceListModel> offlineJyotishReferneceList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tithiyogas/getoveralltithiyogas")
    Call<Models.OverallTithiYogaModel> overAllTithiYoga(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/getplanetrelationshipdetails")
    Call<Models.MrtyuTableModel> planetaryFriends(@FieldMap Map<String, String> params);

    /**
     * General and personalized alerts post to different paths but share CustomReminderCreateModel
     * for the reply.
     */
    @FormUrlEncoded
    @POST("me/transitfindernotifications")
    Call<Models.CustomReminderCreateModel> setGeneralAlert(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("notifications/getpersonalizedtransitpush")
    Call<Models.CustomReminderCreateModel> setPersonalizedAlert(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("reports/copyprofile")
    Call<Models.CommonModel> storeLocations(@FieldMap Map<String, String> params);

    /**
     * Wraps CommonModel inside BaseModel, whereas other calls here read CommonModel directly, so
     * callers must unwrap one more level for this endpoint.
     */
    @FormUrlEncoded
    @POST("dashboard/getconfirmannouncement")
    Call<BaseModel<Models.CommonModel>> updateAnnouncements(@FieldMap Map<String, String> params);

    /**
     * The payload type is a raw BaseModel nested in BaseModel, so the converter gets no concrete
     * type for the inner payload.
     */
    @FormUrlEncoded
    @POST("app/updatecurrentlocation")
    Call<BaseModel<BaseModel>> updateFriendLocation(@FieldMap Map<String, String> params);

}
