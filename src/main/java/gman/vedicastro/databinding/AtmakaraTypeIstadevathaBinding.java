/*
 * Binds a block with a LinearLayoutCompat root that holds a description text, an image and a title
 * text. inflate builds it from the atmakara_type_istadevatha layout and passes it to bind. bind
 * resolves des, image and title in that order, and either returns the binding or throws a
 * NullPointerException naming the first missing id, so every field of a returned instance is
 * non-null.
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

public final class AtmakaraTypeIstadevathaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView des;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  private AtmakaraTypeIstadevathaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView des, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.des = des;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AtmakaraTypeIstadevathaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtmakaraTypeIstadevathaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below so that the inflater returns this layout's root, not the
    // parent. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.atmakara_type_istadevatha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtmakaraTypeIstadevathaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing id.
    int id;
    missingId: {
      id = R.id.des;
      AppCompatTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed; the cast fails if the root is
      // not a LinearLayoutCompat.
      return new AtmakaraTypeIstadevathaBinding((LinearLayoutCompat) rootView, des, image, title);
    }
    // For example, if image is absent, the message names image even when title is also absent,
    // because title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
