/*
 * Tracks which table cell the mouse is over and calls cellEnteredCallback once each time the
 * pointer moves into a different cell. It calls invalidCellCallback once when the pointer leaves
 * the cell area. The two previous-index fields keep that state between mouseMoved calls, with -1
 * meaning no cell.
 */
package de.pelberel.bescha.app.evergabeclient.clientui.mouse;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.function.BiConsumer;

import javax.swing.JTable;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@RequiredArgsConstructor
public class TableCellHoverListener implements MouseMotionListener {

    /**
     * This is the value that rowAtPoint and columnAtPoint return for a point outside the rows or
     * columns.
     */
    private static final int INVALID_TABLE_INDEX = -1;
    private final JTable table;
    private final BiConsumer<Integer, Integer> cellEnteredCallback;
    private final Runnable invalidCellCallback;

    private int previousRowIndex = INVALID_TABLE_INDEX;
    private int previousColumnIndex = INVALID_TABLE_INDEX;

    public TableCellHoverListener(JTable table, BiConsumer<Integer, Integer> cellEnteredCallback) {
        this(table, cellEnteredCallback, () -> {
        });
    }

    @Override
    public void mouseMoved(MouseEvent e) {

        var currentPoint = e.getPoint();
        var currentRowIndex = table.rowAtPoint(currentPoint);
        var currentColumnIndex = table.columnAtPoint(currentPoint);

        // Moving from cell (2,1) to (2,3) fires the callback with (2,3); further moves within
        // (2,3) fire nothing.
        if (currentRowIndex != INVALID_TABLE_INDEX && currentColumnIndex != INVALID_TABLE_INDEX) {
            // we're in a valid cell of the table
            // if we have a new cell hovered (different from last one)...
            if (currentRowIndex != previousRowIndex || currentColumnIndex != previousColumnIndex) {
                previousRowIndex = currentRowIndex;
                previousColumnIndex = currentColumnIndex;
                cellEnteredCallback.accept(currentRowIndex, currentColumnIndex);
            }

        } else {
            // we're not in any table cell
            if (previousRowIndex != INVALID_TABLE_INDEX || previousColumnIndex != INVALID_TABLE_INDEX) {
                // This fires once per exit, because later moves outside the cells find both fields
                // already reset to -1.
                invalidCellCallback.run();
            }
            previousRowIndex = INVALID_TABLE_INDEX;
            previousColumnIndex = INVALID_TABLE_INDEX;

        }
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        // NOP
    }
}
