/*
 * Gives typed access to the views of the item_dashboard_now_section layout. A caller gets an
 * instance from either inflate overload, which inflates the layout and hands the new root to bind,
 * or by calling bind directly on a view that already holds that layout. bind looks up each
 * required child by id in a fixed order. It then either builds the object from the complete set or
 * throws, naming the first id it could not find. Every field is final and set once in the private
 * constructor, so a binding never changes which views it points at.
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
 * Implements ViewBinding so code written against any binding can reach this layout's root through
 * getRoot.
 */
public final class ItemDashboardNowSectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to
   * LinearLayoutCompat, so a root of any other class fails there before this field is ever set.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every public view field here, it is non-null once construction finishes, because bind
   * returns nothing unless the lookup for id arrow found a view.
   */
  @NonNull
  public final AppCompatImageView arrow;

  /**
   * layAscendant and layBhutasVelas are the containers found under lay_ascendant and
   * lay_bhutas_velas; the field names are the camel-case forms of those ids.
   */
  @NonNull
  public final LinearLayoutCompat layAscendant;

  @NonNull
  public final LinearLayoutCompat layBhutasVelas;

  /**
   * The eight RelativeLayout fields from layoutAscendant to layoutVela are bound by ids spelled
   * exactly as the field names, unlike snake_case ids such as sign_image and tv_title.
   */
  @NonNull
  public final RelativeLayout layoutAscendant;

  @NonNull
  public final RelativeLayout layoutBhuta;

  @NonNull
  public final RelativeLayout layoutDinaNaks;

  @NonNull
  public final RelativeLayout layoutHora;

  @NonNull
  public final RelativeLayout layoutNaks;

  @NonNull
  public final RelativeLayout layoutPanchak;

  @NonNull
  public final RelativeLayout layoutPanchapakshi;

  @NonNull
  public final RelativeLayout layoutVela;

  /**
   * Typed as AppCompatTextView rather than a plain View, so callers can set text on it without a
   * cast.
   */
  @NonNull
  public final AppCompatTextView line;

  /**
   * Found under sign_image; the field name is the camel-case form of that id.
   */
  @NonNull
  public final AppCompatImageView signImage;

  /**
   * The 24 text views from tvText1 to tvText89 use ids of identical spelling. Their numbers are
   * not a contiguous range (1, 11, 12, then 2, 22, 23 and so on), so code that walks them has to
   * name each field rather than derive names from a counter.
   */
  @NonNull
  public final AppCompatTextView tvText1;

  @NonNull
  public final AppCompatTextView tvText11;

  @NonNull
  public final AppCompatTextView tvText12;

  @NonNull
  public final AppCompatTextView tvText2;

  @NonNull
  public final AppCompatTextView tvText22;

  @NonNull
  public final AppCompatTextView tvText23;

  @NonNull
  public final AppCompatTextView tvText3;

  @NonNull
  public final AppCompatTextView tvText33;

  @NonNull
  public final AppCompatTextView tvText34;

  @NonNull
  public final AppCompatTextView tvText4;

  @NonNull
  public final AppCompatTextView tvText44;

  @NonNull
  public final AppCompatTextView tvText45;

  @NonNull
  public final AppCompatTextView tvText5;

  @NonNull
  public final AppCompatTextView tvText55;

  @NonNull
  public final AppCompatTextView tvText56;

  @NonNull
  public final AppCompatTextView tvText6;

  @NonNull
  public final AppCompatTextView tvText66;

  @NonNull
  public final AppCompatTextView tvText67;

  @NonNull
  public final AppCompatTextView tvText7;

  @NonNull
  public final AppCompatTextView tvText77;

  @NonNull
  public final AppCompatTextView tvText78;

  @NonNull
  public final AppCompatTextView tvText8;

  @NonNull
  public final AppCompatTextView tvText88;

  @NonNull
  public final AppCompatTextView tvText89;

  /**
   * Bound from tv_title, the last id bind checks, so it is only looked up once all thirty-seven
   * earlier lookups have succeeded.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. The
   * parameter order must stay aligned with the argument list in bind's return statement: most
   * parameters share the type AppCompatTextView, so a swap would still compile but would wire the
   * wrong view to a field.
   */
  private ItemDashboardNowSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView arrow, @NonNull LinearLayoutCompat layAscendant,
      @NonNull LinearLayoutCompat layBhutasVelas, @NonNull RelativeLayout layoutAscendant,
      @NonNull RelativeLayout layoutBhuta, @NonNull RelativeLayout layoutDinaNaks,
      @NonNull RelativeLayout layoutHora, @NonNull RelativeLayout layoutNaks,
      @NonNull RelativeLayout layoutPanchak, @NonNull RelativeLayout layoutPanchapakshi,
      @NonNull RelativeLayout layoutVela, @NonNull AppCompatTextView line,
      @NonNull AppCompatImageView signImage, @NonNull AppCompatTextView tvText1,
      @NonNull AppCompatTextView tvText11, @NonNull AppCompatTextView tvText12,
      @NonNull AppCompatTextView tvText2, @NonNull AppCompatTextView tvText22,
      @NonNull AppCompatTextView tvText23, @NonNull AppCompatTextView tvText3,
      @NonNull AppCompatTextView tvText33, @NonNull AppCompatTextView tvText34,
      @NonNull AppCompatTextView tvText4, @NonNull AppCompatTextView tvText44,
      @NonNull AppCompatTextView tvText45, @NonNull AppCompatTextView tvText5,
      @NonNull AppCompatTextView tvText55, @NonNull AppCompatTextView tvText56,
      @NonNull AppCompatTextView tvText6, @NonNull AppCompatTextView tvText66,
      @NonNull AppCompatTextView tvText67, @NonNull AppCompatTextView tvText7,
      @NonNull AppCompatTextView tvText77, @NonNull AppCompatTextView tvText78,
      @NonNull AppCompatTextView tvText8, @NonNull AppCompatTextView tvText88,
      @NonNull AppCompatTextView tvText89, @NonNull AppCompatTextView tvTitle) {
    // The assignments only store references and change no view, so building a binding has no
    // visible effect on the layout.
    this.rootView = rootView;
    this.arrow = arrow;
    this.layAscendant = layAscendant;
    this.layBhutasVelas = layBhutasVelas;
    this.layoutAscendant = layoutAscendant;
    this.layoutBhuta = layoutBhuta;
    this.layoutDinaNaks = layoutDinaNaks;
    this.layoutHora = layoutHora;
    this.layoutNaks = layoutNaks;
    this.layoutPanchak = layoutPanchak;
    this.layoutPanchapakshi = layoutPanchapakshi;
    this.layoutVela = layoutVela;
    this.line = line;
    this.signImage = signImage;
    this.tvText1 = tvText1;
    this.tvText11 = tvText11;
    this.tvText12 = tvText12;
    this.tvText2 = tvText2;
    this.tvText22 = tvText22;
    this.tvText23 = tvText23;
    this.tvText3 = tvText3;
    this.tvText33 = tvText33;
    this.tvText34 = tvText34;
    this.tvText4 = tvText4;
    this.tvText44 = tvText44;
    this.tvText45 = tvText45;
    this.tvText5 = tvText5;
    this.tvText55 = tvText55;
    this.tvText56 = tvText56;
    this.tvText6 = tvText6;
    this.tvText66 = tvText66;
    this.tvText67 = tvText67;
    this.tvText7 = tvText7;
    this.tvText77 = tvText77;
    this.tvText78 = tvText78;
    this.tvText8 = tvText8;
    this.tvText88 = tvText88;
    this.tvText89 = tvText89;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was given to bind, with the narrower LinearLayoutCompat type, so
   * callers need no cast when adding it to a parent.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and nothing is
   * attached, so the caller must place getRoot() in a parent itself.
   */
  @NonNull
  public static ItemDashboardNowSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardNowSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent.
    // The returned view is still the layout's own root rather than the parent, and that root is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_dashboard_now_section, parent, false);
    // Attachment is done by hand after inflation. With attachToParent true, a null parent makes
    // this call throw, so that combination requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if an id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the ids below, not only on one produced by inflate
   * here. Each lookup result is null-checked before the next lookup runs.
   */
  @NonNull
  public static ItemDashboardNowSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block gives every failed lookup one shared error path. Control never falls out
    // of its end normally, because the final statement inside it returns.
    missingId: {
      // id is reassigned before each lookup, so on a break it holds exactly the id whose view was
      // absent.
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.lay_ascendant;
      LinearLayoutCompat layAscendant = ViewBindings.findChildViewById(rootView, id);
      if (layAscendant == null) {
        break missingId;
      }

      id = R.id.lay_bhutas_velas;
      LinearLayoutCompat layBhutasVelas = ViewBindings.findChildViewById(rootView, id);
      if (layBhutasVelas == null) {
        break missingId;
      }

      id = R.id.layoutAscendant;
      RelativeLayout layoutAscendant = ViewBindings.findChildViewById(rootView, id);
      if (layoutAscendant == null) {
        break missingId;
      }

      id = R.id.layoutBhuta;
      RelativeLayout layoutBhuta = ViewBindings.findChildViewById(rootView, id);
      if (layoutBhuta == null) {
        break missingId;
      }

      id = R.id.layoutDinaNaks;
      RelativeLayout layoutDinaNaks = ViewBindings.findChildViewById(rootView, id);
      if (layoutDinaNaks == null) {
        break missingId;
      }

      id = R.id.layoutHora;
      RelativeLayout layoutHora = ViewBindings.findChildViewById(rootView, id);
      if (layoutHora == null) {
        break missingId;
      }

      id = R.id.layoutNaks;
      RelativeLayout layoutNaks = ViewBindings.findChildViewById(rootView, id);
      if (layoutNaks == null) {
        break missingId;
      }

      id = R.id.layoutPanchak;
      RelativeLayout layoutPanchak = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchak == null) {
        break missingId;
      }

      id = R.id.layoutPanchapakshi;
      RelativeLayout layoutPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchapakshi == null) {
        break missingId;
      }

      id = R.id.layoutVela;
      RelativeLayout layoutVela = ViewBindings.findChildViewById(rootView, id);
      if (layoutVela == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sign_image;
      AppCompatImageView signImage = ViewBindings.findChildViewById(rootView, id);
      if (signImage == null) {
        break missingId;
      }

      id = R.id.tvText1;
      AppCompatTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText11;
      AppCompatTextView tvText11 = ViewBindings.findChildViewById(rootView, id);
      if (tvText11 == null) {
        break missingId;
      }

      id = R.id.tvText12;
      AppCompatTextView tvText12 = ViewBindings.findChildViewById(rootView, id);
      if (tvText12 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      AppCompatTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText22;
      AppCompatTextView tvText22 = ViewBindings.findChildViewById(rootView, id);
      if (tvText22 == null) {
        break missingId;
      }

      id = R.id.tvText23;
      AppCompatTextView tvText23 = ViewBindings.findChildViewById(rootView, id);
      if (tvText23 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      AppCompatTextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText33;
      AppCompatTextView tvText33 = ViewBindings.findChildViewById(rootView, id);
      if (tvText33 == null) {
        break missingId;
      }

      id = R.id.tvText34;
      AppCompatTextView tvText34 = ViewBindings.findChildViewById(rootView, id);
      if (tvText34 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      AppCompatTextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tvText44;
      AppCompatTextView tvText44 = ViewBindings.findChildViewById(rootView, id);
      if (tvText44 == null) {
        break missingId;
      }

      id = R.id.tvText45;
      AppCompatTextView tvText45 = ViewBindings.findChildViewById(rootView, id);
      if (tvText45 == null) {
        break missingId;
      }

      id = R.id.tvText5;
      AppCompatTextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tvText55;
      AppCompatTextView tvText55 = ViewBindings.findChildViewById(rootView, id);
      if (tvText55 == null) {
        break missingId;
      }

      id = R.id.tvText56;
      AppCompatTextView tvText56 = ViewBindings.findChildViewById(rootView, id);
      if (tvText56 == null) {
        break missingId;
      }

      id = R.id.tvText6;
      AppCompatTextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.tvText66;
      AppCompatTextView tvText66 = ViewBindings.findChildViewById(rootView, id);
      if (tvText66 == null) {
        break missingId;
      }

      id = R.id.tvText67;
      AppCompatTextView tvText67 = ViewBindings.findChildViewById(rootView, id);
      if (tvText67 == null) {
        break missingId;
      }

      id = R.id.tvText7;
      AppCompatTextView tvText7 = ViewBindings.findChildViewById(rootView, id);
      if (tvText7 == null) {
        break missingId;
      }

      id = R.id.tvText77;
      AppCompatTextView tvText77 = ViewBindings.findChildViewById(rootView, id);
      if (tvText77 == null) {
        break missingId;
      }

      id = R.id.tvText78;
      AppCompatTextView tvText78 = ViewBindings.findChildViewById(rootView, id);
      if (tvText78 == null) {
        break missingId;
      }

      id = R.id.tvText8;
      AppCompatTextView tvText8 = ViewBindings.findChildViewById(rootView, id);
      if (tvText8 == null) {
        break missingId;
      }

      id = R.id.tvText88;
      AppCompatTextView tvText88 = ViewBindings.findChildViewById(rootView, id);
      if (tvText88 == null) {
        break missingId;
      }

      id = R.id.tvText89;
      AppCompatTextView tvText89 = ViewBindings.findChildViewById(rootView, id);
      if (tvText89 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat. Any other root class throws
      // ClassCastException here even when all thirty-eight children were found.
      return new ItemDashboardNowSectionBinding((LinearLayoutCompat) rootView, arrow, layAscendant,
          layBhutasVelas, layoutAscendant, layoutBhuta, layoutDinaNaks, layoutHora, layoutNaks,
          layoutPanchak, layoutPanchapakshi, layoutVela, line, signImage, tvText1, tvText11,
          tvText12, tvText2, tvText22, tvText23, tvText3, tvText33, tvText34, tvText4, tvText44,
          tvText45, tvText5, tvText55, tvText56, tvText6, tvText66, tvText67, tvText7, tvText77,
          tvText78, tvText8, tvText88, tvText89, tvTitle);
    }
    // Turns the numeric id into its full resource name for the message. For example, if arrow is
    // present but lay_ascendant is absent, id holds R.id.lay_ascendant, and the message ends with
    // that entry name prefixed by its package and type.
    String missingId = rootView.getResources().getResourceName(id);
    // Later ids are never checked, so the message names only the first gap in lookup order, even
    // if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
