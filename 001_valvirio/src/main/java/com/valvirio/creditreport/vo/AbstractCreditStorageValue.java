package com.valvirio.creditreport.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Utility superclass for the Value object (DTO) CreditStorageValue
 * it contains all of the constant values (MimeTypes & SubTypes) for the possible values in the CreditStorage object
 */

public abstract class AbstractCreditStorageValue extends AbstractAuditedEJBEntityValue
{
    /**
     * Type and subtype are stored separately; the full MIME type is type, a slash, then subtype,
     * for example "image" and "png" give image/png.
     */
    public static final String MIME_TYPE_IMAGE = "image";
    public static final String MIME_SUBTYPE_IMAGE_GIF = "gif";
    public static final String MIME_SUBTYPE_IMAGE_JPEG = "jpeg";
    public static final String MIME_SUBTYPE_IMAGE_PNG = "png";
    /**
     * ZIP is listed here under application.
     */
    public static final String MIME_TYPE_APPLICATION = "application";
    public static final String MIME_SUBTYPE_APPLICATION_PDF = "pdf";
	public static final String MIME_SUBTYPE_APPLICATION_ZIP = "zip";
    public static final String MIME_TYPE_TEXT = "text";
    public static final String MIME_SUBTYPE_TEXT_HTML = "html";
    public static final String MIME_SUBTYPE_TEXT_PLAIN = "plain";
    public static final String MIME_SUBTYPE_TEXT_XML = "xml";
}
