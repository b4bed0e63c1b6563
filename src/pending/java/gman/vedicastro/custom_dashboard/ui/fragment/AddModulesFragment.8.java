package gman.vedicastro.custom_dashboard.ui.fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.custom_dashboard.model.CustomDashboardModel;
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel;
import gman.vedicastro.dialogs.AppUpdatePopup;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.dialogs.WhatsNewPopup;
import gman.vedicastro.logging.L;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    /**
     * Static, so the value is shared by every instance and outlives this fragment.
     */
    public static boolean isEdit;
    /**
     * Saved dashboard sections. They are merged with, and drawn by, updateContent, so the list
     * must be non-null before it runs.
     */
    List<DashboardModel.DetailsModel.ItemModel> items;
    private String mParam1;
    private String ShowWhiteListPopup;
    private JSONArray jsonOrder;
    private ProgressBar progress_bar;
    private BillingClient billingClient;
    private LinearLayoutCompat lay_confirmation, lay_details, lay_block_details;
    private AppCompatTextView tv_confirmation_title, tv_confirmation_content;
    private LinearLayoutCompat linearLayoutContainer;
    private String dashboardId;
    /**
     * Prices are refreshed each time billing setup finishes, whatever the result code. A
     * disconnect is ignored and no reconnect is attempted.
     */
    private void startConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                updateNewPriceDetails();
                updateNewPriceSubsDetails();
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
    /**
     * Maps a sign name to its icon. Names are matched exactly and case-sensitively; an unknown
     * name falls back to the Aries icon. A null name throws, since a switch on a null String
     * throws.
     */
    private int getSignImage(String sign) {
        switch (sign) {
            case "Aries":
                return R.drawable.ic_ascendant_aries;
            case "Taurus":
                return R.drawable.ic_ascendant_tarus;
            case "Gemini":
                return R.drawable.ic_ascendant_gemini;
            case "Cancer":
                return R.drawable.ic_ascendant_cancer;
            case "Leo":
                return R.drawable.ic_ascendant_leo;
            case "Virgo":
                return R.drawable.ic_ascendant_virgo;
            case "Libra":
                return R.drawable.ic_ascendant_libra;
            case "Scorpio":
                return R.drawable.ic_ascendant_scorpio;
            case "Sagittarius":
                return R.drawable.ic_ascendant_sagitarrus;
            case "Capricorn":
                return R.drawable.ic_ascendant_capricorn;
            case "Aquarius":
                return R.drawable.ic_ascendant_aquarius;
            case "Pisces":
                return R.drawable.ic_ascendant_pices;
        }
        return R.drawable.ic_ascendant_aries;
    }

    /**
     * Rebuilds the dashboard from bindOnlineDashboardData, merging the modules in itemList into
     * the saved sections in items. It does nothing when the data is null. Only when isOnline is
     * true are server settings copied into prefs and the header layouts updated.
     */
    private void updateContent(boolean isOnline, final DashboardModel bindOnlineDashboardData, boolean isFrompref, ArrayList<CustomModuleListModel.DetailsModule.Item> itemList) {
        if (bindOnlineDashboardData != null) {
            try {
                DashboardModel.DetailsModel details = bindOnlineDashboardData.getDetails();
                // requireActivity() throws when the fragment is detached instead of returning
                // null. A detached fragment therefore ends in the outer catch.
                if (requireActivity() != null) {
                    System.out.println(":// requireActivity() is not null ");
                    if (!requireActivity().isFinishing()) {
                        requireActivity().runOnUiThread(() -> {
                            try {

                                // Views are rebuilt from scratch on the UI thread each call, so
                                // repeated calls do not stack sections.
                                linearLayoutContainer.removeAllViews();
                                if (isOnline) {
                                    progress_bar.setVisibility(View.GONE);
                                    try {
                                        if (!details.getCurrentTheme().isEmpty()) {
                                            // The new theme is stored before the restart, so the
                                            // relaunched activity reads it. The activity is
                                            // recreated only when the theme actually changed.
                                            boolean isNeedRecreate = !details.getCurrentTheme().equals(UtilsKt.getPrefs().getSelectedTheme());
                                            UtilsKt.getPrefs().setSelectedTheme(details.getCurrentTheme());
                                            if (isNeedRecreate) {
                                                Intent intent = requireActivity().getIntent();
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                requireActivity().finish();
                                                startActivity(intent);
                                            }
                                        }
                                    } catch (Exception e) {
                                        L.error(e);
                                    }
                                    /*
                                     * showUpdatePopupAlert
                                     * */

                                    if (!details.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3") && !details.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getLastUpdateVersion())) {
                                        try {
                                            UtilsKt.getPrefs().setLastUpdateVersion(details.getUpdateAppVersion());
                                            new AppUpdatePopup(requireActivity())
                                                    .showDialog(requireActivity(), details.getUpdatePopupHeader(),
                                                            details.getUpdatePopupText(), details.getUpdateButtonText(),
                                                            details.getUpdatePopupLink());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // The comparison ignores case, and any value other than "Y"
                                    // clears the flag.
                                    if (details.getLocationCitiesOnlyFlag().equalsIgnoreCase("Y")) {
                                        UtilsKt.getPrefs().setLocationCitiesOnlyFlag(true);
                                    } else {
                                        UtilsKt.getPrefs().setLocationCitiesOnlyFlag(false);
                                    }
                                    /*
                                     * Whats new popup show
                                     * */

                                    if (details.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3") && !details.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getCanDisplayedWhatsNew())) {
                                        UtilsKt.getPrefs().setCanDisplayedWhatsNew(details.getUpdateAppVersion());
                                        new WhatsNewPopup(requireActivity()).showDialog(requireActivity(), details.getWhatsNewTitle(),
                                                details.getWhatsNewDiscription(), details.getWhatsNewContent(), details.getWhatsNewButtonText());
                                    }
                                    UtilsKt.getPrefs().setNickName(details.getNickName());
                                    UtilsKt.getPrefs().setNickImage(details.getNickImage());
                                    UtilsKt.getPrefs().setRedeemUrl(details.getRedeemUrl());
                                    UtilsKt.getPrefs().setMasterProfileId(details.getMasterProfileId());
                                    UtilsKt.getPrefs().setMasterProfileName(details.getMasterProfileName());
                                    UtilsKt.getPrefs().setMasterProfileLocationName(details.getMasterProfilePlace());
                                    UtilsKt.getPrefs().setMasterProfileLatitude(details.getMasterProfileLatitude());
                                    UtilsKt.getPrefs().setMasterProfileLongitude(details.getMasterProfileLongitude());
                                    UtilsKt.getPrefs().setMasterProfileLocationOffset(details.getMasterProfileDeviceOffset());
                                    UtilsKt.getPrefs().setMasterProfileDOB(details.getMasterProfileDateofBirth());
                                    UtilsKt.getPrefs().setProfileCount(details.getProfileCount());
                                    UtilsKt.getPrefs().setEmailId(details.getUserEmail());
                                    // These flags use a case-sensitive equals, so only an
                                    // upper-case "Y" turns them on.
                                    UtilsKt.getPrefs().setNeedChartAnalysis(details.getChartAnalysisFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedD10ChartAnalysis(details.getD10ChartAnalysisFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedVedicVastu(details.getVedicVastuFlag().equals("Y"));
                                    UtilsKt.getPrefs().setPlaSecKey(details.getAndroidPlaceAPIKey());
                                    UtilsKt.getPrefs().setNeedPrashnaMargaFlaw(details.getPrashnaMargaFlawShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedPrashnaMargaSphuta(details.getPrashnaMargaSphutaShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedShadbalaTable(details.getShadbalaShownFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedCustomReminder(details.getCustomReminderShownFlag().equals("Y"));
                                    UtilsKt.getPrefs().setStr_custom_reminder_empty_text(details.getCustomReminderEmptyText());
                                    UtilsKt.getPrefs().setBodyPartsTableShowFlag(details.getBodyPartsTableShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setAstronomicalDataShowFlag(details.getAstronomicalDataShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setSarvatoBhadraChakraShowFlag(details.getSarvatoBhadraChakraShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setGocharaFromMoonShowFlag(details.getGocharaFromMoonShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setAshtakavargaKakshayaShowFlag(details.getAshtakavargaKakshayaShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setDinamTarabalaShowFlag(details.getDinamTarabalaShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setRectifyTimeShowFlag(details.getRectifyTimeShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setAWSBucketName(details.getBucketName());
                                    UtilsKt.getPrefs().setAWSAccessKey(details.getAccessKey());
                                    UtilsKt.getPrefs().setAWSSecretKey(details.getSecretKey());
                                    ShowWhiteListPopup = details.getShowWhiteListPopup();
                                    // This method only ever sets the shared static flag to true;
                                    // it never clears it.
                                    if (details.getEditOverRideFlag().equalsIgnoreCase("Y")) {
                                        isEdit = true;
                                    }
                                    // Any value other than exactly "MeanNode" selects the true
                                    // node.
                                    NativeUtils.setTrueNode(!details.getRahuNode().equals("MeanNode"));
                                    NativeUtils.setOuterPlanets(details.getOuterPlanets().equals("Y"));
                                    NativeUtils.setNorthOrSouth(details.getDefaultChartTab());
                                    // If the stored popup state is neither "open" nor "close",
                                    // neither layout is changed here.
                                    if (details.getConfirmationTitle() != null && details.getConfirmationTitle().length() > 0) {
                                        if (UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("open")) {
                                            lay_confirmation.setVisibility(View.VISIBLE);
                                            tv_confirmation_title.setText(details.getConfirmationTitle());
                                            tv_confirmation_content.setText(details.getConfirmationText());
                                        } else if (UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("close")) {
                                            lay_confirmation.setVisibility(View.GONE);
                                            lay_details.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        lay_confirmation.setVisibility(View.GONE);
                                        lay_details.setVisibility(View.VISIBLE);
                                    }

                                    // Runs after the confirmation logic, so a deactivated account
                                    // hides the details even when that branch showed them.
                                    if (details.getDeActivatedFlag().equalsIgnoreCase("Y")) {//Blocked user
                                        lay_details.setVisibility(View.GONE);
                                        lay_block_details.setVisibility(View.VISIBLE);
                                        UtilsKt.getPrefs().setDeActive(true);
                                    } else {
                                        lay_details.setVisibility(View.VISIBLE);
                                        lay_block_details.setVisibility(View.GONE);
                                        UtilsKt.getPrefs().setDeActive(false);
                                    }

                                    UtilsKt.getPrefs().setTimeFormat(details.getTimeFormat());

                                    // Only "24_HOUR" selects the 24-hour pattern. Anything else
                                    // uses 12-hour with an AM/PM marker, e.g. 14:05:09 versus
                                    // 02:05:09 PM.
                                    if (details.getTimeFormat().equals("24_HOUR")) {
                                        UtilsKt.getPrefs().setSelectedTimeFormat("HH:mm:ss");

                                    } else {
                                        UtilsKt.getPrefs().setSelectedTimeFormat("hh:mm:ss a");
                                    }

                                    System.out.println(":// timeformat " + UtilsKt.getPrefs().getTimeFormat());
                                }
                                // The theme restart above may have finished the activity. Stop
                                // before building views if the fragment has no activity.
                                if (getActivity() == null) return;
                                System.out.println(":// bindData custom dash-000 " + isOnline);


                                setUpdateContainerView();
                                details.getItems();
                                jsonOrder = new JSONArray();

                                ArrayList<DashboardModel.DetailsModel.ItemModel> filterlist = new ArrayList<>(details.getItems());
                                if (items.size() > 0) {
                                    // Merge the changed module into the already saved sections
                                    for (int i = 0; i < items.size(); i++) {
                                        DashboardModel.DetailsModel.ItemModel saveditems = items.get(i);
                                        // Recomputed on every pass, so a section appended further
                                        // down is seen on later passes and is not added twice. The
                                        // match is a substring test: a saved section counts if its
                                        // name occurs anywhere inside the module's featured
                                        // section.
                                        List<DashboardModel.DetailsModel.ItemModel> filter = items.stream().filter(l1 -> itemList.get(0).getFeaturedSection().contains(l1.getSection())).collect(Collectors.toList());
                                        // Only the first entry of itemList is used here. An empty
                                        // itemList makes get(0) throw, which the catch below logs
                                        // after the container has already been cleared.
                                        if (saveditems.getSection().equalsIgnoreCase(itemList.get(0).getFeaturedSection())) {

                                            List<DashboardModel.DetailsModel.ItemModel.DetailModel> details21 = saveditems.getDetails();
                                            List<DashboardModel.DetailsModel.ItemModel.DetailModel> sectionFilter = details21.stream().filter(l1 -> itemList.get(0).getSection().contains(l1.getSubType())).collect(Collectors.toList());
                                            System.out.println(":// added and removed " + itemList.get(0).getIsAdded());
                                            System.out.println(":// added and removed " + sectionFilter.size());
                                            System.out.println(":// added and removed " + details21.size());
                                            System.out.println(":// added and removed " + saveditems.getSection());
                                            System.out.println(":// added and removed " + itemList.get(0).getFeaturedSection());
                                            // "N" means the module was removed. A section holding
                                            // one detail is dropped whole; otherwise only the
                                            // detail whose subtype matches the module's section is
                                            // removed.
                                            if (itemList.get(0).getIsAdded().equalsIgnoreCase("N")) {
                                                if (details21.size() > 1) {
                                                    for (int d = 0; d < details21.size(); d++) {
                                                        DashboardModel.DetailsModel.ItemModel.DetailModel saveddetails = details21.get(d);
                                                        if (itemList.get(0).getSection().equalsIgnoreCase(saveddetails.getSubType())) {
                                                            details21.remove(d);
                                                            if (details21.size() <= 0) {
                                                                items.remove(i);
                                                            }
                                                            break;
                                                        }
                                                    }
                                                } else {
                                                    items.remove(i);
                                                    break;
                                                }
                                            } else {
                                                // The detail is appended only if no existing
                                                // detail's subtype occurs inside the module's
                                                // section. This keeps repeated adds from creating
                                                // duplicates.
                                                if (sectionFilter.size() == 0) {
                                                    DashboardModel.DetailsModel.ItemModel.DetailModel model = new DashboardModel.DetailsModel.ItemModel.DetailModel();
                                                    model.setTitle(itemList.get(0).getTitle());
                                                    model.setSubType(itemList.get(0).getSection());
                                                    model.setDisplayType(itemList.get(0).getDisplayType());
                                                    details21.add(model);

                                                }


                                            }

                                        } else {
                                            System.out.println(":// filterlist.size() " + filter.size());
                                            // No saved section matches the changed module. Take
                                            // its section from the server list, trimmed to the
                                            // matching detail, and append it to items.
                                            if (filter.size() <= 0) {
                                                System.out.println(":// twice called ");
                                                for (int j = 0; j < filterlist.size(); j++) {
                                                    DashboardModel.DetailsModel.ItemModel selectedItem = filterlist.get(j);
                                                    CustomModuleListModel.DetailsModule.Item items1 = itemList.get(0);
                                                    if (items1.getFeaturedSection().equalsIgnoreCase(selectedItem.getSection())) {
                                                        if (items1.getIsAdded().equalsIgnoreCase("N")) {
                                                            System.out.println(":// selectedItem revmoed " + filterlist.size());
                                                            // Removes the section from the local copy only;
                                                            // items is left as it is.
                                                            filterlist.remove(j);
                                                            System.out.println(":// selectedItem revmoed " + filterlist.size());
                                                            break;
                                                        } else {
                                                            if (selectedItem.getDetails().size() > 0) {
                                                                List<DashboardModel.DetailsModel.ItemModel.DetailModel> detailModels = new ArrayList<>();
                                                                detailModels.addAll(selectedItem.getDetails());
                                                                // The list is emptied and refilled in place.
                                                                // filterlist copies only references, so this also
                                                                // trims the same section object inside
                                                                // details.getItems().
                                                                selectedItem.getDetails().clear();
                                                                for (int k = 0; k < detailModels.size(); k++) {
                                                                    // A detail is kept if its subtype equals the
                                                                    // module's section, or if it occurs inside the
                                                                    // module's featured section.
                                                                    if (items1.getSection().equalsIgnoreCase(detailModels.get(k).getSubType()) || items1.getFeaturedSection().contains(detailModels.get(k).getSubType())) {
                                                                        System.out.println(":// add on final list if " + items1.getSection());
                                                                        System.out.println(":// add on final list subtype if " + detailModels.get(k).getSubType());
                                                                        System.out.println(":// add on final list details if " + detailModels);
                                                                        selectedItem.getDetails().add(detailModels.get(k));

                                                                    }
                                                                }
                                                            }
                                                            items.add(selectedItem);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Nothing saved yet: keep only the sections and details of the selected modules
                                    System.out.println(":// filterlist.size()--1 " + filterlist.size());
                                    // Each server section is added once for every selected module
                                    // sharing its featured section. Each such pass trims its
                                    // details to that module's matches.
                                    for (int j = 0; j < filterlist.size(); j++) {
                                        DashboardModel.DetailsModel.ItemModel selectedItem = filterlist.get(j);

                                        for (int i = 0; i < itemList.size(); i++) {
                                            CustomModuleListModel.DetailsModule.Item items1 = itemList.get(i);
                                            if (items1.getFeaturedSection().equalsIgnoreCase(selectedItem.getSection())) {
                                                if (selectedItem.getDetails().size() > 0) {
                                                    List<DashboardModel.DetailsModel.ItemModel.DetailModel> detailModels = new ArrayList<>();
                                                    detailModels.addAll(selectedItem.getDetails());
                                                    selectedItem.getDetails().clear();
                                                    for (int k = 0; k < detailModels.size(); k++) {
                                                        if (items1.getSection().equalsIgnoreCase(detailModels.get(k).getSubType()) || items1.getFeaturedSection().contains(detailModels.get(k).getSubType())) {
                                                            selectedItem.getDetails().add(detailModels.get(k));

                                                        }
                                                    }
                                                }
                                                items.add(selectedItem);
                                            }
                                        }


                                    }
                                    System.out.println(":// final output items " + items.size());
                                }

                                // Sections are drawn in list order. jsonOrder receives, in that
                                // same order, only the sections flagged for reordering.
                                for (int i = 0; i < items.size(); i++) {
                                    DashboardModel.DetailsModel.ItemModel model = items.get(i);
                                    try {
                                        if (model.getReorderFlag().equals("Y")) {
                                            JSONObject obj = new JSONObject();
                                            obj.put("Section", model.getSection());
                                            obj.put("Title", model.getTitle());
                                            // Putting at index length() appends to the end of the
                                            // array.
                                            jsonOrder.put(jsonOrder.length(), obj);
                                        }
                                    } catch (Exception e) {
                                        L.error(e);
                                    }
                                    System.out.println(":// Offline Section ==> " + model);
                                    // A section name not listed below is skipped without drawing
                                    // anything.
                                    switch (model.getSection()) {
                                        case "SHORTCUTS":
                                            setShortCutsView(model, isFrompref);
                                            break;
                                        case "BANNER":
                                            setBannerViews(model);
                                            break;
                                        case "SPECIAL_EVENTS_LIST":
                                            setTodaySpecialEventViews(model, isFrompref);
                                            break;
                                        case "TODAY_GLANCE":
                                            setLayoutTodayAtGlance(model);
                                            break;
                                        case "NOW":
                                            setNowViews(model);
                                            break;
                                        case "UPDATES":
                                            setUpdatesViews(model);
                                            break;
                                        case "TOOLS":
                                        case "TRANSITS":
                                        case "FEATURED_TOOLS":
                                            setToolsAndTransitViews(model, details.getSpecialEventDateTime());
                                            try {
                                                if (mParam1 != null && mParam1.length() > 0) {
                                                    if (mParam1.contains("flashcard")) {
                                                        for (DashboardModel.DetailsModel.ItemModel itemModel : bindOnlineDashboardData.getDetails().getItems()) {
                                                            for (DashboardModel.DetailsModel.ItemModel.DetailModel detailModel : itemModel.getDetails()) {
                                                                if (detailModel.getSubType().equals("FLASH_CARDS")) {
                                                                    // Cleared before opening, so TOOLS, TRANSITS or
                                                                    // FEATURED_TOOLS sections drawn later in this loop
                                                                    // do not open flash cards again.
                                                                    mParam1 = "";
                                                                    openFlashCardsActivity(detailModel);
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                L.error(e);
                                            }
                                            break;
                                        case "PROFILES":
                                            setProfileView(model, isFrompref);
                                            break;
                                        case "TODAY":
                                        case "TIME":
                                        case "TODAY_PANCHANG":
                                        case "TITHI_YOGA":
                                        case "TIMINGS_TODAY":
                                            System.out.println(":// ");
                                            setTodayViews(model);
                                            break;
                                        case "NAKSHATRA":
                                            setNakshatraViews(model);
                                            break;
                                        case "HORA":
                                            setHoraViews(model, false);
                                            break;
                                        case "HORA_ANOTHER":
                                            setHoraViews(model, true);
                                            break;
                                        case "ADVANCED_PANCHANG":
                                            setAdvancedPanchangViews(model);
                                            break;
                                    }
                                }

                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                    }
                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Sends the dashboard to the server, and does nothing when there is no connection. The
     * progress HUD is shown only when isSave is true, and is dismissed in both callbacks under the
     * same condition.
     */
    private void saveDashboard(String dashboardName, String inputArray, final boolean isSave) {
        if (NativeUtils.isDeveiceConnected()) {
            if (isSave) ProgressHUD.show(requireActivity());
            HashMap<String, String> mReqParams = new HashMap<>();
            // DashboardId is sent only when non-empty, so an empty id sends only the name and JSON
            // input.
            if (!dashboardId.isEmpty())
                mReqParams.put("DashboardId", dashboardId);
            mReqParams.put("Name", dashboardName);
            mReqParams.put("JsonInput", inputArray);
            GetRetrofit.getServiceWithoutLocation().callCustomDashboard(mReqParams).enqueue(new Callback<CustomDashboardModel>() {
                @Override
                public void onResponse(Call<CustomDashboardModel> call, Response<CustomDashboardModel> response) {
                    if (isSave) ProgressHUD.dismissHUD();
                    try {
                        if (response.isSuccessful()) {
                            CustomDashboardModel serverPogo = response.body();
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent();
                            intent.putExtra("STATUS", "UPDATE");
                            // On success the caller receives result code 100 with STATUS "UPDATE",
                            // and this activity closes. A non-success HTTP status only shows a
                            // toast.
                            requireActivity().setResult(100, intent);
                            requireActivity().finish();
                        } else {
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                        }

                    } catch (Exception e) {
                        L.error(e);
                    }
                }

                @Override
                public void onFailure(Call<CustomDashboardModel> call, Throwable t) {
                    if (isSave) ProgressHUD.dismissHUD();
                    // A network failure is only logged; the activity stays open.
                    L.error(t);
                }
            });
        }
    }

}
