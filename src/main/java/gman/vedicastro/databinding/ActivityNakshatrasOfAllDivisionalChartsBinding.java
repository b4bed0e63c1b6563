/*
 * Gives typed access to the three required child views of the
 * activity_nakshatras_of_all_divisional_charts layout, whose root is a FrameLayout. The inflate
 * overloads inflate without attaching, add the root to a parent if asked, and hand it to bind.
 * bind looks up each id in turn and either builds the instance or throws, naming the first absent
 * id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * All fields are final and assigned once in the private constructor, so a binding always refers to
 * the views found when bind ran.
 */
public final class ActivityNakshatrasOfAllDivisionalChartsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final AppCompatTextView tvScrollContent;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  private ActivityNakshatrasOfAllDivisionalChartsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull AppCompatTextView tvScrollContent,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.tvScrollContent = tvScrollContent;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNakshatrasOfAllDivisionalChartsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNakshatrasOfAllDivisionalChartsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params and is added to by hand below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_nakshatras_of_all_divisional_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNakshatrasOfAllDivisionalChartsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is horizontalScrollArea, tv_scroll_content, verticalScrollArea. If the first
    // and third are both absent, only horizontalScrollArea is reported.
    missingId: {
      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      id = R.id.tv_scroll_content;
      AppCompatTextView tvScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollContent == null) {
        break missingId;
      }

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here, so binding a root of another type fails with
      // ClassCastException even when all three children exist.
      return new ActivityNakshatrasOfAllDivisionalChartsBinding((FrameLayout) rootView,
          horizontalScrollArea, tvScrollContent, verticalScrollArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
