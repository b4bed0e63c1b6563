/*
 * Holds typed references to the views of the activity_profile_filter layout, so callers can reach
 * them without repeated lookups. Either inflate method builds the view tree and hands it to bind.
 * bind finds each required child by id and passes them all to the private constructor. Callers
 * then use getRoot as the content view and the public fields for the two lists, the And/Or radio
 * buttons and the celebrity switch. A layout lacking any listed id makes bind throw rather than
 * return a partial binding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityProfileFilterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. It is typed LinearLayoutCompat
   * because bind casts the supplied root to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView divider;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final LinearLayoutCompat layoutIncludeCelebrity;

  @NonNull
  public final LinearLayoutCompat layoutToggleButtons;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final RecyclerView planetsRecyclerView;

  @NonNull
  public final RadioButton radioAnd;

  @NonNull
  public final RadioButton radioOR;

  @NonNull
  public final AppCompatTextView search;

  @NonNull
  public final SwitchCompat toggleCelebrity;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvMustContains;

  @NonNull
  public final AppCompatTextView tvShortcut;

  @NonNull
  public final AppCompatTextView tvToggleCelebrity;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores them.
   */
  private ActivityProfileFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatTextView divider,
      @NonNull RecyclerView filtersRecyclerView,
      @NonNull LinearLayoutCompat layoutIncludeCelebrity,
      @NonNull LinearLayoutCompat layoutToggleButtons, @NonNull RelativeLayout layoutTopBar,
      @NonNull RecyclerView planetsRecyclerView, @NonNull RadioButton radioAnd,
      @NonNull RadioButton radioOR, @NonNull AppCompatTextView search,
      @NonNull SwitchCompat toggleCelebrity, @NonNull AppCompatTextView tvClear,
      @NonNull AppCompatTextView tvMustContains, @NonNull AppCompatTextView tvShortcut,
      @NonNull AppCompatTextView tvToggleCelebrity) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.filtersRecyclerView = filtersRecyclerView;
    this.layoutIncludeCelebrity = layoutIncludeCelebrity;
    this.layoutToggleButtons = layoutToggleButtons;
    this.layoutTopBar = layoutTopBar;
    this.planetsRecyclerView = planetsRecyclerView;
    this.radioAnd = radioAnd;
    this.radioOR = radioOR;
    this.search = search;
    this.toggleCelebrity = toggleCelebrity;
    this.tvClear = tvClear;
    this.tvMustContains = tvMustContains;
    this.tvShortcut = tvShortcut;
    this.tvToggleCelebrity = tvToggleCelebrity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes cannot be turned into LayoutParams for any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the root itself is
    // returned rather than the parent. The parent still supplies LayoutParams, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_profile_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and the first null result breaks out of this block
    // with id still naming that view. The error below therefore reports only the first missing
    // view in field order: if both back and tvClear are absent, only back is named.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filtersRecyclerView;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.layoutIncludeCelebrity;
      LinearLayoutCompat layoutIncludeCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeCelebrity == null) {
        break missingId;
      }

      id = R.id.layoutToggleButtons;
      LinearLayoutCompat layoutToggleButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggleButtons == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.planetsRecyclerView;
      RecyclerView planetsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (planetsRecyclerView == null) {
        break missingId;
      }

      id = R.id.radioAnd;
      RadioButton radioAnd = ViewBindings.findChildViewById(rootView, id);
      if (radioAnd == null) {
        break missingId;
      }

      id = R.id.radioOR;
      RadioButton radioOR = ViewBindings.findChildViewById(rootView, id);
      if (radioOR == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toggleCelebrity;
      SwitchCompat toggleCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (toggleCelebrity == null) {
        break missingId;
      }

      id = R.id.tvClear;
      AppCompatTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvMustContains;
      AppCompatTextView tvMustContains = ViewBindings.findChildViewById(rootView, id);
      if (tvMustContains == null) {
        break missingId;
      }

      id = R.id.tvShortcut;
      AppCompatTextView tvShortcut = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcut == null) {
        break missingId;
      }

      id = R.id.tvToggleCelebrity;
      AppCompatTextView tvToggleCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleCelebrity == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new ActivityProfileFilterBinding((LinearLayoutCompat) rootView, back, divider,
          filtersRecyclerView, layoutIncludeCelebrity, layoutToggleButtons, layoutTopBar,
          planetsRecyclerView, radioAnd, radioOR, search, toggleCelebrity, tvClear,
          tvMustContains, tvShortcut, tvToggleCelebrity);
    }
    // getResourceName turns the numeric id into its package:id/name string, so a missing tvClear
    // yields a message ending in id/tvClear.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that is out of step with these fields fail
    // at bind time, not at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
