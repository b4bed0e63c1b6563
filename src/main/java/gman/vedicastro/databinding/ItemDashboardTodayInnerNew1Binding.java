/*
 * Binds the item_dashboard_today_inner_new_1 layout, a LinearLayoutCompat root with a title and a
 * body text view, to typed fields. Both inflate overloads end in bind. bind resolves tv_body and
 * then tv_title among the root's descendants and fails fast with the first absent ID instead of
 * returning a holder with a null field.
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

public final class ItemDashboardTodayInnerNew1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemDashboardTodayInnerNew1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTodayInnerNew1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTodayInnerNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the root joins the parent
    // through addView when attachToParent is set.
    View root = inflater.inflate(R.layout.item_dashboard_today_inner_new_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTodayInnerNew1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tv_body then tv_title, so when both are absent the message names
    // tv_body.
    missingId: {
      id = R.id.tv_body;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDashboardTodayInnerNew1Binding((LinearLayoutCompat) rootView, tvBody, tvTitle);
    }
    // The ID name is resolved from the root's own Resources so the exception text reads as a
    // resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
