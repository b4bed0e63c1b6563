package gman.vedicastro.custom_dashboard.ui.fragment;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.offline.profile.OfflineProfileDetail;
import gman.vedicastro.pinnedprofile.ui.PinnedProfileListActivity;
import gman.vedicastro.profile.ProfileDetail_v4;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.List;

/**
 * Home screen fragment that builds the today-section adapters and the profile strip, and opens
 * profile, calendar and purchase screens from their rows.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {

    private Integer profilePage;
    ProfileListModel profileListModel;

    /**
     * Adapter for the today section. Its holder types cover rise/set times, timings, titled nested
     * lists and title/body cards.
     */
    private class TodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private DashboardModel.DetailsModel.ItemModel mDataset;


        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }

        class SunMoonRiseViewHolder extends RecyclerView.ViewHolder {

            LinearLayoutCompat layout_items;
            AppCompatImageView img_icon;
            AppCompatTextView tvRiseTime;
            AppCompatTextView tvSetTime;
            AppCompatTextView lblRiseTime;
            AppCompatTextView lblSetTime;

            SunMoonRiseViewHolder(View v) {
                super(v);
                layout_items = v.findViewById(R.id.layout_items);
                img_icon = v.findViewById(R.id.img_icon);
                lblRiseTime = v.findViewById(R.id.lblRiseTime);
                tvRiseTime = v.findViewById(R.id.tvRiseTime);
                lblSetTime = v.findViewById(R.id.lblSetTime);
                tvSetTime = v.findViewById(R.id.tvSetTime);

            }
        }

        class TimingsViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView Title;
            AppCompatTextView Caption;
            LinearLayoutCompat layout_items;

            TimingsViewHolder(View v) {
                super(v);
                Caption = v.findViewById(R.id.tv_caption);
                Title = v.findViewById(R.id.tv_title);
                layout_items = v.findViewById(R.id.layout_items);
            }
        }

        class ViewHolder1 extends RecyclerView.ViewHolder {
            RecyclerView mRecyclerView;
            AppCompatTextView Title;

            ViewHolder1(View v) {
                super(v);
                Title = v.findViewById(R.id.tv_title);
                mRecyclerView = v.findViewById(R.id.recylerView);
                // Fixed size lets RecyclerView skip re-measuring this nested list when its adapter
                // contents change.
                mRecyclerView.setHasFixedSize(true);
                // requireActivity() throws IllegalStateException if the fragment is not attached
                // when this holder is created.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                // Nested scrolling is off so that the inner list lays out fully and the outer list
                // does all the scrolling.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView Body;
            AppCompatTextView Title;

            ViewHolder2(View v) {
                super(v);
                Title = v.findViewById(R.id.tv_title);
                Body = v.findViewById(R.id.tv_body);
            }
        }

        class ViewHolder3 extends RecyclerView.ViewHolder {
            AppCompatTextView mTitle;
            AppCompatImageView mImageView;
            AppCompatTextView mTime;
            AppCompatTextView mBody;

            ViewHolder3(View v) {
                super(v);
                mTime = v.findViewById(R.id.tv_time);
                mTitle = v.findViewById(R.id.tv_title);
                mImageView = v.findViewById(R.id.img_icon);
                mBody = v.findViewById(R.id.tv_body);
            }
        }

        class ViewHolder4 extends RecyclerView.ViewHolder {

            AppCompatTextView t3;
            AppCompatTextView t4;
            RecyclerView mRecyclerView;

            ViewHolder4(View v) {
                super(v);
                t3 = v.findViewById(R.id.t3);
                t4 = v.findViewById(R.id.t4);
                mRecyclerView = v.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        /**
         * Lists ChandrabalaSignsModel entries, each as a title with its details joined into one
         * line.
         */
        private class TarabalaAdapter extends RecyclerView.Adapter<TarabalaAdapter.ViewHolder> {

            private List<DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel> mDataset;

            TarabalaAdapter(List<DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel> myDataset) {
                mDataset = myDataset;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent,
                                                 int viewType) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_dashboard_today_inner_4_4, parent, false);
                ViewHolder vh = new ViewHolder(v);
                return vh;
            }

            // Replace the contents of a view (invoked by the layout manager)
            @Override
            public void onBindViewHolder(final ViewHolder holder,
                                         int position) {
                DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel model = mDataset.get(position);
                holder.mTitle.setText(model.getTitle());
                // The sign details are joined with a comma and space, e.g. ["A", "B", "C"] becomes
                // "A, B, C", and an empty list gives "".
                holder.mBody.setText(TextUtils.join(", ", model.getDetails()));
            }

            @Override
            public int getItemCount() {
                return mDataset.size();
            }

            // Provide a reference to the views for each data item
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
         * One row per entry of the detail model. Each row shows the caption as its title, has
         * alternating shading and opens either the purchase pop-up or the calendar when tapped.
         */
        private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {

            private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;

            InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
                mDataset = myDataset;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent,
                                                 int viewType) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_dashboard_today_inner_new_1, parent, false);
                ViewHolder vh = new ViewHolder(v);
                return vh;
            }

            // Replace the contents of a view (invoked by the layout manager)
            @Override
            public void onBindViewHolder(final ViewHolder holder,
                                         int position) {
                // Every element of getDetails() must be a DetailModel_2, because this cast throws
                // ClassCastException on bind for any other element type.
                DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2 model_
                        = (DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2) mDataset.getDetails().get(position);

                // Alternate row shading
                if (position % 2 == 0) {
                    holder.mTitle.setBackgroundColor(UtilsKt.getAttributeColor(requireActivity(), R.attr.appBackgroundColor_10));
                    holder.mBody.setBackgroundColor(UtilsKt.getAttributeColor(requireActivity(), R.attr.appBackgroundColor_10));
                } else {
                    holder.mTitle.setBackground(null);
                    holder.mBody.setBackground(null);
                }
                holder.mTitle.setText(model_.getCaption());
                holder.mBody.setText(model_.getTitle());
                holder.mBody.setText(setSpan2(model_.getTitle(), model_.getHighlighText()));

                holder.itemView.setOnClickListener(view -> {
                    // Only the exact, case-sensitive "Y" opens the purchase pop-up; any other flag
                    // value opens the calendar. A null flag throws NullPointerException here.
                    if (model_.getPurchaseFlag().equals("Y")) {
                        // The analytics event is sent before the pop-up starts, so it fires on
                        // every tap of a locked row.
                        NativeUtils.event("AddOnGoldAdvancedBirthPanchan", false);
                        Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                        intent.putExtra("productId", "1282");
                        intent.putExtra("Goto", "1282");
                        startActivity(intent);
                    } else {
                        openPanchangCalendarActivity();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mDataset.getDetails().size();
            }

            // Provide a reference to the views for each data item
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
    }

    /**
     * Profile strip adapter with a name filter. OriginalData holds the full list and FilteredData
     * holds what is bound.
     */
    private class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> implements Filterable {
        private ProfileListModel FilteredData;
        private ProfileListModel OriginalData;

        /**
         * Both fields point to the same model until a non-empty filter runs, so the unfiltered
         * list is never a copy.
         */
        ProfileAdapter(ProfileListModel profileListModel) {
            this.OriginalData = profileListModel;
            this.FilteredData = profileListModel;
        }

        /**
         * Replacing the data also resets any active filter, because both fields get the new model.
         */
        public void setData(ProfileListModel profileListModel) {
            this.OriginalData = profileListModel;
            this.FilteredData = profileListModel;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The title starts as the add-profile label, and onBindViewHolder replaces it for
            // named profiles and the load-more row.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pinned_profile, parent, false);
            AppCompatTextView mTitle = v.findViewById(R.id.tv_title);
            mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_addProfile());
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final ProfileListModel.Item item = FilteredData.getItems().get(position);
            // The "loadmore" sentinel id is matched ignoring case, so "LoadMore" also counts. Its
            // row hides the image and shows the load-more label.
            if (item.getProfileId().equalsIgnoreCase("loadmore")) {
                holder.mImageView.setVisibility(View.GONE);
                holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());
            } else {
                // A name that is empty after trimming marks the add-profile slot, so
                // whitespace-only names fall into the else branch.
                if (item.getProfileName().trim().length() > 0) {
                    UtilsKt.loadSignImage(holder.mImageView, item.getProfileImage());
                    holder.mImageView.setVisibility(View.VISIBLE);
                    String[] parts = item.getProfileName().trim().split("\\s+");
                    if (parts.length > 1) {
                        holder.mTitle.setText(parts[0]);
                    }
                    holder.mTitle.setText(item.getProfileName());
                } else {
                    // Visibility is set back to VISIBLE because a recycled holder may still be
                    // hidden from the load-more branch.
                    holder.mImageView.setVisibility(View.VISIBLE);
                    holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_addProfile());
                    holder.mImageView.setImageResource(R.drawable.ic_add_profile);
                }
            }
            holder.itemView.setOnClickListener(view -> {
                // Offline mode is checked first, so the load-more sentinel, the empty-id add slot
                // and the subscription gate below apply only when online. Offline taps always open
                // a profile screen.
                if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                    if (getResources().getBoolean(R.bool.isTablet)) {
                        Intent intent = new Intent(requireActivity(), DashBoard.class);
                        // The offline tablet path passes the full birth details as extras, while
                        // the online paths pass only ids and flags.
                        intent.putExtra("ProfileId", item.getProfileId());
                        intent.putExtra("PinnedFlag", item.getPinnedFlag());
                        intent.putExtra("ProfileName", item.getProfileName());
                        intent.putExtra("DateOfBirth", item.getDateOfBirth());
                        intent.putExtra("Place", item.getPlace());
                        intent.putExtra("MoonSign", item.getMoonSign());
                        intent.putExtra("ProfileImage", item.getProfileImage());
                        intent.putExtra("lat", item.getLatitude());
                        intent.putExtra("lon", item.getLongitude());
                        intent.putExtra("locationOffset", item.getLocationOffset());
                        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(requireActivity(), OfflineProfileDetail.class);
                        intent.putExtra("ProfileId", item.getProfileId());
                        intent.putExtra("PinnedFlag", item.getPinnedFlag());
                        intent.putExtra("ProfileName", item.getProfileName());
                        intent.putExtra("DateOfBirth", item.getDateOfBirth());
                        intent.putExtra("Place", item.getPlace());
                        intent.putExtra("MoonSign", item.getMoonSign());
                        intent.putExtra("ProfileImage", item.getProfileImage());
                        intent.putExtra("lat", item.getLatitude());
                        intent.putExtra("lon", item.getLongitude());
                        intent.putExtra("locationOffset", item.getLocationOffset());
                        startActivity(intent);
                    }
                } else {
                    if (item.getProfileId().equalsIgnoreCase("loadmore")) {
                        // profilePage is a boxed Integer, so the increment unboxes it and throws
                        // NullPointerException if it was never assigned before a load-more row is
                        // tapped.
                        profilePage++;
                        getProfileData(null);
                    } else {
                        // An empty profile id marks the add-profile slot, which opens the pinned
                        // profile list with PinnedFlag "Y".
                        if (item.getProfileId().length() > 0) {
                            // Access needs either a subscription or a master flag of exactly "Y";
                            // otherwise the purchase screen opens instead of the profile.
                            if (Pricing.hasSubscription() || item.getMasterFlag().equals("Y")) {
                                NativeUtils.event("HomeProfileDetail", true);
                                if (getResources().getBoolean(R.bool.isTablet)) {
                                    // On a tablet the profile opens only when the host is a
                                    // DashBoard; under any other host the tap does nothing.
                                    if (requireActivity() instanceof DashBoard) {
                                        Intent intent = new Intent(requireActivity(), DashBoard.class);
                                        intent.putExtra("ProfileId", item.getProfileId());
                                        intent.putExtra("ProfileName", item.getProfileName());
                                        intent.putExtra("MasterFlag", item.getMasterFlag());
                                        intent.putExtra("PinnedFlag", item.getPinnedFlag());
                                        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(requireActivity(), ProfileDetail_v4.class);
                                    intent.putExtra("ProfileId", item.getProfileId());
                                    intent.putExtra("MasterFlag", item.getMasterFlag());
                                    intent.putExtra("PinnedFlag", item.getPinnedFlag());
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPurchaseScreen.class);
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                                startActivity(intent);
                            }
                        } else {
                            // An empty id here means the add-profile slot, so this opens the
                            // pinned list to create one.
                            System.out.println(":// add pinned profile");
                            NativeUtils.event("HomeCreateProfile", true);
                            Intent intent = new Intent(requireActivity(), PinnedProfileListActivity.class);
                            intent.putExtra("PinnedFlag", "Y");
                            startActivity(intent);
                        }
                    }
                }
            });
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    // An empty query restores the full list. Otherwise a name matches when it
                    // contains the query as a substring, with case ignored in the default locale,
                    // e.g. "ram" matches "Sita Ram".
                    String charString = charSequence.toString();
                    if (charString.isEmpty()) {
                        FilteredData = OriginalData;
                    } else {
                        // The matches go into a new model, so OriginalData keeps every item and a
                        // later empty query can restore it.
                        ProfileListModel filteredList = new ProfileListModel();
                        for (ProfileListModel.Item item : OriginalData.getItems()) {
                            if (item.getProfileName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.getItems().add(item);
                            }
                        }
                        FilteredData = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = FilteredData;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Android runs this on the UI thread after filtering, so the adapter is
                    // notified here rather than in performFiltering.
                    FilteredData = (ProfileListModel) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatImageView mImageView;
            AppCompatTextView mTitle;

            ViewHolder(View v) {
                super(v);
                mImageView = v.findViewById(R.id.img_icon);
                mTitle = v.findViewById(R.id.tv_title);
            }
        }
    }

    public interface OnHomeInteractionListener {
        void onHomeInteraction(String p0);
    }

}
