/*
 * This base class is for code that makes API calls. apiRequest runs a suspend Retrofit call and
 * returns the body for a successful status. Any other status throws ApiException, with the
 * server's message and the status code.
 */
package gman.vedicastro.network

import gman.vedicastro.utility.ApiException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

abstract class SafeApiRequest {


    suspend fun <T:Any> apiRequest(call: suspend ()->Response<T>) : T{

        val response = call.invoke()
        if(response.isSuccessful){
            // The non-null assertion throws if a successful response has no body.
            return response.body()!!
        }else{

            val s = response.errorBody()?.string()

            val message = StringBuilder()

            if (s != null) {

                try {
                    // If the error body is not JSON or has no "message", the catch leaves only the
                    // newline and code, for example "\nError Code : 500".
                    message.append(JSONObject(s).getString("message"))
                }catch (e: JSONException){

                }
                message.append("\n")
            }

            message.append("Error Code : "+response.code().toString())

            throw ApiException(message.toString())
        }
    }


}
