/*
 * Holds direct references to the views of a tree-style row: a content holder, a title, and four
 * numbered title and description text pairs. inflate creates the layout and hands its root to
 * bind. bind looks up all ten children in a fixed order and stops at the first missing one,
 * throwing a NullPointerException that names its resource. The root must be a LinearLayoutCompat,
 * because bind casts it to that type and getRoot returns it. The content holder is a separate
 * child found by id, not the root.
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

public final class ItemNakshatraAnalysisTreeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contentHolder;

  @NonNull
  public final AppCompatTextView des1;

  @NonNull
  public final AppCompatTextView des2;

  @NonNull
  public final AppCompatTextView des3;

  @NonNull
  public final AppCompatTextView des4;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  @NonNull
  public final AppCompatTextView title4;

  private ItemNakshatraAnalysisTreeRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentHolder, @NonNull AppCompatTextView des1,
      @NonNull AppCompatTextView des2, @NonNull AppCompatTextView des3,
      @NonNull AppCompatTextView des4, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2,
      @NonNull AppCompatTextView title3, @NonNull AppCompatTextView title4) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.des1 = des1;
    this.des2 = des2;
    this.des3 = des3;
    this.des4 = des4;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root that bind cast and stored, the outermost view of the row, for the caller to
    // place in a container.
    return rootView;
  }

  @NonNull
  public static ItemNakshatraAnalysisTreeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's own root width and height attributes get no layout params
    // from a container, and the row stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNakshatraAnalysisTreeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root rather than the parent. Attaching is
    // done afterwards by addView, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_nakshatra_analysis_tree_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNakshatraAnalysisTreeRowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Each lookup sets id before searching. A break leaves the block with id on the failed view,
    // and the code after the block turns that id into a resource name for the message. This order
    // decides which view is reported when several are missing: content_holder first, then des1 to
    // des4, then title and title1 to title4.
    missingId: {
      id = R.id.content_holder;
      LinearLayoutCompat contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.des1;
      AppCompatTextView des1 = ViewBindings.findChildViewById(rootView, id);
      if (des1 == null) {
        break missingId;
      }

      id = R.id.des2;
      AppCompatTextView des2 = ViewBindings.findChildViewById(rootView, id);
      if (des2 == null) {
        break missingId;
      }

      id = R.id.des3;
      AppCompatTextView des3 = ViewBindings.findChildViewById(rootView, id);
      if (des3 == null) {
        break missingId;
      }

      id = R.id.des4;
      AppCompatTextView des4 = ViewBindings.findChildViewById(rootView, id);
      if (des4 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      AppCompatTextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayoutCompat, this cast throws a ClassCastException
      // instead of the missing-view error.
      return new ItemNakshatraAnalysisTreeRowBinding((LinearLayoutCompat) rootView, contentHolder,
          des1, des2, des3, des4, title, title1, title2, title3, title4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
