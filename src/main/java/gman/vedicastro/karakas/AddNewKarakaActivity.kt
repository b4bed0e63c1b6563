/*
 * This screen lets the user add a karaka: they type its name, pick tags from one suggestion list
 * of nakshatras, houses, signs and planets, and submit. onCreate fills four fixed lists and joins
 * them into commonList, which feeds the autocomplete field. Each picked suggestion becomes a
 * removable chip and an entry in tagListValues. On submit, each tag is matched to the list that
 * holds it and turned into a JSON object, and addKarakas posts the array with the user token and
 * karaka text. A successful response opens KarakasActivity for the master profile and closes this
 * screen.
 */
package gman.vedicastro.karakas

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.MultiAutoCompleteTextView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAddNewKarakaBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.languageSet
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddNewKarakaActivity : BaseActivity() {
    private lateinit var binding: ActivityAddNewKarakaBinding

    var hashMap = HashMap<String, String>()

    /**
     * Order in these lists matters because submit sends the index plus one as the id, so Ashwini
     * goes out as 1 and Revati as 27.
     */
    var nakshatraList = ArrayList<String>() // 27
    var houeList = ArrayList<String>() // 12
    var signList = ArrayList<String>() // 12
    var planetList = ArrayList<String>() // 9
    /**
     * Filled in the order nakshatras, houses, signs, planets, and used only as adapter data;
     * submit classifies tags against the four separate lists, not this one.
     */
    var commonList = ArrayList<String>() // 27 plus 12 plus 12 plus 9

    /**
     * Rebuilt from scratch on every submit click and then read by addKarakas, so it must be filled
     * before addKarakas runs.
     */
    var jsonArray = JSONArray()

    /**
     * Holds the picked tags in the order they were chosen. Picking the same suggestion twice adds
     * it twice, and each chip's close button removes one matching entry.
     */
    var tagListValues = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            try {
                // A failure here is printed and ignored, so the layout still inflates with the
                // current locale.
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityAddNewKarakaBinding.inflate(layoutInflater)
            setContentView(binding.root)

            val FloatingWindow = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
            floatingViewListener(FloatingWindow)

            // Every visible label and hint comes from the language preferences, not from layout
            // strings.
            binding.tvKaraka.text = getPrefs().languagePrefs.str_karaka
            binding.tvAddKarakas.text = getPrefs().languagePrefs.str_add_karakas
            binding.edtTagView.hint = getPrefs().languagePrefs.str_enter_karaka
            binding.tvTag.text = getPrefs().languagePrefs.str_tag
            binding.multiAutoCompleteTextView.hint = getPrefs().languagePrefs.str_nak_sign_hou_planet
            binding.back.text = getPrefs().languagePrefs.str_cancel
            binding.txtSubmit.text = getPrefs().languagePrefs.str_submit

            //Nakshatra list
            buildNakList()

            //House list
            buildHouseList()

            //sign list
            buildSignList()

            //Planet list
            buildPlanetList()

            // The four build calls above must run first; joining afterwards gives suggestions in
            // nakshatra, house, sign, planet order.
            commonList.addAll(nakshatraList)
            commonList.addAll(houeList)
            commonList.addAll(signList)
            commonList.addAll(planetList)

            binding.edtTagView.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Posted so it runs after the view is attached, when its application window token can
            // be used to force the keyboard open.
            binding.edtTagView.post {
                imm.toggleSoftInputFromWindow(
                    binding.edtTagView.applicationWindowToken,
                    InputMethodManager.SHOW_FORCED, 0
                )
            }
            binding.edtTagView.setSelection(0)

            // ArrayAdapter's filter matches the typed text against the start of each entry or of
            // any word in it, so "Pur" offers the three Purva nakshatras and "Bhad" offers both
            // Bhadrapada entries.
            val adapter = ArrayAdapter<String>(
                this@AddNewKarakaActivity,
                R.layout.item_add_karaka_tag, commonList)
            binding.multiAutoCompleteTextView.setAdapter(adapter)
            // Commas split tokens, but the field is cleared after each pick, so each completion
            // starts from an empty field.
            binding.multiAutoCompleteTextView.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
            binding.multiAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
                try {
                    // The position is in the filtered list, and ArrayAdapter's getItem reads from
                    // that same filtered list, so this returns the tapped entry.
                    val selected = adapter.getItem(position)!!.trim().toString()
                    val view = View.inflate(this@AddNewKarakaActivity, R.layout.layout_custom_tag_item, null)
                    val content = view.findViewById<AppCompatTextView>(R.id.txtTagContent)
                    val btnClose = view.findViewById<AppCompatImageView>(R.id.imgClose)
                    // The close handler captures this chip's text and view, so removing it drops
                    // one matching value from tagListValues and detaches only this chip.
                    btnClose.setOnClickListener {
                        try {
                            tagListValues.remove(selected)
                            val vparent = view.parent as ViewGroup
                            vparent.removeView(view)
                        }catch (e: Exception){
                            L.error(e)
                        }
                    }
                    tagListValues.add(selected)
                    content.text = selected
                    binding.flForTagView.addView(view)
                    // Clearing the field and returning focus lets the user type the next tag right
                    // away with the keyboard still up.
                    binding.multiAutoCompleteTextView.setText("")
                    binding.multiAutoCompleteTextView.requestFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.multiAutoCompleteTextView, InputMethodManager.SHOW_IMPLICIT)
                    binding.multiAutoCompleteTextView.setSelection(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.back.setOnClickListener {
                finish()
            }

            binding.txtSubmit.setOnClickListener {
                try {
                    jsonArray = JSONArray()
                    for (i in tagListValues.indices) {
                        var typeValue = ""
                        var id = 0
                        println(":// selected value ${tagListValues[i]}")
                        // Lists are checked in a fixed order. No name appears in two lists, so
                        // each tag matches exactly one list, and a tag found in none is skipped.
                        if(nakshatraList.contains(tagListValues[i].trim().toString())){
                            typeValue = "Nakshatra"
                            id = nakshatraList.indexOf(tagListValues[i].trim().toString())
                        }else if(houeList.contains(tagListValues[i].trim().toString())){
                            typeValue = "House"
                            id = houeList.indexOf(tagListValues[i].trim().toString())
                        }else if(signList.contains(tagListValues[i].trim().toString())){
                            typeValue = "Sign"
                            id = signList.indexOf(tagListValues[i].trim().toString())
                        }else if(planetList.contains(tagListValues[i].trim().toString())){
                            typeValue = "Planet"
                            id = planetList.indexOf(tagListValues[i].trim().toString())
                        }else{
                            continue
                        }
                        // Turns the zero-based index into a one-based id: "3rd house" at index 2
                        // sends 3, "Pisces" at index 11 sends 12, "Ketu" at index 8 sends 9.
                        id++
                        println(":// selected type $typeValue")
                        // Each entry looks like {"type":"Sign","value":"Leo","id":5}; value is the
                        // tag text as stored.
                        val obj = JSONObject()
                        obj.put("type", typeValue)
                        obj.put("value", tagListValues[i])
                        obj.put("id", id)
                        jsonArray.put(obj)
                    }
                    println(":// jsonarrayvalue $jsonArray")
                    // addKarakas reads the jsonArray just built together with tagListValues and
                    // the karaka text field.
                    addKarakas()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Entry order is the order of ids sent on submit, from 1 for Ashwini to 27 for Revati.
     */
    private fun buildNakList() {
        try {
            nakshatraList.add("Ashwini")
            nakshatraList.add("Bharani")
            nakshatraList.add("Krittika")
            nakshatraList.add("Rohini")
            nakshatraList.add("Mrigashira")
            nakshatraList.add("Ardra")
            nakshatraList.add("Punarvasu")
            nakshatraList.add("Pushya")
            nakshatraList.add("Ashlesha")
            nakshatraList.add("Magha")
            nakshatraList.add("Purva Phalguni")
            nakshatraList.add("Uttara Phalguni")
            nakshatraList.add("Hasta")
            nakshatraList.add("Chitra")
            nakshatraList.add("Swati")
            nakshatraList.add("Vishakha")
            nakshatraList.add("Anuradha")
            nakshatraList.add("Jyeshta")
            nakshatraList.add("Mula")
            nakshatraList.add("Purva Ashadha")
            nakshatraList.add("Uttara Ashada")
            nakshatraList.add("Shravana")
            nakshatraList.add("Dhanishtha")
            nakshatraList.add("Shatabhisha")
            nakshatraList.add("Purva Bhadrapada")
            nakshatraList.add("Uttara Bhadrapada")
            nakshatraList.add("Revati")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The nth entry is "nth house", so its id on submit equals its house number.
     */
    private fun buildHouseList() {
        try {
            houeList.add("1st house")
            houeList.add("2nd house")
            houeList.add("3rd house")
            houeList.add("4th house")
            houeList.add("5th house")
            houeList.add("6th house")
            houeList.add("7th house")
            houeList.add("8th house")
            houeList.add("9th house")
            houeList.add("10th house")
            houeList.add("11th house")
            houeList.add("12th house")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Aries is sent as id 1 and Pisces as id 12.
     */
    private fun buildSignList() {
        try {
            signList.add("Aries")
            signList.add("Taurus")
            signList.add("Gemini")
            signList.add("Cancer")
            signList.add("Leo")
            signList.add("Virgo")
            signList.add("Libra")
            signList.add("Scorpio")
            signList.add("Sagittarius")
            signList.add("Capricorn")
            signList.add("Aquarius")
            signList.add("Pisces")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sun is sent as id 1 and Ketu as id 9.
     */
    private fun buildPlanetList() {
        try {
            planetList.add("Sun")
            planetList.add("Moon")
            planetList.add("Mars")
            planetList.add("Mercury")
            planetList.add("Jupiter")
            planetList.add("Venus")
            planetList.add("Saturn")
            planetList.add("Rahu")
            planetList.add("Ketu")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addKarakas() {
        try {
            val count = tagListValues.size
            val strKaraka = binding.edtTagView.text.toString().trim()
            val tagView: List<String> = tagListValues
            val tagViewSize = tagView.size

            // The request is sent only when the device is connected, the karaka text is not blank
            // and at least one tag is picked; the check counts tags, not jsonArray entries.
            if (NativeUtils.isDeveiceConnected()
                && strKaraka.isNotEmpty()
                && tagViewSize > 0
            ) {
                // The body carries the user token, the trimmed karaka name and the serialized tag
                // array under JsonData.
                val map = HashMap<String, String>()
                map["UserToken"] = NativeUtils.getUserToken()
                map["Karaka"] = strKaraka
                map["JsonData"] = jsonArray.toString()
                // The HUD is shown before the call is queued, and every callback path below
                // dismisses it.
                ProgressHUD.show(this@AddNewKarakaActivity)
                PostRetrofit.getService().addKarakasByType(
                    map
                )
                    .enqueue(object : Callback<Models.AddKarakasModel> {
                        override fun onResponse(
                            call: Call<Models.AddKarakasModel>,
                            response: Response<Models.AddKarakasModel>
                        ) {
                            try {
                                // A non-success response only dismisses the HUD and shows no
                                // message.
                                if (response.isSuccessful) {
                                    L.t(getPrefs().languagePrefs.str_karaka_success_mesg)
                                    val intent =
                                        Intent(
                                            this@AddNewKarakaActivity,
                                            KarakasActivity::class.java
                                        )
                                    // KarakasActivity is opened for the master profile stored in
                                    // preferences, not for a profile passed to this screen.
                                    intent.putExtra("ProfileId", getPrefs().masterProfileId)
                                    intent.putExtra("ProfileName", getPrefs().masterProfileName)
                                    this@AddNewKarakaActivity.startActivity(intent)
                                    this@AddNewKarakaActivity.finish()
                                    println(":// addKarakasby type " + response.body().toString())
                                }
                                ProgressHUD.dismissHUD()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ProgressHUD.dismissHUD()
                            }
                        }

                        // A network or parsing failure is logged and the HUD closed; the user
                        // stays on this screen with their input kept.
                        override fun onFailure(call: Call<Models.AddKarakasModel>, t: Throwable) {
                            L.error(t)
                            ProgressHUD.dismissHUD()
                        }
                    })
            } else {
                println("://karaka ")
                // The details message appears only for missing input; when the device is offline
                // but the input is complete, nothing is shown.
                if (strKaraka.isEmpty() || tagViewSize <= 0) {
                    L.t(getPrefs().languagePrefs.str_karaka_details)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
