// Stand-in for the Tingyun (networkbench) APM agent's event tracer: the calls its build plugin
// wove into click, item and page handlers. No agent runs here, so they record nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSEventTraceEngine {

    public static void onClickEventEnter(View view, Object handler) {
    }

    public static void onClickEventExit() {
    }

    public static void onItemClickEnter(View view, int position, Object handler) {
    }

    public static void onItemClickExit() {
    }

    public static void onItemSelectedEnter(View view, int position, Object handler) {
    }

    public static void onItemSelectedExit() {
    }

    public static void onPageSelectedEnter(int position, Object handler) {
    }

    public static void onPageSelectedExit() {
    }

    public static void onPostCreateEvent(String pageName) {
    }

    public static void onPostResumeEvent(String pageName) {
    }
}
