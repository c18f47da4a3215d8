/*
 * Shows a single text field inside an AlertDialog that a DialogFragment hosts. Chained setters
 * store configuration in fields before the dialog exists. onCreateDialog inflates the layout,
 * applies margins, text, error, input type, hint and selection, and wires the buttons: they either
 * post a TextInputDialogButtonEvents object on UiChannel or call plain click listeners. onStart
 * captures the positive button, applies its saved enabled state and, if requested, the empty-input
 * disabler, and then shows the keyboard. onSaveInstanceState stores the text and the button state
 * under two keys that onCreateDialog reads back.
 */
package com.zoho.sheet.android.zscomponents.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

class TextInputDialog: DialogFragment() {

    /**
     * Margins are in pixels and are truncated to Int in onCreateDialog. Start and end margins left
     * at zero are replaced there by a dimension resource, so an explicit zero start or end margin
     * cannot be requested.
     */
    var marginTop = 0.0f
    var marginStart = 0.0f
    var marginEnd = 0.0f
    var marginBottom = 0.0f
    private var title: String? = null
    /**
     * -1 means the input type was never set, and onCreateDialog applies it only when it is not -1.
     */
    private var inputType = -1
    /**
     * Watchers are kept here so that onCreateDialog can attach them to a field it creates later.
     * addTextChangedListener also attaches one at once if the field already exists.
     */
    var textWatchers = ArrayList<TextWatcher>()
    var positiveLabel: String?=null
    var negativeLabel: String?= null
    var textInputLayout: TextInputLayout?=null
    var inputField:TextInputEditText?=null
    var positiveButton:Button?=null
    var errorText:String?=null
    var inputText:String=""
    /**
     * When this is non-null, both dialog buttons and the Enter key post this object on UiChannel
     * instead of calling positiveClick or negativeClick.
     */
    var eventInstance: TextInputDialogButtonEvents?= null
    /**
     * Set from saved state in onCreateDialog. onStart disables the positive button when it is
     * false.
     */
    var isPositiveButtonEnabled:Boolean=true
    var cursorStart=0
    var cursorEnd=0
    private var hint:String?=null
    var positiveClick: DialogInterface.OnClickListener?=null
    var negativeClick: DialogInterface.OnClickListener?=null
    /**
     * When true, onSaveInstanceState hides the keyboard and dismisses the dialog before saving.
     */
    var dismissOnRotation:Boolean=false
    var disablePositiveActionOnEmptyInput:Boolean=false
    var positiveButtonDisabler:PositiveButtonDisabler?=null
    var alertDialog:AlertDialog?=null
    var listener:BackPressListener?=null
    /**
     * cancel() and dismiss() on this object are called from onCancel and onDismiss of this
     * fragment.
     */
    var onDismissListener: DialogInterface?=null
    var builder: AlertDialog.Builder?=null

    fun setBackPressListener(listener: BackPressListener?) {
        this.listener = listener

    }

    /**
     * Only stores the text. The field receives it in onCreateDialog, so calling this after
     * creation does not change the visible text. Null is stored as an empty string.
     */
    fun setText(text: String?):TextInputDialog{
        if (text != null) {
            this.inputText = text
        }else{
            this.inputText = ""
        }
        return this
    }

    /**
     * Always stores both positions, but applies them only once the layout exists. Both must be
     * within the text length and end must not be before start. For example, with text length 5,
     * (2,7) is logged and skipped, and (4,2) is silently skipped. Negative positions are not
     * filtered here.
     */
    @Throws(IndexOutOfBoundsException::class)
    fun setCursorSelection(cursorStartPos:Int, cursorEndPos:Int):TextInputDialog{
        cursorStart=cursorStartPos
        cursorEnd=cursorEndPos
        if(textInputLayout!=null){
            if(cursorStartPos<=textInputLayout!!.editText!!.length() && cursorEndPos<=textInputLayout!!.editText!!.length()){
                if(cursorEndPos-cursorStartPos>=0)
                    textInputLayout!!.editText!!.setSelection(cursorStartPos,cursorEndPos)
            }
            else
                ZSLogger.LOGD("TextInputDialog","Cursor selection exceeds EditText length")
        }
        return this
    }

