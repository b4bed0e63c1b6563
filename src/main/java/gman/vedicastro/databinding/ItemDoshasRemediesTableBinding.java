/*
 * Binds the item_doshas_remedies_table layout, a LinearLayoutCompat row with a dosha name text and
 * a present text. Inflation always ends in bind, which resolves both texts by id in that order.
 * bind then returns a holder or throws naming the first missing id.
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

public final class ItemDoshasRemediesTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtDosha;

  @NonNull
  public final AppCompatTextView txtPresent;

  private ItemDoshasRemediesTableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtDosha, @NonNull AppCompatTextView txtPresent) {
    this.rootView = rootView;
    this.txtDosha = txtDosha;
    this.txtPresent = txtPresent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoshasRemediesTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoshasRemediesTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so that bind sees the row root. The addView below does any attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_doshas_remedies_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoshasRemediesTableBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.txtDosha;
      AppCompatTextView txtDosha = ViewBindings.findChildViewById(rootView, id);
      if (txtDosha == null) {
        break missingId;
      }

      // Reached only when txtDosha was found, so a layout missing both ids reports txtDosha.
      id = R.id.txtPresent;
      AppCompatTextView txtPresent = ViewBindings.findChildViewById(rootView, id);
      if (txtPresent == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException even
      // when both children exist.
      return new ItemDoshasRemediesTableBinding((LinearLayoutCompat) rootView, txtDosha,
          txtPresent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id surfaces as an unchecked NullPointerException at binding time, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
