/*
 * Defines a dashboard fragment that implements the custom dashboard listener and holds a private
 * list adapter with two row holders: one binds a title with left and right images, the other hosts
 * its own inner vertical list with dividers.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;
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
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.utils.Pricing;

 public class AddModulesFragment extends Fragment implements ICustomDashboardListener {
     /**
      * Typed on the base ViewHolder so one adapter can work with both holder classes below.
      */
     private class DashboardToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
         private DashboardModel.DetailsModel.ItemModel mDataset;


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
                 // requireActivity() throws IllegalStateException while the fragment is detached,
                 // so these holders must only be built while it is attached.
                 mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                 mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(),
                         DividerItemDecoration.VERTICAL));
                 // With nested scrolling off, the inner list moves with the outer list instead of
                 // scrolling separately.
                 mRecyclerView.setNestedScrollingEnabled(false);

             }
         }

     }


 }
