/*
 * Binds the dasha sandhi screen's layout. inflate creates the view tree unattached, adds it to a
 * parent if asked, and passes the root to bind. bind fetches ten required children in a fixed
 * order and builds the holder only when all of them exist. Two children are included layouts,
 * stored as their own binding objects rather than as raw views, so their inner views are reached
 * one level down. A missing child stops binding with an exception naming its id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityNewDashaSandhiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layPlanets;

  /**
   * Holds the binding built from the view with id layout_include_articles. That included view is
   * reachable only through this object's getRoot, not as a field of this class.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  @NonNull
  public final RecyclerView lstview;

  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final Spinner spinnerSelectPlanet;

  @NonNull
  public final AppCompatTextView tvAntarDasha;

  @NonNull
  public final AppCompatTextView tvDashaSandhi;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  @NonNull
  public final AppCompatTextView whatisthis;

  private ActivityNewDashaSandhiBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layPlanets,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppProfilePickerBinding layoutProfilePicker, @NonNull RecyclerView lstview,
      @NonNull LinearLayoutCompat parentLay, @NonNull Spinner spinnerSelectPlanet,
      @NonNull AppCompatTextView tvAntarDasha, @NonNull AppCompatTextView tvDashaSandhi,
      @NonNull AppCompatTextView tvLaberFor, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.layPlanets = layPlanets;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutProfilePicker = layoutProfilePicker;
    this.lstview = lstview;
    this.parentLay = parentLay;
    this.spinnerSelectPlanet = spinnerSelectPlanet;
    this.tvAntarDasha = tvAntarDasha;
    this.tvDashaSandhi = tvDashaSandhi;
    this.tvLaberFor = tvLaberFor;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDashaSandhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDashaSandhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root and not the
    // parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_new_dasha_sandhi, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDashaSandhiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id, which skips
    // the return and reaches the throw below.
    missingId: {
      id = R.id.lay_planets;
      LinearLayoutCompat layPlanets = ViewBindings.findChildViewById(rootView, id);
      if (layPlanets == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      // Looked up as a plain View because an included layout's root may be of any class. This null
      // check covers only the include's own id.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Bound right after its lookup, so anything thrown by the nested bind surfaces before the
      // later lookups here run.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layoutProfilePicker;
      View layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_layoutProfilePicker = AppProfilePickerBinding.bind(layoutProfilePicker);

      id = R.id.lstview;
      RecyclerView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.spinnerSelectPlanet;
      Spinner spinnerSelectPlanet = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectPlanet == null) {
        break missingId;
      }

      id = R.id.tvAntarDasha;
      AppCompatTextView tvAntarDasha = ViewBindings.findChildViewById(rootView, id);
      if (tvAntarDasha == null) {
        break missingId;
      }

      id = R.id.tvDashaSandhi;
      AppCompatTextView tvDashaSandhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDashaSandhi == null) {
        break missingId;
      }

      id = R.id.tv_laber_for;
      AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLaberFor == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout. The two included layouts are passed as bindings,
      // not as views.
      return new ActivityNewDashaSandhiBinding((FrameLayout) rootView, layPlanets,
          binding_layoutIncludeArticles, binding_layoutProfilePicker, lstview, parentLay,
          spinnerSelectPlanet, tvAntarDasha, tvDashaSandhi, tvLaberFor, whatisthis);
    }
    // Only reached through a break, with id naming the first view missing in lookup order. For
    // example, if both included layouts were found but lstview is absent, id is R.id.lstview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
