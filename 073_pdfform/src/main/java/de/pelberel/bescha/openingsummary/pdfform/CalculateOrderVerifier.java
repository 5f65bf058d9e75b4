package de.pelberel.bescha.openingsummary.pdfform;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.AcroFields.Item;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfIndirectReference;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Prueft die Calculate Order eines Stampers nach.<br/>
 * Enthaelt ein PDF dynamische Felder, von denen mindestens ein Kind in der
 * Calculate Order vorhanden ist, aber andere Geschwister nicht, so werden diese
 * Geschwister in die Calculate Order eingetragen.
 *
 */
public class CalculateOrderVerifier {
	/**
	 * Matches dynamic field names: group 1 is the page digit after "P", group 2 is the rest from
	 * the first dot on. For example, "P2.Tab.x.0" gives "2" and ".Tab.x.0".
	 */
	public static final Pattern DYNAMIC_FIELD_NAME_REGEX = Pattern.compile("P(\\d?)(\\..*)");
	/**
	 * Rebuilds a name from a page number and that remainder. For example, page 3 and ".Tab.x.0"
	 * give "P3.Tab.x.0".
	 */
	public static final String FIELD_NAME_PATTERN = "P%d%s";

	/**
	 * Expects the catalog to hold an AcroForm dictionary. For each dynamic field already in the
	 * calculate order, this walks P(n+1), P(n+2), … with the same suffix and inserts missing ones
	 * after their predecessor, so page order is kept.
	 */
	public void verifyAndCompleteCalculateOrder(final PdfStamper pdfStamper) {
		final PdfReader pdfReader = pdfStamper.getReader();
		PdfDictionary acroformDictionary = pdfReader.getCatalog().getAsDict(PdfName.ACROFORM);
		/*
		 * wenn es sowieso kein CO-Feld gibt, gibt es nichts zu tun.
		 */
		if (acroformDictionary.contains(PdfName.CO)) {
			PdfArray calculateOrder = acroformDictionary.getAsArray(PdfName.CO);
			/*
			 * urspruengliche Laenge merken, um spaeter Ergaenzungen zu erkennen.
			 */
			int initialSize = calculateOrder.size();
			/*
			 * Referenznummern der Calculate Order; wird beim Einfuegen ergaenzt.
			 */
			Map<Integer, PdfIndirectReference> calcOrderReferences = createReferenceMap(calculateOrder);

			HashMap<String, AcroFields.Item> acroFields = pdfReader.getAcroFields().getFields();

			for (Entry<String, Item> entry : acroFields.entrySet()) {
				String fieldName = entry.getKey().toString();
				AcroFields.Item field = entry.getValue();
				verifyAndCompleteCalculateOrderOfField(fieldName, field, acroFields, calculateOrder, calcOrderReferences);
			}
			if (calculateOrder.size() > initialSize) {
				/*
				 * AcroForm-Dictionary als benutzt markieren, damit der Stamper
				 * die Aenderungen beim Schreiben beruecksichtigt.
				 */
				PdfDictionary catalog = pdfReader.getCatalog();
				// Resolves the catalog entry, which may be an indirect reference, to the
				// dictionary handed to markUsed.
				PdfDictionary acroForm = (PdfDictionary)PdfReader.getPdfObject(catalog.get (PdfName.ACROFORM), catalog);
				pdfStamper.markUsed(acroForm); 
			}
		}
	}

	/**
	 * Schlaegt zum Pruefen auf dem Cache nach, um nicht unnoetig zu oft die
	 * Calculate Order durchsuchen zu muessen, um zu sehen, ob es vorhanden ist.
	 */
	private void verifyAndCompleteCalculateOrderOfField(String fieldName, Item field, HashMap<String, Item> acroFields,
			PdfArray calculateOrder, Map<Integer, PdfIndirectReference> calcOrderReferences) {
		Matcher matcher = DYNAMIC_FIELD_NAME_REGEX.matcher(fieldName);
		if (matcher.matches()) {
			// Fields are identified only by the object number of their first widget.
			int referenceNo = getReferenceNo(field);
			/*
			 * Das erste dynamische Feld muss bereits im Calculate Order sein!
			 */
			if (calcOrderReferences.containsKey(referenceNo)) {
				Integer page = Integer.valueOf(matcher.group(1));
				String suffix = matcher.group(2);
				String nextFieldname = createFieldNameForPage(++page, suffix);
				// The chain ends at the first page number without a field of this suffix, so a gap
				// stops the walk.
				while (acroFields.containsKey(nextFieldname)) {
					Item nextField = acroFields.get(nextFieldname);
					int nextReferenceNo = getReferenceNo(nextField);
					if (!calcOrderReferences.containsKey(nextReferenceNo)) {
						// Inserts after the previous page's field, not after the first one, so P1,
						// P2, P3 end up in that order.
						insertFieldIntoCalculateOrder(nextField, referenceNo, calculateOrder, calcOrderReferences);					
					}
					// The next successor goes after this field, whether it was just inserted or
					// was already present.
					referenceNo = nextReferenceNo;
					nextFieldname = createFieldNameForPage(++page, suffix);
				}
			}
		}
	}

	private String createFieldNameForPage(Integer page, String suffix) {
		return String.format(FIELD_NAME_PATTERN, page, suffix);
	}

	private int getReferenceNo(Item nextField) {
		return nextField.getWidgetRef(0).getNumber();
	}

	private void insertFieldIntoCalculateOrder(Item fieldToInsert, int referenceNoOfFieldToInsertAfter,
			PdfArray calculateOrder, Map<Integer, PdfIndirectReference> calcOrderReferences) {
		PdfIndirectReference pdfIndirectReference = calcOrderReferences.get(referenceNoOfFieldToInsertAfter);
		// The size is read on each pass because entries are added while looping.
		for (int i = 0; i < calculateOrder.size(); ++i) {
			if (calculateOrder.getAsIndirectObject(i).equals(pdfIndirectReference)) {
				PdfIndirectReference reference = fieldToInsert.getWidgetRef(0);
				calculateOrder.add(i + 1, reference);
				// Recording the new reference lets it serve as predecessor later and keeps it from
				// being inserted twice.
				calcOrderReferences.put(reference.getNumber(), reference);
			}
		}
	}

	/**
	 * Every CO entry must be an indirect reference, or the cast fails. Keys are object numbers
	 * only; generation numbers are ignored.
	 */
	private Map<Integer, PdfIndirectReference> createReferenceMap(PdfArray pdfArray) {
		Map<Integer, PdfIndirectReference> calcOrderReferences = new HashMap<Integer, PdfIndirectReference>();
		ListIterator listIt = pdfArray.listIterator();
		while (listIt.hasNext()) {
			PdfIndirectReference next = (PdfIndirectReference) listIt.next();
			calcOrderReferences.put(next.getNumber(), next);
		}
		return calcOrderReferences;
	}
}
