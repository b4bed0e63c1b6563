/*
 * Exposes the parentLay and recylerView views of the activity_bhava_bala layout, whose root is a
 * FrameLayout. inflate builds the tree and hands it to bind. bind finds both views and only then
 * calls the private constructor, so a returned binding never holds a null view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityBhavaBalaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final RecyclerView recylerView;

  private ActivityBhavaBalaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat parentLay, @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.parentLay = parentLay;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBhavaBalaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBhavaBalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout params here. Attaching is done
    // separately so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_bhava_bala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBhavaBalaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // parentLay is checked before recylerView. If both are absent, for example, the exception
    // names parentLay. Any missing id ends in NullPointerException, never in a partly filled
    // binding.
    missingId: {
      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      return new ActivityBhavaBalaBinding((FrameLayout) rootView, parentLay, recylerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
