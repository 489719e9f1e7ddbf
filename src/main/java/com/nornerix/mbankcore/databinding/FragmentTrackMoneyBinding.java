/*
 * Holds typed references to the two views with ids in the fragment_track_money layout, a TabLayout
 * and a ViewPager. Static inflate and bind entry points return the layout's concrete binding
 * through ViewDataBinding.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nornerix.mbankcore.R;

public abstract class FragmentTrackMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabsTrackMoney;

  @NonNull
  public final ViewPager viewpagerTrackMoney;

  /**
   * The parameter order decides which view lands in which field: the tab strip comes first and the
   * pager second.
   */
  protected FragmentTrackMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabsTrackMoney, ViewPager viewpagerTrackMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsTrackMoney = tabsTrackMoney;
    this.viewpagerTrackMoney = viewpagerTrackMoney;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new views join root or whether
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTrackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_track_money, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTrackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackMoneyBinding>inflateInternal(inflater, R.layout.fragment_track_money, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentTrackMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_track_money, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTrackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackMoneyBinding>inflateInternal(inflater, R.layout.fragment_track_money, null, false, component);
  }

  /**
   * Binds to an existing view inflated from fragment_track_money; the cast in the two-argument
   * form assumes it came from that layout.
   */
  public static FragmentTrackMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTrackMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrackMoneyBinding)bind(component, view, R.layout.fragment_track_money);
  }
}
