/*
 * Holds typed references to the views of the item_inner_special_events_dashboard layout: a
 * LinearLayoutCompat root with text, image and divider children. Callers either inflate the layout
 * through one of the inflate overloads or wrap an already inflated view with bind. Both paths end
 * in bind, which resolves every child by id and only then builds the holder. The root and each
 * child field are set once in the private constructor and are final, so a binding always points at
 * the same views.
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

public final class ItemInnerSpecialEventsDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final AppCompatTextView dec;

  @NonNull
  public final AppCompatImageView forwardImage;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final View itemDivider2;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView viewChart;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found
   * before construction.
   */
  private ItemInnerSpecialEventsDashboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView day, @NonNull AppCompatTextView dec,
      @NonNull AppCompatImageView forwardImage, @NonNull View itemDivider,
      @NonNull View itemDivider2, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView viewChart) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
    this.dec = dec;
    this.forwardImage = forwardImage;
    this.itemDivider = itemDivider;
    this.itemDivider2 = itemDivider2;
    this.title = title;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied until
   * the caller adds the view to a container itself.
   */
  @NonNull
  public static ItemInnerSpecialEventsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout parameters are generated for
   * it, while attaching is done by the following step. When attachToParent is true the parent must
   * not be null, or addView fails.
   */
  @NonNull
  public static ItemInnerSpecialEventsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inner_special_events_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null when any child is absent. For example,
   * if date is found but day is not, id still holds R.id.day when the block is left, so the
   * message names that resource. A root that is not a LinearLayoutCompat fails at the cast with
   * ClassCastException.
   */
  @NonNull
  public static ItemInnerSpecialEventsDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dec;
      AppCompatTextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.forward_image;
      AppCompatImageView forwardImage = ViewBindings.findChildViewById(rootView, id);
      if (forwardImage == null) {
        break missingId;
      }

      id = R.id.itemDivider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.itemDivider2;
      View itemDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider2 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewChart;
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      return new ItemInnerSpecialEventsDashboardBinding((LinearLayoutCompat) rootView, date, day,
          dec, forwardImage, itemDivider, itemDivider2, title, viewChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
