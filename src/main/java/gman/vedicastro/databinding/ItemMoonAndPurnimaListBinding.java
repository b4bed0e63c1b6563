/*
 * Binds the item_moon_and_purnima_list layout, whose LinearLayoutCompat root is also exposed as
 * layMain and holds three text views. Each inflate method hands its new tree to bind, which takes
 * layMain from the root, looks up txt_item, txt_title and txt_view_chart in order, and throws with
 * the first missing id.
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

public final class ItemMoonAndPurnimaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as getRoot returns; it comes from the root itself rather than from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final AppCompatTextView txtItem;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtViewChart;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private ItemMoonAndPurnimaListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull AppCompatTextView txtItem,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtViewChart) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.txtItem = txtItem;
    this.txtTitle = txtTitle;
    this.txtViewChart = txtViewChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoonAndPurnimaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes of the XML root are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoonAndPurnimaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the view is added once; a true attachToParent
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.item_moon_and_purnima_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoonAndPurnimaListBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before any missing-id check.
    LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked first; with every child missing, the message names txt_item.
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

      id = R.id.txt_view_chart;
      AppCompatTextView txtViewChart = ViewBindings.findChildViewById(rootView, id);
      if (txtViewChart == null) {
        break missingId;
      }

      // rootView and layMain are the same view, so the object holds it under two names.
      return new ItemMoonAndPurnimaListBinding((LinearLayoutCompat) rootView, layMain, txtItem,
          txtTitle, txtViewChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
