package com.valvirio.pos.util;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.cashdrawer.sql.InvoiceHeaderSQLCondition;
import com.valvirio.cashdrawer.sql.InvoiceHeaderSQLStatement;
import com.valvirio.cashdrawer.vo.InvoiceHeaderValue;
import com.valvirio.pos.data.POSHeader;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLConditionException;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.TextUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Selects invoice headers of the current company by customer key and transaction date range,
 * through an InvoiceHeaderSQLStatement run by the cash drawer delegate.
 */
public class InvoiceHeaderUtil {

	/**
	 * Returns the headers of the invoices dated from <code>from</code> to <code>to</code>, both
	 * inclusive. The cycle and account always narrow the selection; the service (area code,
	 * exchange, line and disconnect date) narrows it only when <code>includeAllServices</code> is
	 * false. Walk-in invoices carry zero in all nine key fields. A null key value does not narrow
	 * the selection. Any failure is reported and gives an empty list.
	 */
	public static List<POSHeader> getHeaders(Integer cy, Integer acct, Integer area, Integer exch,
			Integer line, Integer cc, Integer yy, Integer mm, Integer dd,
			Date from, Date to, boolean includeAllServices) {

		List<POSHeader> rets = new ArrayList<POSHeader>();
		try {
			List<InvoiceHeaderSQLCondition> conds = new ArrayList<InvoiceHeaderSQLCondition>();
			addCondition(conds, "ih.co#", CompanyUtilities.getCurrentCompanyCode());
			addCondition(conds, "ih.ptcyc", cy);
			addCondition(conds, "ih.ptacct", acct);
			if (!includeAllServices) {
				addCondition(conds, "ih.ptnpa", area);
				addCondition(conds, "ih.ptnxx", exch);
				addCondition(conds, "ih.ptline", line);
				addCondition(conds, "ih.ptdccc", cc);
				addCondition(conds, "ih.ptdcyy", yy);
				addCondition(conds, "ih.ptdcmm", mm);
				addCondition(conds, "ih.ptdcdd", dd);
			}
			if (from != null && to != null) {
				List<Object> val = new ArrayList<Object>(2);
				val.add(TextUtilities.formatDateQuery(from));
				val.add(TextUtilities.formatDateQuery(to));
				conds.add(new InvoiceHeaderSQLCondition("ih.transdate", AbstractSQLCondition.OPERATOR_BETWEEN, val));
			}

			InvoiceHeaderSQLStatement stmt = new InvoiceHeaderSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, conds);
			DebugUtilities.debugln("  invoice header selection " + stmt);
			List<InvoiceHeaderValue> list = (List<InvoiceHeaderValue>) POSDelUtil.getDelegate().executeSQLStatement(stmt);
			if (list == null) {
				return Collections.emptyList();
			}
			for (InvoiceHeaderValue ihv : list) {
				rets.add(new POSHeader(ihv));
			}
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
			return Collections.emptyList();
		}
		return rets;
	}

	/**
	 * Adds an equals condition on the column, unless the value is null.
	 */
	private static void addCondition(List<InvoiceHeaderSQLCondition> conds, String column, Object value) throws InvalidSQLConditionException {
		if (value == null) {
			return;
		}
		List<Object> val = new ArrayList<Object>(1);
		val.add(value);
		conds.add(new InvoiceHeaderSQLCondition(column, AbstractSQLCondition.OPERATOR_EQUALS, val));
	}
}
