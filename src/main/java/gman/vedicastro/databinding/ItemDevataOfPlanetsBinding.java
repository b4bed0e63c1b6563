/*
 * Wraps the item_devata_of_planets layout, exposing its LinearLayoutCompat root and two text
 * views. The inflate overloads build the view tree and pass it to bind. bind finds txt_item, then
 * txt_title, and constructs the binding only if both exist; otherwise it throws, naming the first
 * missing id.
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

public final class ItemDevataOfPlanetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtItem;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemDevataOfPlanetsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtItem, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.txtItem = txtItem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevataOfPlanetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevataOfPlanetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_devata_of_planets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevataOfPlanetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If txt_item is missing, the break happens before txt_title is checked, so only txt_item is
    // reported even when both are absent.
    missingId: {
      // Field names differ from the ids (txt_item becomes txtItem). The message reports the id's
      // resource name, not the field name.
      id = R.id.txt_item;
      AppCompatTextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of the wrong type gives
      // ClassCastException rather than the missing-view exception.
      return new ItemDevataOfPlanetsBinding((LinearLayoutCompat) rootView, txtItem, txtTitle);
    }
    // Only a break reaches this line, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
