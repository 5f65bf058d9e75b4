package com.lowagie.text.pdf;

import com.lowagie.text.Rectangle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the PdfTemplateReader of the patched iText that 073's PdfFormular was written
 * against, and for that iText's AcroFields.copyAndAddFormFieldsToParent (neither is in OpenPDF).
 * OpenPDF's AcroFields cannot take a new member from outside, so {@link #getAcroFields()} returns
 * {@link TemplateAcroFields}, an AcroFields that adds it; PdfFormular calls it through this
 * reader's static type. The PDF work is OpenPDF's: reading, the field list, writing objects.
 * <p>
 * Reads a PDF form and shows one of its page templates as its only page, so a
 * {@link PdfStamper#replacePage} can copy the template onto a page of the form being filled. The
 * template is looked up by name among the document's hidden page templates (name tree
 * /Names/Templates), then among its named pages (/Names/Pages).
 */
public class PdfTemplateReader extends PdfReader {

    private static final PdfName TEMPLATES = new PdfName("Templates");

    /**
     * @param is
     *            the PDF form; it is read completely but not closed
     * @param template
     *            the template's name
     * @throws IOException
     *             if the PDF cannot be read or has no template of that name
     */
    public PdfTemplateReader(InputStream is, String template) throws IOException {
        super(is);
        PdfObject templatePageRef = findTemplatePage(template);
        PdfDictionary templatePage = (PdfDictionary) getPdfObject(templatePageRef);
        // A hidden template is a page object outside the page tree: make it the tree's only page.
        templatePage.put(PdfName.TYPE, PdfName.PAGE);
        templatePage.put(PdfName.PARENT, catalog.get(PdfName.PAGES));
        rootPages.put(PdfName.KIDS, new PdfArray(templatePageRef));
        rootPages.put(PdfName.COUNT, new PdfNumber(1));
        readPages();
    }

    private PdfObject findTemplatePage(String template) throws IOException {
        PdfDictionary names = catalog.getAsDict(PdfName.NAMES);
        if (names != null) {
            for (PdfName tree : List.of(TEMPLATES, PdfName.PAGES)) {
                PdfDictionary treeRoot = names.getAsDict(tree);
                PdfObject page = treeRoot == null ? null : PdfNameTree.readTree(treeRoot).get(template);
                if (page != null && page.isIndirect()) {
                    return page;
                }
            }
        }
        throw new IOException("Das PDF-Formular hat kein Seiten-Template '%s'.".formatted(template));
    }

    /**
     * The form fields of the template page.
     */
    @Override
    public TemplateAcroFields getAcroFields() {
        return new TemplateAcroFields(this);
    }

    /**
     * The fields of a template page, which can be copied into another PDF.
     */
    public static class TemplateAcroFields extends AcroFields {

        /**
         * Page-tree and field-tree links are set anew on the copies, not copied.
         */
        private static final Set<PdfName> NOT_COPIED = Set.of(PdfName.PARENT, PdfName.KIDS, PdfName.P, PdfName.T,
                PdfName.RECT, PdfName.TYPE, PdfName.SUBTYPE);

        private final PdfReader templateReader;

        TemplateAcroFields(PdfReader templateReader) {
            super(templateReader, null);
            this.templateReader = templateReader;
        }

