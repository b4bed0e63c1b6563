package gman.vedicastro.dashboard_fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerel.models.DashboardModel;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

public class HomeFragment extends BaseFragment {

    private DashBoard activity;

    /**
     * Lists the hora details of one dashboard item. The flag is passed through to both open
     * actions, so one adapter always opens the same kind of hora screen.
     */
    private class HoraAdapter extends RecyclerView.Adapter<HoraAdapter.ViewHolder> {

        private DashboardModel.DetailsModel.ItemModel mDataset;

        private boolean isAnotherHora = false;

        HoraAdapter(DashboardModel.DetailsModel.ItemModel myDataset, boolean anotherHora) {
            this.mDataset = myDataset;
            this.isAnotherHora = anotherHora;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_hora_inner, parent, false);
            final AppCompatTextView viewTvSeeAll = v.findViewById(R.id.tv_see_all);
            // The "see all" label is the same for every row, so it is set once when the view is
            // created, not on each bind.
            viewTvSeeAll.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_see_all());
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            DashboardModel.DetailsModel.ItemModel.DetailModel detailModel = mDataset.getDetails().get(position);

            UtilsKt.load(holder.imageViewHora, detailModel.getImage());
            // The hora name goes on the first line and the detail title on the second.
            holder.horaName.setText(detailModel.getHoraName() + "\n" + detailModel.getTitle());
            // Clear the title when there are no additional details, so a recycled row does not
            // show a stale name.
            if (detailModel.getAdditionalDetails().size() > 0) {
                holder.title.setText(detailModel.getAdditionalDetails().get(0).getName());
            } else {
                holder.title.setText("");
            }

