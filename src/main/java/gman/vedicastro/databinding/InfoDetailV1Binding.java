/*
 * Gives typed access to the views of the info_detail_v1 layout: a FrameLayout root holding a
 * RelativeLayout, two AppCompatImageViews and three AppCompatTextViews. Both inflate methods build
 * the view tree from the layout and then hand its root to bind. Callers may also call bind
 * directly on a tree inflated elsewhere. bind looks up each child by id in a fixed order and
 * constructs the instance only once all six are found, so every public field is non-null
 * afterwards.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class InfoDetailV1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout addContent;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView des1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name1;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * Private so that instances come only from bind, which has already rejected any missing child.
   */
  private InfoDetailV1Binding(@NonNull FrameLayout rootView, @NonNull RelativeLayout addContent,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView des1,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView name1,
      @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.close = close;
    this.des1 = des1;
    this.image = image;
    this.name1 = name1;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDetailV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with no parent, the inflated root receives no layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDetailV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because parent only supplies layout parameters
    // here. Passing attachToParent as true needs a non-null parent, since addView is called on it
    // below.
    View root = inflater.inflate(R.layout.info_detail_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDetailV1Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.add_content;
      RelativeLayout addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.des_1;
      AppCompatTextView des1 = ViewBindings.findChildViewById(rootView, id);
      if (des1 == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_1;
      AppCompatTextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new InfoDetailV1Binding((FrameLayout) rootView, addContent, close, des1, image, name1,
          subtitle);
    }
    // Runs only after a break, when id still holds the first id that was not found.
    // getResourceName turns it into its full name for the exception text, for example one ending
    // in id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
