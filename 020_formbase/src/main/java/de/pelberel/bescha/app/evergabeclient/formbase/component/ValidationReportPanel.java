/*
 * Keeps a scrollable list of validation messages in step with a shared ValidationResultModel.
 * initComponent sets the cell renderer and registers a listener for the model's "result" property.
 * On each change, the messages are sorted with the injected comparator and, if the list sits in a
 * root pane, filtered to those whose key matches a component there. The model's result is then
 * replaced with that list, and the view scrolls to the entry matching the last message of the
 * incoming result.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.component;

import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.ValidationResultModel;

import de.pelberel.bescha.app.evergabeclient.formbase.cellrenderer.ValidationReportListCellRenderer;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.ValidationMessageComparator;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.message.FormValidationMessage;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.service.ValidationUtils;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class ValidationReportPanel {
    private final ValidationReportListCellRenderer validationReportListCellRenderer;
    private final ValidationMessageComparator validationMessageComparator;
    private final ValidationResultModel validationResultModel;
    /**
     * Created by the factory from the same model, and the only view this class reads back;
     * getReportList expects its viewport view to be a JList.
     */
    private final JScrollPane reportListPane;

    @Inject
    public ValidationReportPanel(final ComponentFactory componentFactory,
            final ValidationReportListCellRenderer validationReportListCellRenderer,
            final ValidationMessageComparator validationMessageComparator,
            final ValidationResultModel validationResultModel) {
        this.validationReportListCellRenderer = validationReportListCellRenderer;
        this.validationMessageComparator = validationMessageComparator;
        this.validationResultModel = validationResultModel;
        this.reportListPane = componentFactory.createReportingScrollPane(validationResultModel);
    }

    /**
     * Call once, after construction; each further call would register another listener.
     */
    public JScrollPane initComponent() {

        JList<ValidationMessage> reportList = getReportList();
        reportList.setCellRenderer(validationReportListCellRenderer);
        validationResultModel.addPropertyChangeListener("result",
                evt -> showOrHideValidationMessagesPanel(reportListPane));
        return reportListPane;
    }

    void showOrHideValidationMessagesPanel(final JScrollPane reportListPane) {
        // The original order is kept so that scrollToEnd can find the most recently added message
        // after sorting has moved it.
        List<ValidationMessage> unsortedMessages = validationResultModel.getResult().getMessages();
        // Copied into a plain mutable list, because the filtering step below may replace it with a
        // differently typed list.
        List<ValidationMessage> validationMessages = new ArrayList<>(getSortedValidationMessages(unsortedMessages));

        // Die Komponenten lassen sich nur finden, wenn die JScrollPane in einer RootPane hängt.
        if (reportListPane.getRootPane() != null) {

            validationMessages = removeValidationMessagesOfNotExistingComponents(validationMessages);
        }

        // Writing the cleaned, sorted result back into the shared model means every listener of
        // the model sees the same order and filtering.
        validationResultModel.setResult(createValidationResult(validationMessages));

        reportListPane.revalidate();

        // Called after revalidate so the list has laid out the new entries before scrolling is
        // queued.
        scrollToEnd(unsortedMessages, getReportList());
    }

    public JList<ValidationMessage> getReportList() {
        // Unchecked cast: a different view in the viewport leads to a ClassCastException here.
        return (JList<ValidationMessage>) reportListPane.getViewport().getView();
    }

    /**
     * List<ValidationMessage> in List<FormValidationMessage> umwandeln
     *
     * @param validationMessages
     * @return List<FormValidationMessage>
     */
    List<FormValidationMessage> getSortedValidationMessages(final List<ValidationMessage> validationMessages) {
        // Every element must be a FormValidationMessage; an empty input returns an empty list
        // without error.
        List<FormValidationMessage> formValidationMessages = new ArrayList<>();
        validationMessages.stream()
                .filter(validationMessage -> validationMessage instanceof FormValidationMessage)
                .forEach(validationMessage -> formValidationMessages.add((FormValidationMessage) validationMessage));

        // A size mismatch means at least one message of another type was dropped by the filter, so
        // the whole call fails instead of silently losing messages.
        if (formValidationMessages.size() != validationMessages.size()) {
            throw new IllegalArgumentException(
                    "Nicht alle Validierungsnachrichten sind vom Typ \"FormValidationMessage\"");
        }

        sortValidationMessages(formValidationMessages);
        return formValidationMessages;
    }

    private void sortValidationMessages(List<FormValidationMessage> result) {
        result.sort(validationMessageComparator);
    }

    /**
     * Diese Methode sorgt dafür, dass die übergebene Liste bis zum Ende gescrolled wird.
     *
     * @param messages
     *            Die Liste, die gescrolled werden soll
     */
    private void scrollToEnd(List<ValidationMessage> messages, JList<ValidationMessage> resultList) {
        // Nothing is scrolled for an empty result or when no list is available.
        if (messages.isEmpty() || resultList == null) {
            return;
        }
        // Example: unsorted [A, B, C] sorted to [C, A, B]; lastMessage is C, found at index 0, so
        // index 0 is made visible.
        ValidationMessage lastMessage = messages.getLast();
        for (int i = 0; i < resultList.getModel().getSize(); i++) {
            if (resultList.getModel().getElementAt(i).equals(lastMessage)) {
                int index = i;
                // Deferred to the event thread so it runs after pending layout; index is copied
                // because the lambda needs an effectively final value.
                SwingUtilities.invokeLater(() -> resultList.ensureIndexIsVisible(index));
                break;
            }
        }
    }

    /**
     * Prüft bei einer Liste von {@link ValidationMessage}, ob die Komponente, an die die Validation Message gebunden
     * ist, existiert.
     *
     * @param validationMessages
     *            Die Liste von {@link ValidationMessage}
     * @return Liste, die nur Validation Messages enthält, deren Komponenten existieren
     */
    List<ValidationMessage> removeValidationMessagesOfNotExistingComponents(
            List<ValidationMessage> validationMessages) {

        // Keeps the input order, so already sorted messages stay sorted.
        List<ValidationMessage> filteredValidationMessages = new ArrayList<>();

        for (ValidationMessage message : validationMessages) {
            if (isBoundToComponent(message)) {
                filteredValidationMessages.add(message);
            }
        }
        return filteredValidationMessages;
    }

    private ValidationResult createValidationResult(final List<ValidationMessage> validationMessages) {
        final ValidationResult sortedResult = new ValidationResult();
        sortedResult.addAll(validationMessages);
        return sortedResult;
    }

    private boolean isBoundToComponent(final ValidationMessage message) {
        final JRootPane rootPane = reportListPane.getRootPane();
        if (rootPane == null) {
            // Ohne RootPane gibt es keine Komponenten, an die die Nachricht gebunden sein könnte.
            return false;
        }
        // A message survives when at least one component under the root pane carries its key.
        return !ValidationUtils.getComponentsWithMessageKey(rootPane, message.key()).isEmpty();
    }
}
