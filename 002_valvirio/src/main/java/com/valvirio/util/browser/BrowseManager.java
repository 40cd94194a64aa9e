/*
 * Keeps a bounded back/forward history of browsing states in one shared StateBuffer, with
 * indexOfNextAdd marking the slot just after the current state. addState drops every state from
 * that slot on, appends the new state, then trims the buffer to a window around it. jump restores
 * a stored state through its context and moves the slot past it. The static remove methods and the
 * window trim all go through trimStates, which keeps indexOfNextAdd in step with removals. The
 * lookups either scan the live buffer backward or filter a cloned copy and pick the newest
 * timestamp.
 */
package com.valvirio.util.browser;

import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.HasPPanel;

import java.util.Comparator;
import java.util.Date;

import org.apache.commons.collections.CollectionUtils;

public class BrowseManager
{
	/**
	 * The single instance, with limit 20, is built at class initialization. Its constructor
	 * assigns the static buffer; buffer has no initializer, so that value stays in place.
	 */
	protected static final BrowseManager browser = new BrowseManager(20);
	protected static StateBuffer buffer;
	protected static final PredicateTreePath predicateTreePath = new PredicateTreePath();

	/**
	 * States below this index are back history, and states at or above it are forward history. It
	 * stays between 0 and buffer.size().
	 */
	private int indexOfNextAdd = 0;
	/**
	 * A value of zero or less turns off trimming, because trimForLimit first checks that 0 <
	 * limit.
	 */
	private int limit;

	public static BrowseManager getBrowser()
	{
		return browser;
	}

	/**
	 * Does nothing.
	 */
	public static void updateControl() {}

	/**
	 * Removes all states whose panel is of the given class.
	 */
	public static void removeClassObjects( String className )
	{
		Object o = null;
		HasPPanel hasPanel = null;
		// The loop walks backward so that removing entry i does not shift the indices still to be
		// visited.
		for ( int i = buffer.size() - 1; i > -1; i-- )
		{
			o = buffer.get( i );
			/*
			 * any entry implementing HasPPanel is checked,
			 * not only those whose panel descends from PPanel
			 */
			if ( ( o != null ) && ( o instanceof HasPPanel ) )
			{
				hasPanel = (HasPPanel)o;
				PPanel panel = hasPanel.getPanel();
				if ( ( panel != null ) && ( panel.getClass().getName().equals( className ) ) )
				{
					// Removing a single entry through trimStates also moves indexOfNextAdd back
					// when the entry lies before it.
					browser.trimStates( i, i );
				}
			}
		}
	}

	/**
	 * Given an internal frame instance, removes all states that view that frame instance.
	 */
	public static void removeFrameObjects( PInternalFrame pifToRemove )
	{
		Object o = null;
		StateValue stateValue = null;
		PInternalFrame pif = null;

		for ( int i = buffer.size() - 1; i > -1; i-- )
		{
			o = buffer.get( i );

			if ( ( o != null ) && ( o instanceof StateValue ) )
			{
				stateValue = (StateValue)o;
				pif = stateValue.getFrame();
				// Frames are compared by identity, not equals.
				if ( ( pif != null ) && ( pifToRemove == pif ) )
				{
					browser.trimStates( i, i );
				}
			}
		}
	}
	public static int getStateIndex( String contextClassname, String panelClassname )
	{
		// Returns the newest index whose context and panel class names both match, or -1 when none
		// does.
		return getBuffer().lastIndexOf( contextClassname, panelClassname );
	}
	public static StateValue getLastAccessedStateValue( StateRestorable context )
	{
		int i = getBrowser().getLastAccessedStateValueIndex( context );

		return ( i > -1 ) ? getBuffer().get( i ) : null;
	}
	public BrowseManager( int limit )
	{
		// Every construction replaces the static buffer seen by all the static methods.
		this.limit = limit;
		buffer = new StateBuffer();
		buffer.ensureCapacity(limit);
	}

