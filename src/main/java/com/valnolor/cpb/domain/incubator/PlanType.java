/*
 * Two plan kinds, each paired with the string code held in type.
 */
package com.valnolor.cpb.domain.incubator;

public enum PlanType {
	Fxlv("fxlv"), FxDemo("fxDemo");

	public final String type;

	PlanType(String type) {
		this.type = type;
	}
}
