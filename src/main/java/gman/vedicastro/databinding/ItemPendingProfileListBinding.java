/*
 * Binds the item_pending_profile_list layout, exposing fifteen child views plus the root under a
 * second name as llRootLayer. inflate creates the tree and hands it to bind. bind checks the
 * children one by one by ID and either builds the instance or throws NullPointerException naming
 * the first ID it could not find. The root is cast to LinearLayoutCompat partway through, so a
 * root of another type fails with ClassCastException once the first three lookups have passed.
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

public final class ItemPendingProfileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgUpDownArrow;

  @NonNull
  public final LinearLayoutCompat llButtonLayer;

  @NonNull
  public final LinearLayoutCompat llEventNote;

  /**
   * Holds the same object as rootView and getRoot(); it is the layout root itself, not a child
   * found by ID.
   */
  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final LinearLayoutCompat lleventDetails;

  @NonNull
  public final AppCompatTextView txtAccept;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtEvent;

  @NonNull
  public final AppCompatTextView txtEventDateTime;

  @NonNull
  public final AppCompatTextView txtEventDes;

  @NonNull
  public final AppCompatTextView txtEventName;

  @NonNull
  public final AppCompatTextView txtEventNote;

  @NonNull
  public final AppCompatTextView txtEventPlace;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtReject;

  /**
   * Typed as plain View, so any widget carrying the view_divider ID satisfies the lookup. The
   * resource ID is view_divider, with an underscore, even though the field is camel case.
   */
  @NonNull
  public final View viewDivider;

  private ItemPendingProfileListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgUpDownArrow, @NonNull LinearLayoutCompat llButtonLayer,
      @NonNull LinearLayoutCompat llEventNote, @NonNull LinearLayoutCompat llRootLayer,
      @NonNull LinearLayoutCompat lleventDetails, @NonNull AppCompatTextView txtAccept,
      @NonNull AppCompatTextView txtEmail, @NonNull AppCompatTextView txtEvent,
      @NonNull AppCompatTextView txtEventDateTime, @NonNull AppCompatTextView txtEventDes,
      @NonNull AppCompatTextView txtEventName, @NonNull AppCompatTextView txtEventNote,
      @NonNull AppCompatTextView txtEventPlace, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtReject, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgUpDownArrow = imgUpDownArrow;
    this.llButtonLayer = llButtonLayer;
    this.llEventNote = llEventNote;
    this.llRootLayer = llRootLayer;
    this.lleventDetails = lleventDetails;
    this.txtAccept = txtAccept;
    this.txtEmail = txtEmail;
    this.txtEvent = txtEvent;
    this.txtEventDateTime = txtEventDateTime;
    this.txtEventDes = txtEventDes;
    this.txtEventName = txtEventName;
    this.txtEventNote = txtEventNote;
    this.txtEventPlace = txtEventPlace;
    this.txtName = txtName;
    this.txtReject = txtReject;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is created without parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here keeps the inflater from attaching, while the parent still supplies
    // layout parameters. The returned view is therefore the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_pending_profile_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingProfileListBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being looked up, so breaking out leaves id on the
    // failing view. The checks run in field order from imgUpDownArrow to view_divider. For
    // example, if txtEmail and txtName are both absent, the block exits at txtEmail and only that
    // ID is reported.
    missingId: {
      id = R.id.imgUpDownArrow;
      AppCompatImageView imgUpDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDownArrow == null) {
        break missingId;
      }

      id = R.id.llButtonLayer;
      LinearLayoutCompat llButtonLayer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonLayer == null) {
        break missingId;
      }

      id = R.id.llEventNote;
      LinearLayoutCompat llEventNote = ViewBindings.findChildViewById(rootView, id);
      if (llEventNote == null) {
        break missingId;
      }

      // The root is cast directly with no lookup, so its ID is never checked and cannot cause the
      // missing-view exception. If the root is not a LinearLayoutCompat, ClassCastException is
      // thrown here, before lleventDetails and the later views are checked.
      LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

      id = R.id.lleventDetails;
      LinearLayoutCompat lleventDetails = ViewBindings.findChildViewById(rootView, id);
      if (lleventDetails == null) {
        break missingId;
      }

      id = R.id.txtAccept;
      AppCompatTextView txtAccept = ViewBindings.findChildViewById(rootView, id);
      if (txtAccept == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtEvent;
      AppCompatTextView txtEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtEvent == null) {
        break missingId;
      }

      id = R.id.txtEventDateTime;
      AppCompatTextView txtEventDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDateTime == null) {
        break missingId;
      }

      id = R.id.txtEventDes;
      AppCompatTextView txtEventDes = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDes == null) {
        break missingId;
      }

      id = R.id.txtEventName;
      AppCompatTextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txtEventNote;
      AppCompatTextView txtEventNote = ViewBindings.findChildViewById(rootView, id);
      if (txtEventNote == null) {
        break missingId;
      }

      id = R.id.txtEventPlace;
      AppCompatTextView txtEventPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtEventPlace == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtReject;
      AppCompatTextView txtReject = ViewBindings.findChildViewById(rootView, id);
      if (txtReject == null) {
        break missingId;
      }

      // The lookup uses the underscore form view_divider, not the field's name.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments are passed positionally. Views of the same type, such as the text views, would
      // compile in any order, so their order must follow the constructor's parameter list exactly.
      return new ItemPendingProfileListBinding((LinearLayoutCompat) rootView, imgUpDownArrow,
          llButtonLayer, llEventNote, llRootLayer, lleventDetails, txtAccept, txtEmail, txtEvent,
          txtEventDateTime, txtEventDes, txtEventName, txtEventNote, txtEventPlace, txtName,
          txtReject, viewDivider);
    }
    // Maps the failing numeric ID back to its full package:type/entry name for the message. For
    // example, a missing txtReject produces a message ending in its package-qualified id/txtReject
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
