/*
 * Binds the activity_drekkanas layout, exposing the included article list and profile picker as
 * their own bindings, the items container, a radio group with two radio buttons, and four header
 * text views. inflate creates the tree without attaching it, optionally adds it to the given
 * parent, and passes the new root to bind. bind looks up each id in a fixed order, starting with
 * the article include, and returns a binding only when all eleven are present; otherwise it throws
 * naming the first absent id. Here parentLay is a child found by id, not the root.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * The private constructor leaves bind as the only way to get an instance, so every field is
 * non-null once a binding exists.
 */
public final class ActivityDrekkanasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the id layoutIncludeArticles, spelled differently from the layout_include_articles
   * id used for the same binding type in the other screens here.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  @NonNull
  public final LinearLayoutCompat parentLay;

  /**
   * radioAsc and radioMoon are looked up by their own ids, independently of radioGroup; bind does
   * not check that they sit inside it.
   */
  @NonNull
  public final RadioButton radioAsc;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMoon;

  @NonNull
  public final AppCompatTextView tvHeaderDegree;

  @NonNull
  public final AppCompatTextView tvHeaderDrekkanaNukmber;

  @NonNull
  public final AppCompatTextView tvHeaderLord;

  @NonNull
  public final AppCompatTextView tvHeaderPlanets;

  /**
   * Stores the found references unchanged; every check has already happened in bind.
   */
  private ActivityDrekkanasBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppProfilePickerBinding layoutProfilePicker,
      @NonNull LinearLayoutCompat parentLay, @NonNull RadioButton radioAsc,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMoon,
      @NonNull AppCompatTextView tvHeaderDegree, @NonNull AppCompatTextView tvHeaderDrekkanaNukmber,
      @NonNull AppCompatTextView tvHeaderLord, @NonNull AppCompatTextView tvHeaderPlanets) {
    this.rootView = rootView;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutItems = layoutItems;
    this.layoutProfilePicker = layoutProfilePicker;
    this.parentLay = parentLay;
    this.radioAsc = radioAsc;
    this.radioGroup = radioGroup;
    this.radioMoon = radioMoon;
    this.tvHeaderDegree = tvHeaderDegree;
    this.tvHeaderDrekkanaNukmber = tvHeaderDrekkanaNukmber;
    this.tvHeaderLord = tvHeaderLord;
    this.tvHeaderPlanets = tvHeaderPlanets;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root; parentLay is a separate view beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityDrekkanasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrekkanasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_drekkanas, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrekkanasBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If radio_asc is present but radioGroup is missing, the break happens with id equal to
    // R.id.radioGroup, so the message names radioGroup even if the views after it are missing too.
    missingId: {
      id = R.id.layoutIncludeArticles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Looked up first, so its nested bind runs, and can throw for its own missing views, before
      // any other id here is checked.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.layoutProfilePicker;
      View layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }
      // Wraps the included profile picker; like the article include, its own lookups may throw
      // first.
      AppProfilePickerBinding binding_layoutProfilePicker = AppProfilePickerBinding.bind(layoutProfilePicker);

      // A LinearLayoutCompat inside the tree that must be found by id, unlike the screens where
      // parentLay is the root.
      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.radio_asc;
      RadioButton radioAsc = ViewBindings.findChildViewById(rootView, id);
      if (radioAsc == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_moon;
      RadioButton radioMoon = ViewBindings.findChildViewById(rootView, id);
      if (radioMoon == null) {
        break missingId;
      }

      id = R.id.tv_header_degree;
      AppCompatTextView tvHeaderDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDegree == null) {
        break missingId;
      }

      id = R.id.tv_header_drekkana_nukmber;
      AppCompatTextView tvHeaderDrekkanaNukmber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDrekkanaNukmber == null) {
        break missingId;
      }

      id = R.id.tv_header_lord;
      AppCompatTextView tvHeaderLord = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLord == null) {
        break missingId;
      }

      id = R.id.tv_header_planets;
      AppCompatTextView tvHeaderPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanets == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is cast here, so a non-FrameLayout
      // root fails only at this point.
      return new ActivityDrekkanasBinding((FrameLayout) rootView, binding_layoutIncludeArticles,
          layoutItems, binding_layoutProfilePicker, parentLay, radioAsc, radioGroup, radioMoon,
          tvHeaderDegree, tvHeaderDrekkanaNukmber, tvHeaderLord, tvHeaderPlanets);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
