/*
 * Prepares the client application in two phases, before and after login.
 * openApplicationBeforeLogin runs before the user signs in: under Webswing it copies
 * jndi.properties from beside the jar into system properties, then sets JNDI properties, the
 * customer code, the property and action pools, debug mode and the frame title.
 * openApplicationAfterLogin runs after sign-in: it logs Webswing session details, stops if the
 * billing keep-out flag is set, and starts a background thread that loads options, checks the
 * build, sets groups and warms caches. While that thread runs, the caller sets the title and
 * starts the background timer, so the caches may still be loading when the method returns.
 */
package com.valvirio.util;

import com.valvirio.Main;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PUser;
import com.valvirio.exception.PClientException;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.pos.util.POSDebugUtil;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.security.vo.GroupValue;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.PTree;
import com.valvirio.ticket.util.TicketUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.SwingUtilities;

import org.webswing.toolkit.api.WebswingApi;
import org.webswing.toolkit.api.WebswingUtil;
import org.webswing.toolkit.api.security.WebswingUser;
import org.webswing.toolkit.api.url.WebswingUrlState;

public class OpenApplicationUtilities {

	public OpenApplicationUtilities() {
		super();
	}

	/**
	 * Opens the application, then initialises and shows the main frame, and only then calls
	 * greenLight on the monitor; if any step throws, the monitor never gets the green light.
	 */
	public static void openApplicationAfterLogin(PTLoadMonitor monitor)
			throws Exception {
		openApplicationAfterLogin();
		((Main) com.valvirio.State.getApplication()).init();
		((Main) com.valvirio.State.getApplication()).setVisible(true);
		monitor.greenLight();
	}

