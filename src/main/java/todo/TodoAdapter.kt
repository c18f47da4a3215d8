package todo

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of one checklist group: a tick box and the item's editable text. Ticking calls onCheckedChange (the
 * screen moves the item between groups); editing the text calls onTextChanged. Written from its callers.
 */
class TodoAdapter(
    private val items: MutableList<TodoItem>,
    private val onCheckedChange: (TodoItem, Boolean) -> Unit,
    private val onTextChanged: (TodoItem, String) -> Unit
) : RecyclerView.Adapter<TodoAdapter.TodoViewHolder>() {

    class TodoViewHolder(row: LinearLayout, val checkBox: CheckBox, val text: EditText) : RecyclerView.ViewHolder(row) {
        var watcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodoViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val box = CheckBox(parent.context)
        val text = EditText(parent.context).apply { background = null }
        row.addView(box)
        row.addView(text, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return TodoViewHolder(row, box, text)
    }

    override fun onBindViewHolder(holder: TodoViewHolder, position: Int) {
        val item = items[position]
        holder.watcher?.let { holder.text.removeTextChangedListener(it) }
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = item.completed
        holder.text.setText(item.text)
        holder.checkBox.setOnCheckedChangeListener { _, checked -> onCheckedChange(item, checked) }
        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = onTextChanged(item, s.toString())
        }
        holder.text.addTextChangedListener(holder.watcher)
    }

    override fun getItemCount(): Int = items.size
}
