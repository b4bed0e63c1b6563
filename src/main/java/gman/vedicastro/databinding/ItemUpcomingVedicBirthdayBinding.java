/*
 * Binds the item_upcoming_vedic_birthday layout to one image view and four text views found under
 * its LinearLayoutCompat root. inflate builds the tree and hands the root to bind, which resolves
 * img_notify, tv_date, tv_display_date, tv_name and tv_title in that order. The holder is returned
 * only when all five exist; otherwise bind throws a NullPointerException naming the first absent
 * id.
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

public final class ItemUpcomingVedicBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only non-text child, found by R.id.img_notify; a view of another class at that id throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatImageView imgNotify;

  /**
   * Bound from R.id.tv_date, a separate view from tvDisplayDate.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDisplayDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemUpcomingVedicBirthdayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgNotify, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDisplayDate, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgNotify = imgNotify;
    this.tvDate = tvDate;
    this.tvDisplayDate = tvDisplayDate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingVedicBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingVedicBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_upcoming_vedic_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingVedicBirthdayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // The image view is checked first, so a root missing img_notify reports it even if every text
    // view is also missing.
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ItemUpcomingVedicBirthdayBinding((LinearLayoutCompat) rootView, imgNotify, tvDate,
          tvDisplayDate, tvName, tvTitle);
    }
    // id holds the last lookup attempted, which is the one that returned null; getResourceName
    // gives its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
