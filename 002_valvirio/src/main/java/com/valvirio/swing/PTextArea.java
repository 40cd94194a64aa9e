package com.valvirio.swing;

import com.valvirio.data.KV;
import com.valvirio.swing.plaf.metal.PopupTextAreaUI;
import com.valvirio.swing.text.NumericPlainDocument;
import com.valvirio.swing.text.PDocument;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.util.FocusUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.PropertiesUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/**
 * Custom text area that is aware of the internal XML element source.
 * <p>
 * Line wrapping is true by default because we always should want to see the
 * all the information displayed in the text area.
 * 
 * @see com.valvirio.swing.text.PDocument
 * @see javax.swing.JTextArea
 */
public class PTextArea extends JTextArea implements XMLKeyElement,  UndoableEditListener {

	/**
	 * Static, so it applies to every PTextArea at once.
	 */
	protected static boolean selectAllOnFocus = true;
	
	protected String xmlKey = null;
	protected KV xmlElement = null;
	
	protected JTree tree = null;
	protected PDataTreeNode node = null;
	
	/**
	 * Null until the first edit after construction or after setEditable; after that it holds an
	 * UndoManager.
	 */
	protected UndoableEdit edit = null;

	/**
	 * Cleared by the first getValidateImageLeft call; after that neither getter looks up an image
	 * again.
	 */
	protected boolean checkForValidate = true;
	
	protected BufferedImage validateImageRight = null;
	protected BufferedImage validateImageLeft = null;
	
	/**
	 * Default constructor.
	 */
	public PTextArea() {
		super();
		init();
		setFocus();
	}
	
	/**
	 * Default constructor used to created an unaware text area with specified 
	 * columns and rows.
	 * 
	 * @param rows number of rows in the text area
	 * @param columns  number of columns in the text area
	 */
	public PTextArea(int rows,int columns) {
		super(rows, columns);
		init();
		setFocus();
	}
	
	/**
	 * Default constructor used to create an KV aware text area and the 
	 * default PDocument.
	 * 
	 * @param e		the KV that refers to the XML element for this field
	 * @param k		the xml key the refers to the key requested
	 */
	public PTextArea(KV e,String k) {
		super();
		// The PDocument is set before init so the undo listener attaches to it rather than to the
		// default document.
		setDocument(new PDocument(e, k));
		init();
		// A read-only document makes the area non-editable and transparent.
		if (((PDocument)getDocument()).isReadOnly()) {
			setEditable(false);
			setOpaque(false);
		}
		setFocus();
	}
	
	/**
	 * Constructor used to create a KV aware text area and the default PDocument
	 * bassed on the values of the KV keys.
	 * 
	 * @param rows number of rows in the text area
	 * @param columns  number of columns in the text area
	 * @param e		the KV that refers to the XML element for this field
	 * @param k		the xml key the refers to the key requested
	 */
	public PTextArea(int rows,int columns,KV e,String k) {
		super(rows, columns);
		setDocument(new PDocument(e, k));
		init();
		if (((PDocument)getDocument()).isReadOnly()) {
			setEditable(false);
			setOpaque(false);
		}
		setFocus();
	}
	
	/**
	 * Construct a text area that is created with the specified document.
	 * 
	 * @param doc		the PDocument that comprises the text area
	 */
	public PTextArea(PDocument doc) {
		super(doc);
		init();
		if (doc.isReadOnly())
			setEditable(false);
		if (doc.isReadOnly()) {
			setEditable(false);
			setOpaque(false);
		}
		setFocus();
	}
	
	/**
	 * Construct a text area that is created with the specified document,rows
	 * and columns.
	 * 
	 * @param doc		the PDocument that comprises the text area
	 * @param rows		number of rows in the text area
	 * @param columns	number of columns in the text area
	 */
	public PTextArea(PDocument doc,int rows,int columns) {
		super(doc,null, rows, columns);
		init();
		if (doc.isReadOnly()) {
			setEditable(false);
		}
		if (doc.isReadOnly()) {
			setEditable(false);
			setOpaque(false);
		}
		setFocus();
	}
	
