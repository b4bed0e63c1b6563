/*
 * Runs a multi-step onboarding questionnaire whose steps come from the startup content, read from
 * the prefs cache or fetched once through the view model and then cached. loadData parses that
 * JSON into the shared userInfoModel and shows the current step's items in a RecyclerView.
 * itemClick enables submit only when the number of picks is within the step's min..max range, and
 * it builds selectedKey by appending the chosen keys to previousSelectKey. Each submit saves
 * selectedKey, moves saveClicked forward and shows the next step. After the last step,
 * UpdateSettings posts the collected keys and, on success, opens CustomizeNotificationActivity.
 */
package gman.vedicastro.startscreens.ui

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityGetUserFromBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.startscreens.adapter.InsightsAdapter
import gman.vedicastro.startscreens.listener.UserInfoClickListener
import gman.vedicastro.startscreens.model.StartupModel
import gman.vedicastro.startscreens.viewmodel.StartupViewModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.prefs
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GetUserFromActivity : BaseActivity(), UserInfoClickListener {
    lateinit var binding: ActivityGetUserFromBinding
    private lateinit var insightsAdapterNew: InsightsAdapter
    /**
     * Items of the current step; the positions that itemClick receives are indexes into this list.
     */
    private lateinit var items: ArrayList<StartupModel.DetailsModel.GetBringsYouDetailsItem.ItemModel>
    /**
     * Inclusive bounds on how many items may be picked in the current step, taken from
     * whatBringsYouHereLimit.
     */
    var min = 0
    var max = 0
    private var selectedList = arrayListOf<String>()
    /**
     * One-based number of the current step, so saveClicked-1 indexes getBringsYouDetails; it
     * reaches size+1 only after the last step is submitted.
     */
    var saveClicked = 1
    val viewModel: StartupViewModel by lazy { ViewModelProvider(this).get(StartupViewModel::class.java) }
    /**
     * selectedKey holds the comma-ended keys picked so far, including the current step;
     * previousSelectKey is the copy frozen on each submit and is what gets uploaded.
     */
    var selectedKey = ""
    var previousSelectKey = ""

    companion object {
        /**
         * Kept in the companion so it outlives a single activity instance; each loadData call
         * replaces it.
         */
        var userInfoModel: StartupModel = StartupModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        binding = ActivityGetUserFromBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val view: View = binding.root
        edgeToEdgeSupportTop(view)

        // The HUD shown here is dismissed at the start of loadData, on both the cached path and
        // the fetched path.
        ProgressHUD.show(this@GetUserFromActivity)
        val params = HashMap<String, String>()
        // An empty cache triggers a fetch, and the observer below finishes loading; otherwise the
        // cached JSON is shown at once.
        if (prefs.startupContent.length == 0) {
            viewModel.getFirstTimeContent(params)
        } else {
            loadData()
        }

        // The fetched model is written to prefs and loadData parses it back from there, so both
        // paths read the same JSON.
        viewModel.fristtimeContent.observe(this) { startupModel ->
            val gson = Gson()
            prefs.startupContent = gson.toJson(startupModel)
            loadData()
        }

        // Submit starts disabled until itemClick reports a pick count inside min..max.
        binding.txtSubmit.alpha = 0.5F
        binding.txtSubmit.isClickable = false
        binding.txtSubmit.isEnabled = false

        binding.txtSubmit.setOnClickListener {

            // Freezes the picks so far, so the next step's picks are appended after them in
            // itemClick.
            previousSelectKey = selectedKey

            println("Entered step")

            println("previousSelectKey  ===> $previousSelectKey")
            // Sends the event name of the step just completed; any indexing or model error is
            // caught so the flow continues.
            try {
                println(
                    "Event New ==> ${userInfoModel.details.getBringsYouDetails[saveClicked-1].eventName}"
                )
                NativeUtils.eventnew(
                    userInfoModel.details.getBringsYouDetails[saveClicked-1].eventName,
                    false,
                    false
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            // Advances the step. Example with 3 steps: submitting step 3 makes saveClicked 4, and
            // the check below (3 == 4-1) starts the upload.
            if (userInfoModel.details.getBringsYouDetails.size >= saveClicked) {
                saveClicked += 1
            }
            // Dims the button again until the next step gets a valid selection.
            binding.txtSubmit.alpha = 0.5F
            binding.txtSubmit.isClickable = false

            // True only once every step has been submitted.
            if (userInfoModel.details.getBringsYouDetails.size == saveClicked - 1) {

                println(
                    "Entered navigation "
                )
                UpdateSettings().execute()

            } else {

                selectedList = arrayListOf<String>()

                binding.rvInsightsList.setHasFixedSize(true)

                binding.rvInsightsList.layoutManager = LinearLayoutManager(
                    this@GetUserFromActivity,
                    LinearLayoutManager.VERTICAL, false
                )

                binding.txtSubmit.text = userInfoModel.details.getBringsYouDetails[saveClicked-1].buttonText

                min = userInfoModel.details.getBringsYouDetails[saveClicked-1].whatBringsYouHereLimit.min.toInt()

                max = userInfoModel.details.getBringsYouDetails[saveClicked-1].whatBringsYouHereLimit.max.toInt()

                try {
                    if (userInfoModel.details.getBringsYouDetails.size > 0) {
                        items = userInfoModel.details.getBringsYouDetails[saveClicked-1].items
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (userInfoModel.details.getBringsYouDetails[saveClicked-1].title.length > 0) {
                    binding.txtTitle.text = userInfoModel.details.getBringsYouDetails[saveClicked-1].title
                } else {
                    binding.txtTitle.text = getString(R.string.str_what_brings_you)
                }

                selectedList = arrayListOf<String>()

                // Reuses the adapter built in loadData, which must have run before any submit.
                insightsAdapterNew.setData(items, min, max)

                println("saveClicked Size ==> ${saveClicked-1}")
                println("GetBringsYouDetails Size ==> ${userInfoModel.details.getBringsYouDetails.size}")

            }

        }
    }

    /**
     * Parses the cached JSON, publishes it as userInfoModel, and sets up the step at saveClicked-1
     * (the first step on launch). It fills the title, button text, limits and adapter. If there
     * are no steps, none of this is set up.
     */
    private fun loadData() {
        ProgressHUD.dismissHUD()

        val gson = Gson()
        val localModel: StartupModel =
            gson.fromJson(prefs.startupContent, StartupModel::class.java)

        userInfoModel = localModel

        println("GETBRINGS SIZE==> ${userInfoModel.details.getBringsYouDetails.size}")

        println("GETBRINGS Title ==> ${userInfoModel.details.getBringsYouDetails.getOrNull(0)?.title}")

        println("GETBRINGS ==> ${userInfoModel.details.getBringsYouDetails}")

        if (userInfoModel.details.getBringsYouDetails.size > 0) {

            binding.txtTitle.text = userInfoModel.details.getBringsYouDetails[0].title

            binding.txtSubmit.text = userInfoModel.details.getBringsYouDetails[saveClicked-1].buttonText

            min = userInfoModel.details.getBringsYouDetails[saveClicked-1].whatBringsYouHereLimit.min.toInt()
            max = userInfoModel.details.getBringsYouDetails[saveClicked-1].whatBringsYouHereLimit.max.toInt()

            try {
                if (userInfoModel.details.getBringsYouDetails.size > 0) {
                    items = userInfoModel.details.getBringsYouDetails[saveClicked-1].items
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Uses the step's own title when present, otherwise the default string resource.
            if (userInfoModel.details.getBringsYouDetails[saveClicked-1].title.length > 0) {
                binding.txtTitle.text = userInfoModel.details.getBringsYouDetails[saveClicked-1].title
            } else {
                binding.txtTitle.text = getString(R.string.str_what_brings_you)
            }

            selectedList = arrayListOf<String>()

            binding.rvInsightsList.setHasFixedSize(true)
            binding.rvInsightsList.layoutManager = LinearLayoutManager(
                this@GetUserFromActivity,
                LinearLayoutManager.VERTICAL, false
            )

            // Created here once per load; later steps only swap its data through setData.
            insightsAdapterNew = InsightsAdapter(
                items, min, max, this@GetUserFromActivity
            )

            insightsAdapterNew.setData(
                items, min, max
            )
            binding.rvInsightsList.adapter = insightsAdapterNew

            println("GetBringsYouDetails Size ==> ${userInfoModel.details.getBringsYouDetails.size}")

        }
    }

    /**
     * Receives the adapter's selected positions as an ArrayList of Int and rebuilds this step's
     * selection each time. With min 1 and max 3, two picks enable submit and zero or four disable
     * it. Keys are joined with a trailing comma.
     */
    override fun itemClick(obj: Any?) {
        try {
            println("Entered Click Any")
            val list = obj as ArrayList<Int>
            selectedList = arrayListOf<String>()
            var selectedFertilizer = StringBuilder()
            if (list.size in min..max) {
                binding.txtSubmit.alpha = 1F
                binding.txtSubmit.isClickable = true
                binding.txtSubmit.isEnabled = true
            } else {
                binding.txtSubmit.alpha = 0.5F
                binding.txtSubmit.isClickable = false
                binding.txtSubmit.isEnabled = false
            }

            try {
                list.forEach {
                    selectedList.add(items[it].value)
                    selectedFertilizer.append(items[it].key).append(",")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Example: previousSelectKey "a,b," plus this step's "c," gives "a,b,c,"; on the
                // first step only "c," is kept.
                selectedKey = if (previousSelectKey.isNotEmpty()) {
                    "$previousSelectKey$selectedFertilizer"
                } else {
                    selectedFertilizer.toString()
                }
            } catch (ignored: Exception) {
                L.error(ignored)
            }
            println(":// itemClick count $list")
            println(":// itemClick count $selectedKey")
        } catch (ignored: java.lang.Exception) {
            L.error(ignored)
        }
    }

    override fun itemClick(value: String) {
    }

    override fun itemClick(values: HashMap<String, String>) {
    }

    /**
     * Returns the value as text with leading and trailing characters at or below ' ' removed, or
     * "" when the key is missing, empty or JSON null. The loop first moves start past spaces,
     * then, once a visible character is found, moves end back. Example: "  Y " becomes "Y".
     */
    private fun hasStringForKey(jobj: JSONObject, key: String): String {
        var output = ""
        try {
            if (jobj.has(key) && jobj[key] != null && jobj[key] != "" && jobj[key] != JSONObject.NULL) {
                val lenghtValue = "" + jobj[key]
                var isStart = false
                var start = 0
                var end = lenghtValue.length - 1
                // For an all-space value, start passes end before isStart is set, so the result is
                // empty.
                while (start <= end) {
                    val startChar =
                        if (isStart) lenghtValue[end] <= ' ' else lenghtValue[start] <= ' '
                    if (isStart) {
                        if (startChar) end-- else break
                    } else {
                        if (startChar) start++ else isStart = true
                    }
                }
                output = lenghtValue.subSequence(start, end + 1).toString()
            }
        } catch (ex: java.lang.Exception) {
            L.error(ex)
        }
        return output
    }

    /**
     * Returns the array stored under key, or a new empty JSONArray when it is absent, not an
     * array, or reading it fails.
     */
    private fun hasArrayForKey(jobj: JSONObject, key: String): JSONArray {
        val output = JSONArray()
        try {
            if (jobj.has(key) && jobj[key] != null && jobj[key] != "" && jobj[key] is JSONArray) {
                return jobj[key] as JSONArray
            }
        } catch (ex: JSONException) {
            return output
        }
        return output
    }

    /**
     * onPreExecute runs on the main thread and copies the frozen keys into the request body.
     * doInBackground posts them off the main thread, and onPostExecute restores the button.
     */
    inner class UpdateSettings : AsyncTask<Void?, Void?, Void?>() {
        var hashMap = HashMap<String, String>()
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@GetUserFromActivity)
            try {
                // Sends previousSelectKey, which already includes the last step's picks because
                // the submit handler copied selectedKey into it before starting this task.
                hashMap["WhatBringsYouHere"] = previousSelectKey
            } catch (ex: Exception) {
                L.error(ex)
            }
        }

        override fun doInBackground(vararg params: Void?): Void? {
            try {
                val apiURLValues =
                    "https://api.service.example/v5/public/app/setsettings"
                val response = PostHelper().performPostCall(
                    apiURLValues, hashMap, this@GetUserFromActivity
                )
                // An empty or missing response ends the task with no navigation, leaving the user
                // on this screen.
                if (response.isNullOrEmpty()) {
                    return null
                }
                val responseJson = JSONObject(response)
                val successflag = hasStringForKey(responseJson, "SuccessFlag")
                // Navigation needs SuccessFlag "Y" both at the top level and inside Details; any
                // other value just falls through.
                if (successflag.equals("Y")) {
                    val detailsJson = responseJson.getJSONObject("Details")
                    if (detailsJson != null) {
                        val successflag = hasStringForKey(detailsJson, "SuccessFlag")
                        if (successflag.equals("Y")) {
                            val i = Intent(
                                this@GetUserFromActivity,
                                CustomizeNotificationActivity::class.java
                            )
                            i.putExtra("previousSelectKey", previousSelectKey)
                            // NEW_TASK with CLEAR_TASK starts the next screen in a fresh task, so
                            // the onboarding screens drop off the back stack.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(i)
                        }
                    }
                }
            } catch (ex: java.lang.Exception) {
                L.error(ex)
            }
            return null
        }

        /**
         * Re-enables submit whatever the result, so a failed upload can be retried with the same
         * previousSelectKey.
         */
        override fun onPostExecute(result: Void?) {
            ProgressHUD.dismissHUD()
            binding.txtSubmit.alpha = 1F
            binding.txtSubmit.isClickable = true
            binding.txtSubmit.isEnabled = true
        }
    }
}
