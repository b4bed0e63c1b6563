/*
 * Shows a profile's notes as a month-grouped list fetched from the server, and lets the user
 * switch profile and add, edit or delete notes. onCreateView picks the profile from the fragment
 * arguments or the master profile, wires the profile picker and the add button, then calls
 * getData. getData fills the RecyclerView, or shows the server message in tv_error. The adapter
 * decides row by row whether to show a month header, using the shared prevMonthYear field. Deletes
 * go to the server and also remove the row locally, while onResume reloads the list whenever
 * AllNotesActivity.isRefresh has been set.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AllNotesModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DummyModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.AddNoteActivity
import gman.vedicastro.profile.AllNotesActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.text.SimpleDateFormat
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentProfileAllNotes : BaseFragment() {
    /**
     * Holds the row menu popup most recently opened from a "more" icon, so the edit and delete
     * handlers can dismiss it; each tap on an icon replaces it with a new popup.
     */
    private var my_popup: PopupBelowAnchorWithWrap_Ht? = null
    lateinit var inflateView: View
    private var recyclerAdapter: RecyclerViewAdapter? = null
    private lateinit var buttonAddNote: AppCompatButton
    /**
     * The profile whose notes are listed; it is sent with every list and delete request and passed
     * to AddNoteActivity, and the profile picker overwrites it.
     */
    private var profileId: String = ""
    private var profileName: String = ""
    /**
     * Month-year label of the row bound just before; every row compares against it to decide
     * whether its header shows, so it is shared state across all bindings.
     */
    private var prevMonthYear = ""
    private lateinit var recyclerView: RecyclerView
    private lateinit var tv_error: AppCompatTextView

    companion object {
        var isRefresh = false

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.activity_all_notes, container, false)
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()

        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_all_notes,"allnotes",true,inflateView)
        CIOPurchaseEvent("","",false,false,true,true,"all_notes_view");

        val bundle = this.arguments
        // The Elvis fallbacks apply when there are no arguments or the key is absent, so the
        // master profile is shown by default.
        profileId = bundle?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = bundle?.getString("ProfileName") ?: prefs.masterProfileName
        recyclerView = inflateView.findViewById(R.id.recyclerView)
        buttonAddNote = inflateView.findViewById(R.id.buttonAddNote)
        tv_error = inflateView.findViewById(R.id.tv_error)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        inflateView.findViewById<AppCompatButton>(R.id.buttonAddNote).text = prefs.languagePrefs.str_add_note_profile


        inflateView.findViewById<LinearLayoutCompat>(R.id.includeProfilePicker).setOnClickListener {
           // On selection, the id, name and label are updated before getData, so the reload
           // requests the newly chosen profile.
           ProfileSelectDialog.show(getmActivity(), inflateView.findViewById<View>(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
               override fun onProfileSelect(item: ProfileListModel.Item) {
                   profileId = item.profileId
                   profileName = item.profileName
                   inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                   NativeUtils.event("PDArgala",true);
                   getData()
               }
           })
        }

        // Only opens the editor for the current profile; the list is not reloaded here, and
        // onResume picks up any change once isRefresh is set.
        buttonAddNote.setOnClickListener {
            val intent = Intent(activity, AddNoteActivity::class.java)
            intent.putExtra("ProfileId", profileId)
            intent.putExtra("ProfileName", profileName)
            startActivity(intent)
        }

        getData()
        return inflateView
    }


    /**
     * Checks connectivity, shows the progress HUD and posts ProfileId plus the location fields. A
     * success flag of "Y" (any case) with at least one item builds a fresh adapter. Zero items or
     * any other flag hides the list and shows details.message. A non-2xx response or null body
     * leaves the views as they were, and a network failure is only passed to L.error. The HUD is
     * dismissed in both callbacks.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)
            val hashMap = HashMap<String, String>()
            hashMap["ProfileId"] = profileId
            PostRetrofit.getService().callAllNotes(PostRetrofit.fieldsWithPrimaryLocation(hashMap)).enqueue(object : Callback<BaseModel<AllNotesModel>> {
                override fun onResponse(call: Call<BaseModel<AllNotesModel>>, response: Response<BaseModel<AllNotesModel>>) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val model = response.body()
                        if (model != null) {
                            val details = model.details
                            if (details != null && details.successFlag.equals("Y", true)) {
                                if (details.items.size > 0) {
                                    recyclerView.setHasFixedSize(true)
                                    recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayout.VERTICAL, false)
                                    recyclerView.isNestedScrollingEnabled = false
                                    // The items must really be an ArrayList, since the adapter
                                    // removes deleted rows from this same list object.
                                    recyclerAdapter = RecyclerViewAdapter(details.items as ArrayList<AllNotesModel.Item>)
                                    recyclerView.adapter = recyclerAdapter
                                    recyclerView.visible()
                                    tv_error.gone()
                                } else {
                                    recyclerView.gone()
                                    tv_error.visible()
                                    tv_error.text = details.message
                                }
                            } else {
                                recyclerView.gone()
                                tv_error.visible()
                                // Here details can be null, in which case the error text is set to
                                // null.
                                tv_error.text = details?.message
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<AllNotesModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    // delete Note
    private fun deleteNotes(notesId: String) {
        // Posts ProfileId and the note Id. A flag of exactly "Y" (case-sensitive, unlike getData)
        // only sets AllNotesActivity.isRefresh, while any other flag passes details.message to
        // L.t.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)
            val hashMap = HashMap<String, String>()
            hashMap["ProfileId"] = profileId
            hashMap["Id"] = notesId
            PostRetrofit.getService().callDeleteNotes(PostRetrofit.fieldsWithPrimaryLocation(hashMap)).enqueue(object : Callback<BaseModel<DummyModel>> {
                override fun onResponse(call: Call<BaseModel<DummyModel>>, response: Response<BaseModel<DummyModel>>) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val model = response.body()
                        if (model != null) {
                            val details = model.details
                            if (details.successFlag == "Y") {
                                // Makes the next onResume call getData, replacing the locally
                                // edited list with the server's.
                                AllNotesActivity.isRefresh = true
                            } else {
                                L.t(details.message)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }


    /**
     * Inner class so it can reach profileId, prevMonthYear, my_popup and deleteNotes; it mutates
     * the models list it is given.
     */
    private inner class RecyclerViewAdapter(val models: ArrayList<AllNotesModel.Item>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_all_notes, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = models[position]

            // Resetting at the top row guarantees the first item always shows its header. Example:
            // rows from months A, A, B show header A, hide it, then show header B.
            if (position == 0) prevMonthYear = ""

            val dateFormat: SimpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
            val dateFormatMonth: SimpleDateFormat = NativeUtils.dateFormatter("MMM yyyy")
            val dateFormatDate: SimpleDateFormat = NativeUtils.dateFormatter("dd")
            val dateFormatDay: SimpleDateFormat = NativeUtils.dateFormatter("EEE")
            // userDateCreated must match "yyyy-MM-dd HH:mm:ss": SimpleDateFormat.parse throws
            // ParseException on text it cannot parse, and the current time is used only if it
            // returns null.
            val strCurMonthYear = dateFormatMonth.format(dateFormat.parse(model.userDateCreated) ?: Date())
            val strDate = dateFormatDate.format(dateFormat.parse(model.userDateCreated) ?: Date())
            val strDay = dateFormatDay.format(dateFormat.parse(model.userDateCreated) ?: Date())

            // Only a change of month relative to the previously bound row makes the header
            // visible.
            if (prevMonthYear == strCurMonthYear) {
                holder.tv_month_year.gone()
            } else {
                holder.tv_month_year.visible()
            }
            prevMonthYear = strCurMonthYear
            // The header text is set even when hidden, because recycled holders keep their old
            // text.
            holder.tv_month_year.text = strCurMonthYear
            holder.tv_date.text = strDate
            holder.tv_day.text = strDay
            holder.tv_notes.text = model.description


            // A fresh menu view is inflated on every bind, so its edit and delete listeners
            // capture this row's position.
            val layoutInflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val customView = layoutInflater.inflate(R.layout.notes_drop_popup, null)
            val editnotes: AppCompatTextView = customView.findViewById(R.id.editnotes)
            val deletenotes: AppCompatTextView = customView.findViewById(R.id.deletenotes)
            editnotes.text = prefs.languagePrefs.str_edit_notes
            deletenotes.text = prefs.languagePrefs.str_delete_notes

            // Each tap builds a new popup anchored below the tapped icon and shows this row's menu
            // in it.
            holder.img_more.setOnClickListener {view->
                my_popup = PopupBelowAnchorWithWrap_Ht(view)
                my_popup!!.setContentView(customView)
                my_popup!!.showAt()
            }

            // Passes the note's id, text and creation timestamp so AddNoteActivity can edit the
            // existing note rather than create one.
            editnotes.setOnClickListener {
                my_popup!!.dismiss()
                val intent = Intent(activity, AddNoteActivity::class.java)
                intent.putExtra("ProfileId", profileId)
                intent.putExtra("NotesId", models[position].id)
                intent.putExtra("Desc", models[position].description)
                intent.putExtra("UserDateCreated", models[position].userDateCreated)
                startActivity(intent)
            }

            deletenotes.setOnClickListener {
                my_popup!!.dismiss()
                val alert: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                alert.setCancelable(false)
                alert.setTitle("")
                alert.setMessage(getString(R.string.str_do_you_want_delete_note))
                // The row is removed locally right after the request is enqueued, without waiting
                // for the server's answer. notifyDataSetChanged rebinds every row, so the month
                // headers are recomputed from position 0.
                alert.setPositiveButton(prefs.languagePrefs.str_yes) { dialog, which ->
                    dialog.dismiss()
                    val notesId = models[position].id
                    deleteNotes(notesId)
                    models.removeAt(position)
                    recyclerAdapter!!.notifyDataSetChanged()
                }
                alert.setNegativeButton(prefs.languagePrefs.str_no) { dialog, which ->
                    dialog.dismiss()
                }
                val dialog: AlertDialog = alert.create()
                dialog.show()
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            /**
             * Plain view lookups on the item layout; tv_line is looked up but never set by this
             * adapter.
             */
            var tv_month_year: AppCompatTextView = itemView.findViewById(R.id.tv_month_year) as AppCompatTextView
            var tv_date: AppCompatTextView = itemView.findViewById(R.id.tv_date) as AppCompatTextView
            var tv_day: AppCompatTextView = itemView.findViewById(R.id.tv_day) as AppCompatTextView
            var tv_notes: AppCompatTextView = v.findViewById<View>(R.id.tv_notes) as AppCompatTextView
            var tv_line: AppCompatTextView = itemView.findViewById(R.id.tv_line) as AppCompatTextView
            var img_more: AppCompatImageView = itemView.findViewById(R.id.img_more) as AppCompatImageView
        }
    }

    /**
     * Reloads at most once per set flag, clearing it before getData so that a later resume does
     * not fetch again.
     */
    override fun onResume() {
        super.onResume()
        if (AllNotesActivity.isRefresh) {
            AllNotesActivity.isRefresh = false
            getData()
        }
    }

}
