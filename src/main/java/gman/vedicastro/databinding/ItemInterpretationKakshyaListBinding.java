/*
 * Connects the views of the item_interpretation_kakshya_list layout to typed fields, so callers
 * reach its nineteen text views without doing their own lookups. Either inflate overload builds
 * the view tree from that layout and hands it to bind. bind finds each view by id under the root
 * and, only when all are present, passes them to the private constructor. A root obtained
 * elsewhere can go straight to bind. The finished object holds nothing beyond these final
 * references, and getRoot gives back the LinearLayoutCompat that heads the tree.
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

public final class ItemInterpretationKakshyaListBinding implements ViewBinding {
  /**
   * Root of the bound tree, taken from the view passed to bind and cast to LinearLayoutCompat;
   * getRoot is its only reader.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every public field below, holds the view bind found under the id of the same name. None
   * can be null on a built object, since bind throws before construction when any of the nineteen
   * lookups fails.
   */
  @NonNull
  public final AppCompatTextView tvHeaderAshtakavargaPoints;

  @NonNull
  public final AppCompatTextView tvHeaderContributePlanet;

  @NonNull
  public final AppCompatTextView tvHeaderDegree;

  @NonNull
  public final AppCompatTextView tvHeaderKakshyaContribution;

  @NonNull
  public final AppCompatTextView tvHeaderKakshyaLord;

  @NonNull
  public final AppCompatTextView tvHeaderKakshyaNumber;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderSign;

  @NonNull
  public final AppCompatTextView tvNotKakshyaSupport;

  @NonNull
  public final AppCompatTextView tvTotalKakshyaSupport;

  @NonNull
  public final AppCompatTextView tvTotalValue;

  @NonNull
  public final AppCompatTextView txtAshtakavargaPoints;

  @NonNull
  public final AppCompatTextView txtContributingPlanets;

  @NonNull
  public final AppCompatTextView txtDegree;

  @NonNull
  public final AppCompatTextView txtKakshyaContribution;

  @NonNull
  public final AppCompatTextView txtKakshyaLord;

  @NonNull
  public final AppCompatTextView txtKakshyaNumber;

  @NonNull
  public final AppCompatTextView txtPlanet;

  @NonNull
  public final AppCompatTextView txtSign;

  /**
   * Private, so bind is the only way to build an instance; it stores each reference as given,
   * matching the argument order bind uses.
   */
  private ItemInterpretationKakshyaListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvHeaderAshtakavargaPoints,
      @NonNull AppCompatTextView tvHeaderContributePlanet,
      @NonNull AppCompatTextView tvHeaderDegree,
      @NonNull AppCompatTextView tvHeaderKakshyaContribution,
      @NonNull AppCompatTextView tvHeaderKakshyaLord,
      @NonNull AppCompatTextView tvHeaderKakshyaNumber,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderSign,
      @NonNull AppCompatTextView tvNotKakshyaSupport,
      @NonNull AppCompatTextView tvTotalKakshyaSupport, @NonNull AppCompatTextView tvTotalValue,
      @NonNull AppCompatTextView txtAshtakavargaPoints,
      @NonNull AppCompatTextView txtContributingPlanets, @NonNull AppCompatTextView txtDegree,
      @NonNull AppCompatTextView txtKakshyaContribution,
      @NonNull AppCompatTextView txtKakshyaLord, @NonNull AppCompatTextView txtKakshyaNumber,
      @NonNull AppCompatTextView txtPlanet, @NonNull AppCompatTextView txtSign) {
    this.rootView = rootView;
    this.tvHeaderAshtakavargaPoints = tvHeaderAshtakavargaPoints;
    this.tvHeaderContributePlanet = tvHeaderContributePlanet;
    this.tvHeaderDegree = tvHeaderDegree;
    this.tvHeaderKakshyaContribution = tvHeaderKakshyaContribution;
    this.tvHeaderKakshyaLord = tvHeaderKakshyaLord;
    this.tvHeaderKakshyaNumber = tvHeaderKakshyaNumber;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderSign = tvHeaderSign;
    this.tvNotKakshyaSupport = tvNotKakshyaSupport;
    this.tvTotalKakshyaSupport = tvTotalKakshyaSupport;
    this.tvTotalValue = tvTotalValue;
    this.txtAshtakavargaPoints = txtAshtakavargaPoints;
    this.txtContributingPlanets = txtContributingPlanets;
    this.txtDegree = txtDegree;
    this.txtKakshyaContribution = txtKakshyaContribution;
    this.txtKakshyaLord = txtKakshyaLord;
    this.txtKakshyaNumber = txtKakshyaNumber;
    this.txtPlanet = txtPlanet;
    this.txtSign = txtSign;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false. The returned root
   * is in no view group, and its layout attributes are not turned into parameters for one.
   */
  @NonNull
  public static ItemInterpretationKakshyaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterpretationKakshyaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so it can build layout params for the root, and adding is done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.item_interpretation_kakshya_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if an id is missing, the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemInterpretationKakshyaListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step below stores the id it is about to look up before searching, and a failed search
    // breaks out of this labeled block. Code after the block therefore sees the first id that was
    // not found. Lookups run in field order, so with txt_degree and txt_sign both absent, only
    // txt_degree is reported.
    missingId: {
      id = R.id.tv_header_ashtakavarga_points;
      AppCompatTextView tvHeaderAshtakavargaPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderAshtakavargaPoints == null) {
        break missingId;
      }

      id = R.id.tv_header_contribute_planet;
      AppCompatTextView tvHeaderContributePlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderContributePlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_degree;
      AppCompatTextView tvHeaderDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDegree == null) {
        break missingId;
      }

      id = R.id.tv_header_kakshya_contribution;
      AppCompatTextView tvHeaderKakshyaContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderKakshyaContribution == null) {
        break missingId;
      }

      id = R.id.tv_header_kakshya_lord;
      AppCompatTextView tvHeaderKakshyaLord = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderKakshyaLord == null) {
        break missingId;
      }

      id = R.id.tv_header_kakshya_number;
      AppCompatTextView tvHeaderKakshyaNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderKakshyaNumber == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_sign;
      AppCompatTextView tvHeaderSign = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSign == null) {
        break missingId;
      }

      id = R.id.tv_not_kakshya_support;
      AppCompatTextView tvNotKakshyaSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvNotKakshyaSupport == null) {
        break missingId;
      }

      id = R.id.tv_total_kakshya_support;
      AppCompatTextView tvTotalKakshyaSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKakshyaSupport == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      AppCompatTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.txt_ashtakavarga_points;
      AppCompatTextView txtAshtakavargaPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtAshtakavargaPoints == null) {
        break missingId;
      }

      id = R.id.txt_contributing_planets;
      AppCompatTextView txtContributingPlanets = ViewBindings.findChildViewById(rootView, id);
      if (txtContributingPlanets == null) {
        break missingId;
      }

      id = R.id.txt_degree;
      AppCompatTextView txtDegree = ViewBindings.findChildViewById(rootView, id);
      if (txtDegree == null) {
        break missingId;
      }

      id = R.id.txt_kakshya_contribution;
      AppCompatTextView txtKakshyaContribution = ViewBindings.findChildViewById(rootView, id);
      if (txtKakshyaContribution == null) {
        break missingId;
      }

      id = R.id.txt_kakshya_lord;
      AppCompatTextView txtKakshyaLord = ViewBindings.findChildViewById(rootView, id);
      if (txtKakshyaLord == null) {
        break missingId;
      }

      id = R.id.txt_kakshya_number;
      AppCompatTextView txtKakshyaNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtKakshyaNumber == null) {
        break missingId;
      }

      id = R.id.txt_planet;
      AppCompatTextView txtPlanet = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanet == null) {
        break missingId;
      }

      id = R.id.txt_sign;
      AppCompatTextView txtSign = ViewBindings.findChildViewById(rootView, id);
      if (txtSign == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast of rootView throws
      // ClassCastException if the bound root is not a LinearLayoutCompat, a case no id check
      // covers.
      return new ItemInterpretationKakshyaListBinding((LinearLayoutCompat) rootView,
          tvHeaderAshtakavargaPoints, tvHeaderContributePlanet, tvHeaderDegree,
          tvHeaderKakshyaContribution, tvHeaderKakshyaLord, tvHeaderKakshyaNumber, tvHeaderPlanet,
          tvHeaderSign, tvNotKakshyaSupport, tvTotalKakshyaSupport, tvTotalValue,
          txtAshtakavargaPoints, txtContributingPlanets, txtDegree, txtKakshyaContribution,
          txtKakshyaLord, txtKakshyaNumber, txtPlanet, txtSign);
    }
    // getResourceName turns the stored int into a name in package:type/entry form, so a missing
    // tv_total_value yields a message ending in id/tv_total_value.
    String missingId = rootView.getResources().getResourceName(id);
    // A thrown NullPointerException, not a return value, reports the missing view, so callers
    // never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
