/*
 * Builds option-pane dialogs whose OK and Cancel buttons start threads supplied by the caller.
 * Each constructor wires the two button listeners first, then hands a title, a display object and
 * the content list to displayDialog. displayDialog creates the JDialog, stores it in the dialog
 * field that the listeners later close, and shows it; the delayed constructor instead keeps those
 * three values for doDelayedDisplay. In the content dialogs OK goes through closeWhenEnded, and
 * Cancel starts its thread and waits for the OK thread before closing. The dialog, the two
 * buttons, showCancel and dialogType are shared by the listeners, the inner panels and
 * displayDialog.
 */
package com.valvirio.app.dialogfactory;

import com.valvirio.data.PDataElement;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.KVScrollPane;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ComponentUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.SurfaceUtilities;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameEvent;

public class PDialog
{
	/**
	 * Dialog type codes. Only the message constructor stores its type in dialogType, which
	 * otherwise keeps 0, so only there can ERROR pick the error message type and hide Cancel.
	 */
	public static final int EDIT = 1;
	public static final int DELETE = 2;
	public static final int RETRIVE = 3;
	public static final int INSERTEDIT = 4;
	public static final int ERROR = 5;
	
	/**
	 * Created in displayDialog; every listener that hides or disposes it relies on displayDialog
	 * having already run.
	 */
	protected JDialog dialog;
	
	/**
	 * Shared by the listeners and OKCancelPanel, and made the root pane's default button, so Enter
	 * presses it.
	 */
	protected PButton ok = new PButton(PTranslationState.translateText("ok"));
	protected PButton cancel = new PButton(PTranslationState.translateText("cancel"));
	
	/**
	 * Read when OKCancelPanel is built inside displayDialog, so it must be settled before display;
	 * only the ERROR type sets it false.
	 */
	protected boolean showCancel = true;
	protected int dialogType = 0;
	
	/**
	 * Filled only by the delayed constructor; doDelayedDisplay does nothing while any of the three
	 * is null.
	 */
	protected String delayedTitle = null;
	protected Object delayedDisplay = null;
	protected List<DialogTextEntity> delayedContent = null;
	
	/*
	 * Builds the dialog content now; it is shown later by doDelayedDisplay.
	 */
	public PDialog(boolean delayedDialog, String title, final List<DialogTextEntity> content, final Thread okThread, final Thread cancelThread)
	{
		showCancel = true;
		ok.addActionListener
			(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
		  	{	
				// A Thread can be started only once, so each button works once per dialog.
				closeWhenEnded(okThread);
				
		  	}
		});
		
