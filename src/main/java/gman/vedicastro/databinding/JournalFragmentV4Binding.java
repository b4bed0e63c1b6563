/*
 * Gives typed, final access to the views of the journal_fragment_v4 layout so callers skip
 * repeated lookups. Either inflate overload builds the tree from that layout and passes its top
 * view to bind. bind looks up nineteen child views by id in a fixed order and builds the binding
 * only when all of them are found. Once built, the binding does not change, and every field points
 * into that one inflated tree.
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

public final class JournalFragmentV4Binding implements ViewBinding {
  /**
   * Top view of the bound tree, reached only through getRoot, which returns it as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView allnotes;

  @NonNull
  public final AppCompatImageView backward;

  @NonNull
  public final AppCompatImageView calender;

  @NonNull
  public final RelativeLayout dateChooseC;

  @NonNull
  public final AppCompatTextView days;

  @NonNull
  public final AppCompatTextView entries;

  @NonNull
  public final AppCompatImageView forward;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout journalContainer;

  @NonNull
  public final LinearLayoutCompat journalNalHeader;

  @NonNull
  public final ListView lvExp;

  @NonNull
  public final AppCompatTextView nakshat;

  @NonNull
  public final AppCompatTextView streak;

  @NonNull
  public final AppCompatTextView thisWeek;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvEntries;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatras;

  @NonNull
  public final AppCompatTextView tvJournal;

  @NonNull
  public final AppCompatTextView tvStreak;

  private JournalFragmentV4Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView allnotes, @NonNull AppCompatImageView backward,
      @NonNull AppCompatImageView calender, @NonNull RelativeLayout dateChooseC,
      @NonNull AppCompatTextView days, @NonNull AppCompatTextView entries,
      @NonNull AppCompatImageView forward, @NonNull RelativeLayout header,
      @NonNull RelativeLayout journalContainer,
      @NonNull LinearLayoutCompat journalNalHeader, @NonNull ListView lvExp,
      @NonNull AppCompatTextView nakshat, @NonNull AppCompatTextView streak,
      @NonNull AppCompatTextView thisWeek, @NonNull AppCompatTextView tvDays,
      @NonNull AppCompatTextView tvEntries, @NonNull AppCompatTextView tvHeaderNakshatras,
      @NonNull AppCompatTextView tvJournal, @NonNull AppCompatTextView tvStreak) {
    this.rootView = rootView;
    this.allnotes = allnotes;
    this.backward = backward;
    this.calender = calender;
    this.dateChooseC = dateChooseC;
    this.days = days;
    this.entries = entries;
    this.forward = forward;
    this.header = header;
    this.journalContainer = journalContainer;
    this.journalNalHeader = journalNalHeader;
    this.lvExp = lvExp;
    this.nakshat = nakshat;
    this.streak = streak;
    this.thisWeek = thisWeek;
    this.tvDays = tvDays;
    this.tvEntries = tvEntries;
    this.tvHeaderNakshatras = tvHeaderNakshatras;
    this.tvJournal = tvJournal;
    this.tvStreak = tvStreak;
  }

  /**
   * Returns the RelativeLayout given to bind, typed more narrowly than the View the ViewBinding
   * interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root layout parameters are not resolved against any container,
   * and the root stays detached until the caller adds it.
   */
  @NonNull
  public static JournalFragmentV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static JournalFragmentV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater fit layout parameters to parent but
    // still return the layout's own top view rather than parent. bind needs that view, because it
    // casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.journal_fragment_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalFragmentV4Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the missing view for the error
    // message.
    int id;
    // Labeled block used as an early exit. A failed lookup breaks out, skips the constructor and
    // reaches the error path below, while a full run returns from inside the block.
    missingId: {
      id = R.id.allnotes;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view carries the id.
      AppCompatTextView allnotes = ViewBindings.findChildViewById(rootView, id);
      if (allnotes == null) {
        break missingId;
      }

      id = R.id.backward;
      AppCompatImageView backward = ViewBindings.findChildViewById(rootView, id);
      if (backward == null) {
        break missingId;
      }

      id = R.id.calender;
      AppCompatImageView calender = ViewBindings.findChildViewById(rootView, id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.date_choose_c;
      RelativeLayout dateChooseC = ViewBindings.findChildViewById(rootView, id);
      if (dateChooseC == null) {
        break missingId;
      }

      id = R.id.days;
      AppCompatTextView days = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the order written. If both days and streak were absent, the break here
      // leaves id equal to R.id.days, and only days is reported.
      if (days == null) {
        break missingId;
      }

      id = R.id.entries;
      AppCompatTextView entries = ViewBindings.findChildViewById(rootView, id);
      if (entries == null) {
        break missingId;
      }

      id = R.id.forward;
      AppCompatImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.journal_container;
      RelativeLayout journalContainer = ViewBindings.findChildViewById(rootView, id);
      if (journalContainer == null) {
        break missingId;
      }

      id = R.id.journal_nal_header;
      LinearLayoutCompat journalNalHeader = ViewBindings.findChildViewById(rootView, id);
      if (journalNalHeader == null) {
        break missingId;
      }

      id = R.id.lvExp;
      ListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      id = R.id.nakshat;
      AppCompatTextView nakshat = ViewBindings.findChildViewById(rootView, id);
      if (nakshat == null) {
        break missingId;
      }

      id = R.id.streak;
      AppCompatTextView streak = ViewBindings.findChildViewById(rootView, id);
      if (streak == null) {
        break missingId;
      }

      id = R.id.this_week;
      AppCompatTextView thisWeek = ViewBindings.findChildViewById(rootView, id);
      if (thisWeek == null) {
        break missingId;
      }

      id = R.id.tv_days;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_entries;
      AppCompatTextView tvEntries = ViewBindings.findChildViewById(rootView, id);
      if (tvEntries == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatras;
      AppCompatTextView tvHeaderNakshatras = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatras == null) {
        break missingId;
      }

      id = R.id.tv_journal;
      AppCompatTextView tvJournal = ViewBindings.findChildViewById(rootView, id);
      if (tvJournal == null) {
        break missingId;
      }

      id = R.id.tv_streak;
      AppCompatTextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      // The cast requires the top view to be a RelativeLayout. A tree with all these ids under a
      // different top view type throws ClassCastException here.
      return new JournalFragmentV4Binding((RelativeLayout) rootView, allnotes, backward, calender,
          dateChooseC, days, entries, forward, header, journalContainer, journalNalHeader, lvExp,
          nakshat, streak, thisWeek, tvDays, tvEntries, tvHeaderNakshatras, tvJournal, tvStreak);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, for example ending
    // in id/backward when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a mismatch between layout and binding show
    // up at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
