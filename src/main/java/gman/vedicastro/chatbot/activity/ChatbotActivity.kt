/*
 * Runs a chat-style screen where the user builds a command from stacked suggestion lists, sends
 * it, and gets result cards appended one after another to binding.layContainer. Taps from the list
 * adapters arrive through the itemClick overloads, which grow inputList stage by stage (action,
 * then module, then profile), while the text watcher filters the list for the current stage.
 * sendModule turns the chosen productId into a request, sent either through ChatBotViewModel,
 * whose LiveData observers registered in onCreate build the cards, or straight through
 * PostRetrofit with callbacks that fill views already on screen. Birth-chart forms share state
 * through makeProfileList and the view lists kept at the same index, and locationSelectPos tells
 * onActivityResult which form a picked place belongs to. The view model's listener is set before
 * the first request so that progress reaches onStarted, onSuccess and onFailure.
 */
package gman.vedicastro.chatbot.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.activity.SpecialEventsActivity
import gman.vedicastro.activity.SpecialEventsPopUp
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.chatbot.adapter.ChatBotFilterListAdapter
import gman.vedicastro.chatbot.adapter.ChatBotMahadashaListAdapter
import gman.vedicastro.chatbot.adapter.ChatBotModuleListAdapter
import gman.vedicastro.chatbot.adapter.ChatBotProfileListAdapter
import gman.vedicastro.chatbot.listener.ChatBotListener
import gman.vedicastro.chatbot.listener.IClickListener
import gman.vedicastro.chatbot.model.ChatBotBirthchartModel
import gman.vedicastro.chatbot.model.ChatBotModel
import gman.vedicastro.chatbot.viewmodel.ChatBotViewModel
import gman.vedicastro.databinding.ActivityChatBotBinding
import gman.vedicastro.dialogs.CreateProfileDateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.hora.HoraListActivity
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.mahadasha.ProfileMahadashaList
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.panchapakshi.PanchapakshiActivity
import gman.vedicastro.products.Product
import gman.vedicastro.profile.ProfileChart
import gman.vedicastro.profile.ProfileDetailCurrentTransitChart
import gman.vedicastro.profile.ProfileDetail_v4
import gman.vedicastro.profile.ProfilePanchang
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.toast
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.Calendar
import java.util.Locale

import org.json.JSONException

/**
 * Takes progress callbacks from the view model through ChatBotListener (onStarted, onSuccess,
 * onFailure), and taps from the suggestion, module, profile and mahadasha adapters through the
 * IClickListener itemClick overloads.
 */
