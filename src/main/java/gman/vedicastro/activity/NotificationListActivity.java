/*
 * Shows the user's notifications as a paged list that fills in as it scrolls, and opens a
 * different screen for each kind of notification that is tapped. The first page loads in onCreate
 * if the device is online. Reaching the bottom of the list starts a LoadData task for the next
 * page, which adds that page's items to notificationList and refreshes AdapterPersons. The scroll
 * listener and LoadData share pageNo, flag_loading and totalCount, and so keep track of which page
 * is wanted and whether a request is still running.
 */
package gman.vedicastro.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.profile.DestinyPointReport;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationListActivity extends BaseActivity {

    private AdapterPersons mAdapter;
    private ListView list_notifications;

    /**
     * pageNo is the next page to request and starts at 1. limit is the page size. totalCount is
     * the server's total, which stays 0 until the first good response, and that keeps paging
     * turned off until then.
     */
    int pageNo = 1, limit = 20,totalCount;
    boolean flag_loading = false;
    private FrameLayout parentLayout ;
    private AppCompatTextView noRecords;

    /**
     * Holds every loaded page in server order. The adapter reads it and so does the click handler,
     * and both use the same position numbers.
     */
    ArrayList<JSONObject> notificationList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        NativeUtils.eventnew("notification_list",false,true);
        setContentView(R.layout.activity_notification_list);
        parentLayout = findViewById(R.id.parentLay);
        edgeToEdgeSupport(parentLayout);
        RelativeLayout floatingHolder = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(floatingHolder);
        String title = UtilsKt.getPrefs().getLanguagePrefs().getStr_notifications();
        setupNavigationBar(title);

        noRecords = findViewById(R.id.noRecords);
        noRecords.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_no_records_found());
        noRecords.setVisibility(View.GONE);


        list_notifications = findViewById(R.id.list_notifications);

        // Picks the action from the item's Type field, ignoring case. A type that matches no
        // branch does nothing, and any JSON or parse error is caught so the tap is ignored.
        list_notifications.setOnItemClickListener((parent, clickedView, position, id) -> {
            try {
                JSONObject notification = notificationList.get(position);
                String type = notification.getString("Type");
                if(type.equalsIgnoreCase("WEBPAGE")){
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(notification.getString("RefValue"))));
                } else if(type.equalsIgnoreCase("DEEPLINK") || type.equalsIgnoreCase("deep_link")){
                    String refValue = notification.getString("RefValue");
                    String path = refValue.split("://")[1];
                    // Only these three exact spellings open the Chandrashtama screen. Other paths
                    // go to the destiny-point check or to the general URL handler.
                    if(path.equals("chandrashtama") || path.equals("chandrashtamaalert") || path.equals("ChandrashtamaAlert")){
                        openChandrashtama(notification.getString("DateCreated"));
                    } else   if((path.startsWith("destinypoint") || path.startsWith("DestinyPoint")) && path.contains("/?id=")){
                        // split takes a regex, so "/?" means an optional slash.
                        // "destinypoint/?id=42" splits on "id=" and yields "42".
                        String profileId = path.split("/?id=")[1];
                        openDestinyPoint(profileId);

                    } else {
                        try {
                              UtilsKt.canOpenUrl(this,refValue);

                        } catch (Exception e) {
                            L.error(e);
                        }
                    }
                }else if(type.equalsIgnoreCase("DESTINY_POINT")){
                    // This type carries the profile id in its own ProfileId field, where a deep
                    // link puts it inside RefValue.
                    openDestinyPoint(notification.getString("ProfileId"));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        });


        list_notifications.setOnScrollListener(new AbsListView.OnScrollListener() {

            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Runs only when the last row is visible and the list and the server total are
                // both non-zero.
                if ((firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount != 0 && totalCount != 0) {
                    // Integer division. With totalCount 45 and limit 20, pageCount is 2. Pages 1,
                    // 2 and 3 are loaded, because after page 3 the check 2 >= 3 fails.
                    int pageCount = totalCount / limit;
                    // flag_loading stops repeated onScroll calls from starting overlapping
                    // requests. It becomes false again when a request finishes; a failed request
                    // also lowers pageNo so the same page is requested again.
                    if (!flag_loading && pageCount >= pageNo) {
                        flag_loading = true;
                        pageNo++;
                        L.m("pageNo", "" + pageNo);
                        new LoadData().execute();
                    }
                }
            }
        });
        // When the device is offline nothing is requested, so the list stays empty and the
        // no-records text stays hidden.
        if (NativeUtils.isDeveiceConnected()) {
            new LoadData().execute();
        }
    }

    private void openChandrashtama(String datecreated) {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                Intent chandra = new Intent(NotificationListActivity.this, ChandrastamaActivity.class);
                startActivity(chandra);
            } else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * The purchase state is checked inside the GetPurchasedItems callback, so it runs only after
     * that helper reports back. The profile id is passed on in both cases: to the report screen if
     * the item is owned, or to the purchase popup otherwise.
     */
    private void openDestinyPoint(final String profileId) {
        new GetPurchasedItems(NotificationListActivity.this, (items, otherItems, extraItems, moreItems) -> {
            if (Pricing.getDestinyPoint()) {
                Intent destinypoint = new Intent(NotificationListActivity.this, DestinyPointReport.class)
                        .putExtra("ProfileId", profileId);
                startActivity(destinypoint);
            } else {
                Intent toPurchase = new Intent(NotificationListActivity.this, NewInAppPopUp.class)
                        .putExtra("ProfileId", profileId)
                        .putExtra("productId", "1087");
                startActivity(toPurchase);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        L.m("Resume", " called");
    }

    /**
     * Fetches the page named by pageNo, adds its items to notificationList, and shows or refreshes
     * the adapter. The progress HUD is shown before the request and hidden when the result
     * arrives.
     */
    private class LoadData extends AsyncTask<Void, Void, Boolean> {
        private String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ProgressHUD.show(NotificationListActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // The request sends the user token, the page number and the page size as form
                // fields.
                HashMap<String, String> inputParam = new HashMap<>();
                inputParam.put("UserToken", NativeUtils.getUserToken());
                inputParam.put("Page", pageNo + "");
                inputParam.put("Limit", limit + "");
                inputParam.put("UpdatedVersionFlag", "Y");
                dataregResponse = new PostHelper().performPostCall("https://api.example/v5/public/notification/listallnotification",
                        inputParam, NotificationListActivity.this);
                L.m("res", "res PROFILE_DETAIL res " + dataregResponse);
                // The task succeeds only if it wasn't cancelled and the response text isn't empty.
                // Exceptions fall through to false.
                return !isCancelled() && dataregResponse != null && dataregResponse.length() != 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                ProgressHUD.dismissHUD();
                // Nothing changes unless the body parses and SuccessFlag is exactly "Y".
                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {
                    JSONObject mainObj = new JSONObject(dataregResponse);
                    if (mainObj.getString("SuccessFlag").equals("Y")) {
                        JSONObject response = mainObj.getJSONObject("Details");
                        JSONArray itemList = response.getJSONArray("Items");
                        // Refreshed with each page, so the scroll listener always uses the latest
                        // total.
                        totalCount = Integer.parseInt(response.getString("count"));
                        // Cleared only on this success path. If it is still set below, the request
                        // failed and the page must be requested again.
                        flag_loading = false;
                        for (int i = 0; i < itemList.length(); i++) {
                            JSONObject jsonObject1 = itemList.getJSONObject(i);
                            notificationList.add(jsonObject1);
                        }
                        // The adapter is created on the first successful page. Later pages only
                        // notify it, because it reads the shared list directly.
                        if (mAdapter == null) {
                            mAdapter = new AdapterPersons();
                            list_notifications.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        // Uses the server count, not the list size, to decide whether to show the
                        // empty message.
                        if(totalCount == 0){
                            noRecords.setVisibility(View.VISIBLE);
                        } else {
                            noRecords.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For the first load flag_loading is already false, so a failed first request leaves
            // pageNo at 1 and nothing is undone.
            if (flag_loading) {
                flag_loading = false;
                pageNo--;
            }
        }
    }


     /**
      * Builds one row per entry in notificationList, reusing row views through a ViewHolder kept
      * in each view's tag.
      */
     private class AdapterPersons extends BaseAdapter {
        private DateFormat originalFormater = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
        /**
         * The time-format preference is read once, when the adapter is built. The pattern becomes
         * "EEE, dd MMM yyyy" followed by that preference.
         */
        private DateFormat targetFormater = NativeUtils.dateFormatter("EEE, dd MMM yyyy " + UtilsKt.getPrefs().getSelectedTimeFormat());
         @Override
        public int getCount() {
            return notificationList.size();
        }
        @Override
        public JSONObject getItem(int position) {
            return notificationList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, since items have no numeric key here.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            try {

                ViewHolder hold;
                // A new row is inflated only when there is no recycled view. Otherwise the views
                // looked up earlier are taken from the tag.
                if (convertView == null) {
                    hold = new ViewHolder();
                    convertView = getLayoutInflater().inflate(R.layout.item_notification, null);
                    hold.stitle = convertView.findViewById(R.id.title);
                    hold.txtSubtext = convertView.findViewById(R.id.txtSubtext);
                    hold.shotdec = convertView.findViewById(R.id.dec);
                    hold.forward_image = convertView.findViewById(R.id.forward_image);
                    hold.llNotifLayer = convertView.findViewById(R.id.llNotifLayer);
                    hold.itemDivider  = convertView.findViewById(R.id.itemDivider);
                    convertView.setTag(hold);
                } else {
                    hold = (ViewHolder) convertView.getTag();
                }
                // Both branches set the divider and the background, because a recycled row would
                // otherwise keep the Chandrastama look of the item it showed before. INVISIBLE
                // hides the divider but keeps its space.
                if (notificationList.get(position).getString("Chandrastama").equalsIgnoreCase("Y")) {
                    hold.itemDivider.setVisibility(View.INVISIBLE);
                    hold.llNotifLayer.setBackgroundResource(R.drawable.box_space_on_left);
                } else {
                    hold.itemDivider.setVisibility(View.VISIBLE);
                    hold.llNotifLayer.setBackground(null);
                }
                // An empty title or message is set to GONE, so the row closes up around it instead
                // of leaving a blank line.
                if (!notificationList.get(position).getString("Title").isEmpty()) {
                    hold.stitle.setVisibility(View.VISIBLE);
                } else {
                    hold.stitle.setVisibility(View.GONE);
                }
                if (!notificationList.get(position).getString("Message").isEmpty()) {
                    hold.txtSubtext.setVisibility(View.VISIBLE);
                } else {
                    hold.txtSubtext.setVisibility(View.GONE);
                }
                hold.stitle.setText(notificationList.get(position).getString("Title"));
                hold.txtSubtext.setText(notificationList.get(position).getString("Message"));
                // Turns a server time such as "2020-01-05 14:30:00" into the display pattern. A
                // missing key or an unparseable date is caught, and the row keeps whatever this
                // line did not set.
                hold.shotdec.setText(targetFormater.format(originalFormater.parse(notificationList.get(position).getString("DateCreated"))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;

        }

        /**
         * Holds the row's child views so getView doesn't search for them again on every bind.
         */
        class ViewHolder {
            AppCompatTextView stitle,txtSubtext, shotdec;
            LinearLayoutCompat llNotifLayer;
            AppCompatImageView forward_image;
            View itemDivider;
        }
    }
}
