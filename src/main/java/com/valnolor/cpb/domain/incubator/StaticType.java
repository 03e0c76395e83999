/*
 * Three scopes, each paired with the one-letter code held in type.
 */
package com.valnolor.cpb.domain.incubator;

public enum StaticType {
	All("A"), Recent("R"), Plan("P");

	public final String type;
	StaticType(String type){
		this.type=type;
	}
}
