/*
 * Binds the item_gradient_box layout: two AppCompatImageViews, three AppCompatTextViews, and
 * llMain, which is the LinearLayoutCompat root itself. inflate builds the view tree and passes its
 * root to bind. bind looks up each child by id, takes llMain straight from the root without an id
 * lookup, and returns a binding whose fields are all non-null. If any looked-up child is absent,
 * it throws a NullPointerException naming that id.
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

public final class ItemGradientBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgLeftIcon;

  @NonNull
  public final AppCompatImageView imgRightIcon;

  /**
   * Holds the same object as rootView, so changing llMain's layout or background also changes what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemGradientBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgLeftIcon, @NonNull AppCompatImageView imgRightIcon,
      @NonNull LinearLayoutCompat llMain, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtSubTitle, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgLeftIcon = imgLeftIcon;
    this.imgRightIcon = imgRightIcon;
    this.llMain = llMain;
    this.txtDescription = txtDescription;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradientBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradientBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_gradient_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradientBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. The first id without a matching view breaks out of the block,
      // leaving id set to it for the error message.
      id = R.id.imgLeftIcon;
      AppCompatImageView imgLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftIcon == null) {
        break missingId;
      }

      id = R.id.imgRightIcon;
      AppCompatImageView imgRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRightIcon == null) {
        break missingId;
      }

      // The root view itself is the llMain layout.
      LinearLayoutCompat llMain = (LinearLayoutCompat) rootView;

      // llMain needs no null check because it is the root cast directly. A root that is not a
      // LinearLayoutCompat throws ClassCastException at that cast, before the text views are
      // searched.
      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llMain, so both fields refer to one view.
      return new ItemGradientBoxBinding((LinearLayoutCompat) rootView, imgLeftIcon, imgRightIcon,
          llMain, txtDescription, txtSubTitle, txtTitle);
    }
    // getResourceName turns the failed id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
