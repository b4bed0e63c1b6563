/*
 * Wraps the upcoiming_past_header layout, a LinearLayoutCompat root with three required text
 * views. The inflate overloads create the tree and pass its root to bind. bind finds the three
 * views by id in a fixed order and returns a filled binding, or throws at the first view that is
 * absent. Every field of a returned binding is therefore a non-null view inside the root.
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

/**
 * Inflate a {@link LinearLayoutCompat} from R.layout.upcoiming_past_header into a binding object
 */
@SuppressWarnings("ALL")
public final class UpcoimingPastHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Here R.id.title is a text view, whereas another layout uses the same id for a
   * LinearLayoutCompat. The field type follows this layout.
   */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvHeaderPast;

  @NonNull
  public final AppCompatTextView tvHeaderUpcoming;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private UpcoimingPastHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvHeaderPast,
      @NonNull AppCompatTextView tvHeaderUpcoming) {
    this.rootView = rootView;
    this.title = title;
    this.tvHeaderPast = tvHeaderPast;
    this.tvHeaderUpcoming = tvHeaderUpcoming;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcoimingPastHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcoimingPastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the header root. Passing true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.upcoiming_past_header, parent, false);
    if (attachToParent) {
      // parent cannot be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcoimingPastHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips to the error path, and id then holds the last id
    // searched for.
    missingId: {
      id = R.id.title;
      // The generic lookup is cast to AppCompatTextView on assignment. A view of another class
      // under R.id.title throws ClassCastException rather than reaching the null check.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_header_past;
      AppCompatTextView tvHeaderPast = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPast == null) {
        break missingId;
      }

      id = R.id.tv_header_upcoming;
      AppCompatTextView tvHeaderUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderUpcoming == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new UpcoimingPastHeaderBinding((LinearLayoutCompat) rootView, title, tvHeaderPast,
          tvHeaderUpcoming);
    }
    // Example: if title is found but tv_header_past is not, id holds R.id.tv_header_past,
    // tv_header_upcoming is never searched for, and the message names tv_header_past.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
