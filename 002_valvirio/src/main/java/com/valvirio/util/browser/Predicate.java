/*
 * Tests a stored state against a lookup key during StateBuffer's backward search.
 */
package com.valvirio.util.browser;

public interface Predicate
{
	public boolean evaluate( StateValue state, Object key );
}
