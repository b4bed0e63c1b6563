/*
 * Maps the activity_planetary_speed layout onto typed fields under a FrameLayout root: two
 * scroll-area containers, parentLay, a text view and two included sections. The included sections
 * are each wrapped in their own binding, LayoutArticleListCommonBinding and
 * AppProfilePickerBinding. Both inflate paths call bind, which resolves the six children in
 * declaration order and stops with a NullPointerException that names the first missing ID. An
 * instance is therefore complete or is never built.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPlanetarySpeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  /**
   * A nested binding, not a view; its contents are reached through its own fields.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final AppCompatTextView tvScrollContent;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  private ActivityPlanetarySpeedBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppProfilePickerBinding layoutProfilePicker,
      @NonNull LinearLayoutCompat parentLay, @NonNull AppCompatTextView tvScrollContent,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutProfilePicker = layoutProfilePicker;
    this.parentLay = parentLay;
    this.tvScrollContent = tvScrollContent;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanetarySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanetarySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is this layout and not parent; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_planetary_speed, parent, false);
    if (attachToParent) {
      // Attaching with a null parent would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanetarySpeedBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; the failure path after the block reads it.
    int id;
    missingId: {
      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      // The layout IDs mix snake_case and camelCase, and field names are the camelCase form, so
      // layout_include_articles maps to layoutIncludeArticles and tv_scroll_content maps to
      // tvScrollContent.
      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Wrapping happens as soon as the included root is found, before the later lookups run.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layoutProfilePicker;
      View layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_layoutProfilePicker = AppProfilePickerBinding.bind(layoutProfilePicker);

      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.tv_scroll_content;
      AppCompatTextView tvScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollContent == null) {
        break missingId;
      }

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      // Requires a FrameLayout root, or the cast throws ClassCastException.
      return new ActivityPlanetarySpeedBinding((FrameLayout) rootView, horizontalScrollArea,
          binding_layoutIncludeArticles, binding_layoutProfilePicker, parentLay, tvScrollContent,
          verticalScrollArea);
    }
    // For example, if parentLay is absent but the three views before it were found, id still holds
    // R.id.parentLay and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
