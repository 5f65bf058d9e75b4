/*
 * Mutable request bean holding an authority's name, contact channels, address and post box; Lombok
 * generates the accessors, and the constructor pre-creates both nested objects.
 */
package de.pelberel.bescha.awardstatistic.webservice.request;

import lombok.Data;

@Data
public class Authority {
    private String name;
    private String addition;
    private String shortText;
    private String phoneNumber;
    private String fax;
    private String email;
    private AuthorityAddress authorityAddress;
    private PostBox postBox;

    public Authority() {
        authorityAddress = new AuthorityAddress();
        postBox = new PostBox();
    }
}
