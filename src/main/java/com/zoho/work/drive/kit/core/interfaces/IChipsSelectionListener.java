package com.zoho.work.drive.kit.core.interfaces;

/**
 * Told when the delete icon of a chip is tapped, with the object the chip stands for.
 */
public interface IChipsSelectionListener {
    void onDeleteIconClicked(Object object);
}
