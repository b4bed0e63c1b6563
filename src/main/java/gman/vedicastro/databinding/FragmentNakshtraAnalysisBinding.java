/*
 * Binds the fragment_nakshtra_analysis layout: a LinearLayoutCompat root, a contentHolder
 * container and ten text views. inflate creates the tree and hands it to bind. bind checks each
 * child in constructor-argument order and stops at the first one that is absent. All eleven
 * children are required, so a binding that is built has no null field and callers need no null
 * checks. Construction goes only through bind, since the constructor is private.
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

public final class FragmentNakshtraAnalysisBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayoutCompat; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Required container found among the root's children by id content_holder.
   */
  @NonNull
  public final LinearLayoutCompat contentHolder;

  /**
   * This field and the nine after it receive the views under ids nak_dhosha to nak_tri; bind
   * rejects any that is missing, so each is non-null.
   */
  @NonNull
  public final AppCompatTextView nakDhosha;

  @NonNull
  public final AppCompatTextView nakDis;

  @NonNull
  public final AppCompatTextView nakEl;

  @NonNull
  public final AppCompatTextView nakGuna;

  @NonNull
  public final AppCompatTextView nakKeyAnaly;

  @NonNull
  public final AppCompatTextView nakMotivation;

  @NonNull
  public final AppCompatTextView nakOr;

  @NonNull
  public final AppCompatTextView nakTem;

  @NonNull
  public final AppCompatTextView nakTree;

  @NonNull
  public final AppCompatTextView nakTri;

  /**
   * Only stores references and makes no checks of its own; it relies on bind having already
   * rejected missing views.
   */
  private FragmentNakshtraAnalysisBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentHolder, @NonNull AppCompatTextView nakDhosha,
      @NonNull AppCompatTextView nakDis, @NonNull AppCompatTextView nakEl,
      @NonNull AppCompatTextView nakGuna, @NonNull AppCompatTextView nakKeyAnaly,
      @NonNull AppCompatTextView nakMotivation, @NonNull AppCompatTextView nakOr,
      @NonNull AppCompatTextView nakTem, @NonNull AppCompatTextView nakTree,
      @NonNull AppCompatTextView nakTri) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.nakDhosha = nakDhosha;
    this.nakDis = nakDis;
    this.nakEl = nakEl;
    this.nakGuna = nakGuna;
    this.nakKeyAnaly = nakKeyAnaly;
    this.nakMotivation = nakMotivation;
    this.nakOr = nakOr;
    this.nakTem = nakTem;
    this.nakTree = nakTree;
    this.nakTri = nakTri;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNakshtraAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNakshtraAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to the addView below;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_nakshtra_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNakshtraAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block, id names the first
    // absent view. Example: with nak_el missing, the checks for content_holder, nak_dhosha and
    // nak_dis pass, then id becomes R.id.nak_el and the exception names it; views after it are
    // never looked up.
    missingId: {
      id = R.id.content_holder;
      LinearLayoutCompat contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.nak_dhosha;
      AppCompatTextView nakDhosha = ViewBindings.findChildViewById(rootView, id);
      if (nakDhosha == null) {
        break missingId;
      }

      id = R.id.nak_dis;
      AppCompatTextView nakDis = ViewBindings.findChildViewById(rootView, id);
      if (nakDis == null) {
        break missingId;
      }

      id = R.id.nak_el;
      AppCompatTextView nakEl = ViewBindings.findChildViewById(rootView, id);
      if (nakEl == null) {
        break missingId;
      }

      id = R.id.nak_guna;
      AppCompatTextView nakGuna = ViewBindings.findChildViewById(rootView, id);
      if (nakGuna == null) {
        break missingId;
      }

      id = R.id.nak_key_analy;
      AppCompatTextView nakKeyAnaly = ViewBindings.findChildViewById(rootView, id);
      if (nakKeyAnaly == null) {
        break missingId;
      }

      id = R.id.nak_motivation;
      AppCompatTextView nakMotivation = ViewBindings.findChildViewById(rootView, id);
      if (nakMotivation == null) {
        break missingId;
      }

      id = R.id.nak_or;
      AppCompatTextView nakOr = ViewBindings.findChildViewById(rootView, id);
      if (nakOr == null) {
        break missingId;
      }

      id = R.id.nak_tem;
      AppCompatTextView nakTem = ViewBindings.findChildViewById(rootView, id);
      if (nakTem == null) {
        break missingId;
      }

      id = R.id.nak_tree;
      AppCompatTextView nakTree = ViewBindings.findChildViewById(rootView, id);
      if (nakTree == null) {
        break missingId;
      }

      id = R.id.nak_tri;
      AppCompatTextView nakTri = ViewBindings.findChildViewById(rootView, id);
      if (nakTri == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new FragmentNakshtraAnalysisBinding((LinearLayoutCompat) rootView, contentHolder,
          nakDhosha, nakDis, nakEl, nakGuna, nakKeyAnaly, nakMotivation, nakOr, nakTem, nakTree,
          nakTri);
    }
    // getResourceName converts the numeric id into a resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
