package gman.vedicastro.custom_dashboard.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerel.models.DashboardModel;

import gman.vedicastro.R;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {

    /**
     * Lists the hora entries of one dashboard item, one row per entry in getDetails(). Each row
     * holds its own nested list of sub-horas.
     */
    private class HoraAdapter extends RecyclerView.Adapter<HoraAdapter.ViewHolder> {
        private DashboardModel.DetailsModel.ItemModel mDataset;
        private boolean isAnotherHora = false;

        HoraAdapter(DashboardModel.DetailsModel.ItemModel myDataset, boolean isAnotherHora) {
            this.mDataset = myDataset;
            this.isAnotherHora = isAnotherHora;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_hora_inner, parent, false);

            AppCompatTextView tv_see_all = view.findViewById(R.id.tv_see_all);
            // The "see all" label does not depend on position, so it is set once when the view is
            // created instead of on every bind.
            tv_see_all.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_see_all());
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            DashboardModel.DetailsModel.ItemModel.DetailModel itemModel = mDataset.getDetails().get(position);

            UtilsKt.load(holder.imageViewHora, itemModel.getImage());

            holder.horaName.setText(itemModel.getHoraName() + "\n" + itemModel.getTitle());
            // Only the first additional detail's name is shown. An empty list clears the text, so
            // a recycled holder does not keep the previous row's title.
            if (itemModel.getAdditionalDetails().size() > 0) {
                holder.title.setText(itemModel.getAdditionalDetails().get(0).getName());
            } else {
                holder.title.setText("");
            }

            holder.imageViewPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Play only opens the hora when a device connection is reported. Otherwise the
                    // localized "make sure device" string goes to L.t.
                    if (NativeUtils.isDeveiceConnected())
                        openHora(isAnotherHora);
                    else
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());

                }
            });

            holder.layoutParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openHoraListActivity(isAnotherHora);
                }
            });

            // The sub-hora list stays hidden, but a fresh InnerAdapter is still attached on every
            // bind, so it always reflects this position's item.
            holder.mRecyclerView.setVisibility(View.GONE);
            InnerAdapter adapter = new InnerAdapter(itemModel);
            holder.mRecyclerView.setAdapter(adapter);

        }

        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatImageView imageViewHora, imageViewPlay;
            AppCompatTextView horaName, title;
            RecyclerView mRecyclerView;
            LinearLayoutCompat layoutParent;

            ViewHolder(View view) {
                super(view);
                layoutParent = view.findViewById(R.id.layoutParent);
                imageViewHora = view.findViewById(R.id.img_icon);
                imageViewPlay = view.findViewById(R.id.img_play);
                horaName = view.findViewById(R.id.tv_hora_name);
                title = view.findViewById(R.id.tv_title);
                mRecyclerView = view.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                // requireActivity() throws if the fragment is not attached when a holder is
                // created.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                // Nested scrolling is off so the enclosing list does the scrolling and the inner
                // list lays out at full height.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        /**
         * Lists the sub-horas of a single hora entry, one row per element of getSubHora().
         */
        private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {
            private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;

            InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
                this.mDataset = myDataset;
            }

            @Override
            public InnerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_hora_inner_1, parent, false);
                return new InnerAdapter.ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(final InnerAdapter.ViewHolder holder, int position) {
                // Any exception while binding is logged and the remaining steps for this row are
                // skipped, so the row keeps whatever it already had.
                try {
                    DashboardModel.DetailsModel.ItemModel.DetailModel.SubHoraModel subHoraModel = mDataset.getSubHora().get(position);
                    // Even rows (0, 2, 4…) get the tinted background and odd rows get none; both
                    // branches are needed because recycled row views keep the background of their
                    // previous position.
                    if (position % 2 == 0)
                        holder.itemView.setBackgroundColor(UtilsKt.getAttributeColor(requireActivity(), R.attr.appBackgroundColor_10));
                    else
                        holder.itemView.setBackground(null);
                    holder.mTitle.setText(subHoraModel.getHoraName());
                    // Start and end times arrive as "yyyy-MM-dd HH:mm:ss" and are shown in the
                    // user's selected time format, e.g. "2024-01-01 06:30:00" to "06:30" or "6:30
                    // AM".
                    String startTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), subHoraModel.getStartTime());
                    String endTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), subHoraModel.getEndTime());
                    holder.mBody.setText(startTime + " " +
                            UtilsKt.getPrefs().getLanguagePrefs().getStr_to() + " " + endTime);
                    // Unknown hora names fall through to the placeholder icon
                    String horaName = subHoraModel.getHoraName();
                    // A null hora name makes this String switch throw NullPointerException, which
                    // the catch below logs, so the icon is not updated.
                    switch (horaName) {
                        case "Sun":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_sun);
                            break;
                        case "Moon":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_moon);
                            break;
                        case "Mars":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_mars);
                            break;
                        case "Mercury":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_mercury);
                            break;
                        case "Jupiter":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_jupiter);
                            break;
                        case "Venus":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_venus);
                            break;
                        case "Saturn":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_saturn);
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
                AppCompatTextView mTitle, mBody;

                ViewHolder(View view) {
                    super(view);
                    imageView = view.findViewById(R.id.img_icon);
                    mTitle = view.findViewById(R.id.tv_title);
                    mBody = view.findViewById(R.id.tv_body);
                }
            }
        }
    }

    /**
     * Uses a nested list layout for "TRANSIT_UPDATES" entries and a simple tool layout for every
     * other entry.
     */
    private class DashboardToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The two view-type values only need to be distinct; they are compared in
         * onCreateViewHolder.
         */
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_SUB = 101;
        private DashboardModel.DetailsModel.ItemModel mDataset;
        private String specialEventDateTime;

        DashboardToolsAdapter(DashboardModel.DetailsModel.ItemModel myDataset, String specialEventDateTime) {
            this.mDataset = myDataset;
            this.specialEventDateTime = specialEventDateTime;
        }

        @Override
        public int getItemViewType(int position) {
            // equals is called on getSubType(), so a null subtype throws here. Any subtype other
            // than "TRANSIT_UPDATES" maps to TYPE_HEADER.
            if (mDataset.getDetails().get(position).getSubType().equals("TRANSIT_UPDATES"))
                return TYPE_SUB;
            return TYPE_HEADER;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Every view type other than TYPE_SUB falls back to the tool layout.
            if (viewType == TYPE_SUB) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_recyclerview, parent, false);
                return new ViewHolder1(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_tool, parent, false);
                return new ViewHolder2(view);

            }
        }
        class ViewHolder1 extends RecyclerView.ViewHolder {
            RecyclerView mRecyclerView;

            ViewHolder1(View view) {
                super(view);
                mRecyclerView = view.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager
                        (requireActivity(), RecyclerView.VERTICAL, false));
                // Only the nested transit list draws vertical dividers between its rows.
                mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }
        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView tvTitle;
            AppCompatImageView imageViewLeft, imageViewRight;

            ViewHolder2(View view) {
                super(view);
                tvTitle = view.findViewById(R.id.tvTitle);
                imageViewLeft = view.findViewById(R.id.imageViewLeft);
                imageViewRight = view.findViewById(R.id.imageViewRight);
            }
        }

    }
}
