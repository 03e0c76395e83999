// Stand-in for the Sina Weibo SDK's error type (com.sina.weibo.sdk.exception).
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
}
