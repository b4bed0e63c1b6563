/*
 * Onboarding screen where the user picks an analysis skill level and submits it. It reads startup
 * content from JSON cached in prefs, or fetches it through StartupViewModel when that cache is
 * empty and then stores it. Item index 1 of the content supplies the title and the options.
 * Picking an option puts its value in the companion's loginSurveyType. Submitting runs
 * UpdateSettings, which posts the token and the choice in the background, marks the startup flow
 * completed, and opens either the purchase screen or the beginners screen.
 */
package gman.vedicastro.startscreens.ui

import android.os.AsyncTask
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAstroAnalysisSkillsBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.startscreens.adapter.StartupAnalysisAdapter
import gman.vedicastro.startscreens.listener.UserInfoClickListener
import gman.vedicastro.startscreens.model.StartupModel
import gman.vedicastro.startscreens.viewmodel.StartupViewModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gotoActivity
import org.json.JSONObject

class AstroAnalysisSkillsActivity : BaseActivity(), IClickListener, UserInfoClickListener {
    private lateinit var binding: ActivityAstroAnalysisSkillsBinding
    /**
     * Being lazy, ViewModelProvider is only called on first use, which happens after the activity
     * has been created.
     */
    val viewModel by lazy { ViewModelProvider(this)[StartupViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityAstroAnalysisSkillsBinding.inflate(layoutInflater)
            setContentView(binding.root)

            this.edgeToEdgeSupportBottom(binding.root)

            NativeUtils.eventnew("onboard_beginner", false, true)
            // Any non-empty cached content skips the network, and nothing here refreshes it, so
            // content from the first fetch is reused on later visits.
            if (getPrefs().startupContent.length > 0) {
                bindData()
            } else {
                ProgressHUD.show(this)
                val hashMap = HashMap<String, String>()
                viewModel.getFirstTimeContent(hashMap)
                val mutableLiveData = viewModel.fristtimeContent
                // The observer is bound to this activity's lifecycle, and each emission overwrites
                // the cache and rebinds the screen.
                mutableLiveData.observe(this) { userInfoModel ->

                    GetUserFromActivity.userInfoModel = userInfoModel
                    val gson = Gson()
                    // Serialising the fetched model lets bindData always read from prefs, whether
                    // the content came from the cache or the network.
                    val json = gson.toJson(userInfoModel)
                    getPrefs().startupContent = json
                    bindData()
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    private fun bindData() {
        ProgressHUD.dismissHUD()

        val gson = Gson()
        // Index 1 needs at least two items. On the cached path an exception here falls into
        // onCreate's catch and is logged, but the observer callback runs outside that try.
        val model = gson.fromJson(getPrefs().startupContent, StartupModel::class.java)

        binding.tvTitle.text = model.details.items[1].title

        binding.tvSubmit.setOnClickListener {
            // Until an option has set loginSurveyType to a non-empty value, submit only logs.
            if (loginSurveyType.length>0) {
                UpdateSettings().execute()
            } else {
                println("Need  loginSurveyType==> $loginSurveyType")
            }
        }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The activity is passed as the listener, so the adapter's selections come back through
        // the itemClick overloads below.
        binding.recyclerView.adapter = StartupAnalysisAdapter(model.details.items[1].innerItems, this)
    }

    override fun itemClick(obj: Any?) {
        TODO("Not yet implemented")
    }

    override fun itemClick(value: String, enabled: Boolean) {
    }

    override fun itemClick(values: HashMap<String, String>) {
    }

    /**
     * Redraws every row so the new selection can be shown.
     */
    override fun itemClick(value: String) {
        loginSurveyType = value
        println("select Tyoe ==> $value")
        binding.recyclerView.adapter!!.notifyDataSetChanged()
    }

    /**
     * Runs in order: onPreExecute builds the request on the UI thread, doInBackground posts it,
     * and onPostExecute navigates. Being an inner class, it can reach the activity and
     * loginSurveyType.
     */
    inner class UpdateSettings : AsyncTask<Void?, Void, Void?>() {

        /**
         * Filled in onPreExecute and read in doInBackground. AsyncTask runs onPreExecute first, so
         * the map is complete before the post.
         */
        var hashMap: HashMap<String, String> = HashMap()
        override fun onPreExecute() {
            super.onPreExecute()
            try {
                ProgressHUD.show(this@AstroAnalysisSkillsActivity)
                hashMap["UserToken"] = NativeUtils.getUserToken()
                hashMap["LoginSurvey"] = loginSurveyType
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun doInBackground(vararg params: Void?): Void? {

            try {
                val postHelper = PostHelper()
                // onPostExecute navigates whatever this returns, including null, empty or failed
                // responses.
                val responseStr = postHelper.performPostCall("https://api.example/v5/public/app/setsettings", hashMap, this@AstroAnalysisSkillsActivity)
                responseStr?.let {
                    if (it.isNotEmpty()) {
                        val jsonObject = JSONObject(responseStr)
                        val successFlag = hasStringForKey(jsonObject, "SuccessFlag")
                        // The comparison is exact and case-sensitive: "y" does not match.
                        if (successFlag.equals("Y")) {
                            val jsonObjectDetails = jsonObject.getJSONObject("Details")
                            if (jsonObjectDetails != null) {
                                val successFlag = hasStringForKey(jsonObjectDetails, "SuccessFlag")
                                if (successFlag.equals("Y")) {
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            try {
                ProgressHUD.dismissHUD()

                // "BEGINNER" and "INTERMEDIATE" open StartupBeginersActivity. Any other value
                // opens the purchase screen with FROM=SIGNUP. Both paths mark the startup flow
                // completed first.
                if (loginSurveyType != "BEGINNER" && loginSurveyType != "INTERMEDIATE") {

                    getPrefs().setStartupFlowCompleted(true);
                    this@AstroAnalysisSkillsActivity.gotoActivity(NewInAppPurchaseScreen::class,
                        mapOf("FROM" to "SIGNUP"))

                } else {
                    getPrefs().setStartupFlowCompleted(true);
                    this@AstroAnalysisSkillsActivity.gotoActivity(StartupBeginersActivity::class)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Returns the value as trimmed text, or "" when the key is missing, JSON null or an empty
     * string, or when reading throws. For example, {"SuccessFlag":" Y "} gives "Y". Numbers come
     * back as their toString form.
     */
    private fun hasStringForKey(json: JSONObject, key: String): String {
        try {
            if (json.has(key) && json.get(key) != null && json.get(key) != "" && json.get(key) != JSONObject.NULL) {
                return "" + json.get(key).toString().trim { it <= ' ' }
            } else
                return ""
        } catch (e: Exception) {
            L.error(e)
            return ""
        }
    }

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance and lasts for the whole
         * process: a later visit starts with the previous choice.
         */
        var loginSurveyType: String = ""
    }
}
