/*
 * Binds one item_profile_nak_detail item: an image, a RelativeLayout named top, and three text
 * views for title, short description and description. inflate builds the tree and passes it to
 * bind. bind finds the five children in order and returns the binding only when all exist; the
 * first missing id ends the search and is thrown in a NullPointerException. The root is kept as a
 * plain View and is never cast, so any root view type is accepted.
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

public final class ItemProfileNakDetailBinding implements ViewBinding {
  /**
   * Typed as View, so getRoot gives no layout-specific methods, and bind stores whatever root it
   * receives.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvShortDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemProfileNakDetailBinding(@NonNull View rootView, @NonNull AppCompatImageView image,
      @NonNull RelativeLayout top, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvShortDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.top = top;
    this.tvDescription = tvDescription;
    this.tvShortDescription = tvShortDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileNakDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileNakDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is attached by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_nak_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileNakDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup sets id and breaks to the throw. For example, a layout with image and top
    // but no tvDescription reports tvDescription, and the last two searches are skipped.
    missingId: {
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      RelativeLayout top = ViewBindings.findChildViewById(rootView, R.id.top);
      if (top == null) {
        id = R.id.top;
        break missingId;
      }

      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        id = R.id.tvDescription;
        break missingId;
      }

      AppCompatTextView tvShortDescription = ViewBindings.findChildViewById(rootView, R.id.tvShortDescription);
      if (tvShortDescription == null) {
        id = R.id.tvShortDescription;
        break missingId;
      }

      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // rootView is passed without a cast, so a root of any View type is accepted here.
      return new ItemProfileNakDetailBinding(rootView, image, top, tvDescription, tvShortDescription,
          tvTitle);
    }
    // getResourceName returns the id's package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
