/*
 * Keeps typed references to the views of the activity_offline_arudha_padas layout, so callers can
 * reach them without looking each one up again. A caller gets an instance in one of two ways:
 * inflate builds the layout and passes its root to bind, or bind is called directly on a view tree
 * that is already inflated. bind searches under the root for each required ID in a fixed order. It
 * then either builds the binding with every view found or stops at the first absent one and
 * throws. All fields are final and set once in the private constructor, so an instance keeps
 * pointing at the same views for its whole life.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Implements ViewBinding, so getRoot exposes the scroll container. Every public field is non-null
 * after construction, because bind checks each lookup before it calls the constructor.
 */
public final class ActivityOfflineArudhaPadasBinding implements ViewBinding {
  /**
   * Holds the same object passed to bind, cast to NestedScrollView. If the layout's top element
   * were any other type, that cast in bind would throw ClassCastException instead of the
   * missing-view error.
   */
  private final NestedScrollView rootView;

  public final LinearLayoutCompat addContent;

  public final AppCompatTextView back;

  public final AppCompatTextView chartflag;

  public final AppCompatTextView date;

  public final LinearLayoutCompat layoutChart;

  public final RelativeLayout layoutTopBar;

  public final LinearLayoutCompat llShowContent;

  public final LinearLayoutCompat nakContainer;

  public final AppCompatTextView name;

  public final LinearLayoutCompat profileDet;

  /**
   * Five SwitchCompat toggles are bound here. This class attaches no listeners and reads no
   * checked state; it only hands out the references.
   */
  public final SwitchCompat toggleArudhalagnas;

  public final SwitchCompat toggleDestinyPoint1;

  public final SwitchCompat toggleExactDegree;

  public final SwitchCompat toggleHouseNumber;

  public final SwitchCompat toggleSignName;

  public final AppCompatTextView tvArudhaPadas;

  public final AppCompatTextView tvExactDegree;

  public final AppCompatTextView tvHeaderNakshatra;

  public final AppCompatTextView tvHeaderPada;

  public final AppCompatTextView tvHeaderPlanet;

  public final AppCompatTextView tvHeaderRasi;

  public final AppCompatTextView tvHouseNumbr;

  public final AppCompatTextView tvShare;

  public final AppCompatTextView tvShowBasedExactOnDegree;

  public final AppCompatTextView tvSignName;

  public final AppCompatTextView tvSignName1;

