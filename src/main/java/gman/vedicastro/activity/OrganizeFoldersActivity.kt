/*
 * Shows the user's folders in a swipeable list and lets them add, rename or delete a folder
 * through server requests. onResume and each add, rename or delete that the server accepts call
 * getData, which fetches the whole list, replaces folderModel and refreshes FolderAdapter. The
 * adapter reads folderModel directly, so the list reflects whichever model was assigned last.
 * addEdit handles both creating and renaming: the add paths pass an empty folder id and an empty
 * old name. Each request shows a progress overlay, which both the success and the failure callback
 * dismiss.
 */
package gman.vedicastro.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aitsuki.swipe.SwipeItemLayout

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOrganizeFoldersBinding
import gman.vedicastro.dialogs.DialogWithTextBox
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.FolderModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrganizeFoldersActivity : BaseActivity() {


    private lateinit var binding: ActivityOrganizeFoldersBinding
    /**
     * Replaced as a whole by getData after each fetch that returns details; the adapter indexes
     * into its items, so it must be reassigned before notifyDataSetChanged is called.
     */
    private var folderModel = FolderModel()
    /**
     * Created with the activity; as an inner class it reads the outer folderModel and calls the
     * outer addEdit and deleteFolder.
     */
    private val adapter = FolderAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language is only printed, so the screen still opens.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityOrganizeFoldersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The floating shortcut view is looked up by id rather than through the binding and handed
        // to the base class listener.
        val rlFloatingShortCut: RelativeLayout = findViewById(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)
        binding.tvNoData.text = prefs.languagePrefs.str_no_records_found
        binding.pageTitle.text = prefs.languagePrefs.str_folders
        binding.add.text = prefs.languagePrefs.str_add

        NativeUtils.eventnew("manage_folder", Pricing.hasSubscription(), true)

        binding.mainRecyclerView.setHasFixedSize(true)
        binding.mainRecyclerView.layoutManager = LinearLayoutManager(this@OrganizeFoldersActivity, LinearLayoutManager.VERTICAL, false)
        binding.mainRecyclerView.isNestedScrollingEnabled = false
        binding.mainRecyclerView.adapter = adapter

        binding.back.text = prefs.languagePrefs.str_back
        binding.back.setOnClickListener {
            this@OrganizeFoldersActivity.onBackPressed()
        }

        // The add button and the no-data text both start a create, with an empty folder id and no
        // prefilled name.
        binding.add.setOnClickListener {
            addEdit("", "")
        }

        binding.tvNoData.setOnClickListener {
            addEdit("", "")
        }
    }

    /**
     * Opens a text dialog prefilled with oldName and sends the entered name together with
     * folderId. Rows pass their own id and name to rename, and the add paths pass empty strings. A
     * failed call, or a reply without successFlag "Y", is only logged or ignored, and the list is
     * left unchanged.
     */
    private fun addEdit(folderId: String, oldName: String) {
        DialogWithTextBox(this).DisplayDialog("Enter Folder Name", "folder name", oldName, object : DialogWithTextBox.Listener() {
            override fun response(name: String) {
                // Connectivity is checked only after the user submits a name, so text typed while
                // offline is dropped and only a toast is shown.
                if (isNetworkAvailable(this@OrganizeFoldersActivity)) {
                    ProgressHUD.show(this@OrganizeFoldersActivity)
                    val input: HashMap<String, String?> = HashMap()
                    input["FolderId"] = folderId
                    input["Name"] = name

                    PostRetrofit.getService().callAdd_Or_EditFolder(PostRetrofit.fieldsWithPrimaryLocation(input)).enqueue(object : Callback<BaseModel<FolderModel>> {
                        override fun onFailure(call: Call<BaseModel<FolderModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }

                        override fun onResponse(call: Call<BaseModel<FolderModel>>, response: Response<BaseModel<FolderModel>>) {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val model = response.body()
                                // Only the flag "Y" triggers a refetch. The list is reloaded from
                                // the server rather than patched locally, so ordering and ids come
                                // from the server.
                                if (model != null && model.successFlag == "Y") {
                                    getData()
                                }
                            }
                        }
                    })
                } else L.t(prefs.languagePrefs.str_make_sure_device)

            }
        })

    }

    /**
     * Refetches on every resume, so the list is reloaded each time the screen comes back to the
     * foreground, not only on first open.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    fun getData() {
        if (isNetworkAvailable(this@OrganizeFoldersActivity)) {
            ProgressHUD.show(this@OrganizeFoldersActivity)
            // No fields of its own: the folders request carries only what
            // fieldsWithPrimaryLocation puts into the empty map.
            val input: HashMap<String, String?> = HashMap()

            PostRetrofit.getService().callFolders(PostRetrofit.fieldsWithPrimaryLocation(input)).enqueue(object : Callback<BaseModel<FolderModel>> {
                override fun onFailure(call: Call<BaseModel<FolderModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<FolderModel>>, response: Response<BaseModel<FolderModel>>) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val model = response.body()
                        if (model != null) {
                            // When details is null, the previous list and no-data state stay as
                            // they were.
                            if (model.details != null) {
                                // For example, 3 items hide the no-data text. 0 items show it, and
                                // tapping it opens the add dialog.
                                if (model.details.items.size > 0) binding.tvNoData.gone()
                                else binding.tvNoData.visible()

                                folderModel = model.details
                                // A full rebind is used because the whole model object is swapped,
                                // not single rows.
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            })
        } else L.t(prefs.languagePrefs.str_make_sure_device)
    }

    /**
     * Sends the delete as soon as the row's delete area is tapped, with no confirmation step. It
     * refreshes the list only when the server returns "Y".
     */
    private fun deleteFolder(folderId: String) {
        if (isNetworkAvailable(this@OrganizeFoldersActivity)) {
            ProgressHUD.show(this@OrganizeFoldersActivity)
            val input: HashMap<String, String?> = HashMap()
            input["FolderId"] = folderId

            PostRetrofit.getService().callDeleteFolder(PostRetrofit.fieldsWithPrimaryLocation(input)).enqueue(object : Callback<BaseModel<FolderModel>> {
                override fun onFailure(call: Call<BaseModel<FolderModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<FolderModel>>, response: Response<BaseModel<FolderModel>>) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val model = response.body()
                        if (model != null && model.successFlag == "Y") {
                            getData()
                        }
                    }
                }
            })
        } else L.t(prefs.languagePrefs.str_make_sure_device)
    }


    inner class FolderAdapter : RecyclerView.Adapter<FolderAdapter.ViewHolder>() {
        /**
         * The row most recently swiped open. It is used to close that row when a different one
         * opens.
         */
        var previousSwipeItemLayout: SwipeItemLayout? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderAdapter.ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_cardview_folder_list))
        }

        override fun onBindViewHolder(holder: FolderAdapter.ViewHolder, position: Int) {
            // Listeners are set again on every bind, so a recycled view acts on the folder now at
            // this position and not on the one it showed before.
            val item = folderModel.items[position]

            // Swiping is re-enabled on each bind, so every row can reveal its delete action.
            holder.mSwipeItemLayout.setSwipeEnable(true)

            holder.layoutDelete.setOnClickListener {
                deleteFolder(item.folderId)
            }

            holder.tvTitle.text = item.name


            holder.imageEdit.setOnClickListener {
                addEdit(item.folderId, item.name)
            }

        }

        override fun getItemCount(): Int {
            return folderModel.items.size
        }


        /**
         * The swipe listener is added once per holder in init rather than per bind, so a recycled
         * view does not collect duplicate listeners.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
            internal val imageEdit: AppCompatImageView = itemView.findViewById(R.id.imageEdit)
            internal val mSwipeItemLayout: SwipeItemLayout = itemView.findViewById(R.id.swipe_layout)
            internal val layoutDelete: LinearLayoutCompat = itemView.findViewById(R.id.layoutDelete)

            init {
                // Close the previously opened row when another row is swiped open
                mSwipeItemLayout.addSwipeListener(object : SwipeItemLayout.SwipeListener {
                    override fun onSwipeOpen(swipeItemLayout: SwipeItemLayout) {
                        // Example: row A is open and row B is swiped open. B differs from A and A
                        // is still open, so A closes and B becomes the tracked row. Reopening A
                        // itself closes nothing.
                        if (previousSwipeItemLayout != null && swipeItemLayout != previousSwipeItemLayout && previousSwipeItemLayout!!.isOpen) {
                            previousSwipeItemLayout!!.close()
                            previousSwipeItemLayout = null
                        }
                        previousSwipeItemLayout = swipeItemLayout
                    }

                    override fun onSwipeClose(swipeItemLayout: SwipeItemLayout) {

                    }
                })
            }
        }
    }


}
