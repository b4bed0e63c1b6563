/*
 * Wraps one inflated profile-row layout and holds typed references to its two image views, two
 * text views and inner relative layout, so callers need no id lookups of their own. The
 * constructor is private, so an instance comes only from the static inflate overloads or from
 * bind. inflate builds the view tree and hands it to bind, which resolves each child by id and
 * either returns the filled binding or throws, naming the first id it could not find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class AqItemProfileRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgHighlight;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameChar;

  @NonNull
  public final RelativeLayout proHolder;

  private AqItemProfileRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imgHighlight, @NonNull TextView name, @NonNull TextView nameChar,
      @NonNull RelativeLayout proHolder) {
    this.rootView = rootView;
    this.image = image;
    this.imgHighlight = imgHighlight;
    this.name = name;
    this.nameChar = nameChar;
    this.proHolder = proHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AqItemProfileRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the row gets no layout
    // params from a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqItemProfileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // that parent, but leaves adding the view to the next step. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.aq_item_profile_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqItemProfileRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgHighlight;
      ImageView imgHighlight = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlight == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_char;
      TextView nameChar = ViewBindings.findChildViewById(rootView, id);
      if (nameChar == null) {
        break missingId;
      }

      id = R.id.pro_holder;
      RelativeLayout proHolder = ViewBindings.findChildViewById(rootView, id);
      if (proHolder == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed; the cast throws
      // ClassCastException if the bound root is not a RelativeLayout.
      return new AqItemProfileRowBinding((RelativeLayout) rootView, image, imgHighlight, name,
          nameChar, proHolder);
    }
    // Here id still holds the lookup that failed. For example, if imgHighlight and name are both
    // absent, the message names imgHighlight, because the search stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
