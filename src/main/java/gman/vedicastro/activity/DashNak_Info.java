/*
 * Shows a nakshatra's mantra screen, streams its chant audio, and fetches extra description text.
 * onCreate fills the headers from intent extras, starts LoadData, wires the play and pause
 * buttons, and registers a call-state listener when phone-state permission is already granted.
 * playthis builds a fresh MediaPlayer for the MusicUrl extra and starts it once prepared. The
 * pause button, the call listener, the player callbacks and onDestroy share the mp, isPaused and
 * pausedForCall fields. Those flags decide whether a prepared or call-interrupted player may start
 * again.
 */
package gman.vedicastro.activity;

import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import gman.vedicastro.R;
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
import org.json.JSONObject;

public class DashNak_Info extends BaseActivity {

    /**
     * Holds the current player; playthis replaces it, and onDestroy releases it and sets it back
     * to null, so every user of it checks for null first.
     */
    MediaPlayer mp;

    AppCompatImageView pause, play;
    /**
     * Stream address read from the MusicUrl extra in onCreate; playthis uses it as the data source
     * each time play is pressed.
     */
    String musicUrl;

    private PhoneStateListener listener;
    private TelephonyManager telephonyManager;
    /**
     * Set when playback is paused, either by the pause button or by a call. The idle call state
     * restarts the player only when a call paused it (pausedForCall).
     */
    boolean isPaused, pausedForCall;
    /**
     * Request code passed to requestPermissions when READ_PHONE_STATE is not yet granted.
     */
    private final int PERMISSIONS_REQUEST_PHONE_STATE = 5101;
    AppCompatTextView sub_des, ttile;

