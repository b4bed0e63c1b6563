/*
 * Binds the profile_madasha_detail_static_rows layout: a date and a name text view plus nine title
 * and nine description text views, twenty children under a LinearLayoutCompat root. The numbered
 * ids contain an underscore and the fields do not, so title1 holds the view with id title_1 and
 * des9 holds des_9. bind checks every child in a fixed order and throws on the first missing one,
 * so a returned binding has no null fields. inflate also goes through bind.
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

public final class ProfileMadashaDetailStaticRowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView des1;

  @NonNull
  public final AppCompatTextView des2;

  @NonNull
  public final AppCompatTextView des3;

  @NonNull
  public final AppCompatTextView des4;

  @NonNull
  public final AppCompatTextView des5;

  @NonNull
  public final AppCompatTextView des6;

  @NonNull
  public final AppCompatTextView des7;

  @NonNull
  public final AppCompatTextView des8;

  @NonNull
  public final AppCompatTextView des9;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  @NonNull
  public final AppCompatTextView title4;

  @NonNull
  public final AppCompatTextView title5;

  @NonNull
  public final AppCompatTextView title6;

  @NonNull
  public final AppCompatTextView title7;

  @NonNull
  public final AppCompatTextView title8;

  @NonNull
  public final AppCompatTextView title9;

  /**
   * Takes the twenty views in the same order bind uses: date, des1 to des9, name, then title1 to
   * title9. Swapping two arguments of the same type would still compile but would bind the wrong
   * views to fields.
   */
  private ProfileMadashaDetailStaticRowsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView des1,
      @NonNull AppCompatTextView des2, @NonNull AppCompatTextView des3,
      @NonNull AppCompatTextView des4, @NonNull AppCompatTextView des5,
      @NonNull AppCompatTextView des6, @NonNull AppCompatTextView des7,
      @NonNull AppCompatTextView des8, @NonNull AppCompatTextView des9,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3,
      @NonNull AppCompatTextView title4, @NonNull AppCompatTextView title5,
      @NonNull AppCompatTextView title6, @NonNull AppCompatTextView title7,
      @NonNull AppCompatTextView title8, @NonNull AppCompatTextView title9) {
    this.rootView = rootView;
    this.date = date;
    this.des1 = des1;
    this.des2 = des2;
    this.des3 = des3;
    this.des4 = des4;
    this.des5 = des5;
    this.des6 = des6;
    this.des7 = des7;
    this.des8 = des8;
    this.des9 = des9;
    this.name = name;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
    this.title8 = title8;
    this.title9 = title9;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMadashaDetailStaticRowsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMadashaDetailStaticRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, addView below attaches the
    // root, which keeps the root, not parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.profile_madasha_detail_static_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMadashaDetailStaticRowsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All twenty lookups follow one pattern: set id, search, break on null. The order is date,
    // des_1 to des_9, name, then title_1 to title_9, so with title_3 and des_9 both missing, id
    // holds des_9 at the break and the exception names it.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.des_1;
      AppCompatTextView des1 = ViewBindings.findChildViewById(rootView, id);
      if (des1 == null) {
        break missingId;
      }

      id = R.id.des_2;
      AppCompatTextView des2 = ViewBindings.findChildViewById(rootView, id);
      if (des2 == null) {
        break missingId;
      }

      id = R.id.des_3;
      AppCompatTextView des3 = ViewBindings.findChildViewById(rootView, id);
      if (des3 == null) {
        break missingId;
      }

      id = R.id.des_4;
      AppCompatTextView des4 = ViewBindings.findChildViewById(rootView, id);
      if (des4 == null) {
        break missingId;
      }

      id = R.id.des_5;
      AppCompatTextView des5 = ViewBindings.findChildViewById(rootView, id);
      if (des5 == null) {
        break missingId;
      }

      id = R.id.des_6;
      AppCompatTextView des6 = ViewBindings.findChildViewById(rootView, id);
      if (des6 == null) {
        break missingId;
      }

      id = R.id.des_7;
      AppCompatTextView des7 = ViewBindings.findChildViewById(rootView, id);
      if (des7 == null) {
        break missingId;
      }

      id = R.id.des_8;
      AppCompatTextView des8 = ViewBindings.findChildViewById(rootView, id);
      if (des8 == null) {
        break missingId;
      }

      id = R.id.des_9;
      AppCompatTextView des9 = ViewBindings.findChildViewById(rootView, id);
      if (des9 == null) {
        break missingId;
      }

      // name is checked between the des and title series, so a missing name is reported ahead of
      // any missing title view.
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title_1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_4;
      AppCompatTextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title_5;
      AppCompatTextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title_6;
      AppCompatTextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.title_7;
      AppCompatTextView title7 = ViewBindings.findChildViewById(rootView, id);
      if (title7 == null) {
        break missingId;
      }

      id = R.id.title_8;
      AppCompatTextView title8 = ViewBindings.findChildViewById(rootView, id);
      if (title8 == null) {
        break missingId;
      }

      id = R.id.title_9;
      AppCompatTextView title9 = ViewBindings.findChildViewById(rootView, id);
      if (title9 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null; the cast requires the layout root
      // to be a LinearLayoutCompat.
      return new ProfileMadashaDetailStaticRowsBinding((LinearLayoutCompat) rootView, date, des1,
          des2, des3, des4, des5, des6, des7, des8, des9, name, title1, title2, title3, title4,
          title5, title6, title7, title8, title9);
    }
    // The message is the fixed prefix joined with the full resource name, which ends in id/title_3
    // when title_3 is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
