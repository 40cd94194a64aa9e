/*
 * Builds the billing setup window: a tabbed frame whose first tab pairs a menu tree with an info
 * panel that shows a help page and a company chooser. Selecting a tree node hands its property map
 * to the info panel. Opening the node reads the class name under actionCommand, builds that PPanel
 * by reflection with this frame as argument, caches it in openTabs and adds it as a tab. Closing a
 * tab drops its cache entry, so a later open builds a fresh panel. A frame counter is raised on
 * construction and lowered in specialExit.
 */
package com.valvirio.billing.app;

import com.valvirio.billing.data.Company;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PEditorPane;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.event.CloseListener;
import com.valvirio.swing.tree.PLabelTreeNodeWithData;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.MemberUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.ResourceUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

import org.webswing.toolkit.api.WebswingUtil;

@SuppressWarnings("nls")
public class BillingSetup extends PInternalFrame {

	/**
	 * Keyed by fully qualified class name; an entry means that panel's tab is open, so opening it
	 * again only selects it.
	 */
	protected Map<String, PPanel> openTabs;

	public BillingSetup () {

		// init has to run first: it fills tabPanels with the menu tab that the TabPane below is
		// built from, and the listeners need that tab pane to exist.
		init();

		// Paired with decreaseFramesOpen in specialExit.
		BillingUtilities.increaseFramesOpen();
		tabPane = new TabPane(tabPanels);
		getContentPane().add(setTabPane(tabPane), "Center");
		TreeUtilities.setTabbedTreePanelsActive(tabPane);
		initListeners();
		setFrame();

	}

	private void init() {

		openTabs = new HashMap<String,PPanel>();

		MenuPanel menuPanel = new MenuPanel(this);
		setTabPanels(new PMapEntry[]
		               { new PMapEntry(PTranslationState.translateText("billing_setup"), menuPanel) });

		JToolBar toolBar = MemberUtilities.createToolBar("billingadmin");
		// When no toolbar is returned for billingadmin, the frame simply has none.
		if ( toolBar != null ) {
			toolBar.setOrientation(JToolBar.HORIZONTAL);
			getContentPane().add("North", toolBar);
		}

	}


