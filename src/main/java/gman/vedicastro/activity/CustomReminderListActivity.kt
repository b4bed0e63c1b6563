/*
 * Shows the user's custom reminders fetched from the server, with an optional articles section, a
 * shortcut toggle and a menu for creating new reminders. onCreate sets up the views, decides
 * whether the screen was opened from a push or deep link, and then calls getListData. getListData
 * rebuilds ReminderListAdapter from each response. The adapter's delete button, push switch and
 * info tooltip call deleteReminder or one of the two setEnableDisable overloads, and each of these
 * calls getListData again on success, so row state always comes from the server. Two pieces of
 * state are shared: deleteMessage, which getListData fills and the adapter reads, and the
 * companion flag isNeedRefresh, which onResume reads.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aitsuki.swipe.SwipeItemLayout
import com.aitsuki.swipe.SwipeItemLayout.SwipeListener
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.calendar.CreateCalendarEventService
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.databinding.ActivityCustomReminderListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfilePinModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.Models.CreateReminderListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The screen has two states, chosen in getListData. When there are items, the list is shown and
 * the create button is tinted blue. When there are none, an empty message and sample image are
 * shown and the create button gets a white tint on a filled background.
 */
class CustomReminderListActivity : BaseActivity() {
    private lateinit var binding: ActivityCustomReminderListBinding
    /**
     * Set to true either by the IsFromPush extra or by any ACTION_VIEW intent that carries data.
     * When true, opening the list is gated on the custom-reminder entitlement.
     */
    private var isOpenedFromPush = false
    private var personalied_requestModel: List<CustomReminderDetailActivity.PersonalizedTransitRequestModel> = ArrayList()
    companion object {
        // A static flag that any code can set to true. The next onResume clears it and reloads the
        // list once, so several sets between two resumes cause only one reload.
        var isNeedRefresh: Boolean = false
    }


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // If any setup step throws, the stack trace is printed and the activity keeps whatever
        // views were configured before the failure.
        try {
            super.onCreate(savedInstanceState)
            // languageSet has its own try block, so a failure there does not stop the rest of the
            // setup.
            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityCustomReminderListBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // The articles list is vertical and does not nest-scroll. Its adapter is attached only
            // after getListData finds at least one article.
            binding!!.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
            binding!!.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
            binding!!.layoutIncludeArticles.recyclerArticles.layoutManager =
                LinearLayoutManager(
                    this,
                    LinearLayoutManager.VERTICAL,
                    false
                )


            // These events fire only when Pricing.getCustomReminder() returns true. Unentitled
            // users reach the list without them.
            if (Pricing.getCustomReminder()) {
                NativeUtils.eventnew("CustomReminder", true, true)
                CIOPurchaseEvent("", "", false, false, true, true, "custom_reminders_view")
            }

            floatingViewListener(findViewById(R.id.rlFloatingShortCut))

            binding!!.navigationBarBack.text = prefs!!.languagePrefs.str_custom_reminder
            // The sample image and the create button start hidden. Only a successful, parseable
            // response in getListData reveals the create button and picks between the sample and
            // the list. With no network or a failed request, both stay hidden.
            gone(binding!!.imgSample)
            gone(binding!!.layCreateReminder)

            /*New Module For Shortcut*/
            shareModule("customreminder")
            // checkShortcut returns a shortcut id. A non-empty id means a shortcut already exists
            // and shows the minus icon; an empty id shows the plus icon.
            val strShotCutId = checkShortcut("customreminder")
            if (strShotCutId.isNotEmpty()){
                binding!!.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus,  0, 0, 0)
            }else{
                binding!!.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
            }

            binding!!.navigationBarBack.setOnClickListener { onBackPressed() }

            binding!!.tvShortcut.text = prefs!!.languagePrefs.str_shortcut

