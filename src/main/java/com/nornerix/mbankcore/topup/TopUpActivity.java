/*
 * Shows one bill-payment or booking screen inside a single container, picked from the service
 * description passed in the launch intent, and titles the toolbar from that service's name. In
 * onCreate the unwrapped ServiceDetail's unique identifier is matched against Constant.Service to
 * choose a fragment, and that same ServiceDetail is handed to most fragments. The activity also
 * serves as the airline ticketing fragment's listener: flight search results are forwarded to
 * AirlinesActivity, and an expired session is marked in shared preferences before a dialog leads
 * to the lock screen. Every fragment choice depends on serviceDetail having been read from the
 * extras first.
 */
package com.nornerix.mbankcore.topup;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.airlines.AirlinesActivity;
import com.nornerix.mbankcore.airlines.availabilityCheck.AirlinesTicketingFragment;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.brokerpayment.payment.BrokerPaymentFragment;
import com.nornerix.mbankcore.creditcard.CreditCardFragment;
import com.nornerix.mbankcore.demat.DematFragment;
import com.nornerix.mbankcore.demat.DematOnlineViewFragment;
import com.nornerix.mbankcore.government.GovernmentPaymentFragment;
import com.nornerix.mbankcore.model.RecentServiceDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.airlines.FlightAvailability;
import com.nornerix.mbankcore.model.airlines.FlightAvailabilityRequest;
import com.nornerix.mbankcore.movie.movieList.MovieListFragment;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.BusPayment.busView.BusViewFragment;
import com.nornerix.mbankcore.topup.datapack.DataPackPaymentFragment;
import com.nornerix.mbankcore.topup.hetaudaKhanepani.HetaudaKhanepaniFragment;
import com.nornerix.mbankcore.topup.hotelbooking.HotelBokkingFragment;
import com.nornerix.mbankcore.topup.insurancePay.InsuranceViewFragment;
import com.nornerix.mbankcore.topup.insurancePay.InsuranceViewFragment1;
import com.nornerix.mbankcore.topup.insurancePay.InsuranceViewFragment2;
import com.nornerix.mbankcore.topup.internetPay.InternetPaymentFragment;
import com.nornerix.mbankcore.topup.internetPay.InternetPaymentFragment1;
import com.nornerix.mbankcore.topup.khanePani.KhanePaniFragment;
import com.nornerix.mbankcore.topup.nea.TopUpNeaFragment;
import com.nornerix.mbankcore.topup.ride.pathao.PathaoFragment;
import com.nornerix.mbankcore.topup.ride.tootle.TootleFragment;
import com.nornerix.mbankcore.topup.tvPayment.TvPaymentFragment;
import com.nornerix.mbankcore.topup.tvPayment.TvPaymentFragment1;
import com.nornerix.mbankcore.topup.wlink.wLinkPaymentDetails.TopUpWlinkFragment;
import com.nornerix.mbankcore.traffic.TrafficPaymentFragment;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import org.apache.commons.lang.StringUtils;
import org.parceler.Parcels;


/**
 * Hosts every fragment in frameTopUpContainer and receives the AirlinesTicketingFragment callbacks
 * declared by AirlinesTicketingListener.
 */
public class TopUpActivity extends BaseActivity implements AirlinesTicketingFragment.AirlinesTicketingListener {

    private static final String TAG = TopUpActivity.class.getCanonicalName();
    /**
     * Extras key under which the launching screen must place a Parceler-wrapped ServiceDetail;
     * onAvailableFlightsRetrieved writes the same "service" key for AirlinesActivity.
     */
    public static final String SERVICE = "service";
    public static final String RECENTSERVICE = "recentservice";

    Toolbar toolbar;
    FrameLayout frameTopUpContainer;

