/*
 * Shows yoga results for one profile and one chart type, loaded from a remote service. A popup
 * lets the user change the chart type, a dialog lets them change the profile, and two tabs switch
 * between a popular list and a full list. onCreateView reads the arguments, builds the popup rows,
 * sets the first chart type as ChartType, wires the listeners and calls getData. getData sends
 * profileId and ChartType and, on reply, sets up the tab strip and installs a new
 * RecyclerViewAdapter. That adapter reads the shared isSelectPopular flag on every call, so each
 * change to the flag is followed by notifyDataSetChanged.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.NewYogasModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentYogas : BaseFragment() {

	private var morePopup_view: View? = null
	lateinit var inflateView: View
	lateinit var recyclerView: RecyclerView
	lateinit var tv_popular: AppCompatTextView
	lateinit var tv_all: AppCompatTextView
	lateinit var llTabLayer: LinearLayoutCompat
	lateinit var chart_type_change: AppCompatTextView
	private var lay_inflater: LayoutInflater? = null

	var profileId = ""
	var profileName = ""
	/**
	 * Chooses the list the adapter shows: true shows popularYoga and false shows yoga. It is
	 * written by setPopular, setAll and the tab handlers.
	 */
	private var isSelectPopular = true
	/**
	 * list holds chart ids and listdes holds their display labels, both read at the same index, so
	 * the two must stay the same length.
	 */
	private var list: ArrayList<String>? = null
	private var listdes: ArrayList<String>? = null
	private var isOpenedFromPush : Boolean = false

	lateinit var navigationBarBack : AppCompatTextView

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		inflateView =
			inflater.inflate(R.layout.fragment_yogas, container, false)


		inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change)
			.setText(prefs.languagePrefs.str_change)
		inflateView.findViewById<AppCompatTextView>(R.id.whatisthis)
			.setText(prefs.languagePrefs.str_what_is_yogas)
		lay_inflater =
			activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

		mBaseActivity!!.setupNavigationBar(
			prefs.languagePrefs.str_add_on_title_yogas,
			"yogas",
			true,
			inflateView
		)
		if (Pricing.getYogas()) {
			NativeUtils.eventnew("yogas", Pricing.getYogas(), true)
		}
		// Arguments win over saved preferences; the master profile from prefs is used only when an
		// argument is absent.
		profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
		profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
		list = arguments?.getStringArrayList("ChartTypes")
		listdes = arguments?.getStringArrayList("ChartTypesDes")

		llTabLayer = inflateView.findViewById<LinearLayoutCompat>(R.id.llTabLayer)
		tv_all = inflateView.findViewById(R.id.tv_all)
		tv_popular = inflateView.findViewById(R.id.tv_popular)


		// Both a missing list and an empty list fall back to NativeUtils.getChartTypes(false) and
		// its matching descriptions.
		if (list != null) {
			if (list?.size == 0) {
				list = NativeUtils.getChartTypes(false)
				listdes = NativeUtils.getChartTypesDescriptions(false)
			}
		}
		else{
			list = NativeUtils.getChartTypes(false)
			listdes = NativeUtils.getChartTypesDescriptions(false)
		}
		// Layout changes happen only when the IsFromCanvas key is present. True hides the
		// navigation bar and profile picker and clears the background; false shows both; a missing
		// key leaves the layout defaults.
		arguments?.let {
			if (it.containsKey("IsFromCanvas")) {

				if (it.getBoolean("IsFromCanvas", false) == true) {

					val lay_main = inflateView.findViewById<NestedScrollView>(R.id.lay_main)!!
					lay_main.setBackgroundColor(Color.TRANSPARENT)

					val lay_navigationBar = inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar)!!
					lay_navigationBar.gone()

					val updated_profile_select = inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)!!
					updated_profile_select.gone()

				} else {

					inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar)!!
						.visible()

					val updated_profile_select = inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)!!
					updated_profile_select.visible()
				}
			}
		}

		chartflag = inflateView.findViewById(R.id.chartflag)
		chart_type_change = inflateView.findViewById(R.id.chart_type_change)

		val inflater1 =
			activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

		// The popup content is inflated once here and reused by every click on chart_type_change.
		morePopup_view = inflater1.inflate(R.layout.profile_nak_charts_popup, null)
		var lst = morePopup_view!!.findViewById<ListView>(R.id.lst)

		// Builds one chartlist row per chart; the row key ChartType holds the label and ChartId
		// holds the id. Example: list ["A","B"] with listdes ["X","Y"] gives ChartType "A",
		// chartflag "X", and rows {X, A, Y} and {Y, B, N}, so only the first row is ticked.
		if (list != null && list?.size?.compareTo(0) != 0) {
			chartlist.clear()
			for (i in list!!.indices) {
				if (i == 0) {
					ChartType = list!![0]
					chartflag.setText(listdes!![i])
				}
				val item = HashMap<String, String>()
				item["ChartType"] = listdes!![i]
				item["ChartId"] = list!![i]
				if (i == 0)
					item["Selected"] = "Y"
				else
					item["Selected"] = "N"
				chartlist.add(item)
			}
			L.m("res", "ChartList $chartlist")
			adpop = AdapterPopUp()
			lst.adapter = adpop
		}

		inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text
		chart_type_change.setText(prefs.languagePrefs.str_change)

		chart_type_change.setOnClickListener { view ->
			my_popup = CustomPopupAchorDown(view)
			my_popup!!.setContentView(morePopup_view)
			my_popup!!.showAt()
		}
		// Choosing row p sets ChartType to list[p], marks only row p as "Y", redraws the popup and
		// refetches when online. This relies on chartlist indices matching list indices.
		lst.setOnItemClickListener { parent, view, position, id ->
			val selectedItem = list!![position]
			chartflag.setText(listdes!!.get(position))
			my_popup!!.dismiss()
			ChartType = list!![position]
			for (i in list!!.indices) {
				if (i == position) {
					chartlist[i]["Selected"] = "Y"
				} else {
					chartlist[i]["Selected"] = "N"
				}
			}
			adpop!!.notifyDataSetChanged()
			if (NativeUtils.isDeveiceConnected()) {
				getData()
			}
		}

		recyclerView = inflateView.findViewById(R.id.recyclerView)
		inflateView.findViewById<AppCompatTextView>(R.id.updated_name).setText(profileName)
		// A picked profile replaces profileId and profileName, then data is reloaded with the
		// current ChartType.
		inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener { v ->
			ProfileSelectDialog.show(getmActivity(), inflateView.findViewById<View>(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
				override fun onProfileSelect(item: ProfileListModel.Item) {

					profileId = item.profileId
					profileName = item.profileName
					inflateView.findViewById<AppCompatTextView>(R.id.updated_name).setText(profileName)
					NativeUtils.event("PDYogas", true)
					getData()
				}
			})
		}

		// When opened from a push and Pricing.getYogas() is false, a purchase screen is started
		// instead of loading data.
		if (isOpenedFromPush) {
			if (Pricing.getYogas())
				getData()
			else {
				val intent = Intent(getmActivity(), NewInAppPopUp::class.java)
				intent.putExtra("productId", "1217")
				intent.putExtra("Goto", "1217")
				intent.putExtra("IsFromPush", true)
				startActivity(intent)
			}
		} else {
			getData()
		}
		// A click on the tab that is already active returns at once. Otherwise the styles and flag
		// change and the adapter recounts from the other list; this needs an adapter already set
		// by a getData reply.
		tv_popular.setOnClickListener {
			if (isSelectPopular) return@setOnClickListener
			setPopular(tv_popular, tv_all)
			isSelectPopular = true
			recyclerView.adapter!!.notifyDataSetChanged()
		}
		tv_all.setOnClickListener {
			if (!isSelectPopular) return@setOnClickListener
			setAll(tv_popular, tv_all)
			isSelectPopular = false
			recyclerView.adapter!!.notifyDataSetChanged()
		}

		return inflateView
	}


	lateinit var chartflag: AppCompatTextView
	private var ChartType: String = ""
	/**
	 * Backing rows for the popup; each map has ChartType (the label), ChartId and Selected ("Y" or
	 * "N").
	 */
	private val chartlist = ArrayList<HashMap<String, String>>()

	private var my_popup: CustomPopupAchorDown? = null

	/**
	 * Feeds the chart-type popup from chartlist, showing each label with a tick on the row whose
	 * Selected is "Y".
	 */
	inner class AdapterPopUp() : BaseAdapter() {
		override fun getCount(): Int {
			return chartlist.size
		}

		override fun getItem(i: Int): Any {
			return chartlist[i]
		}

		override fun getItemId(i: Int): Long {
			return i.toLong()
		}

		/**
		 * Reuses the recycled row and its tagged ViewHolder to avoid repeated lookups. New rows
		 * are inflated with lay_inflater, so onCreateView must have run first.
		 */
		override fun getView(i: Int, view1: View?, viewGroup: ViewGroup): View? {
			var view = view1
			val holder: ViewHolder?

			if (view == null) {
				holder = ViewHolder()

				val inflater1 = lay_inflater
				view = inflater1!!.inflate(R.layout.profile_nak_charts_popup_row, null)

				holder.value = view!!.findViewById<View>(R.id.value) as AppCompatTextView
				holder.tick = view.findViewById<View>(R.id.tick) as AppCompatImageView

				view.setTag(holder)
			} else {
				holder = view.getTag() as ViewHolder
			}
			holder.value!!.setText(chartlist[i]["ChartType"])
			if (chartlist[i]["Selected"] == "Y") {
				holder.tick!!.setVisibility(View.VISIBLE)
			} else {
				holder.tick!!.setVisibility(View.GONE)
			}
			return view
		}

		internal inner class ViewHolder {
			internal var value: AppCompatTextView? = null
			internal var tick: AppCompatImageView? = null
		}
	}

	private var adpop: AdapterPopUp? = null

	/**
	 * Offline, this shows a toast and sends nothing. Online, it shows the progress HUD and
	 * requests yogas for profileId and ChartType with the fixed values "D" and "Y"; both callbacks
	 * dismiss the HUD.
	 */
	fun getData() {
		try {
			if (NativeUtils.isDeveiceConnected()) {

				ProgressHUD.show(getmActivity())

				val params = HashMap<String, String>()
				params["ProfileId"] = profileId

				GetRetrofit.getServiceWithLocation().callNewYogas(
					profileId,
					ChartType,
					"D",
					"Y"
				).enqueue(
					object : Callback<BaseModel<NewYogasModel>> {
						override fun onFailure(call: Call<BaseModel<NewYogasModel>>, t: Throwable) {
							ProgressHUD.dismissHUD()
							L.error(t)
						}

						override fun onResponse(
							call: Call<BaseModel<NewYogasModel>>,
							res: Response<BaseModel<NewYogasModel>>
						) {
							ProgressHUD.dismissHUD()
							// Replies that arrive after the fragment is detached are dropped,
							// since the code below touches views and requireActivity.
							if (!isAdded) return
							if (res.isSuccessful) {
								res.body()?.let { it ->
									val details = it.details
									// The tabs show only when filterList has at least two entries,
									// labelled from the first two. The popular style wins if the
									// first key is "PopularYoga"; otherwise the all style is used
									// if the second default is "Y"; otherwise the current style
									// and flag stay. Example: keys [PopularYoga, …] with second
									// default Y still pick popular, because the first branch
									// matches first.
									if(details.filterList.size > 1) {
										llTabLayer.visible()
										tv_popular.text =
											(details.filterList[0] as NewYogasModel.FilterItem).value
										tv_all.text =
											(details.filterList[1] as NewYogasModel.FilterItem).value
										when {
											(details.filterList[0] as NewYogasModel.FilterItem).key.equals(
												"PopularYoga"
											) -> {
												setPopular(tv_popular, tv_all)
											}
											(details.filterList[1] as NewYogasModel.FilterItem).default.equals(
												"Y"
											) -> {
												setAll(tv_popular, tv_all)
											}
										}
									} else {
										llTabLayer.gone()
									}
									// Every reply installs a fresh adapter on the new model, so
									// the item count follows isSelectPopular as it stands now.
									details?.let {
										recyclerView.setHasFixedSize(true)
										recyclerView.layoutManager =
											LinearLayoutManager(
												activity,
												LinearLayoutManager.VERTICAL,
												false
											)
										recyclerView.isNestedScrollingEnabled = false
										recyclerView.adapter = RecyclerViewAdapter(it)
									}
								}
							}
						}
					}
				)
			} else {
				L.t(R.string.str_make_sure_device)
			}
		} catch (e: Exception) {
			L.error(e)
		}
	}

	/**
	 * Marks the popular tab as selected and the other as unselected. It does not refresh the list;
	 * callers call notifyDataSetChanged when needed.
	 */
	fun setPopular(tv_popular: AppCompatTextView, tv_all: AppCompatTextView) {
		isSelectPopular = true

		tv_popular.setTextColor(requireActivity().getAttributeColor(R.attr.appTabSelectedTextColor))
		tv_popular.background = ContextCompat.getDrawable(requireContext(), R.drawable.chart_north_selected)
		tv_all.setTextColor(requireActivity().getAttributeColor(R.attr.appTabUnSelectedTextColor))
		tv_all.background =
			ContextCompat.getDrawable(requireContext(), R.drawable.chart_east_unselected)

	}

	/**
	 * The reverse of setPopular: it clears the flag and restyles both tabs, again without
	 * refreshing the list.
	 */
	fun setAll(tv_popular: AppCompatTextView, tv_all: AppCompatTextView) {
		isSelectPopular = false

		tv_popular.setTextColor(requireActivity().getAttributeColor(R.attr.appTabUnSelectedTextColor))
		tv_popular.background =
			ContextCompat.getDrawable(requireContext(), R.drawable.chart_north_unselected)
		tv_all.setTextColor(requireActivity().getAttributeColor(R.attr.appTabSelectedTextColor))
		tv_all.background = ContextCompat.getDrawable(requireContext(), R.drawable.chart_east_selected)

	}

	/**
	 * Reads the fragment's isSelectPopular on each count and bind, so a flag change without
	 * notifyDataSetChanged would leave the count and the bound rows from different lists.
	 */
	private inner class RecyclerViewAdapter(val models: NewYogasModel) :
		RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
			val v = LayoutInflater.from(parent.context)
				.inflate(R.layout.item_yoga_child, parent, false)
			return ViewHolder(v)
		}

		override fun getItemCount(): Int {
			return if (isSelectPopular) models.items.popularYoga.size else models.items.yoga.size
		}

		override fun onBindViewHolder(holder: ViewHolder, position: Int) {
			if (isSelectPopular) {
				holder.yogaName.setText(models.items.popularYoga[position].yogaName)
				holder.result.setText(models.items.popularYoga[position].result)
			} else {
				holder.yogaName.setText(models.items.yoga[position].yogaName)
				holder.result.setText(models.items.yoga[position].result)
			}
		}

		/**
		 * Looks up the name and result views once per created row.
		 */
		inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
			var yogaName: AppCompatTextView
			var result: AppCompatTextView

			init {
				yogaName = v.findViewById(R.id.yoganame)
				result = v.findViewById(R.id.result)
			}
		}
	}
}
