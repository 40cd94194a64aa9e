/*
 * Exposes a search's criteria as a map with string keys.
 */
package com.valvirio.customer.app;

import java.util.Map;

public interface SearchCriteria {
    public Map<String, Object> getSearchCriteria();
}
