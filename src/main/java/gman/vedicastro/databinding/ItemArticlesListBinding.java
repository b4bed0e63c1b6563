/*
 * Binds the item_articles_list layout, giving typed access to a forward image, a relative layout
 * and two text views under a LinearLayout root. inflate builds the layout and passes the root to
 * bind, and bind can also wrap a root inflated elsewhere. bind finds the four children by id in
 * field order and throws on the first one absent, so a returned binding has no null field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemArticlesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child fields are typed to what bind expects. A view with the right id but another class makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final AppCompatTextView tvDivider;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemArticlesListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgForward, @NonNull RelativeLayout layoutText,
      @NonNull AppCompatTextView tvDivider, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgForward = imgForward;
    this.layoutText = layoutText;
    this.tvDivider = tvDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation: no parent means no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a parent only shapes layout params. addView below attaches the
    // root and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_articles_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesListBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // For example, if img_forward exists but layoutText does not, id holds R.id.layoutText,
    // tv_divider and tv_title are skipped, and the message names the layoutText id.
    missingId: {
      id = R.id.img_forward;
      AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.layoutText;
      RelativeLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      AppCompatTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemArticlesListBinding((LinearLayout) rootView, imgForward, layoutText,
          tvDivider, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
