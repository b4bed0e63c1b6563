/*
 * Binds the item_modern_compatibility layout, a LinearLayoutCompat root with 23 named descendants.
 * These are three frame layouts, six image views, a nested linear layout, two relative layouts,
 * ten text views and one plain view. inflate builds the tree and hands it to bind, which searches
 * for each descendant in a fixed order and stops at the first one that is absent. On success, all
 * 23 references plus the root are passed by position to the private constructor and kept as final
 * fields. Callers then read them directly without searching the tree again.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemModernCompatibilityBinding implements ViewBinding {
  /**
   * The outer LinearLayoutCompat is kept private and reached through getRoot(); every public field
   * below is a view inside it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flGeneralLayer;

  @NonNull
  public final FrameLayout flMeasuredLayer;

  @NonNull
  public final FrameLayout flOutlineLayer;

  @NonNull
  public final AppCompatImageView imgCoreIcon;

  @NonNull
  public final AppCompatImageView imgDealBreaker;

  @NonNull
  public final AppCompatImageView imgDealmaker;

  @NonNull
  public final AppCompatImageView imgRightNav;

  @NonNull
  public final AppCompatImageView imgRightNavRed;

  @NonNull
  public final AppCompatImageView imgStar;

  @NonNull
  public final LinearLayoutCompat llTopBox;

  @NonNull
  public final RelativeLayout rlDealBreakerLayer;

  @NonNull
  public final RelativeLayout rlDealMakerLayer;

  @NonNull
  public final AppCompatTextView txtCaption;

  @NonNull
  public final AppCompatTextView txtDealBreaker;

  @NonNull
  public final AppCompatTextView txtDealMaker;

  @NonNull
  public final AppCompatTextView txtGeneralDes;

  @NonNull
  public final AppCompatTextView txtOutlineDes;

  @NonNull
  public final AppCompatTextView txtOutlineHeaing;

  @NonNull
  public final AppCompatTextView txtResult;

  @NonNull
  public final AppCompatTextView txtScore;

  @NonNull
  public final AppCompatTextView txtWhatNewDes;

  @NonNull
  public final AppCompatTextView txtWhatNewHeading;

  /**
   * Declared as plain View, so whatever widget class the layout uses under this id is accepted.
   */
  @NonNull
  public final View viewScoreHiglighter;

  /**
   * Parameters follow the field order exactly. Several share a type, so swapping two of them in
   * bind's call would still compile but wire the wrong views, for example imgRightNav and
   * imgRightNavRed.
   */
  private ItemModernCompatibilityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flGeneralLayer, @NonNull FrameLayout flMeasuredLayer,
      @NonNull FrameLayout flOutlineLayer, @NonNull AppCompatImageView imgCoreIcon,
      @NonNull AppCompatImageView imgDealBreaker, @NonNull AppCompatImageView imgDealmaker,
      @NonNull AppCompatImageView imgRightNav, @NonNull AppCompatImageView imgRightNavRed,
      @NonNull AppCompatImageView imgStar, @NonNull LinearLayoutCompat llTopBox,
      @NonNull RelativeLayout rlDealBreakerLayer, @NonNull RelativeLayout rlDealMakerLayer,
      @NonNull AppCompatTextView txtCaption, @NonNull AppCompatTextView txtDealBreaker,
      @NonNull AppCompatTextView txtDealMaker, @NonNull AppCompatTextView txtGeneralDes,
      @NonNull AppCompatTextView txtOutlineDes, @NonNull AppCompatTextView txtOutlineHeaing,
      @NonNull AppCompatTextView txtResult, @NonNull AppCompatTextView txtScore,
      @NonNull AppCompatTextView txtWhatNewDes, @NonNull AppCompatTextView txtWhatNewHeading,
      @NonNull View viewScoreHiglighter) {
    this.rootView = rootView;
    this.flGeneralLayer = flGeneralLayer;
    this.flMeasuredLayer = flMeasuredLayer;
    this.flOutlineLayer = flOutlineLayer;
    this.imgCoreIcon = imgCoreIcon;
    this.imgDealBreaker = imgDealBreaker;
    this.imgDealmaker = imgDealmaker;
    this.imgRightNav = imgRightNav;
    this.imgRightNavRed = imgRightNavRed;
    this.imgStar = imgStar;
    this.llTopBox = llTopBox;
    this.rlDealBreakerLayer = rlDealBreakerLayer;
    this.rlDealMakerLayer = rlDealMakerLayer;
    this.txtCaption = txtCaption;
    this.txtDealBreaker = txtDealBreaker;
    this.txtDealMaker = txtDealMaker;
    this.txtGeneralDes = txtGeneralDes;
    this.txtOutlineDes = txtOutlineDes;
    this.txtOutlineHeaing = txtOutlineHeaing;
    this.txtResult = txtResult;
    this.txtScore = txtScore;
    this.txtWhatNewDes = txtWhatNewDes;
    this.txtWhatNewHeading = txtWhatNewHeading;
    this.viewScoreHiglighter = viewScoreHiglighter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModernCompatibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from the layout alone and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModernCompatibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is attached afterwards by addView. So
    // true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_modern_compatibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModernCompatibilityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The three FrameLayouts are resolved first. Because id is overwritten before every lookup,
      // a break anywhere in the chain reports exactly the view that failed.
      id = R.id.flGeneralLayer;
      FrameLayout flGeneralLayer = ViewBindings.findChildViewById(rootView, id);
      if (flGeneralLayer == null) {
        break missingId;
      }

      id = R.id.flMeasuredLayer;
      FrameLayout flMeasuredLayer = ViewBindings.findChildViewById(rootView, id);
      if (flMeasuredLayer == null) {
        break missingId;
      }

      id = R.id.flOutlineLayer;
      FrameLayout flOutlineLayer = ViewBindings.findChildViewById(rootView, id);
      if (flOutlineLayer == null) {
        break missingId;
      }

      id = R.id.imgCoreIcon;
      AppCompatImageView imgCoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoreIcon == null) {
        break missingId;
      }

      // Each typed assignment casts the result. A view present under the id but of another class
      // throws ClassCastException here rather than taking the missing-view path.
      id = R.id.imgDealBreaker;
      AppCompatImageView imgDealBreaker = ViewBindings.findChildViewById(rootView, id);
      if (imgDealBreaker == null) {
        break missingId;
      }

      id = R.id.imgDealmaker;
      AppCompatImageView imgDealmaker = ViewBindings.findChildViewById(rootView, id);
      if (imgDealmaker == null) {
        break missingId;
      }

      id = R.id.imgRightNav;
      AppCompatImageView imgRightNav = ViewBindings.findChildViewById(rootView, id);
      if (imgRightNav == null) {
        break missingId;
      }

      id = R.id.imgRightNavRed;
      AppCompatImageView imgRightNavRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRightNavRed == null) {
        break missingId;
      }

      id = R.id.imgStar;
      AppCompatImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.llTopBox;
      // llTopBox is a nested LinearLayoutCompat found by search, and it is a separate object from
      // the root that is cast below.
      LinearLayoutCompat llTopBox = ViewBindings.findChildViewById(rootView, id);
      if (llTopBox == null) {
        break missingId;
      }

      id = R.id.rlDealBreakerLayer;
      // The two RelativeLayouts are required like every other view. Removing either from the
      // layout makes bind throw instead of leaving a null field.
      RelativeLayout rlDealBreakerLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlDealBreakerLayer == null) {
        break missingId;
      }

      id = R.id.rlDealMakerLayer;
      RelativeLayout rlDealMakerLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlDealMakerLayer == null) {
        break missingId;
      }

      id = R.id.txtCaption;
      AppCompatTextView txtCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCaption == null) {
        break missingId;
      }

      id = R.id.txtDealBreaker;
      AppCompatTextView txtDealBreaker = ViewBindings.findChildViewById(rootView, id);
      if (txtDealBreaker == null) {
        break missingId;
      }

      id = R.id.txtDealMaker;
      AppCompatTextView txtDealMaker = ViewBindings.findChildViewById(rootView, id);
      if (txtDealMaker == null) {
        break missingId;
      }

      id = R.id.txtGeneralDes;
      AppCompatTextView txtGeneralDes = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneralDes == null) {
        break missingId;
      }

      id = R.id.txtOutlineDes;
      AppCompatTextView txtOutlineDes = ViewBindings.findChildViewById(rootView, id);
      if (txtOutlineDes == null) {
        break missingId;
      }

      id = R.id.txtOutlineHeaing;
      AppCompatTextView txtOutlineHeaing = ViewBindings.findChildViewById(rootView, id);
      if (txtOutlineHeaing == null) {
        break missingId;
      }

      id = R.id.txtResult;
      AppCompatTextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      // Lookup position decides which name is reported when several views are missing. For
      // example, if both txtScore and viewScoreHiglighter are absent, the search stops here and
      // the message names txtScore.
      id = R.id.txtScore;
      AppCompatTextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txtWhatNewDes;
      AppCompatTextView txtWhatNewDes = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatNewDes == null) {
        break missingId;
      }

      id = R.id.txtWhatNewHeading;
      AppCompatTextView txtWhatNewHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatNewHeading == null) {
        break missingId;
      }

      id = R.id.viewScoreHiglighter;
      View viewScoreHiglighter = ViewBindings.findChildViewById(rootView, id);
      if (viewScoreHiglighter == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null, which is what lets every field carry
      // @NonNull. The cast to LinearLayoutCompat throws ClassCastException for any other root
      // type.
      return new ItemModernCompatibilityBinding((LinearLayoutCompat) rootView, flGeneralLayer,
          flMeasuredLayer, flOutlineLayer, imgCoreIcon, imgDealBreaker, imgDealmaker, imgRightNav,
          imgRightNavRed, imgStar, llTopBox, rlDealBreakerLayer, rlDealMakerLayer, txtCaption,
          txtDealBreaker, txtDealMaker, txtGeneralDes, txtOutlineDes, txtOutlineHeaing, txtResult,
          txtScore, txtWhatNewDes, txtWhatNewHeading, viewScoreHiglighter);
    }
    // Reached only by a break, with id still holding the constant of the view just checked.
    // getResourceName turns that constant into the resource's qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
