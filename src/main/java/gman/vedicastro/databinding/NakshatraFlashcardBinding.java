/*
 * Wraps the nakshatra_flashcard layout: a LinearLayoutCompat root holding an image view, a
 * RelativeLayout and two text views. inflate builds the view tree and hands it to bind. bind
 * fetches the four children by id in order, then either returns the binding or throws for the
 * first one that is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class NakshatraFlashcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * This is the RelativeLayout with id parent inside the layout. It is not the ViewGroup parameter
   * of inflate, which only shares the name.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  private NakshatraFlashcardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView image, @NonNull RelativeLayout parent,
      @NonNull AppCompatTextView txt1, @NonNull AppCompatTextView txt2) {
    this.rootView = rootView;
    this.image = image;
    this.parent = parent;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NakshatraFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params have no container to be resolved against, and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NakshatraFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the layout params fit the container without adding
    // the view to it. The addView below does the adding.
    View root = inflater.inflate(R.layout.nakshatra_flashcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NakshatraFlashcardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any lookup that finds nothing breaks out here, so the four checks form a chain that stops at
    // the first gap.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.txt_1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; any other class throws
      // ClassCastException.
      return new NakshatraFlashcardBinding((LinearLayoutCompat) rootView, image, parent, txt1, txt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run before the cast, so a missing child is reported even if the root type is
    // also wrong.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
