/*
 * Shows the notes saved for one profile, grouped under month headers, and lets the user switch
 * profile, add a note, or edit and delete an existing one. The profile comes from the launching
 * intent or else from the stored master profile, and getData fetches the notes from the server and
 * rebuilds the list each time it succeeds. Row menus start AddNoteActivity for edits or call
 * deleteNotes, and a failed delete reloads the list from the server. The shared isRefresh flag
 * makes onResume fetch again, and a launch from a push or a view link sends Back to DashBoard.
 */
package gman.vedicastro.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAllNotesBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AllNotesModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DummyModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AllNotesActivity : BaseActivity() {
    lateinit var binding: ActivityAllNotesBinding
    /**
     * Popup of the row whose menu was opened last; the edit and delete handlers of every row
     * dismiss whatever popup this holds, so a menu tap must set it before those handlers run.
     */
    private var my_popup: PopupBelowAnchorWithWrap_Ht? = null


    /**
     * Replaced with a new adapter on every successful load; the delete handler calls
     * notifyDataSetChanged on this field rather than on the adapter that bound the row.
     */
    private var recyclerAdapter: RecyclerViewAdapter? = null
    /**
     * Current profile; set from the intent in onCreate, changed by the profile picker, and sent
     * with every fetch, delete and AddNoteActivity launch.
     */
    var profileId = ""
    var profileName = ""
    /**
     * Scratch value for the header check in onBindViewHolder; each bind overwrites it from the
     * models list, so nothing relies on it between binds.
     */
    private var prevMonthYear = ""
    companion object {
        /**
         * Shared across instances through the companion object; setting it to true makes the next
         * onResume of this screen reload the list once.
         */
        var isRefresh = false
    }
    /**
     * When true, Back opens DashBoard in a fresh task instead of only closing this screen.
     */
    private var isOpenedFromPush = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure in language setup is printed and does not stop the screen from opening.
        try {
            languageSet(baseContext)
        }catch (e: Exception){
            e.printStackTrace()
        }
        binding = ActivityAllNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.layMain)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        setupNavigationBar(getPrefs().languagePrefs.str_all_notes,"allnotes")
        CIOPurchaseEvent("", "", false, false, true, true, "all_notes_view")

        // Either an explicit IsFromPush extra or an ACTION_VIEW intent carrying data marks the
        // launch as external; an IsFromPush value of false is overridden by a view intent with
        // data.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            if (intent.data != null && intent.action != null) {
                if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
        }
        // A ProfileId extra that holds null falls back to the master profile id, as does an intent
        // without the extra; the name below follows the same rule.
        profileId = if (intent != null && intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String? ?: getPrefs().masterProfileId
        }
        else{
            getPrefs().masterProfileId
        }
        profileName = if (intent != null && intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String? ?: getPrefs().masterProfileName
        }
        else{
            getPrefs().masterProfileName
        }


        binding.includeProfilePicker.updatedName.text = profileName
        binding.includeProfilePicker.updatedNameChange.text = getPrefs().languagePrefs.str_change

        binding.buttonAddNote.text = getPrefs().languagePrefs.str_add_note_profile
        // Picking another profile updates the shown name and refetches the notes for the new id.
        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this, binding.includeProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName

                        binding.includeProfilePicker.updatedName.text = profileName
                        getData()
                    }
                })
        }
        // Unlike the edit action, no NotesId, Desc or UserDateCreated is sent, so AddNoteActivity
        // receives only the current profile.
        binding.buttonAddNote.setOnClickListener {
            val it = Intent(this, AddNoteActivity::class.java)
            it.putExtra("ProfileId", profileId)
            it.putExtra("ProfileName", profileName)

            startActivity(it)
        }
        getData()
    }

    /**
     * When offline, only a message is shown and the current list stays as it was. The request
     * carries ProfileId plus whatever fieldsWithPrimaryLocation adds.
     */
    internal fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val map = HashMap<String, String>()
            map["ProfileId"] = profileId
            PostRetrofit.getService().callAllNotes(PostRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object : Callback<BaseModel<AllNotesModel>> {
                    override fun onFailure(call: Call<BaseModel<AllNotesModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<AllNotesModel>>,
                        response: Response<BaseModel<AllNotesModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        // An unsuccessful HTTP response or a missing body leaves the list and
                        // error text untouched; only the progress HUD is dismissed.
                        if (response.isSuccessful) {
                            response.body()?.let { body ->
                                val content = body.details
                                // The flag test ignores case here, so "y" also counts as success;
                                // deleteNotes compares with "Y" exactly.
                                if (content != null && content.successFlag.equals("Y", ignoreCase = true)) {
                                    if (content.items.size > 0) {
                                        // A new adapter over the fetched items is attached on each
                                        // load, so local removals made on the previous list are
                                        // discarded.
                                        binding.recyclerView.setHasFixedSize(true)
                                        binding.recyclerView.layoutManager = LinearLayoutManager(this@AllNotesActivity, LinearLayoutManager.VERTICAL, false)
                                        binding.recyclerView.isNestedScrollingEnabled = false
                                        recyclerAdapter = RecyclerViewAdapter(content.items as ArrayList<AllNotesModel.Item>)
                                        binding.recyclerView.adapter = recyclerAdapter
                                        visible(binding.recyclerView)
                                        gone(binding.tvError)
                                    } else {
                                        gone(binding.recyclerView)
                                        visible(binding.tvError)
                                        binding.tvError.text = content.message
                                    }
                                } else {
                                    // A failed flag or a missing details object hides the list;
                                    // with no details, the error text is set to null.
                                    gone(binding.recyclerView)
                                    visible(binding.tvError)
                                    binding.tvError.text = content?.message
                                }
                            }
                        }
                    }
                })
        } else {
            L.t(getPrefs().languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Binds note rows and holds the fetched list directly, so removing an entry from models
     * changes what the adapter shows.
     */
    private inner class RecyclerViewAdapter(val models: ArrayList<AllNotesModel.Item>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_all_notes, parent, false)
            return ViewHolder(v)
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = models[position]
            // A row hides its month header only when its month matches the row just above it in
            // the list. Position 0 has no row above, so the first row always shows its header.
            val dtFormat =
                NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
            val dtFormatMonthMMM =
                NativeUtils.dateFormatter("MMM yyyy")
            val dtFormatDay =
                NativeUtils.dateFormatter("dd")
            val dtFormatDD =
                NativeUtils.dateFormatter("EEE")
            // Each of the three values is read from userDateCreated parsed as "yyyy-MM-dd
            // HH:mm:ss", and the current date stands in where parsing yields null. For a timestamp
            // in March, monthDT is "Mar" followed by the year, d is the two-digit day of the month
            // and dd is the short weekday name such as "Tue".
            val dateDT: Date? = dtFormat.parse(model.userDateCreated)
            val monthDT = dtFormatMonthMMM.format(dateDT ?: Date())
            val dayDT: Date? = dtFormat.parse(model.userDateCreated)
            val d = dtFormatDay.format(dayDT ?: Date())
            val dateDD: Date? = dtFormat.parse(model.userDateCreated)
            val dd = dtFormatDD.format(dateDD ?: Date())
            // The previous row's month is read from the list itself rather than from the last
            // bind, so the header comes out right whatever order rows are bound in while
            // scrolling.
            prevMonthYear = if (position > 0) dtFormatMonthMMM.format(dtFormat.parse(models[position - 1].userDateCreated) ?: Date()) else ""
            if (prevMonthYear == monthDT){
                gone(holder.tv_month_year)
            }
            else{
                visible(holder.tv_month_year)
            }
            // Holds this row's month once the bind is done.
            prevMonthYear = monthDT
            holder.tv_month_year.text = monthDT
            holder.tv_date.text = d
            holder.tv_day.text = dd
            holder.tv_notes.text = model.description
            // A fresh popup view is inflated on every bind, and this holder's menu button shows
            // that view, so the edit and delete handlers act on the row that was bound.
            val layoutInflater: LayoutInflater =
                this@AllNotesActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val customView: View = layoutInflater.inflate(R.layout.notes_drop_popup, null)
            val editnotes = customView.findViewById<View>(R.id.editnotes) as AppCompatTextView
            val deletenotes = customView.findViewById<View>(R.id.deletenotes) as AppCompatTextView

            editnotes.text = getPrefs().languagePrefs.str_edit_notes
            deletenotes.text = getPrefs().languagePrefs.str_delete_notes

            // Each tap builds a new popup anchored below the menu button and stores it in my_popup
            // for the handlers below to dismiss.
            holder.img_more.setOnClickListener {
                my_popup = PopupBelowAnchorWithWrap_Ht(it)
                my_popup!!.setContentView(customView)
                my_popup!!.showAt()
            }
            // Passing NotesId, Desc and UserDateCreated along with ProfileId opens AddNoteActivity
            // on this existing note.
            editnotes.setOnClickListener {
                my_popup!!.dismiss()
                val it = Intent(this@AllNotesActivity, AddNoteActivity::class.java)
                it.putExtra("ProfileId", profileId)
                it.putExtra("NotesId", models[position].id)
                it.putExtra("Desc", models[position].description)
                it.putExtra("UserDateCreated", models[position].userDateCreated)

                startActivity(it)
            }
            deletenotes.setOnClickListener {
                my_popup!!.dismiss()
                val alertDialog = AlertDialog.Builder(this@AllNotesActivity)
                alertDialog.setCancelable(false)
                alertDialog.setTitle("")
                alertDialog.setMessage(getPrefs().languagePrefs.str_do_you_want_delete_note)
                // When online, the row is removed locally right away, before the server answers;
                // if deletion fails, the list reloads from the server. A successful delete sets
                // isRefresh, so the list reloads from the server on the next onResume.
                alertDialog.setPositiveButton(getPrefs().languagePrefs.str_yes) { dialog, which ->
                    dialog.dismiss()
                    // The id is taken before the row is removed below, while position still points
                    // at this note.
                    val id = models[position].id
                    // Network state is sampled before the call; deleteNotes checks it again, and
                    // when offline it only shows a message and the row stays in the list.
                    val online = isNetworkAvailable(this@AllNotesActivity)
                    deleteNotes(id)
                    if (online) {
                        models.removeAt(position)
                        recyclerAdapter!!.notifyDataSetChanged()
                    }
                }
                alertDialog.setNegativeButton(getPrefs().languagePrefs.str_no) { dialog, which -> dialog.dismiss() }
                val alert: AlertDialog = alertDialog.create()
                alert.show()
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_month_year: AppCompatTextView = v.findViewById(R.id.tv_month_year)
            var tv_date: AppCompatTextView = v.findViewById(R.id.tv_date)
            var tv_day: AppCompatTextView = v.findViewById(R.id.tv_day)
            var tv_notes: AppCompatTextView = v.findViewById(R.id.tv_notes)
            var tv_line: AppCompatTextView = v.findViewById(R.id.tv_line)
            var img_more: AppCompatImageView = v.findViewById(R.id.img_more)
        }
    }

    /**
     * Sends the delete request only. The caller has already removed the row. Failure responses
     * show the server message, transport errors are logged, both reload the list, and isRefresh
     * is set only on success.
     */
    private fun deleteNotes(notesId: String) {
        // When offline, nothing is sent and the same message as in getData is shown.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val map = HashMap<String, String>()
            map["ProfileId"] = profileId
            map["Id"] = notesId
            PostRetrofit.getService().callDeleteNotes(PostRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object : Callback<BaseModel<DummyModel>> {
                    override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                        // Reloading here brings back the row that the caller already removed.
                        getData()
                    }

                    override fun onResponse(
                        call: Call<BaseModel<DummyModel>>,
                        response: Response<BaseModel<DummyModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        // Any response other than HTTP success with a flag of exactly "Y" reloads
                        // the list. This includes a null body or details, and a lowercase "y",
                        // which getData would treat as success.
                        if (!response.isSuccessful || response.body()?.details?.successFlag != "Y") {
                            getData()
                        }
                        // Only a parsed body with details reaches this branch; a rejected delete
                        // shows the server message to the user.
                        if (response.isSuccessful) {
                            response.body()?.let { body ->
                                body.details?.let { content ->
                                    if (content.successFlag == "Y") {
                                        isRefresh = true
                                    } else {
                                        L.t(content.message)
                                    }
                                }
                            }
                        }
                    }
                })
        } else {
            L.t(getPrefs().languagePrefs.str_make_sure_device)
        }
    }
    override fun onResume() {
        super.onResume()
        // The flag is cleared before fetching, so one setting produces only one reload.
        if (isRefresh){
            isRefresh = false
            getData()
        }
    }

    override fun onBackPressed() {
        try {
            // The three flags start DashBoard as the root of a new task, clearing the activities
            // of that task; super.onBackPressed then closes this screen as usual.
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        }
        catch (e:Exception){
            L.error(e)
        }
    }
}
