/*
 * Binds the lay_sub_item_list_day_info layout, whose root must be a LinearLayoutCompat, to an
 * image view and a text view. Inflating goes through bind, which looks up img_view and then tv_txt
 * and returns a binding only when both exist, so callers can use imgView and tvTxt without null
 * checks.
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

public final class LaySubItemListDayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as AppCompatImageView, so the view with id img_view must be that class; a different
   * class fails in bind with ClassCastException rather than yielding null.
   */
  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final AppCompatTextView tvTxt;

  private LaySubItemListDayInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgView, @NonNull AppCompatTextView tvTxt) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySubItemListDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySubItemListDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so with attachToParent true a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.lay_sub_item_list_day_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySubItemListDayInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_view;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      AppCompatTextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      return new LaySubItemListDayInfoBinding((LinearLayoutCompat) rootView, imgView, tvTxt);
    }
    // If img_view and tv_txt are both missing, the failure names img_view, since the first lookup
    // breaks out before the second runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
