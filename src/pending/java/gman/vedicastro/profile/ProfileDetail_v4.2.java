/*
 * Declares the instance state of the profile detail activity. It holds view references for the
 * header, lists, popup menu, note area and banner, and strings for profile identity, birth data
 * and links. It also holds chart and nakshatra name lists with their descriptions, and flags for
 * how the screen was opened. Plain references start null. The lists ending in alone start as empty
 * ArrayLists, the birth strings and DateOfBirthFormatted start as empty strings, and dob starts at
 * the creation time. editFlag is static, so one value spans all instances.
 */
package gman.vedicastro.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.appevents.AppEventsLogger;

import gman.vedicastro.App;
import gman.vedicastro.R;
import gman.vedicastro.activity.CreateProfileNew;
import gman.vedicastro.activity.EditCelebrityActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.activity.ProductSearchActivity;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dashboard_fragment.HomeFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.mahadasha.ProfileMahadashaList;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import static gman.vedicastro.utils.NativeUtils.dateFormatter;
import static gman.vedicastro.utils.NativeUtils.getUserToken;
import static gman.vedicastro.utils.NativeUtils.helvaticaMedium;
import static gman.vedicastro.utils.NativeUtils.helvaticaRegular;
import static gman.vedicastro.utils.NativeUtils.isDeveiceConnected;
import static gman.vedicastro.utils.NativeUtils.redirectToPlayStore;
import static gman.vedicastro.utils.UtilsKt.getAlertDialogTheme;
import static gman.vedicastro.utils.UtilsKt.getPrefs;
import static gman.vedicastro.utils.UtilsKt.hideKeyboard;
import static gman.vedicastro.utils.UtilsKt.languageSet;
import static gman.vedicastro.utils.UtilsKt.showKeyboard;

/*
 * The profile detail screen: reads the intent, binds the views and sets the labels and
 * click handlers for the profile actions, charts and search.
 */
public class ProfileDetail_v4 extends BaseActivity {

    private AppCompatTextView edit, pinProfile, buttonsector;
    private String ProfileId;
    private LinearLayoutCompat add_list;
    private LinearLayoutCompat add_content;
    private LinearLayoutCompat add_single_holder;
    private LinearLayoutCompat add_single_holder2;
    private AppCompatTextView date;
    private AppCompatImageView nak_image;
    private AppCompatTextView sign;
    private AppCompatTextView name;
    private AppCompatTextView suggest;

    /**
     * naklist, naklistdes, chartlist and chartlistdesc have no initializer, so they are null until
     * assigned; calling add on one before then throws NullPointerException.
     */
    private ArrayList<String> naklist;
    private ArrayList<String> naklistdes;
    private ArrayList<String> chartlist;
    private ArrayList<String> chartlistdesc;
    private RelativeLayout lay_edit;
    private RelativeLayout lay_get_more_info;
    /**
     * Both Typeface fields have no initializer and start null, so setting them on a view before
     * assignment applies no typeface.
     */
    private Typeface robotoRegular, robotoMedium;
    private RelativeLayout lay_share;
    private String profileName;
    private String profileDOB;
    private String profileLocationName;
    private PopupBelowAnchorWithWrap_Ht my_popup;
    private View morePopup_view;
    private AppCompatTextView editProfile, setPrimary, deleteProfile;
    private boolean goToChartTab;
    private SharedPreferences newProducts;

    private String HouseDetailsLink;
    private String DoshaLink;
    private String MasterFlag;
    private String DefaultUserId;
    private String CelebrityId;
    /**
     * Defaults to "N" so the edit handler's equalsIgnoreCase never runs on null.
     */
    private String CelebrityFlag = "N";
    /**
     * Static, so the value is shared by every instance of this screen and read at click time, not
     * at creation.
     */
    public static boolean editFlag;
    private boolean isJustBack = false;
    /**
     * Unlike chartlist and chartlistdesc, these three start as empty lists, so they can be read or
     * appended to without a null check.
     */
    private ArrayList<String> chartlistalone = new ArrayList<>();
    private ArrayList<String> chartlistdescalone = new ArrayList<>();
    private ArrayList<String> chartlistAdditionalalone = new ArrayList<>();
    /**
     * With empty defaults, these are passed on as "" rather than null when nothing else has been
     * assigned.
     */
    private String birthlat = "";
    private String birthlon = "";
    private String birthlocationOffset = "";
    private String DateOfBirthFormatted = "";
    /**
     * new Date() captures the time the activity object is constructed, as milliseconds since the
     * epoch in the Date.
     */
    private Date dob = new Date();
    /**
     * The three push flags all start false and change only when something assigns them.
     */
    private boolean isOpenedFromPush = false;
    private boolean isOpenedFromPushForGanesha = false;
    private boolean isOpenedFromPushForNakshatra = false;

    LinearLayoutCompat lay_add_note;

    /**
     * width and height share one declaration and both start at 0. Like lay_add_note, pushProfileId
     * and bannerImageView, they have package-private access, so other classes in this package can
     * read and set them.
     */
    int width = 0, height = 0;

    /**
     * Starts as an empty string rather than null, so String methods such as equals or isEmpty can
     * be called on it without a null check.
     */
    String pushProfileId = "";

    /**
     * Package-private with no initializer, so it is null until an image view is assigned.
     */
    AppCompatImageView bannerImageView;
    private AppCompatTextView txtGetMoreInfo;


}
