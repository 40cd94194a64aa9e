/*
 * Constants for the MIME types of stored content, held as separate type and subtype parts without
 * the slash. For example, MIME_TYPE_IMAGE with MIME_SUBTYPE_IMAGE_PNG gives "image" and "png",
 * which a caller joins as "image/png".
 */
package com.valvirio.util.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractStorageValue extends AbstractAuditedEJBEntityValue {

    public static final String MIME_TYPE_IMAGE = "image";

    public static final String MIME_SUBTYPE_IMAGE_GIF = "gif";

    public static final String MIME_SUBTYPE_IMAGE_JPEG = "jpeg";

    public static final String MIME_SUBTYPE_IMAGE_PNG = "png";

    public static final String MIME_TYPE_APPLICATION = "application";

    public static final String MIME_SUBTYPE_APPLICATION_PDF = "pdf";
    
    public static final String MIME_SUBTYPE_APPLICATION_ZIP = "zip";

    /**
     * Text subtypes follow; each pairs only with this type, for example "text" and "csv".
     */
    public static final String MIME_TYPE_TEXT = "text";

    public static final String MIME_SUBTYPE_TEXT_HTML = "html";

    public static final String MIME_SUBTYPE_TEXT_PLAIN = "plain";

    public static final String MIME_SUBTYPE_TEXT_XML = "xml";

    public static final String MIME_SUBTYPE_TEXT_CSV = "csv";


	}
