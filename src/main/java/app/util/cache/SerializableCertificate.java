/*
 * Wraps an encoded certificate so it can be Java-serialized: only the raw bytes are written, while
 * the parsed CertificateData and its details are transient and rebuilt from those bytes. The
 * constructor parses the bytes and turns cast and argument errors into CertIOException. readObject
 * reruns that parsing after default deserialization, and equality and hashing go through the
 * parsed certificate.
 */
package app.util.cache;

import app.asn1.Asn1Value;
import app.asn1.SequenceValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;

import org.bouncycastle.cert.CertIOException;

import app.x509.CertificateData;
import app.x509.CertificateDetails;

public class SerializableCertificate implements Serializable {
    public transient CertificateData certificate;
    public transient CertificateDetails signer;
    private byte[] encoded;

    public SerializableCertificate(byte[] bytes) throws IOException {
        try {
            List allowedAlgorithms = EmptyCollections.emptyList;
            Asn1Value seq = Asn1Value.fromBytes(bytes);
            // A null from fromBytes means the input held no value, which is reported before any
            // cast is tried.
            if (seq == null) {
                throw new IOException("no content found");
            }

            CertificateData sigData;
            // A value that already is CertificateData is used as it is; any other value is read as
            // a sequence and wrapped, and a wrong shape surfaces as one of the two caught
            // exceptions.
            if ((Object) seq instanceof CertificateData) {
                sigData = ((CertificateData) (Object) seq);
            } else {
                sigData = new CertificateData(SequenceValue.from(seq));
            }
            this.certificate = sigData;
            this.signer = certificate.body.details;
            this.encoded = bytes;
        } catch (ClassCastException e) {
            throw new CertIOException("malformed data: " + e.getMessage(), e);
        } catch (IllegalArgumentException e) {
            throw new CertIOException("malformed data: " + e.getMessage(), e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // encoded is only filled in by defaultReadObject, so the parse must come after it; a
        // malformed stream fails here with CertIOException.
        SerializableCertificate parsed = new SerializableCertificate(encoded);
        this.certificate = parsed.certificate;
        this.signer = parsed.signer;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SerializableCertificate)) {
            return false;
        }
        final SerializableCertificate that = ((SerializableCertificate)obj);
        // certificate is set by both the constructor and readObject, so it is non-null for any
        // instance built by either path.
        return this.certificate.equals(that.certificate);
    }

    @Override
    public int hashCode() {
        return certificate.hashCode();
    }
}
