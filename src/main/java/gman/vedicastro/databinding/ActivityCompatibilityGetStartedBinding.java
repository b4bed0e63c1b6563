/*
 * Binds the activity_compatibility_get_started layout, whose root is a LinearLayoutCompat,
 * exposing seventeen views as public final fields: three RelativeLayouts, three RadioButtons and
 * eleven text views. inflate builds the tree and calls bind, which resolves each id in a fixed
 * order and either builds an instance through the private constructor or throws at the first id it
 * cannot find. A returned binding therefore never holds a null field, and lookups happen once
 * rather than on each access.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityCompatibilityGetStartedBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat, so the layout's top element must be of
   * that type or bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout layoutChooseProfile;

  @NonNull
  public final RelativeLayout layoutGetStart;

  @NonNull
  public final RadioButton radioAsta;

  @NonNull
  public final RadioButton radioDasa;

  /**
   * Typed as a RelativeLayout despite its name, because bind looks it up and stores it as one;
   * callers get RelativeLayout methods on it.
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
  public final AppCompatTextView tvShortcut;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null;
   * the constructor only stores references.
   */
  private ActivityCompatibilityGetStartedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout layoutChooseProfile, @NonNull RelativeLayout layoutGetStart,
      @NonNull RadioButton radioAsta, @NonNull RadioButton radioDasa,
      @NonNull RelativeLayout radioGroup, @NonNull RadioButton radioModernMethods,
      @NonNull AppCompatTextView tvCheckCompatibility, @NonNull AppCompatTextView tvChooseKoota,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDescription1,
      @NonNull AppCompatTextView tvOfferNote, @NonNull AppCompatTextView tvProfile1,
      @NonNull AppCompatTextView tvProfile2, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvShortcut, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitle1) {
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
    this.tvShortcut = tvShortcut;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompatibilityGetStartedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false leave the inflated root detached and without parent-generated layout
    // params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompatibilityGetStartedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent;
    // parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_compatibility_get_started, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCompatibilityGetStartedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.layoutChooseProfile;
      // findChildViewById searches the tree under rootView; null means no descendant carries this
      // id, and the block exits with id set to it.
      RelativeLayout layoutChooseProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseProfile == null) {
        break missingId;
      }

      id = R.id.layoutGetStart;
      RelativeLayout layoutGetStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetStart == null) {
        break missingId;
      }

      id = R.id.radio_asta;
      // The three RadioButtons are found one by one like any other view; this binding does not tie
      // them to one another.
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
      // The same id lookup as the other steps, but the result is expected as a RelativeLayout; a
      // view of another type under this id would fail on the implicit cast.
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

      id = R.id.tvShortcut;
      AppCompatTextView tvShortcut = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcut == null) {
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

      // Reached only when all seventeen lookups succeed; the root cast is the last check before
      // the instance is built.
      return new ActivityCompatibilityGetStartedBinding((LinearLayoutCompat) rootView,
          layoutChooseProfile, layoutGetStart, radioAsta, radioDasa, radioGroup, radioModernMethods,
          tvCheckCompatibility, tvChooseKoota, tvDescription, tvDescription1, tvOfferNote,
          tvProfile1, tvProfile2, tvShare, tvShortcut, tvTitle, tvTitle1);
    }
    // Turns the id of the first missing view into its resource name, of the form package:id/entry;
    // for example, if only tvShortcut is absent, the name ends in id/tvShortcut.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with that name appended, so no
    // partially filled binding reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
