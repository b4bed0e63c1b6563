/*
 * Gives typed access to the two text views of the item_kp_four_step_significator_inner layout,
 * whose root is a LinearLayoutCompat. inflate builds the view tree, and bind looks up tvTitle1 and
 * then tvTitle2 by id before storing both with the root. A missing view stops binding with a
 * NullPointerException that names the first id not found. After construction, all three references
 * are final and non-null for the binding's life.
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

public final class ItemKpFourStepSignificatorInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  private ItemKpFourStepSignificatorInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKpFourStepSignificatorInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpFourStepSignificatorInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, which bind needs for its cast. The
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_kp_four_step_significator_inner, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because the view is added here
      // rather than by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpFourStepSignificatorInnerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first miss jumps out of this block to the throw below,
    // so only one missing id is ever reported.
    missingId: {
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, R.id.tvTitle1);
      if (tvTitle1 == null) {
        id = R.id.tvTitle1;
        break missingId;
      }
      // Reached only when tvTitle1 was found, so if both views are missing the message names
      // tvTitle1.
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, R.id.tvTitle2);
      if (tvTitle2 == null) {
        id = R.id.tvTitle2;
        break missingId;
      }
      // The cast requires the inflated or supplied root to be a LinearLayoutCompat, or it throws
      // ClassCastException.
      return new ItemKpFourStepSignificatorInnerBinding((LinearLayoutCompat) rootView, tvTitle1,
          tvTitle2);
    }
    // Builds the exception message from the resource name of the recorded id rather than its raw
    // int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
