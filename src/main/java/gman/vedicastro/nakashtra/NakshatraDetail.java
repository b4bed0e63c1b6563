/*
 * Builds a detail screen for one nakshatra from a server response fetched with the "Id" extra of
 * the launching intent. onCreate binds the header views and, when the device is connected, starts
 * LoadData. LoadData posts the id off the main thread, then on the main thread fills three header
 * texts and walks the "Details" array. Each entry goes by its "Type" to a builder that inflates a
 * layout and appends it to add_content, so rows appear in array order and unknown types are
 * skipped. Two fields are shared state: counter stripes ROW entries across the whole list, and mp
 * holds one MediaPlayer that every chant row reuses and that onDestroy releases.
 */
package gman.vedicastro.nakashtra;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.activity.WebPageActivity;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NakshatraDetail extends BaseActivity {

    /**
     * Header views filled by LoadData.onPostExecute; they are bound in onCreate before the task
     * starts, so they are set by the time its result arrives.
     */
    private AppCompatTextView name, name_star, star_des;

    /**
     * Starts at 1 and is never reset, so striping runs across all ROW entries even when other
     * types sit between them; for ROW, CHANT, ROW the first row is transparent and the second is
     * tinted (counter 2).
     */
    int counter = 1;
    private LinearLayoutCompat add_content;
    /**
     * Loaded once in onCreate and used only by setThreeRow to restyle its text views.
     */
    private Typeface typefaceMedium, typefaceRegular;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        // A failure to apply the language setting is only printed, so the screen still opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must come before every findViewById call below, which would otherwise return null.
        setContentView(R.layout.nakshatradetail);
        NativeUtils.eventnew("nakshatra", Pricing.hasSubscription(), true);
        floatingViewListener(findViewById(R.id.rlFloatingShortCut));

        add_content = findViewById(R.id.add_content);

        name = findViewById(R.id.name);
        name_star = findViewById(R.id.name_star);
        star_des = findViewById(R.id.star_des);
        typefaceRegular = NativeUtils.helvaticaRegular();
        typefaceMedium = NativeUtils.helvaticaMedium();
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // When offline, no request is sent and no progress HUD is shown, so the header views keep
        // their inflated content and no detail rows are added.
        if (NativeUtils.isDeveiceConnected()) {
            // A missing "Id" extra gives null here, which becomes the NakshatraId value in the
            // posted map.
            String[] params = {getIntent().getStringExtra("Id")};
            LoadData loadData = new LoadData();
            loadData.execute(params);
        }

    }

    /**
     * Reads only the first element of "Details" and its keys "Pada 1" to "Pada 4", one per text
     * view. An empty array or a missing key throws, the error is logged, and nothing is added
     * because addView is the last step.
     */
    public void setSounds(JSONObject item) {
        try {
            View view2;

            view2 = LayoutInflater.from(this).inflate(R.layout.nak_details_sounds, null);
            AppCompatTextView title = view2.findViewById(R.id.title);
            AppCompatTextView tv_header_pada1 = view2.findViewById(R.id.tv_header_pada1);
            AppCompatTextView tv_header_pada2 = view2.findViewById(R.id.tv_header_pada2);
            AppCompatTextView tv_header_pada3 = view2.findViewById(R.id.tv_header_pada3);
            AppCompatTextView tv_header_pada4 = view2.findViewById(R.id.tv_header_pada4);
            title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra_sounds());
            tv_header_pada1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pada_1());
            tv_header_pada2.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pada_2());
            tv_header_pada3.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pada_3());
            tv_header_pada4.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pada_4());
            JSONArray jsonArray = item.getJSONArray("Details");
            AppCompatTextView p1 = view2.findViewById(R.id.p1);
            AppCompatTextView p2 = view2.findViewById(R.id.p2);
            AppCompatTextView p3 = view2.findViewById(R.id.p3);
            AppCompatTextView p4 = view2.findViewById(R.id.p4);
            p1.setText(jsonArray.getJSONObject(0).getString("Pada 1"));
            p2.setText(jsonArray.getJSONObject(0).getString("Pada 2"));
            p3.setText(jsonArray.getJSONObject(0).getString("Pada 3"));
            p4.setText(jsonArray.getJSONObject(0).getString("Pada 4"));
            LinearLayoutCompat.LayoutParams params =
                    new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so this is a 5 px gap above the sounds block.
            params.setMargins(0, 5, 0, 0);
            view2.setLayoutParams(params);
            add_content.addView(view2);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Shows Title on the left and Desc on the right. Any missing key throws before the background
     * and counter lines run, so a bad row neither appears nor shifts the striping of later rows.
     */
    public void setTwoInColum(JSONObject item) {
        try {
            View view2;
            view2 = LayoutInflater.from(this).inflate(R.layout.nak_detail_two_in_row, null);

            AppCompatTextView txt_l = view2.findViewById(R.id.txt_l);
            AppCompatTextView txt_r = view2.findViewById(R.id.txt_r);

            txt_l.setText(item.getString("Title"));
            txt_r.setText(item.getString("Desc"));

            // alternate the row background
            if (counter % 2 == 0) {
                view2.setBackgroundColor(UtilsKt.getAttributeColor(NakshatraDetail.this, R.attr.appBackgroundColor_10));
            } else {
                view2.setBackgroundColor(Color.TRANSPARENT);
            }

            counter = counter + 1;

            LinearLayoutCompat.LayoutParams params =
                    new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            view2.setLayoutParams(params);
            add_content.addView(view2);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Only the first article gets isFirst true, so a single "related articles" heading sits above
     * the group: with three articles the heading shows on the first and is gone on the other two.
     * An empty array adds nothing. A bad element stops the loop, and articles already added stay.
     */
    private void setRelatedParent(JSONObject object) {
        try {
            JSONArray jsonArray = object.getJSONArray("Details");
            for (int i = 0; i < jsonArray.length(); i++) {
                if (i == 0) {
                    setRelatedArticles(jsonArray.getJSONObject(i), true);
                } else {
                    setRelatedArticles(jsonArray.getJSONObject(i), false);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * MusicUrl is read first, so an entry without it fails before any view is inflated and adds no
     * row. Play and pause are two icons that swap visibility, one visible at a time, and both act
     * on the shared mp field rather than on a player of their own.
     */
    public void setMantra(JSONObject item) {
        try {
            String Url = item.getString("MusicUrl");
            View view2;
            view2 = LayoutInflater.from(this).inflate(R.layout.nak_detail_mantra, null);
            AppCompatTextView txt_l, txt_r;
            txt_l = view2.findViewById(R.id.txt_l);
            txt_r = view2.findViewById(R.id.txt_r);

            txt_l.setText(item.getString("Title"));
            txt_r.setText(item.getString("Desc"));
            AppCompatImageView play = view2.findViewById(R.id.play_mantra);
            AppCompatImageView pause = view2.findViewById(R.id.pause_mantra);

            pause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pause.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    // Also dismisses the HUD that a play tap shows while the player is still
                    // preparing.
                    ProgressHUD.dismissHUD();

                    // A player still being prepared is not playing, so this tap releases it and
                    // it never starts.
                    if (mp != null && mp.isPlaying()) {
                        mp.pause();
                    } else if (mp != null) {
                        mp.release();
                        mp = null;
                    }
                }
            });
            // Each tap discards whatever player mp holds and builds a new one from this row's Url.
            // Because mp is shared, tapping play in a second chant row stops audio started from
            // the first.
            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NativeUtils.event("NakshatraMantra", false);
                    ProgressHUD.show(NakshatraDetail.this);
                    play.setVisibility(View.GONE);
                    pause.setVisibility(View.VISIBLE);

                    try {
                        // stop is only called on a playing player, while release always runs to
                        // free the old player's resources before it is replaced.
                        if (mp != null) {
                            if (mp.isPlaying()) {
                                mp.stop();
                            }
                            mp.release();
                        }

                        mp = null;
                        mp = new MediaPlayer();
                        // below line is use to set the audio
                        // stream type for our media player.
                        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);

                        // Restores the play icon when the track ends, so the next tap builds a
                        // fresh player from the start.
                        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                L.m("wid", "onComplete");

                                ProgressHUD.dismissHUD();
                                play.setVisibility(View.VISIBLE);
                                pause.setVisibility(View.GONE);
                            }
                        });
                        // Returning false makes MediaPlayer also call the completion listener
                        // above, which resets the same icons a second time.
                        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                ProgressHUD.dismissHUD();
                                play.setVisibility(View.VISIBLE);
                                pause.setVisibility(View.GONE);
                                return false;
                            }
                        });
                        // setDataSource and prepareAsync may throw IOException, which the catch
                        // below handles by hiding the HUD and showing the play icon again.
                        mp.setDataSource(Url);

                        // below line is use to prepare
                        // our media player; playback starts once prepared.
                        mp.prepareAsync();
                        // These listeners are registered after prepareAsync. The prepared callback
                        // is delivered later through the main thread's message loop, which can't
                        // run until this click handler returns, so it still reaches the listener
                        // set here.
                        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                            @Override
                            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                L.m("wid", "indo " + what);
                                return false;
                            }
                        });

                        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                // Tests the field, not the callback's player. If a pause tap has
                                // already released the player and set mp to null, start is
                                // skipped.
                                if (mp != null) {
                                    ProgressHUD.dismissHUD();
                                    mediaPlayer.start();
                                }

                            }
                        });

                    } catch (IOException e) {
                        e.printStackTrace();
                        L.m("fff", "play error" + e.getMessage());
                        ProgressHUD.dismissHUD();
                        play.setVisibility(View.VISIBLE);
                        pause.setVisibility(View.GONE);
                    }
                }
            });
            // Chant, flash card, three-row and related-article blocks all use a 15 px top gap.
            // Sound blocks use 5 px and two-column rows none.
            LinearLayoutCompat.LayoutParams params =
                    new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 15, 0, 0);
            view2.setLayoutParams(params);
            add_content.addView(view2);
        } catch (Exception e) {
            e.printStackTrace();
            L.m("fff", "error setMantra " + e.getMessage());
        }
    }

    /**
     * The one player shared by every chant row. It is null before the first play, after a pause
     * during preparation, and after onDestroy.
     */
    MediaPlayer mp;

    /**
     * Stops and releases any player so audio does not outlive the screen. Setting mp to null also
     * makes a late onPrepared skip start.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mp != null) {
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
        }

        mp = null;
    }


    /**
     * Posts the nakshatra id in doInBackground, then parses and renders the response in
     * onPostExecute on the main thread, where views may be touched.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        /**
         * Written on the background thread and read in onPostExecute; AsyncTask makes the
         * background result visible to the main thread.
         */
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // The HUD shown here is dismissed first thing in onPostExecute, before any parsing
            // that might throw.
            ProgressHUD.show(NakshatraDetail.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                HashMap<String, String> postDataParams = new HashMap<>();

                postDataParams.put("NakshatraId", params[0]);
                PostHelper handler = new PostHelper();
                dataregResponse = handler.performPostCall("https://backend.example/v5/public/nakshatra/nakshataradetails",
                        postDataParams, NakshatraDetail.this);
                // A cancelled task reports failure; AsyncTask then calls onCancelled instead of
                // onPostExecute, so nothing is rendered.
                if (isCancelled()) {
                    return false;
                }
                // True only means a response came back; an empty string is rejected later in
                // onPostExecute.
                return dataregResponse != null;
            } catch (Exception e) {
                L.error(e);
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                ProgressHUD.dismissHUD();
                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {
                    JSONObject strRes = new JSONObject(dataregResponse);
                    // Any flag other than "Y" leaves the screen with its header views as inflated,
                    // no rows and no message.
                    if (strRes.getString("SuccessFlag").equals("Y")) {

                        // Header texts and the row list all live under Details.Data of the
                        // response.
                        JSONObject jsonObject = strRes.getJSONObject("Details").getJSONObject("Data");
                        name.setText(jsonObject.getString("Star"));
                        name_star.setText(jsonObject.getString("NakshatraDesc"));
                        star_des.setText(jsonObject.getString("NakshatraSubDesc"));
                        JSONArray jsonArray = jsonObject.getJSONArray("Details");
                        // Each builder appends to add_content, so the server's array order is the
                        // on-screen order. Builders catch their own errors, so one bad entry only
                        // drops its own row.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            if (jsonArray.getJSONObject(i).getString("Type").equals("ROW")) {
                                setTwoInColum(jsonArray.getJSONObject(i));
                            } else if (jsonArray.getJSONObject(i).getString("Type").equals("CHANT")) {
                                setMantra(jsonArray.getJSONObject(i));
                            } else if (jsonArray.getJSONObject(i).getString("Type").equals("NORMAL_CELL")) {
                                setThreeRow(jsonArray.getJSONObject(i));
                            } else if (jsonArray.getJSONObject(i).getString("Type").equals("REVERSE_CELL")) {
                                setThreeRow(jsonArray.getJSONObject(i));
                            } else if (jsonArray.getJSONObject(i).getString("Type").equals("FLASH_CARD")) {
                                setFlashCard(jsonArray.getJSONObject(i));

                            } else if (jsonArray.getJSONObject(i).getString("Type").equals("RELATED_ARTICLES")) {
                                setRelatedParent(jsonArray.getJSONObject(i));
                            } else if (jsonArray.getJSONObject(i).getString("Type").equals("SOUNDS")) {
                                setSounds(jsonArray.getJSONObject(i));
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // A missing Type key or malformed header ends the loop here; rows already appended
                // stay on screen.
                L.error(e);
            }
        }
    }

    /**
     * Builds one related-article row. isFirst decides whether the shared heading is shown above
     * it.
     */
    private void setRelatedArticles(JSONObject item, boolean isFirst) {
        try {
            View view2;
            view2 = LayoutInflater.from(this).inflate(R.layout.dash_nak_detail_related_articles, null);
            AppCompatTextView txt_l;
            AppCompatTextView title = view2.findViewById(R.id.title);
            txt_l = view2.findViewById(R.id.txt_1);
            RelativeLayout nak_detail_relatedRL = view2.findViewById(R.id.parent);
            title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_related_articles());
            if (isFirst) {
                title.setVisibility(View.VISIBLE);
            } else {
                title.setVisibility(View.GONE);
            }

            txt_l.setText(item.getString("Title"));

            // Captured by the click listener, so a tap opens WebPageActivity on this entry's Link
            // with the fixed title "Related Articles".
            String link = item.getString("Link");

            nak_detail_relatedRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NakshatraDetail.this, WebPageActivity.class);
                    intent.putExtra("Url", link);
                    intent.putExtra("Title", "Related Articles");
                    startActivity(intent);
                }
            });
            LinearLayoutCompat.LayoutParams params =
                    new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 15, 0, 0);
            view2.setLayoutParams(params);
            add_content.addView(view2);
        } catch (Exception e) {
            e.printStackTrace();
            L.m("fff", "error setThree " + e.getMessage());
        }
    }

    /**
     * Builds a tappable card with Title and Desc. A tap opens WebPageActivity on the entry's Link
     * with the fixed title "Flash Card". A missing Link key throws before the view is added, so no
     * card appears.
     */
    public void setFlashCard(JSONObject item) {
        try {
            View view2;
            view2 = LayoutInflater.from(this).inflate(R.layout.nakshatra_flashcard, null);
            AppCompatTextView txt_l, txt_r;
            RelativeLayout nakshatra_flashcardRL = view2.findViewById(R.id.parent);

            txt_l = view2.findViewById(R.id.txt_1);
            txt_r = view2.findViewById(R.id.txt_2);
            txt_r.setText(item.getString("Desc"));
            txt_l.setText(item.getString("Title"));

            String link = item.getString("Link");

            nakshatra_flashcardRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NakshatraDetail.this, WebPageActivity.class);
                    intent.putExtra("Url", link);
                    intent.putExtra("Title", "Flash Card");
                    startActivity(intent);
                }
            });

            LinearLayoutCompat.LayoutParams params =
                    new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 15, 0, 0);
            view2.setLayoutParams(params);
            add_content.addView(view2);
        } catch (Exception e) {
            e.printStackTrace();
            L.m("fff", "error setThree " + e.getMessage());
        }
    }

    /**
     * REVERSE_CELL puts Desc at 17dp regular in txt_one and Title at 17dp medium in txt_two.
     * SubDesc goes in txt_three at 15dp medium, or txt_three is hidden when SubDesc is empty.
     * NORMAL_CELL puts Title at 20dp medium in txt_one and Desc at 15dp regular in txt_three.
     */
    public void setThreeRow(JSONObject item) {
        try {
            View view2;
            view2 = LayoutInflater.from(this).inflate(R.layout.nak_detail_three_rows, null);
            AppCompatTextView txt_one = view2.findViewById(R.id.txt_one);
            AppCompatTextView txt_two = view2.findViewById(R.id.txt_two);
            AppCompatTextView txt_three = view2.findViewById(R.id.txt_three);
            if (item.getString("Type").equals("REVERSE_CELL")) {
                // SubDesc must be present even when empty; a missing key throws and the row is not
                // added.
                if (item.getString("SubDesc").isEmpty()) {
                    txt_three.setVisibility(View.GONE);
                } else {

                    txt_three.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    txt_three.setTypeface(typefaceMedium);
                    txt_three.setText(item.getString("SubDesc"));
                }

                txt_one.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                txt_one.setTypeface(typefaceRegular);
                txt_two.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                txt_two.setTypeface(typefaceMedium);
                txt_one.setText(item.getString("Desc"));
                txt_two.setText(item.getString("Title"));
            } else {
                // INVISIBLE, unlike GONE, keeps txt_two's space, so the gap between title and
                // description stays.
                txt_two.setVisibility(View.INVISIBLE);
                txt_three.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                txt_three.setTypeface(typefaceRegular);
                txt_one.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                txt_one.setTypeface(typefaceMedium);
                txt_one.setText(item.getString("Title"));
                txt_three.setText(item.getString("Desc"));

                txt_one.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                txt_one.setTypeface(typefaceMedium);
                txt_two.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                txt_two.setTypeface(typefaceRegular);
            }

            LinearLayoutCompat.LayoutParams params =
                    new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 15, 0, 0);
            view2.setLayoutParams(params);
            add_content.addView(view2);
        } catch (Exception e) {
            L.error(e);
        }
    }

}
