/*
 * Holds typed references to the four views of the activity_offline_nakshatra_list layout under a
 * LinearLayoutCompat root: the text views back and tvShare, a header text view and a RecyclerView.
 * Inflating goes through bind, which looks up each id in field order. bind either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * did not find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineNakshatraListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatras;

  @NonNull
  public final AppCompatTextView tvShare;

  private ActivityOfflineNakshatraListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvHeaderNakshatras, @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
    this.tvHeaderNakshatras = tvHeaderNakshatras;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineNakshatraListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adding root to parent after inflating with false keeps root as the layout's own top view for
   * bind; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityOfflineNakshatraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offline_nakshatra_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineNakshatraListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    // For example, if back and recyclerView are found but tv_header_nakshatras is not, the block
    // is left with id equal to R.id.tv_header_nakshatras, and the message names that id.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatras;
      AppCompatTextView tvHeaderNakshatras = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatras == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root that is not a LinearLayoutCompat
      // fails here with a ClassCastException.
      return new ActivityOfflineNakshatraListBinding((LinearLayoutCompat) rootView, back,
          recyclerView, tvHeaderNakshatras, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
