/*
 * Binds the item_soulplanet_text layout: a LinearLayoutCompat root with an inner
 * LinearLayoutCompat, a title text view and a divider. Either inflate overload inflates the layout
 * and passes its root to bind. bind checks layoutInnerDetail, tvTitle and viewDivider in that
 * order and throws on the first missing one. On success it builds an object whose final fields
 * keep those views.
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

public final class ItemSoulplanetTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutInnerDetail;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying the viewDivider id is accepted.
   */
  @NonNull
  public final View viewDivider;

  private ItemSoulplanetTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutInnerDetail, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layoutInnerDetail = layoutInnerDetail;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoulplanetTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoulplanetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when attachToParent is
    // true, and parent must be non-null then.
    View root = inflater.inflate(R.layout.item_soulplanet_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoulplanetTextBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id held in "id".
    int id;
    missingId: {
      // The lookup order decides which id the error names: when several are missing,
      // layoutInnerDetail wins, then tvTitle.
      id = R.id.layoutInnerDetail;
      LinearLayoutCompat layoutInnerDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutInnerDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it must be a LinearLayoutCompat or this throws
      // ClassCastException.
      return new ItemSoulplanetTextBinding((LinearLayoutCompat) rootView, layoutInnerDetail, tvTitle,
          viewDivider);
    }
    // This is reached only when a lookup above returned null, with id naming that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
