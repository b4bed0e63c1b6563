/*
 * Defines a fragment that serves as a custom dashboard listener and holds an inner RecyclerView
 * adapter with two view-holder kinds. One kind wraps a nested vertical list, and the other is a
 * title row with left and right images.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;

import gman.vedicastro.R;
import gman.vedicastro.activity.UpcomingYogasActivity;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.Calendar;

public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    private Calendar forwardBackwardCal;
    private String Latitude, Longitude, LocationOffset, LocationName;

    private class DashboardToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holds a single item model rather than a list of items.
         */
        private DashboardModel.DetailsModel.ItemModel mDataset;

        class ViewHolder1 extends RecyclerView.ViewHolder {
            RecyclerView mRecyclerView;

            ViewHolder1(View v) {
                super(v);
                mRecyclerView = v.findViewById(R.id.recylerView);
                // A fixed size lets RecyclerView skip re-measuring itself when only its adapter
                // contents change.
                mRecyclerView.setHasFixedSize(true);
                // requireActivity() throws IllegalStateException if the fragment is detached, so
                // these holders can only be created while the fragment is attached.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
                mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
                // With nested scrolling off, the outer list does all the scrolling and this inner
                // list moves with it.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView tvTitle;
            AppCompatImageView imageViewLeft, imageViewRight;

            ViewHolder2(View v) {
                super(v);
                // Each view is looked up once per holder, so binding can reuse these references.
                tvTitle = v.findViewById(R.id.tvTitle);
                imageViewLeft = v.findViewById(R.id.imageViewLeft);
                imageViewRight = v.findViewById(R.id.imageViewRight);
            }
        }

    }
}
