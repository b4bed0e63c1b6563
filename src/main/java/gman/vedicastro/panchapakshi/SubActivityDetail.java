/*
 * Shows a Panchapakshi sub-activity breakdown for one profile and date. onCreate binds localized
 * headers and reads location and query values from the launching Intent, then getSubDetailData
 * asks the server for the details and fills the screen when the reply arrives. A successful reply
 * fills a header with the birth activity, a timeline of sub-activities and a list of other birds,
 * each row inflated from its own layout. Bird names in both lists are underlined and tagged
 * "activity~bird", so a tap opens BirdDetailActivity with those values, the tithi and the same
 * location fields. The location fields feed both the request and those tap handlers, so they must
 * be settled before the request is sent.
 */
package gman.vedicastro.panchapakshi;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.PanchapakshiSubActivityModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.text.ParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubActivityDetail extends BaseActivity {

    /**
     * Holds the latest server reply. It is replaced when a response arrives, and the tap handlers
     * read the tithi from this field at tap time, not from a copy taken when the rows were built.
     */
    private BaseModel<PanchapakshiSubActivityModel> birdDataModel = new BaseModel<>();
    /**
     * The three location values start empty. onCreate overwrites them with the stored location and
     * then with any Intent extras, and they are sent with the request and forwarded to
     * BirdDetailActivity.
     */
    private String Latitude = "";
    private String Longitude = "";
    private String LocationOffset = "";

    /**
     * Request parameters taken from Intent extras in onCreate. date must be in yyyy-MM-dd form,
     * because the response handler parses it with that pattern.
     */
    String ipStartTime, profileId, date, activity;
    /**
     * month, date_ and year are derived from date in the response handler and joined into the
     * header time text.
     */
    String profileName, showDate, date_, month, year;

    /**
     * load_layout is made visible only after a reply whose success flag is Y.
     */
    LinearLayoutCompat layout_timeline_items, layout_other_birds_items, load_layout;

    AppCompatTextView txt_user, txt_user_bird, txt_panchapakshi, txt_panchapakshi_time,
            txt_current_stat, txt_current_duration, txt_activity;

    AppCompatImageView img_current_stat;

    View view_color_state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The language setup runs before the layout is inflated. Any exception is only
            // printed, so the screen still opens.
            UtilsKt.languageSet(getBaseContext());
        } catch(Exception e){
            e.printStackTrace();
        }

        setContentView(R.layout.activity_sub_detail);
        RelativeLayout relativeLayout = findViewById(R.id.rlFloatingShortCut);
        // Hands the shortcut container to the base activity's floating-view handling.
        floatingViewListener(relativeLayout);

        AppCompatTextView tv_relationship = findViewById(R.id.tv_relationship);
        // Static header labels come from the language preferences rather than from fixed
        // resources.
        tv_relationship.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_relationship());

        AppCompatTextView tv_header_subactivity_timing = findViewById(R.id.tv_header_subactivity_timing);
        tv_header_subactivity_timing.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sub_activity_timing());

        AppCompatTextView  tv_header_bird = findViewById(R.id.tv_header_bird);
        tv_header_bird.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_bird());

        AppCompatTextView txt_other_birds_activity = findViewById(R.id.txt_other_birds_activity);
        txt_other_birds_activity.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_other_birds_activity());

        // Stored values act as defaults, and each extra below overrides only its own field. For
        // example, if only a Latitude extra is passed, Longitude and LocationOffset keep their
        // stored values.
        Latitude = getZLatitude();
        Longitude = getZLongitude();
        LocationOffset = getZLocationOffset();

        if (getIntent() != null && getIntent().hasExtra("Latitude")) {
            Latitude = getIntent().getStringExtra("Latitude");
        }
        if (getIntent() != null && getIntent().hasExtra("Longitude")) {
            Longitude = getIntent().getStringExtra("Longitude");
        }
        if (getIntent() != null && getIntent().hasExtra("LocationOffset")) {
            LocationOffset = getIntent().getStringExtra("LocationOffset");
        }

        txt_user = findViewById(R.id.txt_user);
        txt_user_bird = findViewById(R.id.txt_user_bird);
        txt_panchapakshi = findViewById(R.id.txt_panchapakshi);
        txt_panchapakshi_time = findViewById(R.id.txt_panchapakshi_time);
        txt_current_stat = findViewById(R.id.txt_current_stat);
        txt_current_duration = findViewById(R.id.txt_current_duration);
        txt_activity = findViewById(R.id.txt_activity);
        img_current_stat = findViewById(R.id.img_current_stat);
        view_color_state = findViewById(R.id.view_color_state);

        layout_timeline_items = findViewById(R.id.layout_timeline_items);
        layout_other_birds_items = findViewById(R.id.layout_other_birds_items);

        load_layout = findViewById(R.id.load_layout);

        // These extras are read without a presence check. The activity value is read under the key
        // exactly as written here, so the caller must use that same key.
        ipStartTime = getIntent().getStringExtra("IpStartTime");
        profileId = getIntent().getStringExtra("ProfileId");
        date = getIntent().getStringExtra("Date");
        activity = getIntent().getStringExtra("Actiivty");
        profileName = getIntent().getStringExtra("ProfileName");
        showDate = getIntent().getStringExtra("ShowDate");

        txt_panchapakshi.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_panchapakshi());

        // The request is sent only after every view field is bound, because the callback writes to
        // those fields.
        getSubDetailData();

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default back handling. The back button in the layout routes here
        // as well.
        super.onBackPressed();
    }

    /**
     * Method for getting sub activity data for selected activity
     */
    private void getSubDetailData() {

        // With no connection nothing is requested and no progress is shown, so the screen keeps
        // its initial state.
        if (NativeUtils.isDeveiceConnected()) {

            // The progress HUD is dismissed in both onResponse and onFailure, so every outcome of
            // the call closes it.
            ProgressHUD.show(this);

            Call<BaseModel<PanchapakshiSubActivityModel>> call =
                    GetRetrofit.getServiceWithoutLocation().callPanchapakshiSubActivityDetails(
                            ipStartTime, activity, date, profileId,
                            Latitude, Longitude, LocationOffset);
            // The call runs asynchronously. Retrofit on Android delivers these callbacks on the
            // main thread, which is why they can touch views directly.
            call.enqueue(new Callback<BaseModel<PanchapakshiSubActivityModel>>() {
                @Override
                public void onResponse(Call<BaseModel<PanchapakshiSubActivityModel>> call,
                                       Response<BaseModel<PanchapakshiSubActivityModel>> response) {

                    ProgressHUD.dismissHUD();

                    // For a non-successful HTTP status, only the HUD is dismissed and nothing is
                    // shown.
                    if (response.isSuccessful()) {
                        birdDataModel = response.body();

                        // The reply must both parse to a body and carry a success flag of Y,
                        // compared case-insensitively, before any view is filled.
                        if (birdDataModel != null && birdDataModel.getSuccessFlag().equalsIgnoreCase("Y")) {

                            load_layout.setVisibility(View.VISIBLE);
                            L.m("Success", "success");
                            // Builds the heading from the profile name followed by the localized
                            // name and bird suffixes, each separated by spaces.
                            txt_user.setText(profileName + UtilsKt.getPrefs().getLanguagePrefs().getStr_add_name_() + " " + UtilsKt.getPrefs().getLanguagePrefs().getStr_bird_suffix() + " ");
                            txt_user_bird.setText(birdDataModel.getDetails().getBird());

                            // The date string is parsed with the first pattern and reformatted
                            // three ways. Input in yyyy-MM-dd form yields an abbreviated month, a
                            // two-digit day and a four-digit year, shown as " on <month> <dd>,
                            // <yyyy>" with the localized word for on.
                            DateFormat formatter = NativeUtils.dateFormatter("yyyy-MM-dd");
                            DateFormat formatterMonth = NativeUtils.dateFormatter("MMM");
                            DateFormat formatterDate = NativeUtils.dateFormatter("dd");
                            DateFormat formatterYear = NativeUtils.dateFormatter("yyyy");
                            try {
                                month = formatterMonth.format(formatter.parse(date));
                                year = formatterYear.format(formatter.parse(date));
                                date_ = formatterDate.format(formatter.parse(date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            txt_panchapakshi_time.setText(" " + UtilsKt.getPrefs().getLanguagePrefs().getStr_on() + " " + month + " " + date_ + ", " + year);

                            txt_activity.setText(birdDataModel.getDetails().getBirthActivityDetails().getCaption());
                            txt_current_stat.setText(birdDataModel.getDetails().getBirthActivityDetails().getBirthActivity());
                            txt_current_duration.setText(birdDataModel.getDetails().getBirthActivityDetails().getStartTime()
                                    + " - " + birdDataModel.getDetails().getBirthActivityDetails().getEndTime());

                            // The birth activity's image name picks the state colour and icon for
                            // the header.
                            setColorViewAndImage(birdDataModel.getDetails().getBirthActivityDetails().getImage());

                            // Clears any earlier rows so that a repeated load does not append
                            // duplicates.
                            layout_timeline_items.removeAllViews();

                            for (int i = 0; i < birdDataModel.getDetails().getSubActivity().size(); i++) {
                                // One timeline row is inflated per sub-activity, in the order the
                                // server returns them.
                                View view_items = View.inflate(SubActivityDetail.this, R.layout.item_timeline_details, null);

                                PanchapakshiSubActivityModel.SubActivity itemData = birdDataModel.getDetails().getSubActivity().get(i);

                                AppCompatTextView txt_timeline_status = view_items.findViewById(R.id.txt_timeline_status);
                                AppCompatTextView txt_timeline_durations = view_items.findViewById(R.id.txt_timeline_durations);
                                AppCompatTextView txt_timeline_bird = view_items.findViewById(R.id.txt_timeline_bird);
                                AppCompatTextView txt_timeline_relationship = view_items.findViewById(R.id.txt_timeline_relationship);

                                txt_timeline_status.setText(itemData.getActivity());
                                txt_timeline_durations.setText(itemData.getSubActivityStartTime() + " - " + itemData.getSubActivityEndTime());

                                SpannableString bird_mapString = new SpannableString(itemData.getBird());
                                // The underline spans the whole bird name to mark it as tappable.
                                bird_mapString.setSpan(new UnderlineSpan(), 0, bird_mapString.length(), 0);
                                txt_timeline_bird.setText(bird_mapString);
                                // Stores the activity key and bird key joined by a tilde. The tap
                                // handler splits on the tilde and takes parts 0 and 1, so it
                                // relies on neither key containing a tilde.
                                txt_timeline_bird.setTag(itemData.getActivityKey() + "~" + itemData.getBirdKey());
                                txt_timeline_relationship.setText(itemData.getRelationship());

                                layout_timeline_items.addView(view_items);

                                txt_timeline_bird.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Reads the tithi from the current reply, splits the tag
                                        // back into activity and bird, and forwards them with the
                                        // location fields to BirdDetailActivity.
                                        String tithi = birdDataModel.getDetails().getTithi();
                                        String activityName = ((String) view.getTag()).split("~")[0];
                                        String birdName = ((String) view.getTag()).split("~")[1];
                                        Intent cactiviy = new Intent(SubActivityDetail.this,
                                                BirdDetailActivity.class);
                                        cactiviy.putExtra("activityName", activityName);
                                        cactiviy.putExtra("Bird", birdName);
                                        cactiviy.putExtra("Tithi", tithi);
                                        cactiviy.putExtra("Latitude", Latitude);
                                        cactiviy.putExtra("Longitude", Longitude);
                                        cactiviy.putExtra("LocationOffset", LocationOffset);
                                        startActivity(cactiviy);
                                    }
                                });
                            }

                            // The other-birds list is cleared and rebuilt the same way as the
                            // timeline.
                            layout_other_birds_items.removeAllViews();

                            for (int i = 0; i < birdDataModel.getDetails().getOtherBirds().size(); i++) {

                                View view_items = View.inflate(SubActivityDetail.this, R.layout.items_othet_birds, null);

                                PanchapakshiSubActivityModel.OtherBird itemData = birdDataModel.getDetails().getOtherBirds().get(i);

                                AppCompatImageView img_bird = view_items.findViewById(R.id.img_bird);
                                AppCompatTextView txt_bird_name = view_items.findViewById(R.id.txt_bird_name);
                                AppCompatTextView txt_bird_attr = view_items.findViewById(R.id.txt_bird_attr);

                                txt_bird_attr.setText(itemData.getActivity());

                                SpannableString bird_mapString = new SpannableString(itemData.getBird());
                                bird_mapString.setSpan(new UnderlineSpan(), 0, bird_mapString.length(), 0);
                                txt_bird_name.setText(bird_mapString);
                                // Unlike the timeline, this tag joins the displayed activity and
                                // bird values rather than keys, so BirdDetailActivity receives
                                // those values from this list.
                                txt_bird_name.setTag(itemData.getActivity() + "~" + itemData.getBird());

                                // The image name, compared case-insensitively, sets the name
                                // colour and the icon. A name matching none of the five birds
                                // leaves the row's layout defaults.
                                if (itemData.getImage().equalsIgnoreCase("Peacock")) {
                                    txt_bird_name.setTextColor(getResources().getColor(R.color.color_peacock));
                                    img_bird.setImageResource(R.drawable.ic_panchapakshi_peacock);
                                } else if (itemData.getImage().equalsIgnoreCase("Crow")) {
                                    txt_bird_name.setTextColor(getResources().getColor(R.color.color_crow));
                                    img_bird.setImageResource(R.drawable.ic_panchapakshi_crow);
                                } else if (itemData.getImage().equalsIgnoreCase("Vulture")) {
                                    txt_bird_name.setTextColor(getResources().getColor(R.color.color_vulture));
                                    img_bird.setImageResource(R.drawable.ic_panchapakshi_vulture);
                                } else if (itemData.getImage().equalsIgnoreCase("Cock")) {
                                    txt_bird_name.setTextColor(getResources().getColor(R.color.color_cock));
                                    img_bird.setImageResource(R.drawable.ic_panchapakshi_cock);
                                } else if (itemData.getImage().equalsIgnoreCase("Owl")) {
                                    txt_bird_name.setTextColor(getResources().getColor(R.color.color_owl));
                                    img_bird.setImageResource(R.drawable.ic_panchapakshi_owl);
                                }

                                layout_other_birds_items.addView(view_items);

                                txt_bird_name.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Same navigation as the timeline handler, with the values
                                        // split from this row's tag.
                                        String tithi = birdDataModel.getDetails().getTithi();
                                        String activityName = ((String) view.getTag()).split("~")[0];
                                        String birdName = ((String) view.getTag()).split("~")[1];
                                        Intent cactiviy = new Intent(SubActivityDetail.this,
                                                BirdDetailActivity.class);
                                        cactiviy.putExtra("activityName", activityName);
                                        cactiviy.putExtra("Bird", birdName);
                                        cactiviy.putExtra("Tithi", tithi);
                                        cactiviy.putExtra("Latitude", Latitude);
                                        cactiviy.putExtra("Longitude", Longitude);
                                        cactiviy.putExtra("LocationOffset", LocationOffset);
                                        startActivity(cactiviy);
                                    }
                                });
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<PanchapakshiSubActivityModel>> call, Throwable t) {
                    // On a network or parsing failure the error is only logged, and the screen
                    // stays unfilled.
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }

    /**
     * Sets the state color and icon for the current birth activity
     */
    private void setColorViewAndImage(String status) {
        // Maps one of five activity states, compared case-insensitively, to a background colour
        // and icon. Any other value leaves both views unchanged.
        if (status.equalsIgnoreCase("Death")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_caution));
            img_current_stat.setImageResource(R.drawable.ic_caution);
        } else if (status.equalsIgnoreCase("Rule")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_succeed));
            img_current_stat.setImageResource(R.drawable.ic_succeed);
        } else if (status.equalsIgnoreCase("Eat")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_energize));
            img_current_stat.setImageResource(R.drawable.ic_energise);
        } else if (status.equalsIgnoreCase("Sleep")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_relax));
            img_current_stat.setImageResource(R.drawable.ic_relax);
        } else if (status.equalsIgnoreCase("Move")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_action));
            img_current_stat.setImageResource(R.drawable.ic_action);
        }
    }
}
