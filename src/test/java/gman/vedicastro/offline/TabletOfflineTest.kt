package gman.vedicastro.offline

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
import gman.vedicastro.tablet.profile.FragmentArabicParts
import gman.vedicastro.tablet.profile.FragmentNakshatraOfAllDivisionalCharts
import gman.vedicastro.tablet.profile.FragmentOfflineProfileDetail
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
        prefs.profileListModel = Gson().fromJson("""{"Items":[{"ProfileId":"7","ProfileName":"Asha","DateOfBirth":"${OfflineHub.DOB}",
            "Latitude":"${OfflineHub.LAT}","Longitude":"${OfflineHub.LON}","LocationOffset":"${OfflineHub.OFFSET}","Place":"New Delhi",
            "MoonSign":"Libra","ProfileImage":"libra.png","MasterFlag":"N"}]}""", ProfileListModel::class.java)
        val dash = OfflineHub.tabletChartsTab()
        val fm = dash.supportFragmentManager
        bound(dash.findViewById(R.id.recylerViewProfiles), 0).performClick()
        assertTrue(idle { fm.findFragmentById(R.id.flListFragment) is FragmentOfflineProfileDetail })

        val modules = fm.findFragmentById(R.id.flListFragment)!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewModules1)
        val title = dash.getString(R.string.str_add_on_title_arabic_parts)
        val position = (0 until modules.adapter!!.itemCount).first { text(bound(modules, it), R.id.title) == title }
        modules.scrollToPosition(position)
        idle()
        modules.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertTrue(idle { ((fm.findFragmentById(R.id.flDetailFragment) as? FragmentArabicParts)?.view
            ?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 })

        val list = fm.findFragmentById(R.id.flDetailFragment)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val shown = (0 until list.adapter!!.itemCount).associate { i ->
            bound(list, i).let { text(it, R.id.grahas) to listOf(text(it, R.id.lord), text(it, R.id.sign_dregree), text(it, R.id.nakshatra_pada)) }
        }
        // Fortune (day birth) = Asc + Moon - Sun = 343.1891 + 196.7117 - 256.2821 = 283.6187: Capricorn 13°37'07",
        // Shravana pada 2; Love = Asc + Venus - Sun = 304.3425: Aquarius 4°20'33", Dhanishtha pada 4 (swetest)
        assertEquals("Capricorn", shown["Pars Fortune Point"]!![0])
        assertTrue(shown["Pars Fortune Point"]!![1].startsWith("13° 37' "))
        assertEquals("Shravana / 2", shown["Pars Fortune Point"]!![2])
        assertEquals(listOf("Aquarius", "4° 20' 33\"", "Dhanishtha / 4"), shown["Love"])
    }

    /** The saved profiles, each born at the test birth's place, as the profile list caches them: name to date of birth. */
    private fun saveProfiles(vararg births: Pair<String, String>) {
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
        prefs.masterProfileId = "7"; prefs.masterProfileName = "Asha"; prefs.masterProfileDOB = OfflineHub.DOB
        prefs.masterProfileLatitude = OfflineHub.LAT; prefs.masterProfileLongitude = OfflineHub.LON; prefs.masterProfileLocationOffset = OfflineHub.OFFSET
        val pane = FragmentNakshatraOfAllDivisionalCharts()
        OfflineHub.tabletChartsTab().supportFragmentManager.beginTransaction().replace(R.id.flDetailFragment, pane).commitNow()
        idle()
        val labels = OfflineHub.allTexts(pane.requireView().findViewById(R.id.verticalScrollArea))
        val rows = pane.requireView().findViewById<ViewGroup>(R.id.horizontalScrollArea).let { h -> (0 until h.childCount).map { OfflineHub.allTexts(h.getChildAt(it)) } }
        val d1 = rows.getOrNull(labels.indexOf("D1 Rashi"))?.let { rows[0].zip(it).toMap() }
        // as the phone's table (OfflineTablesTest): Moon 196.71 in Swati, 4th pada; Asc 343.19 in Uttara Bhadrapada, 3rd
        assertEquals("Swati\n4", d1?.get("Moon"))
        assertEquals("Uttara Bhadrapada\n3", d1?.get("Ascendant"))
    }
}
