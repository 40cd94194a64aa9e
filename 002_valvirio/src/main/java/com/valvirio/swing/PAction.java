package com.valvirio.swing;

import com.valvirio.Main;
import com.valvirio.State;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.PropertiesUtilities;

import java.awt.Component;
import java.util.Map;

import javax.naming.directory.NoSuchAttributeException;
import javax.swing.AbstractAction;
import javax.swing.JInternalFrame;

/**
 * Base for actions looked up by name or created by reflection from a class name.
 */
public abstract class PAction extends AbstractAction {
    

    public boolean responseActionState = false;
    public boolean existingInstance = false;
    public PTLoadMonitor responseMonitor = null;
    public Class<?> targetClass = null;
    public Component parent = null;

    public PAction() {
    }

    /**
     * Set the parent component to attach to
     *
     */
    public void setParent(Component parent) {
        this.parent = parent;
    }

    /**
     * Attempts to instantiate a PAction from its property settings
     *
     */
    public static PAction createPAction(Map<String,Object> attributes) throws NoSuchAttributeException {
        PAction pa = null;

        // Null or empty attributes give null. Attributes without "action" throw
        // NoSuchAttributeException.
        if (attributes == null || attributes.isEmpty()) return null;

        // Existing PAction or a new one...
        if (attributes.containsKey("action")) {
            // An instance already registered under this name is returned as-is, without setting
            // actionType.
            pa = PropertiesUtilities.getAction((String)attributes.get("action"));
            if (pa != null) return pa;

            else try {
                // Needs a public no-arg constructor. Reflection failures are logged and null is
                // returned. A class that is not a PAction throws ClassCastException out of this
                // method.
                Class<?> actionClass = Class.forName((String)attributes.get("action"));
                pa                       = (PAction)actionClass.newInstance();
                pa.putValue("actionType", attributes.get("label"));

            } catch (ClassNotFoundException ce) {
                DebugUtilities.warnln("Trying to create a PAction/no class found "+(String)attributes.get("action"));

            } catch (InstantiationException ie) {
                DebugUtilities.warnln("Trying to create a PAction/cannot instantiate "+(String)attributes.get("action"));

            } catch (IllegalAccessException ae) {
                DebugUtilities.warnln("Trying to create a PAction/illegal access "+(String)attributes.get("action"));
            }
        } else {
            throw new NoSuchAttributeException("Trying to create an PAction without a PAction class name");
        }
        return pa;
    }

    /**
     * Access the interim global instance, or instantiate and return a new one
     *
     */
    public static PAction createPAction(String actionName) {
        // Unlike the map version, a non-PAction class is caught and logged, and no actionType is
        // set.
        PAction pa = PropertiesUtilities.getAction(actionName);
        if (pa != null) return pa;

        else try {
            Class<?> actionClass = Class.forName(actionName);
            pa                       = (PAction)actionClass.newInstance();

        } catch (ClassCastException ce) {
            DebugUtilities.warnln("Trying to create a class not a PAction "+actionName);

        } catch (ClassNotFoundException ce) {
            DebugUtilities.warnln("Trying to create a PAction/no class found "+actionName);

        } catch (InstantiationException ie) {
            DebugUtilities.warnln("Trying to create a PAction/cannot instantiate "+actionName);

        } catch (IllegalAccessException ae) {
            DebugUtilities.warnln("Trying to create a PAction/illegal access "+actionName);
        }
        return pa;
    }

    /**
     * Registers the component as the desktop's internal frame when the parent is the main application
     *
     */
    public Component add(Component component) {
        // Defaults the parent to the application. When the parent is Main, component must be a
        // JInternalFrame or the cast fails.
        if (parent == null) parent = State.getApplication();
        if (parent instanceof Main)
            DesktopUtilities.setInternalFrame((JInternalFrame)component);

        return component;
    }

    /**
     * Class reference to the target class of this action
     *
     * Can be used to see if there's already an instance on the desktop
     */
    public void setTargetClass(Class<?> cl) {
        this.targetClass = cl;
    }

    /**
     * Class name reference to the target class of this action
     *
     * Can be used to see if there's already an instance on the desktop
     */
    public void setTargetClass(String className) {
        // If the class cannot be loaded, the trace is printed and targetClass stays unchanged.
        try {
            Class<?> cl = Class.forName(className);
            if (cl != null) setTargetClass(cl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Check the desktop for an existing instance of the defined target class
     *
     */
    public boolean checkForExistingInstance() {
        // Without a target class, no instance can be found.
        if (this.targetClass == null) return false;

        return DesktopUtilities.checkForExistingInstance(this.targetClass);
    }
}
