/*
 * Binds a list row showing a date, a time and a view-chart label, along with a right arrow and a
 * divider. inflate builds the layout, and bind resolves the children, failing with a
 * NullPointerException that names the first one absent. The row container layItem is the root
 * itself, so the same LinearLayoutCompat goes to the constructor twice, and getRoot and layItem
 * return one object.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemNakshatraPraveshaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat layItem;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewchart;

  private ItemNakshatraPraveshaListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View divider, @NonNull LinearLayoutCompat layItem,
      @NonNull AppCompatImageView rightArrow, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView tvViewchart) {
    this.rootView = rootView;
    this.divider = divider;
    this.layItem = layItem;
    this.rightArrow = rightArrow;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvViewchart = tvViewchart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNakshatraPraveshaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNakshatraPraveshaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root rather than the parent. Attaching is
    // left to addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nakshatra_pravesha_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNakshatraPraveshaListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Lookups run in the order divider, rightArrow, tv_date, tv_time, tv_viewchart. The first null
    // leaves the block with id on that view, which picks the resource named in the error.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is taken by cast because the lookup only searches the root's children. This step
      // changes no id, so a wrong root type gives a ClassCastException rather than the
      // missing-view message.
      LinearLayoutCompat layItem = (LinearLayoutCompat) rootView;

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_viewchart;
      TextView tvViewchart = ViewBindings.findChildViewById(rootView, id);
      if (tvViewchart == null) {
        break missingId;
      }

      // layItem fills both the private root and the public layItem field, so the two always refer
      // to the same view.
      return new ItemNakshatraPraveshaListBinding(layItem, divider, layItem, rightArrow, tvDate,
          tvTime, tvViewchart);
    }
    // getResourceName turns the failed numeric id into its package:type/name form, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
