/*
 * Shows a pop-up list of strings anchored to a given view and reports the tapped row's position to
 * a callback, but only when Pricing reports a subscription; otherwise it passes a message to L.t
 * and opens the purchase screen. Everything lives in the companion object, so the list, pop-up,
 * inflater and list view are static state shared by every call and replaced on each show. show
 * stores the list first, then loadProfiles inflates the layout and attaches the adapter, and only
 * then is the pop-up created with that view. Exceptions in each step are logged through L.error
 * rather than thrown.
 */
package gman.vedicastro.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CustomPopup
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs

/**
 * The constructors only forward to Dialog; the picker itself is driven entirely through the static
 * show call.
 */
class PickerDialog : Dialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    companion object {
        // Replaced on every show and read live by AdapterPersons, so the adapter always reflects
        // the most recently passed list.
        private var profilelist: List<String> = ArrayList()
        internal var profileListModel: ProfileListModel? = null
        // Assigned in show only after loadProfiles returns, which is before any row can be
        // clicked, so the click listener's dismiss finds it set.
        private lateinit var my_popup: CustomPopup

        private lateinit var profileLst: ListView
        private lateinit var inflaterprofile: LayoutInflater
        private lateinit var moreProfilePopup_view: View

        public interface OnProfileSelect {
            fun onProfileSelect(item: String)
        }

        // A null activity returns at once, and a finishing activity gets neither the pop-up nor
        // the purchase screen.
        fun show(activity: Activity?, view: View, list: ArrayList<String>, listener: OnProfileSelect) {
            if (activity == null) {
                return
            }

            try {

                profilelist = list

                if (!activity.isFinishing) {
                    if (Pricing.hasSubscription()) {
                        loadProfiles(activity, listener)

                        // Must follow loadProfiles, because setContentView reads
                        // moreProfilePopup_view, a lateinit that loadProfiles assigns.
                        my_popup = CustomPopup(view)
                        my_popup.setContentView(moreProfilePopup_view)
                        my_popup.showAt()

                    } else {
                        L.t(prefs.languagePrefs.str_need_active_subscription)
                        val purchaseIntent = Intent(activity, NewInAppPurchaseScreen::class.java)
                        purchaseIntent.putExtra("Goto", "CANVAS_MODULE")
                        activity.startActivity(purchaseIntent)
                    }
                }


            } catch (e: Exception) {
                L.error(e)
            }
        }

        private fun loadProfiles(
            hostActivity: Activity,
            listener: OnProfileSelect
        ) {
            try {
                // Kept in a static field because AdapterPersons.getView inflates its rows with it.
                inflaterprofile = hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                val inflater = hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


                // Inflated with no parent, so the result stays detached until the pop-up takes it
                // as content.
                moreProfilePopup_view = inflater.inflate(R.layout.layout_popup_picker, null)

                profileLst = moreProfilePopup_view.findViewById(R.id.lstview) as ListView
                getProfileData(hostActivity)

                profileLst.onItemClickListener =
                    AdapterView.OnItemClickListener { arg0, arg1, position, arg3 ->
                        my_popup.dismiss()
                        // The index is sent as a decimal string, so tapping the third row delivers
                        // "2"; the caller maps it back to its own list.
                        listener.onProfileSelect(position.toString())
                    }
            } catch (e: Exception) {
                L.error(e)
            }

        }


        private fun getProfileData(hostActivity: Activity) {
            try {


                val cards = ArrayList<Any>()
                profileLst.adapter = AdapterPersons()
            } catch (e: Exception) {
                L.error(e)
            }

        }


        // Row ids are simply positions, and items are the raw strings from profilelist.
        private class AdapterPersons : BaseAdapter() {

            override fun getCount(): Int {
                return profilelist.size
            }

            override fun getItem(i: Int): Any {
                return profilelist[i]
            }

            override fun getItemId(i: Int): Long {
                return i.toLong()
            }


            override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
                var view = view
                var holder: ViewHolder? = null
                val retval: View

                // With no recycled row, a new one is inflated and its holder is cached in the tag;
                // recycled rows reuse that holder and skip the findViewById lookups.
                if (view == null) {

                    holder = ViewHolder()
                    retval = inflaterprofile.inflate(R.layout.item_profile_row, null)

                    holder.textView = retval.findViewById<View>(R.id.name) as AppCompatTextView

                    holder.image_pro = retval.findViewById<View>(R.id.image) as AppCompatImageView
                    holder.name_char = retval.findViewById<View>(R.id.name_char) as AppCompatTextView

                    retval.tag = holder


                } else {

                    retval = view
                    holder = view.tag as ViewHolder

                }

                // Only the name text is bound per row; name_char and image_pro keep whatever the
                // layout or an earlier binding left in them.
                holder.textView!!.text = profilelist[i]

                return retval
            }

            class ViewHolder {
                internal var textView: AppCompatTextView? = null
                internal var name_char: AppCompatTextView? = null
                internal var image_pro: AppCompatImageView? = null
            }
        }
    }
}
