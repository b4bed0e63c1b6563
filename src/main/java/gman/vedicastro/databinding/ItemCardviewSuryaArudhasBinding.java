/*
 * Binds the item_cardview_surya_arudhas layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up five required children by id under that root and passes
 * them, with the root, to the private constructor. If any required child is absent, bind throws
 * instead of returning a partly filled binding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewSuryaArudhasBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutChartMain;

  @NonNull
  public final LinearLayoutCompat layoutContainerTable;

  @NonNull
  public final AppCompatTextView tvChandra;

  @NonNull
  public final AppCompatTextView tvSurya;

  private ItemCardviewSuryaArudhasBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layoutChartMain,
      @NonNull LinearLayoutCompat layoutContainerTable, @NonNull AppCompatTextView tvChandra,
      @NonNull AppCompatTextView tvSurya) {
    // Only bind calls this constructor, after every lookup has returned non-null, so no field here
    // is ever null.
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutChartMain = layoutChartMain;
    this.layoutContainerTable = layoutContainerTable;
    this.tvChandra = tvChandra;
    this.tvSurya = tvSurya;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewSuryaArudhasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewSuryaArudhasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens separately below, which means a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_cardview_surya_arudhas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewSuryaArudhasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if lay_main is found
    // but layoutChart_Main is not, the break leaves id as R.id.layoutChart_Main, and tvChandra and
    // tvSurya are never searched.
    missingId: {
      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutChart_Main;
      LinearLayoutCompat layoutChartMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartMain == null) {
        break missingId;
      }

      id = R.id.layoutContainer_table;
      LinearLayoutCompat layoutContainerTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerTable == null) {
        break missingId;
      }

      id = R.id.tvChandra;
      AppCompatTextView tvChandra = ViewBindings.findChildViewById(rootView, id);
      if (tvChandra == null) {
        break missingId;
      }

      id = R.id.tvSurya;
      AppCompatTextView tvSurya = ViewBindings.findChildViewById(rootView, id);
      if (tvSurya == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a NestedScrollView.
      return new ItemCardviewSuryaArudhasBinding((NestedScrollView) rootView, layMain,
          layoutChartMain, layoutContainerTable, tvChandra, tvSurya);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
