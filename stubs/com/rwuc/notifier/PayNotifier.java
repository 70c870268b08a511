/* Stand-in for the quick channel SDK (outside code that cannot be had); see README. */
package com.rwuc.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

    void onFailed(String cpOrderID, String error, String extrasParams);

    void onCancel(String cpOrderID);
}
