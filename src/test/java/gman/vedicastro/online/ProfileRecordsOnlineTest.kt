/*
 * Each test saves a record for a profile through the same screen or request the app uses, then
 * reopens the listing screen and looks for the record's text. Where a save runs on its own screen,
 * the test waits for that screen to finish before reopening the list, so the listing request sees
 * the stored record. Notes can also be checked directly in the server's store through notes().
 */
package gman.vedicastro.online

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import appserver.AppServer
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.activity.CanvasListActivity
import gman.vedicastro.activity.NewCanvasDetailActivity
import gman.vedicastro.events_insights.EventsList
import gman.vedicastro.karakas.AddKarakasBySelectedListActivity
import gman.vedicastro.karakas.SelectedKarakaDetailActivity
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.online.AnalysisScreens.module
import gman.vedicastro.online.AnalysisScreens.open
import gman.vedicastro.online.AnalysisScreens.profile
import gman.vedicastro.online.AnalysisScreens.shows
import gman.vedicastro.online.AnalysisScreens.started
import gman.vedicastro.profile.AddNoteActivity
import gman.vedicastro.profile.AllNotesActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** What the user keeps with a profile online: notes, canvases and events, kept by the stand-in and listed back. */
@RunWith(AppHostRunner::class)
class ProfileRecordsOnlineTest {
    /**
     * Reads the current user's notes table from the running server's store; the !! fails the test
     * if no server is running.
     */
    private fun notes() = AppServer.current!!.store.table(NativeUtils.getUserToken(), "notes")

    @Test
    fun aNoteAddedFromTheProfilesNotesIsListedWithIt() {
        val id = profile()
        val list = open<AllNotesActivity>(module(AllNotesActivity::class.java, id))
        list.findViewById<View>(R.id.buttonAddNote).performClick()
        // started() returns the intent the add button launched; the !! fails the test if the
        // button started nothing.
        val add = open<AddNoteActivity>(started(list)!!)
        add.findViewById<EditText>(R.id.tv_note).setText("Moved to Pune")
        add.findViewById<View>(R.id.tv_save).performClick()
        // The add screen finishing is taken as the sign that the save has been answered, so the
        // list reopened below can include the note.
        Online.waitFor { add.isFinishing }
        shows(open(module(AllNotesActivity::class.java, id)), "Moved to Pune")
    }

    @Test
    fun aNoteWithoutTextIsNotSent() {
        val id = profile()
        val add = open<AddNoteActivity>(module(AddNoteActivity::class.java, id))
        add.findViewById<View>(R.id.tv_save).performClick()
        // An empty note must raise the language's prompt toast and leave the store with no notes.
        assertEquals(prefs.languagePrefs.str_please_enter_notes, ShadowToast.getTextOfLatestToast())
        assertTrue(notes().isEmpty())
    }

    @Test
    fun aSavedCanvasIsListedForItsProfile() {
        val id = profile()
        Online.buy(Pricing.Canvas)
        // as FragmentCanvasDetail saves a new canvas
        PostRetrofit.getService().callAdd_Or_EditCanvas(PostRetrofit.fieldsWithPrimaryLocation(hashMapOf("ProfileId" to id,
            "CanvasId" to "", "CanvasName" to "Career", "JsonInput" to "[]"))).execute()
        shows(open(module(CanvasListActivity::class.java, id)), "Career")
    }

    @Test
    fun aCanvasWithABhavaBalaTableDrawsItsTwelveHouses() {
        val id = profile()
        Online.buy(Pricing.Canvas, Pricing.BhavaBala)
        // a canvas saved with the module, as NewCanvasDetailActivity saves its modules (Gson of its Module)
        val saved = PostRetrofit.getService().callAdd_Or_EditCanvas(PostRetrofit.fieldsWithPrimaryLocation(hashMapOf("ProfileId" to id, "CanvasId" to "",
            "CanvasName" to "Houses", "JsonInput" to """[{"subType":"BHAVA_BALA_TABLE","boxId":"item1","title":""}]"""))).execute().body()!!.details!!.canvasId
        // nothing in the app starts NewCanvasDetailActivity (its manifest entry only): opened with the extras the canvas list passes
        val canvas = open<NewCanvasDetailActivity>(module(NewCanvasDetailActivity::class.java, id, "CanvasId" to saved, "CanvasName" to "Houses"))
        // its reply binds the module (a throw in onBindViewHolder fails here): plain rows of a cell for each of the twelve houses
        Online.waitFor(30) { canvas.findViewById<View>(R.id.tvValue12) != null }
        // The row holding that cell has the title text plus one text for each of the 12 houses.
        assertEquals(1 + 12, OfflineHub.texts(canvas.findViewById<View>(R.id.tvValue12).parent as View).size) // its title, then its cells
    }

    @Test
    fun aSavedEventIsListedForItsProfile() {
        val id = profile()
        Online.buy(Pricing.EventInsights)
        // as CreateEditEvents saves an event
        PostHelper().performPostCall("https://backend.example/v5/public/profile/eventinsights", hashMapOf("ProfileId" to id,
            "EventName" to "Wedding", "Date" to "2024-02-10", "Time" to "10:30:00", "Latitude" to "12.9716", "Longitude" to "77.5946",
            "Place" to "Bengaluru", "LocationOffset" to "19800"), RuntimeEnvironment.getApplication())
        shows(open(module(EventsList::class.java, id)), "Wedding")
    }

    @Test
    fun aKarakaAddedToAPlanetIsListedUnderIt() {
        // Karakas here are keyed by planet rather than by profile, so a signed-in user at home is
        // enough.
        Online.signedInAtHome()
        // as KarakasListDetailActivity opens a planet's karakas
        val sun = Intent(RuntimeEnvironment.getApplication(), SelectedKarakaDetailActivity::class.java)
            .putExtra("Type", "Planet").putExtra("SubType", "Sun").putExtra("karakaName", "Sun")
        val detail = open<SelectedKarakaDetailActivity>(sun)
        detail.findViewById<View>(R.id.llAddlayer).performClick()
        val add = open<AddKarakasBySelectedListActivity>(started(detail)!!)
        // The Done action is sent after the text is set, as a keyboard would send it, before
        // Submit is pressed.
        add.findViewById<EditText>(R.id.edtTagView).apply { setText("Fame"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        add.findViewById<View>(R.id.txtSubmit).performClick()
        Online.waitFor { add.isFinishing }
        // Reopening the same intent reloads the Sun's karakas, which must now list the added one.
        shows(open(sun), "Fame")
    }
}
