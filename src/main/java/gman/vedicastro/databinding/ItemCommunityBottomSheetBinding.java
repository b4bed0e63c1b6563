/*
 * Binds the item_community_bottom_sheet layout: a close image, seven text views and three plain
 * Views under a LinearLayoutCompat root. Callers inflate it with one of the inflate overloads or
 * bind an existing root. Either way, bind resolves all eleven children in a fixed order and throws
 * NullPointerException naming the first one it cannot find. Because every field is final and set
 * only by the private constructor, a returned binding never has a null view field.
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

public final class ItemCommunityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by the imgClose id; a view with that id but a different class fails with a
   * ClassCastException during bind.
   */
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView txtDeleteQuestion;

  @NonNull
  public final AppCompatTextView txtEditQuestion;

  @NonNull
  public final AppCompatTextView txtMarkAnswered;

  @NonNull
  public final AppCompatTextView txtPin;

  @NonNull
  public final AppCompatTextView txtReport;

  @NonNull
  public final AppCompatTextView txtShare;

  /**
   * viewEditQuestion, viewMarkAnswered and viewPin are held as plain View, so callers get only
   * generic View operations on them unless they cast.
   */
  @NonNull
  public final View viewEditQuestion;

  @NonNull
  public final View viewMarkAnswered;

  @NonNull
  public final View viewPin;

  private ItemCommunityBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView txtDeleteQuestion, @NonNull AppCompatTextView txtEditQuestion,
      @NonNull AppCompatTextView txtMarkAnswered, @NonNull AppCompatTextView txtPin,
      @NonNull AppCompatTextView txtReport, @NonNull AppCompatTextView txtShare,
      @NonNull View viewEditQuestion, @NonNull View viewMarkAnswered, @NonNull View viewPin) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvMore = tvMore;
    this.txtDeleteQuestion = txtDeleteQuestion;
    this.txtEditQuestion = txtEditQuestion;
    this.txtMarkAnswered = txtMarkAnswered;
    this.txtPin = txtPin;
    this.txtReport = txtReport;
    this.txtShare = txtShare;
    this.viewEditQuestion = viewEditQuestion;
    this.viewMarkAnswered = viewMarkAnswered;
    this.viewPin = viewPin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because it would then return the parent instead of the
    // sheet root. The parent still supplies layout params, and addView performs the attach when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_community_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityBottomSheetBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a failed lookup, it identifies the view that
    // was missing.
    int id;
    // Eleven lookups run from imgClose to viewPin, and each leaves the block at the first null. A
    // layout missing both txtPin and txtShare is therefore reported only for txtPin, which comes
    // first.
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.txtDeleteQuestion;
      AppCompatTextView txtDeleteQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteQuestion == null) {
        break missingId;
      }

      id = R.id.txtEditQuestion;
      AppCompatTextView txtEditQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtEditQuestion == null) {
        break missingId;
      }

      id = R.id.txtMarkAnswered;
      AppCompatTextView txtMarkAnswered = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkAnswered == null) {
        break missingId;
      }

      id = R.id.txtPin;
      AppCompatTextView txtPin = ViewBindings.findChildViewById(rootView, id);
      if (txtPin == null) {
        break missingId;
      }

      id = R.id.txtReport;
      AppCompatTextView txtReport = ViewBindings.findChildViewById(rootView, id);
      if (txtReport == null) {
        break missingId;
      }

      id = R.id.txtShare;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.viewEditQuestion;
      View viewEditQuestion = ViewBindings.findChildViewById(rootView, id);
      if (viewEditQuestion == null) {
        break missingId;
      }

      id = R.id.viewMarkAnswered;
      View viewMarkAnswered = ViewBindings.findChildViewById(rootView, id);
      if (viewMarkAnswered == null) {
        break missingId;
      }

      id = R.id.viewPin;
      View viewPin = ViewBindings.findChildViewById(rootView, id);
      if (viewPin == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a tree with a different root type throws
      // ClassCastException here instead of reaching the constructor.
      return new ItemCommunityBottomSheetBinding((LinearLayoutCompat) rootView, imgClose, tvMore,
          txtDeleteQuestion, txtEditQuestion, txtMarkAnswered, txtPin, txtReport, txtShare,
          viewEditQuestion, viewMarkAnswered, viewPin);
    }
    // Builds the message from the full resource name of the failed id, for example the
    // id/viewMarkAnswered entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
