/*
 * Resolves this module's seven layouts to their generated binding classes, and translates between
 * binding tags, layout resource ids and variable ids. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a private key from 1 to 7. The view's tag then selects the binding
 * constructor. Layouts not in the table yield null, and collectDependencies lists the mappers of
 * the other modules. getLayoutId works the other way, from tag string to resource id, and
 * convertBrIdToString maps variable ids 0 to 3 to their names; both tables sit in nested holder
 * classes that are filled once, on first use.
 */
package com.calvono.biref;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvono.biref.databinding.ActivityPlayListBindingImpl;
import com.calvono.biref.databinding.FragmentBirefBindingImpl;
import com.calvono.biref.databinding.FragmentBirefTabBindingImpl;
import com.calvono.biref.databinding.FragmentFollowBindingImpl;
import com.calvono.biref.databinding.FragmentRecommendBindingImpl;
import com.calvono.biref.databinding.FragmentRecommendTwoBindingImpl;
import com.calvono.biref.databinding.ViewControllerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private layout keys start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * has to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYPLAYLIST = 1;

  private static final int LAYOUT_FRAGMENTBIREF = 2;

  private static final int LAYOUT_FRAGMENTBIREFTAB = 3;

  private static final int LAYOUT_FRAGMENTFOLLOW = 4;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 5;

  private static final int LAYOUT_FRAGMENTRECOMMENDTWO = 6;

  private static final int LAYOUT_VIEWCONTROLLER = 7;

  /**
   * Maps a layout resource id to one of the seven private keys and is sized for exactly those
   * seven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.biref.R.layout.activity_play_list, LAYOUT_ACTIVITYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.biref.R.layout.fragment_biref, LAYOUT_FRAGMENTBIREF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.biref.R.layout.fragment_biref_tab, LAYOUT_FRAGMENTBIREFTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.biref.R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.biref.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.biref.R.layout.fragment_recommend_two, LAYOUT_FRAGMENTRECOMMENDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.biref.R.layout.view_controller, LAYOUT_VIEWCONTROLLER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered above gives 0, so the whole body is skipped and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag both picks and validates the binding, so a view inflated without a tag
      // cannot be bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: the resource id of fragment_follow gives key 4, and only the tag
      // "layout/fragment_follow_0" builds FragmentFollowBindingImpl; any other tag, such as
      // "layout/fragment_follow_1", throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLAYLIST: {
          if ("layout/activity_play_list_0".equals(tag)) {
            return new ActivityPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIREF: {
          if ("layout/fragment_biref_0".equals(tag)) {
            return new FragmentBirefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biref is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIREFTAB: {
          if ("layout/fragment_biref_tab_0".equals(tag)) {
            return new FragmentBirefTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biref_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOW: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDTWO: {
          if ("layout/fragment_recommend_two_0".equals(tag)) {
            return new FragmentRecommendTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_two is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTROLLER: {
          if ("layout/view_controller_0".equals(tag)) {
            return new ViewControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_controller is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from the lookup, because every one of keys 1 to 7 either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For this module's layouts the first view must carry a tag, or a RuntimeException is thrown;
    // no binding is built from the array.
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
    // A null tag maps to 0, the same value an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    // Reverses the layout table: "layout/fragment_biref_0" returns the fragment_biref resource id,
    // and the null check guards the unboxing because HashMap.get returns null for a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 are the binding variables declared in BR; any other id gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the ten dependency mappers added below, and the returned list
    // keeps the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.calvono.common.DataBinderMapperImpl());
    result.add(new com.calvono.detail.DataBinderMapperImpl());
    result.add(new com.calvono.library.DataBinderMapperImpl());
    result.add(new com.calvono.mod.DataBinderMapperImpl());
    result.add(new com.calvono.network.DataBinderMapperImpl());
    result.add(new com.calvono.resourse.DataBinderMapperImpl());
    result.add(new com.calvono.routercenter.DataBinderMapperImpl());
    result.add(new com.calvono.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built only on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys and names mirror the BR constants, so any change in BR has to be repeated here.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "model");
      sKeys.put(3, "onClick");
    }
  }

  /**
   * Holder class for the tag-to-layout table used by getLayoutId; each tag here is the same string
   * that getDataBinder checks for its layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_play_list_0", com.calvono.biref.R.layout.activity_play_list);
      sKeys.put("layout/fragment_biref_0", com.calvono.biref.R.layout.fragment_biref);
      sKeys.put("layout/fragment_biref_tab_0", com.calvono.biref.R.layout.fragment_biref_tab);
      sKeys.put("layout/fragment_follow_0", com.calvono.biref.R.layout.fragment_follow);
      sKeys.put("layout/fragment_recommend_0", com.calvono.biref.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_recommend_two_0", com.calvono.biref.R.layout.fragment_recommend_two);
      sKeys.put("layout/view_controller_0", com.calvono.biref.R.layout.view_controller);
    }
  }
}
