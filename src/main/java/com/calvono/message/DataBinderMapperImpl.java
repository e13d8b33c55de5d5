/*
 * Lets the data binding runtime build a binding for a view inflated from one of this module's
 * three layouts. getDataBinder first translates the layout resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local key. The root view's tag must then match the expected
 * variant before the matching Impl class is built. getLayoutId does the reverse, turning a tag
 * string back into a resource id. collectDependencies returns the mappers of the other modules,
 * and these are consulted alongside this one.
 */
package com.calvono.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvono.message.databinding.ActivityMessageBindingImpl;
import com.calvono.message.databinding.ActivityMessageDetailBindingImpl;
import com.calvono.message.databinding.ItemMessageListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYMESSAGE = 1;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 2;

  private static final int LAYOUT_ITEMMESSAGELIST = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.message.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.message.R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.message.R.layout.item_message_list, LAYOUT_ITEMMESSAGELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is an error and throws, while an unknown layout id
      // only returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMESSAGE: {
          // The tag must match exactly: the activity_message root must carry
          // "layout/activity_message_0", and any other value throws IllegalArgumentException.
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELIST: {
          if ("layout/item_message_list_0".equals(tag)) {
            return new ItemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root variant. A null or empty array returns null at once. Otherwise the
    // first view's tag is checked, but null is returned in every case.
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
    // A null tag returns 0, the same result as a tag that is absent from InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 gives null, because InnerBrLookup holds only _all.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, and the list keeps the order they
    // are added in.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.calvono.common.DataBinderMapperImpl());
    result.add(new com.calvono.library.DataBinderMapperImpl());
    result.add(new com.calvono.network.DataBinderMapperImpl());
    result.add(new com.calvono.routercenter.DataBinderMapperImpl());
    result.add(new com.calvono.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each table sits in its own nested class, so it is built the first time that lookup is used
   * rather than when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_message_0", com.calvono.message.R.layout.activity_message);
      sKeys.put("layout/activity_message_detail_0", com.calvono.message.R.layout.activity_message_detail);
      sKeys.put("layout/item_message_list_0", com.calvono.message.R.layout.item_message_list);
    }
  }
}
