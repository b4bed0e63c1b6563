/*
 * Binds the journal_comments layout, holding a dropdown image and four text views for the comment,
 * line, time and nakshatra name. inflate creates the tree, optionally adds it to a parent and
 * passes the root to bind. bind resolves the five children by id in declaration order and builds
 * the instance only if every one exists; otherwise it throws with the first missing name. The
 * fields are final and set once, so a binding reflects the tree it was bound to and never queries
 * it again.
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

public final class JournalCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView dropdown;

  @NonNull
  public final AppCompatTextView journalComment;

  @NonNull
  public final AppCompatTextView journalLine;

  @NonNull
  public final AppCompatTextView journalTime;

  @NonNull
  public final AppCompatTextView nakshatraName;

  private JournalCommentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView dropdown, @NonNull AppCompatTextView journalComment,
      @NonNull AppCompatTextView journalLine, @NonNull AppCompatTextView journalTime,
      @NonNull AppCompatTextView nakshatraName) {
    this.rootView = rootView;
    this.dropdown = dropdown;
    this.journalComment = journalComment;
    this.journalLine = journalLine;
    this.journalTime = journalTime;
    this.nakshatraName = nakshatraName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached, with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journal_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at a break id holds exactly the view that
      // failed.
      id = R.id.dropdown;
      AppCompatImageView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.journal_comment;
      AppCompatTextView journalComment = ViewBindings.findChildViewById(rootView, id);
      if (journalComment == null) {
        break missingId;
      }

      id = R.id.journal_line;
      AppCompatTextView journalLine = ViewBindings.findChildViewById(rootView, id);
      if (journalLine == null) {
        break missingId;
      }

      id = R.id.journal_time;
      AppCompatTextView journalTime = ViewBindings.findChildViewById(rootView, id);
      if (journalTime == null) {
        break missingId;
      }

      // Example: a layout with every view except nakshatra_name passes four checks, then breaks
      // here. The thrown message carries the nakshatra_name resource name.
      id = R.id.nakshatra_name;
      AppCompatTextView nakshatraName = ViewBindings.findChildViewById(rootView, id);
      if (nakshatraName == null) {
        break missingId;
      }

      return new JournalCommentsBinding((LinearLayoutCompat) rootView, dropdown, journalComment,
          journalLine, journalTime, nakshatraName);
    }
    // getResourceName resolves the id against rootView's resources, and the result is appended to
    // the fixed prefix with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
