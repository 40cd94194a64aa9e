/*
 * Base internal frame that links each window to the desktop's window menu, stack, key listeners
 * and surface state. The constructors call initFrame, which takes a sequence number and installs
 * PIFListener. On activation that listener clears the surface and records the frame's state
 * context. On closing it runs specialExit, whose purge removes the frame from the window menu and
 * the application's listeners. A frame is shown with setFrame or setFrameInBackground once its
 * content is built, and both set the title from the "titles" properties. Optional tabs are held
 * twice, in the PTabPane and in the same order in the tabPanels array.
 */
package com.valvirio.swing;

import com.valvirio.State;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.swing.event.PKeyListeners;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FrameUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.browser.BrowseManager;
import com.valvirio.util.browser.StateRestorable;
import com.valvirio.util.browser.app.PIFBrowserEnabled;
import com.valvirio.util.browser.app.PIFBrowserEnabled_TabPane;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.util.EventListener;
import java.util.HashSet;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Base internal frame for the application's windows.
 *
 */
public class PInternalFrame extends JInternalFrame {

    /**
     * Sequence number taken from DesktopUtilities when initFrame runs, so every frame built
     * through these constructors gets one at creation.
     */
    public int seqNo = 0;

    protected PTabPane tabPane = null;
    /**
     * Label/component pairs kept index for index with the tabs in tabPane; the add and remove
     * methods below change both, so index i names the same tab in each.
     */
    protected PMapEntry[] tabPanels = null;

    /**
     * Listeners filled by addToListeners and detached from the application frame by purge when
     * this window goes away.
     */
    protected HashSet<EventListener> externalListeners = new HashSet<EventListener>();

    protected String frameType = null;

    /**
     * When true, activating the frame clears the surface, and purge disables the surface and
     * removes the frame from the desktop stack; the listener reads it at event time.
     */
    protected boolean setClear = true;
    /**
     * Passed to SurfaceUtilities as the last accessed item whenever this frame is activated while
     * no dialog frame is current.
     */
    private StateRestorable stateContext;

    public PInternalFrame() {
        this.initFrame();
    }

    /**
     * initFrame runs before setClear is assigned, but the listener it installs reads setClear only
     * when events arrive, so the value passed here still applies.
     */
    public PInternalFrame(boolean setClear) {
        this.initFrame();
        this.setClear = setClear;
    }

    /**
     * Set the title based on the attributes of the property
     */
    public void setPIFTitle() {
        this.setPIFTitle(false);
    }

    /**
     * Builds the title from the "titles" property entry keyed by the runtime class name.
     * attributeOne is a flag string: its first character enables the application title, its second
     * the selected customer, and the rest from the third character must equal Y for the translated
     * value. attributeTwo names the icon. For flags "YNY" the title is application title + " - " +
     * translated value, with no customer. Parts join in that order, with " - " only between
     * non-empty pieces; with no entry, title and icon stay unchanged.
     */
    public void setPIFTitle(boolean ignoreCustomer) {
        String title1 = "";

        String cn = getClass().getName();
        Map<String, Object> contents = (Map<String, Object>)PropertiesUtilities.getPropertyAndAttributes("titles", cn);

        if (contents == null) {
            return;
        }

        String layout = (String)contents.get("attributeOne");
        String imgName = (String)contents.get("attributeTwo");


        // A NullPointerException while loading or wrapping the icon is only logged, so the title
        // is still built.
        try {
            Image image = ImageUtilities.blockingLoad(imgName);
            setFrameIcon(new ImageIcon(image));
        }
        catch (NullPointerException np) {
            DebugUtilities.warnln("icon image " + imgName);
        }

        if (layout.substring(0,1).equalsIgnoreCase("Y")) {
            title1 = FrameUtilities.getTitle();
        }

        if (layout.substring(2).equalsIgnoreCase("Y")) {
            if (!title1.equals("")) {
                title1 += " - ";
            }
            title1 += PTranslationState.translateText((String)contents.get("value"));
        }

        // Passing ignoreCustomer true skips the customer part even when its flag is Y; a null
        // selection adds nothing either.
        if (ignoreCustomer == false && layout.substring(1,2).equalsIgnoreCase("Y")) {
            NewCusRec customer = CusUtil.getNSelected();
            if (customer != null) {
                if (!title1.equals("")) {
                    title1 += " - ";
                }
                title1 += customer.toString();
            }
        }
        this.setTitle(title1);
    }

