/*
 * Serializable, mutable company reference holding a typed id and a name. Lombok adds accessors
 * plus no-arg and all-args constructors.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Represents a company.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CompanyDTO implements Serializable {

    protected CompanyId companyId;
    protected String companyName;
}
