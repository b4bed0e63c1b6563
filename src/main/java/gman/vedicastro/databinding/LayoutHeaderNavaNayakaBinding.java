/*
 * Binds the layout_header_nava_nayaka layout. Its root linear layout is exposed both as getRoot
 * and as layHeaderItem, with one title text view found beneath it. The inflate overloads build the
 * tree and delegate to bind. bind throws a NullPointerException naming the title view if that view
 * is absent.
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

public final class LayoutHeaderNavaNayakaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, because bind assigns it from the root cast and does not
   * look it up.
   */
  @NonNull
  public final LinearLayoutCompat layHeaderItem;

  @NonNull
  public final AppCompatTextView tv1Title;

  private LayoutHeaderNavaNayakaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layHeaderItem, @NonNull AppCompatTextView tv1Title) {
    this.rootView = rootView;
    this.layHeaderItem = layHeaderItem;
    this.tv1Title = tv1Title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderNavaNayakaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderNavaNayakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters, and adding the view is
    // left to the next step. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_nava_nayaka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderNavaNayakaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    LinearLayoutCompat layHeaderItem = (LinearLayoutCompat) rootView;

    // The root cast above runs before the lookup. A root of the wrong type therefore fails with
    // ClassCastException before a missing title can be reported.
    int id;
    missingId: {
      id = R.id.tv_1_title;
      AppCompatTextView tv1Title = ViewBindings.findChildViewById(rootView, id);
      if (tv1Title == null) {
        break missingId;
      }

      return new LayoutHeaderNavaNayakaBinding((LinearLayoutCompat) rootView, layHeaderItem,
          tv1Title);
    }
    // This method has a single lookup, so the name reported here is always that of tv_1_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
