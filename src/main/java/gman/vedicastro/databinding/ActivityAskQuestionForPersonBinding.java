/*
 * Holds typed references to every view of the activity_ask_question_for_person layout, so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and hand its root
 * to bind. bind finds each required child by id in a fixed order and passes them all to the
 * private constructor. A binding therefore exists only once every view has been found, which is
 * why each public field is final and non-null. If a lookup fails, bind stops at the first missing
 * id and throws an exception naming that id, so no binding is returned with some views unset.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * One instance wraps one inflated view tree. Its fields are fixed at construction and never
 * reassigned, so each new inflation needs its own binding.
 */
@SuppressWarnings("all")
public final class ActivityAskQuestionForPersonBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. The same object is also exposed as
   * rlEdgeSupportLayer.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * null-checked, so it stays non-null for the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView imgDate;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatImageView imgName;

  @NonNull
  public final AppCompatImageView imgTime;

  @NonNull
  public final LinearLayoutCompat layEdit;

  @NonNull
  public final LinearLayoutCompat layPerson;

  @NonNull
  public final LinearLayoutCompat llGetStart;

  @NonNull
  public final RelativeLayout llMe;

  @NonNull
  public final RelativeLayout llMeSel;

  @NonNull
  public final RelativeLayout llOthers;

  @NonNull
  public final RelativeLayout llOthersSel;

  @NonNull
  public final AppCompatRadioButton rdoMe;

  @NonNull
  public final AppCompatRadioButton rdoOthers;

  @NonNull
  public final RecyclerView recyclerDetails;

  /**
   * Not found by id. bind fills it by casting the root itself, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlEdgeSupportLayer;

  @NonNull
  public final RelativeLayout rlGetStarted;

  @NonNull
  public final AppCompatTextView tvBirthDate;

  @NonNull
  public final AppCompatTextView tvBirthDateHint;

  @NonNull
  public final AppCompatTextView tvBirthLocation;

  @NonNull
  public final AppCompatTextView tvBirthLocationHint;

  @NonNull
  public final AppCompatTextView tvBirthName;

  @NonNull
  public final AppCompatTextView tvBirthNameHint;

  @NonNull
  public final AppCompatTextView tvBirthTime;

  @NonNull
  public final AppCompatTextView tvBirthTimeHint;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPurchase;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtForMe;

  @NonNull
  public final AppCompatTextView txtSomeOneElse;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and does not touch the views.
   */
  private ActivityAskQuestionForPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView imgDate,
      @NonNull AppCompatImageView imgLocation, @NonNull AppCompatImageView imgName,
      @NonNull AppCompatImageView imgTime, @NonNull LinearLayoutCompat layEdit,
      @NonNull LinearLayoutCompat layPerson, @NonNull LinearLayoutCompat llGetStart,
      @NonNull RelativeLayout llMe, @NonNull RelativeLayout llMeSel,
      @NonNull RelativeLayout llOthers, @NonNull RelativeLayout llOthersSel,
      @NonNull AppCompatRadioButton rdoMe, @NonNull AppCompatRadioButton rdoOthers,
      @NonNull RecyclerView recyclerDetails, @NonNull RelativeLayout rlEdgeSupportLayer,
      @NonNull RelativeLayout rlGetStarted, @NonNull AppCompatTextView tvBirthDate,
      @NonNull AppCompatTextView tvBirthDateHint, @NonNull AppCompatTextView tvBirthLocation,
      @NonNull AppCompatTextView tvBirthLocationHint, @NonNull AppCompatTextView tvBirthName,
      @NonNull AppCompatTextView tvBirthNameHint, @NonNull AppCompatTextView tvBirthTime,
      @NonNull AppCompatTextView tvBirthTimeHint, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvPurchase, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView txtForMe, @NonNull AppCompatTextView txtSomeOneElse) {
    this.rootView = rootView;
    this.close = close;
    this.imgDate = imgDate;
    this.imgLocation = imgLocation;
    this.imgName = imgName;
    this.imgTime = imgTime;
    this.layEdit = layEdit;
    this.layPerson = layPerson;
    this.llGetStart = llGetStart;
    this.llMe = llMe;
    this.llMeSel = llMeSel;
    this.llOthers = llOthers;
    this.llOthersSel = llOthersSel;
    this.rdoMe = rdoMe;
    this.rdoOthers = rdoOthers;
    this.recyclerDetails = recyclerDetails;
    this.rlEdgeSupportLayer = rlEdgeSupportLayer;
    this.rlGetStarted = rlGetStarted;
    this.tvBirthDate = tvBirthDate;
    this.tvBirthDateHint = tvBirthDateHint;
    this.tvBirthLocation = tvBirthLocation;
    this.tvBirthLocationHint = tvBirthLocationHint;
    this.tvBirthName = tvBirthName;
    this.tvBirthNameHint = tvBirthNameHint;
    this.tvBirthTime = tvBirthTime;
    this.tvBirthTimeHint = tvBirthTimeHint;
    this.tvDesc = tvDesc;
    this.tvPurchase = tvPurchase;
    this.tvTitle = tvTitle;
    this.txtForMe = txtForMe;
    this.txtSomeOneElse = txtSomeOneElse;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching. With a null parent, LayoutInflater
   * does not apply the root's XML layout params against any container.
   */
  @NonNull
  public static ActivityAskQuestionForPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the view
   * itself when asked. Passing attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityAskQuestionForPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_question_for_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same whether or not the root was attached, because it searches only the
    // root's own subtree.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. The root must be a RelativeLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityAskQuestionForPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block and skips the return. Falling past the block
    // therefore always means a view was missing, with id still holding the lookup that failed.
    missingId: {
      id = R.id.close;
      // findChildViewById searches the descendants of rootView, so a null here means no view with
      // this id exists in the tree.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_date;
      AppCompatImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.img_location;
      AppCompatImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_name;
      AppCompatImageView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.img_time;
      AppCompatImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.lay_edit;
      LinearLayoutCompat layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.lay_person;
      LinearLayoutCompat layPerson = ViewBindings.findChildViewById(rootView, id);
      if (layPerson == null) {
        break missingId;
      }

      id = R.id.llGetStart;
      LinearLayoutCompat llGetStart = ViewBindings.findChildViewById(rootView, id);
      if (llGetStart == null) {
        break missingId;
      }

      id = R.id.llMe;
      RelativeLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.llMeSel;
      RelativeLayout llMeSel = ViewBindings.findChildViewById(rootView, id);
      if (llMeSel == null) {
        break missingId;
      }

      id = R.id.llOthers;
      RelativeLayout llOthers = ViewBindings.findChildViewById(rootView, id);
      if (llOthers == null) {
        break missingId;
      }

      id = R.id.llOthersSel;
      RelativeLayout llOthersSel = ViewBindings.findChildViewById(rootView, id);
      if (llOthersSel == null) {
        break missingId;
      }

      id = R.id.rdoMe;
      AppCompatRadioButton rdoMe = ViewBindings.findChildViewById(rootView, id);
      if (rdoMe == null) {
        break missingId;
      }

      id = R.id.rdoOthers;
      AppCompatRadioButton rdoOthers = ViewBindings.findChildViewById(rootView, id);
      if (rdoOthers == null) {
        break missingId;
      }

      id = R.id.recycler_details;
      RecyclerView recyclerDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetails == null) {
        break missingId;
      }

      // The root is used directly instead of a lookup, so this field needs no null check. A root
      // that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlEdgeSupportLayer = (RelativeLayout) rootView;

      id = R.id.rlGetStarted;
      RelativeLayout rlGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (rlGetStarted == null) {
        break missingId;
      }

      id = R.id.tv_birth_date;
      AppCompatTextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tv_birth_date_hint;
      AppCompatTextView tvBirthDateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDateHint == null) {
        break missingId;
      }

      id = R.id.tv_birth_location;
      AppCompatTextView tvBirthLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthLocation == null) {
        break missingId;
      }

      id = R.id.tv_birth_location_hint;
      AppCompatTextView tvBirthLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthLocationHint == null) {
        break missingId;
      }

      id = R.id.tv_birth_name;
      AppCompatTextView tvBirthName = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthName == null) {
        break missingId;
      }

      id = R.id.tv_birth_name_hint;
      AppCompatTextView tvBirthNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthNameHint == null) {
        break missingId;
      }

      id = R.id.tv_birth_time;
      AppCompatTextView tvBirthTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthTime == null) {
        break missingId;
      }

      id = R.id.tv_birth_time_hint;
      AppCompatTextView tvBirthTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      AppCompatTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtForMe;
      AppCompatTextView txtForMe = ViewBindings.findChildViewById(rootView, id);
      if (txtForMe == null) {
        break missingId;
      }

      id = R.id.txtSomeOneElse;
      AppCompatTextView txtSomeOneElse = ViewBindings.findChildViewById(rootView, id);
      if (txtSomeOneElse == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root is passed twice: once as rootView and
      // once as rlEdgeSupportLayer.
      return new ActivityAskQuestionForPersonBinding((RelativeLayout) rootView, close, imgDate,
          imgLocation, imgName, imgTime, layEdit, layPerson, llGetStart, llMe, llMeSel, llOthers,
          llOthersSel, rdoMe, rdoOthers, recyclerDetails, rlEdgeSupportLayer, rlGetStarted,
          tvBirthDate, tvBirthDateHint, tvBirthLocation, tvBirthLocationHint, tvBirthName,
          tvBirthNameHint, tvBirthTime, tvBirthTimeHint, tvDesc, tvPurchase, tvTitle, txtForMe,
          txtSomeOneElse);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry.
    // Example: if only tv_desc were absent, the lookups for close through tv_birth_time_hint
    // succeed, the break happens with id set to R.id.tv_desc, and the message names tv_desc rather
    // than any later view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null contract, so callers never receive
    // a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
