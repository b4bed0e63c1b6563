/*
 * Binds the bullet item layout. inflate creates it, and bind finds its one text view and throws if
 * that view is absent, so callers get a typed reference for setting the bullet text. getRoot hands
 * back the LinearLayoutCompat root for adding to a container.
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

public final class ItemNakshatraBookBulletPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvInnerDescription;

  private ItemNakshatraBookBulletPointBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvInnerDescription) {
    this.rootView = rootView;
    this.tvInnerDescription = tvInnerDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNakshatraBookBulletPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNakshatraBookBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root rather than the parent. Attaching is
    // done afterwards by addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nakshatra_book_bullet_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNakshatraBookBulletPointBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // There is only one lookup here. If it fails, the block is left with id on tvInnerDescription,
    // and the code below builds the error text from that id.
    missingId: {
      id = R.id.tvInnerDescription;
      AppCompatTextView tvInnerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws a ClassCastException
      // here.
      return new ItemNakshatraBookBulletPointBinding((LinearLayoutCompat) rootView,
          tvInnerDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
