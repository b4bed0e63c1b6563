/*
 * Keeps the state that the card builders share: a LayoutInflater, the container that cards are
 * appended to, the profile list model and its recycler, the saved dashboard items, a profile cache
 * version, a date Calendar and four location strings. These are instance fields, so each fragment
 * instance keeps its own cards and data, and each reference starts as null.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;

import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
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
import gman.vedicastro.activity.adapter.ShortCutAdapter;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.models.ShortcutLocalModel;
import gman.vedicastro.retrofit.GetDashboardRetrofit;
import gman.vedicastro.utils.Models;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each set* method inflates one dashboard card and appends it to linearLayoutContainer. None of
 * them removes earlier cards, so calling one twice shows two copies of that card.
 */
public class AddModulesFragment extends Fragment implements ICustomDashboardListener {
    /**
     * Null until assigned, so any inflation through it before then throws NullPointerException.
     */
    private LayoutInflater layoutInflater;
    private LinearLayoutCompat linearLayoutContainer;
    /**
     * profileListModel, recyclerView_Profiles and items have package access, so other classes in
     * this package can read or replace them.
     */
    ProfileListModel profileListModel;
    RecyclerView recyclerView_Profiles;
    /**
     * Held as a String, so version checks on it compare text rather than numbers.
     */
    private String ProfileCacheVersion;
    List<DashboardModel.DetailsModel.ItemModel> items;
    /**
     * Calendar is mutable, so changing this instance changes the date for every reader of the
     * field.
     */
    private Calendar forwardBackwardCal;
    private String Latitude, Longitude, LocationOffset, LocationName;
}
