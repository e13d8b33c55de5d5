/*
 * Resolves the main module's six binding layouts to their binding classes. getDataBinder turns a
 * resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root's
 * tag to be exactly "layout/<name>_0" and builds that layout's BindingImpl. getLayoutId runs the
 * reverse lookup from tag to resource id, and convertBrIdToString names BR ids 0 and 1.
 * collectDependencies returns five mappers: androidx base adapters and the library, network,
 * routercenter and ui modules.
 */
package com.calvono.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvono.main.databinding.ActivityMainBindingImpl;
import com.calvono.main.databinding.AdapterNewsItemBindingImpl;
import com.calvono.main.databinding.DialogHomeactionBindingImpl;
import com.calvono.main.databinding.FragmentHomeBindingImpl;
import com.calvono.main.databinding.FragmentHomeTabBindingImpl;
import com.calvono.main.databinding.LayoutDiamondBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get gives 0 for an absent key, so 0 stands for
   * "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ADAPTERNEWSITEM = 2;

  private static final int LAYOUT_DIALOGHOMEACTION = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTHOMETAB = 5;

  private static final int LAYOUT_LAYOUTDIAMOND = 6;

  /**
   * Built once in the static block below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_news_item, LAYOUT_ADAPTERNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_homeaction, LAYOUT_DIALOGHOMEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab, LAYOUT_FRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_diamond, LAYOUT_LAYOUTDIAMOND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked case: R.layout.layout_diamond gives 6, and a root tagged "layout/layout_diamond_0"
    // yields a LayoutDiamondBindingImpl. An id from another module gives 0 and falls through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked, so this throws.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // A tag that differs even slightly, such as another layout's tag, throws
          // IllegalArgumentException instead of returning null.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEWSITEM: {
          if ("layout/adapter_news_item_0".equals(tag)) {
            return new AdapterNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEACTION: {
          if ("layout/dialog_homeaction_0".equals(tag)) {
            return new DialogHomeactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_homeaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETAB: {
          if ("layout/fragment_home_tab_0".equals(tag)) {
            return new FragmentHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIAMOND: {
          if ("layout/layout_diamond_0".equals(tag)) {
            return new LayoutDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_diamond is invalid. Received: " + tag);
        }
      }
    }
    // Only layouts missing from the table reach here; every known layout either returns a binding
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check still throws for a known layout with no tag. Otherwise a known id also ends
      // at null, because no multi-view binding exists here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unlisted tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvono.library.DataBinderMapperImpl());
    result.add(new com.calvono.network.DataBinderMapperImpl());
    result.add(new com.calvono.routercenter.DataBinderMapperImpl());
    result.add(new com.calvono.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys match the constants in com.calvono.main.BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClick");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // The tag strings here are exactly the ones getDataBinder accepts, so the two lookups agree.
      sKeys.put("layout/activity_main_0", com.calvono.main.R.layout.activity_main);
      sKeys.put("layout/adapter_news_item_0", com.calvono.main.R.layout.adapter_news_item);
      sKeys.put("layout/dialog_homeaction_0", com.calvono.main.R.layout.dialog_homeaction);
      sKeys.put("layout/fragment_home_0", com.calvono.main.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_tab_0", com.calvono.main.R.layout.fragment_home_tab);
      sKeys.put("layout/layout_diamond_0", com.calvono.main.R.layout.layout_diamond);
    }
  }
}
