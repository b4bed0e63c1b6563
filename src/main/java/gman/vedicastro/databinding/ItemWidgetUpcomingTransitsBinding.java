/*
 * Gives typed access to the views of the item_widget_upcoming_transits layout: a RelativeLayout
 * root holding refresh controls, a progress bar, title and error text, and two rows of date, end
 * date, nakshtra and planet text views. Both inflate overloads end in bind, which looks up every
 * required child by id and only then calls the private constructor. If any child is absent, bind
 * throws instead of returning, so a binding that is returned has all of its final fields set.
 * Callers read the views through the public fields and reach the root through getRoot.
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

public final class ItemWidgetUpcomingTransitsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout layRefresh;

  @NonNull
  public final LinearLayout layWidget;

  @NonNull
  public final ProgressBar pbWidget;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvEndDate1;

  @NonNull
  public final TextView tvEndDate2;

  @NonNull
  public final TextView tvNakshtra1;

  @NonNull
  public final TextView tvNakshtra2;

  @NonNull
  public final TextView tvPlanet1;

  @NonNull
  public final TextView tvPlanet2;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView viewLine;

  @NonNull
  public final LinearLayout widgetData;

  /**
   * Private, so instances come only from bind, which has already checked every child for null
   * before passing it here.
   */
  private ItemWidgetUpcomingTransitsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRefresh, @NonNull LinearLayout layRefresh,
      @NonNull LinearLayout layWidget, @NonNull ProgressBar pbWidget, @NonNull TextView tvDate1,
      @NonNull TextView tvDate2, @NonNull TextView tvEndDate1, @NonNull TextView tvEndDate2,
      @NonNull TextView tvNakshtra1, @NonNull TextView tvNakshtra2, @NonNull TextView tvPlanet1,
      @NonNull TextView tvPlanet2, @NonNull TextView tvRefreshtime, @NonNull TextView tvTitle,
      @NonNull TextView txtError, @NonNull TextView viewLine, @NonNull LinearLayout widgetData) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.layRefresh = layRefresh;
    this.layWidget = layWidget;
    this.pbWidget = pbWidget;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvEndDate1 = tvEndDate1;
    this.tvEndDate2 = tvEndDate2;
    this.tvNakshtra1 = tvNakshtra1;
    this.tvNakshtra2 = tvNakshtra2;
    this.tvPlanet1 = tvPlanet1;
    this.tvPlanet2 = tvPlanet2;
    this.tvRefreshtime = tvRefreshtime;
    this.tvTitle = tvTitle;
    this.txtError = txtError;
    this.viewLine = viewLine;
    this.widgetData = widgetData;
  }

  /**
   * Returns the very RelativeLayout given to bind, not a copy, so changes made through it act on
   * the displayed layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetUpcomingTransitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root have nothing to resolve against,
    // and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetUpcomingTransitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent. Parent still
    // supplies the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_widget_upcoming_transits, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding needs all 17 children to be present somewhere below rootView. rootView must also be a
   * RelativeLayout, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static ItemWidgetUpcomingTransitsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if tv_date1 and tv_title are both absent, tv_date1 is checked first and is the only
    // one reported.
    missingId: {
      id = R.id.img_refresh;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. If an id appears twice, the match in the earliest child wins. A match of another
      // class than the declared type throws ClassCastException at the assignment.
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      LinearLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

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

      id = R.id.tv_date1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_end_date1;
      TextView tvEndDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate1 == null) {
        break missingId;
      }

      id = R.id.tv_end_date2;
      TextView tvEndDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate2 == null) {
        break missingId;
      }

      id = R.id.tv_nakshtra1;
      TextView tvNakshtra1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshtra1 == null) {
        break missingId;
      }

      id = R.id.tv_nakshtra2;
      TextView tvNakshtra2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshtra2 == null) {
        break missingId;
      }

      id = R.id.tv_planet1;
      TextView tvPlanet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanet1 == null) {
        break missingId;
      }

      id = R.id.tv_planet2;
      TextView tvPlanet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanet2 == null) {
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

      id = R.id.view_line;
      TextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.widget_data;
      LinearLayout widgetData = ViewBindings.findChildViewById(rootView, id);
      if (widgetData == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new ItemWidgetUpcomingTransitsBinding((RelativeLayout) rootView, imgRefresh,
          layRefresh, layWidget, pbWidget, tvDate1, tvDate2, tvEndDate1, tvEndDate2, tvNakshtra1,
          tvNakshtra2, tvPlanet1, tvPlanet2, tvRefreshtime, tvTitle, txtError, viewLine, widgetData);
    }
    // Converts the int id into its full resource name, so the message names the view rather than a
    // number. Resources.NotFoundException is thrown if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
