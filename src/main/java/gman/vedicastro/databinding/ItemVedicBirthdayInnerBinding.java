/*
 * Binds the item_vedic_birthday_inner layout: one image view and three text views under a
 * LinearLayoutCompat root. Either inflate overload inflates the tree without attaching it,
 * attaches it only when asked, then calls bind. bind finds the four children one at a time, in a
 * fixed order, and stops at the first one that is absent. A complete set goes to the private
 * constructor. A missing child becomes a NullPointerException that names its id.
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

public final class ItemVedicBirthdayInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the only image view in the binding; the other three view fields are AppCompatTextView.
   */
  @NonNull
  public final AppCompatImageView imgNotify;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDisplayDate;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so every instance comes from bind, which passes only views that were found.
   */
  private ItemVedicBirthdayInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgNotify, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDisplayDate, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgNotify = imgNotify;
    this.tvDate = tvDate;
    this.tvDisplayDate = tvDisplayDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVedicBirthdayInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVedicBirthdayInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false, then calling addView, lets the parent supply layout params while this
    // code controls attachment; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vedic_birthday_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVedicBirthdayInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is img_notify, tv_date, tv_display_date, tv_name; if tv_display_date is missing,
    // tv_name is never looked up and the message names tv_display_date.
    missingId: {
      id = R.id.img_notify;
      AppCompatImageView imgNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgNotify == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_display_date;
      AppCompatTextView tvDisplayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after all
      // four lookups succeed.
      return new ItemVedicBirthdayInnerBinding((LinearLayoutCompat) rootView, imgNotify, tvDate,
          tvDisplayDate, tvName);
    }
    // getResourceName gives the package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
