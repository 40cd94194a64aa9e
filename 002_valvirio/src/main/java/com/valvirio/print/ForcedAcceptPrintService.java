package com.valvirio.print;

import java.lang.reflect.Field;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.PrinterIsAcceptingJobs;
import javax.print.event.PrintServiceAttributeListener;

/**
 * A print service that passes everything to the printer's own service but always reports that
 * it is accepting jobs. Some receipt printers report that they are not accepting jobs while they
 * would print, so a job refused for that reason is retried through this service.
 */
public class ForcedAcceptPrintService implements PrintService {

    private final PrintService service;

    private ForcedAcceptPrintService(PrintService service) {
        this.service = service;
    }

    /**
     * Puts a forced-accept service in place of the job's own, so that the job's check of
     * PrinterIsAcceptingJobs passes. The job keeps its service in a private field of the runtime's
     * job class, which is reached by reflection; when that fails the job can't be forced.
     */
    public static void setupPrintJob(DocPrintJob job) throws PrintException {
        PrintService current = job.getPrintService();
        if (current instanceof ForcedAcceptPrintService) {
            return;
        }
        try {
            for (Class<?> c = job.getClass(); c != null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.getType() == PrintService.class) {
                        field.setAccessible(true);
                        field.set(job, new ForcedAcceptPrintService(current));
                        return;
                    }
                }
            }
        } catch (Exception e) {
            throw new PrintException(e);
        }
        throw new PrintException("print job " + job.getClass().getName() + " holds no print service");
    }

    @SuppressWarnings("unchecked")
    public <T extends PrintServiceAttribute> T getAttribute(Class<T> category) {
        if (category == PrinterIsAcceptingJobs.class) {
            return (T) PrinterIsAcceptingJobs.ACCEPTING_JOBS;
        }
        return service.getAttribute(category);
    }

    public PrintServiceAttributeSet getAttributes() {
        PrintServiceAttributeSet attributes = new HashPrintServiceAttributeSet(service.getAttributes());
        attributes.add(PrinterIsAcceptingJobs.ACCEPTING_JOBS);
        return attributes;
    }

    public String getName() {
        return service.getName();
    }

    public DocPrintJob createPrintJob() {
        return service.createPrintJob();
    }

    public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener) {
        service.addPrintServiceAttributeListener(listener);
    }

    public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener) {
        service.removePrintServiceAttributeListener(listener);
    }

    public DocFlavor[] getSupportedDocFlavors() {
        return service.getSupportedDocFlavors();
    }

    public boolean isDocFlavorSupported(DocFlavor flavor) {
        return service.isDocFlavorSupported(flavor);
    }

    public Class<?>[] getSupportedAttributeCategories() {
        return service.getSupportedAttributeCategories();
    }

    public boolean isAttributeCategorySupported(Class<? extends Attribute> category) {
        return service.isAttributeCategorySupported(category);
    }

    public Object getDefaultAttributeValue(Class<? extends Attribute> category) {
        return service.getDefaultAttributeValue(category);
    }

    public Object getSupportedAttributeValues(Class<? extends Attribute> category, DocFlavor flavor,
            AttributeSet attributes) {
        return service.getSupportedAttributeValues(category, flavor, attributes);
    }

    public boolean isAttributeValueSupported(Attribute attrval, DocFlavor flavor, AttributeSet attributes) {
        return service.isAttributeValueSupported(attrval, flavor, attributes);
    }

    public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet attributes) {
        return service.getUnsupportedAttributes(flavor, attributes);
    }

    public ServiceUIFactory getServiceUIFactory() {
        return service.getServiceUIFactory();
    }

    public boolean equals(Object obj) {
        return obj instanceof ForcedAcceptPrintService
                ? service.equals(((ForcedAcceptPrintService) obj).service) : service.equals(obj);
    }

    public int hashCode() {
        return service.hashCode();
    }

    public String toString() {
        return service.toString();
    }
}
