package gman.vedicastro.profile

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySarvatobhadraChakraNewUpdateBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SarvatobhadraChakraActivity : BaseActivity() {
    lateinit var binding: ActivitySarvatobhadraChakraNewUpdateBinding
    lateinit var Planet: String
    var profileId: String = ""
    var FilterBy = "TB"
    var prevHeader: String = ""
    var prevCount = 1 // start with 1 because there will be at least one element present
    var prevSubHeader: String = ""

    var width: Int = 0
    var allHeaderIsNotEmpty: Boolean = false
    var allSubHeaderIsNotEmpty: Boolean = false

    var subHeadingJson: JSONArray? = null

    /**
     * Requests the vedhas table for the current profile, filter and planet, then rebuilds the
     * vertical container from the returned items.
     */
    private fun getVedhasTable() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val map = HashMap<String, Any>()
            map["ProfileId"] = profileId
            map["FilterType"] = FilterBy
            // Planet is lateinit. It must be assigned before this method runs, or reading it
            // throws.
            map["Planet"] = Planet
            val call = PostRetrofit.getService().callSarvatobhadraChakraVedhas(PostRetrofit.fieldsWithPrimaryLocation(map))
            call.enqueue(object : Callback<Models.SarvatobhadraChakraVedhasModel> {
                override fun onFailure(
                    call: Call<Models.SarvatobhadraChakraVedhasModel>,
                    t: Throwable
                ) {
                    // A network failure is only logged. The current views stay as they are.
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<Models.SarvatobhadraChakraVedhasModel>,
                    response: Response<Models.SarvatobhadraChakraVedhasModel>
                ) {
                    // The progress HUD is dismissed before parsing, so a parse failure cannot
                    // leave it showing.
                    ProgressHUD.dismissHUD()
                    // A non-successful response changes no views, so whatever was shown before
                    // stays.
                    if (response.isSuccessful) {
                        System.out.println(":// check vedhas response ")
                        val model = response.body()
                        try {
                            // Both containers are cleared before anything is checked. A successful
                            // response with a null body or null items therefore leaves an empty
                            // screen instead of the previous table.
                            binding.layVerticalContainer.removeAllViews()
                            binding.layMainLordContainer.removeAllViews()
                            if(model == null) return
                            val items = model.items ?: return
                            for (item in items) {
                                val viewHeading = binding.layVerticalContainer.inflate(R.layout.item_vedic_table_title)
                                binding.layVerticalContainer.addView(viewHeading)
                                val txtTitle = viewHeading.findViewById<AppCompatTextView>(R.id.txtTitle)
                                // The safe call only guards this line. Later lines read item
                                // directly and would throw on a null entry.
                                txtTitle.text = item?.title


                                // Section and type are matched without regard to case. Any item
                                // whose type is TABLE is drawn as a table, whatever its section.
                                if (item.section.equals("VEDHAS_NOTE_TABLE", true) || item.section.equals("VEDHAS_TABLE", true) ||item.type.equals("TABLE", true) ) {
                                    // a failing table only skips this item
                                    try {
                                    val details = item.details
                                    val header = item.header
                                    val viewSubHeading = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                    val viewHorizontal = viewSubHeading.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)


                                    val subHeading = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                    val horizontal = subHeading.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)


                                    for (i in header.indices) {
                                        val singleHeaderView = viewHorizontal.inflate(R.layout.item_shadbala_list_header)
                                        val txtHeader = singleHeaderView.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val txtTitle = singleHeaderView.findViewById<AppCompatTextView>(R.id.txt_title)
                                        // A table with a single header reuses the width field.
                                        // That value is whatever the last merge left, and 0 if no
                                        // merge has happened yet.
                                        if (header.size == 1) {
                                            val param = txtHeader.layoutParams as LinearLayoutCompat.LayoutParams
                                            param.width = width
                                            txtHeader.layoutParams = param
                                        }




                                        // This flag is only ever set to true here, never cleared.
                                        // Once any header has text, later tables keep their header
                                        // rows even if all their headers are empty.
                                        if (!allHeaderIsNotEmpty && (header[i].toString().length > 0)) {
                                            allHeaderIsNotEmpty = true
                                        }
                                        // A repeated header (i > 0) is merged into the earlier
                                        // cell rather than added as a new one. prevHeader and
                                        // prevCount are fields, so the run count carries across
                                        // loop passes. The i > 0 check stops a table's first
                                        // header from merging with the last header of an earlier
                                        // table.
                                        if (prevHeader == header[i].toString() && i > 0) {
                                            //  if two elements has same header let's put them together
                                            prevCount += 1
                                            val childCount = viewHorizontal.childCount
                                            for (j in 0 until childCount) {
                                                val childSubHeading = viewHorizontal.getChildAt(j)
                                                // Every child of the header row is cast to
                                                // LinearLayoutCompat. If a child has another type,
                                                // the cast throws, and the inner catch skips the
                                                // rest of this item.
                                                val childSubHeadingHoriZontal =
                                                    childSubHeading as LinearLayoutCompat
                                                val childCount1 = childSubHeadingHoriZontal.childCount
                                                for (k in 0 until childCount1) {
                                                    val view = childSubHeadingHoriZontal.getChildAt(k)
                                                    if (view is AppCompatTextView) {
                                                        val getId = view.id
                                                        val getTag = view.tag
                                                        val getText = view.text
                                                        L.m(
                                                            "ELEMENTS EditText getId=>$getId getTag=>$getTag getText=>$getText",
                                                            ""
                                                        )
                                                        if (view.text.equals(header[i].toString())) {
                                                            // This removes the old cell without requesting
                                                            // layout. The replacement is inserted at the same
                                                            // index j, so the merged header keeps its column
                                                            // position.
                                                            viewHorizontal.removeViewInLayout(childSubHeadingHoriZontal)
                                                            // The merged cell's width grows with the run length.
                                                            // For example, three equal headers in a row give
                                                            // prevCount 3, so the width is 3 * 394 = 1182
                                                            // pixels.
                                                            width = prevCount * 394
                                                            val params = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                                            params.gravity = Gravity.CENTER_HORIZONTAL
                                                            txtHeader.layoutParams = params
                                                            txtHeader.text = header[i].toString()
                                                            txtHeader.setBackgroundResource(
                                                                R.drawable.tv_bg_with_corner
                                                            )
                                                            txtHeader.setTextColor(getAttributeColor(this@SarvatobhadraChakraActivity,R.attr.appThemeTextColor))
                                                            viewHorizontal.addView(singleHeaderView, j)
                                                            break
                                                        }
                                                    }
                                                }
                                            }
                                            prevHeader = header[i].toString()
                                        } else {
                                            prevCount = 1
                                            txtHeader.text = header[i].toString()
                                            txtHeader.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                            txtHeader.setTextColor(getAttributeColor(this@SarvatobhadraChakraActivity,R.attr.appThemeTextColor))
                                            prevHeader = header[i].toString()
                                            viewHorizontal.addView(singleHeaderView)
                                        }
                                        txtTitle.visibility = View.GONE


                                        println(":// MultiHeaderListItem  4 $subHeadingJson")
                                    }
                                    binding.layVerticalContainer.addView(viewHorizontal)
                                    // When every header is empty, the row is still added to the
                                    // screen, but with its cells removed.
                                    if (!allHeaderIsNotEmpty) {
                                        viewHorizontal.removeAllViews()
                                    }

                                    // With sub-headings, a second header row is built from
                                    // subHeadingJson, and the detail rows follow its column count.
                                    // Without them, the detail rows follow the header count
                                    // instead.
                                    if(subHeadingJson!=null){
                                        for (i in 0 until  subHeadingJson!!.length()) {
                                            val singleHeaderView = horizontal.inflate(R.layout.item_jyothish_list_detail)
                                            val txtHeader = singleHeaderView.findViewById<AppCompatTextView>(R.id.txt_item)
                                            val txtTitle = singleHeaderView.findViewById<AppCompatTextView>(R.id.txt_title)

                                            if (!allSubHeaderIsNotEmpty && subHeadingJson!!.get(i).toString().length > 0) {
                                                allSubHeaderIsNotEmpty = true
                                            }
                                            // A sub-header equal to the one before it gets a cell
                                            // with no text. This makes runs of equal sub-headers
                                            // look like one block. prevSubHeader is a field, so
                                            // the comparison also carries over from earlier
                                            // tables.
                                            if (!prevSubHeader.equals(subHeadingJson!!.get(i).toString())) {
                                                txtHeader.text=subHeadingJson!!.get(i).toString()
                                                txtHeader.setBackgroundColor(getAttributeColor(this@SarvatobhadraChakraActivity,R.attr.appBackgroundColor_10))
                                                txtHeader.setTextColor(getAttributeColor(this@SarvatobhadraChakraActivity,R.attr.appThemeTextColor))
                                                prevSubHeader = subHeadingJson!!.get(i).toString()
                                            }
                                            txtTitle.visibility = View.GONE
                                            horizontal.addView(singleHeaderView)
                                        }

                                        binding.layVerticalContainer.addView(horizontal)
                                        if (!allSubHeaderIsNotEmpty) {
                                            viewHorizontal.removeAllViews()
                                        }
                                        for (i in 0 until  details.size) {
                                            val viewSubHeading = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                            val viewHorizontal = viewSubHeading.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                            // Each detail row is read for as many columns as there
                                            // are sub-headers. A shorter details[i] throws out of
                                            // bounds, which skips the rest of this item.
                                            for (j in 0 until  subHeadingJson!!.length()) {
                                                val singleHeaderView = viewHorizontal.inflate(R.layout.item_jyothish_list_detail)
                                                val txtHeader = singleHeaderView.findViewById<AppCompatTextView>(R.id.txt_item)
                                                val txtTitle = singleHeaderView.findViewById<AppCompatTextView>(R.id.txt_title)
                                                txtHeader.setBackgroundColor(Color.TRANSPARENT)
                                                txtHeader.setTextColor(getAttributeColor(this@SarvatobhadraChakraActivity,R.attr.appDarkTextColor))
                                                txtHeader.text = details[i][j]
                                                viewHorizontal.addView(singleHeaderView)
                                                txtTitle.visibility = View.GONE
                                            }
                                            binding.layVerticalContainer.addView(viewHorizontal)

                                        }
                                    }else {
                                        System.out.println(":// checking for loop ${details.size}")
                                        for (i in 0 until  details.size) {
                                            val viewSubHeading = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                            val viewHorizontal = viewSubHeading.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                            // Here the column count comes from header. Each
                                            // details[i] must have at least header.size entries,
                                            // or the rest of this item is skipped.
                                            for (j in 0 until  header.size) {
                                                val singleHeaderView = viewHorizontal.inflate(R.layout.item_shadbala_list_header)
                                                val txtHeader = singleHeaderView.findViewById<AppCompatTextView>(R.id.txt_item)
                                                val txtTitle = singleHeaderView.findViewById<AppCompatTextView>(R.id.txt_title)
                                                // Rows alternate backgrounds. Rows 0, 2, 4 use the
                                                // themed background and rows 1, 3, 5 use the
                                                // cornered one.
                                                if (i % 2 == 0) {
                                                    txtHeader.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                                } else {
                                                    txtHeader.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                }
                                                // Every column after the first is pinned to 20
                                                // pixels with TextView.setWidth. The first column
                                                // keeps its layout width.
                                                if (j > 0) {
                                                    txtHeader.width = 20
                                                }
                                                txtHeader.setTextColor(getAttributeColor(this@SarvatobhadraChakraActivity,R.attr.appDarkTextColor))
                                                txtHeader.text = details[i][j]
                                                viewHorizontal.addView(singleHeaderView)
                                                txtTitle.visibility = View.GONE
                                            }
                                            binding.layVerticalContainer.addView(viewHorizontal)

                                            println(":// MultiHeaderListItem  5 $subHeadingJson")
                                        }

                                    }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                }else if (item.section.equals("VEDHAS_NOTE", true)|| item.section.equals("DESCRIPTION", true)) {
                                    // Each description string becomes its own text view, in list
                                    // order.
                                    for (s in item.description){
                                        val subHeading = binding.layVerticalContainer.inflate(R.layout.item_vedic_table_des)
                                        val des = subHeading.findViewById<AppCompatTextView>(R.id.txtDes)
                                        des.text = s
                                        binding.layVerticalContainer.addView(subHeading)
                                    }
                                }

                            }
                        }catch (e:Exception){
                            // An exception here stops rendering at the failing item. Views added
                            // for earlier items stay on screen.
                            e.printStackTrace()
                        }

                    }

                }
            })
        } else {
            // Without a network, no request is made and the current views stay as they are.
            L.t(R.string.str_make_sure_device)
        }
    }


}
