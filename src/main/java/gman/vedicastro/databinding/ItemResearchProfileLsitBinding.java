/*
 * Holds typed references to the children of the item_research_profile_lsit layout, a row with
 * three text views, an image, two inner layouts and a divider, plus its LinearLayoutCompat root.
 * The inflate overloads inflate the layout and go through bind, which looks up seven children in a
 * fixed order and throws with the first missing id's resource name. The root is stored both as
 * rootView and as llRootLayer, so the two fields always refer to the same view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemResearchProfileLsitBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgAddOrRemove;

  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final LinearLayout llTextLayer;

  @NonNull
  public final LinearLayoutCompat rlAddOrRemvoe;

  @NonNull
  public final AppCompatTextView txtAddOrRemove;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtRelations;

  @NonNull
  public final View viewDivider;

  /**
   * Private; bind supplies every argument, passing the root for both rootView and llRootLayer.
   */
  private ItemResearchProfileLsitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgAddOrRemove, @NonNull LinearLayoutCompat llRootLayer,
      @NonNull LinearLayout llTextLayer, @NonNull LinearLayoutCompat rlAddOrRemvoe,
      @NonNull AppCompatTextView txtAddOrRemove, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtRelations, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgAddOrRemove = imgAddOrRemove;
    this.llRootLayer = llRootLayer;
    this.llTextLayer = llTextLayer;
    this.rlAddOrRemvoe = rlAddOrRemvoe;
    this.txtAddOrRemove = txtAddOrRemove;
    this.txtName = txtName;
    this.txtRelations = txtRelations;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResearchProfileLsitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResearchProfileLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent by
    // hand, and bind receives that same root either way.
    View root = inflater.inflate(R.layout.item_research_profile_lsit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResearchProfileLsitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id holding that view's id. If txtRelations is absent, for
    // example, five lookups have passed and the message names txtRelations.
    missingId: {
      id = R.id.imgAddOrRemove;
      ImageView imgAddOrRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgAddOrRemove == null) {
        break missingId;
      }

      // The root itself serves as llRootLayer, so no lookup or null check is needed; the cast
      // throws ClassCastException if the root is another type.
      LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

      id = R.id.llTextLayer;
      LinearLayout llTextLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTextLayer == null) {
        break missingId;
      }

      id = R.id.rlAddOrRemvoe;
      LinearLayoutCompat rlAddOrRemvoe = ViewBindings.findChildViewById(rootView, id);
      if (rlAddOrRemvoe == null) {
        break missingId;
      }

      id = R.id.txtAddOrRemove;
      AppCompatTextView txtAddOrRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtAddOrRemove == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRelations;
      AppCompatTextView txtRelations = ViewBindings.findChildViewById(rootView, id);
      if (txtRelations == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemResearchProfileLsitBinding((LinearLayoutCompat) rootView, imgAddOrRemove,
          llRootLayer, llTextLayer, rlAddOrRemvoe, txtAddOrRemove, txtName, txtRelations,
          viewDivider);
    }
    // Converts the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
