/*
 * Abstract value object for a report definition, adding to the audited entity value a length and a
 * decimal-positions value for each of ten numbered parameter slots. Each slot is a pair of Integer
 * fields that start null and change only through their setters. The class also defines
 * single-letter codes for parameter types, but none of its fields refers to them.
 */
package com.valvirio.util.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractReportDefinitionValue extends AbstractAuditedEJBEntityValue {
	/**
	 * Parameter type codes: "A" for character, "S" for zoned decimal, "D" for date. Callers
	 * compare against these strings, so a changed letter has to match data already stored.
	 */
	public static final String PARAMETER_TYPE_CHARACTER = "A";
	public static final String PARAMETER_TYPE_ZONED_DECIMAL = "S";
	public static final String PARAMETER_TYPE_DATE = "D";

	/**
	 * Length of parameter 1; null until set, and the setter accepts any Integer, including null,
	 * zero or negative.
	 */
	private Integer parameter1Length;

	/**
	 * Decimal positions of parameter 1, held apart from its length. Nothing here checks the two
	 * against each other, so a length of 3 with 5 decimal positions is stored as given.
	 */
	private Integer parameter1DecimalPositions;

	private Integer parameter2Length;

	private Integer parameter2DecimalPositions;

	private Integer parameter3Length;

	private Integer parameter3DecimalPositions;

	private Integer parameter4Length;

	private Integer parameter4DecimalPositions;

	private Integer parameter5Length;

	private Integer parameter5DecimalPositions;

	private Integer parameter6Length;

	private Integer parameter6DecimalPositions;

	private Integer parameter7Length;

	private Integer parameter7DecimalPositions;

	private Integer parameter8Length;

	private Integer parameter8DecimalPositions;

	private Integer parameter9Length;

	private Integer parameter9DecimalPositions;

	/**
	 * Parameter 10 is the last slot. The number is part of each field and accessor name, with no
	 * array behind them, so code that reaches a slot by its number must choose the matching
	 * accessor itself.
	 */
	private Integer parameter10Length;

	private Integer parameter10DecimalPositions;

	/**
	 * The accessors below follow one pattern for slots 1 to 10: each getter returns the field as
	 * stored, possibly null, and each setter replaces it without checking.
	 */
	public Integer getParameter1Length() {
		return parameter1Length;
	}

	public void setParameter1Length(Integer parameter1Length) {
		this.parameter1Length = parameter1Length;
	}

	public Integer getParameter1DecimalPositions() {
		return parameter1DecimalPositions;
	}

	public void setParameter1DecimalPositions(Integer parameter1DecimalPositions) {
		this.parameter1DecimalPositions = parameter1DecimalPositions;
	}

	public Integer getParameter2Length() {
		return parameter2Length;
	}

	public void setParameter2Length(Integer parameter2Length) {
		this.parameter2Length = parameter2Length;
	}

	public Integer getParameter2DecimalPositions() {
		return parameter2DecimalPositions;
	}

	public void setParameter2DecimalPositions(Integer parameter2DecimalPositions) {
		this.parameter2DecimalPositions = parameter2DecimalPositions;
	}

	public Integer getParameter3Length() {
		return parameter3Length;
	}

	public void setParameter3Length(Integer parameter3Length) {
		this.parameter3Length = parameter3Length;
	}

	public Integer getParameter3DecimalPositions() {
		return parameter3DecimalPositions;
	}

	public void setParameter3DecimalPositions(Integer parameter3DecimalPositions) {
		this.parameter3DecimalPositions = parameter3DecimalPositions;
	}

	public Integer getParameter4Length() {
		return parameter4Length;
	}

	public void setParameter4Length(Integer parameter4Length) {
		this.parameter4Length = parameter4Length;
	}

	public Integer getParameter4DecimalPositions() {
		return parameter4DecimalPositions;
	}

	public void setParameter4DecimalPositions(Integer parameter4DecimalPositions) {
		this.parameter4DecimalPositions = parameter4DecimalPositions;
	}

	public Integer getParameter5Length() {
		return parameter5Length;
	}

	public void setParameter5Length(Integer parameter5Length) {
		this.parameter5Length = parameter5Length;
	}

	public Integer getParameter5DecimalPositions() {
		return parameter5DecimalPositions;
	}

	public void setParameter5DecimalPositions(Integer parameter5DecimalPositions) {
		this.parameter5DecimalPositions = parameter5DecimalPositions;
	}

	public Integer getParameter6Length() {
		return parameter6Length;
	}

	public void setParameter6Length(Integer parameter6Length) {
		this.parameter6Length = parameter6Length;
	}

	public Integer getParameter6DecimalPositions() {
		return parameter6DecimalPositions;
	}

	public void setParameter6DecimalPositions(Integer parameter6DecimalPositions) {
		this.parameter6DecimalPositions = parameter6DecimalPositions;
	}

	public Integer getParameter7Length() {
		return parameter7Length;
	}

	public void setParameter7Length(Integer parameter7Length) {
		this.parameter7Length = parameter7Length;
	}

	public Integer getParameter7DecimalPositions() {
		return parameter7DecimalPositions;
	}

	public void setParameter7DecimalPositions(Integer parameter7DecimalPositions) {
		this.parameter7DecimalPositions = parameter7DecimalPositions;
	}

	public Integer getParameter8Length() {
		return parameter8Length;
	}

	public void setParameter8Length(Integer parameter8Length) {
		this.parameter8Length = parameter8Length;
	}

	public Integer getParameter8DecimalPositions() {
		return parameter8DecimalPositions;
	}

	public void setParameter8DecimalPositions(Integer parameter8DecimalPositions) {
		this.parameter8DecimalPositions = parameter8DecimalPositions;
	}

	public Integer getParameter9Length() {
		return parameter9Length;
	}

	public void setParameter9Length(Integer parameter9Length) {
		this.parameter9Length = parameter9Length;
	}

	public Integer getParameter9DecimalPositions() {
		return parameter9DecimalPositions;
	}

	public void setParameter9DecimalPositions(Integer parameter9DecimalPositions) {
		this.parameter9DecimalPositions = parameter9DecimalPositions;
	}

	public Integer getParameter10Length() {
		return parameter10Length;
	}

	public void setParameter10Length(Integer parameter10Length) {
		this.parameter10Length = parameter10Length;
	}

	/**
	 * Like the other slots, the last pair has no link to its length field or to any type code.
	 */
	public Integer getParameter10DecimalPositions() {
		return parameter10DecimalPositions;
	}

	public void setParameter10DecimalPositions(Integer parameter10DecimalPositions) {
		this.parameter10DecimalPositions = parameter10DecimalPositions;
	}
}
