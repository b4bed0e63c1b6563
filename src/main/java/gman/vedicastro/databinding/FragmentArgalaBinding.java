/*
 * Binds the fragment_argala layout: two vertical containers and a title text view beneath a
 * NestedScrollView root that is also exposed as layMain. inflate produces the tree and calls bind,
 * which looks up the three children, throws a NullPointerException naming the first one it cannot
 * find, and otherwise returns the binding. layMain and the root returned by getRoot are the same
 * view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentArgalaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat containerAttributes;

  /**
   * Refers to the same object as rootView, because the root element of the layout carries this id;
   * it is the public way to reach the scroll view without calling getRoot.
   */
  @NonNull
  public final NestedScrollView layMain;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind passes rootView twice in effect, once as the root and once as layMain.
   */
  private FragmentArgalaBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat container, @NonNull LinearLayoutCompat containerAttributes,
      @NonNull NestedScrollView layMain, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.containerAttributes = containerAttributes;
    this.layMain = layMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArgalaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArgalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to create layout params; attachment happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_argala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArgalaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_attributes;
      LinearLayoutCompat containerAttributes = ViewBindings.findChildViewById(rootView, id);
      if (containerAttributes == null) {
        break missingId;
      }

      // No lookup is done for layMain because it is the root itself, so id is not updated and this
      // step can never trigger the missing-view error.
      NestedScrollView layMain = (NestedScrollView) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the root argument and layMain come from the same cast, so a non-NestedScrollView root
      // throws ClassCastException at the earlier layMain cast, before this line.
      return new FragmentArgalaBinding((NestedScrollView) rootView, container, containerAttributes,
          layMain, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
