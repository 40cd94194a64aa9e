/*
 * Holds one payment-schedule entry of a ticket in a TicketPayScheduleValue and exposes its fields
 * through typed getters and setters and through a generic layer keyed by field name or numeric
 * index. Names map case-insensitively to the index constants, and setV routes a value by its
 * runtime type to the setter for that index, so a value of the wrong type for a field is ignored.
 * Typed setters call setDataChanged only when the stored value differs, and each constructor makes
 * its state call after the initial values are copied in.
 */
package com.valvirio.ticket.data;

import com.valvirio.data.PDataElement;
import com.valvirio.ticket.vo.TicketPayScheduleValue;
import com.valvirio.util.UserUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class PaySchedule extends PDataElement {

	/**
	 * Index constants shared by getFieldIndex, getVObject, getFeildSize and the setV dispatchers;
	 * the values 100 to 110 must stay distinct for the switches to work.
	 */
	public final static int TICKETID = 100;

	public final static int PROMISEDATE = 101;

	public final static int PROMISEAMOUNT = 102;

	public final static int PAYMENTSTATUS = 103;

	public final static int RECORDID = 104;

	public final static int UPDATEDBY = 105;

	public final static int UPDATEDDATE = 106;

	public final static int DELETED = 107;

	public final static int DELETEDBY = 108;

	public final static int DELETEDDATE = 109;

	public final static int PAIDAMOUNT = 110;

	/**
	 * Backing value object that every getter reads directly, so it must exist before any getter or
	 * setter runs; initMapValues or the third constructor supplies it.
	 */
	private TicketPayScheduleValue sv = null;

	/**
	 * Method for mapping the fields of this Object to this class's indices
	 */
	public static int getFieldIndex(String fieldKey) {
		// Matching ignores case, so "TICKETID" and "ticketId" both give 100; any unknown name
		// gives -1, which every switch here treats as no field.
		if (fieldKey.equalsIgnoreCase("ticketId")) {
			return TICKETID;
		}

		if (fieldKey.equalsIgnoreCase("promiseDate")) {
			return PROMISEDATE;
		}

		if (fieldKey.equalsIgnoreCase("promiseAmount")) {
			return PROMISEAMOUNT;
		}

		if (fieldKey.equalsIgnoreCase("paidAmount")) {
			return PAIDAMOUNT;
		}

		if (fieldKey.equalsIgnoreCase("paymentStatus")) {
			return PAYMENTSTATUS;
		}

		if (fieldKey.equalsIgnoreCase("recordId")) {
			return RECORDID;
		}

		if (fieldKey.equalsIgnoreCase("updatedBy")) {
			return UPDATEDBY;
		}

		if (fieldKey.equalsIgnoreCase("updatedDate")) {
			return UPDATEDDATE;
		}

		if (fieldKey.equalsIgnoreCase("deleted")) {
			return DELETED;
		}

		if (fieldKey.equalsIgnoreCase("deletedBy")) {
			return DELETEDBY;
		}

		if (fieldKey.equalsIgnoreCase("deletedDate")) {
			return DELETEDDATE;
		}

		return -1;
	}

	public PaySchedule() {
		super();
		Map<Integer, Object> hm = new HashMap();
		// A fresh entry records the current user's id as updatedBy; every other field keeps the
		// defaults from initNumerics and initStringsDatesBooleans.
		hm.put(new Integer(UPDATEDBY), UserUtilities.getPUser(
				UserUtilities.getUser(), false).getUserId());
		initMapValues(hm);
		// Called after the setters, which call setDataChanged, so the new state is the last one
		// set during construction.
		setDataNew();
	}

	public PaySchedule(Map<Integer, Object> scheduleValues) {
		super();
		initMapValues(scheduleValues);
		setState();
		dbKey = sv.getRecordId();
		setDataNew();
	}

	public PaySchedule(TicketPayScheduleValue sv) {
		super();
		// The given value object is kept by reference, and setDataUnchanged marks a loaded record
		// as having no pending changes.
		this.sv = sv;
		setState();
		dbKey = sv.getRecordId();
		setDataUnchanged();
	}

	protected void initMapValues(Map<Integer, Object> ticketValues) {
		// Defaults are set before the map is applied so that fields absent from the map keep zero,
		// empty or false values instead of null.
		sv = new TicketPayScheduleValue();
		initNumerics();
		initStringsDatesBooleans();
		// Any RECORDID the caller supplied is replaced by getKey(), and the caller's map itself
		// gains this entry.
		ticketValues.put(new Integer(RECORDID), getKey());
		for (Integer key : ticketValues.keySet()) {
			setV(ticketValues.get(key), key.intValue());
		}
	}

	/*
	 * 
	 * enforce default values
	 */
	private void initStringsDatesBooleans() {
		this.getPayScheduleValue().setPaymentStatus("");
		this.getPayScheduleValue().setDeleted(new Boolean(false));
	}

	private void initNumerics() {
		// The two zeros differ in scale (0 versus 0.00) but both have signum 0, which is all the
		// amount setters test before deciding to store.
		this.getPayScheduleValue().setPromiseAmount(new BigDecimal(0.00d));
		this.getPayScheduleValue().setPaidAmount(new BigDecimal("0.00"));
		this.getPayScheduleValue().setRecordId(new Integer(0));
		this.getPayScheduleValue().setTicketId(new Integer(0));
		this.getPayScheduleValue().setUpdatedBy(new Integer(0));
		this.getPayScheduleValue().setDeletedBy(new Integer(0));
	}

	public String getV(String fieldKey) {
		Object o = getVObject(fieldKey);
		// Null, including the result for unknown names, becomes the empty string; other values use
		// toString.
		return o == null ? "" : o.toString();
	}

	public Object getVObject(String fieldKey) {

		int fieldIndex = getFieldIndex(fieldKey);
		switch (fieldIndex) {
		case -1:
			return null;
		case TICKETID:
			return getTicketId();
		case PROMISEDATE:
			return getPromiseDate();
		case PROMISEAMOUNT:
			return getPromiseAmount();
		case PAYMENTSTATUS:
			return getPaymentStatus();
		case RECORDID:
			return getRecordId();
		case UPDATEDBY:
			return getUpdatedBy();
		case UPDATEDDATE:
			return getUpdatedDate();
		case DELETED:
			return getDeleted();
		case DELETEDBY:
			return getDeletedBy();
		case DELETEDDATE:
			return getDeletedDate();
		case PAIDAMOUNT:
			return getPaidAmount();
		}

		return null;
	}

	public TicketPayScheduleValue getPayScheduleValue() {
		return sv;
	}

	public int getFeildSize(String fieldKey) {

		// Unknown names and indexes without a case both return 50; the amounts return 11 and the
		// payment status 1.
		int fieldIndex = getFieldIndex(fieldKey);
		switch (fieldIndex) {
		case -1:
			return 50;
		case TICKETID:
			return 10;
		case PROMISEDATE:
			return 10;
		case PROMISEAMOUNT:
			return 11;
		case PAIDAMOUNT:
			return 11;
		case PAYMENTSTATUS:
			return 1;
		case RECORDID:
			return 10;
		case UPDATEDBY:
			return 10;
		case UPDATEDDATE:
			return 10;
		case DELETED:
			return 5;
		case DELETEDBY:
			return 10;
		case DELETEDDATE:
			return 10;
		}
		return 50;
	}

	/**
	 * Sets the value of the Object at a field index.
	 */
	public void setV(Object o, int fieldIndex) {

		// The type checks are not chained with else, so each applies on its own; a Timestamp also
		// passes the Date check, and since no field accepts a Timestamp it is stored only through
		// setVDate.
		if (o == null) {
			setVNull(fieldIndex);
		}

		if (o instanceof java.sql.Timestamp) {
			setVTimestamp((java.sql.Timestamp) o, fieldIndex);
		}

		if (o instanceof java.util.Date) {
			setVDate((java.util.Date) o, fieldIndex);
		}

		if (o instanceof String) {
			setVString((String) o, fieldIndex);
		}

		if (o instanceof Boolean) {
			setVBoolean((Boolean) o, fieldIndex);
		}

		if (o instanceof BigDecimal) {
			setVBigDecimal((BigDecimal) o, fieldIndex);
		}

		if (o instanceof Integer) {
			setVInteger((Integer) o, fieldIndex);
		}

		// No field takes a BigInteger, so such values are dropped.
		if (o instanceof BigInteger) {
			setVBigInteger((BigInteger) o, fieldIndex);
		}

	}

	/**
	 * Sets the value of the Object for a field key.
	 */
	public void setV(Object o, String fieldKey) {

		if (o == null) {
			setVNull(fieldKey);
		}

		if (o instanceof java.sql.Timestamp) {
			setVTimestamp(o, fieldKey);
		}

		if (o instanceof java.util.Date) {
			setVDate(o, fieldKey);
		}

		if (o instanceof String) {
			setVString(o, fieldKey);
		}

		if (o instanceof Boolean) {
			setVBoolean(o, fieldKey);
		}

		if (o instanceof BigDecimal) {
			setVBigDecimal(o, fieldKey);
		}

		if (o instanceof Integer) {
			setVInteger(o, fieldKey);
		}

		if (o instanceof BigInteger) {
			setVBigInteger(o, fieldKey);
		}

	}

	public Integer getTicketId() {
		return sv.getTicketId();
	}

	public java.util.Date getPromiseDate() {
		return sv.getPromiseDate();
	}

	public BigDecimal getPromiseAmount() {
		return sv.getPromiseAmount();
	}

	public BigDecimal getPaidAmount() {
		return sv.getPaidAmount();
	}

	public String getPaymentStatus() {
		return sv.getPaymentStatus();
	}

	public Integer getRecordId() {
		return sv.getRecordId();
	}

	public Integer getUpdatedBy() {
		return sv.getUpdatedBy();
	}

	public java.util.Date getUpdatedDate() {
		return sv.getUpdatedDate();
	}

	public Boolean getDeleted() {
		return sv.getDeleted();
	}

	public Integer getDeletedBy() {
		return sv.getDeletedBy();
	}

	public java.util.Date getDeletedDate() {
		return sv.getDeletedDate();
	}

	private void setVBigDecimal(Object o, String fieldKey) {
		setVBigDecimal((BigDecimal) o, getFieldIndex(fieldKey));
	}

	private void setVBigInteger(Object o, String fieldKey) {
		setVBigInteger((BigInteger) o, getFieldIndex(fieldKey));
	}

	private void setVBoolean(Object o, String fieldKey) {
		setVBoolean((Boolean) o, getFieldIndex(fieldKey));
	}

	private void setVTimestamp(Object o, String fieldKey) {
		setVTimestamp((java.sql.Timestamp) o, getFieldIndex(fieldKey));
	}

	private void setVDate(Object o, String fieldKey) {
		setVDate((java.util.Date) o, getFieldIndex(fieldKey));
	}

	private void setVInteger(Object o, String fieldKey) {
		setVInteger((Integer) o, getFieldIndex(fieldKey));
	}

	/**
	 * Trims surrounding whitespace before dispatch; the index-based setV passes strings through
	 * untouched.
	 */
	private void setVString(Object o, String fieldKey) {
		setVString(StringUtils.trimToEmpty((String) o), getFieldIndex(fieldKey));
	}

	public void setVNull(String fieldKey) {
		setVNull(getFieldIndex(fieldKey));
	}

	private void setVBigDecimal(BigDecimal value, int fieldIndex) {
		switch (fieldIndex) {
		case -1:
			return;
		case PROMISEAMOUNT:
			setPromiseAmount(value);
			return;
		case PAIDAMOUNT:
			setPaidAmount(value);
			return;
		}

	}

	private void setVBigInteger(BigInteger value, int fieldIndex) {
		switch (fieldIndex) {
		case -1:
			return;
		}

	}

	private void setVBoolean(Boolean value, int fieldIndex) {
		switch (fieldIndex) {
		case -1:
			return;
		case DELETED:
			setDeleted(value);
			return;
		}

	}

	private void setVTimestamp(java.sql.Timestamp value, int fieldIndex) {
		switch (fieldIndex) {
		case -1:
			return;
		}

	}

	private void setVDate(java.util.Date value, int fieldIndex) {
		switch (fieldIndex) {
		case -1:
			return;
		case PROMISEDATE:
			setPromiseDate(value);
			return;
		case UPDATEDDATE:
			setUpdatedDate(value);
			return;
		case DELETEDDATE:
			setDeletedDate(value);
			return;
		}

	}

	/**
	 * An Integer reaches a field only for the four id fields; for example an Integer sent to
	 * PROMISEAMOUNT is ignored rather than converted.
	 */
	private void setVInteger(Integer value, int fieldIndex) {
		switch (fieldIndex) {
		case -1:
			return;
		case TICKETID:
			setTicketId(value);
			return;
		case RECORDID:
			setRecordId(value);
			return;
		case UPDATEDBY:
			setUpdatedBy(value);
			return;
		case DELETEDBY:
			setDeletedBy(value);
			return;
		}

	}

	private void setVString(String value, int fieldIndex) {
		switch (fieldIndex) {
		case -1:
			return;
		case PAYMENTSTATUS:
			setPaymentStatus(value);
			return;
		}

	}

	/**
	 * Clearing goes through the typed setters, so for the id and amount fields a null on a field
	 * that is already null or zero is skipped and marks no change.
	 */
	public void setVNull(int fieldIndex) {
		switch (fieldIndex) {
		case -1:
			return;
		case TICKETID:
			setTicketId(null);
			return;
		case PROMISEDATE:
			setPromiseDate(null);
			return;
		case PROMISEAMOUNT:
			setPromiseAmount(null);
			return;
		case PAYMENTSTATUS:
			setPaymentStatus(null);
			return;
		case RECORDID:
			setRecordId(null);
			return;
		case UPDATEDBY:
			setUpdatedBy(null);
			return;
		case UPDATEDDATE:
			setUpdatedDate(null);
			return;
		case DELETED:
			setDeleted(null);
			return;
		case DELETEDBY:
			setDeletedBy(null);
			return;
		case DELETEDDATE:
			setDeletedDate(null);
			return;
		case PAIDAMOUNT:
			setPaidAmount(null);
			return;
		}
	}

	public void setTicketId(Integer ticketId) {
		// Null and 0 count as the same empty value: 0 to null or null to 0 is skipped, while 0 to
		// 5 stores 5 and marks a change, and 5 to 0 stores 0 and marks one too.
		if ((getTicketId() == null || getTicketId().intValue() == 0)
				&& (ticketId == null || ticketId.intValue() == 0)) {
			return;
		}

		if (sv.getTicketId() == null || !sv.getTicketId().equals(ticketId)) {
			sv.setTicketId(ticketId);
			setDataChanged();
		}
	}

	public void setRecordId(Integer recordId) {
		if ((getRecordId() == null || getRecordId().intValue() == 0)
				&& (recordId == null || recordId.intValue() == 0)) {
			return;
		}

		if (sv.getRecordId() == null || !sv.getRecordId().equals(recordId)) {
			sv.setRecordId(recordId);
			setDataChanged();
		}
	}

	public void setUpdatedBy(Integer updatedBy) {
		if ((getUpdatedBy() == null || getUpdatedBy().intValue() == 0)
				&& (updatedBy == null || updatedBy.intValue() == 0)) {
			return;
		}

		if (sv.getUpdatedBy() == null || !sv.getUpdatedBy().equals(updatedBy)) {
			sv.setUpdatedBy(updatedBy);
			setDataChanged();
		}
	}

	public void setDeletedBy(Integer deletedBy) {
		if ((getDeletedBy() == null || getDeletedBy().intValue() == 0)
				&& (deletedBy == null || deletedBy.intValue() == 0)) {
			return;
		}

		if (sv.getDeletedBy() == null || !sv.getDeletedBy().equals(deletedBy)) {
			sv.setDeletedBy(deletedBy);
			setDataChanged();
		}
	}

	public void setPromiseAmount(BigDecimal promiseAmount) {
		// Both sides are compared by signum(), so only a true zero or null counts as empty and
		// a fractional amount such as 0.75 is stored.
		if ((getPromiseAmount() == null || getPromiseAmount().signum() == 0)
				&& (promiseAmount == null || promiseAmount.signum() == 0)) {
			return;
		}

		// BigDecimal.equals also compares scale, so replacing 1.0 with 1.00 stores the new value
		// and marks a change even though the amounts are equal.
		if (sv.getPromiseAmount() == null
				|| !sv.getPromiseAmount().equals(promiseAmount)) {
			sv.setPromiseAmount(promiseAmount);
			setDataChanged();
		}
	}

	public void setPaidAmount(BigDecimal paidAmount) {
		if ((getPaidAmount() == null || getPaidAmount().signum() == 0)
				&& (paidAmount == null || paidAmount.signum() == 0)) {
			return;
		}

		if (sv.getPaidAmount() == null
				|| !sv.getPaidAmount().equals(paidAmount)) {
			sv.setPaidAmount(paidAmount);
			setDataChanged();
		}
	}

	public void setPaymentStatus(String paymentStatus) {

		// Unlike the id and amount setters there is no empty test here: a null status over "" is
		// stored and marks a change, and once the status is null every later call, even with null,
		// stores again and marks a change.
		if (sv.getPaymentStatus() == null
				|| !sv.getPaymentStatus().equals(paymentStatus)) {
			sv.setPaymentStatus(paymentStatus);
			setDataChanged();
		}
	}

	public void setDeleted(Boolean deleted) {

		if (sv.getDeleted() == null || !sv.getDeleted().equals(deleted)) {
			sv.setDeleted(deleted);
			setDataChanged();
		}
	}

	public void setPromiseDate(java.util.Date promiseDate) {

		// The date setters follow the same pattern; Date.equals compares milliseconds, so the same
		// instant given again is not a change.
		if (sv.getPromiseDate() == null
				|| !sv.getPromiseDate().equals(promiseDate)) {
			sv.setPromiseDate(promiseDate);
			setDataChanged();
		}
	}

	public void setUpdatedDate(java.util.Date updatedDate) {

		if (sv.getUpdatedDate() == null
				|| !sv.getUpdatedDate().equals(updatedDate)) {
			sv.setUpdatedDate(updatedDate);
			setDataChanged();
		}
	}

	public void setDeletedDate(java.util.Date deletedDate) {

		if (sv.getDeletedDate() == null
				|| !sv.getDeletedDate().equals(deletedDate)) {
			sv.setDeletedDate(deletedDate);
			setDataChanged();
		}
	}

	/**
	 * Fixed group and element names identify this element type; neither depends on the entry's
	 * data.
	 */
	public String getGroup() {
		return "cus_admin";
	}

	public String getElementName() {
		return "pay_schedule";
	}

	public boolean isPayScheduleEntryActive() {
		// Both checks are true only for the status "O" in any case; the default "" set by
		// initStringsDatesBooleans gives false.
		return getPaymentStatus().equalsIgnoreCase("O");
	}

	public boolean isPayScheduleEntryCandidateForDeletion() {
		return getPaymentStatus().equalsIgnoreCase("O");
	}

}
