package com.ixdavo.same;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixdavo.same.databinding.LayoutActionAirBindingImpl;
import com.ixdavo.same.databinding.LayoutActionClotheshorseBindingImpl;
import com.ixdavo.same.databinding.LayoutActionCurtainBindingImpl;
import com.ixdavo.same.databinding.LayoutActionFreshBindingImpl;
import com.ixdavo.same.databinding.LayoutActionHeatBindingImpl;
import com.ixdavo.same.databinding.LayoutActionIrBindingImpl;
import com.ixdavo.same.databinding.LayoutActionLightBindingImpl;
import com.ixdavo.same.databinding.LayoutActionMusicBindingImpl;
import com.ixdavo.same.databinding.LayoutActionWuhengBindingImpl;
import com.ixdavo.same.databinding.LayoutChannelInputBindingImpl;
import com.ixdavo.same.databinding.LayoutChannelItemBindingImpl;
import com.ixdavo.same.databinding.LayoutDeviceSortBindingImpl;
import com.ixdavo.same.databinding.LayoutParamDeviceBindingImpl;
import com.ixdavo.same.databinding.LayoutParamDeviceEditBindingImpl;
import com.ixdavo.same.databinding.LayoutParamGatewayBindingImpl;
import com.ixdavo.same.databinding.LayoutParamLinkageBindingImpl;
import com.ixdavo.same.databinding.LayoutParamRealDeviceBindingImpl;
import com.ixdavo.same.databinding.LayoutParamSceneBindingImpl;
import com.ixdavo.same.databinding.LayoutSortTabBindingImpl;
import com.ixdavo.same.databinding.LayoutTriggerAirQualityBindingImpl;
import com.ixdavo.same.databinding.LayoutTriggerLockBindingImpl;
import com.ixdavo.same.databinding.LayoutTriggerSecurityBindingImpl;
import com.ixdavo.same.databinding.LayoutTriggerSensorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout and binding ids for the data binding system.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The constructor argument only sizes the array up front. Ids missing from it still read as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(247);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before any lookup so that views[0] can never be read from an empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout is not mapped
    // here. Only positive values go on to the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the root view's tag is checked. It must be exactly "layout/<name>_0", and the lookup
      // is by String equality.
      final Object tag = views[0].getTag();
      // A missing tag is treated as an error, not as a layout this mapper does not know.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases are the localized layout ids stored in INTERNAL_LAYOUT_ID_LOOKUP.
      switch(localizedLayoutId) {
        case  133: {
          // A mapped layout whose root tag differs is rejected with an exception rather than
          // returning null.
          if ("layout/layout_action_air_0".equals(tag)) {
            return new LayoutActionAirBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_action_air is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/layout_action_clotheshorse_0".equals(tag)) {
            return new LayoutActionClotheshorseBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_action_clotheshorse is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/layout_action_curtain_0".equals(tag)) {
            return new LayoutActionCurtainBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_action_curtain is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/layout_action_fresh_0".equals(tag)) {
            return new LayoutActionFreshBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_action_fresh is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/layout_action_heat_0".equals(tag)) {
            return new LayoutActionHeatBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_action_heat is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/layout_action_ir_0".equals(tag)) {
            return new LayoutActionIrBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_action_ir is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/layout_action_light_0".equals(tag)) {
            return new LayoutActionLightBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_action_light is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/layout_action_music_0".equals(tag)) {
            return new LayoutActionMusicBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_action_music is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/layout_action_wuheng_0".equals(tag)) {
            return new LayoutActionWuhengBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_action_wuheng is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/layout_channel_input_0".equals(tag)) {
            return new LayoutChannelInputBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_channel_input is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/layout_channel_item_0".equals(tag)) {
            return new LayoutChannelItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_channel_item is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/layout_device_sort_0".equals(tag)) {
            return new LayoutDeviceSortBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_device_sort is invalid. Received: " + tag);
        }
        case  234: {
          if ("layout/layout_param_device_0".equals(tag)) {
            return new LayoutParamDeviceBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_param_device is invalid. Received: " + tag);
        }
        case  235: {
          if ("layout/layout_param_device_edit_0".equals(tag)) {
            return new LayoutParamDeviceEditBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_param_device_edit is invalid. Received: " + tag);
        }
        case  236: {
          if ("layout/layout_param_gateway_0".equals(tag)) {
            return new LayoutParamGatewayBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_param_gateway is invalid. Received: " + tag);
        }
        case  237: {
          if ("layout/layout_param_linkage_0".equals(tag)) {
            return new LayoutParamLinkageBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_param_linkage is invalid. Received: " + tag);
        }
        case  238: {
          if ("layout/layout_param_real_device_0".equals(tag)) {
            return new LayoutParamRealDeviceBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_param_real_device is invalid. Received: " + tag);
        }
        case  239: {
          if ("layout/layout_param_scene_0".equals(tag)) {
            return new LayoutParamSceneBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_param_scene is invalid. Received: " + tag);
        }
        case  240: {
          if ("layout/layout_sort_tab_0".equals(tag)) {
            return new LayoutSortTabBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_sort_tab is invalid. Received: " + tag);
        }
        case  241: {
          if ("layout/layout_trigger_air_quality_0".equals(tag)) {
            return new LayoutTriggerAirQualityBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_trigger_air_quality is invalid. Received: " + tag);
        }
        case  242: {
          if ("layout/layout_trigger_lock_0".equals(tag)) {
            return new LayoutTriggerLockBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_trigger_lock is invalid. Received: " + tag);
        }
        case  243: {
          if ("layout/layout_trigger_security_0".equals(tag)) {
            return new LayoutTriggerSecurityBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_trigger_security is invalid. Received: " + tag);
        }
        case  244: {
          if ("layout/layout_trigger_sensor_0".equals(tag)) {
            return new LayoutTriggerSensorBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_trigger_sensor is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unmapped layout id, and also for a mapped id that has no case below.
    // Returning null rather than throwing lets another mapper handle the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, the same "no layout" value that getDataBinder
    // treats as unmapped.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id not put in InnerBrLookup, so for any id outside 0 to 9.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances. The capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ixdavo.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The static holder is initialised on first use, so the table is only filled when an id is first
   * converted.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 10 matches the ten entries put below, ids 0 to 9 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is "_all", the entry that stands for every bindable property rather than one named
      // variable.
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
   * Tag strings are keyed to layout ids here, and getLayoutId reads only this map.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(247);
  }
}
