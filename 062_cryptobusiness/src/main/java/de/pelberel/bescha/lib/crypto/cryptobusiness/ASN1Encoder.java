/*
 * Converts between single DER-encoded ASN.1 values and plain Java objects for five pairs: UTC time
 * and Date, octet string and byte array, integer and Long, UTF-8 string and String, boolean and
 * Boolean. encode chooses the ASN.1 type from the runtime class of its argument. decode chooses
 * the Java type from the class of the parsed primitive. A value encoded here therefore decodes
 * back to an object of the same class, and any other type is rejected with a
 * CryptoTechnicalException carrying DECODE_ERROR.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness;

import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoTechnicalException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.ErrorCode;

import java.io.IOException;
import java.math.BigInteger;
import java.text.ParseException;
import java.util.Date;

import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1UTCTime;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERUTF8String;

/**
 * Helferklasse zum en-/decodieren von einfachen ASN.1 Datentypen.
 */
public class ASN1Encoder {

    /**
     * Only the first ASN.1 object in content is parsed, and any bytes after it are left unread. On
     * empty input readObject yields null, which matches no branch and ends in the DECODE_ERROR
     * exception.
     */
    public Object decode(final byte[] content) {
        try(ASN1InputStream inputStream = new ASN1InputStream(content)) {
            ASN1Primitive asn1Primitive = inputStream.readObject();
            final
            Object obj;
            if (asn1Primitive instanceof ASN1UTCTime) {
                obj = ASN1UTCTime.getInstance(asn1Primitive).getDate();
            }
            else if (asn1Primitive instanceof ASN1OctetString) {
                obj = ASN1OctetString.getInstance(asn1Primitive).getOctets();
            }
            else if (asn1Primitive instanceof ASN1Integer) {
                BigInteger bigInteger = ASN1Integer.getInstance(asn1Primitive).getValue();
                // The integer comes back as a Long through BigInteger.longValue, the same boxed
                // class that encode accepts, so integer values round-trip through both methods.
                obj = bigInteger.longValue();
            }
            else if (asn1Primitive instanceof DERUTF8String) {
                obj = DERUTF8String.getInstance(asn1Primitive).toString();
            }
            else if (asn1Primitive instanceof ASN1Boolean) {
                obj = ASN1Boolean.getInstance(asn1Primitive).isTrue();
            }
            else {
                throw new CryptoTechnicalException(ErrorCode.DECODE_ERROR);
            }
            return obj;
        }
        catch (IOException | ParseException e) {
            // A read failure and a UTC time string that cannot be parsed are both reported as
            // DECODE_ERROR, with the original cause attached.
            throw new CryptoTechnicalException(ErrorCode.DECODE_ERROR, e);
        }
    }

    /**
     * A null argument passes no instanceof test and is rejected like any unsupported type.
     */
    public byte[] encode(final Object content) {
        try {
            if (content instanceof Date) {
                ASN1UTCTime asn1UTCTime = new ASN1UTCTime((Date) content);
                return asn1UTCTime.getEncoded();
            }
            else if (content instanceof byte[]) {
                byte[] contentByte = (byte[]) content;
                ASN1OctetString asn1OctetString = new DEROctetString(contentByte);
                return asn1OctetString.getEncoded();
            }
            else if (content instanceof Long) {
                ASN1Integer asn1Integer = new ASN1Integer((Long) content);
                return asn1Integer.getEncoded();
            }
            else if (content instanceof String) {
                DERUTF8String derutf8String = new DERUTF8String((String) content);
                return derutf8String.getEncoded();
            }
            else if (content instanceof Boolean) {
                // ASN1Boolean.getInstance is used instead of a constructor and returns the shared
                // TRUE or FALSE instance.
                ASN1Boolean asn1Boolean = ASN1Boolean.getInstance(((Boolean) content).booleanValue());
                return asn1Boolean.getEncoded();
            }
            throw new CryptoTechnicalException(ErrorCode.DECODE_ERROR);
        }
        catch (IOException e) {
            // Encoding failures from getEncoded use a different exception type than decode does: a
            // CryptoException with a message.
            throw new CryptoException("Fehler bei der Encoding von ASN1", e);
        }
    }
}
