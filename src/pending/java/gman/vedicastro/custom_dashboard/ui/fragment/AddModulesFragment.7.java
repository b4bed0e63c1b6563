/*
 * Keeps the fragment's state for the module list and dashboard: the host AddModuleActivity, a
 * home-interaction listener, a scroll view, the item list to send, the dashboard items, a location
 * helper, a dialog, a progress bar, location strings with date and location header views, hora
 * date and time strings, and a paged profile list. The static isRefresh flag is shared by all
 * instances, while every other field belongs to one instance.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.activity.ChandrastamaActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.PanchangCalendarDetailActivity;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel;
import gman.vedicastro.custom_dashboard.ui.activity.AddModuleActivity;
import gman.vedicastro.hora.PlayHora;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.models.ResendConfirmationModel;
import gman.vedicastro.offline.dashboard.OfflinePanchangCalendarActivity;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.MyLocation;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Fragment that drives the module picker and dashboard: opening hora, Chandrashtama and panchang
// screens, resolving location and profile data, and handling permission and activity results.
@SuppressLint("UseRequireInsteadOfGet")
public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    /**
     * This flag is static, so it is shared by every instance and survives recreation of the
     * fragment.
     */
    public static boolean isRefresh = false;

    private AddModuleActivity activity;
    /**
     * Receives onHomeInteraction calls; it is null until assigned, so calling through it before
     * then throws NullPointerException.
     */
    private OnHomeInteractionListener mListener;

    private NestedScrollView nestedScrollView;
    /**
     * Its element type matches the module item lists used elsewhere in this fragment, so those
     * items can be added here unchanged.
     */
    ArrayList<CustomModuleListModel.DetailsModule.Item> listToSend;
    List<DashboardModel.DetailsModel.ItemModel> items;





    private MyLocation myLocation;
    /**
     * Package-private, so code elsewhere in this package can show or dismiss this dialog directly.
     */
    Dialog t_dialog;






    /**
     * Hosts implement this single method to receive a String from the fragment; because it is
     * nested here, it is a different type from CustomHomeFragment's interface of the same name.
     */
    public interface OnHomeInteractionListener {
        void onHomeInteraction(String uri);
    }

    private ProgressBar progress_bar;
    private String Latitude, Longitude, LocationName, LocationOffset;
    private Calendar forwardBackwardCal;
    /**
     * The hora date and time are kept as separate, already formatted Strings, apart from
     * forwardBackwardCal.
     */
    private String horaDateformatted;
    private String horaTimeformatted;
    private AppCompatTextView locationName, dateName;




    RecyclerView recyclerView_Profiles;
    ProfileListModel profileListModel;

    /**
     * A boxed Integer, so it starts as null rather than 0; unboxing it before assignment, for
     * example in page arithmetic, throws NullPointerException.
     */
    private Integer profilePage;








}
