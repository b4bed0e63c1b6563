/*
 * Binds the activity_nakshatra_analysis_tree layout, which needs only a ListView, lvExp, under a
 * FrameLayout root. Both inflate overloads create the layout and call bind. bind either returns an
 * instance holding the list or throws a NullPointerException that names lvExp when the layout
 * lacks it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityNakshatraAnalysisTreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvExp;

  /**
   * Private, so every instance comes from bind with lvExp already found.
   */
  private ActivityNakshatraAnalysisTreeBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvExp) {
    this.rootView = rootView;
    this.lvExp = lvExp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNakshatraAnalysisTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNakshatraAnalysisTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixed false for attachToRoot keeps the return value the layout root for bind; attaching to
    // parent is handled separately right after.
    View root = inflater.inflate(R.layout.activity_nakshatra_analysis_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNakshatraAnalysisTreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lvExp;
      ListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a FrameLayout; any other root type raises
      // ClassCastException on this cast.
      return new ActivityNakshatraAnalysisTreeBinding((FrameLayout) rootView, lvExp);
    }
    // Only reachable when lvExp was absent, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
