/*
 * Binds the fragment_bhava_bala layout, whose root LinearLayoutCompat also serves as layMain and
 * holds a RecyclerView. bind reuses the root for layMain, looks up only the RecyclerView, and
 * throws if that view is missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentBhavaBalaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final RecyclerView recylerView;

  private FragmentBhavaBalaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBhavaBalaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBhavaBalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Attaching happens through addView, so
    // the root and not the parent reaches bind.
    View root = inflater.inflate(R.layout.fragment_bhava_bala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBhavaBalaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // layMain is the root itself, so it needs no lookup and can never be missing. The cast
      // throws ClassCastException if the root is another type. Afterward, layMain and rootView
      // refer to the same view.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      return new FragmentBhavaBalaBinding((LinearLayoutCompat) rootView, layMain, recylerView);
    }
    // Only the recylerView check can bring control here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
