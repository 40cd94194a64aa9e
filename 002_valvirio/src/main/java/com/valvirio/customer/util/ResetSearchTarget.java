/*
 * Declares one callback that takes account and service numbers plus a map of account values.
 */
package com.valvirio.customer.util;

import java.util.Map;

public interface ResetSearchTarget {
    void resetSearchTarget (int account, int service,
            Map<String, Object> account_values, int service_values);
}
