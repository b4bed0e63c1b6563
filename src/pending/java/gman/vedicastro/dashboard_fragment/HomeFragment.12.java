/*
 * Declares part of the dashboard home fragment's state: a static refresh flag, the host DashBoard,
 * a progress bar, an hour-format string and a launcher for the notification permission request.
 * Being static, the flag is shared by every instance rather than held per fragment.
 */
package gman.vedicastro.dashboard_fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import com.google.android.material.imageview.ShapeableImageView;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.Models;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;
import java.util.HashMap;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment {
    /**
     * Static with no initializer, so it starts false and one value is shared by all instances.
     */
    public static boolean isRefresh;
    private DashBoard activity;
    private ProgressBar progress_bar;
    /**
     * Starts as an empty string rather than null, so string methods can be called on it before any
     * format is assigned.
     */
    String selectHourFormat = "";










    // Launcher for the notification permission request
    private ActivityResultLauncher<String> mPermissionResult;






}
