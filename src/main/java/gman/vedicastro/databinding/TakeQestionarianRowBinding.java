/*
 * Wraps the take_qestionarian_row layout, a RelativeLayout root with fifteen required children:
 * text views, one image view and nested containers. inflate builds the tree, optionally attaches
 * it to a parent, and passes the root to bind. bind looks up each child by id in a fixed sequence
 * and ends at the first absent one with a NullPointerException naming that id. Only a full set
 * reaches the private constructor, so a returned binding never holds a null view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Inflate a {@link RelativeLayout} from R.layout.take_qestionarian_row into a binding object
 */
@SuppressWarnings("ALL")
public final class TakeQestionarianRowBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot typed as RelativeLayout rather than the plain View that
   * ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView nak;

  /**
   * nakContainer, othersContainer and topContainer are all RelativeLayouts nested inside the root.
   */
  @NonNull
  public final RelativeLayout nakContainer;

  @NonNull
  public final AppCompatTextView nakDes;

  @NonNull
  public final AppCompatTextView nakName;

  @NonNull
  public final AppCompatTextView otherDes;

  @NonNull
  public final AppCompatTextView otherName;

  @NonNull
  public final RelativeLayout othersContainer;

  @NonNull
  public final AppCompatTextView phase;

  /**
   * The only image view among the children, so its lookup fails with ClassCastException if the
   * layout puts another view class under select_nak.
   */
  @NonNull
  public final AppCompatImageView selectNak;

  @NonNull
  public final AppCompatTextView tName;

  /**
   * In this layout R.id.title is a LinearLayoutCompat. Other layouts reuse the same id for
   * different view classes, and each binding casts to its own type.
   */
  @NonNull
  public final LinearLayoutCompat title;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final AppCompatTextView tt;

  @NonNull
  public final AppCompatTextView ttLine;

  /**
   * Private, so bind is the only source of instances and every field is checked before assignment.
   */
  private TakeQestionarianRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView nak,
      @NonNull RelativeLayout nakContainer, @NonNull AppCompatTextView nakDes,
      @NonNull AppCompatTextView nakName, @NonNull AppCompatTextView otherDes,
      @NonNull AppCompatTextView otherName, @NonNull RelativeLayout othersContainer,
      @NonNull AppCompatTextView phase, @NonNull AppCompatImageView selectNak,
      @NonNull AppCompatTextView tName, @NonNull LinearLayoutCompat title,
      @NonNull RelativeLayout topContainer, @NonNull AppCompatTextView tt,
      @NonNull AppCompatTextView ttLine) {
    this.rootView = rootView;
    this.date = date;
    this.nak = nak;
    this.nakContainer = nakContainer;
    this.nakDes = nakDes;
    this.nakName = nakName;
    this.otherDes = otherDes;
    this.otherName = otherName;
    this.othersContainer = othersContainer;
    this.phase = phase;
    this.selectNak = selectNak;
    this.tName = tName;
    this.title = title;
    this.topContainer = topContainer;
    this.tt = tt;
    this.ttLine = ttLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeQestionarianRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unresolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeQestionarianRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this row's root and not the parent. Any
    // attaching is done below.
    View root = inflater.inflate(R.layout.take_qestionarian_row, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeQestionarianRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.date;
      // The generic result is cast on assignment. A view of another class under R.id.date throws
      // ClassCastException, and a missing one gives null.
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.nak;
      AppCompatTextView nak = ViewBindings.findChildViewById(rootView, id);
      if (nak == null) {
        break missingId;
      }

      id = R.id.nak_container;
      RelativeLayout nakContainer = ViewBindings.findChildViewById(rootView, id);
      if (nakContainer == null) {
        break missingId;
      }

      id = R.id.nak_des;
      AppCompatTextView nakDes = ViewBindings.findChildViewById(rootView, id);
      if (nakDes == null) {
        break missingId;
      }

      id = R.id.nak_name;
      AppCompatTextView nakName = ViewBindings.findChildViewById(rootView, id);
      if (nakName == null) {
        break missingId;
      }

      id = R.id.other_des;
      AppCompatTextView otherDes = ViewBindings.findChildViewById(rootView, id);
      if (otherDes == null) {
        break missingId;
      }

      id = R.id.other_name;
      AppCompatTextView otherName = ViewBindings.findChildViewById(rootView, id);
      if (otherName == null) {
        break missingId;
      }

      id = R.id.others_container;
      RelativeLayout othersContainer = ViewBindings.findChildViewById(rootView, id);
      if (othersContainer == null) {
        break missingId;
      }

      id = R.id.phase;
      AppCompatTextView phase = ViewBindings.findChildViewById(rootView, id);
      if (phase == null) {
        break missingId;
      }

      id = R.id.select_nak;
      AppCompatImageView selectNak = ViewBindings.findChildViewById(rootView, id);
      if (selectNak == null) {
        break missingId;
      }

      id = R.id.t_name;
      AppCompatTextView tName = ViewBindings.findChildViewById(rootView, id);
      if (tName == null) {
        break missingId;
      }

      // Assigning to LinearLayoutCompat requires the title view in this layout to be a
      // LinearLayoutCompat or a subclass of it.
      id = R.id.title;
      LinearLayoutCompat title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_container;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tt;
      AppCompatTextView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      // This is the fifteenth and last lookup, and passing it means the row is complete.
      id = R.id.tt_line;
      AppCompatTextView ttLine = ViewBindings.findChildViewById(rootView, id);
      if (ttLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two text views, such as
      // nakDes and nakName, would still compile but wire the fields to the wrong views.
      return new TakeQestionarianRowBinding((RelativeLayout) rootView, date, nak, nakContainer,
          nakDes, nakName, otherDes, otherName, othersContainer, phase, selectNak, tName, title,
          topContainer, tt, ttLine);
    }
    // Example: if date and nak exist but nak_container does not, id holds R.id.nak_container, the
    // remaining twelve lookups are skipped, and the message names nak_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
