/*
 * Gives typed, final access to eighteen child views of the journal_nakshatra_detail layout plus
 * its LinearLayoutCompat root. The inflate overloads create the tree and delegate to bind. bind
 * checks each required id in turn and either returns a fully populated binding or throws, naming
 * the first id it could not find. No field is ever left null, so callers can use any of them
 * without checks.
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

public final class JournalNakshatraDetailBinding implements ViewBinding {
  /**
   * Top of the tree. getRoot exposes it as a LinearLayoutCompat, the type bind casts it to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayoutCompat nameC;

  @NonNull
  public final AppCompatTextView summary;

  @NonNull
  public final LinearLayoutCompat summaryContainer;

  @NonNull
  public final AppCompatTextView timesOccurence;

  @NonNull
  public final LinearLayoutCompat topActivityHolder;

  @NonNull
  public final LinearLayoutCompat topEmotionsHolder;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayoutCompat topOccuranceHolder;

  @NonNull
  public final AppCompatTextView tvNoOfOccurance;

  @NonNull
  public final AppCompatTextView tvTopActivaties;

  @NonNull
  public final AppCompatTextView tvTopEmotions;

  @NonNull
  public final AppCompatTextView tvTopOccuranceHolder;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null under
   * the root.
   */
  private JournalNakshatraDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView feed,
      @NonNull LinearLayoutCompat feedContainer, @NonNull RelativeLayout headerHolder,
      @NonNull ListView lvExp, @NonNull AppCompatTextView name, @NonNull LinearLayoutCompat nameC,
      @NonNull AppCompatTextView summary, @NonNull LinearLayoutCompat summaryContainer,
      @NonNull AppCompatTextView timesOccurence,
      @NonNull LinearLayoutCompat topActivityHolder,
      @NonNull LinearLayoutCompat topEmotionsHolder, @NonNull RelativeLayout topLayout,
      @NonNull LinearLayoutCompat topOccuranceHolder,
      @NonNull AppCompatTextView tvNoOfOccurance, @NonNull AppCompatTextView tvTopActivaties,
      @NonNull AppCompatTextView tvTopEmotions,
      @NonNull AppCompatTextView tvTopOccuranceHolder) {
    this.rootView = rootView;
    this.back = back;
    this.feed = feed;
    this.feedContainer = feedContainer;
    this.headerHolder = headerHolder;
    this.lvExp = lvExp;
    this.name = name;
    this.nameC = nameC;
    this.summary = summary;
    this.summaryContainer = summaryContainer;
    this.timesOccurence = timesOccurence;
    this.topActivityHolder = topActivityHolder;
    this.topEmotionsHolder = topEmotionsHolder;
    this.topLayout = topLayout;
    this.topOccuranceHolder = topOccuranceHolder;
    this.tvNoOfOccurance = tvNoOfOccurance;
    this.tvTopActivaties = tvTopActivaties;
    this.tvTopEmotions = tvTopEmotions;
    this.tvTopOccuranceHolder = tvTopOccuranceHolder;
  }

  /**
   * Returns the exact root passed to bind, not a copy or a wrapper, so changes made through it
   * show up in the bound tree.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached tree. It is the same as calling the three-argument overload
   * with a null parent and no attaching.
   */
  @NonNull
  public static JournalNakshatraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalNakshatraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own top view. With true it
    // would return parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.journal_nakshatra_detail, parent, false);
    // Attaching happens only after inflation. A null parent combined with true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that was inflated elsewhere, provided its top view is a LinearLayoutCompat
   * and every id below is present somewhere under it.
   */
  @NonNull
  public static JournalNakshatraDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that at any break it identifies the view that was not found.
    int id;
    // Each null result breaks out of this block to the exception below. Only when all eighteen
    // lookups succeed does the return inside it run.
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

      // lvExp is looked up only below this rootView, so a view with the same id in another
      // layout's tree does not interfere.
      id = R.id.lvExp;
      ListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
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

      id = R.id.times_occurence;
      AppCompatTextView timesOccurence = ViewBindings.findChildViewById(rootView, id);
      if (timesOccurence == null) {
        break missingId;
      }

      id = R.id.top_activity_holder;
      LinearLayoutCompat topActivityHolder = ViewBindings.findChildViewById(rootView, id);
      if (topActivityHolder == null) {
        break missingId;
      }

      id = R.id.top_emotions_holder;
      LinearLayoutCompat topEmotionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (topEmotionsHolder == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_occurance_holder;
      LinearLayoutCompat topOccuranceHolder = ViewBindings.findChildViewById(rootView, id);
      if (topOccuranceHolder == null) {
        break missingId;
      }

      id = R.id.tv_no_of_occurance;
      AppCompatTextView tvNoOfOccurance = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfOccurance == null) {
        break missingId;
      }

      id = R.id.tv_top_activaties;
      AppCompatTextView tvTopActivaties = ViewBindings.findChildViewById(rootView, id);
      if (tvTopActivaties == null) {
        break missingId;
      }

      id = R.id.tv_top_emotions;
      AppCompatTextView tvTopEmotions = ViewBindings.findChildViewById(rootView, id);
      if (tvTopEmotions == null) {
        break missingId;
      }

      id = R.id.tv_top_occurance_holder;
      AppCompatTextView tvTopOccuranceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvTopOccuranceHolder == null) {
        break missingId;
      }

      // The cast assumes the top view is a LinearLayoutCompat. Any other view type throws
      // ClassCastException even when every child id was found.
      return new JournalNakshatraDetailBinding((LinearLayoutCompat) rootView, back, feed,
          feedContainer, headerHolder, lvExp, name, nameC, summary, summaryContainer,
          timesOccurence, topActivityHolder, topEmotionsHolder, topLayout, topOccuranceHolder,
          tvNoOfOccurance, tvTopActivaties, tvTopEmotions, tvTopOccuranceHolder);
    }
    // If the lookup for top_layout failed, id still holds R.id.top_layout, and getResourceName
    // yields a name ending in id/top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends binding with a message that names the missing resource, instead of returning a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
