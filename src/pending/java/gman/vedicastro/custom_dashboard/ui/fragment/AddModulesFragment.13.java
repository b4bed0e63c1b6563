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

 /**
  * Hosts the adapters used to render dashboard sections as lists.
  */
 public class AddModulesFragment extends Fragment implements ICustomDashboardListener {
     private class DashboardToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
         private DashboardModel.DetailsModel.ItemModel mDataset;

         @Override
         public int getItemCount() {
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
                 mRecyclerView = v.findViewById(R.id.recylerView);
                 // The inner list's own size is not expected to change when its adapter's contents
                 // change.
                 mRecyclerView.setHasFixedSize(true);
                 // requireActivity() throws IllegalStateException if the fragment is not attached,
                 // so these holders can only be created while it is attached.
                 mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                 mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(),
                         DividerItemDecoration.VERTICAL));
                 // The inner list does not scroll on its own. Scrolling is left to the enclosing
                 // list that holds this row.
                 mRecyclerView.setNestedScrollingEnabled(false);

             }
         }

         /**
          * Shows the title and subtitle of each nested detail in a vertical list inside one
          * dashboard row.
          */
         private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {
             private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;

             InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
                 mDataset = myDataset;
             }


             @Override
             public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                 // attachToRoot is false so the row gets layout params from the parent while
                 // RecyclerView does the attaching itself.
                 View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_updates_inner, parent, false);
                 return new ViewHolder(view);
             }

             @Override
             public void onBindViewHolder(final ViewHolder holder, int position) {
                 // The position indexes the same details list whose size getItemCount returns.
                 DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2 model_ = mDataset.getDetails().get(position);
                 holder.mTitle.setText(model_.getTitle());
                 holder.mBody.setText(model_.getSubTitle());
             }

             @Override
             public int getItemCount() {
                 return mDataset.getDetails().size();
             }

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
      * One banner row per detail of the given section. The count comes from the section's details
      * list.
      */
     private class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
         private DashboardModel.DetailsModel.ItemModel mDataset;

         BannerAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
             mDataset = myDataset;
         }

         @Override
         public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

             View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_banner, parent, false);
             return new ViewHolder(view);
         }

         @Override
         public void onBindViewHolder(final ViewHolder holder, int position) {
             DashboardModel.DetailsModel.ItemModel.DetailModel model = mDataset.getDetails().get(position);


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
      * Binds one row per detail of a panchang section: its title, an icon chosen by subtype, and a
      * lock overlay that depends on the pricing check.
      */
     private class AdvancedPanchangItemAdapter extends RecyclerView.Adapter<AdvancedPanchangItemAdapter.ViewHolder> {
         private DashboardModel.DetailsModel.ItemModel dashboardSection;

         AdvancedPanchangItemAdapter(DashboardModel.DetailsModel.ItemModel dashboardSection) {
             this.dashboardSection = dashboardSection;
         }

         @Override
         public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
             View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addition_panchang, parent, false);
             return new ViewHolder(view);
         }

         @Override
         public void onBindViewHolder(ViewHolder holder, final int position) {
             // Any exception while binding, such as a null subtype or a bad position, is only
             // printed, and the row keeps whatever was already set on its views.
             try {
                 DashboardModel.DetailsModel.ItemModel.DetailModel model = dashboardSection.getDetails().get(position);

                 // Lock icon is shown only without advanced panchang access
                 if (Pricing.getAdvancedPanchang()) {
                     holder.img_lock.setVisibility(View.GONE);
                 } else {
                     holder.img_lock.setVisibility(View.VISIBLE);
                 }
                 holder.txt_title.setText(model.getTitle());
                 // Subtypes are matched case-insensitively. A subtype outside these five leaves
                 // img_view untouched, so a recycled row keeps the icon it last showed.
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
             AppCompatImageView img_view;
             AppCompatImageView img_lock;

             ViewHolder(View v) {
                 super(v);
                 txt_title = v.findViewById(R.id.txt_title);
                 img_view = v.findViewById(R.id.img);
                 img_lock = v.findViewById(R.id.img_lock);


             }
         }
     }
 }
