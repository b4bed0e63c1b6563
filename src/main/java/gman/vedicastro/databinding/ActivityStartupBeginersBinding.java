/*
 * Binds the views of the activity_startup_beginers layout to typed fields, so callers can reach
 * them without their own lookups. Either inflate method builds the layout and hands its root to
 * bind. bind looks up nine required children by id, casts the root to RelativeLayout and builds
 * the binding through the private constructor. If any child is absent, bind throws instead of
 * returning a partial binding, so every public field of a returned instance is non-null.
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

public final class ActivityStartupBeginersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBottom;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayoutCompat llButton;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityStartupBeginersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBottom, @NonNull AppCompatImageView imgClose,
      @NonNull LinearLayoutCompat llButton, @NonNull LinearLayoutCompat llContent,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgBottom = imgBottom;
    this.imgClose = imgClose;
    this.llButton = llButton;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartupBeginersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout params are not resolved against any
    // container and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartupBeginersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_startup_beginers, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartupBeginersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      // Lookup order sets which id is reported: if imgBottom and tv_title are both absent, the
      // message names imgBottom.
      id = R.id.imgBottom;
      AppCompatImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayoutCompat llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a RelativeLayout, even after
      // every child was found.
      return new ActivityStartupBeginersBinding((RelativeLayout) rootView, imgBottom, imgClose,
          llButton, llContent, recyclerView, tvCancel, tvDesc, tvSubmit, tvTitle);
    }
    // id still holds the id that failed, and getResourceName turns it into a full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
