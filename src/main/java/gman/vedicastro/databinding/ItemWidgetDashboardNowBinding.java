/*
 * Gives typed, non-null references to the views of the item_widget_dashboard_now layout: a
 * RelativeLayout root, an analog clock and a TextClock, a progress bar, refresh controls, and
 * groups of title and subtitle text views. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already inflated view to bind. Both paths end in bind, which
 * resolves each view by ID and is the only caller of the private constructor. If a required ID is
 * absent, no binding is built and bind throws, so a held instance has every field set. The fields
 * are final and public, and the class keeps no other state.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemWidgetDashboardNowBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot. bind casts the passed view to RelativeLayout,
   * so this is the same object the caller inflated or passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view below is assigned once, in the constructor, from a lookup in bind. A null
   * lookup aborts binding, so none of these fields can be null on a constructed instance.
   */
  @NonNull
  public final AnalogClock analogClock1;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout layPanchak;

  @NonNull
  public final LinearLayout layRefresh;

  @NonNull
  public final LinearLayout layWidget;

  @NonNull
  public final LinearLayout layWidgetData;

  @NonNull
  public final LinearLayout layoutHora;

  @NonNull
  public final LinearLayout layoutNakshtra;

  @NonNull
  public final LinearLayout layoutPanchapakshi;

  @NonNull
  public final ProgressBar pbWidget;

  @NonNull
  public final TextView tvHoraSubTitle1;

  @NonNull
  public final TextView tvHoraSubTitle2;

  @NonNull
  public final TextView tvHoraTitle1;

  @NonNull
  public final TextView tvHoraTitle2;

  @NonNull
  public final TextView tvHoraType;

  @NonNull
  public final TextView tvNakshtraSubtitle1;

  @NonNull
  public final TextView tvNakshtraSubtitle2;

  @NonNull
  public final TextView tvNakshtraTitle1;

  @NonNull
  public final TextView tvNakshtraTitle2;

  @NonNull
  public final TextView tvPanchakSubtitle1;

  @NonNull
  public final TextView tvPanchakSubtitle2;

  @NonNull
  public final TextView tvPanchakTitle1;

  @NonNull
  public final TextView tvPanchakTitle2;

  @NonNull
  public final TextView tvPanchapakSubTitle1;

  @NonNull
  public final TextView tvPanchapakSubTitle2;

  @NonNull
  public final TextView tvPanchapakTitle1;

  @NonNull
  public final TextView tvPanchapakTitle2;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNakshtra;

  @NonNull
  public final TextView tvTitlePanchak;

  @NonNull
  public final TextView tvTitlePanchapakshi;

  @NonNull
  public final TextClock txtClk;

  @NonNull
  public final TextView txtError;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor only stores the references and does no lookups of its own.
   */
  private ItemWidgetDashboardNowBinding(@NonNull RelativeLayout rootView,
      @NonNull AnalogClock analogClock1, @NonNull ImageView imgRefresh,
      @NonNull LinearLayout layPanchak, @NonNull LinearLayout layRefresh,
      @NonNull LinearLayout layWidget, @NonNull LinearLayout layWidgetData,
      @NonNull LinearLayout layoutHora, @NonNull LinearLayout layoutNakshtra,
      @NonNull LinearLayout layoutPanchapakshi, @NonNull ProgressBar pbWidget,
      @NonNull TextView tvHoraSubTitle1, @NonNull TextView tvHoraSubTitle2,
      @NonNull TextView tvHoraTitle1, @NonNull TextView tvHoraTitle2, @NonNull TextView tvHoraType,
      @NonNull TextView tvNakshtraSubtitle1, @NonNull TextView tvNakshtraSubtitle2,
      @NonNull TextView tvNakshtraTitle1, @NonNull TextView tvNakshtraTitle2,
      @NonNull TextView tvPanchakSubtitle1, @NonNull TextView tvPanchakSubtitle2,
      @NonNull TextView tvPanchakTitle1, @NonNull TextView tvPanchakTitle2,
      @NonNull TextView tvPanchapakSubTitle1, @NonNull TextView tvPanchapakSubTitle2,
      @NonNull TextView tvPanchapakTitle1, @NonNull TextView tvPanchapakTitle2,
      @NonNull TextView tvRefreshtime, @NonNull TextView tvTitle, @NonNull TextView tvTitleNakshtra,
      @NonNull TextView tvTitlePanchak, @NonNull TextView tvTitlePanchapakshi,
      @NonNull TextClock txtClk, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.analogClock1 = analogClock1;
    this.imgRefresh = imgRefresh;
    this.layPanchak = layPanchak;
    this.layRefresh = layRefresh;
    this.layWidget = layWidget;
    this.layWidgetData = layWidgetData;
    this.layoutHora = layoutHora;
    this.layoutNakshtra = layoutNakshtra;
    this.layoutPanchapakshi = layoutPanchapakshi;
    this.pbWidget = pbWidget;
    this.tvHoraSubTitle1 = tvHoraSubTitle1;
    this.tvHoraSubTitle2 = tvHoraSubTitle2;
    this.tvHoraTitle1 = tvHoraTitle1;
    this.tvHoraTitle2 = tvHoraTitle2;
    this.tvHoraType = tvHoraType;
    this.tvNakshtraSubtitle1 = tvNakshtraSubtitle1;
    this.tvNakshtraSubtitle2 = tvNakshtraSubtitle2;
    this.tvNakshtraTitle1 = tvNakshtraTitle1;
    this.tvNakshtraTitle2 = tvNakshtraTitle2;
    this.tvPanchakSubtitle1 = tvPanchakSubtitle1;
    this.tvPanchakSubtitle2 = tvPanchakSubtitle2;
    this.tvPanchakTitle1 = tvPanchakTitle1;
    this.tvPanchakTitle2 = tvPanchakTitle2;
    this.tvPanchapakSubTitle1 = tvPanchapakSubTitle1;
    this.tvPanchapakSubTitle2 = tvPanchapakSubTitle2;
    this.tvPanchapakTitle1 = tvPanchapakTitle1;
    this.tvPanchapakTitle2 = tvPanchapakTitle2;
    this.tvRefreshtime = tvRefreshtime;
    this.tvTitle = tvTitle;
    this.tvTitleNakshtra = tvTitleNakshtra;
    this.tvTitlePanchak = tvTitlePanchak;
    this.tvTitlePanchapakshi = tvTitlePanchapakshi;
    this.txtClk = txtClk;
    this.txtError = txtError;
  }

  /**
   * Returns the root stored at construction. For inflate results this is the newly inflated view,
   * which the caller must add to a hierarchy unless attachToParent already did.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no container, the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemWidgetDashboardNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetDashboardNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent is passed only so the root's layout params
    // are created for that container type. Attaching is done below by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_widget_dashboard_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing ID throws with the root already attached to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy came from this layout, including one inflated elsewhere,
   * such as a list row.
   */
  @NonNull
  public static ItemWidgetDashboardNowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single failure exit. Each step stores its ID in id before the lookup,
    // so when a null result breaks out, id still names the missing view and all later lookups are
    // skipped.
    missingId: {
      id = R.id.analogClock1;
      // findChildViewById searches below rootView rather than rootView itself, so each of these
      // IDs must sit on a descendant of the root.
      AnalogClock analogClock1 = ViewBindings.findChildViewById(rootView, id);
      if (analogClock1 == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.lay_panchak;
      LinearLayout layPanchak = ViewBindings.findChildViewById(rootView, id);
      if (layPanchak == null) {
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

      id = R.id.lay_widget_data;
      LinearLayout layWidgetData = ViewBindings.findChildViewById(rootView, id);
      if (layWidgetData == null) {
        break missingId;
      }

      id = R.id.layoutHora;
      LinearLayout layoutHora = ViewBindings.findChildViewById(rootView, id);
      if (layoutHora == null) {
        break missingId;
      }

      id = R.id.layoutNakshtra;
      LinearLayout layoutNakshtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutNakshtra == null) {
        break missingId;
      }

      id = R.id.layoutPanchapakshi;
      LinearLayout layoutPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchapakshi == null) {
        break missingId;
      }

      id = R.id.pb_widget;
      ProgressBar pbWidget = ViewBindings.findChildViewById(rootView, id);
      if (pbWidget == null) {
        break missingId;
      }

      id = R.id.tv_hora_sub_title1;
      TextView tvHoraSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHoraSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_hora_sub_title2;
      TextView tvHoraSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHoraSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_hora_title1;
      TextView tvHoraTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHoraTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_hora_title2;
      TextView tvHoraTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHoraTitle2 == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first gap. For example, if both
      // tv_hora_type and txt_error were absent, the exception would name only tv_hora_type.
      id = R.id.tv_hora_type;
      TextView tvHoraType = ViewBindings.findChildViewById(rootView, id);
      if (tvHoraType == null) {
        break missingId;
      }

      id = R.id.tv_nakshtra_subtitle1;
      TextView tvNakshtraSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshtraSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_nakshtra_subtitle2;
      TextView tvNakshtraSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshtraSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_nakshtra_title1;
      TextView tvNakshtraTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshtraTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_nakshtra_title2;
      TextView tvNakshtraTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshtraTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_panchak_subtitle1;
      TextView tvPanchakSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPanchakSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_panchak_subtitle2;
      TextView tvPanchakSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPanchakSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_panchak_title1;
      TextView tvPanchakTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPanchakTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_panchak_title2;
      TextView tvPanchakTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPanchakTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_panchapak_sub_title1;
      TextView tvPanchapakSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPanchapakSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_panchapak_sub_title2;
      TextView tvPanchapakSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPanchapakSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_panchapak_title1;
      TextView tvPanchapakTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPanchapakTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_panchapak_title2;
      TextView tvPanchapakTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPanchapakTitle2 == null) {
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

      id = R.id.tv_title_nakshtra;
      TextView tvTitleNakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNakshtra == null) {
        break missingId;
      }

      id = R.id.tv_title_panchak;
      TextView tvTitlePanchak = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePanchak == null) {
        break missingId;
      }

      id = R.id.tv_title_panchapakshi;
      TextView tvTitlePanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePanchapakshi == null) {
        break missingId;
      }

      // Typed as TextClock, so the view with this ID must be a TextClock or a subclass for the
      // assignment to succeed.
      id = R.id.txt_clk;
      TextClock txtClk = ViewBindings.findChildViewById(rootView, id);
      if (txtClk == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException instead
      // of the missing-ID error if the root is not a RelativeLayout.
      return new ItemWidgetDashboardNowBinding((RelativeLayout) rootView, analogClock1, imgRefresh,
          layPanchak, layRefresh, layWidget, layWidgetData, layoutHora, layoutNakshtra,
          layoutPanchapakshi, pbWidget, tvHoraSubTitle1, tvHoraSubTitle2, tvHoraTitle1, tvHoraTitle2,
          tvHoraType, tvNakshtraSubtitle1, tvNakshtraSubtitle2, tvNakshtraTitle1, tvNakshtraTitle2,
          tvPanchakSubtitle1, tvPanchakSubtitle2, tvPanchakTitle1, tvPanchakTitle2,
          tvPanchapakSubTitle1, tvPanchapakSubTitle2, tvPanchapakTitle1, tvPanchapakTitle2,
          tvRefreshtime, tvTitle, tvTitleNakshtra, tvTitlePanchak, tvTitlePanchapakshi, txtClk,
          txtError);
    }
    // Turns the numeric ID left in id into its full resource name, of the form package:id/entry,
    // so the message identifies the view; a missing txt_error gives a name ending in id/txt_error.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers get either a complete
    // binding or an exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
