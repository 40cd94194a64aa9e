/*
 * Matches a state when its tree-path array equals the key array element by element, in order.
 * normalize sorts arrays by hash code, so selections made in a different order can compare equal.
 */
package com.valvirio.util.browser;

import java.util.Arrays;
import java.util.Comparator;

import javax.swing.tree.TreePath;

public class PredicateTreePath implements Predicate
{
	@Override
	public boolean evaluate( StateValue state, Object key )
	{
		// The state must be a ConcreteStateValue and the key a TreePath array, or the casts throw.
		TreePath[] pathState = ( (ConcreteStateValue) state ).treePath;
		TreePath[] pathKey = (TreePath[])key;
		return Arrays.equals( pathState, pathKey );
	}
	public static void normalize( TreePath[] treepaths )
	{
		Arrays.sort( treepaths, comparatorTreePath );
	}
	private static final Comparator<TreePath> comparatorTreePath =
		new Comparator<TreePath>()
	{
		@Override
		public int compare( TreePath o1, TreePath o2 )
		{
			// Arrays.sort on objects is stable, so paths with equal hash codes keep their relative
			// order.
			return Integer.compare( o1.hashCode(), o2.hashCode() );
		}
	};

}
