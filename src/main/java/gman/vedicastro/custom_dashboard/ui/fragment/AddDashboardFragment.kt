/*
 * Lets the user name a new dashboard and then opens AddModuleActivity to fill it. A tap on the
 * add-page row opens a small centered dialog. A non-blank name starts the activity with that name
 * as an extra, and a blank one shows an error on the field. onCreateView must run before
 * onViewCreated, because initViews reads the binding that onCreateView assigns.
 */
package gman.vedicastro.custom_dashboard.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import gman.vedicastro.R
import gman.vedicastro.custom_dashboard.ui.activity.AddModuleActivity
import gman.vedicastro.databinding.FragmentAddDashboardBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.logging.L
import gman.vedicastro.utils.alertDialogTheme

class AddDashboardFragment : Fragment() {

    /**
     * This is assigned in onCreateView and read by initViews, so reading it before the view is
     * inflated throws.
     */
    private lateinit var binding:FragmentAddDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentAddDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.llAddPage.setOnClickListener {
            createDashboard()
        }
    }

    /**
     * Suppose the user types three spaces: after trim the text is empty, so the field shows an
     * error and the dialog stays open. If the user types " Home ", the check passes, the untrimmed
     * " Home " is sent under DASHBOARD_NAME with request code 100, and the dialog is dismissed.
     */
    private fun createDashboard() {
        try {
            val d = DateDialog(requireActivity(), alertDialogTheme)
            d.setTitle("")
            d.setContentView(R.layout.layout_dashboard_name)
            val editText = d.findViewById<EditText>(R.id.edtName)

            val btnSet = d.findViewById<AppCompatButton>(R.id.btnSet)
            btnSet.setOnClickListener {
                if (editText.text.toString().trim().isNotEmpty()) {
                    editText.setError(null)
                    val intent =Intent(activity, AddModuleActivity::class.java)
                    intent.putExtra("DASHBOARD_NAME", editText.text.toString())
                    startActivityForResult(intent, 100)
                    d.dismiss()
                } else {
                    editText.setError(getString(R.string.str_enter_name))
                }

            }
            d.setCancelable(true)

            // The gravity is written straight into the window attributes. dimAmount is then
            // assigned back through the setter so the window applies the changed parameters.
            d.window!!.attributes.gravity = Gravity.CENTER
            val p = d.window!!.attributes
            p.dimAmount = .2f
            d.window!!.attributes = p
            d.show()
        } catch (e: Exception) {
            L.error(e)
        }

    }

    companion object
}
