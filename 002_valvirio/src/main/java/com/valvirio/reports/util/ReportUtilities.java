/*
 * Provides static helpers that load report definitions, build the Swing selection trees, and turn
 * a chosen report and its limit values into SQL text, prepared-statement parameters and delegate
 * calls returning XML, CSV or row lists. Definitions are parsed once from a bundled XML resource
 * with JAXB, optionally joined by remote report masters from the delegate, and cached in static
 * maps and lists that the getters fill lazily and clearReportDefinitions resets. A run goes
 * getQuery, then repeated getNextQuery inside the build methods, with setQueryParameters reading
 * each limit's sequence numbers for whichever query is active. doReport queues runners so only the
 * head one executes. The remaining helpers turn bill images, aging, prepay and data values into
 * JDOM documents, XSL-FO text or NodeSets, and the bill image builders read the choice that
 * getBillImageSelection stores in static fields.
 */
package com.valvirio.reports.util;

import com.valvirio.app.PopupReportContainer;
import com.valvirio.cashdrawer.vo.GetPrePayBalancePCMLResponseValue;
import com.valvirio.customer.app.panel.BillImageQueryPanel;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.BillImageValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.PStorage;
import com.valvirio.data.ReportMaster;
import com.valvirio.data.Reportable;
import com.valvirio.data.RunReport;
import com.valvirio.data.XNames;
import com.valvirio.exception.PClientException;
import com.valvirio.exception.PClientRuntimeException;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PCompany;
import com.valvirio.inventory.data.PLocation;
import com.valvirio.inventory.data.PShipper;
import com.valvirio.inventory.data.PVendor;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.vo.CompanyValue;
import com.valvirio.inventory.vo.LocationValue;
import com.valvirio.inventory.vo.ShipperValue;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.inventory.vo.VendorValue;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.prepay.util.PrepayUtilities;
import com.valvirio.prepay.vo.InquireServiceResponse;
import com.valvirio.prepay.vo.ListServiceUsageResponse;
import com.valvirio.reports.app.panel.ReportXslTransform;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.data.ReportQuery;
import com.valvirio.reports.data.ReportSecurity;
import com.valvirio.reports.data.Reports;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PLabelTreeNodeWithData;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.treatment.panel.DisconnectCustomers;
import com.valvirio.treatment.panel.ListSeparateNoticeSelection;
import com.valvirio.treatment.panel.ListSuspensionFile;
import com.valvirio.treatment.panel.PostSeparateNotices;
import com.valvirio.treatment.panel.PrintSeparateNotices;
import com.valvirio.treatment.panel.ReconnectCustomers;
import com.valvirio.treatment.panel.ReverseDisconnectCustomers;
import com.valvirio.treatment.panel.SeparateNoticeSelection;
import com.valvirio.treatment.panel.SuspendCustomers;
import com.valvirio.treatment.panel.UpdateSeparateNoticeFile;
import com.valvirio.treatment.panel.UpdateSuspensionFile;
import com.valvirio.util.CompressionUtilities;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.CustomerUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ExecuteUtilities;
import com.valvirio.util.FileUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.ResourceUtilities;
import com.valvirio.util.StorageUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.TransformUtilities;
import com.valvirio.util.UsersUtilities;
import com.valvirio.util.client.UtilitiesDelegateException;
import com.valvirio.util.vo.MailInfoValue;
import com.valvirio.util.vo.MailResponseValue;
import com.valvirio.util.vo.PreparedStatementParameterValue;
import com.valvirio.util.vo.QueryValue;
import com.valvirio.util.vo.ReportDefinitionValue;
import com.valvirio.util.vo.ReportValue;

import java.awt.Component;
import java.beans.PropertyVetoException;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.concurrent.ArrayBlockingQueue;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.TransformerException;

import net.sf.saxon.trans.XPathException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.io.IOUtils;
import org.apache.commons.jexl.Expression;
import org.apache.commons.jexl.ExpressionFactory;
import org.apache.commons.jexl.JexlContext;
import org.apache.commons.jexl.JexlHelper;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.text.StrMatcher;
import org.apache.commons.lang.text.StrTokenizer;
import org.apache.fop.apps.FOPException;
import org.apache.xpath.NodeSet;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.DOMOutputter;

/**
 *  This class contains utilities for creating and running the sql and html
 *  reports.  This includes tree population and report selection validation.
 */
public class ReportUtilities {
    /**
     * Marker appended after each bill page in FO output and put in place of form feeds by
     * parsePage; getBillImageTranslated compares the buffer tail against this exact text, so one
     * spelling must serve both uses.
     */
    public static final String FO_PAGE_BREAK = "<fo:block break-after=\"page\" />";
	/**
	 * Created on the first getEmptyXML call and then handed to every caller as the same instance.
	 */
	private static Document emptyXML = null;
	
	/**
	 * Loaded definitions keyed by group and name joined with a period, plus remote masters under
	 * the remote_reports prefix; a TreeMap, so keys iterate in sorted order. Null means not loaded
	 * yet, which makes each getter call initDocument.
	 */
	protected static Map<String, Reportable> rpts = null;
    /**
     * Standard customer-inquiry list built by the three-argument getReportDefinitions; once set it
     * is returned on every later call, whatever group or menu code is passed, until
     * clearReportDefinitions sets it back to null.
     */
    protected static List<Reportable> custInqRpts = null;
    /**
     * Remote process masters that passed isValidForUser, filled by initDocument and returned as is
     * by getProcessDefinitions.
     */
    protected static List<Reportable> processRpts = null;
    /**
     * Prepay-only customer-inquiry list; built only when isParamountPrepayEnabled() is true,
     * cached like the standard list.
     */
    protected static List<Reportable> prepayCustInqRpts = null;
    /**
     * Advance-pay customer-inquiry list, returned for prepay customers when the prepay-only list
     * is not in use; cached like the standard list.
     */
    protected static List<Reportable> advPayCustInqRpts = null;
	
	/**
	 * Output type codes passed as outputType through doReport into ReportRunner.
	 */
	public static final String HTML = "html";
	public static final String XML =  "xml";
	public static final String TAB =  "text";
	public static final String CSV =  "csv";
	public static final String XSL = "formatted_report";
	
	/**
	 * Bill image selection written by getBillImageSelection and read by getBillImage and
	 * getBillImageTranslated, so the dialog must run before those. When billInProcess is false, an
	 * empty date or run type or a null or zero sequence counts as no selection.
	 */
	public static boolean billInProcess = false;
    public static String billDate = null;
    public static Integer billRunSeq = null;
    public static String billRunType = null;
    
    /**
     * Filled once by getRemoteReportDefinition; clearReportDefinitions does not reset it.
     */
    public static ReportDefinition remoteReport = null;
    
    /**
     * Remote masters that need a customer, filled by initDocument and appended to the standard and
     * advance-pay lists for members of the remote customer reports group.
     */
    public static List<Reportable> remoteCustomerReports = null;
    /**
     * Fair queue of at most three runners shared by every doReport call; its head is the runner
     * allowed to execute, and put blocks a further caller until a slot frees.
     */
    public static ArrayBlockingQueue<ReportRunner> reportsToRun = null;

	/**
	 * Popup frame reused by addNewPopupReport until it is closed or clearPopupReport drops it.
	 */
	protected static PopupReportContainer popupReportCont = null;
    /**
     * Set by setEbppUsage; while true, checkSecurity admits every report and initDocument skips
     * remote masters.
     */
    protected static boolean webAccessUsage = false;

