/*
 * Wraps the fragment_profile_nakshatra_detail layout in a holder that exposes its list and title
 * views. Both inflate overloads end in bind, so one set of lookups decides whether a holder can be
 * built. Bind casts the root to LinearLayoutCompat, so a root of another type fails with
 * ClassCastException after both children are found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentProfileNakshatraDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView lstview;

  @NonNull
  public final AppCompatTextView title;

  private FragmentProfileNakshatraDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView lstview, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.lstview = lstview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileNakshatraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileNakshatraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_nakshatra_detail, parent, false);
    if (attachToParent) {
      // The root is added to the parent before bind runs, so if bind then throws, the view stays
      // attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileNakshatraDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the first
    // absent view, checked in order lstview then title. The exception message is built from that
    // ID's resource name.
    missingId: {
      id = R.id.lstview;
      RecyclerView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentProfileNakshatraDetailBinding((LinearLayoutCompat) rootView, lstview,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
