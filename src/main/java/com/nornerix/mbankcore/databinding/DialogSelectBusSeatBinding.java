/*
 * Holds typed references to the views of the dialog_select_bus_seat layout: seat counts, a seat
 * RecyclerView, bus title and description, selected seats, total worth, a book button and an
 * included toolbar binding. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, and the concrete subclass hands each view to the protected constructor.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to the
 * overloads that take one. All fields are final, so they are fixed once the constructor returns.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class DialogSelectBusSeatBinding extends ViewDataBinding {

  @NonNull
  public final TextView availableseats;

  @NonNull
  public final Button bookNow;

  @NonNull
  public final LinearLayout bookingPart;

  @NonNull
  public final TextView busDesc;

  @NonNull
  public final LinearLayout busDetails;

  @NonNull
  public final TextView busTitle;

  @NonNull
  public final RecyclerView recyclerBusSeatSelect;

  @NonNull
  public final LinearLayout seatDetails;

  @NonNull
  public final RelativeLayout selectSeat;

  @NonNull
  public final TextView selectedSeats;

  /**
   * This field holds a nested binding for the included toolbar layout rather than a plain view, so
   * the toolbar's own rebinding is driven through this binding.
   */
  @NonNull
  public final LayourToolbarNewBinding toolbarTop;

  @NonNull
  public final TextView totalWorth;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields; the subclass passes 1, for toolbarTop.
   */
  protected DialogSelectBusSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableseats, Button bookNow, LinearLayout bookingPart, TextView busDesc,
      LinearLayout busDetails, TextView busTitle, RecyclerView recyclerBusSeatSelect,
      LinearLayout seatDetails, RelativeLayout selectSeat, TextView selectedSeats,
      LayourToolbarNewBinding toolbarTop, TextView totalWorth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableseats = availableseats;
    this.bookNow = bookNow;
    this.bookingPart = bookingPart;
    this.busDesc = busDesc;
    this.busDetails = busDetails;
    this.busTitle = busTitle;
    this.recyclerBusSeatSelect = recyclerBusSeatSelect;
    this.seatDetails = seatDetails;
    this.selectSeat = selectSeat;
    this.selectedSeats = selectedSeats;
    this.toolbarTop = toolbarTop;
    // Links the toolbar binding to this one as its container, so rebind requests from the toolbar
    // go through this binding; the field must already be assigned, which is why this call follows
    // it.
    setContainedBinding(this.toolbarTop);
    this.totalWorth = totalWorth;
  }

  @NonNull
  public static DialogSelectBusSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component; when attachToParent is true, the
    // inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectBusSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectBusSeatBinding>inflateInternal(inflater, R.layout.dialog_select_bus_seat, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSelectBusSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectBusSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without a parent's layout params and is not attached,
    // so the caller must add it to a view tree itself.
    return ViewDataBinding.<DialogSelectBusSeatBinding>inflateInternal(inflater, R.layout.dialog_select_bus_seat, null, false, component);
  }

  public static DialogSelectBusSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBusSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root inflated from
    // dialog_select_bus_seat.
    return (DialogSelectBusSeatBinding)bind(component, view, R.layout.dialog_select_bus_seat);
  }
}