	/**
	 *  builds the Report tree.<br>
	 *  The tree is built on the fly, immediately running the parsing of the
	 *  reports document into a list of ReportDefinitions.
	 *
	 *@return    PTreeModel
	 *@see       PTreeModel
	 *@see       PDataTreeNode
	 */
	public static PTreeModel getTreeModel() {
		DebugUtilities.debugln("building sql & html report selection tree");
		// The root is returned before any report node exists; the nodes arrive later on the event
		// thread, so the caller first sees a tree that then fills in.
		final PLabelTreeNode root = new PLabelTreeNode("reports", "reports");
		final PTreeModel model = new PTreeModel(root);
        
        // check if allow access to archived reports
        if (UsersUtilities.isMember("group_literal_module_reports_allow_archive")) {
            // Inserted right away, before the deferred work, so the archive node is the first
            // child ahead of every report group added later.
            PLabelTreeNode node = new PLabelTreeNode(PTranslationState.translateText("archived_reports"), "archive");

            // Inserting at the current child count appends; the negative guard clamps the index to
            // zero.
            int rootIndex = root.getChildCount();
            if (rootIndex < 0) {
                rootIndex = 0;
            }
            model.insertNodeInto(node, root, rootIndex);
        }
		// Deferred to the event thread so parsing and node inserts happen after the model has been
		// returned; a failure goes to ExceptionUtilities and keeps whatever nodes were already
		// added.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Group nodes keyed by the tokens seen so far joined with no separator; for a
				// report group customer.billing the keys are customer and then customerbilling, so
				// reports of the same group share one node.
				final Map<String, PLabelTreeNode> jarGroups = new HashMap<String, PLabelTreeNode>();
				try {
					final List<Reportable> reports = getReportDefinitions();
					if (!reports.isEmpty()) {
						StringTokenizer jargrp = null;
						Reportable report = null;
						PLabelTreeNode parent = null;
						PLabelTreeNode jarGroup = null;
						String group = null;
						StringBuffer groupAggr = null;
						int jarIndex = 0;
						for (Iterator<Reportable> itr = reports.iterator(); itr.hasNext();) {
							report = itr.next();
							// Only reports whose onMenu is true appear; the group string is split
							// on periods and each token becomes one nested level.
							if (report.onMenu()) {
								jargrp = new StringTokenizer(report.getReportGroup(), ".");
								parent = root;
								jarGroup = root;
								groupAggr = new StringBuffer(50);

								while (jargrp.hasMoreTokens()) {
									group = jargrp.nextToken();
									groupAggr.append(group);
									jarGroup = jarGroups.get(groupAggr.toString());
									// Level not built yet: make a node labelled with the
									// translated token, remember it, and append it under the
									// current parent.
									if (jarGroup == null) {
										jarGroup = new PLabelTreeNode(PTranslationState.translateText(group), "report");
										jarGroups.put(groupAggr.toString(), jarGroup);
										jarIndex = parent.getChildCount();
										if (jarIndex < 0) {
											jarIndex = 0;
										}
										model.insertNodeInto(jarGroup, parent, jarIndex);
									}
									// Descend so the next token nests under this level.
									parent = jarGroup;
								}
								// After the loop jarGroup is the deepest group node, or root when
								// the group string has no tokens, and the report leaf is appended
								// there.
								jarIndex = jarGroup.getChildCount();
								if (jarIndex < 0) {
									jarIndex = 0;
								}
								model.insertNodeInto(new PDataTreeNode(report), jarGroup, jarIndex);
							}
						}
						// One reload after all inserts refreshes the whole view.
						model.reload(root);
                    }
                } catch (Exception ex1) {
                	ExceptionUtilities.handleException(ex1);
                }
			}
		});
		return model;
	}
    /**
     * builds the Process tree. The tree is built on the fly, immediately running the parsing of the
     * reports document into a list of ReportDefinitions.
     * 
     * @return PTreeModel
     * @see PTreeModel
     * @see PDataTreeNode
     */
    public static PTreeModel getProcessTreeModel() {
        DebugUtilities.debugln("building remote process report selection tree");
        // Root is returned empty; process nodes are added on the event thread below.
        final PLabelTreeNode root = new PLabelTreeNode("processes", "processes");
        final PTreeModel model = new PTreeModel(root);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    // Maps each function class name to an access spec: one group, several groups
                    // joined by |, the token @@employee for employees, or empty for everyone.
                    Map<String, Object> functions = PropertiesUtilities.getPropertiesAsMap("process_functions");
                    if (!functions.isEmpty()) {
                        Set<String> keys = functions.keySet();
                        Class<?> funcClass;
                        Object func;
                        String group = null;
                        PLabelTreeNode node = null;
                        for (String funcName : keys) {
                        	group = (String) functions.get(funcName);
                        	// With several groups the function is added once, on the first
                        	// matching group; the break prevents duplicate nodes. An empty spec is
                        	// not treated as open access in this branch.
                        	if (group.contains("|")) {
                        		String[] groups = StringUtils.split(group, "|");
                        		for (int i=0; i<groups.length; i++) {
                        			if ((groups[i].equalsIgnoreCase("@@employee") && UsersUtilities.isPSAEmployee()) || UsersUtilities.isMember(groups[i])) {
                                        // Reflection needs a public no-argument constructor; a
                                        // missing class or failing constructor throws into the
                                        // outer catch, which ends the runnable and skips every
                                        // node not yet added.
                                        funcClass = Class.forName(funcName);
                                        func = funcClass.newInstance();
                                        node = new PLabelTreeNodeWithData("function", "function", func);
                                        root.add(node);
                                        DebugUtilities.debugln("  node adding = " + node.toString());
                                        break;
                        			}
                        		}
                        	} else {
                                // Single spec: open to everyone when empty, to employees for
                                // @@employee, or otherwise to members of the named group.
                                if ((group.equalsIgnoreCase("@@employee") && UsersUtilities.isPSAEmployee())
                                        || TextUtilities.isEmpty(group) || UsersUtilities.isMember(group)) {
                                    funcClass = Class.forName(funcName);
                                    func = funcClass.newInstance();
                                    node = new PLabelTreeNodeWithData("function", "function", func);
                                    root.add(node);
                                    DebugUtilities.debugln("  node adding = " + node.toString());
                                }
                        	}
                        }
                		model.reload(root);
                    }
                    // Treatment functions are a fixed set for employees or members of the
                    // treatment group: three folders under a treatment node holding the separate
                    // notice, suspension file and customer action panels.
                    if (UsersUtilities.isPSAEmployee() || UsersUtilities.isMember("group_literal_module_allow_treatment")) {
                    	PLabelTreeNode node = null;
                    	
                    	PLabelTreeNode treatRoot = new PLabelTreeNode("treatment", "function");
                		root.add(treatRoot);

                    	PLabelTreeNode sepNoticeRoot = new PLabelTreeNode("separate_notices", "function");
                		treatRoot.add(sepNoticeRoot);

                        node = new PLabelTreeNodeWithData("function", "function", new SeparateNoticeSelection());
                		sepNoticeRoot.add(node);
                        node = new PLabelTreeNodeWithData("function", "function", new UpdateSeparateNoticeFile());
                		sepNoticeRoot.add(node);
                        node = new PLabelTreeNodeWithData("function", "function", new ListSeparateNoticeSelection());
                		sepNoticeRoot.add(node);
                        node = new PLabelTreeNodeWithData("function", "function", new PrintSeparateNotices());
                		sepNoticeRoot.add(node);
                        node = new PLabelTreeNodeWithData("function", "function", new PostSeparateNotices());
                		sepNoticeRoot.add(node);

                    	PLabelTreeNode suspFileRoot = new PLabelTreeNode("suspension_file_maintenance", "function");
                		treatRoot.add(suspFileRoot);

                        node = new PLabelTreeNodeWithData("function", "function", new ListSuspensionFile());
                		suspFileRoot.add(node);
                        node = new PLabelTreeNodeWithData("function", "function", new UpdateSuspensionFile());
                		suspFileRoot.add(node);

                    	PLabelTreeNode actionsRoot = new PLabelTreeNode("actions", "function");
                		treatRoot.add(actionsRoot);

                        node = new PLabelTreeNodeWithData("function", "function", new SuspendCustomers());
                		actionsRoot.add(node);
                        node = new PLabelTreeNodeWithData("function", "function", new ReconnectCustomers());
                		actionsRoot.add(node);

                        node = new PLabelTreeNodeWithData("function", "function", new DisconnectCustomers());
                		actionsRoot.add(node);
                        node = new PLabelTreeNodeWithData("function", "function", new ReverseDisconnectCustomers());
                		actionsRoot.add(node);

                		model.reload(root);

                		DebugUtilities.debugln(" added treatment  - root count " + root.getChildCount());
                	}
                    // Remote processes come from the cached processRpts list, which holds only
                    // masters valid for the current user; only entries whose onMenu is true become
                    // leaves.
                    List<Reportable> processes = getProcessDefinitions();
                    if (!processes.isEmpty()) {
                        PLabelTreeNode parent = new PLabelTreeNode(PTranslationState.translateText("remote_processes"), "process");
                        root.add(parent);
                        for (Reportable process : processes) {
                            if (process.onMenu()) {
                                parent.add(new PDataTreeNode(process));
                            }
                        }
                        model.reload(root);
                    }
                } catch (Exception ex1) {
                	ExceptionUtilities.handleException(ex1);
                }
            }
        });
        return model;
    }
	/**
	 *@return    Returns a sorted list of the report definitions
	 *@see       PLabelTreeNode
	 *@see       PDataTreeNode
	 */
	public static List<Reportable> getReportDefinitions() {
		// Lazy load; initDocument leaves rpts as an empty map rather than null when parsing fails,
		// so later calls do not retry.
		if (rpts == null) {
			initDocument();
		}
        // A fresh list is built and sorted on each call, so callers may reorder it without
        // touching the map.
        List<Reportable> list = new ArrayList<Reportable>(rpts.values());
        // Ordering: an entry with an empty name sorts before the other, otherwise translated group
        // decides and translated name breaks ties, using case-sensitive String order; groups
        // billing and audit put audit first.
        Collections.sort(list, new Comparator<Reportable>() {
        	public int compare(Reportable r1, Reportable r2) {
        		String group1 = "";
        		String group2 = "";
        		String name1 = "";
        		String name2 = "";
    			// An entry of any other Reportable type keeps an empty group and name and
    			// therefore sorts first.
    			if (r1 instanceof ReportDefinition) {
    				group1 = ((ReportDefinition)r1).getReportGroup();
    				name1 = ((ReportDefinition)r1).getReportName();
    			} else if (r1 instanceof ReportMaster) {
    				group1 = ((ReportMaster)r1).getReportGroup();
    				name1 = ((ReportMaster)r1).getReportName();
    			}
    			if (r2 instanceof ReportDefinition) {
    				group2 = ((ReportDefinition)r2).getReportGroup();
    				name2 = ((ReportDefinition)r2).getReportName();
    			} else if (r2 instanceof ReportMaster) {
    				group2 = ((ReportMaster)r2).getReportGroup();
    				name2 = ((ReportMaster)r2).getReportName();
    			}
    			if (StringUtils.isEmpty(name1)) {
    				return -1;
    			}
    			if (StringUtils.isEmpty(name2)) {
    				return 1;
    			}
                group1 = PTranslationState.translateText(group1);
                group2 = PTranslationState.translateText(group2);
                name1 = PTranslationState.translateText(name1);
                name2 = PTranslationState.translateText(name2);
            	
    			int groupComp = group1.compareTo(group2);
            	if (groupComp == 0) {
            		return name1.compareTo(name2);
            	} else {
            		return groupComp;
            	}
        	}
        });
		return list;
    }
    /**
     * Returns the shared list itself, not a copy, loading the document on first use.
     */
    public static List<Reportable> getProcessDefinitions() {
        if (processRpts == null) {
            initDocument();
        }
        return processRpts;
    }
    /**
     * Returns the customer-inquiry reports for one group and menu code, choosing the prepay-only,
     * advance-pay or standard list by prepayCust. All lists are built together on the first call
     * and cached, so later calls return them without looking at grp or onMenu until
     * clearReportDefinitions resets them.
     */
    public static List<Reportable> getReportDefinitions(String grp, final String onMenu, final boolean prepayCust) {
    	// Cached paths: prepay customers get the prepay-only list when that feature is enabled and
    	// the list exists, otherwise the advance-pay list; others get the standard list.
    	if (PrepayUtilities.isParamountPrepayEnabled() &&  prepayCustInqRpts != null && prepayCust) {
    		return prepayCustInqRpts;
    	} else if (advPayCustInqRpts != null && prepayCust) {
    		return advPayCustInqRpts;
    	}
    	if (custInqRpts != null) {
    		return custInqRpts;
    	}
    	if (rpts == null) {
    		initDocument();
    	}
    	// Copied into a final local so the anonymous predicates can read it.
    	final String grp2 = grp;
    	
        // Prepay-only list: reports in the paramount_prepay group, selected only when the menu
        // code is C.
        if (PrepayUtilities.isParamountPrepayEnabled() ) {
            prepayCustInqRpts = new ArrayList<Reportable>(CollectionUtils.select(rpts.values(), new Predicate() {
                public boolean evaluate(Object obj) {
                    if (obj instanceof ReportDefinition) {
                        String group = ((ReportDefinition)obj).getReportGroup();
                        if (onMenu.equalsIgnoreCase("C") && (group.equals("paramount_prepay"))) {
                            return true;
                        } 
                    }
                    return false;
                }
            }));
        }
        
    	// Standard list: same group, menu code matched case-insensitively, and valid for
    	// non-prepay customers; with menu code C the paramount_prepay group is left out.
    	custInqRpts = new ArrayList<Reportable>(CollectionUtils.select(rpts.values(), new Predicate() {
    		public boolean evaluate(Object obj) {
    			if (obj instanceof ReportDefinition) {
    				String group = ((ReportDefinition)obj).getReportGroup();
                    if (onMenu.equalsIgnoreCase("C") && (group.equals("paramount_prepay"))) {
                        return false;
                    }
                    if (group.equals(grp2) && onMenu.equalsIgnoreCase(((ReportDefinition)obj).getOnMenu()) && ((ReportDefinition)obj).validForNonPrepayCustomer()) {
                        return true;
                    }
    			}
    			return false;
    		}
    	}));
    	
    	// Advance-pay list uses the same filter but keeps reports valid for prepay customers.
    	advPayCustInqRpts = new ArrayList<Reportable>(CollectionUtils.select(rpts.values(), new Predicate() {
    		public boolean evaluate(Object obj) {
    			if (obj instanceof ReportDefinition) {
    				String group = ((ReportDefinition)obj).getReportGroup();
                    if (onMenu.equalsIgnoreCase("C") && (group.equals("paramount_prepay"))) {
                        return false;
                    }
    				if (group.equals(grp2) && onMenu.equalsIgnoreCase(((ReportDefinition)obj).getOnMenu()) && ((ReportDefinition)obj).validForPrepayCustomer()) {
    					return true;
    				}
    			}
    			return false;
    		}
    	}));
        // Remote customer reports are added without any group or menu filter, to the standard and
        // advance-pay lists only, and then sorted with them.
        if (UsersUtilities.isMember("group_literal_module_reports_allow_customer_remote_reports")) {
            custInqRpts.addAll(remoteCustomerReports);
            advPayCustInqRpts.addAll(remoteCustomerReports);
        }
    	
    	
        Collections.sort(custInqRpts, new Comparator<Reportable>() {
        	public int compare(Reportable r1, Reportable r2) {
        		String group1 = "";
        		String group2 = "";
        		String name1 = "";
        		String name2 = "";
    			if (r1 instanceof ReportDefinition) {
    				group1 = ((ReportDefinition)r1).getReportGroup();
    				name1 = ((ReportDefinition)r1).getReportName();
    			} else if (r1 instanceof ReportMaster) {
    				group1 = ((ReportMaster)r1).getReportGroup();
    				name1 = ((ReportMaster)r1).getReportName();
    			}
    			if (r2 instanceof ReportDefinition) {
    				group2 = ((ReportDefinition)r2).getReportGroup();
    				name2 = ((ReportDefinition)r2).getReportName();
    			} else if (r2 instanceof ReportMaster) {
    				group2 = ((ReportMaster)r2).getReportGroup();
    				name2 = ((ReportMaster)r2).getReportName();
    			}
    			if (StringUtils.isEmpty(name1)) {
    				return -1;
    			}
    			if (StringUtils.isEmpty(name2)) {
    				return 1;
    			}
                group1 = PTranslationState.translateText(group1);
                group2 = PTranslationState.translateText(group2);
                name1 = PTranslationState.translateText(name1);
                name2 = PTranslationState.translateText(name2);

    			int groupComp = group1.compareTo(group2);
            	if (groupComp == 0) {
            		return name1.compareTo(name2);
            	} else {
            		return groupComp;
            	}
        	}
        });
        // Sorting is skipped for zero or one entry; the order is the same as in the no-argument
        // getReportDefinitions.
        if (advPayCustInqRpts.size() > 1) {
            Collections.sort(advPayCustInqRpts, new Comparator<Reportable>() {
                public int compare(Reportable r1, Reportable r2) {
                    String group1 = "";
                    String group2 = "";
                    String name1 = "";
                    String name2 = "";
                    if (r1 instanceof ReportDefinition) {
                        group1 = ((ReportDefinition)r1).getReportGroup();
                        name1 = ((ReportDefinition)r1).getReportName();
                    } else if (r1 instanceof ReportMaster) {
                        group1 = ((ReportMaster)r1).getReportGroup();
                        name1 = ((ReportMaster)r1).getReportName();
                    }
                    if (r2 instanceof ReportDefinition) {
                        group2 = ((ReportDefinition)r2).getReportGroup();
                        name2 = ((ReportDefinition)r2).getReportName();
                    } else if (r2 instanceof ReportMaster) {
                        group2 = ((ReportMaster)r2).getReportGroup();
                        name2 = ((ReportMaster)r2).getReportName();
                    }
                    if (StringUtils.isEmpty(name1)) {
                        return -1;
                    }
                    if (StringUtils.isEmpty(name2)) {
                        return 1;
                    }
                    group1 = PTranslationState.translateText(group1);
                    group2 = PTranslationState.translateText(group2);
                    name1 = PTranslationState.translateText(name1);
                    name2 = PTranslationState.translateText(name2);
                    
                    int groupComp = group1.compareTo(group2);
                    if (groupComp == 0) {
                        return name1.compareTo(name2);
                    } else {
                        return groupComp;
                    }
                }
            });
        }
        if (PrepayUtilities.isParamountPrepayEnabled() ) {
            Collections.sort(prepayCustInqRpts, new Comparator<Reportable>() {
                public int compare(Reportable r1, Reportable r2) {
                    String group1 = "";
                    String group2 = "";
                    String name1 = "";
                    String name2 = "";
                    if (r1 instanceof ReportDefinition) {
                        group1 = ((ReportDefinition)r1).getReportGroup();
                        name1 = ((ReportDefinition)r1).getReportName();
                    } else if (r1 instanceof ReportMaster) {
                        group1 = ((ReportMaster)r1).getReportGroup();
                        name1 = ((ReportMaster)r1).getReportName();
                    }
                    if (r2 instanceof ReportDefinition) {
                        group2 = ((ReportDefinition)r2).getReportGroup();
                        name2 = ((ReportDefinition)r2).getReportName();
                    } else if (r2 instanceof ReportMaster) {
                        group2 = ((ReportMaster)r2).getReportGroup();
                        name2 = ((ReportMaster)r2).getReportName();
                    }
                    if (StringUtils.isEmpty(name1)) {
                        return -1;
                    }
                    if (StringUtils.isEmpty(name2)) {
                        return 1;
                    }
                    group1 = PTranslationState.translateText(group1);
                    group2 = PTranslationState.translateText(group2);
                    name1 = PTranslationState.translateText(name1);
                    name2 = PTranslationState.translateText(name2);
                    
                    int groupComp = group1.compareTo(group2);
                    if (groupComp == 0) {
                        return name1.compareTo(name2);
                    } else {
                        return groupComp;
                    }
                }
            });
        }
    	// Same choice as the cached paths at the top, now over the freshly built lists.
    	if (PrepayUtilities.isParamountPrepayEnabled() && prepayCust) {
    		return prepayCustInqRpts;
    	} else if (prepayCust) {
    		return advPayCustInqRpts;
    	} else {
    		return custInqRpts;
    	}
    }
    
    /**
     * Looks up by the group.name key, for example customer_inquiry.full_credit_report; returns
     * null when the key is absent.
     */
    public static ReportDefinition getReportDefinition(String rptGroupName) {
        if (rpts == null) {
            initDocument();
        }
        return (ReportDefinition) rpts.get(rptGroupName);
    }
	/**
	 *  performs the parsing of the reports xml file.
	 */
	protected static void initDocument() {
		// All three collections are replaced before the try, so a failure below still leaves them
		// non-null and the lazy getters stop reloading.
		rpts = new TreeMap<String, Reportable>();
        remoteCustomerReports = new ArrayList<Reportable>();
        processRpts = new ArrayList<Reportable>();
		ReportMaster data = null;
		try {
			DebugUtilities.debugln("Getting query/xsl reports from jar");
            
            Reader reportXml = ResourceUtilities.getReader("/properties/reports/reports.xml");

            // Use JAXB to transform xml into java objects
            Reports reports = ((Reports) JAXBContext.newInstance(Reports.class).createUnmarshaller().unmarshal(reportXml));
            reportXml.close();
			
            // Local definitions are filtered into rpts before any remote master is considered.
            parseReports(reports);
            
            reports = null;
            
			// Remote masters load only for version-two customers outside ebpp usage. Each master
			// is checked in order and goes to the first place it fits: processes valid for the
			// user, customer-bound reports for members of the remote customer group, then the main
			// map for members of the remote reports group; a process function not valid for the
			// user is dropped.
			if (CustomerUtilities.isVersionTwo() && !isEbppUsage()) {
				List<ReportDefinitionValue> values = (List) DelegateUtilities.get(DelegateUtilities.REPORT_MASTER);
				if (values != null) {
                    DebugUtilities.debugln(" remote report count = " + values.size());
					for (ReportDefinitionValue val : values) {
						data = new ReportMaster(val);
                        if (data.isProcessFunction()) {
                            if (data.isValidForUser()) {
                                processRpts.add(data);
                            }
                        } else if (data.requiresCustomer()
                                && UsersUtilities.isMember("group_literal_module_reports_allow_customer_remote_reports")) {
                            remoteCustomerReports.add(data);
                        } else if (UsersUtilities.isMember("group_literal_module_reports_allow_remote_reports")) {
                            rpts.put("remote_reports." + data.getV("report_name"), data);
                        }
					}
				}
			}
		} catch (NullPointerException ex) {
			// A null pointer anywhere in loading ends here with only a debug message, keeping
			// whatever was already added.
			DebugUtilities.debugln("Report folder does not exist for SQL Reporting.");
		} catch (JAXBException ex) {
			ExceptionUtilities.handleException(ex);
		} catch (IOException ex) {
            ExceptionUtilities.handleException(ex);
        }
	}
    
    /**
     * Adds each definition that passes validForCurrentCustomer and checkSecurity; a later
     * definition with the same group and name replaces the earlier one in the map.
     */
    protected static void parseReports(Reports reports) {
        // For each full valid xml report
        for (ReportDefinition rpt : reports.getReportsAsList()) {
            if (rpt.validForCurrentCustomer() && checkSecurity(rpt)) {
                // Key is reportgroup.reportname separated by period.
                rpts.put(rpt.getReportGroup() + "." + rpt.getReportName(), rpt);
            }
        }
        DebugUtilities.debugln("report count is  > " + rpts.size());
    }
    
    /**
     * A definition is visible under ebpp usage, when it has no security block or an empty group
     * list, or when the user belongs to any listed group; only a non-empty list with no match
     * hides it.
     */
    private static boolean checkSecurity(ReportDefinition report) {
        // skip if loggin by ebpp web usage
        if (isEbppUsage()) {
            return true;
        }
        ReportSecurity sec = report.getReportSecurity();
        if (sec == null) {
            return true;
        }
        List<String> groups = sec.getSystemGroups();
        if (groups == null || groups.size() < 1) {
            return true;
        }
        for (String group : groups) {
            if (UsersUtilities.isMember(group)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Fetches the stored runs for a master with allUsers passed through, wraps each as a RunReport
     * tied to that master and sorts them by RunReport's natural order; a null delegate result
     * gives an immutable empty list.
     */
    public static List<RunReport> getRemoteRunReports(ReportMaster master, boolean allUsers) {
        List<ReportValue> values = DelegateUtilities.getRunReports(master.getKey(), allUsers);
        if (values != null) {
            List<RunReport> runRpts = new ArrayList<RunReport>(values.size());
            RunReport data = null;
            for (ReportValue val : values) {
                data = new RunReport(master, val);
                runRpts.add(data);
            }
            Collections.sort(runRpts);
            return runRpts;
        }
        return Collections.emptyList();
    }
	/**
	 *  clears the rpts map of all of it's values
	 */
	public static void clearReportDefinitions() {
		// Every cache is nulled so the next getter reparses; remoteCustomerReports and
		// remoteReport are not reset here, though initDocument rebuilds the former.
		if (rpts != null) {
			rpts.clear();
		}
        custInqRpts = null;
        processRpts = null;
    	prepayCustInqRpts = null;
        advPayCustInqRpts = null;
		rpts = null;
		System.gc();
	}
    // *****************************************************
    // Credit Check
    // *****************************************************
    public static PPanel getCreditReport(byte[] creditXMLbytes) {
        // Parses the credit XML with external entities turned off, writes a copy to
        // credit_report.xml and renders it through the Document overload; any parse or write
        // failure is reported and gives null.
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(creditXMLbytes);
            final SAXBuilder builder = new SAXBuilder();
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document creditXML = builder.build(bais);
            FileUtilities.write("credit_report.xml", creditXML);
            return getCreditReport(creditXML);
        } catch(Exception e) {
        	ExceptionUtilities.handleException(e);
        	return null;
        }
    }
    /**
     * Same steps as getCreditReport(byte[]), but every exception reaches the caller instead of
     * becoming null.
     */
    public static PPanel getCreditReportDebug2(byte[] creditXMLbytes) throws Exception {
        ByteArrayInputStream bais = new ByteArrayInputStream(creditXMLbytes);
        final SAXBuilder builder = new SAXBuilder();
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        Document creditXML = builder.build(bais);
        FileUtilities.write("credit_report.xml", creditXML);
        return getCreditReport(creditXML);
    }
    /**
     * Renders the credit document with the full credit report definition; returns null when that
     * definition is not loaded and an empty PPanel when the transform fails, so callers see two
     * different failure results.
     */
    public static PPanel getCreditReport(Document creditXML) {
        ReportDefinition report = getReportDefinition("customer_inquiry.full_credit_report");
        if (report == null) {
            DebugUtilities.warnln("no report setup found for full credit report");
            return null;
        }
        try {
            // ReportXslTransform is itself the returned panel; no limit values are passed.
            ReportXslTransform xslTransform = new ReportXslTransform(report, creditXML, Collections.emptyMap());
            return xslTransform;
        } catch (FOPException e) {
        	ExceptionUtilities.handleException(e);
        } catch (FileNotFoundException e) {
        	ExceptionUtilities.handleException(e);
        } catch (TransformerException e) {
        	ExceptionUtilities.handleException(e);
        }
        return new PPanel();
    }

	/**
	 *  runs the set query for the passed report definition
	 *
	 *@param  report              ReportDefinition to be ran
	 *@param  additionalMailTo
	 *@param  outputType          type of output (HTML, XML)
	 *@param  limitValues         set of limit values to be passed into the query
	 *@return                     Returns the report panels produced by the run
     * @throws IOException 
     * @throws TransformerException 
     * @throws FOPException 
	 */
	public static List<PPanel> doReport(ReportDefinition report, String additionalMailTo, String outputType, Map<Object,Object> limitValues) throws FOPException, TransformerException, IOException {
        // Locking on the class keeps concurrent first calls from creating two queues.
        synchronized (ReportUtilities.class) {
            if (reportsToRun == null) {
            	reportsToRun = new ArrayBlockingQueue<ReportRunner>(3,true);
            }
        }
        ReportRunner runner = new ReportRunner(report, additionalMailTo, outputType, limitValues);
        DebugUtilities.debugln("     -----------created new runner "+runner.hashCode());
        try {
            // put blocks while three runners are queued; an interrupt restores the flag and
            // returns an empty list without running the report.
            reportsToRun.put(runner);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Collections.emptyList();
        }
        // Only the head runner executes; any other caller waits for the head and then looks again.
        ReportRunner currentRunner = reportsToRun.peek();
        while (!runner.hasEnded()) {
        	// This runner's turn: run it on its own thread and wait here, show a warning toast
        	// with its end message if it did not end well, then remove it and return its panels.
        	if (currentRunner.equals(runner)) {
        		try {
        			runner.start();
        			runner.join();
                    if (!runner.endedWell()) {
                    	ToasterUtilities.displayWarnToaster(runner.getEndMessage(), false, 1500L);
                    }
        		}
                catch (InterruptedException e) { 
                	ExceptionUtilities.handleException(e);
                }
        		// Removing the runner is what lets waiting callers see a new head; it happens even
        		// after an interrupt.
        		reportsToRun.remove(runner);
                DebugUtilities.debugln("     remove runner "+ runner.hashCode());
        		return (runner.getReportPanels());
        	} else {
        		try {
        			// Wait on the head while it runs; if it has already ended, the loop peeks
        			// again until its owner removes it from the queue.
        			if (currentRunner.isAlive()) {
        				currentRunner.join();
        				DebugUtilities.debugln("  join current runner "+currentRunner.hashCode());
        			}
        		}
        		catch (InterruptedException e) {
        			DebugUtilities.warnln("report run interupted");
        		}
        		currentRunner = reportsToRun.peek();
                DebugUtilities.debugln("  next current runner "+currentRunner.hashCode());
        	}
        }
        return Collections.emptyList();
	}
    /**
     * Shows the first panel of rptPnls as a new tab in the shared popup frame, on the event
     * thread. A missing or closed frame is replaced, and a hidden one is made visible and added to
     * the desktop again. Only index zero is used, so the list must not be empty.
     */
    public static void addNewPopupReport(final String rptName, final List<PPanel> rptPnls) {
    	SwingUtilities.invokeLater(new Thread() {
    		public void run() {
    			// make sure to clear report if user has closed frame
    			if (popupReportCont == null || popupReportCont.isClosed()) {
    				popupReportCont = new PopupReportContainer();
    	            DesktopUtilities.setInternalFrame(popupReportCont);
                    DebugUtilities.debugln("  creating report popup frame... ");
    			} else if (!popupReportCont.isVisible()) {
                    popupReportCont.setVisible(true);
                    DesktopUtilities.getDesktopPane().add(popupReportCont);
                    DebugUtilities.debugln("  making report popup frame visible... ");
                }
    			try {
					// Restore from icon and maximize; a veto is only logged and the tab is still
					// added.
					popupReportCont.setIcon(false);
					popupReportCont.setMaximum(true);
				} catch (PropertyVetoException e) {
					e.printStackTrace();
                    DebugUtilities.warnln("maximum frame set refused ");
				}
    			
                DebugUtilities.debugln("  adding report to popup frame... " + rptName);
    			popupReportCont.addTabPanel(rptPnls.get(0), rptName);
    			popupReportCont.getTabPane().setSelectedComponent(rptPnls.get(0));
    			popupReportCont.toFront();
                DebugUtilities.debugln("  after bringing report popup tab to front ... " + DesktopUtilities.getAllFramesExceptMemberFrames());
    			// Marks the new panel as the current surface.
    			SurfaceUtilities.set(rptPnls.get(0));
                DebugUtilities.debugln("  after setting report popup tab to surface ... " + SurfaceUtilities.get());
    		}
    	});
    }
    /**
     * Clears the frame's content and drops the reference, so the next addNewPopupReport builds a
     * new frame.
     */
    public static void clearPopupReport() {
    	if (popupReportCont != null) {
    		popupReportCont.clear();
    	}
    	popupReportCont = null;
    }
    public static void clearPopupFrame() {
        // Purges every desktop frame whose class name is exactly PopupReportContainer, walking the
        // collected list from last to first; an ArrayIndexOutOfBoundsException is printed and
        // stops the purge.
        try {
            List<JInternalFrame> frames = Arrays.asList(DesktopUtilities.getDesktopPane().getAllFrames());
            List<JInternalFrame> framesToPurge = new ArrayList<JInternalFrame>();
            String jifClassname = null;
            for (JInternalFrame jif : frames) {
                if (jif instanceof PInternalFrame) {
                    jifClassname = jif.getClass().getName();
                    if (jifClassname.equals("com.valvirio.app.PopupReportContainer")) {
                    	framesToPurge.add(jif);
                    }
                }
            }
            for (int i = framesToPurge.size() - 1; i > -1; i--) {
                ((PInternalFrame)framesToPurge.get(i)).purge();
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }

    }
	/**
	 *  gets and parses the query for the passed ReportDefinition
	 *
	 *@param  report  ReportDefinition to run
	 *@param  limits  set of values to be inserted for limits for the
	 *      report
	 *@return         query with inserted values, or null if no query is active
	 *@see            ReportDefinition
	 *@see            ReportLimit
	 */
    public static String getQuery(ReportDefinition report, Map<Object,Object> limits) {
        // Every query is enabled again first, because earlier runs leave used queries disabled.
        report.enableAllQueries();
    	List<ReportQuery> allQueries = report.getReportQueriesAsList();
        ReportQuery firstQuery = null;
        // check query conditions for activation and iterate through the available queries
        for (ReportQuery query : allQueries) {
            // A calculated query is switched by its JEXL result: a Boolean sets the flag, any
            // other result leaves it enabled, and an evaluation error gives FALSE and disables it.
            if (query.isByCalculation()) {
                Object val = produceResult(query.getCalculation(), limits);
                DebugUtilities.debugln("  calc returned " + val.getClass().getName() + " = " + val);
                if (val instanceof Boolean) {
                    query.setEnabled(((Boolean) val).booleanValue());
                }
            }
            // The loop continues past the first enabled query so every calculation still runs and
            // sets its flag for getNextQuery.
            if (query.isEnabled() && firstQuery == null) {
                firstQuery = query;
            }
        }
        if (firstQuery != null) {
            DebugUtilities.debugln("first query is " + firstQuery.getName());
            // Disabled so getNextQuery does not return it again; the active name is set before
            // parsing so setQueryParameters reads this query's sequence numbers.
            firstQuery.setEnabled(false);
            report.setActiveQueryName(firstQuery.getName());
            return parseQuery(firstQuery.getQuery(), limits);
        }
        DebugUtilities.warnln(" NO ACTIVE QUERY FOUND ");
        return null;
    }
    /**
     * Flattens the SQL to one line and fills each ${name} placeholder with that limit's value.
     * Null or empty input gives null; limits with no name or a null value leave their placeholders
     * unchanged.
     */
    public static String parseQuery(String query, Map<Object,Object> limits) {
        if (query == null || query.equals("")) {
            return null;
        }
        // Tabs and line breaks become spaces, then double spaces are collapsed twice, so a run of
        // four spaces ends as one.
        query = StringUtils.replaceChars(query, "\n\r\t", " ");
        query = StringUtils.replace(query, "  ", " ");
        query = StringUtils.replace(query, "  ", " ");
        if (StringUtils.contains(query, "${")) {
            // Keys that are not ReportLimit are ignored.
            for (Object nxtVal : limits.keySet()) {
                if (nxtVal instanceof ReportLimit) {
                    ReportLimit key = (ReportLimit) nxtVal;
                    if (key.getLimitName() != null) {
                        String varName = key.getLimitName();
                        Object limit = limits.get(key);
                        String var;

                        if (limit != null) {
                            // A list is replaced by its size, so three selected codes turn
                            // ${codes} into 3; setQueryParameters binds the items themselves one
                            // by one.
                            if (limit instanceof List) {
                                var = Integer.toString(((List) limit).size());
                                query = StringUtils.replace(query, "${" + varName + "}", var);
                                DebugUtilities.debugln("embedded var is " + varName + " = " + var);
                            } else {

                                // quotes doubled, so the value stays text inside the query's quotes
                                var = StringUtils.replace(limit.toString(), "'", "''");
                                query = StringUtils.replace(query, "${" + varName + "}", var);
                                DebugUtilities.debugln("embedded var is " + varName + " = " + var);
                            }
                        }
                    }
                }
            }
        }
        return query;
    }
    /**
	 *  gets and parses the next enabled query for the passed ReportDefinition
	 *
	 *@param  report  ReportDefinition to run
	 *@param  limits  set of values to be inserted for limits for the
	 *      report
	 *@return         query with inserted values, or null if none is left
	 *@see            ReportDefinition
	 *@see            ReportLimit
	 */
	public static String getNextQuery(ReportDefinition report, Map<Object,Object> limits) {
    	// Takes the first still-enabled query in list order, disables it and makes it active;
    	// repeated calls walk the rest in order and return null when none remain.
    	List<ReportQuery> allQueries = report.getReportQueriesAsList();
        for (ReportQuery query : allQueries) {
        	if (query.isEnabled()) {
                DebugUtilities.debugln("next query is " + query.getName());
        		query.setEnabled(false);
        		report.setActiveQueryName(query.getName());
        		return parseQuery(query.getQuery(), limits);
        	}
        }
        return null;
    }

    /**
     * Evaluates the expression into a result.
     * 
     * @param template Expression to evaluate.
     * @param limits map of report limits to their values
     * @return result of the evaluation, or Boolean.FALSE on error.
     */
    private static Object produceResult(String template, Map<Object, Object> limits) {
        try {
            // Template is a JEXL expression; the context gets customerCode, unmaskSSN as the text
            // true or false, and one variable per named limit.
            Expression e = ExpressionFactory.createExpression(template);
            JexlContext context = JexlHelper.createContext(); 
            //add in customer code to support report calculations demanding such as input
            context.getVars().put("customerCode", CustomerUtilities.getCustomerCode());
            
            //add in ssn unmasking function for reports
            Boolean unmaskSSN = UsersUtilities.isMember("group_literal_module_service_order_function_view_ssn_all");
            context.getVars().put("unmaskSSN", unmaskSSN.toString());
            
            DebugUtilities.debugln("eval var is " + "customerCode" + " = " +  context.getVars().get("customerCode"));
            
            // Each limit value is stored as a string: lists as their size, everything else through
            // toString; limits with no name or a null value are left out.
            for (Object nxtVal : limits.keySet()) {
                if (nxtVal instanceof ReportLimit) {
                    ReportLimit key = (ReportLimit) nxtVal;
                    if (key.getLimitName() != null) {
                        String varName = key.getLimitName();
                        Object limit = limits.get(key);
                        String var;
                        if (limit != null) {
                            if (limit instanceof String) {
                                var = limit.toString();
                                context.getVars().put(varName, var);
                                DebugUtilities.debugln("eval var is " + varName + " = " + var);
                            } else if (limit instanceof List) {
                                var = Integer.toString(((List) limit).size());
                                context.getVars().put(varName, var);
                                DebugUtilities.debugln("eval var is " + varName + " = " + var);
                            } else {
                                var = limit.toString();
                                context.getVars().put(varName, var);
                                DebugUtilities.debugln("eval var is " + varName + " = " + var);
                            }
                        }
                    }
                }
            }
            DebugUtilities.debugln("eval is " + e.getExpression() + " vars " + context.getVars().size());
            // Any exception, including a parse error in the template, is printed and becomes
            // Boolean.FALSE.
            return e.evaluate(context);
        } catch (Exception e) {
            e.printStackTrace();
            DebugUtilities.warnln(e.getMessage());
            return Boolean.FALSE;
        }
    }
    /**
     * Null xml document wrapper.
     * 
     * @return xml Readable xml document
     */
    public static Document getEmptyXML() {
    	if (emptyXML == null) {
            Element root = new Element("empty");
            emptyXML = new Document(root);
    	}
        return emptyXML;
    }
    /**
	 *  executes the query
	 *@param  query               query to be ran
	 *@param  report              ReportDefinition data within the report
	 *      that gives information
	 *@param  limits              used to display the limit values on the report
	 *@return                     Returns an xml document result from query
     * @throws Exception 
     * @throws UtilitiesDelegateException 
	 */
    public static Document buildQueryXML(String query, ReportDefinition report, Map<Object, Object> limits) throws UtilitiesDelegateException, Exception {
        List<QueryValue> queries = new ArrayList<QueryValue>();
        QueryValue qVal = null;
        // The first query comes from the caller, normally getQuery's result; each later one comes
        // from getNextQuery, which also moves the active query name.
        for (String next = query; next != null; next = getNextQuery(report, limits)) {
            // Parameters are built inside the loop because each query has its own active name and
            // therefore its own sequence numbers.
            qVal = new QueryValue(report.getActiveQueryName(), next, setQueryParameters(report, limits));

            DebugUtilities.debugln(" active query = " + qVal.getName() + " param " + StringUtils.join(qVal.getParameters().toArray(), " - "));
            queries.add(qVal);
        }
        boolean audit = false;
        // Audited when the report is on a menu or its menu code is C.
        if (report.onMenu() || report.getOnMenu().equalsIgnoreCase("C")) {
            audit = true;
        }
        // All queries go to the delegate in one call under the translated report name.
        Document doc = DelegateUtilities.executeQueries(PTranslationState.translateText(report.getReportName()), queries, audit);
        try {
        	// A copy goes to a temp .xml file; errors writing it are ignored.
        	FileUtilities.write(FileUtilities.getTempFile("xml").getName(), doc);
        } catch (Exception e) {}
        return doc;
    }
    /**
	 *  executes the query
	 *@param  query               query to be ran
	 *@param  report              ReportDefinition data within the report
	 *      that gives information
	 *@param  limits              used to display the limit values on the report
	 *@return                     Returns a csv result from query
     * @throws Exception
     * @throws UtilitiesDelegateException
	 */
    public static String buildQueryCSV(String query, ReportDefinition report, Map<Object, Object> limits) throws UtilitiesDelegateException, Exception {
        List<QueryValue> queries = new ArrayList<QueryValue>();
        QueryValue qVal = null;
        // Same query collection and audit rule as buildQueryXML, but the delegate returns CSV text
        // and a copy goes to a temp .csv file.
        for (String next = query; next != null; next = getNextQuery(report, limits)) {
            qVal = new QueryValue(report.getActiveQueryName(), next, setQueryParameters(report, limits));
            DebugUtilities.debugln(" active query = " + qVal.getName() + " param " + StringUtils.join(qVal.getParameters().toArray(), " - "));
            queries.add(qVal);
        }
        boolean audit = false;
        if (report.onMenu() || report.getOnMenu().equalsIgnoreCase("C")) {
            audit = true;
        }
        String csv = DelegateUtilities.executeQueriesForCSV(PTranslationState.translateText(report.getReportName()), queries, audit);
        try {
        	FileUtilities.write(FileUtilities.getTempFile("csv").getName(), csv);
        } catch (Exception e) {}
        return csv;
    }

    /**
     * executes the query returning data as a list of rows.
     * 
     * @param query query to be ran
     * @param report ReportDefinition data within the report that gives information
     * @param limits used to display the limit values on the report
     * @return Returns a list with row from query as each index
     * @throws Exception
     * @throws UtilitiesDelegateException
     */
    public static List<List<Object>> buildQueryList(String query, ReportDefinition report, Map<Object, Object> limits)
            throws UtilitiesDelegateException, Exception {
        List<QueryValue> queries = new ArrayList<QueryValue>();
        QueryValue qVal = null;
        // Same query collection and audit rule; each inner list is one row from the delegate, and
        // nothing is written to disk.
        for (String next = query; next != null; next = getNextQuery(report, limits)) {
            qVal = new QueryValue(report.getActiveQueryName(), next, setQueryParameters(report, limits));
            DebugUtilities.debugln(" active query = " + qVal.getName() + " param " + StringUtils.join(qVal.getParameters().toArray(), " - "));
            queries.add(qVal);
        }
        boolean audit = false;
        if (report.onMenu() || report.getOnMenu().equalsIgnoreCase("C")) {
            audit = true;
        }
        List<List<Object>> arr = DelegateUtilities.executeQueriesForList(PTranslationState.translateText(report.getReportName()), queries, audit);
        return arr;
    }
	/**
	 *  executes the query
	 *@param  report              ReportDefinition data within the report
	 *      that gives information
	 *@param  limits              used to display the limit values on the report
	 *@param  sendTo              address the report is being sent to
	 *@param  subj                subject of the e-mail
     * @param text
	 *@param  fileName            name of the attached file
     * @throws Exception 
	 */
    public static void buildQueryCSVAndMail(final String query, final ReportDefinition report,
                final Map<Object,Object> limits, final String sendTo, final String subj,
                final String text, final String fileName) throws UtilitiesDelegateException, Exception {
        
		// Runs on a new thread and returns at once; errors are only logged, and the user learns
		// the outcome through toasts. The thread changes the report's query flags and active name
		// while it walks getNextQuery.
		final Thread runAndSend = new Thread() {
	            public void run() {
                    ToasterUtilities.displayInformationToaster("report_was_submitted_for_processing");
                    List<QueryValue> queries = new ArrayList<QueryValue>();
        		    QueryValue qVal = null;
                    for (String next = query; next != null; next = getNextQuery(report, limits)) {
                        qVal = new QueryValue(report.getActiveQueryName(), 
                                            next, 
                                            setQueryParameters(report, limits));

                        DebugUtilities.debugln(" active query = " + 
                                          qVal.getName() + 
                                          " param " + StringUtils.join(qVal.getParameters().toArray(), " - "));
                        queries.add(qVal);
                    }
                    boolean audit = false;
                    if (report.onMenu() || report.getOnMenu().equalsIgnoreCase("C")) {
                        audit = true;
                    }
                    try {
                        // send mail with attachment
                        MailInfoValue mailerInfo = new MailInfoValue();
                        // Audited mail carries the account key of the current service order, or
                        // failing that the fewer fields of the current customer; with neither,
                        // only the audit flag is set.
                        if(audit) {
                            //Used to log audit
                            mailerInfo.setAuditMail(true);
                            //try to get service order
                            ServiceOrder so = CusUtil.getCurrentServiceOrder();
                            if(so != null) {
                                mailerInfo.setCompanyNumber(so.getCompanyNumber());
                                mailerInfo.setCycleNumber(so.getCycleNumber());
                                mailerInfo.setAccountNumber(so.getAccountNumber());
                                mailerInfo.setAreaCode(so.getAreaCode());
                                mailerInfo.setExchange(so.getExchange());
                                mailerInfo.setLine(so.getLine());
                                mailerInfo.setDisconnectCC(so.getDisconnectCC());
                                mailerInfo.setDisconnectYY(so.getDisconnectYY());
                                mailerInfo.setDisconnectMM(so.getDisconnectMM());
                                mailerInfo.setDisconnectDD(so.getDisconnectDD());
                            } else {
                                //or customer master
                                CustomerMaster cm = CusUtil.getCurrentCustomer();
                                if(cm != null) {
                                    //log audit
                                    mailerInfo.setCompanyNumber(cm.getCompanyNumber());
                                    mailerInfo.setCycleNumber(cm.getCycleNo());
                                    mailerInfo.setAccountNumber(cm.getBillingAcct());
                                }
                            }
                        }
                        DebugUtilities.debugln("Mail sending to " + sendTo);
                        mailerInfo.setTo(sendTo);
                        mailerInfo.setFrom("support@mailer.example");
                        mailerInfo.setSubject(subj);
                        // The body text is zipped as body.txt before sending; the attachment type
                        // is looked up from the csv extension.
                        byte[] bodyCompressed = CompressionUtilities.getZipCompressedBytes("body.txt", text.getBytes());
                        mailerInfo.setBodyCompressed(bodyCompressed);
                        mailerInfo.setAttachmentFileName(fileName);
                        mailerInfo.setAttachmentMimeType(FileUtilities.extensionToMime("csv"));
                        MailResponseValue response = DelegateUtilities.executeQueriesAndMailCsv(
                                                 		PTranslationState.translateText(report.getReportName()),
                                                 		queries, mailerInfo, audit);
                        DebugUtilities.debugln("Mail was sent response. " + response.getResponse() + " " + response.getResponseText());
                        // Response code 0 means sent; any other code is reported with the
                        // delegate's text at LEVEL_6.
                        if (response.getResponse() == 0) {
                            ToasterUtilities.displayInformationToaster("email_was_sent_successfully");
                            DebugUtilities.debugln("Mail was sent successfully.");
                        } else {
                            ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6,
                                          new PClientException(response.getResponseText()));
                        }
                    } catch(Exception e) {
                        DebugUtilities.warnln(" ************ errors in error handling " + e.getMessage());
                        e.printStackTrace();
                    }
        		}
		 };
	   runAndSend.start();
	}
	/**
	 *  converts blob data in base-64 encoding
	 *
	 *@param  key  storage id of the attachment
	 *@return      Base-64 encoded image
	 */
	public static String getStorageBase64Encoded(int key) {
		
        DebugUtilities.debugln("-----------getting attachment for "+key);
        
        try {
			// Returns null when no storage exists for the key or on any error, which is reported.
			PStorage attach = StorageUtilities.getStorage(new Integer(key));
			if (attach == null) {
				return null;
			}

			String imgEnc = ImageUtilities.getBase64Encoder().encodeToString(attach.getBlobData());
			DebugUtilities.debugln("----------------img encoded is "+imgEnc);

			return imgEnc;
		}
		catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
		return null;
	}
    /**
     * Converts the most recent FO file from TransformUtilities into PDF bytes, saves them as the
     * last PDF file and returns them; any error is reported and gives null.
     */
    public static byte[] getPDFBlob() {

        try {
            File outFile = TransformUtilities.getLastFOFile();
            byte[] pdf = TransformUtilities.convertFO2xBytes(outFile, null, "application/pdf");
            FileUtilities.write(TransformUtilities.getLastPDFFile(), pdf);
            return pdf;
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        return null;
    }

    /**
     * Same as the no-argument form but for a given FO file; the result still overwrites the last
     * PDF file.
     */
    public static byte[] getPDFBlob(File outFile) {
        try {
            byte[] pdf = TransformUtilities.convertFO2xBytes(outFile, null, "application/pdf");
            FileUtilities.write(TransformUtilities.getLastPDFFile(), pdf);
            return pdf;
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        return null;
    }

    /**
     * Writes the bytes to stored.pdf, then hands the path under the home directory to
     * ExecuteUtilities.runCommand.
     */
    public static void printPDF(byte[] pdfData) {
        String filename = "stored.pdf";
        FileUtilities.write(filename, pdfData);
        filename = FileUtilities.getPSAHome() + filename;
        ExecuteUtilities.runCommand(filename);
    }
    // *****************************************************************
    // Aging
    // *****************************************************************
    public static Document convertToAgingValues(int cycle, int month, List<?> nodes) throws XPathException {
        // Builds twelve-slot bill, payment and adjustment lists from elements named bill, pay and
        // adj plus a number, shifts the cycle month, and asks DelUtil for the aging figures.
        // Returns an age document of eight figures, or a document with a lone error root when
        // nodes is null.
        List<BigDecimal> bill = new ArrayList<BigDecimal>(12);
        List<BigDecimal> pay = new ArrayList<BigDecimal>(12);
        List<BigDecimal> adj = new ArrayList<BigDecimal>(12);
        for (int i = 0; i < 12; i++) {
            bill.add(XNames.BIG_ZERO);
            pay.add(XNames.BIG_ZERO);
            adj.add(XNames.BIG_ZERO);
        }
        BigDecimal openCycle = DelegateUtilities.getDataAreaValue("BILLCYC");
        String billDone = DelegateUtilities.getDataAreaString("PBILDONE");
        int index = 0;
        DebugUtilities.debugln("  cycle month = " + month);
        DebugUtilities.debugln("  cycle "+cycle);
        DebugUtilities.debugln("  open cycle "+openCycle);
        DebugUtilities.debugln("  bill done "+billDone);
        // The month moves back two when this cycle is the open billing cycle and billing is not
        // done, otherwise back one, wrapping around the year: month 5 becomes 3 or 4, month 1
        // becomes 11 or 12, and month 2 becomes 12 or 1.
        if (openCycle.intValue() == cycle && billDone.equals("0")) {
            if (month == 1) {
                month = 11;
            } else if (month == 2) {
                month = 12;
            } else {
                month = month - 2;
            }
        } else if (month == 1) {
            month = 12;
        } else {
            --month;
        }
        DebugUtilities.debugln("  cycle adjusted month = " + month);
        if (nodes != null) {
            Iterator<?> itr = nodes.iterator();
            while (itr.hasNext()) {
                Element val = (Element) itr.next();
                String name = val.getName().toLowerCase();
                if (name.startsWith("bill")) {
                	// The digits after the prefix are a one-based position, so bill3 uses index 2;
                	// a non-numeric suffix or element text throws NumberFormatException out of the
                	// method.
                	index = Integer.parseInt(name.substring(4));
                    index--;
                    BigDecimal bdVal = new BigDecimal(val.getText());
                    bill.add(index, bdVal);
                    DebugUtilities.debugln("  adding bill " + index + " = " + bdVal);
                } else if (name.startsWith("pay")) {
                	index = Integer.parseInt(name.substring(3));
                    index--;
                    BigDecimal bdVal = new BigDecimal(val.getText());
                    pay.add(index, bdVal);
                    DebugUtilities.debugln("  adding pay " + index + " = " + bdVal);
                } else if (name.startsWith("adj")) {
                	index = Integer.parseInt(name.substring(3));
                    index--;
                    BigDecimal bdVal = new BigDecimal(val.getText());
                    adj.add(index, bdVal);
                    DebugUtilities.debugln("  adding adj " + index + " = " + bdVal);
                }
            }
            DebugUtilities.debugln("  calling aging with " + month + " bill " + bill + " pay " + pay + " adj " + adj);
            List<BigDecimal> returnVal = DelUtil.calculateAgingAmounts(new Integer(month), bill, pay, adj);
            DebugUtilities.debugln("  return aging with " + returnVal.size());
            DebugUtilities.debugln("  calculated aging to " + returnVal);
            // organize each node by their appropriate key names
            Element root = new Element("age");
            Document retDoc = new Document(root);
            // The first eight results map in order to last_bill, curr_pay, curr_adj, curr_bill,
            // day30, day60, day90 and due, so the returned list must hold at least eight entries.
            Element lastBill = new Element("last_bill");
            root.addContent(lastBill);
            lastBill.addContent(returnVal.get(0).toString());
            Element currPay = new Element("curr_pay");
            root.addContent(currPay);
            currPay.addContent(returnVal.get(1).toString());
            Element currAdj = new Element("curr_adj");
            root.addContent(currAdj);
            currAdj.addContent(returnVal.get(2).toString());
            Element currBill = new Element("curr_bill");
            root.addContent(currBill);
            currBill.addContent(returnVal.get(3).toString());
            Element day30 = new Element("day30");
            root.addContent(day30);
            day30.addContent(returnVal.get(4).toString());
            Element day60 = new Element("day60");
            root.addContent(day60);
            day60.addContent(returnVal.get(5).toString());
            Element day90 = new Element("day90");
            root.addContent(day90);
            day90.addContent(returnVal.get(6).toString());
            Element due = new Element("due");
            root.addContent(due);
            due.addContent(returnVal.get(7).toString());
            // Debug copy written to aging.xml; write errors are ignored.
            try {
            	FileUtilities.write("aging.xml", retDoc);
            } catch(Exception e) {}
            return retDoc;
        }
        return new Document(new Element("error"));
    }

	/**
	 * Wraps the four prepay balance figures from POSDelUtil under a ppBalance root: current,
	 * recurring, transaction and amount to renew.
	 */
	public static Document convertToPrepayBalances(int cycle, int acct) throws XPathException {
		// Get prepay balance
		GetPrePayBalancePCMLResponseValue balance = POSDelUtil.getPrepayBalance(cycle, acct);

		Element root = new Element("ppBalance");
		Document retDoc = new Document(root);
		// organize each node by their appropriate key names
		Element currBal = new Element("curr_balance");
		root.addContent(currBal);
		currBal.addContent(balance.getPrepayBalance().toString());
		Element recurrBal = new Element("recurring_balance");
		root.addContent(recurrBal);
		recurrBal.addContent(balance.getPrepayRecurringAmount().toString());
		Element transBal = new Element("trans_balance");
		root.addContent(transBal);
		transBal.addContent(balance.getTransactionBalance().toString());
		Element toRenew = new Element("amount_to_renew");
		root.addContent(toRenew);
		toRenew.addContent(balance.getAmountToRenew().toString());
		return retDoc;
	}
	
    /**
     * Fetches status XML for the given line and date parts, parses it with external entities off
     * and returns its root as a NodeSet; empty delegate output or a parse or write error gives
     * null.
     */
    public static NodeSet getBlackberryStatusXML(Integer coNo, Integer cycle,Integer account, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy, Integer mm, Integer dd){
        String xml = DelUtil.getBlackberryStatusXML(coNo,cycle,account,npa,nxx,line,cc,yy,mm,dd);
        if(StringUtils.isEmpty(xml))
            return null;
        final SAXBuilder builder = new SAXBuilder();
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        try {
            InputStream is = org.apache.commons.io.IOUtils.toInputStream(xml,"UTF-8");
            Document doc = builder.build(is);
            FileUtilities.write("blackberrystatus.xml", doc);
            DOMOutputter domOut = new DOMOutputter();
            org.w3c.dom.Document myDoc = domOut.output(doc);
            return new NodeSet(myDoc.getFirstChild());
        } catch (IOException e) {
            ExceptionUtilities.handleException(e);
        } catch (JDOMException e) {
            ExceptionUtilities.handleException(e);
        }
        return null;
    }
    /**
     * imsiStr must split on dashes into at least three parts, the first two parsed as Integer and
     * the third as BigInteger: 1-2-345 gives 1, 2 and 345. Non-numeric parts throw
     * NumberFormatException. A null response gives null; otherwise a copy goes to prepay-cust.xml.
     */
    public static Document getParamountPrepayCustomer(String npaStr, String nxxStr, String lineStr, String imsiStr) {
        String[] imsiParts = StringUtils.split(imsiStr, "-");
        InquireServiceResponse customer = DelUtil.getParamountPrepayCustomer(Integer.valueOf(npaStr), 
                                                   Integer.valueOf(nxxStr), 
                                                   Integer.valueOf(lineStr), 
                                                   Integer.valueOf(imsiParts[0]),
                                                   Integer.valueOf(imsiParts[1]),
                                                   new BigInteger(imsiParts[2]));
        if (customer != null) {
            try {
                FileUtilities.write("prepay-cust.xml", customer.getResponseDocument());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return customer.getResponseDocument();
        }
        return null;
    }
    /**
     * Same identifier parsing as getParamountPrepayCustomer; returns the delegate's customer and
     * plan document, with a copy saved to prepay-cust-plan.xml.
     */
    public static Document getParamountPrepayCustomerAndPlans(String npaStr, String nxxStr, String lineStr, String imsiStr) {
            String[] imsiParts = StringUtils.split(imsiStr, "-");
            Document doc = DelUtil.getParamountPrepayCustomerAndPlans(Integer.valueOf(npaStr), 
                                                   Integer.valueOf(nxxStr), 
                                                   Integer.valueOf(lineStr), 
                                                   Integer.valueOf(imsiParts[0]),
                                                   Integer.valueOf(imsiParts[1]),
                                                   new BigInteger(imsiParts[2]));
            if (doc != null) {
                try {
                    FileUtilities.write("prepay-cust-plan.xml", doc);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return doc;
            }
            return null;
    }
    /**
     * Usage needs only the three identifier parts; the response document is returned and copied to
     * prepay.xml, or null when the delegate returns nothing.
     */
    public static Document getParamountPrepayUsage(String imsiStr) {
            String[] imsiParts = StringUtils.split(imsiStr, "-");
            ListServiceUsageResponse usage = DelUtil.getParamountPrepayUsage(
                                                   Integer.valueOf(imsiParts[0]),
                                                   Integer.valueOf(imsiParts[1]),
                                                   new BigInteger(imsiParts[2]));
            if (usage != null) {
                try {
                    FileUtilities.write("prepay.xml", usage.getResponseDocument());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return usage.getResponseDocument();
            }
            return null;
    }
    /**
     * Returns the customer token document from the payment gateway delegate, saving a copy to
     * cctoken.xml; any error is printed and gives null.
     */
    public static Document getCCTokenCustomers() {
        try {
            Document doc = DelegateUtilities.getPaymentGatewayDelegate().getAuthNetCustomerTokens();
            FileUtilities.write("cctoken.xml", doc);
            return doc;
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
    /**
     * Shows a modal bill selection dialog and, on OK, stores date, in-process flag, run sequence
     * and run type in the static fields; cancel returns false and leaves the previous selection in
     * place.
     */
    public static boolean getBillImageSelection(Integer cycle, Integer account, int billDay) {
        // The dialog-frame flag is raised only while the dialog is open.
        SurfaceUtilities.setDialogFrame(true);
        BillImageQueryPanel pnl = new BillImageQueryPanel(billDay, cycle, account);
        int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), pnl, PTranslationState.translateText("select"), 
                                                    JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
        SurfaceUtilities.setDialogFrame(false);
        DebugUtilities.debugln("  select returned "+confirm);
        if (confirm == JOptionPane.OK_OPTION) {
            Map<String, String> selections = pnl.getSelectedBillInformation();
            billDate = selections.get("billDate"); 
            billInProcess = pnl.getSelectedInProcess();
            billRunSeq = ConversionUtilities.toInteger(selections.get("seq"));
            billRunType = selections.get("runType");
            return true;
        }
        return false;
    }

    /**
     * Returns the selected bill as plain text, one string per page, or a single no-bill message
     * when the selection is incomplete, the delegate finds nothing, parsing fails or no page
     * results.
     */
    public static List<String> getBillImage(Integer account) {
        if (!billInProcess && (TextUtilities.isEmpty(billDate) || TextUtilities.isEmpty(billRunType) || billRunSeq == null || billRunSeq.intValue() == 0)) {
            List<String> list = new ArrayList<String>(1);
            list.add("No Bills Found for Account\n");
            return list;
        }
        BillImageValue img = DelUtil.getBillImage(account, billDate, billInProcess, billRunType, billRunSeq);
        if (img != null) {
            try {
                // Each closing bill tag becomes a page marker and opening tags are dropped; pages
                // split on <page/> and lines on <line>, with closing line tags removed and each
                // line trimmed. <bill><line>A</line><line>B</line></bill> gives one page: A,
                // newline, B, newline.
                String block = StringUtils.replace(img.getData(),"</bill>", "<page/>");
                block = StringUtils.remove(block, "<bill>");
                String[] pages = StringUtils.splitByWholeSeparator(block, "<page/>");
                List<String> list = new ArrayList<String>(pages.length);
                String[] lines = null;
                String line = null;
                StringBuffer sb = null;
                for (int i=0; i<pages.length; i++) {
                    lines = StringUtils.splitByWholeSeparator(pages[i], "<line>");
                    sb = new StringBuffer();
                    for (int j=0; j<lines.length; j++) {
                        line = StringUtils.trim(StringUtils.replace(lines[j], "</line>",""));
                        sb.append(line);
                        sb.append("\n");
                    }
                    list.add(sb.toString());
                }
                if (list.size() < 1) {
                    list.add("No Bills Found for Account\n");
                }
                return list;
            } catch (Exception e) {
                e.printStackTrace();
                ExceptionUtilities.handleException(e);
            }
        }
        List<String> list = new ArrayList<String>(1);
        list.add("No Bills Found for Account\n");
        return list;
    }

    /**
     * Renders the selected bill as bytes of either an HTML page with a pre block or an XSL-FO
     * document on 11 by 8.5 inch pages, passing each page through parsePage.
     */
    public static byte[] getBillImageTranslated(Integer account, boolean html) {
        StringBuffer outBuff = new StringBuffer();

        if (html) {
            outBuff.append("<html><head>");
            outBuff.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">");
            outBuff.append("<title>Archive Report</title></head>");
            outBuff
                    .append("<body bgcolor=\"white\" marginwidth=\"20\" marginheight=\"6\" leftmargin=\"50\" topmargin=\"6\">");
            outBuff.append("<div valign=\"top\"><pre>");
        } else {
            outBuff.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
            outBuff.append("<fo:root xmlns:fo=\"http://www.w3.org/1999/XSL/Format\" xmlns:util=\"java:com.valvirio.reports.util.ReportUtilities\">");
            outBuff.append("<fo:layout-master-set>");
            outBuff.append("<fo:simple-page-master master-name=\"other\" margin-bottom=\"10pt\" margin-top=\"10pt\" margin-right=\"10pt\" " +
                                                "margin-left=\"10pt\" page-height=\"8.5in\" page-width=\"11in\">");
            outBuff.append("<fo:region-body margin-top=\"10pt\" margin-bottom=\"10pt\" />");
            outBuff.append("</fo:simple-page-master>");
            outBuff.append("<fo:page-sequence-master master-name=\"standard\">");
            outBuff.append("<fo:repeatable-page-master-alternatives>");
            outBuff.append("<fo:conditional-page-master-reference master-reference=\"other\" />");
            outBuff.append("</fo:repeatable-page-master-alternatives>");
            outBuff.append("</fo:page-sequence-master>");
            outBuff.append("</fo:layout-master-set>");
            outBuff.append("<fo:page-sequence master-reference=\"standard\">");
            outBuff.append("<fo:flow flow-name=\"xsl-region-body\">");
        }

        if (!billInProcess
                && (TextUtilities.isEmpty(billDate) || TextUtilities.isEmpty(billRunType) || billRunSeq == null || billRunSeq
                        .intValue() == 0)) {
            outBuff.append(parsePage("No Bill Info Found for Account/Selection", html));
        }
        BillImageValue img = DelUtil.getBillImage(account, billDate, billInProcess, billRunType, billRunSeq);
        if (img == null) {
            outBuff.append(parsePage("No Bill Info Found for Account/Selection", html));
        } else {
            try {
                // Here both bill tags are simply removed, so pages split only on explicit <page/>
                // markers.
                String block = StringUtils.remove(img.getData(), "</bill>");
                block = StringUtils.remove(block, "<bill>");
                String[] pages = StringUtils.splitByWholeSeparator(block, "<page/>");
                String[] lines = null;
                String line = null;
                StringBuffer sb = null;
                for (int i = 0; i < pages.length; i++) {
                    lines = StringUtils.splitByWholeSeparator(pages[i], "<line>");
                    sb = new StringBuffer();
                    for (int j = 0; j < lines.length; j++) {
                        line = StringUtils.trim(StringUtils.replace(lines[j], "</line>", ""));
                        sb.append(line);
                        sb.append("\n");
                    }
                    // Each parsed page is followed by FO_PAGE_BREAK.
                    outBuff.append(parsePage(sb.toString(), html));
                    outBuff.append(FO_PAGE_BREAK);
                    char[] endStr = new char[FO_PAGE_BREAK.length()];
                    outBuff.getChars(outBuff.length() - FO_PAGE_BREAK.length(), outBuff.length(), endStr, 0);
                    if (!new String(endStr).equals(FO_PAGE_BREAK)) {
                        outBuff.append(FO_PAGE_BREAK);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                ExceptionUtilities.handleException(e);
            }
        }
        // Closes whichever wrapper was opened at the start.
        if (html) {
            outBuff.append("</pre></body></html>");
        } else {
            outBuff.append("</fo:flow>");
            outBuff.append("</fo:page-sequence>");
            outBuff.append("</fo:root>");
        }
        return outBuff.toString().getBytes();
    }

    /**
     * Turns one page of text into HTML lines or monospace FO blocks, one per line. Lines split on
     * every CR or LF character, and empty tokens come back as empty strings rather than null.
     * Blank lines become a newline in HTML or an empty FO block, and a line that is only the page
     * break passes through unwrapped.
     */
    public static String parsePage(String page, boolean html) {
        StringBuffer pageBuff = new StringBuffer();
        StrMatcher matches = StrMatcher.charSetMatcher(new char[] { '\r', '\n' });
        StrTokenizer st = new StrTokenizer(page, matches);
        st.setEmptyTokenAsNull(false);
        String line = null;
        while (st.hasNext()) {
            line = st.nextToken();

            // NUL characters are dropped before the line is wrapped in markup.
            line = StringUtils.remove(line, '\0');
            // Ampersands are escaped before the page break is put in for form feeds, so the markup
            // added next is not escaped.
            line = StringUtils.replace(line, "&", "&amp;");
            if (html) {
                line = StringUtils.replace(line, "\f", "\n---Page---\n");
            } else {
                line = StringUtils.replace(line, "\f", FO_PAGE_BREAK);
            }

            if ((line.trim().length() == 0) && html) {
                pageBuff.append("\n");
            } else if (line.trim().length() == 0) {
                pageBuff
                        .append("<fo:block keep-together=\"always\" font-family=\"Courier,monospace\" font-size=\"8px\" line-height=\"7px\" space-before=\"0px\" space-after=\"0px\" margin-top=\"0px\" margin-bottom=\"0px\" padding-top=\"0px\" padding-bottom=\"0px\" linefeed-treatment=\"preserve\" white-space-collapse=\"false\" white-space-treatment=\"preserve\">\n");
                pageBuff.append("</fo:block>");
            } else if (line.trim().equals(FO_PAGE_BREAK)) {
                pageBuff.append(line);
            } else if (html) {
                pageBuff.append(line);
                pageBuff.append("\n");
            } else {
                // Preserved whitespace and keep-together hold each line's spacing; 8px Courier
                // with a 7px line height keeps the text monospaced and tight.
                pageBuff
                        .append("<fo:block keep-together=\"always\" font-family=\"Courier,monospace\" font-size=\"8px\" line-height=\"7px\" space-before=\"0px\" space-after=\"0px\" margin-top=\"0px\" margin-bottom=\"0px\" padding-top=\"0px\" padding-bottom=\"0px\" linefeed-treatment=\"preserve\" white-space-collapse=\"false\" white-space-treatment=\"preserve\">");
                pageBuff.append(line);
                pageBuff.append("</fo:block>\n");
            }
        }
        return pageBuff.toString();
    }

    /**
     * Loads a stored CLOB as XML: every & becomes &amp; before parsing with external entities off,
     * and a copy goes to clobxml.xml. A missing storage entry or any parse error is reported and
     * gives null.
     */
    public static Document getRemoteReportXML(Integer storageId) {
        PStorage store = StorageUtilities.getStorage(storageId);
        try {
            final SAXBuilder builder = new SAXBuilder();
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            String block = StringUtils.replace(store.getClobData(), "&", "&amp;");
            InputStream is = org.apache.commons.io.IOUtils.toInputStream(block, "UTF-8");
            Document doc = builder.build(is);
            FileUtilities.write("clobxml.xml", doc);
            return doc;
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionUtilities.handleException(e);
        }
        return null;
    }

    /**
     * Looks up customer_inquiry_support.remote_report once and caches it; when absent it throws
     * PClientRuntimeException, and the next call looks again since nothing was cached.
     */
    public static ReportDefinition getRemoteReportDefinition() {
        if (remoteReport == null) {
            remoteReport = getReportDefinition("customer_inquiry_support.remote_report");
            if (remoteReport == null) {
                throw new PClientRuntimeException("remote report definition is missing");
            }
        }
        return remoteReport;
    }
    /**
     * Wraps the element's XML under a report_data root, converts the JDOM document to a W3C DOM
     * and returns its root element as a NodeSet; a conversion failure is reported at LEVEL_5 and
     * gives an empty NodeSet.
     */
    public static NodeSet convertToNodeSet(PDataElement data) {
        try {
            Element root = new Element("report_data");
            Document doc = new Document(root);
            DebugUtilities.debugln(" data is " + data.getClass().getName());
            root.addContent(data.getElement());
            try {
                FileUtilities.write("tempinput.xml", doc);
            } catch (Exception e) {}
            DOMOutputter domOut = new DOMOutputter();
            org.w3c.dom.Document myDoc = domOut.output(doc);
            return new NodeSet(myDoc.getFirstChild());
        } catch (JDOMException pce) {
            ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_5, pce);
        }
        return new NodeSet();
    }

    /**
     * Builds one child per map entry, named by the key's text and holding the value's text or a
     * single space for null. A key that is not a legal XML name makes the Element constructor
     * throw; that entry is printed and skipped. Null input gives an empty NodeSet.
     */
    public static NodeSet convertToNodeSet(Map<?,?> dataValues) {
        try {
            Element root = new Element("report_data");
            Document doc = new Document(root);
            if (dataValues == null) {
                return new NodeSet();
            }
            for (Iterator<?> itr = dataValues.keySet().iterator(); itr.hasNext();) {
                try {
                    Object key = itr.next();
                    Object data = dataValues.get(key);
                    Element elem = new Element(key.toString());
                    if (data != null) {
                        elem.setText(data.toString());
                    } else {
                        elem.setText(" ");
                    }
                    root.addContent(elem);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            FileUtilities.write("tempinput.xml", doc);
            DOMOutputter domOut = new DOMOutputter();
            org.w3c.dom.Document myDoc = domOut.output(doc);
            return new NodeSet(myDoc.getFirstChild());
        } catch (Exception pce) {
            ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_5, pce);
        }
        return new NodeSet();
    }

    /**
     * Adds the element of every PDataElement in the list and skips other items; an item that
     * throws is printed and skipped, and null input gives an empty NodeSet.
     */
    public static NodeSet convertToNodeSet(List<?> dataValues) {
        try {
            Element root = new Element("report_data");
            Document doc = new Document(root);
            if (dataValues == null) {
                return new NodeSet();
            }
            for (Iterator<?> itr = dataValues.iterator(); itr.hasNext();) {
                try {
                    Object data = itr.next();
                    DebugUtilities.debugln(" data is " + data.getClass().getName());
                    if (data instanceof PDataElement) {
                        root.addContent(((PDataElement) data).getElement());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            FileUtilities.write("tempinput.xml", doc);
            DOMOutputter domOut = new DOMOutputter();
            org.w3c.dom.Document myDoc = domOut.output(doc);
            return new NodeSet(myDoc.getFirstChild());
        } catch (Exception pce) {
            ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_5, pce);
        }
        return new NodeSet();
    }

    /**
     * Builds a report_data NodeSet for a module; only inventory is filled, either from an Element
     * passed in passKey or by fetching dataKey's list from InventoryDelegates and wrapping each
     * unit, company, vendor, location or shipper value in its data class. Any other module yields
     * an empty report_data root.
     */
    public static NodeSet getDataValues(String module, int dataKey, Object passKey) {
        // look for the type of data and add the element to the appro data type
        // bucket

        DebugUtilities.debugln("passed " + module + ", key>" + passKey);
        try {
            Element root = new Element("report_data");
            Document doc = new Document(root);
            if (module.equals("inventory")) {
                if (passKey instanceof Element) {
                    root.addContent((Element) passKey);
                } else {
                    // go get the data element
                    List<?> vals = (List) InventoryDelegates.get(dataKey);
                    Iterator<?> itr = vals.iterator();
                    Object dataVal = null;
                    PDataElement data = null;
                    while (itr.hasNext()) {
                        dataVal = itr.next();
                        data = null;
                        if (dataVal instanceof UnitValue) {
                            data = new PCatalogItem((UnitValue) dataVal);
                        } else if (dataVal instanceof CompanyValue) {
                            data = new PCompany((CompanyValue) dataVal);
                        } else if (dataVal instanceof VendorValue) {
                            data = new PVendor((VendorValue) dataVal);
                        } else if (dataVal instanceof LocationValue) {
                            data = new PLocation((LocationValue) dataVal);
                        } else if (dataVal instanceof ShipperValue) {
                            data = new PShipper((ShipperValue) dataVal);
                        }

                        DebugUtilities.debugln(" data is " + data.getClass().getName());
                        root.addContent(data.getElement());
                    }
                }
            }
            try {
                FileUtilities.write("tempinput.xml", doc);
            } catch (Exception e) {}
            DOMOutputter domOut = new DOMOutputter();
            org.w3c.dom.Document myDoc = domOut.output(doc);
            return new NodeSet(myDoc.getFirstChild());
        } catch (JDOMException pce) {
            ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_5, pce);
            return new NodeSet();
        }
    }
	/**
	 *  builds the ordered list of prepared statement parameters from the
	 *  limit set, placed by each limit's sequence numbers for the active query.
	 *
	 *@param  report         Report data used to create a list from for
	 *      inserting
	 *@param  values         map of limit values with limit names
	 *@return                list of limit values
     */
    public static List<PreparedStatementParameterValue> setQueryParameters(ReportDefinition report, Map<Object, Object> values) {

        // Null limits give null rather than an empty list.
        if (values == null) {
            return null;
        }
        // Parameters are keyed by position so they can be ordered at the end; a later limit with
        // the same position replaces an earlier one.
        Map<Integer, PreparedStatementParameterValue> map = new HashMap<Integer, PreparedStatementParameterValue>();
        Object o = null;

        for (Iterator<Object> i = values.keySet().iterator(); i.hasNext();) {
            o = i.next();
            ReportLimit limit = null;

            DebugUtilities.debugln("active query is " + report.getActiveQueryName() + " limit " + o.getClass().getName() + " - " + o.toString());
            if (o instanceof ReportLimit) {
                limit = (ReportLimit) o;
                // Limits with no sequence for the active query are not bound to it.
                if (TextUtilities.isEmpty(limit.getSeq(report.getActiveQueryName()))) {
                    continue;
                }
                Object value = values.get(limit);
                int type = 0;
                Integer seq = null;

                StringTokenizer st = new StringTokenizer(limit.getSeq(report.getActiveQueryName()), ",");

                // A collection fills consecutive positions from each listed start: seq 3 with
                // values a and b binds a at 3 and b at 4. Each item's own type is used.
                if (value instanceof Collection) {
                    DebugUtilities.debugln("active query seq is " + limit.getSeq(report.getActiveQueryName()) + " value is list " + value);
                    while (st.hasMoreTokens()) {
                        try {
                            // A non-numeric sequence token abandons the whole list and returns
                            // null.
                            seq = new Integer(st.nextToken());
                        } catch (NumberFormatException nfex) {
                            nfex.printStackTrace();
                            DebugUtilities.debugln("Invalid report limit sequence number.");
                            return null;
                        }
                        for (Iterator<?> itr = ((Collection) value).iterator(); itr.hasNext();) {
                            type = getLimitType(o = itr.next());
                            map.put(seq, new PreparedStatementParameterValue(type, o));
                            seq = new Integer(seq.intValue() + 1);
                        }
                    }

                } else {
                    // A single value is bound at every listed position, so seq 2,5 puts the same
                    // value at 2 and at 5.
                    while (st.hasMoreTokens()) {
                        try {
                            seq = new Integer(st.nextToken());
                        } catch (NumberFormatException nfex) {
                            nfex.printStackTrace();
                            DebugUtilities.debugln("Invalid report limit sequence number.");
                            return null;
                        }
                        type = getLimitType(value);
                        DebugUtilities.debugln("active query seq is " + limit.getSeq(report.getActiveQueryName()) + " value is " + type + " value " + value);
                        map.put(seq, new PreparedStatementParameterValue(type, value));

                    }
                }
            }
        }
        // Positions are sorted and their values listed in that order; gaps close up, so positions
        // 2 and 5 become the first and second parameters.
        List<PreparedStatementParameterValue> cond = new ArrayList<PreparedStatementParameterValue>(map.size());
        List<Integer> keys = new ArrayList<Integer>(map.keySet());
        DebugUtilities.debugln(" map size " + map.size());
        Collections.sort(keys);
        for (Integer key : keys) {
            cond.add(map.get(key));
            DebugUtilities.debugln(" condi " + key + " val " + map.get(key));
        }
        return cond;
    }    
	/**
	 *  determines the PreparedStatementParameterValue type of a value
	 *
	 *@param  val  value to be checked for
	 *@return      3 for dates, 1 for integers, 2 otherwise
     */
    static int getLimitType(Object val) {
        // Only java.sql.Date gives 3; a java.util.Date falls to the default 2, as do Long and
        // BigDecimal.
        if (val instanceof java.sql.Date) {
            return 3;
        }
        if (val instanceof Integer) {
            return 1;
        }
        return 2;
    }
    public static boolean isEbppUsage() {
        // False until setEbppUsage(true) is called.
        return webAccessUsage;
    }
    /**
     * sets flag for reports running for ebpp webservice use, which skips the
     * report security checks and the remote reports, and sets customer version two.
     * 
     * @param ebppUsage flag if ebpp web usage
     */
    public static void setEbppUsage(boolean ebppUsage) {
        webAccessUsage = ebppUsage;
        // Version is set to two on every call, even when the flag is cleared.
        CustomerUtilities.setVersion(2);
    }
}
