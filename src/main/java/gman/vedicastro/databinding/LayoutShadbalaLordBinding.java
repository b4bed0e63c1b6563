/*
 * Gives typed access to the shadbala lord layout: a LinearLayoutCompat root with a container,
 * layLordContainer, and a title text view, tvLordTitle. inflate creates the tree and passes its
 * root to bind. bind finds the container and then the title by id, throwing with the first missing
 * id, and otherwise builds the binding with the root cast to LinearLayoutCompat.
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

public final class LayoutShadbalaLordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Exposed as a LinearLayoutCompat; this binding adds no children to it.
   */
  @NonNull
  public final LinearLayoutCompat layLordContainer;

  @NonNull
  public final AppCompatTextView tvLordTitle;

  private LayoutShadbalaLordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layLordContainer, @NonNull AppCompatTextView tvLordTitle) {
    this.rootView = rootView;
    this.layLordContainer = layLordContainer;
    this.tvLordTitle = tvLordTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShadbalaLordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShadbalaLordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the returned view as the layout's own root for bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shadbala_lord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShadbalaLordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lay_lord_container;
      LinearLayoutCompat layLordContainer = ViewBindings.findChildViewById(rootView, id);
      if (layLordContainer == null) {
        break missingId;
      }

      // Looked up only after layLordContainer is found, so when both views are missing the message
      // names lay_lord_container.
      id = R.id.tv_lord_title;
      AppCompatTextView tvLordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLordTitle == null) {
        break missingId;
      }

      return new LayoutShadbalaLordBinding((LinearLayoutCompat) rootView, layLordContainer,
          tvLordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
