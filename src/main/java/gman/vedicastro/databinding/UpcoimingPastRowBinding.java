/*
 * Wraps the upcoiming_past_row layout, a LinearLayoutCompat holding two text views, and exposes
 * those views as typed fields so callers need no findViewById calls. Callers get an instance from
 * either inflate overload, which builds the view tree and passes it to bind, or they call bind
 * directly on a tree they already hold. Bind is the one place where the child lookups and the root
 * cast happen.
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

public final class UpcoimingPastRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView past;

  @NonNull
  public final AppCompatTextView upcoming;

  private UpcoimingPastRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView past, @NonNull AppCompatTextView upcoming) {
    this.rootView = rootView;
    this.past = past;
    this.upcoming = upcoming;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcoimingPastRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcoimingPastRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. attachToRoot stays false so the
    // view is added below only when asked. With attachToParent true and a null parent, the addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.upcoiming_past_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcoimingPastRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and the first missing view breaks out of the block, so if both
    // views are absent the error names past.
    missingId: {
      id = R.id.past;
      AppCompatTextView past = ViewBindings.findChildViewById(rootView, id);
      if (past == null) {
        break missingId;
      }

      id = R.id.upcoming;
      AppCompatTextView upcoming = ViewBindings.findChildViewById(rootView, id);
      if (upcoming == null) {
        break missingId;
      }

      return new UpcoimingPastRowBinding((LinearLayoutCompat) rootView, past, upcoming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
