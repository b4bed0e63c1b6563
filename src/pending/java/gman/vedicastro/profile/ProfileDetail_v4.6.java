/*
 * Declares the state used when the profile response is turned into the screen. It holds header and
 * list views, chart and nakshatra name lists, profile links, birth fields, flags and the JSON of
 * module details. LoadData is an AsyncTask with String parameters, no progress type and a Boolean
 * result.
 */
package gman.vedicastro.profile;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ShareCompat;
import com.google.gson.Gson;

import gman.vedicastro.App;
import gman.vedicastro.R;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.panchapakshi.PanchapakshiActivity;
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.sql.DriverManager;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileDetail_v4 extends BaseActivity {
    private AppCompatTextView name;
    private AppCompatTextView date;
    private AppCompatTextView sign;
    private RelativeLayout lay_edit;
    private AppCompatTextView edit, suggest;
    private LinearLayoutCompat add_content, add_list;
    private AppCompatImageView nak_image;
    private ArrayList<String> naklist, naklistdes, chartlist, chartlistdesc;
    private String ProfileId, MasterFlag, HelpLink, DoshaLink, HouseDetailsLink, PaiMapUrl;
    private String profileDOB;
    private String profileName;
    private String profileLocationName;
    private Typeface robotoMedium, robotoRegular;
    private AppCompatTextView txtGetMoreInfo;
    /**
     * Static and explicitly false when the class loads, so the value is shared by every instance
     * of this activity.
     */
    public static boolean editFlag = false;
    /**
     * Starts as "N" rather than null, so equalsIgnoreCase can be called on it without a null
     * check.
     */
    private String CelebrityFlag = "N";

    private ArrayList<String> chartlistalone = new ArrayList<>();
    private ArrayList<String> chartlistdescalone = new ArrayList<>();
    private ArrayList<String> chartlistAdditionalalone = new ArrayList<>();
    private String birthlat = "";
    private String birthlon = "";
    private String birthlocationOffset = "";
    /**
     * birthDate and DateOfBirthFormatted start as empty strings, not null, as do the three birth
     * location strings above.
     */
    private String birthDate = "";
    private String DateOfBirthFormatted = "";
    /**
     * new Date() records the moment the activity object is constructed.
     */
    private Date dob = new Date();
    private boolean isOpenedFromPushForGanesha = false;
    private boolean isOpenedFromPushForNakshatra = false;
    private String dasaSandhiAntarDashaPlanets = "";
    /**
     * Null until a module-details object is assigned, so readers must check for null first.
     */
    private JSONObject modulesDetail = null;

    /**
     * Turns the profile response in dataregResponse into the screen's views and fields.
     * onPostExecute runs on the UI thread, so the views can be touched directly here.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        /**
         * Starts empty rather than null, so string calls on it work even before a response is
         * stored.
         */
        String dataregResponse = "";

    }


}
