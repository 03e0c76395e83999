package com.valnolor.cpb.transaction.gold.countdown;

import android.app.Application;
import android.widget.TextView;

import com.cydarex.jyh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkDayViewTest {

    @Test
    public void closingCountdownStartsFromTheSessionLength() {
        Application app = RuntimeEnvironment.getApplication();
        WorkDayView view = new WorkDayView(app, null);
        long start = System.currentTimeMillis() / 1000 + 2;
        // two seconds before a one-hour session
        view.bindCountdown(start, start + 3600, (start - 2) * 1000, "", true);
        view.stopTimer();
        for (int tick = 0; tick < 4; tick++) {
            view.onMessage(null);
        }
        assertEquals(app.getString(R.string.place_order_trade_e) + "00:59:59",
                ((TextView) view.findViewById(R.id.des)).getText().toString());
    }
}
