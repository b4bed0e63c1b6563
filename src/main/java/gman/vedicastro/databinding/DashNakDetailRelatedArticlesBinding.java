/*
 * Holds typed references to the parent RelativeLayout and the title and txt1 text views of the
 * dash_nak_detail_related_articles layout, under a LinearLayoutCompat root. Callers inflate the
 * layout through inflate or pass an existing root to bind. bind resolves the three views once and
 * throws, naming the first absent one.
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

public final class DashNakDetailRelatedArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txt1;

  private DashNakDetailRelatedArticlesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout parent, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView txt1) {
    this.rootView = rootView;
    this.parent = parent;
    this.title = title;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DashNakDetailRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashNakDetailRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the ViewGroup argument, not the RelativeLayout field of the same name; it
    // only supplies layout params since attachToRoot is false.
    View root = inflater.inflate(R.layout.dash_nak_detail_related_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashNakDetailRelatedArticlesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The resource id is txt_1 while the field is txt1, so a missing view is reported as txt_1
      // in the message.
      id = R.id.txt_1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires a LinearLayoutCompat root.
      return new DashNakDetailRelatedArticlesBinding((LinearLayoutCompat) rootView, parent, title,
          txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
