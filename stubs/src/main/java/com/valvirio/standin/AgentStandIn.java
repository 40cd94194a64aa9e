package com.valvirio.standin;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.valvirio.agent.vo.CustomerInformationPCMLResponseValue;
import com.valvirio.customercare.ejb.CustomerCareFacadeFinderException;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.ServiceValue;

/**
 * Stands in for the written methods of the server's AgentFacade bean and the AS/400 customer
 * information program behind it, answering from the stored data: the account of the current
 * service of a number (active, or pending or suspended for non-payment), its name, its last
 * payment posted to the A/R transactions and its aging (current, 30, 60 and 90 days and over)
 * from the monthly A/R as customer care ages it. A number with no current service answers
 * return code 1.
 */
public class AgentStandIn {

	private static final int NOT_FOUND = 1;

	private final Store store;

	public AgentStandIn(Store store) {
		this.store = store;
	}

	public CustomerInformationPCMLResponseValue selectCustomerInformation(Integer areaCode, Integer exchange, Integer line) throws SQLException {
		CustomerInformationPCMLResponseValue r = new CustomerInformationPCMLResponseValue();
		r.setAreaCode(areaCode);
		r.setExchange(exchange);
		r.setLine(line);
		AccountValue a = null;
		// the disconnect day of a current record is 0 (active) or 99 (pending, non-pay suspended)
		for (ServiceValue s : store.list(ServiceValue.class, Store.where("areaCode", areaCode, "exchange", exchange, "line", line), true))
			if (a == null && (s.getDisconnectDD().intValue() == 0 || s.getDisconnectDD().intValue() == 99))
				for (AccountValue found : store.list(AccountValue.class, Store.where("companyNumber", s.getCompanyNumber(), "cycleNumber", s.getCycleNumber(),
						"accountNumber", s.getAccountNumber()), true))
					a = found;
		if (a == null) {
			r.setReturnCode(NOT_FOUND);
			return r;
		}
		r.setCompanyNumber(a.getCompanyNumber());
		r.setCycleNumber(a.getCycleNumber());
		r.setAccountNumber(a.getAccountNumber());
		r.setName((CashDrawerStandIn.trim(a.getFirstName()) + " " + CashDrawerStandIn.trim(a.getLastName())).trim());
		for (Map<String, Object> p : store.rows("SELECT trnamt, trdate FROM transf WHERE \"CO#\" = ? AND \"CYCLE#\" = ? AND \"BACCT#\" = ? AND trtype = 'P'"
				+ " ORDER BY trdate DESC, trtime DESC FETCH FIRST 1 ROWS ONLY", a.getCompanyNumber(), a.getCycleNumber(), a.getAccountNumber())) {
			r.setLastPaymentAmount(((BigDecimal)p.get("trnamt")).negate());
			r.setLastPaymentDate((Date)p.get("trdate"));
		}
		List<BigDecimal> aging = Collections.nCopies(8, BigDecimal.ZERO);
		try {
			aging = new CustomerCareStandIn(store).calculateAgingAmounts(a.getCompanyNumber(), a.getCycleNumber(), a.getAccountNumber(), LocalDate.now().getMonthValue());
		} catch (CustomerCareFacadeFinderException e) {
			// no monthly A/R yet: nothing billed or paid
		}
		r.setThirty(aging.get(4));
		r.setSixty(aging.get(5));
		r.setNinety(aging.get(6));
		r.setCurrent(aging.get(7).subtract(aging.get(4)).subtract(aging.get(5)).subtract(aging.get(6)));
		return r;
	}
}
