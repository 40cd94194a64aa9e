/*
 * Fetches a customer's stored account, service, post-bill and contract PDF indexes, and an
 * invoice's storage record, through DelUtil. Each list fetch wraps every value object in its
 * client data class. A null fetch becomes an immutable empty list. Post-bill images are sorted in
 * reverse natural order and contracts in natural order.
 */
package com.valvirio.customer.util;

import com.valvirio.cashdrawer.vo.InvoiceHeaderValue;
import com.valvirio.cashdrawer.vo.InvoiceValue;
import com.valvirio.customer.data.AccountPDF;
import com.valvirio.customer.data.BillImagePDF;
import com.valvirio.customer.data.Contract;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServicePDF;
import com.valvirio.customercare.vo.AccountPDFValue;
import com.valvirio.customercare.vo.BillImagePDFValue;
import com.valvirio.customercare.vo.ContractValue;
import com.valvirio.customercare.vo.ServicePDFValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.comparators.ReverseComparator;

public class StorageIndexesUtil {

	public static List<AccountPDF> getAccountPDFs(NewCusRec cus)
	{
		List<AccountPDFValue> values = (List<AccountPDFValue>)DelUtil.get(DelUtil.ACCOUNT_PDF,cus);
		// Collections.emptyList is immutable, so callers must not add to the result.
		if ( values == null )
			return Collections.emptyList();

		List<AccountPDF> pdfs = new ArrayList<>(values.size());
		for ( AccountPDFValue val : values )
		{
			AccountPDF data = new AccountPDF(val);
			pdfs.add(data);
		}
		return pdfs;
	}

	public static List<ServicePDF> getServicePDFs(NewCusRec cus)
	{
		List<ServicePDFValue> values = (List<ServicePDFValue>)DelUtil.get(DelUtil.SERVICE_PDF,cus);
		if ( values == null )
			return Collections.emptyList();

		List<ServicePDF> pdfs = new ArrayList<>(values.size());
		for ( ServicePDFValue val : values )
		{
			ServicePDF data = new ServicePDF(val);
			pdfs.add(data);
		}
		return pdfs;
	}	
	
	public static List<BillImagePDF> getPostBillPDFs(NewCusRec cus)
	{
		List<BillImagePDFValue> values = (List<BillImagePDFValue>)DelUtil.get(DelUtil.BILL_IMAGE_PDF,cus);
		if ( values == null )
			return Collections.emptyList();
		
		// The no-argument ReverseComparator reverses natural ordering, so BillImagePDF must be
		// Comparable or the sort throws.
		List<BillImagePDF> bills = new ArrayList<>(values.size());
		for ( BillImagePDFValue val : values )
		{
			BillImagePDF data = new BillImagePDF(val);
			bills.add(data);
		}
		
		//sort in reverse natural order
		Collections.sort(bills, new ReverseComparator() );
		return bills;
	}
	
	public static List<Contract> getContracts(NewCusRec cus)
	{
		List<ContractValue> values = (List<ContractValue>)DelUtil.get(DelUtil.CONTRACT_INDEX,cus);
		if ( values == null )
			return Collections.emptyList();
		
		List<Contract> contracts = new ArrayList<>(values.size());
		
		for ( ContractValue val : values )
		{
			Contract data = new Contract(val);
			contracts.add(data);
		}
		
		// Uses Contract's own compareTo, so Contract must be Comparable.
		Collections.sort(contracts);
		return contracts;
	}	
	
	/**
	 * Returns the fetched value object unwrapped, or null when the index has no entry.
	 */
	public static InvoiceValue getInvoiceStorage(InvoiceHeaderValue invc)
	{
		InvoiceValue value = (InvoiceValue)DelUtil.get(DelUtil.INVOICE_INDEX,invc);
		if ( value == null )
			return null;
		
		return value;
	}
}
