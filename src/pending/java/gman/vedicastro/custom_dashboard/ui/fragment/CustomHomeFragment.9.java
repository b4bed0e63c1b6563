package gman.vedicastro.custom_dashboard.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel;
import gman.vedicastro.dialogs.AppUpdatePopup;
import gman.vedicastro.dialogs.WhatsNewPopup;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {

    private LinearLayoutCompat lay_details;

    private LinearLayoutCompat lay_block_details;

    private LinearLayoutCompat lay_confirmation;

    private AppCompatTextView tv_confirmation_title;

    private AppCompatTextView tv_confirmation_content;

    private ProgressBar progress_bar;

    String selectHourFormat="";

    private SharedPreferences mUserRegPref;

    private LinearLayoutCompat linearLayoutContainer;

    public static boolean isEdit = false;

    public static boolean isRefresh = false;

    private String ShowWhiteListPopup;

    private AppCompatImageView img_TodayAtGlance_chart_forward;

    private JSONArray jsonOrder;

    private String mParam1;

    // Stores the loaded dashboard settings in the preferences and builds the dashboard sections.
    private void applyUpdateContent(boolean isApiCalled, DashboardModel.DetailsModel finalUpdates, ArrayList<DashboardModel.DetailsModel.ItemModel> items, boolean isFromPref) {
        try {
            // Clear the container first so repeated calls, from cached preferences and then from
            // the API, do not stack duplicate sections.
            linearLayoutContainer.removeAllViews();

            // Server settings are written to preferences only for an API result. Otherwise only
            // the sections are rebuilt from finalUpdates.
            if (isApiCalled) {

                progress_bar.setVisibility(View.GONE);
                try {

                    if (!finalUpdates.getCurrentTheme().isEmpty()) {

                        // Compare before storing, so the activity restarts only when the server
                        // theme differs from the stored one. If it restarted on every load it
                        // would never settle. An empty theme leaves the stored theme unchanged.
                        boolean isNewTheme = !finalUpdates.getCurrentTheme().equals(UtilsKt.getPrefs().getSelectedTheme());
                        UtilsKt.getPrefs().setSelectedTheme(finalUpdates.getCurrentTheme());
                        if (isNewTheme) {
                            // Relaunches the same intent without animation so the new theme is
                            // applied on recreate; this fragment's activity is finished first.
                            Intent intent = requireActivity().getIntent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            requireActivity().finish();
                            startActivity(intent);
                        }
                    }
                } catch (Exception r) {
                    L.error(r);
                }

                // The update popup shows only when the server version differs from the literal
                // "7.9.9.9.3" and from the last stored version. The version is stored before the
                // dialog opens, so each version prompts once even if showing the dialog throws.
                if (!finalUpdates.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3") && !finalUpdates.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getLastUpdateVersion())) {

                    try {
                        UtilsKt.getPrefs().setLastUpdateVersion(finalUpdates.getUpdateAppVersion());

                        AppUpdatePopup appUpdatePopup = new AppUpdatePopup(requireActivity());
                        appUpdatePopup.showDialog(requireActivity()
                                , finalUpdates.getUpdatePopupHeader()
                                , finalUpdates.getUpdatePopupText()
                                , finalUpdates.getUpdateButtonText()
                                , finalUpdates.getUpdatePopupLink());

                    } catch (Exception eea) {
                        eea.printStackTrace();
                    }
                }

                if (finalUpdates.getLocationCitiesOnlyFlag().equalsIgnoreCase("Y")) {
                    UtilsKt.getPrefs().setLocationCitiesOnlyFlag(true);
                } else {
                    UtilsKt.getPrefs().setLocationCitiesOnlyFlag(false);
                }

                // The What's New popup uses the opposite test: only the literal "7.9.9.9.3", and
                // only once per stored value.
                if (finalUpdates.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3") && !finalUpdates.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getCanDisplayedWhatsNew())) {
                    UtilsKt.getPrefs().setCanDisplayedWhatsNew(finalUpdates.getUpdateAppVersion());
                    WhatsNewPopup whatsNewPopup = new WhatsNewPopup(requireActivity());

                    whatsNewPopup.showDialog(requireActivity(),
                            finalUpdates.getWhatsNewTitle(),
                            finalUpdates.getWhatsNewDiscription(),
                            finalUpdates.getWhatsNewContent(),
                            finalUpdates.getWhatsNewButtonText());
                }

                UtilsKt.getPrefs().setNickName(finalUpdates.getNickName());
                UtilsKt.getPrefs().setNickImage(finalUpdates.getNickImage());
                UtilsKt.getPrefs().setRedeemUrl(finalUpdates.getRedeemUrl());
                UtilsKt.getPrefs().setMasterProfileId(finalUpdates.getMasterProfileId());
                UtilsKt.getPrefs().setMasterProfileName(finalUpdates.getMasterProfileName());
                UtilsKt.getPrefs().setMasterProfileLocationName(finalUpdates.getMasterProfilePlace());
                UtilsKt.getPrefs().setMasterProfileLatitude(finalUpdates.getMasterProfileLatitude());
                UtilsKt.getPrefs().setMasterProfileLongitude(finalUpdates.getMasterProfileLongitude());
                UtilsKt.getPrefs().setMasterProfileLocationOffset(finalUpdates.getMasterProfileDeviceOffset());
                UtilsKt.getPrefs().setMasterProfileDOB(finalUpdates.getMasterProfileDateofBirth());
                UtilsKt.getPrefs().setProfileCount(finalUpdates.getProfileCount());
                UtilsKt.getPrefs().setEmailId(finalUpdates.getUserEmail());
                // These flags match "Y" exactly and case-sensitively, unlike the equalsIgnoreCase
                // checks elsewhere in this method.
                UtilsKt.getPrefs().setNeedChartAnalysis(finalUpdates.getChartAnalysisFlag().equals("Y"));
                UtilsKt.getPrefs().setNeedD10ChartAnalysis(finalUpdates.getD10ChartAnalysisFlag().equals("Y"));
                UtilsKt.getPrefs().setNeedVedicVastu(finalUpdates.getVedicVastuFlag().equals("Y"));
                UtilsKt.getPrefs().setPlaSecKey(finalUpdates.getAndroidPlaceAPIKey());
                UtilsKt.getPrefs().setNeedPrashnaMargaFlaw(finalUpdates.getPrashnaMargaFlawShowFlag().equals("Y"));
                UtilsKt.getPrefs().setNeedPrashnaMargaSphuta(finalUpdates.getPrashnaMargaSphutaShowFlag().equals("Y"));
                UtilsKt.getPrefs().setNeedShadbalaTable(finalUpdates.getShadbalaShownFlag().equals("Y"));
                UtilsKt.getPrefs().setNeedCustomReminder(finalUpdates.getCustomReminderShownFlag().equals("Y"));
                UtilsKt.getPrefs().setStr_custom_reminder_empty_text(finalUpdates.getCustomReminderEmptyText());
                UtilsKt.getPrefs().setBodyPartsTableShowFlag(finalUpdates.getBodyPartsTableShowFlag().equals("Y"));
                UtilsKt.getPrefs().setAstronomicalDataShowFlag(finalUpdates.getAstronomicalDataShowFlag().equals("Y"));
                UtilsKt.getPrefs().setSarvatoBhadraChakraShowFlag(finalUpdates.getSarvatoBhadraChakraShowFlag().equals("Y"));
                UtilsKt.getPrefs().setGocharaFromMoonShowFlag(finalUpdates.getGocharaFromMoonShowFlag().equals("Y"));
                UtilsKt.getPrefs().setAshtakavargaKakshayaShowFlag(finalUpdates.getAshtakavargaKakshayaShowFlag().equals("Y"));
                UtilsKt.getPrefs().setDinamTarabalaShowFlag(finalUpdates.getDinamTarabalaShowFlag().equals("Y"));
                UtilsKt.getPrefs().setRectifyTimeShowFlag(finalUpdates.getRectifyTimeShowFlag().equals("Y"));

                // Storage bucket name and access keys come from the server response and are kept
                // in preferences.
                UtilsKt.getPrefs().setAWSBucketName(finalUpdates.getBucketName());
                UtilsKt.getPrefs().setAWSAccessKey(finalUpdates.getAccessKey());
                UtilsKt.getPrefs().setAWSSecretKey(finalUpdates.getSecretKey());

                // Stored as received. It may be null if the model allows it.
                ShowWhiteListPopup = finalUpdates.getShowWhiteListPopup();


                // isEdit is static and is only ever set to true here. A later response with the
                // flag off does not clear it.
                if (finalUpdates.getEditOverRideFlag().equalsIgnoreCase("Y"))
                    isEdit = true;

                // Any value other than "MeanNode" selects the true node. Outer planets are enabled
                // only for "Y".
                NativeUtils.setTrueNode(!finalUpdates.getRahuNode().equals("MeanNode"));
                NativeUtils.setOuterPlanets(finalUpdates.getOuterPlanets().equals("Y"));
                NativeUtils.setNorthOrSouth(finalUpdates.getDefaultChartTab());

                if (finalUpdates.getConfirmationTitle() != null && finalUpdates.getConfirmationTitle().length() > 0) {

                    // If the stored popup state is neither "open" nor "close", visibility is left
                    // as it was.
                    if (UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("open")) {
                        lay_confirmation.setVisibility(View.VISIBLE);
                        tv_confirmation_title.setText(finalUpdates.getConfirmationTitle());
                        tv_confirmation_content.setText(finalUpdates.getConfirmationText());
                    } else if (UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("close")) {
                        lay_confirmation.setVisibility(View.GONE);
                        lay_details.setVisibility(View.VISIBLE);
                    }
                } else {
                    lay_confirmation.setVisibility(View.GONE);
                    lay_details.setVisibility(View.VISIBLE);
                }

                // This runs after the confirmation block and decides lay_details last. A
                // deactivated account hides details even if the confirmation branch made them
                // visible. Otherwise details are shown even while the confirmation layout is
                // visible.
                if (finalUpdates.getDeActivatedFlag().equalsIgnoreCase("Y")) {
                    lay_details.setVisibility(View.GONE);
                    lay_block_details.setVisibility(View.VISIBLE);
                    UtilsKt.getPrefs().setDeActive(true);
                } else {
                    lay_details.setVisibility(View.VISIBLE);
                    lay_block_details.setVisibility(View.GONE);
                    UtilsKt.getPrefs().setDeActive(false);
                }
                UtilsKt.getPrefs().setTimeFormat(finalUpdates.getTimeFormat());
                // Any value other than "24_HOUR" gives the 12-hour pattern with an AM/PM marker.
                if (finalUpdates.getTimeFormat().equals("24_HOUR")) {
                    UtilsKt.getPrefs().setSelectedTimeFormat("HH:mm:ss");
                }else{
                    UtilsKt.getPrefs().setSelectedTimeFormat("hh:mm:ss a");
                }
                System.out.println(":// timeformat " + UtilsKt.getPrefs().getTimeFormat());
            }

            // Preferences are already saved at this point. The remaining steps need resources and
            // views, so stop if the fragment is detached.
            if (getActivity() == null)
                return;


            // Only tablet layouts have this icon. It shows a forward arrow when the feature is
            // purchased and a lock otherwise.
            if (getResources().getBoolean(R.bool.isTablet)) {

                if (Pricing.getTodayAtGlance()) {
                    img_TodayAtGlance_chart_forward.setImageResource(R.drawable.ic_calc_forward);
                } else {
                    img_TodayAtGlance_chart_forward.setImageResource(R.drawable.ic_lock);
                }


            }

            setUpdateContainerView();

            // finalUpdates is read here even when isApiCalled is false. A null model ends in the
            // outer catch with no sections built.
            List<DashboardModel.DetailsModel.ItemModel> updates = finalUpdates.getItems();

            // Local push is enabled only when the feature is purchased and the server flag is "Y".
            // Every other case writes false, so a stale true cannot remain.
            if (Pricing.getPanchapakshi() && finalUpdates.getPanchaPakshiNotificationFlag().equalsIgnoreCase("Y")) {
                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", true).apply();
            } else {
                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", false).apply();
            }
            if (Pricing.getPanchakaRahita() && finalUpdates.getPanchakaRahitaNotificationFlag().equalsIgnoreCase("Y")) {
                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", true).apply();
            } else {
                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", false).apply();
            }

            // Rebuilt on every call. It holds only sections with ReorderFlag "Y", in server order,
            // and put at length() appends.
            jsonOrder = new JSONArray();
            for (int i = 0; i < updates.size(); i++) {

                DashboardModel.DetailsModel.ItemModel item = updates.get(i);

                try {

                    if (item.getReorderFlag().equals("Y")) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("Section", item.getSection());
                        jsonObject.put("Title", item.getTitle());

                        jsonOrder.put(jsonOrder.length(), jsonObject);
                    }
                } catch (Exception e) {
                    L.error(e);
                }


                // Unknown sections build no view, but a reorder entry recorded above is still
                // kept.
                switch (item.getSection()) {

                    case "NOW":
                        setNowViews(item);
                        break;

                    case "TOOLS":
                    case "FEATURED_TOOLS":
                    case "TRANSITS":
                        setToolsAndTransitViews(item, finalUpdates.getSpecialEventDateTime());
                        // The search covers every item's details, not only this section. Clearing
                        // mParam1 before opening stops later TOOLS/TRANSITS sections from
                        // searching again.
                        if (mParam1 != null && mParam1.length() > 0 && mParam1.contains("flashcard")) {

                            try {

                                for (DashboardModel.DetailsModel.ItemModel mainItem : finalUpdates.getItems()) {
                                    for (DashboardModel.DetailsModel.ItemModel.DetailModel detailModel : mainItem.getDetails()) {

                                        if (detailModel.getSubType().equals("FLASH_CARDS")) {
                                            mParam1 = "";
                                            openFlashCardsActivity(detailModel);
                                            // Exits only the inner loop over details.
                                            break;
                                        }
                                    }

                                }

                            } catch (Exception e) {
                                L.error(e);
                            }
                        }
                        break;

                    case "TODAY_GLANCE":
                        setLayoutTodayAtGlance(item);
                        break;

                    case "UPDATES":
                        setUpdatesViews(item);
                        break;

                    case "TODAY_PANCHANG":
                    case "TIME":
                    case "TIMINGS_TODAY":
                    case "TODAY":
                    case "TITHI_YOGA":
                        setTodayViews(item);
                        break;

                    case "NAKSHATRA":
                        setNakshatraViews(item);
                        break;

                    case "HORA":
                        // false selects the primary hora view and true the alternate one for
                        // HORA_ANOTHER.
                        setHoraViews(item, false);
                        break;

                    case "HORA_ANOTHER":
                        setHoraViews(item, true);
                        break;

                    case "ADVANCED_PANCHANG":
                        setAdvancedPanchangViews(item);
                        break;

                    case "SHORTCUTS":
                        setShortCutsView(item, isFromPref);
                        break;

                    case "PROFILES":
                        setProfileView(item, isFromPref);
                        break;

                    case "BANNER":
                        setBannerViews(item);
                        break;

                    case "SPECIAL_EVENTS_LIST":
                        setTodaySpecialEventViews(item, isFromPref);
                        break;
                }
            }


        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * The listener callbacks are implemented with no action in this fragment.
     */
    @Override
    public void itemClick(HashMap<String, String> hashMapClickValues) {

    }

    @Override
    public void itemClick(CustomModuleListModel.DetailsModule.Item item) {

    }

    @Override
    public void itemClick(String hashMapClickValues) {

    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(String failureMessage) {

    }

    @Override
    public void onShowToast(String message) {

    }

    /**
     * One row per detail of a single dashboard item. Each row shows its title and subtitle, and a
     * view is hidden when its text is empty.
     */
    private class UpdatesAdapter extends RecyclerView.Adapter<UpdatesAdapter.ViewHolder> {


        private DashboardModel.DetailsModel.ItemModel mDataset;

        UpdatesAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
            this.mDataset = myDataset;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public UpdatesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dashboard_updates_inner, parent, false);
            return new UpdatesAdapter.ViewHolder(v);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final UpdatesAdapter.ViewHolder holder, int position) {


            final DashboardModel.DetailsModel.ItemModel.DetailModel item = mDataset.getDetails().get(position);


            // Both branches set visibility because holders are recycled. A hidden title from an
            // earlier row must become visible again.
            if (item.getTitle().length() > 0) {
                holder.mTitle.setText(item.getTitle());
                holder.mTitle.setVisibility(View.VISIBLE);

            } else {
                holder.mTitle.setVisibility(View.GONE);
            }
            if (item.getSubTitle().length() > 0) {
                holder.mBody.setText(item.getSubTitle());
                holder.mBody.setVisibility(View.VISIBLE);

            } else {
                holder.mBody.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each row opens its own detail's URL.
                    UtilsKt.canOpenUrl(requireActivity(),item.getUrl());
                }
            });

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {

            return mDataset.getDetails().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView mTitle;
            AppCompatTextView mBody;

            ViewHolder(View v) {
                super(v);
                mTitle = v.findViewById(R.id.tv_title);
                mBody = v.findViewById(R.id.tv_body);

            }

        }
    }

    /**
     * Maps detail subtypes to view types 1–5. Unlisted subtypes fall back to the default type from
     * super (0).
     */
    private class TodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        private final int LAYOUT_PANCHANG = 1;
        private final int LAYOUT_TITHIYOGA = 2;
        private final int LAYOUT_CHANDRABALA = 3;
        private final int LAYOUT_SUN_MOON_RISE = 4;
        private final int LAYOUT_TIMINGS = 5;
        private DashboardModel.DetailsModel.ItemModel mDataset;

        TodayAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
            this.mDataset = myDataset;
        }


        @Override
        public int getItemViewType(int position) {
            DashboardModel.DetailsModel.ItemModel.DetailModel model = mDataset.getDetails().get(position);
            switch (model.getSubType()) {

                case "PANCHANG":
                    return LAYOUT_PANCHANG;
                case "TITHIYOGA":
                    return LAYOUT_TITHIYOGA;
                case "CHANDRABALA":
                    return LAYOUT_CHANDRABALA;
                // These four timing subtypes share one layout.
                case "RAHUKAAL":
                case "ABHIJIT":
                case "GULIKAAL":
                case "YAMAGANDAM":
                    return LAYOUT_TIMINGS;
                case "SUNRISE":
                case "MOONRISE":
                    return LAYOUT_SUN_MOON_RISE;
            }
            return super.getItemViewType(position);
        }
    }

    /**
     * Sends the stored time format to the server. On success it saves the display pattern and
     * relaunches DashBoard.
     */
    private class UpdateTimeFormatTask extends AsyncTask<Void, Void, Void> {

        HashMap<String, String> hashMap = new HashMap<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            try {
                if (requireActivity() != null) {
                    progress_bar.setVisibility(View.VISIBLE);
                }

                hashMap.put("UserToken", NativeUtils.getUserToken());
                // The server receives the stored TimeFormat, while the saved pattern below is
                // chosen from selectHourFormat.
                hashMap.put("TimeFormat", UtilsKt.getPrefs().getTimeFormat());
            } catch (Exception e) {
                L.error(e);
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                PostHelper postHelper = new PostHelper();

                String response = postHelper.performPostCall(
                        "https://api.example/v5/public/app/setsettings",
                        hashMap,
                        requireActivity()
                );

                if (response != null && !response.isEmpty()) {

                    JSONObject parentObject = new JSONObject(response);

                    String SuccessFlag = hasStringForKey(parentObject, "SuccessFlag");

                    // Both the outer SuccessFlag and the one inside Details must be "Y" before
                    // anything changes.
                    if (SuccessFlag.equals("Y")) {

                        JSONObject jsonObject = parentObject.getJSONObject("Details");

                        if (jsonObject != null && hasStringForKey(jsonObject, "SuccessFlag").equals("Y")) {

                            // Only "hh:mm:ss a" keeps 12-hour time. Any other value, including the
                            // initial empty string, saves the 24-hour pattern.
                            if(selectHourFormat.equals("hh:mm:ss a")){
                                UtilsKt.getPrefs().setSelectedTimeFormat("hh:mm:ss a");
                            }else{
                                UtilsKt.getPrefs().setSelectedTimeFormat("HH:mm:ss");
                            }


                            // Cleared before the dashboard is relaunched.
                            isRefresh = false;

                            startActivity(new Intent(requireActivity(), DashBoard.class));
                            requireActivity().finish();
                        }


                    }
                }
            } catch (Exception e) {
                L.error(e);
            }

            return null;

        }

        @Override
        protected void onPostExecute(Void unused) {

            try {
                // Hidden whatever the outcome, including failure or an empty response.
                progress_bar.setVisibility(View.GONE);
            } catch (Exception e) {
                L.error(e);
            }
        }
    }
}
