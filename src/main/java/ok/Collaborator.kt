package ok

/** A person a notebook or notecard can be shared with (from a contacts search). Written from its callers. */
class Collaborator {
    var name: String? = null
    var email: String? = null
    var zuid: String? = null
    val id: String? get() = zuid
}
