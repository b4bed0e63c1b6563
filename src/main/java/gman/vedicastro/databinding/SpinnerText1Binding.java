/*
 * Wraps the spinner_text_1 layout, whose root is itself the text view, so the binding exposes a
 * single view under two names. inflate builds the tree and hands its root to bind, which only
 * casts it and never searches for a child. The only failures are a null root or a root of another
 * class.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

/**
 * Inflate a {@link AppCompatTextView} from R.layout.spinner_text_1 into a binding object
 */
@SuppressWarnings("ALL")
public final class SpinnerText1Binding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final AppCompatTextView text1;

  private SpinnerText1Binding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerText1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerText1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_text_1, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerText1Binding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at run time, and casting null succeeds. Without this
    // test a null root would give a binding whose views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an AppCompatTextView.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new SpinnerText1Binding((AppCompatTextView) rootView, text1);
  }
}
