/*
 * Binds an item layout with an image, two containers, three text views and a plain view to typed
 * fields. Both inflate overloads inflate the layout and pass it to bind, which checks six child
 * ids in turn. bind takes layoutParent from the root itself instead of looking it up. It throws
 * for the first missing id, so a returned binding has every field set.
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

public final class ItemNakshtraBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to this field.
   */
  @NonNull
  public final LinearLayoutCompat layoutParent;

  @NonNull
  public final AppCompatTextView tvMantra;

  @NonNull
  public final AppCompatTextView tvParagraph;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View vL;

  private ItemNakshtraBookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView image, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull LinearLayoutCompat layoutParent, @NonNull AppCompatTextView tvMantra,
      @NonNull AppCompatTextView tvParagraph, @NonNull AppCompatTextView tvTitle,
      @NonNull View vL) {
    this.rootView = rootView;
    this.image = image;
    this.layoutContainer = layoutContainer;
    this.layoutParent = layoutParent;
    this.tvMantra = tvMantra;
    this.tvParagraph = tvParagraph;
    this.tvTitle = tvTitle;
    this.vL = vL;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNakshtraBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where the item goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNakshtraBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done with addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nakshtra_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNakshtraBookBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that after a break it holds the missing view's id for
    // the error message.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // This step does no lookup and does not set id, so it can never trigger the missing-view
      // error. If the root is not a LinearLayoutCompat, the cast throws ClassCastException before
      // any later lookup runs.
      LinearLayoutCompat layoutParent = (LinearLayoutCompat) rootView;

      id = R.id.tvMantra;
      AppCompatTextView tvMantra = ViewBindings.findChildViewById(rootView, id);
      if (tvMantra == null) {
        break missingId;
      }

      id = R.id.tvParagraph;
      AppCompatTextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The resource is named v_l while the field is vL, so an error raised at this step reports
      // v_l.
      id = R.id.v_l;
      View vL = ViewBindings.findChildViewById(rootView, id);
      if (vL == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the rootView and layoutParent fields receive the
      // same instance.
      return new ItemNakshtraBookBinding((LinearLayoutCompat) rootView, image, layoutContainer,
          layoutParent, tvMantra, tvParagraph, tvTitle, vL);
    }
    // Only the first absent id is reported. If tvMantra and tvTitle are both missing, the message
    // names tvMantra, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
