/*
 * Wraps the item_month layout, whose LinearLayoutCompat root is also exposed as layoutMonth and
 * contains one text view, tvMonth. The inflate methods funnel into bind, which makes a single
 * lookup and throws a NullPointerException naming the id if it is absent.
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

public final class ItemMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the one getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayoutCompat layoutMonth;

  @NonNull
  public final AppCompatTextView tvMonth;

  private ItemMonthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutMonth, @NonNull AppCompatTextView tvMonth) {
    this.rootView = rootView;
    this.layoutMonth = layoutMonth;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view is added to the parent only
    // once, by the addView below.
    View root = inflater.inflate(R.layout.item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthBinding bind(@NonNull View rootView) {
    // Taken from the root itself, so it needs no lookup and cannot be missing; a root of another
    // type fails here with ClassCastException.
    LinearLayoutCompat layoutMonth = (LinearLayoutCompat) rootView;

    int id = R.id.tvMonth;
    AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
    if (tvMonth == null) {
      // Turns the int id into a readable name, e.g. a layout without tvMonth gives the message
      // "Missing required view with ID: gman.vedicastro:id/tvMonth".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMonthBinding((LinearLayoutCompat) rootView, layoutMonth, tvMonth);
  }
}
