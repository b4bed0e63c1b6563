/*
 * Gives typed access to the views of the activity_choose_profile_new layout, which include a
 * search EditText, a profile RecyclerView and text views for back, next and ti. Both inflate
 * overloads end in bind. bind resolves six ids in a fixed order and calls the private constructor
 * only when all are found. The first missing id produces a NullPointerException with its resource
 * name, so every field of a built binding is non-null. The root must be a FrameLayout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityChooseProfileNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * back is a text view in this layout, so its lookup in bind is typed to AppCompatTextView, and a
   * view of another class with that id fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final AppCompatTextView nextTxt;

  @NonNull
  public final RecyclerView recylerViewProfiles;

  @NonNull
  public final EditText search;

  @NonNull
  public final AppCompatTextView ti;

  private ActivityChooseProfileNewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat layoutSearchBar,
      @NonNull AppCompatTextView nextTxt, @NonNull RecyclerView recylerViewProfiles,
      @NonNull EditText search, @NonNull AppCompatTextView ti) {
    this.rootView = rootView;
    this.back = back;
    this.layoutSearchBar = layoutSearchBar;
    this.nextTxt = nextTxt;
    this.recylerViewProfiles = recylerViewProfiles;
    this.search = search;
    this.ti = ti;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching: the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_choose_profile_new, parent, false);
    // attachToParent true assumes parent is non-null; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseProfileNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.next_txt;
      AppCompatTextView nextTxt = ViewBindings.findChildViewById(rootView, id);
      if (nextTxt == null) {
        break missingId;
      }

      id = R.id.recylerViewProfiles;
      RecyclerView recylerViewProfiles = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewProfiles == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.ti;
      AppCompatTextView ti = ViewBindings.findChildViewById(rootView, id);
      if (ti == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the FrameLayout cast fails with
      // ClassCastException for any other root type.
      return new ActivityChooseProfileNewBinding((FrameLayout) rootView, back, layoutSearchBar,
          nextTxt, recylerViewProfiles, search, ti);
    }
    // Example: if ti is the only missing view, the five earlier lookups pass, id holds R.id.ti at
    // the break, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
