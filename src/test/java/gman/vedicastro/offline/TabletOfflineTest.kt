/*
 * Drives the tablet layout, whose sw800dp landscape qualifier gives a list pane and a detail pane,
 * in offline mode, and reads back what the offline profile screens show. Each test signs in
 * through OfflineHub, buys the products its module needs and caches a profile list in prefs as
 * JSON. It then either clicks from the Charts tab's drawer through the module list or commits a
 * pane fragment straight into the detail pane. OfflineHub's idle with a condition runs the looper
 * until the condition holds and reports whether it did.
 */
package gman.vedicastro.offline

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import gman.vedicastro.AppHostRunner
import gman.vedicastro.R
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.offline.profile.OfflineHub.bound
import gman.vedicastro.offline.profile.OfflineHub.idle
import gman.vedicastro.offline.profile.OfflineHub.text
import gman.vedicastro.online.AnalysisScreens
import gman.vedicastro.online.OnlineHub
import gman.vedicastro.tablet.profile.FragmentArabicParts
import gman.vedicastro.tablet.profile.FragmentNakshatraOfAllDivisionalCharts
import gman.vedicastro.tablet.profile.FragmentOfflineProfileDetail
import gman.vedicastro.tablet.profile.FragmentPlanetDignities
import gman.vedicastro.tablet.profile.FragmentPlanetsInDivisionalCharts
import gman.vedicastro.tablet.profile.FragmentProfileNakshatraDetail
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Offline on a tablet: the Charts tab's drawer lists the saved profile (OfflineHub's birth), its row opens
 * the offline module list (FragmentOfflineProfileDetail) in the list pane, and a module row opens in the module pane.
 */
