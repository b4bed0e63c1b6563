/*
 * Binds the item_community_chart_tag layout: a remove icon and a chart info text inside a
 * RelativeLayout root. The inflate overloads inflate the layout and delegate to bind. bind finds
 * both children by id, or throws NullPointerException naming the first one it could not find.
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

public final class ItemCommunityChartTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageRemove;

  @NonNull
  public final AppCompatTextView tvChartInfo;

  private ItemCommunityChartTagBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageRemove, @NonNull AppCompatTextView tvChartInfo) {
    this.rootView = rootView;
    this.imageRemove = imageRemove;
    this.tvChartInfo = tvChartInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityChartTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityChartTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach, because it would then return the parent rather than the tag
    // root. Attaching is done with addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_community_chart_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityChartTagBinding bind(@NonNull View rootView) {
    int id;
    // imageRemove is searched before tvChartInfo, so if both are missing only imageRemove is
    // reported.
    missingId: {
      id = R.id.imageRemove;
      AppCompatImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.tvChartInfo;
      AppCompatTextView tvChartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChartInfo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this binding rejects trees with any other root type
      // through a ClassCastException.
      return new ItemCommunityChartTagBinding((RelativeLayout) rootView, imageRemove, tvChartInfo);
    }
    // getResourceName gives the full resource name of whichever id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
