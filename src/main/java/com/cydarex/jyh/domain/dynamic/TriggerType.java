package com.cydarex.jyh.domain.dynamic;

/**
 * 触发类型
 */
public enum TriggerType {
    /**
     * H5
     */
    H5,
    /**
     * 原生
     */
    NATIVE
}
