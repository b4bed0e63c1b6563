/*
 * Holds typed references to the views of one inflated item_profile row: two images, two text views
 * and the layouts around them. inflate creates the view tree and hands it to bind. bind looks up
 * six children in a fixed order, treats the root itself as layoutAddProfileParent, and builds the
 * binding only after every lookup succeeds. The first missing id ends the search and is reported
 * in a NullPointerException.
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

public final class ItemProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance is also stored in layoutAddProfileParent.
   */
  @NonNull
  
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final RelativeLayout layoutAddProfile;

  @NonNull
  public final LinearLayoutCompat layoutAddProfileParent;

  @NonNull
  public final LinearLayoutCompat layoutText;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgForward, @NonNull AppCompatImageView imgIcon,
      @NonNull RelativeLayout layoutAddProfile,
      @NonNull LinearLayoutCompat layoutAddProfileParent, @NonNull LinearLayoutCompat layoutText,
      @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgForward = imgForward;
    this.imgIcon = imgIcon;
    this.layoutAddProfile = layoutAddProfile;
    this.layoutAddProfileParent = layoutAddProfileParent;
    this.layoutText = layoutText;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params. If attachment is asked for, the addView
    // below does it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup sets id and breaks to the throw below, so the reported id is the first
    // missing one in this order. For example, the message names img_icon when img_forward exists
    // but img_icon does not.
    missingId: {
      AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, R.id.img_forward);
      if (imgForward == null) {
        id = R.id.img_forward;
        break missingId;
      }

      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.img_icon);
      if (imgIcon == null) {
        id = R.id.img_icon;
        break missingId;
      }

      RelativeLayout layoutAddProfile = ViewBindings.findChildViewById(rootView, R.id.layoutAddProfile);
      if (layoutAddProfile == null) {
        id = R.id.layoutAddProfile;
        break missingId;
      }

      // No lookup is needed because this view is the root. The cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      LinearLayoutCompat layoutAddProfileParent = (LinearLayoutCompat) rootView;

      LinearLayoutCompat layoutText = ViewBindings.findChildViewById(rootView, R.id.layoutText);
      if (layoutText == null) {
        id = R.id.layoutText;
        break missingId;
      }

      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, R.id.tv_body);
      if (tvBody == null) {
        id = R.id.tv_body;
        break missingId;
      }

      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new ItemProfileBinding((LinearLayoutCompat) rootView, imgForward, imgIcon,
          layoutAddProfile, layoutAddProfileParent, layoutText, tvBody, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
