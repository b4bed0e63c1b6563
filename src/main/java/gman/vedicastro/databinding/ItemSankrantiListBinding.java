/*
 * Wraps the row layout item_sankranti_list, a RelativeLayout holding two AppCompatTextView
 * children, tvCaption and tvValue. Both inflate overloads lead into bind, which looks up each
 * child by id and builds the binding only when every lookup succeeds; getRoot then returns that
 * same row for placing in a container.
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

public final class ItemSankrantiListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvCaption;

  @NonNull
  public final AppCompatTextView tvValue;

  private ItemSankrantiListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvCaption, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvCaption = tvCaption;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached row with no parent, so the inflated root gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemSankrantiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params; the row
   * is added by hand afterwards, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemSankrantiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sankranti_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSankrantiListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null lookup, leaving id set to that view's id so
    // the error can name it; e.g. if tv_caption exists but tv_value does not, the message carries
    // the tv_value resource name.
    missingId: {
      id = R.id.tv_caption;
      AppCompatTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemSankrantiListBinding((RelativeLayout) rootView, tvCaption, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
