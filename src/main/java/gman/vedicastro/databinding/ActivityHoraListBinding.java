/*
 * Binds the activity_hora_list layout, whose root is a LinearLayoutCompat holding ten required
 * views, among them a ListView, two calendar arrow images and several text views. Both inflate
 * overloads create the tree and pass its root to bind. bind looks up each view by id in
 * declaration order and constructs the instance only if every one is present. If a view is
 * missing, it throws a NullPointerException naming the first id it could not find, and the rest
 * are left unchecked.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityHoraListBinding implements ViewBinding {
  /**
   * Unlike the two explorer bindings, this root is a LinearLayoutCompat, and getRoot returns that
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView calBackward;

  @NonNull
  public final AppCompatImageView calForward;

  @NonNull
  public final AppCompatTextView calMon;

  @NonNull
  public final AppCompatImageView close;

  /**
   * A plain ListView; its rows come from whatever adapter a caller sets, since this class only
   * holds the reference.
   */
  @NonNull
  public final ListView lvExp;

  @NonNull
  public final AppCompatTextView navigationBarBack;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final AppCompatTextView whatHoraContent;

  /**
   * Only bind calls this, after all ten lookups have succeeded, so none of the fields can be null.
   */
  private ActivityHoraListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView calBackward, @NonNull AppCompatImageView calForward,
      @NonNull AppCompatTextView calMon, @NonNull AppCompatImageView close,
      @NonNull ListView lvExp, @NonNull AppCompatTextView navigationBarBack,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange, @NonNull AppCompatTextView whatHoraContent) {
    this.rootView = rootView;
    this.calBackward = calBackward;
    this.calForward = calForward;
    this.calMon = calMon;
    this.close = close;
    this.lvExp = lvExp;
    this.navigationBarBack = navigationBarBack;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.whatHoraContent = whatHoraContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoraListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; when a parent is given it is used only to
    // build suitable LayoutParams.
    View root = inflater.inflate(R.layout.activity_hora_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoraListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing id before each lookup means a break leaves id on the view that was not found. For
    // example, if lvExp is absent, the four views before it are found, the break happens with id
    // equal to R.id.lvExp, and the last five are never looked up.
    missingId: {
      id = R.id.cal_backward;
      AppCompatImageView calBackward = ViewBindings.findChildViewById(rootView, id);
      if (calBackward == null) {
        break missingId;
      }

      id = R.id.cal_forward;
      AppCompatImageView calForward = ViewBindings.findChildViewById(rootView, id);
      if (calForward == null) {
        break missingId;
      }

      id = R.id.cal_mon;
      AppCompatTextView calMon = ViewBindings.findChildViewById(rootView, id);
      if (calMon == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.lvExp;
      ListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      id = R.id.navigationBarBack;
      AppCompatTextView navigationBarBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBack == null) {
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

      id = R.id.what_hora_content;
      AppCompatTextView whatHoraContent = ViewBindings.findChildViewById(rootView, id);
      if (whatHoraContent == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the layout
      // root is not a LinearLayoutCompat.
      return new ActivityHoraListBinding((LinearLayoutCompat) rootView, calBackward, calForward,
          calMon, close, lvExp, navigationBarBack, updatedDes, updatedPlace, updatedPlaceChange,
          whatHoraContent);
    }
    // Turns the remembered id into its full package:id/name form, such as package:id/lvExp in the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names one id only, the first missing one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
