/*
 * Holds typed references to the views of the activity_nakshatra_analysis_goal layout: a
 * FrameLayout root, the addContent container, a PieChart, four CircleProgressBar views (c4 to c7)
 * and six AppCompatTextView fields. Both inflate overloads build the layout and pass its root to
 * bind. bind resolves every view by id and either returns a fully filled instance or throws. bind
 * can also be called directly on a view tree that was inflated elsewhere. Because the constructor
 * is private, every instance has passed bind's checks, so each public field can be used without a
 * null check.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import gman.vedicastro.R;
import gman.vedicastro.utils.CircleProgressBar;

public final class ActivityNakshatraAnalysisGoalBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns the same FrameLayout that bind
   * received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final CircleProgressBar c4;

  @NonNull
  public final CircleProgressBar c5;

  @NonNull
  public final CircleProgressBar c6;

  @NonNull
  public final CircleProgressBar c7;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final AppCompatTextView t4;

  @NonNull
  public final AppCompatTextView t5;

  @NonNull
  public final AppCompatTextView t6;

  @NonNull
  public final AppCompatTextView t7;

  @NonNull
  public final AppCompatTextView tiTxt;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Private, so instances come only from bind after every view has been found; the constructor
   * just stores the references and checks nothing itself.
   */
  private ActivityNakshatraAnalysisGoalBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull CircleProgressBar c4,
      @NonNull CircleProgressBar c5, @NonNull CircleProgressBar c6, @NonNull CircleProgressBar c7,
      @NonNull PieChart pieChart, @NonNull AppCompatTextView t4, @NonNull AppCompatTextView t5,
      @NonNull AppCompatTextView t6, @NonNull AppCompatTextView t7, @NonNull AppCompatTextView tiTxt,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.c7 = c7;
    this.pieChart = pieChart;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.tiTxt = tiTxt;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so any
   * layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static ActivityNakshatraAnalysisGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNakshatraAnalysisGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because with true the
    // inflater would return the parent instead of the layout root, and bind needs the layout root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_nakshatra_analysis_goal, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNakshatraAnalysisGoalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any lookup that finds nothing breaks out of this labeled block and skips the constructor
    // call, so control falls to the throw with id still holding the absent view's id.
    missingId: {
      // Lookups run in alphabetical order of field name; that order only matters when several
      // views are absent: with c5 and t6 both missing, the block exits at c5 and t6 is never
      // checked.
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.c4;
      CircleProgressBar c4 = ViewBindings.findChildViewById(rootView, id);
      if (c4 == null) {
        break missingId;
      }

      id = R.id.c5;
      CircleProgressBar c5 = ViewBindings.findChildViewById(rootView, id);
      if (c5 == null) {
        break missingId;
      }

      id = R.id.c6;
      CircleProgressBar c6 = ViewBindings.findChildViewById(rootView, id);
      if (c6 == null) {
        break missingId;
      }

      id = R.id.c7;
      CircleProgressBar c7 = ViewBindings.findChildViewById(rootView, id);
      if (c7 == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.t4;
      AppCompatTextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      AppCompatTextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      AppCompatTextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      AppCompatTextView t7 = ViewBindings.findChildViewById(rootView, id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.ti_txt;
      AppCompatTextView tiTxt = ViewBindings.findChildViewById(rootView, id);
      if (tiTxt == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type would fail here
      // with ClassCastException rather than the missing-view error.
      return new ActivityNakshatraAnalysisGoalBinding((FrameLayout) rootView, addContent, c4, c5,
          c6, c7, pieChart, t4, t5, t6, t7, tiTxt, whatisthis);
    }
    // getResourceName gives a name of the form package:type/entry, so a missing c5 is reported by
    // a name ending in id/c5 instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
