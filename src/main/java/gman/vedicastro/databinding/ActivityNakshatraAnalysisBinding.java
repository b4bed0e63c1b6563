/*
 * Connects the activity_nakshatra_analysis layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up a content holder and ten text views by resource id
 * and passes them to the private constructor. Callers then use the public final fields directly
 * and getRoot for the root. Binding is all-or-nothing: the first id not found ends it with a
 * NullPointerException, so no half-filled instance exists.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

@SuppressWarnings("all")
public final class ActivityNakshatraAnalysisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentHolder;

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
   * Reached only from bind once every lookup has succeeded, so each field is non-null from the
   * start and never reassigned.
   */
  private ActivityNakshatraAnalysisBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNakshatraAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNakshatraAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root, which bind needs,
    // while the parent still supplies layout params for it. The addView below does the attaching,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nakshatra_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNakshatraAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that was
    // missing, and the return inside runs only after all eleven lookups succeed. Since the order
    // is fixed, only the first gap is reported: with nak_el and nak_tri both absent, the message
    // names nak_el.
    missingId: {
      id = R.id.content_holder;
      // The found view is cast to the variable's type, so a view with this id but of another class
      // gives a ClassCastException, not null.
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

      // The cast means bind also requires the root passed in to be a FrameLayout.
      return new ActivityNakshatraAnalysisBinding((FrameLayout) rootView, contentHolder, nakDhosha,
          nakDis, nakEl, nakGuna, nakKeyAnaly, nakMotivation, nakOr, nakTem, nakTree, nakTri);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // This local and the block label share a name but live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
