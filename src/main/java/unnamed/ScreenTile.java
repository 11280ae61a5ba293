/*
 * Holds a fixed start/end span with a column and row, plus a mutable index that stays -1 until it
 * is set.
 */
package unnamed;

public final class ScreenTile {
    public final int column;
    public final int row;
    public final int math;
    public final int end;

    public int index = -1;

    public ScreenTile(int start, int end, int column, int row) {
        this.math = start;
        this.end = end;
        this.column = column;
        this.row = row;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLength() {
        return end - math;
    }

    public boolean matchesColumn(int column) {
        // Maps the argument to 0, 3 or 6 through (column % 3) * 3, so an argument of 4 gives 3;
        // after computeIndex with non-negative values, matchesCurrentColumn holds only when column
        // is 0, 3 or 6.
        return column != -1 && this.column == (column % 3) * 3;
    }

    public boolean matchesCurrentColumn() {
        return matchesColumn(index);
    }

    public int getEnd() {
        return end;
    }

    public int getRow() {
        return row;
    }

    public void computeIndex() {
        // There are three index slots per 30 rows: row 65 and column 7 give 2*3+2 = 8.
        this.index = (row / 30) * 3 + (column / 3);
    }

    public int getColumn() {
        return column;
    }

    public int getStart() {
        return math;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return index + "|" + row;
    }
}
