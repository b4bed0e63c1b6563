/*
 * Shows three twelve-cell chart grids for one profile, filled from the ascendant, Moon and Sun
 * chart lists of a single network response. onCreateView picks a profile from the arguments or the
 * saved master profile and binds seventy-two text views. It then either calls getData or, when
 * Pricing.getSudarshanChakra() is false, opens NewInAppPopUp and finishes the activity. getData
 * blanks every cell through clearAll, requests the chart for profileId, and writes each entry's
 * planets and sign name into the cell at that entry's position. Picking another profile in
 * ProfileSelectDialog replaces profileId and profileName and calls getData again.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.SudarshanChakraModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Only onCreateView and the profile-select callback change profileId and profileName, and getData
 * reads profileId when it builds the request. The c1, c2 and c3 cell fields must be bound before
 * clearAll or the response callback touches them.
 */
class FragmentSudarshanChakra : BaseFragment() {


    /**
     * Name shown in the updated_name view. It starts empty and is set in onCreateView from the
     * "ProfileName" argument, or from prefs.masterProfileName when that argument is absent.
     */
    var profileName = ""
    /**
     * Profile sent to callSudarshanChakra. It is replaced whenever the user picks another profile,
     * so each later getData call asks for that profile's chart.
     */
    var profileId = ""

    /**
     * Root of the inflated layout. Every findViewById in this class runs against it, so it must be
     * assigned before any view lookup or click listener runs.
     */
    lateinit var inflateView: View

    private var isOpenedFromPush = false

