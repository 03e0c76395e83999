// Stand-in for the Tingyun (networkbench) APM agent's marker interface on traced activities.
package com.networkbench.agent.impl.api.v2;

public interface TraceFieldInterface {
}
