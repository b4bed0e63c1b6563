/*
 * Prashna helpers: validateRandomNo keeps a typed random number within 1 to 249 by trimming the
 * EditText, and postData sends the question to the server and opens a result screen. postData
 * builds a PrashnaRequestModel from its arguments, the current time and the stored location, and
 * enqueues it with Retrofit. In the asynchronous callback it reads the Details object to choose
 * between the yes/no and the multiple-choice result activities. A ProgressHUD is shown before the
 * call and dismissed first in both callbacks.
 */
package gman.vedicastro.prashna.core

import android.app.Activity
import android.widget.EditText
import com.google.gson.Gson
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.prashna.multiple.core.PrashnaMultipleChoiceResultActivity
import gman.vedicastro.prashna.yes_no.core.PrashnaYesNoResultActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.jArray
import gman.vedicastro.utils.jObject
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.string
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Returns the text to use as the random number, removing only the last character when the value
 * falls outside 1..249. For example, "250" becomes "25" with an error set, "0" becomes an empty
 * field, "2500" becomes "250", and "12" is returned unchanged. Non-numeric text fails toInt and is
 * returned as typed.
 */
fun validateRandomNo(editText: EditText): String {

    val s = editText.text.toString()

    try {
        // Clears any earlier error, so only the current value decides whether an error is shown.
        editText.error = null
        // Blank text is returned untouched, so the user can clear the field without getting an
        // error.
        if (s.trim().isEmpty()) {
            return s
        }

        val i = s.toInt()

        if (i !in 1..249) {
            val newStr = s.substring(0, s.length - 1)

            try {
                editText.setText(newStr)
                editText.setSelection(newStr.length)

                editText.error = prefs.languagePrefs.str_must_1_to_249
                return newStr
            } catch (e: Exception) {
                L.error(e)
            }

            return newStr
        }
    } catch (e: Exception) {
        L.error(e)
    }

    return s
}

/**
 * When offline, it only passes a message to L.t. The body carries the question type's type value,
 * and jsonInputs goes in as a Gson JSON array; jsonInput is left unset when the list is empty.
 */
fun postData(activity: Activity, type: QuestionType, question: String, randomNumber: String, jsonInputs: MutableList<LocalJsonInputModel>) {
    try {
        if (isNetworkAvailable(activity)) {

            ProgressHUD.show(activity)
            val body = PrashnaRequestModel().apply {
                this.question = question
                this.questionType = type.type
                // The timestamp is the device's local time, formatted with Locale.US so the digits
                // stay ASCII whatever the UI language.
                this.dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
                this.randomNumber = randomNumber
                this.latitude = locationPref.latitude
                this.longitude = locationPref.longitude
                this.locationOffset = locationPref.locationOffset
                if (jsonInputs.isNotEmpty()) this.jsonInput = Gson().toJson(jsonInputs)
            }

            PostRetrofit.getService().callPrashna(body).enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    try {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    try {
                        // Dismissed before the status check, so the HUD closes for error responses
                        // too.
                        ProgressHUD.dismissHUD()

                        if (response.isSuccessful) {
                            response.body()?.string()?.let {

                                val o = JSONObject(it)
                                L.m("url response >> ", o.toString())

                                val details = o.jObject("Details")
                                // Only a SuccessFlag of Y navigates; any other value passes the
                                // server's Message to L.t, and an unsuccessful HTTP status or a
                                // missing body does nothing further.
                                if (details.string("SuccessFlag") == "Y") {
                                    val highLight = details.jArray("HightlightArray")
                                    val q = details.string("Question")
                                    val answer = details.string("FinalAnswer")
                                    val answerType = details.string("FinalAnswerType")

                                    // YES_NO results need the echoed question and the answer type;
                                    // every other type gets the highlight array turned back into a
                                    // string, plus the final answer.
                                    if (type == QuestionType.YES_NO) {
                                        activity.gotoActivity(PrashnaYesNoResultActivity::class,
                                                mapOf(
                                                        "Question" to q,
                                                        "FinalAnswer" to answer,
                                                        "FinalAnswerType" to answerType
                                                ),
                                                true)
                                    }
                                    else {
                                        activity.gotoActivity(PrashnaMultipleChoiceResultActivity::class,
                                                mapOf(
                                                        "HightlightArray" to highLight.toString(),
                                                        "FinalAnswer" to answer
                                                ),
                                                true)

                                    }
                                }
                                else {
                                    L.t(details.string("Message"))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    } catch (e: Exception) {
        L.error(e)
    }
}
