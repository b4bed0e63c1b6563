/*
 * Gives typed access to the activity_random_insights layout: three image views, two RelativeLayout
 * containers and eight text views, all required. Instances come only from bind, called directly
 * with an inflated root or through the inflate overloads. bind looks up the thirteen ids in
 * declaration order and builds the binding only when every one is found. The first absent id ends
 * in a NullPointerException carrying that id's resource name, and since nothing is included here,
 * every field is a plain view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityRandomInsightsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed FrameLayout because bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgInsta;

  @NonNull
  public final AppCompatImageView imgQuote;

  @NonNull
  public final AppCompatImageView imgZodiac;

  @NonNull
  public final RelativeLayout rlCounter;

  @NonNull
  public final RelativeLayout rlQuoteLayer;

  @NonNull
  public final AppCompatTextView txtCounterSmall;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtDone;

  @NonNull
  public final AppCompatTextView txtInstaName;

  @NonNull
  public final AppCompatTextView txtQuote;

  @NonNull
  public final AppCompatTextView txtStart;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUpdateCounter;

  /**
   * Private so that only bind, after all thirteen lookups returned non-null, can build an
   * instance.
   */
  private ActivityRandomInsightsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgInsta, @NonNull AppCompatImageView imgQuote,
      @NonNull AppCompatImageView imgZodiac, @NonNull RelativeLayout rlCounter,
      @NonNull RelativeLayout rlQuoteLayer, @NonNull AppCompatTextView txtCounterSmall,
      @NonNull AppCompatTextView txtDes, @NonNull AppCompatTextView txtDone,
      @NonNull AppCompatTextView txtInstaName, @NonNull AppCompatTextView txtQuote,
      @NonNull AppCompatTextView txtStart, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtUpdateCounter) {
    this.rootView = rootView;
    this.imgInsta = imgInsta;
    this.imgQuote = imgQuote;
    this.imgZodiac = imgZodiac;
    this.rlCounter = rlCounter;
    this.rlQuoteLayer = rlQuoteLayer;
    this.txtCounterSmall = txtCounterSmall;
    this.txtDes = txtDes;
    this.txtDone = txtDone;
    this.txtInstaName = txtInstaName;
    this.txtQuote = txtQuote;
    this.txtStart = txtStart;
    this.txtTitle = txtTitle;
    this.txtUpdateCounter = txtUpdateCounter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no parent layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, since with true the inflater returns the
    // parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_random_insights, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomInsightsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters for error reporting: if imgQuote and txtTitle were both absent, the
      // exception would name imgQuote, the earlier lookup.
      id = R.id.imgInsta;
      AppCompatImageView imgInsta = ViewBindings.findChildViewById(rootView, id);
      if (imgInsta == null) {
        break missingId;
      }

      id = R.id.imgQuote;
      AppCompatImageView imgQuote = ViewBindings.findChildViewById(rootView, id);
      if (imgQuote == null) {
        break missingId;
      }

      id = R.id.imgZodiac;
      AppCompatImageView imgZodiac = ViewBindings.findChildViewById(rootView, id);
      if (imgZodiac == null) {
        break missingId;
      }

      id = R.id.rlCounter;
      // findChildViewById is generic, so a view with this id but of another class is not null; the
      // assignment's implicit cast throws ClassCastException instead.
      RelativeLayout rlCounter = ViewBindings.findChildViewById(rootView, id);
      if (rlCounter == null) {
        break missingId;
      }

      id = R.id.rlQuoteLayer;
      RelativeLayout rlQuoteLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlQuoteLayer == null) {
        break missingId;
      }

      id = R.id.txtCounterSmall;
      AppCompatTextView txtCounterSmall = ViewBindings.findChildViewById(rootView, id);
      if (txtCounterSmall == null) {
        break missingId;
      }

      id = R.id.txtDes;
      AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtDone;
      AppCompatTextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtInstaName;
      AppCompatTextView txtInstaName = ViewBindings.findChildViewById(rootView, id);
      if (txtInstaName == null) {
        break missingId;
      }

      id = R.id.txtQuote;
      AppCompatTextView txtQuote = ViewBindings.findChildViewById(rootView, id);
      if (txtQuote == null) {
        break missingId;
      }

      id = R.id.txtStart;
      AppCompatTextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUpdateCounter;
      AppCompatTextView txtUpdateCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateCounter == null) {
        break missingId;
      }

      // The cast needs a FrameLayout layout root; any other root class throws ClassCastException
      // here.
      return new ActivityRandomInsightsBinding((FrameLayout) rootView, imgInsta, imgQuote, imgZodiac,
          rlCounter, rlQuoteLayer, txtCounterSmall, txtDes, txtDone, txtInstaName, txtQuote,
          txtStart, txtTitle, txtUpdateCounter);
    }
    // Reached only through a break; getResourceName converts the integer id held at that moment
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
