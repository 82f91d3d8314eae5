// Stand-in for the Alipay payment SDK (com.alipay.sdk, a billing service). No Alipay client or
// cashier page exists here, so every payment ends as cancelled by the user (resultStatus 6001):
// nothing is ever paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Runs the payment of orderInfo; blocks the calling (worker) thread until it ends. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Returns a cancel at once and opens no cashier page, as the Alipay SDK would.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
