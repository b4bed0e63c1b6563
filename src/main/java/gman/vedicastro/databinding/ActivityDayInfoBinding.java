/*
 * Binds the day-info screen's layout to typed references, including a nested binding for an
 * included article-list layout. inflate turns the layout resource into a view tree and calls bind.
 * bind looks up eight views in order and throws a NullPointerException naming the first one that
 * is absent. A returned binding therefore holds every field non-null, with the include exposed as
 * its own binding object rather than as a bare view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityDayInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView dropDown;

  @NonNull
  public final AppCompatImageView dropDown2;

  /**
   * Holds the nested binding built from the included layout's root, so its inner views are reached
   * through this object instead of through this class's own lookups.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final RelativeLayout layoutProfilePicker;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvProfileName;

  @NonNull
  public final AppCompatTextView tvTopProfileName;

  /**
   * Private, so every instance comes from bind once all lookups have passed.
   */
  private ActivityDayInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView dropDown, @NonNull AppCompatImageView dropDown2,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull RelativeLayout layoutProfilePicker, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvProfileName,
      @NonNull AppCompatTextView tvTopProfileName) {
    this.rootView = rootView;
    this.dropDown = dropDown;
    this.dropDown2 = dropDown2;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutProfilePicker = layoutProfilePicker;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvProfileName = tvProfileName;
    this.tvTopProfileName = tvTopProfileName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below; passing parent here only lets the inflater derive the
    // root's layout params from it.
    View root = inflater.inflate(R.layout.activity_day_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on parent
      // without a null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.dropDown;
      AppCompatImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.dropDown2;
      AppCompatImageView dropDown2 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown2 == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      // The include is fetched as a plain View because only its root is needed here; its children
      // are resolved by the nested binding class.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it handles the include's subtree
      // before layoutProfilePicker and the later ids are checked.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layoutProfilePicker;
      RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      AppCompatTextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvTopProfileName;
      AppCompatTextView tvTopProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopProfileName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups, so a root of another type
      // throws ClassCastException only once every view has been found.
      return new ActivityDayInfoBinding((FrameLayout) rootView, dropDown, dropDown2,
          binding_layoutIncludeArticles, layoutProfilePicker, recyclerView, tvDate, tvProfileName,
          tvTopProfileName);
    }
    // For example, if tvDate is absent, id still holds R.id.tvDate at the break, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
