/*
 * Inflates or wraps the item_transit_jupiter layout and keeps typed references to its
 * LinearLayoutCompat root and six required descendants: a HorizontalScrollView, two
 * LinearLayoutCompat containers, and three text views for title, subtitle and content. Both
 * inflate overloads finish in bind, which may also be called on a view tree created elsewhere.
 * bind returns a binding only when every descendant is present; otherwise it throws a
 * NullPointerException carrying the resource name of the first one missing.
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

public final class ItemTransitJupiterBinding implements ViewBinding {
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
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemTransitJupiterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalScrollView horScroll, @NonNull LinearLayoutCompat layBulletContent,
      @NonNull LinearLayoutCompat layVerticalContainerChild, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.horScroll = horScroll;
    this.layBulletContent = layBulletContent;
    this.layVerticalContainerChild = layVerticalContainerChild;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransitJupiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransitJupiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout parameters. If
    // attachToParent is true, parent must not be null, since addView below is called on it.
    View root = inflater.inflate(R.layout.item_transit_jupiter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order hor_scroll, lay_bullet_content, lay_vertical_container_child,
   * tv_content, tv_sub_title, tv_title, and id is set before each one, so the message always names
   * the first absent view. For example, a tree missing lay_bullet_content and tv_title reports
   * lay_bullet_content.
   */
  @NonNull
  public static ItemTransitJupiterBinding bind(@NonNull View rootView) {
    // Track the ID of each lookup so the exception can name the missing view.
    int id;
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

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups have succeeded here, but the cast still throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new ItemTransitJupiterBinding((LinearLayoutCompat) rootView, horScroll,
          layBulletContent, layVerticalContainerChild, tvContent, tvSubTitle, tvTitle);
    }
    // Reached only through a break, so id holds the resource just searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