    /**
     * Returns {0,0} when the layout or its edit text does not exist yet.
     */
    fun getCursorSelection():IntArray {
        val cursorSelection =IntArray(2)
        if (textInputLayout != null) {
            if (textInputLayout!!.editText != null) {
                cursorSelection[0] = textInputLayout!!.editText!!.selectionStart
                cursorSelection[1] = textInputLayout!!.editText!!.selectionEnd
            }
        }
        return cursorSelection
    }

    /**
     * Reads the live field, so the dialog must have been created; before that textInputLayout is
     * null and the !! throws.
     */
    fun getText(): String{
        return textInputLayout!!.editText!!.editableText.toString()
    }

    /**
     * A null or empty text turns error display off. The value is also stored so that
     * onCreateDialog can reapply it to a newly created layout.
     */
    fun setError(text: String?){
        errorText=text
        if(text!=null && text.isNotEmpty())
            textInputLayout?.isErrorEnabled=true
        else
            textInputLayout?.isErrorEnabled=false
        textInputLayout?.error=text
    }

    fun setHint(hint:String?) : TextInputDialog{
        this.hint=hint
        return this
    }

    fun setInputType(inputType:Int){
        this.inputType=inputType
        textInputLayout?.editText?.inputType = inputType
    }

    fun requestFocus(){
        textInputLayout?.editText?.requestFocus()

    }

    /**
     * Acts only on an existing field and stores nothing, so it has an effect only after
     * onCreateDialog has run.
     */
    fun setPasswordTransformation(){
        textInputLayout?.editText?.transformationMethod = PasswordTransformationMethod.getInstance();
    }

    fun setTitle(title: String?): TextInputDialog {
        this.title = title
        return this
    }

    fun setPositiveAction(positiveLabel: String?, onActionClick: DialogInterface.OnClickListener?): TextInputDialog{
        this.positiveLabel = positiveLabel
        this.positiveClick = onActionClick
        return this
    }

    fun setPositiveActionLabel(positiveLabel: String?): TextInputDialog{
        this.positiveLabel = positiveLabel
        return this
    }

    fun setNegativeAction(negativeLabel: String?, onActionClick: DialogInterface.OnClickListener?): TextInputDialog {
        this.negativeLabel = negativeLabel
        this.negativeClick = onActionClick
        return this
    }

    fun setNegativeActionLabel(negativeLabel: String?): TextInputDialog { 
        this.negativeLabel = negativeLabel
        return this
    }
    
    fun dismissOnRotation(){
        dismissOnRotation=true
    }

    fun addTextChangedListener(watcher:TextWatcher):TextInputDialog{
        textWatchers.add(watcher)
        inputField?.addTextChangedListener(watcher)
        return this
    }

    fun setButtonClickEventInstance(eventInstance: TextInputDialogButtonEvents?):TextInputDialog{
        this.eventInstance=eventInstance
        return this

    }

