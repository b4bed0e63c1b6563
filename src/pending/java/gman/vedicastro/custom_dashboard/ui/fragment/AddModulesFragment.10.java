package gman.vedicastro.custom_dashboard.ui.fragment;

import android.text.Html;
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
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.List;

/**
 * Fragment holding the adapters for the dashboard's "today" details and for the pinned profile
 * entry.
 */
public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    ProfileListModel profileListModel;

    /**
     * Outer adapter over one ItemModel's details. Each detail's subtype picks the row layout, and
     * two of them host nested lists.
     */
    private class TodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type ids start at 1 because 0 is the base adapter's value, which getItemViewType
         * returns for every subtype without its own layout.
         */
        private final int LAYOUT_PANCHANG = 1;
        private final int LAYOUT_TITHIYOGA = 2;
        private final int LAYOUT_CHANDRABALA = 3;
        private final int LAYOUT_SUN_MOON_RISE = 4;
        private final int LAYOUT_TIMINGS = 5;
        private DashboardModel.DetailsModel.ItemModel mDataset;

        @Override
        public int getItemViewType(int position) {
            switch (mDataset.getDetails().get(position).getSubType()) {
                case "PANCHANG":
                    return LAYOUT_PANCHANG;
                case "TITHIYOGA":
                    return LAYOUT_TITHIYOGA;
                case "CHANDRABALA":
                    return LAYOUT_CHANDRABALA;
                case "SUNRISE":
                case "MOONRISE":
                    return LAYOUT_SUN_MOON_RISE;
                case "RAHUKAAL":
                case "GULIKAAL":
                case "ABHIJIT":
                case "YAMAGANDAM":
                    return LAYOUT_TIMINGS;
                default:
                    // Subtypes not listed above fall through to the base value 0, which none of
                    // the LAYOUT_ constants use, so they reach the default branch of
                    // onCreateViewHolder and get ViewHolder3. For example, "MOONPHASE" gives 0 and
                    // inflates item_dashboard_today_inner_3.
                    return super.getItemViewType(position);
            }
        }

        // Provide a suitable constructor (depends on the kind of dataset)
        TodayAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
            mDataset = myDataset;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                case LAYOUT_PANCHANG:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_1, parent, false);
                    return new ViewHolder1(view);
                case LAYOUT_TITHIYOGA:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_2, parent, false);
                    return new ViewHolder2(view);
                case LAYOUT_CHANDRABALA:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_4, parent, false);
                    return new ViewHolder4(view);
                case LAYOUT_SUN_MOON_RISE:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_time_inner_1, parent, false);
                    return new SunMoonRiseViewHolder(view);
                case LAYOUT_TIMINGS:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_time_inner_2, parent, false);
                    return new TimingsViewHolder(view);
                default:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_3, parent, false);
                    return new ViewHolder3(view);
            }
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int pos) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            final DashboardModel.DetailsModel.ItemModel.DetailModel model = mDataset.getDetails().get(pos);
            // Each cast below holds because onCreateViewHolder built the matching holder class for
            // the same view type. A new LAYOUT_ constant needs a case in getItemViewType, in
            // onCreateViewHolder and here.
            switch (holder.getItemViewType()) {
                case LAYOUT_PANCHANG:
                    ViewHolder1 holder1 = (ViewHolder1) holder;
                    holder1.Title.setText(model.getTitle());

                    // Both branches set visibility because a recycled holder may still be hidden
                    // from an earlier empty title.
                    if (model.getTitle().isEmpty()) {
                        holder1.Title.setVisibility(View.GONE);
                    } else {
                        holder1.Title.setVisibility(View.VISIBLE);
                    }
                    holder1.mRecyclerView.setAdapter(new InnerAdapter(model));
                    break;

                case LAYOUT_TITHIYOGA:
                    ViewHolder2 holder2 = (ViewHolder2) holder;
                    holder2.Title.setText(model.getCaption());
                    holder2.Body.setText(model.getTitle());
                    break;

                case LAYOUT_CHANDRABALA:
                    ViewHolder4 holder4 = (ViewHolder4) holder;

                    // Any exception in this block is logged and the rest of the block is skipped,
                    // so t4 and the sign list are set only when the subtitle step succeeds.
                    try {
                        // The subtitle is split on every "-". The first part is bolded and the
                        // second follows after " - ". For example, "Good - Moon" shows
                        // "<b>Good</b> -  Moon". Parts after the second one are not shown.
                        String[] bodyText = model.getSubTitle().split("-");
                        if (bodyText.length > 1) {
                            holder4.t3.setText(Html.fromHtml("<b>" + bodyText[0].trim() + "</b> - " + bodyText[1]));
                        } else if (bodyText.length == 1) {
                            holder4.t3.setText(bodyText[0]);
                        }

                        holder4.t4.setText(model.getChandrabalaEndDate());
                        holder4.mRecyclerView.setAdapter(new TarabalaAdapter(model.getChandrabalaSigns()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case LAYOUT_SUN_MOON_RISE:
                    SunMoonRiseViewHolder holder5 = (SunMoonRiseViewHolder) holder;
                    // Only SUNRISE and MOONRISE map to this layout, so any subtype other than
                    // SUNRISE here is MOONRISE.
                    if (model.getSubType().equals("SUNRISE")) {
                        holder5.img_icon.setImageResource(R.drawable.ic_dashboard_sun_rise);
                        holder5.lblRiseTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sunrise());
                        holder5.tvRiseTime.setText(model.getSunriseTime());
                        holder5.lblSetTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sunset());
                        holder5.tvSetTime.setText(model.getSunsetTime());
                    } else {
                        holder5.img_icon.setImageResource(R.drawable.ic_dashboard_moon_rise);
                        holder5.lblRiseTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_moonrise());
                        holder5.tvRiseTime.setText(model.getMoonriseTime());
                        holder5.lblSetTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_moonset());
                        holder5.tvSetTime.setText(model.getMoonsetTime());
                    }
                    break;

                case LAYOUT_TIMINGS:
                    TimingsViewHolder holder6 = (TimingsViewHolder) holder;
                    holder6.Caption.setText(model.getCaption());
                    holder6.Title.setText(model.getTitle());
                    break;

                default:
                    ViewHolder3 holder3 = (ViewHolder3) holder;
                    holder3.mTime.setText(model.getCaption());
                    holder3.mTitle.setText(model.getTitle());

                    // Holders are recycled across subtypes, so visibility is reset first. The
                    // subtype switch then hides the icon or shows the body as each case needs. The
                    // body stays hidden unless a case turns it on.
                    holder3.mTime.setVisibility(View.VISIBLE);
                    holder3.mTitle.setVisibility(View.VISIBLE);
                    holder3.mImageView.setVisibility(View.VISIBLE);
                    holder3.mBody.setVisibility(View.GONE);

                    switch (model.getSubType()) {
                        case "MOONPHASE":
                            holder3.mImageView.setImageResource(R.drawable.ic_dashboard_moon_phase);
                            // The body line appears only for a non-empty subtitle. Otherwise it
                            // stays hidden from the reset above.
                            if (model.getSubTitle().length() > 0) {
                                holder3.mBody.setText(model.getSubTitle());
                                holder3.mBody.setVisibility(View.VISIBLE);
                            }
                            break;
                        case "BRAHMA_MUHURTA":
                            holder3.mImageView.setImageResource(R.drawable.ic_dashboard_brahma_muhurta);
                            break;
                        case "GANESHA":
                            holder3.mImageView.setImageResource(R.drawable.ic_dashboard_ganapati);
                            if (model.getSubTitle().length() > 0) {
                                holder3.mBody.setText(model.getSubTitle());
                                holder3.mBody.setVisibility(View.VISIBLE);
                            }
                            break;
                        case "TARABALA":
                            holder3.mImageView.setVisibility(View.GONE);
                            holder3.mBody.setVisibility(View.VISIBLE);
                            // With Tarabala and Chandrabala unlocked, the title and the end date
                            // are shown. Otherwise the title is hidden and the body shows the
                            // purchase prompt instead.
                            if (Pricing.getTarabalaAndChandrabala()) {
                                holder3.mTitle.setText(model.getTitle());
                                holder3.mBody.setText(model.getTarabalaEndDate());
                            } else {
                                holder3.mTitle.setVisibility(View.GONE);
                                holder3.mBody.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_purchase_unlock());
                            }
                            break;
                        default:
                            holder3.mImageView.setImageResource(R.drawable.circle_image_place_holder);
                            // Clears any click listener this recycled view may still carry.
                            holder3.itemView.setOnClickListener(null);
                            break;
                    }
            }

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }

        // Provide a reference to the views for each data item
        class ViewHolder1 extends RecyclerView.ViewHolder {
            AppCompatTextView Title;
            RecyclerView mRecyclerView;

            ViewHolder1(View v) {
                super(v);
                this.Title = v.findViewById(R.id.tv_title);
                mRecyclerView = v.findViewById(R.id.recylerView);
                // The inner list is vertical with nested scrolling off, so the outer list does all
                // the scrolling. requireActivity throws if the fragment is not attached when
                // holders are created.
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView Title, Body;

            ViewHolder2(View v) {
                super(v);
                this.Title = v.findViewById(R.id.tv_title);
                this.Body = v.findViewById(R.id.tv_body);
            }
        }

        class ViewHolder3 extends RecyclerView.ViewHolder {
            AppCompatTextView mTitle, mTime, mBody;
            AppCompatImageView mImageView;

            ViewHolder3(View v) {
                super(v);
                this.mTime = v.findViewById(R.id.tv_time);
                this.mTitle = v.findViewById(R.id.tv_title);
                this.mImageView = v.findViewById(R.id.img_icon);
                this.mBody = v.findViewById(R.id.tv_body);
            }
        }

        class ViewHolder4 extends RecyclerView.ViewHolder {
            AppCompatTextView t3, t4;
            RecyclerView mRecyclerView;

            ViewHolder4(View v) {
                super(v);

                t3 = v.findViewById(R.id.t3);
                t4 = v.findViewById(R.id.t4);
                mRecyclerView = v.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                // Same inner list setup as ViewHolder1: vertical, fixed size, no nested scrolling.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class SunMoonRiseViewHolder extends RecyclerView.ViewHolder {
            LinearLayoutCompat layout_items;
            AppCompatImageView img_icon;
            AppCompatTextView lblRiseTime, tvRiseTime, lblSetTime, tvSetTime;

            SunMoonRiseViewHolder(View v) {
                super(v);
                this.layout_items = v.findViewById(R.id.layout_items);
                this.img_icon = v.findViewById(R.id.img_icon);
                this.lblRiseTime = v.findViewById(R.id.lblRiseTime);
                this.tvRiseTime = v.findViewById(R.id.tvRiseTime);
                this.lblSetTime = v.findViewById(R.id.lblSetTime);
                this.tvSetTime = v.findViewById(R.id.tvSetTime);
            }
        }

        class TimingsViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView Caption, Title;
            LinearLayoutCompat layout_items;

            TimingsViewHolder(View v) {
                super(v);
                this.Caption = v.findViewById(R.id.tv_caption);
                this.Title = v.findViewById(R.id.tv_title);
                this.layout_items = v.findViewById(R.id.layout_items);
            }
        }

        /**
         * Nested list for a PANCHANG row, with one row per entry in that detail's own details.
         */
        private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {

            private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;

            // Provide a suitable constructor (depends on the kind of dataset)
            InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
                mDataset = myDataset;
            }

            // Create new views (invoked by the layout manager)
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // create a new view
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_new_1, parent, false);
                return new ViewHolder(view);
            }

            // Replace the contents of a view (invoked by the layout manager)
            @Override
            public void onBindViewHolder(final ViewHolder holder, int pos) {
                // - get element from your dataset at this position
                // - replace the contents of the view with that element
                DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2 model_ = mDataset.getDetails().get(pos);
                // Rows alternate: even positions (0, 2, 4 …) get the tinted background and odd
                // ones none. Both branches are needed so a recycled view does not keep the wrong
                // background.
                if (pos % 2 == 0) {
                    holder.mTitle.setBackgroundColor(UtilsKt.getAttributeColor(requireActivity(), R.attr.appBackgroundColor_10));
                    holder.mBody.setBackgroundColor(UtilsKt.getAttributeColor(requireActivity(), R.attr.appBackgroundColor_10));
                } else {
                    holder.mTitle.setBackground(null);
                    holder.mBody.setBackground(null);
                }

                holder.mTitle.setText(model_.getCaption());
                holder.mBody.setText(model_.getTitle());
                // The body's final text is the result of setSpan2 over the title and its highlight
                // text. It replaces the plain title set on the line above.
                holder.mBody.setText(setSpan2(model_.getTitle(), model_.getHighlighText()));
            }

            // Return the size of your dataset (invoked by the layout manager)
            @Override
            public int getItemCount() {
                return mDataset.getDetails().size();
            }

            // Provide a reference to the views for each data item
            class ViewHolder extends RecyclerView.ViewHolder {
                AppCompatTextView mTitle, mBody;

                ViewHolder(View v) {
                    super(v);
                    this.mTitle = v.findViewById(R.id.tv_title);
                    this.mBody = v.findViewById(R.id.tv_body);
                }
            }
        }

        /**
         * Nested list for a CHANDRABALA row, with one row per sign group showing its title and
         * details.
         */
        private class TarabalaAdapter extends RecyclerView.Adapter<TarabalaAdapter.ViewHolder> {

            private List<DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel> mDataset;

            // Provide a suitable constructor (depends on the kind of dataset)
            TarabalaAdapter(List<DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel> myDataset) {
                mDataset = myDataset;
            }

            // Create new views (invoked by the layout manager)
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // create a new view
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_4_4, parent, false);
                return new ViewHolder(view);
            }

            // Replace the contents of a view (invoked by the layout manager)
            @Override
            public void onBindViewHolder(final ViewHolder holder, int pos) {
                // - get element from your dataset at this position
                // - replace the contents of the view with that element
                DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel model = mDataset.get(pos);

                holder.mTitle.setText(model.getTitle());
                // The sign's details are joined with ", ". For example, two entries "A" and "B"
                // show as "A, B".
                holder.mBody.setText(TextUtils.join(", ", model.getDetails()));
            }

            // Return the size of your dataset (invoked by the layout manager)
            @Override
            public int getItemCount() {
                return mDataset.size();
            }

            // Provide a reference to the views for each data item
            class ViewHolder extends RecyclerView.ViewHolder {
                AppCompatTextView mTitle, mBody;

                ViewHolder(View v) {
                    super(v);
                    this.mTitle = v.findViewById(R.id.tv_title);
                    this.mBody = v.findViewById(R.id.tv_body);
                }
            }
        }
    }


    /**
     * Adapter for the pinned profile slot. It filters profiles by name and binds a load-more
     * entry, a real profile or an add-profile placeholder.
     */
    private class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> implements Filterable {

        private ProfileListModel OriginalData, FilteredData;

        // Provide a suitable constructor (depends on the kind of dataset)
        ProfileAdapter(ProfileListModel profileListModel) {
            // Both references point to the same model until a non-empty query builds a separate
            // filtered model.
            OriginalData = profileListModel;
            FilteredData = profileListModel;
        }

        /**
         * New data replaces both the original and the filtered model, which drops any query that
         * was applied.
         */
        public void setData(ProfileListModel profileListModel) {
            OriginalData = profileListModel;
            FilteredData = profileListModel;
            notifyDataSetChanged();
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pinned_profile, parent, false);
            AppCompatTextView mTitle = view.findViewById(R.id.tv_title);
            // Every new holder starts with the add-profile label. onBindViewHolder sets the final
            // text for the bound item.
            mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_addProfile());
            return new ViewHolder(view);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final ViewHolder holder, int pos) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            ProfileListModel.Item model = FilteredData.getItems().get(pos);

            // The "loadmore" profile id, in any letter case, marks a load-more entry rather than a
            // real profile. It shows the load-more label with no image.
            if (model.getProfileId().equalsIgnoreCase("loadmore")) {
                holder.mImageView.setVisibility(View.GONE);
                holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());
            } else if (model.getProfileName().trim().length() > 0) {
                UtilsKt.loadSignImage(holder.mImageView, model.getProfileImage());

                holder.mImageView.setVisibility(View.VISIBLE);
                String[] name = model.getProfileName().trim().split("\\s+");
                if (name.length > 1) {
                    holder.mTitle.setText(name[0]);
                }
                holder.mTitle.setText(model.getProfileName());
            } else {
                holder.mImageView.setVisibility(View.VISIBLE);
                holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_addProfile());

                holder.mImageView.setImageResource(R.drawable.ic_add_profile);
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // The count is always 1, so only the first item of FilteredData is ever bound,
            // whatever the filter matched.
            return 1;
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // An empty query restores the full model. Otherwise a new model keeps the
                    // items whose profile name contains the query, ignoring case. For example,
                    // "AN" matches any name containing "an" and keeps the original order.
                    String search = constraint.toString();
                    if (search.isEmpty()) {
                        FilteredData = OriginalData;
                    } else {
                        ProfileListModel list = new ProfileListModel();
                        for (ProfileListModel.Item item : OriginalData.getItems()) {
                            if (item.getProfileName().toLowerCase().contains(search.toLowerCase())) {
                                list.getItems().add(item);
                            }
                        }
                        FilteredData = list;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = FilteredData;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // The Filter calls publishResults on the UI thread, so the list is replaced
                    // and the adapter refreshed there.
                    FilteredData = (ProfileListModel) results.values;
                    notifyDataSetChanged();
                }
            };
        }

        // Provide a reference to the views for each data item
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView mTitle;
            AppCompatImageView mImageView;

            ViewHolder(View v) {
                super(v);
                this.mImageView = v.findViewById(R.id.img_icon);
                this.mTitle = v.findViewById(R.id.tv_title);
            }
        }
    }

    /**
     * Callback that receives a string tag.
     */
    public interface OnHomeInteractionListener {
        public void onHomeInteraction(String tag);
    }
}
