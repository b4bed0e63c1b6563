/*
 * Connects the activity_nakshatra_analysis_disposition layout to typed fields: a container, seven
 * CircleProgressBar views, a PieChart and nine text views. inflate produces the view tree and
 * passes its root to bind, which looks up each child by resource id in a fixed order and only then
 * calls the private constructor. Callers use the public final fields directly and getRoot for the
 * root. If any id is not found, binding stops at that id with a NullPointerException and no
 * instance is returned.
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
public final class ActivityNakshatraAnalysisDispositionBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, the one method the ViewBinding interface
   * asks for.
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
  public final CircleProgressBar c6;

  @NonNull
  public final CircleProgressBar c7;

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
  public final AppCompatTextView t6;

  @NonNull
  public final AppCompatTextView t7;

  @NonNull
  public final AppCompatTextView tiTxt;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Called only from bind after all eighteen lookups succeed, so every field holds a non-null view
   * and none is ever reassigned.
   */
  private ActivityNakshatraAnalysisDispositionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull CircleProgressBar c1,
      @NonNull CircleProgressBar c2, @NonNull CircleProgressBar c3, @NonNull CircleProgressBar c4,
      @NonNull CircleProgressBar c5, @NonNull CircleProgressBar c6, @NonNull CircleProgressBar c7,
      @NonNull PieChart pieChart, @NonNull AppCompatTextView t1, @NonNull AppCompatTextView t2,
      @NonNull AppCompatTextView t3, @NonNull AppCompatTextView t4, @NonNull AppCompatTextView t5,
      @NonNull AppCompatTextView t6, @NonNull AppCompatTextView t7,
      @NonNull AppCompatTextView tiTxt, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.c7 = c7;
    this.pieChart = pieChart;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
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

  @NonNull
  public static ActivityNakshatraAnalysisDispositionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNakshatraAnalysisDispositionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root instead of parent,
    // which bind needs, while parent, if given, still shapes the root's layout params. addView
    // below attaches the root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nakshatra_analysis_disposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNakshatraAnalysisDispositionBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out of this labelled block, leaving id set to the view that was
    // missing, and reaching the return inside means all eighteen views were found. Example: if
    // pie_chart and t3 are both absent, add_content and c1 to c7 are found first, then the break
    // at pie_chart fires and only pie_chart appears in the message.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.c1;
      // The result is cast to CircleProgressBar on assignment, so a view of another class under
      // this id fails with ClassCastException rather than reaching the null check.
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

      // Casting rootView here requires the root handed to bind to be a FrameLayout itself.
      return new ActivityNakshatraAnalysisDispositionBinding((FrameLayout) rootView, addContent, c1,
          c2, c3, c4, c5, c6, c7, pieChart, t1, t2, t3, t4, t5, t6, t7, tiTxt, whatisthis);
    }
    // id still holds the last id tried, and getResourceName converts it to the full resource name
    // for the message. The String named missingId does not clash with the block label of that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
