/*
 * Lays out a container's components as a compact grid by setting SpringLayout constraints. Columns
 * are handled first to fix each cell's x and width, then rows to fix y and height. Finally the
 * parent's east and south edges are tied to the running sums, so the container's preferred size
 * encloses the grid plus one pad.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.sign.ui;

import java.awt.Component;
import java.awt.Container;

import javax.swing.Spring;
import javax.swing.SpringLayout;

/**
 * Hilfsmethoden für Container mit {@link SpringLayout}.
 */
public final class SpringLayoutUtility {

    private SpringLayoutUtility() {
    }

    /**
     * Ordnet die ersten {@code rows * cols} Komponenten des Containers zeilenweise in einem Raster
     * an. Jede Spalte ist so breit wie ihre breiteste Komponente, jede Zeile so hoch wie ihre
     * höchste; der Container umschließt das Raster.
     *
     * @param parent Container mit SpringLayout
     * @param initialX Abstand des Rasters vom linken Rand
     * @param initialY Abstand des Rasters vom oberen Rand
     * @param xPad Abstand zwischen den Spalten und zum rechten Rand
     * @param yPad Abstand zwischen den Zeilen und zum unteren Rand
     */
    public static void makeCompactGrid(final Container parent, final int rows, final int cols, final int initialX,
            final int initialY, final int xPad, final int yPad) {
        // Throws ClassCastException if the container uses another layout manager.
        final SpringLayout layout = (SpringLayout) parent.getLayout();

        Spring x = Spring.constant(initialX);
        for (int col = 0; col < cols; col++) {
            Spring width = Spring.constant(0);
            for (int row = 0; row < rows; row++) {
                // Spring.max builds a spring, not a number, so the column width is recomputed from
                // the cells' current sizes on each layout.
                width = Spring.max(width, layout.getConstraints(cell(parent, row, col, cols)).getWidth());
            }
            for (int row = 0; row < rows; row++) {
                final SpringLayout.Constraints constraints = layout.getConstraints(cell(parent, row, col, cols));
                constraints.setX(x);
                constraints.setWidth(width);
            }
            // For example, with initialX 5, xPad 5 and columns 40 and 60 wide, the columns start
            // at x 5 and 50, and the final x of 115 becomes the parent's east edge, leaving xPad
            // after the last column.
            x = Spring.sum(x, Spring.sum(width, Spring.constant(xPad)));
        }

        Spring y = Spring.constant(initialY);
        for (int row = 0; row < rows; row++) {
            Spring height = Spring.constant(0);
            for (int col = 0; col < cols; col++) {
                height = Spring.max(height, layout.getConstraints(cell(parent, row, col, cols)).getHeight());
            }
            for (int col = 0; col < cols; col++) {
                final SpringLayout.Constraints constraints = layout.getConstraints(cell(parent, row, col, cols));
                constraints.setY(y);
                constraints.setHeight(height);
            }
            // The same sum runs down the rows, so the final y leaves yPad below the last row and
            // becomes the parent's south edge.
            y = Spring.sum(y, Spring.sum(height, Spring.constant(yPad)));
        }

        final SpringLayout.Constraints parentConstraints = layout.getConstraints(parent);
        parentConstraints.setConstraint(SpringLayout.SOUTH, y);
        parentConstraints.setConstraint(SpringLayout.EAST, x);
    }

    private static Component cell(final Container parent, final int row, final int col, final int cols) {
        // Index in row-major order: with cols 3, row 1 and col 2 is component 5; a container with
        // fewer than rows times cols components makes getComponent throw
        // ArrayIndexOutOfBoundsException.
        return parent.getComponent(row * cols + col);
    }
}
