/*
 * Shows a four-level chakra grid for one profile, where each cell pairs a nakshatra name with a
 * planet, and fills it from a server response. onCreateView inflates the layout and binds the 56
 * text views. It then works out which profile to show from the fragment arguments or the saved
 * master profile, wires up the profile picker and starts the first fetch. getData sends the
 * current profileId over Retrofit and, on success, writes levels one to three (eight cells each)
 * and level four (four cells) into the bound views. profileId and profileName are shared state:
 * the picker overwrites them before fetching again, and getData reads profileId when it builds the
 * request.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.KotaChakraModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment holding the grid views as lateinit fields, so they must be bound in onCreateView before
 * any response callback writes to them.
 */
class FragmentKotaChakra : BaseFragment() {
    /**
     * Root of the inflated layout, kept so every findViewById lookup runs against the same tree.
     */
    lateinit var inflateView: View
    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    /**
     * Starts empty, is set in onCreateView from the arguments or prefs, and is replaced whenever
     * the user picks another profile; getData sends whatever value it holds at call time.
     */
    private var profileId: String = ""
    /**
     * Display name paired with profileId and kept in step with it by onCreateView and the picker
     * callback.
     */
    private var profileName: String = ""

    /**
     * Clickable container around the profile name; a tap opens the profile selection dialog.
     */
    lateinit var updated_profile_select: LinearLayoutCompat

    /**
     * Grid cells are named by level, then by position in that level, then by field, so
     * tv_level_1_3_nakshtra is level 1, cell 3, nakshatra name. Each cell has one nakshatra view
     * and one planet view.
     */
    lateinit var tv_level_1_1_nakshtra: AppCompatTextView
    lateinit var tv_level_1_2_nakshtra: AppCompatTextView
    lateinit var tv_level_1_3_nakshtra: AppCompatTextView
    lateinit var tv_level_1_4_nakshtra: AppCompatTextView
    lateinit var tv_level_1_5_nakshtra: AppCompatTextView
    lateinit var tv_level_1_6_nakshtra: AppCompatTextView
    lateinit var tv_level_1_7_nakshtra: AppCompatTextView
    lateinit var tv_level_1_8_nakshtra: AppCompatTextView
    lateinit var tv_level_1_1_planet: AppCompatTextView
    lateinit var tv_level_1_2_planet: AppCompatTextView
    lateinit var tv_level_1_3_planet: AppCompatTextView
    lateinit var tv_level_1_4_planet: AppCompatTextView
    lateinit var tv_level_1_5_planet: AppCompatTextView
    lateinit var tv_level_1_6_planet: AppCompatTextView
    lateinit var tv_level_1_7_planet: AppCompatTextView
    lateinit var tv_level_1_8_planet: AppCompatTextView

    /**
     * Level 2 uses the same eight-cell layout as level 1 and is filled only from a response list
     * of exactly eight entries.
     */
    lateinit var tv_level_2_1_nakshtra: AppCompatTextView
    lateinit var tv_level_2_2_nakshtra: AppCompatTextView
    lateinit var tv_level_2_3_nakshtra: AppCompatTextView
    lateinit var tv_level_2_4_nakshtra: AppCompatTextView
    lateinit var tv_level_2_5_nakshtra: AppCompatTextView
    lateinit var tv_level_2_6_nakshtra: AppCompatTextView
    lateinit var tv_level_2_7_nakshtra: AppCompatTextView
    lateinit var tv_level_2_8_nakshtra: AppCompatTextView
    lateinit var tv_level_2_1_planet: AppCompatTextView
    lateinit var tv_level_2_2_planet: AppCompatTextView
    lateinit var tv_level_2_3_planet: AppCompatTextView
    lateinit var tv_level_2_4_planet: AppCompatTextView
    lateinit var tv_level_2_5_planet: AppCompatTextView
    lateinit var tv_level_2_6_planet: AppCompatTextView
    lateinit var tv_level_2_7_planet: AppCompatTextView
    lateinit var tv_level_2_8_planet: AppCompatTextView

