/*
 * Binds the item_article_detail_button layout, a LinearLayout root holding one Button, so callers
 * reach the button through a typed field. inflate builds the layout and hands it to bind, which
 * finds the button by id and throws if it is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemArticleDetailButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button innerButton;

  private ItemArticleDetailButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button innerButton) {
    this.rootView = rootView;
    this.innerButton = innerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only shapes layout params. Attaching happens
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_article_detail_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailButtonBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.innerButton;
      Button innerButton = ViewBindings.findChildViewById(rootView, id);
      if (innerButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemArticleDetailButtonBinding((LinearLayout) rootView, innerButton);
    }
    // For a missing button, the message carries the name of R.id.innerButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
