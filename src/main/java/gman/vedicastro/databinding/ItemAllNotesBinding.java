/*
 * Gives typed access to the views of one item_all_notes row: a LinearLayoutCompat root plus one
 * image view and five text views. inflate builds the tree and passes it to bind. bind finds each
 * child by id and returns an instance only when all six are present; otherwise it throws, naming
 * the missing id.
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

public final class ItemAllNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final AppCompatTextView tvMonthYear;

  @NonNull
  public final AppCompatTextView tvNotes;

  private ItemAllNotesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgMore, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvLine,
      @NonNull AppCompatTextView tvMonthYear, @NonNull AppCompatTextView tvNotes) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvLine = tvLine;
    this.tvMonthYear = tvMonthYear;
    this.tvNotes = tvNotes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach; the returned root has no layout params
    // from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given only supplies layout params here. When attachToParent is true the root is
    // added on the next line, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_all_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Order matters only for the error: the first absent id among img_more, tv_date, tv_day,
    // tv_line, tv_month_year and tv_notes is the one reported, even if several are missing.
    missingId: {
      id = R.id.img_more;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_line;
      AppCompatTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_month_year;
      AppCompatTextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      AppCompatTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      // The root itself is never looked up; it must be a LinearLayoutCompat or this cast throws a
      // ClassCastException.
      return new ItemAllNotesBinding((LinearLayoutCompat) rootView, imgMore, tvDate, tvDay, tvLine,
          tvMonthYear, tvNotes);
    }
    // Converts the failing id into its resource name for the message; for example, R.id.tv_line
    // when only tv_line is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
