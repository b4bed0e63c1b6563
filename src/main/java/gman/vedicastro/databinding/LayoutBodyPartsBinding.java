/*
 * Wraps the body-parts layout, a LinearLayoutCompat root holding a horizontal scroller, two inner
 * linear containers, three text views and a plain divider view. Callers obtain it through inflate
 * or bind and then use the public fields directly instead of calling findViewById. bind checks the
 * seven children in declaration order, and the first absent one aborts construction with an
 * exception naming that ID. A returned binding therefore always has all seven references filled.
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

public final class LayoutBodyPartsBinding implements ViewBinding {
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

  @NonNull
  public final View viewLine;

  private LayoutBodyPartsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalScrollView horScroll, @NonNull LinearLayoutCompat layBulletContent,
      @NonNull LinearLayoutCompat layVerticalContainerChild, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.horScroll = horScroll;
    this.layBulletContent = layBulletContent;
    this.layVerticalContainerChild = layVerticalContainerChild;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyPartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that will attach the root themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching, so the inflater returns the layout's own
    // root rather than parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.layout_body_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyPartsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // throw that follows it. For example, if tv_sub_title is absent, four lookups succeed and id
    // is left holding R.id.tv_sub_title.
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutBodyPartsBinding((LinearLayoutCompat) rootView, horScroll, layBulletContent,
          layVerticalContainerChild, tvContent, tvSubTitle, tvTitle, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry text so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
