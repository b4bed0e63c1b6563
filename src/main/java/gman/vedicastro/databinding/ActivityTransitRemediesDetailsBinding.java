/*
 * Binds the activity_transit_remedies_details layout, a FrameLayout root holding linear
 * containers, a title text view and three included sub-layouts. For each include, bind finds the
 * include's root view and immediately wraps it with that sub-layout's own binding class. Callers
 * therefore reach nested views through layNavigationBar, layProfilePicker and
 * layoutIncludeArticles rather than through plain View fields. inflate builds the tree and
 * delegates to bind. bind either returns a binding with all eight references set or throws, naming
 * the first id it could not find.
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

public final class ActivityTransitRemediesDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layData;

  /**
   * Typed as a nested binding, not a View. bind creates it from the view found under
   * R.id.layNavigationBar, which becomes that binding's root.
   */
  @NonNull
  public final AppNavigationBarBinding layNavigationBar;

  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityTransitRemediesDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layData, @NonNull AppNavigationBarBinding layNavigationBar,
      @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat llContentLayer, @NonNull LinearLayoutCompat parentLay,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layData = layData;
    this.layNavigationBar = layNavigationBar;
    this.layProfilePicker = layProfilePicker;
    this.layVerticalContainer = layVerticalContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.llContentLayer = llContentLayer;
    this.parentLay = parentLay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitRemediesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitRemediesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's own root. Attaching happens below
    // only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transit_remedies_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitRemediesDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.lay_data;
      LinearLayoutCompat layData = ViewBindings.findChildViewById(rootView, id);
      if (layData == null) {
        break missingId;
      }

      id = R.id.layNavigationBar;
      // Fetched as a plain View because only the nested binding needs its concrete type. The null
      // check must come before the nested bind call, which takes a non-null root.
      View layNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (layNavigationBar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind, such as one for a view missing inside the
      // included layout, leaves this method directly. It does not reach the missing-id message
      // below, so id is not reported for it.
      AppNavigationBarBinding binding_layNavigationBar = AppNavigationBarBinding.bind(layNavigationBar);

      id = R.id.layProfilePicker;
      View layProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

      id = R.id.lay_vertical_container;
      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout. The nested bindings are passed in place of the raw
      // include views.
      return new ActivityTransitRemediesDetailsBinding((FrameLayout) rootView, layData,
          binding_layNavigationBar, binding_layProfilePicker, layVerticalContainer,
          binding_layoutIncludeArticles, llContentLayer, parentLay, tvTitle);
    }
    // id holds the last lookup attempted, which is the one that returned null, because every break
    // directly follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