@RunWith(AppHostRunner::class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
class TabletOfflineTest {
    @After
    fun tearDown() = OfflineHub.tearDown()

    @Test
    fun arabicPartsOpenInTheModulePaneBesideTheProfilesModuleList() {
        OfflineHub.setUpSignedIn()
        OfflineHub.buy(Pricing.Monthly, Pricing.OfflineCharts, Pricing.ArabicParts)
        // One cached profile with id 7, built from OfflineHub's birth constants; as the drawer's
        // only row, it is position 0 below.
        prefs.profileListModel = Gson().fromJson("""{"Items":[{"ProfileId":"7","ProfileName":"Asha","DateOfBirth":"${OfflineHub.DOB}",
            "Latitude":"${OfflineHub.LAT}","Longitude":"${OfflineHub.LON}","LocationOffset":"${OfflineHub.OFFSET}","Place":"New Delhi",
            "MoonSign":"Libra","ProfileImage":"libra.png","MasterFlag":"N"}]}""", ProfileListModel::class.java)
        val dash = OfflineHub.tabletChartsTab()
        val fm = dash.supportFragmentManager
        bound(dash.findViewById(R.id.recylerViewProfiles), 0).performClick()
        // Wrapping idle in assertTrue makes a timeout fail here, rather than as a null fragment
        // further down.
        assertTrue(idle { fm.findFragmentById(R.id.flListFragment) is FragmentOfflineProfileDetail })

        val modules = fm.findFragmentById(R.id.flListFragment)!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewModules1)
        val title = dash.getString(R.string.str_add_on_title_arabic_parts)
        // The row is found by comparing its title with the string resource, not by a fixed
        // position; first throws if no row has that title.
        val position = (0 until modules.adapter!!.itemCount).first { text(bound(modules, it), R.id.title) == title }
        // findViewHolderForAdapterPosition returns only rows the RecyclerView has laid out, so the
        // list is scrolled to the row and idled before the click.
        modules.scrollToPosition(position)
        idle()
        modules.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The safe cast and ?: 0 keep the condition false while the detail pane holds another
        // fragment or its list is still empty.
        assertTrue(idle { ((fm.findFragmentById(R.id.flDetailFragment) as? FragmentArabicParts)?.view
            ?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 })

        val list = fm.findFragmentById(R.id.flDetailFragment)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Maps each row's grahas text to its lord, sign_dregree and nakshatra_pada texts, in that
        // order; a name shown twice keeps its last row.
        val shown = (0 until list.adapter!!.itemCount).associate { i ->
            bound(list, i).let { text(it, R.id.grahas) to listOf(text(it, R.id.lord), text(it, R.id.sign_dregree), text(it, R.id.nakshatra_pada)) }
        }
        // Fortune (day birth) = Asc + Moon - Sun = 343.1891 + 196.7117 - 256.2821 = 283.6187: Capricorn 13°37'07",
        // Shravana pada 2; Love = Asc + Venus - Sun = 304.3425: Aquarius 4°20'33", Dhanishtha pada 4 (swetest)
        assertEquals("Capricorn", shown["Pars Fortune Point"]!![0])
        // Only degrees and minutes are compared here, while Love is compared in full. Shravana
        // spans 280° to 293°20' in padas of 3°20', and 283.6187 falls in the second, from 283°20'
        // to 286°40'.
        assertTrue(shown["Pars Fortune Point"]!![1].startsWith("13° 37' "))
        assertEquals("Shravana / 2", shown["Pars Fortune Point"]!![2])
        // 304.3425 − 300 = 4.3425, which is 4°20'33" into Aquarius; Dhanishtha runs from 293°20'
        // to 306°40', and its fourth pada starts at 303°20'.
        assertEquals(listOf("Aquarius", "4° 20' 33\"", "Dhanishtha / 4"), shown["Love"])
    }

    /** The saved profiles, each born at the test birth's place, as the profile list caches them: name to date of birth. */
    private fun saveProfiles(vararg births: Pair<String, String>) {
        // Ids count up from 7 in the order given, and every profile gets the same place, offset,
        // moon sign and image whatever its date; names and dates go into the JSON unescaped.
        val items = births.mapIndexed { i, (name, dob) -> """{"ProfileId":"${7 + i}","ProfileName":"$name","DateOfBirth":"$dob",
            "Latitude":"${OfflineHub.LAT}","Longitude":"${OfflineHub.LON}","LocationOffset":"${OfflineHub.OFFSET}","Place":"New Delhi",
            "MoonSign":"Libra","ProfileImage":"libra.png","MasterFlag":"N"}""" }
        prefs.profileListModel = Gson().fromJson("""{"Items":[${items.joinToString(",")}]}""", ProfileListModel::class.java)
    }

    @Test
    fun nakshatrasOfAllDivisionalChartsOpenedWithoutArgumentsAreTheMasterProfiles() {
        OfflineHub.setUpSignedIn()
        OfflineHub.buy(Pricing.Monthly, Pricing.OfflineCharts, Pricing.NakshatrasOfAllDivisionalCharts)
        saveProfiles("Asha" to OfflineHub.DOB)
        // The master profile is profile 7 itself, since the pane below is created without
        // arguments.
        prefs.masterProfileId = "7"; prefs.masterProfileName = "Asha"; prefs.masterProfileDOB = OfflineHub.DOB
        prefs.masterProfileLatitude = OfflineHub.LAT; prefs.masterProfileLongitude = OfflineHub.LON; prefs.masterProfileLocationOffset = OfflineHub.OFFSET
        val pane = FragmentNakshatraOfAllDivisionalCharts()
        // commitNow puts the pane into the detail slot at once, bypassing the module list; idle
        // then lets the pane fill its tables.
        OfflineHub.tabletChartsTab().supportFragmentManager.beginTransaction().replace(R.id.flDetailFragment, pane).commitNow()
        idle()
        // A label's index is used as the row index below, with row 0 holding the column headers.
        val labels = OfflineHub.allTexts(pane.requireView().findViewById(R.id.verticalScrollArea))
        val rows = pane.requireView().findViewById<ViewGroup>(R.id.horizontalScrollArea).let { h -> (0 until h.childCount).map { OfflineHub.allTexts(h.getChildAt(it)) } }
        // When the label is missing, indexOf gives -1 and getOrNull gives null, so the assertion
        // shows null instead of throwing; zipping the header row with the chosen row maps each
        // column to its cell.
        val d1 = rows.getOrNull(labels.indexOf("D1 Rashi"))?.let { rows[0].zip(it).toMap() }
        // as the phone's table (OfflineTablesTest): Moon 196.71 in Swati, 4th pada; Asc 343.19 in Uttara Bhadrapada, 3rd
        assertEquals("Swati\n4", d1?.get("Moon"))
        // The cell holds the nakshatra and the pada on two lines. Swati runs from 186°40' to 200°,
        // and 196.71 lies in its last 3°20'; 343.19 lies between 340° and 343°20', which is the
        // third pada of Uttara Bhadrapada.
        assertEquals("Uttara Bhadrapada\n3", d1?.get("Ascendant"))
    }

    @Test
    fun planetsInDivisionalChartsOpenedWithoutArgumentsAreTheMasterProfiles() {
        OfflineHub.setUpSignedIn()
        OfflineHub.buy(Pricing.Monthly, Pricing.OfflineCharts, Pricing.PlanetInDivisionalCharts)
        saveProfiles("Asha" to OfflineHub.DOB)
        prefs.masterProfileId = "7"; prefs.masterProfileName = "Asha"; prefs.masterProfileDOB = OfflineHub.DOB
        prefs.masterProfileLatitude = OfflineHub.LAT; prefs.masterProfileLongitude = OfflineHub.LON; prefs.masterProfileLocationOffset = OfflineHub.OFFSET
        val pane = FragmentPlanetsInDivisionalCharts()
        OfflineHub.tabletChartsTab().supportFragmentManager.beginTransaction().replace(R.id.flDetailFragment, pane).commitNow()
        idle()
        val labels = OfflineHub.allTexts(pane.requireView().findViewById(R.id.verticalScrollArea))
        val rows = pane.requireView().findViewById<ViewGroup>(R.id.horizontalScrollArea).let { h -> (0 until h.childCount).map { OfflineHub.allTexts(h.getChildAt(it)) } }
        val venus = rows.getOrNull(labels.indexOf("Venus"))?.let { rows[0].zip(it).toMap() }
        // as the phone's grid (OfflineTablesTest): Venus Sco 7.44, its D9 Virgo
        assertEquals("Sco", venus?.get("D1"))
        // Scorpio's navamsas count from Cancer, and 7.44 / 3.333 = 2.23 puts Venus in the third of
        // them, which is Virgo.
        assertEquals("Vir", venus?.get("D9"))
    }

    @Test
    fun planetDignitiesOpenedWithoutArgumentsAreTheMasterProfiles() {
        OfflineHub.setUpSignedIn()
        OfflineHub.buy(Pricing.Monthly, Pricing.OfflineCharts, Pricing.PlanetaryDignities)
        saveProfiles("Asha" to OfflineHub.DOB)
        prefs.masterProfileId = "7"; prefs.masterProfileName = "Asha"; prefs.masterProfileDOB = OfflineHub.DOB
        prefs.masterProfileLatitude = OfflineHub.LAT; prefs.masterProfileLongitude = OfflineHub.LON; prefs.masterProfileLocationOffset = OfflineHub.OFFSET
        val pane = FragmentPlanetDignities()
        OfflineHub.tabletChartsTab().supportFragmentManager.beginTransaction().replace(R.id.flDetailFragment, pane).commitNow()
        idle()
        // Row 1 is the first row after the headers; its first seven cells are compared, and the
        // expected list reads from the Sun to Saturn.
        val rows = pane.requireView().findViewById<ViewGroup>(R.id.horizontalScrollArea).let { h -> (0 until h.childCount).map { OfflineHub.allTexts(h.getChildAt(it)) } }
        // as the phone's table (OfflinePlanetStatesTest): D1 from the Sun's Neutral to Saturn debilitated in Aries
        assertEquals(listOf("Neutral", "Friends", "Friends", "Enemy", "Great Friend", "Friends", "Debilitated"), rows.getOrNull(1)?.take(7))
    }

    @Test
    fun nakshatraDetailsOfAProfilePickedAreOfItsBirth() {
        OfflineHub.setUpSignedIn()
        OfflineHub.buy(Pricing.Monthly, Pricing.OfflineCharts)
        // Ids 7 and 8; the second profile's own date makes switching to it change the Moon's
        // nakshatra.
        saveProfiles("Asha" to OfflineHub.DOB, "Ravi" to "2000-01-02 12:00:00")
        val dash = OfflineHub.tabletChartsTab()
        val fm = dash.supportFragmentManager
        OnlineHub.rows(dash).first { text(it, R.id.tv_title) == "Asha" }.performClick()
        assertTrue(idle { fm.findFragmentById(R.id.flListFragment) is FragmentOfflineProfileDetail })
        fm.findFragmentById(R.id.flListFragment)!!.requireView().findViewById<View>(R.id.nak_details).performClick()
        assertTrue(idle { ((fm.findFragmentById(R.id.flDetailFragment) as? FragmentProfileNakshatraDetail)?.view
            ?.findViewById<RecyclerView>(R.id.lstview)?.adapter?.itemCount ?: 0) > 0 })
        val pane = fm.findFragmentById(R.id.flDetailFragment)!!.requireView()
        // Opens the profile picker; after pickProfile the same pane's list is read again.
        pane.findViewById<View>(R.id.updated_profile_select).performClick()
        AnalysisScreens.pickProfile("Ravi")
        val cards = pane.findViewById<RecyclerView>(R.id.lstview)
        fun moon() = (0 until (cards.adapter?.itemCount ?: 0)).map { bound(cards, it) }.firstOrNull { text(it, R.id.tvTitle) == "Moon" }
            ?.let { text(it, R.id.tvDescription).substringBefore("\n") }
        // a day after Asha's Swati, the Moon at 208.70 (swetest) is in Vishakha (200-213.33)
        idle { moon() == "16. Vishakha" }
        // The result of idle is not asserted, so this line is the one that shows the actual text
        // on failure. 208.70 / 13.333 = 15.65, which puts the Moon in the sixteenth nakshatra.
        assertEquals("16. Vishakha", moon())
    }
}