	public static void openApplicationAfterLogin() throws Exception {
		DebugUtilities
				.debugln("------------>> opening application after login <<-----------");
		DebugUtilities.debugln("   ... user = " + UserUtilities.getUser());
		if (WebswingUtil.isWebswing()) {
			ClientLogger.resetLogger();
			// Exposes the logged-in user as the psa.user system property for the rest of this
			// Webswing session.
			System.setProperty("psa.user", UserUtilities.getUser());
			DebugUtilities.debugln("------------>> is webswing app <<-------------");
			if (WebswingUtil.getWebswingApi() != null) {
				WebswingApi api = WebswingUtil.getWebswingApi();
				WebswingUser primaryUser = api.getPrimaryUser();
				if (primaryUser != null) {
					DebugUtilities.debugln(" webswing user = "
							+ primaryUser.getUserId());
					DebugUtilities.debugln(" webswing user = "
							+ primaryUser.getClass().getName());
					Map<String, Serializable> userAttributes = primaryUser
							.getUserAttributes();
					if (userAttributes == null) {
						DebugUtilities.debugln(" webswing attr null ");
					} else {
						for (String key : userAttributes.keySet()) {
							DebugUtilities.debugln(" webswing attr " + key
									+ "=" + userAttributes.get(key));
						}
					}
				}
				WebswingUrlState urlState = api.getUrlState();
				if (urlState == null) {
					DebugUtilities.debugln("  WebswingUrlState state path null ");
				} else {
					DebugUtilities.debugln("  WebswingUrlState path = "
							+ urlState.getPath());
					Map<String, String> parameters = urlState.getParameters();
					if (parameters != null) {
						for (String key : parameters.keySet()) {
							DebugUtilities.debugln(" WebswingUrlState param "
									+ key + "=" + parameters.get(key));
						}
					}
				}
				DebugUtilities.debugln(" psa home = "
						+ FileUtilities.getPSAHome());
				DebugUtilities.debugln(" psa user doc home = "
						+ FileUtilities.getUserDocumentHome());
			}
			// Temp files are cleared here only under Webswing; the before-login path clears them
			// in every mode.
			FileUtilities.clearTempFiles();
		}
		if (CustomerUtilities.isVersionTwo()) {
			// A null flag counts as not set, so only an explicit TRUE in the data area blocks
			// entry, unless login.bypassKeepOutCheck is true.
			Boolean keepout = DelegateUtilities.getDataAreaBoolean("KEEPOUT");
			if (keepout != null && keepout) {
				DebugUtilities
						.warnln(" keep out is set - billing in progress exiting ");
				String bypass = (String) PropertiesUtilities.getProperty(
						"login", "bypassKeepOutCheck");
				if (!TextUtilities.isTrue(bypass)) {
					ExceptionUtilities
							.doException(
									ExceptionUtilities.LEVEL_1,
									PTranslationState
											.translateText("billing_maintance_system_exit"));
				}
			}
		}

		// The heavy loading runs off the calling thread, and any exception inside it is handled at
		// LEVEL_6 rather than passed back to the caller.
		Thread init = new Thread() {
			@Override
			public void run() {

				try {
					// Must come first: get("build_number") below and the later option lookups read
					// the map that set() loads.
					OptionUtilities.set();

					String currentBuild = OptionUtilities
							.get("build_number");
					String thisBuildVer = (String) PropertiesUtilities
							.getProperty("build", "build_version");
					String thisBuildNo = (String) PropertiesUtilities
							.getProperty("build", "build_number");
					// The property build is version and number joined by a dot, e.g. "3.2" and
					// "145" give "3.2.145", which must equal the database build_number option
					// unless login.bypassVersionCheck is true.
					String thisBuild = thisBuildVer + "." + thisBuildNo;
					if (!currentBuild.equals(thisBuild)) {
						DebugUtilities
								.warnln("  build numbers don't match - db = "
										+ currentBuild + " and property = "
										+ thisBuild);
						String bypass = (String) PropertiesUtilities
								.getProperty("login", "bypassVersionCheck");
						if (!TextUtilities.isTrue(bypass)) {
							ExceptionUtilities
									.doException(
											ExceptionUtilities.LEVEL_1,
											PTranslationState
													.translateText("build_versions_out_of_sync_please_update"));
						}
					}
					List<GroupValue> grps = DelegateUtilities.getUserGroups();
					// Null groups and groups with a null literal are skipped with a warning, so
					// accessGroups can be shorter than grps.
					List<String> accessGroups = new ArrayList<String>(
							grps.size());
					for (GroupValue val : grps) {
						if (val == null) {
							DebugUtilities.warnln("Group is null ");
						} else if (val.getLiteral() != null) {
							accessGroups.add(val.getLiteral());
						} else {
							DebugUtilities
									.warnln("Group has null literal "
											+ val.getGroupId());
						}
					}
					UsersUtilities.setSystemGroups(accessGroups);
					ValidationUtil.getResources();
					MemberUtilities.reDisplayButtonPanel();
					// These loads fill the billing, inventory and POS catalog data ahead of time,
					// and they run only for version-two customers.
					if (CustomerUtilities.isVersionTwo()) {
						DependencyUtilities
								.activate(DependencyUtilities.CUSTOMER_CLOSED);

						POSDebugUtil.init();
						ReportUtilities.getReportDefinition("");
						BillingUtilities.increaseFramesOpen();
						BillingUtilities.getItemsPlans();
						BillingUtilities.getItemsNonPlans();
						BillingUtilities.getPackages();
						InventoryUtilities.increaseFramesOpen();
						InventoryUtilities.getCatalogItems();
						InventoryUtilities.getPOSCatalogTreeModel(new PTree());
					}

					PUser pUser = UserUtilities.getPUser(
							UserUtilities.getUser(), true);
					if (pUser != null) {
						TicketUtils.openUserTicketsFromOpenApplicationUtils(pUser);
					}

				} catch (Exception pe) {
					ExceptionUtilities.handleException(
							ExceptionUtilities.LEVEL_6, pe);
				}
			}
		};
		init.start();

		DebugUtilities
				.debugln("==============getting security Done===========");

		String title = PropertiesUtilities.getFrameTitle();
		// Under Webswing the title is always the psa_title@ literal; otherwise the configured
		// frame title is translated, and psa_app is the fallback when none is configured.
		if (WebswingUtil.isWebswing()) {
			FrameUtilities.setTitle(PTranslationState
					.translateText("psa_title@"));
		} else if (title != null) {
			FrameUtilities
					.setTitle(PTranslationState.translateText(title));
		} else {
			FrameUtilities.setTitle(PTranslationState
					.translateText("psa_app"));
		}
		ApplicationUtilities.startBackgroundTimer();

	}

