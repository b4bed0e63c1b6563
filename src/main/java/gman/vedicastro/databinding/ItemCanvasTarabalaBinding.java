/*
 * Binds the item_canvas_tarabala layout, rooted at a LinearLayoutCompat, to eighteen required
 * child views: five LinearLayoutCompat containers and thirteen AppCompatTextView fields. Both
 * inflate overloads feed bind, which looks up all eighteen ids in the order the fields are
 * declared. It throws on the first one missing, so a binding is either complete or not created.
 * Each field mirrors its layout id in camel case; for example, supportfrom_moon becomes
 * supportfromMoon and tv_support_from_mooon becomes tvSupportFromMooon, so the two similar names
 * refer to different views.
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

public final class ItemCanvasTarabalaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Fields are public and final, so callers may change the views' contents but not which views are
   * referenced.
   */
  @NonNull
  public final AppCompatTextView chandraDes;

  @NonNull
  public final LinearLayoutCompat layChandrabala;

  @NonNull
  public final LinearLayoutCompat layDataLoad;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layTarabala;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView nakDetails;

  /**
   * supportfromMoon and tvSupportFromMooon are separate views with separate ids. They differ only
   * in case and one letter, so take care which one is set.
   */
  @NonNull
  public final AppCompatTextView supportfromMoon;

  @NonNull
  public final AppCompatTextView taraDes;

  @NonNull
  public final AppCompatTextView tvChandrabala;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvHeaderEndTime;

  @NonNull
  public final AppCompatTextView tvHeaderStartTime;

  @NonNull
  public final AppCompatTextView tvSupportFromMooon;

  @NonNull
  public final AppCompatTextView tvTarabala;

  @NonNull
  public final AppCompatTextView tvYourTarabala;

  @NonNull
  public final AppCompatTextView yourTarabala;

  @NonNull
  public final AppCompatTextView yourTarabalaDes;

  /**
   * Takes eighteen view parameters plus the root, in the same order as the fields. bind passes
   * them positionally, so adding a view means changing the parameter list, the assignments and the
   * bind call together.
   */
  private ItemCanvasTarabalaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView chandraDes, @NonNull LinearLayoutCompat layChandrabala,
      @NonNull LinearLayoutCompat layDataLoad, @NonNull LinearLayoutCompat layMain,
      @NonNull LinearLayoutCompat layTarabala, @NonNull LinearLayoutCompat layoutItems,
      @NonNull AppCompatTextView nakDetails, @NonNull AppCompatTextView supportfromMoon,
      @NonNull AppCompatTextView taraDes, @NonNull AppCompatTextView tvChandrabala,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvHeaderEndTime,
      @NonNull AppCompatTextView tvHeaderStartTime, @NonNull AppCompatTextView tvSupportFromMooon,
      @NonNull AppCompatTextView tvTarabala, @NonNull AppCompatTextView tvYourTarabala,
      @NonNull AppCompatTextView yourTarabala, @NonNull AppCompatTextView yourTarabalaDes) {
    this.rootView = rootView;
    this.chandraDes = chandraDes;
    this.layChandrabala = layChandrabala;
    this.layDataLoad = layDataLoad;
    this.layMain = layMain;
    this.layTarabala = layTarabala;
    this.layoutItems = layoutItems;
    this.nakDetails = nakDetails;
    this.supportfromMoon = supportfromMoon;
    this.taraDes = taraDes;
    this.tvChandrabala = tvChandrabala;
    this.tvHeader = tvHeader;
    this.tvHeaderEndTime = tvHeaderEndTime;
    this.tvHeaderStartTime = tvHeaderStartTime;
    this.tvSupportFromMooon = tvSupportFromMooon;
    this.tvTarabala = tvTarabala;
    this.tvYourTarabala = tvYourTarabala;
    this.yourTarabala = yourTarabala;
    this.yourTarabalaDes = yourTarabalaDes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same LinearLayoutCompat on every call; this is the view to add to a container
    // when inflating without attaching.
    return rootView;
  }

  @NonNull
  public static ItemCanvasTarabalaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanvasTarabalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_canvas_tarabala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanvasTarabalaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each block assigns id before the lookup, so at any break id names the view just found
      // missing. With eighteen checks in sequence, only the first absent view is ever reported,
      // even if several are missing.
      id = R.id.chandra_des;
      AppCompatTextView chandraDes = ViewBindings.findChildViewById(rootView, id);
      if (chandraDes == null) {
        break missingId;
      }

      id = R.id.lay_chandrabala;
      LinearLayoutCompat layChandrabala = ViewBindings.findChildViewById(rootView, id);
      if (layChandrabala == null) {
        break missingId;
      }

      id = R.id.lay_data_load;
      LinearLayoutCompat layDataLoad = ViewBindings.findChildViewById(rootView, id);
      if (layDataLoad == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_tarabala;
      LinearLayoutCompat layTarabala = ViewBindings.findChildViewById(rootView, id);
      if (layTarabala == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.nak_details;
      AppCompatTextView nakDetails = ViewBindings.findChildViewById(rootView, id);
      if (nakDetails == null) {
        break missingId;
      }

      id = R.id.supportfrom_moon;
      AppCompatTextView supportfromMoon = ViewBindings.findChildViewById(rootView, id);
      if (supportfromMoon == null) {
        break missingId;
      }

      id = R.id.tara_des;
      AppCompatTextView taraDes = ViewBindings.findChildViewById(rootView, id);
      if (taraDes == null) {
        break missingId;
      }

      id = R.id.tv_chandrabala;
      AppCompatTextView tvChandrabala = ViewBindings.findChildViewById(rootView, id);
      if (tvChandrabala == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_end_time;
      AppCompatTextView tvHeaderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEndTime == null) {
        break missingId;
      }

      id = R.id.tv_header_start_time;
      AppCompatTextView tvHeaderStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStartTime == null) {
        break missingId;
      }

      id = R.id.tv_support_from_mooon;
      AppCompatTextView tvSupportFromMooon = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportFromMooon == null) {
        break missingId;
      }

      id = R.id.tv_tarabala;
      AppCompatTextView tvTarabala = ViewBindings.findChildViewById(rootView, id);
      if (tvTarabala == null) {
        break missingId;
      }

      id = R.id.tv_your_tarabala;
      AppCompatTextView tvYourTarabala = ViewBindings.findChildViewById(rootView, id);
      if (tvYourTarabala == null) {
        break missingId;
      }

      id = R.id.your_tarabala;
      AppCompatTextView yourTarabala = ViewBindings.findChildViewById(rootView, id);
      if (yourTarabala == null) {
        break missingId;
      }

      id = R.id.your_tarabala_des;
      AppCompatTextView yourTarabalaDes = ViewBindings.findChildViewById(rootView, id);
      if (yourTarabalaDes == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast demands a LinearLayoutCompat
      // root and throws ClassCastException otherwise.
      return new ItemCanvasTarabalaBinding((LinearLayoutCompat) rootView, chandraDes,
          layChandrabala, layDataLoad, layMain, layTarabala, layoutItems, nakDetails,
          supportfromMoon, taraDes, tvChandrabala, tvHeader, tvHeaderEndTime, tvHeaderStartTime,
          tvSupportFromMooon, tvTarabala, tvYourTarabala, yourTarabala, yourTarabalaDes);
    }
    // The thrown NullPointerException carries the resource name, for example ending in
    // id/your_tarabala_des when only the last lookup failed. This points to the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
