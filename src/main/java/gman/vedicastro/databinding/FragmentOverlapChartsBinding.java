/*
 * Holds typed references to the views of the fragment_overlap_charts layout. Callers either
 * inflate through one of the inflate methods, which pass the new tree to bind, or hand an already
 * inflated tree to bind. bind looks up all three required children by id and builds the binding
 * only when every one is found; otherwise it throws, naming the first id it could not find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentOverlapChartsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layChartsContainer;

  @NonNull
  public final LinearLayoutCompat nameC;

  @NonNull
  public final AppCompatTextView txtSelectChart;

  private FragmentOverlapChartsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layChartsContainer, @NonNull LinearLayoutCompat nameC,
      @NonNull AppCompatTextView txtSelectChart) {
    this.rootView = rootView;
    this.layChartsContainer = layChartsContainer;
    this.nameC = nameC;
    this.txtSelectChart = txtSelectChart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverlapChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverlapChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent supplies layout params while the view stays
    // detached. It is added by hand only when requested, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_overlap_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverlapChartsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lay_charts_container;
      LinearLayoutCompat layChartsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layChartsContainer == null) {
        break missingId;
      }

      id = R.id.name_c;
      LinearLayoutCompat nameC = ViewBindings.findChildViewById(rootView, id);
      if (nameC == null) {
        break missingId;
      }

      id = R.id.txtSelectChart;
      AppCompatTextView txtSelectChart = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectChart == null) {
        break missingId;
      }

      return new FragmentOverlapChartsBinding((NestedScrollView) rootView, layChartsContainer,
          nameC, txtSelectChart);
    }
    // Runs only after a break, when id still holds the failing lookup's id. For example, if a
    // layout lacks name_c, the second lookup breaks, txtSelectChart is never checked, and the
    // message ends with a resource name of the form package:id/name_c.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
