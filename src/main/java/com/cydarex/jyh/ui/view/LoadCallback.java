/*
 * Callback reporting whether a load finished with success or failure.
 */
package com.cydarex.jyh.ui.view;

public interface LoadCallback {
  void onLoadSuccess();

  void onLoadFailed();
}
