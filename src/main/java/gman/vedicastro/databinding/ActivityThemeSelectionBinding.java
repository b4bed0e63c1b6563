/*
 * Holds typed references to the views of the theme selection screen, so callers can reach them
 * without doing their own id lookups. A caller gets an instance in one of two ways: from inflate,
 * which builds the layout and hands its root to bind, or by calling bind directly on a root that
 * was already inflated. bind looks up each required view by id in a fixed order. It either returns
 * a fully populated binding or throws, naming the first id it could not find. Every field is final
 * and points at a view inside the tree returned by getRoot, so a binding stays tied to that one
 * tree.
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

/**
 * Binding for activity_theme_selection: for each theme its name, its apply label and the view
 * that applies it; the golden theme is applied from its whole row, themeGolden.
 */
public final class ActivityThemeSelectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private, so callers reach it only through getRoot, and every
   * public field below is a view found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  /**
   * The only public field typed as a layout rather than a text view, so bind looks it up as a
   * LinearLayoutCompat; a view with this id of any other type fails the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat themeGolden;

  /**
   * The numbered labels tvApply1 to tvApply8 are found and stored exactly like the named ones, and
   * nothing in this class links a number to any theme name view.
   */
  @NonNull
  public final AppCompatTextView tvApply1;

  @NonNull
  public final AppCompatTextView tvApply2;

  @NonNull
  public final AppCompatTextView tvApply3;

  @NonNull
  public final AppCompatTextView tvApply4;

  @NonNull
  public final AppCompatTextView tvApply5;

  @NonNull
  public final AppCompatTextView tvApply6;

  @NonNull
  public final AppCompatTextView tvApply7;

  @NonNull
  public final AppCompatTextView tvApply8;

  @NonNull
  public final AppCompatTextView tvApplyDefault;

  @NonNull
  public final AppCompatTextView tvThemeApplyDefault;

  @NonNull
  public final AppCompatTextView tvThemeApplyGold;

  @NonNull
  public final AppCompatTextView tvThemeApplyGradient1;

  @NonNull
  public final AppCompatTextView tvThemeApplyGradient2;

  @NonNull
  public final AppCompatTextView tvThemeApplyGradient3;

  @NonNull
  public final AppCompatTextView tvThemeApplyGreen;

  @NonNull
  public final AppCompatTextView tvThemeApplyOrange;

  @NonNull
  public final AppCompatTextView tvThemeApplyPurple;

  @NonNull
  public final AppCompatTextView tvThemeChoose;

  @NonNull
  public final AppCompatTextView tvThemeNameDefault;

  @NonNull
  public final AppCompatTextView tvThemeNameGold;

  @NonNull
  public final AppCompatTextView tvThemeNameGradient1;

  @NonNull
  public final AppCompatTextView tvThemeNameGradient2;

  @NonNull
  public final AppCompatTextView tvThemeNameGradient3;

  @NonNull
  public final AppCompatTextView tvThemeNameGradient4;

  @NonNull
  public final AppCompatTextView tvThemeNameGradient5;

  @NonNull
  public final AppCompatTextView tvThemeNameGreen;

  @NonNull
  public final AppCompatTextView tvThemeNameOrange;

  @NonNull
  public final AppCompatTextView tvThemeNamePurple;

  @NonNull
  public final AppCompatTextView tvThemeNameYellow;

  @NonNull
  public final AppCompatTextView tvYellow;

  /**
   * Private, so the only way to get an instance is bind, which passes each view only after
   * checking it is non-null. Keep the argument order matching the call at the end of bind: every
   * parameter except rootView and themeGolden is an AppCompatTextView, so a swapped pair still
   * compiles but binds the wrong views.
   */
  private ActivityThemeSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat themeGolden,
      @NonNull AppCompatTextView tvApply1, @NonNull AppCompatTextView tvApply2,
      @NonNull AppCompatTextView tvApply3, @NonNull AppCompatTextView tvApply4,
      @NonNull AppCompatTextView tvApply5, @NonNull AppCompatTextView tvApply6,
      @NonNull AppCompatTextView tvApply7, @NonNull AppCompatTextView tvApply8,
      @NonNull AppCompatTextView tvApplyDefault, @NonNull AppCompatTextView tvThemeApplyDefault,
      @NonNull AppCompatTextView tvThemeApplyGold, @NonNull AppCompatTextView tvThemeApplyGradient1,
      @NonNull AppCompatTextView tvThemeApplyGradient2,
      @NonNull AppCompatTextView tvThemeApplyGradient3,
      @NonNull AppCompatTextView tvThemeApplyGreen, @NonNull AppCompatTextView tvThemeApplyOrange,
      @NonNull AppCompatTextView tvThemeApplyPurple, @NonNull AppCompatTextView tvThemeChoose,
      @NonNull AppCompatTextView tvThemeNameDefault, @NonNull AppCompatTextView tvThemeNameGold,
      @NonNull AppCompatTextView tvThemeNameGradient1,
      @NonNull AppCompatTextView tvThemeNameGradient2,
      @NonNull AppCompatTextView tvThemeNameGradient3,
      @NonNull AppCompatTextView tvThemeNameGradient4,
      @NonNull AppCompatTextView tvThemeNameGradient5, @NonNull AppCompatTextView tvThemeNameGreen,
      @NonNull AppCompatTextView tvThemeNameOrange, @NonNull AppCompatTextView tvThemeNamePurple,
      @NonNull AppCompatTextView tvThemeNameYellow, @NonNull AppCompatTextView tvYellow) {
    this.rootView = rootView;
    this.back = back;
    this.themeGolden = themeGolden;
    this.tvApply1 = tvApply1;
    this.tvApply2 = tvApply2;
    this.tvApply3 = tvApply3;
    this.tvApply4 = tvApply4;
    this.tvApply5 = tvApply5;
    this.tvApply6 = tvApply6;
    this.tvApply7 = tvApply7;
    this.tvApply8 = tvApply8;
    this.tvApplyDefault = tvApplyDefault;
    this.tvThemeApplyDefault = tvThemeApplyDefault;
    this.tvThemeApplyGold = tvThemeApplyGold;
    this.tvThemeApplyGradient1 = tvThemeApplyGradient1;
    this.tvThemeApplyGradient2 = tvThemeApplyGradient2;
    this.tvThemeApplyGradient3 = tvThemeApplyGradient3;
    this.tvThemeApplyGreen = tvThemeApplyGreen;
    this.tvThemeApplyOrange = tvThemeApplyOrange;
    this.tvThemeApplyPurple = tvThemeApplyPurple;
    this.tvThemeChoose = tvThemeChoose;
    this.tvThemeNameDefault = tvThemeNameDefault;
    this.tvThemeNameGold = tvThemeNameGold;
    this.tvThemeNameGradient1 = tvThemeNameGradient1;
    this.tvThemeNameGradient2 = tvThemeNameGradient2;
    this.tvThemeNameGradient3 = tvThemeNameGradient3;
    this.tvThemeNameGradient4 = tvThemeNameGradient4;
    this.tvThemeNameGradient5 = tvThemeNameGradient5;
    this.tvThemeNameGreen = tvThemeNameGreen;
    this.tvThemeNameOrange = tvThemeNameOrange;
    this.tvThemeNamePurple = tvThemeNamePurple;
    this.tvThemeNameYellow = tvThemeNameYellow;
    this.tvYellow = tvYellow;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * is not added to any view group.
   */
  @NonNull
  public static ActivityThemeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, is used only to build layout params
    // of its own type, and attaching is done just below, so the returned view is always the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_theme_selection, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException. The view is added before bind runs, so a failed lookup in bind leaves
    // it already attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated elsewhere. That root must itself be a
   * FrameLayout, or the cast at the end throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityThemeSelectionBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; id then names it in the error.
    int id;
    // Labeled block: each failed lookup breaks out to the lines after the block, while the success
    // path returns from inside it, so the throw below is reached only through a break.
    missingId: {
      id = R.id.back;
      // Each lookup assigns the generic result to a typed local, which forces a cast. A view that
      // exists under this id but is not an AppCompatTextView therefore throws ClassCastException
      // here instead of being reported as missing.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.theme_golden;
      LinearLayoutCompat themeGolden = ViewBindings.findChildViewById(rootView, id);
      if (themeGolden == null) {
        break missingId;
      }

      // For example, if the layout lacked tv_apply_3, the lookups for back, theme_golden,
      // tv_apply_1 and tv_apply_2 succeed, id is left as R.id.tv_apply_3, and the loop stops.
      // Views after it are not checked, so each run reports only the first missing one.
      id = R.id.tv_apply_1;
      AppCompatTextView tvApply1 = ViewBindings.findChildViewById(rootView, id);
      if (tvApply1 == null) {
        break missingId;
      }

      id = R.id.tv_apply_2;
      AppCompatTextView tvApply2 = ViewBindings.findChildViewById(rootView, id);
      if (tvApply2 == null) {
        break missingId;
      }

      id = R.id.tv_apply_3;
      AppCompatTextView tvApply3 = ViewBindings.findChildViewById(rootView, id);
      if (tvApply3 == null) {
        break missingId;
      }

      id = R.id.tv_apply_4;
      AppCompatTextView tvApply4 = ViewBindings.findChildViewById(rootView, id);
      if (tvApply4 == null) {
        break missingId;
      }

      id = R.id.tv_apply_5;
      AppCompatTextView tvApply5 = ViewBindings.findChildViewById(rootView, id);
      if (tvApply5 == null) {
        break missingId;
      }

      id = R.id.tv_apply_6;
      AppCompatTextView tvApply6 = ViewBindings.findChildViewById(rootView, id);
      if (tvApply6 == null) {
        break missingId;
      }

      id = R.id.tv_apply_7;
      AppCompatTextView tvApply7 = ViewBindings.findChildViewById(rootView, id);
      if (tvApply7 == null) {
        break missingId;
      }

      id = R.id.tv_apply_8;
      AppCompatTextView tvApply8 = ViewBindings.findChildViewById(rootView, id);
      if (tvApply8 == null) {
        break missingId;
      }

      id = R.id.tv_apply_default;
      AppCompatTextView tvApplyDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDefault == null) {
        break missingId;
      }

      id = R.id.tv_theme_apply_default;
      AppCompatTextView tvThemeApplyDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeApplyDefault == null) {
        break missingId;
      }

      id = R.id.tv_theme_apply_gold;
      AppCompatTextView tvThemeApplyGold = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeApplyGold == null) {
        break missingId;
      }

      id = R.id.tv_theme_apply_gradient_1;
      AppCompatTextView tvThemeApplyGradient1 = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeApplyGradient1 == null) {
        break missingId;
      }

      id = R.id.tv_theme_apply_gradient_2;
      AppCompatTextView tvThemeApplyGradient2 = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeApplyGradient2 == null) {
        break missingId;
      }

      id = R.id.tv_theme_apply_gradient_3;
      AppCompatTextView tvThemeApplyGradient3 = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeApplyGradient3 == null) {
        break missingId;
      }

      id = R.id.tv_theme_apply_green;
      AppCompatTextView tvThemeApplyGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeApplyGreen == null) {
        break missingId;
      }

      id = R.id.tv_theme_apply_orange;
      AppCompatTextView tvThemeApplyOrange = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeApplyOrange == null) {
        break missingId;
      }

      id = R.id.tv_theme_apply_purple;
      AppCompatTextView tvThemeApplyPurple = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeApplyPurple == null) {
        break missingId;
      }

      id = R.id.tv_theme_choose;
      AppCompatTextView tvThemeChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeChoose == null) {
        break missingId;
      }

      id = R.id.tv_theme_name_default;
      AppCompatTextView tvThemeNameDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNameDefault == null) {
        break missingId;
      }

      id = R.id.tv_theme_name_gold;
      AppCompatTextView tvThemeNameGold = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNameGold == null) {
        break missingId;
      }

      id = R.id.tv_theme_name_gradient_1;
      AppCompatTextView tvThemeNameGradient1 = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNameGradient1 == null) {
        break missingId;
      }

      id = R.id.tv_theme_name_gradient_2;
      AppCompatTextView tvThemeNameGradient2 = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNameGradient2 == null) {
        break missingId;
      }

      id = R.id.tv_theme_name_gradient_3;
      AppCompatTextView tvThemeNameGradient3 = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNameGradient3 == null) {
        break missingId;
      }

      id = R.id.tv_theme_name_gradient_4;
      AppCompatTextView tvThemeNameGradient4 = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNameGradient4 == null) {
        break missingId;
      }

      id = R.id.tv_theme_name_gradient_5;
      AppCompatTextView tvThemeNameGradient5 = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNameGradient5 == null) {
        break missingId;
      }

      id = R.id.tv_theme_name_green;
      AppCompatTextView tvThemeNameGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNameGreen == null) {
        break missingId;
      }

      id = R.id.tv_theme_name_orange;
      AppCompatTextView tvThemeNameOrange = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNameOrange == null) {
        break missingId;
      }

      id = R.id.tv_theme_name_purple;
      AppCompatTextView tvThemeNamePurple = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNamePurple == null) {
        break missingId;
      }

      id = R.id.tv_theme_name_yellow;
      AppCompatTextView tvThemeNameYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNameYellow == null) {
        break missingId;
      }

      // Last lookup. Binding another view from the layout means adding a field, a constructor
      // parameter, a lookup here and an argument in the call below, all in matching positions.
      id = R.id.tv_yellow;
      AppCompatTextView tvYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvYellow == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null, which is what lets every public field
      // be annotated @NonNull.
      return new ActivityThemeSelectionBinding((FrameLayout) rootView, back, themeGolden, tvApply1,
          tvApply2, tvApply3, tvApply4, tvApply5, tvApply6, tvApply7, tvApply8, tvApplyDefault,
          tvThemeApplyDefault, tvThemeApplyGold, tvThemeApplyGradient1, tvThemeApplyGradient2,
          tvThemeApplyGradient3, tvThemeApplyGreen, tvThemeApplyOrange, tvThemeApplyPurple,
          tvThemeChoose, tvThemeNameDefault, tvThemeNameGold, tvThemeNameGradient1,
          tvThemeNameGradient2, tvThemeNameGradient3, tvThemeNameGradient4, tvThemeNameGradient5,
          tvThemeNameGreen, tvThemeNameOrange, tvThemeNamePurple, tvThemeNameYellow, tvYellow);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, for
    // example ending in id/tv_apply_3, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than a type of its own, so code
    // that catches it must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
