package com.zoho.sheet.android.reader.task.base

interface BaseTask<D : AbstractBaseTask.PrincipleData> {
    fun prepare(data: D): BaseTask<D>
    fun dispatch()
}
