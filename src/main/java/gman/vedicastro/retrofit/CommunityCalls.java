/*
 * Declares the Retrofit endpoints for the community feature: questions, categories, leaderboard,
 * votes, image upload and nicknames, each sent as a POST relative to the client's base URL. Most
 * methods send a form-encoded map of fields and have the JSON reply converted into a BaseModel
 * wrapping the named model. The upload and nickname methods send multipart bodies instead. Each
 * method returns a Call that has not run yet, so nothing is sent until the caller executes or
 * enqueues it.
 */
package gman.vedicastro.retrofit;

import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.CommunityCategoryListModel;
import gman.vedicastro.models.CommunityImageUploadModel;
import gman.vedicastro.models.CommunityQuestionDetailModel;
import gman.vedicastro.models.DummyModel;
import gman.vedicastro.models.LeaderboardListModel;
import gman.vedicastro.models.LeaderboardProfileModel;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CommunityCalls {

    /**
     * Every map entry becomes a form field, and Retrofit throws an IllegalArgumentException for a
     * map that holds a null value, so callers must build the map without nulls.
     */
    @FormUrlEncoded
    @POST("community/addcommunityquestions")
    Call<BaseModel<DummyModel>> callAddQuestion(@FieldMap Map<String, String> params);

    /**
     * Takes no parameters and has no form encoding, so the POST carries no fields of its own.
     */
    @POST("community/getcommunitycategories")
    Call<BaseModel<CommunityCategoryListModel>> callCategoryList();

    @FormUrlEncoded
    @POST("community/getleaderboard")
    Call<BaseModel<LeaderboardListModel>> callLearboardList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("community/getcommunityuserdetails")
    Call<BaseModel<LeaderboardProfileModel>> callLearboardProfileData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("community/pinnedquestions")
    Call<BaseModel<DummyModel>> callQuestionPin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("community/questiondetails")
    Call<BaseModel<CommunityQuestionDetailModel>> callQuestionDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("community/questionansweredflag")
    Call<BaseModel<DummyModel>> callQuestionComplete(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("community/editquestions")
    Call<BaseModel<DummyModel>> callEditQuestion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("community/deletequestion")
    Call<BaseModel<DummyModel>> callDeleteQuestion(@FieldMap Map<String, String> params);

    /**
     * The named parts carry the two text values. The file part keeps the name and filename it was
     * built with. The reply is parsed into BaseModel<CommunityImageUploadModel>.
     */
    @Multipart
    @POST("community/uploadimage")
    Call<BaseModel<CommunityImageUploadModel>> callImageUpload(@Part("Type") RequestBody type,
                                       @Part("UserToken") RequestBody token,
                                       @Part MultipartBody.Part file
    );

    /**
     * Returns the raw ResponseBody with no Gson conversion, so the caller must read, parse and
     * close the reply itself.
     */
    @Multipart
    @POST("community/updatenickname")
    Call<ResponseBody> callUpdateNickName(
            @Part("NickName") RequestBody nickname,
            @Part("UserToken") RequestBody token
    );

    /**
     * Uses the same endpoint as callUpdateNickName plus one unannotated part, whose
     * MultipartBody.Part supplies its own part name and filename.
     */
    @Multipart
    @POST("community/updatenickname")
    Call<ResponseBody> callUpdateNickNameWithImage(
            @Part("NickName") RequestBody nickname,
            @Part("UserToken") RequestBody token,
            @Part MultipartBody.Part file
    );


    @FormUrlEncoded
    @POST("community/deleteanswer")
    Call<BaseModel<DummyModel>> callDeleteAnswer(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("community/questionfollowup")
    Call<BaseModel<DummyModel>> callFollowup(@FieldMap Map<String, String> params);



    /**
     * Adding and revoking a vote use separate endpoints, and both take only the caller's field
     * map.
     */
    @FormUrlEncoded
    @POST("community/addvotes")
    Call<BaseModel<DummyModel>> callAddVote(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("community/revokevotes")
    Call<BaseModel<DummyModel>> callRemoveVote(@FieldMap Map<String, String> params);

}
