/*
 * Request bean for a sender's identifier, password characters, and nested authority and contact,
 * which the constructor creates non-null.
 */
package de.pelberel.bescha.awardstatistic.webservice.request;

import lombok.Data;

@Data
public class SenderData {

    private String identifier;

    private char[] password;

    private Authority authority;

    private Contact contact;

    public SenderData() {
        this.authority = new Authority();
        this.contact = new Contact();
    }
}
