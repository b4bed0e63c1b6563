/*
 * Gives typed access to three text views in a row inflated from layout_thithiyoga_item, and
 * exposes the row's root under a second name, llRootLayer. Callers reach bind either through an
 * inflate overload or by passing a view they already have. bind finds txtContent,
 * txtDisplayContent and txtTime in that order and throws at the first one that is absent, so a
 * returned instance always has every field set.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutThithiyogaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than looking up a child.
   */
  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtDisplayContent;

  @NonNull
  public final AppCompatTextView txtTime;

  private LayoutThithiyogaItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRootLayer, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtDisplayContent, @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.llRootLayer = llRootLayer;
    this.txtContent = txtContent;
    this.txtDisplayContent = txtDisplayContent;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThithiyogaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThithiyogaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row, not the parent, is returned; a non-null parent still
    // supplies LayoutParams, and attaching is done by hand when asked.
    View root = inflater.inflate(R.layout.layout_thithiyoga_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThithiyogaItemBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

    int id;
    // A null result from any lookup breaks to the throw with id holding that view's ID; the root
    // cast above comes before this block, so a root of the wrong class fails with
    // ClassCastException first.
    missingId: {
      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtDisplayContent;
      AppCompatTextView txtDisplayContent = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayContent == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new LayoutThithiyogaItemBinding((LinearLayoutCompat) rootView, llRootLayer, txtContent,
          txtDisplayContent, txtTime);
    }
    // For example, if only txtTime is absent, this gives gman.vedicastro:id/txtTime for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
