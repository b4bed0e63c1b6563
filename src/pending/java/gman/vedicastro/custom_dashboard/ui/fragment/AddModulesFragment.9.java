/*
 * Declares state used alongside a module search: a static refresh flag, the sheet content layout
 * and its default size, a progress bar, a location helper, a search field, an hour-format string,
 * the module adapter and two module item lists.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.custom_dashboard.adapter.CustomModuleAdapter;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.MyLocation;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import org.json.JSONObject;

public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    /**
     * Static and not initialized, so it starts as false and one value is shared by every instance.
     */
    public static boolean isRefresh;
    private LinearLayoutCompat llSheetContent;
    /**
     * A primitive int, so it is 0 until assigned.
     */
    private int defaultSize;



    private ProgressBar progress_bar;


    private MyLocation myLocation;

    private EditText searchModule;
    /**
     * The only reference field here with a starting value, so it is never null before its first
     * assignment.
     */
    String selectHourFormat = "";

    CustomModuleAdapter customAdapter;


    /**
     * Both lists share one declaration and one element type; each is null until created, so adding
     * to it before then throws NullPointerException.
     */
    private ArrayList<CustomModuleListModel.DetailsModule.Item> moduleList,tempList;









}
