/*
 * Declares the state behind the profile card and the appended cards. This covers a profile list
 * model and its recycler view, a load-more label, the place strings and the selected day, a layout
 * inflater, a page counter, a profile cache version, and the container that new cards are appended
 * to.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.R;
import gman.vedicastro.activity.CreateProfileNew;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.activity.SpecialEventsActivity;
import gman.vedicastro.activity.adapter.ShortCutAdapter;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.models.ShortcutLocalModel;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.utils.Models;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Dashboard fragment in which each set* method inflates one card and appends it to
 * linearLayoutContainer. Cards appear in the order those methods are called.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {


    /**
     * Package-private, and null until a profile list has been loaded into it.
     */
    ProfileListModel profileListModel;
    RecyclerView recyclerView_Profiles;
    /**
     * The label that requests the next page of profiles; it is null until bound.
     */
    private AppCompatTextView tv_load_more;
    private String Latitude, Longitude, LocationName, LocationOffset;
    private Calendar forwardBackwardCal;
    /**
     * Kept as a field so each card can be inflated without looking up the inflater again. It must
     * be set before any card is built.
     */
    private LayoutInflater layoutInflater;
    /**
     * A boxed Integer, so it starts as null, not 0. Unboxing it before assignment, such as in
     * profilePage + 1, throws NullPointerException.
     */
    private Integer profilePage;
    private String ProfileCacheVersion;

    /**
     * Cards are appended here in call order, so it must be bound before the first card is added.
     */
    private LinearLayoutCompat linearLayoutContainer;






}
