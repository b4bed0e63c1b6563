/*
 * Binds the item_dashboard_hora_inner layout to a holder with nine child views plus layoutParent.
 * Six children are required and are checked in order; the first absent one ends bind with a
 * NullPointerException that names it. The other three, rlMoonDetails, txtPlanet and txtTime, are
 * looked up without a check and stay null when the inflated layout lacks them. layoutParent is not
 * looked up at all: it is the root itself, so it and getRoot return the same object.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemDashboardHoraInnerBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView imgIcon;

  public final AppCompatImageView imgPlay;

  public final LinearLayoutCompat layoutParent;

  public final RecyclerView recylerView;

  /**
   * May be null, because bind does not require it. Callers must check before use.
   */
  public final RelativeLayout rlMoonDetails;

  public final AppCompatTextView tvHoraName;

  public final AppCompatTextView tvSeeAll;

  public final AppCompatTextView tvTitle;

  /**
   * txtPlanet and txtTime may be null like rlMoonDetails, because bind accepts their absence.
   */
  public final AppCompatTextView txtPlanet;

  public final AppCompatTextView txtTime;

  private ItemDashboardHoraInnerBinding(LinearLayoutCompat rootView,
      AppCompatImageView imgIcon, AppCompatImageView imgPlay,
      LinearLayoutCompat layoutParent, RecyclerView recylerView,
      RelativeLayout rlMoonDetails, AppCompatTextView tvHoraName,
      AppCompatTextView tvSeeAll, AppCompatTextView tvTitle, AppCompatTextView txtPlanet,
      AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgPlay = imgPlay;
    this.layoutParent = layoutParent;
    this.recylerView = recylerView;
    this.rlMoonDetails = rlMoonDetails;
    this.tvHoraName = tvHoraName;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
    this.txtPlanet = txtPlanet;
    this.txtTime = txtTime;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemDashboardHoraInnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDashboardHoraInnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated detached so that bind receives the layout's own root. Attaching is done
    // by addView when asked.
    View root = inflater.inflate(R.layout.item_dashboard_hora_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDashboardHoraInnerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_play;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      // The root doubles as layoutParent, so no lookup or null check is needed. A root of another
      // type fails here with ClassCastException before the later missing-view checks run.
      LinearLayoutCompat layoutParent = (LinearLayoutCompat) rootView;

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      RelativeLayout rlMoonDetails = ViewBindings.findChildViewById(rootView, R.id.rlMoonDetails);

      id = R.id.tv_hora_name;
      AppCompatTextView tvHoraName = ViewBindings.findChildViewById(rootView, id);
      if (tvHoraName == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      AppCompatTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Optional views, may be absent in some layout variants
      AppCompatTextView txtPlanet = ViewBindings.findChildViewById(rootView, R.id.txtPlanet);

      // The optional lookups pass their ids directly and never assign id, so a failure message can
      // only name a required view.
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, R.id.txtTime);

      // imgIcon, imgPlay, recylerView, tvHoraName, tvSeeAll and tvTitle are non-null here;
      // rlMoonDetails, txtPlanet and txtTime may not be.
      return new ItemDashboardHoraInnerBinding((LinearLayoutCompat) rootView, imgIcon, imgPlay,
          layoutParent, recylerView, rlMoonDetails, tvHoraName, tvSeeAll, tvTitle, txtPlanet,
          txtTime);
    }
    // Only a required id can reach here, because the label is left only through the six checks
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
