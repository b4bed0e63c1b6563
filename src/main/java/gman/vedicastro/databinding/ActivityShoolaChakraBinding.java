/*
 * Binds the shoola-chakra layout and gives callers typed access to its sixteen child views: text
 * views, a RadioGroup with three RadioButtons, a container, a plain View, and two included layouts
 * exposed as their own bindings. inflate inflates the layout against an optional parent and passes
 * the root to bind. bind looks each id up in a fixed order and builds the binding only when every
 * lookup succeeds. On the first miss it throws a NullPointerException naming that id. Callers read
 * the fields directly; nothing here changes view state.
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

public final class ActivityShoolaChakraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the id bt; the assignment in bind casts to AppCompatTextView, so a view of another
   * class under that id throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView bt;

  /**
   * Typed as plain View, so whatever view class the layout puts under this id is accepted.
   */
  @NonNull
  public final View centerDummyView;

  /**
   * Binding of the included picker layout, not the include's own view; the views inside it are
   * fields of that binding.
   */
  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  /**
   * Binding of the included article-list layout, built the same way as layProfilePicker.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView number;

  /**
   * The three RadioButtons and radioGroup are looked up independently. Which buttons sit inside
   * the group is decided by the layout, not checked here.
   */
  @NonNull
  public final RadioButton radioAsc;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMoon;

  @NonNull
  public final RadioButton radioSun;

  @NonNull
  public final AppCompatTextView tvDangerous;

  @NonNull
  public final AppCompatTextView tvDeath;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatras;

  @NonNull
  public final AppCompatTextView tvHeaderPlanets;

  @NonNull
  public final AppCompatTextView tvPosSun;

  @NonNull
  public final AppCompatTextView tvSafe;

  /**
   * Private, so instances come only from bind, where each argument has already been checked for
   * null.
   */
  private ActivityShoolaChakraBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView bt,
      @NonNull View centerDummyView, @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView number,
      @NonNull RadioButton radioAsc, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioMoon, @NonNull RadioButton radioSun,
      @NonNull AppCompatTextView tvDangerous, @NonNull AppCompatTextView tvDeath,
      @NonNull AppCompatTextView tvHeaderNakshatras, @NonNull AppCompatTextView tvHeaderPlanets,
      @NonNull AppCompatTextView tvPosSun, @NonNull AppCompatTextView tvSafe) {
    this.rootView = rootView;
    this.bt = bt;
    this.centerDummyView = centerDummyView;
    this.layProfilePicker = layProfilePicker;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutItems = layoutItems;
    this.number = number;
    this.radioAsc = radioAsc;
    this.radioGroup = radioGroup;
    this.radioMoon = radioMoon;
    this.radioSun = radioSun;
    this.tvDangerous = tvDangerous;
    this.tvDeath = tvDeath;
    this.tvHeaderNakshatras = tvHeaderNakshatras;
    this.tvHeaderPlanets = tvHeaderPlanets;
    this.tvPosSun = tvPosSun;
    this.tvSafe = tvSafe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoolaChakraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoolaChakraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_shoola_chakra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoolaChakraBinding bind(@NonNull View rootView) {
    int id;
    // The sixteen lookups run in field order, and the first miss breaks out with its id. For
    // example, if both radio_moon and tvSafe were absent, the message would name radio_moon,
    // because it is checked first.
    missingId: {
      AppCompatTextView bt = ViewBindings.findChildViewById(rootView, R.id.bt);
      if (bt == null) {
        id = R.id.bt;
        break missingId;
      }
      View centerDummyView = ViewBindings.findChildViewById(rootView, R.id.centerDummyView);
      if (centerDummyView == null) {
        id = R.id.centerDummyView;
        break missingId;
      }
      // The include is found as a plain View because its binding, not its own class, is what gets
      // stored.
      View layProfilePicker = ViewBindings.findChildViewById(rootView, R.id.layProfilePicker);
      if (layProfilePicker == null) {
        id = R.id.layProfilePicker;
        break missingId;
      }
      // This nested bind can throw for a view missing inside the picker layout, before the ids
      // after it are checked.
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, R.id.layout_include_articles);
      if (layoutIncludeArticles == null) {
        id = R.id.layout_include_articles;
        break missingId;
      }
      // Same as above for the article-list include; it must succeed before layout_items is looked
      // up.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, R.id.layout_items);
      if (layoutItems == null) {
        id = R.id.layout_items;
        break missingId;
      }
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, R.id.number);
      if (number == null) {
        id = R.id.number;
        break missingId;
      }
      RadioButton radioAsc = ViewBindings.findChildViewById(rootView, R.id.radio_asc);
      if (radioAsc == null) {
        id = R.id.radio_asc;
        break missingId;
      }
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
      if (radioGroup == null) {
        id = R.id.radioGroup;
        break missingId;
      }
      RadioButton radioMoon = ViewBindings.findChildViewById(rootView, R.id.radio_moon);
      if (radioMoon == null) {
        id = R.id.radio_moon;
        break missingId;
      }
      RadioButton radioSun = ViewBindings.findChildViewById(rootView, R.id.radio_sun);
      if (radioSun == null) {
        id = R.id.radio_sun;
        break missingId;
      }
      AppCompatTextView tvDangerous = ViewBindings.findChildViewById(rootView, R.id.tvDangerous);
      if (tvDangerous == null) {
        id = R.id.tvDangerous;
        break missingId;
      }
      AppCompatTextView tvDeath = ViewBindings.findChildViewById(rootView, R.id.tvDeath);
      if (tvDeath == null) {
        id = R.id.tvDeath;
        break missingId;
      }
      AppCompatTextView tvHeaderNakshatras = ViewBindings.findChildViewById(rootView, R.id.tv_header_nakshatras);
      if (tvHeaderNakshatras == null) {
        id = R.id.tv_header_nakshatras;
        break missingId;
      }
      AppCompatTextView tvHeaderPlanets = ViewBindings.findChildViewById(rootView, R.id.tv_header_planets);
      if (tvHeaderPlanets == null) {
        id = R.id.tv_header_planets;
        break missingId;
      }
      AppCompatTextView tvPosSun = ViewBindings.findChildViewById(rootView, R.id.tvPosSun);
      if (tvPosSun == null) {
        id = R.id.tvPosSun;
        break missingId;
      }
      AppCompatTextView tvSafe = ViewBindings.findChildViewById(rootView, R.id.tvSafe);
      if (tvSafe == null) {
        id = R.id.tvSafe;
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's root is not a FrameLayout, even
      // when every child was found.
      return new ActivityShoolaChakraBinding((FrameLayout) rootView, bt, centerDummyView,
          binding_layProfilePicker, binding_layoutIncludeArticles, layoutItems, number, radioAsc,
          radioGroup, radioMoon, radioSun, tvDangerous, tvDeath, tvHeaderNakshatras,
          tvHeaderPlanets, tvPosSun, tvSafe);
    }
    // The local name matches the block label without clashing, since Java keeps labels and
    // variables apart. getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
