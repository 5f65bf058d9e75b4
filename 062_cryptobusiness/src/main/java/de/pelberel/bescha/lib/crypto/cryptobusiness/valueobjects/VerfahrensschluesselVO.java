package de.pelberel.bescha.lib.crypto.cryptobusiness.valueobjects;

import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoTechnicalException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.ErrorCode;

import java.io.IOException;
import java.io.Serializable;

import org.apache.commons.lang3.ArrayUtils;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Null;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;

/**
 * Hält die für ein Verfahren benötigten Verschlüssel für einen Benutzer.
 */
public class VerfahrensschluesselVO implements Serializable {

    /**
     * Serial.
     */
    private static final long serialVersionUID = 943944246809190168L;

    // Version des Schlüsselpaketes. 2,.. : Supportet die optionale CardID.
    // 3: Unterstützt zusätzliches Attribut MandantenID
    // 4: Unterstützt zusätzliche Schlüssel der abgelehnten Bewerber
    // 5: Unterstützt zusätzlichen Hash des Angebots
    // 6: Enthält zwei zusätzliche VMS-Werte, die nicht mehr genutzt werden
    private int iVersion = 7; // Version 7: enthält zusätzlich die Zertifikate von Sachbearbeiter und Angebot

    // Enthält den Public-Key des Verfahrensschlüssels, der von den Dokumentenanbietern im DDV verwendet wird.
    private byte[] dokAnbPublicKey; // = null; == Default
    // Enthält den Private-Key des Verfahrensschlüssels, der von den Dokumentenanbietern im DDV verwendet wird.
    private byte[] dokAnbPrivateKey; // = null; == Default

    // Enthält den Public-Key des Verfahrensschlüssels, der von den Sachbearbeiter mit Ablage im DDV verwendet wird.
    private byte[] dokSbPublicKey; // = null; == Default
    // Enthält das Zertifikat des Verfahrensschlüssels, der von den Sachbearbeiter mit Ablage im DDV verwendet wird.
    private byte[] dokSbZertifikat; // = null; == Default
    // Enthält den Private-Key des Verfahrensschlüssels, der von den Sachbearbeiter mit Ablage im DDV verwendet wird.
    private byte[] dokSbPrivateKey; // = null; == Default

    // Enthält den Public-Key des Verfahrensschlüssels, der von den Angebotsteller mit Ablage im DDV verwendet wird.
    private byte[] angPublicKey; // = null; == Default;
    // Enthält das Zertifikat des Verfahrensschlüssels, der von den Angebotsteller mit Ablage im DDV verwendet wird.
    private byte[] angZertifikat; // = null; == Default;

    // Enthält den Private-Key des Verfahrensschlüssels, der für die abgelehnten Bewerber verwendet wird.
    private byte[] abgelehntPrivateKey; // = null; == Default

    // Enthält den Public-Key des Verfahrensschlüssels, der für die abgelehnten Bewerber verwendet wird.
    private byte[] abgelehntPublicKey; // = null; == Default

    // Enthält den Hash zum Private-Key des Angebotsschlüssels.
    private byte[] angPrivateHash; // = null; == Default

    /**
     * Encoded from version 2 on. There is no setter, so only readFromASN1 fills it.
     */
    private String cardID;
    /**
     * Encoded from version 3 on, as an ASN.1 INTEGER or as NULL.
     */
    private Long mandantID;

    /**
     * Default Constructor.
     */
    public VerfahrensschluesselVO() {
        // iVersion keeps its initial value 7, so a new object serializes with the full version-7
        // layout.
        super();
        this.dokAnbPublicKey = null;
        this.dokAnbPrivateKey = null;

        this.dokSbPublicKey = null;
        this.dokSbZertifikat = null;
        this.dokSbPrivateKey = null;

        this.angPublicKey = null;
        this.angZertifikat = null;

        this.cardID = null;
        this.mandantID = null;

        this.angPrivateHash = null;
    }

    /**
     * Konstruktor baut ein Verfahreinsschlüssel zusammen.
     *
     * @param byteRepresentation
     *     Die gesamte byteRepresentation für einen Verfahreinsschlüssel
     */
    public VerfahrensschluesselVO(final byte[] byteRepresentation) throws CryptoTechnicalException {
        super();
        // Fields the encoding does not contain stay null.
        readFromASN1(byteRepresentation);
    }

