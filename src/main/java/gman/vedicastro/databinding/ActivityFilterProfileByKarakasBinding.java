/*
 * Binds the twenty child views of the activity_filter_profile_by_karakas layout to typed final
 * fields, so callers need no lookups by ID. Either inflate overload inflates the layout
 * unattached, optionally adds it to a parent, and then hands the root to bind. bind looks up each
 * child below the root in a fixed order and passes them, with the root, to the private
 * constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource. The root must be a LinearLayoutCompat, since bind
 * casts it to that type.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * This class provides easy access to the views in {@code R.layout.activity_filter_profile_by_karakas}.
 *
 * <p>Instances of this class can be created using {@link ActivityFilterProfileByKarakasBinding#inflate(LayoutInflater)} or
 * {@link ActivityFilterProfileByKarakasBinding#inflate(LayoutInflater, ViewGroup, boolean)}.</p>
 */
public final class ActivityFilterProfileByKarakasBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView back;

  /**
   * Each field's declared type is the target of an implicit cast in bind, so a view with this ID
   * but another class fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CardView crdSearch;

  @NonNull
  public final AppCompatTextView divider;

  /**
   * filtersKarakasRecyclerView, filtersRecyclerView, karakasRecyclerView and planetsRecyclerView
   * are four separate lookups by distinct IDs; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView filtersKarakasRecyclerView;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final RecyclerView karakasRecyclerView;

  @NonNull
  public final NestedScrollView layLeft;

  @NonNull
  public final LinearLayoutCompat layRight;

  @NonNull
  public final LinearLayoutCompat layoutIncludeCelebrity;

  @NonNull
  public final LinearLayoutCompat layoutToggleButtons;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final RecyclerView planetsRecyclerView;

  /**
   * radioAnd and radioOR are bound independently; nothing here groups them or sets which one is
   * checked.
   */
  @NonNull
  public final RadioButton radioAnd;

  @NonNull
  public final RadioButton radioOR;

  @NonNull
  public final AppCompatTextView search;

  /**
   * Bound only; no listener or checked state is set here.
   */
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

  private ActivityFilterProfileByKarakasBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull CardView crdSearch,
      @NonNull AppCompatTextView divider, @NonNull RecyclerView filtersKarakasRecyclerView,
      @NonNull RecyclerView filtersRecyclerView, @NonNull RecyclerView karakasRecyclerView,
      @NonNull NestedScrollView layLeft, @NonNull LinearLayoutCompat layRight,
      @NonNull LinearLayoutCompat layoutIncludeCelebrity,
      @NonNull LinearLayoutCompat layoutToggleButtons, @NonNull RelativeLayout layoutTopBar,
      @NonNull RecyclerView planetsRecyclerView, @NonNull RadioButton radioAnd,
      @NonNull RadioButton radioOR, @NonNull AppCompatTextView search,
      @NonNull SwitchCompat toggleCelebrity, @NonNull AppCompatTextView tvClear,
      @NonNull AppCompatTextView tvMustContains, @NonNull AppCompatTextView tvShortcut,
      @NonNull AppCompatTextView tvToggleCelebrity) {
    // Plain reference assignments; the parameter order must match the argument order in bind's
    // constructor call.
    this.rootView = rootView;
    this.back = back;
    this.crdSearch = crdSearch;
    this.divider = divider;
    this.filtersKarakasRecyclerView = filtersKarakasRecyclerView;
    this.filtersRecyclerView = filtersRecyclerView;
    this.karakasRecyclerView = karakasRecyclerView;
    this.layLeft = layLeft;
    this.layRight = layRight;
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

  /**
   * Returns the LinearLayoutCompat type rather than View, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout using the specified LayoutInflater without attaching
   * it to a parent.
   *
   * @param inflater The LayoutInflater to inflate the layout with.
   * @return A new instance of the {@link ActivityFilterProfileByKarakasBinding} class.
   */
  @NonNull
  public static ActivityFilterProfileByKarakasBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the XML root are not turned into
    // LayoutParams, because no parent exists to build them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout using the specified LayoutInflater and, if requested,
   * attaches it to the specified parent ViewGroup.
   *
   * @param inflater The LayoutInflater to inflate the layout with.
   * @param parent The parent ViewGroup to attach the layout to.
   * @param attachToParent Whether to attach the layout to the parent ViewGroup or not.
   * @return A new instance of the {@link ActivityFilterProfileByKarakasBinding} class.
   */
  @NonNull
  public static ActivityFilterProfileByKarakasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent, and bind receives the right view; the parent, when given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_filter_profile_by_karakas, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException; null is acceptable only with false.
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown after the
    // root is already in the parent.
    return bind(root);
  }

  /**
   * Binds the layout to the given root view and returns a new instance of the {@link ActivityFilterProfileByKarakasBinding} class.
   *
   * @param rootView The root view of the layout.
   *
   * @return A new instance of the {@link ActivityFilterProfileByKarakasBinding} class.
   *
   * @throws NullPointerException Thrown if a required view is missing from the layout.
   */
  @NonNull
  public static ActivityFilterProfileByKarakasBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error names the missing view.
    int id;
    // Any break leaves this labeled block, skipping the return and falling through to the throw,
    // with id still holding the ID that failed.
    missingId: {
      // The order of these lookups decides which ID the error names: if both back and tvClear are
      // missing, the message names back, because its lookup comes first.
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.crd_search;
      CardView crdSearch = ViewBindings.findChildViewById(rootView, id);
      if (crdSearch == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filtersKarakasRecyclerView;
      RecyclerView filtersKarakasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersKarakasRecyclerView == null) {
        break missingId;
      }

      id = R.id.filtersRecyclerView;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.karakasRecyclerView;
      RecyclerView karakasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (karakasRecyclerView == null) {
        break missingId;
      }

      // The declared NestedScrollView type is checked when the lookup result is assigned, so a
      // different view class under lay_left throws here.
      id = R.id.lay_left;
      NestedScrollView layLeft = ViewBindings.findChildViewById(rootView, id);
      if (layLeft == null) {
        break missingId;
      }

      id = R.id.lay_right;
      LinearLayoutCompat layRight = ViewBindings.findChildViewById(rootView, id);
      if (layRight == null) {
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

      // rootView is cast only after all twenty lookups succeed; a root that is not a
      // LinearLayoutCompat throws a ClassCastException here, not the missing-view exception.
      return new ActivityFilterProfileByKarakasBinding((LinearLayoutCompat) rootView, back,
          crdSearch, divider, filtersKarakasRecyclerView, filtersRecyclerView, karakasRecyclerView,
          layLeft, layRight, layoutIncludeCelebrity, layoutToggleButtons, layoutTopBar,
          planetsRecyclerView, radioAnd, radioOR, search, toggleCelebrity, tvClear, tvMustContains,
          tvShortcut, tvToggleCelebrity);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // shows a readable ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked exception rather than a null return, so callers never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
