/*
 * Binds a Swing plain-text document to one or more KV values held in a key map, so every edit
 * copies the whole text into each bound KV under its key and, when both a tree and a node are set,
 * marks that node changed. Setup copies the map's keys and values into parallel lists, attaches
 * the listener, inserts the first entry's value and loads validators for it when it is a
 * PDataElement. Insertion caps length and can force upper or lower case.
 */
package com.valvirio.swing.text;

import com.valvirio.data.KV;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.util.ValidationUtil;

import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.tree.DefaultTreeModel;

import org.apache.commons.lang.StringUtils;

public class PDocument extends PlainDocument {

	protected JTree tree = null;
	protected PDataTreeNode node = null;
	protected Map<String,KV> kvMap;
	/**
	 * The listener reads the current text through this reference.
	 */
	protected Document doc = this;
	protected List<String> keys = Collections.emptyList();
	protected List<KV> values = Collections.emptyList();
	/**
	 * A value of -1 means no explicit limit; setMaxLength ignores negatives, so the limit cannot
	 * be cleared once set.
	 */
	public int maxLength = -1;	
	protected boolean upperCaseOnly = false;
	protected boolean lowerCaseOnly = false;
	/**
	 * Used only when there is no first key; zero or negative falls back to 30.
	 */
	protected int overrideTestSize = -1;
	private List validators = null;
	
	
	public PDocument(KV cmpt, String initKey){
		
		HashMap<String,KV> hm = new HashMap<String,KV>();
		hm.put(initKey, cmpt);
		this.kvMap = hm; 
		setupDocument();
	}

	public PDocument(Map<String,KV> kvMap, int maxLength){
		this.kvMap = kvMap;
		this.maxLength = maxLength;
		setupDocument();
	}
	
	public PDocument(HashMap<String,KV> kvMap){
		this.kvMap = kvMap;
		setupDocument();
	}
	
	/**
	 * Skips setupDocument, so the lists stay empty, no listener is attached and edits reach no KV.
	 */
	public PDocument(){
		
	}
	
	public PDocument(int overrideTestSize)
	{
		this.overrideTestSize = overrideTestSize;
	}
	
	private void setupDocument(){
		keys = new ArrayList(kvMap.keySet());
		values = new ArrayList(kvMap.values());
		// Because the listener is attached first, the initial insert below immediately writes the
		// text back into every bound KV.
		addDocumentListener(new MyDocumentListener());
		try{
			if (keys.get(0) != null && values.get(0) != null){
				insertString(0, values.get(0).getV(keys.get(0)), new SimpleAttributeSet());
			}
		} catch (Exception e){
			e.printStackTrace();
		}
		
		if (values.get(0) != null && values.get(0) instanceof PDataElement){	
			validators = ValidationUtil.getValidateInfo(((PDataElement)values.get(0)).getGroup(), ((PDataElement)values.get(0)).getElementName(), keys.get(0)) ;
		}		
	}

	protected class MyDocumentListener implements DocumentListener {

		public void insertUpdate(DocumentEvent e) {
			connectXMLElements();
		}

		public void removeUpdate(DocumentEvent e) {
			connectXMLElements();
		}

		public void changedUpdate(DocumentEvent e) {
			connectXMLElements();
		}
	}

	// As the user changes the document, this method propagates the changes
	// to the bound KV values and refreshes the tree node, if any.
	public void connectXMLElements() {
		try {
			for (int count = 0; count < values.size(); count++) {
				if (keys.get(count) != null) {
					// Each KV receives the full document text, not the inserted fragment.
					values.get(count).setV(doc.getText(0, doc.getLength()), keys.get(count));					
				}
				// Runs once per bound value, so a node may be refreshed several times per edit.
				if (tree != null && node != null) {
					reloadTreeModel();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public boolean isReadOnly() {
		for (int count = 0; count < values.size(); count++) {
			// One read-only PDataElement is enough to make the whole document read-only.
			if (values.get(count) instanceof PDataElement && ((PDataElement)values.get(count)).isReadOnly()) {
				return true;
			}
		}
		return false;
	}
	
	public boolean isLowerCaseOnly() {
		return lowerCaseOnly;
	}
	
	public void setLowerCaseOnly(boolean lower) {
		lowerCaseOnly = lower;
	}
	
	public boolean isUpperCaseOnly() {
		return upperCaseOnly;
	}
	
	public void setUpperCaseOnly(boolean upper) {
		upperCaseOnly = upper;
	}
	
	public List getValidators() {
		return validators;
	}

	public Map<String,KV> getKVMap(){
		return kvMap;
	}

	public KV getKV()
	{
		if(values != null && values.size() > 0) return values.get(0);
		return null;
	}
	
	public String getKVKey()
	{
		if(keys != null && keys.size() > 0) return keys.get(0);
		return null;
	}
	
	public void setTree(JTree tree) {
		this.tree = tree;
	}

	public JTree getTree() {
		return this.tree;
	}

	public void setNode(PDataTreeNode node) {
		this.node = node;
	}

	public PDataTreeNode getNode() {
		return this.node;
	}

	public void reloadTreeModel() {
		((DefaultTreeModel) tree.getModel()).nodeChanged(node);
	}
	
	/*
	 * Limits the inserted text to the maximum length (explicit, field size of the
	 * bound KV, or the override/default size) and applies case conversion.
	 */
	public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException 
	{
		int testSize;
		
		if(text == null) 
		{
			// A null insert becomes an empty-string insert instead of being skipped.
			super.insertString(offset,"",attributes);
			return;
		}
		if (maxLength >= 0)
			testSize = maxLength;
		else {
		if(keys != null && keys.size() > 0 && keys.get(0) != null)
			testSize = values.get(0).getFeildSize(keys.get(0));
		else testSize = (overrideTestSize > 0) ? overrideTestSize : 30;
		}
		
		// Case is converted before the length check; if both flags are set, lower case wins.
		if (isUpperCaseOnly()) {
			text = StringUtils.upperCase(text);
		}
		if (isLowerCaseOnly()) {
			text = StringUtils.lowerCase(text);
		}
		
		// With a limit of 10, a current length of 8 and "abcd" inserted, 12 exceeds 10, so it
		// beeps and inserts "ab"; when the document is already full, the text is cut to an empty
		// string.
		if (getLength() + text.length() > testSize) 
		{
			Toolkit.getDefaultToolkit().beep();
			text = text.substring(0, Math.max(0, testSize-getLength()));
		}
		super.insertString(offset, text, attributes);
	}
	
	public final int getMaxLength() {
		return maxLength;
	}

	public final void setMaxLength(int max) {
		if (max >= 0) 
			maxLength = max;
	}
}
