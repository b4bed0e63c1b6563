/*
 * Binds the fragment_chart_base layout without any required child lookups, so bind never throws
 * for a missing view. The root itself is exposed as drawerLayout. The navigation menu image and
 * the navigation view are fetched as optional fields that callers must null-check.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import gman.vedicastro.R;

public final class FragmentChartBaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This is always the same object as the root: bind assigns rootView to it without a lookup or a
   * cast.
   */
  @NonNull
  public final View drawerLayout;

  @Nullable
  public final AppCompatImageView imgNavigationMenu;

  @Nullable
  public final NavigationView navView;

  private FragmentChartBaseBinding(@NonNull View rootView, @NonNull View drawerLayout,
      @Nullable AppCompatImageView imgNavigationMenu, @Nullable NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.imgNavigationMenu = imgNavigationMenu;
    this.navView = navView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chart_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartBaseBinding bind(@NonNull View rootView) {
    // Both child views are optional and may be null in some layout variants.
    View drawerLayout = rootView;

    AppCompatImageView imgNavigationMenu = ViewBindings.findChildViewById(rootView, R.id.imgNavigationMenu);

    NavigationView navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);

    // rootView is passed twice, as the root and as drawerLayout, so getRoot() and drawerLayout
    // return the same view. imgNavigationMenu and navView go in as found, possibly null.
    return new FragmentChartBaseBinding(rootView, drawerLayout, imgNavigationMenu, navView);
  }
}
