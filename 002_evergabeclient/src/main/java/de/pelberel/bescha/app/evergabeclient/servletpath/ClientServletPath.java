/*
 * Maps each client kind to a fixed relative servlet path, which getServletPath returns exactly as
 * given to the constant.
 */
package de.pelberel.bescha.app.evergabeclient.servletpath;

public enum ClientServletPath {

    OBA("/client-api/OBACommunication"),
    OEFA("/client-api/OEFACommunication");

    private final String servletPath;

    ClientServletPath(String servletPath) {
        this.servletPath = servletPath;
    }

    public String getServletPath() {
        return servletPath;
    }
}
