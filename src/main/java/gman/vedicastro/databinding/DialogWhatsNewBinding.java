/*
 * Binds the views of the dialog_whats_new layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up a button, a RecyclerView and two text
 * views beneath the root and fails at once if any is missing. Callers then reach the children
 * through the public final fields and the root through getRoot, with no further lookups.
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

public final class DialogWhatsNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayoutCompat, so a root
   * of any other type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton ButtonSet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogWhatsNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton ButtonSet, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ButtonSet = ButtonSet;
    this.recyclerView = recyclerView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatsNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null jumps out of the block. For example, if
    // tvMessage is absent, id is left at R.id.tvMessage, so the message names that view and the
    // two views already found are dropped.
    missingId: {
      id = R.id.ButtonSet;
      AppCompatButton ButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWhatsNewBinding((LinearLayoutCompat) rootView, ButtonSet, recyclerView,
          tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
