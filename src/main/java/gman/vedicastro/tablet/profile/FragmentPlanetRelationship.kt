/*
 * Shows three planet-relationship tables (compound, temporary, permanent) for one profile, fetched
 * from the server and laid out as views built in code. onCreateView picks the profile from the
 * fragment arguments, falling back to the master profile in prefs, wires the profile picker and
 * starts the first fetch. getData posts the current profileId and, on a successful reply, clears
 * layoutAdd and calls the three table builders in a fixed order. Each builder inflates its own
 * layout_relation_tab, fills a left column of row labels and a grid of header and data rows, then
 * appends the result to layoutAdd. profileId, profileName and layoutAdd are the state that
 * onCreateView, the picker callback, getData and the builders share.
 */
package gman.vedicastro.tablet.profile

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
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PlanetRelationShipModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment that owns the profile picker and the container that receives the three tables; all view
 * fields are bound in onCreateView before getData is first called.
 */
class FragmentPlanetRelationship : BaseFragment() {
    /**
     * Bound in onCreateView; also passed to ProfileSelectDialog.show as the view the dialog works
     * from.
     */
    lateinit var update_profile_change: AppCompatTextView
    lateinit var update_profile_name: AppCompatTextView
    lateinit var updated_profile_select: LinearLayoutCompat
    /**
     * Replaced in onCreateView, before the first request, by the argument or master profile id,
     * and later by each profile chosen in the picker; getData always sends the value held at call
     * time.
     */
    private var profileId = ""
    private var profileName = ""
    /**
     * Parent of every table; the builders append to it and getData empties it before each rebuild.
     */
    lateinit var layoutAdd: LinearLayoutCompat
    /**
     * Root of the inflated screen; kept so that findViewById can be called on it during setup.
     */
    lateinit var inflateView: View

