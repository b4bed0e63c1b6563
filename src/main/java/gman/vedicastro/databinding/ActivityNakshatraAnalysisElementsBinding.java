/*
 * Connects the activity_nakshatra_analysis_elements layout to typed fields: a container, five
 * CircleProgressBar views, a PieChart and seven text views. inflate builds the view tree and
 * passes its root to bind, which finds each child by resource id in a fixed order and builds the
 * object only when all fourteen are present. Callers use the public final fields and getRoot. On
 * the first id not found, binding halts with a NullPointerException naming it.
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

@SuppressWarnings("all")
public final class ActivityNakshatraAnalysisElementsBinding implements ViewBinding {
  /**
   * Kept private, and the ViewBinding interface exposes it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final CircleProgressBar c1;

  @NonNull
  public final CircleProgressBar c2;

  @NonNull
  public final CircleProgressBar c3;

  @NonNull
  public final CircleProgressBar c4;

  @NonNull
  public final CircleProgressBar c5;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final AppCompatTextView t1;

  @NonNull
  public final AppCompatTextView t2;

  @NonNull
  public final AppCompatTextView t3;

  @NonNull
  public final AppCompatTextView t4;

  @NonNull
  public final AppCompatTextView t5;

  @NonNull
  public final AppCompatTextView tiTxt;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Only bind calls this, after all fourteen lookups succeed, so every field is non-null and set
   * once.
   */
  private ActivityNakshatraAnalysisElementsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull CircleProgressBar c1,
      @NonNull CircleProgressBar c2, @NonNull CircleProgressBar c3, @NonNull CircleProgressBar c4,
      @NonNull CircleProgressBar c5, @NonNull PieChart pieChart, @NonNull AppCompatTextView t1,
      @NonNull AppCompatTextView t2, @NonNull AppCompatTextView t3, @NonNull AppCompatTextView t4,
      @NonNull AppCompatTextView t5, @NonNull AppCompatTextView tiTxt,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.pieChart = pieChart;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.tiTxt = tiTxt;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNakshatraAnalysisElementsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNakshatraAnalysisElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, as bind
    // needs, while a given parent still sets the root's layout params. addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nakshatra_analysis_elements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNakshatraAnalysisElementsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labelled block with id naming the missing view, and the
    // return inside runs only when none is missing. Example: if c4 is absent, add_content and c1
    // to c3 are found, the break fires at c4, and the lookups for c5 through whatisthis are never
    // made.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.c1;
      // Assignment casts the found view to CircleProgressBar, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      CircleProgressBar c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      CircleProgressBar c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      CircleProgressBar c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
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

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.t1;
      AppCompatTextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      AppCompatTextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      AppCompatTextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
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

      // The FrameLayout cast requires the root given to bind to be a FrameLayout.
      return new ActivityNakshatraAnalysisElementsBinding((FrameLayout) rootView, addContent, c1,
          c2, c3, c4, c5, pieChart, t1, t2, t3, t4, t5, tiTxt, whatisthis);
    }
    // getResourceName turns the leftover id into its full resource name for the message. This
    // String and the block label share the name missingId without conflict.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
