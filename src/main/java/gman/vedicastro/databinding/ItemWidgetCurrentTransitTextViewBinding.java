/*
 * Wraps a layout that is a single TextView: bind casts the root and stores it both as the root and
 * as text, so getRoot and text return the same view. No child lookup happens, so bind fails only
 * on a null root or a root of another type.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

public final class ItemWidgetCurrentTransitTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemWidgetCurrentTransitTextViewBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetCurrentTransitTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetCurrentTransitTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the TextView itself; attaching, when requested, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_widget_current_transit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetCurrentTransitTextViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check gives a clear
    // error for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView.
    TextView text = (TextView) rootView;

    return new ItemWidgetCurrentTransitTextViewBinding((TextView) rootView, text);
  }
}
