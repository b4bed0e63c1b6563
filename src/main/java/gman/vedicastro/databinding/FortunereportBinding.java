/*
 * Binds the fortunereport layout, a FrameLayout root with eleven named descendants, to public
 * fields. The descendants are four LinearLayoutCompat containers, a RecyclerView and six
 * AppCompatTextViews. inflate builds the tree and passes its root to bind. bind resolves all
 * eleven IDs in alphabetical order and returns a binding only when every one is found. Otherwise
 * it throws a NullPointerException with the resource name of the first ID that failed. Because of
 * that all-or-nothing check, callers can use any field without a null test.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FortunereportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final LinearLayoutCompat datesContent;

  @NonNull
  public final AppCompatTextView datesTitle;

  @NonNull
  public final LinearLayoutCompat desContent;

  @NonNull
  public final AppCompatTextView headingDes;

  @NonNull
  public final LinearLayoutCompat layArticles;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final RecyclerView recyclerArticles;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Private, with parameters in the same order as bind's lookups. A new field must be added here,
   * to the constructor call in bind and as a lookup in bind, or it stays unset.
   */
  private FortunereportBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView bt,
      @NonNull LinearLayoutCompat datesContent, @NonNull AppCompatTextView datesTitle,
      @NonNull LinearLayoutCompat desContent, @NonNull AppCompatTextView headingDes,
      @NonNull LinearLayoutCompat layArticles, @NonNull LinearLayoutCompat layMain,
      @NonNull RecyclerView recyclerArticles, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvLaberFor, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.bt = bt;
    this.datesContent = datesContent;
    this.datesTitle = datesTitle;
    this.desContent = desContent;
    this.headingDes = headingDes;
    this.layArticles = layArticles;
    this.layMain = layMain;
    this.recyclerArticles = recyclerArticles;
    this.title = title;
    this.tvLaberFor = tvLaberFor;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root; this is the view a caller adds to the screen when inflate was
    // not asked to attach it.
    return rootView;
  }

  @NonNull
  public static FortunereportBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so it carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FortunereportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent to the inflater with attach set to false gives the root the parent's
    // layout params while keeping root as the layout's own root. The optional addView below then
    // attaches it. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fortunereport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FortunereportBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id and then breaks on a null result. For example, if
    // dates_content and whatisthis are both absent, the break happens at the second step and the
    // message names dates_content.
    missingId: {
      id = R.id.bt;
      AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.dates_content;
      LinearLayoutCompat datesContent = ViewBindings.findChildViewById(rootView, id);
      if (datesContent == null) {
        break missingId;
      }

      id = R.id.dates_title;
      AppCompatTextView datesTitle = ViewBindings.findChildViewById(rootView, id);
      if (datesTitle == null) {
        break missingId;
      }

      id = R.id.des_content;
      LinearLayoutCompat desContent = ViewBindings.findChildViewById(rootView, id);
      if (desContent == null) {
        break missingId;
      }

      id = R.id.heading_des;
      AppCompatTextView headingDes = ViewBindings.findChildViewById(rootView, id);
      if (headingDes == null) {
        break missingId;
      }

      // Layout IDs written in camelCase, such as layArticles, keep their spelling as field names,
      // while snake_case IDs such as heading_des become headingDes.
      id = R.id.layArticles;
      LinearLayoutCompat layArticles = ViewBindings.findChildViewById(rootView, id);
      if (layArticles == null) {
        break missingId;
      }

      id = R.id.layMain;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.recyclerArticles;
      // The result is cast to RecyclerView when assigned. A view of another class under this ID
      // throws ClassCastException instead of reaching the missing-view path.
      RecyclerView recyclerArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticles == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_laber_for;
      AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLaberFor == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Reached only if all eleven lookups returned non-null. The cast still needs the root to be
      // a FrameLayout.
      return new FortunereportBinding((FrameLayout) rootView, bt, datesContent, datesTitle,
          desContent, headingDes, layArticles, layMain, recyclerArticles, title, tvLaberFor,
          whatisthis);
    }
    // Runs only after a break. It turns the failing integer ID into its resource name so the
    // exception text identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
