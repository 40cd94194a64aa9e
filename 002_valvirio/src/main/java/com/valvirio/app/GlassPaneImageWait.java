/*
 * Wait indicator for a frame: setWaitViewVisible swaps in a shared empty glass pane with a wait
 * cursor, or hides the pane and restores the default cursor. stopWait does the same for the frame
 * registered in State and also clears the shared pane.
 */
package com.valvirio.app;

import com.valvirio.util.LAFUtilities;

import java.awt.Cursor;

import javax.swing.JComponent;
import javax.swing.JFrame;

public class GlassPaneImageWait extends PReflectiveWait {
	protected static Cursor defaultCursor = new Cursor( Cursor.DEFAULT_CURSOR );
	protected static Cursor waitCursor = new Cursor( Cursor.WAIT_CURSOR );
	protected static JComponent customPane = null;

	public GlassPaneImageWait() {
		super();
	}

	public GlassPaneImageWait( int noOfMethods ) {
		super( noOfMethods );
	}

	public GlassPaneImageWait( JFrame app, String className, String methodName ) {
		super( app, className, methodName );
	}

	public void setWaitViewVisible( boolean state ) {
		if( (getApplication() == null) || (getApplication().getGlassPane() == null) )
			return;

		if( state ) {
			if( getApplication().getGlassPane().isVisible() )
				return;

			// The pane is static and created once, so every instance shows the same pane until
			// stopWait clears it.
			if( customPane == null ) {
				customPane = new EmptyGlassPane();
			}

			getApplication().setCursor( waitCursor );
			getApplication().setGlassPane( customPane );
			getApplication().getGlassPane().setVisible( true );
		} else {
			getApplication().getGlassPane().setVisible( false );
			getApplication().setCursor( defaultCursor );
		}
	}

	/**
	 * Casts State's application to JFrame; if no pane was ever shown, only the cursor is reset and
	 * resetMonitorCount is skipped.
	 */
	public static void stopWait() {
		((JFrame)com.valvirio.State.getApplication()).setCursor( defaultCursor );

		if( customPane == null )
			return;

		customPane = null;
		resetMonitorCount();

		((JFrame)com.valvirio.State.getApplication()).getGlassPane().setVisible( false );
	}

	class EmptyGlassPane extends JComponent {
		EmptyGlassPane() {
			LAFUtilities.setOrientation( this );
		}
	}
}
