/*
 * Turns a layout resource id and its inflated root view into the matching binding object for the
 * five layouts of this module, and maps tags and variable ids back to layout ids and names.
 * getDataBinder first narrows the global R.layout id to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag against that layout's tag string before
 * it constructs the BindingImpl. getLayoutId and convertBrIdToString read two nested tables. Each
 * of those tables fills on its first use. collectDependencies returns the mappers of the libraries
 * this module builds on, so their layouts can be bound as well.
 */
package com.calvono.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvono.common.databinding.ActivityCommonTileBindingImpl;
import com.calvono.common.databinding.ActivityUpdateBindingImpl;
import com.calvono.common.databinding.DialogLoadingBindingImpl;
import com.calvono.common.databinding.DialogTokenInvalidBindingImpl;
import com.calvono.common.databinding.FragmentCommontTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 upward because SparseIntArray.get returns 0 for a missing key, so 0
   * has to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCOMMONTILE = 1;

  private static final int LAYOUT_DIALOGLOADING = 2;

  private static final int LAYOUT_DIALOGTOKENINVALID = 3;

  private static final int LAYOUT_FRAGMENTCOMMONTTITLE = 4;

  private static final int LAYOUT_ACTIVITYUPDATE = 5;

  /**
   * Keys are R.layout ids, which are large resource numbers, and values are the local constants
   * above; the capacity 5 matches the five entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.common.R.layout.activity_common_tile, LAYOUT_ACTIVITYCOMMONTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.common.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.common.R.layout.dialog_token_invalid, LAYOUT_DIALOGTOKENINVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.common.R.layout.fragment_commont_title, LAYOUT_FRAGMENTCOMMONTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.common.R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_loading yields 2 (LAYOUT_DIALOGLOADING), and a layout from
    // another module yields 0, which falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to a layout file, so it is treated as an error rather
      // than answered with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only its own layout's exact tag string, so a known layout id paired
        // with a differently tagged view throws instead of binding the wrong view tree.
        case  LAYOUT_ACTIVITYCOMMONTILE: {
          if ("layout/activity_common_tile_0".equals(tag)) {
            return new ActivityCommonTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOKENINVALID: {
          if ("layout/dialog_token_invalid_0".equals(tag)) {
            return new DialogTokenInvalidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_token_invalid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONTTITLE: {
          if ("layout/fragment_commont_title_0".equals(tag)) {
            return new FragmentCommontTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commont_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know layoutId.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views; only the tag of views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input has nothing to bind, so it returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id reaches return null after the tag
      // check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Does the tag check in reverse: the tag layout/dialog_loading_0 gives R.layout.dialog_loading,
   * and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, so the table is built
    // only once a tag lookup is needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 3 gives null, since SparseArray.get returns null for a missing key; for
    // example, 2 gives "model".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 6 matches the six mappers added below; each of them resolves its own library's
    // layouts and variable names.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.calvono.library.DataBinderMapperImpl());
    result.add(new com.calvono.network.DataBinderMapperImpl());
    result.add(new com.calvono.resourse.DataBinderMapperImpl());
    result.add(new com.calvono.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Must mirror BR: each key is a BR constant and each value is that field's name, so a new BR
   * variable needs an entry here as well.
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
   * The keys are exactly the tag strings that getDataBinder checks; a layout added here must also
   * be added there and to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_common_tile_0", com.calvono.common.R.layout.activity_common_tile);
      sKeys.put("layout/dialog_loading_0", com.calvono.common.R.layout.dialog_loading);
      sKeys.put("layout/dialog_token_invalid_0", com.calvono.common.R.layout.dialog_token_invalid);
      sKeys.put("layout/fragment_commont_title_0", com.calvono.common.R.layout.fragment_commont_title);
      sKeys.put("layout/activity_update_0", com.calvono.common.R.layout.activity_update);
    }
  }
}
