/*
 * Shows a profile's planets placed on the twelve zodiac signs and builds one mantra card for each
 * charted planet, using data fetched from a planets-on-finger endpoint. onCreate reads a push or
 * deep-link flag and the profile id and name from the intent, falling back to the master profile
 * stored in prefs. It then calls getData either directly or, when opened from a push or a VIEW
 * intent, only after GetPurchasedItems reports the finger report as purchased. On a successful
 * response getData fills the sign grid through assignValues, rebuilds the card container and shows
 * or hides the related-articles list. Picking another profile overwrites profileId and profileName
 * and calls getData again, which replaces the previous cards.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityFindPlanetsOnFingerBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PlanetsOnFingerModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity relies on BaseActivity for edgeToEdgeSupportTop, floatingViewListener and
 * setupNavigationBar, all called from onCreate. The fields below are read by the network callback
 * in getData, so they must be set before the first request is sent.
 */
class FindPlanetsOnFingerActivity : BaseActivity() {

    /**
     * Assigned in onCreate before anything reads it. getData and assignValues both write into it,
     * so neither may run before the binding is inflated on the next lines of onCreate.
     */
    lateinit var binding: ActivityFindPlanetsOnFingerBinding
    /**
     * Set to true either by an explicit IsFromPush extra or by a VIEW intent that carries data. It
     * decides two things: whether onCreate checks the purchase before loading, and whether
     * onBackPressed restarts DashBoard.
     */
    private var isOpenedFromPush = false
    /**
     * The empty default is replaced in onCreate before the first getData call. The profile dialog
     * callback also writes this field, and getData sends whatever value it holds at the moment the
     * request is built.
     */
    var profileId = ""
    /**
     * Assigned in onCreate before the profile picker label reads it. Reading it any earlier throws
     * UninitializedPropertyAccessException, because it is lateinit with no default value.
     */
    lateinit var profileName: String

