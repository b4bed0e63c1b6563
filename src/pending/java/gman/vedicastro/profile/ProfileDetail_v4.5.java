/*
 * Declares the profile detail activity's state for building module lists. It holds profile ids,
 * header views, a JSON object of module details, two Modules lists, content containers, and the
 * chart and nakshatra name lists. Modules keeps a name, a type and a tag, and returns each through
 * BaseModel.string.
 */
package gman.vedicastro.profile;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.WebPageActivity;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileDetail_v4 extends BaseActivity {

    private String ProfileId;
    private String DefaultUserId;
    private AppCompatTextView name;
    private AppCompatTextView buttonsector;
    /**
     * Explicitly null until a module-details JSON object is assigned, so any reader has to handle
     * null.
     */
    private JSONObject modulesDetail = null;
    /**
     * Both Modules lists start empty, so iterating them before they are filled runs no steps.
     */
    private List<Modules> modules1 = new ArrayList<>();
    private List<Modules> modules2 = new ArrayList<>();
    AppCompatImageView bannerImageView;
    private LinearLayoutCompat add_content;
    private LinearLayoutCompat add_list;
    private ArrayList<String> chartlist;
    private ArrayList<String> chartlistdesc;
    private ArrayList<String> naklist;
    private ArrayList<String> naklistdes;



    /**
     * A non-static inner class with a package-private constructor. Its three fields have no
     * setters, so their values are fixed at construction.
     */
    public class Modules {
        private String name;
        private String type;
        private String tag;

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
