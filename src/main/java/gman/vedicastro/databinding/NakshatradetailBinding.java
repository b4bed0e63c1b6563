/*
 * Wraps the nakshatradetail layout: a LinearLayoutCompat root containing a nested
 * LinearLayoutCompat, an image view and three text views. inflate creates the tree and bind
 * resolves the five children by id in order. bind either returns a binding whose final fields stay
 * tied to that tree, or throws with the name of the first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class NakshatradetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as LinearLayoutCompat, so ViewGroup methods such as addView can be called on it through
   * the binding without a cast.
   */
  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView nameStar;

  @NonNull
  public final AppCompatTextView starDes;

  /**
   * Private. Only bind calls it, and only after every argument has passed its null check.
   */
  private NakshatradetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView nameStar,
      @NonNull AppCompatTextView starDes) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.close = close;
    this.name = name;
    this.nameStar = nameStar;
    this.starDes = starDes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NakshatradetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NakshatradetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root's layout params for it without attaching the
    // view; attaching is done separately below.
    View root = inflater.inflate(R.layout.nakshatradetail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NakshatradetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookup order add_content, close, name, name_star, star_des decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_star;
      AppCompatTextView nameStar = ViewBindings.findChildViewById(rootView, id);
      if (nameStar == null) {
        break missingId;
      }

      id = R.id.star_des;
      AppCompatTextView starDes = ViewBindings.findChildViewById(rootView, id);
      if (starDes == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after all five children were found.
      return new NakshatradetailBinding((LinearLayoutCompat) rootView, addContent, close, name,
          nameStar, starDes);
    }
    // Example: if name_star is absent while add_content, close and name are present, id holds
    // R.id.name_star here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