            // The listeners capture the adapter-wide flag, not the position, so every row opens
            // the same hora screen. Only the play icon checks connectivity first; tapping the row
            // does not.
            holder.imageViewPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(NativeUtils.isDeveiceConnected()){
                        openHora(isAnotherHora);
                    }else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                }
            });

            holder.layoutParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openHoraListActivity(isAnotherHora);
                }
            });

            // The nested list starts hidden on every bind and gets a fresh adapter for this row's
            // sub-horas.
            holder.mRecyclerView.setVisibility(View.GONE);
            holder.mRecyclerView.setAdapter(new InnerAdapter(detailModel));
        }

        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            LinearLayoutCompat layoutParent;
            AppCompatImageView imageViewHora;
            AppCompatImageView imageViewPlay;
            AppCompatTextView horaName;
            AppCompatTextView title;
            RecyclerView mRecyclerView;

            ViewHolder(View v) {
                super(v);
                layoutParent = v.findViewById(R.id.layoutParent);
                imageViewHora = v.findViewById(R.id.img_icon);
                imageViewPlay = v.findViewById(R.id.img_play);
                horaName = v.findViewById(R.id.tv_hora_name);
                title = v.findViewById(R.id.tv_title);
                mRecyclerView = v.findViewById(R.id.recylerView);
                // Each row's inner list runs its own vertical layout. Nested scrolling is off, so
                // it scrolls with the outer list.
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        /**
         * Shows one hora's sub-horas, one row each, with the planet icon and the start-to-end
         * time.
         */
        private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {

            private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;

            InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
                this.mDataset = myDataset;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_hora_inner_1, parent, false);
                return new ViewHolder(v);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                try {
                    DashboardModel.DetailsModel.ItemModel.DetailModel.SubHoraModel subHoraModel = mDataset.getSubHora().get(position);
                    // Even rows get the tinted background and odd rows get none. The else branch
                    // matters because recycled rows keep whatever background they had before.
                    if (position % 2 == 0) {
                        holder.itemView.setBackgroundColor(UtilsKt.getAttributeColor(getmActivity(), R.attr.appBackgroundColor_10));
                    } else {
                        holder.itemView.setBackground(null);
                    }

                    holder.mTitle.setText(subHoraModel.getHoraName());
                    // Start and end times arrive as "yyyy-MM-dd HH:mm:ss" and are shown in the
                    // user's chosen time format.
                    String startDateTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), subHoraModel.getStartTime());
                    String endDateTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), subHoraModel.getEndTime());

                    holder.mBody.setText(startDateTime + " " + UtilsKt.getPrefs().getLanguagePrefs().getStr_to() + " " + endDateTime);
                    // Map the hora's planet name to an icon index
                    int planetCode = -1;
                    // A switch on a null String throws. The catch below logs it and leaves the
                    // rest of the row as it was before.
                    switch (subHoraModel.getHoraName()) {
                        case "Sun":
                            planetCode = 5;
                            break;
                        case "Moon":
                            planetCode = 1;
                            break;
                        case "Mars":
                            planetCode = 4;
                            break;
                        case "Mercury":
                            planetCode = 0;
                            break;
                        case "Jupiter":
                            planetCode = 3;
                            break;
                        case "Venus":
                            planetCode = 6;
                            break;
                        case "Saturn":
                            planetCode = 2;
                            break;
                    }

                    switch (planetCode) {
                        case 0:
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_mercury);
                            break;
                        case 1:
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_moon);
                            break;
                        case 2:
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_saturn);
                            break;
                        case 3:
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_jupiter);
                            break;
                        case 4:
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_mars);
                            break;
                        case 5:
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_sun);
                            break;
                        case 6:
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_venus);
                            break;

                        default:
                            holder.imageView.setImageResource(R.drawable.circle_image_place_holder);
                            break;
                    }
                } catch (Exception e) {
                    L.m("Error", e.getMessage());
                }
            }

            @Override
            public int getItemCount() {
                return mDataset.getSubHora().size();
            }

            class ViewHolder extends RecyclerView.ViewHolder {

                AppCompatImageView imageView;
                AppCompatTextView mTitle;
                AppCompatTextView mBody;

                ViewHolder(View v) {
                    super(v);
                    imageView = v.findViewById(R.id.img_icon);
                    mTitle = v.findViewById(R.id.tv_title);
                    mBody = v.findViewById(R.id.tv_body);
                }
            }
        }
    }

    private class DashboardToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private DashboardModel.DetailsModel.ItemModel mDataset;
        private String specialEventDateTime;

        /**
         * View type ids. They must stay distinct because onCreateViewHolder picks the layout by
         * comparing against them.
         */
        final static int TRANSIT_UPDATES = 101;
        final static int TOOLS = 0;

        DashboardToolsAdapter(DashboardModel.DetailsModel.ItemModel myDataset, String specialEventDateTime) {
            this.mDataset = myDataset;
            this.specialEventDateTime = specialEventDateTime;
        }


        @Override
        public int getItemViewType(int position) {
            // Only an exact "TRANSIT_UPDATES" subtype gets the nested-list layout; every other
            // subtype is a tool tile. A null subtype throws here.
            DashboardModel.DetailsModel.ItemModel.DetailModel detailModel = mDataset.getDetails().get(position);
            if (detailModel.getSubType().equals("TRANSIT_UPDATES")) {
                return TRANSIT_UPDATES;
            } else {
                return TOOLS;
            }
        }

        class ViewHolder1 extends RecyclerView.ViewHolder {
            RecyclerView mRecyclerView;

            ViewHolder1(View v) {
                super(v);
                mRecyclerView = v.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                // Transit updates are drawn as a vertical divided list inside the row, scrolling
                // with the outer list.
                mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatImageView imageViewLeft;
            AppCompatImageView imageViewRight;
            AppCompatTextView tvTitle;

            ViewHolder2(View v) {
                super(v);
                tvTitle = v.findViewById(R.id.tvTitle);
                imageViewLeft = v.findViewById(R.id.imageViewLeft);
                imageViewRight = v.findViewById(R.id.imageViewRight);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TRANSIT_UPDATES) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_recyclerview, parent, false);
                return new ViewHolder1(v);
            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_tool, parent, false);
                return new ViewHolder2(v);
            }
        }
    }
}