		cancel.addActionListener
			(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
		  	{	
				// Cancel starts its own thread, then blocks the event thread in 100 ms polls until
				// okThread is not alive. If OK was never pressed, the unstarted okThread is not
				// alive and the dialog closes at once.
				cancelThread.start();
				while (okThread.isAlive())
				{
			 		try
					{
			 			Thread.sleep(100);
					} 
			  		catch (InterruptedException ie)
					{
			  			ExceptionUtilities.handleException(ie);
					}
				}
				dialog.setVisible(false);
				dialog.dispose();
				
		  	}
		});
		
        // Content is laid out here, inside a scroll pane, although the dialog appears only when
        // doDelayedDisplay is called.
        MsgPanel qPanel = new MsgPanel(ComponentUtilities.getComponentArray(content));
        
        PScrollPane psp = new PScrollPane(qPanel);
        
        delayedTitle = title;
        delayedDisplay = psp;
        delayedContent = content;
	}
	
	public void doDelayedDisplay()
	{
		if (delayedTitle == null || delayedDisplay == null || delayedContent == null)
			return;
		
		displayDialog(delayedTitle, delayedDisplay, delayedContent);
	}
	
	/**
	 * Same button wiring as the delayed constructor, but displayDialog runs last, so both
	 * listeners exist before the dialog shows.
	 */
	public PDialog(String title, final List<DialogTextEntity> content, final Thread okThread, final Thread cancelThread)
	{
		showCancel = true;
		ok.addActionListener
			(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
		  	{	
				closeWhenEnded(okThread);
				
		  	}
		});
		
		cancel.addActionListener
			(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
		  	{	
				cancelThread.start();
				while (okThread.isAlive())
				{
			 		try
					{
			 			Thread.sleep(100);
					} 
			  		catch (InterruptedException ie)
					{
			  			ExceptionUtilities.handleException(ie);
					}
				}
				dialog.setVisible(false);
				dialog.dispose();
				
		  	}
		});
		
        MsgPanel qPanel = new MsgPanel(ComponentUtilities.getComponentArray(content));
        
        PScrollPane psp = new PScrollPane(qPanel);
        
		displayDialog(title, psp, content);
	}
	
	/**
	 * The dialogType parameter is not copied to the field, so displayDialog always shows a
	 * question-type pane for these dialogs.
	 */
	public PDialog (final int dialogType, String title, final List<DialogTextEntity> content, boolean findDuplicates, int testIndex, final Thread okThread, final Thread cancelThread)
	{	
		showCancel = true;
		
		// EDIT snapshots old values before the dialog opens; Cancel calls restoreContent for the
		// same type.
		if (dialogType == PDialog.EDIT)
			ComponentUtilities.setOldValues(content);
		
		// If isReadOnly refuses, no listeners are added and no dialog is shown, so the caller's
		// threads never start.
		if (!isReadOnly(content, dialogType))
		{ 		
	        ok.addActionListener(new ActionListener(){	
		         public void actionPerformed(ActionEvent ae)
		         {
		        	 
		        	// Checked again at click time: except for INSERTEDIT, a read-only data element
		        	// makes OK do nothing and leaves the dialog open; as in isReadOnly, content
		        	// without a data element counts as writable.
		        	PDataElement pde = (PDataElement)ComponentUtilities.getData(content);
		        	if (dialogType != PDialog.INSERTEDIT && pde != null && pde.isReadOnly())
		        		return;
		           
					// DELETE closes without checking required fields. Every other type closes only
					// when testRequired returns true; otherwise the dialog stays open.
					if (dialogType == PDialog.DELETE || ComponentUtilities.testRequired(content))
					{	
						closeWhenEnded(okThread);
					}
		         }
	        });
	        
	        cancel.addActionListener(new ActionListener(){	
	            public void actionPerformed(ActionEvent ae)
	            {
	            	// EDIT content is restored before cancelThread starts, so that thread always
	            	// runs after the restore.
	            	if ( dialogType == PDialog.EDIT )
	            		ComponentUtilities.restoreContent(content);
	            	
	            	cancelThread.start();
	            	while(okThread.isAlive())
					{
	            		try
						{
	            			Thread.sleep(100);
						} 
	            		catch (InterruptedException ie)
						{
	            			ExceptionUtilities.handleException(ie);
						} 						
					}
	            	dialog.setVisible(false);
	            	dialog.dispose();
	            }
	        });
	    
	        // The component array itself is the message, without MsgPanel or a scroll pane;
	        // JOptionPane shows the array's elements one under another.
	        displayDialog(title, ComponentUtilities.getComponentArray(content), content);
		}
		
	}
	 
	/**
	 * For a plain message, null threads are allowed. OK and Cancel close the dialog first and then
	 * start their thread, without waiting for it.
	 */
	public PDialog(final int dialogType, String title, final Object message, final Thread okThread, final Thread cancelThread)
	{
		this.dialogType = dialogType;
		if ( dialogType == PDialog.ERROR )
			showCancel = false;
		else if ( dialogType == PDialog.EDIT )
			showCancel = true;
		
		ok.addActionListener(new ActionListener(){	
	         public void actionPerformed(ActionEvent ae){
	        	dialog.setVisible(false);
				dialog.dispose();
				if (okThread != null) 
					okThread.start();
            }
        });
		// With showCancel false the button gets no listener, and OKCancelPanel leaves it out.
		if ( showCancel )
			cancel.addActionListener(new ActionListener(){	
	            public void actionPerformed(ActionEvent ae){
	            	dialog.setVisible(false);
					dialog.dispose();
					if (cancelThread != null)
						cancelThread.start();
	            }
	        });
		
		Object dispMessage;
		// The message must be a String, shown as a label, or a Component, which is wrapped in a
		// scroll pane; anything else fails the cast.
		if (message instanceof String)
			dispMessage = PLabel.getInstance((String)message);
		else
			dispMessage = new PScrollPane((Component)message);
        
		// Null content leaves no first component to focus.
		displayDialog(title, dispMessage, null);
	}
	
	private void displayDialog(String title, Object display, List<DialogTextEntity> content)
	{		
		// The surface object is captured before showing so that it can be put back if none is left
		// afterwards.
		SurfaceObject so_begin = SurfaceUtilities.get();
		int messageType;
		if (dialogType == PDialog.ERROR)
			messageType = JOptionPane.ERROR_MESSAGE;
		else
			messageType = JOptionPane.QUESTION_MESSAGE;
        
		// The panel is the only option, so the pane shows the ok and cancel buttons instead of its
		// own.
		Object[] opts = { new OKCancelPanel() };
		
		POptionPane optionPane = new POptionPane(display, messageType, JOptionPane.CANCEL_OPTION, null, opts);
        
		dialog = optionPane.createDialog(DesktopUtilities.getDesktopPane(), title);
		dialog.getRootPane().setDefaultButton(ok);
		LAFUtilities.setOrientation(dialog);
		
		dialog.addWindowListener(new WindowAdapter()
                                 {
                                     public void windowOpened(InternalFrameEvent ev)
                                     {
                                    	 Component cmpt = ComponentUtilities.getFirstComponent(content);
                                    	 if (cmpt != null)
                                    		 cmpt.requestFocus();
                                     }
                                 });
		dialog.setVisible(true);
		// Only a null surface object after display triggers the reset; a different non-null one is
		// left as it is.
		SurfaceObject so_end = SurfaceUtilities.get();
		if (so_end == null)
			SurfaceUtilities.reset(so_begin);
	}
	
	public static PDialog getDelayedQueryDialog(String title, final List<DialogTextEntity> content, final Thread okThread, final Thread cancelThread)
	{
		return (new PDialog(true, title, content, okThread, cancelThread));
	}
	
	public static PDialog getQueryDialog(String title, final List<DialogTextEntity> content, final Thread okThread, final Thread cancelThread)
	{
		return (new PDialog(title, content, okThread, cancelThread));
	}
	
	public static PDialog getValidationDialog(String title, final String message, final Thread okThread, final Thread cancelThread)
	{
		// ERROR type, so the dialog has OK only and uses the error message type.
		return (new PDialog(PDialog.ERROR, title, message, okThread, cancelThread));
	}
	
	class MsgPanel extends PPanel
	{	
		public MsgPanel(Component[] content)
		{	
			super(new GridBagLayout());
		           
	        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, G.horz(11), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        
	        int row = 0;
	        
	        for(int x=0; content.length > x; x++)
	        {
	        	Component obj = content[x];
	        	if (obj instanceof PTextArea)
	        		((PTextArea)obj).setBorder(new PTextField().getBorder()); // get PTF border to make it look nice 
	        	
	        	int strutSiz;
	        	if (obj instanceof PLabel)
	        		strutSiz = 11;
	        	else if (obj instanceof KVScrollPane)
	        		strutSiz = 55;
	        	else
	        		strutSiz = 30;
	        	
	        	// Both calls use the same row, and the post-increment in the second moves on to
	        	// the next row. Three entries fill rows 0 to 2, and the closing call after the
	        	// loop lands on row 3.
	        	G.makeComponent(this, obj, 1, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        	G.makeComponent(this, G.vert(strutSiz), 0, row++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        }
	        G.makeComponent(this, G.vert(11), 0, row++, 1, 0, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}  
	}
	
	class OKCancelPanel extends PPanel
	{
		public OKCancelPanel()
		{
			super(new GridBagLayout());

			G.makeComponent(this,ok,0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			if ( showCancel )
			{
				G.makeComponent(this, G.horz(11),1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this,cancel,2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			}
		}
	}
	
	/**
	 * Starts OK's thread and polls it every 100 ms on a thread of its own, so the event thread is
	 * free meanwhile; only once it ends is the dialog hidden and disposed, on the event thread.
	 * Both buttons are off until then.
	 */
	protected void closeWhenEnded(final Thread okThread)
	{
		ok.setEnabled(false);
		cancel.setEnabled(false);
		okThread.start();
		new Thread()
		{
			public void run()
			{
				while (okThread.isAlive())
				{
					try
					{
						Thread.sleep(100);
					} 
					catch (InterruptedException ie)
					{
						ExceptionUtilities.handleException(ie);
					}
				}
				// Swing components are meant to be touched on the event thread, so the close is
				// posted there from this polling thread.
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						dialog.setVisible(false);
						dialog.dispose();
					}
				});
			}
		}.start();
	}
	
	protected boolean isReadOnly(List<DialogTextEntity> content, int dType)
	{
        // Only types other than EDIT, RETRIVE and INSERTEDIT are checked, and a null data element
        // counts as writable. A read-only one shows a warning box and returns true.
        if (dType != PDialog.EDIT && dType != PDialog.RETRIVE && dType != PDialog.INSERTEDIT)
        {
			PDataElement pde = (PDataElement)ComponentUtilities.getData(content);
			if (pde != null && pde.isReadOnly())
			{
				JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("components_are_read_only"),
						PTranslationState.translateText("warning"), JOptionPane.WARNING_MESSAGE);
				return true;
			}
        }
        return false;
	}
}