	public synchronized void addState( StateValue state )
	{
		// Discards the forward history. When indexOfNextAdd already equals size, from > to and
		// nothing is removed.
		trimStates( indexOfNextAdd, buffer.size() - 1 );
		buffer.add( state );
		indexOfNextAdd = buffer.size();
		trimForLimit();
	}

	/**
	 * Windowing: keeps some history before and after indexOfNextAdd.
	 * Keeps at most limit states, about half on each side of the last added state.
	 */
	private void trimForLimit()
	{
		int size = buffer.size();
		if ( ( 0 < limit ) && ( limit < size ) )
		{
			// Example with limit 20 after an add gives size 21 and indexOfNextAdd 21. Then
			// keepFrom = 10 and keepTo = 30, which spans 21, so keepFrom becomes 11. The window is
			// shifted left by 10 to 1..20, and index 0 is removed.
			int halfLimit = ( limit / 2 );
			int keepFrom = ( indexOfNextAdd - 1 - halfLimit );
			int keepTo = ( indexOfNextAdd - 1 + halfLimit );
			// With an even limit the span is limit + 1, so one state is dropped from the older
			// side.
			if ( limit < ( keepTo - keepFrom + 1 ) )
			{
				keepFrom++;
			}
			// A window that would start below 0 is slid right by the same amount.
			if ( keepFrom < 0 )
			{
				keepTo -= keepFrom;
				keepFrom = 0;
			}
			// A window that would end past the last entry is slid left until keepTo equals size -
			// 1.
			if ( size <= keepTo )
			{
				int delta = ( size - keepTo - 1 );
				keepTo += delta;
				keepFrom += delta;
			}
			// The tail is trimmed first so the head range 0..keepFrom-1 still refers to the same
			// entries.
			trimStates( keepTo + 1, size - 1 );
			trimStates( 0, keepFrom - 1 );
		}
	}

	/**
	 * Removes the inclusive range from..to. If the range lies wholly before indexOfNextAdd, the
	 * index drops by the count; if the range covers it, the index becomes from. For example, with
	 * indexOfNextAdd 5, removing 1..2 gives 3 and removing 4..7 gives 4.
	 */
	private void trimStates( int from, int to )
	{
		if ( from > to )
		{
			return;
		}
		buffer.removeStates( from, to );
		if ( to < indexOfNextAdd )
		{
			indexOfNextAdd -= to - from + 1;
		}
		else if ( from <= indexOfNextAdd )
		{
			indexOfNextAdd = from;
		}
	}

	public synchronized int indexToJump( Object key, String contextClassname )
	{
		// Finds the newest state with the given context class name whose tree-path array equals
		// key, or returns -1.
		return buffer.lastIndexOf( key, predicateTreePath, contextClassname );
	}

	public synchronized void jump( int index )
	{
		if ( buffer.size() == 0 )
		{
			return; // nothing to do
		}

		StateValue state = buffer.getState( index );
		try
		{
			// If restore throws CannotRestoreException, indexOfNextAdd is left unchanged.
			if ( state != null )
			{
				state.restore();
				// A following addState will discard the states after the restored one.
				indexOfNextAdd = index + 1;
			}
			else
			{
				DebugUtilities.warnln( "cannot restore from browser" );
			}
		}
		catch ( CannotRestoreException e )
		{
			// ignored
		}
	}

	public String toString()
	{
		return "BrowseManager:: limit="+limit+" indexOfNextAdd="+indexOfNextAdd;
	}

