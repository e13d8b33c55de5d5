/*
 * Maps this module's sixteen data-binding layouts between layout resource ids, view tags and
 * binding classes. getDataBinder turns an R.layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the exact string expected for that
 * layout, and builds the matching BindingImpl. getLayoutId goes the other way, from a tag string
 * to the R.layout id, through InnerLayoutIdLookup. convertBrIdToString turns BR ids back into
 * names, and collectDependencies returns the mappers of ten other packages for use alongside this
 * one.
 */
package com.calvono.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvono.mine.databinding.ActivityAboutUsBindingImpl;
import com.calvono.mine.databinding.ActivityAppSettingBindingImpl;
import com.calvono.mine.databinding.ActivityAuthorDetailBindingImpl;
import com.calvono.mine.databinding.ActivityChangeNickBindingImpl;
import com.calvono.mine.databinding.ActivityFeedBackBindingImpl;
import com.calvono.mine.databinding.ActivityMyCollectionBindingImpl;
import com.calvono.mine.databinding.ActivityMyFollowBindingImpl;
import com.calvono.mine.databinding.ActivityMyHistoryBindingImpl;
import com.calvono.mine.databinding.ActivityMyLikeBindingImpl;
import com.calvono.mine.databinding.ActivitySettingBindingImpl;
import com.calvono.mine.databinding.AdapterFollowItemBindingImpl;
import com.calvono.mine.databinding.AdapterListItemBindingImpl;
import com.calvono.mine.databinding.DialogChoosePhotoBindingImpl;
import com.calvono.mine.databinding.DialogSexSelectBindingImpl;
import com.calvono.mine.databinding.FragmentProfileBindingImpl;
import com.calvono.mine.databinding.LogoutDefaultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 16 and never use 0, because SparseIntArray.get
   * returns 0 for a missing key; getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAPPSETTING = 2;

  private static final int LAYOUT_ACTIVITYAUTHORDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCHANGENICK = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 6;

  private static final int LAYOUT_ACTIVITYMYFOLLOW = 7;

  private static final int LAYOUT_ACTIVITYMYHISTORY = 8;

  private static final int LAYOUT_ACTIVITYMYLIKE = 9;

  private static final int LAYOUT_ACTIVITYSETTING = 10;

  private static final int LAYOUT_ADAPTERFOLLOWITEM = 11;

  private static final int LAYOUT_ADAPTERLISTITEM = 12;

  private static final int LAYOUT_DIALOGCHOOSEPHOTO = 13;

  private static final int LAYOUT_DIALOGSEXSELECT = 14;

  private static final int LAYOUT_FRAGMENTPROFILE = 15;

  private static final int LAYOUT_LOGOUTDEFAULT = 16;

  /**
   * One entry per local constant, keyed by R.layout id; the capacity of 16 matches the sixteen
   * puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each line links a resource id to its local constant; a layout missing here never reaches its
    // switch case and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_setting, LAYOUT_ACTIVITYAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_detail, LAYOUT_ACTIVITYAUTHORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_nick, LAYOUT_ACTIVITYCHANGENICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_follow, LAYOUT_ACTIVITYMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_history, LAYOUT_ACTIVITYMYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_like, LAYOUT_ACTIVITYMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_follow_item, LAYOUT_ADAPTERFOLLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_item, LAYOUT_ADAPTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_photo, LAYOUT_DIALOGCHOOSEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex_select, LAYOUT_DIALOGSEXSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_default, LAYOUT_LOGOUTDEFAULT);
  }

  /**
   * Builds the binding for a single root view: translate the id, require a tag, then match the tag
   * to that layout before constructing its BindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_setting gives 10 and takes the LAYOUT_ACTIVITYSETTING case,
    // while an id from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout with an untagged root throws instead of returning null, which keeps "not
      // this module" apart from "view not prepared for binding".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException for any other
      // value, putting the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The comparison is String.equals on the tag object, so a non-String tag never matches
          // and ends in the exception.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSETTING: {
          if ("layout/activity_app_setting_0".equals(tag)) {
            return new ActivityAppSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORDETAIL: {
          if ("layout/activity_author_detail_0".equals(tag)) {
            return new ActivityAuthorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGENICK: {
          if ("layout/activity_change_nick_0".equals(tag)) {
            return new ActivityChangeNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new ActivityMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFOLLOW: {
          if ("layout/activity_my_follow_0".equals(tag)) {
            return new ActivityMyFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHISTORY: {
          if ("layout/activity_my_history_0".equals(tag)) {
            return new ActivityMyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLIKE: {
          if ("layout/activity_my_like_0".equals(tag)) {
            return new ActivityMyLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFOLLOWITEM: {
          if ("layout/adapter_follow_item_0".equals(tag)) {
            return new AdapterFollowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_follow_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLISTITEM: {
          if ("layout/adapter_list_item_0".equals(tag)) {
            return new AdapterListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEPHOTO: {
          if ("layout/dialog_choose_photo_0".equals(tag)) {
            return new DialogChoosePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEXSELECT: {
          if ("layout/dialog_sex_select_0".equals(tag)) {
            return new DialogSexSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sex_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGOUTDEFAULT: {
          if ("layout/logout_default_0".equals(tag)) {
            return new LogoutDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logout_default is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gives 0, because every local constant has a case that either
    // returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // None of this module's layouts has a case here, so for a known id the only effect is the
    // exception on an untagged first view; a tagged first view still ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: gives the R.layout id for a tag string, or 0 when
   * the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag not found in the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_profile_0" gives R.layout.fragment_profile; an unknown tag
    // gives null, which the next line turns into 0 before unboxing so no NullPointerException is
    // thrown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, or null for any id outside 0 to 3, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other binding packages, one new instance per call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The list order follows the order of these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.calvono.common.DataBinderMapperImpl());
    result.add(new com.calvono.library.DataBinderMapperImpl());
    result.add(new com.calvono.mod.DataBinderMapperImpl());
    result.add(new com.calvono.network.DataBinderMapperImpl());
    result.add(new com.calvono.resourse.DataBinderMapperImpl());
    result.add(new com.calvono.routercenter.DataBinderMapperImpl());
    result.add(new com.calvono.ui.DataBinderMapperImpl());
    result.add(new com.calvono.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * The name table sits in a nested class, so the JVM builds it only on first access to
   * InnerBrLookup rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys must stay equal to the BR constants (_all 0, activity 1, model 2, onClick 3), or
      // convertBrIdToString returns the wrong name for an id.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "model");
      sKeys.put(3, "onClick");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, built on first access in the same way as InnerBrLookup;
   * its capacity of 16 matches the sixteen entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Every key here must be the same string that getDataBinder compares for that layout,
      // otherwise a tag resolved by getLayoutId would be rejected when the binding is built.
      sKeys.put("layout/activity_about_us_0", com.calvono.mine.R.layout.activity_about_us);
      sKeys.put("layout/activity_app_setting_0", com.calvono.mine.R.layout.activity_app_setting);
      sKeys.put("layout/activity_author_detail_0", com.calvono.mine.R.layout.activity_author_detail);
      sKeys.put("layout/activity_change_nick_0", com.calvono.mine.R.layout.activity_change_nick);
      sKeys.put("layout/activity_feed_back_0", com.calvono.mine.R.layout.activity_feed_back);
      sKeys.put("layout/activity_my_collection_0", com.calvono.mine.R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_follow_0", com.calvono.mine.R.layout.activity_my_follow);
      sKeys.put("layout/activity_my_history_0", com.calvono.mine.R.layout.activity_my_history);
      sKeys.put("layout/activity_my_like_0", com.calvono.mine.R.layout.activity_my_like);
      sKeys.put("layout/activity_setting_0", com.calvono.mine.R.layout.activity_setting);
      sKeys.put("layout/adapter_follow_item_0", com.calvono.mine.R.layout.adapter_follow_item);
      sKeys.put("layout/adapter_list_item_0", com.calvono.mine.R.layout.adapter_list_item);
      sKeys.put("layout/dialog_choose_photo_0", com.calvono.mine.R.layout.dialog_choose_photo);
      sKeys.put("layout/dialog_sex_select_0", com.calvono.mine.R.layout.dialog_sex_select);
      sKeys.put("layout/fragment_profile_0", com.calvono.mine.R.layout.fragment_profile);
      sKeys.put("layout/logout_default_0", com.calvono.mine.R.layout.logout_default);
    }
  }
}
