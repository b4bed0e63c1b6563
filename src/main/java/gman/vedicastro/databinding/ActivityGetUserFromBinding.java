/*
 * Holds typed, final references to the views of the activity_get_user_from layout, so callers do
 * not repeat id lookups. The constructor is private, so instances come only from inflate or bind.
 * Both inflate overloads end in bind, which finds each required child by id and passes them all to
 * the constructor. If a lookup fails, nothing is built and a NullPointerException names the first
 * missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityGetUserFromBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final RecyclerView rvInsightsList;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityGetUserFromBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat layBottom, @NonNull RecyclerView rvInsightsList,
      @NonNull TextView txtSubmit, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.layBottom = layBottom;
    this.rvInsightsList = rvInsightsList;
    this.txtSubmit = txtSubmit;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetUserFromBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetUserFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root for bind, and
    // attaching happens only through addView below. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_get_user_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetUserFromBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lay_bottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.rvInsightsList;
      RecyclerView rvInsightsList = ViewBindings.findChildViewById(rootView, id);
      if (rvInsightsList == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even after
      // all four lookups have succeeded.
      return new ActivityGetUserFromBinding((RelativeLayout) rootView, layBottom, rvInsightsList,
          txtSubmit, txtTitle);
    }
    // For example, if txtSubmit is absent, lay_bottom and rvInsightsList were found first and id
    // still holds txtSubmit, which getResourceName renders as a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
