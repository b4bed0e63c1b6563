/*
 * Shows a popup anchored to a view that lists two fixed choices, and passes the tapped choice's
 * type string to an optional callback. show runs loadProfiles, which inflates the list layout,
 * refills the shared list and attaches the adapter and click handler. show then wraps that view in
 * a CustomPopup. All of this state lives in the companion object, so each show call on a live
 * activity replaces the popup, inflater and views stored there. AdapterPersons reads the same list
 * and inflater to draw its rows. The Dialog subclass itself only forwards its constructors.
 */
package gman.vedicastro.askquestion.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import gman.vedicastro.R
import gman.vedicastro.utils.CustomPopup

class FlaotDialog : Dialog {
    companion object {
        var get_activity = Activity()
        private var profilelist = mutableListOf<FloatModel>()
        private lateinit var my_popup: CustomPopup
        private lateinit var inflaterprofile: LayoutInflater
        private lateinit var profileLst: ListView
        private lateinit var moreProfilePopup_view: View
        private var imageViewAnchor: ImageView? = null

        fun show(activity: Activity?, view: View, listener: OnProfileSelect? = null) {
            // A null activity returns at once. A finishing activity is only stored, so nothing is
            // inflated or shown.
            if (activity == null) return
            get_activity = activity
            if (!activity.isFinishing) {
                // This must run before CustomPopup is built, because it assigns
                // moreProfilePopup_view, which setContentView reads. Reading a lateinit property
                // before it is assigned throws.
                loadProfiles(activity, listener)

                my_popup = CustomPopup(view)
                my_popup.setContentView(moreProfilePopup_view)
                my_popup.showAt()
            }
        }

        private fun loadProfiles(activity: Activity, listener: OnProfileSelect?) {
            var layoutInflater: LayoutInflater? = null

            inflaterprofile =
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            layoutInflater =
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            moreProfilePopup_view = layoutInflater.inflate(R.layout.pop_up_profile_list, null)
            profileLst = moreProfilePopup_view.findViewById(R.id.lstview)

            // Clearing first means repeated show calls keep exactly two entries instead of
            // appending duplicates.
            profilelist.clear()
            profilelist.add(FloatModel("QUESTION", "Ask Question"))
            profilelist.add(FloatModel("AI", "AI Demo"))

            profileLst.adapter = AdapterPersons()

            // The handler dismisses the popup first, then maps the position back to the shared
            // list. For example, position 1 passes "AI" to onDone.
            profileLst.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    my_popup.dismiss()
                    val type = profilelist[position].type
                    listener?.onDone(type)
                }
        }

        /**
         * Every method reads the companion's profilelist, so the row count and text follow
         * whatever the list holds at draw time.
         */
        private class AdapterPersons : BaseAdapter() {
            override fun getCount(): Int {
                return profilelist.size
            }

            override fun getItem(position: Int): Any {
                return profilelist[position]
            }

            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            override fun getView(
                position: Int,
                convertView: View?,
                viewGroup: ViewGroup,
            ): View {
                var cv = convertView
                try {
                    var holder: ViewHolder
                    // A row is inflated only when no recycled view is supplied. Storing the holder
                    // as the view's tag lets reused rows skip findViewById.
                    if (cv == null) {

                        holder = ViewHolder()
                        cv = inflaterprofile.inflate(R.layout.item_float_row, null)
                        holder.txtName = cv!!.findViewById(R.id.name) as TextView?
                        cv.setTag(holder)

                    } else {
                        holder = cv.getTag() as ViewHolder
                    }

                    holder.txtName!!.text = profilelist[position].display

                } catch (nse: NoSuchElementException) {
                    nse.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return cv!!
            }

            inner class ViewHolder {
                internal var txtName: TextView? = null

            }
        }


        /**
         * Receives the type string of the row the user tapped.
         */
        interface OnProfileSelect {
            fun onDone(type: String)
        }
    }

    /**
     * type is the key handed to the listener, and display is the text shown in the row.
     */
    data class FloatModel(
        var type: String = "",
        var display: String = "",
    )


    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

}
