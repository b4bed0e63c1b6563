package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * The type Item stickers list binding.
 */
public final class ItemStickersListBinding implements ViewBinding {
  /**
   * Top view of the layout. The sample field is this same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The Img whats app.
   */
  @NonNull
  public final AppCompatImageView imgWhatsApp;

  /**
   * The Pb widget.
   */
  @NonNull
  public final ProgressBar pbWidget;

  /**
   * The Recycler view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The Rl add to whats app.
   */
  @NonNull
  public final RelativeLayout rlAddToWhatsApp;

  /**
   * The Sample.
   */
  @NonNull
  public final LinearLayoutCompat sample;

  /**
   * The Txt add to.
   */
  @NonNull
  public final AppCompatTextView txtAddTo;

  /**
   * The Txt stickers count.
   */
  @NonNull
  public final AppCompatTextView txtStickersCount;

  /**
   * The Txt title.
   */
  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The Txt whats app.
   */
  @NonNull
  public final AppCompatTextView txtWhatsApp;

  /**
   * Called only from bind, after all eight child lookups succeeded.
   */
  private ItemStickersListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgWhatsApp, @NonNull ProgressBar pbWidget,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlAddToWhatsApp,
      @NonNull LinearLayoutCompat sample, @NonNull AppCompatTextView txtAddTo,
      @NonNull AppCompatTextView txtStickersCount, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtWhatsApp) {
    this.rootView = rootView;
    this.imgWhatsApp = imgWhatsApp;
    this.pbWidget = pbWidget;
    this.recyclerView = recyclerView;
    this.rlAddToWhatsApp = rlAddToWhatsApp;
    this.sample = sample;
    this.txtAddTo = txtAddTo;
    this.txtStickersCount = txtStickersCount;
    this.txtTitle = txtTitle;
    this.txtWhatsApp = txtWhatsApp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate item stickers list binding.
   *
   * @param inflater the inflater
   * @return the item stickers list binding
   */
  @NonNull
  public static ItemStickersListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container LayoutParams and no attach.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item stickers list binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item stickers list binding
   */
  @NonNull
  public static ItemStickersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout's root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_stickers_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item stickers list binding.
   *
   * @param rootView the root view
   * @return the item stickers list binding
   */
  @NonNull
  public static ItemStickersListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order. With several ids missing, only the first one found missing is
    // named.
    missingId: {
      id = R.id.imgWhatsApp;
      AppCompatImageView imgWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsApp == null) {
        break missingId;
      }

      id = R.id.pb_widget;
      ProgressBar pbWidget = ViewBindings.findChildViewById(rootView, id);
      if (pbWidget == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view with this id but not a RecyclerView throws ClassCastException here rather than the
      // missing-id error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlAddToWhatsApp;
      RelativeLayout rlAddToWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (rlAddToWhatsApp == null) {
        break missingId;
      }

      // The sample id belongs to the root itself, so it is cast, not searched among children. A
      // root of another type throws ClassCastException.
      LinearLayoutCompat sample = (LinearLayoutCompat) rootView;

      id = R.id.txtAddTo;
      AppCompatTextView txtAddTo = ViewBindings.findChildViewById(rootView, id);
      if (txtAddTo == null) {
        break missingId;
      }

      id = R.id.txtStickersCount;
      AppCompatTextView txtStickersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtStickersCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWhatsApp;
      AppCompatTextView txtWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsApp == null) {
        break missingId;
      }

      return new ItemStickersListBinding((LinearLayoutCompat) rootView, imgWhatsApp, pbWidget,
          recyclerView, rlAddToWhatsApp, sample, txtAddTo, txtStickersCount, txtTitle, txtWhatsApp);
    }
    // id is left at the failed lookup, and getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
