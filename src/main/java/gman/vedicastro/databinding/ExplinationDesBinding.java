/*
 * Binds the explination_des layout, a LinearLayoutCompat holding three required AppCompatTextView
 * children des, readmore and title. inflate produces the tree, and bind checks the ids in that
 * order and builds the object only when all are found.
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

public final class ExplinationDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView des;

  @NonNull
  public final AppCompatTextView readmore;

  @NonNull
  public final AppCompatTextView title;

  private ExplinationDesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView des, @NonNull AppCompatTextView readmore,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.des = des;
    this.readmore = readmore;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplinationDesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters set on the root element are dropped; adding the view later
    // gives it the container's default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplinationDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explination_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplinationDesBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups share one id variable; the first null result breaks out with id still set
    // to that lookup's id.
    missingId: {
      id = R.id.des;
      AppCompatTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.readmore;
      AppCompatTextView readmore = ViewBindings.findChildViewById(rootView, id);
      if (readmore == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root element to be a LinearLayoutCompat; a root of any other class
      // throws ClassCastException here.
      return new ExplinationDesBinding((LinearLayoutCompat) rootView, des, readmore, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
