/*
 * Binds the layout_custom_module_list_item layout: a LinearLayoutCompat root holding three image
 * views, two RelativeLayouts, a nested LinearLayoutCompat, a text view and a plain View. bind
 * finds eight of the nine views by id, in declaration order, and throws a NullPointerException
 * naming the first one absent. The ninth, llTopLayer, is not looked up but taken from the root
 * itself. As a result, getRoot() and llTopLayer return the same object, and changes made through
 * either name affect one view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutCustomModuleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgAddOrRemove;

  @NonNull
  public final ImageView imgBgColor;

  @NonNull
  public final ImageView imgModuleIcon;

  @NonNull
  public final RelativeLayout llTextLayer;

  /**
   * Refers to the same object as rootView; no separate child view exists behind this field.
   */
  @NonNull
  public final LinearLayoutCompat llTopLayer;

  /**
   * Typed as LinearLayoutCompat, so the view declared under rlAddOrRemvoe in the layout must be of
   * that type or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rlAddOrRemvoe;

  @NonNull
  public final RelativeLayout rlImageLayer;

  @NonNull
  public final AppCompatTextView txtModuleName;

  /**
   * Typed as a plain View, so any view class under view_divider binds without a cast failure.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, and called only from bind after all eight lookups have succeeded, so none of the
   * fields can be null.
   */
  private LayoutCustomModuleListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgAddOrRemove, @NonNull ImageView imgBgColor,
      @NonNull ImageView imgModuleIcon, @NonNull RelativeLayout llTextLayer,
      @NonNull LinearLayoutCompat llTopLayer, @NonNull LinearLayoutCompat rlAddOrRemvoe,
      @NonNull RelativeLayout rlImageLayer, @NonNull AppCompatTextView txtModuleName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgAddOrRemove = imgAddOrRemove;
    this.imgBgColor = imgBgColor;
    this.imgModuleIcon = imgModuleIcon;
    this.llTextLayer = llTextLayer;
    this.llTopLayer = llTopLayer;
    this.rlAddOrRemvoe = rlAddOrRemvoe;
    this.rlImageLayer = rlImageLayer;
    this.txtModuleName = txtModuleName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomModuleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomModuleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, not the parent, and bind depends
    // on that because it casts the root directly to build llTopLayer.
    View root = inflater.inflate(R.layout.layout_custom_module_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomModuleListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgAddOrRemove;
      ImageView imgAddOrRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgAddOrRemove == null) {
        break missingId;
      }

      id = R.id.imgBgColor;
      ImageView imgBgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgBgColor == null) {
        break missingId;
      }

      id = R.id.imgModuleIcon;
      ImageView imgModuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgModuleIcon == null) {
        break missingId;
      }

      id = R.id.llTextLayer;
      RelativeLayout llTextLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTextLayer == null) {
        break missingId;
      }

      // llTopLayer is the root itself, so it is obtained by casting rootView rather than by a
      // lookup; a root of another type throws ClassCastException here, before the remaining
      // lookups run and before any missing-view error can be raised.
      LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

      // Because the llTopLayer step above sets no id, a failure here still reports rlAddOrRemvoe
      // and never a stale id from llTextLayer.
      id = R.id.rlAddOrRemvoe;
      LinearLayoutCompat rlAddOrRemvoe = ViewBindings.findChildViewById(rootView, id);
      if (rlAddOrRemvoe == null) {
        break missingId;
      }

      id = R.id.rlImageLayer;
      RelativeLayout rlImageLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlImageLayer == null) {
        break missingId;
      }

      id = R.id.txtModuleName;
      AppCompatTextView txtModuleName = ViewBindings.findChildViewById(rootView, id);
      if (txtModuleName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is cast again here, and it is the same object as llTopLayer, so both constructor
      // arguments refer to one view.
      return new LayoutCustomModuleListItemBinding((LinearLayoutCompat) rootView, imgAddOrRemove,
          imgBgColor, imgModuleIcon, llTextLayer, llTopLayer, rlAddOrRemvoe, rlImageLayer,
          txtModuleName, viewDivider);
    }
    // id holds the lookup that returned null; for example, if only the divider is absent, the
    // message names view_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
