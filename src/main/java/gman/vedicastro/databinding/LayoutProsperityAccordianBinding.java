/*
 * Gives typed access to the one RecyclerView of the layout_prosperity_accordian layout, held under
 * a LinearLayoutCompat root. inflate creates the layout and calls bind, which finds recylerView or
 * throws a NullPointerException naming its id. The list's adapter and layout manager are left for
 * the caller to set.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutProsperityAccordianBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recylerView;

  private LayoutProsperityAccordianBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProsperityAccordianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProsperityAccordianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prosperity_accordian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProsperityAccordianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id keeps the layout's own spelling. With only one lookup, a failure always reports
      // this id.
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a LinearLayoutCompat.
      return new LayoutProsperityAccordianBinding((LinearLayoutCompat) rootView, recylerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
