/*
 * Shows a customer's account comments and service comments in a two-part list, and adds new
 * comments through a modal dialog. Three radio buttons pick which list or lists to show, and two
 * type combos narrow each list. Every control calls rebuildCommentsPanels. That method compares
 * the live controls with the cached selection fields and reloads only when something changed,
 * unless a rebuild is forced. Data flows from CusUtil.getNSelected() into the CommentsUtil
 * queries, and each result becomes one CommentRowPanel. A static block sets the tooltip time and
 * tooltip colour before any row is built.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.billing.data.CommentType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.data.Comment;
import com.valvirio.customer.util.CommentsUtil;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.CommentValue;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.data.PUser;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PHelpArea;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTranslationState;
import com.valvirio.ticket.util.TicketUtils;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Places the mode radio buttons and the per-kind type filters above a vertical split. The top half
 * of the split holds account comments and the bottom half holds service comments. Every control's
 * action listener calls rebuildCommentsPanels(false).
 */
public class ListCommentsPanel extends ManagedDisplayPanel {

	// mouse over time in milliseconds
	protected static int mouseoverTime = 12000;
	
	/**
	 * Tooltip background as a CSS hex colour. The static block below replaces this default with a
	 * colour taken from the look and feel, so the value is fixed before any CommentRowPanel builds
	 * its tooltip.
	 */
	protected static String mouseoverBackground = "#C0C0C0";

	/**
	 * Holds the three list-mode radio buttons so only one can be selected. None is selected until
	 * the user picks one or insert selects one.
	 */
	protected PButtonGroup buttonGroup;
	protected PRadioButton accountRadioButton;
	protected PRadioButton serviceRadioButton;
	protected PRadioButton bothRadioButton;
	protected PComboBox accountCommentTypeCombo;
	protected PComboBox serviceCommentTypeCombo;
	protected PSplitPane listSplit;

	/**
	 * Selection state as seen at the last rebuildCommentsPanels call. Comparing it with the live
	 * controls decides whether the lists are reloaded. insert also passes accountSelected to its
	 * dialog to preselect the comment kind.
	 */
	protected boolean accountSelected = false;
	protected boolean serviceSelected = false;
	protected boolean bothSelected = false;
	/**
	 * Cached type-filter keys, where -1 means no type filter. Only a positive key is passed on to
	 * the comment queries.
	 */
	protected Integer accountCommentTypeSelected = -1;
	protected Integer serviceCommentTypeSelected = -1;
	
	static {
	
		// The option holds seconds. For example, "20" gives 20 * 1000 = 20000 ms for the tooltip
		// dismiss delay.
		String timeStr = OptionUtilities.get("comment_display_time_secs", true);
		try {
			mouseoverTime = Integer.parseInt(timeStr) * 1000;
		} catch(Exception ex) {
			DebugUtilities.debugln(" error parsing comment mouseover time int " + timeStr);
		}
		DebugUtilities.warnln(" mouseover time int " + mouseoverTime);

		// The tooltip background is made to differ from the panel colour: a white background is
		// darkened, and any other colour is brightened.
		Color panelColor = UIManager.getColor("Panel.background");
		
		if(panelColor.equals(Color.WHITE)) {
			panelColor = panelColor.darker();
		} else {
			panelColor = panelColor.brighter();
		}
		
		// Each channel is written as two upper-case hex digits, so red 255, green 128, blue 0
		// becomes "#FF8000".
		mouseoverBackground = 
			String.format("#%02X%02X%02X",panelColor.getRed(), panelColor.getGreen(), panelColor.getBlue());
		
		DebugUtilities.debugln(" mouseover color background = " + panelColor.toString() + " - " + mouseoverBackground); 
		
	}  		
	
	/**
	 * The layout is built once here. The lists stay empty until a radio button action or insert
	 * triggers rebuildCommentsPanels.
	 */
	public ListCommentsPanel() {
		super();
		setLayout(new GridBagLayout());
		init();
	}


