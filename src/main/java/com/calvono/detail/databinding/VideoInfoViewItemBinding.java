/*
 * Typed binding for the video_info_view_item layout. inflate builds the view tree from that layout
 * and binds it, while bind wraps a view tree that already exists. Both pass DataBindingUtil's
 * default component.
 */
package com.calvono.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.detail.R;

public abstract class VideoInfoViewItemBinding extends ViewDataBinding {
  protected VideoInfoViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoInfoViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies the layout params for the top view,
    // but the view is not added to it.
    return ViewDataBinding.<VideoInfoViewItemBinding>inflateInternal(inflater, R.layout.video_info_view_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoInfoViewItemBinding bind(@NonNull View view) {
    return (VideoInfoViewItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_info_view_item);
  }
}
