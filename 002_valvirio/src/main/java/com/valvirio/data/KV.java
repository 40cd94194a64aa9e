/*
 * Key-based contract for data elements: text and object reads, writes, and a display width per
 * key.
 */
package com.valvirio.data;

public interface KV {
	
	 String getV(String key);
	 Object getVObject(String key);
	 void setV(Object Value, String key);
	 int getFeildSize(String key);
}
