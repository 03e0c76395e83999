/*
 * Drives views as a user's finger would, for Robolectric tests running on a paused main looper.
 * tap idles the looper, checks that the view is shown, scrolls its parents to it and measures what
 * shows of it in window coordinates. After checking that the view carries a word, it sends a down
 * and an up event to the root view at that rectangle's centre, with 50 ms of looper time between
 * them. It then runs 200 ms more of looper time and settles any pagers on screen; row does the
 * same scrolling for a RecyclerView position.
 */
package com.cydarex.jyh;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Taps as a finger would: the view is scrolled into sight as the user would scroll to it, and
 * only one that is shown, has a size, lies within its window and carries a word (a text or a
 * picture) is touched, at the middle of what shows of it, as long as a finger rests.
 */
public final class Finger {

    private Finger() {
    }

    public static void tap(View view) {
        String name = name(view);
        idle();
        assertTrue(name + " is not shown", view.isShown());
        // Passing true makes scrolling parents jump to the rectangle rather than animate, since no
        // frames run here.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        Rect seen = new Rect();
        // The visible rectangle is in window coordinates, which is where events sent to the root
        // view land; false or an empty rectangle means nothing of the view shows.
        assertTrue(name + " has no size or lies outside its window",
                view.getGlobalVisibleRect(seen) && !seen.isEmpty());
        assertTrue(name + " carries no word", hasWord(view));
        View window = view.getRootView();
        long time = SystemClock.uptimeMillis();
        // Sending the event at the root lets each parent see and possibly intercept the touch, as
        // with a real one.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN,
                seen.exactCenterX(), seen.exactCenterY(), 0));
        // held a moment (what acts while pressed steps once), lifted, and the press shown (a
        // list clicks its row only then)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The up event is timed 50 ms after the down, matching the looper time just run.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP,
                seen.exactCenterX(), seen.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        settlePagers(window);
    }

    /**
     * Lets a pager that the tap set sliding come to rest: it moves in its computeScroll, which the
     * screen's frames call and Robolectric draws none of, so the frames' steps are run here.
     */
    private static void settlePagers(View view) {
        if (view instanceof ViewPager && view.isShown()) {
            ViewPager pager = (ViewPager) view;
            // At rest the scroll offset equals the current page times the pager width, e.g. page 2
            // of a 480-pixel pager rests at 960; at most 100 steps of 16 ms are run.
            for (int frame = 0; frame < 100 && pager.getScrollX() != pager.getCurrentItem() * pager.getWidth(); frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                pager.computeScroll();
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Pagers nested inside other views, pagers included, are reached too.
                settlePagers(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The row of a list at position, scrolled into sight as a finger would. */
    public static View row(RecyclerView list, int position) {
        idle();
        list.scrollToPosition(position);
        idle();
        // No holder means the row is not laid out even after scrolling.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(name(list) + " shows no row " + position, holder);
        return holder.itemView;
    }

    private static boolean hasWord(View view) {
        if (!view.isShown()) {
            return false;
        }
        // Any non-empty content description, text or image drawable counts; otherwise the first
        // shown descendant that has one is enough.
        if (view.getContentDescription() != null && view.getContentDescription().length() > 0
                || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasWord(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String name(View view) {
        try {
            // getResourceEntryName throws for an id without a name, including a view without an
            // id, and the class name is used instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return view.getClass().getSimpleName();
        }
    }

    private static void idle() {
        // Runs every task due now without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