    /**
     * Unregisters the call listener and frees the player so neither outlives the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (telephonyManager != null && listener != null) {
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
        }
        if (mp != null) {
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
        }
        // Clearing the field makes the call listener's and pause button's null checks skip the
        // released player.
        mp = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.dash_nak_info_detail);

        // Logs a view event for this screen along with the current subscription state.
        NativeUtils.eventnew("nakshatra", Pricing.hasSubscription(), true);


        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));

        AppCompatTextView tv_chanting_this_mantra = (AppCompatTextView) findViewById(R.id.tv_chanting_this_mantra);
        tv_chanting_this_mantra.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_chanting_this_mantra());

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        play = findViewById(R.id.play);
        pause = findViewById(R.id.pause);

        AppCompatTextView title, mantar_name, mantar_hindi;
        title = findViewById(R.id.title);
        mantar_name = findViewById(R.id.mantar_name);
        mantar_hindi = findViewById(R.id.mantar_hindi);
        sub_des = findViewById(R.id.sub_des);
        ttile = findViewById(R.id.ttile);

        ttile.setVisibility(View.GONE);
        title.setText(getIntent().getStringExtra("Title"));
        mantar_name.setText(getIntent().getStringExtra("MusicName"));
        // LoadData is started next with InfoType NAKSHATRAINFO_ plus the NakId extra; for example
        // NakId 7 sends NAKSHATRAINFO_7.
        mantar_hindi.setText(getIntent().getStringExtra("MusicNameHindi"));

        (new LoadData()).execute("NAKSHATRAINFO_" + getIntent().getStringExtra("NakId"));


        musicUrl = getIntent().getStringExtra("MusicUrl");
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Pause swaps the buttons at once, even when there is no player yet.
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pause.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);
                // Hides the loading HUD in case playback is still preparing.
                ProgressHUD.dismissHUD();
                if (mp != null) {
                    if (mp.isPlaying()) {
                        mp.pause();
                    }
                    // isPaused is set even when the player is still preparing. Then isPlaying is
                    // false, but onPrepared sees isPaused and does not start. Clearing
                    // pausedForCall stops a later idle call state from resuming a user-paused
                    // chant.
                    isPaused = true;
                    pausedForCall = false;
                }
            }
        });
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playthis();
            }
        });


        // Pauses when the phone rings or a call is active, and resumes on idle if the call paused it.
        listener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        L.m("call", "CALL_STATE_IDLE play again  ---------- ");
                        // Resumes only when a call caused the pause. If the user paused,
                        // pausedForCall is false, and a call that ends leaves playback stopped.
                        if (pausedForCall && isPaused && mp != null) {
                            mp.start();

                            isPaused = false;
                        }
                        pausedForCall = false;

                        break;
                    // Off-hook means dialing or an active call. The player is paused here, so the
                    // ringing check below finds it not playing and does nothing more.
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        L.m("call", " call dialing ---------- ");
                        if (mp != null && mp.isPlaying()) {
                            mp.pause();
                            isPaused = true;
                            pausedForCall = true;

                        }
                        // falls through to the ringing handling
                    case TelephonyManager.CALL_STATE_RINGING:
                        L.m("call", "CALL_STATE_RINGING   ---------- ");
                        if (mp != null && mp.isPlaying()) {
                            mp.pause();
                            isPaused = true;
                            pausedForCall = true;
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // The listener is registered only when the permission is already granted at creation.
        // Otherwise a request is made, and without the listener playback continues through calls.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (telephonyManager != null) {
                telephonyManager.listen(listener,
                        PhoneStateListener.LISTEN_CALL_STATE);
            }

        } else {
            requestPermissions(new String[]{android.Manifest.permission.READ_PHONE_STATE}, PERMISSIONS_REQUEST_PHONE_STATE);
        }
    }


    /**
     * Starts playback from scratch each time: the buttons and HUD switch first, then a new player
     * prepares the stream asynchronously and starts in onPrepared.
     */
    private void playthis() {
        play.setVisibility(View.GONE);
        pause.setVisibility(View.VISIBLE);
        ProgressHUD.show(DashNak_Info.this);
        try {

            // Any previous player is released before it is replaced; a playing one is stopped first.
            if (mp != null) {
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.release();
            }
            mp = null;
            // Cleared before the new player exists so a pause left from the old player cannot
            // block onPrepared from starting this one.
            isPaused = false;
            mp = new MediaPlayer();
            // Play through the music stream
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // At the end of the track the buttons return to the play state, and the next play
            // press builds a new player.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ProgressHUD.dismissHUD();
                    L.m("wid", "onComplete");
                    play.setVisibility(View.VISIBLE);
                    pause.setVisibility(View.GONE);

                    isPaused = false;
                }
            });
            // Resets the buttons and hides the HUD. Returning false means MediaPlayer also calls
            // the completion listener.
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    ProgressHUD.dismissHUD();
                    play.setVisibility(View.VISIBLE);
                    pause.setVisibility(View.GONE);
                    isPaused = false;

                    return false;
                }
            });
            // setDataSource can throw IOException for an unusable address; the catch below then
            // restores the play button.
            mp.setDataSource(musicUrl);
            mp.prepareAsync();
            mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                    L.m("wid", "indo " + i);
                    return false;
                }
            });

            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Skips starting when pause was pressed while the stream was still preparing,
                    // so a late prepare never overrides the user.
                    if (mp != null && !isPaused) {
                        ProgressHUD.dismissHUD();
                        mediaPlayer.start();

                        isPaused = false;
                    }
                }
            });
        } catch (IOException e) {
            // Covers failures while setting up the player and restores the play state.
            e.printStackTrace();
            ProgressHUD.dismissHUD();
            play.setVisibility(View.VISIBLE);
            pause.setVisibility(View.GONE);
            L.m("wid", "play error" + e.getMessage());
        }


    }

    /**
     * Fetches the nakshatra info text and fills the hidden ttile and sub_des views from the first
     * returned item.
     */
    public class LoadData extends AsyncTask<String, Void, Boolean> {

        /**
         * Starts as an empty string and is replaced by the response body in doInBackground;
         * onPostExecute reads it on the UI thread.
         */
        String dataregResponse = "";


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ProgressHUD.show(DashNak_Info.this);
        }


        @Override
        protected Boolean doInBackground(String... params) {
            try {

                HashMap<String, String> dataPost = new HashMap<>();
                // The single request field is the InfoType string built in onCreate.
                dataPost.put("InfoType", params[0]);

                dataregResponse = new PostHelper().performPostCall("https://service.example/v5/public/dashboard/getinfotxt", dataPost, DashNak_Info.this);
                L.m("res", "res wogsign res " + dataregResponse);
                if (isCancelled()) {
                    return false;
                }
                // Any non-null body counts as success; emptiness and JSON validity are checked in
                // onPostExecute.
                return dataregResponse != null ? true : false;
            } catch (Exception e) {
                L.error(e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean sucesss) {
            super.onPostExecute(sucesss);
            ProgressHUD.dismissHUD();
            try {
                // Parsing expects SuccessFlag equal to Y, then Details.Items. A missing key throws
                // and is only logged, leaving the header hidden as set in onCreate.
                if (sucesss) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject objJsonObject = new JSONObject(dataregResponse);
                        if (objJsonObject.getString("SuccessFlag").equals("Y")) {
                            JSONArray Arraydetails = objJsonObject.getJSONObject("Details").getJSONArray("Items");

                            if (Arraydetails.length() != 0) {


                                // Only the first item is used, even if Items holds more.
                                ttile.setText(Arraydetails.getJSONObject(0).getString("Title"));
                                // The header and description are shown together only when the
                                // description is non-empty, so a title never appears without its
                                // text.
                                if (!Arraydetails.getJSONObject(0).getString("Description").isEmpty()) {
                                    sub_des.setText(Arraydetails.getJSONObject(0).getString("Description"));
                                    ttile.setVisibility(View.VISIBLE);
                                    sub_des.setVisibility(View.VISIBLE);
                                } else {
                                    ttile.setVisibility(View.GONE);
                                    sub_des.setVisibility(View.GONE);
                                }
                            } else {
                                ttile.setVisibility(View.GONE);
                                sub_des.setVisibility(View.GONE);

                            }
                        }
                    }
                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    }

}
