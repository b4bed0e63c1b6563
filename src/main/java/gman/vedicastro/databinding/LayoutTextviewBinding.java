/*
 * Wraps a LinearLayout inflated from layout_textview that holds a single TextView named relation.
 * The inflate overloads build the tree and pass it to bind, which checks that relation exists and
 * throws, naming its ID, if it does not.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootLayer;

  @NonNull
  public final TextView relation;

  private LayoutTextviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRootLayer,
      @NonNull TextView relation) {
    this.rootView = rootView;
    this.llRootLayer = llRootLayer;
    this.relation = relation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the method returns the inflated root rather than the parent; when
    // attachToParent is true the root is added below, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextviewBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    LinearLayout llRootLayer = (LinearLayout) rootView;

    int id;
    // relation is the only child looked up; if it is absent the break leaves id set to its ID for
    // the message below.
    missingId: {
      id = R.id.relation;
      TextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      // llRootLayer is the root itself, not a separate child, so the field and getRoot both give
      // the same LinearLayout.
      return new LayoutTextviewBinding((LinearLayout) rootView, llRootLayer, relation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
