/*
 * Main application frame: init applies look and feel and position, fills the content pane with the
 * desktop viewport, the status panel, the menu bar, an optional toolbar and the button panel, and
 * routes window closing to SaveCloseExitUtil. close ends the process after closing the client
 * logger.
 */
package com.valvirio;

import com.valvirio.swing.PFrame;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ClientLogger;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.FrameUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.MemberUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SaveCloseExitUtil;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JToolBar;

import org.apache.commons.lang.SystemUtils;
import org.webswing.toolkit.api.WebswingUtil;

public class Main extends PFrame {
	public Main() {

		DebugUtilities.debugln(" main. .. called super " );
	}

    public void init() {
		try {
	        LAFUtilities.setDefaultpsaApplicationLAF();
	        // Position the frame:
	        // On macOS or under Webswing start maximized
	        if(SystemUtils.IS_OS_MAC_OSX || WebswingUtil.isWebswing()){
	            setExtendedState(MAXIMIZED_BOTH);
	        }
	        // Runs after the maximize step; any exception here or from the look-and-feel call is
	        // reported, and the layout below is still built.
	        FrameUtilities.setFrameLocation(this, PropertiesUtilities.getPropertiesAsMap("frameDimensions"));
		} catch( Exception ex ) {
			ExceptionUtilities.handleException( ex );
		}

		// Create the DesktopPane
		DesktopUtilities.createDesktopPane();
		getContentPane().setLayout( new BorderLayout() );
		// The desktop pane must be created first, because the center holds its viewport rather
		// than the pane itself.
		getContentPane().add( "Center", DesktopUtilities.getDesktopPane().getViewport() );
    	getContentPane().add( "South", PStatusPanel.launch() );

		try {
			MemberUtilities.buildAvailApps();

			// Create the menubar
			setJMenuBar( MemberUtilities.createMenuBar() );

			// A null toolbar leaves the west side empty; the button panel below is shown only when
			// the buttonPanel property active equals Y, ignoring case.
			JToolBar toolBar = MemberUtilities.createToolBar();
			if( toolBar != null ) {
				toolBar.setOrientation( JToolBar.VERTICAL );
				getContentPane().add( "West", toolBar );
			}

			// Display the ButtonPanel
			if( PropertiesUtilities.getProperty( "buttonPanel", "active" ) != null && ((String)PropertiesUtilities.getProperty( "buttonPanel", "active" )).equalsIgnoreCase( "Y" ) )
				MemberUtilities.displayButtonPanel();

		} catch( Exception ex ) {
			// Failures while building apps, menus or the toolbar are reported with this class and
			// the init context, and init goes on, so close handling is still installed.
			ExceptionUtilities.handleException( ex, this.getClass(), "init", "", "setting up apps" );
		}

		// Closing the window does nothing on its own; the listener below sends every close through
		// SaveCloseExitUtil.saveOnExit.
		setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );

		addWindowListener(new WindowAdapter() {
			public void windowClosing( WindowEvent ev ) {
				// Shut down the app.
				SaveCloseExitUtil.saveOnExit();
			}
		});
		
		PStatusPanel.showStatus( new PStatusTimer( PTranslationState.translateText( "starting" ), 5000 ) );
	}

    public void close() {
		try {
			// Calls finalize directly to close ClientLogger; any Throwable is ignored because
			// System.exit follows.
			finalize();
		} catch (Throwable e) {
			// we could log this error, but we're exiting anyway.
		}
    	System.exit(0);
    }

	/**
	 * Closes the client logger.
	 * 
	 * @see java.lang.Object#finalize()
	 */
	protected void finalize() throws Throwable {
		super.finalize();
		ClientLogger.close();
	}
}
