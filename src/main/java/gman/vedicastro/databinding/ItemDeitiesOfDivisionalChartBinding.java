/*
 * Wraps the item_deities_of_divisional_chart layout: a LinearLayoutCompat root with four text
 * views found by id, plus the root again under the name sample. The inflate overloads build the
 * tree and pass it to bind. bind checks degree, lord, number and planets in that order and builds
 * the binding only when all four exist; otherwise it throws, naming the first missing id.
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

public final class ItemDeitiesOfDivisionalChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView degree;

  @NonNull
  public final AppCompatTextView lord;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView planets;

  /**
   * Refers to the same object as rootView, so changes made through sample show up on getRoot()
   * too.
   */
  @NonNull
  public final LinearLayoutCompat sample;

  private ItemDeitiesOfDivisionalChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView degree, @NonNull AppCompatTextView lord,
      @NonNull AppCompatTextView number, @NonNull AppCompatTextView planets,
      @NonNull LinearLayoutCompat sample) {
    this.rootView = rootView;
    this.degree = degree;
    this.lord = lord;
    this.number = number;
    this.planets = planets;
    this.sample = sample;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeitiesOfDivisionalChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeitiesOfDivisionalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root rather than
    // parent. A true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_deities_of_divisional_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeitiesOfDivisionalChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id holding the absent id. For example, if degree and lord
    // are found but number is not, the message names R.id.number.
    missingId: {
      id = R.id.degree;
      AppCompatTextView degree = ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.lord;
      AppCompatTextView lord = ViewBindings.findChildViewById(rootView, id);
      if (lord == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.planets;
      AppCompatTextView planets = ViewBindings.findChildViewById(rootView, id);
      if (planets == null) {
        break missingId;
      }

      // sample is taken from the root itself rather than looked up, so no missing-id check applies
      // to it. A root that is not a LinearLayoutCompat fails here with ClassCastException.
      LinearLayoutCompat sample = (LinearLayoutCompat) rootView;

      // Both casts act on the same object, so the first and last arguments are always identical.
      return new ItemDeitiesOfDivisionalChartBinding((LinearLayoutCompat) rootView, degree, lord,
          number, planets, sample);
    }
    // Reached only after a break; the resource name of the failing id is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
