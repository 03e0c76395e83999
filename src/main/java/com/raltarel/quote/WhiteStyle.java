/*
 * BaseStyle subclass whose protected constructor passes a null context to its superclass.
 */
package com.raltarel.quote;

public class WhiteStyle extends BaseStyle {

    protected WhiteStyle() {
        super(null);
    }

}
