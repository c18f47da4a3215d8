/*
 * Lets the user view, edit and save one checklist note held by a notebook service. onCreate reads
 * ids, auth data and a color from the intent, tints the screen, and asks NotebookApi for the note,
 * passing this activity as both AuthInfoProvider and ResultCallback. onSuccess parses the returned
 * XML into an uncompleted list and a completed list, each shown in its own RecyclerView. Ticking
 * or unticking an item moves it across, and dragging reorders it. The back arrow runs buildNoteXml
 * over both lists and the title and sends the result, and a Notecard reply then leaves the screen.
 */
package com.zoho.todo

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import api.model.Notecard
import app.notebook.AuthInfoProvider
import app.notebook.NotebookApi
import app.notebook.ResultCallback
import app.ui.binding3.ActivityChecklistBinding
import org.jsoup.Jsoup
import coroutine.launch
import coroutine.mainScope
import org.jsoup.parser.Parser
import todo.TodoAdapter
import todo.TodoItem

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

class ChecklistActivity : AppCompatActivity() , AuthInfoProvider,ResultCallback {
    private lateinit var binding: ActivityChecklistBinding
    private lateinit var apiHelper: NotebookApi
    /**
     * notecardId and notebookId come from the intent; the fetch runs only when both are present,
     * and saving needs both.
     */
    private var notecardId: String? = null
    private var notebookIdForCreate: String? = null
    private var notebookId: String? =null
    private lateinit var uncompletedRecyclerView: RecyclerView
    private lateinit var completedRecyclerView: RecyclerView
    private lateinit var uncompletedAdapter: TodoAdapter
    private lateinit var completedAdapter: TodoAdapter
    /**
     * These lists are the adapters' backing data, so every add, remove or swap on them must be
     * followed by a notify call on the matching adapter.
     */
    private var uncompletedTodos: MutableList<TodoItem> = mutableListOf()
    private val completedTodos:  MutableList<TodoItem> = mutableListOf()
    /**
     * Raw reply from getNotecard, kept so loadChecklist can parse it.
     */
    private var responseXml: String = ""
    private var notecardColor:String? = null
    private var newTodoText = ""
    /**
     * Set from the loaded note's ZCreatedDate and written back unchanged, so only the modified
     * date moves on save; it stays empty until loadChecklist runs.
     */
    private var createdDate:String=""

    private  var defaultColor = "#FFFFFF"


    /**
     * Builds the save payload: metadata with title, dates, fixed location and color, then the
     * items inside a CDATA block as XHTML checkbox divs. Uncompleted items are written first and
     * completed ones after, so the saved order groups by state. Title and item text go through
     * htmlEncode so markup characters cannot break the document; "Salt & pepper" is written as
     * "Salt &amp; pepper".
     */
    private fun buildNoteXml(): String {
        val currentDate = formatDate(Date())
        val modifiedDate = currentDate
        val noteTitle= TextUtils.htmlEncode(binding.actionBarTitle.text.toString())
        val noteXml = StringBuilder()
        noteXml.append("<ZNote>")
        noteXml.append("<ZMeta>")
        noteXml.append("<ZTitle>$noteTitle</ZTitle>")
        noteXml.append("<ZCreatedDate>$createdDate</ZCreatedDate>")
        noteXml.append("<ZModifiedDate>$modifiedDate</ZModifiedDate>")
        noteXml.append("<ZLocation>")

        noteXml.append("<ZLongitude>0</ZLongitude>")
        noteXml.append("<ZLatitude>0</ZLatitude>")
        noteXml.append("<ZCity>Unknown</ZCity>")

        noteXml.append("</ZLocation>")
        // Written exactly as received in the intent, the same string used to tint the screen.
        noteXml.append("<ZNoteColor>$notecardColor</ZNoteColor>")
        noteXml.append("<ZNoteType>note/checklist</ZNoteType>")
        noteXml.append("</ZMeta>")
        noteXml.append("<ZContent>")
        noteXml.append("<![CDATA[<content xmlns=\"http://www.w3.org/1999/xhtml\">")
        uncompletedTodos.forEach() { todo ->
            noteXml.append("<div><checkbox checked=\"false\">${TextUtils.htmlEncode(todo.text)}</checkbox></div>")
        }
        completedTodos.forEach() { todo ->
            noteXml.append("<div><checkbox checked=\"true\">${TextUtils.htmlEncode(todo.text)}</checkbox></div>")
        }
        noteXml.append("</content>]]>")
        noteXml.append("</ZContent>")
        noteXml.append("</ZNote>")
        return noteXml.toString()
    }

