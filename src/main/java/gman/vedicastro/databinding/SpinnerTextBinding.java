/*
 * Wraps the spinner_text layout, a lone text view that serves as both root and text1. The inflate
 * overloads differ only in whether a parent supplies layout params and receives the view. bind
 * does no id lookup and only checks for null and casts the root.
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
 * Inflate a {@link AppCompatTextView} from R.layout.spinner_text into a binding object
 */
@SuppressWarnings("ALL")
public final class SpinnerTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same instance as rootView, so setting text through either name changes the one view.
   */
  @NonNull
  public final AppCompatTextView text1;

  private SpinnerTextBinding(@NonNull AppCompatTextView rootView,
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
  public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes are dropped until
    // some parent assigns its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextBinding bind(@NonNull View rootView) {
    // An explicit check, because the cast below would let a null through and build a binding full
    // of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any class other than AppCompatTextView fails here with ClassCastException.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new SpinnerTextBinding((AppCompatTextView) rootView, text1);
  }
}
