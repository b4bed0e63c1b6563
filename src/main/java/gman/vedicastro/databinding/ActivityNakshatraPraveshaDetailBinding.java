/*
 * Binds activity_nakshatra_pravesha_detail: a back control, a RecyclerView for data rows,
 * description and title texts and a chart control, all held in final fields on a FrameLayout root.
 * inflate creates the tree and passes it to bind. bind looks up the five children in a set order
 * and builds the binding only when every one is found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityNakshatraPraveshaDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView navigationBarBack;

  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView viewChart;

  private ActivityNakshatraPraveshaDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView navigationBarBack, @NonNull RecyclerView recyclerData,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView viewChart) {
    this.rootView = rootView;
    this.navigationBarBack = navigationBarBack;
    this.recyclerData = recyclerData;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNakshatraPraveshaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNakshatraPraveshaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call; the explicit addView below does the attaching,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nakshatra_pravesha_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNakshatraPraveshaDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names
      // navigationBarBack first, and names viewChart only if all the others exist.
      id = R.id.navigationBarBack;
      AppCompatTextView navigationBarBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBack == null) {
        break missingId;
      }

      id = R.id.recycler_data;
      RecyclerView recyclerData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerData == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewChart;
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      return new ActivityNakshatraPraveshaDetailBinding((FrameLayout) rootView, navigationBarBack,
          recyclerData, tvDesc, tvTitle, viewChart);
    }
    // id still holds the constant assigned just before the failed lookup, e.g. R.id.tv_desc when
    // only the description view is absent, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
