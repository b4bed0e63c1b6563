/*
 * Shows a planet-by-planet aspect table for one profile, fetched from the server and drawn as
 * views built in code. onCreateView reads the profile id and name from the arguments, or from
 * prefs when they are missing, and sets up the header and the profile picker. It then calls
 * getData, which posts the ProfileId and clears and refills two containers. verticalScrollArea
 * holds one row label per item, and horizontalScrollArea holds the matching rows of value cells.
 * Both containers are filled in the same order with rows of the same height, so label n lines up
 * with value row n.
 */
package gman.vedicastro.tablet.profile

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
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
import gman.vedicastro.models.AspectTableModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentAspectsTable  : BaseFragment() {

    /**
     * Set in onCreateView before any other use; getData and the picker callback look up their
     * views through it.
     */
    lateinit var inflateView: View
    /**
     * Sent as the ProfileId field on every request; the picker callback replaces it before it
     * calls getData again.
     */
    private var profileId = ""
    private var profileName = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView =  inflater.inflate(R.layout.fragment_aspects_table, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_aspect_tables,"aspectstable",true, inflateView)
        // Arguments must be present; the !! throws if the fragment was created without them.
        arguments!!.let {
            profileId = it.getString("ProfileId") ?: prefs.masterProfileId
            profileName = it.getString("ProfileName") ?: prefs.masterProfileName

            // Visibility is changed only when the key exists; without it the nav bar and picker
            // keep the state set in the layout XML.
            if (it.containsKey("IsFromCanvas")) {
                // Inside a canvas the table has a transparent background and no nav bar or profile
                // picker, so the user cannot switch profiles there.
                if(it.getBoolean("IsFromCanvas", false)==true){
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).gone()
                    inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).gone()
                }else{
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visible()
                    inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visible()
                }
            }
        }
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // Choosing another profile updates the shown name and reloads the table; getData clears
        // the old rows first, so they are replaced and not duplicated.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(requireActivity(),inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect{
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                    getData()
                }
            })
        }
        // The first load starts here, so the request is already in flight before the view is
        // returned.
        getData()
        return inflateView
    }

    /**
     * Does nothing when the device is offline: no progress indicator, no request, and the table is
     * not cleared.
     */
    private fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(requireActivity())

            // Only ProfileId is set here; fieldsWithPrimaryLocation builds the map that is
            // actually posted from these fields.
            val fields = hashMapOf<String, String>()
            fields["ProfileId"] = profileId

            PostRetrofit.getService().callAspectsTable(PostRetrofit.fieldsWithPrimaryLocation(fields))
                .enqueue(object : Callback<BaseModel<AspectTableModel>> {
                    override fun onResponse(call: Call<BaseModel<AspectTableModel>>, response: Response<BaseModel<AspectTableModel>>) {
                        // The progress indicator is dismissed before any check, so it closes even
                        // when the response is rejected or the body is empty.
                        ProgressHUD.dismissHUD()
                        // isAdded guards the requireContext and requireActivity calls below, which
                        // throw once the fragment is detached.
                        if(response.isSuccessful && isAdded){
                            response.body()?.let {
                                // Any flag other than Y (case-insensitive), or null details,
                                // leaves the previous table on screen unchanged.
                                if (it.successFlag.equals("Y", ignoreCase = true)) {
                                    it.details?.let {
                                        val verticalScrollArea =
                                            inflateView.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea)
                                        val horizontalScrollArea =
                                            inflateView.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)

                                        // Both containers are emptied together so the label column
                                        // and the value rows stay paired after a reload.
                                        verticalScrollArea.removeAllViews()
                                        horizontalScrollArea.removeAllViews()

                                        // The first item also produces the column header: a blank
                                        // 100px spacer in the label column and a row of planet
                                        // names taken from that item's details. Its own data row
                                        // is then added after the header, like every other item.
                                        it.items.forEachIndexed { index, item ->
                                               if (index == 0) {
                                                    requireContext().let { context ->
                                                        
                                                        // to handle empty line
                                                        val title = AppCompatTextView(context).apply {
                                                            // The 100px height matches the header cells, so the
                                                            // label column stays level with the value rows
                                                            // below.
                                                            layoutParams = LinearLayoutCompat.LayoutParams(
                                                                LinearLayoutCompat.LayoutParams.MATCH_PARENT, 100
                                                            )
                                                        }
                                                        verticalScrollArea.addView(title)


                                                        val horizontalLayout = LinearLayoutCompat(context).apply {
                                                            layoutParams = LinearLayoutCompat.LayoutParams(
                                                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                                            )
                                                            orientation = LinearLayoutCompat.HORIZONTAL
                                                        }

                                                        // Column order comes only from the first item's
                                                        // details list; later items are assumed to list
                                                        // their values in the same order, because nothing
                                                        // matches them by planet.
                                                        item.details.forEachIndexed { line_index, items ->
                                                            val item = AppCompatTextView(requireContext()).apply {
                                                                typeface = NativeUtils.helvaticaMedium()
                                                                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_code_normal))
                                                                setPadding(24,24,24,24)
                                                                text = items.planet
                                                                // Fixed 200x100px cells with a 4px right margin, the
                                                                // same as the value cells below, so each header sits
                                                                // exactly over its column.
                                                                val layout = LinearLayoutCompat.LayoutParams(200,100)
                                                                layout.setMargins(0,0,4,0)
                                                                layoutParams = layout
                                                                setTextColor(
                                                                    getAttributeColor(
                                                                        requireActivity(),
                                                                        R.attr.appThemeTextColor
                                                                    )
                                                                )
                                                                setBackgroundColor(Color.TRANSPARENT)
                                                            }
                                                            horizontalLayout.addView(item)
                                                        }// second planet list

                                                        // The header row goes into horizontalScrollArea
                                                        // ahead of any data row, so it scrolls sideways with
                                                        // the values.
                                                        horizontalScrollArea.addView(horizontalLayout)
                                                    }
                                                }// end of first if

                                            // first planet list
                                            requireContext().let { context ->
                                                val title = AppCompatTextView(context).apply {
                                                    typeface = NativeUtils.helvaticaMedium()
                                                    // Row labels and values use text_code_min, while the
                                                    // header cells use text_code_normal.
                                                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_code_min))
                                                    setPadding(24,24,24,24)
                                                    text = item.planet
                                                    // Height 100 equals the value cell height, which
                                                    // keeps label n level with value row n in the other
                                                    // container.
                                                    layoutParams = LinearLayoutCompat.LayoutParams(
                                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT, 100
                                                    )
                                                    setTextColor(
                                                        getAttributeColor(
                                                            requireActivity(),
                                                            R.attr.appDarkTextColor
                                                        )
                                                    )
                                                    // Rows are striped by item index: index 0 gets
                                                    // appBackgroundColor_10, index 1 is transparent,
                                                    // index 2 shaded again, and so on. The same test is
                                                    // used for the value cells, so a label and its row
                                                    // share a stripe.
                                                    if (index % 2 == 0) {
                                                        setBackgroundColor(
                                                            getAttributeColor(
                                                                requireActivity(),
                                                                R.attr.appBackgroundColor_10
                                                            )
                                                        )
                                                    } else {
                                                        setBackgroundColor(Color.TRANSPARENT)
                                                    }
                                                }
                                                verticalScrollArea.addView(title)

                                                // One horizontal row per item holds its value cells;
                                                // it wraps its content, so the row's width is the
                                                // cell count times 204px.
                                                val horizontalLayout = LinearLayoutCompat(context).apply {
                                                    layoutParams = LinearLayoutCompat.LayoutParams(
                                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                                    )
                                                    orientation = LinearLayoutCompat.HORIZONTAL
                                                }// second planet list

                                                // Each detail becomes one cell showing its value.
                                                // For example, 9 details give 9 cells, about 1836px
                                                // wide with margins.
                                                item.details.forEachIndexed { line_index, items ->
                                                    val adapter = AppCompatTextView(requireActivity()).apply {
                                                        typeface = NativeUtils.helvaticaMedium()
                                                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_code_min))
                                                        setPadding(24,24,24,24)
                                                        text = items.value
                                                        // Same 200x100px size and 4px margin as the header
                                                        // cells, so values stay under their planet names.
                                                        val layout = LinearLayoutCompat.LayoutParams(200,100)
                                                        layout.setMargins(0,0,4,0)
                                                    layoutParams = layout
                                                    setTextColor(
                                                        getAttributeColor(
                                                            requireActivity(),
                                                            R.attr.appDarkTextColor
                                                        )
                                                    )
                                                    // This repeats the item-level index test from the
                                                    // label, so every cell in a row gets the same stripe
                                                    // as its label.
                                                    if (index % 2 == 0) {
                                                        setBackgroundColor(
                                                            getAttributeColor(
                                                                requireActivity(),
                                                                R.attr.appBackgroundColor_10
                                                            )
                                                        )
                                                    } else {
                                                        setBackgroundColor(Color.TRANSPARENT)
                                                    }
                                                }
                                                    horizontalLayout.addView(adapter)
                                                }
                                                // Rows are appended in item order, right after the
                                                // header row added when index is 0.
                                                horizontalScrollArea.addView(horizontalLayout)
                                            }//first planet list

                                        }
                                    }
                                }
                            }
                        }
                    }

                    // On a network or parsing failure the indicator is dismissed and the error is
                    // logged; the table is left as it was, with no retry and no message to the
                    // user.
                    override fun onFailure(
                        call: Call<BaseModel<AspectTableModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }


}
