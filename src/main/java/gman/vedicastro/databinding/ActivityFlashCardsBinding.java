/*
 * Connects the activity_flash_cards layout to typed fields. inflate builds the tree under a
 * FrameLayout root. bind resolves three image views, an included navigation bar and a progress bar
 * by id, in that order. The included bar is wrapped in an AppNavigationBarBinding, so callers
 * reach its children through includeToolBar. bind either returns a complete instance or throws
 * naming the first absent id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityFlashCardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgPrev;

  @NonNull
  public final AppCompatImageView imgView;

  /**
   * A binding object rather than a View, because the id refers to an included layout.
   */
  @NonNull
  public final AppNavigationBarBinding includeToolBar;

  @NonNull
  public final ProgressBar pB1;

  private ActivityFlashCardsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgPrev,
      @NonNull AppCompatImageView imgView, @NonNull AppNavigationBarBinding includeToolBar,
      @NonNull ProgressBar pB1) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.imgView = imgView;
    this.includeToolBar = includeToolBar;
    this.pB1 = pB1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done below so that the inflated
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_flash_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashCardsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      // Ids are snake case and fields camel case, so img_next becomes imgNext; a search for one
      // name will not find the other.
      id = R.id.img_next;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_prev;
      AppCompatImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev == null) {
        break missingId;
      }

      id = R.id.img_view;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Looked up as a plain View and null-checked before it is handed to the nested bind.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The nested bind resolves the navigation bar's own children inside the include.
      AppNavigationBarBinding binding_includeToolBar = AppNavigationBarBinding.bind(includeToolBar);

      id = R.id.pB1;
      ProgressBar pB1 = ViewBindings.findChildViewById(rootView, id);
      if (pB1 == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new ActivityFlashCardsBinding((FrameLayout) rootView, imgNext, imgPrev, imgView, binding_includeToolBar,
          pB1);
    }
    // Example: with the three images and the toolbar found but pB1 absent, id is R.id.pB1 and the
    // message ends with id/pB1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
