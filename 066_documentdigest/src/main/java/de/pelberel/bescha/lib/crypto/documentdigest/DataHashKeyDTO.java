/*
 * Identifies one stored hash by pairing a hash type with a digest algorithm, for use as a key in
 * the hash information map. Equality and hash code both rest on these two fields.
 */
package de.pelberel.bescha.lib.crypto.documentdigest;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashType;

import java.io.Serializable;
import java.util.Objects;

import org.apache.commons.lang3.builder.EqualsBuilder;

/**
 * Key of the hash information map which identifies a hash by its {@link HashType} and {@link DigestAlgorithm}.
 */
public class DataHashKeyDTO implements Serializable {
  private HashType hashType;
  private DigestAlgorithm digestAlgorithm;

  public DataHashKeyDTO() {
  }

  public DataHashKeyDTO(HashType hashType, DigestAlgorithm digestAlgorithm) {
    this.hashType = hashType;
    this.digestAlgorithm = digestAlgorithm;
  }

  public void setHashType(HashType hashType) {
    this.hashType = hashType;
  }

  public void setDigestAlgorithm(DigestAlgorithm digestAlgorithm) {
    this.digestAlgorithm = digestAlgorithm;
  }

  public HashType getHashType() {
    return hashType;
  }

  public DigestAlgorithm getDigestAlgorithm() {
    return digestAlgorithm;
  }

  @Override
  public boolean equals(Object o) {
    // Reflection compares every non-static, non-transient field. A field added here therefore also
    // changes equality and must be added to hashCode as well.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Calling a setter on a key already stored in a hash map changes this value, so the map can no
    // longer find that entry.
    return Objects.hash(hashType, digestAlgorithm);
  }
}
