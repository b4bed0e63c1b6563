/*
 * Gives typed access to the views of the activity_kota_chakra layout, so callers can set text
 * without calling findViewById. inflate creates the view tree from the layout and passes its root
 * to bind. bind looks up each required id in a fixed order and builds an instance only when all of
 * them are found; otherwise it throws with the first missing id. The included profile picker is
 * wrapped in its own AppProfilePickerBinding. An instance holds only final references, and getRoot
 * supplies the view to hand to setContentView.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Binding for activity_kota_chakra: the profile picker and, for each of the four levels of the
 * chakra, the planet and nakshatra text of every cell (eight cells a level, four in the inner one).
 */
public final class ActivityKotaChakraBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to FrameLayout, so the layout's root must stay a
   * FrameLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding. The picker's own views are reached through it, not through fields of this
   * class.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  /**
   * Field names follow the ids: tvLevel<level><cell>Nakshtra matches
   * R.id.tv_level_<level>_<cell>_nakshtra. Level 1 runs through cell 8, ending at tvLevel18Planet.
   */
  @NonNull
  public final AppCompatTextView tvLevel11Nakshtra;

  /**
   * Each cell has two views with the same digits, for example tvLevel11Nakshtra and
   * tvLevel11Planet.
   */
  @NonNull
  public final AppCompatTextView tvLevel11Planet;

  @NonNull
  public final AppCompatTextView tvLevel12Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel12Planet;

  @NonNull
  public final AppCompatTextView tvLevel13Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel13Planet;

  @NonNull
  public final AppCompatTextView tvLevel14Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel14Planet;

  @NonNull
  public final AppCompatTextView tvLevel15Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel15Planet;

  @NonNull
  public final AppCompatTextView tvLevel16Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel16Planet;

  @NonNull
  public final AppCompatTextView tvLevel17Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel17Planet;

  @NonNull
  public final AppCompatTextView tvLevel18Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel18Planet;

  /**
   * Level 2 starts here, with the same cells 1 to 8 and the same pairing.
   */
  @NonNull
  public final AppCompatTextView tvLevel21Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel21Planet;

  @NonNull
  public final AppCompatTextView tvLevel22Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel22Planet;

  @NonNull
  public final AppCompatTextView tvLevel23Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel23Planet;

  @NonNull
  public final AppCompatTextView tvLevel24Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel24Planet;

  @NonNull
  public final AppCompatTextView tvLevel25Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel25Planet;

  @NonNull
  public final AppCompatTextView tvLevel26Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel26Planet;

  @NonNull
  public final AppCompatTextView tvLevel27Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel27Planet;

  @NonNull
  public final AppCompatTextView tvLevel28Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel28Planet;

  /**
   * Level 3 starts here, again with cells 1 to 8.
   */
  @NonNull
  public final AppCompatTextView tvLevel31Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel31Planet;

  @NonNull
  public final AppCompatTextView tvLevel32Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel32Planet;

  @NonNull
  public final AppCompatTextView tvLevel33Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel33Planet;

  @NonNull
  public final AppCompatTextView tvLevel34Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel34Planet;

  @NonNull
  public final AppCompatTextView tvLevel35Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel35Planet;

  @NonNull
  public final AppCompatTextView tvLevel36Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel36Planet;

  @NonNull
  public final AppCompatTextView tvLevel37Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel37Planet;

  @NonNull
  public final AppCompatTextView tvLevel38Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel38Planet;

  /**
   * Level 4 starts here and stops at cell 4, so no tvLevel45 fields exist.
   */
  @NonNull
  public final AppCompatTextView tvLevel41Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel41Planet;

  @NonNull
  public final AppCompatTextView tvLevel42Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel42Planet;

  @NonNull
  public final AppCompatTextView tvLevel43Nakshtra;

  @NonNull
  public final AppCompatTextView tvLevel43Planet;

  @NonNull
  public final AppCompatTextView tvLevel44Nakshtra;

  /**
   * The last field. Together the levels give 56 text views: three levels of 8 cells and one of 4,
   * each cell with two views.
   */
  @NonNull
  public final AppCompatTextView tvLevel44Planet;

  private ActivityKotaChakraBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull AppCompatTextView tvLevel11Nakshtra, @NonNull AppCompatTextView tvLevel11Planet,
      @NonNull AppCompatTextView tvLevel12Nakshtra, @NonNull AppCompatTextView tvLevel12Planet,
      @NonNull AppCompatTextView tvLevel13Nakshtra, @NonNull AppCompatTextView tvLevel13Planet,
      @NonNull AppCompatTextView tvLevel14Nakshtra, @NonNull AppCompatTextView tvLevel14Planet,
      @NonNull AppCompatTextView tvLevel15Nakshtra, @NonNull AppCompatTextView tvLevel15Planet,
      @NonNull AppCompatTextView tvLevel16Nakshtra, @NonNull AppCompatTextView tvLevel16Planet,
      @NonNull AppCompatTextView tvLevel17Nakshtra, @NonNull AppCompatTextView tvLevel17Planet,
      @NonNull AppCompatTextView tvLevel18Nakshtra, @NonNull AppCompatTextView tvLevel18Planet,
      @NonNull AppCompatTextView tvLevel21Nakshtra, @NonNull AppCompatTextView tvLevel21Planet,
      @NonNull AppCompatTextView tvLevel22Nakshtra, @NonNull AppCompatTextView tvLevel22Planet,
      @NonNull AppCompatTextView tvLevel23Nakshtra, @NonNull AppCompatTextView tvLevel23Planet,
      @NonNull AppCompatTextView tvLevel24Nakshtra, @NonNull AppCompatTextView tvLevel24Planet,
      @NonNull AppCompatTextView tvLevel25Nakshtra, @NonNull AppCompatTextView tvLevel25Planet,
      @NonNull AppCompatTextView tvLevel26Nakshtra, @NonNull AppCompatTextView tvLevel26Planet,
      @NonNull AppCompatTextView tvLevel27Nakshtra, @NonNull AppCompatTextView tvLevel27Planet,
      @NonNull AppCompatTextView tvLevel28Nakshtra, @NonNull AppCompatTextView tvLevel28Planet,
      @NonNull AppCompatTextView tvLevel31Nakshtra, @NonNull AppCompatTextView tvLevel31Planet,
      @NonNull AppCompatTextView tvLevel32Nakshtra, @NonNull AppCompatTextView tvLevel32Planet,
      @NonNull AppCompatTextView tvLevel33Nakshtra, @NonNull AppCompatTextView tvLevel33Planet,
      @NonNull AppCompatTextView tvLevel34Nakshtra, @NonNull AppCompatTextView tvLevel34Planet,
      @NonNull AppCompatTextView tvLevel35Nakshtra, @NonNull AppCompatTextView tvLevel35Planet,
      @NonNull AppCompatTextView tvLevel36Nakshtra, @NonNull AppCompatTextView tvLevel36Planet,
      @NonNull AppCompatTextView tvLevel37Nakshtra, @NonNull AppCompatTextView tvLevel37Planet,
      @NonNull AppCompatTextView tvLevel38Nakshtra, @NonNull AppCompatTextView tvLevel38Planet,
      @NonNull AppCompatTextView tvLevel41Nakshtra, @NonNull AppCompatTextView tvLevel41Planet,
      @NonNull AppCompatTextView tvLevel42Nakshtra, @NonNull AppCompatTextView tvLevel42Planet,
      @NonNull AppCompatTextView tvLevel43Nakshtra, @NonNull AppCompatTextView tvLevel43Planet,
      @NonNull AppCompatTextView tvLevel44Nakshtra, @NonNull AppCompatTextView tvLevel44Planet) {
    // Each parameter goes into the final field of the same name, and nothing changes these
    // references afterwards.
    this.rootView = rootView;
    this.includeProfilePicker = includeProfilePicker;
    this.tvLevel11Nakshtra = tvLevel11Nakshtra;
    this.tvLevel11Planet = tvLevel11Planet;
    this.tvLevel12Nakshtra = tvLevel12Nakshtra;
    this.tvLevel12Planet = tvLevel12Planet;
    this.tvLevel13Nakshtra = tvLevel13Nakshtra;
    this.tvLevel13Planet = tvLevel13Planet;
    this.tvLevel14Nakshtra = tvLevel14Nakshtra;
    this.tvLevel14Planet = tvLevel14Planet;
    this.tvLevel15Nakshtra = tvLevel15Nakshtra;
    this.tvLevel15Planet = tvLevel15Planet;
    this.tvLevel16Nakshtra = tvLevel16Nakshtra;
    this.tvLevel16Planet = tvLevel16Planet;
    this.tvLevel17Nakshtra = tvLevel17Nakshtra;
    this.tvLevel17Planet = tvLevel17Planet;
    this.tvLevel18Nakshtra = tvLevel18Nakshtra;
    this.tvLevel18Planet = tvLevel18Planet;
    this.tvLevel21Nakshtra = tvLevel21Nakshtra;
    this.tvLevel21Planet = tvLevel21Planet;
    this.tvLevel22Nakshtra = tvLevel22Nakshtra;
    this.tvLevel22Planet = tvLevel22Planet;
    this.tvLevel23Nakshtra = tvLevel23Nakshtra;
    this.tvLevel23Planet = tvLevel23Planet;
    this.tvLevel24Nakshtra = tvLevel24Nakshtra;
    this.tvLevel24Planet = tvLevel24Planet;
    this.tvLevel25Nakshtra = tvLevel25Nakshtra;
    this.tvLevel25Planet = tvLevel25Planet;
    this.tvLevel26Nakshtra = tvLevel26Nakshtra;
    this.tvLevel26Planet = tvLevel26Planet;
    this.tvLevel27Nakshtra = tvLevel27Nakshtra;
    this.tvLevel27Planet = tvLevel27Planet;
    this.tvLevel28Nakshtra = tvLevel28Nakshtra;
    this.tvLevel28Planet = tvLevel28Planet;
    this.tvLevel31Nakshtra = tvLevel31Nakshtra;
    this.tvLevel31Planet = tvLevel31Planet;
    this.tvLevel32Nakshtra = tvLevel32Nakshtra;
    this.tvLevel32Planet = tvLevel32Planet;
    this.tvLevel33Nakshtra = tvLevel33Nakshtra;
    this.tvLevel33Planet = tvLevel33Planet;
    this.tvLevel34Nakshtra = tvLevel34Nakshtra;
    this.tvLevel34Planet = tvLevel34Planet;
    this.tvLevel35Nakshtra = tvLevel35Nakshtra;
    this.tvLevel35Planet = tvLevel35Planet;
    this.tvLevel36Nakshtra = tvLevel36Nakshtra;
    this.tvLevel36Planet = tvLevel36Planet;
    this.tvLevel37Nakshtra = tvLevel37Nakshtra;
    this.tvLevel37Planet = tvLevel37Planet;
    this.tvLevel38Nakshtra = tvLevel38Nakshtra;
    this.tvLevel38Planet = tvLevel38Planet;
    this.tvLevel41Nakshtra = tvLevel41Nakshtra;
    this.tvLevel41Planet = tvLevel41Planet;
    this.tvLevel42Nakshtra = tvLevel42Nakshtra;
    this.tvLevel42Planet = tvLevel42Planet;
    this.tvLevel43Nakshtra = tvLevel43Nakshtra;
    this.tvLevel43Planet = tvLevel43Planet;
    this.tvLevel44Nakshtra = tvLevel44Nakshtra;
    this.tvLevel44Planet = tvLevel44Planet;
  }

  /**
   * Meets the ViewBinding contract with the narrower FrameLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, which suits setContentView. The layout_ attributes of the root have
   * no parent to resolve against here.
   */
  @NonNull
  public static ActivityKotaChakraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKotaChakraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflation always uses attachToRoot false, so the call returns the layout's own root and
    // not the parent. Attaching, when asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.activity_kota_chakra, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, for example one inflated elsewhere, and not
   * only on the result of inflate.
   */
  @NonNull
  public static ActivityKotaChakraBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; id then names it in the error.
    int id;
    // A labelled block: each break skips the return at its end and falls through to the code that
    // throws after it.
    missingId: {
      // id is overwritten before each lookup, so if several views are missing, the order of these
      // lookups decides which id gets reported.
      id = R.id.includeProfilePicker;
      // findChildViewById searches the descendants of rootView for the id.
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // The picker's inner views are resolved by AppProfilePickerBinding.bind, not by the lookups
      // in this method.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      // The cell lookups start here, level by level, each cell taking the nakshtra view and then
      // the planet view.
      id = R.id.tv_level_1_1_nakshtra;
      // If the view with this id is not an AppCompatTextView, the cast on assignment throws
      // ClassCastException instead of reaching the missing-id error.
      AppCompatTextView tvLevel11Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel11Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_1_1_planet;
      AppCompatTextView tvLevel11Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel11Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_1_2_nakshtra;
      AppCompatTextView tvLevel12Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel12Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_1_2_planet;
      AppCompatTextView tvLevel12Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel12Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_1_3_nakshtra;
      AppCompatTextView tvLevel13Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel13Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_1_3_planet;
      AppCompatTextView tvLevel13Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel13Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_1_4_nakshtra;
      AppCompatTextView tvLevel14Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel14Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_1_4_planet;
      AppCompatTextView tvLevel14Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel14Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_1_5_nakshtra;
      AppCompatTextView tvLevel15Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel15Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_1_5_planet;
      AppCompatTextView tvLevel15Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel15Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_1_6_nakshtra;
      AppCompatTextView tvLevel16Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel16Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_1_6_planet;
      AppCompatTextView tvLevel16Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel16Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_1_7_nakshtra;
      AppCompatTextView tvLevel17Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel17Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_1_7_planet;
      AppCompatTextView tvLevel17Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel17Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_1_8_nakshtra;
      AppCompatTextView tvLevel18Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel18Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_1_8_planet;
      AppCompatTextView tvLevel18Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel18Planet == null) {
        break missingId;
      }

      // Level 2 lookups, cells 1 to 8.
      id = R.id.tv_level_2_1_nakshtra;
      AppCompatTextView tvLevel21Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel21Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_2_1_planet;
      AppCompatTextView tvLevel21Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel21Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_2_2_nakshtra;
      AppCompatTextView tvLevel22Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel22Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_2_2_planet;
      AppCompatTextView tvLevel22Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel22Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_2_3_nakshtra;
      AppCompatTextView tvLevel23Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel23Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_2_3_planet;
      AppCompatTextView tvLevel23Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel23Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_2_4_nakshtra;
      AppCompatTextView tvLevel24Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel24Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_2_4_planet;
      AppCompatTextView tvLevel24Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel24Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_2_5_nakshtra;
      AppCompatTextView tvLevel25Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel25Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_2_5_planet;
      AppCompatTextView tvLevel25Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel25Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_2_6_nakshtra;
      AppCompatTextView tvLevel26Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel26Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_2_6_planet;
      AppCompatTextView tvLevel26Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel26Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_2_7_nakshtra;
      AppCompatTextView tvLevel27Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel27Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_2_7_planet;
      AppCompatTextView tvLevel27Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel27Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_2_8_nakshtra;
      AppCompatTextView tvLevel28Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel28Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_2_8_planet;
      AppCompatTextView tvLevel28Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel28Planet == null) {
        break missingId;
      }

      // Level 3 lookups, cells 1 to 8.
      id = R.id.tv_level_3_1_nakshtra;
      AppCompatTextView tvLevel31Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel31Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_3_1_planet;
      AppCompatTextView tvLevel31Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel31Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_3_2_nakshtra;
      AppCompatTextView tvLevel32Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel32Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_3_2_planet;
      AppCompatTextView tvLevel32Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel32Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_3_3_nakshtra;
      AppCompatTextView tvLevel33Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel33Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_3_3_planet;
      AppCompatTextView tvLevel33Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel33Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_3_4_nakshtra;
      AppCompatTextView tvLevel34Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel34Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_3_4_planet;
      AppCompatTextView tvLevel34Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel34Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_3_5_nakshtra;
      AppCompatTextView tvLevel35Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel35Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_3_5_planet;
      AppCompatTextView tvLevel35Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel35Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_3_6_nakshtra;
      AppCompatTextView tvLevel36Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel36Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_3_6_planet;
      AppCompatTextView tvLevel36Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel36Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_3_7_nakshtra;
      AppCompatTextView tvLevel37Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel37Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_3_7_planet;
      AppCompatTextView tvLevel37Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel37Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_3_8_nakshtra;
      AppCompatTextView tvLevel38Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel38Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_3_8_planet;
      AppCompatTextView tvLevel38Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel38Planet == null) {
        break missingId;
      }

      // Level 4 lookups, cells 1 to 4 only.
      id = R.id.tv_level_4_1_nakshtra;
      AppCompatTextView tvLevel41Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel41Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_4_1_planet;
      AppCompatTextView tvLevel41Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel41Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_4_2_nakshtra;
      AppCompatTextView tvLevel42Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel42Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_4_2_planet;
      AppCompatTextView tvLevel42Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel42Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_4_3_nakshtra;
      AppCompatTextView tvLevel43Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel43Nakshtra == null) {
        break missingId;
      }

      id = R.id.tv_level_4_3_planet;
      AppCompatTextView tvLevel43Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel43Planet == null) {
        break missingId;
      }

      id = R.id.tv_level_4_4_nakshtra;
      AppCompatTextView tvLevel44Nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel44Nakshtra == null) {
        break missingId;
      }

      // The last of 57 lookups: the picker and the 56 text views.
      id = R.id.tv_level_4_4_planet;
      AppCompatTextView tvLevel44Planet = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel44Planet == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The locals are passed in the constructor's
      // parameter order.
      return new ActivityKotaChakraBinding((FrameLayout) rootView, binding_includeProfilePicker,
          tvLevel11Nakshtra, tvLevel11Planet, tvLevel12Nakshtra, tvLevel12Planet, tvLevel13Nakshtra,
          tvLevel13Planet, tvLevel14Nakshtra, tvLevel14Planet, tvLevel15Nakshtra, tvLevel15Planet,
          tvLevel16Nakshtra, tvLevel16Planet, tvLevel17Nakshtra, tvLevel17Planet, tvLevel18Nakshtra,
          tvLevel18Planet, tvLevel21Nakshtra, tvLevel21Planet, tvLevel22Nakshtra, tvLevel22Planet,
          tvLevel23Nakshtra, tvLevel23Planet, tvLevel24Nakshtra, tvLevel24Planet, tvLevel25Nakshtra,
          tvLevel25Planet, tvLevel26Nakshtra, tvLevel26Planet, tvLevel27Nakshtra, tvLevel27Planet,
          tvLevel28Nakshtra, tvLevel28Planet, tvLevel31Nakshtra, tvLevel31Planet, tvLevel32Nakshtra,
          tvLevel32Planet, tvLevel33Nakshtra, tvLevel33Planet, tvLevel34Nakshtra, tvLevel34Planet,
          tvLevel35Nakshtra, tvLevel35Planet, tvLevel36Nakshtra, tvLevel36Planet, tvLevel37Nakshtra,
          tvLevel37Planet, tvLevel38Nakshtra, tvLevel38Planet, tvLevel41Nakshtra, tvLevel41Planet,
          tvLevel42Nakshtra, tvLevel42Planet, tvLevel43Nakshtra, tvLevel43Planet, tvLevel44Nakshtra,
          tvLevel44Planet);
    }
    // getResourceName gives the full name, in the form package:id/entry, which makes the message
    // name the exact view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces when inflate or bind is called, before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
