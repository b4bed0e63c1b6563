/*
 * Binds the views of the fragment_fortune_report layout to typed fields and keeps the
 * LinearLayoutCompat root for getRoot. Both inflate methods inflate that layout and pass its root
 * to bind, which looks up each child by id and builds the instance through the private
 * constructor. Six children are required, and a missing one aborts binding with a
 * NullPointerException naming its resource. The four fields marked @Nullable keep whatever the
 * lookup returned, so callers must check them for null before use.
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

public final class FragmentFortuneReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nullable because bind stores the lookup result unchecked; null means this layout has no view
   * with that id.
   */
  @Nullable
  public final AppCompatTextView back;

  @Nullable
  public final AppCompatTextView bt;

  @NonNull
  public final LinearLayoutCompat datesContent;

  @NonNull
  public final AppCompatTextView datesTitle;

  @NonNull
  public final LinearLayoutCompat desContent;

  @NonNull
  public final AppCompatTextView headingDes;

  @Nullable
  public final LinearLayoutCompat layoutPlanet;

  @NonNull
  public final AppCompatTextView title;

  @Nullable
  public final AppCompatTextView tvLaberFor;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Private so instances come only from bind. Required arguments arrive non-null, while optional
   * ones may be null.
   */
  private FragmentFortuneReportBinding(@NonNull LinearLayoutCompat rootView,
      @Nullable AppCompatTextView back, @Nullable AppCompatTextView bt,
      @NonNull LinearLayoutCompat datesContent, @NonNull AppCompatTextView datesTitle,
      @NonNull LinearLayoutCompat desContent, @NonNull AppCompatTextView headingDes,
      @Nullable LinearLayoutCompat layoutPlanet, @NonNull AppCompatTextView title,
      @Nullable AppCompatTextView tvLaberFor, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.back = back;
    this.bt = bt;
    this.datesContent = datesContent;
    this.datesTitle = datesTitle;
    this.desContent = desContent;
    this.headingDes = headingDes;
    this.layoutPlanet = layoutPlanet;
    this.title = title;
    this.tvLaberFor = tvLaberFor;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFortuneReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFortuneReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's root is returned and parent only supplies LayoutParams;
    // attaching, which needs a non-null parent, happens by hand next.
    View root = inflater.inflate(R.layout.fragment_fortune_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFortuneReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // back, bt, layoutPlanet and tvLaberFor are optional.
    int id;
    missingId: {
      id = R.id.back;
      // There is no null check here, so a missing view is stored as null and binding goes on. The
      // id is still assigned, so a later failure always reports the required view that was
      // missing.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bt;
      AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.layout_planet;
      LinearLayoutCompat layoutPlanet = ViewBindings.findChildViewById(rootView, id);

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_laber_for;
      AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // The cast expects a LinearLayoutCompat root; any other type throws ClassCastException after
      // all the lookups pass.
      return new FragmentFortuneReportBinding((LinearLayoutCompat) rootView, back, bt, datesContent,
          datesTitle, desContent, headingDes, layoutPlanet, title, tvLaberFor, whatisthis);
    }
    // Reached only by a break from a required lookup; getResourceName gives the readable
    // package:type/name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
