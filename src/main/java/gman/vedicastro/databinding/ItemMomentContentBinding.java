/*
 * Holds typed references to the views of the item_moment_content layout, a text view and a divider
 * under a LinearLayoutCompat root. Both inflate methods end in bind, which looks up each child id
 * under the root and builds the object only when every view is found.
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

public final class ItemMomentContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtMoments;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way to build one, and it passes only views it found, which keeps
   * every public field non-null.
   */
  private ItemMomentContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtMoments, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.txtMoments = txtMoments;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout params from it; attaching is done
    // by the addView below instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentContentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.txtMoments;
      AppCompatTextView txtMoments = ViewBindings.findChildViewById(rootView, id);
      if (txtMoments == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayoutCompat.
      return new ItemMomentContentBinding((LinearLayoutCompat) rootView, txtMoments, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
