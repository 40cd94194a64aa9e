/*
 * Builds a scrollable editor for the option definitions of one group, loading each stored option
 * or falling back to its default value, and writes back only the options that are new or changed.
 * initOptions pairs each definition with its option in an OptionEditInfo, which creates the
 * matching widget on first use and holds further infos for dependant definitions; the inner panel
 * lays those widgets out in definition order. The panel starts disabled: edit() takes a StateEdit
 * snapshot and enables editing, cancel() ends and undoes that snapshot, and save() writes changes
 * and ends it, both leaving the panel disabled. Dependant options are editable only while their
 * parent's check box is selected.
 */
package com.valvirio.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.PDataElement;
import com.valvirio.data.POption;
import com.valvirio.data.POptionDescription;
import com.valvirio.swing.ComponentTitledBorder;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.OptionEditUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Presents edit screen for the options of one option group.
 *
 */
public class EditOptionsPanel extends PPanel implements FunctionSet, StateEditable
{
    /**
     * Created on first call to getInnerPanel; the constructor triggers that only after initOptions
     * has filled definitions and options, which the inner panel's layout reads.
     */
    private EditOptionsPanelInner innerPanel = null;
    /**
     * Non-null only between edit() and the following save() or cancel(); it holds the snapshot
     * taken when editing began.
     */
    protected StateEdit edit = null;
    /**
     * Keeps the order returned for the group, which fixes the row order of the layout; the options
     * map below has no defined iteration order.
     */
    protected List<POptionDescription> definitions;
    /**
     * One entry per top-level definition; dependant definitions are not keys here but live inside
     * their parent's OptionEditInfo.
     */
    protected Map<POptionDescription,OptionEditInfo> options;

    /**
     * The order matters: options must exist before the inner panel is built, and setEnabled(false)
     * runs last so every widget already exists and is made read-only.
     */
    public EditOptionsPanel(String group)
    {
        setLayout(new BorderLayout());
        initOptions(group);
        add(new PScrollPane(getInnerPanel()), BorderLayout.CENTER);
        setEnabled(false);
    }

    /**
     * Only definitions whose table equals "UTOPTION" (case-sensitive here) get a POption; for
     * every other table the info is built with a null option, which later code checks before
     * touching it.
     */
    protected void initOptions(String group)
    {
        definitions = OptionEditUtilities.getOptionDescriptionByGroup(group);
        options = new HashMap<POptionDescription,OptionEditInfo>();
        for (POptionDescription def : definitions) {
            POption opt = null;
            if (def.getTable().equals("UTOPTION")) {
                // A failed lookup is not reported to the user; a fresh POption takes its place and
                // is then filled from the definition's default below.
                try {
                    opt = OptionUtilities.getPDE(def.getOptionKey());
                } catch (Exception ex) {
                    opt = new POption();
                }
                String value = opt.getValue();
                // An option with no stored value is turned into a new one carrying the
                // definition's key as name and its default value, so needsSave can report it and
                // save can write it even if the user changes nothing.
                if (TextUtilities.isEmpty(value)) {
                    opt.setDataEnabled(true);
                    opt.setName(def.getOptionKey());
                    opt.setValue(def.getDefaultValue());
                }
                DebugUtilities.debugln(" option def = " + def.getLabel() + " def key "+ def.getKey() + " option found " + opt.getKey() + " - "+ opt.getName());
            } else {
                DebugUtilities.debugln(" option def = " + def.getLabel() + " no option " + def.getTable());
            }
            OptionEditInfo info = new OptionEditInfo(def, opt);
            options.put(def, info);
        }
    }

    protected EditOptionsPanelInner getInnerPanel()
    {
        if (innerPanel == null) {
            innerPanel = new EditOptionsPanelInner();
        }
        return innerPanel;
    }

