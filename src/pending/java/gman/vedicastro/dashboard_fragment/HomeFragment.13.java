/*
 * Defines the dashboard home fragment's stored location strings, a calendar shared by the class,
 * and an inner RecyclerView adapter whose view holders cache the child views of several row
 * layouts. Each holder looks up its views by id once, in its constructor. ViewHolder1 and
 * ViewHolder4 also set up a nested vertical list, using the fragment's activity field as its
 * context, so that field has to be assigned before those holders are built.
 */
package gman.vedicastro.dashboard_fragment;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.BrahmaMuhurthaActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.GaneshaNakshtraListActivity;
import gman.vedicastro.activity.MoonRiseMoonSetActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.RahuKalaActivity;
import gman.vedicastro.activity.SunRiseSunSetActiivty;
import gman.vedicastro.activity.TarabalaChandrabalaActivity;
import gman.vedicastro.activity.TithiYogaActivity;
import gman.vedicastro.activity.UpcomingTithiDatesActivity;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.Calendar;

public class HomeFragment extends BaseFragment {


    private String Latitude, Longitude, LocationName, LocationOffset;
    private DashBoard activity;


    /**
     * Static, so one calendar is shared by every HomeFragment instance. It is created when the
     * class loads and starts at the time of that load.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();


    /**
     * Binds dashboard rows, each backed by one of the view holder classes below.
     */
    private class TodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds a single ItemModel rather than a list.
         */
        private DashboardModel.DetailsModel.ItemModel mDataset;


        /**
         * Row with a title above its own nested list.
         */
        class ViewHolder1 extends RecyclerView.ViewHolder {
            RecyclerView mRecyclerView;

            AppCompatTextView Title;

            ViewHolder1(View v) {

                super(v);

                Title = v.findViewById(R.id.tv_title);
                mRecyclerView = v.findViewById(R.id.recylerView);
                // Fixed size lets RecyclerView skip measuring itself again when the adapter's
                // contents change.
                mRecyclerView.setHasFixedSize(true);
                // Uses the enclosing fragment's activity as the layout manager's context.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

                // Turning off nested scrolling stops the inner list from scrolling on its own, so
                // gestures reach the outer scrolling parent.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        /**
         * Row with a caption, a title and a container layout for item views.
         */
        class TimingsViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView Caption, Title;
            LinearLayoutCompat layout_items;

            TimingsViewHolder(View v) {
                super(v);

                Caption = v.findViewById(R.id.tv_caption);
                Title = v.findViewById(R.id.tv_title);
                layout_items = v.findViewById(R.id.layout_items);
            }
        }

        /**
         * Row with an icon and a label and value pair for each of the rise time and the set time.
         */
        class SunMoonRiseViewHolder extends RecyclerView.ViewHolder {

            AppCompatImageView img_icon;
            AppCompatTextView lblRiseTime, tvRiseTime, lblSetTime, tvSetTime;
            LinearLayoutCompat layout_items;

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

        /**
         * Plain title and body row.
         */
        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView Title, Body;



            ViewHolder2(View v) {
                super(v);

                Title = v.findViewById(R.id.tv_title);
                Body = v.findViewById(R.id.tv_body);



            }

        }


        /**
         * Row with a time, a title, a body and an icon.
         */
        class ViewHolder3 extends RecyclerView.ViewHolder {
            AppCompatTextView mTime, mTitle, mBody;
            AppCompatImageView mImageView;

            ViewHolder3(View v) {
                super(v);

                mTime = v.findViewById(R.id.tv_time);
                mTitle = v.findViewById(R.id.tv_title);
                mImageView = v.findViewById(R.id.img_icon);
                mBody = v.findViewById(R.id.tv_body);


            }

        }

        /**
         * Row with two text views above a nested list. The list is set up the same way as in
         * ViewHolder1, so it also depends on the activity field.
         */
        class ViewHolder4 extends RecyclerView.ViewHolder {

            RecyclerView mRecyclerView;
            AppCompatTextView t3, t4;

            ViewHolder4(View v) {
                super(v);

                t3 = v.findViewById(R.id.t3);
                t4 = v.findViewById(R.id.t4);
                mRecyclerView = v.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

                mRecyclerView.setNestedScrollingEnabled(false);

            }

        }





    }

}
