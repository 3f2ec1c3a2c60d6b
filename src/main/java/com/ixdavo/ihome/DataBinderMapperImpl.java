/*
 * Resolves Android data-binding objects for this module's layouts. A layout resource id is first
 * turned into a local number from 1 to 32 through INTERNAL_LAYOUT_ID_LOOKUP. The switch in
 * getDataBinder then picks the binding class for that number. The binding is built only when the
 * root view's tag equals the expected "layout/<name>_0" string. getLayoutId goes the other way,
 * from such a tag string back to the resource id, and convertBrIdToString turns a numeric
 * binding-variable id into its name. Every table is static and filled once in a static
 * initializer, then only read.
 */
package com.ixdavo.ihome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.databinding.ActivityAboutBindingImpl;
import com.ixdavo.ihome.databinding.ActivityChangeAccountBindingImpl;
import com.ixdavo.ihome.databinding.ActivityChangePasswordBindingImpl;
import com.ixdavo.ihome.databinding.ActivityFeedbackBindingImpl;
import com.ixdavo.ihome.databinding.ActivityFindPhoneBindingImpl;
import com.ixdavo.ihome.databinding.ActivityFindPhoneDetailBindingImpl;
import com.ixdavo.ihome.databinding.ActivityGuideBindingImpl;
import com.ixdavo.ihome.databinding.ActivityHouseDetailBindingImpl;
import com.ixdavo.ihome.databinding.ActivityHouseManagerBindingImpl;
import com.ixdavo.ihome.databinding.ActivityHouseSeasonBindingImpl;
import com.ixdavo.ihome.databinding.ActivityMainBindingImpl;
import com.ixdavo.ihome.databinding.ActivityMainHoBindingImpl;
import com.ixdavo.ihome.databinding.ActivityMemberBindingImpl;
import com.ixdavo.ihome.databinding.ActivityPersonalInfoBindingImpl;
import com.ixdavo.ihome.databinding.ActivityRealDeviceListBindingImpl;
import com.ixdavo.ihome.databinding.ActivitySaveMemberBindingImpl;
import com.ixdavo.ihome.databinding.ActivityShareManagerBindingImpl;
import com.ixdavo.ihome.databinding.ActivitySplashBindingImpl;
import com.ixdavo.ihome.databinding.FragmentHomeBindingImpl;
import com.ixdavo.ihome.databinding.FragmentHomeHoBindingImpl;
import com.ixdavo.ihome.databinding.FragmentHomeSceneBindingImpl;
import com.ixdavo.ihome.databinding.FragmentMineBindingImpl;
import com.ixdavo.ihome.databinding.FragmentMineHoBindingImpl;
import com.ixdavo.ihome.databinding.FragmentSecurityBindingImpl;
import com.ixdavo.ihome.databinding.FragmentSecurityHoBindingImpl;
import com.ixdavo.ihome.databinding.FragmentShareInviteBindingImpl;
import com.ixdavo.ihome.databinding.FragmentSmartBindingImpl;
import com.ixdavo.ihome.databinding.FragmentSmartHoBindingImpl;
import com.ixdavo.ihome.databinding.IncludeHouseFooterBindingImpl;
import com.ixdavo.ihome.databinding.IncludeMemberFooterBindingImpl;
import com.ixdavo.ihome.databinding.IncludePadFooterBindingImpl;
import com.ixdavo.ihome.databinding.LayoutHomeSceneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 32 layouts must appear consistently in four places: a constant below, a put in the
 * static block that maps its resource id to that constant, a switch case in getDataBinder, and a
 * tag entry in InnerLayoutIdLookup. A layout added to only some of these makes getDataBinder
 * return null for it, or makes getLayoutId return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 and run consecutively to 32. Zero is kept free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout this
   * class does not handle.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCHANGEACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYFINDPHONE = 5;

  private static final int LAYOUT_ACTIVITYFINDPHONEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYGUIDE = 7;

  private static final int LAYOUT_ACTIVITYHOUSEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYHOUSEMANAGER = 9;

  private static final int LAYOUT_ACTIVITYHOUSESEASON = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMAINHO = 12;

  private static final int LAYOUT_ACTIVITYMEMBER = 13;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 14;

  private static final int LAYOUT_ACTIVITYREALDEVICELIST = 15;

  private static final int LAYOUT_ACTIVITYSAVEMEMBER = 16;

  private static final int LAYOUT_ACTIVITYSHAREMANAGER = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTHOMEHO = 20;

  private static final int LAYOUT_FRAGMENTHOMESCENE = 21;

  private static final int LAYOUT_FRAGMENTMINE = 22;

  private static final int LAYOUT_FRAGMENTMINEHO = 23;

  private static final int LAYOUT_FRAGMENTSECURITY = 24;

  private static final int LAYOUT_FRAGMENTSECURITYHO = 25;

  private static final int LAYOUT_FRAGMENTSHAREINVITE = 26;

  private static final int LAYOUT_FRAGMENTSMART = 27;

  private static final int LAYOUT_FRAGMENTSMARTHO = 28;

  private static final int LAYOUT_INCLUDEHOUSEFOOTER = 29;

  private static final int LAYOUT_INCLUDEMEMBERFOOTER = 30;

  private static final int LAYOUT_INCLUDEPADFOOTER = 31;

  /**
   * Highest local number; it equals the count of layouts, and both lookup tables are sized to this
   * count.
   */
  private static final int LAYOUT_LAYOUTHOMESCENE = 32;

  /**
   * Maps R.layout resource ids, whose numeric values are not fixed in this class, to the local
   * numbers above. The initial capacity of 32 matches the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Runs once when the class is initialised, and afterwards the table is only read. Each key is
    // a different layout resource, so no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_account, LAYOUT_ACTIVITYCHANGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_phone, LAYOUT_ACTIVITYFINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_phone_detail, LAYOUT_ACTIVITYFINDPHONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_detail, LAYOUT_ACTIVITYHOUSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_manager, LAYOUT_ACTIVITYHOUSEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_season, LAYOUT_ACTIVITYHOUSESEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_ho, LAYOUT_ACTIVITYMAINHO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_device_list, LAYOUT_ACTIVITYREALDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_member, LAYOUT_ACTIVITYSAVEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_manager, LAYOUT_ACTIVITYSHAREMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_ho, LAYOUT_FRAGMENTHOMEHO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_scene, LAYOUT_FRAGMENTHOMESCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_ho, LAYOUT_FRAGMENTMINEHO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security, LAYOUT_FRAGMENTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_ho, LAYOUT_FRAGMENTSECURITYHO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_invite, LAYOUT_FRAGMENTSHAREINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart, LAYOUT_FRAGMENTSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_ho, LAYOUT_FRAGMENTSMARTHO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_house_footer, LAYOUT_INCLUDEHOUSEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_member_footer, LAYOUT_INCLUDEMEMBERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pad_footer, LAYOUT_INCLUDEPADFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_scene, LAYOUT_LAYOUTHOMESCENE);
  }

  /**
   * Builds the binding for a single inflated root view. Example: layoutId
   * R.layout.activity_feedback maps to 4, so case LAYOUT_ACTIVITYFEEDBACK runs. If the view's tag
   * is "layout/activity_feedback_0", a new ActivityFeedbackBindingImpl is returned; any other tag
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put in the static block yields the default value 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check and fall through to the final return null, so a view
    // without a tag is an error only for layouts this class knows.
    if(localizedLayoutId > 0) {
      // The tag can be any object; it is only compared with equals and never cast, so a tag of any
      // type gets past this point.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be verified, so this throws RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls into the next one.
      // Each comparison calls equals on the string literal, so a tag of any other type never
      // matches and throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEACCOUNT: {
          if("layout/activity_change_account_0".equals(tag)) {
            return new ActivityChangeAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPHONE: {
          if("layout/activity_find_phone_0".equals(tag)) {
            return new ActivityFindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPHONEDETAIL: {
          if("layout/activity_find_phone_detail_0".equals(tag)) {
            return new ActivityFindPhoneDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_phone_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEDETAIL: {
          if("layout/activity_house_detail_0".equals(tag)) {
            return new ActivityHouseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEMANAGER: {
          if("layout/activity_house_manager_0".equals(tag)) {
            return new ActivityHouseManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSESEASON: {
          if("layout/activity_house_season_0".equals(tag)) {
            return new ActivityHouseSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_season is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINHO: {
          if("layout/activity_main_ho_0".equals(tag)) {
            return new ActivityMainHoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_ho is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
          if("layout/activity_member_0".equals(tag)) {
            return new ActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALDEVICELIST: {
          if("layout/activity_real_device_list_0".equals(tag)) {
            return new ActivityRealDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEMEMBER: {
          if("layout/activity_save_member_0".equals(tag)) {
            return new ActivitySaveMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREMANAGER: {
          if("layout/activity_share_manager_0".equals(tag)) {
            return new ActivityShareManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEHO: {
          if("layout/fragment_home_ho_0".equals(tag)) {
            return new FragmentHomeHoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_ho is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESCENE: {
          if("layout/fragment_home_scene_0".equals(tag)) {
            return new FragmentHomeSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEHO: {
          if("layout/fragment_mine_ho_0".equals(tag)) {
            return new FragmentMineHoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_ho is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITY: {
          if("layout/fragment_security_0".equals(tag)) {
            return new FragmentSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITYHO: {
          if("layout/fragment_security_ho_0".equals(tag)) {
            return new FragmentSecurityHoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_ho is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREINVITE: {
          if("layout/fragment_share_invite_0".equals(tag)) {
            return new FragmentShareInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMART: {
          if("layout/fragment_smart_0".equals(tag)) {
            return new FragmentSmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTHO: {
          if("layout/fragment_smart_ho_0".equals(tag)) {
            return new FragmentSmartHoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_ho is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOUSEFOOTER: {
          if("layout/include_house_footer_0".equals(tag)) {
            return new IncludeHouseFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_house_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMEMBERFOOTER: {
          if("layout/include_member_footer_0".equals(tag)) {
            return new IncludeMemberFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_member_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPADFOOTER: {
          if("layout/include_pad_footer_0".equals(tag)) {
            return new IncludePadFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pad_footer is invalid. Received: " + tag);
        }
        // This layout's binding takes an array of views, so the single root is wrapped in a
        // one-element array. It is the only layout that the array overload below also handles.
        case  LAYOUT_LAYOUTHOMESCENE: {
          if("layout/layout_home_scene_0".equals(tag)) {
            return new LayoutHomeSceneBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_home_scene is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper has no binding for the id.
    return null;
  }

  /**
   * Array form for bindings built from several root views. Only layout_home_scene is handled here;
   * every other id, known or unknown, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also keeps views[0] below within
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the whole array, including the unchecked views, is
      // passed to the binding constructor as it is.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: once the layout is known, a first view without a
      // tag is an error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTHOMESCENE: {
          if("layout/layout_home_scene_0".equals(tag)) {
            return new LayoutHomeSceneBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_scene is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. For example, "layout/fragment_home_0" gives
   * R.layout.fragment_home. It returns 0 when the tag is null or not listed, so 0 means no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that holder's static initializer, so its
    // map is built on the first call. The Integer is unboxed only after the null check, so a miss
    // cannot throw here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id; for example, 9 gives "viewModel". Ids
   * outside 0 to 9 give null, because SparseArray.get returns null for a missing key. The first
   * call triggers InnerBrLookup's initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on every call. The capacity of 5 matches the five
   * add calls, and the list keeps the order in which they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ixdavo.base.DataBinderMapperImpl());
    result.add(new com.ixdavo.ihome.build.DataBinderMapperImpl());
    result.add(new com.ixdavo.same.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested class, it is initialised only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 names "_all". The other nine names follow with ids 1 to 9 in alphabetical order, so
      // inserting a new name in the middle would shift the ids of every later entry.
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
   * Table from tag string to resource id, used by getLayoutId. Each key is the same literal that
   * the matching switch case in getDataBinder compares against, so a renamed tag has to change in
   * both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Entries match the switch cases one for one. Leaving a tag out here makes getLayoutId
      // return 0 for that layout, even though getDataBinder still accepts the tag.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_change_account_0", R.layout.activity_change_account);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_find_phone_0", R.layout.activity_find_phone);
      sKeys.put("layout/activity_find_phone_detail_0", R.layout.activity_find_phone_detail);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_house_detail_0", R.layout.activity_house_detail);
      sKeys.put("layout/activity_house_manager_0", R.layout.activity_house_manager);
      sKeys.put("layout/activity_house_season_0", R.layout.activity_house_season);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_ho_0", R.layout.activity_main_ho);
      sKeys.put("layout/activity_member_0", R.layout.activity_member);
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/activity_real_device_list_0", R.layout.activity_real_device_list);
      sKeys.put("layout/activity_save_member_0", R.layout.activity_save_member);
      sKeys.put("layout/activity_share_manager_0", R.layout.activity_share_manager);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_ho_0", R.layout.fragment_home_ho);
      sKeys.put("layout/fragment_home_scene_0", R.layout.fragment_home_scene);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_ho_0", R.layout.fragment_mine_ho);
      sKeys.put("layout/fragment_security_0", R.layout.fragment_security);
      sKeys.put("layout/fragment_security_ho_0", R.layout.fragment_security_ho);
      sKeys.put("layout/fragment_share_invite_0", R.layout.fragment_share_invite);
      sKeys.put("layout/fragment_smart_0", R.layout.fragment_smart);
      sKeys.put("layout/fragment_smart_ho_0", R.layout.fragment_smart_ho);
      sKeys.put("layout/include_house_footer_0", R.layout.include_house_footer);
      sKeys.put("layout/include_member_footer_0", R.layout.include_member_footer);
      sKeys.put("layout/include_pad_footer_0", R.layout.include_pad_footer);
      sKeys.put("layout/layout_home_scene_0", R.layout.layout_home_scene);
    }
  }
}
