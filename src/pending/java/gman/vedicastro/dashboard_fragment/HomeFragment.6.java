package gman.vedicastro.dashboard_fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.referal.activity.ReferralActivity;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the dashboard by inflating one view per section item and appending it to
 * linearLayoutContainer in call order.
 */
public class HomeFragment extends BaseFragment {

    ProfileListModel profileListModel;
    private DashBoard activity;

    private String mParam2;


    private NestedScrollView nestedScrollView;
    RecyclerView recyclerView_Profiles;




    private Integer profilePage;

    private boolean isProfileLoading;


    private AppCompatTextView tv_load_more;

    private LinearLayoutCompat linearLayoutContainer;
    private String ProfileCacheVersion;





    private void setToolsAndTransitViews(DashboardModel.DetailsModel.ItemModel item, String trPlanetLastUpdatedDate) {
        try {

            View view = View.inflate(activity, R.layout.item_dashboard_featured, null);
            AppCompatTextView titleTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
            titleTitle.setText(item.getTitle());
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recylerView);
            recyclerView.setHasFixedSize(true);
            // Nested scrolling is disabled so the inner grid scrolls with the outer
            // NestedScrollView instead of handling the scroll gesture itself.
            recyclerView.setNestedScrollingEnabled(false);
            // The grid has two columns. Each cell takes span 1, and a row holds two cells unless a
            // full-width item breaks it.
            GridLayoutManager manager = new GridLayoutManager(activity, 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Transit updates take the full row width
                    if (item.getDetails().get(position).getSubType().equals("TRANSIT_UPDATES")) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(new DashboardToolsAdapter(item, trPlanetLastUpdatedDate));
            final LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so this is a 4 px top gap between stacked sections, not 4
            // dp.
            layoutParams.setMargins(0, 4, 0, 0);
            view.setLayoutParams(layoutParams);
            linearLayoutContainer.addView(view);
            try {
                // Only these two values request an automatic scroll. Any other value, or null,
                // leaves the scroll position alone.
                if (mParam2 != null && (mParam2.equalsIgnoreCase("SHOW_FEATURED_TOOLS")
                        || mParam2.equalsIgnoreCase("SHOW_TRANSITS"))) {
                    // The post defers the scroll until after layout, so view.getTop() holds the
                    // section's real offset rather than 0.
                    nestedScrollView.post(() -> {
                        try {
                            if ((mParam2.equalsIgnoreCase("SHOW_FEATURED_TOOLS") && item.getSection().equals("FEATURED_TOOLS"))
                            || (mParam2.equalsIgnoreCase("SHOW_TRANSITS") && item.getSection().equals("TRANSITS"))) {
                                ObjectAnimator.ofInt(nestedScrollView, "scrollY", view.getTop())
                                        .setDuration(1000)
                                        .start();
                                // Clearing mParam2 makes the jump happen once: the other section's
                                // posted check and any later rebuild find no match.
                                mParam2 = "";
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                }
            } catch (Exception e) {
                L.error(e);
            }

        } catch (Exception e) {
            L.error(e);
        }

    }

    private void setProfileView(DashboardModel.DetailsModel.ItemModel item, final boolean isFrompref) {
        try {
            View view = View.inflate(activity, R.layout.item_dashboard_profiles, null);
            AppCompatTextView titleTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
            titleTitle.setText(item.getTitle());

            final AVLoadingIndicatorView progressView = (AVLoadingIndicatorView) view.findViewById(R.id.progressView);

            // These fields are reassigned on every call, so the load-more handler and
            // checkProfileCache act on the most recently built profile section.
            recyclerView_Profiles = (RecyclerView) view.findViewById(R.id.recylerView);
            tv_load_more = (AppCompatTextView) view.findViewById(R.id.tv_load_more);
            recyclerView_Profiles.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            recyclerView_Profiles.setLayoutManager(layoutManager);
            recyclerView_Profiles.setNestedScrollingEnabled(false);
            tv_load_more.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());

            final LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 4, 0, 0);

            view.setLayoutParams(layoutParams);
            linearLayoutContainer.addView(view);


            // In offline mode, only pinned profiles ("Y") from the stored model are shown. The
            // stored model's item list is replaced by the filtered one.
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                ProfileListModel profielmodel = UtilsKt.getPrefs().getProfileListModel();
                if (profielmodel != null) {
                    List<ProfileListModel.Item> profileItems = new ArrayList<>();
                    for (ProfileListModel.Item item1 : profielmodel.getItems()) {
                        if (item1.getPinnedFlag().equals("Y")) {
                            item1.setProfileName(item1.getProfileName());
                            String[] arrName = item1.getProfileName().trim().split("\\s+");

                            profileItems.add(item1);
                        }
                    }
                    profielmodel.setItems(profileItems);

                    profileListModel = profielmodel;
                    recyclerView_Profiles.setVisibility(View.VISIBLE);
                    ProfileAdapter profileAdapter = new ProfileAdapter(profileListModel);
                    recyclerView_Profiles.setAdapter(profileAdapter);
                }
            } else {
                checkProfileCache(progressView, isFrompref);
            }
            tv_load_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page number advances only when online, so offline taps neither change
                    // the page nor fetch.
                    if (!UtilsKt.getPrefs().isAppInOfflineMode()) {
                        profilePage +=1;
                        getProfileData(progressView);
                    }
                }
            });


        } catch (Exception e) {
            L.error(e);
        }
    }

    private void checkProfileCache(AVLoadingIndicatorView progressView, boolean fromPrefs) {

        HashMap<String, String> cacheLog = new HashMap<>();
        cacheLog.put("UpdatedVersionFlag","Y");

        if (!fromPrefs){
            // A version change deletes the cached "profileList" file and stores the new version
            // before fetching, so the next call sees matching versions and reuses the in-memory
            // list.
            if (!ProfileCacheVersion.equals(UtilsKt.getPrefs().getPrefsProfileVersion())) {

                try {

                    // When the fragment has no context, the stored version is left untouched, so
                    // the mismatch is seen again on the next call.
                    if (getContext() != null) {
                        UtilsKt.deleteFileCache(getContext().getCacheDir(),"profileList");
                        UtilsKt.getPrefs().setPrefsProfileVersion(ProfileCacheVersion);

                        // The isProfileLoading check keeps a second request from starting while
                        // one is still in flight.
                        if (!isProfileLoading) {
                            getProfileData(progressView);
                        }
                    }

                } catch (Exception e) {
                    L.error(e);
                }

            } else {
                if (profileListModel != null && profileListModel.getItems().size()>0 ) {
                    recyclerView_Profiles.setVisibility(View.VISIBLE);
                    ProfileAdapter profileAdapter = new ProfileAdapter(profileListModel);
                    recyclerView_Profiles.setAdapter(profileAdapter);
                } else {
                    if (!isProfileLoading) {
                        getProfileData(progressView);
                    }
                }
            }
        }else {
            if (profileListModel != null && profileListModel.getItems().size()>0){
                recyclerView_Profiles.setVisibility(View.VISIBLE);
                ProfileAdapter profileAdapter = new ProfileAdapter(profileListModel);
                recyclerView_Profiles.setAdapter(profileAdapter);
            }else {
                getProfileData(progressView);
            }
        }


    }

    private void setBannerViews(DashboardModel.DetailsModel.ItemModel item) {
        try {
            View view = View.inflate(activity, R.layout.layout_dashboard_banner, null);

            RecyclerView recyclerView = view.findViewById(R.id.recylerView);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                    layoutManager.getOrientation());
            recyclerView.addItemDecoration(dividerItemDecoration);
            final BannerAdapter adapter = new BannerAdapter(item);
            recyclerView.setAdapter(adapter);
            // The banner list is laid out at full height inside the page scroll, with a divider
            // between vertical items.
            recyclerView.setNestedScrollingEnabled(false);

            final LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 4, 0, 0);
            view.setLayoutParams(layoutParams);
            linearLayoutContainer.addView(view);
        } catch (Exception e) {
            // Banner and referral failures log only the exception message, not the stack trace.
            L.m("Error", e.getMessage());
        }

    }



    private void setReferFriendViews(DashboardModel.DetailsModel.ItemModel item) {
        try {



            View view = View.inflate(activity, R.layout.layout_dashboard_refer_friend, null);

            AppCompatTextView tvReferTitle =(AppCompatTextView)  view.findViewById(R.id.tvReferTitle);
            AppCompatTextView tvReferDesc =(AppCompatTextView)  view.findViewById(R.id.tvReferDesc);
            AppCompatTextView tvReferButton =(AppCompatTextView)  view.findViewById(R.id.tvReferButton);
            AppCompatImageView ImageIcon =(AppCompatImageView)  view.findViewById(R.id.ImageIcon);
            AppCompatImageView ImageBackground =(AppCompatImageView)  view.findViewById(R.id.ImageBackground);
            if (item.getDetails().size() > 0) {

                // Only the first detail entry drives this card, and any further entries are
                // ignored.
                tvReferTitle.setText(item.getDetails().get(0).getTitle());
                tvReferDesc.setText(item.getDetails().get(0).getSubTitle());

                String buttonText = item.getDetails().get(0).getButtonText();

                if (buttonText.length() > 0) {
                    tvReferButton.setVisibility(View.VISIBLE);
                    tvReferButton.setText(item.getDetails().get(0).getButtonText());
                }else {
                    tvReferButton.setVisibility(View.GONE);

                }


                String buttonTextColor = item.getDetails().get(0).getTextColor();
                // The text colour may arrive with or without a leading '#'. It is normalised here
                // before Color.parseColor, which throws on a bare hex string.
                if (!buttonTextColor.startsWith("#")) {
                    buttonTextColor = "#" + buttonTextColor;
                }
                setButtonStyle(tvReferButton, Color.RED, Color.parseColor(buttonTextColor),
                        dpToPx(requireContext(), 8), dpToPx(requireContext(), 2));
                // Unlike textColor, buttonTextColor always gets '#' prepended, so it must arrive
                // without one.
                tvReferButton.setTextColor(Color.parseColor("#" + item.getDetails().get(0).getButtonTextColor()));

                ImageIcon.setColorFilter(Color.parseColor(buttonTextColor), PorterDuff.Mode.SRC_IN);
                tvReferTitle.setTextColor(Color.parseColor(buttonTextColor));


                activity.load(ImageIcon, item.getDetails().get(0).getIcon());
                activity.load(ImageBackground, item.getDetails().get(0).getBackgroundImage());

                // The card is added last, so a colour parse or image failure above skips adding
                // it. When details is empty, the card is never added, but the click listener below
                // is still set.
                linearLayoutContainer.addView(view);

            }


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //log
                     UtilsKt.getBranchCustomEventName("dashboard_referafriend");

                    Intent in = new Intent(activity, ReferralActivity.class);
                    in.putExtra("page", "dashboardbanner");
                    startActivity(in);
                }
            });

        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }

    }

}
