package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * This class provides easy access to the views in {@code R.layout.activity_filter_result}.
 *
 * <p>Instances of this class can be created using {@link ActivityFilterResultBinding#inflate(LayoutInflater)} or
 * {@link ActivityFilterResultBinding#inflate(LayoutInflater, ViewGroup, boolean)}.</p>
 */
public final class ActivityFilterResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView noRecords;

  @NonNull
  public final RecyclerView recylerViewProfiles;

  /**
   * Despite its name this is a LinearLayoutCompat, not a text view.
   */
  @NonNull
  public final LinearLayoutCompat tvLoadMore;

  /**
   * The IDs tvLoadMore and tv_load_more both map to the field name tvLoadMore. The text view with
   * ID tv_load_more therefore carries the suffix 1.
   */
  @NonNull
  public final AppCompatTextView tvLoadMore1;

  @NonNull
  public final AppCompatTextView tvSearchResults;

  @NonNull
  public final AppCompatTextView tvresultCount;

  /**
   * Argument order must match the call in bind. Four AppCompatTextView parameters are interleaved,
   * so a swap compiles and binds the wrong view.
   */
  private ActivityFilterResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView noRecords, @NonNull RecyclerView recylerViewProfiles,
      @NonNull LinearLayoutCompat tvLoadMore, @NonNull AppCompatTextView tvLoadMore1,
      @NonNull AppCompatTextView tvSearchResults, @NonNull AppCompatTextView tvresultCount) {
    this.rootView = rootView;
    this.noRecords = noRecords;
    this.recylerViewProfiles = recylerViewProfiles;
    this.tvLoadMore = tvLoadMore;
    this.tvLoadMore1 = tvLoadMore1;
    this.tvSearchResults = tvSearchResults;
    this.tvresultCount = tvresultCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout using the specified LayoutInflater without attaching
   * it to a parent.
   *
   * @param inflater The LayoutInflater to inflate the layout with.
   * @return A new instance of the {@link ActivityFilterResultBinding} class.
   */
  @NonNull
  public static ActivityFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout using the specified LayoutInflater and, if requested,
   * attaches it to the specified parent ViewGroup.
   *
   * @param inflater The LayoutInflater to inflate the layout with.
   * @param parent The parent ViewGroup to attach the layout to.
   * @param attachToParent Whether to attach the layout to the parent ViewGroup or not.
   * @return A new instance of the {@link ActivityFilterResultBinding} class.
   */
  @NonNull
  public static ActivityFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is added afterwards, and only if asked.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_filter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout to the given root view and returns a new instance of the {@link ActivityFilterResultBinding} class.
   *
   * @param rootView The root view of the layout.
   *
   * @return A new instance of the {@link ActivityFilterResultBinding} class.
   *
   * @throws NullPointerException Thrown if a required view is missing from the layout.
   */
  @NonNull
  public static ActivityFilterResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error names the missing view.
    int id;
    // The first missing view ends the block with id set to its ID, and later lookups are skipped.
    missingId: {
      id = R.id.noRecords;
      AppCompatTextView noRecords = ViewBindings.findChildViewById(rootView, id);
      if (noRecords == null) {
        break missingId;
      }

      id = R.id.recylerViewProfiles;
      RecyclerView recylerViewProfiles = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewProfiles == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      // The lookup casts to the declared type. Mixing up the tvLoadMore and tv_load_more IDs would
      // throw ClassCastException here, not a missing-view error.
      LinearLayoutCompat tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      AppCompatTextView tvLoadMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore1 == null) {
        break missingId;
      }

      id = R.id.tv_search_results;
      AppCompatTextView tvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResults == null) {
        break missingId;
      }

      id = R.id.tvresultCount;
      AppCompatTextView tvresultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvresultCount == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityFilterResultBinding((FrameLayout) rootView, noRecords, recylerViewProfiles,
          tvLoadMore, tvLoadMore1, tvSearchResults, tvresultCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
