/*
 * Binds the item_timeline layout. The root RelativeLayout is also exposed as layoutTimeline. bind
 * then looks up an image view tvDots and two text views, tvKey and tvValue, in that order. The
 * first view that cannot be found stops the search, and its ID becomes the exception message.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTimeline;

  @NonNull
  public final AppCompatImageView tvDots;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final AppCompatTextView tvValue;

  private ItemTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTimeline, @NonNull AppCompatImageView tvDots,
      @NonNull AppCompatTextView tvKey, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.layoutTimeline = layoutTimeline;
    this.tvDots = tvDots;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    // layoutTimeline is the root itself, not a child, so it needs no lookup and cannot be missing.
    // It only needs the root to be a RelativeLayout.
    RelativeLayout layoutTimeline = (RelativeLayout) rootView;
    int id;
    missingId: {
      // The lookups run in order, dots then key then value. id always holds the ID of the one
      // being searched.
      id = R.id.tvDots;
      AppCompatImageView tvDots = ViewBindings.findChildViewById(rootView, id);
      if (tvDots == null) {
        break missingId;
      }

      id = R.id.tvKey;
      AppCompatTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemTimelineBinding((RelativeLayout) rootView, layoutTimeline, tvDots, tvKey,
          tvValue);
    }
    // For example, if tvDots and tvKey exist but tvValue does not, id is R.id.tvValue here. The
    // message then ends in a name such as gman.vedicastro:id/tvValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
