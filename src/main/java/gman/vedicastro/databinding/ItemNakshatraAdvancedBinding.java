/*
 * Wraps the item_nakshatra_advanced layout. Its LinearLayoutCompat root holds two
 * AppCompatTextView labels, an AppCompatImageView, a RelativeLayout, a RecyclerView and a title
 * text view. Both inflate overloads pass the inflated tree to bind, which resolves the six
 * children by id in declaration order and constructs the binding only when every one exists. The
 * RecyclerView is only looked up here; no adapter or layout manager is set, so a caller must set
 * those before the list shows anything.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemNakshatraAdvancedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final AppCompatImageView info;

  /**
   * Bound from the id lay_inner; snake_case ids map to the camelCase field names used here.
   */
  @NonNull
  public final RelativeLayout layInner;

  /**
   * Only the view reference is held; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerInner;

  @NonNull
  public final AppCompatTextView subdes;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemNakshatraAdvancedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView caption, @NonNull AppCompatImageView info,
      @NonNull RelativeLayout layInner, @NonNull RecyclerView recyclerInner,
      @NonNull AppCompatTextView subdes, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.caption = caption;
    this.info = info;
    this.layInner = layInner;
    this.recyclerInner = recyclerInner;
    this.subdes = subdes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNakshatraAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNakshatraAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attaching is controlled only by the check below, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_nakshatra_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNakshatraAdvancedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.caption;
      AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The id spelling differs from the field name, so renaming the id in the layout means
      // changing this R.id reference too.
      id = R.id.lay_inner;
      RelativeLayout layInner = ViewBindings.findChildViewById(rootView, id);
      if (layInner == null) {
        break missingId;
      }

      id = R.id.recycler_inner;
      RecyclerView recyclerInner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInner == null) {
        break missingId;
      }

      id = R.id.subdes;
      AppCompatTextView subdes = ViewBindings.findChildViewById(rootView, id);
      if (subdes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting assumes a LinearLayoutCompat root; a layout whose top element changes type fails
      // here with ClassCastException.
      return new ItemNakshatraAdvancedBinding((LinearLayoutCompat) rootView, caption, info, layInner,
          recyclerInner, subdes, tvTitle);
    }
    // The message carries the full resource name, for example ending in id/recycler_inner when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
