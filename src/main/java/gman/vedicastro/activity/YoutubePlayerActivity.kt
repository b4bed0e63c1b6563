/*
 * Plays one YouTube video whose id arrives in the launching intent's "Url" extra, using a player
 * view tied to the activity lifecycle. The video loads once the player reports ready. A rotate
 * button switches the requested screen orientation between portrait and landscape. The player is
 * released when the activity is destroyed.
 */
package gman.vedicastro.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import gman.vedicastro.R
import gman.vedicastro.databinding.ActivityYoutubePlayerBinding
import gman.vedicastro.logging.L

class YoutubePlayerActivity : AppCompatActivity(), LifecycleObserver {
    private lateinit var binding: ActivityYoutubePlayerBinding
    private var youTubePlayerView: YouTubePlayerView? = null
    /**
     * Holds the orientation last requested through the rotate button; the click handler flips it
     * between portrait and landscape.
     */
    var orientation = Configuration.ORIENTATION_PORTRAIT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A null intent, an absent "Url" extra or a null value all fall back to an empty id.
        val videoId: String = if (intent != null && intent.hasExtra("Url")) {
            intent.extras?.get("Url") as String?
        } else {
            null
        } ?: ""

        L.m("YOUTUBE_VIDEO_ID",videoId)
        youTubePlayerView = findViewById(R.id.youtube_player_view)
        // Registering the view as a lifecycle observer lets it follow the activity's lifecycle
        // events; the !! assumes the layout contains this view.
        lifecycle.addObserver(youTubePlayerView!!)
        youTubePlayerView?.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Loading is done in onReady so the player has finished initialising first;
                // playback starts at 0 seconds.
                youTubePlayer.loadVideo(videoId, 0f)
            }
        })
        binding.imageViewRotate.setOnClickListener {
            try {
                orientation = if(orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else{
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                requestedOrientation = orientation
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources once the activity is destroyed.
        youTubePlayerView?.release()
    }

}
