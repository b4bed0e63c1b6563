/*
 * Fetches a list of activities from a remote endpoint and shows them as rows in a ListView,
 * opening a detail screen when a row is tapped. A background task runs only when the device
 * reports a connection, and it fills the shared list `horalist` with one string map per activity.
 * The adapter and the click listener both read that list by position. Both also apply the same
 * lock rule: a row counts as open when its LockFlag is "N" or when `Pricing.hasSubscription()` is
 * true. An open row shows a forward icon and launches the detail activity; a locked row shows a
 * lock icon and a tap opens the purchase screen. A stored notification count is shown as a badge,
 * which is hidden when the count is zero.
 */
package gman.vedicastro.dashboard_fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import gman.vedicastro.R;
import gman.vedicastro.activity.FindDatesDetail;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class FindDateFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Each map holds the keys ActivityName, ActivityId, Image and LockFlag. LoadData fills the
     * list on the main thread, and the adapter and click listener read it by row position.
     */
    private ArrayList<HashMap<String, String>> horalist = new ArrayList<>();
    /**
     * Set in onCreateView before the load task starts, so it is ready by the time the adapter
     * inflates rows.
     */
    private LayoutInflater horainflater;
    private ListView lst;

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;


    public FindDateFragment() {
        // Required empty public constructor
    }

    // TODO: Rename and change types and number of parameters
    public static FindDateFragment newInstance(String param1, String param2) {
        // The arguments go into a Bundle so the framework can restore them when it recreates the
        // fragment; onCreate reads them back.
        FindDateFragment fragment = new FindDateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built through the empty constructor alone, and
        // then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.finddate_fragment, container, false);
        // Only the "int_count" badge value is read from this preferences file here.
        SharedPreferences sp = getActivity().getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE);

        horainflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ((AppCompatTextView) rootView.findViewById(R.id.tv_find_dates)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_find_dates());

        lst = (ListView) rootView.findViewById(R.id.lstview);
        // The list index matches horalist because the adapter's getItem and getView use the same
        // position.
        lst.setOnItemClickListener((parent, alarmView, position, id) -> {
            // Any LockFlag other than "N", for example "Y", goes to the subscription check.
            if (horalist.get(position).get("LockFlag").equals("N")) {
                Intent i = new Intent(getActivity(), FindDatesDetail.class);
                i.putExtra("ActivityId", horalist.get(position).get("ActivityId"));
                i.putExtra("ActivityName", horalist.get(position).get("ActivityName"));
                startActivity(i);
            } else {
                // A locked row still opens for subscribers, with the same extras as an open row;
                // otherwise the purchase screen is shown.
                if (Pricing.hasSubscription()) {
                    Intent i = new Intent(getActivity(), FindDatesDetail.class);
                    i.putExtra("ActivityId", horalist.get(position).get("ActivityId"));
                    i.putExtra("ActivityName", horalist.get(position).get("ActivityName"));
                    startActivity(i);
                } else
                    startActivity(new Intent(getActivity(), NewInAppPurchaseScreen.class));
            }
        });

        // The default of 0 also covers a missing key, so the badge is hidden. For example, a
        // stored 3 shows "3".
        int ng = sp.getInt("int_count", 0);
        if (ng == 0) {
            rootView.findViewById(R.id.notification_count).setVisibility(View.GONE);
        } else {
            ((AppCompatTextView) rootView.findViewById(R.id.notification_count)).setText(String.valueOf(ng));
            rootView.findViewById(R.id.notification_count).setVisibility(View.VISIBLE);
        }

        // When there is no connection, no request is made, no adapter is set, and the list stays
        // blank.
        if (NativeUtils.isDeveiceConnected()) {
            new LoadData().execute();
        }
        return rootView;
    }

    /**
     * Posts the request in the background, then parses the JSON and binds the adapter on the main
     * thread.
     */
    private class LoadData extends AsyncTask<String,
            Void, Boolean> {
        /**
         * Written in doInBackground and read afterwards in onPostExecute; AsyncTask runs the two
         * in that order.
         */
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(getActivity());
        }

        @Override
        protected Boolean doInBackground(String... strings) {

            try {
                // The parameter map is empty, so the request carries no form fields.
                HashMap<String, String> postDataParams = new HashMap<>();
                dataregResponse = new PostHelper().performPostCall("https://api.astrology.example/v5/public/finddates/listactivity", postDataParams, getActivity());
                if (isCancelled()) {
                    return false;
                }
                // True here only means a non-null body came back; onPostExecute still checks for
                // an empty body and for the SuccessFlag.
                if (dataregResponse != null) {
                    return true;
                } else {
                    return false;
                }

            } catch (Exception ex) {
                L.error(ex);
                return false;
            }

        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // The HUD is dismissed before any parsing so that it closes even when the JSON is
                // malformed.
                ProgressHUD.dismissHUD();
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        final JSONObject obj = new JSONObject(dataregResponse);
                        String SuccessFlag = obj.getString("SuccessFlag");
                        // Only a SuccessFlag of "Y" rebuilds the list; any other value leaves the
                        // earlier rows and adapter in place.
                        if (SuccessFlag.equals("Y")) {
                            JSONObject details = obj.getJSONObject("Details");
                            JSONArray hora_dict = details.getJSONArray("Activity");
                            // Clearing first makes a repeat load replace the rows rather than
                            // append to them.
                            horalist.clear();

                            for (int i = 0; i < hora_dict.length(); i++) {
                                HashMap<String, String> hashMap = new HashMap<>();
                                // A missing key makes getString throw. The catch below then ends
                                // the loop, and no new adapter is set for this response.
                                hashMap.put("ActivityName", hora_dict.getJSONObject(i).getString("ActivityName"));
                                hashMap.put("ActivityId", hora_dict.getJSONObject(i).getString("ActivityId"));
                                hashMap.put("Image", hora_dict.getJSONObject(i).getString("Image"));
                                hashMap.put("LockFlag", hora_dict.getJSONObject(i).getString("LockFlag"));
                                horalist.add(hashMap);
                            }
                            // A new adapter is built on every successful load, and it reads
                            // horalist directly.
                            lst.setAdapter(new AdapterPersons());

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
            return horalist.size();
        }

        @Override
        public Object getItem(int i) {
            return horalist.get(i);
        }

        @Override
        public long getItemId(int i) {
            // A row's id is simply its position.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            final ViewHolder holder;
            // A null view means a fresh row, whose child views are cached in a holder stored as
            // the tag; recycled rows reuse that holder and only rebind their data.
            if (view == null) {
                holder = new ViewHolder();
                view = horainflater.inflate(R.layout.finddates_row, null);
                holder.lock_image = (AppCompatImageView) view.findViewById(R.id.lock_image);
                holder.hora_name = (AppCompatTextView) view.findViewById(R.id.hora_name);
                holder.myview = (AppCompatImageView) view.findViewById(R.id.hora_image);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.hora_name.setText(horalist.get(i).get("ActivityName"));
            // The Image value is a URL string passed to the shared image loader.
            UtilsKt.load(holder.myview, horalist.get(i).get("Image"));

            // The same lock rule as the click listener: the forward icon for open rows or
            // subscribers, and the lock icon otherwise.
            if (horalist.get(i).get("LockFlag").equals("N")) {
                holder.lock_image.setImageResource(R.drawable.ic_calc_forward);
            } else {

                if (Pricing.hasSubscription()) {
                    holder.lock_image.setImageResource(R.drawable.ic_calc_forward);
                } else
                    holder.lock_image.setImageResource(R.drawable.ic_lock);
            }

            return view;
        }

        class ViewHolder {
            AppCompatTextView hora_name;
            AppCompatImageView myview, lock_image;
        }
    }

}
