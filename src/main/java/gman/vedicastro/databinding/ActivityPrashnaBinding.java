/*
 * Binds the views of the activity_prashna layout: two RelativeLayout containers, five text views
 * and the root itself. Either inflate overload builds the tree and calls bind, which looks up each
 * child id in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * Only after all lookups succeed is the private constructor called. The root appears twice, as the
 * private rootView returned by getRoot and as the public parentLay field, both the same
 * FrameLayout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPrashnaBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the same object as parentLay.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutMultiChoose;

  @NonNull
  public final RelativeLayout layoutYesOrNo;

  /**
   * Same instance as the root, exposed publicly; it is taken from the root rather than looked up,
   * so it can never be reported missing.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDoYouHaveYesOrNo;

  @NonNull
  public final AppCompatTextView tvMultipleChoice;

  @NonNull
  public final AppCompatTextView tvPrashanaService;

  @NonNull
  public final AppCompatTextView tvYesNo;

  /**
   * Private so instances come only from bind, which passes each view after its lookup returned
   * non-null.
   */
  private ActivityPrashnaBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutMultiChoose, @NonNull RelativeLayout layoutYesOrNo,
      @NonNull FrameLayout parentLay, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDoYouHaveYesOrNo, @NonNull AppCompatTextView tvMultipleChoice,
      @NonNull AppCompatTextView tvPrashanaService, @NonNull AppCompatTextView tvYesNo) {
    this.rootView = rootView;
    this.layoutMultiChoose = layoutMultiChoose;
    this.layoutYesOrNo = layoutYesOrNo;
    this.parentLay = parentLay;
    this.tvDescription = tvDescription;
    this.tvDoYouHaveYesOrNo = tvDoYouHaveYesOrNo;
    this.tvMultipleChoice = tvMultipleChoice;
    this.tvPrashanaService = tvPrashanaService;
    this.tvYesNo = tvYesNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrashnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes yield no layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrashnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches via addView; attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_prashna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrashnaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break names the view that failed; if
      // layoutYesOrNo is missing, id is R.id.layoutYesOrNo and the text views are never looked up.
      id = R.id.layoutMultiChoose;
      RelativeLayout layoutMultiChoose = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiChoose == null) {
        break missingId;
      }

      id = R.id.layoutYesOrNo;
      RelativeLayout layoutYesOrNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutYesOrNo == null) {
        break missingId;
      }

      // No id is set here because the root needs no lookup; the cast throws ClassCastException if
      // the root is not a FrameLayout, before the text view lookups run.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_do_you_have_yes_or_no;
      AppCompatTextView tvDoYouHaveYesOrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDoYouHaveYesOrNo == null) {
        break missingId;
      }

      id = R.id.tv_multiple_choice;
      AppCompatTextView tvMultipleChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleChoice == null) {
        break missingId;
      }

      id = R.id.tv_prashana_service;
      AppCompatTextView tvPrashanaService = ViewBindings.findChildViewById(rootView, id);
      if (tvPrashanaService == null) {
        break missingId;
      }

      id = R.id.tv_yes_no;
      AppCompatTextView tvYesNo = ViewBindings.findChildViewById(rootView, id);
      if (tvYesNo == null) {
        break missingId;
      }

      // Casts the root again; this gives the same instance already held in parentLay, so rootView
      // and parentLay are one object.
      return new ActivityPrashnaBinding((FrameLayout) rootView, layoutMultiChoose, layoutYesOrNo,
          parentLay, tvDescription, tvDoYouHaveYesOrNo, tvMultipleChoice, tvPrashanaService,
          tvYesNo);
    }
    // Reached only through a break; getResourceName converts the id into a package:id/entry name
    // so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
