/*
 * Binds the layout_ganesha_text layout: a LinearLayoutCompat root holding three text views. One of
 * them, line, is a text view even though it is named like a separator. The inflate overloads build
 * the tree and call bind. bind finds the three views in a fixed order and throws on the first that
 * is missing, naming it. Otherwise it returns a holder over the root and the views.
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

public final class LayoutGaneshaTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView line;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHeader;

  private LayoutGaneshaTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView line, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.line = line;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGaneshaTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGaneshaTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view by hand, lets attachment be optional. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ganesha_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGaneshaTextBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The checks run in the order line, tv_description, tv_header. If only tv_header is absent,
    // the first two pass, and the break leaves id set to tv_header's ID for the message.
    missingId: {
      id = R.id.line;
      AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is reported as a ClassCastException only
      // when all three lookups succeed.
      return new LayoutGaneshaTextBinding((LinearLayoutCompat) rootView, line, tvDescription,
          tvHeader);
    }
    // Only a break reaches this line. The resource name of id is used so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
