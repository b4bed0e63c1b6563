/*
 * Holds typed references to the three looked-up children of the item_research_addprofile_lsit
 * layout, whose root is a SwipeItemLayout from the com.aitsuki.swipe library. The inflate
 * overloads inflate the layout and pass it to bind, which looks up the children in order and
 * throws on the first missing id. The root view is stored twice, as rootView and as swipeLayout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeItemLayout;

import gman.vedicastro.R;

public final class ItemResearchAddprofileLsitBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final LinearLayoutCompat layoutDelete;

  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvDelete;

  /**
   * Private; bind passes the same root object for both rootView and swipeLayout.
   */
  private ItemResearchAddprofileLsitBinding(@NonNull SwipeItemLayout rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull LinearLayoutCompat layoutDelete,
      @NonNull SwipeItemLayout swipeLayout, @NonNull AppCompatTextView tvDelete) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.layoutDelete = layoutDelete;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResearchAddprofileLsitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResearchAddprofileLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand below, so the inflater returns the layout root itself even when
    // parent is given.
    View root = inflater.inflate(R.layout.item_research_addprofile_lsit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResearchAddprofileLsitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_delete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayoutCompat layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      // swipeLayout is the root itself rather than a child, so no lookup is made and it cannot
      // cause the missing-view exception; the cast fails with ClassCastException if the root is
      // another type.
      SwipeItemLayout swipeLayout = (SwipeItemLayout) rootView;

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when the three child lookups all returned a view.
      return new ItemResearchAddprofileLsitBinding((SwipeItemLayout) rootView, imgDelete,
          layoutDelete, swipeLayout, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
