/*
 * Shows a warning dialog whose content is a statement beside a toggle button; the toggle swaps in
 * username and password fields for an override login. A caller sets message, title,
 * attribute_statement and userGroup, then calls init to build the buttons, card, option pane and
 * dialog, then calls showDialog. OK, by click or by releasing Enter, runs logicPath, which reads
 * the responses of the card on top. With the toggle off it closes as a cancel. With both fields
 * filled it checks the pair against userGroup: on success it sets validOverride, runs
 * overrideAction and closes; on failure it clears the fields. Cancel closes without setting the
 * flag.
 */
package com.valvirio.swing.dialog;

import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPasswordField;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class GenericOverrideStateDialog {
  /**
   * Pixels added to the dialog's width and height by the single internalResize call in init.
   */
  protected int internalResizeW = 25;
  protected int internalResizeH = 25;

  /**
   * Sizes passed for spacing in the statement view's layout.
   */
  protected int statementHorzStrut = 350;
  protected int statementVertStrut = 25;

  public static final int DIALOGHEIGHT = 0;
  
  /**
   * Keys of the PMapEntry responses; logicPath compares against the literals 0, 1 and 2, so these
   * values must stay the same.
   */
  public static final int EMPTY_RESPONSE = 0;
  public static final int CANCEL_RESPONSE = 1;
  public static final int OVERRIDE_RESPONSE = 2;

  protected JFrame app = null;
  protected JDialog dialog = null;
  protected Container dialogComponent = null;
  protected JOptionPane pane = null;
  protected PButton cancel = null;
  protected PButton ok = null;

  protected String message = null;
  protected String attribute_statement = null;
  protected String title = null;
  protected String userGroup = null;

  /**
   * Becomes true only after a verified override, so callers can read isValidOverride once
   * showDialog returns.
   */
  private boolean validOverride = false;
  
  private String overrideUsername = null;
  private String overridePassword = null;

  protected CardPanel cardPanel = null;
  
  /**
   * Recorded when the override view is first opened; internalResize uses it as its base once it is
   * set.
   */
  protected Dimension originalDimension = null;
  
	public GenericOverrideStateDialog() {
	}
	
	/**
	 * dialog exists only between init and dismissal, so init must run first. Because createDialog
	 * builds a modal dialog, this call blocks until dismissDialog hides it.
	 */
	public void showDialog() {
    dialog.setVisible(true);
	}

  /**
   * message and title are read here, and attribute_statement when StatementPanel is built, so
   * their setters must be called before init.
   */
  protected void init() {
    // ok and cancel must exist before QueryPanel is built below, since its OKCancelPanel places
    // them.
    ok = new PButton(PTranslationState.translateText("ok"));
    ok.addActionListener (new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        logicPath();
      }
    });
    // Releasing Enter while ok has focus runs logicPath, the same as a click.
    ok.addKeyListener (new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
          logicPath();
      }
    });
    cancel = new PButton(PTranslationState.translateText("cancel"));
    cancel.addActionListener (new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        cancelDialog();
      }
    });
    // Releasing Enter while cancel has focus closes the dialog, the same as a click.
    cancel.addKeyListener (new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
          cancelDialog();
      }
    });
    
	  cardPanel = new CardPanel();

	  // Passing the panel as the JOptionPane's only option puts it where the pane's own buttons
	  // would go, so the only OK and Cancel are those in OKCancelPanel.
	  Object[] array = { new QueryPanel(cardPanel) };

  	pane = new JOptionPane(message, JOptionPane.WARNING_MESSAGE, JOptionPane.OK_CANCEL_OPTION, null, array);
  	dialog = pane.createDialog(app, title); 
  	dialogComponent = (Container) dialog; 
  	
    // Makes card 1 the one logicPath reads.
    cardPanel.reRequestFocus(1);
    
    // Grows the dialog's current size by 25 pixels each way; for example, 400x200 becomes 425x225.
    internalResize(DIALOGHEIGHT,internalResizeW,internalResizeH);
  }
	public boolean isValidOverride() {
	  return validOverride;
	}
	private void setValidOverride(boolean state) {
	  validOverride = state;
	}
	/**
	 * Hook run after a verified override and before the dialog closes; empty here, for subclasses
	 * to fill.
	 */
	protected void overrideAction() {}
  /**sets the orignal dimension
     <p>
  */
  public void setOriginalDimension() {
    originalDimension = dialogComponent.getSize();
  }
  /**
   * aspect is not read. The base is originalDimension when set, otherwise the current size, and
   * the new size is base plus width and height.
   */
  private void internalResize(int aspect, int width, int height) {
    int h, w;
    Dimension d = originalDimension;
    if (d == null) {
      d = dialogComponent.getSize();
    }
    h = d.height;
    w = d.width;
    h += height;
    w += width;
    dialogComponent.setSize(new Dimension(w,h));
  }
  /**verifys the username and password pair
     <p>
  */
  public boolean verifyUserPass(String user, String pass) {
    DebugUtilities.debugln("verifying user/pass");
    if (UsersUtilities.isMember(user, pass, userGroup)) {
      return true;
    }
    else {
      DebugUtilities.debugln("try again.....");
      return false;
    }
  }

  public void cancelDialog() {
    dismissDialog();
  }
	/**
	 * Afterwards dialog is null, so showing the dialog again needs a new init.
	 */
	private void dismissDialog() {
    dialogComponent.setVisible(false);
    dialogComponent = null;
    dialog = null;
    System.gc();
	}

  /**
   * The top card's primary key picks the outcome. Key 1 closes as a cancel; key 2 together with a
   * key-2 secondary verifies the username and password; key 0 leaves the dialog open. For example,
   * with the login view open, a filled username and an empty password give key 0, so nothing
   * happens.
   */
  public void logicPath() {
    PMapEntry entry = null;
    PMapEntry secondaryEntry = null;
    String secondaryEntryText = null;
    IndexedResponse ir = null;
    if (cardPanel != null) {
      ir = cardPanel.get();
    }

    if (ir != null) {
      entry = ir.getResponse();
      secondaryEntry = ir.getSecondaryResponse();
      if (secondaryEntry != null) {
        secondaryEntryText = (String)secondaryEntry.getValue();
        DebugUtilities.debugln("secondary response received");
      }
    }

	    //	Just cancel action
    if (entry != null && ((Integer) entry.getKey()).intValue() == 1) {
      cancelDialog();
    }
    
      //  Override action taken.
    else if (
              entry != null && secondaryEntry != null
      	   && ((Integer) entry.getKey()).intValue() == 2
      	   && ((Integer) secondaryEntry.getKey()).intValue() == 2
      ) {
      // The flag is set before the hook runs, so overrideAction can rely on isValidOverride.
      if (verifyUserPass((String)entry.getValue(), secondaryEntryText)){
        setValidOverride(true);
        overrideAction();
        dismissDialog();
      }
      else {
        DebugUtilities.debugln("Override not valid...");
        // The card clears both fields and puts focus back on the username, so the user can retry
        // without reopening the dialog.
        ir.overrideNotValid();
      }
    }

    else if (entry != null && ((Integer) entry.getKey()).intValue() == 0) {
      DebugUtilities.debugln("nothing yet....");
    }
  }

	protected class QueryPanel extends PPanel {
			public QueryPanel(CardPanel cardPanel) {
				super(new GridBagLayout());
				//	X-AXIS STRUTS
				G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, cardPanel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH);
				//	Y-AXIS STRUTS
				G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, new OKCancelPanel(), 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.horz(11), 4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(11), 4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
		}

  /**
   * Holds a single card, StatementPanel, under the name "1". put shows a card and makes it the one
   * get returns; reRequestFocus changes only what get returns.
   */
  protected class CardPanel extends PPanel {
    CardLayout cardLayout = null;
    IndexedResponse onTop = null;
    Map<Integer,PPanel> cardPanels = null;
	  public CardPanel() {
	    super(new CardLayout());
	    cardLayout = (CardLayout)getLayout();
	    cardPanels = new HashMap<Integer,PPanel>();
	    PPanel panel = null;
	    int ndx = 1;
      panel = new StatementPanel(ndx);
      cardPanels.put(new Integer(ndx),panel);
      add(panel,ndx+"");
      put(1);
	  }
	  public void put(int index) {
	    cardLayout.show(this,index+"");
	    onTop = (IndexedResponse)cardPanels.get(new Integer(index));
	  }
    public void reRequestFocus(int index) {
      onTop = (IndexedResponse)cardPanels.get(new Integer(index));
    }
		public IndexedResponse get() {
		  return onTop;
		}
	}

  /**
   * The card logicPath reads; its answers depend on the toggle button's current icon and on the
   * two login fields.
   */
  protected class StatementPanel extends PPanel implements IndexedResponse {
    int index = -1;
    PLabel upperLabel = null;
    PButton overrideButton = null;
    PButton reGenButton = null;
    PSplitPane splitPane = null;
    InnerQuery innerQuery = null;
    InnerOverride innerOverride = null;
    ImageIcon buttonOff = null;
    ImageIcon buttonOn = null;
    PTextField ovrUsername = null;
    PPasswordField ovrPassword = null;

	  public StatementPanel(int index) {
	    super(new BorderLayout());
	    this.index=index;
	    init();
	    lay();
	  }
	  private void init() {
      // The label is built from attribute_statement, so that value must be set before this
      // constructor runs.
      upperLabel = PLabel.getInstance(attribute_statement);
    }
	  private void lay() {
	      layQuery(upperLabel);
		}
	  private void layQuery(Component topLabel) {
		  innerQuery = new InnerQuery(topLabel);
      innerOverride = new InnerOverride(innerQuery);

      // The left side holds the toggle button; the right side starts as the statement and is
      // swapped for the login fields by the toggle.
      splitPane = new PSplitPane();
      splitPane.setLeftComponent(new OverridePanel());
      splitPane.setRightComponent(innerQuery);
      splitPane.setDividerSize(0);
      splitPane.setDividerLocation(10);
      splitPane.setBorder(null);
      add("Center", splitPane);
		}

		class OverridePanel extends PPanel {
			public OverridePanel() {
			  super(new BorderLayout());
        overrideButton = new PButton();
        reGenButton = new PButton();
        // If loading throws NullPointerException, buttonOff stays null and the button gets no
        // icon; its null icon then equals buttonOff, so getResponse treats it as off.
        try {
          Image image = ImageUtilities.blockingLoad("/images/user.gif");
          buttonOff = new ImageIcon(image);
          overrideButton.setIcon(buttonOff);
          image = ImageUtilities.blockingLoad("/images/redball.gif");
          buttonOn = new ImageIcon(image);
        }
        catch(NullPointerException npe) {
        }
        overrideButton.setBorder(null);
        overrideButton.addActionListener (new ActionListener() {
          public void actionPerformed(ActionEvent ae) {
            // The identity of the icon is the toggle state: buttonOff means the statement view and
            // buttonOn means the login view.
            if (overrideButton.getIcon() == buttonOff) {
              DebugUtilities.debugln("Override 2 : buttonOff.......");
              // Only the first opening records the size, so later toggles keep the size from
              // before any override view was shown.
              if (originalDimension == null) {
                setOriginalDimension();
              }
              overrideButton.setIcon(buttonOn);
              reGenButton.setEnabled(false);
              splitPane.setRightComponent(innerOverride);
              splitPane.setDividerLocation(15);
            }
            else if (overrideButton.getIcon() == buttonOn) {
              DebugUtilities.debugln("Override 2 : buttonOn.......");
              overrideButton.setIcon(buttonOff);
              reGenButton.setEnabled(true);
              splitPane.setRightComponent(innerQuery);
              splitPane.setDividerLocation(15);

            }
          overrideButton.setBorder(null);
          }
        });

        add("North",new OverrideButtonPanel());
			}
		}
		class OverrideButtonPanel extends PPanel {
			public OverrideButtonPanel() {
	      super(new GridBagLayout());
	      G.makeComponent(this, G.horz(2), 0, 0, 1, 1, 7.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	      G.makeComponent(this, G.vert(2), 0, 0, 1, 1, 7.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	      G.makeComponent(this, G.horz(11), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, overrideButton, 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH);
			}
		}

		class InnerQuery extends PPanel {
     Component topLabel = null;
		 public InnerQuery(Component topLabel) {
			super(new GridBagLayout());
      this.topLabel = topLabel;
			layQuery();
			}
      private void layQuery() {
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(statementHorzStrut), 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(statementVertStrut), 0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, topLabel, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(this, G.horz(11), 6, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 6, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
		}
		class InnerOverride extends PPanel {
			public InnerOverride(InnerQuery query) {
			 super(new GridBagLayout());
			 init();
			 layQuery();
			}
      private void init() {
	      ovrUsername = new PTextField();
	      ovrUsername.setMinimalSize(true);
	      ovrPassword = new PPasswordField();
	      // Enter typed in the password field moves focus to OK, where releasing Enter runs
	      // logicPath.
	      ovrPassword.addKeyListener(new KeyAdapter(){
	        public void keyTyped(KeyEvent ev) {
	          if (ev.getKeyChar() == '\n') {
	            ok.requestFocus();
	          }
	        }
	      });
      }
      private void layQuery() {
        PLabel userL = PLabel.getInstance("override_login");
        PLabel passL = PLabel.getInstance("password");
        // Horizontal Struts
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(250), 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, userL, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, ovrUsername, 5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

        G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, passL, 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, ovrPassword, 5, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

        G.makeComponent(this, G.horz(11), 6, 10, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 6, 10, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
		}
    public int getIndex() {
      return index;
    }
		/**
		 * Returns key 1 when the toggle is off, key 2 with the username when it is on and both
		 * fields are filled, and key 0 otherwise.
		 */
		public PMapEntry getResponse() {
      if (overrideButton.getIcon() == buttonOff) {
        DebugUtilities.debugln("Override 1 : buttonOff.......");
        return new PMapEntry(new Integer(CANCEL_RESPONSE),"");
      }
      if (overrideButton.getIcon() == buttonOn &&
          ovrUsername != null &&
          ovrPassword != null &&
          !TextUtilities.isEmpty(ovrUsername.getText()) &&
          !TextUtilities.isEmpty(ovrPassword.getText())
         ) {
        return new PMapEntry(new Integer(OVERRIDE_RESPONSE),ovrUsername.getText());
      }
      return new PMapEntry(new Integer(EMPTY_RESPONSE),"");
		}
		/**
		 * Repeats getResponse's override test and carries the password; the null returned
		 * otherwise makes logicPath skip verification.
		 */
		public PMapEntry getSecondaryResponse() {
      if (overrideButton.getIcon() == buttonOn &&
          ovrUsername != null &&
          ovrPassword != null &&
          !TextUtilities.isEmpty(ovrUsername.getText()) &&
          !TextUtilities.isEmpty(ovrPassword.getText())
         ) {
        return new PMapEntry(new Integer(OVERRIDE_RESPONSE),ovrPassword.getText());
      }
      return null;
    }
		/**
		 * Called by logicPath after a failed verification; it clears both fields and puts focus
		 * back on the username.
		 */
		public void overrideNotValid() {
      ovrUsername.setText("");
      ovrPassword.setText("");
      ovrUsername.requestFocus();
		}
	}

	/**
	 * Places the shared ok and cancel buttons, so it must be built after init has created them.
	 */
	protected class OKCancelPanel extends PPanel {
	  public OKCancelPanel() {
      super(new GridBagLayout());
      G.makeComponent(this, ok, 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.horz(11), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, cancel, 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	  }
	}

	public void setAttribute_statement(String attribute_statement) {
	  this.attribute_statement = attribute_statement;
	}
	public void setMessage(String message) {
	  this.message = message;
	}
	public void setTitle(String title) {
	  this.title = title;
	}
  public void setUserGroup(String userGroup) {
    this.userGroup = userGroup;
  }
	protected String getOverridePassword() {
	  return overridePassword;
	}
	protected String getOverrideUsername() {
	  return overrideUsername;
	}

  interface IndexedResponse {
    int getIndex();
    PMapEntry getResponse();
    PMapEntry getSecondaryResponse();
    void overrideNotValid();
  }
}