        /**
         * Copies the template's fields as widgets below {@code parent} onto page {@code page} of
         * the document {@code writer} writes. A field "Preis.0" becomes the field "Preis" with the
         * kid "0", so below a parent named "P1.Liste" it is "P1.Liste.Preis.0". Each widget keeps
         * its place, look and settings (field type, flags, default appearance, appearance
         * streams); what they refer to is copied into the document too.
         *
         * @return the copied widgets, in the order of the template page's annotations
         */
        public List<PdfIndirectReference> copyAndAddFormFieldsToParent(PdfWriter writer, PdfFormField parent, int page)
                throws IOException {
            Map<Integer, Widget> widgetsByRef = new HashMap<>();
            for (Map.Entry<String, Item> field : getAllFields().entrySet()) {
                Item item = field.getValue();
                for (int i = 0; i < item.size(); i++) {
                    widgetsByRef.put(item.getWidgetRef(i).getNumber(), new Widget(field.getKey(), item, item.getMerged(i)));
                }
            }

            Map<Integer, PdfIndirectReference> copiedObjects = new HashMap<>();
            Map<String, PdfFormField> copiedFields = new LinkedHashMap<>();
            List<PdfIndirectReference> order = new ArrayList<>();
            PdfArray annots = templateReader.getPageN(1).getAsArray(PdfName.ANNOTS);
            for (int k = 0; annots != null && k < annots.size(); k++) {
                PdfIndirectReference annotRef = annots.getAsIndirectObject(k);
                Widget widget = annotRef == null ? null : widgetsByRef.get(annotRef.getNumber());
                if (widget == null) {
                    continue;
                }
                Rectangle rect = PdfReader.getNormalizedRectangle(widget.merged().getAsArray(PdfName.RECT));
                PdfFormField copy = new PdfFormField(writer, rect.getLeft(), rect.getBottom(), rect.getRight(), rect.getTop(), null);
                for (PdfName key : widget.merged().getKeys()) {
                    if (!NOT_COPIED.contains(key)) {
                        copy.put(key, copyObject(widget.merged().get(key), writer, copiedObjects));
                    }
                }
                copy.put(PdfName.P, writer.getPageReference(page));
                copy.setPage(page);

                String[] nameParts = widget.name().split("\\.");
                PdfFormField fieldParent = parent;
                String path = "";
                for (int n = 0; n < nameParts.length - 1; n++) {
                    path += nameParts[n] + ".";
                    fieldParent = childField(writer, fieldParent, copiedFields, path, nameParts[n]);
                }
                String leafName = nameParts[nameParts.length - 1];
                if (widget.item().size() > 1) {
                    // One field, several widgets (e.g. radio buttons): the widgets are its kids.
                    childField(writer, fieldParent, copiedFields, widget.name() + ".", leafName).addKid(copy);
                } else {
                    copy.setFieldName(leafName);
                    fieldParent.addKid(copy);
                }
                order.add(copy.getIndirectReference());
            }
            return order;
        }

        private static PdfFormField childField(PdfWriter writer, PdfFormField parent, Map<String, PdfFormField> fields,
                String path, String name) {
            return fields.computeIfAbsent(path, p -> {
                PdfFormField field = PdfFormField.createEmpty(writer);
                field.setFieldName(name);
                parent.addKid(field);
                return field;
            });
        }

        /**
         * Copies an object of the template reader into the writer's document. Indirect objects
         * are copied once each and written at once; pages are not copied.
         */
        private PdfObject copyObject(PdfObject object, PdfWriter writer, Map<Integer, PdfIndirectReference> copied)
                throws IOException {
            if (object == null) {
                return PdfNull.PDFNULL;
            }
            if (object.isIndirect()) {
                PRIndirectReference reference = (PRIndirectReference) object;
                PdfIndirectReference target = copied.get(reference.getNumber());
                if (target == null) {
                    PdfObject resolved = PdfReader.getPdfObject(reference);
                    if (resolved == null || isPage(resolved)) {
                        return PdfNull.PDFNULL;
                    }
                    target = writer.getPdfIndirectReference();
                    // Registered before copying, so objects that refer to each other end.
                    copied.put(reference.getNumber(), target);
                    writer.addToBody(copyObject(resolved, writer, copied), target);
                }
                return target;
            }
            if (object.isStream()) {
                PRStream stream = (PRStream) object;
                PdfStream copy = new PdfStream(PdfReader.getStreamBytesRaw(stream));
                for (PdfName key : stream.getKeys()) {
                    if (!PdfName.LENGTH.equals(key)) {
                        copy.put(key, copyObject(stream.get(key), writer, copied));
                    }
                }
                return copy;
            }
            if (object.isDictionary()) {
                PdfDictionary dictionary = (PdfDictionary) object;
                if (isPage(dictionary)) {
                    return PdfNull.PDFNULL;
                }
                PdfDictionary copy = new PdfDictionary();
                for (PdfName key : dictionary.getKeys()) {
                    if (!PdfName.P.equals(key) && !PdfName.PARENT.equals(key)) {
                        copy.put(key, copyObject(dictionary.get(key), writer, copied));
                    }
                }
                return copy;
            }
            if (object.isArray()) {
                PdfArray copy = new PdfArray();
                for (PdfObject element : ((PdfArray) object).getElements()) {
                    copy.add(copyObject(element, writer, copied));
                }
                return copy;
            }
            return object;
        }

        private static boolean isPage(PdfObject object) {
            if (!object.isDictionary()) {
                return false;
            }
            PdfName type = ((PdfDictionary) object).getAsName(PdfName.TYPE);
            return PdfName.PAGE.equals(type) || PdfName.PAGES.equals(type);
        }

        private record Widget(String name, Item item, PdfDictionary merged) {
        }
    }
}
