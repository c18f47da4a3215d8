package com.zoho.shapes.editor.bboxView.bboxConnectorView

/**
 * The shape a connector end is glued to and the index of the connection site on it.
 */
data class ConnectedConnectorInfo(val shapeId: String, val connectorIndex: Int)