    /**
     * Generiert die SchlüsselPaket Instanz durch Einlesen des byte Array, das durch "toBytes" erzeugt wurde. Die Bytefolge muss aus einer
     * ASN.1 Sequence bestehen!
     *
     * @param byteRepresentation
     *     Das Byte Array, das aus einer ASN.1 Sequence besteht
     * @throws CryptoTechnicalException
     *     Das Parsen ist fehlgeschlagen, wenn die Exception geworfen wird
     */
    public final void readFromASN1(final byte[] byteRepresentation) throws CryptoTechnicalException {
        // Fields are found only by position. For version 7: 0 version, 1-5 keys, 6 cardID, 7
        // dummy, 8 mandantID, 9-10 rejected-bidder keys, 11 offer hash, 12-13 VMS, 14-15
        // certificates. Nothing is reset first, so fields missing from the input keep their
        // current values.
        int index = 0;
        ASN1Sequence asnSeq;
        try {
            // The parsed object is wrapped into a new sequence and then taken back out as element
            // 0. If it is not a SEQUENCE, the cast throws ClassCastException, not
            // CryptoTechnicalException.
            asnSeq = new DERSequence(new ASN1InputStream(byteRepresentation).readObject());
            asnSeq = (ASN1Sequence) asnSeq.getObjectAt(0);
        } catch (IOException e) {
            throw new CryptoTechnicalException(ErrorCode.ALLREADY_RECEIVERGROUP_CHOSEN, e);
        }
        // Versionsnummer prüfen
        ASN1Encodable asn = asnSeq.getObjectAt(0);
        // Version-1 encodings have no leading INTEGER. For them dokAnbPublicKey sits at index 0,
        // in all later versions at index 1.
        if (asn instanceof ASN1Integer) {
            // intValue keeps only the low 32 bits of a larger INTEGER.
            iVersion = ((ASN1Integer) asn).getValue().intValue();
            index++;
        } else {
            iVersion = 1;
        }
        ASN1Encodable asnObj = asnSeq.getObjectAt(index++);
        // Every key slot is NULL, stored as null, or an OCTET STRING. Any other type throws
        // ClassCastException.
        dokAnbPublicKey = (asnObj instanceof ASN1Null) ? null : ((ASN1OctetString) asnObj).getOctets();
        asnObj = asnSeq.getObjectAt(index++);
        dokAnbPrivateKey = (asnObj instanceof ASN1Null) ? null : ((ASN1OctetString) asnObj).getOctets();

        asnObj = asnSeq.getObjectAt(index++);
        dokSbPublicKey = (asnObj instanceof ASN1Null) ? null : ((ASN1OctetString) asnObj).getOctets();
        asnObj = asnSeq.getObjectAt(index++);
        dokSbPrivateKey = (asnObj instanceof ASN1Null) ? null : ((ASN1OctetString) asnObj).getOctets();

        asnObj = asnSeq.getObjectAt(index++);
        angPublicKey = (asnObj instanceof ASN1Null) ? null : ((ASN1OctetString) asnObj).getOctets();
        if (iVersion > 1) {
            asnObj = asnSeq.getObjectAt(index++);
            cardID = (asnObj instanceof ASN1Null) ? null : ((DERUTF8String) asnObj).getString();
            // This slot is skipped without looking at its content; writeToASN1 fills it with NULL.
            index++; // Dummy zum kompatiblen bleiben mit VersionNr 1
            if (iVersion > 2) {
                asnObj = asnSeq.getObjectAt(index++);
                // longValue keeps only the low 64 bits of a larger INTEGER.
                mandantID = (asnObj instanceof ASN1Null) ? null : Long.valueOf(((ASN1Integer) asnObj).getValue().longValue());
                // From version 4 on, the trailing groups are optional and are read only while
                // elements remain. The two rejected-bidder keys form a pair: if the first is
                // present, the second must be too, or getObjectAt throws.
                if (iVersion > 3 && asnSeq.size() > index) {
                    asnObj = asnSeq.getObjectAt(index++);
                    abgelehntPrivateKey = (asnObj instanceof ASN1Null) ? null : ((ASN1OctetString) asnObj).getOctets();
                    asnObj = asnSeq.getObjectAt(index++);
                    abgelehntPublicKey = (asnObj instanceof ASN1Null) ? null : ((ASN1OctetString) asnObj).getOctets();

                    if (iVersion > 4 && asnSeq.size() > index) {
                        asnObj = asnSeq.getObjectAt(index++);
                        angPrivateHash = (asnObj instanceof ASN1Null) ? null : ((ASN1OctetString) asnObj).getOctets();
                    }
                    // Only the index moves; both slots must be present so that the certificates
                    // land at the next two positions.
                    if (iVersion > 5 && asnSeq.size() > index) {
                        // Die beiden VMS-Werte werden nicht mehr ausgewertet
                        index = skipTwoVmsKeyValues(index);

                    }
                    if (iVersion > 6 && asnSeq.size() > index) {
                        asnObj = asnSeq.getObjectAt(index++);
                        dokSbZertifikat = (asnObj instanceof ASN1Null) ? null : ((ASN1OctetString) asnObj).getOctets();

                        // The last element, so index is not advanced. A complete version-7
                        // sequence therefore has 16 elements.
                        asnObj = asnSeq.getObjectAt(index);
                        angZertifikat = (asnObj instanceof ASN1Null) ? null : ((ASN1OctetString) asnObj).getOctets();
                    }
                }
            }
        }
    }

