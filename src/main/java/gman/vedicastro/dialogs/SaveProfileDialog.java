/*
 * Shows a modal dialog that saves a birth chart as a new profile on the server, either from raw
 * birth data or from an existing shared profile's details. Each SaveChartDialog builds a separate
 * themed SaveProfileDialog to display. All the state the later steps need (the chosen folder,
 * relationship, name, the relationship row and the folder list) lives in fields of the instance
 * SaveChartDialog was called on. FilterAdapter and the two AsyncTask inner classes read and write
 * those same outer fields. So a folder tap changes what the OK button's background task posts, and
 * a successful post closes the dialog.
 */
package gman.vedicastro.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.AsyncTask;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.models.SharedProfileDetailModel;
import gman.vedicastro.profile.ProfileDetail_v4;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SaveProfileDialog extends Dialog {
    private LinearLayoutCompat layoutRelationship;
    /**
     * Birth data kept by the raw-data SaveChartDialog for CreateProfile to post; name is copied
     * from the text box when OK is pressed.
     */
    private String timeformatted, lat, lon, locationOffset, placeName, name;
    /**
     * folderId starts empty and is replaced by a preselected "Friends" key or a tapped folder;
     * because these live on the outer instance, a later SaveChartDialog call on the same object
     * starts from the previous values.
     */
    private String folderId = "", selectedRelationship = "";
    private RecyclerView mRecyclerViewFilter;

    public SaveProfileDialog(Context context) {
        super(context);
    }

    /**
     * Builds the dialog that is actually shown, with the app's alert theme; the public constructor
     * only gives callers an object to call SaveChartDialog on.
     */
    private SaveProfileDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Variant for copying a shared profile: birth details come from profileDetailModel, and the
     * folder and relationship choices come from profileListModel.
     */
    public void SaveChartDialog(Activity activity, SharedProfileDetailModel profileDetailModel, ProfileListModel profileListModel) {
        try {
            // A new dialog instance is shown, but the fields assigned below belong to this outer
            // object, which the adapter and tasks read.
            SaveProfileDialog dialog = new SaveProfileDialog(activity, UtilsKt.getAlertDialogTheme());
            dialog.setTitle("");
            dialog.setContentView(R.layout.dialog_save_profile);

            layoutRelationship = dialog.findViewById(R.id.layoutRelationship);
            // Hidden until the "Family" folder is tapped in FilterAdapter, the only folder for
            // which a relationship is posted.
            layoutRelationship.setVisibility(View.GONE);
            AppCompatTextView mHeaderName = dialog.findViewById(R.id.tv_name);
            mHeaderName.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_name());
            ((AppCompatTextView) dialog.findViewById(R.id.textView)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_profile_name());
            ((AppCompatTextView) dialog.findViewById(R.id.tv_header_reationship)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_relationship());

            ((AppCompatButton) dialog.findViewById(R.id.ButtonCancel)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());

            EditText text = dialog.findViewById(R.id.name);
            // Prefills the editable name with the shared profile's name, so pressing OK at once
            // saves under that name.
            text.setText(profileDetailModel.getDetails().getName());

            mRecyclerViewFilter = dialog.findViewById(R.id.recylerViewFilterType);
            mRecyclerViewFilter.setHasFixedSize(true);
            // Folders scroll as a horizontal strip of chips.
            mRecyclerViewFilter.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            mRecyclerViewFilter.setNestedScrollingEnabled(false);

            List<ProfileListModel.FilterType> filterTypes = new ArrayList<>();
            // Keeps every folder except keys "" and "Celebrity"; "PendingProfiles" is added by the
            // first check and removed again by the third, so it never appears.
            for (ProfileListModel.FilterType filterType : profileListModel.getFilterType()) {
                if (!filterType.getKey().equals("") && !filterType.getKey().equals("Celebrity")) {
                    filterTypes.add(filterType);
                }
                // Preselects "Friends" whenever that key exists, so the check mark shows on it and
                // it is posted if the user taps no other folder.
                if (filterType.getKey().equals("Friends")) {
                    folderId = filterType.getKey();
                }
                if (filterType.getKey().equals("PendingProfiles")) {
                    filterTypes.remove(filterType);
                }
            }
            FilterAdapter filterAdapter = new FilterAdapter(activity, filterTypes);
            mRecyclerViewFilter.setAdapter(filterAdapter);

            AppCompatSpinner spinner = dialog.findViewById(R.id.spinner);
            List<String> rater = new ArrayList<>();
            final List<ProfileListModel.RelationshipOption> relationshipOptions = profileListModel.getRelationshipOptions();
            // An empty option list throws here; the outer catch logs it and the dialog is never
            // shown.
            selectedRelationship = relationshipOptions.get(0).getDescription();
            for (int i = 0; i < relationshipOptions.size(); i++)
                rater.add(relationshipOptions.get(i).getDescription());
            //Creating the ArrayAdapter instance having the relationship list
            ArrayAdapter spinnerArray = new ArrayAdapter(activity, R.layout.spinner_text, rater);
            // Uses a separate layout for the open list than for the closed spinner text.
            spinnerArray.setDropDownViewResource(R.layout.simple_spinner_dropdown);
            //Setting the ArrayAdapter data on the Spinner
            spinner.setAdapter(spinnerArray);

            AppCompatButton OKbutton = dialog.findViewById(R.id.ButtonSet);
            AppCompatButton Cancelbutton = dialog.findViewById(R.id.ButtonCancel);

            OKbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Names made only of spaces are refused with a toast; a valid name is stored
                    // untrimmed.
                    if (text.getText().toString().trim().length() > 0) {
                        int pos = spinner.getSelectedItemPosition();
                        // The description fills the spinner, but the option's key is what gets
                        // posted as Relationship.
                        selectedRelationship = relationshipOptions.get(pos).getKey();
                        name = text.getText().toString();
                        // Posting runs off the UI thread; the dialog stays open until the task
                        // reports success.
                        CreateProfileShared createProfile = new CreateProfileShared(dialog, activity, profileDetailModel);
                        createProfile.execute();
                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_please_enter_name());
                    }
                }
            });

            Cancelbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Back and outside touches do not close the dialog, so only Cancel or a successful
            // save dismisses it.
            dialog.setCancelable(false);
            // Width is a share of the screen width, e.g. 1080 px in portrait gives (int)(1080 *
            // 0.7) = 756 px; height wraps the content.
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                dialog.getWindow().setLayout((int) (getScreenWidth(activity) * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                // Only tablets in landscape use half the width, e.g. 1920 px gives 960 px;
                // landscape phones keep 70%.
                if (activity.getResources().getBoolean(R.bool.isTablet)) {
                    dialog.getWindow().setLayout((int) (getScreenWidth(activity) * 0.5), ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    dialog.getWindow().setLayout((int) (getScreenWidth(activity) * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
            dialog.show();
        } catch (Exception e) {
            // Any failure while building the dialog, such as a missing view or empty option list,
            // is logged and nothing is shown.
            L.error(e);
        }
    }

    /**
     * @param timeformatted  is the date and time of birth
     * @param lat            is latitude of location or place
     * @param lon            is longitude of location or place
     * @param locationOffset is the offset of the location
     * @param placeName      is name of the location
     */
    public void SaveChartDialog(Activity activity, String timeformatted, String lat, String lon, String locationOffset, String placeName) {
        // Stored on the outer instance because CreateProfile reads these fields when it builds the
        // post.
        try {
            this.timeformatted = timeformatted;
            this.lat = lat;
            this.lon = lon;
            this.locationOffset = locationOffset;
            this.placeName = placeName;

            // Same construction as the shared variant, but this one also sets the name hint and
            // the Save button label.
            SaveProfileDialog dialog = new SaveProfileDialog(activity, UtilsKt.getAlertDialogTheme());
            dialog.setTitle("");
            dialog.setContentView(R.layout.dialog_save_profile);

            AppCompatTextView mHeaderName = dialog.findViewById(R.id.tv_name);
            mHeaderName.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_name());
            ((AppCompatTextView) dialog.findViewById(R.id.tv_header_reationship)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_relationship());
            ((AppCompatTextView) dialog.findViewById(R.id.textView)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_profile_name());
            ((EditText) dialog.findViewById(R.id.name)).setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_name());
            ((AppCompatButton) dialog.findViewById(R.id.ButtonSet)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_save());
            ((AppCompatButton) dialog.findViewById(R.id.ButtonCancel)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());


            layoutRelationship = dialog.findViewById(R.id.layoutRelationship);
            layoutRelationship.setVisibility(View.GONE);

            // Folder and relationship choices come from the cached profile list in preferences
            // instead of a passed-in model.
            ProfileListModel profileListModel = UtilsKt.getPrefs().getProfileListModel();
            EditText text = dialog.findViewById(R.id.name);

            mRecyclerViewFilter = dialog.findViewById(R.id.recylerViewFilterType);
            mRecyclerViewFilter.setHasFixedSize(true);
            mRecyclerViewFilter.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            mRecyclerViewFilter.setNestedScrollingEnabled(false);

            List<ProfileListModel.FilterType> filterTypes = new ArrayList<>();
            // Same folder rules as the shared variant: drop "" and "Celebrity", never show
            // "PendingProfiles", preselect "Friends".
            for (ProfileListModel.FilterType filterType : profileListModel.getFilterType()) {
                if (!filterType.getKey().equals("") && !filterType.getKey().equals("Celebrity")) {
                    filterTypes.add(filterType);
                }
                if (filterType.getKey().equals("Friends")) {
                    folderId = filterType.getKey();
                }
                if (filterType.getKey().equals("PendingProfiles")) {
                    filterTypes.remove(filterType);
                }
            }
            FilterAdapter filterAdapter = new FilterAdapter(activity, filterTypes);
            mRecyclerViewFilter.setAdapter(filterAdapter);

            AppCompatSpinner spinner = dialog.findViewById(R.id.spinner);
            List<String> rater = new ArrayList<>();

            final List<ProfileListModel.RelationshipOption> relationshipOptions = profileListModel.getRelationshipOptions();
            // Overwritten with the selected option's key when OK is pressed, so this first
            // description is never posted.
            selectedRelationship = relationshipOptions.get(0).getDescription();
            for (int i = 0; i < relationshipOptions.size(); i++)
                rater.add(relationshipOptions.get(i).getDescription());
            //Creating the ArrayAdapter instance having the relationship list
            ArrayAdapter spinnerArray = new ArrayAdapter(activity, R.layout.spinner_text, rater);
            spinnerArray.setDropDownViewResource(R.layout.simple_spinner_dropdown);
            //Setting the ArrayAdapter data on the Spinner
            spinner.setAdapter(spinnerArray);

            AppCompatButton OKbutton = dialog.findViewById(R.id.ButtonSet);
            AppCompatButton Cancelbutton = dialog.findViewById(R.id.ButtonCancel);

            OKbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (text.getText().toString().trim().length() > 0) {
                        int pos = spinner.getSelectedItemPosition();
                        selectedRelationship = relationshipOptions.get(pos).getKey();
                        name = text.getText().toString();
                        // Posts the raw birth fields stored at the top of this method, not a
                        // profile model.
                        CreateProfile createProfile = new CreateProfile(dialog, activity);
                        createProfile.execute();
                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_please_enter_name());
                    }
                }
            });

            Cancelbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.setCancelable(false);
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                dialog.getWindow().setLayout((int) (getScreenWidth(activity) * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                if (activity.getResources().getBoolean(R.bool.isTablet)) {
                    dialog.getWindow().setLayout((int) (getScreenWidth(activity) * 0.5), ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    dialog.getWindow().setLayout((int) (getScreenWidth(activity) * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
            // Width rules match the other variant: 70%, or 50% on a landscape tablet.
            dialog.show();
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Returns the default display's width in pixels as filled in by Display.getSize, used to size
     * both dialog variants.
     */
    public static int getScreenWidth(@NonNull Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    /**
     * Shows the folder chips and writes the tapped folder's key into the outer folderId; the check
     * mark on each row is derived from that field on every bind.
     */
    private class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
        private Activity activity;
        private List<ProfileListModel.FilterType> filterTypes;

        /**
         * Holds the check mark, folder icon and title views of one folder chip.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatImageView mImageViewCheckMark, mImageViewFilterType;
            AppCompatTextView mTitle;

            ViewHolder(View v) {
                super(v);
                mImageViewCheckMark = v.findViewById(R.id.img_check);
                mImageViewFilterType = v.findViewById(R.id.img_icon);
                mTitle = v.findViewById(R.id.tv_title);
            }
        }

        FilterAdapter(Activity activity, List<ProfileListModel.FilterType> filterTypes) {
            this.activity = activity;
            this.filterTypes = filterTypes;
        }

        @NonNull
        @Override
        public FilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_filter_for_dialog, parent, false);
            return new FilterAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull final FilterAdapter.ViewHolder holder, final int position) {
            try {
                // Rows map one-to-one to the already filtered filterTypes list.
                final ProfileListModel.FilterType filterType = filterTypes.get(position);
                holder.mTitle.setText(filterType.getValue());

                // The listener captures this bind's filterType and position; notifyDataSetChanged
                // rebinds every row, so each listener is refreshed afterwards.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Replaces the preselected or previous folder; the value chosen last
                            // is the one posted.
                            folderId = filterType.getKey();

                            // Choosing "Family" reveals the relationship spinner and any other
                            // folder hides it again, matching the rule that Relationship is only
                            // posted for "Family".
                            if (folderId.equals("Family")) {
                                layoutRelationship.setVisibility(View.VISIBLE);
                            } else {
                                layoutRelationship.setVisibility(View.GONE);
                            }

                            // updating the view for selected Folder 
                            notifyDataSetChanged();

                            // Keeps the tapped chip in view after the rebind.
                            mRecyclerViewFilter.smoothScrollToPosition(position);

                        } catch (Exception e) {
                            L.error(e);
                        }
                    }
                });

                // Exactly the chip whose key equals folderId is checked; INVISIBLE keeps the
                // mark's space, so chips do not shift width when selection changes.
                if (folderId.equals(filterType.getKey())) {
                    holder.mImageViewCheckMark.setVisibility(View.VISIBLE);
                } else {
                    holder.mImageViewCheckMark.setVisibility(View.INVISIBLE);
                }

                // Known folder keys get their own icon; any other key, such as a user-made folder,
                // falls to the generic folder icon.
                switch (filterType.getKey()) {
                    case "":
                        holder.mImageViewFilterType.setImageResource(R.drawable.ic_all);
                        break;
                    case "Family":
                        holder.mImageViewFilterType.setImageResource(R.drawable.ic_family);
                        break;
                    case "Friends":
                        holder.mImageViewFilterType.setImageResource(R.drawable.ic_friends);
                        break;
                    case "Relatives":
                        holder.mImageViewFilterType.setImageResource(R.drawable.ic_relatives);
                        break;
                    case "Clients":
                        holder.mImageViewFilterType.setImageResource(R.drawable.ic_clients);
                        break;
                    case "Celebrity":
                        holder.mImageViewFilterType.setImageResource(R.drawable.ic_nakshatra_start);
                        break;
                    case "Others":
                        holder.mImageViewFilterType.setImageResource(R.drawable.ic_others);
                        break;
                    default:
                        holder.mImageViewFilterType.setImageResource(R.drawable.ic_folder_others);
                        break;
                }

            } catch (Exception e) {
                L.error(e);
            }
        }

        @Override
        public int getItemCount() {
            return filterTypes.size();
        }
    }

    /**
     * Posts a new profile built from the raw birth data stored by the second SaveChartDialog, then
     * reports the server's answer.
     */
    @SuppressLint("StaticFieldLeak")
    private class CreateProfile extends AsyncTask<Void, Void, Boolean> {

        /**
         * Raw response body, set on the background thread and parsed in onPostExecute.
         */
        private String regResponse;
        private SaveProfileDialog dialog;
        private Activity activity;

        CreateProfile(SaveProfileDialog dialog, Activity activity) {
            this.dialog = dialog;
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Progress overlay shown on the UI thread before the post starts; onPostExecute
            // dismisses it.
            ProgressHUD.show(activity);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Fields go to PostHelper as string key/value pairs; name, folderId and
                // selectedRelationship are the values current when OK was pressed.
                HashMap<String, String> postData = new HashMap<>();
                postData.put("UserToken", NativeUtils.getUserToken());
                postData.put("ProfileName", name);
                postData.put("DateOfBirth", timeformatted);
                postData.put("Latitude", lat);
                postData.put("Longitude", lon);
                postData.put("LocationOffset", locationOffset);
                postData.put("Place", placeName);
                postData.put("FolderId", folderId);
                // Relationship is always sent, but it is empty unless the folder is "Family".
                if (folderId.equals("Family")) {
                    postData.put("Relationship", selectedRelationship);
                } else {
                    postData.put("Relationship", "");
                }
                PostHelper postHelper = new PostHelper();
                regResponse = postHelper.performPostCall("https://api.example/v5/public/app/insertprofile", postData, activity);
                // True only when the task was not cancelled and a body came back; an empty body
                // still counts as true and is checked later.
                return !isCancelled() && regResponse != null;

            } catch (Exception e) {
                // Exceptions are printed to the stack trace and the method then returns null
                // instead of a Boolean value.
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            try {
                // The progress overlay is removed before any result handling, so it also goes away
                // on error paths.
                ProgressHUD.dismissHUD();
                if (result) {
                    if (regResponse != null && !regResponse.isEmpty()) {
                        JSONObject jsonObj = new JSONObject(regResponse);
                        // "Details" is read before the flag is checked, so a response without it
                        // throws and ends in the generic error toast below.
                        JSONObject Details = jsonObj.getJSONObject("Details");
                        String SuccessFlag = jsonObj.getString("SuccessFlag");

                        // Only the exact flag "Y" counts as success; anything else shows the
                        // server-supplied Details.Message.
                        if (SuccessFlag.equals("Y")) {
                            if (dialog != null) {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_saved_successfully());
                                dialog.dismiss();
                            }
                        } else {
                            L.t(Details.getString("Message"));
                        }
                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                    }
                } else {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                }
            } catch (Exception e) {
                // JSON errors and other failures while handling the result are logged and reported
                // with the generic message.
                L.error(e);
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
            }
        }
    }

    /**
     * Copies an existing shared profile into the user's profiles, then opens the newly created
     * profile and finishes the calling activity.
     */
    @SuppressLint("StaticFieldLeak")
    private class CreateProfileShared extends AsyncTask<Void, Void, Boolean> {

        private String regResponse;
        private SaveProfileDialog dialog;
        private Activity activity;
        /**
         * Source of every birth field in the post; only the name, folder and relationship come
         * from the dialog.
         */
        private SharedProfileDetailModel profileDetailModel;

        CreateProfileShared(SaveProfileDialog dialog, Activity activity, SharedProfileDetailModel profileDetailModel) {
            this.dialog = dialog;
            this.activity = activity;
            this.profileDetailModel = profileDetailModel;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ProgressHUD.show(activity);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                HashMap<String, String> postData = new HashMap<>();
                postData.put("UserToken", NativeUtils.getUserToken());
                postData.put("ProfileName", name);
                // Unlike CreateProfile this post also includes Gender, taken from the shared
                // profile.
                postData.put("DateOfBirth", profileDetailModel.getDetails().getDateOfBirth());
                postData.put("Latitude", profileDetailModel.getDetails().getLatitude());
                postData.put("Longitude", profileDetailModel.getDetails().getLongitude());
                postData.put("Place", profileDetailModel.getDetails().getPlace());
                postData.put("Gender", profileDetailModel.getDetails().getGender());
                postData.put("LocationOffset", profileDetailModel.getDetails().getLocationOffset());
                postData.put("FolderId", folderId);
                if (folderId.equals("Family")) {
                    postData.put("Relationship", selectedRelationship);
                } else {
                    postData.put("Relationship", "");
                }
                PostHelper postHelper = new PostHelper();
                regResponse = postHelper.performPostCall("https://api.example/v5/public/app/insertprofile", postData, activity);
                // Same success rule as CreateProfile: not cancelled and a body was received.
                return !isCancelled() && regResponse != null;

            } catch (Exception e) {
                L.error(e);
            }
            // On an exception the error is logged and false is returned, so onPostExecute does
            // nothing.
            return false;
        }

        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            try {
                // For a false result, an empty body, or an exception, only the overlay is removed
                // and no toast is shown.
                ProgressHUD.dismissHUD();
                if (result) {
                    if (regResponse != null && !regResponse.isEmpty()) {
                        JSONObject jsonObj = new JSONObject(regResponse);
                        JSONObject Details = jsonObj.getJSONObject("Details");
                        String SuccessFlag = jsonObj.getString("SuccessFlag");

                        if (SuccessFlag.equals("Y")) {
                            // The new profile's id comes from Details.Data.ProfileId; if it is
                            // missing, the exception is logged and no screen opens.
                            JSONObject Data = Details.getJSONObject("Data");
                            Intent intent = new Intent(activity, ProfileDetail_v4.class);
                            intent.putExtra("SHOW_Profile", true);
                            intent.putExtra("ProfileId", Data.getString("ProfileId"));
                            // The new profile is opened with the "N" value for both its master and
                            // pinned flags.
                            intent.putExtra("MasterFlag", "N");
                            intent.putExtra("PinnedFlag", "N");
                            if (dialog != null) {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_saved_successfully());
                                dialog.dismiss();
                            }
                            // Opening the new profile and finishing the current activity happen
                            // even when dialog is null; the success toast and dismiss only run
                            // when it is not.
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            L.t(Details.getString("Message"));
                        }
                    }
                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    }
}
