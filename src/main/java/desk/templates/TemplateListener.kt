/*
 * Receives a tapped template's id and notice that a filter pass has been applied.
 */
package desk.templates

interface TemplateListener {
    fun onTemplateClicked(templateId: String)
    fun onFilterCompleted()
}
