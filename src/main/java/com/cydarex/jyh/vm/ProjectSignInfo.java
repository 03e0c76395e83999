/*
 * Carries only the page handed to the base view model and adds no state of its own.
 */
package com.cydarex.jyh.vm;

import com.valnolor.cpb.navigation.NavPage;

public class ProjectSignInfo extends BaseViewModel {


    public ProjectSignInfo(NavPage page) {
        super(page);
    }


}
