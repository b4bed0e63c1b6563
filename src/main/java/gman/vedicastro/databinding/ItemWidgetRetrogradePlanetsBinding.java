/*
 * Binds the views of the item_widget_retrograde_planets layout, whose root is a LinearLayout, to
 * typed fields: a list view together with the text, progress and refresh views around it. inflate
 * builds the tree and calls bind. bind checks each child id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. Instances hold only references and are
 * created nowhere but bind.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemWidgetRetrogradePlanetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout layRefresh;

  @NonNull
  public final ListView listViewWidget;

  @NonNull
  public final ProgressBar pbWidget;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView tvTitle;

  private ItemWidgetRetrogradePlanetsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull ImageView imgRefresh, @NonNull LinearLayout layRefresh,
      @NonNull ListView listViewWidget, @NonNull ProgressBar pbWidget,
      @NonNull TextView tvRefreshtime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgRefresh = imgRefresh;
    this.layRefresh = layRefresh;
    this.listViewWidget = listViewWidget;
    this.pbWidget = pbWidget;
    this.tvRefreshtime = tvRefreshtime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetRetrogradePlanetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetRetrogradePlanetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed and the root is attached by hand, so bind works on the layout root rather
    // than on the parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_widget_retrograde_planets, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetRetrogradePlanetsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups run in declaration order: with empty_view and tv_title both absent, the exception
    // names empty_view.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      LinearLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.listViewWidget;
      ListView listViewWidget = ViewBindings.findChildViewById(rootView, id);
      if (listViewWidget == null) {
        break missingId;
      }

      id = R.id.pb_widget;
      ProgressBar pbWidget = ViewBindings.findChildViewById(rootView, id);
      if (pbWidget == null) {
        break missingId;
      }

      id = R.id.tv_refreshtime;
      TextView tvRefreshtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshtime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is never searched by id; it is only cast, which throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemWidgetRetrogradePlanetsBinding((LinearLayout) rootView, emptyView, imgRefresh,
          layRefresh, listViewWidget, pbWidget, tvRefreshtime, tvTitle);
    }
    // The id that caused the break is turned into its resource name for the message, for example a
    // name ending in :id/listViewWidget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
