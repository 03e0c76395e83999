/*
 * Robolectric tests build a WorkDayView with no attribute set and call bindCountdown with a
 * session start and end in seconds and the current time in milliseconds. Each test then reads the
 * text the view writes into its des view.
 */
package com.valnolor.cpb.transaction.gold.countdown;

import android.app.Application;
import android.widget.TextView;

import com.cydarex.jyh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkDayViewTest {

    @Test
    public void closingCountdownStartsFromTheSessionLength() {
        Application app = RuntimeEnvironment.getApplication();
        WorkDayView view = new WorkDayView(app, null);
        // Whole seconds, two ahead of now, so the start is still in the future when the countdown
        // is bound.
        long start = System.currentTimeMillis() / 1000 + 2;
        // two seconds before a one-hour session
        view.bindCountdown(start, start + 3600, (start - 2) * 1000, "", true);
        // Stopping the view's own timer leaves the four onMessage calls as the only ticks, so the
        // shown time does not depend on the real clock.
        view.stopTimer();
        for (int tick = 0; tick < 4; tick++) {
            view.onMessage(null);
        }
        assertEquals(app.getString(R.string.place_order_trade_e) + "00:59:59",
                ((TextView) view.findViewById(R.id.des)).getText().toString());
    }

    @Test
    public void aStartDaysAwayShowsItsDayOfTheMonth() {
        Application app = RuntimeEnvironment.getApplication();
        WorkDayView view = new WorkDayView(app, null);
        // Saturday 11 March, 10:00; trading opens again on Monday the 13th at 09:00
        Calendar now = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so both instants are exact and
        // startSeconds loses nothing to the division.
        now.clear();
        now.set(2017, Calendar.MARCH, 11, 10, 0, 0);
        Calendar start = (Calendar) now.clone();
        start.set(2017, Calendar.MARCH, 13, 9, 0, 0);
        long startSeconds = start.getTimeInMillis() / 1000;
        view.bindCountdown(startSeconds, startSeconds + 6 * 3600, now.getTimeInMillis(), "", true);
        // A start two days away is shown with its day of the month, 13, and the clock time.
        assertEquals("下个交易时间 13 09:00:00", ((TextView) view.findViewById(R.id.des)).getText().toString());
    }
}
