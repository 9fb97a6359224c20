/*
 * Connects the app's data-binding layouts to their binding classes so views can be bound through
 * the androidx DataBinderMapper API. Each layout has three keys: a resource id from
 * ResourceIds.LayoutIds, a local index from 1 to 50 held in a private constant, and a tag string
 * of the form "layout/<name>_0". The static layoutIdByKey table turns a resource id into a local
 * index, and getDataBinder switches on that index, checks the root view's tag and builds the
 * matching binding. getLayoutId goes the other way, from tag string to resource id, through a
 * lazily loaded map. collectDependencies names five other mappers, and convertBrIdToString
 * resolves binding variable ids to names from a five-entry table.
 */
package com.zaldelix.clean;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.databinding.ActivityCleanCompleteQfBinding;
import com.ralrobex.databinding.ActivityCleanImageMainBinding;
import com.ralrobex.databinding.ActivityCleanVideoMainBinding;
import com.ralrobex.databinding.ActivityCpuCompletedBinding;
import com.ralrobex.databinding.ActivityCpuListBinding;
import com.ralrobex.databinding.ActivityCpuScanBinding;
import com.ralrobex.databinding.ActivityFastCleanCompletedBinding;
import com.ralrobex.databinding.ActivityFastCleaningBinding;
import com.ralrobex.databinding.ActivityGuideBinding;
import com.ralrobex.databinding.ActivityGuide1Binding;
import com.ralrobex.databinding.ActivityGuideCompletedBinding;
import com.ralrobex.databinding.ActivityImageCleanCompletedBinding;
import com.ralrobex.databinding.ActivityImageCleaningBinding;
import com.ralrobex.databinding.MainActivityBinding;
import com.ralrobex.databinding.ActivityPayBinding;
import com.ralrobex.databinding.ActivityPushBinding;
import com.ralrobex.databinding.ActivityQqCleaningQfBinding;
import com.ralrobex.databinding.ActivityQqScanQfBinding;
import com.ralrobex.databinding.ActivityScreenCleanCompletedBinding;
import com.ralrobex.databinding.ActivityScreenCleaningBinding;
import com.ralrobex.databinding.ActivitySelectPhotoBinding;
import com.ralrobex.databinding.ActivitySelectScreenBinding;
import com.ralrobex.databinding.ActivitySelectVideoBinding;
import com.ralrobex.databinding.SettingActivityBindingImpl;
import com.ralrobex.databinding.ActivitySplashBinding;
import com.ralrobex.databinding.SubscribeActivityBindingImpl;
import com.ralrobex.databinding.ActivityVideoCleanCompletedBinding;
import com.ralrobex.databinding.ActivityVideoCleaningBinding;
import com.ralrobex.databinding.ActivityWebBinding;
import com.ralrobex.databinding.ActivityWeiXinCleaningQfBinding;
import com.ralrobex.databinding.ActivityWeiXinScanQfBinding;
import com.ralrobex.databinding.AdapterConfigurationBinding;
import com.ralrobex.databinding.AdapterCpuBinding;
import com.ralrobex.databinding.AdapterFuctionConfigBinding;
import com.ralrobex.databinding.GuideLayoutBinding;
import com.ralrobex.databinding.MainNameLayoutBinding;
import com.ralrobex.databinding.AdapterImageBinding;
import com.ralrobex.databinding.AdapterSelectPhotoBinding;
import com.ralrobex.databinding.AdapterSelectScreenBinding;
import com.ralrobex.databinding.AdapterSelectVideoBinding;
import com.ralrobex.databinding.AdapterSubscribeBinding;
import com.ralrobex.databinding.AdapterUserCenterBinding;
import com.ralrobex.databinding.AdapterVideoBinding;
import com.ralrobex.databinding.DialogCpuHotBinding;
import com.ralrobex.databinding.DialogDeleteBinding;
import com.ralrobex.databinding.DialogImageLimitBinding;
import com.ralrobex.databinding.DialogLoadingBinding;
import com.ralrobex.databinding.DialogPermissionBinding;
import com.ralrobex.databinding.FragmentGuide1Binding;
import com.ralrobex.databinding.FragmentGuide2Binding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this package's layouts. It holds no per-instance state: every table is static and
 * filled once during class or holder initialization, so any number of instances share the same
 * lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout indexes run from 1 to 50, and each is used once. They must stay above zero
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a
   * layout of this mapper". Each value must also match the case label and the layoutIdByKey entry
   * that use it.
   */
  private static final int layoutActivityCleanCompleteQf = 1;

  /**
   * Declared out of numeric order, between 1 and 3, but only the value 27 matters; the switch and
   * layoutIdByKey refer to it by name, so where it is declared changes nothing.
   */
  private static final int layoutActivityVideoCleanCompleted = 27;

  private static final int layoutActivityCleanVideoMain = 3;

  private static final int layoutActivityCleanImageMain = 2;

  private static final int layoutActivityCpuCompleted = 4;

  private static final int layoutActivityCpuList = 5;

  private static final int layoutActivityCpuScan = 6;

  private static final int layoutActivityFastCleanCompleted = 7;

  private static final int layoutActivityFastCleaning = 8;

  private static final int layoutActivityGuide = 9;

  private static final int layoutActivityGuide1 = 10;

  private static final int layoutActivityGuideCompleted = 11;

  private static final int layoutActivityImageCleanCompleted = 12;

  private static final int layoutActivityImageCleaning = 13;

  /**
   * Index 14 for the activity_main layout. The switch builds MainActivityBinding for it, so the
   * binding class name does not follow the layout name the way most entries here do.
   */
  private static final int layoutActivityMain = 14;

  private static final int layoutActivityPay = 15;

  private static final int layoutActivityPush = 16;

  private static final int layoutActivityQqCleaningQf = 17;

  private static final int layoutActivityQqScanQf = 18;

  private static final int layoutActivityScreenCleanCompleted = 19;

  private static final int layoutActivityScreenCleaning = 20;

  private static final int layoutActivitySelectPhoto = 21;

  private static final int layoutActivitySelectScreen = 22;

  private static final int layoutActivitySelectVideo = 23;

  /**
   * Index 24 for activity_setting. Its case builds SettingActivityBindingImpl, one of two entries
   * here whose binding class ends in "Impl".
   */
  private static final int layoutActivitySetting = 24;

  private static final int layoutActivitySplash = 25;

  /**
   * Index 26 for activity_subscribe, built as SubscribeActivityBindingImpl, the other "Impl"
   * entry.
   */
  private static final int layoutActivitySubscribe = 26;

  private static final int layoutActivityVideoCleaning = 28;

  private static final int layoutActivityWeb = 29;

  private static final int layoutActivityWeiXinCleaningQf = 30;

  private static final int layoutActivityWeiXinScanQf = 31;

  private static final int layoutAdapterConfiguration = 32;

  private static final int layoutAdapterCpu = 33;

  private static final int layoutAdapterFuctionConfig = 34;

  /**
   * Index 35 for adapter_guide, whose case builds GuideLayoutBinding rather than a class named
   * after the layout.
   */
  private static final int layoutAdapterGuide = 35;

  /**
   * Index 36 for adapter_home, whose case builds MainNameLayoutBinding.
   */
  private static final int layoutAdapterHome = 36;

  private static final int layoutAdapterImage = 37;

  private static final int layoutAdapterSelectPhoto = 38;

  private static final int layoutAdapterSelectScreen = 39;

  private static final int layoutAdapterSelectVideo = 40;

  private static final int layoutAdapterSubscribe = 41;

  private static final int layoutAdapterUserCenter = 42;

  private static final int layoutAdapterVideo = 43;

  private static final int layoutDialogCpuHot = 44;

  private static final int layoutDialogDelete = 45;

  private static final int layoutDialogImageLimit = 46;

  private static final int layoutDialogLoading = 47;

  private static final int layoutDialogPermission = 48;

  private static final int layoutFragmentGuide1 = 49;

  /**
   * Highest local index, 50. It matches the initial capacity given to layoutIdByKey and to
   * InnerLayoutIdLookup.sKeys, and the count of entries each table receives.
   */
  private static final int layoutFragmentGuide2 = 50;

  // Layout resource id -> local layout index used by getDataBinder
  private static final SparseIntArray layoutIdByKey = new SparseIntArray(50);

  static {
    // Runs once when the class is initialized, before any method can read the table. Every entry
    // pairs a resource id with its local index. If two resource ids were ever equal, the later put
    // would replace the earlier one, and one layout would quietly resolve to the other's binding.
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityCleanCompleteQf, layoutActivityCleanCompleteQf);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityCleanImageMain, layoutActivityCleanImageMain);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityCleanVideoMain, layoutActivityCleanVideoMain);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityCpuCompleted, layoutActivityCpuCompleted);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityCpuList, layoutActivityCpuList);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityCpuScan, layoutActivityCpuScan);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityFastCleanCompleted, layoutActivityFastCleanCompleted);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityFastCleaning, layoutActivityFastCleaning);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityGuide, layoutActivityGuide);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityGuide1, layoutActivityGuide1);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityGuideCompleted, layoutActivityGuideCompleted);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityImageCleanCompleted, layoutActivityImageCleanCompleted);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityImageCleaning, layoutActivityImageCleaning);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityMain, layoutActivityMain);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityPay, layoutActivityPay);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityPush, layoutActivityPush);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityQqCleaningQf, layoutActivityQqCleaningQf);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityQqScanQf, layoutActivityQqScanQf);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityScreenCleanCompleted, layoutActivityScreenCleanCompleted);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityScreenCleaning, layoutActivityScreenCleaning);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivitySelectPhoto, layoutActivitySelectPhoto);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivitySelectScreen, layoutActivitySelectScreen);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivitySelectVideo, layoutActivitySelectVideo);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivitySetting, layoutActivitySetting);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivitySplash, layoutActivitySplash);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivitySubscribe, layoutActivitySubscribe);
    // Adds the entry for index 27 in alphabetical place, not numeric place; SparseIntArray keys on
    // the resource id, so insertion order does not affect lookups.
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityVideoCleanCompleted, layoutActivityVideoCleanCompleted);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityVideoCleaning, layoutActivityVideoCleaning);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityWeb, layoutActivityWeb);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityWeiXinCleaningQf, layoutActivityWeiXinCleaningQf);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutActivityWeiXinScanQf, layoutActivityWeiXinScanQf);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutAdapterConfiguration, layoutAdapterConfiguration);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutAdapterCpu, layoutAdapterCpu);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutAdapterFuctionConfig, layoutAdapterFuctionConfig);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutAdapterGuide, layoutAdapterGuide);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutAdapterHome, layoutAdapterHome);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutAdapterImage, layoutAdapterImage);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutAdapterSelectPhoto, layoutAdapterSelectPhoto);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutAdapterSelectScreen, layoutAdapterSelectScreen);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutAdapterSelectVideo, layoutAdapterSelectVideo);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutAdapterSubscribe, layoutAdapterSubscribe);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutAdapterUserCenter, layoutAdapterUserCenter);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutAdapterVideo, layoutAdapterVideo);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutDialogCpuHot, layoutDialogCpuHot);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutDialogDelete, layoutDialogDelete);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutDialogImageLimit, layoutDialogImageLimit);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutDialogLoading, layoutDialogLoading);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutDialogPermission, layoutDialogPermission);
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutFragmentGuide1, layoutFragmentGuide1);
    // Last of the 50 puts. A layout added here also needs a local constant, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup, or one of the lookups will miss it.
    layoutIdByKey.put(ResourceIds.LayoutIds.layoutFragmentGuide2, layoutFragmentGuide2);
  }

  /**
   * Lists the mappers for other modules whose layouts this mapper does not handle. A new list with
   * five fresh instances is built on every call, so callers can keep or change the returned list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 5 matches the five adds below, so the list never grows while it is being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base-adapters mapper comes first, and the four package mappers follow it; the
    // list keeps this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalrabex.task.DataBinderMapperImpl());
    result.add(new com.tortazo.databinding.DataBinderMapperImpl());
    result.add(new com.tortazo.game.DataBinderMapperImpl());
    result.add(new com.tortazo.image.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a binding variable id to its name through the BrIdNames table. Ids 0 to 4 return a name.
   * SparseArray.get returns null for any other id, so an unknown id gives null rather than an
   * exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to BrIdNames here triggers its static block, so the table is filled before
    // this get runs.
    return BrIdNames.brIdNames.get(localId);
  }

  /**
   * Builds the binding for a single root view. First the resource id is turned into a local index.
   * A missing id gives null, so the caller can try another mapper. A known id needs the view to
   * carry the exact tag string for that layout: a null tag throws RuntimeException, a different
   * tag throws IllegalArgumentException, and a match returns a new binding built from
   * bindingComponent and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: for ResourceIds.LayoutIds.layoutDialogDelete the table gives 45, so the switch
    // below picks the layoutDialogDelete case. For a resource id never put into the table,
    // SparseIntArray.get returns its default of 0.
    int localizedLayoutId = layoutIdByKey.get(layoutId);
    // Zero is the "not found" value, and since every local index is at least 1, this test
    // separates this mapper's layouts from all others. On a miss, control skips straight to the
    // final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views from
      // other layouts are never checked here.
      final Object tag = view.getTag();
      // A known layout with an untagged root cannot be matched against any tag string, so it fails
      // here rather than falling through to null, which would read as "unknown layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local index from 1 to 50 has a case, and every case ends in either a return or a
      // throw. No case falls through to the next, and none reaches the code after the switch.
      switch(localizedLayoutId) {
        // Pattern shared by all cases: compare a string literal to the tag with the literal on the
        // left, so equals is called on a constant and works for any tag type. For example, a tag
        // of "layout/activity_clean_complete_qf_0" returns ActivityCleanCompleteQfBinding.
        case  layoutActivityCleanCompleteQf: {
          if("layout/activity_clean_complete_qf_0".equals(tag)) {
            return new ActivityCleanCompleteQfBinding(bindingComponent, view);
          }
          // Reached when the layout is known but the tag differs, for instance a tag from another
          // layout or one with a suffix other than _0. The message includes the tag so the
          // mismatch can be seen.
          throw new IllegalArgumentException("The tag for activity_clean_complete_qf is invalid. Received: " + tag);
        }
        case  layoutActivityCleanImageMain: {
          if("layout/activity_clean_image_main_0".equals(tag)) {
            return new ActivityCleanImageMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_image_main is invalid. Received: " + tag);
        }
        case  layoutActivityCleanVideoMain: {
          if("layout/activity_clean_video_main_0".equals(tag)) {
            return new ActivityCleanVideoMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_video_main is invalid. Received: " + tag);
        }
        case  layoutActivityCpuCompleted: {
          if("layout/activity_cpu_completed_0".equals(tag)) {
            return new ActivityCpuCompletedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpu_completed is invalid. Received: " + tag);
        }
        case  layoutActivityCpuList: {
          if("layout/activity_cpu_list_0".equals(tag)) {
            return new ActivityCpuListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpu_list is invalid. Received: " + tag);
        }
        case  layoutActivityCpuScan: {
          if("layout/activity_cpu_scan_0".equals(tag)) {
            return new ActivityCpuScanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpu_scan is invalid. Received: " + tag);
        }
        case  layoutActivityFastCleanCompleted: {
          if("layout/activity_fast_clean_completed_0".equals(tag)) {
            return new ActivityFastCleanCompletedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_clean_completed is invalid. Received: " + tag);
        }
        case  layoutActivityFastCleaning: {
          if("layout/activity_fast_cleaning_0".equals(tag)) {
            return new ActivityFastCleaningBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_cleaning is invalid. Received: " + tag);
        }
        case  layoutActivityGuide: {
          if("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  layoutActivityGuide1: {
          if("layout/activity_guide1_0".equals(tag)) {
            return new ActivityGuide1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide1 is invalid. Received: " + tag);
        }
        case  layoutActivityGuideCompleted: {
          if("layout/activity_guide_completed_0".equals(tag)) {
            return new ActivityGuideCompletedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_completed is invalid. Received: " + tag);
        }
        case  layoutActivityImageCleanCompleted: {
          if("layout/activity_image_clean_completed_0".equals(tag)) {
            return new ActivityImageCleanCompletedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_clean_completed is invalid. Received: " + tag);
        }
        case  layoutActivityImageCleaning: {
          if("layout/activity_image_cleaning_0".equals(tag)) {
            return new ActivityImageCleaningBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_cleaning is invalid. Received: " + tag);
        }
        // The literal tested here, "layout/activity_main_0", is also a key in InnerLayoutIdLookup.
        // The two must stay the same, or getLayoutId and getDataBinder would disagree about this
        // layout.
        case  layoutActivityMain: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  layoutActivityPay: {
          if("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  layoutActivityPush: {
          if("layout/activity_push_0".equals(tag)) {
            return new ActivityPushBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_push is invalid. Received: " + tag);
        }
        case  layoutActivityQqCleaningQf: {
          if("layout/activity_qq_cleaning_qf_0".equals(tag)) {
            return new ActivityQqCleaningQfBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_qq_cleaning_qf is invalid. Received: " + tag);
        }
        case  layoutActivityQqScanQf: {
          if("layout/activity_qq_scan_qf_0".equals(tag)) {
            return new ActivityQqScanQfBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_qq_scan_qf is invalid. Received: " + tag);
        }
        case  layoutActivityScreenCleanCompleted: {
          if("layout/activity_screen_clean_completed_0".equals(tag)) {
            return new ActivityScreenCleanCompletedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_clean_completed is invalid. Received: " + tag);
        }
        case  layoutActivityScreenCleaning: {
          if("layout/activity_screen_cleaning_0".equals(tag)) {
            return new ActivityScreenCleaningBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_cleaning is invalid. Received: " + tag);
        }
        case  layoutActivitySelectPhoto: {
          if("layout/activity_select_photo_0".equals(tag)) {
            return new ActivitySelectPhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_photo is invalid. Received: " + tag);
        }
        case  layoutActivitySelectScreen: {
          if("layout/activity_select_screen_0".equals(tag)) {
            return new ActivitySelectScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_screen is invalid. Received: " + tag);
        }
        case  layoutActivitySelectVideo: {
          if("layout/activity_select_video_0".equals(tag)) {
            return new ActivitySelectVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_video is invalid. Received: " + tag);
        }
        // For activity_setting, a matching tag returns SettingActivityBindingImpl. The return type
        // is ViewDataBinding, so callers receive it without knowing which subclass it is.
        case  layoutActivitySetting: {
          if("layout/activity_setting_0".equals(tag)) {
            return new SettingActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  layoutActivitySplash: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // For activity_subscribe, a matching tag returns SubscribeActivityBindingImpl.
        case  layoutActivitySubscribe: {
          if("layout/activity_subscribe_0".equals(tag)) {
            return new SubscribeActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe is invalid. Received: " + tag);
        }
        // The case for index 27. Its label is the named constant, so it stays correct even though
        // its declaration sits out of numeric order.
        case  layoutActivityVideoCleanCompleted: {
          if("layout/activity_video_clean_completed_0".equals(tag)) {
            return new ActivityVideoCleanCompletedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_clean_completed is invalid. Received: " + tag);
        }
        case  layoutActivityVideoCleaning: {
          if("layout/activity_video_cleaning_0".equals(tag)) {
            return new ActivityVideoCleaningBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_cleaning is invalid. Received: " + tag);
        }
        case  layoutActivityWeb: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  layoutActivityWeiXinCleaningQf: {
          if("layout/activity_wei_xin_cleaning_qf_0".equals(tag)) {
            return new ActivityWeiXinCleaningQfBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wei_xin_cleaning_qf is invalid. Received: " + tag);
        }
        case  layoutActivityWeiXinScanQf: {
          if("layout/activity_wei_xin_scan_qf_0".equals(tag)) {
            return new ActivityWeiXinScanQfBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wei_xin_scan_qf is invalid. Received: " + tag);
        }
        case  layoutAdapterConfiguration: {
          if("layout/adapter_configuration_0".equals(tag)) {
            return new AdapterConfigurationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_configuration is invalid. Received: " + tag);
        }
        case  layoutAdapterCpu: {
          if("layout/adapter_cpu_0".equals(tag)) {
            return new AdapterCpuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cpu is invalid. Received: " + tag);
        }
        case  layoutAdapterFuctionConfig: {
          if("layout/adapter_fuction_config_0".equals(tag)) {
            return new AdapterFuctionConfigBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fuction_config is invalid. Received: " + tag);
        }
        // The layout name adapter_guide and the class GuideLayoutBinding differ. The tag check
        // uses the layout name, not the class name.
        case  layoutAdapterGuide: {
          if("layout/adapter_guide_0".equals(tag)) {
            return new GuideLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_guide is invalid. Received: " + tag);
        }
        // As with adapter_guide, the tag follows the layout name adapter_home while the class
        // built is MainNameLayoutBinding.
        case  layoutAdapterHome: {
          if("layout/adapter_home_0".equals(tag)) {
            return new MainNameLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home is invalid. Received: " + tag);
        }
        case  layoutAdapterImage: {
          if("layout/adapter_image_0".equals(tag)) {
            return new AdapterImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image is invalid. Received: " + tag);
        }
        case  layoutAdapterSelectPhoto: {
          if("layout/adapter_select_photo_0".equals(tag)) {
            return new AdapterSelectPhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_photo is invalid. Received: " + tag);
        }
        case  layoutAdapterSelectScreen: {
          if("layout/adapter_select_screen_0".equals(tag)) {
            return new AdapterSelectScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_screen is invalid. Received: " + tag);
        }
        case  layoutAdapterSelectVideo: {
          if("layout/adapter_select_video_0".equals(tag)) {
            return new AdapterSelectVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_video is invalid. Received: " + tag);
        }
        case  layoutAdapterSubscribe: {
          if("layout/adapter_subscribe_0".equals(tag)) {
            return new AdapterSubscribeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_subscribe is invalid. Received: " + tag);
        }
        case  layoutAdapterUserCenter: {
          if("layout/adapter_user_center_0".equals(tag)) {
            return new AdapterUserCenterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_user_center is invalid. Received: " + tag);
        }
        case  layoutAdapterVideo: {
          if("layout/adapter_video_0".equals(tag)) {
            return new AdapterVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_video is invalid. Received: " + tag);
        }
        case  layoutDialogCpuHot: {
          if("layout/dialog_cpu_hot_0".equals(tag)) {
            return new DialogCpuHotBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cpu_hot is invalid. Received: " + tag);
        }
        case  layoutDialogDelete: {
          if("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  layoutDialogImageLimit: {
          if("layout/dialog_image_limit_0".equals(tag)) {
            return new DialogImageLimitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_limit is invalid. Received: " + tag);
        }
        case  layoutDialogLoading: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  layoutDialogPermission: {
          if("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  layoutFragmentGuide1: {
          if("layout/fragment_guide1_0".equals(tag)) {
            return new FragmentGuide1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide1 is invalid. Received: " + tag);
        }
        // Last case, index 50. Each new layout adds a case shaped like this one, with its own tag
        // literal and binding class.
        case  layoutFragmentGuide2: {
          if("layout/fragment_guide2_0".equals(tag)) {
            return new FragmentGuide2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in layoutIdByKey, since every switch case returns
    // or throws.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. A null tag, or a tag not among the
   * 50 keys, returns 0, the same "not found" value that getDataBinder reads from its own table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the lookup so that a null tag returns 0 without touching the holder class.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup loads its class and fills sKeys, so the 50 string keys are
    // built only when a tag is first looked up. Example: "layout/dialog_delete_0" gives
    // ResourceIds.LayoutIds.layoutDialogDelete.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key. That null is changed to 0 here, because unboxing
    // it directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts given as several root views. A null or empty array returns null.
   * Otherwise only the first view's tag is checked, and only for layouts this mapper knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] read below, which would throw ArrayIndexOutOfBoundsException on an empty
    // array and NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and the same "0 means unknown" rule as the single-view overload.
    int localizedLayoutId = layoutIdByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; other elements of the array are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so every path that does not throw ends here with null,
    // known layout or not.
    return null;
  }

  /**
   * Holder for the tag-to-id map. Under Java class initialization its static block runs on first
   * access to sKeys, not when DataBinderMapperImpl itself loads, and the JVM runs it only once
   * even when several threads arrive together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag strings that getDataBinder compares against, with layout resource ids
     * as values. It is filled once in the static block and only read after that.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key here matches the literal in the corresponding switch case, and each value matches
      // the resource id used in layoutIdByKey, so a tag and its resource id lead to the same
      // binding from either direction.
      sKeys.put("layout/activity_clean_complete_qf_0", ResourceIds.LayoutIds.layoutActivityCleanCompleteQf);
      sKeys.put("layout/activity_clean_image_main_0", ResourceIds.LayoutIds.layoutActivityCleanImageMain);
      sKeys.put("layout/activity_clean_video_main_0", ResourceIds.LayoutIds.layoutActivityCleanVideoMain);
      sKeys.put("layout/activity_cpu_completed_0", ResourceIds.LayoutIds.layoutActivityCpuCompleted);
      sKeys.put("layout/activity_cpu_list_0", ResourceIds.LayoutIds.layoutActivityCpuList);
      sKeys.put("layout/activity_cpu_scan_0", ResourceIds.LayoutIds.layoutActivityCpuScan);
      sKeys.put("layout/activity_fast_clean_completed_0", ResourceIds.LayoutIds.layoutActivityFastCleanCompleted);
      sKeys.put("layout/activity_fast_cleaning_0", ResourceIds.LayoutIds.layoutActivityFastCleaning);
      sKeys.put("layout/activity_guide_0", ResourceIds.LayoutIds.layoutActivityGuide);
      sKeys.put("layout/activity_guide1_0", ResourceIds.LayoutIds.layoutActivityGuide1);
      sKeys.put("layout/activity_guide_completed_0", ResourceIds.LayoutIds.layoutActivityGuideCompleted);
      sKeys.put("layout/activity_image_clean_completed_0", ResourceIds.LayoutIds.layoutActivityImageCleanCompleted);
      sKeys.put("layout/activity_image_cleaning_0", ResourceIds.LayoutIds.layoutActivityImageCleaning);
      sKeys.put("layout/activity_main_0", ResourceIds.LayoutIds.layoutActivityMain);
      sKeys.put("layout/activity_pay_0", ResourceIds.LayoutIds.layoutActivityPay);
      sKeys.put("layout/activity_push_0", ResourceIds.LayoutIds.layoutActivityPush);
      sKeys.put("layout/activity_qq_cleaning_qf_0", ResourceIds.LayoutIds.layoutActivityQqCleaningQf);
      sKeys.put("layout/activity_qq_scan_qf_0", ResourceIds.LayoutIds.layoutActivityQqScanQf);
      sKeys.put("layout/activity_screen_clean_completed_0", ResourceIds.LayoutIds.layoutActivityScreenCleanCompleted);
      sKeys.put("layout/activity_screen_cleaning_0", ResourceIds.LayoutIds.layoutActivityScreenCleaning);
      sKeys.put("layout/activity_select_photo_0", ResourceIds.LayoutIds.layoutActivitySelectPhoto);
      sKeys.put("layout/activity_select_screen_0", ResourceIds.LayoutIds.layoutActivitySelectScreen);
      sKeys.put("layout/activity_select_video_0", ResourceIds.LayoutIds.layoutActivitySelectVideo);
      sKeys.put("layout/activity_setting_0", ResourceIds.LayoutIds.layoutActivitySetting);
      sKeys.put("layout/activity_splash_0", ResourceIds.LayoutIds.layoutActivitySplash);
      sKeys.put("layout/activity_subscribe_0", ResourceIds.LayoutIds.layoutActivitySubscribe);
      sKeys.put("layout/activity_video_clean_completed_0", ResourceIds.LayoutIds.layoutActivityVideoCleanCompleted);
      sKeys.put("layout/activity_video_cleaning_0", ResourceIds.LayoutIds.layoutActivityVideoCleaning);
      sKeys.put("layout/activity_web_0", ResourceIds.LayoutIds.layoutActivityWeb);
      sKeys.put("layout/activity_wei_xin_cleaning_qf_0", ResourceIds.LayoutIds.layoutActivityWeiXinCleaningQf);
      sKeys.put("layout/activity_wei_xin_scan_qf_0", ResourceIds.LayoutIds.layoutActivityWeiXinScanQf);
      sKeys.put("layout/adapter_configuration_0", ResourceIds.LayoutIds.layoutAdapterConfiguration);
      sKeys.put("layout/adapter_cpu_0", ResourceIds.LayoutIds.layoutAdapterCpu);
      sKeys.put("layout/adapter_fuction_config_0", ResourceIds.LayoutIds.layoutAdapterFuctionConfig);
      sKeys.put("layout/adapter_guide_0", ResourceIds.LayoutIds.layoutAdapterGuide);
      sKeys.put("layout/adapter_home_0", ResourceIds.LayoutIds.layoutAdapterHome);
      sKeys.put("layout/adapter_image_0", ResourceIds.LayoutIds.layoutAdapterImage);
      sKeys.put("layout/adapter_select_photo_0", ResourceIds.LayoutIds.layoutAdapterSelectPhoto);
      sKeys.put("layout/adapter_select_screen_0", ResourceIds.LayoutIds.layoutAdapterSelectScreen);
      sKeys.put("layout/adapter_select_video_0", ResourceIds.LayoutIds.layoutAdapterSelectVideo);
      sKeys.put("layout/adapter_subscribe_0", ResourceIds.LayoutIds.layoutAdapterSubscribe);
      sKeys.put("layout/adapter_user_center_0", ResourceIds.LayoutIds.layoutAdapterUserCenter);
      sKeys.put("layout/adapter_video_0", ResourceIds.LayoutIds.layoutAdapterVideo);
      sKeys.put("layout/dialog_cpu_hot_0", ResourceIds.LayoutIds.layoutDialogCpuHot);
      sKeys.put("layout/dialog_delete_0", ResourceIds.LayoutIds.layoutDialogDelete);
      sKeys.put("layout/dialog_image_limit_0", ResourceIds.LayoutIds.layoutDialogImageLimit);
      sKeys.put("layout/dialog_loading_0", ResourceIds.LayoutIds.layoutDialogLoading);
      sKeys.put("layout/dialog_permission_0", ResourceIds.LayoutIds.layoutDialogPermission);
      sKeys.put("layout/fragment_guide1_0", ResourceIds.LayoutIds.layoutFragmentGuide1);
      // Final put, giving 50 keys. A put with a duplicate tag would replace the earlier value, and
      // getLayoutId would then return the later resource id.
      sKeys.put("layout/fragment_guide2_0", ResourceIds.LayoutIds.layoutFragmentGuide2);
    }
  }

  /**
   * Holder for binding variable names. It loads lazily, on the first call to convertBrIdToString.
   */
  private static class BrIdNames {
    /**
     * Ids are dense from 0 to 4, and the capacity of 5 fits them exactly.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(5);

    static {
      // Id 0 is named "_all". The other ids are named in ascending order after it.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "activity");
      brIdNames.put(2, "data");
      brIdNames.put(3, "dialog");
      // Highest id, 4. Any larger or negative id has no entry and resolves to null.
      brIdNames.put(4, "fragment");
    }
  }
}
