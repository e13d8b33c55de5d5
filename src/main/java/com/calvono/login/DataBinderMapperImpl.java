/*
 * Maps the login module's four binding layouts to their binding classes. getDataBinder turns a
 * resource layout id into a local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that
 * the view's tag is that layout's "layout/<name>_0" string before building the matching
 * BindingImpl. getLayoutId runs the reverse lookup from tag to resource id, and
 * convertBrIdToString maps BR ids to names. collectDependencies lists the mappers of the modules
 * this one builds on.
 */
package com.calvono.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calvono.login.databinding.ActivitySignUpBindingImpl;
import com.calvono.login.databinding.FragmentResetPasswordBindingImpl;
import com.calvono.login.databinding.LocalLoginLayoutBindingImpl;
import com.calvono.login.databinding.PhoneLoginLayoutBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. So 0 can only
   * mean the layout is not one of these four.
   */
  private static final int LAYOUT_ACTIVITYSIGNUP = 1;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 2;

  private static final int LAYOUT_LOCALLOGINLAYOUT = 3;

  private static final int LAYOUT_PHONELOGINLAYOUT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.login.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.login.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.login.R.layout.local_login_layout, LAYOUT_LOCALLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvono.login.R.layout.phone_login_layout, LAYOUT_PHONELOGINLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module looks up as 0, fails the check below and ends at null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The layout is known here but the view carries no tag, so it cannot be matched and this
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSIGNUP: {
          // Example: layout id activity_sign_up maps to local 1. The tag must equal this string
          // exactly; any other tag, even another layout's, throws IllegalArgumentException naming
          // the tag received.
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALLOGINLAYOUT: {
          if ("layout/local_login_layout_0".equals(tag)) {
            return new LocalLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONELOGINLAYOUT: {
          if ("layout/phone_login_layout_0".equals(tag)) {
            return new PhoneLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_login_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the four layouts has a multi-view binding, so a known id with a tag still ends at
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as a tag that isn't in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0–3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds six mappers: androidx base adapters plus the common, library, network, routercenter
    // and ui modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvono.common.DataBinderMapperImpl());
    result.add(new com.calvono.library.DataBinderMapperImpl());
    result.add(new com.calvono.network.DataBinderMapperImpl());
    result.add(new com.calvono.routercenter.DataBinderMapperImpl());
    result.add(new com.calvono.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys match the constants in com.calvono.login.BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "model");
      sKeys.put(3, "onClick");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // These are the same tag strings that getDataBinder accepts, so getLayoutId(tag) yields the
      // id that getDataBinder maps back to that tag.
      sKeys.put("layout/activity_sign_up_0", com.calvono.login.R.layout.activity_sign_up);
      sKeys.put("layout/fragment_reset_password_0", com.calvono.login.R.layout.fragment_reset_password);
      sKeys.put("layout/local_login_layout_0", com.calvono.login.R.layout.local_login_layout);
      sKeys.put("layout/phone_login_layout_0", com.calvono.login.R.layout.phone_login_layout);
    }
  }
}
