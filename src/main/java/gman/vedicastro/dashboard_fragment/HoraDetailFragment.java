/*
 * Shows one hora's name, time, description and mantra text from the fragment arguments, with a
 * large planet image picked from the name. It also streams the mantra audio from a URL through a
 * single MediaPlayer controlled by the play button. Three flags keep track of playback state
 * across the button handler, the player's prepared, completion and error callbacks, and a
 * phone-call listener: `playBuffering` is set while preparing, `songPaused` marks a pause by the
 * user, and `isSongPaused` marks a pause by a call. The player is released when the fragment's
 * menu visibility turns false and again in onDestroyView. onDestroyView also unregisters the call
 * listener. That listener is registered only if the phone-state permission is already granted;
 * otherwise the permission is requested.
 */
package gman.vedicastro.dashboard_fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import gman.vedicastro.R;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.io.IOException;

public class HoraDetailFragment extends Fragment {

    // the fragment initialization parameters
    private static final String HORA_NAME = "param1";
    /**
     * The keys do not follow parameter order: the time is stored under "param2" and the image
     * under "param3".
     */
    private static final String HORA_IMAGE = "param3";
    private static final String HORA_TIME = "param2";
    private static final String HORA_TEXT = "param4";
    private static final String HORA_MANTRA = "param5";
    private static final String MANTRA_URL = "param6";
    /**
     * Request code passed along with the phone-state permission request.
     */
    private final int PERMISSIONS_REQUEST_PHONE_STATE = 5101;
    /**
     * Set only when a ringing call paused audio that was playing, so that going idle resumes that
     * audio and nothing else.
     */
    boolean isSongPaused;
    private PhoneStateListener phoneStateListener;
    AppCompatImageView hora_play;
    MediaPlayer mediaPlayer;
    /**
     * playBuffering is true from playSong until the player is prepared or cleared; while it is
     * true, taps on the play button are ignored.
     */
    boolean playBuffering, playNow;
    ProgressDialog mDialog;
    /**
     * Marks a pause made by the user with the button, as distinct from a pause caused by a call.
     */
    boolean songPaused;
    private String mantraName, horaTime, horaName, horaImage, horaDes, mantra_url;

    public HoraDetailFragment() {
        // Required empty public constructor
    }

