/*
 * Runs the application's login window. init reads the login and server properties, sets the
 * JVM-wide naming provider URL, and may try an automatic login for the Webswing primary user or
 * the OS user before any form is built. It then builds the form and shows it. Pressing login
 * validates the credentials on a worker thread and branches on a short result code: E or EP opens
 * ExpiredPasswordDialog, P opens PinDialog, A records the user, and any other code shows an error
 * and re-enables entry. Each success path ends in monitor.greenLight(), and the bypassLogin flag
 * keeps the frame hidden and makes the dialogs use a separate owner frame.
 */
package com.valvirio.app;

import com.valvirio.app.action.PErrorDialogAction;
import com.valvirio.app.action.PExitDialogAction;
import com.valvirio.app.action.PResetPasswordAction;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.PUser;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboBoxItem;
import com.valvirio.swing.PFrame;
import com.valvirio.swing.PImagePanel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPasswordField;
import com.valvirio.swing.PPasswordTest;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.FrameUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SplashUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Map;
import java.util.TreeMap;

import javax.naming.Context;
import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.SystemUtils;
import org.webswing.toolkit.api.WebswingApi;
import org.webswing.toolkit.api.WebswingUtil;
import org.webswing.toolkit.api.security.WebswingUser;

/**
 * The form fields are only assigned while init builds the panels, so init must run once before any
 * listener or enableEntry is used.
 */
public class LoginFrame extends PFrame {
	/**
	 * Shared by every LoginFrame, and restored by enableEntry(true) after the text cursor shown
	 * while a login is pending.
	 */
	static Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
	static Color textColor = new Color(4,41,154);

	/**
	 * Holds the "login" property group; the keys read here are allowPasswordBypass, splashImage,
	 * splashImageSmaller and loginPanelWidth.
	 */
	protected Map<String, Object> loginProps;
	/**
	 * Holds the "selectServers" property group; each value is cast to String when the combo box is
	 * built, and its size decides whether the server row is shown and toggled.
	 */
	protected Map<String, Object> servers;
	protected PButton cancelButton;
	protected PButton loginButton;
	protected PButton resetPassword;
	protected PComboBox serverBox;
	protected PPasswordField password;
	/**
	 * Null when the no-argument constructor is used; every greenLight call checks for null, so a
	 * login then completes without signalling anyone.
	 */
	protected PTLoadMonitor monitor;
	protected PTextField username;
	/**
	 * Stays null until setBypassLogin(true) creates it.
	 */
	protected PFrame dialogFrame;
	protected boolean minimalPaint = false;
	/**
	 * Once true, the setVisible override keeps this frame hidden, and dialogs built afterwards use
	 * dialogFrame as their owner.
	 */
	protected boolean bypassLogin = false;
	public LoginFrame () { 
	}

	public LoginFrame (PTLoadMonitor monitor) { 
		this.monitor = monitor;
	}

