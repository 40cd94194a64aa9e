/*
 * Shows and edits the notification text of one note text type, binding a text area to the "note"
 * value of the NotificationText loaded for that type. The constructor loads the text, lays out the
 * labels and the text area, then opens an edit session at once for new text or starts read-only
 * otherwise. edit() takes a StateEdit snapshot through storeState, cancel() rolls it back through
 * restoreState, and save() validates, commits, writes the changed lines through BillingDelegates
 * and reloads the text. The edit field links these calls, so cancel() relies on edit() having run
 * first.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.NoteTextType;
import com.valvirio.billing.data.NotificationText;
import com.valvirio.billing.data.NotificationTextLine;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class NotifcationTextInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

	/**
	 * Snapshot of the data status and text; null until edit() runs, and ended by cancel() or
	 * save().
	 */
	protected StateEdit edit;
	protected NoteTextType typeData;
	protected NotificationText textData;
	
	private PTextArea textArea;

	public NotifcationTextInfoPanel(NoteTextType type, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		super(pif, treePanel, path);
		
		typeData = type;
		// Loaded with false here; save() reloads it with true after writing the lines.
		textData = BillingUtilities.getNotificationText(typeData.getNoteTextType(), false);
		
		setLayout(new GridBagLayout());
		init();
		// New text starts in edit mode at once; existing text opens read-only until edit() is
		// called.
		if (textData.isNew()){
			edit();
		} else {
			setEnabled(false);
		}
	}

	private void init() {

        PLabel title = new PLabel();
        	title.setText("notification_text_info");
       PLabel typeLabel = new PLabel();
	       typeLabel.setText(typeData.toString(), false); // don't mark this for translation
       PLabel textLabel = new PLabel();
	       textLabel.setText("notification_text");

        // setup for form panel
        G.makeComponent(this, G.vert(11),                        0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //vert strut
        G.makeComponent(this, G.horz(11),                        0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //horz strut
        G.makeComponent(this, title,                             1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); //title
        G.makeComponent(this, G.vert(11),                        1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //vert strut
        G.makeComponent(this, typeLabel,                         1, 3, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); //type label
        G.makeComponent(this, G.vert(11),                        1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //vert strut
        G.makeComponent(this, textLabel,                         1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //text label
        G.makeComponent(this, G.horz(11),                        2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //horz strut
        // getTextArea() creates the text area here, so it exists before the constructor's call to
        // setEnabled() or edit() uses textArea directly.
        G.makeComponent(this, new PScrollPane(getTextArea()),    3, 5, 1, 1, 0.3, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //text
        
        G.makeComponent(this, G.vert(11),                        1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //vert strut
        G.makeComponent(this, G.vert(11),                        4, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //vert strut
        G.makeComponent(this, G.horz(11),                        4, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //horz strut

	}

	/**
	 * Creates the text area on the first call from textData and the "note" key, then returns that
	 * same instance.
	 */
	private PTextArea getTextArea()
	{
		if (textArea == null) {
			textArea = new PTextArea(10,60,textData,"note");
		}
		return textArea;
	}
	
    /** Enable or disable all dde bound fields.
     */
    public void setEnabled(boolean enable) {
    	// Switches the data object and the text area together so they stay in step; textArea must
    	// already exist, which init() ensures.
    	textData.setDataEnabled(enable);
    	textArea.setEditable(enable);
    }

    /** StateEditable methods &mdash;
     *  tie data objects to accompanying display components.
     */
    public void restoreState(Hashtable<?, ?> state) {
    	// Keys are the objects themselves, as put by storeState; a missing entry leaves that part
    	// as it is.
    	String val = (String)state.get(textData);
    	if (val != null){
    		textData.setStatus(val);
    	}
    	val = (String)state.get(textArea);
    	if (val != null){
    		textArea.setText(val);
    	}
    }

    public void storeState(Hashtable<Object, Object> state) {
    	// Records both the data status and the current text, so an undo can put both back.
    	state.put(textData,   textData.getPDEStatus());
    	state.put(textArea, textArea.getText());
    }

    // functions

	public void cancel() {
		// end() records the current state, then undo() hands the state saved by edit() to
		// restoreState, which puts back the old status and text.
		edit.end();
		edit.undo();
		setEnabled(false);
		// For text that was never stored, this also calls undoInsert with the tree node and clears
		// the surface.
		if (textData.isNew()){
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	public void delete() { /* do nothing */ }

	public void edit() {
		setEnabled(true);
		// The StateEdit constructor calls storeState, so the snapshot holds the text as it was
		// before any typing.
		edit = new StateEdit(this);
	}

	public int getFunctionsAllowed() {
		return 4;
	}

	public void insert() { /* do nothing */ }

	public boolean needsSave(){
		// Missing or read-only data never needs saving; otherwise only new or changed data does.
		if (textData == null || textData.isReadOnly()){
			return false;
		}
		if (textData.isNew() || textData.isDataChanged()){
			return true;
		} else {
			return false;
		}
	}

	public void save(PTLoadMonitor monitor) {
	    boolean		success;

		// Unchanged existing text skips the commit and reload, but still ends the edit and locks
		// the panel below.
		if (textData.isDataChanged() || textData.isNew()){
			// Invalid data returns before anything is written, so the panel stays editable and the
			// monitor gets no green light.
			if (!ValidationUtil.validateHandleExceptions(textData))
				return;

		success = textData.commitChanges();

		// A false commit result is reported as a truncated note, but saving goes on with the line
		// lists.
		if (!success) {
			POptionPane.showMessageDialog(
					DesktopUtilities.getDesktopPane(),
					PTranslationState.translateText("length_of_note_exceeded_maximum_allowed_note_truncated"),
					PTranslationState.translateText("error"),
					JOptionPane.ERROR_MESSAGE
				);
		}
		
		// Lines are written in this order: updates, then additions, then deletions, one delegate
		// call per line.
		Iterator<NotificationTextLine> updateItr = textData.getNotificationTextValuesToUpdate().iterator();
        while(updateItr.hasNext()){
        	NotificationTextLine line = updateItr.next();
            BillingDelegates.save(BillingDelegates.NOTIFICATION_TEXT,line);
        }

		Iterator<NotificationTextLine> addItr = textData.getNotificationTextValuesToAdd().iterator();
        while(addItr.hasNext()){
        	NotificationTextLine line = addItr.next();
            BillingDelegates.save(BillingDelegates.NOTIFICATION_TEXT,line);
        }
        
		Iterator<NotificationTextLine> deleteItr = textData.getNotificationTextValuesToDelete().iterator();
        while(deleteItr.hasNext()){
        	NotificationTextLine line = deleteItr.next();
        	BillingDelegates.delete(BillingDelegates.NOTIFICATION_TEXT,line);
        }

		// Replaces textData with a fresh load and refreshes the text area so the display matches
		// the stored lines.
		textData = BillingUtilities.getNotificationText(typeData.getNoteTextType(), true);
		textArea.setText(textData.getV("note"));
		}

		// Guarded because only edit() sets this field.
		if (edit != null) {
			edit.end();
		}
		// Marks the current, possibly reloaded, data as unchanged so that needsSave() returns
		// false until the next edit.
		textData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}

	public void undoInsert(Object aId){
	}
}
