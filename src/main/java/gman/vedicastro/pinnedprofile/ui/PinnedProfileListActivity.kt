/*
 * Shows the profiles fetched for the master profile in a searchable list and forwards pin or unpin
 * taps to PinnedProfileViewModel. onCreate connects the view model's listener to this activity and
 * installs the search handlers, then initViews requests the list and observes the result. Each
 * result is copied into profilelist, the full set, and into researchProfileList, which backs the
 * adapter. Typing in the search box rebuilds researchProfileList from profilelist. The listener
 * callbacks show and hide the progress HUD and show messages in a Snackbar.
 */
package gman.vedicastro.pinnedprofile.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.databinding.ActivityPinnedProfileListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.pinnedprofile.adapter.PinnedProfileListAdapter
import gman.vedicastro.pinnedprofile.listener.IPinnedProfileListener
import gman.vedicastro.pinnedprofile.viewmodel.PinnedProfileViewModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs

class PinnedProfileListActivity : BaseActivity(), IPinnedProfileListener {

    private lateinit var binding: ActivityPinnedProfileListBinding
    private lateinit var listAdapter: PinnedProfileListAdapter
    /**
     * Created on first access, which happens in onCreate when the listener is assigned;
     * ViewModelProvider returns the same instance across configuration changes of this activity.
     */
    val viewModel: PinnedProfileViewModel by lazy {
        ViewModelProvider(this).get(PinnedProfileViewModel::class.java)
    }
    /**
     * Items the adapter displays; filterModules rebuilds this list in place, so the adapter keeps
     * seeing the same list object.
     */
    private val researchProfileList = ArrayList<ProfileListModel.Item>()
    /**
     * Full unfiltered set from the server, used as the source each time the search text changes.
     */
    private val profilelist = ArrayList<ProfileListModel.Item>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val context: Context = baseContext
            languageSet(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityPinnedProfileListBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        /*#############################################
        #            Edge to edge support           #
        #############################################*/
        edgeToEdgeSupportTop(binding.parentLay)

        NativeUtils.eventnew("pin_unpin_profiles", false, true)

        floatButton()

        // Assigned before initViews starts the first request, so callbacks from that request reach
        // this activity.
        viewModel.listener = this
        search()
        initViews()
    }

    /**
     *      setOnClickListener for search close and text change listener for search
     */
    private fun search() {

        binding.imageSearchClose.setOnClickListener {
            // Clearing the text triggers onTextChanged with an empty string, which restores the
            // full list.
            binding.searchName.setText("")
        }

        binding.searchName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filterModules(s.toString(), this@PinnedProfileListActivity)
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    /**
     * Refills researchProfileList from profilelist, then for a non-empty query keeps only names
     * that match case-insensitively, with prefix matches placed before substring matches. For
     * example, the query "ra" over Ravi, Arun and Sara gives Ravi, Sara, and Arun is dropped.
     */
    private fun filterModules(s: String?, context: Activity) {
        try {
            researchProfileList.clear()
            researchProfileList.addAll(profilelist)
            println(":// filterModules ${researchProfileList.size}")
            println(":// filterModules ${profilelist.size}")
            // A null or empty query skips filtering and leaves the full copy in place.
            if (s != null && s.isNotEmpty()) {

                val startsWith: ArrayList<ProfileListModel.Item> =
                    ArrayList<ProfileListModel.Item>()
                val contains: ArrayList<ProfileListModel.Item> =
                    ArrayList<ProfileListModel.Item>()

                for (items in researchProfileList) {

                    if (items.getProfileName().lowercase().startsWith(s.lowercase())) {
                        startsWith.add(items)
                    } else if (items.getProfileName().lowercase().contains(s.lowercase())) {
                        contains.add(items)
                    }
                }
                researchProfileList.clear()
                researchProfileList.addAll(startsWith)
                researchProfileList.addAll(contains)
            }
            // If the list has not arrived yet, listAdapter is uninitialized, and the resulting
            // exception is caught and logged below.
            researchProfileList.let { listAdapter.notifyDataSetChanged() }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    private fun floatButton() {
        setupNavigationBar(getString(R.string.str_pin_or_unpin_profiles),"")
        val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)
    }

    private fun initViews() {

        val hashMap = HashMap<String, String>()
        // The request is made for the stored master profile id.
        hashMap["ProfileId"] = prefs.getMasterProfileId()
        viewModel.getprofileList(hashMap)

        // Each emission appends to both lists and builds a fresh adapter over researchProfileList.
        viewModel.pinnedProfileLiveData.observe(this) {
            if (it != null) {
                it.details?.items?.let { it1 ->
                    for (item in it1) {
                        profilelist.add(item)
                    }
                }
            }

            if (it != null) {
                it.details?.items?.let { profileList ->
                    researchProfileList.addAll(profileList)

                    listAdapter = PinnedProfileListAdapter(researchProfileList, this)
                    binding.recyclerView.setHasFixedSize(true)
                    binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    binding.recyclerView.adapter = listAdapter
                    listAdapter.notifyDataSetChanged()
                }
            }
        }

        viewModel.pinOrUnpinLiveData.observe(this) {
        }
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        try {
            ProgressHUD.dismissHUD()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    override fun onShowToast(message: String) {

        try {
            // Anchored to the search field; the Ok action only dismisses it.
            val snackbar = Snackbar
                .make(binding.searchName, message, Snackbar.LENGTH_SHORT)
            snackbar.setAction("Ok") { snackbar.dismiss() }
            snackbar.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun itemClick(values: HashMap<String, String>?) {
        // The HomeFragment flag is raised before the request is sent; a null map throws at the !!
        // below.
        HomeFragment.doPinnedProfileReferesh = true
        viewModel.pinOrUnpin(values!!)
    }

    override fun itemClick(value: String) {

    }
}
