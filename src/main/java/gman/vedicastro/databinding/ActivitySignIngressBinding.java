/*
 * Binds the sign-ingress layout, giving callers typed access to its fifteen child views: several
 * LinearLayoutCompat areas, a RadioGroup with three RadioButtons, text views, a RelativeLayout and
 * one included article-list layout held as its own binding. inflate inflates the layout against an
 * optional parent and passes the root to bind. bind looks each id up in field order and builds the
 * binding only when all are present. On the first miss it throws a NullPointerException naming
 * that id. Nothing here sets text, listeners or radio state.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivitySignIngressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the id horizontalScrollArea and cast to LinearLayoutCompat in bind; a view of another
   * class under that id throws ClassCastException there.
   */
  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  /**
   * Binding of the included article-list layout, not the include's own view; the views inside it
   * are reached through this binding.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat parentLay;

  /**
   * radioFullYear, radioThisYear and radioThismont are looked up separately from radioGroup; their
   * membership in the group comes from the layout.
   */
  @NonNull
  public final RadioButton radioFullYear;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioThisYear;

  /**
   * The name radioThismont is kept exactly as the id radioThismont it is looked up by.
   */
  @NonNull
  public final RadioButton radioThismont;

  @NonNull
  public final AppCompatTextView txtSelectedTime;

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  /**
   * Typed as RelativeLayout, so the layout must use that class or a subclass under
   * updated_profile_select.
   */
  @NonNull
  public final RelativeLayout updatedProfileSelect;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  /**
   * Private, so instances come only from bind, where every argument has already passed its null
   * check.
   */
  private ActivitySignIngressBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat parentLay, @NonNull RadioButton radioFullYear,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioThisYear,
      @NonNull RadioButton radioThismont, @NonNull AppCompatTextView txtSelectedTime,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedName,
      @NonNull AppCompatTextView updatedNameChange, @NonNull RelativeLayout updatedProfileSelect,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.parentLay = parentLay;
    this.radioFullYear = radioFullYear;
    this.radioGroup = radioGroup;
    this.radioThisYear = radioThisYear;
    this.radioThismont = radioThismont;
    this.txtSelectedTime = txtSelectedTime;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedProfileSelect = updatedProfileSelect;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignIngressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignIngressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent resolves the root's layout params without attaching it. Attaching
    // is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_ingress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignIngressBinding bind(@NonNull View rootView) {
    int id;
    // All fifteen lookups sit inside this labeled block. The first null stores its id and breaks
    // out, so later ids are not checked. For example, with updated_date and verticalScrollArea
    // both absent, the message names updated_date.
    missingId: {
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, R.id.horizontalScrollArea);
      if (horizontalScrollArea == null) {
        id = R.id.horizontalScrollArea;
        break missingId;
      }
      // The include is found as a plain View because only its binding is stored.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, R.id.layout_include_articles);
      if (layoutIncludeArticles == null) {
        id = R.id.layout_include_articles;
        break missingId;
      }
      // This nested bind can throw for a view missing inside the article-list layout, before
      // parentLay and the rest are looked up.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, R.id.parentLay);
      if (parentLay == null) {
        id = R.id.parentLay;
        break missingId;
      }
      RadioButton radioFullYear = ViewBindings.findChildViewById(rootView, R.id.radioFullYear);
      if (radioFullYear == null) {
        id = R.id.radioFullYear;
        break missingId;
      }
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
      if (radioGroup == null) {
        id = R.id.radioGroup;
        break missingId;
      }
      RadioButton radioThisYear = ViewBindings.findChildViewById(rootView, R.id.radioThisYear);
      if (radioThisYear == null) {
        id = R.id.radioThisYear;
        break missingId;
      }
      RadioButton radioThismont = ViewBindings.findChildViewById(rootView, R.id.radioThismont);
      if (radioThismont == null) {
        id = R.id.radioThismont;
        break missingId;
      }
      // Each remaining lookup follows the same pattern: findChildViewById searches only below
      // rootView and returns null when no view has the id.
      AppCompatTextView txtSelectedTime = ViewBindings.findChildViewById(rootView, R.id.txtSelectedTime);
      if (txtSelectedTime == null) {
        id = R.id.txtSelectedTime;
        break missingId;
      }
      AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, R.id.updated_date);
      if (updatedDate == null) {
        id = R.id.updated_date;
        break missingId;
      }
      AppCompatTextView updatedDateChange = ViewBindings.findChildViewById(rootView, R.id.updated_date_change);
      if (updatedDateChange == null) {
        id = R.id.updated_date_change;
        break missingId;
      }
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, R.id.updated_des);
      if (updatedDes == null) {
        id = R.id.updated_des;
        break missingId;
      }
      AppCompatTextView updatedName = ViewBindings.findChildViewById(rootView, R.id.updated_name);
      if (updatedName == null) {
        id = R.id.updated_name;
        break missingId;
      }
      AppCompatTextView updatedNameChange = ViewBindings.findChildViewById(rootView, R.id.updated_name_change);
      if (updatedNameChange == null) {
        id = R.id.updated_name_change;
        break missingId;
      }
      RelativeLayout updatedProfileSelect = ViewBindings.findChildViewById(rootView, R.id.updated_profile_select);
      if (updatedProfileSelect == null) {
        id = R.id.updated_profile_select;
        break missingId;
      }
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, R.id.verticalScrollArea);
      if (verticalScrollArea == null) {
        id = R.id.verticalScrollArea;
        break missingId;
      }
      // The FrameLayout cast on the root throws ClassCastException if the layout's root is another
      // class, even after every child lookup succeeded.
      return new ActivitySignIngressBinding((FrameLayout) rootView, horizontalScrollArea,
          binding_layoutIncludeArticles, parentLay, radioFullYear, radioGroup, radioThisYear,
          radioThismont, txtSelectedTime, updatedDate, updatedDateChange, updatedDes, updatedName,
          updatedNameChange, updatedProfileSelect, verticalScrollArea);
    }
    // The local missingId does not clash with the block label of the same name, since labels and
    // variables are separate in Java. getResourceName turns the int id into the readable name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
