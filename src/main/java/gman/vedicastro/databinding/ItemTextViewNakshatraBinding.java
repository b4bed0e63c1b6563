/*
 * Turns the item_text_view_nakshatra layout into a typed holder. inflate builds the view tree and
 * hands its root to bind. bind finds the one required text view and stores it beside the root. The
 * root must be a LinearLayoutCompat that contains a view with ID txt_nakshatra, or bind throws.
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

public final class ItemTextViewNakshatraBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtNakshatra;

  private ItemTextViewNakshatraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtNakshatra) {
    this.rootView = rootView;
    this.txtNakshatra = txtNakshatra;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextViewNakshatraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextViewNakshatraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done in the step below, so here the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_text_view_nakshatra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextViewNakshatraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that after the break it still names the missing view.
      // getResourceName then gives a name such as gman.vedicastro:id/txt_nakshatra for the
      // message.
      id = R.id.txt_nakshatra;
      AppCompatTextView txtNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (txtNakshatra == null) {
        break missingId;
      }

      return new ItemTextViewNakshatraBinding((LinearLayoutCompat) rootView, txtNakshatra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
