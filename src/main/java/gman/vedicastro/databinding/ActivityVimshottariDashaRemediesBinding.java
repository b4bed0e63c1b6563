/*
 * Binds the activity_vimshottari_dasha_remedies layout to typed fields: two text views, a vertical
 * container, and two included layouts, each wrapped in its own nested binding. Both inflate
 * overloads create the view tree and return bind's result. bind looks up the five children in the
 * order the fields are declared. It wraps each include as soon as it is found, and stops at the
 * first missing child with an exception naming that id. The private constructor only stores what
 * bind found.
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

public final class ActivityVimshottariDashaRemediesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A text view found under the id bt; it is a required child like the others, so binding fails if
   * the layout lacks it.
   */
  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  /**
   * Nested binding over the included article list; its own views are reached through this object,
   * not through ids on the outer root.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * Second nested binding, over the included profile picker; it is separate from
   * layoutIncludeArticles even though both come from included layouts.
   */
  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  @NonNull
  public final AppCompatTextView tvLabelFor;

  private ActivityVimshottariDashaRemediesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bt, @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppProfilePickerBinding layoutProfilePicker,
      @NonNull AppCompatTextView tvLabelFor) {
    this.rootView = rootView;
    this.bt = bt;
    this.layVerticalContainer = layVerticalContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutProfilePicker = layoutProfilePicker;
    this.tvLabelFor = tvLabelFor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVimshottariDashaRemediesBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and no attaching; the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVimshottariDashaRemediesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params here; attaching is done separately so the layout
    // root is what reaches bind.
    View root = inflater.inflate(R.layout.activity_vimshottari_dasha_remedies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVimshottariDashaRemediesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The checks run in field order and stop at the first gap; for example, if both bt and
    // tv_label_for were missing, only bt would be reported.
    missingId: {
      id = R.id.bt;
      AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.lay_vertical_container;
      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      // Each include is first found as a plain View and only then handed to its binding class, so
      // a missing include is reported by this file's id.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layoutProfilePicker;
      View layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }
      // The picker binding is created before tv_label_for is checked, so a missing label still
      // discards both nested bindings already built.
      AppProfilePickerBinding binding_layoutProfilePicker = AppProfilePickerBinding.bind(layoutProfilePicker);

      id = R.id.tv_label_for;
      AppCompatTextView tvLabelFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFor == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new ActivityVimshottariDashaRemediesBinding((FrameLayout) rootView, bt,
          layVerticalContainer, binding_layoutIncludeArticles, binding_layoutProfilePicker,
          tvLabelFor);
    }
    // id holds the last id assigned before the break, which is the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
