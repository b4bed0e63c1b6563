package gman.vedicastro.dashboard_fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.FlashCardsActivity;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.dialogs.UpdateAvailableBottomSheetDialog;
import gman.vedicastro.dialogs.WhatsNewPopup;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment {

    public static boolean isRefresh=false;
    public static boolean isEdit=false;
    private DashBoard activity;
    AppCompatTextView tv_title_TodayAtGlance, tv_title_transit_remedies, tv_title_HowToUse, tv_title_transit_news, tvMemberExclusiveTitle;
    private String ShowWhiteListPopup;
    private String mParam1;
    private String mParam2;


    private LinearLayoutCompat lay_confirmation;
    private LinearLayoutCompat lay_details;
    private LinearLayoutCompat lay_block_details;
    private LinearLayoutCompat linearLayoutContainer;
    private JSONArray jsonOrder;

    private AppCompatTextView notificationBadge;
    private NestedScrollView nestedScrollView;


    private AppCompatTextView tv_confirmation_title, tv_confirmation_content;
    private SharedPreferences mUserRegPref;

    private void bindData(boolean isOnline, final DashboardModel.DetailsModel dashboardModel, boolean isFromPref) {
        try {

            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> {

                    try {

                        linearLayoutContainer.removeAllViews();
                        System.out.println(":// bindData custom dash-1 " + isOnline);


                        if (isOnline) {
                            try {
                                if(!dashboardModel.getCurrentTheme().isEmpty()){
                                    boolean isThemeChanged = !dashboardModel.getCurrentTheme().equals(UtilsKt.getPrefs().getSelectedTheme());
                                    UtilsKt.getPrefs().setSelectedTheme(dashboardModel.getCurrentTheme());

                                    if (isThemeChanged) {
                                        // Theme has changed, recreate the activity
                                        Intent i = activity.getIntent();
                                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        activity.finish();
                                        startActivity(i);
                                    }
                                }


                            }catch (Exception e){
                                L.error(e);
                            }

                            try {
                                UtilsKt.getPrefs().setAmshaDomain(dashboardModel.getNodeDomain());
                            }catch (Exception e){
                                L.error(e);
                            }

                            if(!dashboardModel.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3") && !dashboardModel.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getLastUpdateVersion())){
                                try {
                                    UtilsKt.getPrefs().setLastUpdateVersion(dashboardModel.getUpdateAppVersion());

                                    Fragment existingBottomSheet = activity.getSupportFragmentManager().findFragmentByTag("UpdateAvailableBottomSheet");

                                    if (existingBottomSheet instanceof UpdateAvailableBottomSheetDialog) {
                                        // If the existing fragment is an instance of UpdateAvailableBottomSheetDialog, close it
                                        ((UpdateAvailableBottomSheetDialog) existingBottomSheet).dismiss();
                                    }

                                    UpdateAvailableBottomSheetDialog updateAvailableBottomSheetDialog = UpdateAvailableBottomSheetDialog.newInstance(dashboardModel.getUpdatePopupHeader(),
                                            dashboardModel.getUpdatePopupText(),dashboardModel.getWhatsNewContent(),
                                            dashboardModel.getUpdatePopupLink(),dashboardModel.getUpdateButtonText());

                                    updateAvailableBottomSheetDialog.show(activity.getSupportFragmentManager(), "UpdateAvailableBottomSheet");
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }


                            if (dashboardModel.getLocationCitiesOnlyFlag().equalsIgnoreCase("Y")) {
                                UtilsKt.getPrefs().setLocationCitiesOnlyFlag(true);
                            } else {
                                UtilsKt.getPrefs().setLocationCitiesOnlyFlag(false);
                            }



                            if (!dashboardModel.getAnnouncementsId().isEmpty() &&
                                    (!dashboardModel.getAnnouncementsId().equalsIgnoreCase(UtilsKt.getPrefs().getAnnouncementId()) ||
                                            UtilsKt.getPrefs().getAnnouncementId().isEmpty())){

                                UtilsKt.getPrefs().setAnnouncementId(dashboardModel.getAnnouncementsId());


                                showAnnouncement(
                                        dashboardModel.getAnnouncementsTitle(),
                                        dashboardModel.getAnnouncementsText(),
                                        dashboardModel.getAnnouncementsLink(),
                                        dashboardModel.getAnnouncementsImage(),
                                        dashboardModel.getAnnouncementsButtonText(),
                                        dashboardModel.getAnnouncementsType(),
                                        dashboardModel.getAnnouncementsLinkType(),
                                        dashboardModel.getAnnouncementsId()
                                );
                            }


                            if(dashboardModel.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3") && !dashboardModel.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getCanDisplayedWhatsNew())){
                                UtilsKt.getPrefs().setCanDisplayedWhatsNew(dashboardModel.getUpdateAppVersion());
                                WhatsNewPopup whatsNewPopup = new WhatsNewPopup(requireActivity());
                                whatsNewPopup.showDialog(
                                        requireActivity(),
                                        dashboardModel.getWhatsNewTitle(),
                                        dashboardModel.getWhatsNewDiscription(),
                                        dashboardModel.getWhatsNewContent(),
                                        dashboardModel.getWhatsNewButtonText());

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
                            UtilsKt.getPrefs().setPrashnaSubscriptionFlag(dashboardModel.getPrashnaSubscriptionFlag().equals("Y"));
                            UtilsKt.getPrefs().setAWSBucketName(dashboardModel.getBucketName());
                            UtilsKt.getPrefs().setAWSAccessKey(dashboardModel.getAccessKey());
                            UtilsKt.getPrefs().setAWSSecretKey(dashboardModel.getSecretKey());







                            //Language Selected
                            if(isRefresh || !dashboardModel.getUserSelectedLanguage().equals(UtilsKt.getPrefs().getSelectlanguagecode())){
                                UtilsKt.getPrefs().setSelectlanguagecode(dashboardModel.getUserSelectedLanguage());
                                long oneMinute = System.currentTimeMillis() - 60000;
                                long lastFetchTimestamp = UtilsKt.getLocationPref().getNotificationFetchTimeStamp();

                                if ( lastFetchTimestamp < oneMinute) {
                                    // Apply the language change at most once per minute
                                    UtilsKt.getLocationPref().setNotificationFetchTimeStamp(System.currentTimeMillis());
                                    UtilsKt.setLanguageChange(requireContext(),getmActivity(),UtilsKt.getPrefs().getSelectlanguagecode(),true);
                                }
                            }


                            ShowWhiteListPopup = dashboardModel.getShowWhiteListPopup();

                            if (dashboardModel.getEditOverRideFlag().equalsIgnoreCase("Y")) {
                                isEdit = true;
                            }

                            /* true or mean node*/
                            NativeUtils.setTrueNode(!dashboardModel.getRahuNode().equals("MeanNode"));
                            /* uranus, neptune, pluto flag*/
                            NativeUtils.setOuterPlanets(dashboardModel.getOuterPlanets().equals("Y"));
                            /*north/south indian chart*/
                            NativeUtils.setNorthOrSouth(dashboardModel.getDefaultChartTab());



                            /* show or hide confirmation screen*/

                            if (dashboardModel.getConfirmationTitle() != null && dashboardModel.getConfirmationTitle().length() > 0) {

                                if (UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("open")) {

                                    lay_confirmation.setVisibility(View.VISIBLE);
                                    tv_confirmation_title.setText(dashboardModel.getConfirmationTitle());
                                    tv_confirmation_content.setText(dashboardModel.getConfirmationText());

                                } else if (UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("close")) {

                                    lay_confirmation.setVisibility(View.GONE);
                                    lay_details.setVisibility(View.VISIBLE);

                                }

                            } else {

                                lay_confirmation.setVisibility(View.GONE);
                                lay_details.setVisibility(View.VISIBLE);
                            }

                            if (dashboardModel.getDeActivatedFlag().equalsIgnoreCase("Y")) {
                                activity.hideBottomBar();
                                lay_details.setVisibility(View.GONE);
                                lay_block_details.setVisibility(View.VISIBLE);
                                UtilsKt.getPrefs().setDeActive(true);
                            } else {

                                lay_details.setVisibility(View.VISIBLE);
                                lay_block_details.setVisibility(View.GONE);
                                UtilsKt.getPrefs().setDeActive(false);
                            }

                            if (dashboardModel.getNotificationCount().length() > 0 && Integer.parseInt(dashboardModel.getNotificationCount()) > 0) {
                                notificationBadge.setVisibility(View.VISIBLE);
                                notificationBadge.setText(dashboardModel.getNotificationCount());
                                activity.showNotificationCount(dashboardModel.getNotificationCount());
                            } else {
                                notificationBadge.setVisibility(View.INVISIBLE);
                                activity.hideNotificationCount();
                            }
                            // time format
                            UtilsKt.getPrefs().setTimeFormat(dashboardModel.getTimeFormat());
                            if(dashboardModel.getTimeFormat().equals("24_HOUR")){
                                UtilsKt.getPrefs().setSelectedTimeFormat("HH:mm:ss");
                            }else{
                                UtilsKt.getPrefs().setSelectedTimeFormat("hh:mm:ss a");
                            }

                            System.out.println(":// timeformat "+UtilsKt.getPrefs().getTimeFormat());

                        }



                        try {

                            if (getActivity() == null) {
                                return;
                            }


                            setUpdateContainerView();

                            List<DashboardModel.DetailsModel.ItemModel> items = dashboardModel.getItems();

                            if (Pricing.getPanchapakshi() && dashboardModel.getPanchaPakshiNotificationFlag().equalsIgnoreCase("Y")) {
                                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", true).apply();
                            }else{
                                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", false).apply();
                            }

                            if (Pricing.getPanchakaRahita() && dashboardModel.getPanchakaRahitaNotificationFlag().equalsIgnoreCase("Y")) {
                                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", true).apply();
                            }else{
                                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", false).apply();
                            }


                            jsonOrder = new JSONArray();


                            for (int iv = 0; iv < items.size(); iv++) {
                                final DashboardModel.DetailsModel.ItemModel item1 = items.get(iv);

                                try {

                                    if (item1.getReorderFlag().equals("Y")) {
                                        JSONObject jsonObject1 = new JSONObject();
                                        jsonObject1.put("Section", item1.getSection());
                                        jsonObject1.put("Title", item1.getTitle());
                                        jsonOrder.put(jsonOrder.length(), jsonObject1);
                                    }

                                }catch (Exception e){
                                    L.error(e);
                                }

                                switch (item1.getSection()) {

                                    case "NOW":
                                        setNowViews(item1);
                                        break;

                                    case "TODAY_GLANCE":

                                        setLayoutTodayAtGlance(item1);

                                        try {

                                            if (dashboardModel.getTopHeaderSection().size() > 0) {
                                                System.out.println("Text set From TopHeader Section");
                                                for (int i = 0; i < dashboardModel.getTopHeaderSection().size(); i++) {
                                                    String strKey = dashboardModel.getTopHeaderSection().get(i).getKey();
                                                    String strValue = dashboardModel.getTopHeaderSection().get(i).getValue();

                                                    if (strKey.equals("REPORT")) {

                                                        if (tv_title_transit_remedies != null) {
                                                            tv_title_transit_remedies.setText(strValue);
                                                        }

                                                    } else if (strKey.equals("MEMBER_EXCLUSIVE")) {

                                                        if (tvMemberExclusiveTitle != null) {
                                                            tvMemberExclusiveTitle.setText(strValue);
                                                        }

                                                    } else if (strKey.equals("TRANSIT_NEWS")) {

                                                        if (tv_title_transit_news != null) {
                                                            tv_title_transit_news.setText(strValue);
                                                        }

                                                    } else if (strKey.equals("TODAY_AT_GLANCE")) {

                                                        if (tv_title_TodayAtGlance != null) {
                                                            tv_title_TodayAtGlance.setText(strValue);
                                                        }

                                                    } else if (strKey.equals("TIPS_AND_TRICKS")) {

                                                        if (tv_title_HowToUse != null) {
                                                            tv_title_HowToUse.setText(strValue);
                                                        }
                                                    }
                                                }
                                            }

                                        } catch (Exception e) {
                                            L.error(e);
                                        }


                                        break;

                                    case "TOOLS":
                                    case "TRANSITS":
                                    case "FEATURED_TOOLS":
                                        setToolsAndTransitViews(item1, dashboardModel.getSpecialEventDateTime());
                                        try {
                                            if (mParam1 != null && mParam1.length() > 0 && mParam1.contains("flashcard")) {

                                                Iterator<DashboardModel.DetailsModel.ItemModel> itemIterator = dashboardModel.getItems().iterator();

                                                while (itemIterator.hasNext()) {
                                                    final DashboardModel.DetailsModel.ItemModel itemModel = itemIterator.next();

                                                    Iterator<DashboardModel.DetailsModel.ItemModel.DetailModel> detailIterator = itemModel.getDetails().iterator();
                                                    while (detailIterator.hasNext()) {
                                                        DashboardModel.DetailsModel.ItemModel.DetailModel detailModel = detailIterator.next();

                                                        if (detailModel.getSubType().equals("FLASH_CARDS")) {
                                                            mParam1 = "";
                                                            openFlashCardsActivity(detailModel);
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            L.error(e);
                                        }

                                        break;
                                    case "UPDATES":
                                        setUpdatesViews(item1);
                                        break;
                                    case "UPDATE_BANNER":
                                        setUpdateBannerView(item1);
                                        break;
                                    case "TODAY_PANCHANG":
                                        setTodayViews(item1);
                                        break;
                                    case "TIME":
                                        setTodayViews(item1);
                                        break;
                                    case "TODAY":
                                        setTodayViews(item1);
                                        break;
                                    case "TITHI_YOGA":
                                        setTodayViews(item1);
                                        break;
                                    case "TIMINGS_TODAY":
                                        setTodayViews(item1);
                                        break;
                                    case "BANNER":
                                        setBannerViews(item1);
                                        break;
                                    case "REFER_FRIEND":
                                        setReferFriendViews(item1);
                                        break;
                                    case "NAKSHATRA":
                                        setNakshatraViews(item1);
                                        break;

                                    case "HORA":
                                        setHoraViews(item1, false);
                                        break;
                                    case "HORA_ANOTHER":
                                        setHoraViews(item1, true);
                                        break;
                                    case "PROFILES":

                                        setProfileView(item1, isFromPref);
                                        break;

                                    case "SHORTCUTS":
                                        setShortCutsView(item1, isFromPref);
                                        break;

                                    case "SPECIAL_EVENTS_LIST":
                                        setTodaySpecialEventViews(item1, isFromPref);
                                        break;


                                    case "ADVANCED_PANCHANG":
                                        setAdvancedPanchangViews(item1);
                                        break;

                                    default:

                                        break;
                                }

                            }

                        } catch (Exception e) {
                            L.error(e);
                        }

                    } catch (Exception e) {
                        L.error(e);
                    }

                });
            }
        } catch (Exception e) {
            L.error(e);
        }

    }

    private void openFlashCardsActivity(DashboardModel.DetailsModel.ItemModel.DetailModel detailModel) {

        try {
            var intent = new Intent(activity, FlashCardsActivity.class);
            intent.putExtra("Url", detailModel.getLink());
            intent.putExtra("Title", "Flash Cards");
            intent.putExtra("NakshatraId", detailModel.getNakshatraId());
            startActivity(intent);
        }catch (Exception e){
            L.error(e);
        }
    }


    private void smoothScrollTo(View view) {

        try {
            mParam2 = "";
            nestedScrollView.post(() -> {
                ObjectAnimator animator = null;

                try {
                    animator = ObjectAnimator.ofInt(nestedScrollView, "scrollY", view.getTop());
                    animator.setDuration(1000);
                    animator.start();
                } catch (Exception e) {
                    L.error(e);
                }

            });
        }catch (Exception e){
            L.error(e);
        }
    }

}