    /**
     * Overrides the panel's enabled state so it also reaches each option and widget; getComponent
     * is called here, so a widget is created if it does not exist yet.
     */
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        for (POptionDescription def : options.keySet()) {
            OptionEditInfo info = options.get(def);
            info.setEnabled(enabled);
            // A dependant is enabled only when enabling and the parent's widget is a selected
            // check box; for example enabling with the parent unchecked leaves every dependant
            // disabled.
            if (def.hasDependants()) {
                for (POptionDescription depDef : def.getDependants()) {
                    OptionEditInfo info2 = info.getDependants().get(depDef);
                    info2.setEnabled(enabled && (info.getComponent() instanceof PCheckBox) &&
                                     ((PCheckBox) info.getComponent()).isSelected());
                }
            }
        }
    }

    /**
     * Restores state to before the edit (called for undo)
     *
     * @param state a hash map of the state of components, keyed by component.
     */
    public void restoreState(Hashtable<?, ?> state)
    {
        // Hands the same table to every top-level info and then to each dependant's info, so one
        // StateEdit snapshot covers the whole tree of options and widgets.
        for (POptionDescription def : options.keySet()) {
            OptionEditInfo info = options.get(def);
            info.restoreState(state);
            if (def.hasDependants()) {
                for (POptionDescription depDef : def.getDependants()) {
                    OptionEditInfo info2 = info.getDependants().get(depDef);
                    info2.restoreState(state);
                }
            }
        }
    }

    /**
     * Implementation of StateEditable interface for undo/redo
     *
     * @param state is a hashtable that the component will place it's state information in
     */
    @SuppressWarnings({"unchecked"})
    public void storeState(Hashtable<Object,Object> state)
    {
        // Called by StateEdit both when it is created and when it ends; the entries are keyed by
        // option and widget objects, so storing again replaces earlier values instead of adding
        // duplicates.
        for (POptionDescription def : options.keySet()) {
            OptionEditInfo info = options.get(def);
            info.storeState(state);
            if (def.hasDependants()) {
                for (POptionDescription depDef : def.getDependants()) {
                    OptionEditInfo info2 = info.getDependants().get(depDef);
                    info2.storeState(state);
                }
            }
        }
    }

    //===========================================================
    // Implements Function Set
    //===========================================================

    public void cancel()
    {
        // Ending the edit first records the current state; undo then calls restoreState with the
        // state captured in edit(), putting widgets and option statuses back before the panel is
        // disabled.
        if (edit != null) {
            edit.end();
            edit.undo();
            // Clearing the edit makes a later cancel() or save() skip the undo step.
            edit = null;
        }
        setEnabled(false);
    }

    public void delete()
    {
    }

    /**
     * StateEdit stores this panel's state at construction, so this snapshot is what cancel() goes
     * back to; calling edit() again replaces the earlier snapshot.
     */
    public void edit()
    {
        edit = new StateEdit(this);
        setEnabled(true);
    }

    public int getFunctionsAllowed()
    {
        return 4;
    }

    public void undoInsert(Object node)
    {
    }

    public void insert()
    {
    }

    /**
     * Returns true at the first pending change found and false if nothing is pending or options
     * has not been built.
     */
    public boolean needsSave()
    {
        if (options != null) {
            for (POptionDescription def : options.keySet()) {
                OptionEditInfo info = options.get(def);
                if (def.getTable().equalsIgnoreCase("UTOPTION")) {
                    DebugUtilities.debugln(" ... checking needsSave "+def.getOptionKey() + " info new "+info.getOption().isNew() + " change "+info.getOption().isDataChanged());
                    // A pending change means an option that exists, is not read-only and is either
                    // new (for example filled from its default in initOptions) or has changed
                    // data.
                    if (info.getOption() != null &&
                        !info.getOption().isReadOnly() &&
                        (info.getOption().isNew() ||
                         info.getOption().isDataChanged())) {
                        return true;
                    }
                }
                // A custom panel that itself implements FunctionSet decides on its own whether it
                // has unsaved work, whatever its table.
                if (def.hasCustomEditPanel() && (info.getComponent() instanceof FunctionSet) &&
                    ((FunctionSet) info.getComponent()).needsSave()) {
                    return true;
                }
                // Dependants are checked with the same rule as their parent, but only those whose
                // own table is "UTOPTION", compared ignoring case.
                if (def.hasDependants()) {
                    for (POptionDescription depDef : def.getDependants()) {
                        OptionEditInfo info2 = info.getDependants().get(depDef);
                        if (depDef.getTable().equalsIgnoreCase("UTOPTION")) {
                            DebugUtilities.debugln(" ... checking needsSave "+depDef.getOptionKey() + " info new "+info2.getOption().isNew() + " change "+info2.getOption().isDataChanged());
                            if (info2.getOption() != null &&
                                !info2.getOption().isReadOnly() &&
                                (info2.getOption().isNew() ||
                                 info2.getOption().isDataChanged())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The monitor must not be null: it is used at the end after all options are written.
     */
    public void save(PTLoadMonitor monitor)
    {
        for (POptionDescription def : options.keySet()) {
            OptionEditInfo info = options.get(def);
            // A custom panel that implements FunctionSet is told to save itself and the direct
            // write of this definition's option is skipped; its dependants are still handled
            // below.
            if (def.hasCustomEditPanel() && (info.getComponent() instanceof FunctionSet)) {
                ((FunctionSet) info.getComponent()).save(monitor);
            } else {
                if (info.getOption() != null &&
                    !info.getOption().isReadOnly() &&
                    (info.getOption().isNew() ||
                     info.getOption().isDataChanged())) {
                    DebugUtilities.debugln("saving option "+info.getOption().getName() + ">"+info.getOption().getValue());
                    // After the write the option is marked unchanged so a later needsSave no
                    // longer counts it.
                    DelegateUtilities.save(DelegateUtilities.OPTIONS, info.getOption());
                    info.getOption().setDataUnchanged();
                }
            }
            if (def.hasDependants()) {
                // Unlike needsSave, dependants are saved here whatever their table, as long as
                // their option is present, writable and new or changed.
                Map<POptionDescription, OptionEditInfo> dependants = info.getDependants();
                for (POptionDescription def2 : def.getDependants()) {
                    OptionEditInfo info2 = dependants.get(def2);
                    if (info2.getOption() != null &&
                        !info2.getOption().isReadOnly() &&
                        (info2.getOption().isNew() ||
                         info2.getOption().isDataChanged())) {
                        DebugUtilities.debugln("saving option "+info2.getOption().getName() + ">"+info2.getOption().getValue());
                        DelegateUtilities.save(DelegateUtilities.OPTIONS, info2.getOption());
                        info2.getOption().setDataUnchanged();
                    }
                }
            }
        }
        // The edit is ended without undoing, so the saved values become the baseline and a later
        // cancel() has nothing to revert.
        if (edit != null) {
            edit.end();
            edit = null;
        }
        setEnabled(false);
        monitor.greenLight();
    }

    /**
     * Binds one definition to its option and its widget, and recursively to infos for the
     * definition's dependants, which are built eagerly in the constructor.
     */
    protected class OptionEditInfo
    {
        /**
         * The definition supplies type, label, valid values and custom panel class name for the
         * widget.
         */
        protected POptionDescription descr;
        /**
         * Null when the definition's table is not "UTOPTION" at the top level; methods check for
         * that before using it.
         */
        protected POption option;
        protected JComponent component;
        /**
         * Stays null when the definition has no dependants; it is only read after hasDependants()
         * is checked.
         */
        protected Map<POptionDescription,OptionEditInfo> dependants;

        /**
         * Every dependant gets an option looked up by key regardless of its table; a failed lookup
         * or empty value is handled the same way as in initOptions.
         */
        public OptionEditInfo(POptionDescription descr, POption option)
        {
            this.descr = descr;
            this.option = option;
            if (descr.hasDependants()) {
                List<POptionDescription> depend = descr.getDependants();
                dependants = new HashMap<POptionDescription,OptionEditInfo>();
                for( POptionDescription def : depend) {
                    POption opt = null;
                    try {
                        opt = OptionUtilities.getPDE(def.getOptionKey());
                    } catch (Exception ex) {
                        opt = new POption();
                    }
                    String value = opt.getValue();
                    if (TextUtilities.isEmpty(value)) {
                        opt.setDataEnabled(true);
                        opt.setName(def.getOptionKey());
                        opt.setValue(def.getDefaultValue());
                    }
                    DebugUtilities.debugln(" dependant option def = " + def.getLabel() + " def key "+ def.getKey() + " option found " + opt.getKey() + " - "+ opt.getName());
                    // Building the dependant's info here recurses, so dependants of dependants are
                    // also loaded at construction.
                    OptionEditInfo info = new OptionEditInfo(def, opt);
                    dependants.put(def, info);
                }
            }
        }

        public POptionDescription getDescr()
        {
            return descr;
        }

        public POption getOption()
        {
            return option;
        }

        public Map<POptionDescription, OptionEditInfo> getDependants()
        {
            return dependants;
        }

        /**
         * The widget is built once and cached, so later calls return the same instance that the
         * layout, state snapshots and enabling code refer to.
         */
        public JComponent getComponent()
        {
            if (component == null) {
                component = createComponent();
            }
            return component;
        }

        /**
         * Chooses the widget from the definition: a custom panel class by name, a combo box when
         * valid values exist for "ND", "NI" and "ST", formatted numeric fields, a check box, a
         * text area, a text field, or an error label for an unknown type.
         */
        protected JComponent createComponent()
        {
            // For "UTOPTION" definitions the custom panel class must have a public constructor
            // taking the POption, so it can edit the option directly; the panel gets a titled
            // border with the definition's label.
            if (descr.hasCustomEditPanel() && descr.getTable().equalsIgnoreCase("UTOPTION")) {
                try {
                    Class<?> cl = Class.forName(descr.getCustomEditPanel());
                    Constructor<?> constr = cl.getConstructor(POption.class);
                    PPanel pnl =  (PPanel) constr.newInstance(option);
                    Border border = new TitledBorder(BorderFactory.createEtchedBorder(), descr.getLabel());
                    pnl.setBorder(border);
                    return pnl;
                } catch (Exception ex) {
                    ExceptionUtilities.handleException(ex);
                    PLabel lbl = new PLabel();
                    lbl.setText("Error in custom edit panel = "+descr.getCustomEditPanel(), false);
                    return lbl;
                }
            } else if (descr.hasCustomEditPanel()) {
                try {
                    Class<?> cl = Class.forName(descr.getCustomEditPanel());
                    Constructor<?> constr = cl.getConstructor();
                    PPanel pnl = (PPanel) constr.newInstance();
                    Border border = new TitledBorder(BorderFactory.createEtchedBorder(), descr.getLabel());
                    pnl.setBorder(border);
                    return pnl;
                } catch (Exception ex) {
                    ExceptionUtilities.handleException(ex);
                    PLabel lbl = new PLabel();
                    lbl.setText("Error in custom edit panel = "+descr.getCustomEditPanel(), false);
                    return lbl;
                }
            } else if (descr.getType().equals("ND")) {
                // With valid values a combo box is used; otherwise a numeric field bound to the
                // option's "value" uses the decimal format and is sized to the definition's
                // maximum length.
                if (descr.getValidValues().size() > 0) {
                    PComboBox box = createComboBox();
                    return box;
                } else {
                    PNumericTextField numFld = new PNumericTextField(TextUtilities.getDecimalFormat(), option, "value");
                    numFld.setColumns(descr.getMaxLength());
                    numFld.setMinimalSize(true);
                    return numFld;
                }
            } else if (descr.getType().equals("NI")) {
                if (descr.getValidValues().size() > 0) {
                    PComboBox box = createComboBox();
                    return box;
                } else {
                    // Same as the case above, but formatted with the integer format.
                    PNumericTextField numFld = new PNumericTextField(TextUtilities.getIntFormat(), option, "value");
                    numFld.setColumns(descr.getMaxLength());
                    numFld.setMinimalSize(true);
                    return numFld;
                }
            } else if (descr.getType().equals("NP")) {
                // Percent fields never use a combo box, even when valid values are defined.
                PNumericTextField numFld = new PNumericTextField(TextUtilities.getPercentFormat(), option, "value");
                numFld.setColumns(descr.getMaxLength());
                numFld.setMinimalSize(true);
                return numFld;
            } else if ( descr.getType().equals("YN") ||
                        descr.getType().equals("TF")) {
                // "TF" and "YN" share the check box and differ only in which flag is set on the
                // option; a definition of another table has no option to set it on.
                PCheckBox box = new PCheckBox(option, "value");
                if (option != null && descr.getType().equalsIgnoreCase("TF")) {
                    option.setTrue1(true);
                } else if (option != null) {
                    option.setTrueY(true);
                }
                return box;
            } else if (descr.getType().equals("LS")) {
                // A fixed 3 by 50 text area bound to "value"; the layout wraps it in a scroll
                // pane.
                PTextArea area = new PTextArea(3, 50, option, "value");
                return area;
            } else if (descr.getType().equals("ST")) {
                if (descr.getValidValues().size() > 0) {
                    PComboBox box = createComboBox();
                    return box;
                } else {
                    // Without valid values, a text field bound to the option's "value" and sized
                    // to the definition's maximum length is used.
                    PTextField field = new PTextField(true, option, "value");
                    field.setColumns(descr.getMaxLength());
                    return field;
                }
            } else {
                // The type is shown in the label so an unhandled code is visible on the screen.
                PLabel lbl = new PLabel();
                lbl.setText("Unknown type = "+descr.getType(), false);
                return lbl;
            }
        }

        @SuppressWarnings({"unchecked"})
        protected PComboBox createComboBox()
        {
            // The first entry of the list is left blank, as the flag passed in shows; the box is
            // bound to the option's "value" property.
            PComboBox box = PComboBox.create(descr.getValidValues(), option, "value", PComboBox.FIRST_ELEMENT_BLANK);
            Object firstVal = null;
            // The first valid value is kept only to decide, below, whether entries are
            // PDataElement objects.
            if (descr.getValidValues() != null &&
                descr.getValidValues().size() > 0) {
                firstVal = descr.getValidValues().get(0);
            }
            DebugUtilities.debugln(" combo valid values = " + descr.getOptionKey() + " type= "+descr.getValidValues().get(0).getClass().getName());
            // The stored string is converted by the definition. Numeric values are selected with
            // setSelectedValue, and anything else is matched as an item. A definition of another
            // table has no option, so nothing is selected.
            Object curVal = (option != null) ? descr.getValueObject(option.getValue()) : null;
            DebugUtilities.debugln("  combo value starts = " + descr.getOptionKey() + " - " + ((option != null) ? option.getValue() : null) + " return val " + curVal);
            // For example a value converted to an Integer 5 is selected with setSelectedValue(5),
            // while a String "A" is matched with setSelectedItem("A"); a null converted value
            // leaves the selection as the box created it.
            if (curVal != null &&
                ((curVal instanceof Integer) ||
                 (curVal instanceof BigDecimal))) {
                box.setSelectedValue(curVal);
            } else if (curVal != null) {
                box.setSelectedItem(curVal);
            }
            // When entries are PDataElement objects the box is told to update with the object
            // itself, as setUpdateKVWithObject(true) requests.
            if (firstVal != null && (firstVal instanceof PDataElement)) {
                box.setUpdateKVWithObject(true);
            }
            return box;
        }

        /**
         * Uses the cached widget field, not getComponent, so a widget not yet created is left
         * alone; only the option's data flag is set in that case.
         */
        public void setEnabled(boolean enable)
        {
            if (option != null) {
                option.setDataEnabled(enable);
            }
            DebugUtilities.debugln(" set enabled to "+enable+" on "+descr.getOptionKey() + " component "+ ((component != null) ? component.getClass().getName() : "null"));
            // Text widgets become read-only rather than disabled, while combo boxes, check boxes
            // and custom panels are disabled.
            if (component instanceof PTextField) {
                ((PTextField) component).setEditable(enable);
            } else if (component instanceof PTextArea) {
                ((PTextArea) component).setEditable(enable);
            } else if (component instanceof PComboBox) {
                ((PComboBox) component).setEnabled(enable);
            } else if (component instanceof PCheckBox) {
                ((PCheckBox) component).setEnabled(enable);
            } else if (component instanceof PPanel) {
                ((PPanel) component).setEnabled(enable);
            }
            if (descr.hasDependants()) {
                for (POptionDescription def : descr.getDependants()) {
                    OptionEditInfo info = dependants.get(def);
                    // Each dependant follows the parent check box: enabling with it selected
                    // enables the dependant, and any other case, including a non-check-box parent,
                    // disables it.
                    if (enable &&
                        (component instanceof PCheckBox) &&
                        ((PCheckBox) component).isSelected()) {
                        info.setEnabled(enable);
                    } else {
                        info.setEnabled(false);
                    }
                }
            }
        }

        /**
         * Restores state to before the edit (called for undo)
         *
         * @param state a hash map of the state of components, keyed by component.
         */
        public void restoreState(Hashtable<?, ?> state)
        {
            // The option's status is keyed by the option object itself, alongside widget entries
            // keyed by the widget, in the same table.
            if (option != null) {
                String status = (String) state.get(option);
                // A missing entry means nothing to restore for that key, so the current value is
                // kept instead of being overwritten with null.
                if (status != null) {
                    option.setStatus(status);
                }
            }
            if (component instanceof PTextField) {
                // The casts match the value types storeState puts in for each widget kind: String
                // for text widgets, Boolean for check boxes, and the selected item for combo
                // boxes.
                String val = (String) state.get(component);
                if (val != null) {
                    ((PTextField) component).setText(val);
                }
            } else if (component instanceof PTextArea) {
                String val = (String) state.get(component);
                if (val != null) {
                    ((PTextArea) component).setText(val);
                }
            } else if (component instanceof PComboBox) {
                Object val = state.get(component);
                if (val != null) {
                    ((PComboBox) component).setSelectedItem(val);
                }
            } else if (component instanceof PCheckBox) {
                Boolean val = (Boolean) state.get(component);
                if (val != null) {
                    ((PCheckBox) component).setSelected(val);
                }
            } else if (component instanceof StateEditable) {
                ((StateEditable) component).restoreState(state);
            }
            if (descr.hasDependants()) {
                for (POptionDescription def : descr.getDependants()) {
                    OptionEditInfo info = dependants.get(def);
                    info.restoreState(state);
                }
            }
        }

        /**
         * Implementation of StateEditable interface for undo/redo
         *
         * @param state is a hashtable that the component will place it's state information in
         */
        @SuppressWarnings({"unchecked"})
        public void storeState(Hashtable<Object,Object> state)
        {
            if (option != null) {
                // The status is saved so undo can put back the option's new or changed state, not
                // just the widget's text.
                state.put(option, option.getPDEStatus());
            }
            // The branch order matters: the specific widget types are matched before the
            // StateEditable fallback, so a widget matching both is stored by its value.
            if (component instanceof PTextField) {
                state.put(component, ((PTextField) component).getText());
            } else if (component instanceof PTextArea) {
                state.put(component, ((PTextArea) component).getText());
            } else if (component instanceof PComboBox) {
                state.put(component, ((PComboBox) component).getSelectedItem());
            } else if (component instanceof PCheckBox) {
                state.put(component, ((PCheckBox) component).isSelected());
            } else if (component instanceof StateEditable) {
                ((StateEditable) component).storeState(state);
            }
            if (descr.hasDependants()) {
                for (POptionDescription def : descr.getDependants()) {
                    OptionEditInfo info = dependants.get(def);
                    info.storeState(state);
                }
            }
        }
    }

    /**
     * Lays out one row group per top-level definition in a single grid, in the order of the
     * definitions list.
     */
    protected class EditOptionsPanelInner extends PPanel
    {
        public EditOptionsPanelInner()
        {
            setLayout(new GridBagLayout());
            init();
        }

        protected void init()
        {
            // These two G calls occupy column 0 and row 0 before any option row, so options start
            // at row 1 and column 1.
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // Row counter: it is raised before each placement and once more after each definition
            // for the G.vert item in column 0.
            int r = 0;
            for (POptionDescription def : definitions) {
                OptionEditInfo info = options.get(def);
                DebugUtilities.debugln("  creating row for "+ info.getDescr().getLabel() + " option "+info.getDescr().getOptionKey());
                PLabel lbl = new PLabel();
                lbl.setText(info.getDescr().getLabel(), false);
                JComponent component = info.getComponent();
                // A check box with dependants is placed in its own bordered panel with its
                // dependants, and the separate label made above is not used because the check box
                // carries the label text.
                if (def.hasDependants() &&
                    (component instanceof PCheckBox)) {
                    PPanel pnl = getDependantPanel(def, info, (PCheckBox) component);
                    r++;
                    G.makeComponent(this, pnl, 1, r, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                } else if (def.hasCustomEditPanel()) {
                    r++;
                    G.makeComponent(this, component, 1, r, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                } else if (def.getType().equalsIgnoreCase("LS")) {
                    r++;
                    G.makeComponent(this, lbl, 1, r, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    r++;
                    G.makeComponent(this, G.vert(11), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    r++;
                    G.makeComponent(this, new PScrollPane(component), 1, r, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                } else {
                    // A plain option uses one row: label in column 1, a G.horz item in column 2
                    // and the widget in column 3.
                    r++;
                    G.makeComponent(this, lbl, 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    G.makeComponent(this, G.horz(11), 2, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    G.makeComponent(this, component, 3, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                }
                r++;
                G.makeComponent(this, G.vert(11), 0, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            }
            // These last two placements, in column 4 at the final row, carry the only nonzero
            // weights and fills in the grid.
            G.makeComponent(this, G.vert(11), 4, r, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
            G.makeComponent(this, G.horz(11), 4, r, 1, 1, 0.2, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }

        /**
         * Parameters are final because the listener below reads them; the check box takes the
         * definition's label and also becomes the title of the returned panel's border.
         */
        protected PPanel getDependantPanel(final POptionDescription def, final OptionEditInfo info, final PCheckBox checkBox)
        {
            checkBox.setText(def.getLabel());
            // Each click enables the dependants when the box ends up selected and disables them
            // otherwise.
            checkBox.addActionListener( new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    for (POptionDescription def2 : def.getDependants()) {
                        OptionEditInfo info2 = info.getDependants().get(def2);
                        if (checkBox.isSelected()) {
                            info2.setEnabled(true);
                        } else {
                            info2.setEnabled(false);
                        }
                    }
                }
            });
            PPanel pnl = new PPanel();
            pnl.setLayout(new GridBagLayout());
            G.makeComponent(pnl, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(pnl, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // Each dependant advances r by at least three: for a plain one at r 0, its widgets go
            // in row 1, a G.vert item in row 2, and r ends at 3.
            int r = 0;
            for (POptionDescription def2 : def.getDependants()) {
                OptionEditInfo info2 = info.getDependants().get(def2);
                DebugUtilities.debugln("  creating row for "+ info2.getDescr().getLabel() + " option "+info2.getDescr().getOptionKey());
                PLabel lbl = new PLabel();
                lbl.setText(info2.getDescr().getLabel(), false);
                JComponent component = info2.getComponent();
                // A text area dependant uses label, G.vert item and scrolled area in three rows,
                // matching the top-level layout.
                if (def2.getType().equalsIgnoreCase("LS")) {
                    r++;
                    G.makeComponent(pnl, lbl, 1, r, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    r++;
                    G.makeComponent(pnl, G.vert(11), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    r++;
                    G.makeComponent(pnl, new PScrollPane(component), 1, r, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    r++;
                } else {
                    r++;
                    G.makeComponent(pnl, lbl, 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    G.makeComponent(pnl, G.horz(11), 2, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    G.makeComponent(pnl, component, 3, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    r++;
                }
                G.makeComponent(pnl, G.vert(11), 0, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                r++;
            }
            G.makeComponent(pnl, G.vert(11), 4, r, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
            G.makeComponent(pnl, G.horz(11), 4, r, 1, 1, 0.2, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            // The border is built from the check box and this panel, so the check box sits in the
            // border and the dependants' panel is its content.
            Border border = new ComponentTitledBorder(checkBox, pnl, BorderFactory.createEtchedBorder());
            pnl.setBorder(border);
            return pnl;
        }
    }
}
