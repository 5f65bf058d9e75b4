package com.jgoodies.components;

import javax.swing.JTextField;

/**
 * Stand-in for the commercial JGoodies Components JGTextField: a Swing text field.
 */
public class JGTextField extends JTextField {
}
