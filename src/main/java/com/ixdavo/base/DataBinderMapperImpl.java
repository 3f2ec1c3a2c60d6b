/*
 * Maps Android layout resource ids to data-binding classes for seven layouts of this module, and
 * maps the other way from layout tag strings back to resource ids. getDataBinder turns a resource
 * id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * string, and builds the matching binding. getLayoutId answers from InnerLayoutIdLookup instead.
 * The two tables and the tag literals in getDataBinder must list the same layouts with the same
 * strings, or a layout known to one path fails on the other.
 */
package com.ixdavo.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.base.databinding.ActivityBaseBindingImpl;
import com.ixdavo.base.databinding.ActivityBaseTitlebarBindingImpl;
import com.ixdavo.base.databinding.DialogListBindingImpl;
import com.ixdavo.base.databinding.DialogLoadingViewBindingImpl;
import com.ixdavo.base.databinding.DialogSheetBindingImpl;
import com.ixdavo.base.databinding.LayoutEmptyBindingImpl;
import com.ixdavo.base.databinding.LayoutTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYBASETITLEBAR = 2;

  private static final int LAYOUT_DIALOGLIST = 3;

  private static final int LAYOUT_DIALOGLOADINGVIEW = 4;

  private static final int LAYOUT_DIALOGSHEET = 5;

  private static final int LAYOUT_LAYOUTEMPTY = 6;

  private static final int LAYOUT_LAYOUTTITLEBAR = 7;

  /**
   * Capacity 7 matches the seven entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdavo.base.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdavo.base.R.layout.activity_base_titlebar, LAYOUT_ACTIVITYBASETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdavo.base.R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdavo.base.R.layout.dialog_loading_view, LAYOUT_DIALOGLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdavo.base.R.layout.dialog_sheet, LAYOUT_DIALOGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdavo.base.R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdavo.base.R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource id from another module is not a key, get returns 0, the check below
    // fails and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each known layout needs a tag on its root view; an untagged view throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          // The tag must equal this exact string; a tag naming a different layout throws
          // IllegalArgumentException. Calling equals on the literal avoids a cast, since tag is an
          // Object.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASETITLEBAR: {
          if ("layout/activity_base_titlebar_0".equals(tag)) {
            return new ActivityBaseTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIST: {
          if ("layout/dialog_list_0".equals(tag)) {
            return new DialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGVIEW: {
          if ("layout/dialog_loading_view_0".equals(tag)) {
            return new DialogLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHEET: {
          if ("layout/dialog_sheet_0".equals(tag)) {
            return new DialogSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Resource ids missing from the lookup table end here with null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Reached for every input that passes the tag check, since the switch above has no cases.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing; an unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns fresh mapper instances on every call, sized for the two added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so this table is filled on first use of convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings getDataBinder checks; filled on first use of getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_base_0", com.ixdavo.base.R.layout.activity_base);
      sKeys.put("layout/activity_base_titlebar_0", com.ixdavo.base.R.layout.activity_base_titlebar);
      sKeys.put("layout/dialog_list_0", com.ixdavo.base.R.layout.dialog_list);
      sKeys.put("layout/dialog_loading_view_0", com.ixdavo.base.R.layout.dialog_loading_view);
      sKeys.put("layout/dialog_sheet_0", com.ixdavo.base.R.layout.dialog_sheet);
      sKeys.put("layout/layout_empty_0", com.ixdavo.base.R.layout.layout_empty);
      sKeys.put("layout/layout_title_bar_0", com.ixdavo.base.R.layout.layout_title_bar);
    }
  }
}
