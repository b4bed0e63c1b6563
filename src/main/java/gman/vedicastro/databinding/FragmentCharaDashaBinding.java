/*
 * Binds the fragment_chara_dasha layout, a LinearLayoutCompat root whose only required child is
 * one ListView. inflate builds the view tree, and bind either returns a binding with lstview set
 * or throws an error naming the missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentCharaDashaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ListView lstview;

  private FragmentCharaDashaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ListView lstview) {
    this.rootView = rootView;
    this.lstview = lstview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharaDashaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharaDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done explicitly below, so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_chara_dasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharaDashaBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayoutCompat. getRoot then returns that
      // typed view without another cast.
      return new FragmentCharaDashaBinding((LinearLayoutCompat) rootView, lstview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
