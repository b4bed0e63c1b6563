/*
 * Binds the views of the item_koota_list layout, two LinearLayoutCompat containers and seven text
 * views, to final fields of one object. Each inflate overload inflates the layout and hands the
 * root to bind. bind looks up all nine views in a fixed order and builds the binding only if every
 * one exists, otherwise it throws, naming the first missing id. The root itself is held separately
 * and returned by getRoot.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemKootaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * layRight and layoutContainer are nested LinearLayoutCompat containers found under the root by
   * id. They are distinct from rootView, which bind takes as given.
   */
  @NonNull
  public final LinearLayoutCompat layRight;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView tvH1;

  @NonNull
  public final AppCompatTextView tvKuta;

  @NonNull
  public final AppCompatTextView tvMan;

  @NonNull
  public final AppCompatTextView tvPoints;

  /**
   * tvTotalPoints is bound to the id tv_total_points, while tvTotalPoints1 below is bound to the
   * separate id tvTotalPoints. The suffix keeps the two field names apart, so each field points at
   * a different view.
   */
  @NonNull
  public final AppCompatTextView tvTotalPoints;

  @NonNull
  public final AppCompatTextView tvTotalPoints1;

  @NonNull
  public final AppCompatTextView tvWoman;

  /**
   * Private, so instances only come from bind after every lookup has succeeded. Several parameters
   * share a type, so their order has to match the call in bind exactly.
   */
  private ItemKootaListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layRight, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull AppCompatTextView tvH1, @NonNull AppCompatTextView tvKuta,
      @NonNull AppCompatTextView tvMan, @NonNull AppCompatTextView tvPoints,
      @NonNull AppCompatTextView tvTotalPoints, @NonNull AppCompatTextView tvTotalPoints1,
      @NonNull AppCompatTextView tvWoman) {
    this.rootView = rootView;
    this.layRight = layRight;
    this.layoutContainer = layoutContainer;
    this.tvH1 = tvH1;
    this.tvKuta = tvKuta;
    this.tvMan = tvMan;
    this.tvPoints = tvPoints;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTotalPoints1 = tvTotalPoints1;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKootaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKootaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than parent, which bind needs. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_koota_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKootaListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id naming that view.
    // Lookups run container views first, then text views in sorted-name order; if tv_man and
    // tv_woman are both missing, tv_man is reported.
    missingId: {
      id = R.id.lay_right;
      LinearLayoutCompat layRight = ViewBindings.findChildViewById(rootView, id);
      if (layRight == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_h_1;
      AppCompatTextView tvH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvH1 == null) {
        break missingId;
      }

      id = R.id.tv_kuta;
      AppCompatTextView tvKuta = ViewBindings.findChildViewById(rootView, id);
      if (tvKuta == null) {
        break missingId;
      }

      id = R.id.tv_man;
      AppCompatTextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_points;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      AppCompatTextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      // This is a different id from tv_total_points above. Both ids must be present in the layout,
      // and they resolve to separate fields.
      id = R.id.tvTotalPoints;
      AppCompatTextView tvTotalPoints1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints1 == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      AppCompatTextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's root to be a
      // LinearLayoutCompat.
      return new ItemKootaListBinding((LinearLayoutCompat) rootView, layRight, layoutContainer,
          tvH1, tvKuta, tvMan, tvPoints, tvTotalPoints, tvTotalPoints1, tvWoman);
    }
    // getResourceName turns id into its package:type/entry name, so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
