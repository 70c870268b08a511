/*
 * Stand-in for the quick channel SDK's billing (outside code that cannot be had); see README. It
 * always answers unpaid.
 */
package com.rwuc;

import android.app.Activity;
import android.util.Log;

import com.rwuc.entity.GameRoleInfo;
import com.rwuc.entity.OrderInfo;

public class Payment {
    private static final Payment INSTANCE = new Payment();

    public static Payment getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        Log.d("Payment", "pay " + orderInfo + " for " + roleInfo);
        Platform.getInstance().payNotifier.onFailed(orderInfo.getCpOrderID(),
                "unpaid: billing is not available here", orderInfo.getExtrasParams());
    }
}
