/*
 * Declares the five view references of a download screen's layout, including a circular progress
 * bar with its text, one label and two buttons, plus static methods that inflate or bind
 * fragment_file_download. Overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated ones, which call inflateInternal or bind with the layout id. The
 * constructor only stores views that a subclass has already looked up.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.nornerix.mbankcore.R;

public abstract class FragmentFileDownloadBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancelOne;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final CircularProgressBar progressBarOne;

  @NonNull
  public final TextView textViewProgressOne;

  @NonNull
  public final TextView tvDownload;

  /**
   * Views come in alphabetical field order, and the two Buttons and two TextViews must not be
   * swapped because the compiler cannot catch it.
   */
  protected FragmentFileDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancelOne, Button buttonOne, CircularProgressBar progressBarOne,
      TextView textViewProgressOne, TextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelOne = buttonCancelOne;
    this.buttonOne = buttonOne;
    this.progressBarOne = progressBarOne;
    this.textViewProgressOne = textViewProgressOne;
    this.tvDownload = tvDownload;
  }

  @NonNull
  public static FragmentFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated hierarchy is added to root or only uses root for
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for the
    // fragment_file_download layout.
    return ViewDataBinding.<FragmentFileDownloadBinding>inflateInternal(inflater, R.layout.fragment_file_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving the caller to place the returned root.
    return ViewDataBinding.<FragmentFileDownloadBinding>inflateInternal(inflater, R.layout.fragment_file_download, null, false, component);
  }

  public static FragmentFileDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFileDownloadBinding)bind(component, view, R.layout.fragment_file_download);
  }
}
