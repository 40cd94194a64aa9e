/*
 * Starts the client: builds and registers the Main frame, sets its icon, prepares translation
 * literals, then shows a LoginFrame while a Wait thread polls a shared PTLoadMonitor. When the
 * monitor reports ready, startApplication passes the login frame and the openApplicationAfterLogin
 * method name to GlassPaneImageWait on a new thread. The argument constructor serves main; the
 * no-argument one restarts the flow after a log-off.
 */
package com.valvirio;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.LoginFrame;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.OpenApplicationUtilities;
import com.valvirio.util.SplashUtilities;

import java.awt.Image;

public class Login {
	private static Main pta = null;
	/**
	 * Static, so each new Login overwrites it and startApplication uses the most recently built
	 * login frame.
	 */
	protected static LoginFrame loginFrame = null;
	protected PTLoadMonitor monitor = null;
	
	public Login() {
		DebugUtilities.informln("Initializing Application... Please be patient.");

		try {
			pta = new Main();
			
			com.valvirio.State.setApplication(pta);
			
			try {
				Image icon = ImageUtilities.blockingLoad("/images/psa_icon.gif");
				if(icon != null)
					pta.setIconImage(icon);
			}
			catch(NullPointerException np) {
				DebugUtilities.warnln("icon image not found " );
			}
		} catch( Exception e ) {
			ExceptionUtilities.handleException( e );
		}
		OpenApplicationUtilities.reOpenLiterals();
		// Must exist before Wait starts, because Wait reads it on its first loop check; LoginFrame
		// is given the same monitor.
		monitor = new PTLoadMonitor();
		Wait wait = new Wait();
		wait.start();
		loginFrame = new LoginFrame( monitor );
		loginFrame.init(0);
	}
	
	public Login(String args[]) {
		DebugUtilities.informln("Initializing Application... Please be patient.");

		try {
			SplashUtilities.showSplash();
			
			pta = new Main();
			
			com.valvirio.State.setApplication(pta);
			
			try {
				Image icon = ImageUtilities.blockingLoad("/images/psa_icon.gif");
				if(icon != null)
					pta.setIconImage(icon);
			}
			catch(NullPointerException np) {
				DebugUtilities.warnln("icon image not found " );
			}
			
			// With no arguments args[0] throws here; handleException receives the exception and
			// startup continues with the cache step.
			OpenApplicationUtilities.openApplicationBeforeLogin(args[0], null);
		} catch( Exception e ) {
			ExceptionUtilities.handleException( e );
		}
		
		PTranslationState.initCache();
		
		DebugUtilities.debugln("waiting for lit cache " );
		
		// Polls every 200 ms until the translation cache reports it has finished initialising; an
		// interrupt only cuts one sleep short.
		Thread wait0 = new Thread() {
			public void run() {
				while(!PTranslationState.isInitFinished()) {
					try {
				       sleep(200);
					} catch(InterruptedException e) {
						// Do nothing
					}
				}
			}
		};
		wait0.start();
		
		// this will wait until the thread finishes
		while( wait0.isAlive() ) { }
		
		// Reached only after the spin loop sees wait0 end, so the literal cache is ready before
		// the monitor and login frame are created.
		DebugUtilities.debugln("after init cache " );
		
		monitor = new PTLoadMonitor();
		Wait wait = new Wait();
		wait.start();
		int   defaultServer = 0;
		// A second argument picks the server index passed to init: "2" gives 2, while "abc" or no
		// second argument gives 0.
		if(args.length > 1) {
			try {
				defaultServer = Integer.parseInt(args[1]);
			}
			catch(NumberFormatException nfe) {
				// swallow number format exception
				defaultServer = 0;
			}
		}
		DebugUtilities.debugln("  default server " + defaultServer);
		loginFrame = new LoginFrame( monitor );
		loginFrame.init(defaultServer);
		
		com.valvirio.State.setApplication(pta);
	}

	public static void main(String[] args) {
		new Login(args);
	}

	protected void startApplication() {
		try {
			Thread runner = new Thread() {
				public void run() {
					new GlassPaneImageWait(loginFrame, "com.valvirio.util.OpenApplicationUtilities", "openApplicationAfterLogin");
				}
			};
			runner.start();
		} catch( Exception e ) {
			ExceptionUtilities.handleException( e );
		}
	}

	/**
	 * Polls the monitor every 50 ms off the caller's thread, ignoring interrupts, and calls
	 * startApplication once, after the monitor is ready.
	 */
	class Wait extends Thread {
		public void run() {
			while( !monitor.isReady() ) {
				try {
					sleep( 50 );
				} catch( InterruptedException ie ) {
				}
			}

			startApplication();
		}
	}
}
