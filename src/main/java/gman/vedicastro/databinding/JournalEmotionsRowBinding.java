/*
 * Binds the journal_emotions_row layout's twelve views: containers c, emoji images, name texts and
 * times texts, each kind with suffixes 1 to 3. inflate creates the tree, and bind finds all twelve
 * children by id, grouped by kind rather than by suffix: the three containers first, then the
 * emojis, names and times. Every field is final and non-null once construction succeeds, so
 * callers can reach each numbered set through the fields that end in that number.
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

public final class JournalEmotionsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat c1;

  @NonNull
  public final LinearLayoutCompat c2;

  @NonNull
  public final LinearLayoutCompat c3;

  @NonNull
  public final AppCompatImageView emoji1;

  @NonNull
  public final AppCompatImageView emoji2;

  @NonNull
  public final AppCompatImageView emoji3;

  @NonNull
  public final AppCompatTextView name1;

  @NonNull
  public final AppCompatTextView name2;

  @NonNull
  public final AppCompatTextView name3;

  @NonNull
  public final AppCompatTextView times1;

  @NonNull
  public final AppCompatTextView times2;

  @NonNull
  public final AppCompatTextView times3;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * already been checked for null.
   */
  private JournalEmotionsRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat c1, @NonNull LinearLayoutCompat c2,
      @NonNull LinearLayoutCompat c3, @NonNull AppCompatImageView emoji1,
      @NonNull AppCompatImageView emoji2, @NonNull AppCompatImageView emoji3,
      @NonNull AppCompatTextView name1, @NonNull AppCompatTextView name2,
      @NonNull AppCompatTextView name3, @NonNull AppCompatTextView times1,
      @NonNull AppCompatTextView times2, @NonNull AppCompatTextView times3) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.emoji1 = emoji1;
    this.emoji2 = emoji2;
    this.emoji3 = emoji3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.times1 = times1;
    this.times2 = times2;
    this.times3 = times3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalEmotionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalEmotionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the row's own root as the returned
    // view. When attached, the row is added at the end of parent's children.
    View root = inflater.inflate(R.layout.journal_emotions_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalEmotionsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Search order follows the constructor's parameter order: all c ids, then emoji, then name,
      // then times. If both emoji_2 and name_1 are missing, emoji_2 is reported because it is
      // checked first.
      id = R.id.c_1;
      LinearLayoutCompat c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c_2;
      LinearLayoutCompat c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c_3;
      LinearLayoutCompat c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.emoji_1;
      AppCompatImageView emoji1 = ViewBindings.findChildViewById(rootView, id);
      if (emoji1 == null) {
        break missingId;
      }

      id = R.id.emoji_2;
      AppCompatImageView emoji2 = ViewBindings.findChildViewById(rootView, id);
      if (emoji2 == null) {
        break missingId;
      }

      id = R.id.emoji_3;
      AppCompatImageView emoji3 = ViewBindings.findChildViewById(rootView, id);
      if (emoji3 == null) {
        break missingId;
      }

      id = R.id.name_1;
      AppCompatTextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name_2;
      AppCompatTextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name_3;
      AppCompatTextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      // The times views come last, so a layout missing only times_3 passes eleven successful
      // lookups before it fails.
      id = R.id.times_1;
      AppCompatTextView times1 = ViewBindings.findChildViewById(rootView, id);
      if (times1 == null) {
        break missingId;
      }

      id = R.id.times_2;
      AppCompatTextView times2 = ViewBindings.findChildViewById(rootView, id);
      if (times2 == null) {
        break missingId;
      }

      id = R.id.times_3;
      AppCompatTextView times3 = ViewBindings.findChildViewById(rootView, id);
      if (times3 == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. The views within each group share a
      // type, so swapping two numbered views would still compile but would bind the wrong view to
      // a field.
      return new JournalEmotionsRowBinding((LinearLayoutCompat) rootView, c1, c2, c3, emoji1,
          emoji2, emoji3, name1, name2, name3, times1, times2, times3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
