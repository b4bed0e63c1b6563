/*
 * Binds the views of activity_kala_chakra_timing to typed fields. Either inflate overload inflates
 * the layout and passes its root to bind, which can also be called on a root inflated elsewhere.
 * bind checks nine children in a fixed order, starting with the included profile picker, which it
 * wraps in AppProfilePickerBinding. It throws on the first one missing, so a returned instance has
 * no null field.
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

public final class ActivityKalaChakraTimingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to FrameLayout, so a layout rooted in another
   * view type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding built from the included view under R.id.includeProfilePicker. The picker's own
   * views are reached through it.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final LinearLayoutCompat layoutHourItems;

  @NonNull
  public final RadioButton radioAsc;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMoon;

  @NonNull
  public final RadioButton radioSun;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Private and unchecked. Only bind creates instances, and only after all nine lookups succeed.
   */
  private ActivityKalaChakraTimingBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding includeProfilePicker, @NonNull RelativeLayout layMain,
      @NonNull LinearLayoutCompat layoutHourItems, @NonNull RadioButton radioAsc,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMoon,
      @NonNull RadioButton radioSun, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.includeProfilePicker = includeProfilePicker;
    this.layMain = layMain;
    this.layoutHourItems = layoutHourItems;
    this.radioAsc = radioAsc;
    this.radioGroup = radioGroup;
    this.radioMoon = radioMoon;
    this.radioSun = radioSun;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKalaChakraTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKalaChakraTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to generate layout params for the root. Adding the root to the
    // parent happens below, and only when requested.
    View root = inflater.inflate(R.layout.activity_kala_chakra_timing, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKalaChakraTimingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Normal completion of this block always returns. Leaving it happens only through a break,
    // with id set to the view that was missing.
    missingId: {
      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // The include is bound at once, so a failure inside AppProfilePickerBinding.bind surfaces
      // before layMain and the later ids are checked.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.layMain;
      RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layout_hour_items;
      LinearLayoutCompat layoutHourItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutHourItems == null) {
        break missingId;
      }

      id = R.id.radio_asc;
      RadioButton radioAsc = ViewBindings.findChildViewById(rootView, id);
      if (radioAsc == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_moon;
      RadioButton radioMoon = ViewBindings.findChildViewById(rootView, id);
      if (radioMoon == null) {
        break missingId;
      }

      id = R.id.radio_sun;
      RadioButton radioSun = ViewBindings.findChildViewById(rootView, id);
      if (radioSun == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ActivityKalaChakraTimingBinding((FrameLayout) rootView, binding_includeProfilePicker,
          layMain, layoutHourItems, radioAsc, radioGroup, radioMoon, radioSun, tvTitle1, tvTitle2);
    }
    // getResourceName turns the numeric id into a readable name. For example, when the layMain
    // lookup fails, the message ends with a name of the form package:id/layMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
