package com.valvirio.swing;

import com.valvirio.pflex.util.HasSubsurface;
import com.valvirio.swing.event.CloseListener;
import com.valvirio.swing.event.DoubleClickListener;
import com.valvirio.swing.event.PopupOutsideListener;
import com.valvirio.swing.plaf.metal.CloseTabPaneUI;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.util.EventListener;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.TabbedPaneUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * Primary tab panel that extends the JTabbedPane.  This tab panel presets its
 * tab layout policy and UI and prevents further changes by the programmer.  This
 * also allows the changing of the hierarchical structure ({@link LAFUtilities#setOrientation(Component)}.
 * 
 * 
 * @see PPanel
 * @see javax.swing.JTabbedPane
 *
 */
public class PTabPane extends JTabbedPane {

	/**
	 * Index of the tab under the last close or double-click event, or -1 after a popup outside the
	 * tabs. Listeners read it through getOverTabIndex.
	 */
	private int overTabIndex = -1;
	
	/**
	 * Replaced on every setCloseIcon call, with either a CloseTabPaneUI or a plain
	 * BasicTabbedPaneUI.
	 */
	private BasicTabbedPaneUI paneUI;
	
	/**
	 * Constructor with a array of PMapEntry objects.
	 * 
	 * @param tabs	The array of PMapEntry objects
	 */
    public PTabPane(PMapEntry[] tabs) {
    		super();
		
    		setTabPlacement(JTabbedPane.TOP);

		// Null entries are skipped. Each key must be a String and each value a PPanel, or the
		// casts throw ClassCastException.
		for (int i = 0; i < tabs.length; i++) {
			
			if (tabs[i] == null) {
				continue;
			}

			addTab((String) tabs[i].getKey(), (PPanel) tabs[i].getValue());
			((PPanel)tabs[i].getValue()).setTabIndex(i);
		}

		// Only this constructor registers the selection listener; the no-argument constructor
		// leaves that to the caller.
		setListeners();
		
		init();

    }
    
    /**
     * Set all the listeners for this object.
     */
    public void setListeners() {

        LAFUtilities.setOrientation(this);

        addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				// The listener is added to this pane, so the source is always a PTabPane.
				PTabPane tabbedPane = (PTabPane) e.getSource();
			    // With no tab selected this is null, no instanceof test passes and nothing is
			    // updated.
			    Component component = tabbedPane.getSelectedComponent();
			    // A component that wraps another surface is swapped for its subsurface, but only
			    // when that subsurface is itself a Component.
			    if(component instanceof HasSubsurface) {
			    	Object o = ((HasSubsurface)component).getSubsurface();
			    	if (o instanceof Component)
			    		component = (Component) o;
			    }

			    // Only PPanels are handed to SurfaceUtilities; other components are ignored.
			    if (component instanceof PPanel) {
    				SurfaceUtilities.set((PPanel)component);
			    }
             }
        });
    }
    
    /**
     * Default constructor.
     */    
    public PTabPane() {
    		init();
    }
    
    private void init () {
        LAFUtilities.setOrientation(this);
        // The super call is needed because the public setter is overridden to ignore changes.
        super.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
        // Installs the basic UI with the wrap layout, so every pane starts without close icons.
        setCloseIcon(false);
    }     
    
    /**
     * Returns an array of the tab indices that represent all the unselected tabs.  
     * 
     * @return int[] all the indices that are unselected
     */    
    public int[] getUnselectedIndices() {
    	
    	// Holds every index except the selected one, in ascending order; for example, 4 tabs with
    	// tab 1 selected gives {0, 2, 3}.
    	int sel = getSelectedIndex();
    	int size = getTabCount();
    	int[] allButSelected = new int[size - 1];
    	int j = 0;
    	
    	for (int i = 0; i < size;i ++) {
    		if (i != sel) {
    			allButSelected[j++] = i;
    		}
    	}
    	
    	return allButSelected;
    }
    
    /**
     * Returns an array of the components that are unselected.
     * 
     * @return Component[] components that are unselected
     */    
    public Component[] getUnselectedComponents() {
    	int[] sels = getUnselectedIndices();
    	
    	Component[] comps = new Component[sels.length];
    	
    	for (int i = 0;i < sels.length;i ++) {
    		// Components come out in the same order as the indices.
    		comps[i]= getComponentAt(sels[i]);
    	}
    	
    	return comps;
    }
    
    /**
     * Action that is fired when the UI of the object gets drawn.  This
     * method calls all the hierarchical component painting actions.
     * 
     * @param g 	the Graphics context in which to paint the component
     */    
    public void paint(Graphics g) {
        // Hints are added before super.paint so the tabs and their contents paint with them.
        Graphics2D g2 = (Graphics2D) g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
    	super.paint(g);
    }
    
	/**
	 * Return the index of the tab of the last fired tab event.
	 * 
	 * @return int the index of the tab of the last fired tab event
	 */    
    public int getOverTabIndex() {
    	return overTabIndex;
    }
    
    /**
     * Set the tab layout policy.  Do nothing because this panel is preset with the 
     * policy specified.
     */
    public void setTabLayoutPolicy(int tabLayoutPolicy) {
    }
    
    /**
     * Set the tab placement.  Do nothing because this panel is preset with the 
     * placement specified.
     */    
    public void setTabPlacement(int tabPlacement) {
    }
    
    /**
     * Set the User Interface for this tab pane.  Do nothing because this panel 
     * is preset with a basic tab pane UI
     */        
    public void setUI(TabbedPaneUI ui) {
    
    }
    
    /**
     * Set the close icon if there should be one.
     * 
     * @param b boolean that determines if the close icon should be installed
     */    
    public void setCloseIcon(boolean b) {
    	
    	// The close-icon UI is paired with the scrolling layout and the plain UI with wrapping.
    	// Both go through super because the public setUI and setTabLayoutPolicy ignore calls.
    	if (b) {
    		paneUI = new com.valvirio.swing.plaf.metal.CloseTabPaneUI();
    		super.setUI(paneUI);
    		super.setTabLayoutPolicy(SCROLL_TAB_LAYOUT);
    		((CloseTabPaneUI)paneUI).setCloseIcon(b);
    	}
    	else {
    		paneUI = new BasicTabbedPaneUI();
        	super.setUI(paneUI);
        	super.setTabLayoutPolicy(WRAP_TAB_LAYOUT);
    	}
    }
    
    /**
     * Add a CloseListner to the list of listeners.
     * 
     * @param l the CloseListner that will be fired
     */    

    public synchronized void addCloseListener(CloseListener l) {
    	// Kept in JComponent's listenerList, where the fire methods look them up by
    	// CloseListener.class.
    	listenerList.add(CloseListener.class, l);
    }
    
    /**
     * Fires the close event for tabs.
     * 
     * @param e 	 the MouseEvent that prompted this call
     * @param tabIndex then index of the tab that was pressed
     */    
    public void fireCloseTabEvent(MouseEvent e,int tabIndex) {
    	
    	// Set before the listeners run, so they can read the tab through getOverTabIndex;
    	// listeners receive only the mouse event.
    	overTabIndex = tabIndex;
    	
    	DebugUtilities.debugln(" .... close tab event fired - index" + tabIndex);
    	
    	// getListeners returns a new array, so a listener that adds or removes listeners does not
    	// disturb this loop.
    	EventListener[] closeListeners = getListeners(CloseListener.class);
    	for (int i = 0; i < closeListeners.length; i++) {
		        ((CloseListener) closeListeners[i]).closeOperation(e);
	    }
    }
    
    /**
     * Fires the double click event for tabs.
     * 
     * @param e 	 the MouseEvent that prompted this call
     * @param tabIndex then index of the tab that was pressed
     */    
    public void fireDoubleClickTabEvent(MouseEvent e,int tabIndex) {
    	
    	overTabIndex = tabIndex;
    	
    	EventListener[] dClickListeners = getListeners(DoubleClickListener.class);
    	
    	for (int i = 0; i < dClickListeners.length; i++) {
		        ((DoubleClickListener) dClickListeners[i]).doubleClickOperation(e);
	    }
    }
    
    /**
     * Fires the popup event for clicks outside the tabs.
     * 
     * @param e 	 the MouseEvent that prompted this call
     */    
    public void firePopupOutsideTabEvent(MouseEvent e) {
    	// -1 marks that the click hit no tab.
    	overTabIndex = -1;
    		EventListener[] popupListeners = getListeners(PopupOutsideListener.class);
    		for (int i = 0; i < popupListeners.length; i++) {
    			((PopupOutsideListener) popupListeners[i]).popupOutsideOperation(e);
    		}
    }
}
