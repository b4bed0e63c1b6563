/*
 * Declares the state for loading and saving a dashboard layout: a static edit flag, saved section
 * items, a section order held as a JSON array, a progress bar, a Play Billing client,
 * confirmation, detail and block layouts with their texts, the section container and a dashboard
 * id.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.custom_dashboard.model.CustomDashboardModel;
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel;
import gman.vedicastro.dialogs.AppUpdatePopup;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.dialogs.WhatsNewPopup;
import gman.vedicastro.logging.L;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    /**
     * Static, so the value is shared by every instance and outlives this fragment.
     */
    public static boolean isEdit;
    /**
     * Saved dashboard sections. They are merged with, and drawn by, updateContent, so the list
     * must be non-null before it runs.
     */
    List<DashboardModel.DetailsModel.ItemModel> items;
    private String mParam1;
    /**
     * Kept as a String, not a boolean, so any yes/no check on it is a text comparison.
     */
    private String ShowWhiteListPopup;
    /**
     * An org.json JSONArray keeps insertion order, and its get methods throw JSONException for an
     * index outside the array.
     */
    private JSONArray jsonOrder;
    private ProgressBar progress_bar;
    /**
     * The client must finish connecting through a BillingClientStateListener before it can serve
     * queries; until then, calls return an error result.
     */
    private BillingClient billingClient;
    private LinearLayoutCompat lay_confirmation, lay_details, lay_block_details;
    private AppCompatTextView tv_confirmation_title, tv_confirmation_content;
    private LinearLayoutCompat linearLayoutContainer;
    /**
     * A String id that stays null until assigned.
     */
    private String dashboardId;



}
