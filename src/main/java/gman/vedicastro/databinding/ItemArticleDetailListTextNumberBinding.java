/*
 * Binds the item_article_detail_list_text_number layout, giving typed access to a caption text
 * view and an index text view under a LinearLayout root. inflate builds the layout and passes the
 * root to bind, which finds innerCaption then innerIndex by id and throws on the first one absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemArticleDetailListTextNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView innerCaption;

  @NonNull
  public final TextView innerIndex;

  private ItemArticleDetailListTextNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView innerCaption, @NonNull TextView innerIndex) {
    this.rootView = rootView;
    this.innerCaption = innerCaption;
    this.innerIndex = innerIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailListTextNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDetailListTextNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. Attaching goes through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_article_detail_list_text_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailListTextNumberBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Lookup order decides which id is reported: with innerCaption present and innerIndex absent,
    // id ends as R.id.innerIndex.
    missingId: {
      id = R.id.innerCaption;
      TextView innerCaption = ViewBindings.findChildViewById(rootView, id);
      if (innerCaption == null) {
        break missingId;
      }

      id = R.id.innerIndex;
      TextView innerIndex = ViewBindings.findChildViewById(rootView, id);
      if (innerIndex == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemArticleDetailListTextNumberBinding((LinearLayout) rootView, innerCaption,
          innerIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
