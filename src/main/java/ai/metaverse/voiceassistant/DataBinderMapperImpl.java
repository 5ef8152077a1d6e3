/*
 * Maps this module's Android layout resources to their data-binding classes, and maps tag strings
 * and variable ids back to layout ids and names. A static SparseIntArray turns each R.layout id
 * into a dense local index from 1 to 39. getDataBinder switches on that index, then picks the
 * concrete binding class by comparing the root view's tag string, which tells the default layout
 * folder apart from the layout-sw500dp folder. getLayoutId goes the other way, from tag string to
 * R.layout id, through a HashMap held in a nested class. convertBrIdToString reads a second nested
 * table, and collectDependencies hands back one mapper instance from each of five other packages
 * for the data-binding library to consult as well.
 */
package ai.metaverse.voiceassistant;

import ai.metaverse.voiceassistant.databinding.ActivityDirectStoreBindingImpl;
import ai.metaverse.voiceassistant.databinding.ActivityDirectStoreBindingSw500dpImpl;
import ai.metaverse.voiceassistant.databinding.ActivityHomeBindingImpl;
import ai.metaverse.voiceassistant.databinding.ActivitySelectDeviceBindingImpl;
import ai.metaverse.voiceassistant.databinding.ActivitySplashBindingImpl;
import ai.metaverse.voiceassistant.databinding.ActivityTranslateV2BindingImpl;
import ai.metaverse.voiceassistant.databinding.FragmentCommandBindingImpl;
import ai.metaverse.voiceassistant.databinding.FragmentCommandDetailBindingImpl;
import ai.metaverse.voiceassistant.databinding.FragmentCommandFavoriteBindingImpl;
import ai.metaverse.voiceassistant.databinding.FragmentCommandV2BindingImpl;
import ai.metaverse.voiceassistant.databinding.FragmentLanguageListV2BindingImpl;
import ai.metaverse.voiceassistant.databinding.FragmentMoreBindingImpl;
import ai.metaverse.voiceassistant.databinding.FragmentSelectDeviceBindingImpl;
import ai.metaverse.voiceassistant.databinding.FragmentSetupBindingImpl;
import ai.metaverse.voiceassistant.databinding.FragmentSetupDeviceBindingImpl;
import ai.metaverse.voiceassistant.databinding.FragmentStoreBindingImpl;
import ai.metaverse.voiceassistant.databinding.FragmentStoreBindingSw500dpImpl;
import ai.metaverse.voiceassistant.databinding.FragmentTranslateListV2BindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemCommandBindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemCommandBindingSw500dpImpl;
import ai.metaverse.voiceassistant.databinding.ItemCommandDetailBindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemCommandFavoriteBindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemCommandV2BindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemDeviceBindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemDirectStoreApp2BindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemDirectStoreApp3BindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemDirectStoreApp4BindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemDirectStoreApp4BindingSw500dpImpl;
import ai.metaverse.voiceassistant.databinding.ItemDirectStoreAppBindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemDirectStoreAppDs4BindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemEmptyTranslateBindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemImageSliderBindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemImageSliderBindingSw500dpImpl;
import ai.metaverse.voiceassistant.databinding.ItemLanguageBindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemLanguageV2BindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemRecentLanguageV2BindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemSetupBindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemSetupBindingSw500dpImpl;
import ai.metaverse.voiceassistant.databinding.ItemSetupDeviceBindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemSetupDeviceBindingSw500dpImpl;
import ai.metaverse.voiceassistant.databinding.ItemStoreBindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemTranslateBindingImpl;
import ai.metaverse.voiceassistant.databinding.ItemTranslateV2BindingImpl;
import ai.metaverse.voiceassistant.databinding.LayoutToolbarBindingImpl;
import ai.metaverse.voiceassistant.databinding.MiniDirecStoreBindingImpl;
import ai.metaverse.voiceassistant.databinding.MiniDirecStoreYearlyBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances answer identically. Adding a
 * layout means keeping four places in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder(View) and one tag entry per folder variant in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. The
   * value 0 is therefore reserved to mean "not a layout of this module", and getDataBinder tests
   * for a value greater than 0 before switching.
   */
  private static final int LAYOUT_ACTIVITYDIRECTSTORE = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYSELECTDEVICE = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYTRANSLATEV2 = 5;

  private static final int LAYOUT_FRAGMENTCOMMAND = 6;

  private static final int LAYOUT_FRAGMENTCOMMANDDETAIL = 7;

  private static final int LAYOUT_FRAGMENTCOMMANDFAVORITE = 8;

  private static final int LAYOUT_FRAGMENTCOMMANDV2 = 9;

  private static final int LAYOUT_FRAGMENTLANGUAGELISTV2 = 10;

  private static final int LAYOUT_FRAGMENTMORE = 11;

  private static final int LAYOUT_FRAGMENTSELECTDEVICE = 12;

  private static final int LAYOUT_FRAGMENTSETUP = 13;

  private static final int LAYOUT_FRAGMENTSETUPDEVICE = 14;

  private static final int LAYOUT_FRAGMENTSTORE = 15;

  private static final int LAYOUT_FRAGMENTTRANSLATELISTV2 = 16;

  private static final int LAYOUT_ITEMCOMMAND = 17;

  private static final int LAYOUT_ITEMCOMMANDDETAIL = 18;

  private static final int LAYOUT_ITEMCOMMANDFAVORITE = 19;

  private static final int LAYOUT_ITEMCOMMANDV2 = 20;

  private static final int LAYOUT_ITEMDEVICE = 21;

  private static final int LAYOUT_ITEMDIRECTSTOREAPP = 22;

  private static final int LAYOUT_ITEMDIRECTSTOREAPP2 = 23;

  private static final int LAYOUT_ITEMDIRECTSTOREAPP3 = 24;

  private static final int LAYOUT_ITEMDIRECTSTOREAPP4 = 25;

  private static final int LAYOUT_ITEMDIRECTSTOREAPPDS4 = 26;

  private static final int LAYOUT_ITEMEMPTYTRANSLATE = 27;

  private static final int LAYOUT_ITEMIMAGESLIDER = 28;

  private static final int LAYOUT_ITEMLANGUAGE = 29;

  private static final int LAYOUT_ITEMLANGUAGEV2 = 30;

  private static final int LAYOUT_ITEMRECENTLANGUAGEV2 = 31;

  private static final int LAYOUT_ITEMSETUP = 32;

  private static final int LAYOUT_ITEMSETUPDEVICE = 33;

  private static final int LAYOUT_ITEMSTORE = 34;

  private static final int LAYOUT_ITEMTRANSLATE = 35;

  private static final int LAYOUT_ITEMTRANSLATEV2 = 36;

  private static final int LAYOUT_LAYOUTTOOLBAR = 37;

  private static final int LAYOUT_MINIDIRECSTORE = 38;

  private static final int LAYOUT_MINIDIRECSTOREYEARLY = 39;

  /**
   * R.layout ids are large, scattered integers, so a sparse array maps them onto the dense 1..39
   * range. The capacity of 39 equals the number of LAYOUT_ constants and the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each layout is registered once, even where a layout-sw500dp variant exists, because both
    // folder variants share one R.layout id. For example, R.layout.fragment_store maps to 15, and
    // the tag check inside case 15 then chooses between the two fragment_store binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_direct_store, LAYOUT_ACTIVITYDIRECTSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_device, LAYOUT_ACTIVITYSELECTDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate_v2, LAYOUT_ACTIVITYTRANSLATEV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_command, LAYOUT_FRAGMENTCOMMAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_command_detail, LAYOUT_FRAGMENTCOMMANDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_command_favorite, LAYOUT_FRAGMENTCOMMANDFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_command_v2, LAYOUT_FRAGMENTCOMMANDV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_list_v2, LAYOUT_FRAGMENTLANGUAGELISTV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_device, LAYOUT_FRAGMENTSELECTDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup, LAYOUT_FRAGMENTSETUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_device, LAYOUT_FRAGMENTSETUPDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translate_list_v2, LAYOUT_FRAGMENTTRANSLATELISTV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_command, LAYOUT_ITEMCOMMAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_command_detail, LAYOUT_ITEMCOMMANDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_command_favorite, LAYOUT_ITEMCOMMANDFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_command_v2, LAYOUT_ITEMCOMMANDV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_direct_store_app, LAYOUT_ITEMDIRECTSTOREAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_direct_store_app_2, LAYOUT_ITEMDIRECTSTOREAPP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_direct_store_app_3, LAYOUT_ITEMDIRECTSTOREAPP3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_direct_store_app_4, LAYOUT_ITEMDIRECTSTOREAPP4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_direct_store_app_ds_4, LAYOUT_ITEMDIRECTSTOREAPPDS4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_translate, LAYOUT_ITEMEMPTYTRANSLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_slider, LAYOUT_ITEMIMAGESLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_v2, LAYOUT_ITEMLANGUAGEV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_language_v2, LAYOUT_ITEMRECENTLANGUAGEV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setup, LAYOUT_ITEMSETUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setup_device, LAYOUT_ITEMSETUPDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, LAYOUT_ITEMSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_translate, LAYOUT_ITEMTRANSLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_translate_v2, LAYOUT_ITEMTRANSLATEV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mini_direc_store, LAYOUT_MINIDIRECSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mini_direc_store_yearly, LAYOUT_MINIDIRECSTOREYEARLY);
  }

  /**
   * Builds the binding for a single inflated root view. First the layout id is turned into a local
   * index, then the view's tag is matched against the tag strings known for that index. Every one
   * of the 39 indices has a case that either returns a new binding or throws, so null is returned
   * only when layoutId is not in the lookup at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, because that is SparseIntArray's default for a missing
    // key. Control then skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module. A foreign layout
      // therefore never triggers the tag checks below.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails with a RuntimeException. This is kept apart
      // from the IllegalArgumentException that the cases throw when a tag is present but is none
      // of the expected strings.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by exact String.equals against a literal. A tag such as
      // "layout/activity_home_0" therefore matches only its own case, and a tag of another type,
      // or a string with a different folder prefix, falls through to that case's throw.
      switch(localizedLayoutId) {
        // activity_direct_store exists in two folders. The plain "layout/" tag builds the default
        // binding and the "layout-sw500dp/" tag builds the Sw500dp binding. Because the two
        // literals differ, the order of the two checks does not change the result.
        case  LAYOUT_ACTIVITYDIRECTSTORE: {
          if("layout/activity_direct_store_0".equals(tag)) {
            return new ActivityDirectStoreBindingImpl(component, view);
          }
          if("layout-sw500dp/activity_direct_store_0".equals(tag)) {
            return new ActivityDirectStoreBindingSw500dpImpl(component, view);
          }
          // Reached when the resource id is known but the tag belongs to neither folder variant,
          // for instance a root tagged for a different layout. The received tag is put into the
          // message to make the mismatch visible.
          throw new IllegalArgumentException("The tag for activity_direct_store is invalid. Received: " + tag);
        }
        // From here on, layouts that appear with only one tag literal accept exactly that tag and
        // throw for any other, including a layout-sw500dp tag for the same name.
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDEVICE: {
          if("layout/activity_select_device_0".equals(tag)) {
            return new ActivitySelectDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATEV2: {
          if("layout/activity_translate_v2_0".equals(tag)) {
            return new ActivityTranslateV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translate_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMAND: {
          if("layout/fragment_command_0".equals(tag)) {
            return new FragmentCommandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_command is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMANDDETAIL: {
          if("layout/fragment_command_detail_0".equals(tag)) {
            return new FragmentCommandDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_command_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMANDFAVORITE: {
          if("layout/fragment_command_favorite_0".equals(tag)) {
            return new FragmentCommandFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_command_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMANDV2: {
          if("layout/fragment_command_v2_0".equals(tag)) {
            return new FragmentCommandV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_command_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGELISTV2: {
          if("layout/fragment_language_list_v2_0".equals(tag)) {
            return new FragmentLanguageListV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_list_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTDEVICE: {
          if("layout/fragment_select_device_0".equals(tag)) {
            return new FragmentSelectDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUP: {
          if("layout/fragment_setup_0".equals(tag)) {
            return new FragmentSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPDEVICE: {
          if("layout/fragment_setup_device_0".equals(tag)) {
            return new FragmentSetupDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_device is invalid. Received: " + tag);
        }
        // fragment_store tests the sw500dp tag before the default tag, the reverse of
        // activity_direct_store. Since both are exact matches of distinct strings, either order
        // selects the same class.
        case  LAYOUT_FRAGMENTSTORE: {
          if("layout-sw500dp/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingSw500dpImpl(component, view);
          }
          if("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATELISTV2: {
          if("layout/fragment_translate_list_v2_0".equals(tag)) {
            return new FragmentTranslateListV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translate_list_v2 is invalid. Received: " + tag);
        }
        // item_command has both folder variants. "layout-sw500dp/item_command_0" yields
        // ItemCommandBindingSw500dpImpl, while "layout/item_command_0" yields
        // ItemCommandBindingImpl.
        case  LAYOUT_ITEMCOMMAND: {
          if("layout-sw500dp/item_command_0".equals(tag)) {
            return new ItemCommandBindingSw500dpImpl(component, view);
          }
          if("layout/item_command_0".equals(tag)) {
            return new ItemCommandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_command is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMANDDETAIL: {
          if("layout/item_command_detail_0".equals(tag)) {
            return new ItemCommandDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_command_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMANDFAVORITE: {
          if("layout/item_command_favorite_0".equals(tag)) {
            return new ItemCommandFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_command_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMANDV2: {
          if("layout/item_command_v2_0".equals(tag)) {
            return new ItemCommandV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_command_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICE: {
          if("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTSTOREAPP: {
          if("layout/item_direct_store_app_0".equals(tag)) {
            return new ItemDirectStoreAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_direct_store_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTSTOREAPP2: {
          if("layout/item_direct_store_app_2_0".equals(tag)) {
            return new ItemDirectStoreApp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_direct_store_app_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTSTOREAPP3: {
          if("layout/item_direct_store_app_3_0".equals(tag)) {
            return new ItemDirectStoreApp3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_direct_store_app_3 is invalid. Received: " + tag);
        }
        // item_direct_store_app_4 is the only numbered direct-store item with an sw500dp variant.
        // Its sibling item_direct_store_app_ds_4 in case 26 is a separate resource id with a
        // single tag.
        case  LAYOUT_ITEMDIRECTSTOREAPP4: {
          if("layout/item_direct_store_app_4_0".equals(tag)) {
            return new ItemDirectStoreApp4BindingImpl(component, view);
          }
          if("layout-sw500dp/item_direct_store_app_4_0".equals(tag)) {
            return new ItemDirectStoreApp4BindingSw500dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_direct_store_app_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTSTOREAPPDS4: {
          if("layout/item_direct_store_app_ds_4_0".equals(tag)) {
            return new ItemDirectStoreAppDs4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_direct_store_app_ds_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYTRANSLATE: {
          if("layout/item_empty_translate_0".equals(tag)) {
            return new ItemEmptyTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_translate is invalid. Received: " + tag);
        }
        // item_image_slider accepts the default tag or the sw500dp tag. Each produces its own
        // binding class over the same view.
        case  LAYOUT_ITEMIMAGESLIDER: {
          if("layout/item_image_slider_0".equals(tag)) {
            return new ItemImageSliderBindingImpl(component, view);
          }
          if("layout-sw500dp/item_image_slider_0".equals(tag)) {
            return new ItemImageSliderBindingSw500dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGEV2: {
          if("layout/item_language_v2_0".equals(tag)) {
            return new ItemLanguageV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTLANGUAGEV2: {
          if("layout/item_recent_language_v2_0".equals(tag)) {
            return new ItemRecentLanguageV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_language_v2 is invalid. Received: " + tag);
        }
        // item_setup and item_setup_device in case 33 each accept two tags. The sw500dp literal is
        // tested first, and a mismatch in either case throws with the layout name in the message.
        case  LAYOUT_ITEMSETUP: {
          if("layout-sw500dp/item_setup_0".equals(tag)) {
            return new ItemSetupBindingSw500dpImpl(component, view);
          }
          if("layout/item_setup_0".equals(tag)) {
            return new ItemSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETUPDEVICE: {
          if("layout-sw500dp/item_setup_device_0".equals(tag)) {
            return new ItemSetupDeviceBindingSw500dpImpl(component, view);
          }
          if("layout/item_setup_device_0".equals(tag)) {
            return new ItemSetupDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORE: {
          if("layout/item_store_0".equals(tag)) {
            return new ItemStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSLATE: {
          if("layout/item_translate_0".equals(tag)) {
            return new ItemTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSLATEV2: {
          if("layout/item_translate_v2_0".equals(tag)) {
            return new ItemTranslateV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_translate_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        // mini_direc_store and mini_direc_store_yearly in case 39 are distinct resource ids with
        // distinct tags. They are spelled as they appear in the resource names, and the tag
        // literals must match that spelling exactly.
        case  LAYOUT_MINIDIRECSTORE: {
          if("layout/mini_direc_store_0".equals(tag)) {
            return new MiniDirecStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mini_direc_store is invalid. Received: " + tag);
        }
        case  LAYOUT_MINIDIRECSTOREYEARLY: {
          if("layout/mini_direc_store_yearly_0".equals(tag)) {
            return new MiniDirecStoreYearlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mini_direc_store_yearly is invalid. Received: " + tag);
        }
      }
    }
    // Only an unknown layoutId arrives here, since every known index either returned a binding or
    // threw inside its case.
    return null;
  }

  /**
   * Variant for a layout whose content has several root views. It returns null in every path that
   * completes. For a layout of this module whose first view has no tag, it throws before
   * returning.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is not registered here and the tag
    // is not read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in the switch of the single-view method has a multi-root form handled here, so
    // even a known, tagged layout ends with null.
    return null;
  }

  /**
   * Translates a tag string into an R.layout id. Both folder variants of a layout return the same
   * id, for example "layout-sw500dp/item_setup_0" and "layout/item_setup_0" both give
   * R.layout.item_setup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. 0 is also the result for an unknown tag, so
    // callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that nested class, which fills its map.
    // The 46 entries are therefore built on the first call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxed Integer is returned as an int. The null check prevents a NullPointerException
    // during unboxing when the tag is absent from the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 4 are present.
   * SparseArray.get returns null for any other id, so, for example, 3 gives "price" and 7 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list with new mapper instances on every call. The capacity of 5 equals the
   * number of add calls. The order of the entries is the order in which the packages are listed
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new ai.metaverse.voiceassistant.base_lib.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.solvaza.library.DataBinderMapperImpl());
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    result.add(new com.minimize.android.rxrecycleradapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose static block runs on the first access to sKeys. This delays building the
   * table until convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the small integer ids 0 to 4, stored in a SparseArray sized for exactly those five
     * entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all". Ids 1 to 4 map to the four named variables, in alphabetical order of
      // their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "description");
      sKeys.put(2, "name");
      sKeys.put(3, "price");
      sKeys.put(4, "unit");
    }
  }

  /**
   * Nested holder for the tag-to-layout table. It is initialized on first use by getLayoutId, in
   * the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 46 entries are put: one default-folder tag for each of the 39 layouts, plus 7 layout-sw500dp
     * tags. The sw500dp tags are for activity_direct_store, fragment_store, item_command,
     * item_direct_store_app_4, item_image_slider, item_setup and item_setup_device.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Every tag literal tested in getDataBinder(View) also appears here, mapped to the resource
      // id of its layout. A tag added to one place but not the other would be accepted in one
      // direction and rejected in the other.
      sKeys.put("layout/activity_direct_store_0", R.layout.activity_direct_store);
      // The sw500dp tag maps to the same R.layout.activity_direct_store id as the default tag. The
      // folder distinction is therefore lost in getLayoutId, and it is restored only by the tag
      // comparison in getDataBinder.
      sKeys.put("layout-sw500dp/activity_direct_store_0", R.layout.activity_direct_store);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_select_device_0", R.layout.activity_select_device);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_translate_v2_0", R.layout.activity_translate_v2);
      sKeys.put("layout/fragment_command_0", R.layout.fragment_command);
      sKeys.put("layout/fragment_command_detail_0", R.layout.fragment_command_detail);
      sKeys.put("layout/fragment_command_favorite_0", R.layout.fragment_command_favorite);
      sKeys.put("layout/fragment_command_v2_0", R.layout.fragment_command_v2);
      sKeys.put("layout/fragment_language_list_v2_0", R.layout.fragment_language_list_v2);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_select_device_0", R.layout.fragment_select_device);
      sKeys.put("layout/fragment_setup_0", R.layout.fragment_setup);
      sKeys.put("layout/fragment_setup_device_0", R.layout.fragment_setup_device);
      // For fragment_store, item_command, item_setup and item_setup_device, the sw500dp tag is
      // inserted before the default tag. Insertion order has no effect on HashMap lookups.
      sKeys.put("layout-sw500dp/fragment_store_0", R.layout.fragment_store);
      sKeys.put("layout/fragment_store_0", R.layout.fragment_store);
      sKeys.put("layout/fragment_translate_list_v2_0", R.layout.fragment_translate_list_v2);
      sKeys.put("layout-sw500dp/item_command_0", R.layout.item_command);
      sKeys.put("layout/item_command_0", R.layout.item_command);
      sKeys.put("layout/item_command_detail_0", R.layout.item_command_detail);
      sKeys.put("layout/item_command_favorite_0", R.layout.item_command_favorite);
      sKeys.put("layout/item_command_v2_0", R.layout.item_command_v2);
      sKeys.put("layout/item_device_0", R.layout.item_device);
      sKeys.put("layout/item_direct_store_app_0", R.layout.item_direct_store_app);
      sKeys.put("layout/item_direct_store_app_2_0", R.layout.item_direct_store_app_2);
      sKeys.put("layout/item_direct_store_app_3_0", R.layout.item_direct_store_app_3);
      sKeys.put("layout/item_direct_store_app_4_0", R.layout.item_direct_store_app_4);
      sKeys.put("layout-sw500dp/item_direct_store_app_4_0", R.layout.item_direct_store_app_4);
      sKeys.put("layout/item_direct_store_app_ds_4_0", R.layout.item_direct_store_app_ds_4);
      sKeys.put("layout/item_empty_translate_0", R.layout.item_empty_translate);
      sKeys.put("layout/item_image_slider_0", R.layout.item_image_slider);
      sKeys.put("layout-sw500dp/item_image_slider_0", R.layout.item_image_slider);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_language_v2_0", R.layout.item_language_v2);
      sKeys.put("layout/item_recent_language_v2_0", R.layout.item_recent_language_v2);
      sKeys.put("layout-sw500dp/item_setup_0", R.layout.item_setup);
      sKeys.put("layout/item_setup_0", R.layout.item_setup);
      sKeys.put("layout-sw500dp/item_setup_device_0", R.layout.item_setup_device);
      sKeys.put("layout/item_setup_device_0", R.layout.item_setup_device);
      sKeys.put("layout/item_store_0", R.layout.item_store);
      sKeys.put("layout/item_translate_0", R.layout.item_translate);
      sKeys.put("layout/item_translate_v2_0", R.layout.item_translate_v2);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/mini_direc_store_0", R.layout.mini_direc_store);
      // The last entry, for mini_direc_store_yearly, completes the 46. Each tag key is unique, so
      // no put here overwrites another.
      sKeys.put("layout/mini_direc_store_yearly_0", R.layout.mini_direc_store_yearly);
    }
  }
}
