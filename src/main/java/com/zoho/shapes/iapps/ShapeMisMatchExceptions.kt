package com.zoho.shapes.iapps

/** The new shapes given are not as many as the selected ones. */
class ShapeCountMisMatchException(newCount: Int, selectedCount: Int) :
    Exception("$newCount shapes given for $selectedCount selected shapes")

/** No new shape has the id of a selected one. */
class ShapeIdMisMatchException(shapeId: String) : Exception("No shape given for the selected shape $shapeId")
