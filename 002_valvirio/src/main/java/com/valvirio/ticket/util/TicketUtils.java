/*
 * Static helpers for trouble tickets that turn ticket, service, account and user values into
 * display text and build an HTML history of a ticket from its description. They also group tickets
 * into a tree model, decide promise-to-pay eligibility, collect default ticket fields from the
 * currently selected customer, and open ticket windows or a single-ticket report popup. Record
 * lookups go through DelUtil, SecurityUtilities and CusUtil, and the text helpers fall back to an
 * empty string when the id or record is missing. getTreeModel takes its grouping values from
 * getTreeNodeObject. doSingleTicketPopup depends on getTicketNumber and getSingleTicketReport.
 */
package com.valvirio.ticket.util;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.data.Comment;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.data.PUser;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.ticket.app.UserTicketAdmin;
import com.valvirio.ticket.app.panel.UserTicketSearchControl;
import com.valvirio.ticket.app.panel.UserTicketTreePanel;
import com.valvirio.ticket.app.thread.CustomerTicketThread;
import com.valvirio.ticket.app.thread.UserTicketThread;
import com.valvirio.ticket.data.Ticket;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TimeUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.UsersUtilities;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.swing.SwingUtilities;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 
 * a utility class for tickets.  Makes it easier to get the long formats
 * of certain ticket related values.
 * 
 *
 */
