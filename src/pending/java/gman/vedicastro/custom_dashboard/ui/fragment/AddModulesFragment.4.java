/*
 * Holds the state of a dashboard fragment that also implements ICustomDashboardListener: views for
 * scrolling, a details panel, a block panel, a confirmation panel, a badge, a load-more label and
 * a profiles list, together with dashboard items, a profile model, two string parameters, a JSON
 * order array and shared preferences. Every field starts at its default value, so each is null
 * until it is assigned.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.R;
import gman.vedicastro.activity.FlashCardsActivity;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.dialogs.AppUpdatePopup;
import gman.vedicastro.dialogs.WhatsNewPopup;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    private NestedScrollView nestedScrollView;
    /**
     * Has package-private access, so other classes in this package can read or replace the list
     * directly.
     */
    List<DashboardModel.DetailsModel.ItemModel> items;
    /**
     * Because this flag is static, one value is shared by every instance of this fragment in the
     * process, and it starts as false.
     */
    public static boolean isEdit = false;
    ProfileListModel profileListModel;

    private LinearLayoutCompat lay_details, lay_block_details, lay_confirmation;
    private AppCompatTextView tv_confirmation_title, tv_confirmation_content;

    private LinearLayoutCompat linearLayoutContainer;
    private AppCompatTextView notificationBadge;
    private AppCompatTextView tv_load_more;

    /**
     * Has package-private access, like the item list and the profile model.
     */
    RecyclerView recyclerView_Profiles;

    private String mParam1;
    private String mParam2;
    private String ShowWhiteListPopup;

    private JSONArray jsonOrder;
    private SharedPreferences mUserRegPref;





}
