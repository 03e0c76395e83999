/*
 * Contract for reaching the host Activity, showing or dismissing tagged progress, and closing.
 */
package com.valnolor.cpb.comm;

import android.app.Activity;

/**
 * 关联所属Activity的辅助接口
 */
public interface ActivityHost {

    Activity getActivity();

    void showProgress(String tag);

    void dismissProgress(String tag);

    void close();
}
