/*
 * Shows the top-level Chara Dasha periods for one profile and lets the user open the sub-periods
 * of any of them. onCreate takes the profile from the intent extras, or from the master profile in
 * prefs when none is given. It then starts LoadData, which posts a "Mahadasha" request and refills
 * the shared `list` of row maps. AdapterPersons draws those rows, and the click listener reads the
 * same maps to open CharaDasha_AntarDasha_2. Picking another profile in ProfileSelectDialog swaps
 * ProfileId and ProfileName and runs LoadData again. When Pricing.getCharaDasha() is false after a
 * push open, the purchase popup is shown and no data is loaded.
 */
package gman.vedicastro.charadasha;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CharaDasha_1 extends BaseActivity {

	ListView lstView;
	/**
	 * One map per period, keyed "Zodiac", "StartTime", "EndTime" and, only when the server sends
	 * it, "AgeText". It is cleared in LoadData.onPreExecute and refilled in onPostExecute, both on
	 * the UI thread, and the adapter and row click listener index it by position.
	 */
	ArrayList<HashMap<String, String>> list = new ArrayList<>();
	LayoutInflater myinflater;
	AppCompatTextView update_profile_change,update_profile_name;
	LinearLayoutCompat update_profile_select;
	/**
	 * DefaultUserId, when present, is sent as UserToken in place of NativeUtils.getUserToken().
	 * ProfileId and ProfileName change when another profile is picked.
	 */
	String ProfileId,DefaultUserId,ProfileName;
	private LinearLayoutCompat layoutArticles;
	private RecyclerView recyclerViewArticles;
	/**
	 * Date part of the display pattern; the user's time pattern from prefs is appended after " -
	 * ".
	 */
	String targetFormat = "dd MMM yyyy";
	/**
	 * Set by a true IsFromPush extra or by a VIEW intent that carries data. When set, purchases
	 * are refreshed before loading, and Back opens DashBoard as a new task.
	 */
	private boolean isOpenedFromPush = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			UtilsKt.languageSet(getBaseContext());
		} catch (Exception e) {
			e.printStackTrace();
		}
		setContentView(R.layout.activity_chara_dasha);

		layoutArticles = findViewById(R.id.layArticles);
		recyclerViewArticles = findViewById(R.id.recyclerArticles);
		recyclerViewArticles.setHasFixedSize(true);
		recyclerViewArticles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		recyclerViewArticles.setNestedScrollingEnabled(false);

		// The analytics events fire only when Pricing.getCharaDasha() is already true at creation.
		if (Pricing.getCharaDasha()) {
			NativeUtils.eventnew("chara_dasha", Pricing.getCharaDasha(), true);
			UtilsKt.CIOPurchaseEvent("","",false,false,true,
					true, "chara_dasha_view");

		}

		RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
		floatingViewListener(rlFloatingShortCut);

		setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_chara_dasha(), "charadasha");
		lstView = findViewById(R.id.lstview);
		Intent it = getIntent();

		if (it.hasExtra("IsFromPush")) {

			isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);

		}

		if (it != null) {


			// A VIEW action with data is handled the same way as a push open.
			if (null != it.getData() && null != it.getAction() && it.getAction().equalsIgnoreCase("android.intent.action.VIEW")) {

				isOpenedFromPush = true;

			}


			if (it.hasExtra("ProfileId")) {
				ProfileId = it.getStringExtra("ProfileId");
			}

			if (it.hasExtra("DefaultUserId")) {
				DefaultUserId = it.getStringExtra("DefaultUserId");
			}

			if (it.hasExtra("ProfileName")) {
				ProfileName = it.getStringExtra("ProfileName");
			}

		}

		AppCompatTextView chngText = findViewById(R.id.updated_name_change);
		chngText.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

		// A missing or blank ProfileId extra falls back to the master profile in prefs.
		if (ProfileId == null || ProfileId.trim().length() == 0) {

			ProfileId = UtilsKt.getPrefs().getMasterProfileId();

		}


		if (ProfileId == null || ProfileId.trim().length() == 0) {

			L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
			finish();
		}


		// ProfileName falls back on its own, so an extra ProfileId may be shown with the master
		// profile's name if no ProfileName extra was sent.
		if (ProfileName == null || ProfileName.trim().length() == 0) {

			ProfileName = UtilsKt.getPrefs().getMasterProfileName();
		}


		myinflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		update_profile_name = findViewById(R.id.updated_name);
		update_profile_change = findViewById(R.id.updated_name_change);
		update_profile_select = findViewById(R.id.updated_profile_select);

		update_profile_name.setText(ProfileName);


		// The row's "Zodiac" value is passed as "Title", and the next screen sends it back to the
		// server as the Zodiac parameter together with this row's start and end times.
		lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int pos, long arg3) {

				Intent it = new Intent(CharaDasha_1.this, CharaDasha_AntarDasha_2.class);
				it.putExtra("Title", list.get(pos).get("Zodiac"));
				it.putExtra("StartTime", list.get(pos).get("StartTime"));
				it.putExtra("EndTime", list.get(pos).get("EndTime"));
				it.putExtra("ProfileId", ProfileId);
				startActivity(it);
			}
		});

		// From a push, GetPurchasedItems runs first so Pricing reflects current purchases before
		// the check. In its callback the data loads only if connected. Otherwise NewInAppPopUp
		// opens for product "1032" with IsFromPush set.
		if (isOpenedFromPush) {

			new GetPurchasedItems(CharaDasha_1.this, new GetPurchasedItems.CallBack() {
				@Override
				public void OnSuccess(ArrayList<String> purchasedSKUs, ArrayList<String> purchasedTokens, ArrayList<String> purchasedSubSKUs, ArrayList<String> purchasedSubTokens) {

					if (Pricing.getCharaDasha()) {

						if (NativeUtils.isDeveiceConnected()) {
							new LoadData().execute();
						}

					} else {
						Intent it = new Intent(CharaDasha_1.this, NewInAppPopUp.class);
						it.putExtra("productId", "1032");
						it.putExtra("Goto", "1032");
						it.putExtra("IsFromPush", true);
						startActivity(it);
					}

				}
			});

		} else if (NativeUtils.isDeveiceConnected()) {
			new LoadData().execute();
		}


		update_profile_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The new selection reloads with the new ProfileId. DefaultUserId is not touched,
				// so if it came in the intent it is still sent as UserToken.
				ProfileSelectDialog.Companion.show(CharaDasha_1.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
					@Override
					public void onProfileSelect(@NonNull ProfileListModel.Item item) {
						ProfileId = item.getProfileId();
						ProfileName = item.getProfileName();
						update_profile_name.setText(ProfileName);
						if (NativeUtils.isDeveiceConnected()) {
							new LoadData().execute();
						}
					}
				});
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Push opens and Goto="Home" both start DashBoard with CLEAR_TASK and NEW_TASK, which
		// makes it the root of a fresh task instead of returning to whatever was behind this
		// screen.
		if (isOpenedFromPush) {
			Intent it = new Intent(this, DashBoard.class);
			it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(it);
			finish();
		} else if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
			Intent it = new Intent(this, DashBoard.class);
			it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(it);
			finish();
		}
		super.onBackPressed();
	}

	/**
	 * Reads the activity's `list` directly rather than a copy, so any change to `list` must be
	 * followed by notifyDataSetChanged.
	 */
	class AdapterPersons extends BaseAdapter {
		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled row views keep their ViewHolder in the tag, so findViewById runs only when
			// a row is first inflated.
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = myinflater.inflate(R.layout.item_additional_dasha, null);

				holder.name = convertView.findViewById(R.id.name);
				holder.start_time = convertView.findViewById(R.id.start_time);
				holder.end_time = convertView.findViewById(R.id.end_time);
				holder.tvAge = convertView.findViewById(R.id.tvAge);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.name.setText(list.get(position).get("Zodiac"));

			try {

				// Server times arrive as "yyyy-MM-dd HH:mm:ss". If the time preference were "hh:mm
				// a", then "2020-01-05 14:30:00" would display as "05 Jan 2020 - 02:30 PM". Any
				// exception is only printed, and the row keeps its other values.
				holder.start_time.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetFormat + " - " + UtilsKt.getPrefs().getSelectedTimeFormat(), list.get(position).get("StartTime")));
				holder.end_time.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetFormat + " - " + UtilsKt.getPrefs().getSelectedTimeFormat(), list.get(position).get("EndTime")));
				// Visibility is set on both branches because a recycled view may still show the
				// age line from an earlier row.
				if (list.get(position).containsKey("AgeText")) {
					holder.tvAge.setVisibility(View.VISIBLE);
					holder.tvAge.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_dasha_age() + list.get(position).get("AgeText"));
				} else
					holder.tvAge.setVisibility(View.GONE);

			} catch (Exception e) {
				e.printStackTrace();
			}

			return convertView;

		}

		public class ViewHolder {
			AppCompatTextView start_time, name, end_time, tvAge;

		}
	}

	/**
	 * One instance is created per load, since an AsyncTask can be executed only once.
	 */
	private class LoadData extends AsyncTask<String, Void, Boolean> {

		String dataregResponse = "";

		LoadData() {
		}

		@Override
		protected void onPreExecute() {

			// Clearing and notifying before the request leaves the ListView empty during the load,
			// instead of holding positions into the old data.
			list.clear();
			if (mAdapter != null) {
				mAdapter.notifyDataSetChanged();
			}
			ProgressHUD.show(CharaDasha_1.this);
		}

		@Override
		protected Boolean doInBackground(String... Key) {

			try {
				// Request body: the profile, report type "Mahadasha", and the "ModuleArticlesFlag"
				// flag that requests the articles section.
				HashMap<String, String> mStr = new HashMap<>();
				mStr.put("ProfileId", ProfileId);
				mStr.put("SpecialReportType", "Mahadasha");
				mStr.put("ModuleArticlesFlag", "Y");

				if (DefaultUserId != null) {

					mStr.put("UserToken", DefaultUserId);

				} else {


					mStr.put("UserToken", NativeUtils.getUserToken());
				}

				PostHelper mPostHelper = new PostHelper();

				String postUrl = "https://service.example/v5/public/profile/getcharadasha";

				dataregResponse = mPostHelper.performPostCall(postUrl, mStr, CharaDasha_1.this);
				L.m("res", "res wogsign res " + dataregResponse);
				// Yields true only if the task was not cancelled and a response came back.
				// Exceptions from the request become false.
				return !isCancelled() && dataregResponse != null;
			} catch (Exception Ex) {
				Ex.printStackTrace();
				return false;

			}

		}

		@Override
		protected void onPostExecute(Boolean result) {

			try {

				ProgressHUD.dismissHUD();
				// A false result, null or empty body shows the connectivity toast. A parsed reply
				// whose SuccessFlag is not "Y" shows nothing and leaves the list empty.
				if (result && dataregResponse != null && !dataregResponse.isEmpty()) {

					JSONObject jStr = new JSONObject(dataregResponse);
					if (jStr.getString("SuccessFlag").equals("Y")) {

						JSONObject jdet = jStr.getJSONObject("Details");

						// optJSONArray gives null when "Items" is absent, so the articles section
						// is still handled.
						JSONArray datas = jdet.optJSONArray("Items");

						try {
							// Wrapped in its own try so an articles failure does not stop the
							// period list from being built.
							if (jdet.has("ModuleArticles")) {

								JSONArray moduleArticles = jdet.getJSONArray("ModuleArticles");
								if (moduleArticles.length() > 0) {
									layoutArticles.setVisibility(View.VISIBLE);
									ArticlesListCommonAdapater articlesListCommonAdapater = new ArticlesListCommonAdapater(CharaDasha_1.this, moduleArticles, "");
									recyclerViewArticles.setAdapter(articlesListCommonAdapater);
								} else {

									layoutArticles.setVisibility(View.GONE);
								}

							} else {

								layoutArticles.setVisibility(View.GONE);
							}


						} catch (Exception ex) {
							ex.printStackTrace();
						}


						if (datas != null) {
							for (int i = 0; i < datas.length(); i++) {

								HashMap<String, String> map = new HashMap();

								// "AgeText" is stored only when present, matching the containsKey
								// check in getView. A missing Zodiac, StartTime or EndTime throws
								// to the outer catch, and the rows added before it remain in
								// `list`.
								if (datas.getJSONObject(i).has("AgeText"))
									map.put("AgeText", datas.getJSONObject(i).getString("AgeText"));

								map.put("Zodiac", datas.getJSONObject(i).getString("Zodiac"));
								map.put("StartTime", datas.getJSONObject(i).getString("StartTime"));
								map.put("EndTime", datas.getJSONObject(i).getString("EndTime"));

								list.add(map);

							}
						}

						// The adapter is created and attached on the first non-empty result and
						// only notified after that. An empty result still shows the empty list,
						// because onPreExecute already notified the adapter.
						if (list.size() != 0) {

							if (mAdapter == null) {

								mAdapter = new AdapterPersons();
								lstView.setAdapter(mAdapter);
							} else {
								mAdapter.notifyDataSetChanged();
							}


						}

					}

				} else {

					L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
				}

			} catch (Exception Ex) {
				Ex.printStackTrace();
				L.m("ggg", "error" + Ex.getMessage());

			}

		}

	}
	/**
	 * Stays null until the first load that returns at least one period.
	 */
	private AdapterPersons mAdapter;

}
