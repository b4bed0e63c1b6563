/*
 * Holds typed references to every view of the activity_sudarshan_chakra layout, so the screen can
 * set each text view directly instead of looking it up by id each time. A caller gets an instance
 * from inflate, which inflates the layout and passes the new root to bind, or calls bind directly
 * on a tree that is already inflated. bind resolves 75 child ids in a fixed order: 72 text views,
 * the two included layouts (each wrapped in its own binding class) and whatisthis. It then passes
 * them all to the private constructor, so an instance exists only when every one of those views
 * was found. All fields are final and set once, which ties each instance to the single view tree
 * it was built from.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Binding for activity_sudarshan_chakra: the profile picker, the three circles of the chakra with
 * the sign (cNSx) and planets (cNPx) of each of their twelve houses, and the articles list.
 */
public final class ActivitySudarshanChakraBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, handed out through getRoot; it is private, so callers can
   * reach it only that way and cannot replace it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The c1P fields are ordered by name as text, so the numbers run 1, 10, 11, 12, 2 to 9 rather
   * than 1 to 12; the constructor parameters, the assignments and the lookups in bind all keep
   * this same order.
   */
  @NonNull
  public final AppCompatTextView c1P1;

  @NonNull
  public final AppCompatTextView c1P10;

  @NonNull
  public final AppCompatTextView c1P11;

  @NonNull
  public final AppCompatTextView c1P12;

  @NonNull
  public final AppCompatTextView c1P2;

  @NonNull
  public final AppCompatTextView c1P3;

  @NonNull
  public final AppCompatTextView c1P4;

  @NonNull
  public final AppCompatTextView c1P5;

  @NonNull
  public final AppCompatTextView c1P6;

  @NonNull
  public final AppCompatTextView c1P7;

  @NonNull
  public final AppCompatTextView c1P8;

  @NonNull
  public final AppCompatTextView c1P9;

  /**
   * The twelve c1S fields follow the same text ordering as the c1P fields above, from c1S1, c1S10,
   * c1S11 and c1S12 through to c1S9.
   */
  @NonNull
  public final AppCompatTextView c1S1;

  @NonNull
  public final AppCompatTextView c1S10;

  @NonNull
  public final AppCompatTextView c1S11;

  @NonNull
  public final AppCompatTextView c1S12;

  @NonNull
  public final AppCompatTextView c1S2;

  @NonNull
  public final AppCompatTextView c1S3;

  @NonNull
  public final AppCompatTextView c1S4;

  @NonNull
  public final AppCompatTextView c1S5;

  @NonNull
  public final AppCompatTextView c1S6;

  @NonNull
  public final AppCompatTextView c1S7;

  @NonNull
  public final AppCompatTextView c1S8;

  @NonNull
  public final AppCompatTextView c1S9;

  /**
   * The c2 fields repeat the c1 layout of the list: twelve P fields, then twelve S fields, each
   * group ordered by name as text.
   */
  @NonNull
  public final AppCompatTextView c2P1;

  @NonNull
  public final AppCompatTextView c2P10;

  @NonNull
  public final AppCompatTextView c2P11;

  @NonNull
  public final AppCompatTextView c2P12;

  @NonNull
  public final AppCompatTextView c2P2;

  @NonNull
  public final AppCompatTextView c2P3;

  @NonNull
  public final AppCompatTextView c2P4;

  @NonNull
  public final AppCompatTextView c2P5;

  @NonNull
  public final AppCompatTextView c2P6;

  @NonNull
  public final AppCompatTextView c2P7;

  @NonNull
  public final AppCompatTextView c2P8;

  @NonNull
  public final AppCompatTextView c2P9;

  @NonNull
  public final AppCompatTextView c2S1;

  @NonNull
  public final AppCompatTextView c2S10;

  @NonNull
  public final AppCompatTextView c2S11;

  @NonNull
  public final AppCompatTextView c2S12;

  @NonNull
  public final AppCompatTextView c2S2;

  @NonNull
  public final AppCompatTextView c2S3;

  @NonNull
  public final AppCompatTextView c2S4;

  @NonNull
  public final AppCompatTextView c2S5;

  @NonNull
  public final AppCompatTextView c2S6;

  @NonNull
  public final AppCompatTextView c2S7;

  @NonNull
  public final AppCompatTextView c2S8;

  @NonNull
  public final AppCompatTextView c2S9;

  /**
   * The c3 group closes the 72 text-view fields, again twelve P fields followed by twelve S
   * fields.
   */
  @NonNull
  public final AppCompatTextView c3P1;

  @NonNull
  public final AppCompatTextView c3P10;

  @NonNull
  public final AppCompatTextView c3P11;

  @NonNull
  public final AppCompatTextView c3P12;

  @NonNull
  public final AppCompatTextView c3P2;

  @NonNull
  public final AppCompatTextView c3P3;

  @NonNull
  public final AppCompatTextView c3P4;

  @NonNull
  public final AppCompatTextView c3P5;

  @NonNull
  public final AppCompatTextView c3P6;

  @NonNull
  public final AppCompatTextView c3P7;

  @NonNull
  public final AppCompatTextView c3P8;

  @NonNull
  public final AppCompatTextView c3P9;

  @NonNull
  public final AppCompatTextView c3S1;

  @NonNull
  public final AppCompatTextView c3S10;

  @NonNull
  public final AppCompatTextView c3S11;

  @NonNull
  public final AppCompatTextView c3S12;

  @NonNull
  public final AppCompatTextView c3S2;

  @NonNull
  public final AppCompatTextView c3S3;

  @NonNull
  public final AppCompatTextView c3S4;

  @NonNull
  public final AppCompatTextView c3S5;

  @NonNull
  public final AppCompatTextView c3S6;

  @NonNull
  public final AppCompatTextView c3S7;

  @NonNull
  public final AppCompatTextView c3S8;

  @NonNull
  public final AppCompatTextView c3S9;

  /**
   * This field is a binding object, not a view: it wraps the included layout with id
   * layProfilePicker. The picker's own child views are reached through this object's fields.
   */
  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  /**
   * Like layProfilePicker, this holds a binding for an included layout (id
   * layout_include_articles) rather than the view itself.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * A plain text view looked up by id whatisthis; it is the last id that bind checks.
   */
  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   * Almost all parameters share the type AppCompatTextView, so the compiler cannot catch two
   * swapped arguments. If the argument order in the call inside bind ever drifted from this list,
   * a field would silently point at the wrong view.
   */
  private ActivitySudarshanChakraBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView c1P1, @NonNull AppCompatTextView c1P10,
      @NonNull AppCompatTextView c1P11, @NonNull AppCompatTextView c1P12,
      @NonNull AppCompatTextView c1P2, @NonNull AppCompatTextView c1P3,
      @NonNull AppCompatTextView c1P4, @NonNull AppCompatTextView c1P5,
      @NonNull AppCompatTextView c1P6, @NonNull AppCompatTextView c1P7,
      @NonNull AppCompatTextView c1P8, @NonNull AppCompatTextView c1P9,
      @NonNull AppCompatTextView c1S1, @NonNull AppCompatTextView c1S10,
      @NonNull AppCompatTextView c1S11, @NonNull AppCompatTextView c1S12,
      @NonNull AppCompatTextView c1S2, @NonNull AppCompatTextView c1S3,
      @NonNull AppCompatTextView c1S4, @NonNull AppCompatTextView c1S5,
      @NonNull AppCompatTextView c1S6, @NonNull AppCompatTextView c1S7,
      @NonNull AppCompatTextView c1S8, @NonNull AppCompatTextView c1S9,
      @NonNull AppCompatTextView c2P1, @NonNull AppCompatTextView c2P10,
      @NonNull AppCompatTextView c2P11, @NonNull AppCompatTextView c2P12,
      @NonNull AppCompatTextView c2P2, @NonNull AppCompatTextView c2P3,
      @NonNull AppCompatTextView c2P4, @NonNull AppCompatTextView c2P5,
      @NonNull AppCompatTextView c2P6, @NonNull AppCompatTextView c2P7,
      @NonNull AppCompatTextView c2P8, @NonNull AppCompatTextView c2P9,
      @NonNull AppCompatTextView c2S1, @NonNull AppCompatTextView c2S10,
      @NonNull AppCompatTextView c2S11, @NonNull AppCompatTextView c2S12,
      @NonNull AppCompatTextView c2S2, @NonNull AppCompatTextView c2S3,
      @NonNull AppCompatTextView c2S4, @NonNull AppCompatTextView c2S5,
      @NonNull AppCompatTextView c2S6, @NonNull AppCompatTextView c2S7,
      @NonNull AppCompatTextView c2S8, @NonNull AppCompatTextView c2S9,
      @NonNull AppCompatTextView c3P1, @NonNull AppCompatTextView c3P10,
      @NonNull AppCompatTextView c3P11, @NonNull AppCompatTextView c3P12,
      @NonNull AppCompatTextView c3P2, @NonNull AppCompatTextView c3P3,
      @NonNull AppCompatTextView c3P4, @NonNull AppCompatTextView c3P5,
      @NonNull AppCompatTextView c3P6, @NonNull AppCompatTextView c3P7,
      @NonNull AppCompatTextView c3P8, @NonNull AppCompatTextView c3P9,
      @NonNull AppCompatTextView c3S1, @NonNull AppCompatTextView c3S10,
      @NonNull AppCompatTextView c3S11, @NonNull AppCompatTextView c3S12,
      @NonNull AppCompatTextView c3S2, @NonNull AppCompatTextView c3S3,
      @NonNull AppCompatTextView c3S4, @NonNull AppCompatTextView c3S5,
      @NonNull AppCompatTextView c3S6, @NonNull AppCompatTextView c3S7,
      @NonNull AppCompatTextView c3S8, @NonNull AppCompatTextView c3S9,
      @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppCompatTextView whatisthis) {
    // Each assignment only stores the reference it is given; no view is inspected or changed here.
    this.rootView = rootView;
    this.c1P1 = c1P1;
    this.c1P10 = c1P10;
    this.c1P11 = c1P11;
    this.c1P12 = c1P12;
    this.c1P2 = c1P2;
    this.c1P3 = c1P3;
    this.c1P4 = c1P4;
    this.c1P5 = c1P5;
    this.c1P6 = c1P6;
    this.c1P7 = c1P7;
    this.c1P8 = c1P8;
    this.c1P9 = c1P9;
    this.c1S1 = c1S1;
    this.c1S10 = c1S10;
    this.c1S11 = c1S11;
    this.c1S12 = c1S12;
    this.c1S2 = c1S2;
    this.c1S3 = c1S3;
    this.c1S4 = c1S4;
    this.c1S5 = c1S5;
    this.c1S6 = c1S6;
    this.c1S7 = c1S7;
    this.c1S8 = c1S8;
    this.c1S9 = c1S9;
    this.c2P1 = c2P1;
    this.c2P10 = c2P10;
    this.c2P11 = c2P11;
    this.c2P12 = c2P12;
    this.c2P2 = c2P2;
    this.c2P3 = c2P3;
    this.c2P4 = c2P4;
    this.c2P5 = c2P5;
    this.c2P6 = c2P6;
    this.c2P7 = c2P7;
    this.c2P8 = c2P8;
    this.c2P9 = c2P9;
    this.c2S1 = c2S1;
    this.c2S10 = c2S10;
    this.c2S11 = c2S11;
    this.c2S12 = c2S12;
    this.c2S2 = c2S2;
    this.c2S3 = c2S3;
    this.c2S4 = c2S4;
    this.c2S5 = c2S5;
    this.c2S6 = c2S6;
    this.c2S7 = c2S7;
    this.c2S8 = c2S8;
    this.c2S9 = c2S9;
    this.c3P1 = c3P1;
    this.c3P10 = c3P10;
    this.c3P11 = c3P11;
    this.c3P12 = c3P12;
    this.c3P2 = c3P2;
    this.c3P3 = c3P3;
    this.c3P4 = c3P4;
    this.c3P5 = c3P5;
    this.c3P6 = c3P6;
    this.c3P7 = c3P7;
    this.c3P8 = c3P8;
    this.c3P9 = c3P9;
    this.c3S1 = c3S1;
    this.c3S10 = c3S10;
    this.c3S11 = c3S11;
    this.c3S12 = c3S12;
    this.c3S2 = c3S2;
    this.c3S3 = c3S3;
    this.c3S4 = c3S4;
    this.c3S5 = c3S5;
    this.c3S6 = c3S6;
    this.c3S7 = c3S7;
    this.c3S8 = c3S8;
    this.c3S9 = c3S9;
    this.layProfilePicker = layProfilePicker;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.whatisthis = whatisthis;
  }

  /**
   * Returns the stored FrameLayout, narrowing the View return type of ViewBinding. A caller that
   * needs FrameLayout methods therefore needs no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
   * not resolved against any parent; this is the usual form when the root becomes an activity's
   * content view.
   */
  @NonNull
  public static ActivitySudarshanChakraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives addView. A null
   * parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ActivitySudarshanChakraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when the caller asked to attach. With attachment
    // requested, LayoutInflater.inflate would return the parent instead of the new layout root,
    // and bind must receive the layout root. The parent is still passed so the root's layout
    // parameters are resolved against it.
    View root = inflater.inflate(R.layout.activity_sudarshan_chakra, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same result as inflating with attachment,
      // while root still refers to the layout's own top view.
      parent.addView(root);
    }
    // root is handed to bind, so a layout missing any required id fails here with the exception
    // thrown at the end of bind.
    return bind(root);
  }

  /**
   * Each view is found with ViewBindings.findChildViewById, which searches the descendants of
   * rootView. The cast at the end requires rootView to be a FrameLayout, but that cast runs only
   * after all 75 lookups succeed.
   */
  @NonNull
  public static ActivitySudarshanChakraBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; id then names it in the error.
    int id;
    // The labeled block splits success from failure: the success path returns from inside it, so
    // control reaches the code after the block only through a break, with id holding the id that
    // was not found.
    missingId: {
      // The first lookup that fails stops the search. For example, if both c1_p2 and c3_s9 were
      // absent, only c1_p2 would be named in the exception, because its lookup comes first in this
      // order.
      id = R.id.c1_p1;
      AppCompatTextView c1P1 = ViewBindings.findChildViewById(rootView, id);
      if (c1P1 == null) {
        break missingId;
      }

      id = R.id.c1_p10;
      AppCompatTextView c1P10 = ViewBindings.findChildViewById(rootView, id);
      if (c1P10 == null) {
        break missingId;
      }

      id = R.id.c1_p11;
      AppCompatTextView c1P11 = ViewBindings.findChildViewById(rootView, id);
      if (c1P11 == null) {
        break missingId;
      }

      id = R.id.c1_p12;
      AppCompatTextView c1P12 = ViewBindings.findChildViewById(rootView, id);
      if (c1P12 == null) {
        break missingId;
      }

      id = R.id.c1_p2;
      AppCompatTextView c1P2 = ViewBindings.findChildViewById(rootView, id);
      if (c1P2 == null) {
        break missingId;
      }

      id = R.id.c1_p3;
      AppCompatTextView c1P3 = ViewBindings.findChildViewById(rootView, id);
      if (c1P3 == null) {
        break missingId;
      }

      id = R.id.c1_p4;
      AppCompatTextView c1P4 = ViewBindings.findChildViewById(rootView, id);
      if (c1P4 == null) {
        break missingId;
      }

      id = R.id.c1_p5;
      AppCompatTextView c1P5 = ViewBindings.findChildViewById(rootView, id);
      if (c1P5 == null) {
        break missingId;
      }

      id = R.id.c1_p6;
      AppCompatTextView c1P6 = ViewBindings.findChildViewById(rootView, id);
      if (c1P6 == null) {
        break missingId;
      }

      id = R.id.c1_p7;
      AppCompatTextView c1P7 = ViewBindings.findChildViewById(rootView, id);
      if (c1P7 == null) {
        break missingId;
      }

      id = R.id.c1_p8;
      AppCompatTextView c1P8 = ViewBindings.findChildViewById(rootView, id);
      if (c1P8 == null) {
        break missingId;
      }

      id = R.id.c1_p9;
      AppCompatTextView c1P9 = ViewBindings.findChildViewById(rootView, id);
      if (c1P9 == null) {
        break missingId;
      }

      // From here the twelve c1_s ids are checked exactly as the c1_p ids were. A null result at
      // any of them still ends the block immediately.
      id = R.id.c1_s1;
      AppCompatTextView c1S1 = ViewBindings.findChildViewById(rootView, id);
      if (c1S1 == null) {
        break missingId;
      }

      id = R.id.c1_s10;
      AppCompatTextView c1S10 = ViewBindings.findChildViewById(rootView, id);
      if (c1S10 == null) {
        break missingId;
      }

      id = R.id.c1_s11;
      AppCompatTextView c1S11 = ViewBindings.findChildViewById(rootView, id);
      if (c1S11 == null) {
        break missingId;
      }

      id = R.id.c1_s12;
      AppCompatTextView c1S12 = ViewBindings.findChildViewById(rootView, id);
      if (c1S12 == null) {
        break missingId;
      }

      id = R.id.c1_s2;
      AppCompatTextView c1S2 = ViewBindings.findChildViewById(rootView, id);
      if (c1S2 == null) {
        break missingId;
      }

      id = R.id.c1_s3;
      AppCompatTextView c1S3 = ViewBindings.findChildViewById(rootView, id);
      if (c1S3 == null) {
        break missingId;
      }

      id = R.id.c1_s4;
      AppCompatTextView c1S4 = ViewBindings.findChildViewById(rootView, id);
      if (c1S4 == null) {
        break missingId;
      }

      id = R.id.c1_s5;
      AppCompatTextView c1S5 = ViewBindings.findChildViewById(rootView, id);
      if (c1S5 == null) {
        break missingId;
      }

      id = R.id.c1_s6;
      AppCompatTextView c1S6 = ViewBindings.findChildViewById(rootView, id);
      if (c1S6 == null) {
        break missingId;
      }

      id = R.id.c1_s7;
      AppCompatTextView c1S7 = ViewBindings.findChildViewById(rootView, id);
      if (c1S7 == null) {
        break missingId;
      }

      id = R.id.c1_s8;
      AppCompatTextView c1S8 = ViewBindings.findChildViewById(rootView, id);
      if (c1S8 == null) {
        break missingId;
      }

      id = R.id.c1_s9;
      AppCompatTextView c1S9 = ViewBindings.findChildViewById(rootView, id);
      if (c1S9 == null) {
        break missingId;
      }

      // The c2 ids begin here, repeating the c1 pattern of p ids then s ids. Because id is
      // reassigned before each lookup, it always names the one just attempted.
      id = R.id.c2_p1;
      AppCompatTextView c2P1 = ViewBindings.findChildViewById(rootView, id);
      if (c2P1 == null) {
        break missingId;
      }

      id = R.id.c2_p10;
      AppCompatTextView c2P10 = ViewBindings.findChildViewById(rootView, id);
      if (c2P10 == null) {
        break missingId;
      }

      id = R.id.c2_p11;
      AppCompatTextView c2P11 = ViewBindings.findChildViewById(rootView, id);
      if (c2P11 == null) {
        break missingId;
      }

      id = R.id.c2_p12;
      AppCompatTextView c2P12 = ViewBindings.findChildViewById(rootView, id);
      if (c2P12 == null) {
        break missingId;
      }

      id = R.id.c2_p2;
      AppCompatTextView c2P2 = ViewBindings.findChildViewById(rootView, id);
      if (c2P2 == null) {
        break missingId;
      }

      id = R.id.c2_p3;
      AppCompatTextView c2P3 = ViewBindings.findChildViewById(rootView, id);
      if (c2P3 == null) {
        break missingId;
      }

      id = R.id.c2_p4;
      AppCompatTextView c2P4 = ViewBindings.findChildViewById(rootView, id);
      if (c2P4 == null) {
        break missingId;
      }

      id = R.id.c2_p5;
      AppCompatTextView c2P5 = ViewBindings.findChildViewById(rootView, id);
      if (c2P5 == null) {
        break missingId;
      }

      id = R.id.c2_p6;
      AppCompatTextView c2P6 = ViewBindings.findChildViewById(rootView, id);
      if (c2P6 == null) {
        break missingId;
      }

      id = R.id.c2_p7;
      AppCompatTextView c2P7 = ViewBindings.findChildViewById(rootView, id);
      if (c2P7 == null) {
        break missingId;
      }

      id = R.id.c2_p8;
      AppCompatTextView c2P8 = ViewBindings.findChildViewById(rootView, id);
      if (c2P8 == null) {
        break missingId;
      }

      id = R.id.c2_p9;
      AppCompatTextView c2P9 = ViewBindings.findChildViewById(rootView, id);
      if (c2P9 == null) {
        break missingId;
      }

      id = R.id.c2_s1;
      AppCompatTextView c2S1 = ViewBindings.findChildViewById(rootView, id);
      if (c2S1 == null) {
        break missingId;
      }

      id = R.id.c2_s10;
      AppCompatTextView c2S10 = ViewBindings.findChildViewById(rootView, id);
      if (c2S10 == null) {
        break missingId;
      }

      id = R.id.c2_s11;
      AppCompatTextView c2S11 = ViewBindings.findChildViewById(rootView, id);
      if (c2S11 == null) {
        break missingId;
      }

      id = R.id.c2_s12;
      AppCompatTextView c2S12 = ViewBindings.findChildViewById(rootView, id);
      if (c2S12 == null) {
        break missingId;
      }

      id = R.id.c2_s2;
      AppCompatTextView c2S2 = ViewBindings.findChildViewById(rootView, id);
      if (c2S2 == null) {
        break missingId;
      }

      id = R.id.c2_s3;
      AppCompatTextView c2S3 = ViewBindings.findChildViewById(rootView, id);
      if (c2S3 == null) {
        break missingId;
      }

      id = R.id.c2_s4;
      AppCompatTextView c2S4 = ViewBindings.findChildViewById(rootView, id);
      if (c2S4 == null) {
        break missingId;
      }

      id = R.id.c2_s5;
      AppCompatTextView c2S5 = ViewBindings.findChildViewById(rootView, id);
      if (c2S5 == null) {
        break missingId;
      }

      id = R.id.c2_s6;
      AppCompatTextView c2S6 = ViewBindings.findChildViewById(rootView, id);
      if (c2S6 == null) {
        break missingId;
      }

      id = R.id.c2_s7;
      AppCompatTextView c2S7 = ViewBindings.findChildViewById(rootView, id);
      if (c2S7 == null) {
        break missingId;
      }

      id = R.id.c2_s8;
      AppCompatTextView c2S8 = ViewBindings.findChildViewById(rootView, id);
      if (c2S8 == null) {
        break missingId;
      }

      id = R.id.c2_s9;
      AppCompatTextView c2S9 = ViewBindings.findChildViewById(rootView, id);
      if (c2S9 == null) {
        break missingId;
      }

      // The c3 ids are the last group of text views; once c3_s9 is found, all 72 text views have
      // been resolved.
      id = R.id.c3_p1;
      AppCompatTextView c3P1 = ViewBindings.findChildViewById(rootView, id);
      if (c3P1 == null) {
        break missingId;
      }

      id = R.id.c3_p10;
      AppCompatTextView c3P10 = ViewBindings.findChildViewById(rootView, id);
      if (c3P10 == null) {
        break missingId;
      }

      id = R.id.c3_p11;
      AppCompatTextView c3P11 = ViewBindings.findChildViewById(rootView, id);
      if (c3P11 == null) {
        break missingId;
      }

      id = R.id.c3_p12;
      AppCompatTextView c3P12 = ViewBindings.findChildViewById(rootView, id);
      if (c3P12 == null) {
        break missingId;
      }

      id = R.id.c3_p2;
      AppCompatTextView c3P2 = ViewBindings.findChildViewById(rootView, id);
      if (c3P2 == null) {
        break missingId;
      }

      id = R.id.c3_p3;
      AppCompatTextView c3P3 = ViewBindings.findChildViewById(rootView, id);
      if (c3P3 == null) {
        break missingId;
      }

      id = R.id.c3_p4;
      AppCompatTextView c3P4 = ViewBindings.findChildViewById(rootView, id);
      if (c3P4 == null) {
        break missingId;
      }

      id = R.id.c3_p5;
      AppCompatTextView c3P5 = ViewBindings.findChildViewById(rootView, id);
      if (c3P5 == null) {
        break missingId;
      }

      id = R.id.c3_p6;
      AppCompatTextView c3P6 = ViewBindings.findChildViewById(rootView, id);
      if (c3P6 == null) {
        break missingId;
      }

      id = R.id.c3_p7;
      AppCompatTextView c3P7 = ViewBindings.findChildViewById(rootView, id);
      if (c3P7 == null) {
        break missingId;
      }

      id = R.id.c3_p8;
      AppCompatTextView c3P8 = ViewBindings.findChildViewById(rootView, id);
      if (c3P8 == null) {
        break missingId;
      }

      id = R.id.c3_p9;
      AppCompatTextView c3P9 = ViewBindings.findChildViewById(rootView, id);
      if (c3P9 == null) {
        break missingId;
      }

      // The c3_s lookups run in the same text order as their fields: 1, 10, 11, 12, then 2 to 9.
      id = R.id.c3_s1;
      AppCompatTextView c3S1 = ViewBindings.findChildViewById(rootView, id);
      if (c3S1 == null) {
        break missingId;
      }

      id = R.id.c3_s10;
      AppCompatTextView c3S10 = ViewBindings.findChildViewById(rootView, id);
      if (c3S10 == null) {
        break missingId;
      }

      id = R.id.c3_s11;
      AppCompatTextView c3S11 = ViewBindings.findChildViewById(rootView, id);
      if (c3S11 == null) {
        break missingId;
      }

      id = R.id.c3_s12;
      AppCompatTextView c3S12 = ViewBindings.findChildViewById(rootView, id);
      if (c3S12 == null) {
        break missingId;
      }

      id = R.id.c3_s2;
      AppCompatTextView c3S2 = ViewBindings.findChildViewById(rootView, id);
      if (c3S2 == null) {
        break missingId;
      }

      id = R.id.c3_s3;
      AppCompatTextView c3S3 = ViewBindings.findChildViewById(rootView, id);
      if (c3S3 == null) {
        break missingId;
      }

      id = R.id.c3_s4;
      AppCompatTextView c3S4 = ViewBindings.findChildViewById(rootView, id);
      if (c3S4 == null) {
        break missingId;
      }

      id = R.id.c3_s5;
      AppCompatTextView c3S5 = ViewBindings.findChildViewById(rootView, id);
      if (c3S5 == null) {
        break missingId;
      }

      id = R.id.c3_s6;
      AppCompatTextView c3S6 = ViewBindings.findChildViewById(rootView, id);
      if (c3S6 == null) {
        break missingId;
      }

      id = R.id.c3_s7;
      AppCompatTextView c3S7 = ViewBindings.findChildViewById(rootView, id);
      if (c3S7 == null) {
        break missingId;
      }

      id = R.id.c3_s8;
      AppCompatTextView c3S8 = ViewBindings.findChildViewById(rootView, id);
      if (c3S8 == null) {
        break missingId;
      }

      id = R.id.c3_s9;
      AppCompatTextView c3S9 = ViewBindings.findChildViewById(rootView, id);
      if (c3S9 == null) {
        break missingId;
      }

      // This id belongs to an included layout, so it is fetched as a plain View. Its inner views
      // are resolved by the nested binding created on the next line, not by this method.
      id = R.id.layProfilePicker;
      View layProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePicker == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining ids are
      // checked. Anything thrown by that bind call is not caught here, so it would propagate
      // before layout_include_articles or whatisthis are looked up.
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

      // Handled like layProfilePicker: looked up as a plain View, then wrapped right away in its
      // own binding.
      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      // whatisthis is checked last, so it can be reported as missing only when every earlier view,
      // including both included layouts, was found.
      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Reached only when all 75 lookups succeeded. The argument order must match the
      // constructor's parameter list position by position. A rootView that is not a FrameLayout
      // fails at this cast with a ClassCastException, not with the missing-view error below.
      return new ActivitySudarshanChakraBinding((FrameLayout) rootView, c1P1, c1P10, c1P11, c1P12,
          c1P2, c1P3, c1P4, c1P5, c1P6, c1P7, c1P8, c1P9, c1S1, c1S10, c1S11, c1S12, c1S2, c1S3,
          c1S4, c1S5, c1S6, c1S7, c1S8, c1S9, c2P1, c2P10, c2P11, c2P12, c2P2, c2P3, c2P4, c2P5,
          c2P6, c2P7, c2P8, c2P9, c2S1, c2S10, c2S11, c2S12, c2S2, c2S3, c2S4, c2S5, c2S6, c2S7,
          c2S8, c2S9, c3P1, c3P10, c3P11, c3P12, c3P2, c3P3, c3P4, c3P5, c3P6, c3P7, c3P8, c3P9,
          c3S1, c3S10, c3S11, c3S12, c3S2, c3S3, c3S4, c3S5, c3S6, c3S7, c3S8, c3S9,
          binding_layProfilePicker, binding_layoutIncludeArticles, whatisthis);
    }
    // Runs only after a break out of the labeled block. getResourceName turns the numeric id into
    // its full resource name, of the form package:id/entry, for example ending in id/c2_s7, so the
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate passes it to its own caller unchanged. A caller of
    // either inflate method sees the same message naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