    /**
     * Builds the screen, binds the fields, and triggers a fetch every time the view is created, so
     * recreating the view reloads the data.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the fragment framework attaches the returned view
        // itself.
        inflateView = inflater.inflate(R.layout.activity_planet_realationship, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change)
            .setText(prefs.languagePrefs.str_change)
        // Uses the hosting activity's navigation bar; mBaseActivity must be set by this point,
        // because the !! throws otherwise.
        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_planet_relationship,
            "planetrelationship",
            true,
            inflateView
        )

        val mBundle = arguments
        // A missing Bundle or a missing key yields null, so the master profile from prefs is used;
        // the same fallback applies to the name on the next line.
        profileId = mBundle?.getString("ProfileId") ?: prefs.getMasterProfileId()
        profileName = mBundle?.getString("ProfileName") ?: prefs.getMasterProfileName()
        update_profile_name = inflateView.findViewById(R.id.updated_name)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        updated_profile_select = inflateView.findViewById(R.id.includeProfilePicker)
        layoutAdd = inflateView.findViewById(R.id.layoutAdd)


        // Shows the initial profile name before any data arrives.
        update_profile_name!!.text = profileName

        // Tapping the picker row opens the selection dialog; a choice updates the fields and the
        // label at once, but the tables are refetched only if NativeUtils reports a connection, so
        // offline the old tables stay under the new name.
        updated_profile_select!!.setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), update_profile_change!!, object :
                ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    update_profile_name!!.text = profileName
                    if (NativeUtils.isDeveiceConnected()) {
                        getData()
                    }
                }
            })
        }
        // First fetch, using the profile settled on above.
        getData()
        return inflateView
    }

    /**
     * Posts the current profileId and rebuilds all three tables from the reply; with no network no
     * request is made and only the str_make_sure_device text is passed to L.t.
     */
    private fun getData() {
        if (activity!!.isNetworkAvailable()) {
            // The HUD is dismissed in both callbacks, so it stays up only while the request is in
            // flight.
            ProgressHUD.show(activity)
            val fields: HashMap<String, String> = HashMap()
            fields["ProfileId"] = profileId
            val call: Call<BaseModel<PlanetRelationShipModel>> =
                PostRetrofit.getService().getPlanetRelationshipModel(PostRetrofit.fieldsWithCutomLocation(fields))
            // enqueue runs asynchronously; Retrofit on Android delivers these callbacks on the
            // main thread, which is what lets them change views directly.
            call.enqueue(object : Callback<BaseModel<PlanetRelationShipModel>> {
                override fun onResponse(
                    call: Call<BaseModel<PlanetRelationShipModel>>,
                    response: Response<BaseModel<PlanetRelationShipModel>>
                ) {
                    // Dismissed before the isAdded check so that the HUD is closed even when the
                    // fragment has already left.
                    ProgressHUD.dismissHUD()
                    // The builders call requireActivity and activity!!, which fail once the
                    // fragment is detached, so a late reply is dropped here.
                    if (!isAdded) return
                    // A non-2xx reply leaves the current tables as they are.
                    if (response.isSuccessful) {
                        // Needs both a body and its details; the !! throws if either one is null.
                        val settings = response.body()?.getDetails()!!


                        // Each table comes as a row list plus a header list; index 0 of a header
                        // list labels the row-label column, and indices 1 and up label the grid
                        // columns.
                        val compoundRelationShipitem = settings.getCompoundRelationship()
                        val compoundRelationShipHeaderitem = settings.getCompoundRelationshipHeader()

                        val permanentRelationShipitem = settings.getPermanentRelationship()
                        val permanentRelationShipHeaderitem = settings.getPermanentRelationshipHeader()

                        val temperoaryRelationShipitem = settings.getTemperoaryRelationship()
                        val temperoaryRelationShipHeaderitem =
                            settings.getTemperoaryRelationshipHeader()

                        // Tables are appended to layoutAdd in this order: compound, temporary,
                        // permanent. layoutAdd is cleared first, so each call to getData replaces
                        // the tables already shown.
                        layoutAdd.removeAllViews()
                        addCompundRelationView(
                            compoundRelationShipitem!!,
                            compoundRelationShipHeaderitem!!
                        )
                        addtemporaryRelationView(
                            temperoaryRelationShipitem!!,
                            temperoaryRelationShipHeaderitem!!
                        )
                        addPermanentRelationView(
                            permanentRelationShipitem!!,
                            permanentRelationShipHeaderitem!!
                        )
                    }
                }

                // Network or parsing failure: the error is logged and the tables shown before stay
                // in place.
                override fun onFailure(call: Call<BaseModel<PlanetRelationShipModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

            })
        } else
            L.t(prefs.languagePrefs.str_make_sure_device)
    }

    /**
     * Builds the permanent table. Header list rule: entry 0 must exist, since it is read without a
     * check, and it becomes the corner cell; entries 1 to size-1 become grid columns. Each row's
     * column1 is its label, and column2 to column6 fill grid columns 1 to 5. Example: a header of
     * 4 entries gives 3 cells per row, taken from column2, column3 and column4. With an empty row
     * list the loop never runs, so only the title is shown and the corner cell is never added.
     */
    private fun addPermanentRelationView(
        permanentRelationShipitem: List<PlanetRelationShipModel.Relationship>,
        permanentRelationShipHeaderitem: List<String>
    ) {


        // With a null root, the XML root's layout_ attributes are not turned into LayoutParams;
        // layoutAdd.addView gives the table default params.
        val inflate: View = layoutInflater.inflate(R.layout.layout_relation_tab, null)

        val horizontalScrollArea =
            inflate.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)
        val verticalScrollArea = inflate.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea)
        // Clears whatever the template declares in these two containers, so only the views built
        // below appear.
        horizontalScrollArea.removeAllViews()
        verticalScrollArea.removeAllViews()
        inflate.findViewById<AppCompatTextView>(R.id.tv_title)
            .setText(prefs.languagePrefs.str_permanant_relation)


        // Corner cell above the row labels, 130 px wide; it is created once and added only when
        // the first row exists, at 240 px high to line up with the header row in the grid.
        val tvItem = AppCompatTextView(requireActivity())
        tvItem.setTypeface(NativeUtils.helvaticaBold())
        tvItem.setTextSize(13f)
        tvItem.setPadding(16, 8, 16, 8)
        tvItem.setGravity(Gravity.CENTER)
        tvItem.setText(permanentRelationShipHeaderitem[0])
        tvItem.setLayoutParams(LinearLayoutCompat.LayoutParams(130, 240))
        tvItem.setTextColor(activity!!.getAttributeColor(R.attr.appThemeTextColor))

        permanentRelationShipitem.forEachIndexed { index, relationShipitem ->


            val tvRelation = AppCompatTextView(requireActivity())
            tvRelation.setTypeface(NativeUtils.helvaticaBold())
            tvRelation.setTextSize(13f)
            tvRelation.setPadding(8, 8, 8, 8)
            tvRelation.setGravity(Gravity.CENTER)
            tvRelation.setText(relationShipitem.column1)
            // All rows use the same fixed 240 px height in the left column and in the grid, which
            // keeps each label level with its cells. Change both together. Each label fills the
            // left column's width.
            tvRelation.setLayoutParams(LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 240))