  /**
   * Private, so an instance can only come from bind, which has already null-checked every
   * argument. Many parameters share the type AppCompatTextView, so swapping two in the call from
   * bind would still compile but would wire the wrong view to a field.
   */
  private ActivityOfflineArudhaPadasBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull AppCompatTextView back,
      @NonNull AppCompatTextView chartflag, @NonNull AppCompatTextView date,
      @NonNull LinearLayoutCompat layoutChart, @NonNull RelativeLayout layoutTopBar,
      @NonNull LinearLayoutCompat llShowContent, @NonNull LinearLayoutCompat nakContainer,
      @NonNull AppCompatTextView name, @NonNull LinearLayoutCompat profileDet,
      @NonNull SwitchCompat toggleArudhalagnas, @NonNull SwitchCompat toggleDestinyPoint1,
      @NonNull SwitchCompat toggleExactDegree, @NonNull SwitchCompat toggleHouseNumber,
      @NonNull SwitchCompat toggleSignName, @NonNull AppCompatTextView tvArudhaPadas,
      @NonNull AppCompatTextView tvExactDegree, @NonNull AppCompatTextView tvHeaderNakshatra,
      @NonNull AppCompatTextView tvHeaderPada, @NonNull AppCompatTextView tvHeaderPlanet,
      @NonNull AppCompatTextView tvHeaderRasi, @NonNull AppCompatTextView tvHouseNumbr,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvShowBasedExactOnDegree,
      @NonNull AppCompatTextView tvSignName, @NonNull AppCompatTextView tvSignName1) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.back = back;
    this.chartflag = chartflag;
    this.date = date;
    this.layoutChart = layoutChart;
    this.layoutTopBar = layoutTopBar;
    this.llShowContent = llShowContent;
    this.nakContainer = nakContainer;
    this.name = name;
    this.profileDet = profileDet;
    this.toggleArudhalagnas = toggleArudhalagnas;
    this.toggleDestinyPoint1 = toggleDestinyPoint1;
    this.toggleExactDegree = toggleExactDegree;
    this.toggleHouseNumber = toggleHouseNumber;
    this.toggleSignName = toggleSignName;
    this.tvArudhaPadas = tvArudhaPadas;
    this.tvExactDegree = tvExactDegree;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderRasi = tvHeaderRasi;
    this.tvHouseNumbr = tvHouseNumbr;
    this.tvShare = tvShare;
    this.tvShowBasedExactOnDegree = tvShowBasedExactOnDegree;
    this.tvSignName = tvSignName;
    this.tvSignName1 = tvSignName1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the object bind received. After inflate, this is the freshly inflated layout root,
    // whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityOfflineArudhaPadasBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. The XML root's layout parameters are therefore not
    // resolved against any parent, and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineArudhaPadasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. If it attached, it would return the parent, and bind would then cast and search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_offline_arudha_padas, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so that bind still receives the layout root. If attachToParent
      // is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineArudhaPadasBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // A labelled block: any break skips the return below and lands on the error path, with id
    // still holding the ID that just failed. For example, if add_content is found but back is not,
    // the break happens right after id is set to R.id.back, so the error names back.
    missingId: {
      id = R.id.add_content;
      // findChildViewById searches the descendants of rootView. Because the lookups run in this
      // order, when several views are missing only the earliest one in this sequence is reported.
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chartflag;
      AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
      if (chartflag == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.llShowContent;
      LinearLayoutCompat llShowContent = ViewBindings.findChildViewById(rootView, id);
      if (llShowContent == null) {
        break missingId;
      }

      id = R.id.nak_container;
      LinearLayoutCompat nakContainer = ViewBindings.findChildViewById(rootView, id);
      if (nakContainer == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_det;
      LinearLayoutCompat profileDet = ViewBindings.findChildViewById(rootView, id);
      if (profileDet == null) {
        break missingId;
      }

      id = R.id.toggleArudhalagnas;
      SwitchCompat toggleArudhalagnas = ViewBindings.findChildViewById(rootView, id);
      if (toggleArudhalagnas == null) {
        break missingId;
      }

      id = R.id.toggleDestinyPoint1;
      SwitchCompat toggleDestinyPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (toggleDestinyPoint1 == null) {
        break missingId;
      }

      id = R.id.toggleExactDegree;
      SwitchCompat toggleExactDegree = ViewBindings.findChildViewById(rootView, id);
      if (toggleExactDegree == null) {
        break missingId;
      }

      id = R.id.toggleHouseNumber;
      SwitchCompat toggleHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (toggleHouseNumber == null) {
        break missingId;
      }

      id = R.id.toggleSignName;
      SwitchCompat toggleSignName = ViewBindings.findChildViewById(rootView, id);
      if (toggleSignName == null) {
        break missingId;
      }

      id = R.id.tv_arudha_padas;
      AppCompatTextView tvArudhaPadas = ViewBindings.findChildViewById(rootView, id);
      if (tvArudhaPadas == null) {
        break missingId;
      }

      id = R.id.tv_exact_degree;
      AppCompatTextView tvExactDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvExactDegree == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatra;
      AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_header_pada;
      AppCompatTextView tvHeaderPada = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPada == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_rasi;
      AppCompatTextView tvHeaderRasi = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRasi == null) {
        break missingId;
      }

      id = R.id.tv_house_numbr;
      AppCompatTextView tvHouseNumbr = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumbr == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_show_based_exact_on_degree;
      AppCompatTextView tvShowBasedExactOnDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBasedExactOnDegree == null) {
        break missingId;
      }

      id = R.id.tv_sign_name;
      AppCompatTextView tvSignName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignName == null) {
        break missingId;
      }

      id = R.id.tv_sign_name1;
      AppCompatTextView tvSignName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignName1 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The arguments are listed in the same
      // order as the constructor's parameters.
      return new ActivityOfflineArudhaPadasBinding((NestedScrollView) rootView, addContent, back,
          chartflag, date, layoutChart, layoutTopBar, llShowContent, nakContainer, name,
          profileDet, toggleArudhalagnas, toggleDestinyPoint1, toggleExactDegree, toggleHouseNumber,
          toggleSignName, tvArudhaPadas, tvExactDegree, tvHeaderNakshatra, tvHeaderPada,
          tvHeaderPlanet, tvHeaderRasi, tvHouseNumbr, tvShare, tvShowBasedExactOnDegree,
          tvSignName, tvSignName1);
    }
    // id still holds the value from the lookup that broke out of the block. getResourceName
    // expands it to the full package:type/entry form, so a missing tvShare is reported with its
    // entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding. Only one missing view
    // is named per failure, so fixing the layout may surface the next missing ID on the following
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
