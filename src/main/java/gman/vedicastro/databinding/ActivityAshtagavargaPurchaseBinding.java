/*
 * Binds the activity_ashtagavarga_purchase layout, whose root is a NestedScrollView, to one image
 * view, one linear layout and seventeen text views held in public final fields. Both inflate
 * methods build the view tree from that layout and hand its root to bind, and bind can also be
 * called directly on a root inflated elsewhere. bind resolves the nineteen ids one at a time in a
 * fixed order. It builds the binding through the private constructor only when all of them are
 * found, and otherwise throws for the first absent id. Each field is assigned once, so a binding
 * stays tied to the views of a single inflation.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAshtagavargaPurchaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is returned by getRoot and is not exposed as a separate public
   * field, unlike the children.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayoutCompat layAshtagavarga;

  @NonNull
  public final AppCompatTextView titleAshtagavarga;

  @NonNull
  public final AppCompatTextView tvAdvanceAshtakavarga;

  @NonNull
  public final AppCompatTextView tvBhinnaAshtakavarga;

  @NonNull
  public final AppCompatTextView tvHeaderBhinnaAshtakavarga;

  @NonNull
  public final AppCompatTextView tvHeaderInterpretationKakshya;

  @NonNull
  public final AppCompatTextView tvHeaderInterpretationPoints;

  @NonNull
  public final AppCompatTextView tvHeaderInterpretationSimple;

  @NonNull
  public final AppCompatTextView tvHeaderPrastarka;

  @NonNull
  public final AppCompatTextView tvHeaderSarvashtakavarga;

  /**
   * Bound from its own id, tv_header_sarvashtakavarga1, so it is a different view from
   * tvHeaderSarvashtakavarga and not a second reference to it.
   */
  @NonNull
  public final AppCompatTextView tvHeaderSarvashtakavarga1;

  @NonNull
  public final AppCompatTextView tvHeaderSunSankranti;

  @NonNull
  public final AppCompatTextView tvInterpretation;

  @NonNull
  public final AppCompatTextView tvSarvashtakavargaReduction;

  @NonNull
  public final AppCompatTextView txtBuyAdvanceAshtagavarga;

  @NonNull
  public final AppCompatTextView txtBuyAshtagavarga;

  @NonNull
  public final AppCompatTextView txtPlayDemoAdvanceAshtagavarga;

  @NonNull
  public final AppCompatTextView txtPlayDemoAshtagavarga;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor stores the references without further checks.
   */
  private ActivityAshtagavargaPurchaseBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView close, @NonNull LinearLayoutCompat layAshtagavarga,
      @NonNull AppCompatTextView titleAshtagavarga, @NonNull AppCompatTextView tvAdvanceAshtakavarga,
      @NonNull AppCompatTextView tvBhinnaAshtakavarga,
      @NonNull AppCompatTextView tvHeaderBhinnaAshtakavarga,
      @NonNull AppCompatTextView tvHeaderInterpretationKakshya,
      @NonNull AppCompatTextView tvHeaderInterpretationPoints,
      @NonNull AppCompatTextView tvHeaderInterpretationSimple,
      @NonNull AppCompatTextView tvHeaderPrastarka,
      @NonNull AppCompatTextView tvHeaderSarvashtakavarga,
      @NonNull AppCompatTextView tvHeaderSarvashtakavarga1,
      @NonNull AppCompatTextView tvHeaderSunSankranti, @NonNull AppCompatTextView tvInterpretation,
      @NonNull AppCompatTextView tvSarvashtakavargaReduction,
      @NonNull AppCompatTextView txtBuyAdvanceAshtagavarga,
      @NonNull AppCompatTextView txtBuyAshtagavarga,
      @NonNull AppCompatTextView txtPlayDemoAdvanceAshtagavarga,
      @NonNull AppCompatTextView txtPlayDemoAshtagavarga) {
    this.rootView = rootView;
    this.close = close;
    this.layAshtagavarga = layAshtagavarga;
    this.titleAshtagavarga = titleAshtagavarga;
    this.tvAdvanceAshtakavarga = tvAdvanceAshtakavarga;
    this.tvBhinnaAshtakavarga = tvBhinnaAshtakavarga;
    this.tvHeaderBhinnaAshtakavarga = tvHeaderBhinnaAshtakavarga;
    this.tvHeaderInterpretationKakshya = tvHeaderInterpretationKakshya;
    this.tvHeaderInterpretationPoints = tvHeaderInterpretationPoints;
    this.tvHeaderInterpretationSimple = tvHeaderInterpretationSimple;
    this.tvHeaderPrastarka = tvHeaderPrastarka;
    this.tvHeaderSarvashtakavarga = tvHeaderSarvashtakavarga;
    this.tvHeaderSarvashtakavarga1 = tvHeaderSarvashtakavarga1;
    this.tvHeaderSunSankranti = tvHeaderSunSankranti;
    this.tvInterpretation = tvInterpretation;
    this.tvSarvashtakavargaReduction = tvSarvashtakavargaReduction;
    this.txtBuyAdvanceAshtagavarga = txtBuyAdvanceAshtagavarga;
    this.txtBuyAshtagavarga = txtBuyAshtagavarga;
    this.txtPlayDemoAdvanceAshtagavarga = txtPlayDemoAdvanceAshtagavarga;
    this.txtPlayDemoAshtagavarga = txtPlayDemoAshtagavarga;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Covariant return: callers get the NestedScrollView type without casting, while ViewBinding
    // only promises a View.
    return rootView;
  }

  @NonNull
  public static ActivityAshtagavargaPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no container supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAshtagavargaPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to compute layout params here, because attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_ashtagavarga_purchase, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAshtagavargaPurchaseBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be named in the exception.
    int id;
    // Every lookup that fails jumps past the return to the throw below. The labelled block lets
    // one shared error path serve all nineteen checks.
    missingId: {
      // Lookup order follows the field order, so the exception always reports the earliest absent
      // id in this sequence. The remaining ids are not inspected after that.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.lay_ashtagavarga;
      LinearLayoutCompat layAshtagavarga = ViewBindings.findChildViewById(rootView, id);
      if (layAshtagavarga == null) {
        break missingId;
      }

      id = R.id.title_ashtagavarga;
      AppCompatTextView titleAshtagavarga = ViewBindings.findChildViewById(rootView, id);
      if (titleAshtagavarga == null) {
        break missingId;
      }

      id = R.id.tv_advance_ashtakavarga;
      AppCompatTextView tvAdvanceAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceAshtakavarga == null) {
        break missingId;
      }

      id = R.id.tv_bhinna_ashtakavarga;
      AppCompatTextView tvBhinnaAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (tvBhinnaAshtakavarga == null) {
        break missingId;
      }

      id = R.id.tv_header_bhinna_ashtakavarga;
      AppCompatTextView tvHeaderBhinnaAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBhinnaAshtakavarga == null) {
        break missingId;
      }

      id = R.id.tv_header_interpretation_kakshya;
      AppCompatTextView tvHeaderInterpretationKakshya = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderInterpretationKakshya == null) {
        break missingId;
      }

      id = R.id.tv_header_interpretation_points;
      AppCompatTextView tvHeaderInterpretationPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderInterpretationPoints == null) {
        break missingId;
      }

      id = R.id.tv_header_interpretation_simple;
      AppCompatTextView tvHeaderInterpretationSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderInterpretationSimple == null) {
        break missingId;
      }

      id = R.id.tv_header_prastarka;
      AppCompatTextView tvHeaderPrastarka = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPrastarka == null) {
        break missingId;
      }

      id = R.id.tv_header_sarvashtakavarga;
      AppCompatTextView tvHeaderSarvashtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSarvashtakavarga == null) {
        break missingId;
      }

      id = R.id.tv_header_sarvashtakavarga1;
      AppCompatTextView tvHeaderSarvashtakavarga1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSarvashtakavarga1 == null) {
        break missingId;
      }

      id = R.id.tv_header_sun_sankranti;
      AppCompatTextView tvHeaderSunSankranti = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSunSankranti == null) {
        break missingId;
      }

      id = R.id.tv_interpretation;
      AppCompatTextView tvInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (tvInterpretation == null) {
        break missingId;
      }

      id = R.id.tv_sarvashtakavarga_reduction;
      AppCompatTextView tvSarvashtakavargaReduction = ViewBindings.findChildViewById(rootView, id);
      if (tvSarvashtakavargaReduction == null) {
        break missingId;
      }

      id = R.id.txt_buy_advance_ashtagavarga;
      AppCompatTextView txtBuyAdvanceAshtagavarga = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyAdvanceAshtagavarga == null) {
        break missingId;
      }

      id = R.id.txt_buy_ashtagavarga;
      AppCompatTextView txtBuyAshtagavarga = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyAshtagavarga == null) {
        break missingId;
      }

      id = R.id.txt_play_demo_advance_ashtagavarga;
      AppCompatTextView txtPlayDemoAdvanceAshtagavarga = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayDemoAdvanceAshtagavarga == null) {
        break missingId;
      }

      // Last check: if only txt_play_demo_ashtagavarga is absent, all eighteen earlier lookups
      // succeed and the method still throws instead of returning a partial binding.
      id = R.id.txt_play_demo_ashtagavarga;
      AppCompatTextView txtPlayDemoAshtagavarga = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayDemoAshtagavarga == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView. This can
      // only happen after all nineteen children have been found.
      return new ActivityAshtagavargaPurchaseBinding((NestedScrollView) rootView, close,
          layAshtagavarga, titleAshtagavarga, tvAdvanceAshtakavarga, tvBhinnaAshtakavarga,
          tvHeaderBhinnaAshtakavarga, tvHeaderInterpretationKakshya, tvHeaderInterpretationPoints,
          tvHeaderInterpretationSimple, tvHeaderPrastarka, tvHeaderSarvashtakavarga,
          tvHeaderSarvashtakavarga1, tvHeaderSunSankranti, tvInterpretation,
          tvSarvashtakavargaReduction, txtBuyAdvanceAshtagavarga, txtBuyAshtagavarga,
          txtPlayDemoAdvanceAshtagavarga, txtPlayDemoAshtagavarga);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
