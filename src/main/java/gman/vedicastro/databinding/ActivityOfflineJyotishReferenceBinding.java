/*
 * Binds the offline Jyotish reference layout: a search bar holding an EditText, a RecyclerView for
 * the list and a no-records label. inflate creates the views from the layout and always ends in
 * bind, which confirms the four required children exist before building the holder; the first
 * missing one stops construction with a NullPointerException naming its id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineJyotishReferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final RecyclerView recyclerFreeReports;

  /**
   * A framework EditText rather than an AppCompat one, so it is typed that way here.
   */
  @NonNull
  public final EditText search;

  @NonNull
  public final AppCompatTextView txtNoRecords;

  private ActivityOfflineJyotishReferenceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull RecyclerView recyclerFreeReports,
      @NonNull EditText search, @NonNull AppCompatTextView txtNoRecords) {
    this.rootView = rootView;
    this.layoutSearchBar = layoutSearchBar;
    this.recyclerFreeReports = recyclerFreeReports;
    this.search = search;
    this.txtNoRecords = txtNoRecords;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineJyotishReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineJyotishReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this resource is inflated; any layout passed to bind instead must carry the same four
    // ids.
    View root = inflater.inflate(R.layout.activity_offline_jyotish_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineJyotishReferenceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // The block finishes early on the first null lookup, leaving id set to that view so the
    // message after it can name it.
    missingId: {
      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.recycler_free_reports;
      RecyclerView recyclerFreeReports = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFreeReports == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.txt_no_records;
      AppCompatTextView txtNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecords == null) {
        break missingId;
      }

      // Returned only when none of the four lookups was null; the root must be a
      // LinearLayoutCompat for the cast to succeed.
      return new ActivityOfflineJyotishReferenceBinding((LinearLayoutCompat) rootView, layoutSearchBar,
          recyclerFreeReports, search, txtNoRecords);
    }
    // Example: if recycler_free_reports is absent, id holds R.id.recycler_free_reports, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
