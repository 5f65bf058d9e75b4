/*
 * Base for one wizard page: it holds the owning Wizard, the page's key and its Swing component,
 * and offers hooks that the Wizard calls while paging. The Wizard sets itself through the
 * package-private setWizard when the page is registered, so getWizard returns null before that.
 * Subclasses override the navigation methods to return page keys; the defaults give no model, no
 * previous or next page, and always allow leaving.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.wizard;

import java.awt.Component;

/**
 * Eine Seite eines {@link Wizard}: ihre Kennung, ihre Komponente und die Kennungen der Seiten vor
 * und nach ihr. Der Wizard ruft die Methoden beim Blättern auf.
 */
public abstract class AbstractWizardPanelDescriptor {

    /** Kennung der Seite nach der letzten: Weiter heißt dann Fertigstellen. */
    public static final Object FINISH = "FINISH";

    private Wizard wizard;
    private Object panelDescriptorIdentifier;
    private Component panelComponent;

    public final Wizard getWizard() {
        return wizard;
    }

    final void setWizard(Wizard wizard) {
        this.wizard = wizard;
    }

    public final Object getPanelDescriptorIdentifier() {
        return panelDescriptorIdentifier;
    }

    /**
     * The Wizard looks pages up and names their cards by the key passed to registerWizardPanel,
     * not by this field, so keep the two equal.
     */
    public final void setPanelDescriptorIdentifier(Object panelDescriptorIdentifier) {
        this.panelDescriptorIdentifier = panelDescriptorIdentifier;
    }

    public final Component getPanelComponent() {
        return panelComponent;
    }

    /**
     * Must be set before registering, since registerWizardPanel adds this component to the card
     * panel.
     */
    public final void setPanelComponent(Component panelComponent) {
        this.panelComponent = panelComponent;
    }

    /**
     * @return die Daten, die die Seite bearbeitet; ohne eigene keine
     */
    public Object getModel() {
        return null;
    }

    /**
     * @return die Kennung der nächsten Seite, {@link #FINISH} für das Ende, null für keine
     */
    public Object getNextPanelDescriptor() {
        // With this default null, Next does nothing, so the last page must return FINISH here to
        // let the wizard close.
        return null;
    }

    /**
     * @return die Kennung der vorigen Seite, null für keine
     */
    public Object getBackPanelDescriptor() {
        return null;
    }

    /** Vor dem Anzeigen der Seite. */
    public void aboutToDisplayPanel() {
    }

    /** Nachdem die Seite angezeigt ist. */
    public void displayingPanel() {
    }

    /**
     * @return false, wenn die Seite bei Weiter bzw. Fertigstellen stehen bleiben soll
     */
    public boolean canChangeToNextPanel() {
        return true;
    }
}