    /**
     * Read in onStart, which attaches or removes positiveButtonDisabler accordingly.
     */
    fun disablePositiveActionOnEmptyInput(disable:Boolean):TextInputDialog{
        disablePositiveActionOnEmptyInput=disable
        return this
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissListener?.cancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Keeps this fragment instance and its fields across configuration changes; onDestroyView
        // depends on this flag.
        setRetainInstance(true)
        builder = AlertDialog.Builder(activity, R.style.AlertBg)

        val textInputView = LayoutInflater.from(activity).inflate(R.layout.zs_text_input_dialog_layout, null, false)
        textInputLayout = textInputView.findViewById<View>(R.id.dialog_text_input_layout) as TextInputLayout
        inputField = textInputLayout!!.findViewById(R.id.dialog_text_input_edittext)
        var parentParams = textInputLayout!!.layoutParams
        // The cast requires the layout's parent in zs_text_input_dialog_layout to be a
        // FrameLayout; any other parent throws ClassCastException.
        parentParams = parentParams as FrameLayout.LayoutParams
        parentParams.topMargin = marginTop.toInt()
        parentParams.bottomMargin = marginBottom.toInt()
        if(marginStart==0.0f){
            marginStart = context!!.resources.getDimension(R.dimen.text_input_margin_start_end)
        }
        if(marginEnd==0.0f){
            marginEnd = context!!.resources.getDimension(R.dimen.text_input_margin_start_end)
        }
        parentParams.marginStart = marginStart.toInt()
        parentParams.marginEnd = marginEnd.toInt()
        textInputLayout!!.layoutParams = parentParams

        builder?.setView(textInputView)
        builder?.setTitle(title)
        // On the event path, clickedButton is 1 for positive and 0 for negative, and the event is
        // posted with the hosting activity's task id.
        if(eventInstance!=null){
            builder?.setPositiveButton(positiveLabel){_,_->
                run {
                    eventInstance?.textInputDialog = this@TextInputDialog
                    eventInstance?.clickedButton = 1
                    UiChannel.postEvent(eventInstance!!, activity!!.taskId)

                }
            }
            builder?.setNegativeButton(negativeLabel){_,_->
                run {
                    eventInstance?.textInputDialog = this@TextInputDialog
                    eventInstance?.clickedButton = 0
                    UiChannel.postEvent(eventInstance!!, activity!!.taskId)

                }
            }
        }else{
            // A null listener still leaves a button that closes the dialog when tapped, as
            // AlertDialog buttons do.
            builder?.setPositiveButton(positiveLabel, positiveClick)
            builder?.setNegativeButton(negativeLabel, negativeClick)
        }
        inputField?.setText(inputText)
        if(errorText!=null){
            setError(errorText)
        }
        if(inputType!=-1){
            setInputType(inputType)
        }
        // Saved state overrides inputText. cursorEnd becomes the saved length: with cursorStart 0
        // and saved "abc", the selection becomes 0..3. A missing key makes the !! throw.
        if(savedInstanceState!=null){
            inputField?.setText(savedInstanceState.getString("INPUT_TEXT"))
            cursorEnd = (savedInstanceState.getString("INPUT_TEXT")?.length)!!
            isPositiveButtonEnabled = savedInstanceState.getBoolean("ENABLE_POSITIVE_ACTION_BUTTON")
        }
        // Created on every onCreateDialog but attached to the field only in onStart.
        positiveButtonDisabler = PositiveButtonDisabler()
        if(hint!=null){
            textInputLayout?.isHintEnabled = true
            textInputLayout?.hint = hint
        }
        if(cursorEnd-cursorStart>=0)
            inputField?.setSelection(cursorStart,cursorEnd)

        // IME Done clicks the positive button only if it is enabled and clickable. It always posts
        // a DialogKeyListenerEvent, whatever the button state, and consumes the action.
        inputField?.setOnEditorActionListener { _, actionId, _ ->
            var isActionHandled=false
            if(actionId==EditorInfo.IME_ACTION_DONE) {
                positiveButton?.let {
                    if (it.isEnabled && it.isClickable)
                        it.callOnClick()
                }
                val event=DialogKeyListenerEvent()
                event.actionId = actionId
                event.textInputDialog = this
                UiChannel.postEvent(event, activity!!.taskId)
                isActionHandled= true
            }
            isActionHandled
        }
        // Enter is consumed on both key down and key up but acts only on up, so one press triggers
        // once. A null positiveButton counts as enabled because of the != false check. Calling
        // positiveClick directly does not dismiss the dialog the way a button tap does.
        inputField?.setOnKeyListener(object: View.OnKeyListener{
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if ((event!=null) && (event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (event.action == KeyEvent.ACTION_UP && positiveButton?.isEnabled != false) {
                        if (eventInstance != null) {
                            eventInstance?.textInputDialog = this@TextInputDialog
                            eventInstance?.clickedButton = 1
                            UiChannel.postEvent(eventInstance!!, activity!!.taskId)
                        } else {
                            positiveClick?.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE)
                        }
                    }
                    return true
                }
                return false
            }

        })

