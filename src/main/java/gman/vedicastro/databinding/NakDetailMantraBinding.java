/*
 * Binds the nak_detail_mantra layout, rooted in a RelativeLayout, to two image views, pause_mantra
 * and play_mantra, and two text views, txtL and txtR. inflate builds the tree and calls bind,
 * which looks up all four ids and fails with a NullPointerException naming the first that is
 * absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class NakDetailMantraBinding implements ViewBinding {
  /**
   * Private so the root is exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView pauseMantra;

  @NonNull
  public final AppCompatImageView playMantra;

  @NonNull
  public final AppCompatTextView txtL;

  @NonNull
  public final AppCompatTextView txtR;

  private NakDetailMantraBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView pauseMantra, @NonNull AppCompatImageView playMantra,
      @NonNull AppCompatTextView txtL, @NonNull AppCompatTextView txtR) {
    this.rootView = rootView;
    this.pauseMantra = pauseMantra;
    this.playMantra = playMantra;
    this.txtL = txtL;
    this.txtR = txtR;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NakDetailMantraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NakDetailMantraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens by hand below, so a true
    // flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.nak_detail_mantra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NakDetailMantraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pause_mantra;
      // The two image lookups come first, so a missing pause_mantra is reported before any text
      // view is checked.
      AppCompatImageView pauseMantra = ViewBindings.findChildViewById(rootView, id);
      if (pauseMantra == null) {
        break missingId;
      }

      id = R.id.play_mantra;
      AppCompatImageView playMantra = ViewBindings.findChildViewById(rootView, id);
      if (playMantra == null) {
        break missingId;
      }

      id = R.id.txt_l;
      // The ids txt_l and txt_r also appear in NakDetailTwoInRowBinding. The lookups run under
      // this root only, so the shared ids do not clash.
      AppCompatTextView txtL = ViewBindings.findChildViewById(rootView, id);
      if (txtL == null) {
        break missingId;
      }

      id = R.id.txt_r;
      AppCompatTextView txtR = ViewBindings.findChildViewById(rootView, id);
      if (txtR == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new NakDetailMantraBinding((RelativeLayout) rootView, pauseMantra, playMantra, txtL,
          txtR);
    }
    // Reached only by a break, with id set to the first of the four ids whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
