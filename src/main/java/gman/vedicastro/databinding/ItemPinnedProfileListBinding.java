/*
 * Binds the item_pinned_profile_list layout to typed fields. These include plain framework widgets
 * (ImageView, RelativeLayout, LinearLayout) alongside AppCompat ones, and the root exposed again
 * as llRootLayer. inflate creates the tree and defers to bind. bind runs six ID lookups in field
 * order and either builds the instance or throws NullPointerException for the first absent ID.
 * Each field's declared type must match the widget class in the layout for the assignments and
 * casts to succeed.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemPinnedProfileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as framework ImageView rather than AppCompatImageView, matching whatever the layout
   * declares for this ID.
   */
  @NonNull
  public final ImageView imgAddOrRemove;

  /**
   * Bound from the resource ID lay_item; the field name drops the underscore.
   */
  @NonNull
  public final RelativeLayout layItem;

  /**
   * Same object as rootView and getRoot(); it is the root, not a looked-up child.
   */
  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final LinearLayout llTextLayer;

  /**
   * The field and its resource ID are both spelled rlAddOrRemvoe, so a rename must change the
   * layout and this class together. Despite the rl prefix, it is typed as LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rlAddOrRemvoe;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final View viewDivider;

  private ItemPinnedProfileListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgAddOrRemove, @NonNull RelativeLayout layItem,
      @NonNull LinearLayoutCompat llRootLayer, @NonNull LinearLayout llTextLayer,
      @NonNull LinearLayoutCompat rlAddOrRemvoe, @NonNull AppCompatTextView txtName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgAddOrRemove = imgAddOrRemove;
    this.layItem = layItem;
    this.llRootLayer = llRootLayer;
    this.llTextLayer = llTextLayer;
    this.rlAddOrRemvoe = rlAddOrRemvoe;
    this.txtName = txtName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinnedProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinnedProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still shapes the root's
    // layout parameters. The return value is the layout root that bind requires.
    View root = inflater.inflate(R.layout.item_pinned_profile_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachment is requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinnedProfileListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched. A break therefore carries the missing
    // view's ID to the error path below. The order imgAddOrRemove, lay_item, llTextLayer,
    // rlAddOrRemvoe, txtName, view_divider decides which ID is reported first.
    missingId: {
      id = R.id.imgAddOrRemove;
      ImageView imgAddOrRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgAddOrRemove == null) {
        break missingId;
      }

      id = R.id.lay_item;
      RelativeLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      // There is no lookup here; the root itself is cast. A root of another type throws
      // ClassCastException at this point, after the first two children were found.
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

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Looked up by view_divider, with an underscore, and typed as plain View, so any widget with
      // that ID is accepted.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments are positional. The order must track the constructor, because several parameters
      // share compatible types.
      return new ItemPinnedProfileListBinding((LinearLayoutCompat) rootView, imgAddOrRemove,
          layItem, llRootLayer, llTextLayer, rlAddOrRemvoe, txtName, viewDivider);
    }
    // Produces the full resource name of the failing ID. For example, a missing txtName reports
    // its package-qualified id/txtName entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
