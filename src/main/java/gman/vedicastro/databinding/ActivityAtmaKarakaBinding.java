/*
 * Binds the activity_atma_karaka layout to typed references rooted at a FrameLayout. bind looks up
 * five children in a fixed order. The lay_inlude_profile include is found as a plain View and
 * wrapped in an AppProfilePickerBinding, while the other children are assigned to their widget
 * types. The private constructor is reached only after every lookup has succeeded, so each public
 * field is non-null once a binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAtmaKarakaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layArticles;

  /**
   * Holds the included profile picker as its own binding; its views are reached through this
   * object.
   */
  @NonNull
  public final AppProfilePickerBinding layInludeProfile;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final RecyclerView recyclerArticles;

  @NonNull
  public final AppCompatTextView whatisthis;

  private ActivityAtmaKarakaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layArticles, @NonNull AppProfilePickerBinding layInludeProfile,
      @NonNull LinearLayoutCompat layoutItems, @NonNull RecyclerView recyclerArticles,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.layArticles = layArticles;
    this.layInludeProfile = layInludeProfile;
    this.layoutItems = layoutItems;
    this.recyclerArticles = recyclerArticles;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtmaKarakaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtmaKarakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when requested; parent must be non-null in that
    // case because addView is called on it.
    View root = inflater.inflate(R.layout.activity_atma_karaka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtmaKarakaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.lay_articles;
      LinearLayoutCompat layArticles = ViewBindings.findChildViewById(rootView, id);
      if (layArticles == null) {
        break missingId;
      }

      id = R.id.lay_inlude_profile;
      // Found as a plain View, since the field stores the include's binding rather than a widget.
      View layInludeProfile = ViewBindings.findChildViewById(rootView, id);
      if (layInludeProfile == null) {
        break missingId;
      }
      // The nested bind performs its own lookups and throws its own exception if one of the
      // picker's children is missing.
      AppProfilePickerBinding binding_layInludeProfile = AppProfilePickerBinding.bind(layInludeProfile);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.recycler_articles;
      RecyclerView recyclerArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticles == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type fails with
      // ClassCastException after all lookups have passed.
      return new ActivityAtmaKarakaBinding((FrameLayout) rootView, layArticles,
          binding_layInludeProfile, layoutItems, recyclerArticles, whatisthis);
    }
    // If whatisthis were absent, id would be R.id.whatisthis at the break, and the exception text
    // would end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