	private static StateBuffer getBuffer()
	{
		return buffer;
	}
	/**
	 * Maps a hit in the filtered copy back to the live buffer by class names. The result is the
	 * newest live entry with the same context and panel classes, which can differ from the entry
	 * found in the copy.
	 */
	private static int getBufferIndexFromTempBufferIndex( StateBuffer tempBuffer, int index )
	{
		if ( index < 0 )
		{
			// indexOfLastMax returns -1 when the filter left the copy empty.
			return -1;
		}
		/*
		 * if index - 1 for the state with the most recent timestamp
		 * is > the tempBuffer.size()
		 * this returns -1
		 */
		if ( ( index - 1 ) > tempBuffer.size() )
		{
			return -1;
		}

		/*
		 * if the StateValue at the current index returned is null, well then should
		 * return -1
		 */
		if ( tempBuffer.get( index ) == null )
		{
			return -1;
		}
		StateValue stateValue = tempBuffer.get( index );
		String contextClassname = stateValue.getContext().getClass().getName();
		String panelClassname = stateValue.getPanel().getClass().getName();
		return getBuffer().lastIndexOf( contextClassname, panelClassname );
	}
	public int getLastAccessedStateValueIndex( StateRestorable context )
	{
		int index = -1;
		// The filter runs on a clone so the live history keeps every entry.
		StateBuffer tempBuffer = (StateBuffer) getBuffer().clone();
		CollectionUtils.filter( tempBuffer, new LastAccessFromContext( context ) );
		index = tempBuffer.indexOfLastMax( new ComparatorTimestamp() );
		return getBufferIndexFromTempBufferIndex( tempBuffer, index );
	}

	public int getLastAccessedStateValueIndex()
	{
		// Returns -1 when no state precedes the slot.
		return indexOfNextAdd - 1;
	}
	public StateValue getLastAccessedStateValue( PInternalFrame pif )
	{
		StateBuffer tempBuffer = (StateBuffer) getBuffer().clone();
		// Keeps only the states whose panel sits in the given frame instance; returns null when
		// none remain.
		CollectionUtils.filter( tempBuffer, new FilterByFrameInstance( pif ) );
		int i = tempBuffer.indexOfLastMax( new ComparatorTimestamp() );
		if ( i < 0 )
		{
			return null;
		}
		if ( ( i - 1 ) > tempBuffer.size() )
		{
			return null;
		}
		return tempBuffer.get( i );
	}
	/**
	 * Orders states by their timestamps cast to Date. When either timestamp is null the result is
	 * 0, so such a state never replaces the candidate in indexOfLastMax.
	 */
	protected static class ComparatorTimestamp implements Comparator<ConcreteStateValue>
	{
		public int compare( ConcreteStateValue o1, ConcreteStateValue o2 )
		{
			Date dateOne = (Date) o1.getTimestamp();
			Date dateTwo = (Date) o2.getTimestamp();
			if ( ( dateOne != null )
				&& ( dateTwo != null )
				&& ( dateOne.before( dateTwo ) ) )
			{
				return -1;
			}
			if ( ( dateOne != null )
					&& ( dateTwo != null )
					&& ( dateOne.after( dateTwo ) ) )
			{
				return 1;
			}
			return 0;
		}
	}
	/**
	 * Matches on the exact runtime class of the context, so subclasses do not match.
	 */
	private class LastAccessFromContext implements org.apache.commons.collections.Predicate
	{
		private StateRestorable testContext = null;
		public LastAccessFromContext( StateRestorable testContext )
		{
			this.testContext = testContext;
		}
		@Override
		public boolean evaluate( Object input )
		{
			if ( input == null )
			{
				return false;
			}
			StateRestorable context = ( (ConcreteStateValue) input ).getContext();
			if ( context.getClass() != testContext.getClass() )
			{
				return false;
			}
			return true;
		}
	}
	/**
	 * Keeps states whose panel's internal frame is this exact instance; a state with a null panel
	 * is dropped.
	 */
	private class FilterByFrameInstance implements org.apache.commons.collections.Predicate
	{
		private PInternalFrame frameInstance = null;

		public FilterByFrameInstance( PInternalFrame frameInstance )
		{
			this.frameInstance = frameInstance;
		}

		public boolean evaluate( Object input )
		{
			if ( input == null )
			{
				return false;
			}

			// inputs that do not implement HasPPanel are kept
			if ( ! ( input instanceof HasPPanel ) )
			{
				return true;
			}
			HasPPanel hasPanel = (HasPPanel) input;
			PPanel panel = hasPanel.getPanel();
			if ( panel == null )
			{
				return false;
			}
			PInternalFrame testFrame = panel.getInternalFrame();
			if ( testFrame != frameInstance )
			{
				return false;
			}
			return true;
		}
	}
}
