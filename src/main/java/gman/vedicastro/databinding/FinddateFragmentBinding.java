/*
 * Binds the finddate_fragment layout, a RelativeLayout root whose children are a
 * LinearLayoutCompat, a ListView, a nested RelativeLayout and two AppCompatTextViews. inflate
 * builds the tree and hands it to bind. bind checks each ID in alphabetical order, returns a
 * binding with every field set, or throws naming the first ID it could not find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FinddateFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final ListView lstview;

  @NonNull
  public final RelativeLayout lytnotification;

  @NonNull
  public final AppCompatTextView notificationCount;

  @NonNull
  public final AppCompatTextView tvFindDates;

  /**
   * Private; instances come only from bind after all five lookups succeed.
   */
  private FinddateFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat header, @NonNull ListView lstview,
      @NonNull RelativeLayout lytnotification, @NonNull AppCompatTextView notificationCount,
      @NonNull AppCompatTextView tvFindDates) {
    this.rootView = rootView;
    this.header = header;
    this.lstview = lstview;
    this.lytnotification = lytnotification;
    this.notificationCount = notificationCount;
    this.tvFindDates = tvFindDates;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinddateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinddateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater, so root is the layout's own root; attachment happens
    // separately just below.
    View root = inflater.inflate(R.layout.finddate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinddateFragmentBinding bind(@NonNull View rootView) {
    // findChildViewById is generic, so each result is cast to its declared field type when
    // assigned. A view that exists under the right ID but has a different class fails there with
    // ClassCastException, not with the missing-view message.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      // lytnotification is a RelativeLayout like the root, but it is a separate child found by its
      // own ID.
      id = R.id.lytnotification;
      RelativeLayout lytnotification = ViewBindings.findChildViewById(rootView, id);
      if (lytnotification == null) {
        break missingId;
      }

      id = R.id.notification_count;
      AppCompatTextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.tv_find_dates;
      AppCompatTextView tvFindDates = ViewBindings.findChildViewById(rootView, id);
      if (tvFindDates == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new FinddateFragmentBinding((RelativeLayout) rootView, header, lstview, lytnotification,
          notificationCount, tvFindDates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
