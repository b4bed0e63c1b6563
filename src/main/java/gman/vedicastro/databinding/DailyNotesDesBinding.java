/*
 * Holds typed references to the close image and the des, mdate and title text views of the
 * daily_notes_des layout, under a LinearLayoutCompat root. The inflate methods create the layout
 * and pass it to bind. bind resolves the four views in order and either builds the holder or
 * throws, naming the first view it could not find.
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

public final class DailyNotesDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView des;

  @NonNull
  public final AppCompatTextView mdate;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this constructor, and only after every argument was found non-null.
   */
  private DailyNotesDesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView des,
      @NonNull AppCompatTextView mdate, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.des = des;
    this.mdate = mdate;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyNotesDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyNotesDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching, when asked, happens next through
    // addView, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.daily_notes_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyNotesDesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      // close is the one image view here; a view with this id of another class fails the cast with
      // ClassCastException.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.des;
      AppCompatTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.mdate;
      AppCompatTextView mdate = ViewBindings.findChildViewById(rootView, id);
      if (mdate == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayoutCompat for
      // the cast.
      return new DailyNotesDesBinding((LinearLayoutCompat) rootView, close, des, mdate, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
