package gman.vedicastro.dashboard_fragment;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.R;
import gman.vedicastro.activity.CreateProfileNew;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.activity.adapter.ShortCutAdapter;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ShortcutLocalModel;
import gman.vedicastro.products.Product;
import gman.vedicastro.utils.CallBackShortcuts;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

// Builds the shortcut strip for the dashboard: it inflates an item view,
// fills it with the shortcuts from preferences or a remote fetch, registers dynamic
// shortcuts with the system, and adds the finished view to the container.
public class HomeFragment extends BaseFragment {
    private DashBoard activity;
    private LinearLayoutCompat linearLayoutContainer;
    RecyclerView recyclerView_Profiles;
    private String Latitude;
    private String Longitude;
    private String LocationOffset;
    private String LocationName;
    /**
     * Shared by all instances and handed to every adapter, so a date change made through one
     * adapter is seen by the others.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();
    private boolean isShortcutFetching;
    /**
     * When true, the card is filled from a remote fetch instead of the cached preference string.
     * Nothing here resets it to false.
     */
    public static boolean shortcutRefresh = false;

    /**
     * Builds one shortcut card from the model's title and attaches it to the container. When
     * isFromPref is true, only the cached list (or a refresh, if shortcutRefresh is set) fills the
     * card. When it is false, a remote fetch also runs after the cached list is shown.
     */
    private void setShortCutsView(DashboardModel.DetailsModel.ItemModel model, boolean isFromPref) {
        try {
            // Inflated without a parent, so the layout params are set by hand before the view is
            // added.
            View shortCutsView = View.inflate(activity, R.layout.item_dashboard_shortcuts, null);
            AppCompatTextView tv_title = (AppCompatTextView) shortCutsView.findViewById(R.id.tv_title);
            LinearLayout llAddProfiles = (LinearLayout) shortCutsView.findViewById(R.id.llAddProfiles);
            tv_title.setText(model.getTitle());
            AVLoadingIndicatorView progressView = (AVLoadingIndicatorView) shortCutsView.findViewById(R.id.progressView);
            // This local hides the field of the same name, so the field is not set by this method.
            RecyclerView recyclerView_Profiles = (RecyclerView) shortCutsView.findViewById(R.id.recylerView);
            // Nested scrolling is off so the list scrolls with the dashboard rather than on its
            // own.
            recyclerView_Profiles.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity,
                    LinearLayoutManager.VERTICAL, false);
            recyclerView_Profiles.setLayoutManager(layoutManager);
            recyclerView_Profiles.setNestedScrollingEnabled(false);
            recyclerView_Profiles.setVisibility(View.VISIBLE);
            llAddProfiles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Creating a profile from the dashboard requires a subscription. Without one,
                    // the user is sent to the purchase screen, tagged as the profile entry point.
                    if (Pricing.hasSubscription()) {

                        NativeUtils.event("HomeCreateProfile",true);
                        Intent myIntent = new Intent(activity, CreateProfileNew.class);
                        // The create screen receives "Y" under "PinnedFlag".
                        myIntent.putExtra("PinnedFlag", "Y");
                        startActivity(myIntent);
                    } else {
                        UtilsKt.CIOPurchaseEvent("", "", false, false, false, false, "premium_dashboard_addprofile");

                        Intent myIntent = new Intent(activity, NewInAppPurchaseScreen.class);
                        myIntent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                        startActivity(myIntent);
                    }
                }
            });

            try {
                // The spinner shows until a callback or the cached branch hides it. If the flag
                // blocks a new fetch and nothing else hides it, it stays visible.
                progressView.setVisibility(View.VISIBLE);
                if (shortcutRefresh) {
                    // At most one fetch runs at a time. If shortcutRefresh is set and isFromPref
                    // is false, the second block below finds this flag already true and starts no
                    // second fetch, unless the first callback has already cleared it.
                    if (!isShortcutFetching) {
                        isShortcutFetching = true;
                        UtilsKt.fetchShortCutsNew(getmActivity(), new CallBackShortcuts() {
                            @Override
                            public void onDone() {

                                try {
                                    isShortcutFetching = false;
                                    progressView.setVisibility(View.GONE);
                                    String json = UtilsKt.getPrefs().getShortcuts();
                                    Type userType = new TypeToken<List<ShortcutLocalModel>>() {
                                    }.getType();
                                    ArrayList<ShortcutLocalModel> localShortCutList = new Gson().fromJson(json, userType);
                                    ShortcutLocalModel shortcutLocalModel = new ShortcutLocalModel();
                                    shortcutLocalModel.setKeyword("add_shortcut");
                                    // The "add_shortcut" entry always goes first, so the adapter's
                                    // first row is the add entry. It also means the list is never
                                    // empty here: with two cached shortcuts the adapter gets three
                                    // rows.
                                    localShortCutList.add(0, shortcutLocalModel);
                                    if (localShortCutList.size() > 0) {
                                        shortCutsView.setVisibility(View.VISIBLE);
                                        ShortCutAdapter adapter = new ShortCutAdapter(R.layout.item_dashboard_shortcuts_inner,
                                                localShortCutList, getActivity(),
                                                (BaseActivity) getActivity(),
                                                Latitude, Longitude, LocationOffset, LocationName,
                                                forwardBackwardCal, UtilsKt.getPrefs().getMasterProfileId(),
                                                UtilsKt.getPrefs().getMasterProfileName());
                                        recyclerView_Profiles.setAdapter(adapter);
                                    }

                                    List<ShortcutInfo> shortcutInfoList = new ArrayList<>();
                                    // Without the hosting activity, the list is still shown, but
                                    // no system shortcuts are registered.
                                    if (activity != null) {

                                        ShortcutManager mShortcutManager = activity.getSystemService(ShortcutManager.class);

                                        System.out.println(":// shortcut added ");

                                        Product product = new Product();
                                        for (ShortcutLocalModel shortcutLocalModel1 : localShortCutList) {
                                            Product.Model product1 = product.getProductByLink(shortcutLocalModel1.getKeyword());
                                            // The cap is checked before the filter below. The list
                                            // stops growing once it holds the system's
                                            // per-activity maximum. With a maximum of 4 and six
                                            // matching entries, only the first four are
                                            // registered.
                                            if (shortcutInfoList.size() == mShortcutManager.getMaxShortcutCountPerActivity())
                                                break;
                                            // Entries with no product for their keyword, or with
                                            // an empty keyword, get no system shortcut. The
                                            // "add_shortcut" entry is registered only if a product
                                            // is found for it.
                                            if (product1 != null && shortcutLocalModel1.getKeyword() != null && !shortcutLocalModel1.getKeyword().isEmpty()) {
                                                // The shortcut id is "id" plus the raw keyword, so
                                                // the same keyword always maps to the same id across
                                                // refreshes.
                                                shortcutInfoList.add(new ShortcutInfo.Builder(getActivity(),
                                                        "id" + shortcutLocalModel1.getKeyword())
                                                        .setShortLabel(product1.getProductName())
                                                        .setLongLabel(product1.getProductName())
                                                        .setIcon(Icon.createWithResource(getActivity(),
                                                                R.mipmap.cosmic_insights))
                                                        .setIntent(new Intent(Intent.ACTION_VIEW,
                                                                Uri.parse("cosmicinsight://" +
                                                                        shortcutLocalModel1.getKeyword().trim())))
                                                        .build());
                                            }
                                        }
                                        // setDynamicShortcuts replaces the whole dynamic set. When
                                        // nothing qualifies, the call is skipped and the shortcuts
                                        // registered earlier stay.
                                        if (mShortcutManager != null && shortcutInfoList.size() > 0) {
                                            mShortcutManager.setDynamicShortcuts(shortcutInfoList);
                                        }
                                    }
                                } catch (Exception e) {
                                    // Clearing the flag here keeps a failed parse from blocking
                                    // every later fetch. If the stored JSON parses to null, the
                                    // insert above throws and lands here.
                                    isShortcutFetching = false;
                                    L.error(e);
                                }
                            }

                            @Override
                            public void onCancel() {
                                progressView.setVisibility(View.GONE);
                                isShortcutFetching = false;
                                ArrayList<ShortcutLocalModel> localShortCutList = new ArrayList<>();
                                ShortcutLocalModel shortcutLocalModel = new ShortcutLocalModel();
                                shortcutLocalModel.setKeyword("add_shortcut");
                                localShortCutList.add(0, shortcutLocalModel);
                                //create the adapter
                                if (localShortCutList.size() > 0) {
                                    shortCutsView.setVisibility(View.VISIBLE);
                                    ShortCutAdapter adapter = new ShortCutAdapter(R.layout.item_dashboard_shortcuts_inner, localShortCutList,
                                            getActivity(),
                                            (BaseActivity) getActivity(),
                                            Latitude, Longitude, LocationOffset, LocationName,
                                            forwardBackwardCal, UtilsKt.getPrefs().getMasterProfileId(),
                                            UtilsKt.getPrefs().getMasterProfileName());
                                    recyclerView_Profiles.setAdapter(adapter);
                                }
                            }
                        });
                    }
                } else {
                    // An empty preference string skips parsing. The spinner is hidden and the card
                    // keeps no adapter.
                    if (UtilsKt.getPrefs().getShortcuts().length() > 0) {

                        String json = UtilsKt.getPrefs().getShortcuts();
                        Type userType = new TypeToken<List<ShortcutLocalModel>>() {
                        }.getType();
                        ArrayList<ShortcutLocalModel> localShortCutList = new Gson().fromJson(json, userType);
                        ShortcutLocalModel shortcutLocalModel = new ShortcutLocalModel();
                        shortcutLocalModel.setKeyword("add_shortcut");
                        localShortCutList.add(0, shortcutLocalModel);
                        if (localShortCutList.size() > 0) {
                            shortCutsView.setVisibility(View.VISIBLE);
                            ShortCutAdapter adapter = new ShortCutAdapter(R.layout.item_dashboard_shortcuts_inner, localShortCutList, getActivity(),
                                    (BaseActivity) getActivity(),
                                    Latitude, Longitude, LocationOffset, LocationName,
                                    forwardBackwardCal, UtilsKt.getPrefs().getMasterProfileId(),
                                    UtilsKt.getPrefs().getMasterProfileName());
                            recyclerView_Profiles.setAdapter(adapter);
                            progressView.setVisibility(View.GONE);
                        }
                    } else {
                        progressView.setVisibility(View.GONE);
                    }
                }

                // This fetch refreshes the cached list when the card was not built from
                // preferences alone. Its callbacks mirror the ones above and replace the adapter
                // already set.
                if (!isFromPref) {
                    if (!isShortcutFetching) {
                        isShortcutFetching = true;
                        UtilsKt.fetchShortCutsNew(getmActivity(), new CallBackShortcuts() {

                            @Override
                            public void onDone() {
                                try {
                                    progressView.setVisibility(View.GONE);
                                    isShortcutFetching = false;
                                    String json = UtilsKt.getPrefs().getShortcuts();
                                    Type userType = new TypeToken<List<ShortcutLocalModel>>() {
                                    }.getType();
                                    ArrayList<ShortcutLocalModel> localShortCutList = new Gson().fromJson(json, userType);
                                    ShortcutLocalModel shortcutLocalModel = new ShortcutLocalModel();
                                    shortcutLocalModel.setKeyword("add_shortcut");
                                    localShortCutList.add(0, shortcutLocalModel);
                                    //create the adapter
                                    if (localShortCutList.size() > 0) {
                                        shortCutsView.setVisibility(View.VISIBLE);
                                        ShortCutAdapter adapter = new ShortCutAdapter(R.layout.item_dashboard_shortcuts_inner, localShortCutList, getActivity(),
                                                (BaseActivity) getActivity(),
                                                Latitude, Longitude, LocationOffset, LocationName,
                                                forwardBackwardCal, UtilsKt.getPrefs().getMasterProfileId(),
                                                UtilsKt.getPrefs().getMasterProfileName());
                                        recyclerView_Profiles.setAdapter(adapter);
                                    }

                                    List<ShortcutInfo> shortcutInfoList = new ArrayList<>();
                                    if (activity != null) {

                                        ShortcutManager mShortcutManager = activity.getSystemService(ShortcutManager.class);

                                        System.out.println(":// shortcut added ");

                                        Product product = new Product();
                                        for (ShortcutLocalModel shortcutLocalModel1 : localShortCutList) {
                                            Product.Model product1 = product.getProductByLink(shortcutLocalModel1.getKeyword());
                                            if (shortcutInfoList.size() == mShortcutManager.getMaxShortcutCountPerActivity())
                                                break;
                                            if (product1 != null && shortcutLocalModel1.getKeyword() != null && !shortcutLocalModel1.getKeyword().isEmpty()) {
                                                shortcutInfoList.add(new ShortcutInfo.Builder(getActivity(),
                                                        "id" + shortcutLocalModel1.getKeyword())
                                                        .setShortLabel(product1.getProductName())
                                                        .setLongLabel(product1.getProductName())
                                                        .setIcon(Icon.createWithResource(getActivity(),
                                                                R.mipmap.cosmic_insights))
                                                        .setIntent(new Intent(Intent.ACTION_VIEW,
                                                                Uri.parse("cosmicinsight://" +
                                                                        shortcutLocalModel1.getKeyword().trim())))
                                                        .build());
                                            }
                                        }
                                        if (mShortcutManager != null && shortcutInfoList.size() > 0) {
                                            mShortcutManager.setDynamicShortcuts(shortcutInfoList);
                                        }
                                    }
                                } catch (Exception e) {
                                    // Cleared on failure so a later call can start a new fetch.
                                    isShortcutFetching = false;
                                    L.error(e);
                                }
                            }

                            @Override
                            public void onCancel() {
                                progressView.setVisibility(View.GONE);
                                isShortcutFetching = false;

                                ArrayList<ShortcutLocalModel> localShortCutList = new ArrayList<>();
                                ShortcutLocalModel shortcutLocalModel = new ShortcutLocalModel();
                                shortcutLocalModel.setKeyword("add_shortcut");
                                localShortCutList.add(0, shortcutLocalModel);

                                //create the adapter
                                if (localShortCutList.size() > 0) {
                                    shortCutsView.setVisibility(View.VISIBLE);
                                    ShortCutAdapter adapter = new ShortCutAdapter(R.layout.item_dashboard_shortcuts_inner, localShortCutList,
                                            getActivity(),
                                            (BaseActivity) getActivity(),
                                            Latitude, Longitude, LocationOffset, LocationName,
                                            forwardBackwardCal, UtilsKt.getPrefs().getMasterProfileId(),
                                            UtilsKt.getPrefs().getMasterProfileName());
                                    recyclerView_Profiles.setAdapter(adapter);
                                }
                            }
                        });
                    }

                }

            } catch (Exception e) {
                L.error(e);
            }

            LinearLayoutCompat.LayoutParams linearlayoutparams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the top gap is 4 px whatever the screen density.
            linearlayoutparams.setMargins(0, 4, 0, 0);
            shortCutsView.setLayoutParams(linearlayoutparams);
            // Each call adds a new card, and calling again adds another one.
            linearLayoutContainer.addView(shortCutsView);

        } catch (Exception e) {
            L.error(e);
        }
    }


}
