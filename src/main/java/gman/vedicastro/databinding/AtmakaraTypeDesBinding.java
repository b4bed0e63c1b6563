/*
 * Binds a description block with a LinearLayoutCompat root and four AppCompatTextView children:
 * des, readmore, subTitle and title. The private constructor is reached only from bind, which
 * inflate calls after building the tree, so every instance has all four fields resolved. Lookups
 * run in the order des, readmore, sub_title, title, and the first absent id ends the search.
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

public final class AtmakaraTypeDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView des;

  @NonNull
  public final AppCompatTextView readmore;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private AtmakaraTypeDesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView des, @NonNull AppCompatTextView readmore,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.des = des;
    this.readmore = readmore;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AtmakaraTypeDesBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtmakaraTypeDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the block's own root, which bind needs.
    // Attaching follows only for a true flag, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.atmakara_type_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtmakaraTypeDesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing id.
    int id;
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

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached when all four ids resolve; the cast requires the root to be a
      // LinearLayoutCompat.
      return new AtmakaraTypeDesBinding((LinearLayoutCompat) rootView, des, readmore, subTitle,
          title);
    }
    // For example, a layout with des and readmore but no sub_title throws here with sub_title in
    // the message, and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
