/*
 * Exposes typed references to every id-bearing view in an item_tarabala_values tree: a horizontal
 * scroller, five LinearLayoutCompat containers, and twenty-five text views. The text views fall
 * into three parallel groups of five sharing the suffixes Attributes, Lord, Naks, Num and Plantes,
 * plus four line views, four title views and one more text view. The inflate overloads create the
 * tree and pass it to bind. bind resolves all thirty ids in a fixed order, stops at the first one
 * missing, and otherwise builds the binding through the private constructor. All thirty-one fields
 * are final and point into one tree whose root getRoot returns.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemTarabalaValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as HorizontalScrollView, so bind's lookup for horizontalScroll must find a view of that
   * class or a subclass.
   */
  @NonNull
  public final HorizontalScrollView horizontalScroll;

  /**
   * lay1 to lay4 are four separate LinearLayoutCompat containers, each resolved from its own id,
   * lay_1 to lay_4.
   */
  @NonNull
  public final LinearLayoutCompat lay1;

  @NonNull
  public final LinearLayoutCompat lay2;

  @NonNull
  public final LinearLayoutCompat lay3;

  @NonNull
  public final LinearLayoutCompat lay4;

  /**
   * A fifth LinearLayoutCompat, looked up separately from the numbered containers.
   */
  @NonNull
  public final LinearLayoutCompat llClickContainer;

  /**
   * tv1Attributes through tv1Plantes come from ids starting tv_1_; the tv2 and tv3 groups below
   * follow the same five-suffix pattern with tv_2_ and tv_3_.
   */
  @NonNull
  public final AppCompatTextView tv1Attributes;

  @NonNull
  public final AppCompatTextView tv1Lord;

  @NonNull
  public final AppCompatTextView tv1Naks;

  @NonNull
  public final AppCompatTextView tv1Num;

  @NonNull
  public final AppCompatTextView tv1Plantes;

  @NonNull
  public final AppCompatTextView tv2Attributes;

  @NonNull
  public final AppCompatTextView tv2Lord;

  @NonNull
  public final AppCompatTextView tv2Naks;

  @NonNull
  public final AppCompatTextView tv2Num;

  @NonNull
  public final AppCompatTextView tv2Plantes;

  @NonNull
  public final AppCompatTextView tv3Attributes;

  @NonNull
  public final AppCompatTextView tv3Lord;

  @NonNull
  public final AppCompatTextView tv3Naks;

  @NonNull
  public final AppCompatTextView tv3Num;

  @NonNull
  public final AppCompatTextView tv3Plantes;

  /**
   * tvLine1 to tvLine4 come from tv_line1 to tv_line4, which, unlike the tv_1_ ids, carry no
   * underscore before the digit.
   */
  @NonNull
  public final AppCompatTextView tvLine1;

  @NonNull
  public final AppCompatTextView tvLine2;

  @NonNull
  public final AppCompatTextView tvLine3;

  @NonNull
  public final AppCompatTextView tvLine4;

  @NonNull
  public final AppCompatTextView tvTaraName;

  /**
   * tvTitle1 to tvTitle4 come from tv_title1 to tv_title4, another four-member set numbered like
   * the line views.
   */
  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final AppCompatTextView tvTitle4;

  /**
   * Argument order must match the order of the call at the end of bind. Any field added here needs
   * a matching lookup there, or it stays unassigned and the call no longer compiles.
   */
  private ItemTarabalaValuesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull LinearLayoutCompat lay1,
      @NonNull LinearLayoutCompat lay2, @NonNull LinearLayoutCompat lay3,
      @NonNull LinearLayoutCompat lay4, @NonNull LinearLayoutCompat llClickContainer,
      @NonNull AppCompatTextView tv1Attributes, @NonNull AppCompatTextView tv1Lord,
      @NonNull AppCompatTextView tv1Naks, @NonNull AppCompatTextView tv1Num,
      @NonNull AppCompatTextView tv1Plantes, @NonNull AppCompatTextView tv2Attributes,
      @NonNull AppCompatTextView tv2Lord, @NonNull AppCompatTextView tv2Naks,
      @NonNull AppCompatTextView tv2Num, @NonNull AppCompatTextView tv2Plantes,
      @NonNull AppCompatTextView tv3Attributes, @NonNull AppCompatTextView tv3Lord,
      @NonNull AppCompatTextView tv3Naks, @NonNull AppCompatTextView tv3Num,
      @NonNull AppCompatTextView tv3Plantes, @NonNull AppCompatTextView tvLine1,
      @NonNull AppCompatTextView tvLine2, @NonNull AppCompatTextView tvLine3,
      @NonNull AppCompatTextView tvLine4, @NonNull AppCompatTextView tvTaraName,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2,
      @NonNull AppCompatTextView tvTitle3, @NonNull AppCompatTextView tvTitle4) {
    this.rootView = rootView;
    this.horizontalScroll = horizontalScroll;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.llClickContainer = llClickContainer;
    this.tv1Attributes = tv1Attributes;
    this.tv1Lord = tv1Lord;
    this.tv1Naks = tv1Naks;
    this.tv1Num = tv1Num;
    this.tv1Plantes = tv1Plantes;
    this.tv2Attributes = tv2Attributes;
    this.tv2Lord = tv2Lord;
    this.tv2Naks = tv2Naks;
    this.tv2Num = tv2Num;
    this.tv2Plantes = tv2Plantes;
    this.tv3Attributes = tv3Attributes;
    this.tv3Lord = tv3Lord;
    this.tv3Naks = tv3Naks;
    this.tv3Num = tv3Num;
    this.tv3Plantes = tv3Plantes;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvTaraName = tvTaraName;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTarabalaValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not applied; the caller must
    // supply them when attaching the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTarabalaValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the inflated LinearLayoutCompat
    // root rather than a parent, while the parent still supplies layout params. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tarabala_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTarabalaValuesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Thirty lookups run in a fixed sequence, each setting id first. Breaking out leaves id on the
    // first absent view, and the views after it are never searched. For example, if lay_3 is
    // missing, id holds R.id.lay_3 and llClickContainer and every text view go unchecked.
    missingId: {
      id = R.id.horizontalScroll;
      // findChildViewById searches the root's descendants at any depth, not the root itself. Each
      // of the thirty lookups searches the tree again, and where two descendants share an id, the
      // first one found is bound.
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.lay_1;
      // The generic return type is inferred from the variable. If the view with this id is not a
      // LinearLayoutCompat, the assignment throws ClassCastException, not the missing-view error.
      LinearLayoutCompat lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      LinearLayoutCompat lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_3;
      LinearLayoutCompat lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay_4;
      LinearLayoutCompat lay4 = ViewBindings.findChildViewById(rootView, id);
      if (lay4 == null) {
        break missingId;
      }

      id = R.id.llClickContainer;
      LinearLayoutCompat llClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (llClickContainer == null) {
        break missingId;
      }

      // The fifteen numbered text views are resolved group by group: all five tv_1_ ids, then
      // tv_2_, then tv_3_. The reported missing id follows that grouping.
      id = R.id.tv_1_attributes;
      AppCompatTextView tv1Attributes = ViewBindings.findChildViewById(rootView, id);
      if (tv1Attributes == null) {
        break missingId;
      }

      id = R.id.tv_1_lord;
      AppCompatTextView tv1Lord = ViewBindings.findChildViewById(rootView, id);
      if (tv1Lord == null) {
        break missingId;
      }

      id = R.id.tv_1_naks;
      AppCompatTextView tv1Naks = ViewBindings.findChildViewById(rootView, id);
      if (tv1Naks == null) {
        break missingId;
      }

      id = R.id.tv_1_num;
      AppCompatTextView tv1Num = ViewBindings.findChildViewById(rootView, id);
      if (tv1Num == null) {
        break missingId;
      }

      id = R.id.tv_1_plantes;
      AppCompatTextView tv1Plantes = ViewBindings.findChildViewById(rootView, id);
      if (tv1Plantes == null) {
        break missingId;
      }

      id = R.id.tv_2_attributes;
      AppCompatTextView tv2Attributes = ViewBindings.findChildViewById(rootView, id);
      if (tv2Attributes == null) {
        break missingId;
      }

      id = R.id.tv_2_lord;
      AppCompatTextView tv2Lord = ViewBindings.findChildViewById(rootView, id);
      if (tv2Lord == null) {
        break missingId;
      }

      id = R.id.tv_2_naks;
      AppCompatTextView tv2Naks = ViewBindings.findChildViewById(rootView, id);
      if (tv2Naks == null) {
        break missingId;
      }

      id = R.id.tv_2_num;
      AppCompatTextView tv2Num = ViewBindings.findChildViewById(rootView, id);
      if (tv2Num == null) {
        break missingId;
      }

      id = R.id.tv_2_plantes;
      AppCompatTextView tv2Plantes = ViewBindings.findChildViewById(rootView, id);
      if (tv2Plantes == null) {
        break missingId;
      }

      id = R.id.tv_3_attributes;
      AppCompatTextView tv3Attributes = ViewBindings.findChildViewById(rootView, id);
      if (tv3Attributes == null) {
        break missingId;
      }

      id = R.id.tv_3_lord;
      AppCompatTextView tv3Lord = ViewBindings.findChildViewById(rootView, id);
      if (tv3Lord == null) {
        break missingId;
      }

      id = R.id.tv_3_naks;
      AppCompatTextView tv3Naks = ViewBindings.findChildViewById(rootView, id);
      if (tv3Naks == null) {
        break missingId;
      }

      id = R.id.tv_3_num;
      AppCompatTextView tv3Num = ViewBindings.findChildViewById(rootView, id);
      if (tv3Num == null) {
        break missingId;
      }

      id = R.id.tv_3_plantes;
      AppCompatTextView tv3Plantes = ViewBindings.findChildViewById(rootView, id);
      if (tv3Plantes == null) {
        break missingId;
      }

      // The four line views are resolved only after every numbered text view has been found.
      id = R.id.tv_line1;
      AppCompatTextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      AppCompatTextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      AppCompatTextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      AppCompatTextView tvLine4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine4 == null) {
        break missingId;
      }

      // tv_tara_name is resolved between the line views and the title views, so its absence is
      // reported only if every earlier id was present.
      id = R.id.tv_tara_name;
      AppCompatTextView tvTaraName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaraName == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      AppCompatTextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The cast requires the layout root to be a
      // LinearLayoutCompat and throws ClassCastException otherwise.
      return new ItemTarabalaValuesBinding((LinearLayoutCompat) rootView, horizontalScroll, lay1,
          lay2, lay3, lay4, llClickContainer, tv1Attributes, tv1Lord, tv1Naks, tv1Num,
          tv1Plantes, tv2Attributes, tv2Lord, tv2Naks, tv2Num, tv2Plantes, tv3Attributes,
          tv3Lord, tv3Naks, tv3Num, tv3Plantes, tvLine1, tvLine2, tvLine3, tvLine4, tvTaraName,
          tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // getResourceName converts the stored id into its package:type/entry name. For example, if
    // tv_title4 alone is missing, the message ends with id/tv_title4, having passed the
    // twenty-nine earlier checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
