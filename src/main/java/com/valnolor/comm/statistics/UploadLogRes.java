/*
 * Upload response whose body carries the name of a log; CrashHandler deletes the local file of
 * that name, and getName returns an empty string when no name came back.
 */
package com.valnolor.comm.statistics;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

public class UploadLogRes extends BaseRes {

    private static final long serialVersionUID = -6414745809743584713L;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = 6098136731605148841L;
        private String name;

        public String getName() {
            return name == null ? "" : name;
        }
    }

    public Body body;
}
