@file:JvmName("UtilsKt")
@file:JvmMultifileClass

package gman.vedicastro.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import org.json.JSONArray
import org.json.JSONObject
import android.os.Bundle
import io.customer.sdk.CustomerIO
import android.app.Activity
import android.content.Intent
import android.net.Uri
import gman.vedicastro.activity.AdvancedPanchangActivity
import gman.vedicastro.activity.AmshaAndBhavaVargottamaActivity
import gman.vedicastro.activity.AprakashGrahasActivity
import gman.vedicastro.activity.ArgalaActivity
import gman.vedicastro.activity.ArticleDetailActivity
import gman.vedicastro.activity.AscendantActivity
import gman.vedicastro.activity.AspectsConjuctionActivity
import gman.vedicastro.activity.AuspiciousDaysForPlanetsActivity
import gman.vedicastro.activity.AvasthasActivity
import gman.vedicastro.activity.BadhakaPlanetsActivity
import gman.vedicastro.activity.BhutaDetailsActivity
import gman.vedicastro.activity.BrahmaMuhurthaActivity
import gman.vedicastro.activity.CanvasListActivity
import gman.vedicastro.activity.CelebrityProfileListActivity
import gman.vedicastro.activity.ChandrastamaActivity
import gman.vedicastro.activity.ChartAnalysisActivity
import gman.vedicastro.activity.ChartAnalysis_DTen_Activity
import gman.vedicastro.activity.ChoghadiyaMuhuratActivity
import gman.vedicastro.activity.CompatibilityGetStartedActivity
import gman.vedicastro.activity.CustomReminderListActivity
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.additional_dasha.AshottariDasha
import gman.vedicastro.activity.DashTransitDetail
import gman.vedicastro.activity.DayInfoActivity
import gman.vedicastro.activity.DigitalAstrologyCalendarActivity
import gman.vedicastro.activity.DinaNakshatraDetailsActivity
import gman.vedicastro.activity.DoshasAndRemediesActivity
import gman.vedicastro.activity.DrekkanasActivity
import gman.vedicastro.activity.EclipseActivity
import gman.vedicastro.activity.EphemeisListActivity
import gman.vedicastro.activity.EventDeeplinkActivity
import gman.vedicastro.activity.ExaliationAndDebitlationActivity
import gman.vedicastro.activity.ExploreTithiYogaActivity
import gman.vedicastro.activity.ExploreYogaActivity
import gman.vedicastro.activity.FindDatesListActivity
import gman.vedicastro.activity.FindPlanetsOnFingerActivity
import gman.vedicastro.activity.FlashCardsActivity
import gman.vedicastro.activity.FriendshipBetweenPlanetActivity
import gman.vedicastro.activity.GandantaDatesActivity
import gman.vedicastro.activity.GaneshaDetailsActivity
import gman.vedicastro.activity.GaneshaNakshtraListActivity
import gman.vedicastro.activity.GeneratedChartUsersListActivity
import gman.vedicastro.activity.GoCharaCalendarActivity
import gman.vedicastro.activity.HoraExplorerActivity
import gman.vedicastro.activity.HouseNakshatrasActivity
import gman.vedicastro.activity.JagannathDrekkanaActivity
import gman.vedicastro.activity.JaiminiKarakasActivity
import gman.vedicastro.activity.JyotishReferenceActivity
import gman.vedicastro.activity.JyotishReferenceListItemActivity
import gman.vedicastro.activity.KeyTransitsOfMonthActivity
import gman.vedicastro.activity.LunarMonthActivity
import gman.vedicastro.activity.MoonAmashaAndPurnimaActivity
import gman.vedicastro.activity.MoonRiseMoonSetActivity
import gman.vedicastro.activity.MuhurtaDetailActivity
import gman.vedicastro.activity.MuhurtaListActivity
import gman.vedicastro.activity.NakshatraAdvancedActivity
import gman.vedicastro.activity.NakshatraBookListActivity
import gman.vedicastro.activity.NakshatraListActivity
import gman.vedicastro.activity.NakshatraUpcomingActivity
import gman.vedicastro.activity.NaraChakraActivity
import gman.vedicastro.activity.NavaNayakaActivity
import gman.vedicastro.activity.NewDashaSandhiActivity
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.activity.NewJaiminiProfilesActivity
import gman.vedicastro.activity.NewTransitFinderFilterActivity
import gman.vedicastro.activity.PachangCalendarFirstActivity
import gman.vedicastro.activity.PanchangCalendarDetailActivity
import gman.vedicastro.activity.PersonalLuckActivity
import gman.vedicastro.activity.PersonalizedRitualsActivity
import gman.vedicastro.activity.PhotoInsightsExtensionActivity
import gman.vedicastro.activity.PrasanaMargaFlawsActivity
import gman.vedicastro.activity.PushKaraFinderActivity
import gman.vedicastro.activity.RahuKalaActivity
import gman.vedicastro.activity.RandomInsightsActivity
import gman.vedicastro.activity.RetrogradePlanetDatesActivity
import gman.vedicastro.activity.SadesatiActivity
import gman.vedicastro.activity.SamvastrasActivity
import gman.vedicastro.activity.SankrantiActivity
import gman.vedicastro.activity.SaveAsPDFActivity
import gman.vedicastro.activity.SenstivePointsActivity
import gman.vedicastro.activity.ShadbalaTableActivity
import gman.vedicastro.activity.SharePDFpurchaseActivity
import gman.vedicastro.activity.SomanathDrekkanaActivity
import gman.vedicastro.activity.SpecialEventsActivity
import gman.vedicastro.activity.SpiritualityActivity
import gman.vedicastro.activity.SunRiseSunSetActiivty
import gman.vedicastro.activity.TamilCalendarActivity
import gman.vedicastro.activity.TarabalaChandrabalaActivity
import gman.vedicastro.activity.TimeLineActivity
import gman.vedicastro.activity.TithiModulesActivity
import gman.vedicastro.activity.TithiYogaActivity
import gman.vedicastro.activity.TransitNewsDetailActivity
import gman.vedicastro.activity.TransitNewsListActivity
import gman.vedicastro.activity.UnequalNakshatrasActivity
import gman.vedicastro.activity.UpComingNakshatraActivity
import gman.vedicastro.activity.UpagrahasActivity
import gman.vedicastro.activity.UpcomingConjuctionsActivity
import gman.vedicastro.activity.UpcomingPartivartanActivity
import gman.vedicastro.activity.UpcomingPlanetaryCombustionActivity
import gman.vedicastro.activity.UpcomingTithiDatesActivity
import gman.vedicastro.activity.UpcomingYogasActivity
import gman.vedicastro.activity.VargothamaActivity
import gman.vedicastro.activity.VedicRitualsAndRemeidesActivity
import gman.vedicastro.activity.VedicVastuDetailActivity
import gman.vedicastro.activity.VedicVastuListActivity
import gman.vedicastro.activity.WallpaperListActivity
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.activity.YogasActivity
import gman.vedicastro.activity.YogataraTransitsActivity
import gman.vedicastro.additional_dasha.DashaList
import gman.vedicastro.askquestion.ui.activity.AskQuestionActivity
import gman.vedicastro.aspectstable.AspectsAllTableActivity
import gman.vedicastro.chakras.KalaChakraActivity
import gman.vedicastro.chakras.ShoolaChakraActivity
import gman.vedicastro.chakras.SudarshanChakraActivity
import gman.vedicastro.charadasha.CharaDasha_1
import gman.vedicastro.community.CommunityLeaderboardActivity
import gman.vedicastro.community.CommunityQuestionDetailActivity
import gman.vedicastro.community.NakshtraCommunityAddQuestionActivity
import gman.vedicastro.community.NakshtraCommunityListActivtiy
import gman.vedicastro.events_insights.EventsList
import gman.vedicastro.hora.HoraListActivity
import gman.vedicastro.karakas.KarakasActivity
import gman.vedicastro.kp_astrology.KPAstrologyListActivity
import gman.vedicastro.mahadasha.ProfileMahadashaList
import gman.vedicastro.memberexclusive.ui.MemberExcusiveListActivity
import gman.vedicastro.nakanalysis.NakshatraAnalysisActivity
import gman.vedicastro.offline.OfflineTransitHitlist
import gman.vedicastro.offline.dashboard.OfflinePanchangCalendarActivity
import gman.vedicastro.offline.profile.RectifyTimeActivity
import gman.vedicastro.panchapakshi.NewPanchapakshiPurchaseActivity
import gman.vedicastro.panchapakshi.PanchapakshiActivity
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity
import gman.vedicastro.panchapakshi.PanchapakshiFriendsActivity
import gman.vedicastro.pranapada.ui.PranaPadaActivity
import gman.vedicastro.prashna.core.PrashnaActivity
import gman.vedicastro.profile.AllNotesActivity
import gman.vedicastro.profile.AmasaActivity
import gman.vedicastro.profile.AmsaAndTithiTableActivity
import gman.vedicastro.profile.ArabicPartsActivity
import gman.vedicastro.profile.ArudhaLagnaActivity
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import gman.vedicastro.profile.AshtakavargaKakshyaActivity
import gman.vedicastro.profile.AspectTablesActivity
import gman.vedicastro.profile.AstronomicalDataActivity
import gman.vedicastro.profile.BhavaBalaActivity
import gman.vedicastro.profile.BhavaBalaTableActivity
import gman.vedicastro.profile.BhavaChalitChart
import gman.vedicastro.profile.BhavamadyaActivity
import gman.vedicastro.profile.BirthChartInterpretationActivity
import gman.vedicastro.profile.BodyPartsActivity
import gman.vedicastro.profile.BrahmaRudraActivity
import gman.vedicastro.profile.ChandraChartActivity
import gman.vedicastro.profile.ChandraKriyaVelaAvastaActivity
import gman.vedicastro.profile.ChartExplanationActivity
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.profile.CustomVimshottariDasha
import gman.vedicastro.profile.DebilityNeechabangaActivity
import gman.vedicastro.profile.DeitiesHouseTableActivity
import gman.vedicastro.profile.DeitiesOfDivisionalChartActivity
import gman.vedicastro.profile.DestinyPointReport
import gman.vedicastro.profile.DetailedTarabalaTableActivity
import gman.vedicastro.profile.DevataOfPlantesActivity
import gman.vedicastro.profile.DigBalaActivity
import gman.vedicastro.profile.DinaTarabalaTableActivity
import gman.vedicastro.profile.DistanceMrityuBhagaActivity
import gman.vedicastro.profile.FortunReport
import gman.vedicastro.profile.GoCharaTransitMoonActivity
import gman.vedicastro.profile.GrahaArudhasActivity
import gman.vedicastro.profile.GrahaTithiActivity
import gman.vedicastro.profile.HouseCuspActivity
import gman.vedicastro.profile.KalaChakraTimingActivity
import gman.vedicastro.profile.KotaChakraActivity
import gman.vedicastro.profile.MaranaKarakaActivity
import gman.vedicastro.profile.MoortiNirnayaActivity
import gman.vedicastro.profile.MrtyuBhagaActivity
import gman.vedicastro.profile.MuddaDashaActivity
import gman.vedicastro.profile.NakshatraAspectAndLattaActivity
import gman.vedicastro.profile.NakshatraPraveshaListActivity
import gman.vedicastro.profile.NakshatrasOfAllDivisionalChartsActivity
import gman.vedicastro.profile.NewAshtakavargaActivity
import gman.vedicastro.profile.OverlapChartsActivity
import gman.vedicastro.profile.PanchakaRahitaActivity
import gman.vedicastro.profile.ParivartanaYogaActivity
import gman.vedicastro.profile.PatyayiniDashaActivity
import gman.vedicastro.profile.PlanetDignitiesActivity
import gman.vedicastro.profile.PlanetRealationshipActivity
import gman.vedicastro.profile.PlanetarySpeedActivity
import gman.vedicastro.profile.PlanetaryWarActivity
import gman.vedicastro.profile.PlanetsCloseToYogatarasActivity
import gman.vedicastro.profile.PlanetsInDivisionalChartsActivity
import gman.vedicastro.profile.PrivitriyaDrekkanasActivity
import gman.vedicastro.profile.ProfileChart
import gman.vedicastro.profile.ProfileDetailCurrentTransitChart
import gman.vedicastro.profile.ProfileHouseAndPlanetDetails
import gman.vedicastro.profile.ProfileKarmaChakra
import gman.vedicastro.profile.ProfileNadiNakshatra
import gman.vedicastro.profile.ProfileNakshatraDetail
import gman.vedicastro.profile.ProfileNavaTara
import gman.vedicastro.profile.ProfileNavaraghaMantras
import gman.vedicastro.profile.ProfilePanchang
import gman.vedicastro.profile.ProfileRemedies
import gman.vedicastro.profile.RaguKetuReport
import gman.vedicastro.profile.SampleChartGeneratorActivity
import gman.vedicastro.profile.SarvatobhadraChakraActivity
import gman.vedicastro.profile.ShadbalaActivity
import gman.vedicastro.profile.SignIngressActivity
import gman.vedicastro.profile.SoulPlanetNewActivity
import gman.vedicastro.profile.SphutaDetailsActivity
import gman.vedicastro.profile.SuryaChartActivity
import gman.vedicastro.profile.TarabalaChandraBala
import gman.vedicastro.profile.TithiPraveshaActivity
import gman.vedicastro.profile.TransitNatalPlanetActivity
import gman.vedicastro.profile.TrisamshaRemediesActivity
import gman.vedicastro.profile.VarshphalActivity
import gman.vedicastro.profile.VedicBirthdayActivity
import gman.vedicastro.profile.VimshottariDashaRemediesActivity
import gman.vedicastro.profile.VishnuReport
import gman.vedicastro.profile.ui.PendingProfilesActivity
import gman.vedicastro.profile.ui.TransitDashaNadiNakshatraAndNavatara
import gman.vedicastro.profile.ui.VarnadaChartActivity
import gman.vedicastro.rectification.RectificationSystemActivity
import gman.vedicastro.referal.activity.ReferralActivity
import gman.vedicastro.referal.activity.ReferralCreditsActivity
import gman.vedicastro.referal.activity.ReferralHelpActivity
import gman.vedicastro.research.ResearchDashboardActivity
import gman.vedicastro.stickers.StickersListActivity
import gman.vedicastro.superimpose.GenerateSuperImpose
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity
import gman.vedicastro.transitRemedies.TransitRemediesDetailActivity
import gman.vedicastro.transitRemedies.TransitRemediesListActivity
import gman.vedicastro.transitRemedies.YearlyReportListActivity
import gman.vedicastro.westernchart.WesternChartActivity
import gman.vedicastro.yogada.ui.YogadaActivity
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.WallpaperManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import com.syrerel.SyreRelApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gman.vedicastro.dashboard_fragment.ChartsFragment
import gman.vedicastro.db.DatabaseBuilder
import gman.vedicastro.db.DatabaseHelperImpl
import gman.vedicastro.db.Profile
import gman.vedicastro.products.Product
import gman.vedicastro.retrofit.PostRetrofit
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.location.Address
import android.location.Geocoder
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.models.ModuleArticleItemModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import java.io.IOException
import java.util.HashMap
import org.json.JSONException

// Text-span helpers for nakshatra links and highlighted terms,
// and JSON accessors that return defaults on error.

fun BaseActivity.setNakshatraOfflineClick(textView: AppCompatTextView, id: String, nakshatra: String, pada: String) {
    val setText = {
        val nakName = "<u>$nakshatra</u>"
        textView.setText(Html.fromHtml(if (pada.isNotEmpty()) "$nakName / $pada" else nakName))
    }
    // An empty id or "28" shows plain text with no underline, and the existing listener is left
    // unchanged.
    if (id.isNotEmpty() && id != "28") {
        setText()
        // the click is consumed without any action
        textView.setOnClickListener {
        }
    } else textView.text = if (pada.isNotEmpty()) "$nakshatra / $pada" else nakshatra
}

fun BaseActivity.setNakshatraClick(textView: AppCompatTextView, id: String, nakshatra: String, pada: String) {
    val nakName = "<u>$nakshatra</u>"
    // An empty id or "28" shows plain text with no underline and no click handler.
    if (id.isNotEmpty() && id != "28") {
        textView.setText(Html.fromHtml(if (pada.isNotEmpty()) "$nakName / $pada" else nakName))
        textView.setOnClickListener {
            try {
                // Exceptions from opening details are logged, so a bad id cannot crash the click
                // handler.
                openNakshatraDetails(id)
            } catch (e: Exception) {
                L.error(e)
            }
        }
    } else textView.text = if (pada.isNotEmpty()) "$nakshatra / $pada" else nakshatra
}

/**
 * With four arguments, Kotlin picks the overload above, which has no default parameter, so this
 * one runs only when gotoDetails is passed explicitly.
 */
fun BaseActivity.setNakshatraClick(textView: AppCompatTextView, id: String, nakshatra: String, pada: String, gotoDetails: Boolean = true) {
    val setText = {
        val nakName = "<u>$nakshatra</u>"
        textView.setText(Html.fromHtml(if (pada.isNotEmpty()) "$nakName / $pada" else nakName))
    }
    if (id.isNotEmpty() && id != "28") {
        if (gotoDetails) {
            setText()
            textView.setOnClickListener {
                try {
                    openNakshatraDetails(id)
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        } else textView.text = if (pada.isNotEmpty()) "$nakshatra / $pada" else nakshatra
    } else textView.text = if (pada.isNotEmpty()) "$nakshatra / $pada" else nakshatra
}

fun BaseActivity.setNakshatraClickWithSuffix(textView: AppCompatTextView, id: String, nakshatra: String, suffix: String) {
    val nakName = "<u>$nakshatra</u>"
    if (id.isNotEmpty() && id != "28") {
        textView.setText(Html.fromHtml(if (suffix.isNotEmpty()) "$nakName $suffix" else nakName))
        textView.setOnClickListener {
            try {
                openNakshatraDetails(id)
            } catch (e: Exception) {
                L.error(e)
            }
        }
    } else textView.text = if (suffix.isNotEmpty()) "$nakshatra $suffix" else nakshatra
}

fun String.setSpan(highlightTextArray: JSONArray?): SpannableStringBuilder {
    return try {
        if (highlightTextArray != null && highlightTextArray.length() != 0) {
            val highlightedMessage = SpannableStringBuilder()
            highlightedMessage.append(this)
            // set the whole string to normal style first
            highlightedMessage.setSpan(StyleSpan(Typeface.NORMAL), 0, this.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            for (i in 0 until highlightTextArray.length()) {
                val json = highlightTextArray.getJSONObject(i)
                if (json.has("HighlightText") && json.getString("HighlightText").trim().isNotEmpty()) {
                    // The match ignores case and only the first occurrence is bolded. For example,
                    // "rohini" in "Mars in Rohini" gives start 8 and end 14.
                    val startIndex = this.indexOf(json.getString("HighlightText"), 0, true)
                    val endIndex = startIndex + json.getString("HighlightText").length
                    // The end check always passes once start is non-negative. A miss gives -1 and
                    // is skipped.
                    if (startIndex >= 0 && endIndex >= 0) {
                        highlightedMessage.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    // "Text" is read only when "HighlightText" is missing or blank, so an entry
                    // never bolds both.
                    if (json.has("Text") && json.getString("Text").trim().isNotEmpty()) {
                        val startIndex = this.indexOf(json.getString("Text"), 0, true)
                        val endIndex = startIndex + json.getString("Text").length
                        if (startIndex >= 0 && endIndex >= 0) {
                            highlightedMessage.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
            highlightedMessage
        } else {
            val highlightedMessage = SpannableStringBuilder()
            highlightedMessage.append(this)
            highlightedMessage
        }
    } catch (e: Exception) {
        val highlightedMessage = SpannableStringBuilder()
        highlightedMessage.append(this)
        highlightedMessage
    }
}

/**
 * sets the bold hel_bold font on each of the given terms
 */
fun String.setSpanWithList(
    clickableTerms: List<String?>?,
    context: Context,
    fontFamily: Typeface?,
    makeClickable: Boolean = false,
    clickModel: Models.CommonClick = Models.CommonClick()
): SpannableStringBuilder {
    val spannableTerm = {
        val highlightedMessage = SpannableStringBuilder()
        highlightedMessage.append(this)
        highlightedMessage
    }
    return try {
        println(":// setSpanWithJsonArray $clickableTerms")
        if (!clickableTerms.isNullOrEmpty()) {
            val span: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }

                override fun onClick(view: View) {
                    // nothing set here
                }
            }
            val highlightedMessage = SpannableStringBuilder()
            highlightedMessage.append(this)
            // This is a zero-length span at offset 4, so a receiver shorter than 4 characters
            // throws here and the catch returns the unstyled copy.
            highlightedMessage.setSpan(span, 4, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            for (act in clickableTerms) {
                // A null entry becomes empty and is then skipped by the blank check.
                val term = act ?: ""
                if (term.trim().isNotEmpty()) {
                    val startIndex = indexOf(term, 0, true)
                    val endIndex = startIndex + term.length
                    if (startIndex >= 0 && endIndex >= 0) {
                        // The typeface is rebuilt for every matched term. The fontFamily parameter
                        // is not used for these spans.
                        val typeface = androidx.core.graphics.TypefaceCompat.create(
                            context,
                            ResourcesCompat.getFont(context, R.font.hel_bold),
                            Typeface.BOLD
                        )
                        highlightedMessage.setSpan(CustomTypefaceSpan("hel_bold", typeface), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            highlightedMessage
        } else {
            spannableTerm()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        val span = Unit
        println(":// span error $span")
        spannableTerm()
    }
}

/**
 * sets the given font family on each of the given terms
 */
fun String.setSpanWithList(clickableTerms: List<String>?, context: Context, fontFamily: Typeface?): SpannableStringBuilder {
    return try {
        if (!clickableTerms.isNullOrEmpty()) {
            val span: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }

                override fun onClick(view: View) {
                    println(":// clickableTerms click received ")
                }
            }
            val highlightedMessage = SpannableStringBuilder()
            highlightedMessage.append(this)
            // This is a zero-length span at offset 4, so a receiver shorter than 4 characters
            // throws here and the catch returns the unstyled copy.
            highlightedMessage.setSpan(span, 4, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // One typeface is built once and shared by every matched term. A null fontFamily still
            // goes to TypefaceCompat.create.
            val onTypeface = androidx.core.graphics.TypefaceCompat.create(
                context,
                fontFamily,
                Typeface.NORMAL
            )
            println(":// setSpanWithList ==> $clickableTerms")
            // Only the first occurrence of each term is styled, and matching ignores case. Blank
            // terms are skipped.
            for (act in clickableTerms) {
                if (act.trim().isNotEmpty()) {
                    val startIndex = this.indexOf(act, 0, true)
                    val endIndex = startIndex + act.length
                    if (startIndex >= 0 && endIndex >= 0) {
                        highlightedMessage.setSpan(CustomTypefaceSpan("inter_semibold", onTypeface), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            highlightedMessage
        } else {
            val highlightedMessage = SpannableStringBuilder()
            highlightedMessage.append(this)
            highlightedMessage
        }
    } catch (e: Exception) {
        val highlightedMessage = SpannableStringBuilder()
        highlightedMessage.append(this)
        highlightedMessage
    }
}

/**
 * pass highlight terms in which you want to add highlight
 */
fun String.setSpan(highlightTextArray: List<Models.HighlightTextModel>?): SpannableStringBuilder {
    return try {
        // A null or empty list returns a plain copy. The catch also returns a plain copy if any
        // span throws, dropping the spans added so far.
        if (!highlightTextArray.isNullOrEmpty()) {
            val highlightedMessage = SpannableStringBuilder()
            highlightedMessage.append(this)
            for (action in highlightTextArray) {
                if (action.text.trim().isNotEmpty()) {
                    val startIndex = this.indexOf(action.text, 0, true)
                    val endIndex = startIndex + action.text.length
                    if (startIndex >= 0 && endIndex >= 0) {
                        highlightedMessage.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            highlightedMessage
        } else {
            val highlightedMessage = SpannableStringBuilder()
            highlightedMessage.append(this)
            highlightedMessage
        }
    } catch (e: Exception) {
        val highlightedMessage = SpannableStringBuilder()
        highlightedMessage.append(this)
        highlightedMessage
    }
}

fun String.setHighLight(listStrings: List<String>): SpannableStringBuilder {
    val highlightedMessage = SpannableStringBuilder()
    highlightedMessage.append(this)
    try{
        listStrings.forEach {
            if (it.trim().isNotEmpty()) {
                // Unlike the other helpers, this match is case-sensitive and marks only the first
                // occurrence.
                val startIndex = this.indexOf(it)
                val endIndex = startIndex + it.length
                if (startIndex >= 0 && endIndex >= 0) {

                    val font = StyleSpan(Typeface.BOLD)
                    highlightedMessage.setSpan(font, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    println(":// String.setHighLight-- $it")
                    println(":// String.setHighLight-- $startIndex")
                    println(":// String.setHighLight-- $endIndex")
                    println(":// String.setHighLight----------------- ")

                }
            }
        }
    } catch (e : Exception) {
        // Spans added before the exception stay in the returned builder.
        e.printStackTrace()
    }
    println(":// String.setHighLight $highlightedMessage")
    return highlightedMessage
}

fun String.setSpanWithColor(highlightTextArray: JSONArray?): SpannableStringBuilder {
    return try {
        if (highlightTextArray != null && highlightTextArray.length() != 0) {
            val highlightedMessage = SpannableStringBuilder()
            highlightedMessage.append(this)
            // set the whole string to normal style first
            highlightedMessage.setSpan(
                StyleSpan(Typeface.NORMAL),
                0,
                this.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            for (i in 0 until highlightTextArray.length()) {
                val json = highlightTextArray.getJSONObject(i)
                // The key here is "HighlightTxt", not the "HighlightText" read by setSpan.
                if (json.has("HighlightTxt") && json.getString("HighlightTxt").trim()
                        .isNotEmpty()
                ) {
                    val startIndex = this.indexOf(json.getString("HighlightTxt"), 0, true)
                    val endIndex = startIndex + json.getString("HighlightTxt").length
                    if (startIndex >= 0 && endIndex >= 0) {
                        highlightedMessage.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // Unlike setSpan, this key is checked independently of "HighlightTxt", so one
                // entry can mark two ranges. Only the "Text" range also gets the highlight colour.
                if (json.has("Text") && json.getString("Text").trim().isNotEmpty()) {
                    val startIndex = this.indexOf(json.getString("Text"), 0, true)
                    val endIndex = startIndex + json.getString("Text").length
                    if (startIndex >= 0 && endIndex >= 0) {
                        highlightedMessage.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        highlightedMessage.setSpan(
                            ForegroundColorSpan(
                                App.app!!.resources.getColor(R.color.color_highlight_font)
                            ),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            highlightedMessage
        } else {
            val highlightedMessage = SpannableStringBuilder()
            highlightedMessage.append(this)
            highlightedMessage
        }
    } catch (e: Exception) {
        val highlightedMessage = SpannableStringBuilder()
        highlightedMessage.append(this)
        highlightedMessage
    }
}

fun fromHtml(html: String?): Spanned {
    // A null input yields an empty Spanned instead of throwing.
    if (html == null) {
        return SpannableString("")
    }
    // FROM_HTML_MODE_LEGACY separates block-level elements with blank lines.
    return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * A missing key or a failed read returns "", so callers cannot tell absent from empty.
 */
fun JSONObject.string(forKey: String): String {
    try {
        if (this.has(forKey)) {
            return this.getString(forKey)
        }
    } catch (e: Exception) {
        L.error(e)
    }
    return ""
}

/**
 * A missing key or a value that cannot be read as a number returns 0, and the failure is logged.
 */
fun JSONObject.int_(forKey: String): Int {
    try {
        if (this.has(forKey)) {
            return this.getInt(forKey)
        }
    } catch (e: Exception) {
        L.error(e)
    }
    return 0
}

/**
 * A missing key or a value that cannot be read as a boolean returns false.
 */
fun JSONObject.bool(forKey: String): Boolean {
    try {
        if (this.has(forKey)) {
            return this.getBoolean(forKey)
        }
    } catch (e: Exception) {
        L.error(e)
    }
    return false
}

/**
 * Returns a new empty array when the key is absent, so callers can iterate without null checks.
 */
fun JSONObject.jArray(forKey: String): JSONArray {
    try {
        if (this.has(forKey)) {
            return this.getJSONArray(forKey)
        }
    } catch (e: Exception) {
        L.error(e)
    }
    return JSONArray()
}

/**
 * Returns a new empty object when the key is absent or not an object.
 */
fun JSONObject.jObject(forKey: String): JSONObject {
    try {
        if (this.has(forKey)) {
            return this.getJSONObject(forKey)
        }
    } catch (e: Exception) {
        L.error(e)
    }
    return JSONObject()
}

fun JSONArray.jObject(forIndex: Int): JSONObject {
    try {
        // A negative index passes this check, then throws and is logged, so it returns an empty
        // object.
        if (forIndex < this.length()) {
            return this.getJSONObject(forIndex)
        }
    } catch (e: Exception) {
        L.error(e)
    }
    return JSONObject()
}

fun JSONArray.string(forIndex: Int): String {
    try {
        // A negative index passes this check, then throws and is logged, so it returns "".
        if (forIndex < this.length()) {
            return this.getString(forIndex)
        }
    } catch (e: Exception) {
        L.error(e)
    }
    return ""
}


/**
 * Splits a key into four parts and stores them in App.PLACES_KEY_1 to App.PLACES_KEY_4. For a
 * 36-character key, len is 9, so the parts are indices 0-8, 9-17, 18-26 and 27-35.
 */
fun assignKey(key: String) {
    try {

        val chars = key.toCharArray()
        // Integer division drops the remainder. Characters past 4 * len still land in key4 because
        // its branch has no upper bound: a 38-character key gives len 9 and key4 takes indices
        // 27-37.
        val len = chars.size / 4
        var key1 = ""
        var key4 = ""
        var key3 = ""
        var key2 = ""
        for (k in key.toCharArray().indices) {
            // This branch is checked first, so indices 0-8 always go to key1 and the later parts
            // only receive indices from 9 on. A key shorter than 9 characters goes entirely to
            // key1, and an empty key leaves all four parts empty.
            if (k < 9)
                key1 += key[k]

            else if (k >= len && k < len * 2)
                key2 += key[k]

            else if (k >= len * 2 && k < len * 3)
                key3 += key[k]

            else if (k >= len * 3)
                key4 += key[k]
        }
        // The loop finishes before any field is written, so an exception raised inside it leaves
        // all four App fields unchanged.
        App.PLACES_KEY_1 = key1
        App.PLACES_KEY_2 = key2
        App.PLACES_KEY_3 = key3
        App.PLACES_KEY_4 = key4
    } catch (e: Exception) {
        e.printStackTrace()

    }
}

/**
 * Maps a product id to a readable event name. Ids must match exactly, since comparison is
 * case-sensitive and does no trimming.
 */
fun getBranchCustomEventName(productId: String): String {
    return when (productId) {
        "108003udhrnc" -> {
            "Lifetime"
        }

        "1090" -> {
            "Calculation Settings"
        }

        "1010" -> {
            "Fortune Points"
        }

        "1020" -> {
            "Mahadasha"
        }

        "1021" -> {
            "Ashtakavarga"
        }

        "1025" -> {
            "Tithi Yoga"
        }

        "1026" -> {
            "Solar Return Chart"
        }

        "1027" -> {
            "Mudda Dasha"
        }

        "1028" -> {
            "Patyayini Dasha"
        }

        "1029" -> {
            "Arudha Lagna"
        }

        "1081" -> {
            "Karma Stored In Chakras"
        }

        "1082" -> {
            "Nakshatra Remedies"
        }

        "1083" -> {
            "Mantra Remedies"
        }

        "1084" -> {
            "Monthly"
        }

        "1085" -> {
            "Yearly"
        }

        "1086" -> {
            "Atma Karaka"
        }

        "1087" -> {
            "Destiny Point"
        }

        "1088" -> {
            "Rahu Ketu Analysis"
        }

        "1089" -> {
            "Vishnu Shloka"
        }

        "1030" -> {
            "Panchaka Rahita"
        }

        "1031" -> {
            "Retrograde Planet Dates"
        }

        "1032" -> {
            "Chara Dasha"
        }

        "1092" -> {
            "Profile Current Transit"
        }

        "1093" -> {
            "Tarabala And Chandrabala"
        }

        "1094" -> {
            "Nakshatras Of All Divisional Charts"
        }

        "1096" -> {
            "Super Impose Charts"
        }

        "1097" -> {
            "Event Insights"
        }

        "1098" -> {
            "Destiny Point Alerts"
        }

        "1210" -> {
            "Transit Hitlist"
        }

        "1211" -> {
            "Shadbala"
        }

        "1212" -> {
            "Advance Ashtakavarga"
        }

        "1213" -> {
            "Offline Charts"
        }

        "1214" -> {
            "Bhava Chalit Chart"
        }

        "1215" -> {
            "Compatibility"
        }

        "1216" -> {
            "Sudarshan Chakra"
        }

        "1217" -> {
            "Yogas"
        }

        "1218" -> {
            "Deities of Divisional Charts"
        }

        "1219" -> {
            "BhavaBala"
        }

        "1240" -> {
            "Spirituality"
        }

        "1241" -> {
            "Avasthas"
        }

        "1242" -> {
            "Kalachakra"
        }

        "1243" -> {
            "Arudha Of Divisional Chart"
        }

        "1244" -> {
            "Additional Dasha"
        }

        "1245" -> {
            "Argala"
        }

        "1246" -> {
            "Jyotish Reference Table"
        }

        "1248" -> {
            "Vedic Remedies"
        }

        "1249" -> {
            "Muhurtha Finder"
        }

        "1250" -> {
            "Doshas Remdeies"
        }

        "1251" -> {
            "Arabic Parts"
        }

        "1252" -> {
            "Eclipses"
        }

        "1253" -> {
            "House Cusp"
        }

        "1255" -> {
            "Today At A Glance"
        }

        "1256" -> {
            "Research on Nakshatras"
        }

        "1257" -> {
            "Advanced Panchang"
        }

        "1258" -> {
            "Planetary Conjunction"
        }

        "1259" -> {
            "Shortcuts"
        }

        "1260" -> {
            "Planetary War"
        }

        "1261" -> {
            "Vedic Vastu"
        }

        "1262" -> {
            "KP Astrology"
        }

        "1263" -> {
            "Gochara Transit Calendar"
        }

        "1264" -> {
            "Transit Finder"
        }

        "1265" -> {
            "Moorti Nirnaya"
        }

        "1266" -> {
            "Planet In Divisional Charts"
        }

        "1200" -> {
            "Panchapakshi"
        }

        "1201" -> {
            "Upcoming Nakshatra"
        }

        "1202" -> {
            "Tithi Pravesha Chart"
        }

        "1203" -> {
            "Gandanta Dates"
        }

        "1204" -> {
            "Yogatara Transits"
        }

        "1205" -> {
            "Celebrity Profiles"
        }

        "1206" -> {
            "Unequal Nakshatras"
        }

        "1207" -> {
            "NaraChakra"
        }

        "1208" -> {
            "Vargottama"
        }

        "1220" -> {
            "Detailed TaraBala Table"
        }

        "1221" -> {
            "Drekkanas"
        }

        "1222" -> {
            "Badhaka Planets"
        }

        "1223" -> {
            "Aprakash Grahas"
        }

        "1224" -> {
            "UpaGrahas"
        }

        "1225" -> {
            "Jagannath Drekkana"
        }

        "1226" -> {
            "Somnath Drekkana"
        }

        "1227" -> {
            "Jaimini Karakas"
        }

        "1237" -> {
            "Save Charts"
        }

        "1238" -> {
            "Tithi Details"
        }

        "1232" -> {
            "Canvas"
        }

        "1233" -> {
            "Aspecting Table"
        }

        "1234" -> {
            "Planetary Dignities"
        }

        "1236" -> {
            "Nakshatra Explorer"
        }

        "1235" -> {
            "Finger Report"
        }

        "1228" -> {
            "PDF Pack 5"
        }

        "1229" -> {
            "PDF Pack 10"
        }

        "1230" -> {
            "PDF Pack 20"
        }

        "1231" -> {
            "PDF Pack 50"
        }


        else -> {
            // Unknown ids are returned unchanged, so the result is never null and is empty only
            // for an empty id.
            productId
        }
    }
}


/**
 * Sends the purchase, popup and page-view analytics events for a product to Customer IO and Firebase.
 * When no event name is mapped for the product, [t_eventName] is used instead.
 */
fun CIOPurchaseEvent(productId: String, deepLink: String, isPopup: Boolean, isPurhcase: Boolean, pageView: Boolean, trackScreenView: Boolean, t_eventName: String) {
    //region | AstroStandard | event Name variable
    var eventName = ""
    //endregion
    //region | AstroStandard | 5. Set eventName -> eventName variable using productId


    when (productId) {
        "" -> {
            // With an empty productId the result is always t_eventName. Page views take it here,
            // and every other call gets it from the fallback after the switch, which runs because
            // eventName is still empty at that point.
            if (pageView) eventName = t_eventName
        }
        "1010" -> {
            // Only the first true flag is used, in the order popup, purchase, page view. For
            // example, ("1010", isPopup = true, isPurhcase = true) gives "fortune_point_popup",
            // and the purchase name is never produced. Every product below follows this order.
            // When all three flags are false, no branch matches and eventName stays empty until
            // the fallback after the switch.
            when {
                isPopup -> eventName = "fortune_point_popup"
                isPurhcase -> eventName = "fortune_point_purchase"
                pageView -> eventName = "fortune_point_view"
            }
        }
        "1020" -> {
            when {
                isPopup -> eventName = "mahadasha_popup"
                isPurhcase -> eventName = "mahadasha_purchase"
                pageView -> eventName = "mahadasha_view"
            }
        }
        "1021" -> {

        }
        "1025" -> {
            // The deepLink comparison is an exact, case-sensitive string match. With deepLink
            // "exploretithiyogas" this product maps to nothing, so the caller's t_eventName
            // decides the name through the fallback after the switch.
            if (!deepLink.equals("exploretithiyogas")) {
                when {
                    isPopup -> eventName = "explore_vara_tithi_nakshatra_yogas_popup"
                    isPurhcase -> eventName =
                        "explore_vara_tithi_nakshatra_yogas_purchase"
                    pageView -> eventName = "explore_vara_tithi_nakshatra_yogas_view"
                }
            }
        }
        "1026" -> {
            when {
                isPopup -> eventName = "solar_return_popup"
                isPurhcase -> eventName = "solar_return_purchase"
                pageView -> eventName = "solar_return_view"
            }
        }
        "1027" -> {
            when {
                isPopup -> eventName = "mudda_dasha_popup"
                isPurhcase -> eventName = "mudda_dasha_purchase"
                pageView -> eventName = "mudda_dasha_view"
            }
        }
        "1028" -> {
            when {
                isPopup -> eventName = "patyayini_dasha_popup"
                isPurhcase -> eventName = "patyayini_dasha_purchase"
                pageView -> eventName = "patyayini_dasha_view"
            }
        }
        "1029" -> {
            when {
                isPopup -> eventName = "arudhas_padas_popup"
                isPurhcase -> eventName = "arudhas_padas_purchase"
                pageView -> eventName = "arudhas_padas_view"
            }
        }
        "1030" -> {
            when {
                isPopup -> eventName = "panchaka_rahita_popup"
                isPurhcase -> eventName = "panchaka_rahita_purchase"
                pageView -> eventName = "panchaka_rahita_view"
            }
        }
        "1031" -> {
            when {
                isPopup -> eventName = "retrograde_dates_popup"
                isPurhcase -> eventName = "retrograde_dates_purchase"
                pageView -> eventName = "retrograde_dates_view"
            }
        }
        "1032" -> {
            when {
                isPopup -> eventName = "chara_dasha_popup"
                isPurhcase -> eventName = "chara_dasha_purchase"
                pageView -> eventName = "chara_dasha_view"
            }
        }
        "1080" -> {
            when {
                isPopup -> eventName = "photo_insights_popup"
                isPurhcase -> eventName = "photo_insights_purchase"
                pageView -> eventName = "photo_insights_view"
            }
        }
        "1081" -> {
            when {
                isPopup -> eventName = "karma_chakras_popup"
                isPurhcase -> eventName = "karma_chakras_purchase"
                pageView -> eventName = "karma_chakras_view"
            }
        }
        "1082" -> {
            when {
                isPopup -> eventName = "nakshatra_remedies_popup"
                isPurhcase -> eventName = "nakshatra_remedies_purchase"
                pageView -> eventName = "nakshatra_remedies_view"
            }
        }
        "1083" -> {
            when {
                isPopup -> eventName = "planet_mantras_view"
                isPurhcase -> eventName = "planet_mantras_purchase"
                pageView -> eventName = "planet_mantras_popup"
            }
        }
        "1086" -> {
            when {
                isPopup -> eventName = "atmakaraka_popup"
                isPurhcase -> eventName = "atmakaraka_purchase"
                pageView -> eventName = "atmakaraka_view"
            }
        }
        "1087" -> {
            when {
                // Products 1087 and 1098 map to the same three destiny_point names, so events from
                // the two products cannot be told apart after they are sent.
                isPopup -> eventName = "destiny_point_popup"
                isPurhcase -> eventName = "destiny_point_purchase"
                pageView -> eventName = "destiny_point_view"
            }
        }
        "1088" -> {
            when {
                isPopup -> eventName = "rahuketu_analysis_popup"
                isPurhcase -> eventName = "rahuketu_analysis_purchase"
                pageView -> eventName = "rahuketu_analysis_view"
            }
        }
        "1089" -> {
            when {
                isPopup -> eventName = "vishnu_stotram_popup"
                isPurhcase -> eventName = "vishnu_stotram_purchase"
                pageView -> eventName = "vishnu_stotram_view"
            }
        }
        "1090" -> {

        }
        "1092" -> {
            when {
                isPopup -> eventName = "profile_current_transit_popup"
                isPurhcase -> eventName = "profile_current_transit_purchase"
                pageView -> eventName = "profile_current_transit_view"
            }
        }
        "1093" -> {
            // Only the exact deepLink "chandrabala" selects the chandrabala names. Any other
            // value, including an empty string, falls through to the tarabala names.
            if (deepLink.equals("chandrabala")) {
                when {
                    isPopup -> eventName = "chandrabala_popup"
                    isPurhcase -> eventName = "chandrabala_purchase"
                    pageView -> eventName = "chandrabala_view"
                }
            } else {
                when {
                    isPopup -> eventName = "tarabala_popup"
                    isPurhcase -> eventName = "tarabala_purchase"
                    pageView -> eventName = "tarabala_view"
                }
            }
        }
        "1094" -> {
            when {
                isPopup -> eventName = "nakshatra_divisional_chart_popup"
                isPurhcase -> eventName = "nakshatra_divisional_chart_purchase"
                pageView -> eventName = "nakshatra_divisional_chart_view"
            }
        }
        "1096" -> {
            // Only the exact deepLink "overlapcharts" selects the longer superimpose names. Every
            // other deepLink uses the plain superimpose names.
            if (deepLink.equals("overlapcharts")) {
                when {
                    isPopup -> eventName = "superimpose_rashitulyaamsha_amshatulyarashi_popup"
                    isPurhcase -> eventName = "superimpose_rashitulyaamsha_amshatulyarashi_purchase"
                    pageView -> eventName = "superimpose_rashitulyaamsha_amshatulyarashi_view"
                }
            } else {
                when {
                    isPopup -> eventName = "superimpose_popup"
                    isPurhcase -> eventName = "superimpose_purchase"
                    pageView -> eventName = "superimpose_view"
                }
            }
        }
        "1097" -> {
            when {
                isPopup -> eventName = "event_insights_popup"
                isPurhcase -> eventName = "event_insights_purchase"
                pageView -> eventName = "event_insights_view"
            }
        }
        "1098" -> {
            when {
                // This mapping gives the same names as product 1087.
                isPopup -> eventName = "destiny_point_popup"
                isPurhcase -> eventName = "destiny_point_purchase"
                pageView -> eventName = "destiny_point_view"
            }
        }

        "1200" -> {
            // Product 1200 serves two screens, chosen by deepLink. Only "cosmictimeline" gives the
            // cosmic timeline names; anything else is reported as panchapakshi.
            if (deepLink.equals("cosmictimeline")) {
                when {
                    isPopup -> eventName = "cosmic_timeline_popup"
                    isPurhcase -> eventName = "cosmic_timeline_purchase"
                    pageView -> eventName = "cosmic_timeline_view"
                }
            } else {
                when {
                    isPopup -> eventName = "panchapakshi_popup"
                    isPurhcase -> eventName = "panchapakshi_purchase"
                    pageView -> eventName = "panchapakshi_view"
                }
            }
        }
        "1201" -> {
            when {
                isPopup -> eventName = "upcoming_nakshatra_transits_popup"
                isPurhcase -> eventName = "upcoming_nakshatra_transits_view_purchase"
                pageView -> eventName = "upcoming_nakshatra_transits_view"
            }
        }
        "1202" -> {
            // Both deepLink branches send "tithi_pravesh_purchase" for a purchase. Purchases under
            // this product therefore cannot be split by screen through the event name.
            if (deepLink.equals("upcomingvedicbirthday")) {
                when {
                    isPopup -> eventName = "upcoming_vedic_birthdays_popup"
                    isPurhcase -> eventName = "tithi_pravesh_purchase"
                    pageView -> eventName = "upcoming_vedic_birthdays_view"
                }
            } else {
                when {
                    isPopup -> eventName = "tithi_pravesh_popup"
                    isPurhcase -> eventName = "tithi_pravesh_purchase"
                    pageView -> eventName = "tithi_pravesh_view"
                }
            }
        }
        "1203" -> {
            when {
                isPopup -> eventName = "gandanta_popup"
                isPurhcase -> eventName = "gandanta_purchase"
                pageView -> eventName = "gandanta_view"
            }
        }
        "1204" -> {
            when {
                isPopup -> eventName = "yogatara_popup"
                isPurhcase -> eventName = "yogatara_purchase"
                pageView -> eventName = "yogatara_view"
            }
        }
        "1205" -> {
            when {
                isPopup -> eventName = "celebrity_profile_view_popup"
                isPurhcase -> eventName = "celebrity_profile_purchase"
                pageView -> eventName = "celebrity_profile_view"
            }
        }
        "1206" -> {
            when {
                isPopup -> eventName = "unequal_nakshatras_popup"
                isPurhcase -> eventName = "unequal_nakshatras_purchase"
                pageView -> eventName = "unequal_nakshatras_view"
            }
        }
        "1207" -> {
            when {
                isPopup -> eventName = "nara_chakra_popup"
                isPurhcase -> eventName = "nara_chakra_purchase"
                pageView -> eventName = "nara_chakra_view"
            }
        }
        "1208" -> {
            when {
                isPopup -> eventName = "vargottama_upcomingdates_popup"
                isPurhcase -> eventName = "vargottama_upcomingdates_purchase"
                pageView -> eventName = "vargottama_upcomingdates_view"
            }
        }
        "1210" -> {

        }
        "1211" -> {
            when {
                isPopup -> eventName = "shadbala_popup"
                isPurhcase -> eventName = "shadbala_purchase"
                pageView -> eventName = "shadbala_view"
            }
        }
        "1212" -> {

        }
        "1213" -> {
            when {
                isPopup -> eventName = "gooffline_popup"
                isPurhcase -> eventName = "gooffline_purchase"
                pageView -> eventName = "gooffline_view"
            }
        }
        "1214" -> {
            when {
                isPopup -> eventName = "bhava_chalit_chart_popup"
                isPurhcase -> eventName = "bhava_chalit_chart_purchase"
                pageView -> eventName = "bhava_chalit_chart_view"
            }
        }
        "1215" -> {
            when {
                isPopup -> eventName = "cosmic_compatibility_popup"
                isPurhcase -> eventName = "cosmic_compatibility_purchase"
                pageView -> eventName = "cosmic_compatibility_view"
            }
        }
        "1216" -> {
            when {
                isPopup -> eventName = "sudarshan_chakra_popup"
                isPurhcase -> eventName = "sudarshan_chakra_purchase"
                pageView -> eventName = "sudarshan_chakra_view"
            }
        }
        "1217" -> {
            // The three deepLink branches differ in their popup and view names but share
            // "yogas_purchase". Any deepLink other than "exploreyogas" or "upcomingyogas" uses the
            // generic yogas names.
            if (deepLink.equals("exploreyogas")) {
                when {
                    isPopup -> eventName = "explore_yogas_popup"
                    isPurhcase -> eventName = "yogas_purchase"
                    pageView -> eventName = "explore_yogas_view"
                }
            } else if (deepLink.equals("upcomingyogas")) {
                when {
                    isPopup -> eventName = "upcoming_yogas_view_popup"
                    isPurhcase -> eventName = "yogas_purchase"
                    pageView -> eventName = "upcoming_yogas_view"
                }
            } else {
                when {
                    isPopup -> eventName = "yogas_popup"
                    isPurhcase -> eventName = "yogas_purchase"
                    pageView -> eventName = "yogas_view"
                }
            }
        }
        "1218" -> {
            when {
                isPopup -> eventName = "deities_divisional_chart_popup"
                isPurhcase -> eventName = "deities_divisional_chart_purchase"
                pageView -> eventName = "deities_divisional_chart_view"
            }
        }
        "1219" -> {
            // The branch is chosen by an exact match on "bhavabalatable". Every other deepLink,
            // including an empty one, takes the else branch.
            if (deepLink.equals("bhavabalatable")) {
                when {
                    isPopup -> eventName = "bhava_bala_popup"
                    isPurhcase -> eventName = "bhava_bala_table_purchase"
                    pageView -> eventName = "bhava_bala_table_view"
                }
            } else {
                when {
                    isPopup -> eventName = "bhava_bala_table_popup"
                    isPurhcase -> eventName = "bhava_bala_purchase"
                    pageView -> eventName = "bhava_bala_view"
                }
            }
        }
        "1220" -> {
            when {
                isPopup -> eventName = "tarabala_table_popup"
                isPurhcase -> eventName = "tarabala_table_purchase"
                pageView -> eventName = "tarabala_table_view"
            }
        }
        "1221" -> {
            when {
                isPopup -> eventName = "drekkanas_popup"
                isPurhcase -> eventName = "drekkanas_purchase"
                pageView -> eventName = "drekkanas_view"
            }
        }
        "1222" -> {
            when {
                isPopup -> eventName = "badhaka_planets_popup"
                isPurhcase -> eventName = "badhaka_planets_purchase"
                pageView -> eventName = "badhaka_planets_view"
            }
        }
        "1223" -> {
            when {
                isPopup -> eventName = "aprakash_grahas_popup"
                isPurhcase -> eventName = "aprakash_grahas_purchase"
                pageView -> eventName = "aprakash_grahas_view"
            }
        }
        "1224" -> {
            when {
                isPopup -> eventName = "upa_grahas_popup"
                isPurhcase -> eventName = "upa_grahas_purchase"
                pageView -> eventName = "upa_grahas_view"
            }
        }
        "1225" -> {
            when {
                isPopup -> eventName = "jagannath_drekkana_popup"
                isPurhcase -> eventName = "jagannath_drekkana_purchase"
                pageView -> eventName = "jagannath_drekkana_view"
            }
        }
        "1226" -> {
            when {
                isPopup -> eventName = "somnath_drekkana_popup"
                isPurhcase -> eventName = "somnath_drekkana_purchase"
                pageView -> eventName = "somnath_drekkana_view"
            }
        }
        "1227" -> {
            when {
                isPopup -> eventName = "jaimini_karakas_popup"
                isPurhcase -> eventName = "jaimini_karakas_purchase"
                pageView -> eventName = "jaimini_karakas_view"
            }
        }
        "1232" -> {
            when {
                isPopup -> eventName = "canvas_popup"
                isPurhcase -> eventName = "canvas_purchase"
                pageView -> eventName = "canvas_view"
            }
        }
        "1233" -> {
            when {
                isPopup -> eventName = "aspects_table_popup"
                isPurhcase -> eventName = "aspects_table_purchase"
                pageView -> eventName = "aspects_table_view"
            }
        }
        "1234" -> {
            when {
                isPopup -> eventName = "planetary_dignities_popup"
                isPurhcase -> eventName = "planetary_dignities_purchase"
                pageView -> eventName = "planetary_dignities_view"
            }
        }
        "1235" -> {
            when {
                isPopup -> eventName = "planets_on_fingers_popup"
                isPurhcase -> eventName = "planets_on_fingers_purchase"
                pageView -> eventName = "planets_on_fingers_view"
            }
        }
        "1236" -> {
            when {
                isPopup -> eventName = "nakshatra_explorer_popup"
                isPurhcase -> eventName = "nakshatra_explorer_purchase"
                pageView -> eventName = "nakshatra_explorer_view"
            }
        }
        "1237" -> {

        }
        "1238" -> {
            when {
                isPopup -> eventName = "tithi_report_popup"
                isPurhcase -> eventName = "tithi_report_purchase"
                pageView -> eventName = "tithi_report_view"
            }
        }
        "1239" -> {

        }
        "1240" -> {
            when {
                isPopup -> eventName = "spirituality_popup"
                isPurhcase -> eventName = "spirituality_purchase"
                pageView -> eventName = "spirituality_view"
            }
        }
        "1241" -> {
            when {
                isPopup -> eventName = "avasthas_popup"
                isPurhcase -> eventName = "avasthas_purchase"
                pageView -> eventName = "avasthas_view"
            }
        }
        "1242" -> {
            when {
                isPopup -> eventName = "kalachakra_popup"
                isPurhcase -> eventName = "kalachakra_purchase"
                pageView -> eventName = "kalachakra_view"
            }
        }
        "1243" -> {

        }
        "1244" -> {
            when {
                isPopup -> eventName = "additional_dasha_popup"
                isPurhcase -> eventName = "additional_dasha_purchase"
                pageView -> eventName = "additional_dasha_view"
            }
        }
        "1245" -> {
            when {
                isPopup -> eventName = "argala_popup"
                isPurhcase -> eventName = "argala_purchase"
                pageView -> eventName = "argala_view"
            }
        }
        "1246" -> {
            // Both branches send "jyotish_reference_purchase". Only the popup and view names tell
            // the karakas screen apart from the others.
            if (deepLink.equals("karakas")) {
                when {
                    isPopup -> eventName = "karakas_popup"
                    isPurhcase -> eventName = "jyotish_reference_purchase"
                    pageView -> eventName = "karakas_view"
                }
            } else {
                when {
                    isPopup -> eventName = "jyotish_reference_popup"
                    isPurhcase -> eventName = "jyotish_reference_purchase"
                    pageView -> eventName = "jyotish_reference_view"
                }
            }
        }
        "1247" -> {

        }
        "1248" -> {
            when {
                isPopup -> eventName = "vedic_rituals_popup"
                isPurhcase -> eventName = "vedic_rituals_purchase"
                pageView -> eventName = "vedic_rituals_view"
            }
        }
        "1249" -> {
            when {
                isPopup -> eventName = "muhurta_finder_popup"
                isPurhcase -> eventName = "muhurta_finder_purchase"
                pageView -> eventName = "muhurta_finder_view"
            }
        }
        "1250" -> {
            when {
                isPopup -> eventName = "doshas_remedies_popup"
                isPurhcase -> eventName = "doshas_remedies_purchase"
                pageView -> eventName = "doshas_remedies_view"
            }
        }
        "1251" -> {
            when {
                isPopup -> eventName = "arabic_parts_popup"
                isPurhcase -> eventName = "arabic_parts_purchase"
                pageView -> eventName = "arabic_parts_view"
            }
        }
        "1252" -> {
            when {
                isPopup -> eventName = "eclipses_popup"
                isPurhcase -> eventName = "eclipses_purchase"
                pageView -> eventName = "eclipses_view"
            }
        }
        "1253" -> {
            when {
                isPopup -> eventName = "house_cusp_popup"
                isPurhcase -> eventName = "house_cusp_purchase"
                pageView -> eventName = "house_cusp_view"
            }
        }
        "1255" -> {
            when {
                isPopup -> eventName = "todayglance_popup"
                isPurhcase -> eventName = "todayglance_purchase"
                pageView -> eventName = "todayglance_view"
            }
        }
        "1256" -> {
            when {
                isPopup -> eventName = "research_on_nakshatras_popup"
                isPurhcase -> eventName = "research_on_nakshatras_purchase"
                pageView -> eventName = "research_on_nakshatras_view"
            }
        }
        "1257" -> {
            // The four named deepLinks and the default branch all share
            // "advanced_panchang_purchase" for purchases. An unrecognised deepLink gets the
            // advanced_panchang names.
            if (deepLink.equals("choghadiyamuhurta")) {
                when {
                    isPopup -> eventName = "choghadiya_muhurat_popup"
                    isPurhcase -> eventName = "advanced_panchang_purchase"
                    pageView -> eventName = "choghadiya_muhurat_view"
                }
            } else if (deepLink.equals("gowripanchang")) {
                when {
                    isPopup -> eventName = "gowri_panchang_popup"
                    isPurhcase -> eventName = "advanced_panchang_purchase"
                    pageView -> eventName = "gowri_panchang_view"
                }
            } else if (deepLink.equals("muhurtadivisions")) {
                when {
                    isPopup -> eventName = "muhurat_divisions_popup"
                    isPurhcase -> eventName = "advanced_panchang_purchase"
                    pageView -> eventName = "muhurat_divisions_view"
                }
            } else if (deepLink.equals("dinanakshatra")) {
                when {
                    isPopup -> eventName = "dina_nakshatra_purchase"
                    isPurhcase -> eventName = "advanced_panchang_purchase"
                    pageView -> eventName = "dina_nakshatra_view"
                }
            } else {
                when {
                    isPopup -> eventName = "advanced_panchang_popup"
                    isPurhcase -> eventName = "advanced_panchang_purchase"
                    pageView -> eventName = "advanced_panchang_view"
                }
            }
        }
        "1258" -> {
            when {
                isPopup -> eventName = "planetary_conjunctions_view_popup"
                isPurhcase -> eventName = "planetary_conjunctions_purchase"
                pageView -> eventName = "planetary_conjunctions_view"
            }
        }
        "1259" -> {

        }
        "1260" -> {
            when {
                isPopup -> eventName = "planetary_war_popup"
                isPurhcase -> eventName = "planetary_war_purchase"
                pageView -> eventName = "planetary_war_view"
            }
        }
        "1261" -> {

        }
        "1262" -> {
            when {
                isPopup -> eventName = "kp_astrology_popup"
                isPurhcase -> eventName = "kp_astrology_purchase"
                pageView -> eventName = "kp_astrology_view"
            }
        }
        "1263" -> {
            when {
                isPopup -> eventName = "gochara_transit_view"
                isPurhcase -> eventName = "gochara_transit_purchase"
                pageView -> eventName = "gochara_transit_view"
            }
        }
        "1264" -> {
            when {
                isPopup -> eventName = "transit_finder_popup"
                isPurhcase -> eventName = "transit_finder_purchase"
                pageView -> eventName = "transit_finder_view"
            }
        }
        "1265" -> {
            when {
                isPopup -> eventName = "moorti_nirnaya_popup"
                isPurhcase -> eventName = "moorti_nirnaya_purchase"
                pageView -> eventName = "moorti_nirnaya_view"
            }
        }
        "1266" -> {
            when {
                isPopup -> eventName = "planets_in_divisional_popup"
                isPurhcase -> eventName = "planets_in_divisional_purchase"
                pageView -> eventName = "planets_in_divisional_view"
            }
        }
        "1267" -> {
            when {
                isPopup -> eventName = "filter_profiles_popup"
                isPurhcase -> eventName = "filter_profiles_purchase"
                pageView -> eventName = "filter_profiles_view"
            }
        }
        "1268" -> {
            when {
                isPopup -> eventName = "shoola_chakra_popup"
                isPurhcase -> eventName = "shoola_chakra_purchase"
                pageView -> eventName = "shoola_chakra_view"
            }
        }
        "1269" -> {
            when {
                isPopup -> eventName = "hora_explorer_popup"
                isPurhcase -> eventName = "hora_explorer_purchase"
                pageView -> eventName = "hora_explorer_view"
            }
        }
        "1270" -> {
            when {
                isPopup -> eventName = "bava_madhya_popup"
                isPurhcase -> eventName = "bava_madhya_purchase"
                pageView -> eventName = "bava_madhya_view"
            }
        }
        "1271" -> {
            when {
                isPopup -> eventName = "transit_planets_over_natal_planets_popup"
                isPurhcase -> eventName = "transit_planets_over_natal_planets_purchase"
                pageView -> eventName = "transit_planets_over_natal_planets_view"
            }
        }
        "1272" -> {
            when {
                isPopup -> eventName = "aspecting_planet_list_popup"
                isPurhcase -> eventName = "aspecting_planet_list_purchase"
                pageView -> eventName = "aspecting_planet_list_view"
            }
        }
        "1273" -> {

        }
        "1276" -> {

        }
        "1277" -> {
            when {
                isPopup -> eventName = "planetary_speeds_popup"
                isPurhcase -> eventName = "planetary_speeds_purchase"
                pageView -> eventName = "planetary_speeds_view"
            }
        }
        "1278" -> {
            when {
                isPopup -> eventName = "custom_vimshottari_dasha_popup"
                isPurhcase -> eventName = "custom_vimshottari_dasha_purchase"
                pageView -> eventName = "custom_vimshottari_dasha_view"
            }
        }
        "1279" -> {
            when {
                isPopup -> eventName = "sign_ingress_popup"
                isPurhcase -> eventName = "sign_ingress_purchase"
                pageView -> eventName = "sign_ingress_view"
            }
        }
        "1280" -> {

        }
        "1281" -> {
            when {
                isPopup -> eventName = "filter_profiles_jaimini_karakas_popup"
                isPurhcase -> eventName = "filter_profiles_jaimini_karakas_purchase"
                pageView -> eventName = "filter_profiles_jaimini_karakas_view"
            }
        }
        "1282" -> {
            when {
                isPopup -> eventName = "birth_panchang_popup"
                isPurhcase -> eventName = "birth_panchang_purchase"
                pageView -> eventName = "birth_panchang_view"
            }
        }
        "1283" -> {
            when {
                isPopup -> eventName = "dasha_antardasha_sandhi_popup"
                isPurhcase -> eventName = "dasha_antardasha_sandhi_purchase"
                pageView -> eventName = "dasha_antardasha_sandhi_view"
            }
        }
        "1284" -> {
            when {
                isPopup -> eventName = "tithi_of_grahas_popup"
                isPurhcase -> eventName = "tithi_of_grahas_purchase"
                pageView -> eventName = "tithi_of_grahas_view"
            }
        }
        "1285" -> {
            when {
                isPopup -> eventName = "trisamsa_d30_remedies_popup"
                isPurhcase -> eventName = "trisamsa_d30_remedies_purchase"
                pageView -> eventName = "trisamsa_d30_remedies_view"
            }
        }
        "1286" -> {
            when {
                isPopup -> eventName = "privitriya_drekkana_popup"
                isPurhcase -> eventName = "privitriya_drekkana_purchase"
                pageView -> eventName = "privitriya_drekkana_view"
            }
        }
        "1287" -> {
            when {
                isPopup -> eventName = "digbala_popup"
                isPurhcase -> eventName = "digbala_purchase"
                pageView -> eventName = "digbala_view"
            }
        }
        "1288" -> {

        }
        "1289" -> {
            // Only the exact deepLink "bhuta" selects the bhuta names. Both branches report
            // purchases as "vela_purchase".
            if (deepLink.equals("bhuta")) {
                when {
                    isPopup -> eventName = "bhuta_popup"
                    isPurhcase -> eventName = "vela_purchase"
                    pageView -> eventName = "bhuta_view"
                }
            } else {
                when {
                    isPopup -> eventName = "vela_popup"
                    isPurhcase -> eventName = "vela_purchase"
                    pageView -> eventName = "vela_view"
                }
            }
        }
        "1290" -> {
            when {
                isPopup -> eventName = "parivartana_yoga_popup"
                isPurhcase -> eventName = "parivartana_yoga_purchase"
                pageView -> eventName = "parivartana_yoga_view"
            }
        }
        "1291" -> {
            when {
                isPopup -> eventName = "pushkara_transits_popup"
                isPurhcase -> eventName = "pushkara_transits_purchase"
                pageView -> eventName = "pushkara_transits_view"
            }
        }
        "1292" -> {
            when {
                isPopup -> eventName = "marana_karaka_sthanalist_popup"
                isPurhcase -> eventName = "marana_karaka_sthanalist_purchase"
                pageView -> eventName = "marana_karaka_sthanalist_view"
            }
        }
        "1293" -> {
            when {
                isPopup -> eventName = "devata_of_planets_popup"
                isPurhcase -> eventName = "devata_of_planets_purchase"
                pageView -> eventName = "devata_of_planets_view"
            }
        }
        "1294" -> {

        }
        "1295" -> {

        }
        "1296" -> {

        }
        "1297" -> {

        }
        "1298" -> {
            when {
                isPopup -> eventName = "vimshottari_dasha_remedies_popup"
                isPurhcase -> eventName = "vimshottari_dasha_remedies_purchase"
                pageView -> eventName = "vimshottari_dasha_remedies_view"
            }
        }
        "1304" -> {
            when {
                isPopup -> eventName = "astronomical_data_popup"
                isPurhcase -> eventName = "astronomical_data_purchase"
                pageView -> eventName = "astronomical_data_view"
            }
        }
        "1305" -> {
            when {
                isPopup -> eventName = "body_parts_table_popup"
                isPurhcase -> eventName = "body_parts_table_purchase"
                pageView -> eventName = "body_parts_table_view"
            }
        }
        "1306" -> {
            when {
                isPopup -> eventName = "dinam_tarabal_forall_grahas_popup"
                isPurhcase -> eventName = "dinam_tarabal_forall_grahas_purchase"
                pageView -> eventName = "dinam_tarabal_forall_grahas_view"
            }
        }
        "1307" -> {
            when {
                isPopup -> eventName = "sarvatobhadra_chakra_popup"
                isPurhcase -> eventName = "sarvatobhadra_chakra_purchase"
                pageView -> eventName = "sarvatobhadra_chakra_view"
            }
        }
        "1312" -> {
            when {
                isPopup -> eventName = "chart_explanations_popup"
                isPurhcase -> eventName = "chart_explanations_purchase"
                pageView -> eventName = "chart_explanations_view"
            }
        }
        "1313" -> {
            when {
                isPopup -> eventName = "graha_arudhas_popup"
                isPurhcase -> eventName = "graha_arudhas_purchase"
                pageView -> eventName = "graha_arudhas_view"
            }
        }
        "1314" -> {
            when {
                isPopup -> eventName = "chart_generator_popup"
                isPurhcase -> eventName = "chart_generator_purchase"
                pageView -> eventName = "chart_generator_view"
            }
        }
        "1315" -> {
            when {
                isPopup -> eventName = "vargottama_and_amshas_popup"
                isPurhcase -> eventName = "vargottama_and_amshas_purchase"
                pageView -> eventName = "vargottama_and_amshas_view"
            }
        }
        "1316" -> {
            when {
                isPopup -> eventName = "ephemeris_popup"
                isPurhcase -> eventName = "ephemeris_purchase"
                pageView -> eventName = "ephemeris_view"
            }
        }
        "1317" -> {
            when {
                isPopup -> eventName = "exaltation_debilitation_transits_popup"
                isPurhcase -> eventName = "exaltation_debilitation_transits_purchase"
                pageView -> eventName = "exaltation_debilitation_transits_view"
            }
        }
        "1318" -> {
            when {
                isPopup -> eventName = "moon_phase_calendar_popup"
                isPurhcase -> eventName = "moon_phase_calendar_purchase"
                pageView -> eventName = "moon_phase_calendar_view"
            }
        }
        "1326" -> {
            when {
                isPopup -> eventName = "ascendant_popup"
                isPurhcase -> eventName = "ascendant_purchase"
                pageView -> eventName = "ascendant_view"
            }
        }
        "1327" -> {
            when {
                isPopup -> eventName = "custom_reminders_popup"
                isPurhcase -> eventName = "custom_reminders_purchase"
                pageView -> eventName = "custom_reminders_view"
            }
        }
        "1328" -> {
            when {
                isPopup -> eventName = "shadbala_table_popup"
                isPurhcase -> eventName = "shadbala_table_purchase"
                pageView -> eventName = "shadbala_table_view"
            }
        }
        "1332" -> {
            when {
                isPopup -> eventName = "mrtyubhaga_popup"
                isPurhcase -> eventName = "mrtyubhaga_purchase"
                pageView -> eventName = "mrtyubhaga_view"
            }
        }
        "1333" -> {
            when {
                isPopup -> eventName = "debilitation_neecha_bhanga_popup"
                isPurhcase -> eventName = "debilitation_neecha_bhanga_purchase"
                pageView -> eventName = "debilitation_neecha_bhanga_view"
            }
        }
        "1336" -> {
            when {
                isPopup -> eventName = "personalized_monthly_transit_calendar_popup"
                isPurhcase -> eventName = "personalized_monthly_transit_calendar_purchase"
                pageView -> eventName = "personalized_monthly_transit_calendar_view"
            }
        }
        "1337" -> {
            when {
                isPopup -> eventName = "planetary_friendships_popup"
                isPurhcase -> eventName = "planetary_friendships_purchase"
                pageView -> eventName = "planetary_friendships_view"
            }
        }
        "1338" -> {
            when {
                isPopup -> eventName = "adjust_time_popup"
                isPurhcase -> eventName = "adjust_time_purchase"
                pageView -> eventName = "adjust_time_view"
            }
        }
        "1339" -> {
            when {
                isPopup -> eventName = "amshas_popup"
                isPurhcase -> eventName = "amshas_purchase"
                pageView -> eventName = "amshas_view"
            }
        }
        "1340" -> {

        }
        "1341" -> {
            when {
                isPopup -> eventName = "chandrakriya_avastha_vela_popup"
                isPurhcase -> eventName = "chandrakriya_avastha_vela_purchase"
                pageView -> eventName = "chandrakriya_avastha_vela_view"
            }
        }
        "1342" -> {

        }
        "1343" -> {
            when {
                isPopup -> eventName = "surya_chandra_arudhas_popup"
                isPurhcase -> eventName = "surya_chandra_arudhas_purchase"
                pageView -> eventName = "surya_chandra_arudhas_view"
            }
        }
        "1344" -> {
            when {
                isPopup -> eventName = "sensitive_points_popup"
                isPurhcase -> eventName = "sensitive_points_purchase"
                pageView -> eventName = "sensitive_points_view"
            }
        }
        "1345" -> {
            when {
                isPopup -> eventName = "nakshatra_pravesha_popup"
                isPurhcase -> eventName = "nakshatra_pravesha_purchase"
                pageView -> eventName = "nakshatra_pravesha_view"
            }
        }
        "1347" -> {
            when {
                isPopup -> eventName = "nakshatra_aspects_latta_popup"
                isPurhcase -> eventName = "nakshatra_aspects_latta_purchase"
                pageView -> eventName = "nakshatra_aspects_latta_view"
            }
        }
        "1354" -> {
            when {
                isPopup -> eventName = "distance_from_mrtyubhagadeg_popup"
                isPurhcase -> eventName = "distance_from_mrtyubhagadeg_purchase"
                pageView -> eventName = "distance_from_mrtyubhagadeg_view"
            }
        }
        "1355" -> {
            when {
                isPopup -> eventName = "monthly_transit_summary_popup"
                isPurhcase -> eventName = "monthly_transit_summary_purchase"
                pageView -> eventName = "monthly_transit_summary_view"
            }
        }
        "1356" -> {
            when {
                isPopup -> eventName = "amsha_tithitable_popup"
                isPurhcase -> eventName = "amsha_tithitable_purchase"
                pageView -> eventName = "amsha_tithitable_view"
            }
        }
        "1357" -> {

        }
        "1358" -> {
            // This product has no page-view name. A call with only pageView set leaves eventName
            // empty, so it relies on the t_eventName fallback.
            when {
                isPopup -> eventName = "get_more_info_popup"
                isPurhcase -> eventName = "get_more_info_purchase"
            }
        }
        "1359" -> {
            when {
                isPopup -> eventName = "upcoming_planetary_combusion_popup"
                isPurhcase -> eventName = "upcoming_planetary_combusion_purchase"
                pageView -> eventName = "upcoming_planetary_combusion_view"
            }
        }
        "1360" -> {
            when {
                isPopup -> eventName = "varnada_details_popup"
                isPurhcase -> eventName = "varnada_details_purchase"
                pageView -> eventName = "varnada_details_view"
            }
        }
        "1361" -> {
            when {
                isPopup -> eventName = "transits_dashas_nakshatra_popup"
                isPurhcase -> eventName = "transits_dashas_nakshatra_purchase"
                pageView -> eventName = "transits_dashas_nakshatra_view"
            }
        }
        "1362" -> {
            when {
                isPopup -> eventName = "auspicious_days_planets_popup"
                isPurhcase -> eventName = "auspicious_days_planets_purchase"
                pageView -> eventName = "auspicious_days_planets_view"
            }
        }
        "1363" -> {
            when {
                isPopup -> eventName = "upcoming_parivartan_transits_popup"
                isPurhcase -> eventName = "upcoming_parivartan_transits_purchase"
                pageView -> eventName = "upcoming_parivartan_transits_view"
            }
        }
        "1364" -> {
            when {
                isPopup -> eventName = "sankranti_popup"
                isPurhcase -> eventName = "sankranti_purchase"
                pageView -> eventName = "sankranti_view"
            }
        }
        "1376" -> {

        }
        "1377" -> {
            when {
                isPopup -> eventName = "navanayaka_calculation_popup"
                isPurhcase -> eventName = "navanayaka_calculation_purchase"
                pageView -> eventName = "navanayaka_calculation_view"
            }
        }
        "1382" -> {
            when {
                isPopup -> eventName = "yogada_popup"
                isPurhcase -> eventName = "yogada_purchase"
                pageView -> eventName = "yogada_view"
            }
            // This prints the name resolved so far, which is empty when no flag matched, before
            // the fallback after the switch is applied.
            println(":// Pricing.Yogada event $eventName")
        }
        "1388" -> {
            when {
                isPopup -> eventName = "tamil_monthly_calendar_popup"
                isPurhcase -> eventName = "tamil_monthly_calendar_purchase"
                pageView -> eventName = "tamil_monthly_calendar_view"
            }
        }
        "1389" -> {
            when {
                isPopup -> eventName = "lucky_times_popup"
                isPurhcase -> eventName = "lucky_times_purchase"
                pageView -> eventName = "lucky_times_view"
            }
        }
        "1390" -> {
            when {
                isPopup -> eventName = "western_astrology_chart_popup"
                isPurhcase -> eventName = "western_astrology_chart_purchase"
                pageView -> eventName = "western_astrology_chart_view"
            }
        }
        "1427" -> {
            when {
                // Firebase treats event names as case-sensitive, so this mixed-case name must be
                // matched exactly in any report built on it.
                isPopup -> eventName = "pranaPada_popup"
                isPurhcase -> eventName = "pranaPada_purchase"
                pageView -> eventName = "pranaPada_view"
            }
        }
        "GOCHARA_FROM_MOON" -> {
            // Not every key is numeric. productId is compared as an exact string, so for example
            // "1010" and "01010" are different keys.
            when {
                isPopup -> eventName = "gochara_resultsfrom_moon_popup"
                isPurhcase -> eventName = "gochara_resultsfrom_moon_purchase"
                pageView -> eventName = "gochara_resultsfrom_moon_view"
            }
        }

    }


    //endregion

    if (eventName.isEmpty() && t_eventName.isNotEmpty()) {
        // A caller-supplied name is used only when the product mapping produced nothing. That
        // happens for a productId not listed in the switch, for the products whose branch is empty
        // (such as 1021, 1090, 1210 or 1237), and for calls where no flag matched. If t_eventName
        // is also empty, the calls below are made with an empty event name.
        eventName = t_eventName
    }
    // region | AstroStandard | 6. Customer IO Track
    val options = HashMap<String, String>()
    // Customer IO receives the same four attributes for both the track and the screen calls. The
    // user token and email are read again for each payload rather than captured once.
    options["platform"] = "Android"
    options["user_token"] = NativeUtils.getUserToken()
    options["email"] = prefs.emailId
    // The same literal is repeated in the Customer IO track payload, the screen payload and the
    // Firebase bundle. A change here has to be made in all three places for the sources to agree.
    options["app_version"] = "7.9.9.9.3"

    // Customer IO is called for every invocation whatever the flags are. That includes page views,
    // and also calls where eventName ended up empty.
    CustomerIO.instance().track(eventName, options)
    // This prints even when the name is empty, which helps spot products whose mapping resolved to
    // nothing.
    println("Customer IO Events ==> $eventName")

    // The screen event reuses the resolved event name as the screen name, so a screen and a
    // tracked event share one name. A new map is built here rather than reusing the one above,
    // because the call above already received that map.
    if (trackScreenView) {
        val options = HashMap<String, String>()
        options["platform"] = "Android"
        options["user_token"] = NativeUtils.getUserToken()
        options["email"] = prefs.emailId
        options["app_version"] = "7.9.9.9.3"
        CustomerIO.instance().screen(eventName, options)
    }


    // endregion
    // region | AstroStandard | 7. Firebase Analytics Track

    if (!pageView) {
        // Firebase is skipped for page views. When pageView is true only Customer IO records the
        // call, even if isPopup or isPurhcase is also true. When pageView is false the block runs
        // even if no flag is set at all.
        try {
            // The user properties are set before logEvent so that the event logged below carries
            // the current email, token and purchase state.
            App.mFirebaseAnalytics.setUserProperty("EMAIL", prefs.emailId)
            App.mFirebaseAnalytics.setUserProperty("USER_TOKEN", NativeUtils.getUserToken())
            var purchasedFlag = ""
            // PAID is set only for purchase calls. Popups, and calls where no flag is set, mark
            // the user as FREE. Because this is a user property, the value applies to later events
            // for that user until it is set again.
            if (isPurhcase) purchasedFlag = "PAID" else purchasedFlag = "FREE"

            App.mFirebaseAnalytics.setUserProperty("PURCHASED", purchasedFlag)

            // The Firebase parameters mirror the Customer IO attributes key for key, so the same
            // fields are available from both sources.
            val params = Bundle()
            params.putString("platform", "Android")
            params.putString("user_token", NativeUtils.getUserToken())
            params.putString("email", prefs.emailId)
            params.putString("app_version", "7.9.9.9.3")

            // Firebase accepts event names of up to 40 characters that contain only letters,
            // digits and underscores and start with a letter. A mapped name has to keep within
            // these limits to be logged under that name.
            App.mFirebaseAnalytics.logEvent(eventName.toString(), params)
            println(":// customer io event logged $eventName")
        } catch (e: Exception) {
            // Any exception from the Firebase calls is printed and swallowed, so an analytics
            // failure here never reaches the caller. The Customer IO calls above are outside this
            // try, so an exception thrown there still propagates.
            e.printStackTrace()
        }
    }
    // endregion

    println("event track ==> $eventName")
}


/**
 * Opens the screen that a deep-link key names.
 * Paid features without a purchase lead to the matching purchase screen; on tablets many
 * screens are handed on as a deep-link key instead of being started here.
 */
fun navigatePage(
    activity: Activity,
    openLink: String,
    id: String? = "",
    profileId: String? = getPrefs().masterProfileId,
    profileName: String? = getPrefs().masterProfileName,
    isFromPush: Boolean? = false
) {
    // kContext is the same Activity as activity; the branches use the two names interchangeably
    // for the Intent context and for startActivity. id is read only by the query-style keys and
    // "jyotishdetails"; profileId and profileName only by "exaltationdebilitation",
    // "allaspectstable" and "aspectstable". isFromPush has to be non-null, since most branches and
    // the final step dereference it with !!.
    val kContext: Activity = activity
    L.m("openLink", openLink)
    L.m("id click value", id)
    println(":// Link" + openLink)
    println("profiledetail" + id)
    // Any link starting with "http" (so "https" too) is opened with ACTION_VIEW before the key
    // table is consulted. If no installed app can handle it, startActivity throws
    // ActivityNotFoundException, which nothing in this function catches. Every other value is
    // compared with exact, case-sensitive String equality, and a value with no branch starts
    // nothing.
    if (openLink.startsWith("http"))
        kContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(openLink)))
    else
        when (openLink) {
            "upcomingpurnima" -> try {
                kContext.startActivity(Intent(activity, MoonAmashaAndPurnimaActivity::class.java).apply {
                    // Inside the try, a null isFromPush makes !! throw NullPointerException, which
                    // the catch takes, so no screen opens. When true, the target gets "IsFromPush"
                    // = true; when false, the extra is left out rather than set to false.
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                // Every exception from the branch ends here, including ActivityNotFoundException
                // and the NullPointerException from !!. It is passed to L.error, and the function
                // goes on to the final step.
                L.error(e)
            }

            "fortunapointanalysis" -> try {
                if (Pricing.getFortune()) {
                    // On tablets the key is handed to sendDeepLinkKeyIntent and no screen starts
                    // here. isFromPush is not read on this path, so a null flag first fails at the
                    // end of the function. The Pricing check above runs before this test, so
                    // unpaid users see the purchase flow on both device kinds.
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "fortunapointanalysis")
                    } else {
                        kContext.startActivity(Intent(activity, FortunReport::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    // Without the feature, the purchase flow receives the product id and this
                    // branch's own key.
                    activity.gotoPurchaseActivity("1010", "fortunapointanalysis")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "nakshatradetails" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "nakshatradetails")
                } else {
                    kContext.startActivity(Intent(activity, ProfileNakshatraDetail::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "chartanalysis" -> try {
                kContext.startActivity(Intent(activity, ChartAnalysisActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "yournakshatraganesha" -> {
                // No try here: an exception from getPrefs() or startActivity reaches the caller.
                // The page gets no IsFromPush extra, and only "type" differs from
                // "yourjyotilingam".
                val url = "https://app.vendor.example/special-reports/index?userToken=" + NativeUtils.getUserToken() + "&profileId=" + getPrefs().masterProfileId + "&type=GANESH"
                kContext.startActivity(Intent(kContext, WebPageActivity::class.java).apply {
                    putExtra("Url", url)
                })
            }

            "sensitivepoints" -> try {
                if (Pricing.getSensitivePoints()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "sensitivepoints")
                    } else {
                        kContext.startActivity(Intent(activity, SenstivePointsActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1344")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "transitsdashas" -> try {
                if (Pricing.getTransitDasha()) {
                    kContext.startActivity(Intent(activity, TransitDashaNadiNakshatraAndNavatara::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    // Unpaid users get NewInAppPopUp rather than the purchase activity. It carries
                    // the product id and, under "deeplink", the key that was asked for.
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1361")
                        putExtra("deeplink", "transitsdashas")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "calculationsettings" -> try {
                if (Pricing.getCalculationSettings()) {
                    // Opens the settings tab of DashBoard on top of the existing stack;
                    // "destinypointalerts" uses the same extra but clears the task first.
                    kContext.startActivity(Intent(kContext, DashBoard::class.java).apply {
                        putExtra("SHOW_InDASBOARD", "SHOW_Setting")
                    })
                } else {
                    activity.gotoPurchaseActivity("1090")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "arabicparts" -> try {
                if (Pricing.getArabicParts()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "arabicparts")
                    } else {
                        kContext.startActivity(Intent(activity, ArabicPartsActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1251", "arabicparts")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "stickerslist" -> try {
                kContext.startActivity(Intent(activity, StickersListActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "resources" -> try {
                kContext.startActivity(Intent(kContext, DashBoard::class.java).apply {
                    putExtra("SHOW_InDASBOARD", "SHOW_RESOURCES")
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "exploretithiyogas" -> try {
                if (Pricing.getTithiYoga()) {
                    kContext.startActivity(Intent(activity, ExploreTithiYogaActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1025", "exploretithiyogas")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "gocharafrommoon" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "gocharafrommoon")
                } else {
                    kContext.startActivity(Intent(activity, GoCharaTransitMoonActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "privitriyadrekkana" -> try {
                if (Pricing.getPrivitriyaDrekkana()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "privitriyadrekkana")
                    } else {
                        kContext.startActivity(Intent(activity, PrivitriyaDrekkanasActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1286")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "vedicremedies" -> try {
                if (Pricing.getVedicRemedies()) {
                    kContext.startActivity(Intent(activity, VedicRitualsAndRemeidesActivity::class.java).apply {
                        // ProfileId and ProfileName come from the master profile in prefs, not
                        // from the profileId and profileName arguments. The same holds in every
                        // branch that reads them from getPrefs().
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1248", "vedicremedies")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "exploreyogas" -> try {
                // Pricing.getYogas() and product "1217" also gate "yogas" and "upcomingyogas", so the
                // three keys unlock together.
                if (Pricing.getYogas()) {
                    kContext.startActivity(Intent(activity, ExploreYogaActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1217", "exploreyogas")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "prasnamargaflaws" -> try {
                // Pricing.getPrashnaMarhaSphuta() and product "1288" are shared with
                // "prashnamarhasphuta"; only this popup also receives type "flaw" and the deeplink
                // key.
                if (Pricing.getPrashnaMarhaSphuta()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "prasnamargaflaws")
                    } else {
                        kContext.startActivity(Intent(activity, PrasanaMargaFlawsActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1288")
                        putExtra("type", "flaw")
                        putExtra("deeplink", "prasnamargaflaws")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "chartexplanations" -> try {
                if (Pricing.getChartExplanation()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "chartexplanations")
                    } else {
                        kContext.startActivity(Intent(activity, ChartExplanationActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1312")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "eclipse" -> try {
                if (Pricing.getEclipses()) {
                    kContext.startActivity(Intent(activity, EclipseActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1252", "eclipse")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "suryaarudhas" -> try {
                if (Pricing.getSuryaArudhas()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "suryaarudhas")
                    } else {
                        kContext.startActivity(Intent(activity, SuryaChartActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1343")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "housetransitmoon" -> {
                kContext.startActivity(Intent(activity, DashTransitDetail::class.java))
            }

            "deitiesofdivisional" -> try {
                if (Pricing.getDeitiesDivisional()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "deitiesofdivisional")
                    } else {
                        kContext.startActivity(Intent(activity, DeitiesOfDivisionalChartActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1218", "deitiesofdivisional")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "transitnewslist" -> try {
                kContext.startActivity(Intent(activity, TransitNewsListActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "sunrise" -> try {
                kContext.startActivity(Intent(activity, SunRiseSunSetActiivty::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "destinypointalerts" -> try {
                if (Pricing.getDestinyPointAlerts()) {
                    kContext.startActivity(Intent(kContext, DashBoard::class.java).apply {
                        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with
                        // FLAG_ACTIVITY_NEW_TASK. The current task is emptied and DashBoard
                        // becomes its root, so Back does not return to the screen that followed
                        // the link.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("SHOW_InDASBOARD", "SHOW_Setting")
                    })
                } else {
                    activity.gotoPurchaseActivity("1098", "destinypointalerts")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "jagannathdrekkana" -> try {
                if (Pricing.getJagannathDrekkana()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "jagannathdrekkana")
                    } else {
                        kContext.startActivity(Intent(activity, JagannathDrekkanaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1225", "jagannathdrekkana")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "upcomingnakshatras" -> try {
                kContext.startActivity(Intent(activity, NakshatraUpcomingActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "bhavabalatable" -> try {
                // Shares Pricing.getBhavaBala() and product "1219" with "bhavabala"; a change to one
                // gate belongs in both.
                if (Pricing.getBhavaBala()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "bhavabalatable")
                    } else {
                        kContext.startActivity(Intent(activity, BhavaBalaTableActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1219", "bhavabalatable")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "ashtakavargakakshya" -> try {
                if (Pricing.getAdvanceAshtagavarga()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "ashtakavargakakshya")
                    } else {
                        kContext.startActivity(Intent(activity, AshtakavargaKakshyaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else
                    activity.startActivity(Intent(activity, AshtagavargaNewPurchaseActivity::class.java))
            } catch (e: Exception) {
                try {
                    L.error(e)
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "tithiofgrahas" -> try {
                if (Pricing.getTithiOfGrahas()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "tithiofgrahas")
                    } else {
                        kContext.startActivity(Intent(activity, GrahaTithiActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1284")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "wallpaperslist" -> try {
                kContext.startActivity(Intent(activity, WallpaperListActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "wallpaperdetails" -> try {
                // Same behaviour as "transitremediesdetails?id": a non-empty id opens
                // TransitRemediesDetailActivity with the id under "ReportType", and an empty one
                // opens the remedies list.
                checkNotNull(id)
                if (id.isNotEmpty()) {
                    activity.gotoActivity(TransitRemediesDetailActivity::class, mapOf("ReportType" to id))
                } else {
                    activity.gotoActivity(TransitRemediesListActivity::class)
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "upcomingplanetaspects" -> try {
                kContext.startActivity(Intent(activity, AspectsConjuctionActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "advancedashtakavarga" -> try {
                // Same activity and flag as "ashtakavarga"; "ashtakavargakakshya" uses
                // advanceAshtagavarga instead. All three send unpaid users to
                // AshtagavargaNewPurchaseActivity without a product id.
                if (Pricing.getAshtakavarga()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "advancedashtakavarga")
                    } else {
                        kContext.startActivity(Intent(activity, NewAshtakavargaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else
                    activity.startActivity(Intent(activity, AshtagavargaNewPurchaseActivity::class.java))
            } catch (e: Exception) {
                L.error(e)
            }

            "randominsights" -> try {
                kContext.startActivity(Intent(activity, RandomInsightsActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "leaderboard" -> {
                activity.gotoActivity(CommunityLeaderboardActivity::class)
            }

            "choghadiyamuhurta" -> try {
                // Pricing.getAdvancedPanchang() and product "1257" gate five keys: this one,
                // "dinanakshatra", "muhurtadivisions", "gowripanchang" and "advancedpanchang".
                if (Pricing.getAdvancedPanchang()) {
                    kContext.startActivity(Intent(activity, ChoghadiyaMuhuratActivity::class.java).apply {
                        // "Type" separates this key from "muhurtadivisions" and "gowripanchang",
                        // which start the same activity, and the popup gets the same Type. The
                        // title comes from languagePrefs, so it follows the app language.
                        putExtra("Title", getPrefs().languagePrefs.str_choghadiya_muhurat)
                        putExtra("Type", "CHOGHADIYA")
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1257")
                        putExtra("Type", "CHOGHADIYA")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "SHODASOTTARI_DASHA" -> dashaListScreen(activity, "", "SHODASOTTARI_DASHA", "Y")

            "tithipraveshachart" -> try {
                if (Pricing.getTithiPraveshaChart()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "tithipraveshachart")
                    } else {
                        kContext.startActivity(Intent(activity, TithiPraveshaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1202", "tithipraveshachart")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "upcomingconjuction" -> try {
                if (Pricing.getUpcomingConjuction()) {
                    kContext.startActivity(Intent(activity, UpcomingConjuctionsActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1258")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "doshasremedies" -> try {
                if (Pricing.getDoshasRemdeies()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "doshasremedies")
                    } else {
                        kContext.startActivity(Intent(activity, DoshasAndRemediesActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1250")
                        putExtra("deeplink", "doshasremedies")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "ganeshalist" -> {
                kContext.startActivity(Intent(activity, GaneshaNakshtraListActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            }

            "freereportdetail?id" -> try {
                // Identical to "freereportdetail". id is not checked here, so a null id is stored
                // as a null "id" extra.
                kContext.startActivity(Intent(kContext, DashBoard::class.java).apply {
                    putExtra("SHOW_InDASBOARD", "SHOW_FREE_REPORTS")
                    putExtra("id", id)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "mahadasha" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "mahadasha")
                } else {
                    kContext.startActivity(Intent(activity, ProfileMahadashaList::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "distancemrityubhaga" -> try {
                if (Pricing.getDistanceOfMrtyuBaga()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "distancemrityubhaga")
                    } else {
                        kContext.startActivity(Intent(activity, DistanceMrityuBhagaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1354")
                        putExtra("deeplink", "distancemrityubhaga")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "community" -> {
                goToDashBoard(activity)
            }

            "devataofplanets" -> try {
                if (Pricing.getDevataOfPlanets()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "devataofplanets")
                    } else {
                        kContext.startActivity(Intent(activity, DevataOfPlantesActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1293")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "tarabalachandrabala" -> try {
                // Pricing.getTarabalaAndChandrabala() and product "1093" also gate "tarabala" and
                // "chandrabala". Those two open TarabalaChandrabalaActivity, a different class
                // from the TarabalaChandraBala started here.
                if (Pricing.getTarabalaAndChandrabala()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "tarabalachandrabala")
                    } else {
                        kContext.startActivity(Intent(activity, TarabalaChandraBala::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1093")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "cosmictimeline" -> try {
                // Gated by Pricing.getPanchapakshi() with product "1200", the same id the
                // "panchapakshi" branch hands its free-user screen. NativeUtils.event gets true or
                // false to match the branch taken, before the screen starts.
                if (Pricing.getPanchapakshi()) {
                    NativeUtils.event("CosmicTimelineDetails", true)
                    kContext.startActivity(Intent(activity, TimeLineActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    NativeUtils.event("CosmicTimelineDetails", false)
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1200")
                        putExtra("CosmicTimeline", "1200")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "birthchartinterpretation" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "birthchartinterpretation")
                } else {
                    kContext.startActivity(Intent(activity, BirthChartInterpretationActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "eventinsights" -> try {
                if (Pricing.getEventInsights()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "eventinsights")
                    } else {
                        kContext.startActivity(Intent(activity, EventsList::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1097", "eventinsights")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "addons" -> {
                kContext.startActivity(Intent(kContext, DashBoard::class.java).apply {
                    putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                })
            }

            "amshas" -> try {
                if (Pricing.getAmasa()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "amshas")
                    } else {
                        kContext.startActivity(Intent(activity, AmasaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1339")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "argala" -> try {
                if (Pricing.getArgala()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "argala")
                    } else {
                        kContext.startActivity(Intent(activity, ArgalaActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1245", "argala")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "canvas" -> try {
                if (Pricing.getCanvas()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "canvas")
                    } else {
                        kContext.startActivity(Intent(activity, CanvasListActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1232", "canvas")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "planetsclosetoyogataras" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "planetsclosetoyogataras")
                } else {
                    kContext.startActivity(Intent(activity, PlanetsCloseToYogatarasActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "muddadasha" -> try {
                if (Pricing.getMuddaDasha()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "muddadasha")
                    } else {
                        kContext.startActivity(Intent(activity, MuddaDashaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1027", "muddadasha")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "muhurtafinderdetail?id" -> try {
                // Matched literally: openLink must be exactly this text, with the value arriving
                // separately in id. A null id makes checkNotNull throw IllegalStateException,
                // which the catch takes; an empty id opens the detail screen without a MuhurtaId.
                checkNotNull(id)
                if (id.isNotEmpty()) {
                    activity.gotoActivity(MuhurtaDetailActivity::class, mapOf("MuhurtaId" to id))
                } else {
                    activity.gotoActivity(MuhurtaDetailActivity::class)
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "amshatithitable" -> try {
                if (Pricing.getAmshaAndTithiTable()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "amshatithitable")
                    } else {
                        kContext.startActivity(Intent(activity, AmsaAndTithiTableActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1356")
                        putExtra("deeplink", "amshatithitable")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "showofflinecharts" -> try {
                // The subscription is checked before the offline-charts flag. Without a
                // subscription, the add-on popup is never reached: L.t gets the no-subscription
                // string, and then the general purchase screen opens on its home tab.
                if (Pricing.hasSubscription()) {
                    if (Pricing.getOfflineCharts()) {
                        // Stored before DashBoard is started, and it stays stored even if the
                        // start then throws. "panchang" reads the same preference to choose the
                        // offline calendar.
                        getPrefs().isAppInOfflineMode = true
                        kContext.startActivity(
                            Intent(kContext, DashBoard::class.java).apply {
                                if (isFromPush!!) putExtra("IsFromPush", true)
                            }
                        )
                    } else {
                        kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                            putExtra("productId", "1213")
                        })
                    }
                } else {
                    L.t(gman.vedicastro.R.string.str_need_active_subscription)
                    kContext.startActivity(Intent(activity, NewInAppPurchaseScreen::class.java).apply {
                        putExtra("SHOW_InDASBOARD", "HOME")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "arudhalagna" -> try {
                if (Pricing.getArudhaLagna()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "arudhalagna")
                    } else {
                        kContext.startActivity(Intent(activity, ArudhaLagnaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1029", "arudhalagna")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "shoolachakra" -> try {
                if (Pricing.getShoolachakra()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "shoolachakra")
                    } else {
                        kContext.startActivity(Intent(activity, ShoolaChakraActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1268")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "debilitationandneechabhanga" -> try {
                if (Pricing.getDebilitationAndNeechaBhanga()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "debilitationandneechabhanga")
                    } else {
                        kContext.startActivity(Intent(activity, DebilityNeechabangaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1333")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "specialevent" -> {
                kContext.startActivity(Intent(activity, SpecialEventsActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            }

            "kpastrology" -> try {
                if (Pricing.getKP_Astrology()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "kpastrology")
                    } else {
                        kContext.startActivity(Intent(activity, KPAstrologyListActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1262", "kpastrology")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "articledetails" -> {
                try {
                    checkNotNull(id)
                    // id is a query string: "id=42&lang=en" splits on "&" and then on "=" into
                    // {id=42, lang=en}. associate keeps the last value for a repeated name, so
                    // "id=1&id=2" gives "2".
                    val map = id.split("&").associate {
                        // A piece with no "=" splits into one element, and destructuring its
                        // second element throws IndexOutOfBoundsException; an empty id fails the
                        // same way. A piece with more than one "=" keeps only the first two parts,
                        // so "id=a=b" gives "a".
                        val (left, right) = it.split("=")
                        left to right
                    }
                    var articleID = map["id"]
                    // Throws IllegalStateException, caught below, when no "id=" piece exists. Only
                    // "id=" with an empty value reaches the fallback, which then uses the whole id
                    // text, for example "id=", as the article id.
                    checkNotNull(articleID)
                    if (articleID.isEmpty()) {
                        articleID = id
                    }
                    if (articleID.isNotEmpty()) {
                        L.m("ID VALUE", articleID)
                        kContext.startActivity(Intent(kContext, ArticleDetailActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                            putExtra("articleId", articleID)
                        })
                    } else {
                        kContext.startActivity(Intent(kContext, ArticleDetailActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                            putExtra("articleId", "1")
                        })
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "nakshatrabook" -> try {
                if (Pricing.getResearchNakashtras()) {
                    kContext.startActivity(Intent(activity, NakshatraBookListActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1256", "nakshatrabook")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "unequalnakshatras" -> try {
                if (Pricing.getUnequalNakshatras()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "unequalnakshatras")
                    } else {
                        kContext.startActivity(Intent(activity, UnequalNakshatrasActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1206")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "vedicvastudetail?id" -> try {
                // A null id is caught as in the other query-style keys; an empty id opens the
                // detail screen with no "id" entry.
                checkNotNull(id)
                if (id.isNotEmpty()) {
                    activity.gotoActivity(VedicVastuDetailActivity::class, mapOf("id" to id))
                } else {
                    activity.gotoActivity(VedicVastuDetailActivity::class)
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "sudarshanchakra" -> try {
                if (Pricing.getSudarshanChakra()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "sudarshanchakra")
                    } else {
                        kContext.startActivity(Intent(activity, SudarshanChakraActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1216", "sudarshanchakra")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "westernastrologychart" -> try {
                if (Pricing.getWesternAstrologyChart()) {
                    kContext.startActivity(Intent(activity, WesternChartActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1390")
                        putExtra("deeplink", "westernastrologychart")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "celebrityprofile" -> try {
                if (Pricing.getCelebrityProfiles()) {
                    kContext.startActivity(Intent(activity, CelebrityProfileListActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1205", "celebrityprofile")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "flashcard" -> {
                kContext.startActivity(Intent(activity, FlashCardsActivity::class.java).apply {
                    // The title is a fixed English string, not a languagePrefs entry, and the list
                    // always starts at NakshatraId "1".
                    putExtra("Title", "Flash Cards")
                    putExtra("NakshatraId", "1")
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            }

            "gandantadates" -> try {
                if (Pricing.getGandantaDates()) {
                    kContext.startActivity(Intent(activity, GandantaDatesActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1203", "gandantadates")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "panchakarahita" -> try {
                if (Pricing.getPanchakaRahita()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "panchakarahita")
                    } else {
                        kContext.startActivity(Intent(activity, PanchakaRahitaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1030", "panchakarahita")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "jaiminikarakas" -> try {
                if (Pricing.getJaiminiKarakas()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "jaiminikarakas")
                    } else {
                        kContext.startActivity(Intent(activity, JaiminiKarakasActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1227", "jaiminikarakas")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "DWASASOTTARI_DASHA" -> dashaListScreen(activity, "", "DWASASOTTARI_DASHA", "Y")

            "patyayinidasha" -> try {
                if (Pricing.getPatyayiniDasha()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "patyayinidasha")
                    } else {
                        kContext.startActivity(Intent(activity, PatyayiniDashaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1028", "patyayinidasha")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "yourjyotilingam" -> {
                // Same page as "yournakshatraganesha" with type "LINGA", and likewise without a
                // try.
                val url = "https://app.vendor.example/special-reports/index?userToken=" + NativeUtils.getUserToken() + "&profileId=" + getPrefs().masterProfileId + "&type=LINGA"
                kContext.startActivity(Intent(kContext, WebPageActivity::class.java).apply {
                    putExtra("Url", url)
                })
            }

            "atmakaraka" -> if (Pricing.getAtmaKaraka()) {
                // Not wrapped in a try: an exception from the tablet hand-off, the start or the
                // purchase flow reaches the caller.
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "atmakaraka")
                } else {
                    kContext.startActivity(Intent(activity, SoulPlanetNewActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } else {
                activity.gotoPurchaseActivity("1086", "atmakaraka")
            }

            "jyotishtable" -> try {
                if (Pricing.getJyotishReferenceTable()) {
                    kContext.startActivity(Intent(activity, JyotishReferenceActivity::class.java).apply {
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1246")
                        putExtra("JyotishReference", "1246")
                        // Bundle keys are case-sensitive: "isFromPush" here is a separate key from
                        // the "IsFromPush" put by the other branches, and it is set to true
                        // without reading the parameter.
                        putExtra("isFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "dashboard" -> {
                kContext.startActivity(Intent(activity, DashBoard::class.java))
            }

            "SATABDIKA_DASHA" -> dashaListScreen(activity, "", "SATABDIKA_DASHA", "Y")

            "paimap" -> {
                // Gated by an active subscription, not a feature flag. The try covers only
                // building the URL and starting the page, so a failure in the else path reaches
                // the caller.
                if (Pricing.hasSubscription()) {
                    try {
                        val url = "https://app.vendor.example/special-reports/paimap/index.php?userToken=" + NativeUtils.getUserToken() + "&profileId=" + getPrefs().masterProfileId
                        kContext.startActivity(Intent(kContext, WebPageActivity::class.java).apply {
                            putExtra("Url", url)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    } catch (e: Exception) {
                        L.error(e)
                    }
                } else {
                    L.t(gman.vedicastro.R.string.str_need_active_subscription)
                    kContext.startActivity(Intent(activity, NewInAppPurchaseScreen::class.java))
                }
            }

            "transitfinder" -> try {
                if (Pricing.getTransitFinder()) {
                    kContext.startActivity(Intent(activity, NewTransitFinderFilterActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1264", "transitfinder")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "nakshtracommunity?id" -> try {
                // Handled exactly like "nakshtracommunity" without the suffix.
                checkNotNull(id)
                if (id.isNotEmpty()) {
                    activity.gotoActivity(NakshtraCommunityListActivtiy::class, mapOf("id" to id))
                } else {
                    activity.gotoActivity(NakshtraCommunityListActivtiy::class)
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "digitalcalendar2021" -> {
                try {
                    kContext.startActivity(Intent(activity, DigitalAstrologyCalendarActivity::class.java).apply {
                        putExtra("NeedCheck", "Y")
                        putExtra("Type", "DIGITAL_CALENDAR_2021")
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "chandraarudhas" -> try {
                if (Pricing.getChandraArudhas()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "chandraarudhas")
                    } else {
                        kContext.startActivity(Intent(activity, ChandraChartActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1342")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "karakas" -> try {
                // Gated by Pricing.getJyotishReferenceTable() and product "1246", the same flag and id
                // as "jyotishtable", so the two keys open or stay locked together.
                if (Pricing.getJyotishReferenceTable()) {
                    kContext.startActivity(Intent(activity, KarakasActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1246")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "redeem" -> try {
                kContext.startActivity(Intent(activity, ReferralCreditsActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "drekkanas" -> try {
                if (Pricing.getDrekkanas()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "drekkanas")
                    } else {
                        kContext.startActivity(Intent(activity, DrekkanasActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1221", "drekkanas")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "referhelp" -> {
                kContext.startActivity(Intent(activity, ReferralHelpActivity::class.java))
            }

            "grahaarudha" -> try {
                if (Pricing.getGrahaArudhas()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "grahaarudha")
                    } else {
                        kContext.startActivity(Intent(activity, GrahaArudhasActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1313")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "gocharacalendar" -> try {
                if (Pricing.getGocharaTransitCalendar()) {
                    kContext.startActivity(Intent(activity, GoCharaCalendarActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1263")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "memberexclusive" -> try {
                kContext.startActivity(Intent(activity, MemberExcusiveListActivity::class.java))
            } catch (e: Exception) {
                L.error(e)
            }

            "transitreportslist" -> try {
                kContext.startActivity(Intent(activity, YearlyReportListActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "samplechartgenerator" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "samplechartgenerator")
                } else {
                    kContext.startActivity(Intent(activity, SampleChartGeneratorActivity::class.java).apply {
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "bhavabala" -> try {
                // Shares the flag and product id with "bhavabalatable", though the two open
                // different activities.
                if (Pricing.getBhavaBala()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "bhavabala")
                    } else {
                        kContext.startActivity(Intent(activity, BhavaBalaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1219", "bhavabala")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "upcominglunarmonth" -> try {
                kContext.startActivity(Intent(activity, LunarMonthActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "vimshottaridasharemedies" -> try {
                if (Pricing.getVimshottariDashaRemedies()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "vimshottaridasharemedies")
                    } else {
                        kContext.startActivity(Intent(activity, VimshottariDashaRemediesActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1298")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "shadbala" -> try {
                if (Pricing.getShadbala()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "shadbala")
                    } else {
                        kContext.startActivity(Intent(activity, ShadbalaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1211", "shadbala")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "signingress" -> try {
                if (Pricing.getSignIngress()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "signingress")
                    } else {
                        kContext.startActivity(Intent(activity, SignIngressActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1279")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "navanayaga" -> try {
                // Same handling as "navanayaka": both spellings open NavaNayakaActivity under
                // Pricing.getNavaNayaka(), and the popup names "navanayaka" as its deeplink in either
                // case.
                if (Pricing.getNavaNayaka()) {
                    kContext.startActivity(Intent(activity, NavaNayakaActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1377")
                        putExtra("deeplink", "navanayaka")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "navanayaka" -> try {
                if (Pricing.getNavaNayaka()) {
                    kContext.startActivity(Intent(activity, NavaNayakaActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1377")
                        putExtra("deeplink", "navanayaka")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "yogada" -> try {
                if (Pricing.getYogada()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "yogada")
                    } else {
                        kContext.startActivity(Intent(activity, YogadaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1382", "yogada")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "referral" -> try {
                kContext.startActivity(Intent(activity, ReferralActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "dinanakshatra" -> try {
                if (Pricing.getAdvancedPanchang()) {
                    kContext.startActivity(Intent(activity, DinaNakshatraDetailsActivity::class.java).apply {
                        putExtra("type", "Vela")
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("Type", "DINA_NAKSHATRA")
                        putExtra("productId", "1257")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "kalachakra" -> try {
                if (Pricing.getKalachakra()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "kalachakra")
                    } else {
                        kContext.startActivity(Intent(activity, KalaChakraActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1242", "kalachakra")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "upcomingparivartantransits" -> try {
                if (Pricing.getUpcomingPartivartan()) {
                    kContext.startActivity(Intent(activity, UpcomingPartivartanActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1363")
                        putExtra("deeplink", "upcomingparivartantransits")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "destinypoint" -> try {
                if (Pricing.getDestinyPoint()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "destinypoint")
                    } else {
                        kContext.startActivity(Intent(activity, DestinyPointReport::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1087", "destinypoint")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "freereports" -> try {
                kContext.startActivity(Intent(kContext, DashBoard::class.java).apply {
                    putExtra("SHOW_InDASBOARD", "SHOW_FREE_REPORTS")
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "profilecurrenttransit" -> try {
                if (Pricing.getProfileCurrentTransit()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "profilecurrenttransit")
                    } else {
                        kContext.startActivity(Intent(activity, ProfileDetailCurrentTransitChart::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1092", "profilecurrenttransit")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "askquestion" -> try {
                kContext.startActivity(Intent(activity, AskQuestionActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "profilefilter" -> try {
                activity.canOpenUrl("vendorapp://profilefilter")
            } catch (e: Exception) {
                L.error(e)
            }

            "remedies" -> try {
                if (Pricing.getNakshatraRemedies()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "remedies")
                    } else {
                        kContext.startActivity(Intent(activity, ProfileRemedies::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1082", "remedies")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "retrogradeplanet" -> try {
                if (Pricing.getRetroPlanetDates()) {
                    kContext.startActivity(Intent(activity, RetrogradePlanetDatesActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1031", "retrogradeplanet")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "dinamtarabala" -> try {
                if (Pricing.getDinamTarabalaAllGrahas()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "dinamtarabala")
                    } else {
                        kContext.startActivity(Intent(activity, DinaTarabalaTableActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1306")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "trimsamsa" -> try {
                if (Pricing.getTrimsamsa()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "trimsamsa")
                    } else {
                        kContext.startActivity(Intent(activity, TrisamshaRemediesActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1285")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "houseandplanetdetails" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "houseandplanetdetails")
                } else {
                    kContext.startActivity(Intent(activity, ProfileHouseAndPlanetDetails::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "tarabala" -> try {
                if (Pricing.getTarabalaAndChandrabala()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "tarabala")
                    } else {
                        kContext.startActivity(Intent(activity, TarabalaChandrabalaActivity::class.java).apply {
                            // "type" separates this key from "chandrabala", which starts the same
                            // activity with "chandrabala".
                            putExtra("type", "tarabala")
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else
                    activity.gotoPurchaseActivity("1093")
            } catch (e: Exception) {
                L.error(e)
            }

            "superimposecharts" -> {
                try {
                    // Pricing.getSuperImposeCharts() and product "1096" are shared with
                    // "overlapcharts".
                    if (Pricing.getSuperImposeCharts()) {
                        if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                            sendDeepLinkKeyIntent(activity, "superimposecharts")
                        } else {
                            kContext.startActivity(Intent(activity, GenerateSuperImpose::class.java).apply {
                                if (isFromPush!!) putExtra("IsFromPush", true)
                            })
                        }
                    } else {
                        activity.gotoPurchaseActivity("1096")
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "upcomingnakshatratransit" -> try {
                if (Pricing.getUpcomingNakshatra()) {
                    kContext.startActivity(Intent(activity, UpComingNakshatraActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1201", "upcomingnakshatratransit")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "mrtyubhaga" -> try {
                if (Pricing.getMrtyubhaga()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "mrtyubhaga")
                    } else {
                        kContext.startActivity(Intent(activity, MrtyuBhagaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1332")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "research" -> try {
                kContext.startActivity(Intent(activity, ResearchDashboardActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "deitieshousetable" -> {
                try {
                    kContext.startActivity(Intent(activity, DeitiesHouseTableActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "aprakashgrahas" -> {
                try {
                    if (Pricing.getAprakashGrahas()) {
                        if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                            sendDeepLinkKeyIntent(activity, "aprakashgrahas")
                        } else {
                            kContext.startActivity(Intent(activity, AprakashGrahasActivity::class.java).apply {
                                if (isFromPush!!) putExtra("IsFromPush", true)
                            })
                        }
                    } else {
                        activity.gotoPurchaseActivity("1223", "aprakashgrahas")
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "pranapada" -> try {
                if (Pricing.getPranapada()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "pranapada")
                    } else {
                        kContext.startActivity(Intent(activity, PranaPadaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else
                    activity.gotoPurchaseActivity("1427", "pranapada")
            } catch (e: Exception) {
                L.error(e)
            }

            "prashna" -> {
                try {
                    kContext.startActivity(Intent(activity, PrashnaActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "moonrise" -> try {
                kContext.startActivity(Intent(activity, MoonRiseMoonSetActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "prashnamarhasphuta" -> try {
                if (Pricing.getPrashnaMarhaSphuta()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "prashnamarhasphuta")
                    } else {
                        kContext.startActivity(Intent(activity, SphutaDetailsActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1288")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "luckytimes" -> try {
                if (Pricing.getPersonalLuck()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "luckytimes")
                    } else {
                        kContext.startActivity(Intent(activity, PersonalLuckActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1389", "luckytimes")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "SHATTRIMSA_SAMA_DASHA" -> dashaListScreen(activity, "", "SHATTRIMSA_SAMA_DASHA", "Y")

            "nakshatraexplorer" -> try {
                if (Pricing.getNakshatraExplorer()) {
                    kContext.startActivity(Intent(activity, NakshatraListActivity::class.java).apply {
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1236", "nakshatraexplorer")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "planetaryspeeds" -> try {
                if (Pricing.getPlanetarySpeed()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "planetaryspeeds")
                    } else {
                        kContext.startActivity(Intent(activity, PlanetarySpeedActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1277")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "transitremedieslist" -> {
                try {
                    // Opens the same list as "transitreportslist".
                    kContext.startActivity(Intent(activity, YearlyReportListActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "PADANAATHAMSA_DASHA" -> dashaListScreen(activity, "", "PADANAATHAMSA_DASHA", "N")

            "NARAYANA_DASHA" -> dashaListScreen(activity, "", "NARAYANA_DASHA", "Y")

            "muhurtadivisions" -> try {
                if (Pricing.getAdvancedPanchang()) {
                    kContext.startActivity(Intent(activity, ChoghadiyaMuhuratActivity::class.java).apply {
                        putExtra("Title", getPrefs().languagePrefs.str_muhurta_diviosions)
                        putExtra("Type", "MUHURTA_DIVISIONS")
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1257")
                        putExtra("Type", "MUHURTA_DIVISIONS")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "upagrahas" -> {
                try {
                    if (Pricing.getUpaGrahas()) {
                        if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                            sendDeepLinkKeyIntent(activity, "upagrahas")
                        } else {
                            kContext.startActivity(Intent(activity, UpagrahasActivity::class.java).apply {
                                if (isFromPush!!) putExtra("IsFromPush", true)
                            })
                        }
                    } else {
                        activity.gotoPurchaseActivity("1224", "upagrahas")
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "nakshatra" -> {
                openNakshatraDetails(activity, "1")
            }

            "additionaldasha" -> try {
                if (Pricing.getAdditionalDasha()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "additionaldasha")
                    } else {
                        kContext.startActivity(Intent(activity, DashaList::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1244", "additionaldasha")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "rahukaaltime" -> try {
                kContext.startActivity(Intent(activity, RahuKalaActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                    // RahuKalaActivity also serves "yamagandamtime", "abhijittime" and
                    // "gulikaltime". Only "type" tells them apart, and none of them is gated.
                    putExtra("type", "RAHUKAAL")
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "currenttransitmoon" -> {
                // Same as "housetransitmoon": no gate, no try and no IsFromPush extra.
                kContext.startActivity(Intent(activity, DashTransitDetail::class.java))
            }

            "ganeshadetails" -> {
                kContext.startActivity(Intent(activity, GaneshaDetailsActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            }

            "currenttransit" -> try {
                kContext.startActivity(Intent(activity, CurrentTransitChart::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "nakshtraddexperience?id" -> {
                try {
                    // An empty id opens the add-question screen with no NakshtraId.
                    checkNotNull(id)
                    if (id.isNotEmpty()) {
                        activity.gotoActivity(NakshtraCommunityAddQuestionActivity::class, mapOf("NakshtraId" to id))
                    } else {
                        activity.gotoActivity(NakshtraCommunityAddQuestionActivity::class)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "ascendant" -> try {
                if (Pricing.getAscendant()) {
                    kContext.startActivity(Intent(activity, AscendantActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1326")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "pdf" -> try {
                // Gated by a count, not a flag: any remaining count above zero allows saving, and
                // zero or below opens the PDF purchase screen. Nothing here changes the count.
                if (Pricing.getRemainingPDFCount() > 0) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "pdf")
                    } else {
                        kContext.startActivity(Intent(activity, SaveAsPDFActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, SharePDFpurchaseActivity::class.java))
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "hora" -> {
                kContext.startActivity(Intent(activity, HoraListActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            }

            "vela" -> try {
                // Opens the same screen as "bhuta" with type "Vela", but is gated by
                // Pricing.getHoraExplorer(), the flag of "horaexplorer". Both keys fall back to product
                // "1289".
                if (Pricing.getHoraExplorer()) {
                    kContext.startActivity(Intent(activity, BhutaDetailsActivity::class.java).apply {
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        putExtra("type", "Vela")
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1289")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "vedicvastulist" -> try {
                if (Pricing.getVedicVastu()) {
                    kContext.startActivity(Intent(activity, VedicVastuListActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1261", "vedicvastulist")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "bhuta" -> try {
                // Gated by bhutaVelaGunas; type "Bhuta" is what separates it from "vela", which
                // opens BhutaDetailsActivity too.
                if (Pricing.getBhutaVelaGunas()) {
                    kContext.startActivity(Intent(activity, BhutaDetailsActivity::class.java).apply {
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        putExtra("type", "Bhuta")
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1289")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "chart" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "chart")
                } else {
                    kContext.startActivity(Intent(activity, ProfileChart::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "TRIBHAGI_VIMSOTTARI_DASHA" -> {
                // One of two dasha keys that pass a localized title; the other upper-case dasha
                // keys pass "". These keys are upper case and the match is case-sensitive, so a
                // lower-case spelling reaches no branch.
                val title = getPrefs().languagePrefs.str_tribhagi_vimsottari_dasha
                dashaListScreen(activity, title, "TRIBHAGI_VIMSOTTARI_DASHA", "Y")
            }

            "exaltationdebilitation" -> try {
                if (Pricing.getExaliationAndDebitlation()) {
                    kContext.startActivity(Intent(activity, ExaliationAndDebitlationActivity::class.java).apply {
                        // Takes the caller's profileId and profileName instead of the master
                        // profile; either may be null and is then stored as a null extra.
                        // "allaspectstable" and "aspectstable" do the same.
                        putExtra("ProfileId", profileId)
                        putExtra("ProfileName", profileName)
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1317")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "yogas" -> try {
                if (Pricing.getYogas()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "yogas")
                    } else {
                        kContext.startActivity(Intent(activity, YogasActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1217", "yogas")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "bhavachalit" -> try {
                if (Pricing.getBhavaChalitChart()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "bhavachalit")
                    } else {
                        kContext.startActivity(Intent(activity, BhavaChalitChart::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1214", "bhavachalit")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "maranakarakasthana" -> try {
                if (Pricing.getMaranaKaraga()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "maranakarakasthana")
                    } else {
                        kContext.startActivity(Intent(activity, MaranaKarakaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1292")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "solarreturnchart" -> try {
                if (Pricing.getSolarReturnChart()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "solarreturnchart")
                    } else {
                        kContext.startActivity(Intent(activity, VarshphalActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1026", "solarreturnchart")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "YOGINI_DASHA" -> dashaListScreen(activity, "", "YOGINI_DASHA", "Y")

            "muhurtafinder" -> try {
                if (Pricing.getMuhurthaFinder()) {
                    kContext.startActivity(Intent(activity, MuhurtaListActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1249", "muhurtafinder")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "nakshtracommunity" -> {
                try {
                    checkNotNull(id)
                    if (id.isNotEmpty()) {
                        activity.gotoActivity(NakshtraCommunityListActivtiy::class, mapOf("id" to id))
                    } else {
                        activity.gotoActivity(NakshtraCommunityListActivtiy::class)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "upcomingyogas" -> try {
                if (Pricing.getYogas()) {
                    kContext.startActivity(Intent(activity, UpcomingYogasActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1217", "upcomingyogas")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "astronomical" -> try {
                if (Pricing.getAstronomicalData()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "astronomical")
                    } else {
                        kContext.startActivity(Intent(activity, AstronomicalDataActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1304")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "pushkarafinder" -> try {
                if (Pricing.getPushkaraFinder()) {
                    kContext.startActivity(Intent(activity, PushKaraFinderActivity::class.java))
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1291")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "CHATURASISTI_DASHA" -> dashaListScreen(activity, "", "CHATURASISTI_DASHA", "Y")

            "allaspectstable" -> {
                try {
                    if (Pricing.getAllAspectsTable()) {
                        if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                            sendDeepLinkKeyIntent(activity, "allaspectstable")
                        } else {
                            kContext.startActivity(Intent(activity, AspectsAllTableActivity::class.java).apply {
                                putExtra("ProfileId", profileId)
                                putExtra("ProfileName", profileName)
                                if (isFromPush!!) putExtra("IsFromPush", true)
                            })
                        }
                    } else {
                        activity.gotoPurchaseActivity("1272")
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "friendshipbetweenplanet" -> try {
                if (Pricing.getFriendshipBetweenPlanet()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "friendshipbetweenplanet")
                    } else {
                        kContext.startActivity(Intent(activity, FriendshipBetweenPlanetActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1337")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "nakshatrapravesha" -> try {
                if (Pricing.getNakshatraPravesha()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "nakshatrapravesha")
                    } else {
                        kContext.startActivity(Intent(activity, NakshatraPraveshaListActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1345")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "auspiciousdays" -> try {
                if (Pricing.getAuspiciousPlanets()) {
                    kContext.startActivity(Intent(activity, AuspiciousDaysForPlanetsActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1362")
                        putExtra("deeplink", "auspiciousdays")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "planetarywar" -> try {
                if (Pricing.getPlanetaryWar()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "planetarywar")
                    } else {
                        kContext.startActivity(Intent(activity, PlanetaryWarActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1260")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "karmachakras" -> try {
                if (Pricing.getKarmaStoredInChakras()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "karmachakras")
                    } else {
                        kContext.startActivity(Intent(activity, ProfileKarmaChakra::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1081", "karmachakras")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "fingerreport" -> try {
                if (Pricing.getFingerReport()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "fingerreport")
                    } else {
                        kContext.startActivity(Intent(activity, FindPlanetsOnFingerActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1235", "fingerreport")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "chandrabala" -> try {
                if (Pricing.getTarabalaAndChandrabala()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "chandrabala")
                    } else {
                        kContext.startActivity(Intent(activity, TarabalaChandrabalaActivity::class.java).apply {
                            putExtra("type", "chandrabala")
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else
                    activity.gotoPurchaseActivity("1093")
            } catch (e: Exception) {
                L.error(e)
            }

            "kalachakratiming" -> try {
                // Gated by Pricing.getCustomVimshoattariDasha(), the same flag that "vimshottaridasha"
                // checks.
                if (Pricing.getCustomVimshoattariDasha()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "kalachakratiming")
                    } else {
                        kContext.startActivity(Intent(activity, KalaChakraTimingActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1280")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "planetsindivisionalcharts" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "planetsindivisionalcharts")
                } else {
                    kContext.startActivity(Intent(activity, PlanetsInDivisionalChartsActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "chandrashtamaalert" -> {
                // No try. Without a connection, L.t gets the check-device string and nothing
                // opens; an exception from the start reaches the caller.
                if (NativeUtils.isDeveiceConnected()) {
                    kContext.startActivity(Intent(activity, ChandrastamaActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    L.t(gman.vedicastro.R.string.str_make_sure_device)
                }
            }

            "vargottama" -> try {
                if (Pricing.getAmshaVargottama()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "vargottama")
                    } else {
                        kContext.startActivity(Intent(activity, AmshaAndBhavaVargottamaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1315")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "varnadadetails" -> {
                try {
                    if (Pricing.getVarnada()) {
                        if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                            sendDeepLinkKeyIntent(activity, "varnadadetails")
                        } else {
                            kContext.startActivity(Intent(activity, VarnadaChartActivity::class.java).apply {
                                if (isFromPush!!) putExtra("IsFromPush", true)
                            })
                        }
                    } else {
                        kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                            putExtra("productId", "1360")
                            putExtra("deeplink", "varnadadetails")
                        })
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "tamilcalendar" -> try {
                if (Pricing.getTamilCalendar()) {
                    kContext.startActivity(Intent(activity, TamilCalendarActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1388")
                        putExtra("deeplink", "tamilcalendar")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "transitnewsdetails?id" -> try {
                // An empty id falls back to the news list instead of a detail screen.
                checkNotNull(id)
                if (id.isNotEmpty()) {
                    activity.gotoActivity(TransitNewsDetailActivity::class, mapOf("articleId" to id))
                } else {
                    activity.gotoActivity(TransitNewsListActivity::class)
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "PANCHOTTARI_DASHA" -> dashaListScreen(activity, "", "PANCHOTTARI_DASHA", "Y")

            "importantdayslist" -> {
                try {
                    kContext.startActivity(Intent(activity, ImportantDaysSubListActivity::class.java).apply {
                        putExtra("NeedCheck", "Y")
                        putExtra("Type", "IMPORTANT_DAYS_2021")
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "panchapakshi" -> try {
                if (Pricing.getPanchapakshi()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "panchapakshi")
                    } else {
                        kContext.startActivity(Intent(activity, PanchapakshiActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else
                    kContext.startActivity(Intent(activity, PanchapakshiFreeUserActivity::class.java).apply {
                        // Unpaid users are sent to a free-user screen, not to a purchase popup;
                        // "panchapakshifriends" sends them to NewPanchapakshiPurchaseActivity
                        // instead.
                        putExtra("productId", "1200")
                    })
            } catch (e: Exception) {
                L.error(e)
            }

            "rectification" -> try {
                if (Pricing.getRectification()) {
                    kContext.startActivity(Intent(activity, RectificationSystemActivity::class.java).apply {
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1273")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "finddates" -> {
                kContext.startActivity(Intent(activity, FindDatesListActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            }

            "aspectstable" -> {
                try {
                    if (Pricing.getAspectingTable()) {
                        if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                            sendDeepLinkKeyIntent(activity, "aspectstable")
                        } else {
                            kContext.startActivity(Intent(activity, AspectTablesActivity::class.java).apply {
                                putExtra("ProfileId", profileId)
                                putExtra("ProfileName", profileName)
                                if (isFromPush!!) putExtra("IsFromPush", true)
                            })
                        }
                    } else {
                        activity.gotoPurchaseActivity("1233", "aspectstable")
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "badhakaplanets" -> try {
                if (Pricing.getBadhaka()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "badhakaplanets")
                    } else {
                        kContext.startActivity(Intent(activity, BadhakaPlanetsActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1222", "badhakaplanets")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "chandrakriyavelaavasta" -> try {
                if (Pricing.getChandraKriyaVelaAvastha()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "chandrakriyavelaavasta")
                    } else {
                        kContext.startActivity(Intent(activity, ChandraKriyaVelaAvastaActivity::class.java).apply {
                            isFromPush!!
                            putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1341")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "chartanalysisdten" -> try {
                kContext.startActivity(Intent(activity, ChartAnalysis_DTen_Activity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "SUDARSHANCHAKRADASA" -> dashaListScreen(activity, "", "SUDARSHANCHAKRADASA", "Y")

            "ephemeris" -> try {
                if (Pricing.getEphemeris()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "ephemeris")
                    } else {
                        kContext.startActivity(Intent(activity, EphemeisListActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1316")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "upcomingvedicbirthday" -> try {
                kContext.startActivity(Intent(activity, VedicBirthdayActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "narachakra" -> try {
                if (Pricing.getNaraChakra()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "narachakra")
                    } else {
                        kContext.startActivity(Intent(activity, NaraChakraActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1207")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "photoinsights" -> try {
                if (Pricing.getPhotoInsights()) {
                    kContext.startActivity(Intent(activity, PhotoInsightsExtensionActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1080")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "panchangcalendar" -> {
                try {
                    if (NativeUtils.isDeveiceConnected()) {
                        // The event is sent only when a connection is reported, right before the
                        // screen starts.
                        NativeUtils.event("PanchangCalendarDetail", false)
                        kContext.startActivity(Intent(activity, PachangCalendarFirstActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    } else {
                        L.t(gman.vedicastro.R.string.str_make_sure_device)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "MANDOOKA_DASA_RAO" -> dashaListScreen(activity, "", "MANDOOKA_DASA_RAO", "N")

            "DRIK_DASHA" -> dashaListScreen(activity, "", "DRIK_DASHA", "Y")

            "keytransitsofmonth" -> try {
                if (Pricing.getKeyTransitsOfMonth()) {
                    kContext.startActivity(Intent(activity, KeyTransitsOfMonthActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1336")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "CHAKRA_DASA" -> dashaListScreen(activity, "", "CHAKRA_DASA", "N")

            "nakshatraanalysis" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "nakshatraanalysis")
                } else {
                    kContext.startActivity(Intent(activity, NakshatraAnalysisActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "mantraremedies" -> try {
                if (Pricing.getMantraRemedies()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "mantraremedies")
                    } else {
                        kContext.startActivity(Intent(activity, ProfileNavaraghaMantras::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1083", "mantraremedies")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "newjaiminikarakas" -> {
                try {
                    if (Pricing.getNewJaiminiKarakas()) {
                        kContext.startActivity(Intent(activity, NewJaiminiProfilesActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    } else {
                        activity.gotoPurchaseActivity("1281")
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "ASHOTTARI_DASHA" -> dashaListScreen(activity, "", "ASHOTTARI_DASHA", "Y")

            "upcomingplanetarycombustion" -> try {
                if (Pricing.getUpcomingPlanetaryCombustion()) {
                    kContext.startActivity(Intent(activity, UpcomingPlanetaryCombustionActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1359")
                        putExtra("deeplink", "upcomingplanetarycombustion")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "kotachakra" -> try {
                if (Pricing.getKotachakra()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "kotachakra")
                    } else {
                        kContext.startActivity(Intent(activity, KotaChakraActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1276")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "vishnushloka" -> try {
                if (Pricing.getVishnuShloka()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "vishnushloka")
                    } else {
                        kContext.startActivity(Intent(activity, VishnuReport::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1089")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "LAGNAMSAKA_DASHA" -> dashaListScreen(activity, "", "LAGNAMSAKA_DASHA", "Y")

            "spirituality" -> try {
                if (Pricing.getSpirituality()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "spirituality")
                    } else {
                        kContext.startActivity(Intent(activity, SpiritualityActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1240", "spirituality")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "horaexplorer" -> try {
                if (Pricing.getHoraExplorer()) {
                    kContext.startActivity(Intent(activity, HoraExplorerActivity::class.java).apply {
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1269")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "webpage/?url=app.cosmicinsights.net" -> try {
                // The page address is the value after "=" in the link key.
                val list = openLink.split("/")[1].split("=")
                // The branch matches only this exact key, so split("/") always yields two pieces
                // and the second, split on "=", yields two more; list[1] is therefore always
                // present.
                kContext.startActivity(Intent(activity, WebPageActivity::class.java).apply {
                    putExtra("Url", list[1])
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "samvatsara" -> try {
                kContext.startActivity(Intent(activity, SamvastrasActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "SHAHSTIYANI_DASHA" -> dashaListScreen(activity, "", "SHAHSTIYANI_DASHA", "Y")

            "brahmamuhurta" -> try {
                kContext.startActivity(Intent(activity, BrahmaMuhurthaActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "customreminder" -> try {
                if (Pricing.getCustomReminder()) {
                    kContext.startActivity(Intent(activity, CustomReminderListActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1327")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "shadbalatable" -> try {
                if (Pricing.getShadbalaTable()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "shadbalatable")
                    } else {
                        kContext.startActivity(Intent(activity, ShadbalaTableActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1328")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "chartgenerator" -> try {
                if (Pricing.getExampleChartFeature()) {
                    kContext.startActivity(Intent(activity, GeneratedChartUsersListActivity::class.java))
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1314")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "KALACHAKRA_DASHA" -> dashaListScreen(activity, "", "KALACHAKRA_DASHA", "N")

            "nakshatraadvanced" -> try {
                kContext.startActivity(Intent(activity, NakshatraAdvancedActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "overlapcharts" -> try {
                if (Pricing.getSuperImposeCharts()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "overlapcharts")
                    } else {
                        kContext.startActivity(Intent(activity, OverlapChartsActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1096")
                        putExtra("deeplink", "overlapcharts")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "nakshatraofhouses" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "nakshatraofhouses")
                } else {
                    kContext.startActivity(Intent(activity, HouseNakshatrasActivity::class.java).apply {
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "planetrelationship" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "planetrelationship")
                } else {
                    kContext.startActivity(Intent(activity, PlanetRealationshipActivity::class.java).apply {
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "househusp" -> try {
                if (Pricing.getHouseCusp()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "househusp")
                    } else {
                        kContext.startActivity(Intent(activity, HouseCuspActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1253", "househusp")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "panchang" -> try {
                // Offline mode wins: the offline calendar opens with no connectivity check. The
                // online calendar opens only when NativeUtils.isDeveiceConnected() reports a
                // connection; otherwise L.t gets the check-device string and nothing opens.
                if (getPrefs().isAppInOfflineMode) {
                    NativeUtils.event("OfflinePanchangCalender", false)
                    kContext.startActivity(Intent(activity, OfflinePanchangCalendarActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        NativeUtils.event("PanchangDetail", false)
                        kContext.startActivity(Intent(activity, PanchangCalendarDetailActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    } else {
                        L.t(gman.vedicastro.R.string.str_make_sure_device)
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "profilepanchang" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "profilepanchang")
                } else {
                    kContext.startActivity(Intent(activity, ProfilePanchang::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "personalizedrituals" -> try {
                kContext.startActivity(Intent(activity, PersonalizedRitualsActivity::class.java).apply {
                    putExtra("ProfileId", getPrefs().masterProfileId)
                    putExtra("ProfileName", getPrefs().masterProfileName)
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "yamagandamtime" -> try {
                kContext.startActivity(Intent(activity, RahuKalaActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                    putExtra("type", "YAMAGANDAM")
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "nakshatraaspectlatta" -> {
                try {
                    if (Pricing.getNakshatraAspectsLatta()) {
                        if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                            sendDeepLinkKeyIntent(activity, "nakshatraaspectlatta")
                        } else {
                            kContext.startActivity(Intent(activity, NakshatraAspectAndLattaActivity::class.java).apply {
                                if (isFromPush!!) putExtra("IsFromPush", true)
                            })
                        }
                    } else {
                        kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                            putExtra("productId", "1347")
                            putExtra("deeplink", "nakshatraaspectlatta")
                        })
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "planetdignities" -> try {
                if (Pricing.getPlanetaryDignities()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "planetdignities")
                    } else {
                        kContext.startActivity(Intent(activity, PlanetDignitiesActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1234", "planetdignities")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "vargottamaplanet" -> try {
                if (Pricing.getVargottama()) {
                    kContext.startActivity(Intent(activity, VargothamaActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1208", "vargottamaplanet")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "transithitlist" -> try {
                if (Pricing.getTransitHitlist()) {
                    kContext.startActivity(Intent(activity, OfflineTransitHitlist::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1210")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "charadasha" -> try {
                if (Pricing.getCharaDasha()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "charadasha")
                    } else {
                        kContext.startActivity(Intent(activity, CharaDasha_1::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1032", "charadasha")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "bodyparts" -> try {
                if (Pricing.getBodyPartsTable()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "bodyparts")
                    } else {
                        kContext.startActivity(Intent(activity, BodyPartsActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1305")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "DWISAPTATI_DASHA" -> dashaListScreen(activity, "", "DWISAPTATI_DASHA", "Y")

            "BUDDHI_GATI_DASHA" -> dashaListScreen(activity, "", "BUDDHI_GATI_DASHA", "Y")

            "natalplanets" -> try {
                if (Pricing.getNatalPlanets()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "natalplanets")
                    } else {
                        kContext.startActivity(Intent(activity, TransitNatalPlanetActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else
                    activity.gotoPurchaseActivity("1271")
            } catch (e: Exception) {
                L.error(e)
            }

            "somanathdrekkana" -> try {
                if (Pricing.getSomnathDrekkana()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "somanathdrekkana")
                    } else {
                        kContext.startActivity(Intent(activity, SomanathDrekkanaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1226", "somanathdrekkana")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "upcomingtithidates" -> try {
                // Checks connectivity before the event and the start; with no connection, L.t gets
                // the check-device string and nothing opens.
                if (NativeUtils.isDeveiceConnected()) {
                    NativeUtils.event("MoonPhase", false)
                    kContext.startActivity(Intent(activity, UpcomingTithiDatesActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    L.t(gman.vedicastro.R.string.str_make_sure_device)
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "dayinfo" -> try {
                if (Pricing.getTodayAtGlance()) {
                    kContext.startActivity(Intent(activity, DayInfoActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1255", "dayinfo")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "vimshottaridasha" -> try {
                if (Pricing.getCustomVimshoattariDasha()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "vimshottaridasha")
                    } else {
                        kContext.startActivity(Intent(activity, CustomVimshottariDasha::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1278")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "parivartanayoga" -> try {
                if (Pricing.getParivartanaYoga()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "parivartanayoga")
                    } else {
                        kContext.startActivity(Intent(activity, ParivartanaYogaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1290")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "freereportdetail" -> try {
                kContext.startActivity(Intent(kContext, DashBoard::class.java).apply {
                    putExtra("SHOW_InDASBOARD", "SHOW_FREE_REPORTS")
                    putExtra("id", id)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "articledetails?id" -> {
                try {
                    checkNotNull(id)
                    // Here the empty check comes before parsing, so an empty id opens article "1"
                    // instead of failing in the split; a non-empty id is parsed by the same rules
                    // as "articledetails".
                    if (id.isNotEmpty()) {
                        val map = id.split("&").associate {
                            val (left, right) = it.split("=")
                            left to right
                        }
                        var articleID = map["id"]
                        L.m("ID VALUE", id)
                        checkNotNull(articleID)
                        if (articleID.isEmpty()) {
                            articleID = id
                        }
                        kContext.startActivity(Intent(kContext, ArticleDetailActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                            putExtra("articleId", articleID)
                        })
                    } else {
                        kContext.startActivity(Intent(kContext, ArticleDetailActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                            putExtra("articleId", "1")
                        })
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "gowripanchang" -> try {
                if (Pricing.getAdvancedPanchang()) {
                    kContext.startActivity(Intent(activity, ChoghadiyaMuhuratActivity::class.java).apply {
                        putExtra("Title", getPrefs().languagePrefs.str_gowri_panchang)
                        putExtra("Type", "GOWRI_PANCHANG")
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1257")
                        putExtra("Type", "GOWRI_PANCHANG")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "brahmarudra" -> try {
                kContext.startActivity(Intent(activity, BrahmaRudraActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "dashasandhi" -> try {
                // Same flag, product and activity as "dashasandhiantardasha"; the two keys differ
                // only in the name handed on for tablets.
                if (Pricing.getDashaSandhi()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "dashasandhi")
                    } else {
                        kContext.startActivity(Intent(activity, NewDashaSandhiActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1283")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "bavamadhya" -> try {
                if (Pricing.getBavamadhya()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "bavamadhya")
                    } else {
                        kContext.startActivity(Intent(activity, BhavamadyaActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1270")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "ashtakavarga" -> try {
                if (Pricing.getAshtakavarga()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "ashtakavarga")
                    } else {
                        kContext.startActivity(Intent(activity, NewAshtakavargaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else
                    activity.startActivity(Intent(activity, AshtagavargaNewPurchaseActivity::class.java))
            } catch (e: Exception) {
                L.error(e)
            }

            "pendingprofiles" -> try {
                if (NativeUtils.isDeveiceConnected()) {
                    NativeUtils.event("PendingProfiles", false)
                    kContext.startActivity(Intent(activity, PendingProfilesActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    L.t(gman.vedicastro.R.string.str_make_sure_device)
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "panchapakshifriends" -> try {
                if (Pricing.getPanchapakshi()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "panchapakshifriends")
                    } else {
                        kContext.startActivity(Intent(activity, PanchapakshiFriendsActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else
                    kContext.startActivity(Intent(activity, NewPanchapakshiPurchaseActivity::class.java).apply {
                        putExtra("productId", "1200")
                    })
            } catch (e: Exception) {
                L.error(e)
            }

            "nadinakshtra" -> try {
                // Needs only an active subscription; without one, the general purchase screen
                // opens on its profile tab. "navatara" follows the same rule.
                if (Pricing.hasSubscription()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "nadinakshtra")
                    } else {
                        kContext.startActivity(Intent(activity, ProfileNadiNakshatra::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPurchaseScreen::class.java).apply {
                        putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "digbala" -> try {
                if (Pricing.getDigBala()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "digbala")
                    } else {
                        kContext.startActivity(Intent(activity, DigBalaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1287")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "additionaldivisionalchart" -> try {
                if (Pricing.getAddtionalDivisionalChart()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        // On tablets this key is passed on as "chart", not under its own name, so
                        // it ends where the "chart" branch does, and phones likewise open
                        // ProfileChart. Only the gate differs: addtionalDivisionalChart and
                        // product "1340", whereas "chart" has no purchase check.
                        sendDeepLinkKeyIntent(activity, "chart")
                    } else {
                        kContext.startActivity(Intent(activity, ProfileChart::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1340")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "communityquestiondetail?QuestionId=" -> try {
                // The literal ends in "=", so openLink must include it; the question id arrives
                // separately in id.
                checkNotNull(id)
                if (id.isNotEmpty()) {
                    activity.gotoActivity(CommunityQuestionDetailActivity::class, mapOf("QuestionId" to id))
                } else {
                    activity.gotoActivity(MuhurtaDetailActivity::class)
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "sadesati" -> {
                // Only the phone path is inside a try; an exception from sendDeepLinkKeyIntent
                // here reaches the caller.
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "sadesati")
                } else {
                    try {
                        kContext.startActivity(Intent(activity, SadesatiActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            }

            "abhijittime" -> try {
                kContext.startActivity(Intent(activity, RahuKalaActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                    putExtra("type", "ABHIJIT")
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "avasthas" -> try {
                if (Pricing.getAvasthas()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "avasthas")
                    } else {
                        kContext.startActivity(Intent(activity, AvasthasActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1241", "avasthas")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "allnotes" -> {
                try {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "allnotes")
                    } else {
                        kContext.startActivity(Intent(activity, AllNotesActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "jyotishdetails" -> {
                println("Enter jyotish details")
                val intent = Intent(activity, JyotishReferenceListItemActivity::class.java)
                // This branch has no try: a null id (IllegalStateException) or a piece without "="
                // (IndexOutOfBoundsException) is thrown to the caller of navigatePage.
                checkNotNull(id)
                val map = id.split("&").associate {
                    val (left, right) = it.split("=")
                    left to right
                }
                // Both names are optional; a missing one gives null and is stored as a null extra.
                // For example, "id=7&isnakshatra=Y" yields Id "7" and isNakshatra "Y".
                val jyotishId = map["id"]
                val isNakshatra = map["isnakshatra"]
                println("Id =$jyotishId")
                intent.putExtra("Id", jyotishId)
                // Set to true here without reading isFromPush; the parameter is still dereferenced
                // at the end of the function.
                intent.putExtra("IsFromPush", true)
                intent.putExtra("isNakshatra", isNakshatra)
                kContext.startActivity(intent)
            }

            "SHOOLA_DASHA" -> {
                // Localized title, as with TRIBHAGI_VIMSOTTARI_DASHA. This branch has no try.
                val title = getPrefs().languagePrefs.str_shoola_dasha
                dashaListScreen(activity, title, "SHOOLA_DASHA", "Y")
            }

            "sankranti" -> {
                try {
                    if (Pricing.getSankaranti()) {
                        kContext.startActivity(Intent(activity, SankrantiActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    } else {
                        kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                            putExtra("productId", "1364")
                            putExtra("deeplink", "sankranti")
                        })
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "rahuketuanalysis" -> try {
                if (Pricing.getRahuKetuAnalysis()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "rahuketuanalysis")
                    } else {
                        kContext.startActivity(Intent(activity, RaguKetuReport::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1088")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "nakshatraofalldivisionalcharts" -> try {
                if (Pricing.getNakshatrasOfAllDivisionalCharts()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "nakshatraofalldivisionalcharts")
                    } else {
                        kContext.startActivity(Intent(activity, NakshatrasOfAllDivisionalChartsActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1094")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "detailedtarabala" -> try {
                if (Pricing.getDetailedTaraBalaTable()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "detailedtarabala")
                    } else {
                        kContext.startActivity(Intent(activity, DetailedTarabalaTableActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1220", "detailedtarabala")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "yogataratransit" -> try {
                if (Pricing.getYogataraTransits()) {
                    kContext.startActivity(Intent(activity, YogataraTransitsActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1204", "yogataratransit")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "tithidetails" -> try {
                if (Pricing.getTithiDetails()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "tithidetails")
                    } else {
                        kContext.startActivity(Intent(activity, TithiModulesActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1238", "tithidetails")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "dashasandhiantardasha" -> try {
                if (Pricing.getDashaSandhi()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "dashasandhiantardasha")
                    } else {
                        kContext.startActivity(Intent(activity, NewDashaSandhiActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1283")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "compatibility" -> try {
                // Both profile slots receive the master profile, so the screen starts with the
                // same person on each side.
                kContext.startActivity(Intent(kContext, CompatibilityGetStartedActivity::class.java).apply {
                    putExtra("ProfileName1", getPrefs().masterProfileName)
                    putExtra("ProfileName2", getPrefs().masterProfileName)
                    putExtra("ProfileId1", getPrefs().masterProfileId)
                    putExtra("ProfileId2", getPrefs().masterProfileId)
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "sarvatobhadrachakra" -> try {
                if (Pricing.getSarvatoBhadraChakra()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "sarvatobhadrachakra")
                    } else {
                        kContext.startActivity(Intent(activity, SarvatobhadraChakraActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1307")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "tithiyoga" -> try {
                if (Pricing.getTithiYoga()) {
                    kContext.startActivity(Intent(activity, TithiYogaActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1025", "tithiyoga")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "moortinirnaya" -> try {
                if (Pricing.getMoortiNirnaya()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "moortinirnaya")
                    } else {
                        kContext.startActivity(Intent(activity, MoortiNirnayaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1265")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "showapp" -> try {
                // Opens DashBoard on its home tab with no IsFromPush extra.
                kContext.startActivity(Intent(kContext, DashBoard::class.java).apply {
                    putExtra("SHOW_InDASBOARD", "HOME")
                })
            } catch (e: Exception) {
                try {
                    L.error(e)
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "transitremediesdetails?id" -> try {
                checkNotNull(id)
                if (id.isNotEmpty()) {
                    activity.gotoActivity(TransitRemediesDetailActivity::class, mapOf("ReportType" to id))
                } else {
                    activity.gotoActivity(TransitRemediesListActivity::class)
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "advancedpanchang" -> try {
                if (Pricing.getAdvancedPanchang()) {
                    kContext.startActivity(Intent(activity, AdvancedPanchangActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1257")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "navatara" -> try {
                if (Pricing.hasSubscription()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "navatara")
                    } else {
                        kContext.startActivity(Intent(activity, ProfileNavaTara::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPurchaseScreen::class.java).apply {
                        putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "gulikaltime" -> try {
                kContext.startActivity(Intent(activity, RahuKalaActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                    putExtra("type", "GULIKAAL")
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "rectifytime" -> try {
                if (Pricing.getRectifyTime()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "rectifytime")
                    } else {
                        kContext.startActivity(Intent(activity, RectifyTimeActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1338")
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    // Runs after whichever branch matched, including the "http" case and keys with no branch. It
    // sits outside every try, so a null isFromPush throws NullPointerException to the caller here,
    // even on tablet paths and in branches that never read the flag. A false flag leaves
    // isFromBack unset.
    if (isFromPush!!) {
        EventDeeplinkActivity.isFromBack = true
    }
}


    private fun sendDeepLinkKeyIntent(activity: Activity, deeplKey: String) {
    val intent = Intent( activity, DashBoard::class.java)
    intent.putExtra("DeepLinkKey", deeplKey)
    intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
    activity.startActivity(intent)
}

private fun dashaListScreen(
    activity: Activity,
    title: String,
    type: String,
    antaraDashaFlag: String?
) {

    // Without this entitlement, the user is sent to the purchase screen instead.
    if (Pricing.getAdditionalDasha()) {
        val intent = Intent( activity, AshottariDasha::class.java)
        intent.putExtra("ProfileId", getPrefs().masterProfileId)
        intent.putExtra("ProfileName", getPrefs().masterProfileName)
        intent.putExtra("Title", title)
        intent.putExtra("Type", type)
        intent.putExtra("AntardasaFlag", antaraDashaFlag)
        activity.startActivity(intent)
    } else {
        activity.gotoPurchaseActivity("1244")
    }

}


fun addProfile(context: Context, hashMap: HashMap<String, String>) {
    GlobalScope.launch {
        var databaseHelperImpl = DatabaseHelperImpl(DatabaseBuilder.getInstance(context))
        // WidgetPinnedFlag is read but not stored on the profile
        if (hashMap.containsKey("WidgetPinnedFlag")) hashMap["WidgetPinnedFlag"]!!.toString()
        // Required keys use !!, so a missing one throws inside the coroutine and no profile is
        // inserted. The transit fields, PinnedFlag and the keys CreateProfileNew may leave out
        // (Relationship and FolderId with no folder list, Country with no country) default to "".
        var profile = Profile(
            hashMap["UserToken"]!!,
            hashMap["ProfileId"]!!,
            hashMap["ProfileName"]!!,
            hashMap["DateOfBirth"]!!,
            hashMap["Latitude"]!!,
            hashMap["Longitude"]!!,
            hashMap["LocationOffset"]!!,
            hashMap["Place"]!!,
            if (hashMap.containsKey("TransitPlace")) hashMap["TransitPlace"].toString() else "",
            if (hashMap.containsKey("TransitLatitude")) hashMap["TransitLatitude"]!! as String else "",
            if (hashMap.containsKey("TransitLongitude")) hashMap["TransitLongitude"].toString() else "",
            if (hashMap.containsKey("TransitLocationOffset")) hashMap["TransitLocationOffset"]
                .toString() else "",

            hashMap["MoonSign"]!!,
            hashMap["TimezoneId"]!!,
            hashMap["Gender"]!!,
            hashMap["Relationship"] ?: "",
            hashMap["FolderId"] ?: "",
            hashMap["MasterFlag"]!!,
            if (hashMap.containsKey("PinnedFlag")) hashMap["PinnedFlag"].toString() else "",
            hashMap["DstOffset"]!!,
            hashMap["RawOffset"]!!,
            hashMap["Country"] ?: ""
        )
        // The cached profile JSON is reloaded only after the insert, so it includes the new
        // profile.
        databaseHelperImpl.insertPrfoile(profile)
        getProfile(context)
        Handler(Looper.getMainLooper()).post {

        }
    }

}


fun getProfile(context: Context) {
    var looper: Looper = Looper.getMainLooper()
    var listProfile = ArrayList<Profile>()

    GlobalScope.launch {
        var databaseHelperImpl = DatabaseHelperImpl(DatabaseBuilder.getInstance(context))

        // The local list is replaced by the database result, so the main-thread post logs the
        // loaded profiles, not the empty initial list.
        listProfile = databaseHelperImpl!!.getAllProfiles() as ArrayList<Profile>
        // The TypeToken keeps the element type, so the JSON can be read back as
        // ArrayList<Profile>.
        var listProfileString = Gson().toJson(listProfile, object : TypeToken<ArrayList<Profile>>() {}.type)
        ChartsFragment.jsonProfileList = listProfileString
        Handler(looper).post {
            println(":// listProfile " + listProfile.size)
            println(":// listProfile " + listProfile)
        }

    }
}

/**
 * Matching ignores case. Ids run 1 to 27 in list order, and both spellings of the 24th name map to
 * 24.
 */
fun getNakshtraIdFromName(nakshatraName: String): Int {
    if (nakshatraName.equals("Ashwini", true)) return 1
    else if (nakshatraName.equals("Bharani", true)) return 2
    else if (nakshatraName.equals("Krittika", true)) return 3
    else if (nakshatraName.equals("Rohini", true)) return 4
    else if (nakshatraName.equals("Mrigashira", true)) return 5
    else if (nakshatraName.equals("Ardra", true)) return 6
    else if (nakshatraName.equals("Punarvasu", true)) return 7
    else if (nakshatraName.equals("Pushya", true)) return 8
    else if (nakshatraName.equals("Ashlesha", true)) return 9
    else if (nakshatraName.equals("Magha", true)) return 10
    else if (nakshatraName.equals("Purva Phalguni", true)) return 11
    else if (nakshatraName.equals("Uttara Phalguni", true)) return 12
    else if (nakshatraName.equals("Hasta", true)) return 13
    else if (nakshatraName.equals("Chitra", true)) return 14
    else if (nakshatraName.equals("Swati", true)) return 15
    else if (nakshatraName.equals("Vishakha", true)) return 16
    else if (nakshatraName.equals("Anuradha", true)) return 17
    else if (nakshatraName.equals("Jyeshta", true)) return 18
    else if (nakshatraName.equals("Mula", true)) return 19
    else if (nakshatraName.equals("Purva Ashadha", true)) return 20
    else if (nakshatraName.equals("Uttara Ashada", true)) return 21
    else if (nakshatraName.equals("Shravana", true)) return 22
    else if (nakshatraName.equals("Dhanishtha", true)) return 23
    else if (nakshatraName.equals("Shatabhisha", true)) return 24
    else if (nakshatraName.equals("Shatabhishak", true)) return 24
    else if (nakshatraName.equals("Purva Bhadrapada", true)) return 25
    else if (nakshatraName.equals("Uttara Bhadrapada", true)) return 26
    else if (nakshatraName.equals("Revati", true)) return 27
    // Any name not listed, including an empty string, gives 0.
    return 0
}

fun setWallpaper(context: Context) {
    try {
        // Nothing is fetched or scheduled while the device is offline.
        if (NativeUtils.isDeveiceConnected()) {
            val date = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val currentTime: String = dateFormat.format(date.time)
            println(":// wallpaper Date" + currentTime)
            // The current time is formatted to the second, so this check only skips a fetch when
            // the stored value is that same string.
            if (getPrefs().fetchWallpaperDate != currentTime) {
                val fields = HashMap<String, String>()
                fields.put("ProfileId", getPrefs().masterProfileId)
                fields.put("DateTime", currentTime)
                fields.put("IsFromWallpaper", "Y")
                val wallpaperManager: WallpaperManager =
                    WallpaperManager.getInstance(App.appContext)
                PostRetrofit.getService().getWallpaperData(PostRetrofit.fieldsWithCutomLocation(fields))
                    .enqueue(object :
                        Callback<Models.WallpaperDataModel> {
                        override fun onFailure(
                            call: Call<Models.WallpaperDataModel>,
                            t: Throwable
                        ) {
                            L.error(t)
                        }

                        override fun onResponse(
                            call: Call<Models.WallpaperDataModel>,
                            response: Response<Models.WallpaperDataModel>
                        ) {
                            try {
                                println(":// entered")
                                // A null body throws here and is caught by the generic handler
                                // below, so no alarm is set.
                                var model = response.body()!!
                                if (model != null) {
                                    val alarmManager =
                                        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                                    val alarmIntent =
                                        Intent(context, WallpaperAlarmReceiver::class.java)

                                    val mFirstCall = Calendar.getInstance(Locale.US)
                                    // A non-numeric id throws NumberFormatException, which is
                                    // caught below.
                                    var nakechatraId = model.details.items.nakshatraId.toInt()
                                    var nakechatraName = model.details.items.nakshatraName
                                    var dreamID = model.details.items.imageUrl
                                    val dateFormat =
                                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                                    // The text is parsed in the device's default time zone.
                                    // Locale.US only fixes the digits and pattern.
                                    val date = dateFormat.parse(model.details.nextFetchDateTime)
                                    mFirstCall.time = date!!
                                    // The alarm fires one minute after the next fetch time. For
                                    // example, 06:30:00 becomes 06:31:00.
                                    mFirstCall.add(Calendar.MINUTE, 1)
                                    println(":// SetWallpaper " + nakechatraName)
                                    var desiredWidth = 1080
                                    var desiredHeight = 1920
                                    // The 1080x1920 fallback is used only while the stored width
                                    // is 0. The height is read from prefs only when a width is
                                    // stored.
                                    if (getPrefs().displayWidth!! != 0) {
                                        desiredWidth = getPrefs().displayWidth!!
                                        desiredHeight = getPrefs().displayHeight!!
                                    }
                                    // The image is set on an IO coroutine that is not awaited, so
                                    // the alarm below is scheduled even if the image update fails.
                                    CoroutineScope(Job() + Dispatchers.IO).launch {
                                        updateWallpaperImage(
                                            dreamID,
                                            desiredWidth,
                                            desiredHeight,
                                            wallpaperManager
                                        )
                                    }
                                    getPrefs().setWallpaper = nakechatraName
                                    alarmIntent.putExtra("text", nakechatraName)
                                    // The id is sent as a String extra, even though the request
                                    // code itself is an Int.
                                    alarmIntent.putExtra("requestCode", "" + nakechatraId)

                                    println("alarm Time ==> " + mFirstCall.timeInMillis)

                                    // The request code is the nakshatra id, so each id has its own
                                    // PendingIntent, and FLAG_UPDATE_CURRENT replaces the extras
                                    // of an existing one. Exact alarms can raise
                                    // SecurityException, which is caught below.
                                    alarmManager.setExactAndAllowWhileIdle(
                                        AlarmManager.RTC_WAKEUP, mFirstCall.timeInMillis,
                                        PendingIntent.getBroadcast(
                                            context,
                                            nakechatraId,
                                            alarmIntent,
                                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                                        )
                                    )
                                    val calendar2 = java.util.Calendar.getInstance(Locale.US)
                                    // Stores the moment this response was handled, as epoch
                                    // milliseconds in text.
                                    getPrefs().fetchWallpaperDate = calendar2.timeInMillis.toString()
                                }
                            } catch (se: SecurityException) {
                                L.error(se)
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    })
            }
        }
        println(":// checklog wallpaper");

    } catch (e: Exception) {
    }
}


fun setLanguageChange(
    context: Context, reqactivity: Activity, lang_code: String, navigation: Boolean
) {
    // The chosen code is saved before the resources change.
    getPrefs().language = lang_code

    val res: Resources = reqactivity.resources
    val dm: DisplayMetrics = res.displayMetrics
    val conf: Configuration = res.configuration
    // The JVM default locale and the resource configuration are both set, so code that formats
    // with the default locale matches the resources.
    Locale.setDefault(Locale(lang_code.toLowerCase(Locale.getDefault())))
    conf.setLocale(
        Locale(lang_code.toLowerCase(Locale.getDefault())))  // API 17+ only.    // Use conf.locale = new Locale(...) if targeting lower versions
    res.updateConfiguration(conf, dm)

    // LanguagePrefs is rebuilt after updateConfiguration so it reads strings in the new locale.
    App.languagePrefs = LanguagePrefs(reqactivity)

    Product()
    // Product() and SyreRelApp.init are run again after the switch so they pick up the new locale.
    SyreRelApp.init(context)

    println("Selct Lang ==> " + java.util.Locale.getDefault())
    println("Selct Lang prefs ==> " + App.prefs.languagePrefs.str_add_on_title_atmakaraka)
    println("Selct Lang string ==> " + reqactivity.getString(R.string.str_add_on_title_atmakaraka))

    try {
        setLanguageValues(context, reqactivity, navigation)
        // Notifications are reset only when a user token exists. The timestamp is cleared before
        // they are scheduled again.
        if (NativeUtils.getUserToken().isNotEmpty()) {
            getPrefs().localNotificationLastUpdateTimeStamp = 0
            NativeUtils.setLocalNotifications()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun languageSet(baseContext: Context) {
    val language = App.prefs.selectlanguagecode
    val locale = Locale(language)
    Locale.setDefault(locale)
    // This is a new Configuration carrying only the locale, not a copy of the current one.
    val config = Configuration()
    config.locale = locale
    baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
}


/**
 * This follows setLanguageChange but skips Product(), setLanguageValues and the notification
 * reset.
 */
fun setLanguageChangeFromLogin(
    context: Context, reqactivity: Activity, lang_code: String
) {
    getPrefs().language = lang_code

    val res: Resources = reqactivity.resources
    val dm: DisplayMetrics = res.displayMetrics
    val conf: Configuration = res.configuration

    Locale.setDefault(Locale(lang_code.toLowerCase(Locale.getDefault())))

    conf.setLocale(
        Locale(lang_code.toLowerCase(Locale.getDefault())))  // API 17+ only.    // Use conf.locale = new Locale(...) if targeting lower versions


    res.updateConfiguration(conf, dm)
    App.languagePrefs = LanguagePrefs(reqactivity)

    SyreRelApp.init(context)

    println("Selct Lang ==> " + java.util.Locale.getDefault())
    println("Selct Lang prefs ==> " + App.prefs.languagePrefs.str_add_on_title_atmakaraka)
    println("Selct Lang string ==> " + reqactivity.getString(R.string.str_add_on_title_atmakaraka))


}


// Copies the localized strings from the context's resources into the language prefs and,
// when navigation is set, clears the dashboard cache and restarts the dashboard.
fun setLanguageValues(reqcontext: Context, reqactivity: Activity, navigation: Boolean) {
    // Both profile caches are emptied on every call, whether or not navigation is set, and before
    // any string is read. If a getString call below throws, these two are already reset.
    prefs.prefsProfileVersion = ""
    // The profile list cache is cleared together with the version value above. That way the stored
    // list and the stored version never disagree once the language has changed.
    prefs.profileListData = ""


    // Each getString call resolves against reqcontext's current configuration, so the caller must
    // apply the target locale to reqcontext before calling. Otherwise the prefs get the old
    // language. A key with no translation in the chosen locale falls back to the default resource
    // folder's text. Every field assigned here must also exist as a string resource, or the build
    // fails on the unresolved R.string reference.
    prefs.languagePrefs.str_contact_mail = reqcontext.getString(R.string.str_contact_mail)
    prefs.languagePrefs.str_add_on_title_nakshatra_of_all_divisional_chart =
        reqcontext.getString(R.string.str_add_on_title_nakshatra_of_all_divisional_chart)
    prefs.languagePrefs.str_add_on_title_atmakaraka =
        reqcontext.getString(R.string.str_add_on_title_atmakaraka)
    // println goes to standard output, which Android sends to logcat under the System.out tag. It
    // runs on every call, and it runs before most fields have been updated.
    println("Selct Lang string atmakaraka ==> ${prefs.languagePrefs.str_add_on_title_atmakaraka}")

    // The add-on titles from here down are copied one by one. A later assignment to the same field
    // replaces an earlier one, so only the last line that writes a field decides its stored value.
    prefs.languagePrefs.str_add_on_title_atmakaraka_soul_planet =
        reqcontext.getString(R.string.str_add_on_title_atmakaraka_soul_planet)
    prefs.languagePrefs.str_add_on_title_vishnu_shloka =
        reqcontext.getString(R.string.str_add_on_title_vishnu_shloka)
    prefs.languagePrefs.str_add_on_title_current_transit =
        reqcontext.getString(R.string.str_add_on_title_current_transit)
    prefs.languagePrefs.str_add_on_title_tarabala_chandrabala =
        reqcontext.getString(R.string.str_add_on_title_tarabala_chandrabala)
    prefs.languagePrefs.str_add_on_title_calculation_settings =
        reqcontext.getString(R.string.str_add_on_title_calculation_settings)
    prefs.languagePrefs.str_add_on_title_jaimini_karakas =
        reqcontext.getString(R.string.str_add_on_title_jaimini_karakas)
    prefs.languagePrefs.str_add_on_title_arabic_parts =
        reqcontext.getString(R.string.str_add_on_title_arabic_parts)
    prefs.languagePrefs.str_add_on_title_house_cusp = reqcontext.getString(R.string.str_add_on_title_house_cusp)
    prefs.languagePrefs.str_add_on_title_karma_stored =
        reqcontext.getString(R.string.str_add_on_title_karma_stored)
    prefs.languagePrefs.str_add_on_title_nakshtra_remedies =
        reqcontext.getString(R.string.str_add_on_title_nakshtra_remedies)
    prefs.languagePrefs.str_add_on_title_mantra_remedies =
        reqcontext.getString(R.string.str_add_on_title_mantra_remedies)
    prefs.languagePrefs.str_add_on_title_destiny_point_bhrigu =
        reqcontext.getString(R.string.str_add_on_title_destiny_point_bhrigu)
    prefs.languagePrefs.str_add_on_title_rahu_ketu_analysis =
        reqcontext.getString(R.string.str_add_on_title_rahu_ketu_analysis)
    prefs.languagePrefs.str_add_on_title_divisional_chart_transits =
        reqcontext.getString(R.string.str_add_on_title_divisional_chart_transits)
    prefs.languagePrefs.str_add_on_title_super_impose_charts =
        reqcontext.getString(R.string.str_add_on_title_super_impose_charts)
    prefs.languagePrefs.str_add_on_title_ashtakavarga =
        reqcontext.getString(R.string.str_add_on_title_ashtakavarga)
    prefs.languagePrefs.str_add_on_title_mahadasha = reqcontext.getString(R.string.str_add_on_title_mahadasha)
    prefs.languagePrefs.str_add_on_title_tithiyoga = reqcontext.getString(R.string.str_add_on_title_tithiyoga)
    prefs.languagePrefs.str_add_on_title_upcoming_nakshtra =
        reqcontext.getString(R.string.str_add_on_title_upcoming_nakshtra)
    prefs.languagePrefs.str_add_on_title_gandata_dates =
        reqcontext.getString(R.string.str_add_on_title_gandata_dates)
    prefs.languagePrefs.str_add_on_title_yogatara_transits =
        reqcontext.getString(R.string.str_add_on_title_yogatara_transits)
    prefs.languagePrefs.str_add_on_title_tithi_pravesha_chart =
        reqcontext.getString(R.string.str_add_on_title_tithi_pravesha_chart)
    prefs.languagePrefs.str_add_on_title_solar_return_chart =
        reqcontext.getString(R.string.str_add_on_title_solar_return_chart)

    prefs.languagePrefs.str_add_on_title_mudda_dasha = reqcontext.getString(R.string.str_add_on_title_mudda_dasha)
    prefs.languagePrefs.str_add_on_title_patayini_dasha =
        reqcontext.getString(R.string.str_add_on_title_patayini_dasha)
    prefs.languagePrefs.str_add_on_title_panchaka_rahita =
        reqcontext.getString(R.string.str_add_on_title_panchaka_rahita)
    prefs.languagePrefs.str_add_on_title_retro_planet_dates =
        reqcontext.getString(R.string.str_add_on_title_retro_planet_dates)
    prefs.languagePrefs.str_add_on_title_chara_dasha = reqcontext.getString(R.string.str_add_on_title_chara_dasha)
    prefs.languagePrefs.str_add_on_title_vargottama = reqcontext.getString(R.string.str_add_on_title_vargottama)
    prefs.languagePrefs.str_add_on_title_bhava_chalit_chart =
        reqcontext.getString(R.string.str_add_on_title_bhava_chalit_chart)
    prefs.languagePrefs.str_add_on_title_shadbala = reqcontext.getString(R.string.str_add_on_title_shadbala)
    prefs.languagePrefs.str_add_on_title_sudarshan_chakra =
        reqcontext.getString(R.string.str_add_on_title_sudarshan_chakra)
    prefs.languagePrefs.str_add_on_title_yogas = reqcontext.getString(R.string.str_add_on_title_yogas)
    prefs.languagePrefs.str_add_on_title_bhava_bala = reqcontext.getString(R.string.str_add_on_title_bhava_bala)
    prefs.languagePrefs.str_add_on_title_bhava_bala_table =
        reqcontext.getString(R.string.str_add_on_title_bhava_bala_table)
    prefs.languagePrefs.str_add_on_title_deites_of_divisional_chart =
        reqcontext.getString(R.string.str_add_on_title_deites_of_divisional_chart)
    prefs.languagePrefs.str_add_on_title_badhaka_planets =
        reqcontext.getString(R.string.str_add_on_title_badhaka_planets)
    prefs.languagePrefs.str_add_on_title_aprakash_grahas =
        reqcontext.getString(R.string.str_add_on_title_aprakash_grahas)
    prefs.languagePrefs.str_add_on_title_upa_grahas = reqcontext.getString(R.string.str_add_on_title_upa_grahas)
    prefs.languagePrefs.str_add_on_title_jagannath_drekkana =
        reqcontext.getString(R.string.str_add_on_title_jagannath_drekkana)
    prefs.languagePrefs.str_add_on_title_somnath_drekkana =
        reqcontext.getString(R.string.str_add_on_title_somnath_drekkana)
    prefs.languagePrefs.str_add_on_title_finger_report =
        reqcontext.getString(R.string.str_add_on_title_finger_report)
    prefs.languagePrefs.str_add_on_title_nakshatra_explorer =
        reqcontext.getString(R.string.str_add_on_title_nakshatra_explorer)
    prefs.languagePrefs.str_add_on_title_save_chart = reqcontext.getString(R.string.str_add_on_title_save_chart)
    prefs.languagePrefs.str_add_on_title_kalachakra = reqcontext.getString(R.string.str_add_on_title_kalachakra)
    prefs.languagePrefs.str_add_on_title_kalachakra_timing =
        reqcontext.getString(R.string.str_add_on_title_kalachakra_timing)
    prefs.languagePrefs.str_add_on_title_avasthas = reqcontext.getString(R.string.str_add_on_title_avasthas)
    prefs.languagePrefs.str_add_on_title_new_jaimini_karaka =
        reqcontext.getString(R.string.str_add_on_title_new_jaimini_karaka)
    prefs.languagePrefs.str_add_on_title_sprituality = reqcontext.getString(R.string.str_add_on_title_sprituality)
    prefs.languagePrefs.str_add_on_title_argala = reqcontext.getString(R.string.str_add_on_title_argala)
    prefs.languagePrefs.str_add_on_title_speed_plantes =
        reqcontext.getString(R.string.str_add_on_title_speed_plantes)
    prefs.languagePrefs.str_add_on_title_grahas_digbala =
        reqcontext.getString(R.string.str_add_on_title_grahas_digbala)
    prefs.languagePrefs.str_add_on_title_arudha_divional =
        reqcontext.getString(R.string.str_add_on_title_arudha_divional)
    prefs.languagePrefs.str_add_on_title_doshas_remedies =
        reqcontext.getString(R.string.str_add_on_title_doshas_remedies)
    prefs.languagePrefs.str_add_on_title_eclipses = reqcontext.getString(R.string.str_add_on_title_eclipses)
    prefs.languagePrefs.str_add_on_title_today_glance =
        reqcontext.getString(R.string.str_add_on_title_today_glance)
    prefs.languagePrefs.str_add_on_title_kp_astrology =
        reqcontext.getString(R.string.str_add_on_title_kp_astrology)
    prefs.languagePrefs.str_add_on_title_vedic_vastu =
        reqcontext.getString(R.string.str_add_on_title_vedic_vastu)
    prefs.languagePrefs.str_add_on_title_planetary_war =
        reqcontext.getString(R.string.str_add_on_title_planetary_war)
    prefs.languagePrefs.str_add_on_title_planets_in_divisional_charts =
        reqcontext.getString(R.string.str_add_on_title_planets_in_divisional_charts)
    prefs.languagePrefs.str_add_on_title_shoolachakra =
        reqcontext.getString(R.string.str_add_on_title_shoolachakra)
    prefs.languagePrefs.str_add_on_title_event_insights =
        reqcontext.getString(R.string.str_add_on_title_event_insights)
    prefs.languagePrefs.str_add_on_title_destiny_point_alerts =
        reqcontext.getString(R.string.str_add_on_title_destiny_point_alerts)
    prefs.languagePrefs.str_add_on_title_fortuna_point_analysis =
        reqcontext.getString(R.string.str_add_on_title_fortuna_point_analysis)
    prefs.languagePrefs.str_add_on_title_panchapakshi =
        reqcontext.getString(R.string.str_add_on_title_panchapakshi)
    prefs.languagePrefs.str_add_on_title_tithi_details =
        reqcontext.getString(R.string.str_add_on_title_tithi_details)
    prefs.languagePrefs.str_add_on_title_vedic_rituals_and_remedies =
        reqcontext.getString(R.string.str_add_on_title_vedic_rituals_and_remedies)
    prefs.languagePrefs.str_add_on_title_arudha_lagna =
        reqcontext.getString(R.string.str_add_on_title_arudha_lagna)
    prefs.languagePrefs.str_add_on_title_celebrity_profiles =
        reqcontext.getString(R.string.str_add_on_title_celebrity_profiles)
    prefs.languagePrefs.str_add_on_title_prana_sookshma_alerts =
        reqcontext.getString(R.string.str_add_on_title_prana_sookshma_alerts)
    prefs.languagePrefs.str_add_on_title_unequal_nakshtra =
        reqcontext.getString(R.string.str_add_on_title_unequal_nakshtra)
    prefs.languagePrefs.str_add_on_title_narachakra = reqcontext.getString(R.string.str_add_on_title_narachakra)
    prefs.languagePrefs.str_add_on_title_cosmic_timeline =
        reqcontext.getString(R.string.str_add_on_title_cosmic_timeline)

    prefs.languagePrefs.str_add_on_title_advance_ashtagavarga =
        reqcontext.getString(R.string.str_add_on_title_advance_ashtagavarga)

    prefs.languagePrefs.str_add_on_title_advance_transit_hitlist =
        reqcontext.getString(R.string.str_add_on_title_advance_transit_hitlist)
    prefs.languagePrefs.str_add_on_title_offline_charts =
        reqcontext.getString(R.string.str_add_on_title_offline_charts)
    prefs.languagePrefs.str_add_on_title_drekkanas = reqcontext.getString(R.string.str_add_on_title_drekkanas)
    prefs.languagePrefs.str_add_on_title_detailed_tarabala_table =
        reqcontext.getString(R.string.str_add_on_title_detailed_tarabala_table)
    prefs.languagePrefs.str_add_on_title_cosmic_compatiblity =
        reqcontext.getString(R.string.str_add_on_title_cosmic_compatiblity)
    prefs.languagePrefs.str_add_on_title_canvas = reqcontext.getString(R.string.str_add_on_title_canvas)
    prefs.languagePrefs.str_add_on_title_aspect_tables =
        reqcontext.getString(R.string.str_add_on_title_aspect_tables)
    prefs.languagePrefs.str_add_on_title_planet_dignities =
        reqcontext.getString(R.string.str_add_on_title_planet_dignities)
    prefs.languagePrefs.str_add_on_title_additional_dasha =
        reqcontext.getString(R.string.str_add_on_title_additional_dasha)
    prefs.languagePrefs.str_add_on_title_vedic_rituals_and_remedies =
        reqcontext.getString(R.string.str_add_on_title_vedic_rituals_and_remedies)
    prefs.languagePrefs.str_add_on_title_jyotish_reference =
        reqcontext.getString(R.string.str_add_on_title_jyotish_reference)
    prefs.languagePrefs.str_add_on_title_karakas = reqcontext.getString(R.string.str_add_on_title_karakas)
    prefs.languagePrefs.str_add_on_title_muhurtha_finder =
        reqcontext.getString(R.string.str_add_on_title_muhurtha_finder)
    prefs.languagePrefs.str_add_on_title_research_nakshatra =
        reqcontext.getString(R.string.str_add_on_title_research_nakshatra)
    prefs.languagePrefs.str_add_on_title_upcoming_conjunctions =
        reqcontext.getString(R.string.str_add_on_title_upcoming_conjunctions)
    prefs.languagePrefs.str_add_on_title_gochara_calendar =
        reqcontext.getString(R.string.str_add_on_title_gochara_calendar)
    prefs.languagePrefs.str_add_on_title_advanced_panchang =
        reqcontext.getString(R.string.str_add_on_title_advanced_panchang)
    prefs.languagePrefs.str_add_on_title_filter_profile =
        reqcontext.getString(R.string.str_add_on_title_filter_profile)

    // The informational description texts start here. getString returns the raw resource text, so
    // any format placeholders it holds are stored unfilled for the reader of the field to fill.
    prefs.languagePrefs.str_swara_yoga_des_1 = reqcontext.getString(R.string.str_swara_yoga_des_1)
    prefs.languagePrefs.str_swara_yoga_des_2 = reqcontext.getString(R.string.str_swara_yoga_des_2)
    prefs.languagePrefs.str_info_nakshatra_des_1 =
        reqcontext.getString(R.string.str_info_nakshatra_des_1)
    prefs.languagePrefs.str_info_nakshatra_des_2 =
        reqcontext.getString(R.string.str_info_nakshatra_des_2)
    prefs.languagePrefs.str_info_nakshatra_des_2 =
        reqcontext.getString(R.string.str_info_nakshatra_des_2)
    prefs.languagePrefs.str_info_we_saturn_des_1 = reqcontext.getString(R.string.str_info_we_saturn_des_1)
    prefs.languagePrefs.str_info_we_sun_des_1 = reqcontext.getString(R.string.str_info_we_sun_des_1)
    prefs.languagePrefs.str_info_we_moon_des_1 = reqcontext.getString(R.string.str_info_we_moon_des_1)
    prefs.languagePrefs.str_info_we_mars_des_1 = reqcontext.getString(R.string.str_info_we_mars_des_1)
    prefs.languagePrefs.str_info_we_mercury = reqcontext.getString(R.string.str_info_we_mercury)
    prefs.languagePrefs.str_info_we_jup_des_1 = reqcontext.getString(R.string.str_info_we_jup_des_1)
    prefs.languagePrefs.str_info_we_venus_des_1 = reqcontext.getString(R.string.str_info_we_venus_des_1)
    prefs.languagePrefs.str_info_we_air_des_1 = reqcontext.getString(R.string.str_info_we_air_des_1)
    prefs.languagePrefs.str_info_we_air_des_2 = reqcontext.getString(R.string.str_info_we_air_des_2)
    prefs.languagePrefs.str_info_we_air_des_3 = reqcontext.getString(R.string.str_info_we_air_des_3)
    prefs.languagePrefs.str_info_we_water_des_1 =
        reqcontext.getString(R.string.str_info_we_water_des_1)
    prefs.languagePrefs.str_info_we_water_des_2 =
        reqcontext.getString(R.string.str_info_we_water_des_2)
    prefs.languagePrefs.str_info_we_water_des_3 =
        reqcontext.getString(R.string.str_info_we_water_des_3)
    prefs.languagePrefs.str_info_we_fire_des_1 =
        reqcontext.getString(R.string.str_info_we_fire_des_1)
    prefs.languagePrefs.str_info_we_fire_des_2 =
        reqcontext.getString(R.string.str_info_we_fire_des_2)
    prefs.languagePrefs.str_info_we_fire_des_3 =
        reqcontext.getString(R.string.str_info_we_fire_des_3)
    prefs.languagePrefs.str_info_we_ether_des_1 =
        reqcontext.getString(R.string.str_info_we_ether_des_1)
    prefs.languagePrefs.str_info_we_ether_des_2 =
        reqcontext.getString(R.string.str_info_we_ether_des_2)
    prefs.languagePrefs.str_info_we_earth_des_1 =
        reqcontext.getString(R.string.str_info_we_earth_des_1)
    prefs.languagePrefs.str_info_we_earth_des_2 =
        reqcontext.getString(R.string.str_info_we_earth_des_2)
    prefs.languagePrefs.str_info_we_earth_des_3 =
        reqcontext.getString(R.string.str_info_we_earth_des_3)
    prefs.languagePrefs.str_info_we_vata_des_1 = reqcontext.getString(R.string.str_info_we_vata_des_1)
    prefs.languagePrefs.str_info_we_kapa_des_1 = reqcontext.getString(R.string.str_info_we_kapa_des_1)
    prefs.languagePrefs.str_info_we_pitta_des_1 = reqcontext.getString(R.string.str_info_we_pitta_des_1)
    prefs.languagePrefs.str_info_we_tamas_des_1 =
        reqcontext.getString(R.string.str_info_we_tamas_des_1)
    prefs.languagePrefs.str_info_we_rajas_des_1 =
        reqcontext.getString(R.string.str_info_we_rajas_des_1)
    prefs.languagePrefs.str_info_we_sattva_des_1 =
        reqcontext.getString(R.string.str_info_we_sattva_des_1)

    // Hora, panchang and tara descriptions use the same copy pattern. The order of these lines
    // does not matter except when one field is written more than once.
    prefs.languagePrefs.str_info_hora = reqcontext.getString(R.string.str_info_hora)
    prefs.languagePrefs.str_info_panchang_des_1 =
        reqcontext.getString(R.string.str_info_panchang_des_1)
    prefs.languagePrefs.str_info_nadi_nak_des_1 =
        reqcontext.getString(R.string.str_info_nadi_nak_des_1)
    prefs.languagePrefs.str_info_navatara_des_1 =
        reqcontext.getString(R.string.str_info_navatara_des_1)

    prefs.languagePrefs.str_info_nadi_nak_des_1 =
        reqcontext.getString(R.string.str_info_nadi_nak_des_1)
    prefs.languagePrefs.str_info_janma_des_1 =
        reqcontext.getString(R.string.str_info_janma_des_1)

    prefs.languagePrefs.str_info_sampat =
        reqcontext.getString(R.string.str_info_sampat)
    prefs.languagePrefs.str_info_vipat =
        reqcontext.getString(R.string.str_info_vipat)
    prefs.languagePrefs.str_info_Kshema =
        reqcontext.getString(R.string.str_info_Kshema)
    prefs.languagePrefs.str_info_Sadhana =
        reqcontext.getString(R.string.str_info_Sadhana)
    prefs.languagePrefs.str_info_Naidhana =
        reqcontext.getString(R.string.str_info_Naidhana)
    prefs.languagePrefs.str_info_Mitra =
        reqcontext.getString(R.string.str_info_Mitra)
    prefs.languagePrefs.str_info_ParamMitra =
        reqcontext.getString(R.string.str_info_ParamMitra)
    prefs.languagePrefs.str_info_prayatak =
        reqcontext.getString(R.string.str_info_prayatak)

    prefs.languagePrefs.str_info_profile_panchang_des_1 =
        reqcontext.getString(R.string.str_info_profile_panchang_des_1)
    prefs.languagePrefs.str_info_profile_panchang_des_2 =
        reqcontext.getString(R.string.str_info_profile_panchang_des_2)
    prefs.languagePrefs.str_info_profile_pan_dina_des_1 =
        reqcontext.getString(R.string.str_info_profile_pan_dina_des_1)
    prefs.languagePrefs.str_info_profile_pan_dina_des_2 =
        reqcontext.getString(R.string.str_info_profile_pan_dina_des_2)
    prefs.languagePrefs.str_info_profile_pan_dina_des_3 =
        reqcontext.getString(R.string.str_info_profile_pan_dina_des_3)

    prefs.languagePrefs.str_info_pro_pan_tithi =
        reqcontext.getString(R.string.str_info_pro_pan_tithi)
    prefs.languagePrefs.str_info_pro_pan_star =
        reqcontext.getString(R.string.str_info_pro_pan_star)
    prefs.languagePrefs.str_info_pro_pan_yoga =
        reqcontext.getString(R.string.str_info_pro_pan_yoga)
    prefs.languagePrefs.str_info_pro_pan_karana =
        reqcontext.getString(R.string.str_info_pro_pan_karana)


    // The onboarding, settings and menu labels follow. Their field names mirror the resource names
    // one to one.
    prefs.languagePrefs.str_most_comprehensive = reqcontext.getString(R.string.str_most_comprehensive)
    prefs.languagePrefs.str_powered_vedic = reqcontext.getString(R.string.str_powered_vedic)
    prefs.languagePrefs.str_personalized = reqcontext.getString(R.string.str_personalized)
    prefs.languagePrefs.str_view_your_bchart = reqcontext.getString(R.string.str_view_your_bchart)
    prefs.languagePrefs.str_modern_astronomy = reqcontext.getString(R.string.str_modern_astronomy)
    prefs.languagePrefs.str_plan_your_day = reqcontext.getString(R.string.str_plan_your_day)
    prefs.languagePrefs.str_panchak_hora = reqcontext.getString(R.string.str_panchak_hora)
    prefs.languagePrefs.str_keep_track = reqcontext.getString(R.string.str_keep_track)
    prefs.languagePrefs.str_friends_family = reqcontext.getString(R.string.str_friends_family)
    prefs.languagePrefs.str_journal = reqcontext.getString(R.string.str_journal)
    prefs.languagePrefs.str_my_journal = reqcontext.getString(R.string.str_my_journal)
    prefs.languagePrefs.str_set_journal_reminders = reqcontext.getString(R.string.str_set_journal_reminders)
    prefs.languagePrefs.str_find_dates = reqcontext.getString(R.string.str_find_dates)
    prefs.languagePrefs.str_subscription = reqcontext.getString(R.string.str_subscription)
    prefs.languagePrefs.str_referafriend = reqcontext.getString(R.string.str_referafriend)
    prefs.languagePrefs.str_account = reqcontext.getString(R.string.str_account)
    prefs.languagePrefs.str_change_password = reqcontext.getString(R.string.str_change_password)
    prefs.languagePrefs.str_profile_settings = reqcontext.getString(R.string.str_profile_settings)
    prefs.languagePrefs.str_calculation_settings = reqcontext.getString(R.string.str_calculation_settings)
    prefs.languagePrefs.str_manage_folders = reqcontext.getString(R.string.str_manage_folders)
    prefs.languagePrefs.str_dashboard_settings = reqcontext.getString(R.string.str_dashboard_settings)
    prefs.languagePrefs.str_show_transitsfrom = reqcontext.getString(R.string.str_show_transitsfrom)
    prefs.languagePrefs.str_asc_lagna = reqcontext.getString(R.string.str_asc_lagna)
    prefs.languagePrefs.str_app_settings = reqcontext.getString(R.string.str_app_settings)
    prefs.languagePrefs.str_set_location = reqcontext.getString(R.string.str_set_location)
    prefs.languagePrefs.str_use_phone_location = reqcontext.getString(R.string.str_use_phone_location)

    prefs.languagePrefs.str_ratetheapp = reqcontext.getString(R.string.str_ratetheapp)
    prefs.languagePrefs.str_support = reqcontext.getString(R.string.str_support)
    prefs.languagePrefs.str_reportaproblem = reqcontext.getString(R.string.str_reportaproblem)
    prefs.languagePrefs.str_inviteafriend = reqcontext.getString(R.string.str_inviteafriend)
    prefs.languagePrefs.str_disclaimer = reqcontext.getString(R.string.str_disclaimer)
    prefs.languagePrefs.str_privacy_policy = reqcontext.getString(R.string.str_privacy_policy)
    prefs.languagePrefs.str_terms_of_service = reqcontext.getString(R.string.str_terms_of_service)
    prefs.languagePrefs.str_connect_capital = reqcontext.getString(R.string.str_connect_capital)
    prefs.languagePrefs.str_settings_blog = reqcontext.getString(R.string.str_settings_blog)
    prefs.languagePrefs.str_settings_facebook = reqcontext.getString(R.string.str_settings_facebook)
    prefs.languagePrefs.str_twitter = reqcontext.getString(R.string.str_twitter)
    prefs.languagePrefs.str_settings_instagram = reqcontext.getString(R.string.str_settings_instagram)
    prefs.languagePrefs.str_logout = reqcontext.getString(R.string.str_logout)
    prefs.languagePrefs.str_tropical = reqcontext.getString(R.string.str_tropical)
    prefs.languagePrefs.str_tropical_alert_message = reqcontext.getString(R.string.str_tropical_alert_message)


    prefs.languagePrefs.str_logged_in_as = reqcontext.getString(R.string.str_logged_in_as)
    prefs.languagePrefs.str_ayanamsa_degree = reqcontext.getString(R.string.str_ayanamsa_degree)
    prefs.languagePrefs.str_setting_destiny_point_alerts =
        reqcontext.getString(R.string.str_setting_destiny_point_alerts)
    prefs.languagePrefs.str_setting_sookshma_prana_dasha =
        reqcontext.getString(R.string.str_setting_sookshma_prana_dasha)
    prefs.languagePrefs.str_help = reqcontext.getString(R.string.str_help)
    prefs.languagePrefs.str_referral_program = reqcontext.getString(R.string.str_referral_program)
    prefs.languagePrefs.str_redeem = reqcontext.getString(R.string.str_redeem)
    prefs.languagePrefs.str_rahu_ketu_calculation = reqcontext.getString(R.string.str_rahu_ketu_calculation)
    prefs.languagePrefs.str_mean_node = reqcontext.getString(R.string.str_mean_node)
    prefs.languagePrefs.str_true_node = reqcontext.getString(R.string.str_true_node)
    prefs.languagePrefs.str_ayanamsa = reqcontext.getString(R.string.str_ayanamsa)
    prefs.languagePrefs.str_support_for_tropical = reqcontext.getString(R.string.str_support_for_tropical)
    prefs.languagePrefs.str_with_tropical_nakshatras = reqcontext.getString(R.string.str_with_tropical_nakshatras)
    prefs.languagePrefs.str_with_sidereal_nakshatras = reqcontext.getString(R.string.str_with_sidereal_nakshatras)
    prefs.languagePrefs.str_include_outer_planets = reqcontext.getString(R.string.str_include_outer_planets)
    prefs.languagePrefs.str_uranus_neptune_pluto = reqcontext.getString(R.string.str_uranus_neptune_pluto)
    prefs.languagePrefs.str_choose_chart_style = reqcontext.getString(R.string.str_choose_chart_style)
    prefs.languagePrefs.str_north_indian = reqcontext.getString(R.string.str_north_indian)
    prefs.languagePrefs.str_south_indian = reqcontext.getString(R.string.str_south_indian)
    prefs.languagePrefs.str_east_indian = reqcontext.getString(R.string.str_east_indian)
    prefs.languagePrefs.str_choose_karaka_scheme = reqcontext.getString(R.string.str_choose_karaka_scheme)
    prefs.languagePrefs.str_karaka_7 = reqcontext.getString(R.string.str_karaka_7)
    prefs.languagePrefs.str_karaka_8 = reqcontext.getString(R.string.str_karaka_8)


    prefs.languagePrefs.str_equal_hora = reqcontext.getString(R.string.str_equal_hora)
    prefs.languagePrefs.str_choose_arudha_padas = reqcontext.getString(R.string.str_choose_arudha_padas)
    prefs.languagePrefs.str_house_based = reqcontext.getString(R.string.str_house_based)
    prefs.languagePrefs.str_degree_based = reqcontext.getString(R.string.str_degree_based)
    prefs.languagePrefs.str_back = reqcontext.getString(R.string.str_back)

    prefs.languagePrefs.str_Login = reqcontext.getString(R.string.str_Login)


    prefs.languagePrefs.str_signup_email_hint = reqcontext.getString(R.string.str_signup_email_hint)
    prefs.languagePrefs.str_signup_enter_pwd = reqcontext.getString(R.string.str_signup_enter_pwd)
    prefs.languagePrefs.str_curent_password = reqcontext.getString(R.string.str_curent_password)
    prefs.languagePrefs.str_new_password = reqcontext.getString(R.string.str_new_password)
    prefs.languagePrefs.str_signup_cnfmpwd = reqcontext.getString(R.string.str_signup_cnfmpwd)
    prefs.languagePrefs.str_please_enter_your_name = reqcontext.getString(R.string.str_please_enter_your_name)
    prefs.languagePrefs.str_enter_password = reqcontext.getString(R.string.str_enter_password)
    prefs.languagePrefs.str_enter_oldpassword = reqcontext.getString(R.string.str_enter_oldpassword)
    prefs.languagePrefs.str_enter_newpassword = reqcontext.getString(R.string.str_enter_newpassword)
    prefs.languagePrefs.str_enter_confirm_password = reqcontext.getString(R.string.str_enter_confirm_password)
    prefs.languagePrefs.str_not_match_password = reqcontext.getString(R.string.str_not_match_password)
    prefs.languagePrefs.str_make_sure_device = reqcontext.getString(R.string.str_make_sure_device)
    prefs.languagePrefs.str_valid_email = reqcontext.getString(R.string.str_valid_email)
    prefs.languagePrefs.str_valid_password = reqcontext.getString(R.string.str_valid_password)
    prefs.languagePrefs.str_loading = reqcontext.getString(R.string.str_loading)


    prefs.languagePrefs.str_Change_Photo = reqcontext.getString(R.string.str_Change_Photo)
    prefs.languagePrefs.str_Take_photo_from_camera =
        reqcontext.getString(R.string.str_Take_photo_from_camera)
    prefs.languagePrefs.str_From_Gallery = reqcontext.getString(R.string.str_From_Gallery)


    prefs.languagePrefs.str_email = reqcontext.getString(R.string.str_email)
    prefs.languagePrefs.str_password = reqcontext.getString(R.string.str_password)
    prefs.languagePrefs.str_name = reqcontext.getString(R.string.str_name)


    prefs.languagePrefs.str_delete_reminder = reqcontext.getString(R.string.str_delete_reminder)
    prefs.languagePrefs.str_alert = reqcontext.getString(R.string.str_alert)
    prefs.languagePrefs.str_ok = reqcontext.getString(R.string.str_ok)
    prefs.languagePrefs.str_continue_sess_cancel_txt =
        reqcontext.getString(R.string.str_continue_sess_cancel_txt)
    prefs.languagePrefs.str_reminder_alert = reqcontext.getString(R.string.str_reminder_alert)
    prefs.languagePrefs.str_reminder_message_v2 = reqcontext.getString(R.string.str_reminder_message_v2)
    prefs.languagePrefs.str_Add_Reminder = reqcontext.getString(R.string.str_Add_Reminder)

    prefs.languagePrefs.str_setPrimary = reqcontext.getString(R.string.str_setPrimary)

    prefs.languagePrefs.str_need_active_subscription = reqcontext.getString(R.string.str_need_active_subscription)

    prefs.languagePrefs.str_karma_chakra_des = reqcontext.getString(R.string.str_karma_chakra_des)
    prefs.languagePrefs.str_something_went_wrong = reqcontext.getString(R.string.str_something_went_wrong)
    prefs.languagePrefs.str_enable_loc = reqcontext.getString(R.string.str_enable_loc)
    prefs.languagePrefs.str_change_underline = reqcontext.getString(R.string.str_change_underline)
    prefs.languagePrefs.str_nakshatra = reqcontext.getString(R.string.str_nakshatra)
    prefs.languagePrefs.str_bodypart = reqcontext.getString(R.string.str_bodypart)
    prefs.languagePrefs.str_buy_panchapakshi = reqcontext.getString(R.string.str_buy_panchapakshi)

    prefs.languagePrefs.str_hint_1 = reqcontext.getString(R.string.str_hint_1)
    prefs.languagePrefs.str_hint_2 = reqcontext.getString(R.string.str_hint_2)
    prefs.languagePrefs.str_hint_3 = reqcontext.getString(R.string.str_hint_3)
    prefs.languagePrefs.str_hint_4 = reqcontext.getString(R.string.str_hint_4)
    prefs.languagePrefs.str_hint_5 = reqcontext.getString(R.string.str_hint_5)
    prefs.languagePrefs.str_hint_6 = reqcontext.getString(R.string.str_hint_6)

    prefs.languagePrefs.str_interpretation_simple =
        reqcontext.getString(R.string.str_interpretation_simple)
    prefs.languagePrefs.str_interpretation_points =
        reqcontext.getString(R.string.str_interpretation_points)
    prefs.languagePrefs.str_interpretation_kakshya =
        reqcontext.getString(R.string.str_interpretation_kakshya)
    prefs.languagePrefs.str_sun_sankranti =
        reqcontext.getString(R.string.str_sun_sankranti)

    prefs.languagePrefs.str_from_asc = reqcontext.getString(R.string.str_from_asc)
    prefs.languagePrefs.str_from_moon = reqcontext.getString(R.string.str_from_moon)
    prefs.languagePrefs.str_from_dasha_lord = reqcontext.getString(R.string.str_from_dasha_lord)

    prefs.languagePrefs.str_prosperity = reqcontext.getString(R.string.str_prosperity)
    prefs.languagePrefs.str_gains = reqcontext.getString(R.string.str_gains)
    prefs.languagePrefs.str_wealth = reqcontext.getString(R.string.str_wealth)
    prefs.languagePrefs.str_shopper = reqcontext.getString(R.string.str_shopper)
    prefs.languagePrefs.str_content = reqcontext.getString(R.string.str_content)

    prefs.languagePrefs.str_saturn_influence = reqcontext.getString(R.string.str_saturn_influence)
    prefs.languagePrefs.str_aware_saturn = reqcontext.getString(R.string.str_aware_saturn)
    prefs.languagePrefs.str_mars = reqcontext.getString(R.string.str_mars)
    prefs.languagePrefs.str_aware_mars = reqcontext.getString(R.string.str_aware_mars)
    prefs.languagePrefs.str_rahu = reqcontext.getString(R.string.str_rahu)
    prefs.languagePrefs.str_aware_rahu = reqcontext.getString(R.string.str_aware_rahu)
    prefs.languagePrefs.str_jupiter = reqcontext.getString(R.string.str_jupiter)
    prefs.languagePrefs.str_aware_jupiter = reqcontext.getString(R.string.str_aware_jupiter)
    prefs.languagePrefs.str_venus = reqcontext.getString(R.string.str_venus)
    prefs.languagePrefs.str_aware_venus = reqcontext.getString(R.string.str_aware_venus)
    prefs.languagePrefs.str_ketu = reqcontext.getString(R.string.str_ketu)
    prefs.languagePrefs.str_aware_ketu = reqcontext.getString(R.string.str_aware_ketu)
    prefs.languagePrefs.str_moon_influence = reqcontext.getString(R.string.str_moon_influence)
    prefs.languagePrefs.str_aware_moon = reqcontext.getString(R.string.str_aware_moon)
    prefs.languagePrefs.str_sun = reqcontext.getString(R.string.str_sun)
    prefs.languagePrefs.str_aware_sun = reqcontext.getString(R.string.str_aware_sun)
    prefs.languagePrefs.str_mercury = reqcontext.getString(R.string.str_mercury)
    prefs.languagePrefs.str_aware_mercury = reqcontext.getString(R.string.str_aware_mercury)
    prefs.languagePrefs.str_planets = reqcontext.getString(R.string.str_planets)
    prefs.languagePrefs.str_planet = reqcontext.getString(R.string.str_planet)
    prefs.languagePrefs.str_sign = reqcontext.getString(R.string.str_sign)
    prefs.languagePrefs.str_degree = reqcontext.getString(R.string.str_degree)
    prefs.languagePrefs.str_sign = reqcontext.getString(R.string.str_sign)
    prefs.languagePrefs.str_kakshya_number = reqcontext.getString(R.string.str_kakshya_number)
    prefs.languagePrefs.str_kakshya_lord = reqcontext.getString(R.string.str_kakshya_lord)
    prefs.languagePrefs.str_contributing_planet =
        reqcontext.getString(R.string.str_contributing_planet)
    prefs.languagePrefs.str_kakshya_contribution =
        reqcontext.getString(R.string.str_kakshya_contribution)
    prefs.languagePrefs.str_astakavarga_points =
        reqcontext.getString(R.string.str_astakavarga_points)
    prefs.languagePrefs.str_transit_ashtakavarga =
        reqcontext.getString(R.string.str_transit_ashtakavarga)
    prefs.languagePrefs.str_sign_start_from_aries =
        reqcontext.getString(R.string.str_sign_start_from_aries)
    prefs.languagePrefs.str_current_transit_ashtagavarga =
        reqcontext.getString(R.string.str_current_transit_ashtagavarga)
    prefs.languagePrefs.str_transit_scores = reqcontext.getString(R.string.str_transit_scores)
    prefs.languagePrefs.str_transit_score_ashtakavarga =
        reqcontext.getString(R.string.str_transit_score_ashtakavarga)
    prefs.languagePrefs.str_sun_sankranti_date_time =
        reqcontext.getString(R.string.str_sun_sankranti_date_time)
    prefs.languagePrefs.str_buy_ashtagavarga = reqcontext.getString(R.string.str_buy_ashtagavarga)

    prefs.languagePrefs.str_buy_advance_ashtagavarga =
        reqcontext.getString(R.string.str_buy_advance_ashtagavarga)
    prefs.languagePrefs.str_advance_ashtagavarga =
        reqcontext.getString(R.string.str_advance_ashtagavarga)



    prefs.languagePrefs.str_confirmation_needed = reqcontext.getString(R.string.str_confirmation_needed)
    prefs.languagePrefs.str_confirmation_content = reqcontext.getString(R.string.str_confirmation_content)
    prefs.languagePrefs.str_account_disabled = reqcontext.getString(R.string.str_account_disabled)
    prefs.languagePrefs.str_account_disabled_content_1 = reqcontext.getString(R.string.str_account_disabled_content_1)
    prefs.languagePrefs.str_account_disabled_content_2 = reqcontext.getString(R.string.str_account_disabled_content_2)
    prefs.languagePrefs.str_account_queries = reqcontext.getString(R.string.str_account_queries)
    prefs.languagePrefs.str_resend = reqcontext.getString(R.string.str_resend)


    prefs.languagePrefs.str_grahas = reqcontext.getString(R.string.str_grahas)
    prefs.languagePrefs.str_sign_degree = reqcontext.getString(R.string.str_sign_degree)
    prefs.languagePrefs.str_lord = reqcontext.getString(R.string.str_lord)
    prefs.languagePrefs.str_upagrahas = reqcontext.getString(R.string.str_upagrahas)

    prefs.languagePrefs.str_title = reqcontext.getString(R.string.str_title)
    prefs.languagePrefs.str_description = reqcontext.getString(R.string.str_description)
    prefs.languagePrefs.str_panchang = reqcontext.getString(R.string.str_panchang)

    prefs.languagePrefs.str_create_new_canvas = reqcontext.getString(R.string.str_create_new_canvas)
    prefs.languagePrefs.str_karaka_name = reqcontext.getString(R.string.str_karaka_name)
    prefs.languagePrefs.str_house = reqcontext.getString(R.string.str_house)
    prefs.languagePrefs.str_planets_in_house = reqcontext.getString(R.string.str_planets_in_house)
    prefs.languagePrefs.str_aspecting_planets = reqcontext.getString(R.string.str_aspecting_planets)

    prefs.languagePrefs.str_relationship = reqcontext.getString(R.string.str_relationship)
    prefs.languagePrefs.str_karaka = reqcontext.getString(R.string.str_karaka)
    prefs.languagePrefs.str_lagna = reqcontext.getString(R.string.str_lagna)
    prefs.languagePrefs.str_destiny_point_dp = reqcontext.getString(R.string.str_destiny_point_dp)
    prefs.languagePrefs.str_b_f_destiny_point_dp = reqcontext.getString(R.string.str_b_f_destiny_point_dp)

    prefs.languagePrefs.str_badhaka_b = reqcontext.getString(R.string.str_badhaka_b)
    prefs.languagePrefs.str_special_lagnas = reqcontext.getString(R.string.str_special_lagnas)
    prefs.languagePrefs.str_default = reqcontext.getString(R.string.str_default)
    prefs.languagePrefs.str_badhaka_b = reqcontext.getString(R.string.str_badhaka_b)
    prefs.languagePrefs.str_make_planet_as_a_ascendent = reqcontext.getString(R.string.str_make_planet_as_a_ascendent)
    prefs.languagePrefs.str_nakshatras = reqcontext.getString(R.string.str_nakshatras)

    prefs.languagePrefs.str_nakshatras_of_houses = reqcontext.getString(R.string.str_nakshatras_of_houses)
    prefs.languagePrefs.str_share_profile = reqcontext.getString(R.string.str_share_profile)
    prefs.languagePrefs.str_pada_lord = reqcontext.getString(R.string.str_pada_lord)

    prefs.languagePrefs.str_enter_profile_name = reqcontext.getString(R.string.str_enter_profile_name)
    prefs.languagePrefs.str_enter_name = reqcontext.getString(R.string.str_enter_name)
    prefs.languagePrefs.str_buy = reqcontext.getString(R.string.str_buy)
    prefs.languagePrefs.str_how_to_use_this = reqcontext.getString(R.string.str_how_to_use_this)
    prefs.languagePrefs.str_how_to_use_detail = reqcontext.getString(R.string.str_how_to_use_detail)
    prefs.languagePrefs.str_add_to_profile = reqcontext.getString(R.string.str_add_to_profile)
    prefs.languagePrefs.str_add_to_profile_short = reqcontext.getString(R.string.str_add_to_profile_short)
    prefs.languagePrefs.str_planet_dignities_across_all_vargas = reqcontext.getString(R.string.str_planet_dignities_across_all_vargas)
    prefs.languagePrefs.str_find_the_planets_on_your_finger = reqcontext.getString(R.string.str_find_the_planets_on_your_finger)
    prefs.languagePrefs.str_upgrade_premium = reqcontext.getString(R.string.str_upgrade_premium)

    prefs.languagePrefs.str_search = reqcontext.getString(R.string.str_search)
    prefs.languagePrefs.str_gandanta_dates = reqcontext.getString(R.string.str_gandanta_dates)
    prefs.languagePrefs.str_shop = reqcontext.getString(R.string.str_shop)
    prefs.languagePrefs.str_list = reqcontext.getString(R.string.str_list)
    prefs.languagePrefs.str_all = reqcontext.getString(R.string.str_all)
    prefs.languagePrefs.str_houses = reqcontext.getString(R.string.str_houses)
    prefs.languagePrefs.str_signs = reqcontext.getString(R.string.str_signs)
    prefs.languagePrefs.str_horas = reqcontext.getString(R.string.str_horas)
    prefs.languagePrefs.str_add_new = reqcontext.getString(R.string.str_add_new)
    prefs.languagePrefs.str_karakas = reqcontext.getString(R.string.str_karakas)
    prefs.languagePrefs.str_add_karaka = reqcontext.getString(R.string.str_add_karaka)
    prefs.languagePrefs.str_add_karaka = reqcontext.getString(R.string.str_add_karaka)
    prefs.languagePrefs.str_karaka_details = reqcontext.getString(R.string.str_karaka_details)
    prefs.languagePrefs.str_selected_karaka = reqcontext.getString(R.string.str_selected_karaka)
    prefs.languagePrefs.str_enterall = reqcontext.getString(R.string.str_enterall)
    prefs.languagePrefs.str_add_karakas = reqcontext.getString(R.string.str_add_karakas)
    prefs.languagePrefs.str_search_karakas = reqcontext.getString(R.string.str_search_karakas)


    prefs.languagePrefs.str_add_tag = reqcontext.getString(R.string.str_add_tag)
    prefs.languagePrefs.str_search_addon = reqcontext.getString(R.string.str_search_addon)

    prefs.languagePrefs.str_lifetime = reqcontext.getString(R.string.str_lifetime)
    prefs.languagePrefs.str_yearly_pack = reqcontext.getString(R.string.str_yearly_pack)
    prefs.languagePrefs.str_silver_pck = reqcontext.getString(R.string.str_silver_pck)
    prefs.languagePrefs.str_add_tag_for = reqcontext.getString(R.string.str_add_tag_for)
    prefs.languagePrefs.str_enter_karaka = reqcontext.getString(R.string.str_enter_karaka)
    prefs.languagePrefs.str_tag = reqcontext.getString(R.string.str_tag)

    prefs.languagePrefs.str_nak_sign_hou_planet =
        reqcontext.getString(R.string.str_nak_sign_hou_planet)
    prefs.languagePrefs.str_dasha_age = reqcontext.getString(R.string.str_dasha_age)
    prefs.languagePrefs.str_current_transit = reqcontext.getString(R.string.str_current_transit)

    prefs.languagePrefs.str_profile_current_transit =
        reqcontext.getString(R.string.str_profile_current_transit)

    prefs.languagePrefs.str_event_insights = reqcontext.getString(R.string.str_event_insights)
    prefs.languagePrefs.str_ashtakavarga = reqcontext.getString(R.string.str_ashtakavarga)
    prefs.languagePrefs.str_interpretation = reqcontext.getString(R.string.str_interpretation)
    prefs.languagePrefs.str_muddadasha = reqcontext.getString(R.string.str_muddadasha)

    prefs.languagePrefs.str_nakshatra_slash_pada =
        reqcontext.getString(R.string.str_nakshatra_slash_pada)
    prefs.languagePrefs.str_rasi_slash_degree =
        reqcontext.getString(R.string.str_rasi_slash_degree)
    prefs.languagePrefs.str_now =
        reqcontext.getString(R.string.str_now)
    prefs.languagePrefs.str_special_events =
        reqcontext.getString(R.string.str_special_events)
    prefs.languagePrefs.str_upcoming_transits =
        reqcontext.getString(R.string.str_upcoming_transits)
    prefs.languagePrefs.str_pinned_profiles =
        reqcontext.getString(R.string.str_pinned_profiles)
    prefs.languagePrefs.str_share_individual_module =
        reqcontext.getString(R.string.str_share_individual_module)
    prefs.languagePrefs.str_shortcut = reqcontext.getString(R.string.str_shortcut)
    prefs.languagePrefs.str_shortcuts = reqcontext.getString(R.string.str_shortcuts)
    prefs.languagePrefs.str_add_a_shortcut = reqcontext.getString(R.string.str_add_a_shortcut)
    prefs.languagePrefs.str_added_to_shortcut = reqcontext.getString(R.string.str_added_to_shortcut)
    prefs.languagePrefs.str_removed_from_shortcut = reqcontext.getString(R.string.str_removed_from_shortcut)

    prefs.languagePrefs.str_widget_tab_purchase = reqcontext.getString(R.string.str_widget_tab_purchase)
    prefs.languagePrefs.str_widget_tab_signin = reqcontext.getString(R.string.str_widget_tab_signin)

    prefs.languagePrefs.str_search_profile = reqcontext.getString(R.string.str_search_profile)
    prefs.languagePrefs.str_retrograde_dates = reqcontext.getString(R.string.str_retrograde_dates)

    prefs.languagePrefs.str_hora = reqcontext.getString(R.string.str_hora)
    prefs.languagePrefs.str_widget_current_transit_chart =
        reqcontext.getString(R.string.str_widget_current_transit_chart)
    prefs.languagePrefs.str_subscription_title =
        reqcontext.getString(R.string.str_subscription_title)
    prefs.languagePrefs.str_subscription_body = reqcontext.getString(R.string.str_subscription_body)
    prefs.languagePrefs.str_yes = reqcontext.getString(R.string.str_yes)
    prefs.languagePrefs.str_no = reqcontext.getString(R.string.str_no)
    prefs.languagePrefs.str_unpin_profile = reqcontext.getString(R.string.str_unpin_profile)
    prefs.languagePrefs.str_pin_profile = reqcontext.getString(R.string.str_pin_profile)
    prefs.languagePrefs.str_unpin = reqcontext.getString(R.string.str_unpin)
    prefs.languagePrefs.str_pin = reqcontext.getString(R.string.str_pin)

    prefs.languagePrefs.str_do_you_want_delete_profile =
        reqcontext.getString(R.string.str_do_you_want_delete_profile)
    prefs.languagePrefs.str_cant_delete_profile =
        reqcontext.getString(R.string.str_cant_delete_profile)

    prefs.languagePrefs.str_profile = reqcontext.getString(R.string.str_profile)
    prefs.languagePrefs.str_profiles = reqcontext.getString(R.string.str_profiles)

    prefs.languagePrefs.str_enterDOB = reqcontext.getString(R.string.str_enterDOB)
    prefs.languagePrefs.str_plsEnterDOB = reqcontext.getString(R.string.str_plsEnterDOB)
    prefs.languagePrefs.str_plsEnterTOB = reqcontext.getString(R.string.str_plsEnterTOB)
    prefs.languagePrefs.str_plsEnterPOB = reqcontext.getString(R.string.str_plsEnterPOB)
    prefs.languagePrefs.str_save = reqcontext.getString(R.string.str_save)
    prefs.languagePrefs.str_editProfile = reqcontext.getString(R.string.str_editProfile)
    prefs.languagePrefs.str_addProfile = reqcontext.getString(R.string.str_addProfile)
    prefs.languagePrefs.str_delete = reqcontext.getString(R.string.str_delete)
    prefs.languagePrefs.str_cancel = reqcontext.getString(R.string.str_cancel)
    prefs.languagePrefs.str_viewChart = reqcontext.getString(R.string.str_viewChart)
    prefs.languagePrefs.str_view_Chart = reqcontext.getString(R.string.str_view_Chart)
    prefs.languagePrefs.str_viewTimings = reqcontext.getString(R.string.str_viewTimings)
    prefs.languagePrefs.str_Chandrashtama = reqcontext.getString(R.string.str_Chandrashtama)
    prefs.languagePrefs.str_ChandrashtamaLongText =
        reqcontext.getString(R.string.str_ChandrashtamaLongText)
    prefs.languagePrefs.str_sarvashtakavarga = reqcontext.getString(R.string.str_sarvashtakavarga)
    prefs.languagePrefs.str_sarvashtakavarga_2 = reqcontext.getString(R.string.str_sarvashtakavarga_2)
    prefs.languagePrefs.str_bhinna_ashtakavarga =
        reqcontext.getString(R.string.str_bhinna_ashtakavarga)
    prefs.languagePrefs.str_prastaraka = reqcontext.getString(R.string.str_prastaraka)

    prefs.languagePrefs.str_cosmic_compatibility_title =
        reqcontext.getString(R.string.str_cosmic_compatibility_title)
    prefs.languagePrefs.str_cosmic_compatibility_description =
        reqcontext.getString(R.string.str_cosmic_compatibility_description)
    prefs.languagePrefs.str_cosmic_compatibility_description1 =
        reqcontext.getString(R.string.str_cosmic_compatibility_description1)
    prefs.languagePrefs.str_check_compatibility =
        reqcontext.getString(R.string.str_check_compatibility)
    prefs.languagePrefs.str_asta_koota = reqcontext.getString(R.string.str_asta_koota)
    prefs.languagePrefs.str_dasa_koota = reqcontext.getString(R.string.str_dasa_koota)
    prefs.languagePrefs.str_modern_method = reqcontext.getString(R.string.str_modern_method)
    prefs.languagePrefs.str_choose_koota_system =
        reqcontext.getString(R.string.str_choose_koota_system)
    prefs.languagePrefs.str_kuta = reqcontext.getString(R.string.str_kuta)
    prefs.languagePrefs.str_man = reqcontext.getString(R.string.str_man)
    prefs.languagePrefs.str_woman = reqcontext.getString(R.string.str_woman)
    prefs.languagePrefs.str_points = reqcontext.getString(R.string.str_points)
    prefs.languagePrefs.str_total_points = reqcontext.getString(R.string.str_total_points)
    prefs.languagePrefs.str_articles = reqcontext.getString(R.string.str_articles)
    prefs.languagePrefs.str_read_more = reqcontext.getString(R.string.str_read_more)
    prefs.languagePrefs.str_user_name = reqcontext.getString(R.string.str_user_name)
    prefs.languagePrefs.str_north_chart = reqcontext.getString(R.string.str_north_chart)
    prefs.languagePrefs.str_south_chart = reqcontext.getString(R.string.str_south_chart)
    prefs.languagePrefs.str_north_and_south_chart =
        reqcontext.getString(R.string.str_north_and_south_chart)
    prefs.languagePrefs.str_north_south_and_east_chart =
        reqcontext.getString(R.string.str_north_south_and_east_chart)
    prefs.languagePrefs.str_north = reqcontext.getString(R.string.str_north)
    prefs.languagePrefs.str_south = reqcontext.getString(R.string.str_south)
    prefs.languagePrefs.str_pada = reqcontext.getString(R.string.str_pada)
    prefs.languagePrefs.str_lord_and_pada = reqcontext.getString(R.string.str_lord_and_pada)
    prefs.languagePrefs.str_rasi = reqcontext.getString(R.string.str_rasi)
    prefs.languagePrefs.str_what_is_ashtakavarga =
        reqcontext.getString(R.string.str_what_is_ashtakavarga)
    prefs.languagePrefs.str_upgrade_now = reqcontext.getString(R.string.str_upgrade_now)
    prefs.languagePrefs.str_brahma_muhurta = reqcontext.getString(R.string.str_brahma_muhurta)

    prefs.languagePrefs.str_what_is_brahma_muhurta =
        reqcontext.getString(R.string.str_what_is_brahma_muhurta)
    prefs.languagePrefs.str_change = reqcontext.getString(R.string.str_change)
    prefs.languagePrefs.str_date = reqcontext.getString(R.string.str_date)
    prefs.languagePrefs.str_start_date = reqcontext.getString(R.string.str_start_date)
    prefs.languagePrefs.str_start_time = reqcontext.getString(R.string.str_start_time)
    prefs.languagePrefs.str_end_date = reqcontext.getString(R.string.str_end_date)
    prefs.languagePrefs.str_end_time = reqcontext.getString(R.string.str_end_time)
    prefs.languagePrefs.str_search_celebrity_profile =
        reqcontext.getString(R.string.str_search_celebrity_profile)
    prefs.languagePrefs.str_tap_to_search_and_add =
        reqcontext.getString(R.string.str_tap_to_search_and_add)
    prefs.languagePrefs.str_chart_1 = reqcontext.getString(R.string.str_chart_1)
    prefs.languagePrefs.str_chart_2 = reqcontext.getString(R.string.str_chart_2)
    prefs.languagePrefs.str_generate = reqcontext.getString(R.string.str_generate)
    prefs.languagePrefs.str_what_is_sudarshan_chakra =
        reqcontext.getString(R.string.str_what_is_sudarshan_chakra)
    prefs.languagePrefs.str_tithi = reqcontext.getString(R.string.str_tithi)
    prefs.languagePrefs.str_drekkana_number = reqcontext.getString(R.string.str_drekkana_number)
    prefs.languagePrefs.str_upcoming_tithi_dates =
        reqcontext.getString(R.string.str_upcoming_tithi_dates)
    prefs.languagePrefs.str_sign_house = reqcontext.getString(R.string.str_sign_house)
    prefs.languagePrefs.str_index = reqcontext.getString(R.string.str_index)
    prefs.languagePrefs.str_deity = reqcontext.getString(R.string.str_deity)
    prefs.languagePrefs.str_planet_ascendant = reqcontext.getString(R.string.str_planet_ascendant)
    prefs.languagePrefs.str_planet_sun = reqcontext.getString(R.string.str_planet_sun)
    prefs.languagePrefs.str_planet_moon = reqcontext.getString(R.string.str_planet_moon)
    prefs.languagePrefs.str_planet_mars = reqcontext.getString(R.string.str_planet_mars)
    prefs.languagePrefs.str_planet_mercury = reqcontext.getString(R.string.str_planet_mercury)
    prefs.languagePrefs.str_planet_jupiter = reqcontext.getString(R.string.str_planet_jupiter)
    prefs.languagePrefs.str_planet_venus = reqcontext.getString(R.string.str_planet_venus)
    prefs.languagePrefs.str_planet_saturn = reqcontext.getString(R.string.str_planet_saturn)
    prefs.languagePrefs.str_planet_rahu = reqcontext.getString(R.string.str_planet_rahu)
    prefs.languagePrefs.str_planet_ketu = reqcontext.getString(R.string.str_planet_ketu)

    prefs.languagePrefs.str_outline = reqcontext.getString(R.string.str_outline)
    prefs.languagePrefs.str_what_measured = reqcontext.getString(R.string.str_what_measured)
    prefs.languagePrefs.str_choose_pro = reqcontext.getString(R.string.str_choose_pro)
    prefs.languagePrefs.str_choose_dif_pro = reqcontext.getString(R.string.str_choose_dif_pro)
    prefs.languagePrefs.str_choose_sec_profile = reqcontext.getString(R.string.str_choose_sec_profile)
    prefs.languagePrefs.str_txt_introductry = reqcontext.getString(R.string.str_txt_introductry)
    prefs.languagePrefs.str_free_reports = reqcontext.getString(R.string.str_free_reports)
    prefs.languagePrefs.str_argala = reqcontext.getString(R.string.str_argala)
    prefs.languagePrefs.str_profilename = reqcontext.getString(R.string.str_profilename)
    prefs.languagePrefs.str_0_profile = reqcontext.getString(R.string.str_0_profile)
    prefs.languagePrefs.str_choose_modules = reqcontext.getString(R.string.str_choose_modules)
    prefs.languagePrefs.str_done = reqcontext.getString(R.string.str_done)

    prefs.languagePrefs.str_choose_profile = reqcontext.getString(R.string.str_choose_profile)

    prefs.languagePrefs.str_select_time = reqcontext.getString(R.string.str_select_time)

    prefs.languagePrefs.str_charts = reqcontext.getString(R.string.str_charts)
    prefs.languagePrefs.str_current_hora = reqcontext.getString(R.string.str_current_hora)
    prefs.languagePrefs.str_change_ascendant_to =
        reqcontext.getString(R.string.str_change_ascendant_to)
    prefs.languagePrefs.str_d1 = reqcontext.getString(R.string.str_d1)
    prefs.languagePrefs.str_d1_rasi = reqcontext.getString(R.string.str_d1_rasi)
    prefs.languagePrefs.str_forgot_password = reqcontext.getString(R.string.str_forgot_password)
    prefs.languagePrefs.str_submit = reqcontext.getString(R.string.str_submit)
    prefs.languagePrefs.str_time = reqcontext.getString(R.string.str_time)
    prefs.languagePrefs.str_type = reqcontext.getString(R.string.str_type)
    prefs.languagePrefs.str_load_more = reqcontext.getString(R.string.str_load_more)
    prefs.languagePrefs.str_the_most_comprehensive =
        reqcontext.getString(R.string.str_the_most_comprehensive)
    prefs.languagePrefs.str_get_started = reqcontext.getString(R.string.str_get_started)

    prefs.languagePrefs.str_jaimini_karaka_7 = reqcontext.getString(R.string.str_jaimini_karaka_7)

    prefs.languagePrefs.str_jaimini_karaka_8 = reqcontext.getString(R.string.str_jaimini_karaka_8)
    prefs.languagePrefs.str_add_text = reqcontext.getString(R.string.str_add_text)
    prefs.languagePrefs.str_compose = reqcontext.getString(R.string.str_compose)
    prefs.languagePrefs.str_post = reqcontext.getString(R.string.str_post)
    prefs.languagePrefs.str_feeling = reqcontext.getString(R.string.str_feeling)

    prefs.languagePrefs.str_activity = reqcontext.getString(R.string.str_activity)
    prefs.languagePrefs.str_flag_a_day = reqcontext.getString(R.string.str_flag_a_day)
    prefs.languagePrefs.str_forgot_password_ = reqcontext.getString(R.string.str_forgot_password_)
    prefs.languagePrefs.str_log_in = reqcontext.getString(R.string.str_log_in)

    prefs.languagePrefs.str_home = reqcontext.getString(R.string.str_home)
    prefs.languagePrefs.str_add_ons = reqcontext.getString(R.string.str_add_ons)
    prefs.languagePrefs.str_more = reqcontext.getString(R.string.str_more)
    prefs.languagePrefs.str_add_ons = reqcontext.getString(R.string.str_add_ons)
    prefs.languagePrefs.str_choose_a_year = reqcontext.getString(R.string.str_choose_a_year)
    prefs.languagePrefs.str_what_is_nara_chakra = reqcontext.getString(R.string.str_what_is_nara_chakra)
    prefs.languagePrefs.str_no_records_found = reqcontext.getString(R.string.str_no_records_found)
    prefs.languagePrefs.str_nakshatra_details = reqcontext.getString(R.string.str_nakshatra_details)
    prefs.languagePrefs.str_house_and_planet_details = reqcontext.getString(R.string.str_house_and_planet_details)
    prefs.languagePrefs.str_birth_npanchang = reqcontext.getString(R.string.str_birth_npanchang)
    prefs.languagePrefs.str_what_is_panchang = reqcontext.getString(R.string.str_what_is_panchang)
    prefs.languagePrefs.str_time_increment = reqcontext.getString(R.string.str_time_increment)
    prefs.languagePrefs.str_auto_backward = reqcontext.getString(R.string.str_auto_backward)
    prefs.languagePrefs.str_backward = reqcontext.getString(R.string.str_backward)
    prefs.languagePrefs.str_forward = reqcontext.getString(R.string.str_forward)
    prefs.languagePrefs.str_auto_forward = reqcontext.getString(R.string.str_auto_forward)
    prefs.languagePrefs.str_show_panchang = reqcontext.getString(R.string.str_show_panchang)

    prefs.languagePrefs.str_folders = reqcontext.getString(R.string.str_folders)
    prefs.languagePrefs.str_add = reqcontext.getString(R.string.str_add)
    prefs.languagePrefs.str_what_is_panchaka_rahita = reqcontext.getString(R.string.str_what_is_panchaka_rahita)
    prefs.languagePrefs.str_what_is_panchapakshi = reqcontext.getString(R.string.str_what_is_panchapakshi)
    prefs.languagePrefs.str_today_s_timeline = reqcontext.getString(R.string.str_today_s_timeline)
    prefs.languagePrefs.str_location = reqcontext.getString(R.string.str_location)


    prefs.languagePrefs.str_change_asc_to = reqcontext.getString(R.string.str_change_asc_to)
    prefs.languagePrefs.str_show_birth_chart_planets =
        reqcontext.getString(R.string.str_show_birth_chart_planets)
    prefs.languagePrefs.str_generate_pdf_reports =
        reqcontext.getString(R.string.str_generate_pdf_reports)
    prefs.languagePrefs.str_5_pack = reqcontext.getString(R.string.str_5_pack)
    prefs.languagePrefs.str_download_upto_5_pdfs = reqcontext.getString(R.string.str_download_upto_5_pdfs)
    prefs.languagePrefs.str_49 = reqcontext.getString(R.string.str_49)
    prefs.languagePrefs.str_10_pack = reqcontext.getString(R.string.str_10_pack)
    prefs.languagePrefs.str_download_upto_10_pdfs =
        reqcontext.getString(R.string.str_download_upto_10_pdfs)
    prefs.languagePrefs.str_79 = reqcontext.getString(R.string.str_79)
    prefs.languagePrefs.str_20_pack = reqcontext.getString(R.string.str_20_pack)
    prefs.languagePrefs.str_download_upto_20_pdfs =
        reqcontext.getString(R.string.str_download_upto_20_pdfs)
    prefs.languagePrefs.str_129 = reqcontext.getString(R.string.str_129)
    prefs.languagePrefs.str_50_pack = reqcontext.getString(R.string.str_50_pack)
    prefs.languagePrefs.str_download_upto_50_pdfs =
        reqcontext.getString(R.string.str_download_upto_50_pdfs)
    prefs.languagePrefs.str_199 = reqcontext.getString(R.string.str_199)
    prefs.languagePrefs.str_reminders = reqcontext.getString(R.string.str_reminders)
    prefs.languagePrefs.str_retrograde_planet_dates_for =
        reqcontext.getString(R.string.str_retrograde_planet_dates_for)
    prefs.languagePrefs.str_date_time = reqcontext.getString(R.string.str_date_time)
    prefs.languagePrefs.str_retrograde_planet_dates_for =
        reqcontext.getString(R.string.str_retrograde_planet_dates_for)
    prefs.languagePrefs.str_pdf_reports = reqcontext.getString(R.string.str_pdf_reports)
    prefs.languagePrefs.str_choose = reqcontext.getString(R.string.str_choose)
    prefs.languagePrefs.str_choose_chart = reqcontext.getString(R.string.str_choose_chart)
    prefs.languagePrefs.str_title_tithi_pravesha = reqcontext.getString(R.string.str_title_tithi_pravesha)
    prefs.languagePrefs.str_date_amp_time = reqcontext.getString(R.string.str_date_amp_time)
    prefs.languagePrefs.str_title_unequal_nakshatras =
        reqcontext.getString(R.string.str_title_unequal_nakshatras)
    prefs.languagePrefs.str_unequal_nakshatra_pada =
        reqcontext.getString(R.string.str_unequal_nakshatra_pada)
    prefs.languagePrefs.str_equal_nakshatra_pada =
        reqcontext.getString(R.string.str_equal_nakshatra_pada)
    prefs.languagePrefs.str_upcoming_nakshatra_transits =
        reqcontext.getString(R.string.str_upcoming_nakshatra_transits)
    prefs.languagePrefs.str_vargottama_planet = reqcontext.getString(R.string.str_vargottama_planet)
    prefs.languagePrefs.str_skip = reqcontext.getString(R.string.str_skip)
    prefs.languagePrefs.str_next = reqcontext.getString(R.string.str_next)
    prefs.languagePrefs.str_what_is_yogas = reqcontext.getString(R.string.str_what_is_yogas)
    prefs.languagePrefs.str_planets_close_to_yogataras =
        reqcontext.getString(R.string.str_planets_close_to_yogataras)
    prefs.languagePrefs.str_yogatara_grade = reqcontext.getString(R.string.str_yogatara_grade)
    prefs.languagePrefs.str_yogatara_degree = reqcontext.getString(R.string.str_yogatara_degree)
    prefs.languagePrefs.str_yogatara = reqcontext.getString(R.string.str_yogatara)
    prefs.languagePrefs.str_enter_activity = reqcontext.getString(R.string.str_enter_activity)
    prefs.languagePrefs.str_add_custom = reqcontext.getString(R.string.str_add_custom)
    prefs.languagePrefs.str_all_notes = reqcontext.getString(R.string.str_all_notes)
    prefs.languagePrefs.str_birth_chart_interpretation =
        reqcontext.getString(R.string.str_birth_chart_interpretation)

    prefs.languagePrefs.str_vedic_predictions = reqcontext.getString(R.string.str_vedic_predictions)

    prefs.languagePrefs.str_what_is_soul_planet = reqcontext.getString(R.string.str_what_is_soul_planet)

    prefs.languagePrefs.str_title_tarabala = reqcontext.getString(R.string.str_title_tarabala)
    prefs.languagePrefs.str_your_tarabala = reqcontext.getString(R.string.str_your_tarabala)
    prefs.languagePrefs.str_support_from_moon = reqcontext.getString(R.string.str_support_from_moon)

    prefs.languagePrefs.str_comments = reqcontext.getString(R.string.str_comments)
    prefs.languagePrefs.str_do_you_want_to_add_a_note =
        reqcontext.getString(R.string.str_do_you_want_to_add_a_note)
    prefs.languagePrefs.str_write_something = reqcontext.getString(R.string.str_write_something)

    prefs.languagePrefs.str_what_s_on_your_mind = reqcontext.getString(R.string.str_what_s_on_your_mind)
    prefs.languagePrefs.str_events_insight = reqcontext.getString(R.string.str_events_insight)
    prefs.languagePrefs.str_event_name = reqcontext.getString(R.string.str_event_name)
    prefs.languagePrefs.str_current_location = reqcontext.getString(R.string.str_current_location)
    prefs.languagePrefs.str_add_location = reqcontext.getString(R.string.str_add_location)
    prefs.languagePrefs.str_choose_date = reqcontext.getString(R.string.str_choose_date)
    prefs.languagePrefs.str_choose_time = reqcontext.getString(R.string.str_choose_time)
    prefs.languagePrefs.str_gender = reqcontext.getString(R.string.str_gender)
    prefs.languagePrefs.str_male = reqcontext.getString(R.string.str_male)
    prefs.languagePrefs.str_female = reqcontext.getString(R.string.str_female)
    prefs.languagePrefs.str_date_of_birth = reqcontext.getString(R.string.str_date_of_birth)
    prefs.languagePrefs.str_time_of_birth = reqcontext.getString(R.string.str_time_of_birth)
    prefs.languagePrefs.str_place_of_birth = reqcontext.getString(R.string.str_place_of_birth)
    prefs.languagePrefs.str_profile_current_place = reqcontext.getString(R.string.str_profile_current_place)
    prefs.languagePrefs.str_save_profile = reqcontext.getString(R.string.str_save_profile)
    prefs.languagePrefs.str_jyotish_reference_tables =
        reqcontext.getString(R.string.str_jyotish_reference_tables)
    prefs.languagePrefs.str_folder = reqcontext.getString(R.string.str_folder)
    prefs.languagePrefs.str_select = reqcontext.getString(R.string.str_select)
    prefs.languagePrefs.str_create_profile = reqcontext.getString(R.string.str_create_profile)
    prefs.languagePrefs.str_choose_chart_type = reqcontext.getString(R.string.str_choose_chart_type)
    prefs.languagePrefs.str_change_anytime_from_settings_page =
        reqcontext.getString(R.string.str_change_anytime_from_settings_page)
    prefs.languagePrefs.str_years = reqcontext.getString(R.string.str_years)
    prefs.languagePrefs.str_months = reqcontext.getString(R.string.str_months)
    prefs.languagePrefs.str_days = reqcontext.getString(R.string.str_days)
    prefs.languagePrefs.str_hours = reqcontext.getString(R.string.str_hours)
    prefs.languagePrefs.str_minutes = reqcontext.getString(R.string.str_minutes)
    prefs.languagePrefs.str_seconds = reqcontext.getString(R.string.str_seconds)
    prefs.languagePrefs.str_set = reqcontext.getString(R.string.str_set)
    prefs.languagePrefs.str_enter_date = reqcontext.getString(R.string.str_enter_date)
    prefs.languagePrefs.str_day = reqcontext.getString(R.string.str_day)
    prefs.languagePrefs.str_year = reqcontext.getString(R.string.str_year)
    prefs.languagePrefs.str_error = reqcontext.getString(R.string.str_error)
    prefs.languagePrefs.str_profile_name = reqcontext.getString(R.string.str_profile_name)
    prefs.languagePrefs.str_enter_time = reqcontext.getString(R.string.str_enter_time)
    prefs.languagePrefs.str_edit = reqcontext.getString(R.string.str_edit)
    prefs.languagePrefs.str_nakshatra_list = reqcontext.getString(R.string.str_nakshatra_list)
    prefs.languagePrefs.str_current_transit_chart =
        reqcontext.getString(R.string.str_current_transit_chart)
    prefs.languagePrefs.str_ashottari_dasha = reqcontext.getString(R.string.str_ashottari_dasha)
    prefs.languagePrefs.str_tribhagi_vimsottari_dasha =
        reqcontext.getString(R.string.str_tribhagi_vimsottari_dasha)
    prefs.languagePrefs.str_shodasottari_dasha =
        reqcontext.getString(R.string.str_shodasottari_dasha)
    prefs.languagePrefs.str_dwasasottari_dasha =
        reqcontext.getString(R.string.str_dwasasottari_dasha)
    prefs.languagePrefs.str_panchottari_dasha = reqcontext.getString(R.string.str_panchottari_dasha)
    prefs.languagePrefs.str_satabdika_dasha = reqcontext.getString(R.string.str_satabdika_dasha)
    prefs.languagePrefs.str_chaturasisti_sama_dasha =
        reqcontext.getString(R.string.str_chaturasisti_sama_dasha)
    prefs.languagePrefs.str_dwisaptati_sama_dasha =
        reqcontext.getString(R.string.str_dwisaptati_sama_dasha)
    prefs.languagePrefs.str_shattrimsa_sama_dasa =
        reqcontext.getString(R.string.str_shattrimsa_sama_dasa)
    prefs.languagePrefs.str_shoola_dasha = reqcontext.getString(R.string.str_shoola_dasha)
    prefs.languagePrefs.str_moola_dasha = reqcontext.getString(R.string.str_moola_dasha)
    prefs.languagePrefs.str_tap_to_add = reqcontext.getString(R.string.str_tap_to_add)
    prefs.languagePrefs.str_featured = reqcontext.getString(R.string.str_featured)
    prefs.languagePrefs.str_membership = reqcontext.getString(R.string.str_membership)
    prefs.languagePrefs.str_view_here = reqcontext.getString(R.string.str_view_here)
    prefs.languagePrefs.str_karaka_success_mesg = reqcontext.getString(R.string.str_karaka_success_mesg)
    prefs.languagePrefs.str_platinum_pack = reqcontext.getString(R.string.str_platinum_pack)

    prefs.languagePrefs.str_platinum_plus = reqcontext.getString(R.string.str_platinum_plus)

    prefs.languagePrefs.str_silver_pack = reqcontext.getString(R.string.str_silver_pack)
    prefs.languagePrefs.str_silver_plus = reqcontext.getString(R.string.str_silver_plus)
    prefs.languagePrefs.str_platinum_pack = reqcontext.getString(R.string.str_platinum_pack)
    prefs.languagePrefs.str_platinum_pack = reqcontext.getString(R.string.str_platinum_pack)
    prefs.languagePrefs.str_buy_now = reqcontext.getString(R.string.str_buy_now)
    prefs.languagePrefs.str_show_based_on_exact_degree =
        reqcontext.getString(R.string.str_show_based_on_exact_degree)
    prefs.languagePrefs.str_reports = reqcontext.getString(R.string.str_reports)
    prefs.languagePrefs.str_resources = reqcontext.getString(R.string.str_resources)
    prefs.languagePrefs.str_today_at_a_glance = reqcontext.getString(R.string.str_today_at_a_glance)

    // The resource name suggests a text that embeds a profile name. If it holds a placeholder, the
    // stored value keeps that placeholder unfilled, because getString is called without arguments.
    prefs.languagePrefs.str_today_at_a_glance_for_profile_name = reqcontext.getString(R.string.str_today_at_a_glance_for_profile_name)

    prefs.languagePrefs.str_category = reqcontext.getString(R.string.str_category)
    prefs.languagePrefs.str_visible = reqcontext.getString(R.string.str_visible)
    prefs.languagePrefs.str_what_is_hora = reqcontext.getString(R.string.str_what_is_hora)

    prefs.languagePrefs.str_today_at_a_glance = reqcontext.getString(R.string.str_today_at_a_glance)
    prefs.languagePrefs.str_start_center_degress = reqcontext.getString(R.string.str_start_center_degress)
    prefs.languagePrefs.str_muhurta_detail = reqcontext.getString(R.string.str_muhurta_detail)
    prefs.languagePrefs.str_muhurta_finder = reqcontext.getString(R.string.str_muhurta_finder)
    prefs.languagePrefs.str_new_tag = reqcontext.getString(R.string.str_new_tag)

    prefs.languagePrefs.str_short_sunday = reqcontext.getString(R.string.str_short_sunday)
    prefs.languagePrefs.str_short_monday = reqcontext.getString(R.string.str_short_monday)
    prefs.languagePrefs.str_short_tuesday = reqcontext.getString(R.string.str_short_tuesday)
    prefs.languagePrefs.str_short_wednesday = reqcontext.getString(R.string.str_short_wednesday)
    prefs.languagePrefs.str_short_thursday = reqcontext.getString(R.string.str_short_thursday)
    prefs.languagePrefs.str_short_friday = reqcontext.getString(R.string.str_short_friday)
    prefs.languagePrefs.str_short_saturday = reqcontext.getString(R.string.str_short_saturday)
    prefs.languagePrefs.str_5_mins = reqcontext.getString(R.string.str_5_mins)
    prefs.languagePrefs.str_mins = reqcontext.getString(R.string.str_mins)
    prefs.languagePrefs.str_hour = reqcontext.getString(R.string.str_hour)
    prefs.languagePrefs.str_one_day = reqcontext.getString(R.string.str_one_day)
    prefs.languagePrefs.str_ten_days = reqcontext.getString(R.string.str_ten_days)
    prefs.languagePrefs.str_month = reqcontext.getString(R.string.str_month)

    prefs.languagePrefs.str_your_bird = reqcontext.getString(R.string.str_your_bird)
    prefs.languagePrefs.str_friends_bird = reqcontext.getString(R.string.str_friends_bird)
    prefs.languagePrefs.str_about_your_bird_at_birth_time =
        reqcontext.getString(R.string.str_about_your_bird_at_birth_time)
    prefs.languagePrefs.str_activity_timing = reqcontext.getString(R.string.str_activity_timing)
    prefs.languagePrefs.str_sub_activity_timing = reqcontext.getString(R.string.str_sub_activity_timing)
    prefs.languagePrefs.str_bird = reqcontext.getString(R.string.str_bird)
    prefs.languagePrefs.str_buy_add_on = reqcontext.getString(R.string.str_buy_add_on)
    prefs.languagePrefs.str_total = reqcontext.getString(R.string.str_total)
    prefs.languagePrefs.str_choose_the_modules_report = reqcontext.getString(R.string.str_choose_the_modules_report)
    prefs.languagePrefs.str_title_add_ons = reqcontext.getString(R.string.str_title_add_ons)
    prefs.languagePrefs.str_person_bird_is = reqcontext.getString(R.string.str_person_bird_is)
    prefs.languagePrefs.str_peacock = reqcontext.getString(R.string.str_peacock)
    prefs.languagePrefs.str_other_birds_activity =
        reqcontext.getString(R.string.str_other_birds_activity)
    prefs.languagePrefs.str_new_for = reqcontext.getString(R.string.str_new_for)
    prefs.languagePrefs.str_title_varsha_pal = reqcontext.getString(R.string.str_title_varsha_pal)
    prefs.languagePrefs.str_get_the_yogatara_consultation =
        reqcontext.getString(R.string.str_get_the_yogatara_consultation)
    prefs.languagePrefs.str_lahiri = reqcontext.getString(R.string.str_lahiri)
    prefs.languagePrefs.str_kp = reqcontext.getString(R.string.str_kp)
    prefs.languagePrefs.str_raman = reqcontext.getString(R.string.str_raman)
    prefs.languagePrefs.str_chandrabala = reqcontext.getString(R.string.str_chandrabala)

    prefs.languagePrefs.str_chandrashtma_alert = reqcontext.getString(R.string.str_chandrashtma_alert)
    prefs.languagePrefs.str_upcoming_chandrashtma_alert = reqcontext.getString(R.string.str_upcoming_chandrashtma_alert)

    prefs.languagePrefs.str_hint_pass = reqcontext.getString(R.string.str_hint_pass)

    // These date and time pattern labels are stored as the localized text, not as formatter
    // patterns built here. Whatever reads them gets the translation for the current locale.
    prefs.languagePrefs.str_yyyy_mm_dd = reqcontext.getString(R.string.str_yyyy_mm_dd)
    prefs.languagePrefs.str_hh_mm = reqcontext.getString(R.string.str_hh_mm)

    prefs.languagePrefs.str_dd_mm_yyyy = reqcontext.getString(R.string.str_dd_mm_yyyy)
    prefs.languagePrefs.str_hh_mm_ss = reqcontext.getString(R.string.str_hh_mm_ss)

    prefs.languagePrefs.str_related_articles = reqcontext.getString(R.string.str_related_articles)
    prefs.languagePrefs.str_chanting_this_mantra =
        reqcontext.getString(R.string.str_chanting_this_mantra)
    prefs.languagePrefs.str_benefits_of_this_chant =
        reqcontext.getString(R.string.str_benefits_of_this_chant)

    prefs.languagePrefs.str_system_cant_identify = reqcontext.getString(R.string.str_system_cant_identify)

    prefs.languagePrefs.str_empty_canvas = reqcontext.getString(R.string.str_empty_canvas)

    prefs.languagePrefs.str_empty_list = reqcontext.getString(R.string.str_empty_list)
    prefs.languagePrefs.str_saved_successfully = reqcontext.getString(R.string.str_saved_successfully)
    prefs.languagePrefs.str_offline_charts_activated =
        reqcontext.getString(R.string.str_offline_charts_activated)
    prefs.languagePrefs.str_chart_saved = reqcontext.getString(R.string.str_chart_saved)
    prefs.languagePrefs.str_pasword_sent = reqcontext.getString(R.string.str_pasword_sent)
    prefs.languagePrefs.str_no_email_client = reqcontext.getString(R.string.str_no_email_client)
    prefs.languagePrefs.str_please_enter_name = reqcontext.getString(R.string.str_please_enter_name)

    prefs.languagePrefs.str_enter_canvas_name = reqcontext.getString(R.string.str_enter_canvas_name)
    prefs.languagePrefs.str_enter_canvas_name_hint =
        reqcontext.getString(R.string.str_enter_canvas_name_hint)
    prefs.languagePrefs.str_transit = reqcontext.getString(R.string.str_transit)
    prefs.languagePrefs.str_what_is_destiny_point =
        reqcontext.getString(R.string.str_what_is_destiny_point)

    prefs.languagePrefs.str_look_at_nakshatras_subscribtion =
        reqcontext.getString(R.string.str_look_at_nakshatras_subscribtion)

    prefs.languagePrefs.str_transit_dates = reqcontext.getString(R.string.str_transit_dates)
    prefs.languagePrefs.str_short_hours = reqcontext.getString(R.string.str_short_hours)
    prefs.languagePrefs.str_short_minutes = reqcontext.getString(R.string.str_short_minutes)
    prefs.languagePrefs.str_short_seconds = reqcontext.getString(R.string.str_short_seconds)

    prefs.languagePrefs.str_please_enter_notes = reqcontext.getString(R.string.str_please_enter_notes)
    prefs.languagePrefs.str_please_select_chart_type =
        reqcontext.getString(R.string.str_please_select_chart_type)
    prefs.languagePrefs.str_please_name_of_event = reqcontext.getString(R.string.str_please_name_of_event)
    prefs.languagePrefs.str_please_date_of_event = reqcontext.getString(R.string.str_please_date_of_event)
    prefs.languagePrefs.str_please_time_of_event = reqcontext.getString(R.string.str_please_time_of_event)
    prefs.languagePrefs.str_please_place_of_event =
        reqcontext.getString(R.string.str_please_place_of_event)

    prefs.languagePrefs.str_please_time_and_day = reqcontext.getString(R.string.str_please_time_and_day)

    prefs.languagePrefs.str_please_enable_gps = reqcontext.getString(R.string.str_please_enable_gps)
    prefs.languagePrefs.str_please_choose_activity =
        reqcontext.getString(R.string.str_please_choose_activity)
    prefs.languagePrefs.str_please_choose_emoticon =
        reqcontext.getString(R.string.str_please_choose_emoticon)
    prefs.languagePrefs.str_permission = reqcontext.getString(R.string.str_permission)
    prefs.languagePrefs.str_permission_location = reqcontext.getString(R.string.str_permission_location)
    prefs.languagePrefs.str_permission_storage = reqcontext.getString(R.string.str_permission_storage)
    prefs.languagePrefs.str_permission_camera = reqcontext.getString(R.string.str_permission_camera)
    prefs.languagePrefs.str_calendar_permission_des = reqcontext.getString(R.string.str_calendar_permission_des)
    prefs.languagePrefs.str_cant_greater_than_dob = reqcontext.getString(R.string.str_cant_greater_than_dob)

    prefs.languagePrefs.str_dont_have_message = reqcontext.getString(R.string.str_dont_have_message)
    prefs.languagePrefs.str_celebrity_saved_message =
        reqcontext.getString(R.string.str_celebrity_saved_message)

    prefs.languagePrefs.str_cosmic_insights = reqcontext.getString(R.string.str_cosmic_insights)

    prefs.languagePrefs.str_chart = reqcontext.getString(R.string.str_chart)

    prefs.languagePrefs.str_current_dasha = reqcontext.getString(R.string.str_current_dasha)
    prefs.languagePrefs.str_antar_dasha = reqcontext.getString(R.string.str_antar_dasha)

    prefs.languagePrefs.str_antar_dasha = reqcontext.getString(R.string.str_antar_dasha)
    prefs.languagePrefs.str_pratantar_dasha = reqcontext.getString(R.string.str_pratantar_dasha)

    prefs.languagePrefs.str_sookshama_dasha = reqcontext.getString(R.string.str_sookshama_dasha)
    prefs.languagePrefs.str_prana_dasha = reqcontext.getString(R.string.str_prana_dasha)
    prefs.languagePrefs.str_special_lagnas_points =
        reqcontext.getString(R.string.str_special_lagnas_points)

    prefs.languagePrefs.str_destiny_point = reqcontext.getString(R.string.str_destiny_point)
    prefs.languagePrefs.str_fortuna_point = reqcontext.getString(R.string.str_fortuna_point)
    prefs.languagePrefs.str_birth_panchang = reqcontext.getString(R.string.str_birth_panchang)
    prefs.languagePrefs.str_house_details = reqcontext.getString(R.string.str_house_details)
    prefs.languagePrefs.str_planet_details = reqcontext.getString(R.string.str_planet_details)
    prefs.languagePrefs.str_tithi_details = reqcontext.getString(R.string.str_tithi_details)
    prefs.languagePrefs.str_dasha = reqcontext.getString(R.string.str_dasha)
    prefs.languagePrefs.str_favourable_dates = reqcontext.getString(R.string.str_favourable_dates)
    prefs.languagePrefs.str_we_will_ask_a_few_questions =
        reqcontext.getString(R.string.str_we_will_ask_a_few_questions)

    prefs.languagePrefs.str_take_a_small_quiz = reqcontext.getString(R.string.str_take_a_small_quiz)
    prefs.languagePrefs.str_write_on_your_own = reqcontext.getString(R.string.str_write_on_your_own)
    prefs.languagePrefs.str_or = reqcontext.getString(R.string.str_or)

    prefs.languagePrefs.str_what_is_fortune_point =
        reqcontext.getString(R.string.str_what_is_fortune_point)

    prefs.languagePrefs.str_profile_desc = reqcontext.getString(R.string.str_profile_desc)
    prefs.languagePrefs.str_upgrade_now_small = reqcontext.getString(R.string.str_upgrade_now_small)
    prefs.languagePrefs.str_super_impose_chart = reqcontext.getString(R.string.str_super_impose_chart)
    prefs.languagePrefs.str_gold_pack_name = reqcontext.getString(R.string.str_gold_pack_name)
    prefs.languagePrefs.str_significance = reqcontext.getString(R.string.str_significance)
    prefs.languagePrefs.str_mantra_to_chant = reqcontext.getString(R.string.str_mantra_to_chant)
    prefs.languagePrefs.str_play = reqcontext.getString(R.string.str_play)
    prefs.languagePrefs.str_monthly = reqcontext.getString(R.string.str_monthly)
    prefs.languagePrefs.str_monthly_price = reqcontext.getString(R.string.str_monthly_price)
    prefs.languagePrefs.str_per_month = reqcontext.getString(R.string.str_per_month)
    prefs.languagePrefs.str_yearly = reqcontext.getString(R.string.str_yearly)
    prefs.languagePrefs.str_yearly_price = reqcontext.getString(R.string.str_yearly_price)
    prefs.languagePrefs.str_per_year = reqcontext.getString(R.string.str_per_year)
    prefs.languagePrefs.str_lifetime_price = reqcontext.getString(R.string.str_lifetime_price)
    prefs.languagePrefs.str_lifetime_title = reqcontext.getString(R.string.str_lifetime_title)
    prefs.languagePrefs.str_one_time = reqcontext.getString(R.string.str_one_time)
    prefs.languagePrefs.str_unlimited_charts = reqcontext.getString(R.string.str_unlimited_charts)

    prefs.languagePrefs.str_silver_pack_included = reqcontext.getString(R.string.str_silver_pack_included)
    prefs.languagePrefs.str_silver_plus_pack_included = reqcontext.getString(R.string.str_silver_plus_pack_included)
    prefs.languagePrefs.str_gold_pack_included = reqcontext.getString(R.string.str_gold_pack_included)
    prefs.languagePrefs.str_i_agree_to_cosmic_insights = reqcontext.getString(R.string.str_i_agree_to_cosmic_insights)
    prefs.languagePrefs.str_terms_and_conditions = reqcontext.getString(R.string.str_terms_and_conditions)
    prefs.languagePrefs.str_and = reqcontext.getString(R.string.str_and)
    prefs.languagePrefs.str_subscription_details = reqcontext.getString(R.string.str_subscription_details)

    prefs.languagePrefs.str_monthly_3_0 = reqcontext.getString(R.string.str_monthly_3_0)
    prefs.languagePrefs.str_yearly_3_0 = reqcontext.getString(R.string.str_yearly_3_0)
    prefs.languagePrefs.str_monthly_usd = reqcontext.getString(R.string.str_monthly_usd)
    prefs.languagePrefs.str_ifetime_199_usd = reqcontext.getString(R.string.str_ifetime_199_usd)
    prefs.languagePrefs.str_one_time_with_slash = reqcontext.getString(R.string.str_one_time_with_slash)
    prefs.languagePrefs.str__42_00_usd = reqcontext.getString(R.string.str__42_00_usd)

    prefs.languagePrefs.str_valid_yearly = reqcontext.getString(R.string.str_valid_yearly)
    prefs.languagePrefs.str_6_99_usd = reqcontext.getString(R.string.str_6_99_usd)

    prefs.languagePrefs.str_valid_month = reqcontext.getString(R.string.str_valid_month)
    prefs.languagePrefs.str_age = reqcontext.getString(R.string.str_age)
    prefs.languagePrefs.str_alertness = reqcontext.getString(R.string.str_alertness)
    prefs.languagePrefs.str_mood = reqcontext.getString(R.string.str_mood)
    prefs.languagePrefs.str_asc = reqcontext.getString(R.string.str_asc)
    prefs.languagePrefs.str_su = reqcontext.getString(R.string.str_su)
    prefs.languagePrefs.str_mo = reqcontext.getString(R.string.str_mo)
    prefs.languagePrefs.str_ma = reqcontext.getString(R.string.str_ma)
    prefs.languagePrefs.str_me = reqcontext.getString(R.string.str_me)
    prefs.languagePrefs.str_ju = reqcontext.getString(R.string.str_ju)
    prefs.languagePrefs.str_ve = reqcontext.getString(R.string.str_ve)
    prefs.languagePrefs.str_sa = reqcontext.getString(R.string.str_sa)
    prefs.languagePrefs.str_ra = reqcontext.getString(R.string.str_ra)
    prefs.languagePrefs.str_ke = reqcontext.getString(R.string.str_ke)
    prefs.languagePrefs.str_tot = reqcontext.getString(R.string.str_tot)
    prefs.languagePrefs.str_chart_type = reqcontext.getString(R.string.str_chart_type)
    prefs.languagePrefs.str_house_planets = reqcontext.getString(R.string.str_house_planets)
    prefs.languagePrefs.str_graha_planet_aspects_from =
        reqcontext.getString(R.string.str_graha_planet_aspects_from)
    prefs.languagePrefs.str_rashi_sign_aspects_from =
        reqcontext.getString(R.string.str_rashi_sign_aspects_from)
    prefs.languagePrefs.str_house_sign_planet_relationship =
        reqcontext.getString(R.string.str_house_sign_planet_relationship)

    prefs.languagePrefs.str_www_cosmicinsights_app = reqcontext.getString(R.string.str_www_cosmicinsights_app)
    prefs.languagePrefs.str_see_all = reqcontext.getString(R.string.str_see_all)

    prefs.languagePrefs.str_mantra_for_today_s_nakshatra =
        reqcontext.getString(R.string.str_mantra_for_today_s_nakshatra)

    prefs.languagePrefs.str_failed_to_parse = reqcontext.getString(R.string.str_failed_to_parse)

    prefs.languagePrefs.str_choose_your_location = reqcontext.getString(R.string.str_choose_your_location)


    prefs.languagePrefs.str_delete_journal = reqcontext.getString(R.string.str_delete_journal)
    prefs.languagePrefs.str_delete_profile = reqcontext.getString(R.string.str_delete_profile)
    prefs.languagePrefs.str_divisional_charts = reqcontext.getString(R.string.str_divisional_charts)
    prefs.languagePrefs.str_d1_chart = reqcontext.getString(R.string.str_d1_chart)
    prefs.languagePrefs.str_badhaka_details = reqcontext.getString(R.string.str_badhaka_details)


    prefs.languagePrefs.str_nadi_nakshatras = reqcontext.getString(R.string.str_nadi_nakshatras)
    prefs.languagePrefs.str_navatara = reqcontext.getString(R.string.str_navatara)
    prefs.languagePrefs.str_nakshatra_analysis = reqcontext.getString(R.string.str_nakshatra_analysis)
    prefs.languagePrefs.str_navagraha_mantras = reqcontext.getString(R.string.str_navagraha_mantras)


    prefs.languagePrefs.str_vishnu_sahasranama_shloka =
        reqcontext.getString(R.string.str_vishnu_sahasranama_shloka)
    prefs.languagePrefs.str_vishnu_sahasranama_shloka_your_chart =
        reqcontext.getString(R.string.str_vishnu_sahasranama_shloka_your_chart)

    prefs.languagePrefs.str_nakshatra_ganesha = reqcontext.getString(R.string.str_nakshatra_ganesha)
    prefs.languagePrefs.str_jyotirlingam = reqcontext.getString(R.string.str_jyotirlingam)


    prefs.languagePrefs.str_nakshatra_table = reqcontext.getString(R.string.str_nakshatra_table)
    prefs.languagePrefs.str_upagrahas_table = reqcontext.getString(R.string.str_upagrahas_table)
    prefs.languagePrefs.str_aprakash_table = reqcontext.getString(R.string.str_aprakash_table)
    prefs.languagePrefs.str_atma_karaka_soul_planet =
        reqcontext.getString(R.string.str_atma_karaka_soul_planet)
    prefs.languagePrefs.str_pai_map = reqcontext.getString(R.string.str_pai_map)
    prefs.languagePrefs.str_explanatory_videos = reqcontext.getString(R.string.str_explanatory_videos)

    prefs.languagePrefs.str_share_via = reqcontext.getString(R.string.str_share_via)
    prefs.languagePrefs.str_free = reqcontext.getString(R.string.str_free)
    prefs.languagePrefs.str_today = reqcontext.getString(R.string.str_today)
    prefs.languagePrefs.str_tools = reqcontext.getString(R.string.str_tools)
    prefs.languagePrefs.str_transits = reqcontext.getString(R.string.str_transits)
    prefs.languagePrefs.str_updates = reqcontext.getString(R.string.str_updates)
    prefs.languagePrefs.str_once = reqcontext.getString(R.string.str_once)
    prefs.languagePrefs.str_upcoming = reqcontext.getString(R.string.str_upcoming)
    prefs.languagePrefs.str_upcoming_ = reqcontext.getString(R.string.str_upcoming_)
    prefs.languagePrefs.str_upcoming_dates = reqcontext.getString(R.string.str_upcoming_dates)
    prefs.languagePrefs.str_past = reqcontext.getString(R.string.str_past)
    prefs.languagePrefs.str_past_dates = reqcontext.getString(R.string.str_past_dates)
    prefs.languagePrefs.str_upgrade_to_premium =
        reqcontext.getString(R.string.str_upgrade_to_premium)
    prefs.languagePrefs.str_refresh = reqcontext.getString(R.string.str_refresh)
    prefs.languagePrefs.str_dealmaker = reqcontext.getString(R.string.str_dealmaker)
    prefs.languagePrefs.str_outline_des = reqcontext.getString(R.string.str_outline_des)

    prefs.languagePrefs.str_open = reqcontext.getString(R.string.str_open)
    prefs.languagePrefs.str_cycle_length = reqcontext.getString(R.string.str_cycle_length)
    prefs.languagePrefs.str_bhu_loka = reqcontext.getString(R.string.str_bhu_loka)

    prefs.languagePrefs.str_attributes = reqcontext.getString(R.string.str_attributes)
    prefs.languagePrefs.str_bhuvar_loka = reqcontext.getString(R.string.str_bhuvar_loka)
    prefs.languagePrefs.str_svar_loka = reqcontext.getString(R.string.str_svar_loka)
    prefs.languagePrefs.str_tara = reqcontext.getString(R.string.str_tara)
    prefs.languagePrefs.str_num = reqcontext.getString(R.string.str_num)
    prefs.languagePrefs.str_primary_profile = reqcontext.getString(R.string.str_primary_profile)
    prefs.languagePrefs.str_purchase_unlock = reqcontext.getString(R.string.str_purchase_unlock)

    prefs.languagePrefs.str_sunrise = reqcontext.getString(R.string.str_sunrise)
    prefs.languagePrefs.str_sunset = reqcontext.getString(R.string.str_sunset)
    prefs.languagePrefs.str_moonrise = reqcontext.getString(R.string.str_moonrise)
    prefs.languagePrefs.str_moonset = reqcontext.getString(R.string.str_moonset)
    prefs.languagePrefs.str_next_hora = reqcontext.getString(R.string.str_next_hora)
    prefs.languagePrefs.str_today_query = reqcontext.getString(R.string.str_today_query)
    prefs.languagePrefs.str_select_many = reqcontext.getString(R.string.str_select_many)
    prefs.languagePrefs.str_times = reqcontext.getString(R.string.str_times)
    prefs.languagePrefs.str_top_nakshatras = reqcontext.getString(R.string.str_top_nakshatras)
    prefs.languagePrefs.str_select_naks = reqcontext.getString(R.string.str_select_naks)
    prefs.languagePrefs.str_emoticon = reqcontext.getString(R.string.str_emoticon)
    prefs.languagePrefs.str_emotion_query = reqcontext.getString(R.string.str_emotion_query)
    prefs.languagePrefs.str_com_open = reqcontext.getString(R.string.str_com_open)
    prefs.languagePrefs.str_current_plan = reqcontext.getString(R.string.str_current_plan)
    prefs.languagePrefs.str_all_planets = reqcontext.getString(R.string.str_all_planets)
    prefs.languagePrefs.str_transit_details = reqcontext.getString(R.string.str_transit_details)
    prefs.languagePrefs.str_akash = reqcontext.getString(R.string.str_akash)
    prefs.languagePrefs.str_element = reqcontext.getString(R.string.str_element)
    prefs.languagePrefs.str_prithvi_earth = reqcontext.getString(R.string.str_prithvi_earth)
    prefs.languagePrefs.str_guna = reqcontext.getString(R.string.str_guna)
    prefs.languagePrefs.str_dina = reqcontext.getString(R.string.str_dina)
    prefs.languagePrefs.str_readmore = reqcontext.getString(R.string.str_readmore)
    prefs.languagePrefs.str_spl_report = reqcontext.getString(R.string.str_spl_report)

    prefs.languagePrefs.str_ashtagavarga = reqcontext.getString(R.string.str_ashtagavarga)
    prefs.languagePrefs.str_suport_kashaya = reqcontext.getString(R.string.str_suport_kashaya)
    prefs.languagePrefs.str_nosupport_kakshaya = reqcontext.getString(R.string.str_nosupport_kakshaya)
    prefs.languagePrefs.str_enter_second = reqcontext.getString(R.string.str_enter_second)
    prefs.languagePrefs.str_enter_day = reqcontext.getString(R.string.str_enter_day)
    prefs.languagePrefs.str_minmax_year = reqcontext.getString(R.string.str_minmax_year)
    prefs.languagePrefs.str_brahma = reqcontext.getString(R.string.str_brahma)
    prefs.languagePrefs.str_vishnu = reqcontext.getString(R.string.str_vishnu)

    prefs.languagePrefs.str_current_vargottama_plaents =
        reqcontext.getString(R.string.str_current_vargottama_plaents)
    prefs.languagePrefs.str_retro_plaents = reqcontext.getString(R.string.str_retro_plaents)
    prefs.languagePrefs.str_chara = reqcontext.getString(R.string.str_chara)
    prefs.languagePrefs.str_laghu_kshpira = reqcontext.getString(R.string.str_laghu_kshpira)
    prefs.languagePrefs.str_tikshana = reqcontext.getString(R.string.str_tikshana)
    prefs.languagePrefs.str_mridhu = reqcontext.getString(R.string.str_mridhu)
    prefs.languagePrefs.str_mishra = reqcontext.getString(R.string.str_mishra)
    prefs.languagePrefs.str_dosha = reqcontext.getString(R.string.str_dosha)

    prefs.languagePrefs.str_deva = reqcontext.getString(R.string.str_deva)
    prefs.languagePrefs.str_manushya = reqcontext.getString(R.string.str_manushya)
    prefs.languagePrefs.str_dhruva = reqcontext.getString(R.string.str_dhruva)
    prefs.languagePrefs.str_dharma = reqcontext.getString(R.string.str_dharma)
    prefs.languagePrefs.str_artha = reqcontext.getString(R.string.str_artha)
    prefs.languagePrefs.str_kama = reqcontext.getString(R.string.str_kama)
    prefs.languagePrefs.str_moksha = reqcontext.getString(R.string.str_moksha)
    prefs.languagePrefs.str_every_sunday = reqcontext.getString(R.string.str_every_sunday)
    prefs.languagePrefs.str_earth = reqcontext.getString(R.string.str_earth)
    prefs.languagePrefs.str_fire = reqcontext.getString(R.string.str_fire)
    prefs.languagePrefs.str_air = reqcontext.getString(R.string.str_air)
    prefs.languagePrefs.str_ether = reqcontext.getString(R.string.str_ether)
    prefs.languagePrefs.str_adho_mukha = reqcontext.getString(R.string.str_adho_mukha)
    prefs.languagePrefs.str_urdhwa_mukha = reqcontext.getString(R.string.str_urdhwa_mukha)
    prefs.languagePrefs.str_tiryagana_mukha = reqcontext.getString(R.string.str_tiryagana_mukha)
    prefs.languagePrefs.str_apas = reqcontext.getString(R.string.str_apas)
    prefs.languagePrefs.str_agni = reqcontext.getString(R.string.str_agni)

    prefs.languagePrefs.str_every_monday = reqcontext.getString(R.string.str_every_monday)
    prefs.languagePrefs.str_every_tuesday = reqcontext.getString(R.string.str_every_tuesday)
    prefs.languagePrefs.str_gotit = reqcontext.getString(R.string.str_gotit)
    prefs.languagePrefs.str_in = reqcontext.getString(R.string.str_in)

    prefs.languagePrefs.str_janma = reqcontext.getString(R.string.str_janma)
    prefs.languagePrefs.str_karana = reqcontext.getString(R.string.str_karana)
    prefs.languagePrefs.str_kshema = reqcontext.getString(R.string.str_kshema)
    prefs.languagePrefs.str_kapha = reqcontext.getString(R.string.str_kapha)
    prefs.languagePrefs.str_kaalam = reqcontext.getString(R.string.str_kaalam)
    prefs.languagePrefs.str_moonsign = reqcontext.getString(R.string.str_moonsign)
    prefs.languagePrefs.str_minimum_date = reqcontext.getString(R.string.str_minimum_date)
    prefs.languagePrefs.str_max_min = reqcontext.getString(R.string.str_max_min)
    prefs.languagePrefs.str_mitra = reqcontext.getString(R.string.str_mitra)
    prefs.languagePrefs.str_max_sec = reqcontext.getString(R.string.str_max_sec)
    prefs.languagePrefs.str_enter_sec = reqcontext.getString(R.string.str_enter_sec)
    prefs.languagePrefs.str_enter_min = reqcontext.getString(R.string.str_enter_min)
    prefs.languagePrefs.str_max_hours = reqcontext.getString(R.string.str_max_hours)
    prefs.languagePrefs.str_max_date_sel_month = reqcontext.getString(R.string.str_max_date_sel_month)
    prefs.languagePrefs.str_max_date = reqcontext.getString(R.string.str_max_date)
    prefs.languagePrefs.str_enter_year = reqcontext.getString(R.string.str_enter_year)
    prefs.languagePrefs.str_naidhana = reqcontext.getString(R.string.str_naidhana)
    prefs.languagePrefs.str_nadi_nakshatra = reqcontext.getString(R.string.str_nadi_nakshatra)
    prefs.languagePrefs.str_enter_hours = reqcontext.getString(R.string.str_enter_hours)
    prefs.languagePrefs.str_prayatak = reqcontext.getString(R.string.str_prayatak)
    prefs.languagePrefs.str_pram_mithra = reqcontext.getString(R.string.str_pram_mithra)
    prefs.languagePrefs.str_pitta = reqcontext.getString(R.string.str_pitta)
    prefs.languagePrefs.str_panchak = reqcontext.getString(R.string.str_panchak)
    prefs.languagePrefs.str_add_atleast_minute = reqcontext.getString(R.string.str_add_atleast_minute)
    prefs.languagePrefs.str_rajas = reqcontext.getString(R.string.str_rajas)
    prefs.languagePrefs.str_rakshasa = reqcontext.getString(R.string.str_rakshasa)
    prefs.languagePrefs.str_star_nakshatra = reqcontext.getString(R.string.str_star_nakshatra)
    prefs.languagePrefs.str_swara_yoga = reqcontext.getString(R.string.str_swara_yoga)
    prefs.languagePrefs.str_sampat = reqcontext.getString(R.string.str_sampat)
    prefs.languagePrefs.str_sadhana = reqcontext.getString(R.string.str_sadhana)
    prefs.languagePrefs.str_sattva = reqcontext.getString(R.string.str_sattva)
    prefs.languagePrefs.str_shiva = reqcontext.getString(R.string.str_shiva)
    prefs.languagePrefs.str_tamas = reqcontext.getString(R.string.str_tamas)
    prefs.languagePrefs.str_no_planets_to_yoga = reqcontext.getString(R.string.str_no_planets_to_yoga)
    prefs.languagePrefs.str_up_coming = reqcontext.getString(R.string.str_up_coming)
    prefs.languagePrefs.str_ugra = reqcontext.getString(R.string.str_ugra)
    prefs.languagePrefs.str_vipat = reqcontext.getString(R.string.str_vipat)
    prefs.languagePrefs.str_vayu = reqcontext.getString(R.string.str_vayu)
    prefs.languagePrefs.str_vata = reqcontext.getString(R.string.str_vata)

    prefs.languagePrefs.str_nakshatra_tempermant = reqcontext.getString(R.string.str_nakshatra_tempermant)
    prefs.languagePrefs.str_tempermant_percent = reqcontext.getString(R.string.str_tempermant_percent)
    prefs.languagePrefs.str_orientation_percent = reqcontext.getString(R.string.str_orientation_percent)
    prefs.languagePrefs.str_nakshatra_orientation = reqcontext.getString(R.string.str_nakshatra_orientation)
    prefs.languagePrefs.str_trimurti_percent = reqcontext.getString(R.string.str_trimurti_percent)
    prefs.languagePrefs.str_nakshatra_trimurti = reqcontext.getString(R.string.str_nakshatra_trimurti)

    prefs.languagePrefs.str_water = reqcontext.getString(R.string.str_water)
    prefs.languagePrefs.str_yoga = reqcontext.getString(R.string.str_yoga)
    prefs.languagePrefs.str_every_wed = reqcontext.getString(R.string.str_every_wed)
    prefs.languagePrefs.str_every_thurs = reqcontext.getString(R.string.str_every_thurs)
    prefs.languagePrefs.str_every_fri = reqcontext.getString(R.string.str_every_fri)
    prefs.languagePrefs.str_every_sat = reqcontext.getString(R.string.str_every_sat)
    prefs.languagePrefs.str_every_day = reqcontext.getString(R.string.str_every_day)
    prefs.languagePrefs.str_maximum_date = reqcontext.getString(R.string.str_maximum_date)
    prefs.languagePrefs.str_times_count = reqcontext.getString(R.string.str_times_count)
    prefs.languagePrefs.str_pdf_report = reqcontext.getString(R.string.str_pdf_report)
    prefs.languagePrefs.str_yogas_in = reqcontext.getString(R.string.str_yogas_in)
    prefs.languagePrefs.str_spl_chats = reqcontext.getString(R.string.str_spl_chats)
    prefs.languagePrefs.str_remedies = reqcontext.getString(R.string.str_remedies)
    prefs.languagePrefs.str_rituals_remedies = reqcontext.getString(R.string.str_rituals_remedies)
    prefs.languagePrefs.str_today_glance = reqcontext.getString(R.string.str_today_glance)
    prefs.languagePrefs.str_bird_suffix = reqcontext.getString(R.string.str_bird_suffix)
    prefs.languagePrefs.str_on = reqcontext.getString(R.string.str_on)
    prefs.languagePrefs.str_to = reqcontext.getString(R.string.str_to)

    prefs.languagePrefs.str_Community = reqcontext.getString(R.string.str_Community)
    prefs.languagePrefs.str_upvote = reqcontext.getString(R.string.str_upvote)

    prefs.languagePrefs.str_follow = reqcontext.getString(R.string.str_follow)

    prefs.languagePrefs.str_question = reqcontext.getString(R.string.str_question)
    prefs.languagePrefs.str_new_question = reqcontext.getString(R.string.str_new_question)
    prefs.languagePrefs.str_start_your_question = reqcontext.getString(R.string.str_start_your_question)
    prefs.languagePrefs.str_include_the_description_here =
        reqcontext.getString(R.string.str_include_the_description_here)
    prefs.languagePrefs.str_add_an_answer = reqcontext.getString(R.string.str_add_an_answer)
    prefs.languagePrefs.str_comm_answer = reqcontext.getString(R.string.str_comm_answer)
    prefs.languagePrefs.str_question_error = reqcontext.getString(R.string.str_question_error)
    prefs.languagePrefs.str_experience_error = reqcontext.getString(R.string.str_experience_error)
    prefs.languagePrefs.str_post_answer = reqcontext.getString(R.string.str_post_answer)
    prefs.languagePrefs.str_following = reqcontext.getString(R.string.str_following)
    prefs.languagePrefs.str_delete_question = reqcontext.getString(R.string.str_delete_question)
    prefs.languagePrefs.str_comm_report = reqcontext.getString(R.string.str_comm_report)
    prefs.languagePrefs.str_edit_question = reqcontext.getString(R.string.str_edit_question)
    prefs.languagePrefs.str_mark_answered = reqcontext.getString(R.string.str_mark_answered)
    prefs.languagePrefs.str_pin_question = reqcontext.getString(R.string.str_pin_question)
    prefs.languagePrefs.str_un_pin_question = reqcontext.getString(R.string.str_un_pin_question)
    prefs.languagePrefs.str_your_answer = reqcontext.getString(R.string.str_your_answer)
    prefs.languagePrefs.str_answer_error = reqcontext.getString(R.string.str_answer_error)

    prefs.languagePrefs.str_what_is_your_question = reqcontext.getString(R.string.str_what_is_your_question)

    prefs.languagePrefs.str_leaderboard = reqcontext.getString(R.string.str_leaderboard)
    prefs.languagePrefs.str_answers = reqcontext.getString(R.string.str_answers)
    prefs.languagePrefs.str_weekly = reqcontext.getString(R.string.str_weekly)
    prefs.languagePrefs.str_overall = reqcontext.getString(R.string.str_overall)
    prefs.languagePrefs.str_weekly_leaderboard = reqcontext.getString(R.string.str_weekly_leaderboard)
    prefs.languagePrefs.str_overall_leaderboard = reqcontext.getString(R.string.str_overall_leaderboard)

    prefs.languagePrefs.str_read_more_u = reqcontext.getString(R.string.str_read_more_u)
    prefs.languagePrefs.str_entries = reqcontext.getString(R.string.str_entries)

    prefs.languagePrefs.str_streak = reqcontext.getString(R.string.str_streak)
    prefs.languagePrefs.str_summary = reqcontext.getString(R.string.str_summary)
    prefs.languagePrefs.str_feed = reqcontext.getString(R.string.str_feed)
    prefs.languagePrefs.str_top_emotions = reqcontext.getString(R.string.str_top_emotions)
    prefs.languagePrefs.str_top_activities = reqcontext.getString(R.string.str_top_activities)
    prefs.languagePrefs.str_occurance = reqcontext.getString(R.string.str_occurance)
    prefs.languagePrefs.str_no_of_occurance = reqcontext.getString(R.string.str_no_of_occurance)

    prefs.languagePrefs.str_hashtag = reqcontext.getString(R.string.str_hashtag)

    prefs.languagePrefs.str_waxing_nmoon = reqcontext.getString(R.string.str_waxing_nmoon)
    prefs.languagePrefs.str_wanning_moon = reqcontext.getString(R.string.str_wanning_moon)

    prefs.languagePrefs.str_moon_phases = reqcontext.getString(R.string.str_moon_phases)
    prefs.languagePrefs.str_add_note = reqcontext.getString(R.string.str_add_note)

    prefs.languagePrefs.str_karma_through_your_chakras =
        reqcontext.getString(R.string.str_karma_through_your_chakras)
    prefs.languagePrefs.str_title_prana_dasha = reqcontext.getString(R.string.str_title_prana_dasha)

    prefs.languagePrefs.str_title_pratyantar_dasha =
        reqcontext.getString(R.string.str_title_pratyantar_dasha)
    prefs.languagePrefs.str_title_sookshama_dasha =
        reqcontext.getString(R.string.str_title_sookshama_dasha)
    prefs.languagePrefs.str_low_in_energy = reqcontext.getString(R.string.str_low_in_energy)
    prefs.languagePrefs.str_very_energetic = reqcontext.getString(R.string.str_very_energetic)

    prefs.languagePrefs.str_key_nakshatra_in_your_chart = reqcontext.getString(R.string.str_key_nakshatra_in_your_chart)

    prefs.languagePrefs.str_title_nakshatra_gunas = reqcontext.getString(R.string.str_title_nakshatra_gunas)
    prefs.languagePrefs.str_title_nakshatra_dosha = reqcontext.getString(R.string.str_title_nakshatra_dosha)
    prefs.languagePrefs.str_title_nakshatra_trimurti = reqcontext.getString(R.string.str_title_nakshatra_trimurti)


    prefs.languagePrefs.str_title_nakshatra_element = reqcontext.getString(R.string.str_title_nakshatra_element)
    prefs.languagePrefs.str_title_nakshatra_temperament = reqcontext.getString(R.string.str_title_nakshatra_temperament)
    prefs.languagePrefs.str_title_nakshatra_disposition = reqcontext.getString(R.string.str_title_nakshatra_disposition)
    prefs.languagePrefs.str_title_nakshatra_orientation = reqcontext.getString(R.string.str_title_nakshatra_orientation)
    prefs.languagePrefs.str_title_nakshatra_tree = reqcontext.getString(R.string.str_title_nakshatra_tree)

    prefs.languagePrefs.str_nakshatra_motivation = reqcontext.getString(R.string.str_nakshatra_motivation)
    prefs.languagePrefs.str_sign_up = reqcontext.getString(R.string.str_sign_up)

    prefs.languagePrefs.str_title_nadi_nakshatra = reqcontext.getString(R.string.str_title_nadi_nakshatra)
    prefs.languagePrefs.str_what_is_nadi_nakshatra = reqcontext.getString(R.string.str_what_is_nadi_nakshatra)

    prefs.languagePrefs.str_nakshatra_sounds = reqcontext.getString(R.string.str_nakshatra_sounds)
    prefs.languagePrefs.str_pada_1 = reqcontext.getString(R.string.str_pada_1)
    prefs.languagePrefs.str_pada_2 = reqcontext.getString(R.string.str_pada_2)
    prefs.languagePrefs.str_pada_3 = reqcontext.getString(R.string.str_pada_3)
    prefs.languagePrefs.str_pada_4 = reqcontext.getString(R.string.str_pada_4)

    prefs.languagePrefs.str_what_is_nakshatra_dispostion = reqcontext.getString(R.string.str_what_is_nakshatra_dispostion)
    prefs.languagePrefs.str_your_dispostion_percentage = reqcontext.getString(R.string.str_your_dispostion_percentage)
    prefs.languagePrefs.str_what_is_nakshatra_dosha = reqcontext.getString(R.string.str_what_is_nakshatra_dosha)
    prefs.languagePrefs.str_your_dosha_percentage = reqcontext.getString(R.string.str_your_dosha_percentage)
    prefs.languagePrefs.str_what_is_nakshatra_dosha = reqcontext.getString(R.string.str_what_is_nakshatra_dosha)
    prefs.languagePrefs.str_what_is_nakshatra_elements = reqcontext.getString(R.string.str_what_is_nakshatra_elements)
    prefs.languagePrefs.str_your_elements_percentage = reqcontext.getString(R.string.str_your_elements_percentage)
    prefs.languagePrefs.str_what_is_nakshatra_motivation = reqcontext.getString(R.string.str_what_is_nakshatra_motivation)
    prefs.languagePrefs.str_your_motivation_percentage = reqcontext.getString(R.string.str_your_motivation_percentage)
    prefs.languagePrefs.str_what_is_nakshatra_gunas = reqcontext.getString(R.string.str_what_is_nakshatra_gunas)
    prefs.languagePrefs.str_your_guna_percentage = reqcontext.getString(R.string.str_your_guna_percentage)


    prefs.languagePrefs.str_key_nakshatras = reqcontext.getString(R.string.str_key_nakshatras)
    prefs.languagePrefs.str_what_is_nava_tara = reqcontext.getString(R.string.str_what_is_nava_tara)

    prefs.languagePrefs.str_no_meeting = reqcontext.getString(R.string.str_no_meeting)
    prefs.languagePrefs.str_finish = reqcontext.getString(R.string.str_finish)
    prefs.languagePrefs.str_title_antar_dasha = reqcontext.getString(R.string.str_title_antar_dasha)
    prefs.languagePrefs.str_nakshatra_detail = reqcontext.getString(R.string.str_nakshatra_detail)
    prefs.languagePrefs.str_vara_week_day = reqcontext.getString(R.string.str_vara_week_day)
    prefs.languagePrefs.str_save_chart = reqcontext.getString(R.string.str_save_chart)
    prefs.languagePrefs.str_tarabala_amp_chandrabala = reqcontext.getString(R.string.str_tarabala_amp_chandrabala)
    prefs.languagePrefs.str_special_reports = reqcontext.getString(R.string.str_special_reports)

    prefs.languagePrefs.str_from_ascendant = reqcontext.getString(R.string.str_from_ascendant)
    prefs.languagePrefs.str_what_is_rahu_and_ketu_report = reqcontext.getString(R.string.str_what_is_rahu_and_ketu_report)
    prefs.languagePrefs.str_remedies_for = reqcontext.getString(R.string.str_remedies_for)
    prefs.languagePrefs.str_turn_on_location_service = reqcontext.getString(R.string.str_turn_on_location_service)
    prefs.languagePrefs.str_not_now = reqcontext.getString(R.string.str_not_now)

    prefs.languagePrefs.str_current_city = reqcontext.getString(R.string.str_current_city)
    prefs.languagePrefs.str_set_primary_location = reqcontext.getString(R.string.str_set_primary_location)

    prefs.languagePrefs.str_major_transits = reqcontext.getString(R.string.str_major_transits)
    prefs.languagePrefs.str_chandrashtama_days = reqcontext.getString(R.string.str_chandrashtama_days)
    prefs.languagePrefs.str_daily_nakshatra = reqcontext.getString(R.string.str_daily_nakshatra)

    prefs.languagePrefs.str_set_current_location = reqcontext.getString(R.string.str_set_current_location)
    prefs.languagePrefs.str_lang_spanish = reqcontext.getString(R.string.str_lang_spanish)
    prefs.languagePrefs.str_consultations = reqcontext.getString(R.string.str_consultations)
    prefs.languagePrefs.str_nakshatra_courses = reqcontext.getString(R.string.str_nakshatra_courses)
    prefs.languagePrefs.str_swap_profile = reqcontext.getString(R.string.str_swap_profile)


    prefs.languagePrefs.str_choose_nakshatra = reqcontext.getString(R.string.str_choose_nakshatra)
    prefs.languagePrefs.str_meaning = reqcontext.getString(R.string.str_meaning)

    prefs.languagePrefs.str_what_is_vishnu_sahasranama_shlokas = reqcontext.getString(R.string.str_what_is_vishnu_sahasranama_shlokas)

    prefs.languagePrefs.str_sadesati = reqcontext.getString(R.string.str_sadesati)

    prefs.languagePrefs.str_chart_analysis = reqcontext.getString(R.string.str_chart_analysis)
    prefs.languagePrefs.str_chart_analysis_d10 = reqcontext.getString(R.string.str_chart_analysis_d10)
    prefs.languagePrefs.str_prashna_service = reqcontext.getString(R.string.str_prashna_service)
    prefs.languagePrefs.str_do_you_have_yes_no = reqcontext.getString(R.string.str_do_you_have_yes_no)
    prefs.languagePrefs.str_yes_or_no = reqcontext.getString(R.string.str_yes_or_no)
    prefs.languagePrefs.str_multiple_choice = reqcontext.getString(R.string.str_multiple_choice)
    prefs.languagePrefs.str_yes_or_no_question = reqcontext.getString(R.string.str_yes_or_no_question)
    prefs.languagePrefs.str_multiple_choice_question = reqcontext.getString(R.string.str_multiple_choice_question)

    prefs.languagePrefs.str_your_question = reqcontext.getString(R.string.str_your_question)

    prefs.languagePrefs.str_please_pick_random_number = reqcontext.getString(R.string.str_please_pick_random_number)
    prefs.languagePrefs.str_this_must_be_a_random = reqcontext.getString(R.string.str_this_must_be_a_random)
    prefs.languagePrefs.str_enter_number = reqcontext.getString(R.string.str_enter_number)

    prefs.languagePrefs.str_how_many_choice = reqcontext.getString(R.string.str_how_many_choice)
    prefs.languagePrefs.str_two_choice = reqcontext.getString(R.string.str_two_choice)
    prefs.languagePrefs.str_three_choice = reqcontext.getString(R.string.str_three_choice)
    prefs.languagePrefs.str_four_choice = reqcontext.getString(R.string.str_four_choice)

    prefs.languagePrefs.str_pick_from_below_the_number = reqcontext.getString(R.string.str_pick_from_below_the_number)
    prefs.languagePrefs.str_pick_from_below_the_number = reqcontext.getString(R.string.str_pick_from_below_the_number)

    prefs.languagePrefs.str_add_your_choices = reqcontext.getString(R.string.str_add_your_choices)

    prefs.languagePrefs.str_all_fields_are_mandatory = reqcontext.getString(R.string.str_all_fields_are_mandatory)

    prefs.languagePrefs.str_type_your_choice = reqcontext.getString(R.string.str_type_your_choice)
    prefs.languagePrefs.str_answer_a = reqcontext.getString(R.string.str_answer_a)
    prefs.languagePrefs.str_answer_b = reqcontext.getString(R.string.str_answer_b)
    prefs.languagePrefs.str_answer_c = reqcontext.getString(R.string.str_answer_c)
    prefs.languagePrefs.str_answer_d = reqcontext.getString(R.string.str_answer_d)
    prefs.languagePrefs.str_1_to_249 = reqcontext.getString(R.string.str_1_to_249)
    prefs.languagePrefs.str_enter_answer = reqcontext.getString(R.string.str_enter_answer)
    prefs.languagePrefs.str_must_1_to_249 = reqcontext.getString(R.string.str_must_1_to_249)
    prefs.languagePrefs.str_you_must_select = reqcontext.getString(R.string.str_you_must_select)
    prefs.languagePrefs.str_title_generic_mantra = reqcontext.getString(R.string.str_title_generic_mantra)
    prefs.languagePrefs.str_title_personalize_mantra = reqcontext.getString(R.string.str_title_personalize_mantra)
    prefs.languagePrefs.str_youtube = reqcontext.getString(R.string.str_youtube)
    prefs.languagePrefs.str_instagram = reqcontext.getString(R.string.str_instagram)
    prefs.languagePrefs.str_facebook = reqcontext.getString(R.string.str_facebook)
    prefs.languagePrefs.str_blog = reqcontext.getString(R.string.str_blog)
    prefs.languagePrefs.str_featured_tools = reqcontext.getString(R.string.str_featured_tools)
    prefs.languagePrefs.str_need_nick_name = reqcontext.getString(R.string.str_need_nick_name)
    prefs.languagePrefs.str_share_community_question =
        reqcontext.getString(R.string.str_share_community_question)

    prefs.languagePrefs.str_subscribe = reqcontext.getString(R.string.str_subscribe)
    prefs.languagePrefs.str_blog = reqcontext.getString(R.string.str_subscribe)

    prefs.languagePrefs.str_choghadiya_muhurat = reqcontext.getString(R.string.str_choghadiya_muhurat)

    prefs.languagePrefs.str_gowri_panchang = reqcontext.getString(R.string.str_gowri_panchang)

    prefs.languagePrefs.str_muhurta_diviosions = reqcontext.getString(R.string.str_muhurta_diviosions)
    prefs.languagePrefs.str_nakshtra_community = reqcontext.getString(R.string.str_nakshtra_community)

    prefs.languagePrefs.str_pinned = reqcontext.getString(R.string.str_pinned)
    prefs.languagePrefs.str_pinned_question = reqcontext.getString(R.string.str_pinned_question)
    prefs.languagePrefs.str_details = reqcontext.getString(R.string.str_details)

    prefs.languagePrefs.str_advanced_panchang = reqcontext.getString(R.string.str_advanced_panchang)

    prefs.languagePrefs.str_share_your_experience = reqcontext.getString(R.string.str_share_your_experience)
    prefs.languagePrefs.str_new = reqcontext.getString(R.string.str_new)

    prefs.languagePrefs.str_east = reqcontext.getString(R.string.str_east)
    prefs.languagePrefs.str_east_chart = reqcontext.getString(R.string.str_east_chart)

    prefs.languagePrefs.str_searc_conjunctions = reqcontext.getString(R.string.str_searc_conjunctions)
    prefs.languagePrefs.str_choose_planet = reqcontext.getString(R.string.str_choose_planet)
    prefs.languagePrefs.str_time_period = reqcontext.getString(R.string.str_time_period)
    prefs.languagePrefs.str_future_dates = reqcontext.getString(R.string.str_future_dates)
    prefs.languagePrefs.str_past_dates1 = reqcontext.getString(R.string.str_past_dates1)
    prefs.languagePrefs.str_time_range = reqcontext.getString(R.string.str_time_range)
    prefs.languagePrefs.str_from_date = reqcontext.getString(R.string.str_from_date)
    prefs.languagePrefs.str_to_date = reqcontext.getString(R.string.str_to_date)
    prefs.languagePrefs.str_switch_to_online = reqcontext.getString(R.string.str_switch_to_online)
    prefs.languagePrefs.str_go_offline = reqcontext.getString(R.string.str_go_offline)
    prefs.languagePrefs.str_go_online = reqcontext.getString(R.string.str_go_online)
    prefs.languagePrefs.str_conditional_dasha = reqcontext.getString(R.string.str_conditional_dasha)
    prefs.languagePrefs.str_included = reqcontext.getString(R.string.str_included)
    prefs.languagePrefs.str_local_time = reqcontext.getString(R.string.str_local_time)
    prefs.languagePrefs.str_on_capital = reqcontext.getString(R.string.str_on_capital)
    prefs.languagePrefs.str_off_capital = reqcontext.getString(R.string.str_off_capital)
    prefs.languagePrefs.str_transit_planets = reqcontext.getString(R.string.str_transit_planets)
    prefs.languagePrefs.str_updated = reqcontext.getString(R.string.str_updated)
    prefs.languagePrefs.str_posted = reqcontext.getString(R.string.str_posted)
    prefs.languagePrefs.str_answered = reqcontext.getString(R.string.str_answered)
    prefs.languagePrefs.str_sponsored = reqcontext.getString(R.string.str_sponsored)
    prefs.languagePrefs.str_answered = reqcontext.getString(R.string.str_answered)
    prefs.languagePrefs.str_hrs = reqcontext.getString(R.string.str_hrs)
    prefs.languagePrefs.str_min = reqcontext.getString(R.string.str_min)
    prefs.languagePrefs.str_sec = reqcontext.getString(R.string.str_sec)


    prefs.languagePrefs.str_time_zone = reqcontext.getString(R.string.str_time_zone)
    prefs.languagePrefs.str_daylight_saving = reqcontext.getString(R.string.str_daylight_saving)
    prefs.languagePrefs.str_valid_hours = reqcontext.getString(R.string.str_valid_hours)
    prefs.languagePrefs.str_valid_minutes = reqcontext.getString(R.string.str_valid_minutes)
    prefs.languagePrefs.str_valid_seconds = reqcontext.getString(R.string.str_valid_seconds)

    prefs.languagePrefs.str_winner = reqcontext.getString(R.string.str_winner)

    prefs.languagePrefs.str_loser = reqcontext.getString(R.string.str_loser)

    prefs.languagePrefs.str_transit_finder = reqcontext.getString(R.string.str_transit_finder)
    prefs.languagePrefs.str_selected_values = reqcontext.getString(R.string.str_selected_values)

    prefs.languagePrefs.str_selected_transits = reqcontext.getString(R.string.str_selected_transits)
    prefs.languagePrefs.str_moorti_nirnaya = reqcontext.getString(R.string.str_moorti_nirnaya)
    prefs.languagePrefs.str_body_cusp = reqcontext.getString(R.string.str_body_cusp)
    prefs.languagePrefs.str_nakshatra_lord = reqcontext.getString(R.string.str_nakshatra_lord)
    prefs.languagePrefs.str_sub_lord = reqcontext.getString(R.string.str_sub_lord)
    prefs.languagePrefs.str_prati_sub = reqcontext.getString(R.string.str_prati_sub)
    prefs.languagePrefs.str_sookshama_sub = reqcontext.getString(R.string.str_sookshama_sub)

    prefs.languagePrefs.str_clear = reqcontext.getString(R.string.str_clear)
    prefs.languagePrefs.str_theme_choose = reqcontext.getString(R.string.str_theme_choose)
    prefs.languagePrefs.str_theme_apply = reqcontext.getString(R.string.str_theme_apply)
    prefs.languagePrefs.str_theme_default = reqcontext.getString(R.string.str_theme_default)
    prefs.languagePrefs.str_theme_green = reqcontext.getString(R.string.str_theme_green)
    prefs.languagePrefs.str_theme_orange = reqcontext.getString(R.string.str_theme_orange)
    prefs.languagePrefs.str_theme_apply = reqcontext.getString(R.string.str_theme_apply)
    prefs.languagePrefs.str_theme_default = reqcontext.getString(R.string.str_theme_default)
    prefs.languagePrefs.str_theme_green = reqcontext.getString(R.string.str_theme_green)
    prefs.languagePrefs.str_theme_orange = reqcontext.getString(R.string.str_theme_orange)
    prefs.languagePrefs.str_theme_purple = reqcontext.getString(R.string.str_theme_purple)
    prefs.languagePrefs.str_theme_gold = reqcontext.getString(R.string.str_theme_gold)
    prefs.languagePrefs.str_theme_gradient1 = reqcontext.getString(R.string.str_theme_gradient1)
    prefs.languagePrefs.str_theme_gradient2 = reqcontext.getString(R.string.str_theme_gradient2)
    prefs.languagePrefs.str_theme_gradient3 = reqcontext.getString(R.string.str_theme_gradient3)

    prefs.languagePrefs.str_add_note_profile = reqcontext.getString(R.string.str_add_note_profile)
    prefs.languagePrefs.str_type_your_text = reqcontext.getString(R.string.str_type_your_text)

    prefs.languagePrefs.str_edit_notes = reqcontext.getString(R.string.str_edit_notes)

    prefs.languagePrefs.str_delete_notes = reqcontext.getString(R.string.str_delete_notes)

    prefs.languagePrefs.str_panchapakshi_friends = reqcontext.getString(R.string.str_panchapakshi_friends)

    prefs.languagePrefs.str_do_you_want_delete_shortcut = reqcontext.getString(R.string.str_do_you_want_delete_shortcut)


    prefs.languagePrefs.str_do_you_want_delete_note = reqcontext.getString(R.string.str_do_you_want_delete_note)

    prefs.languagePrefs.str_what_is_atma_karaka = reqcontext.getString(R.string.str_what_is_atma_karaka)
    prefs.languagePrefs.str_list_of_yogataras = reqcontext.getString(R.string.str_list_of_yogataras)
    prefs.languagePrefs.str_oops = reqcontext.getString(R.string.str_oops)
    prefs.languagePrefs.str_sorry_we_are_unable_to_process =
        reqcontext.getString(R.string.str_sorry_we_are_unable_to_process)
    prefs.languagePrefs.str_report_delivery = reqcontext.getString(R.string.str_report_delivery)
    // Fields without the str_ prefix still follow the same rule: the field name matches the
    // resource name exactly.
    prefs.languagePrefs.speech_prompt = reqcontext.getString(R.string.speech_prompt)
    prefs.languagePrefs.speech_not_supported = reqcontext.getString(R.string.speech_not_supported)


    prefs.languagePrefs.str_retrograde = reqcontext.getString(R.string.str_retrograde)
    prefs.languagePrefs.str_reorder_dashboard = reqcontext.getString(R.string.str_reorder_dashboard)


    prefs.languagePrefs.str_rating_text_1 = reqcontext.getString(R.string.str_rating_text_1)
    prefs.languagePrefs.str_rating_text_2 = reqcontext.getString(R.string.str_rating_text_2)

    prefs.languagePrefs.str_rate_now = reqcontext.getString(R.string.str_rate_now)

    prefs.languagePrefs.str_hora_explorer = reqcontext.getString(R.string.str_hora_explorer)
    prefs.languagePrefs.str_add_city = reqcontext.getString(R.string.str_add_city)
    prefs.languagePrefs.str_change_timeformat = reqcontext.getString(R.string.str_change_timeformat)
    prefs.languagePrefs.str_twelve_format = reqcontext.getString(R.string.str_twelve_format)
    prefs.languagePrefs.str_twentyfour_format = reqcontext.getString(R.string.str_twentyfour_format)

    prefs.languagePrefs.str_rectification_system = reqcontext.getString(R.string.str_rectification_system)
    prefs.languagePrefs.str_planet_position = reqcontext.getString(R.string.str_planet_position)
    prefs.languagePrefs.str_nakshatra_special = reqcontext.getString(R.string.str_nakshatra_special)
    prefs.languagePrefs.str_rising_signs = reqcontext.getString(R.string.str_rising_signs)
    prefs.languagePrefs.str_bhavamadya = reqcontext.getString(R.string.str_bhavamadya)
    prefs.languagePrefs.str_natal_planet = reqcontext.getString(R.string.str_natal_planet)
    prefs.languagePrefs.str_custom = reqcontext.getString(R.string.str_custom)
    prefs.languagePrefs.str_this_month = reqcontext.getString(R.string.str_this_month)
    prefs.languagePrefs.str_this_year = reqcontext.getString(R.string.str_this_year)
    prefs.languagePrefs.whole_year = reqcontext.getString(R.string.whole_year)
    prefs.languagePrefs.str_transit_summary = reqcontext.getString(R.string.str_transit_summary)
    prefs.languagePrefs.str_transit_natal_planet = reqcontext.getString(R.string.str_transit_natal_planet)
    prefs.languagePrefs.str_exact_conjuction = reqcontext.getString(R.string.str_exact_conjuction)
    prefs.languagePrefs.str_all_aspects_table = reqcontext.getString(R.string.str_all_aspects_table)
    prefs.languagePrefs.str_planet_aspect_planet = reqcontext.getString(R.string.str_planet_aspect_planet)
    prefs.languagePrefs.str_planets_being_aspected = reqcontext.getString(R.string.str_planets_being_aspected)
    prefs.languagePrefs.str_houses_being_aspected = reqcontext.getString(R.string.str_houses_being_aspected)
    prefs.languagePrefs.str_lord_to_house = reqcontext.getString(R.string.str_lord_to_house)
    prefs.languagePrefs.str_houses_aspected_lords = reqcontext.getString(R.string.str_houses_aspected_lords)
    prefs.languagePrefs.str_lords_to_lords = reqcontext.getString(R.string.str_lords_to_lords)
    prefs.languagePrefs.str_lords_to_lords_aspects = reqcontext.getString(R.string.str_lords_to_lords_aspects)
    prefs.languagePrefs.str_planets_aspecting_signs = reqcontext.getString(R.string.str_planets_aspecting_signs)
    prefs.languagePrefs.str_planets_to_lords = reqcontext.getString(R.string.str_planets_to_lords)

    prefs.languagePrefs.str_time_interval = reqcontext.getString(R.string.str_time_interval)
    prefs.languagePrefs.str_rectfication_dasa = reqcontext.getString(R.string.str_rectfication_dasa)
    prefs.languagePrefs.str_rectification_dasaevent = reqcontext.getString(R.string.str_rectification_dasaevent)
    prefs.languagePrefs.str_evetns = reqcontext.getString(R.string.str_evetns)
    prefs.languagePrefs.str_rectification_events = reqcontext.getString(R.string.str_rectification_events)
    prefs.languagePrefs.str_rectification = reqcontext.getString(R.string.str_rectification)
    prefs.languagePrefs.str_transit_finder_updated =
        reqcontext.getString(R.string.str_transit_finder_updated)
    prefs.languagePrefs.str_same_sign = reqcontext.getString(R.string.str_same_sign)
    prefs.languagePrefs.str_same_nakshatra = reqcontext.getString(R.string.str_same_nakshatra)
    prefs.languagePrefs.str_degree_orb = reqcontext.getString(R.string.str_degree_orb)
    prefs.languagePrefs.str_limit_exceeds = reqcontext.getString(R.string.str_limit_exceeds)
    prefs.languagePrefs.str_past_date_finder = reqcontext.getString(R.string.str_past_date_finder)
    prefs.languagePrefs.str_current_date_finder = reqcontext.getString(R.string.str_current_date_finder)
    prefs.languagePrefs.str_choose_transit_list = reqcontext.getString(R.string.str_choose_transit_list)
    prefs.languagePrefs.str_date_option = reqcontext.getString(R.string.str_date_option)
    prefs.languagePrefs.str_kota_chakra = reqcontext.getString(R.string.str_kota_chakra)
    prefs.languagePrefs.str_personalized_rituals = reqcontext.getString(R.string.str_personalized_rituals)
    prefs.languagePrefs.str_personalized_rituals_monthly = reqcontext.getString(R.string.str_personalized_rituals_monthly)

    prefs.languagePrefs.str_sign_ingress = reqcontext.getString(R.string.str_sign_ingress)
    prefs.languagePrefs.str_planetary_speed = reqcontext.getString(R.string.str_planetary_speed)

    prefs.languagePrefs.str_custom_vimshottari_dasha =
        reqcontext.getString(R.string.str_custom_vimshottari_dasha)
    prefs.languagePrefs.str_5_99 = reqcontext.getString(R.string.str_5_99)
    prefs.languagePrefs.str_108 = reqcontext.getString(R.string.str_108)
    prefs.languagePrefs.str_select_custom_planet = reqcontext.getString(R.string.str_select_custom_planet)
    prefs.languagePrefs.str_sample_chart_generator = reqcontext.getString(R.string.str_sample_chart_generator)
    prefs.languagePrefs.str_planet_relationship = reqcontext.getString(R.string.str_planet_relationship)
    prefs.languagePrefs.str_sayanadi_avasthas = reqcontext.getString(R.string.str_sayanadi_avasthas)
    prefs.languagePrefs.str_sign_Aries = reqcontext.getString(R.string.str_sign_Aries)
    prefs.languagePrefs.str_choose_the_timeformat = reqcontext.getString(R.string.str_choose_the_timeformat)

    prefs.languagePrefs.str_max_hours_12 = reqcontext.getString(R.string.str_max_hours_12)
    prefs.languagePrefs.str_choose_city = reqcontext.getString(R.string.str_choose_city)
    prefs.languagePrefs.str_strength = reqcontext.getString(R.string.str_strength)
    prefs.languagePrefs.str_startsection = reqcontext.getString(R.string.str_startsection)
    prefs.languagePrefs.str_endsection = reqcontext.getString(R.string.str_endsection)
    prefs.languagePrefs.str_for_you = reqcontext.getString(R.string.str_for_you)
    prefs.languagePrefs.str_for_everyone = reqcontext.getString(R.string.str_for_everyone)
    prefs.languagePrefs.str_add_name_ = reqcontext.getString(R.string.str_add_name_)
    prefs.languagePrefs.str_permanant_relation = reqcontext.getString(R.string.str_permanant_relation)
    prefs.languagePrefs.str_temporary_relation = reqcontext.getString(R.string.str_temporary_relation)
    prefs.languagePrefs.str_compound_relation = reqcontext.getString(R.string.str_compound_relation)
    prefs.languagePrefs.str_profile_of = reqcontext.getString(R.string.str_profile_of)
    prefs.languagePrefs.str_via_cosmic = reqcontext.getString(R.string.str_via_cosmic)
    prefs.languagePrefs.str_date_format = reqcontext.getString(R.string.str_date_format)
    prefs.languagePrefs.str_day_sunday = reqcontext.getString(R.string.str_day_sunday)
    prefs.languagePrefs.str_day_monday = reqcontext.getString(R.string.str_day_monday)
    prefs.languagePrefs.str_day_tuesday = reqcontext.getString(R.string.str_day_tuesday)
    prefs.languagePrefs.str_day_wednesday = reqcontext.getString(R.string.str_day_wednesday)
    prefs.languagePrefs.str_day_thurusday = reqcontext.getString(R.string.str_day_thurusday)
    prefs.languagePrefs.str_day_friday = reqcontext.getString(R.string.str_day_friday)
    prefs.languagePrefs.str_day_saturday = reqcontext.getString(R.string.str_day_saturday)
    prefs.languagePrefs.str_ritual_days_between = reqcontext.getString(R.string.str_ritual_days_between)
    prefs.languagePrefs.str_personalized_rituals_desc =
        reqcontext.getString(R.string.str_personalized_rituals_desc)
    prefs.languagePrefs.str_personalized_price_after_free_trial =
        reqcontext.getString(R.string.str_personalized_price_after_free_trial)

    // As with the lines above, this field's name matches its resource name and carries no str_
    // prefix.
    prefs.languagePrefs.categories = reqcontext.getString(R.string.categories)
    prefs.languagePrefs.str_notification_schduled = reqcontext.getString(R.string.str_notification_schduled)
    prefs.languagePrefs.str_indication = reqcontext.getString(R.string.str_indication)
    prefs.languagePrefs.str_add_current_location = reqcontext.getString(R.string.str_add_current_location)
    prefs.languagePrefs.str_choose_karakas = reqcontext.getString(R.string.str_choose_karakas)

    prefs.languagePrefs.str_your_timezone = reqcontext.getString(R.string.str_your_timezone)
    prefs.languagePrefs.str_friends_timezone = reqcontext.getString(R.string.str_friends_timezone)
    prefs.languagePrefs.str_filter_type = reqcontext.getString(R.string.str_filter_type)
    prefs.languagePrefs.str_scroll_content = reqcontext.getString(R.string.str_scroll_content)
    prefs.languagePrefs.str_tap_to_unlock = reqcontext.getString(R.string.str_tap_to_unlock)
    prefs.languagePrefs.str_sunrise_sunset = reqcontext.getString(R.string.str_sunrise_sunset)
    prefs.languagePrefs.str_moonrise_moonset = reqcontext.getString(R.string.str_moonrise_moonset)
    prefs.languagePrefs.str_rahu_kala = reqcontext.getString(R.string.str_rahu_kala)
    prefs.languagePrefs.str_yamagandam = reqcontext.getString(R.string.str_yamagandam)
    prefs.languagePrefs.str_gulikal = reqcontext.getString(R.string.str_gulikal)
    prefs.languagePrefs.str_abhijit = reqcontext.getString(R.string.str_abhijit)
    prefs.languagePrefs.str_how_to_use = reqcontext.getString(R.string.str_how_to_use)
    prefs.languagePrefs.str_article_details = reqcontext.getString(R.string.str_article_details)
    prefs.languagePrefs.str_tarabala = reqcontext.getString(R.string.str_tarabala)
    prefs.languagePrefs.str_addon_title_dasha_sandhi = reqcontext.getString(R.string.str_addon_title_dasha_sandhi)
    prefs.languagePrefs.str_dasha_sandhi_title = reqcontext.getString(R.string.str_dasha_sandhi_title)
    prefs.languagePrefs.str_antar_dasha_title = reqcontext.getString(R.string.str_antar_dasha_title)
    prefs.languagePrefs.str_addon_title_trisamsha_remedies =
        reqcontext.getString(R.string.str_addon_title_trisamsha_remedies)
    prefs.languagePrefs.str_addon_title_advanced_birth_panchang =
        reqcontext.getString(R.string.str_addon_title_advanced_birth_panchang)
    prefs.languagePrefs.str_addon_title_tithi_grahas = reqcontext.getString(R.string.str_addon_title_tithi_grahas)
    prefs.languagePrefs.str_antar_dasha_module = reqcontext.getString(R.string.str_antar_dasha_module)
    prefs.languagePrefs.str_what_is_rahu_kaala = reqcontext.getString(R.string.str_what_is_rahu_kaala)
    prefs.languagePrefs.str_what_is_yamgandam = reqcontext.getString(R.string.str_what_is_yamgandam)
    prefs.languagePrefs.str_what_is_gulikal = reqcontext.getString(R.string.str_what_is_gulikal)
    prefs.languagePrefs.str_what_is_abhijit = reqcontext.getString(R.string.str_what_is_abhijit)
    prefs.languagePrefs.str_what_is_dasha_sandhi = reqcontext.getString(R.string.str_what_is_dasha_sandhi)
    prefs.languagePrefs.str_privitriya_drekkana = reqcontext.getString(R.string.str_privitriya_drekkana)
    prefs.languagePrefs.str_sarvashtakavarga_reduction =
        reqcontext.getString(R.string.str_sarvashtakavarga_reduction)
    prefs.languagePrefs.str_bhinna_ashtakavarga_reduction =
        reqcontext.getString(R.string.str_bhinna_ashtakavarga_reduction)
    prefs.languagePrefs.str_dig_bala = reqcontext.getString(R.string.str_dig_bala)
    prefs.languagePrefs.str_from_lagna = reqcontext.getString(R.string.str_from_lagna)
    prefs.languagePrefs.str_from_arudha_lagna = reqcontext.getString(R.string.str_from_arudha_lagna)
    prefs.languagePrefs.str_digbala_strength = reqcontext.getString(R.string.str_digbala_strength)
    prefs.languagePrefs.str_prashna_marha_sphuta = reqcontext.getString(R.string.str_prashna_marha_sphuta)
    prefs.languagePrefs.str_dina_nakshtra = reqcontext.getString(R.string.str_dina_nakshtra)
    prefs.languagePrefs.str_bhuta = reqcontext.getString(R.string.str_bhuta)
    prefs.languagePrefs.str_vela = reqcontext.getString(R.string.str_vela)
    prefs.languagePrefs.str_vimshottari_dasha_remedies = reqcontext.getString(R.string.str_vimshottari_dasha_remedies)
    prefs.languagePrefs.str_keytransitsofmonth = reqcontext.getString(R.string.str_keytransitsofmonth)
    prefs.languagePrefs.str_bhuta_table_header = reqcontext.getString(R.string.str_bhuta_table_header)
    prefs.languagePrefs.str_vela_table_header = reqcontext.getString(R.string.str_vela_table_header)
    prefs.languagePrefs.str_dina_table_header = reqcontext.getString(R.string.str_dina_table_header)
    prefs.languagePrefs.str_bhuta_vela_gunas = reqcontext.getString(R.string.str_bhuta_vela_gunas)
    prefs.languagePrefs.str_prasna_marga_flaws = reqcontext.getString(R.string.str_prasna_marga_flaws)
    prefs.languagePrefs.str_sphuta = reqcontext.getString(R.string.str_sphuta)

    prefs.languagePrefs.str_parivartana_yoga = reqcontext.getString(R.string.str_parivartana_yoga)
    prefs.languagePrefs.str_pushkara_finder = reqcontext.getString(R.string.str_pushkara_finder)
    prefs.languagePrefs.str_select_year = reqcontext.getString(R.string.str_select_year)
    prefs.languagePrefs.str_pushkara = reqcontext.getString(R.string.str_pushkara)
    prefs.languagePrefs.str_start_year = reqcontext.getString(R.string.str_start_year)


    prefs.languagePrefs.str_end_year = reqcontext.getString(R.string.str_end_year)
    prefs.languagePrefs.str_ganesha = reqcontext.getString(R.string.str_ganesha)
    prefs.languagePrefs.str_ganesha_of_the_day = reqcontext.getString(R.string.str_ganesha_of_the_day)
    prefs.languagePrefs.str_ganesha_list = reqcontext.getString(R.string.str_ganesha_list)

    prefs.languagePrefs.str_celebrity = reqcontext.getString(R.string.str_celebrity)
    prefs.languagePrefs.str_transit_details_from_moon = reqcontext.getString(R.string.str_transit_details_from_moon)
    prefs.languagePrefs.str_marana_karaka_sthana_list = reqcontext.getString(R.string.str_marana_karaka_sthana_list)
    prefs.languagePrefs.str_devata_of_planets = reqcontext.getString(R.string.str_devata_of_planets)
    prefs.languagePrefs.str_friendshipbetweenplanet =
        reqcontext.getString(R.string.str_friendshipbetweenplanet)

    prefs.languagePrefs.str_widgets = reqcontext.getString(R.string.str_widgets)
    prefs.languagePrefs.str_bhuta_details = reqcontext.getString(R.string.str_bhuta_details)
    prefs.languagePrefs.str_vela_details = reqcontext.getString(R.string.str_vela_details)
    prefs.languagePrefs.str_dina_details = reqcontext.getString(R.string.str_dina_details)
    prefs.languagePrefs.str_hora_details = reqcontext.getString(R.string.str_hora_details)

    prefs.languagePrefs.str_panchapakshi_details = reqcontext.getString(R.string.str_panchapakshi_details)
    prefs.languagePrefs.str_panchak_details = reqcontext.getString(R.string.str_panchak_details)
    prefs.languagePrefs.str_ascendant_details = reqcontext.getString(R.string.str_ascendant_details)
    prefs.languagePrefs.str_kaalam_details = reqcontext.getString(R.string.str_kaalam_details)
    prefs.languagePrefs.str_kaalam_details = reqcontext.getString(R.string.str_kaalam_details)
    prefs.languagePrefs.str_photo_insight = reqcontext.getString(R.string.str_photo_insight)
    prefs.languagePrefs.str_location_is_not_available = reqcontext.getString(R.string.str_location_is_not_available)
    prefs.languagePrefs.str_transit_remedies = reqcontext.getString(R.string.str_transit_remedies)

    prefs.languagePrefs.str_transit_news = reqcontext.getString(R.string.str_transit_news)
    prefs.languagePrefs.str_transit_news_details = reqcontext.getString(R.string.str_transit_news_details)

    prefs.languagePrefs.str_astronomical_data = reqcontext.getString(R.string.str_astronomical_data)
    prefs.languagePrefs.str_lat = reqcontext.getString(R.string.str_lat)
    prefs.languagePrefs.str_lon = reqcontext.getString(R.string.str_lon)
    prefs.languagePrefs.str_decl = reqcontext.getString(R.string.str_decl)
    prefs.languagePrefs.str_vel = reqcontext.getString(R.string.str_vel)
    prefs.languagePrefs.str_rises = reqcontext.getString(R.string.str_rises)
    prefs.languagePrefs.str_sets = reqcontext.getString(R.string.str_sets)
    prefs.languagePrefs.str_percen = reqcontext.getString(R.string.str_percen)
    prefs.languagePrefs.str_mg = reqcontext.getString(R.string.str_mg)
    prefs.languagePrefs.str_sarvatobhadra_chakra = reqcontext.getString(R.string.str_sarvatobhadra_chakra)
    prefs.languagePrefs.str_go_chara_transit_moon = reqcontext.getString(R.string.str_go_chara_transit_moon)
    prefs.languagePrefs.str_body_parts = reqcontext.getString(R.string.str_body_parts)
    prefs.languagePrefs.str_ashtakavarga_kakshya_table = reqcontext.getString(R.string.str_ashtakavarga_kakshya_table)
    prefs.languagePrefs.str_dinam_tarbala_for_all_grahas = reqcontext.getString(R.string.str_dinam_tarbala_for_all_grahas)
    prefs.languagePrefs.str_2021_important_days = reqcontext.getString(R.string.str_2021_important_days)
    prefs.languagePrefs.str_filter_by = reqcontext.getString(R.string.str_filter_by)
    prefs.languagePrefs.str_set_theme = reqcontext.getString(R.string.str_set_theme)
    prefs.languagePrefs.str_choose_chart_new = reqcontext.getString(R.string.str_choose_chart_new)
    prefs.languagePrefs.str_photo_insight_extension = reqcontext.getString(R.string.str_photo_insight_extension)
    prefs.languagePrefs.str_select_any_photo_from_album =
        reqcontext.getString(R.string.str_select_any_photo_from_album)
    prefs.languagePrefs.str_tab_on_share_icon =
        reqcontext.getString(R.string.str_tab_on_share_icon)
    prefs.languagePrefs.str_go_to_more_option =
        reqcontext.getString(R.string.str_go_to_more_option)
    prefs.languagePrefs.str_choose_cosmic_insights =
        reqcontext.getString(R.string.str_choose_cosmic_insights)

    prefs.languagePrefs.str_location_is_not_available =
        reqcontext.getString(R.string.str_location_is_not_available)
    prefs.languagePrefs.str_transit_remedies_list =
        reqcontext.getString(R.string.str_transit_remedies_list)
    prefs.languagePrefs.str_transit_remedies = reqcontext.getString(R.string.str_transit_remedies)
    prefs.languagePrefs.str_transit_news = reqcontext.getString(R.string.str_transit_news)
    prefs.languagePrefs.str_transit_news_details =
        reqcontext.getString(R.string.str_transit_news_details)
    prefs.languagePrefs.str_lat = reqcontext.getString(R.string.str_lat)
    prefs.languagePrefs.str_lon = reqcontext.getString(R.string.str_lon)
    prefs.languagePrefs.str_decl = reqcontext.getString(R.string.str_decl)
    prefs.languagePrefs.str_vel = reqcontext.getString(R.string.str_vel)
    prefs.languagePrefs.str_rises = reqcontext.getString(R.string.str_rises)
    prefs.languagePrefs.str_sets = reqcontext.getString(R.string.str_sets)
    prefs.languagePrefs.str_sets = reqcontext.getString(R.string.str_sets)
    prefs.languagePrefs.str_percen = reqcontext.getString(R.string.str_percen)
    prefs.languagePrefs.str_mg = reqcontext.getString(R.string.str_mg)
    prefs.languagePrefs.str_sarvatobhadra_chakra =
        reqcontext.getString(R.string.str_sarvatobhadra_chakra)
    prefs.languagePrefs.str_go_chara_transit_moon =
        reqcontext.getString(R.string.str_go_chara_transit_moon)
    prefs.languagePrefs.str_body_parts = reqcontext.getString(R.string.str_body_parts)
    prefs.languagePrefs.str_vargottama = reqcontext.getString(R.string.str_vargottama)
    prefs.languagePrefs.str_ashtakavarga_kakshya_table =
        reqcontext.getString(R.string.str_ashtakavarga_kakshya_table)
    prefs.languagePrefs.str_dinam_tarbala_for_all_grahas =
        reqcontext.getString(R.string.str_dinam_tarbala_for_all_grahas)
    prefs.languagePrefs.str_2021_important_days = reqcontext.getString(R.string.str_2021_important_days)
    prefs.languagePrefs.str_filter_by = reqcontext.getString(R.string.str_filter_by)
    prefs.languagePrefs.str_set_theme = reqcontext.getString(R.string.str_set_theme)
    prefs.languagePrefs.str_use_bio_login = reqcontext.getString(R.string.str_use_bio_login)
    prefs.languagePrefs.str_chart_generator = reqcontext.getString(R.string.str_chart_generator)
    prefs.languagePrefs.str_chart_explanations = reqcontext.getString(R.string.str_chart_explanations)
    prefs.languagePrefs.str_graha_arudhas = reqcontext.getString(R.string.str_graha_arudhas)
    prefs.languagePrefs.str_export_chart = reqcontext.getString(R.string.str_export_chart)

    prefs.languagePrefs.str_transit_year = reqcontext.getString(R.string.str_transit_year)
    prefs.languagePrefs.str_transit_month = reqcontext.getString(R.string.str_transit_month)
    prefs.languagePrefs.str_ephemeris = reqcontext.getString(R.string.str_ephemeris)
    prefs.languagePrefs.str_choose_month = reqcontext.getString(R.string.str_choose_month)
    prefs.languagePrefs.str_random_insights = reqcontext.getString(R.string.str_random_insights)
    prefs.languagePrefs.str_start = reqcontext.getString(R.string.str_start)
    prefs.languagePrefs.str_insta_name = reqcontext.getString(R.string.str_insta_name)
    prefs.languagePrefs.str_start_again = reqcontext.getString(R.string.str_start_again)
    prefs.languagePrefs.str_add_on_new_moon_phase_calendar =
        reqcontext.getString(R.string.str_add_on_new_moon_phase_calendar)
    prefs.languagePrefs.str_wallpapers = reqcontext.getString(R.string.str_wallpapers)
    prefs.languagePrefs.str_custom_reminder = reqcontext.getString(R.string.str_custom_reminder)
    prefs.languagePrefs.str_enter_promo_code = reqcontext.getString(R.string.str_enter_promo_code)
    prefs.languagePrefs.str_enter_the_promo_code = reqcontext.getString(R.string.str_enter_the_promo_code)
    prefs.languagePrefs.str_promo_code = reqcontext.getString(R.string.str_promo_code)
    prefs.languagePrefs.str_by_sign = reqcontext.getString(R.string.str_by_sign)
    prefs.languagePrefs.str_by_nakshtra = reqcontext.getString(R.string.str_by_nakshtra)
    prefs.languagePrefs.str_by_degree = reqcontext.getString(R.string.str_by_degree)
    prefs.languagePrefs.str_exaltation_debilitation_transits =
        reqcontext.getString(R.string.str_exaltation_debilitation_transits)
    prefs.languagePrefs.str_stickers = reqcontext.getString(R.string.str_stickers)
    prefs.languagePrefs.str_your_insights = reqcontext.getString(R.string.str_your_insights)
    prefs.languagePrefs.str_download_completed = reqcontext.getString(R.string.str_download_completed)
    prefs.languagePrefs.download_for_mobile = reqcontext.getString(R.string.download_for_mobile)
    prefs.languagePrefs.download_for_desktop = reqcontext.getString(R.string.download_for_desktop)
    prefs.languagePrefs.str_shad_bala_table = reqcontext.getString(R.string.str_shad_bala_table)
    prefs.languagePrefs.str_mrtyu_bhaga = reqcontext.getString(R.string.str_mrtyu_bhaga)
    prefs.languagePrefs.str_debilitation_neechabhanga =
        reqcontext.getString(R.string.str_debilitation_neechabhanga)
    prefs.languagePrefs.str_samvastaras = reqcontext.getString(R.string.str_samvastaras)
    prefs.languagePrefs.str_upcoming_vedic_birthday =
        reqcontext.getString(R.string.str_upcoming_vedic_birthday)
    prefs.languagePrefs.str_do_you_want_delete_calendar_event =
        reqcontext.getString(R.string.str_do_you_want_delete_calendar_event)
    prefs.languagePrefs.str_planet_in_degree = reqcontext.getString(R.string.str_planet_in_degree)
    prefs.languagePrefs.str_reminder_added = reqcontext.getString(R.string.str_reminder_added)
    prefs.languagePrefs.str_vedic_birthday = reqcontext.getString(R.string.str_vedic_birthday)
    prefs.languagePrefs.str_nakshatra_birthday = reqcontext.getString(R.string.str_nakshatra_birthday)
    prefs.languagePrefs.str_tithi_birthday = reqcontext.getString(R.string.str_tithi_birthday)
    prefs.languagePrefs.str_rectify_time = reqcontext.getString(R.string.str_rectify_time)
    prefs.languagePrefs.str_amasa = reqcontext.getString(R.string.str_amasa)
    prefs.languagePrefs.str_add_on_title_bhava_chart = reqcontext.getString(R.string.str_add_on_title_bhava_chart)
    prefs.languagePrefs.str_add_on_additional_divisional_chart =
        reqcontext.getString(R.string.str_add_on_additional_divisional_chart)
    prefs.languagePrefs.str_chandra_kriya_vela = reqcontext.getString(R.string.str_chandra_kriya_vela)
    prefs.languagePrefs.str_chandra = reqcontext.getString(R.string.str_chandra)
    prefs.languagePrefs.str_surya_and_chandra_arudhas = reqcontext.getString(R.string.str_surya_and_chandra_arudhas)
    prefs.languagePrefs.str_surya = reqcontext.getString(R.string.str_surya)
    prefs.languagePrefs.str_search_results = reqcontext.getString(R.string.str_search_results)

    prefs.languagePrefs.str_senstive_points = reqcontext.getString(R.string.str_senstive_points)
    prefs.languagePrefs.str_nakshatra_prevesha = reqcontext.getString(R.string.str_nakshatra_prevesha)
    prefs.languagePrefs.str_tap_nakshatra = reqcontext.getString(R.string.str_tap_nakshatra)
    prefs.languagePrefs.str_explore_yoga = reqcontext.getString(R.string.str_explore_yoga)
    prefs.languagePrefs.str_explore_tithi_yoga = reqcontext.getString(R.string.str_explore_tithi_yoga)
    prefs.languagePrefs.str_view_more = reqcontext.getString(R.string.str_view_more)
    prefs.languagePrefs.str_send_reminder = reqcontext.getString(R.string.str_send_reminder)
    prefs.languagePrefs.str_by_planets = reqcontext.getString(R.string.str_by_planets)
    prefs.languagePrefs.str_by_nakshatra = reqcontext.getString(R.string.str_by_nakshatra)
    prefs.languagePrefs.str_by_nakshatra_pada = reqcontext.getString(R.string.str_by_nakshatra_pada)
    prefs.languagePrefs.str_by_signs = reqcontext.getString(R.string.str_by_signs)
    prefs.languagePrefs.str_days_left = reqcontext.getString(R.string.str_days_left)
    prefs.languagePrefs.str_tap_to_add_a_chart =
        reqcontext.getString(R.string.str_tap_to_add_a_chart)
    prefs.languagePrefs.str_swipe_right_to_view_back =
        reqcontext.getString(R.string.str_swipe_right_to_view_back)
    prefs.languagePrefs.str_dasha_setting = reqcontext.getString(R.string.str_dasha_setting)
    prefs.languagePrefs.str_panchang_calendar = reqcontext.getString(R.string.str_panchang_calendar)
    prefs.languagePrefs.str_planet_in_nakshatra = reqcontext.getString(R.string.str_planet_in_nakshatra)
    prefs.languagePrefs.str_planet_in_sign = reqcontext.getString(R.string.str_planet_in_sign)
    prefs.languagePrefs.str_panchang_tithi = reqcontext.getString(R.string.str_panchang_tithi)
    prefs.languagePrefs.str_panchang_dina = reqcontext.getString(R.string.str_panchang_dina)

    prefs.languagePrefs.str_panchang_karana = reqcontext.getString(R.string.str_panchang_karana)
    prefs.languagePrefs.str_panchang_yoga = reqcontext.getString(R.string.str_panchang_yoga)
    prefs.languagePrefs.str_ovrlap_charts = reqcontext.getString(R.string.str_ovrlap_charts)
    prefs.languagePrefs.str_nakshatra_aspects_latta = reqcontext.getString(R.string.str_nakshatra_aspects_latta)

    prefs.languagePrefs.str_condition = reqcontext.getString(R.string.str_condition)

    prefs.languagePrefs.str_summary_table = reqcontext.getString(R.string.str_summary_table)
    prefs.languagePrefs.str_other_planets = reqcontext.getString(R.string.str_other_planets)
    prefs.languagePrefs.str_score = reqcontext.getString(R.string.str_score)
    prefs.languagePrefs.str_average = reqcontext.getString(R.string.str_average)
    prefs.languagePrefs.str_offline_add_profile_msg = reqcontext.getString(R.string.str_offline_add_profile_msg)
    prefs.languagePrefs.str_upcoming_lunar_month = reqcontext.getString(R.string.str_upcoming_lunar_month)
    prefs.languagePrefs.str_purnima_and_amavasya = reqcontext.getString(R.string.str_purnima_and_amavasya)
    prefs.languagePrefs.str_purnima = reqcontext.getString(R.string.str_purnima)
    prefs.languagePrefs.str_amavasya = reqcontext.getString(R.string.str_amavasya)
    prefs.languagePrefs.str_dates = reqcontext.getString(R.string.str_dates)
    prefs.languagePrefs.str_purnimanta = reqcontext.getString(R.string.str_purnimanta)
    prefs.languagePrefs.str_amanta = reqcontext.getString(R.string.str_amanta)

    prefs.languagePrefs.str_include_aspects = reqcontext.getString(R.string.str_include_aspects)
    prefs.languagePrefs.str_research_profile = reqcontext.getString(R.string.str_research_profile)
    prefs.languagePrefs.str_adithya_of_houses = reqcontext.getString(R.string.str_adithya_of_houses)

    prefs.languagePrefs.str_suggest_profile = reqcontext.getString(R.string.str_suggest_profile)
    prefs.languagePrefs.str_flashcard = reqcontext.getString(R.string.str_flashcard)
    prefs.languagePrefs.str_todays_yogas = reqcontext.getString(R.string.str_todays_yogas)
    prefs.languagePrefs.str_pending_profiles = reqcontext.getString(R.string.str_pending_profiles)
    prefs.languagePrefs.str_reject_profile = reqcontext.getString(R.string.str_reject_profile)
    prefs.languagePrefs.str_transit_dasha_nadi_nakshatra =
        reqcontext.getString(R.string.str_transit_dasha_nadi_nakshatra)
    prefs.languagePrefs.str_nakshatra_advanced = reqcontext.getString(R.string.str_nakshatra_advanced)
    prefs.languagePrefs.str_auspicious_days_for_planets =
        reqcontext.getString(R.string.str_auspicious_days_for_planets)
    prefs.languagePrefs.str_upcoming_partivartan = reqcontext.getString(R.string.str_upcoming_partivartan)
    prefs.languagePrefs.str_sankranti = reqcontext.getString(R.string.str_sankranti)
    prefs.languagePrefs.str_nava_nayaka = reqcontext.getString(R.string.str_nava_nayaka)
    prefs.languagePrefs.str_monthly_daily_tithi_pravesha =
        reqcontext.getString(R.string.str_monthly_daily_tithi_pravesha)
    prefs.languagePrefs.str_upcoming_yogas = reqcontext.getString(R.string.str_upcoming_yogas)
    prefs.languagePrefs.str_tamil_monthlty_calendar =
        reqcontext.getString(R.string.str_tamil_monthlty_calendar)
    prefs.languagePrefs.str_western_astrology_chart =
        reqcontext.getString(R.string.str_western_astrology_chart)
    prefs.languagePrefs.str_yogada = reqcontext.getString(R.string.str_yogada)
    prefs.languagePrefs.str_closest = reqcontext.getString(R.string.str_closest)
    prefs.languagePrefs.str_precise = reqcontext.getString(R.string.str_precise)
    prefs.languagePrefs.str_upcoming_planetary_combustion =
        reqcontext.getString(R.string.str_upcoming_planetary_combustion)
    prefs.languagePrefs.str_deities_house_table = reqcontext.getString(R.string.str_deities_house_table)
    prefs.languagePrefs.str_add_on_title_upcoming_planet_aspects =
        reqcontext.getString(R.string.str_add_on_title_upcoming_planet_aspects)

    prefs.languagePrefs.str_info_nara_chakra_des = reqcontext.getString(R.string.str_info_nara_chakra_des)
    prefs.languagePrefs.str_choose_location = reqcontext.getString(R.string.str_choose_location)
    prefs.languagePrefs.str_search_location = reqcontext.getString(R.string.str_search_location)

    prefs.languagePrefs.str_amsa_tithi_table = reqcontext.getString(R.string.str_amsa_tithi_table)

    prefs.languagePrefs.str_varnada_chart = reqcontext.getString(R.string.str_varnada_chart)

    prefs.languagePrefs.str_varnada_dasha = reqcontext.getString(R.string.str_varnada_dasha)
    prefs.languagePrefs.str_distance_mrithyu_bhaga = reqcontext.getString(R.string.str_distance_mrithyu_bhaga)
    prefs.languagePrefs.str_get_birth_info = reqcontext.getString(R.string.str_get_birth_info)
    prefs.languagePrefs.str_do_you_want_delete_reminder =
        reqcontext.getString(R.string.str_do_you_want_delete_reminder)
    prefs.languagePrefs.str_add_to_shortcuts = reqcontext.getString(R.string.str_add_to_shortcuts)
    prefs.languagePrefs.str_choose_month = reqcontext.getString(R.string.str_choose_month)
    prefs.languagePrefs.str_change_language = reqcontext.getString(R.string.str_change_language)
    prefs.languagePrefs.str_customize_dashboard = reqcontext.getString(R.string.str_customize_dashboard)
    prefs.languagePrefs.str_upcoming_nakshatra = reqcontext.getString(R.string.str_upcoming_nakshatra)
    // The field and resource names differ here (str_prana_pada versus str_pranapada). A rename on
    // either side has to keep this pairing by hand, because nothing else links them.
    prefs.languagePrefs.str_prana_pada = reqcontext.getString(R.string.str_pranapada)
    // This one resolves through reqactivity's resources rather than reqcontext's. If the two carry
    // different locale configurations, this string follows the activity's.
    prefs.languagePrefs.str_time_frame = reqactivity.getString(R.string.str_time_frame)
    prefs.languagePrefs.str_natal_planets = reqcontext.getString(R.string.str_natal_planets)
    prefs.languagePrefs.str_pradosham_dates = reqcontext.getString(R.string.str_pradosham_dates)
    // When navigation is false, nothing is restarted. Only text that is read from the prefs after
    // this call shows the new language.
    if (navigation) {
        // The dashboard cache is emptied before the activity is started, so the new DashBoard
        // instance already sees the empty value when it starts.
        prefs.dashboardData = ""

        // The intent targets DashBoard from reqactivity. reqactivity must still be a live activity
        // at this point for startActivity to succeed.
        val intent = Intent(reqactivity, DashBoard::class.java)
        // CLEAR_TOP finishes any activities that sit above an existing DashBoard in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // CLEAR_TASK only takes effect together with NEW_TASK. Together they wipe the whole
        // current task, so after the restart the back stack holds only the new DashBoard.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // NEW_TASK is required for CLEAR_TASK to take effect, and it lets the launch start a fresh
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The extra is matched by its exact key string. Whatever reads it must use the same
        // spelling, including its mixed case.
        intent.putExtra("SHOW_InDASBOARD", "HOME")
        // Nothing after this call finishes reqactivity explicitly. Removing it relies on
        // CLEAR_TASK clearing the old task.
        reqactivity.startActivity(intent)
    }
}


fun goToDashBoard(reqactivity: Activity) {
    getPrefs().dashboardData = ""
    val intent = Intent(reqactivity, DashBoard::class.java)
    // CLEAR_TASK together with NEW_TASK empties the existing task, so DashBoard becomes its only
    // activity and Back does not return to the caller.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.putExtra("SHOW_InDASBOARD", "HOME")
    reqactivity.startActivity(intent)
}

fun getReferals(context: Context) {


    try {
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        try {

                            val response = referrerClient.installReferrer
                            val referrerUrl = response.installReferrer
                            val referrerClickTime = response.referrerClickTimestampSeconds
                            val appInstallTime = response.installBeginTimestampSeconds
                            val instantExperienceLaunched = response.googlePlayInstantParam
                            println(":// ref response ${Gson().toJson(response.installReferrer)}")

                            // The referrer is sent only when the click time is positive and
                            // differs from the stored one. That stored value is written in
                            // sendReferals' onResponse, so a request that fails leaves it
                            // unchanged and the next call sends again.
                            if (referrerClickTime > 0 && referrerClickTime.toString() != getPrefs().referrerClickTime) {
                                sendReferals(
                                    referrerUrl,
                                    referrerClickTime.toString(),
                                    appInstallTime.toString(),
                                    instantExperienceLaunched.toString()
                                )
                                if (response.installReferrer != null) {
                                    // Each "key=value" pair of the referrer is checked, and the
                                    // text after the first '=' is kept. For example,
                                    // "utm_source=abc&utm_medium=x" stores "abc".
                                    for (ref in response.installReferrer.toString().split("&")) {
                                        if (ref.contains("utm_source")) {
                                            val utmSource = ref.split("=")[1]
                                            getPrefs().UTM_Source = utmSource
                                        }
                                    }
                                }


                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                        // Runs after the inner try/catch, so the connection is closed even when
                        // reading the referrer throws. Only the OK branch closes it.
                        referrerClient.endConnection()
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        // API not available on the current Play Store app.
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        // Connection couldn't be established.
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })


    } catch (e: Exception) {
        L.error(e)
    }
}

fun sendReferals(
    referrerUrl: String,
    referrerClickTime: String,
    appInstallTime: String,
    instantParam: String
) {


    try {
        val postData = HashMap<String, String>()

        postData["LinkClickTime"] = "$referrerClickTime"
        postData["AppInstallTime"] = "$appInstallTime"
        // The instant flag and the referrer URL share one field, joined by '&', e.g.
        // "false&utm_source=abc".
        postData["InstantParam"] = "$instantParam" + "&" + referrerUrl

        PostRetrofit.getService().sendReferal(PostRetrofit.fieldsWithCutomLocation(postData)).enqueue(object : Callback<Models.CommonModel> {
            override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                try {
                    if (response.isSuccessful) {
                        val model = response.body()
                    }

                    // Reached for any HTTP response, successful or not. Only onFailure skips this,
                    // leaving the click time unsaved.
                    getPrefs().referrerClickTime = referrerClickTime
                    getPrefs().referalSent = "Y"
                    println(":// ref sent ")
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {

            }
        })

    } catch (e: Exception) {
        L.error(e)
    }

}

private fun <I, O> Activity.registerActivityResult(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> {

    // The receiver must be a ComponentActivity, or the cast throws ClassCastException.
    // Registration is expected before the activity reaches STARTED.
    return (this as ComponentActivity).registerForActivityResult(contract, callback)
}

fun sendPushNoticationClick(p_title: String, p_type: String, p_link: String, jsonData: String) {

    val postData = HashMap<String?,String?>()
    val c = Calendar.getInstance()
    // Locale.US keeps ASCII digits whatever the device language. The time comes from
    // Calendar.getInstance(), so it is device-local time.
    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    val formattedDate = df.format(c.time)
    System.out.print("Item Json ==> $jsonData")
    postData["Title"] = p_title
    postData["Link"] = p_link
    postData["Type"] = p_type
    postData["FromPushFlag"] = "Y"
    postData["PushJson"] = jsonData
    postData["ClickDate"] = formattedDate
    GetRetrofit.getServiceWithoutLocation().callNoticationCLick(postData).enqueue(object : Callback<Models.ResponseModel> {
        override fun onFailure(call: Call<Models.ResponseModel>, t: Throwable) {
            // The HUD is dismissed on both failure and response, so it never stays shown after the
            // call ends.
            ProgressHUD.dismissHUD()
        }

        override fun onResponse(call: Call<Models.ResponseModel>, response: Response<Models.ResponseModel>) {
            ProgressHUD.dismissHUD()
            try {
                if (response.isSuccessful) {
                    val model = response.body()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    })

}

private fun getCountryName(
    context: Context,
    geocoderContext: Context,
    latitude: Double,
    longitude: Double
): String {
    var countryName = ""
    // Country names come back in the device's default language. At most one address is requested.
    val gcd = Geocoder(geocoderContext, Locale.getDefault())
    var addresses: List<Address>? = null
    try {
        addresses = gcd.getFromLocation(latitude, longitude, 1)
        if (addresses != null && !addresses.isEmpty()) {
            countryName = addresses[0].countryName
        }
    } catch (e: IOException) {
    }

    // Returns "" when there is no address or when the lookup throws IOException.
    return countryName
}

fun logAdjustRevenueWithOrderId(token:String,eventName:String,currency:String,price:Double,orderId:String,productId:String,purhcaseToken:String){

    try{
        val adjustEvent= AdjustEvent(token)

        adjustEvent.setRevenue(price,currency)
        adjustEvent.orderId=orderId
        adjustEvent.addCallbackParameter("user",NativeUtils.getUserToken())
        adjustEvent.addCallbackParameter("price",price.toString())
        adjustEvent.addCallbackParameter("currency",currency)
        adjustEvent.addCallbackParameter("orderId",orderId)
        adjustEvent.addCallbackParameter("prodcutId",productId)
        adjustEvent.addCallbackParameter("purchaseToken",purhcaseToken)


        Adjust.trackEvent(adjustEvent)
    }catch (ex:Exception){
        ex.printStackTrace()
    }

}


fun fbPurchseEvent(eventName:String,
                   eventIdentifier:String,
                   currency: String, price :Double, orderId :String,productId :String,eventSubType :String,isPurchase:Boolean=false){

    try{
        // When App.appContext is null the logger is null, and no event is logged on either branch.
        val logger=App.appContext?.let { AppEventsLogger.newLogger(it) }
        val facebookEventBundle = Bundle()
        // Only purchases carry a value to sum (price), currency, order id and subtype. Other
        // events send just the identifiers.
        if(isPurchase){
            facebookEventBundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
            facebookEventBundle.putString(AppEventsConstants.EVENT_PARAM_ORDER_ID, orderId)
            facebookEventBundle.putString("a27_product_identifier", productId)
            facebookEventBundle.putString("a27_event_identifier", eventIdentifier)
            facebookEventBundle.putString("a27_event_subtype", eventSubType)
            facebookEventBundle.putString("a27_event_identifier", eventIdentifier)

            logger?.logEvent(eventName, price,facebookEventBundle)
        }else{
            // An empty product id is left out of the bundle instead of being sent as "".
            if(productId.isNotEmpty())
                facebookEventBundle.putString("a27_product_identifier", productId)
            facebookEventBundle.putString("a27_event_identifier", eventIdentifier)

            logger?.logEvent(eventName, facebookEventBundle)
        }
    }catch (ex:Exception){
        ex.printStackTrace()
    }

}

fun convertListToJsonArray(modelList: List<ModuleArticleItemModel>): JSONArray {
    val jsonArray = JSONArray()
    try {
        // If a put throws JSONException, objects added before it stay in the returned array and
        // the rest are dropped.
        modelList.forEach{
            val objData = JSONObject()
            objData.put("title",it.title)
            objData.put("Link",it.Link)
            objData.put("LinkType",it.LinkType)
            jsonArray.put(objData)
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }

    return jsonArray
}

fun getAlertDialogTheme(): Int {
    return R.style.AppThemeCommonDialog
}

// Kotlin callers also read the theme as a property; Java keeps calling getAlertDialogTheme().
val alertDialogTheme: Int
    @JvmName("alertDialogThemeValue") get() = getAlertDialogTheme()
