/*
 * Turns Android layout resource ids and root-view tags into binding objects, and back. In
 * getDataBinder, a layout id is first narrowed to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The method then switches on that number, checks the root view's tag
 * string and constructs the matching binding class. getLayoutId runs the reverse path, from a tag
 * string straight to a layout resource id, and convertBrIdToString turns a small numeric id into a
 * name; both read tables held in nested classes. For each layout, four places must agree: the
 * local constant, its static-block entry, its switch case with tag string, and its tag-to-id
 * entry, otherwise lookups return 0 or null, or throw. All tables are filled once in static
 * initializers, and the shown code only reads them afterwards.
 */
package de.obbetia.ubconnect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.databinding.ActivityChooseNetworkBindingImpl;
import de.obbetia.ubconnect.databinding.ActivityChooseUnderblanketBindingImpl;
import de.obbetia.ubconnect.databinding.ActivityContactBindingImpl;
import de.obbetia.ubconnect.databinding.ActivityLegalBindingImpl;
import de.obbetia.ubconnect.databinding.ActivityLoginBindingImpl;
import de.obbetia.ubconnect.databinding.ActivityMainBindingImpl;
import de.obbetia.ubconnect.databinding.ActivityPairBindingImpl;
import de.obbetia.ubconnect.databinding.ActivityProfileBindingImpl;
import de.obbetia.ubconnect.databinding.ActivityProfileEditBindingImpl;
import de.obbetia.ubconnect.databinding.ActivitySplashBindingImpl;
import de.obbetia.ubconnect.databinding.ActivityTemperatureLevelBindingImpl;
import de.obbetia.ubconnect.databinding.ActivityTimetableDetailBindingImpl;
import de.obbetia.ubconnect.databinding.ActivityTimetableEditBindingImpl;
import de.obbetia.ubconnect.databinding.ActivityTutorialBindingImpl;
import de.obbetia.ubconnect.databinding.ActivityWelcomeBindingImpl;
import de.obbetia.ubconnect.databinding.DialogEditTextBindingImpl;
import de.obbetia.ubconnect.databinding.DialogTimePickerBindingImpl;
import de.obbetia.ubconnect.databinding.FragmentLoginExistingBindingImpl;
import de.obbetia.ubconnect.databinding.FragmentLoginRegisterBindingImpl;
import de.obbetia.ubconnect.databinding.FragmentMoreBindingImpl;
import de.obbetia.ubconnect.databinding.FragmentPairInstructionsBindingImpl;
import de.obbetia.ubconnect.databinding.FragmentPairNetworkBindingImpl;
import de.obbetia.ubconnect.databinding.FragmentPairScanningBindingImpl;
import de.obbetia.ubconnect.databinding.FragmentQuickstartBindingImpl;
import de.obbetia.ubconnect.databinding.FragmentStatisticsBindingImpl;
import de.obbetia.ubconnect.databinding.FragmentTimetableBindingImpl;
import de.obbetia.ubconnect.databinding.FragmentUnderblanketsBindingImpl;
import de.obbetia.ubconnect.databinding.ItemMoreBindingImpl;
import de.obbetia.ubconnect.databinding.ItemTimetableBindingImpl;
import de.obbetia.ubconnect.databinding.ItemTutorialBindingImpl;
import de.obbetia.ubconnect.databinding.ListitemChooseUnderblanketBindingImpl;
import de.obbetia.ubconnect.databinding.ListitemEditUnderblanketBindingImpl;
import de.obbetia.ubconnect.databinding.ListitemPairNetworksBindingImpl;
import de.obbetia.ubconnect.databinding.ListitemPairUnderblanketsBindingImpl;
import de.obbetia.ubconnect.databinding.ListitemTimeslotDetailBindingImpl;
import de.obbetia.ubconnect.databinding.ListitemTimetslotEditBindingImpl;
import de.obbetia.ubconnect.databinding.ViewDialogviewBindingImpl;
import de.obbetia.ubconnect.databinding.ViewLoadingDialogTextBindingImpl;
import de.obbetia.ubconnect.databinding.ViewMenuBottomBindingImpl;
import de.obbetia.ubconnect.databinding.ViewMenuTabBindingImpl;
import de.obbetia.ubconnect.databinding.ViewToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five DataBinderMapper methods and holds no instance fields, so any two instances
 * answer every call identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run consecutively from 1 to 41, one per layout. Numbering starts at 1
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats anything not
   * above 0 as an unknown layout, so a layout numbered 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYCHOOSENETWORK = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEUNDERBLANKET = 2;

  private static final int LAYOUT_ACTIVITYCONTACT = 3;

  private static final int LAYOUT_ACTIVITYLEGAL = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPAIR = 7;

  private static final int LAYOUT_ACTIVITYPROFILE = 8;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYTEMPERATURELEVEL = 11;

  private static final int LAYOUT_ACTIVITYTIMETABLEDETAIL = 12;

  private static final int LAYOUT_ACTIVITYTIMETABLEEDIT = 13;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 14;

  private static final int LAYOUT_ACTIVITYWELCOME = 15;

  private static final int LAYOUT_DIALOGEDITTEXT = 16;

  private static final int LAYOUT_DIALOGTIMEPICKER = 17;

  private static final int LAYOUT_FRAGMENTLOGINEXISTING = 18;

  private static final int LAYOUT_FRAGMENTLOGINREGISTER = 19;

  private static final int LAYOUT_FRAGMENTMORE = 20;

  private static final int LAYOUT_FRAGMENTPAIRINSTRUCTIONS = 21;

  private static final int LAYOUT_FRAGMENTPAIRNETWORK = 22;

  private static final int LAYOUT_FRAGMENTPAIRSCANNING = 23;

  private static final int LAYOUT_FRAGMENTQUICKSTART = 24;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 25;

  private static final int LAYOUT_FRAGMENTTIMETABLE = 26;

  private static final int LAYOUT_FRAGMENTUNDERBLANKETS = 27;

  private static final int LAYOUT_ITEMMORE = 28;

  private static final int LAYOUT_ITEMTIMETABLE = 29;

  private static final int LAYOUT_ITEMTUTORIAL = 30;

  private static final int LAYOUT_LISTITEMCHOOSEUNDERBLANKET = 31;

  private static final int LAYOUT_LISTITEMEDITUNDERBLANKET = 32;

  private static final int LAYOUT_LISTITEMPAIRNETWORKS = 33;

  private static final int LAYOUT_LISTITEMPAIRUNDERBLANKETS = 34;

  private static final int LAYOUT_LISTITEMTIMESLOTDETAIL = 35;

  private static final int LAYOUT_LISTITEMTIMETSLOTEDIT = 36;

  private static final int LAYOUT_VIEWDIALOGVIEW = 37;

  private static final int LAYOUT_VIEWLOADINGDIALOGTEXT = 38;

  private static final int LAYOUT_VIEWMENUBOTTOM = 39;

  private static final int LAYOUT_VIEWMENUTAB = 40;

  /**
   * 41 is both the highest local number and the number of layouts, matching the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup; a further layout would take 42.
   */
  private static final int LAYOUT_VIEWTOOLBAR = 41;

  /**
   * Translates an R.layout resource id into the compact local number that getDataBinder switches
   * on; capacity 41 holds every entry without the array having to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each put pairs one layout resource with its local constant. If a layout were left out here,
    // getDataBinder would return null for it even though its switch case exists, because the
    // lookup would yield 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_network, LAYOUT_ACTIVITYCHOOSENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_underblanket, LAYOUT_ACTIVITYCHOOSEUNDERBLANKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legal, LAYOUT_ACTIVITYLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pair, LAYOUT_ACTIVITYPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temperature_level, LAYOUT_ACTIVITYTEMPERATURELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timetable_detail, LAYOUT_ACTIVITYTIMETABLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timetable_edit, LAYOUT_ACTIVITYTIMETABLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_text, LAYOUT_DIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_existing, LAYOUT_FRAGMENTLOGINEXISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_register, LAYOUT_FRAGMENTLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pair_instructions, LAYOUT_FRAGMENTPAIRINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pair_network, LAYOUT_FRAGMENTPAIRNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pair_scanning, LAYOUT_FRAGMENTPAIRSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quickstart, LAYOUT_FRAGMENTQUICKSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timetable, LAYOUT_FRAGMENTTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_underblankets, LAYOUT_FRAGMENTUNDERBLANKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timetable, LAYOUT_ITEMTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial, LAYOUT_ITEMTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_choose_underblanket, LAYOUT_LISTITEMCHOOSEUNDERBLANKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_edit_underblanket, LAYOUT_LISTITEMEDITUNDERBLANKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_pair_networks, LAYOUT_LISTITEMPAIRNETWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_pair_underblankets, LAYOUT_LISTITEMPAIRUNDERBLANKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_timeslot_detail, LAYOUT_LISTITEMTIMESLOTDETAIL);
    // The timetslot spelling is used consistently here, in the switch tag and in
    // InnerLayoutIdLookup, and must stay identical in all three places.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_timetslot_edit, LAYOUT_LISTITEMTIMETSLOTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialogview, LAYOUT_VIEWDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_dialog_text, LAYOUT_VIEWLOADINGDIALOGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_bottom, LAYOUT_VIEWMENUBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_tab, LAYOUT_VIEWMENUTAB);
    // This static block runs once during class initialization, so the table is complete before any
    // method of this class can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
  }

  /**
   * Builds the binding for one inflated root view. The layout id is narrowed to a local number,
   * the root must carry a tag, and a binding is constructed only when that tag equals the expected
   * string. Any layout absent from INTERNAL_LAYOUT_ID_LOOKUP returns null without the view being
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layout id that was never put, so such ids skip the whole
    // block and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view passed with an unknown
      // layout id does not throw.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with RuntimeException before any case is
      // reached, so the per-case IllegalArgumentException messages never show a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. The literal "layout/<name>_0" is compared with equals
      // called on the literal, so a tag that is not a String fails the comparison instead of
      // throwing ClassCastException. On a match the binding is built from the component and the
      // view; otherwise IllegalArgumentException names the layout and the tag actually found.
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_choose_network looks up to 1, this case runs, and a root tagged
        // "layout/activity_choose_network_0" gets a new ActivityChooseNetworkBindingImpl built on
        // it.
        case  LAYOUT_ACTIVITYCHOOSENETWORK: {
          if ("layout/activity_choose_network_0".equals(tag)) {
            return new ActivityChooseNetworkBindingImpl(component, view);
          }
          // A root tagged for a different layout, for example "layout/activity_main_0", lands here
          // because only the exact string is accepted.
          throw new IllegalArgumentException("The tag for activity_choose_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEUNDERBLANKET: {
          if ("layout/activity_choose_underblanket_0".equals(tag)) {
            return new ActivityChooseUnderblanketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_underblanket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEGAL: {
          if ("layout/activity_legal_0".equals(tag)) {
            return new ActivityLegalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_legal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Local number 6. Only the exact tag passes; the same name with another suffix, such as
        // "layout/activity_main_1", is rejected by the throw below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIR: {
          if ("layout/activity_pair_0".equals(tag)) {
            return new ActivityPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEEDIT: {
          if ("layout/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPERATURELEVEL: {
          if ("layout/activity_temperature_level_0".equals(tag)) {
            return new ActivityTemperatureLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temperature_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMETABLEDETAIL: {
          if ("layout/activity_timetable_detail_0".equals(tag)) {
            return new ActivityTimetableDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timetable_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMETABLEEDIT: {
          if ("layout/activity_timetable_edit_0".equals(tag)) {
            return new ActivityTimetableEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timetable_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Dialog layouts use the same check as screens: the view handed in must be the one that
        // carries the "layout/dialog_edit_text_0" tag.
        case  LAYOUT_DIALOGEDITTEXT: {
          if ("layout/dialog_edit_text_0".equals(tag)) {
            return new DialogEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKER: {
          if ("layout/dialog_time_picker_0".equals(tag)) {
            return new DialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINEXISTING: {
          if ("layout/fragment_login_existing_0".equals(tag)) {
            return new FragmentLoginExistingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_existing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINREGISTER: {
          if ("layout/fragment_login_register_0".equals(tag)) {
            return new FragmentLoginRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIRINSTRUCTIONS: {
          if ("layout/fragment_pair_instructions_0".equals(tag)) {
            return new FragmentPairInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pair_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIRNETWORK: {
          if ("layout/fragment_pair_network_0".equals(tag)) {
            return new FragmentPairNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pair_network is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIRSCANNING: {
          if ("layout/fragment_pair_scanning_0".equals(tag)) {
            return new FragmentPairScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pair_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKSTART: {
          if ("layout/fragment_quickstart_0".equals(tag)) {
            return new FragmentQuickstartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quickstart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICS: {
          if ("layout/fragment_statistics_0".equals(tag)) {
            return new FragmentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMETABLE: {
          if ("layout/fragment_timetable_0".equals(tag)) {
            return new FragmentTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timetable is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNDERBLANKETS: {
          if ("layout/fragment_underblankets_0".equals(tag)) {
            return new FragmentUnderblanketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_underblankets is invalid. Received: " + tag);
        }
        // List-item layouts go through this single-view path as well. Each call constructs a new
        // binding and nothing is cached here, so binding the same view twice yields two separate
        // objects.
        case  LAYOUT_ITEMMORE: {
          if ("layout/item_more_0".equals(tag)) {
            return new ItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMETABLE: {
          if ("layout/item_timetable_0".equals(tag)) {
            return new ItemTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timetable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUTORIAL: {
          if ("layout/item_tutorial_0".equals(tag)) {
            return new ItemTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHOOSEUNDERBLANKET: {
          if ("layout/listitem_choose_underblanket_0".equals(tag)) {
            return new ListitemChooseUnderblanketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_choose_underblanket is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEDITUNDERBLANKET: {
          if ("layout/listitem_edit_underblanket_0".equals(tag)) {
            return new ListitemEditUnderblanketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_edit_underblanket is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAIRNETWORKS: {
          if ("layout/listitem_pair_networks_0".equals(tag)) {
            return new ListitemPairNetworksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_pair_networks is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAIRUNDERBLANKETS: {
          if ("layout/listitem_pair_underblankets_0".equals(tag)) {
            return new ListitemPairUnderblanketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_pair_underblankets is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTIMESLOTDETAIL: {
          if ("layout/listitem_timeslot_detail_0".equals(tag)) {
            return new ListitemTimeslotDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_timeslot_detail is invalid. Received: " + tag);
        }
        // The tag literal keeps the listitem_timetslot_edit spelling of the layout name, so a tag
        // spelled timeslot would be rejected.
        case  LAYOUT_LISTITEMTIMETSLOTEDIT: {
          if ("layout/listitem_timetslot_edit_0".equals(tag)) {
            return new ListitemTimetslotEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_timetslot_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIALOGVIEW: {
          if ("layout/view_dialogview_0".equals(tag)) {
            return new ViewDialogviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialogview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADINGDIALOGTEXT: {
          if ("layout/view_loading_dialog_text_0".equals(tag)) {
            return new ViewLoadingDialogTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_dialog_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENUBOTTOM: {
          if ("layout/view_menu_bottom_0".equals(tag)) {
            return new ViewMenuBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENUTAB: {
          if ("layout/view_menu_tab_0".equals(tag)) {
            return new ViewMenuTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_tab is invalid. Received: " + tag);
        }
        // Last of the 41 cases. Every local number that INTERNAL_LAYOUT_ID_LOOKUP can return has a
        // case, which is why the switch needs no default.
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch shows which layout string the view
          // actually had.
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; each known layout either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Variant for a layout whose root is made of several sibling views. No layout here has a case in
   * this method, so every input that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout id is looked up, which also keeps
    // views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as in the single-view variant; 0 means the layout is unknown and the tag is
    // never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag throws as in the single-view variant,
      // while a tagged first view still falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: maps a root tag string to the R.layout id it
   * belongs to, or to 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the nested class, so its static initializer does not
    // run on this path.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, so its 41 puts
    // run on the first non-null call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and this check keeps the unboxing from throwing
    // NullPointerException; for example, "layout/unknown_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric id into its name through InnerBrLookup; 7 gives "presenter" and 0 gives
   * "_all". Ids outside 0 to 18 give null, because SparseArray.get returns null for a missing key,
   * so callers must be ready for null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with a fresh instance of each of two other mappers on every call; this
   * mapper keeps no reference to the list or its contents.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper goes in first and the mapper from the second package second, and
    // the list keeps that order for whoever walks it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.renvivex.mvplib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so that its table is built only when convertBrIdToString first reads
   * sKeys. The keys are the consecutive ids 0 to 18, so the 19 entries exactly fill the capacity
   * given.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 maps to "_all". The names that follow are in sorted character order, with ids rising
      // 1 to 18 in that same order; for example, "timeSlotEditItem" comes before "timetableItem"
      // because an uppercase S sorts below a lowercase t.
      sKeys.put(0, "_all");
      sKeys.put(1, "costs");
      sKeys.put(2, "dialog");
      sKeys.put(3, "item");
      sKeys.put(4, "itemNetwork");
      sKeys.put(5, "movementMethod");
      sKeys.put(6, "powerConsumption");
      sKeys.put(7, "presenter");
      sKeys.put(8, "tarif");
      sKeys.put(9, "termsSpannable");
      sKeys.put(10, "timeDurationString");
      sKeys.put(11, "timeSlotDetailItem");
      sKeys.put(12, "timeSlotEditItem");
      sKeys.put(13, "timetableItem");
      // The underscore in "tutorial_item" is part of the returned string, unlike the camel-case
      // names around it.
      sKeys.put(14, "tutorial_item");
      sKeys.put(15, "underblanketChooseItem");
      sKeys.put(16, "underblanketEditItem");
      sKeys.put(17, "underblanketPairItem");
      // 18 is the last id, so 19 or higher has no entry and converts to null.
      sKeys.put(18, "view");
    }
  }

  /**
   * Maps each root tag string to its layout resource id, the inverse of the tag checks in
   * getDataBinder. Capacity 41 is rounded up to a table of 64 buckets, and with the default 0.75
   * load factor the resize threshold is 48, so the 41 puts never trigger a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key must match, character for character, the literal tested in its switch case in
      // getDataBinder. Otherwise getLayoutId would report a layout whose tag getDataBinder then
      // rejects.
      sKeys.put("layout/activity_choose_network_0", R.layout.activity_choose_network);
      sKeys.put("layout/activity_choose_underblanket_0", R.layout.activity_choose_underblanket);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_legal_0", R.layout.activity_legal);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pair_0", R.layout.activity_pair);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_profile_edit_0", R.layout.activity_profile_edit);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_temperature_level_0", R.layout.activity_temperature_level);
      sKeys.put("layout/activity_timetable_detail_0", R.layout.activity_timetable_detail);
      sKeys.put("layout/activity_timetable_edit_0", R.layout.activity_timetable_edit);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/dialog_edit_text_0", R.layout.dialog_edit_text);
      sKeys.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
      sKeys.put("layout/fragment_login_existing_0", R.layout.fragment_login_existing);
      sKeys.put("layout/fragment_login_register_0", R.layout.fragment_login_register);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_pair_instructions_0", R.layout.fragment_pair_instructions);
      sKeys.put("layout/fragment_pair_network_0", R.layout.fragment_pair_network);
      sKeys.put("layout/fragment_pair_scanning_0", R.layout.fragment_pair_scanning);
      sKeys.put("layout/fragment_quickstart_0", R.layout.fragment_quickstart);
      sKeys.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
      sKeys.put("layout/fragment_timetable_0", R.layout.fragment_timetable);
      sKeys.put("layout/fragment_underblankets_0", R.layout.fragment_underblankets);
      sKeys.put("layout/item_more_0", R.layout.item_more);
      sKeys.put("layout/item_timetable_0", R.layout.item_timetable);
      sKeys.put("layout/item_tutorial_0", R.layout.item_tutorial);
      sKeys.put("layout/listitem_choose_underblanket_0", R.layout.listitem_choose_underblanket);
      sKeys.put("layout/listitem_edit_underblanket_0", R.layout.listitem_edit_underblanket);
      sKeys.put("layout/listitem_pair_networks_0", R.layout.listitem_pair_networks);
      sKeys.put("layout/listitem_pair_underblankets_0", R.layout.listitem_pair_underblankets);
      sKeys.put("layout/listitem_timeslot_detail_0", R.layout.listitem_timeslot_detail);
      sKeys.put("layout/listitem_timetslot_edit_0", R.layout.listitem_timetslot_edit);
      sKeys.put("layout/view_dialogview_0", R.layout.view_dialogview);
      sKeys.put("layout/view_loading_dialog_text_0", R.layout.view_loading_dialog_text);
      sKeys.put("layout/view_menu_bottom_0", R.layout.view_menu_bottom);
      sKeys.put("layout/view_menu_tab_0", R.layout.view_menu_tab);
      // Last of 41 entries, one for each local layout constant and each entry in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_toolbar_0", R.layout.view_toolbar);
    }
  }
}