    /**
     * Set only in onCreate when the intent carries extras, and passed to most of the fragments; it
     * stays null when there are no extras.
     */
    private ServiceDetail serviceDetail;
    private RecentServiceDetail recentServiceDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views below can only be found after the layout is inflated here, so these three
        // calls must keep this order.
        setContentView(R.layout.activity_top_up);
        toolbar = findViewById(R.id.toolbar);
        frameTopUpContainer = findViewById(R.id.frameTopUpContainer);

        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it; the null check covers a theme or setup that yields no action bar.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The up arrow closes the whole activity instead of popping a fragment back stack, because
        // none of the transactions below are added to the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Without extras no fragment is committed, so the screen shows only the toolbar and an
        // empty container.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Parcels.unwrap reverses the Parcels.wrap done by the caller, so the parcelable under
            // SERVICE must be a Parceler wrapper around a ServiceDetail.
            serviceDetail = Parcels.unwrap(extras.getParcelable(SERVICE));
            String title = serviceDetail.getService();
            if (actionBar != null) {
                // The name is lowercased first so that capitaliseAllWords leaves only the first
                // letter of each space-separated word upper case; for example "NEA ONLINE TOPUP"
                // becomes "nea online topup" and then "Nea Online Topup".
                actionBar.setTitle(StringUtils.capitaliseAllWords(title.toLowerCase()));
            }
            try {
                // valueOf needs an exact, case-sensitive match with a constant name, so an
                // identifier such as "NEA_ONLINE_TOPUP" would not match nea_online_topup and would
                // throw IllegalArgumentException, which the catch block below handles.
                Constant.Service service = Constant.Service.valueOf(serviceDetail.getUniqueIdentifier());

                // Each branch commits a single replace transaction, so the container holds exactly
                // one fragment; grouped cases fall through to share a fragment, which then
                // receives serviceDetail for the specific provider.
                switch (service) {
                    case worldlink_online_topup:
                    case vianet_online_topup:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), TopUpWlinkFragment.getInstance(serviceDetail)).commit();
                        break;
                    case nea_online_topup:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), TopUpNeaFragment.getInstance(serviceDetail)).commit();
                        break;
                    case khanepani_online_topup:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), KhanePaniFragment.getInstance(serviceDetail)).commit();
                        break;
                    // AirlinesTicketingFragment reports back through onAvailableFlightsRetrieved
                    // and loginRequired, which this activity implements below.
                    case ARS:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(),
                                AirlinesTicketingFragment.airlinesTicketingInstance(serviceDetail)).commit();
                        break;
                    case hotel_booking:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(),
                                HotelBokkingFragment.getInstance(serviceDetail)).commit();
                        break;
                    case ntc_data_pack:
                    case ncell_data_pack:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(),
                                DataPackPaymentFragment.newInstance(serviceDetail)).commit();
                        break;
                    // These non-life insurers use InsuranceViewFragment1, while the life insurers
                    // below use InsuranceViewFragment and prabhu_insurance_non_life has its own
                    // InsuranceViewFragment2, so moving a constant between groups changes which
                    // screen it gets.
                    case sagarmatha_insurance:
                    case nlg_insurance:
                    case premier_insurance:
                    case siddhartha_insurance_non_life:
                    case himalayan_general_insurance_non_life:
                    case general_insurance:
                    case ajod_insurance:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), InsuranceViewFragment1.newInstance(serviceDetail)).commit();
                        break;
                    case sura_life_insurance:
                    case nepal_life_insurance:
                    case jyoti_life_insurance:
                    case prabhu_life_insurance:
                    case reliance_life_insurance:
                    case union_life_insurance:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), InsuranceViewFragment.newInstance(serviceDetail)).commit();
                        break;
                    case prabhu_insurance_non_life:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), InsuranceViewFragment2.newInstance(serviceDetail)).commit();
                        break;
                    case hetauda_kanipani:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), HetaudaKhanepaniFragment.getInstance(serviceDetail)).commit();
                        break;
                    case movie_ticket_booking:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), MovieListFragment.getInstance(serviceDetail)).commit();
                        break;
                    // Sky_topup is matched on its exact mixed-case name, and it alone gets
                    // TvPaymentFragment1; the other TV services share TvPaymentFragment.
                    case Sky_topup:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), TvPaymentFragment1.newInstance(serviceDetail)).commit();
                        break;
                    case prabhutv_ott_topup:
                    case max_topup:
                    case mero_tv:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), TvPaymentFragment.newInstance(serviceDetail)).commit();
                        break;
                    // The internet providers are split between InternetPaymentFragment here and
                    // InternetPaymentFragment1 for websurfer and skyinternet; adding a provider
                    // means adding its constant to the right group.
                    case arrownet_topup:
                    case broadlink_topup:
                    case techmind_topup:
                    case barahi_topup:
                    case classictech_topup:
                    case reliant_topup:
                    case sunfarmer_topup:
                    case loop_topup:
                    case ultranet_topup:
                    case firstlink_topup:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), InternetPaymentFragment.newInstance(serviceDetail)).commit();
                        break;
                    case websurfer_topup:
                    case skyinternet_topup:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), InternetPaymentFragment1.newInstance(serviceDetail)).commit();
                        break;
                    case tootle_topup:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), TootleFragment.newInstance(serviceDetail)).commit();
                        break;
                    // The credit card and broker fragments are built with no arguments, so unlike
                    // the other branches they are not given serviceDetail.
                    case credit_card_payment:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), new CreditCardFragment()).commit();
                        break;
                    case broker_payment:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), new BrokerPaymentFragment()).commit();
                        break;
                    case pathao_topup:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), PathaoFragment.getInstance(serviceDetail)).commit();
                        break;
                    // Demat services fall into two groups: these use DematFragment, and the group
                    // after them uses DematOnlineViewFragment.
                    case prabhu_capital_demat:
                    case sunrise_capital_demat:
                    case laxmi_capital_demat:
                    case sanima_capital_demat:
                    case nicasia_capital_demat:
                    case siddhartha_capital_demat:
                    case premier_securities_capital_demat:
                    case primo_securities_capital_demat:
                    case imperial_securities_capital_demat:
                    case dipshikha_capital_demat:
                    case civil_capital_demat:
                    case online_securities_capital_demat:
                    case crystal_kanchanjunga_capital_demat:
                    case muktinath_capital_demat:
                    case secured_securities_capital_demat:
                    case national_merchant_capital_demat:
                    case abc_securities_capital_demat:
                    case naasa_securities_capital_demat:
                    case south_asian_securities_capital_demat:
                    case himalayan_capital_demat:
                    case kcl_astute_capital_demat:
                    case bhrikuti_capital_demat:
                    case dakshinkali_securities_demat:
                    case dynamic_securities_demat:
                    case kriti_capital_demat:
                    case vision_securities_demat:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), DematFragment.getInstance(serviceDetail)).commit();
                        break;
                    case nabil_capital_demat:
                    case nibl_capital_demat:
                    case agrawal_securities_demat:
                    case trishul_securities_demat:
                    case bok_capital_demat:
                    case deevyaa_securities_demat:
                    case kumari_capital_demat:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), DematOnlineViewFragment.getInstance(serviceDetail)).commit();
                        break;
                    case government_revenue_payment:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), GovernmentPaymentFragment.getInstance(serviceDetail)).commit();
                        break;
                    case traffic_fine_payment:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), TrafficPaymentFragment.getInstance(serviceDetail)).commit();
                        break;
                    case bus_sewa:
                        getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), BusViewFragment.newInstance(serviceDetail)).commit();
                        break;
                        // Valid Constant.Service values with no case of their own get the generic
                        // TopUpFragment1.
                        default:
                            getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), TopUpFragment1.getInstance(serviceDetail)).commit();
                            break;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), TopUpFragment1.getInstance(serviceDetail)).commit();
            }

        }
    }

    /**
     * Called by AirlinesTicketingFragment once flights are found; the three objects are
     * Parceler-wrapped under the keys "service", "flightRequest" and "flightAvailability", which
     * AirlinesActivity must read with the same names and unwrap.
     */
    @Override
    public void onAvailableFlightsRetrieved(ServiceDetail serviceDetail, FlightAvailabilityRequest flightRequest, FlightAvailability availability) {
        Intent intent = new Intent(this, AirlinesActivity.class);

        Bundle extras = new Bundle();
        extras.putParcelable("service", Parcels.wrap(serviceDetail));
        extras.putParcelable("flightRequest", Parcels.wrap(flightRequest));
        extras.putParcelable("flightAvailability", Parcels.wrap(availability));

        intent.putExtras(extras);
        // This activity is not finished, so pressing back in AirlinesActivity returns to the
        // ticketing screen.
        startActivity(intent);
    }

    /**
     * The token is flagged as expired in shared preferences before the dialog appears, so the
     * expiry is recorded even if the dialog is never dismissed.
     */
    @Override
    public void loginRequired() {
        TmkSharedPreferences tmkSharedPreferences = new TmkSharedPreferences(this);
        tmkSharedPreferences.setTokenExpired(true);

        // The lock screen is only requested from the dismiss listener on the returned dialog, so
        // it appears after the user closes the message.
        Utility.showInfoDialog(this, "Session Expired", "Your session has expired. Please login again to continue.").
                setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The activity's simple class name, "TopUpActivity", is passed to
                        // showLockScreen, which BaseActivity provides.
                        showLockScreen(TopUpActivity.this.getClass().getSimpleName());
                    }
                });
    }

}
