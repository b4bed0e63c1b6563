/*
 * Binds the item_article_detail_image layout, exposing its ImageView and its LinearLayout root.
 * inflate builds the layout and passes it to bind, which finds the image by id, throws if it is
 * absent, and otherwise returns the binding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemArticleDetailImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView innerImage;

  /**
   * Refers to the same view as rootView, so getRoot() and layMain are interchangeable.
   */
  @NonNull
  public final LinearLayout layMain;

  private ItemArticleDetailImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView innerImage, @NonNull LinearLayout layMain) {
    this.rootView = rootView;
    this.innerImage = innerImage;
    this.layMain = layMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailImageBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.innerImage;
      ImageView innerImage = ViewBindings.findChildViewById(rootView, id);
      if (innerImage == null) {
        break missingId;
      }

      // layMain is the root itself, so it is cast rather than looked up and can never be reported
      // as missing.
      LinearLayout layMain = (LinearLayout) rootView;

      return new ItemArticleDetailImageBinding((LinearLayout) rootView, innerImage, layMain);
    }
    // Only innerImage can reach here, so the message names R.id.innerImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