    private fun formatDate(date: Date): String {
        // Locale.ENGLISH keeps the output ASCII on any device locale; the trailing Z writes a
        // numeric offset such as +0000.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
        return formatter.format(date)
    }
    /**
     * Only the HSV value is scaled, so hue and saturation stay; white (#FFFFFF) has value 1.0,
     * becomes 0.8 and maps to #CCCCCC.
     */
    private fun darkenColor(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[2] *= 0.8f // Reduce brightness by 20%
        return Color.HSVToColor(hsv)
    }

    /**
     * Parses responseXml into the title, creation date and both item lists, then wires the
     * adapters, drag handlers and the add button.
     */
    private fun loadChecklist() {
        val xmlDocument = Jsoup.parse(responseXml, "", Parser.xmlParser())
        var completedTexts: MutableList<String> = mutableListOf()
        var uncompletedTexts: MutableList<String> = mutableListOf()
        // text() returns the CDATA body as plain text, which is parsed again as an HTML fragment
        // below to reach the checkbox elements.
        val contentElement = xmlDocument.select("ZContent").text()
        val titleElement =xmlDocument.select("ZTitle").text()
        binding.actionBarTitle.text=titleElement
        val document = Jsoup.parseBodyFragment(contentElement)
        val createdDateElement= xmlDocument.select("ZCreatedDate").text()
         createdDate=createdDateElement

        val checkBoxItems = document.select("checkbox")
        for (element in checkBoxItems) {
            // Only the exact string "true" marks an item done; a missing or other value files it
            // as uncompleted. For <checkbox checked="true"> Milk </checkbox> the result is a
            // completed item "Milk".
            val isChecked = element.attr("checked") == "true"
            val itemText = element.text().trim()
            if (isChecked) {
                completedTexts.add(itemText)
                completedTodos.add(TodoItem(itemText, true))
            } else {
                uncompletedTexts.add(itemText)
                uncompletedTodos.add((TodoItem(itemText, false)))
            }
        }


         uncompletedRecyclerView = binding.uncompletedRecyclerView
         completedRecyclerView = binding.completedRecyclerView
        val setTodoText = { todo: TodoItem, text: String -> todo.text = text }
        // Ticking an open item removes it and appends it to the completed list; the insert is
        // announced at its exact position, while the source list is fully refreshed because the
        // removed index is not kept.
        uncompletedAdapter = TodoAdapter(uncompletedTodos, { todo, isChecked ->
            if (isChecked) {
                todo.completed = true
                uncompletedTodos.remove(todo)
                completedTodos.add(todo)
                if (completedTodos.isNotEmpty()) binding.completedText.visibility = View.VISIBLE
                completedAdapter.notifyItemInserted(completedTodos.size - 1)
                uncompletedAdapter.notifyDataSetChanged()
            }
        }, setTodoText)
        // Mirror of the open list's handler: unticking appends the item to the open list and hides
        // completedText once the completed list is empty.
        completedAdapter = TodoAdapter(completedTodos, { todo, isChecked ->
            if (!isChecked) {
                todo.completed = false
                completedTodos.remove(todo)
                uncompletedTodos.add(todo)
                if (completedTodos.isEmpty()) binding.completedText.visibility = View.INVISIBLE
                uncompletedAdapter.notifyItemInserted(uncompletedTodos.size - 1)
                completedAdapter.notifyDataSetChanged()
            }
        }, setTodoText)
        uncompletedRecyclerView.layoutManager = LinearLayoutManager(this)
        uncompletedRecyclerView.layoutManager = LinearLayoutManager(this)
        uncompletedRecyclerView.adapter = uncompletedAdapter

        completedRecyclerView.layoutManager = LinearLayoutManager(this)
        completedRecyclerView.adapter = completedAdapter
        // Drag works up and down within one list; swipe directions are 0, so swiping does nothing.
        // Each list gets its own helper, so an item cannot be dragged between lists.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val startPosition = source.adapterPosition
                val endPosition = target.adapterPosition

                // Swapping the backing list keeps the saved order in step with the order shown
                // after a drag.
                Collections.swap(uncompletedTodos, startPosition, endPosition)
                uncompletedAdapter.notifyItemMoved(endPosition, startPosition)
                return true
            }


            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }
        })
        itemTouchHelper.attachToRecyclerView(uncompletedRecyclerView)
        val itemTouchHelper2 = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val startPosition = source.adapterPosition
                val endPosition = target.adapterPosition

                Collections.swap(completedTodos, startPosition, endPosition)
                completedAdapter.notifyItemMoved(endPosition, startPosition)
                return true
            }


            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }
        })
        itemTouchHelper2.attachToRecyclerView(completedRecyclerView)
        // Add new item on button click
        binding.addNewItemTextView.setOnClickListener {
            // A blank item is added only when the list is empty or its last item has text, so
            // repeated taps cannot stack empty rows; with a last item of "" a tap is ignored.
            if (uncompletedTodos.isEmpty() || uncompletedTodos.last().text.isNotEmpty()) {
                val newTodo = TodoItem(newTodoText, false)
                uncompletedTodos.add(newTodo)
                uncompletedAdapter.notifyItemInserted(uncompletedTodos.size - 1)
            }
        }

        // Sets the header for the first load; the check handlers keep it current after that.
        if (completedTodos.isEmpty())
            binding.completedText.visibility = View.INVISIBLE
        else
            binding.completedText.visibility = View.VISIBLE
    }
    private fun setStatusBarColor(color: Int) {
        val window = window
        // The window must draw system bar backgrounds and not be translucent for statusBarColor to
        // show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = darkenColor(color)
    }
    /**
     * notebookId, notecardId and the serviceName extra must all be set, or the !! calls throw
     * before any request. The reply comes back through onSuccess or onError.
     */
    private fun saveChecklist() {
        val serviceName=intent.getStringExtra("serviceName")
        val xml = buildNoteXml()
        launch(mainScope()) {
            apiHelper.saveNotecard(notebookId!!,xml,callback = this@ChecklistActivity,notecardId = notecardId!!,serviceName = serviceName!!)
        }
    }

    /**
     * A failed fetch or save ends here: the spinner is hidden, the error text is shown and the
     * screen stays open.
     */
    override fun onError(error: Throwable) {
        binding.progressBar.visibility = View.GONE
        Toast.makeText(this, error.toString(), Toast.LENGTH_LONG).show()
    }

    /**
     * The Authtoken extra is required; without it this throws when NotebookApi asks for it.
     */
    override fun getAuthToken(): String {
        val authToken = intent.getStringExtra("Authtoken")
        return authToken!!
    }

    override fun getServerHost(): String? {
        return intent.getStringExtra("BaseUrl")
    }

    /**
     * notecardColor must be a string Color.parseColor accepts, such as #RRGGBB, because every
     * backdrop and the status bar are tinted from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChecklistBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        binding.progressBar.visibility = View.VISIBLE
        apiHelper=NotebookApi(this)
        notebookId=intent.getStringExtra("notebookId")
        notecardId=intent.getStringExtra("notecardId")
        notebookIdForCreate=intent.getStringExtra("notebookIdForCreate")
        notecardColor=intent.getStringExtra("notecardColor")
        binding.actionBarTitle.setBackgroundColor(Color.parseColor(notecardColor))
        binding.completedRecyclerView.setBackgroundColor(Color.parseColor(notecardColor))
        binding.uncompletedRecyclerView.setBackgroundColor(Color.parseColor(notecardColor))
        binding.addNewItemTextView.setBackgroundColor(Color.parseColor(notecardColor))
        binding.addItemBtn.setBackgroundColor(Color.parseColor(notecardColor))
        binding.completedText.setBackgroundColor(Color.parseColor(notecardColor))
        binding.cardView.setBackgroundColor(Color.parseColor(notecardColor))
        binding.checklistRoot.setBackgroundColor(Color.parseColor(notecardColor))
        binding.linearLayout.setBackgroundColor(Color.parseColor(notecardColor))
        val serviceName=intent.getStringExtra("serviceName")
        launch(mainScope()) {
            // Without both ids no fetch is made and both lists stay empty.
            if(notebookId!=null&& notecardId!=null)
            {
                apiHelper.getNotecard(notebookId!!,notecardId!!,this@ChecklistActivity,serviceName!!)
            }
        }
        // The back arrow saves rather than leaving at once; the screen is left only after the save
        // reply reaches onSuccess.
        binding.backArrow.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            saveChecklist()
        }
        setStatusBarColor(Color.parseColor(notecardColor))

    }

    /**
     * Fetch and save both report here and are told apart by type: a Notecard is taken as the end
     * of a save and goes back, while any other body is read as note XML and loaded.
     */
    override fun onSuccess(responseBody: Any) {
        binding.progressBar.visibility = View.GONE
        if (responseBody is Notecard) {
            onBackPressed()
        } else {
            responseXml = responseBody.toString()
            loadChecklist()

        }

    }}
