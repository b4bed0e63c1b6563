/*
 * Lets the user post a new question to a nakshatra community or edit an existing one. onCreate
 * reads the QuestionId, NakshtraId and Question extras, fills a spinner with 27 nakshatra names
 * and locks the spinner when editing. The spinner listener keeps NakshtraId and NakshtraName in
 * step with the selection. The add button checks that the text is not blank and calls addQuestion,
 * which sends an edit or add request. On success it either starts NakshtraCommunityQuestions or
 * updates that screen's shared fields, then finishes. Back navigation returns to DashBoard when
 * the screen was opened through a VIEW intent.
 */
package gman.vedicastro.community

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNakshtraCommunityAddQuestionBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DummyModel
import gman.vedicastro.retrofit.CommunityRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.goToDashBoard
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NakshtraCommunityAddQuestionActivity : BaseActivity() {
    private lateinit var binding: ActivityNakshtraCommunityAddQuestionBinding
    /**
     * Set only in onCreate when a VIEW intent with data arrives. It later decides whether a
     * successful post starts a fresh questions screen and whether back goes to DashBoard.
     */
    private var isOpenedFromPush = false
    /**
     * An empty value means a new question. A non-empty value switches addQuestion to the edit call
     * and locks the spinner.
     */
    private var QuestionId=""
    /**
     * Holds the 1-based position in nakshtraNames as a string and defaults to "1". onCreate calls
     * toInt on it, so it must be numeric.
     */
    private var NakshtraId=""
    private var NakshtraName=""
    private lateinit var arrayAdapter: ArrayAdapter<String>
    private var layoutScreenSnapNorthChart: LinearLayoutCompat? = null
    private var layoutShareChartNorth: LinearLayoutCompat? = null
    private var layoutScreenSnapSouthChart: LinearLayoutCompat? = null
    private var layoutShareChartSouth: LinearLayoutCompat? = null
    private var northChartName: AppCompatTextView? = null
    private var southChartName: AppCompatTextView? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNakshtraCommunityAddQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        floatingViewListener(findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout)
        // A missing key or null extra gives "". The cast requires the extra to be a String when it
        // is present.
        QuestionId = if (intent != null && intent!!.hasExtra("QuestionId"))
        {
            intent!!.extras?.get("QuestionId") as String? ?: ""
        } else {
            ""
        }
        // The default "1" preselects the first entry, Ashwini.
        NakshtraId =if (intent != null && intent!!.hasExtra("NakshtraId"))
        {
            intent!!.extras?.get("NakshtraId") as String? ?: "1"
        } else {
            "1"
        }
        binding.tvAdd.text = prefs.languagePrefs.str_add
        binding.textView.text = prefs.languagePrefs.str_new
        layoutScreenSnapNorthChart = findViewById<LinearLayoutCompat>(R.id.layoutScreenSnapNorthChart)
        layoutShareChartNorth = findViewById<LinearLayoutCompat>(R.id.layoutShareChartNorth)

        layoutScreenSnapSouthChart = findViewById<LinearLayoutCompat>(R.id.layoutScreenSnapSouthChart)
        layoutShareChartSouth = findViewById<LinearLayoutCompat>(R.id.layoutShareChartSouth)

        northChartName = findViewById<AppCompatTextView>(R.id.northChartName)
        southChartName = findViewById<AppCompatTextView>(R.id.southChartName)


        binding.imageOwnerProfile.load(prefs.nickImage)
        binding.tvOwnerProfile.text = prefs.nickName

        // Names are in id order, so a name's index is its id minus one.
        val nakshtraNames = listOf("Ashwini", "Bharani", "Krithika", "Rohini", "Mrigashira",
            "Ardra", "Punarvasu", "Pushya", "Ashlesha", "Magha", "P Phalguni",
            "U Phalguni", "Hasta", "Chitra", "Swati", "Vishakha", "Anuradha",
            "Jyeshta", "Mula", "P Ashada ", "U Ashada ", "Shravana ", "Dhanistha",
            "Shatabhishak", "P Bhadrapada ", "U Bhadrapada ", "Revati")


        binding.imageClose.setOnClickListener { onBackPressed() }
        binding.editTextQuestion.requestFocus()
        // getOrElse keeps the current NakshtraName, which is still "" here, when the id is outside
        // 1..27. For example, "30" gives index 29, which has no entry, so the name stays empty.
        if(NakshtraId.isNotEmpty()){
            // Nakshatra ids are 1-based
            NakshtraName=nakshtraNames.getOrElse(NakshtraId.toInt() - 1) { NakshtraName }
        }

        // Whitespace-only text counts as empty and shows the error toast instead of posting. Any
        // exception from posting is logged rather than thrown.
        binding.tvAdd.setOnClickListener {
            try {
                if (binding.editTextQuestion.text.toString().trim().isEmpty()) {
                    L.t(prefs.languagePrefs.str_experience_error)
                } else
                    addQuestion()
            } catch (e: Exception) {
                L.error(e)
            }
        }
        // For a VIEW intent with data, the flag is set, the user is sent to the dashboard and
        // onCreate returns here. In that launch the adapter, the prefilled text and the spinner
        // listener are never set, although the add button listener already is.
        if (getIntent() != null && getIntent().getData()!=null && getIntent().getAction() != null) {
            val action = getIntent().getAction()
            if (action.equals(Intent.ACTION_VIEW,ignoreCase = true)) {
                isOpenedFromPush = true
                goToDashBoard(this)
                return
            }
        }


        arrayAdapter = ArrayAdapter(this, R.layout.item_community_category_spinner_text, nakshtraNames)
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
        binding.nakshtraSpinner.adapter = arrayAdapter

        // Converts the 1-based id to a 0-based spinner position. For example, id "5" selects
        // position 4, which is Mrigashira.
        binding.nakshtraSpinner.setSelection(NakshtraId.toInt()-1)

        // Both branches prefill the question text from the Question extra. Edit mode also moves
        // the cursor to the end and disables the spinner, so an existing question keeps its
        // nakshatra.
        if(QuestionId.isEmpty()){
            binding.editTextQuestion.setText(if (intent != null && intent!!.hasExtra("Question"))
                intent!!.extras?.get("Question") as CharSequence? ?: ""
            else "")
            binding.nakshtraSpinner.isEnabled=true
            binding.nakshtraSpinner.isClickable=true
        }else {
            binding.editTextQuestion.setText(if (intent != null && intent!!.hasExtra("Question"))
                intent!!.extras?.get("Question") as CharSequence? ?: ""
            else "")
            binding.editTextQuestion.setSelection(binding.editTextQuestion.text.length)
            binding.nakshtraSpinner.isEnabled=false
            binding.nakshtraSpinner.isClickable=false
        }


        // Each selection rewrites both fields from the position, for example position 4 gives "5"
        // and "Mrigashira". Later requests therefore use whatever the spinner shows.
        binding.nakshtraSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                NakshtraId = (position + 1).toString()
                NakshtraName = nakshtraNames[position]
                L.m("nakshtra select id",NakshtraId)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    /**
     * Builds the form fields ProfileId, NakshatraId and Description from the untrimmed text. It
     * passes them through CommunityRetrofit.fieldsWithPrimaryLocation and sends them
     * asynchronously. The progress HUD shown here is dismissed in every callback path.
     */
    private fun addQuestion() {
        try {
            ProgressHUD.show(this)
            val data = HashMap<String, String>()
            data["ProfileId"] = prefs.masterProfileId
            data["NakshatraId"] = NakshtraId
            data["Description"] = binding.editTextQuestion.text.toString()
            // The Id field is added only when editing, and it selects the edit endpoint.
            if (QuestionId.isNotEmpty()) {
                data["Id"] = QuestionId
                PostRetrofit.getService().callEditNakshtraQuestion(CommunityRetrofit.fieldsWithPrimaryLocation(data)).enqueue(object : Callback<BaseModel<DummyModel>> {
                    override fun onResponse(call: Call<BaseModel<DummyModel>>, response: Response<BaseModel<DummyModel>>) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                // Success needs both an HTTP success code and a successFlag of
                                // "Y". Any other outcome shows the server message or a generic
                                // error and leaves the screen open for another try.
                                if (response.body()?.details?.successFlag == "Y") {
                                    if(isOpenedFromPush)
                                        startActivity(Intent(this@NakshtraCommunityAddQuestionActivity, NakshtraCommunityQuestions::class.java)
                                            .putExtra("NakshtraName",NakshtraName)
                                            .putExtra("NakshtraId",NakshtraId))
                                    else {
                                        // When not opened from a VIEW intent, the existing
                                        // questions screen is updated through its static fields
                                        // and its listener, called with ("", "", 1). If that
                                        // listener is null, the safe call skips the update.
                                        NakshtraCommunityQuestions.nakshtraId=NakshtraId
                                        NakshtraCommunityQuestions.nakshtraName=NakshtraName
                                        NakshtraCommunityQuestions.communityProfileUpdateListener?.onUpdate("", "", 1)
                                    }
                                    finish()
                                } else {
                                    L.t(response.body()?.details?.message)
                                }
                            } else {
                                L.t(prefs.languagePrefs.str_something_went_wrong)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // A network failure only dismisses the HUD and logs the error; the user sees
                    // no toast.
                    override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            }
            else {
                // Same flow as the edit branch, but it calls the add endpoint and sends no Id.
                PostRetrofit.getService().callAddNakshtraQuestion(CommunityRetrofit.fieldsWithPrimaryLocation(data)).enqueue(object : Callback<BaseModel<DummyModel>> {
                    override fun onResponse(call: Call<BaseModel<DummyModel>>, response: Response<BaseModel<DummyModel>>) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                if (response.body()?.details?.successFlag == "Y") {
                                    if(isOpenedFromPush)
                                        startActivity(Intent(this@NakshtraCommunityAddQuestionActivity, NakshtraCommunityQuestions::class.java)
                                            .putExtra("NakshtraName",NakshtraName)
                                            .putExtra("NakshtraId",NakshtraId))
                                    else {
                                        NakshtraCommunityQuestions.nakshtraId=NakshtraId
                                        NakshtraCommunityQuestions.nakshtraName=NakshtraName
                                        NakshtraCommunityQuestions.communityProfileUpdateListener?.onUpdate("", "", 1)
                                    }
                                    finish()
                                } else {
                                        L.t(response.body()?.details?.message)
                                }
                            } else {
                                L.t(prefs.languagePrefs.str_something_went_wrong)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * When opened from a VIEW intent, DashBoard is started with clear-task and new-task flags so
     * it becomes the root of a fresh task. super then closes this screen in every case.
     */
    override fun onBackPressed() {
        try {
            if(isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
