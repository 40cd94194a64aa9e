package com.valvirio.swing;

import com.valvirio.data.KV;
import com.valvirio.swing.plaf.metal.PopupTextFieldUI;
import com.valvirio.swing.text.NumericPlainDocument;
import com.valvirio.swing.text.PDocument;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.util.FocusUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.PropertiesUtilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.Map;

import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/**
 * Custom text field that is aware of the internal XML element source.
 * 
 * @see com.valvirio.swing.text.PDocument
 * @see javax.swing.JTextField
 */
public class PTextField extends JTextField implements XMLKeyElement, UndoableEditListener {
		/**
		 * Static, so it applies to every PTextField at once.
		 */
		protected static boolean selectAllOnFocus = true;
		
		protected String xmlKey = null;
		protected KV xmlElement = null;
		
		protected JTree tree = null;
		protected PDataTreeNode node = null;
	
		/**
		 * When true, sizing falls back to JTextField's own preferred and minimum size.
		 */
		protected boolean minimalSize = false;
		
		protected UndoableEdit edit = null;

		protected boolean checkForValidate = true;
		
		protected BufferedImage validateImageRight = null;
		protected BufferedImage validateImageLeft = null;
		
		/**
		 * Default constructor for the text field.
		 */
		public PTextField() {
			super();
			// The document is set before init so the undo listener attaches to it.
			setDocument(new PDocument());
			init();
		}
		
		/**
		 * Constructor for the text field that determines the minimalSize of 
		 * the field.
		 * 
		 * @param minimalSize  boolean that determines if this field should be minimal width.
		 */
		public PTextField(boolean minimalSize,int columns) {
			super();
			setDocument(new PDocument(columns));
			this.minimalSize = minimalSize;
			setColumns(columns);
			init();
		}
		
		/**
		 * Constructor for a XMLKeyElement text field that determines if this should 
		 * be a minimally sized text field.
		 */
		public PTextField(boolean minimalSize,KV e, String k) {
			super();
			// Only the element is stored; xmlKey stays null, so getPreferredSize reads the key and
			// element back from the document.
			xmlElement = e;
			setDocument(new PDocument(e, k));
			if (((PDocument)getDocument()).isReadOnly())
				setEditable(false);
			this.minimalSize = minimalSize;
			// A minimal field keeps JTextField's default column count.
			if (!minimalSize)
				setColumns(e.getFeildSize(k));
			init();
		}

		/**
		 * Construct a text field that is tied to the XMLKey associated with a KV.
		 * 
		 * @param e  KV element for this field
		 * @param k	 key associated with this field
		 */
		public PTextField(KV e, String k) {
			super();
			xmlElement = e;
			// Columns come from the KV's field size for k.
			setColumns(e.getFeildSize(k));
			setDocument(new PDocument(e, k));
			if (((PDocument)getDocument()).isReadOnly()) {
				setEditable(false);
			}
			init();
		}
		
		/**
		 * Set the enabled state of the text field.  This also re-applies the read-only rule.
		 * 
		 * @see javax.swing.JTextField#setEnabled(boolean)
		 */
		public void setEnabled(boolean enable) {
			super.setEnabled(enable);
			// The read-only rule is re-applied after the enabled state changes; the popup UI that
			// init installed stays in place.
			applyReadOnly();
		}
		
		/**
		 * Set the editable property and reset the collected edits.
		 * @see JTextField#setEditable(boolean)
		 */
		public void setEditable(boolean b) {
			super.setEditable(b);
			// After the reset, getEdit reports only edits made after this call.
			edit = null;
		}

		/**
		 * Get the xml key associated with this element.
		 * 
		 * @see com.valvirio.swing.XMLKeyElement#getXMLKey()
		 */
		public String getXMLKey() {
			if (getDocument() instanceof PDocument) {
				Map<String, KV> kv = ((PDocument)getDocument()).getKVMap();
				// Falls back to xmlKey when the document has no map or an empty one.
				if (kv != null && kv.size() > 0)
					return (String)kv.keySet().toArray()[0];
				else
					return xmlKey;
			}
			else {
				return xmlKey;
			}
		}
		
		
		/**
		 * Get the KV that is associated with this field.
		 * 
		 * @see com.valvirio.swing.XMLKeyElement#getXMLElement()
		 */
		public KV getXMLElement() {
			if (getDocument() instanceof PDocument) {
				if (((PDocument)getDocument()).getKVMap() != null) {
					Map<String, KV> kv = ((PDocument)getDocument()).getKVMap();
					return kv.get((String)kv.keySet().toArray()[0]);
				}
				else {
					return xmlElement;
				}
			}
			else {
				return xmlElement;
			}
		}

		/**
		 * Set the key and KV element to the field.  This overwrites any previously
		 * set group.
		 * 
		 * @see com.valvirio.swing.XMLKeyElement#setXMLKeyElement(String, KV)
		 */
		public void setXMLKeyElement(String key, KV kv) {
			if (getDocument() instanceof PDocument) {
				setDocument(new PDocument(kv,key));
			}
			else {
			xmlKey = key;
			xmlElement = kv;
			}
		}
		
		/**
		 * Set the maximum length of the text field that is allowed.
		 * 
		 * @param size int maximum length of the Document content
		 */
		public void setMaxLength(int size) {
			// Has no effect for other document types.
			if (getDocument() instanceof PDocument) {
				((PDocument)getDocument()).setMaxLength(size);
			}
		}

