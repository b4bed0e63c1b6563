/*
 * Binds the prosperity step layout: a LinearLayoutCompat root with a title, a prosperity text, a
 * month RecyclerView, a HorizontalScrollView and three LinearLayoutCompat containers. Inflation
 * follows one path, inflate and then bind, and bind checks all seven children in field order
 * before it builds an instance whose fields never change.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutProsperityStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * horizontalScrollArea, llTableContainer and verticalScrollArea are typed LinearLayoutCompat; if
   * the layout gives one of these ids to another view class, the generic lookup result fails its
   * cast with ClassCastException instead of producing the missing-view message.
   */
  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayoutCompat llTableContainer;

  /**
   * Looked up by R.id.reyclerViewMonth, so the layout id must keep this exact spelling for bind to
   * find it.
   */
  @NonNull
  public final RecyclerView reyclerViewMonth;

  @NonNull
  public final AppCompatTextView txtProsperity;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  private LayoutProsperityStepBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayoutCompat llTableContainer, @NonNull RecyclerView reyclerViewMonth,
      @NonNull AppCompatTextView txtProsperity, @NonNull AppCompatTextView txtTitle,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.horizontalScrollView = horizontalScrollView;
    this.llTableContainer = llTableContainer;
    this.reyclerViewMonth = reyclerViewMonth;
    this.txtProsperity = txtProsperity;
    this.txtTitle = txtTitle;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProsperityStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProsperityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView below, not by the inflater; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_prosperity_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProsperityStepBinding bind(@NonNull View rootView) {
    int id;
    // With seven lookups a break can come at any of them, and id records which one; if
    // llTableContainer is absent, the last four views are never searched and the message names
    // llTableContainer.
    missingId: {
      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.llTableContainer;
      LinearLayoutCompat llTableContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTableContainer == null) {
        break missingId;
      }

      id = R.id.reyclerViewMonth;
      RecyclerView reyclerViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (reyclerViewMonth == null) {
        break missingId;
      }

      id = R.id.txtProsperity;
      AppCompatTextView txtProsperity = ViewBindings.findChildViewById(rootView, id);
      if (txtProsperity == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      return new LayoutProsperityStepBinding((LinearLayoutCompat) rootView, horizontalScrollArea,
          horizontalScrollView, llTableContainer, reyclerViewMonth, txtProsperity, txtTitle,
          verticalScrollArea);
    }
    // The message carries the resource name from getResources, such as
    // package:id/llTableContainer, which is easier to trace than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
