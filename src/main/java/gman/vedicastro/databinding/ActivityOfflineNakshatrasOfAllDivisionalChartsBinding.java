/*
 * Holds typed references to six views of the activity_offline_nakshatras_of_all_divisional_charts
 * layout under a LinearLayoutCompat root. These are a RelativeLayout top bar, the back, title and
 * share text views, and two LinearLayoutCompat containers. bind is the only route to the private
 * constructor, and it finds each id in field order. It throws a NullPointerException naming the
 * first id that is missing, so a returned binding never has an unset field.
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

public final class ActivityOfflineNakshatrasOfAllDivisionalChartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView back;

  /**
   * Typed as LinearLayoutCompat, the same type as verticalScrollArea, so code filling either one
   * can add child views to it directly.
   */
  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  private ActivityOfflineNakshatrasOfAllDivisionalChartsBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView back,
      @NonNull LinearLayoutCompat horizontalScrollArea, @NonNull RelativeLayout layoutTopBar,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.back = back;
    this.horizontalScrollArea = horizontalScrollArea;
    this.layoutTopBar = layoutTopBar;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineNakshatrasOfAllDivisionalChartsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses the parent only for layout parameters. Attaching happens through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityOfflineNakshatrasOfAllDivisionalChartsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offline_nakshatras_of_all_divisional_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineNakshatrasOfAllDivisionalChartsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    // For example, if back, horizontalScrollArea and layoutTopBar are found but tvShare is not, id
    // equals R.id.tvShare when the block is left.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      // The root cast comes last, so a layout whose top view is not a LinearLayoutCompat passes
      // every lookup and then fails here with a ClassCastException.
      return new ActivityOfflineNakshatrasOfAllDivisionalChartsBinding((LinearLayoutCompat) rootView,
          back, horizontalScrollArea, layoutTopBar, tvShare, tvTitle, verticalScrollArea);
    }
    // getResourceName gives the id's full resource name, so the thrown message identifies the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
