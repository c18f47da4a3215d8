package app.resources.drawables

/**
 * Payload asking SlideListAdapter to render a slide again.
 */
class Rebind
