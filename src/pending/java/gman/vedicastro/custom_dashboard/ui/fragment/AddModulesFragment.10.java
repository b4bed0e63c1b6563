/*
 * Declares a dashboard fragment that implements ICustomDashboardListener and keeps a
 * ProfileListModel reference, plus a nested callback interface through which an implementer
 * receives a single string tag.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.List;

/**
 * Fragment holding the adapters for the dashboard's "today" details and for the pinned profile
 * entry.
 */
public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    /**
     * This field is package-private, so other classes in this package can set or read it directly.
     * It stays null until assigned.
     */
    ProfileListModel profileListModel;




    /**
     * Callback that receives a string tag.
     */
    public interface OnHomeInteractionListener {
        /**
         * Interface methods are public by default, so this modifier changes nothing.
         */
        public void onHomeInteraction(String tag);
    }
}
