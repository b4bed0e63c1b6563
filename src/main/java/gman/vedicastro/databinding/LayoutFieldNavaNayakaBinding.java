/*
 * Binds the layout_field_nava_nayaka layout. Its root linear layout is exposed twice, as getRoot
 * and as layFieldItem, and it holds one title text view found beneath it. The inflate overloads
 * create the tree and delegate to bind, which checks it and throws if the title view is absent.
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

public final class LayoutFieldNavaNayakaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the one root cast.
   */
  @NonNull
  public final LinearLayoutCompat layFieldItem;

  @NonNull
  public final AppCompatTextView tv1Title;

  private LayoutFieldNavaNayakaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layFieldItem, @NonNull AppCompatTextView tv1Title) {
    this.rootView = rootView;
    this.layFieldItem = layFieldItem;
    this.tv1Title = tv1Title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFieldNavaNayakaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFieldNavaNayakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below keeps the parent's layout parameters
    // while leaving attachment optional. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.layout_field_nava_nayaka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFieldNavaNayakaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    LinearLayoutCompat layFieldItem = (LinearLayoutCompat) rootView;

    // The root cast above runs before any lookup. A root of the wrong type therefore raises
    // ClassCastException before a missing title can be reported.
    int id;
    missingId: {
      id = R.id.tv_1_title;
      AppCompatTextView tv1Title = ViewBindings.findChildViewById(rootView, id);
      if (tv1Title == null) {
        break missingId;
      }

      return new LayoutFieldNavaNayakaBinding((LinearLayoutCompat) rootView, layFieldItem,
          tv1Title);
    }
    // Only a break reaches this line, and this method has a single lookup, so the name reported
    // here is always that of tv_1_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