	private void init() {
		// Line and word wrapping apply to every constructor.
		setUI(new PopupTextAreaUI());
		setLineWrap(true);
		setWrapStyleWord(true);
		// Edits are tracked only on the document present when init runs.
		getDocument().addUndoableEditListener(this);
	}

	/** 
	 * Get the xml key that identifies this field.
	 * 
	 * @return String
	 * @see com.valvirio.swing.XMLKeyElement#getXMLKey()
	 */
	public String getXMLKey() {
		if (getDocument() instanceof PDocument) {
			Map<String,KV> kv = ((PDocument)getDocument()).getKVMap();
			// Takes the first key, so the map must hold at least one entry; with several, the
			// choice follows the map's iteration order.
			return (String)kv.keySet().toArray()[0];
		}
		else {
			return xmlKey;
		}
	}
	
	/** 
	 * Get the XML element that is related to the key associated with this field.
	 * 
	 * @see com.valvirio.swing.XMLKeyElement#getXMLElement()
	 */
	public KV getXMLElement() {
		if (getDocument() instanceof PDocument) {
			Map<String,KV> kv = ((PDocument)getDocument()).getKVMap();
			// Same first-key rule as getXMLKey, so the key and the element match.
			return kv.get((String)kv.keySet().toArray()[0]);
		}
		else {
			return xmlElement;
		}
	}

	/**
	 * Set the XML Key and Element to the specified values.  If possible, the
	 * PDcoument of this text area is updated as well.
	 * 
	 * @param key the key of the new field
	 * @param KV  the element that this field is tied to
	 * @see com.valvirio.swing.XMLKeyElement#setXMLKeyElement(String, KV)
	 */
	public void setXMLKeyElement(String key, KV kv) {
		if (getDocument() instanceof PDocument) {
			// A PDocument-backed area gets a fresh document; xmlKey and xmlElement are used only
			// otherwise.
			setDocument(new PDocument(kv,key));
		}
		else {
		xmlKey = key;
		xmlElement = kv;
		}
	}

	/**
	 * Set the editable state of the field, set the opacity to match it and
	 * reset the collected edits.
	 * 
	 * @see javax.swing.text.JTextComponent#setEditable(boolean)
	 */
	public void setEditable(boolean edit) {
		super.setEditable(edit);
		// Opacity follows editability, so a read-only area shows its parent's background.
		setOpaque(edit);
		// After the reset, getEdit reports only edits made after this call.
		this.edit = null;
	}
	
	/**
	 * Set the field to only allow upper case characters.
	 * @param upper boolean
	 * 
	 * @see PDocument#setUpperCaseOnly(boolean upper)
	 */
	public void  setUpperCaseOnly(boolean upper){
		((PDocument)getDocument()).setUpperCaseOnly(upper);
		}
	/**
	 * Update the UI of the field and ensure that the Document remains in sync with the
	 * UI.
	 * 
	 * @see javax.swing.JComponent#updateUI()
	 */
	public void updateUI() {
		super.updateUI();
		// Re-applied after every UI change, so a read-only document keeps the area non-editable.
		if (getDocument() instanceof PDocument) {
			// this keeps the document and the UI of the text field in sync
			if (((PDocument)getDocument()).isReadOnly()) {
				setEditable(false);
			}
		}
	}
	
