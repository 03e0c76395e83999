/*
 * Opens the quote detail screen for EURUSD and checks its prices against the ones FxStandIn
 * serves, both at first and after the market moves. It then long-presses the minute chart until a
 * close price is shown and compares that price loosely with the instrument's price. Finally,
 * tapping the ask price must open the order screen for the same symbol.
 */
package com.cydarex.jyh.ui.fx;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.cydarex.jyh.Finger;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.fxsim.FxSimPlaceOrderActivity;
import com.raltarel.quote.QuoteScreens;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import static com.cydarex.jyh.ui.fx.FxStandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The quote detail of a symbol: its prices from the API (the quote stand-in's market), its minute
 * chart from the quote socket, and the price that opens the order screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FxQuoteDetailTest {

    /**
     * The servers are started once for the class and stopped after the last test.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        FxStandIn.start();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        FxStandIn.stop();
    }

    @After
    public void closeScreens() {
        FxStandIn.closeAll();
    }

    @Test
    public void pricesAndMinuteChartOfTheSymbol() throws Exception {
        FxStandIn.login(FxStandIn.SIM_MEMBER);
        final FxQuoteDetailActivity detail = FxStandIn.open(FxQuoteDetailActivity.class,
                IntentFactory.createFxQuoteDetailIntent("sim", "100011", "EURUSD"));
        // R.id.handNum holds the ask price on this screen, and R.id.sellHandNum holds the bid.
        final TextView ask = (TextView) detail.findViewById(R.id.handNum);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ask.getText().length() > 0;
            }
        });
        assertEquals(FxStandIn.ask("EURUSD"), ask.getText().toString());
        // A zero offset gives the bid exactly as FxStandIn formats it.
        assertEquals(FxStandIn.bidPlus("EURUSD", "0"), ((TextView) detail.findViewById(R.id.sellHandNum)).getText().toString());
        // and move with the market
        FxStandIn.quotes.moveTo("EURUSD.FXBTG", 1.1);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ask.getText().toString().equals("1.10001");
            }
        });

        // a long press on the minute chart shows the minute under the finger
        final View chart = detail.findViewById(R.id.timechartview);
        final TextView close = (TextView) detail.findViewById(R.id.tv_close_timeline);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The chart may have no points on the first attempts, so every poll presses again
                // until the close label shows a value.
                QuoteScreens.longPress(chart);
                return close.getText().length() > 0;
            }
        });
        double price = FxStandIn.quotes.getInstrument("EURUSD.FXBTG").getPrice();
        // Removes everything except digits and dots, so a label such as "收: 1.10000" becomes
        // "1.10000".
        String shown = close.getText().toString().replaceAll("[^0-9.]", "");
        // A tolerance of 5% of the price accepts any minute in the chart, since the minute under
        // the finger is not fixed.
        assertEquals(price, Double.parseDouble(shown), price * 0.05);

        Finger.tap(ask);
        // The tap starts the order screen, and the started activity is taken from the detail
        // screen.
        FxSimPlaceOrderActivity place = FxStandIn.openNext(detail, FxSimPlaceOrderActivity.class);
        assertEquals("EURUSD", place.getIntent().getStringExtra("symbol"));
    }
}
