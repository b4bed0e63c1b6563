/*
 * Holds typed references to a LinearLayoutCompat row that contains a RecyclerView and a title text
 * view. Inflating and binding are split so callers can also bind a view that already exists. bind
 * checks both children in a fixed order and throws before constructing anything, so a returned
 * instance always has every field non-null. The fields are final and point at the live views, so
 * changing them changes what is on screen.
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

public final class ItemReportContentBulletListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvBulletList;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemReportContentBulletListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvBulletList, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.rvBulletList = rvBulletList;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportContentBulletListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportContentBulletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating rather than passed to the inflater. This
    // way bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.item_report_content_bullet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportContentBulletListBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // The RecyclerView is checked first, so when both children are absent the error names
      // rvBulletList rather than txtTitle.
      id = R.id.rvBulletList;
      RecyclerView rvBulletList = ViewBindings.findChildViewById(rootView, id);
      if (rvBulletList == null) {
        break missingId;
      }

      // The list is present at this point, so a failure here reports a name of the form
      // package:id/txtTitle.
      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayoutCompat.
      return new ItemReportContentBulletListBinding((LinearLayoutCompat) rootView, rvBulletList,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
