/*
 * Holds typed references to three text views of the item_canvas_eclipse_steps layout, whose root
 * is a LinearLayoutCompat. Callers either inflate the layout, which routes its root through bind,
 * or call bind on a tree they already have. bind finds each view by id and stops at the first one
 * missing.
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

/**
 * A view binding class for the layout file {@code item_canvas_eclipse_steps.xml}.
 */
@SuppressWarnings("all")
public final class ItemCanvasEclipseStepsBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView tvEclipseCaption;

  public final AppCompatTextView tvEclipseValue;

  /**
   * Typed as a text view; bind assigns the view with id viewChart here, and that fails with
   * ClassCastException if the view is not an AppCompatTextView.
   */
  public final AppCompatTextView viewChart;

  private ItemCanvasEclipseStepsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvEclipseCaption, @NonNull AppCompatTextView tvEclipseValue,
      @NonNull AppCompatTextView viewChart) {
    this.rootView = rootView;
    this.tvEclipseCaption = tvEclipseCaption;
    this.tvEclipseValue = tvEclipseValue;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanvasEclipseStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanvasEclipseStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides layout params here; attaching happens on the next lines, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.item_canvas_eclipse_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanvasEclipseStepsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is caption, value, viewChart. If both value and viewChart were absent, the
    // exception would name tv_eclipse_value, the first one missing.
    missingId: {
      id = R.id.tv_eclipse_caption;
      AppCompatTextView tvEclipseCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvEclipseCaption == null) {
        break missingId;
      }

      id = R.id.tv_eclipse_value;
      AppCompatTextView tvEclipseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEclipseValue == null) {
        break missingId;
      }

      id = R.id.viewChart;
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      return new ItemCanvasEclipseStepsBinding((LinearLayoutCompat) rootView, tvEclipseCaption,
          tvEclipseValue, viewChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
