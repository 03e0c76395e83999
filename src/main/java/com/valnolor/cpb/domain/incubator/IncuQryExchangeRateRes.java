/*
 * Response whose body holds a single exchange rate as a string. getBody is typed as BaseRes.Body,
 * so callers cast to this Body to read it.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class IncuQryExchangeRateRes extends BaseRes {


    private static final long serialVersionUID = 7181675729554061618L;

    public Body body;
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody{


        private static final long serialVersionUID = 6107046904240177327L;

        public String exchangeRate;

    }
}
