/*
 * Callback pair that reports whether an operation succeeded or failed.
 */
package com.cyvavio.capps.api;

public interface Listener {
    public void onSuccess();

    public void onFailure();
}