    /**
     * Order matters here. Inflation comes first, then labels and listeners, then the seventy-two
     * cell bindings, and only after that the entitlement check that may call getData, because
     * getData calls clearAll on those lateinit fields at once.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.fragment_sudarshan_chakra, container, false)
        // The "change" label and the info link take their wording from the language preferences,
        // not from fixed layout text.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).text = prefs.languagePrefs.str_what_is_sudarshan_chakra

        // The bar gets the localised add-on title and the "sudarshanchakra" key, passed together
        // with the inflated root view.
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_sudarshan_chakra, "sudarshanchakra", true, inflateView)
        // The two tracking events fire only when the user has access. Without access, no view
        // event is recorded and the purchase screen opens further down instead.
        if (Pricing.getSudarshanChakra()) {
            NativeUtils.eventnew("sudarshan_chakra", Pricing.getSudarshanChakra(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "sudarshan_chakra_view")
        }
        // The Elvis fallback covers a fragment created without arguments or without these keys. In
        // that case the chart opens for the master profile kept in prefs.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // Tapping the profile row opens the profile picker, anchored on the "change" label view.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById<View>(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    // The id and name are stored before getData runs, so the request built inside
                    // getData already uses the newly picked profile.
                    profileId = item.profileId
                    profileName = item.profileName
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                    // The chart is refetched at once, and getData clears the old profile's cells
                    // before the new response arrives.
                    getData()
                }
            })
        }

        // The info link opens InfoDetail_v1 with the "SUDARSHAN_CHAKRA" type extra, which selects
        // which explanation that screen shows.
        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).setOnClickListener {
            startActivity(Intent(getmActivity(), InfoDetail_v1::class.java)
                    .putExtra("Type", "SUDARSHAN_CHAKRA"))
        }

        // Chart 1 holds the ascendant chart. Each cN_pK view shows the planets of position K and
        // each cN_sK view shows that position's sign name. K runs from 1 to 12, matching response
        // index 0 to 11.
        c1_p1 = inflateView.findViewById(R.id.c1_p1);
        c1_p2 = inflateView.findViewById(R.id.c1_p2);
        c1_p3 = inflateView.findViewById(R.id.c1_p3);
        c1_p4 = inflateView.findViewById(R.id.c1_p4);
        c1_p5 = inflateView.findViewById(R.id.c1_p5);
        c1_p6 = inflateView.findViewById(R.id.c1_p6);
        c1_p7 = inflateView.findViewById(R.id.c1_p7);
        c1_p8 = inflateView.findViewById(R.id.c1_p8);
        c1_p9 = inflateView.findViewById(R.id.c1_p9);
        c1_p10 = inflateView.findViewById(R.id.c1_p10);
        c1_p11 = inflateView.findViewById(R.id.c1_p11);
        c1_p12 = inflateView.findViewById(R.id.c1_p12);

        // These are the sign-name cells of chart 1, filled from signName on each ascendantChart
        // entry.
        c1_s1 = inflateView.findViewById(R.id.c1_s1)
        c1_s2 = inflateView.findViewById(R.id.c1_s2)
        c1_s3 = inflateView.findViewById(R.id.c1_s3)
        c1_s4 = inflateView.findViewById(R.id.c1_s4)
        c1_s5 = inflateView.findViewById(R.id.c1_s5)
        c1_s6 = inflateView.findViewById(R.id.c1_s6)
        c1_s7 = inflateView.findViewById(R.id.c1_s7)
        c1_s8 = inflateView.findViewById(R.id.c1_s8)
        c1_s9 = inflateView.findViewById(R.id.c1_s9)
        c1_s10 = inflateView.findViewById(R.id.c1_s10)
        c1_s11 = inflateView.findViewById(R.id.c1_s11)
        c1_s12 = inflateView.findViewById(R.id.c1_s12)

        // Chart 2 cells receive the moonChart list, with the same index-to-cell mapping as chart
        // 1.
        c2_p1 = inflateView.findViewById(R.id.c2_p1);
        c2_p2 = inflateView.findViewById(R.id.c2_p2);
        c2_p3 = inflateView.findViewById(R.id.c2_p3);
        c2_p4 = inflateView.findViewById(R.id.c2_p4);
        c2_p5 = inflateView.findViewById(R.id.c2_p5);
        c2_p6 = inflateView.findViewById(R.id.c2_p6);
        c2_p7 = inflateView.findViewById(R.id.c2_p7);
        c2_p8 = inflateView.findViewById(R.id.c2_p8);
        c2_p9 = inflateView.findViewById(R.id.c2_p9);
        c2_p10 = inflateView.findViewById(R.id.c2_p10);
        c2_p11 = inflateView.findViewById(R.id.c2_p11);
        c2_p12 = inflateView.findViewById(R.id.c2_p12);

        c2_s1 = inflateView.findViewById(R.id.c2_s1)
        c2_s2 = inflateView.findViewById(R.id.c2_s2)
        c2_s3 = inflateView.findViewById(R.id.c2_s3)
        c2_s4 = inflateView.findViewById(R.id.c2_s4)
        c2_s5 = inflateView.findViewById(R.id.c2_s5)
        c2_s6 = inflateView.findViewById(R.id.c2_s6)
        c2_s7 = inflateView.findViewById(R.id.c2_s7)
        c2_s8 = inflateView.findViewById(R.id.c2_s8)
        c2_s9 = inflateView.findViewById(R.id.c2_s9)
        c2_s10 = inflateView.findViewById(R.id.c2_s10)
        c2_s11 = inflateView.findViewById(R.id.c2_s11)
        c2_s12 = inflateView.findViewById(R.id.c2_s12)

        // Chart 3 cells receive the sunChart list, with the same index-to-cell mapping as charts 1
        // and 2.
        c3_p1 = inflateView.findViewById(R.id.c3_p1);
        c3_p2 = inflateView.findViewById(R.id.c3_p2);
        c3_p3 = inflateView.findViewById(R.id.c3_p3);
        c3_p4 = inflateView.findViewById(R.id.c3_p4);
        c3_p5 = inflateView.findViewById(R.id.c3_p5);
        c3_p6 = inflateView.findViewById(R.id.c3_p6);
        c3_p7 = inflateView.findViewById(R.id.c3_p7);
        c3_p8 = inflateView.findViewById(R.id.c3_p8);
        c3_p9 = inflateView.findViewById(R.id.c3_p9);
        c3_p10 = inflateView.findViewById(R.id.c3_p10);
        c3_p11 = inflateView.findViewById(R.id.c3_p11);
        c3_p12 = inflateView.findViewById(R.id.c3_p12);

        c3_s1 = inflateView.findViewById(R.id.c3_s1)
        c3_s2 = inflateView.findViewById(R.id.c3_s2)
        c3_s3 = inflateView.findViewById(R.id.c3_s3)
        c3_s4 = inflateView.findViewById(R.id.c3_s4)
        c3_s5 = inflateView.findViewById(R.id.c3_s5)
        c3_s6 = inflateView.findViewById(R.id.c3_s6)
        c3_s7 = inflateView.findViewById(R.id.c3_s7)
        c3_s8 = inflateView.findViewById(R.id.c3_s8)
        c3_s9 = inflateView.findViewById(R.id.c3_s9)
        c3_s10 = inflateView.findViewById(R.id.c3_s10)
        c3_s11 = inflateView.findViewById(R.id.c3_s11)
        c3_s12 = inflateView.findViewById(R.id.c3_s12)


        // This check must run after all cell bindings. With access, the first fetch starts here.
        // Without access, the purchase flow replaces this screen.
        if (Pricing.getSudarshanChakra()) {
            getData()
        } else {
            // NewInAppPopUp receives the product id "1216" and an IsFromPush flag set to true.
            startActivity(Intent(getmActivity(), NewInAppPopUp::class.java).putExtra("productId", "1216")
                    .putExtra("IsFromPush", true))
            // The hosting activity is finished so the user goes back to whatever came before it,
            // not to an empty chart screen.
            getmActivity().finish()
        }

        // The view is returned even when finish() was just called, since onCreateView still has to
        // hand back a view to the framework.
        return inflateView
    }

    /**
     * There are seventy-two cell views, 3 charts × 12 positions × 2 kinds (planets "p" and sign
     * "s"). All are lateinit and bound in onCreateView, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var c1_s1: AppCompatTextView
    private lateinit var c1_s2: AppCompatTextView
    private lateinit var c1_s3: AppCompatTextView
    private lateinit var c1_s4: AppCompatTextView
    private lateinit var c1_s5: AppCompatTextView
    private lateinit var c1_s6: AppCompatTextView
    private lateinit var c1_s7: AppCompatTextView
    private lateinit var c1_s8: AppCompatTextView
    private lateinit var c1_s9: AppCompatTextView
    private lateinit var c1_s10: AppCompatTextView
    private lateinit var c1_s11: AppCompatTextView
    private lateinit var c1_s12: AppCompatTextView
    private lateinit var c1_p1: AppCompatTextView
    private lateinit var c1_p2: AppCompatTextView
    private lateinit var c1_p3: AppCompatTextView
    private lateinit var c1_p4: AppCompatTextView
    private lateinit var c1_p5: AppCompatTextView
    private lateinit var c1_p6: AppCompatTextView
    private lateinit var c1_p7: AppCompatTextView
    private lateinit var c1_p8: AppCompatTextView
    private lateinit var c1_p9: AppCompatTextView
    private lateinit var c1_p10: AppCompatTextView
    private lateinit var c1_p11: AppCompatTextView
    private lateinit var c1_p12: AppCompatTextView
    private lateinit var c2_s1: AppCompatTextView
    private lateinit var c2_s2: AppCompatTextView
    private lateinit var c2_s3: AppCompatTextView
    private lateinit var c2_s4: AppCompatTextView
    private lateinit var c2_s5: AppCompatTextView
    private lateinit var c2_s6: AppCompatTextView
    private lateinit var c2_s7: AppCompatTextView
    private lateinit var c2_s8: AppCompatTextView
    private lateinit var c2_s9: AppCompatTextView
    private lateinit var c2_s10: AppCompatTextView
    private lateinit var c2_s11: AppCompatTextView
    private lateinit var c2_s12: AppCompatTextView
    private lateinit var c2_p1: AppCompatTextView
    private lateinit var c2_p2: AppCompatTextView
    private lateinit var c2_p3: AppCompatTextView
    private lateinit var c2_p4: AppCompatTextView
    private lateinit var c2_p5: AppCompatTextView
    private lateinit var c2_p6: AppCompatTextView
    private lateinit var c2_p7: AppCompatTextView
    private lateinit var c2_p8: AppCompatTextView
    private lateinit var c2_p9: AppCompatTextView
    private lateinit var c2_p10: AppCompatTextView
    private lateinit var c2_p11: AppCompatTextView
    private lateinit var c2_p12: AppCompatTextView
    private lateinit var c3_s1: AppCompatTextView
    private lateinit var c3_s2: AppCompatTextView
    private lateinit var c3_s3: AppCompatTextView
    private lateinit var c3_s4: AppCompatTextView
    private lateinit var c3_s5: AppCompatTextView
    private lateinit var c3_s6: AppCompatTextView
    private lateinit var c3_s7: AppCompatTextView
    private lateinit var c3_s8: AppCompatTextView
    private lateinit var c3_s9: AppCompatTextView
    private lateinit var c3_s10: AppCompatTextView
    private lateinit var c3_s11: AppCompatTextView
    private lateinit var c3_s12: AppCompatTextView
    private lateinit var c3_p1: AppCompatTextView
    private lateinit var c3_p2: AppCompatTextView
    private lateinit var c3_p3: AppCompatTextView
    private lateinit var c3_p4: AppCompatTextView
    private lateinit var c3_p5: AppCompatTextView
    private lateinit var c3_p6: AppCompatTextView
    private lateinit var c3_p7: AppCompatTextView
    private lateinit var c3_p8: AppCompatTextView
    private lateinit var c3_p9: AppCompatTextView
    private lateinit var c3_p10: AppCompatTextView
    private lateinit var c3_p11: AppCompatTextView
    private lateinit var c3_p12: AppCompatTextView

    /**
     * Every cell is blanked before each request, so a reply that fails, is unsuccessful, has null
     * details or lists fewer than twelve entries never leaves an earlier profile's planets or
     * signs on screen.
     */
    private fun clearAll() {
        c1_p1.text = ""
        c1_s1.text = ""
        c1_p2.text = ""
        c1_s2.text = ""
        c1_p3.text = ""
        c1_s3.text = ""
        c1_p4.text = ""
        c1_s4.text = ""
        c1_p5.text = ""
        c1_s5.text = ""
        c1_p6.text = ""
        c1_s6.text = ""
        c1_p7.text = ""
        c1_s7.text = ""
        c1_p8.text = ""
        c1_s8.text = ""
        c1_p9.text = ""
        c1_s9.text = ""
        c1_p10.text = ""
        c1_s10.text = ""
        c1_p11.text = ""
        c1_s11.text = ""
        c1_p12.text = ""
        c1_s12.text = ""
        c2_p1.text = ""
        c2_s1.text = ""
        c2_p2.text = ""
        c2_s2.text = ""
        c2_p3.text = ""
        c2_s3.text = ""
        c2_p4.text = ""
        c2_s4.text = ""
        c2_p5.text = ""
        c2_s5.text = ""
        c2_p6.text = ""
        c2_s6.text = ""
        c2_p7.text = ""
        c2_s7.text = ""
        c2_p8.text = ""
        c2_s8.text = ""
        c2_p9.text = ""
        c2_s9.text = ""
        c2_p10.text = ""
        c2_s10.text = ""
        c2_p11.text = ""
        c2_s11.text = ""
        c2_p12.text = ""
        c2_s12.text = ""
        c3_p1.text = ""
        c3_s1.text = ""
        c3_p2.text = ""
        c3_s2.text = ""
        c3_p3.text = ""
        c3_s3.text = ""
        c3_p4.text = ""
        c3_s4.text = ""
        c3_p5.text = ""
        c3_s5.text = ""
        c3_p6.text = ""
        c3_s6.text = ""
        c3_p7.text = ""
        c3_s7.text = ""
        c3_p8.text = ""
        c3_s8.text = ""
        c3_p9.text = ""
        c3_s9.text = ""
        c3_p10.text = ""
        c3_s10.text = ""
        c3_p11.text = ""
        c3_s11.text = ""
        c3_p12.text = ""
        c3_s12.text = ""
    }

