/*
 * Binds the fragment_addmodules_bottom_sheet layout, whose root is a RelativeLayout that also
 * doubles as the bottomSheet field. Both inflate overloads build the layout and pass the root to
 * bind. bind requires six descendant ids in a fixed order and throws a NullPointerException naming
 * the first one missing. Only when all six are found does it call the private constructor, so
 * every field of an instance is non-null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentAddmodulesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView: bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final AppCompatImageView imageSearchClose;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayoutCompat llSheetContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchName;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentAddmodulesBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull AppCompatImageView imageSearchClose,
      @NonNull AppCompatImageView imgClose, @NonNull LinearLayoutCompat llSheetContent,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchName,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.imageSearchClose = imageSearchClose;
    this.imgClose = imgClose;
    this.llSheetContent = llSheetContent;
    this.recyclerView = recyclerView;
    this.searchName = searchName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddmodulesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddmodulesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_addmodules_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddmodulesBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still held in `id`.
    int id;
    missingId: {
      // The root is used directly as bottomSheet because findChildViewById looks only below the
      // root. This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked, unlike the other two bindings, where the cast
      // comes last.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      // Each id is stored before its lookup, so a break leaves id naming the missing view; with
      // imgClose and txtTitle both absent, only imgClose is reported.
      id = R.id.imageSearchClose;
      AppCompatImageView imageSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchClose == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llSheetContent;
      LinearLayoutCompat llSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (llSheetContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_name;
      EditText searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView is passed both as the root and,
      // through bottomSheet, as a field, so getRoot and bottomSheet refer to the same view.
      return new FragmentAddmodulesBottomSheetBinding((RelativeLayout) rootView, bottomSheet,
          imageSearchClose, imgClose, llSheetContent, recyclerView, searchName, txtTitle);
    }
    // Reachable only through a break; resolves the first missing id to its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
