/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps to one request, and
 * its annotations supply the path, method, headers, query string, form fields or body. The method
 * returns an unexecuted Call that the caller runs once with execute or enqueue, or clones to run
 * again. Pre-login calls such as the token, sign-up and public get/ lookups carry at most a client
 * header, while account, payment and booking calls take an Authorization header string the caller
 * already holds. Many flows are pairs: a detail, charge or package lookup followed by a pay or
 * commit call that adds an account number and mPin. Several methods share one endpoint and differ
 * only in the parameters they send or the response type they decode into.
 */
package com.nornerix.mbankcore.network;

import com.google.gson.JsonObject;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.FullStatementModel;
import com.nornerix.mbankcore.brokerpayment.brokerlist.model.BrokerListResponse;
import com.nornerix.mbankcore.brokerpayment.payment.model.param.BorkerPaymentRequestParam;
import com.nornerix.mbankcore.creditcard.model.CreditCardRequestParam;
import com.nornerix.mbankcore.demat.pojo.dematDetails.DematResponse;
import com.nornerix.mbankcore.demat.pojo.dematPay.DematPayResponse;
import com.nornerix.mbankcore.government.pojo.GovernmentRevenuePayResponse;
import com.nornerix.mbankcore.government.pojo.GovernmentRevenueResponse;
import com.nornerix.mbankcore.home.model.BankingServiceResponse;
import com.nornerix.mbankcore.loadFund.banklist.model.BankListResponseModel;
import com.nornerix.mbankcore.loadFund.banklist.model.InitPaymentResponse;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.WalletChargeResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpDetailsResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.login.signUp.pinsetup.model.PinSetUpResponse;
import com.nornerix.mbankcore.login.verify.model.ResendOtpResponse;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BankBranchesResponse;
import com.nornerix.mbankcore.model.BankVerificationResponse;
import com.nornerix.mbankcore.model.BanksResponse;
import com.nornerix.mbankcore.model.BannerResponse;
import com.nornerix.mbankcore.model.BeneficiariesResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.CardLessBankResponse;
import com.nornerix.mbankcore.model.CartDetail;
import com.nornerix.mbankcore.model.CashBackResponse;
import com.nornerix.mbankcore.model.ChequeBlockRequest;
import com.nornerix.mbankcore.model.ChequeBlockResponse;
import com.nornerix.mbankcore.model.ChequeLeaveRequest;
import com.nornerix.mbankcore.model.ChequeReqResponse;
import com.nornerix.mbankcore.model.CitiesResponse;
import com.nornerix.mbankcore.model.CustomerResponse;
import com.nornerix.mbankcore.model.DiscountResponse;
import com.nornerix.mbankcore.model.FooterBannerResponse;
import com.nornerix.mbankcore.model.ForexResponse;
import com.nornerix.mbankcore.model.FundTransferResponse;
import com.nornerix.mbankcore.model.LoanRequestResponse;
import com.nornerix.mbankcore.model.LoanResponse;
import com.nornerix.mbankcore.model.LoanScheduleResponse;
import com.nornerix.mbankcore.model.LoanStatementResponse;
import com.nornerix.mbankcore.model.LoginBannerResponse;
import com.nornerix.mbankcore.model.NeaBillResponse;
import com.nornerix.mbankcore.model.NeaOfficeCodeResponse;
import com.nornerix.mbankcore.model.NeaPayResponse;
import com.nornerix.mbankcore.model.NepseResponse;
import com.nornerix.mbankcore.model.ProductResponse;
import com.nornerix.mbankcore.model.ProductServiceResponse;
import com.nornerix.mbankcore.model.ServiceResponse;
import com.nornerix.mbankcore.model.ShortCodeResponse;
import com.nornerix.mbankcore.model.StatementResponse;
import com.nornerix.mbankcore.model.StatesResponse;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.TopUpResponse;
import com.nornerix.mbankcore.model.TransactionResponse;
import com.nornerix.mbankcore.model.VerifyResponse;
import com.nornerix.mbankcore.model.VerifyResponseGoodWill;
import com.nornerix.mbankcore.model.VerifyTokenResponse;
import com.nornerix.mbankcore.model.WalletLoadResponse;
import com.nornerix.mbankcore.model.WalletResponse;
import com.nornerix.mbankcore.model.WlinkPackageResponse;
import com.nornerix.mbankcore.model.airlines.AirlineTickeIssueResponse;
import com.nornerix.mbankcore.model.airlines.AirlinesNationalityResponse;
import com.nornerix.mbankcore.model.airlines.AirlinesReserveFlightResponse;
import com.nornerix.mbankcore.model.airlines.AirlinesSectorResponse;
import com.nornerix.mbankcore.model.airlines.FlightAvailabilityResponse;
import com.nornerix.mbankcore.model.connectIps.BankListResponse;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.model.connectIps.BranchListResponse;
import com.nornerix.mbankcore.model.connectIps.IPSSchmeneRespone;
import com.nornerix.mbankcore.model.connectIps.SchemeChargeResponse;
import com.nornerix.mbankcore.model.hetaudaKhanepani.HetaudaKhanepaniPaymentResponse;
import com.nornerix.mbankcore.model.hetaudaKhanepani.HetaudaKhanepaniResponse;
import com.nornerix.mbankcore.model.insurance.InsuranceNameResponse;
import com.nornerix.mbankcore.model.insurance.InsuranceTopUpResponse;
import com.nornerix.mbankcore.model.insurance.PolicyCategoriesResponse;
import com.nornerix.mbankcore.model.khanePani.KhanePaniBillResponse;
import com.nornerix.mbankcore.model.khanePani.KhanePaniCounterRespone;
import com.nornerix.mbankcore.model.movie.MovieListDao;
import com.nornerix.mbankcore.model.movie.movieShowInfo.MovieShowInfoDao;
import com.nornerix.mbankcore.model.movies.MovieListResponse;
import com.nornerix.mbankcore.model.movies.MovieShowInfoResponse;
import com.nornerix.mbankcore.model.movies.TheaterSeatResponse;
import com.nornerix.mbankcore.model.oyo.HotelListResponse;
import com.nornerix.mbankcore.model.oyo.SelectedHotelBookResponse;
import com.nornerix.mbankcore.model.oyo.SelectedHotelPaymentResponse;
import com.nornerix.mbankcore.model.oyo.SelectedHotelPriceResponse;
import com.nornerix.mbankcore.model.oyo.SelectedHotelResponse;
import com.nornerix.mbankcore.model.service_info.ServiceInfoResponse;
import com.nornerix.mbankcore.movie.payment_detials.pojo.BookTicketResponse;
import com.nornerix.mbankcore.movie.payment_detials.pojo.download_ticket.DownloadTicketResponse;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetailsAll;
import com.nornerix.mbankcore.notification.NotificationResponse;
import com.nornerix.mbankcore.profile.model.AccountDetailsResponse;
import com.nornerix.mbankcore.qr.myqr.pojo.MyQrResponseMain;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayPaymentResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QRResponse;
import com.nornerix.mbankcore.remittance.send_money.fragments.general.pojo.RemitPaymentTypeResponse;
import com.nornerix.mbankcore.remittance.send_money.model.DistrictListResponse;
import com.nornerix.mbankcore.remittance.send_money.model.RemitBankListResponse;
import com.nornerix.mbankcore.remittance.send_money.model.RemittanceChargeResponse;
import com.nornerix.mbankcore.remittance.send_money.model.SendMoneyRequestParam;
import com.nornerix.mbankcore.remittance.send_money.model.paymentModel.SendRemitPayResponse;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.RemittancePayStatusResponse;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.TrackMoneyResponse;
import com.nornerix.mbankcore.response.pojo.savePayment.SavePaymentParam;
import com.nornerix.mbankcore.response.pojo.savePayment.SavePaymentResponse;
import com.nornerix.mbankcore.selectState.pojo.StatesResponseMain;
import com.nornerix.mbankcore.topup.BusPayment.busSeatPayment.BusSeatPaymentRequest;
import com.nornerix.mbankcore.topup.BusPayment.busSeatPayment.BusSeatPaymentResponse;
import com.nornerix.mbankcore.topup.BusPayment.busView.pojo.BusResponse;
import com.nornerix.mbankcore.topup.BusPayment.busView.pojo.RoutesResponse;
import com.nornerix.mbankcore.topup.BusPayment.seatSelection.pojo.BusBookRequest;
import com.nornerix.mbankcore.topup.BusPayment.seatSelection.pojo.BusBookResponse;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPayResponse;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackageResponse;
import com.nornerix.mbankcore.topup.insurancePay.InsurancePayResponse;
import com.nornerix.mbankcore.topup.insurancePay.paymentDetails.InsurancePolicyResponse;
import com.nornerix.mbankcore.topup.insurancePay.tootleClass.TootleDetails;
import com.nornerix.mbankcore.topup.insurancePay.tootleClass.TootlePayment;
import com.nornerix.mbankcore.topup.internetPay.InternetPayResponse;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.InternetPackageResponse;
import com.nornerix.mbankcore.topup.ride.pathao.pojo.PathaoPaymentResponse;
import com.nornerix.mbankcore.topup.ride.pathao.pojo.PathaoValidationResponseMain;
import com.nornerix.mbankcore.topup.ride.tootleDetails.TootlePackageResponse;
import com.nornerix.mbankcore.topup.ride.tootleDetails.model.TootleTopupParam;
import com.nornerix.mbankcore.topup.tvPayment.TvPayResponse;
import com.nornerix.mbankcore.topup.tvPayment.paymentDetails.TvPackageResponse;
import com.nornerix.mbankcore.topup.wlink.WLinkPayResponse;
import com.nornerix.mbankcore.traffic.pojo.ChitPaymentResponse;
import com.nornerix.mbankcore.traffic.pojo.ChitResponse;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.validation.ValidationResponse;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NetworkService {
    @FormUrlEncoded
    @POST("delete/oauthtoken")
    Call<ResponseBody> deleteOauth(@Field("username") String username);

    /**
     * Each argument becomes one form field under the key shown. Retrofit leaves out any field
     * whose value is null, so a null otp sends the request with no otp field at all. The Java
     * parameter uniqueDeviceIdentifier is sent as deviceUniqueIdentifier. No Authorization header
     * is attached, so this call works before the app holds any token.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<TokenResponse> getToken(@Field("grant_type") String grantType,
                                 @Field("client_id") String client_id,
                                 @Field("client_secret") String client_secret,
                                 @Field("username") String username,
                                 @Field("password") String password,
                                 @Field("otp") String otp,
                                 @Field("deviceUniqueIdentifier") String uniqueDeviceIdentifier);

    @POST
    Call<TokenResponse> verifyRegistrationRequest(@Url String url,
                                                  @Body SignUpParam param);

    /**
     * Same shape as verifyRegistrationRequest, with a caller-chosen URL and a SignUpParam body.
     * The declared response type only decides which class the reply is parsed into; it does not
     * check that the URL matches that type.
     */
    @POST
    Call<ResendOtpResponse> resendOtp(@Url String url,
                                      @Body SignUpParam param);

    /**
     * Caller-chosen URL again; the reply is decoded as PinSetUpResponse, so the URL passed in must
     * return that shape for the fields to populate.
     */
    @POST
    Call<PinSetUpResponse> postSetPin(@Url String url,
                                      @Body SignUpParam param);

    @POST
    Call<SignUpDetailsResponse> getSignUp(@Url String url,
                                          @Body SignUpParam param);

    /**
     * Public GET that identifies the bank only through the client header. Retrofit skips a header
     * whose value is null rather than sending it empty.
     */
    @GET("get/forex")
    Call<ForexResponse> getForexDetail(@Header("client") String client);

    @GET("get/nepse")
    Call<NepseResponse> getNepseDetail(@Header("client") String client);

    @GET("get/discountapp")
    Call<DiscountResponse> getDiscountDetail(@Header("client") String client);

    @GET("get/loanapp")
    Call<LoanResponse> getLoanDetail(@Header("client") String client);

    /**
     * Relative paths such as get/productapp resolve under the base URL's path, while paths
     * starting with a slash resolve from the host root. With a base path of core/, this call goes
     * to core/get/productapp, but /api/v2/getbalance goes to /api/v2/getbalance with no core/
     * segment.
     */
    @GET("get/productapp")
    Call<ProductResponse> getProduct(@Header("client") String client);

    @GET("get/serviceapp")
    Call<ProductServiceResponse> getServiceDetail(@Header("client") String client);

    /**
     * Takes no arguments and sends no headers. Compare getAllStates, which targets /get/states
     * from the host root and decodes into StatesResponseMain; the two reach the same resource only
     * when the base URL has a root path.
     */
    @GET("get/states")
    Call<StatesResponse> getStates();

    @GET("get/cities")
    Call<CitiesResponse> getCities();

    @GET("get/banks")
    Call<BanksResponse> getBanks();

    /**
     * Unlike getBanks, this branch lookup adds the client header.
     */
    @GET("get/bankbranches")
    Call<BankBranchesResponse> getBankBranches(@Header("client") String client);

    @GET("get/sparrowshortcode")
    Call<ShortCodeResponse> getShortCode();

    /**
     * Both banner calls hit get/bannerimage. This one sends only the client header and decodes
     * into BannerResponse.
     */
    @GET("get/bannerimage")
    Call<BannerResponse> getBannerImage(@Header("client") String client);

    /**
     * The only difference from getBannerImage in the request is the extra type header; the reply
     * is decoded into LoginBannerResponse.
     */
    @GET("get/bannerimage")
    Call<LoginBannerResponse> getLoginBannerImage(@Header("client") String client, @Header("type") String type);

    /**
     * POST with no body annotation and no fields, so Retrofit sends an empty request body, and
     * username travels in the query string. Both the Authorization and client headers are
     * attached.
     */
    @POST("api/verifyloginforbank")
    Call<BankVerificationResponse> verifyBank(@Header("Authorization") String token, @Header("client") String client, @Query("username") String username);

    /**
     * The Java parameter named sms is sent under the query key token. It is separate from the
     * Authorization header argument, which is also named token here.
     */
    @GET("api/verifytoken")
    Call<VerifyTokenResponse> verifyToken(@Header("Authorization") String token, @Query("token") String sms, @Query("username") String userName);

    @GET("api/resendtoken")
    Call<VerifyResponse> resendSmsToken(@Header("Authorization") String token, @Query("username") String userName);

    /**
     * The reply is not decoded: the caller receives the raw ResponseBody and must interpret it.
     */
    @GET("api/resendsmsverification")
    Call<ResponseBody> resendVerificationCode(@Header("Authorization") String token, @Query("username") String userName);

    @GET("api/verify")
    Call<VerifyResponseGoodWill> verifyAccountGoodWill(@Header("Authorization") String token, @Query("verification_code") String verification);

    @GET("api/getToken")
    Call<VerifyResponse> getDeviceToken(@Header("Authorization") String token);

    /**
     * POST with an empty body; the device token and the packageName argument go in the query
     * string, the latter under the key fcmserver_identifier.
     */
    @POST("api/setdevicetoken")
    Call<ResponseBody> registerDeviceToken(@Header("Authorization") String token, @Query("device_token") String deviceToken, @Query("fcmserver_identifier") String packageName);

    /**
     * The reply body is converted straight to Boolean, so the server must answer with a bare
     * boolean the converter can read. On a non-2xx status, Response.body() is null and the value
     * is only in errorBody().
     */
    @GET("api/checkdevicetoken")
    Call<Boolean> checkDeviceToken(@Header("Authorization") String token);

    /**
     * Sends both the Authorization and client headers; either is dropped if its value is null.
     */
    @GET("api/accounts")
    Call<AccountResponse> getAccounts(@Header("Authorization") String token, @Header("client") String client);

    /**
     * Only the Authorization header is added to a caller-supplied URL, so any query string the
     * check needs must already be part of url.
     */
    @GET
    Call<ValidationResponse> isValid(@Header("Authorization") String token, @Url String url);

    /**
     * The account number and mPin are sent as query parameters of a GET, so both appear in the
     * request URL.
     */
    @GET("api/ministatement")
    Call<StatementResponse> getMiniStatement(@Header("Authorization") String token, @Query("account_number") String accNO, @Query("mPin") String mPin);

    /**
     * pdf is a primitive boolean, written through String.valueOf, so it is always present as true
     * or false. The fromDate and toDate strings go out exactly as given; no date format is
     * enforced here.
     */
    @GET("api/accountStatement")
    Call<FullStatementModel> getFullStatement(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("accountNumber") String accountNumber, @Query("mPin") String mPin, @Query("pdf") boolean pdf);

    /**
     * The leading slash makes this path resolve from the host root, ignoring any path segment in
     * the base URL, unlike the relative api/ministatement above.
     */
    @GET("/api/v2/getbalance")
    Call<BalanceResponse> getBalance(@Header("Authorization") String token, @Query("account_number") String accNO, @Query("mPin") String mPin);

    /**
     * One of three loan calls keyed by accountNumber and mPin; the statement variant adds a
     * fromDate and toDate range.
     */
    @GET("api/loan/details")
    Call<LoanRequestResponse> getLoanDetails(@Header("Authorization") String token, @Query("accountNumber") String accountNumber, @Query("mPin") String mPin);

    @GET("api/loan/statement")
    Call<LoanStatementResponse> getLoanStatement(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("accountNumber") String accountNumber, @Query("mPin") String mPin);

    @GET("api/loan/schedule")
    Call<LoanScheduleResponse> getLoanSchedule(@Header("Authorization") String token, @Query("accountNumber") String accountNumber, @Query("mPin") String mPin);

    /**
     * page_no is a String, so paging values are formatted by the caller; a null page_no drops the
     * key from the query.
     */
    @GET("api/transactionhistory")
    Call<TransactionResponse> getTransaction(@Header("Authorization") String token, @Query("mPin") String mPin, @Query("from_date") String fromDate, @Query("to_date") String toDate, @Query("page_no") String pageNo);

    @GET("api/services")
    Call<ServiceResponse> getServices(@Header("Authorization") String token, @Query("device") String device);

    /**
     * The demat endpoint comes entirely from the caller's url, with only the Authorization header
     * added.
     */
    @GET
    Call<DematResponse> getDematDetails(@Header("Authorization") String token, @Url String url);

    @GET("api/services/recent")
    Call<ServiceResponse> getRecentServices(@Header("Authorization") String token);

    /**
     * Relative api/customerdetails decoded into CustomerResponse.
     */
    @GET("api/customerdetails")
    Call<CustomerResponse> getCustomerDetails(@Header("Authorization") String token);

    /**
     * Targets /api/customerdetails from the host root, adds the additionalDetails boolean (always
     * sent as true or false), and decodes into AccountDetailsResponse instead of CustomerResponse.
     */
    @GET("/api/customerdetails")
    Call<AccountDetailsResponse> getAccountsDetails(@Header("Authorization") String token, @Query("additionalDetails") boolean additionalDetails);

    @GET("api/wallet/list")
    Call<WalletResponse> getWalletList(@Header("Authorization") String token);

    /**
     * serviceId is a boxed Long: null omits the key, and 42 is sent as serviceId=42. amount stays
     * a String, so its formatting is up to the caller.
     */
    @GET("api/cashback/get")
    Call<CashBackResponse> getCashBack(@Header("Authorization") String token, @Query("amount") String amount, @Query("serviceId") Long id);

    /**
     * Every argument goes in the query string of a POST with no body, so Retrofit sends an empty
     * request body. A null value for any argument simply drops that key.
     */
    @POST("api/topup")
    Call<TopUpResponse> topUp(@Header("Authorization") String token, @Query("service_identifier") String serviceId, @Query("amount") String amount, @Query("account_number") String accNum, @Query("phone_number") String phnNum, @Query
            ("mPin") String mPin);

    /**
     * Same query-only shape as topUp, plus customerId, but posted to api/subisupay.
     */
    @POST("api/subisupay")
    Call<TopUpResponse> subisuPay(@Header("Authorization") String token, @Query("service_identifier") String serviceId,
                                  @Query("amount") String amount,
                                  @Query("account_number") String accountNumber,
                                  @Query("customerId") String customerId,
                                  @Query("phone_number") String phoneNumber, @Query
                                          ("mPin") String mPin);

    /**
     * Form-encoded body. The Java parameter comment is sent as the remarks field, and a null
     * remarks is left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/fundtransfer")
    Call<FundTransferResponse> transferFund(@Header("Authorization") String token, @Field("from_account_number") String fromAccNum, @Field("to_account_number") String toAccNum, @Field("amount") String amount, @Field("mPin") String mPin, @Field
            ("remarks") String comment);

    /**
     * amount is a primitive double written with String.valueOf. For example, 150 becomes
     * amount=150.0 and 10000000 becomes amount=1.0E7, so the server must accept that notation.
     */
    @GET("api/services/charge/get")
    Call<WalletChargeResponse> getServiceCharge(@Header("Authorization") String token, @Query("amount") double amount, @Query("serviceChargeOf") String type, @Query("associatedId") String serviceId);

    /**
     * walletId is a boxed Integer, so a null drops the wallet_id field. skipValidation is a String
     * here, so its exact text is whatever the caller passes.
     */
    @FormUrlEncoded
    @POST("api/wallet/load")
    Call<WalletLoadResponse> loadWallet(@Header("Authorization") String token, @Field("desc_one") String descOne, @Field("desc_two") String descTwo, @Field("wallet_id") Integer walletId,
                                        @Field("account_number") String accountNumber, @Field("amount") String amount, @Field("validationIdentifier") String validationIdentifier, @Field("skipValidation") String
                                                skipValidation);

    /**
     * Written with a fully qualified return type because another class named ValidationResponse is
     * already imported, for isValid. The wallet id and amount travel as query strings.
     */
    @GET("api/walletvalidate")
    Call<com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.ValidationResponse> validateWalletId(@Header("Authorization") String token, @Query("walletUsername") String walletUsername, @Query("walletId") String walletId, @Query("amount") String amount);

    /**
     * Posts to the same api/fundtransfer endpoint as transferFund and decodes into the same
     * response, but adds a bank_branch_id form field.
     */
    @FormUrlEncoded
    @POST("api/fundtransfer")
    Call<FundTransferResponse> transferFundGoodWill(@Header("Authorization") String token, @Field("from_account_number") String fromAccountNo, @Field("to_account_number") String toAccountNo,
                                                    @Field("bank_branch_id") String branchId, @Field("amount") String amount, @Field("mPin") String mPin, @Field("remarks") String remarks);

    /*Remit Money*/
    @GET("/api/remittance/list")
    Call<RemitBankListResponse> getRemitBankList(@Header("Authorization") String token, @Query("bankName") String bankName);

    /**
     * Three methods share /api/remittance/list: one sends bankName, this one sends nothing extra,
     * and getRemitBankListByPage sends pageNo. Retrofit parses each Method separately, so the
     * overloads do not clash.
     */
    @GET("/api/remittance/list")
    Call<RemitBankListResponse> getRemitBankList(@Header("Authorization") String token);

    /**
     * pageNo is a primitive int and is always sent; a value of 2 gives pageNo=2.
     */
    @GET("/api/remittance/list")
    Call<RemitBankListResponse> getRemitBankListByPage(@Header("Authorization") String token, @Query("pageNo") int pageNo);

    /**
     * Location lookups reuse RemitBankListResponse as their decoded type, filtered by the district
     * query.
     */
    @GET("/api/remittance/locationlist")
    Call<RemitBankListResponse> getRemitLocation(@Header("Authorization") String token, @Query("district") String district);

    @GET("/api/remittance/getActiveDetail")
    Call<RemitPaymentTypeResponse> getRemitPaymentType(@Header("Authorization") String token);

    @GET("api/remittance/remittanceDetail")
    Call<TrackMoneyResponse> getRemittancePayment(@Header("Authorization") String token);

    @GET("api/remittance/status")
    Call<RemittancePayStatusResponse> getRemittancePaymentStatus(@Header("Authorization") String token, @Query("transactionIdentifier") String tranId);

    /**
     * Charge lookup that sends the amount, payment type, location and payout district as query
     * strings. It returns the charge the caller shows before postRemitPay.
     */
    @GET("/api/remittance/charge")
    Call<RemittanceChargeResponse> getRemittanceCharge(@Header("Authorization") String token, @Query("amount") String amount, @Query("paymentType") String paymentType, @Query("locationId") String locationId,
                                                       @Query("payoutDistrict") String payoutDistrict);

    /**
     * Sends the remittance details as a converted body and the mPin as a query parameter; a null
     * param throws while building the request.
     */
    @POST("/api/remittance/payment")
    Call<SendRemitPayResponse> postRemitPay(@Header("Authorization") String token, @Body SendMoneyRequestParam param, @Query("mPin") String mPin);

    @GET("/api/districtName")
    Call<DistrictListResponse> getDistrictList(@Header("Authorization") String token);

    @GET("api/notifications")
    Call<NotificationResponse> getNotification(@Header("Authorization") String token);

    /**
     * Sends the cheque request object as the converted body.
     */
    @POST("api/chequerequest")
    Call<ChequeReqResponse> sendChequeRequest(@Header("Authorization") String token, @Body ChequeLeaveRequest requestParam);

    @POST("api/chequeblockrequest")
    Call<ChequeBlockResponse> blockChequeRequest(@Header("Authorization") String token, @Body ChequeBlockRequest requestParam);

    /**
     * No headers at all; the office list is fetched before any bill lookup.
     */
    @GET("get/neaofficecode")
    Call<NeaOfficeCodeResponse> getNeaOffices();

    /**
     * The broker list needs both the Authorization and client headers.
     */
    @GET("/api/broker/list")
    Call<BrokerListResponse> getBrokerList(@Header("Authorization") String token, @Header("client") String client);

    @GET("api/ips/bank")
    Call<BankListResponse> getBankList(@Header("Authorization") String token);

    @GET("api/ips/bank/branch")
    Call<BranchListResponse> getBranchList(@Header("Authorization") String token, @Query("bank_id") String bankId);

    /**
     * Scheme list that feeds getSchemeCharge and the scheme_id field of transferAmount.
     */
    @GET("api/ips/scheme")
    Call<IPSSchmeneRespone> getScheme(@Header("Authorization") String token);

    /**
     * Form field built from a primitive double, so 2500 is sent as amount=2500.0, the same
     * String.valueOf rendering as in getServiceCharge.
     */
    @FormUrlEncoded
    @POST("api/ips/scheme/charge")
    Call<SchemeChargeResponse> getSchemeCharge(@Header("Authorization") String token, @Field("amount") double amount, @Field("destinationBankId") String bankId);

    /**
     * Form-encoded transfer. Each null String drops its field. skipValidation is a boxed Boolean:
     * null omits it, and true or false are sent as those words.
     */
    @FormUrlEncoded
    @POST("api/ips/transfer")
    Call<BankTransferResponse> transferAmount(@Header("Authorization") String token, @Field("account_number") String accountNo, @Field("amount") String amount,
                                              @Field("charge") String charge, @Field("destination_bank_id") String destinationBankId,
                                              @Field("destination_bank_name") String destinationBankName, @Field("destination_branch_id") String destinationBranchId,
                                              @Field("destination_branch_name")
                                                      String destinationBranchName, @Field("destination_name") String destinationName, @Field("destination_account_number") String destinationAccountNo,
                                              @Field("scheme_id")
                                                      String schemeId, @Field("remarks") String remarks, @Field("mPin") String mPin, @Field("skipValidation") Boolean skipValidation);

    /**
     * Posts to api/insurance/pay like the payInsurance methods, but puts every value in the query
     * string and decodes into InsuranceTopUpResponse.
     */
    @POST("api/insurance/pay")
    Call<InsuranceTopUpResponse> topupInsurance(@Header("Authorization") String token, @Query("account_number") String account, @Query("amount") String amount, @Query
            ("policy_type") String policyType, @Query
                                                        ("customer_name") String customerName,
                                                @Query("policy_category") String policyCategory, @Query("policy_number") String policyNo, @Query("mobile_number") String mobileNumber, @Query
                                                        ("service_name") String serviceName, @Query("insurance_slug") String insuranceSlug, @Query("mPin") String mPin);

    /**
     * Both headers are needed to list card-less banks; the chosen id feeds getCardlessCash.
     */
    @GET("api/cardlessbank")
    Call<CardLessBankResponse> getCardLessBank(@Header("Authorization") String token, @Header("client") String client);

    /**
     * Query-only POST whose reply is returned undecoded as a ResponseBody.
     */
    @POST("api/cardlesscash")
    Call<ResponseBody> getCardlessCash(@Header("Authorization") String token,
                                                 @Query("amount") String amount,
                                                 @Query("account_number")
                                                         String accNO,
                                                 @Query("phone_number")
                                                         String phoneNo,
                                                 @Query("cardlessbank_id")
                                                         String cardLessId, @Query
                                                         ("mPin") String mPin);

    /**
     * Mixes query parameters with a map body. The HashMap is serialized by the converter alongside
     * the query values, and a null map throws while building the request.
     */
    @POST("api/neapay")
    Call<NeaPayResponse> neaPay(@Header("Authorization") String token, @Query("service_identifier") String serviceId, @Query("scno") String scno, @Query("office_code") String officeCode, @Query
            ("customerId") String customerId,
                                @Query("amount")
                                        String amount, @Body HashMap<String, String> json, @Query("account_number")
                                        String accNO, @Query
                                        ("mPin") String mPin);

    /**
     * internetPay and internetPay1 share /api/internetpay; this one sends username with no
     * customer_id key.
     */
    @POST("/api/internetpay")
    Call<InternetPayResponse> internetPay(@Header("Authorization") String token, @Query("service_identifier") String serviceId, @Query("username") String userName,
                                          @Query("amount") String amount,
                                          @Query("account_number") String accNO,
                                          @Query("mPin") String mPin,
                                          @Body HashMap<String, String> json);

    /**
     * Identical to internetPay except for the extra customer_id query parameter; a null customerId
     * makes it build the same URL as internetPay.
     */
    @POST("/api/internetpay")
    Call<InternetPayResponse> internetPay1(@Header("Authorization") String token, @Query("service_identifier") String serviceId, @Query("username") String userName,
                                           @Query("customer_id")
                                                   String customerId,
                                           @Query("amount") String amount,
                                           @Query("account_number") String accNO,
                                           @Query("mPin") String mPin,
                                           @Body HashMap<String, String> json);

    /**
     * Overloads of the package lookup: this one omits customer_id, the next one sends it.
     */
    @GET("api/internetpackages")
    Call<InternetPackageResponse> getInternetPackages(@Header("Authorization") String token, @Query("username") String userName,
                                                      @Query("service_identifier") String serviceId);

    @GET("api/internetpackages")
    Call<InternetPackageResponse> getInternetPackages(@Header("Authorization") String token, @Query("username") String userName,
                                                      @Query("service_identifier") String serviceId,
                                                      @Query("customer_id") String customerId);

    /**
     * tvPay and tvPay1 mirror the internet pair: same endpoint and map body, with customer_id only
     * in tvPay1.
     */
    @POST("/api/tvpay")
    Call<TvPayResponse> tvPay(@Header("Authorization") String token, @Query("service_identifier") String serviceId,
                              @Query("username") String userName,
                              @Query("amount") String amount,
                              @Query("account_number") String accountNumber,
                              @Query("mPin") String mPin,
                              @Body HashMap<String, String> json);

    @POST("/api/tvpay")
    Call<TvPayResponse> tvPay1(@Header("Authorization") String token, @Query("service_identifier") String serviceId,
                               @Query("username") String userName,
                               @Query("customer_id") String customerId,
                               @Query("amount") String amount,
                               @Query("account_number") String accountNumber,
                               @Query("mPin") String mPin,
                               @Body HashMap<String, String> json);

    /**
     * The TV package overloads split on customer_id the same way as getInternetPackages.
     */
    @GET("api/tvpackages")
    Call<TvPackageResponse> getTvPackages(@Header("Authorization") String token, @Query("username") String userName,
                                          @Query("service_identifier") String serviceId);

    @GET("api/tvpackages")
    Call<TvPackageResponse> getTvPackages(@Header("Authorization") String token, @Query("username") String userName,
                                          @Query("service_identifier") String serviceId,
                                          @Query("customer_id") String customerId);

    /**
     * The username is sent under the key wlink_username, not username as in the internet and TV
     * lookups.
     */
    @GET("api/wlinkpackages")
    Call<WlinkPackageResponse> getWlinkPackages(@Header("Authorization") String token, @Query("wlink_username") String userName,
                                                @Query("service_identifier") String serviceId);

    /**
     * Payment counterpart of getWlinkPackages, again using wlink_username plus a map body.
     */
    @POST("api/wlinkpay")
    Call<WLinkPayResponse> worldLinPay(@Header("Authorization") String token, @Query("service_identifier") String serviceId,
                                       @Query("wlink_username") String userName,
                                       @Query("amount") String amount,
                                       @Query("account_number") String accountNumber,
                                       @Query("mPin") String mPin,
                                       @Body HashMap<String, String> json);

    /**
     * Data pack payment with the phone number and amount in the query and extra details in a map
     * body.
     */
    @POST("/api/data_pack/pay")
    Call<DataPackPayResponse> dataPackPay(@Header("Authorization") String token,
                                          @Query("service_identifier") String serviceId,
                                          @Query("account_number") String accNo,
                                          @Query("phone_number") String phoneNumber,
                                          @Query("amount") String amount,
                                          @Query("mPin") String mPin,
                                          @Body HashMap<String, String> json);

    /**
     * getMoviesLists and getMoviesList call the same api/movie endpoint and differ only in the
     * class the reply is parsed into.
     */
    @GET("api/movie")
    Call<MovieListDao> getMoviesLists(@Header("Authorization") String token);

    @GET("api/movie")
    Call<MovieListResponse> getMoviesList(@Header("Authorization") String token);

    /**
     * Checks a mobile number before payPathao is called.
     */
    @GET("api/pathao/validate")
    Call<PathaoValidationResponseMain> validateMobile(@Header("Authorization") String token, @Query("mobileNo") String mobile);

    /**
     * The mPin goes in the query; the remaining payment details travel in the map body.
     */
    @POST("api/pathao/payment")
    Call<PathaoPaymentResponse> payPathao(@Header("Authorization") String token, @Query("mPin") String mPin, @Body HashMap<String, String> params);

    /**
     * GET lookup by voucherCode and amount, made before postGovernmentRevenuePay.
     */
    @GET("/api/governmentpayment/revenueDetail")
    Call<GovernmentRevenueResponse> getGovernmentPayDetails(@Header("Authorization") String token, @Query("service_identifier") String serviceId, @Query("voucherCode") String voucherCode,
                                                            @Query
                                                                    ("amount") String amount);

    /**
     * Government revenue payment with a map body; the converter picks the body's media type.
     */
    @POST("/api/governmentpayment/pay")
    Call<GovernmentRevenuePayResponse> postGovernmentRevenuePay(@Header("Authorization") String token, @Query("service_identifier") String serviceId, @Query("amount") String amount,
                                                                @Query
                                                                        ("account_number") String accountNo, @Query("mPin") String mPin, @Body HashMap<String, String> params);

    /**
     * Shares the government pay endpoint with postGovernmentRevenuePay. The static Content-Type
     * header overrides the media type the converter would give the JsonObject body, so the body is
     * always labelled application/json.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/governmentpayment/pay")
    Call<ChitPaymentResponse> payTrafficChit(@Header("Authorization") String token, @Query("service_identifier") String serviceId, @Query("amount") String amount,
                                             @Query
                                                     ("account_number") String accountNo, @Query("mPin") String mPin, @Body JsonObject requestParam);

    /**
     * The chit number and fiscal year are sent as given; the reply feeds payTrafficChit.
     */
    @GET("/api/governmentpayment/trafficFineDetail")
    Call<ChitResponse> getChitResponse(@Header("Authorization") String token, @Query("service_identifier") String serviceId,
                                       @Query("chitNumber") String chitNumber,
                                       @Query
                                               ("fiscalYear") String fiscalYear);

    /**
     * Same show-info endpoint as getMoviesShowInfo; only the decoded class differs.
     */
    @GET("/api/movie/showinfo")
    Call<MovieShowInfoDao> getMoviesShowInfos(@Header("Authorization") String token, @Query("show_id") String showId);

    @GET("/api/movie/showinfo")
    Call<MovieShowInfoResponse> getMoviesShowInfo(@Header("Authorization") String token, @Query("show_id") String id);

    /**
     * Seat map lookup keyed by show, ticket type, theatre and auditorium names; the names are
     * URL-encoded into the query string.
     */
    @GET("/api/movie/seat/info")
    Call<TheaterSeatResponse> getSeatInfo(@Header("Authorization") String token, @Query("show_id") String showId, @Query("ticket_type_id") String id, @Query("theatre_name") String theatreName,
                                          @Query
                                                  ("auditorium_name") String auditoriumName);

    /**
     * Retrofit appends query parameters in parameter order. So selectSeat and selectedSeats send
     * the same keys to /api/movie/seat/select in a different order, and both decode into
     * TheaterSeatResponse.
     */
    @POST("/api/movie/seat/select")
    Call<TheaterSeatResponse> selectSeat(@Header("Authorization") String token, @Query("auditorium_name") String auditorium, @Query("theatre_name") String theatre_name, @Query("show_id") String
            Id, @Query("session_id") String session_id, @Query
                                                 ("seat_id") String seat);

    /**
     * Unselect counterpart of selectSeat, with the same key set posted to
     * /api/movie/seat/unselect.
     */
    @POST("/api/movie/seat/unselect")
    Call<TheaterSeatResponse> unSelectSeat(@Header("Authorization") String token, @Query("auditorium_name") String auditorium, @Query("theatre_name") String theatre_name, @Query("show_id") String
            Id, @Query("session_id") String session_id, @Query
                                                   ("seat_id") String seat);

    /**
     * Parameter order differs from selectSeat, so callers must match the arguments by name, not by
     * position, when switching between them.
     */
    @POST("/api/movie/seat/select")
    Call<TheaterSeatResponse> selectedSeats(@Header("Authorization") String token, @Query("show_id") String showId, @Query("seat_id") String seat,
                                            @Query("session_id") String sessionId, @Query("theatre_name") String theatreName,
                                            @Query("auditorium_name") String auditorium);

    /**
     * Unselect counterpart of selectedSeats; the same argument-order caution applies relative to
     * unSelectSeat.
     */
    @POST("/api/movie/seat/unselect")
    Call<TheaterSeatResponse> unselectedSeats(@Header("Authorization") String token, @Query("show_id") String showId, @Query("seat_id") String seat,
                                              @Query("session_id") String sessionId, @Query("theatre_name") String theatreName,
                                              @Query("auditorium_name") String auditorium);

    /**
     * Fetches the pending ticket for a seat session before it is committed.
     */
    @GET("/api/movie/ticket/get")
    Call<TheaterSeatResponse> getMovieTicket(@Header("Authorization") String token, @Query("session_id") String sessionId);

    /**
     * commitTicket and getCommitTicket post to the same commit endpoint; this one passes account
     * before amount and decodes into TheaterSeatResponse.
     */
    @POST("/api/movie/ticket/commit")
    Call<TheaterSeatResponse> commitTicket(@Header("Authorization") String token,
                                           @Query("session_id") String sessionId,
                                           @Query("reference") String reference,
                                           @Query("account_number") String account,
                                           @Query("amount") String amount,
                                           @Query("mPin") String mPin);

    /**
     * Same request keys as commitTicket, with amount and account swapped in the argument list,
     * decoded into BookTicketResponse.
     */
    @POST("/api/movie/ticket/commit")
    Call<BookTicketResponse> getCommitTicket(@Header("Authorization") String token,
                                             @Query("session_id") String sessionId,
                                             @Query("reference") String reference,
                                             @Query("amount")
                                                     String amount,
                                             @Query("account_number")
                                                     String account,
                                             @Query("mPin")
                                                     String mPin);

    /**
     * Two download methods hit /api/movie/ticket/download with the same session_id key and differ
     * only in the decoded type.
     */
    @GET("/api/movie/ticket/download")
    Call<DownloadTicketResponse> downloaMovieTicket(@Header("Authorization") String token, @Query("session_id") String sessionID);

    @GET("/api/movie/ticket/download")
    Call<TheaterSeatResponse> downloadTicket(@Header("Authorization") String token, @Query("session_id") String sessionID);

    /**
     * Cancellation sends the key session, not session_id as used by the other ticket calls.
     */
    @POST("/api/movie/ticket/cancel")
    Call<TheaterSeatResponse> ticketCancel(@Header("Authorization") String token, @Query("session") String session);

    /**
     * POST carrying only query parameters, so the request body is empty.
     */
    @POST("/api/hotel/detail")
    Call<SelectedHotelResponse> hoteldetail(@Header("Authorization") String token,
                                            @Query("session_id") String sessionId,
                                            @Query("hotel_id") String hotel_id);

    /**
     * Every search value, including rooms, adults and child counts, is passed as a String and sent
     * as written; a null drops that key.
     */
    @GET("api/search/hotel")
    Call<HotelListResponse> hotelList(@Header("Authorization") String token,
                                      @Query("rooms") String rooms,
                                      @Query("checkin_date") String checkinDate,
                                      @Query("checkout_date") String checkoutDate,
                                      @Query("adults") String adults,
                                      @Query("child") String child,
                                      @Query("city") String city);

    /**
     * Pricing step that takes the session and hotel ids from the search results plus the room
     * counts.
     */
    @POST("/api/hotel/price")
    Call<SelectedHotelPriceResponse> hotelprice(@Header("Authorization") String token,
                                                @Query("session_id") String sessionId,
                                                @Query("hotel_id") String hotel_id,
                                                @Query("single_rooms") String singleRooms,
                                                @Query("double_rooms") String doubleRooms);

    /**
     * Guest details and room choices all travel as query parameters of the booking POST.
     */
    @POST("/api/book/hotel")
    Call<SelectedHotelBookResponse> bookHotelRoom(@Header("Authorization") String token,
                                                  @Query("session_id") String sessionId,
                                                  @Query("email") String email,
                                                  @Query("firstname") String firstName,
                                                  @Query("lastname") String lastName,
                                                  @Query("phone") String phone,
                                                  @Query("title") String title,
                                                  @Query("hotel_id") String hotel_id,
                                                  @Query("single_rooms") String singleRooms,
                                                  @Query("double_rooms") String doubleRooms,
                                                  @Query("extra_beds") String extraBeds);

    /**
     * Final payment step for the hotel session, sending the account number and mPin.
     */
    @POST("/api/hotel/payment")
    Call<SelectedHotelPaymentResponse> payHotelRoom(@Header("Authorization") String token,
                                                    @Query("session_id") String sessionId,
                                                    @Query("amount") String amount,
                                                    @Query("hotel_id") String hotel_id,
                                                    @Query("account_number") String accountNumber,
                                                    @Query("mPin") String mPin);

    /**
     * Lives under get/ like the public lookups but still sends an Authorization header.
     */
    @GET("get/footerimages")
    Call<FooterBannerResponse> getHTbannerImage(@Header("Authorization") String token);

    @GET("/get/states")
    Call<StatesResponseMain> getAllStates();

    /**
     * Liveness check with no headers; the reply is left as a raw body.
     */
    @GET("get/ping")
    Call<ResponseBody> ping();

    /**
     * Bill lookup whose service, office code and customer id match the later neaPay call.
     */
    @GET("api/getneabill")
    Call<NeaBillResponse> fetchNeaBill(@Header("Authorization") String token, @Query("scno") String scno, @Query("office_code") String code, @Query("customerId") String id, @Query
            ("service_identifier") String service);

    /**
     * Broker charge lookup decoded into SchemeChargeResponse, the same type used for the scheme
     * charge.
     */
    @GET("/api/broker/charge")
    Call<SchemeChargeResponse> getBrokerCharge(@Header("Authorization") String accessToken,
                                               @Query("amount") String amount,
                                               @Query("code") String code);

    /**
     * Broker payment decoded into BankTransferResponse; the mPin is a query parameter and the
     * request object is the body.
     */
    @POST("/api/broker/payment")
    Call<BankTransferResponse> proceedBrokerPayment(@Header("Authorization") String accessToken, @Query("mPin") String mPin,
                                                    @Body BorkerPaymentRequestParam requestParam);

    @GET("/api/busSewa/getRoutes")
    Call<RoutesResponse> getAllRoutes(@Header("Authorization") String token);

    /**
     * Trip search by sectors, departure date and shift, all sent as Strings.
     */
    @GET("/api/busSewa/getTrips")
    Call<BusResponse> getBuses(@Header("Authorization") String token, @Query("fromSector") String fromSector, @Query("toSector") String toSector, @Query("departureDate") String
            departureDate, @Query("shift")
                                       String shift);

    /**
     * totalAmount is a boxed Double, so null drops the amount key, and 1200 is sent as
     * amount=1200.0. The booking object is the required body.
     */
    @POST("/api/busSewa/booking")
    Call<BusBookResponse> getBookedBus(@Header("Authorization") String token, @Query("amount") Double totalAmount, @Body BusBookRequest bookRequest);

    /**
     * Seat payment after getBookedBus, with the mPin in the query.
     */
    @POST("/api/busSewa/payment")
    Call<BusSeatPaymentResponse> payBusSeats(@Header("Authorization") String token, @Query("mPin") String mPin, @Body BusSeatPaymentRequest bookRequest);

    //KHANEPANI
    @GET("get/khanepanicounters")
    Call<KhanePaniCounterRespone> getKhanePaniCounters();

    /**
     * The Java parameter accountNo is sent as customer_code, and accountNumber as account_number.
     * The reply is decoded with NeaPayResponse.
     */
    @POST("/api/khanepanipay")
    Call<NeaPayResponse> payKhanePaniBill(@Header("Authorization") String token,
                                          @Query("amount") String amount,
                                          @Query("customer_code")
                                                  String accountNo,
                                          @Query("counter")
                                                  String counter,
                                          @Query("account_number")
                                                  String accountNumber, @Query
                                                  ("mPin") String mPin);

    /**
     * month_id is a primitive int, so it is always present; 0 is sent as month_id=0 rather than
     * omitted.
     */
    @GET("api/getkhanepanibill")
    Call<KhanePaniBillResponse> getKhanePaniBill(@Header("Authorization") String token,
                                                 @Query("customer_code") String customer_code,
                                                 @Query("counter") String counter,
                                                 @Query
                                                         ("month_id") int monthId);

    /**
     * The old, new and repeated mPin are all sent as query parameters, and the raw reply is
     * returned undecoded.
     */
    @POST("api/changepin")
    Call<ResponseBody> changePin(@Header("Authorization") String token, @Query("oldmPin") String oldMPIn, @Query("newmPin") String newMPin, @Query
            ("remPin") String remPin);

    /**
     * Retrofit parses the dynamic Content-Type header value as a media type, so a malformed
     * dataType makes request building fail. A valid one overrides the converter's type for the
     * JsonObject body.
     */
    @POST("api/qr/pay")
    Call<QRResponse> QRpay(@Header("Content-Type") String dataType, @Header("Authorization") String token, @Query("mPin") String mPin, @Body JsonObject jsonObject);

    /**
     * POST with no body whose payload travels in the pay_load query. The Content-Type header is
     * still applied to the empty request.
     */
    @POST("api/qpay/merchant_detail")
    Call<QPayResponse> QPay(@Header("Content-Type") String type, @Header("Authorization") String token, @Query("pay_load") String payLoad);

    /**
     * The beneficiary calls all need both headers and all decode into BeneficiariesResponse,
     * including add, edit and delete.
     */
    @GET("api/getbeneficiary")
    Call<BeneficiariesResponse> getBeneficiaries(@Header("Authorization") String token, @Header("client") String client);

    /**
     * The new beneficiary is the converted body; updateBeneficiary sends the same type to a
     * different endpoint.
     */
    @POST("api/addcustomerbeneficiary")
    Call<BeneficiariesResponse> addBeneficiary(@Header("Authorization") String token, @Header("client") String client, @Body BeneficiaryDetail beneficiaryDetail);

    @POST("api/editcustomerbeneficiary")
    Call<BeneficiariesResponse> updateBeneficiary(@Header("Authorization") String token, @Header("client") String client, @Body BeneficiaryDetail beneficiaryDetail);

    /**
     * Posts the list of viewed notice ids as the converted body and returns the raw reply.
     */
    @POST("api/updatenotices")
    Call<ResponseBody> updateViewedNotice(@Header("Authorization") String token, @Header("client") String client, @Body List<Long> arrayNoticeId);

    /**
     * The id is sent in the query under the key benificiaryId, spelled exactly as written; the
     * body is empty.
     */
    @POST("api/deletecustomerbeneficiary")
    Call<BeneficiariesResponse> deleteBeneficiary(@Header("Authorization") String token, @Header("client") String client, @Query("benificiaryId") String id);

    /**
     * adult_number and child_number are primitive ints and are always sent, for example
     * adult_number=2&child_number=0. The reply is left undecoded.
     */
    @POST("api/arsflightavailabilityinternal")
    Call<ResponseBody> getAvailableFlightList(@Header("Authorization") String token,
                                              @Query("service_identifier") String serviceId,
                                              @Query("flight_date") String flight_date,
                                              @Query("return_date") String return_date,
                                              @Query("sector_from") String sector_from,
                                              @Query("sector_to") String sector_to,
                                              @Query("trip_type") String trip_type,
                                              @Query
                                                      ("adult_number") int adult_number,
                                              @Query("child_number") int child_number,
                                              @Query("nationality")
                                                      String nationality);

    /**
     * A RequestBody parameter bypasses the converter, so its own bytes and content type are sent
     * unchanged.
     */
    @POST("api/arsflightavailability")
    Call<FlightAvailabilityResponse> getAvailableFlightListV1(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * POST lookups with no arguments beyond the token, so their bodies are empty.
     */
    @POST("api/arssectorcode")
    Call<AirlinesSectorResponse> getARSSectorCodeList(@Header("Authorization") String token);

    @POST("api/arsnationality")
    Call<AirlinesNationalityResponse> getNationalityList(@Header("Authorization") String token);

    /**
     * Reservation and ticket issue both take a prebuilt RequestBody, so the caller controls the
     * exact payload format.
     */
    @POST("api/arsflightreservation")
    Call<AirlinesReserveFlightResponse> reserveFlight(@Header("Authorization") String token, @Body RequestBody requestBody);

    @POST("api/arsissueticket")
    Call<AirlineTickeIssueResponse> bookTrip(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Same dynamic Content-Type rule as QPay. The payment details, including pay_load and remarks,
     * go in the query string.
     */
    @POST("api/qpay/payment")
    Call<QPayPaymentResponse> QPayPayement(@Header("Content-Type") String type, @Header("Authorization") String token, @Query("amount") String amount, @Query("account_number") String accountNo, @Query("mPin") String mPin,
                                           @Query
                                                   ("pay_load") String payLoad, @Query("remarks") String remarks);

    /**
     * getTootleDetails and getTootleClientDetail share /api/tootle/detail and the same keys, and
     * decode into different classes.
     */
    @GET("/api/tootle/detail")
    Call<TootleDetails> getTootleDetails(@Header("Authorization") String token, @Query("service_identifier") String service, @Query("mobile_number") String mobile, @Query("type") String type);

    /**
     * The path has no leading slash, so it resolves under the base URL's path. The argument named
     * username is sent as service_identifier, and paymentToken as payment_amount. Authentication
     * uses access_key and secret_key headers instead of Authorization.
     */
    @POST("MerchantPayment")
    Call<CartDetail> merchantPayment(@Header("access_key") String accessKey, @Header("secret_key") String secretKey, @Query("service_identifier") String username, @Query("transaction_identifier") String
            transactionIdentifier,
                                     @Query("payment_amount") String paymentToken);

    /**
     * Shares /api/tootle/pay with makeTootlePayment. This one forces a JSON content type over a
     * JsonObject body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/tootle/pay")
    Call<TootlePayment> getTootlePayment(@Header("Authorization") String token,
                                         @Body JsonObject jsonObject,
                                         @Query("service_identifier")
                                                 String service,
                                         @Query("account_number")
                                                 String id,
                                         @Query("amount") String amount, @Query
                                                 ("mPin") String pin);

    @GET("/api/tootle/detail")
    Call<TootlePackageResponse> getTootleClientDetail(@Header("Authorization") String token, @Query("service_identifier") String service, @Query("mobile_number") String mobile, @Query("type") String type);

    /**
     * Same endpoint as getTootlePayment but sends a TootleTopupParam body, with the converter's
     * own content type, and decodes into TootlePackageResponse.
     */
    @POST("/api/tootle/pay")
    Call<TootlePackageResponse> makeTootlePayment(@Header("Authorization") String token, @Query("service_identifier") String service, @Query("amount") String amount, @Query("account_number") String accountNo,
                                                  @Query
                                                          ("mPin") String mPin, @Body TootleTopupParam requestBody);

    /*INSURANCE*/
    @GET("api/insurance/search")
    Call<InsuranceNameResponse> getInsuranceName(@Header("Authorization") String token);

    /**
     * Four methods share api/insurance/policy. This one sends dob, the 1 variant sends only
     * username, the 2 variant sends documentNo, and getPolicyCategories sends insurance_slug.
     */
    @GET("api/insurance/policy")
    Call<InsurancePolicyResponse> getInsurancePolicy(@Header("Authorization") String token, @Query("username") String consumerNo, @Query("dob") String dob, @Query("service_identifier") String
            serviceName);

    /**
     * Policy lookup without dob or documentNo; the matching payment is payInsurance1.
     */
    @GET("api/insurance/policy")
    Call<InsurancePolicyResponse> getInsurancePolicy1(@Header("Authorization") String token, @Query("username") String consumerNo, @Query("service_identifier") String serviceName);

    /**
     * Policy lookup keyed by documentNo; the matching payment is payInsurance2.
     */
    @GET("api/insurance/policy")
    Call<InsurancePolicyResponse> getInsurancePolicy2(@Header("Authorization") String token, @Query("username") String consumerNo, @Query("documentNo") String documentNo, @Query("service_identifier") String
            serviceName);

    /**
     * The pay variants mirror the policy lookups: dob here, nothing extra in payInsurance1,
     * documentNo in payInsurance2. All three carry a map body.
     */
    @POST("api/insurance/pay")
    Call<InsurancePayResponse> payInsurance(@Header("Authorization") String token, @Query("username") String consumerNo, @Query("dob") String dob,
                                            @Query("service_identifier") String serviceName, @Query("account_number") String accountNo,
                                            @Query("amount") String amount, @Query("mPin") String mPin, @Body HashMap<String, String> json);

    @POST("api/insurance/pay")
    Call<InsurancePayResponse> payInsurance1(@Header("Authorization") String token, @Query("username") String consumerNo,
                                             @Query("service_identifier") String serviceName, @Query("account_number") String accountNo,
                                             @Query("amount") String amount, @Query("mPin") String mPin, @Body HashMap<String, String> json);

    @POST("api/insurance/pay")
    Call<InsurancePayResponse> payInsurance2(@Header("Authorization") String token, @Query("username") String consumerNo, @Query("documentNo") String documentNo,
                                             @Query("service_identifier") String serviceName, @Query("account_number") String accountNo,
                                             @Query("amount") String amount, @Query("mPin") String mPin, @Body HashMap<String, String> json);

    /**
     * Reuses the policy endpoint with only insurance_slug and decodes into
     * PolicyCategoriesResponse.
     */
    @GET("api/insurance/policy")
    Call<PolicyCategoriesResponse> getPolicyCategories(@Header("Authorization") String token, @Query("insurance_slug") String insuranceSlug);

    /**
     * Demat payment with the account, amount and mPin in the query and the payment data as a map
     * body.
     */
    @POST("/api/demat/pay")
    Call<DematPayResponse> dematPay(@Header("Authorization") String token,
                                    @Query("service_identifier") String serviceId,
                                    @Query("account_number") String accNo,
                                    @Query("amount") String amount,
                                    @Query("mPin") String mPin,
                                    @Body HashMap<String, String> paymentData);

    /**
     * Issuer list decoded into BankListResponseModel, the same type getBanklistLoadFund returns.
     */
    @GET("/api/credit_card/issuer/list")
    Call<BankListResponseModel> getCreditCardBankList(@Header("Authorization") String token);

    /**
     * The card payment object is the body; the mPin stays in the query.
     */
    @POST("/api/credit_card/payment")
    Call<BankTransferResponse> requestCreditCardPayment(@Header("Authorization") String token, @Body CreditCardRequestParam requestParam, @Query("mPin") String mPin);

    /**
     * amount is a primitive double written with String.valueOf, so 500 becomes amount=500.0.
     */
    @GET("/api/credit_card/charge")
    Call<WalletChargeResponse> getCreditCardServiceCharge(@Header("Authorization") String token,
                                                          @Query("amount")
                                                                  double amount,
                                                          @Query("bankCode") String bankCode);

    /**
     * Retrofit URL-encodes clientId into the path and throws while building the request if it is
     * null. No Authorization header is sent.
     */
    @GET("/appServiceManagement/appServices/bank/app/{clientId}")
    Call<BankingServiceResponse> getBankingServices(@Path("clientId") String clientId);

    /**
     * The Java parameter altServiceId is sent as associatedId, and serviceInfoOf as infoOf.
     */
    @GET("/api/service/info")
    Call<ServiceInfoResponse> getServiceInfo(@Header("Authorization") String token,
                                             @Query("associatedId") String altServiceId,
                                             @Query("infoOf")
                                                     String serviceInfoOf);

    /**
     * Package list for a data pack service; the chosen package feeds dataPackPay.
     */
    @GET("/api/data_pack/packages")
    Call<DataPackageResponse> getDataPackage(@Header("Authorization") String token, @Query("service_identifier") String serviceIdentifier);

    /**
     * Bill lookup by customer and mobile number; its values feed payHetaudaKhanepaniBill.
     */
    @GET("/api/khanipani/hetauda")
    Call<HetaudaKhanepaniResponse> getHetaudaKhanepaniBill(@Header("Authorization") String token,
                                                           @Query("customerId") String customerId,
                                                           @Query("mobileNo") String mobileNo);

    /**
     * Form-encoded payment whose field keys keep the capitalisation shown, such as AccountNo and
     * LngBillCount. Each null String is dropped from the form.
     */
    @FormUrlEncoded
    @POST("/api/khanipani/hetauda/payment")
    Call<HetaudaKhanepaniPaymentResponse> payHetaudaKhanepaniBill(@Header("Authorization") String token,
                                                                  @Field("AccountNo") String AccountNo,
                                                                  @Field("Paid") String Paid,
                                                                  @Field("Date") String date,
                                                                  @Field("Opening") String Opening,
                                                                  @Field("Advance") String Advance,
                                                                  @Field("Discount") String Discount,
                                                                  @Field("mobileNo") String mobileNo,
                                                                  @Field("LastMonth") String LastMonth,
                                                                  @Field("LngBillCount") String LngBillCount,
                                                                  @Field("Fine") String Fine,
                                                                  @Field("Total") String Total,
                                                                  @Field("account_number") String accountNumber,
                                                                  @Field("mPin") String mPin);

    /**
     * type is inserted into the path segment and URL-encoded; a null type throws. The header
     * parameter after it is independent of argument order.
     */
    @GET("/api/load_from_bank/{type}")
    Call<BankListResponseModel> getBanklistLoadFund(@Path("type") String type, @Header("Authorization") String token);

    /**
     * The trailing slash is part of the path as written, so the request goes to
     * /api/load_from_bank/payment/ and not the unslashed form.
     */
    @FormUrlEncoded
    @POST("/api/load_from_bank/payment/")
    Call<InitPaymentResponse> proceedPayment(@Header("Authorization") String token,
                                             @Field("accountNo") String accountNo,
                                             @Field("amount") String amount,
                                             @Field("bankCode") String bankCode,
                                             @Field("remarks") String remarks);

    /**
     * The customer name and bank account id are sent as query parameters, so both appear in the
     * URL.
     */
    @GET("api/generateAndQRCode")
    Call<MyQrResponseMain> generateAndQrCode(@Header("Authorization") String token, @Query("customerName") String customerName,
                                             @Query("customerBankAccountId") String customerBankAccountId);

    /**
     * Public contact lookup; clientId fills the path and must not be null.
     */
    @GET("/appcontactdetail/get/{client_id}")
    Call<BankDetailsAll> getBankDetails(@Path("client_id") String clientId);

    /**
     * Receipt request by transaction id, decoded into DownloadPdfResponseModel rather than a raw
     * stream.
     */
    @GET("/api/gettransactionreceiptpdf")
    Call<DownloadPdfResponseModel> getPdf(@Header("Authorization") String token, @Query("transactionId") String transactionId);

    /**
     * Sends the SavePaymentParam as the converted body; a null param throws while building the
     * request.
     */
    @POST("/api/saveuserpayment")
    Call<SavePaymentResponse> savePaymentLists(@Header("Authorization") String token, @Body SavePaymentParam param);
}
