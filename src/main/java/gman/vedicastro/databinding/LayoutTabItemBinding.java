/*
 * Binds the layout_tab_item layout: it finds two AppCompatTextView children, txtTabHighlightView
 * and txtTabText, under a LinearLayoutCompat root and holds them as final fields. bind throws if
 * either child is missing.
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

public final class LayoutTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtTabHighlightView;

  @NonNull
  public final AppCompatTextView txtTabText;

  private LayoutTabItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtTabHighlightView, @NonNull AppCompatTextView txtTabText) {
    this.rootView = rootView;
    this.txtTabHighlightView = txtTabHighlightView;
    this.txtTabText = txtTabText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the tab's root view; attachToParent
    // true adds it to parent next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // txtTabHighlightView is checked first, so if both views are missing the message names it,
      // not txtTabText.
      id = R.id.txtTabHighlightView;
      AppCompatTextView txtTabHighlightView = ViewBindings.findChildViewById(rootView, id);
      if (txtTabHighlightView == null) {
        break missingId;
      }

      id = R.id.txtTabText;
      AppCompatTextView txtTabText = ViewBindings.findChildViewById(rootView, id);
      if (txtTabText == null) {
        break missingId;
      }

      return new LayoutTabItemBinding((LinearLayoutCompat) rootView, txtTabHighlightView,
          txtTabText);
    }
    // Built only after a break; the message is "Missing required view with ID: " plus the name
    // that getResourceName gives for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
