/*
 * Checks that a stored favourite account travels from the send-money screen's favourite list into
 * the intent that opens the transfer screen. The single test logs in and writes one
 * FavrioteAccountModel straight through the app's DAO session. It then walks Home's service tiles
 * to SendMoneyActivity and on to the favourite list, asserting each started Intent before
 * launching it. The picked row comes back as a JSON string extra, which the test parses with Gson
 * to compare the account number and bank id that were stored.
 */
package com.nornerix.mbankcore.banking.favriouteaccount;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.favriouteaccount.model.FavrioteAccountModel;
import com.nornerix.mbankcore.connectIps.ConnectIPSActivity;
import com.nornerix.mbankcore.connectIps.SendMoneyActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Send money offers the favourite accounts, and picking one opens the ConnectIPS transfer
 * with it. Favourites are saved only by a ConnectIPS transfer with "save as favourite" ticked
 * (ConnectIPSModel.bankTransfer), so the test stores one the way that code does.
 */
@RunWith(RobolectricTestRunner.class)
public class FavriouteAccountTest {

    @Test
    public void favouriteAccountOpensConnectIpsWithIt() {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        MoboScanApplication app = (MoboScanApplication) RuntimeEnvironment.getApplication();
        // Stored before MainActivity is built, so the favourite list opened later already holds
        // this row; the exact-text assertion below fails if any other row is listed.
        app.getDaoSession().getFavrioteAccountModelDao().save(
                new FavrioteAccountModel("Partner Bank Ltd.", "7", "0770100012345", "Hari Karki", "2000"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        RecyclerView tiles = main.findViewById(R.id.rv_banking_services);
        // The tap waits until all 11 service tiles are bound; the scroll to position 1 comes only
        // after that.
        Device.await(() -> tiles.getAdapter().getItemCount() == 11);
        Touch.scrollTo(tiles, 1);
        Touch.tap(tiles, "Bank Transfer");
        SendMoneyActivity sendMoney = Screen.launch(Screen.nextStarted(main));

        Touch.tap(sendMoney.getWindow().getDecorView(), "Favourite account");
        Intent favourites = Screen.nextStarted(sendMoney);
        // The favourites screen must be started with "from" set to "send_money"; from there a
        // picked row is expected to start ConnectIPSActivity.
        assertEquals("send_money", favourites.getStringExtra("from"));
        FavriouteAccountActivity screen = Screen.launch(favourites);
        View list = screen.findViewById(R.id.rv_favrioute_account);
        assertEquals("Hari Karki\n0770100012345\nPartner Bank Ltd.\n", Screen.text(list));

        Touch.tap(list, "Hari Karki");
        Intent transfer = Screen.nextStarted(screen);
        assertEquals(ConnectIPSActivity.class.getName(), transfer.getComponent().getClassName());
        // The pick travels as a Gson string under "favriouteAccount", so parsing it back checks
        // the same account number and bank id "7" that were saved above.
        FavrioteAccountModel chosen = new Gson().fromJson(transfer.getStringExtra("favriouteAccount"), FavrioteAccountModel.class);
        assertEquals("0770100012345", chosen.getAccountNumber());
        assertEquals("7", chosen.getBankId());
    }
}