    /**
     * The fetch-and-render step, called from onCreateView and after each profile change. It reads
     * profileId when called and fills the cells asynchronously from the Retrofit callback.
     */
    fun getData() {
        // Offline, nothing is cleared and no request is sent. The cells keep their current text
        // and only the "make sure device" message is shown.
        if (NativeUtils.isDeveiceConnected()) {
            // Cells are cleared before the spinner appears and the call is enqueued, so the grid
            // shows blank cells while the request is pending.
            clearAll()
            ProgressHUD.show(getmActivity())
            // The request passes the current profileId and the literal "Y". Retrofit on Android
            // runs these callbacks on the main thread, which is why they can set view text
            // directly.
            GetRetrofit.getServiceWithLocation().callSudarshanChakra(profileId, "Y").enqueue(object : Callback<BaseModel<SudarshanChakraModel>?> {
                // On a transport failure the spinner is dismissed and the error logged. The cells
                // stay blank from clearAll and the user sees no message.
                override fun onFailure(call: Call<BaseModel<SudarshanChakraModel>?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                // The spinner is dismissed first, so it closes on every response, including
                // unsuccessful ones and bodies with null details.
                override fun onResponse(call: Call<BaseModel<SudarshanChakraModel>?>, response: Response<BaseModel<SudarshanChakraModel>?>) {
                    ProgressHUD.dismissHUD()
                    // A non-2xx response, a null body or null details all fall through without
                    // writing anything, so the grid stays cleared.
                    if (response.isSuccessful) {
                        val sudarshanChakraModel: SudarshanChakraModel? = response.body()?.details
                        if (sudarshanChakraModel != null) {
                            // cnt is the zero-based position of the current entry in each chart
                            // list. It picks the target cell pair and is reset to 0 before the
                            // Moon and Sun loops.
                            var cnt = 0
                            // Entries are placed strictly by list order: entry 0 goes to
                            // c1_p1/c1_s1 and entry 11 to c1_p12/c1_s12. The when has no else
                            // branch, so a 13th or later entry is counted but not shown, and a
                            // shorter list leaves its trailing cells blank.
                            for (item in sudarshanChakraModel.ascendantChart) {
                                // str is recreated for every entry so one position's planets never
                                // carry into the next cell.
                                var str = ""
                                when (cnt) {
                                    0 -> {
                                        // Each planet is appended with a trailing space and the
                                        // result trimmed on assignment. For example ["Su", "Ma"]
                                        // builds "Su Ma " and shows "Su Ma", and an empty
                                        // innerPlanets list shows "".
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c1_p1.text = str.trim()
                                        // signName is written unchanged, so the text shown is
                                        // whatever the server sent for that position.
                                        c1_s1.text = item.signName
                                    }
                                    1 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "

                                        }
                                        c1_p2.text = str.trim()
                                        c1_s2.text = item.signName
                                    }
                                    2 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c1_p3.text = str.trim()

                                        c1_s3.text = item.signName
                                    }
                                    3 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c1_p4.text = str.trim()

                                        c1_s4.text = item.signName
                                    }
                                    4 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c1_p5.text = str.trim()

                                        c1_s5.text = item.signName
                                    }
                                    5 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c1_p6.text = str.trim()

                                        c1_s6.text = item.signName
                                    }
                                    6 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c1_p7.text = str.trim()

                                        c1_s7.text = item.signName
                                    }
                                    7 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c1_p8.text = str.trim()

                                        c1_s8.text = item.signName
                                    }
                                    8 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c1_p9.text = str.trim()

                                        c1_s9.text = item.signName
                                    }
                                    9 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c1_p10.text = str.trim()

                                        c1_s10.text = item.signName
                                    }
                                    10 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c1_p11.text = str.trim()