            // Zebra striping: even indices (0, 2, 4...) get appBackgroundColor_10 and odd ones are
            // transparent; the text colour is the same in both branches.
            if (index % 2 == 0) {
                tvRelation.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                tvRelation.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
            } else {
                tvRelation.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                tvRelation.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))

            }
            // On the first row the corner cell goes in first, so the left column holds one entry
            // more than there are rows, matching the extra header row in the grid.
            if (index == 0) {
                verticalScrollArea.addView(tvItem)
                verticalScrollArea.addView(tvRelation)

            } else {
                verticalScrollArea.addView(tvRelation)
            }


            // One grid row; its cells are added in the inner loop.
            val linearLayoutTItem = LinearLayoutCompat(requireActivity())
            // The row widens with its column count. Sizes and paddings here are raw pixels, not dp.
            linearLayoutTItem.setLayoutParams(LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 240))
            linearLayoutTItem.setOrientation(LinearLayoutCompat.HORIZONTAL)

            // A header container is built on every pass but added only on the first, so on later
            // rows it is discarded.
            val linearLayoutHeaderItem = LinearLayoutCompat(requireActivity())
            linearLayoutHeaderItem.setLayoutParams(LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 240))
            linearLayoutHeaderItem.setOrientation(LinearLayoutCompat.HORIZONTAL)
            // Starts at 1 because header 0 belongs to the corner cell. If the header list has only
            // one entry, the rows get no cells at all.
            for (i in 1 until permanentRelationShipHeaderitem.size) {
                val tvColumn = AppCompatTextView(requireActivity())
                tvColumn.setTypeface(NativeUtils.helvaticaMedium())
                tvColumn.setTextSize(13f)
                tvColumn.setPadding(8, 16, 8, 16)
                tvColumn.setGravity(Gravity.CENTER)
                // Each cell is 240 px wide plus 8 px of margin on each side, so a column takes 256
                // px; 5 columns make a 1280 px row, which the horizontal area has to hold.
                val layoutParams2 = LinearLayoutCompat.LayoutParams(240, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                layoutParams2.setMargins(8, 0, 8, 0)
                tvColumn.setLayoutParams(layoutParams2)
                // Only i from 1 to 5 has a text; a header list longer than 6 gives extra cells
                // with no text.
                when (i) {
                    1 -> tvColumn.setText(relationShipitem.column2)
                    2 -> tvColumn.setText(relationShipitem.column3)
                    3 -> tvColumn.setText(relationShipitem.column4)
                    4 -> tvColumn.setText(relationShipitem.column5)
                    5 -> tvColumn.setText(relationShipitem.column6)
                }


                // Header cells are made only while the first row is built, so the header row has
                // exactly as many cells as each data row, and the same width and margins keep them
                // aligned.
                if (index == 0) {
                    try {
                        val tvHeader = AppCompatTextView(requireActivity())
                        tvHeader.setTypeface(NativeUtils.helvaticaBold())
                        tvHeader.setTextSize(13f)
                        tvHeader.setPadding(8, 16, 8, 16)
                        tvHeader.setGravity(Gravity.CENTER)
                        val layoutParams = LinearLayoutCompat.LayoutParams(240, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                        layoutParams.setMargins(8, 0, 8, 0)
                        tvHeader.setLayoutParams(layoutParams)
                        tvHeader.setTextColor(activity!!.getAttributeColor(R.attr.appThemeTextColor))
                        // Every branch sets the same entry, so the header text is headerList[i]
                        // for i from 1 to 5; a cell for i of 6 or more gets no text.
                        when (i) {
                            0 -> tvHeader.setText(permanentRelationShipHeaderitem[i])
                            1 -> tvHeader.setText(permanentRelationShipHeaderitem[i])
                            2 -> tvHeader.setText(permanentRelationShipHeaderitem[i])
                            3 -> tvHeader.setText(permanentRelationShipHeaderitem[i])
                            4 -> tvHeader.setText(permanentRelationShipHeaderitem[i])
                            5 -> tvHeader.setText(permanentRelationShipHeaderitem[i])
                        }

                        linearLayoutHeaderItem.addView(tvHeader)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }


                // Same striping as the row label, so a label and its cells share one background.
                if (index % 2 == 0) {
                    tvColumn.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                    tvColumn.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
                } else {
                    tvColumn.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    tvColumn.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))

                }
                linearLayoutTItem.addView(tvColumn)
            }
            // The header row goes in just before the first data row, so it always sits at the top
            // of the grid.
            if (index == 0) {
                horizontalScrollArea.addView(linearLayoutHeaderItem)
                horizontalScrollArea.addView(linearLayoutTItem)
            } else {
                horizontalScrollArea.addView(linearLayoutTItem)
            }


        }

        // Appended after anything already in layoutAdd; the tables therefore appear in the order
        // getData calls the builders.
        layoutAdd.addView(inflate)
    }

    /**
     * Builds the temporary table under the same header and row rules as the permanent one, with
     * the same 240 px columns and 240 px rows.
     */
    private fun addtemporaryRelationView(
        temperoaryRelationShipitem: List<PlanetRelationShipModel.Relationship>,
        temperoaryRelationShipHeaderitem: List<String>
    ) {

        val inflate: View = layoutInflater.inflate(R.layout.layout_relation_tab, null)


        val horizontalScrollArea =
            inflate.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)
        val verticalScrollArea = inflate.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea)
        horizontalScrollArea.removeAllViews()
        verticalScrollArea.removeAllViews()

        inflate.findViewById<AppCompatTextView>(R.id.tv_title)
            .setText(prefs.languagePrefs.str_temporary_relation)


        val tvItem = AppCompatTextView(requireActivity())
        tvItem.setTypeface(NativeUtils.helvaticaBold())
        tvItem.setTextSize(13f)
        tvItem.setPadding(16, 8, 16, 8)
        tvItem.setGravity(Gravity.CENTER)
        // Entry 0 of the header list must exist, since it is read without a check.
        tvItem.setText(temperoaryRelationShipHeaderitem[0])
        tvItem.setLayoutParams(LinearLayoutCompat.LayoutParams(130, 240))
        tvItem.setTextColor(activity!!.getAttributeColor(R.attr.appThemeTextColor))


        // An empty list adds no rows, no corner cell and no header row.
        temperoaryRelationShipitem.forEachIndexed { index, relationShipitem ->


            val tvRelation = AppCompatTextView(requireActivity())
            tvRelation.setTypeface(NativeUtils.helvaticaBold())
            tvRelation.setTextSize(13f)
            tvRelation.setPadding(8, 8, 8, 8)
            tvRelation.setGravity(Gravity.CENTER)
            tvRelation.setText(relationShipitem.column1)
            tvRelation.setLayoutParams(LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 240))

            if (index % 2 == 0) {
                tvRelation.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                tvRelation.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
            } else {
                tvRelation.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                tvRelation.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))

            }
            if (index == 0) {
                verticalScrollArea.addView(tvItem)
                verticalScrollArea.addView(tvRelation)

            } else {
                verticalScrollArea.addView(tvRelation)
            }


            val linearLayoutTItem = LinearLayoutCompat(requireActivity())
            linearLayoutTItem.setLayoutParams(LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 240))
            linearLayoutTItem.setOrientation(LinearLayoutCompat.HORIZONTAL)

            val linearLayoutHeaderItem = LinearLayoutCompat(requireActivity())
            linearLayoutHeaderItem.setLayoutParams(LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 240))
            linearLayoutHeaderItem.setOrientation(LinearLayoutCompat.HORIZONTAL)
            // Starts at 1 because header 0 is shown in the corner cell.
            for (i in 1 until temperoaryRelationShipHeaderitem.size) {
                val tvColumn = AppCompatTextView(requireActivity())
                tvColumn.setTypeface(NativeUtils.helvaticaMedium())
                tvColumn.setTextSize(13f)
                tvColumn.setPadding(8, 16, 8, 16)
                tvColumn.setGravity(Gravity.CENTER)
                val layoutParams2 = LinearLayoutCompat.LayoutParams(240, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                layoutParams2.setMargins(8, 0, 8, 0)
                tvColumn.setLayoutParams(layoutParams2)
                when (i) {
                    1 -> tvColumn.setText(relationShipitem.column2)
                    2 -> tvColumn.setText(relationShipitem.column3)
                    3 -> tvColumn.setText(relationShipitem.column4)
                    4 -> tvColumn.setText(relationShipitem.column5)
                    5 -> tvColumn.setText(relationShipitem.column6)
                }


                // Header cells come only from the first row pass, so their count equals the cell
                // count of each row.
                if (index == 0) {
                    try {
                        val tvHeader = AppCompatTextView(requireActivity())
                        tvHeader.setTypeface(NativeUtils.helvaticaBold())
                        tvHeader.setTextSize(13f)
                        tvHeader.setPadding(8, 16, 8, 16)
                        tvHeader.setGravity(Gravity.CENTER)
                        val layoutParams = LinearLayoutCompat.LayoutParams(240, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                        layoutParams.setMargins(8, 0, 8, 0)
                        tvHeader.setLayoutParams(layoutParams)
                        tvHeader.setTextColor(activity!!.getAttributeColor(R.attr.appThemeTextColor))
                        // Each branch shows headerList[i]; past index 5 no text is set.
                        when (i) {
                            0 -> tvHeader.setText(temperoaryRelationShipHeaderitem[i])
                            1 -> tvHeader.setText(temperoaryRelationShipHeaderitem[i])
                            2 -> tvHeader.setText(temperoaryRelationShipHeaderitem[i])
                            3 -> tvHeader.setText(temperoaryRelationShipHeaderitem[i])
                            4 -> tvHeader.setText(temperoaryRelationShipHeaderitem[i])
                            5 -> tvHeader.setText(temperoaryRelationShipHeaderitem[i])
                        }

                        linearLayoutHeaderItem.addView(tvHeader)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }


                // Beyond the cell striping this also colours the header container, but it is added
                // only when index is 0, which is even, so the header row always ends up
                // transparent; the odd branch only touches containers that are then dropped.
                if (index % 2 == 0) {
                    tvColumn.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                    tvColumn.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
                    linearLayoutHeaderItem.setBackgroundColor(android.graphics.Color.TRANSPARENT)

                } else {
                    linearLayoutHeaderItem.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                    tvColumn.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    tvColumn.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))

                }

                // Cells are added in header order, so cell i sits under header i.
                linearLayoutTItem.addView(tvColumn)
            }
            // Places the header row above the first data row.
            if (index == 0) {
                horizontalScrollArea.addView(linearLayoutHeaderItem)
                horizontalScrollArea.addView(linearLayoutTItem)
            } else {
                horizontalScrollArea.addView(linearLayoutTItem)
            }


        }

        // Added after the compound table, because getData calls the builders in that order.
        layoutAdd.addView(inflate)
    }

    /**
     * Builds the compound table under the same header and row rules. Its grid columns are
     * narrower: 220 px plus 8 px margins each side gives 236 px per column, so 5 columns make a
     * 1180 px row. The data cells also have taller padding than the header cells.
     */
    private fun addCompundRelationView(
        compoundRelationShipitem: List<PlanetRelationShipModel.Relationship>,
        compoundRelationShipHeaderitem: List<String>
    ) {

        val inflate: View = layoutInflater.inflate(R.layout.layout_relation_tab, null)

        val horizontalScrollArea =
            inflate.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)
        val verticalScrollArea = inflate.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea)
        horizontalScrollArea.removeAllViews()
        verticalScrollArea.removeAllViews()
        inflate.findViewById<AppCompatTextView>(R.id.tv_title)
            .setText(prefs.languagePrefs.str_compound_relation)


        val tvItem = AppCompatTextView(requireActivity())
        tvItem.setTypeface(NativeUtils.helvaticaBold())
        tvItem.setTextSize(13f)
        // Unlike the other two tables, the corner cell has 8 px side padding and the row labels
        // below have 16 px.
        tvItem.setPadding(8, 8, 8, 8)
        tvItem.setGravity(Gravity.CENTER)
        // Entry 0 of the header list must exist, since it is read without a check.
        tvItem.setText(compoundRelationShipHeaderitem[0])
        // 130 px wide and 240 px high, matching the header row it faces in the grid.
        tvItem.setLayoutParams(LinearLayoutCompat.LayoutParams(130, 240))
        tvItem.setTextColor(activity!!.getAttributeColor(R.attr.appThemeTextColor))

        // An empty row list leaves this table with only its title.
        compoundRelationShipitem.forEachIndexed { index, relationShipitem ->


            val tvRelation = AppCompatTextView(requireActivity())
            tvRelation.setTypeface(NativeUtils.helvaticaBold())
            tvRelation.setTextSize(13f)
            tvRelation.setPadding(16, 8, 16, 8)
            tvRelation.setGravity(Gravity.CENTER)
            tvRelation.setText(relationShipitem.column1)
            tvRelation.setLayoutParams(LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 240))

            if (index % 2 == 0) {
                tvRelation.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                tvRelation.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
            } else {
                tvRelation.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                tvRelation.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))

            }
            if (index == 0) {
                verticalScrollArea.addView(tvItem)
                verticalScrollArea.addView(tvRelation)

            } else {
                verticalScrollArea.addView(tvRelation)
            }


            val linearLayoutTItem = LinearLayoutCompat(requireActivity())
            linearLayoutTItem.setLayoutParams(LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 240))
            linearLayoutTItem.setOrientation(LinearLayoutCompat.HORIZONTAL)

            val linearLayoutHeaderItem = LinearLayoutCompat(requireActivity())
            linearLayoutHeaderItem.setLayoutParams(LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 240))
            linearLayoutHeaderItem.setOrientation(LinearLayoutCompat.HORIZONTAL)
            // Loops over header indices 1 to size-1; header 0 is the corner cell.
            for (i in 1 until compoundRelationShipHeaderitem.size) {
                val tvColumn = AppCompatTextView(requireActivity())
                tvColumn.setTypeface(NativeUtils.helvaticaMedium())
                tvColumn.setTextSize(13f)
                // Vertical padding of 24 px here against 16 px on the header cells; the 240 px row
                // height stays fixed either way.
                tvColumn.setPadding(8, 24, 8, 24)
                tvColumn.setGravity(Gravity.CENTER)
                // Any change to this width must also be made at the header cell width below, or
                // the columns lose alignment with their headers.
                val layoutParams2 = LinearLayoutCompat.LayoutParams(220, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                layoutParams2.setMargins(8, 0, 8, 0)
                tvColumn.setLayoutParams(layoutParams2)

                when (i) {
                    // compoundRelationShipitem[index] is the same element as relationShipitem from
                    // forEachIndexed.
                    1 -> tvColumn.setText(compoundRelationShipitem[index].column2)
                    2 -> tvColumn.setText(compoundRelationShipitem[index].column3)
                    3 -> tvColumn.setText(compoundRelationShipitem[index].column4)
                    4 -> tvColumn.setText(compoundRelationShipitem[index].column5)
                    5 -> tvColumn.setText(compoundRelationShipitem[index].column6)
                }


                // Header cells are built only on the first row pass, at the same 220 px width as
                // the data cells.
                if (index == 0) {
                    try {
                        val tvHeader = AppCompatTextView(requireActivity())
                        tvHeader.setTypeface(NativeUtils.helvaticaBold())
                        tvHeader.setTextSize(13f)
                        tvHeader.setPadding(8, 16, 8, 16)
                        tvHeader.setGravity(Gravity.CENTER)
                        val layoutParams = LinearLayoutCompat.LayoutParams(220, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                        layoutParams.setMargins(8, 0, 8, 0)
                        tvHeader.setLayoutParams(layoutParams)
                        tvHeader.setTextColor(activity!!.getAttributeColor(R.attr.appThemeTextColor))
                        // Each branch sets headerList[i]; past index 5 the header cell gets no
                        // text.
                        when (i) {
                            0 -> tvHeader.setText(compoundRelationShipHeaderitem[i])
                            1 -> tvHeader.setText(compoundRelationShipHeaderitem[i])
                            2 -> tvHeader.setText(compoundRelationShipHeaderitem[i])
                            3 -> tvHeader.setText(compoundRelationShipHeaderitem[i])
                            4 -> tvHeader.setText(compoundRelationShipHeaderitem[i])
                            5 -> tvHeader.setText(compoundRelationShipHeaderitem[i])
                        }

                        linearLayoutHeaderItem.addView(tvHeader)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }


                // As in the temporary table, the header container's colour only matters at index
                // 0, which is even, so the visible header row is transparent.
                if (index % 2 == 0) {
                    tvColumn.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                    tvColumn.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
                    linearLayoutHeaderItem.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                } else {
                    linearLayoutHeaderItem.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                    tvColumn.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    tvColumn.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))

                }
                linearLayoutTItem.addView(tvColumn)
            }
            // Header row first, then the first data row; later rows are appended in list order.
            if (index == 0) {
                horizontalScrollArea.addView(linearLayoutHeaderItem)
                horizontalScrollArea.addView(linearLayoutTItem)
            } else {
                horizontalScrollArea.addView(linearLayoutTItem)
            }


        }

        // The first table appended after layoutAdd is cleared, so it sits at the top.
        layoutAdd.addView(inflate)

    }
}
