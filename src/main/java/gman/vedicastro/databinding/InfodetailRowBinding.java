/*
 * Gives typed access to the views of the infodetail_row layout: a RelativeLayout root with one
 * AppCompatImageView and five AppCompatTextViews. The inflate methods create the tree and pass its
 * root to bind, which can also be used on a tree inflated elsewhere. bind checks the six children
 * one id at a time and gives up at the first absent one, so a returned instance holds no null
 * field.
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

public final class InfodetailRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView des1;

  @NonNull
  public final AppCompatTextView des2;

  @NonNull
  public final AppCompatTextView des3;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name1;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Reached only from bind, after every argument has been checked against null.
   */
  private InfodetailRowBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView des1,
      @NonNull AppCompatTextView des2, @NonNull AppCompatTextView des3,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView name1,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.des1 = des1;
    this.des2 = des2;
    this.des3 = des3;
    this.image = image;
    this.name1 = name1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfodetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfodetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters from parent
    // without being added to it. Adding happens below only on request, and that needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.infodetail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout makes this call throw. A broken layout therefore
    // fails at inflate time rather than on a later field access.
    return bind(root);
  }

  @NonNull
  public static InfodetailRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.des_1;
      AppCompatTextView des1 = ViewBindings.findChildViewById(rootView, id);
      if (des1 == null) {
        break missingId;
      }

      id = R.id.des_2;
      AppCompatTextView des2 = ViewBindings.findChildViewById(rootView, id);
      if (des2 == null) {
        break missingId;
      }

      id = R.id.des_3;
      AppCompatTextView des3 = ViewBindings.findChildViewById(rootView, id);
      if (des3 == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_1;
      AppCompatTextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new InfodetailRowBinding((RelativeLayout) rootView, des1, des2, des3, image, name1,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
