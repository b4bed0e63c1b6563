/*
 * Gives typed access to the views of the item_arabic_part layout: eight text views plus the root.
 * Callers either call inflate, which inflates the layout and passes its root to bind, or call bind
 * on a root inflated elsewhere. bind looks up each child by id in a fixed order and throws on the
 * first one absent, so any binding it returns has every field set. The fields are final and
 * assigned once in the private constructor.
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

public final class ItemArabicPartBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayoutCompat; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView grahas;

  @NonNull
  public final AppCompatTextView lord;

  @NonNull
  public final AppCompatTextView nakshatraPada;

  @NonNull
  public final AppCompatTextView signDregree;

  @NonNull
  public final AppCompatTextView tvArabicParts;

  @NonNull
  public final AppCompatTextView tvHeaderDegree;

  @NonNull
  public final AppCompatTextView tvHeaderNakshtraPada;

  @NonNull
  public final AppCompatTextView tvHeaderSign;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private ItemArabicPartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView grahas, @NonNull AppCompatTextView lord,
      @NonNull AppCompatTextView nakshatraPada, @NonNull AppCompatTextView signDregree,
      @NonNull AppCompatTextView tvArabicParts, @NonNull AppCompatTextView tvHeaderDegree,
      @NonNull AppCompatTextView tvHeaderNakshtraPada, @NonNull AppCompatTextView tvHeaderSign) {
    this.rootView = rootView;
    this.grahas = grahas;
    this.lord = lord;
    this.nakshatraPada = nakshatraPada;
    this.signDregree = signDregree;
    this.tvArabicParts = tvArabicParts;
    this.tvHeaderDegree = tvHeaderDegree;
    this.tvHeaderNakshtraPada = tvHeaderNakshtraPada;
    this.tvHeaderSign = tvHeaderSign;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArabicPartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArabicPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent, when given, only supplies layout params, and
    // addView below does the attaching. If attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_arabic_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArabicPartBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the remaining lookups and leaves id on the first view not
    // found. For example, with lord absent, grahas is found and id stays R.id.lord.
    missingId: {
      id = R.id.grahas;
      AppCompatTextView grahas = ViewBindings.findChildViewById(rootView, id);
      if (grahas == null) {
        break missingId;
      }

      id = R.id.lord;
      AppCompatTextView lord = ViewBindings.findChildViewById(rootView, id);
      if (lord == null) {
        break missingId;
      }

      id = R.id.nakshatra_pada;
      AppCompatTextView nakshatraPada = ViewBindings.findChildViewById(rootView, id);
      if (nakshatraPada == null) {
        break missingId;
      }

      id = R.id.sign_dregree;
      AppCompatTextView signDregree = ViewBindings.findChildViewById(rootView, id);
      if (signDregree == null) {
        break missingId;
      }

      id = R.id.tv_arabic_parts;
      AppCompatTextView tvArabicParts = ViewBindings.findChildViewById(rootView, id);
      if (tvArabicParts == null) {
        break missingId;
      }

      id = R.id.tv_header_degree;
      AppCompatTextView tvHeaderDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDegree == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshtra_pada;
      AppCompatTextView tvHeaderNakshtraPada = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshtraPada == null) {
        break missingId;
      }

      id = R.id.tv_header_sign;
      AppCompatTextView tvHeaderSign = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSign == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the cast throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new ItemArabicPartBinding((LinearLayoutCompat) rootView, grahas, lord, nakshatraPada,
          signDregree, tvArabicParts, tvHeaderDegree, tvHeaderNakshtraPada, tvHeaderSign);
    }
    // getResourceName gives the full resource name, which for a missing lord ends in id/lord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