	/**
	 * defaultServer is used as the index of the initially selected entry in the server combo box,
	 * in the key order of the TreeMap built below.
	 */
	public void init (int defaultServer) {
		// Clears the login status first; it is set to true again only on the success paths.
		com.valvirio.State.setStatus("login", false);
		loginProps = PropertiesUtilities.getPropertiesAsMap("login");
		if (TextUtilities.isTrue((String)PropertiesUtilities.getProperty("layoutOptions", "minimalPaint"))) {
			minimalPaint = true;
		}
		// A missing icon only produces a warning, because the NullPointerException is caught and
		// the frame keeps its default icon.
		try
		{
			Image icon = ImageUtilities.blockingLoad("/images/psa_icon.gif");
			if(icon!= null) {	
				setIconImage(icon );
			}
		}
		catch (NullPointerException np) {
			DebugUtilities.warnln ("icon image not found ");
		}
		setTitle(PTranslationState.translateText("login"));
		servers = PropertiesUtilities.getPropertiesAsMap("selectServers");
		if (servers.size() > 0) {
			// Copies the entries into a TreeMap, so the combo box receives them sorted by key, and
			// defaultServer counts in that order.
			Map<String,String> serversStr = new TreeMap<String,String>();
			for (String key : servers.keySet()) {
				serversStr.put(key,(String)servers.get(key));
			}
			DebugUtilities.debugln("servers have more than one "+servers.size());
	    serverBox = new PComboBox(serversStr, false); 
			serverBox.setEnabled(true);
			// The initial selection is made before the item listener is added at the next step, so
			// it sets the provider URL without clearing user info or delegates.
			serverBox.setSelectedIndex(defaultServer);
			Object itm = serverBox.getModel().getElementAt(defaultServer);
			if (itm instanceof PComboBoxItem) {
				String svr = ((PComboBoxItem)itm).getValue();
				DebugUtilities.debugln(" setting url to .... "+svr);
				// Context.PROVIDER_URL is a JVM-wide system property, so every later naming lookup
				// in the process uses the selected server.
				System.setProperty(Context.PROVIDER_URL, svr);
				com.valvirio.State.setServerName(((PComboBoxItem)itm).getLabel());
			}
			// A selection change fires both a deselect and a select event; both read the current
			// selection. Cached user info and delegates are cleared, so nothing loaded from the
			// previous server is reused.
			serverBox.addItemListener(new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						Object itm = serverBox.getSelectedItem();
						if (itm instanceof PComboBoxItem) {
							String svr = ((PComboBoxItem)itm).getValue();
							System.setProperty(Context.PROVIDER_URL, svr);
							com.valvirio.State.setServerName(((PComboBoxItem)itm).getLabel());
							UserUtilities.clearUserInfo();
							DelegateUtilities.clearDelegates();
							DebugUtilities.debugln(" setting url to .... "+svr);
						}
					}
			});
		}else {
			// With an empty server list there is no combo box, and a fixed provider value is used
			// instead.
			System.setProperty(Context.PROVIDER_URL, "jboss");
		}

		// The bypass attempt runs synchronously before the form exists. Under Webswing it is
		// always tried when a primary user exists; on the desktop only when allowPasswordBypass is
		// true, with the OS account name.
		if (WebswingUtil.isWebswing())
		{
			DebugUtilities.debugln ("------------>> is webswing app - before logon <<-------------");
  		WebswingApi api = WebswingUtil.getWebswingApi();
			WebswingUser primaryUser =  api.getPrimaryUser();
			if (primaryUser != null) {
				checkLoginBypass (primaryUser.getUserId());
			}
		} else {
			if (TextUtilities.isTrue((String)loginProps.get("allowPasswordBypass"))) {
				String  usr = System.getProperty("user.name");
				checkLoginBypass (usr);
			}
		}
		// Create some components.
		loginButton = new PButton(PTranslationState.translateText("login"));
		loginButton.setDefaultCapable(true);
		loginButton.setMnemonic('L');
		// Makes Enter in any field of the frame trigger the login action.
		getRootPane().setDefaultButton(loginButton);
		cancelButton = new PButton(PTranslationState.translateText("cancel"));
		cancelButton.setMnemonic('C');
		// One border instance is shared by both buttons: a raised bevel tinted from textColor
		// outside, with padding inside.
		Border buttonBorder = BorderFactory.createCompoundBorder(
			BorderFactory.createBevelBorder(BevelBorder.RAISED, Color.LIGHT_GRAY, textColor.brighter(),
			Color.DARK_GRAY, textColor.darker() ),
			BorderFactory.createEmptyBorder( 5,10,5,10));
		
		loginButton.setForeground(textColor);
		loginButton.setBackground(Color.WHITE);
		loginButton.setBorder(buttonBorder);
		cancelButton.setForeground(textColor);
		cancelButton.setBackground(Color.WHITE);
		cancelButton.setBorder(buttonBorder);
		// Runs on the event thread. It disables entry, shows the wait view, and moves the remote
		// validation to a new thread so the window keeps painting while the server answers.
		loginButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
				enableEntry(false);
				UserUtilities.setUser(username.getText());

				DebugUtilities.debugln ("trying to validate user remote...");
				final GlassPaneImageWait wait = new GlassPaneImageWait();
				wait.setApplication(LoginFrame.this);
				wait.setWaitViewVisible(true);
				// The static monitor count is bumped once here and dropped exactly once on every
				// path of the worker below, so the wait view hides only when no other wait is
				// pending.
				GlassPaneImageWait.bumpMonitorCount();

				new Thread() { 
					public void run () {
							DebugUtilities.debugln ("logging in before....................................................");
						String success = UserUtilities.validateRemoteUser(username.getText(), password.getText());
						DebugUtilities.debugln ("logging in after...................................................."+success);
						// E and EP both open the expired-password dialog; EP builds it with the
						// pin requirement, so a pin dialog follows the password change.
						if((success.equalsIgnoreCase("E") || (success.equalsIgnoreCase("EP")))){
							final PUser user = UserUtilities.getPUser(username.getText(), false);
							// The dialogs are built and shown on the event thread; this thread goes
							// on once they are closed.
							try {
								// invokeAndWait blocks this worker until the modal dialog closes.
								// Execution then falls through to the status and wait-view steps
								// after the if chain.
								SwingUtilities.invokeAndWait(new Runnable() {
									public void run() {
										ExpiredPasswordDialog dialog;
										if(success.equalsIgnoreCase("EP")){
											dialog = new ExpiredPasswordDialog(user, true);
										}else{
											dialog = new ExpiredPasswordDialog(user);
										}
										
										dialog.show();
									}
								});
							} catch (Exception e) {
								ExceptionUtilities.handleException(e);
							}
						}else if((success.equalsIgnoreCase("P"))){
							final PUser user = UserUtilities.getPUser(username.getText(), false);
							try {
								SwingUtilities.invokeAndWait(new Runnable() {
									public void run() {
										PinDialog dialog = new PinDialog(user);
										dialog.show();
									}
								});
							} catch (Exception e) {
								ExceptionUtilities.handleException(e);
							}
						}else if((success.equalsIgnoreCase("A"))){
							DebugUtilities.debugln ("password validated");
							DebugUtilities.debugln ("logging in after set user....................................................");
							UserUtilities.setUser(username.getText());
							DebugUtilities.debugln ("logging in after set p user....................................................");
							UserUtilities.getPUser(username.getText(), true);
							UserUtilities.setLoginPassword(password.getText());
							if (monitor != null) {
								monitor.greenLight();
							}
						}else
						{
							GlassPaneImageWait.dropMonitorCount();
							if(wait.getMonitorCount() <= 0){
								wait.setWaitViewVisible(false);
								}
							// The refusal is shown, and the fields enabled again (which gives them a
							// new UI), on the event thread, which paints them.
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									new PErrorDialogAction(LoginFrame.this, true,  password, PTranslationState.translateText("login_failed"));
									enableEntry(true);
								}
							});
							// Returning here skips the status update below, so the login status
							// stays false and the form can be used again.
							return;		
						}
						// Reached after the E, EP, P and A branches; for the dialog branches this
						// happens only once the modal dialog has closed.
						com.valvirio.State.setStatus("login", true);
						GlassPaneImageWait.dropMonitorCount();
						if(wait.getMonitorCount() <= 0){
							wait.setWaitViewVisible(false);
							}
					}
				}.start(); // thread
					}

				});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
					 		new PExitDialogAction(LoginFrame.this, true);
					}
					});
		// Escape goes through the same exit dialog as the cancel button, but it is only received
		// while the frame itself holds keyboard focus.
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
							if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
				 				new PExitDialogAction(LoginFrame.this, true);
								}
							} });

		// Close window => exit, no warning
		addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent we) { System.exit(0); } });
		// Styled as a link: HTML underlined text, no border painted, and a fully transparent
		// background.
		resetPassword = new PButton();
		resetPassword.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
					// Passes the username as currently typed, which may be empty.
					new PResetPasswordAction (LoginFrame.this, true, resetPassword, username.getText());
					}
					});
		resetPassword.setText("<html><font size=\"-2\"><u>Reset Password</u></font>");
		resetPassword.setBorderPainted(false);
		resetPassword.setOpaque(false);
		resetPassword.setBackground(new Color(0, 0, 0, 0));

		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());
		// Under Webswing the smaller splash image is used. If the load throws a
		// NullPointerException, image stays null and the wrapper is built without a picture.
		String file = (String) loginProps.get("splashImage");
		if(WebswingUtil.isWebswing()){
			file = (String) loginProps.get("splashImageSmaller");
		}
					Image image = null;
					try {
						image = ImageUtilities.blockingLoad(file);
					}
					catch (NullPointerException np) {
						DebugUtilities.warnln ("logon image not found "+file);
					}
		// getLoginPanelWrapper also sets the frame size as a side effect, and building the panels
		// assigns the username and password fields.
		PPanel pnl = getLoginPanelWrapper(image);
		contentPane.add(pnl, BorderLayout.CENTER);

		SplashUtilities.removeSplash ();
		if(WebswingUtil.isWebswing()){
			// This overrides the 300 by 200 size that the wrapper set for Webswing. Example: on a
			// 1920 by 1080 screen the frame is placed at (560, 290) to centre it.
			setSize(800, 500);
			Dimension dim = null;
			Toolkit toolkit = getToolkit();
			if (toolkit != null) {
				dim = toolkit.getScreenSize();
				setLocation((int)((dim.getWidth() - 800.0)/2.0), (int)((dim.getHeight() -500.0)/2.0));	
			}else{
				setLocation(200,50);
			}
			
			pnl.setBorder( 
					BorderFactory.createTitledBorder( 
						BorderFactory.createEtchedBorder(), "Login" ) );
		}else{
			FrameUtilities.setFrameLocation(this, PropertiesUtilities.getPropertiesAsMap("frameDimensions"));
			FrameUtilities.setTitle("PSA Login");
			if(SystemUtils.IS_OS_MAC_OSX){
				setExtendedState(JFrame.MAXIMIZED_BOTH);
			}
		}
		LAFUtilities.setOrientation(this);
		// Goes through the override below, so after an accepted or dialog-driven bypass the frame
		// stays hidden.
		setVisible(true);
		
	}

	
	
	/**
	 * Validates the user name alone against the server, with no password typed, on the calling
	 * thread. Any dialog shown here is modal and blocks init until it closes. Codes other than E,
	 * EP, P and A leave bypassLogin false, so the normal form is shown.
	 */
	protected void checkLoginBypass (String usr) {
		DebugUtilities.debugln ("trying to validate "+usr+" user remote...");
		if(WebswingUtil.isWebswing()){
			SplashUtilities.setMessage("Validating Logged in User");
		}else{
			SplashUtilities.setMessage("Attempting Auto Login");
		}
		// E/EP: new password required (EP also asks for a pin), P: pin required, A: accepted
		String success = UserUtilities.validateLocalUserWithRemote(usr);
		if((success.equalsIgnoreCase("E") || (success.equalsIgnoreCase("EP")))){
			SplashUtilities.setMessage("New Password Required");
			// Must come before the dialog is constructed, because the dialog picks dialogFrame as
			// its owner only if bypassLogin is already true.
			setBypassLogin(true);
			PUser user = UserUtilities.getPUser(usr, false);
			ExpiredPasswordDialog dialog;
			if(success.equalsIgnoreCase("EP")){
				dialog = new ExpiredPasswordDialog(user, true);
			}else{
				dialog = new ExpiredPasswordDialog(user);
			}
			dialog.show();
		}else if((success.equalsIgnoreCase("P"))){
			SplashUtilities.setMessage("Pin Required");
			setBypassLogin(true);
			PUser user = UserUtilities.getPUser(usr, false);
			PinDialog dialog = new PinDialog(user);
			dialog.show();
		}else if((success.equalsIgnoreCase("A"))){
			// On acceptance no dialog is shown; status, splash and monitor are all handled here,
			// and init later keeps the frame hidden.
			setBypassLogin(true);
			DebugUtilities.debugln ("user validated...");
			SplashUtilities.setMessage("User Validated");
			com.valvirio.State.setStatus("login",true);
			SplashUtilities.removeSplash (5000);
			if (monitor != null) {
				monitor.greenLight();
			}
		}else
		{
			SplashUtilities.setMessage("Manual Login Required");
		}

	} // checkLoginBypass

	/**
	 * A request to show the frame is honoured only when bypassLogin is false; any other call hides
	 * it. Example: after an accepted bypass, init's setVisible(true) leaves the frame hidden.
	 */
	public void setVisible (boolean b) {
		if (b && ! bypassLogin) {
			super.setVisible(b);
		} else {
			super.setVisible(false);
		}
		DebugUtilities.debugln ("  login frame set visible ... = "+b+" actual "+super.isVisible());
	}
	/**
	 * true creates and shows a new owner frame with its top-left corner at the screen centre.
	 * Example: on 1920 by 1080 that is (960, 540). false only drops the reference.
	 */
	protected void setBypassLogin (boolean bypass) {
		bypassLogin = bypass ;
		if (bypass) {
			dialogFrame = new PFrame();
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			Dimension dim = toolkit.getScreenSize();
			int x = (int)(dim.getWidth()/2);
			int y = (int)(dim.getHeight()/2);
			dialogFrame.setLocation(x, y);
			dialogFrame.setVisible(true);
		} else {
			dialogFrame = null;
		}
	}


	/**
	 * Reads loginButton, cancelButton and resetPassword when constructed, so it must be built
	 * after init has created all three buttons.
	 */
	protected class ButtonPanel extends PPanel {
		public ButtonPanel () {
			super(new GridBagLayout());
			setOpaque(false); 
			G.makeComponent(this, loginButton, 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, cancelButton, 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(3), 0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE); 
			G.makeComponent(this, resetPassword, 0, 2, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		}

	} // ButtonPanel

	/**
	 * The server box is toggled only when more than one server exists, the same condition under
	 * which LoginPanel adds it. With no servers serverBox is never created, so the test also keeps
	 * a null box from being touched.
	 */
	protected void enableEntry (boolean enable) {
		if (enable) {
			setCursor(defaultCursor);
			username.setEnabled(true);
			password.setEnabled(true);
			loginButton.setEnabled(true);
			cancelButton.setEnabled(true);
			if (servers.size() > 1) {
				serverBox.setEnabled(true);
			}
		} else {
			setCursor(new Cursor(Cursor.TEXT_CURSOR));
			username.setEnabled(false);
			password.setEnabled(false);
			loginButton.setEnabled(false);
			cancelButton.setEnabled(false);
			if (servers.size() > 1) {
				serverBox.setEnabled(false);
			}
		}
	}

	/**
	 * Assigns the frame's username and password fields, so the login action and enableEntry depend
	 * on this panel having been built.
	 */
	protected class LoginPanel extends PPanel {

			public LoginPanel () {
				super(new GridBagLayout());
				setOpaque(false); 

				PLabel usernameLabel = PLabel.getInstance("username");
				usernameLabel.setForeground(textColor );
				PLabel passwordLabel = PLabel.getInstance("password");
				passwordLabel.setForeground(textColor);
				PLabel serverLabel = PLabel.getInstance("server");
				serverLabel.setForeground(textColor	);
				PLabel localeLabel= PLabel.getInstance("language");
				localeLabel.setForeground(textColor);
				username = new PTextField();
				username.setColumns(30);
				username.setMaxLength(30);
					// Pre-fills the name remembered by UserUtilities, for example from a failed
					// bypass or an earlier attempt.
					if (UserUtilities.getUser() != null) {
					username.setText(UserUtilities.getUser());
				}
				password = new PPasswordField();
				password.setColumns(24);
				G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(75), 1, 0, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, usernameLabel,  1, 1, 1, 1, 0.1,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, username,  3, 1, 2, 1, 0.1,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, passwordLabel,  1, 3, 1, 1, 0.1,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, password,  3, 3, 2, 1, 0.1,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.vert(5), 0, 4, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				// With exactly one server the box is built and selected in init but never added,
				// so the user cannot change it.
				if (servers.size() > 1) {
					G.makeComponent(this, serverLabel,  1, 5, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
					G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
					G.makeComponent(this,  serverBox,  3, 5, 2, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL);
					G.makeComponent(this, G.vert(5), 0, 6, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				}
				G.makeComponent(this, G.vert(17), 0, 8, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, new ButtonPanel(), 4, 9, 1, 1, 1.0,  1.0, GridBagConstraints.NORTHEAST,  GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(11), 5, 10, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 5, 10, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			}
	} // LoginPanel


	
	/**
	 * wStrut is the value given to the item in column 0 of the row that holds LoginPanel; the
	 * image is passed to the PImagePanel superclass.
	 */
	protected class LoginPanelWrap  extends PImagePanel {
			public LoginPanelWrap (int wStrut, Image img) {
				super (new GridBagLayout(), img);
				G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0,  0.5, GridBagConstraints.NORTHWEST,  GridBagConstraints.VERTICAL);
				G.makeComponent(this, G.horz(wStrut), 0, 1, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, new LoginPanel(), 1, 1, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(11), 2, 2, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);

			}
			

	}
	

	/**
	 * Chooses the layout and sets the frame size. minimalPaint takes precedence and drops the
	 * image; Webswing keeps the image. Both use 300 by 200 and 200. Any exception is handled and
	 * null is returned.
	 */
	protected PPanel getLoginPanelWrapper(Image img) {

		try{

				if (minimalPaint) {
					setSize(300, 200);
					return new LoginPanelWrap(200, null);
				}
				if (WebswingUtil.isWebswing()) {
					setSize(300, 200);
					return new LoginPanelWrap(200, img);
				}
				Map <String, Object> frameProps = 	PropertiesUtilities.getPropertiesAsMap("frameDimensions");
				// Both dimensions must be stored as Integer objects; any other type throws
				// ClassCastException, which ends in the catch below.
				int width = ((Integer) frameProps.get("width")).intValue();
				int height = ((Integer) frameProps.get("height")).intValue();
				// Set the size of the window.
				setSize(width, height);
				int strut = 400;
				// A missing or non-numeric loginPanelWidth throws NumberFormatException, which is
				// also handled by the catch.
				strut = Integer.parseInt((String) loginProps.get("loginPanelWidth"));
				int wStrut;
				// Example: width 1024 and strut 400 give 624; width 300 is below 400, so 400 is
				// used.
				wStrut = (width<strut)? strut : width-strut;
				return new LoginPanelWrap(wStrut, img);


		}
		catch (Exception e) {
			ExceptionUtilities.handleException(e);
			return null;
		}



	}

	/**
	 * Asks for a second-factor pin in a modal option pane with its own OK and Cancel buttons. Its
	 * owner is fixed by bypassLogin when it is constructed.
	 */
	protected class PinDialog {
		protected JDialog dialog = null;
		protected JOptionPane pane = null;
		protected PButton cancel = null;
		protected PButton ok = null;
		protected PUser userData = null;
		protected PTextField pinField = null;
		protected String message = null;
		public PinDialog(PUser usr){
			userData = usr;
			pinField = new PTextField();
			pinField.setMinimalSize(true);
			ok = new PButton(PTranslationState.translateText("ok"));
			ok.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ae) {
					// An empty pin only shows an error and keeps the dialog open for another try.
					if(StringUtils.isEmpty(pinField.getText())){
						new PErrorDialogAction(LoginFrame.this, true, password, PTranslationState.translateText("pin_is_required"));
					}else{
						// A accepts the pin and D rejects it, leaving the dialog open. P2 and P3
						// end the application; any other code does nothing.
						String results = UserUtilities.validatePin2FA(userData.getUsername(), pinField.getText());
						if(results.equalsIgnoreCase("A")){
							DebugUtilities.debugln("pin accepted ");
							// On the bypass path this dialog finishes the login itself. Otherwise
							// the login worker, released once this modal dialog closes, sets the
							// status.
							dialog.dispose();
							if(bypassLogin){
								DebugUtilities.debugln ("local user validated...");
								SplashUtilities.setMessage("Local User Validated");
								com.valvirio.State.setStatus("login",true);
								SplashUtilities.removeSplash (5000);
							}
							if(monitor != null){
								monitor.greenLight();
							}
						}else if(results.equalsIgnoreCase("D")){
							DebugUtilities.debugln("pin denied ");
							new PErrorDialogAction(LoginFrame.this, true, password, PTranslationState.translateText("invalid_pin"));
						}else if(results.equalsIgnoreCase("P2")){
							DebugUtilities.debugln("pin no valid pin found ");
							new PErrorDialogAction(LoginFrame.this, true, password, PTranslationState.translateText("no_valid_pin_available"));
							LoginFrame.this.setVisible(false);
							dialog.dispose();
							System.exit(0);
						}else if(results.equalsIgnoreCase("P3")){
							DebugUtilities.debugln("pin too many attempts ");
							new PErrorDialogAction(LoginFrame.this, true, password, PTranslationState.translateText("too_many_pin_attempts"));
							LoginFrame.this.setVisible(false);
							dialog.dispose();
							System.exit(0);
						}
					}
			
				
				}
			});

			// Cancelling the pin ends the whole application rather than returning to the form.
			cancel= new PButton(PTranslationState.translateText("cancel"));
			cancel.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ae) {
					LoginFrame.this.setVisible(false);
					dialog.dispose();
					System.exit(0);
				}
			});

			message = PTranslationState.translateText("pin_is_required");
			String title = PTranslationState.translateText("attention");

			QueryPanel panel = new QueryPanel();
			
			Object[] array = { panel };
			pane = new POptionPane(message,
														JOptionPane.WARNING_MESSAGE,
														JOptionPane.OK_CANCEL_OPTION,
														null,
														array);
			// dialogFrame stands in as owner while the login frame is kept hidden.
			if(bypassLogin){
				dialog = pane.createDialog(dialogFrame, title);
			}else{
				dialog = pane.createDialog(LoginFrame.this, title);
			}

		}

		/**
		 * Option-pane dialogs are modal, so this call returns only once the dialog is disposed.
		 */
		public void show () {
			dialog.setVisible(true);

		} // show

		protected class QueryPanel extends PPanel {
			public QueryPanel(){
				super (new GridBagLayout());
				PLabel pinLabel = new PLabel();
				pinLabel.setText("enter_pin");
				G.makeComponent(this, G.horz(100), 3,  0, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, pinLabel, 1,  1, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHEAST,  GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(5), 2, 1, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, pinField,  3, 1, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(5), 0, 3, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, new OKCancelPanel(), 1, 4, 3, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL);

			}

		} // QueryPanel

		/**
		 * Reads ok and cancel from the enclosing PinDialog, so it must be built after both are
		 * assigned, as the constructor does.
		 */
		protected class OKCancelPanel extends PPanel {
			public OKCancelPanel () {
				super(new GridBagLayout());
				G.makeComponent(this, ok, 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.horz(11), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, cancel, 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			}

		} // OKCancelPanel

	} //PinDialog
	/**
	 * Collects a new password twice through PPasswordTest fields bound to the user's
	 * "user_password" value, then saves it and continues to the pin check or completes the login.
	 */
	protected class ExpiredPasswordDialog{
		protected PUser userData = null;
		protected boolean requirePin = false;
		protected JDialog dialog = null;
		protected JOptionPane pane = null;
		protected PButton cancel = null;
		protected PButton ok = null;
		protected PLabel firstLabel = null;
		protected PLabel secondLabel = null;
		protected PPasswordTest first = null;
		protected PPasswordTest second = null;
		protected String message = null;
		protected String title = null;
		/**
		 * Pin not required.
		 */
		public ExpiredPasswordDialog(PUser user){
			this(user,false);
			DebugUtilities.debugln(" expire password default  - pin false, bypass false");
		}

		public ExpiredPasswordDialog(PUser user, boolean pin){
			userData = user;
			requirePin = pin;
			// Enables and blanks the user data before the fields are bound to it, so both fields
			// start empty.
			userData.setDataEnabled(true);
			userData.blankPassword();
			message = PTranslationState.translateText("password_has_expired");
			title = PTranslationState.translateText("attention");
			firstLabel = PLabel.getInstance("type_new_password");
			first = new PPasswordTest (userData, "user_password");
			secondLabel = PLabel.getInstance("retype_new_password");
			second = new PPasswordTest (userData, "user_password");
			// Ties the retyped field to the first, so a mismatch shows up as an error on the
			// second field.
			second.setVerifyPassword(first);
			ok = new PButton(PTranslationState.translateText("ok"));
			cancel= new PButton(PTranslationState.translateText("cancel"));
			// Collects the error text of both fields after the opening tag and clears their error
			// state, so the next press checks afresh. Example: if only the second field has error
			// text X, the message is the tag followed by X. A text that is just the tag means no
			// errors.
			ok.addActionListener(new ActionListener(){
												public void actionPerformed(ActionEvent ae) {
													try{
														StringBuilder sb = new StringBuilder();
														sb.append("<html>");
														if(first.hasErrors()){
															sb.append(first.getErrorText());
															first.setHasErrors(false);
															first.setErrorText("");
														}
														if(second.hasErrors()){
															sb.append(second.getErrorText());
															second.setHasErrors(false);
															second.setErrorText("");
														}
														DebugUtilities.debugln("  error message = "+sb.toString());
														if(!sb.toString().equals("<html>")){
															new PErrorDialogAction(LoginFrame.this, true, first, sb.toString());
															first.requestFocus();
													  }else{
															// A false result leaves the dialog open with no
															// message, so the user can press OK again.
															if(UserUtilities.updateUserPassword(userData)){
																DebugUtilities.debugln("password was updated, require pin? "+requirePin);
																dialog.dispose();
																// Stored only after a successful update, so the
																// session keeps the new password rather than the one
																// typed on the form.
																UserUtilities.setLoginPassword(first.getText());
																if(requirePin){
																	// The pin dialog takes its owner from the current
																	// bypassLogin value and is shown modally before this
																	// handler returns.
																	PinDialog dialogPin = new PinDialog (userData);
																	dialogPin.show();
																}else if (bypassLogin ) {
																	DebugUtilities.debugln ("local user validated...");
																	SplashUtilities.setMessage("Local User Validated");
																	com.valvirio.State.setStatus("login",true);
																	SplashUtilities.removeSplash (5000);
																	if (monitor != null) {
																		monitor.greenLight();
																	}
																}else{
																	if (monitor != null) {
																		monitor.greenLight();
																	}
																}
															}
													  }
													}
													catch(Exception e){
														ExceptionUtilities.handleException(e);
													}
												}
												});
			// As with the pin dialog, cancelling ends the application instead of returning to the
			// form.
			cancel.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ae) {
					LoginFrame.this.setVisible(false);
					dialog.dispose();
					System.exit(0);
				}
			});

			QueryPanel panel = new QueryPanel();
			Object[] array = { panel };
			pane = new POptionPane(message,
														JOptionPane.WARNING_MESSAGE,
														JOptionPane.OK_CANCEL_OPTION,
														null,
														array);
			// The owner is chosen once, here; a later change to bypassLogin does not move an
			// existing dialog.
			if(bypassLogin){
				dialog = pane.createDialog(dialogFrame, title);
			}else{
				dialog = pane.createDialog(LoginFrame.this, title);
			}

		}

		/**
		 * Blocks until the modal dialog is disposed, which the login worker and checkLoginBypass
		 * rely on to continue only after the user has finished.
		 */
		public void show () {
			dialog.setVisible(true);
		}

		protected class QueryPanel extends PPanel {
			public QueryPanel(){
				super(new GridBagLayout());
				G.makeComponent(this, G.horz(100), 3,  0, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, firstLabel,  1, 1, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHEAST,  GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(5), 2, 1, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, first, 3, 1, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, secondLabel,  1, 3, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHEAST,  GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(5), 2, 3, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, second,  3, 3, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.vert(5), 0, 4, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
				G.makeComponent(this, new OKCancelPanel(), 1, 5, 3, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL);
			}

		} // QueryPanel

		/**
		 * Reads ok and cancel from the enclosing dialog, so it must be built after the constructor
		 * has assigned them.
		 */
		protected class OKCancelPanel extends PPanel {
			public OKCancelPanel () {
				super(new GridBagLayout());
				G.makeComponent(this, ok, 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.horz(11), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, cancel, 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			}

		} // OKCancelPanel


	} // ExpiredPassword

}
