/*
 * Binds the activity_digital_astrology_calendar_pick_location layout, whose root is a
 * LinearLayoutCompat, to fields for a close icon, a search bar, a list, a text input and several
 * text views. inflate creates the tree and calls bind. bind resolves each child by id in a fixed
 * order before constructing the instance. Unlike the other bindings in this document, it has no
 * nested include bindings.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityDigitalAstrologyCalendarPickLocationBinding implements ViewBinding {
  /**
   * The root is typed LinearLayoutCompat because bind casts the top view to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final ListView lstview;

  @NonNull
  public final EditText searchName;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvDone;

  /**
   * The constructor is private, so only bind creates instances, after confirming every view
   * exists.
   */
  private ActivityDigitalAstrologyCalendarPickLocationBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView close,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull ListView lstview,
      @NonNull EditText searchName, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvDone) {
    this.rootView = rootView;
    this.close = close;
    this.layoutSearchBar = layoutSearchBar;
    this.lstview = lstview;
    this.searchName = searchName;
    this.textView = textView;
    this.title = title;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * This delegates with a null parent and no attaching, so the root has no container-supplied
   * layout params.
   */
  @NonNull
  public static ActivityDigitalAstrologyCalendarPickLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalAstrologyCalendarPickLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. When attachToParent is true, addView does it
    // afterwards, and bind works on the same root either way.
    View root = inflater.inflate(R.layout.activity_digital_astrology_calendar_pick_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, and only the first one missing is reported.
   */
  @NonNull
  public static ActivityDigitalAstrologyCalendarPickLocationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Setting id before each lookup means a break exits with the id of the view that was not
    // found.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      id = R.id.search_name;
      // searchName is a framework EditText, unlike the AppCompat text views bound elsewhere in
      // this class.
      EditText searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_done;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens after all seven lookups pass. A root of another
      // type throws a ClassCastException here.
      return new ActivityDigitalAstrologyCalendarPickLocationBinding((LinearLayoutCompat) rootView,
          close, layoutSearchBar, lstview, searchName, textView, title, tvDone);
    }
    // getResourceName expands the id into its "package:type/entry" name. For example, a missing
    // tv_done produces a message ending in "id/tv_done".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
