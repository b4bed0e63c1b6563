package gman.vedicastro.online

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.ok
import appserver.plainFor
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.activity.CelebrityProfileListActivity
import gman.vedicastro.activity.CompatiabilityKoodaSystemUpdatedActivity
import gman.vedicastro.activity.CompatibilityGetStartedActivity
import gman.vedicastro.activity.DrekkanasActivity
import gman.vedicastro.activity.FilterProfileByKarakasActivity
import gman.vedicastro.activity.FindPlanetsOnFingerActivity
import gman.vedicastro.activity.PhotosInsightsActivity
import gman.vedicastro.activity.SharePDFpurchaseActivity
import gman.vedicastro.activity.SomanathDrekkanaActivity
import gman.vedicastro.kp_astrology.KPAstrologyListActivity
import gman.vedicastro.kp_astrology.KPAstrologyPlanetsCuspActivity
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.offline.profile.RectifyTimeActivity
import gman.vedicastro.online.AnalysisScreens.module
import gman.vedicastro.online.AnalysisScreens.open
import gman.vedicastro.online.AnalysisScreens.profile
import gman.vedicastro.online.AnalysisScreens.shows
import gman.vedicastro.online.AnalysisScreens.started
import gman.vedicastro.online.AnalysisScreens.texts
import gman.vedicastro.profile.ProfileDetail_v4
import gman.vedicastro.profile.SampleChartGeneratorActivity
import gman.vedicastro.profile.VarshphalActivity
import gman.vedicastro.rectification.RectificaitonPlanetPositionActivity
import gman.vedicastro.rectification.RectificationSystemActivity
import gman.vedicastro.research.ResearchDashboardActivity
import gman.vedicastro.superimpose.GenerateSuperImpose
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The other profile modules online, for the test birth (AnalysisScreens): drekkanas, annual charts,
 * birth-time rectification, KP, compatibility, overlap charts, photo insights, planets on the
 * fingers, the PDF report, celebrity profiles, the karaka filter, sample charts and research, each
 * opened as the hub's module case or the home tile opens it.
 */
