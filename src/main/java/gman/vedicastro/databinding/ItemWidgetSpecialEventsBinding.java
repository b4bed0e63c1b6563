/*
 * Binds the views of the item_widget_special_events layout, whose root is a LinearLayout, to typed
 * fields. These are three numbered title and subtitle text pairs plus the refresh, progress, error
 * and container views around them. inflate builds the view tree and passes its root to bind. bind
 * looks up each child id in a fixed order and either builds the binding or throws at the first
 * missing id. No state is kept beyond the final view references.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * All fields are final and set once, so each binding stays tied to the tree it was bound from.
 */
public final class ItemWidgetSpecialEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout layRefresh;

  /**
   * Found by id below the root, so unlike in the retrograde dates binding it is a separate view
   * from getRoot.
   */
  @NonNull
  public final LinearLayout layWidget;

  @NonNull
  public final ProgressBar pbWidget;

  @NonNull
  public final TextView tvEventSubTitle1;

  @NonNull
  public final TextView tvEventSubTitle2;

  @NonNull
  public final TextView tvEventSubTitle3;

  @NonNull
  public final TextView tvEventTitle1;

  @NonNull
  public final TextView tvEventTitle2;

  @NonNull
  public final TextView tvEventTitle3;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtError;

  /**
   * The divider fields are typed as TextView, so the view found under each divider id must be a
   * TextView or a subclass. Any other type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView viewDivider1;

  @NonNull
  public final TextView viewDivider2;

  @NonNull
  public final LinearLayout widgetData;

  private ItemWidgetSpecialEventsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRefresh, @NonNull LinearLayout layRefresh,
      @NonNull LinearLayout layWidget, @NonNull ProgressBar pbWidget,
      @NonNull TextView tvEventSubTitle1, @NonNull TextView tvEventSubTitle2,
      @NonNull TextView tvEventSubTitle3, @NonNull TextView tvEventTitle1,
      @NonNull TextView tvEventTitle2, @NonNull TextView tvEventTitle3,
      @NonNull TextView tvRefreshtime, @NonNull TextView tvTitle, @NonNull TextView txtError,
      @NonNull TextView viewDivider1, @NonNull TextView viewDivider2,
      @NonNull LinearLayout widgetData) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.layRefresh = layRefresh;
    this.layWidget = layWidget;
    this.pbWidget = pbWidget;
    this.tvEventSubTitle1 = tvEventSubTitle1;
    this.tvEventSubTitle2 = tvEventSubTitle2;
    this.tvEventSubTitle3 = tvEventSubTitle3;
    this.tvEventTitle1 = tvEventTitle1;
    this.tvEventTitle2 = tvEventTitle2;
    this.tvEventTitle3 = tvEventTitle3;
    this.tvRefreshtime = tvRefreshtime;
    this.tvTitle = tvTitle;
    this.txtError = txtError;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.widgetData = widgetData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetSpecialEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetSpecialEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the returned view is the layout root even
    // when a parent is given; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_widget_special_events, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSpecialEventsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The checks follow field order: if both lay_widget and widget_data are absent, the exception
    // names lay_widget, the first one reached.
    missingId: {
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

      // Searched only among views below rootView; if rootView itself had this id, it would not be
      // found here.
      id = R.id.lay_widget;
      LinearLayout layWidget = ViewBindings.findChildViewById(rootView, id);
      if (layWidget == null) {
        break missingId;
      }

      id = R.id.pb_widget;
      ProgressBar pbWidget = ViewBindings.findChildViewById(rootView, id);
      if (pbWidget == null) {
        break missingId;
      }

      id = R.id.tv_event_sub_title1;
      TextView tvEventSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_event_sub_title2;
      TextView tvEventSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_event_sub_title3;
      TextView tvEventSubTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventSubTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_event_title1;
      TextView tvEventTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_event_title2;
      TextView tvEventTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_event_title3;
      TextView tvEventTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle3 == null) {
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

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      TextView viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      TextView viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // widget_data is the last view checked, so its absence is reported only when every earlier
      // id was found.
      id = R.id.widget_data;
      LinearLayout widgetData = ViewBindings.findChildViewById(rootView, id);
      if (widgetData == null) {
        break missingId;
      }

      // The final cast throws ClassCastException if the layout root is not a LinearLayout, after
      // all the lookups have already passed.
      return new ItemWidgetSpecialEventsBinding((LinearLayout) rootView, imgRefresh, layRefresh,
          layWidget, pbWidget, tvEventSubTitle1, tvEventSubTitle2, tvEventSubTitle3, tvEventTitle1,
          tvEventTitle2, tvEventTitle3, tvRefreshtime, tvTitle, txtError, viewDivider1, viewDivider2,
          widgetData);
    }
    // Converts the failing int id to its package:type/entry resource name, so the message names
    // the view. An id unknown to rootView's resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
