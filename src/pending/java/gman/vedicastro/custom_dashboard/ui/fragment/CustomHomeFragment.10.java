package gman.vedicastro.custom_dashboard.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import gman.vedicastro.R;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;

public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {


    /**
     * Inner, non-static adapter. Its holders reach the enclosing fragment through
     * requireActivity().
     */
    private class TodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        class ViewHolder1 extends RecyclerView.ViewHolder {

            AppCompatTextView Title;
            RecyclerView mRecyclerView;

            ViewHolder1(View itemView) {
                super(itemView);
                Title = itemView.findViewById(R.id.tv_title);
                mRecyclerView = itemView.findViewById(R.id.recylerView);
                // This assumes the inflated layout has R.id.recylerView. If it does not,
                // findViewById returns null and this call throws a NullPointerException.
                mRecyclerView.setHasFixedSize(true);
                // requireActivity() throws IllegalStateException when the fragment is not
                // attached, so these holders may only be created while the fragment has an
                // activity.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
                mRecyclerView.setLayoutManager(mLayoutManager);
                // Turning off nested scrolling lets the inner list move with the outer list
                // instead of taking the scroll gesture itself.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class ViewHolder2 extends RecyclerView.ViewHolder {

            AppCompatTextView Title;
            AppCompatTextView Body;

            ViewHolder2(View itemView) {
                super(itemView);
                Title = itemView.findViewById(R.id.tv_title);
                Body = itemView.findViewById(R.id.tv_body);

            }
        }

        class ViewHolder3 extends RecyclerView.ViewHolder {

            AppCompatTextView mTitle;
            AppCompatTextView mTime;
            AppCompatImageView mImageView;
            AppCompatTextView mBody;

            ViewHolder3(View itemView) {
                super(itemView);
                mTime = itemView.findViewById(R.id.tv_time);
                mTitle = itemView.findViewById(R.id.tv_title);
                mImageView = itemView.findViewById(R.id.img_icon);
                mBody = itemView.findViewById(R.id.tv_body);
            }
        }

        class ViewHolder4 extends RecyclerView.ViewHolder {

            AppCompatTextView t3;
            AppCompatTextView t4;
            RecyclerView mRecyclerView;

            ViewHolder4(View itemView) {
                super(itemView);
                t3 = itemView.findViewById(R.id.t3);
                t4 = itemView.findViewById(R.id.t4);
                mRecyclerView = itemView.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                // Same setup as ViewHolder1: a vertical, non-reversed inner list that does not
                // scroll on its own and needs an attached fragment.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
                mRecyclerView.setLayoutManager(mLayoutManager);
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class SunMoonRiseViewHolder extends RecyclerView.ViewHolder {

            LinearLayoutCompat layout_items;

            AppCompatImageView img_icon;
            AppCompatTextView lblRiseTime;
            AppCompatTextView tvRiseTime;
            AppCompatTextView lblSetTime;
            AppCompatTextView tvSetTime;

            SunMoonRiseViewHolder(View itemView) {
                super(itemView);
                layout_items = itemView.findViewById(R.id.layout_items);

                img_icon = itemView.findViewById(R.id.img_icon);
                lblRiseTime = itemView.findViewById(R.id.lblRiseTime);
                tvRiseTime = itemView.findViewById(R.id.tvRiseTime);
                lblSetTime = itemView.findViewById(R.id.lblSetTime);
                tvSetTime = itemView.findViewById(R.id.tvSetTime);
            }
        }

        class TimingsViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView Caption;
            AppCompatTextView Title;
            LinearLayoutCompat layout_items;

            TimingsViewHolder(View itemView) {
                super(itemView);
                Caption = itemView.findViewById(R.id.tv_caption);
                Title = itemView.findViewById(R.id.tv_title);
                layout_items = itemView.findViewById(R.id.layout_items);
            }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // View type 3 builds ViewHolder4 from the inner_4 layout, and every type other than 1
            // to 5 (0, negatives, 6 and up) falls to the default ViewHolder3 with the inner_3
            // layout. Keep this mapping in step with whatever viewType values the adapter reports.
            switch (viewType) {
                case 1: {

                    // attachToRoot is false because RecyclerView adds the item view to the parent
                    // itself. Passing the parent still applies its layout params.
                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dashboard_today_inner_1, viewGroup, false);
                    return new ViewHolder1(view);

                }
                case 2: {

                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dashboard_today_inner_2, viewGroup, false);
                    return new ViewHolder2(view);

                }
                case 3: {

                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dashboard_today_inner_4, viewGroup, false);
                    return new ViewHolder4(view);

                }
                case 4: {

                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dashboard_time_inner_1, viewGroup, false);
                    return new SunMoonRiseViewHolder(view);

                }
                case 5: {

                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dashboard_time_inner_2, viewGroup, false);
                    return new TimingsViewHolder(view);

                }
                default: {

                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dashboard_today_inner_3, viewGroup, false);
                    return new ViewHolder3(view);

                }

            }
        }
    }
}
