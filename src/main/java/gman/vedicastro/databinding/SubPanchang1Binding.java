/*
 * Wraps the sub_panchang1 layout, whose LinearLayoutCompat root is also exposed as lltWhole, so
 * the root can be reached either through getRoot or through the field. inflate creates the tree,
 * optionally adds it to a parent, and passes the root to bind. bind checks only for null and
 * casts, because the layout has no child views to find.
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

/**
 * Inflate a {@link LinearLayoutCompat} from R.layout.sub_panchang1 into a binding object
 */
@SuppressWarnings("ALL")
public final class SubPanchang1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Points to the same object as rootView, since bind stores the root in both.
   */
  @NonNull
  public final LinearLayoutCompat lltWhole;

  private SubPanchang1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lltWhole) {
    this.rootView = rootView;
    this.lltWhole = lltWhole;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubPanchang1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubPanchang1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root itself, and addView then attaches it when
    // the caller asks. Passing true here would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.sub_panchang1, parent, false);
    // This path requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubPanchang1Binding bind(@NonNull View rootView) {
    // Annotations do not stop a null argument at run time, and a null would pass the cast
    // unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of sub_panchang1 is not a LinearLayoutCompat.
    LinearLayoutCompat lltWhole = (LinearLayoutCompat) rootView;

    return new SubPanchang1Binding((LinearLayoutCompat) rootView, lltWhole);
  }
}
