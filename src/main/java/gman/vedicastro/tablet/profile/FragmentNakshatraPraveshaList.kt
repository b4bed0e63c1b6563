/*
 * Shows a paged list of nakshatra pravesha dates for one profile. Each page comes from a Retrofit
 * POST and is appended to one shared list. onCreateView picks the profile from the arguments or
 * the master profile, wires the profile picker and the load-more button, then calls getData for
 * the first page. getData sends the profile id plus the NextFetchDate cursor returned by the
 * previous page, and an empty cursor hides the load-more button. Each row opens either the transit
 * chart activity or a detail view through the FragmentProfileDetail_v4 callback, keyed by that
 * row's start time.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSpan
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentNakshatraPraveshaList : BaseFragment() {

	var ProfileId: String? = null
	var ProfileName: String? = null
	lateinit var inflateView: View
	/**
	 * Paging cursor: empty means the first page. It is sent only when non-empty, replaced by each
	 * successful response and reset when the profile changes.
	 */
	private var NextFetchDate: String = ""
	/**
	 * Holds every page loaded so far. Each adapter is given this same list, so clearing it and
	 * notifying the current adapter empties the screen.
	 */
	var nakshatraListModel = arrayListOf<Models.NakshatraPraveshaListModel.Details.Item>()

	lateinit var recycler_data: RecyclerView
	lateinit var txt_Title: AppCompatTextView
	lateinit var tvLoadMore: LinearLayoutCompat
	lateinit var tv_profile_naks: AppCompatTextView

	// Update Profile
	lateinit var update_profile_change: AppCompatTextView
	lateinit var update_profile_name: AppCompatTextView
	lateinit var update_profile_select: LinearLayoutCompat

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Inflate the layout for this fragment
		inflateView = inflater.inflate(R.layout.activity_nakshatra_pravesha_list, container, false)
		gone(inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
		inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
			prefs.getLanguagePrefs().str_change

		// Initialize Navigation Bar
		mBaseActivity!!.setupNavigationBar("", "nakshatrapravesha", true, inflateView)

		recycler_data = inflateView.findViewById(R.id.recycler_data)
		txt_Title = inflateView.findViewById(R.id.tv_title)
		tvLoadMore = inflateView.findViewById(R.id.tvLoadMore)
		tv_profile_naks = inflateView.findViewById(R.id.tv_profile_naks)
		txt_Title.text = prefs.getLanguagePrefs().str_nakshatra_prevesha

		// Profile change Actions
		ProfileId = if (arguments?.getString("ProfileId") != null && arguments?.getString("ProfileId")!!.length > 0) {
			arguments?.getString("ProfileId")
		} else {
			prefs.getMasterProfileId()
		}

		ProfileName = if (arguments?.getString("Name") != null && arguments?.getString("Name")!!.length > 0) {
			arguments?.getString("Name")
		} else {
			prefs.getMasterProfileName()
		}

		update_profile_name = inflateView.findViewById(R.id.updated_name)
		update_profile_change = inflateView.findViewById(R.id.updated_name_change)
		update_profile_select = inflateView.findViewById(R.id.layoutProfilePicker)
		update_profile_name.text = ProfileName

		update_profile_select.setOnClickListener {
			ProfileSelectDialog.show(getmActivity(), update_profile_change,
				object : ProfileSelectDialog.Companion.OnProfileSelect {
					override fun onProfileSelect(item: ProfileListModel.Item) {
						ProfileId = item.profileId
						ProfileName = item.profileName
						update_profile_name.text = ProfileName
						// start over for the newly selected profile
						NextFetchDate = ""
						nakshatraListModel.clear()
						recycler_data.adapter?.notifyDataSetChanged()
						// When offline, the list stays empty until the user picks a profile again
						// or taps load more.
						if (NativeUtils.isDeveiceConnected()) {
							getData()
						}
					}
				})
		}

		tvLoadMore.setOnClickListener {
			getData()
		}

		getData()
		return inflateView
	}

	// get Details
	fun getData() {
		// When offline, this method does nothing: no progress HUD and no request.
		if (NativeUtils.isDeveiceConnected()) {
			ProgressHUD.show(requireActivity())
			val fields = HashMap<String, String>()
			// ProfileId is assigned in onCreateView before the first call, so getData relies on
			// that order.
			fields["ProfileId"] = ProfileId!!
			if (NextFetchDate.length > 0) {
				fields["NextFetchDate"] = NextFetchDate
			}

			PostRetrofit.getService().getNakshatraPraveshaList(PostRetrofit.fieldsWithCutomLocation(fields))
				.enqueue(object : Callback<Models.NakshatraPraveshaListModel> {
					override fun onResponse(
						call: Call<Models.NakshatraPraveshaListModel>,
						response: Response<Models.NakshatraPraveshaListModel>
					) {
						ProgressHUD.dismissHUD()
						// The HUD is dismissed first so it closes even for a detached fragment.
						// The early return keeps the code below from touching views or
						// requireContext after detachment.
						if (!isAdded) return
						if (response.isSuccessful) {
							val modelResponse = response.body()!!
							// show data only when successFlag is Y
							if (modelResponse.successFlag.equals("Y", true)) {
								tv_profile_naks.text =
									modelResponse.details.title.setSpan(modelResponse.details.highlightText)
								val list = modelResponse.details.items
								// Pages accumulate: after two pages of 10 items each, the list
								// holds 20 rows.
								nakshatraListModel.addAll(list)
								recycler_data.setHasFixedSize(true)
								recycler_data.isNestedScrollingEnabled = false
								recycler_data.layoutManager =
									LinearLayoutManager(
										requireContext(),
										RecyclerView.VERTICAL,
										false
									)
								// A new adapter over the whole accumulated list is set for every
								// page, so all rows are bound again.
								recycler_data.adapter = RecyclerViewAdapter(nakshatraListModel)
								NextFetchDate = modelResponse.details.nextFetchDate
								// The load-more button is visible only when the server returned a
								// non-empty cursor for the next page.
								if (NextFetchDate.isNotEmpty() && NextFetchDate.length > 0) {
									visible(tvLoadMore)
								} else {
									gone(tvLoadMore)
								}
							}
						}
					}

					// A failure only logs the error. The list and cursor are left unchanged, so
					// load more requests the same page again.
					override fun onFailure(call: Call<Models.NakshatraPraveshaListModel>, t: Throwable) {
						ProgressHUD.dismissHUD()
						L.error(t)
					}
				})
		}
	}

	// RecyclerView Adapter
	private inner class RecyclerViewAdapter(val models: List<Models.NakshatraPraveshaListModel.Details.Item>) :
		RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

		inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
			var tv_date: AppCompatTextView = v.findViewById(R.id.tv_date)
			var tv_time: AppCompatTextView = v.findViewById(R.id.tv_time)
			var tv_viewchart: AppCompatTextView = v.findViewById(R.id.tv_viewchart)
			var divider: View = v.findViewById(R.id.divider)
			var lay_item: LinearLayoutCompat = v.findViewById(R.id.lay_item)
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
			val v = LayoutInflater.from(parent.context)
				.inflate(R.layout.item_nakshatra_pravesha_list, parent, false);
			return ViewHolder(v)
		}

		override fun onBindViewHolder(holder: ViewHolder, position: Int) {
			holder.tv_date.text = models[position].displayStartDate
			holder.tv_time.text = models[position].displayStartTime + " - "
			// Only the final row hides its divider. Because the adapter is replaced after each
			// page, the row that was previously last binds again with its divider visible.
			if (position == models.size - 1) {
				gone(holder.divider)
			} else {
				visible(holder.divider)
			}
			// The click handler reads models at the position captured when the row was bound.
			holder.tv_viewchart.setOnClickListener {
				val intent = Intent(requireContext(), CurrentTransitChart::class.java)
				intent.putExtra("formatedDate", models[position].startTime)
				startActivity(intent)
			}
			// Tapping the row, rather than the chart link, sends a bundle to the shared callback.
			// Type names the detail kind, and ShowTitle joins the display date and time with " -
			// ".
			holder.lay_item.setOnClickListener {
				val bundle = Bundle()
				bundle.putString("Type", "NAKSHATRA_PRAVESHA_DETAIL")
				bundle.putString("ProfileId", ProfileId)
				bundle.putString("formatedDate", models[position].startTime)
				bundle.putString(
					"ShowTitle",
					models[position].displayStartDate + " - " + models[position].displayStartTime
				)
				FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
			}
		}

		override fun getItemCount(): Int {
			return models.size
		}
	}

}
