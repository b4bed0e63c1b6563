/*
 * Binds a block whose LinearLayoutCompat root contains a RelativeLayout, a nested
 * LinearLayoutCompat and four AppCompatTextView fields: planetName, subtitle, title and topTitle.
 * The static inflate overloads build the tree and call bind. bind checks six ids in field order
 * and throws on the first absent one, so every field of a returned binding is set. The binding
 * holds no state beyond these final references and the root.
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

public final class AtmakaraTypeKaratableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout lC;

  @NonNull
  public final AppCompatTextView planetName;

  @NonNull
  public final LinearLayoutCompat rC;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView topTitle;

  private AtmakaraTypeKaratableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout lC, @NonNull AppCompatTextView planetName,
      @NonNull LinearLayoutCompat rC, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView topTitle) {
    this.rootView = rootView;
    this.lC = lC;
    this.planetName = planetName;
    this.rC = rC;
    this.subtitle = subtitle;
    this.title = title;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AtmakaraTypeKaratableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtmakaraTypeKaratableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false keeps the returned view as this block's root for bind. Adding
    // to parent follows only for a true flag, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.atmakara_type_karatable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtmakaraTypeKaratableBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing id.
    int id;
    missingId: {
      // l_c is searched first, so its absence is reported ahead of any other missing id.
      id = R.id.l_c;
      RelativeLayout lC = ViewBindings.findChildViewById(rootView, id);
      if (lC == null) {
        break missingId;
      }

      id = R.id.planet_name;
      AppCompatTextView planetName = ViewBindings.findChildViewById(rootView, id);
      if (planetName == null) {
        break missingId;
      }

      id = R.id.r_c;
      LinearLayoutCompat rC = ViewBindings.findChildViewById(rootView, id);
      if (rC == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_title;
      AppCompatTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The cast demands a LinearLayoutCompat root; a view of another type throws
      // ClassCastException here even with all six ids present.
      return new AtmakaraTypeKaratableBinding((LinearLayoutCompat) rootView, lC, planetName, rC,
          subtitle, title, topTitle);
    }
    // id holds the last attempted lookup. For example, if l_c, planet_name and r_c are found but
    // subtitle is absent, the message names subtitle, and title and top_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
