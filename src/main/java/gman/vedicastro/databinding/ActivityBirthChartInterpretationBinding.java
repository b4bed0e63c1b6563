/*
 * Binds the birth chart interpretation layout, whose FrameLayout root is also exposed as layMain.
 * It binds a recycler view, a profile name text view and two included layouts, the article list
 * and the profile picker, each wrapped in its own binding. bind takes the root by cast, then finds
 * the remaining views in order and stops at the first one that is missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityBirthChartInterpretationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as the private root.
   */
  @NonNull
  public final FrameLayout layMain;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * Nested binding for the included profile picker; callers reach its children through it.
   */
  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtProfileName;

  private ActivityBirthChartInterpretationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layMain,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppProfilePickerBinding layoutProfilePicker, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtProfileName) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutProfilePicker = layoutProfilePicker;
    this.recyclerView = recyclerView;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthChartInterpretationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthChartInterpretationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_birth_chart_interpretation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthChartInterpretationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only below the
      // root. A root that is not a FrameLayout throws ClassCastException here, before any id is
      // checked.
      FrameLayout layMain = (FrameLayout) rootView;

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layoutProfilePicker;
      // Looked up as a plain View and passed to the nested binding only after the null check. The
      // nested bind runs before the recycler view is checked, so it is called even when a later
      // view turns out to be missing.
      View layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_layoutProfilePicker = AppProfilePickerBinding.bind(layoutProfilePicker);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      return new ActivityBirthChartInterpretationBinding((FrameLayout) rootView, layMain,
          binding_layoutIncludeArticles, binding_layoutProfilePicker, recyclerView,
          txtProfileName);
    }
    // Example: if both includes are found but recyclerView is not, id is still R.id.recyclerView
    // and the exception carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
