/*
 * Binds the three text views of the inner special lagna row, whose root is a LinearLayoutCompat,
 * to typed fields. inflate creates the row, and bind finds tvLagna, tvNakshatraPada and
 * tvSignDegree among the root's children. If one is absent, it throws a NullPointerException
 * naming the first absent one.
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

public final class ItemCardviewSpecialLagnaInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvLagna;

  @NonNull
  public final AppCompatTextView tvNakshatraPada;

  @NonNull
  public final AppCompatTextView tvSignDegree;

  private ItemCardviewSpecialLagnaInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvLagna, @NonNull AppCompatTextView tvNakshatraPada,
      @NonNull AppCompatTextView tvSignDegree) {
    this.rootView = rootView;
    this.tvLagna = tvLagna;
    this.tvNakshatraPada = tvNakshatraPada;
    this.tvSignDegree = tvSignDegree;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewSpecialLagnaInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each call inflates a new tree and returns a binding for that tree alone. With attachToParent
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemCardviewSpecialLagnaInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cardview_special_lagna_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order lagna, nakshatra pada, sign degree, and the first one to return
   * null decides the error message.
   */
  @NonNull
  public static ItemCardviewSpecialLagnaInnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // R.id.tvLagna is a different id from the R.id.tv_lagna used by
      // ItemCardviewSpecialLagnaBinding, so this layout must declare this exact spelling.
      id = R.id.tvLagna;
      AppCompatTextView tvLagna = ViewBindings.findChildViewById(rootView, id);
      if (tvLagna == null) {
        break missingId;
      }

      id = R.id.tvNakshatraPada;
      AppCompatTextView tvNakshatraPada = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatraPada == null) {
        break missingId;
      }

      id = R.id.tvSignDegree;
      AppCompatTextView tvSignDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDegree == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat; a root of any other view type fails this
      // cast with ClassCastException.
      return new ItemCardviewSpecialLagnaInnerBinding((LinearLayoutCompat) rootView, tvLagna,
          tvNakshatraPada, tvSignDegree);
    }
    // id holds the value that failed, for example tvSignDegree when only that view is missing, and
    // getResourceName turns it into the text placed after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
