/*
 * Binds the item_dashboard_today_inner_4_4 layout to typed fields. inflate builds the view tree
 * and passes it to bind. bind looks up the two text views by ID below the root, then either
 * returns a holder with all three references or throws naming the first ID it could not find. The
 * root must be a LinearLayoutCompat, since bind casts it without checking.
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

public final class ItemDashboardTodayInner44Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemDashboardTodayInner44Binding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemDashboardTodayInner44Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTodayInner44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false keeps the
    // root detached; addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dashboard_today_inner_4_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTodayInner44Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return and goes to the error path with id still
    // holding the lookup that failed. For example, a root where tv_body is found but tv_title is
    // not reports tv_title.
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

      return new ItemDashboardTodayInner44Binding((LinearLayoutCompat) rootView, tvBody, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
