/*
 * Maps the activity_offline_super_imposed_chart layout onto typed fields: two profile texts, a
 * back text, a charts RelativeLayout, a chart container, a name container and a swap text. inflate
 * produces the view tree without attaching, attaches it only on request, and passes the root to
 * bind. bind finds the seven views in a fixed order and creates the binding only when every one is
 * present. The first missing view stops the search and raises an exception naming it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineSuperImposedChartBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it as a LinearLayoutCompat for use as the activity content.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names Profile1 and Profile2 match their ids exactly, capital letter included.
   */
  @NonNull
  public final AppCompatTextView Profile1;

  @NonNull
  public final AppCompatTextView Profile2;

  @NonNull
  public final AppCompatTextView back;

  /**
   * The only RelativeLayout field; its layout element must be a RelativeLayout or a subclass for
   * the lookup's assignment to succeed.
   */
  @NonNull
  public final RelativeLayout charts;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final LinearLayoutCompat nameC;

  @NonNull
  public final AppCompatTextView swap;

  private ActivityOfflineSuperImposedChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView Profile1, @NonNull AppCompatTextView Profile2,
      @NonNull AppCompatTextView back, @NonNull RelativeLayout charts,
      @NonNull LinearLayoutCompat layoutChart, @NonNull LinearLayoutCompat nameC,
      @NonNull AppCompatTextView swap) {
    this.rootView = rootView;
    this.Profile1 = Profile1;
    this.Profile2 = Profile2;
    this.back = back;
    this.charts = charts;
    this.layoutChart = layoutChart;
    this.nameC = nameC;
    this.swap = swap;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineSuperImposedChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root keeps its own layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineSuperImposedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.activity_offline_super_imposed_chart, parent, false);
    // With true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineSuperImposedChartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out when its view is missing; 'id' then names the missing view.
    int id;
    // Order is Profile1, Profile2, back, charts, layoutChart, name_c, swap; if charts and swap are
    // both absent, only charts is reported.
    missingId: {
      id = R.id.Profile1;
      AppCompatTextView Profile1 = ViewBindings.findChildViewById(rootView, id);
      if (Profile1 == null) {
        break missingId;
      }

      id = R.id.Profile2;
      AppCompatTextView Profile2 = ViewBindings.findChildViewById(rootView, id);
      if (Profile2 == null) {
        break missingId;
      }

      id = R.id.back;
      // Unlike in some layouts, back here is a text view, so the layout element must be an
      // AppCompatTextView.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.charts;
      RelativeLayout charts = ViewBindings.findChildViewById(rootView, id);
      if (charts == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.name_c;
      LinearLayoutCompat nameC = ViewBindings.findChildViewById(rootView, id);
      if (nameC == null) {
        break missingId;
      }

      id = R.id.swap;
      AppCompatTextView swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      // Reached only if all seven views exist; the cast throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new ActivityOfflineSuperImposedChartBinding((LinearLayoutCompat) rootView, Profile1,
          Profile2, back, charts, layoutChart, nameC, swap);
    }
    // Converts the failed id into its resource name, such as the name_c entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
