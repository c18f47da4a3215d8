package sheetobjects;

/** An object placed on a sheet (an image of the image book): numbered by its book, copied with it. */
public interface SheetObject extends Cloneable {

    void setId(int id);

    SheetObject clone();
}
