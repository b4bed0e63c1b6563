/*
 * Holds the views of one destinydetail_row layout: a LinearLayoutCompat root and six
 * AppCompatTextView children, each in a final public field so callers can fill them without
 * repeated lookups. Both inflate methods build the view tree and pass it to bind, which resolves
 * every child by id and is the only caller of the private constructor, so a binding exists only
 * when all six children were found.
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

public final class DestinydetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView desTitle;

  @NonNull
  public final AppCompatTextView desTxt;

  @NonNull
  public final AppCompatTextView line;

  @NonNull
  public final AppCompatTextView subTxt;

  @NonNull
  public final AppCompatTextView subTxtBold;

  @NonNull
  public final AppCompatTextView title;

  private DestinydetailRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView desTitle, @NonNull AppCompatTextView desTxt,
      @NonNull AppCompatTextView line, @NonNull AppCompatTextView subTxt,
      @NonNull AppCompatTextView subTxtBold, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.desTitle = desTitle;
    this.desTxt = desTxt;
    this.line = line;
    this.subTxt = subTxt;
    this.subTxtBold = subTxtBold;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DestinydetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestinydetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the returned view is the row itself rather than the parent,
    // while the parent still supplies layout parameters; attaching is done next, and
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.destinydetail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestinydetailRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.des_title;
      AppCompatTextView desTitle = ViewBindings.findChildViewById(rootView, id);
      // For example, if des_title is missing the block is left at once with id still equal to
      // R.id.des_title, later lookups are skipped, and only that id is reported even when title is
      // missing too.
      if (desTitle == null) {
        break missingId;
      }

      id = R.id.des_txt;
      AppCompatTextView desTxt = ViewBindings.findChildViewById(rootView, id);
      if (desTxt == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sub_txt;
      AppCompatTextView subTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTxt == null) {
        break missingId;
      }

      id = R.id.sub_txt_bold;
      AppCompatTextView subTxtBold = ViewBindings.findChildViewById(rootView, id);
      if (subTxtBold == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast throws ClassCastException if bind
      // was handed a root of another class.
      return new DestinydetailRowBinding((LinearLayoutCompat) rootView, desTitle, desTxt, line,
          subTxt, subTxtBold, title);
    }
    // Turns the numeric id into a readable resource name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
