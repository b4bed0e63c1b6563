/*
 * A dashboard home fragment that also serves as the custom dashboard listener. It keeps a calendar
 * and location text fields. An inner adapter offers two row holders: a titled row with left and
 * right icons, and a row that hosts its own vertical list.
 */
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

public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {
    private Calendar forwardBackwardCal;
    private String Latitude, Longitude;
    private String LocationOffset, LocationName;


    /**
     * The adapter is backed by one ItemModel rather than a list, and mixes two holder kinds under
     * the generic ViewHolder type.
     */
    private class DashboardToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private DashboardModel.DetailsModel.ItemModel mDataset;


        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView tvTitle;
            AppCompatImageView imageViewLeft, imageViewRight;

            /**
             * The title and both icon views are looked up once per row view, so later binding can
             * reuse them without repeated findViewById calls.
             */
            ViewHolder2(View v) {
                super(v);
                tvTitle = v.findViewById(R.id.tvTitle);
                imageViewLeft = v.findViewById(R.id.imageViewLeft);
                imageViewRight = v.findViewById(R.id.imageViewRight);

            }
        }

        class ViewHolder1 extends RecyclerView.ViewHolder {
            RecyclerView mRecyclerView;

            /**
             * requireActivity() throws if the fragment is not attached, so this holder must only
             * be built while the fragment is attached.
             */
            ViewHolder1(View v) {
                super(v);

                mRecyclerView = (RecyclerView) v.findViewById(R.id.recylerView);
                // This tells the inner list that adapter content changes won't resize it, letting
                // RecyclerView skip some relayout work.
                mRecyclerView.setHasFixedSize(true);
                // use a linear layout manager
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));

                DividerItemDecoration itemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
                mRecyclerView.addItemDecoration(itemDecoration);


                // Nested scrolling is turned off so the inner list doesn't scroll on its own and
                // the outer list handles the gesture.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

    }


    //endregion

}
