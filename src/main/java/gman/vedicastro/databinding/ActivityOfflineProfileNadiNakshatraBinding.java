/*
 * Binds the views of the activity_offline_profile_nadi_nakshatra layout to typed fields, so
 * calling code can reach them without doing its own lookups. Either inflate method builds the view
 * tree and hands its root to bind. bind finds each required child by id, wraps the two included
 * layouts in their own binding classes and passes everything to the private constructor. If any
 * required id is absent, bind throws instead of returning a partly filled object, so every public
 * field of a returned instance is set.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineProfileNadiNakshatraBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to this type, so a root of any other class fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnPlanet;

  /**
   * Holds a binding for the included profile picker rather than its bare root view, which gives
   * access to that layout's own child views.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final AppNavigationBarBinding includeToolBar;

  @NonNull
  public final AppCompatTextView janmanakshatra;

  /**
   * radio27 and radio28 are each found by their own id from the root. bind does not check that
   * they sit inside radioGroup.
   */
  @NonNull
  public final RadioButton radio27;

  @NonNull
  public final RadioButton radio28;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityOfflineProfileNadiNakshatraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnPlanet, @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull AppNavigationBarBinding includeToolBar, @NonNull AppCompatTextView janmanakshatra,
      @NonNull RadioButton radio27, @NonNull RadioButton radio28, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView tvLaberFor,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.btnPlanet = btnPlanet;
    this.includeProfilePicker = includeProfilePicker;
    this.includeToolBar = includeToolBar;
    this.janmanakshatra = janmanakshatra;
    this.radio27 = radio27;
    this.radio28 = radio28;
    this.radioGroup = radioGroup;
    this.recylerView = recylerView;
    this.tvLaberFor = tvLaberFor;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineProfileNadiNakshatraBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineProfileNadiNakshatraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.activity_offline_profile_nadi_nakshatra, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The one-argument inflate passes null together with false, so it never
    // takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineProfileNadiNakshatraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Views are checked in this order, so when several are absent the error names only the first
      // one, for example btnPlanet rather than whatisthis.
      id = R.id.btnPlanet;
      AppCompatTextView btnPlanet = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanet == null) {
        break missingId;
      }

      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // The included view is wrapped only after the null check, so the nested bind always receives
      // a real view.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      AppNavigationBarBinding binding_includeToolBar = AppNavigationBarBinding.bind(includeToolBar);

      id = R.id.janmanakshatra;
      AppCompatTextView janmanakshatra = ViewBindings.findChildViewById(rootView, id);
      if (janmanakshatra == null) {
        break missingId;
      }

      id = R.id.radio_27;
      RadioButton radio27 = ViewBindings.findChildViewById(rootView, id);
      if (radio27 == null) {
        break missingId;
      }

      id = R.id.radio_28;
      RadioButton radio28 = ViewBindings.findChildViewById(rootView, id);
      if (radio28 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tv_laber_for;
      AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLaberFor == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityOfflineProfileNadiNakshatraBinding((LinearLayoutCompat) rootView,
          btnPlanet, binding_includeProfilePicker, binding_includeToolBar, janmanakshatra, radio27,
          radio28, radioGroup, recylerView, tvLaberFor, whatisthis);
    }
    // id still holds the last id tried, which is the one that failed, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