	/**
	 * Reapplies the welcome literal, whose {user_full_name} placeholder stays in the text, and
	 * recomputes the title with the same rules as after login.
	 */
	public static void reOpenLiterals() {
		DebugUtilities
				.debugln("------------>> opening application after login <<-----------");
		try {
			SplashUtilities.setMessage("Retrieving setup");
			DebugUtilities
					.debugln("==============getting literals===========");
			PTranslationState.updateLiteral("welcome_user@",
					"<html><h2>Welcome {user_full_name}</h2>");
		} catch (Exception pe) {
			ExceptionUtilities.handleException(
					ExceptionUtilities.LEVEL_6, pe);
		}

		String title = PropertiesUtilities.getFrameTitle();
		if (WebswingUtil.isWebswing()) {
			FrameUtilities.setTitle(PTranslationState
					.translateText("psa_title@"));
		} else if (title != null) {
			FrameUtilities
					.setTitle(PTranslationState.translateText(title));
		} else {
			FrameUtilities.setTitle(PTranslationState
					.translateText("psa_app"));
		}
	}

	public static void openApplicationBeforeLogin(String customerCode,
			String onlineStatus) throws Exception {
		if (WebswingUtil.isWebswing()) {
			Properties properties = new Properties();
			InputStream stream = null;
			try {
				String loadPath = OpenApplicationUtilities.class
						.getProtectionDomain().getCodeSource().getLocation()
						.toURI().getPath();
				// Cuts the jar name off the code-source path to get its folder, e.g.
				// "/opt/app/psa-client.jar" minus 14 characters gives "/opt/app/".
				loadPath = loadPath.substring(0, (loadPath.length() - "psa-client.jar"
						.length()));
				DebugUtilities.debugln(" .... class load path = " + loadPath);
				File propFile = new File(loadPath + "jndi.properties");
				stream = new FileInputStream(propFile);
				properties.load(stream);
				// Every key in the file becomes a system property; the two naming properties set
				// below run later and override any same keys from the file.
				for (Object key : properties.keySet()) {
					System.setProperty(key.toString(), properties.get(key)
							.toString());
				}
			} catch (Exception io) {
				// Any failure, such as a missing file or a bad code-source URI, surfaces as this
				// PClientException.
				throw new PClientException(" UNABLE to load jndi - application will fail");
			} finally {
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException ex) {
					}
				}
			}
		}
		FileUtilities.clearTempFiles();
		System.setProperty("java.naming.factory.initial",
				"org.jnp.interfaces.NamingContextFactory");
		System.setProperty("java.naming.factory.url.pkgs",
				"org.jboss.naming:org.jnp.interfaces");
		CustomerUtilities.setCustomerCode(customerCode);
		DebugUtilities
				.informln("==============getting properties===========");
		PropertiesUtilities.initPropertyPool();
		DebugUtilities.initDebugMode();
		try {
			SplashUtilities.setMessage("Retrieving setup");
			DebugUtilities
					.debugln("==============initializing delegates===========");

		} catch (Exception pe) {
			ExceptionUtilities.handleException(
					ExceptionUtilities.LEVEL_6, pe);
		}
		String title = PropertiesUtilities.getFrameTitle();
		if (title != null) {
			FrameUtilities
					.setTitle(PTranslationState.translateText(title));
		} else {
			FrameUtilities.setTitle(PTranslationState
					.translateText("psa_app"));
		}
		PropertiesUtilities.initActionPool();
		// The Thread object is used only as a Runnable: invokeLater runs its run method on the
		// Swing event thread and never starts it as a thread.
		SwingUtilities.invokeLater(new Thread() {
			@Override
			public void run() {
				DebugUtilities.debugln(" User agent is on IOS  ... "
						+ Boolean.toString(JavaScriptUtilities.isOnIOS()));
			}
		});

	}
}
