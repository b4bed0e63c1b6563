/*
 * Wraps item_sankranti_new, whose LinearLayoutCompat root also serves as layMain, plus three text
 * views: txtItem, txtTitle and txtViewChart. inflate creates the row and hands it to bind, which
 * checks each text view id in turn and throws if any is absent, so callers only ever get a binding
 * with every view present.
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

public final class ItemSankrantiNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final AppCompatTextView txtItem;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtViewChart;

  private ItemSankrantiNewBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemSankrantiNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent only supplies layout params. With attachToParent true the
   * row is added by addView, so parent must then be non-null.
   */
  @NonNull
  public static ItemSankrantiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sankranti_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSankrantiNewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // before a missing id could be reported.
    LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

    int id;
    // id tracks the lookup in progress; breaking out leaves it at the first missing view, in the
    // order txt_item, txt_title, txt_view_chart, and getResourceName below turns it into the
    // readable name used in the exception.
    missingId: {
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

      return new ItemSankrantiNewBinding((LinearLayoutCompat) rootView, layMain, txtItem, txtTitle,
          txtViewChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
