/*
 * Maps this module's thirty-one layouts between resource ids, root-view tags and binding classes,
 * and maps binding-variable ids to their names. A layout resource id is first turned into a small
 * local id through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id then checks the root
 * view's tag and builds the matching binding. getLayoutId works the other way, from tag string to
 * resource id, and convertBrIdToString turns a variable id into its name. Every table is static,
 * filled once by a static initialiser and only read afterwards. For resource ids this module does
 * not register, the binder methods return null, which leaves those layouts to the four mappers
 * listed by collectDependencies.
 */
package com.ixdavo.ihome.build;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.databinding.ActivityAboutBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityBindGatewayCompleteBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityBuilderAuthorizeBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityCoordinatorBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityDateSettingBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityDefenseZoneSettingBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityDeviceListBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityEditInterfaceBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityEditInterfaceCanBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityEditInterfaceRs485BBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityGatewayInfoBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityGatewayLogBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityHouseManagerBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityHouseSyncBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityInterfaceSettingsBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityMainBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityQuickToolsBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityResetBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivitySettingBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivitySmartBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivitySplashBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityTempAddDeviceBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityTemplateDeviceBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityTemplateJoinResultBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityTemplateManageBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityTemplateSelectDevBBindingImpl;
import com.ixdavo.ihome.build.databinding.ActivityTimeSettingBBindingImpl;
import com.ixdavo.ihome.build.databinding.LayoutBindItemBBindingImpl;
import com.ixdavo.ihome.build.databinding.LayoutCalendarBBindingImpl;
import com.ixdavo.ihome.build.databinding.LayoutDeviceItemBBindingImpl;
import com.ixdavo.ihome.build.databinding.LayoutRealDeviceItemBBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 31 with no gaps, and none is 0. SparseIntArray.get returns 0 for a
   * missing key, so getDataBinder reads 0 as "not a layout of this module". Adding a layout takes
   * four edits that must agree: a fresh id here, a put in the static block, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTB = 1;

  private static final int LAYOUT_ACTIVITYBINDGATEWAYCOMPLETEB = 2;

  private static final int LAYOUT_ACTIVITYBUILDERAUTHORIZEB = 3;

  private static final int LAYOUT_ACTIVITYCOORDINATORB = 4;

  private static final int LAYOUT_ACTIVITYDATESETTINGB = 5;

  private static final int LAYOUT_ACTIVITYDEFENSEZONESETTINGB = 6;

  private static final int LAYOUT_ACTIVITYDEVICELISTB = 7;

  private static final int LAYOUT_ACTIVITYEDITINTERFACEB = 8;

  private static final int LAYOUT_ACTIVITYEDITINTERFACECANB = 9;

  private static final int LAYOUT_ACTIVITYEDITINTERFACERS485B = 10;

  private static final int LAYOUT_ACTIVITYGATEWAYINFOB = 11;

  private static final int LAYOUT_ACTIVITYGATEWAYLOGB = 12;

  private static final int LAYOUT_ACTIVITYHOUSEMANAGERB = 13;

  private static final int LAYOUT_ACTIVITYHOUSESYNCB = 14;

  private static final int LAYOUT_ACTIVITYINTERFACESETTINGSB = 15;

  private static final int LAYOUT_ACTIVITYMAINB = 16;

  private static final int LAYOUT_ACTIVITYQUICKTOOLSB = 17;

  private static final int LAYOUT_ACTIVITYRESETB = 18;

  private static final int LAYOUT_ACTIVITYSETTINGB = 19;

  private static final int LAYOUT_ACTIVITYSMARTB = 20;

  private static final int LAYOUT_ACTIVITYSPLASHB = 21;

  private static final int LAYOUT_ACTIVITYTEMPADDDEVICEB = 22;

  private static final int LAYOUT_ACTIVITYTEMPLATEDEVICEB = 23;

  private static final int LAYOUT_ACTIVITYTEMPLATEJOINRESULTB = 24;

  private static final int LAYOUT_ACTIVITYTEMPLATEMANAGEB = 25;

  private static final int LAYOUT_ACTIVITYTEMPLATESELECTDEVB = 26;

  private static final int LAYOUT_ACTIVITYTIMESETTINGB = 27;

  /**
   * Ids 28 to 31 cover the layout_ item layouts rather than activity_ screens. Of these,
   * layout_calendar_b at 29 is the only layout whose binding constructor takes an array of root
   * views.
   */
  private static final int LAYOUT_LAYOUTBINDITEMB = 28;

  private static final int LAYOUT_LAYOUTCALENDARB = 29;

  private static final int LAYOUT_LAYOUTDEVICEITEMB = 30;

  private static final int LAYOUT_LAYOUTREALDEVICEITEMB = 31;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The initial capacity of 31
   * equals the number of puts in the static block, so the backing arrays never need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs one layout resource with its local id, and the pairs must stay one to one. If
    // a resource were paired with the wrong local id, it would reach a switch case whose tag
    // literal differs from its own tag, and every binding request for that layout would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_b, LAYOUT_ACTIVITYABOUTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_gateway_complete_b, LAYOUT_ACTIVITYBINDGATEWAYCOMPLETEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_builder_authorize_b, LAYOUT_ACTIVITYBUILDERAUTHORIZEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coordinator_b, LAYOUT_ACTIVITYCOORDINATORB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_setting_b, LAYOUT_ACTIVITYDATESETTINGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_defense_zone_setting_b, LAYOUT_ACTIVITYDEFENSEZONESETTINGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_list_b, LAYOUT_ACTIVITYDEVICELISTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_interface_b, LAYOUT_ACTIVITYEDITINTERFACEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_interface_can_b, LAYOUT_ACTIVITYEDITINTERFACECANB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_interface_rs485_b, LAYOUT_ACTIVITYEDITINTERFACERS485B);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gateway_info_b, LAYOUT_ACTIVITYGATEWAYINFOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gateway_log_b, LAYOUT_ACTIVITYGATEWAYLOGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_manager_b, LAYOUT_ACTIVITYHOUSEMANAGERB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_sync_b, LAYOUT_ACTIVITYHOUSESYNCB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interface_settings_b, LAYOUT_ACTIVITYINTERFACESETTINGSB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_b, LAYOUT_ACTIVITYMAINB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_tools_b, LAYOUT_ACTIVITYQUICKTOOLSB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_b, LAYOUT_ACTIVITYRESETB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_b, LAYOUT_ACTIVITYSETTINGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_b, LAYOUT_ACTIVITYSMARTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_b, LAYOUT_ACTIVITYSPLASHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_add_device_b, LAYOUT_ACTIVITYTEMPADDDEVICEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_device_b, LAYOUT_ACTIVITYTEMPLATEDEVICEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_join_result_b, LAYOUT_ACTIVITYTEMPLATEJOINRESULTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_manage_b, LAYOUT_ACTIVITYTEMPLATEMANAGEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_select_dev_b, LAYOUT_ACTIVITYTEMPLATESELECTDEVB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_setting_b, LAYOUT_ACTIVITYTIMESETTINGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bind_item_b, LAYOUT_LAYOUTBINDITEMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_b, LAYOUT_LAYOUTCALENDARB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_item_b, LAYOUT_LAYOUTDEVICEITEMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_real_device_item_b, LAYOUT_LAYOUTREALDEVICEITEMB);
  }

  /**
   * Builds the binding for a layout with a single root view in two steps: resource id to local id,
   * then tag check. Worked example: R.layout.activity_main_b looks up to 16, which selects case
   * LAYOUT_ACTIVITYMAINB. The tag "layout/activity_main_b_0" passes the equals check, so an
   * ActivityMainBBindingImpl is returned for the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unregistered resource id this yields 0, so the whole block is skipped and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's. A registered
      // layout whose root view has no tag therefore fails with a RuntimeException instead of
      // getting a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<name>_0". Any other value fails the check,
      // for example the same name ending in _1, or the tag of a different layout. The failure is
      // an IllegalArgumentException that names the expected layout and shows the tag actually
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTB: {
          // equals is called on the string literal, not on the tag. A tag that is not a String
          // simply fails the comparison and reaches the IllegalArgumentException, with no
          // ClassCastException.
          if ("layout/activity_about_b_0".equals(tag)) {
            return new ActivityAboutBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDGATEWAYCOMPLETEB: {
          if ("layout/activity_bind_gateway_complete_b_0".equals(tag)) {
            return new ActivityBindGatewayCompleteBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_gateway_complete_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUILDERAUTHORIZEB: {
          if ("layout/activity_builder_authorize_b_0".equals(tag)) {
            return new ActivityBuilderAuthorizeBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_builder_authorize_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOORDINATORB: {
          if ("layout/activity_coordinator_b_0".equals(tag)) {
            return new ActivityCoordinatorBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coordinator_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATESETTINGB: {
          if ("layout/activity_date_setting_b_0".equals(tag)) {
            return new ActivityDateSettingBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_setting_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFENSEZONESETTINGB: {
          if ("layout/activity_defense_zone_setting_b_0".equals(tag)) {
            return new ActivityDefenseZoneSettingBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_defense_zone_setting_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICELISTB: {
          if ("layout/activity_device_list_b_0".equals(tag)) {
            return new ActivityDeviceListBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_list_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINTERFACEB: {
          if ("layout/activity_edit_interface_b_0".equals(tag)) {
            return new ActivityEditInterfaceBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_interface_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINTERFACECANB: {
          if ("layout/activity_edit_interface_can_b_0".equals(tag)) {
            return new ActivityEditInterfaceCanBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_interface_can_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINTERFACERS485B: {
          if ("layout/activity_edit_interface_rs485_b_0".equals(tag)) {
            return new ActivityEditInterfaceRs485BBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_interface_rs485_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGATEWAYINFOB: {
          if ("layout/activity_gateway_info_b_0".equals(tag)) {
            return new ActivityGatewayInfoBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gateway_info_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGATEWAYLOGB: {
          if ("layout/activity_gateway_log_b_0".equals(tag)) {
            return new ActivityGatewayLogBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gateway_log_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEMANAGERB: {
          if ("layout/activity_house_manager_b_0".equals(tag)) {
            return new ActivityHouseManagerBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_manager_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSESYNCB: {
          if ("layout/activity_house_sync_b_0".equals(tag)) {
            return new ActivityHouseSyncBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_sync_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERFACESETTINGSB: {
          if ("layout/activity_interface_settings_b_0".equals(tag)) {
            return new ActivityInterfaceSettingsBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interface_settings_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINB: {
          if ("layout/activity_main_b_0".equals(tag)) {
            return new ActivityMainBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKTOOLSB: {
          if ("layout/activity_quick_tools_b_0".equals(tag)) {
            return new ActivityQuickToolsBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_tools_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETB: {
          if ("layout/activity_reset_b_0".equals(tag)) {
            return new ActivityResetBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGB: {
          if ("layout/activity_setting_b_0".equals(tag)) {
            return new ActivitySettingBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTB: {
          if ("layout/activity_smart_b_0".equals(tag)) {
            return new ActivitySmartBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHB: {
          if ("layout/activity_splash_b_0".equals(tag)) {
            return new ActivitySplashBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPADDDEVICEB: {
          if ("layout/activity_temp_add_device_b_0".equals(tag)) {
            return new ActivityTempAddDeviceBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_add_device_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATEDEVICEB: {
          if ("layout/activity_template_device_b_0".equals(tag)) {
            return new ActivityTemplateDeviceBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_device_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATEJOINRESULTB: {
          if ("layout/activity_template_join_result_b_0".equals(tag)) {
            return new ActivityTemplateJoinResultBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_join_result_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATEMANAGEB: {
          if ("layout/activity_template_manage_b_0".equals(tag)) {
            return new ActivityTemplateManageBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_manage_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATESELECTDEVB: {
          if ("layout/activity_template_select_dev_b_0".equals(tag)) {
            return new ActivityTemplateSelectDevBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_select_dev_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMESETTINGB: {
          if ("layout/activity_time_setting_b_0".equals(tag)) {
            return new ActivityTimeSettingBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_setting_b is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDITEMB: {
          if ("layout/layout_bind_item_b_0".equals(tag)) {
            return new LayoutBindItemBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bind_item_b is invalid. Received: " + tag);
        }
        // This layout's binding constructor takes a View array, so the lone root view is wrapped
        // in a one-element array. The array overload below calls the same constructor with the
        // caller's whole array.
        case  LAYOUT_LAYOUTCALENDARB: {
          if ("layout/layout_calendar_b_0".equals(tag)) {
            return new LayoutCalendarBBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_calendar_b is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEVICEITEMB: {
          if ("layout/layout_device_item_b_0".equals(tag)) {
            return new LayoutDeviceItemBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_device_item_b is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREALDEVICEITEMB: {
          if ("layout/layout_real_device_item_b_0".equals(tag)) {
            return new LayoutRealDeviceItemBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_real_device_item_b is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is missing from INTERNAL_LAYOUT_ID_LOOKUP. All 31 local
    // ids have a case, and each case either returns a binding or throws.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. It follows the same lookup, tag check
   * and null-for-unknown rules as the single-view method, but it serves far fewer layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup takes place, which guarantees that
    // views[0] exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the layout; the tags of the remaining views are never
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layout_calendar_b is the only case here. Every other registered layout matches no case,
      // skips the switch and returns null, so only the single-view overload can build its binding.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCALENDARB: {
          if ("layout/layout_calendar_b_0".equals(tag)) {
            return new LayoutCalendarBBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_calendar_b is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a layout resource id. Example:
   * "layout/layout_device_item_b_0" yields R.layout.layout_device_item_b. A null tag returns 0
   * without touching the map, and an unknown tag also returns 0, matching the 0-means-absent rule
   * used for local ids.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here is what triggers its static initialiser, so the HashMap
    // is filled on the first call rather than when this class loads. The null check on tmpVal
    // avoids a NullPointerException when unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id. SparseArray.get returns null for any id
   * outside 0 to 9, so an unknown id produces null here, not an exception. As with getLayoutId,
   * the first call triggers the table's static initialiser.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, holding four mappers in a fixed order: the androidx
   * base-adapters mapper first, then the three library and module mappers. The capacity of 4
   * matches the four adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ixdavo.base.DataBinderMapperImpl());
    result.add(new com.ixdavo.same.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for binding-variable ids 0 to 9, with 0 registered as "_all". As a nested
   * class, it is initialised only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Keys go in ascending order from 0 to 9, so each SparseArray.put lands at the end of the
      // sorted key array and no existing entries have to shift.
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "errorMessage");
      sKeys.put(3, "fragment");
      sKeys.put(4, "hasColor");
      sKeys.put(5, "hasLevel");
      sKeys.put(6, "isMainAccount");
      sKeys.put(7, "isWorker");
      sKeys.put(8, "view");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Tag-to-resource table read only by getLayoutId. It covers the same 31 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. Being a nested class, it stays unbuilt until the first getLayoutId
   * call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key is "layout/", then the layout name, then "_0", the same literal that the matching
      // getDataBinder case compares against. If the two strings drifted apart, getLayoutId would
      // return 0 for a tag that getDataBinder still accepts, or the reverse.
      sKeys.put("layout/activity_about_b_0", R.layout.activity_about_b);
      sKeys.put("layout/activity_bind_gateway_complete_b_0", R.layout.activity_bind_gateway_complete_b);
      sKeys.put("layout/activity_builder_authorize_b_0", R.layout.activity_builder_authorize_b);
      sKeys.put("layout/activity_coordinator_b_0", R.layout.activity_coordinator_b);
      sKeys.put("layout/activity_date_setting_b_0", R.layout.activity_date_setting_b);
      sKeys.put("layout/activity_defense_zone_setting_b_0", R.layout.activity_defense_zone_setting_b);
      sKeys.put("layout/activity_device_list_b_0", R.layout.activity_device_list_b);
      sKeys.put("layout/activity_edit_interface_b_0", R.layout.activity_edit_interface_b);
      sKeys.put("layout/activity_edit_interface_can_b_0", R.layout.activity_edit_interface_can_b);
      sKeys.put("layout/activity_edit_interface_rs485_b_0", R.layout.activity_edit_interface_rs485_b);
      sKeys.put("layout/activity_gateway_info_b_0", R.layout.activity_gateway_info_b);
      sKeys.put("layout/activity_gateway_log_b_0", R.layout.activity_gateway_log_b);
      sKeys.put("layout/activity_house_manager_b_0", R.layout.activity_house_manager_b);
      sKeys.put("layout/activity_house_sync_b_0", R.layout.activity_house_sync_b);
      sKeys.put("layout/activity_interface_settings_b_0", R.layout.activity_interface_settings_b);
      sKeys.put("layout/activity_main_b_0", R.layout.activity_main_b);
      sKeys.put("layout/activity_quick_tools_b_0", R.layout.activity_quick_tools_b);
      sKeys.put("layout/activity_reset_b_0", R.layout.activity_reset_b);
      sKeys.put("layout/activity_setting_b_0", R.layout.activity_setting_b);
      sKeys.put("layout/activity_smart_b_0", R.layout.activity_smart_b);
      sKeys.put("layout/activity_splash_b_0", R.layout.activity_splash_b);
      sKeys.put("layout/activity_temp_add_device_b_0", R.layout.activity_temp_add_device_b);
      sKeys.put("layout/activity_template_device_b_0", R.layout.activity_template_device_b);
      sKeys.put("layout/activity_template_join_result_b_0", R.layout.activity_template_join_result_b);
      sKeys.put("layout/activity_template_manage_b_0", R.layout.activity_template_manage_b);
      sKeys.put("layout/activity_template_select_dev_b_0", R.layout.activity_template_select_dev_b);
      sKeys.put("layout/activity_time_setting_b_0", R.layout.activity_time_setting_b);
      sKeys.put("layout/layout_bind_item_b_0", R.layout.layout_bind_item_b);
      sKeys.put("layout/layout_calendar_b_0", R.layout.layout_calendar_b);
      sKeys.put("layout/layout_device_item_b_0", R.layout.layout_device_item_b);
      sKeys.put("layout/layout_real_device_item_b_0", R.layout.layout_real_device_item_b);
    }
  }
}
