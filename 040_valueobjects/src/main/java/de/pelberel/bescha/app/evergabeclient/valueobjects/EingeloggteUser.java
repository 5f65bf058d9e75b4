/*
 * Immutable holder of three login and opening counters; Lombok @Value makes the fields private
 * final and supplies getters, equals and hashCode.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import lombok.Value;

@Value
public class EingeloggteUser {

    long numberOfLoggedInTenderers;
    long numberOfLoggedInOperators;
    long numberOfCurrentOpenings;

    public EingeloggteUser(long numberOfLoggedInOperators, long numberOfCurrentOpenings) {
        // The tenderer count defaults to 0 when only operator and opening counts are given.
        this(0L, numberOfLoggedInOperators, numberOfCurrentOpenings);
    }

    public EingeloggteUser(long numberOfLoggedInTenderers, long numberOfLoggedInOperators, long numberOfCurrentOpenings) {
        super();
        this.numberOfLoggedInTenderers = numberOfLoggedInTenderers;
        this.numberOfLoggedInOperators = numberOfLoggedInOperators;
        this.numberOfCurrentOpenings = numberOfCurrentOpenings;
    }
}
