/*
 * Binds one item_profile_detail_list row: a LinearLayoutCompat root holding an image and two text
 * views. inflate builds the view tree and passes it to bind. bind finds the three children in
 * order and either returns the binding or throws on the first id that is not present.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemProfileDetailListBinding implements ViewBinding {
  @NonNull
  
  private final LinearLayoutCompat rootView;

  /**
   * Like the other fields, this is set once by the private constructor and cannot be reassigned.
   */
  @NonNull
  public final AppCompatImageView imageNaksha;

  @NonNull
  public final AppCompatTextView txtDescNaksha;

  @NonNull
  public final AppCompatTextView txtTitleNaksha;

  private ItemProfileDetailListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageNaksha, @NonNull AppCompatTextView txtDescNaksha,
      @NonNull AppCompatTextView txtTitleNaksha) {
    this.rootView = rootView;
    this.imageNaksha = imageNaksha;
    this.txtDescNaksha = txtDescNaksha;
    this.txtTitleNaksha = txtTitleNaksha;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens in the addView below. So
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_profile_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileDetailListBinding bind(@NonNull View rootView) {
    int id;
    // Break target for a failed lookup. For example, a missing txt_desc_naksha stores that id and
    // skips the txt_title_naksha search entirely.
    missingId: {
      AppCompatImageView imageNaksha = ViewBindings.findChildViewById(rootView, R.id.image_naksha);
      if (imageNaksha == null) {
        id = R.id.image_naksha;
        break missingId;
      }

      AppCompatTextView txtDescNaksha = ViewBindings.findChildViewById(rootView, R.id.txt_desc_naksha);
      if (txtDescNaksha == null) {
        id = R.id.txt_desc_naksha;
        break missingId;
      }

      AppCompatTextView txtTitleNaksha = ViewBindings.findChildViewById(rootView, R.id.txt_title_naksha);
      if (txtTitleNaksha == null) {
        id = R.id.txt_title_naksha;
        break missingId;
      }

      // The root is cast only here, after all three children are found. A root that is not a
      // LinearLayoutCompat throws ClassCastException at this point.
      return new ItemProfileDetailListBinding((LinearLayoutCompat) rootView, imageNaksha,
          txtDescNaksha, txtTitleNaksha);
    }
    // Resolves the stored id to its package:type/name form so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