class ChatbotActivity : BaseActivity(),
        ChatBotListener, IClickListener {

    /**
     * Zero-based index of the house last tapped on the north transit chart, derived as tag - 1
     * because the chart numbers its houses from 1 (the loaders pass s + 1).
     */
    private var SelectedPosition = 0

    /**
     * Assigned in onCreate before setContentView; as a lateinit it throws if any listener or
     * observer touches it earlier.
     */
    private lateinit var binding: ActivityChatBotBinding
    /**
     * Options from the server accumulate here: each options response appends its items, and
     * loadListAdapter adds a new card whose adapter holds this same list object.
     */
    var optionList: ArrayList<OptionModel> = ArrayList()

    /**
     * Filled with two entries by getPromptList during onCreate and read by position in
     * PrombtAdapter.
     */
    var newPromptList: ArrayList<PromptModel> = ArrayList()
    var promptModuleList: ArrayList<ModuleModel> = ArrayList()
    /**
     * Set once in onCreate; PrombtAdapter dereferences it with !!, so it must be assigned before
     * that adapter builds a row.
     */
    private var inflaterprofile: LayoutInflater? = null

    /**
     * Working list rebuilt on each keystroke at the module stage; moduleFilterList below is the
     * full source it is copied from.
     */
    private val modules: ArrayList<Product.Model> = ArrayList()
    /**
     * Every product from Product.getAllProducts, loaded once in onCreate and never filtered in
     * place, so a shorter query can always widen the results again.
     */
    private val moduleFilterList: ArrayList<Product.Model> = ArrayList()
    /**
     * Working list for the profile stage, rebuilt from profileFilterList on each keystroke by
     * filterProfile.
     */
    private val profileList: ArrayList<ProfileListModel.Item> = ArrayList()
    /**
     * All stored profiles from prefs, loaded once in onCreate; it is also the unfiltered list
     * shown as soon as the module is chosen.
     */
    private val profileFilterList: ArrayList<ProfileListModel.Item> = ArrayList()

    private val product = Product()
    /**
     * Created lazily on first access, which is the listener assignment in onCreate;
     * ViewModelProvider ties it to this activity so it outlives configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this).get(ChatBotViewModel::class.java) }

    /**
     * Place-of-birth text views, one per make-chart form in creation order; the same index
     * addresses tvListDateOfBirth, tvListTimeOfBirth and makeProfileList, and onActivityResult
     * writes the picked place into the entry at locationSelectPos.
     */
    var tvListCreateProfile = ArrayList<AppCompatTextView>()
    var tvListDateOfBirth = ArrayList<AppCompatTextView>()
    var tvListTimeOfBirth = ArrayList<AppCompatTextView>()

    /**
     * One entry per make-chart form shown in the chat, added when the form is built and filled
     * with default location, date and later the name on save.
     */
    var makeProfileList = ArrayList<MakProfileModel>()

    /**
     * Plain holder for one form's values, all strings; profileDOB uses the "MMM dd yyyy, hh:mm:ss
     * a" pattern and profileID starts empty and is what the form's view-chart link sends.
     */
    class MakProfileModel(
            var profileDOB: String = "",
            var latitude: String = "",
            var longitude: String = "",
            var locationOffset: String = "",
            var placeName: String = "",
            var profileName: String = "",
            var profileID: String = "")

    /**
     * Working copy of newfilterList narrowed by filterGet; it is cleared and refilled on every
     * call.
     */
    var filterList = ArrayList<FilterItem>()
    /**
     * The four fixed first-stage suggestions added in onCreate; filterGet and the empty-text path
     * of the watcher both rebuild from it.
     */
    var newfilterList = ArrayList<FilterItem>()
    /**
     * Tokens the user has chosen so far, whose size is the command stage: 0 means nothing chosen,
     * 1 after the action, 3 after the module (the module plus "for"), and 4 after the profile; the
     * text watcher strips these tokens from the typed text before filtering.
     */
    var inputList = ArrayList<String>()

    /**
     * Its time is the Date sent for special events and the fallback time the transit chart loaders
     * use when timeformatted is still null.
     */
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Replaced by a new list on each transit response; every map holds string values under
     * SignNumber, HouseNumber, Planets, ShowRedBg and LagnaFlag.
     */
    var _charts: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Chart style used to pick which chart view draws results; onCreate sets it to "north",
     * "south" or "east", and getCurrentTransit sends NorthFlag "N" for the last two.
     */
    var ChartFlag = "north"
    /**
     * Sent as NorthFlag in the birth-chart request and tested by the birth-chart observer; with
     * "N" that observer lets ChartFlag pick the south or east view.
     */
    var northFlag = "N"

    /**
     * Starts as the master profile and is replaced whenever itemClick receives a tap of type
     * "PROFILE"; the birth-chart, transit, panchang and mahadasha requests read it.
     */
    var profileId = ""
    var profileName = ""
    /**
     * Set by itemClick for taps of type "MODULE" and matched against fixed keys in sendModule;
     * empty until a module is chosen.
     */
    var productId = ""
    var selectedType = ""

    /**
     * title is what filterGet matches the typed text against, des is the hint line, and type is a
     * code; "MAKE_A_BIRTH_CHART" and "RECENTLY_OPENED" are the strings itemClick(value) branches
     * on.
     */
    data class FilterItem(
            var title: String = "",
            var des: String = "",
            var type: String = ""
    )

    /**
     * Values coloured blue in the input; each is located with indexOf in the rebuilt text, so only
     * its first occurrence is coloured.
     */
    var highlightValue = ArrayList<String>()
    /**
     * Index into makeProfileList and tvListCreateProfile for the form the current place pick or
     * save belongs to; each form stores its own index in tvSave.tag and copies it back here on
     * every tap.
     */
    var locationSelectPos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBotBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set before any request is fired (the first is getOptionList_2 below), so the progress
        // HUD callbacks reach this activity from the start.
        viewModel.listener = this
        inflaterprofile = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Both source lists are filled once here; the !! makes a missing stored profile list model
        // throw during creation.
        moduleFilterList.addAll(product.getAllProducts())
        profileFilterList.addAll(prefs.getProfileListModel()!!.getItems())

        println(":// moudlelist ${modules.size}")

        for (map in moduleFilterList) {
            println(":// module list ${map.getProductId()}")
            println(":// module list ${map.getProductName()}")
            println(":// module list------- ")
        }

        // Case-insensitive match: "north" and "south" map to themselves, and any other value,
        // including an empty one, falls through to "east".
        if (NativeUtils.getNorthOrSouth().equals("north", true)) {
            ChartFlag = "north"
        } else if (NativeUtils.getNorthOrSouth().equals("south", true)) {
            ChartFlag = "south"
        } else {
            ChartFlag = "east"
        }

        // The master profile is the default target until the user picks another profile in the
        // command.
        profileId = prefs.getMasterProfileId()
        profileName = prefs.getMasterProfileName()

        // Only fires the options request; the reply lands in chatBotOptionsLiveData, whose
        // observer below appends the options and adds their card.
        getOptionList_2()
        getPromptList()

        // Tapping the input, the add icon or the clear icon all restart the command: resetFilters
        // empties the text, and the text watcher's empty branch then clears inputList.
        binding.edtText.setOnClickListener {
            resetFilters()
        }

        binding.imgAdd.setOnClickListener {
            resetFilters()
        }

        // Runs whatever request the chosen productId maps to; with no module chosen nothing
        // happens.
        binding.tvSend.setOnClickListener {
            sendModule()
        }

        binding.imgClear.setOnClickListener {
            resetFilters()
        }

        // Each options response is appended, not swapped in, so a repeated response adds a second
        // card holding the combined list.
        viewModel.chatBotOptionsLiveData.observe(this, Observer {
            addOpitonListData(it.details.items)
        })

        /*-get current transitt-*/
        viewModel.currentTranist.observe(this, Observer {
            // Handles each current-transit response: the charts are flattened into _charts, drawn
            // in the style ChartFlag names, and the input is reset for the next command.
            val layout = View.inflate(this, R.layout.layout_chat_profile_select, null)
            val txtOpenLink = layout.findViewById<AppCompatTextView>(R.id.tv_openLink)
            val layProfileInfo = layout.findViewById<RelativeLayout>(R.id.lay_profile_info)
            val txtProName = layout.findViewById<AppCompatTextView>(R.id.txt_info)
            gone(txtProName)
            visible(txtOpenLink)
            gone(layProfileInfo)
            txtOpenLink.setOnClickListener { }

            println(":// current transit observe")

            // A fresh _charts list per response means the loaders below draw only this response's
            // houses.
            var map: HashMap<String, String> = HashMap()
            this._charts = java.util.ArrayList()
            val horscope_ChartPojoDetails = it.details.charts

            // The charts list and every planets list are dereferenced with !!, so a response
            // missing either throws inside the observer.
            for (i in horscope_ChartPojoDetails!!.indices) {
                map = HashMap()
                map["SignNumber"] = java.lang.String.valueOf(horscope_ChartPojoDetails[i].signNumber)
                map["HouseNumber"] = horscope_ChartPojoDetails[i].houseNumber
                val pLanetsList: List<String>? = horscope_ChartPojoDetails[i].planets

                // Planets is the house number, a colon, then the non-empty planet names joined by
                // colons; for house "1" with ["Su", "", "Mo"] the loop builds "1:" then "1:Su:"
                // then "1:Su:Mo", while a trailing empty name leaves the last colon in place.
                val planents = StringBuilder()
                planents.append(horscope_ChartPojoDetails[i].houseNumber)
                planents.append(":")

                val size = pLanetsList!!.size
                for (j in 0 until size) {
                    if (pLanetsList[j].length != 0) {
                        planents.append(pLanetsList[j])
                        if (j != size - 1) {
                            planents.append(":")
                        }
                    }
                }

                map["Planets"] = planents.toString()

                // A retrograde flag of "Y" becomes ShowRedBg "Y", which the loaders turn into
                // highlight code 2 unless the house is the ascendant.
                if (horscope_ChartPojoDetails.get(i).retroFlag.equals("Y")) {
                    map["ShowRedBg"] = "Y"
                } else {
                    map["ShowRedBg"] = "N"
                }

                map["LagnaFlag"] = horscope_ChartPojoDetails[i].lagnaFlag

                _charts.add(map)

            }

            // Case-insensitive dispatch; "east" goes to the east view and any value other than
            // north or east ends in the south view.
            if (ChartFlag.equals("north", true)) {
                loadNorthChart(_charts)
            } else if (ChartFlag.equals("east", true)) {
                loadEastChart(_charts)
            } else {
                loadSouthChart(_charts)
            }

            // Clears the typed command and shows the suggestion card again, so the next command
            // starts from the first stage.
            resetFilters()

        })

        /*-get birth chart-*/
        viewModel.birthChart.observe(this, Observer { chatBotBirthchartModel ->
            val item: List<ChatBotBirthchartModel.DetailsModel.Chart> = chatBotBirthchartModel.details.charts
            // Values are typed Any because the chart views below read them back through toString
            // and parseInt.
            val cMap = java.util.ArrayList<HashMap<String, Any>>()
            val size = item.size

            for (k in 0 until size) {
                val ChartMap = HashMap<String, Any>()
                ChartMap["SignNumber"] = java.lang.String.valueOf(item[k].signNumber)
                val pLanetsList = item[k].planets

                // Same joining as the transit observer but without the house-number prefix: ["Su",
                // "", "Mo"] gives "Su:Mo".
                val strings = StringBuilder()
                for (s in 0 until pLanetsList.size) {
                    if (pLanetsList[s].length != 0) {
                        strings.append(pLanetsList[s])
                        if (s != pLanetsList.size - 1) {
                            strings.append(":")
                        }
                    }
                }

                ChartMap["Planets"] = strings.toString()
                ChartMap["HouseNumber"] = item[k].houseNumber
                // Retrograde houses are marked "RED" and all others "OPACITY"; only "RED" is
                // tested when the highlight code is chosen below.
                ChartMap["ShowBg"] = if (item[k].retroFlag == "Y") "RED" else "OPACITY"
                val innerList = item[k].innerPlanets
                // Only the first inner planet is kept; an empty list stores an empty string so the
                // key is always present.
                if (innerList.size > 0) {
                    ChartMap["InnerPlanets"] = innerList[0]
                } else {
                    ChartMap["InnerPlanets"] = ""
                }

                // AscendentFlag mirrors lagnaFlag only when northFlag is "N"; otherwise every
                // house gets "N".
                if (northFlag == "N") {
                    if (item[k].lagnaFlag == "Y") {
                        ChartMap["AscendentFlag"] = "Y"
                    } else {
                        ChartMap["AscendentFlag"] = "N"
                    }
                } else {
                    ChartMap["AscendentFlag"] = "N"
                }

                ChartMap["LagnaFlag"] = item[k].lagnaFlag
                cMap.add(ChartMap)
            }

            // With northFlag "N" the layout follows ChartFlag, and "south" and "east" are drawn
            // here. A ChartFlag of "north", or any other northFlag, uses the North view.
            if (northFlag == "N" && !ChartFlag.equals("north")) {
                // One SouthChartView is built per response and every house is pushed into it in
                // order, with s + 1 as the house position.
                if (ChartFlag.equals("south")) {
                    val v = SouthChartView(this
                            , binding.layContainer)
                    var s = 0
                    val cMapOGMSize = cMap.size
                    while (s < cMapOGMSize) {
                        // Highlight code is 2 when the house is retrograde or holds any planet,
                        // else 0; for example an empty non-retrograde house gives 0 and a house
                        // with "Su" gives 2.
                        v.updatelongpress("Chart",
                                cMap[s]["HouseNumber"].toString(),
                                ChartFlag,
                                profileId,
                                "",
                                "",
                                "",
                                "",
                                Integer.parseInt(cMap[s]["SignNumber"].toString()),
                                cMap[s]["Planets"].toString(),
                                if ((cMap[s]["ShowBg"] == "RED")) 2 else if (cMap[s]["Planets"].toString().isNotEmpty()) 2 else 0,
                                s + 1,
                                cMap[s]["LagnaFlag"].toString()
                        )
                        s++
                    }
                } else if (ChartFlag.equals("east")) {
                    // The east view takes the same arguments as the south view, including the
                    // lagna flag as the last one.
                    val v = EastChartView(this
                            , binding.layContainer)
                    var s = 0
                    val cMapSize = cMap.size
                    while (s < cMapSize) {
                        v.updateLongpress("Chart",
                                cMap[s]["HouseNumber"].toString(),
                                ChartFlag,
                                profileId,
                                "",
                                "",
                                "",
                                "",
                                Integer.parseInt(cMap[s]["SignNumber"].toString()),
                                cMap[s]["Planets"].toString(),
                                if ((cMap[s]["ShowBg"] == "RED")) 2 else if (cMap[s]["Planets"].toString().isNotEmpty()) 2 else 0,
                                s + 1,
                                cMap[s]["LagnaFlag"].toString()
                        )
                        s++
                    }
                }
            } else {
                // The north view is called without a lagna flag argument.
                val v = NorthChartView(this
                        , binding.layContainer)
                var s = 0
                val cMapNWMSize = cMap.size
                while (s < cMapNWMSize) {
                    v.updateLongPress("Chart",
                            cMap[s]["HouseNumber"].toString(),
                            ChartFlag,
                            profileId,
                            "",
                            "",
                            "",
                            "",
                            Integer.parseInt(cMap[s]["SignNumber"].toString()),
                            cMap[s]["Planets"].toString(),
                            if ((cMap[s]["ShowBg"] == "RED")) 2 else if (cMap[s]["Planets"].toString().isNotEmpty()) 2 else 0,
                            s + 1
                    )
                    s++
                }
            }
        })

        // Builds a special-events card from the first item only; items[0] is read outside the try,
        // so an empty list throws here while a missing first detail is only logged.
        viewModel.specialEvents.observe(this, Observer {
            val layout = View.inflate(this, R.layout.item_options_select, null)
            val txt = layout.findViewById<AppCompatTextView>(R.id.txt_options_select)
            txt.text = getString(R.string.str_special_events)
            View.inflate(this, R.layout.layout_chat_panchang, null)

            val specialEventsList = it.details.items
            binding.layContainer.addView(layout)

            // Only this first group and its first detail row are shown; the see-all link opens the
            // full list.
            val specialEventItem = specialEventsList[0]

            val v: View = layoutInflater.inflate(R.layout.item_chabot_special_events, null)
            val titleText = v.findViewById<AppCompatTextView>(R.id.title)
            val divider = v.findViewById<View>(R.id.divider)
            titleText.text = specialEventItem.title

            // An empty title hides both the title and its divider, so the card starts directly
            // with the detail row.
            if ("" == specialEventItem.title) {
                titleText.visibility = View.GONE
                divider.visibility = View.GONE
            } else {
                titleText.visibility = View.VISIBLE
                divider.visibility = View.VISIBLE
            }

            val eventInnerContainer = v.findViewById<LinearLayoutCompat>(R.id.container)
            val detailsList = specialEventItem.details

            // Everything that depends on details[0] sits in this try, so a group with no details
            // still adds the card, just without a row.
            try {
                val specialEventsDetailsPojo1 = detailsList[0]
                val itemView: View = layoutInflater.inflate(R.layout.item_chatbot_special_events_inner, null)
                val itemDivider = itemView.findViewById<View>(R.id.itemDivider)
                val itemDivider2 = itemView.findViewById<View>(R.id.itemDivider2)

                val date = itemView.findViewById<AppCompatTextView>(R.id.date)
                val day = itemView.findViewById<AppCompatTextView>(R.id.day)
                val title = itemView.findViewById<AppCompatTextView>(R.id.title)
                val txtDescription = itemView.findViewById<AppCompatTextView>(R.id.dec)
                val forward_image = itemView.findViewById<AppCompatImageView>(R.id.forward_image)
                val tv_openLink = itemView.findViewById<AppCompatTextView>(R.id.tv_openLink)
                val txtViewChart = itemView.findViewById<AppCompatTextView>(R.id.viewChart)
                // The label comes from the language prefs as HTML and is then underlined through
                // the paint flags, so any HTML styling and the underline both show.
                txtViewChart.text = Html.fromHtml(prefs.getLanguagePrefs().str_viewChart)
                txtViewChart.setPaintFlags(txtViewChart.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);

                tv_openLink.text = getString(R.string.str_see_all)

                /*-See all -*/
                tv_openLink.setOnClickListener {
                    // The events screen receives the current location from getZLatitude,
                    // getZLongitude, getZLocationOffset and getZLocationName, the same values the
                    // special-events request sent.
                    val intent = Intent(this, SpecialEventsActivity::class.java)
                    intent.putExtra("latitude",getZLatitude());
                    intent.putExtra("longitude",getZLongitude());
                    intent.putExtra("locationOffset",getZLocationOffset());
                    intent.putExtra("placeName",getZLocationName());
                    startActivity(intent)

                }

                title.text = specialEventsDetailsPojo1.description
                txtDescription.text = specialEventsDetailsPojo1.title

                // With an empty group title the row's top divider stands in for the one hidden
                // above; the second divider is hidden in both cases.
                if ("" == specialEventItem.title) {
                    itemDivider.visibility = View.VISIBLE
                    itemDivider2.visibility = View.GONE
                } else {
                    itemDivider.visibility = View.GONE
                    itemDivider2.visibility = View.GONE
                }

                // A row without popup text gets no arrow and no click handler, and
                // setOnClickListener(null) also makes the row non-clickable.
                if (specialEventsDetailsPojo1.popTxt.isEmpty()) {
                    forward_image.visibility = View.GONE
                    itemView.setOnClickListener(null)
                } else {
                    forward_image.visibility = View.VISIBLE
                    itemView.setOnClickListener {
                        val intent = Intent(this, SpecialEventsPopUp::class.java)
                        intent.putExtra("PopTxt", specialEventsDetailsPojo1.popTxt)
                        intent.putExtra("Description", specialEventsDetailsPojo1.description)
                        startActivity(intent)
                    }
                }

                eventInnerContainer.addView(itemView)

            } catch (e: Exception) {
                L.error(e)
            }

            // The card is added after the try, so it appears even when building the detail row
            // failed.
            binding.layContainer.addView(v)

        })

        /*-mahadasha-*/
        viewModel.chatbotMahadasha.observe(this, Observer {
            println(":// chatbotMahadasha $it")

            // Each mahadasha response adds a list card whose rows come from
            // ChatBotMahadashaListAdapter with this activity as the click listener, plus a link to
            // the full list screen.
            val layout = View.inflate(this, R.layout.layout_chatbot_mahadasha_item, null)
            val rvMahadashaList = layout.findViewById<RecyclerView>(R.id.rvMahadashaList)
            val tv_openLink = layout.findViewById<AppCompatTextView>(R.id.tv_openLink)

            // Nested scrolling is off so the list sizes itself inside the scrolling chat container
            // instead of scrolling on its own.
            rvMahadashaList.setHasFixedSize(true)
            rvMahadashaList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            rvMahadashaList.setNestedScrollingEnabled(false)
            rvMahadashaList.adapter = ChatBotMahadashaListAdapter(it.details.items, this)

            visible(tv_openLink)
            tv_openLink.setOnClickListener {
                val intent = Intent(this, ProfileMahadashaList::class.java)
                startActivity(intent)
            }

            binding.layContainer.addView(layout)

        })

        // These four entries form the first stage; filterGet always rebuilds from this list and
        // the empty-text path shows it whole.
        newfilterList.add(FilterItem("Get", "view a module/feature in the chat", "GET"))
        newfilterList.add(FilterItem("Shortcut", "open a module/feature in the app", "SHORTCUT"))
        newfilterList.add(FilterItem("Make a Birth Chart", "Create a birth chart", "MAKE_A_BIRTH_CHART"))
        newfilterList.add(FilterItem("Recently Opened", "view a module/feature that is used recently", "RECENTLY_OPENED"))

        binding.rvFilterList.setHasFixedSize(true)
        binding.rvFilterList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvFilterList.setNestedScrollingEnabled(false)
        binding.rvFilterList.adapter = ChatBotFilterListAdapter(newfilterList, this)

        // Closing hides the suggestion card without touching the typed text or inputList.
        binding.imgClose.setOnClickListener {
            gone(binding.cardView)
        }

        // Filters the suggestion list for the current stage as the user types; the stage is
        // inferred from how many tokens inputList holds.
        binding.edtText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                try {
                    // Any non-empty text is matched against the stage list, and empty text resets
                    // the list and the stage.
                    if (p0.isNullOrEmpty().not())
                        if (inputList.size == 0) {
                            filterGet(p0.toString())
                        } else if (inputList.size == 1) {
                            // The chosen tokens are removed before filtering so only the new part
                            // is matched; with inputList ["Get"] the text "Get chart" becomes "
                            // chart" and then "chart". replace removes every occurrence, so a
                            // token repeated in the query is removed too.
                            var str = p0.toString()

                            for (e in inputList) {
                                str = str.replace(e, "")
                            }
                            println(":// filterModules->-b ${str}")
                            filterModules(str.trim().toString())
                        } else {
                            // Sizes 3 and 4 both filter profiles, because the module stage adds
                            // "for" together with the module and so jumps from 1 to 3.
                            var str = p0.toString()

                            for (e in inputList) {
                                str = str.replace(e, "")
                            }

                            println(":// filterprofile->-d-- ${str}")
                            filterProfile(str.trim().toString())
                        }
                    else {
                        // Empty text puts back the four first-stage suggestions and forgets every
                        // chosen token, which resetFilters relies on.
                        binding.rvFilterList.adapter = ChatBotFilterListAdapter(newfilterList, this@ChatbotActivity)
                        inputList.clear()
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

        })

    }

    /**
     * Rebuilds filterList from newfilterList, then keeps titles that start with the query ahead of
     * titles that only contain it, ignoring case with Locale.ROOT; for "r" the result is Recently
     * Opened, then Shortcut and Make a Birth Chart in source order.
     */
    private fun filterGet(str: String?) {
        try {
            filterList.clear()
            for (e in newfilterList) {
                filterList.add(e)
            }

            // A null or empty query keeps all four entries.
            if (str != null && str.isNotEmpty()) {
                val list = ArrayList<FilterItem>()
                val listContains = ArrayList<FilterItem>()
                val iterator: MutableIterator<*> = filterList.iterator()
                while (iterator.hasNext()) {
                    @SuppressWarnings("unchecked") val params = iterator.next() as FilterItem
                    if (params.title.lowercase(Locale.ROOT).startsWith(str.lowercase(Locale.ROOT))) {
                        list.add(params)
                    } else if (params.title.lowercase(Locale.ROOT).contains(str.lowercase(Locale.ROOT))) {
                        listContains.add(params)
                    }
                }

                filterList.clear()
                filterList.addAll(list)
                filterList.addAll(listContains)
            }

            // A new adapter is set on every call, so the list view always shows the latest
            // filterList.
            binding.rvFilterList.adapter = ChatBotFilterListAdapter(filterList, this)
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Rebuilds modules from moduleFilterList and keeps products whose name or deep-link key
     * contains the query, ignoring case; matches keep the order of getAllProducts.
     */
    private fun filterModules(mod: String?) {
        try {
            modules.clear()
            for (e in moduleFilterList) {
                modules.add(e)
            }

            // A null or empty query leaves the full product list in place.
            if (mod != null && mod.isNotEmpty()) {
                val list = ArrayList<Product.Model>()
                val listContains = ArrayList<Product.Model>()
                val iterator: MutableIterator<*> = modules.iterator()
                while (iterator.hasNext()) {
                    @SuppressWarnings("unchecked") val params = iterator.next() as Product.Model
                    if (params.getProductName().lowercase(Locale.ROOT).contains(mod.lowercase(Locale.ROOT))
                            || params.getProductDeepLinkKey().lowercase(Locale.ROOT).contains(mod.lowercase(Locale.ROOT))) {
                        list.add(params)
                    } else if (params.getProductName().lowercase(Locale.ROOT).contains(mod.lowercase(Locale.ROOT))
                            || params.getProductDeepLinkKey().lowercase(Locale.ROOT).contains(mod.lowercase(Locale.ROOT))) {
                        listContains.add(params)
                    }
                }

                modules.clear()
                modules.addAll(list)
                modules.addAll(listContains)
            }

            println(":// filterModules->-c ${modules.size}")

            // The module adapter reports taps back through this activity's itemClick.
            binding.rvFilterList.adapter = ChatBotModuleListAdapter(modules, this)
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Rebuilds profileList from profileFilterList and orders the names that start with the query
     * ahead of names that only contain it, case-insensitively.
     */
    private fun filterProfile(str: String?) {
        try {
            profileList.clear()
            for (e in profileFilterList) {
                profileList.add(e)
            }

            // A null or empty query shows every stored profile.
            if (str != null && str.isNotEmpty()) {
                val list = ArrayList<ProfileListModel.Item>()
                val listContains = ArrayList<ProfileListModel.Item>()
                val iterator: MutableIterator<*> = profileList.iterator()
                while (iterator.hasNext()) {
                    @SuppressWarnings("unchecked") val params = iterator.next() as ProfileListModel.Item
                    if (params.getProfileName().lowercase(Locale.ROOT).startsWith(str.lowercase(Locale.ROOT))) {
                        list.add(params)
                    } else if (params.getProfileName().lowercase(Locale.ROOT).contains(str.lowercase(Locale.ROOT))) {
                        listContains.add(params)
                    }
                }

                profileList.clear()
                profileList.addAll(list)
                profileList.addAll(listContains)
            }

            // Taps on a profile come back through itemClick, where a "PROFILE" type replaces
            // profileId.
            binding.rvFilterList.adapter = ChatBotProfileListAdapter(profileList, this)
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    // Shows the prompt options in a popup placed above the anchor view
    private fun showPromptViews(anchorView: EditText) {

        val popUp: PopupWindow

        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = layoutInflater.inflate(R.layout.layout_dialog_promptoptions, null)
        popUp = PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        val popUpList = popupView.findViewById<ListView>(R.id.lstview)
        try {
            val prombtAdapter = PrombtAdapter()

            if (popUpList != null) {
                popUpList.adapter = prombtAdapter
            }

            popUpList.setOnItemClickListener { parent, view, position, id ->
                popUp.dismiss()
            }
        } catch (e: JSONException) {
            L.error(e)
        }

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        popUp.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], location[1] - popUp.height)
    }

    /**
     * Adds one card holding a vertical list of optionList; each call adds another card instead of
     * refreshing an earlier one.
     */
    private fun loadListAdapter() {
        try {
            val layout = View.inflate(this, R.layout.item_options_recycler, null)
            val recycler_view = layout.findViewById<RecyclerView>(R.id.recycler_view)

            recycler_view.setHasFixedSize(true)
            recycler_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            recycler_view.setNestedScrollingEnabled(false)
            recycler_view.adapter = RecyclerViewAdapter(optionList)

            binding.layContainer.addView(layout)

        } catch (e: java.lang.Exception) {
            // A failed inflate or adapter setup is logged and no card is added.
            L.error(e)
        }

    }

    private fun addOpitonList() {
        for (i in 0..12) {
            val optionModel = OptionModel()
            when (i) {

                0 -> {
                    optionModel.Key = "Make Chart"
                    optionModel.showText = "Make a birth chart"
                    optionModel.deepLink = "samplechartgenerator"
                }

                1 -> {
                    optionModel.Key = "Birth Chart"
                    optionModel.showText = "Open a Birth Chart"
                    optionModel.deepLink = "chart"
                }

                2 -> {
                    optionModel.Key = "Dasha Details"
                    optionModel.showText = "Dasha Details"
                    optionModel.deepLink = "mahadasha"
                }

                3 -> {
                    optionModel.Key = "Current transit chart"
                    optionModel.showText = "Current transit chart"
                    optionModel.deepLink = "currenttransit"
                }

                4 -> {
                    optionModel.Key = "Current transit chart profile "
                    optionModel.showText = "Current transit chart based on my profile"
                    optionModel.deepLink = "profilecurrenttransit"
                }

                5 -> {
                    optionModel.Key = "Today's Panchang"
                    optionModel.showText = "Todays Panchang"
                    optionModel.deepLink = "panchang"
                }

                6 -> {
                    optionModel.Key = "Birth Panchang"
                    optionModel.showText = "Birth Panchang"
                    optionModel.deepLink = "profilepanchang"
                }

                7 -> {
                    optionModel.Key = "Now"
                    optionModel.showText = "Whats's happening now?"
                    optionModel.deepLink = "dashboard"
                }

                8 -> {
                    optionModel.Key = "Hora"
                    optionModel.showText = "Whats's the Hora Now?"
                    optionModel.deepLink = "hora"
                }

                9 -> {
                    optionModel.Key = "Panchapakshi"
                    optionModel.showText = "Whats's the current panchapakshi activity?"
                    optionModel.deepLink = "panchapakshi"
                }
                10 -> {
                    optionModel.Key = "Transits"
                    optionModel.showText = "Upcoming transits"
                    optionModel.deepLink = "upcomingsigntransit"
                }

                11 -> {
                    optionModel.Key = "Special Events"
                    optionModel.showText = "Upcoming special events"
                    optionModel.deepLink = "specialevent"
                }
                12 -> {
                    optionModel.Key = "vedic birthday"
                    optionModel.showText = "When is my vedic birthday"
                    optionModel.deepLink = "upcomingvedicbirthday"
                }

                13 -> {
                    optionModel.Key = "Recents"
                    optionModel.showText = "Recently Opened and Frequently Opened"
                    optionModel.deepLink = ""
                }
            }

            optionList.add(optionModel)
        }

        loadListAdapter()

    }

    /**
     * Maps each server item to an option: type becomes Key, which the row click compares with
     * codes such as "MAKE_A_BIRTH_CHART"; value becomes the shown text; and deeplink is the
     * fallback navigation target.
     */
    private fun addOpitonListData(chatBotDataListItems: ArrayList<ChatBotModel.DetailsModel.ItemsModel>) {

        val len: Int = chatBotDataListItems.size
        for (i in 0 until len) {

            val chatBotData: ChatBotModel.DetailsModel.ItemsModel = chatBotDataListItems[i]

            val optionModel = OptionModel()
            optionModel.Key = chatBotData.type
            optionModel.showText = chatBotData.value
            optionModel.deepLink = chatBotData.deeplink

            optionList.add(optionModel)
        }

        // Runs once per response, so the options card is added only after the data is in
        // optionList.
        loadListAdapter()
    }

    /**
     * The options request carries only the user token; the reply is handled by the
     * chatBotOptionsLiveData observer.
     */
    private fun getOptionList_2() {
        val hashMap = HashMap<String, String>()
        hashMap["UserToken"] = NativeUtils.getUserToken()
        viewModel.getChatBotOptionsList(hashMap)
    }

    private fun getCurrentTransit() {
        // calendar is taken once, when the activity is created, and this class never advances it.
        // DateTime is taken at call time instead: a chat opened at 10:00 and asked at 10:20 sends
        // 10:20.
        timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().time)
        // NorthFlag is "N" for the south and east styles and "Y" for north, so the server lays out
        // the chart the way the chosen loader draws it.
        val hashMap = HashMap<String, String>()
        hashMap["UserToken"] = NativeUtils.getUserToken()
        hashMap["DateTime"] = timeformatted!!
        if (ChartFlag == "south" || ChartFlag == "east") {
            hashMap["NorthFlag"] = "N"
        } else {
            hashMap["NorthFlag"] = "Y"
        }
        // The birth-planets and ashtakavarga switches come from the user's stored settings, so
        // toggling them elsewhere changes the next transit request.
        hashMap["BirthPlanetsFlag"] = prefs.transitBirthChartFlag
        hashMap["AshtakavargaFlag"] = prefs.ashtakavarhaOnOffFlag
        // Location comes from the getZ accessors, the same ones the chart loaders pass to the
        // views, so request and drawing agree.
        hashMap["Latitude"] = getZLatitude()
        hashMap["Longitude"] = getZLongitude()
        hashMap["ChartType"] = "D1"
        hashMap["LocationOffset"] = getZLocationOffset()
        hashMap["UpdatedVersionFlag"] = "D"
        hashMap["Ascendant"] = "Ascendant"
        hashMap["ProfileId"] = profileId

        viewModel.cbCurrentTransit(hashMap)

    }

    /**
     * Null until the first transit request; the chart loaders use it when set and otherwise format
     * the creation-time calendar.
     */
    var timeformatted: String? = null

    /**
     * Adds a header and a panchang card showing only a spinner, then fills the card from
     * PanchagCallback when the reply arrives.
     */
    private fun getPanchag() {

        val layButtonBack = View.inflate(this, R.layout.item_options_select, null)
        val txt = layButtonBack.findViewById<AppCompatTextView>(R.id.txt_options_select)
        txt.text = getString(R.string.str_birth_panchang)
        val layLink = View.inflate(this, R.layout.layout_chat_panchang, null)
        val tv_openLink = layLink.findViewById<AppCompatTextView>(R.id.tv_openLink)


        val txtLunar = layLink.findViewById<AppCompatTextView>(R.id.txtLunar)
        val txtDina = layLink.findViewById<AppCompatTextView>(R.id.txtDina)
        val txtTithi = layLink.findViewById<AppCompatTextView>(R.id.txtTithi)
        val txtNakshatra = layLink.findViewById<AppCompatTextView>(R.id.txtNakshatra)
        val txtDesc = layLink.findViewById<AppCompatTextView>(R.id.txt_desc)
        val progressBar = layLink.findViewById<View>(R.id.progressBar)
        val layDetail = layLink.findViewById<View>(R.id.lay_detail)

        // The callback receives the link, detail layout and spinner, so it is the one that swaps
        // the spinner for the details.
        gone(tv_openLink)
        gone(layDetail)
        visible(progressBar)

        tv_openLink.text = getString(R.string.str_see_all)

        // See all opens the full panchang for the same profile this card asked about.
        tv_openLink.setOnClickListener {
            val intent = Intent(this, ProfilePanchang::class.java)
            intent.putExtra("ProfileId", profileId)
            intent.putExtra("ProfileName", profileName)
            this.startActivity(intent)
        }

        Calendar.getInstance()

        // The request uses profileId as it is now; a later profile change does not update this
        // card.
        val hashMap = HashMap<String, String>()
        hashMap["UserToken"] = NativeUtils.getUserToken()
        hashMap["ProfileId"] = profileId
        hashMap["UpdatedVersionFlag"] = "K"

        PostRetrofit.getService().cbGetPanchang(PostRetrofit.fieldsWithPrimaryLocation(hashMap)).enqueue(PanchagCallback(txtLunar, txtDina, txtTithi, txtNakshatra, tv_openLink, layDetail, progressBar))

        // The views are added after the call is enqueued; enqueue delivers its callback later on
        // the main thread, so the views are in place before the callback runs.
        binding.layContainer.addView(layButtonBack)
        binding.layContainer.addView(layLink)

    }

    /**
     * Same flow as getHora with SectionType "PANCHAPAKSHI": the date is today's in yyyy-MM-dd, and
     * PanchapakshiCallback fills the card.
     */
    private fun getPanchapakshi() {
        val layButtonBack = View.inflate(this, R.layout.item_options_select, null)
        val txt = layButtonBack.findViewById<AppCompatTextView>(R.id.txt_options_select)
        txt.text = getString(R.string.str_panchapakshi_details)
        val layLink = View.inflate(this, R.layout.layout_chat_hora, null)
        val tv_openLink = layLink.findViewById<AppCompatTextView>(R.id.tv_openLink)

        val txtTitle = layLink.findViewById<AppCompatTextView>(R.id.txt_title)
        val txtDesc = layLink.findViewById<AppCompatTextView>(R.id.txt_desc)

        val progressBar = layLink.findViewById<View>(R.id.progressBar)
        val layDetail = layLink.findViewById<View>(R.id.lay_detail)

        gone(tv_openLink)
        gone(layDetail)
        visible(progressBar)

        tv_openLink.text = getString(R.string.str_see_all)

        tv_openLink.setOnClickListener {
            startActivity(Intent(this, PanchapakshiActivity::class.java))
        }

        // Only the date is sent, so two requests on the same day carry the same Date field.
        val time = Calendar.getInstance()

        val hashMap = java.util.HashMap<String, String>()
        hashMap["Date"] = NativeUtils.dateFormatter("yyyy-MM-dd").format(time.time)
        hashMap["SectionType"] = "PANCHAPAKSHI"

        PostRetrofit.getService().callChatHora(PostRetrofit.fieldsWithPrimaryLocation(hashMap)).enqueue(PanchapakshiCallback(txtTitle, txtDesc, tv_openLink, layDetail, progressBar))

        binding.layContainer.addView(layButtonBack)
        binding.layContainer.addView(layLink)

    }

    /**
     * Adds a hora header and card; HoraCallback fills the title and description and reveals the
     * link when the reply arrives.
     */
    private fun getHora() {
        val layButtonBack = View.inflate(this, R.layout.item_options_select, null)
        val txt = layButtonBack.findViewById<AppCompatTextView>(R.id.txt_options_select)
        txt.text = getString(R.string.str_hora)
        val layLink = View.inflate(this, R.layout.layout_chat_hora, null)
        val tv_openLink = layLink.findViewById<AppCompatTextView>(R.id.tv_openLink)

        val txtTitle = layLink.findViewById<AppCompatTextView>(R.id.txt_title)
        val txtDesc = layLink.findViewById<AppCompatTextView>(R.id.txt_desc)

        val progressBar = layLink.findViewById<View>(R.id.progressBar)
        val layDetail = layLink.findViewById<View>(R.id.lay_detail)

        gone(tv_openLink)
        gone(layDetail)
        visible(progressBar)

        tv_openLink.text = getString(R.string.str_see_all)

        tv_openLink.setOnClickListener {
            startActivity(Intent(this, HoraListActivity::class.java))
        }

        val time = Calendar.getInstance()

        val hashMap = HashMap<String, String>()
        hashMap["Date"] = NativeUtils.dateFormatter("yyyy-MM-dd").format(time.time)
        hashMap["SectionType"] = "HORA"

        PostRetrofit.getService().callChatHora(PostRetrofit.fieldsWithPrimaryLocation(hashMap)).enqueue(HoraCallback(txtTitle, txtDesc, tv_openLink, layDetail, progressBar))

        binding.layContainer.addView(layButtonBack)
        binding.layContainer.addView(layLink)
    }

    /**
     * Asks for the birth chart of profileId; the reply is drawn by the birthChart observer in the
     * layout ChartFlag and northFlag select.
     */
    private fun getBirthChart() {

        val hashMap = HashMap<String, String>()

        hashMap["Ascendant"] = "Ascendant"
        hashMap["ChartType"] = "D1"
        hashMap["UpdatedVersionFlag"] = "Y"
        hashMap["ChartType"] = ChartFlag
        hashMap["NorthFlag"] = northFlag
        hashMap["ProfileId"] = profileId
        hashMap["BadhakaFortunaFlag"] = "Y"
        hashMap["ShowExactDegree"] = "Y"
        hashMap["ShowSignNames"] = "Y"
        hashMap["ShowHouseNumber"] = "Y"
        hashMap["UpdatedVersionFlag"] = "AA"

        // The view model posts the result to birthChart and reports progress through this
        // activity's listener callbacks.
        viewModel.cbBirthChart(hashMap)

    }

    /**
     * Date is the creation-time calendar, not the send time, and the location comes from the same
     * getZ accessors used by the see-all link.
     */
    private fun getSpecialEvents() {
        val time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)

        val hmSpecial = HashMap<String, String>()
        hmSpecial["UserToken"] = NativeUtils.getUserToken()
        hmSpecial["Date"] = time
        hmSpecial["Latitude"] = getZLatitude()
        hmSpecial["Longitude"] = getZLongitude()
        hmSpecial["LocationOffset"] = getZLocationOffset()
        hmSpecial["SectorFlag"] = "Y"

        viewModel.cbSpecialEvents(hmSpecial)
    }

    /**
     * Asks for the D1 mahadasha report of profileId; the chatbotMahadasha observer adds the
     * resulting list card.
     */
    private fun getMahadasha() {
        val time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)

        val hMap = HashMap<String, String>()
        hMap["ProfileId"] = profileId
        hMap["SpecialReportType"] = "Mahadasha"
        hMap["ChartType"] = "D1"
        hMap["UserToken"] = NativeUtils.getUserToken()

        viewModel.getMahadasha(hMap)
    }

    /**
     * Appends the two prompt entries; it runs once from onCreate, and a second call would
     * duplicate them.
     */
    private fun getPromptList() {
        var model: PromptModel
        for (i in 0..1) {
            model = PromptModel()
            when (i) {
                0 -> {
                    model.Key = "open"
                    model.showText = "'open'"
                }
                1 -> {
                    model.Key = "view"
                    model.showText = "'get'"
                }
            }
            newPromptList.add(model)
        }
    }

    class ModuleModel(
            var Key: String = "",
            var showText: String = ""
    )

    /**
     * Key selects the card built when the row is tapped; deepLink is used only when Key matches
     * none of the handled codes.
     */
    class OptionModel(
            var Key: String = "",
            var showText: String = "",
            var deepLink: String = ""
    )

    class PromptModel(
            var Key: String = "",
            var showText: String = ""
    )

    /**
     * Shows the progress HUD while a view-model request runs; onSuccess and onFailure both dismiss
     * it, so a failed request does not leave it up.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    override fun onShowToast(message: String) {
    }

    override fun noInternet(isNetAvl: Boolean) {
    }

    /**
     * Handles the place chosen in LocationSearchActivity (request code 1) and writes it into the
     * form at locationSelectPos, then fetches that place's offset.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data != null) {
                if (data!!.hasExtra("PLACE")) {
                    // java.lang.String.valueOf turns a missing extra into the text "null", so an
                    // absent LATITUDE is stored as "null", not as an empty string.
                    val place = java.lang.String.valueOf(data!!.getStringExtra("PLACE"))
                    val latitude = java.lang.String.valueOf(data!!.getStringExtra("LATITUDE"))
                    val longitude = java.lang.String.valueOf(data!!.getStringExtra("LONGITUDE"))
                    makeProfileList[locationSelectPos].placeName = place
                    makeProfileList[locationSelectPos].latitude = latitude
                    makeProfileList[locationSelectPos].longitude = longitude

                    // Updates the visible place on the same form whose model entry was just
                    // changed, since both lists share the index.
                    tvListCreateProfile[locationSelectPos].text = place
                    val time = Calendar.getInstance()
                    // The offset is looked up for the current time at the new place and arrives
                    // asynchronously.
                    updateLocationOffset(time, place, latitude, longitude)
                }
            }
        }
    }

    /**
     * Runs only when the device is connected; offline, the form keeps the offset it already had,
     * which for a new form is the one copied from locationPref.
     */
    internal fun updateLocationOffset(time: Calendar, place: String, latitude: String, longitude: String) {
        if (NativeUtils.isDeveiceConnected()) {
            // The lambda's fourth parameter, named time and shadowing the Calendar argument, is
            // stored as the offset; locationSelectPos is read when the callback fires, not when
            // the lookup starts.
            GetUTC(this, time.time, latitude, longitude, place) { offset, fulldate, date, time, getcountrycode ->
                makeProfileList[locationSelectPos].locationOffset = time!!
                L.m("Location Offset ==>", time)
            }.execute()
        }

    }

    /**
     * One row per option; a tap adds a header with the option text and then builds the card that
     * Key selects.
     */
    inner class RecyclerViewAdapter(val models: ArrayList<OptionModel>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewAdapter.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_chat_options, parent, false)

            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerViewAdapter.ViewHolder, position: Int) {
            holder.txt_options.text = models[position].showText
            holder.txt_options.setOnClickListener {
                // position is the one captured at bind time, so the handler reads the option that
                // was shown in this row.
                val clickitem: OptionModel = models.get(position)

                println("clickitem.deepLink ==>${clickitem.deepLink}")
                // The header is added to the chat only by branches that call addView; the
                // current-transit and deep-link branches leave it unused.
                val layButtonBack = View.inflate(this@ChatbotActivity, R.layout.item_options_select, null)
                val txtOptionsSelect = layButtonBack.findViewById<AppCompatTextView>(R.id.txt_options_select)
                txtOptionsSelect.text = clickitem.showText

                if (clickitem.Key == "MAKE_A_BIRTH_CHART") {

                    // Each form keeps its own calendar, starting at now; Save formats this
                    // calendar, so whatever the date and time dialogs leave in it is what gets
                    // sent.
                    val calendar = Calendar.getInstance()

                    val makeChart = View.inflate(this@ChatbotActivity, R.layout.layout_chart_create_chatbot, null)
                    val tvSave = makeChart.findViewById<AppCompatTextView>(R.id.tv_save)
                    val layFields = makeChart.findViewById<View>(R.id.lay_fields)
                    val txtUsername = makeChart.findViewById<EditText>(R.id.txt_username)
                    val tv_openLink = makeChart.findViewById<AppCompatTextView>(R.id.tv_openLink)
                    val txtInfo = makeChart.findViewById<AppCompatTextView>(R.id.txt_info)
                    val tvDateOfBirth = makeChart.findViewById<AppCompatTextView>(R.id.tv_date_of_birth)
                    val tvTimeOfBirth = makeChart.findViewById<AppCompatTextView>(R.id.tv_time_of_birth)

                    val value = makeChart.findViewById<AppCompatTextView>(R.id.pob_value)
                    // Registers the form in every parallel list before taking its index, so all
                    // lists grow together and the new form's index is size - 1.
                    tvListCreateProfile.add(value)

                    tvListDateOfBirth.add(tvDateOfBirth)
                    tvListTimeOfBirth.add(tvTimeOfBirth)

                    makeProfileList.add(MakProfileModel(latitude = "", longitude = "", locationOffset = "", placeName = "", profileDOB = "", profileID = ""))
                    locationSelectPos = tvListCreateProfile.size - 1
                    // The form's index is stored on the Save view's tag; every handler of this
                    // form copies it back into locationSelectPos, since other forms may have
                    // changed it meanwhile.
                    tvSave.tag = locationSelectPos

                    // The picked place returns in onActivityResult with request code 1. It is
                    // written to the entry at whatever locationSelectPos holds at that moment, and
                    // this click sets that index to this form's own.
                    value.setOnClickListener {
                        locationSelectPos = tvSave.tag as Int
                        toast(this@ChatbotActivity, " locationSelectPos ==> $locationSelectPos")

                        try {
                            val intent = Intent(this@ChatbotActivity, LocationSearchActivity::class.java)
                            startActivityForResult(intent, 1)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // The date and time fields show the calendar's current value; time uses the
                    // user's chosen time format.
                    tvDateOfBirth.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
                    tvTimeOfBirth.text = NativeUtils.dateFormatter(prefs.getSelectedTimeFormat()).format(calendar.time)

                    // A new form starts at the stored default location, copied into its model
                    // entry so Save works even if no place is picked.
                    val userPlace = locationPref.locationName
                    val latitude = locationPref.latitude
                    val longitude = locationPref.longitude
                    val locationOffset = locationPref.locationOffset
                    makeProfileList[locationSelectPos].latitude = latitude
                    makeProfileList[locationSelectPos].longitude = longitude
                    makeProfileList[locationSelectPos].locationOffset = locationOffset
                    makeProfileList[locationSelectPos].placeName = userPlace
                    makeProfileList[locationSelectPos].profileDOB = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a").format(calendar.time)
                    value.text = userPlace

                    /*-Save profile launch-*/
                    tvSave.setOnClickListener {
                        // A name is required and the device must be online; otherwise a toast from
                        // the language prefs is shown and nothing is sent.
                        locationSelectPos = tvSave.tag as Int

                        if (txtUsername.text.length > 0) {

                            if (NativeUtils.isDeveiceConnected()) {
                                ProgressHUD.show(this@ChatbotActivity)
                                val hashMap = HashMap<String, String>()
                                val latitude = makeProfileList[locationSelectPos].latitude
                                val longitude = makeProfileList[locationSelectPos].longitude
                                val place = makeProfileList[locationSelectPos].placeName
                                val locationOffset = makeProfileList[locationSelectPos].locationOffset

                                // The name is kept on the form's model entry as well as sent, so
                                // the entry holds what was submitted.
                                makeProfileList[locationSelectPos].profileName = txtUsername.text.toString()
                                hashMap["ProfileName"] = txtUsername.text.toString()
                                hashMap["Place"] = place
                                hashMap["LocationOffset"] = locationOffset
                                hashMap["Longitude"] = longitude
                                hashMap["Latitude"] = latitude
                                hashMap["DateOfBirth"] = place
                                hashMap["DateOfBirth"] = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)

                                // MakeChartCallback gets the name field, the field block and the
                                // view-chart link, so it can change the form after the server
                                // replies.
                                PostRetrofit.getService().callMakeChart(PostRetrofit.fieldsWithCutomLocation(hashMap)).enqueue(MakeChartCallback((this@ChatbotActivity), txtUsername, layFields, tv_openLink))
                            } else {
                                L.t(prefs.getLanguagePrefs().str_make_sure_device)
                            }

                        } else {
                            L.t(prefs.getLanguagePrefs().str_enter_name)
                        }

                    }

                    /*-View chart launch-*/
                    tv_openLink.setOnClickListener {
                        // Opens the chart for this form's profileID, whatever that entry holds at
                        // tap time.
                        locationSelectPos = tvSave.tag as Int
                        val intent = Intent(this@ChatbotActivity, ProfileDetail_v4::class.java)
                        intent.putExtra("SHOW_Profile", true)
                        intent.putExtra("ProfileId", makeProfileList[locationSelectPos].profileID)
                        intent.putExtra("MasterFlag", "N")
                        intent.putExtra("isJustBack", "Y")
                        intent.putExtra("PinnedFlag", "N")
                        startActivity(intent)
                    }

                    /*-Create chart date of birth -*/
                    tvDateOfBirth.setOnClickListener {
                        // Calendar.MONTH is zero-based, so the dialog receives 0 for January; the
                        // listener gets this form's calendar and text field.
                        val dialog = CreateProfileDateDialog(this@ChatbotActivity)
                        dialog.DisplayDialog(prefs.getLanguagePrefs().str_enterDOB, calendar[Calendar.DATE], calendar[Calendar.MONTH], calendar[Calendar.YEAR],
                                ItemClickDateListener(calendar, tvDateOfBirth, this@ChatbotActivity, userPlace, latitude, longitude))
                    }

                    /*-Create chart time of birth -*/
                    tvTimeOfBirth.setOnClickListener {
                        // Hour, minute and second go to the dialog as strings, the hour in 24-hour
                        // form from HOUR_OF_DAY.
                        val dialog = TimeWithSecondsDialog(this@ChatbotActivity)
                        dialog.DisplayDialog("" + calendar[Calendar.HOUR_OF_DAY], "" + calendar[Calendar.MINUTE], "" + calendar[Calendar.SECOND],
                                ItemClickTimeListener(calendar, tvTimeOfBirth, this@ChatbotActivity, userPlace, latitude, longitude))

                    }

                    // Header and form are appended at the bottom of the chat.
                    binding.layContainer.addView(layButtonBack)
                    binding.layContainer.addView(makeChart)
                } else if (clickitem.Key == "OPEN_A_BIRTH_CHART") {

                    // Offers the master profile's chart with a name the user can tap to pick
                    // another profile.
                    val layProfileSelect = View.inflate(this@ChatbotActivity, R.layout.layout_chat_profile_select, null)
                    val tv_openLink = layProfileSelect.findViewById<AppCompatTextView>(R.id.tv_openLink)
                    val txtInfo = layProfileSelect.findViewById<AppCompatTextView>(R.id.txt_info)

                    txtInfo.setText(prefs.getMasterProfileName())

                    // These locals shadow the activity's profileId and profileName; picking a
                    // profile in this card changes only this card's link, not the profile later
                    // requests use.
                    var profileId = prefs.getMasterProfileId();
                    var profileName = prefs.getMasterProfileName();
                    var dob = prefs.getMasterProfileDOB();
                    var address = prefs.getMasterProfileLocationName();

                    tv_openLink.setOnClickListener {

                        val intent = Intent(this@ChatbotActivity, ProfileChart::class.java)
                        intent.putExtra("ProfileId", profileId)
                        // The stored date is parsed as "yyyy-MM-dd HH:mm:ss" and reformatted as
                        // "MMM dd yyyy, hh:mm:ss a", so 13:05:00 becomes 01:05:00 PM; if parsing
                        // fails the Date extra is not added.
                        try {
                            intent.putExtra("Date", NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a").format(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(dob)))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        intent.putExtra("Address", address)
                        intent.putExtra("Name", profileName)
                        startActivity(intent)
                    }

                    /*-Select profile from dialog-*/
                    txtInfo.setOnClickListener {
                        // The dialog callback rewrites the captured locals, so the next tap on the
                        // link opens the newly chosen profile.
                        ProfileSelectDialog.show(this@ChatbotActivity, txtInfo, object : ProfileSelectDialog.Companion.OnProfileSelect {
                            override fun onProfileSelect(profile: ProfileListModel.Item) {
                                profileId = profile.getProfileId()
                                profileName = profile.getProfileName()
                                txtInfo.text = profile.getProfileName()
                                dob = profile.getDateOfBirth()
                                address = profile.getPlace()
                            }
                        })
                    }

                    binding.layContainer.addView(layButtonBack)
                    binding.layContainer.addView(layProfileSelect)

                } else if (clickitem.Key == "CURRENT_TRANSIT_CHART") {

                    // The transit request's reply is drawn by the currentTransit observer, which
                    // also resets the input.
                    getCurrentTransit()

                } else if (clickitem.Key == "CURRENT_TRANSIT_CHART_BASED_ON_MY_PROFILE") {

                    // Like the birth-chart card, but it also carries the profile's coordinates and
                    // offset so the transit screen can overlay the birth data.
                    val layProfileSelect = View.inflate(this@ChatbotActivity, R.layout.layout_chat_profile_select, null)
                    val tv_openLink = layProfileSelect.findViewById<AppCompatTextView>(R.id.tv_openLink)
                    val txtInfo = layProfileSelect.findViewById<AppCompatTextView>(R.id.txt_info)

                    txtInfo.text = prefs.getMasterProfileName()
                    visible(tv_openLink)

                    // Local copies again, so picking another profile here does not change the
                    // activity's profileId.
                    var profileId = prefs.getMasterProfileId();
                    var profileName = prefs.getMasterProfileName();
                    var dob = prefs.getMasterProfileDOB();
                    var address = prefs.getMasterProfileLocationName();
                    var latitude = prefs.getMasterProfileLatitude();
                    var longitude = prefs.getMasterProfileLongitude();
                    var locationOffset = prefs.masterProfileLocationOffset;

                    tv_openLink.setOnClickListener {
                        val intent = Intent(this@ChatbotActivity, ProfileDetailCurrentTransitChart::class.java)
                        intent.putExtra("ProfileId", profileId)

                        try {
                            // Same reformatting as the birth-chart link, sent under "birthDate"; a
                            // parse failure leaves it out.
                            intent.putExtra("birthDate", NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a").format(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(dob)))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        intent.putExtra("placename", address)
                        intent.putExtra("ProfileName", profileName)
                        intent.putExtra("birthlat", latitude)
                        intent.putExtra("birthlon", longitude)
                        intent.putExtra("birthlocationOffset", locationOffset)
                        startActivity(intent)
                    }

                    // The selection refreshes every value the link sends, including coordinates
                    // and offset, from the chosen profile.
                    txtInfo.setOnClickListener {
                        ProfileSelectDialog.show(this@ChatbotActivity, txtInfo, object : ProfileSelectDialog.Companion.OnProfileSelect {
                            override fun onProfileSelect(profile: ProfileListModel.Item) {
                                profileId = profile.getProfileId()
                                profileName = profile.getProfileName()
                                latitude = profile.getLatitude()
                                longitude = profile.getLongitude()
                                locationOffset = profile.getLocationOffset()
                                txtInfo.text = profile.getProfileName()
                                dob = profile.getDateOfBirth()
                                address = profile.getPlace()
                            }
                        })
                    }

                    binding.layContainer.addView(layButtonBack)
                    binding.layContainer.addView(layProfileSelect)
                } else if (clickitem.Key == "WHATS_THE_HORA_NOW") {

                    // Same hora card as getHora, but the header shows the option's text instead of
                    // the hora title string.
                    val layLink = View.inflate(this@ChatbotActivity, R.layout.layout_chat_hora, null)
                    val tv_openLink = layLink.findViewById<AppCompatTextView>(R.id.tv_openLink)

                    val txtHora = layLink.findViewById<AppCompatTextView>(R.id.txt_title)
                    val txtDesc = layLink.findViewById<AppCompatTextView>(R.id.txt_desc)
                    val progressBar = layLink.findViewById<View>(R.id.progressBar)
                    val layDetail = layLink.findViewById<View>(R.id.lay_detail)

                    gone(tv_openLink)
                    gone(layDetail)
                    visible(progressBar)
                    tv_openLink.text = getString(R.string.str_see_all)

                    tv_openLink.setOnClickListener {
                        startActivity(Intent(this@ChatbotActivity, HoraListActivity::class.java))
                    }

                    val time = Calendar.getInstance()

                    val hashMap = HashMap<String, String>()
                    hashMap["Date"] = NativeUtils.dateFormatter("yyyy-MM-dd").format(time.time)
                    hashMap["SectionType"] = "HORA"

                    PostRetrofit.getService().callChatHora(PostRetrofit.fieldsWithPrimaryLocation(hashMap)).enqueue(HoraCallback(txtHora, txtDesc, tv_openLink, layDetail, progressBar))

                    binding.layContainer.addView(layButtonBack)
                    binding.layContainer.addView(layLink)

                } else if (clickitem.Key == "WHATS_THE_CURRENT_PANCHAPAKSHI_ACTIVITY") {

                    // Same panchapakshi card as getPanchapakshi, with the option's text as its
                    // header.
                    val layLink = View.inflate(this@ChatbotActivity, R.layout.layout_chat_hora, null)
                    val tv_openLink = layLink.findViewById<AppCompatTextView>(R.id.tv_openLink)

                    val txtTitle = layLink.findViewById<AppCompatTextView>(R.id.txt_title)
                    val txtDesc = layLink.findViewById<AppCompatTextView>(R.id.txt_desc)

                    val progressBar = layLink.findViewById<View>(R.id.progressBar)
                    val layDetail = layLink.findViewById<View>(R.id.lay_detail)

                    gone(tv_openLink)
                    gone(layDetail)
                    visible(progressBar)

                    tv_openLink.text = getString(R.string.str_see_all)

                    tv_openLink.setOnClickListener {
                        startActivity(Intent(this@ChatbotActivity, PanchapakshiActivity::class.java))
                    }

                    val time = Calendar.getInstance()

                    val hashMap = HashMap<String, String>()
                    hashMap["Date"] = NativeUtils.dateFormatter("yyyy-MM-dd").format(time.time)
                    hashMap["SectionType"] = "PANCHAPAKSHI"

                    PostRetrofit.getService().callChatHora(PostRetrofit.fieldsWithPrimaryLocation(hashMap)).enqueue(PanchapakshiCallback(txtTitle, txtDesc, tv_openLink, layDetail, progressBar))

                    binding.layContainer.addView(layButtonBack)
                    binding.layContainer.addView(layLink)

                } else if (clickitem.deepLink.length > 0) {
                    navigatePage(this@ChatbotActivity, clickitem.deepLink)
                }
            }

        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txt_options: AppCompatTextView

            init {
                txt_options = v.findViewById(R.id.txt_options)
            }

        }
    }

    private inner class PrombtAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return newPromptList.size
        }

        override fun getItem(i: Int): Any? {
            return newPromptList[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            val holder: ViewHolder

            var _view = view
            if (_view == null) {
                holder = ViewHolder()
                _view = inflaterprofile!!.inflate(R.layout.layout_textview, null)
                holder.textView = _view!!.findViewById(R.id.relation)
                holder.llRootLayer = _view.findViewById(R.id.llRootLayer)
                _view.tag = holder
            } else {
                holder = _view.tag as ViewHolder
            }

            if (holder.textView != null) {
                (holder.textView!! as TextView).text = (newPromptList[i].showText)
            }

            return _view
        }

        inner class ViewHolder {
            var llRootLayer: LinearLayout? = null
            var textView: TextView? = null
        }

    }

    /**
     * Advances the command by one stage per tap and records the tapped id first: "PROFILE"
     * replaces profileId and "MODULE" replaces productId. With inputList of size 2 or 4 and beyond
     * no stage branch runs, but the id is still recorded.
     */
    override fun itemClick(value: String, id: String, type: String) {

        println(":// itemClick $value")
        println(":// itemClick $id")
        println(":// itemClick $type")

        if (type == "PROFILE") {
            profileId = id
        } else if (type == "MODULE") {
            productId = id
        }

        // Stage one: the tapped action becomes the first token and the module list replaces the
        // suggestions.
        if (inputList.size == 0) {
            inputList.add(value.trim().toString())
            binding.edtText.setText("${value}")
            binding.edtText.setSelection(binding.edtText.text.length)
            binding.rvFilterList.setHasFixedSize(true)
            binding.rvFilterList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.rvFilterList.setNestedScrollingEnabled(false)
            binding.rvFilterList.adapter = ChatBotModuleListAdapter(moduleFilterList, this)
        } else if (inputList.size == 1) {
            inputList.add(value.trim().toString())
            highlightValue.add(value)

            // For tokens ["Get", "Birth Chart"] this builds "Get Birth Chart for", and the module
            // is coloured from index 4 to 15.
            var string = StringBuilder()
            for (e in inputList) {
                string.append("$e ")
            }

            string.append("for")
            // "for" goes into inputList as well so the text watcher strips it along with the
            // chosen tokens.
            inputList.add("for")

            val spanText = string.toString()
            val startIndex = spanText.indexOf(value)
            val spannableString = SpannableString(string.toString())

            spannableString.setSpan(ForegroundColorSpan(Color.BLUE), startIndex, startIndex + value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // setText fires the text watcher, which now sees inputList of size 3 and filters
            // profiles by what remains after removing the tokens.
            binding.edtText.setText(spannableString)
            binding.edtText.setSelection(binding.edtText.text.length)

            println(":// prfoiecount ${prefs.getProfileListModel()!!.getItems().size}")

            binding.rvFilterList.setHasFixedSize(true)
            binding.rvFilterList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.rvFilterList.setNestedScrollingEnabled(false)
            binding.rvFilterList.adapter = ChatBotProfileListAdapter(profileFilterList, this)
        } else if (inputList.size == 3) {
            inputList.add(value.trim().toString())
            highlightValue.add(value)

            var sb = StringBuilder()
            for (e in inputList) {
                sb.append("$e ")
            }

            val spannableString = SpannableString(sb.toString())
            // Each highlight is found with indexOf in the full text, so "Get Birth Chart for Self
            // " colours "Birth Chart" and "Self".
            for (i3 in highlightValue) {
                val text = sb.toString()
                val startIndex: Int = text.indexOf(i3)
                spannableString.setSpan(ForegroundColorSpan(Color.BLUE), startIndex, startIndex + i3.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }

            binding.edtText.setText(spannableString)
            binding.edtText.setSelection(binding.edtText.text.length)

            gone(binding.cardView)
        }

    }

    /**
     * Handles taps that carry only a value: the two form and sheet codes act at once, and anything
     * else advances the command stages like the three-argument overload, without changing
     * profileId or productId.
     */
    override fun itemClick(value: String) {

        println(":// itemClick value $value")

        val layButtonBack = View.inflate(this, R.layout.item_options_select, null)
        val txtOptionsSelect = layButtonBack.findViewById<AppCompatTextView>(R.id.txt_options_select)

        // Builds the same make-chart form as the option-row branch, then also hides the suggestion
        // card.
        if (value.equals("MAKE_A_BIRTH_CHART", true)) {

            // A fresh calendar per form, read by Save and by the date and time dialogs.
            val calendar = Calendar.getInstance()

            val makeChart = View.inflate(this@ChatbotActivity, R.layout.layout_chart_create_chatbot, null)
            val tvSave = makeChart.findViewById<AppCompatTextView>(R.id.tv_save)
            val layFields = makeChart.findViewById<View>(R.id.lay_fields)
            val txtUsername = makeChart.findViewById<EditText>(R.id.txt_username)
            val tv_openLink = makeChart.findViewById<AppCompatTextView>(R.id.tv_openLink)
            val txtInfo = makeChart.findViewById<AppCompatTextView>(R.id.txt_info)
            val tvDateOfBirth = makeChart.findViewById<AppCompatTextView>(R.id.tv_date_of_birth)
            val tvTimeOfBirth = makeChart.findViewById<AppCompatTextView>(R.id.tv_time_of_birth)

            val pobValue = makeChart.findViewById<AppCompatTextView>(R.id.pob_value)
            // Registers this form in the parallel lists; its index, size - 1, goes on tvSave.tag
            // for the handlers.
            tvListCreateProfile.add(pobValue)

            tvListDateOfBirth.add(tvDateOfBirth)
            tvListTimeOfBirth.add(tvTimeOfBirth)

            makeProfileList.add(MakProfileModel(latitude = "", longitude = "", locationOffset = "", placeName = "", profileDOB = "", profileID = ""))
            locationSelectPos = tvListCreateProfile.size - 1
            tvSave.tag = locationSelectPos

            pobValue.setOnClickListener {
                // Restores this form's index before launching the picker, so onActivityResult
                // writes the place into this form.
                locationSelectPos = tvSave.tag as Int
                toast(this@ChatbotActivity, " locationSelectPos ==> $locationSelectPos")

                try {
                    val intent = Intent(this@ChatbotActivity, LocationSearchActivity::class.java)
                    startActivityForResult(intent, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            tvDateOfBirth.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
            tvTimeOfBirth.text = NativeUtils.dateFormatter(prefs.getSelectedTimeFormat()).format(calendar.time)

            // Defaults come from locationPref, so an unchanged form saves with the stored default
            // place, coordinates and offset.
            val userPlace = locationPref.locationName
            val latitude = locationPref.latitude
            val longitude = locationPref.longitude
            val locationOffset = locationPref.locationOffset
            makeProfileList[locationSelectPos].latitude = latitude
            makeProfileList[locationSelectPos].longitude = longitude
            makeProfileList[locationSelectPos].locationOffset = locationOffset
            makeProfileList[locationSelectPos].placeName = userPlace
            makeProfileList[locationSelectPos].profileDOB = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a").format(calendar.time)
            pobValue.text = userPlace

            /*-Save profile launch-*/
            tvSave.setOnClickListener {
                // The stored tag makes Save read this form's entry even after other forms were
                // created.
                locationSelectPos = tvSave.tag as Int

                if (txtUsername.text.length > 0) {

                    if (NativeUtils.isDeveiceConnected()) {
                        ProgressHUD.show(this@ChatbotActivity)
                        val hashMap = HashMap<String, String>()
                        val latitude = makeProfileList[locationSelectPos].latitude
                        val longitude = makeProfileList[locationSelectPos].longitude
                        val place = makeProfileList[locationSelectPos].placeName
                        val locationOffset = makeProfileList[locationSelectPos].locationOffset

                        makeProfileList[locationSelectPos].profileName = txtUsername.text.toString()
                        hashMap["ProfileName"] = txtUsername.text.toString()
                        hashMap["Place"] = place
                        hashMap["LocationOffset"] = locationOffset
                        hashMap["Longitude"] = longitude
                        hashMap["Latitude"] = latitude
                        hashMap["DateOfBirth"] = place
                        hashMap["DateOfBirth"] = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)

                        PostRetrofit.getService().callMakeChart(PostRetrofit.fieldsWithCutomLocation(hashMap)).enqueue(MakeChartCallback((this@ChatbotActivity), txtUsername, layFields, tv_openLink))
                    } else {
                        L.t(prefs.getLanguagePrefs().str_make_sure_device)
                    }

                } else {
                    L.t(prefs.getLanguagePrefs().str_enter_name)
                }

            }

            /*-View chart launch-*/
            tv_openLink.setOnClickListener {
                // Opens the profile screen for the id stored on this form's entry.
                locationSelectPos = tvSave.tag as Int
                val intent = Intent(this@ChatbotActivity, ProfileDetail_v4::class.java)
                intent.putExtra("SHOW_Profile", true)
                intent.putExtra("ProfileId", makeProfileList[locationSelectPos].profileID)
                intent.putExtra("MasterFlag", "N")
                intent.putExtra("isJustBack", "Y")
                intent.putExtra("PinnedFlag", "N")
                startActivity(intent)
            }

            /*-Create chart date of birth -*/
            tvDateOfBirth.setOnClickListener {
                // The dialog starts at the form calendar's day, zero-based month and year.
                val dialog = CreateProfileDateDialog(this@ChatbotActivity)
                dialog.DisplayDialog(prefs.getLanguagePrefs().str_enterDOB, calendar[Calendar.DATE], calendar[Calendar.MONTH], calendar[Calendar.YEAR],
                        ItemClickDateListener(calendar, tvDateOfBirth, this@ChatbotActivity, userPlace, latitude, longitude))
            }

            /*-Create chart time of birth -*/
            tvTimeOfBirth.setOnClickListener {
                val dialog = TimeWithSecondsDialog(this@ChatbotActivity)
                dialog.DisplayDialog("" + calendar[Calendar.HOUR_OF_DAY], "" + calendar[Calendar.MINUTE], "" + calendar[Calendar.SECOND],
                        ItemClickTimeListener(calendar, tvTimeOfBirth, this@ChatbotActivity, userPlace, latitude, longitude))

            }

            binding.layContainer.addView(layButtonBack)
            binding.layContainer.addView(makeChart)
            // The card is hidden because the form replaces the command flow; the typed text and
            // inputList stay as they are.
            gone(binding.cardView)
            println(":// MAKE_A_BIRTH_CHART $value")
        } else if (value.equals("RECENTLY_OPENED", true)) {
            // The recently-opened sheet is shown with an empty argument bundle.
            val bottomSheet = RecentlyOpenedBottomSheet()
            val args = Bundle()
            bottomSheet.arguments = args
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        } else {
            // Stage one as in the other overload, but the text gets a trailing space, so "Get" is
            // shown as "Get ".
            if (inputList.size == 0) {
                inputList.add(value.trim().toString())
                binding.edtText.setText("${value} ")
                binding.edtText.setSelection(binding.edtText.text.length)
                binding.rvFilterList.setHasFixedSize(true)
                binding.rvFilterList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                binding.rvFilterList.setNestedScrollingEnabled(false)
                binding.rvFilterList.adapter = ChatBotModuleListAdapter(moduleFilterList, this)
            } else if (inputList.size == 1) {
                inputList.add(value.trim().toString())
                highlightValue.add(value)

                var string = StringBuilder()
                for (e in inputList) {
                    string.append("$e ")
                }

                // Here the stored token is "for " with its space, and the watcher strips that
                // exact string.
                string.append("for ")
                inputList.add("for ")

                val spanText = string.toString()
                val startIndex = spanText.indexOf(value)
                val spannableString = SpannableString(string.toString())

                spannableString.setSpan(ForegroundColorSpan(Color.BLUE), startIndex, startIndex + value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // A space is appended after the coloured text; concat keeps the span on the first
                // part.
                binding.edtText.setText(TextUtils.concat(spannableString, " "))
                binding.edtText.setSelection(binding.edtText.text.length)

                println(":// prfoiecount ${prefs.getProfileListModel()!!.getItems().size}")

                binding.rvFilterList.setHasFixedSize(true)
                binding.rvFilterList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                binding.rvFilterList.setNestedScrollingEnabled(false)
                binding.rvFilterList.adapter = ChatBotProfileListAdapter(profileFilterList, this)

            } else if (inputList.size == 3) {
                inputList.add(value.trim().toString())
                highlightValue.add(value)

                var sb = StringBuilder()
                for (e in inputList) {
                    sb.append("$e ")
                }

                val spannableString = SpannableString(sb.toString())
                for (i3 in highlightValue) {
                    val text = sb.toString()
                    val startIndex: Int = text.indexOf(i3)
                    spannableString.setSpan(ForegroundColorSpan(Color.BLUE), startIndex, startIndex + i3.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                }

                binding.edtText.setText(TextUtils.concat(spannableString, " "))
                binding.edtText.setSelection(binding.edtText.text.length)

                gone(binding.cardView)
            }
        }
    }

    /**
     * Draws transit houses in the north layout, with a selector that records the tapped house
     * position.
     */
    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {

        val v = NorthChartView(this, binding.layContainer,
                NorthChartView.IChartItemSelector { s, c1, tag ->
                    SelectedPosition = tag - 1

                    if (charts.size > SelectedPosition && charts[SelectedPosition]["LagnaFlag"] == "Y") {

                    }
                })
        // Houses are pushed in list order, and s + 1 is the position the selector later reports
        // back as tag.
        var s = 0
        val chartsSize = charts.size
        while (s < chartsSize) {
            // Highlight code is 3 for the ascendant house, 2 for a retrograde house and 0
            // otherwise; the ascendant wins when both apply. The time passed is the one the
            // transit request sent.
            v.updateLongPress("Transit",
                    charts[s]["HouseNumber"].toString(),
                    ChartFlag,
                    "",
                    getZLatitude(),
                    getZLongitude(),
                    getZLocationOffset(),
                    timeformatted ?: NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time),
                    Integer.parseInt(charts[s]["SignNumber"].toString()),
                    charts[s]["Planets"].toString(),
                    if ((charts[s]["LagnaFlag"] == "Y")) 3 else if (charts[s]["ShowRedBg"] == "Y") 2 else 0,
                    s + 1,
                    prefs.getChartFontSizeCustomize())
            s++
        }
    }

    /**
     * South layout with the same arguments as the north loader plus the lagna flag.
     */
    private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
        val v = SouthChartView(this
                , binding.layContainer)
        var s = 0
        val chartsSize = charts.size
        while (s < chartsSize) {
            // Codes: 3 for the ascendant house, 2 for a retrograde house, 0 otherwise; a
            // retrograde ascendant gets 3.
            v.update_AscLongPress("Transit",
                    charts[s]["HouseNumber"].toString(),
                    ChartFlag,
                    "",
                    getZLatitude(),
                    getZLongitude(),
                    getZLocationOffset(),
                    timeformatted ?: NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(
                            calendar.time),
                    Integer.parseInt(charts[s]["SignNumber"].toString()),
                    charts[s]["Planets"].toString(),
                    if ((charts[s]["LagnaFlag"] == "Y")) 3 else if (charts[s]["ShowRedBg"] == "Y") 2 else 0,
                    s + 1,
                    charts[s]["LagnaFlag"].toString(),
                    prefs.getChartFontSizeCustomize()
            )
            s++
        }
    }

    /**
     * East layout, argument for argument the same as the south loader.
     */
    private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {
        val v = EastChartView(this
                , binding.layContainer)
        var s = 0
        val chartsSize = charts.size
        while (s < chartsSize) {
            v.update_AscLongpress("Transit",
                    charts[s]["HouseNumber"].toString(),
                    ChartFlag,
                    "",
                    getZLatitude(),
                    getZLongitude(),
                    getZLocationOffset(),
                    timeformatted ?: NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(
                            calendar.time),
                    Integer.parseInt(charts[s]["SignNumber"].toString()),
                    charts[s]["Planets"].toString(),
                    if ((charts[s]["LagnaFlag"] == "Y")) 3 else if (charts[s]["ShowRedBg"] == "Y") 2 else 0,
                    s + 1,
                    charts[s]["LagnaFlag"].toString(),
                    prefs.getChartFontSizeCustomize()
            )
            s++
        }
    }

    /**
     * Maps productId to a request; "currenttransit" and "profilecurrenttransit" send the same
     * transit request, and an empty or unknown id does nothing.
     */
    private fun sendModule() {

        println(":// sendModule ${productId}")

        if (productId == "currenttransit") {
            getCurrentTransit()
        } else if (productId == "profilecurrenttransit") {
            getCurrentTransit()
        } else if (productId == "chart") {
            getBirthChart()
        } else if (productId == "horaexplorer") {
            // "horaexplorer" is the hora key here, while the option list uses the deep link
            // "hora".
            getHora()
        } else if (productId == "panchapakshi") {
            getPanchapakshi()
        } else if (productId == "profilepanchang") {
            getPanchag()
        } else if (productId == "specialevent") {
            getSpecialEvents()
        } else if (productId == "mahadasha") {
            getMahadasha()
        }
    }

    /**
     * Puts the input back at stage one: emptying the text makes the watcher clear inputList, the
     * four first-stage suggestions are set again, and the card is shown.
     */
    private fun resetFilters() {
        binding.edtText.setText("")
        binding.rvFilterList.setHasFixedSize(true)
        binding.rvFilterList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvFilterList.setNestedScrollingEnabled(false)
        binding.rvFilterList.adapter = ChatBotFilterListAdapter(newfilterList, this)
        visible(binding.cardView);
    }

    override fun itemClick(obj: Any?, type: String) {
    }

    override fun itemClick(values: HashMap<String, String>) {
    }

}
