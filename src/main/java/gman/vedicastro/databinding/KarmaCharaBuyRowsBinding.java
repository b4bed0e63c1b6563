/*
 * Binds the karma_chara_buy_rows layout, whose root must be a RelativeLayout, to two required text
 * views, buy and ti. The inflate overloads build the tree and delegate to bind. bind looks up buy,
 * then ti, and throws NullPointerException naming the first id that is missing, so a returned
 * binding never holds a null field.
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

public final class KarmaCharaBuyRowsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView buy;

  @NonNull
  public final AppCompatTextView ti;

  private KarmaCharaBuyRowsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView buy, @NonNull AppCompatTextView ti) {
    this.rootView = rootView;
    this.buy = buy;
    this.ti = ti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KarmaCharaBuyRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KarmaCharaBuyRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets the parent supply
    // layout params while keeping attachment under this method's control.
    View root = inflater.inflate(R.layout.karma_chara_buy_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KarmaCharaBuyRowsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buy;
      AppCompatTextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.ti;
      AppCompatTextView ti = ViewBindings.findChildViewById(rootView, id);
      if (ti == null) {
        break missingId;
      }

      // A root of any other class fails this cast with ClassCastException.
      return new KarmaCharaBuyRowsBinding((RelativeLayout) rootView, buy, ti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