    /**
     * Level 3 is also eight cells, each with a nakshatra and a planet view.
     */
    lateinit var tv_level_3_1_nakshtra: AppCompatTextView
    lateinit var tv_level_3_2_nakshtra: AppCompatTextView
    lateinit var tv_level_3_3_nakshtra: AppCompatTextView
    lateinit var tv_level_3_4_nakshtra: AppCompatTextView
    lateinit var tv_level_3_5_nakshtra: AppCompatTextView
    lateinit var tv_level_3_6_nakshtra: AppCompatTextView
    lateinit var tv_level_3_7_nakshtra: AppCompatTextView
    lateinit var tv_level_3_8_nakshtra: AppCompatTextView
    lateinit var tv_level_3_1_planet: AppCompatTextView
    lateinit var tv_level_3_2_planet: AppCompatTextView
    lateinit var tv_level_3_3_planet: AppCompatTextView
    lateinit var tv_level_3_4_planet: AppCompatTextView
    lateinit var tv_level_3_5_planet: AppCompatTextView
    lateinit var tv_level_3_6_planet: AppCompatTextView
    lateinit var tv_level_3_7_planet: AppCompatTextView
    lateinit var tv_level_3_8_planet: AppCompatTextView

    /**
     * Level 4 has only four cells, matching the size-4 check applied to level4 in getData.
     */
    lateinit var tv_level_4_1_nakshtra: AppCompatTextView
    lateinit var tv_level_4_2_nakshtra: AppCompatTextView
    lateinit var tv_level_4_3_nakshtra: AppCompatTextView
    lateinit var tv_level_4_4_nakshtra: AppCompatTextView
    lateinit var tv_level_4_1_planet: AppCompatTextView
    lateinit var tv_level_4_2_planet: AppCompatTextView
    lateinit var tv_level_4_3_planet: AppCompatTextView
    lateinit var tv_level_4_4_planet: AppCompatTextView

