/*
 * Binds the item_gochara_calenda_inner_data layout, which must have a RelativeLayout root holding
 * two AppCompatTextViews, tvData and tvTime. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds both views by id and either returns a binding with non-null fields or
 * throws, naming the missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemGocharaCalendaInnerDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemGocharaCalendaInnerDataBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGocharaCalendaInnerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGocharaCalendaInnerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params. Attaching is done by hand afterwards, so
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_gochara_calenda_inner_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGocharaCalendaInnerDataBinding bind(@NonNull View rootView) {
    int id;
    // tv_data is looked up before tv_time, so if both are absent the exception names tv_data.
    missingId: {
      id = R.id.tv_data;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new ItemGocharaCalendaInnerDataBinding((RelativeLayout) rootView, tvData, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
