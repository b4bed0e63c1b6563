/*
 * Binds the item_mantra_note_list layout, a RelativeLayout root with a bullet image and a title
 * text. inflate creates the view tree and passes it to bind, which checks that both children exist
 * before building the instance. The binding holds the root and both children in final fields for
 * the caller to read.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemMantraNoteListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBullet;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemMantraNoteListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBullet, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgBullet = imgBullet;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMantraNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMantraNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true. Passing true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_mantra_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMantraNoteListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // imgBullet is looked up first, so if both children are absent the exception names imgBullet,
    // not txtTitle.
    missingId: {
      id = R.id.imgBullet;
      AppCompatImageView imgBullet = ViewBindings.findChildViewById(rootView, id);
      if (imgBullet == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException from this
      // cast.
      return new ItemMantraNoteListBinding((RelativeLayout) rootView, imgBullet, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
