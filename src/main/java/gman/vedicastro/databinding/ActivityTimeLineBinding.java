/*
 * Binds the activity_time_line layout to typed fields so callers reach its views without their own
 * lookups. The inflate overloads build the view tree and pass its root to bind. bind looks up the
 * 24 required child views by id in a fixed order and either builds the binding from them or throws
 * a NullPointerException naming the first id it could not find. Every field is final and set once
 * in the private constructor, so a binding always refers to the view tree it was built from.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * A binding can only be obtained through inflate or bind, because the constructor is private; both
 * routes end in bind's lookup.
 */
public final class ActivityTimeLineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view handed to bind, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The child and header scroll views are separate required lookups; both must exist for bind to
   * succeed.
   */
  @NonNull
  public final HorizontalScrollView hsvChild;

  @NonNull
  public final HorizontalScrollView hsvHeader;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * Each content layout below has a matching Header layout, and every one of those 18 views is
   * required by bind.
   */
  @NonNull
  public final LinearLayoutCompat layoutAscendant;

  @NonNull
  public final LinearLayoutCompat layoutAscendantHeader;

  @NonNull
  public final LinearLayoutCompat layoutBhutas;

  @NonNull
  public final LinearLayoutCompat layoutBhutasHeader;

  @NonNull
  public final LinearLayoutCompat layoutDinas;

  @NonNull
  public final LinearLayoutCompat layoutDinasHeader;

  @NonNull
  public final LinearLayoutCompat layoutHora;

  @NonNull
  public final LinearLayoutCompat layoutHoraHeader;

  @NonNull
  public final LinearLayoutCompat layoutHours;

  @NonNull
  public final LinearLayoutCompat layoutHoursHeader;

  /**
   * The Kaalam pair is typed FrameLayout rather than LinearLayoutCompat, so changing either view's
   * class in the layout also means changing the field type here and the local type in bind.
   */
  @NonNull
  public final FrameLayout layoutKaalam;

  @NonNull
  public final FrameLayout layoutKaalamHeader;

  @NonNull
  public final LinearLayoutCompat layoutPanchak;

  @NonNull
  public final LinearLayoutCompat layoutPanchakHeader;

  @NonNull
  public final LinearLayoutCompat layoutPanchapakshi;

  @NonNull
  public final LinearLayoutCompat layoutPanchapakshiHeader;

  @NonNull
  public final LinearLayoutCompat layoutVelas;

  @NonNull
  public final LinearLayoutCompat layoutVelasHeader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLocation;

  private ActivityTimeLineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalScrollView hsvChild, @NonNull HorizontalScrollView hsvHeader,
      @NonNull AppCompatImageView imageBack, @NonNull LinearLayoutCompat layoutAscendant,
      @NonNull LinearLayoutCompat layoutAscendantHeader,
      @NonNull LinearLayoutCompat layoutBhutas,
      @NonNull LinearLayoutCompat layoutBhutasHeader,
      @NonNull LinearLayoutCompat layoutDinas,
      @NonNull LinearLayoutCompat layoutDinasHeader,
      @NonNull LinearLayoutCompat layoutHora,
      @NonNull LinearLayoutCompat layoutHoraHeader,
      @NonNull LinearLayoutCompat layoutHours,
      @NonNull LinearLayoutCompat layoutHoursHeader,
      @NonNull FrameLayout layoutKaalam, @NonNull FrameLayout layoutKaalamHeader,
      @NonNull LinearLayoutCompat layoutPanchak,
      @NonNull LinearLayoutCompat layoutPanchakHeader,
      @NonNull LinearLayoutCompat layoutPanchapakshi,
      @NonNull LinearLayoutCompat layoutPanchapakshiHeader,
      @NonNull LinearLayoutCompat layoutVelas,
      @NonNull LinearLayoutCompat layoutVelasHeader,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvLocation) {
    this.rootView = rootView;
    this.hsvChild = hsvChild;
    this.hsvHeader = hsvHeader;
    this.imageBack = imageBack;
    this.layoutAscendant = layoutAscendant;
    this.layoutAscendantHeader = layoutAscendantHeader;
    this.layoutBhutas = layoutBhutas;
    this.layoutBhutasHeader = layoutBhutasHeader;
    this.layoutDinas = layoutDinas;
    this.layoutDinasHeader = layoutDinasHeader;
    this.layoutHora = layoutHora;
    this.layoutHoraHeader = layoutHoraHeader;
    this.layoutHours = layoutHours;
    this.layoutHoursHeader = layoutHoursHeader;
    this.layoutKaalam = layoutKaalam;
    this.layoutKaalamHeader = layoutKaalamHeader;
    this.layoutPanchak = layoutPanchak;
    this.layoutPanchakHeader = layoutPanchakHeader;
    this.layoutPanchapakshi = layoutPanchapakshi;
    this.layoutPanchapakshiHeader = layoutPanchapakshiHeader;
    this.layoutVelas = layoutVelas;
    this.layoutVelasHeader = layoutVelasHeader;
    this.nestedScrollView = nestedScrollView;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view object that bind received, so it can be passed straight to
    // setContentView or added to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and the caller must attach it
    // to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, because
    // LayoutInflater returns the parent rather than the layout root when asked to attach, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.activity_time_line, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run against the inflated layout root, not the parent, so they search only this
    // layout's views.
    return bind(root);
  }

  @NonNull
  public static ActivityTimeLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // failed; for example, if hsv_child is found but hsv_header is not, id equals R.id.hsv_header
    // at the break and the exception names that view.
    missingId: {
      id = R.id.hsv_child;
      // The lookup is generic, and the view's type comes from the local variable, so a view of
      // another class under this id fails with a ClassCastException here rather than taking the
      // missing-view path.
      HorizontalScrollView hsvChild = ViewBindings.findChildViewById(rootView, id);
      if (hsvChild == null) {
        break missingId;
      }

      id = R.id.hsv_header;
      HorizontalScrollView hsvHeader = ViewBindings.findChildViewById(rootView, id);
      if (hsvHeader == null) {
        break missingId;
      }

      // Lookups stop at the first missing view, so when several are absent only the earliest in
      // this order is reported.
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutAscendant;
      LinearLayoutCompat layoutAscendant = ViewBindings.findChildViewById(rootView, id);
      if (layoutAscendant == null) {
        break missingId;
      }

      id = R.id.layoutAscendantHeader;
      LinearLayoutCompat layoutAscendantHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutAscendantHeader == null) {
        break missingId;
      }

      id = R.id.layoutBhutas;
      LinearLayoutCompat layoutBhutas = ViewBindings.findChildViewById(rootView, id);
      if (layoutBhutas == null) {
        break missingId;
      }

      id = R.id.layoutBhutasHeader;
      LinearLayoutCompat layoutBhutasHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutBhutasHeader == null) {
        break missingId;
      }

      id = R.id.layoutDinas;
      LinearLayoutCompat layoutDinas = ViewBindings.findChildViewById(rootView, id);
      if (layoutDinas == null) {
        break missingId;
      }

      id = R.id.layoutDinasHeader;
      LinearLayoutCompat layoutDinasHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutDinasHeader == null) {
        break missingId;
      }

      id = R.id.layoutHora;
      LinearLayoutCompat layoutHora = ViewBindings.findChildViewById(rootView, id);
      if (layoutHora == null) {
        break missingId;
      }

      id = R.id.layoutHoraHeader;
      LinearLayoutCompat layoutHoraHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHoraHeader == null) {
        break missingId;
      }

      id = R.id.layoutHours;
      LinearLayoutCompat layoutHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutHours == null) {
        break missingId;
      }

      id = R.id.layoutHoursHeader;
      LinearLayoutCompat layoutHoursHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHoursHeader == null) {
        break missingId;
      }

      // Typed as FrameLayout, matching the field; a LinearLayoutCompat under this id would fail at
      // this assignment.
      id = R.id.layoutKaalam;
      FrameLayout layoutKaalam = ViewBindings.findChildViewById(rootView, id);
      if (layoutKaalam == null) {
        break missingId;
      }

      id = R.id.layoutKaalamHeader;
      FrameLayout layoutKaalamHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutKaalamHeader == null) {
        break missingId;
      }

      id = R.id.layoutPanchak;
      LinearLayoutCompat layoutPanchak = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchak == null) {
        break missingId;
      }

      id = R.id.layoutPanchakHeader;
      LinearLayoutCompat layoutPanchakHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchakHeader == null) {
        break missingId;
      }

      id = R.id.layoutPanchapakshi;
      LinearLayoutCompat layoutPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchapakshi == null) {
        break missingId;
      }

      id = R.id.layoutPanchapakshiHeader;
      LinearLayoutCompat layoutPanchapakshiHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchapakshiHeader == null) {
        break missingId;
      }

      id = R.id.layoutVelas;
      LinearLayoutCompat layoutVelas = ViewBindings.findChildViewById(rootView, id);
      if (layoutVelas == null) {
        break missingId;
      }

      id = R.id.layoutVelasHeader;
      LinearLayoutCompat layoutVelasHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutVelasHeader == null) {
        break missingId;
      }

      // The resource ids mix underscore and camelCase names, and each constant must match the
      // layout's id exactly for its lookup to succeed.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast requires the layout's root element to
      // be a LinearLayoutCompat, or it throws a ClassCastException.
      return new ActivityTimeLineBinding((LinearLayoutCompat) rootView, hsvChild, hsvHeader,
          imageBack, layoutAscendant, layoutAscendantHeader, layoutBhutas, layoutBhutasHeader,
          layoutDinas, layoutDinasHeader, layoutHora, layoutHoraHeader, layoutHours,
          layoutHoursHeader, layoutKaalam, layoutKaalamHeader, layoutPanchak, layoutPanchakHeader,
          layoutPanchapakshi, layoutPanchapakshiHeader, layoutVelas, layoutVelasHeader,
          nestedScrollView, tvDate, tvLocation);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns that
    // number into the readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing view the same way whether it
    // comes from inflate or a direct bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
