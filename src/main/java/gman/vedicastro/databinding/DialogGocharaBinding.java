/*
 * Binds the dialog_gochara layout: a LinearLayoutCompat root that holds an OK button, a
 * RecyclerView and a title text view. inflate builds the layout from resources and hands its root
 * to bind. bind resolves each child by id in a fixed order and builds the binding only when all
 * three are found. Callers then reach the views through the public fields and the root through
 * getRoot.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class DialogGocharaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton ButtonOK;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogGocharaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton ButtonOK, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ButtonOK = ButtonOK;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGocharaBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and never attaches, so the inflated root stands alone
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGocharaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gochara, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGocharaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order ButtonOK, recyclerView, tvTitle and stop at the first null. For
    // example, if ButtonOK is found but recyclerView is not, id still holds R.id.recyclerView and
    // the exception names that entry, while tvTitle is never searched.
    missingId: {
      id = R.id.ButtonOK;
      AppCompatButton ButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOK == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogGocharaBinding((LinearLayoutCompat) rootView, ButtonOK, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
