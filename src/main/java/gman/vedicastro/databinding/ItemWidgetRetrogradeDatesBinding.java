/*
 * Binds the views of the item_widget_retrograde_dates layout to typed fields, so callers reach
 * them without repeating id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id in a fixed order. If any is absent it
 * throws, naming that id; otherwise it hands every view to the private constructor. The binding
 * holds only final references to views under getRoot and keeps no other state. Each numbered pair
 * of fields, such as tvPlanet1 and tvPlanet2, is two separate views that nothing here links
 * together.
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
 * Each field is assigned once in the constructor, so a binding always refers to one fixed view
 * tree; inflating a new tree needs a new binding.
 */
public final class ItemWidgetRetrogradeDatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final RelativeLayout layData1;

  @NonNull
  public final RelativeLayout layData2;

  @NonNull
  public final LinearLayout layRefresh;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself instead of from
   * a child lookup.
   */
  @NonNull
  public final RelativeLayout layWidget;

  @NonNull
  public final ProgressBar pbWidget;

  @NonNull
  public final TextView tvCycleLength1;

  @NonNull
  public final TextView tvCycleLength2;

  @NonNull
  public final TextView tvEndDate1;

  @NonNull
  public final TextView tvEndDate2;

  @NonNull
  public final TextView tvNakshatraPada1;

  @NonNull
  public final TextView tvNakshatraPada2;

  @NonNull
  public final TextView tvPlanet1;

  @NonNull
  public final TextView tvPlanet2;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView tvStartDate1;

  @NonNull
  public final TextView tvStartDate2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final RelativeLayout widgetData;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself checks nothing.
   */
  private ItemWidgetRetrogradeDatesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRefresh, @NonNull RelativeLayout layData1,
      @NonNull RelativeLayout layData2, @NonNull LinearLayout layRefresh,
      @NonNull RelativeLayout layWidget, @NonNull ProgressBar pbWidget,
      @NonNull TextView tvCycleLength1, @NonNull TextView tvCycleLength2,
      @NonNull TextView tvEndDate1, @NonNull TextView tvEndDate2,
      @NonNull TextView tvNakshatraPada1, @NonNull TextView tvNakshatraPada2,
      @NonNull TextView tvPlanet1, @NonNull TextView tvPlanet2, @NonNull TextView tvRefreshtime,
      @NonNull TextView tvStartDate1, @NonNull TextView tvStartDate2, @NonNull TextView tvTitle,
      @NonNull TextView txtError, @NonNull RelativeLayout widgetData) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.layData1 = layData1;
    this.layData2 = layData2;
    this.layRefresh = layRefresh;
    this.layWidget = layWidget;
    this.pbWidget = pbWidget;
    this.tvCycleLength1 = tvCycleLength1;
    this.tvCycleLength2 = tvCycleLength2;
    this.tvEndDate1 = tvEndDate1;
    this.tvEndDate2 = tvEndDate2;
    this.tvNakshatraPada1 = tvNakshatraPada1;
    this.tvNakshatraPada2 = tvNakshatraPada2;
    this.tvPlanet1 = tvPlanet1;
    this.tvPlanet2 = tvPlanet2;
    this.tvRefreshtime = tvRefreshtime;
    this.tvStartDate1 = tvStartDate1;
    this.tvStartDate2 = tvStartDate2;
    this.tvTitle = tvTitle;
    this.txtError = txtError;
    this.widgetData = widgetData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetRetrogradeDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetRetrogradeDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through: parent serves only to build layout params. The root is
    // added by hand below, so bind always receives the layout root and never the parent, which the
    // inflater would return if it attached the view itself.
    View root = inflater.inflate(R.layout.item_widget_retrograde_dates, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetRetrogradeDatesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.img_refresh;
      // findChildViewById returns null when no view with this id exists below rootView. The order
      // of the checks decides which id is reported when several are absent: if tv_title and
      // txt_error are both missing, only tv_title is named.
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.lay_data_1;
      RelativeLayout layData1 = ViewBindings.findChildViewById(rootView, id);
      if (layData1 == null) {
        break missingId;
      }

      id = R.id.lay_data_2;
      RelativeLayout layData2 = ViewBindings.findChildViewById(rootView, id);
      if (layData2 == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      LinearLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      // A cast of the root, not a lookup: if rootView is not a RelativeLayout this throws
      // ClassCastException, and no later id is ever checked.
      RelativeLayout layWidget = (RelativeLayout) rootView;

      id = R.id.pb_widget;
      ProgressBar pbWidget = ViewBindings.findChildViewById(rootView, id);
      if (pbWidget == null) {
        break missingId;
      }

      id = R.id.tvCycleLength1;
      TextView tvCycleLength1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleLength1 == null) {
        break missingId;
      }

      id = R.id.tvCycleLength2;
      TextView tvCycleLength2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleLength2 == null) {
        break missingId;
      }

      id = R.id.tv_endDate1;
      TextView tvEndDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate1 == null) {
        break missingId;
      }

      id = R.id.tv_endDate2;
      TextView tvEndDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate2 == null) {
        break missingId;
      }

      id = R.id.tv_nakshatraPada1;
      TextView tvNakshatraPada1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatraPada1 == null) {
        break missingId;
      }

      id = R.id.tv_nakshatraPada2;
      TextView tvNakshatraPada2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatraPada2 == null) {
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

      id = R.id.tv_startDate1;
      TextView tvStartDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate1 == null) {
        break missingId;
      }

      id = R.id.tv_startDate2;
      TextView tvStartDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate2 == null) {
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

      id = R.id.widget_data;
      RelativeLayout widgetData = ViewBindings.findChildViewById(rootView, id);
      if (widgetData == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast again here, so
      // rootView and layWidget end up as the same object.
      return new ItemWidgetRetrogradeDatesBinding((RelativeLayout) rootView, imgRefresh, layData1,
          layData2, layRefresh, layWidget, pbWidget, tvCycleLength1, tvCycleLength2, tvEndDate1,
          tvEndDate2, tvNakshatraPada1, tvNakshatraPada2, tvPlanet1, tvPlanet2, tvRefreshtime,
          tvStartDate1, tvStartDate2, tvTitle, txtError, widgetData);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in a form like :id/tv_title. If rootView's resources do not know the id, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
