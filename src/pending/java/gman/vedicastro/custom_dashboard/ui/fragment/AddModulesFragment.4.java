package gman.vedicastro.custom_dashboard.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.R;
import gman.vedicastro.activity.FlashCardsActivity;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.dialogs.AppUpdatePopup;
import gman.vedicastro.dialogs.WhatsNewPopup;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the custom dashboard from a DashboardModel.DetailsModel. Each ItemModel becomes one view
 * appended to linearLayoutContainer, in the same order as the server list.
 */
public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    private NestedScrollView nestedScrollView;
    List<DashboardModel.DetailsModel.ItemModel> items;
    /**
     * Static, so the value is shared by every instance of this fragment. bindData only ever sets
     * it to true and never resets it.
     */
    public static boolean isEdit = false;
    ProfileListModel profileListModel;

    private LinearLayoutCompat lay_details, lay_block_details, lay_confirmation;
    private AppCompatTextView tv_confirmation_title, tv_confirmation_content;

    private LinearLayoutCompat linearLayoutContainer;
    private AppCompatTextView notificationBadge;
    private AppCompatTextView tv_load_more;

    RecyclerView recyclerView_Profiles;

    private String mParam1;
    private String mParam2;
    private String ShowWhiteListPopup;

    private JSONArray jsonOrder;
    private SharedPreferences mUserRegPref;
    /**
     * isShowProgress controls the block that copies server settings into prefs and may show
     * popups. isFrompref is passed through to the profile, shortcut and special-event builders.
     */
    private void bindData(boolean isShowProgress, final DashboardModel.DetailsModel dashboardModel, boolean isFrompref) {

        try {
            if (requireActivity() != null) {
                System.out.println(":// requireActivity() is not null ");
            }
            if (requireActivity() != null && !requireActivity().isFinishing()) {
                // All view work below runs on the UI thread, whichever thread calls bindData.
                requireActivity().runOnUiThread(() -> {

                    try {
                        // The container is cleared first, so a repeated bind replaces the modules
                        // instead of adding a second copy.
                        linearLayoutContainer.removeAllViews();



                        System.out.println(":// bindData custom dash-0 ");

                        if (isShowProgress) {

                            try {
                                //check theme change

                                if(!dashboardModel.getCurrentTheme().isEmpty()) {
                                    // Compare before storing. Saving the theme first would make
                                    // both sides equal, and the refresh would never happen.
                                    boolean needActivityRefresh = !dashboardModel.getCurrentTheme().equals(UtilsKt.getPrefs().getSelectedTheme());
                                    UtilsKt.getPrefs().setSelectedTheme(dashboardModel.getCurrentTheme());

                                    if (needActivityRefresh) {
                                        //need to refresh activity
                                        final Intent intent = requireActivity().getIntent();
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        // Restarts the activity with its own intent and no
                                        // animation, so the new theme is applied. The rest of this
                                        // block still runs against the finishing activity.
                                        requireActivity().finish();
                                        startActivity(intent);
                                    }
                                }


                            } catch (Exception ex) {
                                L.error(ex);
                            }

                            //update check
                            try {
                                //here show the pop up
                                if (!dashboardModel.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3")
                                        && !dashboardModel.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getLastUpdateVersion())) {
                                    // update only if last time updated one and the pop up is different
                                    try {
                                        // The version is recorded before the dialog is shown. If
                                        // showing it throws, the popup is not retried, so each
                                        // distinct version is offered at most once.
                                        UtilsKt.getPrefs().setLastUpdateVersion(dashboardModel.getUpdateAppVersion());

                                        new AppUpdatePopup(requireActivity()).showDialog(requireActivity(), dashboardModel.getUpdatePopupHeader(),
                                                dashboardModel.getUpdatePopupText(), dashboardModel.getUpdateButtonText(), dashboardModel.getUpdatePopupLink());
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }

                                // Any value other than "Y", in any case, turns the flag off,
                                // including an empty value.
                                if (dashboardModel.getLocationCitiesOnlyFlag().equalsIgnoreCase("Y"))
                                    UtilsKt.getPrefs().setLocationCitiesOnlyFlag(true);
                                else
                                    UtilsKt.getPrefs().setLocationCitiesOnlyFlag(false);

                                //Whats New
                                if (dashboardModel.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3")
                                        && !dashboardModel.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getCanDisplayedWhatsNew())) {

                                    // Shown only when the update version equals the fixed string
                                    // above, so it never shows together with the update popup.
                                    // Remembering the version shows it once per value.
                                    UtilsKt.getPrefs().setCanDisplayedWhatsNew(dashboardModel.getUpdateAppVersion());

                                    new WhatsNewPopup(requireActivity()).showDialog(requireActivity(), dashboardModel.getWhatsNewTitle(),
                                            dashboardModel.getWhatsNewDiscription(), dashboardModel.getWhatsNewContent(), dashboardModel.getWhatsNewButtonText());
                                }


                                UtilsKt.getPrefs().setNickName(dashboardModel.getNickName());
                                UtilsKt.getPrefs().setNickImage(dashboardModel.getNickImage());

                                UtilsKt.getPrefs().setRedeemUrl(dashboardModel.getRedeemUrl());

                                UtilsKt.getPrefs().setMasterProfileId(dashboardModel.getMasterProfileId());
                                UtilsKt.getPrefs().setMasterProfileName(dashboardModel.getMasterProfileName());
                                UtilsKt.getPrefs().setMasterProfileLocationName(dashboardModel.getMasterProfilePlace());
                                UtilsKt.getPrefs().setMasterProfileLatitude(dashboardModel.getMasterProfileLatitude());
                                UtilsKt.getPrefs().setMasterProfileLongitude(dashboardModel.getMasterProfileLongitude());
                                UtilsKt.getPrefs().setMasterProfileLocationOffset(dashboardModel.getMasterProfileDeviceOffset());
                                UtilsKt.getPrefs().setMasterProfileDOB(dashboardModel.getMasterProfileDateofBirth());
                                UtilsKt.getPrefs().setProfileCount(dashboardModel.getProfileCount());

                                UtilsKt.getPrefs().setEmailId(dashboardModel.getUserEmail());
                                // These flags use case-sensitive equals("Y"), so "y" counts as
                                // off, unlike the equalsIgnoreCase checks elsewhere.
                                UtilsKt.getPrefs().setNeedChartAnalysis(dashboardModel.getChartAnalysisFlag().equals("Y"));
                                UtilsKt.getPrefs().setNeedD10ChartAnalysis(dashboardModel.getD10ChartAnalysisFlag().equals("Y"));
                                UtilsKt.getPrefs().setNeedVedicVastu(dashboardModel.getVedicVastuFlag().equals("Y"));
                                UtilsKt.getPrefs().setPlaSecKey(dashboardModel.getAndroidPlaceAPIKey());
                                UtilsKt.getPrefs().setNeedPrashnaMargaFlaw(dashboardModel.getPrashnaMargaFlawShowFlag().equals("Y"));
                                UtilsKt.getPrefs().setNeedPrashnaMargaSphuta(dashboardModel.getPrashnaMargaSphutaShowFlag().equals("Y"));
                                UtilsKt.getPrefs().setNeedShadbalaTable(dashboardModel.getShadbalaShownFlag().equals("Y"));
                                UtilsKt.getPrefs().setNeedCustomReminder(dashboardModel.getCustomReminderShownFlag().equals("Y"));
                                UtilsKt.getPrefs().setStr_custom_reminder_empty_text(dashboardModel.getCustomReminderEmptyText());
                                UtilsKt.getPrefs().setBodyPartsTableShowFlag(dashboardModel.getBodyPartsTableShowFlag().equals("Y"));
                                UtilsKt.getPrefs().setAstronomicalDataShowFlag(dashboardModel.getAstronomicalDataShowFlag().equals("Y"));
                                UtilsKt.getPrefs().setSarvatoBhadraChakraShowFlag(dashboardModel.getSarvatoBhadraChakraShowFlag().equals("Y"));
                                UtilsKt.getPrefs().setGocharaFromMoonShowFlag(dashboardModel.getGocharaFromMoonShowFlag().equals("Y"));
                                UtilsKt.getPrefs().setAshtakavargaKakshayaShowFlag(dashboardModel.getAshtakavargaKakshayaShowFlag().equals("Y"));
                                UtilsKt.getPrefs().setDinamTarabalaShowFlag(dashboardModel.getDinamTarabalaShowFlag().equals("Y"));
                                UtilsKt.getPrefs().setRectifyTimeShowFlag(dashboardModel.getRectifyTimeShowFlag().equals("Y"));

                                UtilsKt.getPrefs().setAWSBucketName(dashboardModel.getBucketName());
                                UtilsKt.getPrefs().setAWSAccessKey(dashboardModel.getAccessKey());
                                UtilsKt.getPrefs().setAWSSecretKey(dashboardModel.getSecretKey());
                                ShowWhiteListPopup = dashboardModel.getShowWhiteListPopup();
                                // Only ever switches editing on. A later "N" leaves an earlier
                                // true in place. this.isEdit refers to the static field.
                                if (dashboardModel.getEditOverRideFlag().equalsIgnoreCase("Y"))
                                    this.isEdit = true;

                                // Every value except exactly "MeanNode" selects the true node,
                                // including an empty string.
                                NativeUtils.setTrueNode(!dashboardModel.getRahuNode().equals("MeanNode"));
                                NativeUtils.setOuterPlanets(dashboardModel.getOuterPlanets().equals("Y"));
                                NativeUtils.setNorthOrSouth(dashboardModel.getDefaultChartTab());


                                //set confirmation popup
                                if(dashboardModel.getConfirmationTitle() != null && dashboardModel.getConfirmationTitle().length() > 0) {
                                    // Preference values other than "open" or "close" leave the
                                    // confirmation layout as it was.
                                    if(UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("open")) {
                                        //like open first time.Need to show popup
                                        lay_confirmation.setVisibility(View.VISIBLE);
                                        tv_confirmation_title.setText(dashboardModel.getConfirmationTitle());
                                        tv_confirmation_content.setText(dashboardModel.getConfirmationText());
                                    } else if(UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("close")) {
                                        //don't need to show popup
                                        lay_confirmation.setVisibility(View.GONE);
                                        lay_details.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    lay_confirmation.setVisibility(View.GONE);
                                    lay_details.setVisibility(View.VISIBLE);
                                }


                                //deactivated
                                if(dashboardModel.getDeActivatedFlag().equalsIgnoreCase("Y")) {
                                    // This runs after the confirmation branch, so it decides
                                    // lay_details visibility in the end. When not deactivated,
                                    // lay_details is visible even while the confirmation layout is
                                    // shown.
                                    lay_details.setVisibility(View.GONE);
                                    lay_block_details.setVisibility(View.VISIBLE);

                                    UtilsKt.getPrefs().setDeActive(true);
                                } else {
                                    lay_details.setVisibility(View.VISIBLE);
                                    lay_block_details.setVisibility(View.GONE);

                                    UtilsKt.getPrefs().setDeActive(false);
                                }



                                //start - set notification count
                                if (Integer.parseInt(dashboardModel.getNotificationCount()) > 0) {
                                    notificationBadge.setVisibility(View.VISIBLE);
                                    notificationBadge.setText(dashboardModel.getNotificationCount());
                                } else {
                                    // INVISIBLE keeps the badge's space in the layout, unlike
                                    // GONE.
                                    notificationBadge.setVisibility(View.INVISIBLE);
                                }
                                //end - set notification count

                                UtilsKt.getPrefs().setTimeFormat(dashboardModel.getTimeFormat());
                                // Any value other than "24_HOUR" gives the 12-hour pattern. For
                                // 14:05:09 that is "02:05:09 PM" instead of "14:05:09".
                                if (dashboardModel.getTimeFormat().equals("24_HOUR")) {
                                    UtilsKt.getPrefs().setSelectedTimeFormat("HH:mm:ss");
                                } else {
                                    UtilsKt.getPrefs().setSelectedTimeFormat("hh:mm:ss a");
                                }

                                System.out.println(":// timeformat " + UtilsKt.getPrefs().getTimeFormat());

                            } catch (Exception ex) {
                                // Any failure in the settings block returns here, for example
                                // parseInt on an empty or non-numeric notification count. Then no
                                // modules are built and the container, already cleared above,
                                // stays empty.
                                L.error(ex);
                                return;
                            }
                        }

                        // The fragment may have been detached while the runnable waited. Stop
                        // before inflating views.
                        if (getActivity() == null)
                            return;



                        setUpdateContainerView();



                        //simply add all the modules
                        final List<DashboardModel.DetailsModel.ItemModel> groupedItems = dashboardModel.getItems();

                        //pancha pakshi check
                        if (Pricing.getPanchapakshi() && dashboardModel.getPanchaPakshiNotificationFlag().equalsIgnoreCase("Y")) {
                            // Local pushes are on only when both the Pricing entitlement and the
                            // server flag hold. The key is rewritten on every bind, so losing
                            // either one turns it off.
                            mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", true).apply();
                        } else {
                            mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", false).apply();
                        }

                        // Pancha rahita
                        if (Pricing.getPanchakaRahita() && dashboardModel.getPanchakaRahitaNotificationFlag().equalsIgnoreCase("Y")) {
                            mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", true).apply();
                        } else {
                            mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", false).apply();
                        }




                        // Rebuilt on every bind. It holds Section and Title of the items whose
                        // ReorderFlag is "Y", in server order.
                        jsonOrder = new JSONArray();
                        for (int i = 0; i < groupedItems.size(); i++) {
                            DashboardModel.DetailsModel.ItemModel item = groupedItems.get(i);

                            // A failure while recording the order is only logged. The item is
                            // still rendered below.
                            try {
                            if(item.getReorderFlag().equals("Y")) {
                                JSONObject js = new JSONObject();
                                js.put("Section", item.getSection());
                                js.put("Title", item.getTitle());
                                // put at index length() appends to the end of the array.
                                jsonOrder.put(jsonOrder.length(), js);
                            }
                            } catch (Exception ex) {
                                L.error(ex);
                            }

                            // Section names not listed here render nothing. Cases grouped together
                            // share one builder.
                            switch (item.getSection()) {
                                case "NOW":
                                    setNowViews(item);
                                    break;
                                case "TODAY_GLANCE":
                                    setLayoutTodayAtGlance(item);
                                    break;
                                case "FEATURED_TOOLS":
                                case "TRANSITS":
                                case "TOOLS":
                                    setToolsAndTransitViews(item, dashboardModel.getSpecialEventDateTime());



                                    //open flash cards directly
                                    try {
                                        // This runs for every FEATURED_TOOLS, TRANSITS or TOOLS
                                        // section and scans all items, not only the current one.
                                        // Clearing mParam1 makes the check fail for later sections
                                        // and later binds.
                                        if (mParam1!=null && mParam1.length()>0 && mParam1.contains("flashcard")) {

                                            for (final DashboardModel.DetailsModel.ItemModel itemModel : dashboardModel.getItems()) {
                                                for (final DashboardModel.DetailsModel.ItemModel.DetailModel detailModel : itemModel.getDetails()) {
                                                    //flash cards
                                                    if (detailModel.getSubType().equals("FLASH_CARDS")) {
                                                        mParam1 = "";
                                                        openFlashCardsActivity(detailModel);
                                                        break;
                                                    }
                                                }
                                            }

                                        }
                                    } catch (Exception ex) {
                                        L.error(ex);
                                    }


                                    break;
                                case "ADVANCED_PANCHANG":
                                    setAdvancedPanchangViews(item);
                                    break;
                                case "UPDATES":
                                    setUpdatesViews(item);
                                    break;
                                case "TIME":
                                case "TODAY":
                                case "TITHI_YOGA":
                                case "TODAY_PANCHANG":
                                case "TIMINGS_TODAY":
                                    setTodayViews(item);
                                    break;
                                case "NAKSHATRA":
                                    setNakshatraViews(item);
                                    break;
                                case "HORA":
                                    setHoraViews(item, false);
                                    break;
                                case "HORA_ANOTHER":
                                    setHoraViews(item, true);
                                    break;
                                case "BANNER":
                                    setBannerViews(item);
                                    break;
                                case "PROFILES":
                                    setProfileView(item, isFrompref);
                                    break;
                                case "SHORTCUTS":
                                    setShortCutsView(item, isFrompref);
                                    break;
                                case "SPECIAL_EVENTS_LIST":
                                    setTodaySpecialEventViews(item, isFrompref);
                                    break;
                            }
                        }
                    } catch (Exception ex) {
                        L.error(ex);
                    }
                });
            }
        } catch (Exception ex) {
            L.error(ex);
        }
    }


    /**
     * Opens flash cards with the detail's link, its NakshatraId and the fixed title "Flash Cards".
     * A failure is only logged.
     */
    private void openFlashCardsActivity(DashboardModel.DetailsModel.ItemModel.DetailModel detailModel) {
        try {
            Intent intent = new Intent(requireActivity(), FlashCardsActivity.class);
            intent.putExtra("Url", detailModel.getLink());
            intent.putExtra("Title", "Flash Cards");
            intent.putExtra("NakshatraId", detailModel.getNakshatraId());
            startActivity(intent);
        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /**
     * Clears mParam2 at once, so the deep-link scroll happens only once. post defers the read of
     * getTop() until the view has been laid out. The scroll animates over 1000 ms.
     */
    private void smoothScrollTo(View view) {
        //smooth scroll
        try {
            mParam2 = "";
            nestedScrollView.post(() -> {
                try {
                    ObjectAnimator animator = ObjectAnimator.ofInt(nestedScrollView, "scrollY", view.getTop());
                    animator.setDuration(1000);
                    animator.start();
                } catch (Exception ex) {
                    L.error(ex);
                }
            });
        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /**
     * Shows a tools or transits section as a two-column grid. TRANSIT_UPDATES rows take both
     * columns.
     */
    private void setToolsAndTransitViews(final DashboardModel.DetailsModel.ItemModel item, String specialEventDateTime) {
        try {
            View viewDetails = View.inflate(requireActivity(), R.layout.item_dashboard_featured, null);
            ((AppCompatTextView) viewDetails.findViewById(R.id.tv_title))
                    .setText(item.getTitle());

            RecyclerView recyclerView = viewDetails.findViewById(R.id.recylerView);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);

            GridLayoutManager grid = new GridLayoutManager(requireActivity(), 2);
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The position indexes item.getDetails() directly. The spans are right only
                    // while adapter rows match the details one to one.
                    if (item.getDetails().get(position).getSubType().equals("TRANSIT_UPDATES"))
                        return 2;
                    else
                        return 1;
                }
            });

            recyclerView.setLayoutManager(grid);
            recyclerView.setAdapter(new DashboardToolsAdapter(item, specialEventDateTime));

            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so this is 4 px, not 4 dp.
            params.setMargins(0, 4, 0, 0);
            viewDetails.setLayoutParams(params);
            linearLayoutContainer.addView(viewDetails);

            try {
                // Each tools section posts this check. Only the section named by mParam2 scrolls
                // and clears it, so the sections posted after it do nothing.
                if (mParam2!=null
                        && (mParam2.equalsIgnoreCase("SHOW_FEATURED_TOOLS") || mParam2.equalsIgnoreCase("SHOW_TRANSITS"))) {
                    nestedScrollView.post(() -> {
                        try {
                            // mParam2 is read again here because it may have changed between
                            // posting and running.
                            if ((mParam2.equalsIgnoreCase("SHOW_FEATURED_TOOLS") && item.getSection().equals("FEATURED_TOOLS"))
                                    || (mParam2.equalsIgnoreCase("SHOW_TRANSITS") && item.getSection().equals("TRANSITS"))) {
                                ObjectAnimator animator = ObjectAnimator
                                        .ofInt(nestedScrollView, "scrollY", viewDetails.getTop());
                                animator.setDuration(1000);
                                animator.start();
                                mParam2 = "";
                            }
                        } catch (Exception ex) {
                            L.error(ex);
                        }
                    });
                }
            } catch (Exception ex) {
                L.error(ex);
            }

        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /************************************
     *  Profiles - Start
     ************************************/

    private void setProfileView(final DashboardModel.DetailsModel.ItemModel item, boolean isFrompref) {
        // recyclerView_Profiles and tv_load_more are overwritten by every PROFILES section, so the
        // last one built is the one these fields hold. In offline mode only pinned cached profiles
        // are shown. Otherwise checkProfileCache takes over.
        try {
            View viewDetails = View.inflate(requireActivity(), R.layout.item_dashboard_profiles, null);
            ((AppCompatTextView) viewDetails.findViewById(R.id.tv_title)).setText(item.getTitle());

            AVLoadingIndicatorView progressView = viewDetails.findViewById(R.id.progressView);

            recyclerView_Profiles = viewDetails.findViewById(R.id.recylerView);
            tv_load_more = viewDetails.findViewById(R.id.tv_load_more);
            recyclerView_Profiles.setHasFixedSize(true);
            LinearLayoutManager grid = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView_Profiles.setLayoutManager(grid);
            recyclerView_Profiles.setNestedScrollingEnabled(false);

            tv_load_more.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());

            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 4, 0, 0);
            viewDetails.setLayoutParams(params);
            linearLayoutContainer.addView(viewDetails);

            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                ProfileListModel tempModel = UtilsKt.getPrefs().getProfileListModel();

                // With no cached model, the list stays inflated but gets no adapter and shows
                // nothing.
                if (tempModel != null) {
                    List<ProfileListModel.Item> temp = new ArrayList<>();
                    for (ProfileListModel.Item mItem : tempModel.getItems()) {
                        // Case-sensitive, so only exactly "Y" counts as pinned.
                        if (mItem.getPinnedFlag().equals("Y")) {
                            mItem.setProfileName(mItem.getProfileName());
                            String substr = mItem.getProfileName().trim();
                            String[] profileNames = substr.split("\\s+");
                            temp.add(mItem);
                        }
                    }
                    // From here tempModel holds only the pinned items, in cached order.
                    tempModel.setItems(temp);

                    profileListModel = tempModel;

                    recyclerView_Profiles.setVisibility(View.VISIBLE);
                    recyclerView_Profiles.setAdapter(new ProfileAdapter(profileListModel));

                }
            } else {
                checkProfileCache(progressView, isFrompref);
            }


        } catch (Exception ex) {
            L.error(ex);
        }
    }
}
