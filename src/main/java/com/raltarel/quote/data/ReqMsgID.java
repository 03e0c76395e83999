/*
 * An empty public class with no members.
 */
package com.raltarel.quote.data;

public class ReqMsgID {}
