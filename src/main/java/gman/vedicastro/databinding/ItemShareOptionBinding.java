/*
 * Wraps item_share_option, a LinearLayoutCompat row pairing an ImageView, appIcon, with a
 * TextView, appName. inflate creates the row and passes it to bind, which requires both children
 * and throws if either id is absent; getRoot returns the row itself.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemShareOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain ImageView and TextView rather than the AppCompat variants, so any view of those
   * classes, subclasses included, satisfies the lookups.
   */
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  private ItemShareOptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView appIcon, @NonNull TextView appName) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the row is added by parent.addView, so a non-null parent is required;
   * otherwise parent only supplies layout params.
   */
  @NonNull
  public static ItemShareOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareOptionBinding bind(@NonNull View rootView) {
    int id;
    // appIcon is checked before appName; id holds the first missing one when the block is left
    // early.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      return new ItemShareOptionBinding((LinearLayoutCompat) rootView, appIcon, appName);
    }
    // getResourceName gives the package-qualified name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