    /**
     * Builds the screen, binds every view and starts the first fetch, so each recreation of the
     * view requests the data again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.activity_kota_chakra, container, false)
        // Hides the floating shortcut area, which the shared layout includes, on this screen.
        var rlFloatingShortCut = inflateView.findViewById(R.id.rlFloatingShortCut) as RelativeLayout
        rlFloatingShortCut.gone()
        val updated_name_change = inflateView.findViewById(R.id.updated_name_change) as AppCompatTextView
        // The change label's text comes from the language preferences rather than a fixed string
        // resource.
        updated_name_change.text = prefs.languagePrefs.str_change
        // Sets up the navigation bar with the localized Kota Chakra title and the key
        // "kotachakra"; the true flag and the inflated view are passed on to setupNavigationBar as
        // they are.
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_kota_chakra, "kotachakra", true, inflateView)

        // The Elvis fallback applies only when there is no arguments bundle or the key is missing.
        // For example, opened without arguments it uses prefs.masterProfileId, while an explicit
        // empty string in the bundle is kept as is.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        // Same fallback rule for the name, so id and name come from the same source only when both
        // keys are present or both absent.
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        // These three views are looked up again here because the local updated_name_change above
        // is not stored in a field.
        update_profile_name = inflateView.findViewById(R.id.updated_name)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        updated_profile_select = inflateView.findViewById(R.id.includeProfilePicker)

        // All grid bindings must finish before getData runs at the end of this method, because the
        // response callback writes straight into these lateinit fields.
        tv_level_1_1_nakshtra = inflateView.findViewById(R.id.tv_level_1_1_nakshtra)
        tv_level_1_2_nakshtra = inflateView.findViewById(R.id.tv_level_1_2_nakshtra)
        tv_level_1_3_nakshtra = inflateView.findViewById(R.id.tv_level_1_3_nakshtra)
        tv_level_1_4_nakshtra = inflateView.findViewById(R.id.tv_level_1_4_nakshtra)
        tv_level_1_5_nakshtra = inflateView.findViewById(R.id.tv_level_1_5_nakshtra)
        tv_level_1_6_nakshtra = inflateView.findViewById(R.id.tv_level_1_6_nakshtra)
        tv_level_1_7_nakshtra = inflateView.findViewById(R.id.tv_level_1_7_nakshtra)
        tv_level_1_8_nakshtra = inflateView.findViewById(R.id.tv_level_1_8_nakshtra)

        tv_level_1_1_planet = inflateView.findViewById(R.id.tv_level_1_1_planet)
        tv_level_1_2_planet = inflateView.findViewById(R.id.tv_level_1_2_planet)
        tv_level_1_3_planet = inflateView.findViewById(R.id.tv_level_1_3_planet)
        tv_level_1_4_planet = inflateView.findViewById(R.id.tv_level_1_4_planet)
        tv_level_1_5_planet = inflateView.findViewById(R.id.tv_level_1_5_planet)
        tv_level_1_6_planet = inflateView.findViewById(R.id.tv_level_1_6_planet)
        tv_level_1_7_planet = inflateView.findViewById(R.id.tv_level_1_7_planet)
        tv_level_1_8_planet = inflateView.findViewById(R.id.tv_level_1_8_planet)

        // Level 2 bindings follow the same id naming as the fields.
        tv_level_2_1_nakshtra = inflateView.findViewById(R.id.tv_level_2_1_nakshtra)
        tv_level_2_2_nakshtra = inflateView.findViewById(R.id.tv_level_2_2_nakshtra)
        tv_level_2_3_nakshtra = inflateView.findViewById(R.id.tv_level_2_3_nakshtra)
        tv_level_2_4_nakshtra = inflateView.findViewById(R.id.tv_level_2_4_nakshtra)
        tv_level_2_5_nakshtra = inflateView.findViewById(R.id.tv_level_2_5_nakshtra)
        tv_level_2_6_nakshtra = inflateView.findViewById(R.id.tv_level_2_6_nakshtra)
        tv_level_2_7_nakshtra = inflateView.findViewById(R.id.tv_level_2_7_nakshtra)
        tv_level_2_8_nakshtra = inflateView.findViewById(R.id.tv_level_2_8_nakshtra)

        tv_level_2_1_planet = inflateView.findViewById(R.id.tv_level_2_1_planet)
        tv_level_2_2_planet = inflateView.findViewById(R.id.tv_level_2_2_planet)
        tv_level_2_3_planet = inflateView.findViewById(R.id.tv_level_2_3_planet)
        tv_level_2_4_planet = inflateView.findViewById(R.id.tv_level_2_4_planet)
        tv_level_2_5_planet = inflateView.findViewById(R.id.tv_level_2_5_planet)
        tv_level_2_6_planet = inflateView.findViewById(R.id.tv_level_2_6_planet)
        tv_level_2_7_planet = inflateView.findViewById(R.id.tv_level_2_7_planet)
        tv_level_2_8_planet = inflateView.findViewById(R.id.tv_level_2_8_planet)

        // Level 3 bindings.
        tv_level_3_1_nakshtra = inflateView.findViewById(R.id.tv_level_3_1_nakshtra)
        tv_level_3_2_nakshtra = inflateView.findViewById(R.id.tv_level_3_2_nakshtra)
        tv_level_3_3_nakshtra = inflateView.findViewById(R.id.tv_level_3_3_nakshtra)
        tv_level_3_4_nakshtra = inflateView.findViewById(R.id.tv_level_3_4_nakshtra)
        tv_level_3_5_nakshtra = inflateView.findViewById(R.id.tv_level_3_5_nakshtra)
        tv_level_3_6_nakshtra = inflateView.findViewById(R.id.tv_level_3_6_nakshtra)
        tv_level_3_7_nakshtra = inflateView.findViewById(R.id.tv_level_3_7_nakshtra)
        tv_level_3_8_nakshtra = inflateView.findViewById(R.id.tv_level_3_8_nakshtra)

        tv_level_3_1_planet = inflateView.findViewById(R.id.tv_level_3_1_planet)
        tv_level_3_2_planet = inflateView.findViewById(R.id.tv_level_3_2_planet)
        tv_level_3_3_planet = inflateView.findViewById(R.id.tv_level_3_3_planet)
        tv_level_3_4_planet = inflateView.findViewById(R.id.tv_level_3_4_planet)
        tv_level_3_5_planet = inflateView.findViewById(R.id.tv_level_3_5_planet)
        tv_level_3_6_planet = inflateView.findViewById(R.id.tv_level_3_6_planet)
        tv_level_3_7_planet = inflateView.findViewById(R.id.tv_level_3_7_planet)
        tv_level_3_8_planet = inflateView.findViewById(R.id.tv_level_3_8_planet)

        // Level 4 binds only four cells of each kind.
        tv_level_4_1_nakshtra = inflateView.findViewById(R.id.tv_level_4_1_nakshtra)
        tv_level_4_2_nakshtra = inflateView.findViewById(R.id.tv_level_4_2_nakshtra)
        tv_level_4_3_nakshtra = inflateView.findViewById(R.id.tv_level_4_3_nakshtra)
        tv_level_4_4_nakshtra = inflateView.findViewById(R.id.tv_level_4_4_nakshtra)

        tv_level_4_1_planet = inflateView.findViewById(R.id.tv_level_4_1_planet)
        tv_level_4_2_planet = inflateView.findViewById(R.id.tv_level_4_2_planet)
        tv_level_4_3_planet = inflateView.findViewById(R.id.tv_level_4_3_planet)
        tv_level_4_4_planet = inflateView.findViewById(R.id.tv_level_4_4_planet)

        // Shows the starting profile's name right away, before any data arrives.
        update_profile_name.text = profileName
        // A tap anywhere on the picker container opens the selection dialog; the change label is
        // passed in as the second argument.
        updated_profile_select.setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), update_profile_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    // Shared state is updated before the refetch so that getData builds its
                    // request with the newly chosen id.
                    profileId = item.profileId
                    profileName = item.profileName
                    update_profile_name.text = profileName
                    // When offline, the name label already shows the new profile but the grid
                    // keeps the previous profile's values, and no message is shown because getData
                    // is not reached.
                    if (NativeUtils.isDeveiceConnected()) {
                        getData()
                    }
                }
            })

        }
        // Initial load for the profile resolved above; getData repeats the connectivity check
        // itself.
        getData()
        return inflateView
    }

    /**
     * Fetches the chart for the current profileId and fills the grid. Offline, it only reports a
     * localized message; online, a progress HUD covers the call until a callback dismisses it.
     */
    private fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            // Shown before the request and dismissed first thing in both onResponse and onFailure,
            // so each path clears it.
            ProgressHUD.show(activity as Activity)
            // The only field set here is ProfileId; the map then goes through
            // PostRetrofit.fieldsWithCutomLocation before it is sent.
            val params = HashMap<String, String>()
            params["ProfileId"] = profileId
            // enqueue runs the call asynchronously; Retrofit on Android delivers these callbacks
            // on the main thread, which lets them update views directly.
            PostRetrofit.getService().getKotaChakra(PostRetrofit.fieldsWithCutomLocation(params))
                .enqueue(object : Callback<BaseModel<KotaChakraModel>> {
                    // Handles any HTTP reply, including error status codes; only a 2xx response
                    // with a body and a Y flag changes the grid.
                    override fun onResponse(call: Call<BaseModel<KotaChakraModel>>, response: Response<BaseModel<KotaChakraModel>>) {
                        // Dismissed before the status is checked, so the HUD also closes for
                        // non-2xx replies and null bodies, which otherwise pass silently with no
                        // log.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            response.body()?.let {
                                // The comparison ignores case, so "y" is accepted. If details is
                                // null, the safe call yields null, equals returns false and
                                // nothing is drawn, which is why details!! below cannot fail.
                                if (it.details?.successFlag.equals(
                                        "Y", ignoreCase = true
                                    )
                                ) {
                                    // Each level below is checked on its own, so a wrongly sized
                                    // level is skipped while the others still update. A skipped
                                    // level keeps whatever an earlier response put there.
                                    it.details!!.items.let { item ->
                                        if (item.level1.isNotEmpty() && item.level1.size == 8) {
                                            //level 1 - 1
                                            tv_level_1_1_nakshtra.setText(item.level1.get(0).nakshatraName)
                                            // List index i fills cell i+1, so get(0) goes to cell
                                            // 1 and get(7) goes to cell 8; every level uses the
                                            // same mapping.
                                            tv_level_1_1_planet.setText(item.level1.get(0).planet)
                                            //level 1 - 2
                                            tv_level_1_2_nakshtra.setText(item.level1.get(1).nakshatraName)
                                            tv_level_1_2_planet.setText(item.level1.get(1).planet)
                                            //level 1 - 3
                                            tv_level_1_3_nakshtra.setText(item.level1.get(2).nakshatraName)
                                            tv_level_1_3_planet.setText(item.level1.get(2).planet)
                                            //level 1 - 4
                                            tv_level_1_4_nakshtra.setText(item.level1.get(3).nakshatraName)
                                            tv_level_1_4_planet.setText(item.level1.get(3).planet)
                                            //level 1 - 5
                                            tv_level_1_5_nakshtra.setText(item.level1.get(4).nakshatraName)
                                            tv_level_1_5_planet.setText(item.level1.get(4).planet)
                                            //level 1 - 6
                                            tv_level_1_6_nakshtra.setText(item.level1.get(5).nakshatraName)
                                            tv_level_1_6_planet.setText(item.level1.get(5).planet)
                                            //level 1 - 7
                                            tv_level_1_7_nakshtra.setText(item.level1.get(6).nakshatraName)
                                            tv_level_1_7_planet.setText(item.level1.get(6).planet)
                                            //level 1 - 8
                                            tv_level_1_8_nakshtra.setText(item.level1.get(7).nakshatraName)
                                            tv_level_1_8_planet.setText(item.level1.get(7).planet)
                                        }

                                        // The size check alone decides the branch, since size == 8
                                        // already implies isNotEmpty. A level2 list of seven
                                        // entries leaves all eight level-2 cells unchanged.
                                        if (item.level2.isNotEmpty() && item.level2.size == 8) {
                                            //level 2 - 1
                                            tv_level_2_1_nakshtra.setText(item.level2.get(0).nakshatraName)
                                            tv_level_2_1_planet.setText(item.level2.get(0).planet)
                                            //level 2 - 2
                                            tv_level_2_2_nakshtra.setText(item.level2.get(1).nakshatraName)
                                            tv_level_2_2_planet.setText(item.level2.get(1).planet)
                                            //level 2 - 3
                                            tv_level_2_3_nakshtra.setText(item.level2.get(2).nakshatraName)
                                            tv_level_2_3_planet.setText(item.level2.get(2).planet)
                                            //level 2 - 4
                                            tv_level_2_4_nakshtra.setText(item.level2.get(3).nakshatraName)
                                            tv_level_2_4_planet.setText(item.level2.get(3).planet)
                                            //level 2 - 5
                                            tv_level_2_5_nakshtra.setText(item.level2.get(4).nakshatraName)
                                            tv_level_2_5_planet.setText(item.level2.get(4).planet)
                                            //level 2 - 6
                                            tv_level_2_6_nakshtra.setText(item.level2.get(5).nakshatraName)
                                            tv_level_2_6_planet.setText(item.level2.get(5).planet)
                                            //level 2 - 7
                                            tv_level_2_7_nakshtra.setText(item.level2.get(6).nakshatraName)
                                            tv_level_2_7_planet.setText(item.level2.get(6).planet)
                                            //level 2 - 8
                                            tv_level_2_8_nakshtra.setText(item.level2.get(7).nakshatraName)
                                            tv_level_2_8_planet.setText(item.level2.get(7).planet)
                                        }

                                        // Level 3 needs exactly eight entries, as levels 1 and 2
                                        // do.
                                        if (item.level3.isNotEmpty() && item.level3.size == 8) {
                                            //level 3 - 1
                                            tv_level_3_1_nakshtra.setText(item.level3.get(0).nakshatraName)
                                            tv_level_3_1_planet.setText(item.level3.get(0).planet)
                                            //level 3 - 2
                                            tv_level_3_2_nakshtra.setText(item.level3.get(1).nakshatraName)
                                            tv_level_3_2_planet.setText(item.level3.get(1).planet)
                                            //level 3 - 3
                                            tv_level_3_3_nakshtra.setText(item.level3.get(2).nakshatraName)
                                            tv_level_3_3_planet.setText(item.level3.get(2).planet)
                                            //level 3 - 4
                                            tv_level_3_4_nakshtra.setText(item.level3.get(3).nakshatraName)
                                            tv_level_3_4_planet.setText(item.level3.get(3).planet)
                                            //level 3 - 5
                                            tv_level_3_5_nakshtra.setText(item.level3.get(4).nakshatraName)
                                            tv_level_3_5_planet.setText(item.level3.get(4).planet)
                                            //level 3 - 6
                                            tv_level_3_6_nakshtra.setText(item.level3.get(5).nakshatraName)
                                            tv_level_3_6_planet.setText(item.level3.get(5).planet)
                                            //level 3 - 7
                                            tv_level_3_7_nakshtra.setText(item.level3.get(6).nakshatraName)
                                            tv_level_3_7_planet.setText(item.level3.get(6).planet)
                                            //level 3 - 8
                                            tv_level_3_8_nakshtra.setText(item.level3.get(7).nakshatraName)
                                            tv_level_3_8_planet.setText(item.level3.get(7).planet)
                                        }

                                        // Level 4 needs exactly four entries; a list of eight
                                        // would fill none of these cells rather than the first
                                        // four.
                                        if (item.level4.isNotEmpty() && item.level4.size == 4) {
                                            //level 4 - 1
                                            tv_level_4_1_nakshtra.setText(item.level4.get(0).nakshatraName)
                                            tv_level_4_1_planet.setText(item.level4.get(0).planet)
                                            //level 4 - 2
                                            tv_level_4_2_nakshtra.setText(item.level4.get(1).nakshatraName)
                                            tv_level_4_2_planet.setText(item.level4.get(1).planet)
                                            //level 4 - 3
                                            tv_level_4_3_nakshtra.setText(item.level4.get(2).nakshatraName)
                                            tv_level_4_3_planet.setText(item.level4.get(2).planet)
                                            //level 4 - 4
                                            tv_level_4_4_nakshtra.setText(item.level4.get(3).nakshatraName)
                                            // Last cell of the grid; after this all four levels
                                            // have been written, provided every size check passed.
                                            tv_level_4_4_planet.setText(item.level4.get(3).planet)

                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Called for transport or conversion failures where no HTTP response was
                    // handled. The grid keeps its current contents and only the throwable is
                    // logged.
                    override fun onFailure(call: Call<BaseModel<KotaChakraModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                })

        } else {
            // Offline path: no request is made and no HUD is shown; only the localized
            // connectivity message is passed to L.t.
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }
}
