/*
 * Wraps the item_choose_pdf_module layout: a forward arrow image and two text views inside a
 * LinearLayoutCompat root. The inflate overloads inflate the layout and hand the root to bind,
 * which finds the three children by id or throws naming the first absent one.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemChoosePdfModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemChoosePdfModuleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgForward, @NonNull AppCompatTextView tvLine,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgForward = imgForward;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePdfModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePdfModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated row and not the parent;
    // addView attaches it only when requested.
    View root = inflater.inflate(R.layout.item_choose_pdf_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePdfModuleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_forward, tv_line, tv_title, and each one breaks out at the
    // first miss.
    missingId: {
      id = R.id.img_forward;
      AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.tv_line;
      AppCompatTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root means bind only accepts trees whose top view is a LinearLayoutCompat.
      return new ItemChoosePdfModuleBinding((LinearLayoutCompat) rootView, imgForward, tvLine,
          tvTitle);
    }
    // id is whichever lookup failed last, so a missing tv_line yields its full resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
