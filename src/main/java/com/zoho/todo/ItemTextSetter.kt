package com.zoho.todo

import todo.TodoItem

// Stores text edited in an adapter row back into its item.
internal val Adapteritemtext_setter: (TodoItem, String) -> Unit = { todo, Text ->
    todo.text = Text
}
