/*
 * Gives typed access to the two text views of the layout_personalized_guide layout, with a
 * LinearLayoutCompat root. Both inflate overloads end in bind, which finds the title view and then
 * the description view under the root. bind fails with a NullPointerException naming the first id
 * it could not find.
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

public final class LayoutPersonalizedGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtContentTitle;

  @NonNull
  public final AppCompatTextView txtDescription;

  private LayoutPersonalizedGuideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtContentTitle, @NonNull AppCompatTextView txtDescription) {
    this.rootView = rootView;
    this.txtContentTitle = txtContentTitle;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalizedGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalizedGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and addView does it instead. This means parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_personalized_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalizedGuideBinding bind(@NonNull View rootView) {
    int id;
    // The break skips the constructor call, and id still holds the value that failed. So if
    // txtContentTitle is found but txtDescription is not, the message names txtDescription.
    missingId: {
      id = R.id.txtContentTitle;
      AppCompatTextView txtContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContentTitle == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayoutCompat.
      return new LayoutPersonalizedGuideBinding((LinearLayoutCompat) rootView, txtContentTitle,
          txtDescription);
    }
    // The id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
