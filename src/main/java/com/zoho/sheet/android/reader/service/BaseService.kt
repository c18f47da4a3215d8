package com.zoho.sheet.android.reader.service

interface BaseService<R : AbstractBaseService.ServiceResource> {
    fun create(data: R): BaseService<R>
}
