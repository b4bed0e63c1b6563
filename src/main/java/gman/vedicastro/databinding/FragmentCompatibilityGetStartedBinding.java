/*
 * Binds the views of R.layout.fragment_compatibility_get_started, whose root must be a
 * RelativeLayout, to final typed fields. Both inflate overloads inflate the layout and hand the
 * root to bind. bind looks up each child id in field order and builds the binding only when all of
 * them are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Fields are final and set only through the private constructor, which bind calls after every
 * lookup has succeeded, so each view field is non-null.
 */
public final class FragmentCompatibilityGetStartedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutChooseProfile;

  @NonNull
  public final RelativeLayout layoutGetStart;

  @NonNull
  public final RadioButton radioAsta;

  @NonNull
  public final RadioButton radioDasa;

  /**
   * Typed as RelativeLayout, so the layout must supply a RelativeLayout-compatible view at this
   * id, and only RelativeLayout methods are reachable through the field.
   */
  @NonNull
  public final RelativeLayout radioGroup;

  @NonNull
  public final RadioButton radioModernMethods;

  @NonNull
  public final AppCompatTextView tvCheckCompatibility;

  @NonNull
  public final AppCompatTextView tvChooseKoota;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescription1;

  @NonNull
  public final AppCompatTextView tvOfferNote;

  @NonNull
  public final AppCompatTextView tvProfile1;

  @NonNull
  public final AppCompatTextView tvProfile2;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  /**
   * Only assigns; bind has already found and type-checked every view.
   */
  private FragmentCompatibilityGetStartedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutChooseProfile, @NonNull RelativeLayout layoutGetStart,
      @NonNull RadioButton radioAsta, @NonNull RadioButton radioDasa,
      @NonNull RelativeLayout radioGroup, @NonNull RadioButton radioModernMethods,
      @NonNull AppCompatTextView tvCheckCompatibility, @NonNull AppCompatTextView tvChooseKoota,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDescription1,
      @NonNull AppCompatTextView tvOfferNote, @NonNull AppCompatTextView tvProfile1,
      @NonNull AppCompatTextView tvProfile2, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitle1) {
    this.rootView = rootView;
    this.layoutChooseProfile = layoutChooseProfile;
    this.layoutGetStart = layoutGetStart;
    this.radioAsta = radioAsta;
    this.radioDasa = radioDasa;
    this.radioGroup = radioGroup;
    this.radioModernMethods = radioModernMethods;
    this.tvCheckCompatibility = tvCheckCompatibility;
    this.tvChooseKoota = tvChooseKoota;
    this.tvDescription = tvDescription;
    this.tvDescription1 = tvDescription1;
    this.tvOfferNote = tvOfferNote;
    this.tvProfile1 = tvProfile1;
    this.tvProfile2 = tvProfile2;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Returns the view passed to bind, already cast to RelativeLayout there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static FragmentCompatibilityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompatibilityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here, so inflate returns the layout root itself; parent, when given, only
    // supplies LayoutParams until the explicit addView. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_compatibility_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompatibilityGetStartedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves the failing id in it. Lookups run in
    // field order, so if both radio_dasa and tvShare are absent, the error names radio_dasa.
    missingId: {
      id = R.id.layoutChooseProfile;
      RelativeLayout layoutChooseProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseProfile == null) {
        break missingId;
      }

      id = R.id.layoutGetStart;
      RelativeLayout layoutGetStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetStart == null) {
        break missingId;
      }

      // The id radio_asta maps to field radioAsta; a view with this id but an incompatible class
      // fails with ClassCastException at this assignment rather than at the null check.
      id = R.id.radio_asta;
      RadioButton radioAsta = ViewBindings.findChildViewById(rootView, id);
      if (radioAsta == null) {
        break missingId;
      }

      id = R.id.radio_dasa;
      RadioButton radioDasa = ViewBindings.findChildViewById(rootView, id);
      if (radioDasa == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RelativeLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_modern_methods;
      RadioButton radioModernMethods = ViewBindings.findChildViewById(rootView, id);
      if (radioModernMethods == null) {
        break missingId;
      }

      id = R.id.tvCheckCompatibility;
      AppCompatTextView tvCheckCompatibility = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCompatibility == null) {
        break missingId;
      }

      id = R.id.tvChooseKoota;
      AppCompatTextView tvChooseKoota = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseKoota == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      AppCompatTextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvOfferNote;
      AppCompatTextView tvOfferNote = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferNote == null) {
        break missingId;
      }

      id = R.id.tvProfile1;
      AppCompatTextView tvProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile1 == null) {
        break missingId;
      }

      id = R.id.tvProfile2;
      AppCompatTextView tvProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile2 == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the inflated or supplied root
      // to be a RelativeLayout.
      return new FragmentCompatibilityGetStartedBinding((RelativeLayout) rootView, layoutChooseProfile,
          layoutGetStart, radioAsta, radioDasa, radioGroup, radioModernMethods, tvCheckCompatibility,
          tvChooseKoota, tvDescription, tvDescription1, tvOfferNote, tvProfile1, tvProfile2, tvShare,
          tvTitle, tvTitle1);
    }
    // Converts the stored id to its full resource name for the message, for example one ending in
    // id/tvTitle1 when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
