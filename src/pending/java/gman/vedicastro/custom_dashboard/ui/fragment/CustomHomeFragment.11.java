/*
 * Declares the home fragment's selected date and location and the view holders of its
 * TodayAdapter. Each holder finds its child views once, in its constructor, so later code reads
 * fields instead of searching the view tree again. The two holders with a nested list, ViewHolder1
 * and ViewHolder4, also configure that list when they are created: fixed size, a vertical
 * LinearLayoutManager and nested scrolling off.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.BrahmaMuhurthaActivity;
import gman.vedicastro.activity.GaneshaNakshtraListActivity;
import gman.vedicastro.activity.MoonRiseMoonSetActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.RahuKalaActivity;
import gman.vedicastro.activity.SunRiseSunSetActiivty;
import gman.vedicastro.activity.TarabalaChandrabalaActivity;
import gman.vedicastro.activity.TithiYogaActivity;
import gman.vedicastro.activity.UpcomingTithiDatesActivity;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.Calendar;

/**
 * Dashboard fragment holding the selected date and location. Card taps forward these to each
 * detail screen.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {
    /**
     * Mutable Calendar, so changing this one instance changes the date that every reader of the
     * field sees.
     */
    private Calendar forwardBackwardCal;

    /**
     * Latitude, longitude and offset are Strings, so they are passed on as text and need parsing
     * before any arithmetic.
     */
    private String Latitude;
    private String Longitude;
    private String LocationOffset;
    private String LocationName;


    /**
     * Adapter for one dashboard section. It binds each DetailModel of mDataset into a card chosen
     * by view type, and each card's tap opens the matching detail screen with the fragment's
     * current date and location.
     */
    private class TodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * A single ItemModel rather than a list, held privately by this adapter.
         */
        private DashboardModel.DetailsModel.ItemModel mDataset;
        /**
         * Holds a title and a nested list for one card.
         */
        class ViewHolder1 extends RecyclerView.ViewHolder {
            AppCompatTextView Title;
            RecyclerView mRecyclerView;

            ViewHolder1(View itemView) {
                super(itemView);
                // The explicit casts throw ClassCastException if the view with this id in the
                // inflated layout is of another type, and findViewById returns null when the id is
                // absent.
                Title = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
                mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recylerView);
                // setHasFixedSize tells RecyclerView that adapter changes do not alter its own
                // size, so it can skip a full layout pass when they happen.
                mRecyclerView.setHasFixedSize(true);
                // requireActivity() throws if the fragment is detached, so these holders can only
                // be created while it is attached. Nested scrolling is off so the inner list
                // scrolls with the outer one rather than on its own.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        /**
         * Holds the title and body text of a plain text card.
         */
        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView Title;
            AppCompatTextView Body;

            ViewHolder2(View itemView) {
                super(itemView);
                Title = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
                Body = (AppCompatTextView) itemView.findViewById(R.id.tv_body);
            }
        }

        /**
         * Holds a caption, a title and layout_items, a LinearLayoutCompat that can take a varying
         * number of child rows.
         */
        class TimingsViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView Caption;
            AppCompatTextView Title;
            LinearLayoutCompat layout_items;

            TimingsViewHolder(View itemView) {
                super(itemView);
                Caption = (AppCompatTextView) itemView.findViewById(R.id.tv_caption);
                Title = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
                layout_items = (LinearLayoutCompat) itemView.findViewById(R.id.layout_items);
            }
        }

        /**
         * Holds a card with a time, a title, an icon and a body text.
         */
        class ViewHolder3 extends RecyclerView.ViewHolder {
            AppCompatTextView mTime;
            AppCompatTextView mTitle;
            AppCompatImageView mImageView;
            AppCompatTextView mBody;


            ViewHolder3(View itemView) {
                super(itemView);
                mTime = (AppCompatTextView) itemView.findViewById(R.id.tv_time);
                mTitle = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
                mImageView = (AppCompatImageView) itemView.findViewById(R.id.img_icon);
                mBody = (AppCompatTextView) itemView.findViewById(R.id.tv_body);
            }
        }

        /**
         * Holds an icon plus a label and a time text for both the rise and the set value, all
         * inside layout_items.
         */
        class SunMoonRiseViewHolder extends RecyclerView.ViewHolder {
            LinearLayoutCompat layout_items;
            AppCompatImageView img_icon;
            AppCompatTextView lblRiseTime;
            AppCompatTextView tvRiseTime;
            AppCompatTextView lblSetTime;
            AppCompatTextView tvSetTime;


            SunMoonRiseViewHolder(View itemView) {
                super(itemView);
                layout_items = (LinearLayoutCompat) itemView.findViewById(R.id.layout_items);
                img_icon = (AppCompatImageView) itemView.findViewById(R.id.img_icon);
                lblRiseTime = (AppCompatTextView) itemView.findViewById(R.id.lblRiseTime);
                tvRiseTime = (AppCompatTextView) itemView.findViewById(R.id.tvRiseTime);
                lblSetTime = (AppCompatTextView) itemView.findViewById(R.id.lblSetTime);
                tvSetTime = (AppCompatTextView) itemView.findViewById(R.id.tvSetTime);
            }
        }

        /**
         * Holds the views with ids t3 and t4 above a nested vertical list.
         */
        class ViewHolder4 extends RecyclerView.ViewHolder {
            AppCompatTextView t3;
            AppCompatTextView t4;
            RecyclerView mRecyclerView;


            ViewHolder4(View itemView) {
                super(itemView);
                t3 = (AppCompatTextView) itemView.findViewById(R.id.t3);
                t4 = (AppCompatTextView) itemView.findViewById(R.id.t4);
                mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recylerView);
                // Fixed size for the same reason as in ViewHolder1: adapter changes do not resize
                // the nested list itself.
                mRecyclerView.setHasFixedSize(true);
                // Same set-up as ViewHolder1: creation needs an attached fragment, and the inner
                // list does not scroll on its own.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

    }
}
