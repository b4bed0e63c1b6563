/*
 * Lets the user shift a birth moment forward or backward, watch the chosen divisional chart
 * recompute, and save the shifted time to the current or a new profile. onCreateView reads the
 * birth time and place into the shared calendar, lat, lon and locationOffset, wires the controls
 * and starts a first GetSyreRelData. Each control changes calendar, ChartType_3, ChartFlag or a
 * mode flag and runs one of three AsyncTasks; each task rebuilds the charts list of string maps in
 * onPostExecute, and updateChartViews passes it to the north, south or east loader. The two
 * ascendant tasks step calendar one minute at a time until a sign condition on a reference chart
 * holds, keeping isSearching true meanwhile so the step buttons and minute rows ignore taps.
 * CreateProfile posts calendar's time and place as an overwrite of the profile, then navigates
 * according to the response.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrerel.helpers.BirthChartHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.SyreRel.AscendantPlanet
import com.syrerel.helpers.SyreRel.ChartType
import com.syrerel.models.Models.DetailsModel
import com.syrerel.utils.DivisionalChartUtils
import com.facebook.appevents.AppEventsLogger

import gman.vedicastro.R
import gman.vedicastro.activity.CreateProfileNew
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dashboard_fragment.ChartsFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.logging.L
import gman.vedicastro.profile.ProfileDetail_v4
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.calcLocationOffset
import gman.vedicastro.utils.deleteFileCache
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

import org.json.JSONArray
import org.json.JSONObject

class FragmentRectifyTime : BaseFragment() {
	 /**
	  * Profile being adjusted: filled from the "ProfileId" and "ProfileName" arguments or the
	  * master profile, replaced by the profile picker, and sent by CreateProfile only when
	  * non-null.
	  */
	 var ProfileId: String? = null
	 var ProfileName: String? = null
	private var Ascendant: String? = null
	private var adapter: ChartFlagAdapter? = null
	var lagnaPosition = 0
	lateinit var recycler_view: RecyclerView
	lateinit var lay_add: LinearLayoutCompat
	lateinit var lay_minus: LinearLayoutCompat
	lateinit var img_add: AppCompatImageView
	lateinit var img_minus: AppCompatImageView
	lateinit var tv_ascendant: AppCompatTextView
	lateinit var tv_d9_ascendant: AppCompatTextView
	lateinit var date: AppCompatTextView
	lateinit var tv_time_selected: AppCompatTextView
	lateinit var inflateView: View
	lateinit var updated_name: AppCompatTextView
	lateinit var tv_custom: AppCompatTextView
	lateinit var recycler_chartflag: RecyclerView
	lateinit var tvNorth: AppCompatTextView
	lateinit var tvSouth: AppCompatTextView
	lateinit var tvEast: AppCompatTextView
	lateinit var date_txt: AppCompatTextView
	lateinit var tvSaveChart: AppCompatTextView
	lateinit var layoutChart: LinearLayoutCompat
	lateinit var add_content: LinearLayoutCompat
	lateinit var nak_container: LinearLayoutCompat
	/**
	 * Step sizes in minutes shown by ListAdapter; starts as 1, 5, 10, 15 and stays sorted without
	 * duplicates when the custom dialog adds a value.
	 */
	lateinit var recycler_array_list: ArrayList<Int>
	lateinit var seekBar: SeekBar
	var lat: String? = null
	var lon: String? = null
	var locationOffset: String? = null
	var locationName: String? = null
	/**
	 * The birth moment under adjustment, shared by every control and task: step buttons, minute
	 * rows and the ascendant searches change it in place, the chart tasks read it, and both save
	 * paths write it out.
	 */
	val calendar: Calendar = Calendar.getInstance()
	private var adpop: AdapterPopUp? = null
	private var inflater: LayoutInflater? = null
	private var morePopup_view: View? = null
	/**
	 * Key of the divisional chart to compute; set to the first key from
	 * DivisionalChartUtils.getBirthChartKeys() at setup and changed by the chart picker. Stays
	 * empty if no keys come back.
	 */
	private var ChartType_3: String = ""
	/**
	 * Chart style: "north", "east" or "south", set by the three style labels. It starts empty,
	 * which both the loaders and the chart tasks treat like south.
	 */
	private var ChartFlag: String = ""
	/**
	 * Per-entry string maps with SignNumber, Planets, ShowBg, InnerPlanets, AscendentFlag and
	 * LagnaFlag, rebuilt by each task and read by the loaders; each task clears it in
	 * onPreExecute.
	 */
	private val charts = ArrayList<HashMap<String, String>>()
	/**
	 * Chart keys in picker order; an index here is the same index in chartlist and in the
	 * ChartFlagAdapter callback.
	 */
	private val list: List<String> = DivisionalChartUtils.getBirthChartKeys()
	/**
	 * Picker rows with ChartType, ChartId and a Selected flag of "Y" or "N"; after setup and after
	 * each pick exactly one row is "Y".
	 */
	private val chartlist = ArrayList<HashMap<String, String>>()
	/**
	 * Ascendant and D9-ascendant search modes; the click handlers set at most one of them. While
	 * either is set, the step buttons and profile picker run the matching search task instead of a
	 * fixed minute step.
	 */
	private var SelectAsc: Boolean = false
	private var SelectD9Asc: Boolean = false
	private var SelectedPosition: Int = 0
	/**
	 * Display text of the starting birth time; stays empty if parsing at setup fails, which leaves
	 * the date label blank.
	 */
	var dat: String = ""
	/**
	 * Selected step as digits only, e.g. "5"; callers take the first space-separated token and
	 * parse it as minutes.
	 */
	private var selectmin: String = ""
	/**
	 * Sign number the ascendant search waits for; written on the worker thread in doInBackground.
	 */
	private var ascSign: String = ""
	/**
	 * Step direction, "Add" or "Minus": it picks the sign of fixed steps, the direction of the
	 * ascendant search and whether the one-minute correction after a search applies.
	 */
	private var SelectFunc: String = "Add"
	/**
	 * True while an ascendant search runs; the step buttons and minute rows return early, but the
	 * style labels, chart picker and profile picker don't check it.
	 */
	private var isSearching = false

	/**
	 * Builds the screen: resolves profile, time and place, wires every control, fills chartlist
	 * and starts the first GetSyreRelData. lat, lon and locationOffset must be non-null by then,
	 * because every chart task unwraps them with !!.
	 */
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		inflateView = inflater.inflate(R.layout.activity_rectify_time, container, false)
		mBaseActivity!!.setupNavigationBar(
			prefs.languagePrefs.str_rectify_time,
			"rectifytime", true, inflateView
		)
		// The view events are recorded only when Pricing.getRectifyTime() returns true.
		if (Pricing.getRectifyTime()) {
			NativeUtils.eventnew("adjust_time", Pricing.getRectifyTime(), false);
			CIOPurchaseEvent(
				"",
				"",
				false,
				false,
				true,
				true,
				"adjust_time_view"
			)
		}
		inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()
		inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
			prefs.languagePrefs.str_change
		inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE
		seekBar = inflateView.findViewById(R.id.seekBar)
		// The seek bar stores font size minus 10, so a saved size of 14 shows progress 4.
		seekBar.progress = prefs.chartFontSizeCustomize - 10
		updated_name = inflateView.findViewById(R.id.updated_name)
		recycler_view = inflateView.findViewById(R.id.recycler_view)
		recycler_chartflag = inflateView.findViewById(R.id.recycler_chartflag)
		tv_custom = inflateView.findViewById(R.id.tv_custom)
		tv_ascendant = inflateView.findViewById(R.id.tv_ascendant)
		tv_d9_ascendant = inflateView.findViewById(R.id.tv_d9_ascendant)
		date = inflateView.findViewById(R.id.date)
		tv_time_selected = inflateView.findViewById(R.id.tv_time_selected)
		tvSaveChart = inflateView.findViewById(R.id.tvSaveChart)
		date_txt = inflateView.findViewById(R.id.date)
		tvNorth = inflateView.findViewById(R.id.tvNorth)
		tvSouth = inflateView.findViewById(R.id.tvSouth)
		tvEast = inflateView.findViewById(R.id.tvEast)
		lay_add = inflateView.findViewById(R.id.lay_add)
		lay_minus = inflateView.findViewById(R.id.lay_minus)
		img_add = inflateView.findViewById(R.id.img_add)
		img_minus = inflateView.findViewById(R.id.img_minus)
		layoutChart = inflateView.findViewById(R.id.layoutChart)
		add_content = inflateView.findViewById(R.id.add_content)
		nak_container = inflateView.findViewById(R.id.nak_container)

		val bundle = this.arguments
		// Each value falls back to the master profile's stored value when its argument is absent,
		// so opening without arguments adjusts the master profile.
		ProfileId = bundle?.getString("ProfileId") ?: prefs.masterProfileId
		ProfileName = bundle?.getString("ProfileName") ?: prefs.masterProfileName
		lat = bundle?.getString("birthlat") ?: prefs.masterProfileLatitude
		lon = bundle?.getString("birthlon") ?: prefs.masterProfileLongitude
		locationOffset = bundle?.getString("birthlocationOffset")
			?: prefs.masterProfileLocationOffset
		locationName = bundle?.getString("Address") ?: prefs.masterProfileLocationName
		try {
			val date = bundle?.getString("Date") ?: ""
			// Two input formats: a "Date" argument in "EEE, MMM dd yyyy, hh:mm:ss a", otherwise
			// the master DOB in "yyyy-MM-dd HH:mm:ss". Both are converted for display with the
			// user's chosen time format.
			if (date.isNotEmpty()) {
				val sdf = NativeUtils.dateFormatter(
					"EEE, MMM dd yyyy, hh:mm:ss a"
				)
				val date2 = sdf.parse(date)
				val sdf2 = NativeUtils.dateFormatter("EEE, MMM dd yyyy")
				dat =
					NativeUtils.dateTimeFormatConversion(
						sdf.toPattern(),
						sdf2.toPattern() + " " + prefs.selectedTimeFormat,
						date
					)
				calendar.time = date2
			} else {
				val sdf = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
				val date2 = sdf.parse(prefs.masterProfileDOB)
				val sdf2 = NativeUtils.dateFormatter("EEE, MMM dd yyyy")
				dat =
					NativeUtils.dateTimeFormatConversion(
						sdf.toPattern(),
						sdf2.toPattern() + " " + prefs.selectedTimeFormat,
						prefs.masterProfileDOB
					)
				calendar.time = date2
			}
		} catch (e: Exception) {
			L.error(e)
		}
		inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = ProfileName
		// Switching profile replaces id, name, birth time and place, then reruns whichever task
		// matches the current mode.
		inflateView.findViewById<LinearLayoutCompat>(R.id.layoutProfilePicker).setOnClickListener {
			ProfileSelectDialog.show(
				getmActivity(),
				inflateView.findViewById(R.id.updated_name_change),
				object : ProfileSelectDialog.Companion.OnProfileSelect {
					override fun onProfileSelect(item: ProfileListModel.Item) {
						val id = item.profileId; val name = item.profileName; val pob = item.place; val lati = item.latitude; val longi = item.longitude
						// dateOfBirth is split at its first space and joined back. With no space
						// both halves are the whole string, the parse below fails and is logged,
						// and only the id and shown name change.
						val dob = item.dateOfBirth.substringBefore(" "); val tob = item.dateOfBirth.substringAfter(" ")
						ProfileId = id
						ProfileName = name
						updated_name.text = name
						val dates = dob + " " + tob
						val sdf = NativeUtils.dateFormatter(
							"yyyy-MM-dd HH:mm:ss"
						)
						try {
							val date2 = sdf.parse(dates)
							val sdf2 = NativeUtils.dateFormatter("EEE, MMM dd yyyy")
							val dateFormat =
								NativeUtils.dateTimeFormatConversion(
									sdf.toPattern(),
									sdf2.toPattern() + " " + prefs.selectedTimeFormat,
									dates
								)
							date_txt.text = dateFormat
							calendar.time = date2
							lat = lati
							lon = longi
							locationName = pob
							// Below API 26 the offset is not recomputed and keeps the previous
							// profile's value.
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
								locationOffset = calcLocationOffset(
									lati,
									longi,
									calendar
								)!!
							}
							// The rerun keeps the current mode, so an ascendant mode searches from
							// the new profile's birth time.
							if (SelectAsc) {
								GetSyreRelData_Asc().execute()
							} else if (SelectD9Asc) {
								GetSyreRelData_Asc_d9().execute()
							} else {
								GetSyreRelData().execute()
							}
						} catch (e: Exception) {
							L.error(e)
						}
					}
				})
		}
		recycler_array_list = ArrayList()
		recycler_array_list.add(1)
		recycler_array_list.add(5)
		recycler_array_list.add(10)
		recycler_array_list.add(15)
		// The first step, 1 minute, is selected by default.
		selectmin = recycler_array_list[0].toString()
		inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE
		seekBar.progress = prefs.chartFontSizeCustomize - 10
		// Each move saves progress + 10 as the font size and redraws the current charts without
		// recomputing them; e.g. progress 6 stores 16.
		seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
				try {
					prefs.chartFontSizeCustomize = progress + 10
					if (ChartFlag.equals("north", ignoreCase = true)) {
						loadNorthChart(charts)
					} else if (ChartFlag.equals("east", ignoreCase = true)) {
						loadEastChart(charts)
					} else {
						loadSouthChart(charts)
					}
				} catch (e: Exception) {
					L.error(e)
				}
			}

			override fun onStartTrackingTouch(seekBar: SeekBar) {}
			override fun onStopTrackingTouch(seekBar: SeekBar) {}
		})
		recycler_view.setHasFixedSize(true)
		recycler_view.layoutManager = LinearLayoutManager(
			requireContext(),
			RecyclerView.HORIZONTAL, false
		)
		recycler_view.isNestedScrollingEnabled = false
		recycler_view.adapter = ListAdapter(recycler_array_list)

		// The plus button selects the forward direction. In a search mode it starts that search
		// forward; otherwise it adds selectmin minutes to calendar, e.g. 10:00 with "5" becomes
		// 10:05, shows the new time and recomputes the chart.
		lay_add.setOnClickListener {
			if (isSearching) return@setOnClickListener
			SelectFunc = "Add"
			lay_add.setBackgroundResource(R.drawable.chart_north_selected)
			lay_minus.setBackgroundResource(R.drawable.chart_east_unselected)
			img_add.setColorFilter(getAttributeColor(requireActivity(), R.attr.appTabSelectedTextColor))
			img_minus.setColorFilter(getAttributeColor(requireActivity(), R.attr.appThemeImageColor))
			if (SelectAsc) {
				GetSyreRelData_Asc().execute()
			} else if (SelectD9Asc) {
				GetSyreRelData_Asc_d9().execute()
			} else {
				// selectmin holds only digits, so the first space-separated token is the whole
				// value.
				val min = selectmin.split(" ").toTypedArray()[0].toInt()
				val instance = Calendar.getInstance()
				instance.time = calendar.time
				instance.add(Calendar.MINUTE, min)
				val dt = instance.time
				calendar.time = instance.time
				val sdf = NativeUtils.dateFormatter(
					"EEE, MMM dd yyyy, hh:mm:ss a"
				)
				date_txt.text = sdf.format(dt)
				// On API 26 and above the offset is recomputed for the new moment before the chart
				// task reads it; both branches then run the same task.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					locationOffset = calcLocationOffset(lat!!, lon!!, calendar)
					GetSyreRelData().execute()
				} else {
					GetSyreRelData().execute()
				}
			}

		}
		// Mirror of the plus button: the same flow with a negative step, e.g. 10:00 with "15"
		// becomes 09:45, or a backward search in a search mode.
		lay_minus.setOnClickListener {
			if (isSearching) return@setOnClickListener
			SelectFunc = "Minus"
			lay_add.setBackgroundResource(R.drawable.chart_north_unselected)
			lay_minus.setBackgroundResource(R.drawable.chart_east_selected)
			img_add.setColorFilter(getAttributeColor(requireActivity(), R.attr.appThemeImageColor))
			img_minus.setColorFilter(getAttributeColor(requireActivity(), R.attr.appTabSelectedTextColor))

			if (SelectAsc) {
				GetSyreRelData_Asc().execute()
			} else if (SelectD9Asc) {
				GetSyreRelData_Asc_d9().execute()
			} else {
				val min = selectmin.split(" ").toTypedArray()[0].toInt()
				val instance = Calendar.getInstance()
				instance.time = calendar.time
				instance.add(Calendar.MINUTE, -min)
				val dt = instance.time
				calendar.time = instance.time
				val sdf = NativeUtils.dateFormatter(
					"EEE, MMM dd yyyy, hh:mm:ss a"
				)
				date_txt.text = sdf.format(dt)
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					locationOffset = calcLocationOffset(lat!!, lon!!, calendar)
					GetSyreRelData().execute()
				} else {
					GetSyreRelData().execute()
				}
			}

		}
		// Custom step dialog: a positive whole number joins the step list, zero or empty input
		// shows a message, and the dialog closes either way.
		tv_custom.setOnClickListener {
			val dialog = Dialog(requireContext())
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
			dialog.setCancelable(false)
			dialog.setContentView(R.layout.custom_mins_add)
			val yesBtn =
				dialog.findViewById<AppCompatButton>(R.id.ButtonSet)
			val etMins =
				dialog.findViewById<EditText>(R.id.editTextMinutes)
			yesBtn.setOnClickListener {
				if (etMins.length() > 0 && etMins.text.toString().toInt() > 0) {
					val min = etMins.text.toString()
					// The value is appended, deduplicated through a HashSet and sorted: [1, 5, 10,
					// 15] plus 7 gives [1, 5, 7, 10, 15], while plus 5 leaves the list unchanged.
					recycler_array_list.add(recycler_array_list.size, min.toInt())
					val hashSet: Set<Int> = HashSet(recycler_array_list) //Add all the List items into the Set
					recycler_array_list.clear()
					recycler_array_list.addAll(hashSet) //Add the Set into the List
					Collections.sort(recycler_array_list) //Sort the ascending order
					// A new adapter rebinds every row, so the highlight is recomputed from
					// selectmin.
					recycler_view.adapter = ListAdapter(recycler_array_list)
				} else {
					L.t(prefs.languagePrefs.str_enter_min)
				}
				dialog.cancel()
			}
			dialog.show()
		}
		// Save dialog: "existing" overwrites the current profile's birth time and place through
		// CreateProfile; "new" opens CreateProfileNew prefilled with the adjusted time and
		// location.
		tvSaveChart.setOnClickListener {
			val dialog = Dialog(requireContext())
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
			dialog.setCancelable(false)
			dialog.setContentView(R.layout.dialog_select_save_chart)
			val cancelBtn = dialog.findViewById<AppCompatButton>(R.id.ButtonCancel)
			val tv_new = dialog.findViewById<AppCompatTextView>(R.id.tv_new)
			val tv_existing = dialog.findViewById<AppCompatTextView>(R.id.tv_existing)
			tv_existing.setOnClickListener {
				CreateProfile().execute()
				dialog.cancel()
			}
			tv_new.setOnClickListener {
				val intentd = Intent(requireContext(), CreateProfileNew::class.java)
				val sdf = NativeUtils.dateFormatter(
					"yyyy-MM-dd HH:mm:ss"
				)
				// Same "yyyy-MM-dd HH:mm:ss" format that CreateProfile posts.
				val currentDate = sdf.format(calendar.time)
				intentd.putExtra("Date", currentDate)
				intentd.putExtra("latitude", lat)
				intentd.putExtra("longitude", lon)
				intentd.putExtra("locationOffset", locationOffset)
				intentd.putExtra("locationName", locationName)
				startActivity(intentd)
				dialog.cancel()
			}
			cancelBtn.setOnClickListener { dialog.cancel() }
			dialog.show()
		}
		// Choosing the ascendant mode only changes state and highlights; no search starts until
		// the plus or minus button is tapped. Rebinding the rows clears the minute highlight.
		tv_ascendant.setOnClickListener {
			SelectAsc = true
			SelectD9Asc = false
			tv_ascendant.setTextColor(getAttributeStyleColor(R.attr.appTabSelectedTextColor))
			tv_ascendant.setBackgroundResource(R.drawable.view_selectd_bg)
			tv_d9_ascendant.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
			tv_d9_ascendant.setBackgroundResource(R.drawable.view_unselect_bg)
			tv_time_selected.text = "Ascendant"
			recycler_view.adapter = ListAdapter(recycler_array_list)
		}
		// Same as the ascendant label, but selects the D9 search task.
		tv_d9_ascendant.setOnClickListener {
			SelectD9Asc = true
			SelectAsc = false
			tv_d9_ascendant.setTextColor(getAttributeStyleColor(R.attr.appTabSelectedTextColor))
			tv_d9_ascendant.setBackgroundResource(R.drawable.view_selectd_bg)
			tv_ascendant.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
			tv_ascendant.setBackgroundResource(R.drawable.view_unselect_bg)
			tv_time_selected.text = getString(R.string.str_planet_ascendant_d9)
			recycler_view.adapter = ListAdapter(recycler_array_list)

		}
		println(":// date $dat")
		date_txt.text = dat

		val popupInflater =
			requireActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		morePopup_view = popupInflater.inflate(R.layout.profile_nak_charts_popup, null)
		val list1: ListView = morePopup_view!!.findViewById(R.id.lst)
		// Builds one picker row per chart key, marking the first as selected and making it the
		// default ChartType_3. An empty key list only shows a message, and the first chart task
		// still runs with an empty ChartType_3.
		if (list.isNotEmpty()) {
			chartlist.clear()
			for (i in list.indices) {
				if (i == 0) {
					ChartType_3 = list[0]
				}
				val map = HashMap<String, String>()
				map["ChartType"] = DivisionalChartUtils.getChartDescription(list[i])
				map["ChartId"] = list[i]
				if (i == 0) {
					map["Selected"] = "Y"
				} else {
					map["Selected"] = "N"
				}
				chartlist.add(map)
			}
			adpop = AdapterPopUp()
			list1.adapter = adpop
		} else {
			L.t(R.string.str_something_went_wrong)
		}

		// The style labels only set ChartFlag and recompute: "north" gets north-layout data from
		// the task, while "east" and "south" both get south-layout data.
		tvNorth.setOnClickListener {
			ChartFlag = "north"
			GetSyreRelData().execute()
		}
		tvSouth.setOnClickListener {
			ChartFlag = "south"
			GetSyreRelData().execute()
		}
		tvEast.setOnClickListener {
			ChartFlag = "east"
			GetSyreRelData().execute()
		}
		val mHorizontalLayoutManager =
			LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

		recycler_chartflag.layoutManager = mHorizontalLayoutManager
		// Chart picker callback: tapping the chart already shown does nothing; otherwise the
		// selection flags move to the tapped index, the strip refreshes and the chart is
		// recomputed. It always runs the plain task, whatever the search mode.
		adapter = ChartFlagAdapter(getmActivity(), recycler_chartflag) { _, position ->
			if (ChartType_3 == list[position]) {
				L.m("Data", "Already loaded")
			} else {
				ChartType_3 = list[position]
				for (i in list.indices) {
					if (i == position) {
						chartlist[i]["Selected"] = "Y"
					} else {
						chartlist[i]["Selected"] = "N"
					}
				}
				adapter!!.notifyDataSetChanged()
				GetSyreRelData().execute()
			}
		}
		recycler_chartflag.adapter = adapter
		recycler_chartflag.scrollToPosition(0)
		// Index 0 matches the row marked "Y" above.
		adapter!!.setData(chartlist, 0)
		// First computation, at the birth time parsed above.
		GetSyreRelData().execute()
		return inflateView
	}

	/**
	 * List adapter over chartlist that shows each ChartId with a tick when its Selected flag is
	 * "Y"; rows are recycled through the ViewHolder kept in each view's tag.
	 */
	inner class AdapterPopUp : BaseAdapter() {
		override fun getCount(): Int {
			return chartlist.size
		}

		override fun getItem(position: Int): Any {
			return chartlist[position]
		}

		override fun getItemId(position: Int): Long {
			return position.toLong()
		}

		override fun getView(
			position: Int,
			convertView: View?,
			parent: ViewGroup
		): View {
			var view = convertView
			val holder: ViewHolder
			if (convertView == null) {
				holder = ViewHolder()
				view = inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
				holder.value = view.findViewById(R.id.value)
				holder.tick = view.findViewById(R.id.tick)
				view.tag = holder
			} else {
				holder = view!!.tag as ViewHolder
			}
			holder.value!!.text = chartlist[position]["ChartId"]
			if (chartlist[position]["Selected"] == "Y") {
				holder.tick!!.visibility = View.VISIBLE
			} else {
				holder.tick!!.visibility = View.GONE
			}
			return view
		}

		inner class ViewHolder {
			internal var value: TextView? = null
			internal var tick: ImageView? = null
		}
	}

	/**
	 * Horizontal step list. Binding sets each label and its highlight; tapping a row applies that
	 * step at once in the current direction and leaves both search modes.
	 */
	private inner class ListAdapter(private val list: ArrayList<Int>) :
		RecyclerView.Adapter<ListAdapter.ViewHolder>() {
		override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
			val v =
				LayoutInflater.from(viewGroup.context)
					.inflate(R.layout.item_rectify_select_time, viewGroup, false)
			return ViewHolder(v)
		}

		override fun onBindViewHolder(holder: ViewHolder, position: Int) {
			// Singular label for 1, plural otherwise, e.g. "1 min" and "5 mins".
			if (list[position] > 1) {
				holder.tv_time.text = list[position].toString() + " mins"
			} else {
				holder.tv_time.text = list[position].toString() + " min"
			}
			// A row tap both selects and applies the step: calendar moves by the value in
			// SelectFunc's direction, e.g. "Minus" with 10 turns 10:00 into 09:50, the direction
			// buttons are redrawn to match, and the chart is recomputed.
			holder.itemView.setOnClickListener {
				if (isSearching) return@setOnClickListener
				SelectAsc = false
				SelectD9Asc = false
				selectmin = list[position].toString()
				if (list[position] > 1) {
					tv_time_selected.text = "$selectmin mins"
				} else {
					tv_time_selected.text = "$selectmin min"
				}
				tv_ascendant.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))

				tv_ascendant.setBackgroundResource(R.drawable.view_unselect_bg)
				tv_d9_ascendant.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
				tv_d9_ascendant.setBackgroundResource(R.drawable.view_unselect_bg)


				val min = selectmin.split(" ").toTypedArray()[0].toInt()
				val instance = Calendar.getInstance()
				instance.time = calendar.time
				if (SelectFunc.equals("Add", ignoreCase = true)) {
					instance.add(Calendar.MINUTE, min)
				} else {
					instance.add(Calendar.MINUTE, -min)
				}
				val dt = instance.time
				calendar.time = instance.time
				val sdf = NativeUtils.dateFormatter(
					"EEE, MMM dd yyyy, hh:mm:ss a"
				)
				// date and date_txt are bound to the same view id, so this updates the same label
				// the buttons use.
				date.text = sdf.format(dt)
				// Below API 26 the offset is kept from before the step.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					locationOffset = calcLocationOffset(lat!!, lon!!, calendar)
				}
				if (SelectFunc.equals("Add", ignoreCase = true)) {
					lay_add.setBackgroundResource(R.drawable.chart_north_selected)
					lay_minus.setBackgroundResource(R.drawable.chart_east_unselected)
					img_add.setColorFilter(getAttributeColor(requireActivity(), R.attr.appTabSelectedTextColor))
					img_minus.setColorFilter(getAttributeColor(requireActivity(), R.attr.appThemeImageColor))
				} else {
					lay_add.setBackgroundResource(R.drawable.chart_north_unselected)
					lay_minus.setBackgroundResource(R.drawable.chart_east_selected)
					img_add.setColorFilter(getAttributeColor(requireActivity(), R.attr.appThemeImageColor))
					img_minus.setColorFilter(getAttributeColor(requireActivity(), R.attr.appTabSelectedTextColor))
				}

				GetSyreRelData().execute()
				// Rebinding every row moves the highlight to the tapped value.
				notifyDataSetChanged()
			}
			println(":// selectmin $selectmin")
			println(":// list[position] $list[position]")
			// In a search mode no row is highlighted; otherwise only rows whose value equals
			// selectmin are.
			if (SelectAsc || SelectD9Asc) {

				holder.tv_time.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))

				holder.tv_time.setBackgroundResource(R.drawable.view_unselect_bg)

			} else {
				if (selectmin == list[position].toString()) {
					holder.tv_time.setTextColor(getAttributeStyleColor(R.attr.appTabSelectedTextColor))

					holder.tv_time.setBackgroundResource(R.drawable.view_selectd_bg)

				} else {

					holder.tv_time.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))

					holder.tv_time.setBackgroundResource(R.drawable.view_unselect_bg)

				}
			}
		}

		override fun getItemCount(): Int {
			return list.size
		}

		inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
			var tv_time: AppCompatTextView = v.findViewById(R.id.tv_time)
		}
	}

	/**
	 * Draws charts in the north layout: the host activity receives the three style labels first,
	 * the layout is cleared, and each entry becomes one update call with its sign number, planets
	 * string, a style code and its 1-based position.
	 */
	private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {
		mBaseActivity!!.setNorthUpdated(
			tvNorth, tvSouth,
			tvEast
		)
		// Clearing first lets the seek bar redraw repeatedly without stacking chart views.
		layoutChart.removeAllViews()
		val northChartView =
			NorthChartView(mBaseActivity, layoutChart)
		// Each map must contain SignNumber and Planets, since both are unwrapped with !!.
		for (i in charts.indices) {
			val houseNumber = (charts[i]["SignNumber"]!!).toInt()
			// Style code: 3 when LagnaFlag is "Y", else 2 when ShowBg is "RED" or planets are
			// present, else 0. E.g. an entry without the lagna flag, "OPACITY" and planets "Su:Mo"
			// gets 2.
			val value: Int = if ((charts[i]["LagnaFlag"] == "Y")) {
				3
			} else {

				if ((charts[i]["ShowBg"] == "RED") || (charts[i]["Planets"]!!.isNotEmpty())) {
					2
				} else {
					0
				}
			}
			val value2 = charts[i]["Planets"]
			northChartView.update(
				houseNumber, value2, value, i + 1,
				prefs.chartFontSizeCustomize
			)
		}
	}

	/**
	 * Same as loadNorthChart in the south layout; update also receives the entry's LagnaFlag
	 * string.
	 */
	private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
		mBaseActivity!!.setSouthUpdated(
			tvNorth, tvSouth,
			tvEast
		)
		layoutChart.removeAllViews()
		val southChartView =
			SouthChartView(mBaseActivity, layoutChart)
		for (i in charts.indices) {
			val houseNumber = (charts[i]["SignNumber"]!!).toInt()
			val value: Int = if ((charts[i]["LagnaFlag"] == "Y")) {
				3
			} else {

				if ((charts[i]["ShowBg"] == "RED") || (charts[i]["Planets"]!!.isNotEmpty())) {
					2
				} else {
					0
				}
			}
			val value2 = charts[i]["Planets"]
			southChartView.update(
				houseNumber, value2, value, i + 1,
				charts[i]["LagnaFlag"], prefs.chartFontSizeCustomize
			)
		}
	}

	/**
	 * Same as the south loader, drawn in the east layout.
	 */
	private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {
		mBaseActivity!!.setEast(
			tvNorth, tvSouth,
			tvEast
		)
		layoutChart.removeAllViews()
		val eastChartView =
			EastChartView(mBaseActivity, layoutChart)
		for (i in charts.indices) {
			val houseNumber = (charts[i]["SignNumber"]!!).toInt()
			val value: Int = if ((charts[i]["LagnaFlag"] == "Y")) {
				3
			} else {

				if ((charts[i]["ShowBg"] == "RED") || (charts[i]["Planets"]!!.isNotEmpty())) {
					2
				} else {
					0
				}
			}
			val value2 = charts[i]["Planets"]
			eastChartView.update(
				houseNumber, value2, value, i + 1,
				charts[i]["LagnaFlag"], prefs.chartFontSizeCustomize
			)
		}
	}

	/**
	 * Plain chart task: computes ChartType_3 at calendar's current time and place in the
	 * background, then rebuilds charts and redraws. It never sets isSearching.
	 */
	inner class GetSyreRelData : AsyncTask<Void?, Void?, DetailsModel>() {
		override fun onPreExecute() {
			super.onPreExecute()
			// Old entries are dropped before the background work starts, so charts stays empty
			// until onPostExecute refills it.
			charts.clear()
		}

		/**
		 * The style passed is NORTH only when ChartFlag is exactly "north"; every other value gets
		 * SOUTH. The remaining arguments pass through as they stand.
		 */
		override fun doInBackground(vararg params: Void?): DetailsModel {
			val birthChartHelper = BirthChartHelper()
			return birthChartHelper.getChart(
				false,
				false,
				false,
				true,
				false,
				AscendantPlanet.Ascendant,
				ChartType_3,
				if (ChartFlag.equals(
						"north",
						ignoreCase = false
					)
				) ChartType.NORTH else ChartType.SOUTH,
				NativeUtils.getOuterPlanets(),
				NativeUtils.getTrueNode(),
				calendar.time,
				lat!!,
				lon!!,
				locationOffset!!
			)
		}

		/**
		 * Turns each returned entry into a string map for the loaders, then fills the nakshatra
		 * list and redraws. An exception here is logged and leaves charts partly filled.
		 */
		override fun onPostExecute(detailsModel: DetailsModel) {
			super.onPostExecute(detailsModel)
			try {
				for (i in detailsModel.charts.indices) {
					val chartData = HashMap<String, String>()
					chartData["SignNumber"] = detailsModel.charts[i].signNumber.toString() + ""
					val planets = JSONArray(detailsModel.charts[i].planets)
					val planetStringBuilder = StringBuilder()

					// Planets string: an optional ashtakavarga value tagged "CIRCLE", then the
					// non-empty planet names, joined by ":". E.g. ashtakavarga "28" with ["Su",
					// "", "Mo"] gives "28CIRCLE:Su:Mo".
					if (detailsModel.charts[i].ashtakavarga.isNotEmpty()) {
						planetStringBuilder.append(detailsModel.charts[i].ashtakavarga).append("CIRCLE")
							.append(":")
					}

					for (s in 0 until planets.length()) {
						L.m("res", " " + "s" + planets.getString(s))
						if (planets.getString(s).isNotEmpty()) {
							planetStringBuilder.append(planets.getString(s))
							if (s != planets.length() - 1)
								planetStringBuilder.append(":")
						}
					}
					chartData["Planets"] = planetStringBuilder.toString()
					// retroFlag "Y" marks the entry "RED", which the loaders turn into style code
					// 2 even when it holds no planets.
					if (detailsModel.charts[i].retroFlag == "Y") {
						chartData["ShowBg"] = "RED"
					} else {
						chartData["ShowBg"] = "OPACITY"
					}
					val innerplanets =
						detailsModel.charts[i].innerPlanets
					// Only the first inner planet is kept.
					if (innerplanets.isNotEmpty()) {
						chartData["InnerPlanets"] = innerplanets[0]
					} else {
						chartData["InnerPlanets"] = ""
					}
					// AscendentFlag mirrors lagnaFlag only in the south style and is "N"
					// otherwise; the loaders read LagnaFlag instead.
					if (ChartFlag == "south") {
						if ((detailsModel.charts[i].lagnaFlag == "Y")) {
							chartData["AscendentFlag"] = "Y"
						} else {
							chartData["AscendentFlag"] = "N"
						}
					} else {
						chartData["AscendentFlag"] = "N"
					}
					chartData["LagnaFlag"] = detailsModel.charts[i].lagnaFlag
					charts.add(chartData)
				}
				println(":// detailsModel.DivisionalNakshatra " + detailsModel.divisionalNakshatra)
				// The nakshatra table shows only with a subscription and a non-empty list;
				// otherwise the container is hidden. Each row is built in its own try, so a
				// failing row is logged and skipped.
				if (Pricing.hasSubscription() && detailsModel.divisionalNakshatra.isNotEmpty()) {
					nak_container.visibility = View.VISIBLE
					val divisionalNakshatra = detailsModel.divisionalNakshatra
					add_content.removeAllViews()
					for (i in divisionalNakshatra.indices) {
						try {
							val inflate = LayoutInflater.from(
								requireContext()
							).inflate(R.layout.divisonal_chart_child, null)
							val planets = inflate.findViewById<AppCompatTextView>(R.id.planets)
							val nakshatra = inflate.findViewById<AppCompatTextView>(R.id.nakshatra)
							val pada = inflate.findViewById<AppCompatTextView>(R.id.pada)
							val rasi = inflate.findViewById<AppCompatTextView>(R.id.rasi)
							planets.text = divisionalNakshatra[i].planet
							nakshatra.text = divisionalNakshatra[i].nakshatra
							pada.text = divisionalNakshatra[i].pada
							// trimIndent drops the blank first and last lines and the shared
							// indent, leaving "sign\ndegree", so the sign starts at offset 0 and
							// the span below covers exactly its characters.
							val rasiStr = ("\n                                                    " +
									divisionalNakshatra[i].sign +
									"\n                                                    " +
									divisionalNakshatra[i].zodiacDegree +
									"\n                                                    ").trimIndent()
							val ss = SpannableString(rasiStr)
							val sign = divisionalNakshatra[i].sign
							// Makes the sign name at the start of the text clickable
							val clickableSpan = object : ClickableSpan() {
								override fun onClick(widget: View) {
									openSignDetails(sign)
								}
							}
							ss.setSpan(
								clickableSpan, 0, sign.length,
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
							)
							rasi.text = ss
							// LinkMovementMethod makes the clickable span respond to taps.
							rasi.movementMethod = LinkMovementMethod.getInstance()
							rasi.setHighlightColor(getAttributeStyleColor(R.attr.appDarkTextColor))
							nakshatra.text = Html.fromHtml(
								"<u>" + divisionalNakshatra[i].nakshatra + "</u>"
							)
							// The underlined nakshatra name passes its nakshatraId to
							// openNakshatraDetails; errors are logged.
							nakshatra.setOnClickListener {
								try {
									openNakshatraDetails(divisionalNakshatra[i].nakshatraId)
								} catch (e: Exception) {
									L.error(e)
								}
							}
							add_content.addView(inflate)
						} catch (e: Exception) {
							L.error(e)
						}
					}
				} else {
					nak_container.visibility = View.GONE
				}

				// The redraw runs after charts is rebuilt, in whichever style ChartFlag names.
				updateChartViews()
			} catch (e: Exception) {
				L.error(e)
			}
		}
	}

	/**
	 * Sends charts to the loader for ChartFlag; any value besides "north" and "east", including
	 * empty, draws the south layout.
	 */
	private fun updateChartViews() {
		try {
			when (ChartFlag) {
				"north" -> {
					loadNorthChart(charts)
				}

				"east" -> {
					loadEastChart(charts)
				}

				else -> {
					loadSouthChart(charts)
				}
			}
		} catch (e: Exception) {
			L.error(e)
		}
	}

	/**
	 * Ascendant search task: from calendar's time it moves minute by minute until a condition on
	 * the D1 chart holds, leaves calendar at that moment and shows ChartType_3 computed there.
	 * isSearching is true from onPreExecute until onPostExecute.
	 */
	private inner class GetSyreRelData_Asc : AsyncTask<Void?, Void?, DetailsModel>() {
		override fun onPreExecute() {
			super.onPreExecute()
			// Set on the main thread before the search starts, so the step buttons and minute rows
			// are blocked for its whole run.
			isSearching = true
			charts.clear()
		}

		/**
		 * Computes ChartType_3 and D1 at the start time. The target is D1's sign number at index 1
		 * going forward or index 10 going back; while index 0 differs, calendar moves one minute,
		 * the offset is recomputed on API 26+, and both charts are recomputed. E.g. forward from
		 * 10:00, target 5, index 0 at 4: 10:01, 10:02, ... until index 0 reads 5, say at 10:37,
		 * and the chart for 10:37 is returned.
		 */
		override fun doInBackground(vararg params: Void?): DetailsModel {
			var chart: DetailsModel? = null
			var chart_2: DetailsModel? = null
			try {
				println(":// chart customlocation " + AscendantPlanet.Ascendant)
				chart =
					SyreRel().getChart(
						true,
						false,
						AscendantPlanet.Ascendant,
						ChartType_3,
						if ((ChartFlag == "north")) ChartType.NORTH else ChartType.SOUTH,
						NativeUtils.getOuterPlanets(),
						NativeUtils.getTrueNode(),
						calendar.time,
						lat!!,
						lon!!,
						locationOffset!!
					)
				chart_2 =
					SyreRel().getChart(
						true,
						false,
						AscendantPlanet.Ascendant,
						"D1",
						if ((ChartFlag == "north")) ChartType.NORTH else ChartType.SOUTH,
						NativeUtils.getOuterPlanets(),
						NativeUtils.getTrueNode(),
						calendar.time,
						lat!!,
						lon!!,
						locationOffset!!
					)
				if (SelectFunc.equals("Add", ignoreCase = true)) {
					ascSign = chart_2.charts[1].signNumber.toString()
				} else {
					ascSign = chart_2.charts[10].signNumber.toString()
				}


				println(":// select Asc " + chart_2.charts[10].signNumber)
				// A target of -1 skips the search and returns the chart for the start time.
				if (ascSign.toInt() == -1) {
				} else {
					println(":// getchaert size " + chart!!.charts.size)
					println(":// getchaert lagnaPosition $lagnaPosition")
					println(":// getchaert ChartFlag $ChartFlag")
					if (chart_2 != null) {
						// calendar is advanced here on the worker thread; the UI reads the final
						// value in onPostExecute.
						while (chart_2!!.charts.size > 0) {
							println(":// selectedSigns for $ascSign")
							println(":// selectedSigns for_ " + chart_2.charts[0].signNumber)
							if (chart_2.charts[0].signNumber == ascSign.toInt()) {
								println(":// sel signs break_a " + 0)
								println(":// sel signs break_b $ascSign")
								println(":// sel signs break_c " + chart_2.charts[0].signNumber)
								println(
									":// sel signs break_ae " +
											(if ((ChartFlag == "south")) ChartType.SOUTH else ChartType.NORTH)
								)
								break
							}
							if (SelectFunc.equals("Add", ignoreCase = true)) {
								calendar.add(Calendar.MINUTE, 1)
							} else {
								calendar.add(Calendar.MINUTE, -1)
							}
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
								locationOffset = calcLocationOffset(lat!!, lon!!, calendar)
							}
							println(":// sel signs break_dd $ascSign")
							println(
								":// sel signs break_de " +
										(if ((ChartFlag == "south")) ChartType.SOUTH else ChartType.NORTH)
							)
							println(":// sel signs break-d " + chart_2?.charts!![0].signNumber)
							println(":// chart customlocation-1 " + AscendantPlanet.Ascendant)
							chart =
								SyreRel().getChart(
									true,
									false,
									AscendantPlanet.Ascendant,
									ChartType_3,
									if ((ChartFlag == "north")) ChartType.NORTH else ChartType.SOUTH,
									NativeUtils.getOuterPlanets(),
									NativeUtils.getTrueNode(),
									calendar.time,
									lat!!,
									lon!!,
									locationOffset!!
								)
							chart_2 =
								SyreRel().getChart(
									true,
									false,
									AscendantPlanet.Ascendant,
									"D1",
									if ((ChartFlag == "north")) ChartType.NORTH else ChartType.SOUTH,
									NativeUtils.getOuterPlanets(),
									NativeUtils.getTrueNode(),
									calendar.time,
									lat!!,
									lon!!,
									locationOffset!!
								)
						}
					}
				}
			} catch (e: IllegalArgumentException) {
				// Only IllegalArgumentException is caught; the search stops and the last computed
				// chart is returned.
				e.printStackTrace()
			}
			return chart!!
		}

		/**
		 * Clears isSearching, then after a backward search moves calendar one minute forward and
		 * recomputes ChartType_3 there, e.g. a backward search stopping at 09:23 shows 09:24. The
		 * label then shows calendar's time.
		 */
		override fun onPostExecute(detailsModel: DetailsModel) {
			var detailsModel = detailsModel
			super.onPostExecute(detailsModel)
			isSearching = false
			try {
				if ((SelectFunc.equals("Minus", ignoreCase = true))) {
					calendar.add(Calendar.MINUTE, 1)
					val dt = calendar.time
					val sdf = NativeUtils.dateFormatter(
						"EEE, MMM dd yyyy, hh:mm:ss a"
					)
					date_txt.text = sdf.format(dt)
					// This recomputation runs on the main thread and reuses the locationOffset
					// left by the search.
					detailsModel = SyreRel().getChart(
						true,
						false,
						AscendantPlanet.Ascendant,
						ChartType_3,
						if ((ChartFlag == "north")) ChartType.NORTH else ChartType.SOUTH,
						NativeUtils.getOuterPlanets(),
						NativeUtils.getTrueNode(),
						calendar.time,
						lat!!,
						lon!!,
						locationOffset!!
					)
				}
				val dt = calendar.time
				val sdf = NativeUtils.dateFormatter(
					"EEE, MMM dd yyyy, hh:mm:ss a"
				)
				date_txt.text = sdf.format(dt)
				// Builds the same per-house map as GetSyreRelData.onPostExecute.
				for (i in detailsModel.charts.indices) {
					val chartData = HashMap<String, String>()
					chartData["SignNumber"] = detailsModel.charts[i].signNumber.toString() + ""
					val planets = JSONArray(detailsModel.charts[i].planets)
					val planetStringBuilder = StringBuilder()

					if (detailsModel.charts[i].ashtakavarga.isNotEmpty()) {
						planetStringBuilder.append(detailsModel.charts[i].ashtakavarga).append("CIRCLE")
							.append(":")
					}

					for (s in 0 until planets.length()) {
						L.m("res", " " + "s" + planets.getString(s))
						if (planets.getString(s).isNotEmpty()) {
							planetStringBuilder.append(planets.getString(s))
							if (s != planets.length() - 1)
								planetStringBuilder.append(":")
						}
					}
					chartData["Planets"] = planetStringBuilder.toString()
					if (detailsModel.charts[i].retroFlag == "Y") {
						chartData["ShowBg"] = "RED"
					} else {
						chartData["ShowBg"] = "OPACITY"
					}
					val innerplanets =
						detailsModel.charts[i].innerPlanets
					if (innerplanets.isNotEmpty()) {
						chartData["InnerPlanets"] = innerplanets[0]
					} else {
						chartData["InnerPlanets"] = ""
					}
					if (ChartFlag == "south") {
						chartData["AscendentFlag"] = if ((detailsModel.charts[i].lagnaFlag == "Y")) {
							"Y"
						} else {
							"N"
						}
					} else {
						chartData["AscendentFlag"] = "N"
					}
					chartData["LagnaFlag"] = detailsModel.charts[i].lagnaFlag
					charts.add(chartData)
				}
				updateChartViews()
			} catch (e: Exception) {
				L.error(e)
			}
		}
	}

	/**
	 * Chosen through the D9 label; shares charts, calendar, ascSign and isSearching with the other
	 * tasks.
	 */
	private inner class GetSyreRelData_Asc_d9 : AsyncTask<Void?, Void?, DetailsModel>() {
		override fun onPreExecute() {
			super.onPreExecute()
			isSearching = true
			charts.clear()
		}

		/**
		 * Works like GetSyreRelData_Asc, but "D9" replaces "D1" as the chart whose index 0 drives
		 * the search. The returned model is still the chart named by ChartType_3.
		 */
		override fun doInBackground(vararg params: Void?): DetailsModel {
			var chart: DetailsModel? = null
			var chart_2: DetailsModel? = null
			try {
				println(":// chart customlocation " + AscendantPlanet.Ascendant)
				chart =
					SyreRel().getChart(
						true,
						false,
						AscendantPlanet.Ascendant,
						ChartType_3,
						if ((ChartFlag == "north")) ChartType.NORTH else ChartType.SOUTH,
						NativeUtils.getOuterPlanets(),
						NativeUtils.getTrueNode(),
						calendar.time,
						lat!!,
						lon!!,
						locationOffset!!
					)
				chart_2 =
					SyreRel().getChart(
						true,
						false,
						AscendantPlanet.Ascendant,
						"D9",
						if ((ChartFlag == "north")) ChartType.NORTH else ChartType.SOUTH,
						NativeUtils.getOuterPlanets(),
						NativeUtils.getTrueNode(),
						calendar.time,
						lat!!,
						lon!!,
						locationOffset!!
					)
				if (SelectFunc.equals("Add", ignoreCase = true)) {
					ascSign = chart_2.charts[1].signNumber.toString()
				} else {
					ascSign = chart_2.charts[10].signNumber.toString()
				}
				println(":// select Asc " + chart_2.charts[10].signNumber)
				if (ascSign.toInt() == -1) {
				} else {
					println(":// getchaert size " + chart!!.charts.size)
					println(":// getchaert lagnaPosition $lagnaPosition")
					println(":// getchaert ChartFlag $ChartFlag")
					if (chart_2 != null) {
						while (chart_2!!.charts.size > 0) {
							println(":// selectedSigns for $ascSign")
							println(":// selectedSigns for_ " + chart_2.charts[0].signNumber)
							if (chart_2.charts[0].signNumber == ascSign.toInt()) {
								println(":// sel signs break_a " + 0)
								println(":// sel signs break_b $ascSign")
								println(":// sel signs break_c " + chart_2.charts[0].signNumber)
								println(
									":// sel signs break_ae " +
											(if ((ChartFlag == "south")) ChartType.SOUTH else ChartType.NORTH)
								)
								break
							}
							if (SelectFunc.equals("Add", ignoreCase = true)) {
								calendar.add(Calendar.MINUTE, 1)
							} else {
								calendar.add(Calendar.MINUTE, -1)
							}
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
								locationOffset = calcLocationOffset(lat!!, lon!!, calendar)
							}
							println(":// sel signs break_dd $ascSign")
							println(
								":// sel signs break_de " +
										(if ((ChartFlag == "south")) ChartType.SOUTH else ChartType.NORTH)
							)
							println(":// sel signs break-d " + chart_2?.charts!![0].signNumber)
							println(":// chart customlocation-1 " + AscendantPlanet.Ascendant)
							chart =
								SyreRel().getChart(
									true,
									false,
									AscendantPlanet.Ascendant,
									ChartType_3,
									if ((ChartFlag == "north")) ChartType.NORTH else ChartType.SOUTH,
									NativeUtils.getOuterPlanets(),
									NativeUtils.getTrueNode(),
									calendar.time,
									lat!!,
									lon!!,
									locationOffset!!
								)
							chart_2 =
								SyreRel().getChart(
									true,
									false,
									AscendantPlanet.Ascendant,
									"D9",
									if ((ChartFlag == "north")) ChartType.NORTH else ChartType.SOUTH,
									NativeUtils.getOuterPlanets(),
									NativeUtils.getTrueNode(),
									calendar.time,
									lat!!,
									lon!!,
									locationOffset!!
								)
						}
					}
				}
			} catch (e: IllegalArgumentException) {
				e.printStackTrace()
			}
			return chart!!
		}

		/**
		 * Unlike the D1 variant, the label is set before the backward one-minute correction and
		 * set again after it, so the final text still shows the corrected time.
		 */
		override fun onPostExecute(detailsModel: DetailsModel) {
			var detailsModel = detailsModel
			super.onPostExecute(detailsModel)
			isSearching = false
			try {
				val dt2 = calendar.time
				val sdf2 = NativeUtils.dateFormatter(
					"EEE, MMM dd yyyy, hh:mm:ss a"
				)
				date_txt.text = sdf2.format(dt2)
				if ((SelectFunc.equals("Minus", ignoreCase = true))) {
					calendar.add(Calendar.MINUTE, 1)
					val dt = calendar.time
					val sdf = NativeUtils.dateFormatter(
						"EEE, MMM dd yyyy, hh:mm:ss a"
					)
					date_txt.text = sdf.format(dt)
					detailsModel = SyreRel().getChart(
						true,
						false,
						AscendantPlanet.Ascendant,
						ChartType_3,
						if ((ChartFlag == "north")) ChartType.NORTH else ChartType.SOUTH,
						NativeUtils.getOuterPlanets(),
						NativeUtils.getTrueNode(),
						calendar.time,
						lat!!,
						lon!!,
						locationOffset!!
					)
				}
				for (i in detailsModel.charts.indices) {
					val chartData = HashMap<String, String>()
					chartData["SignNumber"] = detailsModel.charts[i].signNumber.toString() + ""
					val planets = JSONArray(detailsModel.charts[i].planets)
					val planetStringBuilder = StringBuilder()

					if (detailsModel.charts[i].ashtakavarga.isNotEmpty()) {
						planetStringBuilder.append(detailsModel.charts[i].ashtakavarga).append("CIRCLE")
							.append(":")
					}

					for (s in 0 until planets.length()) {
						L.m("res", " " + "s" + planets.getString(s))
						if (planets.getString(s).isNotEmpty()) {
							planetStringBuilder.append(planets.getString(s))
							if (s != planets.length() - 1)
								planetStringBuilder.append(":")
						}
					}
					chartData["Planets"] = planetStringBuilder.toString()
					if (detailsModel.charts[i].retroFlag == "Y") {
						chartData["ShowBg"] = "RED"
					} else {
						chartData["ShowBg"] = "OPACITY"
					}
					val innerplanets =
						detailsModel.charts[i].innerPlanets
					if (innerplanets.isNotEmpty()) {
						chartData["InnerPlanets"] = innerplanets[0]
					} else {
						chartData["InnerPlanets"] = ""
					}
					if (ChartFlag == "south") {
						chartData["AscendentFlag"] = if ((detailsModel.charts[i].lagnaFlag == "Y")) {
							"Y"
						} else {
							"N"
						}
					} else {
						chartData["AscendentFlag"] = "N"
					}
					chartData["LagnaFlag"] = detailsModel.charts[i].lagnaFlag
					charts.add(chartData)
				}
				updateChartViews()
			} catch (e: Exception) {
				L.error(e)
			}
		}
	}

	/**
	 * Overwrite request for the current profile with calendar's time and the current place. A
	 * progress indicator covers the call; the result is true only when the task wasn't cancelled
	 * and a response came back.
	 */
	inner class CreateProfile : AsyncTask<Void?, Void?, Boolean>() {
		var regResponse: String? = null
		override fun onPreExecute() {
			super.onPreExecute()
			ProgressHUD.show(requireActivity())
		}

		override fun doInBackground(vararg params: Void?): Boolean {
			try {
				val params = HashMap<String, String>()
				// Without a ProfileId the id is left out of the request; OverwriteFlag is always
				// "Y".
				if (ProfileId != null) {
					params["ProfileId"] = ProfileId.toString()
				}
				params["UserToken"] = NativeUtils.getUserToken()
				params["OverwriteFlag"] = "Y"
				val sdf = NativeUtils.dateFormatter(
					"yyyy-MM-dd HH:mm:ss"
				)
				val currentDate = sdf.format(calendar.time)
				params["DateOfBirth"] = currentDate
				params["Latitude"] = lat.toString()
				params["Longitude"] = lon.toString()
				params["LocationOffset"] = locationOffset.toString()
				// activity!! requires the fragment to still be attached when the background call
				// starts.
				regResponse = PostHelper().performPostCall(
					"https://api.example/v5/public/app/editprofile", params, activity!!
						.applicationContext
				)
				return !isCancelled && regResponse != null
			} catch (e: Exception) {
				L.error(e)
				return false
			}
		}

		/**
		 * An empty body does nothing and the activity stays open. Otherwise the profile-list cache
		 * is deleted, ChartsFragment is marked for refresh, and the body is read as a "Details"
		 * string that itself holds JSON with SuccessFlag and Data.ProfileId.
		 */
		override fun onPostExecute(result: Boolean) {
			super.onPostExecute(result)
			ProgressHUD.dismissHUD()
			if (result) {
				if ((regResponse == null) || (regResponse!!.isEmpty())) {
				} else {
					try {
						deleteFileCache(
							requireContext().cacheDir,
							"profileList"
						)
						ChartsFragment.isRefresh = true
						val detailsResponseEvent = regResponse
						val jsonDetails1 =
							JSONObject(detailsResponseEvent).getString("Details")
						val json = JSONObject(jsonDetails1)
						val strSuccessFlag = json.getString("SuccessFlag")
						if (strSuccessFlag.equals("Y", ignoreCase = true)) {
							val jsonData = json.getString("Data")
							val profileId = JSONObject(jsonData).getString("ProfileId")
							if (profileId.isNotEmpty()) {
								// On success, tablets finish every activity in the task and
								// restart on DashBoard; otherwise a known ProfileId logs an edit
								// event and marks ProfileDetail_v4 for refresh, and a missing one
								// logs a create event and opens the new profile's details.
								if (resources.getBoolean(R.bool.isTablet)) {
									requireActivity().finishAffinity()
									val intent =
										Intent(
											requireContext(),
											DashBoard::class.java
										)
									intent.putExtra(
										"SHOW_InDASBOARD",
										"SHOW_Profile"
									)
									startActivity(intent)
								} else if (ProfileId != null) {
									AppEventsLogger.newLogger(requireContext())
										.logEvent("ProfileEdit")
									ProfileDetail_v4.isNeedToRefresh = true
								} else {
									AppEventsLogger.newLogger(requireContext())
										.logEvent("ProfileCreate")
									val intent =
										Intent(
											requireContext(),
											ProfileDetail_v4::class.java
										)
									intent.putExtra("SHOW_Profile", true)
									intent.putExtra("ProfileId", profileId)
									intent.putExtra("MasterFlag", "N")
									intent.putExtra("PinnedFlag", "N")
									startActivity(intent)
								}
							}
						}
					} catch (e: Exception) {
						// Any parse or navigation error sends the user to DashBoard as the root of
						// a new task.
						e.printStackTrace()
						val intent =
							Intent(requireContext(), DashBoard::class.java)
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
						intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
						startActivity(intent)
					}
					// Reached after both the success handling and the error path, so the hosting
					// activity closes whenever a non-empty response came back, even when
					// SuccessFlag isn't "Y".
					requireActivity().finish()
				}
			}
		}
	}

	// Opens the sign's detail screen, as the other sign links in this area do.
	private fun openSignDetails(sign: String) {
		startActivity(Intent(requireContext(), SignDetailActivity::class.java).putExtra("SignName", sign))
	}
}