    public void initListeners() {

    	getTabPane().setCloseIcon(true);
    	getTabPane().addCloseListener(new CloseListener() {
    		@Override
			public void closeOperation(MouseEvent e) {
    			int closeIndex = getTabPane().getOverTabIndex();
    			// don't close the FIRST index
    			if ( closeIndex == 0 ) {
    				// Index 0 holds the menu panel added in init; it is never removed, and only a
    				// warning is shown.
    				POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("cannot_close_menu_panel"), PTranslationState.translateText("warning"),
    	    										JOptionPane.WARNING_MESSAGE);
    			}
    			else {
    				Component comp = getTabPane().getComponentAt(closeIndex);
    				// The panel was built from this very class name, so getClass().getName()
    				// matches its openTabs key; removing the entry lets a later open create a new
    				// instance.
    				openTabs.remove(comp.getClass().getName());
    				SurfaceUtilities.clear();
    				removeTabPanel(closeIndex);
    			}
    		}
    	});

    }


	@Override
	public void specialExit() {
		super.specialExit();
		// Balances the increase made in the constructor and empties the tab cache.
		BillingUtilities.decreaseFramesOpen();
		openTabs.clear();
	}

	class MenuPanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

		protected   InfoPanel infoPanel = null;

		public MenuPanel(PInternalFrame pif) {

			super(pif, MemberUtilities.createMenuTree("billingsetup.menubar"));

			getTreeFromPanel().addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent ev) {

					DebugUtilities.debugln("  mouse menu event "+ev.getSource().getClass().getName()+" on node "+infoPanel.isOnNode()+" current node open "+infoPanel.currentNodeOpen());

					// Under Webswing a single click opens the node, but only when a node is
					// selected and its panel is not open yet. On the desktop a double click opens
					// it, or selects the tab if it is already open. Any click that does not open
					// is consumed.
					if ( WebswingUtil.isWebswing() ) {
						if (ev.getClickCount() == 1 && infoPanel.isOnNode() && !infoPanel.currentNodeOpen()) {
							infoPanel.openTabPanel();
						}
						else {
							ev.consume();
						}
					}
					else {
						if (ev.getClickCount() == 2) {
							infoPanel.openTabPanel();
						}
						else {
							ev.consume();
						}
					}

				}
			});


			// Created after the mouse listener is registered; the listener only reads infoPanel
			// when a click arrives after construction.
			infoPanel = new InfoPanel();
			layRightPanel(infoPanel);
			splitPane.setDividerLocation(250);

		}

		@Override
		protected VerifyPath buildVerifyPath() {

			// Lists the accepted paths: menus nested one to three deep, each optionally ending in
			// a menuitem.
			VerifyPath vpath = new VerifyPath(tree);
			vpath.addPath(Arrays.asList(new String[] {"menu" }));
			vpath.addPath(Arrays.asList(new String[] {"menu", "menu"}));
			vpath.addPath(Arrays.asList(new String[] {"menu", "menu", "menu" }));
			vpath.addPath(Arrays.asList(new String[] {"menu", "menuitem"}));
			vpath.addPath(Arrays.asList(new String[] {"menu", "menu", "menuitem"}));
			vpath.addPath(Arrays.asList(new String[] {"menu", "menu", "menu", "menuitem" }));
			return vpath;

		}

		@Override
		protected void doDataNode(VerifiedPath path) {

			// Passes the node's properties to the info panel: desc scrolls the help page, and the
			// whole map becomes the current node used by the open actions.
			Object node = path.getNode();

			if (node instanceof PLabelTreeNodeWithData) {

				// The data object is cast unchecked to a string map; the keys read from it are
				// desc, actionCommand and label.
				Map<String, String> props = (Map<String, String>) ((PLabelTreeNodeWithData) node).getDataObject();
				if (props != null) {
					String text = props.get("desc");
					infoPanel.setInfoText(text);
					infoPanel.setCurrentNodeInfo(props);
					infoPanel.setPath(path);
				}
			}

			// Paths named menu disable the open button; every other name enables it, whether or
			// not the node carried properties.
			if ( path.getName().equals("menu") ) {
				infoPanel.enableOpenButton(false);
			}
			else {
				infoPanel.enableOpenButton(true);
			}

		}

		@Override
		protected void doLabelNode(VerifiedPath path) {

			// Same handling as doDataNode, applied to label nodes.
			Object node = path.getNode();

			if (node instanceof PLabelTreeNodeWithData) {

				Map<String, String> props = (Map<String, String>) ((PLabelTreeNodeWithData) node).getDataObject();
				if (props != null) {
					String text = props.get("desc");
					infoPanel.setInfoText(text);
					infoPanel.setCurrentNodeInfo(props);
					infoPanel.setPath(path);
				}
			}

			if ( path.getName().equals("menu") ) {
				infoPanel.enableOpenButton(false);
			}
			else {
				infoPanel.enableOpenButton(true);
			}

		}

	}

	class InfoPanel extends PPanel {

		protected PPanel	 	companyPanel;
		protected PComboBox 	companyCombo;
		protected PEditorPane   infoArea;
		/**
		 * Becomes true only after billing.htm loads without an exception; setInfoText ignores
		 * anchors until then.
		 */
		protected boolean	    htmlLoaded = false;
		protected PScrollPane   infoScroll;
		protected PPanel	    openButtonPanel;
		protected PButton	    openButton;

		/**
		 * Property map of the last selected node. It is null until a node with data is chosen,
		 * which makes isOnNode false and openTabPanel do nothing.
		 */
		protected Map<String, String> currentNodeInfo;


		public InfoPanel() {

			setLayout( new GridBagLayout() );
			init();

		}

		private void init() {

			G.makeComponent(this, G.vert(11),             0, 0, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),             0, 0, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getCompanyPanel(), 	  1, 1, 1, 1, 0.5,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(11),   		  1, 2, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// Only the info scroll at row 3 has a vertical weight and fills both ways, so it takes
			// the extra height; the company panel at row 1 and the button panel at row 5 stretch
			// only sideways.
			G.makeComponent(this, getInfoScroll(),  	  1, 3, 1, 1, 0.5,  0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			G.makeComponent(this, G.vert(11),    		  1, 4, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getOpenButtonPanel(),   1, 5, 1, 1, 0.5,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(11),             2, 6, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),             2, 6, 1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		}

		private PPanel getCompanyPanel() {

			if ( companyPanel == null ) {

				companyPanel = new PPanel();
				companyPanel.setLayout( new GridBagLayout() );

				PLabel companyLbl = new PLabel("bill_company");

				G.makeComponent(companyPanel, G.vert(11),      0,0,1,1,0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(companyPanel, G.horz(11),      0,0,1,1,0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(companyPanel, companyLbl,      1,1,1,1,0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(companyPanel, G.horz(11),      2,1,1,1,0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(companyPanel, getCompanyCombo(), 3,1,1,1,0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(companyPanel, G.horz(11),      5,1,1,1,0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(companyPanel, G.vert(11),      5,2,1,1,0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(companyPanel, G.horz(11),      5,2,1,1,0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				companyPanel.setBorder( BorderFactory.createEtchedBorder());
			}
			return companyPanel;

		}

		private PComboBox getCompanyCombo() {

			if ( companyCombo == null ) {

				companyCombo = PComboBox.create(CompanyUtilities.getCompanies(), PComboBox.FIRST_ELEMENT_NONE);
				// Starts on index 0; the listener below treats only indices above 0 as real
				// companies.
				companyCombo.setSelectedIndex(0);
				companyCombo.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent ie) {

						// Choosing index 0 again leaves the current company unchanged rather than
						// clearing it.
						if ( companyCombo.getSelectedIndex() > 0 ) {
							CompanyUtilities.setCurrentCompany((Company)companyCombo.getSelectedItem());
						}

					}
				});


			}
			return companyCombo;

		}

		private PScrollPane getInfoScroll() {

			if ( infoScroll == null ) {
				infoScroll = new PScrollPane();
				// The editor pane is created and set as the viewport later, on the event dispatch
				// thread, so infoArea stays null until then; the Thread object here only serves as
				// a Runnable and is never started.
				SwingUtilities.invokeLater(new Thread() {
					@Override
					public void run() {
						infoScroll.setViewportView(getInfoArea());
					}
				});
	  		}
			return infoScroll;

		}

		protected PEditorPane getInfoArea() {

			if ( infoArea == null ) {

				infoArea = new PEditorPane();
				infoArea.setEditable(false);

				HTMLEditorKit  kit = new HTMLEditorKit();
				HTMLDocument   doc = (HTMLDocument) kit.createDefaultDocument();

				// A priority of zero or more makes setPage load the document on a background
				// thread, so the page may still be loading after setPage returns.
				doc.setAsynchronousLoadPriority(1);

				infoArea.setEditorKit(kit);
				infoArea.setDocument(doc);
				infoArea.setContentType("text/html");

				try {

					StyleSheet styles = new StyleSheet();

					// The same resource serves as both the style sheet and the displayed page.
					styles.importStyleSheet(ResourceUtilities.getResourceURL("/html/billing.htm"));
					kit.setStyleSheet(styles);

					infoArea.setPage(ResourceUtilities.getResourceURL("/html/billing.htm"));
					infoArea.validate();
					htmlLoaded = true;
				}
				catch ( Exception ex ) {
					// On failure the handler gets the exception and htmlLoaded stays false, so
					// anchor scrolling stays off.
					ExceptionUtilities.handleException(ex);
				}
			}
			return infoArea;

		}

		public void setInfoText(String text) {

			// For desc "#vat" the page scrolls to the anchor vat; text without a leading # is
			// ignored. Once the page is loaded, text must not be null, since its length is read.
			if (htmlLoaded && ( text.length() > 0 ) && (text.charAt(0) == '#')) {

				String ref = text.substring(1);
				DebugUtilities.debugln("reference is "+ref);
				infoArea.scrollToReference(ref);
			}

		}


		public void setCurrentNodeInfo(Map<String,String> currentNodeInfo) {
			this.currentNodeInfo = currentNodeInfo;
		}

		public void setPath(VerifiedPath path) {
		}


		private PPanel	getOpenButtonPanel() {

			if ( openButtonPanel == null ) {

				openButtonPanel = new PPanel();
				openButtonPanel.setLayout( new GridBagLayout());

				G.makeComponent(openButtonPanel, G.vert(11),     0,0,1,1,0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(openButtonPanel, G.horz(11),     0,0,1,1,0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(openButtonPanel, G.horz(11),     1,1,1,1,0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(openButtonPanel, getOpenButton(), 2,1,1,1,0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(openButtonPanel, G.vert(11),     3,2,1,1,0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(openButtonPanel, G.horz(11),     3,2,1,1,0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				openButtonPanel.setBorder( BorderFactory.createEtchedBorder());
			}
			return openButtonPanel;

		}

		private PButton getOpenButton() {

			if ( openButton == null ) {
				openButton = new PButton(PTranslationState.translateText("retrieve_data"));
				openButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ae) {
						openTabPanel();
					}
				});
			}
			return openButton;

		}

		public boolean currentNodeOpen() {

			if ( currentNodeInfo == null ) return false;

			// True only if the node names a class under actionCommand and that class is already in
			// openTabs.
			String className = currentNodeInfo.get("actionCommand");
			if (className != null) {

				PPanel pnl = openTabs.get(className);
				if ( pnl == null ) {
					return false;
				}
				else {
					return true;
				}
			}
			return false;
		}

		public boolean isOnNode() {
			if ( currentNodeInfo == null ) return false;
			return true;
		}


		public void openTabPanel() {

			if ( currentNodeInfo != null ) {

				// For an actionCommand a.b.SomePanel not yet cached, the class is loaded and its
				// constructor taking one PInternalFrame is called with this frame. The result is
				// cached and added as a tab titled with the translated label. A cached panel skips
				// straight to selection.
				String className = currentNodeInfo.get("actionCommand");
				if (className != null) {

					PPanel pnl = openTabs.get(className);
					if ( pnl == null ) {

						try {
							Class<?> actionClass = Class.forName(className);
							// getConstructor finds public constructors only, so the panel class
							// needs a public one with exactly this parameter.
							Constructor<?> constr = actionClass.getConstructor(new Class[] { PInternalFrame.class });
							// If the class is not a PPanel the cast throws ClassCastException,
							// which none of the catches below handle.
							pnl = (PPanel)constr.newInstance(new Object[] { BillingSetup.this });
							// Cached before the tab is added, so currentNodeOpen reports it as
							// open from here on.
							openTabs.put(className, pnl);
							addTabPanel(pnl, PTranslationState.translateText(currentNodeInfo.get("label")));
						}
						catch ( ClassNotFoundException ce ) {
							DebugUtilities.warnln("Trying to create a PPanel/no class found "+className);
						}
						catch ( NoSuchMethodException nsm ) {
							DebugUtilities.warnln("Trying to create a PPanel/no constructor found "+className);
						}
						catch ( InstantiationException ie ) {
							DebugUtilities.warnln("Trying to create a PPanel/cannot instantiate "+className);
						}
						catch ( InvocationTargetException ite ) {
							DebugUtilities.warnln("Trying to create a PPanel/cannot invoke "+className);
							ite.printStackTrace();
						}
						catch ( IllegalAccessException ae ) {
							DebugUtilities.warnln("Trying to create a PPanel/illegal access "+className);
						}
					}
					// Runs for new and cached panels alike, bringing that tab to the front.
					BillingSetup.this.getTabPane().setSelectedComponent(pnl);
				}
				else {
					DebugUtilities.warnln("properties for node have no class name "+currentNodeInfo);
				}
			}

		}

		public void enableOpenButton(boolean enable) {
			// Goes through getOpenButton, so the button is created on first use if needed.
			getOpenButton().setEnabled(enable);
		}

	}


}
