/*
 * Binds the views of the choose-profile screen of the super impose chart feature to typed fields
 * under a LinearLayoutCompat root. It resolves the same seven ids as the choose-chart binding plus
 * layoutSearchCelebrityProfile and tv_celebrity_profile, nine in all. Both inflate overloads end
 * in bind, which checks each id in order, throws on the first one that is absent, and otherwise
 * passes every view to the private constructor. A binding that exists thus has all its public
 * fields set and non-null, and they are final, so they stay tied to the tree bind saw.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivitySuperImposeChartChooseProfileBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the incoming view to LinearLayoutCompat after the
   * lookups, so another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView backTxt;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final RelativeLayout layoutSearchCelebrityProfile;

  @NonNull
  public final AppCompatTextView nextTxt;

  @NonNull
  public final RecyclerView recylerViewProfiles;

  @NonNull
  public final EditText search;

  @NonNull
  public final AppCompatTextView ti;

  @NonNull
  public final AppCompatTextView tvCelebrityProfile;

  /**
   * Private; bind is the only path in, after all nine views have been found.
   */
  private ActivitySuperImposeChartChooseProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView backTxt,
      @NonNull LinearLayoutCompat layoutSearchBar,
      @NonNull RelativeLayout layoutSearchCelebrityProfile, @NonNull AppCompatTextView nextTxt,
      @NonNull RecyclerView recylerViewProfiles, @NonNull EditText search,
      @NonNull AppCompatTextView ti, @NonNull AppCompatTextView tvCelebrityProfile) {
    this.rootView = rootView;
    this.back = back;
    this.backTxt = backTxt;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutSearchCelebrityProfile = layoutSearchCelebrityProfile;
    this.nextTxt = nextTxt;
    this.recylerViewProfiles = recylerViewProfiles;
    this.search = search;
    this.ti = ti;
    this.tvCelebrityProfile = tvCelebrityProfile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperImposeChartChooseProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes that need one are dropped and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperImposeChartChooseProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so it returns the layout root that bind needs;
    // when attachToParent is true the code below adds it to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_super_impose_chart_choose_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperImposeChartChooseProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and each sets id first, so a break reports only the earliest
    // missing view: with layoutSearchCelebrityProfile absent, back, back_txt and layoutSearchBar
    // are found, id stays R.id.layoutSearchCelebrityProfile, and the later five are not examined.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_txt;
      AppCompatTextView backTxt = ViewBindings.findChildViewById(rootView, id);
      if (backTxt == null) {
        break missingId;
      }

      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.layoutSearchCelebrityProfile;
      // The type comes from the local variable, so a view with this id that is not a
      // RelativeLayout throws ClassCastException instead of reaching the missing-view path.
      RelativeLayout layoutSearchCelebrityProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchCelebrityProfile == null) {
        break missingId;
      }

      id = R.id.next_txt;
      AppCompatTextView nextTxt = ViewBindings.findChildViewById(rootView, id);
      if (nextTxt == null) {
        break missingId;
      }

      id = R.id.recylerViewProfiles;
      RecyclerView recylerViewProfiles = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewProfiles == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.ti;
      AppCompatTextView ti = ViewBindings.findChildViewById(rootView, id);
      if (ti == null) {
        break missingId;
      }

      id = R.id.tv_celebrity_profile;
      AppCompatTextView tvCelebrityProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCelebrityProfile == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups broke out of the block.
      return new ActivitySuperImposeChartChooseProfileBinding((LinearLayoutCompat) rootView, back,
          backTxt, layoutSearchBar, layoutSearchCelebrityProfile, nextTxt, recylerViewProfiles,
          search, ti, tvCelebrityProfile);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message shows
    // the view's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
