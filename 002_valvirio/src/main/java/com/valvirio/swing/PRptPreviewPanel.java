/*
 * Shows an FOP report inside a Swing panel, drawing pages with an AWTRenderer in a PreviewPanel,
 * and adds a toolbar for paging, zoom, layout, print, export and mail, plus a status bar. The
 * constructor makes a temporary FO output file and calls init, which builds the renderer, the
 * actions, the key bindings, the toolbar and the status bar in that order. The panel registers
 * itself as the renderer's status listener: progress updates the process label, and
 * notifyRendererStopped applies the start zoom and reads the page count. Navigation methods share
 * currentPage, which is zero-based, while the page field shows it one-based. Subclasses supply the
 * report name.
 */
package com.valvirio.swing;

import com.valvirio.app.action.PPrintPreviewAction;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.util.CustomerUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.FileUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.MailUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TransformUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.print.PrinterJob;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.xml.transform.ErrorListener;
import javax.xml.transform.TransformerException;

import org.apache.commons.lang.StringUtils;
import org.apache.fop.render.awt.AWTRenderer;
import org.apache.fop.render.awt.viewer.PreviewPanel;
import org.apache.fop.render.awt.viewer.StatusListener;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * Also serves as the XSLT ErrorListener, so transformation errors reach the application's
 * exception handler.
 */
public abstract class PRptPreviewPanel extends PPanel implements StatusListener, ErrorListener{
	/**
	 * Temporary file from FileUtilities with the "fo" suffix; the mail action and the PDF print
	 * path both read the report from it.
	 */
	protected File outputFOFile = null;
	protected String panelName = "";
	/**
	 * Zero-based index of the shown page; the gotoPage field and the status text show currentPage
	 * + 1.
	 */
	protected int currentPage = 0;
	/**
	 * Zoom factor, not a percent (1.0 means 100%), applied each time the renderer stops.
	 */
	protected double startScale = 1.0;
	/**
	 * Stays 0 until notifyRendererStopped reads it from the renderer; the paging bounds and the
	 * status text depend on it.
	 */
	protected int pageCount = 0;
	protected AWTRenderer renderer;
	
	protected IconToolBar toolBar = new IconToolBar();
	protected Command firstPageAction, previousPageAction, nextPageAction,
						lastPageAction, gotoPageAction, mailAction,
						scaleUpAction, scaleDownAction, changeLayoutAction;
	protected PAction exportPrintAction, printPreviewAction;
	
	protected PLabel
		zoomLabel		= PLabel.getInstance("zoom"),
		gotoLabel		= PLabel.getInstance("go_to_page");

	protected PNumericTextField
		gotoPage		= new PNumericTextField();

	/**
	 * Returning 0.5 centres the combo vertically in the toolbar's box layout. The order of its
	 * items fixes the indices used elsewhere: 0 to 7 are percents, 8 is fit-in-window and 9 is
	 * fit-width.
	 */
	protected PComboBox
		scale = new PComboBox(){
			public float getAlignmentY(){
				return 0.5f;
			}
		};
	protected PreviewPanel previewArea;
	
	protected PPanel statusBar = new PPanel();
	protected GridBagLayout statusBarLayout = new GridBagLayout();
	protected PLabel statisticsStatus = new PLabel(),
					 processStatus	  = new PLabel(),
                     infoStatus = new PLabel();
	
	public PRptPreviewPanel(String name){
		outputFOFile = FileUtilities.getTempFile("fo");
		panelName = name;
		// Passes 1.25 as the fallback zoom; init may replace it with the stored options.
		init(true,true,1.25);
	}

