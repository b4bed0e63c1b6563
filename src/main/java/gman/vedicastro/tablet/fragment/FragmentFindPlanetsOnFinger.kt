/*
 * Shows, for one profile, which planets fall on which part of the fingers. On view creation it
 * takes the profile from the arguments or from the master profile in prefs, sets the labels, and
 * calls getData, either at once or after a purchase check. getData posts the profile id with fixed
 * chart fields through PostRetrofit. On a reply that succeeds and is flagged "Y", assignValues
 * first fills the main view's twelve sign boxes with joined planet abbreviations; layoutContainer
 * is then rebuilt with one card per planet, leaving out Ascendant, Uranus, Neptune and Pluto
 * entries. Each card holds three title/description pairs: the finger position, a fixed mantra from
 * getGenericMantra, and a numbered mantra from the reply whose ordinal getNumberSuffix writes.
 * Choosing another profile in ProfileSelectDialog updates profileId and profileName and runs
 * getData again, so the new reply replaces the earlier cards.
 */
package gman.vedicastro.tablet.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PlanetsOnFingerModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentFindPlanetsOnFinger : BaseFragment() {
    /**
     * Both lateinit views are assigned in onCreateView before getData is called. getData's
     * callback, assignValues and the profile dialog all reach the screen through them, so reading
     * either one before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var inflateView: View
    /**
     * Starts empty and is replaced in onCreateView by the "ProfileId" argument or
     * prefs.masterProfileId. The profile dialog overwrites it, and getData sends whatever value it
     * holds at the moment the request is built.
     */
    var profileId: String = ""
    /**
     * Set in onCreateView before its first read. After that only the profile dialog changes it. It
     * supplies the text of the updated_name label and is not sent to the server.
     */
    lateinit var profileName: String
    /**
     * Read once in onCreateView to choose between loading the report at once and checking
     * purchases first. It starts as false.
     */
    private var isOpenedFromPush = false
    /**
     * Parent of the per-planet cards. On each successful reply getData empties it and fills it
     * again, so it never holds cards from two replies at once.
     */
    lateinit var layoutContainer: LinearLayoutCompat

    /**
     * Works in a fixed order: inflate, set labels, send view events, set up the navigation bar,
     * resolve the profile, start loading, then wire the profile picker. In the direct path getData
     * only enqueues the request, so the drawing in its callback happens after this method has
     * returned the view and the remaining labels are set.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        inflateView = inflater.inflate(R.layout.fragment_find_planets_on_finger, container, false)
        // This screen reads every visible label from prefs.languagePrefs, not from Android string
        // resources, so a new label here has to be read from there too.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change

        // The two event calls run only when Pricing.getFingerReport() returns true. Comparing with
        // == true makes a false or null result skip both, which also keeps the !! inside the block
        // from being reached with null.
        if (Pricing.getFingerReport() == true) {
            (NativeUtils).eventnew("planets_on_fingers", Pricing.getFingerReport()!!,true)
            // All arguments are positional: two empty strings, four flags and the key
            // "planets_on_fingers_view". Their meaning is set inside CIOPurchaseEvent.
            CIOPurchaseEvent("", "", false, false, true, true, "planets_on_fingers_view")
        }
        // mBaseActivity is dereferenced with !!, so it must be set by the time the view is
        // created, or a NullPointerException ends onCreateView. The navigation bar gets the
        // localized title, the "fingerreport" key, a true flag and the root view.
        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_find_the_planets_on_your_finger, "fingerreport", true,
            inflateView
        )
        // Must be assigned before getData below, because the response callback clears and fills
        // this container.
        layoutContainer = inflateView.findViewById(R.id.layoutContainer)
        // Each key falls back on its own. A "ProfileId" argument without "ProfileName" therefore
        // sends the given id while the label shows prefs.masterProfileName. When arguments is
        // null, both come from prefs.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName

        // When opened from a push, the report loads only after GetPurchasedItems reports back and
        // Pricing.getFingerReport() is true at that point. Otherwise getData runs at once without
        // a check.
        if (isOpenedFromPush)
            // The four callback values are ignored. The decision rests only on
            // Pricing.getFingerReport(), read again inside the callback rather than the value seen
            // earlier in onCreateView.
            GetPurchasedItems(getmActivity()) { _, _, _, _ ->
                if (Pricing.getFingerReport()) {
                    getData()
                } else {
                    // Without the purchase, NewInAppPopUp opens with productId "1235" and
                    // IsFromPush true. getData is not called, so the sign boxes and card list keep
                    // their layout defaults.
                    val intent = Intent(getmActivity(), NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1235")
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                }
            } else getData()

        // The how-to-use heading and body come from the language prefs, like the other labels.
        inflateView.findViewById<AppCompatTextView>(R.id.tv_how_to_use_this).text =
            prefs.languagePrefs.str_how_to_use_this
        inflateView.findViewById<AppCompatTextView>(R.id.tv_how_to_use_detail).text =
            prefs.languagePrefs.str_how_to_use_detail
        // Shows the profile resolved above. The profile dialog later rewrites this same view when
        // the user picks another profile.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // A tap anywhere on the profile row opens ProfileSelectDialog, anchored to the
        // updated_name_change view that holds the "change" label.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
            .setOnClickListener {
                ProfileSelectDialog.show(
                    getmActivity(), inflateView.findViewById<View>(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect { override fun onProfileSelect(it: ProfileListModel.Item) {
                        // The fields are updated before getData runs because getData reads
                        // profileId when it builds the request. Reversing the order would fetch
                        // the previous profile again.
                        profileId = it.profileId
                        profileName = it.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                            profileName

                        // Reloads for the chosen profile. When that reply succeeds, removeAllViews
                        // drops the previous profile's cards and assignValues overwrites all
                        // twelve sign boxes.
                        getData()
                    }})
            }

        return inflateView
    }

    /**
     * Starts one asynchronous request for the current profileId and returns at once. All drawing
     * happens in onResponse. On failure, a null body, an unsuccessful status or a flag other than
     * "Y", nothing is redrawn, so the screen keeps whatever it showed before.
     */
    internal fun getData() {

        // This try covers building and enqueuing the call. Exceptions thrown later inside the
        // callbacks are handled by their own code and never reach this catch.
        try {
            // When the device is not connected, no progress HUD is shown and no request is made.
            // The only effect is the L.t call with the str_make_sure_device text.
            if ((NativeUtils).isDeveiceConnected()) {
                (ProgressHUD).show(getmActivity())

                // Three fields are sent: the profile id plus the fixed values "D1" for ChartType
                // and "N" for NorthFlag. Only ProfileId changes between calls.
                val parameters = HashMap<String, String>()
                parameters["ProfileId"] = profileId
                parameters["ChartType"] = "D1"
                parameters["NorthFlag"] = "N"

                // The map passes through PostRetrofit.fieldsWithPrimaryLocation before it reaches
                // callPlanetsOnFinger. The reply is declared as BaseModel wrapping
                // PlanetsOnFingerModel, and that is where successFlag, details.items and
                // details.mantras come from.
                val call: Call<BaseModel<PlanetsOnFingerModel>> = (PostRetrofit).getService().callPlanetsOnFinger(
                    (PostRetrofit).fieldsWithPrimaryLocation(parameters)
                )
                // enqueue returns at once. On Android, Retrofit delivers both callbacks on the
                // main thread, which is why onResponse can change views directly.
                call.enqueue(object : Callback<BaseModel<PlanetsOnFingerModel>> {
                    // Runs for any HTTP reply, including error statuses. The HUD is dismissed
                    // first so that it closes even when the checks below fail or an exception is
                    // thrown.
                    override fun onResponse(
                        call: Call<BaseModel<PlanetsOnFingerModel>>,
                        response: Response<BaseModel<PlanetsOnFingerModel>>
                    ) {
                        (ProgressHUD).dismissHUD()
                        // Any exception while reading the reply or building cards stops the
                        // drawing at that point. Sign boxes already written and cards already
                        // added stay on screen, and later cards are not added.
                        try {
                            // All three checks must pass before anything is drawn: a successful
                            // status, a non-null body and a successFlag of exactly "Y". Any other
                            // value, including "y" or "N", leaves the screen as it was.
                            if (response.isSuccessful) {
                                val responseModel = response.body()
                                if (responseModel != null) {
                                    if (responseModel.successFlag == "Y") {
                                        // items drives both the sign boxes and the cards. mantras
                                        // is only searched by title for the third description
                                        // pair.
                                        val planetsModel = responseModel.details.items
                                        val mantraModel = responseModel.details.mantras
                                        // Runs before the cards are rebuilt and writes into the
                                        // sign boxes found from inflateView, not into the cards.
                                        assignValues(planetsModel)
                                        // Cleared here, after assignValues and before the loop, so
                                        // each successful reply replaces the previous cards
                                        // instead of adding to them. When items is empty the list
                                        // ends up empty.
                                        layoutContainer.removeAllViews()
                                        // Each item in the reply is a candidate for one card, in
                                        // reply order. The inner loop below decides whether a card
                                        // is added at all.
                                        for (planetData in planetsModel) {
                                            // Inflated against layoutContainer, but a card is
                                            // added only by the addView below, which runs only
                                            // when the inner loop finds a match. Excluded planets
                                            // therefore never show a card.
                                            val view = layoutContainer.inflate(R.layout.item_cardview_planet_on_finger)

                                            // These are the card's own sign views, separate from
                                            // the main view's boxes filled by assignValues. Only
                                            // the view for this planet's sign gets text below, and
                                            // the other eleven keep their layout text.
                                            val tvAries: TextView = view.findViewById(R.id.tvAries)
                                            val tvTaurus: TextView = view.findViewById(R.id.tvTaurus)
                                            val tvGemini: TextView = view.findViewById(R.id.tvGemini)
                                            val tvCapricorn: TextView = view.findViewById(R.id.tvCapricorn)
                                            val tvAquarius: TextView = view.findViewById(R.id.tvAquarius)
                                            val tvPisces: TextView = view.findViewById(R.id.tvPisces)

                                            val tvCancer: TextView = view.findViewById(R.id.tvCancer)
                                            val tvLeo: TextView = view.findViewById(R.id.tvLeo)
                                            val tvVirgo: TextView = view.findViewById(R.id.tvVirgo)

                                            val tvLibra: TextView = view.findViewById(R.id.tvLibra)
                                            val tvScorpio: TextView = view.findViewById(R.id.tvScorpio)
                                            val tvSagittarius: TextView =
                                                view.findViewById(R.id.tvSagittarius)

                                            // Three title/description pairs in order: finger
                                            // position, generic mantra, and personal mantra from
                                            // the reply.
                                            val tvTitle1: TextView = view.findViewById(R.id.tvTitle1)
                                            val tvDescription1: TextView =
                                                view.findViewById(R.id.tvDescription1)
                                            val tvTitle2: TextView = view.findViewById(R.id.tvTitle2)
                                            val tvDescription2: TextView =
                                                view.findViewById(R.id.tvDescription2)
                                            val tvTitle3: TextView = view.findViewById(R.id.tvTitle3)
                                            val tvDescription3: TextView =
                                                view.findViewById(R.id.tvDescription3)


                                            // All six strings start empty. If no branch below
                                            // fills them, they go through Html.fromHtml as empty
                                            // text and the card shows blank pairs.
                                            var title1 = ""
                                            var description1 = ""
                                            var title2 = ""
                                            var description2 = ""
                                            var title3 = ""
                                            var description3 = ""
                                            // Set values for TextViews based on planetData
                                            for (planetItem in planetsModel) {
                                                // Finds the first item whose planet equals the outer
                                                // planet, skipping names that begin with Ascendant,
                                                // Uranus, Neptune or Pluto. For example, with items
                                                // Sun, Moon and Uranus, the Sun and Moon items match
                                                // themselves, while Uranus never matches, so no
                                                // Uranus card is drawn. If two items share a name,
                                                // both cards use the first one's sign.
                                                if (planetData.planet == planetItem.planet &&
                                                    !planetItem.planet.startsWith("Ascendant") &&
                                                    !planetItem.planet.startsWith("Uranus") &&
                                                    !planetItem.planet.startsWith("Neptune") &&
                                                    !planetItem.planet.startsWith("Pluto")
                                                ) {
                                                    // Without a matching mantra the card keeps empty texts
                                                    run signMatch@{
                                                    // Signs map to fingers in groups of three: Aries,
                                                    // Taurus and Gemini to the index finger; Capricorn,
                                                    // Aquarius and Pisces to the middle; Cancer, Leo and
                                                    // Virgo to the ring; Libra, Scorpio and Sagittarius
                                                    // to the little finger. Within each group the order
                                                    // gives the first, second and third part. A sign
                                                    // outside these twelve matches no branch, so the
                                                    // card has no abbreviation and blank texts.
                                                    when (planetItem.sign) {
                                                        "Aries" -> {
                                                            // The card's Aries box gets the first two letters of
                                                            // the planet name, for example "Su" for Sun. It is
                                                            // set before the mantra lookup, so it still shows
                                                            // when no mantra matches. A name shorter than two
                                                            // characters makes substring throw, which ends the
                                                            // drawing through the catch below.
                                                            tvAries.text = planetItem.planet.substring(
                                                                0,
                                                                2
                                                            ) // Set planet value for Aries
                                                            // The match is a case-insensitive prefix test on the
                                                            // mantra title. Planet "Mars" matches a title such
                                                            // as "MARS mantra", and when several titles begin
                                                            // with the planet name, the first one in the list is
                                                            // used.
                                                            val mantraItem = mantraModel.firstOrNull {
                                                                it.title.lowercase().startsWith(
                                                                    planetItem.planet.lowercase()
                                                                )
                                                            } ?: return@signMatch
                                                            // The first pair shows the mantra's title above a
                                                            // sentence naming the finger and part, with the
                                                            // planet and position in bold.
                                                            title1 = mantraItem.title
                                                            description1 =
                                                                "Your <b>${planetItem.planet}</b> is on your <b>index</b> finger - <b>first</b> part."


                                                            // The second pair is the same for every sign: a
                                                            // localized heading and the fixed text from
                                                            // getGenericMantra. For a name that function does
                                                            // not know, the description is empty.
                                                            title2=prefs.languagePrefs.str_title_generic_mantra
                                                            description2= getGenericMantra(planetItem.planet)


                                                            // Uses the last detail whose whole description
                                                            // contains at least one digit, and falls back on the
                                                            // first detail. With details "Aum ...", "27. Om ..."
                                                            // and "Meaning", it picks "27. Om ...". An empty
                                                            // details list makes first() throw
                                                            // NoSuchElementException.
                                                            val mantraDetails =
                                                                mantraItem.details.lastOrNull { Regex(".*\\d.*").matches(it.description) }
                                                                    ?: mantraItem.details.first()
                                                            // Reads the text before the first dot as an integer,
                                                            // so "27. Om ..." gives 27. When the chosen
                                                            // description has no dot, the whole string is
                                                            // parsed. When that text is not a plain integer,
                                                            // toInt throws NumberFormatException and the drawing
                                                            // stops.
                                                            val number = mantraDetails.description
                                                                .split(".")[0].toInt()
                                                            // Sun and Moon get "the" before their bolded name,
                                                            // so the line reads "for the Sun"; every other
                                                            // planet is named without it, as in "for Mars".
                                                            val extra =
                                                                if(planetItem.planet!="Sun"&&planetItem.planet!="Moon")
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for <b>${planetItem.planet}</b> based on your birthchart." else
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for the <b>${planetItem.planet}</b> based on your birthchart."
                                                            // The third description stacks the chosen detail's
                                                            // description, its subDesc, a blank line and the
                                                            // ordinal sentence, separated by <br> so that
                                                            // Html.fromHtml renders them as separate lines.
                                                            title3=prefs.languagePrefs.str_title_personalize_mantra
                                                            description3 =
                                                                "${mantraDetails.description}<br>${mantraDetails.subDesc}<br><br>${extra}"
                                                        }

                                                        "Taurus" -> {
                                                            // Moon in Taurus puts "Mo" in this card's Taurus
                                                            // box. The main view's Taurus box is filled
                                                            // separately by assignValues from the whole list.
                                                            tvTaurus.text = planetItem.planet.substring(
                                                                0,
                                                                2
                                                            ) // Set planet value for Taurus
                                                            // Same lookup as the Aries branch. A planet with no
                                                            // title that begins with its name leaves the
                                                            // signMatch block here, after the abbreviation has
                                                            // already been set.
                                                            val mantraItem = mantraModel.firstOrNull {
                                                                it.title.lowercase().startsWith(
                                                                    planetItem.planet.lowercase()
                                                                )
                                                            } ?: return@signMatch
                                                            // The index-finger second part reuses the mantra
                                                            // title as the first heading, so two planets that
                                                            // match the same title show the same heading.
                                                            title1 = mantraItem.title
                                                            description1 =
                                                                "Your <b>${planetItem.planet}</b> is on your <b>index</b> finger - <b>second</b> part."

                                                            title2=prefs.languagePrefs.str_title_generic_mantra
                                                            description2= getGenericMantra(planetItem.planet)


                                                            // The regex must match the whole description, and .*
                                                            // does not cross a line break, so a digit that
                                                            // follows a newline in the description is not found
                                                            // and that detail is skipped.
                                                            val mantraDetails =
                                                                mantraItem.details.lastOrNull { Regex(".*\\d.*").matches(it.description) }
                                                                    ?: mantraItem.details.first()
                                                            // With a chosen description of "5. Om ...", split on
                                                            // the dot gives "5", and the ordinal sentence reads
                                                            // "5th".
                                                            val number = mantraDetails.description
                                                                .split(".")[0].toInt()
                                                            val extra =
                                                                if(planetItem.planet!="Sun"&&planetItem.planet!="Moon")
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for <b>${planetItem.planet}</b> based on your birthchart." else
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for the <b>${planetItem.planet}</b> based on your birthchart."
                                                            title3=prefs.languagePrefs.str_title_personalize_mantra
                                                            description3 =
                                                                "${mantraDetails.description}<br>${mantraDetails.subDesc}<br><br>${extra}"
                                                        }

                                                        "Gemini" -> {
                                                            // Mercury in Gemini shows "Me" in the card's Gemini
                                                            // box. That is the index finger's third part, the
                                                            // last of the index-finger group.
                                                            tvGemini.text = planetItem.planet.substring(
                                                                0,
                                                                2
                                                            ) // Set planet value for Gemini
                                                            // The lookup runs again for each card rather than
                                                            // once per reply, so each card searches the full
                                                            // mantra list from its start.
                                                            val mantraItem = mantraModel.firstOrNull {
                                                                it.title.lowercase().startsWith(
                                                                    planetItem.planet.lowercase()
                                                                )
                                                            } ?: return@signMatch
                                                            title1 = mantraItem.title
                                                            description1 =
                                                                "Your <b>${planetItem.planet}</b> is on your <b>index</b> finger - <b>third</b> part."


                                                            title2=prefs.languagePrefs.str_title_generic_mantra
                                                            description2= getGenericMantra(planetItem.planet)

                                                            // When every detail has a digit, the last one wins.
                                                            // When none has one, the first detail is parsed
                                                            // below and the drawing stops if its text before the
                                                            // dot is not a number.
                                                            val mantraDetails =
                                                                mantraItem.details.lastOrNull { Regex(".*\\d.*").matches(it.description) }
                                                                    ?: mantraItem.details.first()
                                                            // A description starting "14. " gives 14, which
                                                            // falls in the 11..13 check's neighbour range and so
                                                            // takes the n % 10 path: 4, giving "14th".
                                                            val number = mantraDetails.description
                                                                .split(".")[0].toInt()
                                                            val extra =
                                                                if(planetItem.planet!="Sun"&&planetItem.planet!="Moon")
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for <b>${planetItem.planet}</b> based on your birthchart." else
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for the <b>${planetItem.planet}</b> based on your birthchart."
                                                            title3=prefs.languagePrefs.str_title_personalize_mantra
                                                            description3 =
                                                                "${mantraDetails.description}<br>${mantraDetails.subDesc}<br><br>${extra}"
                                                        }

                                                        "Capricorn" -> {
                                                            // Saturn in Capricorn shows "Sa". Capricorn opens
                                                            // the middle-finger group, so its position sentence
                                                            // names the first part.
                                                            tvCapricorn.text =
                                                                planetItem.planet.substring(
                                                                    0,
                                                                    2
                                                                ) // Set planet value for Capricorn
                                                            // If the mantra list is empty, firstOrNull returns
                                                            // null and the block is left. The card then keeps
                                                            // its Capricorn abbreviation and blank texts.
                                                            val mantraItem = mantraModel.firstOrNull {
                                                                it.title.lowercase().startsWith(
                                                                    planetItem.planet.lowercase()
                                                                )
                                                            } ?: return@signMatch
                                                            title1 = mantraItem.title
                                                            description1 =
                                                                "Your <b>${planetItem.planet}</b> is on your <b>middle</b> finger - <b>first</b> part."


                                                            title2=prefs.languagePrefs.str_title_generic_mantra
                                                            description2= getGenericMantra(planetItem.planet)

                                                            // The detail that is picked supplies both the number
                                                            // read below and the description and subDesc shown
                                                            // in the third pair.
                                                            val mantraDetails =
                                                                mantraItem.details.lastOrNull { Regex(".*\\d.*").matches(it.description) }
                                                                    ?: mantraItem.details.first()
                                                            // A description starting "21. " gives 21, and 21 %
                                                            // 10 is 1, so the ordinal becomes "21st".
                                                            val number = mantraDetails.description
                                                                .split(".")[0].toInt()
                                                            val extra =
                                                                if(planetItem.planet!="Sun"&&planetItem.planet!="Moon")
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for <b>${planetItem.planet}</b> based on your birthchart." else
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for the <b>${planetItem.planet}</b> based on your birthchart."
                                                            title3=prefs.languagePrefs.str_title_personalize_mantra
                                                            description3 =
                                                                "${mantraDetails.description}<br>${mantraDetails.subDesc}<br><br>${extra}"
                                                        }

                                                        "Aquarius" -> {
                                                            // Rahu in Aquarius shows "Ra". The middle-finger
                                                            // second part is used only for this sign.
                                                            tvAquarius.text = planetItem.planet.substring(
                                                                0,
                                                                2
                                                            ) // Set planet value for Aquarius
                                                            // Rahu, Ketu and the seven named planets are all
                                                            // looked up the same way; only the planet name in
                                                            // the reply decides which mantra title matches.
                                                            val mantraItem = mantraModel.firstOrNull {
                                                                it.title.lowercase().startsWith(
                                                                    planetItem.planet.lowercase()
                                                                )
                                                            } ?: return@signMatch
                                                            title1 = mantraItem.title
                                                            description1 =
                                                                "Your <b>${planetItem.planet}</b> is on your <b>middle</b> finger - <b>second</b> part."


                                                            title2=prefs.languagePrefs.str_title_generic_mantra
                                                            description2= getGenericMantra(planetItem.planet)

                                                            val mantraDetails =
                                                                mantraItem.details.lastOrNull { Regex(".*\\d.*").matches(it.description) }
                                                                    ?: mantraItem.details.first()
                                                            val number = mantraDetails.description
                                                                .split(".")[0].toInt()
                                                            // For Rahu the sentence reads "out of 108 mantras
                                                            // for <b>Rahu</b>", and for Moon it reads "for the
                                                            // <b>Moon</b>". The 108 is fixed text and is not
                                                            // compared with the parsed number.
                                                            val extra =
                                                                if(planetItem.planet!="Sun"&&planetItem.planet!="Moon")
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for <b>${planetItem.planet}</b> based on your birthchart." else
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for the <b>${planetItem.planet}</b> based on your birthchart."
                                                            title3=prefs.languagePrefs.str_title_personalize_mantra
                                                            description3 =
                                                                "${mantraDetails.description}<br>${mantraDetails.subDesc}<br><br>${extra}"
                                                        }

                                                        "Pisces" -> {
                                                            // Jupiter in Pisces shows "Ju". Pisces closes the
                                                            // middle-finger group as its third part.
                                                            tvPisces.text = planetItem.planet.substring(
                                                                0,
                                                                2
                                                            ) // Set planet value for Pisces
                                                            // The prefix test compares lower-cased strings, so
                                                            // "jupiter" in the reply and "JUPITER" in a title
                                                            // still match.
                                                            val mantraItem = mantraModel.firstOrNull {
                                                                it.title.lowercase().startsWith(
                                                                    planetItem.planet.lowercase()
                                                                )
                                                            } ?: return@signMatch
                                                            title1 = mantraItem.title
                                                            description1 =
                                                                "Your <b>${planetItem.planet}</b> is on your <b>middle</b> finger - <b>third</b> part."

                                                            title2=prefs.languagePrefs.str_title_generic_mantra
                                                            description2= getGenericMantra(planetItem.planet)

                                                            val mantraDetails =
                                                                mantraItem.details.lastOrNull { Regex(".*\\d.*").matches(it.description) }
                                                                    ?: mantraItem.details.first()
                                                            // A description starting "12. " gives 12, which the
                                                            // 11..13 check in getNumberSuffix turns into "12th"
                                                            // rather than "12nd".
                                                            val number = mantraDetails.description
                                                                .split(".")[0].toInt()
                                                            val extra =
                                                                if(planetItem.planet!="Sun"&&planetItem.planet!="Moon")
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for <b>${planetItem.planet}</b> based on your birthchart." else
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for the <b>${planetItem.planet}</b> based on your birthchart."
                                                            title3=prefs.languagePrefs.str_title_personalize_mantra
                                                            description3 =
                                                                "${mantraDetails.description}<br>${mantraDetails.subDesc}<br><br>${extra}"
                                                        }

                                                        "Cancer" -> {
                                                            // Moon in Cancer shows "Mo". Cancer opens the
                                                            // ring-finger group as its first part.
                                                            tvCancer.text = planetItem.planet.substring(
                                                                0,
                                                                2
                                                            ) // Set planet value for Cancer
                                                            // When the lookup fails, title1, description1 and
                                                            // the later pairs stay empty for this card only; the
                                                            // next card starts again from empty strings.
                                                            val mantraItem = mantraModel.firstOrNull {
                                                                it.title.lowercase().startsWith(
                                                                    planetItem.planet.lowercase()
                                                                )
                                                            } ?: return@signMatch
                                                            title1 = mantraItem.title
                                                            description1 =
                                                                "Your <b>${planetItem.planet}</b> is on your <b>ring</b> finger - <b>first</b> part."


                                                            title2=prefs.languagePrefs.str_title_generic_mantra
                                                            description2= getGenericMantra(planetItem.planet)

                                                            // Any single digit anywhere in the description
                                                            // qualifies it, so a detail that merely mentions a
                                                            // number is preferred over a later detail that has
                                                            // none.
                                                            val mantraDetails =
                                                                mantraItem.details.lastOrNull { Regex(".*\\d.*").matches(it.description) }
                                                                    ?: mantraItem.details.first()
                                                            val number = mantraDetails.description
                                                                .split(".")[0].toInt()
                                                            val extra =
                                                                if(planetItem.planet!="Sun"&&planetItem.planet!="Moon")
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for <b>${planetItem.planet}</b> based on your birthchart." else
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for the <b>${planetItem.planet}</b> based on your birthchart."
                                                            title3=prefs.languagePrefs.str_title_personalize_mantra
                                                            description3 =
                                                                "${mantraDetails.description}<br>${mantraDetails.subDesc}<br><br>${extra}"
                                                        }

                                                        "Leo" -> {
                                                            // Sun in Leo shows "Su", and because the planet is
                                                            // Sun, its ordinal sentence uses "for the
                                                            // <b>Sun</b>".
                                                            tvLeo.text = planetItem.planet.substring(
                                                                0,
                                                                2
                                                            ) // Set planet value for Leo
                                                            // The same mantra can match cards of different
                                                            // planets only if its title begins with each of
                                                            // their names; otherwise each planet gets its own
                                                            // entry.
                                                            val mantraItem = mantraModel.firstOrNull {
                                                                it.title.lowercase().startsWith(
                                                                    planetItem.planet.lowercase()
                                                                )
                                                            } ?: return@signMatch
                                                            title1 = mantraItem.title
                                                            description1 =
                                                                "Your <b>${planetItem.planet}</b> is on your <b>ring</b> finger - <b>second</b> part."


                                                            title2=prefs.languagePrefs.str_title_generic_mantra
                                                            description2= getGenericMantra(planetItem.planet)

                                                            val mantraDetails =
                                                                mantraItem.details.lastOrNull { Regex(".*\\d.*").matches(it.description) }
                                                                    ?: mantraItem.details.first()
                                                            // A description starting "102. " gives 102, and 102
                                                            // % 10 is 2, so the ordinal is "102nd".
                                                            val number = mantraDetails.description
                                                                .split(".")[0].toInt()
                                                            val extra =
                                                                if(planetItem.planet!="Sun"&&planetItem.planet!="Moon")
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for <b>${planetItem.planet}</b> based on your birthchart." else
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for the <b>${planetItem.planet}</b> based on your birthchart."
                                                            title3=prefs.languagePrefs.str_title_personalize_mantra
                                                            description3 =
                                                                "${mantraDetails.description}<br>${mantraDetails.subDesc}<br><br>${extra}"
                                                        }

                                                        "Virgo" -> {
                                                            // Mercury in Virgo shows "Me". Virgo closes the
                                                            // ring-finger group as its third part.
                                                            tvVirgo.text = planetItem.planet.substring(
                                                                0,
                                                                2
                                                            ) // Set planet value for Virgo
                                                            val mantraItem = mantraModel.firstOrNull {
                                                                it.title.lowercase().startsWith(
                                                                    planetItem.planet.lowercase()
                                                                )
                                                            } ?: return@signMatch
                                                            title1 = mantraItem.title
                                                            description1 =
                                                                "Your <b>${planetItem.planet}</b> is on your <b>ring</b> finger - <b>third</b> part."


                                                            title2=prefs.languagePrefs.str_title_generic_mantra
                                                            description2= getGenericMantra(planetItem.planet)

                                                            // This selection is repeated in all twelve branches,
                                                            // so a change to how the detail is chosen has to be
                                                            // made in each of them.
                                                            val mantraDetails =
                                                                mantraItem.details.lastOrNull { Regex(".*\\d.*").matches(it.description) }
                                                                    ?: mantraItem.details.first()
                                                            val number = mantraDetails.description
                                                                .split(".")[0].toInt()
                                                            // Only the exact names "Sun" and "Moon" get "the". A
                                                            // name such as "Sun " with a trailing space falls to
                                                            // the first form.
                                                            val extra =
                                                                if(planetItem.planet!="Sun"&&planetItem.planet!="Moon")
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for <b>${planetItem.planet}</b> based on your birthchart." else
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for the <b>${planetItem.planet}</b> based on your birthchart."
                                                            title3=prefs.languagePrefs.str_title_personalize_mantra
                                                            description3 =
                                                                "${mantraDetails.description}<br>${mantraDetails.subDesc}<br><br>${extra}"
                                                        }

                                                        "Libra" -> {
                                                            // Venus in Libra shows "Ve". Libra opens the
                                                            // little-finger group as its first part.
                                                            tvLibra.text = planetItem.planet.substring(
                                                                0,
                                                                2
                                                            ) // Set planet value for Libra
                                                            val mantraItem = mantraModel.firstOrNull {
                                                                it.title.lowercase().startsWith(
                                                                    planetItem.planet.lowercase()
                                                                )
                                                            } ?: return@signMatch
                                                            title1 = mantraItem.title
                                                            description1 =
                                                                "Your <b>${planetItem.planet}</b> is on your <b>little</b> finger - <b>first</b> part."


                                                            title2=prefs.languagePrefs.str_title_generic_mantra
                                                            description2= getGenericMantra(planetItem.planet)

                                                            val mantraDetails =
                                                                mantraItem.details.lastOrNull { Regex(".*\\d.*").matches(it.description) }
                                                                    ?: mantraItem.details.first()
                                                            // Kotlin's String.split with a String delimiter
                                                            // splits on the literal dot, not on a regex, so "3.5
                                                            // ..." gives "3".
                                                            val number = mantraDetails.description
                                                                .split(".")[0].toInt()
                                                            val extra =
                                                                if(planetItem.planet!="Sun"&&planetItem.planet!="Moon")
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for <b>${planetItem.planet}</b> based on your birthchart." else
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for the <b>${planetItem.planet}</b> based on your birthchart."
                                                            title3=prefs.languagePrefs.str_title_personalize_mantra
                                                            description3 =
                                                                "${mantraDetails.description}<br>${mantraDetails.subDesc}<br><br>${extra}"
                                                        }

                                                        "Scorpio" -> {
                                                            // Mars in Scorpio shows "Ma". The little-finger
                                                            // second part is used only for this sign.
                                                            tvScorpio.text = planetItem.planet.substring(
                                                                0,
                                                                2
                                                            ) // Set planet value for Scorpio
                                                            val mantraItem = mantraModel.firstOrNull {
                                                                it.title.lowercase().startsWith(
                                                                    planetItem.planet.lowercase()
                                                                )
                                                            } ?: return@signMatch
                                                            title1 = mantraItem.title
                                                            description1 =
                                                                "Your <b>${planetItem.planet}</b> is on your <b>little</b> finger - <b>second</b> part."


                                                            title2=prefs.languagePrefs.str_title_generic_mantra
                                                            description2= getGenericMantra(planetItem.planet)

                                                            val mantraDetails =
                                                                mantraItem.details.lastOrNull { Regex(".*\\d.*").matches(it.description) }
                                                                    ?: mantraItem.details.first()
                                                            // toInt does not trim, so a description such as " 7.
                                                            // Om" yields " 7", which throws
                                                            // NumberFormatException and stops the drawing of
                                                            // this and the remaining cards.
                                                            val number = mantraDetails.description
                                                                .split(".")[0].toInt()
                                                            val extra =
                                                                if(planetItem.planet!="Sun"&&planetItem.planet!="Moon")
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for <b>${planetItem.planet}</b> based on your birthchart." else
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for the <b>${planetItem.planet}</b> based on your birthchart."
                                                            title3=prefs.languagePrefs.str_title_personalize_mantra
                                                            description3 =
                                                                "${mantraDetails.description}<br>${mantraDetails.subDesc}<br><br>${extra}"
                                                        }

                                                        "Sagittarius" -> {
                                                            // Ketu in Sagittarius shows "Ke". Sagittarius closes
                                                            // the little-finger group as its third part.
                                                            tvSagittarius.text =
                                                                planetItem.planet.substring(
                                                                    0,
                                                                    2
                                                                ) // Set planet value for Sagittarius
                                                            val mantraItem = mantraModel.firstOrNull {
                                                                it.title.lowercase().startsWith(
                                                                    planetItem.planet.lowercase()
                                                                )
                                                            } ?: return@signMatch
                                                            title1 = mantraItem.title
                                                            description1 =
                                                                "Your <b>${planetItem.planet}</b> is on your <b>little</b> finger - <b>third</b> part."


                                                            title2=prefs.languagePrefs.str_title_generic_mantra
                                                            description2= getGenericMantra(planetItem.planet)

                                                            val mantraDetails =
                                                                mantraItem.details.lastOrNull { Regex(".*\\d.*").matches(it.description) }
                                                                    ?: mantraItem.details.first()
                                                            // A description starting "3. " gives 3, which
                                                            // getNumberSuffix writes as "3rd".
                                                            val number = mantraDetails.description
                                                                .split(".")[0].toInt()
                                                            val extra =
                                                                if(planetItem.planet!="Sun"&&planetItem.planet!="Moon")
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for <b>${planetItem.planet}</b> based on your birthchart." else
                                                                    "This is the ${getNumberSuffix(number)} out of 108 mantras for the <b>${planetItem.planet}</b> based on your birthchart."
                                                            // For example, the description "3. Om ..." with
                                                            // subDesc "Chant daily" gives "3. Om ...<br>Chant
                                                            // daily<br><br>This is the 3rd out of 108 mantras
                                                            // for ...", which shows as three blocks separated by
                                                            // line breaks.
                                                            title3=prefs.languagePrefs.str_title_personalize_mantra
                                                            description3 =
                                                                "${mantraDetails.description}<br>${mantraDetails.subDesc}<br><br>${extra}"

                                                        }
                                                    }
                                                    }
                                                    // These six assignments run after the when, whether
                                                    // a branch filled the strings, left early through
                                                    // signMatch, or matched no sign.
                                                    tvTitle1.text = title1
                                                    // Html.fromHtml turns the <b> and <br> tags in the
                                                    // built strings into bold text and line breaks.
                                                    // Plain mantra text passes through as it is.
                                                    tvDescription1.text = Html.fromHtml(description1)

                                                    tvTitle2.text = title2
                                                    tvDescription2.text = Html.fromHtml(description2)

                                                    tvTitle3.text = title3
                                                    tvDescription3.text = Html.fromHtml(description3)

                                                    // Only matched items reach this line, so the cards
                                                    // follow reply order with excluded planets left out.
                                                    layoutContainer.addView(view)
                                                    // Stops the inner search after the first match, so
                                                    // each outer item adds at most one card even when
                                                    // names repeat.
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Drawing for this reply ends here. Everything already placed on
                            // screen stays there.
                            L.error(e)
                        }
                    }

                    // Called when no HTTP reply arrives or the reply cannot be converted. The HUD
                    // closes, and the sign boxes and cards from any earlier load stay unchanged.
                    override fun onFailure(
                        call: Call<BaseModel<PlanetsOnFingerModel>>,
                        t: Throwable
                    ) {
                        (ProgressHUD).dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                // Offline path: no request is made and nothing on screen changes.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: java.lang.Exception) {
            // Covers exceptions from HUD setup, parameter building, the service lookup and
            // enqueue. The screen is left as it was.
            L.error(e)
        }
    }

    /**
     * Builds one text per sign from the whole reply and writes it into the main view's twelve sign
     * boxes, so every box is overwritten on each successful load, and signs without planets become
     * empty.
     */
    private fun assignValues(planetsModel: List<PlanetsOnFingerModel.Item>) {
        // Each accumulator starts empty, so a sign that no item mentions ends up as an empty box
        // rather than keeping old text.
        var aries = ""
        var taurus = ""
        var gemini = ""
        var capricorn = ""
        var aquarius = ""
        var pisces = ""
        var cancer = ""
        var leo = ""
        var virgo = ""
        var libra = ""
        var scorpio = ""
        var sagittarius = ""

        // The index is used only to decide whether to append a comma; the abbreviation depends
        // only on the planet name.
        planetsModel.forEachIndexed { index, planetItem ->


            val planetName = if (planetItem.planet == "Ascendant") {
                // Only the exact name "Ascendant" gets three letters, "Asc", which keeps it apart
                // from two-letter planet codes. A name that merely begins with "Ascendant" falls
                // through to the two-letter case.
                planetItem.planet.substring(0, 2 + 1)
            }
            else if (planetItem.planet.startsWith("Uranus") || planetItem.planet.startsWith("Neptune") || planetItem.planet.startsWith("Pluto")) {
                ""
            }
            else {
                // Every other name becomes its first two letters, such as "Ma" for Mars. A name
                // with fewer than two characters makes substring throw, which the catch in
                // onResponse handles.
                planetItem.planet.substring(0, 2)
            }

            // Uranus, Neptune and Pluto entries contribute an empty string here and, by the
            // condition below, no comma, so they leave no trace in the boxes.
            var planet = planetName + ""

            // A comma goes after every counted item except the last item of the whole list, not
            // the last item of each sign. With items Ascendant in Aries, Sun in Aries and Moon in
            // Taurus, Aries builds "Asc, Su, " and Taurus builds "Mo"; removeLastComma then trims
            // Aries to "Asc, Su".
            if (index != planetsModel.size - 1 && !planetItem.planet.startsWith("Uranus") && !planetItem.planet.startsWith("Neptune") && !planetItem.planet.startsWith("Pluto"))
                planet += ", "

            // Items whose sign is not one of the twelve names, including a different spelling or
            // case, reach the empty else branch and do not appear in any box.
            when (planetItem.sign) {
                "Aries" -> {
                    aries += planet

                }
                "Taurus" -> {
                    taurus += planet
                }
                "Gemini" -> {
                    gemini += planet
                }
                "Capricorn" -> {
                    capricorn += planet
                }
                "Aquarius" -> {
                    aquarius += planet
                }
                "Pisces" -> {
                    pisces += planet
                }
                "Cancer" -> {
                    cancer += planet
                }
                "Leo" -> {
                    leo += planet
                }
                "Virgo" -> {
                    virgo += planet
                }
                "Libra" -> {
                    libra += planet
                }
                "Scorpio" -> {
                    scorpio += planet
                }
                "Sagittarius" -> {
                    sagittarius += planet
                }
                else -> {

                }
            }
        }
        // Each box is looked up from the inflateView root at this point and gets its joined text
        // with one trailing ", " removed.
        inflateView.findViewById<TextView>(R.id.tvAries).text = aries.removeLastComma()
        inflateView.findViewById<TextView>(R.id.tvTaurus).text = taurus.removeLastComma()
        inflateView.findViewById<TextView>(R.id.tvGemini).text = gemini.removeLastComma()
        inflateView.findViewById<TextView>(R.id.tvCapricorn).text = capricorn.removeLastComma()
        inflateView.findViewById<TextView>(R.id.tvAquarius).text = aquarius.removeLastComma()
        inflateView.findViewById<TextView>(R.id.tvPisces).text = pisces.removeLastComma()

        inflateView.findViewById<TextView>(R.id.tvCancer).text = cancer.removeLastComma()
        inflateView.findViewById<TextView>(R.id.tvLeo).text = leo.removeLastComma()
        inflateView.findViewById<TextView>(R.id.tvVirgo).text = virgo.removeLastComma()

        inflateView.findViewById<TextView>(R.id.tvLibra).text = libra.removeLastComma()
        inflateView.findViewById<TextView>(R.id.tvScorpio).text = scorpio.removeLastComma()
        inflateView.findViewById<TextView>(R.id.tvSagittarius).text = sagittarius.removeLastComma()
    }

    /**
     * Strips one trailing ", " pair, so "Asc, Su, " becomes "Asc, Su", while "Mo" and an empty
     * string are returned as they are.
     */
    private fun String.removeLastComma(): String {
        return if (this.endsWith(", ")) {
            // Cutting two characters removes exactly the comma and its space. A string ending in a
            // comma without a space is left as it is.
            this.substring(0, length - 2)
        } else {
            this
        }
    }
    /**
     * Maps nine exact, case-sensitive planet names to fixed mantra text. Any other name, such as
     * "sun" or "Ascendant", gives an empty string, and the second description pair then shows
     * blank under its heading.
     */
    private fun getGenericMantra(planet: String): String{
        return when(planet)
        {
            "Sun" -> "Aum Suryaya Namaha"
            "Moon" -> "Aum Chandraya Namaha"
            "Mercury" -> "Aum Buddhaya Namaha"
            "Saturn" -> "Aum Sanischaraya Namaha"
            "Jupiter" -> "Aum Gurave Namaha"
            "Rahu" -> "Aum Rahave Namaha"
            "Ketu" -> "Aum Ketave Namaha"
            "Venus" -> "Aum Shukraya Namaha"
            "Mars" -> "Aum Mangalaya Namaha"
            else -> ""
        }
    }
    /**
     * Turns a number into English ordinal text: 1 gives "1st", 2 gives "2nd", 3 gives "3rd", 4
     * gives "4th", 21 gives "21st" and 102 gives "102nd". getData uses it for the mantra position
     * sentence.
     */
    fun getNumberSuffix(n: Int): String {
        // 11, 12 and 13 end in 1, 2 and 3 but take "th", so they are handled before the last-digit
        // rule; otherwise 12 would come out as "12nd".
        if (n in 11..13) {
            return "${n}th"
        }

        // The suffix depends only on the last digit. For a negative n, Kotlin's % gives a negative
        // or zero remainder, which never equals 1, 2 or 3, so the result ends in "th".
        return when (n % 10) {
            1 -> "${n}st"
            2 -> "${n}nd"
            3 -> "${n}rd"
            else -> "${n}th"
        }
    }
}
