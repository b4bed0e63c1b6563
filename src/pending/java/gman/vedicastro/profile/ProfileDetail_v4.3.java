/*
 * Declares the profile detail activity's state for refresh, pinning and module lists: a static
 * refresh flag, profile ids, header views, navigation flags and two lists of Modules. Modules
 * stores a name, a type and a tag. Each getter passes its value through BaseModel.string before
 * returning it.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ShareCompat;
import gman.vedicastro.R;
import gman.vedicastro.activity.CelebrityProfileListActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.mahadasha.ProfileMahadashaList;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ProfilePinModel;
import gman.vedicastro.models.SharedProfileDetailModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile detail screen: refresh on resume, pinning, celebrity saving, sharing,
 * the Vimshottari dasha shortcut, back navigation and filtering of the module lists.
 */
public class ProfileDetail_v4 extends BaseActivity {

    /**
     * Static and without initializer, so it starts false, and one value is shared by every
     * instance of the activity.
     */
    public static boolean isNeedToRefresh;
    private String DefaultUserId;
    private String ProfileId;
    private LinearLayoutCompat add_single_holder;
    private LinearLayoutCompat add_single_holder2;
    private boolean goToChartTab;
    private RelativeLayout lay_edit;
    private AppCompatTextView pinProfile;
    private String profileName;
    private AppCompatTextView suggest;
    private boolean isJustBack = false;
    private boolean isOpenedFromPush = false;
    /**
     * modules1 and modules2 start as two separate empty ArrayLists, so they can be filled without
     * a null check.
     */
    private List<Modules> modules1 = new ArrayList<>();
    private List<Modules> modules2 = new ArrayList<>();

    /**
     * A non-static inner class, so each Modules instance holds a reference to its enclosing
     * activity. The package-private constructor limits creation to this package, and with no
     * setters the three values are fixed once built.
     */
    public class Modules {
        private String name, type, tag;

        Modules(String name, String type, String tag) {
            this.name = name;
            this.type = type;
            this.tag = tag;
        }

        public String getName() {
            return BaseModel.string(name);
        }

        public String getType() {
            return BaseModel.string(type);
        }

        public String getTag() {
            return BaseModel.string(tag);
        }
    }


}
