/*
 * Holds references to the views of the fragment_bhinna_ashtagavarga layout, built by bind from an
 * inflated root. The views are of two kinds. Required ones make bind throw when their id is not
 * found. Optional ones have @Nullable fields that simply stay null when the root lacks that id.
 * Callers must null-check the six @Nullable fields before use, while every @NonNull field is set
 * on any binding bind returns.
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

public final class FragmentBhinnaAshtagavargaBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast in bind, so the layout's root may be any view class.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final LinearLayoutCompat ascdentHolder;

  @Nullable
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView chartflag;

  @Nullable
  public final AppCompatImageView closeAsc;

  @Nullable
  public final AppCompatImageView defaultTick;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @Nullable
  public final AppCompatTextView makeAscdent;

  @Nullable
  public final AppCompatTextView makeDefault;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final AppCompatTextView tvHeaderBhinnaAshtakavarga;

  private FragmentBhinnaAshtagavargaBinding(@NonNull View rootView,
      @Nullable LinearLayoutCompat ascdentHolder, @Nullable AppCompatImageView ascendentTick,
      @NonNull AppCompatTextView back, @NonNull AppCompatTextView chartflag,
      @Nullable AppCompatImageView closeAsc, @Nullable AppCompatImageView defaultTick,
      @NonNull LinearLayoutCompat layoutContainer, @Nullable AppCompatTextView makeAscdent,
      @Nullable AppCompatTextView makeDefault, @NonNull RelativeLayout profileSelectLayout,
      @NonNull RelativeLayout top, @NonNull AppCompatTextView tvHeaderBhinnaAshtakavarga) {
    this.rootView = rootView;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.back = back;
    this.chartflag = chartflag;
    this.closeAsc = closeAsc;
    this.defaultTick = defaultTick;
    this.layoutContainer = layoutContainer;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.profileSelectLayout = profileSelectLayout;
    this.top = top;
    this.tvHeaderBhinnaAshtakavarga = tvHeaderBhinnaAshtakavarga;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBhinnaAshtagavargaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBhinnaAshtagavargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root. When attachToParent is
    // true, that root is added to parent afterwards, and bind still receives the root itself.
    View root = inflater.inflate(R.layout.fragment_bhinna_ashtagavarga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBhinnaAshtagavargaBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view stops and reports its id.
    int id;
    // id is set only before required lookups. Optional lookups pass their id inline and never
    // break, so after a break, id names the required view that failed, never an optional one.
    missingId: {
      // This lookup is optional: a null result is kept as is and passed on to the constructor.
      LinearLayoutCompat ascdentHolder = ViewBindings.findChildViewById(rootView, R.id.ascdent_holder);

      AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView, R.id.ascendent_tick);

      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chartflag;
      AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
      if (chartflag == null) {
        break missingId;
      }

      AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, R.id.close_asc);

      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, R.id.default_tick);

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      AppCompatTextView makeAscdent = ViewBindings.findChildViewById(rootView, R.id.make_ascdent);

      AppCompatTextView makeDefault = ViewBindings.findChildViewById(rootView, R.id.make_default);

      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_header_bhinna_ashtakavarga;
      AppCompatTextView tvHeaderBhinnaAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBhinnaAshtakavarga == null) {
        break missingId;
      }

      // Optional views that were not found reach the constructor as null. Required ones are
      // non-null here, because any failed check would already have left the block.
      return new FragmentBhinnaAshtagavargaBinding(rootView, ascdentHolder, ascendentTick, back,
          chartflag, closeAsc, defaultTick, layoutContainer, makeAscdent, makeDefault,
          profileSelectLayout, top, tvHeaderBhinnaAshtakavarga);
    }
    // For example, a root without R.id.back ends here with id equal to R.id.back, since that is
    // the first required check. The optional lookups before it cannot stop bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
