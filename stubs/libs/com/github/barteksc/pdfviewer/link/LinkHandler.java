package com.github.barteksc.pdfviewer.link;

import com.github.barteksc.pdfviewer.model.LinkTapEvent;

/** Stand-in for android-pdf-viewer's LinkHandler (see com.github.barteksc.pdfviewer.PDFView). */
public interface LinkHandler {

    void handleLinkEvent(LinkTapEvent event);
}
