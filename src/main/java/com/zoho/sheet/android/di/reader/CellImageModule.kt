package com.zoho.sheet.android.di.reader

import dagger.Module

/**
 * The image-in-cell part of the view model graph. It provides nothing of its own: its view model
 * (CellImageViewModel) is built by its @Inject constructor.
 */
@Module
class CellImageModule
