/*
 * Binds the vishnureport screen layout, whose root is a FrameLayout, exposing a list view, a
 * RelativeLayout, a LinearLayoutCompat, a text view and a nested navigation bar binding. inflate
 * builds the tree and hands it to bind. Bind looks up each child in a fixed order, stops at the
 * first one missing and reports it by resource name in a NullPointerException.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class VishnureportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layIncludeArticles;

  /**
   * Holds a binding object built from the included navigation bar view, not the bare view.
   */
  @NonNull
  public final AppNavigationBarBinding layNavigation;

  @NonNull
  public final ListView lvExp;

  @NonNull
  public final RelativeLayout parentLay;

  @NonNull
  public final AppCompatTextView whatisthis;

  private VishnureportBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layIncludeArticles, @NonNull AppNavigationBarBinding layNavigation,
      @NonNull ListView lvExp, @NonNull RelativeLayout parentLay,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.layIncludeArticles = layIncludeArticles;
    this.layNavigation = layNavigation;
    this.lvExp = lvExp;
    this.parentLay = parentLay;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VishnureportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VishnureportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. The parent, if
    // non-null, still supplies layout params.
    View root = inflater.inflate(R.layout.vishnureport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VishnureportBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.layIncludeArticles;
      LinearLayoutCompat layIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layIncludeArticles == null) {
        break missingId;
      }

      id = R.id.layNavigation;
      // Looked up as a plain View because only the child's presence is checked here, before it is
      // wrapped below.
      View layNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layNavigation == null) {
        break missingId;
      }
      // Runs only after the null check, so AppNavigationBarBinding.bind never receives null from
      // this method. Any exception it throws is not caught here and propagates out of this bind.
      AppNavigationBarBinding binding_layNavigation = AppNavigationBarBinding.bind(layNavigation);

      id = R.id.lvExp;
      ListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      id = R.id.parentLay;
      RelativeLayout parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type surfaces as ClassCastException
      // only when all five children exist.
      return new VishnureportBinding((FrameLayout) rootView, layIncludeArticles,
          binding_layNavigation, lvExp, parentLay, whatisthis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
