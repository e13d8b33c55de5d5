/*
 * Resolves this module's five layouts to their binding classes. getDataBinder turns a resource
 * layout id into a local constant, checks the root view's tag and constructs the matching binding
 * implementation. getLayoutId and convertBrIdToString answer the reverse lookups, from a tag
 * string to a layout id and from a BR id to its name, through two nested tables that load on first
 * use. collectDependencies supplies the mappers of the other modules, which cover layouts and ids
 * this one does not know.
 */
package com.calvono.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvono.detail.databinding.ActivityLiveDetailBindingImpl;
import com.calvono.detail.databinding.DialogMoreBindingImpl;
import com.calvono.detail.databinding.DialogShareBindingImpl;
import com.calvono.detail.databinding.FragmentLiveDetailBindingImpl;
import com.calvono.detail.databinding.VideoInfoViewItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLIVEDETAIL = 1;

  private static final int LAYOUT_DIALOGMORE = 2;

  private static final int LAYOUT_DIALOGSHARE = 3;

  private static final int LAYOUT_FRAGMENTLIVEDETAIL = 4;

  private static final int LAYOUT_VIDEOINFOVIEWITEM = 5;

  /**
   * Maps each resource layout id to a local constant from 1 to 5. SparseIntArray.get returns 0 for
   * an absent key, which is why callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_detail, LAYOUT_ACTIVITYLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more, LAYOUT_DIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail, LAYOUT_FRAGMENTLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_info_view_item, LAYOUT_VIDEOINFOVIEWITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is required to confirm the layout variant, so a missing one throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIVEDETAIL: {
          // Only the variant tag ending in _0 is accepted. For example, a root view tagged
          // layout/activity_live_detail_0 yields an ActivityLiveDetailBindingImpl, and any other
          // tag throws.
          if ("layout/activity_live_detail_0".equals(tag)) {
            return new ActivityLiveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMORE: {
          if ("layout/dialog_more_0".equals(tag)) {
            return new DialogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEDETAIL: {
          if ("layout/fragment_live_detail_0".equals(tag)) {
            return new FragmentLiveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOINFOVIEWITEM: {
          if ("layout/video_info_view_item_0".equals(tag)) {
            return new VideoInfoViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_info_view_item is invalid. Received: " + tag);
        }
      }
    }
    // Null signals a layout id outside this module's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts inflated as several root views. A null or empty array returns null, and for
    // a known layout only the first view's tag is checked; null is returned in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check above: a tag such as layout/dialog_more_0 gives
    // R.layout.dialog_more, and null or unknown tags give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 give their BR names; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the eleven mappers added below, and the order they are added sets the
    // order of the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.calvono.common.DataBinderMapperImpl());
    result.add(new com.calvono.library.DataBinderMapperImpl());
    result.add(new com.calvono.mod.DataBinderMapperImpl());
    result.add(new com.calvono.network.DataBinderMapperImpl());
    result.add(new com.calvono.player.DataBinderMapperImpl());
    result.add(new com.calvono.resourse.DataBinderMapperImpl());
    result.add(new com.calvono.routercenter.DataBinderMapperImpl());
    result.add(new com.calvono.ui.DataBinderMapperImpl());
    result.add(new com.calvono.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the table is filled only on the first call to convertBrIdToString. Its
   * entries must stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "model");
      sKeys.put(3, "onClick");
    }
  }

  /**
   * Holds the tag-to-layout table, loaded on first use by getLayoutId. Each key must equal the tag
   * string checked in getDataBinder for that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_live_detail_0", com.calvono.detail.R.layout.activity_live_detail);
      sKeys.put("layout/dialog_more_0", com.calvono.detail.R.layout.dialog_more);
      sKeys.put("layout/dialog_share_0", com.calvono.detail.R.layout.dialog_share);
      sKeys.put("layout/fragment_live_detail_0", com.calvono.detail.R.layout.fragment_live_detail);
      sKeys.put("layout/video_info_view_item_0", com.calvono.detail.R.layout.video_info_view_item);
    }
  }
}
