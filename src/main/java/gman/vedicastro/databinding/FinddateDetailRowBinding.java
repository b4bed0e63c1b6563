/*
 * Gives typed access to the finddate_detail_row layout: a LinearLayoutCompat root with three
 * AppCompatTextView children. inflate creates the views and bind resolves them. bind returns a
 * binding only when all three IDs resolve; otherwise it throws with the name of the first absent
 * one.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FinddateDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView natchathra;

  @NonNull
  public final AppCompatTextView tvMonth;

  /**
   * Takes views bind has already found, in the same order as the lookups.
   */
  private FinddateDetailRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView natchathra,
      @NonNull AppCompatTextView tvMonth) {
    this.rootView = rootView;
    this.date = date;
    this.natchathra = natchathra;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FinddateDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the returned root wherever
    // it wants.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinddateDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.finddate_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinddateDetailRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.natchathra;
      AppCompatTextView natchathra = ViewBindings.findChildViewById(rootView, id);
      if (natchathra == null) {
        break missingId;
      }

      // The layout ID tv_month maps to the camelCase field tvMonth.
      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat.
      return new FinddateDetailRowBinding((LinearLayoutCompat) rootView, date, natchathra, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