    /**
     * The order below matters. The language is applied first, then the binding is inflated and
     * attached, then labels and navigation are set, then the flags and the profile are read from
     * the intent. Only after that is data loaded and the picker wired, so getData always sees the
     * resolved profileId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure while applying the language is only printed. The screen then continues with
        // whatever locale is already active, instead of aborting creation.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Inflating and attaching the binding must come before edgeToEdgeSupportTop and the
        // findViewById calls below. Those calls look up views inside the content that this
        // setContentView installs.
        binding = ActivityFindPlanetsOnFingerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        // When Pricing reports the finger report as owned, two analytics events are sent. This
        // check runs on every creation of the activity, so a configuration change that recreates
        // it sends the events again.
        if (Pricing.getFingerReport()) {
            NativeUtils.eventnew("planets_on_fingers", Pricing.getFingerReport(), true)
            // The event is tagged planets_on_fingers_view. The positional boolean flags and the
            // two empty strings are passed exactly as written.
            CIOPurchaseEvent("","",false,false,true,true
                ,"planets_on_fingers_view")

        }
        // The floating shortcut and the change label are looked up by id from the content view
        // rather than through the binding. Both ids must therefore exist in the inflated layout.
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        // The bar title comes from language prefs. The second argument is the fixed key string
        // fingerreport.
        setupNavigationBar(
            prefs.languagePrefs.str_find_the_planets_on_your_finger,
            "fingerreport"
        )

        // There are two independent ways to mark the screen as push-opened. For example, an intent
        // with IsFromPush=false but a VIEW action and a data URI still ends up true, because the
        // VIEW check runs after the extra is read.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush"))
                isOpenedFromPush =
                    intent.getBooleanExtra("IsFromPush", false)
            // A VIEW intent only counts when it has both a data URI and an action. The action is
            // compared to ACTION_VIEW ignoring case.
            if (intent.data != null && intent.action != null) {
                if (intent.action.equals(Intent.ACTION_VIEW, true)) {
                    isOpenedFromPush = true
                }
            }
        }


        // The article list is laid out vertically with nested scrolling turned off, so it scrolls
        // along with the surrounding content. No adapter is set here; getData attaches one only
        // when articles arrive.
        binding.layoutIncludeArticles.recyclerArticles.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@FindPlanetsOnFingerActivity, RecyclerView.VERTICAL, false)
        }

        binding.tvHowToUseThis.text = prefs.languagePrefs.str_how_to_use_this
        binding.tvHowToUseDetail.text = prefs.languagePrefs.str_how_to_use_detail

        // The profile id comes from the ProfileId extra, or from prefs.masterProfileId when there
        // is no such extra or its value is null. For example, no extra gives the master id, while
        // an extra holding "abc" gives "abc". An extra stored as a non-String type makes the cast
        // throw, which aborts onCreate.
        profileId = (if (intent != null && intent.hasExtra("ProfileId"))
            intent.extras?.get("ProfileId") as String? else null) ?: prefs.masterProfileId

        // The name is resolved in the same way, falling back to prefs.masterProfileName. It must
        // be assigned before the picker label below reads it.
        profileName = (if (intent != null && intent.hasExtra("ProfileName"))
            intent.extras?.get("ProfileName") as String? else null) ?: prefs.masterProfileName

        // A screen opened from a push or a deep link is not loaded straight away. Ownership is
        // checked first, because such a launch can arrive without passing through the app's own
        // purchase flow.
        if (isOpenedFromPush) {
            // The callback's four values are ignored. Only Pricing.getFingerReport is checked
            // again, after GetPurchasedItems has run, to choose between loading the data and
            // opening the purchase screen.
            GetPurchasedItems(this) { _, _, _, _ ->
                if (Pricing.getFingerReport()) {
                    getData()
                }else{
                    // If the report is not owned, the purchase pop-up opens with a productId and
                    // the push flag. This activity stays underneath with no data loaded and its
                    // progress indicator never shown.
                    val intent = Intent(this, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1235")
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                }
            }
        } else {
            // A normal in-app launch loads immediately. onCreate performs no purchase check on
            // this path.
            getData()
        }
        //To Change profile
        binding.layoutProfilePicker.updatedName.text = profileName
        // Tapping the picker opens ProfileSelectDialog, passing updatedNameChange as its view
        // argument. The chosen item comes back through onProfileSelect.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener { _ ->
            ProfileSelectDialog.show(this, binding.layoutProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // The local vals shadow the activity fields, which is why the next two lines
                    // must qualify them with this@FindPlanetsOnFingerActivity. Without that
                    // qualification the fields would never change.
                    override fun onProfileSelect(item: ProfileListModel.Item) { val profileId = item.profileId; val profileName = item.profileName
                        this@FindPlanetsOnFingerActivity.profileId = profileId
                        this@FindPlanetsOnFingerActivity.profileName = profileName
                        binding.layoutProfilePicker.updatedName.text = profileName
                        // The reload uses the new profileId. The previous cards stay on screen
                        // until a successful response clears the container.
                        getData()
                    }
                })
        }
    }

    /**
     * Loading runs in two phases. Synchronously it checks connectivity, shows the progress
     * indicator and builds the form fields. The response is then handled asynchronously in the
     * callbacks, which rebuild the sign grid, the per-planet cards and the articles list. Every
     * path that shows the indicator also dismisses it in onResponse or onFailure.
     */
    fun getData(){
        // This outer try only guards building and enqueuing the request. Errors thrown while
        // handling the response are caught inside onResponse itself.
        try {
                // When the device is offline, a message is shown and nothing else happens. No
                // indicator appears and the existing views are left untouched.
                if (NativeUtils.isDeveiceConnected()) {
                    ProgressHUD.show(this)
                    // The request sends the current profileId together with fixed values for
                    // ChartType, NorthFlag and ModuleArticlesFlag. The response's moduleArticles
                    // are read further below.
                    val hashMap = HashMap<String, String>()
                    hashMap["ProfileId"] = profileId
                    hashMap["ChartType"] = "D1"
                    hashMap["NorthFlag"] = "N"
                    hashMap["ModuleArticlesFlag"] = "Y"
                    // The map is passed through PostRetrofit.fieldsWithPrimaryLocation before
                    // callPlanetsOnFinger receives it. The call is asynchronous, so getData
                    // returns before any view is updated.
                    val call = PostRetrofit.getService().callPlanetsOnFinger(PostRetrofit.fieldsWithPrimaryLocation(hashMap))
                    call.enqueue(object : Callback<BaseModel<PlanetsOnFingerModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<PlanetsOnFingerModel>>,
                            response: Response<BaseModel<PlanetsOnFingerModel>>
                        ) {
                            // The indicator is dismissed first, so that any exception thrown later
                            // in this callback cannot leave it on screen.
                            ProgressHUD.dismissHUD()
                            try {
                                // Three conditions must all hold before anything is drawn: a
                                // successful HTTP status, a non-null body and successFlag equal to
                                // Y. If any one fails, the grid and cards from the previous load
                                // stay as they were.
                                if (response.isSuccessful) {
                                    val baseModel = response.body()
                                    if (baseModel != null) {
                                        if (baseModel.successFlag == "Y") {
                                            // details provides the planet items, which drive both
                                            // the grid and the cards, and the mantras, which are
                                            // searched by planet name for each card.
                                            val data = baseModel.details
                                            val items = data.items
                                            val mantras = data.mantras
                                            // The top sign grid is filled before the cards are
                                            // built. Both read the same items list.
                                            assignValues(items)
                                            // Clearing the container before rebuilding is what
                                            // stops a profile reload from stacking a second set of
                                            // cards under the first.
                                            binding.layoutContainer.removeAllViews()
                                            // A card view is inflated for every item. It is added
                                            // to the container only when the inner loop reaches a
                                            // planet that is not skipped.
                                            for (i in items) {
                                                val view = inflate(
                                                    binding.layoutContainer,
                                                    R.layout.item_cardview_planet_on_finger
                                                )
                                                // Each card has its own twelve sign cells, separate
                                                // from the grid in binding. Only the cell for the
                                                // matching sign is written below.
                                                val tvAries: AppCompatTextView =
                                                    view.findViewById(R.id.tvAries)
                                                val tvTaurus: AppCompatTextView =
                                                    view.findViewById(R.id.tvTaurus)
                                                val tvGemini: AppCompatTextView =
                                                    view.findViewById(R.id.tvGemini)
                                                val tvCapricorn: AppCompatTextView =
                                                    view.findViewById(R.id.tvCapricorn)
                                                val tvAquarius: AppCompatTextView =
                                                    view.findViewById(R.id.tvAquarius)
                                                val tvPisces: AppCompatTextView =
                                                    view.findViewById(R.id.tvPisces)
                                                val tvCancer: AppCompatTextView =
                                                    view.findViewById(R.id.tvCancer)
                                                val tvLeo: AppCompatTextView =
                                                    view.findViewById(R.id.tvLeo)
                                                val tvVirgo: AppCompatTextView =
                                                    view.findViewById(R.id.tvVirgo)
                                                val tvLibra: AppCompatTextView =
                                                    view.findViewById(R.id.tvLibra)
                                                val tvScorpio: AppCompatTextView =
                                                    view.findViewById(R.id.tvScorpio)
                                                val tvSagittarius: AppCompatTextView =
                                                    view.findViewById(R.id.tvSagittarius)
                                                // These three title and description pairs show, in
                                                // order: the finger position, the generic mantra and
                                                // the personalised mantra.
                                                val tvTitle1: AppCompatTextView =
                                                    view.findViewById(R.id.tvTitle1)
                                                val tvDescription1: AppCompatTextView =
                                                    view.findViewById(R.id.tvDescription1)
                                                val tvTitle2: AppCompatTextView =
                                                    view.findViewById(R.id.tvTitle2)
                                                val tvDescription2: AppCompatTextView =
                                                    view.findViewById(R.id.tvDescription2)
                                                val tvTitle3: AppCompatTextView =
                                                    view.findViewById(R.id.tvTitle3)
                                                val tvDescription3: AppCompatTextView =
                                                    view.findViewById(R.id.tvDescription3)
                                                // These are reset for every card. If no mantra's
                                                // planet matches, or the sign is not one of the
                                                // twelve handled below, all three pairs are set to
                                                // empty text.
                                                var mantraTitle = ""
                                                var mantraDescription = ""
                                                var mantraTitle2 = ""
                                                var mantraDescription2 = ""
                                                var mantraTitle3 = ""
                                                var mantraDescription3 = ""
                                                // This inner loop looks for the first item whose
                                                // planet equals i.planet. Normally that is i itself.
                                                // If two items share a planet name, each of them is
                                                // drawn from the earlier one.
                                                for (j in items) {
                                                    if (i.planet == j.planet) {
                                                        // the ascendant and outer planets get no card
                                                        if (j.planet.startsWith("Ascendant")
                                                            || j.planet.startsWith("Uranus")
                                                            || j.planet.startsWith("Neptune")
                                                            || j.planet.startsWith("Pluto"))
                                                            // For a skipped planet, continue moves on to later
                                                            // items without reaching addView or the break. If no
                                                            // later item shares the name, the inflated card is
                                                            // never added.
                                                            continue
                                                        // Each sign maps to a finger segment. Aries, Taurus
                                                        // and Gemini are the index finger, parts one to
                                                        // three. Capricorn, Aquarius and Pisces are the
                                                        // middle finger, Cancer, Leo and Virgo the ring
                                                        // finger, and Libra, Scorpio and Sagittarius the
                                                        // little finger, each set in that part order. Any
                                                        // other sign string matches no branch.
                                                        when (j.sign) {
                                                            "Aquarius" -> {
                                                                // The cell shows the first two characters of
                                                                // showPlanet, for example Saturn gives Sa. A
                                                                // showPlanet shorter than two characters throws, and
                                                                // the catch at the end of onResponse stops the rest
                                                                // of the rendering.
                                                                val subStr =
                                                                    j.showPlanet.substring(0, 2)
                                                                tvAquarius.text = subStr
                                                                // The first mantra whose planet matches ignoring
                                                                // case is used. The break at the end of this block
                                                                // stops the search, so later duplicates are never
                                                                // read.
                                                                for (mantra in mantras) {
                                                                    if (mantra.planet.equals(
                                                                            j.planet, ignoreCase = true
                                                                        )
                                                                    ){
                                                                        mantraTitle = mantra.title
                                                                        // The bold tags are kept as raw HTML here and are
                                                                        // rendered later by Html.fromHtml when the card
                                                                        // texts are set.
                                                                        mantraDescription =
                                                                            "Your <b>" + j.showPlanet + "</b> is on your <b>middle</b> finger - <b>second</b> part."

                                                                        mantraTitle2 =
                                                                            prefs.languagePrefs.str_title_generic_mantra
                                                                        // getGenericMantra matches exact, case-sensitive
                                                                        // names. This mantra search ignores case, so a
                                                                        // planet written in a different case can get a
                                                                        // personalised mantra but an empty generic one.
                                                                        mantraDescription2 =
                                                                            getGenericMantra(j.planet)

                                                                        // list.first() throws NoSuchElementException when
                                                                        // details is empty. That exception also ends at the
                                                                        // catch in onResponse.
                                                                        val list =
                                                                            mantra.details
                                                                        var detail: PlanetsOnFingerModel.Mantra.Detail =
                                                                            list.first()
                                                                        // The loop does not break, so the last detail whose
                                                                        // description contains a digit wins. The first
                                                                        // detail is the fallback. For example, with
                                                                        // descriptions "Intro", "5. Aum" and "12. Aum", the
                                                                        // one chosen is "12. Aum".
                                                                        for (it in list) {
                                                                            // matches requires the whole string to fit the
                                                                            // pattern. Because a dot does not match line breaks
                                                                            // by default, a description that spans lines is not
                                                                            // chosen even if it contains a digit.
                                                                            if (Regex(".*\\d.*").matches(
                                                                                    it.description
                                                                                )
                                                                            ) {
                                                                                detail = it
                                                                            }
                                                                        }
                                                                        // The count is the text before the first dot, parsed
                                                                        // as an Int. For example, "27. Aum" splits into "27"
                                                                        // and " Aum", giving 27. A leading space or a
                                                                        // non-digit in that prefix throws
                                                                        // NumberFormatException.
                                                                        val count =
                                                                            detail.description.split(
                                                                                Regex(
                                                                                    "\\."
                                                                                )
                                                                            ).first().toInt()
                                                                        // For example, count 27 with planet Saturn reads
                                                                        // "This is the 27th out of 108 mantras for
                                                                        // <b>Saturn</b>".
                                                                        var description =
                                                                            "This is the " + getNumberSuffix(
                                                                                count
                                                                            ) + " out of 108 mantras for <b>" + j.planet + "</b> based on your birthchart."
                                                                        // Only the exact names Sun and Moon take the article
                                                                        // "the". Every other planet name is used without it.
                                                                        if (j.planet == "Sun" || j.planet == "Moon") {
                                                                            description =
                                                                                "This is the " + getNumberSuffix(
                                                                                    count
                                                                                ) + " out of 108 mantras for the <b>" + j.planet + "</b> based on your birthchart."
                                                                        }
                                                                        mantraTitle3 =
                                                                            prefs.languagePrefs.str_title_personalize_mantra
                                                                        // The personalised block stacks the chosen detail's
                                                                        // description, its subDesc and the ordinal sentence,
                                                                        // separated by HTML line breaks. The break tags take
                                                                        // effect once fromHtml renders the text.
                                                                        mantraDescription3 =
                                                                            detail.description + "<br>" + detail.subDesc + "<br><br>" + description
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                            "Pisces" -> {
                                                                val subStr =
                                                                    j.showPlanet.substring(0, 2)
                                                                // Only this card's Pisces cell receives text. Its
                                                                // other eleven sign cells are not written by this
                                                                // branch.
                                                                tvPisces.text = subStr
                                                                for (mantra in mantras) {
                                                                    if (mantra.planet.equals(
                                                                            j.planet, ignoreCase = true
                                                                        )
                                                                    ) {
                                                                        mantraTitle = mantra.title
                                                                        // Pisces is the middle finger's third part. Aquarius
                                                                        // above is its second part and Capricorn further
                                                                        // down its first.
                                                                        mantraDescription =
                                                                            "Your <b>" + j.showPlanet + "</b> is on your <b>middle</b> finger - <b>third</b> part."

                                                                        mantraTitle2 =
                                                                            prefs.languagePrefs.str_title_generic_mantra
                                                                        mantraDescription2 =
                                                                            getGenericMantra(j.planet)

                                                                        val list =
                                                                            mantra.details
                                                                        var detail: PlanetsOnFingerModel.Mantra.Detail =
                                                                            list.first()
                                                                        for (it in list) {
                                                                            if (Regex(".*\\d.*").matches(
                                                                                    it.description
                                                                                )
                                                                            ) {
                                                                                detail = it
                                                                            }
                                                                        }
                                                                        // For example, a chosen detail "7. Aum" gives count
                                                                        // 7, and getNumberSuffix turns that into 7th.
                                                                        val count =
                                                                            detail.description.split(
                                                                                Regex(
                                                                                    "\\."
                                                                                )
                                                                            ).first().toInt()
                                                                        var description =
                                                                            "This is the " + getNumberSuffix(
                                                                                count
                                                                            ) + " out of 108 mantras for <b>" + j.planet + "</b> based on your birthchart."
                                                                        if (j.planet == "Sun" || j.planet == "Moon") {
                                                                            description =
                                                                                "This is the " + getNumberSuffix(
                                                                                    count
                                                                                ) + " out of 108 mantras for the <b>" + j.planet + "</b> based on your birthchart."
                                                                        }
                                                                        mantraTitle3 =
                                                                            prefs.languagePrefs.str_title_personalize_mantra
                                                                        mantraDescription3 =
                                                                            detail.description + "<br>" + detail.subDesc + "<br><br>" + description
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                            "Taurus" -> {
                                                                val subStr =
                                                                    j.showPlanet.substring(0, 2)
                                                                // Taurus writes only its own cell in the card. The
                                                                // grid's Taurus text comes from assignValues and can
                                                                // list several planets.
                                                                tvTaurus.text = subStr
                                                                for (mantra in mantras) {
                                                                    if (mantra.planet.equals(
                                                                            j.planet, ignoreCase = true
                                                                        )
                                                                    ) {
                                                                        mantraTitle = mantra.title
                                                                        // Taurus is the index finger's second part. Aries
                                                                        // takes the first part and Gemini the third.
                                                                        mantraDescription =
                                                                            "Your <b>" + j.showPlanet + "</b> is on your <b>index</b> finger - <b>second</b> part."

                                                                        mantraTitle2 =
                                                                            prefs.languagePrefs.str_title_generic_mantra
                                                                        mantraDescription2 =
                                                                            getGenericMantra(j.planet)


                                                                        val list =
                                                                            mantra.details
                                                                        var detail: PlanetsOnFingerModel.Mantra.Detail =
                                                                            list.first()
                                                                        for (it in list) {
                                                                            if (Regex(".*\\d.*").matches(
                                                                                    it.description
                                                                                )
                                                                            ) {
                                                                                detail = it
                                                                            }
                                                                        }
                                                                        // For example, "2.Aum" splits into "2" and "Aum",
                                                                        // giving count 2 and the ordinal 2nd.
                                                                        val count =
                                                                            detail.description.split(
                                                                                Regex(
                                                                                    "\\."
                                                                                )
                                                                            ).first().toInt()
                                                                        var description =
                                                                            "This is the " + getNumberSuffix(
                                                                                count
                                                                            ) + " out of 108 mantras for <b>" + j.planet + "</b> based on your birthchart."
                                                                        if (j.planet == "Sun" || j.planet == "Moon") {
                                                                            description =
                                                                                "This is the " + getNumberSuffix(
                                                                                    count
                                                                                ) + " out of 108 mantras for the <b>" + j.planet + "</b> based on your birthchart."
                                                                        }
                                                                        mantraTitle3 =
                                                                            prefs.languagePrefs.str_title_personalize_mantra
                                                                        mantraDescription3 =
                                                                            detail.description + "<br>" + detail.subDesc + "<br><br>" + description
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                            "Scorpio" -> {
                                                                val subStr =
                                                                    j.showPlanet.substring(0, 2)
                                                                tvScorpio.text = subStr
                                                                for (mantra in mantras) {
                                                                    if (mantra.planet.equals(
                                                                            j.planet, ignoreCase = true
                                                                        )
                                                                    ) {
                                                                        mantraTitle = mantra.title
                                                                        // Scorpio is the little finger's second part. Libra
                                                                        // takes the first part and Sagittarius the third.
                                                                        mantraDescription =
                                                                            "Your <b>" + j.showPlanet + "</b> is on your <b>little</b> finger - <b>second</b> part."

                                                                        mantraTitle2 =
                                                                            prefs.languagePrefs.str_title_generic_mantra
                                                                        mantraDescription2 =
                                                                            getGenericMantra(j.planet)
                                                                        val list =
                                                                            mantra.details
                                                                        var detail: PlanetsOnFingerModel.Mantra.Detail =
                                                                            list.first()
                                                                        for (it in list) {
                                                                            if (Regex(".*\\d.*").matches(
                                                                                    it.description
                                                                                )
                                                                            ) {
                                                                                detail = it
                                                                            }
                                                                        }
                                                                        // For example, "13. Aum" gives 13. getNumberSuffix
                                                                        // returns 13th through its 11..13 rule rather than
                                                                        // the last-digit rule.
                                                                        val count =
                                                                            detail.description.split(
                                                                                Regex(
                                                                                    "\\."
                                                                                )
                                                                            ).first().toInt()
                                                                        var description =
                                                                            "This is the " + getNumberSuffix(
                                                                                count
                                                                            ) + " out of 108 mantras for <b>" + j.planet + "</b> based on your birthchart."
                                                                        if (j.planet == "Sun" || j.planet == "Moon") {
                                                                            description =
                                                                                "This is the " + getNumberSuffix(
                                                                                    count
                                                                                ) + " out of 108 mantras for the <b>" + j.planet + "</b> based on your birthchart."
                                                                        }
                                                                        mantraTitle3 =
                                                                            prefs.languagePrefs.str_title_personalize_mantra
                                                                        mantraDescription3 =
                                                                            detail.description + "<br>" + detail.subDesc + "<br><br>" + description
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                            "Sagittarius" -> {
                                                                val subStr =
                                                                    j.showPlanet.substring(0, 2)
                                                                // As in the other branches, the abbreviation uses
                                                                // showPlanet, while the mantra match and the generic
                                                                // mantra use planet.
                                                                tvSagittarius.text = subStr
                                                                for (mantra in mantras) {
                                                                    if (mantra.planet.equals(
                                                                            j.planet, ignoreCase = true
                                                                        )
                                                                    ) {
                                                                        mantraTitle = mantra.title
                                                                        // Sagittarius is the little finger's third part, the
                                                                        // last of the twelve segments listed in the mapping.
                                                                        mantraDescription =
                                                                            "Your <b>" + j.showPlanet + "</b> is on your <b>little</b> finger - <b>third</b> part."

                                                                        mantraTitle2 =
                                                                            prefs.languagePrefs.str_title_generic_mantra
                                                                        mantraDescription2 =
                                                                            getGenericMantra(j.planet)

                                                                        val list =
                                                                            mantra.details
                                                                        var detail: PlanetsOnFingerModel.Mantra.Detail =
                                                                            list.first()
                                                                        for (it in list) {
                                                                            if (Regex(".*\\d.*").matches(
                                                                                    it.description
                                                                                )
                                                                            ) {
                                                                                detail = it
                                                                            }
                                                                        }
                                                                        // For example, "101. Aum" gives 101. Since 101 % 10
                                                                        // is 1, the ordinal reads 101st.
                                                                        val count =
                                                                            detail.description.split(
                                                                                Regex(
                                                                                    "\\."
                                                                                )
                                                                            ).first().toInt()
                                                                        var description =
                                                                            "This is the " + getNumberSuffix(
                                                                                count
                                                                            ) + " out of 108 mantras for <b>" + j.planet + "</b> based on your birthchart."
                                                                        if (j.planet == "Sun" || j.planet == "Moon") {
                                                                            description =
                                                                                "This is the " + getNumberSuffix(
                                                                                    count
                                                                                ) + " out of 108 mantras for the <b>" + j.planet + "</b> based on your birthchart."
                                                                        }
                                                                        mantraTitle3 =
                                                                            prefs.languagePrefs.str_title_personalize_mantra
                                                                        mantraDescription3 =
                                                                            detail.description + "<br>" + detail.subDesc + "<br><br>" + description
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                            "Leo" -> {
                                                                val subStr =
                                                                    j.showPlanet.substring(0, 2)
                                                                // Leo's card cell holds only this one planet's
                                                                // abbreviation, whatever else sits in Leo in the
                                                                // grid.
                                                                tvLeo.text = subStr
                                                                for (mantra in mantras) {
                                                                    if (mantra.planet.equals(
                                                                            j.planet, ignoreCase = true
                                                                        )
                                                                    ) {
                                                                        mantraTitle = mantra.title
                                                                        // Leo is the ring finger's second part. Cancer takes
                                                                        // the first part and Virgo the third.
                                                                        mantraDescription =
                                                                            "Your <b>" + j.showPlanet + "</b> is on your <b>ring</b> finger - <b>second</b> part."

                                                                        mantraTitle2 =
                                                                            prefs.languagePrefs.str_title_generic_mantra
                                                                        mantraDescription2 =
                                                                            getGenericMantra(j.planet)
                                                                        val list =
                                                                            mantra.details
                                                                        var detail: PlanetsOnFingerModel.Mantra.Detail =
                                                                            list.first()
                                                                        for (it in list) {
                                                                            if (Regex(".*\\d.*").matches(
                                                                                    it.description
                                                                                )
                                                                            ) {
                                                                                detail = it
                                                                            }
                                                                        }
                                                                        // When the description has no dot at all, for
                                                                        // example "42 times", the split leaves the whole
                                                                        // string. Parsing "42 times" then throws, while a
                                                                        // bare "42" would give 42nd.
                                                                        val count =
                                                                            detail.description.split(
                                                                                Regex(
                                                                                    "\\."
                                                                                )
                                                                            ).first().toInt()
                                                                        var description =
                                                                            "This is the " + getNumberSuffix(
                                                                                count
                                                                            ) + " out of 108 mantras for <b>" + j.planet + "</b> based on your birthchart."
                                                                        if (j.planet == "Sun" || j.planet == "Moon") {
                                                                            description =
                                                                                "This is the " + getNumberSuffix(
                                                                                    count
                                                                                ) + " out of 108 mantras for the <b>" + j.planet + "</b> based on your birthchart."
                                                                        }
                                                                        mantraTitle3 =
                                                                            prefs.languagePrefs.str_title_personalize_mantra
                                                                        mantraDescription3 =
                                                                            detail.description + "<br>" + detail.subDesc + "<br><br>" + description
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                            "Aries" -> {
                                                                val subStr =
                                                                    j.showPlanet.substring(0, 2)
                                                                // Aries is the branch that fills the card's tvAries
                                                                // cell. That view belongs to the card and is not
                                                                // binding.tvAries.
                                                                tvAries.text = subStr
                                                                for (mantra in mantras) {
                                                                    if (mantra.planet.equals(
                                                                            j.planet, ignoreCase = true
                                                                        )
                                                                    ) {
                                                                        mantraTitle = mantra.title
                                                                        // Aries is the index finger's first part, the first
                                                                        // segment of the mapping.
                                                                        mantraDescription =
                                                                            "Your <b>" + j.showPlanet + "</b> is on your <b>index</b> finger - <b>first</b> part."

                                                                        mantraTitle2 =
                                                                            prefs.languagePrefs.str_title_generic_mantra
                                                                        mantraDescription2 =
                                                                            getGenericMantra(j.planet)
                                                                        val list =
                                                                            mantra.details
                                                                        var detail: PlanetsOnFingerModel.Mantra.Detail =
                                                                            list.first()
                                                                        for (it in list) {
                                                                            if (Regex(".*\\d.*").matches(
                                                                                    it.description
                                                                                )
                                                                            ) {
                                                                                detail = it
                                                                            }
                                                                        }
                                                                        val count =
                                                                            detail.description.split(
                                                                                Regex(
                                                                                    "\\."
                                                                                )
                                                                            ).first().toInt()
                                                                        // Unlike the other signs, the ordinal sentence here
                                                                        // names j.showPlanet rather than j.planet. The Sun
                                                                        // and Moon test below still checks j.planet.
                                                                        var description =
                                                                            "This is the " + getNumberSuffix(
                                                                                count
                                                                            ) + " out of 108 mantras for <b>" + j.showPlanet + "</b> based on your birthchart."
                                                                        if (j.planet == "Sun" || j.planet == "Moon") {
                                                                            description =
                                                                                "This is the " + getNumberSuffix(
                                                                                    count
                                                                                ) + " out of 108 mantras for the <b>" + j.showPlanet + "</b> based on your birthchart."
                                                                        }
                                                                        mantraTitle3 =
                                                                            prefs.languagePrefs.str_title_personalize_mantra
                                                                        mantraDescription3 =
                                                                            detail.description + "<br>" + detail.subDesc + "<br><br>" + description
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                            "Libra" -> {
                                                                val subStr =
                                                                    j.showPlanet.substring(0, 2)
                                                                // Libra sets only its own card cell, as every branch
                                                                // does for its sign.
                                                                tvLibra.text = subStr
                                                                for (mantra in mantras) {
                                                                    if (mantra.planet.equals(
                                                                            j.planet, ignoreCase = true
                                                                        )
                                                                    ) {
                                                                        mantraTitle = mantra.title
                                                                        // Libra is the little finger's first part.
                                                                        mantraDescription =
                                                                            "Your <b>" + j.showPlanet + "</b> is on your <b>little</b> finger - <b>first</b> part."


                                                                        mantraTitle2 =
                                                                            prefs.languagePrefs.str_title_generic_mantra
                                                                        mantraDescription2 =
                                                                            getGenericMantra(j.planet)
                                                                        val list =
                                                                            mantra.details
                                                                        var detail: PlanetsOnFingerModel.Mantra.Detail =
                                                                            list.first()
                                                                        for (it in list) {
                                                                            if (Regex(".*\\d.*").matches(
                                                                                    it.description
                                                                                )
                                                                            ) {
                                                                                detail = it
                                                                            }
                                                                        }
                                                                        // For example, "3.5 rounds" splits at the first dot
                                                                        // into "3", giving count 3 and the ordinal 3rd.
                                                                        val count =
                                                                            detail.description.split(
                                                                                Regex(
                                                                                    "\\."
                                                                                )
                                                                            ).first().toInt()
                                                                        var description =
                                                                            "This is the " + getNumberSuffix(
                                                                                count
                                                                            ) + " out of 108 mantras for <b>" + j.planet + "</b> based on your birthchart."
                                                                        if (j.planet == "Sun" || j.planet == "Moon") {
                                                                            description =
                                                                                "This is the " + getNumberSuffix(
                                                                                    count
                                                                                ) + " out of 108 mantras for the <b>" + j.planet + "</b> based on your birthchart."
                                                                        }
                                                                        mantraTitle3 =
                                                                            prefs.languagePrefs.str_title_personalize_mantra
                                                                        mantraDescription3 =
                                                                            detail.description + "<br>" + detail.subDesc + "<br><br>" + description
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                            "Virgo" -> {
                                                                val subStr =
                                                                    j.showPlanet.substring(0, 2)
                                                                // Virgo's cell in the card is set from the same
                                                                // two-character abbreviation rule.
                                                                tvVirgo.text = subStr
                                                                for (mantra in mantras) {
                                                                    if (mantra.planet.equals(
                                                                            j.planet, ignoreCase = true
                                                                        )
                                                                    ) {
                                                                        mantraTitle = mantra.title
                                                                        // Virgo is the ring finger's third part.
                                                                        mantraDescription =
                                                                            "Your <b>" + j.showPlanet + "</b> is on your <b>ring</b> finger - <b>third</b> part."


                                                                        mantraTitle2 =
                                                                            prefs.languagePrefs.str_title_generic_mantra
                                                                        mantraDescription2 =
                                                                            getGenericMantra(j.planet)

                                                                        val list =
                                                                            mantra.details
                                                                        var detail: PlanetsOnFingerModel.Mantra.Detail =
                                                                            list.first()
                                                                        for (it in list) {
                                                                            if (Regex(".*\\d.*").matches(
                                                                                    it.description
                                                                                )
                                                                            ) {
                                                                                detail = it
                                                                            }
                                                                        }
                                                                        // A description such as "Chant 9 times" passes the
                                                                        // digit test and can be chosen. Its text before the
                                                                        // dot is not numeric, though, so toInt throws and
                                                                        // the rendering stops at the onResponse catch.
                                                                        val count =
                                                                            detail.description.split(
                                                                                Regex(
                                                                                    "\\."
                                                                                )
                                                                            ).first().toInt()
                                                                        var description =
                                                                            "This is the " + getNumberSuffix(
                                                                                count
                                                                            ) + " out of 108 mantras for <b>" + j.planet + "</b> based on your birthchart."
                                                                        if (j.planet == "Sun" || j.planet == "Moon") {
                                                                            description =
                                                                                "This is the " + getNumberSuffix(
                                                                                    count
                                                                                ) + " out of 108 mantras for the <b>" + j.planet + "</b> based on your birthchart."
                                                                        }
                                                                        mantraTitle3 =
                                                                            prefs.languagePrefs.str_title_personalize_mantra
                                                                        mantraDescription3 =
                                                                            detail.description + "<br>" + detail.subDesc + "<br><br>" + description
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                            "Capricorn" -> {
                                                                val subStr =
                                                                    j.showPlanet.substring(0, 2)
                                                                // Capricorn's card cell is filled here. The other
                                                                // eleven cells in the card are not written.
                                                                tvCapricorn.text = subStr
                                                                for (mantra in mantras) {
                                                                    if (mantra.planet.equals(
                                                                            j.planet, ignoreCase = true
                                                                        )
                                                                    ) {
                                                                        mantraTitle = mantra.title
                                                                        // Capricorn is the middle finger's first part.
                                                                        mantraDescription =
                                                                            "Your <b>" + j.showPlanet + "</b> is on your <b>middle</b> finger - <b>first</b> part."


                                                                        mantraTitle2 =
                                                                            prefs.languagePrefs.str_title_generic_mantra
                                                                        mantraDescription2 =
                                                                            getGenericMantra(j.planet)

                                                                        val list =
                                                                            mantra.details
                                                                        var detail: PlanetsOnFingerModel.Mantra.Detail =
                                                                            list.first()
                                                                        for (it in list) {
                                                                            if (Regex(".*\\d.*").matches(
                                                                                    it.description
                                                                                )
                                                                            ) {
                                                                                detail = it
                                                                            }
                                                                        }
                                                                        // For example, "108. Aum" gives 108. Since 108 % 10
                                                                        // is 8, the ordinal reads 108th.
                                                                        val count =
                                                                            detail.description.split(
                                                                                Regex(
                                                                                    "\\."
                                                                                )
                                                                            ).first().toInt()
                                                                        var description =
                                                                            "This is the " + getNumberSuffix(
                                                                                count
                                                                            ) + " out of 108 mantras for <b>" + j.planet + "</b> based on your birthchart."
                                                                        if (j.planet == "Sun" || j.planet == "Moon") {
                                                                            description =
                                                                                "This is the " + getNumberSuffix(
                                                                                    count
                                                                                ) + " out of 108 mantras for the <b>" + j.planet + "</b> based on your birthchart."
                                                                        }
                                                                        mantraTitle3 =
                                                                            prefs.languagePrefs.str_title_personalize_mantra
                                                                        mantraDescription3 =
                                                                            detail.description + "<br>" + detail.subDesc + "<br><br>" + description
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                            "Cancer" -> {
                                                                val subStr =
                                                                    j.showPlanet.substring(0, 2)
                                                                // Cancer writes only its own card cell.
                                                                tvCancer.text = subStr
                                                                for (mantra in mantras) {
                                                                    if (mantra.planet.equals(
                                                                            j.planet, ignoreCase = true
                                                                        )
                                                                    ) {
                                                                        mantraTitle = mantra.title
                                                                        // Cancer is the ring finger's first part.
                                                                        mantraDescription =
                                                                            "Your <b>" + j.showPlanet + "</b> is on your <b>ring</b> finger - <b>first</b> part."


                                                                        mantraTitle2 =
                                                                            prefs.languagePrefs.str_title_generic_mantra
                                                                        mantraDescription2 =
                                                                            getGenericMantra(j.planet)

                                                                        val list =
                                                                            mantra.details
                                                                        var detail: PlanetsOnFingerModel.Mantra.Detail =
                                                                            list.first()
                                                                        for (it in list) {
                                                                            if (Regex(".*\\d.*").matches(
                                                                                    it.description
                                                                                )
                                                                            ) {
                                                                                detail = it
                                                                            }
                                                                        }
                                                                        // For example, "22. Aum" gives 22. Since 22 % 10 is
                                                                        // 2, the ordinal reads 22nd.
                                                                        val count =
                                                                            detail.description.split(
                                                                                Regex(
                                                                                    "\\."
                                                                                )
                                                                            ).first().toInt()
                                                                        var description =
                                                                            "This is the " + getNumberSuffix(
                                                                                count
                                                                            ) + " out of 108 mantras for <b>" + j.planet + "</b> based on your birthchart."
                                                                        if (j.planet == "Sun" || j.planet == "Moon") {
                                                                            description =
                                                                                "This is the " + getNumberSuffix(
                                                                                    count
                                                                                ) + " out of 108 mantras for the <b>" + j.planet + "</b> based on your birthchart."
                                                                        }
                                                                        mantraTitle3 =
                                                                            prefs.languagePrefs.str_title_personalize_mantra
                                                                        mantraDescription3 =
                                                                            detail.description + "<br>" + detail.subDesc + "<br><br>" + description
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                            "Gemini" -> {
                                                                val subStr =
                                                                    j.showPlanet.substring(0, 2)
                                                                tvGemini.text = subStr
                                                                // find returns the first mantra whose planet matches
                                                                // ignoring case, the same pick the loop and break
                                                                // give in the other branches. When nothing matches,
                                                                // the also block is skipped and all three card pairs
                                                                // stay empty.
                                                                mantras.find {
                                                                    it.planet.equals(j.planet, ignoreCase = true)
                                                                }?.also {
                                                                    mantraTitle = it.title
                                                                    mantraDescription =
                                                                        "Your <b>" + j.showPlanet + "</b> is on your <b>index</b> finger - <b>third</b> part."

                                                                    mantraTitle2 =
                                                                        prefs.languagePrefs.str_title_generic_mantra
                                                                    mantraDescription2 =
                                                                        getGenericMantra(j.planet)

                                                                    val list =
                                                                        it.details
                                                                    // From here the selection is the same as in the
                                                                    // other signs: the last detail containing a digit,
                                                                    // falling back to the first detail, which throws if
                                                                    // the list is empty.
                                                                    var detail: PlanetsOnFingerModel.Mantra.Detail =
                                                                        list.first()
                                                                    for (it in list) {
                                                                        if (Regex(".*\\d.*").matches(
                                                                                it.description
                                                                            )
                                                                        ) {
                                                                            detail = it
                                                                        }
                                                                    }
                                                                    // For example, "64. Aum" gives count 64 and the
                                                                    // ordinal 64th.
                                                                    val count =
                                                                        detail.description.split(
                                                                            Regex(
                                                                                "\\."
                                                                            )
                                                                        ).first().toInt()
                                                                    var description =
                                                                        "This is the " + getNumberSuffix(
                                                                            count
                                                                        ) + " out of 108 mantras for <b>" + j.planet + "</b> based on your birthchart."
                                                                    if (j.planet == "Sun" || j.planet == "Moon") {
                                                                        description =
                                                                            "This is the " + getNumberSuffix(
                                                                                count
                                                                            ) + " out of 108 mantras for the <b>" + j.planet + "</b> based on your birthchart."
                                                                    }
                                                                    mantraTitle3 =
                                                                        prefs.languagePrefs.str_title_personalize_mantra
                                                                    mantraDescription3 =
                                                                        detail.description + "<br>" + detail.subDesc + "<br><br>" + description
                                                                }
                                                            }
                                                        }

                                                        // The cards are written only after the when has
                                                        // finished, so the card shows the last values
                                                        // assigned for this planet's sign. Html.fromHtml
                                                        // renders the bold and break tags; the generic
                                                        // mantra has no tags and shows as plain text.
                                                        tvTitle1.text = mantraTitle
                                                        tvDescription1.text =
                                                            Html.fromHtml(mantraDescription)
                                                        tvTitle2.text = mantraTitle2
                                                        tvDescription2.text =
                                                            Html.fromHtml(mantraDescription2)
                                                        tvTitle3.text = mantraTitle3
                                                        tvDescription3.text =
                                                            Html.fromHtml(mantraDescription3)
                                                        // A card joins the container only here, for a planet
                                                        // that was not skipped, and at most once per outer
                                                        // item.
                                                        binding.layoutContainer.addView(view)
                                                        // Leaving after the first matching item means each
                                                        // outer item produces exactly one card.
                                                        break
                                                    }
                                                }
                                            }

                                            // The articles have their own try, so a failure here
                                            // only prints the error and leaves the cards and grid
                                            // already drawn.
                                            try {
                                                val moduleArticles = data.moduleArticles
                                                // The model list is converted to a JSON array
                                                // because ArticlesListCommonAdapater takes that
                                                // array. Its size is printed to standard output.
                                                val dataArr = convertListToJsonArray(moduleArticles)
                                                println("module_article_items Size ==> " + dataArr.length())
                                                // With at least one article the section is shown and
                                                // given a new adapter. With none, the section is
                                                // hidden, which also hides the adapter left from an
                                                // earlier profile.
                                                if (dataArr.length() > 0) {
                                                    binding.layoutIncludeArticles.layArticles.visible()
                                                    val adapater = ArticlesListCommonAdapater(this@FindPlanetsOnFingerActivity, dataArr)
                                                    binding.layoutIncludeArticles.recyclerArticles.adapter = adapater
                                                } else {
                                                    binding.layoutIncludeArticles.layArticles.gone()
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }

                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Any exception thrown while drawing is logged. Views updated
                                // before the throw keep their new values, so a partial set of
                                // cards can remain.
                                L.error(e)
                            }
                        }

                        // On a transport failure the indicator is dismissed and the error logged.
                        // The user sees no message and the earlier content stays on screen.
                        override fun onFailure(call: Call<BaseModel<PlanetsOnFingerModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
                } else {
                    // The offline path only shows the language-pref message. The request is not
                    // queued for a later retry.
                    L.t(prefs.languagePrefs.str_make_sure_device)
                }
        } catch (e: Exception) {
            // Errors thrown before the call is enqueued, such as from PostRetrofit, are logged
            // here. The progress indicator may already be showing at that point.
            L.error(e)
        }
    }

    /**
     * Builds the text for each of the twelve grid cells from all the items, in list order. Each
     * item contributes an abbreviation, and a trailing ", " is added unless the item is the last
     * in the whole list. The trailing separator is then trimmed per sign. For example, Sun and
     * Mercury in Leo followed by Moon in Cancer as the last item give Leo "Su, Me" and Cancer
     * "Mo".
     */
    private fun assignValues(items: List<PlanetsOnFingerModel.Item>) {
        var aries = ""
        var taurus = ""
        var gemini = ""
        var cancer = ""
        var leo = ""
        var virgo = ""
        var libra = ""
        var scorpio = ""
        var sagittarius = ""
        var capricorn = ""
        var aquarius = ""
        var pisces = ""

        // The index is only used to tell whether an item is the last one in the full list. It is
        // not the last one within its sign.
        for ((i, list) in items.withIndex()) {
            var item = ""
            // Only the exact name Ascendant gets three characters, for example Asc. The card loop
            // in getData uses startsWith instead, so a name such as Ascendant-x is skipped there
            // but abbreviated to two characters here.
            if (list.planet == "Ascendant") {
                val subStr = list.showPlanet.substring(0, 3)
                item += "$subStr"
                if (i != items.size - 1) {
                    item += ", "
                }
            } else
                if (list.planet.startsWith("Uranus")
                    || list.planet.startsWith("Neptune")
                    || list.planet.startsWith("Pluto")
                )
                    // Uranus, Neptune and Pluto add nothing to any cell. If one of them is the
                    // last item, the previous item keeps its comma, which removeLastComma then
                    // trims.
                    item += ""
                else {
                    // Other planets use two characters of showPlanet. showPlanet, or for the
                    // Ascendant at least three characters, must be long enough, or substring
                    // throws; getData's catch then stops the whole render.
                    val subStr = list.showPlanet.substring(0, 2)
                    item += if (i != items.size - 1) {
                        "$subStr, "
                    } else {
                        "$subStr"
                    }
                }
            // The sign string must match one of these twelve names exactly. An item in any other
            // sign is dropped from the grid.
            when (list.sign) {
                "Aries" -> aries += item
                "Taurus" -> taurus += item
                "Gemini" -> gemini += item
                "Cancer" -> cancer += item
                "Leo" -> leo += item
                "Virgo" -> virgo += item
                "Libra" -> libra += item
                "Scorpio" -> scorpio += item
                "Sagittarius" -> sagittarius += item
                "Capricorn" -> capricorn += item
                "Aquarius" -> aquarius += item
                "Pisces" -> pisces += item
            }
        }
        // Each cell is trimmed of one trailing separator. For example, "Ma, Ve, " becomes "Ma,
        // Ve", and a sign with no planets shows empty text.
        binding.tvAries.text = removeLastComma(aries)
        binding.tvTaurus.text = removeLastComma(taurus)
        binding.tvGemini.text = removeLastComma(gemini)
        binding.tvCancer.text = removeLastComma(cancer)
        binding.tvLeo.text = removeLastComma(leo)
        binding.tvVirgo.text = removeLastComma(virgo)
        binding.tvLibra.text = removeLastComma(libra)
        binding.tvScorpio.text = removeLastComma(scorpio)
        binding.tvSagittarius.text = removeLastComma(sagittarius)
        binding.tvCapricorn.text = removeLastComma(capricorn)
        binding.tvAquarius.text = removeLastComma(aquarius)
        binding.tvPisces.text = removeLastComma(pisces)
    }

    /**
     * Removes at most one trailing ", " and returns any other input unchanged. For example, "Su, "
     * gives "Su", "Su" stays "Su" and an empty string stays empty.
     */
    private fun removeLastComma(str: String): String {
        var res = str
        if (res.endsWith(", ")) {
            res = res.substring(0, res.length - 2)
        }

        return res
    }

    /**
     * The planet is matched by exact, case-sensitive name. Any name not listed here, including
     * Ascendant, the outer planets and a differently cased planet, returns an empty string, which
     * leaves the card's generic description blank.
     */
    private fun getGenericMantra(planet: String): String {
        return when (planet) {
            "Saturn" -> "Aum Sanischaraya Namaha"
            "Mercury" -> "Aum Buddhaya Namaha"
            "Sun" -> "Aum Suryaya Namaha"
            "Ketu" -> "Aum Ketave Namaha"
            "Mars" -> "Aum Mangalaya Namaha"
            "Moon" -> "Aum Chandraya Namaha"
            "Rahu" -> "Aum Rahave Namaha"
            "Venus" -> "Aum Shukraya Namaha"
            "Jupiter" -> "Aum Gurave Namaha"
            else -> ""
        }
    }

    /**
     * Turns a number into English ordinal text by looking at its last digit. For example, 1 gives
     * 1st, 22 gives 22nd, 3 gives 3rd, 12 gives 12th and 0 gives 0th.
     */
    fun getNumberSuffix(n: Int): String {
        // The values 11, 12 and 13 are handled first because their last digits would otherwise
        // give 11st, 12nd and 13rd.
        if (n in 11..13) {
            return n.toString() + "th"
        }
        // Outside that range, only the last digit decides the suffix. For example, 101 gives 101st
        // and 44 gives 44th.
        return when (n % 10) {
            1 -> n.toString() + "st"
            2 -> n.toString() + "nd"
            3 -> n.toString() + "rd"
            else -> n.toString() + "th"
        }
    }

    /**
     * For a screen opened from a push or a deep link, back starts DashBoard first and then
     * finishes this activity. For an in-app launch it only runs the default back handling.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                // CLEAR_TASK together with NEW_TASK makes DashBoard the root of a fresh task, so
                // back does not return to whatever task launched the notification or link.
                val nextScreen = Intent(this, DashBoard::class.java)
                nextScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                nextScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                nextScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(nextScreen)
            }
            // The default handling also runs after DashBoard has been started, which finishes this
            // activity in both cases. Any exception thrown on this path is logged rather than
            // rethrown.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

}
