/*
 * Wraps a row layout whose root is a LinearLayoutCompat holding one required text view. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds the text view by id
 * and returns the holder, or throws a NullPointerException naming the missing id. Callers use
 * getRoot for the row and tvBulletContent for its text.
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

public final class ItemVimshottariBulletContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBulletContent;

  private ItemVimshottariBulletContentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBulletContent) {
    this.rootView = rootView;
    this.tvBulletContent = tvBulletContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVimshottariBulletContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVimshottariBulletContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params and the
    // returned view is the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_vimshottari_bullet_contents, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVimshottariBulletContentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw below with id still set to the id just searched.
    missingId: {
      id = R.id.tv_bullet_content;
      AppCompatTextView tvBulletContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new ItemVimshottariBulletContentsBinding((LinearLayoutCompat) rootView,
          tvBulletContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
