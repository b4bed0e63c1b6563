/*
 * Shows the planet-to-house aspect table for one profile as two parallel grids. One is a column of
 * planet names and the other is a header row plus one row of aspect cells per planet. onCreateView
 * reads the profile and location from the arguments, falling back to prefs and host-activity
 * values, and sets up the canvas or normal chrome. It then calls initViews, which wires the
 * profile picker and makes the first getData call. getData posts ProfileId, and its callback
 * clears both grids and rebuilds them row by row, so child i of the name column matches child i of
 * the aspect area.
 */
package gman.vedicastro.tablet.aspectstable

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models.AspectsPlanetToHouseModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentPlanetsToHouseAspects : BaseFragment() {

    /**
     * Starts empty, is set from the arguments in onCreateView, and is replaced whenever the picker
     * returns a profile. getData sends it as the ProfileId field.
     */
    var ProfileId=""
    /**
     * Must be assigned in onCreateView before initViews reads it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ProfileName:String
    private var placeName:String=""
    private var lat:String=""
    private var lon:String=""
    private var locationOffset:String=""

    lateinit var inflateView: View
    lateinit var updated_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    lateinit var updated_profile_select: LinearLayoutCompat
    /**
     * Holds the planet-name column: a blank spacer cell followed by one name cell per item, each
     * 100 px tall so they line up with the aspect rows.
     */
    lateinit var verticalScrollArea: LinearLayoutCompat
    /**
     * Holds the header row followed by one horizontal row of aspect cells per item. It is rebuilt
     * together with verticalScrollArea on every successful response.
     */
    lateinit var horizontalScrollArea:LinearLayoutCompat

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        inflateView = inflater.inflate(R.layout.activity_planets_house_aspects, container, false)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).setText(prefs.languagePrefs.str_change);
        updated_name = inflateView.findViewById(R.id.updated_name)
        updated_profile_select = inflateView.findViewById(R.id.includeProfilePicker)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        verticalScrollArea = inflateView.findViewById(R.id.verticalScrollArea)
        horizontalScrollArea = inflateView.findViewById(R.id.horizontalScrollArea)
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        val bundle = requireArguments()
        val argument = bundle.getString("PageName","").toString();
        mBaseActivity!!.setupNavigationBar(argument,"",true, inflateView);
        // Bundle.getString with a default returns the default when the key is missing or maps to
        // null. Absent profile keys fall back to the master profile, and absent location keys fall
        // back to the host activity's current location.
        ProfileId = bundle.getString("ProfileId", prefs.masterProfileId);
        ProfileName = bundle.getString("ProfileName", prefs.masterProfileName);
        lat = bundle.getString("lat", mBaseActivity!!.zLatitude);
        lon = bundle.getString("lon", mBaseActivity!!.zLongitude);
        locationOffset = bundle.getString("locationOffset", mBaseActivity!!.zLocationOffset);
        placeName = bundle.getString("placename", mBaseActivity!!.zLocationName);

        // Chrome changes only when the key is present. True gives a transparent background, a
        // visible navigation bar titled with the planets-to-house string and a hidden profile
        // picker. False shows both the bar and the picker. If the key is absent, the layout's own
        // visibility is kept.
        if(bundle.containsKey("IsFromCanvas")){
            if(bundle.getBoolean("IsFromCanvas",false)){
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                visible(inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar))
                inflateView.findViewById<AppCompatTextView>(R.id.navigationBarBack).setText(prefs.languagePrefs.str_planets_to_house);
                gone(inflateView.findViewById<LinearLayoutCompat>(R.id.includeProfilePicker))
            }else{
                visible(inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar))
                visible(inflateView.findViewById<LinearLayoutCompat>(R.id.includeProfilePicker))
            }
        }

        // Runs last because initViews reads ProfileName and starts getData, which reads ProfileId.
        // Both are assigned above.
        initViews();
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

    /**
     * Shows the current profile name, installs the picker listener and triggers the first fetch.
     * Any exception is printed, not rethrown, so the view is still returned.
     */
    private fun initViews() {
        try {


            updated_name.setText(ProfileName);
            updated_profile_select.setOnClickListener {
                ProfileSelectDialog.show(
                        requireActivity(),
                        update_profile_change,
                        object : ProfileSelectDialog.Companion.OnProfileSelect {
                            override fun onProfileSelect(item: ProfileListModel.Item) {
                                // Both fields are replaced before getData so the new request
                                // carries the chosen profile's id, and the label shows its name.
                                ProfileId = item!!.getProfileId()!!;
                                ProfileName = item!!.getProfileName()!!;
                                updated_name.setText(ProfileName);

                                getData()
                            }
                        }
                )
            }

            getData()
        }catch (e:Exception){e.printStackTrace()}

    }
    /**
     * With a network connection, shows the progress HUD and enqueues an asynchronous request whose
     * callback redraws the table. Without one, it hands str_make_sure_device to L.t and sends
     * nothing.
     */
    fun getData(){
        try {


            if (requireActivity().isNetworkAvailable()) {
                ProgressHUD.show(requireActivity());


                // A local class so the callback can reach the fragment's views and context.
                // requireContext inside it throws if the fragment is no longer attached, and the
                // surrounding catch then logs the error.
                class APicallBacks : Callback<AspectsPlanetToHouseModel> {


                    override fun onResponse(
                            call: Call<AspectsPlanetToHouseModel>,
                            response: Response<AspectsPlanetToHouseModel>
                    ) {
                        try {
                            // Dismissed first so the HUD disappears for both successful and
                            // non-successful HTTP statuses.
                            ProgressHUD.dismissHUD()

                            // A non-success status redraws nothing, so the previously built table
                            // stays on screen.
                            if (response.isSuccessful) {
                                // A null body or null details throws here, before the grids are
                                // cleared, so the old table remains and the catch logs the error.
                                val details = response.body()?.details!!;
                                // Both grids are cleared together so repeated fetches replace the
                                // rows instead of appending to them. Their children stay
                                // index-aligned.
                                verticalScrollArea.removeAllViews()
                                horizontalScrollArea.removeAllViews()
                                val headers = details.header;

                                // A blank spacer, 100 px tall like the header row, is placed above
                                // the first planet name. It keeps each name level with its aspect
                                // row, which sits below the header.
                                val textView1 = AppCompatTextView(requireContext());
                                textView1.typeface = NativeUtils.helvaticaBold()
                                // The isTablet resource chooses 15sp text on tablets and 13sp
                                // elsewhere.
                                if(resources.getBoolean(R.bool.isTablet)){
                                    textView1.textSize = 15f
                                }else{
                                    textView1.setTextSize(13f);
                                }
                                textView1.setPadding(16, 8, 16, 8);
                                textView1.gravity = Gravity.CENTER;
                                textView1.setText("");
                                textView1.setLayoutParams(
                                        LinearLayoutCompat.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                100
                                        )
                                );
                                textView1.setTextColor(requireContext().getAttributeColor(R.attr.appThemeTextColor))

                                // Each item adds exactly one name cell and one aspect row. With no
                                // items, nothing is added, not even the spacer or the header, so
                                // both grids stay empty.
                                for (index in 0 until details.items.size){
                                    val item = details.items[index]

                                    val textView = AppCompatTextView(requireContext());
                                    textView.typeface = NativeUtils.helvaticaBold()
                                    if(resources.getBoolean(R.bool.isTablet)){
                                        textView.textSize = 15f
                                    }else{
                                        textView.setTextSize(13f);
                                    }
                                    textView.setPadding(16, 8, 16, 8);
                                    textView.gravity = Gravity.CENTER;
                                    textView.setText(item.planetName);
                                    textView.setLayoutParams(
                                            LinearLayoutCompat.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    100
                                            )
                                    );


                                    // Alternate striping: even indexes get the tinted background
                                    // and odd ones are transparent. The aspect cells at the same
                                    // index use the same rule, so a name and its row share one
                                    // stripe, for example rows 0 and 2 tinted and row 1 clear.
                                    if (index % 2 == 0) {
                                        textView.setBackgroundColor(requireContext().getAttributeColor(R.attr.appBackgroundColor_10))
                                        textView.setTextColor(requireContext().getAttributeColor(R.attr.appDarkTextColor))
                                    } else {
                                        textView.setBackgroundColor(Color.TRANSPARENT);
                                        textView.setTextColor(requireContext().getAttributeColor(R.attr.appDarkTextColor))
                                    }

                                    // The spacer goes in only before the first name, mirroring the
                                    // header row that goes in only before the first aspect row.
                                    if (index == 0) {
                                        verticalScrollArea.addView(textView1);
                                        verticalScrollArea.addView(textView);
                                    } else {
                                        verticalScrollArea.addView(textView);
                                    }

                                    val linearLayoutCompat = LinearLayoutCompat(requireContext());
                                    linearLayoutCompat.setLayoutParams(
                                            LinearLayoutCompat.LayoutParams(
                                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                    );
                                    linearLayoutCompat.orientation = LinearLayoutCompat.HORIZONTAL;

                                    // A header container is created for every item, but it is
                                    // filled and added to the grid only while index is 0.
                                    val linearHeader = LinearLayoutCompat(requireContext());
                                    linearHeader.setLayoutParams(
                                            LinearLayoutCompat.LayoutParams(
                                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                    );
                                    linearHeader.orientation = LinearLayoutCompat.HORIZONTAL;

                                    // Each aspect string becomes one cell 150 px wide with a 4 px
                                    // right margin. A row of 12 aspects spans 12 × 154 = 1848 px.
                                    // Rows are as long as their own aspects list, so rows of
                                    // different lengths end at different widths.
                                    for (index2 in 0 until item.aspects.size ){
                                        val textView2 = AppCompatTextView(requireContext());
                                        textView2.typeface = NativeUtils.helvaticaMedium()
                                        textView2.textSize = 15f
                                        textView2.setPadding(16, 24, 16, 24);
                                        textView2.gravity = Gravity.CENTER;

                                        val params = LinearLayoutCompat.LayoutParams(
                                                150,
                                                100
                                        )
                                        params.setMargins(0, 0, 4, 0) // Set margins (left, top, right, bottom) in pixels

                                        textView2.setLayoutParams(params)
                                        textView2.setText(item.aspects[index2]);

                                        // The first row also builds the header row from the first two letters of each header
                                        try {
                                            // Header cells are made only while building the first
                                            // item. The number of header cells therefore equals
                                            // the first item's aspects count, and headers beyond
                                            // that count are not shown.
                                            if (index == 0) {
                                                val textHeader = AppCompatTextView(requireContext());
                                                textHeader.typeface = NativeUtils.helvaticaBold()
                                                textHeader.textSize = 15f
                                                textHeader.setPadding(16, 24, 16, 24);
                                                textHeader.gravity = Gravity.CENTER;

                                                val paramsHeader = LinearLayoutCompat.LayoutParams(
                                                        150,
                                                        100
                                                )
                                                paramsHeader.setMargins(
                                                        0,
                                                        0,
                                                        4,
                                                        0
                                                ) // Set margins (left, top, right, bottom) in pixels
                                                textHeader.setLayoutParams(paramsHeader)
                                                textHeader.setTextColor(requireContext().getAttributeColor(R.attr.appThemeTextColor))

                                                // Takes the first two characters of each header, so
                                                // "Sun" becomes "Su". A shorter header is shown whole
                                                // and a missing one leaves the cell empty, so later
                                                // header cells stay over their columns.
                                                textHeader.setText(
                                                        headers.getOrNull(index2)?.take(2) ?: ""
                                                );
                                                linearHeader.addView(textHeader);
                                            }
                                        }catch (e:Exception){L.error(e)}


                                        // Same even/odd rule as the name cell, so the whole row
                                        // carries one stripe colour.
                                        if (index % 2 == 0) {
                                            textView2.setBackgroundColor(requireContext().getAttributeColor(R.attr.appBackgroundColor_10))
                                            textView2.setTextColor(requireContext().getAttributeColor(R.attr.appDarkTextColor))
                                        } else {
                                            textView2.setBackgroundColor(Color.TRANSPARENT);
                                            textView2.setTextColor(requireContext().getAttributeColor(R.attr.appDarkTextColor))
                                        }
                                        linearLayoutCompat.addView(textView2);
                                    }

                                    // The header row is inserted once, directly before the first
                                    // aspect row, so each later aspect row sits under it in order.
                                    if (index == 0) {
                                        horizontalScrollArea.addView(linearHeader);
                                        horizontalScrollArea.addView(linearLayoutCompat);
                                    }else{
                                        horizontalScrollArea.addView(linearLayoutCompat);
                                    }

                                }
                            }

                        } catch (e: Exception) {
                            // Any exception while rebuilding is logged. Views already added before
                            // the exception stay in the grids.
                            L.error(e)
                        }

                    }

                    /**
                     * A transport or conversion failure only dismisses the HUD and logs the
                     * throwable. The table is left as it was.
                     */
                    override fun onFailure(call: Call<AspectsPlanetToHouseModel>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }

                    }

                }

                // The map holds only ProfileId when it is passed to fieldsWithCutomLocation. Its
                // result is the request body, and enqueue returns at once, with the callback
                // running later.
                HashMap<String, String>() .apply {
                    put("ProfileId", ProfileId)
                    PostRetrofit.getService().getPlanetsToHouse(
                        PostRetrofit.fieldsWithCutomLocation(this)).enqueue(APicallBacks())
                }

            } else {
                // With no network, no HUD is shown and the existing table is left unchanged.
                L.t(prefs.languagePrefs.str_make_sure_device);
            }
        } catch (e: Exception) {
            // Also catches requireActivity throwing when getData is called while the fragment is
            // detached.
            L.error(e)
        }
    }
}
