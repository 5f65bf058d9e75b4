/*
 * Holds one stored hash as text, together with the encoding that text uses, and serves as the
 * value stored under a hash key in the hash information map. Two values are equal when both
 * encoding and text match.
 */
package de.pelberel.bescha.lib.crypto.documentdigest;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.EncodedHash;

import java.io.Serializable;
import java.util.Objects;

/**
 * Value of the hash information map which contains the hash value and its encoding.
 */
public class HashInformationDTO implements Serializable, EncodedHash {

  private HashEncoding hashEncoding;
  private String dataHash;

  public HashInformationDTO() {}

  public HashInformationDTO(HashEncoding hashEncoding, String dataHash) {
    this.hashEncoding = hashEncoding;
    this.dataHash = dataHash;
  }

  @Override
  public String getDataHash() {
    return dataHash;
  }

  public HashEncoding getHashEncoding() {
    return hashEncoding;
  }

  public void setHashEncoding(HashEncoding hashEncoding) {
    this.hashEncoding = hashEncoding;
  }

  public void setDataHash(String dataHash) {
    this.dataHash = dataHash;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means an instance of a subclass never equals an instance of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HashInformationDTO that = (HashInformationDTO) o;
    // Objects.equals lets two values with a null hash text compare equal instead of throwing.
    return hashEncoding == that.hashEncoding && Objects.equals(dataHash, that.dataHash);
  }

  @Override
  public int hashCode() {
    return Objects.hash(hashEncoding, dataHash);
  }
}
