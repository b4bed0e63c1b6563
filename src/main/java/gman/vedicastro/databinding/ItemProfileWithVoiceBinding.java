/*
 * Gives typed access to the item_profile_with_voice layout: a LinearLayoutCompat root, two image
 * views, a RelativeLayout, an inner LinearLayoutCompat and two text views. Callers reach bind
 * either directly with an existing root or through the inflate overloads. bind resolves the six
 * children by ID in field order and treats the root as layoutAddProfileVoiceParent. It throws a
 * NullPointerException naming the first ID it cannot find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemProfileWithVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final RelativeLayout layoutAddProfileVoice;

  @NonNull
  public final LinearLayoutCompat layoutAddProfileVoiceParent;

  @NonNull
  public final LinearLayoutCompat layoutText;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemProfileWithVoiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgForward, @NonNull AppCompatImageView imgIcon,
      @NonNull RelativeLayout layoutAddProfileVoice,
      @NonNull LinearLayoutCompat layoutAddProfileVoiceParent,
      @NonNull LinearLayoutCompat layoutText, @NonNull AppCompatTextView tvBody,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgForward = imgForward;
    this.imgIcon = imgIcon;
    this.layoutAddProfileVoice = layoutAddProfileVoice;
    this.layoutAddProfileVoiceParent = layoutAddProfileVoiceParent;
    this.layoutText = layoutText;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so the returned root is detached.
   */
  @NonNull
  public static ItemProfileWithVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Attachment is done by addView when
   * attachToParent is true, which needs a non-null parent and happens before bind checks the
   * children.
   */
  @NonNull
  public static ItemProfileWithVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_with_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileWithVoiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // The order of lookups sets which ID is reported: img_forward is checked first and tv_title
    // last.
    missingId: {
      id = R.id.img_forward;
      AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layoutAddProfileVoice;
      RelativeLayout layoutAddProfileVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddProfileVoice == null) {
        break missingId;
      }

      // layoutAddProfileVoiceParent is the root itself, obtained by cast rather than lookup. The
      // cast throws ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat layoutAddProfileVoiceParent = (LinearLayoutCompat) rootView;

      id = R.id.layoutText;
      LinearLayoutCompat layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.tv_body;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and layoutAddProfileVoiceParent end up as the same root object.
      return new ItemProfileWithVoiceBinding((LinearLayoutCompat) rootView, imgForward, imgIcon,
          layoutAddProfileVoice, layoutAddProfileVoiceParent, layoutText, tvBody, tvTitle);
    }
    // For example, with every view present except tv_body, id equals R.id.tv_body here and
    // tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
