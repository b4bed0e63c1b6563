/*
 * Binds the activity_celebrity_profile_list_search layout, which has a LinearLayoutCompat root,
 * unlike the FrameLayout-rooted bindings. It exposes four required views: a search bar container,
 * a RecyclerView, a plain EditText and a note text view. bind checks them in field order and
 * throws a NullPointerException naming the first one it cannot find. Both inflate overloads end in
 * bind.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityCelebrityProfileListSearchBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final RecyclerView recylerViewProfiles;

  @NonNull
  public final EditText search;

  @NonNull
  public final AppCompatTextView txtNote;

  private ActivityCelebrityProfileListSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull RecyclerView recylerViewProfiles,
      @NonNull EditText search, @NonNull AppCompatTextView txtNote) {
    this.rootView = rootView;
    this.layoutSearchBar = layoutSearchBar;
    this.recylerViewProfiles = recylerViewProfiles;
    this.search = search;
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCelebrityProfileListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCelebrityProfileListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false ensures the returned view is the layout root itself; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_celebrity_profile_list_search, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCelebrityProfileListSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the lookup in progress, so a break reports the first missing view in order.
    // For example, if the search bar and RecyclerView exist but search does not, the message names
    // search.
    missingId: {
      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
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

      id = R.id.txtNote;
      AppCompatTextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ActivityCelebrityProfileListSearchBinding((LinearLayoutCompat) rootView,
          layoutSearchBar, recylerViewProfiles, search, txtNote);
    }
    // Converts the id left by the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
