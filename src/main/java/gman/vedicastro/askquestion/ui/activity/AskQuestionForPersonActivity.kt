/*
 * Lets the user choose whose birth details go with an already written question, then posts it.
 * onCreate reads the question and category, wires both radio rows and calls selectMe, so the
 * master profile is the default. The selection handlers keep profileId, the id that send posts, in
 * step with the person shown. The remembered other profile lets a switch back to Others restore
 * it. The view model reports progress through this activity's listener methods and the reply
 * through storeQuestions, whose observer finishes the screen.
 */
package gman.vedicastro.askquestion.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider

import gman.vedicastro.askquestion.dialog.AIProfileSelectDialog
import gman.vedicastro.askquestion.listener.IAskQuestionsListener
import gman.vedicastro.askquestion.viewmodel.AskQuestionViewmodel
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAskQuestionForPersonBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

/**
 * Second step of asking a question: whom the question is about, the user ("for me", the master
 * profile) or someone else (a profile picked with AIProfileSelectDialog). Sending stores the
 * question ("QUESTION") with its category ("CATEGORY") and the profile, and returns result code
 * 101, on which AskQuestionActivity clears the message and shows the success screen.
 */
class AskQuestionForPersonActivity : BaseActivity(), IAskQuestionsListener {

    private lateinit var binding: ActivityAskQuestionForPersonBinding
    private val viewModel: AskQuestionViewmodel by lazy {
        ViewModelProvider(this).get(AskQuestionViewmodel::class.java)
    }
    private var question = ""
    private var category = ""
    /**
     * The id send posts: the master profile for "me", the picked profile for others. It is empty
     * until a profile is picked.
     */
    private var profileId = ""
    /**
     * The last profile chosen in the dialog, kept while the user toggles so returning to Others
     * restores it without another pick.
     */
    private var otherProfileId = ""
    private var otherProfileName = ""
    private var otherDateOfBirth = ""
    private var otherPlace = ""
    private var forMe = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAskQuestionForPersonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportBottom(binding.root)
        // A missing extra becomes an empty string, and the question is sent as it is, with no
        // length check here.
        question = intent?.getStringExtra("QUESTION") ?: ""
        category = intent?.getStringExtra("CATEGORY") ?: ""

        binding.tvBirthNameHint.text = prefs.languagePrefs.str_name
        binding.tvBirthDateHint.text = prefs.languagePrefs.str_date_of_birth
        binding.tvBirthTimeHint.text = prefs.languagePrefs.str_time_of_birth
        binding.tvBirthLocationHint.text = prefs.languagePrefs.str_place_of_birth
        gone(binding.recyclerDetails)

        // The listener is set before any call, so the progress HUD can show for the first request.
        viewModel.setListener(this)
        viewModel.storeQuestions.observe(this) {
            // Only a SuccessFlag of Y, in any case, finishes. Any other flag leaves the screen
            // open with no message.
            if (it.SuccessFlag.equals("Y", true)) {
                setResult(101)
                finish()
            }
        }

        binding.close.setOnClickListener { finish() }
        binding.llMe.setOnClickListener { selectMe() }
        binding.rdoMe.setOnClickListener { selectMe() }
        binding.llOthers.setOnClickListener { selectOthers() }
        binding.rdoOthers.setOnClickListener { selectOthers() }
        binding.layEdit.setOnClickListener { pickProfile() }
        binding.layPerson.setOnClickListener { if (!forMe) pickProfile() }
        binding.rlGetStarted.setOnClickListener { send() }
        binding.llGetStart.setOnClickListener { send() }
        selectMe()
    }

    private fun selectMe() {
        forMe = true
        binding.rdoMe.isChecked = true
        binding.rdoOthers.isChecked = false
        visible(binding.llMeSel)
        gone(binding.llOthersSel)
        gone(binding.layEdit)
        profileId = prefs.masterProfileId
        showPerson(prefs.masterProfileName, prefs.masterProfileDOB, prefs.masterProfileLocationName)
    }

    private fun selectOthers() {
        forMe = false
        binding.rdoMe.isChecked = false
        binding.rdoOthers.isChecked = true
        gone(binding.llMeSel)
        visible(binding.llOthersSel)
        visible(binding.layEdit)
        profileId = otherProfileId
        // The first time Others is chosen, the rows are blanked and the picker opens at once.
        if (otherProfileId.isEmpty()) {
            showPerson("", "", "")
            pickProfile()
        } else {
            showPerson(otherProfileName, otherDateOfBirth, otherPlace)
        }
    }

    private fun pickProfile() {
        // The dialog starts on the last picked other profile, or on the master profile when none
        // has been picked.
        AIProfileSelectDialog.show(this, binding.layEdit, otherProfileId.ifEmpty { prefs.masterProfileId },
            object : AIProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(
                    profileId: String, profileName: String, profileImage: String, hasLocation: Boolean,
                    latitude: String, longitude: String, locationOffset: String, dateOfBirth: String, place: String
                ) {
                    otherProfileId = profileId
                    otherProfileName = profileName
                    otherDateOfBirth = dateOfBirth
                    otherPlace = place
                    // The qualified this is needed because the callback's profileId parameter
                    // shadows the field.
                    this@AskQuestionForPersonActivity.profileId = profileId
                    showPerson(profileName, dateOfBirth, place)
                }
            })
    }

    /** The birth date-time comes as "date time"; the two parts fill their own rows. */
    private fun showPerson(name: String, dateOfBirth: String, place: String) {
        binding.tvBirthName.text = name
        binding.tvBirthDate.text = dateOfBirth.substringBefore(" ")
        // For "12-05-1990 08:30:00" the rows read "12-05-1990" and "08:30:00"; a value with no
        // space fills only the date row.
        binding.tvBirthTime.text = if (dateOfBirth.contains(" ")) dateOfBirth.substringAfter(" ") else ""
        binding.tvBirthLocation.text = place
    }

    private fun send() {
        // An empty id, for example after Others is chosen and the dialog is closed without a pick,
        // reopens the picker instead of sending.
        if (profileId.isEmpty()) {
            pickProfile()
            return
        }
        val map = HashMap<String, String>()
        map["Question"] = question
        map["Category"] = category
        map["ProfileId"] = profileId
        viewModel.storeQuestions(map)
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
        // A failed request is only logged, so the user sees no message and can tap send again.
        L.m("AskQuestionForPerson", message)
    }

    override fun onShowToast(message: String) {
        L.t(message)
    }

    override fun noInternet(isNetAvl: Boolean) {
        // isNetAvl is not read, so every call shows the check-connection text.
        L.t(prefs.languagePrefs.str_make_sure_device)
    }
}
