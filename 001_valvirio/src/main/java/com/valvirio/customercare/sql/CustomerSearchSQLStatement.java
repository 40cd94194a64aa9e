/*
 * Builds a customer-search SQL statement that selects the FIELDS columns from the derived table in
 * TABLES, leaving condition handling and final assembly to AbstractSQLStatement. The derived table
 * starts from cusmst and left-joins billing, equipment, plan item, ticket counts, write-off,
 * installment and deposit data, then groups back to one row per distinct combination of the
 * grouped columns. Each constructor passes both constants unchanged and differs only in whether an
 * ordering and a max value are also passed.
 */
package com.valvirio.customercare.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CustomerSearchSQLStatement extends AbstractSQLStatement {

	/**
	 * Each name here must match a column or alias produced by TABLES, such as cusrecid, eqrecid,
	 * serial or installdue, because the outer select reads from the derived table x. The trailing
	 * space keeps the text separated when it is concatenated.
	 */
	public static final String FIELDS = "bmrecid, cusrecid, eqrecid, status, co#, cnpa, cnxx, cline, dccc, dcyy, dcmm, dcdd, "
			+ "cycle#, bacct#, sacct#, osacct, ppacct, pduedt, ppdys, mkadl1, mkadl2, mkadcy, mkadst, mkadzp, srvtyp, fname, "
			+ "lname, imctry, imcomp, imnumb, serial, emladr, esn, imei, meid, ssn, ip, adln1, adln2, adln3, adcity, adst, adzip, cumrkt, "
			+ "agcd1, mdnofrec, primemdn, installdue, ticketacct, ticketserv, ticketopenacct, ticketopenserv, intusr, bdisc, "
			+ "crtpln, crdrat, mstat, provtp, xnpa, xnxx, xline, depamt, intamt, refamt ";
	/**
	 * The status CASE takes the first WHEN that matches. For example, all-zero dccc/dcyy/dcmm/dcdd
	 * with crdrat 'X' gives 'C', all 99 gives 'N', a positive wtobal gives 'W', all zero with
	 * blank mstat gives 'A', and anything left over gives 'D'. The GROUP BY repeats this CASE and
	 * the crtpln CASE word for word, so editing one copy means editing the other. The ticket
	 * subquery counts undeleted tickets per recid and type, counting a ticket as open when its
	 * trimmed clearcd is empty. Type 'A' rows join on the customer record id and type 'S' rows on
	 * bmrecid. Deposits are summed per line key where rfcc = 0, and instmnt joins only rows with
	 * icurdue > 0.
	 */
	public static final String TABLES = "(SELECT b.bmrecid, "
			+ " CASE WHEN b.dccc = 0 AND b.dcyy = 0 AND b.dcmm = 0 AND b.dcdd = 0 AND c.crdrat = 'X' THEN 'C' "
			+ " WHEN b.dccc = 99 AND b.dcyy = 99 AND b.dcmm = 99 AND b.dcdd = 99 THEN 'N' "
			+ " WHEN w.wtobal > 0 THEN 'W' "
			+ " WHEN c.crdrat = 'X' THEN 'C' "
			+ " WHEN b.dccc = 0 AND b.dcyy = 0 AND b.dcmm = 0 AND b.dcdd = 0 AND b.mstat = ' ' THEN 'A' "
			+ " WHEN b.dccc = 0 AND b.dcyy = 0 AND b.dcmm = 0 AND b.dcdd = 0 AND b.mstat <> ' ' THEN b.mstat "
			+ " ELSE 'D' END AS status, c.ppacct, c.pduedt, c.ppdys, "
			
			+ " b.co#, b.cnpa, b.cnxx, b.cline, "
			+ " b.dccc, b.dcyy, b.dcmm, b.dcdd, b.cycle#, b.bacct#, b.sacct#, b.osacct, b.mkadl1, b.mkadl2, b.mkadcy, b.mkadst, b.mkadzp, b.srvtyp, "
			+ " c.recordid AS cusrecid, c.fname, c.lname, e.imctry, e.imcomp, e.imnumb, e.srl# as serial, e.ip, "
			+ " c.emladr, e.esn, e.imei, e.meid, c.ssn, e.recordid AS eqrecid, c.adln1, c.adln2, c.adln3, c.adcity, c.adst, c.adzip, c.cumrkt, b.intusr, b.bdisc, "
			+ " CASE WHEN cp.item# IS NOT NULL THEN substring(cp.ITEM#, 4, 2) ELSE b.CRTPLN END AS crtpln, "
			+ " c.crdrat, b.mstat, e.provtp, b.xnpa, b.xnxx, b.xline, b.agcd1, b.mdnofrec, b.primemdn, i.icurdue as installdue, "
			+ " SUM(tc.tickacctcnt) AS ticketacct, SUM(tc.openacctcnt) AS ticketopenacct, SUM(tc.ticksrvcnt) AS ticketserv, SUM(tc.openservcnt) AS ticketopenserv, "
			+ " MAX(d.depamt) AS depamt, MAX(d.intamt) AS intamt, MAX(d.refamt) AS refamt"
			+ " FROM cusmst AS c"
			+ " LEFT OUTER JOIN bilmst AS b "
			+ " ON (c.co# = b.co# "
			+ " AND c.cycle# = b.cycle# "
			+ " AND c.bacct# = b.bacct#)"
			
			+ " LEFT OUTER JOIN eqinfo AS e "
			+ " ON (b.co# = e.co# "
			+ " AND b.cnpa = e.cnpa "
			+ " AND b.cnxx = e.cnxx "
			+ " AND b.cline = e.cline "
			+ " AND b.dccc = e.dccc "
			+ " AND b.dcyy = e.dcyy "
			+ " AND b.dcmm = e.dcmm "
			+ " AND b.dcdd = e.dcdd)" 
			
			+ " LEFT OUTER JOIN seiteml10 AS cp "
			+ " ON(b.co# = cp.co# "
			+ " AND b.cnpa = cp.cnpa "
			+ " AND b.cnxx = cp.cnxx "
			+ " AND b.cline = cp.cline "
			+ " AND b.dccc = cp.dccc "
			+ " AND b.dcyy = cp.dcyy "
			+ " AND b.dcmm = cp.dcmm "
			+ " AND b.dcdd = cp.dcdd)"
			
			+ " LEFT OUTER JOIN  (SELECT tictype, recid, "
			+ " SUM(CASE WHEN tictype = 'A' and trim(clearcd) = '' THEN 1 ELSE 0 END) AS openacctcnt, "
			+ " sum(CASE WHEN tictype = 'A' THEN 1 ELSE 0 END) AS tickacctcnt, "
			+ " SUM(CASE WHEN tictype = 'S' and trim(clearcd) = '' THEN 1 ELSE 0 END) AS openservcnt, "
			+ " sum(CASE WHEN tictype = 'S' THEN 1 ELSE 0 END) AS ticksrvcnt "
			+ " FROM tickets "
			+ " WHERE deleted = 0 "
			+ " GROUP BY deleted, tictype, recid) AS tc "
			+ " ON ((tc.tictype = 'A' and c.RECORDID = tc.RECID) "
			+ " OR (tc.tictype = 'S' and b.BMRECID = tc.RECID))"
			
			+ " LEFT OUTER JOIN wrtofflf w "
			+ " ON (b.co# = w.co# "
			+ " AND b.cycle# = w.cycle# "
			+ " AND b.bacct# = w.bacct#)"
			
			+ " LEFT OUTER JOIN instmnt i "
			+ " on b.bmrecid = i.parentid and icurdue > 0" 
			+ "\tLEFT OUTER JOIN (SELECT co#, cnpa, cnxx, cline, dccc, dcyy, dcmm, dcdd, "
			+ " SUM(depamt) AS depamt, SUM(intamt) AS intamt, SUM(refamt) AS refamt "
			+ " FROM depmst WHERE rfcc = 0 "
			+ " GROUP BY co#, cnpa, cnxx, cline, dccc, dcyy, dcmm, dcdd) AS d "
			+ " ON (b.co# = d.co# "
			+ " AND b.cnpa = d.cnpa "
			+ " AND b.cnxx = d.cnxx "
			+ " AND b.cline = d.cline "
			+ " AND b.dccc = d.dccc "
			+ " AND b.dcyy = d.dcyy "
			+ " AND b.dcmm = d.dcmm "
			+ " AND b.dcdd = d.dcdd) "
			+ " GROUP BY b.bmrecid, "
			+ " CASE WHEN b.dccc = 0 AND b.dcyy = 0 AND b.dcmm = 0 AND b.dcdd = 0 AND c.crdrat = 'X' THEN 'C' "
			+ " WHEN b.dccc = 99 AND b.dcyy = 99 AND b.dcmm = 99 AND b.dcdd = 99 THEN 'N' "
			+ " WHEN w.wtobal > 0 THEN 'W' "
			+ " WHEN c.crdrat = 'X' THEN 'C' "
			+ " WHEN b.dccc = 0 AND b.dcyy = 0 AND b.dcmm = 0 AND b.dcdd = 0 AND b.mstat = ' ' THEN 'A' "
			+ " WHEN b.dccc = 0 AND b.dcyy = 0 AND b.dcmm = 0 AND b.dcdd = 0 AND b.mstat <> ' ' THEN b.mstat "
			+ " ELSE 'D' END, c.ppacct, c.pduedt, c.ppdys, "
			
			+ " b.co#, b.cnpa, b.cnxx, b.cline, b.dccc, b.dcyy, b.dcmm, b.dcdd, "
			+ " b.cycle#, b.bacct#, b.sacct#, b.osacct, b.intusr, b.bdisc, "
			+ " b.mkadl1, b.mkadl2, b.mkadcy, b.mkadst, b.mkadzp, b.srvtyp, "
			+ " c.recordid, c.fname, c.lname, "
			+ " e.imctry, e.imcomp, e.imnumb, e.srl#, e.ip, "
			+ " c.emladr, e.esn, e.imei, e.meid, c.ssn, e.recordid, "
			+ " c.adln1, c.adln2, c.adln3, c.adcity, c.adst, c.adzip, c.cumrkt, "
			+ " CASE WHEN cp.item# IS NOT NULL THEN substring(cp.ITEM#, 4, 2) ELSE b.CRTPLN END, "
			+ " c.crdrat, b.mstat, e.provtp, b.xnpa, b.xnxx, b.xline, b.agcd1, b.mdnofrec, b.primemdn, i.icurdue) AS x ";
	
	/**
	 * Passes only the conditions, with null as the fifth argument and no ordering or max.
	 */
	public CustomerSearchSQLStatement(int statement, List<CustomerSearchSQLCondition> conditions) throws InvalidSQLStatementException {
		super(statement, FIELDS, TABLES, conditions, null);
	}
	
	/**
	 * StringUtils.join turns the orders into one comma-separated clause, so ["lname", "fname"]
	 * becomes "lname, fname". An empty list yields an empty string and a null list yields null.
	 * The max argument is fixed at 0.
	 */
	public CustomerSearchSQLStatement(int statement, List<CustomerSearchSQLCondition> conditions, List<String> orders) throws InvalidSQLStatementException {
		super(statement, FIELDS, TABLES, conditions, null, StringUtils.join(orders, ", "), 0);
	}
	
	/**
	 * Behaves like the ordering constructor but forwards the caller's max instead of 0.
	 */
	public CustomerSearchSQLStatement(int statement, List<CustomerSearchSQLCondition> conditions, List<String> orders, int max) throws InvalidSQLStatementException {
		super(statement, FIELDS, TABLES, conditions, null, StringUtils.join(orders, ", "), max);		
	}	
}
