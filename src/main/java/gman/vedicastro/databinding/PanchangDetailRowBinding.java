/*
 * Binds the panchang_detail_row layout's dec, sub_title and title text views to fields on a
 * LinearLayoutCompat root. Both inflate overloads route through bind, which also accepts a view
 * inflated elsewhere. bind resolves each child by ID in turn and constructs the binding only when
 * all three are present, so its fields are never null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class PanchangDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dec;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private PanchangDetailRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dec, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.dec = dec;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PanchangDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanchangDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's own root even when parent is given; parent then only
    // supplies layout params, and attaching is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.panchang_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanchangDetailRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id naming that view; for instance, if dec is found
    // but the sub_title view is not, the message reports sub_title.
    missingId: {
      id = R.id.dec;
      AppCompatTextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PanchangDetailRowBinding((LinearLayoutCompat) rootView, dec, subTitle, title);
    }
    // getResourceName turns the integer ID back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
