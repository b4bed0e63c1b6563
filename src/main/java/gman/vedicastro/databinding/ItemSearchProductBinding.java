/*
 * Wraps item_search_product, a LinearLayoutCompat row with an image, a title, a line of text and a
 * newTag label. inflate builds the row, optionally adds it to a parent, and passes it to bind,
 * which finds the four children by id in a fixed order and fails with a NullPointerException
 * naming the first that is missing. The resulting fields let callers set the row's content
 * directly.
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

public final class ItemSearchProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * image is the only non-text child; the other three fields are text views.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView line;

  @NonNull
  public final AppCompatTextView newTag;

  @NonNull
  public final AppCompatTextView title;

  private ItemSearchProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView line,
      @NonNull AppCompatTextView newTag, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.line = line;
    this.newTag = newTag;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root layout params from parent without
   * adding it; addView then attaches only when asked, and in that case needs a non-null parent.
   */
  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, line, newTag, title; if image and line exist but newTag does not,
    // checking stops there and the message names newTag even if title is also absent.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.newTag;
      AppCompatTextView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSearchProductBinding((LinearLayoutCompat) rootView, image, line, newTag,
          title);
    }
    // Reached only through a break, so id here is always one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
