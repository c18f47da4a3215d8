package com.adventnet.zoho.websheet.model.xlsxaparser_;

/**
 * The edges of one border element of the styles part. The diagonal edge shows as the bottom-left to
 * top-right line when diagonalUp is set and as the top-left to bottom-right line when diagonalDown is.
 */
class BorderCollection {

    private final BorderEdge left = new BorderEdge();
    private final BorderEdge right = new BorderEdge();
    private final BorderEdge top = new BorderEdge();
    private final BorderEdge bottom = new BorderEdge();
    private final BorderEdge diagonal = new BorderEdge();
    private final BorderEdge vertical = new BorderEdge();
    private final BorderEdge horizontal = new BorderEdge();
    private boolean diagonalUp;
    private boolean diagonalDown;

    BorderEdge getLeft() {
        return left;
    }

    BorderEdge getRight() {
        return right;
    }

    BorderEdge getTop() {
        return top;
    }

    BorderEdge getBottom() {
        return bottom;
    }

    BorderEdge getDiagonal() {
        return diagonal;
    }

    BorderEdge getVertical() {
        return vertical;
    }

    BorderEdge getHorizontal() {
        return horizontal;
    }

    void setDiagonalUp(boolean diagonalUp) {
        this.diagonalUp = diagonalUp;
    }

    void setDiagonalDown(boolean diagonalDown) {
        this.diagonalDown = diagonalDown;
    }

    boolean isDiagonalUpHidden() {
        return !diagonalUp;
    }

    boolean isDiagonalDownHidden() {
        return !diagonalDown;
    }
}
