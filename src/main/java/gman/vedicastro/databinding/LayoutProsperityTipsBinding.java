/*
 * Binds the prosperity tips layout: a LinearLayoutCompat root holding a RecyclerView, title and
 * subtitle text views and a divider view. Callers inflate or bind; bind confirms that all four
 * children exist before returning, so every field is non-null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutProsperityTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up by R.id.recylerView, spelled as here; nothing in this class sets its adapter.
   */
  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as plain View, so any view class may carry this id, and its lookup can fail only by the
   * view being absent, never by a cast.
   */
  @NonNull
  public final View viewDivider;

  private LayoutProsperityTipsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView txtSubTitle,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.recylerView = recylerView;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProsperityTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProsperityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_prosperity_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProsperityTipsBinding bind(@NonNull View rootView) {
    int id;
    // The order is recycler, subtitle, title, divider; a break leaves id on the first missing
    // view, so a layout without txtTitle reports txtTitle and never checks viewDivider.
    missingId: {
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutProsperityTipsBinding((LinearLayoutCompat) rootView, recylerView, txtSubTitle,
          txtTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
