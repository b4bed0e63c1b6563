/*
 * Connects the activity_find_planets_on_finger layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id, wraps the two
 * included layouts in their own binding objects, and only then calls the private constructor. A
 * caller gets either a fully populated object whose getRoot returns the inflated FrameLayout, or
 * an exception naming the first id that could not be found, never a partly filled instance.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Holds direct references to the views so callers need no repeated lookups. Every field is final
 * and set once in the constructor, so the references stay those found at bind time.
 */
public final class ActivityFindPlanetsOnFingerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, typed as FrameLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollArea;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  /**
   * Holds a nested binding rather than a View, because this id points at an included layout whose
   * children are reached through that binding.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * Same pattern as layoutIncludeArticles: the included profile picker is exposed through its own
   * binding object.
   */
  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  /**
   * Fields run in alphabetical order of name, the same order in which bind checks their ids, so
   * when several views are absent the one reported is the first in this order.
   */
  @NonNull
  public final AppCompatTextView tvAquarius;

  @NonNull
  public final AppCompatTextView tvAries;

  @NonNull
  public final AppCompatTextView tvCancer;

  @NonNull
  public final AppCompatTextView tvCapricorn;

  @NonNull
  public final AppCompatTextView tvGemini;

  /**
   * Field names are camel-case forms of the layout ids, so this field maps to tv_how_to_use_detail
   * and the field name itself does not appear in the layout.
   */
  @NonNull
  public final AppCompatTextView tvHowToUseDetail;

  @NonNull
  public final AppCompatTextView tvHowToUseThis;

  @NonNull
  public final AppCompatTextView tvLeo;

  @NonNull
  public final AppCompatTextView tvLibra;

  @NonNull
  public final AppCompatTextView tvPisces;

  @NonNull
  public final AppCompatTextView tvSagittarius;

  @NonNull
  public final AppCompatTextView tvScorpio;

  @NonNull
  public final AppCompatTextView tvTaurus;

  @NonNull
  public final AppCompatTextView tvVirgo;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned non-null.
   */
  private ActivityFindPlanetsOnFingerBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollArea,
      @NonNull LinearLayoutCompat layoutContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppProfilePickerBinding layoutProfilePicker, @NonNull AppCompatTextView tvAquarius,
      @NonNull AppCompatTextView tvAries, @NonNull AppCompatTextView tvCancer,
      @NonNull AppCompatTextView tvCapricorn, @NonNull AppCompatTextView tvGemini,
      @NonNull AppCompatTextView tvHowToUseDetail, @NonNull AppCompatTextView tvHowToUseThis,
      @NonNull AppCompatTextView tvLeo, @NonNull AppCompatTextView tvLibra,
      @NonNull AppCompatTextView tvPisces, @NonNull AppCompatTextView tvSagittarius,
      @NonNull AppCompatTextView tvScorpio, @NonNull AppCompatTextView tvTaurus,
      @NonNull AppCompatTextView tvVirgo) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.layoutContainer = layoutContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutProfilePicker = layoutProfilePicker;
    this.tvAquarius = tvAquarius;
    this.tvAries = tvAries;
    this.tvCancer = tvCancer;
    this.tvCapricorn = tvCapricorn;
    this.tvGemini = tvGemini;
    this.tvHowToUseDetail = tvHowToUseDetail;
    this.tvHowToUseThis = tvHowToUseThis;
    this.tvLeo = tvLeo;
    this.tvLibra = tvLibra;
    this.tvPisces = tvPisces;
    this.tvSagittarius = tvSagittarius;
    this.tvScorpio = tvScorpio;
    this.tvTaurus = tvTaurus;
    this.tvVirgo = tvVirgo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPlanetsOnFingerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPlanetsOnFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the view is added separately, so inflate returns the
    // layout's own root rather than the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_find_planets_on_finger, parent, false);
    // The view is added before bind runs, so if bind throws, the new view is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPlanetsOnFingerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.horizontalScrollArea;
      // Searches the descendants of rootView; the first null leaves the labelled block with id
      // still set to the id that failed.
      HorizontalScrollView horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutIncludeArticles;
      // The include is first fetched as a plain View and checked for null, because the nested bind
      // is only given a view that was found.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The nested bind performs its own lookups inside the included layout.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layoutProfilePicker;
      View layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_layoutProfilePicker = AppProfilePickerBinding.bind(layoutProfilePicker);

      id = R.id.tvAquarius;
      AppCompatTextView tvAquarius = ViewBindings.findChildViewById(rootView, id);
      if (tvAquarius == null) {
        break missingId;
      }

      id = R.id.tvAries;
      AppCompatTextView tvAries = ViewBindings.findChildViewById(rootView, id);
      if (tvAries == null) {
        break missingId;
      }

      id = R.id.tvCancer;
      AppCompatTextView tvCancer = ViewBindings.findChildViewById(rootView, id);
      if (tvCancer == null) {
        break missingId;
      }

      id = R.id.tvCapricorn;
      AppCompatTextView tvCapricorn = ViewBindings.findChildViewById(rootView, id);
      if (tvCapricorn == null) {
        break missingId;
      }

      id = R.id.tvGemini;
      AppCompatTextView tvGemini = ViewBindings.findChildViewById(rootView, id);
      if (tvGemini == null) {
        break missingId;
      }

      id = R.id.tv_how_to_use_detail;
      AppCompatTextView tvHowToUseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUseDetail == null) {
        break missingId;
      }

      id = R.id.tv_how_to_use_this;
      AppCompatTextView tvHowToUseThis = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUseThis == null) {
        break missingId;
      }

      id = R.id.tvLeo;
      AppCompatTextView tvLeo = ViewBindings.findChildViewById(rootView, id);
      if (tvLeo == null) {
        break missingId;
      }

      id = R.id.tvLibra;
      AppCompatTextView tvLibra = ViewBindings.findChildViewById(rootView, id);
      if (tvLibra == null) {
        break missingId;
      }

      id = R.id.tvPisces;
      AppCompatTextView tvPisces = ViewBindings.findChildViewById(rootView, id);
      if (tvPisces == null) {
        break missingId;
      }

      id = R.id.tvSagittarius;
      AppCompatTextView tvSagittarius = ViewBindings.findChildViewById(rootView, id);
      if (tvSagittarius == null) {
        break missingId;
      }

      id = R.id.tvScorpio;
      AppCompatTextView tvScorpio = ViewBindings.findChildViewById(rootView, id);
      if (tvScorpio == null) {
        break missingId;
      }

      id = R.id.tvTaurus;
      AppCompatTextView tvTaurus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaurus == null) {
        break missingId;
      }

      id = R.id.tvVirgo;
      AppCompatTextView tvVirgo = ViewBindings.findChildViewById(rootView, id);
      if (tvVirgo == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new ActivityFindPlanetsOnFingerBinding((FrameLayout) rootView, horizontalScrollArea,
          layoutContainer, binding_layoutIncludeArticles, binding_layoutProfilePicker, tvAquarius,
          tvAries, tvCancer, tvCapricorn, tvGemini, tvHowToUseDetail, tvHowToUseThis, tvLeo,
          tvLibra, tvPisces, tvSagittarius, tvScorpio, tvTaurus, tvVirgo);
    }
    // Example: if tvAquarius and tvAries are found but tvCancer is not, id is R.id.tvCancer and
    // getResourceName yields a name in package:type/entry form ending in id/tvCancer, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
