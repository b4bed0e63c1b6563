/*
 * Binds the layout_floating_shortcut layout. Its only named view is its RelativeLayout root, so
 * bind does no child lookups. getRoot and rlFloatingShortCut both return that one view. inflate
 * builds the tree and passes it straight to bind.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

public final class LayoutFloatingShortcutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself, not a child.
   */
  @NonNull
  public final RelativeLayout rlFloatingShortCut;

  private LayoutFloatingShortcutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFloatingShortCut) {
    this.rootView = rootView;
    this.rlFloatingShortCut = rlFloatingShortCut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only on request, keeps the parent's layout
    // parameters. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.layout_floating_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingShortcutBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException whose message is "rootView". This is the only way
    // bind can fail apart from the cast, because no child IDs are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout rlFloatingShortCut = (RelativeLayout) rootView;

    return new LayoutFloatingShortcutBinding((RelativeLayout) rootView, rlFloatingShortCut);
  }
}
