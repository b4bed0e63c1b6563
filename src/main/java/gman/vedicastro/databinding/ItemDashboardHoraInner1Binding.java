/*
 * Maps the item_dashboard_hora_inner_1 layout onto a holder with one image view and two text
 * views, a title and a body, all required. inflate produces the view tree and attaches it to the
 * parent only on request. bind checks each child, so a returned holder has no null child field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemDashboardHoraInner1Binding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView imgIcon;

  public final AppCompatTextView tvBody;

  public final AppCompatTextView tvTitle;

  private ItemDashboardHoraInner1Binding(LinearLayoutCompat rootView,
      AppCompatImageView imgIcon, AppCompatTextView tvBody, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemDashboardHoraInner1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDashboardHoraInner1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated against parent for its layout params but is never attached by the
    // inflater. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dashboard_hora_inner_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDashboardHoraInner1Binding bind(View rootView) {
    int id;
    // Checks run in the order img_icon, tv_body, tv_title. A break from any of them skips the
    // constructor and leaves id at the one that failed.
    missingId: {
      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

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

      return new ItemDashboardHoraInner1Binding((LinearLayoutCompat) rootView, imgIcon, tvBody,
          tvTitle);
    }
    // getResourceName gives the readable name of that id, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
