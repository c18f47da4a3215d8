package com.zoho.todo

import todo.TodoItem

// Stores text edited in an adapter row back into its item.
internal val adapterItemTextSetter: (TodoItem, String) -> Unit = { todo, text ->
    todo.text = text
}
