package gman.vedicastro.activity

import gman.vedicastro.retrofit.PostRetrofit

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import java.util.HashMap

/**
 * Blocking profile calls for background tasks: each runs its request on the calling thread and
 * returns the parsed body, or null for a non-2xx reply. An I/O failure throws.
 */
object RestClient {

    interface ProfileCalls {
        @FormUrlEncoded
        @POST("profile/profiledetails")
        fun getProfileDetails(@FieldMap params: Map<String, String>): Call<ProfileDetailsModel>

        @FormUrlEncoded
        @POST("app/deleteprofiles")
        fun deleteProfile(@FieldMap params: Map<String, String>): Call<ServerResponse>
    }

    class ApiInterface(private val calls: ProfileCalls) {
        fun getProfileDetails(profileId: String?): ProfileDetailsModel? =
            calls.getProfileDetails(fields(profileId)).execute().body()

        fun deleteProfile(profileId: String?): ServerResponse? =
            calls.deleteProfile(fields(profileId)).execute().body()

        private fun fields(profileId: String?): Map<String, String> {
            val map = HashMap<String, String?>()
            map["ProfileId"] = profileId
            return PostRetrofit.fieldsWithPrimaryLocation(map)
        }
    }

    private val api: ApiInterface by lazy {
        ApiInterface(
            retrofit2.Retrofit.Builder()
                .baseUrl("https://api.service.example/v5/public/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()
                .create(ProfileCalls::class.java)
        )
    }

    fun getApiInterface(): ApiInterface = api
}
