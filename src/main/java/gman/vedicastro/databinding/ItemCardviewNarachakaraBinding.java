/*
 * Holds typed references to the views of the item_cardview_narachakara layout, whose root is a
 * NestedScrollView holding three LinearLayoutCompat containers and two header text views. Each
 * inflate overload inflates that layout and passes its root to bind. bind resolves the five
 * children by id in a fixed order. It returns an instance only when all of them exist, and
 * otherwise throws a NullPointerException naming the first missing id. The fields are final, so to
 * bind a different view tree a new instance must be created.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewNarachakaraBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * LinearLayoutCompat found under the id header; like every other field it is guaranteed non-null
   * once bind returns.
   */
  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView tvHeaderBodyPart;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatra;

  private ItemCardviewNarachakaraBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat header, @NonNull LinearLayoutCompat layMain,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull AppCompatTextView tvHeaderBodyPart,
      @NonNull AppCompatTextView tvHeaderNakshatra) {
    this.rootView = rootView;
    this.header = header;
    this.layMain = layMain;
    this.layoutContainer = layoutContainer;
    this.tvHeaderBodyPart = tvHeaderBodyPart;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewNarachakaraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; passing true through the other
    // overload with a null parent would fail at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewNarachakaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; false keeps the inflated root as the result
    // so bind searches that root and not the parent.
    View root = inflater.inflate(R.layout.item_cardview_narachakara, parent, false);
    // Adding the view here, after inflating, is how attaching is honoured while still returning
    // the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewNarachakaraBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with the id of that child.
    int id;
    // Each failed lookup leaves id holding that child's id, so if header is absent the message
    // names header even when later children are absent too.
    missingId: {
      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_header_body_part;
      AppCompatTextView tvHeaderBodyPart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBodyPart == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatra;
      AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatra == null) {
        break missingId;
      }

      // The cast happens after all lookups succeed; a root that is not a NestedScrollView throws
      // ClassCastException instead of the missing-view error.
      return new ItemCardviewNarachakaraBinding((NestedScrollView) rootView, header, layMain,
          layoutContainer, tvHeaderBodyPart, tvHeaderNakshatra);
    }
    // Converts the failed numeric id into its resource name so the exception shows a readable
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
