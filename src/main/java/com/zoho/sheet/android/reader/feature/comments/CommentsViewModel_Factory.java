/*
 * Builds CommentsViewModel objects for Dagger from five providers. get creates the view model with
 * its no-argument constructor and sets the workbook, context, photo task and two use case fields.
 * It sets them through the static setters of CommentsViewModel_MembersInjector, in the same order
 * that class's injectMembers uses. initTaskObserver is called last, so it runs with every field
 * already set.
 */
package com.zoho.sheet.android.reader.feature.comments;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.comments.usecase.CommentViewCountTextUpdateUseCase;
import com.zoho.sheet.android.reader.feature.comments.usecase.CommentViewTypeValidationUseCase;
import com.zoho.sheet.android.reader.task.FetchPhotoUsingZUIDTask;

import dagger.internal.Factory;



public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {

    private final Provider<Workbook> workbookProvider;

    private final Provider<Context> contextProvider;

    private final Provider<FetchPhotoUsingZUIDTask> fetchPhotoUsingZUIDTaskProvider;

    /**
     * The name says validation, but this supplies a CommentViewCountTextUpdateUseCase. It fills
     * the view model's likeViewvalidationUseCase field.
     */
    private final Provider<CommentViewCountTextUpdateUseCase> likeViewvalidationUseCaseProvider;

    private final Provider<CommentViewTypeValidationUseCase> commentViewTypeUseCaseProvider;

    /**
     * Only stores the providers. No view model or dependency is created until get.
     */
    public CommentsViewModel_Factory(Provider<Workbook> workbookProvider,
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

    public static CommentsViewModel_Factory create(Provider<Workbook> workbookProvider,
                                                   Provider<Context> contextProvider,
                                                   Provider<FetchPhotoUsingZUIDTask> fetchPhotoUsingZUIDTaskProvider,
                                                   Provider<CommentViewCountTextUpdateUseCase> likeViewvalidationUseCaseProvider,
                                                   Provider<CommentViewTypeValidationUseCase> commentViewTypeUseCaseProvider) {
        return new CommentsViewModel_Factory(workbookProvider, contextProvider, fetchPhotoUsingZUIDTaskProvider, likeViewvalidationUseCaseProvider, commentViewTypeUseCaseProvider);
    }

    /**
     * Only the constructor runs. An object made this way has no field set and has not run
     * initTaskObserver.
     */
    public static CommentsViewModel newInstance() {
        return new CommentsViewModel();
    }

    @Override
    public CommentsViewModel get() {
        // Each get call makes a new view model and reads each provider exactly once. If a provider
        // throws, the partly filled object is dropped.
        CommentsViewModel instance = newInstance();
        CommentsViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
        CommentsViewModel_MembersInjector.injectContext(instance, contextProvider.get());
        CommentsViewModel_MembersInjector.injectFetchPhotoUsingZUIDTask(instance, fetchPhotoUsingZUIDTaskProvider.get());
        CommentsViewModel_MembersInjector.injectLikeViewvalidationUseCase(instance, likeViewvalidationUseCaseProvider.get());
        CommentsViewModel_MembersInjector.injectCommentViewTypeUseCase(instance, commentViewTypeUseCaseProvider.get());
        // initTaskObserver must stay after all five setters, matching injectMembers.
        CommentsViewModel_MembersInjector.injectInitTaskObserver(instance);
        return instance;
    }
}
