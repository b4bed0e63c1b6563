/*
 * Lets the user type free-text tags for one karaka, shows each as a removable chip, and posts them
 * to the server. Type, SubType and karakaName come from the launching intent, and tagListValues
 * holds the tags in the order they were entered. onCreate connects the edit field's editor action,
 * which adds tags, and the Submit button, which calls addKarakas. addKarakas joins the tags with
 * commas and sends them with the user token. A successful response opens KarakasActivity for the
 * master profile and closes this screen.
 */
package gman.vedicastro.karakas

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAddKarakasBySelectedListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddKarakasBySelectedListActivity : BaseActivity()  {
    private lateinit var binding: ActivityAddKarakasBySelectedListBinding
    var subType = ""
    var type = ""
    var karakaName = ""
    /**
     * Tags in entry order; duplicates are kept, and each chip's close button removes one entry
     * with the same text.
     */
    var tagListValues = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
//Set system language
            try {
                languageSet(baseContext)
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityAddKarakasBySelectedListBinding.inflate(layoutInflater)
            setContentView(binding.root)
            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
            binding.tvAddKarakas.text = prefs.languagePrefs.str_add_karakas
            binding.edtTagView.hint = prefs.languagePrefs.str_add_tag
            binding.txtCancel.text = prefs.languagePrefs.str_cancel
            binding.txtSubmit.text = prefs.languagePrefs.str_submit
            // The extras are read, and the bold title is built, only when SubType is present.
            if (intent.hasExtra("SubType")) {
                subType = intent.getStringExtra("SubType").toString()
                type = intent.getStringExtra("Type").toString()
                karakaName = intent.getStringExtra("karakaName").toString()

                val result = buildString {
                    append(prefs.languagePrefs.str_add_tag_for)
                    append(" ")
                    append("<b>")
                    append(karakaName)
                    append("</b>")
                    append(" ?")
                }
                // Compact HTML mode renders the karaka name in bold after the localized prompt;
                // this overload needs API 24 or later.
                val htmlAsSpanned = Html.fromHtml(result, Html.FROM_HTML_MODE_COMPACT) // for 24 api and more
                binding.txtKarakaTagTitle.text = htmlAsSpanned
            }
            binding.txtSubmit.setOnClickListener {
                addKarakas()
            }
            binding.edtTagView?.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Posting waits until the field is attached, so its window token is available when the
            // keyboard is forced open.
            binding.edtTagView?.post {
                imm.toggleSoftInputFromWindow(binding.edtTagView?.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
            }
            binding.edtTagView?.setSelection(0)
            // Each editor action turns the current text into one chip. Returning false lets the
            // default action handling go on as well.
            binding.edtTagView?.setOnEditorActionListener { textView, actionId, keyEvent ->
                try {
                    val inflater1 = View.inflate(this@AddKarakasBySelectedListActivity, R.layout.layout_custom_tag_item, null)
                    val tagName = textView?.text.toString().trim()
                    // Blank or whitespace-only input adds no chip and no tag.
                    if (tagName.isEmpty()) return@setOnEditorActionListener false
                    val txtTagContent = inflater1.findViewById<AppCompatTextView>(R.id.txtTagContent)
                    val imgClose = inflater1.findViewById<AppCompatImageView>(R.id.imgClose)
                    imgClose.setOnClickListener {
                        try {
                            // The entry is removed by the chip's own text, so with duplicate tags
                            // the first equal entry goes, and the joined result is the same.
                            tagListValues.remove(txtTagContent.text.toString().trim())
                            val mainLay = inflater1.parent as ViewGroup
                            mainLay.removeView(inflater1)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    txtTagContent?.text = tagName
                    tagListValues.add(tagName)
                    binding.flForTagView?.addView(inflater1)
                    // Clearing the field and refocusing it lets the next tag be typed straight
                    // away.
                    binding.edtTagView?.setText("")
                    binding.edtTagView?.requestFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.edtTagView, InputMethodManager.SHOW_IMPLICIT)
                    binding.edtTagView?.setSelection(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@setOnEditorActionListener false
            }
            binding.txtCancel.setOnClickListener {
                finish()
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the comma-joined tag string and posts it; for tags [A, B, C] the loop gives "A,B,C".
     * With no tags it shows a prompt and sends nothing.
     */
    private fun addKarakas() {
        try {
            val tagSize = tagListValues.size
            var karaka = ""
            for ((count, tagList) in tagListValues.withIndex()) {
                when (count) {
                    0 -> {
                        karaka = tagList
                    }
                    else -> {
                        karaka += "," + tagList
                    }
                }
            }
            // A request is made only when the device is connected and at least one tag exists.
            // When it is offline with tags, nothing happens here.
            if (NativeUtils.isDeveiceConnected() && tagSize > 0) {
                ProgressHUD.show(this)
                println("://" + " karakalist " + karaka)
                val data = HashMap<String, String>()
                data["UserToken"] = NativeUtils.getUserToken()
                data["Type"] = type
                data["SubType"] = subType
                data["Karaka"] = karaka
                val call = PostRetrofit.getService().addKarakas(data)
                call.enqueue(object : Callback<Models.AddKarakasModel> {
                    override fun onResponse(call: Call<Models.AddKarakasModel>, response: Response<Models.AddKarakasModel>) {
                        try {
                            // Navigation happens only on a successful HTTP status; the progress
                            // HUD is dismissed on every path, including when an exception is
                            // thrown.
                            if (response.isSuccessful) {
                                L.t(prefs.languagePrefs.str_karaka_success_mesg)
                                val intent = Intent(this@AddKarakasBySelectedListActivity, KarakasActivity::class.java)
                                intent.putExtra("ProfileId", prefs.masterProfileId)
                                intent.putExtra("ProfileName", prefs.masterProfileName)
                                this@AddKarakasBySelectedListActivity.startActivity(intent)
                                // Finishing removes this screen, so going back from
                                // KarakasActivity does not return to it.
                                this@AddKarakasBySelectedListActivity.finish()
                                println("://" + " addKarakas " + response.body())
                            }
                            ProgressHUD.dismissHUD()
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                            ProgressHUD.dismissHUD()
                        }
                    }
                    // Network or conversion failures are logged and the HUD is dismissed, and the
                    // user stays on this screen with the tags kept.
                    override fun onFailure(call: Call<Models.AddKarakasModel>, t: Throwable) {
                        L.error(t)
                        ProgressHUD.dismissHUD()
                    }
                })
            }
            else if (tagSize <= 0) {
                L.t(prefs.languagePrefs.str_selected_karaka)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
