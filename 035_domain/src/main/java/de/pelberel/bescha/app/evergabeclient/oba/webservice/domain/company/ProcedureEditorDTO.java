/*
 * Carries the name, mail address, phone and fax of a tendering procedure's editor as mutable
 * strings; Lombok supplies the empty constructor, accessors, field-wise equality and toString.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Contact information of the editor of a tendering procedure
 * 
 */
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ProcedureEditorDTO {

    private String firstName;

    private String lastName;

    private String mailAddress;

    private String phoneNumber;

    private String fax;
}
