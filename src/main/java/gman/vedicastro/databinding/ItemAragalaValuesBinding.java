/*
 * Gives typed access to the views of the item_aragala_values layout: a horizontal scroll view,
 * five linear layouts, eleven text views and two plain views under a LinearLayoutCompat root.
 * inflate builds the layout and passes its root to bind, and bind can also be used on a root
 * inflated elsewhere. bind resolves all nineteen children by id in declaration order and throws on
 * the first one absent, so a returned binding never has a null field. All fields are final and set
 * once by the private constructor.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemAragalaValuesBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayoutCompat; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * hScrollView and the layout fields are found by id in bind. If a view with that id has a
   * different class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final LinearLayoutCompat layFirst;

  @NonNull
  public final LinearLayoutCompat layHeader;

  @NonNull
  public final LinearLayoutCompat layHeader2;

  @NonNull
  public final LinearLayoutCompat laySecond;

  @NonNull
  public final LinearLayoutCompat llClickContainer;

  @NonNull
  public final AppCompatTextView tvH1;

  @NonNull
  public final AppCompatTextView tvH2;

  @NonNull
  public final AppCompatTextView tvH21;

  @NonNull
  public final AppCompatTextView tvH22;

  @NonNull
  public final AppCompatTextView tvH23;

  @NonNull
  public final AppCompatTextView tvH24;

  @NonNull
  public final AppCompatTextView tvH3;

  @NonNull
  public final AppCompatTextView tvH4;

  @NonNull
  public final AppCompatTextView tvHouse;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * view1 and view2 are typed only as View, so bind accepts a view of any class for these two ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Takes all nineteen children in the same order bind finds them.
   */
  private ItemAragalaValuesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalScrollView hScrollView, @NonNull LinearLayoutCompat layFirst,
      @NonNull LinearLayoutCompat layHeader, @NonNull LinearLayoutCompat layHeader2,
      @NonNull LinearLayoutCompat laySecond, @NonNull LinearLayoutCompat llClickContainer,
      @NonNull AppCompatTextView tvH1, @NonNull AppCompatTextView tvH2,
      @NonNull AppCompatTextView tvH21, @NonNull AppCompatTextView tvH22,
      @NonNull AppCompatTextView tvH23, @NonNull AppCompatTextView tvH24,
      @NonNull AppCompatTextView tvH3, @NonNull AppCompatTextView tvH4,
      @NonNull AppCompatTextView tvHouse, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.hScrollView = hScrollView;
    this.layFirst = layFirst;
    this.layHeader = layHeader;
    this.layHeader2 = layHeader2;
    this.laySecond = laySecond;
    this.llClickContainer = llClickContainer;
    this.tvH1 = tvH1;
    this.tvH2 = tvH2;
    this.tvH21 = tvH21;
    this.tvH22 = tvH22;
    this.tvH23 = tvH23;
    this.tvH24 = tvH24;
    this.tvH3 = tvH3;
    this.tvH4 = tvH4;
    this.tvHouse = tvHouse;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAragalaValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAragalaValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: the parent only provides layout params, and addView
    // below attaches when asked. Passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_aragala_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAragalaValuesBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and a break leaves id on the first missing view, so only that
    // one is reported even when several are absent.
    missingId: {
      id = R.id.hScrollView;
      HorizontalScrollView hScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hScrollView == null) {
        break missingId;
      }

      id = R.id.lay_first;
      LinearLayoutCompat layFirst = ViewBindings.findChildViewById(rootView, id);
      if (layFirst == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayoutCompat layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_header2;
      LinearLayoutCompat layHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (layHeader2 == null) {
        break missingId;
      }

      id = R.id.lay_second;
      LinearLayoutCompat laySecond = ViewBindings.findChildViewById(rootView, id);
      if (laySecond == null) {
        break missingId;
      }

      id = R.id.llClickContainer;
      LinearLayoutCompat llClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (llClickContainer == null) {
        break missingId;
      }

      id = R.id.tv_h1;
      AppCompatTextView tvH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvH1 == null) {
        break missingId;
      }

      id = R.id.tv_h2;
      AppCompatTextView tvH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvH2 == null) {
        break missingId;
      }

      // For example, if tv_h2_1 and tv_h3 are both missing, the lookups stop here with id equal to
      // R.id.tv_h2_1, and tv_h3 is never checked.
      id = R.id.tv_h2_1;
      AppCompatTextView tvH21 = ViewBindings.findChildViewById(rootView, id);
      if (tvH21 == null) {
        break missingId;
      }

      id = R.id.tv_h2_2;
      AppCompatTextView tvH22 = ViewBindings.findChildViewById(rootView, id);
      if (tvH22 == null) {
        break missingId;
      }

      id = R.id.tv_h2_3;
      AppCompatTextView tvH23 = ViewBindings.findChildViewById(rootView, id);
      if (tvH23 == null) {
        break missingId;
      }

      id = R.id.tv_h2_4;
      AppCompatTextView tvH24 = ViewBindings.findChildViewById(rootView, id);
      if (tvH24 == null) {
        break missingId;
      }

      id = R.id.tv_h3;
      AppCompatTextView tvH3 = ViewBindings.findChildViewById(rootView, id);
      if (tvH3 == null) {
        break missingId;
      }

      id = R.id.tv_h4;
      AppCompatTextView tvH4 = ViewBindings.findChildViewById(rootView, id);
      if (tvH4 == null) {
        break missingId;
      }

      id = R.id.tv_house;
      AppCompatTextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException when
      // the root is not a LinearLayoutCompat.
      return new ItemAragalaValuesBinding((LinearLayoutCompat) rootView, hScrollView, layFirst,
          layHeader, layHeader2, laySecond, llClickContainer, tvH1, tvH2, tvH21, tvH22, tvH23, tvH24,
          tvH3, tvH4, tvHouse, tvTitle1, tvTitle2, view1, view2);
    }
    // The resource name of the stored id, such as one ending in id/tv_h2_1 for the case above,
    // makes the failure name the layout view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
