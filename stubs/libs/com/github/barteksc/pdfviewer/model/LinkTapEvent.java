package com.github.barteksc.pdfviewer.model;

/** Stand-in for android-pdf-viewer's LinkTapEvent (see com.github.barteksc.pdfviewer.PDFView): the tapped link's URI. */
public class LinkTapEvent {

    private final String uri;

    public LinkTapEvent(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
