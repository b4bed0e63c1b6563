/*
 * Binds the speical_report_layout layout, a RelativeLayout root holding a LinearLayoutCompat
 * addTable and an AppCompatTextView title. inflate builds the tree and calls bind, which finds
 * both children by id. bind returns an immutable holder, or throws naming the first id that is
 * missing.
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

/**
 * A view binding class for the layout {@code R.layout.speical_report_layout}. This class implements
 * {@link ViewBinding} and provides direct access to the views that may be accessed later (e.g. from
 * event listeners).
 */
public final class SpeicalReportLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat addTable;

  @NonNull
  public final AppCompatTextView title;

  private SpeicalReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat addTable, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addTable = addTable;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeicalReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeicalReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attachment is done separately so that bind is
    // given the RelativeLayout root rather than the parent.
    View root = inflater.inflate(R.layout.speical_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeicalReportLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // There are only two lookups. If add_table is absent the method throws for add_table without
    // checking title; if only title is absent, the message names title.
    missingId: {
      id = R.id.add_table;
      LinearLayoutCompat addTable = ViewBindings.findChildViewById(rootView, id);
      if (addTable == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both children are confirmed non-null at this point. The cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new SpeicalReportLayoutBinding((RelativeLayout) rootView, addTable, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