public class TicketUtils {
    /**
     * Separates the entries of a ticket description. getHtmlFormattedTicketText then splits each
     * entry on innerTextToken.
     */
    public static final String	endTextToken	= "~";
    //========================================================================
    public static final String	innerTextToken	= "|";
    //========================================================================
    /**
     * 
     * returns the long name of the user
     * 
     * @param userId
     * @return
     */
    public static String getFormattedUsername(Integer userId){
        // A null id means the logged-in user; any other id is looked up directly. No matching user
        // gives an empty string rather than null.
        PUser	pUser	= userId == null 
        			? UserUtilities.getPUser(UserUtilities.getUser(),false) 
        			: SecurityUtilities.getUser(userId, true);
        return 	pUser != null ? pUser.getUserFullName() : "";
    }
    /************************************************************************/
    public static String getTicketNumberText(Ticket in){
        // A negative record id shows the translated word "unassigned", while zero and positive ids
        // show as their digits.
        return (in.getRecordId().intValue() < 0 
                ? PTranslationState.translateText("unassigned")
                		: in.getRecordId().toString());
    }
    /************************************************************************/
    public static String getServiceText(Integer serviceRecordId) {
        // A null id, a missing service and any lookup exception all give an empty string. The
        // exception is dropped without logging.
        if (serviceRecordId != null) {
            try {
                ServiceValue sv = DelUtil.getService(serviceRecordId);

                if (sv == null)
                    return "";

                return getServiceText(sv);
            } catch (Exception e) {
            }
        }
        return "";
    }
    /************************************************************************/
    public static String getServiceText(ServiceValue sv) {
        // Joins the service's area code, exchange and line into one telephone number string using
        // CusUtil.
        return (sv != null) ? CusUtil.getTeleNoAsString(sv.getAreaCode(),
                sv.getExchange(), sv.getLine()) : "";
    }
    /************************************************************************/
    public static String getAccountText(Integer accountRecordId) {
        // Uses the same fallbacks as getServiceText, except that a lookup exception is passed to
        // the exception handler at level 6 before the empty string is returned.
        if (accountRecordId != null) {
            try {
                DebugUtilities
                        .debugln("    getting ticket account " + accountRecordId);
                AccountValue av = DelUtil.getAccount(accountRecordId);

                if (av == null)
                    return "";

                return getAccountText(av);
            } catch (Exception e) {
                ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, e);
            }
        }
        return "";
    }
    /************************************************************************/
    public static String getAccountText(AccountValue av) {
        if (av != null) {
            // The cycle is padded to 3 digits and the account to 7, so cycle 12 and account 45678
            // give "012-0045678". Longer numbers are not cut.
            return StringUtils.leftPad(av.getCycleNumber().toString(), 3, '0')
                    + "-"
                    + StringUtils.leftPad(av.getAccountNumber().toString(), 7,
                            '0');
        }
        return "";
    }
    /************************************************************************/
    public static String getHtmlFormattedTicketText(Ticket in){
        // Builds a three-column HTML table. It has a Created row and a Last Changed row, each with
        // time and user, and a red Closed row only for closed tickets. The description entries
        // follow.
        StringBuffer sb = new StringBuffer();

        sb.append("<html><table>");
        sb.append("<tr><td bgcolor=rgb(204,204,204) width=100><font style=bold color=rgb(165,42,42)>Created:</font></td>");
        sb.append("<td bgcolor=rgb(204,204,204) width=175><font style=bold color=rgb(165,42,42)>"
                        + TimeUtilities.getSimpleFormatted(in
                                .getCreatedTimestamp()) + "</font></td>");
        sb.append("<td bgcolor=rgb(204,204,204) width=150><font style=bold color=rgb(165,42,42)>");
        sb.append(TicketUtils.getFormattedUsername(in.getCreatedBy()));
        sb.append("</font></td></tr>");

        sb.append("<tr><td bgcolor=rgb(204,204,204) width=100><font style=bold color=rgb(165,42,42)>Last Changed:</font></td>");
        sb.append("<td bgcolor=rgb(204,204,204) width=175><font style=bold color=rgb(165,42,42)>"
                + TimeUtilities.getSimpleFormatted(in
                        .getLastChangedTimestamp()) + "</font></td>");
        sb.append("<td bgcolor=rgb(204,204,204) width=150><font style=bold color=rgb(165,42,42)>");
        sb.append(TicketUtils.getFormattedUsername(in.getUpdatedBy()));
        sb.append("</font></td></tr>");

        if(in.isClosed()){
            sb.append("<tr><td bgcolor=rgb(204,204,204) width=100><font style=bold color=red>Closed:</font></td>");
            sb.append("<td bgcolor=rgb(204,204,204) width=175><font style=bold color=red>"
                    + TimeUtilities.getSimpleFormatted(in.getClosedTimestamp()) + "</font></td>");
            sb.append("<td bgcolor=rgb(204,204,204) width=150><font style=bold color=red>");
            sb.append(TicketUtils.getFormattedUsername(in.getClosedBy()));
            sb.append("</font></td></tr>");
        }

        // The description is split on "~" into entries, and each entry is split on "|" into parts.
        // For example, "a|b|first~t2|u2|second" shows "first" alone, then an Appended row with
        // "t2" and "u2", followed by "second".
        StringTokenizer st = new StringTokenizer(in.getDescription(),TicketUtils.endTextToken);
        StringTokenizer st2 = null;
        String[]	ticketElements	= null;
        // This flag marks that the first entry has been written. Only later entries get the
        // Appended header row, so the first two parts of the first entry are never shown.
        boolean firstTokenPast = false;
        int count = 0;

        while(st.hasMoreTokens()){
            st2 = new StringTokenizer(st.nextToken(), TicketUtils.innerTextToken);
            // A fresh array is made for each entry, so parts from an earlier entry are never
            // carried into the next one.
            ticketElements		= new String[3];
            count = 0;
            while(st2.hasMoreTokens()){
                ticketElements[count++] = st2.nextToken();
            }

            if(firstTokenPast){
                sb.append("<tr><td size=11 bgcolor=rgb(204,204,204) width=100><font style=bold color=rgb(165,42,42)>Appended:</font></td><td size=11 bgcolor=rgb(204,204,204) width=100><font style=bold color=rgb(165,42,42)>");
                sb.append(ticketElements[0]);
                sb.append("</td><td size=11 bgcolor=rgb(204,204,204) width=150><font style=bold color=rgb(165,42,42)>");
                sb.append(ticketElements[1]);
                sb.append("</td></tr>");
            }
            sb.append("<tr><td colspan=3>");
            sb.append(ticketElements[2]);
            sb.append("</td></tr>");

            firstTokenPast = true;
        }
        sb.append("</table></html>");

        return sb.toString();
    }
    /************************************************************************/
    public static PTreeModel getTreeModel(String groupOne, String groupTwo, List<Ticket> tickets){
        // Builds a tree: the root, then one node for each distinct groupOne value, then optionally
        // one node for each distinct groupTwo value under it, with every ticket as a leaf.
        // Grouping values come from getTreeNodeObject, and the label nodes use their toString.
        PDataTreeNode 	data	= null;
        PLabelTreeNode	root	=  new PLabelTreeNode("tickets", "tickets");
        PTreeModel 		model 	= new PTreeModel(root);
        // These maps only find existing group nodes, and children appear in the order their values
        // are first met in the list.
        Map<Object,PLabelTreeNode> 	nodes1 = 	new HashMap<>();
        // Second-level nodes are keyed by the two labels joined together. The same groupTwo value
        // under different first-level groups therefore gets separate nodes; for example "Open" and
        // "Smith" key as "OpenSmith".
        Map<Object,PLabelTreeNode> 	nodes2 = 	new TreeMap<>();
        PLabelTreeNode	node1	= null;
        PLabelTreeNode	node2	= null;

        // A null or empty list gives a model that holds only the root.
        if(CollectionUtils.isNotEmpty(tickets)){
            Ticket tkt=null;
            for(Iterator<Ticket> itr=tickets.iterator();itr.hasNext();){
                tkt = itr.next();
                data=new PDataTreeNode(tkt);
                Object one	= getTreeNodeObject(groupOne,tkt);
                // First-level matching relies on equals and hashCode of the grouping object, which
                // may be a String, a user, a ServiceOrder, a CustomerMaster or the raw field
                // value.
                node1 = nodes1.get(one);
                if(node1 == null){
                    node1 = new PLabelTreeNode(one.toString(),"tickets");
                    root.add(node1);
                    nodes1.put(one, node1);
                }
                // With no second grouping, tickets sit directly under their first-level node.
                if(TextUtilities.isEmpty(groupTwo)){
                    node1.add(data);
                }else{
                    Object two	= getTreeNodeObject(groupTwo,tkt);
                    node2 = nodes2.get(one.toString() + two.toString());
                    if(node2 == null){
                        node2 = new PLabelTreeNode(two.toString(),"tickets");
                        node1.add(node2);
                        nodes2.put(one.toString() + two.toString(), node2);
                    }
                    node2.add(data);
                }
            }
        }

        return model;
    }

    /**
     * Reads the field named by type at the ticket's level and turns it into a grouping value. Null
     * becomes the translated "unknown", and trouble and clear codes are mapped through
     * BillingUtilities. Parent record ids become a service or account value, timestamps become
     * year-month text and user ids become user objects. Anything else is returned as it was read.
     */
    private static Object getTreeNodeObject(String type, Ticket tkt){
        Object val = tkt.getVObject(type, tkt.getTicketLevel());

        if(val == null){
            return PTranslationState.translateText("unknown");
        }

        if(type.equalsIgnoreCase("troublecd")){
            return BillingUtilities.getTroubleCode((String)val);
        }else if(type.equalsIgnoreCase("clearcd")){
            return BillingUtilities.getClearCode((String)val);
        }else if(type.equalsIgnoreCase("parentrecordid")){
            // A service-level ticket without an Mdn has its service loaded by id. With an Mdn, the
            // label is built from the ticket itself; for example, cycle 3, account 77 and Mdn
            // "(555) 123-4567" give "003-0000077 (555) 123-4567".
            if(tkt.getTicketLevel().equalsIgnoreCase("S")){
                if(TextUtilities.isEmpty(tkt.getMdn())){
                    DebugUtilities.debugln("Ticket:: Have to Acquire Service Manually!!!: " + tkt.getRecordId());
                    ServiceValue  servVal = DelUtil.getService((Integer)val);
                    if(servVal != null){
                        return new ServiceOrder(servVal);
                    }else{
                        // When the service load fails, execution falls through and the raw parent
                        // record id becomes the group value.
                        DebugUtilities.warnln(" service value is null");
                    }
                }else{
                    String acct = "";
                    // An empty-equivalent account number uses the fixed placeholder instead of the
                    // padded cycle and account. A missing Mdn also gets a placeholder, so every
                    // label keeps the same shape.
                    if(MathUtils.isEmptyEquivalent(tkt.getAccountNumber())){
                        acct = "000-0000000";
                    }else{
                        acct = StringUtils.leftPad(tkt.getCycleNumber().toString(),3,'0') + "-" + StringUtils.leftPad(tkt.getAccountNumber().toString(),7,'0');
                    }
                    String mdn = "";
                    if(TextUtilities.isEmpty(tkt.getMdn())){
                        mdn = "(000) 000-0000";
                    }else{
                        mdn = tkt.getMdn();
                    }
                    
                    return acct + " " + mdn;
                }
            }else if(tkt.getTicketLevel().equalsIgnoreCase("A")){
                // An account-level ticket builds its label directly only when both the cycle and
                // the account number are nonzero. Otherwise the account is loaded by id and
                // wrapped as a CustomerMaster.
                if(tkt.getCycleNumber() == null || tkt.getCycleNumber().intValue() == 0 ||
                        tkt.getAccountNumber() == null || tkt.getAccountNumber().intValue() == 0){
                    DebugUtilities.debugln("Ticket:: Have to Acquire Account Manually!!!: " + tkt.getRecordId());
                    AccountValue  acctVal = DelUtil.getAccount((Integer)val);
                    if(acctVal != null){
                        return new CustomerMaster(acctVal,false);
                    }else{
                        // When the account load fails, the raw parent record id is returned.
                        // Ticket levels other than S and A also reach that return.
                        DebugUtilities.warnln(" account value is null");
                    }
                }else{
                    return StringUtils.leftPad(tkt.getCycleNumber().toString(),3,'0') + "-" + StringUtils.leftPad(tkt.getAccountNumber().toString(),7,'0');
                }
            }
        }else{
            if(val instanceof Timestamp){
                // Year-month text places all tickets from the same month into one group.
                return TextUtilities.getYearMonthFormat().format((Timestamp)val);
            }else if(type.equalsIgnoreCase("createdby") || 
                     type.equalsIgnoreCase("assignedto") ||
                     type.equalsIgnoreCase("closedby")){
                // The user object itself is returned, so grouping and labels depend on its equals,
                // hashCode and toString.
                return SecurityUtilities.getUser((Integer)val,true);
            }
        }
        return val;
    }

    /************************************************************************/
    public static void openCustomerTicketsFromCusApplication(NewCusRec ncr) {
        // The trouble-ticket property must read as true and the user must belong to the tickets
        // module group. The thread object is passed to invokeLater, so its run method executes on
        // the Swing event thread rather than as a separate thread.
        Object o = PropertiesUtilities.getProperty(
                "customerAdminConfiguration",
                "psaClientUsesTroubleTickets");

        if (o != null && TextUtilities.isTrue((String) o)) {
            if (UsersUtilities.isMember("group_literal_module_tickets"))
                SwingUtilities.invokeLater(new CustomerTicketThread(ncr));
        }
    }
    /************************************************************************/
    public static void openUserTicketsFromOpenApplicationUtils(PUser pUser) {
        Object o = PropertiesUtilities.getProperty(
                "customerAdminConfiguration",
                "psaClientUsesTroubleTickets");

        if (o != null && TextUtilities.isTrue((String) o)) {
            // Automatic display also needs the second group, so access to the tickets module alone
            // does not open the user's tickets.
            if (UsersUtilities.isMember("group_literal_module_tickets")
                    && UsersUtilities.isMember("group_literal_module_tickets_autodisplay_user_tickets"))
                SwingUtilities.invokeLater(new UserTicketThread(pUser));
        }
    }
    /************************************************************************/
    /**
     * 
     * @param comment
     * 
     */
    public static void doSingleTicketPopup(final Comment comment) {
        // Runs the single-ticket report for the first positive number found in the comment text.
        // Nothing happens when no number is found (the result is -1) or when the report is not set
        // up.
        final ReportDefinition report = getSingleTicketReport();
        final Integer ticket_id = getTicketNumber(comment.getCommentText());
        final Map<Object,Object> limits= new HashMap<Object,Object>();

        if (ticket_id != null && ticket_id.intValue() > 0 && report != null) {
            // Only limits whose name is exactly "ticket_id" (case-sensitive) receive the number;
            // all other limits are left unset.
            for (ReportLimit limit : report.getReportLimits()) {
                if (limit.getLimitName().equals(
                        "ticket_id"))
                    limits.put(limit,
                            ticket_id);
            }

            final GlassPaneImageWait	wait	= new GlassPaneImageWait();

            new Thread() {

                @Override
                public void run() {
                    wait.setWaitViewVisible(true);
                    // The wait view and the shared monitor count bracket the report run. The view
                    // is hidden only once the count drops to zero or below, so another popup that
                    // is still running keeps it visible.
                    GlassPaneImageWait.bumpMonitorCount();
                    try {
                        final List<PPanel> pnls = ReportUtilities.doReport(
                                report,
                                "",
                                "formatted_report",
                                limits);
                        // Panels are added on the event thread. An empty result shows no popup,
                        // and a failed run goes to the exception handler, also with no popup.
                        SwingUtilities.invokeLater(new Thread() {

                            @Override
                            public void run() {
                                if (pnls.size() > 0)
                                    ReportUtilities.addNewPopupReport(
                                            PTranslationState.translateText(report.getReportName()),
                                            pnls);
                            }
                        });
                    } catch (Exception e) {
                        ExceptionUtilities.handleException(e);
                    }
                    // The count is dropped even after an exception, because the catch block does
                    // not rethrow.
                    GlassPaneImageWait.dropMonitorCount();

                    if (wait.getMonitorCount() <= 0)
                        wait.setWaitViewVisible(false);
                }
            }.start();
        }
    }
    /************************************************************************/
    /**
     * 
     * @param comment
     * @return
     */
    public static Integer getTicketNumber(String comment) {
        // Returns the first whitespace-separated run of digits greater than zero, or -1 when there
        // is none; "ticket 0 see 42 and 7" gives 42. A digit run beyond int range is skipped.
        StringTokenizer st = new StringTokenizer(comment);
        String s = "";
        while (st.hasMoreTokens()) {
            s = st.nextToken();
            if (StringUtils.isNumeric(s)) {
                try {
                    if (Integer.parseInt(s) > 0)
                        return new Integer(s);
                } catch (NumberFormatException e) {
                }
            }
        }

        // Returns -1 rather than null, so callers compare against zero, as doSingleTicketPopup
        // does.
        return new Integer(-1);
    }
    /************************************************************************/
    /**
     * 
     * @return ReportDefinition
     */
    protected static ReportDefinition getSingleTicketReport() {
        ReportDefinition ticketReport = null;
        // The report is looked up by its group-qualified key. A missing definition is logged and
        // gives null, which stops doSingleTicketPopup from running anything.
        ticketReport = ReportUtilities
                .getReportDefinition("ticket_reports.single_ticket_report");

        if (ticketReport == null) {
            DebugUtilities.debugln("no report setup found for single ticket");
            return null;
        }
        DebugUtilities.debugln("report def found " + ticketReport
                .getReportGroup() + ".." + ticketReport.getReportName());
        return ticketReport;
    }
    /************************************************************************/
    /**
     * 
     * @param ticket
     * @param initialPaySchedule
     * @return boolean should we show promise to pay?
     */
    public static boolean showPromiseToPay(final Ticket ticket, final List<?> initialPaySchedule){
        // Checks run in order. A null ticket gives false. A positive record id with a non-empty
        // existing schedule gives true. A service-level ticket is allowed only when it is new and
        // assigned. Any other level is allowed when new and assigned, or else when the balance due
        // is at least the pay-schedule minimum.
        if (ticket == null){
            DebugUtilities.debugln("TicketUtils.showPromiseToPay(): ticket is null: false");
            return false;
        }
        
        final String ticketId = ticket.getRecordId()
                .intValue() + "";

        if (ticket != null && ticket.getRecordId()
                .intValue() > 0
                && CollectionUtilities.isNotEmpty(initialPaySchedule)) {
            final String arrayLen = initialPaySchedule.size() + "";
            DebugUtilities.debugln("TicketUtils.showPromiseToPay(): ticket["
                    + ticketId + "] has an existing paySchedule[len=" + arrayLen
                    + "]");
            return true;
        }

        // Level "S" checks the service, and every other level, including "A", takes the account
        // branch.
        if (ticket.getTicketLevel()
                .equalsIgnoreCase("S")){
            final boolean isNaAs = ticket.isNewAndAssignedService();
            if (isNaAs) {
                DebugUtilities.debugln("TicketUtils.showPromiseToPay(): ticket["
                        + ticketId + "] is a new SERVICE ticket > ptp allowed");
                return true;
            } else {
                DebugUtilities
                        .debugln("TicketUtils.showPromiseToPay(): ticket["
                            + ticketId
                            + "] is an old SERVICE ticket > ptp NOT allowed");
                // service is not openned or it's closed
                return false;
            }
        }else{
            final boolean isNaAa = ticket.isNewAndAssignedAccount();
            if (isNaAa) {
                DebugUtilities.debugln("TicketUtils.showPromiseToPay(): ticket["
                        + ticketId + "] is a new ACCOUNT ticket > ptp allowed");
                return true;
            } else {
                // check the balance against the minimum amount required for a pay schedule
                if (ticket.getBalanceDue()
                        .doubleValue() < PayScheduleUtils
                        .getMinimumAmountRequiredForPaySchedule()
                        .doubleValue()) {
                    // For example, a balance of 40.00 against a minimum of 50.00 is refused, while
                    // a balance equal to the minimum is allowed.
                    DebugUtilities.debugln(
                            "TicketUtils.showPromiseToPay ACCOUNT: balance" + "("
                            + ticket.getBalanceDue()
                                .doubleValue()
                            + " < min required for pay schedule" + "("
                            + PayScheduleUtils
                                    .getMinimumAmountRequiredForPaySchedule()
                                    .doubleValue() + ").");

                    return false;
                }
                DebugUtilities.debugln("TicketUtils.showPromiseToPay(): ticket["
                        + ticketId + "] is an ACCOUNT ticket > ptp allowed");
                return true;
            }
        }
    }
    /**
     * 
     * @return boolean is Promise To Pay Active?
     */
    public static boolean promiseToPayIsActive() {
        Object o = PropertiesUtilities.getProperty(
                "customerAdminConfiguration",
                "psaClientUsesTroubleTicketsPromiseToPay");
        // A missing property counts as off; any value that is present is cast to String and tested
        // with TextUtilities.isTrue.
        return (o == null) ? false : TextUtilities.isTrue((String) o);
    }
    /************************************************************************/
    /**
     * 
     * @return Map containing the default values that will be populated on all
     *         new tickets.
     */
    public static Map<Integer,Object> getSelectedCustomerValuesAsTicketMap() {
        // Keys are Ticket field constants. Company, cycle, account, area, exchange and line come
        // from the selected customer record. The account record id comes from the current customer
        // and the service record id from the current service order. Each group is added only when
        // its source exists, so the map can be empty.
        HashMap<Integer,Object> hm = new HashMap<Integer,Object>();
        NewCusRec ncr = CusUtil.getNSelected();

        if (ncr != null) {
            hm.put(new Integer(Ticket.CONUMBER),
                    ncr.get(NewCusRec.COMPANYNUMBER));
            hm.put(new Integer(Ticket.CYCLENUMBER),
                    ncr.get(NewCusRec.CYCLENUMBER));
            hm.put(new Integer(Ticket.ACCOUNTNUMBER),
                    ncr.get(NewCusRec.ACCOUNTNUMBER));
            hm.put(new Integer(Ticket.AREA),
                    ncr.get(NewCusRec.AREACODE));
            hm.put(new Integer(Ticket.EXCHANGE),
                    ncr.get(NewCusRec.EXCHANGE));
            hm.put(new Integer(Ticket.LINE),
                    ncr.get(NewCusRec.LINE));
        }

        CustomerMaster cm = CusUtil.getCurrentCustomer();
        if (cm != null) {
            hm.put(new Integer(Ticket.ACCOUNTRECORDID),
                    cm.getRecordId());
        }

        ServiceOrder so = CusUtil.getCurrentServiceOrder();
        if (so != null) {
            hm.put(new Integer(Ticket.SERVICERECORDID),
                    so.getRecordId());
        }
        return hm;
    }
    /************************************************************************/
    /**
     * register the new open customer info
     * this method attempts to handle the ticket module
     * 
     * ** In the event that the customer control hasn't been initialized, this
     *    call does nothing.
     * 
     * @param ncr
     */
    public static void registerNewOpenCustomer(NewCusRec ncr){
        // Copies the record's account and service record ids into the search control as the
        // selected parents. If the admin, its tree panel or the search control is absent, nothing
        // changes.
        if(ncr != null && UserTicketAdmin.selfRef != null){
            //The search control is needed to register the account and/or service.
            UserTicketTreePanel uttp = UserTicketAdmin.selfRef.getUttp();
            if(uttp != null){
                UserTicketSearchControl utsc = UserTicketTreePanel.getSearchControl();
                if(utsc != null){
                    utsc.setSelectedAccountParentRecordId(ncr.getAccountRecordId());
                    utsc.setSelectedServiceParentRecordId(ncr.getServiceRecordId());
                }
            }
        }
    }
}
/************************************************************************/
