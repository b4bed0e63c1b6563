/*
 * Declares the home fragment's profile paging state, its TodayAdapter view holders and a
 * home-interaction callback. The holders look up their views with the generic findViewById, so
 * each result takes the declared field type without a cast. ViewHolder1 and ViewHolder4 build
 * their nested lists the same way, so both can only be created while the fragment is attached.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.offline.profile.OfflineProfileDetail;
import gman.vedicastro.pinnedprofile.ui.PinnedProfileListActivity;
import gman.vedicastro.profile.ProfileDetail_v4;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.List;

/**
 * Home screen fragment that builds the today-section adapters and the profile strip, and opens
 * profile, calendar and purchase screens from their rows.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {

    /**
     * A boxed Integer, null until assigned; unboxing it earlier, for example to compute the next
     * page, throws NullPointerException.
     */
    private Integer profilePage;
    /**
     * Package-private, so other classes in this package can read or replace the profile list
     * directly.
     */
    ProfileListModel profileListModel;

    /**
     * Adapter for the today section. Its holder types cover rise/set times, timings, titled nested
     * lists and title/body cards.
     */
    private class TodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * A single ItemModel rather than a list, held privately by this adapter.
         */
        private DashboardModel.DetailsModel.ItemModel mDataset;



        /**
         * Holds the rise and set values: an icon, plus a label and a time text for each, inside
         * layout_items.
         */
        class SunMoonRiseViewHolder extends RecyclerView.ViewHolder {

            LinearLayoutCompat layout_items;
            AppCompatImageView img_icon;
            AppCompatTextView tvRiseTime;
            AppCompatTextView tvSetTime;
            AppCompatTextView lblRiseTime;
            AppCompatTextView lblSetTime;

            SunMoonRiseViewHolder(View v) {
                super(v);
                // The generic findViewById takes the type of the field; a view of another type
                // with this id fails with ClassCastException at this assignment, and a missing id
                // leaves the field null.
                layout_items = v.findViewById(R.id.layout_items);
                img_icon = v.findViewById(R.id.img_icon);
                lblRiseTime = v.findViewById(R.id.lblRiseTime);
                tvRiseTime = v.findViewById(R.id.tvRiseTime);
                lblSetTime = v.findViewById(R.id.lblSetTime);
                tvSetTime = v.findViewById(R.id.tvSetTime);

            }
        }

        /**
         * Holds caption and title texts over layout_items, a container for timing rows.
         */
        class TimingsViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView Title;
            AppCompatTextView Caption;
            LinearLayoutCompat layout_items;

            TimingsViewHolder(View v) {
                super(v);
                Caption = v.findViewById(R.id.tv_caption);
                Title = v.findViewById(R.id.tv_title);
                layout_items = v.findViewById(R.id.layout_items);
            }
        }

        /**
         * Holds a title plus a nested vertical list.
         */
        class ViewHolder1 extends RecyclerView.ViewHolder {
            RecyclerView mRecyclerView;
            AppCompatTextView Title;

            ViewHolder1(View v) {
                super(v);
                Title = v.findViewById(R.id.tv_title);
                mRecyclerView = v.findViewById(R.id.recylerView);
                // Fixed size lets RecyclerView skip re-measuring this nested list when its adapter
                // contents change.
                mRecyclerView.setHasFixedSize(true);
                // requireActivity() throws IllegalStateException if the fragment is not attached
                // when this holder is created.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                // Nested scrolling is off so that the inner list lays out fully and the outer list
                // does all the scrolling.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        /**
         * Holds the title and body text of a plain text card.
         */
        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView Body;
            AppCompatTextView Title;

            ViewHolder2(View v) {
                super(v);
                Title = v.findViewById(R.id.tv_title);
                Body = v.findViewById(R.id.tv_body);
            }
        }

        /**
         * Holds the time, title, icon and body of one card.
         */
        class ViewHolder3 extends RecyclerView.ViewHolder {
            AppCompatTextView mTitle;
            AppCompatImageView mImageView;
            AppCompatTextView mTime;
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
         * Holds the views with ids t3 and t4 above a nested vertical list.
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
                // Configured like ViewHolder1's nested list (fixed size, vertical layout,
                // scrolling left to the outer list), with the same need for an attached fragment.
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }


    }


    /**
     * Nested in CustomHomeFragment, so it is a distinct type from
     * AddModulesFragment.OnHomeInteractionListener even though the method matches; implementing
     * one does not implement the other.
     */
    public interface OnHomeInteractionListener {
        /**
         * The single String argument is the only data passed to the host.
         */
        void onHomeInteraction(String p0);
    }

}
