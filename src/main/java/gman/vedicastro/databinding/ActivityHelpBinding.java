/*
 * Binds the activity_help layout, whose root is a RelativeLayout, to four typed fields. Three come
 * from id lookups inside bind; the fourth, parentLay, is the root itself. A missing id ends bind
 * with a NullPointerException naming that id.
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

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat bt;

  @NonNull
  public final AppCompatTextView login;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final RelativeLayout parentLay;

  @NonNull
  public final AppCompatTextView tvTheMostComprehensive;

  private ActivityHelpBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayoutCompat bt,
      @NonNull AppCompatTextView login, @NonNull RelativeLayout parentLay,
      @NonNull AppCompatTextView tvTheMostComprehensive) {
    this.rootView = rootView;
    this.bt = bt;
    this.login = login;
    this.parentLay = parentLay;
    this.tvTheMostComprehensive = tvTheMostComprehensive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; if attachToParent is true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt;
      LinearLayoutCompat bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.login;
      AppCompatTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // The root is taken as parentLay with no lookup or null check, so id is not updated here. A
      // missing view before or after this line still reports its own id. A root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      RelativeLayout parentLay = (RelativeLayout) rootView;

      id = R.id.tv_the_most_comprehensive;
      AppCompatTextView tvTheMostComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (tvTheMostComprehensive == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as parentLay.
      return new ActivityHelpBinding((RelativeLayout) rootView, bt, login, parentLay,
          tvTheMostComprehensive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