	private void setFocus() {
		
		 LAFUtilities.setOrientation(this);
		 
			addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					FocusUtilities.setFocusTextComponent(PTextArea.this);
					if (PTextArea.selectAllOnFocus)
						selectAll();
				}
			});
	}	
	
	/** 
	 * Collects each UndoableEdit in an UndoManager held by this field.
	 * 
	 * @see javax.swing.event.UndoableEditListener#undoableEditHappened(UndoableEditEvent)
	 */	
	public void undoableEditHappened(UndoableEditEvent e) {
		if (edit == null) {
			// Created lazily, so null means no edits since the last reset. An UndoManager keeps
			// 100 edits by default.
			edit = new UndoManager();
		}
		edit.addEdit(e.getEdit());
	}
	
	/**
	 * Get the edits collected since the last reset.
	 * 
	 * @return UndoableEdit the collected edits, or null if there are none
	 */
	public UndoableEdit getEdit() {
		return edit;
	}
	
  	protected BufferedImage getValidateImageRight() {
		// The right marker is looked up only while checkForValidate is true, and only for a
		// PDocument with validators.
		if (validateImageRight == null && checkForValidate) {
			if (getDocument() instanceof PDocument) {
				List<?> validators = ((PDocument)getDocument()).getValidators();
				if (validators != null && validators.size() > 0) {
					try { 
						// A failed load is ignored; the image stays null and nothing is drawn.
						validateImageRight = ImageUtilities.makeBufferedImage((String)PropertiesUtilities.getProperty("requiredFieldImages", "rightImage"));
					} 
					catch (Exception e) {}
				}
			}
		}

		return validateImageRight;
	}
	
	protected BufferedImage getValidateImageLeft() {
		if (validateImageLeft == null && checkForValidate) {
			checkForValidate = false; //can't be change after the first check, reduce look up time
			
			// The left marker applies only to a NumericPlainDocument with validators.
			if (getDocument() instanceof NumericPlainDocument) {
				List<?> validators = ((NumericPlainDocument)getDocument()).getValidators();
				if (validators != null && validators.size() > 0) {
					try { 
						validateImageLeft = ImageUtilities.makeBufferedImage((String)PropertiesUtilities.getProperty("requiredFieldImages", "leftImage"));
					} 
					catch (Exception e) {}
				}
			}
		}

		return validateImageLeft;
	}
	
	public void setValidateImageRight(BufferedImage validateImage) {
		this.validateImageRight = validateImage;
	}
	
	public void setValidateImageLeft(BufferedImage validateImage) {
		this.validateImageLeft = validateImage;
	}
	
	/**
	 * Loads regardless of the document or its validators.
	 */
	public void setValidateImageRightDefault() {
		try {
			this.validateImageRight = ImageUtilities.makeBufferedImage((String)PropertiesUtilities.getProperty("requiredFieldImages", "rightImage"));
		} 
		catch (Exception e) {}
	}
	
	public void setValidateImageLeftDefault() {
		try {
			this.validateImageLeft = ImageUtilities.makeBufferedImage((String)PropertiesUtilities.getProperty("requiredFieldImages", "leftImage"));
		} 
		catch (Exception e) {}
	}
	
 	public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
    		super.paint(g);
    }
	
	protected void paintChildren(Graphics g) {
		// Drawn after the children so the markers sit on top.
		super.paintChildren(g);
		// The right getter runs before the left one clears checkForValidate. The marker sits flush
		// with the right edge: for a width of 200 and a 16-pixel image, x is 184.
		if (this.getValidateImageRight() != null) {
			g.drawImage(this.getValidateImageRight(), this.getWidth()-this.getValidateImageRight().getWidth(), 0, null);
		}
		if (this.getValidateImageLeft() != null) {
			g.drawImage(this.getValidateImageLeft(), 0, 0, null);
		}
	}
	
	/**
	 * Utility method to construct a new PDocument instance.
	 * 
	 * @param e	 KV	that this text field will be aware of
	 * @param k the key to be used to key into the KV
	 * @param limit the limit passed to the document
	 * @return PDocument the new document
	 * @see PDocument#PDocument(Map, int)
	 */
	protected static PDocument getDocument(KV e , String k, int limit) {
		// A single-entry map, so the first-key lookups in getXMLKey and getXMLElement find k.
		Map<String, KV> hm = new HashMap<String, KV>();
		hm.put(k,e);		
		return new PDocument(hm,limit);
	}

}
