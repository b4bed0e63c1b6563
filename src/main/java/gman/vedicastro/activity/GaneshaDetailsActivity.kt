/*
 * Builds a detail screen from a server response. onCreate sets up the binding and toolbar, and
 * notes whether the launch intent was a VIEW intent with data. It reads an optional "Id" extra,
 * which defaults to "1", then calls getData. getData sends that id and, when the success flag is
 * "Y", adds one image row or one text row per returned item to layContainer in list order.
 * onBackPressed reads the flag set in onCreate to decide whether to start DashBoard in a fresh
 * task before this screen finishes.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityGaneshaDetailsBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.GanapathyDataModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.load
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GaneshaDetailsActivity : BaseActivity() {
    /**
     * Only onCreate sets this, and only for an ACTION_VIEW intent with non-null data and action;
     * onBackPressed reads it.
     */
    private var isOpenedFromPush = false
    /**
     * Id sent to the server when the launch intent has no "Id" extra.
     */
    private var ganeshaId = "1"
    private lateinit var binding: ActivityGaneshaDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure in languageSet is caught here, so the layout is still inflated and the data
        // still loads.
        try {
            languageSet(baseContext)
        }catch (e:Exception){
            e.printStackTrace()
        }
        binding = ActivityGaneshaDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        edgeToEdgeSupportTop(binding.root)
        setupNavigationBar("")

        // A VIEW intent with data means the screen was opened from a push/deep link
        if (intent != null && intent.data != null && intent.action != null) {
            val action = intent.action
            if (Intent.ACTION_VIEW.equals(action, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        if (intent.hasExtra("Id")) {
            // If the extra is present but null, toString() stores the text "null" instead of
            // keeping "1".
            ganeshaId = intent.getStringExtra("Id").toString()
        }
        getData()
    }
    private fun getData() {
       try {
           if (NativeUtils.isDeveiceConnected()) {
               // Clearing first means a repeated call replaces the rows instead of appending a
               // second copy.
               binding.layContainer.removeAllViews()

               val map: HashMap<String, String> = HashMap<String, String>()
               map["Id"] = ganeshaId
               // The HUD is dismissed in both onResponse and onFailure, so it closes whatever the
               // network outcome.
               ProgressHUD.show(this)
               GetRetrofit.getServiceWithoutLocation().callGaneshaData(map)
                   .enqueue(object : Callback<BaseModel<GanapathyDataModel>> {
                       override fun onResponse(
                           call: Call<BaseModel<GanapathyDataModel>>,
                           response: Response<BaseModel<GanapathyDataModel>>
                       ) {
                           ProgressHUD.dismissHUD()
                           try {
                               if (response.isSuccessful) {
                                   val model = response.body()
                                   // A null body, or any flag other than a case-insensitive "Y",
                                   // leaves the container empty and shows no message.
                                   if (model != null && "Y".equals(model.successFlag, true)) {
                                       val data = model.details.items
                                       for (i in data.indices) {
                                           val items = data[i]
                                           // Items whose type is neither "IMAGE" nor "TEXT" are
                                           // skipped. For an image item, its text field is the
                                           // source passed to load.
                                           if (items.type.equals("IMAGE")){
                                               val ganeshaImageView = View.inflate(
                                                   this@GaneshaDetailsActivity,
                                                   R.layout.layout_ganesha_image,
                                                   null
                                               )
                                               val imgGanesha =
                                                   ganeshaImageView.findViewById<AppCompatImageView>(R.id.img_ganesha)
                                               imgGanesha.load(items.text)
                                               binding.layContainer.addView(ganeshaImageView)
                                           }else if (items.type == "TEXT") {
                                               val ganeshaTextView = View.inflate(
                                                   this@GaneshaDetailsActivity,
                                                   R.layout.layout_ganesha_text,
                                                   null
                                               )
                                               val tvHeading =
                                                   ganeshaTextView.findViewById<AppCompatTextView>(R.id.tv_header)
                                               val tvDescription =
                                                   ganeshaTextView.findViewById<AppCompatTextView>(R.id.tv_description)
                                               val line =
                                                   ganeshaTextView.findViewById<AppCompatTextView>(R.id.line)
                                               // A text item headed "GANAPATI" also sets the
                                               // toolbar title from its HTML text, and is still
                                               // added as a normal row below.
                                               if (items.heading.equals("GANAPATI")){
                                                   binding.includeToolBar.navigationBarBack.text =
                                                       Html.fromHtml(items.text)
                                               }
                                               tvHeading.text = items.heading
                                               tvDescription.text = Html.fromHtml(items.text)
                                               // The divider is hidden only on a text row at the
                                               // last index. With 3 items, the text row at index 2
                                               // hides it. If index 2 is an image, the text row at
                                               // index 1 keeps its line.
                                               if (i == data.size - 1) {
                                                   line.gone()
                                               } else {
                                                   line.visible()
                                               }
                                               binding.layContainer.addView(ganeshaTextView)
                                           }

                                       }
                                   }
                               }
                           } catch (e: Exception) {
                               // Rows added before the exception stay on screen; the rest of the
                               // list is not built.
                               L.error(e)
                           }
                       }

                       override fun onFailure(
                           call: Call<BaseModel<GanapathyDataModel>>,
                           t: Throwable
                       ) {
                           // The container was already cleared, so a failed call leaves the screen
                           // empty apart from the logged error.
                           ProgressHUD.dismissHUD()
                           L.error(t)
                       }
                   })
           } else {
               // With no connection no request is made, and L.t is given the localized message.
               L.t(prefs.languagePrefs.str_make_sure_device)
           }
       }catch (e:Exception){
           L.error(e)
       }
    }

    override fun onBackPressed() {
        try {
            // DashBoard starts as the root of a new, cleared task, so back from a push or deep
            // link does not leave the app. Then super finishes this screen.
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent)
            }
            super.onBackPressed()
        }catch (e:Exception){
            L.error(e)
        }
    }
}
