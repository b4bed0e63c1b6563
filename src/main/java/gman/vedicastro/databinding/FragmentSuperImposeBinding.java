/*
 * Binds the fragment_super_impose layout, whose root may be any View. Six children are required:
 * Profile1, Profile2, back, charts, layoutChart and swap; if one is missing, bind stops with a
 * NullPointerException. The seven @Nullable ones are fetched without a check and stay null when
 * the layout lacks them, so callers must test them before use. The root is stored twice, as the
 * private rootView and as the public mainLayout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentSuperImposeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView Profile1;

  @NonNull
  public final AppCompatTextView Profile2;

  @Nullable
  public final LinearLayoutCompat ascdentHolder;

  @Nullable
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final RelativeLayout charts;

  @Nullable
  public final AppCompatImageView closeAsc;

  @Nullable
  public final AppCompatImageView defaultTick;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  /**
   * Same object as the root; bind passes rootView for it rather than looking it up.
   */
  @NonNull
  public final View mainLayout;

  @Nullable
  public final AppCompatTextView makeAscdent;

  @Nullable
  public final AppCompatTextView makeDefault;

  @Nullable
  public final LinearLayoutCompat nameC;

  @NonNull
  public final AppCompatTextView swap;

  private FragmentSuperImposeBinding(@NonNull View rootView,
      @NonNull AppCompatTextView Profile1, @NonNull AppCompatTextView Profile2,
      @Nullable LinearLayoutCompat ascdentHolder, @Nullable AppCompatImageView ascendentTick,
      @NonNull AppCompatTextView back, @NonNull RelativeLayout charts,
      @Nullable AppCompatImageView closeAsc, @Nullable AppCompatImageView defaultTick,
      @NonNull LinearLayoutCompat layoutChart, @NonNull View mainLayout,
      @Nullable AppCompatTextView makeAscdent, @Nullable AppCompatTextView makeDefault,
      @Nullable LinearLayoutCompat nameC, @NonNull AppCompatTextView swap) {
    this.rootView = rootView;
    this.Profile1 = Profile1;
    this.Profile2 = Profile2;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.back = back;
    this.charts = charts;
    this.closeAsc = closeAsc;
    this.defaultTick = defaultTick;
    this.layoutChart = layoutChart;
    this.mainLayout = mainLayout;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.nameC = nameC;
    this.swap = swap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperImposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperImposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_super_impose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperImposeBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block; its id is then reported.
    // Optional views may be null and are not checked.
    int id;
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

      // Optional lookups use the id constant directly instead of assigning id. This keeps id
      // tracking required views only, so a failure message never names an optional view.
      LinearLayoutCompat ascdentHolder = ViewBindings.findChildViewById(rootView, R.id.ascdent_holder);

      AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView, R.id.ascendent_tick);

      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.charts;
      RelativeLayout charts = ViewBindings.findChildViewById(rootView, id);
      if (charts == null) {
        break missingId;
      }

      AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, R.id.close_asc);

      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, R.id.default_tick);

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      AppCompatTextView makeAscdent = ViewBindings.findChildViewById(rootView, R.id.make_ascdent);

      AppCompatTextView makeDefault = ViewBindings.findChildViewById(rootView, R.id.make_default);

      LinearLayoutCompat nameC = ViewBindings.findChildViewById(rootView, R.id.name_c);

      id = R.id.swap;
      AppCompatTextView swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      // rootView fills both the root and the mainLayout slots. No cast is made, so any root View
      // type is accepted.
      return new FragmentSuperImposeBinding(rootView, Profile1, Profile2, ascdentHolder,
          ascendentTick, back, charts, closeAsc, defaultTick, layoutChart, rootView, makeAscdent,
          makeDefault, nameC, swap);
    }
    // Reached only after a required lookup fails. The name comes from the id set just before that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
