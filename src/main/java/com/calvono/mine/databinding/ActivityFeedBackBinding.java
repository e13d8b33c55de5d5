/*
 * Typed view handle for the feedback screen. It holds references to the submit button, two text
 * inputs, three radio buttons in a radio group, a list, a scroll container and the navigation bar.
 * It also has two bindable variables: a click listener and a feedback model. The static inflate
 * and bind factories pass R.layout.activity_feed_back to the data-binding base class. The abstract
 * setters are implemented by a subclass that turns variable changes into view updates.
 */
package com.calvono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvono.common.base.listener.OnClickListener;
import com.calvono.mine.R;
import com.calvono.mine.model.FeedBackViewModel;
import com.calvono.ui.title.NavigationBar;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btSubmit;

  @NonNull
  public final AppCompatEditText etMailPhone;

  @NonNull
  public final AppCompatEditText etSug;

  @NonNull
  public final RadioButton rbBug;

  @NonNull
  public final RadioButton rbContent;

  @NonNull
  public final RadioButton rbSuggest;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final NavigationBar titleBar;

  /**
   * The submit click callback reads this at click time, so it may be null or be replaced at any
   * moment.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Supplies the contact and content fields that the two text inputs mirror; getModel returns
   * whatever setModel last stored.
   */
  @Bindable
  protected FeedBackViewModel mModel;

  /**
   * The radio buttons, radio group, list and scroll view are passed in only as references; no
   * binding expression drives them.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btSubmit, AppCompatEditText etMailPhone, AppCompatEditText etSug,
      RadioButton rbBug, RadioButton rbContent, RadioButton rbSuggest, RecyclerView recycleView,
      RadioGroup rgGroup, NestedScrollView svRoot, NavigationBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etMailPhone = etMailPhone;
    this.etSug = etSug;
    this.rbBug = rbBug;
    this.rbContent = rbContent;
    this.rbSuggest = rbSuggest;
    this.recycleView = recycleView;
    this.rgGroup = rgGroup;
    this.svRoot = svRoot;
    this.titleBar = titleBar;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setModel(@Nullable FeedBackViewModel model);

  @Nullable
  public FeedBackViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. With a non-null root and attachToRoot true, the inflated
   * view is added to root.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_feed_back, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the root view goes.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_feed_back, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_feed_back. The cast in the two-argument form
   * assumes the view came from that layout.
   */
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
