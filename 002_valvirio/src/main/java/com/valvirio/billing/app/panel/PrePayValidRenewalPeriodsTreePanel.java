/*
 * Hosts the prepay settings tree from the billing utilities and shows a form on the right for
 * whichever node is selected. buildVerifyPath lists the label paths the tree accepts, and
 * doDataNode picks an info panel by the record's type. doLabelNode shows a shared empty panel for
 * label nodes.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.PrePayEmail;
import com.valvirio.billing.data.PrePayFunction;
import com.valvirio.billing.data.PrePayServingIP;
import com.valvirio.billing.data.PrePayValidRenewalPeriod;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class PrePayValidRenewalPeriodsTreePanel extends
    PTreePanelBrowserEnabled_LiesOnTabPane {

  private PEmptyPanel emptyPanel;

  public PrePayValidRenewalPeriodsTreePanel(final PInternalFrame pif) {
    super(pif, BillingUtilities.getPrePayValidRenewalPeriodsTree());
    // Opens the first record node if there is one, otherwise the first label node.
    if (!openFirstDataNode()) {
      openFirstLabelNode();
    }
  }

  @Override
  protected VerifyPath buildVerifyPath() {
    // Each of the four sections (renewal periods, functions, e-mail and serving IPs) is registered
    // under prepay_settings at three depths with its own name repeated, e.g. prepay_settings /
    // prepay_serving_ip / prepay_serving_ip.
    VerifyPath vpath = new VerifyPath(getTreeFromPanel());
    // verify valid renewal periods
    vpath.addPath(Arrays.asList(new String[] {
        "prepay_settings", "prepay_valid_renewal_period" }));
    vpath.addPath(Arrays.asList(new String[] {
        "prepay_settings", "prepay_valid_renewal_period",
        "prepay_valid_renewal_period" }));
    vpath.addPath(Arrays.asList(new String[] {
        "prepay_settings", "prepay_valid_renewal_period",
        "prepay_valid_renewal_period", "prepay_valid_renewal_period" }));
    // verify functions
    vpath.addPath(Arrays.asList(new String[] {
        "prepay_settings", "prepay_function" }));
    vpath.addPath(Arrays.asList(new String[] {
        "prepay_settings", "prepay_function", "prepay_function" }));
    vpath.addPath(Arrays.asList(new String[] {
        "prepay_settings", "prepay_function", "prepay_function",
        "prepay_function" }));
    // verify e-mail
    vpath.addPath(Arrays.asList(new String[] {
        "prepay_settings", "prepay_email" }));
    vpath.addPath(Arrays.asList(new String[] {
        "prepay_settings", "prepay_email", "prepay_email" }));
    vpath.addPath(Arrays.asList(new String[] {
        "prepay_settings", "prepay_email", "prepay_email", "prepay_email" }));
    // verify serving IP
    vpath.addPath(Arrays.asList(new String[] {
        "prepay_settings", "prepay_serving_ip" }));
    vpath.addPath(Arrays.asList(new String[] {
        "prepay_settings", "prepay_serving_ip", "prepay_serving_ip" }));
    vpath.addPath(Arrays.asList(new String[] {
        "prepay_settings", "prepay_serving_ip", "prepay_serving_ip",
        "prepay_serving_ip" }));
    return vpath;
  }

  @Override
  protected void doDataNode(VerifiedPath path) {
    PPanel panel = null;
    // The node's user object is cast to PDataElement; a record of any type other than the four
    // checked lays no panel, leaving the right side as it was.
    PDataElement data = (PDataElement) path.getUserObject();
    if (data instanceof PrePayValidRenewalPeriod) {
      panel = new PrePayValidRenewalPeriodInfoPanel(
          (PrePayValidRenewalPeriod) data, pif, this, path);
      layRightPanel(panel);
    }
    else if (data instanceof PrePayFunction) {
      panel = new PrePayFunctionInfoPanel(
          (PrePayFunction) data, pif, this, path);
      layRightPanel(panel);
    }
    else if (data instanceof PrePayEmail) {
      panel = new PrePayEmailInfoPanel(
          (PrePayEmail) data, pif, this, path);
      layRightPanel(panel);
    }
    else if (data instanceof PrePayServingIP) {
      panel = new PrePayServingIPInfoPanel(
          (PrePayServingIP) data, pif, this, path);
      layRightPanel(panel);
    }
  }

  @Override
  protected void doLabelNode(VerifiedPath path) {
    // One empty panel is made on first use and afterwards only has its path updated, so every
    // label selection reuses it.
    if (emptyPanel == null) {
      emptyPanel = new PEmptyPanel(path);
    }
    else {
      emptyPanel.setPath(path);
    }
    DebugUtilities.debugln("laying empty panel");
    layRightPanel(emptyPanel);
  }
}
