/*
 * Browser tab for time zone codes. It builds its tree from the billing utilities' time zone tree,
 * then opens the first data node or, if there is none, the first label node. buildVerifyPath
 * accepts paths one to three levels deep, each level labelled time_zone. Data nodes holding a
 * TimeZoneCode get a TimeZonePanel on the right, and label nodes share one empty panel.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.TimeZoneCode;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class TimeZoneTreePanel 
extends PTreePanelBrowserEnabled_LiesOnTabPane 
{

	/**
	 * Created on the first label node and reused after that, with only its path updated.
	 */
	private PEmptyPanel emptyPanel;

	public TimeZoneTreePanel( PInternalFrame pif ) {
		super(
				pif,
				BillingUtilities.getTimeZoneCodesTree() );
		if ( !openFirstDataNode() )
			openFirstLabelNode();
	}

	protected VerifyPath buildVerifyPath() {
		VerifyPath verifyPath = 
			new VerifyPath( this.getTreeFromPanel() );
		verifyPath.addPath(
				Arrays.asList( new String[]{
						"time_zone"  //$NON-NLS-1$
				} ) );
		verifyPath.addPath(
				Arrays.asList( new String[]{
						"time_zone", //$NON-NLS-1$
						"time_zone" //$NON-NLS-1$
				} ) );
		verifyPath.addPath(
				Arrays.asList( new String[]{
						"time_zone", //$NON-NLS-1$
						"time_zone", //$NON-NLS-1$
						"time_zone" //$NON-NLS-1$
				} ) );
		return verifyPath;
	}

	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		PDataElement data = (PDataElement)path.getUserObject();
		// Any other data type leaves the right-hand panel as it was.
		if ( data instanceof TimeZoneCode ) {
			panel = new TimeZonePanel(
					(TimeZoneCode)data,
					pif,
					TimeZoneTreePanel.this,
					path);
			layRightPanel( panel );
		}
	}

	protected void doLabelNode(VerifiedPath path) {
		if ( emptyPanel == null )
			emptyPanel = new PEmptyPanel( path );
		else
			emptyPanel.setPath( path );
		DebugUtilities.debugln("laying empty panel");
		layRightPanel( emptyPanel );
	}

}
