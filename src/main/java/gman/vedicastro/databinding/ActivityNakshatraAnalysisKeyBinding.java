/*
 * Binds the activity_nakshatra_analysis_key layout, whose only required child is a ListView,
 * lvExp, under a FrameLayout root. The inflate overloads create the layout and pass it to bind.
 * bind returns an instance holding that list, or throws a NullPointerException naming lvExp when
 * the layout lacks it.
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

public final class ActivityNakshatraAnalysisKeyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvExp;

  /**
   * Private, so lvExp is set only by bind after its lookup returned a view.
   */
  private ActivityNakshatraAnalysisKeyBinding(@NonNull FrameLayout rootView,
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
  public static ActivityNakshatraAnalysisKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNakshatraAnalysisKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, comes back to be bound; attaching
    // to parent is done by the addView below.
    View root = inflater.inflate(R.layout.activity_nakshatra_analysis_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNakshatraAnalysisKeyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lvExp;
      ListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new ActivityNakshatraAnalysisKeyBinding((FrameLayout) rootView, lvExp);
    }
    // Reached only when lvExp was not found; id still holds R.id.lvExp, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
