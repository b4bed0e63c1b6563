package gman.vedicastro.profile;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.utils.PopupAboveAnchorWithWrap_Ht;
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.json.JSONObject;

/**
 * Profile detail screen. Declares the screen's fields and a nested Modules holder
 * used to keep module name, type and tag values.
 */
public class ProfileDetail_v4 extends BaseActivity {
    /**
     * Static, so the value is shared by every instance of this screen and lasts as long as the
     * process does, not just one activity instance.
     */
    public static boolean isNeedToRefresh = false;
    public static boolean editFlag = false;
    /**
     * A non-static inner class: every Modules holds a reference to its enclosing activity and can
     * only be created through one.
     */
    public class Modules {
        private String name;
        private String type;
        private String tag;

        /**
         * Package-private, so code outside this package cannot construct a Modules directly.
         */
        Modules(String name, String type, String tag) {
            this.name = name;
            this.type = type;
            this.tag = tag;
        }

        /**
         * Each getter returns the stored field passed through BaseModel.string rather than the raw
         * field.
         */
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
    /**
     * Unlike the lists below, these four start as null until they are assigned.
     */
    private ArrayList<String> chartlist;
    private ArrayList<String> chartlistdesc;
    private ArrayList<String> naklist;
    private ArrayList<String> naklistdes;
    private String ProfileId;
    private String DefaultUserId;
    private String HelpLink;
    private String DoshaLink;
    private String HouseDetailsLink;
    private String PaiMapUrl;
    private String MasterFlag;
    private String CelebrityId;
    private String profileName;
    private String profileLocationName;
    private String profileDOB;
    /**
     * Starts as "N" rather than null.
     */
    private String CelebrityFlag = "N";
    private boolean goToChartTab;
    private SharedPreferences newProducts;
    private boolean isJustBack = false;
    float xDown = 0, yDown = 0;
    float x = 0, y = 0;
    private ArrayList<String> chartlistalone = new ArrayList<>();
    private ArrayList<String> chartlistdescalone = new ArrayList<>();
    private ArrayList<String> chartlistAdditionalalone = new ArrayList<>();
    private String birthlat = "";
    private String birthlon = "";
    private String birthlocationOffset = "";
    private String birthDate = "";
    private String DateOfBirthFormatted = "";
    /**
     * Holds the time this screen object was created until it is replaced.
     */
    private Date dob = new Date();
    private boolean isOpenedFromPush = false;
    private boolean isOpenedFromPushForGanesha = false;
    private boolean isOpenedFromPushForNakshatra = false;
    private String dasaSandhiAntarDashaPlanets = "";
    int width = 0;
    int height = 0;
    private Typeface robotoRegular, robotoMedium;
    String pushProfileId = "";
    private LinearLayoutCompat add_content, add_list, add_single_holder, add_single_holder2;
    private RelativeLayout lay_edit;
    private RelativeLayout lay_share;
    private RelativeLayout lay_get_more_info;
    private AppCompatTextView name,edit,date,buttonsector,sign,deleteProfile,editProfile,setPrimary,pinProfile,txtGetMoreInfo;
    private AppCompatTextView suggest;
    private AppCompatImageView nak_image;
    AppCompatImageView bannerImageView;
    private RelativeLayout.LayoutParams layoutParams;
    private PopupBelowAnchorWithWrap_Ht my_popup;
    PopupAboveAnchorWithWrap_Ht popup;
    private View morePopup_view;
    View popupView;
    /**
     * Stays null until it is assigned.
     */
    private JSONObject modulesDetail = null;
    /**
     * Start as empty lists, so entries can be added without a null check.
     */
    private List<Modules> modules1 = new ArrayList<>();
    private List<Modules> modules2 = new ArrayList<>();
    LinearLayoutCompat lay_add_note;
}
