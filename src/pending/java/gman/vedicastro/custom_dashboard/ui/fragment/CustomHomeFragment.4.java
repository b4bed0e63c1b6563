package gman.vedicastro.custom_dashboard.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.FlashCardsActivity;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.dialogs.AppUpdatePopup;
import gman.vedicastro.dialogs.WhatsNewPopup;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment that builds the home dashboard from a DashboardModel. Each section is inflated into
 * linearLayoutContainer in the order the server lists it.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {


    private String mParam1;
    private String mParam2;

    private SharedPreferences mUserRegPref;

    private JSONArray jsonOrder;

    private NestedScrollView nestedScrollView;
    private LinearLayoutCompat linearLayoutContainer;
    private AppCompatTextView notificationBadge;
    private AppCompatTextView tv_confirmation_title, tv_confirmation_content;
    private LinearLayoutCompat lay_confirmation, lay_details, lay_block_details;
    private AppCompatImageView img_TodayAtGlance_chart_forward;

    /**
     * Static, so it is shared by every instance for the life of the process. This file only ever
     * sets it to true and never resets it.
     */
    public static boolean isEdit = false;

    private String ShowWhiteListPopup;

    /**
     * Rebuilds the whole dashboard on the UI thread. When isOnline is true, server settings are
     * saved to prefs before the views are rebuilt. isFromPref is passed through to the profile,
     * shortcut and special-event sections.
     */
    private void bindData(boolean isOnline, final DashboardModel.DetailsModel dashboardDetailModelData, boolean isFromPref) {
        try {
            // requireActivity() throws IllegalStateException when the fragment is detached instead
            // of returning null, so that case ends in the outer catch.
            if (requireActivity() != null) {
                System.out.println(":// requireActivity() is not null ");

                if (!requireActivity().isFinishing()) {
                    requireActivity().runOnUiThread(() -> {

                        try {

                            // Clear first so that binding again, for example from prefs and then
                            // online, does not stack duplicate sections.
                            linearLayoutContainer.removeAllViews();

                            if (isOnline) {


                                try {
                                    if (!dashboardDetailModelData.getCurrentTheme().isEmpty()) {
                                        // Compare before saving, because after setSelectedTheme
                                        // the comparison would always be equal and no restart
                                        // would happen.
                                        boolean isThemeChanged = !dashboardDetailModelData.getCurrentTheme().equals(UtilsKt.getPrefs().getSelectedTheme());

                                        UtilsKt.getPrefs().setSelectedTheme(dashboardDetailModelData.getCurrentTheme());

                                        if (isThemeChanged) {

                                            // Restart the activity so the new theme is applied

                                            Intent intent = requireActivity().getIntent();
                                            // Finish, then relaunch the same intent with no
                                            // animation so the new theme is applied without a
                                            // visible transition. The rest of this bind still runs
                                            // on the finishing activity.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            requireActivity().finish();
                                            startActivity(intent);
                                        }

                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }


                                try {


                                    // This exact version string selects the What's New path
                                    // further down. Any other value goes to the update popup.
                                    if (!dashboardDetailModelData.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3")) {

                                        if (!dashboardDetailModelData.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getLastUpdateVersion())) {


                                            try {
                                                // The version is stored before the popup is shown,
                                                // so each distinct version triggers the popup once,
                                                // even if showing it throws.
                                                UtilsKt.getPrefs().setLastUpdateVersion(dashboardDetailModelData.getUpdateAppVersion());
                                                new AppUpdatePopup(requireActivity()).showDialog(requireActivity(), dashboardDetailModelData.getUpdatePopupHeader(), dashboardDetailModelData.getUpdatePopupText(), dashboardDetailModelData.getUpdateButtonText(), dashboardDetailModelData.getUpdatePopupLink());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                        }
                                    }

                                    if (dashboardDetailModelData.getLocationCitiesOnlyFlag().equalsIgnoreCase("Y")) {
                                        UtilsKt.getPrefs().setLocationCitiesOnlyFlag(true);
                                    } else {
                                        UtilsKt.getPrefs().setLocationCitiesOnlyFlag(false);
                                    }


                                    if (dashboardDetailModelData.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3")) {

                                        if (!dashboardDetailModelData.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getCanDisplayedWhatsNew())) {
                                            // Stored before showing, for the same reason: What's
                                            // New appears once per version value.
                                            UtilsKt.getPrefs().setCanDisplayedWhatsNew(dashboardDetailModelData.getUpdateAppVersion());
                                            new WhatsNewPopup(requireActivity()).showDialog(requireActivity(), dashboardDetailModelData.getWhatsNewTitle(), dashboardDetailModelData.getWhatsNewDiscription(), dashboardDetailModelData.getWhatsNewContent(), dashboardDetailModelData.getWhatsNewButtonText());
                                        }
                                    }

                                    UtilsKt.getPrefs().setNickName(dashboardDetailModelData.getNickName());
                                    UtilsKt.getPrefs().setNickImage(dashboardDetailModelData.getNickImage());
                                    UtilsKt.getPrefs().setRedeemUrl(dashboardDetailModelData.getRedeemUrl());
                                    UtilsKt.getPrefs().setMasterProfileId(dashboardDetailModelData.getMasterProfileId());
                                    UtilsKt.getPrefs().setMasterProfileName(dashboardDetailModelData.getMasterProfileName());
                                    UtilsKt.getPrefs().setMasterProfileLocationName(dashboardDetailModelData.getMasterProfilePlace());
                                    UtilsKt.getPrefs().setMasterProfileLatitude(dashboardDetailModelData.getMasterProfileLatitude());
                                    UtilsKt.getPrefs().setMasterProfileLongitude(dashboardDetailModelData.getMasterProfileLongitude());
                                    UtilsKt.getPrefs().setMasterProfileLocationOffset(dashboardDetailModelData.getMasterProfileDeviceOffset());
                                    UtilsKt.getPrefs().setMasterProfileDOB(dashboardDetailModelData.getMasterProfileDateofBirth());
                                    UtilsKt.getPrefs().setProfileCount(dashboardDetailModelData.getProfileCount());
                                    UtilsKt.getPrefs().setEmailId(dashboardDetailModelData.getUserEmail());
                                    UtilsKt.getPrefs().setNeedChartAnalysis(dashboardDetailModelData.getChartAnalysisFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedD10ChartAnalysis(dashboardDetailModelData.getD10ChartAnalysisFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedVedicVastu(dashboardDetailModelData.getVedicVastuFlag().equals("Y"));
                                    UtilsKt.getPrefs().setPlaSecKey(dashboardDetailModelData.getAndroidPlaceAPIKey());
                                    UtilsKt.getPrefs().setNeedPrashnaMargaFlaw(dashboardDetailModelData.getPrashnaMargaFlawShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedPrashnaMargaSphuta(dashboardDetailModelData.getPrashnaMargaSphutaShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedShadbalaTable(dashboardDetailModelData.getShadbalaShownFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedCustomReminder(dashboardDetailModelData.getCustomReminderShownFlag().equals("Y"));
                                    UtilsKt.getPrefs().setStr_custom_reminder_empty_text(dashboardDetailModelData.getCustomReminderEmptyText());
                                    UtilsKt.getPrefs().setBodyPartsTableShowFlag(dashboardDetailModelData.getBodyPartsTableShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setAstronomicalDataShowFlag(dashboardDetailModelData.getAstronomicalDataShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setSarvatoBhadraChakraShowFlag(dashboardDetailModelData.getSarvatoBhadraChakraShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setGocharaFromMoonShowFlag(dashboardDetailModelData.getGocharaFromMoonShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setAshtakavargaKakshayaShowFlag(dashboardDetailModelData.getAshtakavargaKakshayaShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setDinamTarabalaShowFlag(dashboardDetailModelData.getDinamTarabalaShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setRectifyTimeShowFlag(dashboardDetailModelData.getRectifyTimeShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setAWSBucketName(dashboardDetailModelData.getBucketName());
                                    UtilsKt.getPrefs().setAWSAccessKey(dashboardDetailModelData.getAccessKey());
                                    UtilsKt.getPrefs().setAWSSecretKey(dashboardDetailModelData.getSecretKey());

                                    ShowWhiteListPopup = dashboardDetailModelData.getShowWhiteListPopup();

                                    // Only a "Y" turns editing on. Any other value leaves the
                                    // previous state, which may already be true.
                                    if (dashboardDetailModelData.getEditOverRideFlag().equalsIgnoreCase("Y")) {
                                        isEdit = true;
                                    }

                                    // Anything other than exactly "MeanNode", including an empty
                                    // string, selects the true node.
                                    NativeUtils.setTrueNode(!dashboardDetailModelData.getRahuNode().equals("MeanNode"));
                                    NativeUtils.setOuterPlanets(dashboardDetailModelData.getOuterPlanets().equals("Y"));
                                    NativeUtils.setNorthOrSouth(dashboardDetailModelData.getDefaultChartTab());


                                    if (dashboardDetailModelData.getConfirmationTitle() != null && dashboardDetailModelData.getConfirmationTitle().length() > 0) {


                                        // If the saved state is neither "open" nor "close", the
                                        // confirmation and details visibility are left unchanged.
                                        if (UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("open")) {
                                            lay_confirmation.setVisibility(View.VISIBLE);
                                            tv_confirmation_title.setText(dashboardDetailModelData.getConfirmationTitle());
                                            tv_confirmation_content.setText(dashboardDetailModelData.getConfirmationText());
                                        } else if (UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("close")) {
                                            lay_confirmation.setVisibility(View.GONE);
                                            lay_details.setVisibility(View.VISIBLE);
                                        }

                                    } else {

                                        lay_confirmation.setVisibility(View.GONE);
                                        lay_details.setVisibility(View.VISIBLE);

                                    }

                                    // Runs after the confirmation block and always sets
                                    // lay_details, so its result wins. When not deactivated,
                                    // lay_details ends up VISIBLE even while the confirmation is
                                    // open.
                                    if (dashboardDetailModelData.getDeActivatedFlag().equalsIgnoreCase("Y")) {
                                        lay_details.setVisibility(View.GONE);
                                        lay_block_details.setVisibility(View.VISIBLE);
                                        UtilsKt.getPrefs().setDeActive(true);
                                    } else {
                                        lay_details.setVisibility(View.VISIBLE);
                                        lay_block_details.setVisibility(View.GONE);
                                        UtilsKt.getPrefs().setDeActive(false);
                                    }

                                    // parseInt throws on an empty or non-numeric count. The catch
                                    // below then returns from the lambda, so no sections are
                                    // built. Settings saved above that point stay saved.
                                    if (Integer.parseInt(dashboardDetailModelData.getNotificationCount()) > 0) {
                                        notificationBadge.setVisibility(View.VISIBLE);
                                        notificationBadge.setText(dashboardDetailModelData.getNotificationCount());
                                    } else {
                                        notificationBadge.setVisibility(View.INVISIBLE);
                                    }


                                    UtilsKt.getPrefs().setTimeFormat(dashboardDetailModelData.getTimeFormat());

                                    // Only the exact value "24_HOUR" gives a 24-hour pattern.
                                    // Every other value falls back to 12-hour with AM/PM.
                                    if (dashboardDetailModelData.getTimeFormat().equals("24_HOUR")) {
                                        UtilsKt.getPrefs().setSelectedTimeFormat("HH:mm:ss");
                                    } else {
                                        UtilsKt.getPrefs().setSelectedTimeFormat("hh:mm:ss a");
                                    }

                                    System.out.println(":// timeformat " + UtilsKt.getPrefs().getTimeFormat());

                                } catch (Exception e) {
                                    L.error(e);
                                    // Returning here skips the section-building block below as
                                    // well, leaving the container empty after removeAllViews.
                                    return;
                                }


                            }
                        } catch (Exception e) {
                            L.error(e);
                            return;
                        }


                        try {
                            // Checked again because the activity may have been detached, or
                            // finished by the theme restart, before this runnable ran.
                            if (getActivity() == null) {
                                return;
                            }

                            // The tablet layout shows a forward arrow when Today at a Glance is
                            // unlocked and a lock icon otherwise.
                            if (getResources().getBoolean(R.bool.isTablet)) {
                                if (Pricing.getTodayAtGlance()) {
                                    img_TodayAtGlance_chart_forward.setImageResource(R.drawable.ic_calc_forward);
                                } else {
                                    img_TodayAtGlance_chart_forward.setImageResource(R.drawable.ic_lock);
                                }
                            }


                            setUpdateContainerView();

                            //Iterate Items
                            List<DashboardModel.DetailsModel.ItemModel> items = dashboardDetailModelData.getItems();

                            // A local push is enabled only when the pricing entitlement and the
                            // server flag are both set. Otherwise it is written as false, so a
                            // stale true is cleared.
                            if (Pricing.getPanchapakshi() && dashboardDetailModelData.getPanchaPakshiNotificationFlag().equalsIgnoreCase("Y")) {
                                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", true).apply();
                            } else {
                                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", false).apply();
                            }


                            if (Pricing.getPanchakaRahita() && dashboardDetailModelData.getPanchakaRahitaNotificationFlag().equalsIgnoreCase("Y")) {
                                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", true).apply();
                            } else {
                                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", false).apply();
                            }

                            // Recreated on each bind. It holds only items whose ReorderFlag is
                            // "Y", in server order. For example, items A(Y), B(N), C(Y) give [{A},
                            // {C}].
                            jsonOrder = new JSONArray();

                            for (int i = 0; i < items.size(); i++) {


                                DashboardModel.DetailsModel.ItemModel mod = items.get(i);

                                try {

                                    if (mod.getReorderFlag().equals("Y")) {

                                        JSONObject object = new JSONObject();
                                        object.put("Section", mod.getSection());
                                        object.put("Title", mod.getTitle());
                                        // Putting at index length() appends to the end.
                                        jsonOrder.put(jsonOrder.length(), object);

                                    }

                                } catch (Exception e) {
                                    L.error(e);
                                }


                                // Sections not listed here are skipped. A null section throws, and
                                // the outer catch then stops the loop, so later sections are not
                                // added.
                                switch (mod.getSection()) {
                                    case "NOW":
                                        setNowViews(mod);
                                        break;

                                    case "TODAY_GLANCE":
                                        setLayoutTodayAtGlance(mod);
                                        break;

                                    // These five sections share setTodayViews.
                                    case "TODAY_PANCHANG":
                                        //Both Sections using Same Adapter
                                    case "TIME":
                                        //Both Sections using Same Adapter
                                    case "TODAY":
                                        //Both Sections using Same Adapter
                                    case "TITHI_YOGA":
                                        //Both Sections using Same Adapter
                                    case "TIMINGS_TODAY":
                                        setTodayViews(mod);
                                        break;

                                    case "BANNER":
                                        setBannerViews(mod);
                                        break;

                                    case "PROFILES":
                                        setProfileView(mod, isFromPref);
                                        break;

                                    case "SHORTCUTS":
                                        setShortCutsView(mod, isFromPref);
                                        break;

                                    case "SPECIAL_EVENTS_LIST":
                                        setTodaySpecialEventViews(mod, isFromPref);
                                        break;

                                    case "HORA":
                                        setHoraViews(mod, false);
                                        break;

                                    case "HORA_ANOTHER":
                                        setHoraViews(mod, true);
                                        break;

                                    // These three sections share the tools adapter, so the
                                    // flashcard check below runs for each of them.
                                    case "FEATURED_TOOLS":
                                        //Both Sections using Same Adapter
                                    case "TRANSITS":
                                        //Both Sections using Same Adapter
                                    case "TOOLS":
                                        setToolsAndTransitViews(mod, dashboardDetailModelData.getSpecialEventDateTime());

                                        try {
                                            // Deep link for flash cards: it searches every item's
                                            // details for the first FLASH_CARDS entry.
                                            if (mParam1 != null && mParam1.length() > 0 && mParam1.contains("flashcard")) {


                                                for (DashboardModel.DetailsModel.ItemModel models : dashboardDetailModelData.getItems()) {
                                                    for (DashboardModel.DetailsModel.ItemModel.DetailModel detail : models.getDetails()) {
                                                        if (detail.getSubType().equals("FLASH_CARDS")) {
                                                            // Cleared before opening, so the following tool
                                                            // sections in this bind, and later binds, no longer
                                                            // match the check above.
                                                            mParam1 = "";
                                                            openFlashCardsActivity(detail);
                                                            break;
                                                        }
                                                    }
                                                }

                                            }
                                        } catch (Exception e) {
                                            L.error(e);
                                        }


                                        break;
                                    case "NAKSHATRA":
                                        setNakshatraViews(mod);
                                        break;
                                    case "UPDATES":
                                        setUpdatesViews(mod);
                                        break;
                                    case "ADVANCED_PANCHANG":
                                        setAdvancedPanchangViews(mod);
                                        break;
                                }
                            }




                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                }
            }
        } catch (Exception exception) {
            L.error(exception);
        }
    }

    /**
     * Opens FlashCardsActivity with the detail's link and nakshatra id. The title is fixed to
     * "Flash Cards".
     */
    private void openFlashCardsActivity(DashboardModel.DetailsModel.ItemModel.DetailModel detail) {
        try {
            Intent flashCardsIntent = new Intent(requireActivity(), FlashCardsActivity.class);
            flashCardsIntent.putExtra("Url", detail.getLink());
            flashCardsIntent.putExtra("Title", "Flash Cards");
            flashCardsIntent.putExtra("NakshatraId", detail.getNakshatraId());
            startActivity(flashCardsIntent);
        } catch (Exception e) {
            L.error(e);
        }

    }


    /**
     * mParam2 is cleared so the requested scroll is one-shot. post() defers the scroll until after
     * layout, when getTop() is valid. The animation runs over 1000 ms.
     */
    private void smoothScrollTo(View view) {
        try {
            mParam2 = "";
            nestedScrollView.post(() -> {
                try {
                    ObjectAnimator.ofInt(nestedScrollView, "scrollY", view.getTop()).setDuration(1000).start();
                } catch (Exception e) {
                    L.error(e);
                }

            });
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Inflates one tool or transit section as a two-column grid and, if mParam2 asks for this
     * section, scrolls to it.
     */
    private void setToolsAndTransitViews(final DashboardModel.DetailsModel.ItemModel mod, String specialEventDateTime) {

        try {
            View view = View.inflate(requireActivity(), R.layout.item_dashboard_featured, null);
            //Setting View Data
            ((AppCompatTextView) view.findViewById(R.id.tv_title)).setText(mod.getTitle());

            RecyclerView recyclerView = view.findViewById(R.id.recylerView);
            // Nested scrolling is off so the outer NestedScrollView does all scrolling and the
            // grid lays out at full height.
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            // Two columns. TRANSIT_UPDATES cells span both columns, and every other cell takes
            // one.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Positions are read straight from mod.getDetails(). The adapter must
                    // therefore show the details in the same order and count, or this indexes the
                    // wrong item or out of range.
                    String subtype = mod.getDetails().get(position).getSubType();
                    if (subtype.equals("TRANSIT_UPDATES")) {
                        return 2;
                    }
                    return 1;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            DashboardToolsAdapter dashboardToolsAdapter = new DashboardToolsAdapter(mod, specialEventDateTime);
            recyclerView.setAdapter(dashboardToolsAdapter);
            LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so this is a 4 px top gap, not dp.
            param.setMargins(0, 4, 0, 0);
            view.setLayoutParams(param);
            linearLayoutContainer.addView(view);

            try {

                // Checked here to avoid posting for unrelated requests, then checked again inside,
                // because another section's post may have cleared mParam2 first.
                if (mParam2 != null && (mParam2.equalsIgnoreCase("SHOW_FEATURED_TOOLS") || mParam2.equalsIgnoreCase("SHOW_TRANSITS"))) {
                    // Posted so the view is laid out and getTop() gives its real position in the
                    // container.
                    nestedScrollView.post(() -> {
                        try {
                            if ((mParam2.equalsIgnoreCase("SHOW_FEATURED_TOOLS") && mod.getSection().equals("FEATURED_TOOLS")) ||
                                    (mParam2.equalsIgnoreCase("SHOW_TRANSITS") && mod.getSection().equals("TRANSITS"))) {
                                ObjectAnimator.ofInt(nestedScrollView, "scrollY", view.getTop()).setDuration(1000).start();
                                // Cleared after the first matching section scrolls, so later
                                // sections do not scroll again.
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




}
