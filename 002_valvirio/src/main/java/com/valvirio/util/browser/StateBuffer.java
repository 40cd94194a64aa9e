/*
 * Holds the ordered list of states, with inclusive range removal and reads that return null
 * instead of throwing when the index is out of range. Each lastIndexOf overload scans backward and
 * returns the highest matching index, or -1 when nothing matches.
 */
package com.valvirio.util.browser;

import com.valvirio.swing.tree.VerifiedPath;

import java.util.ArrayList;
import java.util.Comparator;

class StateBuffer extends ArrayList<StateValue>
{
	// delegates to ArrayList.add
	public boolean add( StateValue object )
	{
		return super.add( object );
	}
	public void removeStates( int from, int to )
	{
		// removeRange excludes its end, hence the + 1. For example, removeStates(2, 4) removes
		// entries 2, 3 and 4.
		removeRange( from, to + 1 );
	}
	public StateValue getState( int i )
	{
		StateValue state = null;
		try
		{
			// An index of -1 or size also yields null here.
			state = get( i );
		}
		catch ( IndexOutOfBoundsException e )
		{
			// swallow it - just return null as above
		}
		return state;
	}
	/**
	 * A state counts only if its context class name equals queryClassname and the predicate
	 * accepts it; null states and null contexts are skipped.
	 */
	public int lastIndexOf( Object key, Predicate predicate, String queryClassname )
	{
		// " a linear search backwards algorithm solution"
		for ( int i = size() - 1; 0 <= i; i-- )
		{
			StateValue stateValue = getState( i );
			if ( ( stateValue == null ) || ( stateValue.getContext() == null ) )
			{
				// no noise
			}
			else
			{
				String contextClassname = stateValue.getContext().getClass().getName();
				if ( queryClassname.equals( contextClassname ) )
				{
					if ( predicate.evaluate( getState( i ), key ) )
					{
						return i;
					}
				}
			}
		}
		// else
		return -1;
	}
	public int lastIndexOf( VerifiedPath queryPath, String queryContextClassname,
			String queryPanelClassname )
	{
		for ( int i = size() - 1; 0 <= i; i-- )
		{
			StateValue stateValue = getState( i );
			String iterContextClassname = stateValue.getContext().getClass().getName();
			String iterPanelClassname = stateValue.getPanel().getClass().getName();
			if ( ( queryContextClassname.equals( iterContextClassname ) )
					&& ( queryPanelClassname.equals( iterPanelClassname ) ) )
			{
				VerifiedPath iterPath = stateValue.getPath();
				// queryPath must be non-null, since equals is called on it.
				if ( queryPath.equals( iterPath ) )
				{
					return i;
				}
			}
		}
		// else
		return -1;
	}
	public int lastIndexOf( String queryContextClassname, String queryPanelClassname )
	{
		for ( int i = size() - 1; 0 <= i; i-- )
		{
			StateValue stateValue = getState( i );
			if ( ( stateValue == null ) || ( stateValue.getContext() == null ) )
			{
				// no noise
			}
			else
			{
				String iterContextClassname = stateValue.getContext().getClass().getName();
				String iterPanelClassname = stateValue.getPanel().getClass().getName();
				if ( ( queryContextClassname.equals( iterContextClassname ) )
						&& ( queryPanelClassname.equals( iterPanelClassname ) ) )
				{
					return i;
				}
			}
		}
		// else
		return -1;
	}
	/**
	 * @return the highest-indexed state for which comp gives the greatest value among all states checked
	 */
	public int indexOfLastMax( Comparator<ConcreteStateValue> comp )
	{
		int index = size() - 1;
		ConcreteStateValue candidate = (ConcreteStateValue) getState( index );
		for ( int i = size() - 2; 0 <= i; i-- )
		{
			ConcreteStateValue next = (ConcreteStateValue) getState( i );
			if ( ( comp.compare( next, candidate ) ) > 0 )
			{
				// we just went up, make this our new candidate
				candidate = next;
				index = i;
			}
		}

		return index;
	}
}
