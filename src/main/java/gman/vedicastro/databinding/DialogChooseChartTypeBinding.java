/*
 * Binds the dialog_choose_chart_type layout to typed fields: a save button, a seek bar, three
 * image views, three linear layouts and five text views. Callers get an instance from inflate,
 * which builds the tree from the layout and calls bind, or from bind directly on a view already
 * inflated from that layout. bind resolves the thirteen ids one after another and stops at the
 * first missing one with a NullPointerException naming it. Otherwise it stores every view in a
 * final field that stays fixed for the life of the instance.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class DialogChooseChartTypeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(). bind requires it to be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names keep the ids' spelling as it stands in the layout, so ButtonSave starts with a
   * capital letter like R.id.ButtonSave.
   */
  @NonNull
  public final AppCompatButton ButtonSave;

  @NonNull
  public final SeekBar fontSeekBar;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  /**
   * These three containers have the same type as the root but are found by their own ids, so they
   * are separate views from rootView.
   */
  @NonNull
  public final LinearLayoutCompat layEast;

  @NonNull
  public final LinearLayoutCompat layNorth;

  @NonNull
  public final LinearLayoutCompat laySouth;

  @NonNull
  public final AppCompatTextView tvChangeAnytimeFromSettings;

  @NonNull
  public final AppCompatTextView tvChooseChartType;

  @NonNull
  public final AppCompatTextView tvEast;

  @NonNull
  public final AppCompatTextView tvNorth;

  @NonNull
  public final AppCompatTextView tvSouth;

  /**
   * Only bind calls this, after checking all thirteen views, so no field is ever null.
   */
  private DialogChooseChartTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton ButtonSave, @NonNull SeekBar fontSeekBar,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView img3, @NonNull LinearLayoutCompat layEast,
      @NonNull LinearLayoutCompat layNorth, @NonNull LinearLayoutCompat laySouth,
      @NonNull AppCompatTextView tvChangeAnytimeFromSettings,
      @NonNull AppCompatTextView tvChooseChartType, @NonNull AppCompatTextView tvEast,
      @NonNull AppCompatTextView tvNorth, @NonNull AppCompatTextView tvSouth) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.fontSeekBar = fontSeekBar;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.layEast = layEast;
    this.layNorth = layNorth;
    this.laySouth = laySouth;
    this.tvChangeAnytimeFromSettings = tvChangeAnytimeFromSettings;
    this.tvChooseChartType = tvChooseChartType;
    this.tvEast = tvEast;
    this.tvNorth = tvNorth;
    this.tvSouth = tvSouth;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseChartTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseChartTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root its layout params. The view is attached only by the
    // following branch, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_choose_chart_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseChartTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in order from ButtonSave to tv_south. If, say, both img2 and tv_east are absent,
    // img2 is reached first and is the id reported.
    missingId: {
      id = R.id.ButtonSave;
      AppCompatButton ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
        break missingId;
      }

      id = R.id.fontSeekBar;
      SeekBar fontSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fontSeekBar == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.lay_east;
      LinearLayoutCompat layEast = ViewBindings.findChildViewById(rootView, id);
      if (layEast == null) {
        break missingId;
      }

      id = R.id.lay_north;
      LinearLayoutCompat layNorth = ViewBindings.findChildViewById(rootView, id);
      if (layNorth == null) {
        break missingId;
      }

      id = R.id.lay_south;
      LinearLayoutCompat laySouth = ViewBindings.findChildViewById(rootView, id);
      if (laySouth == null) {
        break missingId;
      }

      id = R.id.tv_change_anytime_from_settings;
      AppCompatTextView tvChangeAnytimeFromSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAnytimeFromSettings == null) {
        break missingId;
      }

      id = R.id.tv_choose_chart_type;
      AppCompatTextView tvChooseChartType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseChartType == null) {
        break missingId;
      }

      id = R.id.tv_east;
      AppCompatTextView tvEast = ViewBindings.findChildViewById(rootView, id);
      if (tvEast == null) {
        break missingId;
      }

      id = R.id.tv_north;
      AppCompatTextView tvNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNorth == null) {
        break missingId;
      }

      id = R.id.tv_south;
      AppCompatTextView tvSouth = ViewBindings.findChildViewById(rootView, id);
      if (tvSouth == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order exactly. Several share a type, so swapping
      // two of the same type would still compile but bind the wrong views to the fields.
      return new DialogChooseChartTypeBinding((LinearLayoutCompat) rootView, ButtonSave,
          fontSeekBar, img1, img2, img3, layEast, layNorth, laySouth, tvChangeAnytimeFromSettings,
          tvChooseChartType, tvEast, tvNorth, tvSouth);
    }
    // Builds the message from the last id stored before the break, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
