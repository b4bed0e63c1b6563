/*
 * Binds the resource_profile_swipe_item layout, a row with a name, a relations line, an
 * add-or-remove icon and label in their own container, a text container and a divider. inflate
 * creates the row and bind resolves each child by id, stopping at the first missing one. The
 * llRootLayer field is not a child at all but the root view itself, so getRoot() and llRootLayer
 * refer to the same object.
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

public final class ResourceProfileSwipeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgAddOrRemove;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final LinearLayout llTextLayer;

  /**
   * Holds the view whose id is rlAddOrRemvoe, a LinearLayoutCompat despite the prefix.
   */
  @NonNull
  public final LinearLayoutCompat rlAddOrRemvoe;

  @NonNull
  public final AppCompatTextView txtAddOrRemove;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtRelations;

  /**
   * Typed as plain View, so any widget with the view_divider id is accepted.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private; instances only come from bind once all eight references are non-null.
   */
  private ResourceProfileSwipeItemBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ResourceProfileSwipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that place the row themselves, such as a list adapter creating
    // rows without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceProfileSwipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row its layout params while still
    // returning the row's own root.
    View root = inflater.inflate(R.layout.resource_profile_swipe_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceProfileSwipeItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so the code after the block can name whichever required
    // view was missing.
    missingId: {
      id = R.id.imgAddOrRemove;
      ImageView imgAddOrRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgAddOrRemove == null) {
        break missingId;
      }

      // The root is cast, not searched for: the child lookup only walks the root's descendants and
      // would never match the root itself. A root of another type throws ClassCastException here,
      // before the remaining ids are checked.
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

      // The root is passed twice, as rootView and as llRootLayer, after the same cast.
      return new ResourceProfileSwipeItemBinding((LinearLayoutCompat) rootView, imgAddOrRemove,
          llRootLayer, llTextLayer, rlAddOrRemvoe, txtAddOrRemove, txtName, txtRelations,
          viewDivider);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
