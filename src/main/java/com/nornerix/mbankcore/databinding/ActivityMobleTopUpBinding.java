/*
 * Exposes the views of activity_moble_top_up as typed, non-null fields. These include phone and
 * amount inputs with their TextInputLayouts, an account spinner, a favourite checkbox, buttons, a
 * RecyclerView, a SlidingUpPanelLayout, a CardView, several LinearLayouts and text views. Static
 * factories either inflate the layout or wrap a view already inflated from it. Each one ends in a
 * ViewDataBinding helper keyed by R.layout.activity_moble_top_up, which builds the concrete
 * subclass and calls the protected constructor with the mapped views. No field is a child binding,
 * so the constructor only stores the views and links nothing.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMobleTopUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPickContacts;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final Button btnSavePayments;

  @NonNull
  public final CheckBox cbFavourite;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final EditText etAmounts;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout lvAmount;

  @NonNull
  public final LinearLayout lvContacts;

  @NonNull
  public final LinearLayout lvNoSavePayments;

  @NonNull
  public final LinearLayout lvSetReminder;

  @NonNull
  public final TextView name;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView rvSavedPayment;

  @NonNull
  public final RelativeLayout scrollableView;

  @NonNull
  public final CardView shadowView;

  /**
   * SlidingUpPanelLayout here and CircleImageView below come from third-party libraries, so both
   * must be on the classpath for this type to load.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCashback;

  /**
   * tvImage is typed as a CircleImageView, not a TextView.
   */
  @NonNull
  public final CircleImageView tvImage;

  @NonNull
  public final TextView tvPayingAmount;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvSetReminder;

  /**
   * Parameters follow the field order, which is alphabetical by name. Many share a type (two
   * EditTexts, two TextInputLayouts, five LinearLayouts, six TextViews), so swapping a pair would
   * compile yet bind fields to the wrong views.
   */
  protected ActivityMobleTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPickContacts, AppCompatButton btnProceed, Button btnSavePayments,
      CheckBox cbFavourite, LinearLayout dragView, EditText etAmounts, EditText etPhoneNumber,
      LinearLayout lvAmount, LinearLayout lvContacts, LinearLayout lvNoSavePayments,
      LinearLayout lvSetReminder, TextView name, CoordinatorLayout rootLayout,
      RecyclerView rvSavedPayment, RelativeLayout scrollableView, CardView shadowView,
      SlidingUpPanelLayout slidingLayout, AppCompatSpinner spinnerAccount,
      TextInputLayout tilAmount, TextInputLayout tilPhoneNumber, TextView tvAmount,
      TextView tvCashback, CircleImageView tvImage, TextView tvPayingAmount,
      TextView tvServiceName, TextView tvSetReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPickContacts = btnPickContacts;
    this.btnProceed = btnProceed;
    this.btnSavePayments = btnSavePayments;
    this.cbFavourite = cbFavourite;
    this.dragView = dragView;
    this.etAmounts = etAmounts;
    this.etPhoneNumber = etPhoneNumber;
    this.lvAmount = lvAmount;
    this.lvContacts = lvContacts;
    this.lvNoSavePayments = lvNoSavePayments;
    this.lvSetReminder = lvSetReminder;
    this.name = name;
    this.rootLayout = rootLayout;
    this.rvSavedPayment = rvSavedPayment;
    this.scrollableView = scrollableView;
    this.shadowView = shadowView;
    this.slidingLayout = slidingLayout;
    this.spinnerAccount = spinnerAccount;
    this.tilAmount = tilAmount;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tvAmount = tvAmount;
    this.tvCashback = tvCashback;
    this.tvImage = tvImage;
    this.tvPayingAmount = tvPayingAmount;
    this.tvServiceName = tvServiceName;
    this.tvSetReminder = tvSetReminder;
  }

  @NonNull
  public static ActivityMobleTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Root gives layout params and receives the view only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobleTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobleTopUpBinding>inflateInternal(inflater, R.layout.activity_moble_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobleTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and so with no layout params taken from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobleTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the three-argument form with a null root and attachToRoot false, but it
    // takes an explicit component.
    return ViewDataBinding.<ActivityMobleTopUpBinding>inflateInternal(inflater, R.layout.activity_moble_top_up, null, false, component);
  }

  public static ActivityMobleTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobleTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_moble_top_up inflation, because the lookup uses
    // this layout id and the result is cast to this type.
    return (ActivityMobleTopUpBinding)bind(component, view, R.layout.activity_moble_top_up);
  }
}
