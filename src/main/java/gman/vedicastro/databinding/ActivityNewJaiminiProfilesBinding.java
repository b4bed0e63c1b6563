/*
 * Gives typed access to three looked-up children of the activity_new_jaimini_profiles layout, plus
 * its FrameLayout root, which doubles as parentLay. The inflate overloads build the layout and
 * pass it to bind. bind either returns a fully populated holder or throws a NullPointerException
 * naming the first absent child.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityNewJaiminiProfilesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView karakasType;

  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvChooseKarakas;

  private ActivityNewJaiminiProfilesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView karakasType, @NonNull FrameLayout parentLay,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvChooseKarakas) {
    this.rootView = rootView;
    this.karakasType = karakasType;
    this.parentLay = parentLay;
    this.recyclerView = recyclerView;
    this.tvChooseKarakas = tvChooseKarakas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewJaiminiProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewJaiminiProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_new_jaimini_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewJaiminiProfilesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.karakasType;
      AppCompatTextView karakasType = ViewBindings.findChildViewById(rootView, id);
      if (karakasType == null) {
        break missingId;
      }

      // parentLay is the root cast to FrameLayout rather than a lookup, so it cannot be missing,
      // but the cast throws ClassCastException on a different root type. getRoot() returns this
      // same object.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_choose_karakas;
      AppCompatTextView tvChooseKarakas = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseKarakas == null) {
        break missingId;
      }

      return new ActivityNewJaiminiProfilesBinding((FrameLayout) rootView, karakasType, parentLay,
          recyclerView, tvChooseKarakas);
    }
    // Only reached through a break, where id still holds the failing ID; for example, an absent
    // recyclerView yields a message ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
