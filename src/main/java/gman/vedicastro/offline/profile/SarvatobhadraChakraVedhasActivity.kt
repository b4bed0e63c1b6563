/*
 * Fetches the Sarvatobhadra Chakra vedhas data for one profile and draws it as rows of text cells
 * in a vertical container. onCreate takes the profile from the intent extras or the saved master
 * profile and calls getVedhasTable. The profile dialog calls getVedhasTable again for each profile
 * picked. Each successful response clears the containers and walks the returned items in order.
 * Table sections get a title, a header row in which equal neighbouring labels merge into one wider
 * cell, and one row per details entry; note and description sections get a title and one line per
 * string. The header merge state is kept in fields, so its values carry over between tables and
 * between calls.
 */
package gman.vedicastro.offline.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySarvatobhadraChakraVedhasBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SarvatobhadraChakraVedhasActivity : BaseActivity() {

    /**
     * Profile sent as ProfileId by getVedhasTable; it is set in onCreate and replaced whenever the
     * dialog returns another profile.
     */
    var profileId = ""
    lateinit var binding: ActivitySarvatobhadraChakraVedhasBinding
    lateinit var profileName : String
    private lateinit var lay_inflater: LayoutInflater
    /**
     * True when the activity was started with the IsFromPush extra, or by an ACTION_VIEW intent
     * that carries data. onBackPressed then opens DashBoard in a new, cleared task before
     * finishing.
     */
    private var isOpenedFromPush = false
    /**
     * When non-null, a table gets a second header row built from its entries, and each details row
     * gets one cell per entry instead of one per header label.
     */
    private var subHeadingJson: JSONArray? = null

    /**
     * Set to true by the first non-empty header label and never set back to false. After that, no
     * later table has its header row emptied by the check that follows the header loop.
     */
    private var allHeaderIsNotEmpty = false
    private var allSubHeaderIsNotEmpty = false

    /**
     * Label of the last header cell drawn. Compared with the next label to decide whether the two
     * columns merge.
     */
    private var prevHeader = ""
    var lst: ListView? = null
    private var prevSubHeader = ""
    /**
     * Number of adjacent columns that share prevHeader. A merged cell is prevCount times 394 px
     * wide.
     */
    private var prevCount = 1
    private var width = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySarvatobhadraChakraVedhasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigationBar("","")

        // Push detection: either the explicit boolean extra, or a view intent with a data URI,
        // marks the screen as opened from outside the normal navigation.
        if(intent!=null){
            if(intent.hasExtra("IsFromPush"))
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            if(intent.data != null && intent.action!=null){
                val action: String? = intent.action
                if(action.equals(Intent.ACTION_VIEW, ignoreCase = true)){
                    isOpenedFromPush = true
                }
            }
        }
        // The event is sent only when the pricing flag is true, so its second argument is always
        // true here.
        if (Pricing.getSarvatoBhadraChakra())
            NativeUtils.eventnew("sarvatoBhadra_chakra",Pricing.getSarvatoBhadraChakra(),true)

        // Both extras must be Strings when present, since the cast fails on any other type. When
        // an extra is missing, the master profile saved in prefs is used.
        profileId = intent?.extras?.get("ProfileId") as String? ?: prefs.masterProfileId
        profileName = intent?.extras?.get("ProfileName") as String? ?: prefs.masterProfileName

        val rlFloatingShortCut = findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout
        floatingViewListener(rlFloatingShortCut)

        lay_inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val inflater =  getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
      setClearSelectPlanet()

        // First load, run before the name labels are set; the response arrives asynchronously.
        getVedhasTable()

        binding.updatedNameChange.text = prefs.languagePrefs.str_change
        binding.updatedName.text = profileName


        binding.profileSelectLayout.setOnClickListener {
            ProfileSelectDialog.show(this, binding.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    // The profile is switched before the reload, so the new request posts the
                    // chosen id. The old tables stay on screen until a successful response clears
                    // them.
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.updatedName.text = profileName
                    getVedhasTable()

                }
            })



        }
    }

    /**
     * Posts the current profileId and rebuilds the table views from the response. Without network
     * it sends no request and leaves the current views as they are.
     */
    fun getVedhasTable()
    {
        if (isNetworkAvailable(this)) {
            // The HUD stays up until one of the two callbacks dismisses it.
            ProgressHUD.show(this)
            val map = HashMap<String, String>()
            map["ProfileId"] = profileId
            PostRetrofit.getService().callSarvatobhadraChakraVedhas(PostRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object : Callback<Models.SarvatobhadraChakraVedhasModel?> {
                    override fun onResponse(
                        call: Call<Models.SarvatobhadraChakraVedhasModel?>,
                        response: Response<Models.SarvatobhadraChakraVedhasModel?>
                    ) {
                        // Dismissed before the response is checked, so an unsuccessful status also
                        // hides the HUD; the views are then left unchanged.
                        ProgressHUD.dismissHUD()

                        if (response.isSuccessful) {  // success API response
                            var item : Models.SarvatobhadraChakraVedhasModel? = response.body()
                            try {
                                // Both containers are cleared before the null checks. A null body
                                // or a null items list therefore leaves an empty screen rather
                                // than the previous profile's tables.
                                binding.layVerticalContainer.removeAllViews()
                                binding.layMainLordContainer.removeAllViews()
                                System.out.println(":// check vedhas response " + item?.items?.size)
                                if(item == null)
                                    return
                                val items = item.items
                                if(items  == null)
                                    return
                                // Items are drawn in list order. Items matching neither the table
                                // test nor the note test add nothing.
                                for (model in items) {
                                        System.out.println(":// check vedhas response-- " + model.section)
                                        // Section names are compared ignoring case. A type of
                                        // TABLE alone is also enough to draw the item as a table.
                                        if(model.section.equals("VEDHAS_NOTE_TABLE",true) ||
                                            model.section.equals("VEDHAS_TABLE",true) ||
                                            model.type.equals("TABLE",true))
                                        {
                                          // Per-table guard: an exception drops the rest of this
                                          // table, but later items still render. An exception
                                          // outside this block ends the whole loop through the
                                          // outer catch.
                                          try {
                                            val detals = model.details
                                            val header = model.header
                                            // lay receives the header row and lay1 the optional
                                            // subheading row. Each is taken from its own fresh
                                            // inflation of the row layout.
                                            var lay = binding.layVerticalContainer.inflate(R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                            var lay1 = binding.layVerticalContainer.inflate(R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)


                                            val tvTitle = binding.layVerticalContainer.inflate(R.layout.item_vedic_table_title)
                                            binding.layVerticalContainer.addView(tvTitle)
                                            (tvTitle.findViewById(R.id.txtTitle) as AppCompatTextView).text = model.title

                                            // An empty or null title hides the title view but
                                            // leaves it in the container.
                                            if(model.title.isNullOrEmpty())
                                                (tvTitle.findViewById(R.id.txtTitle) as AppCompatTextView).gone()

                                            // One header cell is made per label. Merged columns
                                            // replace the earlier cell, so lay ends up with one
                                            // child per run of equal labels.
                                            for (i in 0 until header.size) {
                                                val jyoHeader: View = lay.inflate(R.layout.item_shadbala_list_header)
                                                val tvTitles = jyoHeader.findViewById(R.id.txt_title) as AppCompatTextView
                                                val tvHeaderr = jyoHeader.findViewById(R.id.txt_item) as AppCompatTextView

                                                // A lone header spans one column of 394 px, the
                                                // same per-column width the merge step below uses.
                                                if (header.size == 1) {
                                                    val params = tvHeaderr.layoutParams as LinearLayoutCompat.LayoutParams
                                                    params.width = 394
                                                    tvHeaderr.layoutParams = params
                                                }
                                                if (!allHeaderIsNotEmpty && header[i].toString().length > 0) {
                                                    allHeaderIsNotEmpty = true
                                                }
                                                // Worked example for the labels Planet, Vedha,
                                                // Vedha, Vedha. Index 0 always starts a new cell.
                                                // Index 1 differs from Planet, so it starts another
                                                // cell. Indexes 2 and 3 match, so prevCount rises to
                                                // 2 and then 3, and the Vedha cell is replaced at
                                                // 788 and then 1182 px.
                                                if (!prevHeader.equals(header[i].toString()) || i <= 0) {
                                                    prevCount = 1
                                                    tvHeaderr.text = header[i].toString()

                                                    tvHeaderr.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                    tvHeaderr.setTextColor(
                                                        getAttributeColor(
                                                            this@SarvatobhadraChakraVedhasActivity,
                                                            R.attr.appThemeTextColor
                                                        )
                                                    )

                                                    prevHeader = header[i].toString()

                                                    lay.addView(jyoHeader);
                                                } else {
                                                    // Same header as the previous column: replace it with one wider cell
                                                    prevCount = prevCount + 1;
                                                    // Child count before the search. The search starts
                                                    // from the last cell, which holds the current run's
                                                    // label.
                                                    val cntt = lay.childCount;
                                                    // Walks the header cells for the one showing this
                                                    // text, removes it and puts the wider cell back at
                                                    // index j. The break ends both the inner loop over
                                                    // j's children and the outer loop.
                                                    outer@ for (j in cntt - 1 downTo 0) {
                                                        // Every child of lay must be a LinearLayoutCompat,
                                                        // as the roots of the header cells added above are.
                                                        // Any other type throws, and the per-table catch
                                                        // ends this table.
                                                        val vt = lay.getChildAt(j) as LinearLayoutCompat

                                                            for (k in 0 until vt.childCount) {
                                                                var innerView: View =
                                                                    vt.getChildAt(k)
                                                                if(innerView is AppCompatTextView ){
                                                            var iidd = innerView.id
                                                                    var viewTag = innerView.tag
                                                                    var text = innerView.text
                                                                    L.m("ELEMENTS EditText getId=>$iidd getTag=>$viewTag getText=>$text" , "")
                                                                    // A match means this cell holds the run being
                                                                    // extended. It is dropped and rebuilt from the newly
                                                                    // inflated cell.
                                                                    if (innerView.text.equals(header[i].toString())) {

                                                                        lay.removeViewInLayout(vt);
                                                                        // The merged width covers every column of the run,
                                                                        // e.g. 3 equal labels give 3 * 394 = 1182 px.
                                                                        width = prevCount * 394

                                                                        val params = LinearLayoutCompat.LayoutParams(width,
                                                                            LinearLayout.LayoutParams.MATCH_PARENT)
                                                                        params.gravity = Gravity.CENTER_HORIZONTAL
                                                                        tvHeaderr.layoutParams = params

                                                                        tvHeaderr.text =
                                                                            header[i].toString()


                                                                        tvHeaderr.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                                        tvHeaderr.setTextColor(
                                                                            getAttributeColor(
                                                                                this@SarvatobhadraChakraVedhasActivity,
                                                                                R.attr.appThemeTextColor
                                                                            )
                                                                        )
                                                                        // Inserting at the removed cell's index keeps the
                                                                        // merged cell in its column position among the other
                                                                        // header cells.
                                                                        lay.addView(jyoHeader, j)

                                                                        break@outer
                                                                    }
                                                                }

                                                            }
                                                    }
                                                    prevHeader = header.get(i)
                                                        .toString();
                                                }
                                                // Header cells show only the txt_item view; the
                                                // title view of the item layout is hidden.
                                                tvTitles.visibility = View.GONE;

                                                System.out.println(":// MultiHeaderListItem  4 $subHeadingJson")

                                            }
                                            // The header row is added after the table title and
                                            // before any subheading or data rows.
                                            binding.layVerticalContainer.addView(lay)

                                            // Only while no non-empty label has been seen since
                                            // the activity started: an all-empty header row is
                                            // emptied but stays in the container.
                                            if (!allHeaderIsNotEmpty)
                                                lay.removeAllViews();

                                            // Subheading layout: a second header row, then each
                                            // details row sized by the number of subheadings
                                            // instead of by header.size.
                                            if (subHeadingJson != null) {
                                                val jsonArray = subHeadingJson;
                                                    for (i in 0 until jsonArray!!.length()) {
                                                        var jyoHeader = lay1.inflate(R.layout.item_jyothish_list_detail)
                                                        var tvHeader = jyoHeader.findViewById(R.id.txt_item) as AppCompatTextView
                                                        val tvTitle = jyoHeader.findViewById(R.id.txt_title) as AppCompatTextView

                                                        if (allSubHeaderIsNotEmpty == false && jsonArray!![i].toString().length > 0) {
                                                            allSubHeaderIsNotEmpty = true;
                                                        }
                                                        // A subheading equal to the one before it leaves its
                                                        // cell text blank. The cell is still added, so the
                                                        // columns stay aligned; e.g. A, A, B shows A, blank,
                                                        // B.
                                                        if (!prevSubHeader.equals(jsonArray!![i].toString())) {
                                                            tvHeader.text = jsonArray!![i].toString()
                                                            tvHeader.setBackgroundColor(getAttributeColor(this@SarvatobhadraChakraVedhasActivity, R.attr.appBackgroundColor_10))

                                                            tvHeader.setTextColor(getAttributeColor(this@SarvatobhadraChakraVedhasActivity, R.attr.appThemeTextColor));

                                                            prevSubHeader = jsonArray!![i].toString()

                                                        }
                                                        tvTitle.visibility = View.GONE;

                                                        lay1.addView(jyoHeader)

                                                    }
                                                    binding.layVerticalContainer.addView(lay1)
                                                    // The empty check clears lay, the header row added
                                                    // above, and leaves the subheading row in place.
                                                    if (!allSubHeaderIsNotEmpty) lay.removeAllViews();

                                                    // Each details entry must have at least as many
                                                    // values as there are subheadings. A shorter entry
                                                    // throws, and the catch drops the remaining rows of
                                                    // this table.
                                                    for (listItemIndex in detals.indices) {
                                                        val lay = binding.layVerticalContainer.inflate(R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                                        for (subItemIndex in 0 until subHeadingJson!!.length()) {
                                                            var jyoHeader = lay.inflate(R.layout.item_jyothish_list_detail)
                                                            val tvHeader = jyoHeader.findViewById(R.id.txt_item) as AppCompatTextView
                                                            val tvTitle = jyoHeader.findViewById(R.id.txt_title) as AppCompatTextView

                                                            tvHeader.setBackgroundColor(Color.TRANSPARENT)
                                                            tvHeader.setTextColor(getAttributeColor(this@SarvatobhadraChakraVedhasActivity, R.attr.appDarkTextColor));
                                                            tvHeader.text = detals[listItemIndex].get(subItemIndex)

                                                            lay.addView(jyoHeader)
                                                            tvTitle.visibility = View.GONE;

                                                        }
                                                        binding.layVerticalContainer.addView(lay)
                                                    }

                                            } else {
                                                // Plain layout: one row per details entry with one
                                                // cell per header label. Each entry must have at
                                                // least header.size values, or the table stops at
                                                // that row.
                                                for (listItemIndex in detals.indices) {
                                                    val lay = binding.layVerticalContainer.inflate(R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                                    for (subItemIndex in header.indices) {
                                                        val jyoHeader = lay.inflate(R.layout.item_shadbala_list_header)
                                                        val tvHeader = jyoHeader.findViewById(R.id.txt_item) as AppCompatTextView
                                                        val tvTitle = jyoHeader.findViewById(R.id.txt_title) as AppCompatTextView
                                                        // Rows alternate backgrounds by index: rows 0, 2 and
                                                        // 4 use the themed drawable, and rows 1, 3 and 5 use
                                                        // the cornered one.
                                                        if (listItemIndex % 2 == 0) {
                                                            tvHeader.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                                        } else {
                                                            tvHeader.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                        }
                                                        // Every column after the first is set to the exact
                                                        // 394 px column width of the header cells above.
                                                        // The first column keeps its layout width.
                                                        if (subItemIndex > 0) {
                                                            tvHeader.width = 394
                                                        }

                                                        tvHeader.setTextColor(getAttributeColor(this@SarvatobhadraChakraVedhasActivity, R.attr.appDarkTextColor));
                                                        tvHeader.text = detals[listItemIndex].get(subItemIndex)

                                                        lay.addView(jyoHeader)
                                                        tvTitle.visibility = View.GONE;
                                                    }
                                                    binding.layVerticalContainer.addView(lay)
                                                    System.out.println(":// MultiHeaderListItem  5 $subHeadingJson")

                                                }
                                            }
                                          } catch (e: Exception) {
                                              e.printStackTrace()
                                          }
                                        }

                                        else
                                        if(model.section.equals("VEDHAS_NOTE",true) || model.section.equals("DESCRIPTION",true))
                                        {
                                            val view = binding.layVerticalContainer.inflate(R.layout.item_vedic_table_title)
                                            binding.layVerticalContainer.addView(view)
                                            ((view.findViewById(R.id.txtTitle) as AppCompatTextView)).text = model.title
                                            if(model.title.isNullOrEmpty())
                                                (view.findViewById(R.id.txtTitle) as AppCompatTextView).gone()
                                            // Strings are added in list order, each as its own
                                            // view below the title. An empty list adds only the
                                            // title.
                                            model.description.forEach { item ->
                                                    val view = binding.layVerticalContainer.inflate(R.layout.item_vedic_table_des)
                                                        ((view.findViewById(R.id.txtDes) as AppCompatTextView)).text = item
                                                        binding.layVerticalContainer.addView(view)
                                            }
                                        }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // Called when the request itself fails or its body cannot be converted. Only
                    // the HUD is dismissed, and the views keep their previous content.
                    override fun onFailure(call: Call<Models.SarvatobhadraChakraVedhasModel?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    private fun setClearSelectPlanet()
    {

    }

    /**
     * Puts each character on its own line, e.g. ABC becomes A, B and C separated by newlines. A
     * null value throws on the non-null assertion. An empty string leaves the view's text
     * unchanged.
     */
    private fun setVerticalText(showTextValue: String?, view: AppCompatTextView) {
        if (showTextValue!!.length > 0) {
            var text = ""
            val stringArray = showTextValue.toCharArray()

            for (i in stringArray.indices) {
                text = if (i == 0) "" + stringArray[i] else "$text\n" + stringArray[i]
            }

            view.text = text
        }
    }

    /**
     * When the screen was opened from a push or a view intent, DashBoard is started in a cleared
     * new task first. super.onBackPressed still runs afterwards and closes this activity; any
     * exception is caught and passed to the error logger.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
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
