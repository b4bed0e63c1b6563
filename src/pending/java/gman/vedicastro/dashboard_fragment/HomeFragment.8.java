/*
 * Holds the fields shared by the dashboard section builders. These are the host activity, the
 * container that sections are added to, an inflater, the location strings and the five section
 * title views.
 */
package gman.vedicastro.dashboard_fragment;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.DayInfoActivity;
import gman.vedicastro.activity.HowToUseListActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.SpecialEventsActivity;
import gman.vedicastro.activity.TransitNewsListActivity;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.memberexclusive.ui.MemberExcusiveListActivity;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.retrofit.GetDashboardRetrofit;
import gman.vedicastro.transitRemedies.YearlyReportListActivity;
import gman.vedicastro.utils.Models;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment  {

    /**
     * Static, so the selected date is shared by every HomeFragment instance and outlives
     * recreation of the fragment. The special-events request and the DayInfo screen both read it.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();

    /**
     * Sections are appended here, so their order on screen follows the order in which their views
     * are added.
     */
    private LinearLayoutCompat linearLayoutContainer;

    private DashBoard activity;
    /**
     * Location values are stored as strings, and each is null until assigned.
     */
    private String Latitude;
    private String Longitude;
    private String LocationOffset;
    /**
     * Inflater for the section layouts. It is null until assigned, so it must be set before any
     * section is built.
     */
    private LayoutInflater layoutInflater;
    private String LocationName;

    /**
     * Package-private title views, one for each section. Each stays null until its section view is
     * bound.
     */
    AppCompatTextView tv_title_TodayAtGlance;
    AppCompatTextView tv_title_HowToUse;
    AppCompatTextView tvMemberExclusiveTitle;
    AppCompatTextView tv_title_transit_remedies;
    AppCompatTextView tv_title_transit_news;










}
