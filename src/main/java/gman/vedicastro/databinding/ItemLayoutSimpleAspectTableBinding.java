/*
 * Gives typed access to the item_layout_simple_aspect_table layout. The layout has a
 * LinearLayoutCompat root exposed as layBorder, two nested containers named lay_fields and
 * lay_header, and six text views. inflate builds the tree and passes it to bind. bind takes
 * layBorder from the root, then runs eight id lookups in a fixed order: the two containers, the
 * three item texts, and the three title texts. The first one missing stops binding with a
 * NullPointerException naming its id. On success, every reference is final and non-null, so the
 * fields can be used without null checks.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemLayoutSimpleAspectTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layBorder;

  @NonNull
  public final LinearLayoutCompat layFields;

  @NonNull
  public final LinearLayoutCompat layHeader;

  @NonNull
  public final AppCompatTextView txtItem;

  @NonNull
  public final AppCompatTextView txtItem2;

  @NonNull
  public final AppCompatTextView txtItem3;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitle2;

  @NonNull
  public final AppCompatTextView txtTitle3;

  private ItemLayoutSimpleAspectTableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layBorder, @NonNull LinearLayoutCompat layFields,
      @NonNull LinearLayoutCompat layHeader, @NonNull AppCompatTextView txtItem,
      @NonNull AppCompatTextView txtItem2, @NonNull AppCompatTextView txtItem3,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtTitle2,
      @NonNull AppCompatTextView txtTitle3) {
    this.rootView = rootView;
    this.layBorder = layBorder;
    this.layFields = layFields;
    this.layHeader = layHeader;
    this.txtItem = txtItem;
    this.txtItem2 = txtItem2;
    this.txtItem3 = txtItem3;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSimpleAspectTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSimpleAspectTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root, which bind treats as
    // layBorder.
    View root = inflater.inflate(R.layout.item_layout_simple_aspect_table, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, because it is used directly at
      // this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSimpleAspectTableBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups below either continues or stores its id and breaks to the single
    // throw after the block, so at most one missing id is reported.
    missingId: {
      // The root always exists, so this line has no null check. It throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      LinearLayoutCompat layBorder = (LinearLayoutCompat) rootView;

      // Container lookups come first, so a layout missing lay_fields reports that id even if every
      // text view is also absent.
      LinearLayoutCompat layFields = ViewBindings.findChildViewById(rootView, R.id.lay_fields);
      if (layFields == null) {
        id = R.id.lay_fields;
        break missingId;
      }
      LinearLayoutCompat layHeader = ViewBindings.findChildViewById(rootView, R.id.lay_header);
      if (layHeader == null) {
        id = R.id.lay_header;
        break missingId;
      }
      AppCompatTextView txtItem = ViewBindings.findChildViewById(rootView, R.id.txt_item);
      if (txtItem == null) {
        id = R.id.txt_item;
        break missingId;
      }
      // Example: if both txt_item_2 and txt_title are missing, this check fires first, and
      // txt_title is never searched.
      AppCompatTextView txtItem2 = ViewBindings.findChildViewById(rootView, R.id.txt_item_2);
      if (txtItem2 == null) {
        id = R.id.txt_item_2;
        break missingId;
      }
      AppCompatTextView txtItem3 = ViewBindings.findChildViewById(rootView, R.id.txt_item_3);
      if (txtItem3 == null) {
        id = R.id.txt_item_3;
        break missingId;
      }
      // The title lookups run only after all three item texts are found.
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        id = R.id.txt_title;
        break missingId;
      }
      AppCompatTextView txtTitle2 = ViewBindings.findChildViewById(rootView, R.id.txt_title_2);
      if (txtTitle2 == null) {
        id = R.id.txt_title_2;
        break missingId;
      }
      AppCompatTextView txtTitle3 = ViewBindings.findChildViewById(rootView, R.id.txt_title_3);
      if (txtTitle3 == null) {
        id = R.id.txt_title_3;
        break missingId;
      }
      // Reached only when all eight lookups succeed, so the constructor never receives a null
      // view.
      return new ItemLayoutSimpleAspectTableBinding((LinearLayoutCompat) rootView, layBorder,
          layFields, layHeader, txtItem, txtItem2, txtItem3, txtTitle, txtTitle2, txtTitle3);
    }
    // Resolves the stored int id to its resource name, giving a message such as one ending in
    // lay_header when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
