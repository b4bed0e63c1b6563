/*
 * Declares the state of a module-list screen: two lists of module items, location strings, date
 * and location header views, a bottom sheet with its behavior, a recycler list under a
 * swipe-to-refresh layout, several layouts and image views, and a Play Billing client. Reference
 * fields start as null and the boolean starts as false. The static flag is shared across
 * instances, while every other field belongs to one fragment instance.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.syrerel.helpers.DashboardHelper;
import com.syrerel.models.DashboardModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.custom_dashboard.adapter.CustomModuleAdapter;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel;
import gman.vedicastro.custom_dashboard.viewmodel.CustomDashboardViewModel;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.products.Product;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Implements ICustomDashboardListener, so dashboard callbacks are delivered to this fragment
 * object and can read its instance fields.
 */
public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    /**
     * tempList below has the same element type, so items can be moved or copied between the two
     * lists without conversion.
     */
    private ArrayList<CustomModuleListModel.DetailsModule.Item> moduleList;
    /**
     * All five values are Strings, so the coordinates and offset stay as text and must be parsed
     * before any arithmetic.
     */
    private String LocationOffset, LocationName, Latitude, Longitude, custom;
    /**
     * Public and static, so any class can read or set it and every instance of this fragment sees
     * one shared value; it starts as false.
     */
    public static boolean doPinnedProfileReferesh;
    private AppCompatTextView dateName, locationName;
    private AppCompatImageView imgReorder, img_icon_go_offline;
    /**
     * Parameterized on RelativeLayout, the same type as bottomSheet below.
     */
    BottomSheetBehavior<RelativeLayout> bottomSheetBehavior;
    private RelativeLayout bottomSheet, upgrade_container;
    private ArrayList<CustomModuleListModel.DetailsModule.Item> tempList;
    /**
     * customAdapter, recyclerView, swipeRefresh and bottomSheetBehavior have package access, so
     * other classes in this package can reach them directly.
     */
    CustomModuleAdapter customAdapter;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    private LinearLayoutCompat lay_block_details, layoutSwitchToOnline;
    /**
     * A BillingClient must finish connecting before it can serve queries such as SKU details;
     * calls made earlier return an error result instead of data.
     */
    private BillingClient billingClient;
    /**
     * Calendar is mutable, so code that moves this date forward or back changes the value that
     * every reader of this field sees.
     */
    private Calendar forwardBackwardCal;



















}
