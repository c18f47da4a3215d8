package todo

/** One checklist line: its text and whether it is ticked. Written from its callers (ChecklistActivity). */
class TodoItem(var text: String, var completed: Boolean)
