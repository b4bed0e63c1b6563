package gman.vedicastro.dashboard_fragment;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.AdvancedPanchangActivity;
import gman.vedicastro.activity.ChoghadiyaMuhuratActivity;
import gman.vedicastro.activity.DailyNotesDescription;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.DinaNakshatraDetailsActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.Calendar;

public class HomeFragment extends BaseFragment {

    private String LocationName;
    private String Latitude;
    private String Longitude;
    private String LocationOffset;
    /**
     * Static, so every HomeFragment instance shares one calendar, set to the time the class was
     * first loaded. Every tool launch below reads its date and time from it.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();

    private DashBoard activity;

    /**
     * Outer dashboard list, where each entry is either an updates block with its own inner list or
     * a single service tile.
     */
    private class DashboardToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private DashboardModel.DetailsModel.ItemModel mDataset;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 0 inflates the updates layout, which holds a nested list; every other
            // value inflates the services layout.
            if (viewType == 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_updates, parent, false);
                return new ViewHolder1(view);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_services, parent, false);
            return new ViewHolder2(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // mDataset must be set before this adapter is attached, since counting and binding
            // both read it.
            final DashboardModel.DetailsModel.ItemModel.DetailModel item = mDataset.getDetails().get(position);
            if (holder instanceof ViewHolder1) {
                // A new inner adapter is built on every bind, so a recycled holder always shows
                // the current row's entries.
                InnerAdapter adapter = new InnerAdapter(item);
                ((ViewHolder1) holder).mRecyclerView.setAdapter(adapter);
            } else if (holder instanceof ViewHolder2) {
                ((ViewHolder2) holder).tvTitle.setTextKeepState(item.getTitle());
                activity.load(((ViewHolder2) holder).imageViewLeft, item.getImagePath());
            }
        }

        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }

        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView tvTitle;
            AppCompatImageView imageViewLeft;
            AppCompatImageView imageViewRight;

            ViewHolder2(View v) {
                super(v);
                tvTitle = v.findViewById(R.id.tvTitle);
                imageViewLeft = v.findViewById(R.id.imageViewLeft);
                imageViewRight = v.findViewById(R.id.imageViewRight);
            }
        }

        class ViewHolder1 extends RecyclerView.ViewHolder {
            RecyclerView mRecyclerView;

            ViewHolder1(View v) {
                super(v);
                mRecyclerView = v.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                // The divider is added once per holder here rather than on bind. Adding it on
                // every bind would stack another divider each time the holder is reused.
                mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
                // Nested scrolling is off so the inner list moves with the outer one rather than
                // scrolling on its own.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        /**
         * Lists the entries of one updates row. Tapping one opens DailyNotesDescription with its
         * title, subtitle and description.
         */
        private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {
            private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;

            InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
                mDataset = myDataset;
            }

            @NonNull
            @Override
            public InnerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_updates_inner, parent, false);
                return new InnerAdapter.ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull final InnerAdapter.ViewHolder holder, int position) {
                // Every entry in an updates row must be a DetailModel_2, or this cast throws
                // ClassCastException.
                DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2 item = (DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2) mDataset.getDetails().get(position);
                holder.mTitle.setText(item.getTitle());
                holder.mBody.setText(item.getSubTitle());
                // The listener captures this row's entry. Rebinding replaces it, so a recycled
                // holder opens the current entry.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, DailyNotesDescription.class);
                        intent.putExtra("Title", item.getTitle());
                        intent.putExtra("SubTxt", item.getSubTitle());
                        intent.putExtra("Description", item.getDetailsDescription());
                        startActivity(intent);
                    }
                });
            }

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
    }

    /**
     * Shows one banner image per entry, and tapping a banner hands the entry's URL to canOpenUrl
     * unchanged.
     */
    private class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
        private DashboardModel.DetailsModel.ItemModel mDataset;

        BannerAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
            mDataset = myDataset;
        }

        @NonNull
        @Override
        public BannerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_banner, parent, false);
            return new BannerAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final BannerAdapter.ViewHolder holder, int position) {
            final DashboardModel.DetailsModel.ItemModel.DetailModel item = mDataset.getDetails().get(position);
            activity.load(holder.img_link, item.getImagePath());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UtilsKt.canOpenUrl(activity, item.getUrl());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatImageView img_link;

            ViewHolder(View v) {
                super(v);
                img_link = v.findViewById(R.id.img_link);
            }
        }
    }

    /**
     * Shows the tool tiles of one dashboard section. Each tile either opens its tool or sends the
     * user to purchase, depending on Pricing.getAdvancedPanchang().
     */
    private class AdvancedPanchangItemAdapter extends RecyclerView.Adapter<AdvancedPanchangItemAdapter.ViewHolder> {


        private DashboardModel.DetailsModel.ItemModel dashboardSection;

        AdvancedPanchangItemAdapter(DashboardModel.DetailsModel.ItemModel dashboardSection) {
            this.dashboardSection = dashboardSection;
        }

        @NonNull
        @Override
        public AdvancedPanchangItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addition_panchang, parent, false);
            return new AdvancedPanchangItemAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

            try {

                final DashboardModel.DetailsModel.ItemModel.DetailModel itemModel = dashboardSection.getDetails().get(position);
                // Lock visibility is set in both branches because holders are recycled. Otherwise
                // a row bound while locked would keep its lock after the user gains access.
                if (Pricing.getAdvancedPanchang()) {
                    holder.img_lock.setVisibility(View.GONE);
                } else {
                    holder.img_lock.setVisibility(View.VISIBLE);
                }
                holder.txt_title.setText(itemModel.getTitle());
                // Subtypes match case-insensitively. A subtype not listed sets no icon, so a
                // recycled holder keeps the previous row's icon. A null subtype throws here, and
                // the outer catch leaves the row partly bound.
                if (itemModel.getSubType().equalsIgnoreCase("CHOGHADIYA")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_choghadiya);
                } else if (itemModel.getSubType().equalsIgnoreCase("ADVANCED_PANCHANG")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_advancedpanchang);
                } else if (itemModel.getSubType().equalsIgnoreCase("GOWRI_PANCHANG")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_gowri_panchang);
                } else if (itemModel.getSubType().equalsIgnoreCase("MUHURTA_DIVISIONS")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_muhurtha_division);
                } else if (itemModel.getSubType().equalsIgnoreCase("DINA_NAKSHATRA")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_dina_nakshatra);
                }


                holder.itemView.setOnClickListener(view -> {
                    try {

                        String type = itemModel.getSubType();

                        // Access is checked again at click time, so access gained after the row
                        // was bound unlocks the tool without a rebind.
                        if (Pricing.getAdvancedPanchang()) {


                            if (type.equalsIgnoreCase("CHOGHADIYA")) {


                                NativeUtils.event("ChoghadiyaMuhurat", true);
                                Intent intent = new Intent(activity, ChoghadiyaMuhuratActivity.class);
                                // Date and time are both taken from the shared calendar's current
                                // instant, split into "yyyy-MM-dd" and "HH:mm:ss" strings.
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("lName", LocationName);
                                intent.putExtra("Title", itemModel.getTitle());
                                intent.putExtra("Type", type);
                                startActivity(intent);

                            } else if (type.equalsIgnoreCase("ADVANCED_PANCHANG")) {

                                NativeUtils.event("AdvancedPanchang", true);
                                Intent intent = new Intent(activity, AdvancedPanchangActivity.class);

                                // DateFormat.format returns a CharSequence, hence the cast. The
                                // keys in this branch ("firstDate", "place") differ from the
                                // others because each target screen reads its own names, so
                                // renaming one side breaks the hand-off.
                                intent.putExtra("firstDate", (String) android.text.format.DateFormat.format("yyyy-MM-dd", forwardBackwardCal.getTime()));

                                intent.putExtra("place", LocationName);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);

                            } else if (type.equalsIgnoreCase("GOWRI_PANCHANG")) {


                                NativeUtils.event("GowriPanchang", true);
                                // Choghadiya, Gowri Panchang and Muhurta Divisions all open this
                                // one screen, and only the "Type" and "Title" extras tell them
                                // apart.
                                Intent intent = new Intent(activity, ChoghadiyaMuhuratActivity.class);
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("lName", LocationName);
                                intent.putExtra("Title", itemModel.getTitle());
                                intent.putExtra("Type", type);
                                startActivity(intent);

                            } else if (type.equalsIgnoreCase("MUHURTA_DIVISIONS")) {

                                NativeUtils.event("MuhurthaDivisions", true);
                                Intent intent = new Intent(activity, ChoghadiyaMuhuratActivity.class);
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("lName", LocationName);
                                intent.putExtra("Title", itemModel.getTitle());
                                intent.putExtra("Type", type);
                                startActivity(intent);

                            } else if (type.equalsIgnoreCase("DINA_NAKSHATRA")) {

                                NativeUtils.event("MuhurthaDivisions", true);
                                Intent intent = new Intent(activity, DinaNakshatraDetailsActivity.class);
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);

                            }
                        } else {
                            // Without access, every tile opens the purchase pop-up with a fixed
                            // product id and the tapped subtype.
                            Intent intent = new Intent(activity, NewInAppPopUp.class);
                            intent.putExtra("productId", "1257");

                            intent.putExtra("Type", type);
                            // Only these four subtypes add a deeplink extra; Advanced Panchang and
                            // unknown subtypes send none.
                            if (type.equalsIgnoreCase("CHOGHADIYA")) {
                                intent.putExtra("deeplink", "choghadiyamuhurta");
                            } else if (type.equalsIgnoreCase("GOWRI_PANCHANG")) {
                                intent.putExtra("deeplink", "gowripanchang");
                            } else if (type.equalsIgnoreCase("MUHURTA_DIVISIONS")) {
                                intent.putExtra("deeplink", "muhurtadivisions");
                            } else if (type.equalsIgnoreCase("DINA_NAKSHATRA")) {
                                intent.putExtra("deeplink", "dinanakshatra");
                            }

                            startActivity(intent);
                        }

                    } catch (Exception e) {
                        // A failure while building or starting the intent is logged and the tap
                        // does nothing, instead of crashing the screen.
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                // Binding errors are logged and swallowed, leaving whatever the holder showed
                // before.
                e.printStackTrace();
            }
        }


        @Override
        public int getItemCount() {
            return dashboardSection.getDetails().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txt_title;
            AppCompatImageView img_view;
            AppCompatImageView img_lock;

            ViewHolder(@NonNull View v) {
                super(v);
                txt_title = v.findViewById(R.id.txt_title);
                img_view = v.findViewById(R.id.img);
                img_lock = v.findViewById(R.id.img_lock);
            }
        }
    }


}
