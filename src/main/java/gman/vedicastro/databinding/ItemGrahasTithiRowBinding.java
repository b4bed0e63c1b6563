/*
 * Binds the item_grahas_tithi_row layout in the same shape as the tithi header binding. The
 * LinearLayoutCompat root is exposed both through getRoot and as llRootLayer, next to one
 * AppCompatTextView, textView1. bind casts the root, finds textView1 by id, and throws a
 * NullPointerException naming that id if it is absent.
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

public final class ItemGrahasTithiRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final AppCompatTextView textView1;

  private ItemGrahasTithiRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRootLayer, @NonNull AppCompatTextView textView1) {
    this.rootView = rootView;
    this.llRootLayer = llRootLayer;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrahasTithiRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrahasTithiRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, so the object passed to bind is always the inflated
    // root, never the parent.
    View root = inflater.inflate(R.layout.item_grahas_tithi_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrahasTithiRowBinding bind(@NonNull View rootView) {
    // The root view itself is the llRootLayer layout.
    LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

    // Only one lookup can fail here, so any exception from this block always names textView1.
    int id;
    missingId: {
      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llRootLayer.
      return new ItemGrahasTithiRowBinding((LinearLayoutCompat) rootView, llRootLayer, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
