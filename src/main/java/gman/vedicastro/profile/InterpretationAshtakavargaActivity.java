/*
 * Loads two server tables for one profile and draws them as grids of fixed-width cells: a status
 * table with one score-and-status cell per house for each title, and an interpretation table with
 * twenty-three text fields per detail entry for each planet. onCreate reads the profile id and
 * name from the intent, wires the back button and the profile picker, then starts getStatusData
 * and getInterPretationData. The two requests run independently and each fills its own container,
 * so their responses may arrive in either order. Each request captures the profile id it was sent
 * for and drops any response that arrives after another profile was picked. Each builder first
 * finds the longest string in every column, then inflates cells that show their own value next to
 * a second "dummy" view holding that longest string.
 */
package gman.vedicastro.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.InterpretationModel;
import gman.vedicastro.models.InterpretationStatusModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shares ProfileId between onCreate, the picker callback and both request methods. A pick replaces
 * ProfileId and reissues both requests. Because the callbacks compare against the id they
 * captured, responses still in flight for the previous id are dropped.
 */
public class InterpretationAshtakavargaActivity extends BaseActivity {
    /**
     * Taken from the system service in onCreate. Both builders inflate with a null root, so the
     * root attributes of each inflated XML file get no parent layout params; the builders set
     * width and height in code instead.
     */
    LayoutInflater layoutInflater;
    /**
     * Outer view that stays GONE until a current response from either request arrives. It turns
     * visible whatever that response holds, including an HTTP error or a flag other than Y.
     */
    LinearLayoutCompat layoutViews;
    /**
     * Target for the status table. It is cleared and refilled only on a successful status response
     * for the current profile.
     */
    LinearLayoutCompat layoutContainer1;
    /**
     * Target for the interpretation table. Inside both builders a local variable with the same
     * name shadows this field and means the label group's inner container; the field is reached
     * there only through the outer-class prefix.
     */
    LinearLayoutCompat layoutContainer2;
    /**
     * Id that both requests send. It is set from the intent and later from the picker. Each
     * callback checks it against its captured copy to decide whether the response still applies.
     * It is null if the intent carried no such extra.
     */
    private String ProfileId;
    /**
     * Display name only; it is never sent to the server. It falls back to the master profile name
     * when the intent gives none or an empty one.
     */
    private String ProfileName;
    /**
     * Width given to every cell in both tables through LayoutParams. LayoutParams take raw pixels,
     * so 250 is not scaled for screen density here, and the same value on a denser screen looks
     * narrower.
     */
    int boxWidth = 250;
    /**
     * Shows ProfileName; the picker callback rewrites it on every selection.
     */
    AppCompatTextView update_profile_name;
    /**
     * Same view as R.id.updated_name_change, whose text onCreate sets to the localized change
     * label. It is passed to the picker dialog.
     */
    AppCompatTextView update_profile_change;
    /**
     * Tap target that opens the profile picker dialog.
     */
    LinearLayoutCompat update_profile_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure in language setup is printed and ignored, so the screen still opens in
        // whatever language was active before.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        setContentView(R.layout.activity_interpretation_ashtakavarga);
        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        this.layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The outer view and both containers are hidden here. Offline startup or a failed request
        // therefore leaves the whole table area blank rather than showing empty frames.
        this.layoutViews = (LinearLayoutCompat) findViewById(R.id.layoutViews);
        // All three containers stay hidden until a response fills them.
        this.layoutViews.setVisibility(View.GONE);
        this.layoutContainer1 = (LinearLayoutCompat) findViewById(R.id.layoutContainer1);
        this.layoutContainer1.setVisibility(View.GONE);
        this.layoutContainer2 = (LinearLayoutCompat) findViewById(R.id.layoutContainer2);
        this.layoutContainer2.setVisibility(View.GONE);
        // getStringExtra returns null when the extra is absent. That null is stored as is and
        // later put into the request map as the ProfileId value.
        this.ProfileId = getIntent().getStringExtra("ProfileId");
        // The name extra is optional. With no extra, or an empty string, the check below sees null
        // or length zero and shows the master profile name from prefs instead.
        if (getIntent().hasExtra("ProfileName")) {
            this.ProfileName = getIntent().getStringExtra("ProfileName");
        }
        String str = this.ProfileName;
        if (str == null || str.length() <= 0) {
            this.ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }
        ((AppCompatTextView) findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        ((AppCompatTextView) findViewById(R.id.tv_interpretation)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_interpretation());
        // The on-screen back control calls onBackPressed, so it behaves like the system back
        // button.
        findViewById(R.id.layoutBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterpretationAshtakavargaActivity.this.onBackPressed();
            }
        });
        this.update_profile_name = (AppCompatTextView) findViewById(R.id.updated_name);
        this.update_profile_change = (AppCompatTextView) findViewById(R.id.updated_name_change);
        this.update_profile_select = (LinearLayoutCompat) findViewById(R.id.updated_profile_select);
        // The initial name is shown before any request starts. It is not taken from server data.
        this.update_profile_name.setText(this.ProfileName);
        this.update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog reports the chosen profile through onProfileSelect. The fields change
                // and both requests are reissued only when a profile is actually chosen.
                ProfileSelectDialog.Companion.show(InterpretationAshtakavargaActivity.this, InterpretationAshtakavargaActivity.this.update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        // ProfileId has to change before the two calls below. They read it for the
                        // new requests, and any callback still pending for the old id now sees a
                        // mismatch and discards its response.
                        InterpretationAshtakavargaActivity.this.ProfileId = item.getProfileId();
                        InterpretationAshtakavargaActivity.this.ProfileName = item.getProfileName();
                        InterpretationAshtakavargaActivity.this.update_profile_name.setText(InterpretationAshtakavargaActivity.this.ProfileName);
                        // Both tables reload for the new profile. Until the new responses arrive,
                        // the containers keep showing the previous profile's cells.
                        InterpretationAshtakavargaActivity.this.getStatusData();
                        InterpretationAshtakavargaActivity.this.getInterPretationData();
                    }
                });
            }
        });
        // First load for the profile from the intent. Both calls return at once; the tables are
        // built later inside Retrofit callbacks.
        getStatusData();
        getInterPretationData();
    }

    /**
     * Requests the score and status data for ProfileId and rebuilds layoutContainer1 from it. When
     * the device is offline the method does nothing at all: no HUD, no request, and the views keep
     * their earlier state.
     */
    private void getStatusData() {
        if (NativeUtils.isDeveiceConnected()) {
            // Each request shows the HUD itself. Both of its callback paths, success and failure,
            // dismiss it.
            ProgressHUD.show(this);
            // The request sends the profile id and a literal Y flag. The map then passes through
            // fieldsWithPrimaryLocation before the call is made.
            HashMap<String, String> fields = new HashMap<>();
            fields.put("ProfileId", this.ProfileId);
            fields.put("UpdatedVersionFlag", "Y");
            // Snapshot of the id this request is for. The field may change before the response
            // returns, so the callback compares against this copy rather than trusting the field.
            final String requestProfileId = this.ProfileId;
            // enqueue performs the call off the main thread. Retrofit on Android delivers
            // onResponse and onFailure on the main thread, which is why the callbacks can touch
            // views directly.
            PostRetrofit.getService().callInterpretationStatus(PostRetrofit.fieldsWithPrimaryLocation(fields)).enqueue(new Callback<BaseModel<InterpretationStatusModel>>() {
                @Override
                public void onResponse(Call<BaseModel<InterpretationStatusModel>> call, Response<BaseModel<InterpretationStatusModel>> response) {
                    // The HUD is dismissed before the staleness check, so a dropped response still
                    // takes it down.
                    ProgressHUD.dismissHUD();
                    // Stale-response guard. Example: a request goes out for profile A, the user
                    // picks B, then A's response arrives; the ids differ, so nothing is drawn and
                    // B's own response fills the table. Objects.equals also counts two nulls as
                    // equal.
                    if (!Objects.equals(requestProfileId, InterpretationAshtakavargaActivity.this.ProfileId)) return;
                    // The outer view becomes visible before the success checks. On an HTTP error
                    // or a flag other than Y, layoutContainer1 keeps whatever it held before.
                    InterpretationAshtakavargaActivity.this.layoutViews.setVisibility(View.VISIBLE);
                    if (response.isSuccessful()) {
                        BaseModel<InterpretationStatusModel> body = response.body();
                        // The table is rebuilt only when the body is present and its success flag
                        // equals Y, ignoring case.
                        if (body != null && body.getSuccessFlag().equalsIgnoreCase("Y")) {
                            InterpretationAshtakavargaActivity.this.layoutContainer1.setVisibility(View.VISIBLE);
                            // The container is cleared because a profile switch runs this again;
                            // without removeAllViews the new groups would be appended after the
                            // old ones.
                            InterpretationAshtakavargaActivity.this.layoutContainer1.removeAllViews();
                            // The rest of the method makes two passes over this list: first it
                            // measures, then it builds views.
                            List<InterpretationStatusModel.Item> list = body.getDetails().getItems();
                            // Both trackers start empty and take a string only when it is strictly
                            // longer, so on a tie the first string found wins. Example: titles of
                            // lengths 3, 4 and 4 leave the first length-4 title in longestTitle.
                            String longestTitle = "";
                            String longestStatus = "";
                            for (int i = 0; i < list.size(); i++) {
                                if (longestTitle.length() < list.get(i).getTitle().length()) {
                                    longestTitle = list.get(i).getTitle();
                                }
                                // Statuses are measured across every sub-entry of every item,
                                // giving a single longest string for the whole table rather than
                                // one per item.
                                List<InterpretationStatusModel.Item_> subList = list.get(i).getItems();
                                for (int j = 0; j < subList.size(); j++) {
                                    InterpretationStatusModel.Item_ item_ = subList.get(j);
                                    // This builds the same text as the data cells below: score, a
                                    // space, then the status in parentheses. Example: score 28
                                    // with status Good gives "28 (Good)", nine characters. Keeping
                                    // both formats identical keeps the measured string equal to
                                    // the widest drawn one.
                                    String status = item_.getScore() + " (" + item_.getStatus() + ")";
                                    if (longestStatus.length() < status.length()) {
                                        longestStatus = status;
                                    }
                                }
                            }
                            // Build pass: one item_interpretation1 group per item, each holding
                            // one fixed-width cell per sub-entry, added to layoutContainer1 in
                            // list order.
                            for (int i = 0; i < list.size(); i++) {
                                InterpretationStatusModel.Item item = list.get(i);
                                // Inflated with no parent; it is attached to layoutContainer1 only
                                // after all its cells are added.
                                View itemView = InterpretationAshtakavargaActivity.this.layoutInflater.inflate(R.layout.item_interpretation1, null);
                                LinearLayoutCompat layoutContainer = (LinearLayoutCompat) itemView.findViewById(R.id.layoutContainer);
                                List<InterpretationStatusModel.Item_> subList2 = item.getItems();
                                // Before the first data group, a label group is built once from
                                // the first item's sub-entries, with one house label per entry. A
                                // non-empty list gives layoutContainer1 list.size() + 1 groups,
                                // for example 4 groups for 3 items. An empty list gives no groups,
                                // and the container is shown empty.
                                if (i == 0) {
                                    // item2 is list.get(0), the same element that item holds on
                                    // this pass.
                                    InterpretationStatusModel.Item item2 = list.get(i);
                                    View itemView1 = InterpretationAshtakavargaActivity.this.layoutInflater.inflate(R.layout.item_interpretation1, null);
                                    // This local shadows the field of the same name. Here it is
                                    // the label group's inner container, not the interpretation
                                    // table.
                                    LinearLayoutCompat layoutContainer2 = (LinearLayoutCompat) itemView1.findViewById(R.id.layoutContainer);
                                    List<InterpretationStatusModel.Item_> subList3 = item2.getItems();
                                    // The number of labels follows the first item's sub-entry
                                    // count. Labels and data cells are paired only by their
                                    // position in the group.
                                    for (int j = 0; j < subList3.size(); j++) {
                                        InterpretationStatusModel.Item_ firstItemEntry = subList3.get(j);
                                        View subView = InterpretationAshtakavargaActivity.this.layoutInflater.inflate(R.layout.item_interpretation1_1, null);
                                        // Cells get a fixed width of boxWidth and height
                                        // WRAP_CONTENT. The inflate call above had no parent,
                                        // so these params are set here explicitly.
                                        subView.setLayoutParams(new LinearLayoutCompat.LayoutParams(InterpretationAshtakavargaActivity.this.boxWidth, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
                                        // Only the first cell of a group shows the header frame.
                                        // Later cells set it to GONE, so the frame takes no space
                                        // in them.
                                        FrameLayout layoutHeader = (FrameLayout) subView.findViewById(R.id.layoutHeader);
                                        if (j == 0) {
                                            layoutHeader.setVisibility(View.VISIBLE);
                                            AppCompatTextView tvHeaderDummy = (AppCompatTextView) subView.findViewById(R.id.tvHeaderDummy);
                                            AppCompatTextView tvHeader = (AppCompatTextView) subView.findViewById(R.id.tvHeader);
                                            // The label group's header text is left blank, but its
                                            // dummy still gets longestTitle, the same string each
                                            // data group's header dummy receives. That way this
                                            // header is filled like the others.
                                            tvHeaderDummy.setText(longestTitle);
                                            // Background colors come from the theme attribute
                                            // appBackgroundColor_10 through
                                            // UtilsKt.getAttributeColor. In this table they are
                                            // applied to the label header and label cells, and to
                                            // each data group's header text.
                                            tvHeaderDummy.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                            tvHeader.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                            tvHeader.setText("");
                                        } else {
                                            layoutHeader.setVisibility(View.GONE);
                                        }
                                        AppCompatTextView tvText = (AppCompatTextView) subView.findViewById(R.id.tvText);
                                        AppCompatTextView tvTextDummy = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy);
                                        // Label cells use the bold typeface from NativeUtils. Data
                                        // cells below keep whatever typeface the layout defines.
                                        tvText.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy.setTypeface(NativeUtils.helvaticaBold());
                                        // The label is the localized house word joined directly to
                                        // the entry's house value; no separator is added here.
                                        tvText.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_house() + firstItemEntry.getHouse());
                                        tvText.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        // Every cell in the table, label or data, gets the same
                                        // longestStatus as its dummy text, so all cells carry
                                        // identical dummy content beside their own text.
                                        tvTextDummy.setText(longestStatus);
                                        layoutContainer2.addView(subView);
                                    }
                                    // The label group is added before the first data group, so in
                                    // the table the labels come ahead of all item groups.
                                    InterpretationAshtakavargaActivity.this.layoutContainer1.addView(itemView1);
                                }
                                // One data cell per sub-entry of the current item, in the server's
                                // order.
                                for (int j = 0; j < subList2.size(); j++) {
                                    InterpretationStatusModel.Item_ itemEntry = subList2.get(j);
                                    View subView2 = InterpretationAshtakavargaActivity.this.layoutInflater.inflate(R.layout.item_interpretation1_1, null);
                                    // Same explicit width as the label cells, so a label cell and
                                    // the data cell at the same position are equally wide.
                                    subView2.setLayoutParams(new LinearLayoutCompat.LayoutParams(InterpretationAshtakavargaActivity.this.boxWidth, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
                                    FrameLayout layoutHeader2 = (FrameLayout) subView2.findViewById(R.id.layoutHeader);
                                    // The first data cell of each group shows the item title as
                                    // header text, with longestTitle as the dummy beside it; the
                                    // other cells hide the header frame.
                                    if (j == 0) {
                                        layoutHeader2.setVisibility(View.VISIBLE);
                                        AppCompatTextView tvHeaderDummy2 = (AppCompatTextView) subView2.findViewById(R.id.tvHeaderDummy);
                                        AppCompatTextView tvHeader2 = (AppCompatTextView) subView2.findViewById(R.id.tvHeader);
                                        tvHeaderDummy2.setText(longestTitle);
                                        tvHeader2.setText(item.getTitle());
                                        tvHeader2.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                    } else {
                                        layoutHeader2.setVisibility(View.GONE);
                                    }
                                    AppCompatTextView tvText2 = (AppCompatTextView) subView2.findViewById(R.id.tvText);
                                    AppCompatTextView tvTextDummy2 = (AppCompatTextView) subView2.findViewById(R.id.tvTextDummy);
                                    // Built in the same format as the measuring pass, so this text
                                    // is never longer than the longestStatus dummy beside it.
                                    tvText2.setText(itemEntry.getScore() + " (" + itemEntry.getStatus() + ")");
                                    tvTextDummy2.setText(longestStatus);
                                    layoutContainer.addView(subView2);
                                }
                                // The group is attached after its cells are in place. Groups
                                // follow the label group in list order.
                                InterpretationAshtakavargaActivity.this.layoutContainer1.addView(itemView);
                            }
                            return;
                        }
                        // These returns only end the callback. When a check fails,
                        // layoutContainer1 is left exactly as it was.
                        return;
                    }
                    return;
                }

                @Override
                public void onFailure(Call<BaseModel<InterpretationStatusModel>> call, Throwable t) {
                    // On a network or conversion failure the HUD is dismissed and the throwable is
                    // logged through L. No view changes, so on a first load layoutViews stays
                    // hidden.
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }

    /**
     * Requests the per-planet interpretation details for ProfileId and rebuilds layoutContainer2
     * from them. The flow matches getStatusData: no request when offline, a HUD for each request,
     * a captured id that drops stale responses, then a measuring pass followed by a build pass.
     */
    private void getInterPretationData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this);
            // The fields are the same as in the status request: the profile id and a literal Y
            // flag, passed through fieldsWithPrimaryLocation.
            HashMap<String, String> fields = new HashMap<>();
            fields.put("ProfileId", this.ProfileId);
            fields.put("UpdatedVersionFlag", "Y");
            // Captured so the callback can tell whether ProfileId changed while this request was
            // in flight.
            final String requestProfileId = this.ProfileId;
            PostRetrofit.getService().callInterpretation(PostRetrofit.fieldsWithPrimaryLocation(fields)).enqueue(new Callback<BaseModel<InterpretationModel>>() {
                @Override
                public void onResponse(Call<BaseModel<InterpretationModel>> call, Response<BaseModel<InterpretationModel>> response) {
                    // The HUD is dismissed first, so even a stale response takes it down.
                    ProgressHUD.dismissHUD();
                    if (!Objects.equals(requestProfileId, InterpretationAshtakavargaActivity.this.ProfileId)) return;
                    // As in the status callback, the outer view turns visible before the body is
                    // checked.
                    InterpretationAshtakavargaActivity.this.layoutViews.setVisibility(View.VISIBLE);
                    if (response.isSuccessful()) {
                        BaseModel<InterpretationModel> body = response.body();
                        // The table is rebuilt only for a present body whose success flag equals
                        // Y, ignoring case; any other case keeps layoutContainer2 as it was.
                        if (body != null && body.getSuccessFlag().equalsIgnoreCase("Y")) {
                            InterpretationAshtakavargaActivity.this.layoutContainer2.setVisibility(View.VISIBLE);
                            // The container is cleared before rebuilding so a profile switch
                            // replaces the groups instead of appending to them.
                            InterpretationAshtakavargaActivity.this.layoutContainer2.removeAllViews();
                            List<InterpretationModel.Item> list = body.getDetails().getItems();
                            // Each column has one tracker: longestPlanet for the group headers,
                            // then one for each of the 23 text fields of a Detail, in the order
                            // the cells use. All start empty.
                            String longestPlanet = "";
                            String longestProsperity = "";
                            String longestGains = "";
                            String longestWealth = "";
                            String longestShopper = "";
                            String longestContent = "";
                            String longestSatnInf = "";
                            String longestSatnTra = "";
                            String longestMarsInf = "";
                            String longestMarsTra = "";
                            String longestRahuInf = "";
                            String longestRahuTra = "";
                            String longestJupInf = "";
                            String longestJupTra = "";
                            String longestVenuInf = "";
                            String longestVenuTra = "";
                            String longestKetuInf = "";
                            String longestKetuTra = "";
                            String longestMoonInf = "";
                            String longestMoonTra = "";
                            String longestSuninf = "";
                            String longestSunTra = "";
                            String longestMercuryInf = "";
                            String longestMercuryTra = "";
                            // Measuring pass. A tracker takes a value only when it is strictly
                            // longer, so on a tie the first value met is kept. Each tracker covers
                            // its field across every detail of every planet.
                            for (int i = 0; i < list.size(); i++) {
                                if (longestPlanet.length() < list.get(i).getPlanet().length()) {
                                    longestPlanet = list.get(i).getPlanet();
                                }
                                List<InterpretationModel.Detail> detailList = list.get(i).getDetails();
                                for (int j = 0; j < detailList.size(); j++) {
                                    InterpretationModel.Detail detail = detailList.get(j);
                                    // The same rule written as a conditional expression: on a tie
                                    // the current value is kept.
                                    longestProsperity = longestProsperity.length() < detail.getProsperity().length() ? detail.getProsperity() : longestProsperity;
                                    if (longestGains.length() < detail.getGainsvsEffort().length()) {
                                        longestGains = detail.getGainsvsEffort();
                                    }
                                    if (longestWealth.length() < detail.getWealth().length()) {
                                        longestWealth = detail.getWealth();
                                    }
                                    if (longestShopper.length() < detail.getShopperType().length()) {
                                        longestShopper = detail.getShopperType();
                                    }
                                    if (longestContent.length() < detail.getContentment().length()) {
                                        longestContent = detail.getContentment();
                                    }
                                    // Each planet has two fields, an ages-influence text and a
                                    // transit-nakshatra text. Each field has its own tracker, so
                                    // the two columns are measured separately.
                                    if (longestSatnInf.length() < detail.getSaturnAgesInfluence().length()) {
                                        longestSatnInf = detail.getSaturnAgesInfluence();
                                    }
                                    if (longestSatnTra.length() < detail.getSaturnTransitNakshatra().length()) {
                                        longestSatnTra = detail.getSaturnTransitNakshatra();
                                    }
                                    if (longestMarsInf.length() < detail.getMarsAgesInfluence().length()) {
                                        longestMarsInf = detail.getMarsAgesInfluence();
                                    }
                                    if (longestMarsTra.length() < detail.getMarsTransitNakshatra().length()) {
                                        longestMarsTra = detail.getMarsTransitNakshatra();
                                    }
                                    if (longestRahuInf.length() < detail.getRahuAgesInfluence().length()) {
                                        longestRahuInf = detail.getRahuAgesInfluence();
                                    }
                                    if (longestRahuTra.length() < detail.getRahuTransitNakshatra().length()) {
                                        longestRahuTra = detail.getRahuTransitNakshatra();
                                    }
                                    if (longestJupInf.length() < detail.getJupiterAgesInfluence().length()) {
                                        longestJupInf = detail.getJupiterAgesInfluence();
                                    }
                                    if (longestJupTra.length() < detail.getJupiterTransitNakshatra().length()) {
                                        longestJupTra = detail.getJupiterTransitNakshatra();
                                    }
                                    if (longestVenuInf.length() < detail.getVenusAgesInfluence().length()) {
                                        longestVenuInf = detail.getVenusAgesInfluence();
                                    }
                                    if (longestVenuTra.length() < detail.getVenusTransitNakshatra().length()) {
                                        longestVenuTra = detail.getVenusTransitNakshatra();
                                    }
                                    if (longestKetuInf.length() < detail.getKetuAgesInfluence().length()) {
                                        longestKetuInf = detail.getKetuAgesInfluence();
                                    }
                                    if (longestKetuTra.length() < detail.getKetuTransitNakshatra().length()) {
                                        longestKetuTra = detail.getKetuTransitNakshatra();
                                    }
                                    if (longestMoonInf.length() < detail.getMoonAgesInfluence().length()) {
                                        longestMoonInf = detail.getMoonAgesInfluence();
                                    }
                                    if (longestMoonTra.length() < detail.getMoonTransitNakshatra().length()) {
                                        longestMoonTra = detail.getMoonTransitNakshatra();
                                    }
                                    if (longestSuninf.length() < detail.getSunAgesInfluence().length()) {
                                        longestSuninf = detail.getSunAgesInfluence();
                                    }
                                    if (longestSunTra.length() < detail.getSunTransitNakshatra().length()) {
                                        longestSunTra = detail.getSunTransitNakshatra();
                                    }
                                    if (longestMercuryInf.length() < detail.getMercuryAgesInfluence().length()) {
                                        longestMercuryInf = detail.getMercuryAgesInfluence();
                                    }
                                    if (longestMercuryTra.length() < detail.getMercuryTransitNakshatra().length()) {
                                        longestMercuryTra = detail.getMercuryTransitNakshatra();
                                    }
                                }
                            }
                            // Build pass: one item_interpretation1 group per planet item, each
                            // holding one fixed-width item_interpretation1_2 cell per detail.
                            for (int i = 0; i < list.size(); i++) {
                                InterpretationModel.Item item = list.get(i);
                                View itemView = InterpretationAshtakavargaActivity.this.layoutInflater.inflate(R.layout.item_interpretation1, null);
                                LinearLayoutCompat layoutContainer = (LinearLayoutCompat) itemView.findViewById(R.id.layoutContainer);
                                List<InterpretationModel.Detail> detailList2 = item.getDetails();
                                // A label group is built once, ahead of the first planet group,
                                // and holds one cell of the 23 field labels for each detail of the
                                // first item. An empty list builds neither this group nor any
                                // planet group.
                                if (i == 0) {
                                    InterpretationModel.Item item2 = list.get(i);
                                    View itemView1 = InterpretationAshtakavargaActivity.this.layoutInflater.inflate(R.layout.item_interpretation1, null);
                                    // This local shadows the field layoutContainer2 and holds only
                                    // the label group's cells. The table itself is reached through
                                    // the outer-class prefix.
                                    LinearLayoutCompat layoutContainer2 = (LinearLayoutCompat) itemView1.findViewById(R.id.layoutContainer);
                                    List<InterpretationModel.Detail> subList = item2.getDetails();
                                    for (int j = 0; j < subList.size(); j++) {
                                        InterpretationModel.Detail detail2 = subList.get(j);
                                        // item_interpretation1_2 holds 23 pairs of views, tvText1
                                        // to tvText23 each with a matching tvTextDummy. Position k
                                        // shows the same field in label cells and data cells.
                                        View subView = InterpretationAshtakavargaActivity.this.layoutInflater.inflate(R.layout.item_interpretation1_2, null);
                                        subView.setLayoutParams(new LinearLayoutCompat.LayoutParams(InterpretationAshtakavargaActivity.this.boxWidth, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
                                        FrameLayout layoutHeader = (FrameLayout) subView.findViewById(R.id.layoutHeader);
                                        // The label group's header is blank text with
                                        // longestPlanet as its dummy, matching the dummy that each
                                        // planet group's header receives.
                                        if (j == 0) {
                                            layoutHeader.setVisibility(View.VISIBLE);
                                            AppCompatTextView tvHeaderDummy = (AppCompatTextView) subView.findViewById(R.id.tvHeaderDummy);
                                            AppCompatTextView tvHeader = (AppCompatTextView) subView.findViewById(R.id.tvHeader);
                                            tvHeaderDummy.setText(longestPlanet);
                                            tvHeaderDummy.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                            tvHeader.setText("");
                                        } else {
                                            layoutHeader.setVisibility(View.GONE);
                                        }
                                        // The views are looked up by id in pairs: the visible text
                                        // and its dummy for each of the 23 positions.
                                        AppCompatTextView tvText1 = (AppCompatTextView) subView.findViewById(R.id.tvText1);
                                        AppCompatTextView tvTextDummy1 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy1);
                                        AppCompatTextView tvText2 = (AppCompatTextView) subView.findViewById(R.id.tvText2);
                                        AppCompatTextView tvTextDummy2 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy2);
                                        AppCompatTextView tvText3 = (AppCompatTextView) subView.findViewById(R.id.tvText3);
                                        AppCompatTextView tvTextDummy3 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy3);
                                        AppCompatTextView tvText4 = (AppCompatTextView) subView.findViewById(R.id.tvText4);
                                        AppCompatTextView tvTextDummy4 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy4);
                                        AppCompatTextView tvText5 = (AppCompatTextView) subView.findViewById(R.id.tvText5);
                                        AppCompatTextView tvTextDummy5 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy5);
                                        AppCompatTextView tvText6 = (AppCompatTextView) subView.findViewById(R.id.tvText6);
                                        AppCompatTextView tvTextDummy6 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy6);
                                        AppCompatTextView tvText7 = (AppCompatTextView) subView.findViewById(R.id.tvText7);
                                        AppCompatTextView tvTextDummy7 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy7);
                                        AppCompatTextView tvText8 = (AppCompatTextView) subView.findViewById(R.id.tvText8);
                                        AppCompatTextView tvTextDummy8 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy8);
                                        AppCompatTextView tvText9 = (AppCompatTextView) subView.findViewById(R.id.tvText9);
                                        AppCompatTextView tvTextDummy9 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy9);
                                        AppCompatTextView tvText10 = (AppCompatTextView) subView.findViewById(R.id.tvText10);
                                        AppCompatTextView tvTextDummy10 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy10);
                                        AppCompatTextView tvText11 = (AppCompatTextView) subView.findViewById(R.id.tvText11);
                                        AppCompatTextView tvTextDummy11 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy11);
                                        AppCompatTextView tvText12 = (AppCompatTextView) subView.findViewById(R.id.tvText12);
                                        AppCompatTextView tvTextDummy12 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy12);
                                        AppCompatTextView tvText13 = (AppCompatTextView) subView.findViewById(R.id.tvText13);
                                        AppCompatTextView tvTextDummy13 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy13);
                                        AppCompatTextView tvText14 = (AppCompatTextView) subView.findViewById(R.id.tvText14);
                                        AppCompatTextView tvTextDummy14 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy14);
                                        AppCompatTextView tvText15 = (AppCompatTextView) subView.findViewById(R.id.tvText15);
                                        AppCompatTextView tvTextDummy15 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy15);
                                        AppCompatTextView tvText16 = (AppCompatTextView) subView.findViewById(R.id.tvText16);
                                        AppCompatTextView tvTextDummy16 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy16);
                                        AppCompatTextView tvText17 = (AppCompatTextView) subView.findViewById(R.id.tvText17);
                                        AppCompatTextView tvTextDummy17 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy17);
                                        AppCompatTextView tvText18 = (AppCompatTextView) subView.findViewById(R.id.tvText18);
                                        AppCompatTextView tvTextDummy18 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy18);
                                        AppCompatTextView tvText19 = (AppCompatTextView) subView.findViewById(R.id.tvText19);
                                        AppCompatTextView tvTextDummy19 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy19);
                                        AppCompatTextView tvText20 = (AppCompatTextView) subView.findViewById(R.id.tvText20);
                                        AppCompatTextView tvTextDummy20 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy20);
                                        AppCompatTextView tvText21 = (AppCompatTextView) subView.findViewById(R.id.tvText21);
                                        AppCompatTextView tvTextDummy21 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy21);
                                        AppCompatTextView tvText22 = (AppCompatTextView) subView.findViewById(R.id.tvText22);
                                        AppCompatTextView tvTextDummy22 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy22);
                                        AppCompatTextView tvText23 = (AppCompatTextView) subView.findViewById(R.id.tvText23);
                                        AppCompatTextView tvTextDummy23 = (AppCompatTextView) subView.findViewById(R.id.tvTextDummy23);
                                        // All 46 views of a label cell are bold. The data cells
                                        // below keep the layout's typeface.
                                        tvText1.setTypeface(NativeUtils.helvaticaBold());
                                        tvText2.setTypeface(NativeUtils.helvaticaBold());
                                        tvText3.setTypeface(NativeUtils.helvaticaBold());
                                        tvText4.setTypeface(NativeUtils.helvaticaBold());
                                        tvText5.setTypeface(NativeUtils.helvaticaBold());
                                        tvText6.setTypeface(NativeUtils.helvaticaBold());
                                        tvText7.setTypeface(NativeUtils.helvaticaBold());
                                        tvText8.setTypeface(NativeUtils.helvaticaBold());
                                        tvText9.setTypeface(NativeUtils.helvaticaBold());
                                        tvText10.setTypeface(NativeUtils.helvaticaBold());
                                        tvText11.setTypeface(NativeUtils.helvaticaBold());
                                        tvText12.setTypeface(NativeUtils.helvaticaBold());
                                        tvText13.setTypeface(NativeUtils.helvaticaBold());
                                        tvText14.setTypeface(NativeUtils.helvaticaBold());
                                        tvText15.setTypeface(NativeUtils.helvaticaBold());
                                        tvText16.setTypeface(NativeUtils.helvaticaBold());
                                        tvText17.setTypeface(NativeUtils.helvaticaBold());
                                        tvText18.setTypeface(NativeUtils.helvaticaBold());
                                        tvText19.setTypeface(NativeUtils.helvaticaBold());
                                        tvText20.setTypeface(NativeUtils.helvaticaBold());
                                        tvText21.setTypeface(NativeUtils.helvaticaBold());
                                        tvText22.setTypeface(NativeUtils.helvaticaBold());
                                        tvText23.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy1.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy2.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy3.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy4.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy5.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy6.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy7.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy8.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy9.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy10.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy11.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy12.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy13.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy14.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy15.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy16.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy17.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy18.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy19.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy20.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy21.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy22.setTypeface(NativeUtils.helvaticaBold());
                                        tvTextDummy23.setTypeface(NativeUtils.helvaticaBold());
                                        // Each label is also measured. If a label is longer than
                                        // every value in its column, the tracker takes the label.
                                        // This happens while the first item is handled, before any
                                        // data cell is built, so every data cell below gets the
                                        // widened tracker. Example: with a longest prosperity
                                        // value of 6 characters and a 10-character label,
                                        // longestProsperity becomes the label.
                                        tvText1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_prosperity());
                                        tvText1.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestProsperity.length() < tvText1.getText().toString().length()) {
                                            longestProsperity = tvText1.getText().toString();
                                        }
                                        tvTextDummy1.setText(longestProsperity);
                                        tvText2.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_gains());
                                        tvText2.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestGains.length() < tvText2.getText().toString().length()) {
                                            longestGains = tvText2.getText().toString();
                                        }
                                        tvTextDummy2.setText(longestGains);
                                        tvText3.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_wealth());
                                        tvText3.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestWealth.length() < tvText3.getText().toString().length()) {
                                            longestWealth = tvText3.getText().toString();
                                        }
                                        tvTextDummy3.setText(longestWealth);
                                        tvText4.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_shopper());
                                        tvText4.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestShopper.length() < tvText4.getText().toString().length()) {
                                            longestShopper = tvText4.getText().toString();
                                        }
                                        tvTextDummy4.setText(longestShopper);
                                        tvText5.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_content());
                                        tvText5.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestContent.length() < tvText5.getText().toString().length()) {
                                            longestContent = tvText5.getText().toString();
                                        }
                                        tvTextDummy5.setText(longestContent);
                                        tvText6.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_saturn_influence());
                                        tvText6.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestSatnInf.length() < tvText6.getText().toString().length()) {
                                            longestSatnInf = tvText6.getText().toString();
                                        }
                                        tvTextDummy6.setText(longestSatnInf);
                                        // Transit positions show a separate localized label from
                                        // the influence positions, and each has its own tracker.
                                        tvText7.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_aware_saturn());
                                        tvText7.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestSatnTra.length() < tvText7.getText().toString().length()) {
                                            longestSatnTra = tvText7.getText().toString();
                                        }
                                        tvTextDummy7.setText(longestSatnTra);
                                        tvText8.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_mars());
                                        tvText8.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestMarsInf.length() < tvText8.getText().toString().length()) {
                                            longestMarsInf = tvText8.getText().toString();
                                        }
                                        tvTextDummy8.setText(longestMarsInf);
                                        tvText9.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_aware_mars());
                                        tvText9.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestMarsTra.length() < tvText9.getText().toString().length()) {
                                            longestMarsTra = tvText9.getText().toString();
                                        }
                                        tvTextDummy9.setText(longestMarsTra);
                                        tvText10.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_rahu());
                                        tvText10.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestRahuInf.length() < tvText10.getText().toString().length()) {
                                            longestRahuInf = tvText10.getText().toString();
                                        }
                                        tvTextDummy10.setText(longestRahuInf);
                                        // This label is set from the string resource, unlike the
                                        // other 22, which come from getLanguagePrefs.
                                        tvText11.setText(R.string.str_aware_rahu);
                                        tvText11.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestRahuTra.length() < tvText11.getText().toString().length()) {
                                            longestRahuTra = tvText11.getText().toString();
                                        }
                                        tvTextDummy11.setText(longestRahuTra);
                                        tvText12.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_jupiter());
                                        tvText12.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestJupInf.length() < tvText12.getText().toString().length()) {
                                            longestJupInf = tvText12.getText().toString();
                                        }
                                        tvTextDummy12.setText(longestJupInf);
                                        tvText13.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_aware_jupiter());
                                        tvText13.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestJupTra.length() < tvText13.getText().toString().length()) {
                                            longestJupTra = tvText13.getText().toString();
                                        }
                                        tvTextDummy13.setText(longestJupTra);
                                        tvText14.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_venus());
                                        tvText14.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestVenuInf.length() < tvText14.getText().toString().length()) {
                                            longestVenuInf = tvText14.getText().toString();
                                        }
                                        tvTextDummy14.setText(longestVenuInf);
                                        tvText15.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_aware_venus());
                                        tvText15.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestVenuTra.length() < tvText15.getText().toString().length()) {
                                            longestVenuTra = tvText15.getText().toString();
                                        }
                                        tvTextDummy15.setText(longestVenuTra);
                                        tvText16.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ketu());
                                        tvText16.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestKetuInf.length() < tvText16.getText().toString().length()) {
                                            longestKetuInf = tvText16.getText().toString();
                                        }
                                        tvTextDummy16.setText(longestKetuInf);
                                        tvText17.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_aware_ketu());
                                        tvText17.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestKetuTra.length() < tvText17.getText().toString().length()) {
                                            longestKetuTra = tvText17.getText().toString();
                                        }
                                        tvTextDummy17.setText(longestKetuTra);
                                        tvText18.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_moon_influence());
                                        tvText18.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestMoonInf.length() < tvText18.getText().toString().length()) {
                                            longestMoonInf = tvText18.getText().toString();
                                        }
                                        tvTextDummy18.setText(longestMoonInf);
                                        tvText19.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_aware_moon());
                                        tvText19.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestMoonTra.length() < tvText19.getText().toString().length()) {
                                            longestMoonTra = tvText19.getText().toString();
                                        }
                                        tvTextDummy19.setText(longestMoonTra);
                                        tvText20.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sun());
                                        tvText20.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestSuninf.length() < tvText20.getText().toString().length()) {
                                            longestSuninf = tvText20.getText().toString();
                                        }
                                        tvTextDummy20.setText(longestSuninf);
                                        tvText21.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_aware_sun());
                                        tvText21.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestSunTra.length() < tvText21.getText().toString().length()) {
                                            longestSunTra = tvText21.getText().toString();
                                        }
                                        tvTextDummy21.setText(longestSunTra);
                                        tvText22.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_mercury());
                                        tvText22.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestMercuryInf.length() < tvText22.getText().toString().length()) {
                                            longestMercuryInf = tvText22.getText().toString();
                                        }
                                        tvTextDummy22.setText(longestMercuryInf);
                                        tvText23.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_aware_mercury());
                                        tvText23.setBackgroundColor(UtilsKt.getAttributeColor(InterpretationAshtakavargaActivity.this, R.attr.appBackgroundColor_10));
                                        if (longestMercuryTra.length() < tvText23.getText().toString().length()) {
                                            longestMercuryTra = tvText23.getText().toString();
                                        }
                                        tvTextDummy23.setText(longestMercuryTra);
                                        // Label cells are added to the label group in the first
                                        // item's detail order. Their count equals that item's
                                        // detail count.
                                        layoutContainer2.addView(subView);
                                    }
                                    // The label group is attached before the first planet group,
                                    // so labels lead the table.
                                    InterpretationAshtakavargaActivity.this.layoutContainer2.addView(itemView1);
                                }
                                // One data cell per detail of the current planet. Each cell pairs
                                // every value with its column's tracker, which by now also
                                // accounts for the label.
                                for (int j = 0; j < detailList2.size(); j++) {
                                    InterpretationModel.Detail detail3 = detailList2.get(j);
                                    View detailView = InterpretationAshtakavargaActivity.this.layoutInflater.inflate(R.layout.item_interpretation1_2, null);
                                    // Same explicit width as the label cells, because inflating
                                    // with a null root gives no params from the XML.
                                    detailView.setLayoutParams(new LinearLayoutCompat.LayoutParams(InterpretationAshtakavargaActivity.this.boxWidth, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
                                    FrameLayout layoutHeader2 = (FrameLayout) detailView.findViewById(R.id.layoutHeader);
                                    // Only the first cell of a planet group shows the header: the
                                    // planet name, with longestPlanet as its dummy. Later cells
                                    // hide the frame with GONE.
                                    if (j == 0) {
                                        layoutHeader2.setVisibility(View.VISIBLE);
                                        AppCompatTextView tvHeaderDummy2 = (AppCompatTextView) detailView.findViewById(R.id.tvHeaderDummy);
                                        AppCompatTextView tvHeader2 = (AppCompatTextView) detailView.findViewById(R.id.tvHeader);
                                        tvHeaderDummy2.setText(longestPlanet);
                                        tvHeader2.setText(item.getPlanet());
                                    } else {
                                        layoutHeader2.setVisibility(View.GONE);
                                    }
                                    // These local names do not match the ids. tvText12 holds
                                    // R.id.tvText1 and tvTextDummy24 holds R.id.tvTextDummy1; in
                                    // general the local name is the id's name with an extra 2
                                    // appended.
                                    AppCompatTextView tvText12 = (AppCompatTextView) detailView.findViewById(R.id.tvText1);
                                    AppCompatTextView tvTextDummy24 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy1);
                                    AppCompatTextView tvText22 = (AppCompatTextView) detailView.findViewById(R.id.tvText2);
                                    AppCompatTextView tvTextDummy22 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy2);
                                    AppCompatTextView tvText32 = (AppCompatTextView) detailView.findViewById(R.id.tvText3);
                                    AppCompatTextView tvTextDummy32 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy3);
                                    AppCompatTextView tvText42 = (AppCompatTextView) detailView.findViewById(R.id.tvText4);
                                    AppCompatTextView tvTextDummy42 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy4);
                                    AppCompatTextView tvText52 = (AppCompatTextView) detailView.findViewById(R.id.tvText5);
                                    AppCompatTextView tvTextDummy52 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy5);
                                    AppCompatTextView tvText62 = (AppCompatTextView) detailView.findViewById(R.id.tvText6);
                                    AppCompatTextView tvTextDummy62 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy6);
                                    AppCompatTextView tvText72 = (AppCompatTextView) detailView.findViewById(R.id.tvText7);
                                    AppCompatTextView tvTextDummy72 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy7);
                                    AppCompatTextView tvText82 = (AppCompatTextView) detailView.findViewById(R.id.tvText8);
                                    AppCompatTextView tvTextDummy82 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy8);
                                    AppCompatTextView tvText92 = (AppCompatTextView) detailView.findViewById(R.id.tvText9);
                                    AppCompatTextView tvTextDummy92 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy9);
                                    AppCompatTextView tvText102 = (AppCompatTextView) detailView.findViewById(R.id.tvText10);
                                    AppCompatTextView tvTextDummy102 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy10);
                                    AppCompatTextView tvText112 = (AppCompatTextView) detailView.findViewById(R.id.tvText11);
                                    AppCompatTextView tvTextDummy112 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy11);
                                    AppCompatTextView tvText122 = (AppCompatTextView) detailView.findViewById(R.id.tvText12);
                                    AppCompatTextView tvTextDummy122 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy12);
                                    AppCompatTextView tvText132 = (AppCompatTextView) detailView.findViewById(R.id.tvText13);
                                    AppCompatTextView tvTextDummy132 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy13);
                                    AppCompatTextView tvText142 = (AppCompatTextView) detailView.findViewById(R.id.tvText14);
                                    AppCompatTextView tvTextDummy142 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy14);
                                    AppCompatTextView tvText152 = (AppCompatTextView) detailView.findViewById(R.id.tvText15);
                                    AppCompatTextView tvTextDummy152 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy15);
                                    AppCompatTextView tvText162 = (AppCompatTextView) detailView.findViewById(R.id.tvText16);
                                    AppCompatTextView tvTextDummy162 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy16);
                                    AppCompatTextView tvText172 = (AppCompatTextView) detailView.findViewById(R.id.tvText17);
                                    AppCompatTextView tvTextDummy172 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy17);
                                    AppCompatTextView tvText182 = (AppCompatTextView) detailView.findViewById(R.id.tvText18);
                                    AppCompatTextView tvTextDummy182 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy18);
                                    AppCompatTextView tvText192 = (AppCompatTextView) detailView.findViewById(R.id.tvText19);
                                    AppCompatTextView tvTextDummy192 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy19);
                                    AppCompatTextView tvText202 = (AppCompatTextView) detailView.findViewById(R.id.tvText20);
                                    AppCompatTextView tvTextDummy202 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy20);
                                    AppCompatTextView tvText212 = (AppCompatTextView) detailView.findViewById(R.id.tvText21);
                                    AppCompatTextView tvTextDummy212 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy21);
                                    AppCompatTextView tvText222 = (AppCompatTextView) detailView.findViewById(R.id.tvText22);
                                    AppCompatTextView tvTextDummy222 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy22);
                                    AppCompatTextView tvText232 = (AppCompatTextView) detailView.findViewById(R.id.tvText23);
                                    AppCompatTextView tvTextDummy232 = (AppCompatTextView) detailView.findViewById(R.id.tvTextDummy23);
                                    // Column k gets detail field k and tracker k. The order must
                                    // stay the same as in the measuring pass and in the label
                                    // cells, so adding or moving a column means changing all three
                                    // places together.
                                    tvText12.setText(detail3.getProsperity());
                                    tvTextDummy24.setText(longestProsperity);
                                    tvText22.setText(detail3.getGainsvsEffort());
                                    tvTextDummy22.setText(longestGains);
                                    tvText32.setText(detail3.getWealth());
                                    tvTextDummy32.setText(longestWealth);
                                    tvText42.setText(detail3.getShopperType());
                                    tvTextDummy42.setText(longestShopper);
                                    tvText52.setText(detail3.getContentment());
                                    tvTextDummy52.setText(longestContent);
                                    tvText62.setText(detail3.getSaturnAgesInfluence());
                                    tvTextDummy62.setText(longestSatnInf);
                                    tvText72.setText(detail3.getSaturnTransitNakshatra());
                                    tvTextDummy72.setText(longestSatnTra);
                                    tvText82.setText(detail3.getMarsAgesInfluence());
                                    tvTextDummy82.setText(longestMarsInf);
                                    tvText92.setText(detail3.getMarsTransitNakshatra());
                                    tvTextDummy92.setText(longestMarsTra);
                                    tvText102.setText(detail3.getRahuAgesInfluence());
                                    tvTextDummy102.setText(longestRahuInf);
                                    tvText112.setText(detail3.getRahuTransitNakshatra());
                                    tvTextDummy112.setText(longestRahuTra);
                                    tvText122.setText(detail3.getJupiterAgesInfluence());
                                    tvTextDummy122.setText(longestJupInf);
                                    tvText132.setText(detail3.getJupiterTransitNakshatra());
                                    tvTextDummy132.setText(longestJupTra);
                                    tvText142.setText(detail3.getVenusAgesInfluence());
                                    tvTextDummy142.setText(longestVenuInf);
                                    tvText152.setText(detail3.getVenusTransitNakshatra());
                                    tvTextDummy152.setText(longestVenuTra);
                                    tvText162.setText(detail3.getKetuAgesInfluence());
                                    tvTextDummy162.setText(longestKetuInf);
                                    tvText172.setText(detail3.getKetuTransitNakshatra());
                                    tvTextDummy172.setText(longestKetuTra);
                                    tvText182.setText(detail3.getMoonAgesInfluence());
                                    tvTextDummy182.setText(longestMoonInf);
                                    tvText192.setText(detail3.getMoonTransitNakshatra());
                                    tvTextDummy192.setText(longestMoonTra);
                                    tvText202.setText(detail3.getSunAgesInfluence());
                                    tvTextDummy202.setText(longestSuninf);
                                    tvText212.setText(detail3.getSunTransitNakshatra());
                                    tvTextDummy212.setText(longestSunTra);
                                    tvText222.setText(detail3.getMercuryAgesInfluence());
                                    tvTextDummy222.setText(longestMercuryInf);
                                    tvText232.setText(detail3.getMercuryTransitNakshatra());
                                    tvTextDummy232.setText(longestMercuryTra);
                                    // The cell goes into this planet's group. The group is
                                    // attached to the table once all its details are added.
                                    layoutContainer.addView(detailView);
                                }
                                // Planet groups follow the label group in the server's list order.
                                InterpretationAshtakavargaActivity.this.layoutContainer2.addView(itemView);
                            }
                            // Each return ends the callback. A failed check leaves
                            // layoutContainer2 as it was.
                            return;
                        }
                        return;
                    }
                    return;
                }

                @Override
                public void onFailure(Call<BaseModel<InterpretationModel>> call, Throwable t) {
                    // On failure the HUD is dismissed and the throwable is logged through L. The
                    // containers are not touched, so earlier content or the hidden state stays.
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }
}