            // The id is read again on each tap instead of reusing strShotCutId, so repeated taps
            // alternate correctly between delete and add. The icon is swapped before the add or
            // delete call. Without the shortcuts entitlement, the purchase flow opens instead.
            binding!!.tvShortcut.setOnClickListener {
                if (Pricing.getShortcuts()){
                    try {
                        HomeFragment.isRefresh = true
                        val StrShotCutId = checkShortcut("customreminder")
                        if (StrShotCutId.isNotEmpty()) {
                            binding!!.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
                            deleteShortCut(StrShotCutId)
                        } else {
                            binding!!.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
                            addToShortCut("customreminder","")
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }else{
                    gotoPurchaseActivity("1259")
                }
            }
            /*New Module For Shortcut*/

            if (intent != null) {
                if (intent.hasExtra("IsFromPush")) {
                    isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
                }

                // A deep link counts as a push open: the action must be non-null and equal
                // ACTION_VIEW ignoring case, and the intent must carry data.
                if (intent.data != null && intent.action != null && intent.action!!.equals(
                        Intent.ACTION_VIEW,
                        ignoreCase = true
                    )
                ) {
                    isOpenedFromPush = true
                }
            }
            // On a push open without the entitlement, this screen starts NewInAppPopUp with
            // IsFromPush and a product id and then finishes, so going back does not return to an
            // empty list. A normal open loads the list whether or not the user is entitled.
            if (isOpenedFromPush) {
                if (Pricing.getCustomReminder()) {
                    NativeUtils.event("CustomReminder", true)
                    getListData()
                } else {
                    NativeUtils.event("CustomReminder", false)
                    val subscriptionPurchaseIntent =
                        Intent(this@CustomReminderListActivity, NewInAppPopUp::class.java)
                    subscriptionPurchaseIntent.putExtra("IsFromPush", true)
                    subscriptionPurchaseIntent.putExtra("productId", "1327")
                    startActivity(subscriptionPurchaseIntent)
                    finish()
                }
            } else {
                getListData()
            }
            // The create button is hidden until getListData succeeds, so this menu can only be
            // opened after a successful load.
            binding!!.layCreateReminder.setOnClickListener {
                showDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a tooltip above the create button from dialog_custom_reminder. The view with id
     * tv_based_current_transit_natal_planet launches NewCustomReminderCreateActivity with Type
     * "Personalize", and tv_based_current_transit launches it with Type "General". Each tap
     * dismisses the tooltip first.
     */
    fun showDialog() {
        val tooltip = SimpleTooltip.Builder(this)
            .anchorView(binding!!.layCreateReminder)
            .gravity(Gravity.TOP)
            .dismissOnOutsideTouch(true)
            .dismissOnInsideTouch(false)
            .arrowColor(ContextCompat.getColor(baseContext, R.color.white))
            .contentView(R.layout.dialog_custom_reminder)
            .focusable(true)
            .onDismissListener {
                // This runs on every kind of dismissal, whether by outside touch or by either menu
                // tap, so the list always gets back the full opacity that was lowered before show.
                it.dismiss()
                binding!!.recylerReminderList.alpha = 1f
            }
            .build()

        val tvPersonalizeEvents =
            tooltip.findViewById(R.id.tv_based_current_transit) as AppCompatTextView
        val tvNatalPlanets =
            tooltip.findViewById(R.id.tv_based_current_transit_natal_planet) as AppCompatTextView


        tvNatalPlanets.setOnClickListener {
            tooltip.dismiss()
            startActivity(
                Intent(
                    this,
                    NewCustomReminderCreateActivity::class.java
                ).putExtra("Type", "Personalize")
            )
        }
        tvPersonalizeEvents.setOnClickListener {
            tooltip.dismiss()
            startActivity(
                Intent(
                    this,
                    NewCustomReminderCreateActivity::class.java
                ).putExtra("Type", "General")
            )
        }

        // The list is dimmed to 0.1 so the tooltip stands out. The dismiss listener above restores
        // it to 1.
        binding!!.recylerReminderList.alpha = 0.1f
        tooltip.show()
    }

    /**
     * Holds the server's delete confirmation text, replaced on each successful load. It stays
     * empty until then, and in that case the delete button falls back to the localized string and
     * stores it here.
     */
    var deleteMessage = ""

    override fun onBackPressed() {

        super.onBackPressed()
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun getListData() {
        if (isNetworkAvailable(this@CustomReminderListActivity)) {
            NativeUtils.eventnew("custom_reminders", true, true)
            ProgressHUD.show(this@CustomReminderListActivity)
            val map = HashMap<String, String>()
            map["ModuleArticlesFlag"] = "Y"
            // The same endpoint is also used by both setEnableDisable overloads. The map's keys
            // decide whether the call fetches the list or changes a reminder.
            GetRetrofit.getServiceWithLocation().getReminderListMoel(map)
                .enqueue(object :
                    Callback<CreateReminderListModel> {
                    override fun onFailure(call: Call<CreateReminderListModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<CreateReminderListModel>,
                        response: Response<CreateReminderListModel>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            // For a non-2xx response nothing in the UI changes, and the views keep
                            // their previous or initial visibility.
                            if (response.isSuccessful) {
                                val reminderListModel = response.body()
                                println(":// random got ")
                                try {

                                    // ModuleArticles is converted to a JSONArray for
                                    // ArticlesListCommonAdapater. The section is shown only when
                                    // the array has at least one element; otherwise it is hidden
                                    // again.
                                    val module_artical_items = convertListToJsonArray(
                                        reminderListModel!!.details!!.ModuleArticles
                                    ).also {
                                        println("module_article_items Size ==> ${it.length()}")
                                    }
                                    if (module_artical_items.length() > 0) {
                                        visible(binding!!.layoutIncludeArticles.layArticles)
                                        binding!!.layoutIncludeArticles.recyclerArticles.adapter =
                                            ArticlesListCommonAdapater(
                                                this@CustomReminderListActivity,
                                                module_artical_items,
                                            )
                                    } else {
                                        gone(binding!!.layoutIncludeArticles.layArticles)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                try {

                                    // The flag is compared to "Y" ignoring case, so "y" also
                                    // enables it. Every other value stores false, and the result
                                    // is written to prefs on each load.
                                    if (reminderListModel!!.details!!.MahaDashaEnableFlag.equals("Y", true)) {
                                        prefs!!.mahaDashaEnableFlag = true
                                    } else {
                                        prefs!!.mahaDashaEnableFlag = false
                                    }

                                    deleteMessage = reminderListModel.details!!.DeleteMessage
                                    // The layout manager and adapter are replaced on every load
                                    // instead of being updated in place. Each refresh after a
                                    // toggle or delete therefore rebuilds all rows and resets any
                                    // open swipe.
                                    binding!!.recylerReminderList.setHasFixedSize(true)
                                    binding!!.recylerReminderList.layoutManager =
                                        LinearLayoutManager(
                                            applicationContext,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                    binding!!.recylerReminderList.isNestedScrollingEnabled = false

                                    visible(binding!!.layCreateReminder)
                                    // A null Items list throws here. The exception is caught
                                    // below, and it happens after the create button has already
                                    // been made visible.
                                    if (reminderListModel.details!!.Items!!.size > 0) {

                                        gone(binding!!.imgSample)
                                        gone(binding!!.emptyText)
                                        visible(binding!!.recylerReminderList)
                                        val mAdapter =
                                            ReminderListAdapter(reminderListModel.details!!.Items!!)
                                        binding!!.recylerReminderList.adapter = mAdapter

                                        binding!!.layBckReminder.background = null
                                        // The blue color is applied with MULTIPLY onto the add
                                        // icon, and the label is colored to match, for the
                                        // non-empty state.
                                        binding!!.imgAdd.setColorFilter(
                                            ContextCompat.getColor(
                                                baseContext,
                                                R.color.blue
                                            ),
                                            PorterDuff.Mode.MULTIPLY
                                        )
                                        binding!!.tvCreateReminder.setTextColor(
                                            ContextCompat.getColor(
                                                this@CustomReminderListActivity,
                                                R.color.blue
                                            )
                                        )
                                    } else {
                                        visible(binding!!.emptyText)

                                        // A non-null, non-empty server EmptyMessage is used. Both
                                        // null and "" fall back to str_custom_reminder_empty_text
                                        // from prefs.
                                        if (reminderListModel!!.details!!.EmptyMessage != null && reminderListModel!!.details!!.EmptyMessage!!.isNotEmpty()) {
                                            binding!!.emptyText.text = reminderListModel!!.details!!.EmptyMessage!!
                                        } else {
                                            binding!!.emptyText.text = prefs!!.str_custom_reminder_empty_text
                                        }
                                        // In the empty state the filled drawable goes on
                                        // layBckReminder and layCreateReminder's own background is
                                        // cleared. The icon and text turn white so they show on
                                        // that fill.
                                        binding!!.layBckReminder.background =
                                            ContextCompat.getDrawable(
                                                this@CustomReminderListActivity,
                                                R.drawable.btn_custom_reminder_add
                                            )
                                        binding!!.layCreateReminder.background = null
                                        binding!!.imgAdd.setColorFilter(
                                            ContextCompat.getColor(
                                                baseContext,
                                                R.color.white
                                            ),
                                            PorterDuff.Mode.MULTIPLY
                                        )
                                        binding!!.tvCreateReminder.setTextColor(
                                            ContextCompat.getColor(
                                                this@CustomReminderListActivity,
                                                R.color.white
                                            )
                                        )
                                        visible(binding!!.imgSample)
                                        gone(binding!!.recylerReminderList)
                                    }

                                } catch (e: java.lang.Exception) {
                                    L.error(e)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Changes one reminder's push state by sending PushDisableFlag with the given masterId and
     * type. The caller passes "N" when the row switch is on and "Y" when it is off. On SuccessFlag
     * "Y" the whole list is reloaded; otherwise the server Message is shown. Without connectivity
     * nothing is sent and no message appears. A null body or null details only dismisses the HUD.
     */
    private fun setEnableDisable(masterId: String, type: String, checked: String) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this@CustomReminderListActivity)

            val map = HashMap<String, String>()
            map["MasterId"] = masterId
            map["Type"] = type
            map["PushDisableFlag"] = checked
            GetRetrofit.getServiceWithLocation().getReminderListMoel(map).enqueue(
                object : Callback<CreateReminderListModel> {
                    override fun onResponse(
                        call: Call<CreateReminderListModel>,
                        response: Response<CreateReminderListModel>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            response.body()?.let {
                                it.details?.let { details ->
                                    if (details.SuccessFlag == "Y") {
                                        getListData()
                                    } else {
                                        L.t(details.Message)
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<CreateReminderListModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                }
            )
        }
    }


    /**
     * Overload used by the info tooltip. It sends both CalendarEnableFlag and
     * PushNotificationEnableFlag, and the parameter pushDisableFlag is the value sent under
     * PushNotificationEnableFlag. "Y" means enabled for both, and the success and failure handling
     * is the same as the three-argument form.
     */
    private fun setEnableDisable(
        masterId: String,
        type: String,
        calenderEnableFlag: String,
        pushDisableFlag: String
    ) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this@CustomReminderListActivity)

            val map = HashMap<String, String>()
            map["MasterId"] = masterId
            map["Type"] = type
            map["PushNotificationEnableFlag"] = pushDisableFlag
            map["CalendarEnableFlag"] = calenderEnableFlag
            GetRetrofit.getServiceWithLocation().getReminderListMoel(map).enqueue(
                object : Callback<CreateReminderListModel> {
                    override fun onResponse(
                        call: Call<CreateReminderListModel>,
                        response: Response<CreateReminderListModel>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            response.body()?.let {
                                it.details?.let { details ->
                                    if (details.SuccessFlag == "Y") {
                                        getListData()
                                    } else {
                                        L.t(details.Message)
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<CreateReminderListModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                }
            )
        }
    }

    /**
     * Deletes a reminder through callDeleteReminders. It proceeds only when both the outer
     * successFlag and details.successFlag are "Y". It then starts CreateCalendarEventService with
     * isCreate "N" for the same masterId and type, and reloads the list. If either flag is not
     * "Y", details.message is shown.
     */
    private fun deleteReminder(masterId: String, type: String) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this@CustomReminderListActivity)

            val map = HashMap<String, String>()
            map["MasterId"] = masterId
            map["Type"] = type
            GetRetrofit.getServiceWithLocation().callDeleteReminders(map).enqueue(
                object : Callback<BaseModel<ProfilePinModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<ProfilePinModel>>,
                        response: Response<BaseModel<ProfilePinModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            response.body()?.let {
                                it.details?.let { details ->
                                    if (it.successFlag == "Y") {
                                        if (details.successFlag == "Y") {
                                            val intent = Intent(
                                                this@CustomReminderListActivity,
                                                CreateCalendarEventService::class.java
                                            )
                                            intent.putExtra("masterId", masterId)
                                            intent.putExtra("type", type)
                                            intent.putExtra("isCreate", "N")
                                            startService(intent)
                                            getListData()
                                        } else {
                                            L.t(details.message)
                                        }
                                    } else {
                                        L.t(details.message)
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<ProfilePinModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                }
            )
        }
    }


    /**
     * This check runs on every resume, including the first one after onCreate. Since the flag
     * starts false, the first resume does not duplicate the load started in onCreate.
     */
    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            isNeedRefresh = false
            getListData()
        }
    }


    /**
     * Binds each reminder row from the list passed in. Every user action in a row goes back
     * through the activity's network methods, which reload the list and replace this adapter.
     */
    inner class ReminderListAdapter(
        var listItem: List<CreateReminderListModel.Details.Item>
    ) : RecyclerView.Adapter<ReminderListAdapter.ViewHolder>() {

        /**
         * Shared across all rows. It holds the row most recently swiped open, so that opening a
         * different row can close it.
         */
        var previousSwipeItemLayout: SwipeItemLayout? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.item_create_reminder_list,
                parent,
                false
            )
            return ViewHolder(v)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
            try {
                val itemData = listItem[position]
                holder.txtListName.text = itemData.Text

                // Detach the listener of a recycled holder so that binding does not toggle another item
                holder.reminder_off.setOnCheckedChangeListener(null)
                // Only an exact "Y" turns the switch off. Any other value shows it on, which
                // matches the inverted PushDisableFlag that the row sends back.
                if (itemData.PushDisableFlag.equals("Y")){
                    holder.reminder_off.isChecked = false
                }else{
                    holder.reminder_off.isChecked = true
                }

                holder.mSwipeItemLayout.isSwipeEnable = true
                // Holders are reused across binds. The flag makes sure each holder gets exactly
                // one swipe listener, and that listener refers only to adapter state, not to the
                // bound item, so it stays valid after rebinding.
                if (!holder.swipeListenerAdded) {
                holder.swipeListenerAdded = true
                holder.mSwipeItemLayout.addSwipeListener(object : SwipeListener {
                    override fun onSwipeOpen(swipeItemLayout: SwipeItemLayout) {
                        // Keep only one item swiped open at a time
                        if (previousSwipeItemLayout != null) {
                            if (swipeItemLayout != previousSwipeItemLayout) {
                                if (previousSwipeItemLayout!!.isOpen) {
                                    previousSwipeItemLayout!!.close()
                                    previousSwipeItemLayout = null
                                }
                            }
                        }
                        previousSwipeItemLayout = swipeItemLayout
                    }

                    override fun onSwipeClose(swipeItemLayout: SwipeItemLayout) {
                    }
                })
                }

                holder.layoutDelete.tag = position
                // The row's swipe closes before the confirmation appears. The dialog cannot be
                // cancelled from outside, so the user must choose Yes or No. itemData is captured
                // at bind time, so Yes deletes the reminder that was bound to this row.
                holder.layoutDelete.setOnClickListener {
                    holder.mSwipeItemLayout.close()
                    if (deleteMessage.isEmpty()) deleteMessage =
                        prefs!!.languagePrefs.str_delete_reminder
                    val builder = AlertDialog.Builder(
                        this@CustomReminderListActivity, alertDialogTheme
                    )
                    builder.setCancelable(false)
                    builder.setTitle("")
                    builder.setMessage(deleteMessage)
                    builder.setPositiveButton(prefs!!.languagePrefs.str_yes) { dialog, _ ->
                        deleteReminder(itemData.MasterId!!, itemData.Type!!)
                        dialog.dismiss()
                    }
                    builder.setNegativeButton(
                        prefs!!.languagePrefs.str_no
                    ) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                    }
                    val alertDialog = builder.create()
                    alertDialog.show()

                }

                // The listener is attached only after isChecked has been set from the item.
                // Because of this, binding a row never sends a request; only a user toggle does.
                holder.reminder_off.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked){
                        setEnableDisable(itemData.MasterId!!,itemData.Type!!,"N")
                    }else{
                        setEnableDisable(itemData.MasterId!!,itemData.Type!!,"Y")
                    }
                }
                // Opens a tooltip below the info icon with calendar and notification switches,
                // each set from exact "Y" flags on the item. Their listeners are attached after
                // the initial state is set, so opening the tooltip sends nothing.
                holder.img_info.setOnClickListener {
                    val tooltip = SimpleTooltip.Builder(this@CustomReminderListActivity)
                        .anchorView(holder.img_info)
                        .gravity(Gravity.BOTTOM)
                        .dismissOnOutsideTouch(true)
                        .dismissOnInsideTouch(false)
                        .arrowColor(ContextCompat.getColor(baseContext, R.color.white))
                        .contentView(R.layout.dialog_calendar_notification_info)
                        .focusable(true)
                        .onDismissListener {
                            it.dismiss()
                            binding!!.recylerReminderList.alpha = 1f
                        }
                        .build()

                    val switchCalendar = tooltip.findViewById(R.id.calendar_switch) as SwitchCompat
                    val notificationSwitch = tooltip.findViewById(R.id.notification_switch) as SwitchCompat

                    if (itemData.CalendarEnableFlag.equals("Y")){
                        switchCalendar.isChecked = true
                    }else{
                        switchCalendar.isChecked = false
                    }

                    if (itemData.PushNotificationEnableFlag.equals("Y")){
                        notificationSwitch.isChecked = true
                    }else{
                        notificationSwitch.isChecked = false
                    }


                    // Turning the calendar off asks for confirmation. Yes sends CalendarEnableFlag
                    // "N" with the current push state and starts the calendar service. No removes
                    // this listener before restoring the switch, so the restore does not run this
                    // branch again. Turning the calendar on sends "Y" and starts the service with
                    // isCreate "Y" at once.
                    switchCalendar.setOnCheckedChangeListener { compoundButton, b ->
                        val pushNotification =  if (notificationSwitch.isChecked) "Y" else "N"

                        if (!switchCalendar.isChecked){
                            val builder = AlertDialog.Builder(
                                this@CustomReminderListActivity, alertDialogTheme
                            )
                            builder.setCancelable(false)
                            builder.setTitle("")
                            builder.setMessage(prefs!!.languagePrefs.str_do_you_want_delete_calendar_event)
                            builder.setPositiveButton(prefs!!.languagePrefs.str_yes) { dialog, _ ->
                                switchCalendar.isChecked = false
                                setEnableDisable(itemData.MasterId!!,itemData.Type!!,"N",pushNotification)
                                // The switch was set to false just above, so calendarChecked is
                                // always "N" here. The service is therefore started with isCreate
                                // "N", the same value deleteReminder uses.
                                val calendarChecked = if (switchCalendar.isChecked) "Y" else "N"
                                val intent = Intent(
                                    this@CustomReminderListActivity,
                                    CreateCalendarEventService::class.java
                                )
                                intent.putExtra("masterId", itemData.MasterId)
                                intent.putExtra("type", itemData.Type)
                                intent.putExtra("isCreate", calendarChecked)
                                startService(intent)
                                tooltip.dismiss()
                                dialog.dismiss()
                            }
                            builder.setNegativeButton(
                                prefs!!.languagePrefs.str_no
                            ) { dialog: DialogInterface, _: Int ->
                                switchCalendar.setOnCheckedChangeListener(null)
                                switchCalendar.isChecked = true
                                tooltip.dismiss()
                                dialog.dismiss()
                            }
                            val alertDialog = builder.create()
                            alertDialog.show()
                        }else{
                            setEnableDisable(itemData.MasterId!!,itemData.Type!!,"Y",pushNotification)
                            val intent = Intent(
                                this@CustomReminderListActivity,
                                CreateCalendarEventService::class.java
                            )
                            intent.putExtra("masterId", itemData.MasterId)
                            intent.putExtra("type", itemData.Type)
                            intent.putExtra("isCreate", "Y")
                            startService(intent)
                            tooltip.dismiss()
                        }
                    }
                    // Sends the new notification state together with the calendar state as it is
                    // now, then closes the tooltip. For example, with the calendar on and
                    // notifications turned off, the request carries CalendarEnableFlag "Y" and
                    // PushNotificationEnableFlag "N".
                    notificationSwitch.setOnCheckedChangeListener { compoundButton, b ->
                        val calendarChecked =  if (switchCalendar.isChecked) "Y" else "N"
                        if (b) {
                            setEnableDisable(itemData.MasterId!!,itemData.Type!!,calendarChecked,"Y")
                        } else {
                            setEnableDisable(itemData.MasterId!!,itemData.Type!!,calendarChecked,"N")
                        }
                        tooltip.dismiss()
                    }

                    tooltip.show()
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The count is fixed for the life of this adapter, because a reload creates a new adapter
         * instead of changing listItem.
         */
        override fun getItemCount(): Int {
            return listItem.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txtListName: AppCompatTextView = v.findViewById(R.id.tv_title)

            var reminder_off : SwitchCompat = v.findViewById(R.id.reminder_off)
            var img_info : AppCompatImageView = v.findViewById(R.id.img_info)
            var mSwipeItemLayout: SwipeItemLayout = v.findViewById(R.id.swipe_layout)
            var layoutDelete: LinearLayoutCompat = v.findViewById(R.id.layoutDelete)
            /**
             * Per-holder marker read in onBindViewHolder so the swipe listener is added only on
             * the first bind of each holder.
             */
            var swipeListenerAdded = false
        }
    }

    /**
     * Tints every compound drawable of the text view with the given color resource, resolved
     * through the view's context and applied with SRC_IN. Sides that have no drawable are null and
     * are skipped.
     */
    private fun setTextViewDrawableColor(textView: AppCompatTextView, color: Int) {
        for (drawable in textView.compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter =
                    PorterDuffColorFilter(ContextCompat.getColor(textView.context, color), PorterDuff.Mode.SRC_IN)
            }
        }
    }

}