		/**
		 * Gets the preferred size of the component based on a the
		 * size of the font and the column size.
		 * 
		 * @return Dimension the preferred dimension of the component
		 */
		public Dimension getPreferredSize() {
			if (minimalSize) {
				return super.getPreferredSize();
			}
			else {
				int col = getColumns();
				if (xmlElement != null && xmlKey != null) {
					col = xmlElement.getFeildSize(xmlKey);
				}
				else if (getDocument() instanceof NumericPlainDocument) {
					// Copies the key and element out of the document into the fields, so later
					// calls take the first branch.
					xmlElement = ((NumericPlainDocument)getDocument()).getKV();
					xmlKey = ((NumericPlainDocument)getDocument()).getKVKey();
					if (xmlElement != null && xmlKey != null) {
						col = xmlElement.getFeildSize(xmlKey);
					}
				}
				else if (getDocument() instanceof PDocument) {
					xmlElement = ((PDocument)getDocument()).getKV();
					xmlKey = ((PDocument)getDocument()).getKVKey();
					if (xmlElement != null && xmlKey != null) {
						col = xmlElement.getFeildSize(xmlKey);
					}
				}
				
				// Zero and anything above 75 become 50 columns.
				if (col == 0) {
					col = 50;
				}
				else if (col > 75) {
					col = 50;
				}
				
				// Narrow fields get 25% extra, others 5%. For a 12-point font and 20 columns the
				// width is 12 × 1.05 × 20 = 252; for 3 columns it is 12 × 1.25 × 3 = 45. The
				// height stays JTextField's.
				double percentIncrease = 1.05;
				if (col < 5) {
					percentIncrease = 1.25;
				}  
				
				Dimension dim = super.getPreferredSize();
				
				int size = 10;
				
				// The font size replaces the starting value of 10.
				size = getFont().getSize();
				
				return new Dimension((int)(size * percentIncrease * col),(int) dim.getHeight());
			}
		}
		
		/**
		 * Gets the Minimum size of the component based on a the
		 * size of the font and the column size.
		 * 
		 * @return Dimension the minimum dimension of the component
		 */
		public Dimension getMinimumSize() {
			if (minimalSize) {
				return super.getMinimumSize();
			}
			else {
				Dimension dim = getPreferredSize();
				// 75% of the preferred width, so 252 becomes 189.
				return new Dimension((int)(dim.getWidth() * 0.75),(int) dim.getHeight());
			}
		}
		
		/** 
		 * Update the UI of the text field.
		 * 
		 * @see javax.swing.JComponent#updateUI()
		 */
		public void updateUI() {
			super.updateUI();
			applyReadOnly();
		}

		private void applyReadOnly() {
			if (getDocument() instanceof PDocument) {
				// this keeps the document and the UI of the text field in sync
				if (((PDocument)getDocument()).isReadOnly()) {
					setEditable(false);
				}
			}
		}

		protected void init() {
			LAFUtilities.setOrientation(this);
			setUI(new PopupTextFieldUI());
			
			addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					FocusUtilities.setFocusTextComponent(PTextField.this);
					if (PTextField.selectAllOnFocus)
						selectAll();
				}
				// Numeric fields are normalized and reselected when focus leaves.
				public void focusLost(FocusEvent e) {
					Component comp = e.getComponent();
					if (comp instanceof PNumericTextField) {
						((PNumericTextField)comp).normalize();
						((PNumericTextField)comp).selectAll();
					}
					}
			});
			
			// Edits are tracked only on the document present when init runs.
			getDocument().addUndoableEditListener(this);
		}
		
		/**
		 * Set the minimal size of the text field at runtime.
		 * 
		 * @param minimalSize  boolean flag that control the minimum size of the field.
		 */
		public void setMinimalSize(boolean minimalSize) {
			this.minimalSize = minimalSize;
		}

	  	protected BufferedImage getValidateImageRight() {
			// The right marker is looked up only while checkForValidate is true, and only for a
			// PDocument with validators.
			if (validateImageRight == null && checkForValidate) {
				if (getDocument() instanceof PDocument) {
					List<?> validators = ((PDocument)getDocument()).getValidators();
					if (validators != null && validators.size() > 0) {
						try { 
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
				// The left marker applies only to a NumericPlainDocument with validators.
				checkForValidate = false; //can't be change after the first check, reduce look up time
				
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
			// The right getter runs before the left one clears checkForValidate.
			if (this.getValidateImageRight() != null) {
				g.drawImage(this.getValidateImageRight(), this.getWidth()-this.getValidateImageRight().getWidth(), 0, null);
			}
			if (this.getValidateImageLeft() != null) {
				g.drawImage(this.getValidateImageLeft(), 0, 0, null);
			}
		}
		
		/**
		 * Set the field to only allow lower case characters.
		 * @param lower boolean
		 * 
		 * @see PDocument#setLowerCaseOnly(boolean lower)
		 */
		public void  setLowerCaseOnly(boolean lower){
			((PDocument)getDocument()).setLowerCaseOnly(lower);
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
		 * Collects each UndoableEdit in an UndoManager held by this field.
		 * 
		 * @see javax.swing.event.UndoableEditListener#undoableEditHappened(UndoableEditEvent)
		 */		
			public void undoableEditHappened(UndoableEditEvent e) {
				if (edit == null) {
					// Created lazily, so null means no edits since the last reset.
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
	}
