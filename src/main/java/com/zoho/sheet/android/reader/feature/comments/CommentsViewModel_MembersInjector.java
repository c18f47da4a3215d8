/*
 * Fills the five injected fields of an already constructed CommentsViewModel and then calls its
 * initTaskObserver. injectMembers reads each provider once and writes the workbook, context, photo
 * task and two use cases through the static setters. It finishes with initTaskObserver, so that
 * method sees every field populated. CommentsViewModel_Factory calls the same static setters
 * without an instance of this class, so both paths share one order of steps.
 */
package com.zoho.sheet.android.reader.feature.comments;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.comments.usecase.CommentViewCountTextUpdateUseCase;
import com.zoho.sheet.android.reader.feature.comments.usecase.CommentViewTypeValidationUseCase;
import com.zoho.sheet.android.reader.task.FetchPhotoUsingZUIDTask;





public final class CommentsViewModel_MembersInjector implements MembersInjector<CommentsViewModel> {

    /**
     * Held as a provider so the workbook is fetched only when injectMembers runs, not when the
     * injector is built.
     */
    private final Provider<Workbook> workbookProvider;

    private final Provider<Context> contextProvider;

    private final Provider<FetchPhotoUsingZUIDTask> fetchPhotoUsingZUIDTaskProvider;

    private final Provider<CommentViewCountTextUpdateUseCase> likeViewvalidationUseCaseProvider;

    private final Provider<CommentViewTypeValidationUseCase> commentViewTypeUseCaseProvider;

    /**
     * Only stores the providers and calls none of them.
     */
    public CommentsViewModel_MembersInjector(Provider<Workbook> workbookProvider,
                                             Provider<Context> contextProvider,
                                             Provider<FetchPhotoUsingZUIDTask> fetchPhotoUsingZUIDTaskProvider,
                                             Provider<CommentViewCountTextUpdateUseCase> likeViewvalidationUseCaseProvider,
                                             Provider<CommentViewTypeValidationUseCase> commentViewTypeUseCaseProvider) {
        this.workbookProvider = workbookProvider;
        this.contextProvider = contextProvider;
        this.fetchPhotoUsingZUIDTaskProvider = fetchPhotoUsingZUIDTaskProvider;
        this.likeViewvalidationUseCaseProvider = likeViewvalidationUseCaseProvider;
        this.commentViewTypeUseCaseProvider = commentViewTypeUseCaseProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, with the same argument order as the
     * constructor.
     */
    public static MembersInjector<CommentsViewModel> create(Provider<Workbook> workbookProvider,
                                                            Provider<Context> contextProvider,
                                                            Provider<FetchPhotoUsingZUIDTask> fetchPhotoUsingZUIDTaskProvider,
                                                            Provider<CommentViewCountTextUpdateUseCase> likeViewvalidationUseCaseProvider,
                                                            Provider<CommentViewTypeValidationUseCase> commentViewTypeUseCaseProvider) {
        return new CommentsViewModel_MembersInjector(workbookProvider, contextProvider, fetchPhotoUsingZUIDTaskProvider, likeViewvalidationUseCaseProvider, commentViewTypeUseCaseProvider);
    }

    /**
     * Calling this twice on one view model reassigns all five fields and runs initTaskObserver
     * again, since nothing here tracks earlier calls.
     */
    public void injectMembers(CommentsViewModel instance) {
        // A provider that throws stops the sequence. Later fields keep their previous values and
        // initTaskObserver is not called.
        injectWorkbook(instance, workbookProvider.get());
        injectContext(instance, contextProvider.get());
        injectFetchPhotoUsingZUIDTask(instance, fetchPhotoUsingZUIDTaskProvider.get());
        injectLikeViewvalidationUseCase(instance, likeViewvalidationUseCaseProvider.get());
        injectCommentViewTypeUseCase(instance, commentViewTypeUseCaseProvider.get());
        injectInitTaskObserver(instance);

    }

    /**
     * Direct assignment, so the view model's workbook field must be visible within this package. A
     * null value is stored without any check.
     */
    public static void injectWorkbook(CommentsViewModel instance, Workbook workbook) {
        instance.workbook = workbook;
    }

    public static void injectContext(CommentsViewModel instance, Context context) {
        instance.context = context;
    }

    public static void injectFetchPhotoUsingZUIDTask(CommentsViewModel instance, FetchPhotoUsingZUIDTask fetchPhotoUsingZUIDTask) {
        instance.fetchPhotoUsingZUIDTask = fetchPhotoUsingZUIDTask;
    }

    /**
     * Takes a CommentViewCountTextUpdateUseCase and stores it in the field named
     * likeViewvalidationUseCase.
     */
    public static void injectLikeViewvalidationUseCase(CommentsViewModel instance, CommentViewCountTextUpdateUseCase likeViewvalidationUseCase) {
        instance.likeViewvalidationUseCase = likeViewvalidationUseCase;
    }

    public static void injectCommentViewTypeUseCase(CommentsViewModel instance, CommentViewTypeValidationUseCase commentViewTypeUseCase) {
        instance.commentViewTypeUseCase = commentViewTypeUseCase;
    }

    /**
     * Takes no value and only calls initTaskObserver. Both injectMembers and the factory call it
     * after every field setter.
     */
    public static void injectInitTaskObserver(CommentsViewModel instance) {
        instance.initTaskObserver();
    }
}
