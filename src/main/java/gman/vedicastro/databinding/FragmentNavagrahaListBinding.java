/*
 * Gives typed access to the fragment_navagraha_list layout: the root is held as a
 * LinearLayoutCompat and the ListView lvExp is exposed as a field, and both inflate overloads pass
 * the new tree to bind, which looks lvExp up once and throws if it is absent.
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

public final class FragmentNavagrahaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ListView lvExp;

  private FragmentNavagrahaListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ListView lvExp) {
    this.rootView = rootView;
    this.lvExp = lvExp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavagrahaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavagrahaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable LayoutParams, and attaching is left to
    // the next step, so a caller passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_navagraha_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavagrahaListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.lvExp;
      ListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayoutCompat
      // fails here with ClassCastException even though lvExp was found.
      return new FragmentNavagrahaListBinding((LinearLayoutCompat) rootView, lvExp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
