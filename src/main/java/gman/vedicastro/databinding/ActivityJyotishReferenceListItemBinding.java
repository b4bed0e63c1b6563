/*
 * Binds the four views of the activity_jyotish_reference_list_item layout: a vertical container, a
 * search bar, its EditText, and a spinner. inflate builds the tree and passes it to bind, which
 * resolves the ids under the root in a fixed order. bind returns a binding only when all of them
 * exist, and otherwise throws an exception naming the first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityJyotishReferenceListItemBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final EditText search;

  @NonNull
  public final AppCompatSpinner spinnerNakshatra;

  /**
   * Private, so instances come only from bind, after every lookup has passed its null check.
   */
  private ActivityJyotishReferenceListItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull EditText search,
      @NonNull AppCompatSpinner spinnerNakshatra) {
    this.rootView = rootView;
    this.layVerticalContainer = layVerticalContainer;
    this.layoutSearchBar = layoutSearchBar;
    this.search = search;
    this.spinnerNakshatra = spinnerNakshatra;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJyotishReferenceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no container layout params, and the tree is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJyotishReferenceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned View is the layout root rather than the parent. The
    // addView below attaches it when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_jyotish_reference_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJyotishReferenceListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding the failing id. Success ends at the return
    // inside, so only failures reach the lines after the block.
    missingId: {
      id = R.id.lay_vertical_container;
      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer == null) {
        break missingId;
      }

      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.spinnerNakshatra;
      AppCompatSpinner spinnerNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNakshatra == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityJyotishReferenceListItemBinding((FrameLayout) rootView,
          layVerticalContainer, layoutSearchBar, search, spinnerNakshatra);
    }
    // getResourceName gives the id in package:type/entry form. Only the first miss is named, so
    // with both search and spinnerNakshatra absent, the message names search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
