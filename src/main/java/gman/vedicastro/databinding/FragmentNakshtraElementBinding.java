/*
 * Binds the fragment_nakshtra_element layout to typed fields, covering a pie chart, five
 * CircleProgressBar views, five text views and a few header views. Callers inflate through either
 * overload, or pass an already inflated root to bind, which checks each required id and throws on
 * the first absent one. The private constructor only stores what bind found, so a constructed
 * instance has every @NonNull field set. getRoot returns the LinearLayoutCompat that bind cast
 * from its argument.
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

public final class FragmentNakshtraElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  /**
   * Nullable like layoutTopBar, tvShare and tvTitle: bind stores whatever the lookup returns,
   * including null, for these four.
   */
  @Nullable
  public final AppCompatTextView back;

  /**
   * c1 through c5 and t1 through t5 are all required, so a layout missing any one of the ten ids
   * fails in bind.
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

  @Nullable
  public final RelativeLayout layoutTopBar;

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

  @Nullable
  public final AppCompatTextView tvShare;

  @Nullable
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Parameter order must match the argument list in bind; many parameters share a type, so two
   * swapped views would still compile but be wired to the wrong fields.
   */
  private FragmentNakshtraElementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addContent, @Nullable AppCompatTextView back,
      @NonNull CircleProgressBar c1, @NonNull CircleProgressBar c2, @NonNull CircleProgressBar c3,
      @NonNull CircleProgressBar c4, @NonNull CircleProgressBar c5,
      @Nullable RelativeLayout layoutTopBar, @NonNull PieChart pieChart, @NonNull AppCompatTextView t1,
      @NonNull AppCompatTextView t2, @NonNull AppCompatTextView t3, @NonNull AppCompatTextView t4,
      @NonNull AppCompatTextView t5, @NonNull AppCompatTextView tiTxt,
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
    this.layoutTopBar = layoutTopBar;
    this.pieChart = pieChart;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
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
  public static FragmentNakshtraElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNakshtraElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; returning the inflated
    // root instead of the parent is what lets bind search it.
    View root = inflater.inflate(R.layout.fragment_nakshtra_element, parent, false);
    if (attachToParent) {
      // Requires a non-null parent in this branch, since addView is called on it with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNakshtraElementBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error below.
    int id;
    // The c ids are checked before the t ids, so if c3 and t1 are both absent the error reports
    // c3.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.back;
      // An absent back view does not stop binding; the field is simply null.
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

      id = R.id.layoutTopBar;
      // layoutTopBar is looked up without a check, so layouts that omit the top bar still bind.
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

      id = R.id.ti_txt;
      AppCompatTextView tiTxt = ViewBindings.findChildViewById(rootView, id);
      if (tiTxt == null) {
        break missingId;
      }

      id = R.id.tvShare;
      // tvShare and tvTitle, looked up next, are both optional and pass through as null when
      // absent.
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Runs only when all fifteen required lookups returned views; the cast requires the root to
      // be a LinearLayoutCompat.
      return new FragmentNakshtraElementBinding((LinearLayoutCompat) rootView, addContent, back, c1,
          c2, c3, c4, c5, layoutTopBar, pieChart, t1, t2, t3, t4, t5, tiTxt, tvShare, tvTitle,
          whatisthis);
    }
    // Reached only through a break, with id holding the first required id that returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
