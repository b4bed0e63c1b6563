/*
 * Wraps the item_cardview_keypoint_inner layout, whose root is a LinearLayoutCompat holding four
 * AppCompatTextView fields. inflate builds the tree, and bind looks up tvDegree, tv_header_degree,
 * tvHouse and tvNakshatraPada in that order, stopping at the first one that is absent. Only a
 * fully resolved tree reaches the private constructor.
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

public final class ItemCardviewKeypointInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDegree;

  @NonNull
  public final AppCompatTextView tvHeaderDegree;

  @NonNull
  public final AppCompatTextView tvHouse;

  @NonNull
  public final AppCompatTextView tvNakshatraPada;

  private ItemCardviewKeypointInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDegree, @NonNull AppCompatTextView tvHeaderDegree,
      @NonNull AppCompatTextView tvHouse, @NonNull AppCompatTextView tvNakshatraPada) {
    this.rootView = rootView;
    this.tvDegree = tvDegree;
    this.tvHeaderDegree = tvHeaderDegree;
    this.tvHouse = tvHouse;
    this.tvNakshatraPada = tvNakshatraPada;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewKeypointInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is returned
    // unattached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewKeypointInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cardview_keypoint_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewKeypointInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the code after it, while a found view
    // falls through to the next lookup. The return inside the block is therefore reached only when
    // all four views were found.
    missingId: {
      id = R.id.tvDegree;
      AppCompatTextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_header_degree;
      AppCompatTextView tvHeaderDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDegree == null) {
        break missingId;
      }

      id = R.id.tvHouse;
      AppCompatTextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tvNakshatraPada;
      AppCompatTextView tvNakshatraPada = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatraPada == null) {
        break missingId;
      }

      // Casting rootView to LinearLayoutCompat throws ClassCastException if bind is handed a view
      // of another type, even when all four text views were present.
      return new ItemCardviewKeypointInnerBinding((LinearLayoutCompat) rootView, tvDegree,
          tvHeaderDegree, tvHouse, tvNakshatraPada);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
