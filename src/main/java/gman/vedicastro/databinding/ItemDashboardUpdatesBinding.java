/*
 * Binds the item_dashboard_updates layout to typed fields: a header container, a line view, a
 * RecyclerView and a title under a LinearLayoutCompat root. Both inflate overloads end in bind.
 * bind requires each of the four children, checked in a fixed order, and throws a
 * NullPointerException with the first absent ID's name instead of returning a holder with a null
 * field.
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

public final class ItemDashboardUpdatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layHeader;

  @NonNull
  public final AppCompatTextView line;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemDashboardUpdatesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layHeader, @NonNull AppCompatTextView line,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layHeader = layHeader;
    this.line = line;
    this.recylerView = recylerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the new root, which stays detached unless
    // attachToParent is true and addView runs.
    View root = inflater.inflate(R.layout.item_dashboard_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardUpdatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Failing lookups leave this block early through break, carrying the current id to the error
    // path; when several views are missing, only lay_header, the first in order, is reported.
    missingId: {
      id = R.id.lay_header;
      LinearLayoutCompat layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type throws a ClassCastException only after
      // all four lookups have passed.
      return new ItemDashboardUpdatesBinding((LinearLayoutCompat) rootView, layHeader, line,
          recylerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
