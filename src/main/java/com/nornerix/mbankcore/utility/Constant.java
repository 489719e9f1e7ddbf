package com.nornerix.mbankcore.utility;

import java.util.List;

/**
 * Process-wide settings. MBankCoreLibrary writes the host's configuration here; the other fields
 * are switched by the screens that read them.
 */
public class Constant {

    public static String BANK;
    public static String CLIENT_ID;
    public static String CLIENT_SECRET;
    public static String FCM_PROJECT;
    public static String FIREBASE_TOKEN;
    /**
     * Host-supplied banner image paths; when set they replace the banners fetched from the server.
     */
    public static List<String> BANNER_LIST;
    /**
     * Footer banner image paths; when null or empty the footer banners are fetched from the server.
     */
    public static List<String> HTBANNER_LIST;

    public static boolean HAS_PRODUCTS;
    public static boolean HAS_LOANS;
    public static boolean HAS_SERVICES;
    public static boolean HAS_INTRO;
    public static boolean HAS_ProdNServ;
    public static boolean IS_GOODWILL;
    public static boolean IS_ICFC_FINGERPRINT;
    public static boolean IS_CENTUARY_FINGERPRINT;
    public static boolean IS_KANKAI;
    public static boolean IS_GURKHA_CARDLESS;
    public static boolean IS_DIALOGUE;
    public static boolean IS_MITERI_NCHL;
    public static boolean Is_FULLSTATEMENT;
    public static boolean Is_LOGIN_SLIDER_BANNER;
    public static boolean IS_MITERI_FUND_TRANSFER;
    public static boolean IS_BANKTRANSFER;
    public static boolean HAS_LOAD_FUNDS;
    public static boolean HAS_CREDIT_CARDS;
    /**
     * True while the bank's service list has "fund_transfer" active.
     */
    public static boolean Is_FUND_TRANSFER;

    /**
     * 1 when the statement screen asks for the full statement of Account_Number.
     */
    public static int Statement;
    public static String Account_Number;

    /**
     * Unique identifiers of the payable services that have a screen of their own (TopUpActivity)
     * or an SMS form (SmsHelper). Names must equal the server's identifiers exactly.
     */
    public enum Service {
        ntc_prepaid_topup, ntc_postpaid_topup, ncell_prepaid_topup, utl_online_topup,
        pstn_online_topup, cdma_online_topup, adslu_online_topup, adslv_online_topup,
        dishhome_online_topup, simtv_online_topup, worldlink_online_topup, vianet_online_topup,
        nea_online_topup, khanepani_online_topup, ARS, hotel_booking, ntc_data_pack,
        ncell_data_pack, sagarmatha_insurance, nlg_insurance, premier_insurance,
        siddhartha_insurance_non_life, himalayan_general_insurance_non_life, general_insurance,
        ajod_insurance, sura_life_insurance, nepal_life_insurance, jyoti_life_insurance,
        prabhu_life_insurance, reliance_life_insurance, union_life_insurance,
        prabhu_insurance_non_life, hetauda_kanipani, movie_ticket_booking, Sky_topup,
        prabhutv_ott_topup, max_topup, mero_tv, arrownet_topup, broadlink_topup, techmind_topup,
        barahi_topup, classictech_topup, reliant_topup, sunfarmer_topup, loop_topup,
        ultranet_topup, firstlink_topup, websurfer_topup, skyinternet_topup, tootle_topup,
        credit_card_payment, broker_payment, pathao_topup, prabhu_capital_demat,
        sunrise_capital_demat, laxmi_capital_demat, sanima_capital_demat, nicasia_capital_demat,
        siddhartha_capital_demat, premier_securities_capital_demat, primo_securities_capital_demat,
        imperial_securities_capital_demat, dipshikha_capital_demat, civil_capital_demat,
        online_securities_capital_demat, crystal_kanchanjunga_capital_demat,
        muktinath_capital_demat, secured_securities_capital_demat, national_merchant_capital_demat,
        abc_securities_capital_demat, naasa_securities_capital_demat,
        south_asian_securities_capital_demat, himalayan_capital_demat, kcl_astute_capital_demat,
        bhrikuti_capital_demat, dakshinkali_securities_demat, dynamic_securities_demat,
        kriti_capital_demat, vision_securities_demat, nabil_capital_demat, nibl_capital_demat,
        agrawal_securities_demat, trishul_securities_demat, bok_capital_demat,
        deevyaa_securities_demat, kumari_capital_demat, government_revenue_payment,
        traffic_fine_payment, bus_sewa
    }

    /**
     * Unique identifiers of the banking-service tiles on the home screen.
     */
    public enum BankingService {
        cardless_transfer, bank_transfer, remittance, load_fund, load_wallet, credit_card,
        qr_payment, fund_transfer_dashboard, change_mpin, downloaded_pdf, suggestion_box
    }
}
