package znml

/** Checks on a notecard resource id (the id part of a resource url). */
object ResourceIdHelper {
    fun isValid(id: String?): Boolean = !id.isNullOrBlank()
}
