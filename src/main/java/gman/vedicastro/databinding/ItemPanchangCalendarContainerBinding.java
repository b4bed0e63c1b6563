/*
 * Wraps a layout whose root LinearLayoutCompat is the only view it references, exposed both
 * through getRoot and as maincontainer. The inflate overloads always end in bind. Because bind
 * does no id lookups, it can fail only on a null or wrongly typed root.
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

public final class ItemPanchangCalendarContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat maincontainer;

  private ItemPanchangCalendarContainerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat maincontainer) {
    this.rootView = rootView;
    this.maincontainer = maincontainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanchangCalendarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanchangCalendarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which bind casts to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.item_panchang_calendar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanchangCalendarContainerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, and no child lookup touches rootView here, so without this
    // check a binding holding null views would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayoutCompat maincontainer = (LinearLayoutCompat) rootView;

    // Both constructor arguments are the same view.
    return new ItemPanchangCalendarContainerBinding((LinearLayoutCompat) rootView, maincontainer);
  }
}
