/*
 * Binds the fragment_nakshtra_disposition layout under a LinearLayoutCompat root. The layout holds
 * an add_content container, seven CircleProgressBar views, a PieChart from the MPAndroidChart
 * library and a set of text views. inflate builds the tree and passes it to bind. bind resolves
 * every id, throws at the first required one that is absent, and otherwise hands all references to
 * the private constructor. back, layoutTopBar, tvShare and tvTitle are optional and may be null;
 * every other field is non-null on a built binding.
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

import com.github.mikephil.charting.charts.PieChart;

import gman.vedicastro.R;
import gman.vedicastro.utils.CircleProgressBar;

public final class FragmentNakshtraDispositionBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayoutCompat; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Required container found among the root's children by id add_content.
   */
  @NonNull
  public final LinearLayoutCompat addContent;

  /**
   * Optional: bind stores the lookup result without checking it, so this field is null when no
   * child has id back. The same holds for layoutTopBar, tvShare and tvTitle, so callers must test
   * these four before use.
   */
  @Nullable
  public final AppCompatTextView back;

  /**
   * c1 to c7 are each required, and bind checks them in numeric order, stopping at the first one
   * missing.
   */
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

  @Nullable
  public final RelativeLayout layoutTopBar;

  /**
   * Required, and typed as PieChart, so the view under pie_chart must be a PieChart or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * t1 to t7 are required and are checked in numeric order after pieChart, followed by tiTxt.
   */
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

  @Nullable
  public final AppCompatTextView tvShare;

  @Nullable
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Receives its arguments in the order bind resolves them and only assigns fields; any null check
   * has already been done in bind.
   */
  private FragmentNakshtraDispositionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addContent, @Nullable AppCompatTextView back,
      @NonNull CircleProgressBar c1, @NonNull CircleProgressBar c2, @NonNull CircleProgressBar c3,
      @NonNull CircleProgressBar c4, @NonNull CircleProgressBar c5, @NonNull CircleProgressBar c6,
      @NonNull CircleProgressBar c7, @Nullable RelativeLayout layoutTopBar,
      @NonNull PieChart pieChart, @NonNull AppCompatTextView t1, @NonNull AppCompatTextView t2,
      @NonNull AppCompatTextView t3, @NonNull AppCompatTextView t4, @NonNull AppCompatTextView t5,
      @NonNull AppCompatTextView t6, @NonNull AppCompatTextView t7, @NonNull AppCompatTextView tiTxt,
      @Nullable AppCompatTextView tvShare, @Nullable AppCompatTextView tvTitle,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.back = back;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.c7 = c7;
    this.layoutTopBar = layoutTopBar;
    this.pieChart = pieChart;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.tiTxt = tiTxt;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNakshtraDispositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNakshtraDispositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the addView below attaches, and attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_nakshtra_disposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNakshtraDispositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the latest lookup, so a break reports the view that failed.
    // Example: with c3 missing, add_content, c1 and c2 pass, the back lookup sets id and is then
    // overwritten, id becomes R.id.c3, and the exception names c3; pie_chart and later ids are
    // never looked up.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      // No break here, and the c1 lookup overwrites id before any later break, so back never
      // appears in the error message.
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);

      id = R.id.c1;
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

      // Optional like back; the pie_chart lookup overwrites id next, so a missing pieChart is
      // still reported under its own id.
      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);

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

      // tvShare and tv_title are both looked up without a check; id is reassigned to whatisthis
      // right after, so its absence is reported correctly.
      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Casts the root again; a root that is not a LinearLayoutCompat throws ClassCastException
      // here even though every required child was found.
      return new FragmentNakshtraDispositionBinding((LinearLayoutCompat) rootView, addContent, back,
          c1, c2, c3, c4, c5, c6, c7, layoutTopBar, pieChart, t1, t2, t3, t4, t5, t6, t7, tiTxt,
          tvShare, tvTitle, whatisthis);
    }
    // Reached only by a break; getResourceName turns id into a resource name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
