/*
 * Turns layout resource ids and root-view tags into data binding objects for this module's 35
 * layouts, and reports which other mappers the data binding library should also ask. A layout id
 * from R.layout is first reduced to a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and
 * that number selects one switch case in getDataBinder. That case checks the view's tag string
 * before building the matching binding class. getLayoutId does the reverse trip, from a tag string
 * back to an R.layout id, and convertBrIdToString names bindable variable ids. The lookup tables
 * are static and filled once at class initialisation; no instance state is kept, so any instance
 * answers the same way.
 */
package com.pellaria.clean.nature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellaria.clean.nature.databinding.AboutMyBindingImpl;
import com.pellaria.clean.nature.databinding.AccelerateBinding;
import com.pellaria.clean.nature.databinding.AccelerateSuccessBinding;
import com.pellaria.clean.nature.databinding.CleaningPicBinding;
import com.pellaria.clean.nature.databinding.CleaningVideoBindingImpl;
import com.pellaria.clean.nature.databinding.SvgaBinding;
import com.pellaria.clean.nature.databinding.DialogPermissionWhBindingImpl;
import com.pellaria.clean.nature.databinding.ImageCleanCompletedBinding;
import com.pellaria.clean.nature.databinding.MainTabsBindingImpl;
import com.pellaria.clean.nature.databinding.NatureHomeBindingImpl;
import com.pellaria.clean.nature.databinding.NatureMyBindingImpl;
import com.pellaria.clean.nature.databinding.PhotoItemBinding;
import com.pellaria.clean.nature.databinding.PhotoInfoBindingImpl;
import com.pellaria.clean.nature.databinding.PicCleanBindingImpl;
import com.pellaria.clean.nature.databinding.PicSelectBindingImpl;
import com.pellaria.clean.nature.databinding.BigPicSelectBindingImpl;
import com.pellaria.clean.nature.databinding.PushSetSwitchBinding;
import com.pellaria.clean.nature.databinding.ReduceTemperatureBinding;
import com.pellaria.clean.nature.databinding.ScreenInfoBinding;
import com.pellaria.clean.nature.databinding.ScreenItemBindingImpl;
import com.pellaria.clean.nature.databinding.SplashBindingImpl;
import com.pellaria.clean.nature.databinding.UserCenterItemBindingImpl;
import com.pellaria.clean.nature.databinding.VideoCleanBinding;
import com.pellaria.clean.nature.databinding.VideoCleaningBinding;
import com.pellaria.clean.nature.databinding.VideoItemBindingImpl;
import com.pellaria.clean.nature.databinding.VideoSelectBindingImpl;
import com.pellaria.clean.nature.databinding.VideoSelectItemBindingImpl;
import com.pellaria.clean.nature.databinding.WhBigVideoCleanCompletedBinding;
import com.pellaria.clean.nature.databinding.WhImageCleaningBindingImpl;
import com.pellaria.clean.nature.databinding.WhVideoCleanCompletedBindingImpl;
import com.pellaria.clean.nature.databinding.ActivityBigVideoCleaningBindingImpl;
import com.pellaria.clean.nature.databinding.ActivityReduceTemperatureSuccessBindingImpl;
import com.pellaria.clean.nature.databinding.BigVideoSelectBindingImpl;
import com.pellaria.qingli.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no fields of its own; every answer comes from the static tables below. An unknown layout
 * id or tag yields null or 0 rather than an error, which lets the other mappers returned by
 * collectDependencies handle layouts this one does not own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 35 without gaps or repeats. They must stay above zero,
   * because getDataBinder reads 0 from the lookup as "not one of ours". A new layout needs a new
   * constant here, a put in the static block below, a switch case in getDataBinder and a tag entry
   * in InnerLayoutIdLookup, or it will fail in one of the three lookups.
   */
  private static final int LAYOUT_BIG_IMAGE_CLEAN_COMPLETED_WH = 1;

  private static final int LAYOUT_BIG_IMAGE_CLEANING_WH = 2;

  private static final int LAYOUT_BIG_VIDEO_CLEAN_COMPLETED_WH = 3;

  private static final int LAYOUT_BIG_VIDEO_CLEANING_WH = 4;

  private static final int LAYOUT_IMAGE_CLEAN_COMPLETED_WH = 5;

  private static final int LAYOUT_IMAGE_CLEANING_WH = 6;

  private static final int LAYOUT_NATURE_ABOUT_MY = 7;

  private static final int LAYOUT_NATURE_ACCELERATE = 8;

  private static final int LAYOUT_NATURE_ACCELERATE_SUCCESS = 9;

  private static final int LAYOUT_NATURE_CLEANING_PIC = 10;

  private static final int LAYOUT_NATURE_CLEANING_VIDEO = 11;

  private static final int LAYOUT_NATURE_MAIN = 12;

  private static final int LAYOUT_NATURE_PIC_CLEAN = 13;

  private static final int LAYOUT_NATURE_PIC_SELECT = 14;

  private static final int LAYOUT_NATURE_PIC_SELECT_BIG = 15;

  private static final int LAYOUT_NATURE_PUSH_SET = 16;

  private static final int LAYOUT_NATURE_REDUCE_TEMPERATURE = 17;

  private static final int LAYOUT_NATURE_REDUCE_TEMPERATURE_SUCCESS = 18;

  private static final int LAYOUT_NATURE_SPLASH = 19;

  private static final int LAYOUT_NATURE_VIDEO_CLEAN = 20;

  private static final int LAYOUT_NATURE_VIDEO_SELECT = 21;

  private static final int LAYOUT_NATURE_VIDEO_SELECT_BIG = 22;

  private static final int LAYOUT_VIDEO_CLEAN_COMPLETED_WH = 23;

  private static final int LAYOUT_VIDEO_CLEANING_WH = 24;

  private static final int LAYOUT_ADAPTER_IMAGE_WH = 25;

  private static final int LAYOUT_ADAPTER_SCREEN_WH = 26;

  private static final int LAYOUT_ADAPTER_SELECT_PHOTO_WH = 27;

  private static final int LAYOUT_ADAPTER_SELECT_SCREEN_WH = 28;

  private static final int LAYOUT_ADAPTER_SELECT_VIDEO_WH = 29;

  private static final int LAYOUT_ADAPTER_USER_CENTER_WH = 30;

  private static final int LAYOUT_ADAPTER_VIDEO_WH = 31;

  private static final int LAYOUT_DIALOG_LOADING_WH = 32;

  private static final int LAYOUT_DIALOG_PERMISSION_WH = 33;

  private static final int LAYOUT_FRAGMENT_NATURE_HOME = 34;

  /**
   * This is the highest local number (35). It equals the initial capacity given to both lookup
   * tables, so each table is sized to hold every layout from the start.
   */
  private static final int LAYOUT_FRAGMENT_NATURE_MY = 35;

  /**
   * Maps each R.layout resource id to its local number 1–35. SparseIntArray.get returns 0 for a
   * key it does not hold, and that default is what the positive check in getDataBinder depends on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each put pairs one resource id with one local constant. A layout added here without a
    // matching switch case would pass the positive check in getDataBinder, fall through the switch
    // and come back as null. A layout left out of this block is treated as foreign and also gives
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_image_clean_completed_wh, LAYOUT_BIG_IMAGE_CLEAN_COMPLETED_WH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_image_cleaning_wh, LAYOUT_BIG_IMAGE_CLEANING_WH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_video_clean_completed_wh, LAYOUT_BIG_VIDEO_CLEAN_COMPLETED_WH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_video_cleaning_wh, LAYOUT_BIG_VIDEO_CLEANING_WH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_clean_completed_wh, LAYOUT_IMAGE_CLEAN_COMPLETED_WH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_cleaning_wh, LAYOUT_IMAGE_CLEANING_WH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_about_my, LAYOUT_NATURE_ABOUT_MY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_accelerate, LAYOUT_NATURE_ACCELERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_accelerate_success, LAYOUT_NATURE_ACCELERATE_SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_cleaning_pic, LAYOUT_NATURE_CLEANING_PIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_cleaning_video, LAYOUT_NATURE_CLEANING_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_main, LAYOUT_NATURE_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_pic_clean, LAYOUT_NATURE_PIC_CLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_pic_select, LAYOUT_NATURE_PIC_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_pic_select_big, LAYOUT_NATURE_PIC_SELECT_BIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_push_set, LAYOUT_NATURE_PUSH_SET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_reduce_temperature, LAYOUT_NATURE_REDUCE_TEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_reduce_temperature_success, LAYOUT_NATURE_REDUCE_TEMPERATURE_SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_splash, LAYOUT_NATURE_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_video_clean, LAYOUT_NATURE_VIDEO_CLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_video_select, LAYOUT_NATURE_VIDEO_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_video_select_big, LAYOUT_NATURE_VIDEO_SELECT_BIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_clean_completed_wh, LAYOUT_VIDEO_CLEAN_COMPLETED_WH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_cleaning_wh, LAYOUT_VIDEO_CLEANING_WH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_wh, LAYOUT_ADAPTER_IMAGE_WH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_screen_wh, LAYOUT_ADAPTER_SCREEN_WH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_photo_wh, LAYOUT_ADAPTER_SELECT_PHOTO_WH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_screen_wh, LAYOUT_ADAPTER_SELECT_SCREEN_WH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_video_wh, LAYOUT_ADAPTER_SELECT_VIDEO_WH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_center_wh, LAYOUT_ADAPTER_USER_CENTER_WH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_wh, LAYOUT_ADAPTER_VIDEO_WH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_wh, LAYOUT_DIALOG_LOADING_WH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_wh, LAYOUT_DIALOG_PERMISSION_WH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nature_home, LAYOUT_FRAGMENT_NATURE_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nature_my, LAYOUT_FRAGMENT_NATURE_MY);
  }

  /**
   * Builds the binding for a single inflated root view. The lookup finds the local number, the tag
   * gate rejects untagged views, and one switch case confirms the exact tag and calls that
   * binding's (component, view) constructor. Each case either returns or throws. Control reaches
   * the final return only when the layout id is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_nature_my gives 35 and reaches the last case, while a layout id
    // from another module gives the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not owned here. Skipping the tag check in that case keeps untagged
    // views from other modules from throwing in this mapper.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name and a variant suffix. It is read only after
      // the layout is known to be ours.
      final Object tag = view.getTag();
      // A layout listed here but inflated without its tag cannot be matched to a binding class.
      // This throws a plain RuntimeException rather than returning null, so the failure is not
      // hidden by falling back to another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases cover all 35 local numbers. Each case compares the tag against the single
      // expected string "layout/<name>_0", so a tag with any other suffix for the same layout is
      // refused.
      switch(localizedLayoutId) {
        // Every case below follows the same shape, differing only in the expected tag, the binding
        // class constructed and the layout name in the error text. Keep all three consistent with
        // the constant and the tag table when editing a case.
        case  LAYOUT_BIG_IMAGE_CLEAN_COMPLETED_WH: {
          // The equals call is made on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw instead of causing a cast error.
          if ("layout/activity_big_image_clean_completed_wh_0".equals(tag)) {
            return new com.pellaria.clean.nature.databinding.BigImageCleanCompletedContentBinding(component, view);
          }
          // The message repeats the received tag so that a mismatch, for example
          // "layout/activity_big_image_clean_completed_wh_1", can be told apart from a tag that
          // belongs to a different layout.
          throw new IllegalArgumentException("The tag for activity_big_image_clean_completed_wh is invalid. Received: " + tag);
        }
        case  LAYOUT_BIG_IMAGE_CLEANING_WH: {
          if ("layout/activity_big_image_cleaning_wh_0".equals(tag)) {
            return new com.pellaria.clean.nature.databinding.ActivityBigImageCleaningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_image_cleaning_wh is invalid. Received: " + tag);
        }
        case  LAYOUT_BIG_VIDEO_CLEAN_COMPLETED_WH: {
          if ("layout/activity_big_video_clean_completed_wh_0".equals(tag)) {
            return new WhBigVideoCleanCompletedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_video_clean_completed_wh is invalid. Received: " + tag);
        }
        case  LAYOUT_BIG_VIDEO_CLEANING_WH: {
          if ("layout/activity_big_video_cleaning_wh_0".equals(tag)) {
            return new ActivityBigVideoCleaningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_video_cleaning_wh is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGE_CLEAN_COMPLETED_WH: {
          if ("layout/activity_image_clean_completed_wh_0".equals(tag)) {
            return new ImageCleanCompletedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_clean_completed_wh is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGE_CLEANING_WH: {
          if ("layout/activity_image_cleaning_wh_0".equals(tag)) {
            return new WhImageCleaningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_cleaning_wh is invalid. Received: " + tag);
        }
        case  LAYOUT_NATURE_ABOUT_MY: {
          if ("layout/activity_nature_about_my_0".equals(tag)) {
            return new AboutMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_about_my is invalid. Received: " + tag);
        }
        case  LAYOUT_NATURE_ACCELERATE: {
          if ("layout/activity_nature_accelerate_0".equals(tag)) {
            return new AccelerateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_accelerate is invalid. Received: " + tag);
        }
        case  LAYOUT_NATURE_ACCELERATE_SUCCESS: {
          if ("layout/activity_nature_accelerate_success_0".equals(tag)) {
            return new AccelerateSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_accelerate_success is invalid. Received: " + tag);
        }
        case  LAYOUT_NATURE_CLEANING_PIC: {
          if ("layout/activity_nature_cleaning_pic_0".equals(tag)) {
            return new CleaningPicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_cleaning_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_NATURE_CLEANING_VIDEO: {
          if ("layout/activity_nature_cleaning_video_0".equals(tag)) {
            return new CleaningVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_cleaning_video is invalid. Received: " + tag);
        }
        case  LAYOUT_NATURE_MAIN: {
          if ("layout/activity_nature_main_0".equals(tag)) {
            return new MainTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NATURE_PIC_CLEAN: {
          if ("layout/activity_nature_pic_clean_0".equals(tag)) {
            return new PicCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_pic_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_NATURE_PIC_SELECT: {
          if ("layout/activity_nature_pic_select_0".equals(tag)) {
            return new PicSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_pic_select is invalid. Received: " + tag);
        }
        case  LAYOUT_NATURE_PIC_SELECT_BIG: {
          if ("layout/activity_nature_pic_select_big_0".equals(tag)) {
            return new BigPicSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_pic_select_big is invalid. Received: " + tag);
        }
        case  LAYOUT_NATURE_PUSH_SET: {
          if ("layout/activity_nature_push_set_0".equals(tag)) {
            // The binding class name here differs from the layout name, activity_nature_push_set.
            // The tag and the error text still use the layout name, and that is what getLayoutId
            // and the lookup tables key on.
            return new PushSetSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_push_set is invalid. Received: " + tag);
        }
        case  LAYOUT_NATURE_REDUCE_TEMPERATURE: {
          if ("layout/activity_nature_reduce_temperature_0".equals(tag)) {
            return new ReduceTemperatureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_reduce_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_NATURE_REDUCE_TEMPERATURE_SUCCESS: {
          if ("layout/activity_nature_reduce_temperature_success_0".equals(tag)) {
            return new ActivityReduceTemperatureSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_reduce_temperature_success is invalid. Received: " + tag);
        }
        case  LAYOUT_NATURE_SPLASH: {
          if ("layout/activity_nature_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_NATURE_VIDEO_CLEAN: {
          if ("layout/activity_nature_video_clean_0".equals(tag)) {
            return new VideoCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_video_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_NATURE_VIDEO_SELECT: {
          if ("layout/activity_nature_video_select_0".equals(tag)) {
            return new VideoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_video_select is invalid. Received: " + tag);
        }
        case  LAYOUT_NATURE_VIDEO_SELECT_BIG: {
          if ("layout/activity_nature_video_select_big_0".equals(tag)) {
            return new BigVideoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_video_select_big is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_CLEAN_COMPLETED_WH: {
          if ("layout/activity_video_clean_completed_wh_0".equals(tag)) {
            return new WhVideoCleanCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_clean_completed_wh is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_CLEANING_WH: {
          if ("layout/activity_video_cleaning_wh_0".equals(tag)) {
            return new VideoCleaningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_cleaning_wh is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTER_IMAGE_WH: {
          if ("layout/adapter_image_wh_0".equals(tag)) {
            return new PhotoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image_wh is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTER_SCREEN_WH: {
          if ("layout/adapter_screen_wh_0".equals(tag)) {
            return new ScreenInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_screen_wh is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTER_SELECT_PHOTO_WH: {
          if ("layout/adapter_select_photo_wh_0".equals(tag)) {
            return new PhotoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_photo_wh is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTER_SELECT_SCREEN_WH: {
          if ("layout/adapter_select_screen_wh_0".equals(tag)) {
            return new ScreenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_screen_wh is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTER_SELECT_VIDEO_WH: {
          if ("layout/adapter_select_video_wh_0".equals(tag)) {
            return new VideoSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_video_wh is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTER_USER_CENTER_WH: {
          if ("layout/adapter_user_center_wh_0".equals(tag)) {
            return new UserCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_user_center_wh is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTER_VIDEO_WH: {
          if ("layout/adapter_video_wh_0".equals(tag)) {
            return new VideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_video_wh is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_LOADING_WH: {
          if ("layout/dialog_loading_wh_0".equals(tag)) {
            // The loading dialog layout maps to SvgaBinding. When renaming either the layout or
            // this class, this line and the tag string must be changed together.
            return new SvgaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_wh is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_PERMISSION_WH: {
          if ("layout/dialog_permission_wh_0".equals(tag)) {
            return new DialogPermissionWhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_wh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NATURE_HOME: {
          if ("layout/fragment_nature_home_0".equals(tag)) {
            return new NatureHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nature_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NATURE_MY: {
          if ("layout/fragment_nature_my_0".equals(tag)) {
            return new NatureMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nature_my is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP, since every listed id either
    // returns a binding or throws inside its case.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It reads the tag from the first
   * view only. No layout in this table has a multi-root case, so after its checks it returns null
   * for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, which also keeps views[0]
    // below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id lookup as the single-view overload, where 0 again marks a layout
    // this mapper does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether the layout is known or unknown.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. It returns 0 for a null or unknown
   * tag. Example: "layout/adapter_video_wh_0" gives R.layout.adapter_video_wh, which getDataBinder
   * then maps to local number 31.
   */
  @Override
  public int getLayoutId(String tag) {
    // The HashMap below accepts null as a key, so this early return is what makes a null tag give
    // 0 instead of a lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer. The tag table is
    // therefore built on the first call here, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing tag is turned into
    // 0 explicitly before the value is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable variable id from the five known entries, 0 to 4. SparseArray.get returns null
   * for any other id, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: id 2 gives "data" and id 0 gives "_all", while id 5 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the data binding library should also consult, which lets layouts from
   * those modules resolve even though this mapper returns null or 0 for them. A fresh list with
   * fresh mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the androidx base adapters mapper; the next five come from other packages
    // in the program. Their order in the list is the order in which they appear to callers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldelix.clean.DataBinderMapperImpl());
    result.add(new com.jalrabex.task.DataBinderMapperImpl());
    result.add(new com.tortazo.databinding.DataBinderMapperImpl());
    result.add(new com.tortazo.game.DataBinderMapperImpl());
    result.add(new com.tortazo.image.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the variable-name table is built on the first call to
   * convertBrIdToString rather than when this mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys are bindable variable ids and values are the variable names used in layouts. The
     * capacity of 5 matches the five puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0, named "_all", is kept alongside the four named variables 1 to 4 ("activity", "data",
      // "dialog", "fragment").
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "data");
      sKeys.put(3, "dialog");
      sKeys.put(4, "fragment");
    }
  }

  /**
   * A nested holder for the tag-to-layout table, built on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 35 rounds up to a 64-slot table with a resize threshold of 48 at the
     * default 0.75 load factor, so the 35 entries are added without any rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key is the exact tag string that getDataBinder compares against, and each value is
      // the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local number. A tag changed in
      // only one of these places breaks the round trip from getLayoutId back to getDataBinder.
      sKeys.put("layout/activity_big_image_clean_completed_wh_0", R.layout.activity_big_image_clean_completed_wh);
      sKeys.put("layout/activity_big_image_cleaning_wh_0", R.layout.activity_big_image_cleaning_wh);
      sKeys.put("layout/activity_big_video_clean_completed_wh_0", R.layout.activity_big_video_clean_completed_wh);
      sKeys.put("layout/activity_big_video_cleaning_wh_0", R.layout.activity_big_video_cleaning_wh);
      sKeys.put("layout/activity_image_clean_completed_wh_0", R.layout.activity_image_clean_completed_wh);
      sKeys.put("layout/activity_image_cleaning_wh_0", R.layout.activity_image_cleaning_wh);
      sKeys.put("layout/activity_nature_about_my_0", R.layout.activity_nature_about_my);
      sKeys.put("layout/activity_nature_accelerate_0", R.layout.activity_nature_accelerate);
      sKeys.put("layout/activity_nature_accelerate_success_0", R.layout.activity_nature_accelerate_success);
      sKeys.put("layout/activity_nature_cleaning_pic_0", R.layout.activity_nature_cleaning_pic);
      sKeys.put("layout/activity_nature_cleaning_video_0", R.layout.activity_nature_cleaning_video);
      sKeys.put("layout/activity_nature_main_0", R.layout.activity_nature_main);
      sKeys.put("layout/activity_nature_pic_clean_0", R.layout.activity_nature_pic_clean);
      sKeys.put("layout/activity_nature_pic_select_0", R.layout.activity_nature_pic_select);
      sKeys.put("layout/activity_nature_pic_select_big_0", R.layout.activity_nature_pic_select_big);
      sKeys.put("layout/activity_nature_push_set_0", R.layout.activity_nature_push_set);
      sKeys.put("layout/activity_nature_reduce_temperature_0", R.layout.activity_nature_reduce_temperature);
      sKeys.put("layout/activity_nature_reduce_temperature_success_0", R.layout.activity_nature_reduce_temperature_success);
      sKeys.put("layout/activity_nature_splash_0", R.layout.activity_nature_splash);
      sKeys.put("layout/activity_nature_video_clean_0", R.layout.activity_nature_video_clean);
      sKeys.put("layout/activity_nature_video_select_0", R.layout.activity_nature_video_select);
      sKeys.put("layout/activity_nature_video_select_big_0", R.layout.activity_nature_video_select_big);
      sKeys.put("layout/activity_video_clean_completed_wh_0", R.layout.activity_video_clean_completed_wh);
      sKeys.put("layout/activity_video_cleaning_wh_0", R.layout.activity_video_cleaning_wh);
      sKeys.put("layout/adapter_image_wh_0", R.layout.adapter_image_wh);
      sKeys.put("layout/adapter_screen_wh_0", R.layout.adapter_screen_wh);
      sKeys.put("layout/adapter_select_photo_wh_0", R.layout.adapter_select_photo_wh);
      sKeys.put("layout/adapter_select_screen_wh_0", R.layout.adapter_select_screen_wh);
      sKeys.put("layout/adapter_select_video_wh_0", R.layout.adapter_select_video_wh);
      sKeys.put("layout/adapter_user_center_wh_0", R.layout.adapter_user_center_wh);
      sKeys.put("layout/adapter_video_wh_0", R.layout.adapter_video_wh);
      sKeys.put("layout/dialog_loading_wh_0", R.layout.dialog_loading_wh);
      sKeys.put("layout/dialog_permission_wh_0", R.layout.dialog_permission_wh);
      sKeys.put("layout/fragment_nature_home_0", R.layout.fragment_nature_home);
      sKeys.put("layout/fragment_nature_my_0", R.layout.fragment_nature_my);
    }
  }
}
