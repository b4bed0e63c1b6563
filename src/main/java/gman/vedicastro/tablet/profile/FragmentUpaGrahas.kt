/*
 * Shows an upagrahas table for one profile, either the one passed in the arguments or the master
 * profile from prefs. onCreateView sets up the labels and the profile picker, then checks
 * Pricing.getUpaGrahas(). If it passes, a GetData task runs; if not, an in-app purchase screen
 * opens. Picking another profile updates profileId and profileName and goes through the same check
 * again. GetData posts profileId to the server in the background, then parses the JSON "Header"
 * and "Items" arrays into rows of fixed-width cells, with Nakshatra and Sign cells made tappable.
 * A Retrofit path (getData) and a RecyclerView adapter for AprakashGrahasModel items are also
 * defined here.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.LinearLayoutCompat.LayoutParams
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AprakashGrahasModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setNakshatraClick
import gman.vedicastro.utils.visible

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * These getters call findViewById on each access and cache nothing. They resolve against the View
 * they are called on, which in this file is always inflateView.
 */
private val View.tv_scroll_content get() = findViewById<AppCompatTextView>(R.id.tv_scroll_content)
private val View.updated_name get() = findViewById<AppCompatTextView>(R.id.updated_name)
private val View.updated_name_change get() = findViewById<AppCompatTextView>(R.id.updated_name_change)
private val View.updated_profile_select get() = findViewById<View>(R.id.updated_profile_select)

/**
 * The profile fields are shared by the profile dialog callback and GetData. Whichever values are
 * set when a task reaches doInBackground are the ones sent.
 */
class FragmentUpaGrahas : BaseFragment() {

    // Assigned in onCreateView; the click listener and GetData both read it, so neither may run
    // before onCreateView has returned.
    lateinit var inflateView: View
    // Starts empty and is replaced in onCreateView. GetData reads it at request time, so a
    // selection made before a task starts changes what that task sends.
    var profileId: String = ""
    var profileName: String = ""

    // Root of the rendered table. onPostExecute empties it before adding the new body, so a second
    // load replaces the old table instead of stacking under it.
    lateinit var lay_vertical_container: LinearLayoutCompat


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {


        inflateView = inflater.inflate(R.layout.fragment_upagrahas, container, false)
        inflateView.updated_name_change.text = prefs.languagePrefs.str_change
        inflateView.tv_scroll_content.text = prefs.languagePrefs.str_scroll_content
        lay_vertical_container = inflateView.findViewById(R.id.lay_vertical_container)

        // The analytics and purchase events are sent only when the feature check passes, and
        // before any loading starts.
        if(Pricing.getUpaGrahas()){// IAP
            NativeUtils.eventnew("upa_grahas", Pricing.getUpaGrahas(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "upa_grahas_view")

        }

        // The !! throws if the fragment is not attached to a base activity at this point.
        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_upa_grahas, "upagrahas",
            true, inflateView
        )

        //Update user current profile name
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        // Same fallback as the id: a missing ProfileName argument uses the master profile name.
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        inflateView.updated_name.text= profileName

        inflateView.updated_profile_select.setOnClickListener {

            // The callback writes both profile fields and the visible name before checking access,
            // so the header shows the new profile even when the purchase screen opens instead of a
            // reload.
            ProfileSelectDialog.show(mActivity,inflateView.updated_name_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(selectedProfile: ProfileListModel.Item) {
                    profileId = selectedProfile.profileId
                    profileName = selectedProfile.profileName

                    //Update user current profile name
                    inflateView.updated_name.text = profileName

                    // IAP
                    if(Pricing.getUpaGrahas()){
                        //call api with updated profile Id
                        GetData().execute()
                    } else{
                        // Without access, the purchase popup opens with a fixed productId extra.
                        // The table currently on screen is left as it is.
                        val upaGrahs = Intent(mActivity, NewInAppPopUp::class.java)
                        upaGrahs.putExtra("productId", "1224")
                        startActivity(upaGrahs)
                    }
                }

            })
        }

        // IAP
        if(Pricing.getUpaGrahas()){
            // A new GetData instance is created on every load because an AsyncTask instance can be
            // executed only once.
            GetData().execute()
        } else{
            val upaGrahs = Intent(mActivity, NewInAppPopUp::class.java)
            upaGrahs.putExtra("productId", "1224")
            startActivity(upaGrahs)
        }


