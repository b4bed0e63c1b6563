/*
 * Binds the item_question_section_list layout: a RelativeLayout root holding three images, an
 * inner LinearLayoutCompat and a name text. bind finds the five children by id in turn, uses the
 * root itself as rlTopLayer, and builds the holder. A failed lookup breaks out with the current
 * id, so the thrown message names that view. The inflate overloads create the tree from the layout
 * and always finish through bind.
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

public final class ItemQuestionSectionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBorder;

  @NonNull
  public final AppCompatImageView imgHighlightTick;

  @NonNull
  public final AppCompatImageView imgSection;

  @NonNull
  public final LinearLayoutCompat llRootlayer;

  /**
   * Holds the same object as rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final RelativeLayout rlTopLayer;

  @NonNull
  public final AppCompatTextView txtName;

  private ItemQuestionSectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBorder, @NonNull AppCompatImageView imgHighlightTick,
      @NonNull AppCompatImageView imgSection, @NonNull LinearLayoutCompat llRootlayer,
      @NonNull RelativeLayout rlTopLayer, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.imgBorder = imgBorder;
    this.imgHighlightTick = imgHighlightTick;
    this.imgSection = imgSection;
    this.llRootlayer = llRootlayer;
    this.rlTopLayer = rlTopLayer;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root even when a parent is given; attaching then
    // happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.item_question_section_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionSectionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBorder;
      AppCompatImageView imgBorder = ViewBindings.findChildViewById(rootView, id);
      if (imgBorder == null) {
        break missingId;
      }

      id = R.id.imgHighlightTick;
      AppCompatImageView imgHighlightTick = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlightTick == null) {
        break missingId;
      }

      id = R.id.imgSection;
      AppCompatImageView imgSection = ViewBindings.findChildViewById(rootView, id);
      if (imgSection == null) {
        break missingId;
      }

      id = R.id.llRootlayer;
      LinearLayoutCompat llRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (llRootlayer == null) {
        break missingId;
      }

      // The root view itself is the top layer.
      RelativeLayout rlTopLayer = (RelativeLayout) rootView;

      // id is reassigned before this lookup, so a missing txtName is reported by its own name and
      // not as llRootlayer, the last id set.
      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // rootView and rlTopLayer receive the same reference. The root was already cast for
      // rlTopLayer before the txtName lookup, so a root that is not a RelativeLayout throws
      // ClassCastException there, ahead of any missing-id error for txtName.
      return new ItemQuestionSectionListBinding((RelativeLayout) rootView, imgBorder,
          imgHighlightTick, imgSection, llRootlayer, rlTopLayer, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
