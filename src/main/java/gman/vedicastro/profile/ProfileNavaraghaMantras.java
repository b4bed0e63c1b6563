/*
 * Shows the mantra remedies for one profile, fetched from a remote service, with an optional list
 * of related articles below them. onCreate takes the profile id and name from the launching
 * intent, or from the stored master profile, and then starts LoadData. For a push or VIEW-link
 * launch it first checks purchases and sends users without the mantra remedies entitlement to a
 * purchase screen. LoadData clears the shared list, posts the request off the main thread, and on
 * success adds one map per item holding its title and its nested details as JSON text.
 * AdapterPersons reads that list and expands each details string into sub-rows; picking another
 * profile in the header reruns LoadData.
 */
package gman.vedicastro.profile;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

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

public class ProfileNavaraghaMantras extends BaseActivity {



	/**
	 * Sent as the user token when the intent supplies it; when it is null, doInBackground uses
	 * NativeUtils.getUserToken() instead.
	 */
	private String DefaultUserId;
	private ListView lstView;
	private LayoutInflater horainflater;
	private AdapterPersons mAdapter;


	RecyclerView recyclerArticles;
	/**
	 * Shared by LoadData, which clears and refills it, and AdapterPersons, which reads it. Each
	 * entry has the keys "Title" and "Details", the latter a JSON array stored as a string.
	 */
	private ArrayList<HashMap<String, String>> list = new ArrayList<>();
	private String ProfileId = "";
	private String ProfileName ;
	/**
	 * True for a launch with IsFromPush or a VIEW intent; it gates the purchase check in onCreate
	 * and the dashboard return in onBackPressed.
	 */
	private boolean isOpenedFromPush = false;
	private LinearLayoutCompat layArticles;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		try {
			// A language failure is only logged, so the screen still loads.
			UtilsKt.languageSet(getBaseContext());
		} catch (Exception e) {
			e.printStackTrace();
		}
		setContentView(R.layout.navagraha_list);

		RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
		floatingViewListener(rlFloatingShortCut);

		((AppCompatTextView)findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
		setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_mantra_remedies(),"mantraremedies");
		Intent intent = getIntent();

		if(getIntent().hasExtra("IsFromPush")){
			isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush",false);
		}
		layArticles = findViewById(R.id.layArticles);
		recyclerArticles = findViewById(R.id.recyclerArticles);
		recyclerArticles.setHasFixedSize(true);
		recyclerArticles.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		recyclerArticles.setNestedScrollingEnabled(false);
		// A VIEW intent with data always uses the master profile and counts as a push launch, so
		// the purchase check and the back-to-dashboard handling apply.
		if (intent != null && intent.getData() != null
				&& intent.getAction() != null
				&& intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
			ProfileId = UtilsKt.getPrefs().getMasterProfileId();
			isOpenedFromPush = true;
		} else {
			ProfileId = getIntent().getStringExtra("ProfileId");
		}
		if (getIntent().hasExtra("ProfileName")){
			ProfileName = getIntent().getStringExtra("ProfileName");
		}
		// Null, empty or whitespace-only values fall back to the master profile; for example, a
		// ProfileId of "  " loads the master profile.
		if (ProfileId == null || ProfileId.trim().length() == 0)
				ProfileId = UtilsKt.getPrefs().getMasterProfileId();

		if (ProfileName == null || ProfileName.trim().length() == 0)
				ProfileName = UtilsKt.getPrefs().getMasterProfileName();

		DefaultUserId = getIntent().getStringExtra("DefaultUserId");

		lstView = findViewById(R.id.lvExp);
		horainflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Push and link launches load only inside the OnSuccess callback, once
		// Pricing.getMantraRemedies() is true; normal launches load immediately, with no purchase
		// check here.
		if(isOpenedFromPush){
			new GetPurchasedItems(this, new GetPurchasedItems.CallBack() {
				@Override
				public void OnSuccess(ArrayList<String> purchasedSKUs, ArrayList<String> purchasedTokens, ArrayList<String> purchasedSubSKUs, ArrayList<String> purchasedSubTokens) {
					if (Pricing.getMantraRemedies()) {
						NativeUtils.event("PDMantraremedies",true);
						if (NativeUtils.isDeveiceConnected())
							new ProfileNavaraghaMantras.LoadData().execute();
					}else{
						// Without the entitlement, this screen opens NewInAppPopUp with a product
						// id and finishes itself, so nothing is loaded.
						NativeUtils.event("PDMantraremedies",false);
						Intent subIn = new Intent(ProfileNavaraghaMantras.this, NewInAppPopUp.class);
						subIn.putExtra("IsFromPush", true);
						subIn.putExtra("productId", "1083");
						startActivity(subIn);
						finish();
					}
				}
			});
		}else{
			// When the device is offline, no load is attempted and the list stays empty.
			if (NativeUtils.isDeveiceConnected())
				new ProfileNavaraghaMantras.LoadData().execute();
		}

