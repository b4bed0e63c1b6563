/*
 * Collects typed references to the views of the fragment_sarvatobhadrachakra layout, so callers
 * reach each view through a field instead of searching for it by id. Control enters through either
 * inflate method, which builds the view tree from R.layout.fragment_sarvatobhadrachakra and passes
 * its root on, or directly through bind when a tree already exists. bind searches for every
 * required id in one fixed order and hands the results to the private constructor; if an id cannot
 * be found, it throws a NullPointerException naming the first one missing. The constructor only
 * stores references in public final fields, so an instance never changes after creation, and
 * getRoot returns the NestedScrollView that bind was given.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.MyVerticaltextView;

/** View binding for the fragment_sarvatobhadrachakra layout. */
public final class FragmentSarvatobhadrachakraBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and handed out by getRoot. bind casts its argument to
   * NestedScrollView only after every child lookup has passed, so a layout whose root has another
   * class gets through all the searches and then fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound from R.id.hor_main_layout, the first id bind checks. Because checking stops at the first
   * absent view, this id is the one reported whenever it is missing, whatever else is also absent.
   */
  @NonNull
  public final LinearLayoutCompat horMainLayout;

  /**
   * Bound from R.id.hor_scroll, checked second. The declared platform type is enforced only when
   * the lookup result is assigned, so if this id sat on a view of another class, bind would fail
   * with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final HorizontalScrollView horScroll;

  /**
   * Bound from R.id.img_forward. Like every field here, it is non-null once an instance exists,
   * because bind diverts any null lookup to the exception before the constructor is reached.
   */
  @NonNull
  public final AppCompatImageView imgForward;

  /**
   * Bound from R.id.img_planet_forward. The id is written in snake case and the field in camel
   * case, and bind is the only place that pairs them, so renaming the id in the layout also
   * requires changing the R.id reference used there.
   */
  @NonNull
  public final AppCompatImageView imgPlanetForward;

  /**
   * Bound from R.id.imgVedhas, an id already in camel case, so the field and the id share one
   * spelling, as they also do for rlVedhasTable and txtVedhasTable.
   */
  @NonNull
  public final AppCompatImageView imgVedhas;

  /**
   * A RelativeLayout bound from R.id.profile_select_layout, sixth in the lookup order. This class
   * records no parent or child relation between this view and updatedProfileSelect; each is found
   * on its own by id.
   */
  @NonNull
  public final RelativeLayout profileSelectLayout;

  /**
   * RelativeLayout bound from R.id.rlVedhasTable. It is exposed separately from txtVedhasTable, so
   * code can work with either one without walking the tree from the other.
   */
  @NonNull
  public final RelativeLayout rlVedhasTable;

  /**
   * AppCompatTextView bound from R.id.txtVedhasTable and looked up directly after rlVedhasTable;
   * if both were missing, rlVedhasTable is the id named in the exception because it is checked
   * first.
   */
  @NonNull
  public final AppCompatTextView txtVedhasTable;

  /**
   * LinearLayoutCompat bound from R.id.updated_des; it is one of two LinearLayoutCompat fields,
   * the other being horMainLayout.
   */
  @NonNull
  public final LinearLayoutCompat updatedDes;

  /**
   * Bound from R.id.updated_filter. The updated fields are checked in the string order of their
   * names, so updatedFilter precedes updatedFilterChange, which precedes updatedName.
   */
  @NonNull
  public final AppCompatTextView updatedFilter;

  /**
   * Bound from R.id.updated_filter_change, immediately after its companion updatedFilter. Both
   * views must exist for bind to succeed, so removing either from the layout stops binding of the
   * whole screen, not just this field.
   */
  @NonNull
  public final AppCompatTextView updatedFilterChange;

  /**
   * Bound from R.id.updated_name. It is an AppCompatTextView, as are all six text fields declared
   * from updatedFilter through updatedPlanetChange.
   */
  @NonNull
  public final AppCompatTextView updatedName;

  /**
   * Bound from R.id.updated_name_change, checked right after updated_name in the order that the
   * fields, the constructor parameters and the lookups all share.
   */
  @NonNull
  public final AppCompatTextView updatedNameChange;

  /**
   * Bound from R.id.updated_planet. It pairs by name with updatedPlanetChange, as updatedName
   * pairs with updatedNameChange, but this class links neither pair beyond holding both
   * references.
   */
  @NonNull
  public final AppCompatTextView updatedPlanet;

  /**
   * Bound from R.id.updated_planet_change, the fifteenth of the sixteen named lookups that precede
   * the numbered ids.
   */
  @NonNull
  public final AppCompatTextView updatedPlanetChange;

  /**
   * RelativeLayout bound from R.id.updated_profile_select, the sixteenth and last lookup before
   * the numbered vTv ids begin.
   */
  @NonNull
  public final RelativeLayout updatedProfileSelect;

  /**
   * First of 121 vTv fields, numbered 1 through 121 without a gap. Only six of them are
   * AppCompatTextView: this one, vTv2, vTv12, vTv100, vTv111 and vTv112; all the rest are
   * MyVerticaltextView. If the layout changes the class of one of these ids, the declared type
   * here and the local type in bind must change together.
   */
  @NonNull
  public final AppCompatTextView vTv1;

  /**
   * Declared after vTv1 and before vTv2 because fields, parameters and lookups follow the string
   * order of the names, in which vTv10 sorts ahead of vTv2. Numeric order would make it the tenth
   * vTv field instead of the second.
   */
  @NonNull
  public final MyVerticaltextView vTv10;

  /**
   * AppCompatTextView rather than MyVerticaltextView, and index 100 has no vTvD counterpart. The
   * same holds for indices 1, 2, 12, 111 and 112, the other AppCompatTextView entries.
   */
  @NonNull
  public final AppCompatTextView vTv100;

  /**
   * Starts the run vTv101 to vTv109, which are all MyVerticaltextView; each has a matching field
   * from vTvD101 to vTvD109 declared later.
   */
  @NonNull
  public final MyVerticaltextView vTv101;

  @NonNull
  public final MyVerticaltextView vTv102;

  @NonNull
  public final MyVerticaltextView vTv103;

  @NonNull
  public final MyVerticaltextView vTv104;

  @NonNull
  public final MyVerticaltextView vTv105;

  @NonNull
  public final MyVerticaltextView vTv106;

  @NonNull
  public final MyVerticaltextView vTv107;

  @NonNull
  public final MyVerticaltextView vTv108;

  @NonNull
  public final MyVerticaltextView vTv109;

  /**
   * Sorts after vTv109 and before vTv110 in string order. It is a MyVerticaltextView with no
   * vTvD11 counterpart, as is vTv10.
   */
  @NonNull
  public final MyVerticaltextView vTv11;

  /**
   * MyVerticaltextView without a vTvD110 field; the vTvD sequence jumps from 109 to 113.
   */
  @NonNull
  public final MyVerticaltextView vTv110;

  /**
   * One of two adjacent AppCompatTextView fields, the other being vTv112; neither index appears
   * among the vTvD fields.
   */
  @NonNull
  public final AppCompatTextView vTv111;

  @NonNull
  public final AppCompatTextView vTv112;

  /**
   * From here through vTv119, each vTv field has a vTvD partner with the same number.
   */
  @NonNull
  public final MyVerticaltextView vTv113;

  @NonNull
  public final MyVerticaltextView vTv114;

  @NonNull
  public final MyVerticaltextView vTv115;

  @NonNull
  public final MyVerticaltextView vTv116;

  @NonNull
  public final MyVerticaltextView vTv117;

  @NonNull
  public final MyVerticaltextView vTv118;

  @NonNull
  public final MyVerticaltextView vTv119;

  /**
   * AppCompatTextView; string order places it after vTv119 and before vTv120, and there is no
   * vTvD12.
   */
  @NonNull
  public final AppCompatTextView vTv12;

  /**
   * MyVerticaltextView with no vTvD120, since the vTvD indices stop at 119.
   */
  @NonNull
  public final MyVerticaltextView vTv120;

  /**
   * Highest index among the vTv fields; bind checks v_tv_121 as its forty-second lookup, right
   * after v_tv_120.
   */
  @NonNull
  public final MyVerticaltextView vTv121;

  /**
   * Begins the run vTv13 to vTv19, each paired with a vTvD field of the same number.
   */
  @NonNull
  public final MyVerticaltextView vTv13;

  @NonNull
  public final MyVerticaltextView vTv14;

  @NonNull
  public final MyVerticaltextView vTv15;

  @NonNull
  public final MyVerticaltextView vTv16;

  @NonNull
  public final MyVerticaltextView vTv17;

  @NonNull
  public final MyVerticaltextView vTv18;

  @NonNull
  public final MyVerticaltextView vTv19;

  /**
   * AppCompatTextView and the last of the six such vTv fields in declaration order. bind reaches
   * v_tv_2 only at the fiftieth lookup, because thirty-three numbered ids beginning with 1 sort
   * ahead of it.
   */
  @NonNull
  public final AppCompatTextView vTv2;

  /**
   * MyVerticaltextView paired with vTvD20. vTv21 is paired with vTvD21, but vTv22 has no vTvD22.
   */
  @NonNull
  public final MyVerticaltextView vTv20;

  @NonNull
  public final MyVerticaltextView vTv21;

  /**
   * No vTvD22 field exists, so for this index only the plain view is bound.
   */
  @NonNull
  public final MyVerticaltextView vTv22;

  @NonNull
  public final MyVerticaltextView vTv23;

  @NonNull
  public final MyVerticaltextView vTv24;

  @NonNull
  public final MyVerticaltextView vTv25;

  @NonNull
  public final MyVerticaltextView vTv26;

  @NonNull
  public final MyVerticaltextView vTv27;

  @NonNull
  public final MyVerticaltextView vTv28;

  @NonNull
  public final MyVerticaltextView vTv29;

  /**
   * Sorts after vTv29. Together with vTvD3, it marks the lowest index that has both a vTv and a
   * vTvD field.
   */
  @NonNull
  public final MyVerticaltextView vTv3;

  @NonNull
  public final MyVerticaltextView vTv30;

  @NonNull
  public final MyVerticaltextView vTv31;

  @NonNull
  public final MyVerticaltextView vTv32;

  @NonNull
  public final MyVerticaltextView vTv33;

  @NonNull
  public final MyVerticaltextView vTv34;

  @NonNull
  public final MyVerticaltextView vTv35;

  @NonNull
  public final MyVerticaltextView vTv36;

  @NonNull
  public final MyVerticaltextView vTv37;

  @NonNull
  public final MyVerticaltextView vTv38;

  @NonNull
  public final MyVerticaltextView vTv39;

  /**
   * Placed after vTv39 and before vTv40: vTv4 is a prefix of vTv40 and so sorts first there, while
   * the digit 3 in vTv39 sorts below 4.
   */
  @NonNull
  public final MyVerticaltextView vTv4;

  @NonNull
  public final MyVerticaltextView vTv40;

  @NonNull
  public final MyVerticaltextView vTv41;

  @NonNull
  public final MyVerticaltextView vTv42;

  @NonNull
  public final MyVerticaltextView vTv43;

  @NonNull
  public final MyVerticaltextView vTv44;

  @NonNull
  public final MyVerticaltextView vTv45;

  @NonNull
  public final MyVerticaltextView vTv46;

  @NonNull
  public final MyVerticaltextView vTv47;

  @NonNull
  public final MyVerticaltextView vTv48;

  @NonNull
  public final MyVerticaltextView vTv49;

  /**
   * The order matters for failures: if v_tv_5 and v_tv_50 were both absent, v_tv_5 is checked
   * first and is the one named in the exception.
   */
  @NonNull
  public final MyVerticaltextView vTv5;

  @NonNull
  public final MyVerticaltextView vTv50;

  @NonNull
  public final MyVerticaltextView vTv51;

  @NonNull
  public final MyVerticaltextView vTv52;

  @NonNull
  public final MyVerticaltextView vTv53;

  @NonNull
  public final MyVerticaltextView vTv54;

  @NonNull
  public final MyVerticaltextView vTv55;

  @NonNull
  public final MyVerticaltextView vTv56;

  @NonNull
  public final MyVerticaltextView vTv57;

  @NonNull
  public final MyVerticaltextView vTv58;

  @NonNull
  public final MyVerticaltextView vTv59;

  /**
   * Sits between vTv59 and vTv60 in string order and is paired with vTvD6.
   */
  @NonNull
  public final MyVerticaltextView vTv6;

  @NonNull
  public final MyVerticaltextView vTv60;

  @NonNull
  public final MyVerticaltextView vTv61;

  @NonNull
  public final MyVerticaltextView vTv62;

  @NonNull
  public final MyVerticaltextView vTv63;

  @NonNull
  public final MyVerticaltextView vTv64;

  @NonNull
  public final MyVerticaltextView vTv65;

  @NonNull
  public final MyVerticaltextView vTv66;

  @NonNull
  public final MyVerticaltextView vTv67;

  @NonNull
  public final MyVerticaltextView vTv68;

  @NonNull
  public final MyVerticaltextView vTv69;

  /**
   * Sits between vTv69 and vTv70 and is paired with vTvD7.
   */
  @NonNull
  public final MyVerticaltextView vTv7;

  @NonNull
  public final MyVerticaltextView vTv70;

  @NonNull
  public final MyVerticaltextView vTv71;

  @NonNull
  public final MyVerticaltextView vTv72;

  @NonNull
  public final MyVerticaltextView vTv73;

  @NonNull
  public final MyVerticaltextView vTv74;

  @NonNull
  public final MyVerticaltextView vTv75;

  @NonNull
  public final MyVerticaltextView vTv76;

  @NonNull
  public final MyVerticaltextView vTv77;

  @NonNull
  public final MyVerticaltextView vTv78;

  @NonNull
  public final MyVerticaltextView vTv79;

  /**
   * Sits between vTv79 and vTv80 and is paired with vTvD8.
   */
  @NonNull
  public final MyVerticaltextView vTv8;

  @NonNull
  public final MyVerticaltextView vTv80;

  @NonNull
  public final MyVerticaltextView vTv81;

  @NonNull
  public final MyVerticaltextView vTv82;

  @NonNull
  public final MyVerticaltextView vTv83;

  @NonNull
  public final MyVerticaltextView vTv84;

  @NonNull
  public final MyVerticaltextView vTv85;

  @NonNull
  public final MyVerticaltextView vTv86;

  @NonNull
  public final MyVerticaltextView vTv87;

  @NonNull
  public final MyVerticaltextView vTv88;

  @NonNull
  public final MyVerticaltextView vTv89;

  /**
   * Last single-digit vTv field, placed after vTv89 and before vTv90.
   */
  @NonNull
  public final MyVerticaltextView vTv9;

  @NonNull
  public final MyVerticaltextView vTv90;

  @NonNull
  public final MyVerticaltextView vTv91;

  @NonNull
  public final MyVerticaltextView vTv92;

  @NonNull
  public final MyVerticaltextView vTv93;

  @NonNull
  public final MyVerticaltextView vTv94;

  @NonNull
  public final MyVerticaltextView vTv95;

  @NonNull
  public final MyVerticaltextView vTv96;

  @NonNull
  public final MyVerticaltextView vTv97;

  @NonNull
  public final MyVerticaltextView vTv98;

  /**
   * Last vTv field. The next field, vTvD101, opens the vTvD group, which sorts after every vTv
   * name because the letter D comes after every digit.
   */
  @NonNull
  public final MyVerticaltextView vTv99;

  /**
   * First of 109 vTvD fields, all MyVerticaltextView. Their indices run from 3 to 119 but skip 10,
   * 11, 12, 22, 100, 110, 111 and 112. Any code that goes from a vTv index to its vTvD field must
   * treat those numbers, and 1, 2, 120 and 121, as having no partner.
   */
  @NonNull
  public final MyVerticaltextView vTvD101;

  @NonNull
  public final MyVerticaltextView vTvD102;

  @NonNull
  public final MyVerticaltextView vTvD103;

  @NonNull
  public final MyVerticaltextView vTvD104;

  @NonNull
  public final MyVerticaltextView vTvD105;

  @NonNull
  public final MyVerticaltextView vTvD106;

  @NonNull
  public final MyVerticaltextView vTvD107;

  @NonNull
  public final MyVerticaltextView vTvD108;

  /**
   * Followed directly by vTvD113; there is no vTvD110, vTvD111 or vTvD112.
   */
  @NonNull
  public final MyVerticaltextView vTvD109;

  @NonNull
  public final MyVerticaltextView vTvD113;

  @NonNull
  public final MyVerticaltextView vTvD114;

  @NonNull
  public final MyVerticaltextView vTvD115;

  @NonNull
  public final MyVerticaltextView vTvD116;

  @NonNull
  public final MyVerticaltextView vTvD117;

  @NonNull
  public final MyVerticaltextView vTvD118;

  /**
   * Highest vTvD index; vTvD13 follows it in string order.
   */
  @NonNull
  public final MyVerticaltextView vTvD119;

  /**
   * Lowest two-digit vTvD index; vTvD10, vTvD11 and vTvD12 are absent.
   */
  @NonNull
  public final MyVerticaltextView vTvD13;

  @NonNull
  public final MyVerticaltextView vTvD14;

  @NonNull
  public final MyVerticaltextView vTvD15;

  @NonNull
  public final MyVerticaltextView vTvD16;

  @NonNull
  public final MyVerticaltextView vTvD17;

  @NonNull
  public final MyVerticaltextView vTvD18;

  @NonNull
  public final MyVerticaltextView vTvD19;

  @NonNull
  public final MyVerticaltextView vTvD20;

  /**
   * Followed by vTvD23, as no vTvD22 is declared.
   */
  @NonNull
  public final MyVerticaltextView vTvD21;

  @NonNull
  public final MyVerticaltextView vTvD23;

  @NonNull
  public final MyVerticaltextView vTvD24;

  @NonNull
  public final MyVerticaltextView vTvD25;

  @NonNull
  public final MyVerticaltextView vTvD26;

  @NonNull
  public final MyVerticaltextView vTvD27;

  @NonNull
  public final MyVerticaltextView vTvD28;

  @NonNull
  public final MyVerticaltextView vTvD29;

  /**
   * Lowest vTvD index overall; vTvD1 and vTvD2 do not exist.
   */
  @NonNull
  public final MyVerticaltextView vTvD3;

  /**
   * From vTvD23 up to vTvD99, the vTvD indices are continuous: 77 fields with no gap.
   */
  @NonNull
  public final MyVerticaltextView vTvD30;

  @NonNull
  public final MyVerticaltextView vTvD31;

  @NonNull
  public final MyVerticaltextView vTvD32;

  @NonNull
  public final MyVerticaltextView vTvD33;

  @NonNull
  public final MyVerticaltextView vTvD34;

  @NonNull
  public final MyVerticaltextView vTvD35;

  @NonNull
  public final MyVerticaltextView vTvD36;

  @NonNull
  public final MyVerticaltextView vTvD37;

  @NonNull
  public final MyVerticaltextView vTvD38;

  @NonNull
  public final MyVerticaltextView vTvD39;

  /**
   * Sits between vTvD39 and vTvD40 for the same prefix reason that places vTv4 between vTv39 and
   * vTv40.
   */
  @NonNull
  public final MyVerticaltextView vTvD4;

  @NonNull
  public final MyVerticaltextView vTvD40;

  @NonNull
  public final MyVerticaltextView vTvD41;

  @NonNull
  public final MyVerticaltextView vTvD42;

  @NonNull
  public final MyVerticaltextView vTvD43;

  @NonNull
  public final MyVerticaltextView vTvD44;

  @NonNull
  public final MyVerticaltextView vTvD45;

  @NonNull
  public final MyVerticaltextView vTvD46;

  @NonNull
  public final MyVerticaltextView vTvD47;

  @NonNull
  public final MyVerticaltextView vTvD48;

  @NonNull
  public final MyVerticaltextView vTvD49;

  /**
   * Sits between vTvD49 and vTvD50; together with vTv5, it gives index 5 both kinds of field.
   */
  @NonNull
  public final MyVerticaltextView vTvD5;

  @NonNull
  public final MyVerticaltextView vTvD50;

  @NonNull
  public final MyVerticaltextView vTvD51;

  @NonNull
  public final MyVerticaltextView vTvD52;

  @NonNull
  public final MyVerticaltextView vTvD53;

  @NonNull
  public final MyVerticaltextView vTvD54;

  @NonNull
  public final MyVerticaltextView vTvD55;

  @NonNull
  public final MyVerticaltextView vTvD56;

  @NonNull
  public final MyVerticaltextView vTvD57;

  @NonNull
  public final MyVerticaltextView vTvD58;

  @NonNull
  public final MyVerticaltextView vTvD59;

  @NonNull
  public final MyVerticaltextView vTvD6;

  @NonNull
  public final MyVerticaltextView vTvD60;

  @NonNull
  public final MyVerticaltextView vTvD61;

  @NonNull
  public final MyVerticaltextView vTvD62;

  @NonNull
  public final MyVerticaltextView vTvD63;

  @NonNull
  public final MyVerticaltextView vTvD64;

  @NonNull
  public final MyVerticaltextView vTvD65;

  @NonNull
  public final MyVerticaltextView vTvD66;

  @NonNull
  public final MyVerticaltextView vTvD67;

  @NonNull
  public final MyVerticaltextView vTvD68;

  @NonNull
  public final MyVerticaltextView vTvD69;

  @NonNull
  public final MyVerticaltextView vTvD7;

  @NonNull
  public final MyVerticaltextView vTvD70;

  @NonNull
  public final MyVerticaltextView vTvD71;

  @NonNull
  public final MyVerticaltextView vTvD72;

  @NonNull
  public final MyVerticaltextView vTvD73;

  @NonNull
  public final MyVerticaltextView vTvD74;

  @NonNull
  public final MyVerticaltextView vTvD75;

  @NonNull
  public final MyVerticaltextView vTvD76;

  @NonNull
  public final MyVerticaltextView vTvD77;

  @NonNull
  public final MyVerticaltextView vTvD78;

  @NonNull
  public final MyVerticaltextView vTvD79;

  @NonNull
  public final MyVerticaltextView vTvD8;

  @NonNull
  public final MyVerticaltextView vTvD80;

  @NonNull
  public final MyVerticaltextView vTvD81;

  @NonNull
  public final MyVerticaltextView vTvD82;

  @NonNull
  public final MyVerticaltextView vTvD83;

  @NonNull
  public final MyVerticaltextView vTvD84;

  @NonNull
  public final MyVerticaltextView vTvD85;

  @NonNull
  public final MyVerticaltextView vTvD86;

  @NonNull
  public final MyVerticaltextView vTvD87;

  @NonNull
  public final MyVerticaltextView vTvD88;

  @NonNull
  public final MyVerticaltextView vTvD89;

  /**
   * Last single-digit vTvD field, placed between vTvD89 and vTvD90.
   */
  @NonNull
  public final MyVerticaltextView vTvD9;

  @NonNull
  public final MyVerticaltextView vTvD90;

  @NonNull
  public final MyVerticaltextView vTvD91;

  @NonNull
  public final MyVerticaltextView vTvD92;

  @NonNull
  public final MyVerticaltextView vTvD93;

  @NonNull
  public final MyVerticaltextView vTvD94;

  @NonNull
  public final MyVerticaltextView vTvD95;

  @NonNull
  public final MyVerticaltextView vTvD96;

  @NonNull
  public final MyVerticaltextView vTvD97;

  @NonNull
  public final MyVerticaltextView vTvD98;

  /**
   * Last declared field, last constructor parameter and last lookup in bind, the 246th.
   */
  @NonNull
  public final MyVerticaltextView vTvD99;

  /**
   * Private, so instances come only from bind within this class. It takes 247 views: the root, 16
   * named views, 121 vTv views and 109 vTvD views. Most parameters share the MyVerticaltextView
   * type, so arguments in the wrong order would still compile and bind a field to another id's
   * view; the argument list in bind must match this parameter list position for position.
   */
  private FragmentSarvatobhadrachakraBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat horMainLayout, @NonNull HorizontalScrollView horScroll,
      @NonNull AppCompatImageView imgForward, @NonNull AppCompatImageView imgPlanetForward,
      @NonNull AppCompatImageView imgVedhas, @NonNull RelativeLayout profileSelectLayout,
      @NonNull RelativeLayout rlVedhasTable, @NonNull AppCompatTextView txtVedhasTable,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedFilter,
      @NonNull AppCompatTextView updatedFilterChange, @NonNull AppCompatTextView updatedName,
      @NonNull AppCompatTextView updatedNameChange, @NonNull AppCompatTextView updatedPlanet,
      @NonNull AppCompatTextView updatedPlanetChange, @NonNull RelativeLayout updatedProfileSelect,
      @NonNull AppCompatTextView vTv1, @NonNull MyVerticaltextView vTv10,
      @NonNull AppCompatTextView vTv100, @NonNull MyVerticaltextView vTv101,
      @NonNull MyVerticaltextView vTv102, @NonNull MyVerticaltextView vTv103,
      @NonNull MyVerticaltextView vTv104, @NonNull MyVerticaltextView vTv105,
      @NonNull MyVerticaltextView vTv106, @NonNull MyVerticaltextView vTv107,
      @NonNull MyVerticaltextView vTv108, @NonNull MyVerticaltextView vTv109,
      @NonNull MyVerticaltextView vTv11, @NonNull MyVerticaltextView vTv110,
      @NonNull AppCompatTextView vTv111, @NonNull AppCompatTextView vTv112,
      @NonNull MyVerticaltextView vTv113, @NonNull MyVerticaltextView vTv114,
      @NonNull MyVerticaltextView vTv115, @NonNull MyVerticaltextView vTv116,
      @NonNull MyVerticaltextView vTv117, @NonNull MyVerticaltextView vTv118,
      @NonNull MyVerticaltextView vTv119, @NonNull AppCompatTextView vTv12,
      @NonNull MyVerticaltextView vTv120, @NonNull MyVerticaltextView vTv121,
      @NonNull MyVerticaltextView vTv13, @NonNull MyVerticaltextView vTv14,
      @NonNull MyVerticaltextView vTv15, @NonNull MyVerticaltextView vTv16,
      @NonNull MyVerticaltextView vTv17, @NonNull MyVerticaltextView vTv18,
      @NonNull MyVerticaltextView vTv19, @NonNull AppCompatTextView vTv2,
      @NonNull MyVerticaltextView vTv20, @NonNull MyVerticaltextView vTv21,
      @NonNull MyVerticaltextView vTv22, @NonNull MyVerticaltextView vTv23,
      @NonNull MyVerticaltextView vTv24, @NonNull MyVerticaltextView vTv25,
      @NonNull MyVerticaltextView vTv26, @NonNull MyVerticaltextView vTv27,
      @NonNull MyVerticaltextView vTv28, @NonNull MyVerticaltextView vTv29,
      @NonNull MyVerticaltextView vTv3, @NonNull MyVerticaltextView vTv30,
      @NonNull MyVerticaltextView vTv31, @NonNull MyVerticaltextView vTv32,
      @NonNull MyVerticaltextView vTv33, @NonNull MyVerticaltextView vTv34,
      @NonNull MyVerticaltextView vTv35, @NonNull MyVerticaltextView vTv36,
      @NonNull MyVerticaltextView vTv37, @NonNull MyVerticaltextView vTv38,
      @NonNull MyVerticaltextView vTv39, @NonNull MyVerticaltextView vTv4,
      @NonNull MyVerticaltextView vTv40, @NonNull MyVerticaltextView vTv41,
      @NonNull MyVerticaltextView vTv42, @NonNull MyVerticaltextView vTv43,
      @NonNull MyVerticaltextView vTv44, @NonNull MyVerticaltextView vTv45,
      @NonNull MyVerticaltextView vTv46, @NonNull MyVerticaltextView vTv47,
      @NonNull MyVerticaltextView vTv48, @NonNull MyVerticaltextView vTv49,
      @NonNull MyVerticaltextView vTv5, @NonNull MyVerticaltextView vTv50,
      @NonNull MyVerticaltextView vTv51, @NonNull MyVerticaltextView vTv52,
      @NonNull MyVerticaltextView vTv53, @NonNull MyVerticaltextView vTv54,
      @NonNull MyVerticaltextView vTv55, @NonNull MyVerticaltextView vTv56,
      @NonNull MyVerticaltextView vTv57, @NonNull MyVerticaltextView vTv58,
      @NonNull MyVerticaltextView vTv59, @NonNull MyVerticaltextView vTv6,
      @NonNull MyVerticaltextView vTv60, @NonNull MyVerticaltextView vTv61,
      @NonNull MyVerticaltextView vTv62, @NonNull MyVerticaltextView vTv63,
      @NonNull MyVerticaltextView vTv64, @NonNull MyVerticaltextView vTv65,
      @NonNull MyVerticaltextView vTv66, @NonNull MyVerticaltextView vTv67,
      @NonNull MyVerticaltextView vTv68, @NonNull MyVerticaltextView vTv69,
      @NonNull MyVerticaltextView vTv7, @NonNull MyVerticaltextView vTv70,
      @NonNull MyVerticaltextView vTv71, @NonNull MyVerticaltextView vTv72,
      @NonNull MyVerticaltextView vTv73, @NonNull MyVerticaltextView vTv74,
      @NonNull MyVerticaltextView vTv75, @NonNull MyVerticaltextView vTv76,
      @NonNull MyVerticaltextView vTv77, @NonNull MyVerticaltextView vTv78,
      @NonNull MyVerticaltextView vTv79, @NonNull MyVerticaltextView vTv8,
      @NonNull MyVerticaltextView vTv80, @NonNull MyVerticaltextView vTv81,
      @NonNull MyVerticaltextView vTv82, @NonNull MyVerticaltextView vTv83,
      @NonNull MyVerticaltextView vTv84, @NonNull MyVerticaltextView vTv85,
      @NonNull MyVerticaltextView vTv86, @NonNull MyVerticaltextView vTv87,
      @NonNull MyVerticaltextView vTv88, @NonNull MyVerticaltextView vTv89,
      @NonNull MyVerticaltextView vTv9, @NonNull MyVerticaltextView vTv90,
      @NonNull MyVerticaltextView vTv91, @NonNull MyVerticaltextView vTv92,
      @NonNull MyVerticaltextView vTv93, @NonNull MyVerticaltextView vTv94,
      @NonNull MyVerticaltextView vTv95, @NonNull MyVerticaltextView vTv96,
      @NonNull MyVerticaltextView vTv97, @NonNull MyVerticaltextView vTv98,
      @NonNull MyVerticaltextView vTv99, @NonNull MyVerticaltextView vTvD101,
      @NonNull MyVerticaltextView vTvD102, @NonNull MyVerticaltextView vTvD103,
      @NonNull MyVerticaltextView vTvD104, @NonNull MyVerticaltextView vTvD105,
      @NonNull MyVerticaltextView vTvD106, @NonNull MyVerticaltextView vTvD107,
      @NonNull MyVerticaltextView vTvD108, @NonNull MyVerticaltextView vTvD109,
      @NonNull MyVerticaltextView vTvD113, @NonNull MyVerticaltextView vTvD114,
      @NonNull MyVerticaltextView vTvD115, @NonNull MyVerticaltextView vTvD116,
      @NonNull MyVerticaltextView vTvD117, @NonNull MyVerticaltextView vTvD118,
      @NonNull MyVerticaltextView vTvD119, @NonNull MyVerticaltextView vTvD13,
      @NonNull MyVerticaltextView vTvD14, @NonNull MyVerticaltextView vTvD15,
      @NonNull MyVerticaltextView vTvD16, @NonNull MyVerticaltextView vTvD17,
      @NonNull MyVerticaltextView vTvD18, @NonNull MyVerticaltextView vTvD19,
      @NonNull MyVerticaltextView vTvD20, @NonNull MyVerticaltextView vTvD21,
      @NonNull MyVerticaltextView vTvD23, @NonNull MyVerticaltextView vTvD24,
      @NonNull MyVerticaltextView vTvD25, @NonNull MyVerticaltextView vTvD26,
      @NonNull MyVerticaltextView vTvD27, @NonNull MyVerticaltextView vTvD28,
      @NonNull MyVerticaltextView vTvD29, @NonNull MyVerticaltextView vTvD3,
      @NonNull MyVerticaltextView vTvD30, @NonNull MyVerticaltextView vTvD31,
      @NonNull MyVerticaltextView vTvD32, @NonNull MyVerticaltextView vTvD33,
      @NonNull MyVerticaltextView vTvD34, @NonNull MyVerticaltextView vTvD35,
      @NonNull MyVerticaltextView vTvD36, @NonNull MyVerticaltextView vTvD37,
      @NonNull MyVerticaltextView vTvD38, @NonNull MyVerticaltextView vTvD39,
      @NonNull MyVerticaltextView vTvD4, @NonNull MyVerticaltextView vTvD40,
      @NonNull MyVerticaltextView vTvD41, @NonNull MyVerticaltextView vTvD42,
      @NonNull MyVerticaltextView vTvD43, @NonNull MyVerticaltextView vTvD44,
      @NonNull MyVerticaltextView vTvD45, @NonNull MyVerticaltextView vTvD46,
      @NonNull MyVerticaltextView vTvD47, @NonNull MyVerticaltextView vTvD48,
      @NonNull MyVerticaltextView vTvD49, @NonNull MyVerticaltextView vTvD5,
      @NonNull MyVerticaltextView vTvD50, @NonNull MyVerticaltextView vTvD51,
      @NonNull MyVerticaltextView vTvD52, @NonNull MyVerticaltextView vTvD53,
      @NonNull MyVerticaltextView vTvD54, @NonNull MyVerticaltextView vTvD55,
      @NonNull MyVerticaltextView vTvD56, @NonNull MyVerticaltextView vTvD57,
      @NonNull MyVerticaltextView vTvD58, @NonNull MyVerticaltextView vTvD59,
      @NonNull MyVerticaltextView vTvD6, @NonNull MyVerticaltextView vTvD60,
      @NonNull MyVerticaltextView vTvD61, @NonNull MyVerticaltextView vTvD62,
      @NonNull MyVerticaltextView vTvD63, @NonNull MyVerticaltextView vTvD64,
      @NonNull MyVerticaltextView vTvD65, @NonNull MyVerticaltextView vTvD66,
      @NonNull MyVerticaltextView vTvD67, @NonNull MyVerticaltextView vTvD68,
      @NonNull MyVerticaltextView vTvD69, @NonNull MyVerticaltextView vTvD7,
      @NonNull MyVerticaltextView vTvD70, @NonNull MyVerticaltextView vTvD71,
      @NonNull MyVerticaltextView vTvD72, @NonNull MyVerticaltextView vTvD73,
      @NonNull MyVerticaltextView vTvD74, @NonNull MyVerticaltextView vTvD75,
      @NonNull MyVerticaltextView vTvD76, @NonNull MyVerticaltextView vTvD77,
      @NonNull MyVerticaltextView vTvD78, @NonNull MyVerticaltextView vTvD79,
      @NonNull MyVerticaltextView vTvD8, @NonNull MyVerticaltextView vTvD80,
      @NonNull MyVerticaltextView vTvD81, @NonNull MyVerticaltextView vTvD82,
      @NonNull MyVerticaltextView vTvD83, @NonNull MyVerticaltextView vTvD84,
      @NonNull MyVerticaltextView vTvD85, @NonNull MyVerticaltextView vTvD86,
      @NonNull MyVerticaltextView vTvD87, @NonNull MyVerticaltextView vTvD88,
      @NonNull MyVerticaltextView vTvD89, @NonNull MyVerticaltextView vTvD9,
      @NonNull MyVerticaltextView vTvD90, @NonNull MyVerticaltextView vTvD91,
      @NonNull MyVerticaltextView vTvD92, @NonNull MyVerticaltextView vTvD93,
      @NonNull MyVerticaltextView vTvD94, @NonNull MyVerticaltextView vTvD95,
      @NonNull MyVerticaltextView vTvD96, @NonNull MyVerticaltextView vTvD97,
      @NonNull MyVerticaltextView vTvD98, @NonNull MyVerticaltextView vTvD99) {
    // Stores the root first. Nothing here checks for null, because bind passes only views it has
    // already found.
    this.rootView = rootView;
    // The fields are final, so once these assignments finish, the references never change for this
    // instance; binding a new tree needs a new call to bind.
    this.horMainLayout = horMainLayout;
    this.horScroll = horScroll;
    this.imgForward = imgForward;
    this.imgPlanetForward = imgPlanetForward;
    this.imgVedhas = imgVedhas;
    this.profileSelectLayout = profileSelectLayout;
    this.rlVedhasTable = rlVedhasTable;
    this.txtVedhasTable = txtVedhasTable;
    // updatedDes and the six text views that follow it are stored in the same order bind found
    // them.
    this.updatedDes = updatedDes;
    this.updatedFilter = updatedFilter;
    this.updatedFilterChange = updatedFilterChange;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedPlanet = updatedPlanet;
    this.updatedPlanetChange = updatedPlanetChange;
    // Last of the sixteen named views; the numbered views follow.
    this.updatedProfileSelect = updatedProfileSelect;
    // The vTv fields are stored in the same string order as their parameters, from vTv1 through
    // vTv99.
    this.vTv1 = vTv1;
    this.vTv10 = vTv10;
    // vTv100 receives an AppCompatTextView, and the parameter type is what keeps a
    // MyVerticaltextView from being passed here.
    this.vTv100 = vTv100;
    this.vTv101 = vTv101;
    this.vTv102 = vTv102;
    this.vTv103 = vTv103;
    this.vTv104 = vTv104;
    this.vTv105 = vTv105;
    this.vTv106 = vTv106;
    this.vTv107 = vTv107;
    this.vTv108 = vTv108;
    this.vTv109 = vTv109;
    this.vTv11 = vTv11;
    this.vTv110 = vTv110;
    this.vTv111 = vTv111;
    this.vTv112 = vTv112;
    this.vTv113 = vTv113;
    this.vTv114 = vTv114;
    this.vTv115 = vTv115;
    this.vTv116 = vTv116;
    this.vTv117 = vTv117;
    this.vTv118 = vTv118;
    this.vTv119 = vTv119;
    this.vTv12 = vTv12;
    this.vTv120 = vTv120;
    this.vTv121 = vTv121;
    this.vTv13 = vTv13;
    this.vTv14 = vTv14;
    this.vTv15 = vTv15;
    this.vTv16 = vTv16;
    this.vTv17 = vTv17;
    this.vTv18 = vTv18;
    this.vTv19 = vTv19;
    this.vTv2 = vTv2;
    this.vTv20 = vTv20;
    this.vTv21 = vTv21;
    this.vTv22 = vTv22;
    this.vTv23 = vTv23;
    this.vTv24 = vTv24;
    this.vTv25 = vTv25;
    this.vTv26 = vTv26;
    this.vTv27 = vTv27;
    this.vTv28 = vTv28;
    this.vTv29 = vTv29;
    this.vTv3 = vTv3;
    this.vTv30 = vTv30;
    this.vTv31 = vTv31;
    this.vTv32 = vTv32;
    this.vTv33 = vTv33;
    this.vTv34 = vTv34;
    this.vTv35 = vTv35;
    this.vTv36 = vTv36;
    this.vTv37 = vTv37;
    this.vTv38 = vTv38;
    this.vTv39 = vTv39;
    this.vTv4 = vTv4;
    this.vTv40 = vTv40;
    this.vTv41 = vTv41;
    this.vTv42 = vTv42;
    this.vTv43 = vTv43;
    this.vTv44 = vTv44;
    this.vTv45 = vTv45;
    this.vTv46 = vTv46;
    this.vTv47 = vTv47;
    this.vTv48 = vTv48;
    this.vTv49 = vTv49;
    this.vTv5 = vTv5;
    this.vTv50 = vTv50;
    this.vTv51 = vTv51;
    this.vTv52 = vTv52;
    this.vTv53 = vTv53;
    this.vTv54 = vTv54;
    this.vTv55 = vTv55;
    this.vTv56 = vTv56;
    this.vTv57 = vTv57;
    this.vTv58 = vTv58;
    this.vTv59 = vTv59;
    this.vTv6 = vTv6;
    this.vTv60 = vTv60;
    this.vTv61 = vTv61;
    this.vTv62 = vTv62;
    this.vTv63 = vTv63;
    this.vTv64 = vTv64;
    this.vTv65 = vTv65;
    this.vTv66 = vTv66;
    this.vTv67 = vTv67;
    this.vTv68 = vTv68;
    this.vTv69 = vTv69;
    this.vTv7 = vTv7;
    this.vTv70 = vTv70;
    this.vTv71 = vTv71;
    this.vTv72 = vTv72;
    this.vTv73 = vTv73;
    this.vTv74 = vTv74;
    this.vTv75 = vTv75;
    this.vTv76 = vTv76;
    this.vTv77 = vTv77;
    this.vTv78 = vTv78;
    this.vTv79 = vTv79;
    this.vTv8 = vTv8;
    this.vTv80 = vTv80;
    this.vTv81 = vTv81;
    this.vTv82 = vTv82;
    this.vTv83 = vTv83;
    this.vTv84 = vTv84;
    this.vTv85 = vTv85;
    this.vTv86 = vTv86;
    this.vTv87 = vTv87;
    this.vTv88 = vTv88;
    this.vTv89 = vTv89;
    this.vTv9 = vTv9;
    this.vTv90 = vTv90;
    this.vTv91 = vTv91;
    this.vTv92 = vTv92;
    this.vTv93 = vTv93;
    this.vTv94 = vTv94;
    this.vTv95 = vTv95;
    this.vTv96 = vTv96;
    this.vTv97 = vTv97;
    this.vTv98 = vTv98;
    // Last vTv assignment; the vTvD assignments follow.
    this.vTv99 = vTv99;
    // The vTvD assignments start with vTvD101, for the same string-order reason as the field
    // declarations.
    this.vTvD101 = vTvD101;
    this.vTvD102 = vTvD102;
    this.vTvD103 = vTvD103;
    this.vTvD104 = vTvD104;
    this.vTvD105 = vTvD105;
    this.vTvD106 = vTvD106;
    this.vTvD107 = vTvD107;
    this.vTvD108 = vTvD108;
    this.vTvD109 = vTvD109;
    // vTvD109 is followed by vTvD113; there are no assignments for indices 110 to 112.
    this.vTvD113 = vTvD113;
    this.vTvD114 = vTvD114;
    this.vTvD115 = vTvD115;
    this.vTvD116 = vTvD116;
    this.vTvD117 = vTvD117;
    this.vTvD118 = vTvD118;
    this.vTvD119 = vTvD119;
    // vTvD13 follows vTvD119 here, matching the declaration order.
    this.vTvD13 = vTvD13;
    this.vTvD14 = vTvD14;
    this.vTvD15 = vTvD15;
    this.vTvD16 = vTvD16;
    this.vTvD17 = vTvD17;
    this.vTvD18 = vTvD18;
    this.vTvD19 = vTvD19;
    this.vTvD20 = vTvD20;
    this.vTvD21 = vTvD21;
    // vTvD23 follows vTvD21 directly, since there is no vTvD22 to store.
    this.vTvD23 = vTvD23;
    this.vTvD24 = vTvD24;
    this.vTvD25 = vTvD25;
    this.vTvD26 = vTvD26;
    this.vTvD27 = vTvD27;
    this.vTvD28 = vTvD28;
    this.vTvD29 = vTvD29;
    // vTvD3 lands between vTvD29 and vTvD30, as in the field list.
    this.vTvD3 = vTvD3;
    this.vTvD30 = vTvD30;
    this.vTvD31 = vTvD31;
    this.vTvD32 = vTvD32;
    this.vTvD33 = vTvD33;
    this.vTvD34 = vTvD34;
    this.vTvD35 = vTvD35;
    this.vTvD36 = vTvD36;
    this.vTvD37 = vTvD37;
    this.vTvD38 = vTvD38;
    this.vTvD39 = vTvD39;
    this.vTvD4 = vTvD4;
    this.vTvD40 = vTvD40;
    this.vTvD41 = vTvD41;
    this.vTvD42 = vTvD42;
    this.vTvD43 = vTvD43;
    this.vTvD44 = vTvD44;
    this.vTvD45 = vTvD45;
    this.vTvD46 = vTvD46;
    this.vTvD47 = vTvD47;
    this.vTvD48 = vTvD48;
    this.vTvD49 = vTvD49;
    this.vTvD5 = vTvD5;
    this.vTvD50 = vTvD50;
    this.vTvD51 = vTvD51;
    this.vTvD52 = vTvD52;
    this.vTvD53 = vTvD53;
    this.vTvD54 = vTvD54;
    this.vTvD55 = vTvD55;
    this.vTvD56 = vTvD56;
    this.vTvD57 = vTvD57;
    this.vTvD58 = vTvD58;
    this.vTvD59 = vTvD59;
    this.vTvD6 = vTvD6;
    this.vTvD60 = vTvD60;
    this.vTvD61 = vTvD61;
    this.vTvD62 = vTvD62;
    this.vTvD63 = vTvD63;
    this.vTvD64 = vTvD64;
    this.vTvD65 = vTvD65;
    this.vTvD66 = vTvD66;
    this.vTvD67 = vTvD67;
    this.vTvD68 = vTvD68;
    this.vTvD69 = vTvD69;
    this.vTvD7 = vTvD7;
    this.vTvD70 = vTvD70;
    this.vTvD71 = vTvD71;
    this.vTvD72 = vTvD72;
    this.vTvD73 = vTvD73;
    this.vTvD74 = vTvD74;
    this.vTvD75 = vTvD75;
    this.vTvD76 = vTvD76;
    this.vTvD77 = vTvD77;
    this.vTvD78 = vTvD78;
    this.vTvD79 = vTvD79;
    this.vTvD8 = vTvD8;
    this.vTvD80 = vTvD80;
    this.vTvD81 = vTvD81;
    this.vTvD82 = vTvD82;
    this.vTvD83 = vTvD83;
    this.vTvD84 = vTvD84;
    this.vTvD85 = vTvD85;
    this.vTvD86 = vTvD86;
    this.vTvD87 = vTvD87;
    this.vTvD88 = vTvD88;
    this.vTvD89 = vTvD89;
    this.vTvD9 = vTvD9;
    this.vTvD90 = vTvD90;
    this.vTvD91 = vTvD91;
    this.vTvD92 = vTvD92;
    this.vTvD93 = vTvD93;
    this.vTvD94 = vTvD94;
    this.vTvD95 = vTvD95;
    this.vTvD96 = vTvD96;
    this.vTvD97 = vTvD97;
    this.vTvD98 = vTvD98;
    // Last assignment; after it, each of the 247 fields refers to a view found by bind.
    this.vTvD99 = vTvD99;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower NestedScrollView return type, so callers need
   * no cast to use scroll-view methods.
   */
  @NonNull
  @Override
  public NestedScrollView getRoot() {
    // Always the same instance that bind received; nothing is copied or rebuilt.
    return rootView;
  }

  /**
   * Convenience form for when there is no container to size or attach the root against.
   */
  @NonNull
  public static FragmentSarvatobhadrachakraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to build layout parameters
    // from. Because attachToParent is false, the addView branch is skipped, so the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree and binds it; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentSarvatobhadrachakraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; parent is passed only so the root receives
    // layout parameters suited to that container. With attach set to true, the inflater would
    // return parent instead of the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_sarvatobhadrachakra, parent, false);
    // Attaching is done here by hand after inflation, which keeps root as the value passed to
    // bind.
    if (attachToParent) {
      // Appends the root as the last child of parent; a null parent combined with attachToParent
      // true fails at this call.
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown only
    // after root has already joined parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a NestedScrollView and that contains every required
   * id, not only on trees built by inflate.
   */
  @NonNull
  public static FragmentSarvatobhadrachakraBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its id is reported in the exception below.
    int id;
    // The labeled block gives every failed check a single exit: break leaves the block, skips the
    // constructor call and lands on the error lines after it. Because id is assigned just before
    // each search, at that point it holds the id whose search returned null.
    missingId: {
      // Ids are searched in the same order as the fields and constructor parameters, which is the
      // string order of the field names: named views, then vTv, then vTvD.
      id = R.id.hor_main_layout;
      // findChildViewById searches the views below rootView, not rootView itself. The assignment
      // to a LinearLayoutCompat local is where a view of a different class would throw a
      // ClassCastException.
      LinearLayoutCompat horMainLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view below rootView carries this id; every check below follows the
      // same pattern.
      if (horMainLayout == null) {
        // Leaves the block at once, so later ids are never searched and the locals declared after
        // this point are never created.
        break missingId;
      }

      id = R.id.hor_scroll;
      HorizontalScrollView horScroll = ViewBindings.findChildViewById(rootView, id);
      if (horScroll == null) {
        break missingId;
      }

      // Image ids are checked third to fifth, and their locals are AppCompatImageView, matching
      // the three image fields.
      id = R.id.img_forward;
      // If the layout used one id on two views, the search returns just one of them, and only that
      // one is bound.
      AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.img_planet_forward;
      AppCompatImageView imgPlanetForward = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanetForward == null) {
        break missingId;
      }

      id = R.id.imgVedhas;
      AppCompatImageView imgVedhas = ViewBindings.findChildViewById(rootView, id);
      if (imgVedhas == null) {
        break missingId;
      }

      // Switches from image views to RelativeLayout. Three named views are searched as
      // RelativeLayout: profile_select_layout, rlVedhasTable and updated_profile_select.
      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      id = R.id.rlVedhasTable;
      RelativeLayout rlVedhasTable = ViewBindings.findChildViewById(rootView, id);
      if (rlVedhasTable == null) {
        break missingId;
      }

      id = R.id.txtVedhasTable;
      AppCompatTextView txtVedhasTable = ViewBindings.findChildViewById(rootView, id);
      if (txtVedhasTable == null) {
        break missingId;
      }

      // updated_des is searched as a LinearLayoutCompat, the same type as hor_main_layout.
      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      // The six text ids from updated_filter to updated_planet_change are searched one after
      // another from here.
      id = R.id.updated_filter;
      AppCompatTextView updatedFilter = ViewBindings.findChildViewById(rootView, id);
      if (updatedFilter == null) {
        break missingId;
      }

      id = R.id.updated_filter_change;
      AppCompatTextView updatedFilterChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedFilterChange == null) {
        break missingId;
      }

      id = R.id.updated_name;
      AppCompatTextView updatedName = ViewBindings.findChildViewById(rootView, id);
      if (updatedName == null) {
        break missingId;
      }

      id = R.id.updated_name_change;
      AppCompatTextView updatedNameChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedNameChange == null) {
        break missingId;
      }

      id = R.id.updated_planet;
      AppCompatTextView updatedPlanet = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlanet == null) {
        break missingId;
      }

      id = R.id.updated_planet_change;
      AppCompatTextView updatedPlanetChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlanetChange == null) {
        break missingId;
      }

      // Last named view; the numbered ids start next.
      id = R.id.updated_profile_select;
      RelativeLayout updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
      if (updatedProfileSelect == null) {
        break missingId;
      }

      // v_tv_1 is the seventeenth search, and its local is typed AppCompatTextView to match the
      // field.
      id = R.id.v_tv_1;
      AppCompatTextView vTv1 = ViewBindings.findChildViewById(rootView, id);
      if (vTv1 == null) {
        break missingId;
      }

      // v_tv_10 is searched immediately after v_tv_1, thirty-two positions ahead of v_tv_2.
      id = R.id.v_tv_10;
      MyVerticaltextView vTv10 = ViewBindings.findChildViewById(rootView, id);
      if (vTv10 == null) {
        break missingId;
      }

      // Third numbered lookup. Its type differs from the MyVerticaltextView lookups around it, so
      // it must stay in step with the declaration of vTv100.
      id = R.id.v_tv_100;
      AppCompatTextView vTv100 = ViewBindings.findChildViewById(rootView, id);
      if (vTv100 == null) {
        break missingId;
      }

      id = R.id.v_tv_101;
      MyVerticaltextView vTv101 = ViewBindings.findChildViewById(rootView, id);
      if (vTv101 == null) {
        break missingId;
      }

      id = R.id.v_tv_102;
      MyVerticaltextView vTv102 = ViewBindings.findChildViewById(rootView, id);
      if (vTv102 == null) {
        break missingId;
      }

      id = R.id.v_tv_103;
      MyVerticaltextView vTv103 = ViewBindings.findChildViewById(rootView, id);
      if (vTv103 == null) {
        break missingId;
      }

      id = R.id.v_tv_104;
      MyVerticaltextView vTv104 = ViewBindings.findChildViewById(rootView, id);
      if (vTv104 == null) {
        break missingId;
      }

      id = R.id.v_tv_105;
      MyVerticaltextView vTv105 = ViewBindings.findChildViewById(rootView, id);
      if (vTv105 == null) {
        break missingId;
      }

      id = R.id.v_tv_106;
      MyVerticaltextView vTv106 = ViewBindings.findChildViewById(rootView, id);
      if (vTv106 == null) {
        break missingId;
      }

      id = R.id.v_tv_107;
      MyVerticaltextView vTv107 = ViewBindings.findChildViewById(rootView, id);
      if (vTv107 == null) {
        break missingId;
      }

      id = R.id.v_tv_108;
      MyVerticaltextView vTv108 = ViewBindings.findChildViewById(rootView, id);
      if (vTv108 == null) {
        break missingId;
      }

      id = R.id.v_tv_109;
      MyVerticaltextView vTv109 = ViewBindings.findChildViewById(rootView, id);
      if (vTv109 == null) {
        break missingId;
      }

      // v_tv_11 sits between v_tv_109 and v_tv_110 in this order.
      id = R.id.v_tv_11;
      MyVerticaltextView vTv11 = ViewBindings.findChildViewById(rootView, id);
      if (vTv11 == null) {
        break missingId;
      }

      id = R.id.v_tv_110;
      MyVerticaltextView vTv110 = ViewBindings.findChildViewById(rootView, id);
      if (vTv110 == null) {
        break missingId;
      }

      // v_tv_111 and v_tv_112 are two back-to-back AppCompatTextView searches in the middle of the
      // MyVerticaltextView ones.
      id = R.id.v_tv_111;
      AppCompatTextView vTv111 = ViewBindings.findChildViewById(rootView, id);
      if (vTv111 == null) {
        break missingId;
      }

      id = R.id.v_tv_112;
      AppCompatTextView vTv112 = ViewBindings.findChildViewById(rootView, id);
      if (vTv112 == null) {
        break missingId;
      }

      // From v_tv_113 to v_tv_119, every search is for a MyVerticaltextView.
      id = R.id.v_tv_113;
      MyVerticaltextView vTv113 = ViewBindings.findChildViewById(rootView, id);
      if (vTv113 == null) {
        break missingId;
      }

      id = R.id.v_tv_114;
      MyVerticaltextView vTv114 = ViewBindings.findChildViewById(rootView, id);
      if (vTv114 == null) {
        break missingId;
      }

      id = R.id.v_tv_115;
      MyVerticaltextView vTv115 = ViewBindings.findChildViewById(rootView, id);
      if (vTv115 == null) {
        break missingId;
      }

      id = R.id.v_tv_116;
      MyVerticaltextView vTv116 = ViewBindings.findChildViewById(rootView, id);
      if (vTv116 == null) {
        break missingId;
      }

      id = R.id.v_tv_117;
      MyVerticaltextView vTv117 = ViewBindings.findChildViewById(rootView, id);
      if (vTv117 == null) {
        break missingId;
      }

      id = R.id.v_tv_118;
      MyVerticaltextView vTv118 = ViewBindings.findChildViewById(rootView, id);
      if (vTv118 == null) {
        break missingId;
      }

      id = R.id.v_tv_119;
      MyVerticaltextView vTv119 = ViewBindings.findChildViewById(rootView, id);
      if (vTv119 == null) {
        break missingId;
      }

      // v_tv_12 comes after v_tv_119 in this order.
      id = R.id.v_tv_12;
      AppCompatTextView vTv12 = ViewBindings.findChildViewById(rootView, id);
      if (vTv12 == null) {
        break missingId;
      }

      id = R.id.v_tv_120;
      MyVerticaltextView vTv120 = ViewBindings.findChildViewById(rootView, id);
      if (vTv120 == null) {
        break missingId;
      }

      // v_tv_121 is the forty-second search.
      id = R.id.v_tv_121;
      MyVerticaltextView vTv121 = ViewBindings.findChildViewById(rootView, id);
      if (vTv121 == null) {
        break missingId;
      }

      id = R.id.v_tv_13;
      MyVerticaltextView vTv13 = ViewBindings.findChildViewById(rootView, id);
      if (vTv13 == null) {
        break missingId;
      }

      id = R.id.v_tv_14;
      MyVerticaltextView vTv14 = ViewBindings.findChildViewById(rootView, id);
      if (vTv14 == null) {
        break missingId;
      }

      id = R.id.v_tv_15;
      MyVerticaltextView vTv15 = ViewBindings.findChildViewById(rootView, id);
      if (vTv15 == null) {
        break missingId;
      }

      id = R.id.v_tv_16;
      MyVerticaltextView vTv16 = ViewBindings.findChildViewById(rootView, id);
      if (vTv16 == null) {
        break missingId;
      }

      id = R.id.v_tv_17;
      MyVerticaltextView vTv17 = ViewBindings.findChildViewById(rootView, id);
      if (vTv17 == null) {
        break missingId;
      }

      id = R.id.v_tv_18;
      MyVerticaltextView vTv18 = ViewBindings.findChildViewById(rootView, id);
      if (vTv18 == null) {
        break missingId;
      }

      id = R.id.v_tv_19;
      MyVerticaltextView vTv19 = ViewBindings.findChildViewById(rootView, id);
      if (vTv19 == null) {
        break missingId;
      }

      // v_tv_2 is the fiftieth search, so a missing v_tv_2 is reported only if none of the
      // forty-nine ids before it is also missing.
      id = R.id.v_tv_2;
      AppCompatTextView vTv2 = ViewBindings.findChildViewById(rootView, id);
      if (vTv2 == null) {
        break missingId;
      }

      // From v_tv_2 on, each single-digit id is followed by its ten two-digit ids, such as v_tv_2
      // then v_tv_20 to v_tv_29, up to v_tv_9 then v_tv_90 to v_tv_99.
      id = R.id.v_tv_20;
      MyVerticaltextView vTv20 = ViewBindings.findChildViewById(rootView, id);
      if (vTv20 == null) {
        break missingId;
      }

      id = R.id.v_tv_21;
      MyVerticaltextView vTv21 = ViewBindings.findChildViewById(rootView, id);
      if (vTv21 == null) {
        break missingId;
      }

      id = R.id.v_tv_22;
      MyVerticaltextView vTv22 = ViewBindings.findChildViewById(rootView, id);
      if (vTv22 == null) {
        break missingId;
      }

      id = R.id.v_tv_23;
      MyVerticaltextView vTv23 = ViewBindings.findChildViewById(rootView, id);
      if (vTv23 == null) {
        break missingId;
      }

      id = R.id.v_tv_24;
      MyVerticaltextView vTv24 = ViewBindings.findChildViewById(rootView, id);
      if (vTv24 == null) {
        break missingId;
      }

      id = R.id.v_tv_25;
      MyVerticaltextView vTv25 = ViewBindings.findChildViewById(rootView, id);
      if (vTv25 == null) {
        break missingId;
      }

      id = R.id.v_tv_26;
      MyVerticaltextView vTv26 = ViewBindings.findChildViewById(rootView, id);
      if (vTv26 == null) {
        break missingId;
      }

      id = R.id.v_tv_27;
      MyVerticaltextView vTv27 = ViewBindings.findChildViewById(rootView, id);
      if (vTv27 == null) {
        break missingId;
      }

      id = R.id.v_tv_28;
      MyVerticaltextView vTv28 = ViewBindings.findChildViewById(rootView, id);
      if (vTv28 == null) {
        break missingId;
      }

      id = R.id.v_tv_29;
      MyVerticaltextView vTv29 = ViewBindings.findChildViewById(rootView, id);
      if (vTv29 == null) {
        break missingId;
      }

      // v_tv_3 follows v_tv_29 here.
      id = R.id.v_tv_3;
      MyVerticaltextView vTv3 = ViewBindings.findChildViewById(rootView, id);
      if (vTv3 == null) {
        break missingId;
      }

      id = R.id.v_tv_30;
      MyVerticaltextView vTv30 = ViewBindings.findChildViewById(rootView, id);
      if (vTv30 == null) {
        break missingId;
      }

      id = R.id.v_tv_31;
      MyVerticaltextView vTv31 = ViewBindings.findChildViewById(rootView, id);
      if (vTv31 == null) {
        break missingId;
      }

      id = R.id.v_tv_32;
      MyVerticaltextView vTv32 = ViewBindings.findChildViewById(rootView, id);
      if (vTv32 == null) {
        break missingId;
      }

      id = R.id.v_tv_33;
      MyVerticaltextView vTv33 = ViewBindings.findChildViewById(rootView, id);
      if (vTv33 == null) {
        break missingId;
      }

      id = R.id.v_tv_34;
      MyVerticaltextView vTv34 = ViewBindings.findChildViewById(rootView, id);
      if (vTv34 == null) {
        break missingId;
      }

      id = R.id.v_tv_35;
      MyVerticaltextView vTv35 = ViewBindings.findChildViewById(rootView, id);
      if (vTv35 == null) {
        break missingId;
      }

      id = R.id.v_tv_36;
      MyVerticaltextView vTv36 = ViewBindings.findChildViewById(rootView, id);
      if (vTv36 == null) {
        break missingId;
      }

      id = R.id.v_tv_37;
      MyVerticaltextView vTv37 = ViewBindings.findChildViewById(rootView, id);
      if (vTv37 == null) {
        break missingId;
      }

      id = R.id.v_tv_38;
      MyVerticaltextView vTv38 = ViewBindings.findChildViewById(rootView, id);
      if (vTv38 == null) {
        break missingId;
      }

      id = R.id.v_tv_39;
      MyVerticaltextView vTv39 = ViewBindings.findChildViewById(rootView, id);
      if (vTv39 == null) {
        break missingId;
      }

      id = R.id.v_tv_4;
      MyVerticaltextView vTv4 = ViewBindings.findChildViewById(rootView, id);
      if (vTv4 == null) {
        break missingId;
      }

      id = R.id.v_tv_40;
      MyVerticaltextView vTv40 = ViewBindings.findChildViewById(rootView, id);
      if (vTv40 == null) {
        break missingId;
      }

      id = R.id.v_tv_41;
      MyVerticaltextView vTv41 = ViewBindings.findChildViewById(rootView, id);
      if (vTv41 == null) {
        break missingId;
      }

      id = R.id.v_tv_42;
      MyVerticaltextView vTv42 = ViewBindings.findChildViewById(rootView, id);
      if (vTv42 == null) {
        break missingId;
      }

      id = R.id.v_tv_43;
      MyVerticaltextView vTv43 = ViewBindings.findChildViewById(rootView, id);
      if (vTv43 == null) {
        break missingId;
      }

      id = R.id.v_tv_44;
      MyVerticaltextView vTv44 = ViewBindings.findChildViewById(rootView, id);
      if (vTv44 == null) {
        break missingId;
      }

      id = R.id.v_tv_45;
      MyVerticaltextView vTv45 = ViewBindings.findChildViewById(rootView, id);
      if (vTv45 == null) {
        break missingId;
      }

      id = R.id.v_tv_46;
      MyVerticaltextView vTv46 = ViewBindings.findChildViewById(rootView, id);
      if (vTv46 == null) {
        break missingId;
      }

      id = R.id.v_tv_47;
      MyVerticaltextView vTv47 = ViewBindings.findChildViewById(rootView, id);
      if (vTv47 == null) {
        break missingId;
      }

      id = R.id.v_tv_48;
      MyVerticaltextView vTv48 = ViewBindings.findChildViewById(rootView, id);
      if (vTv48 == null) {
        break missingId;
      }

      id = R.id.v_tv_49;
      MyVerticaltextView vTv49 = ViewBindings.findChildViewById(rootView, id);
      if (vTv49 == null) {
        break missingId;
      }

      id = R.id.v_tv_5;
      MyVerticaltextView vTv5 = ViewBindings.findChildViewById(rootView, id);
      if (vTv5 == null) {
        break missingId;
      }

      id = R.id.v_tv_50;
      MyVerticaltextView vTv50 = ViewBindings.findChildViewById(rootView, id);
      if (vTv50 == null) {
        break missingId;
      }

      id = R.id.v_tv_51;
      MyVerticaltextView vTv51 = ViewBindings.findChildViewById(rootView, id);
      if (vTv51 == null) {
        break missingId;
      }

      id = R.id.v_tv_52;
      MyVerticaltextView vTv52 = ViewBindings.findChildViewById(rootView, id);
      if (vTv52 == null) {
        break missingId;
      }

      id = R.id.v_tv_53;
      MyVerticaltextView vTv53 = ViewBindings.findChildViewById(rootView, id);
      if (vTv53 == null) {
        break missingId;
      }

      id = R.id.v_tv_54;
      MyVerticaltextView vTv54 = ViewBindings.findChildViewById(rootView, id);
      if (vTv54 == null) {
        break missingId;
      }

      id = R.id.v_tv_55;
      MyVerticaltextView vTv55 = ViewBindings.findChildViewById(rootView, id);
      if (vTv55 == null) {
        break missingId;
      }

      id = R.id.v_tv_56;
      MyVerticaltextView vTv56 = ViewBindings.findChildViewById(rootView, id);
      if (vTv56 == null) {
        break missingId;
      }

      id = R.id.v_tv_57;
      MyVerticaltextView vTv57 = ViewBindings.findChildViewById(rootView, id);
      if (vTv57 == null) {
        break missingId;
      }

      id = R.id.v_tv_58;
      MyVerticaltextView vTv58 = ViewBindings.findChildViewById(rootView, id);
      if (vTv58 == null) {
        break missingId;
      }

      id = R.id.v_tv_59;
      MyVerticaltextView vTv59 = ViewBindings.findChildViewById(rootView, id);
      if (vTv59 == null) {
        break missingId;
      }

      id = R.id.v_tv_6;
      MyVerticaltextView vTv6 = ViewBindings.findChildViewById(rootView, id);
      if (vTv6 == null) {
        break missingId;
      }

      id = R.id.v_tv_60;
      MyVerticaltextView vTv60 = ViewBindings.findChildViewById(rootView, id);
      if (vTv60 == null) {
        break missingId;
      }

      id = R.id.v_tv_61;
      MyVerticaltextView vTv61 = ViewBindings.findChildViewById(rootView, id);
      if (vTv61 == null) {
        break missingId;
      }

      id = R.id.v_tv_62;
      MyVerticaltextView vTv62 = ViewBindings.findChildViewById(rootView, id);
      if (vTv62 == null) {
        break missingId;
      }

      id = R.id.v_tv_63;
      MyVerticaltextView vTv63 = ViewBindings.findChildViewById(rootView, id);
      if (vTv63 == null) {
        break missingId;
      }

      id = R.id.v_tv_64;
      MyVerticaltextView vTv64 = ViewBindings.findChildViewById(rootView, id);
      if (vTv64 == null) {
        break missingId;
      }

      id = R.id.v_tv_65;
      MyVerticaltextView vTv65 = ViewBindings.findChildViewById(rootView, id);
      if (vTv65 == null) {
        break missingId;
      }

      id = R.id.v_tv_66;
      MyVerticaltextView vTv66 = ViewBindings.findChildViewById(rootView, id);
      if (vTv66 == null) {
        break missingId;
      }

      id = R.id.v_tv_67;
      MyVerticaltextView vTv67 = ViewBindings.findChildViewById(rootView, id);
      if (vTv67 == null) {
        break missingId;
      }

      id = R.id.v_tv_68;
      MyVerticaltextView vTv68 = ViewBindings.findChildViewById(rootView, id);
      if (vTv68 == null) {
        break missingId;
      }

      id = R.id.v_tv_69;
      MyVerticaltextView vTv69 = ViewBindings.findChildViewById(rootView, id);
      if (vTv69 == null) {
        break missingId;
      }

      id = R.id.v_tv_7;
      MyVerticaltextView vTv7 = ViewBindings.findChildViewById(rootView, id);
      if (vTv7 == null) {
        break missingId;
      }

      id = R.id.v_tv_70;
      MyVerticaltextView vTv70 = ViewBindings.findChildViewById(rootView, id);
      if (vTv70 == null) {
        break missingId;
      }

      id = R.id.v_tv_71;
      MyVerticaltextView vTv71 = ViewBindings.findChildViewById(rootView, id);
      if (vTv71 == null) {
        break missingId;
      }

      id = R.id.v_tv_72;
      MyVerticaltextView vTv72 = ViewBindings.findChildViewById(rootView, id);
      if (vTv72 == null) {
        break missingId;
      }

      id = R.id.v_tv_73;
      MyVerticaltextView vTv73 = ViewBindings.findChildViewById(rootView, id);
      if (vTv73 == null) {
        break missingId;
      }

      id = R.id.v_tv_74;
      MyVerticaltextView vTv74 = ViewBindings.findChildViewById(rootView, id);
      if (vTv74 == null) {
        break missingId;
      }

      id = R.id.v_tv_75;
      MyVerticaltextView vTv75 = ViewBindings.findChildViewById(rootView, id);
      if (vTv75 == null) {
        break missingId;
      }

      id = R.id.v_tv_76;
      MyVerticaltextView vTv76 = ViewBindings.findChildViewById(rootView, id);
      if (vTv76 == null) {
        break missingId;
      }

      id = R.id.v_tv_77;
      MyVerticaltextView vTv77 = ViewBindings.findChildViewById(rootView, id);
      if (vTv77 == null) {
        break missingId;
      }

      id = R.id.v_tv_78;
      MyVerticaltextView vTv78 = ViewBindings.findChildViewById(rootView, id);
      if (vTv78 == null) {
        break missingId;
      }

      id = R.id.v_tv_79;
      MyVerticaltextView vTv79 = ViewBindings.findChildViewById(rootView, id);
      if (vTv79 == null) {
        break missingId;
      }

      id = R.id.v_tv_8;
      MyVerticaltextView vTv8 = ViewBindings.findChildViewById(rootView, id);
      if (vTv8 == null) {
        break missingId;
      }

      id = R.id.v_tv_80;
      MyVerticaltextView vTv80 = ViewBindings.findChildViewById(rootView, id);
      if (vTv80 == null) {
        break missingId;
      }

      id = R.id.v_tv_81;
      MyVerticaltextView vTv81 = ViewBindings.findChildViewById(rootView, id);
      if (vTv81 == null) {
        break missingId;
      }

      id = R.id.v_tv_82;
      MyVerticaltextView vTv82 = ViewBindings.findChildViewById(rootView, id);
      if (vTv82 == null) {
        break missingId;
      }

      id = R.id.v_tv_83;
      MyVerticaltextView vTv83 = ViewBindings.findChildViewById(rootView, id);
      if (vTv83 == null) {
        break missingId;
      }

      id = R.id.v_tv_84;
      MyVerticaltextView vTv84 = ViewBindings.findChildViewById(rootView, id);
      if (vTv84 == null) {
        break missingId;
      }

      id = R.id.v_tv_85;
      MyVerticaltextView vTv85 = ViewBindings.findChildViewById(rootView, id);
      if (vTv85 == null) {
        break missingId;
      }

      id = R.id.v_tv_86;
      MyVerticaltextView vTv86 = ViewBindings.findChildViewById(rootView, id);
      if (vTv86 == null) {
        break missingId;
      }

      id = R.id.v_tv_87;
      MyVerticaltextView vTv87 = ViewBindings.findChildViewById(rootView, id);
      if (vTv87 == null) {
        break missingId;
      }

      id = R.id.v_tv_88;
      MyVerticaltextView vTv88 = ViewBindings.findChildViewById(rootView, id);
      if (vTv88 == null) {
        break missingId;
      }

      id = R.id.v_tv_89;
      MyVerticaltextView vTv89 = ViewBindings.findChildViewById(rootView, id);
      if (vTv89 == null) {
        break missingId;
      }

      id = R.id.v_tv_9;
      MyVerticaltextView vTv9 = ViewBindings.findChildViewById(rootView, id);
      if (vTv9 == null) {
        break missingId;
      }

      id = R.id.v_tv_90;
      MyVerticaltextView vTv90 = ViewBindings.findChildViewById(rootView, id);
      if (vTv90 == null) {
        break missingId;
      }

      id = R.id.v_tv_91;
      MyVerticaltextView vTv91 = ViewBindings.findChildViewById(rootView, id);
      if (vTv91 == null) {
        break missingId;
      }

      id = R.id.v_tv_92;
      MyVerticaltextView vTv92 = ViewBindings.findChildViewById(rootView, id);
      if (vTv92 == null) {
        break missingId;
      }

      id = R.id.v_tv_93;
      MyVerticaltextView vTv93 = ViewBindings.findChildViewById(rootView, id);
      if (vTv93 == null) {
        break missingId;
      }

      id = R.id.v_tv_94;
      MyVerticaltextView vTv94 = ViewBindings.findChildViewById(rootView, id);
      if (vTv94 == null) {
        break missingId;
      }

      id = R.id.v_tv_95;
      MyVerticaltextView vTv95 = ViewBindings.findChildViewById(rootView, id);
      if (vTv95 == null) {
        break missingId;
      }

      id = R.id.v_tv_96;
      MyVerticaltextView vTv96 = ViewBindings.findChildViewById(rootView, id);
      if (vTv96 == null) {
        break missingId;
      }

      id = R.id.v_tv_97;
      MyVerticaltextView vTv97 = ViewBindings.findChildViewById(rootView, id);
      if (vTv97 == null) {
        break missingId;
      }

      id = R.id.v_tv_98;
      MyVerticaltextView vTv98 = ViewBindings.findChildViewById(rootView, id);
      if (vTv98 == null) {
        break missingId;
      }

      // v_tv_99 closes the vTv searches at position 137.
      id = R.id.v_tv_99;
      MyVerticaltextView vTv99 = ViewBindings.findChildViewById(rootView, id);
      if (vTv99 == null) {
        break missingId;
      }

      // v_tv_d_101 opens the vTvD searches at position 138.
      id = R.id.v_tv_d_101;
      MyVerticaltextView vTvD101 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD101 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_102;
      MyVerticaltextView vTvD102 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD102 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_103;
      MyVerticaltextView vTvD103 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD103 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_104;
      MyVerticaltextView vTvD104 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD104 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_105;
      MyVerticaltextView vTvD105 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD105 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_106;
      MyVerticaltextView vTvD106 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD106 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_107;
      MyVerticaltextView vTvD107 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD107 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_108;
      MyVerticaltextView vTvD108 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD108 == null) {
        break missingId;
      }

      // After v_tv_d_109, the next search is v_tv_d_113, since no vTvD110 to vTvD112 is bound.
      id = R.id.v_tv_d_109;
      MyVerticaltextView vTvD109 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD109 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_113;
      MyVerticaltextView vTvD113 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD113 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_114;
      MyVerticaltextView vTvD114 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD114 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_115;
      MyVerticaltextView vTvD115 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD115 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_116;
      MyVerticaltextView vTvD116 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD116 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_117;
      MyVerticaltextView vTvD117 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD117 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_118;
      MyVerticaltextView vTvD118 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD118 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_119;
      MyVerticaltextView vTvD119 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD119 == null) {
        break missingId;
      }

      // v_tv_d_13 follows v_tv_d_119 in this order.
      id = R.id.v_tv_d_13;
      MyVerticaltextView vTvD13 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD13 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_14;
      MyVerticaltextView vTvD14 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD14 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_15;
      MyVerticaltextView vTvD15 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD15 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_16;
      MyVerticaltextView vTvD16 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD16 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_17;
      MyVerticaltextView vTvD17 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD17 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_18;
      MyVerticaltextView vTvD18 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD18 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_19;
      MyVerticaltextView vTvD19 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD19 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_20;
      MyVerticaltextView vTvD20 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD20 == null) {
        break missingId;
      }

      // v_tv_d_21 is followed directly by v_tv_d_23, with no search for index 22.
      id = R.id.v_tv_d_21;
      MyVerticaltextView vTvD21 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD21 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_23;
      MyVerticaltextView vTvD23 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD23 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_24;
      MyVerticaltextView vTvD24 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD24 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_25;
      MyVerticaltextView vTvD25 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD25 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_26;
      MyVerticaltextView vTvD26 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD26 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_27;
      MyVerticaltextView vTvD27 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD27 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_28;
      MyVerticaltextView vTvD28 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD28 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_29;
      MyVerticaltextView vTvD29 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD29 == null) {
        break missingId;
      }

      // v_tv_d_3, the smallest vTvD index, is searched after v_tv_d_29.
      id = R.id.v_tv_d_3;
      MyVerticaltextView vTvD3 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD3 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_30;
      MyVerticaltextView vTvD30 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD30 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_31;
      MyVerticaltextView vTvD31 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD31 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_32;
      MyVerticaltextView vTvD32 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD32 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_33;
      MyVerticaltextView vTvD33 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD33 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_34;
      MyVerticaltextView vTvD34 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD34 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_35;
      MyVerticaltextView vTvD35 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD35 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_36;
      MyVerticaltextView vTvD36 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD36 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_37;
      MyVerticaltextView vTvD37 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD37 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_38;
      MyVerticaltextView vTvD38 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD38 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_39;
      MyVerticaltextView vTvD39 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD39 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_4;
      MyVerticaltextView vTvD4 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD4 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_40;
      MyVerticaltextView vTvD40 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD40 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_41;
      MyVerticaltextView vTvD41 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD41 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_42;
      MyVerticaltextView vTvD42 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD42 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_43;
      MyVerticaltextView vTvD43 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD43 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_44;
      MyVerticaltextView vTvD44 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD44 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_45;
      MyVerticaltextView vTvD45 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD45 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_46;
      MyVerticaltextView vTvD46 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD46 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_47;
      MyVerticaltextView vTvD47 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD47 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_48;
      MyVerticaltextView vTvD48 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD48 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_49;
      MyVerticaltextView vTvD49 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD49 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_5;
      MyVerticaltextView vTvD5 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD5 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_50;
      MyVerticaltextView vTvD50 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD50 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_51;
      MyVerticaltextView vTvD51 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD51 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_52;
      MyVerticaltextView vTvD52 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD52 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_53;
      MyVerticaltextView vTvD53 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD53 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_54;
      MyVerticaltextView vTvD54 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD54 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_55;
      MyVerticaltextView vTvD55 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD55 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_56;
      MyVerticaltextView vTvD56 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD56 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_57;
      MyVerticaltextView vTvD57 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD57 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_58;
      MyVerticaltextView vTvD58 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD58 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_59;
      MyVerticaltextView vTvD59 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD59 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_6;
      MyVerticaltextView vTvD6 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD6 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_60;
      MyVerticaltextView vTvD60 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD60 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_61;
      MyVerticaltextView vTvD61 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD61 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_62;
      MyVerticaltextView vTvD62 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD62 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_63;
      MyVerticaltextView vTvD63 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD63 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_64;
      MyVerticaltextView vTvD64 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD64 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_65;
      MyVerticaltextView vTvD65 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD65 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_66;
      MyVerticaltextView vTvD66 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD66 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_67;
      MyVerticaltextView vTvD67 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD67 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_68;
      MyVerticaltextView vTvD68 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD68 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_69;
      MyVerticaltextView vTvD69 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD69 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_7;
      MyVerticaltextView vTvD7 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD7 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_70;
      MyVerticaltextView vTvD70 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD70 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_71;
      MyVerticaltextView vTvD71 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD71 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_72;
      MyVerticaltextView vTvD72 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD72 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_73;
      MyVerticaltextView vTvD73 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD73 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_74;
      MyVerticaltextView vTvD74 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD74 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_75;
      MyVerticaltextView vTvD75 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD75 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_76;
      MyVerticaltextView vTvD76 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD76 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_77;
      MyVerticaltextView vTvD77 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD77 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_78;
      MyVerticaltextView vTvD78 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD78 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_79;
      MyVerticaltextView vTvD79 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD79 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_8;
      MyVerticaltextView vTvD8 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD8 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_80;
      MyVerticaltextView vTvD80 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD80 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_81;
      MyVerticaltextView vTvD81 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD81 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_82;
      MyVerticaltextView vTvD82 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD82 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_83;
      MyVerticaltextView vTvD83 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD83 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_84;
      MyVerticaltextView vTvD84 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD84 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_85;
      MyVerticaltextView vTvD85 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD85 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_86;
      MyVerticaltextView vTvD86 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD86 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_87;
      MyVerticaltextView vTvD87 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD87 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_88;
      MyVerticaltextView vTvD88 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD88 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_89;
      MyVerticaltextView vTvD89 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD89 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_9;
      MyVerticaltextView vTvD9 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD9 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_90;
      MyVerticaltextView vTvD90 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD90 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_91;
      MyVerticaltextView vTvD91 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD91 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_92;
      MyVerticaltextView vTvD92 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD92 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_93;
      MyVerticaltextView vTvD93 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD93 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_94;
      MyVerticaltextView vTvD94 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD94 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_95;
      MyVerticaltextView vTvD95 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD95 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_96;
      MyVerticaltextView vTvD96 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD96 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_97;
      MyVerticaltextView vTvD97 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD97 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_98;
      MyVerticaltextView vTvD98 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD98 == null) {
        break missingId;
      }

      // v_tv_d_99 is the 246th and final search; passing it is the last condition before the
      // constructor call.
      id = R.id.v_tv_d_99;
      MyVerticaltextView vTvD99 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD99 == null) {
        break missingId;
      }

      // Reached only when all 246 searches found a view. The cast of rootView happens here, so a
      // root that is not a NestedScrollView fails with a ClassCastException only after all the
      // searching. The arguments must keep the constructor's parameter order exactly, since
      // same-typed arguments in swapped positions would still compile.
      return new FragmentSarvatobhadrachakraBinding((NestedScrollView) rootView, horMainLayout,
          horScroll, imgForward, imgPlanetForward, imgVedhas, profileSelectLayout, rlVedhasTable,
          txtVedhasTable, updatedDes, updatedFilter, updatedFilterChange, updatedName,
          updatedNameChange, updatedPlanet, updatedPlanetChange, updatedProfileSelect, vTv1, vTv10,
          vTv100, vTv101, vTv102, vTv103, vTv104, vTv105, vTv106, vTv107, vTv108, vTv109, vTv11,
          vTv110, vTv111, vTv112, vTv113, vTv114, vTv115, vTv116, vTv117, vTv118, vTv119, vTv12,
          vTv120, vTv121, vTv13, vTv14, vTv15, vTv16, vTv17, vTv18, vTv19, vTv2, vTv20, vTv21,
          vTv22, vTv23, vTv24, vTv25, vTv26, vTv27, vTv28, vTv29, vTv3, vTv30, vTv31, vTv32, vTv33,
          vTv34, vTv35, vTv36, vTv37, vTv38, vTv39, vTv4, vTv40, vTv41, vTv42, vTv43, vTv44, vTv45,
          vTv46, vTv47, vTv48, vTv49, vTv5, vTv50, vTv51, vTv52, vTv53, vTv54, vTv55, vTv56, vTv57,
          vTv58, vTv59, vTv6, vTv60, vTv61, vTv62, vTv63, vTv64, vTv65, vTv66, vTv67, vTv68, vTv69,
          vTv7, vTv70, vTv71, vTv72, vTv73, vTv74, vTv75, vTv76, vTv77, vTv78, vTv79, vTv8, vTv80,
          vTv81, vTv82, vTv83, vTv84, vTv85, vTv86, vTv87, vTv88, vTv89, vTv9, vTv90, vTv91, vTv92,
          vTv93, vTv94, vTv95, vTv96, vTv97, vTv98, vTv99, vTvD101, vTvD102, vTvD103, vTvD104,
          vTvD105, vTvD106, vTvD107, vTvD108, vTvD109, vTvD113, vTvD114, vTvD115, vTvD116, vTvD117,
          vTvD118, vTvD119, vTvD13, vTvD14, vTvD15, vTvD16, vTvD17, vTvD18, vTvD19, vTvD20, vTvD21,
          vTvD23, vTvD24, vTvD25, vTvD26, vTvD27, vTvD28, vTvD29, vTvD3, vTvD30, vTvD31, vTvD32,
          vTvD33, vTvD34, vTvD35, vTvD36, vTvD37, vTvD38, vTvD39, vTvD4, vTvD40, vTvD41, vTvD42,
          vTvD43, vTvD44, vTvD45, vTvD46, vTvD47, vTvD48, vTvD49, vTvD5, vTvD50, vTvD51, vTvD52,
          vTvD53, vTvD54, vTvD55, vTvD56, vTvD57, vTvD58, vTvD59, vTvD6, vTvD60, vTvD61, vTvD62,
          vTvD63, vTvD64, vTvD65, vTvD66, vTvD67, vTvD68, vTvD69, vTvD7, vTvD70, vTvD71, vTvD72,
          vTvD73, vTvD74, vTvD75, vTvD76, vTvD77, vTvD78, vTvD79, vTvD8, vTvD80, vTvD81, vTvD82,
          vTvD83, vTvD84, vTvD85, vTvD86, vTvD87, vTvD88, vTvD89, vTvD9, vTvD90, vTvD91, vTvD92,
          vTvD93, vTvD94, vTvD95, vTvD96, vTvD97, vTvD98, vTvD99);
    }
    // Reached only through break. getResourceName turns the numeric id into a name of the form
    // package:type/entry; an id with no resource name would instead raise
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if updated_des were the first missing view, the message would be the fixed
    // prefix followed by a name ending in id/updated_des. Callers receive a plain
    // NullPointerException, not a binding-specific exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
