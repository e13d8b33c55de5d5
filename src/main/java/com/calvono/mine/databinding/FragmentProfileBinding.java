/*
 * Declares the typed view references and the click-handler variable for the profile screen layout,
 * along with static entry points that inflate R.layout.fragment_profile or bind a view already
 * inflated from it. The constructor fills the final view fields once, from views a subclass has
 * already located. mOnClick is written through the abstract setOnClick, which lets the subclass
 * also schedule a rebind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those hand off to
 * ViewDataBinding.
 */
package com.calvono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvono.common.base.listener.OnClickListener;
import com.calvono.mine.R;
import com.calvono.ui.textview.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final RelativeLayout llAppSetting;

  @NonNull
  public final LinearLayout llUserLineRoot;

  @NonNull
  public final CustomTextView mineMyCollection;

  @NonNull
  public final CustomTextView mineMyFollow;

  @NonNull
  public final CustomTextView mineMyIntegral;

  @NonNull
  public final RecyclerView mineOrderList;

  @NonNull
  public final AppCompatImageView mineSetting;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlIntegral;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlWorks;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final TextView tvUserTag;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument is stored as given, so every field is set before any binding pass can run.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeader, RelativeLayout llAppSetting, LinearLayout llUserLineRoot,
      CustomTextView mineMyCollection, CustomTextView mineMyFollow, CustomTextView mineMyIntegral,
      RecyclerView mineOrderList, AppCompatImageView mineSetting, RelativeLayout rlHistory,
      RelativeLayout rlIntegral, RelativeLayout rlLike, RelativeLayout rlWorks,
      RelativeLayout rootView, NestedScrollView scrollView, AppCompatTextView tvUserName,
      TextView tvUserTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.llAppSetting = llAppSetting;
    this.llUserLineRoot = llUserLineRoot;
    this.mineMyCollection = mineMyCollection;
    this.mineMyFollow = mineMyFollow;
    this.mineMyIntegral = mineMyIntegral;
    this.mineOrderList = mineOrderList;
    this.mineSetting = mineSetting;
    this.rlHistory = rlHistory;
    this.rlIntegral = rlIntegral;
    this.rlLike = rlLike;
    this.rlWorks = rlWorks;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvUserName = tvUserName;
    this.tvUserTag = tvUserTag;
  }

  /**
   * This is abstract so that the subclass can pair storing the handler with flag updates, change
   * notification and a rebind request.
   */
  public abstract void setOnClick(@Nullable OnClickListener OnClick);

  @Nullable
  public OnClickListener getOnClick() {
    // The getter returns the stored handler, which is null if setOnClick has not been called or
    // was called with null.
    return mOnClick;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated hierarchy is added to root. When it is false, root
    // only supplies layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding the library creates. The component argument is passed
    // through and may be null.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, so the caller has to add the root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the overload above.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // This wraps a view already inflated from fragment_profile, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