    /**
     * The content of the two slots is never checked.
     */
    private static int skipTwoVmsKeyValues(int index) {
        // Überspringt die beiden nicht mehr genutzten VMS-Einträge
        return index + 2;
    }

    /**
     * Generiert eine ASN.1 Sequence aus den Various byte array Werten.
     *
     * @return ASN.1 Vektor mit den Werten des Schlüsselpaketes.
     */
    public ASN1EncodableVector writeToASN1() {
        ASN1EncodableVector asnSeq = new ASN1EncodableVector();
        // The version INTEGER is written even for version 1. Reading such bytes gives iVersion 1
        // and starts the keys at index 1.
        asnSeq.add(new ASN1Integer(iVersion));

        asnSeq.add(getOctetStringOrNull(dokAnbPublicKey));
        asnSeq.add(getOctetStringOrNull(dokAnbPrivateKey));

        asnSeq.add(getOctetStringOrNull(dokSbPublicKey));
        asnSeq.add(getOctetStringOrNull(dokSbPrivateKey));

        asnSeq.add(getOctetStringOrNull(angPublicKey));
        // Order and version thresholds must match readFromASN1 exactly, because the reader has no
        // tags, only positions.
        if (iVersion > 1) {
            asnSeq.add(getUTF8StrignOrNull(cardID));
            asnSeq.add(DERNull.INSTANCE); // Dummy zum kompatiblen bleiben mit VersionNr 1
            if (iVersion > 2) {
                asnSeq.add(getASN1IntegerOrNull(mandantID));
                if (iVersion > 3) {
                    asnSeq.add(getOctetStringOrNull(abgelehntPrivateKey));
                    asnSeq.add(getOctetStringOrNull(abgelehntPublicKey));
                    if (iVersion > 4) {
                        asnSeq.add(getOctetStringOrNull(angPrivateHash));
                    }
                    if (iVersion > 5) {
                        // Platzhalter für die nicht mehr genutzten VMS-Werte
                        addEmptyVmsValues(asnSeq);
                    }
                    if (iVersion > 6) {
                        asnSeq.add(getOctetStringOrNull(dokSbZertifikat));
                        asnSeq.add(getOctetStringOrNull(angZertifikat));
                    }
                }
            }
        }

        return asnSeq;
    }

    /**
     * Two NULLs keep the certificates at positions 14 and 15.
     */
    private static void addEmptyVmsValues(ASN1EncodableVector asnSeq) {
        asnSeq.add(DERNull.INSTANCE);
        asnSeq.add(DERNull.INSTANCE);
    }

    private ASN1Encodable getOctetStringOrNull(byte[] data) {
        // null becomes NULL and reads back as null. An empty array becomes an empty OCTET STRING
        // and reads back as an empty array, not null.
        return (data == null) ? DERNull.INSTANCE : new DEROctetString(data);
    }

    private ASN1Encodable getUTF8StrignOrNull(String data) {
        return (data == null) ? DERNull.INSTANCE : new DERUTF8String(data);
    }

    private ASN1Encodable getASN1IntegerOrNull(Long number) {
        return (number == null) ? DERNull.INSTANCE : new ASN1Integer(number.longValue());
    }

    /**
     * Generiert das SchlüsselPaket als byte Array. Achtung: Es wird nichts verschlüsselt! Das muss vielleicht an anderer Stelle gemacht
     * werden.
     *
     * @return DER-kodierte ASN.1 Sequence des Schlüsselpaketes
     */
    public byte[] toBytes() {
        try {
            ASN1EncodableVector asnSeq;
            asnSeq = writeToASN1();
            // This is the single outer SEQUENCE that readFromASN1 and the byte constructor expect.
            DERSequence derSequence = new DERSequence(asnSeq);

            return derSequence.getEncoded();
        } catch (IOException e) {
            // Rethrown unchecked, so callers of toBytes need no throws clause.
            throw new RuntimeException("Fehler beim Encoding des Verfahrensschlüsselpakets zu einer ASN1Sequence.", e);
        }
    }

    public void setDokAnbieter(byte[] publicKey, byte[] privateKey) {
        // The arrays are copied. ArrayUtils.clone returns null for null, which is then written as
        // NULL.
        dokAnbPublicKey = ArrayUtils.clone(publicKey);
        dokAnbPrivateKey = ArrayUtils.clone(privateKey);

    }

    public void setDokSachbearbeiter(byte[] publicKey, byte[] zertifikat, byte[] privateKey) {
        // Certificate and both keys are replaced together; passing null for one clears it.
        dokSbPublicKey = ArrayUtils.clone(publicKey);
        dokSbZertifikat = ArrayUtils.clone(zertifikat);
        dokSbPrivateKey = ArrayUtils.clone(privateKey);
    }

