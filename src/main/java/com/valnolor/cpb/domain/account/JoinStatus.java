package com.valnolor.cpb.domain.account;

/**
 * UNKNOWN covers the case where participation cannot be determined.
 */
public enum JoinStatus {
	/** 参与攒金计划 */
    JOINED,
    /** 未参与攒金计划 */
    NOT_JOINED,
    /** 未知 */
    UNKNOWN;
}
