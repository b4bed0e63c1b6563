/*
 * Holds typed references to the views of the fragment_new_ashtakavarga layout so a fragment can
 * reach them without repeated id lookups. Callers get an instance through inflate, which builds
 * the view tree and can attach it to a parent, or through bind on a tree they already have. Both
 * paths end in bind, because the constructor is private. bind looks up every child id in a fixed
 * order and throws on the first required view it cannot find; otherwise it passes every result to
 * the constructor, which only stores them. Views marked @Nullable are never checked, so callers
 * must test them before use.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root view through
 * getRoot without knowing this layout's fields. Every field is final and set once in the
 * constructor, so an instance reflects the single tree it was bound to. Binding another tree means
 * calling bind again.
 */
public final class FragmentNewAshtakavargaBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout. It is the outermost view of the
   * inflated layout, not any parent that view may have been attached to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nullable because bind stores whatever the lookup returns for this id without checking it, so a
   * tree with no back view still yields a binding. Test for null before setting listeners or text.
   */
  @Nullable
  public final TextView back;

  @Nullable
  public final AppCompatImageView imgLockAshtagavargaKakshya;

  /**
   * Declared as plain View although bind requires it to be present, so the lookup checks only
   * presence, not class. Code that needs image-specific methods must cast it itself, and any
   * ClassCastException then happens in that code.
   */
  @NonNull
  public final View imgLockBhinnaAshtakavarga;

  /**
   * Typed as AppCompatImageView, so the assignment in bind checks the found view's class. A view
   * with this id but of another type makes binding fail with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final AppCompatImageView imgLockBhinnaAshtakavargaReduction;

  @NonNull
  public final View imgLockInterpretation;

  @Nullable
  public final AppCompatImageView imgLockNatalScore;

  @NonNull
  public final View imgLockPrastaraka;

  @NonNull
  public final View imgLockSarvashtkavarga;

  @NonNull
  public final AppCompatImageView imgLockSarvashtkavarga2;

  @NonNull
  public final AppCompatImageView imgLockSarvashtkavargaReduction;

  @Nullable
  public final AppCompatImageView imgLockSateSati;

  @NonNull
  public final View imgLockSunSankranti;

  @Nullable
  public final AppCompatImageView imgLockTransitAnalysis;

  @NonNull
  public final View imgLockTransitKakshya;

  @NonNull
  public final View imgLockTransitPoints;

  @Nullable
  public final AppCompatImageView imgLockTransitResult;

  @NonNull
  public final View imgLockTransitSimple;

  @Nullable
  public final RelativeLayout layAshtagavargaKakshya;

  @NonNull
  public final RelativeLayout layBhinnaAshtakavarga;

  @NonNull
  public final RelativeLayout layBhinnaAshtakavargaReduction;

  @NonNull
  public final RelativeLayout layInterpretation;

  @Nullable
  public final RelativeLayout layNatalScore;

  @NonNull
  public final RelativeLayout layPrastaraka;

  @NonNull
  public final RelativeLayout laySarvashtakavarga;

  @NonNull
  public final RelativeLayout laySarvashtakavarga2;

  @NonNull
  public final RelativeLayout laySarvashtakavargaReduction;

  @Nullable
  public final RelativeLayout laySateSati;

  @NonNull
  public final RelativeLayout laySunSankranti;

  @Nullable
  public final RelativeLayout layTransitAnalysis;

  @NonNull
  public final RelativeLayout layTransitKakshya;

  @NonNull
  public final RelativeLayout layTransitPoints;

  @Nullable
  public final RelativeLayout layTransitResult;

  @NonNull
  public final RelativeLayout layTransitSimple;

  @Nullable
  public final LinearLayoutCompat layoutTransits;

  @Nullable
  public final AppCompatTextView newAshtagavargaKakshya;

  @NonNull
  public final View newBhinnaTag;

  @NonNull
  public final AppCompatTextView newBhinnaTagReduction;

  @NonNull
  public final View newInterpretationTag;

  @Nullable
  public final AppCompatTextView newNatalScore;

  @NonNull
  public final View newPrastarakaTag;

  @NonNull
  public final View newSarvastaTag;

  @NonNull
  public final AppCompatTextView newSarvastaTag2;

  @NonNull
  public final AppCompatTextView newSarvastaTagReduction;

  @Nullable
  public final AppCompatTextView newSateSati;

  @NonNull
  public final View newSunSankrantiTag;

  @Nullable
  public final AppCompatTextView newTransitAnalysis;

  @NonNull
  public final View newTransitKakshyaTag;

  @NonNull
  public final View newTransitPointsTag;

  @Nullable
  public final AppCompatTextView newTransitResult;

  @NonNull
  public final View newTransitSimpleTag;

  @Nullable
  public final TextView titleAshtagavarga;

  @NonNull
  public final AppCompatTextView tvBhinnaAshtakavarga;

  @Nullable
  public final AppCompatTextView tvHeaderAshtagavargaKakshya;

  @NonNull
  public final View tvHeaderBhinnaAshtakavarga;

  @NonNull
  public final View tvHeaderInterpretationKakshya;

  @NonNull
  public final View tvHeaderInterpretationPoints;

  @NonNull
  public final View tvHeaderInterpretationSimple;

  @Nullable
  public final AppCompatTextView tvHeaderNatalScore;

  @NonNull
  public final View tvHeaderPrastarka;

  @NonNull
  public final View tvHeaderSarvashtakavarga;

  @NonNull
  public final AppCompatTextView tvHeaderSarvashtakavarga2;

  @Nullable
  public final AppCompatTextView tvHeaderSateSati;

  @NonNull
  public final View tvHeaderSunSankranti;

  @Nullable
  public final AppCompatTextView tvHeaderTransitAnalysis;

  @Nullable
  public final AppCompatTextView tvHeaderTransitResult;

  @NonNull
  public final View tvInterpretation;

  @NonNull
  public final AppCompatTextView tvSarvashtakavargaReduction;

  /**
   * May be null. It is filled from the id tvShare, so renaming that id in the layout leaves this
   * field null with no error, because bind does not check it.
   */
  @Nullable
  public final TextView tvShare;

  /**
   * This is the last required view that bind checks. A tree missing only this view still runs
   * every earlier lookup before failing.
   */
  @NonNull
  public final View tvTransitScores;

  private FragmentNewAshtakavargaBinding(@NonNull LinearLayout rootView, @Nullable TextView back,
      @Nullable AppCompatImageView imgLockAshtagavargaKakshya, @NonNull View imgLockBhinnaAshtakavarga,
      @NonNull AppCompatImageView imgLockBhinnaAshtakavargaReduction,
      @NonNull View imgLockInterpretation, @Nullable AppCompatImageView imgLockNatalScore,
      @NonNull View imgLockPrastaraka, @NonNull View imgLockSarvashtkavarga,
      @NonNull AppCompatImageView imgLockSarvashtkavarga2,
      @NonNull AppCompatImageView imgLockSarvashtkavargaReduction,
      @Nullable AppCompatImageView imgLockSateSati, @NonNull View imgLockSunSankranti,
      @Nullable AppCompatImageView imgLockTransitAnalysis, @NonNull View imgLockTransitKakshya,
      @NonNull View imgLockTransitPoints, @Nullable AppCompatImageView imgLockTransitResult,
      @NonNull View imgLockTransitSimple, @Nullable RelativeLayout layAshtagavargaKakshya,
      @NonNull RelativeLayout layBhinnaAshtakavarga,
      @NonNull RelativeLayout layBhinnaAshtakavargaReduction,
      @NonNull RelativeLayout layInterpretation, @Nullable RelativeLayout layNatalScore,
      @NonNull RelativeLayout layPrastaraka, @NonNull RelativeLayout laySarvashtakavarga,
      @NonNull RelativeLayout laySarvashtakavarga2,
      @NonNull RelativeLayout laySarvashtakavargaReduction, @Nullable RelativeLayout laySateSati,
      @NonNull RelativeLayout laySunSankranti, @Nullable RelativeLayout layTransitAnalysis,
      @NonNull RelativeLayout layTransitKakshya, @NonNull RelativeLayout layTransitPoints,
      @Nullable RelativeLayout layTransitResult, @NonNull RelativeLayout layTransitSimple,
      @Nullable LinearLayoutCompat layoutTransits, @Nullable AppCompatTextView newAshtagavargaKakshya,
      @NonNull View newBhinnaTag, @NonNull AppCompatTextView newBhinnaTagReduction,
      @NonNull View newInterpretationTag, @Nullable AppCompatTextView newNatalScore,
      @NonNull View newPrastarakaTag, @NonNull View newSarvastaTag,
      @NonNull AppCompatTextView newSarvastaTag2,
      @NonNull AppCompatTextView newSarvastaTagReduction, @Nullable AppCompatTextView newSateSati,
      @NonNull View newSunSankrantiTag, @Nullable AppCompatTextView newTransitAnalysis,
      @NonNull View newTransitKakshyaTag, @NonNull View newTransitPointsTag,
      @Nullable AppCompatTextView newTransitResult, @NonNull View newTransitSimpleTag,
      @Nullable TextView titleAshtagavarga, @NonNull AppCompatTextView tvBhinnaAshtakavarga,
      @Nullable AppCompatTextView tvHeaderAshtagavargaKakshya,
      @NonNull View tvHeaderBhinnaAshtakavarga, @NonNull View tvHeaderInterpretationKakshya,
      @NonNull View tvHeaderInterpretationPoints, @NonNull View tvHeaderInterpretationSimple,
      @Nullable AppCompatTextView tvHeaderNatalScore, @NonNull View tvHeaderPrastarka,
      @NonNull View tvHeaderSarvashtakavarga, @NonNull AppCompatTextView tvHeaderSarvashtakavarga2,
      @Nullable AppCompatTextView tvHeaderSateSati, @NonNull View tvHeaderSunSankranti,
      @Nullable AppCompatTextView tvHeaderTransitAnalysis,
      @Nullable AppCompatTextView tvHeaderTransitResult, @NonNull View tvInterpretation,
      @NonNull AppCompatTextView tvSarvashtakavargaReduction, @Nullable TextView tvShare,
      @NonNull View tvTransitScores) {
    // Plain assignments only. No listeners are set and nothing is read from the views, so building
    // the binding has no side effects on the tree.
    this.rootView = rootView;
    this.back = back;
    this.imgLockAshtagavargaKakshya = imgLockAshtagavargaKakshya;
    this.imgLockBhinnaAshtakavarga = imgLockBhinnaAshtakavarga;
    this.imgLockBhinnaAshtakavargaReduction = imgLockBhinnaAshtakavargaReduction;
    this.imgLockInterpretation = imgLockInterpretation;
    this.imgLockNatalScore = imgLockNatalScore;
    this.imgLockPrastaraka = imgLockPrastaraka;
    this.imgLockSarvashtkavarga = imgLockSarvashtkavarga;
    this.imgLockSarvashtkavarga2 = imgLockSarvashtkavarga2;
    this.imgLockSarvashtkavargaReduction = imgLockSarvashtkavargaReduction;
    this.imgLockSateSati = imgLockSateSati;
    this.imgLockSunSankranti = imgLockSunSankranti;
    this.imgLockTransitAnalysis = imgLockTransitAnalysis;
    this.imgLockTransitKakshya = imgLockTransitKakshya;
    this.imgLockTransitPoints = imgLockTransitPoints;
    this.imgLockTransitResult = imgLockTransitResult;
    this.imgLockTransitSimple = imgLockTransitSimple;
    this.layAshtagavargaKakshya = layAshtagavargaKakshya;
    this.layBhinnaAshtakavarga = layBhinnaAshtakavarga;
    this.layBhinnaAshtakavargaReduction = layBhinnaAshtakavargaReduction;
    this.layInterpretation = layInterpretation;
    this.layNatalScore = layNatalScore;
    this.layPrastaraka = layPrastaraka;
    this.laySarvashtakavarga = laySarvashtakavarga;
    this.laySarvashtakavarga2 = laySarvashtakavarga2;
    this.laySarvashtakavargaReduction = laySarvashtakavargaReduction;
    this.laySateSati = laySateSati;
    this.laySunSankranti = laySunSankranti;
    this.layTransitAnalysis = layTransitAnalysis;
    this.layTransitKakshya = layTransitKakshya;
    this.layTransitPoints = layTransitPoints;
    this.layTransitResult = layTransitResult;
    this.layTransitSimple = layTransitSimple;
    this.layoutTransits = layoutTransits;
    this.newAshtagavargaKakshya = newAshtagavargaKakshya;
    this.newBhinnaTag = newBhinnaTag;
    this.newBhinnaTagReduction = newBhinnaTagReduction;
    this.newInterpretationTag = newInterpretationTag;
    this.newNatalScore = newNatalScore;
    this.newPrastarakaTag = newPrastarakaTag;
    this.newSarvastaTag = newSarvastaTag;
    this.newSarvastaTag2 = newSarvastaTag2;
    this.newSarvastaTagReduction = newSarvastaTagReduction;
    this.newSateSati = newSateSati;
    this.newSunSankrantiTag = newSunSankrantiTag;
    this.newTransitAnalysis = newTransitAnalysis;
    this.newTransitKakshyaTag = newTransitKakshyaTag;
    this.newTransitPointsTag = newTransitPointsTag;
    this.newTransitResult = newTransitResult;
    this.newTransitSimpleTag = newTransitSimpleTag;
    this.titleAshtagavarga = titleAshtagavarga;
    this.tvBhinnaAshtakavarga = tvBhinnaAshtakavarga;
    this.tvHeaderAshtagavargaKakshya = tvHeaderAshtagavargaKakshya;
    this.tvHeaderBhinnaAshtakavarga = tvHeaderBhinnaAshtakavarga;
    this.tvHeaderInterpretationKakshya = tvHeaderInterpretationKakshya;
    this.tvHeaderInterpretationPoints = tvHeaderInterpretationPoints;
    this.tvHeaderInterpretationSimple = tvHeaderInterpretationSimple;
    this.tvHeaderNatalScore = tvHeaderNatalScore;
    this.tvHeaderPrastarka = tvHeaderPrastarka;
    this.tvHeaderSarvashtakavarga = tvHeaderSarvashtakavarga;
    this.tvHeaderSarvashtakavarga2 = tvHeaderSarvashtakavarga2;
    this.tvHeaderSateSati = tvHeaderSateSati;
    this.tvHeaderSunSankranti = tvHeaderSunSankranti;
    this.tvHeaderTransitAnalysis = tvHeaderTransitAnalysis;
    this.tvHeaderTransitResult = tvHeaderTransitResult;
    this.tvInterpretation = tvInterpretation;
    this.tvSarvashtakavargaReduction = tvSarvashtakavargaReduction;
    this.tvShare = tvShare;
    this.tvTransitScores = tvTransitScores;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the layout
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached tree. It passes a null parent and false, so the root is not
   * added anywhere. With no parent, LayoutInflater has nothing to build the root's layout
   * parameters from, so they are not created.
   */
  @NonNull
  public static FragmentNewAshtakavargaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from fragment_new_ashtakavarga and binds it. parent may be null only when
   * attachToParent is false; with true and a null parent, the addView call throws a
   * NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentNewAshtakavargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag, even when attachment is requested. With
    // true, LayoutInflater returns the parent instead of the new layout root, and bind would then
    // cast and search the wrong view. Passing parent still lets the inflater build layout
    // parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_new_ashtakavarga, parent, false);
    if (attachToParent) {
      // Adds the new root as the last child of parent. Attaching here by hand keeps root pointing
      // at the layout's own top view.
      parent.addView(root);
    }
    // Binding happens after attaching, but the lookups search only the subtree under root, so the
    // result is the same whether or not the root was added to parent.
    return bind(root);
  }

  /**
   * Matches each child id to a typed variable and builds the binding. rootView must be a
   * LinearLayout and contain every required id, otherwise this method throws. The lookup order
   * follows the field declarations, and that order decides which view is reported when several
   * required ones are absent.
   */
  @NonNull
  public static FragmentNewAshtakavargaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any required lookup that returns null leaves it with break missingId, which
    // skips the return so control falls to the error code after the block. id is reassigned before
    // every lookup, optional ones included, so after a break it still holds the id of the view
    // that was missing.
    missingId: {
      // Optional views are looked up the same way as required ones, but their results go straight
      // to the constructor, whether null or not.
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_lock_ashtagavarga_kakshya;
      AppCompatImageView imgLockAshtagavargaKakshya = ViewBindings.findChildViewById(rootView, id);

      // First required lookup. Worked case: if the tree lacks img_lock_bhinna_ashtakavarga, the
      // two optional lookups above run, this lookup returns null, and the break leaves the block
      // with id equal to R.id.img_lock_bhinna_ashtakavarga. The error then names that id, and
      // later views are never searched.
      id = R.id.img_lock_bhinna_ashtakavarga;
      View imgLockBhinnaAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (imgLockBhinnaAshtakavarga == null) {
        break missingId;
      }

      id = R.id.img_lock_bhinna_ashtakavarga_reduction;
      AppCompatImageView imgLockBhinnaAshtakavargaReduction = ViewBindings.findChildViewById(rootView, id);
      if (imgLockBhinnaAshtakavargaReduction == null) {
        break missingId;
      }

      id = R.id.img_lock_interpretation;
      View imgLockInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (imgLockInterpretation == null) {
        break missingId;
      }

      // No null check, matching the @Nullable field, so a tree that omits this view still binds.
      id = R.id.img_lock_natal_score;
      AppCompatImageView imgLockNatalScore = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_lock_prastaraka;
      View imgLockPrastaraka = ViewBindings.findChildViewById(rootView, id);
      if (imgLockPrastaraka == null) {
        break missingId;
      }

      id = R.id.img_lock_sarvashtkavarga;
      View imgLockSarvashtkavarga = ViewBindings.findChildViewById(rootView, id);
      if (imgLockSarvashtkavarga == null) {
        break missingId;
      }

      id = R.id.img_lock_sarvashtkavarga_2;
      AppCompatImageView imgLockSarvashtkavarga2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLockSarvashtkavarga2 == null) {
        break missingId;
      }

      id = R.id.img_lock_sarvashtkavarga_reduction;
      AppCompatImageView imgLockSarvashtkavargaReduction = ViewBindings.findChildViewById(rootView, id);
      if (imgLockSarvashtkavargaReduction == null) {
        break missingId;
      }

      id = R.id.img_lock_sate_sati;
      AppCompatImageView imgLockSateSati = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_lock_sun_sankranti;
      View imgLockSunSankranti = ViewBindings.findChildViewById(rootView, id);
      if (imgLockSunSankranti == null) {
        break missingId;
      }

      id = R.id.img_lock_transit_analysis;
      AppCompatImageView imgLockTransitAnalysis = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_lock_transit_kakshya;
      View imgLockTransitKakshya = ViewBindings.findChildViewById(rootView, id);
      if (imgLockTransitKakshya == null) {
        break missingId;
      }

      id = R.id.img_lock_transit_points;
      View imgLockTransitPoints = ViewBindings.findChildViewById(rootView, id);
      if (imgLockTransitPoints == null) {
        break missingId;
      }

      id = R.id.img_lock_transit_result;
      AppCompatImageView imgLockTransitResult = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_lock_transit_simple;
      View imgLockTransitSimple = ViewBindings.findChildViewById(rootView, id);
      if (imgLockTransitSimple == null) {
        break missingId;
      }

      // Optional row container. Unlike the neighbouring lay_ ids it is not checked, so this field
      // may be null even though the others in this group are guaranteed to be present.
      id = R.id.lay_ashtagavarga_kakshya;
      RelativeLayout layAshtagavargaKakshya = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lay_bhinna_ashtakavarga;
      RelativeLayout layBhinnaAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (layBhinnaAshtakavarga == null) {
        break missingId;
      }

      id = R.id.lay_bhinna_ashtakavarga_reduction;
      RelativeLayout layBhinnaAshtakavargaReduction = ViewBindings.findChildViewById(rootView, id);
      if (layBhinnaAshtakavargaReduction == null) {
        break missingId;
      }

      id = R.id.lay_Interpretation;
      RelativeLayout layInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (layInterpretation == null) {
        break missingId;
      }

      id = R.id.lay_natal_score;
      RelativeLayout layNatalScore = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.lay_sarvashtakavarga_2;
      RelativeLayout laySarvashtakavarga2 = ViewBindings.findChildViewById(rootView, id);
      if (laySarvashtakavarga2 == null) {
        break missingId;
      }

      id = R.id.lay_sarvashtakavarga_reduction;
      RelativeLayout laySarvashtakavargaReduction = ViewBindings.findChildViewById(rootView, id);
      if (laySarvashtakavargaReduction == null) {
        break missingId;
      }

      id = R.id.lay_sate_sati;
      RelativeLayout laySateSati = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lay_sun_sankranti;
      RelativeLayout laySunSankranti = ViewBindings.findChildViewById(rootView, id);
      if (laySunSankranti == null) {
        break missingId;
      }

      id = R.id.lay_transit_analysis;
      RelativeLayout layTransitAnalysis = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.lay_transit_result;
      RelativeLayout layTransitResult = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lay_transit_simple;
      RelativeLayout layTransitSimple = ViewBindings.findChildViewById(rootView, id);
      if (layTransitSimple == null) {
        break missingId;
      }

      id = R.id.layout_transits;
      LinearLayoutCompat layoutTransits = ViewBindings.findChildViewById(rootView, id);

      id = R.id.new_ashtagavarga_kakshya;
      AppCompatTextView newAshtagavargaKakshya = ViewBindings.findChildViewById(rootView, id);

      // Looked up as plain View to match its field, so only presence is enforced here, not class.
      id = R.id.new_bhinna_tag;
      View newBhinnaTag = ViewBindings.findChildViewById(rootView, id);
      if (newBhinnaTag == null) {
        break missingId;
      }

      id = R.id.new_bhinna_tag_reduction;
      AppCompatTextView newBhinnaTagReduction = ViewBindings.findChildViewById(rootView, id);
      if (newBhinnaTagReduction == null) {
        break missingId;
      }

      id = R.id.new_interpretation_tag;
      View newInterpretationTag = ViewBindings.findChildViewById(rootView, id);
      if (newInterpretationTag == null) {
        break missingId;
      }

      // new_natal_score is unchecked, like lay_natal_score, img_lock_natal_score and
      // tv_header_natal_score, so none of those views can make bind fail.
      id = R.id.new_natal_score;
      AppCompatTextView newNatalScore = ViewBindings.findChildViewById(rootView, id);

      id = R.id.new_prastaraka_tag;
      View newPrastarakaTag = ViewBindings.findChildViewById(rootView, id);
      if (newPrastarakaTag == null) {
        break missingId;
      }

      id = R.id.new_sarvasta_tag;
      View newSarvastaTag = ViewBindings.findChildViewById(rootView, id);
      if (newSarvastaTag == null) {
        break missingId;
      }

      id = R.id.new_sarvasta_tag_2;
      AppCompatTextView newSarvastaTag2 = ViewBindings.findChildViewById(rootView, id);
      if (newSarvastaTag2 == null) {
        break missingId;
      }

      id = R.id.new_sarvasta_tag_reduction;
      AppCompatTextView newSarvastaTagReduction = ViewBindings.findChildViewById(rootView, id);
      if (newSarvastaTagReduction == null) {
        break missingId;
      }

      id = R.id.new_sate_sati;
      AppCompatTextView newSateSati = ViewBindings.findChildViewById(rootView, id);

      id = R.id.new_sun_sankranti_tag;
      View newSunSankrantiTag = ViewBindings.findChildViewById(rootView, id);
      if (newSunSankrantiTag == null) {
        break missingId;
      }

      id = R.id.new_transit_analysis;
      AppCompatTextView newTransitAnalysis = ViewBindings.findChildViewById(rootView, id);

      id = R.id.new_transit_kakshya_tag;
      View newTransitKakshyaTag = ViewBindings.findChildViewById(rootView, id);
      if (newTransitKakshyaTag == null) {
        break missingId;
      }

      id = R.id.new_transit_points_tag;
      View newTransitPointsTag = ViewBindings.findChildViewById(rootView, id);
      if (newTransitPointsTag == null) {
        break missingId;
      }

      id = R.id.new_transit_result;
      AppCompatTextView newTransitResult = ViewBindings.findChildViewById(rootView, id);

      id = R.id.new_transit_simple_tag;
      View newTransitSimpleTag = ViewBindings.findChildViewById(rootView, id);
      if (newTransitSimpleTag == null) {
        break missingId;
      }

      // The title lookup is unchecked, so a tree without this view binds with titleAshtagavarga
      // set to null.
      id = R.id.title_ashtagavarga;
      TextView titleAshtagavarga = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_bhinna_ashtakavarga;
      AppCompatTextView tvBhinnaAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (tvBhinnaAshtakavarga == null) {
        break missingId;
      }

      // tv_header_ashtagavarga_kakshya is unchecked, like lay_ashtagavarga_kakshya,
      // img_lock_ashtagavarga_kakshya and new_ashtagavarga_kakshya, so none of those views can
      // cause a binding failure.
      id = R.id.tv_header_ashtagavarga_kakshya;
      AppCompatTextView tvHeaderAshtagavargaKakshya = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_header_bhinna_ashtakavarga;
      View tvHeaderBhinnaAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBhinnaAshtakavarga == null) {
        break missingId;
      }

      id = R.id.tv_header_interpretation_kakshya;
      View tvHeaderInterpretationKakshya = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderInterpretationKakshya == null) {
        break missingId;
      }

      id = R.id.tv_header_interpretation_points;
      View tvHeaderInterpretationPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderInterpretationPoints == null) {
        break missingId;
      }

      id = R.id.tv_header_interpretation_simple;
      View tvHeaderInterpretationSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderInterpretationSimple == null) {
        break missingId;
      }

      id = R.id.tv_header_natal_score;
      AppCompatTextView tvHeaderNatalScore = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_header_prastarka;
      View tvHeaderPrastarka = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPrastarka == null) {
        break missingId;
      }

      id = R.id.tv_header_sarvashtakavarga;
      View tvHeaderSarvashtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSarvashtakavarga == null) {
        break missingId;
      }

      id = R.id.tv_header_sarvashtakavarga2;
      AppCompatTextView tvHeaderSarvashtakavarga2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSarvashtakavarga2 == null) {
        break missingId;
      }

      id = R.id.tv_header_sate_sati;
      AppCompatTextView tvHeaderSateSati = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_header_sun_sankranti;
      View tvHeaderSunSankranti = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSunSankranti == null) {
        break missingId;
      }

      id = R.id.tv_header_transit_analysis;
      AppCompatTextView tvHeaderTransitAnalysis = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_header_transit_result;
      AppCompatTextView tvHeaderTransitResult = ViewBindings.findChildViewById(rootView, id);

      // Required. A missing tv_interpretation is reported only if every required id searched
      // before it was found, because the first failure ends the search.
      id = R.id.tv_interpretation;
      View tvInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (tvInterpretation == null) {
        break missingId;
      }

      id = R.id.tv_sarvashtakavarga_reduction;
      AppCompatTextView tvSarvashtakavargaReduction = ViewBindings.findChildViewById(rootView, id);
      if (tvSarvashtakavargaReduction == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);

      // Last lookup. Reaching the return below means every required check above passed.
      id = R.id.tv_transit_scores;
      View tvTransitScores = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitScores == null) {
        break missingId;
      }

      // Casts the root to LinearLayout to match the field. A root of any other class throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentNewAshtakavargaBinding((LinearLayout) rootView, back,
          imgLockAshtagavargaKakshya, imgLockBhinnaAshtakavarga,
          imgLockBhinnaAshtakavargaReduction, imgLockInterpretation, imgLockNatalScore,
          imgLockPrastaraka, imgLockSarvashtkavarga, imgLockSarvashtkavarga2,
          imgLockSarvashtkavargaReduction, imgLockSateSati, imgLockSunSankranti,
          imgLockTransitAnalysis, imgLockTransitKakshya, imgLockTransitPoints,
          imgLockTransitResult, imgLockTransitSimple, layAshtagavargaKakshya,
          layBhinnaAshtakavarga, layBhinnaAshtakavargaReduction, layInterpretation,
          layNatalScore, layPrastaraka, laySarvashtakavarga, laySarvashtakavarga2,
          laySarvashtakavargaReduction, laySateSati, laySunSankranti, layTransitAnalysis,
          layTransitKakshya, layTransitPoints, layTransitResult, layTransitSimple, layoutTransits,
          newAshtagavargaKakshya, newBhinnaTag, newBhinnaTagReduction, newInterpretationTag,
          newNatalScore, newPrastarakaTag, newSarvastaTag, newSarvastaTag2,
          newSarvastaTagReduction, newSateSati, newSunSankrantiTag, newTransitAnalysis,
          newTransitKakshyaTag, newTransitPointsTag, newTransitResult, newTransitSimpleTag,
          titleAshtagavarga, tvBhinnaAshtakavarga, tvHeaderAshtagavargaKakshya,
          tvHeaderBhinnaAshtakavarga, tvHeaderInterpretationKakshya,
          tvHeaderInterpretationPoints, tvHeaderInterpretationSimple, tvHeaderNatalScore,
          tvHeaderPrastarka, tvHeaderSarvashtakavarga, tvHeaderSarvashtakavarga2,
          tvHeaderSateSati, tvHeaderSunSankranti, tvHeaderTransitAnalysis, tvHeaderTransitResult,
          tvInterpretation, tvSarvashtakavargaReduction, tvShare, tvTransitScores);
    }
    // Reached only through a break, with id naming the missing view. getResourceName turns the id
    // into the package:type/entry form, and it throws Resources.NotFoundException itself if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException instead of returning null, so no caller can hold a binding
    // whose @NonNull fields are null. In the case traced above, the message ends in
    // id/img_lock_bhinna_ashtakavarga.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