    public PTabPane getTabPane() {
        return this.tabPane;
    }

    public PTabPane setTabPane(PTabPane pane) {
        this.tabPane = pane;
        return this.tabPane;
    }

    public void addToListeners(EventListener l) {
        externalListeners.add(l);
    }

    /**
     * Removes the frame's desktop registrations; reached through specialExit from both the closing
     * listener and closeFrame. Exceptions from the stack removal are swallowed so the later steps
     * still run.
     */
    public void purge() {

        if (setClear) {
            DependencyUtilities.disableSurface();

            try {
                DesktopUtilities.removeFromStack(this);
            }
            catch (Exception e) {}
        }


        // These steps run whatever setClear is.
        DesktopUtilities.removeFromWindowMenu(this);
        // Detaches the listeners collected by addToListeners from the application, which is cast
        // to Frame here.
        FrameUtilities.removeListeners((Frame)State.getApplication(), externalListeners);
        System.gc();

        BrowseManager.updateControl();
    }

    /**
     * Shared constructor step: takes the next desktop sequence number, installs the PIFListener
     * that drives the activation, closing and opening behaviour, and applies the look-and-feel
     * orientation.
     */
    protected void initFrame() {
        seqNo = DesktopUtilities.getSeq();

        PIFListener p = new PIFListener(this);
        addInternalFrameListener(p);
        LAFUtilities.setOrientation(this);
    }

    /**
     * Finishes and shows a frame whose contents are already added: lays it out, registers key
     * listeners, sets the title, enables the window controls, packs it to preferred size, adds it
     * to the window menu and brings it to the front.
     */
    public void setFrame() {
        validate();
        repaint();
        State.getApplication().repaint();

        PKeyListeners.add(this);
        this.setPIFTitle();
        setResizable(true);
        setClosable(true);
        setMaximizable(true);
        setVisible(true);
        setIconifiable(true);
        pack();
        DesktopUtilities.addToWindowMenu(this);
        toFront();
    }

    /**
     * Same sequence as setFrame but without toFront, so the frame is shown without being raised.
     */
    public void setFrameInBackground() {
        validate();
        repaint();
        State.getApplication().repaint();
        PKeyListeners.add(this);

        this.setPIFTitle();
        setResizable(true);
        setClosable(true);
        setMaximizable(true);
        setVisible(true);
        setIconifiable(true);
        pack();
        DesktopUtilities.addToWindowMenu(this);
    }

    public void specialExit() {
        this.purge();
    }

    /**
     * Forwards internal frame events to the protected hook methods; pif holds the same frame as
     * PInternalFrame.this.
     */
    class PIFListener
        extends InternalFrameAdapter {

        PInternalFrame pif;

        public PIFListener(PInternalFrame p) {
            pif = p;
        }

        public void internalFrameDeactivated(InternalFrameEvent e) {
            PInternalFrame.this.pInternalFrameDeactivated(e);
        }

        public void internalFrameActivated(InternalFrameEvent e) {
            // While a dialog frame is current, neither the clear nor the last-accessed update
            // happens; the subclass hook below runs in every case.
            if (setClear && !SurfaceUtilities.isDialogFrame()) {
                DebugUtilities.debugln("clearing from pif listener");
                SurfaceUtilities.clear();
            }

            if (PInternalFrame.this.getStateContext() != null &&
                !SurfaceUtilities.isDialogFrame()) {
                SurfaceUtilities.setLastAccessedOnSurface(PInternalFrame.this.getStateContext());
            }

            PInternalFrame.this.pInternalFrameActivated(e);
        }

        /**
         * Closing goes through specialExit and then activates the NONRELOADABLE dependencies;
         * closeFrame performs the same two steps before disposing.
         */
        public void internalFrameClosing(InternalFrameEvent e) {
            pif.specialExit();
            DependencyUtilities.activate(DependencyUtilities.NONRELOADABLE);
        }

        public void internalFrameOpened(InternalFrameEvent e) {
            PInternalFrame.this.pInternalFrameOpened(e);
        }
    }

    /**
     * Programmatic close: the same purge and dependency activation as the closing listener,
     * followed by dispose.
     */
    public void closeFrame() {
        specialExit();
        DependencyUtilities.activate(DependencyUtilities.NONRELOADABLE);
        dispose();
    }

