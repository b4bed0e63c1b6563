/*
 * Holds typed references to one inflated layout: its LinearLayoutCompat root plus six child views.
 * Both inflate overloads build the view tree and hand its root to bind, and bind can also wrap a
 * tree inflated elsewhere. bind looks up each child by id in a fixed order and builds the object
 * only when all six are found; otherwise it throws, naming the first absent id. The fields are
 * final and set once in the private constructor, so an instance keeps the same views for its whole
 * life.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPrashnaMultipleChoiceInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final AppCompatTextView tvSubmit;

  private ActivityPrashnaMultipleChoiceInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imageClose,
      @NonNull RelativeLayout layoutBottom, @NonNull AppCompatTextView textView,
      @NonNull RelativeLayout topBar, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageClose = imageClose;
    this.layoutBottom = layoutBottom;
    this.textView = textView;
    this.topBar = topBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrashnaMultipleChoiceInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrashnaMultipleChoiceInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply the root's layout params while
    // inflate still returns the layout's own root. Passing true would make inflate return parent,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_prashna_multiple_choice_input, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrashnaMultipleChoiceInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // type raises ClassCastException here.
      return new ActivityPrashnaMultipleChoiceInputBinding((LinearLayoutCompat) rootView,
          frameLayout, imageClose, layoutBottom, textView, topBar, tvSubmit);
    }
    // Example: if only tvSubmit is absent, the five earlier lookups succeed, id still holds
    // R.id.tvSubmit, and the message ends with that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
