/*
 * Wraps the dialog_dynamic_list layout's root and its single RecyclerView child in one object.
 * Callers either use inflate, which builds the layout and passes it to bind, or call bind on a
 * view they inflated themselves. bind finds the child by id and throws if it is absent, so a
 * returned instance always holds non-null views.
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

public final class DialogDynamicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recylerView;

  private DialogDynamicListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which is what bind needs; parent only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; a root of any other class
      // makes this throw ClassCastException.
      return new DialogDynamicListBinding((LinearLayoutCompat) rootView, recylerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
