/*
 * Lombok @Value makes both fields private and final and adds a constructor in field order, along
 * with getters, equals and hashCode.
 */
package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain;

import java.security.PrivateKey;

import lombok.Value;

/**
 * A private key decrypted from a key package, with the metadata of the package it came from.
 *
 * @param <T> the type of the metadata
 */
@Value
public class DecryptedPrivateKey<T> {
    T metadata;
    PrivateKey key;
}
