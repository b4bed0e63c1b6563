/*
 * Binds a layout rooted in a NestedScrollView that holds two LinearLayoutCompat containers and
 * twenty-three AppCompatTextView children. Eighteen of those text views form three numbered
 * series: per1 to per6, sub1 to sub6 and txt1 to txt6. inflate passes the root to bind, which
 * looks up all twenty-five children in alphabetical ID order. It either returns a binding that
 * holds every reference or throws an exception naming the first ID it could not find. The numbered
 * views are separate fields, not arrays, so code that treats them as six rows must name each one.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Each child view appears in five places: its field, a constructor parameter, its assignment, a
 * lookup block in bind, and an argument in bind's final constructor call. A layout change must
 * keep all five in step.
 */
public final class ItemCardviewKarmastoredinchakrasBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Container view found by the add_content ID; like every field here, it is non-null once bind
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final AppCompatTextView moreInfo;

  /**
   * per1 to per6 are six separate fields matching the layout IDs per_1 to per_6, index for index.
   */
  @NonNull
  public final AppCompatTextView per1;

  @NonNull
  public final AppCompatTextView per2;

  @NonNull
  public final AppCompatTextView per3;

  @NonNull
  public final AppCompatTextView per4;

  @NonNull
  public final AppCompatTextView per5;

  @NonNull
  public final AppCompatTextView per6;

  /**
   * sub1 to sub6 follow the same pattern, one field for each sub_N ID.
   */
  @NonNull
  public final AppCompatTextView sub1;

  @NonNull
  public final AppCompatTextView sub2;

  @NonNull
  public final AppCompatTextView sub3;

  @NonNull
  public final AppCompatTextView sub4;

  @NonNull
  public final AppCompatTextView sub5;

  @NonNull
  public final AppCompatTextView sub6;

  /**
   * Bound to tv_karama_chakra_desc; the field name keeps that spelling, so searches for the ID and
   * the field must use it.
   */
  @NonNull
  public final AppCompatTextView tvKaramaChakraDesc;

  @NonNull
  public final AppCompatTextView tvKarmaStored;

  /**
   * txt1 to txt6 make up the third numbered series, bound to txt_1 through txt_6.
   */
  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  @NonNull
  public final AppCompatTextView txt3;

  @NonNull
  public final AppCompatTextView txt4;

  @NonNull
  public final AppCompatTextView txt5;

  @NonNull
  public final AppCompatTextView txt6;

  /**
   * The parameter order must match the argument order in bind's final call. Almost every parameter
   * is an AppCompatTextView, so two swapped arguments still compile and tie a field to the wrong
   * view.
   */
  private ItemCardviewKarmastoredinchakrasBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull AppCompatTextView author,
      @NonNull AppCompatTextView heading, @NonNull LinearLayoutCompat layMain,
      @NonNull AppCompatTextView moreInfo, @NonNull AppCompatTextView per1,
      @NonNull AppCompatTextView per2, @NonNull AppCompatTextView per3,
      @NonNull AppCompatTextView per4, @NonNull AppCompatTextView per5,
      @NonNull AppCompatTextView per6, @NonNull AppCompatTextView sub1,
      @NonNull AppCompatTextView sub2, @NonNull AppCompatTextView sub3,
      @NonNull AppCompatTextView sub4, @NonNull AppCompatTextView sub5,
      @NonNull AppCompatTextView sub6, @NonNull AppCompatTextView tvKaramaChakraDesc,
      @NonNull AppCompatTextView tvKarmaStored, @NonNull AppCompatTextView txt1,
      @NonNull AppCompatTextView txt2, @NonNull AppCompatTextView txt3,
      @NonNull AppCompatTextView txt4, @NonNull AppCompatTextView txt5,
      @NonNull AppCompatTextView txt6) {
    // Assignments follow declaration order, one per field, so each public field refers to exactly
    // the view found for its ID.
    this.rootView = rootView;
    this.addContent = addContent;
    this.author = author;
    this.heading = heading;
    this.layMain = layMain;
    this.moreInfo = moreInfo;
    this.per1 = per1;
    this.per2 = per2;
    this.per3 = per3;
    this.per4 = per4;
    this.per5 = per5;
    this.per6 = per6;
    this.sub1 = sub1;
    this.sub2 = sub2;
    this.sub3 = sub3;
    this.sub4 = sub4;
    this.sub5 = sub5;
    this.sub6 = sub6;
    this.tvKaramaChakraDesc = tvKaramaChakraDesc;
    this.tvKarmaStored = tvKarmaStored;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewKarmastoredinchakrasBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form: the layout is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewKarmastoredinchakrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the inflater returns the scroll view itself.
    // attachToParent is then honoured with addView, and parent is only used in that branch.
    View root = inflater.inflate(R.layout.item_cardview_karmastoredinchakras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewKarmastoredinchakrasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twenty-five checks run one after another, and any missing ID ends the block. If only
    // sub_4 is absent, for example, add_content through sub_3 are found, the sub_4 lookup returns
    // null, and the message names sub_4. The IDs after it are never searched.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.author;
      AppCompatTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.more_info;
      AppCompatTextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      // per_1 to per_6 are checked in order, so a gap in that series is reported at the lowest
      // missing index.
      id = R.id.per_1;
      AppCompatTextView per1 = ViewBindings.findChildViewById(rootView, id);
      if (per1 == null) {
        break missingId;
      }

      id = R.id.per_2;
      AppCompatTextView per2 = ViewBindings.findChildViewById(rootView, id);
      if (per2 == null) {
        break missingId;
      }

      id = R.id.per_3;
      AppCompatTextView per3 = ViewBindings.findChildViewById(rootView, id);
      if (per3 == null) {
        break missingId;
      }

      id = R.id.per_4;
      AppCompatTextView per4 = ViewBindings.findChildViewById(rootView, id);
      if (per4 == null) {
        break missingId;
      }

      id = R.id.per_5;
      AppCompatTextView per5 = ViewBindings.findChildViewById(rootView, id);
      if (per5 == null) {
        break missingId;
      }

      id = R.id.per_6;
      AppCompatTextView per6 = ViewBindings.findChildViewById(rootView, id);
      if (per6 == null) {
        break missingId;
      }

      // The sub series is checked only after all six per views are found, so a missing per_N hides
      // any missing sub_N in the error message.
      id = R.id.sub_1;
      AppCompatTextView sub1 = ViewBindings.findChildViewById(rootView, id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub_2;
      AppCompatTextView sub2 = ViewBindings.findChildViewById(rootView, id);
      if (sub2 == null) {
        break missingId;
      }

      id = R.id.sub_3;
      AppCompatTextView sub3 = ViewBindings.findChildViewById(rootView, id);
      if (sub3 == null) {
        break missingId;
      }

      id = R.id.sub_4;
      AppCompatTextView sub4 = ViewBindings.findChildViewById(rootView, id);
      if (sub4 == null) {
        break missingId;
      }

      id = R.id.sub_5;
      AppCompatTextView sub5 = ViewBindings.findChildViewById(rootView, id);
      if (sub5 == null) {
        break missingId;
      }

      id = R.id.sub_6;
      AppCompatTextView sub6 = ViewBindings.findChildViewById(rootView, id);
      if (sub6 == null) {
        break missingId;
      }

      id = R.id.tv_karama_chakra_desc;
      AppCompatTextView tvKaramaChakraDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvKaramaChakraDesc == null) {
        break missingId;
      }

      id = R.id.tv_karma_stored;
      AppCompatTextView tvKarmaStored = ViewBindings.findChildViewById(rootView, id);
      if (tvKarmaStored == null) {
        break missingId;
      }

      // txt_1 to txt_6 come last, so they are checked only once every earlier ID has been found.
      id = R.id.txt_1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      AppCompatTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_4;
      AppCompatTextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_5;
      AppCompatTextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt_6;
      AppCompatTextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      // Built only when all twenty-five references are non-null; the cast requires the layout's
      // root to be a NestedScrollView.
      return new ItemCardviewKarmastoredinchakrasBinding((NestedScrollView) rootView, addContent,
          author, heading, layMain, moreInfo, per1, per2, per3, per4, per5, per6, sub1, sub2, sub3,
          sub4, sub5, sub6, tvKaramaChakraDesc, tvKarmaStored, txt1, txt2, txt3, txt4, txt5, txt6);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
