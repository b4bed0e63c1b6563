/*
 * Wraps the offline_layout_pratantardasha layout, giving typed access to a title text view and a
 * LinearLayoutCompat container named layoutPratantardashaContainer. inflate builds the view tree
 * from that layout and hands it to bind. bind finds both children by id and constructs the
 * wrapper, or throws for the first id it cannot find. getRoot returns the LinearLayoutCompat root.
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

public final class OfflineLayoutPratantardashaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutPratantardashaContainer;

  @NonNull
  public final AppCompatTextView title;

  private OfflineLayoutPratantardashaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutPratantardashaContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.layoutPratantardashaContainer = layoutPratantardashaContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineLayoutPratantardashaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineLayoutPratantardashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added through addView below, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.offline_layout_pratantardasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineLayoutPratantardashaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The container is checked before the title. For example, if only the title is missing, id
    // ends as R.id.title and the message names title.
    missingId: {
      id = R.id.layoutPratantardashaContainer;
      LinearLayoutCompat layoutPratantardashaContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPratantardashaContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OfflineLayoutPratantardashaBinding((LinearLayoutCompat) rootView,
          layoutPratantardashaContainer, title);
    }
    // Reached only through a break; id holds the id that was not found, and getResourceName
    // converts it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
