/*
 * Binds the walk_fragment layout, a RelativeLayout root with one image view and one text view, to
 * typed fields. Either inflate overload inflates the layout and calls bind. Bind fetches img and
 * then text by id, and throws NullPointerException naming the first one not found.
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

public final class WalkFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Private; instances come only from bind, after both children were found non-null.
   */
  private WalkFragmentBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.img = img;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.walk_fragment, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own RelativeLayout,
    // which bind then casts. With attachToParent true and a null parent, this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new WalkFragmentBinding((RelativeLayout) rootView, img, text);
    }
    // If img is missing, the message names img, and text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
