/*
 * Wraps the item_general_transit layout by inflating it or taking an already inflated root, then
 * finding thirteen child views by id and exposing them as final public fields, with the root
 * available through getRoot. Both inflate overloads end in bind, so every instance is built by
 * bind and the private constructor only stores what bind found. bind checks each view in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding never holds a null field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * found by the single bind call that built it.
 */
public final class ItemGeneralTransitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layChooseCondition;

  @NonNull
  public final LinearLayout layCondition;

  @NonNull
  public final RelativeLayout layLeft;

  @NonNull
  public final RelativeLayout layRight;

  @NonNull
  public final AppCompatTextView tvChooseCriteria;

  @NonNull
  public final AppCompatTextView tvChooseItems;

  @NonNull
  public final AppCompatTextView tvCondAnd;

  @NonNull
  public final AppCompatTextView tvCondOr;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final View viewAdd;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemGeneralTransitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layChooseCondition, @NonNull LinearLayout layCondition,
      @NonNull RelativeLayout layLeft, @NonNull RelativeLayout layRight,
      @NonNull AppCompatTextView tvChooseCriteria, @NonNull AppCompatTextView tvChooseItems,
      @NonNull AppCompatTextView tvCondAnd, @NonNull AppCompatTextView tvCondOr,
      @NonNull AppCompatTextView tvHeader, @NonNull View viewAdd, @NonNull View viewDot,
      @NonNull View viewEmpty, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layChooseCondition = layChooseCondition;
    this.layCondition = layCondition;
    this.layLeft = layLeft;
    this.layRight = layRight;
    this.tvChooseCriteria = tvChooseCriteria;
    this.tvChooseItems = tvChooseItems;
    this.tvCondAnd = tvCondAnd;
    this.tvCondOr = tvCondOr;
    this.tvHeader = tvHeader;
    this.viewAdd = viewAdd;
    this.viewDot = viewDot;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemGeneralTransitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: the parent, if any, only supplies layout
    // params here. With false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root to cast it.
    View root = inflater.inflate(R.layout.item_general_transit, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralTransitBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. The first missing
    // view in the listed order ends the search, and later ids are not checked.
    missingId: {
      id = R.id.lay_choose_condition;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id.
      LinearLayoutCompat layChooseCondition = ViewBindings.findChildViewById(rootView, id);
      if (layChooseCondition == null) {
        break missingId;
      }

      id = R.id.lay_condition;
      LinearLayout layCondition = ViewBindings.findChildViewById(rootView, id);
      if (layCondition == null) {
        break missingId;
      }

      id = R.id.lay_left;
      RelativeLayout layLeft = ViewBindings.findChildViewById(rootView, id);
      if (layLeft == null) {
        break missingId;
      }

      id = R.id.lay_right;
      RelativeLayout layRight = ViewBindings.findChildViewById(rootView, id);
      if (layRight == null) {
        break missingId;
      }

      id = R.id.tv_choose_criteria;
      AppCompatTextView tvChooseCriteria = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCriteria == null) {
        break missingId;
      }

      id = R.id.tv_choose_items;
      AppCompatTextView tvChooseItems = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseItems == null) {
        break missingId;
      }

      id = R.id.tv_cond_and;
      AppCompatTextView tvCondAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCondAnd == null) {
        break missingId;
      }

      id = R.id.tv_cond_or;
      AppCompatTextView tvCondOr = ViewBindings.findChildViewById(rootView, id);
      if (tvCondOr == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.view_add;
      View viewAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewAdd == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of another type throws
      // ClassCastException here, even after all thirteen children were found.
      return new ItemGeneralTransitBinding((LinearLayoutCompat) rootView, layChooseCondition,
          layCondition, layLeft, layRight, tvChooseCriteria, tvChooseItems, tvCondAnd, tvCondOr,
          tvHeader, viewAdd, viewDot, viewEmpty, viewLine);
    }
    // Reached only through a break. getResourceName gives the full name in the form
    // package:id/entry, so the message points to the exact id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
