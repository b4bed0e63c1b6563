/*
 * Binds the layout_custom_common_alert layout: a LinearLayout root with one image view and three
 * text views. bind looks the views up in the order imgHeader, ok, txt, txtTitle. It throws a
 * NullPointerException naming the first absent one; otherwise it builds a holder that exposes all
 * four as final fields.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutCustomCommonAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  /**
   * Typed as a plain TextView, so any TextView subclass declared under this id in the layout binds
   * without a cast failure.
   */
  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtTitle;

  private LayoutCustomCommonAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeader, @NonNull TextView ok, @NonNull TextView txt,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.ok = ok;
    this.txt = txt;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only contributes layout params here; attaching is done separately so the
    // returned root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.layout_custom_common_alert, parent, false);
    // addView is called on parent directly, so attachToParent set to true with a null parent
    // cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCommonAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // If imgHeader is present but ok is absent, id now holds R.id.ok, so the error names ok
      // rather than the header image.
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new LayoutCustomCommonAlertBinding((LinearLayout) rootView, imgHeader, ok, txt,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