@RunWith(AppHostRunner::class)
class ProfileToolsOnlineTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun home(cls: Class<out Activity>) = Intent(app, cls).putExtra("ProfileId", prefs.masterProfileId)
        .putExtra("ProfileName", prefs.masterProfileName).putExtra("lat", "12.9716").putExtra("lon", "77.5946")
        .putExtra("placename", "Bengaluru").putExtra("locationOffset", "19800")

    @Test
    fun drekkanasListTheRowsOfTheReply() {
        val id = profile()
        Online.buy(Pricing.Drekkanas)
        shows(open(module(DrekkanasActivity::class.java, id)), "Asha", "Lord 1", "Planets 1")
    }

    @Test
    fun solarReturnChartOffersTheYearsFromTheBirth() {
        val id = profile()
        Online.buy(Pricing.SolarReturnChart)
        val screen = open<VarshphalActivity>(module(VarshphalActivity::class.java, id))
        shows(screen, "Asha")
        // the year asked for, this one, with the reply's chart of the Sun
        shows(screen, java.util.Calendar.getInstance().get(java.util.Calendar.YEAR).toString(), "Sun", "Varsha Pal")
    }

    @Test
    fun solarReturnChartWithoutThePurchaseDrawsNoChartWhenTheHouseNumbersAreSwitched() {
        val screen = open<VarshphalActivity>(module(VarshphalActivity::class.java, profile()))
        screen.findViewById<android.widget.CompoundButton>(R.id.toggleHouseNumber).toggle()
        assertEquals(0, screen.findViewById<android.view.ViewGroup>(R.id.layoutChart).childCount)
    }

    @Test
    fun rectificationListsItsScreensAndOpensThem() {
        profile()
        Online.buy(Pricing.Rectification)
        val screen = open<RectificationSystemActivity>(home(RectificationSystemActivity::class.java))
        shows(screen, "PLANET_POSITIONS", "CHART", "RAISING_SIGN", "PLANET_NAKSHATRA_SPECIALS", "EVENTS")
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(RectificaitonPlanetPositionActivity::class.java.name, started(screen)!!.component!!.className)
    }

    @Test
    fun rectifyTimeShowsTheBirthChart() {
        val id = profile()
        Online.buy(Pricing.RectifyTime)
        // as the hub's RECTIFY_TIME case builds it
        val screen = open<RectifyTimeActivity>(module(RectifyTimeActivity::class.java, id, "Date" to "Sat, Jan 01 2000, 12:00:00 PM",
            "birthlat" to "28.6139", "birthlon" to "77.2090", "birthlocationOffset" to "19800", "Address" to "New Delhi", "Name" to "Asha"))
        // the core's chart of the birth the hub passes, as a chart or as its table: Asc 343.19 (13°11'
        // Pisces), Sun 256.28 (16°16' Sagittarius), Moon 196.71 (16°42' Libra)
        fun shown(chart: String, table: String) = texts(screen.window.decorView).any { it == chart || it.startsWith(table) }
        Online.waitFor(60) { shown("Asc 13° Pis 11'", "Pisces\n13° 11'") }
        assertTrue(shown("Sun 16° Sag 16'", "Sagittarius\n16° 16'") && shown("Moo 16° Lib 42'", "Libra\n16° 42'"))
    }

    @Test
    fun kpAstrologyListsItsScreensAndOpensThePlanetsCusps() {
        val id = profile()
        Online.buy(Pricing.KP_Astrology)
        val list = open<KPAstrologyListActivity>(module(KPAstrologyListActivity::class.java, id))
        shows(list, "KP_PLANETS_CUSPS")
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val next = started(list)!!
        assertEquals(KPAstrologyPlanetsCuspActivity::class.java.name, next.component!!.className)
        // the reply's planet row, the Sun of the profile's chart
        assertEquals("KP_PLANETS_CUSPS", next.getStringExtra("title"))
        shows(open(next), "Sun", "SubLord 1")
    }

    @Test
    fun compatibilityOfTwoProfilesShowsBothNames() {
        val asha = profile()
        val ravi = Online.addProfile("Ravi", "1995-08-20 18:45:00")
        prefs.masterProfileId = asha; prefs.masterProfileName = "Asha"  // the master profile, as the profile list keeps it
        Online.buy(Pricing.Compatibility)
        // the hub's COMPATIBILITY case passes the profile as both; the second is chosen
        val screen = open<CompatibilityGetStartedActivity>(module(CompatibilityGetStartedActivity::class.java, asha,
            "ProfileId1" to asha, "ProfileId2" to asha, "ProfileName1" to "Asha", "ProfileName2" to "Asha"))
        screen.findViewById<View>(R.id.tvProfile2).performClick()
        shadowOf(screen).receiveResult(started(screen)!!, Activity.RESULT_OK, Intent().putExtra("ProfileId", ravi).putExtra("ProfileName", "Ravi"))
        screen.findViewById<android.widget.RadioButton>(R.id.radio_asta).isChecked = true
        screen.findViewById<View>(R.id.tvCheckCompatibility).performClick()
        val next = started(screen)!!
        assertEquals(CompatiabilityKoodaSystemUpdatedActivity::class.java.name, next.component!!.className)
        assertEquals(listOf(asha, ravi, "Ravi", "asta"), listOf("ProfileId1", "ProfileId2", "ProfileName2", "selectedOption").map { next.getStringExtra(it) })
        shows(open(next), "Kuta 1", "Profile1ZodiacSign 1")
    }

    @Test
    fun superimposedChartsOverlayTheSecondProfilesPlanets() {
        val asha = profile()
        val ravi = Online.addProfile("Ravi", "1995-08-20 18:45:00")
        Online.buy(Pricing.SuperImposeCharts)
        // as the chart choosers leave it: the profile's D1 and Ravi's D1
        val screen = open<GenerateSuperImpose>(module(GenerateSuperImpose::class.java, asha, "ProfileId1" to asha, "ProfileId2" to ravi,
            "ProfileName1" to "Asha", "ProfileName2" to "Ravi", "ChartType" to "D1", "ChartType2" to "D1", "ChartName" to "D1 Rashi", "ChartName2" to "D1 Rashi"))
        screen.findViewById<View>(R.id.generate).performClick()
        val chart = open<Activity>(started(screen)!!)
        // the core's: Asha's Sun in Sagittarius, and Ravi's planets marked (P2), his Sun in Leo (about 3°36')
        Online.waitFor(60) { texts(chart.window.decorView).any { it.endsWith("(P2)") } }
        val shown = texts(chart.window.decorView)
        assertTrue(shown.toString(), shown.any { it.startsWith("Sun 16° Sag") })
        assertTrue(shown.toString(), shown.any { it.startsWith("Sun 3° Leo") && it.endsWith("(P2)") })
    }

    @Test
    fun photoInsightsForThePhotosMomentAndPlace() {
        profile()
        Online.buy(Pricing.PhotoInsights)
        // as DashBoard opens it for a shared photo: its time and place from the photo's EXIF data
        val screen = open<PhotosInsightsActivity>(Intent(app, PhotosInsightsActivity::class.java).putExtra("DateTime", "2024-02-10 10:30:00")
            .putExtra("Latitude", "12.9716").putExtra("Longitude", "77.5946").putExtra("PlaceName", "Bengaluru"))
        // the reply's sections, as tables
        val sections = screen.findViewById<android.view.ViewGroup>(R.id.lay_container)
        Online.waitFor(60) { texts(sections).containsAll(listOf("Title 1", "Title 2", "Description 1")) }
    }

    @Test
    fun photoInsightsMakeTheChosenHousesSignTheAscendant() {
        profile()
        Online.buy(Pricing.PhotoInsights)
        val server = AppServer.current!!
        val asked = CopyOnWriteArrayList<String>() // the Ascendant each load asks for
        // a chart whose first house is Leo (5)
        val house = linkedMapOf("SignNumber" to "5", "HouseNumber" to "1", "Planets" to listOf("Su"), "InnerPlanets" to listOf<String>(), "RetroFlag" to "N", "LagnaFlag" to "Y")
        server.route("dashboard/getphotoinsights") { req -> asked += req["Ascendant"]
            ok(linkedMapOf("Items" to listOf<Any>(), "NorthChartData" to listOf(house), "SouthChartData" to listOf(house))) }
        val screen = open<PhotosInsightsActivity>(Intent(app, PhotosInsightsActivity::class.java).putExtra("DateTime", "2024-02-10 10:30:00")
            .putExtra("Latitude", "12.9716").putExtra("Longitude", "77.5946").putExtra("PlaceName", "Bengaluru"))
        Online.waitFor { screen.findViewById<android.view.ViewGroup>(R.id.layoutChart).childCount > 0 }
        // the first house, as a tap on it leaves it chosen, made the ascendant
        val loads = asked.size
        screen.findViewById<View>(R.id.make_ascdent).performClick()
        Online.waitFor { asked.size > loads }
        assertEquals("5", asked.last())
    }

    @Test
    fun photoInsightsDateShowsThePhotosYearInItsLastWeek() {
        profile()
        Online.buy(Pricing.PhotoInsights)
        // Dec 30, 2024 falls in the first week of 2025
        val screen = open<PhotosInsightsActivity>(Intent(app, PhotosInsightsActivity::class.java).putExtra("DateTime", "2024-12-30 10:30:00")
            .putExtra("Latitude", "12.9716").putExtra("Longitude", "77.5946").putExtra("PlaceName", "Bengaluru"))
        val date = screen.findViewById<TextView>(R.id.tv_date).text.toString()
        assertTrue(date, date.startsWith("Dec 30, 2024 10:30:00"))
    }

    @Test
    fun planetsOnTheFingersMarkEachPlanetsSign() {
        val id = profile()
        Online.buy(Pricing.FingerReport)
        val screen = open<FindPlanetsOnFingerActivity>(module(FindPlanetsOnFingerActivity::class.java, id))
        val cards = screen.findViewById<android.view.ViewGroup>(R.id.layoutContainer)
        Online.waitFor { cards.childCount > 0 }
        // the Sun in Sagittarius, the Moon in Libra, Jupiter in Aries (the chart's first, second and fifth)
        assertEquals("Su", (cards.getChildAt(0).findViewById<TextView>(R.id.tvSagittarius)).text.toString())
        assertEquals("Mo", (cards.getChildAt(1).findViewById<TextView>(R.id.tvLibra)).text.toString())
        assertEquals("Ju", (cards.getChildAt(4).findViewById<TextView>(R.id.tvAries)).text.toString())
        // the personal mantra: the Sun's pada of the 108, 256.28 / 3.33 = the 77th
        assertTrue(texts(cards.getChildAt(0)).any { "This is the 77th out of 108 mantras for the Sun" in it })
    }

    @Test
    fun pdfReportWithoutAPackOffersThePacks() {
        val id = profile()
        // the hub's PDF_REPORT case: no PDFs left, so the purchase screen instead of SaveAsPDFActivity
        assertEquals(0, Pricing.getRemainingPDFCount())
        shows(open(Intent(app, SharePDFpurchaseActivity::class.java)), "Download up to 5 PDFs", "Download up to 50 PDFs")
    }

    @Test
    fun celebrityFromTheCatalogueIsSavedToTheList() {
        profile()
        Online.buy(Pricing.CelebrityProfiles)
        val list = open<CelebrityProfileListActivity>(Intent(app, CelebrityProfileListActivity::class.java))
        shows(list, "Celebrity 0 Profiles")
        // "Tap to search and add" lists the catalogue; a row opens in the hub, whose Save adds it to the account's list
        list.findViewById<View>(R.id.layoutAddCelebrityProfile).performClick()
        val search = open<Activity>(started(list)!!)
        search.findViewById<TextView>(R.id.search).text = "Name 1"
        val rows = search.findViewById<RecyclerView>(R.id.recylerViewProfiles)
        Online.waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        OfflineHub.bound(rows, 0).performClick()
        val hub = open<ProfileDetail_v4>(started(search)!!)
        shows(hub, "ProfileName 1")
        hub.findViewById<View>(R.id.edit).performClick()
        Online.waitFor { CelebrityProfileListActivity.isRefresh }
        shows(open(Intent(app, CelebrityProfileListActivity::class.java)), "ProfileName 1", "Celebrity 1 Profile")
    }

    @Test
    fun filterByKarakasOffersTheReplysChoices() {
        profile()
        Online.buy(Pricing.FilterProfile)
        val screen = open<FilterProfileByKarakasActivity>(Intent(app, FilterProfileByKarakasActivity::class.java))
        // the planets to filter by (the transit finder's filter types), each with its sections (house, sign, ...)
        val planets = screen.findViewById<RecyclerView>(R.id.filtersRecyclerView)
        Online.waitFor(60) { (planets.adapter?.itemCount ?: 0) > 0 }
        assertTrue(AnalysisScreens.adapterRows(planets)[0].contains("Sun"))
    }

    @Test
    fun sampleChartPlacesThePlanetsInTheChosenSigns() {
        val id = profile()
        val screen = open<SampleChartGeneratorActivity>(module(SampleChartGeneratorActivity::class.java, id))
        // a chart style picked before any chart is made draws nothing
        screen.findViewById<View>(R.id.tvSouth).performClick()
        assertEquals(0, screen.findViewById<android.view.ViewGroup>(R.id.layoutChart).childCount)
        // as the sign pickers set them
        screen.findViewById<TextView>(R.id.ascendant_sign).text = "Pisces"
        screen.findViewById<TextView>(R.id.sun_sign).text = "Sagittarius"
        screen.findViewById<TextView>(R.id.moon_sign).text = "Libra"
        screen.findViewById<View>(R.id.tv_save).performClick()
        Online.waitFor { screen.findViewById<android.view.ViewGroup>(R.id.layoutChart).childCount > 0 }
        // Pisces rising: the chart has Libra (7) with the Moon, Sagittarius (9) with the Sun
        val chart = OfflineHub.northChart(screen.findViewById(R.id.layoutChart))
        assertEquals(listOf("Moon"), chart[7])
        assertEquals(listOf("Sun"), chart[9])
        assertEquals(2, chart.values.sumOf { it.size })
    }

    @Test
    fun researchListsTheReplysTagsAndTheAccountsProfiles() {
        profile()
        val screen = open<ResearchDashboardActivity>(Intent(app, ResearchDashboardActivity::class.java))
        shows(screen, "HeaderTitle 1")
        val tags = screen.findViewById<RecyclerView>(R.id.rvResearch)
        tags.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Online.waitFor { screen.supportFragmentManager.fragments.any { it.view != null } }
        val sheet = screen.supportFragmentManager.fragments.first { it.view != null }
        Online.waitFor { "Asha" in texts(sheet.requireView()) }
    }

    @Test
    fun somnathDrekkanaAsksOnlyForItsProfileWhenTheHouseNumbersAreSavedOn() {
        val id = profile()
        Online.buy(Pricing.SomnathDrekkana)
        prefs.isShowHouseNumber = true
        val server = AppServer.current!!
        val asked = CopyOnWriteArrayList<String>() // the profiles the screen asks for
        server.route("dashboard/getsomanathdrekkana") { req -> asked += req["ProfileId"]; server.plainFor(req) }
        open<SomanathDrekkanaActivity>(module(SomanathDrekkanaActivity::class.java, id))
        Online.waitFor { id in asked }
        assertEquals(listOf(id), asked.toList())
    }
}
