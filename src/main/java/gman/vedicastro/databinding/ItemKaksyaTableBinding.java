/*
 * Holds typed references to the views of the item_kaksya_table layout so a caller can fill one row
 * without looking up ids again. A caller gets an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind on a view already inflated
 * from that layout. bind resolves all twenty-seven child views and passes them with the root to
 * the private constructor. If any one of them is absent, bind throws instead of returning a
 * partial binding. Every reference is final and set once, so a binding always points into the view
 * tree it was built from.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Implements ViewBinding so generic code can reach the row's root through getRoot without knowing
 * the layout's other views.
 */
public final class ItemKaksyaTableBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayoutCompat, so a layout
   * whose root is another type fails there with a ClassCastException rather than here.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * imgSele1 through imgSele12 are twelve image views that share their numbering with tvSele1
   * through tvSele12 below; bind requires each one.
   */
  @NonNull
  public final AppCompatImageView imgSele1;

  @NonNull
  public final AppCompatImageView imgSele10;

  @NonNull
  public final AppCompatImageView imgSele11;

  @NonNull
  public final AppCompatImageView imgSele12;

  @NonNull
  public final AppCompatImageView imgSele2;

  @NonNull
  public final AppCompatImageView imgSele3;

  @NonNull
  public final AppCompatImageView imgSele4;

  @NonNull
  public final AppCompatImageView imgSele5;

  @NonNull
  public final AppCompatImageView imgSele6;

  @NonNull
  public final AppCompatImageView imgSele7;

  @NonNull
  public final AppCompatImageView imgSele8;

  @NonNull
  public final AppCompatImageView imgSele9;

  /**
   * Besides the twelve numbered cells, the row has three more required text views: this one,
   * tvSignStartFromAries and tvTot.
   */
  @NonNull
  public final AppCompatTextView tvPlanetName;

  @NonNull
  public final AppCompatTextView tvSele1;

  @NonNull
  public final AppCompatTextView tvSele10;

  @NonNull
  public final AppCompatTextView tvSele11;

  @NonNull
  public final AppCompatTextView tvSele12;

  @NonNull
  public final AppCompatTextView tvSele2;

  @NonNull
  public final AppCompatTextView tvSele3;

  @NonNull
  public final AppCompatTextView tvSele4;

  @NonNull
  public final AppCompatTextView tvSele5;

  @NonNull
  public final AppCompatTextView tvSele6;

  @NonNull
  public final AppCompatTextView tvSele7;

  @NonNull
  public final AppCompatTextView tvSele8;

  @NonNull
  public final AppCompatTextView tvSele9;

  @NonNull
  public final AppCompatTextView tvSignStartFromAries;

  @NonNull
  public final AppCompatTextView tvTot;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null. Arguments of the same type are interchangeable here, so a swapped argument in the
   * call at the end of bind would still compile but wire the wrong view to a field.
   */
  private ItemKaksyaTableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgSele1, @NonNull AppCompatImageView imgSele10,
      @NonNull AppCompatImageView imgSele11, @NonNull AppCompatImageView imgSele12,
      @NonNull AppCompatImageView imgSele2, @NonNull AppCompatImageView imgSele3,
      @NonNull AppCompatImageView imgSele4, @NonNull AppCompatImageView imgSele5,
      @NonNull AppCompatImageView imgSele6, @NonNull AppCompatImageView imgSele7,
      @NonNull AppCompatImageView imgSele8, @NonNull AppCompatImageView imgSele9,
      @NonNull AppCompatTextView tvPlanetName, @NonNull AppCompatTextView tvSele1,
      @NonNull AppCompatTextView tvSele10, @NonNull AppCompatTextView tvSele11,
      @NonNull AppCompatTextView tvSele12, @NonNull AppCompatTextView tvSele2,
      @NonNull AppCompatTextView tvSele3, @NonNull AppCompatTextView tvSele4,
      @NonNull AppCompatTextView tvSele5, @NonNull AppCompatTextView tvSele6,
      @NonNull AppCompatTextView tvSele7, @NonNull AppCompatTextView tvSele8,
      @NonNull AppCompatTextView tvSele9, @NonNull AppCompatTextView tvSignStartFromAries,
      @NonNull AppCompatTextView tvTot) {
    this.rootView = rootView;
    this.imgSele1 = imgSele1;
    this.imgSele10 = imgSele10;
    this.imgSele11 = imgSele11;
    this.imgSele12 = imgSele12;
    this.imgSele2 = imgSele2;
    this.imgSele3 = imgSele3;
    this.imgSele4 = imgSele4;
    this.imgSele5 = imgSele5;
    this.imgSele6 = imgSele6;
    this.imgSele7 = imgSele7;
    this.imgSele8 = imgSele8;
    this.imgSele9 = imgSele9;
    this.tvPlanetName = tvPlanetName;
    this.tvSele1 = tvSele1;
    this.tvSele10 = tvSele10;
    this.tvSele11 = tvSele11;
    this.tvSele12 = tvSele12;
    this.tvSele2 = tvSele2;
    this.tvSele3 = tvSele3;
    this.tvSele4 = tvSele4;
    this.tvSele5 = tvSele5;
    this.tvSele6 = tvSele6;
    this.tvSele7 = tvSele7;
    this.tvSele8 = tvSele8;
    this.tvSele9 = tvSele9;
    this.tvSignStartFromAries = tvSignStartFromAries;
    this.tvTot = tvTot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root object that bind received, so adding it to a list or a parent places
    // exactly this row.
    return rootView;
  }

  @NonNull
  public static ItemKaksyaTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are not turned into layout parameters
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaksyaTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it generate the root's layout parameters, while the false flag stops
    // inflate from attaching, so inflate returns the new root rather than parent. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_kaksya_table, parent, false);
    if (attachToParent) {
      // Attaching after inflation appends the root as the last child of parent.
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so both paths return the same kind of
    // binding.
    return bind(root);
  }

  @NonNull
  public static ItemKaksyaTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is a single exit for failures. Any failed lookup breaks out past the
    // return and leaves id holding the id that was not found.
    missingId: {
      // Lookups run in the sorted order of the field names, so img_sele_10 is checked before
      // img_sele_2, and image views are checked before text views. When several views are missing,
      // only the first in this order is reported; with img_sele_2 and tv_tot both absent, the
      // message names img_sele_2.
      id = R.id.img_sele_1;
      AppCompatImageView imgSele1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSele1 == null) {
        break missingId;
      }

      id = R.id.img_sele_10;
      AppCompatImageView imgSele10 = ViewBindings.findChildViewById(rootView, id);
      if (imgSele10 == null) {
        break missingId;
      }

      id = R.id.img_sele_11;
      AppCompatImageView imgSele11 = ViewBindings.findChildViewById(rootView, id);
      if (imgSele11 == null) {
        break missingId;
      }

      id = R.id.img_sele_12;
      AppCompatImageView imgSele12 = ViewBindings.findChildViewById(rootView, id);
      if (imgSele12 == null) {
        break missingId;
      }

      id = R.id.img_sele_2;
      AppCompatImageView imgSele2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSele2 == null) {
        break missingId;
      }

      id = R.id.img_sele_3;
      AppCompatImageView imgSele3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSele3 == null) {
        break missingId;
      }

      id = R.id.img_sele_4;
      AppCompatImageView imgSele4 = ViewBindings.findChildViewById(rootView, id);
      if (imgSele4 == null) {
        break missingId;
      }

      id = R.id.img_sele_5;
      AppCompatImageView imgSele5 = ViewBindings.findChildViewById(rootView, id);
      if (imgSele5 == null) {
        break missingId;
      }

      id = R.id.img_sele_6;
      AppCompatImageView imgSele6 = ViewBindings.findChildViewById(rootView, id);
      if (imgSele6 == null) {
        break missingId;
      }

      id = R.id.img_sele_7;
      AppCompatImageView imgSele7 = ViewBindings.findChildViewById(rootView, id);
      if (imgSele7 == null) {
        break missingId;
      }

      id = R.id.img_sele_8;
      AppCompatImageView imgSele8 = ViewBindings.findChildViewById(rootView, id);
      if (imgSele8 == null) {
        break missingId;
      }

      id = R.id.img_sele_9;
      AppCompatImageView imgSele9 = ViewBindings.findChildViewById(rootView, id);
      if (imgSele9 == null) {
        break missingId;
      }

      id = R.id.tv_planet_name;
      AppCompatTextView tvPlanetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetName == null) {
        break missingId;
      }

      id = R.id.tv_sele_1;
      AppCompatTextView tvSele1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSele1 == null) {
        break missingId;
      }

      id = R.id.tv_sele_10;
      AppCompatTextView tvSele10 = ViewBindings.findChildViewById(rootView, id);
      if (tvSele10 == null) {
        break missingId;
      }

      id = R.id.tv_sele_11;
      AppCompatTextView tvSele11 = ViewBindings.findChildViewById(rootView, id);
      if (tvSele11 == null) {
        break missingId;
      }

      id = R.id.tv_sele_12;
      AppCompatTextView tvSele12 = ViewBindings.findChildViewById(rootView, id);
      if (tvSele12 == null) {
        break missingId;
      }

      id = R.id.tv_sele_2;
      AppCompatTextView tvSele2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSele2 == null) {
        break missingId;
      }

      id = R.id.tv_sele_3;
      AppCompatTextView tvSele3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSele3 == null) {
        break missingId;
      }

      id = R.id.tv_sele_4;
      AppCompatTextView tvSele4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSele4 == null) {
        break missingId;
      }

      id = R.id.tv_sele_5;
      AppCompatTextView tvSele5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSele5 == null) {
        break missingId;
      }

      id = R.id.tv_sele_6;
      AppCompatTextView tvSele6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSele6 == null) {
        break missingId;
      }

      id = R.id.tv_sele_7;
      AppCompatTextView tvSele7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSele7 == null) {
        break missingId;
      }

      id = R.id.tv_sele_8;
      AppCompatTextView tvSele8 = ViewBindings.findChildViewById(rootView, id);
      if (tvSele8 == null) {
        break missingId;
      }

      id = R.id.tv_sele_9;
      AppCompatTextView tvSele9 = ViewBindings.findChildViewById(rootView, id);
      if (tvSele9 == null) {
        break missingId;
      }

      id = R.id.tv_sign_start_from_aries;
      AppCompatTextView tvSignStartFromAries = ViewBindings.findChildViewById(rootView, id);
      if (tvSignStartFromAries == null) {
        break missingId;
      }

      id = R.id.tv_tot;
      AppCompatTextView tvTot = ViewBindings.findChildViewById(rootView, id);
      if (tvTot == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The cast throws ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new ItemKaksyaTableBinding((LinearLayoutCompat) rootView, imgSele1, imgSele10,
          imgSele11, imgSele12, imgSele2, imgSele3, imgSele4, imgSele5, imgSele6, imgSele7,
          imgSele8, imgSele9, tvPlanetName, tvSele1, tvSele10, tvSele11, tvSele12, tvSele2,
          tvSele3, tvSele4, tvSele5, tvSele6, tvSele7, tvSele8, tvSele9, tvSignStartFromAries,
          tvTot);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