	protected void init(boolean addToolBar, boolean addStatusBar, double zoom){
		this.setLayout(new BorderLayout());

		// The option "default_report_scale" is parsed as a factor, for example "1.5". A missing or
		// unparsable value is ignored and the zoom argument is kept.
		startScale = zoom;
		try{
			String scaleOpt = OptionUtilities.get("default_report_scale");
			startScale = Double.parseDouble(scaleOpt);			
		} catch(Exception e){		}
		
		try{
			// The preview dialog is turned off because the pages are drawn inside this panel's own
			// PreviewPanel. Any failure here goes to the common exception handler.
			renderer = new AWTRenderer();
			renderer.setPreviewDialogDisplayed(false);

			previewArea = new PreviewPanel(TransformUtilities.getFopUserAgent(),null,renderer);

			renderer.setStatusListener(this);
		} catch(Exception ex){
			ExceptionUtilities.handleException(ex);
		}

		// This user option holds a percent and wins over the earlier value: "150" gives 1.5.
		// scale_actionPerformed writes the same key, so the last numeric zoom a user picked is
		// restored in the next panel.
		try{
			String scaleOpt = OptionUtilities.get("user.sys.default_report_scale",true);
			double scaleOptD = Double.parseDouble(scaleOpt);
			startScale = scaleOptD / 100;			
		} catch(Exception e){	    }
		
		firstPageAction = new Command(PTranslationState.translateText("first_page"),"firstpg"){
			public void doit(){
				goToFirstPage(null);
			}
		};

		previousPageAction = new Command(PTranslationState.translateText("previous_page"),"prevpg"){
			public void doit(){
				goToPreviousPage(null);
			}
		};

		nextPageAction = new Command(PTranslationState.translateText("next_page"),"nextpg"){
			public void doit(){
				goToNextPage(null);
			}
		};

		lastPageAction = new Command(PTranslationState.translateText("last_page"),"lastpg"){
			public void doit(){
				goToLastPage(null);
			}
		};

		scaleUpAction = new Command(PTranslationState.translateText("scale_up")){
			public void doit(){
				scaleUp(null);
			}
		};

		scaleDownAction = new Command(PTranslationState.translateText("scale_down")){
			public void doit(){
				scaleDown(null);
			}
		};

		changeLayoutAction = new Command(PTranslationState.translateText("change_layout")){
			public void doit(){
				changeLayout(null);
			}
		};
		
		// The field is one-based. For example, with pageCount 5, entering 3 shows index 2.
		// Entering 7 or 0 resets the field to 1 and shows index 0. While pageCount is 0, every
		// entry is reset to 1.
		gotoPageAction = new Command(PTranslationState.translateText("go_to_page"),"goto"){
			public void doit(){
				currentPage = gotoPage.getIntValue();
				if(currentPage < 1 || currentPage > pageCount) {
                      gotoPage.setValue(1);
                      currentPage = 1;
                  }
				currentPage--;
				goToPage(currentPage);
			}
		};

		// The mail action is created only in an email mode. Otherwise mailAction stays null, so
		// the key binding and the toolbar button further down repeat the same check.
		if(MailUtilities.getEmailMode() != MailUtilities.NO_EMAIL){
	        mailAction = new Command(PTranslationState.translateText("mail_report"), "SendMail24"){
	            public void doit(){
	                TransformUtilities.emailFO(outputFOFile, PRptPreviewPanel.this, false);
	            }
	        };
        }
		
		// Under Webswing the PDF export action is never created; the "save" binding and the export
		// button are guarded by the same test.
		if (!WebswingUtil.isWebswing()) { //WEBSWING
			exportPrintAction = PropertiesUtilities.getAction("com.valvirio.app.action.PExportToPDFAction");
			try {
				DebugUtilities.debugln("  display .... loading image /images/SaveAs24.gif");
				Image icon = ImageUtilities.blockingLoad("/images/SaveAs24.gif");
				if (icon != null) {
					exportPrintAction.putValue(Action.SMALL_ICON, new ImageIcon(icon));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				DebugUtilities.warnln("icon image not found ");
			}
		}
		
		// The print preview action is given this panel, and it also backs the Ctrl+P binding.
		printPreviewAction = new PPrintPreviewAction(this);
		try {
			DebugUtilities.debugln("  display .... loading image /images/PrintPreview24.gif");
			Image icon = ImageUtilities.blockingLoad("/images/PrintPreview24.gif");
			if (icon != null) {
				printPreviewAction.putValue(Action.SMALL_ICON, new ImageIcon(icon));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			DebugUtilities.warnln("icon image not found ");
		}

		// WHEN_IN_FOCUSED_WINDOW makes these keys work whenever the window has focus, not only
		// when the preview area does. Plus, Shift+Equals and keypad Add all map to the same
		// "scaleUp" name.
		InputMap im = previewArea.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);

		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN,0),"nextPage");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP,0),"prevPage");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME,0),"firstPage");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_END,0),"lastPage");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_PLUS,0),"scaleUp");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS,KeyEvent.SHIFT_MASK),"scaleUp");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_ADD,0),"scaleUp");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_MINUS,0),"scaleDown");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_SUBTRACT,0),"scaleDown");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_L,KeyEvent.CTRL_MASK),"changeLayout");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_P,KeyEvent.CTRL_MASK),"print");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_S,KeyEvent.CTRL_MASK),"save");

		// The action-map keys must match the names given in the input map above, or the keystroke
		// does nothing.
		previewArea.getActionMap().put("nextPage",nextPageAction);
		previewArea.getActionMap().put("prevPage",previousPageAction);
		previewArea.getActionMap().put("firstPage",firstPageAction);
		previewArea.getActionMap().put("lastPage",lastPageAction);
		previewArea.getActionMap().put("scaleUp",scaleUpAction);
		previewArea.getActionMap().put("scaleDown",scaleDownAction);
		previewArea.getActionMap().put("changeLayout",changeLayoutAction);
		previewArea.getActionMap().put("print",printPreviewAction);
		if (!WebswingUtil.isWebswing()){ //WEBSWING		
			previewArea.getActionMap().put("save",exportPrintAction);
		}
		
	    if(MailUtilities.getEmailMode() != MailUtilities.NO_EMAIL){
	        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_M,KeyEvent.CTRL_MASK),"mail");
            previewArea.getActionMap().put("mail",mailAction);
        }

		if(addToolBar){
			// The order of these items is the index contract that setScale, scale_actionPerformed,
			// scaleUp and scaleDown depend on.
			scale.addItem("25" );
			scale.addItem("50" );
			scale.addItem("75" );
			scale.addItem("100" );
			scale.addItem("125" );
			scale.addItem("150" );
			scale.addItem("200" );
			scale.addItem("300" );
			scale.addItem(PTranslationState.translateText("fit_in_window"));
			scale.addItem(PTranslationState.translateText("fit_width"));
			scale.setMaximumSize(new Dimension(100,24));
			scale.setPreferredSize(new Dimension(100,24));
			scale.addActionListener( new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					scale_actionPerformed(ev);
				}
			});
			
            gotoPage.setFormat(TextUtilities.getIntFormat());
            gotoPage.setMaximumSize(new Dimension(80,24));
            gotoPage.setPreferredSize(new Dimension(80,24));
            // The field starts at page 1, which matches currentPage 0.
            gotoPage.setValue(1);
                        		
			add(toolBar, BorderLayout.NORTH);
			// IconToolBar.add makes a button that shows only the icon and uses the action name as
			// its tooltip; these lines replace that tooltip with a translated one.
			JButton but = toolBar.add(printPreviewAction);
			but.setToolTipText(PTranslationState.translateText("print"));
			if (!WebswingUtil.isWebswing()) { //WEBSWING
				but = toolBar.add(exportPrintAction);
				but.setToolTipText(PTranslationState.translateText("print_export"));
			}
		    if(MailUtilities.getEmailMode() != MailUtilities.NO_EMAIL){
		        but = toolBar.add(mailAction);
		        but.setToolTipText(PTranslationState.translateText("send_email"));
		    }		    
            toolBar.addSeparator();
			toolBar.add(firstPageAction);
			toolBar.add(previousPageAction);
			toolBar.add(nextPageAction);
			toolBar.add(lastPageAction);
			toolBar.addSeparator();
			toolBar.add(zoomLabel,null);
	    
		    toolBar.addSeparator();
			toolBar.add(scale,null);
	    
			toolBar.addSeparator();
			toolBar.add(gotoLabel, null);
		    
			toolBar.addSeparator();
			toolBar.add(gotoPage,  null);
		    
			toolBar.addSeparator();
			toolBar.add(gotoPageAction);
		}
        
		// The preview is added even without a toolbar, so init(false, false, …) still gives a
		// working viewer with key bindings.
		add(previewArea, BorderLayout.CENTER);

		if(addStatusBar){
            add(statusBar, BorderLayout.SOUTH);
            
		    statisticsStatus	.setBorder(BorderFactory.createEtchedBorder());
		    processStatus		.setBorder(BorderFactory.createEtchedBorder());
		    infoStatus		.setBorder(BorderFactory.createEtchedBorder());
		    statusBar.setLayout(statusBarLayout);
		    processStatus	.setPreferredSize(new Dimension(200, 21));
		    statisticsStatus.setPreferredSize(new Dimension(100, 21));
		    infoStatus	.setPreferredSize(new Dimension(100, 21));
		    processStatus	.setMinimumSize(new Dimension(200, 21));
		    statisticsStatus.setMinimumSize(new Dimension(100, 21));
		    infoStatus	.setMinimumSize(new Dimension(100, 21));

		    // The process label spans two grid columns with weight 2, and the statistics and info
		    // labels get weight 1 each. With horizontal fill, extra width is split 2:1:1.
		    statusBar.add(processStatus,	  new GridBagConstraints(0, 0, 2, 1, 2, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
		    statusBar.add(statisticsStatus, new GridBagConstraints(2, 0, 1, 2, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));		
		    statusBar.add(infoStatus	,	  new GridBagConstraints(3, 0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		}
	}
	
	public File getOutputFOFile() {
		return outputFOFile;
	}

	public AWTRenderer getRenderer() {
		return renderer;
	}

	/**
	 * Takes a zero-based index: goToPage(0) sets the field to 1, shows the first page and
	 * refreshes the "page X of Y" text.
	 */
	protected void goToPage(int number){
		currentPage = number;
		gotoPage.setValue(number+1);
		previewArea.setPage(number);
		notifyPageRendered();
	}

	/**
	 * Does nothing on the first page; otherwise steps back one page.
	 */
	protected void goToPreviousPage(ActionEvent ev){
		if(currentPage <= 0)
			return;
		currentPage--;
		goToPage(currentPage);
	}
	/**
	 * Stops at pageCount - 1. With pageCount 0, currentPage 0 is already at least -1, so it
	 * returns.
	 */
	protected void goToNextPage(ActionEvent ev){
		if(currentPage >= pageCount -1)
			return;
		currentPage++;
		goToPage(currentPage);
	}
	/**
	 * Jumps to pageCount - 1 unless that page is already shown.
	 */
	protected void goToLastPage(ActionEvent ev){
		if(currentPage == pageCount -1)
			return;
		currentPage = pageCount -1;
		goToPage(currentPage);
	}
	protected void goToFirstPage(ActionEvent ev){
		if(currentPage == 0)
			return;
		currentPage = 0;
		goToPage(currentPage);
	}

	public String getPanelName(){
		return panelName;
	}

	/**
	 * The print route comes from the property printBy in printControl. When it is empty, or when
	 * running under Webswing, the PDF route is used, which builds a PDF from the FO file. Any
	 * other value uses a Java print dialog. Cancelling that dialog prints nothing.
	 */
	public void print(){
		String printBy = (String)PropertiesUtilities.getProperty("printControl","printBy");

		if (TextUtilities.isEmpty(printBy) || WebswingUtil.isWebswing()){ //WEBSWING
			printBy = "pdf";
		}
		
		DebugUtilities.debugln("print by >" + printBy);
		
		if ( printBy.equalsIgnoreCase("pdf") ){
            DebugUtilities.debugln("customer code print pdf ");
            ReportUtilities.printPDF(ReportUtilities.getPDFBlob(getOutputFOFile()));
		} else {

            DebugUtilities.debugln("customer code print local ");

			PrinterJob pj = PrinterJob.getPrinterJob();
			PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
			// The SERVICE_FORMATTED.PAGEABLE flavour hands the renderer object itself to the print
			// service as a Pageable, so the printed pages come from the same rendering as the
			// preview.
			SimpleDoc doc = new SimpleDoc(renderer, DocFlavor.SERVICE_FORMATTED.PAGEABLE, null);

			// printDialog fills aset with the user's choices, and the same set is passed to the
			// print job, so the chosen copies and options are used.
			if(pj.printDialog(aset)){

			try {
				PrintService ps = pj.getPrintService();
				DocPrintJob dpj = ps.createPrintJob();

				dpj.print(doc, aset);

			} catch(PrintException pe){
				SurfaceUtilities.setDialogFrame(true);
                JOptionPane.showMessageDialog(
					DesktopUtilities.getDesktopPane(),
					pe.getMessage(),
					PTranslationState.translateText("warning"),
					JOptionPane.WARNING_MESSAGE);
                // A PrintException is first shown to the user as a warning on the desktop pane and
                // then logged at LEVEL_6. Other exceptions go only to the default handler.
                ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, pe);
				SurfaceUtilities.setDialogFrame(true);
			} catch(Exception pe){
				ExceptionUtilities.handleException(pe);
				pe.printStackTrace();
			}

			}

		}
	}

	/**
	 * Prints with no dialog. For three customer codes it prints a PDF built by getPDFBlob() with
	 * no FO file argument. For others it sends the renderer to the system default printer with no
	 * attributes. With no default printer it logs a warning and returns.
	 */
	public void printDefault() {
		if ( CustomerUtilities.getCustomerCode().equalsIgnoreCase("amer") || CustomerUtilities.getCustomerCode().equalsIgnoreCase("lwrd") || CustomerUtilities.getCustomerCode().equalsIgnoreCase("mtex")){

           ReportUtilities.printPDF(ReportUtilities.getPDFBlob());
		}
		else {
			PrintService ps = PrintServiceLookup.lookupDefaultPrintService();
			if (ps == null) {
				DebugUtilities.warnln("no default print service");
				return;
			}

			DocPrintJob pj = ps.createPrintJob();
			SimpleDoc doc = new SimpleDoc(renderer, DocFlavor.SERVICE_FORMATTED.PAGEABLE, null);
			DebugUtilities.debugln("print service default " + ps.toString());
			DebugUtilities.debugln("print doc pageable " + doc.toString());
			try {
				pj.print(doc, null);
			} catch(PrintException pe){

				// Only a "Printer is not accepting job" message is shown to the user as a warning;
				// every other print error goes to the exception handler.
				if ( StringUtils.containsIgnoreCase(pe.getMessage(), "Printer is not accepting job") ){
					SurfaceUtilities.setDialogFrame(true);
					POptionPane.showMessageDialog(
						DesktopUtilities.getDesktopPane(),
						pe.getMessage(),
						PTranslationState.translateText("warning"),
    					    JOptionPane.WARNING_MESSAGE);
					SurfaceUtilities.setDialogFrame(true);
				} else {
					ExceptionUtilities.handleException(pe);
				}

				} catch(Exception pe){
			ExceptionUtilities.handleException(pe);
			}
		}
	}


	/**
	 * Selects the matching combo item only when the factor equals one of the eight listed values:
	 * 1.25 selects index 4. A computed fit factor such as 0.83 leaves the selection as it is. The
	 * renderer's factor is set in every case.
	 */
	public void setScale(double scaleFactor){
		if(scaleFactor == 0.25)
			scale.setSelectedIndex(0);
		else if(scaleFactor == 0.5)
			scale.setSelectedIndex(1);
		else if(scaleFactor == 0.75)
			scale.setSelectedIndex(2);
		else if(scaleFactor == 1.0)
			scale.setSelectedIndex(3);
		else if(scaleFactor == 1.25)
			scale.setSelectedIndex(4);
		else if(scaleFactor == 1.5)
			scale.setSelectedIndex(5);
		else if(scaleFactor == 2.0)
			scale.setSelectedIndex(6);
		else if(scaleFactor == 3.0)
			scale.setSelectedIndex(7);
		renderer.setScaleFactor(scaleFactor);
	}

	/**
	 * Index 8 and index 9 ask the preview area for a fitted factor. Any other item is a percent:
	 * "75" is saved as the user's default and gives 0.75. The preview is reloaded after each case.
	 */
	protected void scale_actionPerformed(ActionEvent ev)	{
        if (scale.getSelectedIndex() == 8){
          try{
            setScale(previewArea.getScaleToFitWindow());
          }catch(Exception ex){
			ExceptionUtilities.handleException(ex);
          }
        }else if (scale.getSelectedIndex() == 9){
          try{
            setScale(previewArea.getScaleToFitWidth());
          }catch(Exception ex){
			ExceptionUtilities.handleException(ex);
          }
        }else {
		        
	        OptionUtilities.setUserProperty("user.sys.default_report_scale", scale.getSelectedItem().toString() );
	        
			setScale(Double.parseDouble((String)scale.getSelectedItem())/100);
        }
		previewArea.reload();
    
	}

	protected void scaleUp(ActionEvent ev){
		// 300 is the largest numeric entry; entries beyond it are the fit modes
		if(scale.getSelectedIndex() >= 7)
			return;
		// For example, index 4 (125) moves to index 5 and gives a factor of 1.5. The early return
		// also blocks scaling up from a fit mode, because its index is 8 or 9.
		scale.setSelectedIndex(scale.getSelectedIndex()+1);
		setScale(Double.parseDouble((String)scale.getSelectedItem())/100);
		previewArea.reload();
	}
	protected void scaleDown(ActionEvent ev){
		if(scale.getSelectedIndex() == 0)
			return;
		// From a fit mode (index 8 or 9) it drops to index 7, 300%; otherwise it moves one entry
		// down. Index 0 (25%) stops.
		if(scale.getSelectedIndex() > 7)
			scale.setSelectedIndex(7);
		else
			scale.setSelectedIndex(scale.getSelectedIndex()-1);
		setScale(Double.parseDouble((String)scale.getSelectedItem())/100);
		previewArea.reload();
	}

	protected void changeLayout(ActionEvent ev){
		// cycles single page -> continuous -> continuous facing
		if(previewArea.getDisplayMode() == 1){
			previewArea.setDisplayMode(2);
			previewArea.reload();
		} else if(previewArea.getDisplayMode() == 2){
			previewArea.setDisplayMode(3);
			previewArea.reload();
		} else{
			previewArea.setDisplayMode(1);
			previewArea.reload();
		}
	}

	/**
	 * Can be called from the rendering thread, so the label update is queued on the Swing event
	 * thread; the Thread object is used only as a Runnable.
	 */
	public void progress(final String message){
		SwingUtilities.invokeLater(new Thread(){
			public void run(){
				processStatus.setText(message);
			}
		});
	}
	
	/**
	 * Subclasses return the name of the report they preview.
	 */
	public abstract String getReportName();
	
	
	public void notifyPageRendered() {
		SwingUtilities.invokeLater(new Thread(){
			public void run(){
			// Skipped while pageCount is 0, so no "page 1 of 0" is shown before rendering ends.
			if(pageCount > 0) {
				statisticsStatus.setText(PTranslationState.translateText("page") + " " + (currentPage+1) + " "
							+ PTranslationState.translateText("of")	+ " " + pageCount);
				}
		    }
		});
	}
	
	/**
	 * Applies startScale, reloads the preview and only then reads the page count from the
	 * renderer. The label is set directly here, not through invokeLater.
	 */
	public void notifyRendererStopped() {    	
    	setScale(startScale);
        previewArea.reload();
    	pageCount = renderer.getNumberOfPages();
		if(pageCount > 0) {
			statisticsStatus.setText(PTranslationState.translateText("page") + " " + (currentPage+1) + " "
						+ PTranslationState.translateText("of")	+ " " + pageCount);
			}
	}
	
	/**
	 * None of the three handlers rethrows; each sends the exception to the application's handler.
	 */
	public void error(TransformerException ex) throws TransformerException {
		ExceptionUtilities.handleException(ex);
	}

	public void fatalError(TransformerException ex) throws TransformerException {
		ExceptionUtilities.handleException(ex);
	}

	public void warning(TransformerException ex) throws TransformerException {
		ExceptionUtilities.handleException(ex);
	}

	/**
	 * An AbstractAction whose actionPerformed calls doit; the anonymous subclasses in init
	 * override doit, and the default only logs a warning.
	 */
	protected class Command extends AbstractAction{
		public Command(String name){
			this(name,(ImageIcon)null);
		}
		public Command(String name, ImageIcon anIcon){
			super(name, anIcon);
		}
		/**
		 * Loads /images/<iconName>.gif, for example "nextpg" gives /images/nextpg.gif. If loading
		 * fails, only a warning is logged and the action stays text-only.
		 */
		public Command(String name, String iconName){
			super(name);
    		try{
                DebugUtilities.debugln("  display .... loading image /images/" + iconName + ".gif");
                Image icon = ImageUtilities.blockingLoad("/images/" + iconName + ".gif");
				if(icon != null){
					this.putValue(SMALL_ICON, new ImageIcon(icon));
				}
    		} catch(Exception ex){
                DebugUtilities.warnln("icon image not found " + iconName);
    		}
		}
	    public void actionPerformed(ActionEvent ev){
	        doit();
	    }
	     public void doit(){
	        DebugUtilities.warnln("Not implemented.");
		}
	}

	/**
	 * A toolbar whose buttons show only an icon; orientation is set from the look-and-feel
	 * settings and set again on each add.
	 */
	protected class IconToolBar extends JToolBar{
		public IconToolBar(){
			super();
			LAFUtilities.setOrientation(this);
		}
		public JButton add(Action a){
			String name = (String) a.getValue(Action.NAME);
			Icon icon = (Icon) a.getValue(Action.SMALL_ICON);
			LAFUtilities.setOrientation(this);
			return add(a, name, icon);
		}
		public JButton add(Action a, String name, Icon icon){
			JButton b = new JButton(icon);
			b.setToolTipText(name);
			// The enabled state is copied once here; the listener from createActionChangeListener
			// then keeps the button in step with later changes to the action.
			b.setEnabled(a.isEnabled());
			b.addActionListener(a);
			add(b);
			PropertyChangeListener actionPropertyChangeListener = createActionChangeListener(b);
			a.addPropertyChangeListener(actionPropertyChangeListener);
			LAFUtilities.setOrientation(this);
			return b;
		}
	}
}
