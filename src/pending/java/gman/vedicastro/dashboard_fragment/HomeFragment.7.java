/*
 * Declares the state of a dashboard fragment: its host DashBoard activity, a layout container, a
 * profile list view, location details kept as strings, one shared calendar and two flags about
 * shortcut loading.
 */
package gman.vedicastro.dashboard_fragment;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.R;
import gman.vedicastro.activity.CreateProfileNew;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.activity.adapter.ShortCutAdapter;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ShortcutLocalModel;
import gman.vedicastro.products.Product;
import gman.vedicastro.utils.CallBackShortcuts;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

// Builds the shortcut strip for the dashboard: it inflates an item view,
// fills it with the shortcuts from preferences or a remote fetch, registers dynamic
// shortcuts with the system, and adds the finished view to the container.
public class HomeFragment extends BaseFragment {
    private DashBoard activity;
    private LinearLayoutCompat linearLayoutContainer;
    RecyclerView recyclerView_Profiles;
    /**
     * The four location fields are plain strings that stay null until assigned, so any reader must
     * handle the unset case.
     */
    private String Latitude;
    private String Longitude;
    private String LocationOffset;
    private String LocationName;
    /**
     * Static, so every instance shares one Calendar that keeps its value when the fragment is
     * re-created; it starts at the time the class first loads.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();
    /**
     * Per-instance flag that starts false; unlike shortcutRefresh, it is not shared between
     * fragments.
     */
    private boolean isShortcutFetching;
    /**
     * Public and static, so any class can set it and its value outlives single fragment instances;
     * it starts false.
     */
    public static boolean shortcutRefresh = false;



}
