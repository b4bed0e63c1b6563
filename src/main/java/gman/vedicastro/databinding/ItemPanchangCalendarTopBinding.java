/*
 * Gives typed access to the header section of a calendar screen: one image view and three text
 * views under a LinearLayoutCompat root. The two inflate overloads and a direct call to bind all
 * produce the binding through bind. bind checks img_moon_phase, tv_desc, tv_sub_title and tv_title
 * in that order and stops at the first id it cannot find. No view other than the root is stored
 * twice.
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

public final class ItemPanchangCalendarTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgMoonPhase;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPanchangCalendarTopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgMoonPhase, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgMoonPhase = imgMoonPhase;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanchangCalendarTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanchangCalendarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, which bind requires; attaching is
    // done separately.
    View root = inflater.inflate(R.layout.item_panchang_calendar_top, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, so attaching requires a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanchangCalendarTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // id tracks the lookup in progress. If img_moon_phase and tv_desc are found but tv_sub_title
    // is not, id is R.id.tv_sub_title when the block exits, and tv_title is never looked up.
    missingId: {
      id = R.id.img_moon_phase;
      AppCompatImageView imgMoonPhase = ViewBindings.findChildViewById(rootView, id);
      if (imgMoonPhase == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only here, after every child is found. A wrong root
      // type therefore surfaces as ClassCastException only when the layout is otherwise complete.
      return new ItemPanchangCalendarTopBinding((LinearLayoutCompat) rootView, imgMoonPhase,
          tvDesc, tvSubTitle, tvTitle);
    }
    // The id name is resolved through the root's resources to build the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
