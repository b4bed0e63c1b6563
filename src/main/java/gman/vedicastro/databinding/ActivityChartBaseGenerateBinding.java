/*
 * Gives typed access to the child views of the activity_chart_base_generate layout, so callers
 * don't have to look up ids themselves. Both inflate overloads inflate that layout and pass the
 * result to bind. bind looks up 31 required children in a fixed order. It either builds a binding
 * from all of them or throws a NullPointerException naming the first id it could not find. Every
 * field is final and set once in the private constructor, so each binding stays tied to the one
 * view tree passed to bind.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityChartBaseGenerateBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to FrameLayout and returned by getRoot, so the layout's
   * top-level view must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This and the next 13 image fields are checked by bind in the same order they are declared,
   * starting with img1 and img2, so when several are absent the error names the earliest one in
   * this list.
   */
  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView imgAquarius;

  @NonNull
  public final AppCompatImageView imgAries;

  @NonNull
  public final AppCompatImageView imgCancer;

  @NonNull
  public final AppCompatImageView imgCapri;

  @NonNull
  public final AppCompatImageView imgGemini;

  @NonNull
  public final AppCompatImageView imgLeo;

  @NonNull
  public final AppCompatImageView imgLibra;

  @NonNull
  public final AppCompatImageView imgPisces;

  @NonNull
  public final AppCompatImageView imgSagi;

  @NonNull
  public final AppCompatImageView imgScorpio;

  @NonNull
  public final AppCompatImageView imgTaurus;

  @NonNull
  public final AppCompatImageView imgVirgo;

  /**
   * These 14 LinearLayoutCompat containers, including layNorth and laySouth, are looked up after
   * all the image views. A layout missing both an image view and a container is therefore reported
   * for the image view.
   */
  @NonNull
  public final LinearLayoutCompat layAquarius;

  @NonNull
  public final LinearLayoutCompat layAries;

  @NonNull
  public final LinearLayoutCompat layCancer;

  @NonNull
  public final LinearLayoutCompat layCapri;

  @NonNull
  public final LinearLayoutCompat layGemini;

  @NonNull
  public final LinearLayoutCompat layLeo;

  @NonNull
  public final LinearLayoutCompat layLibra;

  @NonNull
  public final LinearLayoutCompat layNorth;

  @NonNull
  public final LinearLayoutCompat layPisces;

  @NonNull
  public final LinearLayoutCompat laySagitt;

  @NonNull
  public final LinearLayoutCompat layScorpion;

  @NonNull
  public final LinearLayoutCompat laySouth;

  @NonNull
  public final LinearLayoutCompat layTaurus;

  @NonNull
  public final LinearLayoutCompat layVirgo;

  /**
   * Declared as a plain TextView, unlike tvNorth and tvSouth. findChildViewById returns whatever
   * type the receiving variable asks for, so a view of an unrelated class under this id fails with
   * ClassCastException at the assignment in bind rather than with the missing-view error.
   */
  @NonNull
  public final TextView tvGenerateChart;

  @NonNull
  public final AppCompatTextView tvNorth;

  @NonNull
  public final AppCompatTextView tvSouth;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling here; the constructor just stores the references.
   */
  private ActivityChartBaseGenerateBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView imgAquarius, @NonNull AppCompatImageView imgAries,
      @NonNull AppCompatImageView imgCancer, @NonNull AppCompatImageView imgCapri,
      @NonNull AppCompatImageView imgGemini, @NonNull AppCompatImageView imgLeo,
      @NonNull AppCompatImageView imgLibra, @NonNull AppCompatImageView imgPisces,
      @NonNull AppCompatImageView imgSagi, @NonNull AppCompatImageView imgScorpio,
      @NonNull AppCompatImageView imgTaurus, @NonNull AppCompatImageView imgVirgo,
      @NonNull LinearLayoutCompat layAquarius, @NonNull LinearLayoutCompat layAries,
      @NonNull LinearLayoutCompat layCancer, @NonNull LinearLayoutCompat layCapri,
      @NonNull LinearLayoutCompat layGemini, @NonNull LinearLayoutCompat layLeo,
      @NonNull LinearLayoutCompat layLibra, @NonNull LinearLayoutCompat layNorth,
      @NonNull LinearLayoutCompat layPisces, @NonNull LinearLayoutCompat laySagitt,
      @NonNull LinearLayoutCompat layScorpion, @NonNull LinearLayoutCompat laySouth,
      @NonNull LinearLayoutCompat layTaurus, @NonNull LinearLayoutCompat layVirgo,
      @NonNull TextView tvGenerateChart, @NonNull AppCompatTextView tvNorth,
      @NonNull AppCompatTextView tvSouth) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.imgAquarius = imgAquarius;
    this.imgAries = imgAries;
    this.imgCancer = imgCancer;
    this.imgCapri = imgCapri;
    this.imgGemini = imgGemini;
    this.imgLeo = imgLeo;
    this.imgLibra = imgLibra;
    this.imgPisces = imgPisces;
    this.imgSagi = imgSagi;
    this.imgScorpio = imgScorpio;
    this.imgTaurus = imgTaurus;
    this.imgVirgo = imgVirgo;
    this.layAquarius = layAquarius;
    this.layAries = layAries;
    this.layCancer = layCancer;
    this.layCapri = layCapri;
    this.layGemini = layGemini;
    this.layLeo = layLeo;
    this.layLibra = layLibra;
    this.layNorth = layNorth;
    this.layPisces = layPisces;
    this.laySagitt = laySagitt;
    this.layScorpion = layScorpion;
    this.laySouth = laySouth;
    this.layTaurus = layTaurus;
    this.layVirgo = layVirgo;
    this.tvGenerateChart = tvGenerateChart;
    this.tvNorth = tvNorth;
    this.tvSouth = tvSouth;
  }

  /**
   * Returns the exact FrameLayout given to bind; the ViewBinding interface requires this so the
   * binding's tree can be placed on screen as a whole.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The inflater then has no parent to build
   * LayoutParams from, so the root's own layout_* attributes are not applied until something adds
   * it to a container.
   */
  @NonNull
  public static ActivityChartBaseGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly for addView;
   * with false, parent may be null and is only offered to the inflater.
   */
  @NonNull
  public static ActivityChartBaseGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, inflate would return the parent instead of
    // the inflated root, and bind would then search from the wrong view; a non-null parent still
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_chart_base_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so when attachToParent is true and a required view
    // is missing, the root is already inside parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Does no inflating itself and works on any view whose subtree holds these ids. Each lookup is a
   * fresh search, so the cost grows with the number of required views.
   */
  @NonNull
  public static ActivityChartBaseGenerateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // id is reassigned before each lookup, so on a break it holds exactly the id that failed. For
    // example, if lay_north is the first absent view, every lookup before it succeeded and the
    // message names lay_north.
    missingId: {
      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_aquarius;
      AppCompatImageView imgAquarius = ViewBindings.findChildViewById(rootView, id);
      if (imgAquarius == null) {
        break missingId;
      }

      id = R.id.img_aries;
      AppCompatImageView imgAries = ViewBindings.findChildViewById(rootView, id);
      if (imgAries == null) {
        break missingId;
      }

      id = R.id.img_cancer;
      AppCompatImageView imgCancer = ViewBindings.findChildViewById(rootView, id);
      if (imgCancer == null) {
        break missingId;
      }

      id = R.id.img_capri;
      AppCompatImageView imgCapri = ViewBindings.findChildViewById(rootView, id);
      if (imgCapri == null) {
        break missingId;
      }

      id = R.id.img_gemini;
      AppCompatImageView imgGemini = ViewBindings.findChildViewById(rootView, id);
      if (imgGemini == null) {
        break missingId;
      }

      id = R.id.img_leo;
      AppCompatImageView imgLeo = ViewBindings.findChildViewById(rootView, id);
      if (imgLeo == null) {
        break missingId;
      }

      id = R.id.img_libra;
      AppCompatImageView imgLibra = ViewBindings.findChildViewById(rootView, id);
      if (imgLibra == null) {
        break missingId;
      }

      id = R.id.img_pisces;
      AppCompatImageView imgPisces = ViewBindings.findChildViewById(rootView, id);
      if (imgPisces == null) {
        break missingId;
      }

      id = R.id.img_sagi;
      AppCompatImageView imgSagi = ViewBindings.findChildViewById(rootView, id);
      if (imgSagi == null) {
        break missingId;
      }

      id = R.id.img_scorpio;
      AppCompatImageView imgScorpio = ViewBindings.findChildViewById(rootView, id);
      if (imgScorpio == null) {
        break missingId;
      }

      id = R.id.img_taurus;
      AppCompatImageView imgTaurus = ViewBindings.findChildViewById(rootView, id);
      if (imgTaurus == null) {
        break missingId;
      }

      id = R.id.img_virgo;
      AppCompatImageView imgVirgo = ViewBindings.findChildViewById(rootView, id);
      if (imgVirgo == null) {
        break missingId;
      }

      id = R.id.lay_aquarius;
      LinearLayoutCompat layAquarius = ViewBindings.findChildViewById(rootView, id);
      if (layAquarius == null) {
        break missingId;
      }

      id = R.id.lay_aries;
      LinearLayoutCompat layAries = ViewBindings.findChildViewById(rootView, id);
      if (layAries == null) {
        break missingId;
      }

      id = R.id.lay_cancer;
      LinearLayoutCompat layCancer = ViewBindings.findChildViewById(rootView, id);
      if (layCancer == null) {
        break missingId;
      }

      id = R.id.lay_capri;
      LinearLayoutCompat layCapri = ViewBindings.findChildViewById(rootView, id);
      if (layCapri == null) {
        break missingId;
      }

      id = R.id.lay_gemini;
      LinearLayoutCompat layGemini = ViewBindings.findChildViewById(rootView, id);
      if (layGemini == null) {
        break missingId;
      }

      id = R.id.lay_leo;
      LinearLayoutCompat layLeo = ViewBindings.findChildViewById(rootView, id);
      if (layLeo == null) {
        break missingId;
      }

      id = R.id.lay_libra;
      LinearLayoutCompat layLibra = ViewBindings.findChildViewById(rootView, id);
      if (layLibra == null) {
        break missingId;
      }

      id = R.id.lay_north;
      LinearLayoutCompat layNorth = ViewBindings.findChildViewById(rootView, id);
      if (layNorth == null) {
        break missingId;
      }

      id = R.id.lay_pisces;
      LinearLayoutCompat layPisces = ViewBindings.findChildViewById(rootView, id);
      if (layPisces == null) {
        break missingId;
      }

      id = R.id.lay_sagitt;
      LinearLayoutCompat laySagitt = ViewBindings.findChildViewById(rootView, id);
      if (laySagitt == null) {
        break missingId;
      }

      id = R.id.lay_scorpion;
      LinearLayoutCompat layScorpion = ViewBindings.findChildViewById(rootView, id);
      if (layScorpion == null) {
        break missingId;
      }

      id = R.id.lay_south;
      LinearLayoutCompat laySouth = ViewBindings.findChildViewById(rootView, id);
      if (laySouth == null) {
        break missingId;
      }

      id = R.id.lay_taurus;
      LinearLayoutCompat layTaurus = ViewBindings.findChildViewById(rootView, id);
      if (layTaurus == null) {
        break missingId;
      }

      id = R.id.lay_virgo;
      LinearLayoutCompat layVirgo = ViewBindings.findChildViewById(rootView, id);
      if (layVirgo == null) {
        break missingId;
      }

      id = R.id.tv_generate_chart;
      TextView tvGenerateChart = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateChart == null) {
        break missingId;
      }

      id = R.id.tv_north;
      AppCompatTextView tvNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNorth == null) {
        break missingId;
      }

      id = R.id.tv_south;
      AppCompatTextView tvSouth = ViewBindings.findChildViewById(rootView, id);
      if (tvSouth == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all 31 lookups succeed, so a root of another class
      // with every id present throws ClassCastException rather than the missing-view error.
      return new ActivityChartBaseGenerateBinding((FrameLayout) rootView, img1, img2, imgAquarius,
          imgAries, imgCancer, imgCapri, imgGemini, imgLeo, imgLibra, imgPisces, imgSagi,
          imgScorpio, imgTaurus, imgVirgo, layAquarius, layAries, layCancer, layCapri, layGemini,
          layLeo, layLibra, layNorth, layPisces, laySagitt, layScorpion, laySouth, layTaurus,
          layVirgo, tvGenerateChart, tvNorth, tvSouth);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form so the message identifies the view by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
