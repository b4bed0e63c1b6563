/*
 * Binds the journal_tag_detail_row layout, whose RelativeLayout root holds two image views and two
 * text views. The inflate overloads inflate without attaching, optionally add the root to parent,
 * and pass it to bind. bind resolves bg_image, image, name and times in that order and throws on
 * the first one missing, so a returned binding always has all four fields set.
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

public final class JournalTagDetailRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView times;

  private JournalTagDetailRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bgImage, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView times) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.image = image;
    this.name = name;
    this.times = times;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalTagDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static JournalTagDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journal_tag_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalTagDetailRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, a layout that holds bg_image but not image leaves id at R.id.image when the
    // break runs. The message then names image, and the checks for name and times never run.
    missingId: {
      id = R.id.bg_image;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.times;
      AppCompatTextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after the lookups, so a wrong root type surfaces as
      // ClassCastException only once all four views are found.
      return new JournalTagDetailRowBinding((RelativeLayout) rootView, bgImage, image, name, times);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
