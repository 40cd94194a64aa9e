package com.valvirio.standin;

import java.math.BigInteger;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.valvirio.billingadmin.vo.ItemValue;
import com.valvirio.billingadmin.vo.PrePayPriceValue;
import com.valvirio.cashdrawer.vo.GetPrePayBalancePCMLResponseValue;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.prepay.ejb.PrepayFacadeException;
import com.valvirio.prepay.vo.AbstractRequest;
import com.valvirio.prepay.vo.AbstractResponse;
import com.valvirio.prepay.vo.InquireBalanceRequest;
import com.valvirio.prepay.vo.InquireBalanceResponse;
import com.valvirio.prepay.vo.ListPlansRequest;
import com.valvirio.prepay.vo.ListPlansResponse;
import com.valvirio.prepay.vo.PlanInformation;

/**
 * Stands in for the written methods of the server's PrepayFacade bean and the outside prepay
 * platform behind it, answering from the stored data: the plans are the prepay prices of the
 * billing administration (code, the item's description, rate), a balance inquiry finds the
 * active service by its number (or its equipment by the IMSI) and answers the account's prepay
 * balance as the cash drawer computes it. Other requests are not served.
 */
public class PrepayStandIn {

	/** Return status of a request the platform answered, and of one for an unknown service. */
	private static final String DONE = "00", NOT_FOUND = "01";

	private final Store store;

	public PrepayStandIn(Store store) {
		this.store = store;
	}

	public AbstractResponse makeRequest(AbstractRequest request) throws PrepayFacadeException, SQLException {
		if (request instanceof InquireBalanceRequest)
			return inquireBalance((InquireBalanceRequest)request);
		if (request instanceof ListPlansRequest) {
			ListPlansResponse response = new ListPlansResponse();
			for (PlanInformation plan : selectAllAvailablePlans())
				response.addPlanInformation(plan);
			PlanInformation end = new PlanInformation();
			end.setPlanCode("*END");
			response.addPlanInformation(end);
			response.setReturnStatus(DONE);
			return response;
		}
		throw new PrepayFacadeException("Not served by the prepay platform stand-in: " + (request == null ? null : request.getClass().getSimpleName()));
	}

	public List<PlanInformation> selectAllAvailablePlans() throws SQLException {
		List<PlanInformation> plans = new ArrayList<PlanInformation>();
		for (PrePayPriceValue price : store.list(PrePayPriceValue.class, Store.where(), true)) {
			PlanInformation plan = new PlanInformation();
			plan.setPlanCode(CashDrawerStandIn.trim(price.getItemCode()));
			for (ItemValue item : store.list(ItemValue.class, Store.where("itemCode", price.getItemCode()), true))
				plan.setDescription(CashDrawerStandIn.trim(item.getDescription()));
			plan.setPlanPrice(price.getItemRate());
			plans.add(plan);
		}
		return plans;
	}

	/** The balance of the prepay account whose active service has the number (or the IMSI) asked. */
	private InquireBalanceResponse inquireBalance(InquireBalanceRequest request) throws SQLException {
		InquireBalanceResponse response = new InquireBalanceResponse();
		ServiceValue service = null;
		String msisdn = request.getMsIsdn().toString();
		if (msisdn.length() > 7)
			service = service(Integer.valueOf(msisdn.substring(0, msisdn.length() - 7)), Integer.valueOf(msisdn.substring(msisdn.length() - 7,
					msisdn.length() - 4)), Integer.valueOf(msisdn.substring(msisdn.length() - 4)));
		String imsi = request.getImsi().toString();
		if (service == null && imsi.length() > 6)
			for (EquipmentValue e : store.list(EquipmentValue.class, Store.where("mobileCountryCode", Integer.valueOf(imsi.substring(0, imsi.length() - 12)),
					"mobileNetworkCode", Integer.valueOf(imsi.substring(imsi.length() - 12, imsi.length() - 9)), "mobileSubscriberIdentity",
					new BigInteger(imsi.substring(imsi.length() - 9))), true))
				if (service == null)
					service = service(e.getAreaCode(), e.getExchange(), e.getLine());
		CashDrawerStandIn drawer = new CashDrawerStandIn(store);
		AccountValue account = service == null ? null : drawer.account(service.getCompanyNumber(), service.getCycleNumber(), service.getAccountNumber());
		GetPrePayBalancePCMLResponseValue balance = account == null ? null
				: drawer.prepayBalance(account.getCompanyNumber(), account.getCycleNumber(), account.getAccountNumber(), true);
		if (balance == null || balance.getReturnCode() != GetPrePayBalancePCMLResponseValue.RETURN_CODE_NO_ERROR) {
			response.setReturnStatus(NOT_FOUND);
			response.setReturnDescription("No prepay service " + msisdn);
			return response;
		}
		response.setReturnStatus(DONE);
		response.setCustomerId(account.getCycleNumber() + "-" + account.getAccountNumber());
		response.setMsIsdn(service.getAreaCode(), service.getExchange(), service.getLine());
		response.setCustomerDescription((CashDrawerStandIn.trim(account.getFirstName()) + " " + CashDrawerStandIn.trim(account.getLastName())).trim());
		response.setExpirationDate(account.getPrepayDueDate());
		response.setCurrentAmount(balance.getPrepayBalance());
		response.setHeldAmount(balance.getPrepayRecurringAmount());
		response.setRenewalRequiredAmount(balance.getAmountToRenew());
		return response;
	}

	/** The active service (no disconnect date) of that number, or null. */
	private ServiceValue service(Integer areaCode, Integer exchange, Integer line) throws SQLException {
		List<ServiceValue> found = store.list(ServiceValue.class, Store.where("areaCode", areaCode, "exchange", exchange, "line", line,
				"disconnectCC", 0, "disconnectYY", 0, "disconnectMM", 0, "disconnectDD", 0), true);
		return found.isEmpty() ? null : found.get(0);
	}
}
