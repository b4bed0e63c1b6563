/*
 * This Retrofit interface has one suspend endpoint, which posts form fields and returns the
 * reference list. The companion invoke lets callers write MyApi(interceptor). It builds an OkHttp
 * client with that interceptor and a Gson converter, then creates the implementation.
 */
package gman.vedicastro.network

import gman.vedicastro.utils.apiUrl
import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MyApi {


    /**
     * Each entry in the map is sent as one form-encoded body field.
     */
    @FormUrlEncoded
    @POST("reference/getjyotishreferencelistoffline")
    suspend fun offlineJyotishReferneceList(
        @FieldMap map: Map<String, String>

    ) : Response<JyothisReferenceResponse>

    companion object {
        operator fun invoke(
            networkConnectionInterceptor: NetworkConnectionInterceptor
        ) : MyApi {

            val okkHttpClient = OkHttpClient.Builder()
                .addInterceptor(networkConnectionInterceptor)
                .build()

            return Retrofit.Builder()
                .client(okkHttpClient)
                .baseUrl(apiUrl("https://api.example/v1/public/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyApi::class.java)
        }
    }

}
