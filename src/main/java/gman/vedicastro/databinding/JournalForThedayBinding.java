/*
 * Binds the journal_for_theday layout and exposes a back text, backward and forward images, two
 * RelativeLayout containers, a ListView, and two text views for the week and the title. inflate
 * creates the tree and hands its root to bind. bind requires all eight children by id and, if any
 * is absent, throws naming the first one in the order back, backward, date_choose_c, forward,
 * layoutTopBar, lvExp, this_week, txt_title.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class JournalForThedayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * R.id.back is the same id constant that the nakshatra details binding looks up as an image
   * view. Each binding casts it to its own type, so the view with that id here must be a text
   * view.
   */
  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatImageView backward;

  @NonNull
  public final RelativeLayout dateChooseC;

  @NonNull
  public final AppCompatImageView forward;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final ListView lvExp;

  @NonNull
  public final AppCompatTextView thisWeek;

  @NonNull
  public final AppCompatTextView txtTitle;

  private JournalForThedayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatImageView backward,
      @NonNull RelativeLayout dateChooseC, @NonNull AppCompatImageView forward,
      @NonNull RelativeLayout layoutTopBar, @NonNull ListView lvExp,
      @NonNull AppCompatTextView thisWeek, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.backward = backward;
    this.dateChooseC = dateChooseC;
    this.forward = forward;
    this.layoutTopBar = layoutTopBar;
    this.lvExp = lvExp;
    this.thisWeek = thisWeek;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalForThedayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalForThedayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation; attaching happens in addView
    // below, and only when requested.
    View root = inflater.inflate(R.layout.journal_for_theday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalForThedayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // All eight lookups share one id variable, and the assignment before each lookup keeps it
      // pointing at the view under test. For example, a missing lvExp leaves id equal to
      // R.id.lvExp and skips this_week and txt_title.
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backward;
      AppCompatImageView backward = ViewBindings.findChildViewById(rootView, id);
      if (backward == null) {
        break missingId;
      }

      id = R.id.date_choose_c;
      RelativeLayout dateChooseC = ViewBindings.findChildViewById(rootView, id);
      if (dateChooseC == null) {
        break missingId;
      }

      id = R.id.forward;
      AppCompatImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.lvExp;
      ListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      id = R.id.this_week;
      AppCompatTextView thisWeek = ViewBindings.findChildViewById(rootView, id);
      if (thisWeek == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after all eight lookups succeed. A wrong root
      // type therefore surfaces as ClassCastException rather than as the missing-view message.
      return new JournalForThedayBinding((LinearLayoutCompat) rootView, back, backward, dateChooseC,
          forward, layoutTopBar, lvExp, thisWeek, txtTitle);
    }
    // The exception is raised from bind, so callers of inflate see it too, possibly after the root
    // has already been added to parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
