/*
 * Binds the activity_offline_super_impose_chart_choose_profile layout to seven typed fields: image
 * and text back controls, a next text, a search bar, its EditText, a profile RecyclerView and ti.
 * Callers get the binding from inflate, which inflates then calls bind, or from bind on a view
 * they already hold. bind resolves each child by id under the root, stops at the first absent one
 * and throws, and otherwise builds the binding. Every field is therefore non-null for the
 * binding's life.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineSuperImposeChartChooseProfileBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view an activity installs as its content.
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
  public final AppCompatTextView nextTxt;

  /**
   * Named after its id, recylerViewProfiles, spelling included; the two must stay in step.
   */
  @NonNull
  public final RecyclerView recylerViewProfiles;

  /**
   * Plain EditText rather than an AppCompat type, so the layout must declare an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText search;

  @NonNull
  public final AppCompatTextView ti;

  private ActivityOfflineSuperImposeChartChooseProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView backTxt,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull AppCompatTextView nextTxt,
      @NonNull RecyclerView recylerViewProfiles, @NonNull EditText search,
      @NonNull AppCompatTextView ti) {
    this.rootView = rootView;
    this.back = back;
    this.backTxt = backTxt;
    this.layoutSearchBar = layoutSearchBar;
    this.nextTxt = nextTxt;
    this.recylerViewProfiles = recylerViewProfiles;
    this.search = search;
    this.ti = ti;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineSuperImposeChartChooseProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Activity form: with no parent the root carries only its own layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineSuperImposeChartChooseProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately, so this call always returns the layout's top view rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_offline_super_impose_chart_choose_profile, parent, false);
    // Passing true with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineSuperImposeChartChooseProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out when its view is missing; 'id' then names the missing view.
    int id;
    // Each view is fetched in field order; the first null lookup ends the block, so later views
    // are never checked.
    missingId: {
      id = R.id.back;
      // findChildViewById searches beneath rootView for the id; the result is assigned to the
      // declared view type, so a mismatched widget type fails here with ClassCastException.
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

      // Built only once all seven lookups succeed; the cast demands that the root be a
      // LinearLayoutCompat.
      return new ActivityOfflineSuperImposeChartChooseProfileBinding((LinearLayoutCompat) rootView,
          back, backTxt, layoutSearchBar, nextTxt, recylerViewProfiles, search, ti);
    }
    // For example, if only next_txt is absent, id holds next_txt's value and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
