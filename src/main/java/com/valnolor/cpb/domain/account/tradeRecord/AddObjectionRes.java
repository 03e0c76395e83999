/*
 * Response to adding an objection declaration. Its body holds only the fields of CheckResultBody,
 * and getBody returns it to BaseRes, or null when the field was never filled.
 */
package com.valnolor.cpb.domain.account.tradeRecord;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

/**
 * 添加异议申报返回报文
 */
public class AddObjectionRes extends BaseRes {
    private static final long serialVersionUID = 4467711904613257120L;
    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = -1318512290442851046L;
    }
}
