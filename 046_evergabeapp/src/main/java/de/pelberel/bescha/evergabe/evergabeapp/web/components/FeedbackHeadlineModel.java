package de.pelberel.bescha.evergabe.evergabeapp.web.components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.wicket.Component;
import org.apache.wicket.model.IModel;
import org.apache.wicket.protocol.http.WebSession;

/**
 * IModel for the feedback panel headline
 */
public class FeedbackHeadlineModel implements IModel<String> {
    /**
     * Levels for which a headline is produced. For any other level getObject returns an empty
     * string.
     */
    private List<Level> usedLevels = new ArrayList<>();
    /**
     * Stays ERROR until setLevel is called.
     */
    private Level level = Level.ERROR;
    private Component component;

    /**
     * Severity for the feedback panel headline
     */
    public enum Level {
        /**
         * Information message
         */
        INFO,

        /**
         * Error message
         */
        ERROR,

        /**
         * Success message
         */
        SUCCESS,

        /**
         * Warning message
         */
        WARNING
    }

    /**
     * Constructor
     *
     * @param component  the component to search for the headline string resources
     * @param usedLevels the feedback severities where headline should be used
     */
    public FeedbackHeadlineModel(Component component, Level... usedLevels) {
        this.component = component;
        // Fixed-size list over the varargs. Passing no levels makes every headline empty.
        this.usedLevels = Arrays.asList(usedLevels);
    }

    /**
     * Constructor using all severities
     */
    public FeedbackHeadlineModel() {
        usedLevels.add(Level.ERROR);
        usedLevels.add(Level.INFO);
        usedLevels.add(Level.SUCCESS);
        usedLevels.add(Level.WARNING);
    }

    /**
     * Set the severity level
     *
     * @param level the severity
     */
    public void setLevel(Level level) {
        this.level = level;
    }

    /**
     * @see org.apache.wicket.model.IModel#getObject()
     */
    @Override
    public String getObject() {
        if (usedLevels.contains(level)) {
            // The key is the lower-case level name, e.g. WARNING gives "warning.headline".
            String key = level.name().toLowerCase() + ".headline";
            if (component != null) {
                return component.getString(key);
            } else {
                return getDefaultString(key);
            }
        } else {
            return "";
        }
    }

    private String getDefaultString(String key) {
        // Without a component, the key is read from the bundle named after this class, in the
        // session locale. A missing key throws MissingResourceException.
        ResourceBundle resourceBundle = ResourceBundle.getBundle(FeedbackHeadlineModel.class.getName(), WebSession.get().getLocale());

        return resourceBundle.getString(key);
    }
}
