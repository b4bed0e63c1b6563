package gman.vedicastro.dashboard_fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.offline.profile.OfflineProfileDetail;
import gman.vedicastro.pinnedprofile.ui.PinnedProfileListActivity;
import gman.vedicastro.profile.ProfileDetail_v4;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.List;

/**
 * Home dashboard fragment. It holds the adapters for the today cards and the pinned-profile strip.
 */
public class HomeFragment extends BaseFragment {
    private DashBoard activity;
    ProfileListModel profileListModel;
    private Integer profilePage;

    public interface OnHomeInteractionListener {
        void onHomeInteraction(String str);
    }

    /**
     * The row count comes from mDataset's details. mDataset must be set before the list is laid
     * out.
     */
    private class TodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private DashboardModel.DetailsModel.ItemModel mDataset;

        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }

        class ViewHolder1 extends RecyclerView.ViewHolder {
            AppCompatTextView Title;
            RecyclerView mRecyclerView;

            ViewHolder1(View v) {
                super(v);
                Title = v.findViewById(R.id.tv_title);

                mRecyclerView = v.findViewById(R.id.recylerView);
                // Fixed size means adapter changes never resize this inner list. With nested
                // scrolling off, it scrolls with the outer list instead of on its own.
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                mRecyclerView.setNestedScrollingEnabled(false);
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
                // Same inner-list setup as ViewHolder1, so this list also scrolls with its parent.
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class ViewHolder3 extends RecyclerView.ViewHolder {
            AppCompatTextView mTime;
            AppCompatTextView mTitle;
            AppCompatImageView mImageView;
            AppCompatTextView mBody;

            ViewHolder3(View v) {
                super(v);
                mTime = v.findViewById(R.id.tv_time);
                mTitle = v.findViewById(R.id.tv_title);
                mImageView = v.findViewById(R.id.img_icon);
                mBody = v.findViewById(R.id.tv_body);
            }
        }

        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView Title;
            AppCompatTextView Body;

            ViewHolder2(View v) {
                super(v);
                Title = v.findViewById(R.id.tv_title);
                Body = v.findViewById(R.id.tv_body);
            }
        }

        class TimingsViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView Caption;
            AppCompatTextView Title;
            LinearLayoutCompat layout_items;

            TimingsViewHolder(View v) {
                super(v);

                Caption = v.findViewById(R.id.tv_caption);
                Title = v.findViewById(R.id.tv_title);
                layout_items = v.findViewById(R.id.layout_items);
            }

        }

        class SunMoonRiseViewHolder extends RecyclerView.ViewHolder {
            LinearLayoutCompat layout_items;
            AppCompatImageView img_icon;
            AppCompatTextView lblRiseTime;
            AppCompatTextView tvRiseTime;
            AppCompatTextView lblSetTime;
            AppCompatTextView tvSetTime;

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

        /**
         * Rows inside one today card. Taps lead either to the panchang calendar or to a purchase
         * popup.
         */
        private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {


            private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;

            InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
                mDataset = myDataset;
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_new_1, parent, false);

                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
                DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2 model_ = mDataset.getDetails().get(position);
                // Even rows get the tinted background and odd rows clear it. Both branches are
                // needed because a recycled holder keeps the previous row's background.
                if (position % 2 == 0) {
                    holder.mTitle.setBackgroundColor(UtilsKt.getAttributeColor(getmActivity(), R.attr.appBackgroundColor_10));
                    holder.mBody.setBackgroundColor(UtilsKt.getAttributeColor(getmActivity(), R.attr.appBackgroundColor_10));
                } else {
                    holder.mTitle.setBackground(null);
                    holder.mBody.setBackground(null);
                }

                holder.mTitle.setText(model_.getCaption());
                holder.mBody.setText(model_.getTitle());

                holder.mBody.setText(setSpan2(model_.getTitle(), model_.getHighlighText()));

                holder.itemView.setOnClickListener(view -> {

                    // PurchaseFlag "Y" sends the tap to the in-app popup with "1282" as both
                    // productId and Goto. Any other value opens the calendar. getPurchaseFlag()
                    // must not return null here.
                    if (model_.getPurchaseFlag().equals("Y")) {
                        NativeUtils.event("AddOnGoldAdvancedBirthPanchan", false);
                        Intent intent = new Intent(activity, NewInAppPopUp.class);
                        intent.putExtra("productId", "1282");
                        intent.putExtra("Goto", "1282");
                        startActivity(intent);
                    } else openPanchangCalendarActivity();
                });

            }

            @Override
            public int getItemCount() {
                // One row per entry in the DetailModel's details.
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
         * One row per ChandrabalaSignsModel: its title over its joined details.
         */
        private class TarabalaAdapter extends RecyclerView.Adapter<TarabalaAdapter.ViewHolder> {
            private List<DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel> mDataset;

            TarabalaAdapter(List<DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel> myDataset) {
                mDataset = myDataset;
            }

            @Override
            public TarabalaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_4_4, parent, false);
                return new TarabalaAdapter.ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {
                final DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel model = mDataset.get(position);
                holder.mTitle.setText(model.getTitle());
                // The details list is joined into one line, e.g. ["A", "B"] becomes "A, B".
                holder.mBody.setText(TextUtils.join(", ", model.getDetails()));
            }

            @Override
            public int getItemCount() {
                return mDataset.size();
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
    }

    /**
     * Pinned-profile strip that can be filtered. A row is a profile, the load-more entry, or the
     * add slot, depending on its id and name.
     */
    private class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> implements Filterable {
        private ProfileListModel OriginalData;
        private ProfileListModel FilteredData;

        /**
         * Both references start as the same model. Filtering replaces FilteredData with a new
         * model and leaves OriginalData as it is.
         */
        ProfileAdapter(ProfileListModel myDataset) {
            OriginalData = myDataset;
            FilteredData = myDataset;
        }

        /**
         * Replacing both lists drops any active filter, and every row is rebound.
         */
        public void setData(ProfileListModel data) {
            this.OriginalData = data;
            this.FilteredData = data;
            notifyDataSetChanged();
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pinned_profile, parent, false);
            AppCompatTextView textView = view.findViewById(R.id.tv_title);
            // This sets the add-profile label when the view is inflated. onBindViewHolder sets the
            // title again for every row it binds.
            textView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_addProfile());
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            final ProfileListModel.Item model = FilteredData.getItems().get(position);

            // The profile id "loadmore" marks the paging row rather than a real profile. It hides
            // the image and shows the load-more label. The click handler matches the same id, also
            // ignoring case.
            if (model.getProfileId().equalsIgnoreCase("loadmore")) {
                holder.mImageView.setVisibility(View.GONE);
                holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());
            } else {
                // A name that is empty after trimming marks the add-profile slot. That slot shows
                // the add icon and label.
                if (model.getProfileName().trim().length() > 0) {
                    UtilsKt.loadSignImage(holder.mImageView, model.getProfileImage());
                    holder.mImageView.setVisibility(View.VISIBLE);
                    String[] names = model.getProfileName().trim().split("\\s+");
                    if (names.length > 1)
                        holder.mTitle.setText(names[0]);
                    holder.mTitle.setText(model.getProfileName());
                } else {
                    //Add button
                    holder.mImageView.setVisibility(View.VISIBLE);
                    holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_addProfile());
                    holder.mImageView.setImageResource(R.drawable.ic_add_profile);
                }
            }
            holder.itemView.setOnClickListener(view -> {
                // Offline mode is checked before the load-more and empty-id cases. So offline,
                // every row, including load-more and add-profile, opens a profile screen built
                // from that row's fields.
                if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                    // On tablets the profile opens inside a new DashBoard through the
                    // SHOW_InDASBOARD extra. The return stops the OfflineProfileDetail intent
                    // below from also starting.
                    if (getResources().getBoolean(R.bool.isTablet)) {
                        Intent intent = new Intent(getmActivity(), DashBoard.class);
                        intent.putExtra("ProfileId", model.getProfileId());
                        intent.putExtra("PinnedFlag", model.getPinnedFlag());
                        intent.putExtra("ProfileName", model.getProfileName());
                        intent.putExtra("DateOfBirth", model.getDateOfBirth());
                        intent.putExtra("Place", model.getPlace());
                        intent.putExtra("MoonSign", model.getMoonSign());
                        intent.putExtra("ProfileImage", model.getProfileImage());
                        intent.putExtra("lat", model.getLatitude());
                        intent.putExtra("lon", model.getLongitude());
                        intent.putExtra("locationOffset", model.getLocationOffset());
                        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                        startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(getmActivity(), OfflineProfileDetail.class);
                    intent.putExtra("ProfileId", model.getProfileId());
                    intent.putExtra("PinnedFlag", model.getPinnedFlag());
                    intent.putExtra("ProfileName", model.getProfileName());
                    intent.putExtra("DateOfBirth", model.getDateOfBirth());
                    intent.putExtra("Place", model.getPlace());
                    intent.putExtra("MoonSign", model.getMoonSign());
                    intent.putExtra("ProfileImage", model.getProfileImage());
                    intent.putExtra("lat", model.getLatitude());
                    intent.putExtra("lon", model.getLongitude());
                    intent.putExtra("locationOffset", model.getLocationOffset());
                    startActivity(intent);
                } else {
                    // profilePage is advanced before the fetch so the next page is requested. It
                    // is an Integer, so it must be set before a load-more tap, or unboxing it
                    // throws NullPointerException.
                    if (model.getProfileId().equalsIgnoreCase("loadmore")) {
                        profilePage++;
                        getProfileData(null);
                    } else if (model.getProfileId().length() > 0) {

                        // Without a subscription only the master profile opens directly
                        if (Pricing.hasSubscription() || model.getMasterFlag().equals("Y")) {
                            NativeUtils.event("HomeProfileDetail", true);
                            if (getResources().getBoolean(R.bool.isTablet)) {
                                // The tablet intent starts only when the host activity is a
                                // DashBoard. Under any other host the tap does nothing.
                                if (getmActivity() instanceof DashBoard) {
                                    Intent intent = new Intent(activity, DashBoard.class);
                                    intent.putExtra("ProfileId", model.getProfileId());
                                    intent.putExtra("ProfileName", model.getProfileName());
                                    intent.putExtra("MasterFlag", model.getMasterFlag());
                                    intent.putExtra("PinnedFlag", model.getPinnedFlag());
                                    intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(activity, ProfileDetail_v4.class);
                                intent.putExtra("ProfileId", model.getProfileId());
                                intent.putExtra("MasterFlag", model.getMasterFlag());
                                intent.putExtra("PinnedFlag", model.getPinnedFlag());
                                startActivity(intent);
                            }
                        } else {
                            // Non-subscribers tapping a profile whose MasterFlag is not "Y" go to
                            // the purchase screen instead of the profile. The last argument labels
                            // this entry point.
                            UtilsKt.CIOPurchaseEvent("", "", false, false, false, false, "premium_dashboard_pinnedprofile");

                            Intent intent = new Intent(activity, NewInAppPurchaseScreen.class);
                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                            startActivity(intent);
                        }
                    } else {
                        // An empty profile id is the add slot. It opens the pinned profile list
                        // with PinnedFlag "Y".
                        System.out.println(":// add pinned profile");
                        NativeUtils.event("HomeCreateProfile", true);
                        Intent intent = new Intent(activity, PinnedProfileListActivity.class);
                        intent.putExtra("PinnedFlag", "Y");
                        startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows FilteredData, so it shrinks while a filter is active.
            return FilteredData.getItems().size();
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

        /**
         * A new Filter is built on every call. It reads OriginalData at filter time, so a later
         * setData is picked up.
         */
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    // An empty query restores the full list. Any other query keeps rows whose name
                    // contains it, ignoring case, e.g. "AB" keeps "xaby". A row with a blank name,
                    // such as the add slot, never matches a non-empty query.
                    if (charString.isEmpty()) {
                        FilteredData = OriginalData;
                    } else {
                        ProfileListModel filteredList = new ProfileListModel();
                        for (ProfileListModel.Item row : OriginalData.getItems()) {

                            if (row.getProfileName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.getItems().add(row);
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
                    // The Filter framework calls this on the main thread, so notifyDataSetChanged
                    // here is allowed.
                    FilteredData = (ProfileListModel) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }
    }
}
