/*
 * Declares an AndroidX Fragment that also implements ICustomDashboardListener, holding view
 * references, two string parameters, a preferences handle, a JSON array and a static edit flag.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.FlashCardsActivity;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.dialogs.AppUpdatePopup;
import gman.vedicastro.dialogs.WhatsNewPopup;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Because it implements ICustomDashboardListener, an instance can be passed wherever that listener
 * type is expected.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {


    private String mParam1;
    private String mParam2;

    /**
     * Held as a field so one SharedPreferences handle can be reused instead of being fetched on
     * each access.
     */
    private SharedPreferences mUserRegPref;

    private JSONArray jsonOrder;

    private NestedScrollView nestedScrollView;
    private LinearLayoutCompat linearLayoutContainer;
    private AppCompatTextView notificationBadge;
    private AppCompatTextView tv_confirmation_title, tv_confirmation_content;
    private LinearLayoutCompat lay_confirmation, lay_details, lay_block_details;
    private AppCompatImageView img_TodayAtGlance_chart_forward;

    /**
     * Static, so a single value is shared by every instance and is readable and writable without
     * one.
     */
    public static boolean isEdit = false;

    /**
     * Kept as a String, not a boolean.
     */
    private String ShowWhiteListPopup;









}
