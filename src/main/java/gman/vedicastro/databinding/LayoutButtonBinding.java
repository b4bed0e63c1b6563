/*
 * Binds the one-view button layout: a LinearLayoutCompat root wrapping a single text view used as
 * the button. inflate produces the root and passes it to bind, and bind builds the wrapper only
 * after finding that text view by ID, throwing otherwise.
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

public final class LayoutButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView AspectButton;

  private LayoutButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView AspectButton) {
    this.rootView = rootView;
    this.AspectButton = AspectButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, so parent cannot be null then.
    View root = inflater.inflate(R.layout.layout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.AspectButton;
      AppCompatTextView AspectButton = ViewBindings.findChildViewById(rootView, id);
      if (AspectButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast even when the child lookup
      // succeeded.
      return new LayoutButtonBinding((LinearLayoutCompat) rootView, AspectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
