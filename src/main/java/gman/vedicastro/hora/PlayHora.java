/*
 * Shows one hora at a time (its name, time range, significance, yantra image and mantra) and
 * streams the mantra audio through a single MediaPlayer. The hora list comes from one of three
 * places: a serialized list in the launching intent, a background POST that fetches the day's
 * horas for the stored location, or, for a widget launch, one hora's fields passed directly with
 * navigation hidden. loadData renders the entry at Cpos and releases any player, and playthis
 * builds a fresh player for Url and starts it once it is prepared. The fields mp, isPaused and
 * pausedForCall are shared by the button handlers, the media callbacks and a call-state listener
 * that pauses playback during calls.
 */
package gman.vedicastro.hora;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlayHora extends AppCompatActivity {

    /**
     * Each entry is keyed by "HoraName", "Url", "TopColorCode" and similar names, and is indexed
     * by Cpos. It is filled by LoadData or decoded from the "horalist" extra, and stays empty for
     * widget launches.
     */
    private ArrayList<HashMap<String, String>> horalist = new ArrayList<>();
    /**
     * The one player. It is null when nothing is loaded, and playthis, loadData and onDestroy each
     * release the previous instance before replacing or clearing it.
     */
    private MediaPlayer mp;
    /**
     * Index into horalist of the hora on screen. The back and forward handlers step it by one with
     * no bounds check; hiding the arrow at each end of the list is what keeps it in range.
     */
    private int Cpos = 0;
    /**
     * Request code for the READ_PHONE_STATE prompt made in onCreate.
     */
    private final int PERMISSIONS_REQUEST_PHONE_STATE = 5101;
    /**
     * Values sent to the server. The date and time default to the current moment in onCreate, with
     * the seconds fixed at ":00".
     */
    private String lat = "", lon = "", locationOffset = "", dateformatted = "", timeformatted = "";
    /**
     * Fields of the hora on screen. topColor and BotColor are hex without a leading '#', and their
     * starting values equal the fallbacks LoadData stores when the server omits colors.
     */
    private String Url = "", Significance = "", YantraImage = "", timeformateToClass = "", HoraName = "", MantraName = "", topColor ="5049bc", BotColor ="5a73e5";

    private LinearLayoutCompat bottom_holder;
    private AppCompatImageView
            back,
            forward,
            imag,
            pause,
            play;
    /**
     * isPaused marks a player that is paused rather than stopped, fromWidget keeps navigation
     * hidden, and isAnotherHora selects the alternate list endpoint in LoadData.
     */
    private boolean isPaused = false, fromWidget = false, isAnotherHora = false;
    /**
     * Set only when the call listener paused playback, so ending a call never undoes a pause the
     * user made.
     */
    private boolean pausedForCall = false;
    private PhoneStateListener phoneStateListener;

    /**
     * Stops the player if it is playing and always releases it. Setting mp to null also keeps a
     * pending onPrepared from starting playback.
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
        // LISTEN_NONE unregisters the listener so call-state changes stop reaching this activity
        // once it is destroyed.
        TelephonyManager mgr = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure to apply the language is logged and ignored, so the screen still opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.playhora);
        NativeUtils.event("horaDetail", false);
        ((AppCompatTextView) findViewById(R.id.mantra)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_mantra_to_chant());
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        imag = (AppCompatImageView) findViewById(R.id.hora_image);
        forward = (AppCompatImageView) findViewById(R.id.forward);
        play = (AppCompatImageView) findViewById(R.id.play);
        pause = (AppCompatImageView) findViewById(R.id.pause);
        back = (AppCompatImageView) findViewById(R.id.back);
        bottom_holder = (LinearLayoutCompat) findViewById(R.id.bottom_holder);
        // The current time becomes "HH:mm" plus ":00", e.g. 14:05 gives "14:05:00". This matches
        // the HH:mm:ss start times that LoadData compares against for dashboard launches.
        DateFormat sd = NativeUtils.dateFormatter("HH:mm");
        timeformatted = sd.format(Calendar.getInstance().getTime()) + ":00";
        DateFormat datesd = NativeUtils.dateFormatter("yyyy-MM-dd");
        dateformatted = datesd.format(Calendar.getInstance().getTime());
        lat = UtilsKt.getLocationPref().getLatitude();
        lon = UtilsKt.getLocationPref().getLongitude();
        locationOffset = UtilsKt.getLocationPref().getLocationOffset();
        // Launch modes are checked in order: widget, fromHora, fromDash, fromList. An intent with
        // none of these flags leaves the text fields unfilled and starts no request.
        if (getIntent() != null) {
            Intent i = getIntent();
            if (i.hasExtra("isAnotherHora"))
                isAnotherHora = i.getBooleanExtra("isAnotherHora", false);
            if (i.hasExtra("fromWidget"))
                fromWidget = i.getBooleanExtra("fromWidget", false);
            // A widget launch takes one hora's fields straight from the extras and never fills
            // horalist. Both arrows are hidden, so Cpos stays at 0.
            if (fromWidget) {
                if (i.hasExtra("fromWidget")) {
                    Url = i.getStringExtra("Url");
                }
                Significance = i.getStringExtra("Significance");
                YantraImage = i.getStringExtra("YantraImage");
                timeformateToClass = i.getStringExtra("timeformateToClass");
                HoraName = i.getStringExtra("HoraName");
                MantraName = i.getStringExtra("MantraName");
                ((AppCompatTextView) findViewById(R.id.hora_des)).setText(Significance);
                ((AppCompatTextView) findViewById(R.id.hora_name)).setText(HoraName);
                ((AppCompatTextView) findViewById(R.id.hora_time)).setText(timeformateToClass);
                ((AppCompatTextView) findViewById(R.id.mantra_name)).setText(MantraName);
                UtilsKt.load(imag,YantraImage);
                forward.setVisibility(View.GONE);
                back.setVisibility(View.GONE);
            } else {
                boolean fromhora = i.getBooleanExtra("fromHora", false);
                if (fromhora) {
                    // Cpos defaults to 1 when "pos" is absent. The passed date and time replace
                    // the current ones before the fetch, and LoadData leaves this Cpos alone
                    // because the dashboard selection applies only when fromDash is set.
                    Cpos = i.getIntExtra("pos", 1);
                    dateformatted = i.getStringExtra("dateformatted");
                    timeformatted = i.getStringExtra("timeformatted");
                    new LoadData().execute();
                } else {
                    boolean fromDash = i.getBooleanExtra("fromDash", false);
                    if (fromDash) {
                        // For a dashboard launch, Cpos is chosen after the fetch, from
                        // CurrentHoraFlag or from a start time equal to timeformatted.
                        dateformatted = i.getStringExtra("dateformatted");
                        timeformatted = i.getStringExtra("timeformatted");
                        new LoadData().execute();
                    } else {
                        boolean fromList = i.getBooleanExtra("fromList", false);
                        if (fromList) {
                            // A list launch reuses the caller's list, so no request is made and
                            // loadData renders the chosen entry at once.
                            horalist = NativeUtils.convertToArrayList(i.getStringExtra("horalist"));
                            Cpos = i.getIntExtra("pos", 1);
                            loadData();
                        }
                    }
                }
            }
        }


        // Pauses on ringing or off-hook. On idle it resumes only if the call paused it and a
        // player exists.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        L.m("call", "CALL_STATE_IDLE play again  ---------- ");
                        // The listener resumes only when the call caused the pause. If the user
                        // presses pause during a call, pausedForCall is cleared, so playback stays
                        // paused when the call ends.
                        if (pausedForCall && isPaused && mp != null) {
                            mp.start();
                            isPaused = false;
                        }
                        pausedForCall = false;
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        L.m("call", "CALL_STATE_RINGING   ---------- ");
                        if (mp != null && mp.isPlaying()) {
                            mp.pause();
                            isPaused = true;
                            pausedForCall = true;
                        }
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        L.m("call", " call dialing ---------- ");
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
        // Without the permission, the listener is not registered at this point. The prompt is
        // requested and the rest of setup continues regardless.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager mgr = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
            if (mgr != null) {
                mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}
                    , PERMISSIONS_REQUEST_PHONE_STATE);
        }


        // The HUD is dismissed here in case pause is pressed while the stream is still preparing.
        // Clearing pausedForCall keeps this manual pause from being undone when a call ends.
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pause.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);
                ProgressHUD.dismissHUD();
                pausedForCall = false;
                if (mp != null && mp.isPlaying()) {
                    mp.pause();
                    isPaused = true;
                }
            }
        });
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Url is null when the entry or extra had no "Url" value; a toast is shown then
                // instead. Play always goes through playthis, which builds a new player, so after
                // a pause the mantra starts again from the beginning.
                if (Url != null) {
                    NativeUtils.event("HoraMantra", false);
                    playthis();
                } else {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No bounds check is made here. The back arrow is hidden at index 0, so this click
                // cannot push Cpos below zero.
                Cpos--;
                loadData();
            }
        });
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cpos++;
                loadData();
            }
        });


    }

    /**
     * Replaces any existing player with a new one streaming Url. Both arrows stay hidden while the
     * stream prepares, so Cpos cannot change underneath it, and onPrepared or the error paths show
     * them again.
     */
    private void playthis() {
        back.setVisibility(View.GONE);
        forward.setVisibility(View.GONE);
        play.setVisibility(View.GONE);
        pause.setVisibility(View.VISIBLE);

        ProgressHUD.show(PlayHora.this);
        if (mp != null) {
            L.m("sss", "mp is playing  " + mp.isPlaying());
        }
        try {
            if (mp != null) {
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.release();
            }
            mp = null;
            mp = new MediaPlayer();
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // On completion only play and pause swap. The arrows keep the state that onPrepared
            // gave them.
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
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    ProgressHUD.dismissHUD();
                    play.setVisibility(View.VISIBLE);
                    pause.setVisibility(View.GONE);
                    restoreArrows();
                    isPaused = false;
                    return false;
                }
            });
            mp.setDataSource(Url);
            mp.prepareAsync();
            mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                    L.m("wid", "indo " + i);
                    return false;
                }
            });
            // This listener is registered after prepareAsync, but the player posts its events to
            // the looper of this thread. That means onPrepared cannot run before this listener is
            // set.
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    L.m("sss", "On Prepared Listnere");
                    back.setVisibility(View.VISIBLE);
                    forward.setVisibility(View.VISIBLE);
                    // Applies the same end-of-list rule as loadData: back is hidden at index 0 and
                    // forward at the last index. A list with one item hides both.
                    if (Cpos == 0) {
                        back.setVisibility(View.GONE);
                        forward.setVisibility(View.VISIBLE);
                    }
                    if (Cpos == horalist.size() - 1) {
                        back.setVisibility(Cpos > 0 ? View.VISIBLE : View.GONE);
                        forward.setVisibility(View.GONE);
                    }
                    if (mp != null) {
                        ProgressHUD.dismissHUD();
                        mediaPlayer.start();
                        isPaused = false;
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            L.m("sss", "play error" + e.getMessage());
            ProgressHUD.dismissHUD();
            play.setVisibility(View.VISIBLE);
            pause.setVisibility(View.GONE);
            restoreArrows();
        }
    }

    /**
     * Shows each arrow only if a step that way stays in the list. For example, Cpos 0 in a list of
     * 5 shows forward only, and Cpos 4 shows back only. Widget launches keep both arrows hidden.
     */
    private void restoreArrows() {
        if (!fromWidget) {
            back.setVisibility(Cpos > 0 ? View.VISIBLE : View.GONE);
            forward.setVisibility(Cpos < horalist.size() - 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Renders horalist[Cpos] and releases any player, so moving to another hora always stops the
     * previous mantra first.
     */
    private void loadData() {
        try {
            back.setVisibility(View.VISIBLE);
            forward.setVisibility(View.VISIBLE);
            pause.setVisibility(View.GONE);
            play.setVisibility(View.VISIBLE);
            if (mp != null) {
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.release();
            }
            mp = null;
            try {
                // The colors keep their previous values when the list is empty. If the lookup
                // throws, the error is logged and the old colors stay.
                if (horalist.size() > 0) {
                    topColor = horalist.get(Cpos).get("TopColorCode");
                    BotColor = horalist.get(Cpos).get("BottomColorCode");
                }
            } catch (Exception e){
                Log.e("Error", e.toString());
            }

            // Stored colors lack the '#', so "5049bc" becomes "#5049bc". The top color starts a
            // vertical gradient that ends in the bottom color.
            int[] colors = {Color.parseColor("#" + topColor), Color.parseColor("#" + BotColor)};
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            bottom_holder.setBackground(gradientDrawable);
            Url = horalist.get(Cpos).get("Url");
            Significance = horalist.get(Cpos).get("Significance");
            YantraImage = horalist.get(Cpos).get("YantraImage");
            timeformateToClass = horalist.get(Cpos).get("timeformateToClass");
            HoraName = horalist.get(Cpos).get("HoraName");
            MantraName = horalist.get(Cpos).get("MantraName");

            ((AppCompatTextView) findViewById(R.id.hora_des)).setText(Significance);
            ((AppCompatTextView) findViewById(R.id.hora_name)).setText(HoraName);
            ((AppCompatTextView) findViewById(R.id.hora_time)).setText(timeformateToClass);
            ((AppCompatTextView) findViewById(R.id.mantra_name)).setText(MantraName);
            UtilsKt.load(imag,YantraImage);
            // "playNow" is read on every call, so with it set, each arrow step also starts the new
            // hora's mantra at once.
            if (getIntent().getBooleanExtra("playNow", false))
                if (Url != null) {
                    playthis();
                } else {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }
            // Both arrows were made visible at the start and are hidden here at the ends. With one
            // entry, Cpos 0 equals size - 1, so both end up hidden.
            if (Cpos == 0) {
                back.setVisibility(View.GONE);
                forward.setVisibility(View.VISIBLE);
            }
            if (Cpos == horalist.size() - 1) {
                back.setVisibility(Cpos > 0 ? View.VISIBLE : View.GONE);
                forward.setVisibility(View.GONE);
            }

        } catch (IllegalStateException ile) {
            ile.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fetches the horas for lat, lon, date and time on a background thread. It then parses them
     * into horalist on the main thread and renders the selected entry through loadData.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {

        String dataregResponse = "";
        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the request, so entries from an earlier load never
            // mix with the new response.
            horalist.clear();
            ProgressHUD.show(PlayHora.this);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                HashMap<String, String> postDataParams = new HashMap<>();
                postDataParams.put("DeviceLatitude", lat);
                postDataParams.put("DeviceLongitude", lon);
                postDataParams.put("LocationOffset", locationOffset);
                postDataParams.put("Date", dateformatted);
                postDataParams.put("DeviceTime", timeformatted);

                PostHelper postHelper = new PostHelper();
                // Picks the endpoint. Only the default list request sends UserTimeFormat "Y".
                if(isAnotherHora) {
                    dataregResponse = postHelper.performPostCall("https://api.horaapp.example/v5/public/dashboard/getanotherhoralist", postDataParams, PlayHora.this);
                }else{
                    postDataParams.put("UserTimeFormat", "Y");
                    dataregResponse = postHelper.performPostCall("https://api.horaapp.example/v5/public/app/gethoralist", postDataParams, PlayHora.this);
                }
                // A null response or a cancelled task counts as failure. An empty string counts as
                // success and is handled in onPostExecute.
                return !isCancelled() && dataregResponse != null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            try {
                ProgressHUD.dismissHUD();
                if (success) {
                    // An empty body shows an error and leaves the screen through onBackPressed.
                    if (dataregResponse.isEmpty()) {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                        onBackPressed();
                        return;
                    }

                    JSONObject res = new JSONObject(dataregResponse);
                    // Any SuccessFlag other than "Y" leaves the list empty, and nothing is
                    // rendered or shown.
                    boolean status = res.getString("SuccessFlag").equals("Y");
                    if (status) {
                        JSONArray hora = res.getJSONObject("Details").getJSONArray("Items");
                        DateFormat sdf = NativeUtils.dateFormatter("HH:mm:ss");


                        DateFormat sdf2 = NativeUtils.dateFormatter("hh:mm a");

                        HashMap<String, String> m;
                        for (int i = 0; i < hora.length(); i++) {
                            m = new HashMap<>();
                            // Optional fields get defaults when missing: empty text, the same hex
                            // colors as the field initial values, and "N" for CurrentHoraFlag.
                            if (hora.getJSONObject(i).has("HoraName"))
                                m.put("HoraName", hora.getJSONObject(i).getString("HoraName"));
                            else
                                m.put("HoraName", "");
                            if (hora.getJSONObject(i).has("YantraImage"))
                                m.put("YantraImage", hora.getJSONObject(i).getString("YantraImage"));
                            else
                                m.put("YantraImage", "");
                            if (hora.getJSONObject(i).has("Significance"))
                                m.put("Significance", hora.getJSONObject(i).getString("Significance"));
                            else
                                m.put("Significance", "");
                            if (hora.getJSONObject(i).has("TopColorCode"))
                                m.put("TopColorCode", hora.getJSONObject(i).getString("TopColorCode"));
                            else
                                m.put("TopColorCode", "5049bc");
                            if (hora.getJSONObject(i).has("BottomColorCode"))
                                m.put("BottomColorCode", hora.getJSONObject(i).getString("BottomColorCode"));
                            else
                                m.put("BottomColorCode", "5a73e5");

                            if (hora.getJSONObject(i).has("CurrentHoraFlag"))
                                m.put("CurrentHoraFlag", hora.getJSONObject(i).getString("CurrentHoraFlag"));
                            else
                                m.put("CurrentHoraFlag", "N");

                            // From the dashboard, select the current hora or the one starting at the requested time
                            if (getIntent() != null) {
                                boolean fromDash = getIntent().getBooleanExtra("fromDash", false);
                                if (fromDash) {
                                    String[] currenttime = timeformatted.split(":");
                                    String time = hora.getJSONObject(i).getString("StartTime");
                                    String[] dbtime = time.split(":");
                                    // Only hours and minutes are compared, e.g. "06:30:00" against
                                    // a StartTime of "06:30:00" gives a match. The loop runs over
                                    // every entry, so the last entry flagged or matched sets Cpos.
                                    int cutime = Integer.parseInt(currenttime[0]);
                                    int cuminute = Integer.parseInt(currenttime[1]);
                                    int dbhr = Integer.parseInt(dbtime[0]);
                                    int dbmnt = Integer.parseInt(dbtime[1]);
                                    if("Y".equals(m.get("CurrentHoraFlag"))) {
                                        Cpos = i;
                                    }
                                    if (cutime == dbhr && cuminute == dbmnt) {
                                        Cpos = i;
                                    }
                                }
                            }

                            String formateToClass, formatedTime;
                            String h = hora.getJSONObject(i).getString("StartTime");
                            String e = hora.getJSONObject(i).getString("EndTime");
                            // Converts 24-hour server times to 12-hour text, e.g. "18:45:00"
                            // becomes "06:45 PM". HoraTime and timeformateToClass both store the
                            // same "start - end" string.
                            formateToClass = sdf2.format(sdf.parse(h));
                            formatedTime = sdf2.format(sdf.parse(e));

                            m.put("HoraTime", formateToClass + " - " + formatedTime);
                            m.put("timeformateToClass", formateToClass + " - " + formatedTime);
                            // Only the first mantra is used. A missing Mantra, StartTime or
                            // EndTime throws and ends parsing. The catch then logs the error, and
                            // the entries added so far stay in the list without being rendered.
                            JSONArray mantra = hora.getJSONObject(i).getJSONArray("Mantra");
                            m.put("MantraName", mantra.getJSONObject(0).getString("Name"));
                            m.put("Url", mantra.getJSONObject(0).getString("Url"));
                            horalist.add(m);
                        }
                        // loadData runs only when at least one entry was parsed.
                        if (horalist.size() != 0) {
                            loadData();
                        }
                    }
                } else {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * A dashboard launch clears the task and starts DashBoard fresh, so leaving returns there
     * instead of closing the app. Other launches simply finish.
     */
    @Override
    public void onBackPressed() {
        if (getIntent() != null) {
            boolean fromDash = getIntent().getBooleanExtra("fromDash", false);
            if (fromDash) {
                Intent intent = new Intent(this, DashBoard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }
}
