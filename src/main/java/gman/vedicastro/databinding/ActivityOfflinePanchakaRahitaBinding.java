/*
 * Binds the activity_offline_panchaka_rahita layout to thirteen typed fields. These cover an
 * action bar, a back control, header and share texts, a container for rows, and date and place
 * texts with their change controls. inflate builds the tree from that layout and passes it to
 * bind. bind resolves every field by id before it constructs the object, so a finished instance
 * never holds a null view. A missing view ends binding with an exception that names the absent id,
 * and no partial binding is returned.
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

public final class ActivityOfflinePanchakaRahitaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView tvHeaderEndTime;

  @NonNull
  public final AppCompatTextView tvHeaderStartTime;

  @NonNull
  public final AppCompatTextView tvPanchakaRahita;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Only bind calls this, after all thirteen lookups have succeeded. The fields are final, so the
   * views are fixed for the life of the object.
   */
  private ActivityOfflinePanchakaRahitaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout actionBar, @NonNull AppCompatTextView back,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView tvHeaderEndTime,
      @NonNull AppCompatTextView tvHeaderStartTime, @NonNull AppCompatTextView tvPanchakaRahita,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView updatedDate,
      @NonNull AppCompatTextView updatedDateChange, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.layoutItems = layoutItems;
    this.tvHeaderEndTime = tvHeaderEndTime;
    this.tvHeaderStartTime = tvHeaderStartTime;
    this.tvPanchakaRahita = tvPanchakaRahita;
    this.tvShare = tvShare;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflinePanchakaRahitaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is left to place getRoot, for instance
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflinePanchakaRahitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent, while keeping the inflater's own attach flag false, lets the parent
    // shape the root's layout parameters. This method then decides on attachment by itself through
    // addView.
    View root = inflater.inflate(R.layout.activity_offline_panchaka_rahita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinePanchakaRahitaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for every failed lookup. Any break skips the
    // constructor call and falls through to the exception, with id set to the view that was not
    // found.
    missingId: {
      id = R.id.actionBar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.tv_header_end_time;
      AppCompatTextView tvHeaderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEndTime == null) {
        break missingId;
      }

      id = R.id.tv_header_start_time;
      AppCompatTextView tvHeaderStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStartTime == null) {
        break missingId;
      }

      id = R.id.tv_panchaka_rahita;
      AppCompatTextView tvPanchakaRahita = ViewBindings.findChildViewById(rootView, id);
      if (tvPanchakaRahita == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The four lookups from here on cover the date and place texts and the updated_des
      // container. Each failure is handled the same way as the ones above.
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

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast here, after the children
      // were checked, so a missing child is reported before a root of the wrong type.
      return new ActivityOfflinePanchakaRahitaBinding((LinearLayoutCompat) rootView, actionBar,
          back, layoutItems, tvHeaderEndTime, tvHeaderStartTime, tvPanchakaRahita, tvShare,
          updatedDate, updatedDateChange, updatedDes, updatedPlace, updatedPlaceChange, whatisthis);
    }
    // getResourceName gives the full package, type and name for the id. The NullPointerException
    // carries that name, so a missing view can be traced to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
