/*
 * Callback that receives the new state of a toggle as a boolean.
 */
package com.cydarex.jyh.ui.view;

public interface ToggleListener {
    void onToggled(boolean isActive);
}
