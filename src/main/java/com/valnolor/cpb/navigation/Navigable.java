/*
 * A single method that both Activity and Fragment already declare with this signature. Either one
 * can therefore be passed wherever code only needs to start an activity for a result.
 */
package com.valnolor.cpb.navigation;

import android.content.Intent;

/**
 * Something that can start an activity and receive its result: a fragment or an activity.
 */
public interface Navigable {

    void startActivityForResult(Intent intent, int requestCode);
}
