/*
 * Lets a tree node report a name for its node type.
 */
package com.valvirio.util;

public interface NodeTypeNameable {
	
	public String getNodeName();
	
}
