/*
 * Holds typed references to the views of one inflated `horalist_v5_row` layout so callers can set
 * hora names, times, images and holders without repeated id lookups. Both `inflate` overloads
 * build the view tree from the layout resource and hand it to `bind`. `bind` looks up every
 * required child by id and passes them all to the private constructor. Because `bind` throws as
 * soon as any lookup fails, every public field of a returned instance refers to a real view. The
 * fields are final, so a binding keeps pointing at the same views for its whole life.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Instances come only from `bind`, directly or through `inflate`, since the constructor is
 * private.
 */
public final class HoralistV5RowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView horaFlag;

  /**
   * The seven `horaName1`…`horaName7` fields pair with `horaTime1`…`horaTime7` by their suffix,
   * and `bind` fills them from ids `hora_name_1`…`hora_name_7` and `hora_time_1`…`hora_time_7`.
   */
  @NonNull
  public final AppCompatTextView horaName1;

  @NonNull
  public final AppCompatTextView horaName2;

  @NonNull
  public final AppCompatTextView horaName3;

  @NonNull
  public final AppCompatTextView horaName4;

  @NonNull
  public final AppCompatTextView horaName5;

  @NonNull
  public final AppCompatTextView horaName6;

  @NonNull
  public final AppCompatTextView horaName7;

  @NonNull
  public final AppCompatTextView horaTime1;

  @NonNull
  public final AppCompatTextView horaTime2;

  @NonNull
  public final AppCompatTextView horaTime3;

  @NonNull
  public final AppCompatTextView horaTime4;

  @NonNull
  public final AppCompatTextView horaTime5;

  @NonNull
  public final AppCompatTextView horaTime6;

  @NonNull
  public final AppCompatTextView horaTime7;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout mainHoraHolder;

  @NonNull
  public final AppCompatImageView onePlay;

  @NonNull
  public final AppCompatTextView presentHoraName;

  @NonNull
  public final AppCompatTextView presentHoraSong;

  @NonNull
  public final AppCompatTextView presentHoraTime;

  @NonNull
  public final LinearLayoutCompat subHoraHolder;

  /**
   * Only assigns the fields; all null checking has already happened in `bind`, so nothing here
   * validates its arguments.
   */
  private HoralistV5RowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView horaFlag, @NonNull AppCompatTextView horaName1,
      @NonNull AppCompatTextView horaName2, @NonNull AppCompatTextView horaName3,
      @NonNull AppCompatTextView horaName4, @NonNull AppCompatTextView horaName5,
      @NonNull AppCompatTextView horaName6, @NonNull AppCompatTextView horaName7,
      @NonNull AppCompatTextView horaTime1, @NonNull AppCompatTextView horaTime2,
      @NonNull AppCompatTextView horaTime3, @NonNull AppCompatTextView horaTime4,
      @NonNull AppCompatTextView horaTime5, @NonNull AppCompatTextView horaTime6,
      @NonNull AppCompatTextView horaTime7, @NonNull AppCompatImageView image,
      @NonNull RelativeLayout mainHoraHolder, @NonNull AppCompatImageView onePlay,
      @NonNull AppCompatTextView presentHoraName, @NonNull AppCompatTextView presentHoraSong,
      @NonNull AppCompatTextView presentHoraTime, @NonNull LinearLayoutCompat subHoraHolder) {
    this.rootView = rootView;
    this.horaFlag = horaFlag;
    this.horaName1 = horaName1;
    this.horaName2 = horaName2;
    this.horaName3 = horaName3;
    this.horaName4 = horaName4;
    this.horaName5 = horaName5;
    this.horaName6 = horaName6;
    this.horaName7 = horaName7;
    this.horaTime1 = horaTime1;
    this.horaTime2 = horaTime2;
    this.horaTime3 = horaTime3;
    this.horaTime4 = horaTime4;
    this.horaTime5 = horaTime5;
    this.horaTime6 = horaTime6;
    this.horaTime7 = horaTime7;
    this.image = image;
    this.mainHoraHolder = mainHoraHolder;
    this.onePlay = onePlay;
    this.presentHoraName = presentHoraName;
    this.presentHoraSong = presentHoraSong;
    this.presentHoraTime = presentHoraTime;
    this.subHoraHolder = subHoraHolder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HoralistV5RowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout's root `layout_*` attributes cannot be resolved
    // against a parent, and the caller must add `getRoot()` somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoralistV5RowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is passed only so the root gets matching layout
    // params. Attaching is then done by hand, so `attachToParent` true with a null `parent` fails
    // at `addView`.
    View root = inflater.inflate(R.layout.horalist_v5_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is bound whether or not it was attached, so the returned binding always wraps this
    // freshly inflated tree.
    return bind(root);
  }

  @NonNull
  public static HoralistV5RowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in `id` before searching, and a null result breaks out of this
    // block. The throw below therefore reports the first missing view in this order. For example,
    // if `hora_name_3` is absent, `id` still holds `R.id.hora_name_3` at the break.
    missingId: {
      id = R.id.hora_flag;
      // The generic return type is inferred from the local variable, so a view of a different
      // class under this id would fail with a `ClassCastException` rather than return null.
      AppCompatTextView horaFlag = ViewBindings.findChildViewById(rootView, id);
      if (horaFlag == null) {
        break missingId;
      }

      id = R.id.hora_name_1;
      AppCompatTextView horaName1 = ViewBindings.findChildViewById(rootView, id);
      if (horaName1 == null) {
        break missingId;
      }

      id = R.id.hora_name_2;
      AppCompatTextView horaName2 = ViewBindings.findChildViewById(rootView, id);
      if (horaName2 == null) {
        break missingId;
      }

      id = R.id.hora_name_3;
      AppCompatTextView horaName3 = ViewBindings.findChildViewById(rootView, id);
      if (horaName3 == null) {
        break missingId;
      }

      id = R.id.hora_name_4;
      AppCompatTextView horaName4 = ViewBindings.findChildViewById(rootView, id);
      if (horaName4 == null) {
        break missingId;
      }

      id = R.id.hora_name_5;
      AppCompatTextView horaName5 = ViewBindings.findChildViewById(rootView, id);
      if (horaName5 == null) {
        break missingId;
      }

      id = R.id.hora_name_6;
      AppCompatTextView horaName6 = ViewBindings.findChildViewById(rootView, id);
      if (horaName6 == null) {
        break missingId;
      }

      id = R.id.hora_name_7;
      AppCompatTextView horaName7 = ViewBindings.findChildViewById(rootView, id);
      if (horaName7 == null) {
        break missingId;
      }

      id = R.id.hora_time_1;
      AppCompatTextView horaTime1 = ViewBindings.findChildViewById(rootView, id);
      if (horaTime1 == null) {
        break missingId;
      }

      id = R.id.hora_time_2;
      AppCompatTextView horaTime2 = ViewBindings.findChildViewById(rootView, id);
      if (horaTime2 == null) {
        break missingId;
      }

      id = R.id.hora_time_3;
      AppCompatTextView horaTime3 = ViewBindings.findChildViewById(rootView, id);
      if (horaTime3 == null) {
        break missingId;
      }

      id = R.id.hora_time_4;
      AppCompatTextView horaTime4 = ViewBindings.findChildViewById(rootView, id);
      if (horaTime4 == null) {
        break missingId;
      }

      id = R.id.hora_time_5;
      AppCompatTextView horaTime5 = ViewBindings.findChildViewById(rootView, id);
      if (horaTime5 == null) {
        break missingId;
      }

      id = R.id.hora_time_6;
      AppCompatTextView horaTime6 = ViewBindings.findChildViewById(rootView, id);
      if (horaTime6 == null) {
        break missingId;
      }

      id = R.id.hora_time_7;
      AppCompatTextView horaTime7 = ViewBindings.findChildViewById(rootView, id);
      if (horaTime7 == null) {
        break missingId;
      }

      // `image` is looked up only within this root's tree, so the same id can also be used in
      // other layouts without conflict.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_hora_holder;
      RelativeLayout mainHoraHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainHoraHolder == null) {
        break missingId;
      }

      id = R.id.one_play;
      AppCompatImageView onePlay = ViewBindings.findChildViewById(rootView, id);
      if (onePlay == null) {
        break missingId;
      }

      id = R.id.present_hora_name;
      AppCompatTextView presentHoraName = ViewBindings.findChildViewById(rootView, id);
      if (presentHoraName == null) {
        break missingId;
      }

      id = R.id.present_hora_song;
      AppCompatTextView presentHoraSong = ViewBindings.findChildViewById(rootView, id);
      if (presentHoraSong == null) {
        break missingId;
      }

      id = R.id.present_hora_time;
      AppCompatTextView presentHoraTime = ViewBindings.findChildViewById(rootView, id);
      if (presentHoraTime == null) {
        break missingId;
      }

      id = R.id.sub_hora_holder;
      LinearLayoutCompat subHoraHolder = ViewBindings.findChildViewById(rootView, id);
      if (subHoraHolder == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast requires the layout's root
      // element to be a `LinearLayoutCompat`.
      return new HoralistV5RowBinding((LinearLayoutCompat) rootView, horaFlag, horaName1, horaName2,
          horaName3, horaName4, horaName5, horaName6, horaName7, horaTime1, horaTime2, horaTime3,
          horaTime4, horaTime5, horaTime6, horaTime7, image, mainHoraHolder, onePlay,
          presentHoraName, presentHoraSong, presentHoraTime, subHoraHolder);
    }
    // Runs only after a break. It converts the numeric id into its full resource name (package,
    // type and entry) so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
