/*
 * Binds the events_drop_popup layout: a LinearLayoutCompat root holding two text views,
 * deleteevent and editevent. inflate builds the tree and hands its root to bind. bind looks both
 * views up by id and throws NullPointerException naming the first one missing, so a returned
 * binding holds both views non-null.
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

public final class EventsDropPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView deleteevent;

  @NonNull
  public final AppCompatTextView editevent;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private EventsDropPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView deleteevent, @NonNull AppCompatTextView editevent) {
    this.rootView = rootView;
    this.deleteevent = deleteevent;
    this.editevent = editevent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsDropPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, since no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsDropPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching to it is the separate step that
    // follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.events_drop_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsDropPopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // deleteevent is checked before editevent. If both are absent, only deleteevent is reported,
    // because the block breaks at the first null.
    missingId: {
      id = R.id.deleteevent;
      AppCompatTextView deleteevent = ViewBindings.findChildViewById(rootView, id);
      if (deleteevent == null) {
        break missingId;
      }

      id = R.id.editevent;
      AppCompatTextView editevent = ViewBindings.findChildViewById(rootView, id);
      if (editevent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayoutCompat.
      return new EventsDropPopupBinding((LinearLayoutCompat) rootView, deleteevent, editevent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
