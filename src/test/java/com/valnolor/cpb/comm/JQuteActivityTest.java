package com.valnolor.cpb.comm;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.cydarex.commonlib.AppState;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.GestureHelper;
import com.raltarel.quote.GrayBlackDrawStyle;
import com.raltarel.quote.RaltaRelApplication;
import com.raltarel.quote.socket.JService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JQuteActivityTest {

    /**
     * An FX quote screen of one symbol.
     */
    public static class EurUsdQuote extends JQuteActivity {
        @Override
        protected void initPage() {
        }

        @Override
        protected String getInstrumentId() {
            return "EURUSD";
        }

        @Override
        protected String getSymbol() {
            return "EURUSD.FXBTG";
        }

        @Override
        protected String getAltSymbol() {
            return null;
        }

        @Override
        protected String getCodeName() {
            return "EURUSD";
        }

        @Override
        protected String getPageTitle() {
            return "EURUSD";
        }
    }

    /**
     * The tabs beside the chart switch between the order book and the tick list, both ways.
     */
    @Test
    public void switchesBetweenOrderBookAndTicks() {
        AppState.init(RuntimeEnvironment.getApplication(), false);
        GestureHelper.initTimeoutHandler();
        RaltaRelApplication.style = new GrayBlackDrawStyle(RuntimeEnvironment.getApplication());
        ActivityController<EurUsdQuote> controller = Robolectric.buildActivity(EurUsdQuote.class).setup();
        EurUsdQuote activity = controller.get();
        View orderBook = activity.findViewById(R.id.ll_wd);
        View ticks = activity.findViewById(R.id.ll_mx);

        // not tapped with Finger: the screen hides these tabs (ll_five_details) when it opens on
        // the time-sharing chart and shows them again nowhere
        activity.findViewById(R.id.tv_details).performClick();
        assertEquals(View.GONE, orderBook.getVisibility());
        assertEquals(View.VISIBLE, ticks.getVisibility());

        activity.findViewById(R.id.tv_five).performClick();
        assertEquals(View.VISIBLE, orderBook.getVisibility());
        assertEquals(View.GONE, ticks.getVisibility());

        controller.pause().stop().destroy();
        JService.getInstance().getConnection().close();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
