/*
 * An Android screen that creates a new note for a profile or edits an existing one. onCreate reads
 * the profile, note id, text and creation date from the launching intent, falls back to the stored
 * master profile, and fills the views. Save calls updateNotes when a note id was passed and
 * addNotes otherwise. Both post the same fields (update also sends Id), and on a "y" success flag
 * they set AllNotesActivity.isRefresh and go back. onBackPressed opens DashBoard in a fresh task
 * first when the screen was launched by a VIEW intent with data.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAddNoteBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DummyModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date

class AddNoteActivity : BaseActivity() {
    private lateinit var binding: ActivityAddNoteBinding

    private var profileId = ""
    /**
     * Set only for an ACTION_VIEW intent that carries data; onBackPressed reads it to decide
     * whether to relaunch DashBoard.
     */
    private var isOpenedFromPush = false
    lateinit var profileName: String
    lateinit var notesId: String
    lateinit var desc: String
    /**
     * Defaults to the current time and is replaced only when the UserDateCreated extra parses;
     * both requests send it as the note's Date.
     */
    private var createdDate: Date = Date()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityAddNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)
        // The action is compared ignoring case, and any other action or missing data leaves
        // isOpenedFromPush false.
        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }
        // A missing or null extra falls back to the stored master profile, so a request always has
        // some profile id to send.
        profileId =
            (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null)
                ?: getPrefs().masterProfileId
        profileName =
            (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null)
                ?: getPrefs().masterProfileName
        // An empty notesId means add mode and a non-empty one means edit mode; this decides both
        // the prefilled text and which request Save sends.
        notesId =
            (if (intent != null && intent.hasExtra("NotesId")) intent.extras?.get("NotesId") as String? else null)
                ?: ""
        desc =
            (if (intent != null && intent.hasExtra("Desc")) intent.extras?.get("Desc") as String? else null)
                ?: ""
        // A string that does not match yyyy-MM-dd HH:mm:ss throws here, is logged, and createdDate
        // stays the current time instead of closing the screen.
        try {

            val strDate: String =
                (if (intent != null && intent.hasExtra("UserDateCreated")) intent.extras?.get("UserDateCreated") as String? else null)
                    ?: ""
            if (strDate.isNotEmpty()) {
                createdDate = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(strDate) ?: Date()
            }
        } catch (e: Exception) {
            L.error(e)
        }
        binding.tvDay.text = NativeUtils.dateFormatter("dd, MMM yyyy").format(createdDate)
        binding.tvAddNote.text = getPrefs().languagePrefs.str_add_note_profile
        binding.tvNote.hint = getPrefs().languagePrefs.str_type_your_text
        if (notesId.isNotEmpty()) {
            // Prefilled only in edit mode; in add mode any Desc extra is ignored.
            binding.tvNote.setText(desc)
        }
        binding.tvSave.text = getPrefs().languagePrefs.str_save
        binding.tvSave.setOnClickListener {
            // Only emptiness is checked, so text made only of spaces still counts as a note and is
            // sent.
            if (binding.tvNote.text.length > 0) {
                if (notesId.isNotEmpty()) {
                    updateNotes()
                } else {
                    addNotes()
                }
            } else {
                L.t(getPrefs().languagePrefs.str_please_enter_notes)
            }
        }
        binding.back.setOnClickListener { onBackPressed() }
    }

    /**
     * Posts a new note built from the current text and createdDate; nothing is sent while offline.
     */
    private fun addNotes() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val params = HashMap<String, String>()
            params["ProfileId"] = profileId
            params["Description"] = binding.tvNote.text.toString()
            // Uses the same pattern onCreate parses, so a date passed in through UserDateCreated
            // goes back to the server in the same format.
            params["Date"] = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(createdDate)
            PostRetrofit.getService()
                .callCreateNotes(PostRetrofit.fieldsWithPrimaryLocation(params))
                .enqueue(object : Callback<BaseModel<DummyModel>?> {
                    override fun onResponse(
                        call: Call<BaseModel<DummyModel>?>,
                        response: Response<BaseModel<DummyModel>?>
                    ) {
                        // The spinner is dismissed before the result is checked, so it closes on
                        // every response; an unsuccessful status or empty body closes it with no
                        // message.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val callbackResponse = response.body()
                            if (callbackResponse != null) {
                                val details = callbackResponse.details!!

                                // Success
                                if (details.successFlag.equals("y", ignoreCase = true)) {
                                    // The shared flag is set before leaving, so AllNotesActivity
                                    // can tell that a note was saved.
                                    AllNotesActivity.isRefresh = true
                                    onBackPressed()
                                } else { // Fail
                                    L.t(details.message)
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<DummyModel>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        // On a network or conversion failure the error is only logged and the
                        // screen stays open, so Save can be pressed again.
                        L.error(t)
                    }
                })
        } else {
            L.t(getPrefs().languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Same flow as addNotes, but it also sends Id so the server changes that note, and it calls
     * callUpdateNotes.
     */
    private fun updateNotes() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val params = HashMap<String, String>()
            params["ProfileId"] = profileId
            params["Id"] = notesId
            params["Description"] = binding.tvNote.text.toString()
            // The original creation time is sent back unchanged, not the time of the edit.
            params["Date"] = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(createdDate)
            PostRetrofit.getService()
                .callUpdateNotes(PostRetrofit.fieldsWithPrimaryLocation(params))
                .enqueue(object : Callback<BaseModel<DummyModel>?> {
                    override fun onResponse(
                        call: Call<BaseModel<DummyModel>?>,
                        response: Response<BaseModel<DummyModel>?>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val callbackResponse = response.body()
                            if (callbackResponse != null) {
                                val details = callbackResponse.details!!

                                // Success
                                if (details.successFlag.equals("y", ignoreCase = true)) {
                                    AllNotesActivity.isRefresh = true
                                    onBackPressed()
                                } else { // Fail
                                    L.t(details.message)
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<DummyModel>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else {
            L.t(getPrefs().languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Back navigation goes through here, both from the back button and after a successful save.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this@AddNoteActivity, DashBoard::class.java)
                // CLEAR_TASK together with NEW_TASK removes the current task's screens, so
                // DashBoard becomes the new root instead of leaving the user with no screen behind
                // this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            // Runs in both cases and finishes this screen after any DashBoard launch.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
