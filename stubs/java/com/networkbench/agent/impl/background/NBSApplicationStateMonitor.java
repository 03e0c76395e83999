// Stand-in for the Tingyun (networkbench) APM agent's foreground/background monitor, which the
// activities' onStart/onStop report to. No agent runs here, so the reports go nowhere.
package com.networkbench.agent.impl.background;

public class NBSApplicationStateMonitor {

    private static final NBSApplicationStateMonitor instance = new NBSApplicationStateMonitor();

    public static NBSApplicationStateMonitor getInstance() {
        return instance;
    }

    public void activityStarted(String activityName) {
    }

    public void activityStopped(String activityName) {
    }
}
