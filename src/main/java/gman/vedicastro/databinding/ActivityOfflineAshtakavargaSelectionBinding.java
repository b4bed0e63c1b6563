/*
 * Holds typed references to the views of the activity_offline_ashtakavarga_selection layout, so
 * callers need no id lookups of their own. A caller either uses an inflate overload, which
 * inflates the layout and hands its root to bind, or calls bind directly on a view tree already
 * inflated from that layout. bind looks up each of the thirty child views by id in a fixed order.
 * It throws at the first one that is absent, naming that id, and otherwise passes all of them with
 * the root to the private constructor. The object only stores these references; it keeps no other
 * state and changes no view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineAshtakavargaSelectionBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot. bind casts it to
   * LinearLayoutCompat, so the layout's root element must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a text view here, while the image view back in the simple screen's binding uses the
   * same id name; each binding takes the type from its own layout.
   */
  @NonNull
  public final AppCompatTextView back;

  /**
   * The eight imgLock fields, the eight lay fields and the eight new...Tag fields form one triple
   * per section name. The same section is spelled differently across the three groups
   * (imgLockSarvashtkavarga, laySarvashtakavarga, newSarvastaTag), so search by each exact name
   * when changing one.
   */
  @NonNull
  public final AppCompatImageView imgLockBhinnaAshtakavarga;

  @NonNull
  public final AppCompatImageView imgLockInterpretation;

  @NonNull
  public final AppCompatImageView imgLockPrastaraka;

  @NonNull
  public final AppCompatImageView imgLockSarvashtkavarga;

  @NonNull
  public final AppCompatImageView imgLockSunSankranti;

  @NonNull
  public final AppCompatImageView imgLockTransitKakshya;

  @NonNull
  public final AppCompatImageView imgLockTransitPoints;

  @NonNull
  public final AppCompatImageView imgLockTransitSimple;

  /**
   * Each lay field is requested as a RelativeLayout. If the layout declares another view type
   * under that id, the assignment in bind fails with a ClassCastException rather than with the
   * missing-view exception.
   */
  @NonNull
  public final RelativeLayout layBhinnaAshtakavarga;

  @NonNull
  public final RelativeLayout layInterpretation;

  @NonNull
  public final RelativeLayout layPrastaraka;

  @NonNull
  public final RelativeLayout laySarvashtakavarga;

  @NonNull
  public final RelativeLayout laySunSankranti;

  @NonNull
  public final RelativeLayout layTransitKakshya;

  @NonNull
  public final RelativeLayout layTransitPoints;

  @NonNull
  public final RelativeLayout layTransitSimple;

  @NonNull
  public final AppCompatTextView newBhinnaTag;

  @NonNull
  public final AppCompatTextView newInterpretationTag;

  @NonNull
  public final AppCompatTextView newPrastarakaTag;

  @NonNull
  public final AppCompatTextView newSarvastaTag;

  @NonNull
  public final AppCompatTextView newSunSankrantiTag;

  @NonNull
  public final AppCompatTextView newTransitKakshyaTag;

  @NonNull
  public final AppCompatTextView newTransitPointsTag;

  @NonNull
  public final AppCompatTextView newTransitSimpleTag;

  /**
   * The last five fields stand alone, with no lock, lay or tag partner.
   */
  @NonNull
  public final AppCompatTextView titleAshtagavarga;

  @NonNull
  public final AppCompatTextView tvHeaderBhinnaAshtakavarga;

  @NonNull
  public final AppCompatTextView tvHeaderPrastarka;

  @NonNull
  public final AppCompatTextView tvInterpretation;

  @NonNull
  public final AppCompatTextView tvShare;

  private ActivityOfflineAshtakavargaSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatImageView imgLockBhinnaAshtakavarga,
      @NonNull AppCompatImageView imgLockInterpretation, @NonNull AppCompatImageView imgLockPrastaraka,
      @NonNull AppCompatImageView imgLockSarvashtkavarga,
      @NonNull AppCompatImageView imgLockSunSankranti,
      @NonNull AppCompatImageView imgLockTransitKakshya,
      @NonNull AppCompatImageView imgLockTransitPoints,
      @NonNull AppCompatImageView imgLockTransitSimple,
      @NonNull RelativeLayout layBhinnaAshtakavarga, @NonNull RelativeLayout layInterpretation,
      @NonNull RelativeLayout layPrastaraka, @NonNull RelativeLayout laySarvashtakavarga,
      @NonNull RelativeLayout laySunSankranti, @NonNull RelativeLayout layTransitKakshya,
      @NonNull RelativeLayout layTransitPoints, @NonNull RelativeLayout layTransitSimple,
      @NonNull AppCompatTextView newBhinnaTag, @NonNull AppCompatTextView newInterpretationTag,
      @NonNull AppCompatTextView newPrastarakaTag, @NonNull AppCompatTextView newSarvastaTag,
      @NonNull AppCompatTextView newSunSankrantiTag,
      @NonNull AppCompatTextView newTransitKakshyaTag,
      @NonNull AppCompatTextView newTransitPointsTag,
      @NonNull AppCompatTextView newTransitSimpleTag,
      @NonNull AppCompatTextView titleAshtagavarga,
      @NonNull AppCompatTextView tvHeaderBhinnaAshtakavarga,
      @NonNull AppCompatTextView tvHeaderPrastarka, @NonNull AppCompatTextView tvInterpretation,
      @NonNull AppCompatTextView tvShare) {
    // Each reference is stored unchanged. The parameter order must match the order bind passes
    // them in: many parameters share a type, so a swap would compile and silently bind the wrong
    // view.
    this.rootView = rootView;
    this.back = back;
    this.imgLockBhinnaAshtakavarga = imgLockBhinnaAshtakavarga;
    this.imgLockInterpretation = imgLockInterpretation;
    this.imgLockPrastaraka = imgLockPrastaraka;
    this.imgLockSarvashtkavarga = imgLockSarvashtkavarga;
    this.imgLockSunSankranti = imgLockSunSankranti;
    this.imgLockTransitKakshya = imgLockTransitKakshya;
    this.imgLockTransitPoints = imgLockTransitPoints;
    this.imgLockTransitSimple = imgLockTransitSimple;
    this.layBhinnaAshtakavarga = layBhinnaAshtakavarga;
    this.layInterpretation = layInterpretation;
    this.layPrastaraka = layPrastaraka;
    this.laySarvashtakavarga = laySarvashtakavarga;
    this.laySunSankranti = laySunSankranti;
    this.layTransitKakshya = layTransitKakshya;
    this.layTransitPoints = layTransitPoints;
    this.layTransitSimple = layTransitSimple;
    this.newBhinnaTag = newBhinnaTag;
    this.newInterpretationTag = newInterpretationTag;
    this.newPrastarakaTag = newPrastarakaTag;
    this.newSarvastaTag = newSarvastaTag;
    this.newSunSankrantiTag = newSunSankrantiTag;
    this.newTransitKakshyaTag = newTransitKakshyaTag;
    this.newTransitPointsTag = newTransitPointsTag;
    this.newTransitSimpleTag = newTransitSimpleTag;
    this.titleAshtagavarga = titleAshtagavarga;
    this.tvHeaderBhinnaAshtakavarga = tvHeaderBhinnaAshtakavarga;
    this.tvHeaderPrastarka = tvHeaderPrastarka;
    this.tvInterpretation = tvInterpretation;
    this.tvShare = tvShare;
  }

  /**
   * Returns the same view that was passed to bind, which for inflate is the inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityOfflineAshtakavargaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineAshtakavargaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A parent, when given, only lets the root's layout
    // attributes be resolved against it; any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_offline_ashtakavarga_selection, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly;
    // inflate(inflater, null, true) fails here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only on one from inflate. The tree must
   * contain all thirty ids with the types asked for below.
   */
  @NonNull
  public static ActivityOfflineAshtakavargaSelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives every failed lookup one shared error path after it; reaching the end
    // of the block means all lookups succeeded.
    missingId: {
      // Lookups run in field order, and only the first missing view is reported. For example, a
      // layout lacking both back and tvShare reports back, and tvShare is never looked up.
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_lock_bhinna_ashtakavarga;
      AppCompatImageView imgLockBhinnaAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (imgLockBhinnaAshtakavarga == null) {
        break missingId;
      }

      id = R.id.img_lock_interpretation;
      AppCompatImageView imgLockInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (imgLockInterpretation == null) {
        break missingId;
      }

      id = R.id.img_lock_prastaraka;
      AppCompatImageView imgLockPrastaraka = ViewBindings.findChildViewById(rootView, id);
      if (imgLockPrastaraka == null) {
        break missingId;
      }

      id = R.id.img_lock_sarvashtkavarga;
      AppCompatImageView imgLockSarvashtkavarga = ViewBindings.findChildViewById(rootView, id);
      if (imgLockSarvashtkavarga == null) {
        break missingId;
      }

      id = R.id.img_lock_sun_sankranti;
      AppCompatImageView imgLockSunSankranti = ViewBindings.findChildViewById(rootView, id);
      if (imgLockSunSankranti == null) {
        break missingId;
      }

      id = R.id.img_lock_transit_kakshya;
      AppCompatImageView imgLockTransitKakshya = ViewBindings.findChildViewById(rootView, id);
      if (imgLockTransitKakshya == null) {
        break missingId;
      }

      id = R.id.img_lock_transit_points;
      AppCompatImageView imgLockTransitPoints = ViewBindings.findChildViewById(rootView, id);
      if (imgLockTransitPoints == null) {
        break missingId;
      }

      id = R.id.img_lock_transit_simple;
      AppCompatImageView imgLockTransitSimple = ViewBindings.findChildViewById(rootView, id);
      if (imgLockTransitSimple == null) {
        break missingId;
      }

      id = R.id.lay_bhinna_ashtakavarga;
      RelativeLayout layBhinnaAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (layBhinnaAshtakavarga == null) {
        break missingId;
      }

      id = R.id.lay_Interpretation;
      RelativeLayout layInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (layInterpretation == null) {
        break missingId;
      }

      id = R.id.lay_Prastaraka;
      RelativeLayout layPrastaraka = ViewBindings.findChildViewById(rootView, id);
      if (layPrastaraka == null) {
        break missingId;
      }

      id = R.id.lay_sarvashtakavarga;
      RelativeLayout laySarvashtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (laySarvashtakavarga == null) {
        break missingId;
      }

      id = R.id.lay_sun_sankranti;
      RelativeLayout laySunSankranti = ViewBindings.findChildViewById(rootView, id);
      if (laySunSankranti == null) {
        break missingId;
      }

      id = R.id.lay_transit_kakshya;
      RelativeLayout layTransitKakshya = ViewBindings.findChildViewById(rootView, id);
      if (layTransitKakshya == null) {
        break missingId;
      }

      id = R.id.lay_transit_points;
      RelativeLayout layTransitPoints = ViewBindings.findChildViewById(rootView, id);
      if (layTransitPoints == null) {
        break missingId;
      }

      id = R.id.lay_transit_simple;
      RelativeLayout layTransitSimple = ViewBindings.findChildViewById(rootView, id);
      if (layTransitSimple == null) {
        break missingId;
      }

      id = R.id.new_bhinna_tag;
      AppCompatTextView newBhinnaTag = ViewBindings.findChildViewById(rootView, id);
      if (newBhinnaTag == null) {
        break missingId;
      }

      id = R.id.new_interpretation_tag;
      AppCompatTextView newInterpretationTag = ViewBindings.findChildViewById(rootView, id);
      if (newInterpretationTag == null) {
        break missingId;
      }

      id = R.id.new_prastaraka_tag;
      AppCompatTextView newPrastarakaTag = ViewBindings.findChildViewById(rootView, id);
      if (newPrastarakaTag == null) {
        break missingId;
      }

      id = R.id.new_sarvasta_tag;
      AppCompatTextView newSarvastaTag = ViewBindings.findChildViewById(rootView, id);
      if (newSarvastaTag == null) {
        break missingId;
      }

      id = R.id.new_sun_sankranti_tag;
      AppCompatTextView newSunSankrantiTag = ViewBindings.findChildViewById(rootView, id);
      if (newSunSankrantiTag == null) {
        break missingId;
      }

      id = R.id.new_transit_kakshya_tag;
      AppCompatTextView newTransitKakshyaTag = ViewBindings.findChildViewById(rootView, id);
      if (newTransitKakshyaTag == null) {
        break missingId;
      }

      id = R.id.new_transit_points_tag;
      AppCompatTextView newTransitPointsTag = ViewBindings.findChildViewById(rootView, id);
      if (newTransitPointsTag == null) {
        break missingId;
      }

      id = R.id.new_transit_simple_tag;
      AppCompatTextView newTransitSimpleTag = ViewBindings.findChildViewById(rootView, id);
      if (newTransitSimpleTag == null) {
        break missingId;
      }

      id = R.id.title_ashtagavarga;
      AppCompatTextView titleAshtagavarga = ViewBindings.findChildViewById(rootView, id);
      if (titleAshtagavarga == null) {
        break missingId;
      }

      id = R.id.tv_header_bhinna_ashtakavarga;
      AppCompatTextView tvHeaderBhinnaAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBhinnaAshtakavarga == null) {
        break missingId;
      }

      id = R.id.tv_header_prastarka;
      AppCompatTextView tvHeaderPrastarka = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPrastarka == null) {
        break missingId;
      }

      id = R.id.tv_interpretation;
      AppCompatTextView tvInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (tvInterpretation == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeeded. The cast throws a ClassCastException if
      // the root is not a LinearLayoutCompat, and it happens only after the lookups have all run.
      return new ActivityOfflineAshtakavargaSelectionBinding((LinearLayoutCompat) rootView, back,
          imgLockBhinnaAshtakavarga, imgLockInterpretation, imgLockPrastaraka,
          imgLockSarvashtkavarga, imgLockSunSankranti, imgLockTransitKakshya,
          imgLockTransitPoints, imgLockTransitSimple, layBhinnaAshtakavarga, layInterpretation,
          layPrastaraka, laySarvashtakavarga, laySunSankranti, layTransitKakshya, layTransitPoints,
          layTransitSimple, newBhinnaTag, newInterpretationTag, newPrastarakaTag, newSarvastaTag,
          newSunSankrantiTag, newTransitKakshyaTag, newTransitPointsTag, newTransitSimpleTag,
          titleAshtagavarga, tvHeaderBhinnaAshtakavarga, tvHeaderPrastarka, tvInterpretation,
          tvShare);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // message names the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of inflate or bind never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
