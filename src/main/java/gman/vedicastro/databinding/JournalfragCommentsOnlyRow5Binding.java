/*
 * Binds the journalfrag_comments_only_row_5 layout and exposes eight of its child views as typed
 * fields: two LinearLayoutCompat, two RelativeLayout, three text views and one image view. Callers
 * reach them through inflate, which inflates detached, attaches to parent on request and calls
 * bind, or by calling bind directly on an already inflated view. bind checks the eight ids in
 * declaration order and throws on the first miss, so any instance it returns has every field
 * non-null. The layout must hold all eight ids at once; none of them is optional.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class JournalfragCommentsOnlyRow5Binding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind requires it to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final RelativeLayout addMoreNotesHolder;

  @NonNull
  public final LinearLayoutCompat dataHolder;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final AppCompatImageView emptyAddNote;

  @NonNull
  public final RelativeLayout emptyHolder;

  @NonNull
  public final AppCompatTextView emptyday;

  @NonNull
  public final AppCompatTextView tvAddNote;

  /**
   * Only bind calls this, after all eight lookups succeed. Several parameters share a type, for
   * example addContent and dataHolder, so the order here and in bind must stay in step.
   */
  private JournalfragCommentsOnlyRow5Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull RelativeLayout addMoreNotesHolder,
      @NonNull LinearLayoutCompat dataHolder, @NonNull AppCompatTextView day,
      @NonNull AppCompatImageView emptyAddNote, @NonNull RelativeLayout emptyHolder,
      @NonNull AppCompatTextView emptyday, @NonNull AppCompatTextView tvAddNote) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.addMoreNotesHolder = addMoreNotesHolder;
    this.dataHolder = dataHolder;
    this.day = day;
    this.emptyAddNote = emptyAddNote;
    this.emptyHolder = emptyHolder;
    this.emptyday = emptyday;
    this.tvAddNote = tvAddNote;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalfragCommentsOnlyRow5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, so the returned view is the layout root that bind
   * expects, and does any attaching itself. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static JournalfragCommentsOnlyRow5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journalfrag_comments_only_row_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalfragCommentsOnlyRow5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view at any step skips the rest. If day were absent, id would hold R.id.day, and
    // empty_add_note, empty_holder, emptyday and tv_add_note would not be checked.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.add_more_notes_holder;
      RelativeLayout addMoreNotesHolder = ViewBindings.findChildViewById(rootView, id);
      if (addMoreNotesHolder == null) {
        break missingId;
      }

      id = R.id.data_holder;
      LinearLayoutCompat dataHolder = ViewBindings.findChildViewById(rootView, id);
      if (dataHolder == null) {
        break missingId;
      }

      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.empty_add_note;
      AppCompatImageView emptyAddNote = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddNote == null) {
        break missingId;
      }

      id = R.id.empty_holder;
      RelativeLayout emptyHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyHolder == null) {
        break missingId;
      }

      id = R.id.emptyday;
      AppCompatTextView emptyday = ViewBindings.findChildViewById(rootView, id);
      if (emptyday == null) {
        break missingId;
      }

      id = R.id.tv_add_note;
      AppCompatTextView tvAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
        break missingId;
      }

      return new JournalfragCommentsOnlyRow5Binding((LinearLayoutCompat) rootView, addContent,
          addMoreNotesHolder, dataHolder, day, emptyAddNote, emptyHolder, emptyday, tvAddNote);
    }
    // Reached only by a break. Using the resource name of the failing id makes the message point
    // at the exact view rather than at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