    /**
     * Adds the look-and-feel rendering hints before normal painting; the cast assumes the Graphics
     * passed is a Graphics2D.
     */
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }

    public void setStateContext(StateRestorable c) {
        this.stateContext = c;
    }

    public StateRestorable getStateContext() {
        return this.stateContext;
    }

    public PMapEntry[] getTabPanels() {
        return tabPanels;
    }

    public void setTabPanels(PMapEntry[] map) {
        this.tabPanels = map;
    }

    /**
     * Tab pane whose setListeners sends every selection change to the enclosing frame's
     * doTabListening, so subclasses react by overriding that method.
     */
    protected class TabPane
        extends PTabPane {

        public TabPane(PMapEntry[] tabPanels) {
            super(tabPanels);
        }

        public void setListeners() {
            addChangeListener(
                new ChangeListener() {
                    public void stateChanged(ChangeEvent e) {
                        PInternalFrame.this.doTabListening(e);
                    }
                }
            );
        }
    }

    /**
     * Called when the selected tab changes; subclasses may override.
     */
    public void doTabListening(ChangeEvent e) { }

    /**
     * Adds a new tab to the existing pane.
     *
     * @param   component to be added
     * @param   label added on the tab
     */
    public void addTabPanel(Component component, String label) {
        // Appends at the end and grows tabPanels by one, copying the old entries first so their
        // order matches the tabs. tabPanels must already be set, because its length is read.
        // Example: with 3 tabs, the new one goes to index 3 and tabPanels becomes length 4.
        getTabPane().add(component, label, tabPane.getTabCount());

        PMapEntry[] newArray = new PMapEntry[] { new PMapEntry(label, component) };
        PMapEntry[] newTabPanels = new PMapEntry[tabPanels.length + newArray.length];

        System.arraycopy(tabPanels, 0, newTabPanels, 0, tabPanels.length);
        System.arraycopy(newArray,  0, newTabPanels, tabPanels.length, newArray.length);

        tabPanels = newTabPanels;
    }

    /**
     * Replaces the tab at the specified index with a new component,
     * removing the browse objects of the replaced component.
     * @param index
     * @param component
     * @param label
     */
    public void addTabPanel(int index, Component component, String label) {
        // index must name an existing tab. The old component's class name is used to drop its
        // browse objects before the new component takes the slot, and tabPanels keeps its length.
        Component toRemove = getTabPane().getComponentAt(index);
        BrowseManager.removeClassObjects(toRemove.getClass().getName());

        getTabPane().setComponentAt(index, component);
        tabPanels[index] = new PMapEntry(label, component);

    }

    /**
     * Remove a tab panel at the specified index
     *
     * @param   index of removable tab panel
     */
    public void removeTabPanel(int index) {
        // Copies around the removed slot. For length 4 and index 1, entry 0 is copied, then
        // entries 2 and 3 move to 1 and 2, leaving length 3. The component is read first because
        // the tab leaves the pane last.
        Component toRemove = getTabPane().getComponentAt(index);

        PMapEntry[] newTabPanels = new PMapEntry[tabPanels.length-1];

        System.arraycopy(tabPanels, 0, newTabPanels, 0, index);
        System.arraycopy(tabPanels, index+1, newTabPanels, index, tabPanels.length - index - 1);

        tabPanels = newTabPanels;
        BrowseManager.removeClassObjects(toRemove.getClass().getName());

        getTabPane().remove(index);
    }

    protected void pInternalFrameDeactivated(InternalFrameEvent e) {

    }

    protected void pInternalFrameActivated(InternalFrameEvent e) {

    }

    /**
     * Frames that implement either browser-enabled interface clear the status panel's insert panel
     * when first opened; an override that does not call super drops that step.
     */
    protected void pInternalFrameOpened(InternalFrameEvent e) {
        if (this instanceof PIFBrowserEnabled ||
            this instanceof PIFBrowserEnabled_TabPane) {
            PStatusPanel.clearInsertPanel();
        }

    }

    /**
     * Keeps window-menu membership in step with visibility: showing adds the frame and hiding
     * removes it.
     */
    public void setVisible(boolean flag) {
        super.setVisible(flag);
        if (flag) {
            DesktopUtilities.addToWindowMenu(this);
        }
        else {
            DesktopUtilities.removeFromWindowMenu(this);
        }
    }
}
