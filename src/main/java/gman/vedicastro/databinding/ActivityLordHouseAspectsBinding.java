/*
 * Binds the lord house aspects layout, rooted at a FrameLayout, to typed fields for four
 * LinearLayoutCompat containers, a HorizontalScrollView, a text view and a nested binding for an
 * included profile picker. Each inflate path ends in bind, which resolves the ids in order, binds
 * the include through its own binding, and builds the object only when every lookup succeeds.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityLordHouseAspectsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * A nested binding, so views inside the included profile picker are reached through it rather
   * than through this class.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final AppCompatTextView tvScrollContent;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  /**
   * Four parameters are LinearLayoutCompat, so the order of horizontalScrollArea, layMain,
   * llContentLayer and verticalScrollArea here and in the call from bind must match or views are
   * silently misassigned.
   */
  private ActivityLordHouseAspectsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull AppProfilePickerBinding includeProfilePicker, @NonNull LinearLayoutCompat layMain,
      @NonNull LinearLayoutCompat llContentLayer, @NonNull AppCompatTextView tvScrollContent,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.horizontalScrollView = horizontalScrollView;
    this.includeProfilePicker = includeProfilePicker;
    this.layMain = layMain;
    this.llContentLayer = llContentLayer;
    this.tvScrollContent = tvScrollContent;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLordHouseAspectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLordHouseAspectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; root is added to parent below only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lord_house_aspects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLordHouseAspectsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      // A different class from horizontalScrollArea despite the similar name: this one is the
      // HorizontalScrollView, the other a LinearLayoutCompat.
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // A failure inside the included layout throws from AppProfilePickerBinding.bind with that
      // layout's id, before lay_main and the later ids are looked up.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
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

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new ActivityLordHouseAspectsBinding((FrameLayout) rootView, horizontalScrollArea,
          horizontalScrollView, binding_includeProfilePicker, layMain, llContentLayer,
          tvScrollContent, verticalScrollArea);
    }
    // With horizontalScrollView and verticalScrollArea both absent, the earlier check breaks
    // first, so the message names horizontalScrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
