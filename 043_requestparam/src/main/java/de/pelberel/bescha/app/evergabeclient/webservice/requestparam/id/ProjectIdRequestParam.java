package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

/**
 * Parameter, to pass a project id to a rest request.
 */
public class ProjectIdRequestParam extends AbstractRequestParam<Long> {

    public ProjectIdRequestParam(final Long param) {
        super(param);
    }

    /**
     * Invalid or missing input fails fast with NumberFormatException instead of a null id.
     */
    public static ProjectIdRequestParam fromString(final String value) {
        return new ProjectIdRequestParam(Long.parseLong(value));
    }
}
