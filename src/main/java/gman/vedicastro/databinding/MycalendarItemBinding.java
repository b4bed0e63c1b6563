/*
 * Binds the mycalendar_item layout, whose root is a RelativeLayout holding two text views and one
 * LinearLayoutCompat, found by the ids date, line and top. inflate creates the tree unattached and
 * passes the root to bind. bind returns a binding only when all three views are found, and
 * otherwise throws naming the missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class MycalendarItemBinding implements ViewBinding {
  /**
   * The root is kept as a RelativeLayout, so getRoot can return the narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView line;

  @NonNull
  public final LinearLayoutCompat top;

  private MycalendarItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView line, @NonNull LinearLayoutCompat top) {
    this.rootView = rootView;
    this.date = date;
    this.line = line;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mycalendar_item, parent, false);
    // parent is used only when attachToParent is true, so a null parent is accepted otherwise.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycalendarItemBinding bind(@NonNull View rootView) {
    int id;
    // If date is absent, the break happens with id still set to R.id.date, so the message names
    // date and line and top are never checked.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayoutCompat top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout root of another type throws
      // ClassCastException here.
      return new MycalendarItemBinding((RelativeLayout) rootView, date, line, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
