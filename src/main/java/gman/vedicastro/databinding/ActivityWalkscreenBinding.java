/*
 * Binds the activity_walkscreen layout to typed fields: five image views, a layout called
 * lltListed, next and skip buttons, a ViewPager, and the root again as parentLay. The root here is
 * a LinearLayoutCompat, so getRoot, the constructor and the casts in bind all use that type. Both
 * inflate overloads go through bind. bind finds each child in field order, takes parentLay
 * straight from the root, and throws on the first missing child. The private constructor stores
 * the eleven views as final fields.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import gman.vedicastro.R;

public final class ActivityWalkscreenBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to LinearLayoutCompat, so a root of another type fails with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The five image fields are separate views, each bound by its own id; bind checks them in the
   * order five, four, one, three, two.
   */
  @NonNull
  public final AppCompatImageView imageFive;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageTwo;

  /**
   * A second LinearLayoutCompat inside the root, distinct from parentLay, which is the root
   * itself.
   */
  @NonNull
  public final LinearLayoutCompat lltListed;

  @NonNull
  public final AppCompatButton next;

  /**
   * Same object as rootView and getRoot(), exposed as a public field; it is not looked up by id.
   */
  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final AppCompatButton skip;

  /**
   * The paging view of this layout, bound by the id viewpager; the caller supplies its adapter.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityWalkscreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageFive, @NonNull AppCompatImageView imageFour,
      @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageThree,
      @NonNull AppCompatImageView imageTwo, @NonNull LinearLayoutCompat lltListed,
      @NonNull AppCompatButton next, @NonNull LinearLayoutCompat parentLay,
      @NonNull AppCompatButton skip, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.lltListed = lltListed;
    this.next = next;
    this.parentLay = parentLay;
    this.skip = skip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The return type is narrowed from View to LinearLayoutCompat, so callers get the concrete
    // root type without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityWalkscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is what reaches bind; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_walkscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkscreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block makes each failed check jump to the error path, skipping the return; id
    // records which lookup was running.
    missingId: {
      id = R.id.image_five;
      AppCompatImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.image_four;
      AppCompatImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_one;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_three;
      AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_two;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.llt_listed;
      // Looked up by id among the root's descendants, so it is a different view from the root,
      // even though both are LinearLayoutCompat.
      LinearLayoutCompat lltListed = ViewBindings.findChildViewById(rootView, id);
      if (lltListed == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById never matches rootView itself, so the root is cast
      // directly; id still holds R.id.next here, but no break follows before the skip lookup
      // resets it.
      LinearLayoutCompat parentLay = (LinearLayoutCompat) rootView;

      id = R.id.skip;
      AppCompatButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is passed twice, once as rootView and
      // once as parentLay.
      return new ActivityWalkscreenBinding((LinearLayoutCompat) rootView, imageFive, imageFour,
          imageOne, imageThree, imageTwo, lltListed, next, parentLay, skip, viewpager);
    }
    // id holds the child that failed; for example, if the skip button were missing, the message
    // would name R.id.skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
