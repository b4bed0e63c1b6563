/*
 * Binds the views of the activity_kala_chakra layout to typed fields, so callers can reach them
 * without repeated findViewById calls. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind. They can also call bind directly on a root that
 * was inflated elsewhere. bind resolves every required child in a fixed order and wraps the two
 * included layouts in their own binding classes. It throws on the first missing id, so every field
 * of a constructed instance holds a view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Instances only hold references and never change them. The private constructor is reached only
 * from bind, after every lookup has succeeded.
 */
public final class ActivityKalaChakraBinding implements ViewBinding {
  /**
   * The outermost view of the layout, also returned by getRoot. bind casts the given root to
   * FrameLayout, so a root of any other view type fails with ClassCastException before any
   * instance exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final LinearLayoutCompat layoutHourItems;

  /**
   * Holds a nested binding for the included article list layout rather than a plain View. The
   * include's inner views are reached through this object.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  /**
   * Nested binding built from the view found under R.id.layoutProfilePicker, giving typed access
   * to the picker's own views.
   */
  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final RadioButton radioAsc;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMoon;

  @NonNull
  public final RadioButton radioSun;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatras;

  @NonNull
  public final AppCompatTextView tvHeaderPlanets;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Stores the references as given, without checks. Non-null values are guaranteed only because
   * bind calls this after all thirteen lookups and both nested binds have passed.
   */
  private ActivityKalaChakraBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView bt,
      @NonNull LinearLayoutCompat layoutHourItems,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppProfilePickerBinding layoutProfilePicker,
      @NonNull AppCompatTextView number, @NonNull RadioButton radioAsc,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMoon,
      @NonNull RadioButton radioSun, @NonNull AppCompatTextView tvHeaderNakshatras,
      @NonNull AppCompatTextView tvHeaderPlanets, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.bt = bt;
    this.layoutHourItems = layoutHourItems;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutItems = layoutItems;
    this.layoutProfilePicker = layoutProfilePicker;
    this.number = number;
    this.radioAsc = radioAsc;
    this.radioGroup = radioGroup;
    this.radioMoon = radioMoon;
    this.radioSun = radioSun;
    this.tvHeaderNakshatras = tvHeaderNakshatras;
    this.tvHeaderPlanets = tvHeaderPlanets;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKalaChakraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKalaChakraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment turned off and adds the root by hand afterwards. The parent
    // is still passed so the inflater can generate layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_kala_chakra, parent, false);
    // Attaching needs a non-null parent. With attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKalaChakraBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The block ends with a return, so code after it runs only after a break. At that point id
    // holds the first id that was not found.
    missingId: {
      id = R.id.bt;
      AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.layout_hour_items;
      LinearLayoutCompat layoutHourItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutHourItems == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The include is bound here, before the later lookups. Any failure inside
      // LayoutArticleListCommonBinding.bind therefore surfaces before layout_items and the
      // remaining ids are checked.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.layoutProfilePicker;
      View layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }
      // Same pattern as the article include: the found view is handed to
      // AppProfilePickerBinding.bind before number and the radio controls are looked up.
      AppProfilePickerBinding binding_layoutProfilePicker = AppProfilePickerBinding.bind(layoutProfilePicker);

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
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

      id = R.id.tv_header_nakshatras;
      AppCompatTextView tvHeaderNakshatras = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatras == null) {
        break missingId;
      }

      id = R.id.tv_header_planets;
      AppCompatTextView tvHeaderPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanets == null) {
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

      return new ActivityKalaChakraBinding((FrameLayout) rootView, bt, layoutHourItems,
          binding_layoutIncludeArticles, layoutItems, binding_layoutProfilePicker, number, radioAsc,
          radioGroup, radioMoon, radioSun, tvHeaderNakshatras, tvHeaderPlanets, tvTitle1, tvTitle2);
    }
    // getResourceName turns the numeric id into a readable name. For example, if every view up to
    // radioGroup is found but radio_moon is not, id still holds R.id.radio_moon and the message
    // ends with a name of the form package:id/radio_moon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
