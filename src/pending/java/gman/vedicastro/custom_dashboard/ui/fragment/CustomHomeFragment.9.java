/*
 * Declares the state for the home screen's confirmation, details and progress views. It also holds
 * the hour format choice, the user registration preferences, the section container, two static
 * flags, a white-list popup setting, a chart-forward icon, a JSON array for section order and a
 * parameter string.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel;
import gman.vedicastro.dialogs.AppUpdatePopup;
import gman.vedicastro.dialogs.WhatsNewPopup;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * None of the fields here has an initializer except selectHourFormat and the two static flags.
 * Views and preferences are null until bound.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {

    private LinearLayoutCompat lay_details;

    private LinearLayoutCompat lay_block_details;

    private LinearLayoutCompat lay_confirmation;

    private AppCompatTextView tv_confirmation_title;

    private AppCompatTextView tv_confirmation_content;

    private ProgressBar progress_bar;

    /**
     * Starts empty rather than null, and is package-private.
     */
    String selectHourFormat="";

    private SharedPreferences mUserRegPref;

    private LinearLayoutCompat linearLayoutContainer;

    /**
     * Static, so the value is shared by every instance for the life of the process. It starts
     * false.
     */
    public static boolean isEdit = false;

    /**
     * Static in the same way as isEdit. A value set by one instance is seen by the next one
     * created.
     */
    public static boolean isRefresh = false;

    private String ShowWhiteListPopup;

    private AppCompatImageView img_TodayAtGlance_chart_forward;

    /**
     * Null until an order is loaded, so reading sections from it needs a loaded array.
     */
    private JSONArray jsonOrder;

    /**
     * Null until set, since it has no initializer.
     */
    private String mParam1;











}
