/* Stand-in for the quick channel SDK (outside code that cannot be had); see README. */
package com.rwuc.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String code, String error);
}
