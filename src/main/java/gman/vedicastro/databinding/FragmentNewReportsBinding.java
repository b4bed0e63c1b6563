/*
 * Binds the fragment_new_reports layout to typed fields: an image view, a RelativeLayout, two text
 * views, a RecyclerView, and the root layout itself under a second name. inflate creates the tree
 * and delegates to bind. bind resolves five children by id in sequence and reuses the root for
 * layoutMain. If a child is missing, it throws a NullPointerException naming the first id it
 * cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentNewReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgDropdown;

  @NonNull
  public final RelativeLayout layNameDropdown;

  /**
   * Refers to the same object as rootView and getRoot(), so anything done through either name
   * affects one view.
   */
  @NonNull
  public final LinearLayoutCompat layoutMain;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentNewReportsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgDropdown, @NonNull RelativeLayout layNameDropdown,
      @NonNull LinearLayoutCompat layoutMain, @NonNull AppCompatTextView profileName,
      @NonNull RecyclerView rvReports, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgDropdown = imgDropdown;
    this.layNameDropdown = layNameDropdown;
    this.layoutMain = layoutMain;
    this.profileName = profileName;
    this.rvReports = rvReports;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only shapes LayoutParams. With attachToParent true the
    // view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewReportsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_dropdown;
      AppCompatImageView imgDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.lay_name_dropdown;
      RelativeLayout layNameDropdown = ViewBindings.findChildViewById(rootView, id);
      if (layNameDropdown == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never trigger the
      // missing-view error, and id keeps R.id.lay_name_dropdown until the next assignment.
      LinearLayoutCompat layoutMain = (LinearLayoutCompat) rootView;

      id = R.id.profile_name;
      AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.rv_reports;
      RecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again here, but a root that is not a LinearLayoutCompat would already
      // have failed at the layoutMain cast above.
      return new FragmentNewReportsBinding((LinearLayoutCompat) rootView, imgDropdown,
          layNameDropdown, layoutMain, profileName, rvReports, txtTitle);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // rv_reports is absent after the first three lookups succeed, the message ends in
    // id/rv_reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