                                        c1_s11.text = item.signName
                                    }
                                    // Index 11 is the last handled position, so twelve entries
                                    // fill the whole grid.
                                    11 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c1_p12.text = str.trim()

                                        c1_s12.text = item.signName
                                    }

                                }
                                // cnt is increased after the when, so it also advances for entries
                                // past index 11 even though they write nothing.
                                cnt++
                            }

                            // Without this reset cnt would still hold the ascendant count, for
                            // example 12, and no Moon entry would match any branch.
                            cnt = 0
                            // The moonChart entries fill chart 2 with the same rules: position by
                            // list order, space-joined planets, sign name, and nothing shown past
                            // index 11.
                            for (item in sudarshanChakraModel.moonChart) {
                                var str = ""
                                when (cnt) {
                                    0 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c2_p1.text = str.trim()
                                        c2_s1.text = item.signName
                                    }
                                    1 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "

                                        }
                                        c2_p2.text = str.trim()
                                        c2_s2.text = item.signName
                                    }
                                    2 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c2_p3.text = str.trim()

                                        c2_s3.text = item.signName
                                    }
                                    3 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c2_p4.text = str.trim()

                                        c2_s4.text = item.signName
                                    }
                                    4 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c2_p5.text = str.trim()

                                        c2_s5.text = item.signName
                                    }
                                    5 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c2_p6.text = str.trim()

                                        c2_s6.text = item.signName
                                    }
                                    6 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c2_p7.text = str.trim()

                                        c2_s7.text = item.signName
                                    }
                                    7 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c2_p8.text = str.trim()

                                        c2_s8.text = item.signName
                                    }
                                    8 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c2_p9.text = str.trim()

                                        c2_s9.text = item.signName
                                    }
                                    9 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c2_p10.text = str.trim()

                                        c2_s10.text = item.signName
                                    }
                                    10 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c2_p11.text = str.trim()

                                        c2_s11.text = item.signName
                                    }
                                    11 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c2_p12.text = str.trim()

                                        c2_s12.text = item.signName
                                    }

                                }
                                cnt++
                            }

                            // The counter is reset again so Sun entries start at cell 1 of chart 3
                            // and not where the Moon loop stopped.
                            cnt = 0
                            // The sunChart entries fill chart 3 by the same rules. This is the
                            // last chart, so once it ends every cell is set or stays blank from
                            // clearAll.
                            for (item in sudarshanChakraModel.sunChart) {
                                var str = ""
                                when (cnt) {
                                    0 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c3_p1.text = str.trim()
                                        c3_s1.text = item.signName
                                    }
                                    1 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "

                                        }
                                        c3_p2.text = str.trim()
                                        c3_s2.text = item.signName
                                    }
                                    2 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c3_p3.text = str.trim()

                                        c3_s3.text = item.signName
                                    }
                                    3 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c3_p4.text = str.trim()

                                        c3_s4.text = item.signName
                                    }
                                    4 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c3_p5.text = str.trim()

                                        c3_s5.text = item.signName
                                    }
                                    5 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c3_p6.text = str.trim()

                                        c3_s6.text = item.signName
                                    }
                                    6 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c3_p7.text = str.trim()

                                        c3_s7.text = item.signName
                                    }
                                    7 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c3_p8.text = str.trim()

                                        c3_s8.text = item.signName
                                    }
                                    8 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c3_p9.text = str.trim()

                                        c3_s9.text = item.signName
                                    }
                                    9 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c3_p10.text = str.trim()

                                        c3_s10.text = item.signName
                                    }
                                    10 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c3_p11.text = str.trim()

                                        c3_s11.text = item.signName
                                    }
                                    11 -> {
                                        item.innerPlanets.forEach {
                                            str += "$it "
                                        }
                                        c3_p12.text = str.trim()

                                        c3_s12.text = item.signName
                                    }

                                }
                                cnt++
                            }

                        }
                    }
                }
            })
        } else {
            // This short message is the only feedback when the device check fails. No retry is
            // scheduled, so the user has to reopen the screen or pick a profile again to trigger
            // getData.
            L.t(R.string.str_make_sure_device)
        }
    }

}
