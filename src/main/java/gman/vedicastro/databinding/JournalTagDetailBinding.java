/*
 * Wraps the journal_tag_detail layout so callers get 23 of its child views as typed fields instead
 * of looking each one up themselves. Both inflate overloads lead into bind. bind looks up every
 * required id under the root, stops at the first one that is absent, and throws with that id's
 * resource name. Only when all lookups succeed does it call the private constructor, so every
 * public field is set once and is never null for the life of the binding. The root is taken to be
 * a LinearLayoutCompat, and getRoot returns it with that type.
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

public final class JournalTagDetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below is assigned exactly once by the constructor, from a view that bind has
   * already checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView feed;

  @NonNull
  public final LinearLayoutCompat feedContainer;

  @NonNull
  public final RelativeLayout headerHolder;

  @NonNull
  public final ListView lvExp;

  @NonNull
  public final LinearLayoutCompat moonphaseHolder;

  @NonNull
  public final AppCompatTextView nakCt;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayoutCompat nameC;

  @NonNull
  public final AppCompatTextView summary;

  @NonNull
  public final LinearLayoutCompat summaryContainer;

  @NonNull
  public final AppCompatTextView times;

  @NonNull
  public final AppCompatTextView timesTxt;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayoutCompat topNak;

  @NonNull
  public final AppCompatTextView topNakHeading;

  @NonNull
  public final LinearLayoutCompat topOccuranceHolder;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatras;

  @NonNull
  public final AppCompatTextView tvHeaderWanningMoon;

  @NonNull
  public final AppCompatTextView tvHeaderWaxingMoon;

  @NonNull
  public final AppCompatTextView tvMoonPhases;

  @NonNull
  public final AppCompatTextView wanningM;

  @NonNull
  public final AppCompatTextView waxM;

  /**
   * Private, so bind is the only path to an instance. The argument order must match the call at
   * the end of bind: many parameters share a type, so a swapped pair would still compile while
   * wiring the wrong view to a field.
   */
  private JournalTagDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatTextView feed, @NonNull LinearLayoutCompat feedContainer,
      @NonNull RelativeLayout headerHolder, @NonNull ListView lvExp,
      @NonNull LinearLayoutCompat moonphaseHolder, @NonNull AppCompatTextView nakCt,
      @NonNull AppCompatTextView name, @NonNull LinearLayoutCompat nameC,
      @NonNull AppCompatTextView summary, @NonNull LinearLayoutCompat summaryContainer,
      @NonNull AppCompatTextView times, @NonNull AppCompatTextView timesTxt,
      @NonNull RelativeLayout topLayout, @NonNull LinearLayoutCompat topNak,
      @NonNull AppCompatTextView topNakHeading, @NonNull LinearLayoutCompat topOccuranceHolder,
      @NonNull AppCompatTextView tvHeaderNakshatras, @NonNull AppCompatTextView tvHeaderWanningMoon,
      @NonNull AppCompatTextView tvHeaderWaxingMoon, @NonNull AppCompatTextView tvMoonPhases,
      @NonNull AppCompatTextView wanningM, @NonNull AppCompatTextView waxM) {
    this.rootView = rootView;
    this.back = back;
    this.feed = feed;
    this.feedContainer = feedContainer;
    this.headerHolder = headerHolder;
    this.lvExp = lvExp;
    this.moonphaseHolder = moonphaseHolder;
    this.nakCt = nakCt;
    this.name = name;
    this.nameC = nameC;
    this.summary = summary;
    this.summaryContainer = summaryContainer;
    this.times = times;
    this.timesTxt = timesTxt;
    this.topLayout = topLayout;
    this.topNak = topNak;
    this.topNakHeading = topNakHeading;
    this.topOccuranceHolder = topOccuranceHolder;
    this.tvHeaderNakshatras = tvHeaderNakshatras;
    this.tvHeaderWanningMoon = tvHeaderWanningMoon;
    this.tvHeaderWaxingMoon = tvHeaderWaxingMoon;
    this.tvMoonPhases = tvMoonPhases;
    this.wanningM = wanningM;
    this.waxM = waxM;
  }

  /**
   * Returns the same object that bind cast from its argument, narrowing the View type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes are not resolved against any
   * container, and the caller must add the root somewhere for it to be shown.
   */
  @NonNull
  public static JournalTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while always telling the inflater not to attach lets the root's layout
   * attributes be resolved against parent. It also makes the inflater return the layout root
   * itself rather than parent, and that root is what bind must search and cast. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static JournalTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journal_tag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 23 required ids in a fixed order, holding each hit in a local so the constructor
   * can receive them all at once. The first null breaks out, so only that one id is reported even
   * if several are absent. For example, if both name and summary were missing, id would still hold
   * R.id.name when the break runs.
   */
  @NonNull
  public static JournalTagDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this labeled block by break is the only way to reach the throw below; a complete set
    // of views returns from inside it.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.feed;
      AppCompatTextView feed = ViewBindings.findChildViewById(rootView, id);
      if (feed == null) {
        break missingId;
      }

      id = R.id.feed_container;
      LinearLayoutCompat feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.header_holder;
      RelativeLayout headerHolder = ViewBindings.findChildViewById(rootView, id);
      if (headerHolder == null) {
        break missingId;
      }

      id = R.id.lvExp;
      ListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      id = R.id.moonphase_holder;
      LinearLayoutCompat moonphaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (moonphaseHolder == null) {
        break missingId;
      }

      id = R.id.nak_ct;
      AppCompatTextView nakCt = ViewBindings.findChildViewById(rootView, id);
      if (nakCt == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_c;
      LinearLayoutCompat nameC = ViewBindings.findChildViewById(rootView, id);
      if (nameC == null) {
        break missingId;
      }

      id = R.id.summary;
      AppCompatTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.summary_container;
      LinearLayoutCompat summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.times;
      AppCompatTextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.times_txt;
      AppCompatTextView timesTxt = ViewBindings.findChildViewById(rootView, id);
      if (timesTxt == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_nak;
      LinearLayoutCompat topNak = ViewBindings.findChildViewById(rootView, id);
      if (topNak == null) {
        break missingId;
      }

      id = R.id.top_nak_heading;
      AppCompatTextView topNakHeading = ViewBindings.findChildViewById(rootView, id);
      if (topNakHeading == null) {
        break missingId;
      }

      id = R.id.top_occurance_holder;
      LinearLayoutCompat topOccuranceHolder = ViewBindings.findChildViewById(rootView, id);
      if (topOccuranceHolder == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatras;
      AppCompatTextView tvHeaderNakshatras = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatras == null) {
        break missingId;
      }

      id = R.id.tv_header_wanning_moon;
      AppCompatTextView tvHeaderWanningMoon = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderWanningMoon == null) {
        break missingId;
      }

      id = R.id.tv_header_waxing_moon;
      AppCompatTextView tvHeaderWaxingMoon = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderWaxingMoon == null) {
        break missingId;
      }

      id = R.id.tv_moon_phases;
      AppCompatTextView tvMoonPhases = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonPhases == null) {
        break missingId;
      }

      id = R.id.wanning_m;
      AppCompatTextView wanningM = ViewBindings.findChildViewById(rootView, id);
      if (wanningM == null) {
        break missingId;
      }

      id = R.id.wax_m;
      AppCompatTextView waxM = ViewBindings.findChildViewById(rootView, id);
      if (waxM == null) {
        break missingId;
      }

      // rootView is cast only after all lookups pass, so a root that is not a LinearLayoutCompat
      // fails with ClassCastException rather than with the missing-view message.
      return new JournalTagDetailBinding((LinearLayoutCompat) rootView, back, feed, feedContainer,
          headerHolder, lvExp, moonphaseHolder, nakCt, name, nameC, summary, summaryContainer,
          times, timesTxt, topLayout, topNak, topNakHeading, topOccuranceHolder, tvHeaderNakshatras,
          tvHeaderWanningMoon, tvHeaderWaxingMoon, tvMoonPhases, wanningM, waxM);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
