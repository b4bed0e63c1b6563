/*
 * Binds the item_important_detail layout, a LinearLayoutCompat root with a horizontal scroll view,
 * two nested linear containers and three text views. Both inflate overloads build the layout and
 * pass it to bind. bind looks up six children by ID in a fixed order inside a labelled block,
 * leaving it at the first lookup that returns null. The ID that failed is turned into its resource
 * name and thrown in a NullPointerException, so a binding exists only when all six views are
 * found.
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

public final class ItemImportantDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the platform HorizontalScrollView, so the view at hor_scroll must be that class or a
   * subclass.
   */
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

  private ItemImportantDetailBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemImportantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived; attaching is done once, below,
    // when requested.
    View root = inflater.inflate(R.layout.item_important_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportantDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being searched at each step; after a break it names the first absent view in
    // the order hor_scroll, lay_bullet_content, lay_vertical_container_child, tv_content,
    // tv_sub_title, tv_title.
    int id;
    missingId: {
      id = R.id.hor_scroll;
      // findChildViewById checks the root's children in order and returns the first descendant
      // with the ID, so nested views such as the containers are found at any depth.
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

      // All six children are present here; the cast still throws ClassCastException if the top
      // view is not a LinearLayoutCompat.
      return new ItemImportantDetailBinding((LinearLayoutCompat) rootView, horScroll,
          layBulletContent, layVerticalContainerChild, tvContent, tvSubTitle, tvTitle);
    }
    // For example, if only tv_sub_title is absent, the five lookups before it succeed, id holds
    // tv_sub_title, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
