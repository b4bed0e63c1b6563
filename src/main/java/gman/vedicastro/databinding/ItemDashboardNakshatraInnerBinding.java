/*
 * Binds the larger inner nakshatra dashboard item to one object with a final field per view: a
 * LinearLayoutCompat root holding two image views, a nested linear layout, a RecyclerView and nine
 * text views. inflate creates the tree from its layout resource and delegates to bind. bind
 * resolves each id in a fixed order and either builds the instance or throws for the first id it
 * cannot find. Callers read the public fields to fill in the views and use getRoot to place the
 * item.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemDashboardNakshatraInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgInfo;

  /**
   * Found by id beneath the root, unlike layoutParent below, so it is a section nested inside the
   * item.
   */
  @NonNull
  public final LinearLayoutCompat layoutOnlineData;

  /**
   * Not a separate child: bind sets it to the root itself, so this field and getRoot return the
   * same layout object.
   */
  @NonNull
  public final LinearLayoutCompat layoutParent;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView tvChandrabala;

  @NonNull
  public final AppCompatTextView tvHeaderChandrabala;

  @NonNull
  public final AppCompatTextView tvHeaderTarabala;

  @NonNull
  public final AppCompatTextView tvMantra;

  @NonNull
  public final AppCompatTextView tvMantraForToday;

  @NonNull
  public final AppCompatTextView tvNakshatra;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTarabala;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has found every argument before this runs;
   * the arguments follow bind's lookup order.
   */
  private ItemDashboardNakshatraInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgInfo,
      @NonNull LinearLayoutCompat layoutOnlineData, @NonNull LinearLayoutCompat layoutParent,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView tvChandrabala,
      @NonNull AppCompatTextView tvHeaderChandrabala,
      @NonNull AppCompatTextView tvHeaderTarabala, @NonNull AppCompatTextView tvMantra,
      @NonNull AppCompatTextView tvMantraForToday, @NonNull AppCompatTextView tvNakshatra,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTarabala,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgInfo = imgInfo;
    this.layoutOnlineData = layoutOnlineData;
    this.layoutParent = layoutParent;
    this.recylerView = recylerView;
    this.tvChandrabala = tvChandrabala;
    this.tvHeaderChandrabala = tvHeaderChandrabala;
    this.tvHeaderTarabala = tvHeaderTarabala;
    this.tvMantra = tvMantra;
    this.tvMantraForToday = tvMantraForToday;
    this.tvNakshatra = tvNakshatra;
    this.tvSubTitle = tvSubTitle;
    this.tvTarabala = tvTarabala;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardNakshatraInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardNakshatraInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and any attach is done by addView below, so bind always receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.item_dashboard_nakshatra_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardNakshatraInnerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup exit to the shared error path with id set to the
    // missing view. The checks run in the order listed, so only the first missing view is reported
    // and later ones are never looked up.
    missingId: {
      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_info;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.layoutOnlineData;
      LinearLayoutCompat layoutOnlineData = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlineData == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly, so a root view that is not a
      // LinearLayoutCompat fails here with ClassCastException instead of the missing-id error.
      LinearLayoutCompat layoutParent = (LinearLayoutCompat) rootView;

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tv_chandrabala;
      AppCompatTextView tvChandrabala = ViewBindings.findChildViewById(rootView, id);
      if (tvChandrabala == null) {
        break missingId;
      }

      id = R.id.tv_header_chandrabala;
      AppCompatTextView tvHeaderChandrabala = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderChandrabala == null) {
        break missingId;
      }

      id = R.id.tv_header_tarabala;
      AppCompatTextView tvHeaderTarabala = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTarabala == null) {
        break missingId;
      }

      id = R.id.tv_mantra;
      AppCompatTextView tvMantra = ViewBindings.findChildViewById(rootView, id);
      if (tvMantra == null) {
        break missingId;
      }

      id = R.id.tv_mantra_for_today;
      AppCompatTextView tvMantraForToday = ViewBindings.findChildViewById(rootView, id);
      if (tvMantraForToday == null) {
        break missingId;
      }

      id = R.id.tv_nakshatra;
      AppCompatTextView tvNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tarabala;
      AppCompatTextView tvTarabala = ViewBindings.findChildViewById(rootView, id);
      if (tvTarabala == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded, so no field of the new instance is
      // null.
      return new ItemDashboardNakshatraInnerBinding((LinearLayoutCompat) rootView, imgIcon, imgInfo,
          layoutOnlineData, layoutParent, recylerView, tvChandrabala, tvHeaderChandrabala,
          tvHeaderTarabala, tvMantra, tvMantraForToday, tvNakshatra, tvSubTitle, tvTarabala,
          tvTitle);
    }
    // For example, if every view checked before tv_mantra is present but tv_mantra is not, id
    // still holds R.id.tv_mantra and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
