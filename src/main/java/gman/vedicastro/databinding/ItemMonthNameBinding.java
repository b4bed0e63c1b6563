/*
 * Binds the item_month_name layout: a LinearLayoutCompat root holding a plain View called
 * highlighter and a title text view. Views come from inflate or from an existing hierarchy passed
 * to bind; either way bind checks both ids in turn and stops at the first one absent.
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

public final class ItemMonthNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View highlighter;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Reached only from bind after both lookups succeed, so neither field is ever null.
   */
  private ItemMonthNameBinding(@NonNull LinearLayoutCompat rootView, @NonNull View highlighter,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.highlighter = highlighter;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the view nor gives it parent layout params; the caller adds the root
    // wherever it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand below keeps the view from being added
    // twice; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_month_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthNameBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // highlighter is checked before txtTitle, so when both are missing the error names
      // highlighter.
      id = R.id.highlighter;
      View highlighter = ViewBindings.findChildViewById(rootView, id);
      if (highlighter == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemMonthNameBinding((LinearLayoutCompat) rootView, highlighter, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
