/*
 * Gives typed access to the activity_hora_explorer_edit layout, a FrameLayout root with eight
 * required children, one of them a DragDropSwipeRecyclerView. The inflate overloads build the tree
 * and hand its root to bind. bind finds each child by id in a fixed order and builds the instance
 * only when all eight are present; otherwise it throws with the name of the first id it could not
 * find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

import gman.vedicastro.R;

public final class ActivityHoraExplorerEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgNav1;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final LinearLayoutCompat llLocationContainer;

  /**
   * Typed as the drag-and-drop list widget from the imported library, so its own API can be used
   * without a cast.
   */
  @NonNull
  public final DragDropSwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final AppCompatTextView txtAddCityTitle;

  @NonNull
  public final AppCompatTextView txtAddLocation;

  @NonNull
  public final AppCompatTextView txtAddedLocation;

  @NonNull
  public final AppCompatTextView txtSave;

  /**
   * Called only from bind once every lookup has returned a view, so each stored reference is
   * non-null.
   */
  private ActivityHoraExplorerEditBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgNav1, @NonNull LinearLayoutCompat llContentLayer,
      @NonNull LinearLayoutCompat llLocationContainer,
      @NonNull DragDropSwipeRecyclerView swipeRecyclerView,
      @NonNull AppCompatTextView txtAddCityTitle, @NonNull AppCompatTextView txtAddLocation,
      @NonNull AppCompatTextView txtAddedLocation, @NonNull AppCompatTextView txtSave) {
    this.rootView = rootView;
    this.imgNav1 = imgNav1;
    this.llContentLayer = llContentLayer;
    this.llLocationContainer = llLocationContainer;
    this.swipeRecyclerView = swipeRecyclerView;
    this.txtAddCityTitle = txtAddCityTitle;
    this.txtAddLocation = txtAddLocation;
    this.txtAddedLocation = txtAddedLocation;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoraExplorerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent LayoutParams; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoraExplorerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned; a given parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_hora_explorer_edit, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoraExplorerEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // txtSave is the only absent view, seven lookups succeed and the break happens with id equal
    // to R.id.txtSave.
    missingId: {
      id = R.id.imgNav1;
      AppCompatImageView imgNav1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNav1 == null) {
        break missingId;
      }

      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.llLocationContainer;
      LinearLayoutCompat llLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLocationContainer == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      DragDropSwipeRecyclerView swipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtAddCityTitle;
      AppCompatTextView txtAddCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCityTitle == null) {
        break missingId;
      }

      id = R.id.txtAddLocation;
      AppCompatTextView txtAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtAddLocation == null) {
        break missingId;
      }

      id = R.id.txtAddedLocation;
      AppCompatTextView txtAddedLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtAddedLocation == null) {
        break missingId;
      }

      id = R.id.txtSave;
      AppCompatTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // Reached only when no break occurred; the root cast throws ClassCastException if the layout
      // root is not a FrameLayout.
      return new ActivityHoraExplorerEditBinding((FrameLayout) rootView, imgNav1, llContentLayer,
          llLocationContainer, swipeRecyclerView, txtAddCityTitle, txtAddLocation, txtAddedLocation,
          txtSave);
    }
    // getResourceName gives the full package:id/name form of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
