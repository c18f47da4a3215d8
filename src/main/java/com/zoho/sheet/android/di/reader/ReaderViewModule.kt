/*
 * Activity-scoped wiring for ReaderViewComponent. It exposes the activity as a LifecycleOwner and
 * assembles the listener that runs when parsing completes. That listener is a
 * ReaderInteractorImpl. It gets the workbook and response manager from ReaderViewModelComponent,
 * plus presenters and views resolved in this graph, and then starts observing responses. Because
 * each provider is scoped, one ReaderViewComponent yields one lifecycle owner and one interactor.
 */
package com.zoho.sheet.android.di.reader

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.ActivityScope
import com.zoho.sheet.android.network.ReaderInteractorImpl
import com.zoho.sheet.android.network.response.ResponseManager
import com.zoho.sheet.android.reader.feature.comments.CommentsPresenter
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter
import com.zoho.sheet.android.reader.feature.grid.GridViewManager
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.note.NoteView
import com.zoho.sheet.android.reader.feature.ole.OlePresenter
import com.zoho.sheet.android.reader.feature.selection.SelectionView
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView
import com.zoho.sheet.android.reader.feature.sparkline.SparklineView
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarView
import com.zoho.sheet.android.reader.model.OnParsingCompleteListener
import dagger.Module
import dagger.Provides

@Module
class ReaderViewModule {

    @ActivityScope
    @Provides
    fun provideLifeCycleOwner(activity: AppCompatActivity): LifecycleOwner {
        return activity
    }

    @ActivityScope
    @Provides
    fun provideOlePresenter(olePresenter: OlePresenter): OlePresenter {
        return olePresenter
    }

    /**
     * Scoped, so the interactor is built and starts observing once per component, however many
     * injection sites ask for OnParsingCompleteListener.
     */
    @ActivityScope
    @Provides
    fun provideParsingCompleteListener(activity: AppCompatActivity,
                                       workbook: Workbook,
                                       contextMenuPresenter: ContextMenuPresenter,
                                       functionBarView: FunctionBarView,
                                       gridViewPresenter: GridViewPresenter,
                                       olePresenter: OlePresenter,
                                       sheetListView: SheetListView,
                                       selectionView: SelectionView,
                                       sparklineView: SparklineView,
                                       commentsPresenter: CommentsPresenter,
                                       responseManager: ResponseManager,
                                       gridViewManager: GridViewManager,
                                       noteView: NoteView) : OnParsingCompleteListener {
        // Constructed with the bound AppCompatActivity rather than readerActivity, and returned
        // typed as OnParsingCompleteListener.
        val readerInteractorImpl = ReaderInteractorImpl(activity)
        // The workbook is the panel's shared instance, reached through the view-model component's
        // workbook() accessor.
        readerInteractorImpl.setWorkbook(workbook)
        readerInteractorImpl.setContextMenuPresenter(contextMenuPresenter)
        readerInteractorImpl.setFunctionBarView(functionBarView)
        readerInteractorImpl.setGridViewPresenter(gridViewPresenter)
        readerInteractorImpl.setOlePresenter(olePresenter)
        readerInteractorImpl.setSheetListView(sheetListView)
        readerInteractorImpl.setSelectionView(selectionView)
        readerInteractorImpl.setSparklineView(sparklineView)
        readerInteractorImpl.setDisplayComments(commentsPresenter)
        readerInteractorImpl.setResponseManager(responseManager)
        readerInteractorImpl.setGridViewManager(gridViewManager)
        readerInteractorImpl.setNoteView(noteView)
        // Runs only after every setter above, so the interactor has all its collaborators set
        // before observation begins.
        readerInteractorImpl.observeResponses()
        return readerInteractorImpl
    }
}
