/*
 * Shows the sub-periods of the single top-level period picked on CharaDasha_1. The "Title",
 * "StartTime", "EndTime" and "ProfileId" extras are posted to the same endpoint with report type
 * "Antardasha". One item_additional_dasha row per returned item is inflated into the container.
 * Each row carries its JSON object as a tag, and tapping it opens CharaDasha_PratantarDasha_3 with
 * that row's "ZodiacDt" as Title. Data loads once, from onCreate.
 */
package gman.vedicastro.charadasha;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CharaDasha_AntarDasha_2 extends BaseActivity {

String ProfileId;
LinearLayoutCompat linearLayout;
/**
 * Date part of the display pattern; the time pattern from prefs follows after " - ".
 */
String targetFormat = "dd MMM yyyy";
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	try {
		UtilsKt.languageSet(getBaseContext());
	} catch (Exception e) {
		e.printStackTrace();
	}
	setContentView(R.layout.layout_antardasha);

	RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
	floatingViewListener(rlFloatingShortCut);

	AppCompatTextView title = findViewById(R.id.title);
	title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_chara_dasha());
	// Tapping the title behaves like Back.
	title.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onBackPressed();
		}
	});
	// Read once here and reused by the request and by each row's click listener.
	ProfileId = getIntent().getStringExtra("ProfileId");
	linearLayout = findViewById(R.id.layoutAntarDashaContainer);


	// Runs without a connectivity check. Rows are only appended to the container, never removed.
	new LoadData().execute();
}

private class LoadData extends AsyncTask<String, Void, Boolean> {

	String dataregResponse = "";

	LoadData() {
	}

	@Override
	protected void onPreExecute() {

		ProgressHUD.show(CharaDasha_AntarDasha_2.this);
	}

	@Override
	protected Boolean doInBackground(String... Key) {

		try {
			HashMap<String, String> mStr = new HashMap<>();
			// The token always comes from NativeUtils here. The caller does not pass on its
			// DefaultUserId.
			mStr.put("UserToken", NativeUtils.getUserToken());
			mStr.put("ProfileId", ProfileId);
			// The selected period is identified by its zodiac name and its exact start and end
			// times, as sent by CharaDasha_1.
			mStr.put("Zodiac", getIntent().getStringExtra("Title"));
			mStr.put("StartTime", getIntent().getStringExtra("StartTime"));
			mStr.put("EndTime", getIntent().getStringExtra("EndTime"));
			mStr.put("SpecialReportType", "Antardasha");


			PostHelper mPostHelper = new PostHelper();


			String postUrl = "https://service.example/v5/public/profile/getcharadasha";

			dataregResponse = mPostHelper.performPostCall(postUrl, mStr, CharaDasha_AntarDasha_2.this);
			L.m("res", "res wogsign res " + dataregResponse);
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
			if (result && dataregResponse != null && !dataregResponse.isEmpty()) {

				JSONObject jStr = new JSONObject(dataregResponse);
				if (jStr.getString("SuccessFlag").equals("Y")) {

					JSONObject jdet = jStr.getJSONObject("Details");

					// getJSONArray throws when "Items" is missing. The outer catch only logs it,
					// and a bad item likewise stops the loop with the earlier rows already added.
					JSONArray datas = jdet.getJSONArray("Items");
					for (int i = 0; i < datas.length(); i++) {

						LayoutInflater inflater1 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
						View view = inflater1.inflate(R.layout.item_additional_dasha, null);
						AppCompatTextView name = (AppCompatTextView) view.findViewById(R.id.name);
						AppCompatTextView start_time = (AppCompatTextView) view.findViewById(R.id.start_time);
						AppCompatTextView end_timedt = (AppCompatTextView) view.findViewById(R.id.end_time);
						// The end-time view and the c_l, c_o and c_s images are forced visible for
						// every row.
						end_timedt.setVisibility(View.VISIBLE);
						AppCompatImageView c_l = (AppCompatImageView) view.findViewById(R.id.c_l);
						c_l.setVisibility(View.VISIBLE);
						AppCompatImageView c_o = (AppCompatImageView) view.findViewById(R.id.c_o);
						c_o.setVisibility(View.VISIBLE);
						AppCompatImageView c_s = (AppCompatImageView) view.findViewById(R.id.c_s);
						c_s.setVisibility(View.VISIBLE);

						name.setText(datas.getJSONObject(i).getString("ZodiacDt"));

						// Uses the same conversion as the list screen, e.g. "2020-01-05 14:30:00"
						// becomes "05 Jan 2020 - 02:30 PM" when the time preference is "hh:mm a".
						start_time.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetFormat + " - " + UtilsKt.getPrefs().getSelectedTimeFormat(), datas.getJSONObject(i).getString("StartTime")));
						end_timedt.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetFormat + " - " + UtilsKt.getPrefs().getSelectedTimeFormat(), datas.getJSONObject(i).getString("EndTime")));
						AppCompatTextView tvAge = (AppCompatTextView) view.findViewById(R.id.tvAge);
						if (datas.getJSONObject(i).has("AgeText")) {
							tvAge.setVisibility(View.VISIBLE);
							tvAge.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_dasha_age() + datas.getJSONObject(i).getString("AgeText"));
						} else
							tvAge.setVisibility(View.GONE);
						// Each row keeps its own JSON object as its tag, so the shared listener
						// reads the tapped row's data rather than the loop index.
						view.setTag(datas.getJSONObject(i));
						view.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								try {
									JSONObject jsonObject = (JSONObject) view.getTag();
									Intent it = new Intent(CharaDasha_AntarDasha_2.this, CharaDasha_PratantarDasha_3.class);
									it.putExtra("Title", jsonObject.getString("ZodiacDt"));
									it.putExtra("StartTime", jsonObject.getString("StartTime"));
									it.putExtra("EndTime", jsonObject.getString("EndTime"));
									it.putExtra("ProfileId", ProfileId);
									startActivity(it);

								} catch (Exception ex) {
									ex.printStackTrace();
								}
							}
						});
						linearLayout.addView(view);


					}


				}

			} else {

				// Shown for a false result or an empty body. A SuccessFlag other than "Y" adds no
				// rows and shows no message.
				L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
			}

		} catch (Exception Ex) {
			// Only the exception message is logged; the screen keeps the rows added so far.
			L.m("Error", Ex.getMessage());
		}

	}

}
}
