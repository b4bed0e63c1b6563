package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * The type Item startup notif list binding.
 */
public final class ItemStartupNotifListBinding implements ViewBinding {
  /**
   * Top view of the layout. llRootLayer is the same object, not a separate child.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The Img icon.
   */
  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * The Ll root layer.
   */
  @NonNull
  public final LinearLayoutCompat llRootLayer;

  /**
   * The Ll text layer.
   */
  @NonNull
  public final LinearLayoutCompat llTextLayer;

  /**
   * The Notif switch.
   */
  @NonNull
  public final SwitchCompat notifSwitch;

  /**
   * The Txt content.
   */
  @NonNull
  public final AppCompatTextView txtContent;

  /**
   * The View divider.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Reached only from bind, after all six child lookups succeeded.
   */
  private ItemStartupNotifListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayoutCompat llRootLayer,
      @NonNull LinearLayoutCompat llTextLayer, @NonNull SwitchCompat notifSwitch,
      @NonNull AppCompatTextView txtContent, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llRootLayer = llRootLayer;
    this.llTextLayer = llTextLayer;
    this.notifSwitch = notifSwitch;
    this.txtContent = txtContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate item startup notif list binding.
   *
   * @param inflater the inflater
   * @return the item startup notif list binding
   */
  @NonNull
  public static ItemStartupNotifListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout size comes only from its own attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item startup notif list binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item startup notif list binding
   */
  @NonNull
  public static ItemStartupNotifListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so root is the layout's own view and can be passed
    // straight to bind.
    View root = inflater.inflate(R.layout.item_startup_notif_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item startup notif list binding.
   *
   * @param rootView the root view
   * @return the item startup notif list binding
   */
  @NonNull
  public static ItemStartupNotifListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Ids are tried in this order, so when several are missing only the first one is reported.
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Cast, not looked up, because this id belongs to the root view itself.
      LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

      id = R.id.llTextLayer;
      LinearLayoutCompat llTextLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTextLayer == null) {
        break missingId;
      }

      id = R.id.notifSwitch;
      // A view with this id but a different class fails with ClassCastException here, not with the
      // missing-id error.
      SwitchCompat notifSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifSwitch == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as plain View, so any widget with this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemStartupNotifListBinding((LinearLayoutCompat) rootView, imgIcon, llRootLayer,
          llTextLayer, notifSwitch, txtContent, viewDivider);
    }
    // After a break, id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
