/*
 * Binds the item_article_detail_list_text layout, giving typed access to its two text views,
 * innerCaption and innerDot, under a LinearLayout root. inflate builds the layout and hands the
 * root to bind. bind finds both views by id, caption first, and throws on the first one missing.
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

public final class ItemArticleDetailListTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView innerCaption;

  @NonNull
  public final TextView innerDot;

  private ItemArticleDetailListTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView innerCaption, @NonNull TextView innerDot) {
    this.rootView = rootView;
    this.innerCaption = innerCaption;
    this.innerDot = innerDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailListTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDetailListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true, addView attaches the root, so parent
    // must not be null then.
    View root = inflater.inflate(R.layout.item_article_detail_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailListTextBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // If both views are absent, only innerCaption is reported, because its lookup runs first and
    // breaks out before innerDot is searched.
    missingId: {
      id = R.id.innerCaption;
      TextView innerCaption = ViewBindings.findChildViewById(rootView, id);
      if (innerCaption == null) {
        break missingId;
      }

      id = R.id.innerDot;
      TextView innerDot = ViewBindings.findChildViewById(rootView, id);
      if (innerDot == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemArticleDetailListTextBinding((LinearLayout) rootView, innerCaption, innerDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
