/*
 * Read-only string model that renders an EnumWithLocalizedString in the current session's locale.
 * The enum comes either from a fixed value wrapped in a Model or from a supplied model. The text
 * is recomputed on every getObject, so a locale change shows on the next render.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components;

import de.pelberel.bescha.evergabe.evergabeapp.common.EnumWithLocalizedString;

import java.util.Locale;

import lombok.extern.slf4j.Slf4j;

import org.apache.wicket.model.IModel;
import org.apache.wicket.model.Model;
import org.apache.wicket.protocol.http.WebSession;

/**
 * {@link IModel} fuer {@link Enum}s, die {@link EnumWithLocalizedString}s implementieren.
 */
@Slf4j
public class LocalizedEnumModel implements IModel<String> {

    private final IModel<? extends EnumWithLocalizedString> enumModel;

    public LocalizedEnumModel(EnumWithLocalizedString localizedEnum) {
        this.enumModel = new Model<>(localizedEnum);
    }

    public LocalizedEnumModel(IModel<? extends EnumWithLocalizedString> enumModel) {
        this.enumModel = enumModel;
    }

    @Override
    public String getObject() {
        EnumWithLocalizedString enumWithLocalizedString = enumModel.getObject();
        Locale localeForProperty = WebSession.get().getLocale();
        log.debug("Lade Property fuer Enum: '{}' mit Locale: '{}'", enumWithLocalizedString, localeForProperty);
        // The enum model must yield a non-null value, because toString is called on it directly.
        return enumWithLocalizedString.toString(localeForProperty);
    }

    @Override
    public void detach() {
        // Passes detach on so that a detachable enum model can release its value after the
        // request.
        enumModel.detach();
    }
}
