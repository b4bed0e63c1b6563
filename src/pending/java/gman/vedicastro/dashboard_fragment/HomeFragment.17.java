/*
 * Fills a dashboard list from one DashboardModel item. An adapter nested in the fragment picks a
 * row layout by view type and binds each entry of the item's details list by position. It uses the
 * fragment's DashBoard reference to load row images and as the context for nested lists. Rows of
 * type 0 hold their own vertical RecyclerView, whose adapter is rebuilt on each bind; other rows
 * show a title and an image.
 */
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
     * Static, so one Calendar is shared by every HomeFragment instance and starts at the time the
     * class is loaded.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();

    /**
     * Read by the adapter for image loading and for nested list layout, so it must be set before
     * rows are created or bound.
     */
    private DashBoard activity;

    private class DashboardToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Must be non-null before the adapter is attached, because getItemCount and
         * onBindViewHolder dereference it.
         */
        private DashboardModel.DetailsModel.ItemModel mDataset;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 0 inflates the updates layout with a nested list; any other value inflates
            // the services layout.
            if (viewType == 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_updates, parent, false);
                return new ViewHolder1(view);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_services, parent, false);
            return new ViewHolder2(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Position indexes the details list directly, matching the size reported by
            // getItemCount.
            final DashboardModel.DetailsModel.ItemModel.DetailModel item = mDataset.getDetails().get(position);
            if (holder instanceof ViewHolder1) {
                // A new InnerAdapter is created on every bind, so a recycled row drops the adapter
                // of the entry it showed before.
                InnerAdapter adapter = new InnerAdapter(item);
                ((ViewHolder1) holder).mRecyclerView.setAdapter(adapter);
            } else if (holder instanceof ViewHolder2) {
                ((ViewHolder2) holder).tvTitle.setTextKeepState(item.getTitle());
                // Image loading goes through the host activity, using the entry's image path.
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
                // Fixed size, layout manager and divider are set once per holder here rather than
                // on every bind.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
                // Nested scrolling is turned off so the inner list does not scroll on its own
                // inside the outer list.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

    }




}
