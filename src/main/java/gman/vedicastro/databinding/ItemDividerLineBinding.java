/*
 * Gives a typed handle to the item_divider_line layout, whose LinearLayoutCompat root is the only
 * view exposed; inflate builds the tree and bind wraps it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

public final class ItemDividerLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemDividerLineBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividerLineBinding bind(@NonNull View rootView) {
    // With no children to resolve, a null root is the only case checked here. Any root that is not
    // a LinearLayoutCompat fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDividerLineBinding((LinearLayoutCompat) rootView);
  }
}
