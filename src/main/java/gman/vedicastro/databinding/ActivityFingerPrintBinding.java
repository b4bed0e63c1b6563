/*
 * Connects the activity_finger_print layout to typed fields. inflate creates the tree and passes
 * its root to bind, which fetches four child views by id and returns a populated instance, or
 * throws naming the first missing id. The RelativeLayout root is exposed twice, through getRoot
 * and as activityFingerprint.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityFingerPrintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout activityFingerprint;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView icon;

  private ActivityFingerPrintBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFingerprint, @NonNull TextView desc,
      @NonNull TextView errorText, @NonNull LinearLayout headerLayout, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.activityFingerprint = activityFingerprint;
    this.desc = desc;
    this.errorText = errorText;
    this.headerLayout = headerLayout;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the return value the inflated root; when
    // attachToParent is true, the view is in parent even if bind later throws.
    View root = inflater.inflate(R.layout.activity_finger_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerPrintBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      // Taken by cast instead of a lookup, because findChildViewById searches only descendants.
      // There is no id to check, and a root of another type fails here with ClassCastException
      // before any lookup runs.
      RelativeLayout activityFingerprint = (RelativeLayout) rootView;

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only after desc, errorText, headerLayout and icon are all found.
      return new ActivityFingerPrintBinding((RelativeLayout) rootView, activityFingerprint, desc,
          errorText, headerLayout, icon);
    }
    // Example: if desc is found but errorText is not, id is R.id.errorText and the message ends
    // with id/errorText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
