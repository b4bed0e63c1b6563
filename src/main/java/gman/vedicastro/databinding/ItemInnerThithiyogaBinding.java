/*
 * Binds the item_inner_thithiyoga layout, a RelativeLayout root holding a forward image and a
 * title text, to typed fields. Both inflate overloads funnel into bind, which looks up the two
 * children by id and then builds the holder.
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

public final class ItemInnerThithiyogaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgForward;

  /**
   * Refers to the same RelativeLayout object as rootView, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemInnerThithiyogaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgForward, @NonNull RelativeLayout rlMain,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgForward = imgForward;
    this.rlMain = rlMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerThithiyogaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInnerThithiyogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so the root is added only when requested. The parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_inner_thithiyoga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerThithiyogaBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_forward;
      AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, since findChildViewById searches only
      // beneath rootView. id is not changed here, so a failed cast surfaces as ClassCastException
      // rather than the missing-view message.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInnerThithiyogaBinding((RelativeLayout) rootView, imgForward, rlMain, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
