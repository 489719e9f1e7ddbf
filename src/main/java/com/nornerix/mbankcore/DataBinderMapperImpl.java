/*
 * Maps Android layout resources to data-binding classes, so a tagged root view can be wrapped in
 * the binding class that matches its layout. A resource id is first turned into a small local
 * number by a sparse table. A switch on that number then checks the root view's tag string and
 * builds the matching binding, or throws when the tag is absent or does not match. A second table
 * turns tag strings back into resource ids, and a third turns numeric binding ids into names. Both
 * are built the first time they are read. The mapper also reports one extra mapper to consult
 * alongside it.
 */
package com.nornerix.mbankcore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.databinding.ActivityBankListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityBrokerListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityBrokerPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityBusSeatPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityChargeBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityConfirmQrPayBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityCoopDepositBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityCreditCardBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityDownloadBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityFavriouteAccountBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityFindAgentBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityGatewayListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityInsuracngePaymentConatinerBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityLoadFundBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityMobleTopUpBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityNoticeListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityPaymentDetailsActivirtyBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityPaymentSuccesfulBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityPdfViewerBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRegisterUserBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRemittanceBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRemittanceFlavorsBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRemittanceResponseBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRequestAccountBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRideBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySelectCityBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySelectCounterBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySelectDistrictBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySendMoney2BindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySendMoney3BindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySendRemitBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityServiceListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySetupPasswordBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySignUpBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTestBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTicketDashboardBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTicketListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTopUpDetailsActiviyBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTopUpNeaBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTrackMoneyBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTrafficPaymentFragmentBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTransactionDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityWebPageBindingImpl;
import com.nornerix.mbankcore.databinding.AdapterBusSelectBindingImpl;
import com.nornerix.mbankcore.databinding.AdapterListQrCompanionsBindingImpl;
import com.nornerix.mbankcore.databinding.ContentTicketBindingImpl;
import com.nornerix.mbankcore.databinding.CustomToolbar1BindingImpl;
import com.nornerix.mbankcore.databinding.CustomToolbarBindingImpl;
import com.nornerix.mbankcore.databinding.DialogSelectBusSeatBindingImpl;
import com.nornerix.mbankcore.databinding.DistrictListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBlankTransferFragmentsDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBrokerListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBrokerPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBrokerPaymentDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBusPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentConfimationBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentConfirmationPageBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentCreditCardBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentCreditCardPaymentDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentDatapackPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentDematPayment1BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentDematPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentFileDownloadBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentFindAgentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentGovernmentPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInfoDialogBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInputAccoutAmountBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceView12BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceView1BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceView2BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceView3BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceViewBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceViewPrabhuNonLifeBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInternetPayment1BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInternetPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentLoadFundAmountDialogBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentPathaoPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentPaymentConfirmationBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentPaymentDetailsDialogBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentPaymentDialogeBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentReceiverDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentRegisterUserBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentRegisterUsersBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentRemittanceBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentRemittanceResponseBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentResponseNewBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSavePaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSeatTypeBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSendRemitMoneyBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSendTrackMoneyBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSenderDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSetReminderBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSetRemindernewBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentTicketListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentTootleBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentTootlePaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentTrackMoneyBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentTransactionDetaisBindingImpl;
import com.nornerix.mbankcore.databinding.ItemAgentBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowAmountBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowBankingServicesBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowBindingBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowBrokerListBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowBusFlightTicketBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowFavriouteAccountBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowInsuranceListBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowMovieBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowNeaPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowRemittanceBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowServicesBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowTicketBindingImpl;
import com.nornerix.mbankcore.databinding.LayourToolbarNewBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutCreditCardBankListBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutCustomerDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutSampledownloadBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutTimeIndicatorBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutToolbarBindingImpl;
import com.nornerix.mbankcore.databinding.RowTransactionBindingImpl;
import com.nornerix.mbankcore.databinding.SnippetRemitConfirmationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper whose overrides the data binding runtime calls. Every
 * answer comes from three fixed tables that are filled in static blocks and never changed
 * afterwards, so one instance can be shared. Adding a layout means touching four places that must
 * agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag
 * literal, and a put into InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 120, one per layout. Zero is never used, because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not one
   * of ours". Values must also stay distinct, since each one is a switch case label and duplicate
   * labels do not compile.
   */
  private static final int LAYOUT_ACTIVITYBANKLIST = 1;

  private static final int LAYOUT_ACTIVITYBROKERLIST = 2;

  private static final int LAYOUT_ACTIVITYBROKERPAYMENT = 3;

  private static final int LAYOUT_ACTIVITYBUSSEATPAYMENT = 4;

  private static final int LAYOUT_ACTIVITYCHARGE = 5;

  private static final int LAYOUT_ACTIVITYCONFIRMQRPAY = 6;

  private static final int LAYOUT_ACTIVITYCOOPDEPOSIT = 7;

  private static final int LAYOUT_ACTIVITYCREDITCARD = 8;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 9;

  private static final int LAYOUT_ACTIVITYFAVRIOUTEACCOUNT = 10;

  private static final int LAYOUT_ACTIVITYFINDAGENT = 11;

  private static final int LAYOUT_ACTIVITYGATEWAYLIST = 12;

  /**
   * The misspellings in this name are part of the layout resource name. The constant, the R.layout
   * field, the tag literal "layout/activity_insuracnge_payment_conatiner_0" and the binding class
   * all use the same letters, and correcting only one of them breaks the link between resource id,
   * tag and binding.
   */
  private static final int LAYOUT_ACTIVITYINSURACNGEPAYMENTCONATINER = 13;

  private static final int LAYOUT_ACTIVITYLOADFUND = 14;

  private static final int LAYOUT_ACTIVITYMOBLETOPUP = 15;

  private static final int LAYOUT_ACTIVITYNOTICELIST = 16;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAILSACTIVIRTY = 17;

  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESFUL = 18;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 19;

  private static final int LAYOUT_ACTIVITYREGISTERUSER = 20;

  private static final int LAYOUT_ACTIVITYREMITTANCE = 21;

  private static final int LAYOUT_ACTIVITYREMITTANCEFLAVORS = 22;

  private static final int LAYOUT_ACTIVITYREMITTANCERESPONSE = 23;

  private static final int LAYOUT_ACTIVITYREQUESTACCOUNT = 24;

  private static final int LAYOUT_ACTIVITYRIDE = 25;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 26;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTER = 27;

  private static final int LAYOUT_ACTIVITYSELECTDISTRICT = 28;

  /**
   * Digits in a layout name are kept as they are and run straight into the constant name. The
   * matching tag is "layout/activity_send_money2_0": the "_0" suffix follows the digit, so
   * "activity_send_money2" and "activity_send_money3" (30) never collide in either the switch or
   * the tag map.
   */
  private static final int LAYOUT_ACTIVITYSENDMONEY2 = 29;

  private static final int LAYOUT_ACTIVITYSENDMONEY3 = 30;

  private static final int LAYOUT_ACTIVITYSENDREMIT = 31;

  private static final int LAYOUT_ACTIVITYSERVICELIST = 32;

  private static final int LAYOUT_ACTIVITYSETUPPASSWORD = 33;

  private static final int LAYOUT_ACTIVITYSIGNUP = 34;

  private static final int LAYOUT_ACTIVITYTEST = 35;

  private static final int LAYOUT_ACTIVITYTICKETDASHBOARD = 36;

  private static final int LAYOUT_ACTIVITYTICKETLIST = 37;

  private static final int LAYOUT_ACTIVITYTOPUPDETAILSACTIVIY = 38;

  private static final int LAYOUT_ACTIVITYTOPUPNEA = 39;

  private static final int LAYOUT_ACTIVITYTRACKMONEY = 40;

  private static final int LAYOUT_ACTIVITYTRAFFICPAYMENTFRAGMENT = 41;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAILS = 42;

  private static final int LAYOUT_ACTIVITYWEBPAGE = 43;

  private static final int LAYOUT_ADAPTERBUSSELECT = 44;

  private static final int LAYOUT_ADAPTERLISTQRCOMPANIONS = 45;

  private static final int LAYOUT_CONTENTTICKET = 46;

  /**
   * custom_toolbar (47) and custom_toolbar1 (48) are separate layouts with separate ids. A view
   * tagged "layout/custom_toolbar_0" is accepted only by case 47, and the same tag arriving with
   * the custom_toolbar1 resource id reaches case 48 and throws IllegalArgumentException.
   */
  private static final int LAYOUT_CUSTOMTOOLBAR = 47;

  private static final int LAYOUT_CUSTOMTOOLBAR1 = 48;

  private static final int LAYOUT_DIALOGSELECTBUSSEAT = 49;

  private static final int LAYOUT_DISTRICTLIST = 50;

  private static final int LAYOUT_FRAGMENTBLANKTRANSFERFRAGMENTSDETAILS = 51;

  private static final int LAYOUT_FRAGMENTBROKERLIST = 52;

  private static final int LAYOUT_FRAGMENTBROKERPAYMENT = 53;

  private static final int LAYOUT_FRAGMENTBROKERPAYMENTDETAILS = 54;

  private static final int LAYOUT_FRAGMENTBUSPAYMENT = 55;

  private static final int LAYOUT_FRAGMENTCONFIMATION = 56;

  private static final int LAYOUT_FRAGMENTCONFIRMATIONPAGE = 57;

  private static final int LAYOUT_FRAGMENTCREDITCARD = 58;

  private static final int LAYOUT_FRAGMENTCREDITCARDPAYMENTDETAILS = 59;

  private static final int LAYOUT_FRAGMENTDATAPACKPAYMENT = 60;

  /**
   * The numbers follow the sort order of the layout file names, so "fragment_demat_payment" gets
   * 61 and "fragment_demat_payment1" gets 62, one after the other. Nothing reads the numbers as an
   * order, though; they only need to be positive and unique.
   */
  private static final int LAYOUT_FRAGMENTDEMATPAYMENT = 61;

  private static final int LAYOUT_FRAGMENTDEMATPAYMENT1 = 62;

  private static final int LAYOUT_FRAGMENTFILEDOWNLOAD = 63;

  private static final int LAYOUT_FRAGMENTFINDAGENT = 64;

  private static final int LAYOUT_FRAGMENTGOVERNMENTPAYMENT = 65;

  private static final int LAYOUT_FRAGMENTINFODIALOG = 66;

  private static final int LAYOUT_FRAGMENTINPUTACCOUTAMOUNT = 67;

  private static final int LAYOUT_FRAGMENTINSURANCELIST = 68;

  private static final int LAYOUT_FRAGMENTINSURANCEVIEW = 69;

  private static final int LAYOUT_FRAGMENTINSURANCEVIEW1 = 70;

  /**
   * Because numbering follows string order, "fragment_insurance_view12" (71) sits between
   * "fragment_insurance_view1" (70) and "fragment_insurance_view2" (72), not after view3 (73).
   * Anyone inserting a layout can pick any unused positive value; renumbering existing ones is not
   * needed.
   */
  private static final int LAYOUT_FRAGMENTINSURANCEVIEW12 = 71;

  private static final int LAYOUT_FRAGMENTINSURANCEVIEW2 = 72;

  private static final int LAYOUT_FRAGMENTINSURANCEVIEW3 = 73;

  private static final int LAYOUT_FRAGMENTINSURANCEVIEWPRABHUNONLIFE = 74;

  private static final int LAYOUT_FRAGMENTINTERNETPAYMENT = 75;

  private static final int LAYOUT_FRAGMENTINTERNETPAYMENT1 = 76;

  private static final int LAYOUT_FRAGMENTLOADFUNDAMOUNTDIALOG = 77;

  private static final int LAYOUT_FRAGMENTPATHAOPAYMENT = 78;

  private static final int LAYOUT_FRAGMENTPAYMENTCONFIRMATION = 79;

  private static final int LAYOUT_FRAGMENTPAYMENTDETAILSDIALOG = 80;

  private static final int LAYOUT_FRAGMENTPAYMENTDIALOGE = 81;

  private static final int LAYOUT_FRAGMENTRECEIVERDETAILS = 82;

  private static final int LAYOUT_FRAGMENTREGISTERUSER = 83;

  private static final int LAYOUT_FRAGMENTREGISTERUSERS = 84;

  private static final int LAYOUT_FRAGMENTREMITTANCE = 85;

  private static final int LAYOUT_FRAGMENTREMITTANCERESPONSE = 86;

  private static final int LAYOUT_FRAGMENTRESPONSENEW = 87;

  private static final int LAYOUT_FRAGMENTSAVEPAYMENT = 88;

  private static final int LAYOUT_FRAGMENTSEATTYPE = 89;

  /**
   * Declared before 90 and 91 yet numbered 92. The fields are listed in the order of their
   * constant names, where "FRAGMENTSENDE..." sorts before "FRAGMENTSENDR...". The numbers follow
   * the layout names, where "fragment_send_remit_money" and "fragment_send_track_money" sort
   * before "fragment_sender_details" because '_' comes before 'e' in ASCII. Declaration order has
   * no effect on behaviour.
   */
  private static final int LAYOUT_FRAGMENTSENDERDETAILS = 92;

  /**
   * Value 90 pairs with R.layout.fragment_send_remit_money in the lookup and with the
   * "layout/fragment_send_remit_money_0" tag in the switch. Giving this constant the same value as
   * LAYOUT_FRAGMENTSENDERDETAILS would make two case labels equal and stop the switch from
   * compiling.
   */
  private static final int LAYOUT_FRAGMENTSENDREMITMONEY = 90;

  private static final int LAYOUT_FRAGMENTSENDTRACKMONEY = 91;

  private static final int LAYOUT_FRAGMENTSETREMINDER = 93;

  private static final int LAYOUT_FRAGMENTSETREMINDERNEW = 94;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 95;

  private static final int LAYOUT_FRAGMENTTOOTLE = 96;

  private static final int LAYOUT_FRAGMENTTOOTLEPAYMENT = 97;

  private static final int LAYOUT_FRAGMENTTRACKMONEY = 98;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAIS = 99;

  private static final int LAYOUT_ITEMAGENT = 100;

  private static final int LAYOUT_ITEMROWAMOUNT = 101;

  private static final int LAYOUT_ITEMROWBANKINGSERVICES = 102;

  private static final int LAYOUT_ITEMROWBINDING = 103;

  private static final int LAYOUT_ITEMROWBROKERLIST = 104;

  private static final int LAYOUT_ITEMROWBUSFLIGHTTICKET = 105;

  private static final int LAYOUT_ITEMROWFAVRIOUTEACCOUNT = 106;

  private static final int LAYOUT_ITEMROWINSURANCELIST = 107;

  private static final int LAYOUT_ITEMROWMOVIE = 108;

  private static final int LAYOUT_ITEMROWNEAPAYMENT = 109;

  private static final int LAYOUT_ITEMROWREMITTANCE = 110;

  private static final int LAYOUT_ITEMROWSERVICES = 111;

  private static final int LAYOUT_ITEMROWTICKET = 112;

  /**
   * "layour" is kept letter for letter from the layout name. This layout is distinct from
   * layout_toolbar (118), so the two constants, tags and binding classes must not be merged.
   */
  private static final int LAYOUT_LAYOURTOOLBARNEW = 113;

  private static final int LAYOUT_LAYOUTCREDITCARDBANKLIST = 114;

  private static final int LAYOUT_LAYOUTCUSTOMERDETAILS = 115;

  private static final int LAYOUT_LAYOUTSAMPLEDOWNLOAD = 116;

  private static final int LAYOUT_LAYOUTTIMEINDICATOR = 117;

  private static final int LAYOUT_LAYOUTTOOLBAR = 118;

  private static final int LAYOUT_ROWTRANSACTION = 119;

  /**
   * The highest local id, 120, equals the number of layouts. It also equals the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys, so adding a layout raises
   * all three numbers together.
   */
  private static final int LAYOUT_SNIPPETREMITCONFIRMATION = 120;

  /**
   * Keyed by the app-wide R.layout resource id, valued by the local LAYOUT_ constant. A capacity
   * of 120 holds every entry without the array growing. A lookup of any other resource id yields
   * 0, which getDataBinder treats as "not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(120);

  static {
    // Runs once, when the class is initialised and before any override can execute, so
    // getDataBinder always sees the full table. Each put keys on a resource id; putting the same
    // key twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broker_list, LAYOUT_ACTIVITYBROKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broker_payment, LAYOUT_ACTIVITYBROKERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_seat_payment, LAYOUT_ACTIVITYBUSSEATPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_qr_pay, LAYOUT_ACTIVITYCONFIRMQRPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coop_deposit, LAYOUT_ACTIVITYCOOPDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card, LAYOUT_ACTIVITYCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favrioute_account, LAYOUT_ACTIVITYFAVRIOUTEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_agent, LAYOUT_ACTIVITYFINDAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gateway_list, LAYOUT_ACTIVITYGATEWAYLIST);
    // The key and value names here must match the switch case
    // LAYOUT_ACTIVITYINSURACNGEPAYMENTCONATINER exactly. If this line were dropped, the layout
    // would look up to 0 and getDataBinder would return null for it instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insuracnge_payment_conatiner, LAYOUT_ACTIVITYINSURACNGEPAYMENTCONATINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_fund, LAYOUT_ACTIVITYLOADFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moble_top_up, LAYOUT_ACTIVITYMOBLETOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_details_activirty, LAYOUT_ACTIVITYPAYMENTDETAILSACTIVIRTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_succesful, LAYOUT_ACTIVITYPAYMENTSUCCESFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_user, LAYOUT_ACTIVITYREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remittance, LAYOUT_ACTIVITYREMITTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remittance_flavors, LAYOUT_ACTIVITYREMITTANCEFLAVORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remittance_response, LAYOUT_ACTIVITYREMITTANCERESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_account, LAYOUT_ACTIVITYREQUESTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride, LAYOUT_ACTIVITYRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_counter, LAYOUT_ACTIVITYSELECTCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_district, LAYOUT_ACTIVITYSELECTDISTRICT);
    // Trace for R.layout.activity_send_money2: the lookup yields 29, the switch reaches case
    // LAYOUT_ACTIVITYSENDMONEY2, and a tag of "layout/activity_send_money2_0" produces
    // ActivitySendMoney2BindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_money2, LAYOUT_ACTIVITYSENDMONEY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_money3, LAYOUT_ACTIVITYSENDMONEY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_remit, LAYOUT_ACTIVITYSENDREMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_list, LAYOUT_ACTIVITYSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_password, LAYOUT_ACTIVITYSETUPPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_dashboard, LAYOUT_ACTIVITYTICKETDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_list, LAYOUT_ACTIVITYTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up_details_activiy, LAYOUT_ACTIVITYTOPUPDETAILSACTIVIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up_nea, LAYOUT_ACTIVITYTOPUPNEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_money, LAYOUT_ACTIVITYTRACKMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_payment_fragment, LAYOUT_ACTIVITYTRAFFICPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_details, LAYOUT_ACTIVITYTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_page, LAYOUT_ACTIVITYWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bus_select, LAYOUT_ADAPTERBUSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_qr_companions, LAYOUT_ADAPTERLISTQRCOMPANIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_ticket, LAYOUT_CONTENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    // Separate entry from custom_toolbar on the line above. Each resource id maps to its own local
    // id, which the switch uses to choose CustomToolbar1BindingImpl rather than
    // CustomToolbarBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar1, LAYOUT_CUSTOMTOOLBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_bus_seat, LAYOUT_DIALOGSELECTBUSSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.district_list, LAYOUT_DISTRICTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank_transfer_fragments_details, LAYOUT_FRAGMENTBLANKTRANSFERFRAGMENTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_list, LAYOUT_FRAGMENTBROKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_payment, LAYOUT_FRAGMENTBROKERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_payment_details, LAYOUT_FRAGMENTBROKERPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bus_payment, LAYOUT_FRAGMENTBUSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confimation, LAYOUT_FRAGMENTCONFIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation_page, LAYOUT_FRAGMENTCONFIRMATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card, LAYOUT_FRAGMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_payment_details, LAYOUT_FRAGMENTCREDITCARDPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_datapack_payment, LAYOUT_FRAGMENTDATAPACKPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demat_payment, LAYOUT_FRAGMENTDEMATPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demat_payment1, LAYOUT_FRAGMENTDEMATPAYMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_download, LAYOUT_FRAGMENTFILEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_agent, LAYOUT_FRAGMENTFINDAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_government_payment, LAYOUT_FRAGMENTGOVERNMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_dialog, LAYOUT_FRAGMENTINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_accout_amount, LAYOUT_FRAGMENTINPUTACCOUTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_list, LAYOUT_FRAGMENTINSURANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view, LAYOUT_FRAGMENTINSURANCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view1, LAYOUT_FRAGMENTINSURANCEVIEW1);
    // Listed between view1 and view2 to match the numbering, but put order does not matter to
    // SparseIntArray, which keeps its keys sorted by resource id whatever the insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view12, LAYOUT_FRAGMENTINSURANCEVIEW12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view2, LAYOUT_FRAGMENTINSURANCEVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view3, LAYOUT_FRAGMENTINSURANCEVIEW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view_prabhu_non_life, LAYOUT_FRAGMENTINSURANCEVIEWPRABHUNONLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internet_payment, LAYOUT_FRAGMENTINTERNETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internet_payment1, LAYOUT_FRAGMENTINTERNETPAYMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_load_fund_amount_dialog, LAYOUT_FRAGMENTLOADFUNDAMOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pathao_payment, LAYOUT_FRAGMENTPATHAOPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_confirmation, LAYOUT_FRAGMENTPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_details_dialog, LAYOUT_FRAGMENTPAYMENTDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_dialoge, LAYOUT_FRAGMENTPAYMENTDIALOGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receiver_details, LAYOUT_FRAGMENTRECEIVERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_user, LAYOUT_FRAGMENTREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_users, LAYOUT_FRAGMENTREGISTERUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remittance, LAYOUT_FRAGMENTREMITTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remittance_response, LAYOUT_FRAGMENTREMITTANCERESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_response_new, LAYOUT_FRAGMENTRESPONSENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_payment, LAYOUT_FRAGMENTSAVEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seat_type, LAYOUT_FRAGMENTSEATTYPE);
    // Puts for 90, 91 and 92 appear in numeric order here, unlike the field declarations above.
    // Each pairing of a resource id with its constant is what counts, not the position of the
    // line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_remit_money, LAYOUT_FRAGMENTSENDREMITMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_track_money, LAYOUT_FRAGMENTSENDTRACKMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sender_details, LAYOUT_FRAGMENTSENDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_reminder, LAYOUT_FRAGMENTSETREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_remindernew, LAYOUT_FRAGMENTSETREMINDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tootle, LAYOUT_FRAGMENTTOOTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tootle_payment, LAYOUT_FRAGMENTTOOTLEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_money, LAYOUT_FRAGMENTTRACKMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_detais, LAYOUT_FRAGMENTTRANSACTIONDETAIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agent, LAYOUT_ITEMAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_amount, LAYOUT_ITEMROWAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_banking_services, LAYOUT_ITEMROWBANKINGSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_binding, LAYOUT_ITEMROWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_broker_list, LAYOUT_ITEMROWBROKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_bus_flight_ticket, LAYOUT_ITEMROWBUSFLIGHTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_favrioute_account, LAYOUT_ITEMROWFAVRIOUTEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_insurance_list, LAYOUT_ITEMROWINSURANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_movie, LAYOUT_ITEMROWMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_nea_payment, LAYOUT_ITEMROWNEAPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_remittance, LAYOUT_ITEMROWREMITTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_services, LAYOUT_ITEMROWSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_ticket, LAYOUT_ITEMROWTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layour_toolbar_new, LAYOUT_LAYOURTOOLBARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_card_bank_list, LAYOUT_LAYOUTCREDITCARDBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_details, LAYOUT_LAYOUTCUSTOMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sampledownload, LAYOUT_LAYOUTSAMPLEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_indicator, LAYOUT_LAYOUTTIMEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction, LAYOUT_ROWTRANSACTION);
    // Last of 120 puts, one per LAYOUT_ constant. A constant without a put here is unreachable in
    // the switch, because its resource id would look up to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snippet_remit_confirmation, LAYOUT_SNIPPETREMITCONFIRMATION);
  }

  /**
   * Builds a binding for a single inflated root view. layoutId is a resource id and is translated
   * to a local id first. The view's tag then selects the exact binding class. Returns null for
   * layouts outside the table, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_charge yields 5, so case LAYOUT_ACTIVITYCHARGE is taken. A
    // resource id never put into the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The zero check turns unknown layouts into a plain null result without reading the tag, so a
    // view from a layout this mapper does not handle never triggers the exceptions below.
    if(localizedLayoutId > 0) {
      // Read only after the layout is known to be one of ours. A null view would fail here with
      // NullPointerException, because no null check comes first.
      final Object tag = view.getTag();
      // Every case below decides by comparing the tag, so a missing tag is rejected once here with
      // a generic RuntimeException before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. No case falls through into the next,
      // and each of the 120 local ids the lookup can yield has exactly one case.
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_bank_list gives 1. A tag of "layout/activity_bank_list_0"
        // returns a new ActivityBankListBindingImpl. Any other non-null tag, such as
        // "layout/activity_bank_list_1", ends in the exception below.
        case  LAYOUT_ACTIVITYBANKLIST: {
          // Calling equals on the literal means a tag that is not a String simply compares false
          // and ends in IllegalArgumentException rather than a ClassCastException. The match is
          // exact and case-sensitive.
          if ("layout/activity_bank_list_0".equals(tag)) {
            // The component and the view are passed straight to the binding constructor. A fresh
            // binding object is created on every call; nothing is cached in this mapper.
            return new ActivityBankListBindingImpl(component, view);
          }
          // String concatenation renders the received tag through String.valueOf, so the message
          // shows whatever object was set as the tag. IllegalArgumentException extends
          // RuntimeException, so callers need no checked-exception handling.
          throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROKERLIST: {
          if ("layout/activity_broker_list_0".equals(tag)) {
            return new ActivityBrokerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROKERPAYMENT: {
          if ("layout/activity_broker_payment_0".equals(tag)) {
            return new ActivityBrokerPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broker_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSSEATPAYMENT: {
          if ("layout/activity_bus_seat_payment_0".equals(tag)) {
            return new ActivityBusSeatPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_seat_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGE: {
          if ("layout/activity_charge_0".equals(tag)) {
            return new ActivityChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMQRPAY: {
          if ("layout/activity_confirm_qr_pay_0".equals(tag)) {
            return new ActivityConfirmQrPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_qr_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOOPDEPOSIT: {
          if ("layout/activity_coop_deposit_0".equals(tag)) {
            return new ActivityCoopDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coop_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITCARD: {
          if ("layout/activity_credit_card_0".equals(tag)) {
            return new ActivityCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        // "favrioute" is spelled here exactly as in the layout name, the R.layout field and the
        // binding class. The tag must contain those same letters, or the case throws.
        case  LAYOUT_ACTIVITYFAVRIOUTEACCOUNT: {
          if ("layout/activity_favrioute_account_0".equals(tag)) {
            return new ActivityFavriouteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favrioute_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDAGENT: {
          if ("layout/activity_find_agent_0".equals(tag)) {
            return new ActivityFindAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGATEWAYLIST: {
          if ("layout/activity_gateway_list_0".equals(tag)) {
            return new ActivityGatewayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gateway_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSURACNGEPAYMENTCONATINER: {
          if ("layout/activity_insuracnge_payment_conatiner_0".equals(tag)) {
            return new ActivityInsuracngePaymentConatinerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insuracnge_payment_conatiner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADFUND: {
          if ("layout/activity_load_fund_0".equals(tag)) {
            return new ActivityLoadFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBLETOPUP: {
          if ("layout/activity_moble_top_up_0".equals(tag)) {
            return new ActivityMobleTopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moble_top_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICELIST: {
          if ("layout/activity_notice_list_0".equals(tag)) {
            return new ActivityNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTDETAILSACTIVIRTY: {
          if ("layout/activity_payment_details_activirty_0".equals(tag)) {
            return new ActivityPaymentDetailsActivirtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_details_activirty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTSUCCESFUL: {
          if ("layout/activity_payment_succesful_0".equals(tag)) {
            return new ActivityPaymentSuccesfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_succesful is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEWER: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new ActivityPdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERUSER: {
          if ("layout/activity_register_user_0".equals(tag)) {
            return new ActivityRegisterUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMITTANCE: {
          if ("layout/activity_remittance_0".equals(tag)) {
            return new ActivityRemittanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remittance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMITTANCEFLAVORS: {
          if ("layout/activity_remittance_flavors_0".equals(tag)) {
            return new ActivityRemittanceFlavorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remittance_flavors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMITTANCERESPONSE: {
          if ("layout/activity_remittance_response_0".equals(tag)) {
            return new ActivityRemittanceResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remittance_response is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTACCOUNT: {
          if ("layout/activity_request_account_0".equals(tag)) {
            return new ActivityRequestAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDE: {
          if ("layout/activity_ride_0".equals(tag)) {
            return new ActivityRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new ActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOUNTER: {
          if ("layout/activity_select_counter_0".equals(tag)) {
            return new ActivitySelectCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDISTRICT: {
          if ("layout/activity_select_district_0".equals(tag)) {
            return new ActivitySelectDistrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_district is invalid. Received: " + tag);
        }
        // The only tag accepted here is "layout/activity_send_money2_0". A view tagged for
        // activity_send_money3 arriving with this layout's resource id is rejected, not redirected
        // to case 30.
        case  LAYOUT_ACTIVITYSENDMONEY2: {
          if ("layout/activity_send_money2_0".equals(tag)) {
            return new ActivitySendMoney2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_money2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDMONEY3: {
          if ("layout/activity_send_money3_0".equals(tag)) {
            return new ActivitySendMoney3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_money3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDREMIT: {
          if ("layout/activity_send_remit_0".equals(tag)) {
            return new ActivitySendRemitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_remit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICELIST: {
          if ("layout/activity_service_list_0".equals(tag)) {
            return new ActivityServiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPPASSWORD: {
          if ("layout/activity_setup_password_0".equals(tag)) {
            return new ActivitySetupPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETDASHBOARD: {
          if ("layout/activity_ticket_dashboard_0".equals(tag)) {
            return new ActivityTicketDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETLIST: {
          if ("layout/activity_ticket_list_0".equals(tag)) {
            return new ActivityTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPUPDETAILSACTIVIY: {
          if ("layout/activity_top_up_details_activiy_0".equals(tag)) {
            return new ActivityTopUpDetailsActiviyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_up_details_activiy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPUPNEA: {
          if ("layout/activity_top_up_nea_0".equals(tag)) {
            return new ActivityTopUpNeaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_up_nea is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKMONEY: {
          if ("layout/activity_track_money_0".equals(tag)) {
            return new ActivityTrackMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAFFICPAYMENTFRAGMENT: {
          if ("layout/activity_traffic_payment_fragment_0".equals(tag)) {
            return new ActivityTrafficPaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONDETAILS: {
          if ("layout/activity_transaction_details_0".equals(tag)) {
            return new ActivityTransactionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPAGE: {
          if ("layout/activity_web_page_0".equals(tag)) {
            return new ActivityWebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBUSSELECT: {
          if ("layout/adapter_bus_select_0".equals(tag)) {
            return new AdapterBusSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bus_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLISTQRCOMPANIONS: {
          if ("layout/adapter_list_qr_companions_0".equals(tag)) {
            return new AdapterListQrCompanionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_list_qr_companions is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTICKET: {
          if ("layout/content_ticket_0".equals(tag)) {
            return new ContentTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBAR: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        // Shows that the tag check, not just the resource id, guards the result. This case accepts
        // only "layout/custom_toolbar1_0", so a view inflated from custom_toolbar but paired with
        // this id throws here.
        case  LAYOUT_CUSTOMTOOLBAR1: {
          if ("layout/custom_toolbar1_0".equals(tag)) {
            return new CustomToolbar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTBUSSEAT: {
          if ("layout/dialog_select_bus_seat_0".equals(tag)) {
            return new DialogSelectBusSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_bus_seat is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTRICTLIST: {
          if ("layout/district_list_0".equals(tag)) {
            return new DistrictListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for district_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLANKTRANSFERFRAGMENTSDETAILS: {
          if ("layout/fragment_blank_transfer_fragments_details_0".equals(tag)) {
            return new FragmentBlankTransferFragmentsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blank_transfer_fragments_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROKERLIST: {
          if ("layout/fragment_broker_list_0".equals(tag)) {
            return new FragmentBrokerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROKERPAYMENT: {
          if ("layout/fragment_broker_payment_0".equals(tag)) {
            return new FragmentBrokerPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broker_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROKERPAYMENTDETAILS: {
          if ("layout/fragment_broker_payment_details_0".equals(tag)) {
            return new FragmentBrokerPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broker_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSPAYMENT: {
          if ("layout/fragment_bus_payment_0".equals(tag)) {
            return new FragmentBusPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIMATION: {
          if ("layout/fragment_confimation_0".equals(tag)) {
            return new FragmentConfimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confimation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMATIONPAGE: {
          if ("layout/fragment_confirmation_page_0".equals(tag)) {
            return new FragmentConfirmationPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITCARD: {
          if ("layout/fragment_credit_card_0".equals(tag)) {
            return new FragmentCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITCARDPAYMENTDETAILS: {
          if ("layout/fragment_credit_card_payment_details_0".equals(tag)) {
            return new FragmentCreditCardPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_card_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATAPACKPAYMENT: {
          if ("layout/fragment_datapack_payment_0".equals(tag)) {
            return new FragmentDatapackPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_datapack_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEMATPAYMENT: {
          if ("layout/fragment_demat_payment_0".equals(tag)) {
            return new FragmentDematPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_demat_payment is invalid. Received: " + tag);
        }
        // The class name FragmentDematPayment1BindingImpl keeps the trailing digit of the layout
        // name, in line with the rule seen throughout the switch: layout name in camel case plus
        // "BindingImpl".
        case  LAYOUT_FRAGMENTDEMATPAYMENT1: {
          if ("layout/fragment_demat_payment1_0".equals(tag)) {
            return new FragmentDematPayment1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_demat_payment1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILEDOWNLOAD: {
          if ("layout/fragment_file_download_0".equals(tag)) {
            return new FragmentFileDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDAGENT: {
          if ("layout/fragment_find_agent_0".equals(tag)) {
            return new FragmentFindAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOVERNMENTPAYMENT: {
          if ("layout/fragment_government_payment_0".equals(tag)) {
            return new FragmentGovernmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_government_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFODIALOG: {
          if ("layout/fragment_info_dialog_0".equals(tag)) {
            return new FragmentInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTACCOUTAMOUNT: {
          if ("layout/fragment_input_accout_amount_0".equals(tag)) {
            return new FragmentInputAccoutAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_accout_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCELIST: {
          if ("layout/fragment_insurance_list_0".equals(tag)) {
            return new FragmentInsuranceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCEVIEW: {
          if ("layout/fragment_insurance_view_0".equals(tag)) {
            return new FragmentInsuranceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCEVIEW1: {
          if ("layout/fragment_insurance_view1_0".equals(tag)) {
            return new FragmentInsuranceView1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_view1 is invalid. Received: " + tag);
        }
        // Case for local id 71. Both the resource id and the tag
        // "layout/fragment_insurance_view12_0" must agree with this case;
        // "layout/fragment_insurance_view1_0" is a different string and fails the equals test.
        case  LAYOUT_FRAGMENTINSURANCEVIEW12: {
          if ("layout/fragment_insurance_view12_0".equals(tag)) {
            return new FragmentInsuranceView12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_view12 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCEVIEW2: {
          if ("layout/fragment_insurance_view2_0".equals(tag)) {
            return new FragmentInsuranceView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_view2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCEVIEW3: {
          if ("layout/fragment_insurance_view3_0".equals(tag)) {
            return new FragmentInsuranceView3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_view3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCEVIEWPRABHUNONLIFE: {
          if ("layout/fragment_insurance_view_prabhu_non_life_0".equals(tag)) {
            return new FragmentInsuranceViewPrabhuNonLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_view_prabhu_non_life is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERNETPAYMENT: {
          if ("layout/fragment_internet_payment_0".equals(tag)) {
            return new FragmentInternetPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_internet_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERNETPAYMENT1: {
          if ("layout/fragment_internet_payment1_0".equals(tag)) {
            return new FragmentInternetPayment1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_internet_payment1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADFUNDAMOUNTDIALOG: {
          if ("layout/fragment_load_fund_amount_dialog_0".equals(tag)) {
            return new FragmentLoadFundAmountDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_load_fund_amount_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATHAOPAYMENT: {
          if ("layout/fragment_pathao_payment_0".equals(tag)) {
            return new FragmentPathaoPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pathao_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTCONFIRMATION: {
          if ("layout/fragment_payment_confirmation_0".equals(tag)) {
            return new FragmentPaymentConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTDETAILSDIALOG: {
          if ("layout/fragment_payment_details_dialog_0".equals(tag)) {
            return new FragmentPaymentDetailsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_details_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTDIALOGE: {
          if ("layout/fragment_payment_dialoge_0".equals(tag)) {
            return new FragmentPaymentDialogeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_dialoge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVERDETAILS: {
          if ("layout/fragment_receiver_details_0".equals(tag)) {
            return new FragmentReceiverDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receiver_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERUSER: {
          if ("layout/fragment_register_user_0".equals(tag)) {
            return new FragmentRegisterUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERUSERS: {
          if ("layout/fragment_register_users_0".equals(tag)) {
            return new FragmentRegisterUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_users is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMITTANCE: {
          if ("layout/fragment_remittance_0".equals(tag)) {
            return new FragmentRemittanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remittance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMITTANCERESPONSE: {
          if ("layout/fragment_remittance_response_0".equals(tag)) {
            return new FragmentRemittanceResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remittance_response is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESPONSENEW: {
          if ("layout/fragment_response_new_0".equals(tag)) {
            return new FragmentResponseNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_response_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEPAYMENT: {
          if ("layout/fragment_save_payment_0".equals(tag)) {
            return new FragmentSavePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEATTYPE: {
          if ("layout/fragment_seat_type_0".equals(tag)) {
            return new FragmentSeatTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seat_type is invalid. Received: " + tag);
        }
        // Case 90 is listed before 91 and 92 here. The switch picks a case by value, not by
        // position, so case order has no effect on which binding is built.
        case  LAYOUT_FRAGMENTSENDREMITMONEY: {
          if ("layout/fragment_send_remit_money_0".equals(tag)) {
            return new FragmentSendRemitMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_remit_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDTRACKMONEY: {
          if ("layout/fragment_send_track_money_0".equals(tag)) {
            return new FragmentSendTrackMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_track_money is invalid. Received: " + tag);
        }
        // Reached for local id 92 even though LAYOUT_FRAGMENTSENDERDETAILS is declared before the
        // constants for 90 and 91.
        case  LAYOUT_FRAGMENTSENDERDETAILS: {
          if ("layout/fragment_sender_details_0".equals(tag)) {
            return new FragmentSenderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sender_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETREMINDER: {
          if ("layout/fragment_set_reminder_0".equals(tag)) {
            return new FragmentSetReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETREMINDERNEW: {
          if ("layout/fragment_set_remindernew_0".equals(tag)) {
            return new FragmentSetRemindernewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_remindernew is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETLIST: {
          if ("layout/fragment_ticket_list_0".equals(tag)) {
            return new FragmentTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOTLE: {
          if ("layout/fragment_tootle_0".equals(tag)) {
            return new FragmentTootleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tootle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOTLEPAYMENT: {
          if ("layout/fragment_tootle_payment_0".equals(tag)) {
            return new FragmentTootlePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tootle_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKMONEY: {
          if ("layout/fragment_track_money_0".equals(tag)) {
            return new FragmentTrackMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONDETAIS: {
          if ("layout/fragment_transaction_detais_0".equals(tag)) {
            return new FragmentTransactionDetaisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_detais is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGENT: {
          if ("layout/item_agent_0".equals(tag)) {
            return new ItemAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWAMOUNT: {
          if ("layout/item_row_amount_0".equals(tag)) {
            return new ItemRowAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWBANKINGSERVICES: {
          if ("layout/item_row_banking_services_0".equals(tag)) {
            return new ItemRowBankingServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_banking_services is invalid. Received: " + tag);
        }
        // The doubled "BindingBinding" in the class name comes from the layout name
        // item_row_binding, which already ends in "binding", followed by the "BindingImpl" suffix
        // every case uses.
        case  LAYOUT_ITEMROWBINDING: {
          if ("layout/item_row_binding_0".equals(tag)) {
            return new ItemRowBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWBROKERLIST: {
          if ("layout/item_row_broker_list_0".equals(tag)) {
            return new ItemRowBrokerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_broker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWBUSFLIGHTTICKET: {
          if ("layout/item_row_bus_flight_ticket_0".equals(tag)) {
            return new ItemRowBusFlightTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_bus_flight_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWFAVRIOUTEACCOUNT: {
          if ("layout/item_row_favrioute_account_0".equals(tag)) {
            return new ItemRowFavriouteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_favrioute_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWINSURANCELIST: {
          if ("layout/item_row_insurance_list_0".equals(tag)) {
            return new ItemRowInsuranceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_insurance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWMOVIE: {
          if ("layout/item_row_movie_0".equals(tag)) {
            return new ItemRowMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWNEAPAYMENT: {
          if ("layout/item_row_nea_payment_0".equals(tag)) {
            return new ItemRowNeaPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_nea_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWREMITTANCE: {
          if ("layout/item_row_remittance_0".equals(tag)) {
            return new ItemRowRemittanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_remittance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWSERVICES: {
          if ("layout/item_row_services_0".equals(tag)) {
            return new ItemRowServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWTICKET: {
          if ("layout/item_row_ticket_0".equals(tag)) {
            return new ItemRowTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_ticket is invalid. Received: " + tag);
        }
        // "layour_toolbar_new" keeps its spelling in the tag. This case and the layout_toolbar
        // case below build different classes, so the two tags are not interchangeable.
        case  LAYOUT_LAYOURTOOLBARNEW: {
          if ("layout/layour_toolbar_new_0".equals(tag)) {
            return new LayourToolbarNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layour_toolbar_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCREDITCARDBANKLIST: {
          if ("layout/layout_credit_card_bank_list_0".equals(tag)) {
            return new LayoutCreditCardBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_credit_card_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMERDETAILS: {
          if ("layout/layout_customer_details_0".equals(tag)) {
            return new LayoutCustomerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_customer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSAMPLEDOWNLOAD: {
          if ("layout/layout_sampledownload_0".equals(tag)) {
            return new LayoutSampledownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sampledownload is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTIMEINDICATOR: {
          if ("layout/layout_time_indicator_0".equals(tag)) {
            return new LayoutTimeIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_time_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRANSACTION: {
          if ("layout/row_transaction_0".equals(tag)) {
            return new RowTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_transaction is invalid. Received: " + tag);
        }
        // Final case, local id 120. After it the switch closes with no default branch, which is
        // never needed, because every value the lookup can return has a case above.
        case  LAYOUT_SNIPPETREMITCONFIRMATION: {
          if ("layout/snippet_remit_confirmation_0".equals(tag)) {
            return new SnippetRemitConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snippet_remit_confirmation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, for a resource id outside the table. Every
    // path inside the switch has already returned or thrown.
    return null;
  }

  /**
   * Variant for a layout whose bindings span several root views. It rejects a null or empty array
   * and checks only the tag of the first view. No layout in this mapper has a multi-view case, so
   * every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guard before views[0]. Without it a null array would throw NullPointerException and an empty
    // one ArrayIndexOutOfBoundsException; here both give null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. Unknown layouts (result 0) skip the tag check
    // entirely and fall through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. Views at index 1 and later are never checked, so one
      // of them having a null tag does not cause an exception.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for known and unknown layouts alike once the tag check passes, because no switch
    // follows the check.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout resource id. The result can then be
   * passed to getDataBinder, which converts it to a local id and checks the same tag again.
   * Returns 0 for a null or unrecognised tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also yield null and thus 0 here, so this guard only short-circuits
    // the lookup and, for a null tag, avoids loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initialises InnerLayoutIdLookup and runs its static block, so the
    // 120-entry map is built on the first call to this method rather than when the outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/item_agent_0" gives R.layout.item_agent, while "layout/item_agent_1" or
    // "item_agent" gives 0. The Integer is unboxed only after the null check, so a missing key
    // never causes a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding id into its name using InnerBrLookup. Example: 2 gives
   * "paymentdetailModel" and 3 gives "broker". Any id other than 0 to 3 gives null, because
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup, building its table at that point.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one: a single mapper from the androidx base
   * adapters package. A new list and a new mapper instance are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class shares the simple name
    // DataBinderMapperImpl with this class, and the unqualified name would refer to this class
    // itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder so that its table is built only when convertBrIdToString first reads sKeys, not
   * when the outer class initialises.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 leaves room beyond the four entries put below. Keys are small consecutive
     * integers starting at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Key 0 maps to "_all". The remaining keys 1 to 3 each map to one name, and
      // convertBrIdToString returns these strings unchanged.
      sKeys.put(0, "_all");
      sKeys.put(1, "bankingeservice");
      sKeys.put(2, "paymentdetailModel");
      sKeys.put(3, "broker");
    }
  }

  /**
   * Nested holder for the tag-to-resource map, built only on the first getLayoutId call. It covers
   * the same 120 layouts as INTERNAL_LAYOUT_ID_LOOKUP, with a String key instead of a resource-id
   * key.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 120 becomes a 128-slot
     * table with a resize threshold of 96. Putting all 120 entries therefore crosses the threshold
     * once and doubles the table to 256 slots.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(120);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string the matching switch
      // case compares against. A key here and its literal in getDataBinder must change together,
      // or getLayoutId and getDataBinder disagree about which tags are valid.
      sKeys.put("layout/activity_bank_list_0", R.layout.activity_bank_list);
      sKeys.put("layout/activity_broker_list_0", R.layout.activity_broker_list);
      sKeys.put("layout/activity_broker_payment_0", R.layout.activity_broker_payment);
      sKeys.put("layout/activity_bus_seat_payment_0", R.layout.activity_bus_seat_payment);
      sKeys.put("layout/activity_charge_0", R.layout.activity_charge);
      sKeys.put("layout/activity_confirm_qr_pay_0", R.layout.activity_confirm_qr_pay);
      sKeys.put("layout/activity_coop_deposit_0", R.layout.activity_coop_deposit);
      sKeys.put("layout/activity_credit_card_0", R.layout.activity_credit_card);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_favrioute_account_0", R.layout.activity_favrioute_account);
      sKeys.put("layout/activity_find_agent_0", R.layout.activity_find_agent);
      sKeys.put("layout/activity_gateway_list_0", R.layout.activity_gateway_list);
      // Same spelling as the constant and the switch literal. A tag corrected here but not in the
      // switch would still resolve to a resource id, yet getDataBinder would reject it with
      // IllegalArgumentException.
      sKeys.put("layout/activity_insuracnge_payment_conatiner_0", R.layout.activity_insuracnge_payment_conatiner);
      sKeys.put("layout/activity_load_fund_0", R.layout.activity_load_fund);
      sKeys.put("layout/activity_moble_top_up_0", R.layout.activity_moble_top_up);
      sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
      sKeys.put("layout/activity_payment_details_activirty_0", R.layout.activity_payment_details_activirty);
      sKeys.put("layout/activity_payment_succesful_0", R.layout.activity_payment_succesful);
      sKeys.put("layout/activity_pdf_viewer_0", R.layout.activity_pdf_viewer);
      sKeys.put("layout/activity_register_user_0", R.layout.activity_register_user);
      sKeys.put("layout/activity_remittance_0", R.layout.activity_remittance);
      sKeys.put("layout/activity_remittance_flavors_0", R.layout.activity_remittance_flavors);
      sKeys.put("layout/activity_remittance_response_0", R.layout.activity_remittance_response);
      sKeys.put("layout/activity_request_account_0", R.layout.activity_request_account);
      sKeys.put("layout/activity_ride_0", R.layout.activity_ride);
      sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
      sKeys.put("layout/activity_select_counter_0", R.layout.activity_select_counter);
      sKeys.put("layout/activity_select_district_0", R.layout.activity_select_district);
      sKeys.put("layout/activity_send_money2_0", R.layout.activity_send_money2);
      sKeys.put("layout/activity_send_money3_0", R.layout.activity_send_money3);
      sKeys.put("layout/activity_send_remit_0", R.layout.activity_send_remit);
      sKeys.put("layout/activity_service_list_0", R.layout.activity_service_list);
      sKeys.put("layout/activity_setup_password_0", R.layout.activity_setup_password);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_ticket_dashboard_0", R.layout.activity_ticket_dashboard);
      sKeys.put("layout/activity_ticket_list_0", R.layout.activity_ticket_list);
      sKeys.put("layout/activity_top_up_details_activiy_0", R.layout.activity_top_up_details_activiy);
      sKeys.put("layout/activity_top_up_nea_0", R.layout.activity_top_up_nea);
      sKeys.put("layout/activity_track_money_0", R.layout.activity_track_money);
      sKeys.put("layout/activity_traffic_payment_fragment_0", R.layout.activity_traffic_payment_fragment);
      sKeys.put("layout/activity_transaction_details_0", R.layout.activity_transaction_details);
      sKeys.put("layout/activity_web_page_0", R.layout.activity_web_page);
      sKeys.put("layout/adapter_bus_select_0", R.layout.adapter_bus_select);
      sKeys.put("layout/adapter_list_qr_companions_0", R.layout.adapter_list_qr_companions);
      sKeys.put("layout/content_ticket_0", R.layout.content_ticket);
      sKeys.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
      // Distinct key from "layout/custom_toolbar_0" on the line above. HashMap matches the whole
      // string, so a shared prefix does not make these keys collide.
      sKeys.put("layout/custom_toolbar1_0", R.layout.custom_toolbar1);
      sKeys.put("layout/dialog_select_bus_seat_0", R.layout.dialog_select_bus_seat);
      sKeys.put("layout/district_list_0", R.layout.district_list);
      sKeys.put("layout/fragment_blank_transfer_fragments_details_0", R.layout.fragment_blank_transfer_fragments_details);
      sKeys.put("layout/fragment_broker_list_0", R.layout.fragment_broker_list);
      sKeys.put("layout/fragment_broker_payment_0", R.layout.fragment_broker_payment);
      sKeys.put("layout/fragment_broker_payment_details_0", R.layout.fragment_broker_payment_details);
      sKeys.put("layout/fragment_bus_payment_0", R.layout.fragment_bus_payment);
      sKeys.put("layout/fragment_confimation_0", R.layout.fragment_confimation);
      sKeys.put("layout/fragment_confirmation_page_0", R.layout.fragment_confirmation_page);
      sKeys.put("layout/fragment_credit_card_0", R.layout.fragment_credit_card);
      sKeys.put("layout/fragment_credit_card_payment_details_0", R.layout.fragment_credit_card_payment_details);
      sKeys.put("layout/fragment_datapack_payment_0", R.layout.fragment_datapack_payment);
      sKeys.put("layout/fragment_demat_payment_0", R.layout.fragment_demat_payment);
      sKeys.put("layout/fragment_demat_payment1_0", R.layout.fragment_demat_payment1);
      sKeys.put("layout/fragment_file_download_0", R.layout.fragment_file_download);
      sKeys.put("layout/fragment_find_agent_0", R.layout.fragment_find_agent);
      sKeys.put("layout/fragment_government_payment_0", R.layout.fragment_government_payment);
      sKeys.put("layout/fragment_info_dialog_0", R.layout.fragment_info_dialog);
      sKeys.put("layout/fragment_input_accout_amount_0", R.layout.fragment_input_accout_amount);
      sKeys.put("layout/fragment_insurance_list_0", R.layout.fragment_insurance_list);
      sKeys.put("layout/fragment_insurance_view_0", R.layout.fragment_insurance_view);
      sKeys.put("layout/fragment_insurance_view1_0", R.layout.fragment_insurance_view1);
      sKeys.put("layout/fragment_insurance_view12_0", R.layout.fragment_insurance_view12);
      sKeys.put("layout/fragment_insurance_view2_0", R.layout.fragment_insurance_view2);
      sKeys.put("layout/fragment_insurance_view3_0", R.layout.fragment_insurance_view3);
      sKeys.put("layout/fragment_insurance_view_prabhu_non_life_0", R.layout.fragment_insurance_view_prabhu_non_life);
      sKeys.put("layout/fragment_internet_payment_0", R.layout.fragment_internet_payment);
      sKeys.put("layout/fragment_internet_payment1_0", R.layout.fragment_internet_payment1);
      sKeys.put("layout/fragment_load_fund_amount_dialog_0", R.layout.fragment_load_fund_amount_dialog);
      sKeys.put("layout/fragment_pathao_payment_0", R.layout.fragment_pathao_payment);
      sKeys.put("layout/fragment_payment_confirmation_0", R.layout.fragment_payment_confirmation);
      sKeys.put("layout/fragment_payment_details_dialog_0", R.layout.fragment_payment_details_dialog);
      sKeys.put("layout/fragment_payment_dialoge_0", R.layout.fragment_payment_dialoge);
      sKeys.put("layout/fragment_receiver_details_0", R.layout.fragment_receiver_details);
      sKeys.put("layout/fragment_register_user_0", R.layout.fragment_register_user);
      sKeys.put("layout/fragment_register_users_0", R.layout.fragment_register_users);
      sKeys.put("layout/fragment_remittance_0", R.layout.fragment_remittance);
      sKeys.put("layout/fragment_remittance_response_0", R.layout.fragment_remittance_response);
      sKeys.put("layout/fragment_response_new_0", R.layout.fragment_response_new);
      sKeys.put("layout/fragment_save_payment_0", R.layout.fragment_save_payment);
      sKeys.put("layout/fragment_seat_type_0", R.layout.fragment_seat_type);
      sKeys.put("layout/fragment_send_remit_money_0", R.layout.fragment_send_remit_money);
      sKeys.put("layout/fragment_send_track_money_0", R.layout.fragment_send_track_money);
      // Listed after the send_remit and send_track entries, following the same string order as the
      // switch. For a HashMap the order of puts makes no difference to lookups.
      sKeys.put("layout/fragment_sender_details_0", R.layout.fragment_sender_details);
      sKeys.put("layout/fragment_set_reminder_0", R.layout.fragment_set_reminder);
      sKeys.put("layout/fragment_set_remindernew_0", R.layout.fragment_set_remindernew);
      sKeys.put("layout/fragment_ticket_list_0", R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_tootle_0", R.layout.fragment_tootle);
      sKeys.put("layout/fragment_tootle_payment_0", R.layout.fragment_tootle_payment);
      sKeys.put("layout/fragment_track_money_0", R.layout.fragment_track_money);
      sKeys.put("layout/fragment_transaction_detais_0", R.layout.fragment_transaction_detais);
      sKeys.put("layout/item_agent_0", R.layout.item_agent);
      sKeys.put("layout/item_row_amount_0", R.layout.item_row_amount);
      sKeys.put("layout/item_row_banking_services_0", R.layout.item_row_banking_services);
      sKeys.put("layout/item_row_binding_0", R.layout.item_row_binding);
      sKeys.put("layout/item_row_broker_list_0", R.layout.item_row_broker_list);
      sKeys.put("layout/item_row_bus_flight_ticket_0", R.layout.item_row_bus_flight_ticket);
      sKeys.put("layout/item_row_favrioute_account_0", R.layout.item_row_favrioute_account);
      sKeys.put("layout/item_row_insurance_list_0", R.layout.item_row_insurance_list);
      sKeys.put("layout/item_row_movie_0", R.layout.item_row_movie);
      sKeys.put("layout/item_row_nea_payment_0", R.layout.item_row_nea_payment);
      sKeys.put("layout/item_row_remittance_0", R.layout.item_row_remittance);
      sKeys.put("layout/item_row_services_0", R.layout.item_row_services);
      sKeys.put("layout/item_row_ticket_0", R.layout.item_row_ticket);
      sKeys.put("layout/layour_toolbar_new_0", R.layout.layour_toolbar_new);
      sKeys.put("layout/layout_credit_card_bank_list_0", R.layout.layout_credit_card_bank_list);
      sKeys.put("layout/layout_customer_details_0", R.layout.layout_customer_details);
      sKeys.put("layout/layout_sampledownload_0", R.layout.layout_sampledownload);
      sKeys.put("layout/layout_time_indicator_0", R.layout.layout_time_indicator);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/row_transaction_0", R.layout.row_transaction);
      // Last of 120 puts, matching the 120 layouts in INTERNAL_LAYOUT_ID_LOOKUP. A layout present
      // there but missing here can still be bound by getDataBinder, but getLayoutId would return 0
      // for its tag.
      sKeys.put("layout/snippet_remit_confirmation_0", R.layout.snippet_remit_confirmation);
    }
  }
}
