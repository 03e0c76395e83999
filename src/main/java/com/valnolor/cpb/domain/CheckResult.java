/*
 * Serializable pair of an error code and an error message, held by CheckResultBody.
 */
package com.valnolor.cpb.domain;

import java.io.Serializable;

public class CheckResult implements Serializable {
    private static final long serialVersionUID = -5563549706362631947L;
    public String errorCode;
    public String errorMsg;

    public boolean isSuccess() {
        // Only the exact string "1" counts as success; a null errorCode gives false.
        return "1".equals(errorCode);
    }
}
