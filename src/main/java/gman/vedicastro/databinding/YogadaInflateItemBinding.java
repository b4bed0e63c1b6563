/*
 * Binds the yogada_inflate_item layout, a LinearLayoutCompat root with a RecyclerView and a title
 * text view. Both inflate overloads lead to bind, which finds rv_yogada and then tvtitle by id. It
 * stops at the first missing one with a NullPointerException naming it, and otherwise wraps the
 * root and both views in a new instance.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class YogadaInflateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Exposed only as the view; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvYogada;

  @NonNull
  public final AppCompatTextView tvtitle;

  private YogadaInflateItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvYogada, @NonNull AppCompatTextView tvtitle) {
    this.rootView = rootView;
    this.rvYogada = rvYogada;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static YogadaInflateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YogadaInflateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated LinearLayoutCompat itself. Adding it to parent
    // is done by hand just below.
    View root = inflater.inflate(R.layout.yogada_inflate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YogadaInflateItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_yogada;
      RecyclerView rvYogada = ViewBindings.findChildViewById(rootView, id);
      if (rvYogada == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      AppCompatTextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new YogadaInflateItemBinding((LinearLayoutCompat) rootView, rvYogada, tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
