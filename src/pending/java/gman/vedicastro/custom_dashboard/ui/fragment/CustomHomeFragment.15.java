package gman.vedicastro.custom_dashboard.ui.fragment;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.AdvancedPanchangActivity;
import gman.vedicastro.activity.ChoghadiyaMuhuratActivity;
import gman.vedicastro.activity.DailyNotesDescription;
import gman.vedicastro.activity.DinaNakshatraDetailsActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.Calendar;

/**
 * Home dashboard fragment. Its adapters turn dashboard model sections into lists, and its tool
 * tiles start activities using the calendar and location held in the fields below.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {
    /**
     * These fields are read when a row is tapped, not when it is bound, so the date and location
     * current at tap time are the ones sent on.
     */
    private Calendar forwardBackwardCal;
    private String Latitude, Longitude;
    private String LocationOffset, LocationName;


    /**
     * Section adapter with two holder shapes: ViewHolder1 hosts a nested vertical list, and
     * ViewHolder2 shows a title between a left and a right image.
     */
    private class DashboardToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private DashboardModel.DetailsModel.ItemModel mDataset;

        @Override
        public int getItemCount() {
            // The count is read from the model on every call, so any change to the details list
            // must be followed by a notify call.
            return mDataset.getDetails().size();
        }

        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView tvTitle;
            AppCompatImageView imageViewLeft, imageViewRight;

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

                mRecyclerView = (RecyclerView) v.findViewById(R.id.recylerView);
                // Fixed size lets the inner list skip re-measuring itself when its items change.
                mRecyclerView.setHasFixedSize(true);
                // use a linear layout manager
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));

                DividerItemDecoration itemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
                mRecyclerView.addItemDecoration(itemDecoration);


                // Turning off nested scrolling lets the inner list lay out inside the outer list
                // and scroll with it, instead of taking touch scrolls for itself.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        /**
         * Lists the entries of one detail model. Each entry shows a title and a body and opens the
         * full note when tapped.
         */
        private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {
            private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;


            // Provide a suitable constructor (depends on the kind of dataset)
            InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
                mDataset = myDataset;
            }

            // Create new views (invoked by the layout manager)
            @Override
            public InnerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // create a new view
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_dashboard_updates_inner, parent, false);
                InnerAdapter.ViewHolder vh = new InnerAdapter.ViewHolder(view);
                return vh;
            }

            // Replace the contents of a view (invoked by the layout manager)
            @Override
            public void onBindViewHolder(final InnerAdapter.ViewHolder holder, int position) {
                // - get element from your dataset at this position
                // - replace the contents of the view with that element
                DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2 item = (DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2) mDataset.getDetails().get(position);

                holder.mTitle.setText(item.getTitle());
                holder.mBody.setText(item.getSubTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // These extra keys must match the ones DailyNotesDescription reads. The
                        // item is captured at bind time, so a recycled row opens its current item.
                        Intent intent = new Intent(requireActivity(), DailyNotesDescription.class);
                        intent.putExtra("Title", item.getTitle());
                        intent.putExtra("SubTxt", item.getSubTitle());
                        intent.putExtra("Description", item.getDetailsDescription());

                        startActivity(intent);
                    }
                });
            }

            // Return the size of your dataset (invoked by the layout manager)
            @Override
            public int getItemCount() {
                return mDataset.getDetails().size();
            }
            // Provide a reference to the views for each data item
            // Complex data items may need more than one view per item, and
            // you provide access to all the views for a data item in a view holder

            class ViewHolder extends RecyclerView.ViewHolder {
                AppCompatTextView mTitle, mBody;

                ViewHolder(View v) {
                    super(v);
                    mTitle = v.findViewById(R.id.tv_title);
                    mBody = v.findViewById(R.id.tv_body);

                }
            }
        }
    }

    /**
     * One banner cell per detail entry; tapping a cell hands its URL to UtilsKt.canOpenUrl.
     */
    private class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
        private DashboardModel.DetailsModel.ItemModel mDataset;


        // Provide a suitable constructor (depends on the kind of dataset)
        BannerAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
            mDataset = myDataset;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public BannerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dashboard_banner, parent, false);
            ViewHolder vh = new ViewHolder(view);
            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            DashboardModel.DetailsModel.ItemModel.DetailModel item = (DashboardModel.DetailsModel.ItemModel.DetailModel) mDataset.getDetails().get(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is replaced on every bind, so a recycled banner opens the URL
                    // of the item it now shows.
                    UtilsKt.canOpenUrl(requireActivity(), item.getUrl());
                }
            });

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }
        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatImageView img_link;

            ViewHolder(View v) {
                super(v);
                img_link = v.findViewById(R.id.img_link);

            }
        }
    }

    //region ***** Advanced Panchang *****
    private class AdvancedPanchangItemAdapter extends RecyclerView.Adapter<AdvancedPanchangItemAdapter.ViewHolder> {

        private DashboardModel.DetailsModel.ItemModel dashboardSection;

        AdvancedPanchangItemAdapter(DashboardModel.DetailsModel.ItemModel dashboardSection) {
            this.dashboardSection = dashboardSection;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_addition_panchang, parent, false);

            return new ViewHolder(view);

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Any exception in this bind, such as a failed cast or a null subtype, is only printed
            // and skips the remaining steps, including attaching the click listener.
            try {
                final DashboardModel.DetailsModel.ItemModel.DetailModel model = (DashboardModel.DetailsModel.ItemModel.DetailModel) dashboardSection.getDetails().get(position);


                // Both branches set visibility because holders are recycled; setting only one
                // state would leave a reused row showing the lock state of whichever item it held
                // before.
                if (Pricing.getAdvancedPanchang()) {
                    holder.img_lock.setVisibility(View.GONE);
                } else {
                    holder.img_lock.setVisibility(View.VISIBLE);
                }

                holder.txt_title.setText(model.getTitle());

                // The match ignores case. A subtype outside these five sets no image, so the view
                // keeps the image it was inflated or last bound with.
                if (model.getSubType().equalsIgnoreCase("CHOGHADIYA")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_choghadiya);
                } else if (model.getSubType().equalsIgnoreCase("ADVANCED_PANCHANG")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_advancedpanchang);

                } else if (model.getSubType().equalsIgnoreCase("GOWRI_PANCHANG")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_gowri_panchang);
                } else if (model.getSubType().equalsIgnoreCase("MUHURTA_DIVISIONS")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_muhurtha_division);
                } else if (model.getSubType().equalsIgnoreCase("DINA_NAKSHATRA")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_dina_nakshatra);
                }

                // Subscribers open the tool; everyone else gets the purchase pop-up
                holder.itemView.setOnClickListener(view -> {
                    try {
                        String type = model.getSubType();
                        // Pricing is read again at tap time rather than reusing the bind-time
                        // check, so a purchase made after the row was bound takes effect without
                        // rebinding.
                        if (Pricing.getAdvancedPanchang()) {

                            // CHOGHADIYA, GOWRI_PANCHANG and MUHURTA_DIVISIONS all open
                            // ChoghadiyaMuhuratActivity with the same extras. The raw subtype in
                            // "Type" is the only thing that tells them apart.
                            if (type.equalsIgnoreCase("CHOGHADIYA")) {

                                NativeUtils.event("ChoghadiyaMuhurat", true);

                                Intent intent = new Intent(requireActivity(), ChoghadiyaMuhuratActivity.class);
                                // Date and time come from the same forwardBackwardCal instant,
                                // sent as two separate strings: "yyyy-MM-dd" gives a ten-character
                                // date and "HH:mm:ss" an eight-character 24-hour time.
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("lName", LocationName);
                                intent.putExtra("Title", model.getTitle());
                                intent.putExtra("Type", type);
                                startActivity(intent);

                            } else if (type.equalsIgnoreCase("ADVANCED_PANCHANG")) {

                                NativeUtils.event("AdvancedPanchang", true);

                                Intent intent = new Intent(requireActivity(), AdvancedPanchangActivity.class);
                                // This target reads its date under "firstDate" and the place name
                                // under "place", unlike the keys used by the other activities.
                                intent.putExtra("firstDate", (String) android.text.format.DateFormat.format("yyyy-MM-dd", forwardBackwardCal.getTime()));
                                intent.putExtra("place", LocationName);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);

                            } else if (type.equalsIgnoreCase("GOWRI_PANCHANG")) {

                                NativeUtils.event("GowriPanchang", true);

                                Intent intent = new Intent(requireActivity(), ChoghadiyaMuhuratActivity.class);
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("lName", LocationName);
                                intent.putExtra("Title", model.getTitle());
                                intent.putExtra("Type", type);
                                startActivity(intent);

                            } else if (type.equalsIgnoreCase("MUHURTA_DIVISIONS")) {

                                NativeUtils.event("MuhurthaDivisions", true);

                                Intent intent = new Intent(requireActivity(), ChoghadiyaMuhuratActivity.class);
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("lName", LocationName);
                                intent.putExtra("Title", model.getTitle());
                                intent.putExtra("Type", type);
                                startActivity(intent);

                            } else if (type.equalsIgnoreCase("DINA_NAKSHATRA")) {

                                NativeUtils.event("MuhurthaDivisions", true);

                                // DinaNakshatraDetailsActivity uses its own key names (latitude,
                                // longitude, placeName, dateformated), so these extras cannot be
                                // shared with the other branches.
                                Intent intent = new Intent(requireActivity(), DinaNakshatraDetailsActivity.class);
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));


                                startActivity(intent);

                            }

                        } else {

                            Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                            // Every locked type sends the same productId. Only the deeplink
                            // varies, and ADVANCED_PANCHANG or an unknown type sends no deeplink
                            // extra at all.
                            intent.putExtra("productId", "1257");
                            intent.putExtra("Type", type);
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
                        // A failure while building or starting the intent is only printed; the tap
                        // then does nothing visible.
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return dashboardSection.getDetails().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txt_title;
            AppCompatImageView img_view, img_lock;

            ViewHolder(View v) {
                super(v);

                txt_title = v.findViewById(R.id.txt_title);
                img_view = v.findViewById(R.id.img);
                img_lock = v.findViewById(R.id.img_lock);
            }
        }
    }
    //endregion

}
