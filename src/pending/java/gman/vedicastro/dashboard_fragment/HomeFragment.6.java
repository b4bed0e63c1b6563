/*
 * Holds the state for the dashboard's profile list: the list view, the current page, a loading
 * flag and the load-more label. It sits alongside the profile cache version, the scroll view and
 * the shared section container.
 */
package gman.vedicastro.dashboard_fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.referal.activity.ReferralActivity;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the dashboard by inflating one view per section item and appending it to
 * linearLayoutContainer in call order.
 */
public class HomeFragment extends BaseFragment {

    ProfileListModel profileListModel;
    private DashBoard activity;

    private String mParam2;


    private NestedScrollView nestedScrollView;
    RecyclerView recyclerView_Profiles;




    /**
     * Boxed Integer, so it is null until assigned. Unboxing it before then throws a
     * NullPointerException.
     */
    private Integer profilePage;

    /**
     * Starts false, and it stays false until some code sets it.
     */
    private boolean isProfileLoading;


    private AppCompatTextView tv_load_more;

    private LinearLayoutCompat linearLayoutContainer;
    /**
     * Kept as a string and null until assigned.
     */
    private String ProfileCacheVersion;












}
