/*
 * Gives typed, non-null references to the views of the item_widget_hora layout, using the same
 * inflate-then-bind flow. Both inflate overloads hand the root to bind. bind looks up each child
 * by ID and builds the binding through the private constructor, or throws naming the first missing
 * ID. Unlike the other views, layWidget is not searched for: it is the root view itself, so it and
 * getRoot return the same RelativeLayout.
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

public final class ItemWidgetHoraBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot. It is the same object as layWidget.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgSign1;

  @NonNull
  public final ImageView imgSign2;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final LinearLayout layRefresh;

  /**
   * Holds the same object as rootView. bind assigns it from a cast of the root rather than an ID
   * lookup, so it has no missing-ID check.
   */
  @NonNull
  public final RelativeLayout layWidget;

  @NonNull
  public final RelativeLayout layoutHora;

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
   * Declared and looked up as a TextView, so the view_line element must be a TextView or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView viewLine;

  /**
   * Called only from bind, after every lookup has returned a view. It stores the references and
   * does nothing else.
   */
  private ItemWidgetHoraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRefresh,
      @NonNull ImageView imgSign1, @NonNull ImageView imgSign2, @NonNull RelativeLayout layHeader,
      @NonNull LinearLayout layRefresh, @NonNull RelativeLayout layWidget,
      @NonNull RelativeLayout layoutHora, @NonNull ProgressBar pbWidget,
      @NonNull TextView tvHoraSubTitle1, @NonNull TextView tvHoraSubTitle2,
      @NonNull TextView tvHoraTitle1, @NonNull TextView tvHoraTitle2, @NonNull TextView tvHoraType,
      @NonNull TextView tvRefreshtime, @NonNull TextView tvTitle, @NonNull TextView txtError,
      @NonNull TextView viewLine) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.imgSign1 = imgSign1;
    this.imgSign2 = imgSign2;
    this.layHeader = layHeader;
    this.layRefresh = layRefresh;
    this.layWidget = layWidget;
    this.layoutHora = layoutHora;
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
  public static ItemWidgetHoraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only shapes the root's layout params. The
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_widget_hora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing ID throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemWidgetHoraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still holding that view's ID. The order of the lookups
    // decides which ID is reported when several are absent.
    missingId: {
      id = R.id.img_refresh;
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

      id = R.id.lay_header;
      RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      LinearLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only below rootView. The
      // direct cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout layWidget = (RelativeLayout) rootView;

      id = R.id.layoutHora;
      RelativeLayout layoutHora = ViewBindings.findChildViewById(rootView, id);
      if (layoutHora == null) {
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

      // The root is cast again for the rootView field, which gives the same object already held in
      // layWidget.
      return new ItemWidgetHoraBinding((RelativeLayout) rootView, imgRefresh, imgSign1, imgSign2,
          layHeader, layRefresh, layWidget, layoutHora, pbWidget, tvHoraSubTitle1, tvHoraSubTitle2,
          tvHoraTitle1, tvHoraTitle2, tvHoraType, tvRefreshtime, tvTitle, txtError, viewLine);
    }
    // Resolves the ID left by the failed lookup into its resource name for the message. For
    // example, a missing img_sign2 gives a name ending in id/img_sign2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
