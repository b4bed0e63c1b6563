/*
 * Holds typed references to every required view of a RelativeLayout-rooted layout: three images,
 * two LinearLayout containers, a nested RelativeLayout, a progress bar and nine text views.
 * inflate builds the view tree and hands its root to bind. bind resolves sixteen children by id in
 * a fixed order and throws at the first one that is absent, naming its resource. The root is
 * exposed both through getRoot and as layWidget. The constructor is private, so bind is the only
 * way an instance is created, and each looked-up child is non-null once it exists.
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

public final class ItemWidgetAscendentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgSign1;

  @NonNull
  public final ImageView imgSign2;

  @NonNull
  public final LinearLayout layData;

  @NonNull
  public final LinearLayout layRefresh;

  /**
   * Same view as rootView; it is taken by casting the root rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout layWidget;

  @NonNull
  public final RelativeLayout layoutAscendant;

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
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtError;

  /**
   * Declared as TextView, so the layout element with id view_line must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView viewLine;

  private ItemWidgetAscendentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRefresh, @NonNull ImageView imgSign1, @NonNull ImageView imgSign2,
      @NonNull LinearLayout layData, @NonNull LinearLayout layRefresh,
      @NonNull RelativeLayout layWidget, @NonNull RelativeLayout layoutAscendant,
      @NonNull ProgressBar pbWidget, @NonNull TextView tvHoraSubTitle1,
      @NonNull TextView tvHoraSubTitle2, @NonNull TextView tvHoraTitle1,
      @NonNull TextView tvHoraTitle2, @NonNull TextView tvHoraType, @NonNull TextView tvRefreshtime,
      @NonNull TextView tvTitle, @NonNull TextView txtError, @NonNull TextView viewLine) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.imgSign1 = imgSign1;
    this.imgSign2 = imgSign2;
    this.layData = layData;
    this.layRefresh = layRefresh;
    this.layWidget = layWidget;
    this.layoutAscendant = layoutAscendant;
    this.pbWidget = pbWidget;
    this.tvHoraSubTitle1 = tvHoraSubTitle1;
    this.tvHoraSubTitle2 = tvHoraSubTitle2;
    this.tvHoraTitle1 = tvHoraTitle1;
    this.tvHoraTitle2 = tvHoraTitle2;
    this.tvHoraType = tvHoraType;
    this.tvRefreshtime = tvRefreshtime;
    this.tvTitle = tvTitle;
    this.txtError = txtError;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetAscendentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetAscendentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own root even when a parent
    // is given; the parent then only supplies layout params.
    View root = inflater.inflate(R.layout.item_widget_ascendent, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true and parent is null, a case the
      // one-argument overload never reaches since it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetAscendentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order; if, say, both img_sign2 and txt_error are missing, id is left at
    // img_sign2 when the break fires, so only that one is reported.
    missingId: {
      id = R.id.img_refresh;
      // Each lookup assigns to a declared type; an element of an incompatible type with a matching
      // id makes the assignment throw ClassCastException instead of reaching the missing-id error.
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.img_sign1;
      ImageView imgSign1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign1 == null) {
        break missingId;
      }

      id = R.id.img_sign2;
      ImageView imgSign2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign2 == null) {
        break missingId;
      }

      id = R.id.lay_data;
      LinearLayout layData = ViewBindings.findChildViewById(rootView, id);
      if (layData == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      LinearLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      // The lookup helper searches only the root's descendants, so the root's own view is obtained
      // by cast.
      RelativeLayout layWidget = (RelativeLayout) rootView;

      id = R.id.layoutAscendant;
      RelativeLayout layoutAscendant = ViewBindings.findChildViewById(rootView, id);
      if (layoutAscendant == null) {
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

      id = R.id.tv_hora_type;
      TextView tvHoraType = ViewBindings.findChildViewById(rootView, id);
      if (tvHoraType == null) {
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

      // rootView and layWidget are passed as the same object.
      return new ItemWidgetAscendentBinding((RelativeLayout) rootView, imgRefresh, imgSign1,
          imgSign2, layData, layRefresh, layWidget, layoutAscendant, pbWidget, tvHoraSubTitle1,
          tvHoraSubTitle2, tvHoraTitle1, tvHoraTitle2, tvHoraType, tvRefreshtime, tvTitle, txtError,
          viewLine);
    }
    // Only reached through a break; the message carries the full resource name of the first id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
