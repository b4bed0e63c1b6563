/*
 * Shows an update notice as a bottom sheet with a title, an optional message, an optional bulleted
 * list and two buttons. newInstance packs every value into the fragment's argument Bundle,
 * onCreate copies them into fields, and onViewCreated binds those fields to the inflated layout,
 * so the values survive the system recreating the fragment. onStart styles the window each time
 * the sheet becomes visible, when the dialog already exists. The confirm button passes the link to
 * canOpenUrl when one was given and then closes the sheet, while the other button only closes it.
 */
package gman.vedicastro.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import gman.vedicastro.R
import gman.vedicastro.utils.canOpenUrl

class UpdateAvailableBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Filled from the arguments in onCreate, and null when an argument was absent or the fragment
     * was built without arguments.
     */
    private var title: String? = null
    private var message: String? = null
    private var content: List<String>? = null
    private var okButtonText: String? = null
    private var buttonLink: String?=null
    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_CONTENT = "content"
        private const val ARG_OK_BUTTON_TEXT = "okButtonText"
        private const val ARG_OK_BUTTON_LINK = "okButtonLink"

        @JvmStatic
        fun newInstance(title: String?, message: String, content: List<String>, buttonLink:String?, okButtonText: String?): UpdateAvailableBottomSheetDialog {
            val dialog = UpdateAvailableBottomSheetDialog()
            val args = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putStringArrayList(ARG_CONTENT, ArrayList(content))
                putString(ARG_OK_BUTTON_LINK, buttonLink)
                putString(ARG_OK_BUTTON_TEXT, okButtonText)
            }
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Every dialog this fragment creates is built with this style.
     */
    override fun getTheme(): Int = R.style.TransparentBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments all fields stay null, so the view shows empty texts and hides both the
        // message and the list.
        arguments?.let {
            title = it.getString(ARG_TITLE)
            message = it.getString(ARG_MESSAGE)
            content = it.getStringArrayList(ARG_CONTENT)
            okButtonText = it.getString(ARG_OK_BUTTON_TEXT)
            buttonLink = it.getString(ARG_OK_BUTTON_LINK)
        }
    }

    override fun onStart() {
        super.onStart()
        // The safe call on dialog and window skips the styling when either is absent. Otherwise
        // the window gets a transparent background, full width and a half-strength dim behind it.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The attributes are assigned back because editing the returned params object alone
            // does not apply the new width and dim to the window.
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                dimAmount = 0.5f
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_update_sheet, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set title and message
        view.findViewById<AppCompatTextView>(R.id.tvTitle).text = title

        val tvMessage = view.findViewById<AppCompatTextView>(R.id.tvMessage)
        tvMessage.text = message

        // Hide tvMessage if message is empty
        if (message.isNullOrEmpty()) {
            tvMessage.visibility = View.GONE
        }

        // Set up RecyclerView
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter always receives a list, an empty one when content is null, so it never reads
        // a null list.
        recyclerView.adapter = BulletPointAdapter(content ?: emptyList())

        // Hide RecyclerView if content is empty
        if (content.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
        }

        view.findViewById<AppCompatTextView>(R.id.ButtonSet).apply {
            text = okButtonText
            // Passes buttonLink, when set, to canOpenUrl and then always dismisses the sheet.
            setOnClickListener {
                buttonLink?.let { requireActivity().canOpenUrl(it) }
                dismiss()
            }
        }

        // This button has no other effect than closing the sheet.
        view.findViewById<AppCompatTextView>(R.id.ButtonLatter).apply {
            setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Shows one row per string in list order. The item count is the list size, so an empty list
     * gives no rows.
     */
    class BulletPointAdapter(private val content: List<String>) :
        RecyclerView.Adapter<BulletPointAdapter.ViewHolder1>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder1 {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_whats_new_bullet_point, parent, false)
            return ViewHolder1(view)
        }

        override fun onBindViewHolder(holder: ViewHolder1, position: Int) {
            holder.tvText.text = content[position]
        }

        override fun getItemCount(): Int = content.size

        /**
         * The text view is looked up once when the row is created, so binding only has to set its
         * text.
         */
        class ViewHolder1(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvText: AppCompatTextView = itemView.findViewById(R.id.tvText)
        }
    }
}
