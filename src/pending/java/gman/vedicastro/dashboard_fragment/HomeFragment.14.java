/*
 * Declares the view holders of the home dashboard's TodayAdapter, six row kinds that each look up
 * their views by id once, when the holder is created, so later code reaches them without another
 * search. ViewHolder1 and ViewHolder4 also host a nested vertical list that is configured entirely
 * in their constructors. The fragment's DashBoard field is the Context for those nested layout
 * managers, and it also keeps profile list state and a page counter.
 */
package gman.vedicastro.dashboard_fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.offline.profile.OfflineProfileDetail;
import gman.vedicastro.pinnedprofile.ui.PinnedProfileListActivity;
import gman.vedicastro.profile.ProfileDetail_v4;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.List;

/**
 * Home dashboard fragment. It holds the adapters for the today cards and the pinned-profile strip.
 */
public class HomeFragment extends BaseFragment {
    /**
     * ViewHolder1 and ViewHolder4 read this when they are constructed, so the layout managers they
     * build get whatever value it holds at that moment.
     */
    private DashBoard activity;
    ProfileListModel profileListModel;
    /**
     * Integer rather than int, so it is null until assigned; unboxing it before then throws
     * NullPointerException.
     */
    private Integer profilePage;

    /**
     * One-method callback; the host receives a single string per interaction.
     */
    public interface OnHomeInteractionListener {
        void onHomeInteraction(String str);
    }

    /**
     * The row count comes from mDataset's details. mDataset must be set before the list is laid
     * out.
     */
    private class TodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * One ItemModel backs the whole adapter. Replacing this reference alone does not redraw
         * rows; RecyclerView rebinds only after a notify call.
         */
        private DashboardModel.DetailsModel.ItemModel mDataset;


        /**
         * Holder for a titled card containing its own vertical list; lookups and list setup happen
         * once here and are reused on every rebind.
         */
        class ViewHolder1 extends RecyclerView.ViewHolder {
            AppCompatTextView Title;
            RecyclerView mRecyclerView;

            ViewHolder1(View v) {
                super(v);
                Title = v.findViewById(R.id.tv_title);

                // R.id.recylerView must be present in this row's layout; if it is missing, the
                // next call throws NullPointerException.
                mRecyclerView = v.findViewById(R.id.recylerView);
                // Fixed size means adapter changes never resize this inner list. With nested
                // scrolling off, it scrolls with the outer list instead of on its own.
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        /**
         * Like ViewHolder1 with a nested list, but it caches two text views under the ids t3 and
         * t4 instead of a title.
         */
        class ViewHolder4 extends RecyclerView.ViewHolder {
            AppCompatTextView t3;
            AppCompatTextView t4;
            RecyclerView mRecyclerView;

            ViewHolder4(View v) {
                super(v);

                t3 = v.findViewById(R.id.t3);
                t4 = v.findViewById(R.id.t4);

                mRecyclerView = v.findViewById(R.id.recylerView);
                // Same inner-list setup as ViewHolder1, so this list also scrolls with its parent.
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        /**
         * Holder for a row with time, title, body and an icon; it has no nested list, so nothing
         * beyond the lookups is set up.
         */
        class ViewHolder3 extends RecyclerView.ViewHolder {
            AppCompatTextView mTime;
            AppCompatTextView mTitle;
            AppCompatImageView mImageView;
            AppCompatTextView mBody;

            ViewHolder3(View v) {
                super(v);
                mTime = v.findViewById(R.id.tv_time);
                mTitle = v.findViewById(R.id.tv_title);
                mImageView = v.findViewById(R.id.img_icon);
                mBody = v.findViewById(R.id.tv_body);
            }
        }

        /**
         * Text-only holder with a title and a body, and no icon or list.
         */
        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView Title;
            AppCompatTextView Body;

            ViewHolder2(View v) {
                super(v);
                Title = v.findViewById(R.id.tv_title);
                Body = v.findViewById(R.id.tv_body);
            }
        }

        /**
         * Caches a caption, a title and layout_items, which is a LinearLayoutCompat container for
         * child views rather than a RecyclerView.
         */
        class TimingsViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView Caption;
            AppCompatTextView Title;
            LinearLayoutCompat layout_items;

            TimingsViewHolder(View v) {
                super(v);

                Caption = v.findViewById(R.id.tv_caption);
                Title = v.findViewById(R.id.tv_title);
                layout_items = v.findViewById(R.id.layout_items);
            }

        }

        /**
         * Caches an icon plus separate label and value views for the rise time and the set time,
         * all inside the layout_items container.
         */
        class SunMoonRiseViewHolder extends RecyclerView.ViewHolder {
            LinearLayoutCompat layout_items;
            AppCompatImageView img_icon;
            AppCompatTextView lblRiseTime;
            AppCompatTextView tvRiseTime;
            AppCompatTextView lblSetTime;
            AppCompatTextView tvSetTime;

            SunMoonRiseViewHolder(View v) {
                super(v);

                layout_items = v.findViewById(R.id.layout_items);
                img_icon = v.findViewById(R.id.img_icon);
                lblRiseTime = v.findViewById(R.id.lblRiseTime);
                tvRiseTime = v.findViewById(R.id.tvRiseTime);
                lblSetTime = v.findViewById(R.id.lblSetTime);
                tvSetTime = v.findViewById(R.id.tvSetTime);

            }

        }


    }

}