	private void init() {
		// Column 1 holds the radio buttons in rows 1, 3 and 5, and column 3 holds the account and
		// service type combos beside their buttons. Rows 2 and 4 are 3-pixel spacers.
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getAccountRadioButton(), 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(5), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getAccountCommentTypeCombo(), 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		
		G.makeComponent(this, G.vert(3), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, getServiceRadioButton(), 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(5), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getServiceCommentTypeCombo(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(3), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getBothRadioButton(), 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// The split spans three columns and is the only component here with non-zero weights, so
		// it takes all extra width and height when the panel is resized.
		G.makeComponent(this, getListSplit(), 
				1, 6, 3, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

		// Spacers at column 4, row 7 pad the right and bottom edges by 11 pixels.
		G.makeComponent(this, G.vert(11), 4, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.horz(11), 4, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

	}

	/**
	 * Created lazily and shared by all three radio getters, so their buttons join one exclusive
	 * group whichever getter runs first.
	 */
	protected PButtonGroup getButtonGroup() {
		if (buttonGroup == null) {
			buttonGroup = new PButtonGroup();
		}
		return buttonGroup;
	}

	protected PRadioButton getAccountRadioButton() {
		if (accountRadioButton == null) {
			accountRadioButton = new PRadioButton();
			getButtonGroup().add(accountRadioButton);
			accountRadioButton.setText(PTranslationState.translateText("account_comments"));
			// Clicking the button that is already selected also fires this listener, but
			// rebuildCommentsPanels then finds no change and reloads nothing.
			accountRadioButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					rebuildCommentsPanels(false);
				}
			});
		}
		return accountRadioButton;
	}

	protected PRadioButton getServiceRadioButton() {
		if (serviceRadioButton == null) {
			serviceRadioButton = new PRadioButton();
			getButtonGroup().add(serviceRadioButton);
			serviceRadioButton.setText(PTranslationState.translateText("service_comments"));
			serviceRadioButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					rebuildCommentsPanels(false);
				}
			});
		}
		return serviceRadioButton;
	}

	protected PRadioButton getBothRadioButton() {
		if (bothRadioButton == null) {
			bothRadioButton = new PRadioButton();
			getButtonGroup().add(bothRadioButton);
			bothRadioButton.setText(PTranslationState.translateText("both"));
			bothRadioButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					rebuildCommentsPanels(false);
				}
			});
		}
		return bothRadioButton;
	}

	protected PComboBox getAccountCommentTypeCombo() {
		if(accountCommentTypeCombo == null) {
			// Both filter combos are filled from the same comment-type list, with alert types
			// excluded. rebuildCommentsPanels treats any selection that is not a CommentType as no
			// filter.
			accountCommentTypeCombo = PComboBox.create(BillingUtilities.getCommentTypesExcludeAlert(), PComboBox.FIRST_ELEMENT_ALL);
			accountCommentTypeCombo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent ev) {
					rebuildCommentsPanels(false);
				}
			});			
		}
		return accountCommentTypeCombo;
	}
	
	protected PComboBox getServiceCommentTypeCombo() {
		if(serviceCommentTypeCombo == null) {
			serviceCommentTypeCombo = PComboBox.create(BillingUtilities.getCommentTypesExcludeAlert(), PComboBox.FIRST_ELEMENT_ALL);
			serviceCommentTypeCombo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent ev) {
					rebuildCommentsPanels(false);
				}
			});			
		}
		return serviceCommentTypeCombo;
	}
	
	protected PSplitPane getListSplit() {
		if (listSplit == null) {
			// Vertical split: the top side holds account comments and the bottom side holds
			// service comments. Both sides are replaced on every rebuild.
			listSplit = new PSplitPane(PSplitPane.VERTICAL_SPLIT);
		}
		return listSplit;
	}


	/**
	 * Dialog content for insert: a pair of radio buttons for the comment kind, a label for
	 * validation text, a text area and a comment-type combo. insert reads the entered values
	 * through the public getters after OK.
	 */
	protected static class InsertCommentPanel extends PPanel {
		
		protected PButtonGroup insertButtonGroup;
		protected PRadioButton insertAccountRadioButton;
		protected PRadioButton insertServiceRadioButton;
		protected PComboBox commentTypeCombo;
		protected PScrollPane commentScroll;
		protected PTextArea commentArea;
		protected PLabel messageDisplay;

		/**
		 * When accountSelected is true the account kind is preselected. Otherwise the service kind
		 * is, and that includes the "both" list mode.
		 */
		public InsertCommentPanel(boolean accountSelected, boolean serviceSelected) {
			super();
			setLayout(new GridBagLayout());
			init();
			if(accountSelected) {
				getInsertAccountRadioButton().setSelected(true);
			} else {
				getInsertServiceRadioButton().setSelected(true);
			}			
			// Focus is requested as soon as the text area is added to a shown hierarchy, that is,
			// when the dialog displays it, so typing goes straight into the comment.
			getCommentArea().addAncestorListener(new AncestorListener() {
				public void ancestorRemoved(AncestorEvent ev) {
				}
				public void ancestorMoved(AncestorEvent ev) {
				}
				public void ancestorAdded(AncestorEvent ev) {
					ev.getComponent().requestFocusInWindow();
				}
			});
		}

		protected void init() {
			  
			G.makeComponent(this, G.vert(3), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.horz(3), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getInsertAccountRadioButton(), 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getInsertServiceRadioButton(), 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(3), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// The message label spans all three columns above the text area. It stays empty until
			// insert reports a missing comment.
			G.makeComponent(this, getMessageDisplayLabel(), 1, 3, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.vert(3), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// Only the comment scroll has weights here, so resizing the dialog grows the text
			// area.
			G.makeComponent(this, getCommentScroll(), 1, 5, 3, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			
			G.makeComponent(this, G.vert(3), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getCommentTypeCombo(), 1, 7, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.vert(3), 4, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(3), 4, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		
		protected PButtonGroup getInsertButtonGroup() {
			if (insertButtonGroup == null) {
				insertButtonGroup = new PButtonGroup();
			}
			return insertButtonGroup;
		}

		protected PRadioButton getInsertAccountRadioButton() {
			if (insertAccountRadioButton == null) {
				insertAccountRadioButton = new PRadioButton();
				getInsertButtonGroup().add(insertAccountRadioButton);
				insertAccountRadioButton.setText(PTranslationState.translateText("account_comment"));
			}
			return insertAccountRadioButton;
		}

		protected PRadioButton getInsertServiceRadioButton() {
			if (insertServiceRadioButton == null) {
				insertServiceRadioButton = new PRadioButton();
				getInsertButtonGroup().add(insertServiceRadioButton);
				insertServiceRadioButton.setText(PTranslationState.translateText("service_comment"));
			}
			return insertServiceRadioButton;
		}

		protected PComboBox getCommentTypeCombo() {
			if(commentTypeCombo == null) {
				// Unlike the list filters, this combo is created with FIRST_ELEMENT_NONE and
				// preselects the default comment type given by CommentsUtil.
				commentTypeCombo = PComboBox.create(BillingUtilities.getCommentTypesExcludeAlert(), PComboBox.FIRST_ELEMENT_NONE);
				commentTypeCombo.setSelectedItem(
					BillingUtilities.getCommentType(CommentsUtil.getDefaultCommentTypeId()));
			}
			return commentTypeCombo;
		}
		
		protected PLabel getMessageDisplayLabel() {
			if (messageDisplay == null) {
				messageDisplay = new PLabel();
				messageDisplay.setText("", false);
			}
			return messageDisplay;
		}
		public void setMessageDisplay(String text) {
			getMessageDisplayLabel().setText(text, false);
		}
		
		protected PScrollPane getCommentScroll() {
			if(commentScroll == null) {
				commentScroll = new PScrollPane(getCommentArea(), 
					PScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, PScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				// This 500 by 60 pixel preferred size, not the text area's row and column counts,
				// sets the visible editing area.
				commentScroll.setPreferredSize(new Dimension(500, 60));
			}
			return commentScroll;
		}
		
		protected PTextArea getCommentArea() {
			if(commentArea == null) {
				commentArea = new PTextArea(5, 200);
				commentArea.addKeyListener(new KeyAdapter() {
					public void keyTyped(KeyEvent ev) {
						// Typing Enter passes focus on to the next component in the focus order.
						if(ev.getKeyChar() == '\n') {
							commentArea.transferFocus();
						}
					}
				});
			}
			return commentArea;
		}
		
		/**
		 * Return the radio button selection for this comment. 
		 */
		public boolean isAccountComment() {
			// insert passes this value to DelUtil.insertComment. It also uses it to pick which
			// list radio to select when no list mode has been chosen yet.
			return getInsertAccountRadioButton().isSelected();
		}

		/**
		 * Return the radio button selection for this comment. 
		 */
		public boolean isServiceComment() {
			return getInsertServiceRadioButton().isSelected();
		}
		
		/**
		 * Return the selected comment type for this comment.
		 */
		public CommentType getSelectedCommentType() {
			// The cast relies on the combo holding CommentType items, and insert calls getKey on
			// the result.
			return (CommentType)getCommentTypeCombo().getSelectedItem();
		}
		
		
		/**
		 * Return the text entered into the comment area for this comment.
		 */
		public String getCommentText() {
			// insert keeps re-showing the dialog while TextUtilities.isEmpty reports this text as
			// empty.
			return getCommentArea().getText();
		}

	}

	/**
	 * One read-only row per comment, showing the date, the comment text spanning three grid rows,
	 * and the type and author labels. Comments of type key 5 also get an extra button. The
	 * components are built lazily from the CommentValue passed to the constructor.
	 */
	protected static class CommentRowPanel extends PPanel {
		
		protected CommentValue commentValue;
		protected PLabel dateLabel;
		protected PScrollPane commentScroll;
		protected PHelpArea commentArea;
		protected PLabel typeLabel;
		protected PLabel userLabel;
		protected PButton expandCommentButton;
		
		public CommentRowPanel(CommentValue cmt) {
			super();
			// Must be assigned before init, because the lazy getters that init calls read it.
			this.commentValue = cmt;
			setLayout(new GridBagLayout());
			init();
		}

		private void init() {
			G.makeComponent(this, G.vert(3), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			// A 200-pixel strut in row 0 keeps column 5, which holds the type and user labels, at
			// least that wide.
			G.makeComponent(this, G.horz(200), 5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, getDateLabel(), 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// The comment text spans rows 1 to 3 in column 3, so the type label in row 1 and the
			// user label in row 3 sit beside it in column 5.
			G.makeComponent(this, getCommentScroll(), 3, 1, 1, 3, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5), 4, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getTypeLabel(), 5, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			if (requiresExpendComment()) {
				G.makeComponent(this, G.horz(5), 6, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, getExpandCommentButton(), 7, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}			

			G.makeComponent(this, G.vert(3), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.horz(5), 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, G.horz(5), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5), 4, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getUserLabel(), 5, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			

			G.makeComponent(this, G.vert(3), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.horz(5), 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5), 4, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(3), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.vert(3), 8, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// This is the only weighted cell, in column 8. It absorbs extra width so the row's
			// content stays at the left edge.
			G.makeComponent(this, G.horz(25), 8, 7, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		
		public PLabel getDateLabel() {
			if(dateLabel == null) {
				dateLabel = new PLabel();
				dateLabel.setText(TextUtilities.formatDateMDY(commentValue.getCommentDate()), false);
			}
			return dateLabel;
		}

		public PScrollPane getCommentScroll() {
			if(commentScroll == null) {
				commentScroll = new PScrollPane(getCommentArea(), 
					PScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, PScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				// The scroll has a fixed 600 by 40 pixel size, so longer text scrolls, and text
				// over 100 characters also appears in the tooltip.
				commentScroll.setPreferredSize(new Dimension(600, 40));
				// Putting the caret at 0 keeps the scroll view at the start of the text.
				getCommentArea().setCaretPosition(0);
			}
			return commentScroll;
		}

		public PHelpArea getCommentArea() {
			if(commentArea == null) {
				commentArea = new PHelpArea();
				commentArea.setText(commentValue.getComment());
				// A tooltip is added only when the trimmed comment is longer than 100 characters.
				if(StringUtils.trimToEmpty(commentValue.getComment()).length() > 100) {
					// The text is HTML-escaped before it is wrapped in markup. Then each CR and
					// each LF is replaced by <br> separately, so "a\r\nb" becomes "a<br><br>b".
					String tipText = "<html><div style=\"background-color: " + 
						mouseoverBackground + "; color: black; border: 3px, solid, black; padding: 5px 10px 5px 10px;\">" +
						"<h5>" + 
						StringUtils.replaceEach(StringEscapeUtils.escapeHtml(commentValue.getComment()), 
								new String[] { "\r", "\n" }, new String[] { "<br>", "<br>" }) + 
						"</h5>" +
						"</div>";
					
					commentArea.setToolTipText(tipText);
					// make the mouse over popup time much longer
					ToolTipManager.sharedInstance().setDismissDelay(mouseoverTime);
					ToolTipManager.sharedInstance().registerComponent(commentArea);
				}
			}
			return commentArea;
		}

		public PLabel getTypeLabel() {
			if(typeLabel == null) {
				typeLabel = new PLabel();
				typeLabel.setWrapping(false);
				CommentType ct = BillingUtilities.getCommentType(commentValue.getCommentType());
				if (ct != null) {
					// If the type key resolves to no CommentType, the label is left blank rather
					// than failing.
					typeLabel.setText("<html><font size=\"-2\"><b>" + ct.toString() + "</font></b>", false);
				}

				typeLabel.setPreferredSize(new Dimension(200, 20));
			}
			return typeLabel;
		}

		public PLabel getUserLabel() {
			if(userLabel == null) {
				userLabel = new PLabel();
				PUser cu = SecurityUtilities.getUser(commentValue.getUpdatedBy(), true);
				// The author is looked up from updatedBy. If no user is returned, the label stays
				// blank.
				if (cu != null) {
					userLabel.setText("<html><font size=\"-2\"><i>" + cu.getUserFullName() + "</font></i>", false);
				}

				userLabel.setPreferredSize(new Dimension(200, 20));
			}
			return userLabel;
		}

		public boolean requiresExpendComment(){
			// Only comments whose type key is 5 get the expand button.
			if (this.commentValue.getCommentType().intValue() != 5)
				return false;
			return true;
		}

		public PButton getExpandCommentButton(){
			if (expandCommentButton == null){
				try{
				expandCommentButton = new PButton();
				Image image = ImageUtilities.blockingLoad("/images/About16.gif");
				expandCommentButton.setIcon(new ImageIcon(image));
				expandCommentButton.setBorder(null);
				}catch(NullPointerException ex){}
				expandCommentButton.addActionListener( new ActionListener(){
					public void actionPerformed(ActionEvent ae){
						// Opens a ticket popup for a Comment built from this row's CommentValue.
						TicketUtils.doSingleTicketPopup(new Comment (commentValue));					
					}
				});
			}
			return expandCommentButton;
		}
	}
	
	/**
	 * The ManagedDisplayPanel hooks are left empty. All setup happens in the constructor and in
	 * rebuildCommentsPanels.
	 */
	@Override
	protected void initState() {
	}

	@Override
	protected void initFields() {
	}

	@Override
	protected void setDisplayPanel() {
	}

	/**
	 * No manager panel is supplied, so callers get null.
	 */
	@Override
	protected PPanel getManagerPanel() {
		return null;
	}
	
	/**
	 * Shows the add-comment dialog, saves the comment through DelUtil for the currently selected
	 * customer, and then forces the lists to reload.
	 */
	public void insert() {

		boolean complete = false;
		// One panel instance is reused across retries, so the text and type already entered
		// survive when the dialog is shown again after a validation message.
		InsertCommentPanel pnl = new InsertCommentPanel(accountSelected, serviceSelected);
		while(!complete) {
			// Any result other than OK or CANCEL leaves complete false, so the same panel is shown
			// again.
			int confirm = POptionPane.showConfirmDialog(
				DesktopUtilities.getDesktopPane(), pnl, PTranslationState.translateText("add_comment"), 
				POptionPane.OK_CANCEL_OPTION, POptionPane.QUESTION_MESSAGE);
			
			if (confirm == POptionPane.OK_OPTION) {
				// Empty text puts a translated message in the panel and reopens the dialog instead
				// of saving.
				if(TextUtilities.isEmpty(pnl.getCommentText())) {
					pnl.setMessageDisplay(PTranslationState.translateText("comment_is_required"));
					continue;
				}
				DebugUtilities.debugln("insert comment type = " 
					+ pnl.getSelectedCommentType() + " text> " + pnl.getCommentText());
				
				// The customer comes from CusUtil.getNSelected(), the same source
				// rebuildCommentsPanels queries, so the new comment belongs to the customer whose
				// lists are shown.
				CustomerSearchValue csv = CusUtil.getNSelected().getCustomerSearchValue();
				DelUtil.insertComment(csv, 
					pnl.isAccountComment(), pnl.getSelectedCommentType().getKey(), pnl.getCommentText());

				// If no list mode has been chosen yet, the radio matching the new comment's kind
				// is selected. setSelected does not fire action listeners, so the forced rebuild
				// below is what picks up that selection.
				if(!accountSelected && !serviceSelected && !bothSelected) {
					if(pnl.isAccountComment()) {
						getAccountRadioButton().setSelected(true);
					} else {
						getServiceRadioButton().setSelected(true);
					}
				}
				// The rebuild is forced because the stored comments changed even when the
				// selection did not.
				rebuildCommentsPanels(true);
				complete = true;
			} else if (confirm == POptionPane.CANCEL_OPTION) {
				complete = true;
			}
		}
	}

	public int getFunctionsAllowed() {
		return 2;
	}
	
	/**
	 * Compares the radios and combos with the cached fields and updates the cache. It reloads the
	 * lists when anything changed or when forceRebuild is true. For example, after switching from
	 * the account mode to the both mode, accountSelected and bothSelected both change and the
	 * lists rebuild.
	 */
	protected void rebuildCommentsPanels(boolean forceRebuild) {
		boolean rebuild = forceRebuild;
		
		// Each of the three radio checks sets rebuild on a change in either direction and then
		// stores the live value. All three checks run even after one sets rebuild, so the cache
		// never falls behind the controls.
		if (getAccountRadioButton().isSelected() && !accountSelected) {
			rebuild = true;
		} else if (!getAccountRadioButton().isSelected() && accountSelected) {
			rebuild = true;
		}
		accountSelected = getAccountRadioButton().isSelected();

		if (getServiceRadioButton().isSelected() && !serviceSelected) {
			rebuild = true;
		} else if (!getServiceRadioButton().isSelected() && serviceSelected) {
			rebuild = true;
		}
		serviceSelected = getServiceRadioButton().isSelected();

		if (getBothRadioButton().isSelected() && !bothSelected) {
			rebuild = true;
		} else if (!getBothRadioButton().isSelected() && bothSelected) {
			rebuild = true;
		}
		bothSelected = getBothRadioButton().isSelected();
		
		// Example: moving the account combo from key 3 to key 7 rebuilds and caches 7. Moving from
		// 7 to an entry that is not a CommentType rebuilds and caches -1. Selecting 7 again while
		// 7 is cached changes nothing.
		Object selObj = getAccountCommentTypeCombo().getSelectedItem();
		if(selObj instanceof CommentType) {
			// The first real type chosen after the -1 sentinel always triggers a rebuild.
			if(accountCommentTypeSelected < 0L) {
				rebuild = true;
				accountCommentTypeSelected = ((CommentType)selObj).getKey();
			} else if(accountCommentTypeSelected.intValue() != ((CommentType)selObj).getKey().intValue()) {
				rebuild = true;
				accountCommentTypeSelected = ((CommentType)selObj).getKey();
			}
		} else {
			if(accountCommentTypeSelected >= 0) {
				rebuild = true;
				accountCommentTypeSelected = -1;
			}
		}
		
		// The service combo follows the same rules as the account combo, applied to the service
		// filter.
		selObj = getServiceCommentTypeCombo().getSelectedItem();
		
		DebugUtilities.debugln(" combo selected item = " + selObj.getClass().getName() + " old type = " + serviceCommentTypeSelected);
		
		if(selObj instanceof CommentType) {
			DebugUtilities.debugln(" combo selected item is type = " + ((CommentType)selObj).getKey());
			if(serviceCommentTypeSelected < 0L) {
				rebuild = true;
				serviceCommentTypeSelected = ((CommentType)selObj).getKey();
			} else if(serviceCommentTypeSelected.intValue() != ((CommentType)selObj).getKey().intValue()) {
				rebuild = true;
				serviceCommentTypeSelected = ((CommentType)selObj).getKey();
			}
			DebugUtilities.debugln(" combo selected item is type after - rebuild = " + rebuild + " old type = " + serviceCommentTypeSelected);
		} else {
			if(serviceCommentTypeSelected >= 0) {
				rebuild = true;
				serviceCommentTypeSelected = -1;
			}
		}
		
		if(rebuild) {
			
			// Both sides are cleared first, so a side that is not rebuilt below shows an empty
			// panel rather than its previous list.
			getListSplit().setTopComponent(new PPanel());
			getListSplit().setBottomComponent(new PPanel());
			
			PPanel accountPanel = null;
			PPanel servicePanel = null;
			
			// The account list is built in the account mode and in the both mode.
			if(accountSelected || bothSelected) {
				// account comments 
				accountPanel = new PPanel();
				accountPanel.setLayout(new BoxLayout(accountPanel, BoxLayout.Y_AXIS));
				List<CommentValue> accountComments = null;
				// Only a positive cached key filters the query. The -1 sentinel passes null as the
				// type.
				if(accountCommentTypeSelected > 0) {
					accountComments = CommentsUtil.
						getAccountComments(CusUtil.getNSelected().getCustomerSearchValue(), accountCommentTypeSelected, true);
				} else {
					accountComments = CommentsUtil.
					getAccountComments(CusUtil.getNSelected().getCustomerSearchValue(), null, true);
				}
				// An 11-pixel strut at the top and a 300-pixel strut at the end pad the vertical
				// BoxLayout column of rows.
				accountPanel.add(Box.createVerticalStrut(11));
				for(CommentValue cmt : accountComments) {
					accountPanel.add(new CommentRowPanel(cmt));
				}
				accountPanel.add(Box.createVerticalStrut(300));
			}
			if(serviceSelected || bothSelected) {
				// service comments
				servicePanel = new PPanel();
				servicePanel.setLayout(new BoxLayout(servicePanel, BoxLayout.Y_AXIS));
				List<CommentValue> serviceComments = null;
				if(serviceCommentTypeSelected > 0) {
					serviceComments = CommentsUtil.
						getServiceComments(CusUtil.getNSelected().getCustomerSearchValue(), serviceCommentTypeSelected);
				} else {
					serviceComments = CommentsUtil.
						getServiceComments(CusUtil.getNSelected().getCustomerSearchValue(), null);
				}
				servicePanel.add(Box.createVerticalStrut(11));
				for(CommentValue cmt : serviceComments) {
					servicePanel.add(new CommentRowPanel(cmt));
				}
				servicePanel.add(Box.createVerticalStrut(300));
			} 
			
			if(accountPanel != null) {
				PScrollPane scroll = new PScrollPane(accountPanel, 
					PScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, PScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				getListSplit().setTopComponent(scroll);
				// Scrolls the new list back to its top.
				scroll.scrollRectToVisible(new Rectangle(0, 0, 1, 1));
			}
			if(servicePanel != null) {
				PScrollPane scroll = new PScrollPane(servicePanel, 
					PScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, PScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				getListSplit().setBottomComponent(scroll);
				scroll.scrollRectToVisible(new Rectangle(0, 0, 1, 1));
			}
			// When both lists show, 0.4 gives the account list 40 percent of the height. With only
			// one list, 1.0 gives all the space to the top side and 0.0 gives it all to the
			// bottom. With no mode selected, both sides stay empty and the divider is left where
			// it was.
			if(accountPanel != null && servicePanel != null) {
				getListSplit().setDividerLocation(0.4);
			} else {
				if(accountPanel != null) {
					getListSplit().setDividerLocation(1.0);
				}
				if(servicePanel != null) {
					getListSplit().setDividerLocation(0.0);
				}
			}
		}
	}

}
