/*
 * Binds an item_table_view tree whose only exposed view is the root layout, available both as
 * getRoot and as llContainer. The inflate overloads build the tree and pass it to bind. Because
 * nothing below the root is looked up, bind cannot fail on a missing child id.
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

public final class ItemTableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llContainer;

  private ItemTableViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually keeps parent-derived layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_table_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableViewBinding bind(@NonNull View rootView) {
    // Even with the @NonNull annotation, a null argument is rejected with the message "rootView"
    // before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llContainer is the root itself, so both constructor arguments are the same object. A
    // non-LinearLayoutCompat root throws ClassCastException.
    LinearLayoutCompat llContainer = (LinearLayoutCompat) rootView;

    return new ItemTableViewBinding((LinearLayoutCompat) rootView, llContainer);
  }
}
