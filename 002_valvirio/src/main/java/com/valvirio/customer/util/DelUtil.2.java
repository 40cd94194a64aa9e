package com.valvirio.customer.util;

import com.valvirio.State;
import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.customer.data.AccountAirtimeCertificate;
import com.valvirio.customer.data.AccountItem;
import com.valvirio.customer.data.AccountItemSpecialDescription;
import com.valvirio.customer.data.AccountItemTaxes;
import com.valvirio.customer.data.Adjustment;
import com.valvirio.customer.data.AdjustmentBatch;
import com.valvirio.customer.data.Audit;
import com.valvirio.customer.data.BillImagePDF;
import com.valvirio.customer.data.Contract;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.EmailAddress;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.Payment;
import com.valvirio.customer.data.PaymentBatch;
import com.valvirio.customer.data.ServiceAirtimeCertificate;
import com.valvirio.customer.data.ServiceItem;
import com.valvirio.customer.data.ServiceItemSpecialDescription;
import com.valvirio.customer.data.ServiceItemTaxes;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.data.ServiceRatePlanFeature;
import com.valvirio.customercare.client.CustomerCareDelegateException;
import com.valvirio.customercare.client.CustomerCareDelegateFinderException;
import com.valvirio.data.PDataElement;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;

/**
 * Static helper that sends a delete to the customer care delegate by a numeric type code, one case
 * per record class, and keeps the wait indicator in step with the call.
 */
public class DelUtil {

    /**
     * Deletes the record of the given type code and returns whether the delete
     * is to be treated as done.
     */
    public static boolean delete(int type, PDataElement value) {
	// Stays false unless a case sets it. A type code with no case, such as 17, 19, 22 or 23,
	// returns false and no delete is tried.
	boolean completeOk = false;
	// Show wait view on glass pane
	final GlassPaneImageWait wait = new GlassPaneImageWait();
	wait.setWaitViewVisible(true);

	// The count is raised before the switch and dropped once after it, so every path releases it
	// once, including an unknown code or a handled error.
	GlassPaneImageWait.bumpMonitorCount(); // in case have multiple calls
	
	// Each case casts value to the class that matches its code. A mismatched pair throws
	// ClassCastException inside the try, which reaches the generic handler and leaves the result
	// false.
	switch(type) {
	case 1:
	    try {
		getDelegate().deleteAccountByPrimaryKey
		    (((CustomerMaster)(value)).getKey());
		// The group status is cleared only after the delegate accepts the delete. The not-found
		// paths below report success but leave the status as it was.
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		// A delegate error counts as done when its message names a missing record, so deleting a
		// record that is already gone is not reported as a failure. Any other message goes to the
		// common handler and the result stays false.
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		// A finder failure means the record is absent, which is the outcome the delete wanted.
		completeOk = true;
	    }
	    catch(Exception ex) {
		// Any other failure, including a bad cast, goes to the common handler and the method
		// returns false.
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case 2:
	    try {
		getDelegate().deleteServiceByPrimaryKey
		    (((ServiceOrder)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case 3:
	    try {
		getDelegate().deleteEquipmentByPrimaryKey
		    (((Equipment)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case 4:
	    try {
		getDelegate().deleteAccountItemByPrimaryKey
		    (((AccountItem)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case 5:
	    try {
		getDelegate().deleteServiceItemByPrimaryKey
		    (((ServiceItem)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		// Here the handling is reversed from most cases: every delegate error counts as done, and
		// only the finder exception has its message checked for a missing record.
		completeOk = true;
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case 6:
	    try {
		getDelegate().deleteAccountAirtimeCertificateByPrimaryKey
		    (((AccountAirtimeCertificate)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case 7:
	    try {
		getDelegate().deleteServiceAirtimeCertificateByPrimaryKey
		    (((ServiceAirtimeCertificate)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case 8:
	    try {
		getDelegate().deleteAccountItemSpecialDescriptionByPrimaryKey
		    (((AccountItemSpecialDescription)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		// Same reversed handling as the service item case: any delegate error counts as done.
		completeOk = true;
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case 9:
	    try {
		getDelegate().deleteAccountItemTaxesByPrimaryKey
		    (((AccountItemTaxes)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case 10:
	    try {
		getDelegate().deleteServiceItemSpecialDescriptionByPrimaryKey
		    (((ServiceItemSpecialDescription)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		// Both delegate error types count as done here, with no check of the message.
		completeOk = true;
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case 11:
	    try {
		getDelegate().deleteServiceItemTaxesByPrimaryKey
		    (((ServiceItemTaxes)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case 12:
	    try {
		getDelegate().deleteServiceRatePlanFeatureByPrimaryKey
		    (((ServiceRatePlanFeature)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case 13:
	    try {
		// The batch id and description are read before the delete is sent, so a failure while
		// reading them skips the delete and ends in the generic handler.
		DebugUtilities.debugln(" ........ deleting adjustment batch " +
				       ((AdjustmentBatch)(value)).getAdjustmentBatchValue().getBatchId() +
				       " desc " +
				       ((AdjustmentBatch)(value)).getAdjustmentBatchValue().getDescription());

		getDelegate().deleteAdjustmentBatchByPrimaryKey
		    (((AdjustmentBatch)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case 14:
	    try {
		getDelegate().deletePaymentBatchByPrimaryKey
		    (((PaymentBatch)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case 15:
	    try {
		getDelegate().deleteAdjustmentByPrimaryKey
		    (((Adjustment)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case 16:
	    try {
		getDelegate().deletePaymentByPrimaryKey
		    (((Payment)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case 18:

	    try {
		getDelegate().deleteContractByPrimaryKey
		    (((Contract)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	    
	case 20:

	    try {
		getDelegate().deleteBillImagePDFByPrimaryKey
		    (((BillImagePDF)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	    
	case 21:
	    try {
		getDelegate().deleteAuditByPrimaryKey
		    (((Audit)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;

	case 24:
	    try {
		getDelegate().deleteEmailAddressByPrimaryKey
		    (((EmailAddress)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	}

	// Hide wait view once no other calls are pending
	GlassPaneImageWait.dropMonitorCount();
	// The count is shared across calls, so only the last call to finish hides the view. A call
	// that returns while another is still running leaves it visible.
	if (wait.getMonitorCount() <= 0) {
	    wait.setWaitViewVisible(false);
	}

	// True means the record was deleted or was already absent. False means the code had no case or
	// the error went to the common handler.
	return completeOk;
    }

}