    /**
     * param1 is the name, param2 the time, param3 the image, param4 the description, param5 the
     * mantra text and param6 the audio URL.
     */
    public static HoraDetailFragment newInstance(String param1, String param2, String param3, String param4, String param5, String param6, boolean playNow) {
        HoraDetailFragment fragment = new HoraDetailFragment();
        Bundle args = new Bundle();
        args.putString(HORA_NAME, param1);
        args.putString(HORA_TIME, param2);
        args.putString(HORA_IMAGE, param3);
        args.putString(HORA_TEXT, param4);
        args.putString(HORA_MANTRA, param5);
        args.putString(MANTRA_URL, param6);
        args.putBoolean("PlayNow", playNow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        L.m("play", "onDestroyView  ");
        // The player is nulled after release so that later button taps or call events see no
        // player and build a fresh one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Passing LISTEN_NONE stops call events from reaching a fragment whose views are gone.
        if (phoneStateListener != null && getActivity() != null) {
            TelephonyManager mgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            if (mgr != null) {
                mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        L.m("play", "Pla onDetach ");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        L.m("play", "Pla onActtach ");
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            L.m("play", "Frag visible ");
        } else {
            if (hora_play != null) {
                hora_play.setImageResource(R.drawable.play_song);
                playBuffering = false;
                songPaused = false;
            }
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            }

            // Released only if it exists, but nulled in either case.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = null;
            L.m("play", "Frag Invisible ");
        }
    }

    /**
     * Maps a planet name to its large drawable; any other name, for example "Earth", falls back to
     * the moon image.
     */
    private int setHoraImageBig(String horaLord) {

        switch (horaLord) {
            case "Sun":
                return R.drawable.sun_big;
            case "Mars":
                return R.drawable.mars_big;
            case "Saturn":
                return R.drawable.saturn_big;
            case "Venus":
                return R.drawable.venus_big;
            case "Jupiter":
                return R.drawable.jupiter_big;
            case "Mercury":
                return R.drawable.mercury_big;
            case "Moon":
                return R.drawable.moon_big;
        }
        return R.drawable.moon_big;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            horaName = getArguments().getString(HORA_NAME);
            horaImage = getArguments().getString(HORA_IMAGE);
            horaTime = getArguments().getString(HORA_TIME);
            horaDes = getArguments().getString(HORA_TEXT);
            mantraName = getArguments().getString(HORA_MANTRA);
            mantra_url = getArguments().getString(MANTRA_URL);
            // Defaults to false when the key is missing.
            playNow = getArguments().getBoolean("PlayNow");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.hora_fragment_detail, container, false);

        ((AppCompatTextView) v.findViewById(R.id.tv_significance)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_significance());
        ((AppCompatTextView) v.findViewById(R.id.tv_mantra_to_chant)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_mantra_to_chant());

        AppCompatTextView hora_name = (AppCompatTextView) v.findViewById(R.id.hora_name);
        AppCompatTextView hora_time = (AppCompatTextView) v.findViewById(R.id.hora_time);
        AppCompatTextView sig_des = (AppCompatTextView) v.findViewById(R.id.sig_des);
        AppCompatTextView hora_mantra = (AppCompatTextView) v.findViewById(R.id.hora_mantra);
        AppCompatImageView hora_image = (AppCompatImageView) v.findViewById(R.id.hora_image);
        hora_play = (AppCompatImageView) v.findViewById(R.id.hora_play);

        hora_name.setText(horaName);
        hora_time.setText(horaTime);
        sig_des.setText(horaDes);
        hora_mantra.setText(mantraName);
        hora_image.setImageResource(setHoraImageBig(horaName));
        // When offline or while buffering, a tap does nothing. Otherwise a playing player pauses,
        // a player the user paused resumes, and a stopped or finished player is rebuilt through
        // playSong. For example, after the audio completes, the player is still non-null but not
        // playing and not paused, so the tap streams the audio again.
        hora_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (NativeUtils.isDeveiceConnected()) {
                    L.m("play", "Pla playBuffering " + playBuffering + mediaPlayer);
                    if (!playBuffering) {
                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying()) {
                                songPaused = true;
                                hora_play.setImageResource(R.drawable.play_song);
                                mediaPlayer.pause();
                            } else if (songPaused) {
                                hora_play.setImageResource(R.drawable.pause_song);
                                songPaused = false;
                                mediaPlayer.start();
                            } else {
                                playSong(mantra_url);
                            }
                        } else {
                            playSong(mantra_url);
                        }
                    }
                }
            }
        });
        // Fetched here, but used only when the permission is already granted.
        TelephonyManager mgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Ringing pauses playback and records that the call caused it. When the call goes
                // idle, playback resumes only if the call paused it; otherwise the player is
                // cleared, unless the user paused it.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call:
                    hora_play.setImageResource(R.drawable.pause_song);
                    // isSongPaused is set only if audio was actually playing when the phone rang.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        isSongPaused = true;
                    }
                }

                if (state == TelephonyManager.CALL_STATE_IDLE) {
                    //Not in call:
                    hora_play.setImageResource(R.drawable.play_song);
                    // On idle, audio paused by a call resumes. If the user had not paused it
                    // either, the player is cleared, for example after playback has completed.
                    if (isSongPaused && mediaPlayer != null) {
                        mediaPlayer.start();
                        isSongPaused = false;
                    } else if (!songPaused) {
                        L.m("play", "Idel");
                        clearPlayer();
                    }
                }
            }
        };
        int permissionCheck =
                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE);
        // Without the permission, the call listener is not registered in this view's lifetime, and
        // calls do not pause playback.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        } else {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
                    PERMISSIONS_REQUEST_PHONE_STATE);
        }

        return v;
    }

    private void playSong(String songUrlVal) {
        // A null URL returns early and leaves every flag and the player unchanged.
        if (songUrlVal == null) {
            L.m("HORA_MUSIC", "No Song to play ");
            return;
        }
        // Set before preparing so that taps during buffering are ignored until onPrepared or
        // clearPlayer resets it.
        playBuffering = true;

        try {
            if (mDialog != null && mDialog.isShowing())
                mDialog.dismiss();

            // Any previous player is released before it is replaced; a playing one is stopped first.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }

            // A fresh Buffering dialog is shown for each new stream; onPrepared and clearPlayer
            // dismiss it.
            mDialog = new ProgressDialog(getActivity());
            mDialog.setMessage("Buffering...");
            mDialog.show();
            songPaused = false;
            mDialog.setCancelable(true);
            L.m("play", "song URL =  " + songUrlVal);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(songUrlVal);
            // prepareAsync returns at once; playback starts in onPrepared once the stream is
            // ready.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            mediaPlayer.setOnPreparedListener(onPlayerReadyToStartListener);
            // On an error, clearPlayer resets the flags, the button, the dialog and the player.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    L.m("play", "what " + what);
                    clearPlayer();
                    return false;
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns to the idle state by clearing both flags, showing the play icon and closing the
     * dialog, then stopping a playing player, releasing it and dropping the reference.
     */
    private void clearPlayer() {
        playBuffering = false;
        songPaused = false;
        hora_play.setImageResource(R.drawable.play_song);
        L.m("play", "Clear player No " + mediaPlayer);
        if (mediaPlayer != null)
            L.m("play", "Clear player mediaPlayer.isPlaying() " + mediaPlayer.isPlaying());
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }

        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    /**
     * On completion, the icon resets and the player is kept; the next tap rebuilds it through
     * playSong because it is neither playing nor paused.
     */
    private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            L.m("play", "onPrepared");
            hora_play.setImageResource(R.drawable.play_song);
            playBuffering = false;
        }
    };
    /**
     * Starts the prepared player passed in as the argument, after clearing the buffering flag,
     * switching to the pause icon and closing the dialog.
     */
    private MediaPlayer.OnPreparedListener onPlayerReadyToStartListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(final MediaPlayer mediaPlayer) {
            L.m("play", "onPrepared");

            playBuffering = false;
            hora_play.setImageResource(R.drawable.pause_song);

            if (mDialog.isShowing())
                mDialog.dismiss();
            mediaPlayer.start();

        }
    };


}
