/*
 * Gives typed access to the remedies_header layout, a LinearLayoutCompat root holding three
 * AppCompatTextView children and one AppCompatImageView. bind finds all four by ID and throws
 * NullPointerException with the resource name of the first one missing. The inflate overloads
 * inflate the layout unattached, add it to a parent if asked, then call bind.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class RemediesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found under R.id.for_list; the field name is the camel-case form of that underscore ID.
   */
  @NonNull
  public final AppCompatTextView forList;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView txt;

  private RemediesHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView forList, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.forList = forList;
    this.image = image;
    this.name = name;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RemediesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemediesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the LinearLayoutCompat itself. Passing
    // attachToParent as true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.remedies_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemediesHeaderBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.for_list;
      AppCompatTextView forList = ViewBindings.findChildViewById(rootView, id);
      if (forList == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // R.id.txt is also used by RemediesRowBinding. The lookup stays within rootView's
      // descendants, so each binding finds only the view in its own inflated tree.
      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type fails only after all four children
      // are found.
      return new RemediesHeaderBinding((LinearLayoutCompat) rootView, forList, image, name, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
