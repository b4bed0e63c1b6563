/*
 * Gives typed access to the views of the activity_jaimini_karakas layout. The inflate overloads
 * build the tree and funnel into bind, which resolves seven ids under the root in a fixed order.
 * Two of them are included sub-layouts, which are wrapped in their own binding objects. The first
 * absent view aborts binding with an exception that names its id.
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

public final class ActivityJaiminiKarakasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final AppCompatTextView tvHeaderKarakaName;

  @NonNull
  public final AppCompatTextView tvHeaderPlanets;

  @NonNull
  public final AppCompatTextView tvNorth;

  @NonNull
  public final AppCompatTextView tvSouth;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityJaiminiKarakasBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LinearLayoutCompat layoutContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppCompatTextView tvHeaderKarakaName, @NonNull AppCompatTextView tvHeaderPlanets,
      @NonNull AppCompatTextView tvNorth, @NonNull AppCompatTextView tvSouth) {
    this.rootView = rootView;
    this.layProfilePicker = layProfilePicker;
    this.layoutContainer = layoutContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.tvHeaderKarakaName = tvHeaderKarakaName;
    this.tvHeaderPlanets = tvHeaderPlanets;
    this.tvNorth = tvNorth;
    this.tvSouth = tvSouth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJaiminiKarakasBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJaiminiKarakasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned View is the layout's own root and not the parent.
    // Attaching, when asked, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jaimini_karakas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJaiminiKarakasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id left on the failing id. Only failures
    // reach the lines after it.
    missingId: {
      id = R.id.layProfilePicker;
      // Taken as a plain View; AppProfilePickerBinding.bind checks the included layout's own
      // children and may throw its own error from that call.
      View layProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.tv_header_karaka_name;
      AppCompatTextView tvHeaderKarakaName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderKarakaName == null) {
        break missingId;
      }

      id = R.id.tv_header_planets;
      AppCompatTextView tvHeaderPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanets == null) {
        break missingId;
      }

      id = R.id.tvNorth;
      AppCompatTextView tvNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNorth == null) {
        break missingId;
      }

      id = R.id.tvSouth;
      AppCompatTextView tvSouth = ViewBindings.findChildViewById(rootView, id);
      if (tvSouth == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed; the cast throws ClassCastException for a root
      // that is not a FrameLayout.
      return new ActivityJaiminiKarakasBinding((FrameLayout) rootView, binding_layProfilePicker,
          layoutContainer, binding_layoutIncludeArticles, tvHeaderKarakaName, tvHeaderPlanets,
          tvNorth, tvSouth);
    }
    // Lookups stop at the first miss, so if tvNorth and tvSouth were both absent, the message
    // would name only tvNorth, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
