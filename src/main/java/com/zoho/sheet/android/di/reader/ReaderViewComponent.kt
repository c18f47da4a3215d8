/*
 * Activity-level graph that injects a ReaderActivity, drawing shared objects from
 * ReaderViewModelComponent and activity wiring from ReaderViewModule.
 */
package com.zoho.sheet.android.di.reader

import androidx.appcompat.app.AppCompatActivity
import com.zoho.sheet.android.di.ActivityScope
import com.zoho.sheet.android.di.ReaderViewScope
import com.zoho.sheet.android.reader.ReaderActivity
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@ReaderViewScope
@Component(dependencies = [ReaderViewModelComponent::class],
    modules = [ReaderViewModule::class])
interface ReaderViewComponent {

    fun inject(activity: ReaderActivity)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun readerActivity(readerActivity: ReaderActivity) : Builder

        fun viewModelComponent(viewModelComponent: ReaderViewModelComponent) : Builder

        // Bound separately from readerActivity; ReaderViewModule exposes this instance as
        // LifecycleOwner, and build() fails if it is not set.
        @BindsInstance
        fun activity(activity: AppCompatActivity) : Builder

        fun build() : ReaderViewComponent
    }
}
