/*
 * Wraps the new_widget_item layout, giving typed access to its title text, an empty-state text
 * view, a ListView and an inner LinearLayout. The inflate methods build the tree from that layout
 * and hand it to bind, which finds all four children by id and fails fast if any is absent.
 * Callers then use the fields and getRoot.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class NewWidgetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout layWidget;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvTitle;

  private NewWidgetItemBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull LinearLayout layWidget, @NonNull ListView listView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layWidget = layWidget;
    this.listView = listView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens through addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.new_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWidgetItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: empty_view, lay_widget, list_view, tv_title. The first one
    // returning null breaks out with id still holding that id, so the exception names only the
    // first missing view even if later ones are also absent.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lay_widget;
      LinearLayout layWidget = ViewBindings.findChildViewById(rootView, id);
      if (layWidget == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new NewWidgetItemBinding((LinearLayout) rootView, emptyView, layWidget, listView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
