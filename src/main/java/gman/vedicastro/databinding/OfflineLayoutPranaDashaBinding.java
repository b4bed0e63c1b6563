/*
 * Wraps the offline_layout_prana_dasha layout, giving typed access to a title text view and a
 * LinearLayoutCompat container named layoutPranaDashaContainer. Inflation and binding follow one
 * path: inflate builds the tree and calls bind, which finds both children by id and constructs the
 * wrapper. If a child is missing, bind throws for the first id it cannot find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class OfflineLayoutPranaDashaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutPranaDashaContainer;

  @NonNull
  public final AppCompatTextView title;

  private OfflineLayoutPranaDashaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutPranaDashaContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.layoutPranaDashaContainer = layoutPranaDashaContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineLayoutPranaDashaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineLayoutPranaDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offline_layout_prana_dasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineLayoutPranaDashaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The container is looked up before the title; if the container is missing, the search stops
    // there and the title is never looked up.
    missingId: {
      id = R.id.layoutPranaDashaContainer;
      LinearLayoutCompat layoutPranaDashaContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPranaDashaContainer == null) {
        break missingId;
      }

      // R.id.title is an id name shared with other layouts; the search covers only views beneath
      // this root, so a title elsewhere in the window is not picked up.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new OfflineLayoutPranaDashaBinding((LinearLayoutCompat) rootView,
          layoutPranaDashaContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
