/*
 * Gives typed access to the views of the activity_youtube_player layout: a rotate image, a
 * song-name text and a YouTube player view under a RelativeLayout root. The inflate overloads read
 * the layout and pass its root to bind. bind finds each child by id in turn and builds the binding
 * only when all three exist; otherwise it throws with the first missing resource name.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import gman.vedicastro.R;

public final class ActivityYoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewRotate;

  @NonNull
  public final TextView txtSongName;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityYoutubePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewRotate, @NonNull TextView txtSongName,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.imageViewRotate = imageViewRotate;
    this.txtSongName = txtSongName;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root itself for bind.
    // Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageViewRotate;
      ImageView imageViewRotate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRotate == null) {
        break missingId;
      }

      id = R.id.txtSongName;
      TextView txtSongName = ViewBindings.findChildViewById(rootView, id);
      if (txtSongName == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout.
      return new ActivityYoutubePlayerBinding((RelativeLayout) rootView, imageViewRotate,
          txtSongName, youtubePlayerView);
    }
    // This is reached only by a break, so id holds the lookup that failed; if txtSongName is
    // absent, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
