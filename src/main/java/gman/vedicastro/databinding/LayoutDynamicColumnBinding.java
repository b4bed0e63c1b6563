/*
 * Gives direct access to the eight views of the dynamic column layout: a horizontal scroll view,
 * three linear containers, three text views and a divider line typed as plain View. Callers
 * inflate through either overload or pass an existing tree to bind. bind searches each id in a
 * fixed order and builds the holder only if all are present. The first id that cannot be found
 * stops the search and becomes the subject of a NullPointerException, so at most one missing view
 * is reported per call.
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

public final class LayoutDynamicColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalScrollView horScroll;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final LinearLayoutCompat layBulletContent;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  /**
   * Typed as plain View, so only View methods such as visibility or background changes are
   * available without a cast.
   */
  @NonNull
  public final View viewLine;

  private LayoutDynamicColumnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalScrollView horScroll,
      @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull LinearLayoutCompat layBulletContent, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayoutCompat verticalScrollArea, @NonNull View viewLine) {
    this.rootView = rootView;
    this.horScroll = horScroll;
    this.horizontalScrollArea = horizontalScrollArea;
    this.layBulletContent = layBulletContent;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.verticalScrollArea = verticalScrollArea;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with addView after inflating, which appends the root as the parent's last child.
   * Passing true requires a non-null parent.
   */
  @NonNull
  public static LayoutDynamicColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dynamic_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Resource ids here mix underscore and camel-case forms, and each field maps to its id as
      // written in the lookup, such as hor_scroll for horScroll.
      id = R.id.hor_scroll;
      HorizontalScrollView horScroll = ViewBindings.findChildViewById(rootView, id);
      if (horScroll == null) {
        break missingId;
      }

      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      id = R.id.lay_bullet_content;
      LinearLayoutCompat layBulletContent = ViewBindings.findChildViewById(rootView, id);
      if (layBulletContent == null) {
        break missingId;
      }

      // A renamed or deleted id in the layout makes bind throw at that step. For example, removing
      // tv_content leaves id set to R.id.tv_content after hor_scroll, horizontalScrollArea and
      // lay_bullet_content succeed.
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

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root is cast here, so a root of
      // another class throws ClassCastException.
      return new LayoutDynamicColumnBinding((LinearLayoutCompat) rootView, horScroll,
          horizontalScrollArea, layBulletContent, tvContent, tvSubTitle, tvTitle,
          verticalScrollArea, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
