/*
 * Sends the profile JSON passed in the intent to the server and, on a successful HTTP response,
 * deletes the locally saved new profiles. The call is enqueued, so onHandleIntent returns before
 * either callback runs. Both callbacks dismiss the progress HUD. The database delete runs in a
 * GlobalScope coroutine using the application context.
 */
package gman.vedicastro.service

import android.app.IntentService
import android.content.Intent

import gman.vedicastro.App
import gman.vedicastro.db.DatabaseBuilder
import gman.vedicastro.db.DatabaseHelperImpl
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DummyModel
import gman.vedicastro.retrofit.PostRetrofit

import java.io.IOException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileSyncService : IntentService("ProfileSyncService") {

    override fun onHandleIntent(intent: Intent?) {
        try {
            println(" Entered service")
            // intent!! requires a non-null intent. A missing extra is interpolated into the map as
            // the text null.
            val jsonInput: String? = intent!!.getStringExtra("jsonInput")
            println("jsonInput   ==>${jsonInput}")
            val map: HashMap<String, String?> = HashMap()
            map["JsonInput"] = "${jsonInput}"

            PostRetrofit.getService().saveNewProfile(PostRetrofit.fieldsWithCutomLocation(map))
                .enqueue(object : Callback<BaseModel<DummyModel>> {
                    override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<DummyModel>>,
                        response: Response<BaseModel<DummyModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        // isSuccessful checks only the HTTP status code (200 to 299). The body is
                        // not inspected before the local profiles are deleted.
                        if (response.isSuccessful) {
                            println(" response $response")
                            GlobalScope.launch {
                                val db = DatabaseBuilder.getInstance(App.appContext!!)
                                val dbHelper = DatabaseHelperImpl(db)
                                val result = dbHelper.deleteNewprofiles()
                                println("://  profile deleted${result}")
                                // Only a result of exactly 1 gets the extra deletion log; other
                                // counts are printed above and otherwise ignored.
                                if (result == 1) {
                                    println(":// local profile deleted")
                                }
                            }
                        }
                    }


                })


        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


}
