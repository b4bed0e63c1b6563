/*
 * Binds the activity_tithi_yoga layout, a FrameLayout root holding a RecyclerView and several text
 * and container views, to final fields. inflate builds the tree and defers to bind. bind finds
 * each child by id in order and throws, naming the first one absent. Only a complete set of views
 * reaches the private constructor.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityTithiYogaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  /**
   * Shares the id name updated_des with a field in ActivityTithiPraveshaBinding. Each binding
   * searches only its own root, so the two never clash.
   */
  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  private ActivityTithiYogaBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView updatedDate,
      @NonNull AppCompatTextView updatedDateChange, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange) {
    this.rootView = rootView;
    this.recylerView = recylerView;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTithiYogaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so bind always gets the inflated root rather than the
   * parent. attachToParent true needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static ActivityTithiYogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tithi_yoga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id in the order recylerView, updated_date,
   * updated_date_change, updated_des, updated_place, updated_place_change. For example, with both
   * place views absent, only updated_place is reported.
   */
  @NonNull
  public static ActivityTithiYogaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.updated_date;
      AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      id = R.id.updated_date_change;
      AppCompatTextView updatedDateChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedDateChange == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      id = R.id.updated_place;
      AppCompatTextView updatedPlace = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlace == null) {
        break missingId;
      }

      id = R.id.updated_place_change;
      AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlaceChange == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivityTithiYogaBinding((FrameLayout) rootView, recylerView, updatedDate,
          updatedDateChange, updatedDes, updatedPlace, updatedPlaceChange);
    }
    // Converts the failed numeric id to its resource name, so the message ends in something like
    // id/updated_date instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
