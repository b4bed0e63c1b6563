/*
 * Binds the activity_planetary_war layout to typed fields: a header row, three text views, a
 * RecyclerView, a no-data text view and two included sections, all under a FrameLayout root. The
 * two includes become nested bindings, AppProfilePickerBinding and LayoutArticleListCommonBinding,
 * rather than plain views. Each inflate path leads into bind. bind checks eight children in a
 * fixed order and throws on the first that is absent, naming its resource, so the constructor only
 * ever receives non-null views.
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

public final class ActivityPlanetaryWarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layHeader;

  /**
   * Nested binding over the included profile picker subtree.
   */
  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final AppCompatTextView loser;

  @NonNull
  public final AppCompatTextView planets;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView winner;

  private ActivityPlanetaryWarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layHeader, @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppCompatTextView loser, @NonNull AppCompatTextView planets,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView winner) {
    this.rootView = rootView;
    this.layHeader = layHeader;
    this.layProfilePicker = layProfilePicker;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.loser = loser;
    this.planets = planets;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
    this.winner = winner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanetaryWarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanetaryWarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time, so bind gets this layout's own root; parent is still
    // used to produce layout params.
    View root = inflater.inflate(R.layout.activity_planetary_war, parent, false);
    if (attachToParent) {
      // The caller must supply a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanetaryWarBinding bind(@NonNull View rootView) {
    // Overwritten before each search, so on failure it holds the ID of the first child that was
    // not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one missing view is reported
      // even when several are absent.
      id = R.id.lay_header;
      LinearLayoutCompat layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.layProfilePicker;
      View layProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePicker == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped; only its root is checked in this
      // method.
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.loser;
      AppCompatTextView loser = ViewBindings.findChildViewById(rootView, id);
      if (loser == null) {
        break missingId;
      }

      id = R.id.planets;
      AppCompatTextView planets = ViewBindings.findChildViewById(rootView, id);
      if (planets == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Last check: if all seven earlier views exist but winner does not, the break leaves id at
      // R.id.winner and the message names winner.
      id = R.id.winner;
      AppCompatTextView winner = ViewBindings.findChildViewById(rootView, id);
      if (winner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityPlanetaryWarBinding((FrameLayout) rootView, layHeader,
          binding_layProfilePicker, binding_layoutIncludeArticles, loser, planets, recyclerView,
          tvNoData, winner);
    }
    // Only a break reaches this point; the numeric ID is converted to its package:id/entry name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
