package gman.vedicastro.custom_dashboard.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.syrerel.helpers.DashboardHelper;
import com.syrerel.models.DashboardModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.custom_dashboard.adapter.CustomModuleAdapter;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel;
import gman.vedicastro.custom_dashboard.viewmodel.CustomDashboardViewModel;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.products.Product;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    private ArrayList<CustomModuleListModel.DetailsModule.Item> moduleList;
    private String LocationOffset, LocationName, Latitude, Longitude, custom;
    public static boolean doPinnedProfileReferesh;
    private AppCompatTextView dateName, locationName;
    private AppCompatImageView imgReorder, img_icon_go_offline;
    BottomSheetBehavior<RelativeLayout> bottomSheetBehavior;
    private RelativeLayout bottomSheet, upgrade_container;
    private ArrayList<CustomModuleListModel.DetailsModule.Item> tempList;
    CustomModuleAdapter customAdapter;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    private LinearLayoutCompat lay_block_details, layoutSwitchToOnline;
    private BillingClient billingClient;
    private Calendar forwardBackwardCal;


    private void getModulesList() {
        HashMap<String, Object> params = new HashMap();
        params.put("ProfileId", UtilsKt.getPrefs().getMasterProfileId());

        CustomDashboardViewModel viewModel = new ViewModelProvider(this).get(CustomDashboardViewModel.class);

        // The observer is bound to the view lifecycle, so responses after the view is destroyed
        // are not delivered. Each delivered response appends to moduleList and tempList rather
        // than replacing them.
        viewModel.getCustomModuleList(params).observe(this.getViewLifecycleOwner(), response -> {
            try {
                CustomModuleListModel data = (CustomModuleListModel) response;

                moduleList.addAll(data.getDetails().getItems());

                for (CustomModuleListModel.DetailsModule.Item item : moduleList) {
                    // tempList holds the same item objects as moduleList, so the setIsAdded calls
                    // below are visible through both lists. The adapter is built from tempList.
                    tempList.add(item);
                }

                // custom holds the saved dashboard as JSON. When it is empty, every module keeps
                // its isAdded value from the response. A null custom throws here, and the catch
                // below skips updateList.
                if (!custom.isEmpty()) {
                    DashboardModel cDm = (DashboardModel) new Gson().fromJson(custom, (Type) DashboardModel.class);

                    System.out.println(":// retained-0 ");
                    // Mark modules that are already present on the saved custom dashboard
                    for (CustomModuleListModel.DetailsModule.Item model : tempList) {
                        String modStr = model.getFeaturedSection();
                        String section = model.getSection();

                        // When the item has its own section that differs from its featured
                        // section, it counts as added only if the dashboard has a section matched
                        // by the featured section and also a detail whose sub type is contained in
                        // the section. Otherwise a section match alone is enough.
                        if (!section.isEmpty() && !section.equalsIgnoreCase(modStr)) {
                            List<DashboardModel.DetailsModel.ItemModel> moduleListList = (List<DashboardModel.DetailsModel.ItemModel>) cDm.getDetails().getItems().stream().filter(mod ->
                                    (modStr.contains(mod.getSection()))
                            ).collect(Collectors.toList());

                            if (moduleListList.size() > 0) {
                                // Every dashboard item's details are searched, not only the ones
                                // matched above; the first detail whose sub type is a substring of
                                // the section marks the item and ends the search.
                                for (DashboardModel.DetailsModel.ItemModel module : cDm.getDetails().getItems()) {

                                    List<DashboardModel.DetailsModel.ItemModel.DetailModel> mList = module.getDetails().stream().filter(mod2 ->
                                            (section.contains(mod2.getSubType()))
                                    ).collect(Collectors.toList());

                                    if (mList.size() > 0) {
                                        model.setIsAdded("Y");
                                        break;
                                    }
                                }
                            }
                        } else {
                            List<DashboardModel.DetailsModel.ItemModel> moduleListList = (List<DashboardModel.DetailsModel.ItemModel>) cDm.getDetails().getItems().stream().filter(module ->
                                    (modStr.contains(module.getSection()))
                            ).collect(Collectors.toList());

                            if (moduleListList.size() > 0) {
                                model.setIsAdded("Y");
                                System.out.println(":// retained " + model);
                            }
                        }
                    }
                }


                updateList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void updateList() {
        try {

        // A new adapter and layout manager are built on every call, replacing the previous ones.
        // requireActivity throws if the fragment is detached, which the catch absorbs.
        customAdapter = new CustomModuleAdapter(tempList, requireActivity(), this);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(customAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (requireActivity() instanceof DashBoard) {
                // The activity's home is refreshed only when the block-details layout has been
                // laid out and hidden.
                if (lay_block_details != null && lay_block_details.getVisibility() == View.GONE) {
                    ((DashBoard) requireActivity()).updateHome();
                }
            }

            //Profile pinned page situation
            if (doPinnedProfileReferesh) {
                System.out.println(":// doPinnedProfileReferesh " + doPinnedProfileReferesh);
                // The static flag is cleared before the reload, so one request triggers exactly
                // one getProfileData call.
                doPinnedProfileReferesh = false;
                getProfileData(null);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        //Dashboard Locations
        UtilsKt.getPrefs().setPrefs_dash_LocationName(locationName.getText().toString());
        //Dashboard Date
        UtilsKt.getPrefs().setPrefs_Dash_Date(dateName.getText().toString());

        Calendar cal = Calendar.getInstance();
        // Calendar.DATE is the day of the month (1 to 31), so only that number is stored as the
        // pause date, next to the full pause time in milliseconds.
        Integer dayNumber = cal.get(Calendar.DATE);

        //Set time
        UtilsKt.getPrefs().setPrefs_Dash_Pause_Time(String.valueOf(cal.getTimeInMillis()));

        L.m("pause Date", String.valueOf(dayNumber));
        UtilsKt.getPrefs().setPrefs_Dash_Pause_Date(String.valueOf(dayNumber));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // BottomSheetBehavior.from throws IllegalArgumentException unless bottomSheet is a child
        // of a CoordinatorLayout and carries a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void switchOnlineAndOffline() {
        try {
            if (Pricing.hasSubscription()) {
                // Offline mode is toggled only for subscribers who also have the offline-charts
                // entitlement. Other subscribers are sent to the single-product popup, and
                // non-subscribers are sent to the purchase screen.
                if (Pricing.getOfflineCharts()) {
                    UtilsKt.getPrefs().setAppInOfflineMode(!UtilsKt.getPrefs().isAppInOfflineMode());
                    // Reloads using the mode just toggled, because getData reads the offline flag
                    // from preferences.
                    updateLocationOffset();
                } else {
                    Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                    intent.putExtra("productId", "1213");
                    startActivity(intent);
                }
            } else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_need_active_subscription());
                Intent intent = new Intent(requireActivity(), NewInAppPurchaseScreen.class);
                intent.putExtra("SHOW_InDASBOARD", "HOME");
                startActivity(intent);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    private void updatePriceDetails(String source, Bundle prod_bundle) {
        try {
            L.m("://LOCAL_PRICE", "CONVERSION STARTED");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateNewPriceSubsDetails() {
        try {
            ArrayList<String> ITEM_ID_LIST = new ArrayList<>();
            ITEM_ID_LIST.add("1084");
            ITEM_ID_LIST.add("1085");

            ITEM_ID_LIST.add("1274");
            Bundle param = new Bundle();
            param.putStringArrayList("ITEM_ID_LIST", ITEM_ID_LIST);


            Product product = new Product();
            // Premium product IDs are appended after the fixed IDs, so the query covers both
            // lists.
            List<Product.Model> premiumPurchases = product.getPremiumProducts();
            for (Product.Model model : premiumPurchases) {
                ITEM_ID_LIST.add(model.getProductId());
            }


            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            // These IDs are queried as subscriptions. Each returned SKU's localized price string
            // is cached under its SKU ID.
            params.setSkusList(ITEM_ID_LIST).setType(BillingClient.SkuType.SUBS);

            billingClient.querySkuDetailsAsync(params.build(),
                    new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                            try {

                                // A null or empty result leaves the cached prices as they were.
                                if (list != null && list.size() > 0) {

                                    for (int i = 0; i < list.size(); i++) {

                                        SkuDetails skuDetails = list.get(i);
                                        String sku = skuDetails.getSku();
                                        String price = skuDetails.getPrice();
                                        skuDetails.getDescription();
                                        skuDetails.getPriceCurrencyCode();
                                        skuDetails.getTitle();

                                        UtilsKt.getPricingPref().setStringValue(sku, price);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void updateNewPriceDetails() {
        try {
            ArrayList<String> ITEM_ID_LIST = new ArrayList<>();

            ITEM_ID_LIST.add("108003udhrnc");

            ITEM_ID_LIST.add("1228");
            ITEM_ID_LIST.add("1229");
            ITEM_ID_LIST.add("1230");
            ITEM_ID_LIST.add("1231");

            ITEM_ID_LIST.add("1275");


            Product product = new Product();
            List<Product.Model> premiumPurchases = product.getPremiumProducts();
            for (Product.Model model : premiumPurchases) {
                ITEM_ID_LIST.add(model.getProductId());
            }

            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            // Same as the subscription query, but for one-time in-app products. Both queries write
            // into the same pricing preferences, keyed by SKU ID.
            params.setSkusList(ITEM_ID_LIST).setType(BillingClient.SkuType.INAPP);

            billingClient.querySkuDetailsAsync(params.build(),
                    new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                            try {
                                if (list != null && list.size() > 0) {

                                    for (int i = 0; i < list.size(); i++) {
                                        SkuDetails skuDetails = list.get(i);

                                        String sku = skuDetails.getSku();
                                        String price = skuDetails.getPrice();
                                        skuDetails.getDescription();
                                        skuDetails.getPriceCurrencyCode();
                                        skuDetails.getTitle();

                                        UtilsKt.getPricingPref().setStringValue(sku, price);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void setUpdateContainerView() {
        if (Pricing.hasSubscription()) {
            upgrade_container.setVisibility(View.GONE);
        } else {
            upgrade_container.setVisibility(View.GONE);
        }
    }

    private void showDatePickerDialog() {
        NativeUtils.event("Calendar", false);

        DateDialog obj = new DateDialog(requireActivity());
        obj.DisplayDialog("", forwardBackwardCal.get(Calendar.DAY_OF_MONTH), forwardBackwardCal.get(Calendar.MONTH), forwardBackwardCal.get(Calendar.YEAR),
                new DateDialog.DateListener() {

                    @Override
                    public void onDateSet(String DayofWeak, String Month, String Year, int Day, int Month2, int Year2) {
                        try {
                            Date localTime = new Date();

                            // The date comes from the picker, the hour and minute from the current
                            // clock, and the seconds are zero. Fields are joined without zero
                            // padding; parsing with the numeric pattern still reads single-digit
                            // values.
                            String dateString = Year2 + "-" + Month2 + "-" + Day + " " + localTime.getHours() + ":" + localTime.getMinutes() + ":" + "00";
                            forwardBackwardCal.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(dateString));

                            String currentDate = NativeUtils.dateFormatter("MMM dd, yyyy").format(forwardBackwardCal.getTime());
                            // The dashboard is reloaded only when the formatted picked date
                            // differs from the text currently shown.
                            if (!currentDate.equals(dateName.getText().toString())) {
                                updateLocationOffset();
                            }
                        } catch (ParseException e) {
                            L.error(e);
                        }
                    }
                });
    }


    private boolean checkPermission() {
        // Either fine or coarse location access is enough to return true.
        if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }


    private void getData(boolean isFromPull) {
        try {
            // The displayed date is always refreshed from forwardBackwardCal first, before the
            // offline/online split.
            dateName.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(forwardBackwardCal.getTime()));

            try {
                UtilsKt.userValidation(requireActivity());
            } catch (Exception e) {
                L.error(e);
            }

            // In offline mode the dashboard is computed on the device from the master profile's
            // birth data and the current location, so no network call is made. Reordering is
            // hidden in this mode.
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                imgReorder.setVisibility(View.GONE);
                UtilsKt.getPrefs().setAppInOfflineMode(true);
                img_icon_go_offline.setImageResource(R.drawable.ic_small_online);
                layoutSwitchToOnline.setVisibility(View.VISIBLE);

                new AsyncTask<Void, Void, DashboardModel>() {
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                    }

                    @Override
                    protected DashboardModel doInBackground(Void... voids) {
                        try {


                            // The master profile DOB must be in "yyyy-MM-dd HH:mm:ss" format. A
                            // parse failure is logged and null is returned, and onPostExecute then
                            // skips adding the pinned section.
                            Date customerDOB = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(UtilsKt.getPrefs().getMasterProfileDOB());
                            String Lati = UtilsKt.getPrefs().getMasterProfileLatitude();
                            String Longi = UtilsKt.getPrefs().getMasterProfileLongitude();
                            String locOffset = UtilsKt.getPrefs().getMasterProfileLocationOffset();
                            // The stored format "12_HOUR" selects a 12-hour clock with AM/PM; any
                            // other value uses 24-hour time.
                            String timeFormatee = UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR") ? "hh:mm a" : "HH:mm";

                            DashboardHelper DH = new DashboardHelper(getContext(), forwardBackwardCal.getTime(), Latitude, Longitude, LocationOffset, customerDOB, Lati, Longi, locOffset, NativeUtils.getTrueNode(), UtilsKt.getPrefs().getHoraType(), Pricing.getPanchapakshi(), timeFormatee);

                            DashboardModel dashboardModel = DH.getDashboard();
                            return dashboardModel;
                        } catch (Exception e) {
                            L.error(e);
                            return null;
                        }
                    }

                    @Override
                    protected void onPostExecute(DashboardModel dashboardModel) {
                        super.onPostExecute(dashboardModel);

                        try {
                            // The refresh spinner is stopped whether or not the computation
                            // produced a model.
                            swipeRefresh.setRefreshing(false);

                            if (dashboardModel != null) {

                                try {
                                    // Insert the pinned profiles section as the second item
                                    DashboardModel.DetailsModel.ItemModel profilePinnedTab = new DashboardModel.DetailsModel.ItemModel();
                                    profilePinnedTab.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_pinned_profiles());
                                    profilePinnedTab.setSection("PROFILES");

                                    List<DashboardModel.DetailsModel.ItemModel.DetailModel> detailList = new ArrayList<>();
                                    DashboardModel.DetailsModel.ItemModel.DetailModel pinModel = new DashboardModel.DetailsModel.ItemModel.DetailModel();
                                    pinModel.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_pinned_profiles());
                                    pinModel.setDisplayType("Square");
                                    pinModel.setSubType("PINNED_PROFILES");
                                    detailList.add(pinModel);

                                    profilePinnedTab.setDetails(detailList);
                                    // Inserting at index 1 makes the pinned section the second
                                    // item. It needs at least one item already in the list; an
                                    // empty list throws IndexOutOfBoundsException, which is caught
                                    // and logged below.
                                    dashboardModel.getDetails().getItems().add(1, profilePinnedTab);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }
                }.execute();

            } else {
                try {

                    imgReorder.setVisibility(View.VISIBLE);
                    UtilsKt.getPrefs().setAppInOfflineMode(false);
                    img_icon_go_offline.setImageResource(R.drawable.ic_small_offline);
                    layoutSwitchToOnline.setVisibility(View.GONE);

                    // Online mode needs connectivity. Without it, only a message is shown and no
                    // data is requested.
                    if (NativeUtils.isDeveiceConnected()) {

                        // Six hours in milliseconds: 6 * 3600 * 1000 = 21,600,000, which fits in
                        // an int. A non-pull load looks up the location offset again only when the
                        // stored timestamp is older than this.
                        long limitForUpdateTimeStampMillis = System.currentTimeMillis() - (6 * 3600 * 1000);
                        Gson gson = new Gson();

                        // A pull-to-refresh always calls the API, whatever the age of the stored
                        // offset.
                        if (isFromPull) {
                            callDashboardAPI(isFromPull);
                        } else if (UtilsKt.getLocationPref().getLocationOffsetUpdateTimeStamp() < limitForUpdateTimeStampMillis) {
                            GetUTC gt = new GetUTC(true, requireActivity(), forwardBackwardCal.getTime(), Latitude, Longitude, LocationName, (latitude, longitude, locationName100, locationOffset, timeZone) -> {
                                // The timestamp is stored before the API call, so any later
                                // non-pull load within six hours skips the offset lookup.
                                UtilsKt.getLocationPref().setLocationOffsetUpdateTimeStamp(System.currentTimeMillis());
                                LocationOffset = locationOffset;
                                callDashboardAPI(isFromPull);
                            });
                            gt.execute();
                        }

                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            }

        } catch (Exception e) {
            L.error(e);
        }
    }

}
