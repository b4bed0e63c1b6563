/*
 * Binds the item_community_category_spinner_text layout, whose root is itself a single
 * AppCompatTextView. Because there are no children, bind does no id lookup: it casts the given
 * view and uses it as both the root and text1.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

public final class ItemCommunityCategorySpinnerTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * text1 is the same object as the root returned by getRoot.
   */
  @NonNull
  public final AppCompatTextView text1;

  private ItemCommunityCategorySpinnerTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityCategorySpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityCategorySpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the text view itself rather than the parent; it is attached
    // by hand afterwards when asked.
    View root = inflater.inflate(R.layout.item_community_category_spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityCategorySpinnerTextBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and a null would reach the constructor, so a
    // null argument fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatTextView throws ClassCastException at this cast.
    AppCompatTextView view = (AppCompatTextView) rootView;
    return new ItemCommunityCategorySpinnerTextBinding((AppCompatTextView) rootView, view);
  }
}
