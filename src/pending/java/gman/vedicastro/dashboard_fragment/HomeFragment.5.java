/*
 * Holds the dashboard's refresh and edit flags, the section title views, the confirmation and
 * detail layouts, the notification badge and the saved section order.
 */
package gman.vedicastro.dashboard_fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.FlashCardsActivity;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.dialogs.UpdateAvailableBottomSheetDialog;
import gman.vedicastro.dialogs.WhatsNewPopup;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment {

    /**
     * Static, so a reload request set by any code reaches every instance. It stays true until some
     * code resets it.
     */
    public static boolean isRefresh=false;
    /**
     * A static edit flag, shared across instances like isRefresh and starting false.
     */
    public static boolean isEdit=false;
    private DashBoard activity;
    AppCompatTextView tv_title_TodayAtGlance, tv_title_transit_remedies, tv_title_HowToUse, tv_title_transit_news, tvMemberExclusiveTitle;
    private String ShowWhiteListPopup;
    private String mParam1;
    private String mParam2;


    private LinearLayoutCompat lay_confirmation;
    private LinearLayoutCompat lay_details;
    private LinearLayoutCompat lay_block_details;
    private LinearLayoutCompat linearLayoutContainer;
    /**
     * Section order kept as a JSON array. It is null until assigned.
     */
    private JSONArray jsonOrder;

    private AppCompatTextView notificationBadge;
    private NestedScrollView nestedScrollView;


    private AppCompatTextView tv_confirmation_title, tv_confirmation_content;
    /**
     * Preferences handle that is null until assigned, so it must be set before it is read.
     */
    private SharedPreferences mUserRegPref;





}
