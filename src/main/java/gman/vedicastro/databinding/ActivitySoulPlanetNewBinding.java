/*
 * Gives typed access to the views of the activity_soul_planet_new layout: an included profile
 * picker and an included article list, each wrapped in its own binding, plus an item container, a
 * progress bar and two text views. inflate produces the view tree and delegates to bind, which
 * resolves every child by id and either returns the binding or throws when one is missing. Callers
 * then use getRoot as the screen content and the public fields to fill it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivitySoulPlanetNewBinding implements ViewBinding {
  /**
   * FrameLayout at the top of the inflated layout; bind casts the root to this type, so a
   * different top element fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included profile picker, built from the include's root view by
   * AppProfilePickerBinding.bind.
   */
  @NonNull
  public final AppProfilePickerBinding layInludeProfile;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView whatisthis;

  private ActivitySoulPlanetNewBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding layInludeProfile,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutItems, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.layInludeProfile = layInludeProfile;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutItems = layoutItems;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoulPlanetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, so the root carries no layout parameters derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoulPlanetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding to it happens below so that bind
    // receives the layout root, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_soul_planet_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoulPlanetNewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // id is updated before each lookup and the lookups follow this fixed order, so the exception
      // names the first missing view in this sequence.
      id = R.id.lay_inlude_profile;
      View layInludeProfile = ViewBindings.findChildViewById(rootView, id);
      if (layInludeProfile == null) {
        break missingId;
      }
      // Binding the include as soon as it is found means a broken included layout throws from its
      // own bind before the later views are checked.
      AppProfilePickerBinding binding_layInludeProfile = AppProfilePickerBinding.bind(layInludeProfile);

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      return new ActivitySoulPlanetNewBinding((FrameLayout) rootView, binding_layInludeProfile,
          binding_layoutIncludeArticles, layoutItems, progressBar, tvTitle, whatisthis);
    }
    // Converts the stored id to its full resource name so the message names the absent view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
