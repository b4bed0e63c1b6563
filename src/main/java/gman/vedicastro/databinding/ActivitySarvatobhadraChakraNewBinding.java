/*
 * Holds direct references to the views of the activity_sarvatobhadra_chakra_new layout, so other
 * code can reach them without doing its own lookups. The two inflate methods build the view tree
 * from that layout and pass its root to bind, and bind can also be called on its own for a tree
 * that already exists. bind looks up each required view by id beneath the root, in a fixed order,
 * and stops at the first one it cannot find, throwing an exception that names that id. Only when
 * every lookup succeeds does it call the private constructor, which stores the root and each view
 * in final fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Implements ViewBinding by returning the stored NestedScrollView from getRoot. No field changes
 * after construction, so an instance stays tied to the one view tree it was built from. To work
 * with a fresh tree, call inflate or bind again and use the new object it returns.
 */
public final class ActivitySarvatobhadraChakraNewBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed as NestedScrollView because bind casts its argument to
   * that class, so the layout's top element must be a NestedScrollView or a subclass, otherwise
   * bind ends with a ClassCastException. Unlike the other fields it is private and is reached
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First view that bind checks: an AppCompatImageView with id img_forward somewhere beneath the
   * root. If it is absent, bind stops before any other lookup, and the exception names
   * img_forward.
   */
  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final AppCompatImageView imgPlanetForward;

  /**
   * Bound from R.id.imgVedhas, an id written in camel case rather than with underscores. If the id
   * is renamed in the layout, R no longer has this constant, and this class stops compiling until
   * the reference in bind is changed to match.
   */
  @NonNull
  public final AppCompatImageView imgVedhas;

  /**
   * A LinearLayoutCompat from R.id.lay_main_lord_container. The layout element behind this id must
   * be a LinearLayoutCompat or a subclass, because the assignment in bind carries an implicit
   * cast. A plain LinearLayout, which does not extend LinearLayoutCompat, fails with
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final LinearLayoutCompat layMainLordContainer;

  /**
   * Second LinearLayoutCompat, from R.id.lay_vertical_container. Like every view here it is found
   * by a search through the root's descendants, so it may sit at any depth below the root, not
   * only as a direct child.
   */
  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  /**
   * RelativeLayout from R.id.profile_select_layout. The field holds the view object itself, so
   * listeners or visibility changes set through it act on the live layout on screen.
   */
  @NonNull
  public final RelativeLayout profileSelectLayout;

  /**
   * RelativeLayout from R.id.rlVedhasTable, another camel-case id. bind checks it after
   * profile_select_layout and before txtVedhasTable, in the same order as these declarations.
   */
  @NonNull
  public final RelativeLayout rlVedhasTable;

  /**
   * AppCompatTextView from R.id.txtVedhasTable. This and every text view below must be an
   * AppCompatTextView or a subclass once inflated, or the cast in bind fails with
   * ClassCastException even though a view with the id exists.
   */
  @NonNull
  public final AppCompatTextView txtVedhasTable;

  /**
   * LinearLayoutCompat from R.id.updated_des, the ninth view checked, after txtVedhasTable and
   * before the updated_filter text.
   */
  @NonNull
  public final LinearLayoutCompat updatedDes;

  /**
   * The updated_filter and updated_filter_change text views form a pair by name, as do the name
   * and planet pairs below. Each one is looked up and null-checked separately, so either member
   * missing is enough to stop bind.
   */
  @NonNull
  public final AppCompatTextView updatedFilter;

  /**
   * Looked up from R.id.updated_filter_change right after updated_filter. The binding records no
   * relation between the two views; any link between them is left to the code that reads these
   * fields.
   */
  @NonNull
  public final AppCompatTextView updatedFilterChange;

  /**
   * Bound from R.id.updated_name. bind only finds views and never creates them, so two bindings
   * made from the same tree share this view.
   */
  @NonNull
  public final AppCompatTextView updatedName;

  /**
   * From R.id.updated_name_change. Being public and final, the field can be read wherever the
   * binding is visible, but the view it refers to can never be swapped for another; only that
   * view's own state can change.
   */
  @NonNull
  public final AppCompatTextView updatedNameChange;

  /**
   * From R.id.updated_planet. Its partner updatedPlanetChange is checked straight after it, so if
   * both are absent the exception reports updated_planet.
   */
  @NonNull
  public final AppCompatTextView updatedPlanet;

  /**
   * From R.id.updated_planet_change. Binding sets no property on any view, so its text and state
   * are whatever the layout and later code give it.
   */
  @NonNull
  public final AppCompatTextView updatedPlanetChange;

  /**
   * RelativeLayout from R.id.updated_profile_select, the last of the views with descriptive ids.
   * After it, bind moves on to the long numbered run of v_tv_ ids.
   */
  @NonNull
  public final RelativeLayout updatedProfileSelect;

  /**
   * Start of the vTv fields, each an AppCompatTextView mapped from an id of the form v_tv_N, so
   * R.id.v_tv_10 becomes vTv10. They are declared, looked up and passed in the text order of their
   * names rather than by numeric value, which is why vTv10 comes before vTv2.
   */
  @NonNull
  public final AppCompatTextView vTv10;

  /**
   * vTv100 through vTv109 sit between vTv10 and vTv11 because the text "100" sorts after "10" and
   * before "11". The constructor and bind keep this same sequence.
   */
  @NonNull
  public final AppCompatTextView vTv100;

  @NonNull
  public final AppCompatTextView vTv101;

  @NonNull
  public final AppCompatTextView vTv102;

  @NonNull
  public final AppCompatTextView vTv103;

  @NonNull
  public final AppCompatTextView vTv104;

  @NonNull
  public final AppCompatTextView vTv105;

  @NonNull
  public final AppCompatTextView vTv106;

  @NonNull
  public final AppCompatTextView vTv107;

  @NonNull
  public final AppCompatTextView vTv108;

  @NonNull
  public final AppCompatTextView vTv109;

  /**
   * vTv11 comes after vTv109 and is followed by vTv110 to vTv119, the same pattern as around
   * vTv10.
   */
  @NonNull
  public final AppCompatTextView vTv11;

  @NonNull
  public final AppCompatTextView vTv110;

  @NonNull
  public final AppCompatTextView vTv111;

  @NonNull
  public final AppCompatTextView vTv112;

  @NonNull
  public final AppCompatTextView vTv113;

  @NonNull
  public final AppCompatTextView vTv114;

  @NonNull
  public final AppCompatTextView vTv115;

  @NonNull
  public final AppCompatTextView vTv116;

  @NonNull
  public final AppCompatTextView vTv117;

  @NonNull
  public final AppCompatTextView vTv118;

  @NonNull
  public final AppCompatTextView vTv119;

  /**
   * vTv120 and vTv121 are the highest-numbered vTv fields. In text order they come right after
   * vTv119 and before vTv13.
   */
  @NonNull
  public final AppCompatTextView vTv120;

  @NonNull
  public final AppCompatTextView vTv121;

  @NonNull
  public final AppCompatTextView vTv13;

  @NonNull
  public final AppCompatTextView vTv14;

  @NonNull
  public final AppCompatTextView vTv15;

  @NonNull
  public final AppCompatTextView vTv16;

  @NonNull
  public final AppCompatTextView vTv17;

  @NonNull
  public final AppCompatTextView vTv18;

  @NonNull
  public final AppCompatTextView vTv19;

  /**
   * vTv2 follows vTv19 for the same text-order reason. When several vTv views are absent, this
   * order decides which id the exception reports: with both v_tv_2 and v_tv_19 gone, bind stops at
   * v_tv_19 and never reaches v_tv_2.
   */
  @NonNull
  public final AppCompatTextView vTv2;

  @NonNull
  public final AppCompatTextView vTv20;

  @NonNull
  public final AppCompatTextView vTv21;

  @NonNull
  public final AppCompatTextView vTv22;

  @NonNull
  public final AppCompatTextView vTv23;

  @NonNull
  public final AppCompatTextView vTv24;

  @NonNull
  public final AppCompatTextView vTv25;

  @NonNull
  public final AppCompatTextView vTv26;

  @NonNull
  public final AppCompatTextView vTv27;

  @NonNull
  public final AppCompatTextView vTv28;

  @NonNull
  public final AppCompatTextView vTv29;

  @NonNull
  public final AppCompatTextView vTv3;

  @NonNull
  public final AppCompatTextView vTv30;

  @NonNull
  public final AppCompatTextView vTv31;

  @NonNull
  public final AppCompatTextView vTv32;

  @NonNull
  public final AppCompatTextView vTv33;

  @NonNull
  public final AppCompatTextView vTv34;

  @NonNull
  public final AppCompatTextView vTv35;

  @NonNull
  public final AppCompatTextView vTv36;

  @NonNull
  public final AppCompatTextView vTv37;

  @NonNull
  public final AppCompatTextView vTv38;

  @NonNull
  public final AppCompatTextView vTv39;

  @NonNull
  public final AppCompatTextView vTv4;

  @NonNull
  public final AppCompatTextView vTv40;

  @NonNull
  public final AppCompatTextView vTv41;

  @NonNull
  public final AppCompatTextView vTv42;

  @NonNull
  public final AppCompatTextView vTv43;

  @NonNull
  public final AppCompatTextView vTv44;

  @NonNull
  public final AppCompatTextView vTv45;

  @NonNull
  public final AppCompatTextView vTv46;

  @NonNull
  public final AppCompatTextView vTv47;

  @NonNull
  public final AppCompatTextView vTv48;

  @NonNull
  public final AppCompatTextView vTv49;

  @NonNull
  public final AppCompatTextView vTv5;

  @NonNull
  public final AppCompatTextView vTv50;

  @NonNull
  public final AppCompatTextView vTv51;

  @NonNull
  public final AppCompatTextView vTv52;

  @NonNull
  public final AppCompatTextView vTv53;

  @NonNull
  public final AppCompatTextView vTv54;

  @NonNull
  public final AppCompatTextView vTv55;

  @NonNull
  public final AppCompatTextView vTv56;

  @NonNull
  public final AppCompatTextView vTv57;

  @NonNull
  public final AppCompatTextView vTv58;

  @NonNull
  public final AppCompatTextView vTv59;

  @NonNull
  public final AppCompatTextView vTv6;

  @NonNull
  public final AppCompatTextView vTv60;

  @NonNull
  public final AppCompatTextView vTv61;

  @NonNull
  public final AppCompatTextView vTv62;

  @NonNull
  public final AppCompatTextView vTv63;

  @NonNull
  public final AppCompatTextView vTv64;

  @NonNull
  public final AppCompatTextView vTv65;

  @NonNull
  public final AppCompatTextView vTv66;

  @NonNull
  public final AppCompatTextView vTv67;

  @NonNull
  public final AppCompatTextView vTv68;

  @NonNull
  public final AppCompatTextView vTv69;

  @NonNull
  public final AppCompatTextView vTv7;

  @NonNull
  public final AppCompatTextView vTv70;

  @NonNull
  public final AppCompatTextView vTv71;

  @NonNull
  public final AppCompatTextView vTv72;

  @NonNull
  public final AppCompatTextView vTv73;

  @NonNull
  public final AppCompatTextView vTv74;

  @NonNull
  public final AppCompatTextView vTv75;

  @NonNull
  public final AppCompatTextView vTv76;

  @NonNull
  public final AppCompatTextView vTv77;

  @NonNull
  public final AppCompatTextView vTv78;

  @NonNull
  public final AppCompatTextView vTv79;

  @NonNull
  public final AppCompatTextView vTv8;

  @NonNull
  public final AppCompatTextView vTv80;

  @NonNull
  public final AppCompatTextView vTv81;

  @NonNull
  public final AppCompatTextView vTv82;

  @NonNull
  public final AppCompatTextView vTv83;

  @NonNull
  public final AppCompatTextView vTv84;

  @NonNull
  public final AppCompatTextView vTv85;

  @NonNull
  public final AppCompatTextView vTv86;

  @NonNull
  public final AppCompatTextView vTv87;

  @NonNull
  public final AppCompatTextView vTv88;

  @NonNull
  public final AppCompatTextView vTv89;

  @NonNull
  public final AppCompatTextView vTv9;

  @NonNull
  public final AppCompatTextView vTv90;

  @NonNull
  public final AppCompatTextView vTv91;

  @NonNull
  public final AppCompatTextView vTv92;

  @NonNull
  public final AppCompatTextView vTv93;

  @NonNull
  public final AppCompatTextView vTv94;

  @NonNull
  public final AppCompatTextView vTv95;

  @NonNull
  public final AppCompatTextView vTv96;

  @NonNull
  public final AppCompatTextView vTv97;

  @NonNull
  public final AppCompatTextView vTv98;

  @NonNull
  public final AppCompatTextView vTv99;

  /**
   * Start of the vTvD fields, mapped from ids of the form v_tv_d_N, so R.id.v_tv_d_101 becomes
   * vTvD101. Their numbers follow the same text order as the vTv group, and bind checks them only
   * after every vTv view has been found.
   */
  @NonNull
  public final AppCompatTextView vTvD101;

  @NonNull
  public final AppCompatTextView vTvD102;

  @NonNull
  public final AppCompatTextView vTvD103;

  @NonNull
  public final AppCompatTextView vTvD104;

  @NonNull
  public final AppCompatTextView vTvD105;

  @NonNull
  public final AppCompatTextView vTvD106;

  @NonNull
  public final AppCompatTextView vTvD107;

  @NonNull
  public final AppCompatTextView vTvD108;

  @NonNull
  public final AppCompatTextView vTvD109;

  /**
   * vTvD113 through vTvD119 have the same AppCompatTextView type and v_tv_d_ id form as the rest
   * of their group. Nothing in this class gives any of them a special role.
   */
  @NonNull
  public final AppCompatTextView vTvD113;

  @NonNull
  public final AppCompatTextView vTvD114;

  @NonNull
  public final AppCompatTextView vTvD115;

  @NonNull
  public final AppCompatTextView vTvD116;

  @NonNull
  public final AppCompatTextView vTvD117;

  @NonNull
  public final AppCompatTextView vTvD118;

  @NonNull
  public final AppCompatTextView vTvD119;

  /**
   * vTvD13 follows vTvD119 in text order. Like every field here, it must be present for bind to
   * return at all.
   */
  @NonNull
  public final AppCompatTextView vTvD13;

  @NonNull
  public final AppCompatTextView vTvD14;

  @NonNull
  public final AppCompatTextView vTvD15;

  @NonNull
  public final AppCompatTextView vTvD16;

  @NonNull
  public final AppCompatTextView vTvD17;

  @NonNull
  public final AppCompatTextView vTvD18;

  @NonNull
  public final AppCompatTextView vTvD19;

  /**
   * vTvD20 follows vTvD19. The two-digit names in this group run in text order, just as the
   * three-digit ones do.
   */
  @NonNull
  public final AppCompatTextView vTvD20;

  @NonNull
  public final AppCompatTextView vTvD21;

  @NonNull
  public final AppCompatTextView vTvD23;

  @NonNull
  public final AppCompatTextView vTvD24;

  @NonNull
  public final AppCompatTextView vTvD25;

  @NonNull
  public final AppCompatTextView vTvD26;

  @NonNull
  public final AppCompatTextView vTvD27;

  @NonNull
  public final AppCompatTextView vTvD28;

  @NonNull
  public final AppCompatTextView vTvD29;

  /**
   * vTvD3 sits between vTvD29 and vTvD30. Likewise, each single-digit name from vTvD4 to vTvD9
   * comes just before the tens that start with the same digit.
   */
  @NonNull
  public final AppCompatTextView vTvD3;

  @NonNull
  public final AppCompatTextView vTvD30;

  @NonNull
  public final AppCompatTextView vTvD31;

  @NonNull
  public final AppCompatTextView vTvD32;

  @NonNull
  public final AppCompatTextView vTvD33;

  @NonNull
  public final AppCompatTextView vTvD34;

  @NonNull
  public final AppCompatTextView vTvD35;

  @NonNull
  public final AppCompatTextView vTvD36;

  @NonNull
  public final AppCompatTextView vTvD37;

  @NonNull
  public final AppCompatTextView vTvD38;

  @NonNull
  public final AppCompatTextView vTvD39;

  @NonNull
  public final AppCompatTextView vTvD4;

  @NonNull
  public final AppCompatTextView vTvD40;

  @NonNull
  public final AppCompatTextView vTvD41;

  @NonNull
  public final AppCompatTextView vTvD42;

  @NonNull
  public final AppCompatTextView vTvD43;

  @NonNull
  public final AppCompatTextView vTvD44;

  @NonNull
  public final AppCompatTextView vTvD45;

  @NonNull
  public final AppCompatTextView vTvD46;

  @NonNull
  public final AppCompatTextView vTvD47;

  @NonNull
  public final AppCompatTextView vTvD48;

  @NonNull
  public final AppCompatTextView vTvD49;

  @NonNull
  public final AppCompatTextView vTvD5;

  @NonNull
  public final AppCompatTextView vTvD50;

  @NonNull
  public final AppCompatTextView vTvD51;

  @NonNull
  public final AppCompatTextView vTvD52;

  @NonNull
  public final AppCompatTextView vTvD53;

  @NonNull
  public final AppCompatTextView vTvD54;

  @NonNull
  public final AppCompatTextView vTvD55;

  @NonNull
  public final AppCompatTextView vTvD56;

  @NonNull
  public final AppCompatTextView vTvD57;

  @NonNull
  public final AppCompatTextView vTvD58;

  @NonNull
  public final AppCompatTextView vTvD59;

  @NonNull
  public final AppCompatTextView vTvD6;

  @NonNull
  public final AppCompatTextView vTvD60;

  @NonNull
  public final AppCompatTextView vTvD61;

  @NonNull
  public final AppCompatTextView vTvD62;

  @NonNull
  public final AppCompatTextView vTvD63;

  @NonNull
  public final AppCompatTextView vTvD64;

  @NonNull
  public final AppCompatTextView vTvD65;

  @NonNull
  public final AppCompatTextView vTvD66;

  @NonNull
  public final AppCompatTextView vTvD67;

  @NonNull
  public final AppCompatTextView vTvD68;

  @NonNull
  public final AppCompatTextView vTvD69;

  @NonNull
  public final AppCompatTextView vTvD7;

  @NonNull
  public final AppCompatTextView vTvD70;

  @NonNull
  public final AppCompatTextView vTvD71;

  @NonNull
  public final AppCompatTextView vTvD72;

  @NonNull
  public final AppCompatTextView vTvD73;

  @NonNull
  public final AppCompatTextView vTvD74;

  @NonNull
  public final AppCompatTextView vTvD75;

  @NonNull
  public final AppCompatTextView vTvD76;

  @NonNull
  public final AppCompatTextView vTvD77;

  @NonNull
  public final AppCompatTextView vTvD78;

  @NonNull
  public final AppCompatTextView vTvD79;

  @NonNull
  public final AppCompatTextView vTvD8;

  @NonNull
  public final AppCompatTextView vTvD80;

  @NonNull
  public final AppCompatTextView vTvD81;

  @NonNull
  public final AppCompatTextView vTvD82;

  @NonNull
  public final AppCompatTextView vTvD83;

  @NonNull
  public final AppCompatTextView vTvD84;

  @NonNull
  public final AppCompatTextView vTvD85;

  @NonNull
  public final AppCompatTextView vTvD86;

  @NonNull
  public final AppCompatTextView vTvD87;

  @NonNull
  public final AppCompatTextView vTvD88;

  @NonNull
  public final AppCompatTextView vTvD89;

  @NonNull
  public final AppCompatTextView vTvD9;

  @NonNull
  public final AppCompatTextView vTvD90;

  @NonNull
  public final AppCompatTextView vTvD91;

  @NonNull
  public final AppCompatTextView vTvD92;

  @NonNull
  public final AppCompatTextView vTvD93;

  @NonNull
  public final AppCompatTextView vTvD94;

  @NonNull
  public final AppCompatTextView vTvD95;

  @NonNull
  public final AppCompatTextView vTvD96;

  @NonNull
  public final AppCompatTextView vTvD97;

  @NonNull
  public final AppCompatTextView vTvD98;

  /**
   * Last field. vTvD99 is also the last view bind checks and the last constructor argument, so a
   * layout that passes its lookup produces a complete binding.
   */
  @NonNull
  public final AppCompatTextView vTvD99;

  /**
   * Private, so instances come only from bind, which has already null-checked every view. Most
   * parameters share one type, so the compiler cannot catch two arguments swapped in bind's return
   * statement. Any edit must keep the parameter order, the argument order and the field
   * assignments in step, or a field will point at the wrong text view.
   */
  private ActivitySarvatobhadraChakraNewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView imgForward, @NonNull AppCompatImageView imgPlanetForward,
      @NonNull AppCompatImageView imgVedhas, @NonNull LinearLayoutCompat layMainLordContainer,
      @NonNull LinearLayoutCompat layVerticalContainer, @NonNull RelativeLayout profileSelectLayout,
      @NonNull RelativeLayout rlVedhasTable, @NonNull AppCompatTextView txtVedhasTable,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedFilter,
      @NonNull AppCompatTextView updatedFilterChange, @NonNull AppCompatTextView updatedName,
      @NonNull AppCompatTextView updatedNameChange, @NonNull AppCompatTextView updatedPlanet,
      @NonNull AppCompatTextView updatedPlanetChange, @NonNull RelativeLayout updatedProfileSelect,
      @NonNull AppCompatTextView vTv10,
      @NonNull AppCompatTextView vTv100, @NonNull AppCompatTextView vTv101, @NonNull AppCompatTextView vTv102,
      @NonNull AppCompatTextView vTv103, @NonNull AppCompatTextView vTv104, @NonNull AppCompatTextView vTv105,
      @NonNull AppCompatTextView vTv106, @NonNull AppCompatTextView vTv107, @NonNull AppCompatTextView vTv108,
      @NonNull AppCompatTextView vTv109, @NonNull AppCompatTextView vTv11, @NonNull AppCompatTextView vTv110,
      @NonNull AppCompatTextView vTv111, @NonNull AppCompatTextView vTv112, @NonNull AppCompatTextView vTv113,
      @NonNull AppCompatTextView vTv114, @NonNull AppCompatTextView vTv115, @NonNull AppCompatTextView vTv116,
      @NonNull AppCompatTextView vTv117, @NonNull AppCompatTextView vTv118, @NonNull AppCompatTextView vTv119,
      @NonNull AppCompatTextView vTv120, @NonNull AppCompatTextView vTv121, @NonNull AppCompatTextView vTv13,
      @NonNull AppCompatTextView vTv14, @NonNull AppCompatTextView vTv15, @NonNull AppCompatTextView vTv16,
      @NonNull AppCompatTextView vTv17, @NonNull AppCompatTextView vTv18, @NonNull AppCompatTextView vTv19,
      @NonNull AppCompatTextView vTv2, @NonNull AppCompatTextView vTv20, @NonNull AppCompatTextView vTv21,
      @NonNull AppCompatTextView vTv22, @NonNull AppCompatTextView vTv23, @NonNull AppCompatTextView vTv24,
      @NonNull AppCompatTextView vTv25, @NonNull AppCompatTextView vTv26, @NonNull AppCompatTextView vTv27,
      @NonNull AppCompatTextView vTv28, @NonNull AppCompatTextView vTv29, @NonNull AppCompatTextView vTv3,
      @NonNull AppCompatTextView vTv30, @NonNull AppCompatTextView vTv31, @NonNull AppCompatTextView vTv32,
      @NonNull AppCompatTextView vTv33, @NonNull AppCompatTextView vTv34, @NonNull AppCompatTextView vTv35,
      @NonNull AppCompatTextView vTv36, @NonNull AppCompatTextView vTv37, @NonNull AppCompatTextView vTv38,
      @NonNull AppCompatTextView vTv39, @NonNull AppCompatTextView vTv4, @NonNull AppCompatTextView vTv40,
      @NonNull AppCompatTextView vTv41, @NonNull AppCompatTextView vTv42, @NonNull AppCompatTextView vTv43,
      @NonNull AppCompatTextView vTv44, @NonNull AppCompatTextView vTv45, @NonNull AppCompatTextView vTv46,
      @NonNull AppCompatTextView vTv47, @NonNull AppCompatTextView vTv48, @NonNull AppCompatTextView vTv49,
      @NonNull AppCompatTextView vTv5, @NonNull AppCompatTextView vTv50, @NonNull AppCompatTextView vTv51,
      @NonNull AppCompatTextView vTv52, @NonNull AppCompatTextView vTv53, @NonNull AppCompatTextView vTv54,
      @NonNull AppCompatTextView vTv55, @NonNull AppCompatTextView vTv56, @NonNull AppCompatTextView vTv57,
      @NonNull AppCompatTextView vTv58, @NonNull AppCompatTextView vTv59, @NonNull AppCompatTextView vTv6,
      @NonNull AppCompatTextView vTv60, @NonNull AppCompatTextView vTv61, @NonNull AppCompatTextView vTv62,
      @NonNull AppCompatTextView vTv63, @NonNull AppCompatTextView vTv64, @NonNull AppCompatTextView vTv65,
      @NonNull AppCompatTextView vTv66, @NonNull AppCompatTextView vTv67, @NonNull AppCompatTextView vTv68,
      @NonNull AppCompatTextView vTv69, @NonNull AppCompatTextView vTv7, @NonNull AppCompatTextView vTv70,
      @NonNull AppCompatTextView vTv71, @NonNull AppCompatTextView vTv72, @NonNull AppCompatTextView vTv73,
      @NonNull AppCompatTextView vTv74, @NonNull AppCompatTextView vTv75, @NonNull AppCompatTextView vTv76,
      @NonNull AppCompatTextView vTv77, @NonNull AppCompatTextView vTv78, @NonNull AppCompatTextView vTv79,
      @NonNull AppCompatTextView vTv8, @NonNull AppCompatTextView vTv80, @NonNull AppCompatTextView vTv81,
      @NonNull AppCompatTextView vTv82, @NonNull AppCompatTextView vTv83, @NonNull AppCompatTextView vTv84,
      @NonNull AppCompatTextView vTv85, @NonNull AppCompatTextView vTv86, @NonNull AppCompatTextView vTv87,
      @NonNull AppCompatTextView vTv88, @NonNull AppCompatTextView vTv89, @NonNull AppCompatTextView vTv9,
      @NonNull AppCompatTextView vTv90, @NonNull AppCompatTextView vTv91, @NonNull AppCompatTextView vTv92,
      @NonNull AppCompatTextView vTv93, @NonNull AppCompatTextView vTv94, @NonNull AppCompatTextView vTv95,
      @NonNull AppCompatTextView vTv96, @NonNull AppCompatTextView vTv97, @NonNull AppCompatTextView vTv98,
      @NonNull AppCompatTextView vTv99, @NonNull AppCompatTextView vTvD101, @NonNull AppCompatTextView vTvD102,
      @NonNull AppCompatTextView vTvD103, @NonNull AppCompatTextView vTvD104, @NonNull AppCompatTextView vTvD105,
      @NonNull AppCompatTextView vTvD106, @NonNull AppCompatTextView vTvD107, @NonNull AppCompatTextView vTvD108,
      @NonNull AppCompatTextView vTvD109, @NonNull AppCompatTextView vTvD113, @NonNull AppCompatTextView vTvD114,
      @NonNull AppCompatTextView vTvD115, @NonNull AppCompatTextView vTvD116, @NonNull AppCompatTextView vTvD117,
      @NonNull AppCompatTextView vTvD118, @NonNull AppCompatTextView vTvD119, @NonNull AppCompatTextView vTvD13,
      @NonNull AppCompatTextView vTvD14, @NonNull AppCompatTextView vTvD15, @NonNull AppCompatTextView vTvD16,
      @NonNull AppCompatTextView vTvD17, @NonNull AppCompatTextView vTvD18, @NonNull AppCompatTextView vTvD19,
      @NonNull AppCompatTextView vTvD20, @NonNull AppCompatTextView vTvD21, @NonNull AppCompatTextView vTvD23,
      @NonNull AppCompatTextView vTvD24, @NonNull AppCompatTextView vTvD25, @NonNull AppCompatTextView vTvD26,
      @NonNull AppCompatTextView vTvD27, @NonNull AppCompatTextView vTvD28, @NonNull AppCompatTextView vTvD29,
      @NonNull AppCompatTextView vTvD3, @NonNull AppCompatTextView vTvD30, @NonNull AppCompatTextView vTvD31,
      @NonNull AppCompatTextView vTvD32, @NonNull AppCompatTextView vTvD33, @NonNull AppCompatTextView vTvD34,
      @NonNull AppCompatTextView vTvD35, @NonNull AppCompatTextView vTvD36, @NonNull AppCompatTextView vTvD37,
      @NonNull AppCompatTextView vTvD38, @NonNull AppCompatTextView vTvD39, @NonNull AppCompatTextView vTvD4,
      @NonNull AppCompatTextView vTvD40, @NonNull AppCompatTextView vTvD41, @NonNull AppCompatTextView vTvD42,
      @NonNull AppCompatTextView vTvD43, @NonNull AppCompatTextView vTvD44, @NonNull AppCompatTextView vTvD45,
      @NonNull AppCompatTextView vTvD46, @NonNull AppCompatTextView vTvD47, @NonNull AppCompatTextView vTvD48,
      @NonNull AppCompatTextView vTvD49, @NonNull AppCompatTextView vTvD5, @NonNull AppCompatTextView vTvD50,
      @NonNull AppCompatTextView vTvD51, @NonNull AppCompatTextView vTvD52, @NonNull AppCompatTextView vTvD53,
      @NonNull AppCompatTextView vTvD54, @NonNull AppCompatTextView vTvD55, @NonNull AppCompatTextView vTvD56,
      @NonNull AppCompatTextView vTvD57, @NonNull AppCompatTextView vTvD58, @NonNull AppCompatTextView vTvD59,
      @NonNull AppCompatTextView vTvD6, @NonNull AppCompatTextView vTvD60, @NonNull AppCompatTextView vTvD61,
      @NonNull AppCompatTextView vTvD62, @NonNull AppCompatTextView vTvD63, @NonNull AppCompatTextView vTvD64,
      @NonNull AppCompatTextView vTvD65, @NonNull AppCompatTextView vTvD66, @NonNull AppCompatTextView vTvD67,
      @NonNull AppCompatTextView vTvD68, @NonNull AppCompatTextView vTvD69, @NonNull AppCompatTextView vTvD7,
      @NonNull AppCompatTextView vTvD70, @NonNull AppCompatTextView vTvD71, @NonNull AppCompatTextView vTvD72,
      @NonNull AppCompatTextView vTvD73, @NonNull AppCompatTextView vTvD74, @NonNull AppCompatTextView vTvD75,
      @NonNull AppCompatTextView vTvD76, @NonNull AppCompatTextView vTvD77, @NonNull AppCompatTextView vTvD78,
      @NonNull AppCompatTextView vTvD79, @NonNull AppCompatTextView vTvD8, @NonNull AppCompatTextView vTvD80,
      @NonNull AppCompatTextView vTvD81, @NonNull AppCompatTextView vTvD82, @NonNull AppCompatTextView vTvD83,
      @NonNull AppCompatTextView vTvD84, @NonNull AppCompatTextView vTvD85, @NonNull AppCompatTextView vTvD86,
      @NonNull AppCompatTextView vTvD87, @NonNull AppCompatTextView vTvD88, @NonNull AppCompatTextView vTvD89,
      @NonNull AppCompatTextView vTvD9, @NonNull AppCompatTextView vTvD90, @NonNull AppCompatTextView vTvD91,
      @NonNull AppCompatTextView vTvD92, @NonNull AppCompatTextView vTvD93, @NonNull AppCompatTextView vTvD94,
      @NonNull AppCompatTextView vTvD95, @NonNull AppCompatTextView vTvD96, @NonNull AppCompatTextView vTvD97,
      @NonNull AppCompatTextView vTvD98, @NonNull AppCompatTextView vTvD99) {
    // The root is stored as given. The cast to NestedScrollView has already happened in bind, so
    // nothing is checked here.
    this.rootView = rootView;
    // Each assignment copies a reference, not a view, so the fields and the view tree share the
    // same objects. None of these statements reads another field, so their order has no effect.
    this.imgForward = imgForward;
    this.imgPlanetForward = imgPlanetForward;
    this.imgVedhas = imgVedhas;
    this.layMainLordContainer = layMainLordContainer;
    this.layVerticalContainer = layVerticalContainer;
    this.profileSelectLayout = profileSelectLayout;
    this.rlVedhasTable = rlVedhasTable;
    this.txtVedhasTable = txtVedhasTable;
    this.updatedDes = updatedDes;
    this.updatedFilter = updatedFilter;
    this.updatedFilterChange = updatedFilterChange;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedPlanet = updatedPlanet;
    this.updatedPlanetChange = updatedPlanetChange;
    this.updatedProfileSelect = updatedProfileSelect;
    // The vTv assignments follow the parameter list entry for entry. That pairing is what ties
    // each field to the id bind used to find its argument.
    this.vTv10 = vTv10;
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
    this.vTv99 = vTv99;
    // From here the vTvD parameters are stored, in the same text order as their declarations.
    this.vTvD101 = vTvD101;
    this.vTvD102 = vTvD102;
    this.vTvD103 = vTvD103;
    this.vTvD104 = vTvD104;
    this.vTvD105 = vTvD105;
    this.vTvD106 = vTvD106;
    this.vTvD107 = vTvD107;
    this.vTvD108 = vTvD108;
    this.vTvD109 = vTvD109;
    this.vTvD113 = vTvD113;
    this.vTvD114 = vTvD114;
    this.vTvD115 = vTvD115;
    this.vTvD116 = vTvD116;
    this.vTvD117 = vTvD117;
    this.vTvD118 = vTvD118;
    this.vTvD119 = vTvD119;
    this.vTvD13 = vTvD13;
    this.vTvD14 = vTvD14;
    this.vTvD15 = vTvD15;
    this.vTvD16 = vTvD16;
    this.vTvD17 = vTvD17;
    this.vTvD18 = vTvD18;
    this.vTvD19 = vTvD19;
    this.vTvD20 = vTvD20;
    this.vTvD21 = vTvD21;
    this.vTvD23 = vTvD23;
    this.vTvD24 = vTvD24;
    this.vTvD25 = vTvD25;
    this.vTvD26 = vTvD26;
    this.vTvD27 = vTvD27;
    this.vTvD28 = vTvD28;
    this.vTvD29 = vTvD29;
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
    // After this last assignment every final field has been set exactly once, as Java requires
    // before a constructor completes. A new field added without an assignment here is a compile
    // error.
    this.vTvD99 = vTvD99;
  }

  /**
   * Meets ViewBinding.getRoot with a covariant return type, so callers get a NestedScrollView
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root on every call and inflates nothing, so calling it repeatedly costs
    // nothing beyond the field read.
    return rootView;
  }

  /**
   * Convenience form with no parent. The root comes back detached, so the caller must place it
   * somewhere, for example by handing getRoot to an activity's setContentView, before any of these
   * views appear.
   */
  @NonNull
  public static ActivitySarvatobhadraChakraNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false keeps the three-argument path from touching parent.
    // With no parent, LayoutInflater has nothing to build layout params against, so the layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false; with attachToParent true and a null parent, the addView call throws
   * NullPointerException after inflation.
   */
  @NonNull
  public static ActivitySarvatobhadraChakraNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. With false,
    // LayoutInflater returns the layout's own root, which is what bind needs; with true it would
    // return parent, and bind would search and cast the wrong view. parent is still passed so the
    // root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_sarvatobhadra_chakra_new, parent, false);
    // Attaching is done by hand here, so the caller's choice is honoured while root stays the
    // layout's top view.
    if (attachToParent) {
      // Adds root as the last child of parent, using the layout params built during inflation.
      // This happens before bind runs, so if bind then throws, root is already in parent.
      parent.addView(root);
    }
    // bind runs on the newly inflated tree. Any required id absent from this layout resource
    // surfaces here as the exception bind throws.
    return bind(root);
  }

  /**
   * Wraps an existing view tree without inflating. rootView must be the NestedScrollView at the
   * top of this layout, and each required view must exist beneath it with the declared type. Each
   * call returns a new binding that holds the views already in the tree.
   */
  @NonNull
  public static ActivitySarvatobhadraChakraNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so its last
    // value is still in scope after a break, where it names the view that was not found.
    int id;
    // Labeled block used as a forward jump. Any failed lookup breaks out to the error path below,
    // and success leaves through the return at the block's end, so the code after the block runs
    // only when a view is missing.
    missingId: {
      // Each step sets id before its lookup, so at any break id refers to the view that has just
      // come back null.
      id = R.id.img_forward;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants for
      // the id, returning null if none matches. Its generic result is cast to the declared local
      // type on assignment, so a match of another class throws ClassCastException here instead of
      // taking the missing-id path.
      AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view under rootView has this id. The break skips every later lookup,
      // so at most one missing view is ever reported.
      if (imgForward == null) {
        // Leaves the block with id still set to R.id.img_forward, which the error path turns into
        // a resource name.
        break missingId;
      }

      // Same pattern as before: set id, look up, break on null. Locals declared inside the block
      // go out of scope after it, which is why only id, not the view, reaches the error path.
      id = R.id.img_planet_forward;
      AppCompatImageView imgPlanetForward = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanetForward == null) {
        break missingId;
      }

      // Uses R.id.imgVedhas while most neighbouring ids use underscores. R keeps each id exactly
      // as the layout names it, so the spelling here must match the layout.
      id = R.id.imgVedhas;
      AppCompatImageView imgVedhas = ViewBindings.findChildViewById(rootView, id);
      if (imgVedhas == null) {
        break missingId;
      }

      // The target type LinearLayoutCompat comes from this local's declaration. Changing the
      // element type in the layout means changing both this local and the matching field.
      id = R.id.lay_main_lord_container;
      LinearLayoutCompat layMainLordContainer = ViewBindings.findChildViewById(rootView, id);
      if (layMainLordContainer == null) {
        break missingId;
      }

      // Lookups are independent of each other: each search starts again from rootView, so finding
      // lay_vertical_container does not depend on where lay_main_lord_container sits.
      id = R.id.lay_vertical_container;
      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer == null) {
        break missingId;
      }

      // If the layout declares the same id twice, the search returns the first match in traversal
      // order, and the other view is never bound.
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

      // txtVedhasTable is the first text view looked up. From here on most lookups target
      // AppCompatTextView.
      id = R.id.txtVedhasTable;
      AppCompatTextView txtVedhasTable = ViewBindings.findChildViewById(rootView, id);
      if (txtVedhasTable == null) {
        break missingId;
      }

      // updated_des is the last container looked up before the text views and the
      // updated_profile_select layout.
      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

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

      // updated_profile_select is a RelativeLayout like profile_select_layout. The two are
      // separate ids, and bind does not check that they resolve to different views.
      id = R.id.updated_profile_select;
      RelativeLayout updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
      if (updatedProfileSelect == null) {
        break missingId;
      }

      // The numbered lookups begin here. Their order follows the field declarations, including the
      // text ordering of the numbers, so v_tv_100 is checked right after v_tv_10.
      id = R.id.v_tv_10;
      AppCompatTextView vTv10 = ViewBindings.findChildViewById(rootView, id);
      if (vTv10 == null) {
        break missingId;
      }

      id = R.id.v_tv_100;
      AppCompatTextView vTv100 = ViewBindings.findChildViewById(rootView, id);
      if (vTv100 == null) {
        break missingId;
      }

      id = R.id.v_tv_101;
      AppCompatTextView vTv101 = ViewBindings.findChildViewById(rootView, id);
      if (vTv101 == null) {
        break missingId;
      }

      id = R.id.v_tv_102;
      AppCompatTextView vTv102 = ViewBindings.findChildViewById(rootView, id);
      if (vTv102 == null) {
        break missingId;
      }

      id = R.id.v_tv_103;
      AppCompatTextView vTv103 = ViewBindings.findChildViewById(rootView, id);
      if (vTv103 == null) {
        break missingId;
      }

      id = R.id.v_tv_104;
      AppCompatTextView vTv104 = ViewBindings.findChildViewById(rootView, id);
      if (vTv104 == null) {
        break missingId;
      }

      id = R.id.v_tv_105;
      AppCompatTextView vTv105 = ViewBindings.findChildViewById(rootView, id);
      if (vTv105 == null) {
        break missingId;
      }

      id = R.id.v_tv_106;
      AppCompatTextView vTv106 = ViewBindings.findChildViewById(rootView, id);
      if (vTv106 == null) {
        break missingId;
      }

      id = R.id.v_tv_107;
      AppCompatTextView vTv107 = ViewBindings.findChildViewById(rootView, id);
      if (vTv107 == null) {
        break missingId;
      }

      id = R.id.v_tv_108;
      AppCompatTextView vTv108 = ViewBindings.findChildViewById(rootView, id);
      if (vTv108 == null) {
        break missingId;
      }

      id = R.id.v_tv_109;
      AppCompatTextView vTv109 = ViewBindings.findChildViewById(rootView, id);
      if (vTv109 == null) {
        break missingId;
      }

      // v_tv_11 is checked after v_tv_109, not directly after v_tv_10, in keeping with the text
      // ordering.
      id = R.id.v_tv_11;
      AppCompatTextView vTv11 = ViewBindings.findChildViewById(rootView, id);
      if (vTv11 == null) {
        break missingId;
      }

      id = R.id.v_tv_110;
      AppCompatTextView vTv110 = ViewBindings.findChildViewById(rootView, id);
      if (vTv110 == null) {
        break missingId;
      }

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

      id = R.id.v_tv_113;
      AppCompatTextView vTv113 = ViewBindings.findChildViewById(rootView, id);
      if (vTv113 == null) {
        break missingId;
      }

      id = R.id.v_tv_114;
      AppCompatTextView vTv114 = ViewBindings.findChildViewById(rootView, id);
      if (vTv114 == null) {
        break missingId;
      }

      id = R.id.v_tv_115;
      AppCompatTextView vTv115 = ViewBindings.findChildViewById(rootView, id);
      if (vTv115 == null) {
        break missingId;
      }

      id = R.id.v_tv_116;
      AppCompatTextView vTv116 = ViewBindings.findChildViewById(rootView, id);
      if (vTv116 == null) {
        break missingId;
      }

      id = R.id.v_tv_117;
      AppCompatTextView vTv117 = ViewBindings.findChildViewById(rootView, id);
      if (vTv117 == null) {
        break missingId;
      }

      id = R.id.v_tv_118;
      AppCompatTextView vTv118 = ViewBindings.findChildViewById(rootView, id);
      if (vTv118 == null) {
        break missingId;
      }

      id = R.id.v_tv_119;
      AppCompatTextView vTv119 = ViewBindings.findChildViewById(rootView, id);
      if (vTv119 == null) {
        break missingId;
      }

      id = R.id.v_tv_120;
      AppCompatTextView vTv120 = ViewBindings.findChildViewById(rootView, id);
      if (vTv120 == null) {
        break missingId;
      }

      id = R.id.v_tv_121;
      AppCompatTextView vTv121 = ViewBindings.findChildViewById(rootView, id);
      if (vTv121 == null) {
        break missingId;
      }

      id = R.id.v_tv_13;
      AppCompatTextView vTv13 = ViewBindings.findChildViewById(rootView, id);
      if (vTv13 == null) {
        break missingId;
      }

      id = R.id.v_tv_14;
      AppCompatTextView vTv14 = ViewBindings.findChildViewById(rootView, id);
      if (vTv14 == null) {
        break missingId;
      }

      id = R.id.v_tv_15;
      AppCompatTextView vTv15 = ViewBindings.findChildViewById(rootView, id);
      if (vTv15 == null) {
        break missingId;
      }

      id = R.id.v_tv_16;
      AppCompatTextView vTv16 = ViewBindings.findChildViewById(rootView, id);
      if (vTv16 == null) {
        break missingId;
      }

      id = R.id.v_tv_17;
      AppCompatTextView vTv17 = ViewBindings.findChildViewById(rootView, id);
      if (vTv17 == null) {
        break missingId;
      }

      id = R.id.v_tv_18;
      AppCompatTextView vTv18 = ViewBindings.findChildViewById(rootView, id);
      if (vTv18 == null) {
        break missingId;
      }

      id = R.id.v_tv_19;
      AppCompatTextView vTv19 = ViewBindings.findChildViewById(rootView, id);
      if (vTv19 == null) {
        break missingId;
      }

      // Each call searches the tree again from rootView's children, so bind's cost grows with both
      // the number of required views and the size of the tree. Keeping the returned binding avoids
      // repeating all these searches.
      id = R.id.v_tv_2;
      AppCompatTextView vTv2 = ViewBindings.findChildViewById(rootView, id);
      if (vTv2 == null) {
        break missingId;
      }

      id = R.id.v_tv_20;
      AppCompatTextView vTv20 = ViewBindings.findChildViewById(rootView, id);
      if (vTv20 == null) {
        break missingId;
      }

      id = R.id.v_tv_21;
      AppCompatTextView vTv21 = ViewBindings.findChildViewById(rootView, id);
      if (vTv21 == null) {
        break missingId;
      }

      id = R.id.v_tv_22;
      AppCompatTextView vTv22 = ViewBindings.findChildViewById(rootView, id);
      if (vTv22 == null) {
        break missingId;
      }

      id = R.id.v_tv_23;
      AppCompatTextView vTv23 = ViewBindings.findChildViewById(rootView, id);
      if (vTv23 == null) {
        break missingId;
      }

      id = R.id.v_tv_24;
      AppCompatTextView vTv24 = ViewBindings.findChildViewById(rootView, id);
      if (vTv24 == null) {
        break missingId;
      }

      id = R.id.v_tv_25;
      AppCompatTextView vTv25 = ViewBindings.findChildViewById(rootView, id);
      if (vTv25 == null) {
        break missingId;
      }

      id = R.id.v_tv_26;
      AppCompatTextView vTv26 = ViewBindings.findChildViewById(rootView, id);
      if (vTv26 == null) {
        break missingId;
      }

      id = R.id.v_tv_27;
      AppCompatTextView vTv27 = ViewBindings.findChildViewById(rootView, id);
      if (vTv27 == null) {
        break missingId;
      }

      id = R.id.v_tv_28;
      AppCompatTextView vTv28 = ViewBindings.findChildViewById(rootView, id);
      if (vTv28 == null) {
        break missingId;
      }

      id = R.id.v_tv_29;
      AppCompatTextView vTv29 = ViewBindings.findChildViewById(rootView, id);
      if (vTv29 == null) {
        break missingId;
      }

      id = R.id.v_tv_3;
      AppCompatTextView vTv3 = ViewBindings.findChildViewById(rootView, id);
      if (vTv3 == null) {
        break missingId;
      }

      id = R.id.v_tv_30;
      AppCompatTextView vTv30 = ViewBindings.findChildViewById(rootView, id);
      if (vTv30 == null) {
        break missingId;
      }

      id = R.id.v_tv_31;
      AppCompatTextView vTv31 = ViewBindings.findChildViewById(rootView, id);
      if (vTv31 == null) {
        break missingId;
      }

      id = R.id.v_tv_32;
      AppCompatTextView vTv32 = ViewBindings.findChildViewById(rootView, id);
      if (vTv32 == null) {
        break missingId;
      }

      id = R.id.v_tv_33;
      AppCompatTextView vTv33 = ViewBindings.findChildViewById(rootView, id);
      if (vTv33 == null) {
        break missingId;
      }

      id = R.id.v_tv_34;
      AppCompatTextView vTv34 = ViewBindings.findChildViewById(rootView, id);
      if (vTv34 == null) {
        break missingId;
      }

      id = R.id.v_tv_35;
      AppCompatTextView vTv35 = ViewBindings.findChildViewById(rootView, id);
      if (vTv35 == null) {
        break missingId;
      }

      id = R.id.v_tv_36;
      AppCompatTextView vTv36 = ViewBindings.findChildViewById(rootView, id);
      if (vTv36 == null) {
        break missingId;
      }

      id = R.id.v_tv_37;
      AppCompatTextView vTv37 = ViewBindings.findChildViewById(rootView, id);
      if (vTv37 == null) {
        break missingId;
      }

      id = R.id.v_tv_38;
      AppCompatTextView vTv38 = ViewBindings.findChildViewById(rootView, id);
      if (vTv38 == null) {
        break missingId;
      }

      id = R.id.v_tv_39;
      AppCompatTextView vTv39 = ViewBindings.findChildViewById(rootView, id);
      if (vTv39 == null) {
        break missingId;
      }

      // Each single-digit id, such as v_tv_4, is checked just before the ten ids that start with
      // the same digit, here v_tv_40 to v_tv_49.
      id = R.id.v_tv_4;
      AppCompatTextView vTv4 = ViewBindings.findChildViewById(rootView, id);
      if (vTv4 == null) {
        break missingId;
      }

      id = R.id.v_tv_40;
      AppCompatTextView vTv40 = ViewBindings.findChildViewById(rootView, id);
      if (vTv40 == null) {
        break missingId;
      }

      id = R.id.v_tv_41;
      AppCompatTextView vTv41 = ViewBindings.findChildViewById(rootView, id);
      if (vTv41 == null) {
        break missingId;
      }

      id = R.id.v_tv_42;
      AppCompatTextView vTv42 = ViewBindings.findChildViewById(rootView, id);
      if (vTv42 == null) {
        break missingId;
      }

      id = R.id.v_tv_43;
      AppCompatTextView vTv43 = ViewBindings.findChildViewById(rootView, id);
      if (vTv43 == null) {
        break missingId;
      }

      id = R.id.v_tv_44;
      AppCompatTextView vTv44 = ViewBindings.findChildViewById(rootView, id);
      if (vTv44 == null) {
        break missingId;
      }

      id = R.id.v_tv_45;
      AppCompatTextView vTv45 = ViewBindings.findChildViewById(rootView, id);
      if (vTv45 == null) {
        break missingId;
      }

      id = R.id.v_tv_46;
      AppCompatTextView vTv46 = ViewBindings.findChildViewById(rootView, id);
      if (vTv46 == null) {
        break missingId;
      }

      id = R.id.v_tv_47;
      AppCompatTextView vTv47 = ViewBindings.findChildViewById(rootView, id);
      if (vTv47 == null) {
        break missingId;
      }

      id = R.id.v_tv_48;
      AppCompatTextView vTv48 = ViewBindings.findChildViewById(rootView, id);
      if (vTv48 == null) {
        break missingId;
      }

      id = R.id.v_tv_49;
      AppCompatTextView vTv49 = ViewBindings.findChildViewById(rootView, id);
      if (vTv49 == null) {
        break missingId;
      }

      id = R.id.v_tv_5;
      AppCompatTextView vTv5 = ViewBindings.findChildViewById(rootView, id);
      if (vTv5 == null) {
        break missingId;
      }

      id = R.id.v_tv_50;
      AppCompatTextView vTv50 = ViewBindings.findChildViewById(rootView, id);
      if (vTv50 == null) {
        break missingId;
      }

      id = R.id.v_tv_51;
      AppCompatTextView vTv51 = ViewBindings.findChildViewById(rootView, id);
      if (vTv51 == null) {
        break missingId;
      }

      id = R.id.v_tv_52;
      AppCompatTextView vTv52 = ViewBindings.findChildViewById(rootView, id);
      if (vTv52 == null) {
        break missingId;
      }

      id = R.id.v_tv_53;
      AppCompatTextView vTv53 = ViewBindings.findChildViewById(rootView, id);
      if (vTv53 == null) {
        break missingId;
      }

      id = R.id.v_tv_54;
      AppCompatTextView vTv54 = ViewBindings.findChildViewById(rootView, id);
      if (vTv54 == null) {
        break missingId;
      }

      id = R.id.v_tv_55;
      AppCompatTextView vTv55 = ViewBindings.findChildViewById(rootView, id);
      if (vTv55 == null) {
        break missingId;
      }

      id = R.id.v_tv_56;
      AppCompatTextView vTv56 = ViewBindings.findChildViewById(rootView, id);
      if (vTv56 == null) {
        break missingId;
      }

      id = R.id.v_tv_57;
      AppCompatTextView vTv57 = ViewBindings.findChildViewById(rootView, id);
      if (vTv57 == null) {
        break missingId;
      }

      id = R.id.v_tv_58;
      AppCompatTextView vTv58 = ViewBindings.findChildViewById(rootView, id);
      if (vTv58 == null) {
        break missingId;
      }

      id = R.id.v_tv_59;
      AppCompatTextView vTv59 = ViewBindings.findChildViewById(rootView, id);
      if (vTv59 == null) {
        break missingId;
      }

      id = R.id.v_tv_6;
      AppCompatTextView vTv6 = ViewBindings.findChildViewById(rootView, id);
      if (vTv6 == null) {
        break missingId;
      }

      id = R.id.v_tv_60;
      AppCompatTextView vTv60 = ViewBindings.findChildViewById(rootView, id);
      if (vTv60 == null) {
        break missingId;
      }

      id = R.id.v_tv_61;
      AppCompatTextView vTv61 = ViewBindings.findChildViewById(rootView, id);
      if (vTv61 == null) {
        break missingId;
      }

      id = R.id.v_tv_62;
      AppCompatTextView vTv62 = ViewBindings.findChildViewById(rootView, id);
      if (vTv62 == null) {
        break missingId;
      }

      id = R.id.v_tv_63;
      AppCompatTextView vTv63 = ViewBindings.findChildViewById(rootView, id);
      if (vTv63 == null) {
        break missingId;
      }

      id = R.id.v_tv_64;
      AppCompatTextView vTv64 = ViewBindings.findChildViewById(rootView, id);
      if (vTv64 == null) {
        break missingId;
      }

      id = R.id.v_tv_65;
      AppCompatTextView vTv65 = ViewBindings.findChildViewById(rootView, id);
      if (vTv65 == null) {
        break missingId;
      }

      id = R.id.v_tv_66;
      AppCompatTextView vTv66 = ViewBindings.findChildViewById(rootView, id);
      if (vTv66 == null) {
        break missingId;
      }

      id = R.id.v_tv_67;
      AppCompatTextView vTv67 = ViewBindings.findChildViewById(rootView, id);
      if (vTv67 == null) {
        break missingId;
      }

      id = R.id.v_tv_68;
      AppCompatTextView vTv68 = ViewBindings.findChildViewById(rootView, id);
      if (vTv68 == null) {
        break missingId;
      }

      id = R.id.v_tv_69;
      AppCompatTextView vTv69 = ViewBindings.findChildViewById(rootView, id);
      if (vTv69 == null) {
        break missingId;
      }

      id = R.id.v_tv_7;
      AppCompatTextView vTv7 = ViewBindings.findChildViewById(rootView, id);
      if (vTv7 == null) {
        break missingId;
      }

      id = R.id.v_tv_70;
      AppCompatTextView vTv70 = ViewBindings.findChildViewById(rootView, id);
      if (vTv70 == null) {
        break missingId;
      }

      id = R.id.v_tv_71;
      AppCompatTextView vTv71 = ViewBindings.findChildViewById(rootView, id);
      if (vTv71 == null) {
        break missingId;
      }

      id = R.id.v_tv_72;
      AppCompatTextView vTv72 = ViewBindings.findChildViewById(rootView, id);
      if (vTv72 == null) {
        break missingId;
      }

      id = R.id.v_tv_73;
      AppCompatTextView vTv73 = ViewBindings.findChildViewById(rootView, id);
      if (vTv73 == null) {
        break missingId;
      }

      id = R.id.v_tv_74;
      AppCompatTextView vTv74 = ViewBindings.findChildViewById(rootView, id);
      if (vTv74 == null) {
        break missingId;
      }

      id = R.id.v_tv_75;
      AppCompatTextView vTv75 = ViewBindings.findChildViewById(rootView, id);
      if (vTv75 == null) {
        break missingId;
      }

      id = R.id.v_tv_76;
      AppCompatTextView vTv76 = ViewBindings.findChildViewById(rootView, id);
      if (vTv76 == null) {
        break missingId;
      }

      id = R.id.v_tv_77;
      AppCompatTextView vTv77 = ViewBindings.findChildViewById(rootView, id);
      if (vTv77 == null) {
        break missingId;
      }

      id = R.id.v_tv_78;
      AppCompatTextView vTv78 = ViewBindings.findChildViewById(rootView, id);
      if (vTv78 == null) {
        break missingId;
      }

      id = R.id.v_tv_79;
      AppCompatTextView vTv79 = ViewBindings.findChildViewById(rootView, id);
      if (vTv79 == null) {
        break missingId;
      }

      id = R.id.v_tv_8;
      AppCompatTextView vTv8 = ViewBindings.findChildViewById(rootView, id);
      if (vTv8 == null) {
        break missingId;
      }

      id = R.id.v_tv_80;
      AppCompatTextView vTv80 = ViewBindings.findChildViewById(rootView, id);
      if (vTv80 == null) {
        break missingId;
      }

      id = R.id.v_tv_81;
      AppCompatTextView vTv81 = ViewBindings.findChildViewById(rootView, id);
      if (vTv81 == null) {
        break missingId;
      }

      id = R.id.v_tv_82;
      AppCompatTextView vTv82 = ViewBindings.findChildViewById(rootView, id);
      if (vTv82 == null) {
        break missingId;
      }

      id = R.id.v_tv_83;
      AppCompatTextView vTv83 = ViewBindings.findChildViewById(rootView, id);
      if (vTv83 == null) {
        break missingId;
      }

      id = R.id.v_tv_84;
      AppCompatTextView vTv84 = ViewBindings.findChildViewById(rootView, id);
      if (vTv84 == null) {
        break missingId;
      }

      id = R.id.v_tv_85;
      AppCompatTextView vTv85 = ViewBindings.findChildViewById(rootView, id);
      if (vTv85 == null) {
        break missingId;
      }

      id = R.id.v_tv_86;
      AppCompatTextView vTv86 = ViewBindings.findChildViewById(rootView, id);
      if (vTv86 == null) {
        break missingId;
      }

      id = R.id.v_tv_87;
      AppCompatTextView vTv87 = ViewBindings.findChildViewById(rootView, id);
      if (vTv87 == null) {
        break missingId;
      }

      id = R.id.v_tv_88;
      AppCompatTextView vTv88 = ViewBindings.findChildViewById(rootView, id);
      if (vTv88 == null) {
        break missingId;
      }

      id = R.id.v_tv_89;
      AppCompatTextView vTv89 = ViewBindings.findChildViewById(rootView, id);
      if (vTv89 == null) {
        break missingId;
      }

      id = R.id.v_tv_9;
      AppCompatTextView vTv9 = ViewBindings.findChildViewById(rootView, id);
      if (vTv9 == null) {
        break missingId;
      }

      id = R.id.v_tv_90;
      AppCompatTextView vTv90 = ViewBindings.findChildViewById(rootView, id);
      if (vTv90 == null) {
        break missingId;
      }

      id = R.id.v_tv_91;
      AppCompatTextView vTv91 = ViewBindings.findChildViewById(rootView, id);
      if (vTv91 == null) {
        break missingId;
      }

      id = R.id.v_tv_92;
      AppCompatTextView vTv92 = ViewBindings.findChildViewById(rootView, id);
      if (vTv92 == null) {
        break missingId;
      }

      id = R.id.v_tv_93;
      AppCompatTextView vTv93 = ViewBindings.findChildViewById(rootView, id);
      if (vTv93 == null) {
        break missingId;
      }

      id = R.id.v_tv_94;
      AppCompatTextView vTv94 = ViewBindings.findChildViewById(rootView, id);
      if (vTv94 == null) {
        break missingId;
      }

      id = R.id.v_tv_95;
      AppCompatTextView vTv95 = ViewBindings.findChildViewById(rootView, id);
      if (vTv95 == null) {
        break missingId;
      }

      id = R.id.v_tv_96;
      AppCompatTextView vTv96 = ViewBindings.findChildViewById(rootView, id);
      if (vTv96 == null) {
        break missingId;
      }

      id = R.id.v_tv_97;
      AppCompatTextView vTv97 = ViewBindings.findChildViewById(rootView, id);
      if (vTv97 == null) {
        break missingId;
      }

      id = R.id.v_tv_98;
      AppCompatTextView vTv98 = ViewBindings.findChildViewById(rootView, id);
      if (vTv98 == null) {
        break missingId;
      }

      // v_tv_99 closes the vTv run. Once it passes, every vTv local holds a non-null view.
      id = R.id.v_tv_99;
      AppCompatTextView vTv99 = ViewBindings.findChildViewById(rootView, id);
      if (vTv99 == null) {
        break missingId;
      }

      // The vTvD lookups start only after every vTv view has been found, so a layout missing both
      // a vTv and a vTvD view reports the vTv one.
      id = R.id.v_tv_d_101;
      AppCompatTextView vTvD101 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD101 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_102;
      AppCompatTextView vTvD102 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD102 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_103;
      AppCompatTextView vTvD103 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD103 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_104;
      AppCompatTextView vTvD104 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD104 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_105;
      AppCompatTextView vTvD105 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD105 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_106;
      AppCompatTextView vTvD106 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD106 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_107;
      AppCompatTextView vTvD107 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD107 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_108;
      AppCompatTextView vTvD108 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD108 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_109;
      AppCompatTextView vTvD109 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD109 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_113;
      AppCompatTextView vTvD113 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD113 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_114;
      AppCompatTextView vTvD114 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD114 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_115;
      AppCompatTextView vTvD115 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD115 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_116;
      AppCompatTextView vTvD116 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD116 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_117;
      AppCompatTextView vTvD117 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD117 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_118;
      AppCompatTextView vTvD118 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD118 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_119;
      AppCompatTextView vTvD119 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD119 == null) {
        break missingId;
      }

      // v_tv_d_13 comes after v_tv_d_119 in this sequence, following the same text order as the
      // declarations.
      id = R.id.v_tv_d_13;
      AppCompatTextView vTvD13 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD13 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_14;
      AppCompatTextView vTvD14 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD14 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_15;
      AppCompatTextView vTvD15 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD15 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_16;
      AppCompatTextView vTvD16 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD16 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_17;
      AppCompatTextView vTvD17 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD17 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_18;
      AppCompatTextView vTvD18 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD18 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_19;
      AppCompatTextView vTvD19 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD19 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_20;
      AppCompatTextView vTvD20 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD20 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_21;
      AppCompatTextView vTvD21 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD21 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_23;
      AppCompatTextView vTvD23 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD23 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_24;
      AppCompatTextView vTvD24 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD24 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_25;
      AppCompatTextView vTvD25 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD25 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_26;
      AppCompatTextView vTvD26 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD26 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_27;
      AppCompatTextView vTvD27 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD27 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_28;
      AppCompatTextView vTvD28 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD28 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_29;
      AppCompatTextView vTvD29 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD29 == null) {
        break missingId;
      }

      // v_tv_d_3 is checked between v_tv_d_29 and v_tv_d_30. A new lookup placed anywhere in the
      // block still works as long as its constructor parameter and argument positions agree; the
      // lookup order only decides which missing id is reported first.
      id = R.id.v_tv_d_3;
      AppCompatTextView vTvD3 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD3 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_30;
      AppCompatTextView vTvD30 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD30 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_31;
      AppCompatTextView vTvD31 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD31 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_32;
      AppCompatTextView vTvD32 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD32 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_33;
      AppCompatTextView vTvD33 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD33 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_34;
      AppCompatTextView vTvD34 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD34 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_35;
      AppCompatTextView vTvD35 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD35 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_36;
      AppCompatTextView vTvD36 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD36 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_37;
      AppCompatTextView vTvD37 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD37 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_38;
      AppCompatTextView vTvD38 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD38 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_39;
      AppCompatTextView vTvD39 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD39 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_4;
      AppCompatTextView vTvD4 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD4 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_40;
      AppCompatTextView vTvD40 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD40 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_41;
      AppCompatTextView vTvD41 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD41 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_42;
      AppCompatTextView vTvD42 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD42 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_43;
      AppCompatTextView vTvD43 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD43 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_44;
      AppCompatTextView vTvD44 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD44 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_45;
      AppCompatTextView vTvD45 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD45 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_46;
      AppCompatTextView vTvD46 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD46 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_47;
      AppCompatTextView vTvD47 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD47 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_48;
      AppCompatTextView vTvD48 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD48 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_49;
      AppCompatTextView vTvD49 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD49 == null) {
        break missingId;
      }

      // If v_tv_d_5 is missing, bind stops before searching v_tv_d_50 to v_tv_d_59, so their
      // presence goes unchecked in that case.
      id = R.id.v_tv_d_5;
      AppCompatTextView vTvD5 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD5 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_50;
      AppCompatTextView vTvD50 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD50 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_51;
      AppCompatTextView vTvD51 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD51 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_52;
      AppCompatTextView vTvD52 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD52 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_53;
      AppCompatTextView vTvD53 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD53 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_54;
      AppCompatTextView vTvD54 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD54 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_55;
      AppCompatTextView vTvD55 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD55 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_56;
      AppCompatTextView vTvD56 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD56 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_57;
      AppCompatTextView vTvD57 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD57 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_58;
      AppCompatTextView vTvD58 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD58 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_59;
      AppCompatTextView vTvD59 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD59 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_6;
      AppCompatTextView vTvD6 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD6 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_60;
      AppCompatTextView vTvD60 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD60 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_61;
      AppCompatTextView vTvD61 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD61 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_62;
      AppCompatTextView vTvD62 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD62 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_63;
      AppCompatTextView vTvD63 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD63 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_64;
      AppCompatTextView vTvD64 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD64 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_65;
      AppCompatTextView vTvD65 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD65 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_66;
      AppCompatTextView vTvD66 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD66 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_67;
      AppCompatTextView vTvD67 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD67 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_68;
      AppCompatTextView vTvD68 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD68 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_69;
      AppCompatTextView vTvD69 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD69 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_7;
      AppCompatTextView vTvD7 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD7 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_70;
      AppCompatTextView vTvD70 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD70 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_71;
      AppCompatTextView vTvD71 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD71 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_72;
      AppCompatTextView vTvD72 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD72 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_73;
      AppCompatTextView vTvD73 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD73 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_74;
      AppCompatTextView vTvD74 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD74 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_75;
      AppCompatTextView vTvD75 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD75 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_76;
      AppCompatTextView vTvD76 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD76 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_77;
      AppCompatTextView vTvD77 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD77 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_78;
      AppCompatTextView vTvD78 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD78 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_79;
      AppCompatTextView vTvD79 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD79 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_8;
      AppCompatTextView vTvD8 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD8 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_80;
      AppCompatTextView vTvD80 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD80 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_81;
      AppCompatTextView vTvD81 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD81 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_82;
      AppCompatTextView vTvD82 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD82 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_83;
      AppCompatTextView vTvD83 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD83 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_84;
      AppCompatTextView vTvD84 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD84 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_85;
      AppCompatTextView vTvD85 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD85 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_86;
      AppCompatTextView vTvD86 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD86 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_87;
      AppCompatTextView vTvD87 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD87 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_88;
      AppCompatTextView vTvD88 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD88 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_89;
      AppCompatTextView vTvD89 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD89 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_9;
      AppCompatTextView vTvD9 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD9 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_90;
      AppCompatTextView vTvD90 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD90 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_91;
      AppCompatTextView vTvD91 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD91 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_92;
      AppCompatTextView vTvD92 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD92 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_93;
      AppCompatTextView vTvD93 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD93 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_94;
      AppCompatTextView vTvD94 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD94 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_95;
      AppCompatTextView vTvD95 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD95 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_96;
      AppCompatTextView vTvD96 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD96 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_97;
      AppCompatTextView vTvD97 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD97 == null) {
        break missingId;
      }

      id = R.id.v_tv_d_98;
      AppCompatTextView vTvD98 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD98 == null) {
        break missingId;
      }

      // The final lookup. Getting past its check means every required view was found and every
      // local is non-null.
      id = R.id.v_tv_d_99;
      AppCompatTextView vTvD99 = ViewBindings.findChildViewById(rootView, id);
      if (vTvD99 == null) {
        break missingId;
      }

      // Builds the binding. The cast of rootView to NestedScrollView happens only now, after all
      // lookups, so a root of another type that still contains every id fails with
      // ClassCastException here. The argument list must match the constructor's parameter order
      // exactly.
      return new ActivitySarvatobhadraChakraNewBinding((NestedScrollView) rootView,
          imgForward, imgPlanetForward, imgVedhas, layMainLordContainer, layVerticalContainer,
          profileSelectLayout, rlVedhasTable, txtVedhasTable, updatedDes,
          updatedFilter, updatedFilterChange, updatedName, updatedNameChange, updatedPlanet,
          updatedPlanetChange, updatedProfileSelect, vTv10, vTv100, vTv101, vTv102, vTv103, vTv104, vTv105, vTv106,
          vTv107, vTv108, vTv109, vTv11, vTv110, vTv111, vTv112, vTv113, vTv114, vTv115, vTv116,
          vTv117, vTv118, vTv119, vTv120, vTv121, vTv13, vTv14, vTv15, vTv16, vTv17, vTv18, vTv19,
          vTv2, vTv20, vTv21, vTv22, vTv23, vTv24, vTv25, vTv26, vTv27, vTv28, vTv29, vTv3, vTv30,
          vTv31, vTv32, vTv33, vTv34, vTv35, vTv36, vTv37, vTv38, vTv39, vTv4, vTv40, vTv41, vTv42,
          vTv43, vTv44, vTv45, vTv46, vTv47, vTv48, vTv49, vTv5, vTv50, vTv51, vTv52, vTv53, vTv54,
          vTv55, vTv56, vTv57, vTv58, vTv59, vTv6, vTv60, vTv61, vTv62, vTv63, vTv64, vTv65, vTv66,
          vTv67, vTv68, vTv69, vTv7, vTv70, vTv71, vTv72, vTv73, vTv74, vTv75, vTv76, vTv77, vTv78,
          vTv79, vTv8, vTv80, vTv81, vTv82, vTv83, vTv84, vTv85, vTv86, vTv87, vTv88, vTv89, vTv9,
          vTv90, vTv91, vTv92, vTv93, vTv94, vTv95, vTv96, vTv97, vTv98, vTv99, vTvD101, vTvD102,
          vTvD103, vTvD104, vTvD105, vTvD106, vTvD107, vTvD108, vTvD109, vTvD113, vTvD114, vTvD115,
          vTvD116, vTvD117, vTvD118, vTvD119, vTvD13, vTvD14, vTvD15, vTvD16, vTvD17, vTvD18,
          vTvD19, vTvD20, vTvD21, vTvD23, vTvD24, vTvD25, vTvD26, vTvD27, vTvD28, vTvD29, vTvD3,
          vTvD30, vTvD31, vTvD32, vTvD33, vTvD34, vTvD35, vTvD36, vTvD37, vTvD38, vTvD39, vTvD4,
          vTvD40, vTvD41, vTvD42, vTvD43, vTvD44, vTvD45, vTvD46, vTvD47, vTvD48, vTvD49, vTvD5,
          vTvD50, vTvD51, vTvD52, vTvD53, vTvD54, vTvD55, vTvD56, vTvD57, vTvD58, vTvD59, vTvD6,
          vTvD60, vTvD61, vTvD62, vTvD63, vTvD64, vTvD65, vTvD66, vTvD67, vTvD68, vTvD69, vTvD7,
          vTvD70, vTvD71, vTvD72, vTvD73, vTvD74, vTvD75, vTvD76, vTvD77, vTvD78, vTvD79, vTvD8,
          vTvD80, vTvD81, vTvD82, vTvD83, vTvD84, vTvD85, vTvD86, vTvD87, vTvD88, vTvD89, vTvD9,
          vTvD90, vTvD91, vTvD92, vTvD93, vTvD94, vTvD95, vTvD96, vTvD97, vTvD98, vTvD99);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:id/entry, so a missing img_forward shows up as a name ending in id/img_forward,
    // which is easier to trace in a crash log than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name appended, for example "Missing required
    // view with ID: " followed by the name ending in id/v_tv_d_50 when v_tv_d_50 is the first
    // absent view. No binding is returned, so callers never receive a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
