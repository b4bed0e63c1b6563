/*
 * Binds the app_navigation_bar layout, a LinearLayoutCompat with back, share and shortcut texts
 * plus a chart-type title text. The root itself doubles as the layNavigationBar field, so only the
 * four text views are looked up. bind checks them in order and builds the binding, or throws
 * naming the first missing id.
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

public final class AppNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat layNavigationBar;

  @NonNull
  public final AppCompatTextView navigationBarBack;

  @NonNull
  public final AppCompatTextView navigationBarShare;

  @NonNull
  public final AppCompatTextView navigationBarShortcut;

  @NonNull
  public final AppCompatTextView tvChartTypeTop;

  private AppNavigationBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layNavigationBar, @NonNull AppCompatTextView navigationBarBack,
      @NonNull AppCompatTextView navigationBarShare,
      @NonNull AppCompatTextView navigationBarShortcut, @NonNull AppCompatTextView tvChartTypeTop) {
    this.rootView = rootView;
    this.layNavigationBar = layNavigationBar;
    this.navigationBarBack = navigationBarBack;
    this.navigationBarShare = navigationBarShare;
    this.navigationBarShortcut = navigationBarShortcut;
    this.tvChartTypeTop = tvChartTypeTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout params but never attaches, so root is the layout
    // root passed to bind.
    View root = inflater.inflate(R.layout.app_navigation_bar, parent, false);
    if (attachToParent) {
      // A true attachToParent must come with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNavigationBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root by a cast rather than a child search, so it can never trigger the
      // missing-view error. A root of another type throws ClassCastException instead.
      LinearLayoutCompat layNavigationBar = (LinearLayoutCompat) rootView;

      // From here on, id tracks the current lookup, starting with the back text.
      id = R.id.navigationBarBack;
      AppCompatTextView navigationBarBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBack == null) {
        break missingId;
      }

      id = R.id.navigationBarShare;
      AppCompatTextView navigationBarShare = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarShare == null) {
        break missingId;
      }

      id = R.id.navigationBarShortcut;
      AppCompatTextView navigationBarShortcut = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarShortcut == null) {
        break missingId;
      }

      id = R.id.tvChartTypeTop;
      AppCompatTextView tvChartTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTypeTop == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as layNavigationBar.
      return new AppNavigationBarBinding((LinearLayoutCompat) rootView, layNavigationBar,
          navigationBarBack, navigationBarShare, navigationBarShortcut, tvChartTypeTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
