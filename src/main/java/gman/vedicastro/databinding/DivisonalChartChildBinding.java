/*
 * Binds the divisonal_chart_child layout, giving typed access to four text views named nakshatra,
 * pada, planets and rasi under a LinearLayoutCompat root. inflate creates the tree and passes its
 * root to bind, which resolves the four children by id and throws if one is missing. bind can also
 * be called directly on a view that is already inflated.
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

public final class DivisonalChartChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView nakshatra;

  @NonNull
  public final AppCompatTextView pada;

  @NonNull
  public final AppCompatTextView planets;

  @NonNull
  public final AppCompatTextView rasi;

  private DivisonalChartChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView nakshatra, @NonNull AppCompatTextView pada,
      @NonNull AppCompatTextView planets, @NonNull AppCompatTextView rasi) {
    this.rootView = rootView;
    this.nakshatra = nakshatra;
    this.pada = pada;
    this.planets = planets;
    this.rasi = rasi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DivisonalChartChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DivisonalChartChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.divisonal_chart_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivisonalChartChildBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Views are checked in the order nakshatra, pada, planets, rasi. If only rasi is absent, three
    // lookups succeed, id ends as R.id.rasi, and the exception names that view.
    missingId: {
      id = R.id.nakshatra;
      AppCompatTextView nakshatra = ViewBindings.findChildViewById(rootView, id);
      if (nakshatra == null) {
        break missingId;
      }

      id = R.id.pada;
      AppCompatTextView pada = ViewBindings.findChildViewById(rootView, id);
      if (pada == null) {
        break missingId;
      }

      id = R.id.planets;
      AppCompatTextView planets = ViewBindings.findChildViewById(rootView, id);
      if (planets == null) {
        break missingId;
      }

      id = R.id.rasi;
      AppCompatTextView rasi = ViewBindings.findChildViewById(rootView, id);
      if (rasi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DivisonalChartChildBinding((LinearLayoutCompat) rootView, nakshatra, pada, planets,
          rasi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
