/*
 * Binds the yogada_des_item layout, a LinearLayoutCompat root with a single text view, exposing
 * that view as tvColumn1. The inflate overloads inflate the layout and hand its root to bind. Bind
 * performs the one lookup, throws NullPointerException naming tv_column1 if it is absent, and
 * otherwise returns the binding.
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

public final class YogadaDesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Shares the id tv_column1 with YogadaInnerItemBinding. Lookups search only within this
   * binding's own root, so the two do not clash.
   */
  @NonNull
  public final AppCompatTextView tvColumn1;

  private YogadaDesItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvColumn1) {
    this.rootView = rootView;
    this.tvColumn1 = tvColumn1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static YogadaDesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YogadaDesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yogada_des_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YogadaDesItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_column1;
      AppCompatTextView tvColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn1 == null) {
        break missingId;
      }

      return new YogadaDesItemBinding((LinearLayoutCompat) rootView, tvColumn1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
