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

public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    /**
     * Lists one row per entry of the item's details, and each row carries its own nested list of
     * sub-horas.
     */
    private class HoraAdapter extends RecyclerView.Adapter<HoraAdapter.ViewHolder> {
        // Provide a reference to the views for each data item
        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayoutCompat layoutParent;
            AppCompatImageView imageViewHora, imageViewPlay;
            AppCompatTextView horaName, title;
            RecyclerView mRecyclerView;

            ViewHolder(View v) {
                super(v);
                layoutParent = v.findViewById(R.id.layoutParent);
                imageViewHora = v.findViewById(R.id.img_icon);
                imageViewPlay = v.findViewById(R.id.img_play);
                horaName = v.findViewById(R.id.tv_hora_name);
                title = v.findViewById(R.id.tv_title);
                mRecyclerView = v.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                // requireActivity() throws if the fragment is detached, so holders may only be
                // created while it is attached.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                // Nested scrolling is off so that the outer list does all the scrolling.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        private DashboardModel.DetailsModel.ItemModel mDataset;
        private boolean isAnotherHora;

        HoraAdapter(DashboardModel.DetailsModel.ItemModel myDataset, boolean isAnotherHora) {
            mDataset = myDataset;
            this.isAnotherHora = isAnotherHora;
        }


        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_hora_inner, parent, false);
            ViewHolder h = new ViewHolder(view);

            ((AppCompatTextView) view.findViewById(R.id.tv_see_all)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_see_all());

            return h;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            DashboardModel.DetailsModel.ItemModel.DetailModel model = mDataset.getDetails().get(position);
            UtilsKt.load(holder.imageViewHora, model.getImage());

            // The hora name and the title share one view, on two lines.
            holder.horaName.setText(model.getHoraName()+"\n"+model.getTitle());
            // Only the first additional detail is shown. An empty list clears the text so that a
            // recycled holder does not keep an earlier row's value.
            if (model.getAdditionalDetails().size() > 0) {
                holder.title.setText(model.getAdditionalDetails().get(0).getName());
            }else{
                holder.title.setText("");
            }

            // Every bind resets the nested list to hidden, including in a recycled holder.
            holder.mRecyclerView.setVisibility(View.GONE);
            // A fresh adapter is built on each bind, tied to this row's sub-hora list.
            holder.mRecyclerView.setAdapter(new HoraAdapter.InnerAdapter(model));
        }


        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }

        /**
         * Lists the sub-horas of one detail entry, one row each.
         */
        private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {
            // Provide a reference to the views for each data item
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
            private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;

            InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
                mDataset = myDataset;
            }

            // Create new views (invoked by the layout manager)
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // create a new view
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_dashboard_hora_inner_1, parent, false);
                ViewHolder h = new ViewHolder(view);
                return h;
            }

            // Replace the contents of a view (invoked by the layout manager)
            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                // Any exception while binding, such as a null hora name reaching the switch, is
                // logged. The row then keeps whatever views were already set.
                try {
                    DashboardModel.DetailsModel.ItemModel.DetailModel.SubHoraModel model = mDataset.getSubHora().get(position);
                    // Even rows get a tinted background to make stripes. Odd rows clear it because
                    // a recycled holder may still carry the tint.
                    if (position % 2 == 0) {
                        holder.itemView.setBackgroundColor(UtilsKt.getAttributeColor(requireActivity(), R.attr.appBackgroundColor_10));
                    } else {
                        holder.itemView.setBackground(null);
                    }

                    holder.mTitle.setText(model.getHoraName());
                    // The start and end times arrive as "yyyy-MM-dd HH:mm:ss" and are reformatted
                    // to the user's selected time format.
                    String sTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), model.getStartTime());
                    String eTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), model.getEndTime());

                    // The result reads as "<start> <localized to> <end>".
                    holder.mBody.setText((sTime + " " + UtilsKt.getPrefs().getLanguagePrefs().getStr_to() + " " + eTime));

                    // Matching is exact and case-sensitive on English planet names. Any other
                    // value gets the placeholder image.
                    switch (model.getHoraName()) {
                        case "Sun":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_sun);
                            break;
                        case "Moon":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_moon);
                            break;
                        case "Mercury":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_mercury);
                            break;

                        case "Jupiter":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_jupiter);
                            break;
                        case "Mars":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_mars);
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

            // Return the size of your dataset (invoked by the layout manager)
            @Override
            public int getItemCount() {
                return mDataset.getSubHora().size();
            }
        }
    }

    /**
     * Shows two kinds of row. Transit-update entries get a nested list, and all other entries get
     * a title row with left and right images.
     */
    private class DashboardToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // Provide a reference to the views for each data item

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
                mRecyclerView = v.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                // A divider is drawn between the nested rows.
                mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        private DashboardModel.DetailsModel.ItemModel mDataset;
        private String specialEventDateTime;

        DashboardToolsAdapter(DashboardModel.DetailsModel.ItemModel myDataset, String specialEventDateTime) {
            mDataset = myDataset;
            this.specialEventDateTime = specialEventDateTime;
        }

        @Override
        public int getItemViewType(int position) {
            // getSubType() must not be null here, or equals throws.
            if (mDataset.getDetails().get(position).getSubType().equals("TRANSIT_UPDATES")) {
                // This value must match the view type checked in onCreateViewHolder. Otherwise
                // transit rows get the plain tool layout.
                return 101;
            }
            return 0;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            if (viewType == 101) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_recyclerview, parent, false);
                return new ViewHolder1(view);
            } else {
                // create a new view
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_tool, parent, false);
                return new ViewHolder2(view);
            }
        }

    }
}
