/*
 * Binds the item_transit_result_ashtagavarga layout to six typed child fields plus its
 * LinearLayoutCompat root. inflate creates the tree, optionally under a parent, and hands its root
 * to bind. bind looks up each child by id in a fixed order and either returns a holder with all
 * six or throws naming the first one missing. The holder keeps no other state, so bind can be
 * called again on the same root to get an equivalent holder.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemTransitResultAshtagavargaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalScrollView horScroll;

  @NonNull
  public final LinearLayoutCompat layBulletContent;

  @NonNull
  public final LinearLayoutCompat layVerticalContainerChild;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying R.id.view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemTransitResultAshtagavargaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalScrollView horScroll, @NonNull LinearLayoutCompat layBulletContent,
      @NonNull LinearLayoutCompat layVerticalContainerChild, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.horScroll = horScroll;
    this.layBulletContent = layBulletContent;
    this.layVerticalContainerChild = layVerticalContainerChild;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransitResultAshtagavargaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransitResultAshtagavargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_transit_result_ashtagavarga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransitResultAshtagavargaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Lookups run in field order: hor_scroll, lay_bullet_content, lay_vertical_container_child,
    // tv_content, tv_title, view_line. If both tv_content and tv_title are missing, only
    // tv_content is reported, because the block exits at the first null.
    missingId: {
      id = R.id.hor_scroll;
      HorizontalScrollView horScroll = ViewBindings.findChildViewById(rootView, id);
      if (horScroll == null) {
        break missingId;
      }

      id = R.id.lay_bullet_content;
      LinearLayoutCompat layBulletContent = ViewBindings.findChildViewById(rootView, id);
      if (layBulletContent == null) {
        break missingId;
      }

      id = R.id.lay_vertical_container_child;
      LinearLayoutCompat layVerticalContainerChild = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainerChild == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast still throws ClassCastException
      // for any root that is not a LinearLayoutCompat.
      return new ItemTransitResultAshtagavargaBinding((LinearLayoutCompat) rootView, horScroll,
          layBulletContent, layVerticalContainerChild, tvContent, tvTitle, viewLine);
    }
    // If lay_bullet_content is absent, id equals R.id.lay_bullet_content here, and getResourceName
    // turns it into the package:id/lay_bullet_content form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
