// Stand-in for the Tingyun (networkbench) APM agent's marker on classes its build plugin wove into.
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface NBSInstrumented {
}