    public void setDokAbgelehnterBewerber(byte[] publicKey, byte[] privateKey) {
        abgelehntPublicKey = ArrayUtils.clone(publicKey);
        abgelehntPrivateKey = ArrayUtils.clone(privateKey);
    }

    public void setAngebot(byte[] publicKey, byte[] zertifikat, byte[] privateHash) {
        // The offer certificate and hash are only encoded from versions 7 and 5 on respectively.
        angPublicKey = ArrayUtils.clone(publicKey);
        angZertifikat = ArrayUtils.clone(zertifikat);
        angPrivateHash = ArrayUtils.clone(privateHash);
    }

    // //////////////////////////
    // GETTER / SETTER
    // //////////////////////////

    public String getCardID() {
        return cardID;
    }

    public void setMandantID(final Long id) {
        // null is encoded as NULL and reads back as null.
        mandantID = id;
    }

    public Long getMandantID() {
        return mandantID;
    }

    /**
     * Unlike the setters, the getters return the stored arrays themselves, not copies.
     */
    public byte[] getDokAnbieterPublic() {
        return dokAnbPublicKey;
    }

    public byte[] getDokAnbieterPrivate() {
        return dokAnbPrivateKey;
    }

    public byte[] getDokSachbearbeiterPublic() {
        return this.dokSbPublicKey;
    }

    public byte[] getDokSachbearbeiterZertifikat() {
        return this.dokSbZertifikat;
    }

    public byte[] getDokSachbearbeiterPrivate() {
        return this.dokSbPrivateKey;
    }

    public byte[] getAngebotPublic() {
        return angPublicKey;
    }

    public byte[] getAngebotZertifikat() {
        return angZertifikat;
    }

    public byte[] getAngebotPrivateHash() {
        return angPrivateHash;
    }

    public byte[] getDokAbgelehnterBewerberPublic() {
        return abgelehntPublicKey;
    }

    public byte[] getDokAbgelehnterBewerberPrivate() {
        return abgelehntPrivateKey;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public String toString() {
        // Only lengths are printed, so no key bytes appear in the output.
        StringBuffer output = new StringBuffer("Verfahrensschlüssel-Infortmationen: ");
        output.append("Card-ID= ");
        output.append(getCardID());
        output.append("; Mandant-ID= ");
        output.append(getMandantID());
        output.append(". Verfahrensschlüssel-Paket: DokAnbieterPublic - Länge= ");
        String nullString = "null";
        output.append((getDokAnbieterPublic() == null) ? nullString : Integer.toString(getDokAnbieterPublic().length));
        output.append("; DokAnbieterPrivate - Länge= ");
        output.append((getDokAnbieterPrivate() == null) ? nullString : Integer.toString(getDokAnbieterPrivate().length));
        output.append("; DokAbgelehnteBewerberPublic - Länge= ");
        output.append((getDokAbgelehnterBewerberPublic() == null) ? nullString : Integer.toString(getDokAbgelehnterBewerberPublic().length));
        output.append("; DokAbgelehnteBewerberPrivate - Länge= ");
        output.append((getDokAbgelehnterBewerberPrivate() == null) ? nullString : Integer.toString(getDokAbgelehnterBewerberPrivate().length));
        output.append("; DokSBPublic - Länge= ");
        output.append((getDokSachbearbeiterPublic() == null) ? nullString : Integer.toString(getDokSachbearbeiterPublic().length));
        output.append("; DokSBZertifikat - Länge= ");
        output.append((getDokSachbearbeiterZertifikat() == null) ? nullString : Integer.toString(getDokSachbearbeiterZertifikat().length));
        output.append("; DokSBPrivate - Länge= ");
        output.append((getDokSachbearbeiterPrivate() == null) ? nullString : Integer.toString(getDokSachbearbeiterPrivate().length));

        output.append("; VMSPublic - Länge= ");
        output.append((getDokSachbearbeiterPublic() == null) ? nullString : Integer.toString(getDokSachbearbeiterPublic().length));
        output.append("; VMSPrivate - Länge= ");
        output.append((getDokSachbearbeiterPublic() == null) ? nullString : Integer.toString(getDokSachbearbeiterPublic().length));

        output.append("; AngebotPublic - Länge= ");
        output.append((getAngebotPublic() == null) ? nullString : Integer.toString(getAngebotPublic().length));
        output.append("; AngebotZertifikat - Länge= ");
        output.append((getAngebotZertifikat() == null) ? nullString : Integer.toString(getAngebotZertifikat().length));
        output.append("; AngebotPrivateHash - Länge= ");
        output.append((getAngebotPrivateHash() == null) ? nullString : Integer.toString(getAngebotPrivateHash().length));
        return output.toString();
    }

}
