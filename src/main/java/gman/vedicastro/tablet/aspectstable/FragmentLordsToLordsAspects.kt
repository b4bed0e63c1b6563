/*
 * Fetches a lords-to-lords aspect table for one profile and draws it as a grid built in code.
 * onCreateView takes the profile id, name and location from the fragment arguments, falling back
 * to the master profile and the base activity's location. It then calls initViews, which wires the
 * profile picker and calls getData. getData posts the profile id and rebuilds two containers from
 * the response: verticalScrollArea gets a blank corner cell and one house-lord label per row, and
 * horizontalScrollArea gets a column-header row and then one row of value cells per item. Each
 * cell is 100 px tall, so the label column lines up with the value rows beside it.
 */
package gman.vedicastro.tablet.aspectstable

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.annotation.Dimension
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentLordsToLordsAspects : BaseFragment() {
    lateinit var inflateView: View
    lateinit var update_profile_change: AppCompatTextView
    /**
     * ProfileName and ProfileId start from the arguments and are replaced when a profile is
     * picked; getData sends only ProfileId.
     */
    var ProfileName: String? = null
    var ProfileId: String = ""

    lateinit var updated_name: AppCompatTextView
    lateinit var updated_profile_select: LinearLayoutCompat

    /**
     * verticalScrollArea is the house-lord label column and horizontalScrollArea holds the header
     * row and value rows; getData empties and refills both on every successful response.
     */
    lateinit var verticalScrollArea: LinearLayoutCompat
    lateinit var horizontalScrollArea: LinearLayoutCompat

    private var lat = ""
    private var lon = ""
    private var locationOffset = ""
    private var placeName = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.activity_lords_to_lords_aspects, container, false)

        // The floating shortcut is always hidden on this screen.
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change

        updated_name = inflateView.findViewById(R.id.updated_name)
        updated_profile_select = inflateView.findViewById(R.id.includeProfilePicker)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)

        verticalScrollArea = inflateView.findViewById(R.id.verticalScrollArea)
        horizontalScrollArea = inflateView.findViewById(R.id.horizontalScrollArea)

        // Requires arguments, because the !! throws when the fragment was created without a
        // Bundle.
        val bundle = arguments!!
        val PageName = bundle.getString("PageName") ?: ""

        mBaseActivity!!.setupNavigationBar(PageName, "", true, inflateView)

        // A missing key falls back to the master profile or the activity's current location; the
        // place key is the lower-case "placename".
        ProfileId = bundle.getString("ProfileId") ?: prefs.masterProfileId
        ProfileName = bundle.getString("ProfileName") ?: prefs.masterProfileName
        lat = bundle.getString("lat") ?: mBaseActivity!!.zLatitude
        lon = bundle.getString("lon") ?: mBaseActivity!!.zLongitude
        locationOffset = bundle.getString("locationOffset") ?: mBaseActivity!!.zLocationOffset
        placeName = bundle.getString("placename") ?: mBaseActivity!!.zLocationName

        // The bar and picker visibility changes only when IsFromCanvas is present. Canvas mode
        // sets a transparent background, shows the titled bar and hides the picker, so the profile
        // can't be changed. When the key is absent, the layout's own visibility stands.
        if (bundle.containsKey("IsFromCanvas")) {
            val isFromCanvas = bundle.getBoolean("IsFromCanvas", false)
            if (isFromCanvas) {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main)
                    .setBackgroundColor(Color.TRANSPARENT)

                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visible()
                inflateView.findViewById<AppCompatTextView>(R.id.navigationBarBack).text =
                    prefs.languagePrefs.str_lords_to_lords_aspects
                inflateView.findViewById<LinearLayoutCompat>(R.id.includeProfilePicker).gone()
            } else {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visible()
                inflateView.findViewById<LinearLayoutCompat>(R.id.includeProfilePicker).visible()
            }
        }

        // Must run after the view fields above are assigned, because initViews writes updated_name
        // and getData reads ProfileId and the two containers.
        initViews()

        return inflateView

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initViews() {
        try {
            updated_name.text = ProfileName

            // Picking a profile overwrites ProfileId and ProfileName and fetches again. getData
            // clears both containers first, so the new table replaces the old one instead of being
            // appended.
            updated_profile_select.setOnClickListener {
                ProfileSelectDialog.show(
                    this.activity,
                    update_profile_change,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            ProfileId = item.profileId
                            ProfileName = item.profileName
                            updated_name.text = ProfileName

                            getData()
                        }
                    })
            }

            // Initial load for the profile taken from the arguments.
            getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Without a network connection, it shows a message and sends no request. Otherwise it shows
     * the progress HUD, and each callback dismisses it before doing anything else.
     */
    internal fun getData() {
        try {
            if (requireActivity().isNetworkAvailable()) {
                ProgressHUD.show(activity)

                val params = HashMap<String, String>()

                params["ProfileId"] = ProfileId

                // The request carries only ProfileId in the params map, which is passed through
                // PostRetrofit.fieldsWithCutomLocation before the call.
                val call = PostRetrofit.getService().getLordToLord(PostRetrofit.fieldsWithCutomLocation(params))
                call.enqueue(object : Callback<Models.PlanetsAspectsHouseLord> {
                    // A failed call only dismisses the HUD and logs, so any table already on
                    // screen stays.
                    override fun onFailure(call: Call<Models.PlanetsAspectsHouseLord>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()

                            L.error(t)

                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onResponse(
                        call: Call<Models.PlanetsAspectsHouseLord>,
                        response: Response<Models.PlanetsAspectsHouseLord>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()

                            // A non-successful response leaves the current table untouched. A null
                            // body or null details makes the !! throw before the containers are
                            // cleared, and the outer catch logs it.
                            if (response.isSuccessful) {
                                val mBaseModel = response.body()

                                val res = mBaseModel?.details!!

                                verticalScrollArea.removeAllViews()
                                horizontalScrollArea.removeAllViews()

                                // Entries of the header list are matched by index to the entries
                                // of each row's innerValue.
                                val _header = res.header

                                // Empty top-left cell above the house lord column
                                val headerParam = AppCompatTextView(context!!)
                                headerParam.typeface = NativeUtils.helvaticaBold()
                                headerParam.setTextSize(Dimension.SP, 15f)
                                headerParam.setPadding(16, 8, 16, 8)
                                headerParam.gravity = Gravity.CENTER
                                headerParam.text = ""
                                val headerParamParams = LinearLayoutCompat.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // Setting a fixed height of 100 overrides the WRAP_CONTENT passed
                                // above, matching the column-header cells so the corner sits level
                                // with the header row.
                                headerParamParams.height = 100
                                headerParam.layoutParams = headerParamParams

                                headerParam.setTextColor(context!!.getAttributeColor(R.attr.appDarkTextColor))

                                // Each item becomes one table row. Its houseLord goes into the
                                // label column and its innerValue entries become cells in a
                                // horizontal row.
                                for (_p in res.items.indices) {
                                    val items = res.items[_p]

                                    val param = AppCompatTextView(context!!)
                                    param.typeface = NativeUtils.helvaticaBold()
                                    param.setTextSize(Dimension.SP, 15f)
                                    param.setPadding(16, 8, 16, 8)
                                    param.gravity = Gravity.CENTER
                                    param.text = items.houseLord
                                    val paramParams =
                                        LinearLayoutCompat.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                    paramParams.height = 100
                                    param.layoutParams = paramParams

                                    // Rows alternate: indices 0, 2, 4 get the tinted background
                                    // and odd rows are transparent. The same rule is applied to
                                    // the value cells below, so a label and its values read as one
                                    // band. Text colour is the same either way.
                                    if (_p % 2 == 0) {
                                        param.setBackgroundColor(context!!.getAttributeColor(R.attr.appBackgroundColor_10))
                                        param.setTextColor(context!!.getAttributeColor(R.attr.appDarkTextColor))
                                    } else {
                                        param.setBackgroundColor(Color.TRANSPARENT)
                                        param.setTextColor(context!!.getAttributeColor(R.attr.appDarkTextColor))
                                    }

                                    // The corner cell is added only together with the first label,
                                    // so the label column reads corner, label 0, label 1 and so
                                    // on. With no items, both containers stay empty.
                                    if (_p == 0) {
                                        verticalScrollArea.addView(headerParam)
                                        verticalScrollArea.addView(param)
                                    } else {
                                        verticalScrollArea.addView(param)
                                    }

                                    // A new row layout is created for each item and receives that
                                    // row's value cells. The header-row layout beside it is filled
                                    // and added only when _p is 0.
                                    val horizontalScrollAreaLayout = LinearLayoutCompat(context!!)
                                    horizontalScrollAreaLayout.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                    )
                                    horizontalScrollAreaLayout.orientation = LinearLayoutCompat.HORIZONTAL

                                    val horizontalScrollAreaLayoutParent = LinearLayoutCompat(context!!)
                                    horizontalScrollAreaLayoutParent.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                    )
                                    horizontalScrollAreaLayoutParent.orientation = LinearLayoutCompat.HORIZONTAL

                                    // Each row gets as many cells as its innerValue has entries.
                                    // Rows of different lengths are not padded.
                                    for (i in 0 until items.innerValue.size) {
                                        val value = AppCompatTextView(context!!)
                                        value.typeface = NativeUtils.helvaticaMedium()
                                        // Tablets use 15sp. Otherwise setTextSize(float) also
                                        // takes SP, so the value is 13sp.
                                        if (resources.getBoolean(R.bool.isTablet))
                                            value.setTextSize(Dimension.SP, 15f)
                                        else
                                            value.setTextSize(13f)
                                        value.setPadding(16, 24, 16, 24)
                                        value.gravity = Gravity.CENTER
                                        // Cells are 150 wide and 100 tall with a 4 px right
                                        // margin. The header cells use the same size and margin,
                                        // so each header sits over its column.
                                        val valueParams = LinearLayoutCompat.LayoutParams(150, 100)
                                        valueParams.setMargins(0, 0, 4, 0)
                                        value.layoutParams = valueParams

                                        value.text = items.innerValue[i]

                                        // The first row also builds the column header row
                                        if (_p == 0) {
                                            // This inner try limits a failure to the one header
                                            // cell. For example, if _header has 5 entries and the
                                            // first row has 6 values, _header[5] throws, that
                                            // header cell is skipped, and the sixth value cell is
                                            // still added.
                                            try {
                                                val l_headerParam = AppCompatTextView(context!!)
                                                l_headerParam.typeface = NativeUtils.helvaticaBold()
                                                if (resources.getBoolean(R.bool.isTablet))
                                                    l_headerParam.setTextSize(Dimension.SP, 15f)
                                                else
                                                    l_headerParam.setTextSize(13f)
                                                l_headerParam.setPadding(16, 24, 16, 24)
                                                l_headerParam.gravity = Gravity.CENTER
                                                val params = LinearLayoutCompat.LayoutParams(150, 100)
                                                params.setMargins(0, 0, 4, 0)
                                                l_headerParam.layoutParams = params

                                                l_headerParam.setTextColor(context!!.getAttributeColor(R.attr.appThemeTextColor))

                                                val lordsText = _header[i]

                                                // Shows the first two characters. An entry shorter
                                                // than two characters is shown whole, so later header
                                                // cells stay over their columns.
                                                l_headerParam.text = lordsText.take(2)

                                                horizontalScrollAreaLayoutParent.addView(l_headerParam)
                                            } catch (e: Exception) {
                                                L.error(e)
                                            }
                                        }

                                        // Uses the same even/odd rule as the label cells, keyed on
                                        // the row index _p.
                                        if (_p % 2 == 0) {
                                            value.setBackgroundColor(context!!.getAttributeColor(R.attr.appBackgroundColor_10))
                                            value.setTextColor(context!!.getAttributeColor(R.attr.appDarkTextColor))
                                        } else {
                                            value.setBackgroundColor(Color.TRANSPARENT)
                                            value.setTextColor(context!!.getAttributeColor(R.attr.appDarkTextColor))
                                        }

                                        horizontalScrollAreaLayout.addView(value)
                                    }

                                    // For the first row, the header row is added before its value
                                    // row. horizontalScrollArea therefore reads header, row 0, row
                                    // 1, which matches the corner-then-labels order of the label
                                    // column.
                                    if (_p == 0) {
                                        horizontalScrollArea.addView(horizontalScrollAreaLayoutParent)
                                        horizontalScrollArea.addView(horizontalScrollAreaLayout)
                                    } else
                                        horizontalScrollArea.addView(horizontalScrollAreaLayout)
                                }
                            }


                        } catch (e: Exception) {
                            // An exception thrown while building cells is only logged. Any rows
                            // added before it stay on screen.
                            L.error(e)
                        }
                    }
                })
            } else {
                // When offline, no HUD is shown and no request is made.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            // Covers failures before the request is queued, such as requireActivity throwing when
            // the fragment is not attached.
            L.error(e)
        }
    }

}
