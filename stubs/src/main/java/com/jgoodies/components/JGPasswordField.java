package com.jgoodies.components;

import javax.swing.JPasswordField;

/**
 * Stand-in for the commercial JGoodies Components JGPasswordField: a Swing password field.
 */
public class JGPasswordField extends JPasswordField {
}