        return inflateView
    }



    // Checks connectivity, shows the HUD, and enqueues the upagrahas call with profileId and the
    // flag "N". Both callbacks dismiss the HUD, and a failure is passed to L.error.
    private fun getData() {

        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(mActivity)
            GetRetrofit.getServiceWithLocation().callUpaGrahas(profileId, "N")
                    .enqueue(object : Callback<BaseModel<AprakashGrahasModel>> {

                        override fun onFailure(call: Call<BaseModel<AprakashGrahasModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }

                        override fun onResponse(
                                call: Call<BaseModel<AprakashGrahasModel>>,
                                response: Response<BaseModel<AprakashGrahasModel>>
                        ) {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                response.body()?.apply {
                                    val title = details
                                }
                            }
                        }
                    })
        } else {
            // Offline, only the localized message is shown through L.t. No HUD was shown, so there
            // is none to dismiss.
            L.t(R.string.str_make_sure_device)
        }
    }

    // Loads the table in two stages: doInBackground does the blocking POST off the main thread,
    // and onPostExecute builds the views on the main thread from the stored response text.
    internal inner class GetData : AsyncTask<Void, Void, Boolean>() {
        /**
         * Carries the raw response from the background thread to onPostExecute. It stays empty if
         * the POST throws.
         */
        private var regResponse = ""

        override fun onPreExecute() {
            super.onPreExecute()
            // The HUD is shown on the main thread before the request starts and is dismissed at
            // the start of onPostExecute.
            ProgressHUD.show(requireActivity())
        }

        override fun doInBackground(vararg params: Void): Boolean? {
            try {

                val updateUserProfile = HashMap<String, String>()
                updateUserProfile["ProfileId"] = profileId
                // This request sends "Y" as the version flag, while the Retrofit path in getData
                // sends "N".
                updateUserProfile["UpdatedVersionFlag"] = "Y"
                regResponse = PostHelper().performPostCall("https://astro-api.example/v5/public/profile/getupagrahas",
                        updateUserProfile, requireActivity() as Context
                )
                // Returns false if the task was cancelled during the POST. An exception is logged
                // and also ends in false, so no table is built.
                return !isCancelled

            } catch (e: Exception) {
                L.error(e)
            }

            return false
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)

            ProgressHUD.dismissHUD()

            // The HUD is dismissed before this check so it is not left on screen when the fragment
            // has been detached; when detached, nothing is rendered.
            if (!isAdded) return

            val displaymetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)
            val height = displaymetrics.heightPixels
            // Every cell gets one third of the screen width in pixels. For example, 1080 px gives
            // 360 px per cell, so a row with four or more columns is wider than the screen and
            // depends on hor_scroll.
            val width = displaymetrics.widthPixels / 3

            if (result) {
                // An empty body is skipped, leaving the previous table in place.
                if (regResponse != null && regResponse.isNotEmpty()) {
                    try {
                        val jObject = JSONObject(regResponse)
                        // Only SuccessFlag "Y" renders. A missing key makes getString throw, and
                        // the outer catch handles it, so nothing changes on screen.
                        if (jObject.getString("SuccessFlag") == "Y") {
                            val jmainObject = jObject.getJSONObject("Details")
                            // Cleared before anything is built. If parsing fails later in this
                            // block, the container stays empty, because body is attached only at
                            // the end.
                            lay_vertical_container.removeAllViews()
                            val body: View =
                                    inflate(
                                            lay_vertical_container,
                                            R.layout.layout_body_parts
                                    )

                            val tv_title: AppCompatTextView =
                                    body.findViewById(R.id.tv_title)
                            val tv_sub_title: AppCompatTextView =
                                    body.findViewById(R.id.tv_sub_title)
                            val tv_content: AppCompatTextView =
                                    body.findViewById(R.id.tv_content)
                            val lay_bullet_content: LinearLayoutCompat =
                                    body.findViewById(R.id.lay_bullet_content)
                            val hor_scroll: HorizontalScrollView = body.findViewById(R.id.hor_scroll)
                            val lay_vertical_container_child: LinearLayoutCompat =
                                    body.findViewById(R.id.lay_vertical_container_child)

                            // Each entry is one row object with keys Column1, Column2 and so on.
                            // It may also hold NakshatraId or SignId.
                            val mainJsonArray = jmainObject.getJSONArray("Items")

                            gone(tv_title)
                            gone(tv_sub_title)
                            visible(hor_scroll)


                            gone(tv_sub_title)
                            gone(tv_content)

                            // Each header object supplies the column label in "Value" and may
                            // supply a "Key" that selects the cell type for that column in the
                            // data rows.
                            val headerArray = jmainObject.getJSONArray("Header")
                            val horizontalContainerHead: LinearLayoutCompat
                            var layoutHeadHorizontal: View
                            layoutHeadHorizontal = inflate(
                                    lay_vertical_container_child,
                                    R.layout.layout_jyotish_list_horizontal
                            )
                            horizontalContainerHead =
                                    layoutHeadHorizontal.findViewById(R.id.lay_horizontal_container)

                            //HEADER START

                            for (i in 0 until headerArray.length()) {
                                // One header cell is built per header entry, in array order, so
                                // the header columns line up by index with Column1, Column2 and so
                                // on in the data rows.
                                val contentView: View =
                                        inflate(
                                                horizontalContainerHead,
                                                R.layout.item_vargottama
                                        )
                                val txt_item: AppCompatTextView = contentView.findViewById(R.id.txt_item)
                                val llSplit: LinearLayoutCompat = contentView.findViewById(R.id.llSplit)

                                txt_item.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                txt_item.setTextColor(
                                        requireActivity().getAttributeColor(
                                                R.attr.appDarkTextColor_30
                                        )
                                )

                                val childobject =
                                        headerArray.getJSONObject(i)
                                txt_item.text = childobject.getString("Value")

                                txt_item.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        resources.getDimension(R.dimen.text_small)
                                )
                                txt_item.gravity = Gravity.LEFT
                                // A blank or whitespace-only label is shown as "-" so the cell
                                // keeps a visible value.
                                if (txt_item.text.toString().trim() == "") {
                                    txt_item.text = "-"
                                }

                                // The cast requires txt_item's parent in item_vargottama to be a
                                // LinearLayoutCompat. If it is not, the ClassCastException reaches
                                // the outer catch and the whole table is dropped.
                                val param = txt_item.layoutParams as LayoutParams
                                param.width = width
                                txt_item.layoutParams = param

                                horizontalContainerHead.addView(contentView)
                            }

                            // The header row is added before the data loop so it sits first in the
                            // child container.
                            lay_vertical_container_child.addView(horizontalContainerHead)

                            //HEADER END

                            for (j in 0 until mainJsonArray.length()) {
                                var layoutHorizontal: View
                                val horizontalContainer: LinearLayoutCompat

                                layoutHorizontal = inflate(
                                        lay_vertical_container_child,
                                        R.layout.layout_jyotish_list_horizontal
                                )
                                horizontalContainer =
                                        layoutHorizontal.findViewById(R.id.lay_horizontal_container)

                                val contentJObject = mainJsonArray.getJSONObject(j)
                                L.m("content size", contentJObject.length().toString())
                                // length() counts every key, including NakshatraId or SignId, so
                                // positions whose ColumnN key is absent make no cell. For example,
                                // Column1–Column3 plus NakshatraId gives length 4; position 3
                                // looks for Column4, finds none, and adds nothing.
                                for (position in 0 until contentJObject.length()) {
                                    val contentView: View =
                                            inflate(horizontalContainer, R.layout.item_vargottama)
                                    val txt_item = contentView.findViewById<AppCompatTextView>(R.id.txt_item)
                                    L.m("_position_", (position + 1).toString())
                                    if (contentJObject.has("Column" + (position + 1))) {
                                        // The header entry at the same index decides the column
                                        // type. If the header is shorter than a row's columns,
                                        // getJSONObject throws and the whole table is abandoned.
                                        val childobject =
                                                headerArray.getJSONObject(position)

                                        // A Nakshatra column becomes a link through
                                        // setNakshatraClick, but only when the row has a
                                        // NakshatraId. The pada argument is passed as an empty
                                        // string.
                                        if (childobject.has("Key") && childobject.getString("Key") == "Nakshatra") {
                                            if(contentJObject.has("NakshatraId")){
                                                this@FragmentUpaGrahas.setNakshatraClick(txt_item,contentJObject.getString("NakshatraId"),contentJObject.getString("Column" + (position + 1)),"")
                                            } else {
                                                txt_item.text = contentJObject.getString("Column" + (position + 1))
                                            }
                                        } else if (childobject.has("Key") && childobject.getString("Key") == "Sign") {
                                            // A Sign column becomes underlined text that opens
                                            // SignDetailActivity with the cell text as SignName,
                                            // but only when the row has a SignId.
                                            if(contentJObject.has("SignId")){
                                                val signName = contentJObject.getString("Column" + (position + 1))
                                                txt_item.text = SpannableString(signName).apply { setSpan(UnderlineSpan(), 0, length, 0) }
                                                txt_item.setOnClickListener { startActivity(Intent(requireContext(), SignDetailActivity::class.java).putExtra("SignName", signName)) }
                                            } else {
                                                txt_item.text = contentJObject.getString("Column" + (position + 1))
                                            }
                                        } else {
                                            txt_item.text = contentJObject.getString("Column" + (position + 1))
                                        }

                                        txt_item.setTextSize(
                                                TypedValue.COMPLEX_UNIT_PX,
                                                resources.getDimension(R.dimen.text_small)
                                        )
                                        txt_item.gravity = Gravity.LEFT
                                        // Same blank-to-"-" rule as the header cells, applied
                                        // after the text is set in any of the three branches.
                                        if (txt_item.text.toString().trim() == "") {
                                            txt_item.text = "-"
                                        }

                                        val param = txt_item.layoutParams as LayoutParams
                                        param.width = width
                                        txt_item.layoutParams = param

                                        horizontalContainer.addView(contentView)
                                    }
                                }

                                // The row is attached after all its cells are added, so rows
                                // appear in the order of the Items array.
                                lay_vertical_container_child.addView(horizontalContainer)

                            }

                            // The body is attached last, so a failure anywhere above leaves the
                            // cleared container empty instead of showing a half-built table.
                            lay_vertical_container.addView(body)
                        }
                    } catch (e: Exception) {
                        // Parse and layout errors are only printed. The task ends with the
                        // container in whatever state it reached.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    // Binds a list of AprakashGrahasModel.ItemModel into item_grahas_child rows, one row per item,
    // in list order.
    internal inner class RecyclerViewAdapter(val models: List<AprakashGrahasModel.ItemModel>
    ) :
            RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_grahas_child, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.grahas.text = models[position].title
            
            // The nakshatra cell is built by the base activity's setNakshatraClick from the item's
            // id, name and pada, with the pada turned into a string by concatenation.
            mBaseActivity!!.setNakshatraClick(holder.nakshatra_pada,models[position].getNakshatraId(),models[position].getNakshatra(),""+models[position].getNakshatraPada())
            
            holder.lord.text = models[position].lord
            // Sign and degree share one text view on two lines, and only the sign part is made
            // clickable.
            val longSigns = SpannableString(models[position].sign + "\n" + models[position].degree)

            val longClickable = models[position].sign
            // indexOf finds the first match, which is position 0 because the text starts with the
            // sign. For example, "Aries\n12°" gets a span over 0 to 5.
            val longStart = longSigns.indexOf(longClickable)
            longSigns.setSpan(object : ClickableSpan() {
                override fun onClick(textView: View) {
                    startActivity(Intent(requireContext(), SignDetailActivity::class.java).putExtra("SignName", longClickable))
                }

                // Underlining is drawn by the span itself; the link colour is left to the default
                // paint from super.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }, longStart, longStart + longClickable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.sign_dregree.text = longSigns
            // Without LinkMovementMethod, the ClickableSpan would not receive taps.
            holder.sign_dregree.movementMethod = LinkMovementMethod.getInstance()
            // Sets the colour of the highlight drawn while the span is pressed.
            holder.sign_dregree.highlightColor = getAttributeStyleColor(R.attr.appDarkTextColor)

        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up the four text views once when a row is inflated, so binding does not repeat
         * findViewById.
         */
        internal inner class ViewHolder(v: View) : RecyclerView.ViewHolder(
                v
        ) {
            var grahas: AppCompatTextView = v.findViewById(R.id.grahas)
            var nakshatra_pada: AppCompatTextView = v.findViewById(R.id.nakshatra_pada)
            var lord: AppCompatTextView = v.findViewById(R.id.lord)
            var sign_dregree: AppCompatTextView = v.findViewById(R.id.sign_dregree)

        }
    }
}
