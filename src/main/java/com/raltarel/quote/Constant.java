/*
 * Final class with no members; it declares no constants.
 */
package com.raltarel.quote;

public final class Constant {

}