        // Each onCreateDialog builds a new field, so stored watchers are attached to it here once.
        val iterator = textWatchers.iterator()
        while (iterator.hasNext()) {
            inputField?.addTextChangedListener(iterator.next())
        }
        textInputLayout?.editText?.requestFocus()
        alertDialog = builder?.create()
        alertDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // With a listener set, Back posts a TextInputDialogBackPressEvent and is consumed, so the
        // dialog is not cancelled. This happens for each back key event the dialog receives, down
        // and up alike. Only whether listener is null matters here.
        alertDialog?.setOnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (listener != null) {
                    val events:TextInputDialogEvents=TextInputDialogBackPressEvent()
                    events.dialogInterface = dialogInterface
                    UiChannel.postEvent(events, activity!!.taskId)
                    return@setOnKeyListener true
                }
            }
            false
        }
        return alertDialog!!
    }

    /**
     * For a retained instance, the dismiss listener is cleared before the view is torn down. The
     * dialog's dismissal during that teardown then does not reach onDismiss and close the
     * fragment.
     */
    override fun onDestroyView() {
        if (dialog != null && retainInstance) {
            dialog!!.setOnDismissListener(null)
        }
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.dismiss()
    }

    /**
     * On screens flagged by the smallest_width_600dp resource, the dialog gets a fixed width and
     * wraps its height.
     */
    override fun onResume() {
        alertDialog?.let {
            if (it.window != null) {
                if (context!!.resources.getBoolean(com.zoho.sheet.android.viewer.R.bool.smallest_width_600dp)) {
                    alertDialog?.window?.setLayout(context!!.resources.getDimension(com.zoho.sheet.android.viewer.R.dimen.alert_width).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

                }
            }
        }
        super.onResume()
    }

    /**
     * The !! calls require onCreateDialog and onStart to have run, since they set inputField and
     * positiveButton. The two keys must match those read in onCreateDialog.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if(dismissOnRotation && alertDialog!=null){
            val imm: InputMethodManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputField!!.clearFocus()
            imm.hideSoftInputFromWindow(inputField!!.windowToken, 0)
            alertDialog!!.dismiss()
        }
        outState.putString("INPUT_TEXT",inputField!!.text.toString())
        outState.putBoolean("ENABLE_POSITIVE_ACTION_BUTTON",positiveButton!!.isEnabled)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        val dialog: AlertDialog? = getDialog() as AlertDialog?
        var negativeButton:Button?=null
        if (dialog != null) {
            negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        }
        negativeButton?.setTextColor(ContextCompat.getColor(activity!!, com.zoho.sheet.android.viewer.R.color.text_input_dialog_negative_button_text_color))
        // AlertDialog buttons exist only after the dialog is shown, so the button is looked up
        // here rather than in onCreateDialog.
        positiveButton = dialog?.getButton(DialogInterface.BUTTON_POSITIVE)
        // This only ever disables the button; enabling again is left to positiveButtonDisabler.
        if(!isPositiveButtonEnabled){
            if(positiveButton!=null)
                positiveButton!!.isEnabled=false
        }
        // After attaching, the disabler runs once on the current text so that the button state is
        // correct before any edit. Otherwise it is removed in case an earlier onStart attached it.
        if(disablePositiveActionOnEmptyInput){
            textInputLayout?.editText?.addTextChangedListener(positiveButtonDisabler)
            textInputLayout?.editText?.text?.let { positiveButtonDisabler?.afterTextChanged(it) }

        }else{
            textInputLayout?.editText?.removeTextChangedListener(positiveButtonDisabler)

        }
        // The cast is unchecked for null, so a missing context throws here.
        val imm: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputField?.requestFocus()
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,1)
    }

    /**
     * Disables the positive button while the text is empty or made only of characters at or below
     * a space, and enables it again otherwise.
     */
    inner class PositiveButtonDisabler : TextWatcher{
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            val text = s.toString()

            // Trims characters <= ' ' from both ends by index. For "  a ", i ends at 2 and j at 2,
            // leaving "a". For "   ", i passes j (i=3, j=2) and the slice is empty. For "", i=0
            // and j=-1 give an empty slice.
            var i = 0; var j = text.length - 1; var flag = false
            while (i <= j) {
                val stopTrim = if (!flag) text[i] <= ' ' else text[j] <= ' '
                if (!flag) { // trimming start
                    if (!stopTrim) flag = true else i++
                } else { // trimming end
                    if (!stopTrim) break else j--
                }
            }

            if(text.subSequence(i,j+1).toString().isEmpty())
                positiveButton?.isEnabled=false
            else {
                // Re-enables the button only when it is currently disabled and the trimmed text is
                // non-empty.
                if(positiveButton !=null && !positiveButton!!.isEnabled)
                    positiveButton?.isEnabled=true
            }
        }
    }

    /**
     * Only whether a BackPressListener is set is checked, in the dialog's key listener.
     */
    interface BackPressListener{
        fun onBackPressed(): Boolean
    }
}
