/*
 * Holds typed references to the views of the activity_sensitive_nakshatra_detail layout: a close
 * image, a RecyclerView, a load-more container with its text, and a name text. inflate creates the
 * tree and calls bind. bind requires each of these children and throws a NullPointerException
 * naming the first absent id. There is no nested binding here, so every field is a direct child
 * lookup.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivitySensitiveNakshatraDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView recyclerData;

  /**
   * Bound from R.id.tvLoadMore as a LinearLayoutCompat. It is a different id and type from
   * tvLoadMore1 below, so the two must not be merged or swapped.
   */
  @NonNull
  public final LinearLayoutCompat tvLoadMore;

  /**
   * Bound from R.id.tv_load_more as a text view. The layout needs both ids, since bind rejects the
   * root if either is absent.
   */
  @NonNull
  public final AppCompatTextView tvLoadMore1;

  @NonNull
  public final AppCompatTextView tvNaksName;

  /**
   * Private, so every instance comes from bind with all five child views already checked for null.
   */
  private ActivitySensitiveNakshatraDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView close, @NonNull RecyclerView recyclerData,
      @NonNull LinearLayoutCompat tvLoadMore, @NonNull AppCompatTextView tvLoadMore1,
      @NonNull AppCompatTextView tvNaksName) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerData = recyclerData;
    this.tvLoadMore = tvLoadMore;
    this.tvLoadMore1 = tvLoadMore1;
    this.tvNaksName = tvNaksName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySensitiveNakshatraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySensitiveNakshatraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attaching happens only through addView below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sensitive_nakshatra_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySensitiveNakshatraDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler_data;
      RecyclerView recyclerData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerData == null) {
        break missingId;
      }

      // Looked up before tv_load_more, so if both are missing the error names tvLoadMore.
      id = R.id.tvLoadMore;
      LinearLayoutCompat tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      AppCompatTextView tvLoadMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore1 == null) {
        break missingId;
      }

      id = R.id.tv_naks_name;
      AppCompatTextView tvNaksName = ViewBindings.findChildViewById(rootView, id);
      if (tvNaksName == null) {
        break missingId;
      }

      // Casting the root here means a layout whose top element is not a FrameLayout fails with
      // ClassCastException, even when all children were found.
      return new ActivitySensitiveNakshatraDetailBinding((FrameLayout) rootView, close,
          recyclerData, tvLoadMore, tvLoadMore1, tvNaksName);
    }
    // Example: with close and recycler_data present but tvLoadMore absent, id still holds
    // R.id.tvLoadMore, and that resource's name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
