/*
 * Gives typed access to the Sade Sati report layout, rooted at a LinearLayoutCompat. It exposes a
 * horizontal scroller, three linear containers, a content text view and a plain line view. inflate
 * creates the tree and passes its root to bind, which resolves all six views in a fixed order and
 * throws on the first one it cannot find, naming its id. The constructor is private, so every
 * instance comes from bind with every field non-null.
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

public final class LayoutSadeSatiReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalScrollView horScroll;

  @NonNull
  public final LinearLayoutCompat layBulletContent;

  @NonNull
  public final LinearLayoutCompat layVerticalContainerChild;

  @NonNull
  public final LinearLayoutCompat layVerticalHeaderChild;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private LayoutSadeSatiReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalScrollView horScroll, @NonNull LinearLayoutCompat layBulletContent,
      @NonNull LinearLayoutCompat layVerticalContainerChild,
      @NonNull LinearLayoutCompat layVerticalHeaderChild, @NonNull AppCompatTextView tvContent,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.horScroll = horScroll;
    this.layBulletContent = layBulletContent;
    this.layVerticalContainerChild = layVerticalContainerChild;
    this.layVerticalHeaderChild = layVerticalHeaderChild;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSadeSatiReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSadeSatiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching still returns the layout's own root, which bind
    // needs. Attaching happens afterwards by addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_sade_sati_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSadeSatiReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids here use underscore names while the fields use camel case. The error message shows the
    // underscore resource name, for example one ending in id/tv_content if that view is missing.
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

      id = R.id.lay_vertical_header_child;
      LinearLayoutCompat layVerticalHeaderChild = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalHeaderChild == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      // A null here means no descendant carries view_line, and control jumps past the return to
      // the error.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutSadeSatiReportBinding((LinearLayoutCompat) rootView, horScroll,
          layBulletContent, layVerticalContainerChild, layVerticalHeaderChild, tvContent, viewLine);
    }
    // id still holds the failed lookup's id, because each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