		// These events fire whenever the entitlement is present, whether or not loading succeeds.
		if (Pricing.getMantraRemedies()){
			NativeUtils.eventnew("planet_mantras",true,true);
			UtilsKt.CIOPurchaseEvent("","",false,
					false,true,true,
					"planet_mantras_view");
		}
		// These views are used by the profile picker callback below.
		update_profile_name = findViewById(R.id.updated_name);
		update_profile_change = findViewById(R.id.updated_name_change);
		update_profile_select = findViewById(R.id.updated_profile_select);

		update_profile_name.setText(ProfileName);
		update_profile_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ProfileSelectDialog.Companion.show(ProfileNavaraghaMantras.this,update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
					@Override
					public void onProfileSelect(ProfileListModel.Item profileItem) {


						// Switching profile reuses this activity; LoadData's onPreExecute clears
						// the previous rows before the new request.
						ProfileId = profileItem.getProfileId();
						ProfileName = profileItem.getProfileName();
						update_profile_name.setText(ProfileName);
						if (NativeUtils.isDeveiceConnected())
							new ProfileNavaraghaMantras.LoadData().execute();
					}
				});
			}
		});

	}



	AppCompatTextView update_profile_name,update_profile_change;
	LinearLayoutCompat update_profile_select;

	@Override
	public void onBackPressed() {
		// For push launches, after the default back handling the dashboard is started with
		// clear-task flags, so it replaces the existing task.
		super.onBackPressed();
		if(isOpenedFromPush){
			Intent in = new Intent(this, DashBoard.class);
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(in);
			finish();
		}
	}

	/**
	 * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker; a new
	 * instance is created for every load.
	 */
	private class LoadData extends AsyncTask<String, Void, Boolean> {
		/**
		 * Written in doInBackground and parsed in onPostExecute.
		 */
		private String dataregResponse = "";

		@Override
		protected void onPreExecute() {
			// Clearing and notifying before the request keeps the previous profile's rows from
			// showing while the new ones load.
			list.clear();
			if (mAdapter != null)
				mAdapter.notifyDataSetChanged();
			ProgressHUD.show(ProfileNavaraghaMantras.this);
		}

		@Override
		protected Boolean doInBackground(String... params) {
			try {
				HashMap<String, String> maps = new HashMap<>();
				// DefaultUserId takes precedence over the stored user token.
				maps.put("UserToken", DefaultUserId != null ? DefaultUserId : NativeUtils.getUserToken());
				maps.put("ProfileId", ProfileId);
				maps.put("ModuleArticlesFlag", "Y");

				PostHelper postHelper = new PostHelper();
				dataregResponse = postHelper.performPostCall("https://api.astrology-service.example/v5/public/profile/getnakshatraremediesmantra", maps, ProfileNavaraghaMantras.this);
				// Returns false when the task is cancelled or the body is null or empty;
				// exceptions are logged and also yield false.
				return !isCancelled() && dataregResponse != null && dataregResponse.length() != 0;
			} catch (Exception e) {
				L.error(e);
			}
			return false;
		}

		@SuppressWarnings("Duplicates")
		@Override
		protected void onPostExecute(Boolean result) {
			try {
				// The HUD is dismissed before parsing, so it closes even when the JSON is
				// malformed.
				ProgressHUD.dismissHUD();
				if (result && dataregResponse != null && !dataregResponse.isEmpty()) {
					JSONObject obj= new JSONObject(dataregResponse);
					// Any SuccessFlag other than "Y" leaves the list empty and the article section
					// unchanged; a missing key throws and is logged below.
					if (obj.getString("SuccessFlag").equals("Y")){
						JSONObject details = obj.getJSONObject("Details");
						JSONArray jsonarray = details.getJSONArray("Items");
						for (int i = 0; i < jsonarray.length(); i++) {
							HashMap<String, String> map = new HashMap<>();
							map.put("Title",jsonarray.getJSONObject(i).getString("Title"));
							// Kept as JSON text; for example, an item with two entries is stored
							// as "[{...},{...}]" and parsed again in getView.
							map.put("Details",jsonarray.getJSONObject(i).getJSONArray("Details").toString());

							list.add(map);

						}

						if (list.size() != 0) {
							// The adapter is created once and reused. When no items come back, the
							// list view was already notified of the cleared list in onPreExecute.
							if (mAdapter == null) {
								mAdapter = new AdapterPersons();
								lstView.setAdapter(mAdapter);
							} else {
								mAdapter.notifyDataSetChanged();
							}

						}
						// A separate try means a bad ModuleArticles field cannot undo the mantra
						// list set above.
						try {
							// A missing key or an empty array hides the article section.
							if(details.has("ModuleArticles")) {
								JSONArray jsonArray = details.getJSONArray("ModuleArticles");
								if(jsonArray.length()>0) {
									layArticles.setVisibility(View.VISIBLE);
									ArticlesListCommonAdapater articlesadapter = new ArticlesListCommonAdapater(ProfileNavaraghaMantras.this, jsonArray, "");
									recyclerArticles.setAdapter(articlesadapter);
								} else
									layArticles.setVisibility(View.GONE);
							}else
								layArticles.setVisibility(View.GONE);
						}catch (Exception e){
							e.printStackTrace();
						}

					}

				}
			} catch (Exception e) {
				L.error(e);
			}

		}

	}

	private class AdapterPersons extends BaseAdapter {
		@Override
		public int getCount() {
			// Reads the shared list directly, so the count drops to zero as soon as LoadData
			// clears it.
			return list.size();
		}

		@Override
		public Object getItem(int i) {
			return list.get(i);
		}

		@Override
		public long getItemId(int i) {
			// The position doubles as the id, so ids are not stable across reloads.
			return i;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {

			ViewHolder viewHolder;
			// Recycled rows reuse the holder stored in their tag.
			if (view == null) {
				viewHolder = new ViewHolder();
				view = horainflater.inflate(R.layout.navagrahas_row, null);
				viewHolder.title = view.findViewById(R.id.title);
				viewHolder.content_holder = view.findViewById(R.id.content_holder);

				view.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) view.getTag();
			}

			viewHolder.title.setText(list.get(i).get("Title"));

			// A recycled row still holds the sub-rows of its previous item, so they are removed
			// before refilling.
			viewHolder.content_holder.removeAllViews();

			try {
				// The details are parsed again on every bind; a parse error is logged and leaves
				// the row showing only its title.
				JSONArray jsonArray = new JSONArray(list.get(i).get("Details"));
				if (jsonArray.length() == 0)
					viewHolder.content_holder.setVisibility(View.GONE);
				else {
					viewHolder.content_holder.setVisibility(View.VISIBLE);
					for (int j = 0; j < jsonArray.length(); j++) {

						View view_row = LayoutInflater.from(ProfileNavaraghaMantras.this).inflate(R.layout.navagraha_sub_row, null);


						AppCompatTextView title = view_row.findViewById(R.id.title);
						AppCompatTextView des = view_row.findViewById(R.id.des);
						AppCompatTextView subdes = view_row.findViewById(R.id.subdes);
						AppCompatTextView line = view_row.findViewById(R.id.line);

						// no separator line after the last entry
						if(j==jsonArray.length()-1) {
							L.m("rrr","Made Gone");
							line.setVisibility(View.GONE);
						}else
							line.setVisibility(View.VISIBLE);

						title.setText(jsonArray.getJSONObject(j).getString("Title"));
						des.setText(jsonArray.getJSONObject(j).getString("Description"));
						// SubDesc is shown only when present and non-empty; otherwise its view is
						// hidden so a recycled value cannot appear.
						if(jsonArray.getJSONObject(j).has("SubDesc")
								&& !jsonArray.getJSONObject(j).getString("SubDesc").isEmpty()) {
							subdes.setVisibility(View.VISIBLE);
							subdes.setText(jsonArray.getJSONObject(j).getString("SubDesc"));
						}else {
							subdes.setVisibility(View.GONE);
						}
						// Each sub-row fills the holder's width and wraps its height.
						LinearLayoutCompat.LayoutParams params=new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
						params.setMargins(0,0,0,0);

						view_row.setLayoutParams(params);

						viewHolder.content_holder.addView(view_row);
					}
				}

			} catch (Exception e) {
				L.error(e);
			}

			return view;
		}

		/**
		 * Cached in each row's tag so the row's views are looked up only once.
		 */
		class ViewHolder {
			LinearLayoutCompat content_holder;
			AppCompatTextView title;
		}
	}
}
