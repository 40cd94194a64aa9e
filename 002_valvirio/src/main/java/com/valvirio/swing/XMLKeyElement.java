package com.valvirio.swing;

import com.valvirio.data.KV;

/**enables components to receive KV data stored under a matching XML key.
*/
public interface XMLKeyElement {
	/**
	 * Implementations receive the leaf stored under matchingKey. The getters return the key and
	 * the leaf.
	 */
	public void setXMLKeyElement(String matchingKey, KV leaf);
	public String getXMLKey();
	public KV getXMLElement();
}
