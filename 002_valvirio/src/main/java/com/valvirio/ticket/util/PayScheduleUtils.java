package com.valvirio.ticket.util;

import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PTranslationState;
import com.valvirio.ticket.data.PaySchedule;
import com.valvirio.ticket.data.Ticket;
import com.valvirio.util.OptionUtilities;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.math.NumberUtils;

/**
 * 
 * a utility class for promise to pay schedules: the default entry, the
 * wizard's split of an amount into payments, the combo values of the
 * schedule panels and the checks made on an entry.
 * 
 *
 */
public class PayScheduleUtils {
    /**
     * Payment status of an entry that is still to be paid. PaySchedule counts only this status as
     * active.
     */
    protected static final String STATUS_OPEN = "O";
    //========================================================================
    protected static final String STATUS_CLOSED = "C";
    //========================================================================
    /**
     * Wizard periods, the values of the period combo.
     */
    protected static final int PERIOD_WEEKLY = 1;
    protected static final int PERIOD_BIWEEKLY = 2;
    protected static final int PERIOD_MONTHLY = 3;
    //========================================================================
    /**
     * The number of payments combo offers at least 1 to this many.
     */
    protected static final int MAXIMUM_NO_OF_PAYMENTS = 12;
    //========================================================================
    /**
     * A promise must cover at least one cent.
     */
    protected static final BigDecimal MINIMUM_AMOUNT = new BigDecimal("0.01");
    /************************************************************************/
    /**
     * 
     * @return the smallest amount a schedule or an entry may promise
     */
    public static BigDecimal getMinimumAmountRequiredForPaySchedule() {
        return MINIMUM_AMOUNT;
    }
    /************************************************************************/
    /**
     * 
     * @param ticketRecordId
     * @return a new open entry for the ticket, with no date and no amount
     */
    public static PaySchedule getPayScheduleObject(Integer ticketRecordId) {
        Map<Integer, Object> hm = new HashMap<Integer, Object>();
        hm.put(new Integer(PaySchedule.TICKETID), ticketRecordId);
        hm.put(new Integer(PaySchedule.PAYMENTSTATUS), STATUS_OPEN);
        return new PaySchedule(hm);
    }
    /************************************************************************/
    /**
     * Splits the amount into equal payments, rounded down to the cent, the
     * last payment taking what is left: 100.00 in 3 gives 33.33, 33.33 and
     * 33.34. The first payment falls on the start date and each next one a
     * period later.
     * 
     * @param ticketRecordId
     * @param amount
     * @param startDate
     * @param noOfPayments
     * @param periodType PERIOD_WEEKLY, PERIOD_BIWEEKLY or PERIOD_MONTHLY
     * @return the new open entries, or an empty list when there is nothing
     *         to split
     */
    public static List<PaySchedule> getWizardPaySchedules(Integer ticketRecordId, double amount, Date startDate,
            int noOfPayments, int periodType) {
        List<PaySchedule> list = new ArrayList<PaySchedule>();
        if (startDate == null || noOfPayments < 1) {
            return list;
        }
        BigDecimal total = new BigDecimal(Double.toString(amount)).setScale(2, RoundingMode.HALF_UP);
        BigDecimal payment = total.divide(new BigDecimal(noOfPayments), 2, RoundingMode.DOWN);
        BigDecimal last = total.subtract(payment.multiply(new BigDecimal(noOfPayments - 1)));

        for (int i = 0; i < noOfPayments; i++) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);
            switch (periodType) {
                case PERIOD_WEEKLY:
                    cal.add(Calendar.DATE, 7 * i);
                    break;
                case PERIOD_BIWEEKLY:
                    cal.add(Calendar.DATE, 14 * i);
                    break;
                default:
                    cal.add(Calendar.MONTH, i);
                    break;
            }
            PaySchedule ps = getPayScheduleObject(ticketRecordId);
            ps.setPromiseDate(cal.getTime());
            ps.getPayScheduleValue().setPromiseAmount((i == noOfPayments - 1) ? last : payment);
            list.add(ps);
        }
        return list;
    }
    /************************************************************************/
    /**
     * 
     * @param amount
     * @param date
     * @param status
     * @return the message for the first check that fails, or null when the
     *         entry is valid
     */
    public static String validateSchedule(double amount, Date date, String status) {
        if (!STATUS_OPEN.equals(status) && !STATUS_CLOSED.equals(status)) {
            return PTranslationState.translateText("payment_status_not_recognized");
        }
        if (date == null) {
            return PTranslationState.translateText("promise_date_cannot_be_null");
        }
        // An amount equal to the minimum passes.
        if (amount < getMinimumAmountRequiredForPaySchedule().doubleValue()) {
            return PTranslationState.translateText("promise_to_pay_amount_must_be_equal_to_minimum") + " "
                    + getMinimumAmountRequiredForPaySchedule().toPlainString();
        }
        return null;
    }
    /************************************************************************/
    /**
     * 
     * @param paySchedule
     * @return a combo of the payment statuses, showing the entry's status; a
     *         new entry without one shows open
     */
    public static PComboBox getPayScheduleStatusCombo(PaySchedule paySchedule) {
        Object[] labels = { PTranslationState.translateText("open"), PTranslationState.translateText("closed") };
        Object[] values = { STATUS_OPEN, STATUS_CLOSED };
        PComboBox pcb = new PComboBox(labels, values);
        pcb.setSelectedIndex(STATUS_CLOSED.equals(paySchedule.getPaymentStatus()) ? 1 : 0);
        return pcb;
    }
    /************************************************************************/
    /**
     * The combo is not bound to the ticket. The option
     * ticket_system_ptp_default_no_of_pymts picks the selected number.
     * 
     * @param ticket
     * @return a combo of the numbers of payments, valued as Integers
     */
    public static PComboBox getPayScheduleNoOfPaymentsNonKV(Ticket ticket) {
        int defaultNo = NumberUtils.toInt(OptionUtilities.get("ticket_system_ptp_default_no_of_pymts", true), 0);
        int max = Math.max(MAXIMUM_NO_OF_PAYMENTS, defaultNo);
        Object[] labels = new Object[max];
        Object[] values = new Object[max];
        for (int i = 0; i < max; i++) {
            labels[i] = Integer.toString(i + 1);
            values[i] = new Integer(i + 1);
        }
        PComboBox pcb = new PComboBox(labels, values);
        pcb.setSelectedIndex(defaultNo > 0 ? defaultNo - 1 : 0);
        return pcb;
    }
    /************************************************************************/
    /**
     * The combo is not bound to the ticket.
     * 
     * @param ticket
     * @return a combo of the wizard periods, valued as Integers
     */
    public static PComboBox getPaySchedulePeriodsNonKV(Ticket ticket) {
        Object[] labels = { PTranslationState.translateText("every_week"),
                PTranslationState.translateText("every_two_weeks"),
                PTranslationState.translateText("every_month") };
        Object[] values = { new Integer(PERIOD_WEEKLY), new Integer(PERIOD_BIWEEKLY), new Integer(PERIOD_MONTHLY) };
        return new PComboBox(labels, values);
    }
}
/************************************************************************/
