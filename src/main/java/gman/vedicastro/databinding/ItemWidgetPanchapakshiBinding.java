/*
 * Binds the item_widget_panchapakshi layout. The inflate overloads build the view tree and pass it
 * to bind, which looks up eleven children by ID and stores them with the root in one holder whose
 * fields never change. The root also serves as layWidget, so those two fields refer to the same
 * RelativeLayout. Lookups run in a fixed order, and the first one that returns null ends binding
 * with a NullPointerException carrying that child's resource name.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Use the static factory methods to create instances of ItemWidgetPanchapakshiBinding.
 */
public final class ItemWidgetPanchapakshiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout layRefresh;

  /**
   * Same object as rootView: bind takes it from the root itself and never searches for it by ID.
   */
  @NonNull
  public final RelativeLayout layWidget;

  @NonNull
  public final ProgressBar pbWidget;

  @NonNull
  public final TextView tvBird;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final LinearLayout widgetData;

  private ItemWidgetPanchapakshiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRefresh, @NonNull LinearLayout layRefresh,
      @NonNull RelativeLayout layWidget, @NonNull ProgressBar pbWidget, @NonNull TextView tvBird,
      @NonNull TextView tvRefreshtime, @NonNull TextView tvSubTitle1, @NonNull TextView tvSubTitle2,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull LinearLayout widgetData) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.layRefresh = layRefresh;
    this.layWidget = layWidget;
    this.pbWidget = pbWidget;
    this.tvBird = tvBird;
    this.tvRefreshtime = tvRefreshtime;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.widgetData = widgetData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetPanchapakshiBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetPanchapakshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and any attachment is done by hand below. A true flag with a
    // null parent throws at addView, after inflation has already happened.
    View root = inflater.inflate(R.layout.item_widget_panchapakshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetPanchapakshiBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first. When a lookup misses and the block is left, id still
    // holds that ID for the error below.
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

      // This cast comes before the remaining lookups and sets no id. A root that is not a
      // RelativeLayout fails here with a ClassCastException rather than the missing-view error,
      // even if later children are also absent.
      RelativeLayout layWidget = (RelativeLayout) rootView;

      id = R.id.pb_widget;
      ProgressBar pbWidget = ViewBindings.findChildViewById(rootView, id);
      if (pbWidget == null) {
        break missingId;
      }

      id = R.id.tv_bird;
      TextView tvBird = ViewBindings.findChildViewById(rootView, id);
      if (tvBird == null) {
        break missingId;
      }

      id = R.id.tv_refreshtime;
      TextView tvRefreshtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshtime == null) {
        break missingId;
      }

      id = R.id.tv_sub_title1;
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.widget_data;
      LinearLayout widgetData = ViewBindings.findChildViewById(rootView, id);
      if (widgetData == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. The result is the same reference
      // already held in layWidget.
      return new ItemWidgetPanchapakshiBinding((RelativeLayout) rootView, imgRefresh, layRefresh,
          layWidget, pbWidget, tvBird, tvRefreshtime, tvSubTitle1, tvSubTitle2, tvTitle, tvTitle1,
          tvTitle2, widgetData);
    }
    // Turns the numeric ID into its full resource name, so the message names the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
