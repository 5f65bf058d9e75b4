/*
 * Bean with a single text property for the multiline component. Its setter fires a change under
 * the meta-model name MULTILINE_TEXT, which the controller's binding and validators use.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.component.multiline;

import com.jgoodies.binding.beans.Model;

import de.pelberel.bescha.lib.annotation.processing.MetaModel;

@MetaModel
public class MultilineModel extends Model {
    private String multilineText;

    public String getMultilineText() {
        return multilineText;
    }

    public void setMultilineText(final String multilineText) {
        final String oldValue = this.multilineText;
        this.multilineText = multilineText;
        // The event is what lets the bound text area and validators follow programmatic changes.
        this.firePropertyChange(MultilineModel_.MULTILINE_TEXT, oldValue, this.multilineText);
    }
}
